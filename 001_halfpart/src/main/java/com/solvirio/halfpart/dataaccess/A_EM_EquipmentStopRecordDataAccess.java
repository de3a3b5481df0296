/*
 * Maps equipment stop records between the entity and its ATRow table row, and adds key-based
 * insert, update and soft delete on top of the inherited save and filter services. Writes go
 * column by column through EntityDataToATRow, and reads come back through ATRowToEntityData. Each
 * write path first looks the record up through findByLogicalKey, using the four-part key of agency
 * number, created time, equipment code and factory. It then sets RECORD_FLAG before save: "A" for
 * insert and update, "D" for logical delete. The lookup does not filter on RECORD_FLAG, so a row
 * already marked "D" still counts as existing.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_EM_EquipmentStopRecord;
import com.solvirio.halfpart.filter.A_EM_EquipmentStopRecordFilter;

import java.util.List;

/**
 * The generic parameters tie the inherited findPageByFilter and save to this entity and filter,
 * which is why the results of save are cast back to A_EM_EquipmentStopRecord.
 */
public class A_EM_EquipmentStopRecordDataAccess extends BaseDataAccessService<A_EM_EquipmentStopRecord,A_EM_EquipmentStopRecordFilter>{
	/**
	 * Hands the scripting functions and server to the base service; getFunctions is later used to
	 * create table rows and getServer to build filters.
	 */
	public A_EM_EquipmentStopRecordDataAccess(Functions func,Server server) {
		super(func,server);
	}
	@Override
	public ATRow EntityDataToATRow(A_EM_EquipmentStopRecord data,ATRow row) {
		row.setValue("AGENC_NO",data.getAgenc_No());
		row.setValue("ALARM_COUNT",data.getAlarm_Count());
		row.setValue("ALARM_LEVEL",data.getAlarm_Level());
		row.setValue("ALARM_VALUE",data.getAlarm_Value());
		row.setValue("CHANGED_BY",data.getChanged_By());
		row.setValue("CHANGED_TIME",data.getChanged_Time());
		row.setValue("CREATED_BY",data.getCreated_By());
		row.setValue("CREATED_TIME",data.getCreated_Time());
		row.setValue("DOWNTIME_CODE",data.getDownTime_Code());
		row.setValue("DOWNTIME_DETAIL",data.getDownTime_Detail());
		row.setValue("DOWNTIME_ETIME",data.getDownTime_ETime());
		row.setValue("DOWNTIME_SOURCE",data.getDownTime_Source());
		row.setValue("DOWNTIME_STATUS",data.getDownTime_Status());
		row.setValue("DOWNTIME_STIME",data.getDownTime_STime());
		row.setValue("DOWNTIME_TYPE",data.getDownTime_Type());
		row.setValue("EQUIP_CODE",data.getEquip_Code());
		row.setValue("QUALITY_CONFIRMOR",data.getQuality_Confirmor());
		row.setValue("QUALITY_CONFIRMTIME",data.getQuality_ConfirmTime());
		row.setValue("RECORD_FLAG",data.getRecord_Flag());
		row.setValue("REMARKS",data.getReMarks());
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
		row.setValue("STOPORDER",data.getStopOrder());
		row.setValue("SUB_EQUIP_CODE",data.getSub_Equip_Code());
		row.setValue("S_FACTORY",data.getS_Factory());
		row.setValue("WORKSHOP",data.getWorkShop());
		return row;
	}
	@Override
	public A_EM_EquipmentStopRecord ATRowToEntityData(ATRow row) {
		Object temp = null;
		A_EM_EquipmentStopRecord data = new A_EM_EquipmentStopRecord(row);
		temp = row.getValue("AGENC_NO");
		if(temp!=null)data.setAgenc_No((String)temp.toString());
		
		temp = row.getValue("ALARM_COUNT");
		if(temp!=null)data.setAlarm_Count((Long)temp);
		
		temp = row.getValue("ALARM_LEVEL");
		if(temp!=null)data.setAlarm_Level((String)temp.toString());
		
		temp = row.getValue("ALARM_VALUE");
		if(temp!=null)data.setAlarm_Value((String)temp.toString());
		
		temp = row.getValue("CHANGED_BY");
		if(temp!=null)data.setChanged_By((String)temp.toString());
		
		temp = row.getValue("CHANGED_TIME");
		if(temp!=null)data.setChanged_Time((Time)temp);
		
		temp = row.getValue("CREATED_BY");
		if(temp!=null)data.setCreated_By((String)temp.toString());
		
		temp = row.getValue("CREATED_TIME");
		if(temp!=null)data.setCreated_Time((Time)temp);
		
		temp = row.getValue("DOWNTIME_CODE");
		if(temp!=null)data.setDownTime_Code((String)temp.toString());
		
		temp = row.getValue("DOWNTIME_DETAIL");
		if(temp!=null)data.setDownTime_Detail((String)temp.toString());
		
		temp = row.getValue("DOWNTIME_ETIME");
		if(temp!=null)data.setDownTime_ETime((Time)temp);
		
		temp = row.getValue("DOWNTIME_SOURCE");
		if(temp!=null)data.setDownTime_Source((String)temp.toString());
		
		temp = row.getValue("DOWNTIME_STATUS");
		if(temp!=null)data.setDownTime_Status((String)temp.toString());
		
		temp = row.getValue("DOWNTIME_STIME");
		if(temp!=null)data.setDownTime_STime((Time)temp);
		
		temp = row.getValue("DOWNTIME_TYPE");
		if(temp!=null)data.setDownTime_Type((String)temp.toString());
		
		temp = row.getValue("EQUIP_CODE");
		if(temp!=null)data.setEquip_Code((String)temp.toString());
		
		temp = row.getValue("QUALITY_CONFIRMOR");
		if(temp!=null)data.setQuality_Confirmor((String)temp.toString());
		
		temp = row.getValue("QUALITY_CONFIRMTIME");
		if(temp!=null)data.setQuality_ConfirmTime((Time)temp);
		
		temp = row.getValue("RECORD_FLAG");
		if(temp!=null)data.setRecord_Flag((String)temp.toString());
		
		temp = row.getValue("REMARKS");
		if(temp!=null)data.setReMarks((String)temp.toString());
		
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
		
		temp = row.getValue("STOPORDER");
		if(temp!=null)data.setStopOrder((String)temp.toString());
		
		temp = row.getValue("SUB_EQUIP_CODE");
		if(temp!=null)data.setSub_Equip_Code((String)temp.toString());
		
		temp = row.getValue("S_FACTORY");
		if(temp!=null)data.setS_Factory((String)temp.toString());
		
		temp = row.getValue("WORKSHOP");
		if(temp!=null)data.setWorkShop((String)temp.toString());
		
		return data;
	}
	@Override
	public A_EM_EquipmentStopRecord updateOrSave(A_EM_EquipmentStopRecord data) throws Exception {
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (A_EM_EquipmentStopRecord) save(data);
		}
		// A new entity whose four key values match a stored row takes over that row, so save
		// targets it instead of adding a second row with the same key. This also brings back a row
		// earlier flagged "D", because the flag is reset to "A" below.
		A_EM_EquipmentStopRecord existData = findByLogicalKey(data.getAgenc_No(),data.getCreated_Time(),data.getEquip_Code(),data.getS_Factory());
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}else
		{
			if (!data.isNew()) {
				ATRow row=ATRowHelper.createATRow(A_EM_EquipmentStopRecord.TableName, this.getFunctions());
				data.SetATRow(row);
			}
		}		
		// Every path through this method saves with flag "A".
		data.setRecord_Flag("A");
		return (A_EM_EquipmentStopRecord) save(data);
	}
	
	
	/**
	 * Applies equality on all four key columns and fetches only a one-row page, returning its
	 * first element, or null when the list is null or empty. If several rows share the key, only
	 * the first one returned is seen. Null arguments are passed to the filter unchanged.
	 */
	public A_EM_EquipmentStopRecord findByLogicalKey(String agenc_No,Time created_Time,String equip_Code,String s_Factory) throws Exception {
		A_EM_EquipmentStopRecordFilter filter = new A_EM_EquipmentStopRecordFilter(this.getServer());
		filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		filter.forColumnNameEqualTo("CREATED_TIME", created_Time);
		filter.forColumnNameEqualTo("EQUIP_CODE", equip_Code);
		filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		List<A_EM_EquipmentStopRecord> existDataList=findPageByFilter(filter, 0, 1);
		A_EM_EquipmentStopRecord existData=null;
		if (existDataList != null && existDataList.size()>0) {
			existData = existDataList.get(0);
		}		
		return existData;
	}
	@Override
	public A_EM_EquipmentStopRecord deleteLogical(A_EM_EquipmentStopRecord data) throws Exception {
		A_EM_EquipmentStopRecord existData = findByLogicalKey(data.getAgenc_No(),data.getCreated_Time(),data.getEquip_Code(),data.getS_Factory());
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (A_EM_EquipmentStopRecord) save(existData);
		}
		 return data;
	}

	@Override
	public A_EM_EquipmentStopRecord insert(A_EM_EquipmentStopRecord data) throws Exception {
		// Rejects a duplicate key with a plain Exception whose message lists the four key values,
		// before anything is saved; rows flagged "D" also count as duplicates here.
		A_EM_EquipmentStopRecord existData = findByLogicalKey(data.getAgenc_No(),data.getCreated_Time(),data.getEquip_Code(),data.getS_Factory());
		if(existData!=null)
		{	throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004 :"+data.getAgenc_No()+"创建时间:"+data.getCreated_Time()+"机台条码 :"+data.getEquip_Code()+"工厂（1全钢 2半钢）:"+data.getS_Factory()	+",数据库中已经存在");
		}
		
		// An entity that is not new is put onto a freshly created row of the table before it is
		// saved.
		if (!data.isNew()) {
			ATRow row=ATRowHelper.createATRow(A_EM_EquipmentStopRecord.TableName, this.getFunctions());
			data.SetATRow(row);
		}
		data.setRecord_Flag("A");
		return (A_EM_EquipmentStopRecord) save(data);
	}
}
