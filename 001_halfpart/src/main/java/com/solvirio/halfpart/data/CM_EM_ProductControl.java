/*
 * Holds one row of the CM_EM_ProductControl table as an MESATObject. The platform row sits in the
 * inherited dgtATRow, and a detached set of Java fields holds its columns, which only the getters
 * and setters read and write. createNew builds a fresh row for TableName through ATRowHelper and
 * wraps it, the constructor wraps a given row, and SetATRow swaps the row later. None of these
 * fills or clears the fields.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 生产管控项 (product control)，CM_EM_ProductControl 表的一行。
 * 字段与 ATRow 之间的拷贝在 CM_EM_ProductControlDataAccess 里。
 */
public class CM_EM_ProductControl extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Shared by createNew and getATDefinitionName. Because it is public and not final, reassigning
     * it redirects both for all later calls.
     */
    public static String TableName = "CM_EM_ProductControl";

    private String agenc_No;
    private String changed_By;
    /**
     * changed_Time is a String while created_Time below is a Time, so the two audit times take
     * different types. setChanged_Time accepts any text, and no time value is converted on the way
     * in or out.
     */
    private String changed_Time;
    private String controlCode;
    private String controlItem;
    private String controlMethod;
    private String controlshowType;
    private String controlSpec;
    private String controlStatus;
    private String controlType;
    private String created_By;
    private Time created_Time;
    /**
     * A plain String, like the field of the same name in CM_EM_MachineStatus; nothing in this
     * class links the two.
     */
    private String machineBarCode;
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

    public String getChanged_Time() {
        return changed_Time;
    }

    /**
     * Stores the text as given. No format is checked, so null or any string is kept unchanged.
     */
    public void setChanged_Time(String changed_Time) {
        this.changed_Time = changed_Time;
    }

    public String getControlCode() {
        return controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public String getControlItem() {
        return controlItem;
    }

    public void setControlItem(String controlItem) {
        this.controlItem = controlItem;
    }

    public String getControlMethod() {
        return controlMethod;
    }

    public void setControlMethod(String controlMethod) {
        this.controlMethod = controlMethod;
    }

    public String getControlshowType() {
        return controlshowType;
    }

    public void setControlshowType(String controlshowType) {
        this.controlshowType = controlshowType;
    }

    public String getControlSpec() {
        return controlSpec;
    }

    public void setControlSpec(String controlSpec) {
        this.controlSpec = controlSpec;
    }

    public String getControlStatus() {
        return controlStatus;
    }

    public void setControlStatus(String controlStatus) {
        this.controlStatus = controlStatus;
    }

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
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

    /**
     * Takes a Time, not a String as setChanged_Time does, so a caller copying one audit time into
     * the other must convert between the two types.
     */
    public void setCreated_Time(Time created_Time) {
        this.created_Time = created_Time;
    }

    public String getMachineBarCode() {
        return machineBarCode;
    }

    public void setMachineBarCode(String machineBarCode) {
        this.machineBarCode = machineBarCode;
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
     * Only rebinds the inherited row reference. Fields set before the call stay as they were, so
     * they may no longer match the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to MESATObject and sets no field, so all getters return null until something
     * fills them.
     */
    public CM_EM_ProductControl(ATRow atRow) {
        super(atRow);
    }

    public static CM_EM_ProductControl createNew(Functions fns) {
        // TableName is read at call time, so the row is created for whatever name the static field
        // holds then.
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        CM_EM_ProductControl row = new CM_EM_ProductControl(atRow);
        return row;
    }

    /**
     * Reports TableName, the same value createNew uses to build rows.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
