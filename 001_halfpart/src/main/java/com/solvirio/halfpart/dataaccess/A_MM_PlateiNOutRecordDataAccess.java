/*
 * Converts plate in/out records between the A_MM_PlateiNOutRecord entity and ATRow database rows,
 * and builds keyed write operations on the inherited BaseDataAccessService. EntityDataToATRow and
 * ATRowToEntityData copy the same thirty-six columns in opposite directions. The inherited save
 * and findPageByFilter are the only calls here that reach storage. findByLogicalKey finds a record
 * by AGENC_NO, MAINID and S_FACTORY, and updateOrSave, insert and deleteLogical call it before
 * writing. Every write path sets RECORD_FLAG just before saving: "A" for saves and inserts and "D"
 * for logical deletes, so no method here removes a row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;
import com.solvirio.halfpart.filter.A_MM_PlateiNOutRecordFilter;

import java.util.List;

/**
 * Binds the generic base service to this entity and filter type, so findPageByFilter yields typed
 * lists, while the results of save are still cast back to A_MM_PlateiNOutRecord below.
 */
public class A_MM_PlateiNOutRecordDataAccess extends BaseDataAccessService<A_MM_PlateiNOutRecord, A_MM_PlateiNOutRecordFilter> {

    /**
     * The Functions handle reaches ATRowHelper.createATRow through getFunctions, and the Server is
     * what each key filter is built on through getServer.
     */
    public A_MM_PlateiNOutRecordDataAccess (Functions functions, Server server) {
        super(functions, server);
    }

    /**
     * Writes every entity field into the given row under its column name without checking for
     * null, and returns that same row object, so the caller's row already holds the values.
     */
    public ATRow EntityDataToATRow(A_MM_PlateiNOutRecord data,ATRow aTRow)
    {
    aTRow.setValue("AGENC_NO",data.getAgenc_No());
    aTRow.setValue("BATCH_NO",data.getBatch_No());
    aTRow.setValue("CHANGED_BY",data.getChanged_By());
    aTRow.setValue("CHANGED_TIME",data.getChanged_Time());
    aTRow.setValue("CREATED_BY",data.getCreated_By());
    aTRow.setValue("CREATED_TIME",data.getCreated_Time());
    aTRow.setValue("IN_LOCATION",data.getIn_Location());
    aTRow.setValue("LOCATION",data.getLocation());
    aTRow.setValue("MAINID",data.getMainId());
    aTRow.setValue("MATERIALGROUP",data.getMaterialGroup());
    aTRow.setValue("MATERIELCODE",data.getMaterielCode());
    aTRow.setValue("MATERIELNAME",data.getMaterielName());
    aTRow.setValue("OPERATE_CLASS",data.getOperate_Class());
    aTRow.setValue("OPERATE_SHIFT",data.getOperate_Shift());
    aTRow.setValue("OPERATE_TYPE",data.getOperate_Type());
    aTRow.setValue("OUT_LOCATION",data.getOut_Location());
    aTRow.setValue("PLAN_NO",data.getPlan_No());
    aTRow.setValue("PLATE_NO",data.getPlate_No());
    aTRow.setValue("PLATE_SPEC",data.getPlate_Spec());
    aTRow.setValue("RECORD_FLAG",data.getRecord_Flag());
    aTRow.setValue("RFID_NO",data.getRfId_No());
    aTRow.setValue("SAPM_GROUP",data.getSAPm_Group());
    aTRow.setValue("SPARE10",data.getSpare10());
    aTRow.setValue("SPARE1",data.getSpare1());
    aTRow.setValue("SPARE2",data.getSpare2());
    aTRow.setValue("SPARE3",data.getSpare3());
    aTRow.setValue("SPARE4",data.getSpare4());
    aTRow.setValue("SPARE5",data.getSpare5());
    aTRow.setValue("SPARE6",data.getSpare6());
    aTRow.setValue("SPARE7",data.getSpare7());
    aTRow.setValue("SPARE8",data.getSpare8());
    aTRow.setValue("SPARE9",data.getSpare9());
    aTRow.setValue("S_FACTORY",data.getS_Factory());
    // WEIGHT is written as the entity holds it, but ATRowToEntityData reads it back with a Long
    // cast, so both sides must agree on that type.
    aTRow.setValue("WEIGHT",data.getWeight());
    aTRow.setValue("WORKID",data.getWorkId());
    aTRow.setValue("WORKTIME",data.getWorkTime());
    return aTRow;
    }

