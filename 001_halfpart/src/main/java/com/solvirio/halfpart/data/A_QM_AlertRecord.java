/*
 * Holds one A_QM_AlertRecord row as plain Java fields alongside the platform ATRow it wraps. An
 * instance is built either by createNew, which gets an empty row of the table named by TableName
 * from ATRowHelper, or by the constructor from an existing ATRow. Getters and setters read and
 * write only the Java fields, never the ATRow, so nothing here keeps the two in step. Three
 * columns use the platform Time type, and the rest, counts included, are Strings.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 质量报警记录 (quality alert record)，A_QM_AlertRecord 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_QM_AlertRecordDataAccess 里。
 */
public class A_QM_AlertRecord extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Public and not final: any assignment changes the name used by createNew and
     * getATDefinitionName for all instances.
     */
    public static String TableName = "A_QM_AlertRecord";

    private String agenc_No;
    /**
     * Held as text, not a number, so code that adds to the count must parse it and write it back
     * as a String.
     */
    private String alarm_Count;
    private String alarm_From;
    private String alert_Code;
    private String alert_Detail;
    private String alert_Level;
    private String alert_Status;
    private String changed_By;
    /**
     * One of three Time-typed columns, with created_Time and quality_ConfirmTime; the rest are
     * Strings.
     */
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String equip_Code;
    private String quality_Confirmor;
    private Time quality_ConfirmTime;
    private String record_Flag;
    /**
     * Ten spare text columns, declared spare10 first and then spare1 to spare9, each with a plain
     * getter and setter.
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
    private String s_Factory;
    private String workShop;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getAlarm_Count() {
        return alarm_Count;
    }

    /**
     * Accepts any text, including null or a non-numeric value; nothing here parses or checks it.
     */
    public void setAlarm_Count(String alarm_Count) {
        this.alarm_Count = alarm_Count;
    }

    public String getAlarm_From() {
        return alarm_From;
    }

    public void setAlarm_From(String alarm_From) {
        this.alarm_From = alarm_From;
    }

    public String getAlert_Code() {
        return alert_Code;
    }

    public void setAlert_Code(String alert_Code) {
        this.alert_Code = alert_Code;
    }

    public String getAlert_Detail() {
        return alert_Detail;
    }

    public void setAlert_Detail(String alert_Detail) {
        this.alert_Detail = alert_Detail;
    }

    public String getAlert_Level() {
        return alert_Level;
    }

    public void setAlert_Level(String alert_Level) {
        this.alert_Level = alert_Level;
    }

    public String getAlert_Status() {
        return alert_Status;
    }

    public void setAlert_Status(String alert_Status) {
        this.alert_Status = alert_Status;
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

    /**
     * Stores the given Time reference as passed, with no copy and no null check.
     */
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

    public String getEquip_Code() {
        return equip_Code;
    }

    public void setEquip_Code(String equip_Code) {
        this.equip_Code = equip_Code;
    }

    public String getQuality_Confirmor() {
        return quality_Confirmor;
    }

    public void setQuality_Confirmor(String quality_Confirmor) {
        this.quality_Confirmor = quality_Confirmor;
    }

    public Time getQuality_ConfirmTime() {
        return quality_ConfirmTime;
    }

    /**
     * Like the other Time setters, it keeps the reference as given and leaves the ATRow untouched.
     */
    public void setQuality_ConfirmTime(Time quality_ConfirmTime) {
        this.quality_ConfirmTime = quality_ConfirmTime;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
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

    public String getWorkShop() {
        return workShop;
    }

    public void setWorkShop(String workShop) {
        this.workShop = workShop;
    }

    /**
     * Writes the inherited dgtATRow directly without reloading the fields, so after the swap they
     * still hold whatever they held before.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to MESATObject; no column is read into the fields, which stay null until set.
     */
    public A_QM_AlertRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a fresh ATRow for TableName through ATRowHelper with the caller's Functions and wraps
     * it; every field starts null.
     */
    public static A_QM_AlertRecord createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_QM_AlertRecord row = new A_QM_AlertRecord(atRow);
        return row;
    }

    /**
     * Returns TableName, matching the string createNew passes to ATRowHelper.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
