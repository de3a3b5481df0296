/*
 * Keeps one plate in/out row as Java fields alongside the ATRow inherited from MESATObject. The
 * fields cover plate and RFID numbers, locations, material, batch and plan codes, shift data,
 * weight, work time and spare columns. createNew creates a row for TableName through ATRowHelper
 * and wraps it, the constructor wraps a given row, and SetATRow swaps it. The accessors never read
 * or write the row, so any copying between fields and row happens elsewhere. Every field starts
 * null, including the boxed weight.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 托盘出入库记录 (plate in/out record)，A_MM_PlateiNOutRecord 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_PlateiNOutRecordDataAccess 里。
 */
public class A_MM_PlateiNOutRecord extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Static and not final; createNew and getATDefinitionName both read its current value, so a
     * reassignment applies to all instances.
     */
    public static String TableName = "A_MM_PlateiNOutRecord";

    private String agenc_No;
    private String batch_No;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    /**
     * in_Location, out_Location and location are three independent Strings. Setting one leaves the
     * other two as they were, so nothing here keeps them consistent.
     */
    private String in_Location;
    private String location;
    private String mainId;
    private String materialGroup;
    private String materielCode;
    private String materielName;
    private String operate_Class;
    private String operate_Shift;
    /**
     * operate_Type, operate_Class and operate_Shift are free-text Strings with no allowed values
     * fixed in this class.
     */
    private String operate_Type;
    private String out_Location;
    private String plan_No;
    private String plate_No;
    private String plate_Spec;
    private String record_Flag;
    private String rfId_No;
    /**
     * Because getSAPm_Group starts with two capitals after "get", java.beans.Introspector names
     * this property SAPm_Group, not sAPm_Group like the field.
     */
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
     * Whole numbers only. A caller holding 12.7 must convert it first: Math.round gives 13, while
     * a (long) cast gives 12.
     */
    private Long weight;
    private String workId;
    /**
     * workTime is a Time value with no ordering checked against created_Time or changed_Time.
     */
    private Time workTime;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getBatch_No() {
        return batch_No;
    }

    public void setBatch_No(String batch_No) {
        this.batch_No = batch_No;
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

    public String getIn_Location() {
        return in_Location;
    }

    public void setIn_Location(String in_Location) {
        this.in_Location = in_Location;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMaterialGroup() {
        return materialGroup;
    }

    public void setMaterialGroup(String materialGroup) {
        this.materialGroup = materialGroup;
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

    public String getOperate_Class() {
        return operate_Class;
    }

    public void setOperate_Class(String operate_Class) {
        this.operate_Class = operate_Class;
    }

    public String getOperate_Shift() {
        return operate_Shift;
    }

    public void setOperate_Shift(String operate_Shift) {
        this.operate_Shift = operate_Shift;
    }

    public String getOperate_Type() {
        return operate_Type;
    }

    public void setOperate_Type(String operate_Type) {
        this.operate_Type = operate_Type;
    }

    public String getOut_Location() {
        return out_Location;
    }

    public void setOut_Location(String out_Location) {
        this.out_Location = out_Location;
    }

    public String getPlan_No() {
        return plan_No;
    }

    public void setPlan_No(String plan_No) {
        this.plan_No = plan_No;
    }

    public String getPlate_No() {
        return plate_No;
    }

    public void setPlate_No(String plate_No) {
        this.plate_No = plate_No;
    }

    public String getPlate_Spec() {
        return plate_Spec;
    }

    public void setPlate_Spec(String plate_Spec) {
        this.plate_Spec = plate_Spec;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getRfId_No() {
        return rfId_No;
    }

    public void setRfId_No(String rfId_No) {
        this.rfId_No = rfId_No;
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

    /**
     * Returns null when never set; unboxing that into a primitive long throws
     * NullPointerException.
     */
    public Long getWeight() {
        return weight;
    }

    /**
     * Accepts null, which puts the weight back to unset.
     */
    public void setWeight(Long weight) {
        this.weight = weight;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public Time getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Time workTime) {
        this.workTime = workTime;
    }

    /**
     * Replaces dgtATRow without touching the fields, so plate_No, weight and the rest still hold
     * values from before the swap.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Only passes the row to the base class; no column value reaches the fields here.
     */
    public A_MM_PlateiNOutRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a row of the TableName definition through ATRowHelper with the caller's Functions
     * and wraps it. Every field of the returned object is still null.
     */
    public static A_MM_PlateiNOutRecord createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_PlateiNOutRecord row = new A_MM_PlateiNOutRecord(atRow);
        return row;
    }

    /**
     * Returns the same TableName createNew used, so the reported definition matches the created
     * row while the static field is unchanged.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
