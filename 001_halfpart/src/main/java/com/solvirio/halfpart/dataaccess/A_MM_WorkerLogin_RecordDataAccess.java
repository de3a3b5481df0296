/*
 * Maps worker login records between the entity and its ATRow, and adds key-checked save, insert
 * and soft-delete operations to the inherited base service. The logical key is the created time
 * together with the equipment code. All three operations look a record up through findByLogicalKey
 * first. Saved records get the flag "A" and deleted ones the flag "D".
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_WorkerLogin_Record;
import com.solvirio.halfpart.filter.A_MM_WorkerLogin_RecordFilter;

import java.util.List;

public class A_MM_WorkerLogin_RecordDataAccess extends BaseDataAccessService<A_MM_WorkerLogin_Record, A_MM_WorkerLogin_RecordFilter> {

	public A_MM_WorkerLogin_RecordDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * Copies each entity field onto the given row under its column name and returns the same row
	 * object. The two times go in unconverted.
	 */
	@Override
	public ATRow EntityDataToATRow(A_MM_WorkerLogin_Record data, ATRow aTRow) {
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CLASSID", data.getClassId());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("GROUP", data.getGroup());
		aTRow.setValue("LOGIN_TYPE", data.getLogin_Type());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("WORKER_ID", data.getWorker_Id());
		aTRow.setValue("WORKER_NAME", data.getWorker_Name());
		aTRow.setValue("WORKER_TYPE", data.getWorker_Type());
		return aTRow;
	}

	/**
	 * Builds the entity around the row, then fills only the fields whose columns are non-null.
	 * Every column except the two times is read as text through toString.
	 */
	@Override
	public A_MM_WorkerLogin_Record ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		A_MM_WorkerLogin_Record data = new A_MM_WorkerLogin_Record(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if (object != null) { data.setAgenc_No(object.toString()); }
		object = aTRow.getValue("CHANGED_BY");
		if (object != null) { data.setChanged_By(object.toString()); }
		object = aTRow.getValue("CHANGED_TIME");
		// CHANGED_TIME and CREATED_TIME are cast to Time, so a column of any other type throws
		// ClassCastException.
		if (object != null) { data.setChanged_Time((Time) object); }
		object = aTRow.getValue("CLASSID");
		if (object != null) { data.setClassId(object.toString()); }
		object = aTRow.getValue("CREATED_BY");
		if (object != null) { data.setCreated_By(object.toString()); }
		object = aTRow.getValue("CREATED_TIME");
		if (object != null) { data.setCreated_Time((Time) object); }
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null) { data.setEquip_Code(object.toString()); }
		object = aTRow.getValue("GROUP");
		if (object != null) { data.setGroup(object.toString()); }
		object = aTRow.getValue("LOGIN_TYPE");
		if (object != null) { data.setLogin_Type(object.toString()); }
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null) { data.setRecord_Flag(object.toString()); }
		object = aTRow.getValue("SPARE1");
		if (object != null) { data.setSpare1(object.toString()); }
		object = aTRow.getValue("SPARE2");
		if (object != null) { data.setSpare2(object.toString()); }
		object = aTRow.getValue("SPARE3");
		if (object != null) { data.setSpare3(object.toString()); }
		object = aTRow.getValue("SPARE4");
		if (object != null) { data.setSpare4(object.toString()); }
		object = aTRow.getValue("SPARE5");
		if (object != null) { data.setSpare5(object.toString()); }
		object = aTRow.getValue("S_FACTORY");
		if (object != null) { data.setS_Factory(object.toString()); }
		object = aTRow.getValue("WORKER_ID");
		if (object != null) { data.setWorker_Id(object.toString()); }
		object = aTRow.getValue("WORKER_NAME");
		if (object != null) { data.setWorker_Name(object.toString()); }
		object = aTRow.getValue("WORKER_TYPE");
		if (object != null) { data.setWorker_Type(object.toString()); }
		return data;
	}

	/**
	 * A stored entity is flagged "A" and saved at once. A new one is first matched against stored
	 * records by key, so that an existing login record is reused instead of duplicated.
	 */
	@Override
	public A_MM_WorkerLogin_Record updateOrSave(A_MM_WorkerLogin_Record data) throws Exception {
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		}else {
		// 1、检查数据库中是否存在符合唯一键的值,
			//2、如果存在符合检查的数据，设置其中数据 
		// 3、返回数据
			A_MM_WorkerLogin_Record existData = findByLogicalKey(data.getCreated_Time(),data.getEquip_Code());
			if (existData != null) {
		      // On a match, the new entity takes over the stored record's row before it is flagged
		      // and saved.
		      data.SetATRow(existData.getATRow());
			}else {
				if (data.isNew()) {
				}else{
					ATRow atRow = ATRowHelper.createATRow(A_MM_WorkerLogin_Record.TableName, getFunctions());
					data.SetATRow(atRow);
				} 
			}	
			data.setRecord_Flag("A");
			return save(data);
		}
	}

	//查询逻辑键下的数据
	public  A_MM_WorkerLogin_Record findByLogicalKey(Time created_Time,String equip_Code) throws Exception {
		A_MM_WorkerLogin_RecordFilter filter = new A_MM_WorkerLogin_RecordFilter(getServer());
		// Because the key includes a time value, equality here depends on how the filter compares
		// times, not only on the equipment code.
		filter.forColumnNameEqualTo("CREATED_TIME", created_Time);
		filter.forColumnNameEqualTo("EQUIP_CODE", equip_Code);
		// Only page 0 with size 1 is read, so the result is the first matching record or null.
		List<A_MM_WorkerLogin_Record> existDataList = findPageByFilter(filter,0,1);
		A_MM_WorkerLogin_Record existData = null;
		if (existDataList!= null && existDataList.size()>0) {
			existData  = existDataList.get(0);
		}
		return existData;
	}
	//删除逻辑标志
	@Override
	public A_MM_WorkerLogin_Record deleteLogical(A_MM_WorkerLogin_Record data) throws Exception {
	// 1、检查数据库中是否存在该数据,
	// 2、如果数据存在，设置数据的删除标志 
	// 3、返回数据

		A_MM_WorkerLogin_Record existData = findByLogicalKey(data.getCreated_Time(),data.getEquip_Code());
		// The stored record, not the caller's entity, is flagged "D" and saved.
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return save(existData);
		}
		// When nothing matches, the input is returned unchanged and nothing is saved.
		return data;
	}

	@Override
	public A_MM_WorkerLogin_Record insert(A_MM_WorkerLogin_Record data) throws Exception {
		// 1、检查数据库中是否存在符合唯一键的数据,
			//报错 
		// 2、非新增数据时新建ATRow，指定TableName
		// 3、设置数据 记录标志为新增
			A_MM_WorkerLogin_Record existData = findByLogicalKey(data.getCreated_Time(),data.getEquip_Code());
			// An existing key aborts the insert with an Exception that names the created time and
			// equipment code.
			if (existData != null) {  
					//报错
					throw new Exception("要插入的数据:创建日期:"+data.getCreated_Time()+"机台条码:"+data.getEquip_Code()+",数据库中已经存在");
			}else {
				if (data.isNew()) {
					}else{
					ATRow atRow = ATRowHelper.createATRow(A_MM_WorkerLogin_Record.TableName, getFunctions());
					data.SetATRow(atRow);
				} 
			}	
			// New login records are saved with the flag "A".
			data.setRecord_Flag("A");
			return save(data);
	}




}
