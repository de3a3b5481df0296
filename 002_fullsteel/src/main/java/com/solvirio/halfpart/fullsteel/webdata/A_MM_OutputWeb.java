/*
 * Moves one output record between JSON and the A_MM_Output entity, in both directions. ToWebData
 * reads an entity into a fresh instance of this class, and ToEntityData builds a fresh entity from
 * one. Each converter only reads its argument, so the two directions share no state and can be
 * called in any order. Jackson maps each annotated field to a JSON key of the same name. The
 * converters go through the getters and setters, running the five Date fields through
 * DataTypeChangeHelper and handing strings and boxed numbers across unchanged.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_MM_Output;

import java.util.Date;

/**
 * JSON form of A_MM_Output. ToWebData and ToEntityData copy the same fifty-five fields, so a field
 * added here needs a line in both, or it is silently dropped in one direction. location,
 * materialgroup and outtime exist only on this class; neither converter touches them.
 */
public class A_MM_OutputWeb extends BaseJsonData {

	/**
	 * Kept at 1. Java serialization compares this value when reading an instance back, so changing
	 * it makes instances serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_MM_OutputWeb ToWebData(A_MM_Output entityData)
	{
		// Each call returns a new object. Filling or editing it later has no effect on objects
		// returned by earlier calls.
		A_MM_OutputWeb webData = new A_MM_OutputWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setAssistantOne(entityData.getAssistantOne());
		webData.setAssistantthree(entityData.getAssistantthree());
		webData.setAssistantTwo(entityData.getAssistantTwo());
		webData.setBarCode(entityData.getBarCode());
		webData.setChangebeforevehicles(entityData.getChangebeforevehicles());
		webData.setChanged_By(entityData.getChanged_By());
		// This is one of five date fields (changed, created, input, output, quality) that pass
		// through FromRockWellTime to become the java.util.Date this class stores. ToEntityData
		// sends the same five back through FromDate, so a new date field needs the matching helper
		// call on both sides.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCurlyassistantthree(entityData.getCurlyassistantthree());
		webData.setCurlyassistOne(entityData.getCurlyassistOne());
		webData.setCurlyassistTwo(entityData.getCurlyassistTwo());
		webData.setCurlyWorker(entityData.getCurlyWorker());
		webData.setColumn_11(entityData.getColumn_11());
		webData.setExPortCode(entityData.getExPortCode());
		webData.setInputTime(DataTypeChangeHelper.FromRockWellTime(entityData.getInputTime()));
		webData.setIsStore(entityData.getIsStore());
		webData.setMachineCode(entityData.getMachineCode());
		webData.setMachineName(entityData.getMachineName());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setMaterSpec(entityData.getMaterSpec());
		webData.setOperator1(entityData.getOperator1());
		webData.setOutClass(entityData.getOutClass());
		webData.setOutFlag(entityData.getOutFlag());
		webData.setOutGroup(entityData.getOutGroup());
		// outNum is a boxed Float, so a null on the entity stays null here instead of turning into
		// 0. The same holds for repAirOutQuantity.
		webData.setOutNum(entityData.getOutNum());
		webData.setOutputFlag(entityData.getOutputFlag());
		webData.setOutputTime(DataTypeChangeHelper.FromRockWellTime(entityData.getOutputTime()));
		webData.setPlanNo(entityData.getPlanNo());
		webData.setPlate_Code(entityData.getPlate_Code());
		// printCount is a boxed Long, so an entity with no count produces a web object whose count
		// is null, not zero.
		webData.setPrintCount(entityData.getPrintCount());
		webData.setPrintStatus(entityData.getPrintStatus());
		webData.setProductionVersion(entityData.getProductionVersion());
		webData.setQualityBy(entityData.getQualityBy());
		webData.setQualityDate(DataTypeChangeHelper.FromRockWellTime(entityData.getQualityDate()));
		webData.setQualityState(entityData.getQualityState());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRepAirOutQuantity(entityData.getRepAirOutQuantity());
		webData.setSerId(entityData.getSerId());
		webData.setSolidifyFlag(entityData.getSolidifyFlag());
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
		webData.setUse_State(entityData.getUse_State());
		webData.setVehicles_Code(entityData.getVehicles_Code());
		// Every value was read once at copy time, so setter calls made on entityData after this
		// point are not seen by the returned object.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_MM_Output ToEntityData(A_MM_OutputWeb webData, Functions functions)
	{
		// createNew receives the caller's Functions. Nothing in this method saves the entity, so
		// the returned object carries these values only until the caller stores or discards it.
		A_MM_Output entityData = A_MM_Output.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setAssistantOne(webData.getAssistantOne());
		entityData.setAssistantthree(webData.getAssistantthree());
		entityData.setAssistantTwo(webData.getAssistantTwo());
		entityData.setBarCode(webData.getBarCode());
		entityData.setChangebeforevehicles(webData.getChangebeforevehicles());
		entityData.setChanged_By(webData.getChanged_By());
		// FromDate is applied to the same five date fields that ToWebData converted. A Date that
		// arrived as JSON was already parsed in GMT+8 by its @JsonFormat, so the instant handed to
		// FromDate needs no further zone shift here.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setCurlyassistantthree(webData.getCurlyassistantthree());
		entityData.setCurlyassistOne(webData.getCurlyassistOne());
		entityData.setCurlyassistTwo(webData.getCurlyassistTwo());
		entityData.setCurlyWorker(webData.getCurlyWorker());
		entityData.setColumn_11(webData.getColumn_11());
		entityData.setExPortCode(webData.getExPortCode());
		entityData.setInputTime(DataTypeChangeHelper.FromDate(webData.getInputTime()));
		entityData.setIsStore(webData.getIsStore());
		entityData.setMachineCode(webData.getMachineCode());
		entityData.setMachineName(webData.getMachineName());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setMaterSpec(webData.getMaterSpec());
		entityData.setOperator1(webData.getOperator1());
		entityData.setOutClass(webData.getOutClass());
		entityData.setOutFlag(webData.getOutFlag());
		entityData.setOutGroup(webData.getOutGroup());
		entityData.setOutNum(webData.getOutNum());
		entityData.setOutputFlag(webData.getOutputFlag());
		entityData.setOutputTime(DataTypeChangeHelper.FromDate(webData.getOutputTime()));
		entityData.setPlanNo(webData.getPlanNo());
		entityData.setPlate_Code(webData.getPlate_Code());
		entityData.setPrintCount(webData.getPrintCount());
		entityData.setPrintStatus(webData.getPrintStatus());
		entityData.setProductionVersion(webData.getProductionVersion());
		entityData.setQualityBy(webData.getQualityBy());
		entityData.setQualityDate(DataTypeChangeHelper.FromDate(webData.getQualityDate()));
		entityData.setQualityState(webData.getQualityState());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRepAirOutQuantity(webData.getRepAirOutQuantity());
		entityData.setSerId(webData.getSerId());
		entityData.setSolidifyFlag(webData.getSolidifyFlag());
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
		entityData.setUse_State(webData.getUse_State());
		entityData.setVehicles_Code(webData.getVehicles_Code());
		// No field is checked or required here. A web object with every field null still yields an
		// entity, with each of the copied setters called with null.
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String assistantOne;
	@JsonProperty
	private String assistantthree;
	@JsonProperty
	private String assistantTwo;
	@JsonProperty
	private String barCode;
	@JsonProperty
	private String changebeforevehicles;
	@JsonProperty
	private String changed_By;
	/**
	 * Dates are written and read as text in exactly this pattern, in GMT+8, with no offset inside
	 * the string. For example, an instant at 00:00:00.000 UTC is written with the time part
	 * T08:00:00.000, and reading that text back gives the same instant. Incoming text must match
	 * the pattern, including the dot and three millisecond digits, or Jackson rejects it. The same
	 * annotation is repeated on each Date field.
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
	private String curlyassistantthree;
	@JsonProperty
	private String curlyassistOne;
	@JsonProperty
	private String curlyassistTwo;
	@JsonProperty
	private String curlyWorker;
	@JsonProperty
	private String column_11;
	@JsonProperty
	private String exPortCode;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date inputTime;
	@JsonProperty
	private String isStore;
	@JsonProperty
	private String machineCode;
	@JsonProperty
	private String machineName;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialName;
	@JsonProperty
	private String materSpec;
	@JsonProperty
	private String operator1;
	@JsonProperty
	private String outClass;
	@JsonProperty
	private String outFlag;
	@JsonProperty
	private String outGroup;
	/**
	 * A Float holds about seven significant digits. For example, a JSON value of 16777217 is
	 * stored as 16777216.0, and ToEntityData passes that rounded value to the entity.
	 */
	@JsonProperty
	private Float outNum;
	@JsonProperty
	private String outputFlag;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date outputTime;
	@JsonProperty
	private String planNo;
	@JsonProperty
	private String plate_Code;
	/**
	 * Boxed Long, so a count absent from the JSON reaches the entity as null rather than 0.
	 */
	@JsonProperty
	private Long printCount;
	@JsonProperty
	private String printStatus;
	@JsonProperty
	private String productionVersion;
	@JsonProperty
	private String qualityBy;
	/**
	 * qualityDate uses the same pattern. Text giving only a calendar day, with no time and
	 * milliseconds, fails to parse.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date qualityDate;
	@JsonProperty
	private String qualityState;
	@JsonProperty
	private String record_Flag;
	/**
	 * Float again: quantities beyond seven significant digits are rounded on the way in, as with
	 * outNum.
	 */
	@JsonProperty
	private Float repAirOutQuantity;
	@JsonProperty
	private String serId;
	@JsonProperty
	private String solidifyFlag;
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
	private String use_State;
	@JsonProperty
	private String vehicles_Code;
	/** 库位 */
	@JsonProperty
	private String location;
	/** 物料组 */
	@JsonProperty
	private String materialgroup;
	/** 产出时间 */
	@JsonProperty
	private String outtime;

