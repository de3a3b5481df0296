/*
 * Maps equipment status records between the entity type and table rows, and adds key-aware save,
 * insert and logical delete on top of the base service. EntityDataToATRow and ATRowToEntityData
 * copy fields by column name in both directions. findByLogicalKey finds a row by seven columns
 * that together act as the record's identity. updateOrSave, insert and deleteLogical first call
 * findByLogicalKey (updateOrSave only for new entities), then reuse the found row, reject the call
 * or flag the row. Rows are marked rather than removed: saves set RECORD_FLAG to "A" and logical
 * deletes set it to "D".
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;

import java.util.List;

/**
 * The generic parameters bind the inherited save and findPageByFilter to CM_EM_EquipmentStatus
 * entities and CM_EM_EquipmentStatusFilter queries.
 */
public class CM_EM_EquipmentStatusDataAccess extends BaseDataAccessService<CM_EM_EquipmentStatus, CM_EM_EquipmentStatusFilter> {

	/**
	 * The Functions handle is later used through getFunctions to create new rows, and the Server
	 * through getServer to build filters.
	 */
	public CM_EM_EquipmentStatusDataAccess(Functions pFunctions, Server pServer) {
		super(pFunctions, pServer);
	}
	
	/**
	 * Copies every getter's value into the column of the same meaning, nulls included, and returns
	 * the same row object it was given. Column names must match the table exactly, because
	 * setValue addresses them by string.
	 */
	@Override
	public ATRow EntityDataToATRow(CM_EM_EquipmentStatus data, ATRow aTRow) {
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BEGINWEIGHT", data.getBeginWeight());
		aTRow.setValue("CHANGEBY", data.getChangeBy());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CHANGETIME", data.getChangeTime());
		aTRow.setValue("CONFIGCLASS", data.getConfigClass());
		aTRow.setValue("CONFIGRESULT", data.getConfigResult());
		aTRow.setValue("CONFIGSTATUS", data.getConfigStatus());
		aTRow.setValue("CONSUMEQUANTITY", data.getConsumeQuantity());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("CURRENT_BARCODE", data.getCurrent_BarCode());
		aTRow.setValue("CURRENT_BATCH_CODE", data.getCurrent_Batch_Code());
		aTRow.setValue("CURRENT_MATERIAL_CODE", data.getCurrent_Material_Code());
		aTRow.setValue("DIFFERENTVALUE", data.getDifferentValue());
		aTRow.setValue("ENDWEIGHT", data.getEndWeight());
		aTRow.setValue("EQUIPMENTCODE", data.getEquipmentCode());
		aTRow.setValue("EQUIPMENTCONFIGCODE", data.getEquipmentConfigCode());
		aTRow.setValue("EQUIPMENTNAME", data.getEquipmentName());
		aTRow.setValue("EQUIPMENTSTATUSCODE", data.getEquipmentStatusCode());
		aTRow.setValue("EQUIPSPECIALSELECT", data.getEquipSpecialselect());
		aTRow.setValue("EQUIP_TYPE", data.getEquip_Type());
		aTRow.setValue("IP_ADDRESS", data.getIp_Address());
		aTRow.setValue("LAST_BARCODE", data.getLast_BarCode());
		aTRow.setValue("LAST_BATCH_CODE", data.getLast_Batch_Code());
		aTRow.setValue("LAST_MATERIAL_CODE", data.getLast_Material_Code());
		aTRow.setValue("LEAVEQUANTITY", data.getLeaveQuantity());
		aTRow.setValue("MATERIALNAME", data.getMaterialName());
		aTRow.setValue("OUTPUTGROUP", data.getOutputGroup());
		aTRow.setValue("OUTQUANTITY", data.getOutQuantity());
		aTRow.setValue("PERCENT", data.getPercent());
		aTRow.setValue("PLANNO", data.getPlanNo());
		aTRow.setValue("PLANQUANTITY", data.getPlanQuantity());
		aTRow.setValue("PRODUCTIONGVER", data.getProductiongver());
		aTRow.setValue("PRODUCTIONLINE_CODE", data.getProductionLine_Code());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("REMARK", data.getReMark());
		aTRow.setValue("RFID_ANTENNA_CODE", data.getRfId_Antenna_Code());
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
		aTRow.setValue("STATUS", data.getStatus());
		aTRow.setValue("STEELFLAG", data.getSteelFlag());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		return aTRow;
	}

