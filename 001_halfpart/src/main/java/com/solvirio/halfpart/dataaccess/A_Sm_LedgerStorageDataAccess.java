/*
 * Maps a ledger storage entity to and from an ATRow column by column, and adds barcode-keyed
 * persistence rules on top of the base data-access service. EntityDataToATRow copies each entity
 * field into its named column. ATRowToEntityData builds the entity around a row and copies back
 * only the columns that are not null. findByLogicalKey fetches at most one row whose BARCODE
 * matches, and updateOrSave, insert and deleteLogical all call it to decide whether a record
 * already exists. Writes go through save: live records get RECORD_FLAG "A", and a delete only
 * switches that flag to "D", so the row stays in the table.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Sm_LedgerStorage;
import com.solvirio.halfpart.filter.A_Sm_LedgerStorageFilter;

import java.util.List;

/**
 * 材料台账/A_Sm_LedgerStorage数据访问层实现类
 */
public class A_Sm_LedgerStorageDataAccess extends BaseDataAccessService<A_Sm_LedgerStorage,A_Sm_LedgerStorageFilter> {

	/**
	 * The functions and server given here are what getFunctions and getServer return later, for
	 * creating rows and building filters.
	 */
	public A_Sm_LedgerStorageDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	@Override
	public ATRow EntityDataToATRow(A_Sm_LedgerStorage data, com.datasweep.compatibility.client.ATRow aTRow) {
		// The column names written here must match those read in ATRowToEntityData, so a new field
		// has to be added to both methods or it will not survive a round trip.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("ASSISTANTOPERATOR", data.getAssistantOperator());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("BATCHSTATUS", data.getBatchStatus());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		// Time fields are written as the getter returns them; ATRowToEntityData casts
		// CHANGED_TIME, CREATED_TIME, DELAYTIME, OUTPUTTIME, OUTTIME, PRODUCTIONDATE and
		// QUALITYDATE back to Time.
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("DELAYTIME", data.getDelayTime());
		aTRow.setValue("DISEASECODE", data.getDiseaseCode());
		aTRow.setValue("EQUIPDESCRIPTION", data.getEquipDescription());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("FIRSTINOUT", data.getFirstiNOut());
		aTRow.setValue("FREEZEFLAG", data.getFreezeFlag());
		aTRow.setValue("HALF_CONFIRM", data.getHalf_Confirm());
		aTRow.setValue("INOROUT", data.getINorOut());
		aTRow.setValue("INVENTORY_STATUS", data.getInventory_Status());
		aTRow.setValue("ISREQUEST", data.getIsrequest());
		aTRow.setValue("ISRUNOUT", data.getIsRunOut());
		aTRow.setValue("LOCATION", data.getLocation());
		aTRow.setValue("L_NUM", data.getL_Num());
		aTRow.setValue("MACHINETYPE", data.getMachineType());
		aTRow.setValue("MAINOPERATOR", data.getMainOperator());
		aTRow.setValue("MATERIELCODE", data.getMaterielCode());
		aTRow.setValue("MATERIELNAME", data.getMaterielName());
		aTRow.setValue("M_GROUP", data.getM_Group());
		aTRow.setValue("M_TYPE", data.getM_Type());
		aTRow.setValue("M_UNITS", data.getM_Units());
		aTRow.setValue("OUTPUTTIME", data.getOutputTime());
		aTRow.setValue("OUTTIME", data.getOutTime());
		aTRow.setValue("PLATE_CODE", data.getPlate_Code());
		aTRow.setValue("PRODUCTIONDATE", data.getProductionDate());
		aTRow.setValue("QUALITYBY", data.getQualityBy());
		aTRow.setValue("QUALITYDATE", data.getQualityDate());
		aTRow.setValue("QUALITY_STATUS", data.getQuality_Status());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("RELEASE", data.getRelease());
		aTRow.setValue("ROLLWORKER", data.getRollWorker());
		aTRow.setValue("SHIFTS", data.getShifts());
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
		aTRow.setValue("SPECIFICATION", data.getSpecification());
		aTRow.setValue("STOCKTYPE", data.getStockType());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("VEHICLES_CODE", data.getVehicles_Code());
		// WEIGHT, together with L_NUM and YL_NUM, is one of the three columns read back as a Float
		// rather than as a string.
		aTRow.setValue("WEIGHT", data.getWeight());
		aTRow.setValue("YL_NUM", data.getYl_Num());
		return aTRow;
	}

