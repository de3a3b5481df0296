/*
 * Holds one A_MM_ConsumeRecord row as a wrapped ATRow handed to MESATObject, alongside private
 * Java fields reached through getters and setters. createNew obtains a fresh ATRow from
 * ATRowHelper under TableName. The constructor wraps a row that already exists. The field
 * accessors never touch the wrapped row, and SetATRow replaces the row without touching the
 * fields. getATDefinitionName returns the same TableName createNew uses.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 物料消耗记录 (material consume record)，A_MM_ConsumeRecord 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_ConsumeRecordDataAccess 里。
 */
public class A_MM_ConsumeRecord extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * createNew and getATDefinitionName both read this non-final static when they run. Reassigning
     * it changes the table for later createNew calls and the name every instance reports.
     */
    public static String TableName = "A_MM_ConsumeRecord";

    /**
     * actualAllotNum and userNum are the only numeric fields, kept as boxed Float so they can be
     * null. bOMacCountNum, outNum and sourceNum are Strings and need parsing before any
     * arithmetic.
     */
    private Float actualAllotNum;
    private String agenc_No;
    private String barCode;
    /**
     * beginTime and endTime are Strings, not Time like the created, changed and upDate stamps.
     * This class applies no date parsing or start-before-end ordering to them.
     */
    private String beginTime;
    private String bOMacCountNum;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String endTime;
    private String feedserial;
    private String machineCode;
    /**
     * materialCode, mater_Code and subMaterialCode are three independent fields, as are barCode
     * and mater_BarCode. Setting one never fills another.
     */
    private String materialCode;
    private String mater_BarCode;
    private String mater_Code;
    private String outCode;
    private String outNum;
    private String planNo;
    private String record_Flag;
    private String sourceNum;
    /**
     * The spare Strings carry no meaning in this class, and their declaration order has no effect.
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
    private String subMaterialCode;
    private String s_Factory;
    /**
     * upDate_By and upDate_Time form a second who/when pair beside changed_By and changed_Time.
     * They are separate fields, so updating one pair leaves the other untouched.
     */
    private String upDate_By;
    private Time upDate_Time;
    private Float userNum;
    private String vehicles_Code;
    private String vehicles_In;

    public Float getActualAllotNum() {
        return actualAllotNum;
    }

    public void setActualAllotNum(Float actualAllotNum) {
        this.actualAllotNum = actualAllotNum;
    }

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Under the JavaBeans naming rule, this getter and setBOMacCountNum expose a property named
     * BOMacCountNum, not bOMacCountNum. This matters to anything that looks up bean properties by
     * name.
     */
    public String getBOMacCountNum() {
        return bOMacCountNum;
    }

    public void setBOMacCountNum(String bOMacCountNum) {
        this.bOMacCountNum = bOMacCountNum;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFeedserial() {
        return feedserial;
    }

    public void setFeedserial(String feedserial) {
        this.feedserial = feedserial;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMater_BarCode() {
        return mater_BarCode;
    }

    public void setMater_BarCode(String mater_BarCode) {
        this.mater_BarCode = mater_BarCode;
    }

    public String getMater_Code() {
        return mater_Code;
    }

    public void setMater_Code(String mater_Code) {
        this.mater_Code = mater_Code;
    }

    public String getOutCode() {
        return outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    public String getOutNum() {
        return outNum;
    }

    public void setOutNum(String outNum) {
        this.outNum = outNum;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getSourceNum() {
        return sourceNum;
    }

    public void setSourceNum(String sourceNum) {
        this.sourceNum = sourceNum;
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

    public String getSubMaterialCode() {
        return subMaterialCode;
    }

    public void setSubMaterialCode(String subMaterialCode) {
        this.subMaterialCode = subMaterialCode;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    public String getUpDate_By() {
        return upDate_By;
    }

    public void setUpDate_By(String upDate_By) {
        this.upDate_By = upDate_By;
    }

    public Time getUpDate_Time() {
        return upDate_Time;
    }

    public void setUpDate_Time(Time upDate_Time) {
        this.upDate_Time = upDate_Time;
    }

    /**
     * Returns the stored boxed value, possibly null. Unboxing it for arithmetic throws
     * NullPointerException when it was never set.
     */
    public Float getUserNum() {
        return userNum;
    }

    public void setUserNum(Float userNum) {
        this.userNum = userNum;
    }

    public String getVehicles_Code() {
        return vehicles_Code;
    }

    public void setVehicles_Code(String vehicles_Code) {
        this.vehicles_Code = vehicles_Code;
    }

    public String getVehicles_In() {
        return vehicles_In;
    }

    public void setVehicles_In(String vehicles_In) {
        this.vehicles_In = vehicles_In;
    }

    /**
     * Overwrites the inherited dgtATRow with whatever row is passed, including null. The Java
     * fields keep their values, so they may no longer match the wrapped row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to the MESATObject constructor and leaves every field of this class null.
     */
    public A_MM_ConsumeRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a new ATRow for the current TableName through ATRowHelper with the given Functions
     * and wraps it. Failures from ATRowHelper propagate unchanged, and this method sets no Java
     * field.
     */
    public static A_MM_ConsumeRecord createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_ConsumeRecord row = new A_MM_ConsumeRecord(atRow);
        return row;
    }

    /**
     * Returns the same TableName that createNew hands to ATRowHelper, so the reported name and the
     * created row's table agree while TableName is unchanged.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
