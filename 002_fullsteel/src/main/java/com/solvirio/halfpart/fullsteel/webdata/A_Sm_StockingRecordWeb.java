/*
 * Moves one A_Sm_StockingRecord between its entity type and JSON. ToWebData fills a new web object
 * from the entity for Jackson to serialize, and ToEntityData copies what Jackson has deserialized
 * into a newly created entity. Four Date fields, changed_Time, created_Time, productionDate and
 * storeentryTime, are converted on each pass and share one JSON format. quantity travels as a
 * Long, and the remaining fields are strings copied as they are.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Sm_StockingRecord;

import java.util.Date;

/**
 * JSON form of A_Sm_StockingRecord. ToWebData and ToEntityData copy the same thirty-one fields, so
 * a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_Sm_StockingRecordWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Sm_StockingRecordWeb ToWebData(A_Sm_StockingRecord entityData)
	{
		// Each web setter writes only its own field, so the lines below can run in any order;
		// spare10 before spare1 has no effect.
		A_Sm_StockingRecordWeb webData = new A_Sm_StockingRecordWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setChanged_By(entityData.getChanged_By());
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setInStoreType(entityData.getInStoreType());
		webData.setMachinNo(entityData.getMachinNo());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialGroup(entityData.getMaterialGroup());
		webData.setMessagefrom(entityData.getMessagefrom());
		// productionDate is a Date like changed_Time and created_Time, so it also goes through
		// FromRockWellTime rather than a plain copy. A new time field needs the same pair of
		// conversions here and in ToEntityData.
		webData.setProductionDate(DataTypeChangeHelper.FromRockWellTime(entityData.getProductionDate()));
		// A null quantity from the entity stays null here rather than becoming 0.
		webData.setQuantity(entityData.getQuantity());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRfIdNo(entityData.getRfIdNo());
		webData.setSAPCode(entityData.getSAPCode());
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
		webData.setSpecification(entityData.getSpecification());
		webData.setStockNo(entityData.getStockNo());
		webData.setStorageLocation(entityData.getStorageLocation());
		// storeentryTime, with a lowercase e as the getter spells it, is the last of the four
		// converted time fields.
		webData.setStoreentryTime(DataTypeChangeHelper.FromRockWellTime(entityData.getStoreentryTime()));
		webData.setS_Factory(entityData.getS_Factory());
		webData.setTireBarCode(entityData.getTireBarCode());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Sm_StockingRecord ToEntityData(A_Sm_StockingRecordWeb webData, Functions functions)
	{
		// webData must not be null; its first getter runs on the next line, after createNew has
		// already made the entity.
		A_Sm_StockingRecord entityData = A_Sm_StockingRecord.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setChanged_By(webData.getChanged_By());
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setInStoreType(webData.getInStoreType());
		entityData.setMachinNo(webData.getMachinNo());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialGroup(webData.getMaterialGroup());
		entityData.setMessagefrom(webData.getMessagefrom());
		// When the key was absent or null, Jackson leaves productionDate null, and FromDate
		// receives that null as it is.
		entityData.setProductionDate(DataTypeChangeHelper.FromDate(webData.getProductionDate()));
		// The Long is passed as it is, so a null quantity from JSON is not turned into 0 here.
		entityData.setQuantity(webData.getQuantity());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRfIdNo(webData.getRfIdNo());
		entityData.setSAPCode(webData.getSAPCode());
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
		entityData.setSpecification(webData.getSpecification());
		entityData.setStockNo(webData.getStockNo());
		entityData.setStorageLocation(webData.getStorageLocation());
		// This is the fourth FromDate call, matching the four FromRockWellTime calls in ToWebData,
		// so every Date field is converted in both directions.
		entityData.setStoreentryTime(DataTypeChangeHelper.FromDate(webData.getStoreentryTime()));
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setTireBarCode(webData.getTireBarCode());
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String changed_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String inStoreType;
	@JsonProperty
	private String machinNo;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialGroup;
	@JsonProperty
	private String messagefrom;
	/**
	 * Same pattern and GMT+8 zone as the other Date fields: an instant at 00:00 UTC is written
	 * with the time part 08:00:00.000, and text without the .SSS part does not match when read.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date productionDate;
	/**
	 * A boxed Long, so the field can hold null. Jackson reads a JSON integer such as 12 into it,
	 * and a number beyond the Long range fails to deserialize.
	 */
	@JsonProperty
	private Long quantity;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String rfIdNo;
	@JsonProperty
	private String sAPCode;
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
	private String specification;
	@JsonProperty
	private String stockNo;
	@JsonProperty
	private String storageLocation;
	/**
	 * Uses the same format as the other three Date fields, so all four times of one record appear
	 * in GMT+8.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date storeentryTime;
	@JsonProperty
	private String s_Factory;
	@JsonProperty
	private String tireBarCode;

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

	public String getInStoreType() {
		return inStoreType;
	}

	public void setInStoreType(String inStoreType) {
		this.inStoreType = inStoreType;
	}

	public String getMachinNo() {
		return machinNo;
	}

	public void setMachinNo(String machinNo) {
		this.machinNo = machinNo;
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

	public String getMessagefrom() {
		return messagefrom;
	}

	public void setMessagefrom(String messagefrom) {
		this.messagefrom = messagefrom;
	}

	public Date getProductionDate() {
		return productionDate;
	}

	/**
	 * Stores the Date reference itself, so a caller that later changes that Date changes this
	 * record's productionDate.
	 */
	public void setProductionDate(Date productionDate) {
		this.productionDate = productionDate;
	}

	public Long getQuantity() {
		return quantity;
	}

	/**
	 * Accepts null and does no sign or range check, so a negative count reaches ToEntityData
	 * unchanged.
	 */
	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getRfIdNo() {
		return rfIdNo;
	}

	public void setRfIdNo(String rfIdNo) {
		this.rfIdNo = rfIdNo;
	}

	public String getSAPCode() {
		return sAPCode;
	}

	public void setSAPCode(String sAPCode) {
		this.sAPCode = sAPCode;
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

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getStockNo() {
		return stockNo;
	}

	public void setStockNo(String stockNo) {
		this.stockNo = stockNo;
	}

	public String getStorageLocation() {
		return storageLocation;
	}

	public void setStorageLocation(String storageLocation) {
		this.storageLocation = storageLocation;
	}

	public Date getStoreentryTime() {
		return storeentryTime;
	}

	/**
	 * Keeps the passed Date by reference, like the other Date setters.
	 */
	public void setStoreentryTime(Date storeentryTime) {
		this.storeentryTime = storeentryTime;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	public String getTireBarCode() {
		return tireBarCode;
	}

	/**
	 * The last setter of the class keeps the value as given, null or an empty string included.
	 */
	public void setTireBarCode(String tireBarCode) {
		this.tireBarCode = tireBarCode;
	}

}
