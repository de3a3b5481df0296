/*
 * Converts A_EM_Equipment entities to and from ATRow column values and saves them through the base
 * data access service, using the pair of feeding-port code (CHILDEQUIPCODE) and machine barcode
 * (EQUIPMENTCODE) as a logical key. insert, deleteLogical and, for new entities, updateOrSave
 * first look that key up with findByLogicalKey and only then call save. RECORD_FLAG carries the
 * record state: "A" is set before every insert or update save, and deleteLogical saves the found
 * record with "D" instead of removing it.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_Equipment;
import com.solvirio.halfpart.filter.A_EM_EquipmentFilter;

import java.util.List;

public class A_EM_EquipmentDataAccess extends BaseDataAccessService<A_EM_Equipment, A_EM_EquipmentFilter> {
	public A_EM_EquipmentDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * Writes each entity getter into the column of the same name on the given row, passing null
	 * values through to setValue as they are.
	 */
	@Override
	public ATRow EntityDataToATRow(A_EM_Equipment data, ATRow row) {
		// 服务子公司编码
		row.setValue("AGENC_NO", data.getAgenc_No());
		// 最近更改人
		row.setValue("CHANGED_BY", data.getChanged_By());
		// 最近更改时间
		row.setValue("CHANGED_TIME", data.getChanged_Time());
		// 投料口编码
		row.setValue("CHILDEQUIPCODE", data.getChildEquipCode());
		// 物料编码
		row.setValue("CHILDMATERIALCODE", data.getChildMaterialCode());
		// 物料名称
		row.setValue("CHILDMATERIALNAME", data.getChildMaterialName());
		// 创建人
		row.setValue("CREATED_BY", data.getCreated_By());
		// 创建时间
		row.setValue("CREATED_TIME", data.getCreated_Time());
		// 机台条码
		row.setValue("EQUIPMENTCODE", data.getEquipmentCode());
		// 半部件物料编码
		row.setValue("MATERIALCODE", data.getMaterialCode());
		// GROUP_NO
		row.setValue("MATERIALGROUP", data.getMaterialGroup());
		// 半部件物料名称
		row.setValue("MATERIALNAME", data.getMaterialName());
		// 物料版号
		row.setValue("MATERIALVERSION", data.getMaterialVersion());
		// 记录标识
		row.setValue("RECORD_FLAG", data.getRecord_Flag());
		// 备用字段10
		row.setValue("SPARE10", data.getSpare10());
		// 备用字段
		row.setValue("SPARE1", data.getSpare1());
		// 备用字段2-
		row.setValue("SPARE2", data.getSpare2());
		// 备用字段3-
		row.setValue("SPARE3", data.getSpare3());
		// 备用字段4-
		row.setValue("SPARE4", data.getSpare4());
		// 备用字段5-
		row.setValue("SPARE5", data.getSpare5());
		// 备用字段6-
		row.setValue("SPARE6", data.getSpare6());
		// 备用字段7-
		row.setValue("SPARE7", data.getSpare7());
		// 备用字段8-
		row.setValue("SPARE8", data.getSpare8());
		// 备用字段9
		row.setValue("SPARE9", data.getSpare9());
		// 工厂名称
		row.setValue("S_FACTORY", data.getS_Factory());

		// The caller's row is changed in place and returned, so the result and the argument are
		// the same object.
		return row;
	}

	/**
	 * Builds a new entity around the row, then copies only non-null columns into it, so a null
	 * column leaves that field at its default. Text columns go through toString, while the two
	 * time columns are cast to Time, so a value of another type there throws ClassCastException.
	 */
	@Override
	public A_EM_Equipment ATRowToEntityData(ATRow row) {
		// One variable holds each column value in turn; it is overwritten before every null check.
		Object obj = null;
		A_EM_Equipment data = new A_EM_Equipment(row);
		// 服务子公司编码
		obj = row.getValue("AGENC_NO");
		if (obj != null) {
			data.setAgenc_No(obj.toString());
		}

		// 最近更改人
		obj = row.getValue("CHANGED_BY");
		if (obj != null) {
			data.setChanged_By(obj.toString());
		}

		// 最近更改时间
		obj = row.getValue("CHANGED_TIME");
		if (obj != null) {
			data.setChanged_Time((Time) obj);
		}

		// 投料口编码
		obj = row.getValue("CHILDEQUIPCODE");
		if (obj != null) {
			data.setChildEquipCode(obj.toString());
		}

		// 物料编码
		obj = row.getValue("CHILDMATERIALCODE");
		if (obj != null) {
			data.setChildMaterialCode(obj.toString());
		}

		// 物料名称
		obj = row.getValue("CHILDMATERIALNAME");
		if (obj != null) {
			data.setChildMaterialName(obj.toString());
		}

		// 创建人
		obj = row.getValue("CREATED_BY");
		if (obj != null) {
			data.setCreated_By(obj.toString());
		}

		// 创建时间
		obj = row.getValue("CREATED_TIME");
		if (obj != null) {
			data.setCreated_Time((Time) obj);
		}

		// 机台条码
		obj = row.getValue("EQUIPMENTCODE");
		if (obj != null) {
			data.setEquipmentCode(obj.toString());
		}

		// 半部件物料编码
		obj = row.getValue("MATERIALCODE");
		if (obj != null) {
			data.setMaterialCode(obj.toString());
		}

		// GROUP_NO
		obj = row.getValue("MATERIALGROUP");
		if (obj != null) {
			data.setMaterialGroup(obj.toString());
		}

		// 半部件物料名称
		obj = row.getValue("MATERIALNAME");
		if (obj != null) {
			data.setMaterialName(obj.toString());
		}

		// 物料版号
		obj = row.getValue("MATERIALVERSION");
		if (obj != null) {
			data.setMaterialVersion(obj.toString());
		}

		// 记录标识
		obj = row.getValue("RECORD_FLAG");
		if (obj != null) {
			data.setRecord_Flag(obj.toString());
		}

		// SPARE10
		obj = row.getValue("SPARE10");
		if (obj != null) {
			data.setSpare10(obj.toString());
		}

		// SPARE1
		obj = row.getValue("SPARE1");
		if (obj != null) {
			data.setSpare1(obj.toString());
		}

		// SPARE2
		obj = row.getValue("SPARE2");
		if (obj != null) {
			data.setSpare2(obj.toString());
		}

		// SPARE3
		obj = row.getValue("SPARE3");
		if (obj != null) {
			data.setSpare3(obj.toString());
		}

		// SPARE4
		obj = row.getValue("SPARE4");
		if (obj != null) {
			data.setSpare4(obj.toString());
		}

		// SPARE5
		obj = row.getValue("SPARE5");
		if (obj != null) {
			data.setSpare5(obj.toString());
		}

		// SPARE6
		obj = row.getValue("SPARE6");
		if (obj != null) {
			data.setSpare6(obj.toString());
		}

		// SPARE7
		obj = row.getValue("SPARE7");
		if (obj != null) {
			data.setSpare7(obj.toString());
		}

		// SPARE8
		obj = row.getValue("SPARE8");
		if (obj != null) {
			data.setSpare8(obj.toString());
		}

		// SPARE9
		obj = row.getValue("SPARE9");
		if (obj != null) {
			data.setSpare9(obj.toString());
		}

		// S_FACTORY
		obj = row.getValue("S_FACTORY");
		if (obj != null) {
			data.setS_Factory(obj.toString());
		}

		return data;
	}

	@Override
	public A_EM_Equipment updateOrSave(A_EM_Equipment data) throws Exception {
		// For a new entity, an existing record with the same key is adopted so that save
		// overwrites that stored row and no second row is added for the key.
		if (data.isNew()) {
			// reuse the stored row when one with the same logical key exists
			A_EM_Equipment existData = findByLogicalKey(data.getChildEquipCode(), data.getEquipmentCode());
			if (existData != null) {
				// The entity takes over the stored row object, so the following save writes this
				// entity's values into that row.
				data.SetATRow(existData.getATRow());
			} else {
				if (data.isNew() == false) {
					ATRow row = ATRowHelper.createATRow(A_EM_Equipment.TableName, getFunctions());
					data.SetATRow(row);
				}
			}

			// The flag is set after the row is chosen, so a record that had been logically deleted
			// with "D" becomes "A" again when it is saved.
			data.setRecord_Flag("A");
			data = (A_EM_Equipment) save(data);
			return data;
		} else {
			// An entity that is not new skips the key lookup and is saved directly with the "A"
			// flag.
			data.setRecord_Flag("A");
			return (A_EM_Equipment) save(data);
		}
	}

	/**
	 * Both key values must match exactly; no null handling is done here, so a null code is passed
	 * to the filter as is.
	 */
	public A_EM_Equipment findByLogicalKey(String childEquipCode, String equipmentCode) throws Exception {
		A_EM_EquipmentFilter filter = new A_EM_EquipmentFilter(this.getServer());
		filter.forColumnNameEqualTo("CHILDEQUIPCODE", childEquipCode);
		filter.forColumnNameEqualTo("EQUIPMENTCODE", equipmentCode);
		// Passes 0 and 1 to findPageByFilter and takes the first element of the returned list, or
		// null when the list is null or empty.
		List<A_EM_Equipment> existDataList = this.findPageByFilter(filter, 0, 1);
		A_EM_Equipment existData = null;
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}

		return existData;
	}

	/**
	 * Looks the record up by key rather than using the passed entity's row, so only the stored
	 * record gets the "D" flag.
	 */
	@Override
	public A_EM_Equipment deleteLogical(A_EM_Equipment data) throws Exception {
		A_EM_Equipment existData = this.findByLogicalKey(data.getChildEquipCode(), data.getEquipmentCode());
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			existData = (A_EM_Equipment) this.save(existData);
			return existData;
		} else {
			// With no match, nothing is saved and the argument is returned unchanged.
			return data;
		}
	}

	/**
	 * Refuses duplicates: when a record with the same key already exists, an Exception naming both
	 * key values is thrown before anything is saved.
	 */
	@Override
	public A_EM_Equipment insert(A_EM_Equipment data) throws Exception {
		A_EM_Equipment existData = this.findByLogicalKey(data.getChildEquipCode(), data.getEquipmentCode());
		if (existData != null) {
			throw new Exception(
					"要插入的数据:投料口编码:" + data.getChildEquipCode() + "机台条码:" + data.getEquipmentCode() + ",数据库中已经存在");
		}

		if (data.isNew() == false) {
			ATRow row = ATRowHelper.createATRow(A_EM_Equipment.TableName, getFunctions());
			data.SetATRow(row);
		}

		// A successful insert always stores the record with the "A" flag, whatever flag the entity
		// held before.
		data.setRecord_Flag("A");
		data = (A_EM_Equipment) this.save(data);

		return data;
	}
}
