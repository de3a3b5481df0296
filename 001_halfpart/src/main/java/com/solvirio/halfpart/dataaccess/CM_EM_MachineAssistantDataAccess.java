/*
 * Maps a machine-assistant record between its entity object and a table row, and builds keyed
 * lookups and writes on top of the inherited save and find methods. Records are identified by a
 * logical key of agency number, production line name, record flag, role type and site number.
 * findByLogicalKey is the shared lookup that updateOrSave, insert and deleteLogical call before
 * they save. The record flag marks rows as active with "A" or logically deleted with "D", so
 * deleting changes the flag and never removes the row. getCurrentClassAllConfigurationList is a
 * separate filtered query for one shift, production date and line.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.CM_EM_MachineAssistant;
import com.solvirio.halfpart.filter.CM_EM_MachineAssistantFilter;

import java.util.List;

public class CM_EM_MachineAssistantDataAccess extends BaseDataAccessService<CM_EM_MachineAssistant,CM_EM_MachineAssistantFilter> {

	public CM_EM_MachineAssistantDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * Copies all 25 entity fields into the given row under fixed column names and returns that
	 * same row. The column names must match the ones read back in ATRowToEntityData.
	 */
	@Override
	public ATRow EntityDataToATRow(CM_EM_MachineAssistant data, ATRow aTRow){
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("ENTERPRISE_NUM", data.getEnterprise_Num());
		aTRow.setValue("PRODUCTCLASSNAME", data.getProductClassName());
		aTRow.setValue("PRODUCTCLASS", data.getProductClass());
		aTRow.setValue("PRODUCTDATE",  data.getProductDate());
		aTRow.setValue("PRODUCTION_LINE_NAME", data.getProduction_Line_Name());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("ROLETYPE", data.getRoleType());
		aTRow.setValue("SITE_NUM", data.getSite_Num());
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
		aTRow.setValue("USERCODE", data.getUserCode());
		aTRow.setValue("USERNAME", data.getUserName());
		return aTRow;
	}

	/**
	 * Builds the entity around the row and then copies each non-null column into it. A null column
	 * skips its setter, so that field keeps whatever value the constructor gave it.
	 */
	@Override
	public CM_EM_MachineAssistant ATRowToEntityData(ATRow aTRow){
		Object object = null;
		CM_EM_MachineAssistant data = new CM_EM_MachineAssistant(aTRow);
		 object = aTRow.getValue("AGENC_NO");
		 if (object != null){
		 data.setAgenc_No(object.toString());}
		 object = aTRow.getValue("CHANGED_BY");
		 if (object != null){
		 data.setChanged_By(object.toString());}
		 object = aTRow.getValue("CHANGED_TIME");
		 if (object != null){
		 // Both time columns are cast directly, so a value of any type other than Time throws
		 // ClassCastException here.
		 data.setChanged_Time((Time)object);}
		 object = aTRow.getValue("CREATED_BY");
		 if (object != null){
		 data.setCreated_By(object.toString());}
		 object = aTRow.getValue("CREATED_TIME");
		 if (object != null){
		 data.setCreated_Time((Time)object);}
		 object = aTRow.getValue("ENTERPRISE_NUM");
		 if (object != null){
		 data.setEnterprise_Num(object.toString());}
		 object = aTRow.getValue("PRODUCTCLASSNAME");
		 if (object != null){
		 data.setProductClassName(object.toString());}
		 object = aTRow.getValue("PRODUCTCLASS");
		 if (object != null){
		 data.setProductClass(object.toString());}
		 // PRODUCTDATE is kept as text via toString, unlike the two time columns.
		 object = aTRow.getValue("PRODUCTDATE");
		 if (object != null){
		 data.setProductDate(object.toString());}
		 object = aTRow.getValue("PRODUCTION_LINE_NAME");
		 if (object != null){
		 data.setProduction_Line_Name(object.toString());}
		 object = aTRow.getValue("RECORD_FLAG");
		 if (object != null){
		 data.setRecord_Flag(object.toString());}
		 object = aTRow.getValue("ROLETYPE");
		 if (object != null){
		 data.setRoleType(object.toString());}
		 object = aTRow.getValue("SITE_NUM");
		 if (object != null){
		 data.setSite_Num(object.toString());}
		 object = aTRow.getValue("SPARE10");
		 if (object != null){
		 data.setSpare10(object.toString());}
		 object = aTRow.getValue("SPARE1");
		 if (object != null){
		 data.setSpare1(object.toString());}
		 object = aTRow.getValue("SPARE2");
		 if (object != null){
		 data.setSpare2(object.toString());}
		 object = aTRow.getValue("SPARE3");
		 if (object != null){
		 data.setSpare3(object.toString());}
		 object = aTRow.getValue("SPARE4");
		 if (object != null){
		 data.setSpare4(object.toString());}
		 object = aTRow.getValue("SPARE5");
		 if (object != null){
		 data.setSpare5(object.toString());}
		 object = aTRow.getValue("SPARE6");
		 if (object != null){
		 data.setSpare6(object.toString());}
		 object = aTRow.getValue("SPARE7");
		 if (object != null){
		 data.setSpare7(object.toString());}
		 object = aTRow.getValue("SPARE8");
		 if (object != null){
		 data.setSpare8(object.toString());}
		 object = aTRow.getValue("SPARE9");
		 if (object != null){
		 data.setSpare9(object.toString());}
		 object = aTRow.getValue("USERCODE");
		 if (object != null){
		 data.setUserCode(object.toString());}
		 object = aTRow.getValue("USERNAME");
		 if (object != null){
		 data.setUserName(object.toString());}
		 return data;
	}

	/**
	 * A record that is not new is marked active and saved straight away, with no key lookup.
	 */
	@Override
	public CM_EM_MachineAssistant updateOrSave(CM_EM_MachineAssistant data) throws Exception {
		CM_EM_MachineAssistant existData;
		if(!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		}

		// For a new record, this looks up an active row with the same key. If one is found, the
		// record takes over that row so that the save writes to it instead of adding a second
		// active row with the same key. For example, a new record for line L1, role R and site S
		// reuses the existing active L1/R/S row.
		existData = findByLogicalKey(data.getAgenc_No(),data.getProduction_Line_Name(),"A",data.getRoleType(),data.getSite_Num());
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		} else {
			if(!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(CM_EM_MachineAssistant.TableName, this.getFunctions());
				data.SetATRow(atRow);
			}
		}

		// Any flag the caller set is replaced, so the saved record is always active.
		data.setRecord_Flag("A");
		return save(data);
	}
	/**
	 * Adds one equality condition per key column. A null argument is passed to the filter
	 * unchanged.
	 */
	public CM_EM_MachineAssistant findByLogicalKey(String agenc_No, String production_Line_Name, String record_Flag,String roleType,String site_Num) throws Exception {
		CM_EM_MachineAssistantFilter logicalKeyFilter = new CM_EM_MachineAssistantFilter(getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("PRODUCTION_LINE_NAME", production_Line_Name);
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
		logicalKeyFilter.forColumnNameEqualTo("ROLETYPE", roleType);
		logicalKeyFilter.forColumnNameEqualTo("SITE_NUM", site_Num);

		// Requests a page starting at 0 with size 1 and keeps only the first element. The method
		// returns null when the list is null or empty. If several rows match, only the first one
		// returned by the filter is used.
		List<CM_EM_MachineAssistant> existDataList = findPageByFilter(logicalKeyFilter, 0, 1);
		CM_EM_MachineAssistant existData = null;
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		return existData;
	}

	/**
	 * Looks up the stored row with the caller's own record flag. A match is flagged "D" and saved.
	 * With no match, the method returns the input unchanged without saving anything.
	 */
	@Override
	public CM_EM_MachineAssistant deleteLogical(CM_EM_MachineAssistant data) throws Exception {
		CM_EM_MachineAssistant  existData = findByLogicalKey(data.getAgenc_No(),data.getProduction_Line_Name(),data.getRecord_Flag(),data.getRoleType(),data.getSite_Num());
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return save(existData);
		} else {
			return data;
		}
	}


	@Override
	public CM_EM_MachineAssistant insert(CM_EM_MachineAssistant data) throws Exception{
		// Checks for duplicates only among active rows, so a key whose only row is flagged "D" can
		// be inserted again.
		CM_EM_MachineAssistant  existData = findByLogicalKey(data.getAgenc_No(),data.getProduction_Line_Name(),"A",data.getRoleType(),data.getSite_Num());
		if (existData != null) {
			// The message lists the key and user fields of the rejected record.
			throw new Exception("要插入的数据:"+"机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:" + data.getAgenc_No() +"企业:"+"机台条码:" + data.getProduction_Line_Name() +"记录标志，A可用，D删除:" + data.getRecord_Flag()
					+"角色类型 基础数据字典122:" + data.getRoleType() +"工厂:" + data.getSite_Num() +"用户工号:" + data.getUserCode() +"用户名称:" + data.getUserName()
					+",数据库中已经存在");
		}
		// A record that is not new gets a freshly created row for this table before it is saved.
		if(!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(CM_EM_MachineAssistant.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		data.setRecord_Flag("A");
		return save(data);
	}

	/**
	 * productDate, ProductLine and productClass must be non-empty or an exception is thrown. The
	 * language argument is not read.
	 */
	public List<CM_EM_MachineAssistant> getCurrentClassAllConfigurationList(int language, String productClass, String productDate, String ProductLine, String factoryCode) throws Exception {
		if(StringHelper.isNullOrEmpty(productDate)){
			throw new  Exception("传入的生产日期为空");
		}
		if(StringHelper.isNullOrEmpty(ProductLine)){
			throw new  Exception("传入的机台条码为空");
		}
		if(StringHelper.isNullOrEmpty(productClass)){
			throw new  Exception("传入的班次为空");
		}
		CM_EM_MachineAssistantFilter filter = new CM_EM_MachineAssistantFilter(getServer());
		// The agency number is fixed at "8003", so rows from any other agency are never returned.
		filter.forColumnNameEqualTo("AGENC_NO", "8003");
		filter.forColumnNameEqualTo("SITE_NUM", factoryCode);
		filter.forColumnNameEqualTo("PRODUCTCLASS", productClass);
		filter.forColumnNameEqualTo("PRODUCTDATE",productDate);
		filter.forColumnNameEqualTo("PRODUCTION_LINE_NAME", ProductLine);


		List<CM_EM_MachineAssistant> list = this.findByFilter(filter);

		// Returns null rather than an empty list when nothing matches, so callers must check for
		// null.
		if(list != null && list.size() >= 1) {
			return list;
		}
		return null;
	}
}
