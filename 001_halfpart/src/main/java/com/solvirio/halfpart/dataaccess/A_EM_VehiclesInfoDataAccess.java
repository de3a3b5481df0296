/*
 * Maps rows of a vehicle table to entity objects and back, and adds key-based write operations on
 * top of the base data-access service. Here a record's key is agency number, record flag, factory
 * and barcode, so findByLogicalKey searches only rows carrying one given flag, such as live "A"
 * rows. The write methods use it to reuse a stored row, reject a duplicate, or reflag a row as D.
 * Each sets RECORD_FLAG before calling save, so rows are retired by flagging rather than removed.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.filter.A_EM_VehiclesInfoFilter;

import java.util.List;

/**
 * With RECORD_FLAG in the key in place of material code, a deleted row and a live row sharing
 * agency, factory and barcode can both exist and are found separately.
 */
public class A_EM_VehiclesInfoDataAccess extends
		BaseDataAccessService<A_EM_VehiclesInfo, A_EM_VehiclesInfoFilter> {

	/**
	 * Hands the functions and server to the base class, which getFunctions and getServer read
	 * below; the class adds no fields.
	 */
	public A_EM_VehiclesInfoDataAccess(Functions Paramfunctions, Server paramserver) {
		super(Paramfunctions, paramserver);
	}
	
	/**
	 * Writes every entity field into its column on the passed row, nulls included, and returns
	 * that same row. The column list must stay in step with ATRowToEntityData; otherwise a column
	 * is written but not read back, or read but never written.
	 */
	public ATRow EntityDataToATRow(A_EM_VehiclesInfo paramObject, ATRow paramATRow) {
			 paramATRow.setValue("ACTUAL_AMOUNT", paramObject.getActual_AMount());
			 paramATRow.setValue("AGENC_NO", paramObject.getAgenc_No());
			 paramATRow.setValue("AREA", paramObject.getArea());
			 paramATRow.setValue("BATCHNO", paramObject.getBatchNo());
			 paramATRow.setValue("CAPACITY", paramObject.getCapacity());
			 paramATRow.setValue("CHANGED_BY", paramObject.getChanged_By());
			 paramATRow.setValue("CHANGED_TIME", paramObject.getChanged_Time());
			 paramATRow.setValue("CREATED_BY", paramObject.getCreated_By());
			 paramATRow.setValue("CREATED_TIME", paramObject.getCreated_Time());
			 paramATRow.setValue("FLAG", paramObject.getFlag());
			 paramATRow.setValue("ISTOOLING", paramObject.getIstooling());
			 paramATRow.setValue("LOCATION", paramObject.getLocation());
			 paramATRow.setValue("MATERIALCODE", paramObject.getMaterialCode());
			 paramATRow.setValue("MATERIALGROUP", paramObject.getMaterialGroup());
			 paramATRow.setValue("MATERIALNAME", paramObject.getMaterialName());
			 paramATRow.setValue("MEMO", paramObject.getMemo());
			 paramATRow.setValue("OUTPUT_TIME", paramObject.getOutput_Time());
			 paramATRow.setValue("PRINTFLAG", paramObject.getPrintFlag());
			 paramATRow.setValue("RECORD_FLAG", paramObject.getRecord_Flag());
			 paramATRow.setValue("SPARE10", paramObject.getSpare10());
			 paramATRow.setValue("SPARE1", paramObject.getSpare1());
			 paramATRow.setValue("SPARE2", paramObject.getSpare2());
			 paramATRow.setValue("SPARE3", paramObject.getSpare3());
			 paramATRow.setValue("SPARE4", paramObject.getSpare4());
			 paramATRow.setValue("SPARE5", paramObject.getSpare5());
			 paramATRow.setValue("SPARE6", paramObject.getSpare6());
			 paramATRow.setValue("SPARE7", paramObject.getSpare7());
			 paramATRow.setValue("SPARE8", paramObject.getSpare8());
			 paramATRow.setValue("SPARE9", paramObject.getSpare9());
			 paramATRow.setValue("S_FACTORY", paramObject.getS_Factory());
			 paramATRow.setValue("VEHICLES_BARCODE", paramObject.getVehicles_BarCode());
			 paramATRow.setValue("VEHICLES_RFIDCODE", paramObject.getVehicles_RfIdCode());
			 paramATRow.setValue("VEHICLES_TYPE", paramObject.getVehicles_Type());
			return paramATRow;
	}
	
	/**
	 * Wraps the row in a new entity and copies each non-null column onto it; a null column leaves
	 * the field as the constructor set it. CHANGED_TIME, CREATED_TIME and OUTPUT_TIME are cast to
	 * Time and throw ClassCastException on any other type. Every other column, ACTUAL_AMOUNT and
	 * CAPACITY included, goes through toString, so a stored 12 arrives as "12".
	 */
	public A_EM_VehiclesInfo ATRowToEntityData(ATRow paramATRow) {
		Object value = null;
		A_EM_VehiclesInfo entityData = new A_EM_VehiclesInfo(paramATRow);
		 value = paramATRow.getValue("ACTUAL_AMOUNT");
		 if(value != null){
			 entityData.setActual_AMount(value.toString());
		 }
		 value = paramATRow.getValue("AGENC_NO");
		 if(value != null){
			 entityData.setAgenc_No(value.toString());
		 }
		 value = paramATRow.getValue("AREA");
		 if(value != null){
			 entityData.setArea(value.toString());
		 }
		 value = paramATRow.getValue("BATCHNO");
		 if(value != null){
			 entityData.setBatchNo(value.toString());
		 }
		 value = paramATRow.getValue("CAPACITY");
		 if(value != null){
			 entityData.setCapacity(value.toString());
		 }
		 value = paramATRow.getValue("CHANGED_BY");
		 if(value != null){
			 entityData.setChanged_By(value.toString());
		 }
		 value = paramATRow.getValue("CHANGED_TIME");
		 if(value != null){
			 entityData.setChanged_Time((Time)value);
		 }
		 value = paramATRow.getValue("CREATED_BY");
		 if(value != null){
			 entityData.setCreated_By(value.toString());
		 }
		 value = paramATRow.getValue("CREATED_TIME");
		 if(value != null){
			 entityData.setCreated_Time((Time)value);
		 }
		 value = paramATRow.getValue("FLAG");
		 if(value != null){
			 entityData.setFlag(value.toString());
		 }
		 value = paramATRow.getValue("ISTOOLING");
		 if(value != null){
			 entityData.setIstooling(value.toString());
		 }
		 value = paramATRow.getValue("LOCATION");
		 if(value != null){
			 entityData.setLocation(value.toString());
		 }
		 value = paramATRow.getValue("MATERIALCODE");
		 if(value != null){
			 entityData.setMaterialCode(value.toString());
		 }
		 value = paramATRow.getValue("MATERIALGROUP");
		 if(value != null){
			 entityData.setMaterialGroup(value.toString());
		 }
		 value = paramATRow.getValue("MATERIALNAME");
		 if(value != null){
			 entityData.setMaterialName(value.toString());
		 }
		 value = paramATRow.getValue("MEMO");
		 if(value != null){
			 entityData.setMemo(value.toString());
		 }
		 value = paramATRow.getValue("OUTPUT_TIME");
		 if(value != null){
			 entityData.setOutput_Time((Time)value);
		 }
		 value = paramATRow.getValue("PRINTFLAG");
		 if(value != null){
			 entityData.setPrintFlag(value.toString());
		 }
		 value = paramATRow.getValue("RECORD_FLAG");
		 if(value != null){
			 entityData.setRecord_Flag(value.toString());
		 }
		 value = paramATRow.getValue("SPARE10");
		 if(value != null){
			 entityData.setSpare10(value.toString());
		 }
		 value = paramATRow.getValue("SPARE1");
		 if(value != null){
			 entityData.setSpare1(value.toString());
		 }
		 value = paramATRow.getValue("SPARE2");
		 if(value != null){
			 entityData.setSpare2(value.toString());
		 }
		 value = paramATRow.getValue("SPARE3");
		 if(value != null){
			 entityData.setSpare3(value.toString());
		 }
		 value = paramATRow.getValue("SPARE4");
		 if(value != null){
			 entityData.setSpare4(value.toString());
		 }
		 value = paramATRow.getValue("SPARE5");
		 if(value != null){
			 entityData.setSpare5(value.toString());
		 }
		 value = paramATRow.getValue("SPARE6");
		 if(value != null){
			 entityData.setSpare6(value.toString());
		 }
		 value = paramATRow.getValue("SPARE7");
		 if(value != null){
			 entityData.setSpare7(value.toString());
		 }
		 value = paramATRow.getValue("SPARE8");
		 if(value != null){
			 entityData.setSpare8(value.toString());
		 }
		 value = paramATRow.getValue("SPARE9");
		 if(value != null){
			 entityData.setSpare9(value.toString());
		 }
		 value = paramATRow.getValue("S_FACTORY");
		 if(value != null){
			 entityData.setS_Factory(value.toString());
		 }
		 value = paramATRow.getValue("VEHICLES_BARCODE");
		 if(value != null){
			 entityData.setVehicles_BarCode(value.toString());
		 }
		 value = paramATRow.getValue("VEHICLES_RFIDCODE");
		 if(value != null){
			 entityData.setVehicles_RfIdCode(value.toString());
		 }
		 value = paramATRow.getValue("VEHICLES_TYPE");
		 if(value != null){
			 entityData.setVehicles_Type(value.toString());
		 }
		return entityData;
	}
	
	/**
	 * Saves the entity as a live row. An entity that is not new is saved at once. A new one is
	 * matched against stored rows with the same agency, factory and barcode; on a match it takes
	 * over that row, so save updates the record instead of adding a second live row with that key.
	 */
	public A_EM_VehiclesInfo updateOrSave(A_EM_VehiclesInfo entity) throws Exception{
		A_EM_VehiclesInfo exsitsData = null;
		if(!entity.isNew()){
			entity.setRecord_Flag("A");
			return save(entity);
		}
		// The lookup uses the live flag "A", so only a stored live row is adopted and overwritten.
		// For example, a stored row flagged "D" is not matched.
		exsitsData = findByLogicalKey(entity.getAgenc_No(),"A", entity.getS_Factory(),entity.getVehicles_BarCode());
		if(exsitsData != null){
			entity.SetATRow(exsitsData.getATRow());
		} else{
			if(!entity.isNew()){
				ATRow atrow = ATRowHelper.createATRow(A_EM_VehiclesInfo.TableName, this.getFunctions());
				entity.SetATRow(atrow);	
			}
		}
		// Set after the lookup, so the saved row is always live.
		entity.setRecord_Flag("A");
		return save(entity);
	}
	
	/**
	 * Returns the first element of the filtered result, or null when the list is null or empty.
	 * Passing "A" limits the search to live rows and "D" to deleted ones; when several rows match,
	 * their order comes from the underlying query.
	 */
	public A_EM_VehiclesInfo findByLogicalKey(String agenc_No,String record_Flag,String s_Factory,String vehicles_BarCode)throws Exception{
		
		A_EM_VehiclesInfoFilter filter  = new A_EM_VehiclesInfoFilter(this.getServer());
		filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		filter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
		filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		filter.forColumnNameEqualTo("VEHICLES_BARCODE", vehicles_BarCode);
		List<A_EM_VehiclesInfo> existsDataList = findPageByFilter(filter, 0, 1);
		A_EM_VehiclesInfo existsData = null;
		if(existsDataList != null && existsDataList.size() >0){
			existsData = existsDataList.get(0);
		}
		return existsData;
	}
	
	/**
	 * Reflags the matching stored row as D and saves it, returning the saved row; with no match,
	 * the argument comes back unchanged and nothing is saved. The lookup uses the entity's own
	 * flag. An entity carrying "A" finds the live row; one already carrying "D" can only match a
	 * row that is already D, which is saved again as D.
	 */
	public A_EM_VehiclesInfo deleteLogical(A_EM_VehiclesInfo entity)throws Exception{
		A_EM_VehiclesInfo existsData = findByLogicalKey(entity.getAgenc_No(),entity.getRecord_Flag(), entity.getS_Factory(),entity.getVehicles_BarCode());
		if(existsData != null){
			existsData.setRecord_Flag("D");
			existsData.SetATRow(existsData.getATRow());
			return save(existsData);
		}else{
			return entity;
		}
	}
	
	/**
	 * The duplicate check looks for a live row ("A"), the flag the saved row always gets. So an
	 * insert is blocked by an existing live row with the same barcode, whatever flag it carries.
	 */
	public A_EM_VehiclesInfo insert(A_EM_VehiclesInfo entity) throws Exception{
		// Only live rows count as duplicates, so once deleteLogical has flagged a row D, the same
		// agency, factory and barcode can be inserted again as a new live row.
		A_EM_VehiclesInfo existsData = findByLogicalKey(entity.getAgenc_No(),"A", entity.getS_Factory(),entity.getVehicles_BarCode());
		if(existsData != null){
			// The message quotes the agency number, the caller's record flag, factory and barcode;
			// the flag shown is the entity's own, not the "A" the check used.
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+entity.getAgenc_No() + "记录标志，A可用，D删除:"+entity.getRecord_Flag()+"工厂（1全钢 2半钢）:"+entity.getS_Factory()+"载具条码:"+entity.getVehicles_BarCode()+",数据库中已经存在");
		} else{
			if(!entity.isNew()){
				ATRow atrow = ATRowHelper.createATRow(A_EM_VehiclesInfo.TableName, this.getFunctions());
				entity.SetATRow(atrow);	
			}
		}
		// Set after the duplicate check, so the stored row is live whatever flag the caller
		// passed.
		entity.setRecord_Flag("A");
		return save(entity);
	}
	
}
