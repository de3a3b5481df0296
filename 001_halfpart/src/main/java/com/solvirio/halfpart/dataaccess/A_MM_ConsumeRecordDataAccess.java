/*
 * Converts rows of the A_MM_ConsumeRecord table to and from entity objects, and adds key-based
 * write operations on top of the base data access service. The two mapping methods pair each
 * entity field with a named column. Most values become strings, while time columns are cast to
 * Time and the two quantity columns to Float. The logical key is AGENC_NO, CREATED_TIME and
 * S_FACTORY together. updateOrSave, insert and deleteLogical use it to reuse, reject or flag an
 * existing record before calling the inherited save, writing A for active records and D for
 * logical deletes.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_ConsumeRecord;
import com.solvirio.halfpart.filter.A_MM_ConsumeRecordFilter;

import java.util.List;

/**
 *A_MM_ConsumeRecord数据库表访问类
 */

public class A_MM_ConsumeRecordDataAccess extends BaseDataAccessService<A_MM_ConsumeRecord,A_MM_ConsumeRecordFilter>
{
	/**
	 * Hands the script functions and server to the base service. The filter in findByLogicalKey is
	 * built from the server, and fresh rows for the table are created from the functions.
	 */
	public A_MM_ConsumeRecordDataAccess(Functions functions, Server server)
	{
		super(functions, server);
	}
	
	/**
	* 根据实体ATRow实体转换(A_MM_ConsumeRecord对象转ATRow实体)
	*/	
	@Override
	public ATRow EntityDataToATRow(A_MM_ConsumeRecord data,ATRow aTRow)
	{
		// Copies each entity field into the caller's row in place and returns that same row.
		aTRow.setValue("ACTUALALLOTNUM",data.getActualAllotNum());
		aTRow.setValue("AGENC_NO",data.getAgenc_No());
		aTRow.setValue("BARCODE",data.getBarCode());
		// BEGINTIME goes out from its getter but is read back through toString, so it round-trips
		// as text. ENDTIME is handled the same way.
		aTRow.setValue("BEGINTIME",data.getBeginTime());
		aTRow.setValue("BOMACCOUNTNUM",data.getBOMacCountNum());
		aTRow.setValue("CHANGED_BY",data.getChanged_By());
		aTRow.setValue("CHANGED_TIME",data.getChanged_Time());
		aTRow.setValue("CREATED_BY",data.getCreated_By());
		aTRow.setValue("CREATED_TIME",data.getCreated_Time());
		aTRow.setValue("ENDTIME",data.getEndTime());
		aTRow.setValue("FEEDSERIAL",data.getFeedserial());
		aTRow.setValue("MACHINECODE",data.getMachineCode());
		aTRow.setValue("MATERIALCODE",data.getMaterialCode());
		aTRow.setValue("MATER_BARCODE",data.getMater_BarCode());
		aTRow.setValue("MATER_CODE",data.getMater_Code());
		aTRow.setValue("OUTCODE",data.getOutCode());
		aTRow.setValue("OUTNUM",data.getOutNum());
		aTRow.setValue("PLANNO",data.getPlanNo());
		aTRow.setValue("RECORD_FLAG",data.getRecord_Flag());
		aTRow.setValue("SOURCENUM",data.getSourceNum());
		aTRow.setValue("SPARE10",data.getSpare10());
		aTRow.setValue("SPARE1",data.getSpare1());
		aTRow.setValue("SPARE2",data.getSpare2());
		aTRow.setValue("SPARE3",data.getSpare3());
		aTRow.setValue("SPARE4",data.getSpare4());
		aTRow.setValue("SPARE5",data.getSpare5());
		aTRow.setValue("SPARE6",data.getSpare6());
		aTRow.setValue("SPARE7",data.getSpare7());
		aTRow.setValue("SPARE8",data.getSpare8());
		aTRow.setValue("SPARE9",data.getSpare9());
		aTRow.setValue("SUBMATERIALCODE",data.getSubMaterialCode());
		aTRow.setValue("S_FACTORY",data.getS_Factory());
		aTRow.setValue("UPDATE_BY",data.getUpDate_By());
		aTRow.setValue("UPDATE_TIME",data.getUpDate_Time());
		aTRow.setValue("USERNUM",data.getUserNum());
		aTRow.setValue("VEHICLES_CODE",data.getVehicles_Code());
		aTRow.setValue("VEHICLES_IN",data.getVehicles_In());
		return aTRow;
	}
	
