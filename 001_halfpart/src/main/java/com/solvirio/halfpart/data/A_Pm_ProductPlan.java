/*
 * Keeps one A_Pm_ProductPlan row as nullable Java fields next to the ATRow that MESATObject holds:
 * mostly String, with four Float quantities, one Long and five Time values. Accessors only get and
 * set those fields and never reach into the ATRow, so copying between the two is left to other
 * code. A row arrives through the constructor, is built new for TableName by createNew with
 * ATRowHelper, or is replaced by SetATRow. getATDefinitionName returns TableName, so creation and
 * the reported table name use one value.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 生产计划 (product plan)，A_Pm_ProductPlan 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_Pm_ProductPlanDataAccess 里。
 */
public class A_Pm_ProductPlan extends MESATObject {

    /**
     * Serialization version id fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public and not final; both createNew and getATDefinitionName read it at call time, so a
     * reassignment takes effect for every instance at once.
     */
    public static String TableName = "A_Pm_ProductPlan";

    private String agenc_No;
    private String buildingRecord;
    private String changed_By;
    private Time changed_Time;
    private String classCode;
    private String compangy;
    /**
     * The accessors keep this spelling as getCompangy and setCompangy, so any caller or
     * property-name mapping must use it exactly.
     */
    private String copytip;
    private String created_By;
    private Time created_Time;
    private String customerFlag;
    private String deviceCode;
    private String equip_Code;
    private String equip_OutPort;
    private String handFlag;
    private String materialCode;
    private String materialDesc;
    private String materialGroup;
    private String materialName;
    private String memo;
    /**
     * overPercent, planfinish, planQuantityconfirm and planQuantity are boxed Float: null means
     * unset, and unboxing a null throws NullPointerException. A float holds about seven
     * significant digits, so a value such as 16777217 is stored as 16777216. The class computes
     * nothing from overPercent.
     */
    private Float overPercent;
    private String parameterId;
    private String paraVersion;
    /**
     * A String, while the start and finish times are Time, so its format is whatever the caller
     * gives and it is not related to those times here.
     */
    private String planDate;
    private Time planfinishTime;
    private Float planfinish;
    private String planNo;
    /**
     * planQuantityconfirm and planQuantity are separate fields; setting one leaves the other
     * unchanged and nothing here checks one against the other.
     */
    private Float planQuantityconfirm;
    private Float planQuantity;
    private Time planstartTime;
    /**
     * The only Long field. It is boxed, so compare values with equals, since == on Long objects
     * outside -128 to 127 can fail even when the numbers match.
     */
    private Long plan_Order;
    private String productsTage;
    private String record_Flag;
    private String repiceNo;
    private String reViewer;
    /**
     * reViewTime is one of five Time fields; each setter stores the reference as given without
     * copying or checking order against planstartTime or planfinishTime.
     */
    private Time reViewTime;
    private String sAPVersion;
    /**
     * spare10 sorts ahead of spare1 in fields and accessors; the order has no run-time effect.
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
    private String status;
    private String s_Factory;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getBuildingRecord() {
        return buildingRecord;
    }

    public void setBuildingRecord(String buildingRecord) {
        this.buildingRecord = buildingRecord;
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

    public String getCompangy() {
        return compangy;
    }

    public void setCompangy(String compangy) {
        this.compangy = compangy;
    }

    public String getCopytip() {
        return copytip;
    }

    public void setCopytip(String copytip) {
        this.copytip = copytip;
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

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getEquip_Code() {
        return equip_Code;
    }

    public void setEquip_Code(String equip_Code) {
        this.equip_Code = equip_Code;
    }

    public String getEquip_OutPort() {
        return equip_OutPort;
    }

    public void setEquip_OutPort(String equip_OutPort) {
        this.equip_OutPort = equip_OutPort;
    }

    public String getHandFlag() {
        return handFlag;
    }

    public void setHandFlag(String handFlag) {
        this.handFlag = handFlag;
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

    public Float getOverPercent() {
        return overPercent;
    }

    public void setOverPercent(Float overPercent) {
        this.overPercent = overPercent;
    }

    public String getParameterId() {
        return parameterId;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public String getParaVersion() {
        return paraVersion;
    }

    public void setParaVersion(String paraVersion) {
        this.paraVersion = paraVersion;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public Time getPlanfinishTime() {
        return planfinishTime;
    }

    public void setPlanfinishTime(Time planfinishTime) {
        this.planfinishTime = planfinishTime;
    }

    public Float getPlanfinish() {
        return planfinish;
    }

    public void setPlanfinish(Float planfinish) {
        this.planfinish = planfinish;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public Float getPlanQuantityconfirm() {
        return planQuantityconfirm;
    }

    public void setPlanQuantityconfirm(Float planQuantityconfirm) {
        this.planQuantityconfirm = planQuantityconfirm;
    }

    public Float getPlanQuantity() {
        return planQuantity;
    }

    public void setPlanQuantity(Float planQuantity) {
        this.planQuantity = planQuantity;
    }

    public Time getPlanstartTime() {
        return planstartTime;
    }

    public void setPlanstartTime(Time planstartTime) {
        this.planstartTime = planstartTime;
    }

    public Long getPlan_Order() {
        return plan_Order;
    }

    public void setPlan_Order(Long plan_Order) {
        this.plan_Order = plan_Order;
    }

    public String getProductsTage() {
        return productsTage;
    }

    public void setProductsTage(String productsTage) {
        this.productsTage = productsTage;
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

    public String getReViewer() {
        return reViewer;
    }

    public void setReViewer(String reViewer) {
        this.reViewer = reViewer;
    }

    public Time getReViewTime() {
        return reViewTime;
    }

    public void setReViewTime(Time reViewTime) {
        this.reViewTime = reViewTime;
    }

    /**
     * Capitalized as SAPVersion in the accessor names. JavaBeans introspection leaves a name as is
     * when its first two letters are upper case, so it reports the property as SAPVersion, not
     * sAPVersion. Name-based mapping must use that form.
     */
    public String getSAPVersion() {
        return sAPVersion;
    }

    public void setSAPVersion(String sAPVersion) {
        this.sAPVersion = sAPVersion;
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
     * Sets the inherited dgtATRow to the given row with no null check; field values are kept and
     * are not written into the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to the base constructor; all fields begin null because nothing here reads
     * from the row.
     */
    public A_Pm_ProductPlan(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a new ATRow for TableName via ATRowHelper with the caller's Functions and wraps it;
     * the fields start null and the row is not stored by this method.
     */
    public static A_Pm_ProductPlan createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_Pm_ProductPlan row = new A_Pm_ProductPlan(atRow);
        return row;
    }

    /**
     * Returns TableName, the same value used by createNew, so the reported table matches the
     * created row's table.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
