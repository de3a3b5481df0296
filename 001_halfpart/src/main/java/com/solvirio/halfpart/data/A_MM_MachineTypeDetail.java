/*
 * Maps one row of the A_MM_MachineTypeDetail table onto a MESATObject in the same way as
 * A_MM_FeedingRecord. An ATRow reaches the base class through the constructor or createNew, and
 * getATDefinitionName returns the TableName used to create it. The Column_ constants name the
 * columns in upper case and the private fields hold their values. The accessors read or write only
 * those fields, never the wrapped row.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

public class A_MM_MachineTypeDetail extends MESATObject {

    private static final long serialVersionUID = 1L;
    /**
     * Not final, so it can be reassigned; createNew and getATDefinitionName both read it on each
     * call.
     */
    public static String TableName = "A_MM_MachineTypeDetail";
    /**
     * Each constant pairs with the field of matching name below, for example Column_ItemName with
     * itemName; no code in this class reads the constants.
     */
    public static final String Column_ObjectId = "OBJECTID";
    public static final String Column_ItemName = "ITEMNAME";
    public static final String Column_Spare1_S = "SPARE1_S";
    public static final String Column_Spare2_S = "SPARE2_S";
    public static final String Column_Spare3_S = "SPARE3_S";
    public static final String Column_Spare4_S = "SPARE4_S";
    public static final String Column_Spare5_S = "SPARE5_S";
    public static final String Column_Record_Flag = "RECORD_FLAG";
    public static final String Column_Changed_By = "CHANGED_BY";
    public static final String Column_Changed_Time = "CHANGED_TIME";
    public static final String Column_Created_By = "CREATED_BY";
    public static final String Column_Created_Time = "CREATED_TIME";

    /**
     * All fields start as null; nothing in this class loads them from the ATRow.
     */
    private  String objectId;
    private  String itemName;
    private  String spare1_S;
    private  String spare2_S;
    private  String spare3_S;
    private  String spare4_S;
    private  String spare5_S;
    private  String record_Flag;
    private  String changed_By;
    /**
     * The changed and created times use the datasweep Time type, while the five spare columns are
     * all strings.
     */
    private  Time  changed_Time;
    private  String created_By;
    private  Time created_Time;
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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getSpare1_S() {
        return spare1_S;
    }

    public void setSpare1_S(String spare1_S) {
        this.spare1_S = spare1_S;
    }

    public String getSpare2_S() {
        return spare2_S;
    }

    public void setSpare2_S(String spare2_S) {
        this.spare2_S = spare2_S;
    }

    public String getSpare3_S() {
        return spare3_S;
    }

    public void setSpare3_S(String spare3_S) {
        this.spare3_S = spare3_S;
    }

    public String getSpare4_S() {
        return spare4_S;
    }

    public void setSpare4_S(String spare4_S) {
        this.spare4_S = spare4_S;
    }

    public String getSpare5_S() {
        return spare5_S;
    }

    public void setSpare5_S(String spare5_S) {
        this.spare5_S = spare5_S;
    }

    /**
     * Reassigns the inherited dgtATRow and leaves the fields above as they were, so they may no
     * longer match the new row.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes an existing row to the MESATObject constructor without reading any values from it.
     */
    public A_MM_MachineTypeDetail(ATRow atRow) {
        super(atRow);
    }

    /**
     * Creates a fresh row for TableName through ATRowHelper and wraps it with every field still
     * null; it is not saved here.
     */
    public static A_MM_MachineTypeDetail createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_MachineTypeDetail row = new A_MM_MachineTypeDetail(atRow);
        return row;
    }

    /**
     * Returns TableName so the definition name matches the one createNew used to build the row.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
