/*
 * Holds one row of the A_EM_VehiclesInfo table as a MESATObject. The carrier's bar code, RfId code
 * and type sit with its area, location, capacity, actual amount, batch and material details, plus
 * flags, a memo and an output time. The ATRow belongs to the base class, and every column is also
 * held in its own Java field. A caller wraps an existing row through the constructor or gets a new
 * one from createNew. Getters and setters see only the fields, so the row and fields are kept in
 * step by separate copying.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 载具信息 (carrier info)，A_EM_VehiclesInfo 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_EM_VehiclesInfoDataAccess 里。
 */
public class A_EM_VehiclesInfo extends MESATObject {

    /**
     * A constant serial version, so serialization does not depend on the computed class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The same static is used by createNew to build rows and by getATDefinitionName to report
     * them. Being non-final, a reassignment changes both for every instance.
     */
    public static String TableName = "A_EM_VehiclesInfo";

    /**
     * actual_AMount and capacity are strings, so comparing them as text gives string order, not
     * numeric order. For example, "10".compareTo("9") is negative, so "10" sorts before "9". Parse
     * them first for any numeric check.
     */
    private String actual_AMount;
    /**
     * Every field starts null. No setter checks its input, so nulls and empty strings are stored
     * as passed.
     */
    private String agenc_No;
    private String area;
    private String batchNo;
    private String capacity;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    /**
     * flag, istooling and printFlag are plain strings, not booleans. The class defines no accepted
     * values for them.
     */
    private String flag;
    private String istooling;
    private String location;
    private String materialCode;
    private String materialGroup;
    private String materialName;
    private String memo;
    /**
     * output_Time is held by the reference passed to its setter. It is not tied to created_Time or
     * changed_Time.
     */
    private Time output_Time;
    private String printFlag;
    private String record_Flag;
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
     * The bar code and RfId code are independent fields. Nothing requires either one, or requires
     * them to be unique.
     */
    private String vehicles_BarCode;
    private String vehicles_RfIdCode;
    private String vehicles_Type;

    /**
     * Returns the stored text unchanged, which is null if never set. Parse it and handle null
     * before doing arithmetic.
     */
    public String getActual_AMount() {
        return actual_AMount;
    }

    /**
     * Accepts any string, including non-numeric text. It updates only the field, not the wrapped
     * row.
     */
    public void setActual_AMount(String actual_AMount) {
        this.actual_AMount = actual_AMount;
    }

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getCapacity() {
        return capacity;
    }

    /**
     * Stores capacity as given, with no check that it is numeric or at least actual_AMount.
     */
    public void setCapacity(String capacity) {
        this.capacity = capacity;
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIstooling() {
        return istooling;
    }

    public void setIstooling(String istooling) {
        this.istooling = istooling;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialGroup() {
        return materialGroup;
    }

    public void setMaterialGroup(String materialGroup) {
        this.materialGroup = materialGroup;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Time getOutput_Time() {
        return output_Time;
    }

    public void setOutput_Time(Time output_Time) {
        this.output_Time = output_Time;
    }

    public String getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(String printFlag) {
        this.printFlag = printFlag;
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

    /**
     * Reads the field, not the ATRow, so a change made straight on the row does not show up here.
     */
    public String getVehicles_BarCode() {
        return vehicles_BarCode;
    }

    public void setVehicles_BarCode(String vehicles_BarCode) {
        this.vehicles_BarCode = vehicles_BarCode;
    }

    public String getVehicles_RfIdCode() {
        return vehicles_RfIdCode;
    }

    public void setVehicles_RfIdCode(String vehicles_RfIdCode) {
        this.vehicles_RfIdCode = vehicles_RfIdCode;
    }

    public String getVehicles_Type() {
        return vehicles_Type;
    }

    public void setVehicles_Type(String vehicles_Type) {
        this.vehicles_Type = vehicles_Type;
    }

    /**
     * Points the inherited dgtATRow at another row. The typed fields are not reloaded and still
     * hold their previous values.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to MESATObject and leaves every typed field null, so getters return nothing
     * until the fields are filled.
     */
    public A_EM_VehiclesInfo(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a fresh ATRow for TableName through ATRowHelper using the caller's Functions, and
     * wraps it. All typed fields of the result are null.
     */
    public static A_EM_VehiclesInfo createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_EM_VehiclesInfo row = new A_EM_VehiclesInfo(atRow);
        return row;
    }

    /**
     * Supplies the base class with the table name from the shared static, the same one createNew
     * used.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