	@Override
	public A_Sm_LedgerStorage ATRowToEntityData(com.datasweep.compatibility.client.ATRow aTRow) {
		Object object = null;
		// The entity keeps the row it was built from, and updateOrSave and deleteLogical later
		// reuse that row through getATRow.
		A_Sm_LedgerStorage data = new A_Sm_LedgerStorage(aTRow);
		object = aTRow.getValue("AGENC_NO");
		// A null column leaves the field as the constructor set it, while toString turns any other
		// value into its string form.
		if(object != null){data.setAgenc_No(object.toString());}
		object = aTRow.getValue("ASSISTANTOPERATOR");
		if(object != null){data.setAssistantOperator(object.toString());}
		object = aTRow.getValue("BARCODE");
		if(object != null){data.setBarCode(object.toString());}
		object = aTRow.getValue("BATCHSTATUS");
		if(object != null){data.setBatchStatus(object.toString());}
		object = aTRow.getValue("CHANGED_BY");
		if(object != null){data.setChanged_By(object.toString());}
		object = aTRow.getValue("CHANGED_TIME");
		// The cast expects the column to hold a Time; any other type throws ClassCastException
		// here.
		if(object != null){data.setChanged_Time((Time)object);}
		object = aTRow.getValue("CREATED_BY");
		if(object != null){data.setCreated_By(object.toString());}
		object = aTRow.getValue("CREATED_TIME");
		if(object != null){data.setCreated_Time((Time)object);}
		object = aTRow.getValue("DELAYTIME");
		if(object != null){data.setDelayTime((Time)object);}
		object = aTRow.getValue("DISEASECODE");
		if(object != null){data.setDiseaseCode(object.toString());}
		object = aTRow.getValue("EQUIPDESCRIPTION");
		if(object != null){data.setEquipDescription(object.toString());}
		object = aTRow.getValue("EQUIP_CODE");
		if(object != null){data.setEquip_Code(object.toString());}
		object = aTRow.getValue("FIRSTINOUT");
		if(object != null){data.setFirstiNOut(object.toString());}
		object = aTRow.getValue("FREEZEFLAG");
		if(object != null){data.setFreezeFlag(object.toString());}
		object = aTRow.getValue("HALF_CONFIRM");
		if(object != null){data.setHalf_Confirm(object.toString());}
		object = aTRow.getValue("INOROUT");
		if(object != null){data.setINorOut(object.toString());}
		object = aTRow.getValue("INVENTORY_STATUS");
		if(object != null){data.setInventory_Status(object.toString());}
		object = aTRow.getValue("ISREQUEST");
		if(object != null){data.setIsrequest(object.toString());}
		object = aTRow.getValue("ISRUNOUT");
		if(object != null){data.setIsRunOut(object.toString());}
		object = aTRow.getValue("LOCATION");
		if(object != null){data.setLocation(object.toString());}
		object = aTRow.getValue("L_NUM");
		// The cast requires a Float, so a column value boxed as another numeric type, such as
		// Double, fails here.
		if(object != null){data.setL_Num((Float)object);}
		object = aTRow.getValue("MACHINETYPE");
		if(object != null){data.setMachineType(object.toString());}
		object = aTRow.getValue("MAINOPERATOR");
		if(object != null){data.setMainOperator(object.toString());}
		object = aTRow.getValue("MATERIELCODE");
		if(object != null){data.setMaterielCode(object.toString());}
		object = aTRow.getValue("MATERIELNAME");
		if(object != null){data.setMaterielName(object.toString());}
		object = aTRow.getValue("M_GROUP");
		if(object != null){data.setM_Group(object.toString());}
		object = aTRow.getValue("M_TYPE");
		if(object != null){data.setM_Type(object.toString());}
		object = aTRow.getValue("M_UNITS");
		if(object != null){data.setM_Units(object.toString());}
		object = aTRow.getValue("OUTPUTTIME");
		if(object != null){data.setOutputTime((Time)object);}
		object = aTRow.getValue("OUTTIME");
		if(object != null){data.setOutTime((Time)object);}
		object = aTRow.getValue("PLATE_CODE");
		if(object != null){data.setPlate_Code(object.toString());}
		object = aTRow.getValue("PRODUCTIONDATE");
		if(object != null){data.setProductionDate((Time)object);}
		object = aTRow.getValue("QUALITYBY");
		if(object != null){data.setQualityBy(object.toString());}
		object = aTRow.getValue("QUALITYDATE");
		if(object != null){data.setQualityDate((Time)object);}
		object = aTRow.getValue("QUALITY_STATUS");
		if(object != null){data.setQuality_Status(object.toString());}
		object = aTRow.getValue("RECORD_FLAG");
		if(object != null){data.setRecord_Flag(object.toString());}
		object = aTRow.getValue("RELEASE");
		if(object != null){data.setRelease(object.toString());}
		object = aTRow.getValue("ROLLWORKER");
		if(object != null){data.setRollWorker(object.toString());}
		object = aTRow.getValue("SHIFTS");
		if(object != null){data.setShifts(object.toString());}
		object = aTRow.getValue("SPARE10");
		if(object != null){data.setSpare10(object.toString());}
		object = aTRow.getValue("SPARE1");
		if(object != null){data.setSpare1(object.toString());}
		object = aTRow.getValue("SPARE2");
		if(object != null){data.setSpare2(object.toString());}
		object = aTRow.getValue("SPARE3");
		if(object != null){data.setSpare3(object.toString());}
		object = aTRow.getValue("SPARE4");
		if(object != null){data.setSpare4(object.toString());}
		object = aTRow.getValue("SPARE5");
		if(object != null){data.setSpare5(object.toString());}
		object = aTRow.getValue("SPARE6");
		if(object != null){data.setSpare6(object.toString());}
		object = aTRow.getValue("SPARE7");
		if(object != null){data.setSpare7(object.toString());}
		object = aTRow.getValue("SPARE8");
		if(object != null){data.setSpare8(object.toString());}
		object = aTRow.getValue("SPARE9");
		if(object != null){data.setSpare9(object.toString());}
		object = aTRow.getValue("SPECIFICATION");
		if(object != null){data.setSpecification(object.toString());}
		object = aTRow.getValue("STOCKTYPE");
		if(object != null){data.setStockType(object.toString());}
		object = aTRow.getValue("S_FACTORY");
		if(object != null){data.setS_Factory(object.toString());}
		object = aTRow.getValue("VEHICLES_CODE");
		if(object != null){data.setVehicles_Code(object.toString());}
		object = aTRow.getValue("WEIGHT");
		if(object != null){data.setWeight((Float)object);}
		object = aTRow.getValue("YL_NUM");
		if(object != null){data.setYl_Num((Float)object);}
		return data;
	}