	/**
	 * 根据A_MM_ConsumeRecord实体ATRow转object
	 */
	@Override
	public A_MM_ConsumeRecord ATRowToEntityData(ATRow aTRow)
	{
		Object object = null;
		// The entity wraps the source row first; each column that is null is skipped, so the
		// matching field keeps its constructed value.
		A_MM_ConsumeRecord data = new A_MM_ConsumeRecord(aTRow);
		object = aTRow.getValue("ACTUALALLOTNUM");
		// ACTUALALLOTNUM must already hold a Float. Any other numeric type throws
		// ClassCastException here.
		if (object != null)
			data.setActualAllotNum((Float)object);
		object = aTRow.getValue("AGENC_NO");
		if (object != null)
			data.setAgenc_No(object.toString());
		object = aTRow.getValue("BARCODE");
		if (object != null)
			data.setBarCode(object.toString());
		object = aTRow.getValue("BEGINTIME");
		// Unlike CHANGED_TIME, CREATED_TIME and UPDATE_TIME, which are cast to Time, BEGINTIME is
		// stored as the text form of the column value.
		if (object != null)
			data.setBeginTime(object.toString());
		object = aTRow.getValue("BOMACCOUNTNUM");
		if (object != null)
			data.setBOMacCountNum(object.toString());
		object = aTRow.getValue("CHANGED_BY");
		if (object != null)
			data.setChanged_By(object.toString());
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null)
			data.setChanged_Time((Time)object);
		object = aTRow.getValue("CREATED_BY");
		if (object != null)
			data.setCreated_By(object.toString());
		object = aTRow.getValue("CREATED_TIME");
		if (object != null)
			data.setCreated_Time((Time)object);
		object = aTRow.getValue("ENDTIME");
		if (object != null)
			data.setEndTime(object.toString());
		object = aTRow.getValue("FEEDSERIAL");
		if (object != null)
			data.setFeedserial(object.toString());
		object = aTRow.getValue("MACHINECODE");
		if (object != null)
			data.setMachineCode(object.toString());
		object = aTRow.getValue("MATERIALCODE");
		if (object != null)
			data.setMaterialCode(object.toString());
		object = aTRow.getValue("MATER_BARCODE");
		if (object != null)
			data.setMater_BarCode(object.toString());
		object = aTRow.getValue("MATER_CODE");
		if (object != null)
			data.setMater_Code(object.toString());
		object = aTRow.getValue("OUTCODE");
		if (object != null)
			data.setOutCode(object.toString());
		object = aTRow.getValue("OUTNUM");
		if (object != null)
			data.setOutNum(object.toString());
		object = aTRow.getValue("PLANNO");
		if (object != null)
			data.setPlanNo(object.toString());
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null)
			data.setRecord_Flag(object.toString());
		object = aTRow.getValue("SOURCENUM");
		if (object != null)
			data.setSourceNum(object.toString());
		object = aTRow.getValue("SPARE10");
		if (object != null)
			data.setSpare10(object.toString());
		object = aTRow.getValue("SPARE1");
		if (object != null)
			data.setSpare1(object.toString());
		object = aTRow.getValue("SPARE2");
		if (object != null)
			data.setSpare2(object.toString());
		object = aTRow.getValue("SPARE3");
		if (object != null)
			data.setSpare3(object.toString());
		object = aTRow.getValue("SPARE4");
		if (object != null)
			data.setSpare4(object.toString());
		object = aTRow.getValue("SPARE5");
		if (object != null)
			data.setSpare5(object.toString());
		object = aTRow.getValue("SPARE6");
		if (object != null)
			data.setSpare6(object.toString());
		object = aTRow.getValue("SPARE7");
		if (object != null)
			data.setSpare7(object.toString());
		object = aTRow.getValue("SPARE8");
		if (object != null)
			data.setSpare8(object.toString());
		object = aTRow.getValue("SPARE9");
		if (object != null)
			data.setSpare9(object.toString());
		object = aTRow.getValue("SUBMATERIALCODE");
		if (object != null)
			data.setSubMaterialCode(object.toString());
		object = aTRow.getValue("S_FACTORY");
		if (object != null)
			data.setS_Factory(object.toString());
		object = aTRow.getValue("UPDATE_BY");
		if (object != null)
			data.setUpDate_By(object.toString());
		object = aTRow.getValue("UPDATE_TIME");
		if (object != null)
			data.setUpDate_Time((Time)object);
		object = aTRow.getValue("USERNUM");
		// USERNUM follows the same Float cast rule as ACTUALALLOTNUM.
		if (object != null)
			data.setUserNum((Float)object);
		object = aTRow.getValue("VEHICLES_CODE");
		if (object != null)
			data.setVehicles_Code(object.toString());
		object = aTRow.getValue("VEHICLES_IN");
		if (object != null)
			data.setVehicles_In(object.toString());
		return data;
	}
	
	/**
	 * 根据实体数据更新数据库
	 * 
	 * @throws Exception
	 */
	@Override
	public A_MM_ConsumeRecord updateOrSave(A_MM_ConsumeRecord data) throws Exception {
		// 判断是否是新建的实体
		if (!data.isNew()) {
			// A non-new entity is saved directly with flag A and no key lookup, which reactivates
			// a record previously flagged D.
			data.setRecord_Flag("A");
			return (A_MM_ConsumeRecord) this.save(data);
		}
		
		// 判断逻辑主键是否在数据库中存在
		A_MM_ConsumeRecord existData = findByLogicalKey(data.getAgenc_No(), data.getCreated_Time(), data.getS_Factory());
		// A new entity whose three key values match a stored record adopts that record's row. save
		// then works on the existing row instead of adding a duplicate key.
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		} else {// 未找到已有数据时设置新的aTRow
			if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_MM_ConsumeRecord.TableName, getFunctions());
				data.SetATRow(atRow);
			}
		}
		// The flag is forced to A on every path, overriding the caller's value.
		data.setRecord_Flag("A");
		return (A_MM_ConsumeRecord) this.save(data);
	}
		
	/**
	 * 根据逻辑主键检索数据
	 * 
	 * @return A_MM_ConsumeRecord
	 * @throws Exception
	 */
	public A_MM_ConsumeRecord findByLogicalKey(String agenc_No, Time created_Time, String s_Factory) throws Exception {
		// 根据逻辑主键在数据库中存在的的过滤类
		A_MM_ConsumeRecordFilter logicalKeyFilter = new A_MM_ConsumeRecordFilter(getServer());
		// All three conditions go on one filter, so a record matches only when agency, creation
		// time and factory are all equal. Two records that differ only in CREATED_TIME count as
		// different keys.
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("CREATED_TIME", created_Time);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		// Requests the first page with size 1; with duplicate keys only the first row returned is
		// used.
		List<A_MM_ConsumeRecord> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_MM_ConsumeRecord existData = null;
		// A null or empty list yields null, meaning no record holds this key.
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		return existData;
	}
	
	/**
	 * 根据逻辑主键逻辑删除(Record_Flag置为D)
	 */
	@Override
	public A_MM_ConsumeRecord deleteLogical(A_MM_ConsumeRecord data) throws Exception 
	{
		// The key comes from the argument's three fields. The record actually flagged is the one
		// loaded from the database, not the argument.
		A_MM_ConsumeRecord existData = this.findByLogicalKey(data.getAgenc_No(), data.getCreated_Time(), data.getS_Factory());
		if(existData != null)
		{
			// Flags the loaded record D and saves it, so the record is marked deleted rather than
			// removed.
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
		return (A_MM_ConsumeRecord) this.save(existData);
		}else
		{
			// With no matching key, nothing is saved and the caller gets its own object back.
			return data;
		}
	}
	
	@Override
	public A_MM_ConsumeRecord insert(A_MM_ConsumeRecord data) throws Exception 
	{
		// Insert refuses an existing key combination, throwing before anything is saved.
		A_MM_ConsumeRecord existData = this.findByLogicalKey(data.getAgenc_No(), data.getCreated_Time(), data.getS_Factory());
		if(existData != null)
		{
			// The message reports the three key values in key order: agency, creation time,
			// factory.
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+ 
				data.getAgenc_No()+"创建时间:"+ 		data.getCreated_Time()+"工厂（1全钢 2半钢）:"+ 	data.getS_Factory()+",数据库中已经存在");
		}    
		else
		{
		    // A non-new entity gets a fresh table row so its previous row is not reused for the
		    // insert.
		    if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_MM_ConsumeRecord.TableName, getFunctions());
				data.SetATRow(atRow);
			}
		    // New records are always stored with Record_Flag A.
		    data.setRecord_Flag("A");
		    return (A_MM_ConsumeRecord) this.save(data);
		}
	}
	
}
