/*
 * Maps production output entities to and from ATRow rows and layers keyed save, insert and logical
 * delete over the base data-access service. findByLogicalKey matches on agency number, barcode and
 * factory. The three write paths use that lookup to choose between reusing a stored row, refusing
 * a duplicate and marking a row deleted. Rows are stamped RECORD_FLAG "A" when saved and "D" when
 * deleted. The two mapping methods share one column list, including the mixed-case Column_11 name,
 * and must stay in step for a row to round-trip.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.filter.A_MM_OutputFilter;

import java.util.List;

//com.solvirio.halfpart.data.A_MM_Output
public class A_MM_OutputDataAccess extends BaseDataAccessService<A_MM_Output, A_MM_OutputFilter>
{

	/**
	 * Passes functions and server to the base class. getFunctions and getServer later hand them to
	 * row creation and filter building.
	 */
	public A_MM_OutputDataAccess(Functions functions,Server server)
	{
		super(functions,server);
	}
	@Override
	public ATRow EntityDataToATRow(A_MM_Output data, ATRow aTRow)
	{
		// Writes every getter result into its column with no null check, so a null field is handed
		// to setValue as null. Any column added here must also be read back in ATRowToEntityData
		// under the same name.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("ASSISTANTONE", data.getAssistantOne());
		aTRow.setValue("ASSISTANTTHREE", data.getAssistantthree());
		aTRow.setValue("ASSISTANTTWO", data.getAssistantTwo());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("CHANGEBEFOREVEHICLES", data.getChangebeforevehicles());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("CURLYASSISTANTTHREE", data.getCurlyassistantthree());
		aTRow.setValue("CURLYASSISTONE", data.getCurlyassistOne());
		aTRow.setValue("CURLYASSISTTWO", data.getCurlyassistTwo());
		aTRow.setValue("CURLYWORKER", data.getCurlyWorker());
		// Column_11 is the only mixed-case column name, and it is read back below with the same
		// spelling.
		aTRow.setValue("Column_11", data.getColumn_11());
		aTRow.setValue("EXPORTCODE", data.getExPortCode());
		aTRow.setValue("INPUTTIME", data.getInputTime());
		aTRow.setValue("ISSTORE", data.getIsStore());
		aTRow.setValue("MACHINECODE", data.getMachineCode());
		aTRow.setValue("MACHINENAME", data.getMachineName());
		aTRow.setValue("MATERIALCODE", data.getMaterialCode());
		aTRow.setValue("MATERIALNAME", data.getMaterialName());
		aTRow.setValue("MATERSPEC", data.getMaterSpec());
		aTRow.setValue("OPERATOR1", data.getOperator1());
		aTRow.setValue("OUTCLASS", data.getOutClass());
		aTRow.setValue("OUTFLAG", data.getOutFlag());
		aTRow.setValue("OUTGROUP", data.getOutGroup());
		aTRow.setValue("OUTNUM", data.getOutNum());
		aTRow.setValue("OUTPUTFLAG", data.getOutputFlag());
		aTRow.setValue("OUTPUTTIME", data.getOutputTime());
		aTRow.setValue("PLANNO", data.getPlanNo());
		aTRow.setValue("PLATE_CODE", data.getPlate_Code());
		aTRow.setValue("PRINTCOUNT", data.getPrintCount());
		aTRow.setValue("PRINTSTATUS", data.getPrintStatus());
		aTRow.setValue("PRODUCTIONVERSION", data.getProductionVersion());
		aTRow.setValue("QUALITYBY", data.getQualityBy());
		aTRow.setValue("QUALITYDATE", data.getQualityDate());
		aTRow.setValue("QUALITYSTATE", data.getQualityState());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("REPAIROUTQUANTITY", data.getRepAirOutQuantity());
		aTRow.setValue("SERID", data.getSerId());
		aTRow.setValue("SOLIDIFYFLAG", data.getSolidifyFlag());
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
		aTRow.setValue("USE_STATE", data.getUse_State());
		aTRow.setValue("VEHICLES_CODE", data.getVehicles_Code());
		return aTRow;
	}

	@Override
	public A_MM_Output ATRowToEntityData(ATRow aTRow)
	{
		// The entity is first constructed around the source row. Each column then overrides its
		// field only when the row value is non-null, so a null column keeps the constructor's
		// value.
		Object object = null;
		A_MM_Output data = new A_MM_Output(aTRow);
		object = aTRow.getValue("AGENC_NO");
		if (object != null)
		{
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("ASSISTANTONE");
		if (object != null)
		{
			data.setAssistantOne(object.toString());
		}
		object = aTRow.getValue("ASSISTANTTHREE");
		if (object != null)
		{
			data.setAssistantthree(object.toString());
		}
		object = aTRow.getValue("ASSISTANTTWO");
		if (object != null)
		{
			data.setAssistantTwo(object.toString());
		}
		object = aTRow.getValue("BARCODE");
		if (object != null)
		{
			data.setBarCode(object.toString());
		}
		object = aTRow.getValue("CHANGEBEFOREVEHICLES");
		if (object != null)
		{
			data.setChangebeforevehicles(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if (object != null)
		{
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null)
		{
			// CHANGED_TIME, CREATED_TIME, INPUTTIME, OUTPUTTIME and QUALITYDATE are cast to Time
			// rather than converted, and throw ClassCastException on any other type.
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
		object = aTRow.getValue("CURLYASSISTANTTHREE");
		if (object != null)
		{
			data.setCurlyassistantthree(object.toString());
		}
		object = aTRow.getValue("CURLYASSISTONE");
		if (object != null)
		{
			data.setCurlyassistOne(object.toString());
		}
		object = aTRow.getValue("CURLYASSISTTWO");
		if (object != null)
		{
			data.setCurlyassistTwo(object.toString());
		}
		object = aTRow.getValue("CURLYWORKER");
		if (object != null)
		{
			data.setCurlyWorker(object.toString());
		}
		object = aTRow.getValue("Column_11");
		if (object != null)
		{
			data.setColumn_11(object.toString());
		}
		object = aTRow.getValue("EXPORTCODE");
		if (object != null)
		{
			data.setExPortCode(object.toString());
		}
		object = aTRow.getValue("INPUTTIME");
		if (object != null)
		{
			data.setInputTime((com.datasweep.compatibility.ui.Time)object);
		}
		object = aTRow.getValue("ISSTORE");
		if (object != null)
		{
			data.setIsStore(object.toString());
		}
		object = aTRow.getValue("MACHINECODE");
		if (object != null)
		{
			data.setMachineCode(object.toString());
		}
		object = aTRow.getValue("MACHINENAME");
		if (object != null)
		{
			data.setMachineName(object.toString());
		}
		object = aTRow.getValue("MATERIALCODE");
		if (object != null)
		{
			data.setMaterialCode(object.toString());
		}
		object = aTRow.getValue("MATERIALNAME");
		if (object != null)
		{
			data.setMaterialName(object.toString());
		}
		object = aTRow.getValue("MATERSPEC");
		if (object != null)
		{
			data.setMaterSpec(object.toString());
		}
		object = aTRow.getValue("OPERATOR1");
		if (object != null)
		{
			data.setOperator1(object.toString());
		}
		object = aTRow.getValue("OUTCLASS");
		if (object != null)
		{
			data.setOutClass(object.toString());
		}
		object = aTRow.getValue("OUTFLAG");
		if (object != null)
		{
			data.setOutFlag(object.toString());
		}
		object = aTRow.getValue("OUTGROUP");
		if (object != null)
		{
			data.setOutGroup(object.toString());
		}
		object = aTRow.getValue("OUTNUM");
		if (object != null)
		{
			// OUTNUM is cast to Float. A Double or other Number in the row would throw
			// ClassCastException rather than be narrowed.
			data.setOutNum((Float)object);
		}
		object = aTRow.getValue("OUTPUTFLAG");
		if (object != null)
		{
			data.setOutputFlag(object.toString());
		}
		object = aTRow.getValue("OUTPUTTIME");
		if (object != null)
		{
			data.setOutputTime((com.datasweep.compatibility.ui.Time)object);
		}
		object = aTRow.getValue("PLANNO");
		if (object != null)
		{
			data.setPlanNo(object.toString());
		}
		object = aTRow.getValue("PLATE_CODE");
		if (object != null)
		{
			data.setPlate_Code(object.toString());
		}
		object = aTRow.getValue("PRINTCOUNT");
		if (object != null)
		{
			// PRINTCOUNT is the one Long column in this mapping and, like the Float columns, is
			// cast without conversion.
			data.setPrintCount((Long)object);
		}
		object = aTRow.getValue("PRINTSTATUS");
		if (object != null)
		{
			data.setPrintStatus(object.toString());
		}
		object = aTRow.getValue("PRODUCTIONVERSION");
		if (object != null)
		{
			data.setProductionVersion(object.toString());
		}
		object = aTRow.getValue("QUALITYBY");
		if (object != null)
		{
			data.setQualityBy(object.toString());
		}
		object = aTRow.getValue("QUALITYDATE");
		if (object != null)
		{
			data.setQualityDate((com.datasweep.compatibility.ui.Time)object);
		}
		object = aTRow.getValue("QUALITYSTATE");
		if (object != null)
		{
			data.setQualityState(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null)
		{
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("REPAIROUTQUANTITY");
		if (object != null)
		{
			// REPAIROUTQUANTITY uses the same strict Float cast as OUTNUM.
			data.setRepAirOutQuantity((Float)object);
		}
		object = aTRow.getValue("SERID");
		if (object != null)
		{
			data.setSerId(object.toString());
		}
		object = aTRow.getValue("SOLIDIFYFLAG");
		if (object != null)
		{
			data.setSolidifyFlag(object.toString());
		}
		object = aTRow.getValue("SPARE10");
		if (object != null)
		{
			data.setSpare10(object.toString());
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
		object = aTRow.getValue("SPARE6");
		if (object != null)
		{
			data.setSpare6(object.toString());
		}
		object = aTRow.getValue("SPARE7");
		if (object != null)
		{
			data.setSpare7(object.toString());
		}
		object = aTRow.getValue("SPARE8");
		if (object != null)
		{
			data.setSpare8(object.toString());
		}
		object = aTRow.getValue("SPARE9");
		if (object != null)
		{
			data.setSpare9(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if (object != null)
		{
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("USE_STATE");
		if (object != null)
		{
			data.setUse_State(object.toString());
		}
		object = aTRow.getValue("VEHICLES_CODE");
		if (object != null)
		{
			data.setVehicles_Code(object.toString());
		}
		return data;
	}

	@Override
	public A_MM_Output updateOrSave(A_MM_Output data) throws Exception
	{
		// When the data already holds a stored row, no lookup is made and it is saved straight
		// away with flag A.
		if(data.isNew()==false)
		{
			data.setRecord_Flag("A");
			return save(data);
		}
		else
		{
			// New data is looked up by agency, barcode and factory. On a match it adopts the
			// stored row's ATRow, so a second save of the same barcode in the same agency and
			// factory goes to the first row's ATRow.
			A_MM_Output existData = findByLogicalKey(data.getAgenc_No(),data.getBarCode(),data.getS_Factory());
			if(existData!=null)
			{
				data.SetATRow(existData.getATRow());
			}
			else
			{
				if(data.isNew()==false)
				{
					ATRow atRow = ATRowHelper.createATRow(A_MM_Output.TableName,this.getFunctions());
					data.SetATRow(atRow);
				}
			}
			// Flag A is set on both paths. So if deleteLogical earlier marked a stored row D,
			// saving an entity with the same key sets it back to A.
			data.setRecord_Flag("A");
			return save(data);
		}
	}
	/**
	 * Filters by equality on the three key columns and fetches a single-row page starting at index
	 * 0. A null or empty result yields null, and if several rows share the key only the first
	 * returned is used.
	 */
	public A_MM_Output findByLogicalKey(String agenc_No,String barCode,String s_Factory) throws Exception
	{
		A_MM_OutputFilter	logicalKeyFilter = new A_MM_OutputFilter(this.getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("BARCODE", barCode);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
		List<A_MM_Output> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_MM_Output existData = null;
		if(existDataList!=null && existDataList.size()>0)
		{
			existData = existDataList.get(0);
		}
		return existData;
	}
	@Override
	public A_MM_Output deleteLogical(A_MM_Output data) throws Exception
	{
		// The stored row is selected by key, not by the passed object's own row. A caller
		// therefore only needs agency, barcode and factory set on the argument.
		A_MM_Output existData = this.findByLogicalKey(data.getAgenc_No(),data.getBarCode(),data.getS_Factory());
		if(existData!=null)
		{
			// The row stays in the table, now carrying RECORD_FLAG D, and is written through save.
			// When no row matches, the input is returned unchanged and nothing is saved.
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
	public A_MM_Output insert(A_MM_Output data) throws Exception {
		// insert refuses duplicates. A stored row with the same key makes it throw a plain
		// Exception whose message includes the agency number, barcode and factory values.
		A_MM_Output existData = this.findByLogicalKey(data.getAgenc_No(),data.getBarCode(),data.getS_Factory());
		if(existData!=null)
		{
			throw new Exception("要插入的数据:机构编号：招远 8000；德州 8002  柳州 8003 泰国 8004:"+data.getAgenc_No()+"产出批次条码:"+data.getBarCode()+"工厂（1全钢 2半钢）:"+data.getS_Factory()+",数据库中已经存在");
		}
		else
		{
			if(data.isNew()==false)
			{
				ATRow atRow = ATRowHelper.createATRow(A_MM_Output.TableName,this.getFunctions());
				data.SetATRow(atRow);
			}
			// Without a match the data is flagged A and saved. Unlike updateOrSave, this path
			// never merges into an existing row.
			data.setRecord_Flag("A");
			return this.save(data);
		}
	}
}
