/*
 * Maps feed-check log entities to and from ATRow records column by column, and builds keyed write
 * operations on top of the inherited save and findPageByFilter. A record is identified by the
 * triple of created time, enterprise number and factory. findByLogicalKey looks a record up by
 * that triple, and insert refuses a triple that is already stored. updateOrSave lets a new entity
 * take over the stored row with the same triple, and deleteLogical marks the stored row instead of
 * removing it. The insert and update paths set RECORD_FLAG to "A" just before save, while
 * deleteLogical sets it to "D".
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_FeedCheckLog;
import com.solvirio.halfpart.filter.A_MM_FeedCheckLogFilter;

import java.util.List;

/**
 * Binding the base service to this entity and filter type is what lets findPageByFilter return a
 * List<A_MM_FeedCheckLog> below without casts.
 */
public class A_MM_FeedCheckLogDataAccess extends BaseDataAccessService<A_MM_FeedCheckLog, A_MM_FeedCheckLogFilter> {
    /**
     * Keeps no state of its own: the scripting functions and server go to the base class, and
     * later code reaches them through getFunctions for row creation and getServer for filters.
     */
    public A_MM_FeedCheckLogDataAccess(Functions func, Server server) {
        super(func, server);
    }

    @Override
    public ATRow EntityDataToATRow(A_MM_FeedCheckLog entityData, ATRow atrow) {
        atrow.setValue("BARCODE", entityData.getBarCode());
        atrow.setValue("CHANGED_BY", entityData.getChanged_By());
        atrow.setValue("CHANGED_TIME", entityData.getChanged_Time());
        atrow.setValue("CHECKRESULT", entityData.getCheckResult());
        atrow.setValue("CREATED_BY", entityData.getCreated_By());
        atrow.setValue("CREATED_TIME", entityData.getCreated_Time());
        atrow.setValue("DETAILINFO", entityData.getDetailInfo());
        atrow.setValue("ENTERPRISE_NUM", entityData.getEnterprise_Num());
        atrow.setValue("ID", entityData.getId());
        atrow.setValue("INPUTTIME", entityData.getInputTime());
        atrow.setValue("MACHINECODE", entityData.getMachineCode());
        atrow.setValue("MATERIALCODE", entityData.getMaterialCode());
        atrow.setValue("OPERATIONCLASS", entityData.getOpeRationClass());
        atrow.setValue("OPERATIONGROUP", entityData.getOpeRationGroup());
        atrow.setValue("OPERATOR", entityData.getOperator());
        atrow.setValue("RECORD_FLAG", entityData.getRecord_Flag());
        atrow.setValue("SERIALCODE", entityData.getSerialCode());
        atrow.setValue("SERIALMATERIAL", entityData.getSerialMaterial());
        atrow.setValue("SPARE10", entityData.getSpare10());
        atrow.setValue("SPARE1", entityData.getSpare1());
        atrow.setValue("SPARE2", entityData.getSpare2());
        atrow.setValue("SPARE3", entityData.getSpare3());
        atrow.setValue("SPARE4", entityData.getSpare4());
        atrow.setValue("SPARE5", entityData.getSpare5());
        atrow.setValue("SPARE6", entityData.getSpare6());
        atrow.setValue("SPARE7", entityData.getSpare7());
        atrow.setValue("SPARE8", entityData.getSpare8());
        atrow.setValue("SPARE9", entityData.getSpare9());
        atrow.setValue("S_FACTORY", entityData.getS_Factory());
        atrow.setValue("UPDATE_BY", entityData.getUpDate_By());
        atrow.setValue("UPDATE_TIME", entityData.getUpDate_Time());
        atrow.setValue("VEHICLES_CODE", entityData.getVehicles_Code());
        return atrow;
    }