    /**
     * Builds an entity around the given row, then copies each non-null column into it: text
     * columns through toString, and time columns and WEIGHT through direct casts.
     */
    public A_MM_PlateiNOutRecord ATRowToEntityData(ATRow aTRow)
    {
    A_MM_PlateiNOutRecord data = new A_MM_PlateiNOutRecord(aTRow);
    // 获取数据层ATRow的值

    Object object=null;
    object=aTRow.getValue("AGENC_NO");
    // A null column skips its setter, so that field keeps whatever value the constructor gave it;
    // the same guard repeats for every column below.
    if(object != null)
    {
    data.setAgenc_No(object.toString());
    }

    object=aTRow.getValue("BATCH_NO");
    if(object != null)
    {
    data.setBatch_No(object.toString());
    }

    object=aTRow.getValue("CHANGED_BY");
    if(object != null)
    {
    data.setChanged_By(object.toString());
    }

    object=aTRow.getValue("CHANGED_TIME");
    if(object != null)
    {
    // A non-null value that is not a Time throws ClassCastException here, unlike the toString
    // columns, which accept any type.
    data.setChanged_Time((com.datasweep.compatibility.ui.Time)object);
    }

    object=aTRow.getValue("CREATED_BY");
    if(object != null)
    {
    data.setCreated_By(object.toString());
    }

    object=aTRow.getValue("CREATED_TIME");
    if(object != null)
    {
    data.setCreated_Time((com.datasweep.compatibility.ui.Time)object);
    }

    object=aTRow.getValue("IN_LOCATION");
    if(object != null)
    {
    data.setIn_Location(object.toString());
    }

    object=aTRow.getValue("LOCATION");
    if(object != null)
    {
    data.setLocation(object.toString());
    }

    object=aTRow.getValue("MAINID");
    if(object != null)
    {
    data.setMainId(object.toString());
    }

    object=aTRow.getValue("MATERIALGROUP");
    if(object != null)
    {
    data.setMaterialGroup(object.toString());
    }

    object=aTRow.getValue("MATERIELCODE");
    if(object != null)
    {
    data.setMaterielCode(object.toString());
    }

    object=aTRow.getValue("MATERIELNAME");
    if(object != null)
    {
    data.setMaterielName(object.toString());
    }

    object=aTRow.getValue("OPERATE_CLASS");
    if(object != null)
    {
    data.setOperate_Class(object.toString());
    }

    object=aTRow.getValue("OPERATE_SHIFT");
    if(object != null)
    {
    data.setOperate_Shift(object.toString());
    }

    object=aTRow.getValue("OPERATE_TYPE");
    if(object != null)
    {
    data.setOperate_Type(object.toString());
    }

    object=aTRow.getValue("OUT_LOCATION");
    if(object != null)
    {
    data.setOut_Location(object.toString());
    }

    object=aTRow.getValue("PLAN_NO");
    if(object != null)
    {
    data.setPlan_No(object.toString());
    }

    object=aTRow.getValue("PLATE_NO");
    if(object != null)
    {
    data.setPlate_No(object.toString());
    }

    object=aTRow.getValue("PLATE_SPEC");
    if(object != null)
    {
    data.setPlate_Spec(object.toString());
    }

    object=aTRow.getValue("RECORD_FLAG");
    if(object != null)
    {
    data.setRecord_Flag(object.toString());
    }

    object=aTRow.getValue("RFID_NO");
    if(object != null)
    {
    data.setRfId_No(object.toString());
    }

    object=aTRow.getValue("SAPM_GROUP");
    if(object != null)
    {
    data.setSAPm_Group(object.toString());
    }

    object=aTRow.getValue("SPARE10");
    if(object != null)
    {
    data.setSpare10(object.toString());
    }

    object=aTRow.getValue("SPARE1");
    if(object != null)
    {
    data.setSpare1(object.toString());
    }

    object=aTRow.getValue("SPARE2");
    if(object != null)
    {
    data.setSpare2(object.toString());
    }

    object=aTRow.getValue("SPARE3");
    if(object != null)
    {
    data.setSpare3(object.toString());
    }

    object=aTRow.getValue("SPARE4");
    if(object != null)
    {
    data.setSpare4(object.toString());
    }

    object=aTRow.getValue("SPARE5");
    if(object != null)
    {
    data.setSpare5(object.toString());
    }

    object=aTRow.getValue("SPARE6");
    if(object != null)
    {
    data.setSpare6(object.toString());
    }

    object=aTRow.getValue("SPARE7");
    if(object != null)
    {
    data.setSpare7(object.toString());
    }

    object=aTRow.getValue("SPARE8");
    if(object != null)
    {
    data.setSpare8(object.toString());
    }

    object=aTRow.getValue("SPARE9");
    if(object != null)
    {
    data.setSpare9(object.toString());
    }

    object=aTRow.getValue("S_FACTORY");
    if(object != null)
    {
    data.setS_Factory(object.toString());
    }

    object=aTRow.getValue("WEIGHT");
    if(object != null)
    {
    // WEIGHT must come back as a Long, or this cast fails the whole conversion.
    data.setWeight((Long)object);
    }

    object=aTRow.getValue("WORKID");
    if(object != null)
    {
    data.setWorkId(object.toString());
    }

    object=aTRow.getValue("WORKTIME");
    if(object != null)
    {
    data.setWorkTime((com.datasweep.compatibility.ui.Time)object);
    }

    return data;
    }

