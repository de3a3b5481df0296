/*
 * Holds one row of the A_EM_VehiclesDetailInfo table as a MESATObject. It pairs a carrier's bar
 * code, name and specification with one material's code, name, description and specification, plus
 * audit and spare columns. The ATRow is kept by the base class, while each column has its own Java
 * field with a getter and a setter. Rows enter through the constructor, which wraps an existing
 * ATRow, or through createNew, which makes a fresh one for TableName. The fields are never read
 * from or written to the row here, so a separate copy step is needed for them to match.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 载具明细信息 (carrier detail info)，A_EM_VehiclesDetailInfo 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_EM_VehiclesDetailInfoDataAccess 里。
 */
public class A_EM_VehiclesDetailInfo extends MESATObject {

    /**
     * The serial version is pinned to a constant rather than computed from the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Read by createNew when building a row and by getATDefinitionName when reporting it, so the
     * two always match. It is not final, so any reassignment applies to all instances.
     */
    public static String TableName = "A_EM_VehiclesDetailInfo";

    /**
     * Every field defaults to null. Setters store whatever they receive, null or empty included,
     * without checks.
     */
    private String agenc_No;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    /**
     * Material code, description, name and specification are independent strings. The class does
     * not require a name or description to go with a code.
     */
    private String materialCode;
    private String materialDescription;
    private String materialName;
    private String materialSpecification;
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
     * vehiclesName, vehiclesSpecification and vehicles_BarCode describe the carrier. Nothing here
     * checks that a bar code is present or unique.
     */
    private String vehiclesName;
    private String vehiclesSpecification;
    private String vehicles_BarCode;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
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

    /**
     * Reads the field alone. A value changed directly in the wrapped ATRow is not seen here.
     */
    public String getMaterialCode() {
        return materialCode;
    }

    /**
     * Sets the field only. The ATRow keeps its earlier column value.
     */
    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialSpecification() {
        return materialSpecification;
    }

    public void setMaterialSpecification(String materialSpecification) {
        this.materialSpecification = materialSpecification;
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

    public String getVehiclesName() {
        return vehiclesName;
    }

    public void setVehiclesName(String vehiclesName) {
        this.vehiclesName = vehiclesName;
    }

    public String getVehiclesSpecification() {
        return vehiclesSpecification;
    }

    public void setVehiclesSpecification(String vehiclesSpecification) {
        this.vehiclesSpecification = vehiclesSpecification;
    }

    /**
     * Returns null until a setter or copy step has stored a bar code.
     */
    public String getVehicles_BarCode() {
        return vehicles_BarCode;
    }

    public void setVehicles_BarCode(String vehicles_BarCode) {
        this.vehicles_BarCode = vehicles_BarCode;
    }

    /**
     * Replaces the inherited dgtATRow. The typed fields are not refreshed, so they can lag behind
     * the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to MESATObject. The typed fields are not filled from it and stay null.
     */
    public A_EM_VehiclesDetailInfo(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates an ATRow for TableName via ATRowHelper with the given Functions and wraps it. The
     * returned object has no field values set.
     */
    public static A_EM_VehiclesDetailInfo createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_EM_VehiclesDetailInfo row = new A_EM_VehiclesDetailInfo(atRow);
        return row;
    }

    /**
     * Returns the shared table name so the base class can identify the definition.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
