/*
 * Converts between the A_Sm_Ledger entity and a Jackson-annotated bean used as its JSON form.
 * ToWebData builds a new bean from an entity and sends the eight Date values through
 * DataTypeChangeHelper.FromRockWellTime. ToEntityData creates a new entity through createNew with
 * the given Functions and fills it from the bean, turning the times back with FromDate. The bean
 * itself only holds values. Jackson reads and writes its private fields through @JsonProperty, and
 * its getters and setters feed the two static mappings. Neither method keeps state, so the two can
 * be called in any order.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Sm_Ledger;

import java.util.Date;

/**
 * JSON form of A_Sm_Ledger. ToWebData and ToEntityData copy the same fifty-nine fields, so a field
 * added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_Sm_LedgerWeb extends BaseJsonData {

	/**
	 * Fixed at 1L for Java serialization, so the identifier does not follow changes to the field
	 * list; keeping older serialized forms readable is then up to whoever changes the fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Sm_LedgerWeb ToWebData(A_Sm_Ledger entityData)
	{
		// A new bean on every call, with all fields null until the lines below set them.
		A_Sm_LedgerWeb webData = new A_Sm_LedgerWeb();
		// A null entityData throws a NullPointerException here, on the first getter, before the
		// bean is returned.
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setAssistantOperator(entityData.getAssistantOperator());
		webData.setBarCode(entityData.getBarCode());
		webData.setBatchStatus(entityData.getBatchStatus());
		webData.setChanged_By(entityData.getChanged_By());
		// FromRockWellTime must return something the Date setter accepts. Only the eight Date
		// fields pass through the helper; every other value is copied as it is.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		// customerFlag is one of four fields this class maps beyond the storage class next to it,
		// along with sAPm_Group, stopTime and timeLimit. Adding one of them there needs its own
		// mapping lines.
		webData.setCustomerFlag(entityData.getCustomerFlag());
		webData.setDelayTime(DataTypeChangeHelper.FromRockWellTime(entityData.getDelayTime()));
		webData.setDiseaseCode(entityData.getDiseaseCode());
		webData.setEquipDescription(entityData.getEquipDescription());
		webData.setEquip_Code(entityData.getEquip_Code());
		webData.setFirstiNOut(entityData.getFirstiNOut());
		webData.setFreezeFlag(entityData.getFreezeFlag());
		webData.setHalf_Confirm(entityData.getHalf_Confirm());
		webData.setINorOut(entityData.getINorOut());
		webData.setInventory_Status(entityData.getInventory_Status());
		webData.setIsrequest(entityData.getIsrequest());
		webData.setIsRunOut(entityData.getIsRunOut());
		webData.setLocation(entityData.getLocation());
		// l_Num, timeLimit, weight and yl_Num are the four Float fields. Each is passed by
		// reference with no conversion, so a null stays null.
		webData.setL_Num(entityData.getL_Num());
		webData.setMachineType(entityData.getMachineType());
		webData.setMainOperator(entityData.getMainOperator());
		webData.setMaterielCode(entityData.getMaterielCode());
		webData.setMaterielName(entityData.getMaterielName());
		webData.setM_Group(entityData.getM_Group());
		webData.setM_Type(entityData.getM_Type());
		webData.setM_Units(entityData.getM_Units());
		webData.setOutputTime(DataTypeChangeHelper.FromRockWellTime(entityData.getOutputTime()));
		webData.setOutTime(DataTypeChangeHelper.FromRockWellTime(entityData.getOutTime()));
		webData.setPlate_Code(entityData.getPlate_Code());
		webData.setProductionDate(DataTypeChangeHelper.FromRockWellTime(entityData.getProductionDate()));
		webData.setQualityBy(entityData.getQualityBy());
		webData.setQualityDate(DataTypeChangeHelper.FromRockWellTime(entityData.getQualityDate()));
		webData.setQuality_Status(entityData.getQuality_Status());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRelease(entityData.getRelease());
		webData.setRollWorker(entityData.getRollWorker());
		// The accessor pair is named getSAPm_Group and setSAPm_Group, while the field and its JSON
		// key are sAPm_Group with a lower-case s.
		webData.setSAPm_Group(entityData.getSAPm_Group());
		webData.setShifts(entityData.getShifts());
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
		webData.setStockType(entityData.getStockType());
		// stopTime is the eighth Date and the one this class adds. It needs the helper in both
		// directions like the other seven.
		webData.setStopTime(DataTypeChangeHelper.FromRockWellTime(entityData.getStopTime()));
		webData.setS_Factory(entityData.getS_Factory());
		// timeLimit is a Float, not a Date, so unlike stopTime it skips DataTypeChangeHelper and
		// is copied unchanged.
		webData.setTimeLimit(entityData.getTimeLimit());
		webData.setVehicles_Code(entityData.getVehicles_Code());
		webData.setWeight(entityData.getWeight());
		webData.setYl_Num(entityData.getYl_Num());
		// The bean is returned without checks. Fields the entity left empty show up as JSON null,
		// or are omitted, depending on how the mapper is set up.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Sm_Ledger ToEntityData(A_Sm_LedgerWeb webData, Functions functions)
	{
		// The entity is created before webData is touched. A null webData therefore yields an
		// entity from createNew and then a NullPointerException at the next line.
		A_Sm_Ledger entityData = A_Sm_Ledger.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setAssistantOperator(webData.getAssistantOperator());
		entityData.setBarCode(webData.getBarCode());
		entityData.setBatchStatus(webData.getBatchStatus());
		entityData.setChanged_By(webData.getChanged_By());
		// FromDate gets the Date that Jackson parsed as GMT+8 time. A key the client left out
		// arrives here as null.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		// Copied as it is. This String is neither checked nor trimmed before it reaches the
		// entity.
		entityData.setCustomerFlag(webData.getCustomerFlag());
		entityData.setDelayTime(DataTypeChangeHelper.FromDate(webData.getDelayTime()));
		entityData.setDiseaseCode(webData.getDiseaseCode());
		entityData.setEquipDescription(webData.getEquipDescription());
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setFirstiNOut(webData.getFirstiNOut());
		entityData.setFreezeFlag(webData.getFreezeFlag());
		entityData.setHalf_Confirm(webData.getHalf_Confirm());
		entityData.setINorOut(webData.getINorOut());
		entityData.setInventory_Status(webData.getInventory_Status());
		entityData.setIsrequest(webData.getIsrequest());
		entityData.setIsRunOut(webData.getIsRunOut());
		entityData.setLocation(webData.getLocation());
		// Float values pass straight into the entity setter. If the entity setter takes a
		// primitive float, a null here would fail on unboxing.
		entityData.setL_Num(webData.getL_Num());
		entityData.setMachineType(webData.getMachineType());
		entityData.setMainOperator(webData.getMainOperator());
		entityData.setMaterielCode(webData.getMaterielCode());
		entityData.setMaterielName(webData.getMaterielName());
		entityData.setM_Group(webData.getM_Group());
		entityData.setM_Type(webData.getM_Type());
		entityData.setM_Units(webData.getM_Units());
		entityData.setOutputTime(DataTypeChangeHelper.FromDate(webData.getOutputTime()));
		entityData.setOutTime(DataTypeChangeHelper.FromDate(webData.getOutTime()));
		entityData.setPlate_Code(webData.getPlate_Code());
		entityData.setProductionDate(DataTypeChangeHelper.FromDate(webData.getProductionDate()));
		entityData.setQualityBy(webData.getQualityBy());
		entityData.setQualityDate(DataTypeChangeHelper.FromDate(webData.getQualityDate()));
		entityData.setQuality_Status(webData.getQuality_Status());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRelease(webData.getRelease());
		entityData.setRollWorker(webData.getRollWorker());
		// Uses the SAPm spelling on both sides. This line must stay in step with the web getter
		// name, or the value is dropped on the way in.
		entityData.setSAPm_Group(webData.getSAPm_Group());
		entityData.setShifts(webData.getShifts());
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
		entityData.setStockType(webData.getStockType());
		// stopTime is turned back with FromDate, mirroring its FromRockWellTime line in ToWebData.
		entityData.setStopTime(DataTypeChangeHelper.FromDate(webData.getStopTime()));
		entityData.setS_Factory(webData.getS_Factory());
		// timeLimit goes across as a Float with no time conversion, matching the way ToWebData
		// handles it.
		entityData.setTimeLimit(webData.getTimeLimit());
		entityData.setVehicles_Code(webData.getVehicles_Code());
		entityData.setWeight(webData.getWeight());
		entityData.setYl_Num(webData.getYl_Num());
		// Nothing here saves the entity or looks one up. The caller decides what to do with it.
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String assistantOperator;
	@JsonProperty
	private String barCode;
	@JsonProperty
	private String batchStatus;
	@JsonProperty
	private String changed_By;
	/**
	 * Every Date field has this pattern: milliseconds, no zone in the text, read and written in
	 * GMT+8 whatever the server's default zone is. For example, a Date at 16:00:00.000 UTC is
	 * written with the time part T00:00:00.000 on the following day.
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
	private String customerFlag;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date delayTime;
	@JsonProperty
	private String diseaseCode;
	@JsonProperty
	private String equipDescription;
	@JsonProperty
	private String equip_Code;
	@JsonProperty
	private String firstiNOut;
	@JsonProperty
	private String freezeFlag;
	@JsonProperty
	private String half_Confirm;
	@JsonProperty
	private String iNorOut;
	@JsonProperty
	private String inventory_Status;
	@JsonProperty
	private String isrequest;
	@JsonProperty
	private String isRunOut;
	@JsonProperty
	private String location;
	/**
	 * Boxed Float, so a JSON null or a missing key stays null instead of becoming 0.0f.
	 */
	@JsonProperty
	private Float l_Num;
	@JsonProperty
	private String machineType;
	@JsonProperty
	private String mainOperator;
	@JsonProperty
	private String materielCode;
	@JsonProperty
	private String materielName;
	@JsonProperty
	private String m_Group;
	@JsonProperty
	private String m_Type;
	@JsonProperty
	private String m_Units;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date outputTime;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date outTime;
	@JsonProperty
	private String plate_Code;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date productionDate;
	@JsonProperty
	private String qualityBy;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date qualityDate;
	@JsonProperty
	private String quality_Status;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String release;
	@JsonProperty
	private String rollWorker;
	/**
	 * The JSON key is sAPm_Group exactly as declared, so clients must match its mixed case.
	 */
	@JsonProperty
	private String sAPm_Group;
	@JsonProperty
	private String shifts;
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
	private String stockType;
	/**
	 * Carries the same GMT+8 format as the other seven Date fields. A new Date field needs this
	 * annotation too, or it falls back to the mapper's default date handling.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date stopTime;
	@JsonProperty
	private String s_Factory;
	@JsonProperty
	private Float timeLimit;
	@JsonProperty
	private String vehicles_Code;
	/**
	 * A Float keeps about seven significant digits. For example, 123456.789 is held as
	 * 123456.7890625 and is written out as 123456.79.
	 */
	@JsonProperty
	private Float weight;
	@JsonProperty
	private Float yl_Num;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getAssistantOperator() {
		return assistantOperator;
	}

	public void setAssistantOperator(String assistantOperator) {
		this.assistantOperator = assistantOperator;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Hands out the stored Date object itself. Because Date is mutable, changes a caller makes to
	 * it also change this bean.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Keeps the caller's Date object itself rather than a copy, so later changes to that object
	 * show up here.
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

	public String getCustomerFlag() {
		return customerFlag;
	}

	public void setCustomerFlag(String customerFlag) {
		this.customerFlag = customerFlag;
	}

	public Date getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(Date delayTime) {
		this.delayTime = delayTime;
	}

	public String getDiseaseCode() {
		return diseaseCode;
	}

	public void setDiseaseCode(String diseaseCode) {
		this.diseaseCode = diseaseCode;
	}

	public String getEquipDescription() {
		return equipDescription;
	}

	public void setEquipDescription(String equipDescription) {
		this.equipDescription = equipDescription;
	}

	public String getEquip_Code() {
		return equip_Code;
	}

	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	public String getFirstiNOut() {
		return firstiNOut;
	}

	public void setFirstiNOut(String firstiNOut) {
		this.firstiNOut = firstiNOut;
	}

	public String getFreezeFlag() {
		return freezeFlag;
	}

	public void setFreezeFlag(String freezeFlag) {
		this.freezeFlag = freezeFlag;
	}

	public String getHalf_Confirm() {
		return half_Confirm;
	}

	public void setHalf_Confirm(String half_Confirm) {
		this.half_Confirm = half_Confirm;
	}

	public String getINorOut() {
		return iNorOut;
	}

	public void setINorOut(String iNorOut) {
		this.iNorOut = iNorOut;
	}

	public String getInventory_Status() {
		return inventory_Status;
	}

	public void setInventory_Status(String inventory_Status) {
		this.inventory_Status = inventory_Status;
	}

	public String getIsrequest() {
		return isrequest;
	}

	public void setIsrequest(String isrequest) {
		this.isrequest = isrequest;
	}

	public String getIsRunOut() {
		return isRunOut;
	}

	public void setIsRunOut(String isRunOut) {
		this.isRunOut = isRunOut;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * May return null. Unboxing that value into a primitive float throws NullPointerException.
	 */
	public Float getL_Num() {
		return l_Num;
	}

	public void setL_Num(Float l_Num) {
		this.l_Num = l_Num;
	}

	public String getMachineType() {
		return machineType;
	}

	public void setMachineType(String machineType) {
		this.machineType = machineType;
	}

	public String getMainOperator() {
		return mainOperator;
	}

	public void setMainOperator(String mainOperator) {
		this.mainOperator = mainOperator;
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

	public String getM_Group() {
		return m_Group;
	}

	public void setM_Group(String m_Group) {
		this.m_Group = m_Group;
	}

	public String getM_Type() {
		return m_Type;
	}

	public void setM_Type(String m_Type) {
		this.m_Type = m_Type;
	}

	public String getM_Units() {
		return m_Units;
	}

	public void setM_Units(String m_Units) {
		this.m_Units = m_Units;
	}

	public Date getOutputTime() {
		return outputTime;
	}

	public void setOutputTime(Date outputTime) {
		this.outputTime = outputTime;
	}

	public Date getOutTime() {
		return outTime;
	}

	public void setOutTime(Date outTime) {
		this.outTime = outTime;
	}

	public String getPlate_Code() {
		return plate_Code;
	}

	public void setPlate_Code(String plate_Code) {
		this.plate_Code = plate_Code;
	}

	public Date getProductionDate() {
		return productionDate;
	}

	public void setProductionDate(Date productionDate) {
		this.productionDate = productionDate;
	}

	public String getQualityBy() {
		return qualityBy;
	}

	public void setQualityBy(String qualityBy) {
		this.qualityBy = qualityBy;
	}

	public Date getQualityDate() {
		return qualityDate;
	}

	public void setQualityDate(Date qualityDate) {
		this.qualityDate = qualityDate;
	}

	public String getQuality_Status() {
		return quality_Status;
	}

	public void setQuality_Status(String quality_Status) {
		this.quality_Status = quality_Status;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public String getRollWorker() {
		return rollWorker;
	}

	public void setRollWorker(String rollWorker) {
		this.rollWorker = rollWorker;
	}

	/**
	 * Getter named with a capital S while the field starts with a lower-case s; the mapping
	 * methods use these accessor names.
	 */
	public String getSAPm_Group() {
		return sAPm_Group;
	}

	public void setSAPm_Group(String sAPm_Group) {
		this.sAPm_Group = sAPm_Group;
	}

	public String getShifts() {
		return shifts;
	}

	public void setShifts(String shifts) {
		this.shifts = shifts;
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

	public String getStockType() {
		return stockType;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	/**
	 * Returns the shared Date object, or null when no stop time was set.
	 */
	public Date getStopTime() {
		return stopTime;
	}

	public void setStopTime(Date stopTime) {
		this.stopTime = stopTime;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/**
	 * Returns null when unset. Code doing arithmetic on it must handle that case before unboxing.
	 */
	public Float getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Float timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getVehicles_Code() {
		return vehicles_Code;
	}

	public void setVehicles_Code(String vehicles_Code) {
		this.vehicles_Code = vehicles_Code;
	}

	public Float getWeight() {
		return weight;
	}

	/**
	 * Stores the value exactly as given. Nothing in this class range-checks it or rejects a
	 * negative weight.
	 */
	public void setWeight(Float weight) {
		this.weight = weight;
	}

	public Float getYl_Num() {
		return yl_Num;
	}

	/**
	 * Accepts null. ToEntityData passes this value on without any default.
	 */
	public void setYl_Num(Float yl_Num) {
		this.yl_Num = yl_Num;
	}

}
