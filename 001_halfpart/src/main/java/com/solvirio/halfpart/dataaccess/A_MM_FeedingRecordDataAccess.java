/*
 * Converts feeding-record entities to and from ATRow records one column at a time, and adds keyed
 * write operations over the inherited save and findPageByFilter. The identifying key here is
 * agency number, created time and factory, in that argument order for findByLogicalKey. insert
 * rejects a key that already exists, and updateOrSave makes a new entity overwrite the stored
 * record with the same key. deleteLogical flags the stored record with RECORD_FLAG "D" rather than
 * removing it, and the other write paths set the flag to "A" just before save.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_FeedingRecord;
import com.solvirio.halfpart.filter.A_MM_FeedingRecordFilter;

import java.util.List;

/**
 * Binding the base service to this entity and filter type is what lets findPageByFilter return a
 * List<A_MM_FeedingRecord> below without casts.
 */
public class A_MM_FeedingRecordDataAccess extends BaseDataAccessService<A_MM_FeedingRecord, A_MM_FeedingRecordFilter> {
    /**
     * Passes the scripting functions and server to the base class; later code reaches them only
     * through getFunctions and getServer.
     */
    public A_MM_FeedingRecordDataAccess(Functions func, Server server) {
        super(func, server);
    }

    @Override
    public ATRow EntityDataToATRow(A_MM_FeedingRecord entityData, ATRow atrow) {
        atrow.setValue("AGENC_NO", entityData.getAgenc_No());
        atrow.setValue("BARCODE", entityData.getBarCode());
        atrow.setValue("BZ_CLASS", entityData.getBz_Class());
        atrow.setValue("BZ_GROUP", entityData.getBz_Group());
        atrow.setValue("CHANGED_BY", entityData.getChanged_By());
        atrow.setValue("CHANGED_TIME", entityData.getChanged_Time());
        atrow.setValue("CONSUMEAMOUNT", entityData.getConsumeaMount());
        atrow.setValue("CREATED_BY", entityData.getCreated_By());
        atrow.setValue("CREATED_TIME", entityData.getCreated_Time());
        atrow.setValue("FEEDAMOUNT", entityData.getFeedaMount());
        atrow.setValue("FEEDINGTYPE", entityData.getFeedingType());
        atrow.setValue("HAVERESIDUAL", entityData.getHaveresIdual());
        atrow.setValue("INPUTTIME", entityData.getInputTime());
        atrow.setValue("MACHINECODE", entityData.getMachineCode());
        atrow.setValue("MACNUMIN", entityData.getMacNumin());
        atrow.setValue("MACNUMOUT", entityData.getMacNumOut());
        atrow.setValue("MATERIALCODE", entityData.getMaterialCode());
        atrow.setValue("MATERIALNAME", entityData.getMaterialName());
        atrow.setValue("MEMO", entityData.getMemo());
        atrow.setValue("OPNUM", entityData.getOpNum());
        atrow.setValue("ORDER_PLANNO", entityData.getOrder_PlanNo());
        atrow.setValue("PRODUCTMAT", entityData.getProductmat());
        atrow.setValue("RECORD_FLAG", entityData.getRecord_Flag());
        atrow.setValue("REMOVETIME", entityData.getRemoveTime());
        atrow.setValue("RFIDADRESS", entityData.getRfIdadress());
        atrow.setValue("SCAN_TYPE", entityData.getScan_Type());
        atrow.setValue("SERIALCODE", entityData.getSerialCode());
        atrow.setValue("SOURCE", entityData.getSource());
        atrow.setValue("SPARE1", entityData.getSpare1());
        atrow.setValue("SPARE2", entityData.getSpare2());
        atrow.setValue("SPARE3", entityData.getSpare3());
        atrow.setValue("SPARE4", entityData.getSpare4());
        atrow.setValue("SPARE5", entityData.getSpare5());
        atrow.setValue("STEELDELFLAG", entityData.getSteeldelFlag());
        atrow.setValue("STEELFLAG", entityData.getSteelFlag());
        atrow.setValue("SURPLUSAMOUNT", entityData.getSurplusaMount());
        atrow.setValue("SYNC_TYPE", entityData.getSync_Type());
        atrow.setValue("S_FACTORY", entityData.getS_Factory());
        atrow.setValue("USESTATUS", entityData.getUseStatus());
        atrow.setValue("VEHICLES_CODE", entityData.getVehicles_Code());
        atrow.setValue("WORKER_ID", entityData.getWorker_Id());
        atrow.setValue("WORKER_NAME", entityData.getWorker_Name());
        return atrow;
    }

