/*
 * Maps production day plan entities to and from ATRow columns, and applies a logical key of
 * AGENC_NO, PLAN_NO and S_FACTORY on every write. findByLogicalKey is the common lookup:
 * updateOrSave, insert and deleteLogical each call it before they save. The filter it builds
 * already restricts matches to RECORD_FLAG "A", so the saves that set "A" keep a row visible, and
 * the soft delete that sets "D" hides it from every later lookup. EntityDataToATRow and
 * ATRowToEntityData are the two halves of the column mapping that this service overrides.
 */
package com.solvirio.building.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.building.data.B_PP_ProductionDayPlan;
import com.solvirio.building.filter.B_PP_ProductionDayPlanFilter;

import java.util.List;

/**
 * 成型生产日计划表的数据访问服务类.
 */
public class B_PP_ProductionDayPlanDataAccess extends BaseDataAccessService<B_PP_ProductionDayPlan, B_PP_ProductionDayPlanFilter>
{
	/**
	 * Both objects go to the base service; getServer and getFunctions are called later when this
	 * class builds filters and new rows.
	 */
	public B_PP_ProductionDayPlanDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(B_PP_ProductionDayPlan data, ATRow aTRow)	{
		// The column names here must stay in step with those read in ATRowToEntityData; a column
		// written here but not read back there is lost when an entity makes a round trip through a
		// row.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("AUDIT_BY", data.getAudit_By());
		aTRow.setValue("AUDIT_TIME", data.getAudit_Time());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("CUSTOMER_FLAG", data.getCustomer_Flag());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("EQUIP_NAME", data.getEquip_Name());
		aTRow.setValue("EQUIP_TYPE", data.getEquip_Type());
		aTRow.setValue("MATERIAL_CODE", data.getMaterial_Code());
		aTRow.setValue("MATERIAL_DESC", data.getMaterial_Desc());
		aTRow.setValue("OUTPUT_MIDCLASS", data.getOutput_MidClass());
		aTRow.setValue("OUTPUT_MORCLASS", data.getOutput_MorClass());
		aTRow.setValue("OUTPUT_NIGCLASS", data.getOutput_NigClass());
		aTRow.setValue("PLANAMOUNT_MID", data.getPlanaMount_Mid());
		aTRow.setValue("PLANAMOUNT_MOR", data.getPlanaMount_Mor());
		aTRow.setValue("PLANAMOUNT_NIG", data.getPlanaMount_Nig());
		aTRow.setValue("PLANNO_MONTH", data.getPlanNo_Month());
		aTRow.setValue("PLAN_NO", data.getPlan_No());
		aTRow.setValue("PLAN_QUEUE", data.getPlan_Queue());
		aTRow.setValue("PROCESSBOM_INDEX", data.getProcessBOM_Index());
		aTRow.setValue("PRODUCTIONVER", data.getProductionver());
		aTRow.setValue("PRODUCTION_DATE", data.getProduction_Date());
		aTRow.setValue("PRODUCTION_STEP", data.getProduction_Step());
		aTRow.setValue("QUANTITY_DAYPLAN", data.getQuantity_DayPlan());
		aTRow.setValue("QUANTITY_DAYPRODUCT", data.getQuantity_DayProduct());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("SAP_VERSION", data.getSAP_Version());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("SPECIFICATION", data.getSpecification());
		aTRow.setValue("STATUS", data.getStatus());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("VERSION", data.getVersion());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public B_PP_ProductionDayPlan ATRowToEntityData(ATRow aTRow) {
		// One holder is reused for every column; each read overwrites it before it is tested.
		Object object = null;
		
		// The row is passed to the constructor as well as read, so the returned entity carries
		// that row along with the copied fields.
		B_PP_ProductionDayPlan data = new B_PP_ProductionDayPlan(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("AUDIT_BY");
		if(object!=null){
			data.setAudit_By(object.toString());
		}
		object = aTRow.getValue("AUDIT_TIME");
		if(object!=null){
			// Time columns are cast, not converted, so a stored value of any other type throws
			// ClassCastException here.
			data.setAudit_Time((Time) object);
		}
		object = aTRow.getValue("CHANGED_BY");
		if(object!=null){
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if(object!=null){
			data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CREATED_BY");
		if(object!=null){
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if(object!=null){
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("CUSTOMER_FLAG");
		if(object!=null){
			data.setCustomer_Flag(object.toString());
		}
		object = aTRow.getValue("EQUIP_CODE");
		if(object!=null){
			data.setEquip_Code(object.toString());
		}
		object = aTRow.getValue("EQUIP_NAME");
		if(object!=null){
			data.setEquip_Name(object.toString());
		}
		object = aTRow.getValue("EQUIP_TYPE");
		if(object!=null){
			data.setEquip_Type(object.toString());
		}
		object = aTRow.getValue("MATERIAL_CODE");
		if(object!=null){
			data.setMaterial_Code(object.toString());
		}
		object = aTRow.getValue("MATERIAL_DESC");
		if(object!=null){
			data.setMaterial_Desc(object.toString());
		}
		object = aTRow.getValue("OUTPUT_MIDCLASS");
		if(object!=null){
			// Numeric columns must come back as Long; an Integer value of 5, for example, would
			// fail this cast rather than be widened.
			data.setOutput_MidClass((Long) object);
		}
		object = aTRow.getValue("OUTPUT_MORCLASS");
		if(object!=null){
			data.setOutput_MorClass((Long) object);
		}
		object = aTRow.getValue("OUTPUT_NIGCLASS");
		if(object!=null){
			data.setOutput_NigClass((Long) object);
		}
		object = aTRow.getValue("PLANAMOUNT_MID");
		if(object!=null){
			data.setPlanaMount_Mid((Long) object);
		}
		object = aTRow.getValue("PLANAMOUNT_MOR");
		if(object!=null){
			data.setPlanaMount_Mor((Long) object);
		}
		object = aTRow.getValue("PLANAMOUNT_NIG");
		if(object!=null){
			data.setPlanaMount_Nig((Long) object);
		}
		object = aTRow.getValue("PLANNO_MONTH");
		if(object!=null){
			data.setPlanNo_Month(object.toString());
		}
		object = aTRow.getValue("PLAN_NO");
		if(object!=null){
			data.setPlan_No(object.toString());
		}
		object = aTRow.getValue("PLAN_QUEUE");
		if(object!=null){
			data.setPlan_Queue((Long) object);
		}
		object = aTRow.getValue("PROCESSBOM_INDEX");
		if(object!=null){
			data.setProcessBOM_Index(object.toString());
		}
		object = aTRow.getValue("PRODUCTIONVER");
		if(object!=null){
			data.setProductionver(object.toString());
		}
		object = aTRow.getValue("PRODUCTION_DATE");
		if(object!=null){
			// PRODUCTION_DATE is stored on the entity as text from toString, not as a Time like
			// the other date columns.
			data.setProduction_Date(object.toString());
		}
		object = aTRow.getValue("PRODUCTION_STEP");
		if(object!=null){
			data.setProduction_Step(object.toString());
		}
		object = aTRow.getValue("QUANTITY_DAYPLAN");
		if(object!=null){
			data.setQuantity_DayPlan((Long) object);
		}
		object = aTRow.getValue("QUANTITY_DAYPRODUCT");
		if(object!=null){
			data.setQuantity_DayProduct((Long) object);
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("SAP_VERSION");
		if(object!=null){
			data.setSAP_Version(object.toString());
		}
		object = aTRow.getValue("SPARE1");
		if(object!=null){
			data.setSpare1(object.toString());
		}
		object = aTRow.getValue("SPARE2");
		if(object!=null){
			data.setSpare2(object.toString());
		}
		object = aTRow.getValue("SPARE3");
		if(object!=null){
			data.setSpare3(object.toString());
		}
		object = aTRow.getValue("SPARE4");
		if(object!=null){
			data.setSpare4(object.toString());
		}
		object = aTRow.getValue("SPARE5");
		if(object!=null){
			data.setSpare5(object.toString());
		}
		object = aTRow.getValue("SPECIFICATION");
		if(object!=null){
			data.setSpecification(object.toString());
		}
		object = aTRow.getValue("STATUS");
		if(object!=null){
			data.setStatus(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if(object!=null){
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("VERSION");
		if(object!=null){
			data.setVersion(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public B_PP_ProductionDayPlan updateOrSave(B_PP_ProductionDayPlan data) throws Exception {
		
		// An entity already bound to a stored row skips the key lookup, so its row is saved with
		// whatever key fields it now holds.
		if(!data.isNew()){
			// Setting "A" here also brings back a row that was flagged "D", so the filters can see
			// it again.
			data.setRecord_Flag("A");
			return (B_PP_ProductionDayPlan) this.save(data);
		}

		// 检查数据是否存在
		B_PP_ProductionDayPlan existData = findByLogicalKey(data.getAgenc_No(), data.getPlan_No(), data.getS_Factory());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Taking over the found row makes the save overwrite that record's columns; saving a
			// new plan for key (X, P, F) twice therefore leaves one row, not two.
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (B_PP_ProductionDayPlan)this.save(data);
	}  
	
	/**
	 * 按机构编号 + 计划号 + 工厂查找
	 * @param agenc_No 
	 * @param plan_No 
	 * @param s_Factory 
	 * @throws Exception
	 */
	public B_PP_ProductionDayPlan findByLogicalKey(String agenc_No, String plan_No, String s_Factory) throws Exception
	{
		// The filter constructor has already added RECORD_FLAG = "A", and the three conditions
		// below are added on top of it.
		B_PP_ProductionDayPlanFilter logicalKeyFilter = new B_PP_ProductionDayPlanFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("PLAN_NO", plan_No);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

	    // At most one row is read; the result is null when nothing matches.
	    List<B_PP_ProductionDayPlan> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    // The result stays null when the list is null or empty.
	    B_PP_ProductionDayPlan existData = null;
	    
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	/**
	 * Soft delete: D is set on the stored record and the row stays. With no match, the input is
	 * returned without saving.
	 */
	@Override
	public B_PP_ProductionDayPlan deleteLogical(B_PP_ProductionDayPlan data) throws Exception {
		
		// The lookup uses only the key fields of the input; the input entity itself is neither
		// changed nor saved.
		B_PP_ProductionDayPlan existData = findByLogicalKey(data.getAgenc_No(), data.getPlan_No(), data.getS_Factory());
		
		if (existData != null) {
			// After this, findByLogicalKey no longer finds the key, so a later insert with the
			// same key passes its check.
			existData.setRecord_Flag("D");
			return (B_PP_ProductionDayPlan) this.save(existData);
		}
		
		// The caller gets the same object back, whether or not anything was flagged.
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public B_PP_ProductionDayPlan insert(B_PP_ProductionDayPlan data) throws Exception {
		// Only rows flagged "A" are checked, so a key that exists only as "D" passes and a second
		// row with that key is written.
		B_PP_ProductionDayPlan existData = findByLogicalKey(data.getAgenc_No(), data.getPlan_No(), data.getS_Factory());
		
		if(existData != null) {
			throw new Exception("要插入的数据:agenc_No:" + data.getAgenc_No() + ",plan_No:" + data.getPlan_No() + ",s_Factory:" + data.getS_Factory() + ",数据库中已经存在");
		}
		
		// An entity bound to a stored row gets a fresh row for TableName. The save then creates a
		// new record and does not overwrite the one it was read from, while the entity's field
		// values are kept.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(B_PP_ProductionDayPlan.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (B_PP_ProductionDayPlan)this.save(data);
	}

}