    /**
     * Saves the entity and returns the instance that save hands back; both branches force the flag
     * to "A", overwriting any value the caller set.
     */
    public A_MM_PlateiNOutRecord updateOrSave(A_MM_PlateiNOutRecord data) throws Exception {
        // An entity that is not new is saved as it is, with no key lookup.
        if(!data.isNew())
        {
        data.setRecord_Flag("A");
        data= (A_MM_PlateiNOutRecord)this.save(data);
        }
        else
        {
        // For a new entity the logical key chooses the target row: if a stored row has the same
        // AGENC_NO, MAINID and S_FACTORY, the entity takes over that row. For example, a new
        // record keyed A1, M1, F1 that matches a stored row is saved onto that row instead of
        // beside it.
        A_MM_PlateiNOutRecord existData = this.findByLogicalKey(data.getAgenc_No(),data.getMainId(),data.getS_Factory());
        if(existData != null) {
        data.SetATRow(existData.getATRow());
        }
        else if(!data.isNew()){
        ATRow atRow = ATRowHelper.createATRow(A_MM_PlateiNOutRecord.TableName, this.getFunctions());
        data.SetATRow(atRow);
        }
        data.setRecord_Flag("A");
        data= (A_MM_PlateiNOutRecord)this.save(data);
        }
        return data;
    }

    /**
     * Returns the first stored record whose three key columns equal the arguments, or null when
     * the base service returns null or an empty list.
     */
    public A_MM_PlateiNOutRecord findByLogicalKey(String agenc_No ,String mainId,String s_Factory) throws Exception{
       A_MM_PlateiNOutRecordFilter logicalKeyFilter = new A_MM_PlateiNOutRecordFilter(this.getServer());
       logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
       logicalKeyFilter.forColumnNameEqualTo("MAINID", mainId);
        logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
         // Only element zero is used, so if several rows share the key, the rest are ignored.
         List<A_MM_PlateiNOutRecord> existDataList=this.findPageByFilter(logicalKeyFilter,0,1);
         A_MM_PlateiNOutRecord existData = null;
         if(existDataList != null && existDataList.size() > 0) {
               existData = existDataList.get(0);
         }
         return existData;
    }

    /**
     * Finds the stored record with the same key, sets its flag to "D" and saves it, leaving the
     * row in the table; the saved record is returned.
     */
    public A_MM_PlateiNOutRecord deleteLogical(A_MM_PlateiNOutRecord data) throws Exception {
        A_MM_PlateiNOutRecord existData = this.findByLogicalKey(data.getAgenc_No(),data.getMainId(),data.getS_Factory());
        if(existData != null) {
           existData.setRecord_Flag("D");
           existData.SetATRow(existData.getATRow());
           return (A_MM_PlateiNOutRecord)this.save(existData);
        }
        // With no stored match, nothing is saved and the argument comes back unchanged.
        return data;
    }

    /**
     * Adds a record only when its key is unused; the duplicate check runs first, so a clash throws
     * before anything is saved.
     */
    public A_MM_PlateiNOutRecord insert(A_MM_PlateiNOutRecord data) throws Exception {
        A_MM_PlateiNOutRecord existData = this.findByLogicalKey(data.getAgenc_No(),data.getMainId(),data.getS_Factory());
        // The message carries all three key values of the rejected record.
        if(existData != null) {
           throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No() +"主键:"+data.getMainId()+"工厂（1全钢 2半钢）:"+data.getS_Factory() +",数据库中已经存在");
        }
        // An entity that already has a row is moved onto a freshly created row of the table, so
        // the save targets that new row instead of the one the entity came from.
        if(!data.isNew())
        {
           ATRow atRow = ATRowHelper.createATRow(A_MM_PlateiNOutRecord.TableName, this.getFunctions());
           data.SetATRow(atRow);
        }
        data.setRecord_Flag("A");
        return (A_MM_PlateiNOutRecord)this.save(data);
    }

}
