/*
 * Maps Mx_Sm_InStoreRecord entities to and from table rows and treats agency number, creation time
 * and factory together as the logical key. The write paths start from findByLogicalKey, which adds
 * one equality condition per key column to a new filter and reads at most one row. updateOrSave
 * lets a new entity take over a matching stored row, insert throws on a key that is already
 * stored, and deleteLogical sets "D" on the stored row instead of removing it. Both updateOrSave
 * and insert set RECORD_FLAG to "A" just before saving.
 */
package com.solvirio.mixerwms.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.mixerwms.data.Mx_Sm_InStoreRecord;
import com.solvirio.mixerwms.filter.Mx_Sm_InStoreRecordFilter;

import java.util.List;

/**
 * 密炼入库记录表的数据访问服务类.
 */
public class Mx_Sm_InStoreRecordDataAccess extends BaseDataAccessService<Mx_Sm_InStoreRecord, Mx_Sm_InStoreRecordFilter>
{
	public Mx_Sm_InStoreRecordDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	@Override
	public ATRow EntityDataToATRow(Mx_Sm_InStoreRecord data, ATRow aTRow)	{
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("MATERIELCODE", data.getMaterielCode());
		aTRow.setValue("MATERIELNAME", data.getMaterielName());
		aTRow.setValue("OUTSTORE_NO", data.getOutStore_No());
		aTRow.setValue("OUT_PLACE", data.getOut_Place());
		aTRow.setValue("OUT_TIME", data.getOut_Time());
		aTRow.setValue("OUT_WEIGHT", data.getOut_Weight());
		aTRow.setValue("PLANCODE", data.getPlanCode());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("SPECIFICATION", data.getSpecification());
		aTRow.setValue("STORAGE_OUT_SHIFT", data.getStorage_Out_Shift());
		aTRow.setValue("STORAGE_OUT_WORKER", data.getStorage_Out_Worker());
		aTRow.setValue("VEHICLES_CODE", data.getVehicles_Code());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Mx_Sm_InStoreRecord ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		Mx_Sm_InStoreRecord data = new Mx_Sm_InStoreRecord(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("BARCODE");
		if(object!=null){
			data.setBarCode(object.toString());
		}
		object = aTRow.getValue("CREATED_BY");
		if(object!=null){
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if(object!=null){
			// CREATED_TIME and OUT_TIME are cast to Time and OUT_WEIGHT to Float, so a column that
			// holds another type throws ClassCastException here instead of being converted.
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("MATERIELCODE");
		if(object!=null){
			data.setMaterielCode(object.toString());
		}
		object = aTRow.getValue("MATERIELNAME");
		if(object!=null){
			data.setMaterielName(object.toString());
		}
		object = aTRow.getValue("OUTSTORE_NO");
		if(object!=null){
			data.setOutStore_No(object.toString());
		}
		object = aTRow.getValue("OUT_PLACE");
		if(object!=null){
			data.setOut_Place(object.toString());
		}
		object = aTRow.getValue("OUT_TIME");
		if(object!=null){
			data.setOut_Time((Time) object);
		}
		object = aTRow.getValue("OUT_WEIGHT");
		if(object!=null){
			data.setOut_Weight((Float) object);
		}
		object = aTRow.getValue("PLANCODE");
		if(object!=null){
			data.setPlanCode(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if(object!=null){
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("SPECIFICATION");
		if(object!=null){
			data.setSpecification(object.toString());
		}
		object = aTRow.getValue("STORAGE_OUT_SHIFT");
		if(object!=null){
			data.setStorage_Out_Shift(object.toString());
		}
		object = aTRow.getValue("STORAGE_OUT_WORKER");
		if(object!=null){
			data.setStorage_Out_Worker(object.toString());
		}
		object = aTRow.getValue("VEHICLES_CODE");
		if(object!=null){
			data.setVehicles_Code(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public Mx_Sm_InStoreRecord updateOrSave(Mx_Sm_InStoreRecord data) throws Exception {
		
		// An entity that is not new skips the key lookup even if its key fields were changed, so
		// it is saved on the row it already wraps.
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (Mx_Sm_InStoreRecord) this.save(data);
		}

		// 检查数据是否存在
		Mx_Sm_InStoreRecord existData = findByLogicalKey(data.getAgenc_No(), data.getCreated_Time(), data.getS_Factory());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// With a match, the save writes this entity's values into the existing record; with
			// none, the entity keeps its own row.
			data.SetATRow(existData.getATRow());
		}
		
		// Set after the row swap, so the entity carries "A" whichever row it now wraps.
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Mx_Sm_InStoreRecord)this.save(data);
	}  
	
	/**
	 * 按机构编号 + 创建时间 + 工厂查找
	 * @param agenc_No 
	 * @param created_Time 
	 * @param s_Factory 
	 * @throws Exception
	 */
	public Mx_Sm_InStoreRecord findByLogicalKey(String agenc_No, Time created_Time, String s_Factory) throws Exception
	{
		Mx_Sm_InStoreRecordFilter logicalKeyFilter = new Mx_Sm_InStoreRecordFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		// The Time must equal the stored value for a match; any key part that is null goes to the
		// filter as it is.
		logicalKeyFilter.forColumnNameEqualTo("CREATED_TIME", created_Time);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

	    // At most one row is read; the result is null when nothing matches.
	    List<Mx_Sm_InStoreRecord> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Mx_Sm_InStoreRecord existData = null;
	    
	    // A null list from the page query is treated like an empty one, and the result is null.
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public Mx_Sm_InStoreRecord deleteLogical(Mx_Sm_InStoreRecord data) throws Exception {
		
		// The record is looked up again by key rather than saving the passed entity, so an entity
		// that holds only the key fields is enough.
		Mx_Sm_InStoreRecord existData = findByLogicalKey(data.getAgenc_No(), data.getCreated_Time(), data.getS_Factory());
		
		if (existData != null) {
			// Only the stored copy is flagged "D"; the passed entity keeps its own flag.
			existData.setRecord_Flag("D");
			return (Mx_Sm_InStoreRecord) this.save(existData);
		}
		
		// With no stored match nothing is saved and the argument comes back unchanged.
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Mx_Sm_InStoreRecord insert(Mx_Sm_InStoreRecord data) throws Exception {
		Mx_Sm_InStoreRecord existData = findByLogicalKey(data.getAgenc_No(), data.getCreated_Time(), data.getS_Factory());
		
		// The duplicate check runs before any row is created or saved, so a failure leaves the
		// entity untouched.
		if(existData != null) {
			throw new Exception("要插入的数据:agenc_No:" + data.getAgenc_No() + ",created_Time:" + data.getCreated_Time() + ",s_Factory:" + data.getS_Factory() + ",数据库中已经存在");
		}
		
		// An entity that is not new wraps a row it was read from; attaching a fresh row keeps the
		// save from writing into that row.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(Mx_Sm_InStoreRecord.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (Mx_Sm_InStoreRecord)this.save(data);
	}

}
