/*
 * Maps delivery records to rows and back, and keeps one record per logical key, which is agenc_No
 * + machine_Id + created_Time + s_Factory. EntityDataToATRow and ATRowToEntityData are the two
 * directions of the column mapping. insert and deleteLogical each begin with findByLogicalKey,
 * updateOrSave does so for new entities, and all three then call the inherited save. insert and
 * updateOrSave store flag A and deleteLogical stores D. The lookup ignores the flag, so a D record
 * still counts as existing. Because the creation time is in the key, the same machine can hold
 * many records that differ only by that time.
 */
package com.solvirio.building.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.building.data.B_MM_DeliveryTask_Record;
import com.solvirio.building.filter.B_MM_DeliveryTask_RecordFilter;

import java.util.List;

/**
 * 配送任务记录表的数据访问服务类.
 */
public class B_MM_DeliveryTask_RecordDataAccess extends BaseDataAccessService<B_MM_DeliveryTask_Record, B_MM_DeliveryTask_RecordFilter>
{
	/**
	 * functions is what insert passes to ATRowHelper.createATRow when it needs a fresh row. The
	 * server is used to build each lookup filter.
	 */
	public B_MM_DeliveryTask_RecordDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(B_MM_DeliveryTask_Record data, ATRow aTRow)	{
		// Keep this list in step with ATRowToEntityData. A column written here but not read there
		// comes back null after a reload. A column read there but not written here keeps the row's
		// earlier value.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CLASSES", data.getClasses());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("DELIVERY_TYPE", data.getDelivery_Type());
		aTRow.setValue("MACHINE_GROUP", data.getMachine_Group());
		aTRow.setValue("MACHINE_ID", data.getMachine_Id());
		aTRow.setValue("MATERIAL_CODE", data.getMaterial_Code());
		aTRow.setValue("MATERIAL_NAME", data.getMaterial_Name());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("START_TIME", data.getStart_Time());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("TEAM", data.getTeam());
		aTRow.setValue("WORKER_ID", data.getWorker_Id());
		aTRow.setValue("WORKER_NAME", data.getWorker_Name());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public B_MM_DeliveryTask_Record ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		// The entity wraps the row passed in, so the entity and the caller share that row object.
		B_MM_DeliveryTask_Record data = new B_MM_DeliveryTask_Record(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if(object!=null){
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if(object!=null){
			// Time columns are cast, not converted. A column holding another type throws
			// ClassCastException here, and no entity is returned.
			data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CLASSES");
		if(object!=null){
			data.setClasses(object.toString());
		}
		object = aTRow.getValue("CREATED_BY");
		if(object!=null){
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if(object!=null){
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("DELIVERY_TYPE");
		if(object!=null){
			data.setDelivery_Type(object.toString());
		}
		object = aTRow.getValue("MACHINE_GROUP");
		if(object!=null){
			data.setMachine_Group(object.toString());
		}
		object = aTRow.getValue("MACHINE_ID");
		if(object!=null){
			data.setMachine_Id(object.toString());
		}
		object = aTRow.getValue("MATERIAL_CODE");
		if(object!=null){
			data.setMaterial_Code(object.toString());
		}
		object = aTRow.getValue("MATERIAL_NAME");
		if(object!=null){
			data.setMaterial_Name(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("SPARE1");
		if(object!=null){
			data.setSpare1(object.toString());
		}
		object = aTRow.getValue("SPARE2");
		if(object!=null){
			data.setSpare2(object.toString());
		}
		object = aTRow.getValue("SPARE3");
		if(object!=null){
			data.setSpare3(object.toString());
		}
		object = aTRow.getValue("SPARE4");
		if(object!=null){
			data.setSpare4(object.toString());
		}
		object = aTRow.getValue("SPARE5");
		if(object!=null){
			data.setSpare5(object.toString());
		}
		object = aTRow.getValue("START_TIME");
		if(object!=null){
			data.setStart_Time((Time) object);
		}
		object = aTRow.getValue("S_FACTORY");
		if(object!=null){
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("TEAM");
		if(object!=null){
			data.setTeam(object.toString());
		}
		object = aTRow.getValue("WORKER_ID");
		if(object!=null){
			data.setWorker_Id(object.toString());
		}
		object = aTRow.getValue("WORKER_NAME");
		if(object!=null){
			data.setWorker_Name(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public B_MM_DeliveryTask_Record updateOrSave(B_MM_DeliveryTask_Record data) throws Exception {
		
		// An entity that is not new skips the key lookup. An edited machine_Id or created_Time is
		// saved with its current row without checking whether another record already holds that
		// key.
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (B_MM_DeliveryTask_Record) this.save(data);
		}

		// 检查数据是否存在
		B_MM_DeliveryTask_Record existData = findByLogicalKey(data.getAgenc_No(), data.getMachine_Id(), data.getCreated_Time(), data.getS_Factory());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Example: a new record for agency X, machine M1 and factory F whose created_Time
			// equals a stored record's takes over that stored row. Its own worker, material and
			// start time then go into that record instead of creating a second delivery.
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (B_MM_DeliveryTask_Record)this.save(data);
	}  
	
	/**
	 * 按机构编号 + 机台编号 + 创建时间 + 工厂查找
	 * @param agenc_No 
	 * @param machine_Id 
	 * @param created_Time 
	 * @param s_Factory 
	 * @throws Exception
	 */
	public B_MM_DeliveryTask_Record findByLogicalKey(String agenc_No, String machine_Id, Time created_Time, String s_Factory) throws Exception
	{
		B_MM_DeliveryTask_RecordFilter logicalKeyFilter = new B_MM_DeliveryTask_RecordFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("MACHINE_ID", machine_Id);
		// CREATED_TIME is matched with the same equal-to condition as the text columns, so a
		// record whose creation time differs counts as a different delivery.
		logicalKeyFilter.forColumnNameEqualTo("CREATED_TIME", created_Time);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

	    // At most one row is read; the result is null when nothing matches.
	    List<B_MM_DeliveryTask_Record> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    B_MM_DeliveryTask_Record existData = null;
	    
	    // If several rows share the key, only the first one returned is used. The rest are never
	    // updated or flagged here.
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	/**
	 * Soft delete: D is set on the stored record and the row stays. With no match, the input is
	 * returned without saving.
	 */
	@Override
	public B_MM_DeliveryTask_Record deleteLogical(B_MM_DeliveryTask_Record data) throws Exception {
		
		// Only the four key values of the input are used. The stored record is saved with just its
		// flag set to D, and that saved record is returned, not the input.
		B_MM_DeliveryTask_Record existData = findByLogicalKey(data.getAgenc_No(), data.getMachine_Id(), data.getCreated_Time(), data.getS_Factory());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			return (B_MM_DeliveryTask_Record) this.save(existData);
		}
		
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public B_MM_DeliveryTask_Record insert(B_MM_DeliveryTask_Record data) throws Exception {
		B_MM_DeliveryTask_Record existData = findByLogicalKey(data.getAgenc_No(), data.getMachine_Id(), data.getCreated_Time(), data.getS_Factory());
		
		if(existData != null) {
			// The message lists all four key values, the time included, so the caller can tell
			// which key clashed.
			throw new Exception("要插入的数据:agenc_No:" + data.getAgenc_No() + ",machine_Id:" + data.getMachine_Id() + ",created_Time:" + data.getCreated_Time() + ",s_Factory:" + data.getS_Factory() + ",数据库中已经存在");
		}
		
		// A loaded entity whose key was edited to an unused one still wraps its old row here.
		// Giving it a fresh row aims the save at a new row and leaves the row it was loaded from
		// untouched.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(B_MM_DeliveryTask_Record.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (B_MM_DeliveryTask_Record)this.save(data);
	}

}
