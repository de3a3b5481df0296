/*
 * Maps Mx_Sm_Ledger entities to and from platform rows and persists them through the inherited
 * save and findPageByFilter, using LOT_NO, AGENC_NO and S_FACTORY as a logical key. The two
 * mapping methods cover the same eighteen columns. updateOrSave, insert and deleteLogical each
 * start with findByLogicalKey. Depending on the result, updateOrSave reuses the stored row, insert
 * refuses to write, and deleteLogical flags the stored row "D". Because Mx_Sm_LedgerFilter only
 * matches rows flagged "A", a row flagged "D" is invisible to all three.
 */
package com.solvirio.mixerwms.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.mixerwms.data.Mx_Sm_Ledger;
import com.solvirio.mixerwms.filter.Mx_Sm_LedgerFilter;

import java.util.List;

/**
 * 密炼库存台账表的数据访问服务类.
 */
public class Mx_Sm_LedgerDataAccess extends BaseDataAccessService<Mx_Sm_Ledger, Mx_Sm_LedgerFilter>
{
	/**
	 * Both arguments go straight to the base service, which supplies save, findPageByFilter,
	 * getServer and getFunctions used below.
	 */
	public Mx_Sm_LedgerDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes the same eighteen columns that ATRowToEntityData reads back, so a field added to the
	 * entity needs a line in both methods.
	 */
	@Override
	public ATRow EntityDataToATRow(Mx_Sm_Ledger data, ATRow aTRow)	{
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("DELAYTIME", data.getDelayTime());
		aTRow.setValue("LOCATION", data.getLocation());
		aTRow.setValue("LOCKFLAG", data.getLockFlag());
		aTRow.setValue("LOT_NO", data.getLot_No());
		aTRow.setValue("MATERIELCODE1", data.getMaterielCode1());
		aTRow.setValue("NUM_IN", data.getNum_In());
		aTRow.setValue("NUM_L", data.getNum_L());
		aTRow.setValue("NUM_U", data.getNum_U());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("SPARE6", data.getSpare6());
		aTRow.setValue("SPARE7", data.getSpare7());
		aTRow.setValue("SPECIFICATION", data.getSpecification());
		aTRow.setValue("STOCKTYPE", data.getStockType());
		aTRow.setValue("USE_STATUS", data.getUse_Status());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Mx_Sm_Ledger ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		// The entity keeps the row it was read from, and updateOrSave hands that row on when a new
		// entity takes over a stored key.
		Mx_Sm_Ledger data = new Mx_Sm_Ledger(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("CREATED_BY");
		if(object!=null){
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if(object!=null){
			// The cast assumes the column holds a Time; a value of any other type throws
			// ClassCastException here.
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("DELAYTIME");
		if(object!=null){
			data.setDelayTime((Time) object);
		}
		object = aTRow.getValue("LOCATION");
		if(object!=null){
			data.setLocation(object.toString());
		}
		object = aTRow.getValue("LOCKFLAG");
		if(object!=null){
			data.setLockFlag(object.toString());
		}
		object = aTRow.getValue("LOT_NO");
		if(object!=null){
			data.setLot_No(object.toString());
		}
		object = aTRow.getValue("MATERIELCODE1");
		if(object!=null){
			data.setMaterielCode1(object.toString());
		}
		object = aTRow.getValue("NUM_IN");
		if(object!=null){
			// NUM_IN, NUM_L and NUM_U are cast to Float, so these columns must read back as Float
			// objects or the read fails.
			data.setNum_In((Float) object);
		}
		object = aTRow.getValue("NUM_L");
		if(object!=null){
			data.setNum_L((Float) object);
		}
		object = aTRow.getValue("NUM_U");
		if(object!=null){
			data.setNum_U((Float) object);
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if(object!=null){
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("SPARE6");
		if(object!=null){
			data.setSpare6(object.toString());
		}
		object = aTRow.getValue("SPARE7");
		if(object!=null){
			data.setSpare7(object.toString());
		}
		object = aTRow.getValue("SPECIFICATION");
		if(object!=null){
			data.setSpecification(object.toString());
		}
		object = aTRow.getValue("STOCKTYPE");
		if(object!=null){
			data.setStockType(object.toString());
		}
		object = aTRow.getValue("USE_STATUS");
		if(object!=null){
			data.setUse_Status(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public Mx_Sm_Ledger updateOrSave(Mx_Sm_Ledger data) throws Exception {
		
		if(!data.isNew()){
			// Every save path sets "A", so a row earlier flagged "D" that is saved again this way
			// becomes visible to Mx_Sm_LedgerFilter once more.
			data.setRecord_Flag("A");
			return (Mx_Sm_Ledger) this.save(data);
		}

		// 检查数据是否存在
		Mx_Sm_Ledger existData = findByLogicalKey(data.getLot_No(), data.getAgenc_No(), data.getS_Factory());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Only the wrapped row is replaced; the field values of data stay as the caller set
			// them.
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Mx_Sm_Ledger)this.save(data);
	}  
	
	/**
	 * 按批次号 + 机构编号 + 工厂查找
	 * @param lot_No 
	 * @param agenc_No 
	 * @param s_Factory 
	 * @throws Exception
	 */
	public Mx_Sm_Ledger findByLogicalKey(String lot_No, String agenc_No, String s_Factory) throws Exception
	{
		// The filter starts out requiring RECORD_FLAG "A". For example, with only a "D" row for
		// lot "L1", AGENC_NO "A1" and factory "F1", the lookup returns null and insert writes a
		// second row with that key.
		Mx_Sm_LedgerFilter logicalKeyFilter = new Mx_Sm_LedgerFilter(this.getServer());
		
		// Each call adds one more condition, so a row must match all three values.
		logicalKeyFilter.forColumnNameEqualTo("LOT_NO", lot_No);
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

	    // At most one row is read; the result is null when nothing matches.
	    List<Mx_Sm_Ledger> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Mx_Sm_Ledger existData = null;
	    
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public Mx_Sm_Ledger deleteLogical(Mx_Sm_Ledger data) throws Exception {
		
		// The stored row is looked up by key, so the row that gets flagged is the active one with
		// that key, whatever row data itself wraps.
		Mx_Sm_Ledger existData = findByLogicalKey(data.getLot_No(), data.getAgenc_No(), data.getS_Factory());
		
		if (existData != null) {
			// The record is only flagged, not removed; data is left untouched and the saved copy
			// is returned.
			existData.setRecord_Flag("D");
			return (Mx_Sm_Ledger) this.save(existData);
		}
		
		// With no active row for the key, nothing is saved and the argument comes back unchanged.
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Mx_Sm_Ledger insert(Mx_Sm_Ledger data) throws Exception {
		Mx_Sm_Ledger existData = findByLogicalKey(data.getLot_No(), data.getAgenc_No(), data.getS_Factory());
		
		if(existData != null) {
			throw new Exception("要插入的数据:lot_No:" + data.getLot_No() + ",agenc_No:" + data.getAgenc_No() + ",s_Factory:" + data.getS_Factory() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			// An entity that is not new gets a freshly created row, so the save goes to a new
			// record rather than the one it was read from.
			ATRow atRow = ATRowHelper.createATRow(Mx_Sm_Ledger.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (Mx_Sm_Ledger)this.save(data);
	}

}
