package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.CM_EM_ProductControl;
import com.solvirio.halfpart.filter.CM_EM_ProductControlFilter;

import java.util.List;

/**
 * Maps CM_EM_ProductControl entities to and from ATRow rows, and keys inserts, upserts and logical
 * deletes on the combination of AGENC_NO, CONTROLCODE and S_FACTORY.
 */
public  class CM_EM_ProductControlDataAccess extends BaseDataAccessService<CM_EM_ProductControl, CM_EM_ProductControlFilter>
{
  public CM_EM_ProductControlDataAccess(Functions functions, Server server)
  { 
     super(functions,server);
  }

  /**
   * Copies every entity field into the column of the same meaning on the given row and returns
   * that same row instance, so callers can chain it into a save.
   */
  @Override
  public ATRow EntityDataToATRow(CM_EM_ProductControl data,ATRow aTRow)
  {

  	   aTRow.setValue("AGENC_NO",data.getAgenc_No());
  	   aTRow.setValue("CHANGED_BY",data.getChanged_By());
  	   aTRow.setValue("CHANGED_TIME",data.getChanged_Time());
  	   aTRow.setValue("CONTROLCODE",data.getControlCode());
  	   aTRow.setValue("CONTROLITEM",data.getControlItem());
  	   aTRow.setValue("CONTROLMETHOD",data.getControlMethod());
  	   aTRow.setValue("CONTROLSHOWTYPE",data.getControlshowType());
  	   aTRow.setValue("CONTROLSPEC",data.getControlSpec());
  	   aTRow.setValue("CONTROLSTATUS",data.getControlStatus());
  	   aTRow.setValue("CONTROLTYPE",data.getControlType());
  	   aTRow.setValue("CREATED_BY",data.getCreated_By());
  	   aTRow.setValue("CREATED_TIME",data.getCreated_Time());
  	   aTRow.setValue("MACHINEBARCODE",data.getMachineBarCode());
  	   aTRow.setValue("RECORD_FLAG",data.getRecord_Flag());
  	   aTRow.setValue("SPARE10",data.getSpare10());
  	   aTRow.setValue("SPARE1",data.getSpare1());
  	   aTRow.setValue("SPARE2",data.getSpare2());
  	   aTRow.setValue("SPARE3",data.getSpare3());
  	   aTRow.setValue("SPARE4",data.getSpare4());
  	   aTRow.setValue("SPARE5",data.getSpare5());
  	   aTRow.setValue("SPARE6",data.getSpare6());
  	   aTRow.setValue("SPARE7",data.getSpare7());
  	   aTRow.setValue("SPARE8",data.getSpare8());
  	   aTRow.setValue("SPARE9",data.getSpare9());
  	   aTRow.setValue("S_FACTORY",data.getS_Factory());

    return aTRow;
  
 }

