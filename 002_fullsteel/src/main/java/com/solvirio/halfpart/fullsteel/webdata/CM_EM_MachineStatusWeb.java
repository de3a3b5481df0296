/*
 * Converts a machine-status record between its entity form and a JSON-ready object, in both
 * directions. ToWebData reads each value of an existing entity into a fresh instance of this
 * class. ToEntityData does the reverse, writing into an entity obtained from createNew, and it
 * visits the fields in the same order. changed_Time and created_Time are the only values that are
 * converted on the way; on the web side they become Date values, which Jackson writes with a fixed
 * text pattern. Apart from the two static methods, the class is private fields behind public
 * accessors, which store and return values without any check.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;

import java.util.Date;

/**
 * JSON form of CM_EM_MachineStatus. ToWebData and ToEntityData copy the same sixty-two fields, so
 * a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class CM_EM_MachineStatusWeb extends BaseJsonData {

	/**
	 * Stays 1 when fields are added or removed. Java serialization compares this id, not the field
	 * list, when it restores an instance.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static CM_EM_MachineStatusWeb ToWebData(CM_EM_MachineStatus entityData)
	{
		// A new object on every call, so its fields start as null. Every field is then set below,
		// so none keeps that default.
		CM_EM_MachineStatusWeb webData = new CM_EM_MachineStatusWeb();
		// The lines follow the order of the field declarations below, and ToEntityData uses the
		// same order. This makes it easy to check, line by line, that both directions cover the
		// same sixty-two values.
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setAssistantOne(entityData.getAssistantOne());
		webData.setAssistantThree(entityData.getAssistantThree());
		webData.setAssistantTwo(entityData.getAssistantTwo());
		webData.setAuto_Hand(entityData.getAuto_Hand());
		webData.setChanged_By(entityData.getChanged_By());
		// The converted value is stored as a Date, which is the type the @JsonFormat on
		// changed_Time formats. If the field's type changes here, the matching FromDate call in
		// ToEntityData must change with it.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setClothLiner(entityData.getClothLiner());
		webData.setCreated_By(entityData.getCreated_By());
		// Pairs with the FromDate call for created_Time in ToEntityData, just as changed_Time
		// does.
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCurlyWorkerassistantOne(entityData.getCurlyWorkerassistantOne());
		webData.setCurlyWorkerassistThree(entityData.getCurlyWorkerassistThree());
		webData.setCurlyWorkerassistTwo(entityData.getCurlyWorkerassistTwo());
		webData.setCurlyWorker(entityData.getCurlyWorker());
		// column_4 sits between curlyWorker and equipDescription in both methods. Its position has
		// no effect, because each web setter assigns only its own field.
		webData.setColumn_4(entityData.getColumn_4());
		webData.setEquipDescription(entityData.getEquipDescription());
		webData.setFirstNum(entityData.getFirstNum());
		webData.setInWareHouseFlag(entityData.getInWareHouseFlag());
		webData.setIsplate(entityData.getIsplate());
		webData.setLastMaterialCode(entityData.getLastMaterialCode());
		webData.setLastMaterialName(entityData.getLastMaterialName());
		webData.setMachineBarCode(entityData.getMachineBarCode());
		webData.setMachineStatus(entityData.getMachineStatus());
		webData.setMachineType(entityData.getMachineType());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setMaterialSpec(entityData.getMaterialSpec());
		// material_BeyondTime and material_ParkTime are Float values and get no conversion, unlike
		// the two time fields.
		webData.setMaterial_BeyondTime(entityData.getMaterial_BeyondTime());
		webData.setMaterial_ParkTime(entityData.getMaterial_ParkTime());
		webData.setMouldCode(entityData.getMouldCode());
		webData.setOperator(entityData.getOperator());
		webData.setOrder_Code(entityData.getOrder_Code());
		webData.setOrder_Finishi(entityData.getOrder_Finishi());
		webData.setOrder_Quantity(entityData.getOrder_Quantity());
		webData.setOutQuantity(entityData.getOutQuantity());
		webData.setPlanNo(entityData.getPlanNo());
		webData.setPlanQuantity(entityData.getPlanQuantity());
		webData.setPrintQuantity(entityData.getPrintQuantity());
		webData.setProcess_Index(entityData.getProcess_Index());
		webData.setProcess(entityData.getProcess());
		webData.setProductiongver(entityData.getProductiongver());
		webData.setProductType(entityData.getProductType());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setReMarks(entityData.getReMarks());
		webData.setSAPm_Group(entityData.getSAPm_Group());
		// spare10 comes before spare1, as in the declarations. The order does not matter for the
		// same reason: each setter writes one field.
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
		webData.setWorker1_Id(entityData.getWorker1_Id());
		webData.setWorker1_Name(entityData.getWorker1_Name());
		webData.setWorker2_Id(entityData.getWorker2_Id());
		webData.setWorker2_Name(entityData.getWorker2_Name());
		webData.setWorker3_Id(entityData.getWorker3_Id());
		webData.setWorker3_Name(entityData.getWorker3_Name());
		// The result keeps no reference to entityData itself, only to the values read from its
		// getters.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static CM_EM_MachineStatus ToEntityData(CM_EM_MachineStatusWeb webData, Functions functions)
	{
		// functions is used only here, handed to createNew. Each call makes a separate entity, so
		// converting the same webData twice gives two entities.
		CM_EM_MachineStatus entityData = CM_EM_MachineStatus.createNew(functions);
		// webData is dereferenced only after createNew has run. A null webData therefore throws
		// here, after an entity has already been created.
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setAssistantOne(webData.getAssistantOne());
		entityData.setAssistantThree(webData.getAssistantThree());
		entityData.setAssistantTwo(webData.getAssistantTwo());
		entityData.setAuto_Hand(webData.getAuto_Hand());
		entityData.setChanged_By(webData.getChanged_By());
		// Turns the JSON-side Date back into the entity's time value. If the type on either side
		// changes, this call and the FromRockWellTime call in ToWebData change together.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setClothLiner(webData.getClothLiner());
		entityData.setCreated_By(webData.getCreated_By());
		// Same reverse conversion as changed_Time, and tied in the same way to the created_Time
		// line in ToWebData.
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setCurlyWorkerassistantOne(webData.getCurlyWorkerassistantOne());
		entityData.setCurlyWorkerassistThree(webData.getCurlyWorkerassistThree());
		entityData.setCurlyWorkerassistTwo(webData.getCurlyWorkerassistTwo());
		entityData.setCurlyWorker(webData.getCurlyWorker());
		entityData.setColumn_4(webData.getColumn_4());
		entityData.setEquipDescription(webData.getEquipDescription());
		// From here on every value is handed across unchanged, including the Long and Float
		// wrappers, which may be null.
		entityData.setFirstNum(webData.getFirstNum());
		entityData.setInWareHouseFlag(webData.getInWareHouseFlag());
		entityData.setIsplate(webData.getIsplate());
		entityData.setLastMaterialCode(webData.getLastMaterialCode());
		entityData.setLastMaterialName(webData.getLastMaterialName());
		entityData.setMachineBarCode(webData.getMachineBarCode());
		entityData.setMachineStatus(webData.getMachineStatus());
		entityData.setMachineType(webData.getMachineType());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setMaterialSpec(webData.getMaterialSpec());
		// The two Float fields go back unchanged, just as they came out in ToWebData.
		entityData.setMaterial_BeyondTime(webData.getMaterial_BeyondTime());
		entityData.setMaterial_ParkTime(webData.getMaterial_ParkTime());
		entityData.setMouldCode(webData.getMouldCode());
		entityData.setOperator(webData.getOperator());
		entityData.setOrder_Code(webData.getOrder_Code());
		entityData.setOrder_Finishi(webData.getOrder_Finishi());
		entityData.setOrder_Quantity(webData.getOrder_Quantity());
		entityData.setOutQuantity(webData.getOutQuantity());
		entityData.setPlanNo(webData.getPlanNo());
		entityData.setPlanQuantity(webData.getPlanQuantity());
		entityData.setPrintQuantity(webData.getPrintQuantity());
		entityData.setProcess_Index(webData.getProcess_Index());
		entityData.setProcess(webData.getProcess());
		entityData.setProductiongver(webData.getProductiongver());
		entityData.setProductType(webData.getProductType());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setReMarks(webData.getReMarks());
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
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setWorker1_Id(webData.getWorker1_Id());
		entityData.setWorker1_Name(webData.getWorker1_Name());
		entityData.setWorker2_Id(webData.getWorker2_Id());
		entityData.setWorker2_Name(webData.getWorker2_Name());
		entityData.setWorker3_Id(webData.getWorker3_Id());
		entityData.setWorker3_Name(webData.getWorker3_Name());
		// The entity is returned as built. This method makes no other call on it after the
		// setters.
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String assistantOne;
	@JsonProperty
	private String assistantThree;
	@JsonProperty
	private String assistantTwo;
	@JsonProperty
	private String auto_Hand;
	@JsonProperty
	private String changed_By;
	/**
	 * Written as text in this pattern, in GMT+8, with no offset in the text, and parsed back the
	 * same way. For example, an instant at 00:30:00.000 UTC comes out with the time part
	 * 08:30:00.000, so any reader must assume GMT+8.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String clothLiner;
	@JsonProperty
	private String created_By;
	/**
	 * Uses the same pattern and zone as changed_Time, so both time fields share one text layout in
	 * the JSON.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String curlyWorkerassistantOne;
	@JsonProperty
	private String curlyWorkerassistThree;
	@JsonProperty
	private String curlyWorkerassistTwo;
	@JsonProperty
	private String curlyWorker;
	@JsonProperty
	private String column_4;
	@JsonProperty
	private String equipDescription;
	/**
	 * A boxed Long, so a JSON document without this key leaves it null rather than zero.
	 */
	@JsonProperty
	private Long firstNum;
	@JsonProperty
	private String inWareHouseFlag;
	@JsonProperty
	private String isplate;
	@JsonProperty
	private String lastMaterialCode;
	@JsonProperty
	private String lastMaterialName;
	@JsonProperty
	private String machineBarCode;
	@JsonProperty
	private String machineStatus;
	@JsonProperty
	private String machineType;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialName;
	@JsonProperty
	private String materialSpec;
	/**
	 * Float wrapper. It stays null when the key is absent from the JSON, and the same holds for
	 * material_ParkTime.
	 */
	@JsonProperty
	private Float material_BeyondTime;
	@JsonProperty
	private Float material_ParkTime;
	@JsonProperty
	private String mouldCode;
	@JsonProperty
	private String operator;
	@JsonProperty
	private String order_Code;
	/**
	 * order_Finishi, order_Quantity, outQuantity and planQuantity are all Long wrappers and can be
	 * null.
	 */
	@JsonProperty
	private Long order_Finishi;
	@JsonProperty
	private Long order_Quantity;
	@JsonProperty
	private Long outQuantity;
	@JsonProperty
	private String planNo;
	@JsonProperty
	private Long planQuantity;
	/**
	 * Text, unlike the Long quantity fields around it.
	 */
	@JsonProperty
	private String printQuantity;
	@JsonProperty
	private String process_Index;
	@JsonProperty
	private String process;
	@JsonProperty
	private String productiongver;
	@JsonProperty
	private String productType;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String reMarks;
	@JsonProperty
	private String sAPm_Group;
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
	 * Its getter and setter use the names getS_Factory and setS_Factory, and both conversion
	 * methods call these.
	 */
	@JsonProperty
	private String s_Factory;
	/**
	 * The three worker id and name pairs are independent fields. Nothing in this class checks that
	 * an id and its name belong together.
	 */
	@JsonProperty
	private String worker1_Id;
	@JsonProperty
	private String worker1_Name;
	@JsonProperty
	private String worker2_Id;
	@JsonProperty
	private String worker2_Name;
	@JsonProperty
	private String worker3_Id;
	@JsonProperty
	private String worker3_Name;

	/**
	 * Accessors below only store and return their field. Setters accept null, and getters return
	 * whatever was last set.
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

	public String getAssistantThree() {
		return assistantThree;
	}

	public void setAssistantThree(String assistantThree) {
		this.assistantThree = assistantThree;
	}

	public String getAssistantTwo() {
		return assistantTwo;
	}

	public void setAssistantTwo(String assistantTwo) {
		this.assistantTwo = assistantTwo;
	}

	public String getAuto_Hand() {
		return auto_Hand;
	}

	public void setAuto_Hand(String auto_Hand) {
		this.auto_Hand = auto_Hand;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object changes this
	 * field too.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Keeps the caller's Date reference, so if the caller later modifies that Date, the change
	 * shows up here.
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getClothLiner() {
		return clothLiner;
	}

	public void setClothLiner(String clothLiner) {
		this.clothLiner = clothLiner;
	}

	public String getCreated_By() {
		return created_By;
	}

	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	/**
	 * Also returns the stored Date reference without copying it.
	 */
	public Date getCreated_Time() {
		return created_Time;
	}

	/**
	 * Also stores the caller's Date reference as given.
	 */
	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	public String getCurlyWorkerassistantOne() {
		return curlyWorkerassistantOne;
	}

	public void setCurlyWorkerassistantOne(String curlyWorkerassistantOne) {
		this.curlyWorkerassistantOne = curlyWorkerassistantOne;
	}

	public String getCurlyWorkerassistThree() {
		return curlyWorkerassistThree;
	}

	public void setCurlyWorkerassistThree(String curlyWorkerassistThree) {
		this.curlyWorkerassistThree = curlyWorkerassistThree;
	}

	public String getCurlyWorkerassistTwo() {
		return curlyWorkerassistTwo;
	}

	public void setCurlyWorkerassistTwo(String curlyWorkerassistTwo) {
		this.curlyWorkerassistTwo = curlyWorkerassistTwo;
	}

	public String getCurlyWorker() {
		return curlyWorker;
	}

	public void setCurlyWorker(String curlyWorker) {
		this.curlyWorker = curlyWorker;
	}

	public String getColumn_4() {
		return column_4;
	}

	public void setColumn_4(String column_4) {
		this.column_4 = column_4;
	}

	public String getEquipDescription() {
		return equipDescription;
	}

	public void setEquipDescription(String equipDescription) {
		this.equipDescription = equipDescription;
	}

	/**
	 * May return null, since the field is a wrapper with no default.
	 */
	public Long getFirstNum() {
		return firstNum;
	}

	public void setFirstNum(Long firstNum) {
		this.firstNum = firstNum;
	}

	public String getInWareHouseFlag() {
		return inWareHouseFlag;
	}

	public void setInWareHouseFlag(String inWareHouseFlag) {
		this.inWareHouseFlag = inWareHouseFlag;
	}

	public String getIsplate() {
		return isplate;
	}

	public void setIsplate(String isplate) {
		this.isplate = isplate;
	}

	public String getLastMaterialCode() {
		return lastMaterialCode;
	}

	public void setLastMaterialCode(String lastMaterialCode) {
		this.lastMaterialCode = lastMaterialCode;
	}

	public String getLastMaterialName() {
		return lastMaterialName;
	}

	public void setLastMaterialName(String lastMaterialName) {
		this.lastMaterialName = lastMaterialName;
	}

	public String getMachineBarCode() {
		return machineBarCode;
	}

	public void setMachineBarCode(String machineBarCode) {
		this.machineBarCode = machineBarCode;
	}

	public String getMachineStatus() {
		return machineStatus;
	}

	public void setMachineStatus(String machineStatus) {
		this.machineStatus = machineStatus;
	}

	public String getMachineType() {
		return machineType;
	}

	public void setMachineType(String machineType) {
		this.machineType = machineType;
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

	public String getMaterialSpec() {
		return materialSpec;
	}

	public void setMaterialSpec(String materialSpec) {
		this.materialSpec = materialSpec;
	}

	/**
	 * May return null. Callers that unbox the result to a float need a null check first.
	 */
	public Float getMaterial_BeyondTime() {
		return material_BeyondTime;
	}

	public void setMaterial_BeyondTime(Float material_BeyondTime) {
		this.material_BeyondTime = material_BeyondTime;
	}

	/**
	 * Same null behaviour as getMaterial_BeyondTime.
	 */
	public Float getMaterial_ParkTime() {
		return material_ParkTime;
	}

	public void setMaterial_ParkTime(Float material_ParkTime) {
		this.material_ParkTime = material_ParkTime;
	}

	public String getMouldCode() {
		return mouldCode;
	}

	public void setMouldCode(String mouldCode) {
		this.mouldCode = mouldCode;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOrder_Code() {
		return order_Code;
	}

	public void setOrder_Code(String order_Code) {
		this.order_Code = order_Code;
	}

	/**
	 * Returns the Long as stored, null included.
	 */
	public Long getOrder_Finishi() {
		return order_Finishi;
	}

	public void setOrder_Finishi(Long order_Finishi) {
		this.order_Finishi = order_Finishi;
	}

	public Long getOrder_Quantity() {
		return order_Quantity;
	}

	public void setOrder_Quantity(Long order_Quantity) {
		this.order_Quantity = order_Quantity;
	}

	public Long getOutQuantity() {
		return outQuantity;
	}

	public void setOutQuantity(Long outQuantity) {
		this.outQuantity = outQuantity;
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

	/**
	 * Returns text, not a number, even though the other quantities here are Long.
	 */
	public String getPrintQuantity() {
		return printQuantity;
	}

	public void setPrintQuantity(String printQuantity) {
		this.printQuantity = printQuantity;
	}

	public String getProcess_Index() {
		return process_Index;
	}

	public void setProcess_Index(String process_Index) {
		this.process_Index = process_Index;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public String getProductiongver() {
		return productiongver;
	}

	public void setProductiongver(String productiongver) {
		this.productiongver = productiongver;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getReMarks() {
		return reMarks;
	}

	public void setReMarks(String reMarks) {
		this.reMarks = reMarks;
	}

	/**
	 * Reads the field sAPm_Group. The getter name starts with SAPm, while the field name starts
	 * with sAPm.
	 */
	public String getSAPm_Group() {
		return sAPm_Group;
	}

	public void setSAPm_Group(String sAPm_Group) {
		this.sAPm_Group = sAPm_Group;
	}

	/**
	 * Each spare getter and setter passes text through unchanged.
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

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/**
	 * The worker id and name accessors are independent of one another, as their fields are.
	 */
	public String getWorker1_Id() {
		return worker1_Id;
	}

	public void setWorker1_Id(String worker1_Id) {
		this.worker1_Id = worker1_Id;
	}

	public String getWorker1_Name() {
		return worker1_Name;
	}

	public void setWorker1_Name(String worker1_Name) {
		this.worker1_Name = worker1_Name;
	}

	public String getWorker2_Id() {
		return worker2_Id;
	}

	public void setWorker2_Id(String worker2_Id) {
		this.worker2_Id = worker2_Id;
	}

	public String getWorker2_Name() {
		return worker2_Name;
	}

	public void setWorker2_Name(String worker2_Name) {
		this.worker2_Name = worker2_Name;
	}

	public String getWorker3_Id() {
		return worker3_Id;
	}

	public void setWorker3_Id(String worker3_Id) {
		this.worker3_Id = worker3_Id;
	}

	public String getWorker3_Name() {
		return worker3_Name;
	}

	/**
	 * Like every setter here, it assigns without any check.
	 */
	public void setWorker3_Name(String worker3_Name) {
		this.worker3_Name = worker3_Name;
	}

}
