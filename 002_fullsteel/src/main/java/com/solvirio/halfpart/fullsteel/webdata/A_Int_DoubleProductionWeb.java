/*
 * Maps one record between its entity type and a bean that Jackson serialises, with one static
 * method for each direction. ToWebData copies an entity into a new bean for output as JSON.
 * ToEntityData takes a bean that Jackson has filled from JSON and copies it into an entity from
 * createNew. Three Date fields are converted on the way, by DataTypeChangeHelper in Java and by
 * the JsonFormat pattern in the text, and repAirOutQuantity is the only number, held as a Float.
 * Every other value is a String passed through unchanged, and neither method keeps state, so calls
 * are independent.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Int_DoubleProduction;

import java.util.Date;

/**
 * JSON form of A_Int_DoubleProduction. ToWebData and ToEntityData copy the same forty-seven
 * fields, so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_Int_DoubleProductionWeb extends BaseJsonData {

	/**
	 * Fixed by hand so Java serialization does not derive it from the class layout; it stays 1
	 * through any change to the fields below.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Int_DoubleProductionWeb ToWebData(A_Int_DoubleProduction entityData)
	{
		// The setters here only assign, so the copies could run in any order. They follow the same
		// sequence as ToEntityData, which makes a field present on only one side easy to spot.
		A_Int_DoubleProductionWeb webData = new A_Int_DoubleProductionWeb();
		webData.setAdd_Flag(entityData.getAdd_Flag());
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setChangebeforeSpec(entityData.getChangebeforeSpec());
		webData.setChangebeforevehicles(entityData.getChangebeforevehicles());
		webData.setChanged_By(entityData.getChanged_By());
		// changed_Time, created_Time and productDate are the only values passed through
		// FromRockWellTime, and each result is a Date that Jackson formats with its field's
		// pattern.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setDot(entityData.getDot());
		webData.setEquip_Code(entityData.getEquip_Code());
		webData.setFormula_Index(entityData.getFormula_Index());
		webData.setGroup(entityData.getGroup());
		// isFlag is a String read through getIsFlag. Jackson strips an is prefix only from boolean
		// isXxx methods, so the key stays isFlag.
		webData.setIsFlag(entityData.getIsFlag());
		webData.setIsStore(entityData.getIsStore());
		webData.setMachineCode(entityData.getMachineCode());
		webData.setMachineName(entityData.getMachineName());
		webData.setMainId(entityData.getMainId());
		// materialCode and material_Code are two separate fields with two separate JSON keys; each
		// is copied only to its namesake, and neither fills in for the other.
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterial_Code(entityData.getMaterial_Code());
		webData.setMaterial_Name(entityData.getMaterial_Name());
		// productDate goes through FromRockWellTime like the other two times, so its JSON text
		// uses the same GMT+8 pattern.
		webData.setProductDate(DataTypeChangeHelper.FromRockWellTime(entityData.getProductDate()));
		webData.setProductiongVersion(entityData.getProductiongVersion());
		webData.setProductWeight(entityData.getProductWeight());
		webData.setQuality_Status(entityData.getQuality_Status());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		// The Float is boxed, so a null passes through here with no conversion.
		webData.setRepAirOutQuantity(entityData.getRepAirOutQuantity());
		webData.setSerId(entityData.getSerId());
		webData.setShift(entityData.getShift());
		webData.setSolid_YFlag(entityData.getSolid_YFlag());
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
		webData.setSpecial_Mark(entityData.getSpecial_Mark());
		webData.setStatus(entityData.getStatus());
		webData.setS_Factory(entityData.getS_Factory());
		webData.setTyre_BarCode(entityData.getTyre_BarCode());
		webData.setUnit(entityData.getUnit());
		webData.setWorker1_Id(entityData.getWorker1_Id());
		webData.setWorker2_Id(entityData.getWorker2_Id());
		webData.setWork_Order_Id(entityData.getWork_Order_Id());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Int_DoubleProduction ToEntityData(A_Int_DoubleProductionWeb webData, Functions functions)
	{
		// createNew runs before any read of webData, so a null webData throws a
		// NullPointerException only after createNew has already run with functions.
		A_Int_DoubleProduction entityData = A_Int_DoubleProduction.createNew(functions);
		entityData.setAdd_Flag(webData.getAdd_Flag());
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setChangebeforeSpec(webData.getChangebeforeSpec());
		entityData.setChangebeforevehicles(webData.getChangebeforevehicles());
		entityData.setChanged_By(webData.getChanged_By());
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setDot(webData.getDot());
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setFormula_Index(webData.getFormula_Index());
		entityData.setGroup(webData.getGroup());
		entityData.setIsFlag(webData.getIsFlag());
		entityData.setIsStore(webData.getIsStore());
		entityData.setMachineCode(webData.getMachineCode());
		entityData.setMachineName(webData.getMachineName());
		entityData.setMainId(webData.getMainId());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterial_Code(webData.getMaterial_Code());
		entityData.setMaterial_Name(webData.getMaterial_Name());
		// If productDate was missing from the JSON, Jackson left the field null, and that null is
		// what FromDate receives here.
		entityData.setProductDate(DataTypeChangeHelper.FromDate(webData.getProductDate()));
		entityData.setProductiongVersion(webData.getProductiongVersion());
		entityData.setProductWeight(webData.getProductWeight());
		entityData.setQuality_Status(webData.getQuality_Status());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		// The Float goes to the entity unchanged; any rounding already happened when Jackson
		// parsed the JSON number into a float.
		entityData.setRepAirOutQuantity(webData.getRepAirOutQuantity());
		entityData.setSerId(webData.getSerId());
		entityData.setShift(webData.getShift());
		entityData.setSolid_YFlag(webData.getSolid_YFlag());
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
		entityData.setSpecial_Mark(webData.getSpecial_Mark());
		entityData.setStatus(webData.getStatus());
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setTyre_BarCode(webData.getTyre_BarCode());
		entityData.setUnit(webData.getUnit());
		entityData.setWorker1_Id(webData.getWorker1_Id());
		entityData.setWorker2_Id(webData.getWorker2_Id());
		entityData.setWork_Order_Id(webData.getWork_Order_Id());
		return entityData;
	}

	@JsonProperty
	private String add_Flag;
	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String changebeforeSpec;
	@JsonProperty
	private String changebeforevehicles;
	@JsonProperty
	private String changed_By;
	/**
	 * Gives the time a text form in exactly this pattern, to the millisecond, fixed to GMT+8
	 * whatever the JVM's default zone is. An instant at 16:30:00.250 UTC is written with the time
	 * part T00:30:00.250 on the next day's date, and the offset is not written into the text.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String created_By;
	/**
	 * Same pattern and zone as changed_Time, so both times read on one clock.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String dot;
	@JsonProperty
	private String equip_Code;
	@JsonProperty
	private String formula_Index;
	@JsonProperty
	private String group;
	@JsonProperty
	private String isFlag;
	@JsonProperty
	private String isStore;
	@JsonProperty
	private String machineCode;
	@JsonProperty
	private String machineName;
	@JsonProperty
	private String mainId;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String material_Code;
	/**
	 * material_Name has no camel-case twin in this bean, so only the underscored key exists for
	 * it.
	 */
	@JsonProperty
	private String material_Name;
	/**
	 * productDate shares the GMT+8 pattern, so a product time just after 16:00 UTC shows the
	 * following day's date in the JSON.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date productDate;
	@JsonProperty
	private String productiongVersion;
	@JsonProperty
	private String productWeight;
	@JsonProperty
	private String quality_Status;
	@JsonProperty
	private String record_Flag;
	/**
	 * A Float holds about seven significant digits, so a JSON value of 123456789 is stored as
	 * 123456792, while smaller values such as 12.5 come through exactly.
	 */
	@JsonProperty
	private Float repAirOutQuantity;
	@JsonProperty
	private String serId;
	@JsonProperty
	private String shift;
	/**
	 * Jackson's name for getSolid_YFlag is solid_YFlag, since only leading capitals are
	 * lowercased, so the field and its accessors agree.
	 */
	@JsonProperty
	private String solid_YFlag;
	/**
	 * spare1 to spare10 are ten plain String slots that both methods copy one by one without
	 * change.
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
	private String special_Mark;
	@JsonProperty
	private String status;
	@JsonProperty
	private String s_Factory;
	@JsonProperty
	private String tyre_BarCode;
	@JsonProperty
	private String unit;
	/**
	 * worker1_Id and worker2_Id are two independent Strings; each is copied only to its own
	 * numbered counterpart.
	 */
	@JsonProperty
	private String worker1_Id;
	@JsonProperty
	private String worker2_Id;
	@JsonProperty
	private String work_Order_Id;

	public String getAdd_Flag() {
		return add_Flag;
	}

	public void setAdd_Flag(String add_Flag) {
		this.add_Flag = add_Flag;
	}

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getChangebeforeSpec() {
		return changebeforeSpec;
	}

	public void setChangebeforeSpec(String changebeforeSpec) {
		this.changebeforeSpec = changebeforeSpec;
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
	 * Returns the stored Date itself rather than a copy, so changing it changes this bean.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Keeps the caller's Date reference, so the bean and the caller then share one mutable object.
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

	public String getDot() {
		return dot;
	}

	public void setDot(String dot) {
		this.dot = dot;
	}

	public String getEquip_Code() {
		return equip_Code;
	}

	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	public String getFormula_Index() {
		return formula_Index;
	}

	public void setFormula_Index(String formula_Index) {
		this.formula_Index = formula_Index;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getIsFlag() {
		return isFlag;
	}

	public void setIsFlag(String isFlag) {
		this.isFlag = isFlag;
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

	/**
	 * productDate is handed out by reference, like the other two times.
	 */
	public Date getProductDate() {
		return productDate;
	}

	public void setProductDate(Date productDate) {
		this.productDate = productDate;
	}

	public String getProductiongVersion() {
		return productiongVersion;
	}

	public void setProductiongVersion(String productiongVersion) {
		this.productiongVersion = productiongVersion;
	}

	public String getProductWeight() {
		return productWeight;
	}

	public void setProductWeight(String productWeight) {
		this.productWeight = productWeight;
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

	/**
	 * Returns the boxed Float, which is null when no value was set; unboxing it to float at a call
	 * site would then throw.
	 */
	public Float getRepAirOutQuantity() {
		return repAirOutQuantity;
	}

	/**
	 * Accepts null as well as any float value, NaN and the infinities included.
	 */
	public void setRepAirOutQuantity(Float repAirOutQuantity) {
		this.repAirOutQuantity = repAirOutQuantity;
	}

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public String getShift() {
		return shift;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public String getSolid_YFlag() {
		return solid_YFlag;
	}

	public void setSolid_YFlag(String solid_YFlag) {
		this.solid_YFlag = solid_YFlag;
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

	public String getSpecial_Mark() {
		return special_Mark;
	}

	public void setSpecial_Mark(String special_Mark) {
		this.special_Mark = special_Mark;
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

	/**
	 * tyre_BarCode is copied like any other String, with no format check in either direction.
	 */
	public String getTyre_BarCode() {
		return tyre_BarCode;
	}

	public void setTyre_BarCode(String tyre_BarCode) {
		this.tyre_BarCode = tyre_BarCode;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getWorker1_Id() {
		return worker1_Id;
	}

	public void setWorker1_Id(String worker1_Id) {
		this.worker1_Id = worker1_Id;
	}

	public String getWorker2_Id() {
		return worker2_Id;
	}

	public void setWorker2_Id(String worker2_Id) {
		this.worker2_Id = worker2_Id;
	}

	/**
	 * getWork_Order_Id gives Jackson the key work_Order_Id, the same as the field name, and both
	 * mapping methods go through exactly these accessors.
	 */
	public String getWork_Order_Id() {
		return work_Order_Id;
	}

	public void setWork_Order_Id(String work_Order_Id) {
		this.work_Order_Id = work_Order_Id;
	}

}
