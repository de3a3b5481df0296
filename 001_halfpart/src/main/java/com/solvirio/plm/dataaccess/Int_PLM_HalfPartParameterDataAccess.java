/*
 * Maps Int_PLM_HalfPartParameter entities to and from platform rows and persists them through the
 * inherited save and findPageByFilter, with PROCESS_ID and PARMCODE as the logical key. The two
 * mapping methods cover the same ten columns, each read back as text. updateOrSave, insert and
 * deleteLogical each call findByLogicalKey first. Depending on the result, they reuse the row it
 * finds, refuse the insert, or flag that row "D".
 */
package com.solvirio.plm.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.plm.data.Int_PLM_HalfPartParameter;
import com.solvirio.plm.filter.Int_PLM_HalfPartParameterFilter;

import java.util.List;

/**
 * PLM半部件工艺参数接口表的数据访问服务类.
 */
public class Int_PLM_HalfPartParameterDataAccess extends BaseDataAccessService<Int_PLM_HalfPartParameter, Int_PLM_HalfPartParameterFilter>
{
	/**
	 * Both arguments go straight to the base service, which supplies save, findPageByFilter,
	 * getServer and getFunctions.
	 */
	public Int_PLM_HalfPartParameterDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes the same ten columns that ATRowToEntityData reads, so a new field needs a line in
	 * both methods.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_PLM_HalfPartParameter data, ATRow aTRow)	{
		aTRow.setValue("PROCESS_ID", data.getProcess_Id());
		aTRow.setValue("PARMCODE", data.getParmCode());
		aTRow.setValue("PARMNAME", data.getParmName());
		aTRow.setValue("PARMTYPECODE", data.getParmTypeCode());
		aTRow.setValue("PARMTYPENAME", data.getParmTypeName());
		aTRow.setValue("VALUE", data.getValue());
		aTRow.setValue("VALUEMAX", data.getValueMax());
		aTRow.setValue("VALUEMIN", data.getValueMin());
		aTRow.setValue("DUMMY1", data.getDummy1());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Int_PLM_HalfPartParameter ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		// The entity keeps its source row, which updateOrSave passes on when a new entity matches
		// a stored key.
		Int_PLM_HalfPartParameter data = new Int_PLM_HalfPartParameter(aTRow);

		object = aTRow.getValue("PROCESS_ID");
		if(object!=null){
			data.setProcess_Id(object.toString());
		}
		object = aTRow.getValue("PARMCODE");
		if(object!=null){
			data.setParmCode(object.toString());
		}
		object = aTRow.getValue("PARMNAME");
		if(object!=null){
			data.setParmName(object.toString());
		}
		object = aTRow.getValue("PARMTYPECODE");
		if(object!=null){
			data.setParmTypeCode(object.toString());
		}
		object = aTRow.getValue("PARMTYPENAME");
		if(object!=null){
			data.setParmTypeName(object.toString());
		}
		// VALUE, VALUEMAX and VALUEMIN are read through toString like every other column, so a
		// numeric value arrives as text; for example, a Float 1.5 becomes "1.5".
		object = aTRow.getValue("VALUE");
		if(object!=null){
			data.setValue(object.toString());
		}
		object = aTRow.getValue("VALUEMAX");
		if(object!=null){
			data.setValueMax(object.toString());
		}
		object = aTRow.getValue("VALUEMIN");
		if(object!=null){
			data.setValueMin(object.toString());
		}
		object = aTRow.getValue("DUMMY1");
		if(object!=null){
			data.setDummy1(object.toString());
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
	public Int_PLM_HalfPartParameter updateOrSave(Int_PLM_HalfPartParameter data) throws Exception {
		
		if(!data.isNew()){
			// Every save path sets "A", so a row earlier flagged "D" that is saved through here is
			// flagged "A" again.
			data.setRecord_Flag("A");
			return (Int_PLM_HalfPartParameter) this.save(data);
		}

		// 检查数据是否存在
		Int_PLM_HalfPartParameter existData = findByLogicalKey(data.getProcess_Id(), data.getParmCode());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Only the wrapped row is replaced; the field values of data stay as the caller set
			// them.
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Int_PLM_HalfPartParameter)this.save(data);
	}  
	
	/**
	 * 按工艺ID + 参数代码查找
	 * @param process_Id 
	 * @param parmCode 
	 * @throws Exception
	 */
	public Int_PLM_HalfPartParameter findByLogicalKey(String process_Id, String parmCode) throws Exception
	{
		// Any condition set by the filter's constructor applies together with the two added below.
		Int_PLM_HalfPartParameterFilter logicalKeyFilter = new Int_PLM_HalfPartParameterFilter(this.getServer());
		
		// Each call adds a condition, so PROCESS_ID and PARMCODE must both match.
		logicalKeyFilter.forColumnNameEqualTo("PROCESS_ID", process_Id);
		logicalKeyFilter.forColumnNameEqualTo("PARMCODE", parmCode);

	    // At most one row is read; the result is null when nothing matches.
	    List<Int_PLM_HalfPartParameter> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Int_PLM_HalfPartParameter existData = null;
	    
	    // A null list from the base service is handled like an empty one.
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public Int_PLM_HalfPartParameter deleteLogical(Int_PLM_HalfPartParameter data) throws Exception {
		
		// The row to flag is found by key, not taken from data, so data may be a new entity that
		// only carries the key values.
		Int_PLM_HalfPartParameter existData = findByLogicalKey(data.getProcess_Id(), data.getParmCode());
		
		if (existData != null) {
			// The record is only flagged, not removed; data itself is unchanged and the saved copy
			// is returned.
			existData.setRecord_Flag("D");
			return (Int_PLM_HalfPartParameter) this.save(existData);
		}
		
		// When no row matches, nothing is saved and the argument is returned as it came.
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Int_PLM_HalfPartParameter insert(Int_PLM_HalfPartParameter data) throws Exception {
		Int_PLM_HalfPartParameter existData = findByLogicalKey(data.getProcess_Id(), data.getParmCode());
		
		if(existData != null) {
			// The message names both key values, so the duplicate can be found from the log.
			throw new Exception("要插入的数据:process_Id:" + data.getProcess_Id() + ",parmCode:" + data.getParmCode() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			// An entity that is not new gets a freshly created row, so the save goes to a new
			// record and leaves the row it was read from alone.
			ATRow atRow = ATRowHelper.createATRow(Int_PLM_HalfPartParameter.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		// A newly inserted record always starts flagged "A".
		data.setRecord_Flag("A");
		
		return (Int_PLM_HalfPartParameter)this.save(data);
	}

}
