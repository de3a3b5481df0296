/*
 * Holds one A_Int_DoubleProduction row in memory as two separate pieces of state. The first is an
 * ATRow passed up to MESATObject. The second is a flat set of private Java fields with plain
 * getters and setters. New rows come from createNew, which asks ATRowHelper for a fresh ATRow
 * under TableName and wraps it. Existing rows come in through the public constructor. The
 * accessors read and write only the Java fields, and SetATRow swaps the row reference without
 * touching them, so keeping the two in step is up to the caller.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 双复合产出接口记录 (double production record)，A_Int_DoubleProduction 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_Int_DoubleProductionDataAccess 里。
 */
public class A_Int_DoubleProduction extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * createNew and getATDefinitionName both read this static at call time. Because it is not
     * final, assigning it elsewhere changes the table every later createNew call creates rows for,
     * and the name every instance reports.
     */
    public static String TableName = "A_Int_DoubleProduction";

    /**
     * No field has an initializer, so each is null until its setter runs. Each setter only assigns
     * its field and never writes to the wrapped ATRow.
     */
    private String add_Flag;
    private String agenc_No;
    private String changebeforeSpec;
    private String changebeforevehicles;
    private String changed_By;
    /**
     * changed_Time, created_Time and productDate are the only Time fields. Like the rest, they are
     * set only through their setters, and nothing in this class stamps them with the current time.
     */
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String dot;
    private String equip_Code;
    private String formula_Index;
    private String group;
    private String isFlag;
    private String isStore;
    private String machineCode;
    private String machineName;
    private String mainId;
    /**
     * materialCode and material_Code are two independent fields with separate accessors. Setting
     * one leaves the other unchanged, so code copying this record must carry both.
     */
    private String materialCode;
    private String material_Code;
    private String material_Name;
    private Time productDate;
    private String productiongVersion;
    /**
     * Held as a String, unlike repAirOutQuantity, so any arithmetic needs the caller to parse it
     * and to handle null or non-numeric text first.
     */
    private String productWeight;
    private String quality_Status;
    private String record_Flag;
    /**
     * Boxed Float, so null can mean "not set" as distinct from 0.0f.
     */
    private Float repAirOutQuantity;
    private String serId;
    private String shift;
    private String solid_YFlag;
    /**
     * The spare fields are plain Strings with no meaning assigned in this class. Declaring spare10
     * before spare1 has no effect on behaviour.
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
    private String special_Mark;
    private String status;
    private String s_Factory;
    private String tyre_BarCode;
    private String unit;
    private String worker1_Id;
    private String worker2_Id;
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

    /**
     * Reads material_Code only. A value stored through setMaterialCode is not visible here.
     */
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

    public Time getProductDate() {
        return productDate;
    }

    public void setProductDate(Time productDate) {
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
     * Returns the stored value, possibly null. Assigning it to a float or using it in arithmetic
     * unboxes it, which throws NullPointerException when nothing was set.
     */
    public Float getRepAirOutQuantity() {
        return repAirOutQuantity;
    }

    /**
     * Accepts null, which clears the quantity back to "not set" rather than to zero.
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

    public String getWork_Order_Id() {
        return work_Order_Id;
    }

    public void setWork_Order_Id(String work_Order_Id) {
        this.work_Order_Id = work_Order_Id;
    }

    /**
     * Replaces the inherited dgtATRow reference with the given row, and a null argument is stored
     * as is. No Java field is cleared or reloaded, so after a swap the fields may still describe
     * the previous row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the existing row to the MESATObject constructor and sets none of this class's fields
     * itself. They stay null until their setters are called.
     */
    public A_Int_DoubleProduction(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a fresh ATRow for the current TableName using the caller's Functions context and
     * wraps it. Any exception from ATRowHelper reaches the caller, and the returned object has
     * none of its Java fields set by this method.
     */
    public static A_Int_DoubleProduction createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_Int_DoubleProduction row = new A_Int_DoubleProduction(atRow);
        return row;
    }

    /**
     * Returns TableName, the same value createNew passes to ATRowHelper. The reported definition
     * name therefore matches the table the new row was created for, unless TableName was
     * reassigned in between.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