  @Override
  public CM_EM_ProductControl ATRowToEntityData(ATRow aTRow)
  {
	Object object=null;
	// The entity is built around the source row, so it stays tied to it; the copies below only
	// fill fields whose column is non-null, and a null column leaves that field at whatever the
	// constructor set.
	CM_EM_ProductControl data= new CM_EM_ProductControl(aTRow);
  
  		// Every column is turned into a String through toString except CREATED_TIME, which is cast
  		// to Time and stored as that object.
  		object = aTRow.getValue("AGENC_NO");
  		if (object != null)
  		 {
  			data.setAgenc_No((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CHANGED_BY");
  		if (object != null)
  		 {
  			data.setChanged_By((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CHANGED_TIME");
  		if (object != null)
  		 {
  			data.setChanged_Time((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLCODE");
  		if (object != null)
  		 {
  			data.setControlCode((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLITEM");
  		if (object != null)
  		 {
  			data.setControlItem((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLMETHOD");
  		if (object != null)
  		 {
  			data.setControlMethod((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLSHOWTYPE");
  		if (object != null)
  		 {
  			data.setControlshowType((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLSPEC");
  		if (object != null)
  		 {
  			data.setControlSpec((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLSTATUS");
  		if (object != null)
  		 {
  			data.setControlStatus((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CONTROLTYPE");
  		if (object != null)
  		 {
  			data.setControlType((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("CREATED_BY");
  		if (object != null)
  		 {
  			data.setCreated_By((String)object.toString());
  		 }
  			  
  		// This cast assumes the row returns a Time for CREATED_TIME; any other non-null type
  		// throws ClassCastException here.
  		object = aTRow.getValue("CREATED_TIME");
  		if (object != null)
  		 {
  			data.setCreated_Time((Time)object);
  		 }
  			  
  		object = aTRow.getValue("MACHINEBARCODE");
  		if (object != null)
  		 {
  			data.setMachineBarCode((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("RECORD_FLAG");
  		if (object != null)
  		 {
  			data.setRecord_Flag((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE10");
  		if (object != null)
  		 {
  			data.setSpare10((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE1");
  		if (object != null)
  		 {
  			data.setSpare1((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE2");
  		if (object != null)
  		 {
  			data.setSpare2((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE3");
  		if (object != null)
  		 {
  			data.setSpare3((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE4");
  		if (object != null)
  		 {
  			data.setSpare4((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE5");
  		if (object != null)
  		 {
  			data.setSpare5((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE6");
  		if (object != null)
  		 {
  			data.setSpare6((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE7");
  		if (object != null)
  		 {
  			data.setSpare7((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE8");
  		if (object != null)
  		 {
  			data.setSpare8((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("SPARE9");
  		if (object != null)
  		 {
  			data.setSpare9((String)object.toString());
  		 }
  			  
  		object = aTRow.getValue("S_FACTORY");
  		if (object != null)
  		 {
  			data.setS_Factory((String)object.toString());
  		 }
  			   
    return data;
  }
	/**
	 * Saves an entity, first looking up a record with the same logical key so that an existing
	 * record is updated rather than duplicated.
	 */
	@Override
	public CM_EM_ProductControl updateOrSave(CM_EM_ProductControl data) throws Exception {
		// An entity that is not new is saved directly with RECORD_FLAG set to "A", skipping the
		// logical-key lookup.
		if(!data.isNew())
		{
		   data.setRecord_Flag("A");
		   return  save(data);
		}
		CM_EM_ProductControl existData=findByLogicalKey(
						data.getAgenc_No(),
						data.getControlCode(),
						data.getS_Factory()
						);
		// Adopting the found record's row makes the save below write over that record instead of
		// creating a second one with the same key.
		if(existData!=null) {
			 data.SetATRow(existData.getATRow());
		}else if(!data.isNew()){
		
			 ATRow  aTRow=ATRowHelper.createATRow(CM_EM_ProductControl.TableName, getFunctions());
			 data.SetATRow(aTRow);
		}
		// Whichever path is taken, the record is saved with RECORD_FLAG "A".
		data.setRecord_Flag("A");
		return  save(data);
	}
	
	/**
	 * Returns the first record whose AGENC_NO, CONTROLCODE and S_FACTORY all equal the given
	 * values, or null when none match.
	 */
	public CM_EM_ProductControl findByLogicalKey(
			 String agenc_No
			,String controlCode
			,String s_Factory
			 )throws Exception {
		CM_EM_ProductControlFilter logicalKeyFilter=new CM_EM_ProductControlFilter(this.getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("CONTROLCODE", controlCode);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		// Only a page starting at 0 with size 1 is fetched, so if several rows share the key, just
		// one of them is returned.
		List<CM_EM_ProductControl> existDataList=findPageByFilter(logicalKeyFilter,0, 1);
		CM_EM_ProductControl existData=null;
		// A null list and an empty list are both treated as "not found".
		if(existDataList!=null&&existDataList.size()>0) {
			existData=existDataList.get(0);
		}
		return existData;
	}
	
	/**
	 * Marks the matching record as deleted instead of removing it, by setting RECORD_FLAG to "D"
	 * and saving.
	 */
	@Override
	public CM_EM_ProductControl deleteLogical(CM_EM_ProductControl data) throws Exception {
		
		// The lookup uses only the three key fields of the argument; the record that is saved is
		// the stored one, so any other changes on the argument are not written.
		CM_EM_ProductControl existData=findByLogicalKey(
				data.getAgenc_No(),
				data.getControlCode(),
				data.getS_Factory()
				);
		if(existData!=null) {
		    existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return  save(existData);
		}
	   
		// When no record matches, nothing is saved and the argument is returned unchanged, so
		// callers cannot tell this case from a successful delete by the return value alone.
		return data;
		
	}
	
	/**
	 * Inserts a record only if no record with the same AGENC_NO, CONTROLCODE and S_FACTORY exists.
	 */
	@Override
	public CM_EM_ProductControl insert(CM_EM_ProductControl data) throws Exception {
		
		CM_EM_ProductControl existData=findByLogicalKey(
						data.getAgenc_No(),
						data.getControlCode(),
						data.getS_Factory()
						);
		// A duplicate key is rejected with an exception whose message includes the three key
		// values of the rejected entity.
		if(existData!=null) {
		 throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+
				 "控制编号  机台编号+控制项:"+data.getControlCode()+
				 "工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
		}
		// An entity that is not new gets a fresh row for the table before saving, so its values go
		// into a new record instead of the one it was loaded from.
		if(!data.isNew())
		{
		   ATRow  aTRow=ATRowHelper.createATRow(CM_EM_ProductControl.TableName, getFunctions());
		   data.SetATRow(aTRow);
		}
		// New records always start with RECORD_FLAG "A", the same value that updateOrSave sets.
		data.setRecord_Flag("A");
		return  save(data);
	}

}
