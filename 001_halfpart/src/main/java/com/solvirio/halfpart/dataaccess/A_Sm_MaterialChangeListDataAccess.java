/*
 * Maps material change list rows to and from entities in the same column-by-column way, using a
 * four-column logical key of AGENC_NO, MAINID, RECORD_FLAG and S_FACTORY instead of a barcode.
 * ATRowToEntityData skips null columns and casts the two time columns to Time. updateOrSave and
 * insert fix the flag in the key to "A", so only live rows count as existing, while deleteLogical
 * uses the flag carried by the entity. BARCODE is mapped but is not part of the key.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Sm_MaterialChangeList;
import com.solvirio.halfpart.filter.A_Sm_MaterialChangeListFilter;

import java.util.List;

/**
 * 物料更换/A_Sm_MaterialChangeList数据访问层实现类
 */
public class A_Sm_MaterialChangeListDataAccess extends
		BaseDataAccessService<A_Sm_MaterialChangeList,A_Sm_MaterialChangeListFilter> {

	public A_Sm_MaterialChangeListDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	@Override
	public ATRow EntityDataToATRow(A_Sm_MaterialChangeList data, com.datasweep.compatibility.client.ATRow aTRow) {
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("MAINID", data.getMainId());
		aTRow.setValue("NEWMATERIALCODE", data.getNewMaterialCode());
		aTRow.setValue("NEWMATERIALNAME", data.getNewMaterialName());
		aTRow.setValue("OLDMATERIALCODE", data.getOldMaterialCode());
		aTRow.setValue("OLDMATERIALNAME", data.getOldMaterialName());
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
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		return aTRow;
	}

	@Override
	public A_Sm_MaterialChangeList ATRowToEntityData(com.datasweep.compatibility.client.ATRow aTRow) {
		Object object = null;
		// The entity keeps its source row, which updateOrSave and deleteLogical reuse through
		// getATRow.
		A_Sm_MaterialChangeList data = new A_Sm_MaterialChangeList(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if(object != null){data.setAgenc_No(object.toString());}
		object = aTRow.getValue("BARCODE");
		if(object != null){data.setBarCode(object.toString());}
		object = aTRow.getValue("CHANGED_BY");
		if(object != null){data.setChanged_By(object.toString());}
		object = aTRow.getValue("CHANGED_TIME");
		// CHANGED_TIME and CREATED_TIME are the only columns cast to Time; every other column is
		// converted with toString.
		if(object != null){data.setChanged_Time((Time)object);}
		object = aTRow.getValue("CREATED_BY");
		if(object != null){data.setCreated_By(object.toString());}
		object = aTRow.getValue("CREATED_TIME");
		if(object != null){data.setCreated_Time((Time)object);}
		object = aTRow.getValue("MAINID");
		if(object != null){data.setMainId(object.toString());}
		object = aTRow.getValue("NEWMATERIALCODE");
		if(object != null){data.setNewMaterialCode(object.toString());}
		object = aTRow.getValue("NEWMATERIALNAME");
		if(object != null){data.setNewMaterialName(object.toString());}
		object = aTRow.getValue("OLDMATERIALCODE");
		if(object != null){data.setOldMaterialCode(object.toString());}
		object = aTRow.getValue("OLDMATERIALNAME");
		if(object != null){data.setOldMaterialName(object.toString());}
		object = aTRow.getValue("RECORD_FLAG");
		if(object != null){data.setRecord_Flag(object.toString());}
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
		object = aTRow.getValue("S_FACTORY");
		if(object != null){data.setS_Factory(object.toString());}
		return data;
	}

	@Override
	public A_Sm_MaterialChangeList updateOrSave(A_Sm_MaterialChangeList data)
			throws Exception {
		// An entity that already has a stored row is marked live and saved without a key lookup.
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		} else {
			// The lookup uses RECORD_FLAG "A", the flag the entity is saved with. The flag is forced to "A" only
			// afterwards, just before saving.
			A_Sm_MaterialChangeList existData = findByLogicalKey(data.getAgenc_No(),data.getMainId(),"A",data.getS_Factory());
			if (existData != null) {
				// A live row with the same key is overwritten. A row with the same key flagged "D"
				// is not matched, so the entity is saved with its own row and the deleted row is
				// left as it is.
				data.SetATRow(existData.getATRow());
			} else {
				if (!data.isNew()) {
					ATRow atRow = ATRowHelper.createATRow(A_Sm_MaterialChangeList.TableName, getFunctions());
					data.SetATRow(atRow);
				}
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}
	
	public A_Sm_MaterialChangeList findByLogicalKey(String agenc_No,String mainId,String record_Flag,String s_Factory)
			throws Exception {
		// Each call adds an equality condition on one column, and the first row of a one-row page,
		// or null, is returned.
		A_Sm_MaterialChangeListFilter logicalKeyFilter = new A_Sm_MaterialChangeListFilter(getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("MAINID", mainId);
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		List<A_Sm_MaterialChangeList> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_Sm_MaterialChangeList existData = null;
		if(existDataList!=null&&existDataList.size()>0){
			existData = existDataList.get(0);
		}
		return existData;
	}
	
	@Override
	public A_Sm_MaterialChangeList deleteLogical(A_Sm_MaterialChangeList data) throws Exception {
		// The lookup uses the entity's current flag. For example, an entity flagged "A" finds the
		// live row and switches it to "D"; calling again with the same entity, whose flag is still
		// "A", finds no live row and returns the entity unsaved.
		A_Sm_MaterialChangeList existData = findByLogicalKey(data.getAgenc_No(),data.getMainId(),data.getRecord_Flag(),data.getS_Factory());
	    if(existData != null){
	    	// Once the row is flagged "D", the "A" lookups in updateOrSave and insert no longer
	    	// see it.
	    	existData.setRecord_Flag("D");
	    	existData.SetATRow(existData.getATRow());
	    	return save(existData);
	    }else{
	    	return data;
	    }
	}
	
	/**
	 * Throws when the four-field key already exists as a live row (A), whatever flag the caller
	 * sets before inserting.
	 */
	@Override
	public A_Sm_MaterialChangeList insert(A_Sm_MaterialChangeList data) throws Exception {
		A_Sm_MaterialChangeList existData = findByLogicalKey(data.getAgenc_No(),data.getMainId(),"A",data.getS_Factory());
		if (existData != null) {
			// The message reports the caller's flag, which may differ from the "A" used in the
			// lookup.
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:" + data.getAgenc_No()
					+ "主键:" + data.getMainId()
					+ "记录标志，A可用，D删除:" + data.getRecord_Flag()
					+ "工厂（1全钢 2半钢）:" + data.getS_Factory()
					+ ",数据库中已经存在");
		} else {
			if (!data.isNew()) {
				ATRow atRow = ATRowHelper.createATRow(A_Sm_MaterialChangeList.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			// The entity is always stored as active, the flag the duplicate check above looked for.
			data.setRecord_Flag("A");
			return save(data);
		}
	}

}
