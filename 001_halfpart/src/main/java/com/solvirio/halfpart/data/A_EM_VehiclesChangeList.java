/*
 * Holds one row of the A_EM_VehiclesChangeList table as a MESATObject. The ATRow sits in the base
 * class and string or Time fields hold its columns. The old and new carrier codes sit beside a bar
 * code and a mainId, with audit user/time pairs and spare columns. New objects either wrap a
 * supplied ATRow or come from createNew with a fresh one. Field access never goes through the row,
 * so fields and row stay separate until copied.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 载具更换记录 (carrier change list)，A_EM_VehiclesChangeList 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_EM_VehiclesChangeListDataAccess 里。
 */
public class A_EM_VehiclesChangeList extends MESATObject {

    /**
     * A fixed serial version, stated explicitly instead of derived from the class layout.
     */
    private static final long serialVersionUID = 1L;
    /**
     * createNew and getATDefinitionName both use this value, so they always agree on the table. It
     * can be reassigned because it is not final.
     */
    public static String TableName = "A_EM_VehiclesChangeList";

    /**
     * All fields are object types that start null. None of the setters validate, so blanks and
     * nulls pass through.
     */
    private String agenc_No;
    private String barCode;
    private String changed_By;
    private Time changed_Time;
    private String created_By;
    private Time created_Time;
    /**
     * mainId is a plain string. Nothing here links it to another record or checks that such a
     * record exists.
     */
    private String mainId;
    /**
     * oldcarrierCode and newcarrierCode are separate fields. The class does not require them to
     * differ or to be set together.
     */
    private String newcarrierCode;
    private String oldcarrierCode;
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

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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
     * Returns the in-memory field, not the column value stored in the wrapped row.
     */
    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getNewcarrierCode() {
        return newcarrierCode;
    }

    /**
     * Writes only the field. The wrapped ATRow is left unchanged.
     */
    public void setNewcarrierCode(String newcarrierCode) {
        this.newcarrierCode = newcarrierCode;
    }

    public String getOldcarrierCode() {
        return oldcarrierCode;
    }

    public void setOldcarrierCode(String oldcarrierCode) {
        this.oldcarrierCode = oldcarrierCode;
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
     * Swaps the row in the inherited dgtATRow. The typed fields are untouched, so they may
     * describe a different row until refreshed.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * The row goes to MESATObject as given. No field is read from it, so all getters return null
     * at first.
     */
    public A_EM_VehiclesChangeList(ATRow atRow) {
        super(atRow);
    }

    /**
     * Obtains a new ATRow for TableName from ATRowHelper with the caller's Functions and wraps it.
     * Its fields are all null.
     */
    public static A_EM_VehiclesChangeList createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_EM_VehiclesChangeList row = new A_EM_VehiclesChangeList(atRow);
        return row;
    }

    /**
     * Gives the base class the table name taken from the shared static.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
