/*
 * Maps output batch record entities to and from ATRow table rows and adds keyed persistence on top
 * of the base data-access service. The key is agency number, batch number and factory together.
 * findByLogicalKey looks it up, and updateOrSave, insert and deleteLogical each use that lookup to
 * decide what to do with a stored row. Saved rows get RECORD_FLAG "A" and deleted rows get "D", so
 * a delete marks the row rather than removing it.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.filter.A_MM_OutputBatchRecordFilter;

import java.util.List;

//com.solvirio.halfpart.data.A_MM_OutputBatchRecord
public class A_MM_OutputBatchRecordDataAccess extends BaseDataAccessService<A_MM_OutputBatchRecord,
	A_MM_OutputBatchRecordFilter>
{

	public A_MM_OutputBatchRecordDataAccess(Functions functions,Server server)
	{
		super(functions,server);
	}
	@Override
	public ATRow EntityDataToATRow(A_MM_OutputBatchRecord data, ATRow aTRow)
	{
		// Copies every getter result into its column with no null check, so a null field reaches
		// setValue as null. These column names must match the ones read back in ATRowToEntityData.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BATCH_NO", data.getBatch_No());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("EQUIP_TYPE", data.getEquip_Type());
		aTRow.setValue("MATERIELCODE", data.getMaterielCode());
		aTRow.setValue("PIPELINE_NUMBER", data.getPipeLine_Number());
		aTRow.setValue("PRINT_DATE", data.getPrint_Date());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		return aTRow;
	}

	@Override
	public A_MM_OutputBatchRecord ATRowToEntityData(ATRow aTRow)
	{
		// The entity is built around the source row first. Each column then overrides its field
		// only when non-null, so a null column keeps whatever the constructor set.
		Object object = null;
		A_MM_OutputBatchRecord data = new A_MM_OutputBatchRecord(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if (object != null)
		{
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("BATCH_NO");
		if (object != null)
		{
			data.setBatch_No(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if (object != null)
		{
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null)
		{
			// Time columns are cast, not converted, so a value of any other type throws
			// ClassCastException.
			data.setChanged_Time((com.datasweep.compatibility.ui.Time)object);
		}
		object = aTRow.getValue("CREATED_BY");
		if (object != null)
		{
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if (object != null)
		{
			data.setCreated_Time((com.datasweep.compatibility.ui.Time)object);
		}
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null)
		{
			data.setEquip_Code(object.toString());
		}
		object = aTRow.getValue("EQUIP_TYPE");
		if (object != null)
		{
			data.setEquip_Type(object.toString());
		}
		object = aTRow.getValue("MATERIELCODE");
		if (object != null)
		{
			data.setMaterielCode(object.toString());
		}
		object = aTRow.getValue("PIPELINE_NUMBER");
		if (object != null)
		{
			// PIPELINE_NUMBER must arrive as a Long; an Integer here would throw
			// ClassCastException instead of being widened.
			data.setPipeLine_Number((Long)object);
		}
		object = aTRow.getValue("PRINT_DATE");
		if (object != null)
		{
			data.setPrint_Date(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null)
		{
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("SPARE1");
		if (object != null)
		{
			data.setSpare1(object.toString());
		}
		object = aTRow.getValue("SPARE2");
		if (object != null)
		{
			data.setSpare2(object.toString());
		}
		object = aTRow.getValue("SPARE3");
		if (object != null)
		{
			data.setSpare3(object.toString());
		}
		object = aTRow.getValue("SPARE4");
		if (object != null)
		{
			data.setSpare4(object.toString());
		}
		object = aTRow.getValue("SPARE5");
		if (object != null)
		{
			data.setSpare5(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if (object != null)
		{
			data.setS_Factory(object.toString());
		}
		return data;
	}

	@Override
	public A_MM_OutputBatchRecord updateOrSave(A_MM_OutputBatchRecord data) throws Exception
	{
		// Data that already holds a stored row skips the key lookup and is saved at once with flag
		// A.
		if(data.isNew()==false)
		{
			data.setRecord_Flag("A");
			return save(data);
		}
		else
		{
			// New data is matched on agency, batch and factory. On a match it takes over the
			// stored row's ATRow, so save works on that row.
			A_MM_OutputBatchRecord existData = findByLogicalKey(data.getAgenc_No(),data.getBatch_No(),data.getS_Factory());
			if(existData!=null)
			{
				data.SetATRow(existData.getATRow());
			}
			else
			{
				if(data.isNew()==false)
				{
					ATRow atRow = ATRowHelper.createATRow(A_MM_OutputBatchRecord.TableName,this.getFunctions());
					data.SetATRow(atRow);
				}
			}
			// Both branches set flag A, so re-saving a key whose stored row was marked D by
			// deleteLogical turns it back to A.
			data.setRecord_Flag("A");
			return save(data);
		}
	}
	/**
	 * Uses an equality filter on the three key columns and asks for a one-row page from index 0. A
	 * null or empty list gives null, and when several rows share the key only the first returned
	 * is seen.
	 */
	public A_MM_OutputBatchRecord findByLogicalKey(String agenc_No,String batch_No,String s_Factory) throws Exception
	{
		A_MM_OutputBatchRecordFilter	logicalKeyFilter = new A_MM_OutputBatchRecordFilter(this.getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("BATCH_NO", batch_No);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		List<A_MM_OutputBatchRecord> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_MM_OutputBatchRecord existData = null;
		if(existDataList!=null && existDataList.size()>0)
		{
			existData = existDataList.get(0);
		}
		return existData;
	}
	@Override
	public A_MM_OutputBatchRecord deleteLogical(A_MM_OutputBatchRecord data) throws Exception
	{
		// The key, not the passed object's own row, picks what is marked D and saved. When nothing
		// matches, the input comes back unchanged and nothing is saved.
		A_MM_OutputBatchRecord existData = this.findByLogicalKey(data.getAgenc_No(),data.getBatch_No(),data.getS_Factory());
		if(existData!=null)
		{
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return this.save(existData);
		}
		else
		{
			return data;
		}
	}
	@Override
	public A_MM_OutputBatchRecord insert(A_MM_OutputBatchRecord data) throws Exception {
		// An existing key makes insert throw a plain Exception whose message carries the agency
		// number, batch number and factory. Otherwise the data is saved with flag A.
		A_MM_OutputBatchRecord existData = this.findByLogicalKey(data.getAgenc_No(),data.getBatch_No(),data.getS_Factory());
		if(existData!=null)
		{
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"批次号:"+data.getBatch_No()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
		}
		else
		{
			if(data.isNew()==false)
			{
				ATRow atRow = ATRowHelper.createATRow(A_MM_OutputBatchRecord.TableName,this.getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return this.save(data);
		}
	}
}
