/*
 * Holds one A_Pm_ProductPlan_Middle row as plain Java fields next to the platform ATRow it wraps.
 * An instance comes from createNew, which asks ATRowHelper for a fresh row of the table named by
 * TableName, or from the constructor given an existing ATRow. The getters and setters touch only
 * the Java fields and never the ATRow, so the two stay apart until other code copies between them.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 机台当前计划中间表 (current plan per equipment)，A_Pm_ProductPlan_Middle 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_Pm_ProductPlan_MiddleDataAccess 里。
 */
public class A_Pm_ProductPlan_Middle extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Public and not final, so assigning it changes the table name that createNew and
     * getATDefinitionName use, for every instance at once.
     */
    public static String TableName = "A_Pm_ProductPlan_Middle";

    private String change_By;
    /**
     * The only column here not held as a String; it keeps the platform Time type.
     */
    private Time change_Date;
    private String equip_Code;
    private String materialCode;
    private String materialDesc;
    private String planNo;
    /**
     * Ten spare text columns, declared spare10 first and then spare1 to spare9.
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

    public String getChange_By() {
        return change_By;
    }

    public void setChange_By(String change_By) {
        this.change_By = change_By;
    }

    public Time getChange_Date() {
        return change_Date;
    }

    public void setChange_Date(Time change_Date) {
        this.change_Date = change_Date;
    }

    public String getEquip_Code() {
        return equip_Code;
    }

    public void setEquip_Code(String equip_Code) {
        this.equip_Code = equip_Code;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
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

    /**
     * Writes the inherited dgtATRow directly, so the Java fields keep their old values and must be
     * copied separately if they should match the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to MESATObject without reading any column, so every field starts null.
     */
    public A_Pm_ProductPlan_Middle(ATRow atRow) {
        super(atRow);
    }

    /**
     * Gets a new ATRow for TableName through ATRowHelper using the caller's Functions, then wraps
     * it; all fields start null.
     */
    public static A_Pm_ProductPlan_Middle createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_Pm_ProductPlan_Middle row = new A_Pm_ProductPlan_Middle(atRow);
        return row;
    }

    /**
     * Returns TableName, the same string createNew hands to ATRowHelper, so the object and its row
     * name one table definition.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
