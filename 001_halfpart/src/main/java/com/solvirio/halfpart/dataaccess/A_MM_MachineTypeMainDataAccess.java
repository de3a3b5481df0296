/*
 * Reads and writes machine type master rows keyed by machine type and factory, converting between
 * the entity and an ATRow column by column. updateOrSave, insert and deleteLogical all resolve
 * that key through findByLogicalKey. That lookup ignores RECORD_FLAG, so rows flagged D still
 * count as existing. Saves through updateOrSave and insert set the flag to A. deleteLogical sets
 * it to D and keeps the row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_MachineTypeMain;
import com.solvirio.halfpart.filter.A_MM_MachineTypeMainFilter;

import java.util.List;

/**
* @describe 检查机台类型 数据字典211
*/
public class A_MM_MachineTypeMainDataAccess extends BaseDataAccessService<A_MM_MachineTypeMain, A_MM_MachineTypeMainFilter>
{
	public A_MM_MachineTypeMainDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes the thirteen mapped fields to the row without checking for null and returns it. The
	 * reverse mapping below reads the same thirteen columns.
	 */
	@Override
	public ATRow EntityDataToATRow(A_MM_MachineTypeMain data, ATRow aTRow)	{         
	    aTRow.setValue("CHANGED_BY", data.getChanged_By());
	    aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
	    aTRow.setValue("CREATED_BY", data.getCreated_By());
	    aTRow.setValue("CREATED_TIME", data.getCreated_Time());
	    aTRow.setValue("MACHINETYPE", data.getMachineType());
	    aTRow.setValue("PLM_CODE", data.getPLM_Code());
	    aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
	    aTRow.setValue("SPARE1_S", data.getSpare1_S());
	    aTRow.setValue("SPARE2_S", data.getSpare2_S());
	    aTRow.setValue("SPARE3_S", data.getSpare3_S());
	    aTRow.setValue("SPARE4_S", data.getSpare4_S());
	    aTRow.setValue("SPARE5_S", data.getSpare5_S());
	    aTRow.setValue("S_FACTORY", data.getS_Factory());
		return aTRow;
	}

	@Override
	public A_MM_MachineTypeMain ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
        // 批量继承值
		A_MM_MachineTypeMain data = new A_MM_MachineTypeMain(aTRow);

        // A null column leaves the constructor's value in place. The two time columns are cast to
        // Time, and any other type there throws ClassCastException.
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
        object = aTRow.getValue("MACHINETYPE");
        if(object!=null){
            data.setMachineType(object.toString());
        }
        object = aTRow.getValue("PLM_CODE");
        if(object!=null){
            data.setPLM_Code(object.toString());
        }
        object = aTRow.getValue("RECORD_FLAG");
        if(object!=null){
            data.setRecord_Flag(object.toString());
        }
        object = aTRow.getValue("SPARE1_S");
        if(object!=null){
            data.setSpare1_S(object.toString());
        }
        object = aTRow.getValue("SPARE2_S");
        if(object!=null){
            data.setSpare2_S(object.toString());
        }
        object = aTRow.getValue("SPARE3_S");
        if(object!=null){
            data.setSpare3_S(object.toString());
        }
        object = aTRow.getValue("SPARE4_S");
        if(object!=null){
            data.setSpare4_S(object.toString());
        }
        object = aTRow.getValue("SPARE5_S");
        if(object!=null){
            data.setSpare5_S(object.toString());
        }
        object = aTRow.getValue("S_FACTORY");
        if(object!=null){
            data.setS_Factory(object.toString());
        }
        return data;
	}
	
	@Override
	public A_MM_MachineTypeMain updateOrSave(A_MM_MachineTypeMain data) throws Exception {
		
		// A non-new entity is saved directly with flag A, and no key lookup happens.
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (A_MM_MachineTypeMain) this.save(data);
		}

		// 检查数据是否存在
		A_MM_MachineTypeMain existData = findByLogicalKey(data.getMachineType(), data.getS_Factory());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Example: a new entity whose machine type and factory are already stored, even as D,
			// takes that row's ATRow. The save then updates that row, and the flag set below makes
			// it live again.
			data.SetATRow(existData.getATRow());
		}
		else if(!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_MachineTypeMain.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (A_MM_MachineTypeMain)this.save(data);
	}  
	
	/**
	 * 按机台类型 + 工厂查找
	 * @param machineType 
	 * @param s_Factory 
	 * @throws Exception
	 */
	public A_MM_MachineTypeMain findByLogicalKey(String machineType, String s_Factory) throws Exception
	{
		// Machine type and factory are matched by equality. The first result wins, and a null or
		// empty list gives null.
		A_MM_MachineTypeMainFilter logicalKeyFilter = new A_MM_MachineTypeMainFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("MACHINETYPE", machineType);

		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

	    List<A_MM_MachineTypeMain> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    A_MM_MachineTypeMain existData = null;
	    
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public A_MM_MachineTypeMain deleteLogical(A_MM_MachineTypeMain data) throws Exception {
		
		// A matching row is flagged D and saved, so it stays in the table. Without a match, the
		// caller's entity comes back unsaved.
		A_MM_MachineTypeMain existData = findByLogicalKey(data.getMachineType(), data.getS_Factory());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (A_MM_MachineTypeMain) this.save(existData);			
		}
		
		return data;
	}

	@Override
	public A_MM_MachineTypeMain insert(A_MM_MachineTypeMain data) throws Exception {
		// Any stored row for this machine type and factory blocks the insert, including one that
		// deleteLogical has already flagged D.
		A_MM_MachineTypeMain existData = findByLogicalKey(data.getMachineType(), data.getS_Factory());
		
		if(existData != null) {
			throw new Exception("要插入的数据:检查机台类型 数据字典211:" + data.getMachineType() + "工厂 1-全钢 2-半钢:" + data.getS_Factory() + ",数据库中已经存在");
		}		
		
		// An entity that is not new is given a newly created ATRow for this table before the save.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_MachineTypeMain.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (A_MM_MachineTypeMain)this.save(data);
	}

}
