/*
 * Maps Int_PLM_HalfPartRecipePara entities to and from platform rows and persists them through the
 * inherited save and findPageByFilter. PARAMETERID, FACTORY and LOGICALADDRESS together form the
 * logical key. The two mapping methods cover the same thirteen columns, each read back as text.
 * updateOrSave, insert and deleteLogical each start with findByLogicalKey. Depending on the
 * result, updateOrSave adopts the stored row, insert throws, and deleteLogical flags the stored
 * row "D".
 */
package com.solvirio.plm.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.plm.filter.Int_PLM_HalfPartRecipeParaFilter;

import java.util.List;

/**
 * PLM半部件配方参数接口表的数据访问服务类.
 */
public class Int_PLM_HalfPartRecipeParaDataAccess extends BaseDataAccessService<Int_PLM_HalfPartRecipePara, Int_PLM_HalfPartRecipeParaFilter>
{
	/**
	 * Both arguments go straight to the base service, which provides save, findPageByFilter,
	 * getServer and getFunctions.
	 */
	public Int_PLM_HalfPartRecipeParaDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes the same thirteen columns that ATRowToEntityData reads, so an added field needs a
	 * line in both methods.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_PLM_HalfPartRecipePara data, ATRow aTRow)	{
		aTRow.setValue("PARAMETERID", data.getParameterId());
		aTRow.setValue("FACTORY", data.getFactory());
		aTRow.setValue("LOGICALADDRESS", data.getLogicalAddress());
		aTRow.setValue("LOGICALADDRESS_MAX", data.getLogicalAddress_Max());
		aTRow.setValue("LOGICALADDRESS_MIN", data.getLogicalAddress_Min());
		aTRow.setValue("PARMNAME", data.getParmName());
		aTRow.setValue("PARMTYPECODE", data.getParmTypeCode());
		aTRow.setValue("PARMTYPENAME", data.getParmTypeName());
		aTRow.setValue("VALUE", data.getValue());
		aTRow.setValue("VALUEMAX", data.getValueMax());
		aTRow.setValue("VALUEMIN", data.getValueMin());
		aTRow.setValue("IS_MAX_MIN", data.getIs_Max_Min());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Int_PLM_HalfPartRecipePara ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		// The entity keeps the row it came from, which updateOrSave passes on when a new entity
		// matches a stored key.
		Int_PLM_HalfPartRecipePara data = new Int_PLM_HalfPartRecipePara(aTRow);

		object = aTRow.getValue("PARAMETERID");
		if(object!=null){
			data.setParameterId(object.toString());
		}
		object = aTRow.getValue("FACTORY");
		if(object!=null){
			data.setFactory(object.toString());
		}
		object = aTRow.getValue("LOGICALADDRESS");
		if(object!=null){
			data.setLogicalAddress(object.toString());
		}
		// The _MAX and _MIN address columns are separate values; only LOGICALADDRESS takes part in
		// the key.
		object = aTRow.getValue("LOGICALADDRESS_MAX");
		if(object!=null){
			data.setLogicalAddress_Max(object.toString());
		}
		object = aTRow.getValue("LOGICALADDRESS_MIN");
		if(object!=null){
			data.setLogicalAddress_Min(object.toString());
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
		// VALUE, VALUEMAX, VALUEMIN and IS_MAX_MIN all come back through toString, so numeric or
		// flag values reach the entity as text.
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
		object = aTRow.getValue("IS_MAX_MIN");
		if(object!=null){
			data.setIs_Max_Min(object.toString());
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
	public Int_PLM_HalfPartRecipePara updateOrSave(Int_PLM_HalfPartRecipePara data) throws Exception {
		
		if(!data.isNew()){
			// Every save path sets "A", so a row earlier flagged "D" and saved again through here
			// becomes "A" once more.
			data.setRecord_Flag("A");
			return (Int_PLM_HalfPartRecipePara) this.save(data);
		}

		// 检查数据是否存在
		Int_PLM_HalfPartRecipePara existData = findByLogicalKey(data.getParameterId(), data.getFactory(), data.getLogicalAddress());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Only the wrapped row is replaced; the caller's field values are kept.
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Int_PLM_HalfPartRecipePara)this.save(data);
	}  
	
	/**
	 * 按工艺参数ID + PLM工厂 + 逻辑地址查找
	 * @param parameterId 
	 * @param factory 
	 * @param logicalAddress 
	 * @throws Exception
	 */
	public Int_PLM_HalfPartRecipePara findByLogicalKey(String parameterId, String factory, String logicalAddress) throws Exception
	{
		// Any condition set by the filter's constructor applies together with the three key
		// conditions added below.
		Int_PLM_HalfPartRecipeParaFilter logicalKeyFilter = new Int_PLM_HalfPartRecipeParaFilter(this.getServer());
		
		// Each call adds one condition, so PARAMETERID, FACTORY and LOGICALADDRESS must all match.
		logicalKeyFilter.forColumnNameEqualTo("PARAMETERID", parameterId);
		logicalKeyFilter.forColumnNameEqualTo("FACTORY", factory);
		logicalKeyFilter.forColumnNameEqualTo("LOGICALADDRESS", logicalAddress);

	    // At most one row is read; the result is null when nothing matches.
	    List<Int_PLM_HalfPartRecipePara> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Int_PLM_HalfPartRecipePara existData = null;
	    
	    // A null list from the base service is treated like an empty one.
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public Int_PLM_HalfPartRecipePara deleteLogical(Int_PLM_HalfPartRecipePara data) throws Exception {
		
		// The key values come from data, so a new entity holding only those three values is enough
		// to flag the stored row.
		Int_PLM_HalfPartRecipePara existData = findByLogicalKey(data.getParameterId(), data.getFactory(), data.getLogicalAddress());
		
		if (existData != null) {
			// The record is only flagged, not removed; data is left as it was and the saved copy
			// is returned.
			existData.setRecord_Flag("D");
			return (Int_PLM_HalfPartRecipePara) this.save(existData);
		}
		
		// When no row matches, nothing is saved and the argument is returned unchanged.
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Int_PLM_HalfPartRecipePara insert(Int_PLM_HalfPartRecipePara data) throws Exception {
		// For example, inserting PARAMETERID "P1", FACTORY "F1" and LOGICALADDRESS "LA1" a second
		// time makes this lookup return the first row, and the next step throws.
		Int_PLM_HalfPartRecipePara existData = findByLogicalKey(data.getParameterId(), data.getFactory(), data.getLogicalAddress());
		
		if(existData != null) {
			// The message lists all three key values of the rejected entity.
			throw new Exception("要插入的数据:parameterId:" + data.getParameterId() + ",factory:" + data.getFactory() + ",logicalAddress:" + data.getLogicalAddress() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			// An entity that is not new is given a fresh row, so the save creates a new record
			// instead of writing over its old row.
			ATRow atRow = ATRowHelper.createATRow(Int_PLM_HalfPartRecipePara.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		// A newly inserted record always starts flagged "A".
		data.setRecord_Flag("A");
		
		return (Int_PLM_HalfPartRecipePara)this.save(data);
	}

}
