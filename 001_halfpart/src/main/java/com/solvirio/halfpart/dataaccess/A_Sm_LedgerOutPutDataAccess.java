/*
 * Maps ledger output records between A_Sm_LedgerOutPut objects and ATRow rows column by column,
 * and builds insert, update and delete behaviour on the base service's save and paged lookup. The
 * pair of equipment code and material code serves as the logical key: findByLogicalKey resolves it
 * through a filter, and updateOrSave, insert and deleteLogical use it to decide which row a write
 * goes to. The class's own code never removes a row: updateOrSave and insert set RECORD_FLAG to
 * "A" before saving, and deleteLogical sets it to "D" and saves again. ATRowToEntityData reads
 * back the same column names that EntityDataToATRow writes.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Sm_LedgerOutPut;
import com.solvirio.halfpart.filter.A_Sm_LedgerOutPutFilter;

import java.util.List;

/**
 * The generic arguments fix the entity and filter types, so inherited lookups such as
 * findPageByFilter return A_Sm_LedgerOutPut lists and take A_Sm_LedgerOutPutFilter objects.
 */
public class A_Sm_LedgerOutPutDataAccess extends BaseDataAccessService<A_Sm_LedgerOutPut,A_Sm_LedgerOutPutFilter> {
	/**
	 * Both handles go straight to the base class; getFunctions() is used later to create rows and
	 * getServer() to build filters.
	 */
	public A_Sm_LedgerOutPutDataAccess(Functions functions,Server server) {
	      super(functions,server);
    }

