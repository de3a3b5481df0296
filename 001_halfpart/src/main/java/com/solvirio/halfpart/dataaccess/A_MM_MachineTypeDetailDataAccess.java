/*
 * Reads and writes machine type detail rows keyed by item name and object id, converting between
 * the entity and an ATRow field by field. Unlike the other two classes, this one puts RECORD_FLAG
 * into the lookup key. updateOrSave and insert search only for rows flagged A. deleteLogical
 * searches with whatever flag the caller's entity carries. Deletion is logical: the row's flag is
 * set to D and the row is saved.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_MachineTypeDetail;
import com.solvirio.halfpart.filter.A_MM_MachineTypeDetailFilter;

import java.util.List;

/**
* @describe 机台数据明细表
*/
public class A_MM_MachineTypeDetailDataAccess extends BaseDataAccessService<A_MM_MachineTypeDetail, A_MM_MachineTypeDetailFilter>
{
	public A_MM_MachineTypeDetailDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes the twelve mapped fields onto the given row with no null check and returns that row.
	 * ATRowToEntityData reads the same twelve columns back.
	 */
	@Override
	public ATRow EntityDataToATRow(A_MM_MachineTypeDetail data, ATRow aTRow)	{         
	    aTRow.setValue("CHANGED_BY", data.getChanged_By());
	    aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
	    aTRow.setValue("CREATED_BY", data.getCreated_By());
	    aTRow.setValue("CREATED_TIME", data.getCreated_Time());
	    aTRow.setValue("ITEMNAME", data.getItemName());
	    aTRow.setValue("OBJECTID", data.getObjectId());
	    aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
	    aTRow.setValue("SPARE1_S", data.getSpare1_S());
	    aTRow.setValue("SPARE2_S", data.getSpare2_S());
	    aTRow.setValue("SPARE3_S", data.getSpare3_S());
	    aTRow.setValue("SPARE4_S", data.getSpare4_S());
	    aTRow.setValue("SPARE5_S", data.getSpare5_S());
		return aTRow;
	}

	@Override
	public A_MM_MachineTypeDetail ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
        // 批量继承值
		A_MM_MachineTypeDetail data = new A_MM_MachineTypeDetail(aTRow);

        // Null columns are skipped, leaving the field as the constructor set it. CHANGED_TIME and
        // CREATED_TIME are cast to Time and throw ClassCastException on any other type.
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
        object = aTRow.getValue("ITEMNAME");
        if(object!=null){
            data.setItemName(object.toString());
        }
        object = aTRow.getValue("OBJECTID");
        if(object!=null){
            data.setObjectId(object.toString());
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
        return data;
	}
	
	@Override
	public A_MM_MachineTypeDetail updateOrSave(A_MM_MachineTypeDetail data) throws Exception {
		
		// Entities that are not new bypass the lookup and are saved at once with flag A.
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (A_MM_MachineTypeDetail) this.save(data);
		}

		// 检查数据是否存在
		A_MM_MachineTypeDetail existData = findByLogicalKey(data.getItemName(), data.getObjectId(), "A");
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Only a live row can be reused here. If the same item and object exist only as a row
			// flagged D, no match is found and the entity keeps its own ATRow.
			data.SetATRow(existData.getATRow());
		}
		else if(!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_MachineTypeDetail.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		// The lookup above looked for a live row (A), the flag set here.
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (A_MM_MachineTypeDetail)this.save(data);
	}  
	
	/**
	 * 按检查项目名称 + 父ID + 是否可用查找
	 * @param itemName 
	 * @param objectId 
	 * @param record_Flag 
	 * @throws Exception
	 */
	public A_MM_MachineTypeDetail findByLogicalKey(String itemName, String objectId, String record_Flag) throws Exception
	{
		// All three columns are matched by equality. Only the first element of the result list is
		// returned, or null when the list is null or empty.
		A_MM_MachineTypeDetailFilter logicalKeyFilter = new A_MM_MachineTypeDetailFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("ITEMNAME", itemName);

		logicalKeyFilter.forColumnNameEqualTo("OBJECTID", objectId);

		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);

	    List<A_MM_MachineTypeDetail> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    A_MM_MachineTypeDetail existData = null;
	    
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public A_MM_MachineTypeDetail deleteLogical(A_MM_MachineTypeDetail data) throws Exception {
		
		// The lookup uses the caller's own flag. An entity flagged A finds the live row and marks
		// it D. An entity already flagged D finds a deleted row and saves it again as D. With no
		// match, the caller's entity is returned without saving.
		A_MM_MachineTypeDetail existData = findByLogicalKey(data.getItemName(), data.getObjectId(), data.getRecord_Flag());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (A_MM_MachineTypeDetail) this.save(existData);			
		}
		
		return data;
	}

	/**
	 * Throws only when a live record (A) with the same item name and object id exists. A deleted
	 * record for the same item and object does not block the insert. The flag is then forced to A.
	 */
	@Override
	public A_MM_MachineTypeDetail insert(A_MM_MachineTypeDetail data) throws Exception {
		A_MM_MachineTypeDetail existData = findByLogicalKey(data.getItemName(), data.getObjectId(), "A");
		
		if(existData != null) {
			// The message shows the caller's flag as it was passed in, which is not necessarily
			// the A used in the lookup.
			throw new Exception("要插入的数据:检查项目名称:" + data.getItemName() + "父ID:" + data.getObjectId() + "是否可用:" + data.getRecord_Flag() + ",数据库中已经存在");
		}		
		
		// Replaces the ATRow of an entity that is not new with one created fresh for this table
		// before saving.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_MachineTypeDetail.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (A_MM_MachineTypeDetail)this.save(data);
	}

}
