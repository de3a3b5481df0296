/*
 * Holds one equipment stop and alarm row as plain Java fields on top of an MESATObject, whose
 * ATRow comes from the constructor, createNew or SetATRow. createNew asks ATRowHelper for a blank
 * row of TableName and wraps it, while SetATRow swaps the wrapped row in place without touching
 * the fields. The setters change only the Java fields, and nothing in this class copies values to
 * or from the row. Five fields are Time values, one is a Long, and the rest are strings; none is
 * validated or related to another by this class.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 设备停机/报警记录 (equipment stop and alarm record)，A_EM_EquipmentStopRecord 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_EM_EquipmentStopRecordDataAccess 里。
 */
public class A_EM_EquipmentStopRecord extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * TableName is static but not final. createNew and getATDefinitionName read it at call time,
     * so any reassignment affects every instance and every later createNew.
     */
    public static String TableName = "A_EM_EquipmentStopRecord";

    private String agenc_No;
    /**
     * alarm_Count is the only numeric field. As a boxed Long it can be null, which is distinct
     * from 0, and unboxing a null value into a long throws NullPointerException.
     */
    private Long alarm_Count;
    private String alarm_Level;
    private String alarm_Value;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String downTime_Code;
    private String downTime_Detail;
    /**
     * The start and end times are independent fields, so an end time before the start time, or a
     * missing end time, is accepted as it is.
     */
    private Time downTime_ETime;
    private String downTime_Source;
    /**
     * The status, type, source and code fields are plain strings with no allowed set checked here.
     */
    private String downTime_Status;
    private Time downTime_STime;
    private String downTime_Type;
    private String equip_Code;
    private String quality_Confirmor;
    /**
     * quality_ConfirmTime and quality_Confirmor are set separately; nothing keeps one filled when
     * the other is.
     */
    private Time quality_ConfirmTime;
    /**
     * The flag is free text in this class; no value is checked or defaulted when a row is created.
     */
    private String record_Flag;
    private String reMarks;
    /**
     * Field order has no effect on how the row is mapped; spare10 sits before spare1 only in
     * declaration order.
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
    private String stopOrder;
    /**
     * sub_Equip_Code is separate from equip_Code and may be null while equip_Code is set.
     */
    private String sub_Equip_Code;
    private String s_Factory;
    private String workShop;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public Long getAlarm_Count() {
        return alarm_Count;
    }

    public void setAlarm_Count(Long alarm_Count) {
        this.alarm_Count = alarm_Count;
    }

    public String getAlarm_Level() {
        return alarm_Level;
    }

    public void setAlarm_Level(String alarm_Level) {
        this.alarm_Level = alarm_Level;
    }

    public String getAlarm_Value() {
        return alarm_Value;
    }

    public void setAlarm_Value(String alarm_Value) {
        this.alarm_Value = alarm_Value;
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

    public String getDownTime_Code() {
        return downTime_Code;
    }

    public void setDownTime_Code(String downTime_Code) {
        this.downTime_Code = downTime_Code;
    }

    public String getDownTime_Detail() {
        return downTime_Detail;
    }

    public void setDownTime_Detail(String downTime_Detail) {
        this.downTime_Detail = downTime_Detail;
    }

    public Time getDownTime_ETime() {
        return downTime_ETime;
    }

    public void setDownTime_ETime(Time downTime_ETime) {
        this.downTime_ETime = downTime_ETime;
    }

    public String getDownTime_Source() {
        return downTime_Source;
    }

    public void setDownTime_Source(String downTime_Source) {
        this.downTime_Source = downTime_Source;
    }

    public String getDownTime_Status() {
        return downTime_Status;
    }

    public void setDownTime_Status(String downTime_Status) {
        this.downTime_Status = downTime_Status;
    }

    public Time getDownTime_STime() {
        return downTime_STime;
    }

    public void setDownTime_STime(Time downTime_STime) {
        this.downTime_STime = downTime_STime;
    }

    public String getDownTime_Type() {
        return downTime_Type;
    }

    public void setDownTime_Type(String downTime_Type) {
        this.downTime_Type = downTime_Type;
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

    public void setQuality_ConfirmTime(Time quality_ConfirmTime) {
        this.quality_ConfirmTime = quality_ConfirmTime;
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

    public String getStopOrder() {
        return stopOrder;
    }

    public void setStopOrder(String stopOrder) {
        this.stopOrder = stopOrder;
    }

    public String getSub_Equip_Code() {
        return sub_Equip_Code;
    }

    public void setSub_Equip_Code(String sub_Equip_Code) {
        this.sub_Equip_Code = sub_Equip_Code;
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
     * Replaces the inherited dgtATRow directly. The previous row is dropped without any values
     * copied, and the Java fields keep their current values.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * The row goes only to MESATObject; every field stays null after construction.
     */
    public A_EM_EquipmentStopRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * The returned record wraps a new, empty row of TableName and has all fields null, including
     * alarm_Count.
     */
    public static A_EM_EquipmentStopRecord createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_EM_EquipmentStopRecord row = new A_EM_EquipmentStopRecord(atRow);
        return row;
    }

    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