	/**
	 * Copies each entity field into the caller's row under its column name and returns that same
	 * row, so the caller keeps ownership of the row. Null fields are passed to setValue as they
	 * are, unlike ATRowToEntityData, which skips null columns.
	 */
	@Override
	public ATRow EntityDataToATRow(A_Sm_LedgerOutPut sm_LedgerOutPut,ATRow row) {
		 // Column names are the upper-case table names, while the getters keep the entity's own
		 // spelling, so FIRSTINOUT is filled from getFirstiNOut and INOROUT from getINorOut.
		 row.setValue("AGENC_NO", sm_LedgerOutPut.getAgenc_No());
		 row.setValue("ASSISTANTOPERATOR", sm_LedgerOutPut.getAssistantOperator());
		 row.setValue("BARCODE", sm_LedgerOutPut.getBarCode());
		 row.setValue("BATCHSTATUS", sm_LedgerOutPut.getBatchStatus());
		 row.setValue("CHANGED_BY", sm_LedgerOutPut.getChanged_By());
		 // Time fields such as CHANGED_TIME are written as Time objects, which ATRowToEntityData
		 // casts back to Time.
		 row.setValue("CHANGED_TIME", sm_LedgerOutPut.getChanged_Time());
		 row.setValue("CREATED_BY", sm_LedgerOutPut.getCreated_By());
		 row.setValue("CREATED_TIME", sm_LedgerOutPut.getCreated_Time());
		 row.setValue("DELAYTIME", sm_LedgerOutPut.getDelayTime());
		 row.setValue("DISEASECODE", sm_LedgerOutPut.getDiseaseCode());
		 row.setValue("EQUIPDESCRIPTION", sm_LedgerOutPut.getEquipDescription());
		 row.setValue("EQUIP_CODE", sm_LedgerOutPut.getEquip_Code());
		 row.setValue("FIRSTINOUT", sm_LedgerOutPut.getFirstiNOut());
		 row.setValue("FREEZEFLAG", sm_LedgerOutPut.getFreezeFlag());
		 row.setValue("HALF_CONFIRM", sm_LedgerOutPut.getHalf_Confirm());
		 row.setValue("INOROUT", sm_LedgerOutPut.getINorOut());
		 row.setValue("INVENTORY_STATUS", sm_LedgerOutPut.getInventory_Status());
		 row.setValue("ISREQUEST", sm_LedgerOutPut.getIsrequest());
		 row.setValue("ISRUNOUT", sm_LedgerOutPut.getIsRunOut());
		 row.setValue("LOCATION", sm_LedgerOutPut.getLocation());
		 // L_NUM, WEIGHT and YL_NUM hold Float values, and the reverse mapping casts them back to
		 // Float.
		 row.setValue("L_NUM", sm_LedgerOutPut.getL_Num());
		 row.setValue("MACHINETYPE", sm_LedgerOutPut.getMachineType());
		 row.setValue("MAINOPERATOR", sm_LedgerOutPut.getMainOperator());
		 row.setValue("MATERIELCODE", sm_LedgerOutPut.getMaterielCode());
		 row.setValue("MATERIELNAME", sm_LedgerOutPut.getMaterielName());
		 row.setValue("M_GROUP", sm_LedgerOutPut.getM_Group());
		 row.setValue("M_TYPE", sm_LedgerOutPut.getM_Type());
		 row.setValue("M_UNITS", sm_LedgerOutPut.getM_Units());
		 row.setValue("OUTPUTTIME", sm_LedgerOutPut.getOutputTime());
		 row.setValue("OUTTIME", sm_LedgerOutPut.getOutTime());
		 row.setValue("PLATE_CODE", sm_LedgerOutPut.getPlate_Code());
		 row.setValue("PRODUCTIONDATE", sm_LedgerOutPut.getProductionDate());
		 row.setValue("QUALITYBY", sm_LedgerOutPut.getQualityBy());
		 row.setValue("QUALITYDATE", sm_LedgerOutPut.getQualityDate());
		 row.setValue("QUALITY_STATUS", sm_LedgerOutPut.getQuality_Status());
		 row.setValue("RECORD_FLAG", sm_LedgerOutPut.getRecord_Flag());
		 row.setValue("RELEASE", sm_LedgerOutPut.getRelease());
		 row.setValue("ROLLWORKER", sm_LedgerOutPut.getRollWorker());
		 row.setValue("SHIFTS", sm_LedgerOutPut.getShifts());
		 row.setValue("SPARE10", sm_LedgerOutPut.getSpare10());
		 row.setValue("SPARE1", sm_LedgerOutPut.getSpare1());
		 row.setValue("SPARE2", sm_LedgerOutPut.getSpare2());
		 row.setValue("SPARE3", sm_LedgerOutPut.getSpare3());
		 row.setValue("SPARE4", sm_LedgerOutPut.getSpare4());
		 row.setValue("SPARE5", sm_LedgerOutPut.getSpare5());
		 row.setValue("SPARE6", sm_LedgerOutPut.getSpare6());
		 row.setValue("SPARE7", sm_LedgerOutPut.getSpare7());
		 row.setValue("SPARE8", sm_LedgerOutPut.getSpare8());
		 row.setValue("SPARE9", sm_LedgerOutPut.getSpare9());
		 row.setValue("SPECIFICATION", sm_LedgerOutPut.getSpecification());
		 row.setValue("STOCKTYPE", sm_LedgerOutPut.getStockType());
		 row.setValue("S_FACTORY", sm_LedgerOutPut.getS_Factory());
		 row.setValue("VEHICLES_CODE", sm_LedgerOutPut.getVehicles_Code());
		 row.setValue("WEIGHT", sm_LedgerOutPut.getWeight());
		 row.setValue("YL_NUM", sm_LedgerOutPut.getYl_Num());
		 return row;
	}

