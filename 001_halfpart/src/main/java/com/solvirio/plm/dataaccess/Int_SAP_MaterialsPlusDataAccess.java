package com.solvirio.plm.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;
import com.solvirio.plm.filter.Int_SAP_MaterialsPlusFilter;

import java.util.List;

/**
 * SAP物料附加属性表的数据访问服务类.
 */
public class Int_SAP_MaterialsPlusDataAccess extends BaseDataAccessService<Int_SAP_MaterialsPlus, Int_SAP_MaterialsPlusFilter>
{
	public Int_SAP_MaterialsPlusDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_SAP_MaterialsPlus data, ATRow aTRow)	{
		aTRow.setValue("MATERIALCODE", data.getMaterialCode());
		aTRow.setValue("OVERTIME", data.getOverTime());
		aTRow.setValue("SMALLTIME", data.getSmallTime());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Int_SAP_MaterialsPlus ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		Int_SAP_MaterialsPlus data = new Int_SAP_MaterialsPlus(aTRow);

		object = aTRow.getValue("MATERIALCODE");
		if(object!=null){
			data.setMaterialCode(object.toString());
		}
		object = aTRow.getValue("OVERTIME");
		if(object!=null){
			data.setOverTime((Float) object);
		}
		object = aTRow.getValue("SMALLTIME");
		if(object!=null){
			data.setSmallTime((Float) object);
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
	public Int_SAP_MaterialsPlus updateOrSave(Int_SAP_MaterialsPlus data) throws Exception {
		
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (Int_SAP_MaterialsPlus) this.save(data);
		}

		// 检查数据是否存在
		Int_SAP_MaterialsPlus existData = findByLogicalKey(data.getMaterialCode());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Int_SAP_MaterialsPlus)this.save(data);
	}  
	
	/**
	 * 按物料编码查找
	 * @param materialCode 
	 * @throws Exception
	 */
	public Int_SAP_MaterialsPlus findByLogicalKey(String materialCode) throws Exception
	{
		Int_SAP_MaterialsPlusFilter logicalKeyFilter = new Int_SAP_MaterialsPlusFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("MATERIALCODE", materialCode);

	    // At most one row is read; the result is null when nothing matches.
	    List<Int_SAP_MaterialsPlus> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Int_SAP_MaterialsPlus existData = null;
	    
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
	public Int_SAP_MaterialsPlus deleteLogical(Int_SAP_MaterialsPlus data) throws Exception {
		
		Int_SAP_MaterialsPlus existData = findByLogicalKey(data.getMaterialCode());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			return (Int_SAP_MaterialsPlus) this.save(existData);
		}
		
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Int_SAP_MaterialsPlus insert(Int_SAP_MaterialsPlus data) throws Exception {
		Int_SAP_MaterialsPlus existData = findByLogicalKey(data.getMaterialCode());
		
		if(existData != null) {
			throw new Exception("要插入的数据:materialCode:" + data.getMaterialCode() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(Int_SAP_MaterialsPlus.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (Int_SAP_MaterialsPlus)this.save(data);
	}

}
