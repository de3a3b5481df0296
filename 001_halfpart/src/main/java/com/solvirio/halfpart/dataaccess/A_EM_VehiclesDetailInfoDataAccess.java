/*
 * Maps rows of a vehicle-detail table to entity objects and back, and adds key-based write
 * operations on top of the base data-access service. A record is identified by agency number,
 * material code, factory and barcode. findByLogicalKey builds an equality filter on those four
 * columns. The write methods use it to decide whether to reuse a stored row, reject a duplicate,
 * or reflag a row. Each write sets RECORD_FLAG before save: "A" for a live row, "D" for a
 * logically deleted one, and none of these methods removes a row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_VehiclesDetailInfo;
import com.solvirio.halfpart.filter.A_EM_VehiclesDetailInfoFilter;

import java.util.List;

/**
 * Both mapping methods must list the same columns; a column added to only one of them is written
 * but never read back, or read but never written.
 */
public class A_EM_VehiclesDetailInfoDataAccess extends
		BaseDataAccessService<A_EM_VehiclesDetailInfo, A_EM_VehiclesDetailInfoFilter> {

	/**
	 * The functions and server go straight to the base class, which getFunctions and getServer
	 * read below; this class keeps no state of its own.
	 */
	public A_EM_VehiclesDetailInfoDataAccess(Functions Paramfunctions, Server paramserver) {
		super(Paramfunctions, paramserver);
	}
	
	/**
	 * Sets every listed column unconditionally, null fields included, unlike the reverse mapping,
	 * which skips nulls; the row passed in is filled and returned, not a new one.
	 */
	public ATRow EntityDataToATRow(A_EM_VehiclesDetailInfo paramObject, ATRow paramATRow) {
			 paramATRow.setValue("AGENC_NO", paramObject.getAgenc_No());
			 paramATRow.setValue("CHANGED_BY", paramObject.getChanged_By());
			 paramATRow.setValue("CHANGED_TIME", paramObject.getChanged_Time());
			 paramATRow.setValue("CREATED_BY", paramObject.getCreated_By());
			 paramATRow.setValue("CREATED_TIME", paramObject.getCreated_Time());
			 paramATRow.setValue("MATERIALCODE", paramObject.getMaterialCode());
			 paramATRow.setValue("MATERIALDESCRIPTION", paramObject.getMaterialDescription());
			 paramATRow.setValue("MATERIALNAME", paramObject.getMaterialName());
			 paramATRow.setValue("MATERIALSPECIFICATION", paramObject.getMaterialSpecification());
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
			 paramATRow.setValue("VEHICLESNAME", paramObject.getVehiclesName());
			 paramATRow.setValue("VEHICLESSPECIFICATION", paramObject.getVehiclesSpecification());
			 paramATRow.setValue("VEHICLES_BARCODE", paramObject.getVehicles_BarCode());
			return paramATRow;
	}
	
	/**
	 * Wraps the row in a new entity and copies each column onto it. A null column is skipped,
	 * leaving that field as the constructor set it. CHANGED_TIME and CREATED_TIME are cast to
	 * Time, so any other type there throws ClassCastException. All other columns go through
	 * toString, so a stored 12 arrives as the string "12".
	 */
	public A_EM_VehiclesDetailInfo ATRowToEntityData(ATRow paramATRow) {
		Object value = null;
		A_EM_VehiclesDetailInfo entityData = new A_EM_VehiclesDetailInfo(paramATRow);
		 value = paramATRow.getValue("AGENC_NO");
		 if(value != null){
			 entityData.setAgenc_No(value.toString());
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
		 value = paramATRow.getValue("MATERIALCODE");
		 if(value != null){
			 entityData.setMaterialCode(value.toString());
		 }
		 value = paramATRow.getValue("MATERIALDESCRIPTION");
		 if(value != null){
			 entityData.setMaterialDescription(value.toString());
		 }
		 value = paramATRow.getValue("MATERIALNAME");
		 if(value != null){
			 entityData.setMaterialName(value.toString());
		 }
		 value = paramATRow.getValue("MATERIALSPECIFICATION");
		 if(value != null){
			 entityData.setMaterialSpecification(value.toString());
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
		 value = paramATRow.getValue("VEHICLESNAME");
		 if(value != null){
			 entityData.setVehiclesName(value.toString());
		 }
		 value = paramATRow.getValue("VEHICLESSPECIFICATION");
		 if(value != null){
			 entityData.setVehiclesSpecification(value.toString());
		 }
		 value = paramATRow.getValue("VEHICLES_BARCODE");
		 if(value != null){
			 entityData.setVehicles_BarCode(value.toString());
		 }
		return entityData;
	}
	
	/**
	 * Saves the entity as a live row. An entity that is not new is saved at once. A new one is
	 * first matched on its four key fields; when a stored row matches, the entity takes over that
	 * row, so save writes over the existing record instead of adding a second one with the same
	 * key.
	 */
	public A_EM_VehiclesDetailInfo updateOrSave(A_EM_VehiclesDetailInfo entity) throws Exception{
		A_EM_VehiclesDetailInfo exsitsData = null;
		if(!entity.isNew()){
			entity.setRecord_Flag("A");
			return save(entity);
		}
		// Material code is part of the match, so the same barcode with a different material counts
		// as a separate record.
		exsitsData = findByLogicalKey(entity.getAgenc_No(),entity.getMaterialCode(), entity.getS_Factory(),entity.getVehicles_BarCode());
		if(exsitsData != null){
			entity.SetATRow(exsitsData.getATRow());
		} else{
			if(!entity.isNew()){
				ATRow atrow = ATRowHelper.createATRow(A_EM_VehiclesDetailInfo.TableName, this.getFunctions());
				entity.SetATRow(atrow);	
			}
		}
		// Set last, after the row swap; since the lookup ignores the flag, an adopted row that was
		// flagged D is written back as live.
		entity.setRecord_Flag("A");
		return save(entity);
	}
	
	/**
	 * Returns the first element of the filtered result, or null when the list is null or empty; if
	 * several rows match, their order comes from the underlying query, not from this method.
	 */
	public A_EM_VehiclesDetailInfo findByLogicalKey(String agenc_No,String materialCode,String s_Factory,String vehicles_BarCode)throws Exception{
		
		A_EM_VehiclesDetailInfoFilter filter  = new A_EM_VehiclesDetailInfoFilter(this.getServer());
		filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		filter.forColumnNameEqualTo("MATERIALCODE", materialCode);
		filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		filter.forColumnNameEqualTo("VEHICLES_BARCODE", vehicles_BarCode);
		List<A_EM_VehiclesDetailInfo> existsDataList = findPageByFilter(filter, 0, 1);
		A_EM_VehiclesDetailInfo existsData = null;
		if(existsDataList != null && existsDataList.size() >0){
			existsData = existsDataList.get(0);
		}
		return existsData;
	}
	
	/**
	 * Reflags the stored row matching the entity's key as D and saves it, returning that saved
	 * row; changes held only on the argument are not written. With no match, the argument comes
	 * back unchanged and nothing is saved.
	 */
	public A_EM_VehiclesDetailInfo deleteLogical(A_EM_VehiclesDetailInfo entity)throws Exception{
		A_EM_VehiclesDetailInfo existsData = findByLogicalKey(entity.getAgenc_No(),entity.getMaterialCode(), entity.getS_Factory(),entity.getVehicles_BarCode());
		if(existsData != null){
			existsData.setRecord_Flag("D");
			existsData.SetATRow(existsData.getATRow());
			return save(existsData);
		}else{
			return entity;
		}
	}
	
	public A_EM_VehiclesDetailInfo insert(A_EM_VehiclesDetailInfo entity) throws Exception{
		// The duplicate check ignores RECORD_FLAG, so a row already flagged D still blocks
		// inserting the same four key values again.
		A_EM_VehiclesDetailInfo existsData = findByLogicalKey(entity.getAgenc_No(),entity.getMaterialCode(), entity.getS_Factory(),entity.getVehicles_BarCode());
		if(existsData != null){
			// The message quotes the agency number, material code, factory and barcode that
			// collided.
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+entity.getAgenc_No() + "物料编码:"+entity.getMaterialCode()+"工厂（1全钢 2半钢）:"+entity.getS_Factory()+"口型板条码:"+entity.getVehicles_BarCode()+",数据库中已经存在");
		} else{
			if(!entity.isNew()){
				ATRow atrow = ATRowHelper.createATRow(A_EM_VehiclesDetailInfo.TableName, this.getFunctions());
				entity.SetATRow(atrow);	
			}
		}
		// Whatever flag the caller set is replaced, so insert always stores a live row.
		entity.setRecord_Flag("A");
		return save(entity);
	}
	
}
