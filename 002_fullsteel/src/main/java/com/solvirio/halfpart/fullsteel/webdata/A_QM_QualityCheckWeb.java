/*
 * Moves one quality check record between the entity layer and JSON. ToWebData reads an
 * A_QM_QualityCheck into a new instance for Jackson to write out. ToEntityData takes an instance
 * that Jackson filled from JSON and copies it into an entity made by createNew. The methods keep
 * no shared state, and each call returns a fresh object. Three Date fields are converted on the
 * way, while the strings, the Long and the Float pass through as they are, nulls included.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_QM_QualityCheck;

import java.util.Date;

/**
 * JSON form of A_QM_QualityCheck. ToWebData and ToEntityData copy the same thirty-six fields, so a
 * field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_QM_QualityCheckWeb extends BaseJsonData {

	/**
	 * Kept at 1 so the Java serialization id stays the same when fields change. Changing it would
	 * make instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_QM_QualityCheckWeb ToWebData(A_QM_QualityCheck entityData)
	{
		// Blank instance with every field null. Each line below fills one field, independent of
		// the others.
		A_QM_QualityCheckWeb webData = new A_QM_QualityCheckWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setAttribute(entityData.getAttribute());
		webData.setBatch_Code(entityData.getBatch_Code());
		// Each caUse_Code field is copied to its own counterpart. caUse_Codethree keeps a
		// lower-case t in every name that refers to it, so a new line for it must use that
		// spelling or it will not compile.
		webData.setCaUse_CodeFour(entityData.getCaUse_CodeFour());
		webData.setCaUse_CodeOne(entityData.getCaUse_CodeOne());
		webData.setCaUse_Codethree(entityData.getCaUse_Codethree());
		webData.setCaUse_CodeTwo(entityData.getCaUse_CodeTwo());
		webData.setChanged_By(entityData.getChanged_By());
		// FromRockWellTime yields the java.util.Date this class holds; the same call handles
		// created_Time and oper_Time below.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCheck_Point(entityData.getCheck_Point());
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		// column_2 is a Long and firstQuantity a Float. Both are copied without conversion, so a
		// null value stays null.
		webData.setColumn_2(entityData.getColumn_2());
		webData.setFirstQuantity(entityData.getFirstQuantity());
		webData.setIs_Rck(entityData.getIs_Rck());
		// mainId is copied as text without any check, so an empty or null id reaches the web
		// object unchanged.
		webData.setMainId(entityData.getMainId());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setOper_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getOper_Time()));
		webData.setProess(entityData.getProess());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRfId_Code(entityData.getRfId_Code());
		webData.setShift_Code(entityData.getShift_Code());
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
		// tyre_Status_Code and worker_Id close the list in the same order that ToEntityData uses,
		// so a missing line shows up when the two are compared.
		webData.setTyre_Status_Code(entityData.getTyre_Status_Code());
		webData.setWorker_Id(entityData.getWorker_Id());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_QM_QualityCheck ToEntityData(A_QM_QualityCheckWeb webData, Functions functions)
	{
		// createNew runs before webData is read. A null webData therefore ends in
		// NullPointerException at the first getter, after the entity already exists.
		A_QM_QualityCheck entityData = A_QM_QualityCheck.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setAttribute(webData.getAttribute());
		entityData.setBatch_Code(webData.getBatch_Code());
		entityData.setCaUse_CodeFour(webData.getCaUse_CodeFour());
		entityData.setCaUse_CodeOne(webData.getCaUse_CodeOne());
		entityData.setCaUse_Codethree(webData.getCaUse_Codethree());
		entityData.setCaUse_CodeTwo(webData.getCaUse_CodeTwo());
		entityData.setChanged_By(webData.getChanged_By());
		// FromDate reverses FromRockWellTime. A time key absent from the JSON leaves the Date
		// null, and that null is what FromDate receives.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCheck_Point(webData.getCheck_Point());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setColumn_2(webData.getColumn_2());
		// The Float is handed over as it is; no rounding or range check happens here.
		entityData.setFirstQuantity(webData.getFirstQuantity());
		entityData.setIs_Rck(webData.getIs_Rck());
		entityData.setMainId(webData.getMainId());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setOper_Time(DataTypeChangeHelper.FromDate(webData.getOper_Time()));
		entityData.setProess(webData.getProess());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRfId_Code(webData.getRfId_Code());
		entityData.setShift_Code(webData.getShift_Code());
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
		entityData.setTyre_Status_Code(webData.getTyre_Status_Code());
		entityData.setWorker_Id(webData.getWorker_Id());
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String attribute;
	@JsonProperty
	private String batch_Code;
	@JsonProperty
	private String caUse_CodeFour;
	@JsonProperty
	private String caUse_CodeOne;
	/**
	 * The JSON key is caUse_Codethree with a lower-case t, unlike its neighbours, so a client
	 * writing caUse_CodeThree does not reach this field.
	 */
	@JsonProperty
	private String caUse_Codethree;
	@JsonProperty
	private String caUse_CodeTwo;
	@JsonProperty
	private String changed_By;
	/**
	 * Written and read as text in this pattern, with milliseconds and no offset, on the GMT+8
	 * clock. A moment at 12:30:00.000 UTC appears as 20:30:00.000, and text received is read as
	 * GMT+8 time, not in the server's zone.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String check_Point;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	/**
	 * A Long with no format, so it travels as a JSON number; an absent key leaves it null.
	 */
	@JsonProperty
	private Long column_2;
	/**
	 * A Float keeps about seven significant digits. An incoming 16777217 is stored as 16777216.0,
	 * and ToEntityData passes on that rounded value.
	 */
	@JsonProperty
	private Float firstQuantity;
	@JsonProperty
	private String is_Rck;
	@JsonProperty
	private String mainId;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialName;
	/**
	 * Same pattern and zone as the other two Date fields, so all three times in one message share
	 * the GMT+8 clock.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date oper_Time;
	/**
	 * Copied as plain text in both directions; the key is proess exactly as spelt.
	 */
	@JsonProperty
	private String proess;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String rfId_Code;
	@JsonProperty
	private String shift_Code;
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
	@JsonProperty
	private String tyre_Status_Code;
	@JsonProperty
	private String worker_Id;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getBatch_Code() {
		return batch_Code;
	}

	public void setBatch_Code(String batch_Code) {
		this.batch_Code = batch_Code;
	}

	public String getCaUse_CodeFour() {
		return caUse_CodeFour;
	}

	public void setCaUse_CodeFour(String caUse_CodeFour) {
		this.caUse_CodeFour = caUse_CodeFour;
	}

	public String getCaUse_CodeOne() {
		return caUse_CodeOne;
	}

	public void setCaUse_CodeOne(String caUse_CodeOne) {
		this.caUse_CodeOne = caUse_CodeOne;
	}

	public String getCaUse_Codethree() {
		return caUse_Codethree;
	}

	public void setCaUse_Codethree(String caUse_Codethree) {
		this.caUse_Codethree = caUse_Codethree;
	}

	public String getCaUse_CodeTwo() {
		return caUse_CodeTwo;
	}

	public void setCaUse_CodeTwo(String caUse_CodeTwo) {
		this.caUse_CodeTwo = caUse_CodeTwo;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the stored Date reference, so a caller that changes it changes this object too.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Stores the given reference without copying.
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getCheck_Point() {
		return check_Point;
	}

	public void setCheck_Point(String check_Point) {
		this.check_Point = check_Point;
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

	/**
	 * May return null; unboxing to long throws NullPointerException in that case.
	 */
	public Long getColumn_2() {
		return column_2;
	}

	public void setColumn_2(Long column_2) {
		this.column_2 = column_2;
	}

	/**
	 * Null when no quantity was set, so check for null before comparing or unboxing.
	 */
	public Float getFirstQuantity() {
		return firstQuantity;
	}

	public void setFirstQuantity(Float firstQuantity) {
		this.firstQuantity = firstQuantity;
	}

	public String getIs_Rck() {
		return is_Rck;
	}

	public void setIs_Rck(String is_Rck) {
		this.is_Rck = is_Rck;
	}

	public String getMainId() {
		return mainId;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public Date getOper_Time() {
		return oper_Time;
	}

	public void setOper_Time(Date oper_Time) {
		this.oper_Time = oper_Time;
	}

	public String getProess() {
		return proess;
	}

	public void setProess(String proess) {
		this.proess = proess;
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

	public String getShift_Code() {
		return shift_Code;
	}

	public void setShift_Code(String shift_Code) {
		this.shift_Code = shift_Code;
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

	public String getTyre_Status_Code() {
		return tyre_Status_Code;
	}

	public void setTyre_Status_Code(String tyre_Status_Code) {
		this.tyre_Status_Code = tyre_Status_Code;
	}

	/**
	 * Plain string access; no accessor in this class trims or validates its value.
	 */
	public String getWorker_Id() {
		return worker_Id;
	}

	public void setWorker_Id(String worker_Id) {
		this.worker_Id = worker_Id;
	}

}
