/*
 * Holds one row of the CM_EM_MachineStatus table as an MESATObject. The platform row lives in the
 * inherited dgtATRow, and the private fields form a separate Java copy of its columns that only
 * the getters and setters read and write. Most columns are Strings, the audit times are Time, and
 * several columns are Long or Float, all boxed so each can be null. Rows enter through createNew
 * (which builds an empty row for TableName), through the constructor, or through SetATRow, and
 * none of these fills or clears the fields.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 机台状态 (machine status)，CM_EM_MachineStatus 表的一行。
 * 字段与 ATRow 之间的拷贝在 CM_EM_MachineStatusDataAccess 里。
 */
public class CM_EM_MachineStatus extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * createNew and getATDefinitionName read this on every call. Because it is public and not
     * final, a reassignment changes both for all later calls.
     */
    public static String TableName = "CM_EM_MachineStatus";

    private String agenc_No;
    /**
     * The three assistant slots are independent Strings, declared in the order One, Three, Two.
     * Nothing here keeps them filled in order, so assistantTwo may be set while assistantOne is
     * null.
     */
    private String assistantOne;
    private String assistantThree;
    private String assistantTwo;
    private String auto_Hand;
    private String changed_By;
    private Time changed_Time;
    private String clothLiner;
    private String created_By;
    private Time created_Time;
    /**
     * The spellings differ: curlyWorkerassistantOne, but curlyWorkerassistThree and
     * curlyWorkerassistTwo. Each accessor follows its own field's spelling, so
     * getCurlyWorkerassistTwo exists and getCurlyWorkerassistantTwo does not.
     */
    private String curlyWorkerassistantOne;
    private String curlyWorkerassistThree;
    private String curlyWorkerassistTwo;
    private String curlyWorker;
    private String column_4;
    private String equipDescription;
    /**
     * This is a boxed Long, so it starts as null and stays null until set. Assigning getFirstNum()
     * to a primitive long while it is null throws NullPointerException.
     */
    private Long firstNum;
    private String inWareHouseFlag;
    /**
     * Kept as a String rather than a boolean, so any text, or null, is accepted.
     */
    private String isplate;
    private String lastMaterialCode;
    private String lastMaterialName;
    private String machineBarCode;
    /**
     * Free text; this class enforces no set of allowed values.
     */
    private String machineStatus;
    private String machineType;
    private String materialCode;
    private String materialName;
    private String materialSpec;
    /**
     * Float holds about seven significant digits. For example, 0.1f reads back as 0.1 here but
     * widens to 0.10000000149011612 as a double, so compare these two columns with a tolerance
     * rather than with equals.
     */
    private Float material_BeyondTime;
    private Float material_ParkTime;
    private String mouldCode;
    private String operator;
    private String order_Code;
    /**
     * order_Finishi, order_Quantity and outQuantity are boxed Long, like firstNum. Any arithmetic
     * on them, such as getOrder_Quantity() - getOrder_Finishi(), unboxes both operands and throws
     * NullPointerException if either was never set.
     */
    private Long order_Finishi;
    private Long order_Quantity;
    private Long outQuantity;
    private String planNo;
    /**
     * planQuantity is a Long, but printQuantity on the next line is a String. A value such as "12"
     * there must go through Long.parseLong to become 12L before it can be used with the Long
     * fields.
     */
    private Long planQuantity;
    private String printQuantity;
    /**
     * process_Index is stored as text, so comparing it orders values lexically: "10" sorts before
     * "9" unless the values are padded.
     */
    private String process_Index;
    private String process;
    private String productiongver;
    private String productType;
    private String record_Flag;
    private String reMarks;
    private String sAPm_Group;
    private String spare10;
    private String spare1;
    private String spare2;
    private String spare3;
    private String spare4;
    private String spare5;
    private String spare6;
    private String spare7;
    private String spare8;
    private String spare9;
    private String s_Factory;
    /**
     * Each worker is stored as an Id field and a Name field that are set separately. Nothing here
     * keeps a pair consistent, so changing worker1_Id leaves worker1_Name as it was.
     */
    private String worker1_Id;
    private String worker1_Name;
    private String worker2_Id;
    private String worker2_Name;
    private String worker3_Id;
    private String worker3_Name;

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

    public Time getChanged_Time() {
        return changed_Time;
    }

    public void setChanged_Time(Time changed_Time) {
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

    public Time getCreated_Time() {
        return created_Time;
    }

    public void setCreated_Time(Time created_Time) {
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

    public Long getFirstNum() {
        return firstNum;
    }

    /**
     * Stores the boxed value as given, null included. No range check is made, so negative values
     * are kept too.
     */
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

    public Float getMaterial_BeyondTime() {
        return material_BeyondTime;
    }

    /**
     * Takes a Float, so a literal needs the f suffix: setMaterial_BeyondTime(2.5) does not
     * compile, while setMaterial_BeyondTime(2.5f) does.
     */
    public void setMaterial_BeyondTime(Float material_BeyondTime) {
        this.material_BeyondTime = material_BeyondTime;
    }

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

    public Long getOrder_Finishi() {
        return order_Finishi;
    }

    /**
     * Makes no check against order_Quantity; each Long setter works on its own field only.
     */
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

    public String getPrintQuantity() {
        return printQuantity;
    }

    /**
     * Accepts any text with no numeric check. The Long-typed quantity setters differ, because
     * their type already limits input to whole numbers or null.
     */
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

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    public String getWorker1_Id() {
        return worker1_Id;
    }

    /**
     * Sets only the Id half of the first worker pair, so call setWorker1_Name as well when the
     * worker changes.
     */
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

    public void setWorker3_Name(String worker3_Name) {
        this.worker3_Name = worker3_Name;
    }

    /**
     * Only rebinds the inherited row reference. All the fields, including the worker and assistant
     * names, keep the values set for the earlier row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to MESATObject and sets no field, so every getter, the Long and Float ones
     * included, returns null until set.
     */
    public CM_EM_MachineStatus(ATRow atRow) {
        super(atRow);
    }

    public static CM_EM_MachineStatus createNew(Functions fns) {
        // Uses TableName as it reads at this moment, together with the caller's Functions context,
        // to build a blank row.
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        // The wrapper comes from the same constructor used for existing rows, so its fields are
        // all null.
        CM_EM_MachineStatus row = new CM_EM_MachineStatus(atRow);
        return row;
    }

    /**
     * Returns TableName, matching the table that createNew builds rows for.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
