/*
 * Moves one plate in/out record between JSON and the A_MM_PlateiNOutRecord entity, in both
 * directions. ToWebData fills a fresh instance from an entity, and ToEntityData builds a fresh
 * entity from an instance; neither changes its argument. Jackson maps each annotated field to a
 * JSON key of its own name. The three Date fields pass through DataTypeChangeHelper, and every
 * other value, including weight, is handed across unchanged.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;

import java.util.Date;

/**
 * JSON form of A_MM_PlateiNOutRecord. ToWebData and ToEntityData copy the same thirty-six fields,
 * so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_MM_PlateiNOutRecordWeb extends BaseJsonData {

	/**
	 * Kept at 1. Java serialization compares this value, so changing it stops instances serialized
	 * earlier from being read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_MM_PlateiNOutRecordWeb ToWebData(A_MM_PlateiNOutRecord entityData)
	{
		// A new object on every call, so callers may fill or edit it without touching earlier
		// results.
		A_MM_PlateiNOutRecordWeb webData = new A_MM_PlateiNOutRecordWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setBatch_No(entityData.getBatch_No());
		webData.setChanged_By(entityData.getChanged_By());
		// changed, created and work time are the three date fields. Each goes through
		// FromRockWellTime here and through FromDate in ToEntityData, so a new date field needs a
		// matching helper call on both sides.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setIn_Location(entityData.getIn_Location());
		// location here is copied in both directions. A_MM_OutputWeb has a field with the same
		// name that neither of its converters copies.
		webData.setLocation(entityData.getLocation());
		webData.setMainId(entityData.getMainId());
		webData.setMaterialGroup(entityData.getMaterialGroup());
		webData.setMaterielCode(entityData.getMaterielCode());
		webData.setMaterielName(entityData.getMaterielName());
		webData.setOperate_Class(entityData.getOperate_Class());
		webData.setOperate_Shift(entityData.getOperate_Shift());
		webData.setOperate_Type(entityData.getOperate_Type());
		webData.setOut_Location(entityData.getOut_Location());
		webData.setPlan_No(entityData.getPlan_No());
		webData.setPlate_No(entityData.getPlate_No());
		webData.setPlate_Spec(entityData.getPlate_Spec());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRfId_No(entityData.getRfId_No());
		webData.setSAPm_Group(entityData.getSAPm_Group());
		webData.setSpare10(entityData.getSpare10());
		webData.setSpare1(entityData.getSpare1());
		webData.setSpare2(entityData.getSpare2());
		webData.setSpare3(entityData.getSpare3());
		webData.setSpare4(entityData.getSpare4());
		webData.setSpare5(entityData.getSpare5());
		webData.setSpare6(entityData.getSpare6());
		webData.setSpare7(entityData.getSpare7());
		webData.setSpare8(entityData.getSpare8());
		webData.setSpare9(entityData.getSpare9());
		webData.setS_Factory(entityData.getS_Factory());
		// weight is a boxed Long passed by reference, so a null weight on the entity stays null
		// instead of becoming 0.
		webData.setWeight(entityData.getWeight());
		webData.setWorkId(entityData.getWorkId());
		webData.setWorkTime(DataTypeChangeHelper.FromRockWellTime(entityData.getWorkTime()));
		// Values are read once, so setter calls made on entityData after this point are not seen
		// by the returned object.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_MM_PlateiNOutRecord ToEntityData(A_MM_PlateiNOutRecordWeb webData, Functions functions)
	{
		// createNew receives the caller's Functions. This method saves nothing, so storing or
		// discarding the entity is left to the caller.
		A_MM_PlateiNOutRecord entityData = A_MM_PlateiNOutRecord.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setBatch_No(webData.getBatch_No());
		entityData.setChanged_By(webData.getChanged_By());
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setIn_Location(webData.getIn_Location());
		entityData.setLocation(webData.getLocation());
		entityData.setMainId(webData.getMainId());
		entityData.setMaterialGroup(webData.getMaterialGroup());
		entityData.setMaterielCode(webData.getMaterielCode());
		entityData.setMaterielName(webData.getMaterielName());
		entityData.setOperate_Class(webData.getOperate_Class());
		entityData.setOperate_Shift(webData.getOperate_Shift());
		entityData.setOperate_Type(webData.getOperate_Type());
		entityData.setOut_Location(webData.getOut_Location());
		entityData.setPlan_No(webData.getPlan_No());
		entityData.setPlate_No(webData.getPlate_No());
		entityData.setPlate_Spec(webData.getPlate_Spec());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRfId_No(webData.getRfId_No());
		entityData.setSAPm_Group(webData.getSAPm_Group());
		entityData.setSpare10(webData.getSpare10());
		entityData.setSpare1(webData.getSpare1());
		entityData.setSpare2(webData.getSpare2());
		entityData.setSpare3(webData.getSpare3());
		entityData.setSpare4(webData.getSpare4());
		entityData.setSpare5(webData.getSpare5());
		entityData.setSpare6(webData.getSpare6());
		entityData.setSpare7(webData.getSpare7());
		entityData.setSpare8(webData.getSpare8());
		entityData.setSpare9(webData.getSpare9());
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setWeight(webData.getWeight());
		entityData.setWorkId(webData.getWorkId());
		// workTime is the last of the three date fields. It was parsed in GMT+8 by @JsonFormat
		// before FromDate receives it.
		entityData.setWorkTime(DataTypeChangeHelper.FromDate(webData.getWorkTime()));
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String batch_No;
	@JsonProperty
	private String changed_By;
	/**
	 * Same pattern and zone as in A_MM_OutputWeb. For example, incoming text with the time part
	 * T08:00:00.000 is read as 00:00:00.000 UTC. The dot and three millisecond digits are
	 * required, or Jackson rejects the request.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String in_Location;
	@JsonProperty
	private String location;
	@JsonProperty
	private String mainId;
	@JsonProperty
	private String materialGroup;
	@JsonProperty
	private String materielCode;
	@JsonProperty
	private String materielName;
	@JsonProperty
	private String operate_Class;
	@JsonProperty
	private String operate_Shift;
	@JsonProperty
	private String operate_Type;
	@JsonProperty
	private String out_Location;
	@JsonProperty
	private String plan_No;
	@JsonProperty
	private String plate_No;
	@JsonProperty
	private String plate_Spec;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String rfId_No;
	@JsonProperty
	private String sAPm_Group;
	@JsonProperty
	private String spare10;
	@JsonProperty
	private String spare1;
	@JsonProperty
	private String spare2;
	@JsonProperty
	private String spare3;
	@JsonProperty
	private String spare4;
	@JsonProperty
	private String spare5;
	@JsonProperty
	private String spare6;
	@JsonProperty
	private String spare7;
	@JsonProperty
	private String spare8;
	@JsonProperty
	private String spare9;
	@JsonProperty
	private String s_Factory;
	/**
	 * Long, so a fractional weight cannot be held on this object. The entity receives only what
	 * Jackson stored here.
	 */
	@JsonProperty
	private Long weight;
	@JsonProperty
	private String workId;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date workTime;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getBatch_No() {
		return batch_No;
	}

	public void setBatch_No(String batch_No) {
		this.batch_No = batch_No;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the stored Date, not a copy, so setTime on the result changes this object.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getCreated_By() {
		return created_By;
	}

	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	public Date getCreated_Time() {
		return created_Time;
	}

	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	public String getIn_Location() {
		return in_Location;
	}

	public void setIn_Location(String in_Location) {
		this.in_Location = in_Location;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getMainId() {
		return mainId;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getMaterialGroup() {
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	public String getMaterielCode() {
		return materielCode;
	}

	public void setMaterielCode(String materielCode) {
		this.materielCode = materielCode;
	}

	public String getMaterielName() {
		return materielName;
	}

	public void setMaterielName(String materielName) {
		this.materielName = materielName;
	}

	public String getOperate_Class() {
		return operate_Class;
	}

	public void setOperate_Class(String operate_Class) {
		this.operate_Class = operate_Class;
	}

	public String getOperate_Shift() {
		return operate_Shift;
	}

	public void setOperate_Shift(String operate_Shift) {
		this.operate_Shift = operate_Shift;
	}

	public String getOperate_Type() {
		return operate_Type;
	}

	public void setOperate_Type(String operate_Type) {
		this.operate_Type = operate_Type;
	}

	public String getOut_Location() {
		return out_Location;
	}

	public void setOut_Location(String out_Location) {
		this.out_Location = out_Location;
	}

	public String getPlan_No() {
		return plan_No;
	}

	public void setPlan_No(String plan_No) {
		this.plan_No = plan_No;
	}

	public String getPlate_No() {
		return plate_No;
	}

	public void setPlate_No(String plate_No) {
		this.plate_No = plate_No;
	}

	public String getPlate_Spec() {
		return plate_Spec;
	}

	public void setPlate_Spec(String plate_Spec) {
		this.plate_Spec = plate_Spec;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getRfId_No() {
		return rfId_No;
	}

	public void setRfId_No(String rfId_No) {
		this.rfId_No = rfId_No;
	}

	public String getSAPm_Group() {
		return sAPm_Group;
	}

	public void setSAPm_Group(String sAPm_Group) {
		this.sAPm_Group = sAPm_Group;
	}

	public String getSpare10() {
		return spare10;
	}

	public void setSpare10(String spare10) {
		this.spare10 = spare10;
	}

	public String getSpare1() {
		return spare1;
	}

	public void setSpare1(String spare1) {
		this.spare1 = spare1;
	}

	public String getSpare2() {
		return spare2;
	}

	public void setSpare2(String spare2) {
		this.spare2 = spare2;
	}

	public String getSpare3() {
		return spare3;
	}

	public void setSpare3(String spare3) {
		this.spare3 = spare3;
	}

	public String getSpare4() {
		return spare4;
	}

	public void setSpare4(String spare4) {
		this.spare4 = spare4;
	}

	public String getSpare5() {
		return spare5;
	}

	public void setSpare5(String spare5) {
		this.spare5 = spare5;
	}

	public String getSpare6() {
		return spare6;
	}

	public void setSpare6(String spare6) {
		this.spare6 = spare6;
	}

	public String getSpare7() {
		return spare7;
	}

	public void setSpare7(String spare7) {
		this.spare7 = spare7;
	}

	public String getSpare8() {
		return spare8;
	}

	public void setSpare8(String spare8) {
		this.spare8 = spare8;
	}

	public String getSpare9() {
		return spare9;
	}

	public void setSpare9(String spare9) {
		this.spare9 = spare9;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/**
	 * Unboxing a null weight to a long throws a NullPointerException, so callers must check for
	 * null first.
	 */
	public Long getWeight() {
		return weight;
	}

	public void setWeight(Long weight) {
		this.weight = weight;
	}

	public String getWorkId() {
		return workId;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	public Date getWorkTime() {
		return workTime;
	}

	/**
	 * Stores the caller's Date reference as given. Later changes to that Date show up here and in
	 * any entity built afterwards.
	 */
	public void setWorkTime(Date workTime) {
		this.workTime = workTime;
	}

}
