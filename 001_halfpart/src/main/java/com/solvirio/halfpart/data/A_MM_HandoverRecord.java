/*
 * Holds one A_MM_HandoverRecord row as an ATRow wrapped by MESATObject, alongside private Java
 * fields reached through getters and setters. New rows come from createNew via ATRowHelper under
 * TableName. Existing rows come in through the constructor. Field accessors never read or write
 * the wrapped row, and SetATRow swaps the row without touching the fields.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 交接班检查记录 (handover check record)，A_MM_HandoverRecord 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_HandoverRecordDataAccess 里。
 */
public class A_MM_HandoverRecord extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Read at call time by createNew and getATDefinitionName. Because it is not final, reassigning
     * it changes both.
     */
    public static String TableName = "A_MM_HandoverRecord";

    private String agenc_No;
    private String beginWork_Code;
    private String changed_By;
    private Time changed_Time;
    /**
     * check_Date and eff_Time are Strings, while start_Time and end_Time are Time. No parsing or
     * ordering between start and end is applied in this class.
     */
    private String check_Date;
    private String class_Id;
    private String created_By;
    private Time created_Time;
    private String eff_Time;
    private Time end_Time;
    private String equip_Code;
    /**
     * Each instance carries one itemName with one itemResult and one itemreMark. All three are set
     * independently, and any may be null.
     */
    private String itemName;
    private String itemreMark;
    private String itemResult;
    private String record_Flag;
    /**
     * The spare Strings have no meaning in this class, and their declaration order does not
     * matter.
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
    private Time start_Time;
    private String status;
    private String s_Factory;
    /**
     * user_Id and user_Name are independent fields. Setting one does not look up or change the
     * other.
     */
    private String user_Id;
    private String user_Name;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getBeginWork_Code() {
        return beginWork_Code;
    }

    public void setBeginWork_Code(String beginWork_Code) {
        this.beginWork_Code = beginWork_Code;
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

    public String getCheck_Date() {
        return check_Date;
    }

    public void setCheck_Date(String check_Date) {
        this.check_Date = check_Date;
    }

    public String getClass_Id() {
        return class_Id;
    }

    public void setClass_Id(String class_Id) {
        this.class_Id = class_Id;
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

    public String getEff_Time() {
        return eff_Time;
    }

    public void setEff_Time(String eff_Time) {
        this.eff_Time = eff_Time;
    }

    public Time getEnd_Time() {
        return end_Time;
    }

    public void setEnd_Time(Time end_Time) {
        this.end_Time = end_Time;
    }

    public String getEquip_Code() {
        return equip_Code;
    }

    public void setEquip_Code(String equip_Code) {
        this.equip_Code = equip_Code;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemreMark() {
        return itemreMark;
    }

    public void setItemreMark(String itemreMark) {
        this.itemreMark = itemreMark;
    }

    public String getItemResult() {
        return itemResult;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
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

    public Time getStart_Time() {
        return start_Time;
    }

    public void setStart_Time(Time start_Time) {
        this.start_Time = start_Time;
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

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getUser_Name() {
        return user_Name;
    }

    public void setUser_Name(String user_Name) {
        this.user_Name = user_Name;
    }

    /**
     * Replaces the inherited dgtATRow with the given row, null included. The Java fields are not
     * cleared or reloaded.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to the MESATObject constructor and leaves this class's fields null until set.
     */
    public A_MM_HandoverRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a fresh ATRow for the current TableName through ATRowHelper with the caller's
     * Functions, then wraps it. Exceptions from ATRowHelper propagate, and no field is set.
     */
    public static A_MM_HandoverRecord createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_HandoverRecord row = new A_MM_HandoverRecord(atRow);
        return row;
    }

    /**
     * Returns TableName, the same value createNew passes to ATRowHelper.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
