/*
 * Holds one A_MM_ReturnglueRecord row as a set of nullable Java fields next to the ATRow kept by
 * the MESATObject base class. The getters and setters read and write only those fields and never
 * touch the ATRow, so a value set here reaches the row only if other code copies it over. The row
 * comes in through the constructor, through createNew (which asks ATRowHelper for a new row of
 * TableName), or later through SetATRow. getATDefinitionName returns the same TableName, so the
 * table a row is created for and the table the object reports match while TableName is unchanged.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 退胶记录 (return glue record)，A_MM_ReturnglueRecord 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_ReturnglueRecordDataAccess 里。
 */
public class A_MM_ReturnglueRecord extends MESATObject {

    /**
     * Pins the serialization version id at 1, so adding or removing fields does not change the id
     * the way a computed one would.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, static and not final. createNew and getATDefinitionName read it on every call, so
     * assigning a new value changes two things: the table new rows are built for, and the name
     * every instance, old or new, reports.
     */
    public static String TableName = "A_MM_ReturnglueRecord";

    /**
     * actualqty, currentqty and outputqty are boxed Float, so null means no value was set;
     * unboxing a null, as in float q = getActualqty(), throws NullPointerException. A float keeps
     * about seven significant digits, so 16777217 is held as 16777216.
     */
    private Float actualqty;
    private String barCode;
    private String batchCode;
    private String changed_By;
    /**
     * The four Time fields store and return the reference they are given; the setters make no copy
     * and do no conversion or null check.
     */
    private Time changed_Time;
    private String classId;
    private String colorMarkLineFlag;
    private String created_By;
    private Time created_Time;
    private Float currentqty;
    private String column_11;
    private String enterprise_Num;
    private String materialCode;
    private String materialSpec;
    private Float outputqty;
    private Time recordTime;
    private String record_Flag;
    private String returnType;
    /**
     * spare10 comes before spare1 here and in the accessors; field order has no effect on
     * behaviour.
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
    private Time valIdDate;
    private String vehicles_Code;

    public Float getActualqty() {
        return actualqty;
    }

    public void setActualqty(Float actualqty) {
        this.actualqty = actualqty;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getColorMarkLineFlag() {
        return colorMarkLineFlag;
    }

    public void setColorMarkLineFlag(String colorMarkLineFlag) {
        this.colorMarkLineFlag = colorMarkLineFlag;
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

    public Float getCurrentqty() {
        return currentqty;
    }

    public void setCurrentqty(Float currentqty) {
        this.currentqty = currentqty;
    }

    public String getColumn_11() {
        return column_11;
    }

    public void setColumn_11(String column_11) {
        this.column_11 = column_11;
    }

    public String getEnterprise_Num() {
        return enterprise_Num;
    }

    public void setEnterprise_Num(String enterprise_Num) {
        this.enterprise_Num = enterprise_Num;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public Float getOutputqty() {
        return outputqty;
    }

    public void setOutputqty(Float outputqty) {
        this.outputqty = outputqty;
    }

    public Time getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(Time recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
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

    public Time getValIdDate() {
        return valIdDate;
    }

    public void setValIdDate(Time valIdDate) {
        this.valIdDate = valIdDate;
    }

    public String getVehicles_Code() {
        return vehicles_Code;
    }

    public void setVehicles_Code(String vehicles_Code) {
        this.vehicles_Code = vehicles_Code;
    }

    /**
     * Replaces the inherited dgtATRow with the given row, null included, without touching the
     * fields. Values already set stay in the fields and are not carried into the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to the MESATObject constructor; every field here starts null, since nothing
     * in this class reads values out of the row.
     */
    public A_MM_ReturnglueRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * Asks ATRowHelper to create a row for the table named by TableName using the caller's
     * Functions, then wraps it; the fields start null and nothing here saves the row.
     */
    public static A_MM_ReturnglueRecord createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_ReturnglueRecord row = new A_MM_ReturnglueRecord(atRow);
        return row;
    }

    /**
     * Names the table this object maps to by returning TableName, the same value createNew hands
     * to ATRowHelper.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
