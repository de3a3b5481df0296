/*
 * Moves one A_MM_ReturnglueRecord entity to and from a flat object that Jackson reads and writes
 * as JSON. ToWebData reads the entity's getters into a fresh instance. ToEntityData reads this
 * object's getters into an entity made by createNew. The private fields carry the values between
 * the two directions, and no state is shared from one call to the next. Four timestamps change
 * type through DataTypeChangeHelper and appear in JSON as GMT+8 text with milliseconds, while the
 * strings and the three Float quantities pass through unchanged.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_MM_ReturnglueRecord;

import java.util.Date;

/**
 * JSON form of A_MM_ReturnglueRecord. ToWebData and ToEntityData copy the same thirty-one fields,
 * so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_MM_ReturnglueRecordWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_MM_ReturnglueRecordWeb ToWebData(A_MM_ReturnglueRecord entityData)
	{
		// A new instance is made on every call, so nothing is cached or reused between calls and
		// two results never share one web object.
		A_MM_ReturnglueRecordWeb webData = new A_MM_ReturnglueRecordWeb();
		// actualqty, currentqty and outputqty are boxed Float, so a null quantity on the entity
		// stays null here rather than turning into 0.
		webData.setActualqty(entityData.getActualqty());
		webData.setBarCode(entityData.getBarCode());
		webData.setBatchCode(entityData.getBatchCode());
		webData.setChanged_By(entityData.getChanged_By());
		// Only four values are converted: changed_Time, created_Time, recordTime and valIdDate. A
		// new timestamp field needs a FromRockWellTime call here and the matching FromDate call in
		// ToEntityData, or the two directions stop agreeing.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setClassId(entityData.getClassId());
		webData.setColorMarkLineFlag(entityData.getColorMarkLineFlag());
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCurrentqty(entityData.getCurrentqty());
		// column_11 is copied under the same odd name on both sides, and that name is also its
		// JSON key.
		webData.setColumn_11(entityData.getColumn_11());
		webData.setEnterprise_Num(entityData.getEnterprise_Num());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialSpec(entityData.getMaterialSpec());
		webData.setOutputqty(entityData.getOutputqty());
		webData.setRecordTime(DataTypeChangeHelper.FromRockWellTime(entityData.getRecordTime()));
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setReturnType(entityData.getReturnType());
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
		// This is the last of the four FromRockWellTime conversions. The remaining copies below
		// are plain assignments.
		webData.setValIdDate(DataTypeChangeHelper.FromRockWellTime(entityData.getValIdDate()));
		webData.setVehicles_Code(entityData.getVehicles_Code());
		// Fields of the entity that have no setter call above never reach the JSON object,
		// whatever they hold.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_MM_ReturnglueRecord ToEntityData(A_MM_ReturnglueRecordWeb webData, Functions functions)
	{
		// functions is used only to create the entity. This method makes no save call of its own,
		// so storing the returned entity is up to the caller.
		A_MM_ReturnglueRecord entityData = A_MM_ReturnglueRecord.createNew(functions);
		entityData.setActualqty(webData.getActualqty());
		entityData.setBarCode(webData.getBarCode());
		entityData.setBatchCode(webData.getBatchCode());
		entityData.setChanged_By(webData.getChanged_By());
		// A timestamp missing from the incoming JSON is null by the time it reaches FromDate. What
		// the entity then receives depends on FromDate.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setClassId(webData.getClassId());
		entityData.setColorMarkLineFlag(webData.getColorMarkLineFlag());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		// A JSON request that leaves out currentqty passes null to the entity setter, not 0.
		entityData.setCurrentqty(webData.getCurrentqty());
		entityData.setColumn_11(webData.getColumn_11());
		entityData.setEnterprise_Num(webData.getEnterprise_Num());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialSpec(webData.getMaterialSpec());
		entityData.setOutputqty(webData.getOutputqty());
		entityData.setRecordTime(DataTypeChangeHelper.FromDate(webData.getRecordTime()));
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setReturnType(webData.getReturnType());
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
		// This is the reverse of the valIdDate conversion in ToWebData. The same four fields get
		// FromDate that got FromRockWellTime there.
		entityData.setValIdDate(DataTypeChangeHelper.FromDate(webData.getValIdDate()));
		entityData.setVehicles_Code(webData.getVehicles_Code());
		// Every value on the entity comes from the request body, including Created_By,
		// Created_Time, Changed_By and Changed_Time, so audit fields are exactly what the client
		// sent.
		return entityData;
	}

	@JsonProperty
	private Float actualqty;
	@JsonProperty
	private String barCode;
	@JsonProperty
	private String batchCode;
	@JsonProperty
	private String changed_By;
	/**
	 * The pattern has no offset, so the text is GMT+8 wall-clock time with milliseconds. For
	 * example, an instant at 00:30:00 UTC is written with the time part T08:30:00.000, and
	 * incoming text is read as GMT+8 time.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String classId;
	@JsonProperty
	private String colorMarkLineFlag;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	/**
	 * Float keeps about seven significant digits. A JSON value of 12345678.9 is stored as
	 * 12345679, and the entity receives that rounded value.
	 */
	@JsonProperty
	private Float currentqty;
	/**
	 * The JSON key is column_11, exactly as spelled.
	 */
	@JsonProperty
	private String column_11;
	@JsonProperty
	private String enterprise_Num;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialSpec;
	/**
	 * This is the third Float quantity. Like the others, it can be null when the key is absent
	 * from the JSON.
	 */
	@JsonProperty
	private Float outputqty;
	/**
	 * recordTime uses the same GMT+8 millisecond format as the other three timestamps, so a client
	 * sends all four in one shape.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date recordTime;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String returnType;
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
	/**
	 * s_Factory keeps its underscore in JSON. Jackson's name for getS_Factory also gives
	 * s_Factory, so field and accessor agree on one key.
	 */
	@JsonProperty
	private String s_Factory;
	/**
	 * valIdDate is a Date with the same format rule, not a plain string, so malformed text fails
	 * when the JSON is read rather than later in ToEntityData.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date valIdDate;
	@JsonProperty
	private String vehicles_Code;

	/**
	 * The getters and setters below are plain field access with no checks. The converters go
	 * through them, and Jackson normally prefers them over the annotated field, so a check added
	 * to one would apply on both paths.
	 */
	public Float getActualqty() {
		return actualqty;
	}

	/**
	 * A null Float is accepted and stored as is.
	 */
	public void setActualqty(Float actualqty) {
		this.actualqty = actualqty;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Any Date is stored without checking. The GMT+8 format applies only when Jackson writes or
	 * reads this field.
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getColorMarkLineFlag() {
		return colorMarkLineFlag;
	}

	public void setColorMarkLineFlag(String colorMarkLineFlag) {
		this.colorMarkLineFlag = colorMarkLineFlag;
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

	public Float getCurrentqty() {
		return currentqty;
	}

	public void setCurrentqty(Float currentqty) {
		this.currentqty = currentqty;
	}

	public String getColumn_11() {
		return column_11;
	}

	public void setColumn_11(String column_11) {
		this.column_11 = column_11;
	}

	public String getEnterprise_Num() {
		return enterprise_Num;
	}

	public void setEnterprise_Num(String enterprise_Num) {
		this.enterprise_Num = enterprise_Num;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialSpec() {
		return materialSpec;
	}

	public void setMaterialSpec(String materialSpec) {
		this.materialSpec = materialSpec;
	}

	public Float getOutputqty() {
		return outputqty;
	}

	public void setOutputqty(Float outputqty) {
		this.outputqty = outputqty;
	}

	public Date getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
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
	 * The value returned here is what ToEntityData passes to FromDate.
	 */
	public Date getValIdDate() {
		return valIdDate;
	}

	public void setValIdDate(Date valIdDate) {
		this.valIdDate = valIdDate;
	}

	public String getVehicles_Code() {
		return vehicles_Code;
	}

	/**
	 * This is the last accessor pair. Its field is copied in both converters like the rest.
	 */
	public void setVehicles_Code(String vehicles_Code) {
		this.vehicles_Code = vehicles_Code;
	}

}
