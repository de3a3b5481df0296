/*
 * Represents one A_MM_StorageArea row: a block of nullable fields, mostly String with two Float
 * counts and six Time values, beside the ATRow held by MESATObject. Accessors only move values in
 * and out of those fields; none of them reads or writes the ATRow. A row is attached at
 * construction, created fresh for TableName by createNew through ATRowHelper, or replaced with
 * SetATRow. getATDefinitionName reports TableName, so creation and the reported name use the same
 * table.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 线边库存 (storage area stock)，A_MM_StorageArea 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_MM_StorageAreaDataAccess 里。
 */
public class A_MM_StorageArea extends MESATObject {

    /**
     * Fixed serialization version id of 1, independent of the field list.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Not final: createNew and getATDefinitionName look it up on each call, so a new value
     * assigned here affects both from then on, for existing instances too.
     */
    public static String TableName = "A_MM_StorageArea";

    private String agenc_No;
    private String barCode;
    private String boxCode;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    /**
     * current_Num and ini_Num are the only numeric fields and are boxed Float. Null means unset,
     * and unboxing a null throws NullPointerException. Nothing in this class checks one against
     * the other.
     */
    private Float current_Num;
    /**
     * delayTime is one of six Time fields; each setter keeps the reference it is given, with no
     * copy, conversion or ordering check against the other times.
     */
    private Time delayTime;
    private String deliverier;
    private Time deliveryTime;
    private String equip_Code;
    private Float ini_Num;
    /**
     * A String, not a boolean, so it holds whatever text it is given and defaults to null rather
     * than false.
     */
    private String isRunOut;
    private String location;
    private String materialGroup;
    /**
     * The accessors keep this spelling, getMaterielCode and getMaterielName, while materialGroup
     * uses the other spelling. Callers and any code mapping by property name must match each
     * exactly.
     */
    private String materielCode;
    private String materielName;
    private String m_Group;
    private String m_Type;
    private String m_Units;
    private Time outputTime;
    private Time outTime;
    private String quality_Status;
    private String record_Flag;
    /**
     * spare10 precedes spare1 in both the fields and the accessors; order does not matter at run
     * time.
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
    private String specification;
    private String stockType;
    private String s_Factory;
    private String vehicles_Code;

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

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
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
     * Returns the boxed value as stored; check for null before doing arithmetic with it, since
     * auto-unboxing a null Float throws.
     */
    public Float getCurrent_Num() {
        return current_Num;
    }

    public void setCurrent_Num(Float current_Num) {
        this.current_Num = current_Num;
    }

    public Time getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Time delayTime) {
        this.delayTime = delayTime;
    }

    public String getDeliverier() {
        return deliverier;
    }

    public void setDeliverier(String deliverier) {
        this.deliverier = deliverier;
    }

    public Time getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Time deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getEquip_Code() {
        return equip_Code;
    }

    public void setEquip_Code(String equip_Code) {
        this.equip_Code = equip_Code;
    }

    public Float getIni_Num() {
        return ini_Num;
    }

    public void setIni_Num(Float ini_Num) {
        this.ini_Num = ini_Num;
    }

    public String getIsRunOut() {
        return isRunOut;
    }

    public void setIsRunOut(String isRunOut) {
        this.isRunOut = isRunOut;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getM_Group() {
        return m_Group;
    }

    public void setM_Group(String m_Group) {
        this.m_Group = m_Group;
    }

    public String getM_Type() {
        return m_Type;
    }

    public void setM_Type(String m_Type) {
        this.m_Type = m_Type;
    }

    public String getM_Units() {
        return m_Units;
    }

    public void setM_Units(String m_Units) {
        this.m_Units = m_Units;
    }

    public Time getOutputTime() {
        return outputTime;
    }

    public void setOutputTime(Time outputTime) {
        this.outputTime = outputTime;
    }

    public Time getOutTime() {
        return outTime;
    }

    public void setOutTime(Time outTime) {
        this.outTime = outTime;
    }

    public String getQuality_Status() {
        return quality_Status;
    }

    public void setQuality_Status(String quality_Status) {
        this.quality_Status = quality_Status;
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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    public String getVehicles_Code() {
        return vehicles_Code;
    }

    public void setVehicles_Code(String vehicles_Code) {
        this.vehicles_Code = vehicles_Code;
    }

    /**
     * Swaps the inherited dgtATRow for the given row with no null check; field values stay where
     * they are and are not written to the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to the base class; the fields start null whatever the row contains, as nothing
     * here copies from it.
     */
    public A_MM_StorageArea(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a new ATRow for TableName through ATRowHelper with the caller's Functions and wraps
     * it in a new instance. The row is only created here, not saved, and all fields start null.
     */
    public static A_MM_StorageArea createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_StorageArea row = new A_MM_StorageArea(atRow);
        return row;
    }

    /**
     * Returns TableName, the same value createNew passes to ATRowHelper, so the reported table and
     * the created one agree.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
