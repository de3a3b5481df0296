/*
 * Converts vehicle change records between entity objects and ATRow table rows, and controls writes
 * through a logical key. EntityDataToATRow and ATRowToEntityData copy the same columns in opposite
 * directions by column name. findByLogicalKey matches on agency number, main id, record flag and
 * factory. updateOrSave and insert pass A as the flag, so they see only live rows. deleteLogical
 * passes the entity's own flag, and all writes go through the inherited save.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_VehiclesChangeList;
import com.solvirio.halfpart.filter.A_EM_VehiclesChangeListFilter;

import java.util.List;

public class A_EM_VehiclesChangeListDataAccess extends BaseDataAccessService<A_EM_VehiclesChangeList,A_EM_VehiclesChangeListFilter> {
	public A_EM_VehiclesChangeListDataAccess(Functions functions, Server server) {
		super(functions,server);
	}
	/**
	 * Writes each entity field into the given row under its column name with no null check, and
	 * returns the same row. Its column names must agree with those read back in ATRowToEntityData.
	 */
	@Override
	public ATRow EntityDataToATRow(A_EM_VehiclesChangeList data, ATRow aTRow) {
		
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		
		aTRow.setValue("BARCODE", data.getBarCode());
		
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		
		aTRow.setValue("MAINID", data.getMainId());
		
		aTRow.setValue("NEWCARRIERCODE", data.getNewcarrierCode());
		
		aTRow.setValue("OLDCARRIERCODE", data.getOldcarrierCode());
		
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		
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
		
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		
		return aTRow;
	}

	/**
	 * Builds an entity bound to the row and copies each non-null column. A null column leaves that
	 * field as the constructor set it. Only the two time columns are cast; every other column is
	 * turned into a String with toString.
	 */
	@Override
	public A_EM_VehiclesChangeList ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		A_EM_VehiclesChangeList data = new A_EM_VehiclesChangeList(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if(object != null){
			data.setAgenc_No(object.toString());	
		}		
		object = aTRow.getValue("BARCODE");
		if(object != null){
			data.setBarCode(object.toString());	
		}		
		object = aTRow.getValue("CHANGED_BY");
		if(object != null){
			data.setChanged_By(object.toString());	
		}		
		object = aTRow.getValue("CHANGED_TIME");
		if(object != null){
			data.setChanged_Time((Time) object);	
		}		
		object = aTRow.getValue("CREATED_BY");
		if(object != null){
			data.setCreated_By(object.toString());	
		}		
		object = aTRow.getValue("CREATED_TIME");
		if(object != null){
			data.setCreated_Time((Time) object);	
		}		
		object = aTRow.getValue("MAINID");
		if(object != null){
			data.setMainId(object.toString());	
		}		
		object = aTRow.getValue("NEWCARRIERCODE");
		if(object != null){
			data.setNewcarrierCode(object.toString());	
		}		
		object = aTRow.getValue("OLDCARRIERCODE");
		if(object != null){
			data.setOldcarrierCode(object.toString());	
		}		
		object = aTRow.getValue("RECORD_FLAG");
		if(object != null){
			data.setRecord_Flag(object.toString());	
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
		object = aTRow.getValue("S_FACTORY");
		if(object != null){
			data.setS_Factory(object.toString());	
		}
		return data;
	}
	/**
	 * A record that is not new is saved straight away as A. A new record goes through the
	 * logical-key lookup first.
	 */
	@Override
	public A_EM_VehiclesChangeList updateOrSave(A_EM_VehiclesChangeList data) throws Exception {
		//如果是更新状态的无论有没有变化 都直接更新
		if(!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		}
		
		// The lookup looks for a live row (A), the flag set below, whatever flag the entity carries.
		A_EM_VehiclesChangeList existData = findByLogicalKey(data.getAgenc_No(),data.getMainId(),"A",data.getS_Factory());
		// For example, a new entity with agency 8002, main id M1 and factory 2, where a live row
		// with that key exists, takes over the stored row, so save updates it. A row with the same
		// key but flag D is not found, so the entity keeps its own row.
		if(existData != null) {
			//如果存在 
			data.SetATRow(existData.getATRow());
		}else {
			if(!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_EM_VehiclesChangeList.TableName, this.getFunctions());
				data.SetATRow(atRow);
			}
		}
		// Both paths store the record as live.
		data.setRecord_Flag("A");
		return save(data);
	}
	/**
	 * 按逻辑主键查询
	 * 机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004
	 * @param agenc_No 机构编号
	 * @param mainId 主键
	 * @param record_Flag 记录标志，A可用，D删除
	 * @param s_Factory 工厂（1全钢 2半钢）
	 * @return 第一条匹配的数据，没有则为null
	 * @throws Exception
	 */
	public A_EM_VehiclesChangeList findByLogicalKey(String agenc_No, String mainId, String record_Flag, String s_Factory) throws Exception{
		// All four conditions must match. A null result means no row has exactly this combination,
		// including the flag value.
		A_EM_VehiclesChangeListFilter logicalKeyFilter = new A_EM_VehiclesChangeListFilter(getServer());
		
		//机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO",agenc_No);
		//主键
		logicalKeyFilter.forColumnNameEqualTo("MAINID",mainId);
		//记录标志，A可用，D删除
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG",record_Flag);
		//工厂（1全钢 2半钢）
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY",s_Factory);
		
		// Offset 0 and size 1 return at most one row; when duplicates exist, the first one the
		// query returns is used.
		List<A_EM_VehiclesChangeList> existDataList = findPageByFilter(logicalKeyFilter, 0, 1);
		A_EM_VehiclesChangeList existData = null;
		if(existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		
		return existData;
	}
	
	/**
	 * The lookup uses the flag the entity carries. An entity flagged A finds the live row, while
	 * one already flagged D can match only rows that are already deleted.
	 */
	@Override
	public A_EM_VehiclesChangeList deleteLogical(A_EM_VehiclesChangeList data) throws Exception{
		A_EM_VehiclesChangeList existData = findByLogicalKey(data.getAgenc_No(),data.getMainId(),data.getRecord_Flag(),data.getS_Factory());
		if(existData != null) {
			
			// The stored row, not the caller's entity, is flagged D and saved. When no row
			// matches, the input comes back unchanged and nothing is written.
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			
			//存在则标记为删除
			return save(existData);
		}
		return data;
	}
	
	@Override
	public A_EM_VehiclesChangeList insert(A_EM_VehiclesChangeList data) throws Exception{
		// A live row with the same agency, main id and factory raises an Exception naming the key
		// values. Only live rows are checked, so a key held only by deleted rows can be inserted
		// again.
		A_EM_VehiclesChangeList existData = findByLogicalKey(data.getAgenc_No(),data.getMainId(),"A",data.getS_Factory());
		if(existData != null) {
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"主键:"+data.getMainId()+"记录标志，A可用，D删除:"+data.getRecord_Flag()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
		}else {
			if(!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_EM_VehiclesChangeList.TableName, this.getFunctions());
				data.SetATRow(atRow);
			}
			// The duplicate check looked for a live row (A), the flag set here.
			data.setRecord_Flag("A");
			// The new record is saved as live.
			return save(data);
		}
	}
}
