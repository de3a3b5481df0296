/*
 * Maps records between the entity and the generic ATRow table row, and adds key-based lookup,
 * insert, upsert and soft delete on top of the base data-access service. Every write path ends in
 * the inherited save after setting the record flag: "A" for live writes and "D" for logical
 * deletion. Lookups build a filter on five columns (agency, batch code, main id, record flag and
 * factory) and keep at most the first hit. The two mapping methods must use the same column names,
 * or a field written out will not come back when the row is read.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_QM_OverTime_Record;
import com.solvirio.halfpart.filter.A_QM_OverTime_RecordFilter;

import java.util.List;

/**
 * The type parameters bind the base service to this entity and to the filter class that
 * findByLogicalKey builds.
 */
public class A_QM_OverTime_RecordDataAccess extends BaseDataAccessService<A_QM_OverTime_Record, A_QM_OverTime_RecordFilter>{
	
	/**
	 * The server is later handed to each new filter, and the functions object to ATRowHelper when
	 * a fresh row is created, both through the base getters.
	 */
	public A_QM_OverTime_RecordDataAccess(Functions functions,Server server) {
		super(functions, server);
	}
	/**
	 * 实体数据到ATRow的映射
	 * */
	@Override
	public ATRow EntityDataToATRow(A_QM_OverTime_Record data, ATRow aTRow) {

		// Copies every entity field onto the row, null values included; the column names here must
		// match those read back in ATRowToEntityData.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BATCH_CODE", data.getBatch_Code());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("FREESE_TIME", data.getFreese_Time());
		aTRow.setValue("MAINID", data.getMainId());
		aTRow.setValue("MATERIAL_CODE", data.getMaterial_Code());
		aTRow.setValue("MATERIAL_NAME", data.getMaterial_Name());
		aTRow.setValue("OPER_TIME", data.getOper_Time());
		aTRow.setValue("OUTTIME", data.getOutTime());
		aTRow.setValue("QUALITY_STATUS", data.getQuality_Status());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("RFID_CODE", data.getRfId_Code());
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
		aTRow.setValue("WORKER_ID", data.getWorker_Id());
		
		return aTRow;
	}
	/**
	 * Atrow到实体数据的映射
	 * */
	@Override
	public A_QM_OverTime_Record ATRowToEntityData(ATRow aTRow){

		Object object = null;
		// The entity is built around the same row, so it keeps the row's identity for later saves;
		// a null column leaves the matching field as the constructor set it.
		A_QM_OverTime_Record data = new A_QM_OverTime_Record(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("BATCH_CODE");
		if(object!=null){
			data.setBatch_Code(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if(object!=null){
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if(object!=null){
			// Time and numeric columns are cast rather than converted, so a value of another
			// runtime type raises ClassCastException; text columns go through toString instead.
			data.setChanged_Time((Time)object);
		}
		object = aTRow.getValue("CREATED_BY");
		if(object!=null){
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if(object!=null){
			data.setCreated_Time((Time)object);
		}
		object = aTRow.getValue("FREESE_TIME");
		if(object!=null){
			// FREESE_TIME is read as a Long, unlike the other time columns, which are Time
			// objects.
			data.setFreese_Time((Long)object);
		}
		object = aTRow.getValue("MAINID");
		if(object!=null){
			data.setMainId(object.toString());
		}
		object = aTRow.getValue("MATERIAL_CODE");
		if(object!=null){
			data.setMaterial_Code(object.toString());
		}
		object = aTRow.getValue("MATERIAL_NAME");
		if(object!=null){
			data.setMaterial_Name(object.toString());
		}
		object = aTRow.getValue("OPER_TIME");
		if(object!=null){
			data.setOper_Time((Time)object);
		}
		object = aTRow.getValue("OUTTIME");
		if(object!=null){
			data.setOutTime((Time)object);
		}
		object = aTRow.getValue("QUALITY_STATUS");
		if(object!=null){
			data.setQuality_Status(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("RFID_CODE");
		if(object!=null){
			data.setRfId_Code(object.toString());
		}
		object = aTRow.getValue("SPARE10");
		if(object!=null){
			data.setSpare10(object.toString());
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
		object = aTRow.getValue("SPARE6");
		if(object!=null){
			data.setSpare6(object.toString());
		}
		object = aTRow.getValue("SPARE7");
		if(object!=null){
			data.setSpare7(object.toString());
		}
		object = aTRow.getValue("SPARE8");
		if(object!=null){
			data.setSpare8(object.toString());
		}
		object = aTRow.getValue("SPARE9");
		if(object!=null){
			data.setSpare9(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if(object!=null){
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("WORKER_ID");
		if(object!=null){
			data.setWorker_Id(object.toString());
		}
		return data;
	}

	@Override
	public A_QM_OverTime_Record updateOrSave(A_QM_OverTime_Record data) throws Exception {
		//查询是否存在，如果存在将映射关系设置过去。
		if(!data.isNew()){
			// A record already attached to a row is saved straight away with the flag forced to
			// live, and no key lookup is done.
			data.setRecord_Flag("A");
			return this.save(data);
		}
		
		// Only new records reach here, and the lookup uses the caller's current record flag; with
		// flag "A", a row marked "D" under the same other keys is not matched, so a second row is
		// written.
		A_QM_OverTime_Record existData = this.findByLogicalKey(
                data.getAgenc_No(),data.getBatch_Code(),data.getMainId(),data.getRecord_Flag(),data.getS_Factory());
		// On a match the entity takes over the stored row, so the save below updates that row
		// instead of adding one.
		if(existData!=null){
			data.SetATRow(existData.getATRow()); //如果存在，就把ID等信息复制到数据中
		}else{
			if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(A_QM_OverTime_Record.TableName, this.getFunctions());
			    data.SetATRow(atRow);
			}
		}
		// The flag is set after the lookup, so the forced "A" has no effect on which row was
		// matched.
		data.setRecord_Flag("A");
	    return this.save(data);
	}
	/**
	 * 通过包含的唯一索引字段获取数据 
	 * */
	
	public A_QM_OverTime_Record findByLogicalKey(
            String agenc_No,String batch_Code,String mainId,String record_Flag,String s_Factory) throws Exception{
		 // Each call adds one equality condition, and the five together form the logical key.
		 A_QM_OverTime_RecordFilter logicalKeyFilter = new A_QM_OverTime_RecordFilter(this.getServer());
         logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
         logicalKeyFilter.forColumnNameEqualTo("BATCH_CODE", batch_Code);
         logicalKeyFilter.forColumnNameEqualTo("MAINID", mainId);
         logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
         logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		 // Asks for one row starting at offset 0, so if several rows share the key only the first
		 // one returned is used.
		 List<A_QM_OverTime_Record> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		 A_QM_OverTime_Record existData = null;
		 // A null or empty result yields null, which every caller in this class treats as "no such
		 // row".
		 if(existDataList!=null && existDataList.size()>0){
			 existData = existDataList.get(0);
		 }
		return existData;
	}
	@Override
	public A_QM_OverTime_Record deleteLogical(A_QM_OverTime_Record data) throws Exception {
		// Soft delete: the row is found by key and flagged rather than removed.
		A_QM_OverTime_Record existData = this.findByLogicalKey(
	              data.getAgenc_No(),data.getBatch_Code(),data.getMainId(),data.getRecord_Flag(),data.getS_Factory());
	      // Only the stored row's flag is changed; the other field values of the passed-in entity
	      // are not written.
	      if (existData != null) {
	          existData.setRecord_Flag("D");
			  existData.SetATRow(existData.getATRow());
			  return this.save(existData);
			} else {
				// With no matching row, nothing is saved and the argument comes back unchanged.
				return data;
			}
	}
	@Override
	public A_QM_OverTime_Record insert(A_QM_OverTime_Record data) throws Exception {

        A_QM_OverTime_Record existData = this.findByLogicalKey(
	                 data.getAgenc_No(),data.getBatch_Code(),data.getMainId(),data.getRecord_Flag(),data.getS_Factory());
	    // A duplicate key is rejected before any write, with a message that lists the five key
	    // values of the rejected record.
	    if (existData != null) {        
	    	throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004 :" + data.getAgenc_No() +"批次条码 :" + data.getBatch_Code() +"主键ID:" + data.getMainId() +"记录标志，A可用，D删除 :" + data.getRecord_Flag() +"工厂（1全钢 2半钢） :" + data.getS_Factory() +  ",数据库中已经存在");
		}
		// A record still attached to a row is given a fresh row for this table from ATRowHelper,
		// so the save creates a new row rather than touching the old one.
		if(!data.isNew()){
			ATRow atRow = ATRowHelper.createATRow(A_QM_OverTime_Record.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		// Inserted records always start live.
		data.setRecord_Flag("A");
        return this.save(data);
	}

}
