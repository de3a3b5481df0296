/*
 * Converts equipment status records between the CM_EM_EquipmentStatus entity and a Jackson-mapped
 * object used as JSON. ToWebData reads the entity's values into a fresh web object. ToEntityData
 * goes the other way, filling an entity obtained from CM_EM_EquipmentStatus.createNew with the
 * supplied Functions. Only the three time values pass through a DataTypeChangeHelper converter;
 * strings, Long weights and quantities, and Float quantities are handed over as they are. Between
 * the two conversions the object is a plain holder whose annotated private fields define the JSON
 * keys and the text format of the times.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;

import java.util.Date;

/**
 * JSON form of CM_EM_EquipmentStatus. ToWebData and ToEntityData copy the same fifty-three fields,
 * so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class CM_EM_EquipmentStatusWeb extends BaseJsonData {

	/**
	 * Java serialization uses this fixed value instead of one computed from the class shape, so
	 * adding or removing a field does not by itself change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static CM_EM_EquipmentStatusWeb ToWebData(CM_EM_EquipmentStatus entityData)
	{
		// The web object starts from the no-argument constructor with every field null, and each
		// line below fills exactly one field from the matching entity getter.
		CM_EM_EquipmentStatusWeb webData = new CM_EM_EquipmentStatusWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setBeginWeight(entityData.getBeginWeight());
		// ChangeBy and Changed_By are separate values on both sides. Each is copied only to its
		// own counterpart, and neither falls back to the other when it is null.
		webData.setChangeBy(entityData.getChangeBy());
		webData.setChanged_By(entityData.getChanged_By());
		// Changed_Time and ChangeTime are likewise two distinct times, each converted on its own,
		// so a null in one never borrows the other.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setChangeTime(DataTypeChangeHelper.FromRockWellTime(entityData.getChangeTime()));
		webData.setConfigClass(entityData.getConfigClass());
		webData.setConfigResult(entityData.getConfigResult());
		webData.setConfigStatus(entityData.getConfigStatus());
		webData.setConsumeQuantity(entityData.getConsumeQuantity());
		webData.setCreated_By(entityData.getCreated_By());
		// Created_Time is the third and last converted value. A new time field needs
		// FromRockWellTime here, FromDate in ToEntityData, and the same JsonFormat annotation on
		// its field, or the round trip stops matching.
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCurrent_BarCode(entityData.getCurrent_BarCode());
		webData.setCurrent_Batch_Code(entityData.getCurrent_Batch_Code());
		webData.setCurrent_Material_Code(entityData.getCurrent_Material_Code());
		webData.setDifferentValue(entityData.getDifferentValue());
		webData.setEndWeight(entityData.getEndWeight());
		webData.setEquipmentCode(entityData.getEquipmentCode());
		webData.setEquipmentConfigCode(entityData.getEquipmentConfigCode());
		webData.setEquipmentName(entityData.getEquipmentName());
		webData.setEquipmentStatusCode(entityData.getEquipmentStatusCode());
		webData.setEquipSpecialselect(entityData.getEquipSpecialselect());
		webData.setEquip_Type(entityData.getEquip_Type());
		webData.setIp_Address(entityData.getIp_Address());
		webData.setLast_BarCode(entityData.getLast_BarCode());
		webData.setLast_Batch_Code(entityData.getLast_Batch_Code());
		webData.setLast_Material_Code(entityData.getLast_Material_Code());
		webData.setLeaveQuantity(entityData.getLeaveQuantity());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setOutputGroup(entityData.getOutputGroup());
		webData.setOutQuantity(entityData.getOutQuantity());
		webData.setPercent(entityData.getPercent());
		webData.setPlanNo(entityData.getPlanNo());
		webData.setPlanQuantity(entityData.getPlanQuantity());
		webData.setProductiongver(entityData.getProductiongver());
		webData.setProductionLine_Code(entityData.getProductionLine_Code());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setReMark(entityData.getReMark());
		webData.setRfId_Antenna_Code(entityData.getRfId_Antenna_Code());
		webData.setSAPm_Group(entityData.getSAPm_Group());
		// Spare10 comes before Spare1 because the names are in string order. The same order is
		// kept in ToEntityData and in the field list, which makes the three easy to compare.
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
		webData.setStatus(entityData.getStatus());
		webData.setSteelFlag(entityData.getSteelFlag());
		// Each setter here writes only its own field, so the order of these calls does not change
		// the result. The order mirrors ToEntityData line for line, so a missing field shows up as
		// a gap when the two are compared.
		webData.setS_Factory(entityData.getS_Factory());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static CM_EM_EquipmentStatus ToEntityData(CM_EM_EquipmentStatusWeb webData, Functions functions)
	{
		// createNew is called before webData is read, so a null webData fails on the next line
		// only after an entity has already been requested from functions.
		CM_EM_EquipmentStatus entityData = CM_EM_EquipmentStatus.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setBeginWeight(webData.getBeginWeight());
		entityData.setChangeBy(webData.getChangeBy());
		entityData.setChanged_By(webData.getChanged_By());
		// The Date handed to FromDate is the one Jackson built from the JSON text. It has already
		// been read as UTC+8 wall time by the field's JsonFormat, so FromDate receives the real
		// instant and not the raw text.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setChangeTime(DataTypeChangeHelper.FromDate(webData.getChangeTime()));
		entityData.setConfigClass(webData.getConfigClass());
		entityData.setConfigResult(webData.getConfigResult());
		entityData.setConfigStatus(webData.getConfigStatus());
		entityData.setConsumeQuantity(webData.getConsumeQuantity());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setCurrent_BarCode(webData.getCurrent_BarCode());
		entityData.setCurrent_Batch_Code(webData.getCurrent_Batch_Code());
		entityData.setCurrent_Material_Code(webData.getCurrent_Material_Code());
		entityData.setDifferentValue(webData.getDifferentValue());
		entityData.setEndWeight(webData.getEndWeight());
		entityData.setEquipmentCode(webData.getEquipmentCode());
		entityData.setEquipmentConfigCode(webData.getEquipmentConfigCode());
		entityData.setEquipmentName(webData.getEquipmentName());
		entityData.setEquipmentStatusCode(webData.getEquipmentStatusCode());
		entityData.setEquipSpecialselect(webData.getEquipSpecialselect());
		entityData.setEquip_Type(webData.getEquip_Type());
		entityData.setIp_Address(webData.getIp_Address());
		entityData.setLast_BarCode(webData.getLast_BarCode());
		entityData.setLast_Batch_Code(webData.getLast_Batch_Code());
		entityData.setLast_Material_Code(webData.getLast_Material_Code());
		entityData.setLeaveQuantity(webData.getLeaveQuantity());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setOutputGroup(webData.getOutputGroup());
		entityData.setOutQuantity(webData.getOutQuantity());
		entityData.setPercent(webData.getPercent());
		entityData.setPlanNo(webData.getPlanNo());
		entityData.setPlanQuantity(webData.getPlanQuantity());
		entityData.setProductiongver(webData.getProductiongver());
		entityData.setProductionLine_Code(webData.getProductionLine_Code());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setReMark(webData.getReMark());
		entityData.setRfId_Antenna_Code(webData.getRfId_Antenna_Code());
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
		entityData.setStatus(webData.getStatus());
		entityData.setSteelFlag(webData.getSteelFlag());
		// As in ToWebData, a value that is null on the web object is passed to the entity setter
		// as null, not replaced by a default.
		entityData.setS_Factory(webData.getS_Factory());
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	/**
	 * The weights and the plan, out and difference values are boxed Long. A key absent from the
	 * incoming JSON leaves null instead of 0, and an entity null is copied through as null.
	 */
	@JsonProperty
	private Long beginWeight;
	@JsonProperty
	private String changeBy;
	@JsonProperty
	private String changed_By;
	/**
	 * The pattern carries milliseconds but no zone, so the zone comes only from the timezone
	 * attribute. An instant at midnight UTC is written as 08:00:00.000 on the same day and read
	 * back to the same instant, as long as both sides assume UTC+8.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changeTime;
	@JsonProperty
	private String configClass;
	@JsonProperty
	private String configResult;
	@JsonProperty
	private String configStatus;
	/**
	 * consumeQuantity, leaveQuantity and percent are Float and keep fractions, but only to float
	 * precision, about seven significant digits. A value such as 1234567.89 is therefore not held
	 * exactly.
	 */
	@JsonProperty
	private Float consumeQuantity;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String current_BarCode;
	@JsonProperty
	private String current_Batch_Code;
	@JsonProperty
	private String current_Material_Code;
	@JsonProperty
	private Long differentValue;
	@JsonProperty
	private Long endWeight;
	@JsonProperty
	private String equipmentCode;
	@JsonProperty
	private String equipmentConfigCode;
	@JsonProperty
	private String equipmentName;
	@JsonProperty
	private String equipmentStatusCode;
	@JsonProperty
	private String equipSpecialselect;
	@JsonProperty
	private String equip_Type;
	@JsonProperty
	private String ip_Address;
	@JsonProperty
	private String last_BarCode;
	@JsonProperty
	private String last_Batch_Code;
	@JsonProperty
	private String last_Material_Code;
	@JsonProperty
	private Float leaveQuantity;
	@JsonProperty
	private String materialName;
	@JsonProperty
	private String outputGroup;
	/**
	 * outQuantity and planQuantity are Long. With Jackson's default settings a fractional JSON
	 * number here has its fraction dropped, so 12.5 arrives as 12.
	 */
	@JsonProperty
	private Long outQuantity;
	@JsonProperty
	private Float percent;
	@JsonProperty
	private String planNo;
	@JsonProperty
	private Long planQuantity;
	@JsonProperty
	private String productiongver;
	@JsonProperty
	private String productionLine_Code;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String reMark;
	@JsonProperty
	private String rfId_Antenna_Code;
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
	private String status;
	@JsonProperty
	private String steelFlag;
	@JsonProperty
	private String s_Factory;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public Long getBeginWeight() {
		return beginWeight;
	}

	public void setBeginWeight(Long beginWeight) {
		this.beginWeight = beginWeight;
	}

	public String getChangeBy() {
		return changeBy;
	}

	public void setChangeBy(String changeBy) {
		this.changeBy = changeBy;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the same Date object the field holds, not a copy, so a caller that changes it also
	 * changes this object's value.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Stores the caller's Date reference as given. A later change to that Date by the caller shows
	 * up in this object and in any JSON written afterwards.
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}

	public String getConfigClass() {
		return configClass;
	}

	public void setConfigClass(String configClass) {
		this.configClass = configClass;
	}

	public String getConfigResult() {
		return configResult;
	}

	public void setConfigResult(String configResult) {
		this.configResult = configResult;
	}

	public String getConfigStatus() {
		return configStatus;
	}

	public void setConfigStatus(String configStatus) {
		this.configStatus = configStatus;
	}

	public Float getConsumeQuantity() {
		return consumeQuantity;
	}

	public void setConsumeQuantity(Float consumeQuantity) {
		this.consumeQuantity = consumeQuantity;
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

	public String getCurrent_BarCode() {
		return current_BarCode;
	}

	public void setCurrent_BarCode(String current_BarCode) {
		this.current_BarCode = current_BarCode;
	}

	public String getCurrent_Batch_Code() {
		return current_Batch_Code;
	}

	public void setCurrent_Batch_Code(String current_Batch_Code) {
		this.current_Batch_Code = current_Batch_Code;
	}

	public String getCurrent_Material_Code() {
		return current_Material_Code;
	}

	public void setCurrent_Material_Code(String current_Material_Code) {
		this.current_Material_Code = current_Material_Code;
	}

	public Long getDifferentValue() {
		return differentValue;
	}

	public void setDifferentValue(Long differentValue) {
		this.differentValue = differentValue;
	}

	public Long getEndWeight() {
		return endWeight;
	}

	public void setEndWeight(Long endWeight) {
		this.endWeight = endWeight;
	}

	public String getEquipmentCode() {
		return equipmentCode;
	}

	public void setEquipmentCode(String equipmentCode) {
		this.equipmentCode = equipmentCode;
	}

	public String getEquipmentConfigCode() {
		return equipmentConfigCode;
	}

	public void setEquipmentConfigCode(String equipmentConfigCode) {
		this.equipmentConfigCode = equipmentConfigCode;
	}

	public String getEquipmentName() {
		return equipmentName;
	}

	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}

	public String getEquipmentStatusCode() {
		return equipmentStatusCode;
	}

	public void setEquipmentStatusCode(String equipmentStatusCode) {
		this.equipmentStatusCode = equipmentStatusCode;
	}

	public String getEquipSpecialselect() {
		return equipSpecialselect;
	}

	public void setEquipSpecialselect(String equipSpecialselect) {
		this.equipSpecialselect = equipSpecialselect;
	}

	public String getEquip_Type() {
		return equip_Type;
	}

	public void setEquip_Type(String equip_Type) {
		this.equip_Type = equip_Type;
	}

	public String getIp_Address() {
		return ip_Address;
	}

	public void setIp_Address(String ip_Address) {
		this.ip_Address = ip_Address;
	}

	public String getLast_BarCode() {
		return last_BarCode;
	}

	public void setLast_BarCode(String last_BarCode) {
		this.last_BarCode = last_BarCode;
	}

	public String getLast_Batch_Code() {
		return last_Batch_Code;
	}

	public void setLast_Batch_Code(String last_Batch_Code) {
		this.last_Batch_Code = last_Batch_Code;
	}

	public String getLast_Material_Code() {
		return last_Material_Code;
	}

	public void setLast_Material_Code(String last_Material_Code) {
		this.last_Material_Code = last_Material_Code;
	}

	public Float getLeaveQuantity() {
		return leaveQuantity;
	}

	public void setLeaveQuantity(Float leaveQuantity) {
		this.leaveQuantity = leaveQuantity;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getOutputGroup() {
		return outputGroup;
	}

	public void setOutputGroup(String outputGroup) {
		this.outputGroup = outputGroup;
	}

	public Long getOutQuantity() {
		return outQuantity;
	}

	public void setOutQuantity(Long outQuantity) {
		this.outQuantity = outQuantity;
	}

	public Float getPercent() {
		return percent;
	}

	public void setPercent(Float percent) {
		this.percent = percent;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public Long getPlanQuantity() {
		return planQuantity;
	}

	public void setPlanQuantity(Long planQuantity) {
		this.planQuantity = planQuantity;
	}

	public String getProductiongver() {
		return productiongver;
	}

	public void setProductiongver(String productiongver) {
		this.productiongver = productiongver;
	}

	public String getProductionLine_Code() {
		return productionLine_Code;
	}

	public void setProductionLine_Code(String productionLine_Code) {
		this.productionLine_Code = productionLine_Code;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getReMark() {
		return reMark;
	}

	public void setReMark(String reMark) {
		this.reMark = reMark;
	}

	public String getRfId_Antenna_Code() {
		return rfId_Antenna_Code;
	}

	public void setRfId_Antenna_Code(String rfId_Antenna_Code) {
		this.rfId_Antenna_Code = rfId_Antenna_Code;
	}

	/**
	 * The accessors spell this name SAPm_Group while the field is sAPm_Group. Both conversion
	 * methods reach the value only through these accessors, so a rename has to keep all three in
	 * step.
	 */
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSteelFlag() {
		return steelFlag;
	}

	public void setSteelFlag(String steelFlag) {
		this.steelFlag = steelFlag;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	/**
	 * Like every setter in this class, it overwrites without any check, so null or an empty string
	 * is stored exactly as given.
	 */
	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

}
