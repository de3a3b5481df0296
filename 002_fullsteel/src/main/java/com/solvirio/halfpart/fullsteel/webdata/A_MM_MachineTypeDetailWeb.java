/*
 * Carries one machine-type detail record between JSON and the A_MM_MachineTypeDetail entity.
 * ToWebData copies twelve values off an entity into a new instance, turning the two timestamps
 * into java.util.Date through DataTypeChangeHelper.FromRockWellTime. ToEntityData runs the same
 * path backwards: it starts from A_MM_MachineTypeDetail.createNew(functions) and turns the Dates
 * back through DataTypeChangeHelper.FromDate. Jackson reads and writes the annotated private
 * fields, and the two Date fields use a fixed millisecond pattern in GMT+8. The accessors hold no
 * logic, so both converters carry the same twelve values.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_MM_MachineTypeDetail;

import java.util.Date;

public class A_MM_MachineTypeDetailWeb extends BaseJsonData {
    private static final long serialVersionUID = 1L;

    /**
     * Copies each value with a plain getter-to-setter call, so strings pass through unchanged,
     * null included, while both timestamps go through FromRockWellTime. A null entityData throws
     * NullPointerException at the first getter call.
     */
    public static A_MM_MachineTypeDetailWeb ToWebData(A_MM_MachineTypeDetail entityData){
        A_MM_MachineTypeDetailWeb webData = new A_MM_MachineTypeDetailWeb();
        webData.setChanged_By(entityData.getChanged_By());
        webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
        webData.setCreated_By(entityData.getCreated_By());
        webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
        webData.setItemName(entityData.getItemName());
        webData.setObjectId(entityData.getObjectId());
        webData.setRecord_Flag(entityData.getRecord_Flag());
        webData.setSpare1_S(entityData.getSpare1_S());
        webData.setSpare2_S(entityData.getSpare2_S());
        webData.setSpare3_S(entityData.getSpare3_S());
        webData.setSpare4_S(entityData.getSpare4_S());
        webData.setSpare5_S(entityData.getSpare5_S());
        return webData;
    }

    /**
     * Each call builds a new entity from createNew(functions) instead of filling one the caller
     * holds. The incoming objectId is only set on that new object through setObjectId. Dates go
     * back through FromDate, the reverse of the conversion in ToWebData, and a null webData fails
     * at the first getter.
     */
    public static A_MM_MachineTypeDetail ToEntityData(A_MM_MachineTypeDetailWeb webData,Functions functions){
        A_MM_MachineTypeDetail entityData = A_MM_MachineTypeDetail.createNew(functions);
        entityData.setChanged_By(webData.getChanged_By());
        entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
        entityData.setCreated_By(webData.getCreated_By());
        entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
        entityData.setItemName(webData.getItemName());
        entityData.setObjectId(webData.getObjectId());
        entityData.setRecord_Flag(webData.getRecord_Flag());
        entityData.setSpare1_S(webData.getSpare1_S());
        entityData.setSpare2_S(webData.getSpare2_S());
        entityData.setSpare3_S(webData.getSpare3_S());
        entityData.setSpare4_S(webData.getSpare4_S());
        entityData.setSpare5_S(webData.getSpare5_S());
        return entityData;
    }

    @JsonProperty
    private String changed_By;
    /**
     * The text pattern has milliseconds but no offset, and the zone is fixed to GMT+8. An instant
     * at 00:00:00.000 UTC is written with time part 08:00:00.000, and incoming text in this
     * pattern is read as GMT+8 time.
     */
    @JsonProperty
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone="GMT+8")
    private Date changed_Time;
    @JsonProperty
    private String created_By;
    @JsonProperty
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone="GMT+8")
    private Date created_Time;
    @JsonProperty
    private String itemName;
    @JsonProperty
    private String objectId;
    @JsonProperty
    private String record_Flag;
    @JsonProperty
    private String spare1_S;
    @JsonProperty
    private String spare2_S;
    @JsonProperty
    private String spare3_S;
    @JsonProperty
    private String spare4_S;
    @JsonProperty
    private String spare5_S;

    public String getChanged_By() {
        return changed_By;
    }

    public void setChanged_By(String changed_By) {
        this.changed_By = changed_By;
    }

    /**
     * Returns the held Date reference itself, so a caller that mutates it also changes this
     * object's value.
     */
    public Date getChanged_Time() {
        return changed_Time;
    }

    public void setChanged_Time(Date changed_Time) {
        this.changed_Time = changed_Time;
    }

    public String getCreated_By() {
        return created_By;
    }

    public void setCreated_By(String created_By) {
        this.created_By = created_By;
    }

    public Date getCreated_Time() {
        return created_Time;
    }

    public void setCreated_Time(Date created_Time) {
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

    /**
     * Last of the five spare string slots, all of which both converters copy as-is in both
     * directions.
     */
    public void setSpare5_S(String spare5_S) {
        this.spare5_S = spare5_S;
    }
}
