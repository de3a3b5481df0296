/*
 * Holds one row of the quality-check table as typed fields on top of an MESATObject that wraps the
 * platform ATRow. createNew asks ATRowHelper.createATRow for a fresh row of the table named by
 * TableName and wraps it through the ATRow constructor. getATDefinitionName reports the same name,
 * so creation and the reported definition both follow TableName. The accessors here only store and
 * return field values, and nothing in this class reads them from the wrapped row or writes them
 * into it. SetATRow can later swap the wrapped row without touching any field.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 质量检验记录 (quality check)，A_QM_QualityCheck 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_QM_QualityCheckDataAccess 里。
 */
public class A_QM_QualityCheck extends MESATObject {

    /**
     * Fixed serial version, so Java serialization checks this number rather than one computed from
     * the class shape; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Static and shared, so every instance, every row made by createNew and every call to
     * getATDefinitionName see the same value at that moment.
     */
    public static String TableName = "A_QM_QualityCheck";

    /**
     * All column fields use reference or boxed types, so each starts as null and null means not
     * yet set rather than a default such as 0 or an empty string.
     */
    private String agenc_No;
    private String attribute;
    private String batch_Code;
    private String caUse_CodeFour;
    private String caUse_CodeOne;
    private String caUse_Codethree;
    private String caUse_CodeTwo;
    private String changed_By;
    /**
     * The setters for the Time fields store the given reference as is, and the getters return that
     * same object, so a caller holding it shares it with this row.
     */
    private Time changed_Time;
    private String check_Point;
    private String created_By;
    private Time created_Time;
    /**
     * Boxed Long, so it may be null; unboxing, as in long n = row.getColumn_2(), throws
     * NullPointerException while it is unset.
     */
    private Long column_2;
    /**
     * Float keeps a 24-bit significand, so whole numbers above 16777216 are not all exact; for
     * example 16777217f reads back as 16777216.0.
     */
    private Float firstQuantity;
    private String is_Rck;
    private String mainId;
    private String materialCode;
    private String materialName;
    private Time oper_Time;
    private String proess;
    private String record_Flag;
    private String rfId_Code;
    private String shift_Code;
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
    private String tyre_Status_Code;
    private String worker_Id;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getBatch_Code() {
        return batch_Code;
    }

    public void setBatch_Code(String batch_Code) {
        this.batch_Code = batch_Code;
    }

    public String getCaUse_CodeFour() {
        return caUse_CodeFour;
    }

    public void setCaUse_CodeFour(String caUse_CodeFour) {
        this.caUse_CodeFour = caUse_CodeFour;
    }

    public String getCaUse_CodeOne() {
        return caUse_CodeOne;
    }

    public void setCaUse_CodeOne(String caUse_CodeOne) {
        this.caUse_CodeOne = caUse_CodeOne;
    }

    public String getCaUse_Codethree() {
        return caUse_Codethree;
    }

    public void setCaUse_Codethree(String caUse_Codethree) {
        this.caUse_Codethree = caUse_Codethree;
    }

    public String getCaUse_CodeTwo() {
        return caUse_CodeTwo;
    }

    public void setCaUse_CodeTwo(String caUse_CodeTwo) {
        this.caUse_CodeTwo = caUse_CodeTwo;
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

    public String getCheck_Point() {
        return check_Point;
    }

    public void setCheck_Point(String check_Point) {
        this.check_Point = check_Point;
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

    public Long getColumn_2() {
        return column_2;
    }

    public void setColumn_2(Long column_2) {
        this.column_2 = column_2;
    }

    /**
     * Returns null until setFirstQuantity is called with a value; test for null before arithmetic,
     * since q + 1 on a null Float throws NullPointerException.
     */
    public Float getFirstQuantity() {
        return firstQuantity;
    }

    public void setFirstQuantity(Float firstQuantity) {
        this.firstQuantity = firstQuantity;
    }

    public String getIs_Rck() {
        return is_Rck;
    }

    public void setIs_Rck(String is_Rck) {
        this.is_Rck = is_Rck;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public Time getOper_Time() {
        return oper_Time;
    }

    public void setOper_Time(Time oper_Time) {
        this.oper_Time = oper_Time;
    }

    public String getProess() {
        return proess;
    }

    public void setProess(String proess) {
        this.proess = proess;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getRfId_Code() {
        return rfId_Code;
    }

    public void setRfId_Code(String rfId_Code) {
        this.rfId_Code = rfId_Code;
    }

    public String getShift_Code() {
        return shift_Code;
    }

    public void setShift_Code(String shift_Code) {
        this.shift_Code = shift_Code;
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

    public String getTyre_Status_Code() {
        return tyre_Status_Code;
    }

    public void setTyre_Status_Code(String tyre_Status_Code) {
        this.tyre_Status_Code = tyre_Status_Code;
    }

    public String getWorker_Id() {
        return worker_Id;
    }

    public void setWorker_Id(String worker_Id) {
        this.worker_Id = worker_Id;
    }

    /**
     * Only replaces the inherited dgtATRow reference; the fields declared in this class keep their
     * current values, so they can differ from the new row until they are copied over.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Wraps an existing row through the MESATObject constructor; this constructor sets none of the
     * fields declared here, so each of them starts null.
     */
    public A_QM_QualityCheck(ATRow atRow) {
        super(atRow);
    }

    /**
     * The fns context is handed straight to ATRowHelper together with TableName; the returned
     * object wraps that new row and has every column field null.
     */
    public static A_QM_QualityCheck createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_QM_QualityCheck row = new A_QM_QualityCheck(atRow);
        return row;
    }

    /**
     * Returns TableName instead of a literal, so this name and the table used by createNew stay
     * the same string.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
