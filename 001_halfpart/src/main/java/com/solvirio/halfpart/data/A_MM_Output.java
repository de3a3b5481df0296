/*
 * Carries one production output row as Java fields beside the ATRow inherited from MESATObject.
 * The fields cover barcode, machine and material data, crew names, quantities, print and quality
 * state, flags and spare columns. createNew obtains a fresh row for TableName through ATRowHelper,
 * the constructor wraps a given row, and SetATRow replaces it. No getter or setter touches the
 * row, so fields and row stay separate until copied. Quantities are boxed Float or Long values
 * that start null and must be null-checked before unboxing.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 产出记录 (output record)，A_MM_Output 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_OutputDataAccess 里。
 */
public class A_MM_Output extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Both createNew and getATDefinitionName read this static, non-final field at call time.
     * Reassigning it affects every instance at once.
     */
    public static String TableName = "A_MM_Output";

    private String agenc_No;
    /**
     * The three assistant slots and the four curly-prefixed worker slots are independent Strings.
     * Setting one never changes another, and nothing stops the same person appearing in several of
     * them.
     */
    private String assistantOne;
    private String assistantthree;
    private String assistantTwo;
    private String barCode;
    /**
     * Separate from vehicles_Code; no setter here moves one value into the other.
     */
    private String changebeforevehicles;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String curlyassistantthree;
    private String curlyassistOne;
    private String curlyassistTwo;
    private String curlyWorker;
    private String column_11;
    private String exPortCode;
    /**
     * inputTime, outputTime and qualityDate are Time values with no order enforced among them or
     * against created_Time.
     */
    private Time inputTime;
    /**
     * Held as a String, not a boolean, so callers compare text. Its accessor is getIsStore
     * returning String, not a boolean isStore().
     */
    private String isStore;
    private String machineCode;
    private String machineName;
    private String materialCode;
    private String materialName;
    private String materSpec;
    private String operator1;
    private String outClass;
    /**
     * outFlag, outputFlag, printStatus, qualityState, solidifyFlag, record_Flag and use_State are
     * all free-text Strings. This class fixes no set of allowed values for any of them.
     */
    private String outFlag;
    private String outGroup;
    /**
     * Boxed Float, null until set. Float precision is about seven significant digits; for example,
     * 1234567.8f is held as 1234567.75.
     */
    private Float outNum;
    private String outputFlag;
    private Time outputTime;
    private String planNo;
    private String plate_Code;
    /**
     * A Long that stays null until setPrintCount is called. Nothing here increments it, so callers
     * always write the full count.
     */
    private Long printCount;
    private String printStatus;
    private String productionVersion;
    private String qualityBy;
    private Time qualityDate;
    private String qualityState;
    private String record_Flag;
    /**
     * No relation to outNum is enforced; for example, outNum 10 and repAirOutQuantity 15 are both
     * stored as given.
     */
    private Float repAirOutQuantity;
    private String serId;
    private String solidifyFlag;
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
    private String use_State;
    private String vehicles_Code;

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

    public Time getChanged_Time() {
        return changed_Time;
    }

    public void setChanged_Time(Time changed_Time) {
        this.changed_Time = changed_Time;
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

    public Time getInputTime() {
        return inputTime;
    }

    public void setInputTime(Time inputTime) {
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
     * Returns null when never set. Unboxing it into a primitive float then throws
     * NullPointerException.
     */
    public Float getOutNum() {
        return outNum;
    }

    /**
     * Takes a boxed Float, so passing null clears the quantity back to its unset state.
     */
    public void setOutNum(Float outNum) {
        this.outNum = outNum;
    }

    public String getOutputFlag() {
        return outputFlag;
    }

    public void setOutputFlag(String outputFlag) {
        this.outputFlag = outputFlag;
    }

    public Time getOutputTime() {
        return outputTime;
    }

    public void setOutputTime(Time outputTime) {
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
     * Null until set; unboxing into long throws NullPointerException in that case.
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

    public Time getQualityDate() {
        return qualityDate;
    }

    public void setQualityDate(Time qualityDate) {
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

    /**
     * Returns serId exactly as set. Nothing in this class generates or checks it for uniqueness.
     */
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

    /**
     * Overwrites the field only. The previous code is not copied into changebeforevehicles, so a
     * caller keeping it must set that field first.
     */
    public void setVehicles_Code(String vehicles_Code) {
        this.vehicles_Code = vehicles_Code;
    }

    /**
     * Points the object at a different ATRow without copying any field, so values set earlier stay
     * in place and do not reflect the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to MESATObject; the fields are not read from it and all begin null, including
     * outNum and printCount.
     */
    public A_MM_Output(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a row of the TableName definition with ATRowHelper and the caller's Functions, and
     * wraps it. The result has no field values yet.
     */
    public static A_MM_Output createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_Output row = new A_MM_Output(atRow);
        return row;
    }

    /**
     * Returns TableName, the name createNew used, so an object reports the definition its row was
     * built from unless the static field was reassigned since.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