	/**
	 * Builds the entity around the given row, then copies each non-null column onto it, so a null
	 * column leaves its field as the constructor set it. Text columns go through toString(), time
	 * columns are cast to Time, and L_NUM, WEIGHT and YL_NUM are cast to Float.
	 */
	@Override
	public A_Sm_LedgerOutPut ATRowToEntityData(ATRow row) {
		 // One holder is reused for every column; each read overwrites it before the null test, so
		 // no value carries over from the previous column.
		 Object objectData = null;
		 A_Sm_LedgerOutPut sm_LedgerOutPut = new A_Sm_LedgerOutPut(row);
		     objectData= row.getValue("AGENC_NO"); 
		     if (objectData != null)	sm_LedgerOutPut.setAgenc_No(objectData.toString());
		     objectData= row.getValue("ASSISTANTOPERATOR"); 
		     if (objectData != null)	sm_LedgerOutPut.setAssistantOperator(objectData.toString());
		     objectData= row.getValue("BARCODE"); 
		     if (objectData != null)	sm_LedgerOutPut.setBarCode(objectData.toString());
		     objectData= row.getValue("BATCHSTATUS"); 
		     if (objectData != null)	sm_LedgerOutPut.setBatchStatus(objectData.toString());
		     objectData= row.getValue("CHANGED_BY"); 
		     if (objectData != null)	sm_LedgerOutPut.setChanged_By(objectData.toString());
		     objectData= row.getValue("CHANGED_TIME"); 
		     // This is a cast, not a conversion: CHANGED_TIME must already be a Time object, or a
		     // ClassCastException is thrown.
		     if (objectData != null) sm_LedgerOutPut.setChanged_Time((Time) objectData);
		     objectData= row.getValue("CREATED_BY"); 
		     if (objectData != null)	sm_LedgerOutPut.setCreated_By(objectData.toString());
		     objectData= row.getValue("CREATED_TIME"); 
		     if (objectData != null) sm_LedgerOutPut.setCreated_Time((Time) objectData);
		     objectData= row.getValue("DELAYTIME"); 
		     if (objectData != null) sm_LedgerOutPut.setDelayTime((Time) objectData);
		     objectData= row.getValue("DISEASECODE"); 
		     if (objectData != null)	sm_LedgerOutPut.setDiseaseCode(objectData.toString());
		     objectData= row.getValue("EQUIPDESCRIPTION"); 
		     if (objectData != null)	sm_LedgerOutPut.setEquipDescription(objectData.toString());
		     objectData= row.getValue("EQUIP_CODE"); 
		     if (objectData != null)	sm_LedgerOutPut.setEquip_Code(objectData.toString());
		     objectData= row.getValue("FIRSTINOUT"); 
		     if (objectData != null)	sm_LedgerOutPut.setFirstiNOut(objectData.toString());
		     objectData= row.getValue("FREEZEFLAG"); 
		     if (objectData != null)	sm_LedgerOutPut.setFreezeFlag(objectData.toString());
		     objectData= row.getValue("HALF_CONFIRM"); 
		     if (objectData != null)	sm_LedgerOutPut.setHalf_Confirm(objectData.toString());
		     objectData= row.getValue("INOROUT"); 
		     if (objectData != null)	sm_LedgerOutPut.setINorOut(objectData.toString());
		     objectData= row.getValue("INVENTORY_STATUS"); 
		     if (objectData != null)	sm_LedgerOutPut.setInventory_Status(objectData.toString());
		     objectData= row.getValue("ISREQUEST"); 
		     if (objectData != null)	sm_LedgerOutPut.setIsrequest(objectData.toString());
		     objectData= row.getValue("ISRUNOUT"); 
		     if (objectData != null)	sm_LedgerOutPut.setIsRunOut(objectData.toString());
		     objectData= row.getValue("LOCATION"); 
		     if (objectData != null)	sm_LedgerOutPut.setLocation(objectData.toString());
		     objectData= row.getValue("L_NUM"); 
		     // A numeric column must come back as a Float; a Double or BigDecimal value makes this
		     // cast throw ClassCastException.
		     if (objectData != null) sm_LedgerOutPut.setL_Num((Float) objectData);
		     objectData= row.getValue("MACHINETYPE"); 
		     if (objectData != null)	sm_LedgerOutPut.setMachineType(objectData.toString());
		     objectData= row.getValue("MAINOPERATOR"); 
		     if (objectData != null)	sm_LedgerOutPut.setMainOperator(objectData.toString());
		     objectData= row.getValue("MATERIELCODE"); 
		     if (objectData != null)	sm_LedgerOutPut.setMaterielCode(objectData.toString());
		     objectData= row.getValue("MATERIELNAME"); 
		     if (objectData != null)	sm_LedgerOutPut.setMaterielName(objectData.toString());
		     objectData= row.getValue("M_GROUP"); 
		     if (objectData != null)	sm_LedgerOutPut.setM_Group(objectData.toString());
		     objectData= row.getValue("M_TYPE"); 
		     if (objectData != null)	sm_LedgerOutPut.setM_Type(objectData.toString());
		     objectData= row.getValue("M_UNITS"); 
		     if (objectData != null)	sm_LedgerOutPut.setM_Units(objectData.toString());
		     objectData= row.getValue("OUTPUTTIME"); 
		     if (objectData != null) sm_LedgerOutPut.setOutputTime((Time) objectData);
		     objectData= row.getValue("OUTTIME"); 
		     if (objectData != null) sm_LedgerOutPut.setOutTime((Time) objectData);
		     objectData= row.getValue("PLATE_CODE"); 
		     if (objectData != null)	sm_LedgerOutPut.setPlate_Code(objectData.toString());
		     objectData= row.getValue("PRODUCTIONDATE"); 
		     if (objectData != null) sm_LedgerOutPut.setProductionDate((Time) objectData);
		     objectData= row.getValue("QUALITYBY"); 
		     if (objectData != null)	sm_LedgerOutPut.setQualityBy(objectData.toString());
		     objectData= row.getValue("QUALITYDATE"); 
		     if (objectData != null) sm_LedgerOutPut.setQualityDate((Time) objectData);
		     objectData= row.getValue("QUALITY_STATUS"); 
		     if (objectData != null)	sm_LedgerOutPut.setQuality_Status(objectData.toString());
		     objectData= row.getValue("RECORD_FLAG"); 
		     if (objectData != null)	sm_LedgerOutPut.setRecord_Flag(objectData.toString());
		     objectData= row.getValue("RELEASE"); 
		     if (objectData != null)	sm_LedgerOutPut.setRelease(objectData.toString());
		     objectData= row.getValue("ROLLWORKER"); 
		     if (objectData != null)	sm_LedgerOutPut.setRollWorker(objectData.toString());
		     objectData= row.getValue("SHIFTS"); 
		     if (objectData != null)	sm_LedgerOutPut.setShifts(objectData.toString());
		     objectData= row.getValue("SPARE10"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare10(objectData.toString());
		     objectData= row.getValue("SPARE1"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare1(objectData.toString());
		     objectData= row.getValue("SPARE2"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare2(objectData.toString());
		     objectData= row.getValue("SPARE3"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare3(objectData.toString());
		     objectData= row.getValue("SPARE4"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare4(objectData.toString());
		     objectData= row.getValue("SPARE5"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare5(objectData.toString());
		     objectData= row.getValue("SPARE6"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare6(objectData.toString());
		     objectData= row.getValue("SPARE7"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare7(objectData.toString());
		     objectData= row.getValue("SPARE8"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare8(objectData.toString());
		     objectData= row.getValue("SPARE9"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpare9(objectData.toString());
		     objectData= row.getValue("SPECIFICATION"); 
		     if (objectData != null)	sm_LedgerOutPut.setSpecification(objectData.toString());
		     objectData= row.getValue("STOCKTYPE"); 
		     if (objectData != null)	sm_LedgerOutPut.setStockType(objectData.toString());
		     objectData= row.getValue("S_FACTORY"); 
		     if (objectData != null)	sm_LedgerOutPut.setS_Factory(objectData.toString());
		     objectData= row.getValue("VEHICLES_CODE"); 
		     if (objectData != null)	sm_LedgerOutPut.setVehicles_Code(objectData.toString());
		     objectData= row.getValue("WEIGHT"); 
		     if (objectData != null) sm_LedgerOutPut.setWeight((Float) objectData);
		     objectData= row.getValue("YL_NUM"); 
		     if (objectData != null) sm_LedgerOutPut.setYl_Num((Float) objectData);
		 return sm_LedgerOutPut;
	}

	/**
	 * An entity that is not new is saved straight through its own row. A new entity is first
	 * matched by equipment code and material code, and on a match it takes over the found record's
	 * row, so the save updates that record instead of adding a second one with the same key. Both
	 * paths set RECORD_FLAG to "A" and return the saved result.
	 */
	@Override
	public A_Sm_LedgerOutPut updateOrSave(A_Sm_LedgerOutPut entityData) throws Exception{
	       if(entityData.isNew()!=true){
		       entityData.setRecord_Flag("A");
		      // Returning here skips the logical-key lookup below for entities that are not new.
		      return  (A_Sm_LedgerOutPut) this.save(entityData);
	       }else{
	    	   A_Sm_LedgerOutPut existData;
	    	   // Example: a new entity with equipment code E1 and material M1, where a stored
	    	   // E1/M1 record exists, receives that record's row, and the save below writes over
	    	   // it.
	    	   existData  = this.findByLogicalKey(entityData.getEquip_Code(), entityData.getMaterielCode());
	    	   if(existData!=null){
	    		    //如果存在，就重用ATRow
	    		   entityData.SetATRow(existData.getATRow());
	    	   }else{
	               //如果数据库里没有，就为它创建一个	    		   
	    		   if(!entityData.isNew()){
	    			   ATRow row=ATRowHelper.createATRow(A_Sm_LedgerOutPut.TableName,this.getFunctions());
	    			   entityData.SetATRow(row);
	    		   }
	    	   }
	       }
	       // Only the new-entity path reaches this line, because the other branch has already
	       // returned.
	       entityData.setRecord_Flag("A");
	       return (A_Sm_LedgerOutPut) this.save(entityData);
	}
	 
	   /**
	    * 
	    * 根据数据的逻辑主键找到对应数据
	    */
		public A_Sm_LedgerOutPut findByLogicalKey(String equip_Code,String materiel_Code) throws Exception{
				  // Both conditions must match: EQUIP_CODE equals the first argument and
				  // MATERIELCODE equals the second.
				  A_Sm_LedgerOutPutFilter filter_by_logical_key=new A_Sm_LedgerOutPutFilter(this.getServer());
				  filter_by_logical_key.forColumnNameEqualTo("EQUIP_CODE", equip_Code);
				  filter_by_logical_key.forColumnNameEqualTo("MATERIELCODE", materiel_Code);
				  // Requests a one-row page from offset 0. No ordering is set on the filter, so if
				  // duplicate keys are stored, this code does not fix which record comes back.
				  List<A_Sm_LedgerOutPut> existDataList=this.findPageByFilter(filter_by_logical_key, 0, 1);
				  A_Sm_LedgerOutPut existData=null;
				   // Null is returned when the list is null or empty, and callers treat null as
				   // "no such record".
				   if(existDataList!=null&&existDataList.size()>0) existData=existDataList.get(0);
				   return existData;
		}
		
		   /**
		    * 
		    * 按EQUIP_CODE列找到第一条对应数据
		    */
			public A_Sm_LedgerOutPut findByVehicles_code_s(String Vehicles_code_s) throws Exception{
					  // Works like findByLogicalKey but filters on EQUIP_CODE alone, whatever the
					  // parameter name says. When several materials share one equipment code, the
					  // result is whichever record the page yields first.
					  A_Sm_LedgerOutPutFilter filter_by_logical_key=new A_Sm_LedgerOutPutFilter(this.getServer());
					  filter_by_logical_key.forColumnNameEqualTo("EQUIP_CODE", Vehicles_code_s);
					  List<A_Sm_LedgerOutPut> existDataList=this.findPageByFilter(filter_by_logical_key, 0, 1);
					  A_Sm_LedgerOutPut existData=null;
					   if(existDataList!=null&&existDataList.size()>0) existData=existDataList.get(0);
					   return existData;
			}

		/**
		 * Marks the record instead of deleting it: the stored record that matches the argument's
		 * equipment and material codes gets RECORD_FLAG "D" and is saved again. The found record
		 * is changed and returned, not the argument. When nothing matches, the argument comes back
		 * untouched and nothing is saved.
		 */
		@Override
		public A_Sm_LedgerOutPut deleteLogical(A_Sm_LedgerOutPut entityData) throws Exception {
		     A_Sm_LedgerOutPut existData= this.findByLogicalKey(entityData.getEquip_Code(), entityData.getMaterielCode());
		     if(existData!=null){
		    	 existData.setRecord_Flag("D");
		    	 existData.SetATRow(existData.getATRow());
		         return  (A_Sm_LedgerOutPut) this.save(existData);
		     }else{
		   	   return entityData;
		     }
		} 
		
		/**
		 * Checks for a duplicate logical key before writing anything. A duplicate throws an
		 * Exception whose message names the equipment code and material code.
		 */
		@Override
		public A_Sm_LedgerOutPut insert(A_Sm_LedgerOutPut entityData) throws Exception{
		     A_Sm_LedgerOutPut existData=this.findByLogicalKey(entityData.getEquip_Code(), entityData.getMaterielCode());
		     if(existData!=null){
		    	 throw(new Exception("要插入的数据:机台条码:"+entityData.getEquip_Code()+"物料编码:"+entityData.getMaterielCode()+",数据库中已经存在"));
		     }
		     // An entity that is not new has its row replaced by a freshly created row for
		     // A_Sm_LedgerOutPut.TableName, so the save adds a record instead of writing over the
		     // row the entity carried.
		     if(!entityData.isNew()){
		    	   //如果数据库里没有，就为它创建一个
 			       ATRow row=ATRowHelper.createATRow(A_Sm_LedgerOutPut.TableName,this.getFunctions());
			       entityData.SetATRow(row);
		       }
		       // Inserted records start with RECORD_FLAG "A", the same value updateOrSave sets.
		       entityData.setRecord_Flag("A");
		       return (A_Sm_LedgerOutPut) this.save(entityData);
		}


}
