/*
 * Holds one A_QM_Machine_Formula row as plain Java fields alongside the platform ATRow it wraps.
 * createNew obtains an empty row of the table named by TableName from ATRowHelper, and the
 * constructor wraps an existing row. Each getter and setter works on one Java field only and never
 * reads or writes the ATRow. Every parameter value and bound, the version and isnew are Strings,
 * so any numeric or flag use needs parsing outside this class.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 机台工艺参数 (machine formula parameter)，A_QM_Machine_Formula 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_QM_Machine_FormulaDataAccess 里。
 */
public class A_QM_Machine_Formula extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Public and not final; assigning it changes the name createNew and getATDefinitionName use
     * for all instances.
     */
    public static String TableName = "A_QM_Machine_Formula";

    private String agenc_No;
    private String changed_By;
    /**
     * One of only two Time-typed columns, with created_Time; every other column is a String.
     */
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String equip_Code;
    private String equip_PLM;
    /**
     * Kept as text rather than a boolean, so a check on it compares strings.
     */
    private String isnew;
    private String logicAddress;
    private String material_Code;
    private String material_Desc;
    private String order_Plan;
    private String parameter_Id;
    /**
     * The lower, upper, standard, PLC and actual parameter values are all text, so a numeric range
     * check must parse them first: compared as Strings, "10" sorts before "9".
     */
    private String parameter_LowerValue;
    private String parameter_Name;
    private String parameter_PLCValue;
    private String parameter_StandardValue;
    private String parameter_UpperValue;
    private String parameter_Value;
    private String parmTypeCode;
    private String parmTypeName;
    /**
     * Held as text; an index used for ordering compares as a String unless parsed, so "10" would
     * come before "2".
     */
    private String processBOM_Index;
    private String production_Step;
    private String record_Flag;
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
    private String s_Factory;
    /**
     * Text, not a number, so comparing two versions as Strings orders them by characters rather
     * than value.
     */
    private String version;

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

    public String getEquip_Code() {
        return equip_Code;
    }

    public void setEquip_Code(String equip_Code) {
        this.equip_Code = equip_Code;
    }

    public String getEquip_PLM() {
        return equip_PLM;
    }

    public void setEquip_PLM(String equip_PLM) {
        this.equip_PLM = equip_PLM;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getLogicAddress() {
        return logicAddress;
    }

    public void setLogicAddress(String logicAddress) {
        this.logicAddress = logicAddress;
    }

    public String getMaterial_Code() {
        return material_Code;
    }

    public void setMaterial_Code(String material_Code) {
        this.material_Code = material_Code;
    }

    public String getMaterial_Desc() {
        return material_Desc;
    }

    public void setMaterial_Desc(String material_Desc) {
        this.material_Desc = material_Desc;
    }

    public String getOrder_Plan() {
        return order_Plan;
    }

    public void setOrder_Plan(String order_Plan) {
        this.order_Plan = order_Plan;
    }

    public String getParameter_Id() {
        return parameter_Id;
    }

    public void setParameter_Id(String parameter_Id) {
        this.parameter_Id = parameter_Id;
    }

    public String getParameter_LowerValue() {
        return parameter_LowerValue;
    }

    /**
     * Accepts any text, including null or a value above the upper bound; nothing here checks the
     * range.
     */
    public void setParameter_LowerValue(String parameter_LowerValue) {
        this.parameter_LowerValue = parameter_LowerValue;
    }

    public String getParameter_Name() {
        return parameter_Name;
    }

    public void setParameter_Name(String parameter_Name) {
        this.parameter_Name = parameter_Name;
    }

    public String getParameter_PLCValue() {
        return parameter_PLCValue;
    }

    /**
     * Like every setter in the class, it only sets the Java field; the ATRow keeps its own value
     * until other code copies it.
     */
    public void setParameter_PLCValue(String parameter_PLCValue) {
        this.parameter_PLCValue = parameter_PLCValue;
    }

    public String getParameter_StandardValue() {
        return parameter_StandardValue;
    }

    public void setParameter_StandardValue(String parameter_StandardValue) {
        this.parameter_StandardValue = parameter_StandardValue;
    }

    public String getParameter_UpperValue() {
        return parameter_UpperValue;
    }

    public void setParameter_UpperValue(String parameter_UpperValue) {
        this.parameter_UpperValue = parameter_UpperValue;
    }

    public String getParameter_Value() {
        return parameter_Value;
    }

    public void setParameter_Value(String parameter_Value) {
        this.parameter_Value = parameter_Value;
    }

    public String getParmTypeCode() {
        return parmTypeCode;
    }

    public void setParmTypeCode(String parmTypeCode) {
        this.parmTypeCode = parmTypeCode;
    }

    public String getParmTypeName() {
        return parmTypeName;
    }

    public void setParmTypeName(String parmTypeName) {
        this.parmTypeName = parmTypeName;
    }

    public String getProcessBOM_Index() {
        return processBOM_Index;
    }

    public void setProcessBOM_Index(String processBOM_Index) {
        this.processBOM_Index = processBOM_Index;
    }

    public String getProduction_Step() {
        return production_Step;
    }

    public void setProduction_Step(String production_Step) {
        this.production_Step = production_Step;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Writes the inherited dgtATRow directly and does not reload the fields, so after the swap
     * they still hold the old row's values or null.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to MESATObject; no column is read into the fields, which stay null until set.
     */
    public A_QM_Machine_Formula(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a new ATRow for TableName through ATRowHelper with the caller's Functions, then wraps
     * it; all fields start null.
     */
    public static A_QM_Machine_Formula createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_QM_Machine_Formula row = new A_QM_Machine_Formula(atRow);
        return row;
    }

    /**
     * Returns TableName, the same string createNew hands to ATRowHelper.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
