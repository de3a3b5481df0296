package com.solvirio.plm.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.plm.data.Int_PLM_HalfPartProcess;
import com.solvirio.plm.filter.Int_PLM_HalfPartProcessFilter;

import java.util.List;

/**
 * PLM半部件工艺接口表的数据访问服务类.
 */
public class Int_PLM_HalfPartProcessDataAccess extends BaseDataAccessService<Int_PLM_HalfPartProcess, Int_PLM_HalfPartProcessFilter>
{
	public Int_PLM_HalfPartProcessDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_PLM_HalfPartProcess data, ATRow aTRow)	{
		aTRow.setValue("ID", data.getId());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Int_PLM_HalfPartProcess ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		Int_PLM_HalfPartProcess data = new Int_PLM_HalfPartProcess(aTRow);

		object = aTRow.getValue("ID");
		if(object!=null){
			data.setId(object.toString());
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
	public Int_PLM_HalfPartProcess updateOrSave(Int_PLM_HalfPartProcess data) throws Exception {
		
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (Int_PLM_HalfPartProcess) this.save(data);
		}

		// 检查数据是否存在
		Int_PLM_HalfPartProcess existData = findByLogicalKey(data.getId());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Int_PLM_HalfPartProcess)this.save(data);
	}  
	
	/**
	 * 按工艺ID查找
	 * @param id 
	 * @throws Exception
	 */
	public Int_PLM_HalfPartProcess findByLogicalKey(String id) throws Exception
	{
		Int_PLM_HalfPartProcessFilter logicalKeyFilter = new Int_PLM_HalfPartProcessFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("ID", id);

	    // At most one row is read; the result is null when nothing matches.
	    List<Int_PLM_HalfPartProcess> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Int_PLM_HalfPartProcess existData = null;
	    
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
	public Int_PLM_HalfPartProcess deleteLogical(Int_PLM_HalfPartProcess data) throws Exception {
		
		Int_PLM_HalfPartProcess existData = findByLogicalKey(data.getId());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			return (Int_PLM_HalfPartProcess) this.save(existData);
		}
		
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Int_PLM_HalfPartProcess insert(Int_PLM_HalfPartProcess data) throws Exception {
		Int_PLM_HalfPartProcess existData = findByLogicalKey(data.getId());
		
		if(existData != null) {
			throw new Exception("要插入的数据:id:" + data.getId() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(Int_PLM_HalfPartProcess.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (Int_PLM_HalfPartProcess)this.save(data);
	}

}
