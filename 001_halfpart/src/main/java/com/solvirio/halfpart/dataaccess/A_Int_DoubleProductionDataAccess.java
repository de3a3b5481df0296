/*
 * Maps rows of the A_Int_DoubleProduction table to and from entity objects, and adds key-aware
 * write operations on top of the base data access service. EntityDataToATRow copies every entity
 * field onto a named column. ATRowToEntityData does the reverse, converting most columns with
 * toString and casting the time and quantity columns. updateOrSave, insert and deleteLogical each
 * look up an existing record through findByLogicalKey, which matches on the MAINID column alone,
 * and then pass an entity to the inherited save. Writes set Record_Flag to A, and logical deletes
 * set it to D instead of removing the row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Int_DoubleProduction;
import com.solvirio.halfpart.filter.A_Int_DoubleProductionFilter;

import java.util.List;

/**
 *A_Int_DoubleProduction数据库表访问类
 */

public class A_Int_DoubleProductionDataAccess extends BaseDataAccessService<A_Int_DoubleProduction,A_Int_DoubleProductionFilter>
{
	/**
	 * Passes the script functions and server straight to the base service. findByLogicalKey later
	 * uses the server to build its filter, and the write methods use the functions when they need
	 * a fresh row for the table.
	 */
	public A_Int_DoubleProductionDataAccess(Functions functions, Server server)
	{
		super(functions, server);
	}
	
	/**
	* 根据实体ATRow实体转换(A_Int_DoubleProduction对象转ATRow实体)
	*/	
	@Override
	public ATRow EntityDataToATRow(A_Int_DoubleProduction data,ATRow aTRow)
	{
		// Writes the entity into the row supplied by the caller and returns that same row object,
		// so the caller's row is changed in place. Column names must match the table's column
		// names exactly.
		aTRow.setValue("ADD_FLAG",data.getAdd_Flag());
		aTRow.setValue("AGENC_NO",data.getAgenc_No());
		aTRow.setValue("CHANGEBEFORESPEC",data.getChangebeforeSpec());
		aTRow.setValue("CHANGEBEFOREVEHICLES",data.getChangebeforevehicles());
		aTRow.setValue("CHANGED_BY",data.getChanged_By());
		aTRow.setValue("CHANGED_TIME",data.getChanged_Time());
		aTRow.setValue("CREATED_BY",data.getCreated_By());
		aTRow.setValue("CREATED_TIME",data.getCreated_Time());
		aTRow.setValue("DOT",data.getDot());
		aTRow.setValue("EQUIP_CODE",data.getEquip_Code());
		aTRow.setValue("FORMULA_INDEX",data.getFormula_Index());
		aTRow.setValue("GROUP",data.getGroup());
		aTRow.setValue("ISFLAG",data.getIsFlag());
		aTRow.setValue("ISSTORE",data.getIsStore());
		aTRow.setValue("MACHINECODE",data.getMachineCode());
		aTRow.setValue("MACHINENAME",data.getMachineName());
		aTRow.setValue("MAINID",data.getMainId());
		aTRow.setValue("MATERIALCODE",data.getMaterialCode());
		aTRow.setValue("MATERIAL_CODE",data.getMaterial_Code());
		aTRow.setValue("MATERIAL_NAME",data.getMaterial_Name());
		// PRODUCTDATE is written as whatever the getter returns, and ATRowToEntityData reads it
		// back with a cast to Time.
		aTRow.setValue("PRODUCTDATE",data.getProductDate());
		aTRow.setValue("PRODUCTIONGVERSION",data.getProductiongVersion());
		aTRow.setValue("PRODUCTWEIGHT",data.getProductWeight());
		aTRow.setValue("QUALITY_STATUS",data.getQuality_Status());
		aTRow.setValue("RECORD_FLAG",data.getRecord_Flag());
		aTRow.setValue("REPAIROUTQUANTITY",data.getRepAirOutQuantity());
		aTRow.setValue("SERID",data.getSerId());
		aTRow.setValue("SHIFT",data.getShift());
		aTRow.setValue("SOLID_YFLAG",data.getSolid_YFlag());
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
		aTRow.setValue("SPECIAL_MARK",data.getSpecial_Mark());
		aTRow.setValue("STATUS",data.getStatus());
		aTRow.setValue("S_FACTORY",data.getS_Factory());
		aTRow.setValue("TYRE_BARCODE",data.getTyre_BarCode());
		aTRow.setValue("UNIT",data.getUnit());
		aTRow.setValue("WORKER1_ID",data.getWorker1_Id());
		aTRow.setValue("WORKER2_ID",data.getWorker2_Id());
		aTRow.setValue("WORK_ORDER_ID",data.getWork_Order_Id());
		return aTRow;
	}
	
