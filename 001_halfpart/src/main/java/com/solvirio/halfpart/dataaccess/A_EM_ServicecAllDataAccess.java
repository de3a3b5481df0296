/*
 * Converts service records between entity objects and ATRow table rows, and decides on each write
 * whether to reuse, reject or flag a row that is already stored. EntityDataToATRow and
 * ATRowToEntityData move the same set of columns in opposite directions by column name.
 * findByLogicalKey filters on CONFIRMSTATUS, MACHINE_ID and REPAIRE_TYPE and returns at most one
 * match. updateOrSave, insert and deleteLogical each call it before writing through the inherited
 * save. RECORD_FLAG is set to A for a live record and D for a logically deleted one.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_ServicecAll;
import com.solvirio.halfpart.filter.A_EM_ServicecAllFilter;

import java.util.List;

public class A_EM_ServicecAllDataAccess extends BaseDataAccessService<A_EM_ServicecAll,A_EM_ServicecAllFilter> {
	public A_EM_ServicecAllDataAccess(Functions functions, Server server) {
		super(functions,server);
	}
	/**
	 * Copies every entity field into the given row under its column name with no null check, and
	 * returns that same row object. The column names here must stay the same as those read in
	 * ATRowToEntityData, or a value written by one side is lost on the other.
	 */
	@Override
	public ATRow EntityDataToATRow(A_EM_ServicecAll data, ATRow aTRow) {
		
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		
		aTRow.setValue("CONFIRMSTATUS", data.getConfirmStatus());
		
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		
		aTRow.setValue("ID", data.getId());
		
		aTRow.setValue("LEVEL", data.getLevel());
		
		aTRow.setValue("MACHINE_ID", data.getMachine_Id());
		
		aTRow.setValue("PROCESS", data.getProcess());
		
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		
		aTRow.setValue("REPAIRE_TIME", data.getRepAire_Time());
		
		aTRow.setValue("REPAIRE_TYPE", data.getRepAire_Type());
		
		aTRow.setValue("RESPONSE_TIME", data.getResponse_Time());
		
		aTRow.setValue("RESPONSE_TYPE", data.getResponse_Type());
		
		aTRow.setValue("SPARE10", data.getSpare10());
		
		aTRow.setValue("SPARE1", data.getSpare1());
		
		aTRow.setValue("SPARE2", data.getSpare2());
		
		aTRow.setValue("SPARE3", data.getSpare3());
		
		aTRow.setValue("SPARE4", data.getSpare4());
		
		aTRow.setValue("SPARE5", data.getSpare5());
		
		aTRow.setValue("SPARE6", data.getSpare6());
		
		aTRow.setValue("SPARE7", data.getSpare7());
		
		aTRow.setValue("SPARE8", data.getSpare8());
		
		aTRow.setValue("SPARE9", data.getSpare9());
		
		aTRow.setValue("START_TIME", data.getStart_Time());
		
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		
		aTRow.setValue("TIMES", data.getTimes());
		
		aTRow.setValue("WORKER_ID", data.getWorker_Id());
		
		aTRow.setValue("WORKER_NAME", data.getWorker_Name());
		
		return aTRow;
	}

	/**
	 * Builds an entity bound to the row, then copies each column that is not null. A null column
	 * is skipped, so that field keeps whatever the constructor gave it. Time columns are cast
	 * directly and the rest are converted with toString.
	 */
	@Override
	public A_EM_ServicecAll ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		A_EM_ServicecAll data = new A_EM_ServicecAll(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if(object != null){
			data.setAgenc_No(object.toString());	
		}		
		object = aTRow.getValue("CHANGED_BY");
		if(object != null){
			data.setChanged_By(object.toString());	
		}		
		object = aTRow.getValue("CHANGED_TIME");
		if(object != null){
			data.setChanged_Time((Time) object);	
		}		
		object = aTRow.getValue("CONFIRMSTATUS");
		if(object != null){
			data.setConfirmStatus(object.toString());	
		}		
		object = aTRow.getValue("CREATED_BY");
		if(object != null){
			data.setCreated_By(object.toString());	
		}		
		object = aTRow.getValue("CREATED_TIME");
		if(object != null){
			data.setCreated_Time((Time) object);	
		}		
		object = aTRow.getValue("ID");
		if(object != null){
			data.setId(object.toString());	
		}		
		object = aTRow.getValue("LEVEL");
		if(object != null){
			data.setLevel(object.toString());	
		}		
		object = aTRow.getValue("MACHINE_ID");
		if(object != null){
			data.setMachine_Id(object.toString());	
		}		
		object = aTRow.getValue("PROCESS");
		if(object != null){
			data.setProcess(object.toString());	
		}		
		object = aTRow.getValue("RECORD_FLAG");
		if(object != null){
			data.setRecord_Flag(object.toString());	
		}		
		object = aTRow.getValue("REPAIRE_TIME");
		if(object != null){
			data.setRepAire_Time((Time) object);	
		}		
		object = aTRow.getValue("REPAIRE_TYPE");
		if(object != null){
			data.setRepAire_Type(object.toString());	
		}		
		object = aTRow.getValue("RESPONSE_TIME");
		if(object != null){
			data.setResponse_Time((Time) object);	
		}		
		object = aTRow.getValue("RESPONSE_TYPE");
		if(object != null){
			data.setResponse_Type(object.toString());	
		}		
		object = aTRow.getValue("SPARE10");
		if(object != null){
			data.setSpare10(object.toString());	
		}		
		object = aTRow.getValue("SPARE1");
		if(object != null){
			data.setSpare1(object.toString());	
		}		
		object = aTRow.getValue("SPARE2");
		if(object != null){
			data.setSpare2(object.toString());	
		}		
		object = aTRow.getValue("SPARE3");
		if(object != null){
			data.setSpare3(object.toString());	
		}		
		object = aTRow.getValue("SPARE4");
		if(object != null){
			data.setSpare4(object.toString());	
		}		
		object = aTRow.getValue("SPARE5");
		if(object != null){
			data.setSpare5(object.toString());	
		}		
		object = aTRow.getValue("SPARE6");
		if(object != null){
			data.setSpare6(object.toString());	
		}		
		object = aTRow.getValue("SPARE7");
		if(object != null){
			data.setSpare7(object.toString());	
		}		
		object = aTRow.getValue("SPARE8");
		if(object != null){
			data.setSpare8(object.toString());	
		}		
		object = aTRow.getValue("SPARE9");
		if(object != null){
			data.setSpare9(object.toString());	
		}		
		object = aTRow.getValue("START_TIME");
		if(object != null){
			data.setStart_Time((Time) object);	
		}		
		object = aTRow.getValue("S_FACTORY");
		if(object != null){
			data.setS_Factory(object.toString());	
		}		
		object = aTRow.getValue("TIMES");
		if(object != null){
			// TIMES must arrive as a Long; any other numeric type stored in the row makes this
			// cast throw ClassCastException.
			data.setTimes((Long) object);	
		}		
		object = aTRow.getValue("WORKER_ID");
		if(object != null){
			data.setWorker_Id(object.toString());	
		}		
		object = aTRow.getValue("WORKER_NAME");
		if(object != null){
			data.setWorker_Name(object.toString());	
		}
		return data;
	}
	/**
	 * A record that is not new is flagged A and saved at once, with no key lookup. A new record is
	 * first checked against stored rows by its logical key.
	 */
	@Override
	public A_EM_ServicecAll updateOrSave(A_EM_ServicecAll data) throws Exception {
		//如果是更新状态的无论有没有变化 都直接更新
		if(!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		}
		
		// Suppose a new entity has status 0, machine M01 and the same call type as a stored row.
		// The entity adopts that stored row, so save is given the existing row and no second row
		// with the same key is added. The lookup ignores RECORD_FLAG, so a row already flagged D
		// is also adopted and becomes live again through the A set below.
		A_EM_ServicecAll existData = findByLogicalKey(data.getConfirmStatus(),data.getMachine_Id(),data.getRepAire_Type());
		if(existData != null) {
			//如果存在 
			data.SetATRow(existData.getATRow());
		}else {
			if(!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_EM_ServicecAll.TableName, this.getFunctions());
				data.SetATRow(atRow);
			}
		}
		// Both branches end here, so every record written by this method is flagged A.
		data.setRecord_Flag("A");
		return save(data);
	}
	/**
	 * 按逻辑主键查询
	 * @param confirmStatus  维修确认状态 0未确认 1确认 
	 * @param machine_Id 机台ID
	 * @param repAire_Type 维修呼叫类型 基础数据155
	 * @return 第一条匹配的数据，没有则为null
	 * @throws Exception
	 */
	public A_EM_ServicecAll findByLogicalKey(String confirmStatus, String machine_Id, String repAire_Type) throws Exception{
		// The three equality conditions are applied to one filter. A page starting at 0 with size
		// 1 fetches at most one row, so if several rows share the key, only the first row the
		// query returns is used.
		A_EM_ServicecAllFilter logicalKeyFilter = new A_EM_ServicecAllFilter(getServer());
		
		//维修确认状态 0未确认 1确认
		logicalKeyFilter.forColumnNameEqualTo("CONFIRMSTATUS",confirmStatus);
		//机台ID
		logicalKeyFilter.forColumnNameEqualTo("MACHINE_ID",machine_Id);
		//维修呼叫类型 基础数据155
		logicalKeyFilter.forColumnNameEqualTo("REPAIRE_TYPE",repAire_Type);
		
		List<A_EM_ServicecAll> existDataList = findPageByFilter(logicalKeyFilter, 0, 1);
		A_EM_ServicecAll existData = null;
		// A null list and an empty list both give null, which every caller here treats as no
		// stored row.
		if(existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		
		return existData;
	}
	
	/**
	 * Only the stored copy changes: the matched row is set to D and saved, and the caller's entity
	 * is left as it was. If nothing matches, the input is returned and nothing is written.
	 */
	@Override
	public A_EM_ServicecAll deleteLogical(A_EM_ServicecAll data) throws Exception{
		A_EM_ServicecAll existData = findByLogicalKey(data.getConfirmStatus(),data.getMachine_Id(),data.getRepAire_Type());
		if(existData != null) {
			
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			
			//存在则标记为删除
			return save(existData);
		}
		return data;
	}
	
	/**
	 * A key match raises an Exception whose message lists the three key values. RECORD_FLAG is not
	 * part of the key, so a logically deleted row with the same key also blocks the insert.
	 * Otherwise the entity is flagged A and saved.
	 */
	@Override
	public A_EM_ServicecAll insert(A_EM_ServicecAll data) throws Exception{
		A_EM_ServicecAll existData = findByLogicalKey(data.getConfirmStatus(),data.getMachine_Id(),data.getRepAire_Type());
		if(existData != null) {
			throw new Exception("要插入的数据:维修确认状态 0未确认 1确认 :"+data.getConfirmStatus()+"机台ID :"+data.getMachine_Id()+"维修呼叫类型 基础数据155 :"+data.getRepAire_Type()+",数据库中已经存在");
		}else {
			if(!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_EM_ServicecAll.TableName, this.getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}
}