    @Override
    public A_MM_FeedingRecord ATRowToEntityData(ATRow atrow) {
        Object objValue = null;
        A_MM_FeedingRecord entityData = new A_MM_FeedingRecord(atrow);
        objValue = atrow.getValue("AGENC_NO");
        if (objValue != null) {
            entityData.setAgenc_No(objValue.toString());
        }
        objValue = atrow.getValue("BARCODE");
        if (objValue != null) {
            entityData.setBarCode(objValue.toString());
        }
        objValue = atrow.getValue("BZ_CLASS");
        if (objValue != null) {
            entityData.setBz_Class(objValue.toString());
        }
        objValue = atrow.getValue("BZ_GROUP");
        if (objValue != null) {
            entityData.setBz_Group(objValue.toString());
        }
        objValue = atrow.getValue("CHANGED_BY");
        if (objValue != null) {
            entityData.setChanged_By(objValue.toString());
        }
        objValue = atrow.getValue("CHANGED_TIME");
        if (objValue != null) {
            entityData.setChanged_Time((Time) objValue);
        }
        objValue = atrow.getValue("CONSUMEAMOUNT");
        if (objValue != null) {
            // CONSUMEAMOUNT, FEEDAMOUNT, MACNUMIN, MACNUMOUT, OPNUM and SURPLUSAMOUNT are the
            // Float columns; a Double or Integer stored in any of them fails this cast rather than
            // being converted.
            entityData.setConsumeaMount((Float) objValue);
        }
        objValue = atrow.getValue("CREATED_BY");
        if (objValue != null) {
            entityData.setCreated_By(objValue.toString());
        }
        objValue = atrow.getValue("CREATED_TIME");
        if (objValue != null) {
            entityData.setCreated_Time((Time) objValue);
        }
        objValue = atrow.getValue("FEEDAMOUNT");
        if (objValue != null) {
            entityData.setFeedaMount((Float) objValue);
        }
        objValue = atrow.getValue("FEEDINGTYPE");
        if (objValue != null) {
            entityData.setFeedingType(objValue.toString());
        }
        objValue = atrow.getValue("HAVERESIDUAL");
        if (objValue != null) {
            entityData.setHaveresIdual(objValue.toString());
        }
        objValue = atrow.getValue("INPUTTIME");
        if (objValue != null) {
            entityData.setInputTime((Time) objValue);
        }
        objValue = atrow.getValue("MACHINECODE");
        if (objValue != null) {
            entityData.setMachineCode(objValue.toString());
        }
        objValue = atrow.getValue("MACNUMIN");
        if (objValue != null) {
            entityData.setMacNumin((Float) objValue);
        }
        objValue = atrow.getValue("MACNUMOUT");
        if (objValue != null) {
            entityData.setMacNumOut((Float) objValue);
        }
        objValue = atrow.getValue("MATERIALCODE");
        if (objValue != null) {
            entityData.setMaterialCode(objValue.toString());
        }
        objValue = atrow.getValue("MATERIALNAME");
        if (objValue != null) {
            entityData.setMaterialName(objValue.toString());
        }
        objValue = atrow.getValue("MEMO");
        if (objValue != null) {
            entityData.setMemo(objValue.toString());
        }
        objValue = atrow.getValue("OPNUM");
        if (objValue != null) {
            entityData.setOpNum((Float) objValue);
        }
        objValue = atrow.getValue("ORDER_PLANNO");
        if (objValue != null) {
            entityData.setOrder_PlanNo(objValue.toString());
        }
        objValue = atrow.getValue("PRODUCTMAT");
        if (objValue != null) {
            entityData.setProductmat(objValue.toString());
        }
        objValue = atrow.getValue("RECORD_FLAG");
        if (objValue != null) {
            entityData.setRecord_Flag(objValue.toString());
        }
        objValue = atrow.getValue("REMOVETIME");
        if (objValue != null) {
            entityData.setRemoveTime((Time) objValue);
        }
        objValue = atrow.getValue("RFIDADRESS");
        if (objValue != null) {
            entityData.setRfIdadress(objValue.toString());
        }
        objValue = atrow.getValue("SCAN_TYPE");
        if (objValue != null) {
            entityData.setScan_Type(objValue.toString());
        }
        objValue = atrow.getValue("SERIALCODE");
        if (objValue != null) {
            entityData.setSerialCode(objValue.toString());
        }
        objValue = atrow.getValue("SOURCE");
        if (objValue != null) {
            entityData.setSource(objValue.toString());
        }
        objValue = atrow.getValue("SPARE1");
        if (objValue != null) {
            entityData.setSpare1(objValue.toString());
        }
        objValue = atrow.getValue("SPARE2");
        if (objValue != null) {
            entityData.setSpare2(objValue.toString());
        }
        objValue = atrow.getValue("SPARE3");
        if (objValue != null) {
            entityData.setSpare3(objValue.toString());
        }
        objValue = atrow.getValue("SPARE4");
        if (objValue != null) {
            entityData.setSpare4(objValue.toString());
        }
        objValue = atrow.getValue("SPARE5");
        if (objValue != null) {
            entityData.setSpare5(objValue.toString());
        }
        objValue = atrow.getValue("STEELDELFLAG");
        if (objValue != null) {
            entityData.setSteeldelFlag(objValue.toString());
        }
        objValue = atrow.getValue("STEELFLAG");
        if (objValue != null) {
            entityData.setSteelFlag(objValue.toString());
        }
        objValue = atrow.getValue("SURPLUSAMOUNT");
        if (objValue != null) {
            entityData.setSurplusaMount((Float) objValue);
        }
        objValue = atrow.getValue("SYNC_TYPE");
        if (objValue != null) {
            entityData.setSync_Type(objValue.toString());
        }
        objValue = atrow.getValue("S_FACTORY");
        if (objValue != null) {
            entityData.setS_Factory(objValue.toString());
        }
        objValue = atrow.getValue("USESTATUS");
        if (objValue != null) {
            entityData.setUseStatus(objValue.toString());
        }
        objValue = atrow.getValue("VEHICLES_CODE");
        if (objValue != null) {
            entityData.setVehicles_Code(objValue.toString());
        }
        objValue = atrow.getValue("WORKER_ID");
        if (objValue != null) {
            entityData.setWorker_Id(objValue.toString());
        }
        objValue = atrow.getValue("WORKER_NAME");
        if (objValue != null) {
            entityData.setWorker_Name(objValue.toString());
        }
        return entityData;
    }
    @Override
    public  A_MM_FeedingRecord updateOrSave(A_MM_FeedingRecord data) throws Exception 
    {
    	//如果不是新增数据
    	if(!data.isNew()) {
    		// Entities whose isNew is false bypass the key check: they are marked live with "A"
    		// and saved as they stand.
    		data.setRecord_Flag("A");
    		return save(data);
    	}
    	//如果存在有数据 开始更新
    	A_MM_FeedingRecord oldData = this.findByLogicalKey(data.getAgenc_No(),data.getCreated_Time(),data.getS_Factory());
    	// A new entity whose agency number, created time and factory match a stored record takes
    	// over that record's row. Save then replaces the stored values instead of adding a second
    	// record with the same key. For example, saving a new entity whose three key values equal
    	// those of an existing record leaves one record holding the new values.
    	if (oldData != null) 
    	{
    		//修改旧id数据
    		data.SetATRow(oldData.getATRow());
    	}
    	//如果不存在数据进行新增
        else if (!data.isNew()) 
        {
        	//新增ID数据
        	ATRow atrow = ATRowHelper.createATRow(A_MM_FeedingRecord.TableName, this.getFunctions());
        	data.SetATRow(atrow);
        }
        // Both outcomes for a new entity end here. A matched entity writes into the stored row; an
        // unmatched one keeps the row it was constructed with.
        data.setRecord_Flag("A");
    	return save(data);
        
    }
    /**
     * Builds an equality filter on AGENC_NO, CREATED_TIME and S_FACTORY and keeps only the first
     * element of findPageByFilter(filter, 0, 1). A null or empty list yields null. When several
     * rows share the key, no ordering is applied here to pick one. The argument order differs from
     * the feed-check log lookup, which takes the created time first.
     */
    public A_MM_FeedingRecord findByLogicalKey(String agenc_No,Time created_Time, String s_Factory) throws Exception
    {
    	A_MM_FeedingRecordFilter filter = new A_MM_FeedingRecordFilter(this.getServer());
    	filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
    	filter.forColumnNameEqualTo("CREATED_TIME", created_Time);
    	filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
    	
        List<A_MM_FeedingRecord> list = findPageByFilter(filter, 0, 1);
        A_MM_FeedingRecord data = null;
        if (list != null && list.size() > 0)
        {
            data = list.get(0);
        }
        return data;
    }
    
