/*
 * Converts rows of the half-part materials table to and from Int_SAP_Materialshalfpart entities
 * and saves them under a logical-delete scheme, where RECORD_FLAG A marks a live row and D a
 * deleted one. insert, deleteLogical, and updateOrSave for new entities first look for an existing
 * row through findByLogicalKey, keyed on CLOTHLINER and MATERIALCODE plus a flag, then call the
 * base class save. EntityDataToATRow and ATRowToEntityData are the column-by-column conversions
 * between the entity's getters and setters and the row's column names.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.Int_SAP_Materialshalfpart;
import com.solvirio.halfpart.filter.Int_SAP_MaterialshalfpartFilter;

import java.util.List;

public class Int_SAP_MaterialshalfpartDataAccess extends BaseDataAccessService<Int_SAP_Materialshalfpart, Int_SAP_MaterialshalfpartFilter>
{

	public Int_SAP_MaterialshalfpartDataAccess(Functions functions, Server server) {
		super(functions,server);
	}

	/**
	 * Column names here must match the ones read back in ATRowToEntityData; a field written in one
	 * method but not read in the other is lost on a round trip. The row passed in is filled and
	 * returned as the same object.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_SAP_Materialshalfpart data, ATRow row)
	{
		row.setValue("ALARMVALUE",data.getAlarmValue());
		row.setValue("CLOTHLINER",data.getClothLiner());
		row.setValue("INNERDIA",data.getInnerdia());
		row.setValue("MATERIALCODE",data.getMaterialCode());
		row.setValue("MATERIALDESC",data.getMaterialDesc());
		row.setValue("MATERIALGROUP",data.getMaterialGroup());
		row.setValue("MATERIALSPEC",data.getMaterialSpec());
		row.setValue("MAXIMUMSTOCK",data.getMaximumstock());
		row.setValue("MINIMUMSTOCK",data.getMinimumstock());
		row.setValue("OPERATOR",data.getOperator());
		row.setValue("OPERATTIME",data.getOperatTime());
		row.setValue("OUTERDIA",data.getOuterdia());
		row.setValue("OVERTIME",data.getOverTime());
		row.setValue("PRINTMAXNUM",data.getPrintMaxNum());
		row.setValue("RECORD_FLAG",data.getRecord_Flag());
		row.setValue("SMALLTIME",data.getSmAllTime());
		row.setValue("SPARE1",data.getSpare1());
		row.setValue("SPARE2",data.getSpare2());
		row.setValue("SPARE3",data.getSpare3());
		row.setValue("SPARE4",data.getSpare4());
		row.setValue("SPARE5",data.getSpare5());
		row.setValue("STOCKALARM",data.getStockalarm());
		row.setValue("TYREHEIGHT",data.getTyreHeight());
		return row;
	}

	/**
	 * Builds the entity around the row first, then copies back each column that is not null,
	 * casting to the type its setter takes: Float for dimension, stock and time-length columns,
	 * Long for CLOTHLINER and PRINTMAXNUM, Time for OPERATTIME, and toString for text columns. A
	 * null column leaves that field as the constructor set it, and a column holding any other type
	 * throws ClassCastException.
	 */
	@SuppressWarnings("unused")
	@Override
	public Int_SAP_Materialshalfpart ATRowToEntityData(ATRow row)
	{
		Object object = null;
		Int_SAP_Materialshalfpart data = new Int_SAP_Materialshalfpart(row); //此row的值设置到AtRow中去了。所以此行不能删除。
		object = row.getValue("ALARMVALUE");
		if(object != null)
		{
			data.setAlarmValue((Float) object);
		}
		object = row.getValue("CLOTHLINER");
		if(object != null)
		{
			data.setClothLiner((Long) object);
		}
		object = row.getValue("INNERDIA");
		if(object != null)
		{
			data.setInnerdia((Float) object);
		}
		object = row.getValue("MATERIALCODE");
		if(object != null)
		{
			data.setMaterialCode(object.toString());
		}
		object = row.getValue("MATERIALDESC");
		if(object != null)
		{
			data.setMaterialDesc(object.toString());
		}
		object = row.getValue("MATERIALGROUP");
		if(object != null)
		{
			data.setMaterialGroup(object.toString());
		}
		object = row.getValue("MATERIALSPEC");
		if(object != null)
		{
			data.setMaterialSpec(object.toString());
		}
		object = row.getValue("MAXIMUMSTOCK");
		if(object != null)
		{
			data.setMaximumstock((Float) object);
		}
		object = row.getValue("MINIMUMSTOCK");
		if(object != null)
		{
			data.setMinimumstock((Float) object);
		}
		object = row.getValue("OPERATOR");
		if(object != null)
		{
			data.setOperator(object.toString());
		}
		object = row.getValue("OPERATTIME");
		if(object != null)
		{
			data.setOperatTime((Time) object);
		}
		object = row.getValue("OUTERDIA");
		if(object != null)
		{
			data.setOuterdia((Float) object);
		}
		object = row.getValue("OVERTIME");
		if(object != null)
		{
			data.setOverTime((Float) object);
		}
		object = row.getValue("PRINTMAXNUM");
		if(object != null)
		{
			data.setPrintMaxNum((Long) object);
		}
		object = row.getValue("RECORD_FLAG");
		if(object != null)
		{
			data.setRecord_Flag(object.toString());
		}
		object = row.getValue("SMALLTIME");
		if(object != null)
		{
			data.setSmAllTime((Float) object);
		}
		object = row.getValue("SPARE1");
		if(object != null)
		{
			data.setSpare1(object.toString());
		}
		object = row.getValue("SPARE2");
		if(object != null)
		{
			data.setSpare2(object.toString());
		}
		object = row.getValue("SPARE3");
		if(object != null)
		{
			data.setSpare3(object.toString());
		}
		object = row.getValue("SPARE4");
		if(object != null)
		{
			data.setSpare4(object.toString());
		}
		object = row.getValue("SPARE5");
		if(object != null)
		{
			data.setSpare5(object.toString());
		}
		object = row.getValue("STOCKALARM");
		if(object != null)
		{
			data.setStockalarm(object.toString());
		}
		object = row.getValue("TYREHEIGHT");
		if(object != null)
		{
			data.setTyreHeight((Float) object);
		}
		return data;
	}

	/**
	 * An entity that is not new is flagged A and saved on its own row with no lookup. A new entity
	 * is checked against a live row with the same CLOTHLINER and MATERIALCODE. For example, a new
	 * entity 3/M1 is matched when a live row 3/M1 exists.
	 */
	@Override
	public Int_SAP_Materialshalfpart updateOrSave(Int_SAP_Materialshalfpart data) throws Exception
	{
		//从sap接口表中传过来的,保存为A
		if(!data.isNew())//更新数据
		{
			data.setRecord_Flag("A");//这里修改数据的状态然后重新保存数据库
			return (Int_SAP_Materialshalfpart) save(data);
		}
		// 不是从数据库里面出来的数据 新增
		Int_SAP_Materialshalfpart existData = findByLogicalKey(data.getClothLiner(), data.getMaterialCode(), "A");
		// The lookup matches a live row (A), the flag the entity is saved with below.
		if(existData!=null){
			// Hands the stored record's row to the entity, so the save below goes through the row
			// that findByLogicalKey returned instead of a new one.
			data.SetATRow(existData.getATRow());
		}else{
			if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(Int_SAP_Materialshalfpart.TableName,getFunctions());
				data.SetATRow(atRow);
			}
		}
		// Set after the lookup so the entity is saved as live on either branch.
		data.setRecord_Flag("A");
		return (Int_SAP_Materialshalfpart) save(data);
	}
	
	/**
	 * Adds equality conditions on CLOTHLINER, MATERIALCODE and RECORD_FLAG to a fresh filter and
	 * asks for one row starting at 0. It returns that row's entity, or null when nothing matches.
	 * If several rows share the key, only the first one the query returns comes back, since no
	 * ordering is set here.
	 */
	public Int_SAP_Materialshalfpart findByLogicalKey(Long clothLiner, String materialCode, String record_Flag)
			throws Exception {
		Int_SAP_MaterialshalfpartFilter logicalKeyFilter = new Int_SAP_MaterialshalfpartFilter(getServer());
		logicalKeyFilter.forColumnNameEqualTo("CLOTHLINER", clothLiner);
		logicalKeyFilter.forColumnNameEqualTo("MATERIALCODE", materialCode);
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
		List<Int_SAP_Materialshalfpart> existDataList = findPageByFilter(logicalKeyFilter, 0, 1);
		Int_SAP_Materialshalfpart existData = null;
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		return existData;
	}
	/**
	 * The lookup uses the entity's own flag rather than a fixed A. When a row is found, that
	 * stored entity is flagged D, saved and returned. When none is found, nothing is written and
	 * the argument comes back unchanged.
	 */
	@Override
	public Int_SAP_Materialshalfpart deleteLogical(Int_SAP_Materialshalfpart data) throws Exception {
		Int_SAP_Materialshalfpart existData = findByLogicalKey(data.getClothLiner(), data.getMaterialCode(),
				data.getRecord_Flag());
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (Int_SAP_Materialshalfpart) save(existData);
		}
		return data;
	}
	
	/**
	 * Throws if a live row (A) already has the key. Otherwise it always saves a row
	 * flagged A.
	 */
	@Override
	public Int_SAP_Materialshalfpart insert(Int_SAP_Materialshalfpart data) throws Exception {
		Int_SAP_Materialshalfpart existData = findByLogicalKey(data.getClothLiner(), data.getMaterialCode(),
				"A");
		// The message reports the key values and the input's own flag, which may differ from the A
		// used in the lookup.
		if (existData != null) {
			throw new Exception("要插入的数据:钢丝压延布层数:" + data.getClothLiner() + "物料编码:" + data.getMaterialCode() + "是否删除:"
					+ data.getRecord_Flag() + ",数据库中已经存在");
		}
		// An entity that was already loaded gets a freshly created row for the table, so save is
		// not handed the row it was read from.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(Int_SAP_Materialshalfpart.TableName, getFunctions());
			data.SetATRow(atRow);
		}
		data.setRecord_Flag("A");
		return (Int_SAP_Materialshalfpart) save(data);
	}
}
