/*
 * Converts a product-control record between its entity form and a JSON-ready object, in both
 * directions. ToWebData copies twenty-five values from an existing entity into a new instance of
 * this class. ToEntityData copies them back into an entity made by createNew, in the same order.
 * created_Time is the only value converted: it becomes a Date that Jackson formats in GMT+8.
 * changed_Time is text on both sides and passes through unchanged. Apart from the two static
 * methods, the class holds private fields behind plain accessors.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.CM_EM_ProductControl;

import java.util.Date;

/**
 * JSON form of CM_EM_ProductControl. ToWebData and ToEntityData copy the same twenty-five fields,
 * so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class CM_EM_ProductControlWeb extends BaseJsonData {

	/**
	 * Stays 1 when fields change. Java serialization checks this id, not the field list, when it
	 * restores an instance.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static CM_EM_ProductControlWeb ToWebData(CM_EM_ProductControl entityData)
	{
		// A fresh object on each call, and every field is then set below, so none keeps its null
		// default.
		CM_EM_ProductControlWeb webData = new CM_EM_ProductControlWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setChanged_By(entityData.getChanged_By());
		// Copied with no conversion, unlike created_Time. The web field is a String, so this line
		// compiles only because the entity getter returns a String, and that text goes out as it
		// is.
		webData.setChanged_Time(entityData.getChanged_Time());
		webData.setControlCode(entityData.getControlCode());
		webData.setControlItem(entityData.getControlItem());
		webData.setControlMethod(entityData.getControlMethod());
		webData.setControlshowType(entityData.getControlshowType());
		webData.setControlSpec(entityData.getControlSpec());
		webData.setControlStatus(entityData.getControlStatus());
		webData.setControlType(entityData.getControlType());
		webData.setCreated_By(entityData.getCreated_By());
		// The only converted value in this direction. It pairs with the FromDate call in
		// ToEntityData.
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setMachineBarCode(entityData.getMachineBarCode());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		// spare10 comes before spare1, as in the declarations. The order has no effect, because
		// each web setter assigns only its own field.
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
		// The result keeps no reference to entityData, only to the values read from it.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static CM_EM_ProductControl ToEntityData(CM_EM_ProductControlWeb webData, Functions functions)
	{
		// functions is used only here. Each call creates a separate entity, so converting the same
		// webData twice yields two.
		CM_EM_ProductControl entityData = CM_EM_ProductControl.createNew(functions);
		// webData is first dereferenced here, after createNew. A null webData throws only once an
		// entity already exists.
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setChanged_By(webData.getChanged_By());
		// The string returns unchanged, so the entity gets back exactly the text that was
		// received.
		entityData.setChanged_Time(webData.getChanged_Time());
		entityData.setControlCode(webData.getControlCode());
		entityData.setControlItem(webData.getControlItem());
		entityData.setControlMethod(webData.getControlMethod());
		entityData.setControlshowType(webData.getControlshowType());
		entityData.setControlSpec(webData.getControlSpec());
		entityData.setControlStatus(webData.getControlStatus());
		entityData.setControlType(webData.getControlType());
		entityData.setCreated_By(webData.getCreated_By());
		// Reverses the FromRockWellTime call for created_Time in ToWebData. Changing the type on
		// either side means changing both calls.
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setMachineBarCode(webData.getMachineBarCode());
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
		// Returned as built. No other call is made on the entity after the setters.
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String changed_By;
	@JsonProperty
	private String changed_Time;
	@JsonProperty
	private String controlCode;
	@JsonProperty
	private String controlItem;
	@JsonProperty
	private String controlMethod;
	@JsonProperty
	private String controlshowType;
	@JsonProperty
	private String controlSpec;
	@JsonProperty
	private String controlStatus;
	@JsonProperty
	private String controlType;
	@JsonProperty
	private String created_By;
	/**
	 * Text in this pattern, read and written in GMT+8 with no offset in the string. For example,
	 * 00:30:00.000 UTC appears as 08:30:00.000.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String machineBarCode;
	@JsonProperty
	private String record_Flag;
	/**
	 * spare1 to spare10 are plain text, copied both ways without conversion.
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
	/**
	 * Read and written through getS_Factory and setS_Factory in both conversion methods.
	 */
	@JsonProperty
	private String s_Factory;

	/**
	 * Accessors below only store and return their field, with no checks. Setters accept null.
	 */
	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns text, not a Date, unlike getCreated_Time.
	 */
	public String getChanged_Time() {
		return changed_Time;
	}

	public void setChanged_Time(String changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getControlCode() {
		return controlCode;
	}

	public void setControlCode(String controlCode) {
		this.controlCode = controlCode;
	}

	public String getControlItem() {
		return controlItem;
	}

	public void setControlItem(String controlItem) {
		this.controlItem = controlItem;
	}

	public String getControlMethod() {
		return controlMethod;
	}

	public void setControlMethod(String controlMethod) {
		this.controlMethod = controlMethod;
	}

	public String getControlshowType() {
		return controlshowType;
	}

	public void setControlshowType(String controlshowType) {
		this.controlshowType = controlshowType;
	}

	public String getControlSpec() {
		return controlSpec;
	}

	public void setControlSpec(String controlSpec) {
		this.controlSpec = controlSpec;
	}

	public String getControlStatus() {
		return controlStatus;
	}

	public void setControlStatus(String controlStatus) {
		this.controlStatus = controlStatus;
	}

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public String getCreated_By() {
		return created_By;
	}

	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	/**
	 * Returns the stored Date itself, so changing the returned object changes this field.
	 */
	public Date getCreated_Time() {
		return created_Time;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that Date show up here.
	 */
	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	public String getMachineBarCode() {
		return machineBarCode;
	}

	public void setMachineBarCode(String machineBarCode) {
		this.machineBarCode = machineBarCode;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	/**
	 * Each spare accessor passes text through unchanged.
	 */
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

	/**
	 * Like every setter in this class, it assigns the value as given.
	 */
	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

}