	/**
	 * The reverse of EntityDataToATRow. Each column is read by name, and a null value skips the
	 * setter, so that field keeps whatever the entity held after construction.
	 */
	@Override
	public CM_EM_EquipmentStatus ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		// The entity is built around the row itself, so a later save of this entity acts on the
		// same row.
		CM_EM_EquipmentStatus data = new CM_EM_EquipmentStatus(aTRow);
			
		object = aTRow.getValue("AGENC_NO");
		if (object != null) { 
		    // Text columns go through toString, so any non-null value type is accepted here.
		    data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("BEGINWEIGHT");
		if (object != null) { 
		    // Numeric columns are cast directly. BEGINWEIGHT must hold a Long; a Double or Integer
		    // value would throw ClassCastException.
		    data.setBeginWeight((Long) object);
		}
		object = aTRow.getValue("CHANGEBY");
		if (object != null) { 
		    data.setChangeBy(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if (object != null) { 
		    data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null) { 
		    // Timestamp columns must hold a Time instance, or the cast fails the whole conversion.
		    data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CHANGETIME");
		if (object != null) { 
		    data.setChangeTime((Time) object);
		}
		object = aTRow.getValue("CONFIGCLASS");
		if (object != null) { 
		    data.setConfigClass(object.toString());
		}
		object = aTRow.getValue("CONFIGRESULT");
		if (object != null) { 
		    data.setConfigResult(object.toString());
		}
		object = aTRow.getValue("CONFIGSTATUS");
		if (object != null) { 
		    data.setConfigStatus(object.toString());
		}
		object = aTRow.getValue("CONSUMEQUANTITY");
		if (object != null) { 
		    // CONSUMEQUANTITY, LEAVEQUANTITY and PERCENT are read as Float, unlike the weight and
		    // quantity columns, which are read as Long.
		    data.setConsumeQuantity((Float) object);
		}
		object = aTRow.getValue("CREATED_BY");
		if (object != null) { 
		    data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if (object != null) { 
		    data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("CURRENT_BARCODE");
		if (object != null) { 
		    data.setCurrent_BarCode(object.toString());
		}
		object = aTRow.getValue("CURRENT_BATCH_CODE");
		if (object != null) { 
		    data.setCurrent_Batch_Code(object.toString());
		}
		object = aTRow.getValue("CURRENT_MATERIAL_CODE");
		if (object != null) { 
		    data.setCurrent_Material_Code(object.toString());
		}
		object = aTRow.getValue("DIFFERENTVALUE");
		if (object != null) { 
		    data.setDifferentValue((Long) object);
		}
		object = aTRow.getValue("ENDWEIGHT");
		if (object != null) { 
		    data.setEndWeight((Long) object);
		}
		object = aTRow.getValue("EQUIPMENTCODE");
		if (object != null) { 
		    data.setEquipmentCode(object.toString());
		}
		object = aTRow.getValue("EQUIPMENTCONFIGCODE");
		if (object != null) { 
		    data.setEquipmentConfigCode(object.toString());
		}
		object = aTRow.getValue("EQUIPMENTNAME");
		if (object != null) { 
		    data.setEquipmentName(object.toString());
		}
		object = aTRow.getValue("EQUIPMENTSTATUSCODE");
		if (object != null) { 
		    data.setEquipmentStatusCode(object.toString());
		}
		object = aTRow.getValue("EQUIPSPECIALSELECT");
		if (object != null) { 
		    data.setEquipSpecialselect(object.toString());
		}
		object = aTRow.getValue("EQUIP_TYPE");
		if (object != null) { 
		    data.setEquip_Type(object.toString());
		}
		object = aTRow.getValue("IP_ADDRESS");
		if (object != null) { 
		    data.setIp_Address(object.toString());
		}
		object = aTRow.getValue("LAST_BARCODE");
		if (object != null) { 
		    data.setLast_BarCode(object.toString());
		}
		object = aTRow.getValue("LAST_BATCH_CODE");
		if (object != null) { 
		    data.setLast_Batch_Code(object.toString());
		}
		object = aTRow.getValue("LAST_MATERIAL_CODE");
		if (object != null) { 
		    data.setLast_Material_Code(object.toString());
		}
		object = aTRow.getValue("LEAVEQUANTITY");
		if (object != null) { 
		    data.setLeaveQuantity((Float) object);
		}
		object = aTRow.getValue("MATERIALNAME");
		if (object != null) { 
		    data.setMaterialName(object.toString());
		}
		object = aTRow.getValue("OUTPUTGROUP");
		if (object != null) { 
		    data.setOutputGroup(object.toString());
		}
		object = aTRow.getValue("OUTQUANTITY");
		if (object != null) { 
		    data.setOutQuantity((Long) object);
		}
		object = aTRow.getValue("PERCENT");
		if (object != null) { 
		    data.setPercent((Float) object);
		}
		object = aTRow.getValue("PLANNO");
		if (object != null) { 
		    data.setPlanNo(object.toString());
		}
		object = aTRow.getValue("PLANQUANTITY");
		if (object != null) { 
		    data.setPlanQuantity((Long) object);
		}
		object = aTRow.getValue("PRODUCTIONGVER");
		if (object != null) { 
		    data.setProductiongver(object.toString());
		}
		object = aTRow.getValue("PRODUCTIONLINE_CODE");
		if (object != null) { 
		    data.setProductionLine_Code(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null) { 
		    data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("REMARK");
		if (object != null) { 
		    data.setReMark(object.toString());
		}
		object = aTRow.getValue("RFID_ANTENNA_CODE");
		if (object != null) { 
		    data.setRfId_Antenna_Code(object.toString());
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
		object = aTRow.getValue("STATUS");
		if (object != null) { 
		    data.setStatus(object.toString());
		}
		object = aTRow.getValue("STEELFLAG");
		if (object != null) { 
		    data.setSteelFlag(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if (object != null) { 
		    data.setS_Factory(object.toString());
		}

		return data;

	}

	/**
	 * Saves an entity and reuses an existing row with the same logical key when the entity is new,
	 * so repeated calls with the same seven key values update one record instead of adding
	 * duplicates.
	 */
	@Override
	public CM_EM_EquipmentStatus updateOrSave(CM_EM_EquipmentStatus data) throws Exception {
		// An entity that reports itself as not new already carries its row, so it skips the key
		// lookup and is saved straight away with flag "A".
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return (CM_EM_EquipmentStatus) this.save(data);
		}
		
		CM_EM_EquipmentStatus existData = findByLogicalKey(data.getAgenc_No(), data.getConfigClass(), 
				data.getEquipmentCode(), data.getEquipmentConfigCode(),  data.getEquip_Type(), data.getIp_Address(), data.getS_Factory());
		if (existData != null ) {
			// Taking over the found row makes the save below write into that record. Because the
			// lookup ignores RECORD_FLAG, a row earlier flagged "D" is matched too and is switched
			// back to "A" by this save.
			data.SetATRow(existData.getATRow());
		} else {
			if (!data.isNew()) {
				ATRow aTRow = ATRowHelper.createATRow(
						CM_EM_EquipmentStatus.TableName, this.getFunctions());
				data.SetATRow(aTRow);
			}
		}

		// Every save path through this method leaves the record active, whatever flag the caller
		// set.
		data.setRecord_Flag("A");
		return  (CM_EM_EquipmentStatus) this.save(data);
	}

	/**
	 * Builds one filter with an equality condition on each of the seven key columns and returns
	 * the first matching entity, or null when none match. The record flag is not part of the
	 * filter, so deleted and active rows are both found.
	 */
	public CM_EM_EquipmentStatus findByLogicalKey(String agenc_No, String configClass, 
			String equipmentCode, String equipmentConfigCode, String equip_Type, String ip_Address, String s_Factory) throws Exception {
		
		CM_EM_EquipmentStatusFilter logicalKeyFilter = new CM_EM_EquipmentStatusFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO",agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("CONFIGCLASS",configClass);
		logicalKeyFilter.forColumnNameEqualTo("EQUIPMENTCODE",equipmentCode);
		logicalKeyFilter.forColumnNameEqualTo("EQUIPMENTCONFIGCODE",equipmentConfigCode);
		logicalKeyFilter.forColumnNameEqualTo("EQUIP_TYPE",equip_Type);
		logicalKeyFilter.forColumnNameEqualTo("IP_ADDRESS",ip_Address);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY",s_Factory);
			
		// Only the first element of the result is used, so if several rows share the same key
		// values, which one is returned depends on the order findPageByFilter yields.
		List<CM_EM_EquipmentStatus> existDataList = findPageByFilter(logicalKeyFilter,0,1);
		CM_EM_EquipmentStatus existData = null;
		// Both a null result and an empty list lead to a null return, which every caller in this
		// class treats as "no existing record".
		if (existDataList  != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		return existData;
	}


	/**
	 * Marks the stored record as deleted instead of removing it. The lookup uses the key values of
	 * the passed entity, so the caller only needs those seven fields filled.
	 */
	@Override
    public CM_EM_EquipmentStatus deleteLogical(CM_EM_EquipmentStatus data) throws Exception{
		CM_EM_EquipmentStatus existData = findByLogicalKey(data.getAgenc_No(), data.getConfigClass(), 
				data.getEquipmentCode(), data.getEquipmentConfigCode(),  data.getEquip_Type(), data.getIp_Address(), data.getS_Factory());
		if (existData != null ) {
			// The flag is set on the stored entity, not on the caller's object, so other fields of
			// the argument are not written.
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return  (CM_EM_EquipmentStatus) this.save(existData);
		}
		// When no row matches, nothing is saved and the argument comes back unchanged, so a caller
		// cannot tell a missed delete from the return type alone.
		return data;
	}

	
	/**
	 * Adds a record only if no row with the same seven key values exists. Otherwise it throws,
	 * which differs from updateOrSave, which would update the existing row.
	 */
	@Override
	public CM_EM_EquipmentStatus insert(CM_EM_EquipmentStatus data) throws Exception {
	    CM_EM_EquipmentStatus existData = findByLogicalKey(data.getAgenc_No(), data.getConfigClass(), 
				data.getEquipmentCode(), data.getEquipmentConfigCode(),  data.getEquip_Type(), data.getIp_Address(), data.getS_Factory());
		// The lookup also matches rows flagged "D", so inserting a key that was logically deleted
		// still throws. The message embeds all seven key values of the rejected entity for
		// diagnosis.
		if (existData != null) {
				throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"物料大类  物料大类113:"+data.getConfigClass()
				+"子设备编码:"+data.getEquipmentCode()+"机台配置信息条码:"+data.getEquipmentConfigCode()
				+"子设备类型（基础数据115）:"+data.getEquip_Type()+"设备IP:"+data.getIp_Address()
				+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
		}
		if (!data.isNew()) {
		    ATRow aTRow = ATRowHelper.createATRow(
						CM_EM_EquipmentStatus.TableName, this.getFunctions());
				data.SetATRow(aTRow);
		}
		// As in updateOrSave, the inserted record is always stored as active.
		data.setRecord_Flag("A");
		return  (CM_EM_EquipmentStatus) this.save(data);
	}

}
