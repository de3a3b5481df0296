/*
 * Converts returned-rubber records between the A_MM_ReturnglueRecord entity and ATRow database
 * rows, and builds keyed writes on the inherited BaseDataAccessService. The two conversion methods
 * cover the same thirty-one columns, and numeric quantities travel as Float. Here the logical key
 * is BARCODE together with CREATED_BY, so one barcode entered by two different creators counts as
 * two records. updateOrSave, insert and deleteLogical all look the key up through findByLogicalKey
 * before calling save, and each sets RECORD_FLAG first: "A" when saving or inserting, "D" when
 * deleting logically.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.A_MM_ReturnglueRecord;
import com.solvirio.halfpart.filter.A_MM_ReturnglueRecordFilter;

import java.util.List;

/**
 * Ties the base service to this entity and its filter, giving typed lookup lists; results of save
 * are cast back below.
 */
public class A_MM_ReturnglueRecordDataAccess extends BaseDataAccessService<A_MM_ReturnglueRecord, A_MM_ReturnglueRecordFilter> {

    /**
     * The Server feeds the key filter built in findByLogicalKey, and the Functions handle is
     * passed to ATRowHelper.createATRow.
     */
    public A_MM_ReturnglueRecordDataAccess (Functions functions, Server server) {
        super(functions, server);
    }

    /**
     * Copies all thirty-one entity fields into the given row by column name, nulls included, and
     * returns that same row object.
     */
    public ATRow EntityDataToATRow(A_MM_ReturnglueRecord data,ATRow aTRow)
    {
    aTRow.setValue("ACTUALQTY",data.getActualqty());
    aTRow.setValue("BARCODE",data.getBarCode());
    aTRow.setValue("BATCHCODE",data.getBatchCode());
    aTRow.setValue("CHANGED_BY",data.getChanged_By());
    aTRow.setValue("CHANGED_TIME",data.getChanged_Time());
    aTRow.setValue("CLASSID",data.getClassId());
    aTRow.setValue("COLORMARKLINEFLAG",data.getColorMarkLineFlag());
    aTRow.setValue("CREATED_BY",data.getCreated_By());
    aTRow.setValue("CREATED_TIME",data.getCreated_Time());
    aTRow.setValue("CURRENTQTY",data.getCurrentqty());
    // Column_11 is the one mixed-case column name; the reader uses the identical spelling, so both
    // sides must change together.
    aTRow.setValue("Column_11",data.getColumn_11());
    aTRow.setValue("ENTERPRISE_NUM",data.getEnterprise_Num());
    aTRow.setValue("MATERIALCODE",data.getMaterialCode());
    aTRow.setValue("MATERIALSPEC",data.getMaterialSpec());
    aTRow.setValue("OUTPUTQTY",data.getOutputqty());
    aTRow.setValue("RECORDTIME",data.getRecordTime());
    aTRow.setValue("RECORD_FLAG",data.getRecord_Flag());
    aTRow.setValue("RETURNTYPE",data.getReturnType());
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
    aTRow.setValue("VALIDDATE",data.getValIdDate());
    aTRow.setValue("VEHICLES_CODE",data.getVehicles_Code());
    return aTRow;
    }