	@Override
	public A_Sm_LedgerStorage updateOrSave(A_Sm_LedgerStorage data)
			throws Exception {
		// An entity that is not new already has a stored row, so it is marked live and saved
		// directly, without a barcode lookup.
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		} else {
			// If the barcode is already stored, its row is adopted so that save overwrites that
			// record instead of adding a second one. The lookup ignores the flag, so a barcode
			// flagged "D" is matched too and comes back as "A".
			A_Sm_LedgerStorage existData = findByLogicalKey(data.getBarCode());
			if (existData != null) {
				data.SetATRow(existData.getATRow());
			} else {
				if (!data.isNew()) {
					ATRow atRow = ATRowHelper.createATRow(A_Sm_LedgerStorage.TableName, getFunctions());
					data.SetATRow(atRow);
				}
			}
			// The flag is set after the lookup, so both branches store a live record.
			data.setRecord_Flag("A");
			return save(data);
		}
	}
	
	public A_Sm_LedgerStorage findByLogicalKey(String barCode)
			throws Exception {
		// Only BARCODE is filtered on, so the flag plays no part in matching.
		A_Sm_LedgerStorageFilter logicalKeyFilter = new A_Sm_LedgerStorageFilter(getServer());
		logicalKeyFilter.forColumnNameEqualTo("BARCODE", barCode);
		// The page starts at 0 with size 1, so if several rows share a barcode only the first one
		// returned is used; if none match, the method returns null.
		List<A_Sm_LedgerStorage> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_Sm_LedgerStorage existData = null;
		if(existDataList!=null&&existDataList.size()>0){
			existData = existDataList.get(0);
		}
		return existData;
	}
	
	@Override
	public A_Sm_LedgerStorage deleteLogical(A_Sm_LedgerStorage data) throws Exception {
		// The stored row is found by barcode rather than taken from the passed entity; if nothing
		// matches, data is returned unchanged and nothing is saved.
		A_Sm_LedgerStorage existData = findByLogicalKey(data.getBarCode());
	    if(existData != null){
	    	// Soft delete: the row remains, and findByLogicalKey still finds it.
	    	existData.setRecord_Flag("D");
	    	existData.SetATRow(existData.getATRow());
	    	return save(existData);
	    }else{
	    	return data;
	    }
	}
	
	@Override
	public A_Sm_LedgerStorage insert(A_Sm_LedgerStorage data) throws Exception {
		// A barcode stored under either flag makes this throw. A barcode deleted with "D"
		// therefore cannot be inserted again here, although updateOrSave would revive it.
		A_Sm_LedgerStorage existData = findByLogicalKey(data.getBarCode());
		if (existData != null) {
			throw new Exception("要插入的数据:条码号:" + data.getBarCode()
					+ ",数据库中已经存在");
		} else {
			if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_Sm_LedgerStorage.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}

}