	/**
	 * 根据A_Int_DoubleProduction实体ATRow转object
	 */
	@Override
	public A_Int_DoubleProduction ATRowToEntityData(ATRow aTRow)
	{
		// The entity is built around the source row first, then each non-null column is copied
		// into its field. A null column is skipped, so that field keeps whatever the constructor
		// gave it.
		Object object = null;
		A_Int_DoubleProduction data = new A_Int_DoubleProduction(aTRow);
		object = aTRow.getValue("ADD_FLAG");
		if (object != null)
			data.setAdd_Flag(object.toString());
		object = aTRow.getValue("AGENC_NO");
		if (object != null)
			data.setAgenc_No(object.toString());
		object = aTRow.getValue("CHANGEBEFORESPEC");
		if (object != null)
			data.setChangebeforeSpec(object.toString());
		object = aTRow.getValue("CHANGEBEFOREVEHICLES");
		if (object != null)
			data.setChangebeforevehicles(object.toString());
		object = aTRow.getValue("CHANGED_BY");
		if (object != null)
			data.setChanged_By(object.toString());
		object = aTRow.getValue("CHANGED_TIME");
		// Time columns are cast, not converted, so a CHANGED_TIME value of any other type throws
		// ClassCastException instead of being turned into text.
		if (object != null)
			data.setChanged_Time((Time)object);
		object = aTRow.getValue("CREATED_BY");
		if (object != null)
			data.setCreated_By(object.toString());
		object = aTRow.getValue("CREATED_TIME");
		if (object != null)
			data.setCreated_Time((Time)object);
		object = aTRow.getValue("DOT");
		if (object != null)
			data.setDot(object.toString());
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null)
			data.setEquip_Code(object.toString());
		object = aTRow.getValue("FORMULA_INDEX");
		if (object != null)
			data.setFormula_Index(object.toString());
		object = aTRow.getValue("GROUP");
		if (object != null)
			data.setGroup(object.toString());
		object = aTRow.getValue("ISFLAG");
		if (object != null)
			data.setIsFlag(object.toString());
		object = aTRow.getValue("ISSTORE");
		if (object != null)
			data.setIsStore(object.toString());
		object = aTRow.getValue("MACHINECODE");
		if (object != null)
			data.setMachineCode(object.toString());
		object = aTRow.getValue("MACHINENAME");
		if (object != null)
			data.setMachineName(object.toString());
		object = aTRow.getValue("MAINID");
		if (object != null)
			data.setMainId(object.toString());
		object = aTRow.getValue("MATERIALCODE");
		if (object != null)
			data.setMaterialCode(object.toString());
		object = aTRow.getValue("MATERIAL_CODE");
		if (object != null)
			data.setMaterial_Code(object.toString());
		object = aTRow.getValue("MATERIAL_NAME");
		if (object != null)
			data.setMaterial_Name(object.toString());
		object = aTRow.getValue("PRODUCTDATE");
		if (object != null)
			data.setProductDate((Time)object);
		object = aTRow.getValue("PRODUCTIONGVERSION");
		if (object != null)
			data.setProductiongVersion(object.toString());
		object = aTRow.getValue("PRODUCTWEIGHT");
		// PRODUCTWEIGHT is read as text through toString, unlike REPAIROUTQUANTITY below, which
		// must already hold a Float.
		if (object != null)
			data.setProductWeight(object.toString());
		object = aTRow.getValue("QUALITY_STATUS");
		if (object != null)
			data.setQuality_Status(object.toString());
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null)
			data.setRecord_Flag(object.toString());
		object = aTRow.getValue("REPAIROUTQUANTITY");
		// Any non-Float value here, such as a Double, fails the cast with ClassCastException and
		// aborts the whole conversion.
		if (object != null)
			data.setRepAirOutQuantity((Float)object);
		object = aTRow.getValue("SERID");
		if (object != null)
			data.setSerId(object.toString());
		object = aTRow.getValue("SHIFT");
		if (object != null)
			data.setShift(object.toString());
		object = aTRow.getValue("SOLID_YFLAG");
		if (object != null)
			data.setSolid_YFlag(object.toString());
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
		object = aTRow.getValue("SPECIAL_MARK");
		if (object != null)
			data.setSpecial_Mark(object.toString());
		object = aTRow.getValue("STATUS");
		if (object != null)
			data.setStatus(object.toString());
		object = aTRow.getValue("S_FACTORY");
		if (object != null)
			data.setS_Factory(object.toString());
		object = aTRow.getValue("TYRE_BARCODE");
		if (object != null)
			data.setTyre_BarCode(object.toString());
		object = aTRow.getValue("UNIT");
		if (object != null)
			data.setUnit(object.toString());
		object = aTRow.getValue("WORKER1_ID");
		if (object != null)
			data.setWorker1_Id(object.toString());
		object = aTRow.getValue("WORKER2_ID");
		if (object != null)
			data.setWorker2_Id(object.toString());
		object = aTRow.getValue("WORK_ORDER_ID");
		if (object != null)
			data.setWork_Order_Id(object.toString());
		return data;
	}
	
	/**
	 * 根据实体数据更新数据库
	 * 
	 * @throws Exception
	 */
	@Override
	public A_Int_DoubleProduction updateOrSave(A_Int_DoubleProduction data) throws Exception {
		// 判断是否是新建的实体
		if (!data.isNew()) {
			// An entity that is not new skips the key lookup entirely. Its flag is forced to A and
			// it is saved as it is, so a record that was marked D becomes active again when saved
			// this way.
			data.setRecord_Flag("A");
			return (A_Int_DoubleProduction) this.save(data);
		}
		
		// 判断逻辑主键是否在数据库中存在
		A_Int_DoubleProduction existData = findByLogicalKey(data.getMainId());
		// A new entity whose MAINID already exists takes over that record's row. save is then
		// given the existing row rather than a second row with the same key.
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		} else {// 未找到已有数据时设置新的aTRow
			if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_Int_DoubleProduction.TableName, getFunctions());
				data.SetATRow(atRow);
			}
		}
		// Both paths store the entity with Record_Flag A, whatever flag the caller had set.
		data.setRecord_Flag("A");
		return (A_Int_DoubleProduction) this.save(data);
	}
		
	/**
	 * 根据逻辑主键检索数据
	 * 
	 * @return A_Int_DoubleProduction
	 * @throws Exception
	 */
	public A_Int_DoubleProduction findByLogicalKey(String mainId) throws Exception {
		// 根据逻辑主键在数据库中存在的的过滤类
		A_Int_DoubleProductionFilter logicalKeyFilter = new A_Int_DoubleProductionFilter(getServer());
		// The logical key is the MAINID column only; no other column narrows the match.
		logicalKeyFilter.forColumnNameEqualTo("MAINID", mainId);
		// Requests the page starting at 0 with size 1. If several rows share the same MAINID, only
		// the first one returned is used.
		List<A_Int_DoubleProduction> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_Int_DoubleProduction existData = null;
		// A null or empty result gives null, which every caller here treats as no existing record.
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		return existData;
	}
	
	/**
	 * 根据逻辑主键逻辑删除(Record_Flag置为D)
	 */
	@Override
	public A_Int_DoubleProduction deleteLogical(A_Int_DoubleProduction data) throws Exception 
	{
		// Only the MAINID of the argument is used. Its other field values are ignored, and the
		// record that gets flagged is the one loaded from the database.
		A_Int_DoubleProduction existData = this.findByLogicalKey(data.getMainId());
		if(existData != null)
		{
			// Deletion is logical: the loaded record is flagged D and saved, so the flag changes
			// instead of the row being removed.
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
		return (A_Int_DoubleProduction) this.save(existData);
		}else
		{
			// When no record has this MAINID, nothing is written and the argument is returned
			// unchanged. The caller cannot tell from the result alone whether a record was
			// flagged.
			return data;
		}
	}
	
	/**
	 * Rejects duplicates by MAINID. A match throws a plain Exception whose message includes the
	 * key, and nothing is saved.
	 */
	@Override
	public A_Int_DoubleProduction insert(A_Int_DoubleProduction data) throws Exception 
	{
		A_Int_DoubleProduction existData = this.findByLogicalKey(data.getMainId());
		if(existData != null)
		{
			throw new Exception("要插入的数据:主键:"+ 
				data.getMainId()+",数据库中已经存在");
		}    
		else
		{
		    // An entity that already carries a row is given a fresh row created for the table, so
		    // its previous row is not reused for the insert.
		    if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_Int_DoubleProduction.TableName, getFunctions());
				data.SetATRow(atRow);
			}
		    // Inserted records always start with Record_Flag A.
		    data.setRecord_Flag("A");
		    return (A_Int_DoubleProduction) this.save(data);
		}
	}
	
}
