/*
 * Holds one row of the CM_EM_MachineAssistant table as an MESATObject. The inherited dgtATRow
 * carries the platform row, and the private fields are a separate Java copy of its columns. The
 * getters and setters touch only those fields and never the row, so field values and row values
 * can differ until other code copies between them. New rows come from createNew, which asks
 * ATRowHelper for an empty row of TableName and wraps it. Existing rows are wrapped through the
 * constructor or swapped in with SetATRow.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 机台人员 (machine assistant)，CM_EM_MachineAssistant 表的一行。
 * 字段与 ATRow 之间的拷贝在 CM_EM_MachineAssistantDataAccess 里。
 */
public class CM_EM_MachineAssistant extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Both createNew and getATDefinitionName read this. It is public and not final, so assigning
     * another name here changes which table every later new row is created for and which
     * definition name the object reports.
     */
    public static String TableName = "CM_EM_MachineAssistant";

    private String agenc_No;
    private String changed_By;
    /**
     * The two audit timestamps use the platform Time type, while every other column here is a
     * String. productDate is therefore plain text, and no date checking is applied to it.
     */
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    private String enterprise_Num;
    private String productClassName;
    private String productClass;
    private String productDate;
    private String production_Line_Name;
    private String record_Flag;
    private String roleType;
    private String site_Num;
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
    private String userCode;
    private String userName;

    public String getAgenc_No() {
        return agenc_No;
    }

    /**
     * Like every setter in this class, it only stores the given value in the Java field and leaves
     * the row in dgtATRow as it was. A change made here is not in the row until it is copied
     * there.
     */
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

    public String getEnterprise_Num() {
        return enterprise_Num;
    }

    public void setEnterprise_Num(String enterprise_Num) {
        this.enterprise_Num = enterprise_Num;
    }

    public String getProductClassName() {
        return productClassName;
    }

    public void setProductClassName(String productClassName) {
        this.productClassName = productClassName;
    }

    public String getProductClass() {
        return productClass;
    }

    public void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getProduction_Line_Name() {
        return production_Line_Name;
    }

    public void setProduction_Line_Name(String production_Line_Name) {
        this.production_Line_Name = production_Line_Name;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getSite_Num() {
        return site_Num;
    }

    public void setSite_Num(String site_Num) {
        this.site_Num = site_Num;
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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Replaces the inherited row reference without touching any Java field. Right after a swap,
     * the fields still hold whatever was set for the previous row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to MESATObject. This constructor sets no field, so every getter returns null
     * until the fields are filled in.
     */
    public CM_EM_MachineAssistant(ATRow atRow) {
        super(atRow);
    }

    public static CM_EM_MachineAssistant createNew(Functions fns) {
        // The new row is built from TableName as it stands at call time, together with the
        // caller's Functions context.
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        // Wrapping goes through the public constructor, so the returned object starts with all
        // fields null, the same as one wrapped from an existing row.
        CM_EM_MachineAssistant row = new CM_EM_MachineAssistant(atRow);
        return row;
    }

    /**
     * Overrides the inherited definition name with TableName, keeping it in step with the table
     * that createNew uses.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
