/*
 * Maps machine formula parameter records between the entity type and table rows, and stores them
 * with a soft-delete flag in RECORD_FLAG: deleteLogical sets "D" and the other saving methods set
 * "A". findByLogicalKey identifies a record by agency number, material code, parameter id,
 * parameter type code, production step, factory, version and creation time, but not by flag, so it
 * finds live and deleted rows alike. updateOrSave, insert and deleteLogical each run that lookup
 * first. Each then reuses the found row, rejects the record or flags the found row, and the
 * inherited save writes the result.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.filter.A_QM_Machine_FormulaFilter;

import java.util.List;

public class A_QM_Machine_FormulaDataAccess extends BaseDataAccessService<A_QM_Machine_Formula, A_QM_Machine_FormulaFilter>
{
	/**
	 * The base service keeps both objects; getServer builds the filter in findByLogicalKey and
	 * getFunctions supplies the context for the fresh rows created in insert.
	 */
	public A_QM_Machine_FormulaDataAccess(Functions args, Server server)
	{
		super(args,server);
	}
	/**
	 * Copies every entity field, including the parameter limit, PLC and standard values, into the
	 * given row under its column name and returns the same row. Null fields are written as null,
	 * so a partly filled entity blanks the matching columns of a reused row.
	 */
	@Override
	public ATRow EntityDataToATRow(A_QM_Machine_Formula data,ATRow row)
	{
		row.setValue("AGENC_NO",data.getAgenc_No());
		row.setValue("CHANGED_BY",data.getChanged_By());
		row.setValue("CHANGED_TIME",data.getChanged_Time());
		row.setValue("CREATED_BY",data.getCreated_By());
		row.setValue("CREATED_TIME",data.getCreated_Time());
		row.setValue("EQUIP_CODE",data.getEquip_Code());
		row.setValue("EQUIP_PLM",data.getEquip_PLM());
		row.setValue("ISNEW",data.getIsnew());
		row.setValue("LOGICADDRESS",data.getLogicAddress());
		row.setValue("MATERIAL_CODE",data.getMaterial_Code());
		row.setValue("MATERIAL_DESC",data.getMaterial_Desc());
		row.setValue("ORDER_PLAN",data.getOrder_Plan());
		row.setValue("PARAMETER_ID",data.getParameter_Id());
		row.setValue("PARAMETER_LOWERVALUE",data.getParameter_LowerValue());
		row.setValue("PARAMETER_NAME",data.getParameter_Name());
		row.setValue("PARAMETER_PLCVALUE",data.getParameter_PLCValue());
		row.setValue("PARAMETER_STANDARDVALUE",data.getParameter_StandardValue());
		row.setValue("PARAMETER_UPPERVALUE",data.getParameter_UpperValue());
		row.setValue("PARAMETER_VALUE",data.getParameter_Value());
		row.setValue("PARMTYPECODE",data.getParmTypeCode());
		row.setValue("PARMTYPENAME",data.getParmTypeName());
		row.setValue("PROCESSBOM_INDEX",data.getProcessBOM_Index());
		row.setValue("PRODUCTION_STEP",data.getProduction_Step());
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
		row.setValue("VERSION",data.getVersion());
		return row;
	}
	/**
	 * Wraps the row in a new entity and copies only non-null columns, so a null column leaves the
	 * field as construction set it. Created and changed times are cast to Time and throw
	 * ClassCastException on another type; every other column, the limits and values included,
	 * becomes a string through toString, so a stored 12.5 arrives as "12.5".
	 */
	@Override
	public A_QM_Machine_Formula ATRowToEntityData(ATRow row)
	{
		Object obj = null;
		A_QM_Machine_Formula data = new A_QM_Machine_Formula(row);
		obj = row.getValue("AGENC_NO");
		if (obj != null)
		{ data.setAgenc_No(obj.toString()); }
		obj = row.getValue("CHANGED_BY");
		if (obj != null)
		{ data.setChanged_By(obj.toString()); }
		obj = row.getValue("CHANGED_TIME");
		if (obj != null)
		{ data.setChanged_Time((Time)obj); }
		obj = row.getValue("CREATED_BY");
		if (obj != null)
		{ data.setCreated_By(obj.toString()); }
		obj = row.getValue("CREATED_TIME");
		if (obj != null)
		{ data.setCreated_Time((Time)obj); }
		obj = row.getValue("EQUIP_CODE");
		if (obj != null)
		{ data.setEquip_Code(obj.toString()); }
		obj = row.getValue("EQUIP_PLM");
		if (obj != null)
		{ data.setEquip_PLM(obj.toString()); }
		obj = row.getValue("ISNEW");
		if (obj != null)
		{ data.setIsnew(obj.toString()); }
		obj = row.getValue("LOGICADDRESS");
		if (obj != null)
		{ data.setLogicAddress(obj.toString()); }
		obj = row.getValue("MATERIAL_CODE");
		if (obj != null)
		{ data.setMaterial_Code(obj.toString()); }
		obj = row.getValue("MATERIAL_DESC");
		if (obj != null)
		{ data.setMaterial_Desc(obj.toString()); }
		obj = row.getValue("ORDER_PLAN");
		if (obj != null)
		{ data.setOrder_Plan(obj.toString()); }
		obj = row.getValue("PARAMETER_ID");
		if (obj != null)
		{ data.setParameter_Id(obj.toString()); }
		obj = row.getValue("PARAMETER_LOWERVALUE");
		if (obj != null)
		{ data.setParameter_LowerValue(obj.toString()); }
		obj = row.getValue("PARAMETER_NAME");
		if (obj != null)
		{ data.setParameter_Name(obj.toString()); }
		obj = row.getValue("PARAMETER_PLCVALUE");
		if (obj != null)
		{ data.setParameter_PLCValue(obj.toString()); }
		obj = row.getValue("PARAMETER_STANDARDVALUE");
		if (obj != null)
		{ data.setParameter_StandardValue(obj.toString()); }
		obj = row.getValue("PARAMETER_UPPERVALUE");
		if (obj != null)
		{ data.setParameter_UpperValue(obj.toString()); }
		obj = row.getValue("PARAMETER_VALUE");
		if (obj != null)
		{ data.setParameter_Value(obj.toString()); }
		obj = row.getValue("PARMTYPECODE");
		if (obj != null)
		{ data.setParmTypeCode(obj.toString()); }
		obj = row.getValue("PARMTYPENAME");
		if (obj != null)
		{ data.setParmTypeName(obj.toString()); }
		obj = row.getValue("PROCESSBOM_INDEX");
		if (obj != null)
		{ data.setProcessBOM_Index(obj.toString()); }
		obj = row.getValue("PRODUCTION_STEP");
		if (obj != null)
		{ data.setProduction_Step(obj.toString()); }
		obj = row.getValue("RECORD_FLAG");
		if (obj != null)
		{ data.setRecord_Flag(obj.toString()); }
		obj = row.getValue("SPARE10");
		if (obj != null)
		{ data.setSpare10(obj.toString()); }
		obj = row.getValue("SPARE1");
		if (obj != null)
		{ data.setSpare1(obj.toString()); }
		obj = row.getValue("SPARE2");
		if (obj != null)
		{ data.setSpare2(obj.toString()); }
		obj = row.getValue("SPARE3");
		if (obj != null)
		{ data.setSpare3(obj.toString()); }
		obj = row.getValue("SPARE4");
		if (obj != null)
		{ data.setSpare4(obj.toString()); }
		obj = row.getValue("SPARE5");
		if (obj != null)
		{ data.setSpare5(obj.toString()); }
		obj = row.getValue("SPARE6");
		if (obj != null)
		{ data.setSpare6(obj.toString()); }
		obj = row.getValue("SPARE7");
		if (obj != null)
		{ data.setSpare7(obj.toString()); }
		obj = row.getValue("SPARE8");
		if (obj != null)
		{ data.setSpare8(obj.toString()); }
		obj = row.getValue("SPARE9");
		if (obj != null)
		{ data.setSpare9(obj.toString()); }
		obj = row.getValue("S_FACTORY");
		if (obj != null)
		{ data.setS_Factory(obj.toString()); }
		obj = row.getValue("VERSION");
		if (obj != null)
		{ data.setVersion(obj.toString()); }
		return data;
	}
	
	/**
	 * A record already bound to a row is saved with its flag forced to "A". Since the key ignores
	 * the flag, a new record matching a row flagged "D" takes over that row and revives it. The
	 * key also holds CREATED_TIME, so a new record with another creation time matches nothing and
	 * is saved as a separate row.
	 */
	@Override
	public A_QM_Machine_Formula updateOrSave(A_QM_Machine_Formula data) throws Exception {
	    if(!data.isNew()) {
	        data.setRecord_Flag("A");
	        return save(data);
	    }else {
	        A_QM_Machine_Formula existData = findByLogicalKey(data.getAgenc_No(), data.getMaterial_Code(), data.getParameter_Id(), data.getParmTypeCode(), data.getProduction_Step(), data.getS_Factory(), data.getVersion(), data.getCreated_Time());
	        if(existData!=null) {
	            data.SetATRow(existData.getATRow());
	        }else if(!data.isNew()) {
	            ATRow row = ATRowHelper.createATRow(A_QM_Machine_Formula.TableName, this.getFunctions());
	            data.SetATRow(row);
	        }
	        data.setRecord_Flag("A");
	        
	        return save(data);
	    }
	}
	
	/**
	 * Each filter call adds an equality condition on one column, so the creation time must match
	 * exactly as a Time value. Only the first element of the result list is read; several matches
	 * yield one of them, and a null or empty list yields null.
	 */
	public A_QM_Machine_Formula findByLogicalKey(String agenc_No,String material_Code,String parameter_Id,String parmTypeCode,String production_Step,String s_Factory,String version,Time created_Time) throws Exception {
	    A_QM_Machine_FormulaFilter filter = new A_QM_Machine_FormulaFilter(getServer());
	    filter.forColumnNameEqualTo("AGENC_NO", agenc_No);
	    filter.forColumnNameEqualTo("MATERIAL_CODE", material_Code);
	    filter.forColumnNameEqualTo("PARAMETER_ID", parameter_Id);
	    filter.forColumnNameEqualTo("PARMTYPECODE", parmTypeCode);
	    filter.forColumnNameEqualTo("PRODUCTION_STEP", production_Step);
	    filter.forColumnNameEqualTo("S_FACTORY", s_Factory);
	    filter.forColumnNameEqualTo("CREATED_TIME", created_Time);
	    // The argument list puts version before created_Time, although the filter adds them the
	    // other way round; each call site here passes them in the argument order.
	    filter.forColumnNameEqualTo("VERSION", version);
	    List<A_QM_Machine_Formula> existDataList = findPageByFilter(filter,0,1);
	    A_QM_Machine_Formula existData=null;
	    if(existDataList!=null && existDataList.size()>0)
	        existData=existDataList.get(0);
	    
	    return existData;
	}
	
	/**
	 * Because the lookup ignores flags, a row already flagged "D" can be found and saved again as
	 * "D". The stored record, not the caller's object, is flagged and saved. With no match nothing
	 * is written and the caller's record is returned as given.
	 */
	@Override
	public A_QM_Machine_Formula deleteLogical(A_QM_Machine_Formula data) throws Exception {
	    A_QM_Machine_Formula existData = findByLogicalKey(data.getAgenc_No(), data.getMaterial_Code(), data.getParameter_Id(), data.getParmTypeCode(), data.getProduction_Step(), data.getS_Factory(), data.getVersion(), data.getCreated_Time());
	    if(existData!=null) {
	        existData.setRecord_Flag("D");
	        existData.SetATRow(existData.getATRow());
	        return save(existData);
	    }
	    return data;
	}
	
	/**
	 * Any matching row blocks the insert, even one flagged "D", so inserting a key that was
	 * logically deleted throws; updateOrSave is the path that reuses such a row.
	 */
	@Override
	public A_QM_Machine_Formula insert(A_QM_Machine_Formula data) throws Exception {
	    A_QM_Machine_Formula existData = findByLogicalKey(data.getAgenc_No(), data.getMaterial_Code(), data.getParameter_Id(), data.getParmTypeCode(), data.getProduction_Step(), data.getS_Factory(), data.getVersion(), data.getCreated_Time());
	    // The message shows the agency number, material code, parameter id, type code, step,
	    // factory and version of the rejected record.
	    if(existData!=null)
	        throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"物料编码（SAP品号）:"+data.getMaterial_Code()+"工艺参数ID:"+data.getParameter_Id()+"参数类型代码:"+data.getParmTypeCode()+"产品阶段:"+data.getProduction_Step()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+"版本号:"+data.getVersion()+",数据库中已经存在");
	    // A record already bound to a row is given a fresh one, so save adds a row instead of
	    // overwriting the row it was read from.
	    if(!data.isNew()) {
	        ATRow row = ATRowHelper.createATRow(A_QM_Machine_Formula.TableName, this.getFunctions());
	        data.SetATRow(row);
	    }
	    data.setRecord_Flag("A");
	    return save(data);
	}
}
