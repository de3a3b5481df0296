/*
 * Carries one A_Pm_ProductOrder row as plain nullable fields beside the ATRow stored in the
 * MESATObject base. The getters and setters work only on the fields; they neither read nor write
 * the ATRow. A row is supplied to the constructor, created new for TableName by createNew via
 * ATRowHelper, or swapped in by SetATRow, and getATDefinitionName also names the table by
 * returning TableName. The two counts are Long rather than the Float used for quantities in the
 * other row classes.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 生产订单 (product order)，A_Pm_ProductOrder 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_Pm_ProductOrderDataAccess 里。
 */
public class A_Pm_ProductOrder extends MESATObject {

    /**
     * Serialization version id held at 1 regardless of the fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Read on every call by createNew and getATDefinitionName; since it is not final, reassigning
     * it changes both for all instances.
     */
    public static String TableName = "A_Pm_ProductOrder";

    private String agenc_No;
    private String changed_By;
    private Time changed_Time;
    private String classCode;
    private String created_By;
    private Time created_Time;
    private String customerFlag;
    /**
     * end_Time and start_Time are Time references stored as given; the class keeps no ordering
     * between them.
     */
    private Time end_Time;
    private String equip_OutPort;
    private String equip_Type;
    private String material_Code;
    private String material_Desc;
    private String order_Code;
    private String paraVersion;
    private String plan_No;
    /**
     * Held as a String, unlike start_Time and end_Time, so its format is whatever the caller
     * supplies and it is not compared with those times here.
     */
    private String production_Date;
    private String production_Line;
    /**
     * quantity_Fin and quantity_Order are boxed Long, so null means unset and unboxing it throws
     * NullPointerException. Compare two values with equals, not ==: Long caches only -128 to 127,
     * so two Long objects holding 1000 can be unequal under ==. Nothing here checks quantity_Fin
     * against quantity_Order.
     */
    private Long quantity_Fin;
    private Long quantity_Order;
    private String record_Flag;
    private String repiceNo;
    private String sAPreVersion;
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
    private Time start_Time;
    private String status;
    private String s_Factory;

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

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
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

    public String getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    public Time getEnd_Time() {
        return end_Time;
    }

    public void setEnd_Time(Time end_Time) {
        this.end_Time = end_Time;
    }

    public String getEquip_OutPort() {
        return equip_OutPort;
    }

    public void setEquip_OutPort(String equip_OutPort) {
        this.equip_OutPort = equip_OutPort;
    }

    public String getEquip_Type() {
        return equip_Type;
    }

    public void setEquip_Type(String equip_Type) {
        this.equip_Type = equip_Type;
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

    public String getOrder_Code() {
        return order_Code;
    }

    public void setOrder_Code(String order_Code) {
        this.order_Code = order_Code;
    }

    public String getParaVersion() {
        return paraVersion;
    }

    public void setParaVersion(String paraVersion) {
        this.paraVersion = paraVersion;
    }

    public String getPlan_No() {
        return plan_No;
    }

    public void setPlan_No(String plan_No) {
        this.plan_No = plan_No;
    }

    public String getProduction_Date() {
        return production_Date;
    }

    public void setProduction_Date(String production_Date) {
        this.production_Date = production_Date;
    }

    public String getProduction_Line() {
        return production_Line;
    }

    public void setProduction_Line(String production_Line) {
        this.production_Line = production_Line;
    }

    public Long getQuantity_Fin() {
        return quantity_Fin;
    }

    public void setQuantity_Fin(Long quantity_Fin) {
        this.quantity_Fin = quantity_Fin;
    }

    public Long getQuantity_Order() {
        return quantity_Order;
    }

    public void setQuantity_Order(Long quantity_Order) {
        this.quantity_Order = quantity_Order;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getRepiceNo() {
        return repiceNo;
    }

    public void setRepiceNo(String repiceNo) {
        this.repiceNo = repiceNo;
    }

    /**
     * The getter capitalizes the field as SAPreVersion. JavaBeans introspection leaves a name
     * alone when its first two letters are both upper case, so it reports the property as
     * SAPreVersion rather than sAPreVersion. Name-based mapping must use that form.
     */
    public String getSAPreVersion() {
        return sAPreVersion;
    }

    public void setSAPreVersion(String sAPreVersion) {
        this.sAPreVersion = sAPreVersion;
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

    /**
     * Replaces dgtATRow directly with the given row; the fields are left unchanged and nothing is
     * copied between them and the row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Delegates to the MESATObject constructor; fields stay null since this class takes no values
     * from the row.
     */
    public A_Pm_ProductOrder(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a row for TableName through ATRowHelper with the given Functions and wraps it; the
     * instance comes back with every field null, and nothing here stores the row.
     */
    public static A_Pm_ProductOrder createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_Pm_ProductOrder row = new A_Pm_ProductOrder(atRow);
        return row;
    }

    /**
     * Returns TableName, matching the name createNew uses.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
