/*
 * Reads and writes machine check records through the BaseDataAccessService base class, converting
 * between the entity and an ATRow column by column. A record is identified by the pair of created
 * time and equipment code. updateOrSave, insert and deleteLogical each resolve that pair through
 * findByLogicalKey before they save. Nothing here removes a row: updateOrSave and insert set
 * RECORD_FLAG to A, and deleteLogical sets it to D. The lookup does not filter on that flag, so a
 * row flagged D still counts as existing.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_MachineCheckRecord;
import com.solvirio.halfpart.filter.A_MM_MachineCheckRecordFilter;

import java.util.List;

/**
* @describe 机台点检记录表数据库访问类
*/
public class A_MM_MachineCheckRecordDataAccess extends BaseDataAccessService<A_MM_MachineCheckRecord, A_MM_MachineCheckRecordFilter>
{
	/**
	 * Passes both handles straight to the base class. The getFunctions() and getServer() calls
	 * used below are inherited from it rather than declared here.
	 */
	public A_MM_MachineCheckRecordDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Copies all thirty entity fields onto the given row and returns that same row. Values are
	 * passed as they are, with no null check, unlike ATRowToEntityData, which skips null columns.
	 * Keep this column list in step with that method, which reads the same thirty names.
	 */
	@Override
	public ATRow EntityDataToATRow(A_MM_MachineCheckRecord data, ATRow aTRow)	{         
	    aTRow.setValue("AGENC_NO", data.getAgenc_No());
	    aTRow.setValue("BEGINWORK_CODE", data.getBeginWork_Code());
	    aTRow.setValue("CHANGED_BY", data.getChanged_By());
	    aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
	    aTRow.setValue("CHECK_DATE", data.getCheck_Date());
	    aTRow.setValue("CLASS_ID", data.getClass_Id());
	    aTRow.setValue("CREATED_BY", data.getCreated_By());
	    aTRow.setValue("CREATED_TIME", data.getCreated_Time());
	    aTRow.setValue("Column_16", data.getColumn_16());
	    aTRow.setValue("EFF_TIME", data.getEff_Time());
	    aTRow.setValue("END_TIME", data.getEnd_Time());
	    aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
	    aTRow.setValue("ITEMNAME", data.getItemName());
	    aTRow.setValue("ITEMREMARK", data.getItemreMark());
	    aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
	    aTRow.setValue("SPARE10", data.getSpare10());
	    aTRow.setValue("SPARE1", data.getSpare1());
	    aTRow.setValue("SPARE2", data.getSpare2());
	    aTRow.setValue("SPARE3", data.getSpare3());
	    aTRow.setValue("SPARE4", data.getSpare4());
	    aTRow.setValue("SPARE5", data.getSpare5());
	    aTRow.setValue("SPARE6", data.getSpare6());
	    aTRow.setValue("SPARE7", data.getSpare7());
	    aTRow.setValue("SPARE8", data.getSpare8());
	    aTRow.setValue("SPARE9", data.getSpare9());
	    aTRow.setValue("START_TIME", data.getStart_Time());
	    aTRow.setValue("STATUS", data.getStatus());
	    aTRow.setValue("S_FACTORY", data.getS_Factory());
	    aTRow.setValue("USER_ID", data.getUser_Id());
	    aTRow.setValue("USER_NAME", data.getUser_Name());
		return aTRow;
	}

	@Override
	public A_MM_MachineCheckRecord ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
        // 批量继承值
		A_MM_MachineCheckRecord data = new A_MM_MachineCheckRecord(aTRow);

