/*
 * Holds one storage-ledger record as plain Java fields wrapped around a platform ATRow handle kept
 * by the MESATObject parent. A new record starts with createNew, which asks ATRowHelper for a row
 * of the table named by TableName and wraps it. An existing row is wrapped through the
 * constructor. The getters and setters touch only the Java fields and never read or write the
 * wrapped row, so the two stay apart until the field copy described in the class comment runs.
 * getATDefinitionName reports the same TableName that createNew used, and SetATRow can later swap
 * the wrapped row without touching any field.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 库存台账 (storage ledger)，A_Sm_LedgerStorage 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_Sm_LedgerStorageDataAccess 里。
 */
public class A_Sm_LedgerStorage extends MESATObject {

    /**
     * Pinned version id for Java serialization. Without an explicit value the runtime derives one
     * from the class shape, so adding or removing one of the many fields below would otherwise
     * change it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, static and not final: createNew and getATDefinitionName both read it on every call,
     * so reassigning it at run time redirects both, for every instance, to another table name.
     */
    public static String TableName = "A_Sm_LedgerStorage";

    /**
     * Every field is a reference type with no initializer, so a record from the constructor or
     * createNew has all of them null until a setter or the row copy fills them; callers must
     * null-check before use.
     */
    private String agenc_No;
    private String assistantOperator;
    private String barCode;
    private String batchStatus;
    private String changed_By;
    /**
     * Creation and change stamps are ordinary fields: nothing in this class sets them on create or
     * on any setter call, so whoever saves the record has to fill them.
     */
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private Time delayTime;
    private String diseaseCode;
    private String equipDescription;
    private String equip_Code;
    private String firstiNOut;
    /**
     * Flag-like values such as this one, isRunOut, isrequest and half_Confirm are held as String,
     * not boolean, so tests must compare strings and handle null; no set of allowed values is
     * enforced here.
     */
    private String freezeFlag;
    private String half_Confirm;
    private String iNorOut;
    private String inventory_Status;
    private String isrequest;
    private String isRunOut;
    private String location;
    /**
     * Float keeps 24 bits of mantissa, so integers above 16777216 are not all exact: 16777217
     * stored here reads back as 16777216.0.
     */
    private Float l_Num;
    private String machineType;
    private String mainOperator;
    private String materielCode;
    private String materielName;
    private String m_Group;
    private String m_Type;
    private String m_Units;
    /**
     * outputTime and outTime are separate fields; setting one never updates the other, and no
     * ordering between any of the Time fields is checked.
     */
    private Time outputTime;
    private Time outTime;
    private String plate_Code;
    private Time productionDate;
    private String qualityBy;
    private Time qualityDate;
    private String quality_Status;
    private String record_Flag;
    private String release;
    private String rollWorker;
    private String shifts;
    /**
     * Ten free String columns with no rules of their own. spare10 is declared before spare1, which
     * changes nothing because no code here depends on field order.
     */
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
    private String specification;
    private String stockType;
    private String s_Factory;
    private String vehicles_Code;
    /**
     * Boxed so that null can mean no value; assigning getWeight() to a primitive float while it is
     * null throws NullPointerException.
     */
    private Float weight;
    private Float yl_Num;

    /**
     * Getters return the field itself with no fallback, so a value never set reads null even if
     * the wrapped row holds one.
     */
    public String getAgenc_No() {
        return agenc_No;
    }

    /**
     * Like every setter here, stores the argument as given, null included, with no trimming or
     * validation, and does not touch the wrapped ATRow.
     */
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

    public Time getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Time delayTime) {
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

    /**
     * Under the JavaBeans naming rule a name whose first two letters are capitals keeps its case,
     * so bean tools see this property as INorOut, not iNorOut, which matters for any name-based
     * mapping.
     */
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

    public Time getOutputTime() {
        return outputTime;
    }

    public void setOutputTime(Time outputTime) {
        this.outputTime = outputTime;
    }

    public Time getOutTime() {
        return outTime;
    }

    public void setOutTime(Time outTime) {
        this.outTime = outTime;
    }

    public String getPlate_Code() {
        return plate_Code;
    }

    public void setPlate_Code(String plate_Code) {
        this.plate_Code = plate_Code;
    }

    public Time getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Time productionDate) {
        this.productionDate = productionDate;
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

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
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

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getYl_Num() {
        return yl_Num;
    }

    public void setYl_Num(Float yl_Num) {
        this.yl_Num = yl_Num;
    }

    /**
     * Replaces the inherited row reference only. No field is copied either way, so after a swap
     * the Java fields still hold values from the previous row until the copy step runs again. The
     * capital S means bean introspection does not treat it as a property setter.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Wraps an existing row by handing it to the parent. No field is filled from the row here and
     * no null check is made, so all fields start null.
     */
    public A_Sm_LedgerStorage(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a blank record: ATRowHelper creates a row for TableName with the supplied Functions,
     * and the new wrapper around it has every field null. An unchecked exception thrown inside
     * createATRow propagates out, since nothing here catches it.
     */
    public static A_Sm_LedgerStorage createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_Sm_LedgerStorage row = new A_Sm_LedgerStorage(atRow);
        return row;
    }

    /**
     * Reports the table name the parent uses for this record. It reads TableName at call time, so
     * it matches the name createNew used unless TableName was reassigned in between.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