    @Override
    public A_MM_FeedingRecord deleteLogical(A_MM_FeedingRecord data) throws Exception 
    {
    	// Looks up the stored record by the argument's key and changes only that record's flag,
    	// setting it to "D" before saving. The row therefore stays in the table instead of being
    	// removed, and the argument's other values are ignored.
    	A_MM_FeedingRecord oldData= this.findByLogicalKey(data.getAgenc_No(),data.getCreated_Time(),data.getS_Factory());
    	//如果不存在，就不需要删除 
    	if(oldData!=null)
    	{
    		oldData.setRecord_Flag("D");//标志删除
    		oldData.SetATRow(oldData.getATRow());
    		return save(oldData);
    	}  	  	 
    	// No match means no write; the argument is returned as passed in.
    	return data;
    }  
    
    @Override
    public A_MM_FeedingRecord insert(A_MM_FeedingRecord data) throws Exception 
    {
    	// Duplicate keys are refused before any write. For instance, inserting a record whose
    	// agency number, created time and factory equal a stored one throws an Exception whose
    	// message reports those three values, and nothing is saved.
    	A_MM_FeedingRecord oldData= this.findByLogicalKey(data.getAgenc_No(),data.getCreated_Time(),data.getS_Factory());
    	//如果存在提示报错 
    	if(oldData!=null)
    	{
    		throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"创建时间:"+data.getCreated_Time()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
    	}   
    	//如果不是新增数据就重新创建行
        if(!data.isNew()) {
        	 //新增ID数据
        	 ATRow atrow = ATRowHelper.createATRow(A_MM_FeedingRecord.TableName, this.getFunctions());
        	 // A non-new entity is given a fresh row for the feeding-record table, so the save
        	 // below creates a separate record instead of writing to the row it already held. New
        	 // entities keep their own row.
        	 data.SetATRow(atrow);
        }
        // Inserted records always start live, with flag "A", regardless of the flag the caller
        // set.
        data.setRecord_Flag("A");
    	return save(data);
    }
    
    
    
}