        // Each column below is copied only when it is non-null, so a null column leaves whatever
        // the constructor put in that field. Text columns go through toString. The four time
        // columns are cast to Time and throw ClassCastException if the row holds any other type
        // there.
        object = aTRow.getValue("AGENC_NO");
        if(object!=null){
            data.setAgenc_No(object.toString());
        }
        object = aTRow.getValue("BEGINWORK_CODE");
        if(object!=null){
            data.setBeginWork_Code(object.toString());
        }
        object = aTRow.getValue("CHANGED_BY");
        if(object!=null){
            data.setChanged_By(object.toString());
        }
        object = aTRow.getValue("CHANGED_TIME");
        if(object!=null){
            data.setChanged_Time((Time) object);
        }
        // CHECK_DATE, like EFF_TIME further down, is read as text through toString rather than
        // cast to Time.
        object = aTRow.getValue("CHECK_DATE");
        if(object!=null){
            data.setCheck_Date(object.toString());
        }
        object = aTRow.getValue("CLASS_ID");
        if(object!=null){
            data.setClass_Id(object.toString());
        }
        object = aTRow.getValue("CREATED_BY");
        if(object!=null){
            data.setCreated_By(object.toString());
        }
        object = aTRow.getValue("CREATED_TIME");
        if(object!=null){
            data.setCreated_Time((Time) object);
        }
        object = aTRow.getValue("Column_16");
        if(object!=null){
            data.setColumn_16(object.toString());
        }
        object = aTRow.getValue("EFF_TIME");
        if(object!=null){
            data.setEff_Time(object.toString());
        }
        object = aTRow.getValue("END_TIME");
        if(object!=null){
            data.setEnd_Time((Time) object);
        }
        object = aTRow.getValue("EQUIP_CODE");
        if(object!=null){
            data.setEquip_Code(object.toString());
        }
        object = aTRow.getValue("ITEMNAME");
        if(object!=null){
            data.setItemName(object.toString());
        }
        object = aTRow.getValue("ITEMREMARK");
        if(object!=null){
            data.setItemreMark(object.toString());
        }
        object = aTRow.getValue("RECORD_FLAG");
        if(object!=null){
            data.setRecord_Flag(object.toString());
        }
        object = aTRow.getValue("SPARE10");
        if(object!=null){
            data.setSpare10(object.toString());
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
        object = aTRow.getValue("SPARE6");
        if(object!=null){
            data.setSpare6(object.toString());
        }
        object = aTRow.getValue("SPARE7");
        if(object!=null){
            data.setSpare7(object.toString());
        }
        object = aTRow.getValue("SPARE8");
        if(object!=null){
            data.setSpare8(object.toString());
        }
        object = aTRow.getValue("SPARE9");
        if(object!=null){
            data.setSpare9(object.toString());
        }
        object = aTRow.getValue("START_TIME");
        if(object!=null){
            data.setStart_Time((Time) object);
        }
        object = aTRow.getValue("STATUS");
        if(object!=null){
            data.setStatus(object.toString());
        }
        object = aTRow.getValue("S_FACTORY");
        if(object!=null){
            data.setS_Factory(object.toString());
        }
        object = aTRow.getValue("USER_ID");
        if(object!=null){
            data.setUser_Id(object.toString());
        }
        object = aTRow.getValue("USER_NAME");
        if(object!=null){
            data.setUser_Name(object.toString());
        }
        return data;
	}
	
	@Override
	public A_MM_MachineCheckRecord updateOrSave(A_MM_MachineCheckRecord data) throws Exception {
		
		// An entity that is not new skips the key lookup entirely and is saved straight away with
		// flag A.
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (A_MM_MachineCheckRecord) this.save(data);
		}

		// 检查数据是否存在
		A_MM_MachineCheckRecord existData = findByLogicalKey(data.getCreated_Time(), data.getEquip_Code());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Example: a new entity whose created time and equipment code match a stored row
			// flagged D takes that row's ATRow. The save below then writes onto the stored row,
			// and the flag set next makes it A again.
			data.SetATRow(existData.getATRow());
		}
		else if(!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_MachineCheckRecord.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		// The flag is forced to A whatever the caller or the stored row carried.
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (A_MM_MachineCheckRecord)this.save(data);
	}  
	
	/**
	 * 按创建时间 + 机台条码查找
	 * @param created_Time 
	 * @param equip_Code 
	 * @throws Exception
	 */
	public A_MM_MachineCheckRecord findByLogicalKey(Time created_Time, String equip_Code) throws Exception
	{
		// Both columns are matched by equality. RECORD_FLAG is not part of this filter, so
		// logically deleted rows are found as well.
		A_MM_MachineCheckRecordFilter logicalKeyFilter = new A_MM_MachineCheckRecordFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("CREATED_TIME", created_Time);

		logicalKeyFilter.forColumnNameEqualTo("EQUIP_CODE", equip_Code);

	    List<A_MM_MachineCheckRecord> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    A_MM_MachineCheckRecord existData = null;
	    
	    // Only the first element of the returned list is used. A null or empty list yields null,
	    // which every caller in this class reads as no existing record.
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	@Override
	public A_MM_MachineCheckRecord deleteLogical(A_MM_MachineCheckRecord data) throws Exception {
		
		// Looks up the stored row by the caller's created time and equipment code, then flags that
		// row D and saves it, so the row stays in the table. When nothing matches, the caller's
		// entity is returned unchanged and nothing is saved.
		A_MM_MachineCheckRecord existData = findByLogicalKey(data.getCreated_Time(), data.getEquip_Code());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return (A_MM_MachineCheckRecord) this.save(existData);			
		}
		
		return data;
	}

	@Override
	public A_MM_MachineCheckRecord insert(A_MM_MachineCheckRecord data) throws Exception {
		// Any stored row with the same key, whatever its flag, makes the insert fail. A record
		// already deleted through deleteLogical therefore still blocks reinsertion of the same
		// key.
		A_MM_MachineCheckRecord existData = findByLogicalKey(data.getCreated_Time(), data.getEquip_Code());
		
		if(existData != null) {
			throw new Exception("要插入的数据:创建时间:" + data.getCreated_Time() + "机台条码 :" + data.getEquip_Code() + ",数据库中已经存在");
		}		
		
		// An entity that is not new has its ATRow replaced with one newly created for this table
		// before it is saved.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_MachineCheckRecord.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (A_MM_MachineCheckRecord)this.save(data);
	}

}
