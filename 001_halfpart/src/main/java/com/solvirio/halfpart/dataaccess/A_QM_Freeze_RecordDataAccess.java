/*
 * Maps freeze records between the entity type and table rows, and keeps a soft-delete flag in
 * RECORD_FLAG, where "A" marks a live row and "D" a deleted one. ATRowToEntityData and
 * EntityDataToATRow copy each column in one direction or the other. findByLogicalKey finds a
 * record by agency number, batch code, main id, flag and factory. updateOrSave, insert and
 * deleteLogical each run that lookup first, then reuse the found row, reject the record or flag
 * the found row before the inherited save writes it.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_QM_Freeze_Record;
import com.solvirio.halfpart.filter.A_QM_Freeze_RecordFilter;

import java.util.List;

public class A_QM_Freeze_RecordDataAccess extends BaseDataAccessService<A_QM_Freeze_Record, A_QM_Freeze_RecordFilter>
{
	/**
	 * Both objects go to the base service: getServer later builds the filter in findByLogicalKey,
	 * and getFunctions supplies the context for the fresh rows that insert creates.
	 */
	public A_QM_Freeze_RecordDataAccess(Functions args, Server server)
	{
		super(args,server);
	}
	/**
	 * Writes every entity field into the given row under its column name and returns that same
	 * row, so null fields are written as null rather than skipped; a new column needs a line here
	 * and one in ATRowToEntityData.
	 */
	@Override
	public ATRow EntityDataToATRow(A_QM_Freeze_Record data,ATRow row)
	{
		row.setValue("AGENC_NO",data.getAgenc_No());
		row.setValue("BATCH_CODE",data.getBatch_Code());
		row.setValue("CHANGED_BY",data.getChanged_By());
		row.setValue("CHANGED_TIME",data.getChanged_Time());
		row.setValue("CREATED_BY",data.getCreated_By());
		row.setValue("CREATED_TIME",data.getCreated_Time());
		row.setValue("FREESE_TIME",data.getFreese_Time());
		row.setValue("FREESE_TYPE",data.getFreese_Type());
		row.setValue("FREEZE_BY",data.getFreeze_By());
		row.setValue("MAINID",data.getMainId());
		row.setValue("MATERIAL_CODE",data.getMaterial_Code());
		row.setValue("MATERIAL_NAME",data.getMaterial_Name());
		row.setValue("OPER_TIME",data.getOper_Time());
		row.setValue("RECORD_FLAG",data.getRecord_Flag());
		row.setValue("RFID_CODE",data.getRfId_Code());
		row.setValue("SPARE10",data.getSpare10());
		row.setValue("SPARE1",data.getSpare1());
		row.setValue("SPARE2",data.getSpare2());
		row.setValue("SPARE3",data.getSpare3());
		row.setValue("SPARE4",data.getSpare4());
		row.setValue("SPARE5",data.getSpare5());
		row.setValue("SPARE6",data.getSpare6());
		row.setValue("SPARE7",data.getSpare7());
		row.setValue("SPARE8",data.getSpare8());
		row.setValue("SPARE9",data.getSpare9());
		row.setValue("STATUS",data.getStatus());
		row.setValue("S_FACTORY",data.getS_Factory());
		row.setValue("UNFREESE_BY",data.getUnfreese_By());
		row.setValue("UNFREESE_TIME",data.getUnfreese_Time());
		row.setValue("WORKER_ID",data.getWorker_Id());
		return row;
	}
	/**
	 * Builds the entity around the row, then copies only non-null columns, so a null column leaves
	 * the field as construction set it. Time columns are cast directly, so a value of another type
	 * throws ClassCastException; the rest go through toString, so a stored 12 arrives as "12".
	 */
	@Override
	public A_QM_Freeze_Record ATRowToEntityData(ATRow row)
	{
		Object obj = null;
		A_QM_Freeze_Record data = new A_QM_Freeze_Record(row);
		obj = row.getValue("AGENC_NO");
		if (obj != null)
		{ data.setAgenc_No(obj.toString()); }
		obj = row.getValue("BATCH_CODE");
		if (obj != null)
		{ data.setBatch_Code(obj.toString()); }
		obj = row.getValue("CHANGED_BY");
		if (obj != null)
		{ data.setChanged_By(obj.toString()); }
		obj = row.getValue("CHANGED_TIME");
		if (obj != null)
		{ data.setChanged_Time((Time)obj); }
		obj = row.getValue("CREATED_BY");
		if (obj != null)
		{ data.setCreated_By(obj.toString()); }
		obj = row.getValue("CREATED_TIME");
		if (obj != null)
		{ data.setCreated_Time((Time)obj); }
		obj = row.getValue("FREESE_TIME");
		if (obj != null)
		{ data.setFreese_Time((Time)obj); }
		obj = row.getValue("FREESE_TYPE");
		if (obj != null)
		{ data.setFreese_Type(obj.toString()); }
		obj = row.getValue("FREEZE_BY");
		if (obj != null)
		{ data.setFreeze_By(obj.toString()); }
		obj = row.getValue("MAINID");
		if (obj != null)
		{ data.setMainId(obj.toString()); }
		obj = row.getValue("MATERIAL_CODE");
		if (obj != null)
		{ data.setMaterial_Code(obj.toString()); }
		obj = row.getValue("MATERIAL_NAME");
		if (obj != null)
		{ data.setMaterial_Name(obj.toString()); }
		obj = row.getValue("OPER_TIME");
		if (obj != null)
		{ data.setOper_Time((Time)obj); }
		obj = row.getValue("RECORD_FLAG");
		if (obj != null)
		{ data.setRecord_Flag(obj.toString()); }
		obj = row.getValue("RFID_CODE");
		if (obj != null)
		{ data.setRfId_Code(obj.toString()); }
		obj = row.getValue("SPARE10");
		if (obj != null)
		{ data.setSpare10(obj.toString()); }
		obj = row.getValue("SPARE1");
		if (obj != null)
		{ data.setSpare1(obj.toString()); }
		obj = row.getValue("SPARE2");
		if (obj != null)
		{ data.setSpare2(obj.toString()); }
		obj = row.getValue("SPARE3");
		if (obj != null)
		{ data.setSpare3(obj.toString()); }
		obj = row.getValue("SPARE4");
		if (obj != null)
		{ data.setSpare4(obj.toString()); }
		obj = row.getValue("SPARE5");
		if (obj != null)
		{ data.setSpare5(obj.toString()); }
		obj = row.getValue("SPARE6");
		if (obj != null)
		{ data.setSpare6(obj.toString()); }
		obj = row.getValue("SPARE7");
		if (obj != null)
		{ data.setSpare7(obj.toString()); }
		obj = row.getValue("SPARE8");
		if (obj != null)
		{ data.setSpare8(obj.toString()); }
		obj = row.getValue("SPARE9");
		if (obj != null)
		{ data.setSpare9(obj.toString()); }
		obj = row.getValue("STATUS");
		if (obj != null)
		{ data.setStatus(obj.toString()); }
		obj = row.getValue("S_FACTORY");
		if (obj != null)
		{ data.setS_Factory(obj.toString()); }
		obj = row.getValue("UNFREESE_BY");
		if (obj != null)
		{ data.setUnfreese_By(obj.toString()); }
		obj = row.getValue("UNFREESE_TIME");
		if (obj != null)
		{ data.setUnfreese_Time((Time)obj); }
		obj = row.getValue("WORKER_ID");
		if (obj != null)
		{ data.setWorker_Id(obj.toString()); }
		return data;
	}
	
	/**
	 * A record already bound to a row is saved with its flag forced to "A", so updating a row
	 * flagged "D" makes it live again. On a hit, a new record takes over the live row, so save
	 * overwrites that row instead of adding a second one with the same key.
	 */
	@Override
	public A_QM_Freeze_Record updateOrSave(A_QM_Freeze_Record data) throws Exception {
	    if(!data.isNew()) {
	    	data.setRecord_Flag("A");
	        return save(data);
	    }else {
	        // The lookup looks for a live row with the key, whatever flag the new record carries,
	        // since the record is saved with flag "A".
	        A_QM_Freeze_Record existData = findByLogicalKey(data.getAgenc_No(), data.getBatch_Code(), data.getMainId(), "A", data.getS_Factory());
	        if(existData!=null) {
	            data.SetATRow(existData.getATRow());
	        }else if(!data.isNew()) {
	            ATRow row = ATRowHelper.createATRow(A_QM_Freeze_Record.TableName, this.getFunctions());
	            data.SetATRow(row);
	        }
	    	data.setRecord_Flag("A");	        
	        return save(data);
	    }
	}
	
	/**
	 * Matches all five arguments, flag included, and reads only the first element of the result,
	 * so when several rows match just one comes back; a null or empty list gives null.
	 */
	public A_QM_Freeze_Record findByLogicalKey(String agenc_No,String batch_Code,String mainId,String record_Flag,String s_Factory) throws Exception {
	    A_QM_Freeze_RecordFilter filter = new A_QM_Freeze_RecordFilter(getServer());
	    filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
	    filter.forColumnNameEqualTo("BATCH_CODE", batch_Code);
	    filter.forColumnNameEqualTo("MAINID", mainId);
	    filter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
	    filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
	    List<A_QM_Freeze_Record> existDataList = findPageByFilter(filter,0,1);
	    A_QM_Freeze_Record existData=null;
	    if(existDataList!=null && existDataList.size()>0)
	        existData=existDataList.get(0);
	    
	    return existData;
	}
	
	/**
	 * Uses the caller's own flag, so a record holding "A" finds the live row while one holding "D"
	 * finds a row already deleted, which is saved again as "D". The stored record is flagged and
	 * saved; with no match nothing is written and the caller's record comes back as given.
	 */
	@Override
	public A_QM_Freeze_Record deleteLogical(A_QM_Freeze_Record data) throws Exception {
	    A_QM_Freeze_Record existData = findByLogicalKey(data.getAgenc_No(), data.getBatch_Code(), data.getMainId(), data.getRecord_Flag(), data.getS_Factory());
	    if(existData!=null) {
	    	existData.setRecord_Flag("D");
	        existData.SetATRow(existData.getATRow());
	        return save(existData);
	    }
	    return data;
	}
	
	/**
	 * A row with the same key but flagged "D" does not block the insert, so one key can hold
	 * several deleted rows and one live row.
	 */
	@Override
	public A_QM_Freeze_Record insert(A_QM_Freeze_Record data) throws Exception {
	    // A duplicate is judged by the key against live rows, since the caller's flag is replaced
	    // by "A".
	    A_QM_Freeze_Record existData = findByLogicalKey(data.getAgenc_No(), data.getBatch_Code(), data.getMainId(), "A", data.getS_Factory());
	    if(existData!=null)
	    	throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"批次条码:"+data.getBatch_Code()+"主键id:"+data.getMainId()+"记录标志，A可用，D删除:"+data.getRecord_Flag()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
	    // A record already bound to a row gets a fresh one, so the save adds a row instead of
	    // overwriting the row it was read from.
	    if(!data.isNew()) {
	        ATRow row = ATRowHelper.createATRow(A_QM_Freeze_Record.TableName, this.getFunctions());
	        data.SetATRow(row);
	    }
	    data.setRecord_Flag("A");
	    return save(data);
	}
}
