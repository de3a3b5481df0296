/*
 * Carries one A_QM_Freeze_Record between the entity layer and JSON in both directions. ToWebData
 * fills a fresh web object from the entity, and Jackson writes its annotated fields. On the way
 * in, Jackson fills a web object that ToEntityData copies into a newly created entity. Five values
 * are times (changed, created, freese, oper and unfreese), and each one passes through
 * DataTypeChangeHelper; the other twenty-five are strings copied as they are. The two converters
 * are static, keep no state and may be called in any order.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_QM_Freeze_Record;

import java.util.Date;

/**
 * JSON form of A_QM_Freeze_Record. ToWebData and ToEntityData copy the same thirty fields, so a
 * field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_QM_Freeze_RecordWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_QM_Freeze_RecordWeb ToWebData(A_QM_Freeze_Record entityData)
	{
		// A new object per call, with all fields null until the setters below run; no result
		// shares fields with another call's result.
		A_QM_Freeze_RecordWeb webData = new A_QM_Freeze_RecordWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setBatch_Code(entityData.getBatch_Code());
		webData.setChanged_By(entityData.getChanged_By());
		// Each of the five time fields takes this same FromRockWellTime step to become a
		// java.util.Date for the GMT+8 JSON format.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		// freese_Time, freese_Type and freeze_By are separate fields, each spelled as the entity's
		// own accessor; the JSON keys keep these spellings, so both forms appear in the output.
		webData.setFreese_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getFreese_Time()));
		webData.setFreese_Type(entityData.getFreese_Type());
		webData.setFreeze_By(entityData.getFreeze_By());
		// mainId passes through as plain text; nothing here checks that it is present or unique.
		webData.setMainId(entityData.getMainId());
		webData.setMaterial_Code(entityData.getMaterial_Code());
		webData.setMaterial_Name(entityData.getMaterial_Name());
		webData.setOper_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getOper_Time()));
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRfId_Code(entityData.getRfId_Code());
		// Setter order carries no meaning: each call writes one independent field, so spare10
		// ahead of spare1 changes nothing.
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
		// status and record_Flag travel as free text; this class checks no allowed set of values,
		// so any string, empty or null, goes through.
		webData.setStatus(entityData.getStatus());
		webData.setS_Factory(entityData.getS_Factory());
		webData.setUnfreese_By(entityData.getUnfreese_By());
		webData.setUnfreese_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getUnfreese_Time()));
		webData.setWorker_Id(entityData.getWorker_Id());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_QM_Freeze_Record ToEntityData(A_QM_Freeze_RecordWeb webData, Functions functions)
	{
		// createNew takes the caller's Functions handle; each following line overwrites one field
		// of the new entity with the web value, null included, so a string field absent from the
		// JSON lands as null here.
		A_QM_Freeze_Record entityData = A_QM_Freeze_Record.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setBatch_Code(webData.getBatch_Code());
		entityData.setChanged_By(webData.getChanged_By());
		// FromDate reverses FromRockWellTime; the same conversion is applied to all five time
		// fields below.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setFreese_Time(DataTypeChangeHelper.FromDate(webData.getFreese_Time()));
		entityData.setFreese_Type(webData.getFreese_Type());
		entityData.setFreeze_By(webData.getFreeze_By());
		// mainId is taken from the JSON as sent, so two calls with the same input produce two
		// entities carrying the same mainId.
		entityData.setMainId(webData.getMainId());
		entityData.setMaterial_Code(webData.getMaterial_Code());
		entityData.setMaterial_Name(webData.getMaterial_Name());
		entityData.setOper_Time(DataTypeChangeHelper.FromDate(webData.getOper_Time()));
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRfId_Code(webData.getRfId_Code());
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
		entityData.setStatus(webData.getStatus());
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setUnfreese_By(webData.getUnfreese_By());
		// The last time field; with unfreese_Time the five FromDate calls match the five
		// FromRockWellTime calls in ToWebData one for one.
		entityData.setUnfreese_Time(DataTypeChangeHelper.FromDate(webData.getUnfreese_Time()));
		entityData.setWorker_Id(webData.getWorker_Id());
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String batch_Code;
	@JsonProperty
	private String changed_By;
	/**
	 * Same format on all five time fields: fixed GMT+8, milliseconds, no offset written, so
	 * 00:00:00.000 UTC is shown as 08:00:00.000 and reads back to the same instant.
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
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date freese_Time;
	@JsonProperty
	private String freese_Type;
	@JsonProperty
	private String freeze_By;
	@JsonProperty
	private String mainId;
	@JsonProperty
	private String material_Code;
	@JsonProperty
	private String material_Name;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date oper_Time;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String rfId_Code;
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
	private String status;
	@JsonProperty
	private String s_Factory;
	@JsonProperty
	private String unfreese_By;
	/**
	 * unfreese_Time can be null like the other Date fields; Jackson leaves it null when the key is
	 * missing from the input.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date unfreese_Time;
	@JsonProperty
	private String worker_Id;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getBatch_Code() {
		return batch_Code;
	}

	public void setBatch_Code(String batch_Code) {
		this.batch_Code = batch_Code;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the held Date itself, not a copy, so calling setTime on the result changes this
	 * object; the same holds for every Date getter here.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Keeps the caller's Date reference as given, null included; the other Date setters behave the
	 * same way.
	 */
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

	public Date getFreese_Time() {
		return freese_Time;
	}

	public void setFreese_Time(Date freese_Time) {
		this.freese_Time = freese_Time;
	}

	public String getFreese_Type() {
		return freese_Type;
	}

	public void setFreese_Type(String freese_Type) {
		this.freese_Type = freese_Type;
	}

	public String getFreeze_By() {
		return freeze_By;
	}

	public void setFreeze_By(String freeze_By) {
		this.freeze_By = freeze_By;
	}

	public String getMainId() {
		return mainId;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getMaterial_Code() {
		return material_Code;
	}

	public void setMaterial_Code(String material_Code) {
		this.material_Code = material_Code;
	}

	public String getMaterial_Name() {
		return material_Name;
	}

	public void setMaterial_Name(String material_Name) {
		this.material_Name = material_Name;
	}

	public Date getOper_Time() {
		return oper_Time;
	}

	public void setOper_Time(Date oper_Time) {
		this.oper_Time = oper_Time;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getRfId_Code() {
		return rfId_Code;
	}

	public void setRfId_Code(String rfId_Code) {
		this.rfId_Code = rfId_Code;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	public String getUnfreese_By() {
		return unfreese_By;
	}

	public void setUnfreese_By(String unfreese_By) {
		this.unfreese_By = unfreese_By;
	}

	/**
	 * Jackson reads this getter when writing, so the value returned here is what the GMT+8 pattern
	 * prints for unfreese_Time.
	 */
	public Date getUnfreese_Time() {
		return unfreese_Time;
	}

	public void setUnfreese_Time(Date unfreese_Time) {
		this.unfreese_Time = unfreese_Time;
	}

	public String getWorker_Id() {
		return worker_Id;
	}

	/**
	 * worker_Id, like every string field here, holds whatever text arrived, with no trimming or
	 * length check.
	 */
	public void setWorker_Id(String worker_Id) {
		this.worker_Id = worker_Id;
	}

}
