/*
 * Converts machine status records between CM_EM_MachineStatus entities and ATRow table rows, and
 * adds write rules keyed on agency number, machine barcode and factory on top of the inherited
 * data access service. EntityDataToATRow and ATRowToEntityData copy each column by name, one in
 * each direction. findByLogicalKey finds the row for a key that also matches the configured
 * RECORD_FLAG value. insert and deleteLogical always call it first, and updateOrSave calls it for
 * new entities. Writes set RECORD_FLAG to "A", while deleteLogical sets it to "D" and keeps the
 * row in the table, and each write ends in the inherited save.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.filter.CM_EM_MachineStatusFilter;

import java.util.List;

/**
 * The entity and filter types given to the base class fix which record type and which filter the
 * inherited methods such as save and findPageByFilter work with.
 */
public class CM_EM_MachineStatusDataAccess extends BaseDataAccessService<CM_EM_MachineStatus, CM_EM_MachineStatusFilter> {
	/**
	 * Passes the functions and server to the base class, which getFunctions and getServer return
	 * later: getFunctions when a new ATRow is created and getServer when the key filter is built.
	 */
	public CM_EM_MachineStatusDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * Writes every entity field into the given row under its column name, including null values,
	 * and returns that same row rather than a new one.
	 */
	@Override
	public ATRow EntityDataToATRow(CM_EM_MachineStatus data, ATRow aTRow) {

		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("ASSISTANTONE", data.getAssistantOne());
		aTRow.setValue("ASSISTANTTHREE", data.getAssistantThree());
		aTRow.setValue("ASSISTANTTWO", data.getAssistantTwo());
		aTRow.setValue("AUTO_HAND", data.getAuto_Hand());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CLOTHLINER", data.getClothLiner());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("CURLYWORKERASSISTANTONE", data.getCurlyWorkerassistantOne());
		aTRow.setValue("CURLYWORKERASSISTTHREE", data.getCurlyWorkerassistThree());
		aTRow.setValue("CURLYWORKERASSISTTWO", data.getCurlyWorkerassistTwo());
		aTRow.setValue("CURLYWORKER", data.getCurlyWorker());
		// The only column written in mixed case, and ATRowToEntityData reads it with the same
		// spelling, so both places must change together if it is renamed.
		aTRow.setValue("Column_4", data.getColumn_4());
		aTRow.setValue("EQUIPDESCRIPTION", data.getEquipDescription());
		aTRow.setValue("FIRSTNUM", data.getFirstNum());
		aTRow.setValue("INWAREHOUSEFLAG", data.getInWareHouseFlag());
		aTRow.setValue("ISPLATE", data.getIsplate());
		aTRow.setValue("LASTMATERIALCODE", data.getLastMaterialCode());
		aTRow.setValue("LASTMATERIALNAME", data.getLastMaterialName());
		aTRow.setValue("MACHINEBARCODE", data.getMachineBarCode());
		aTRow.setValue("MACHINESTATUS", data.getMachineStatus());
		aTRow.setValue("MACHINETYPE", data.getMachineType());
		aTRow.setValue("MATERIALCODE", data.getMaterialCode());
		aTRow.setValue("MATERIALNAME", data.getMaterialName());
		aTRow.setValue("MATERIALSPEC", data.getMaterialSpec());
		aTRow.setValue("MATERIAL_BEYONDTIME", data.getMaterial_BeyondTime());
		aTRow.setValue("MATERIAL_PARKTIME", data.getMaterial_ParkTime());
		aTRow.setValue("MOULDCODE", data.getMouldCode());
		aTRow.setValue("OPERATOR", data.getOperator());
		aTRow.setValue("ORDER_CODE", data.getOrder_Code());
		aTRow.setValue("ORDER_FINISHI", data.getOrder_Finishi());
		aTRow.setValue("ORDER_QUANTITY", data.getOrder_Quantity());
		aTRow.setValue("OUTQUANTITY", data.getOutQuantity());
		aTRow.setValue("PLANNO", data.getPlanNo());
		aTRow.setValue("PLANQUANTITY", data.getPlanQuantity());
		aTRow.setValue("PRINTQUANTITY", data.getPrintQuantity());
		aTRow.setValue("PROCESS_INDEX", data.getProcess_Index());
		aTRow.setValue("PROCESS", data.getProcess());
		aTRow.setValue("PRODUCTIONGVER", data.getProductiongver());
		aTRow.setValue("PRODUCTTYPE", data.getProductType());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("REMARKS", data.getReMarks());
		aTRow.setValue("SAPM_GROUP", data.getSAPm_Group());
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
		aTRow.setValue("WORKER1_ID", data.getWorker1_Id());
		aTRow.setValue("WORKER1_NAME", data.getWorker1_Name());
		aTRow.setValue("WORKER2_ID", data.getWorker2_Id());
		aTRow.setValue("WORKER2_NAME", data.getWorker2_Name());
		aTRow.setValue("WORKER3_ID", data.getWorker3_Id());
		aTRow.setValue("WORKER3_NAME", data.getWorker3_Name());

		// Returns the row that was passed in, now filled in.
		return aTRow;
	}

