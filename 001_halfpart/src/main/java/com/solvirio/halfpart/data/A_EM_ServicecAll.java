/*
 * Holds one row of the A_EM_ServicecAll table as a MESATObject: an ATRow passed to the base class,
 * plus typed fields for its columns. Most columns are strings, four are platform Time values and
 * times is a boxed Long. Objects come either from the constructor wrapping a given ATRow or from
 * createNew, which first builds a fresh ATRow for TableName. The getters and setters read and
 * write only the Java fields, never the wrapped row, so the two sides match only after an explicit
 * copy.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 设备维修呼叫记录 (equipment service call)，A_EM_ServicecAll 表的一行。
 * 字段与 ATRow 之间的拷贝在 A_EM_ServicecAllDataAccess 里。
 */
public class A_EM_ServicecAll extends MESATObject {

    /**
     * The serial version is a fixed constant, so it does not change when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Shared by createNew and getATDefinitionName, so both name the same table. Because it is a
     * non-final static, changing it affects every instance at once.
     */
    public static String TableName = "A_EM_ServicecAll";

    /**
     * Each field starts null. The setters accept any value, including null, with no checks.
     */
    private String agenc_No;
    private String changed_By;
    private Time changed_Time;
    /**
     * confirmStatus and level are free strings. The class defines no allowed set of values for
     * either.
     */
    private String confirmStatus;
    private String created_By;
    private Time created_Time;
    /**
     * id is an ordinary String field. Nothing in this class fills it, generates it or checks it
     * for duplicates.
     */
    private String id;
    private String level;
    private String machine_Id;
    private String process;
    private String record_Flag;
    /**
     * repAire_Time, response_Time and start_Time are set independently. Nothing orders them, so a
     * response time earlier than start_Time is stored as given.
     */
    private Time repAire_Time;
    private String repAire_Type;
    private Time response_Time;
    private String response_Type;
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
    private Time start_Time;
    private String s_Factory;
    /**
     * This is a boxed Long, so an unset value is null, not 0. Unboxing it into a long before
     * setTimes has run throws a NullPointerException.
     */
    private Long times;
    private String worker_Id;
    private String worker_Name;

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

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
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
     * Reads the Java field only, so it may differ from the same column in the wrapped ATRow.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores into the field alone. The wrapped row is not updated by this call.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMachine_Id() {
        return machine_Id;
    }

    public void setMachine_Id(String machine_Id) {
        this.machine_Id = machine_Id;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public Time getRepAire_Time() {
        return repAire_Time;
    }

    public void setRepAire_Time(Time repAire_Time) {
        this.repAire_Time = repAire_Time;
    }

    public String getRepAire_Type() {
        return repAire_Type;
    }

    public void setRepAire_Type(String repAire_Type) {
        this.repAire_Type = repAire_Type;
    }

    public Time getResponse_Time() {
        return response_Time;
    }

    public void setResponse_Time(Time response_Time) {
        this.response_Time = response_Time;
    }

    public String getResponse_Type() {
        return response_Type;
    }

    public void setResponse_Type(String response_Type) {
        this.response_Type = response_Type;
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

    public Time getStart_Time() {
        return start_Time;
    }

    public void setStart_Time(Time start_Time) {
        this.start_Time = start_Time;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    /**
     * Returns the boxed value as held, which is null until set. Callers doing arithmetic must
     * handle that case.
     */
    public Long getTimes() {
        return times;
    }

    public void setTimes(Long times) {
        this.times = times;
    }

    public String getWorker_Id() {
        return worker_Id;
    }

    public void setWorker_Id(String worker_Id) {
        this.worker_Id = worker_Id;
    }

    public String getWorker_Name() {
        return worker_Name;
    }

    public void setWorker_Name(String worker_Name) {
        this.worker_Name = worker_Name;
    }

    /**
     * Points the inherited dgtATRow at a different row. The typed fields keep their current values
     * and are not reloaded from it.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes the row to the base class. The typed fields are left at null and are not read from
     * the row.
     */
    public A_EM_ServicecAll(ATRow atRow) {
        super(atRow);
    }

    /**
     * Asks ATRowHelper for a new ATRow for TableName using the given Functions, and wraps it. The
     * caller receives a row with no field values set.
     */
    public static A_EM_ServicecAll createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_EM_ServicecAll row = new A_EM_ServicecAll(atRow);
        return row;
    }

    /**
     * Reports the table name from the shared static, so it matches what createNew used.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