	/**
	 * Getters and setters do plain field access with no validation, trimming or defaulting. A
	 * blank string or null sent in JSON therefore reaches the entity exactly as received.
	 */
	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getAssistantOne() {
		return assistantOne;
	}

	public void setAssistantOne(String assistantOne) {
		this.assistantOne = assistantOne;
	}

	public String getAssistantthree() {
		return assistantthree;
	}

	public void setAssistantthree(String assistantthree) {
		this.assistantthree = assistantthree;
	}

	public String getAssistantTwo() {
		return assistantTwo;
	}

	public void setAssistantTwo(String assistantTwo) {
		this.assistantTwo = assistantTwo;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getChangebeforevehicles() {
		return changebeforevehicles;
	}

	public void setChangebeforevehicles(String changebeforevehicles) {
		this.changebeforevehicles = changebeforevehicles;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the stored Date itself, not a copy. Calling setTime on the result changes this
	 * object and whatever ToEntityData reads from it afterwards.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Stores the caller's Date reference as given. A later change to that Date by the caller also
	 * changes this field.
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

	public String getCurlyassistantthree() {
		return curlyassistantthree;
	}

	public void setCurlyassistantthree(String curlyassistantthree) {
		this.curlyassistantthree = curlyassistantthree;
	}

	public String getCurlyassistOne() {
		return curlyassistOne;
	}

	public void setCurlyassistOne(String curlyassistOne) {
		this.curlyassistOne = curlyassistOne;
	}

	public String getCurlyassistTwo() {
		return curlyassistTwo;
	}

	public void setCurlyassistTwo(String curlyassistTwo) {
		this.curlyassistTwo = curlyassistTwo;
	}

	public String getCurlyWorker() {
		return curlyWorker;
	}

	public void setCurlyWorker(String curlyWorker) {
		this.curlyWorker = curlyWorker;
	}

	public String getColumn_11() {
		return column_11;
	}

	public void setColumn_11(String column_11) {
		this.column_11 = column_11;
	}

	public String getExPortCode() {
		return exPortCode;
	}

	public void setExPortCode(String exPortCode) {
		this.exPortCode = exPortCode;
	}

	public Date getInputTime() {
		return inputTime;
	}

	public void setInputTime(Date inputTime) {
		this.inputTime = inputTime;
	}

	public String getIsStore() {
		return isStore;
	}

	public void setIsStore(String isStore) {
		this.isStore = isStore;
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getMachineName() {
		return machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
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

	public String getMaterSpec() {
		return materSpec;
	}

	public void setMaterSpec(String materSpec) {
		this.materSpec = materSpec;
	}

	public String getOperator1() {
		return operator1;
	}

	public void setOperator1(String operator1) {
		this.operator1 = operator1;
	}

	public String getOutClass() {
		return outClass;
	}

	public void setOutClass(String outClass) {
		this.outClass = outClass;
	}

	public String getOutFlag() {
		return outFlag;
	}

	public void setOutFlag(String outFlag) {
		this.outFlag = outFlag;
	}

	public String getOutGroup() {
		return outGroup;
	}

	public void setOutGroup(String outGroup) {
		this.outGroup = outGroup;
	}

	/**
	 * Returns the boxed value. A caller that unboxes it to a float while it is null gets a
	 * NullPointerException.
	 */
	public Float getOutNum() {
		return outNum;
	}

	public void setOutNum(Float outNum) {
		this.outNum = outNum;
	}

	public String getOutputFlag() {
		return outputFlag;
	}

	public void setOutputFlag(String outputFlag) {
		this.outputFlag = outputFlag;
	}

	public Date getOutputTime() {
		return outputTime;
	}

	public void setOutputTime(Date outputTime) {
		this.outputTime = outputTime;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public String getPlate_Code() {
		return plate_Code;
	}

	public void setPlate_Code(String plate_Code) {
		this.plate_Code = plate_Code;
	}

	/**
	 * Same null rule as getOutNum: unboxing a null count to a long throws a NullPointerException.
	 */
	public Long getPrintCount() {
		return printCount;
	}

	public void setPrintCount(Long printCount) {
		this.printCount = printCount;
	}

	public String getPrintStatus() {
		return printStatus;
	}

	public void setPrintStatus(String printStatus) {
		this.printStatus = printStatus;
	}

	public String getProductionVersion() {
		return productionVersion;
	}

	public void setProductionVersion(String productionVersion) {
		this.productionVersion = productionVersion;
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

	public String getQualityState() {
		return qualityState;
	}

	public void setQualityState(String qualityState) {
		this.qualityState = qualityState;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public Float getRepAirOutQuantity() {
		return repAirOutQuantity;
	}

	public void setRepAirOutQuantity(Float repAirOutQuantity) {
		this.repAirOutQuantity = repAirOutQuantity;
	}

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public String getSolidifyFlag() {
		return solidifyFlag;
	}

	public void setSolidifyFlag(String solidifyFlag) {
		this.solidifyFlag = solidifyFlag;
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

	public String getUse_State() {
		return use_State;
	}

	public void setUse_State(String use_State) {
		this.use_State = use_State;
	}

	public String getVehicles_Code() {
		return vehicles_Code;
	}

	public void setVehicles_Code(String vehicles_Code) {
		this.vehicles_Code = vehicles_Code;
	}

	/**
	 * Holds whatever text the client sent for location. No check on format or length is made here.
	 */
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getMaterialgroup() {
		return materialgroup;
	}

	public void setMaterialgroup(String materialgroup) {
		this.materialgroup = materialgroup;
	}

	public String getOuttime() {
		return outtime;
	}

	public void setOuttime(String outtime) {
		this.outtime = outtime;
	}

}