	/**
	 * Builds an entity around the row and then fills each field whose column is not null, so a
	 * null column leaves that field as the constructor set it.
	 */
	@Override
	public CM_EM_MachineStatus ATRowToEntityData(ATRow aTRow) {

		Object object = null;
		// The entity keeps this row, so a later save of the returned object writes to this same
		// row.
		CM_EM_MachineStatus data = new CM_EM_MachineStatus(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if (object != null) {
			data.setAgenc_No(object.toString());
		}

		object = aTRow.getValue("ASSISTANTONE");
		if (object != null) {
			data.setAssistantOne(object.toString());
		}

		object = aTRow.getValue("ASSISTANTTHREE");
		if (object != null) {
			data.setAssistantThree(object.toString());
		}

		object = aTRow.getValue("ASSISTANTTWO");
		if (object != null) {
			data.setAssistantTwo(object.toString());
		}

		object = aTRow.getValue("AUTO_HAND");
		if (object != null) {
			data.setAuto_Hand(object.toString());
		}

		object = aTRow.getValue("CHANGED_BY");
		if (object != null) {
			data.setChanged_By(object.toString());
		}

		// Both time columns are cast to Time, so a value of any other type throws
		// ClassCastException here instead of being converted.
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null) {
			data.setChanged_Time((Time) object);
		}

		object = aTRow.getValue("CLOTHLINER");
		if (object != null) {
			data.setClothLiner(object.toString());
		}

		object = aTRow.getValue("CREATED_BY");
		if (object != null) {
			data.setCreated_By(object.toString());
		}

		object = aTRow.getValue("CREATED_TIME");
		if (object != null) {
			data.setCreated_Time((Time) object);
		}

		object = aTRow.getValue("CURLYWORKERASSISTANTONE");
		if (object != null) {
			data.setCurlyWorkerassistantOne(object.toString());
		}

		object = aTRow.getValue("CURLYWORKERASSISTTHREE");
		if (object != null) {
			data.setCurlyWorkerassistThree(object.toString());
		}

		object = aTRow.getValue("CURLYWORKERASSISTTWO");
		if (object != null) {
			data.setCurlyWorkerassistTwo(object.toString());
		}

		object = aTRow.getValue("CURLYWORKER");
		if (object != null) {
			data.setCurlyWorker(object.toString());
		}

		object = aTRow.getValue("Column_4");
		if (object != null) {
			data.setColumn_4(object.toString());
		}

		object = aTRow.getValue("EQUIPDESCRIPTION");
		if (object != null) {
			data.setEquipDescription(object.toString());
		}

		// FIRSTNUM, ORDER_FINISHI, ORDER_QUANTITY, OUTQUANTITY and PLANQUANTITY are cast straight
		// to Long, so a row value of another numeric type, such as Integer, throws
		// ClassCastException.
		object = aTRow.getValue("FIRSTNUM");
		if (object != null) {
			data.setFirstNum((Long) object);
		}

		object = aTRow.getValue("INWAREHOUSEFLAG");
		if (object != null) {
			data.setInWareHouseFlag(object.toString());
		}

		object = aTRow.getValue("ISPLATE");
		if (object != null) {
			data.setIsplate(object.toString());
		}

		object = aTRow.getValue("LASTMATERIALCODE");
		if (object != null) {
			data.setLastMaterialCode(object.toString());
		}

		object = aTRow.getValue("LASTMATERIALNAME");
		if (object != null) {
			data.setLastMaterialName(object.toString());
		}

		object = aTRow.getValue("MACHINEBARCODE");
		if (object != null) {
			data.setMachineBarCode(object.toString());
		}

		object = aTRow.getValue("MACHINESTATUS");
		if (object != null) {
			data.setMachineStatus(object.toString());
		}

		object = aTRow.getValue("MACHINETYPE");
		if (object != null) {
			data.setMachineType(object.toString());
		}

		object = aTRow.getValue("MATERIALCODE");
		if (object != null) {
			data.setMaterialCode(object.toString());
		}

		object = aTRow.getValue("MATERIALNAME");
		if (object != null) {
			data.setMaterialName(object.toString());
		}

		object = aTRow.getValue("MATERIALSPEC");
		if (object != null) {
			data.setMaterialSpec(object.toString());
		}

		// The two material time columns are cast to Float, with the same ClassCastException if the
		// row holds a Double or another type.
		object = aTRow.getValue("MATERIAL_BEYONDTIME");
		if (object != null) {
			data.setMaterial_BeyondTime((Float) object);
		}

		object = aTRow.getValue("MATERIAL_PARKTIME");
		if (object != null) {
			data.setMaterial_ParkTime((Float) object);
		}

		object = aTRow.getValue("MOULDCODE");
		if (object != null) {
			data.setMouldCode(object.toString());
		}

		object = aTRow.getValue("OPERATOR");
		if (object != null) {
			data.setOperator(object.toString());
		}

		object = aTRow.getValue("ORDER_CODE");
		if (object != null) {
			data.setOrder_Code(object.toString());
		}

		object = aTRow.getValue("ORDER_FINISHI");
		if (object != null) {
			data.setOrder_Finishi((Long) object);
		}

		object = aTRow.getValue("ORDER_QUANTITY");
		if (object != null) {
			data.setOrder_Quantity((Long) object);
		}

		object = aTRow.getValue("OUTQUANTITY");
		if (object != null) {
			data.setOutQuantity((Long) object);
		}

		object = aTRow.getValue("PLANNO");
		if (object != null) {
			data.setPlanNo(object.toString());
		}

		object = aTRow.getValue("PLANQUANTITY");
		if (object != null) {
			data.setPlanQuantity((Long) object);
		}

		// PRINTQUANTITY and PROCESS_INDEX are read as text through toString, unlike the quantity
		// columns that are cast to Long.
		object = aTRow.getValue("PRINTQUANTITY");
		if (object != null) {
			data.setPrintQuantity(object.toString());
		}

		object = aTRow.getValue("PROCESS_INDEX");
		if (object != null) {
			data.setProcess_Index(object.toString());
		}

		object = aTRow.getValue("PROCESS");
		if (object != null) {
			data.setProcess(object.toString());
		}

		object = aTRow.getValue("PRODUCTIONGVER");
		if (object != null) {
			data.setProductiongver(object.toString());
		}

		object = aTRow.getValue("PRODUCTTYPE");
		if (object != null) {
			data.setProductType(object.toString());
		}

		object = aTRow.getValue("RECORD_FLAG");
		if (object != null) {
			data.setRecord_Flag(object.toString());
		}

		object = aTRow.getValue("REMARKS");
		if (object != null) {
			data.setReMarks(object.toString());
		}

		object = aTRow.getValue("SAPM_GROUP");
		if (object != null) {
			data.setSAPm_Group(object.toString());
		}

		object = aTRow.getValue("SPARE10");
		if (object != null) {
			data.setSpare10(object.toString());
		}

		object = aTRow.getValue("SPARE1");
		if (object != null) {
			data.setSpare1(object.toString());
		}

		object = aTRow.getValue("SPARE2");
		if (object != null) {
			data.setSpare2(object.toString());
		}

		object = aTRow.getValue("SPARE3");
		if (object != null) {
			data.setSpare3(object.toString());
		}

		object = aTRow.getValue("SPARE4");
		if (object != null) {
			data.setSpare4(object.toString());
		}

		object = aTRow.getValue("SPARE5");
		if (object != null) {
			data.setSpare5(object.toString());
		}

		object = aTRow.getValue("SPARE6");
		if (object != null) {
			data.setSpare6(object.toString());
		}

		object = aTRow.getValue("SPARE7");
		if (object != null) {
			data.setSpare7(object.toString());
		}

		object = aTRow.getValue("SPARE8");
		if (object != null) {
			data.setSpare8(object.toString());
		}

		object = aTRow.getValue("SPARE9");
		if (object != null) {
			data.setSpare9(object.toString());
		}

		object = aTRow.getValue("S_FACTORY");
		if (object != null) {
			data.setS_Factory(object.toString());
		}

		object = aTRow.getValue("WORKER1_ID");
		if (object != null) {
			data.setWorker1_Id(object.toString());
		}

		object = aTRow.getValue("WORKER1_NAME");
		if (object != null) {
			data.setWorker1_Name(object.toString());
		}

		object = aTRow.getValue("WORKER2_ID");
		if (object != null) {
			data.setWorker2_Id(object.toString());
		}

		object = aTRow.getValue("WORKER2_NAME");
		if (object != null) {
			data.setWorker2_Name(object.toString());
		}

		object = aTRow.getValue("WORKER3_ID");
		if (object != null) {
			data.setWorker3_Id(object.toString());
		}

		object = aTRow.getValue("WORKER3_NAME");
		if (object != null) {
			data.setWorker3_Name(object.toString());
		}

		// Columns not listed above are never copied into the entity.
		return data;
	}

