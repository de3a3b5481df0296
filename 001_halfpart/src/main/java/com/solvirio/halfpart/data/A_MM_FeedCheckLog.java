/*
 * Holds one A_MM_FeedCheckLog row as an ATRow wrapped by MESATObject, plus private Java fields
 * with getters and setters. createNew gets a fresh ATRow for TableName from ATRowHelper. The
 * constructor wraps one that already exists. Fields and wrapped row are independent: accessors
 * touch only fields, and SetATRow only swaps the row reference.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 投料校验日志 (feed check log)，A_MM_FeedCheckLog 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_FeedCheckLogDataAccess 里。
 */
public class A_MM_FeedCheckLog extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Read by createNew and getATDefinitionName when they run. Since it is not final, reassigning
     * it changes both for every later call.
     */
    public static String TableName = "A_MM_FeedCheckLog";

    private String barCode;
    private String changed_By;
    private Time changed_Time;
    /**
     * Stored exactly as given. The setter enforces no set of allowed results, and null is kept as
     * null.
     */
    private String checkResult;
    private String created_By;
    private Time created_Time;
    private String detailInfo;
    private String enterprise_Num;
    /**
     * A plain String field of this class. setId changes only this field, not anything in the
     * wrapped ATRow.
     */
    private String id;
    /**
     * inputTime is a Time like the created, changed and upDate stamps. Nothing here fills it in
     * automatically.
     */
    private Time inputTime;
    private String machineCode;
    /**
     * materialCode and serialMaterial are separate fields, as are barCode and serialCode. Each has
     * its own setter and none copies into another.
     */
    private String materialCode;
    private String opeRationClass;
    private String opeRationGroup;
    private String operator;
    private String record_Flag;
    private String serialCode;
    private String serialMaterial;
    /**
     * The spare Strings have no meaning in this class, and listing spare10 first changes nothing.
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
    /**
     * upDate_By and upDate_Time are a separate pair from changed_By and changed_Time, and setting
     * one pair leaves the other as it was.
     */
    private String upDate_By;
    private Time upDate_Time;
    private String vehicles_Code;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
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

    public String getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public String getEnterprise_Num() {
        return enterprise_Num;
    }

    public void setEnterprise_Num(String enterprise_Num) {
        this.enterprise_Num = enterprise_Num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Time getInputTime() {
        return inputTime;
    }

    public void setInputTime(Time inputTime) {
        this.inputTime = inputTime;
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

    public String getOpeRationClass() {
        return opeRationClass;
    }

    public void setOpeRationClass(String opeRationClass) {
        this.opeRationClass = opeRationClass;
    }

    public String getOpeRationGroup() {
        return opeRationGroup;
    }

    public void setOpeRationGroup(String opeRationGroup) {
        this.opeRationGroup = opeRationGroup;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public String getSerialMaterial() {
        return serialMaterial;
    }

    public void setSerialMaterial(String serialMaterial) {
        this.serialMaterial = serialMaterial;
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

    public String getVehicles_Code() {
        return vehicles_Code;
    }

    public void setVehicles_Code(String vehicles_Code) {
        this.vehicles_Code = vehicles_Code;
    }

    /**
     * Stores the given row, null included, as the inherited dgtATRow. The Java fields are left as
     * they were.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Gives the row to the MESATObject constructor and sets none of this class's fields.
     */
    public A_MM_FeedCheckLog(ATRow atRow) {
        super(atRow);
    }

    /**
     * Asks ATRowHelper for a new ATRow under the current TableName using the given Functions, then
     * wraps it. Any failure from ATRowHelper propagates, and no field is set here.
     */
    public static A_MM_FeedCheckLog createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_FeedCheckLog row = new A_MM_FeedCheckLog(atRow);
        return row;
    }

    /**
     * Reports TableName, which matches the table createNew used as long as TableName has not been
     * reassigned.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
