/*
 * Converts one record between its entity type and a bean that Jackson reads and writes, copying
 * field by field in each direction. ToWebData builds the bean from an entity for outbound JSON.
 * After Jackson has filled a bean from inbound JSON, ToEntityData copies it into an entity
 * obtained from createNew. Three values are times, and they are the only ones reshaped:
 * DataTypeChangeHelper converts them in Java, and the JsonFormat pattern formats them in the JSON
 * text. All other values, numeric-sounding ones included, travel as unchanged Strings, and neither
 * static method keeps anything between calls.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;

import java.util.Date;

/**
 * JSON form of A_EM_VehiclesInfo. ToWebData and ToEntityData copy the same thirty-three fields, so
 * a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_EM_VehiclesInfoWeb extends BaseJsonData {

	/**
	 * Set explicitly so Java serialization does not compute a value from the class layout; adding
	 * one of the fields below does not alter it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_EM_VehiclesInfoWeb ToWebData(A_EM_VehiclesInfo entityData)
	{
		// The bean's setters only assign, so the sequence of copies below has no effect on the
		// result; each field simply receives what the matching entity getter returns.
		A_EM_VehiclesInfoWeb webData = new A_EM_VehiclesInfoWeb();
		// Jackson uses the key actual_AMount for both the field and getActual_AMount, so the field
		// name and the accessor names must change together, or the JSON gains a second key.
		webData.setActual_AMount(entityData.getActual_AMount());
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setArea(entityData.getArea());
		webData.setBatchNo(entityData.getBatchNo());
		webData.setCapacity(entityData.getCapacity());
		webData.setChanged_By(entityData.getChanged_By());
		// The changed, created and output times are each converted here, three calls in all. A
		// further Date field would need the same converter in this method and FromDate in
		// ToEntityData.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setFlag(entityData.getFlag());
		webData.setIstooling(entityData.getIstooling());
		webData.setLocation(entityData.getLocation());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialGroup(entityData.getMaterialGroup());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setMemo(entityData.getMemo());
		// output_Time follows the same route as the other two times: FromRockWellTime here, the
		// GMT+8 pattern in the JSON, and FromDate on the way back.
		webData.setOutput_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getOutput_Time()));
		webData.setPrintFlag(entityData.getPrintFlag());
		webData.setRecord_Flag(entityData.getRecord_Flag());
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
		webData.setVehicles_BarCode(entityData.getVehicles_BarCode());
		webData.setVehicles_RfIdCode(entityData.getVehicles_RfIdCode());
		webData.setVehicles_Type(entityData.getVehicles_Type());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_EM_VehiclesInfo ToEntityData(A_EM_VehiclesInfoWeb webData, Functions functions)
	{
		// createNew runs before any value is read from webData, so a null webData throws only
		// after createNew has already run with functions.
		A_EM_VehiclesInfo entityData = A_EM_VehiclesInfo.createNew(functions);
		entityData.setActual_AMount(webData.getActual_AMount());
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setArea(webData.getArea());
		entityData.setBatchNo(webData.getBatchNo());
		entityData.setCapacity(webData.getCapacity());
		entityData.setChanged_By(webData.getChanged_By());
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setFlag(webData.getFlag());
		entityData.setIstooling(webData.getIstooling());
		entityData.setLocation(webData.getLocation());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialGroup(webData.getMaterialGroup());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setMemo(webData.getMemo());
		// If output_Time was absent from the JSON, the field is still null, and that null is what
		// FromDate receives here.
		entityData.setOutput_Time(DataTypeChangeHelper.FromDate(webData.getOutput_Time()));
		entityData.setPrintFlag(webData.getPrintFlag());
		entityData.setRecord_Flag(webData.getRecord_Flag());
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
		entityData.setVehicles_BarCode(webData.getVehicles_BarCode());
		entityData.setVehicles_RfIdCode(webData.getVehicles_RfIdCode());
		entityData.setVehicles_Type(webData.getVehicles_Type());
		return entityData;
	}

	@JsonProperty
	private String actual_AMount;
	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String area;
	@JsonProperty
	private String batchNo;
	/**
	 * Kept as a String, so whatever text the entity holds goes across with no number parsing or
	 * formatting on either side.
	 */
	@JsonProperty
	private String capacity;
	@JsonProperty
	private String changed_By;
	/**
	 * Written and read as text in exactly this pattern, to the millisecond, pinned to GMT+8
	 * whatever the server's default zone is. An instant at 12:00:00 UTC appears with the time part
	 * T20:00:00.000, and the offset itself is not written into the text.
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
	private String flag;
	/**
	 * Typed String and read through getIstooling, so Jackson treats it as ordinary text under the
	 * key istooling rather than as a boolean property.
	 */
	@JsonProperty
	private String istooling;
	@JsonProperty
	private String location;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialGroup;
	@JsonProperty
	private String materialName;
	@JsonProperty
	private String memo;
	/**
	 * The third time field, formatted like changed_Time and created_Time, so all three share one
	 * GMT+8 clock in the JSON text.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date output_Time;
	@JsonProperty
	private String printFlag;
	@JsonProperty
	private String record_Flag;
	/**
	 * spare1 to spare10 are plain String slots; both methods copy all ten one by one, with nothing
	 * converted.
	 */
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
	private String vehicles_BarCode;
	@JsonProperty
	private String vehicles_RfIdCode;
	@JsonProperty
	private String vehicles_Type;

	public String getActual_AMount() {
		return actual_AMount;
	}

	public void setActual_AMount(String actual_AMount) {
		this.actual_AMount = actual_AMount;
	}

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the stored Date itself, not a copy, so mutating the result changes this bean's
	 * changed_Time.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Stores the caller's Date by reference, so the bean and the caller share one mutable object.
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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getIstooling() {
		return istooling;
	}

	public void setIstooling(String istooling) {
		this.istooling = istooling;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialGroup() {
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Like the other Date getters, this returns the stored output_Time object as it is.
	 */
	public Date getOutput_Time() {
		return output_Time;
	}

	public void setOutput_Time(Date output_Time) {
		this.output_Time = output_Time;
	}

	public String getPrintFlag() {
		return printFlag;
	}

	public void setPrintFlag(String printFlag) {
		this.printFlag = printFlag;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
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

	public String getVehicles_BarCode() {
		return vehicles_BarCode;
	}

	public void setVehicles_BarCode(String vehicles_BarCode) {
		this.vehicles_BarCode = vehicles_BarCode;
	}

	/**
	 * getVehicles_RfIdCode maps to the key vehicles_RfIdCode, because Jackson lowercases only
	 * leading capitals and this name already starts lowercase.
	 */
	public String getVehicles_RfIdCode() {
		return vehicles_RfIdCode;
	}

	public void setVehicles_RfIdCode(String vehicles_RfIdCode) {
		this.vehicles_RfIdCode = vehicles_RfIdCode;
	}

	public String getVehicles_Type() {
		return vehicles_Type;
	}

	public void setVehicles_Type(String vehicles_Type) {
		this.vehicles_Type = vehicles_Type;
	}

}