	/**
	 * Saves an entity that already has a row, or for a new entity first looks for an active row
	 * with the same key so that the save updates that row instead of adding a second one.
	 */
	@Override
	public CM_EM_MachineStatus updateOrSave(CM_EM_MachineStatus data) throws Exception {
		// An entity that is not new keeps its own row, and no key lookup is made.
		if (!data.isNew()) {
			// 如果已有行存在，则直接执行修改操作
			data.setRecord_Flag("A");
			return save(data);
		}

		// 先查询是否存在相同机构编号、机台条码、工厂的有效数据
		CM_EM_MachineStatus existData = findByLogicalKey(data.getAgenc_No(), data.getMachineBarCode(),
				data.getS_Factory());

		// 如果已有行存在，则直接执行修改操作
		if (existData != null) {
			// Moving the found row onto the entity makes the save below overwrite that record. For
			// example, a new entity with agency 8000, barcode B1 and factory 2 that matches an
			// active row takes over that row.
			data.SetATRow(existData.getATRow());
		} else// 新增数据
		{
			if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(CM_EM_MachineStatus.TableName, getFunctions());
				data.SetATRow(atRow);
			}
		}

		// Both paths mark the record active before saving, whatever flag the caller had set.
		data.setRecord_Flag("A");
		return save(data);
	}

	/**
	 * Filters on all four columns at once and returns the first match, or null when nothing
	 * matches.
	 */
	public CM_EM_MachineStatus findByLogicalKey(String agenc_No, String machineBarCode, String s_Factory)
			throws Exception {
		CM_EM_MachineStatusFilter logicalKeyFilter = new CM_EM_MachineStatusFilter(getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("MACHINEBARCODE", machineBarCode);
		// The RECORD_FLAG value comes from FactoryParametersHelp.Record_Flag rather than a
		// literal, so which rows count as existing depends on that parameter.
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		// Asks for a page bounded by 0 and 1. Only the first element of the result is used, so
		// when several rows match, which one is returned depends on the order findPageByFilter
		// returns them in.
		List<CM_EM_MachineStatus> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);

		CM_EM_MachineStatus existData = null;
		// 取查询到的第一条数据
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}

		return existData;
	}

	// 删除是逻辑删除
	@Override
	public CM_EM_MachineStatus deleteLogical(CM_EM_MachineStatus data) throws Exception {

		// 先查询是否存在相同机构编号、机台条码、工厂的有效数据
		CM_EM_MachineStatus existData = findByLogicalKey(data.getAgenc_No(), data.getMachineBarCode(),
				data.getS_Factory());
		// 如果已有行存在，则直接执行修改操作
		if (existData != null) {
			// Deletion only changes the flag to "D", so the row stays in the table and only the
			// RECORD_FLAG filter in findByLogicalKey decides whether it is found again.
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			// Returns the saved row that was found, not the caller's argument, so the caller
			// should use the return value.
			return save(existData);
		}

		// With no matching active row, nothing is saved and the argument is returned unchanged.
		return data;
	}

	/**
	 * Adds a new record, but refuses when findByLogicalKey already finds a row for the same agency
	 * number, barcode and factory.
	 */
	@Override
	public CM_EM_MachineStatus insert(CM_EM_MachineStatus data) throws Exception {

		// 先查询是否存在相同机构编号、机台条码、工厂的有效数据
		CM_EM_MachineStatus existData = findByLogicalKey(data.getAgenc_No(), data.getMachineBarCode(),
				data.getS_Factory());
		// A duplicate key is reported by throwing a plain Exception before any write, so nothing
		// is saved in that case.
		if (existData != null) {
			// The message includes the three key values passed in, so the failing key can be read
			// from the exception text.
			throw new Exception("要插入的数据:机构编号：数据字典 303： 招远 8000；德州 8002  柳州 8003 泰国 8004:"
					+ data.getAgenc_No() + "机台条码：需给规则:" + data.getMachineBarCode() + "工厂（1全钢 2半钢）:" + data.getS_Factory()
					+ ",数据库中已经存在");
		}
		// An entity that is not new would otherwise save back to the row it was loaded from, so it
		// gets a fresh row for this table and the save creates another record.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(CM_EM_MachineStatus.TableName, getFunctions());
			data.SetATRow(atRow);
		}

		// The inserted record is always marked active.
		data.setRecord_Flag("A");

		// 保存数据
		return save(data);

	}
}
