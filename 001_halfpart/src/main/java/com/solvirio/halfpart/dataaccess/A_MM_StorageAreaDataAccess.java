/*
 * Maps storage-area records between the entity and the ATRow used for the table, and applies save,
 * insert and soft-delete rules on top of the inherited base service. Records are matched by a
 * logical key of agency number, barcode and factory. findByLogicalKey is the shared lookup that
 * updateOrSave, insert and deleteLogical all use before they save. Every save here first writes a
 * record flag: "A" for saved or inserted data and "D" for logically deleted data, so rows are
 * marked rather than removed.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_StorageArea;
import com.solvirio.halfpart.filter.A_MM_StorageAreaFilter;

import java.util.List;

public class A_MM_StorageAreaDataAccess extends BaseDataAccessService<A_MM_StorageArea, A_MM_StorageAreaFilter> {

	public A_MM_StorageAreaDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * Writes each entity field onto the given row under its column name and returns that same row
	 * object, so the caller's row is changed in place. Times and the two numeric counts are passed
	 * through without conversion.
	 */
	@Override
	public ATRow EntityDataToATRow(A_MM_StorageArea data, ATRow aTRow) {
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("BOXCODE", data.getBoxCode());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("CURRENT_NUM", data.getCurrent_Num());
		aTRow.setValue("DELAYTIME", data.getDelayTime());
		aTRow.setValue("DELIVERIER", data.getDeliverier());
		aTRow.setValue("DELIVERYTIME", data.getDeliveryTime());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("INI_NUM", data.getIni_Num());
		aTRow.setValue("ISRUNOUT", data.getIsRunOut());
		aTRow.setValue("LOCATION", data.getLocation());
		aTRow.setValue("MATERIALGROUP", data.getMaterialGroup());
		aTRow.setValue("MATERIELCODE", data.getMaterielCode());
		aTRow.setValue("MATERIELNAME", data.getMaterielName());
		aTRow.setValue("M_GROUP", data.getM_Group());
		aTRow.setValue("M_TYPE", data.getM_Type());
		aTRow.setValue("M_UNITS", data.getM_Units());
		aTRow.setValue("OUTPUTTIME", data.getOutputTime());
		aTRow.setValue("OUTTIME", data.getOutTime());
		aTRow.setValue("QUALITY_STATUS", data.getQuality_Status());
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
		aTRow.setValue("SPECIFICATION", data.getSpecification());
		aTRow.setValue("STOCKTYPE", data.getStockType());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("VEHICLES_CODE", data.getVehicles_Code());
		return aTRow;
	}

	/**
	 * Wraps the row in a new entity, then copies only the columns that are non-null. A null column
	 * leaves that field as the constructor set it. Text columns go through toString.
	 */
	@Override
	public A_MM_StorageArea ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		A_MM_StorageArea data = new A_MM_StorageArea(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if (object != null) { data.setAgenc_No(object.toString()); }
		object = aTRow.getValue("BARCODE");
		if (object != null) { data.setBarCode(object.toString()); }
		object = aTRow.getValue("BOXCODE");
		if (object != null) { data.setBoxCode(object.toString()); }
		object = aTRow.getValue("CHANGED_BY");
		if (object != null) { data.setChanged_By(object.toString()); }
		object = aTRow.getValue("CHANGED_TIME");
		// Time columns are cast directly, so a column holding any other type throws
		// ClassCastException here. The same applies to every Time cast below.
		if (object != null) { data.setChanged_Time((Time) object); }
		object = aTRow.getValue("CREATED_BY");
		if (object != null) { data.setCreated_By(object.toString()); }
		object = aTRow.getValue("CREATED_TIME");
		if (object != null) { data.setCreated_Time((Time) object); }
		object = aTRow.getValue("CURRENT_NUM");
		// CURRENT_NUM and INI_NUM are cast to Float. A row that returns the number as another
		// boxed type, such as Double, fails the cast rather than being converted.
		if (object != null) { data.setCurrent_Num((Float) object); }
		object = aTRow.getValue("DELAYTIME");
		if (object != null) { data.setDelayTime((Time) object); }
		object = aTRow.getValue("DELIVERIER");
		if (object != null) { data.setDeliverier(object.toString()); }
		object = aTRow.getValue("DELIVERYTIME");
		if (object != null) { data.setDeliveryTime((Time) object); }
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null) { data.setEquip_Code(object.toString()); }
		object = aTRow.getValue("INI_NUM");
		if (object != null) { data.setIni_Num((Float) object); }
		object = aTRow.getValue("ISRUNOUT");
		if (object != null) { data.setIsRunOut(object.toString()); }
		object = aTRow.getValue("LOCATION");
		if (object != null) { data.setLocation(object.toString()); }
		object = aTRow.getValue("MATERIALGROUP");
		if (object != null) { data.setMaterialGroup(object.toString()); }
		object = aTRow.getValue("MATERIELCODE");
		if (object != null) { data.setMaterielCode(object.toString()); }
		object = aTRow.getValue("MATERIELNAME");
		if (object != null) { data.setMaterielName(object.toString()); }
		object = aTRow.getValue("M_GROUP");
		if (object != null) { data.setM_Group(object.toString()); }
		object = aTRow.getValue("M_TYPE");
		if (object != null) { data.setM_Type(object.toString()); }
		object = aTRow.getValue("M_UNITS");
		if (object != null) { data.setM_Units(object.toString()); }
		object = aTRow.getValue("OUTPUTTIME");
		if (object != null) { data.setOutputTime((Time) object); }
		object = aTRow.getValue("OUTTIME");
		if (object != null) { data.setOutTime((Time) object); }
		object = aTRow.getValue("QUALITY_STATUS");
		if (object != null) { data.setQuality_Status(object.toString()); }
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null) { data.setRecord_Flag(object.toString()); }
		object = aTRow.getValue("SPARE10");
		if (object != null) { data.setSpare10(object.toString()); }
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
		object = aTRow.getValue("SPARE6");
		if (object != null) { data.setSpare6(object.toString()); }
		object = aTRow.getValue("SPARE7");
		if (object != null) { data.setSpare7(object.toString()); }
		object = aTRow.getValue("SPARE8");
		if (object != null) { data.setSpare8(object.toString()); }
		object = aTRow.getValue("SPARE9");
		if (object != null) { data.setSpare9(object.toString()); }
		object = aTRow.getValue("SPECIFICATION");
		if (object != null) { data.setSpecification(object.toString()); }
		object = aTRow.getValue("STOCKTYPE");
		if (object != null) { data.setStockType(object.toString()); }
		object = aTRow.getValue("S_FACTORY");
		if (object != null) { data.setS_Factory(object.toString()); }
		object = aTRow.getValue("VEHICLES_CODE");
		if (object != null) { data.setVehicles_Code(object.toString()); }
		return data;
	}

	/**
	 * For an entity that is already stored, this marks it "A" and saves it directly. For a new
	 * entity, it first looks for a stored record with the same logical key so that a repeat save
	 * does not create a second record.
	 */
	@Override
	public A_MM_StorageArea updateOrSave(A_MM_StorageArea data) throws Exception {
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		}else {
		// 1、检查数据库中是否存在符合唯一键的值,
			//2、如果存在符合检查的数据，设置其中数据 
		// 3、返回数据
			A_MM_StorageArea existData = findByLogicalKey(data.getAgenc_No(),data.getBarCode(),data.getS_Factory());
			if (existData != null) {
		      // The incoming entity takes over the stored record's row, so the save that follows
		      // goes through that existing row instead of the entity's own one.
		      data.SetATRow(existData.getATRow());
			}else {
				if (data.isNew()) {
				}else{
					ATRow atRow = ATRowHelper.createATRow(A_MM_StorageArea.TableName, getFunctions());
					data.SetATRow(atRow);
				} 
			}	
			// Both the matched and unmatched paths end here with the flag set to "A" before
			// saving.
			data.setRecord_Flag("A");
			return save(data);
		}
	}

	//查询逻辑键下的数据
	public  A_MM_StorageArea findByLogicalKey(String agenc_No,String BarCode,String s_Factory) throws Exception {
		// Filters on equality of all three key columns, so a match needs every column to be equal.
		A_MM_StorageAreaFilter filter = new A_MM_StorageAreaFilter(getServer());
		filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		filter.forColumnNameEqualTo("BARCODE", BarCode);
		filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		// Requests page 0 with size 1, so at most one entity comes back. If several rows share the
		// key, only the first one returned by the base query is used.
		List<A_MM_StorageArea> existDataList = findPageByFilter(filter,0,1);
		A_MM_StorageArea existData = null;
		// A null list or an empty page both give null, which callers treat as "no stored record".
		if (existDataList!= null && existDataList.size()>0) {
			existData  = existDataList.get(0);
		}
		return existData;
	}
	//删除逻辑标志
	@Override
	public A_MM_StorageArea deleteLogical(A_MM_StorageArea data) throws Exception {
	// 1、检查数据库中是否存在该数据,
	// 2、如果数据存在，设置数据的删除标志 
	// 3、返回数据

		A_MM_StorageArea existData = findByLogicalKey(data.getAgenc_No(),data.getBarCode(),data.getS_Factory());
		// When the key matches a stored record, the stored entity, not the caller's, gets the "D"
		// flag and is saved, and the save's result is returned.
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return save(existData);
		}
		// With no match, nothing is saved and the caller's entity is returned with its flag
		// untouched.
		return data;
	}

	/**
	 * Unlike updateOrSave, an existing key is an error here, not a reason to reuse the stored row.
	 */
	@Override
	public A_MM_StorageArea insert(A_MM_StorageArea data) throws Exception {
		// 1、检查数据库中是否存在符合唯一键的数据,
			//报错 
		// 2、非新增数据时新建ATRow，指定TableName
		// 3、设置数据 记录标志为新增
			A_MM_StorageArea existData = findByLogicalKey(data.getAgenc_No(),data.getBarCode(),data.getS_Factory());
			// A duplicate key throws a plain Exception whose message includes the agency number,
			// barcode and factory being inserted, and nothing is saved.
			if (existData != null) {  
					//报错
					throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004 :"+data.getAgenc_No()+"条码号 :"+data.getBarCode()+"工厂（1全钢 2半钢） :"+data.getS_Factory()+",数据库中已经存在");
			}else {
				if (data.isNew()) {
					}else{
					ATRow atRow = ATRowHelper.createATRow(A_MM_StorageArea.TableName, getFunctions());
					data.SetATRow(atRow);
				} 
			}	
			// A record that passes the duplicate check is flagged "A", the same flag that
			// updateOrSave uses.
			data.setRecord_Flag("A");
			return save(data);
	}




}