    /**
     * Creates an entity around the row and fills each non-null column: quantities as Float, four
     * time columns as Time, the rest through toString.
     */
    public A_MM_ReturnglueRecord ATRowToEntityData(ATRow aTRow)
    {
    A_MM_ReturnglueRecord data = new A_MM_ReturnglueRecord(aTRow);
    // 获取数据层ATRow的值

    Object object=null;
    object=aTRow.getValue("ACTUALQTY");
    // A null column leaves the entity field untouched; a non-null value of another type than Float
    // makes this cast throw ClassCastException.
    if(object != null)
    {
    data.setActualqty((Float)object);
    }

    object=aTRow.getValue("BARCODE");
    if(object != null)
    {
    data.setBarCode(object.toString());
    }

    object=aTRow.getValue("BATCHCODE");
    if(object != null)
    {
    data.setBatchCode(object.toString());
    }

    object=aTRow.getValue("CHANGED_BY");
    if(object != null)
    {
    data.setChanged_By(object.toString());
    }

    object=aTRow.getValue("CHANGED_TIME");
    if(object != null)
    {
    data.setChanged_Time((com.datasweep.compatibility.ui.Time)object);
    }

    object=aTRow.getValue("CLASSID");
    if(object != null)
    {
    data.setClassId(object.toString());
    }

    object=aTRow.getValue("COLORMARKLINEFLAG");
    if(object != null)
    {
    data.setColorMarkLineFlag(object.toString());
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

    object=aTRow.getValue("CURRENTQTY");
    if(object != null)
    {
    data.setCurrentqty((Float)object);
    }

    object=aTRow.getValue("Column_11");
    if(object != null)
    {
    data.setColumn_11(object.toString());
    }

    object=aTRow.getValue("ENTERPRISE_NUM");
    if(object != null)
    {
    data.setEnterprise_Num(object.toString());
    }

    object=aTRow.getValue("MATERIALCODE");
    if(object != null)
    {
    data.setMaterialCode(object.toString());
    }

    object=aTRow.getValue("MATERIALSPEC");
    if(object != null)
    {
    data.setMaterialSpec(object.toString());
    }

    object=aTRow.getValue("OUTPUTQTY");
    if(object != null)
    {
    data.setOutputqty((Float)object);
    }

    object=aTRow.getValue("RECORDTIME");
    if(object != null)
    {
    // RECORDTIME, like the other three time columns, must hold a Time object or the cast fails.
    data.setRecordTime((com.datasweep.compatibility.ui.Time)object);
    }

    object=aTRow.getValue("RECORD_FLAG");
    if(object != null)
    {
    data.setRecord_Flag(object.toString());
    }

    object=aTRow.getValue("RETURNTYPE");
    if(object != null)
    {
    data.setReturnType(object.toString());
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

    object=aTRow.getValue("VALIDDATE");
    if(object != null)
    {
    // VALIDDATE goes through the same Time cast as the other date columns.
    data.setValIdDate((com.datasweep.compatibility.ui.Time)object);
    }

    object=aTRow.getValue("VEHICLES_CODE");
    if(object != null)
    {
    data.setVehicles_Code(object.toString());
    }

    return data;
    }

    /**
     * Forces the flag to "A" and saves, returning the instance that save hands back.
     */
    public A_MM_ReturnglueRecord updateOrSave(A_MM_ReturnglueRecord data) throws Exception {
        // Entities that are not new skip the key lookup and are saved directly.
        if(!data.isNew())
        {
        data.setRecord_Flag("A");
        data= (A_MM_ReturnglueRecord)this.save(data);
        }
        else
        {
        // For a new entity, a stored row with the same BARCODE and CREATED_BY is taken over, so
        // the save lands on it. Example: barcode B1 by user U1 already stored, so a new B1/U1
        // entity is saved onto that row, while B1 by U2 is not matched.
        A_MM_ReturnglueRecord existData = this.findByLogicalKey(data.getBarCode(),data.getCreated_By());
        if(existData != null) {
        data.SetATRow(existData.getATRow());
        }
        else if(!data.isNew()){
        ATRow atRow = ATRowHelper.createATRow(A_MM_ReturnglueRecord.TableName, this.getFunctions());
        data.SetATRow(atRow);
        }
        data.setRecord_Flag("A");
        data= (A_MM_ReturnglueRecord)this.save(data);
        }
        return data;
    }

    /**
     * Filters on both key columns and returns the first match, or null when the list is null or
     * empty.
     */
    public A_MM_ReturnglueRecord findByLogicalKey(String barCode ,String created_By) throws Exception{
       A_MM_ReturnglueRecordFilter logicalKeyFilter = new A_MM_ReturnglueRecordFilter(this.getServer());
       logicalKeyFilter.forColumnNameEqualTo("BARCODE", barCode);
       logicalKeyFilter.forColumnNameEqualTo("CREATED_BY", created_By);
         // Only the first element of the returned list is ever read.
         List<A_MM_ReturnglueRecord> existDataList=this.findPageByFilter(logicalKeyFilter,0,1);
         A_MM_ReturnglueRecord existData = null;
         if(existDataList != null && existDataList.size() > 0) {
               existData = existDataList.get(0);
         }
         return existData;
    }

    /**
     * Looks up the stored record by barcode and creator, flags it "D" and saves it, so the row
     * stays in the table.
     */
    public A_MM_ReturnglueRecord deleteLogical(A_MM_ReturnglueRecord data) throws Exception {
        A_MM_ReturnglueRecord existData = this.findByLogicalKey(data.getBarCode(),data.getCreated_By());
        if(existData != null) {
           existData.setRecord_Flag("D");
           existData.SetATRow(existData.getATRow());
           return (A_MM_ReturnglueRecord)this.save(existData);
        }
        // When no stored record matches, the input is returned and nothing is written.
        return data;
    }

    /**
     * Rejects a barcode and creator pair that is already stored by throwing before any save, then
     * flags the record "A" and saves it.
     */
    public A_MM_ReturnglueRecord insert(A_MM_ReturnglueRecord data) throws Exception {
        A_MM_ReturnglueRecord existData = this.findByLogicalKey(data.getBarCode(),data.getCreated_By());
        if(existData != null) {
           // The message includes the barcode and creator that clashed.
           throw new Exception("要插入的数据:返回胶条码(生成规则):"+data.getBarCode() +"创建人:"+data.getCreated_By() +",数据库中已经存在");
        }
        // A non-new entity is rebound to a fresh row from the table before the save, so the save
        // writes to that new row and not to the one the entity was read from.
        if(!data.isNew())
        {
           ATRow atRow = ATRowHelper.createATRow(A_MM_ReturnglueRecord.TableName, this.getFunctions());
           data.SetATRow(atRow);
        }
        data.setRecord_Flag("A");
        return (A_MM_ReturnglueRecord)this.save(data);
    }

}
