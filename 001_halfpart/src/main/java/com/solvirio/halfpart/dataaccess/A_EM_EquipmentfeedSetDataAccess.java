/*
 * Maps equipment feed settings between the entity and its ATRow row, and adds key-based insert,
 * update and soft delete on top of the inherited service. The logical key is the pair of child
 * equipment code and child material code, which findByLogicalKey looks up before each write.
 * Writes set RECORD_FLAG to "A", and logical deletes set it to "D". Because the lookup ignores the
 * flag, a "D" row still blocks insert and is reused by updateOrSave.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_EquipmentfeedSet;
import com.solvirio.halfpart.filter.A_EM_EquipmentfeedSetFilter;

import java.util.List;

public class A_EM_EquipmentfeedSetDataAccess extends BaseDataAccessService<A_EM_EquipmentfeedSet,A_EM_EquipmentfeedSetFilter>{
	/**
	 * Passes functions and server to the base service; these later supply new rows through
	 * getFunctions and filters through getServer.
	 */
	public A_EM_EquipmentfeedSetDataAccess(Functions func,Server server) {
		super(func,server);
	}
	@Override
	public ATRow EntityDataToATRow(A_EM_EquipmentfeedSet data,ATRow row) {
		row.setValue("AGENC_NO",data.getAgenc_No());
		row.setValue("CHANGED_BY",data.getChanged_By());
		row.setValue("CHANGED_TIME",data.getChanged_Time());
		row.setValue("CHILDEQUIPCODE",data.getChildEquipCode());
		row.setValue("CHILDMATERIALCODE",data.getChildMaterialCode());
		row.setValue("CHILDMATERIALNAME",data.getChildMaterialName());
		row.setValue("CREATED_BY",data.getCreated_By());
		row.setValue("CREATED_TIME",data.getCreated_Time());
		row.setValue("EQUIPMENTCODE",data.getEquipmentCode());
		row.setValue("MATERIALCODE",data.getMaterialCode());
		row.setValue("MATERIALGROUP",data.getMaterialGroup());
		row.setValue("MATERIALNAME",data.getMaterialName());
		row.setValue("MATERIALVERSION",data.getMaterialVersion());
		row.setValue("RECORD_FLAG",data.getRecord_Flag());
		row.setValue("SPARE10",data.getSpare10());
		row.setValue("SPARE1",data.getSpare1());
		row.setValue("SPARE2",data.getSpare2());
		row.setValue("SPARE3",data.getSpare3());
		row.setValue("SPARE4",data.getSpare4());
		row.setValue("SPARE5",data.getSpare5());
		row.setValue("SPARE6",data.getSpare6());
		row.setValue("SPARE7",data.getSpare7());
		row.setValue("SPARE8",data.getSpare8());
		row.setValue("SPARE9",data.getSpare9());
		row.setValue("S_FACTORY",data.getS_Factory());
		return row;
	}
	@Override
	public A_EM_EquipmentfeedSet ATRowToEntityData(ATRow row) {
		Object temp = null;
		A_EM_EquipmentfeedSet data = new A_EM_EquipmentfeedSet(row);
		temp = row.getValue("AGENC_NO");
		if(temp!=null)data.setAgenc_No((String)temp.toString());
		
		temp = row.getValue("CHANGED_BY");
		if(temp!=null)data.setChanged_By((String)temp.toString());
		
		temp = row.getValue("CHANGED_TIME");
		if(temp!=null)data.setChanged_Time((Time)temp);
		
		temp = row.getValue("CHILDEQUIPCODE");
		if(temp!=null)data.setChildEquipCode((String)temp.toString());
		
		temp = row.getValue("CHILDMATERIALCODE");
		if(temp!=null)data.setChildMaterialCode((String)temp.toString());
		
		temp = row.getValue("CHILDMATERIALNAME");
		if(temp!=null)data.setChildMaterialName((String)temp.toString());
		
		temp = row.getValue("CREATED_BY");
		if(temp!=null)data.setCreated_By((String)temp.toString());
		
		temp = row.getValue("CREATED_TIME");
		if(temp!=null)data.setCreated_Time((Time)temp);
		
		temp = row.getValue("EQUIPMENTCODE");
		if(temp!=null)data.setEquipmentCode((String)temp.toString());
		
		temp = row.getValue("MATERIALCODE");
		if(temp!=null)data.setMaterialCode((String)temp.toString());
		
		temp = row.getValue("MATERIALGROUP");
		if(temp!=null)data.setMaterialGroup((String)temp.toString());
		
		temp = row.getValue("MATERIALNAME");
		if(temp!=null)data.setMaterialName((String)temp.toString());
		
		temp = row.getValue("MATERIALVERSION");
		if(temp!=null)data.setMaterialVersion((String)temp.toString());
		
		temp = row.getValue("RECORD_FLAG");
		if(temp!=null)data.setRecord_Flag((String)temp.toString());
		
		temp = row.getValue("SPARE10");
		if(temp!=null)data.setSpare10((String)temp.toString());
		
		temp = row.getValue("SPARE1");
		if(temp!=null)data.setSpare1((String)temp.toString());
		
		temp = row.getValue("SPARE2");
		if(temp!=null)data.setSpare2((String)temp.toString());
		
		temp = row.getValue("SPARE3");
		if(temp!=null)data.setSpare3((String)temp.toString());
		
		temp = row.getValue("SPARE4");
		if(temp!=null)data.setSpare4((String)temp.toString());
		
		temp = row.getValue("SPARE5");
		if(temp!=null)data.setSpare5((String)temp.toString());
		
		temp = row.getValue("SPARE6");
		if(temp!=null)data.setSpare6((String)temp.toString());
		
		temp = row.getValue("SPARE7");
		if(temp!=null)data.setSpare7((String)temp.toString());
		
		temp = row.getValue("SPARE8");
		if(temp!=null)data.setSpare8((String)temp.toString());
		
		temp = row.getValue("SPARE9");
		if(temp!=null)data.setSpare9((String)temp.toString());
		
		temp = row.getValue("S_FACTORY");
		if(temp!=null)data.setS_Factory((String)temp.toString());
		
		return data;
	}
	@Override
	public A_EM_EquipmentfeedSet updateOrSave(A_EM_EquipmentfeedSet data) throws Exception {
		// An entity that is not new skips the key lookup and is saved with flag "A".
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (A_EM_EquipmentfeedSet) save(data);
		}
		// A new entity whose child equipment code and child material code match a stored row takes
		// over that row. Saving a fresh entity for a pair already present therefore writes onto
		// the stored row instead of adding a second row with the same pair.
		A_EM_EquipmentfeedSet existData = findByLogicalKey(data.getChildEquipCode(),data.getChildMaterialCode());
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}else
		{
			if (!data.isNew()) {
				ATRow row=ATRowHelper.createATRow(A_EM_EquipmentfeedSet.TableName, this.getFunctions());
				data.SetATRow(row);
			}
		}		
		data.setRecord_Flag("A");
		return (A_EM_EquipmentfeedSet) save(data);
	}
	
	
	/**
	 * Applies only equality on the two codes, fetches a one-row page and returns its first
	 * element, or null when nothing matches.
	 */
	public A_EM_EquipmentfeedSet findByLogicalKey(String childEquipCode,String childMaterialCode) throws Exception {
		A_EM_EquipmentfeedSetFilter filter = new A_EM_EquipmentfeedSetFilter(this.getServer());
		filter.forColumnNameEqualTo("CHILDEQUIPCODE", childEquipCode);
		filter.forColumnNameEqualTo("CHILDMATERIALCODE", childMaterialCode);
		List<A_EM_EquipmentfeedSet> existDataList=findPageByFilter(filter, 0, 1);
		A_EM_EquipmentfeedSet existData=null;
		if (existDataList != null && existDataList.size()>0) {
			existData = existDataList.get(0);
		}		
		return existData;
	}
	@Override
	public A_EM_EquipmentfeedSet deleteLogical(A_EM_EquipmentfeedSet data) throws Exception {
		A_EM_EquipmentfeedSet existData = findByLogicalKey(data.getChildEquipCode(),data.getChildMaterialCode());
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (A_EM_EquipmentfeedSet) save(existData);
		}
		 return data;
	}

	@Override
	public A_EM_EquipmentfeedSet insert(A_EM_EquipmentfeedSet data) throws Exception {
		// A duplicate pair aborts with an Exception naming both codes before any save, including
		// when the stored row is flagged "D".
		A_EM_EquipmentfeedSet existData = findByLogicalKey(data.getChildEquipCode(),data.getChildMaterialCode());
		if(existData!=null)
		{	throw new Exception("要插入的数据:投料口编码:"+data.getChildEquipCode()+"子物料编码:"+data.getChildMaterialCode()+",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			ATRow row=ATRowHelper.createATRow(A_EM_EquipmentfeedSet.TableName, this.getFunctions());
			data.SetATRow(row);
		}
		// Rows saved through insert always carry flag "A".
		data.setRecord_Flag("A");
		return (A_EM_EquipmentfeedSet) save(data);
	}
}
