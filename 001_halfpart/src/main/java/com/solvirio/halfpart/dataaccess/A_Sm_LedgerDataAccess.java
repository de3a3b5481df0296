/*
 * Maps A_Sm_Ledger entities to and from ATRow records column by column, and adds logical-key
 * persistence on top of BaseDataAccessService. findByLogicalKey filters on the four columns
 * AGENC_NO, BARCODE, RECORD_FLAG and S_FACTORY. updateOrSave reaches it only for new entities,
 * while insert and deleteLogical always call it, and all three hand the entity to the inherited
 * save. RECORD_FLAG serves as a soft-delete marker: updateOrSave and insert set it to "A" before
 * saving, and deleteLogical sets it to "D" on the stored record instead of removing it. The two
 * mapping methods must use identical column-name strings, since a column written by one but not
 * read by the other does not survive a round trip.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.filter.A_Sm_LedgerFilter;

import java.util.List;

public class A_Sm_LedgerDataAccess extends BaseDataAccessService<A_Sm_Ledger, A_Sm_LedgerFilter> {
	/**
	 * Both arguments go straight to the base service; getFunctions() and getServer() are used
	 * below for building rows and filters.
	 */
	public A_Sm_LedgerDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * Writes every entity property into the same-named column of the given row and returns that
	 * same row object, so the caller's row is changed in place. Unlike ATRowToEntityData there is
	 * no null check here: a null property is written to its column as it is.
	 */
	@Override
	public ATRow EntityDataToATRow(A_Sm_Ledger data, ATRow aTRow) {
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("ASSISTANTOPERATOR", data.getAssistantOperator());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("BATCHSTATUS", data.getBatchStatus());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("CUSTOMERFLAG", data.getCustomerFlag());
		aTRow.setValue("DELAYTIME", data.getDelayTime());
		aTRow.setValue("DISEASECODE", data.getDiseaseCode());
		aTRow.setValue("EQUIPDESCRIPTION", data.getEquipDescription());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("FIRSTINOUT", data.getFirstiNOut());
		aTRow.setValue("FREEZEFLAG", data.getFreezeFlag());
		aTRow.setValue("HALF_CONFIRM", data.getHalf_Confirm());
		aTRow.setValue("INOROUT", data.getINorOut());
		aTRow.setValue("INVENTORY_STATUS", data.getInventory_Status());
		aTRow.setValue("ISREQUEST", data.getIsrequest());
		aTRow.setValue("ISRUNOUT", data.getIsRunOut());
		aTRow.setValue("LOCATION", data.getLocation());
		aTRow.setValue("L_NUM", data.getL_Num());
		aTRow.setValue("MACHINETYPE", data.getMachineType());
		aTRow.setValue("MAINOPERATOR", data.getMainOperator());
		aTRow.setValue("MATERIELCODE", data.getMaterielCode());
		aTRow.setValue("MATERIELNAME", data.getMaterielName());
		aTRow.setValue("M_GROUP", data.getM_Group());
		aTRow.setValue("M_TYPE", data.getM_Type());
		aTRow.setValue("M_UNITS", data.getM_Units());
		aTRow.setValue("OUTPUTTIME", data.getOutputTime());
		aTRow.setValue("OUTTIME", data.getOutTime());
		aTRow.setValue("PLATE_CODE", data.getPlate_Code());
		aTRow.setValue("PRODUCTIONDATE", data.getProductionDate());
		aTRow.setValue("QUALITYBY", data.getQualityBy());
		aTRow.setValue("QUALITYDATE", data.getQualityDate());
		aTRow.setValue("QUALITY_STATUS", data.getQuality_Status());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("RELEASE", data.getRelease());
		aTRow.setValue("ROLLWORKER", data.getRollWorker());
		aTRow.setValue("SAPM_GROUP", data.getSAPm_Group());
		aTRow.setValue("SHIFTS", data.getShifts());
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
		aTRow.setValue("STOPTIME", data.getStopTime());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("TIMELIMIT", data.getTimeLimit());
		aTRow.setValue("VEHICLES_CODE", data.getVehicles_Code());
		aTRow.setValue("WEIGHT", data.getWeight());
		aTRow.setValue("YL_NUM", data.getYl_Num());

		return aTRow;
	}

	/**
	 * Wraps the row in a new entity, then copies each non-null column into the matching property.
	 * A null column is skipped, so that property keeps whatever the A_Sm_Ledger constructor gave
	 * it. Text columns go through toString, while time and number columns are cast directly, so a
	 * value of any other runtime type throws ClassCastException.
	 */
	@Override
	public A_Sm_Ledger ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		A_Sm_Ledger data = new A_Sm_Ledger(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if (object != null) {
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("ASSISTANTOPERATOR");
		if (object != null) {
			data.setAssistantOperator(object.toString());
		}
		object = aTRow.getValue("BARCODE");
		if (object != null) {
			data.setBarCode(object.toString());
		}
		object = aTRow.getValue("BATCHSTATUS");
		if (object != null) {
			data.setBatchStatus(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if (object != null) {
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null) {
			// The eight time columns, CHANGED_TIME, CREATED_TIME, DELAYTIME, OUTPUTTIME, OUTTIME,
			// PRODUCTIONDATE, QUALITYDATE and STOPTIME, are cast rather than converted, so the row
			// must already hold Time objects for them.
			data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CREATED_BY");
		if (object != null) {
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if (object != null) {
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("CUSTOMERFLAG");
		if (object != null) {
			data.setCustomerFlag(object.toString());
		}
		object = aTRow.getValue("DELAYTIME");
		if (object != null) {
			data.setDelayTime((Time) object);
		}
		object = aTRow.getValue("DISEASECODE");
		if (object != null) {
			data.setDiseaseCode(object.toString());
		}
		object = aTRow.getValue("EQUIPDESCRIPTION");
		if (object != null) {
			data.setEquipDescription(object.toString());
		}
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null) {
			data.setEquip_Code(object.toString());
		}
		object = aTRow.getValue("FIRSTINOUT");
		if (object != null) {
			data.setFirstiNOut(object.toString());
		}
		object = aTRow.getValue("FREEZEFLAG");
		if (object != null) {
			data.setFreezeFlag(object.toString());
		}
		object = aTRow.getValue("HALF_CONFIRM");
		if (object != null) {
			data.setHalf_Confirm(object.toString());
		}
		object = aTRow.getValue("INOROUT");
		if (object != null) {
			data.setINorOut(object.toString());
		}
		object = aTRow.getValue("INVENTORY_STATUS");
		if (object != null) {
			data.setInventory_Status(object.toString());
		}
		object = aTRow.getValue("ISREQUEST");
		if (object != null) {
			data.setIsrequest(object.toString());
		}
		object = aTRow.getValue("ISRUNOUT");
		if (object != null) {
			data.setIsRunOut(object.toString());
		}
		object = aTRow.getValue("LOCATION");
		if (object != null) {
			data.setLocation(object.toString());
		}
		object = aTRow.getValue("L_NUM");
		if (object != null) {
			// L_NUM is one of four Float columns, with TIMELIMIT, WEIGHT and YL_NUM; a Double or
			// Integer held in the row would fail this cast rather than be converted.
			data.setL_Num((Float) object);
		}
		object = aTRow.getValue("MACHINETYPE");
		if (object != null) {
			data.setMachineType(object.toString());
		}
		object = aTRow.getValue("MAINOPERATOR");
		if (object != null) {
			data.setMainOperator(object.toString());
		}
		object = aTRow.getValue("MATERIELCODE");
		if (object != null) {
			data.setMaterielCode(object.toString());
		}
		object = aTRow.getValue("MATERIELNAME");
		if (object != null) {
			data.setMaterielName(object.toString());
		}
		object = aTRow.getValue("M_GROUP");
		if (object != null) {
			data.setM_Group(object.toString());
		}
		object = aTRow.getValue("M_TYPE");
		if (object != null) {
			data.setM_Type(object.toString());
		}
		object = aTRow.getValue("M_UNITS");
		if (object != null) {
			data.setM_Units(object.toString());
		}
		object = aTRow.getValue("OUTPUTTIME");
		if (object != null) {
			data.setOutputTime((Time) object);
		}
		object = aTRow.getValue("OUTTIME");
		if (object != null) {
			data.setOutTime((Time) object);
		}
		object = aTRow.getValue("PLATE_CODE");
		if (object != null) {
			data.setPlate_Code(object.toString());
		}
		object = aTRow.getValue("PRODUCTIONDATE");
		if (object != null) {
			data.setProductionDate((Time) object);
		}
		object = aTRow.getValue("QUALITYBY");
		if (object != null) {
			data.setQualityBy(object.toString());
		}
		object = aTRow.getValue("QUALITYDATE");
		if (object != null) {
			data.setQualityDate((Time) object);
		}
		object = aTRow.getValue("QUALITY_STATUS");
		if (object != null) {
			data.setQuality_Status(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null) {
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("RELEASE");
		if (object != null) {
			data.setRelease(object.toString());
		}
		object = aTRow.getValue("ROLLWORKER");
		if (object != null) {
			data.setRollWorker(object.toString());
		}
		object = aTRow.getValue("SAPM_GROUP");
		if (object != null) {
			data.setSAPm_Group(object.toString());
		}
		object = aTRow.getValue("SHIFTS");
		if (object != null) {
			data.setShifts(object.toString());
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
		object = aTRow.getValue("SPECIFICATION");
		if (object != null) {
			data.setSpecification(object.toString());
		}
		object = aTRow.getValue("STOCKTYPE");
		if (object != null) {
			data.setStockType(object.toString());
		}
		object = aTRow.getValue("STOPTIME");
		if (object != null) {
			data.setStopTime((Time) object);
		}
		object = aTRow.getValue("S_FACTORY");
		if (object != null) {
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("TIMELIMIT");
		if (object != null) {
			data.setTimeLimit((Float) object);
		}
		object = aTRow.getValue("VEHICLES_CODE");
		if (object != null) {
			data.setVehicles_Code(object.toString());
		}
		object = aTRow.getValue("WEIGHT");
		if (object != null) {
			data.setWeight((Float) object);
		}
		object = aTRow.getValue("YL_NUM");
		if (object != null) {
			data.setYl_Num((Float) object);
		}

		// The result is never null; a row whose columns are all null yields an entity holding only
		// its constructor state.
		return data;
	}

	/**
	 * 判断数据库A_Sm_Ledger表中是否包含EntityData，有则更新，无则插入一条；保存时单据状态设置为A
	 */
	@Override
	public A_Sm_Ledger updateOrSave(A_Sm_Ledger data) throws Exception {
		// An entity that is not new is saved directly with its flag reset to A, skipping the
		// logical-key lookup entirely.
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return (A_Sm_Ledger) save(data);
		}

		// 先检查数据库中是否包含相同记录主键AGENC_NO\BARCODE\RECORD_FLAG\S_FACTORY
		// 值的扫描数据
		A_Sm_Ledger existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), "A", data.getS_Factory());
		// The lookup first tries the active flag A and only on a miss retries with the entity's
		// own flag, so an entity arriving with D can still match a stored D record, which is then
		// given flag A below.
		if (existData == null) {
			existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), data.getRecord_Flag(),data.getS_Factory());
		}
		if (existData != null) {
			// data is pointed at the matched record's ATRow instead of the row it was created
			// with.
			data.SetATRow(existData.getATRow());
		} else if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_Sm_Ledger.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}

		// 重新设置单据状态
		data.setRecord_Flag("A");
		// On every path through this method the entity handed to save carries flag A.
		return (A_Sm_Ledger) save(data);
	}

	/**
	 * 根据扫描数据中逻辑主键AGENC_NO、 BARCODE 、RECORD_FLAG， S_FACTORY来寻找数据库中的扫描数据，
	 * 有则返回EntityData，无数据则返回null。
	 * 
	 * @param agenc_No
	 *            扫描数据的AGENC_NO字段值
	 * @param barCode
	 *            扫描数据中的BARCODE字段值
	 * @param record_Flag
	 *            扫描数据中的RECORD_FLAG字段值
	 * @param s_Factory
	 * 			          扫描数据中的S_FACTORY字段值
	 * @return 若找到返回现有EntityData，否则返回null
	 * @throws Exception
	 */
	public A_Sm_Ledger findByLogicalKey(String agenc_No, String barCode, String record_Flag, String s_Factory)
			throws Exception {
		// 创建A_Sm_Ledger的filter对象
		A_Sm_LedgerFilter logicalKeyFilter = new A_Sm_LedgerFilter(this.getServer());
		// Four equality conditions are placed on one filter object built for the current server;
		// the arguments are passed through unchecked.
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("BARCODE", barCode);
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

		// 查找并获取
		List<A_Sm_Ledger> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_Sm_Ledger existData = null;
		// A null list and an empty list both mean no match. When several records share the key,
		// only the first element of the returned list is used, for example two stored A rows with
		// the same barcode yield whichever the page lists first.
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}

		return existData;
	}

	/**
	 * 根据逻辑主键找到数据库中的扫描数据并将其记录标志设置为D；找不到则原样返回
	 */
	@Override
	public A_Sm_Ledger deleteLogical(A_Sm_Ledger data) throws Exception {
		// 先检查数据库中是否包含相同记录主键值AGENC_NO\BARCODE\RECORD_FLAG\S_FACTORY的扫描数据
		A_Sm_Ledger existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), data.getRecord_Flag(),data.getS_Factory());
		// The lookup uses the entity's own flag, so an entity whose flag is already D finds a
		// stored D record and marks it D again.
		if (existData != null) {
			// Only the stored copy is flagged and saved; the caller's entity is left untouched.
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (A_Sm_Ledger) save(existData);
		}

		// 数据不存在，原样返回
		return data;
	}

	/**
	 * 根据扫描数据中逻辑主键AGENC_NO、 BARCODE 、RECORD_FLAG，S_FACTORY来判断数据库中是否包含该条数据，若无则插入。 若有
	 * 报错抛出。
	 * 
	 * @param data
	 *            要插入的扫描数据
	 * @return 保存后的EntityData
	 * @throws Exception
	 */
	@Override
	public A_Sm_Ledger insert(A_Sm_Ledger data) throws Exception {
		// 先检查数据库中是否包含相同记录主键值AGENC_NO\BARCODE\RECORD_FLAG\S_FACTORY的扫描数据
		A_Sm_Ledger existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), "A", data.getS_Factory());
		// Duplicates are judged against active records only: a stored D record with the same
		// AGENC_NO, BARCODE and S_FACTORY does not block the insert. The message echoes the
		// incoming flag rather than the A that was searched for.
		if (existData != null) {
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:" + data.getAgenc_No() + "条码号:"
					+ data.getBarCode() + "记录标志，A可用，D删除:" + data.getRecord_Flag()+"工厂（1全钢 2半钢）:" + data.getS_Factory() +  ",数据库中已经存在");
		}
		
		// An entity already bound to a stored row is given a freshly created row for
		// A_Sm_Ledger.TableName, so it no longer carries the row it was loaded with.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_Sm_Ledger.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}

		// 重新设置单据状态
		data.setRecord_Flag("A");
		// The duplicate check looks for an "A" row, the flag the entity is always saved with.
		return (A_Sm_Ledger) save(data);
	}
}