    @Override
    public A_MM_FeedCheckLog ATRowToEntityData(ATRow atrow) {
        Object objValue = null;
        A_MM_FeedCheckLog entityData = new A_MM_FeedCheckLog(atrow);
        objValue = atrow.getValue("BARCODE");
        if (objValue != null) {
            entityData.setBarCode(objValue.toString());
        }
        objValue = atrow.getValue("CHANGED_BY");
        if (objValue != null) {
            entityData.setChanged_By(objValue.toString());
        }
        objValue = atrow.getValue("CHANGED_TIME");
        if (objValue != null) {
            entityData.setChanged_Time((Time) objValue);
        }
        objValue = atrow.getValue("CHECKRESULT");
        if (objValue != null) {
            entityData.setCheckResult(objValue.toString());
        }
        objValue = atrow.getValue("CREATED_BY");
        if (objValue != null) {
            entityData.setCreated_By(objValue.toString());
        }
        objValue = atrow.getValue("CREATED_TIME");
        if (objValue != null) {
            entityData.setCreated_Time((Time) objValue);
        }
        objValue = atrow.getValue("DETAILINFO");
        if (objValue != null) {
            entityData.setDetailInfo(objValue.toString());
        }
        objValue = atrow.getValue("ENTERPRISE_NUM");
        if (objValue != null) {
            entityData.setEnterprise_Num(objValue.toString());
        }
        objValue = atrow.getValue("ID");
        if (objValue != null) {
            entityData.setId(objValue.toString());
        }
        objValue = atrow.getValue("INPUTTIME");
        if (objValue != null) {
            entityData.setInputTime((Time) objValue);
        }
        objValue = atrow.getValue("MACHINECODE");
        if (objValue != null) {
            entityData.setMachineCode(objValue.toString());
        }
        objValue = atrow.getValue("MATERIALCODE");
        if (objValue != null) {
            entityData.setMaterialCode(objValue.toString());
        }
        objValue = atrow.getValue("OPERATIONCLASS");
        if (objValue != null) {
            entityData.setOpeRationClass(objValue.toString());
        }
        objValue = atrow.getValue("OPERATIONGROUP");
        if (objValue != null) {
            entityData.setOpeRationGroup(objValue.toString());
        }
        objValue = atrow.getValue("OPERATOR");
        if (objValue != null) {
            entityData.setOperator(objValue.toString());
        }
        objValue = atrow.getValue("RECORD_FLAG");
        if (objValue != null) {
            entityData.setRecord_Flag(objValue.toString());
        }
        objValue = atrow.getValue("SERIALCODE");
        if (objValue != null) {
            entityData.setSerialCode(objValue.toString());
        }
        objValue = atrow.getValue("SERIALMATERIAL");
        if (objValue != null) {
            entityData.setSerialMaterial(objValue.toString());
        }
        objValue = atrow.getValue("SPARE10");
        if (objValue != null) {
            entityData.setSpare10(objValue.toString());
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
        objValue = atrow.getValue("SPARE6");
        if (objValue != null) {
            entityData.setSpare6(objValue.toString());
        }
        objValue = atrow.getValue("SPARE7");
        if (objValue != null) {
            entityData.setSpare7(objValue.toString());
        }
        objValue = atrow.getValue("SPARE8");
        if (objValue != null) {
            entityData.setSpare8(objValue.toString());
        }
        objValue = atrow.getValue("SPARE9");
        if (objValue != null) {
            entityData.setSpare9(objValue.toString());
        }
        objValue = atrow.getValue("S_FACTORY");
        if (objValue != null) {
            entityData.setS_Factory(objValue.toString());
        }
        objValue = atrow.getValue("UPDATE_BY");
        if (objValue != null) {
            entityData.setUpDate_By(objValue.toString());
        }
        objValue = atrow.getValue("UPDATE_TIME");
        if (objValue != null) {
            entityData.setUpDate_Time((Time) objValue);
        }
        objValue = atrow.getValue("VEHICLES_CODE");
        if (objValue != null) {
            entityData.setVehicles_Code(objValue.toString());
        }
        return entityData;
    }

    @Override
    public A_MM_FeedCheckLog updateOrSave(A_MM_FeedCheckLog data) throws Exception {
    	//如果不是新增数据
    	if(!data.isNew()) {
    		// Entities whose isNew is false skip the key lookup entirely: they are flagged "A" and
    		// saved as they are.
    		data.setRecord_Flag("A");
    		return save(data);
    	}
    	
        //如果存在有数据 开始更新
    	A_MM_FeedCheckLog oldData = this.findByLogicalKey(data.getCreated_Time(),data.getEnterprise_Num(),data.getS_Factory());
    	// For a new entity, a stored record with the same created time, enterprise number and
    	// factory takes precedence. Its row is attached to the entity, so save writes the new
    	// values into that record instead of adding a second record with the same key.
    	if (oldData != null) 
    	{
    		//修改旧id数据
    		data.SetATRow(oldData.getATRow());
    	}
    	//如果不存在数据进行新增
        else if (!data.isNew()) 
        {
        	//新增ID数据
        	ATRow atrow = ATRowHelper.createATRow(A_MM_FeedCheckLog.TableName, this.getFunctions());
        	data.SetATRow(atrow);
        }
        // Only new entities reach this point. A matched one writes into the stored row; an
        // unmatched one keeps the row it was built with.
        data.setRecord_Flag("A");
    	return save(data);    
    }
    
    /**
     * Adds an equality condition for each of the three key columns, then keeps only the first
     * element of findPageByFilter(filter, 0, 1). A null or empty result yields null. When several
     * rows share the key, nothing here sets an order to choose between them.
     */
    public A_MM_FeedCheckLog findByLogicalKey(Time created_Time, String enterprise_Num, String s_Factory) throws Exception
    {
    	A_MM_FeedCheckLogFilter filter = new A_MM_FeedCheckLogFilter	(this.getServer());
    	filter.forColumnNameEqualTo("CREATED_TIME", created_Time);
    	filter.forColumnNameEqualTo("ENTERPRISE_NUM", enterprise_Num);
    	filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
    	List<A_MM_FeedCheckLog> list = findPageByFilter(filter,0,1);
    	A_MM_FeedCheckLog data = null;
        if(list!=null && list.size()>0)
        {
            data = list.get(0);
        }
        return data;	
    }
    
    @Override
    public A_MM_FeedCheckLog deleteLogical(A_MM_FeedCheckLog data) throws Exception 
    {
    	// Deletion is logical and driven by the key. The stored record found by the argument's key
    	// is flagged "D" and saved, so the row stays in the table. None of the argument's other
    	// field values are written.
    	A_MM_FeedCheckLog oldData= this.findByLogicalKey(data.getCreated_Time(),data.getEnterprise_Num(),data.getS_Factory());
    	//如果不存在，就不需要删除 
    	if(oldData!=null)
    	{
    		oldData.setRecord_Flag("D");//标志删除
    		oldData.SetATRow(oldData.getATRow());
    		return save(oldData);
    	}  	  	 
    	// With no matching record nothing is written, and the argument itself is returned.
    	return data;
    }  
    
    @Override
    public A_MM_FeedCheckLog insert(A_MM_FeedCheckLog data) throws Exception 
    {
    	// Refuses duplicates before any write. If a stored record has the same created time,
    	// enterprise number and factory, an Exception reporting those three values is thrown and
    	// nothing is saved.
    	A_MM_FeedCheckLog oldData= this.findByLogicalKey(data.getCreated_Time(),data.getEnterprise_Num(),data.getS_Factory());
    	//如果存在提示报错 
    	if(oldData!=null)
    	{
    		throw new Exception("要插入的数据:创建时间:"+data.getCreated_Time()+"机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getEnterprise_Num()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
    	}   
    	//如果不是新增数据就重新创建行
        if(!data.isNew()) {
        	 //新增ID数据
        	 ATRow atrow = ATRowHelper.createATRow(A_MM_FeedCheckLog.TableName, this.getFunctions());
        	 // An entity that is not new gets a freshly created row for this table, so save adds a
        	 // separate record instead of writing to the row it already held. A new entity keeps
        	 // its own row.
        	 data.SetATRow(atrow);
        }
        // Every insert that gets this far stores the record as live, with flag "A".
        data.setRecord_Flag("A");
    	return save(data);
    }
}
