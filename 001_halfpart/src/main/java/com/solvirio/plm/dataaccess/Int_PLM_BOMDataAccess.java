package com.solvirio.plm.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.filter.Int_PLM_BOMFilter;

import java.util.List;

/**
 * PLM BOM接口表的数据访问服务类.
 */
public class Int_PLM_BOMDataAccess extends BaseDataAccessService<Int_PLM_BOM, Int_PLM_BOMFilter>
{
	public Int_PLM_BOMDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_PLM_BOM data, ATRow aTRow)	{
		aTRow.setValue("MASTERSAP", data.getMasterSAP());
		aTRow.setValue("SUBITEMSAP", data.getSubItemSAP());
		aTRow.setValue("MAKEUSE", data.getMakeUse());
		aTRow.setValue("FACTORY", data.getFactory());
		aTRow.setValue("WERKS", data.getWerks());
		aTRow.setValue("VERSION", data.getVersion());
		aTRow.setValue("PRODUCTION_STEP", data.getProduction_Step());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Int_PLM_BOM ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		Int_PLM_BOM data = new Int_PLM_BOM(aTRow);

		object = aTRow.getValue("MASTERSAP");
		if(object!=null){
			data.setMasterSAP(object.toString());
		}
		object = aTRow.getValue("SUBITEMSAP");
		if(object!=null){
			data.setSubItemSAP(object.toString());
		}
		object = aTRow.getValue("MAKEUSE");
		if(object!=null){
			data.setMakeUse(object.toString());
		}
		object = aTRow.getValue("FACTORY");
		if(object!=null){
			data.setFactory(object.toString());
		}
		object = aTRow.getValue("WERKS");
		if(object!=null){
			data.setWerks(object.toString());
		}
		object = aTRow.getValue("VERSION");
		if(object!=null){
			data.setVersion(object.toString());
		}
		object = aTRow.getValue("PRODUCTION_STEP");
		if(object!=null){
			data.setProduction_Step(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public Int_PLM_BOM updateOrSave(Int_PLM_BOM data) throws Exception {
		
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (Int_PLM_BOM) this.save(data);
		}

		// 检查数据是否存在
		Int_PLM_BOM existData = findByLogicalKey(data.getMasterSAP(), data.getSubItemSAP(), data.getVersion(), data.getProduction_Step(), data.getFactory(), data.getWerks());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Int_PLM_BOM)this.save(data);
	}  
	
	/**
	 * 按母件 + 子件 + 版本 + 产品阶段 + PLM工厂 + 工厂代码查找
	 * @param masterSAP 
	 * @param subItemSAP 
	 * @param version 
	 * @param production_Step 
	 * @param factory 
	 * @param werks 
	 * @throws Exception
	 */
	public Int_PLM_BOM findByLogicalKey(String masterSAP, String subItemSAP, String version, String production_Step, String factory, String werks) throws Exception
	{
		Int_PLM_BOMFilter logicalKeyFilter = new Int_PLM_BOMFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("MASTERSAP", masterSAP);
		logicalKeyFilter.forColumnNameEqualTo("SUBITEMSAP", subItemSAP);
		logicalKeyFilter.forColumnNameEqualTo("VERSION", version);
		logicalKeyFilter.forColumnNameEqualTo("PRODUCTION_STEP", production_Step);
		logicalKeyFilter.forColumnNameEqualTo("FACTORY", factory);
		logicalKeyFilter.forColumnNameEqualTo("WERKS", werks);

	    // At most one row is read; the result is null when nothing matches.
	    List<Int_PLM_BOM> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Int_PLM_BOM existData = null;
	    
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
	public Int_PLM_BOM deleteLogical(Int_PLM_BOM data) throws Exception {
		
		Int_PLM_BOM existData = findByLogicalKey(data.getMasterSAP(), data.getSubItemSAP(), data.getVersion(), data.getProduction_Step(), data.getFactory(), data.getWerks());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			return (Int_PLM_BOM) this.save(existData);
		}
		
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Int_PLM_BOM insert(Int_PLM_BOM data) throws Exception {
		Int_PLM_BOM existData = findByLogicalKey(data.getMasterSAP(), data.getSubItemSAP(), data.getVersion(), data.getProduction_Step(), data.getFactory(), data.getWerks());
		
		if(existData != null) {
			throw new Exception("要插入的数据:masterSAP:" + data.getMasterSAP() + ",subItemSAP:" + data.getSubItemSAP() + ",version:" + data.getVersion() + ",production_Step:" + data.getProduction_Step() + ",factory:" + data.getFactory() + ",werks:" + data.getWerks() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(Int_PLM_BOM.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (Int_PLM_BOM)this.save(data);
	}

}
