/*
 * Builds, stores and reads equipment stop records and machine process-formula rows for one
 * production line, and parses alarm strings into alarm objects. Every method fetches the functions
 * and server from PCContext on each call and builds a new data-access or filter object from them,
 * so no database state is held between calls. The save methods stamp audit and organization fields
 * before inserting, and they catch and log failures instead of throwing. A typical flow builds an
 * unsaved record with getEquipmentStopRecord and then persists it with saveEquipmentStopRecord.
 * doSavePartOutPutProess pairs PLC tag readings with recipe parameters and hands the rows to the
 * list form of saveMachineFormula.
 */
package com.solvirio.halfpart.halfsteel.service;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.logservice.TraceLog;
import com.bluebird.opcservice.TagReadData;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmCodeParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmContentParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmLevelParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmSourceParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmStateParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmTypeParameter;
import com.solvirio.halfpart.data.A_EM_EquipmentStopRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.dataaccess.A_EM_EquipmentStopRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_Machine_FormulaDataAccess;
import com.solvirio.halfpart.filter.A_QM_Machine_FormulaFilter;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerEquipmentAlarm;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 半钢部件内衬机台-数据接口服务类
 */
public class HalfSteelPartInnerService
{
	/**
	 * Used only as a suffix on trace-log names, so each line's errors go to a log of their own; it
	 * plays no part in any query or record.
	 */
	private String lineCode;

	public HalfSteelPartInnerService(String lineCode)
	{
		this.lineCode = lineCode;
	}

	/**
	 * 保存设备中断记录
	 * 
	 * @param equipmentStopRecord
	 */
	public A_EM_EquipmentStopRecord saveEquipmentStopRecord(A_EM_EquipmentStopRecord equipmentStopRecord)
	{
		try
		{
			if (equipmentStopRecord == null)
			{
				throw new Exception("equipmentStopRecord为null");
			}
			// These are fetched on every call rather than cached, so the method picks up whatever
			// context is current when it runs.
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();

			equipmentStopRecord.setCreated_By(FactoryParametersHelp.Created_By);
			// Each getDBTime call is a separate read, so Created_Time and DownTime_STime can
			// differ slightly; any DownTime_STime already set by getEquipmentStopRecord is
			// overwritten here.
			equipmentStopRecord.setCreated_Time(functions.getDBTime());
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
			equipmentStopRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			equipmentStopRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			equipmentStopRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			equipmentStopRecord.setWorkShop(OrganizationInfo.getAreaCode());
			A_EM_EquipmentStopRecordDataAccess equipmentStopRecordDataAccess = new A_EM_EquipmentStopRecordDataAccess(functions, server);
			// The variable is reassigned only when insert returns, so on failure the caller gets
			// back its own unsaved object (or null for null input) and can tell the outcome only
			// from the log.
			equipmentStopRecord = equipmentStopRecordDataAccess.insert(equipmentStopRecord);
		}
		catch (Exception e)
		{
			// Catches every Exception, runtime ones included, so callers never see a failure
			// thrown from this method.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "saveEquipmentStopRecord"));
		}
		return equipmentStopRecord;
	}

	/**
	 * 获取设备中断记录
	 * 
	 * @param entCode
	 *            设备号
	 * @param alarmType
	 *            报警类型
	 * @return
	 * @throws Exception
	 */
	public A_EM_EquipmentStopRecord getEquipmentStopRecord(String entCode, int alarmType) throws Exception
	{
		Functions functions = PCContext.getFunctions();

		// Stays null when alarmType matches none of the four constants below, so callers must
		// check for null before saving.
		A_EM_EquipmentStopRecord equipmentStopRecord = null;
		// The first three branches differ only in alarm level, detail and type; all share code
		// AlarmCode_172001, source MESSystem and status AlreadyIssued.
		if (alarmType == FactoryParametersHelp.GetIntValue_1)// 卷取工位报警
		{
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(entCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.Shutdown);
			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_172001);
			equipmentStopRecord.setDownTime_Detail(PartMachineAlarmContentParameter.CoilingStationAlarm);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.PendingShutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		}
		else if (alarmType == FactoryParametersHelp.GetIntValue_2)// 内衬用户登入报警
		{
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(entCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.NonShutdown);
			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_172001);// 172001
			equipmentStopRecord.setDownTime_Detail(PartMachineAlarmContentParameter.UserNotLoginAlarm);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.OtherShoutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		}
		else if (alarmType == FactoryParametersHelp.GetIntValue_3)// 贴胶扫描枪未识别报警
		{
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(entCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.Shutdown);
			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_172001);// 172001
			equipmentStopRecord.setDownTime_Detail(PartMachineAlarmContentParameter.RubberScanningAlarm);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		}
		else if (alarmType == FactoryParametersHelp.GetIntValue_4) // 非停机报警
		{
			// Unlike the other branches, this one sets no DownTime_Code, takes Equipment as the
			// source and uses status Released.
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(entCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.NonShutdown);
			equipmentStopRecord.setDownTime_Detail(PartMachineAlarmContentParameter.RubberScanningAlarm);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.Equipment);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.Released);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.OtherShoutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		}
		// The record is only built, not stored; it has no audit or organization fields until
		// saveEquipmentStopRecord fills them.
		return equipmentStopRecord;
	}

	/**
	 * 保存机台工艺配方表
	 */
	public A_QM_Machine_Formula saveMachineFormula(A_QM_Machine_Formula machineFormula)
	{
		try
		{
			if (machineFormula == null)
			{
				throw new Exception("machineFormula为null");
			}
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();

			// Only the audit and organization fields are stamped; the equipment, material and
			// parameter fields must already be set by the caller.
			machineFormula.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			machineFormula.setS_Factory(OrganizationInfo.getFactoryCode());
			machineFormula.setAgenc_No(OrganizationInfo.getAgencNo());
			machineFormula.setCreated_Time(functions.getDBTime());
			machineFormula.setCreated_By(FactoryParametersHelp.Created_By);

			A_QM_Machine_FormulaDataAccess machine_FormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
			// The value insert returns is not kept, so the method returns the same object that was
			// passed in.
			machine_FormulaDataAccess.insert(machineFormula);

		}
		catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "saveMachineFormula"));
		}
		return machineFormula;
	}

	/**
	 * 保存设备中断记录
	 * 
	 * @param equipmentStopRecordsList
	 */
	public void saveEquipmentStopRecord(List<A_EM_EquipmentStopRecord> equipmentStopRecordsList)
	{
		try
		{
			// A null or empty list goes to the catch block and is only logged, so nothing is
			// inserted.
			if (equipmentStopRecordsList == null || equipmentStopRecordsList.size() == 0)
			{
				throw new Exception("machineFormulaList集合为null");
			}
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();

			// Unlike the single-record overload, this loop leaves DownTime_STime as the caller set
			// it.
			for (int i = 0; i < equipmentStopRecordsList.size(); i++)
			{
				equipmentStopRecordsList.get(i).setRecord_Flag(FactoryParametersHelp.Record_Flag);
				equipmentStopRecordsList.get(i).setS_Factory(OrganizationInfo.getFactoryCode());
				equipmentStopRecordsList.get(i).setAgenc_No(OrganizationInfo.getAgencNo());
				equipmentStopRecordsList.get(i).setCreated_Time(functions.getDBTime());
				equipmentStopRecordsList.get(i).setCreated_By(FactoryParametersHelp.Created_By);
			}
			A_EM_EquipmentStopRecordDataAccess equipmentStopRecordDataAccess = new A_EM_EquipmentStopRecordDataAccess(functions, server);
			// The whole list is handed over in one insertListTransaction call rather than inserted
			// record by record.
			equipmentStopRecordDataAccess.insertListTransaction(equipmentStopRecordsList);
		}
		catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "saveEquipmentStopRecord"));
		}

	}

	/**
	 * 获取内衬机台未停机的报警
	 * 
	 * @param value
	 * @return
	 * @throws Exception
	 */
	public List<PartInnerEquipmentAlarm> getEquimentAlarm(String value) throws Exception
	{
		// Unlike the save methods, this parser lets its exceptions reach the caller, including
		// index errors from malformed pieces.
		if (value == null || value.isEmpty())
		{
			throw new Exception("输入的参数不能为null或空");
		}
		// Each piece between ';' becomes one alarm; an empty middle piece, as in "a;;b", yields an
		// alarm whose content is empty, while trailing ';' add nothing because split drops
		// trailing empty strings.
		String[] stringArray = value.split(";");
		List<PartInnerEquipmentAlarm> alarmsList = new ArrayList<PartInnerEquipmentAlarm>();
		for (int i = 0; i < stringArray.length; i++)
		{
			PartInnerEquipmentAlarm partInnerEquipmentAlarm = new PartInnerEquipmentAlarm();
			partInnerEquipmentAlarm.setAlermContent(stringArray[i]);
			// 截取开始时间
			if (stringArray[i].indexOf("+") > 0)
			{
				// Runs only when '+' is present and not the first character; for "E01+0800-0930"
				// the code is "E01" and the begin time "0800", the text after '+' up to the first
				// '-'. A piece that ends in '+' leaves codeArray with one element, so codeArray[1]
				// throws.
				String[] codeArray = stringArray[i].split("[+]");
				partInnerEquipmentAlarm.setEquipmentCode(codeArray[0]);
				partInnerEquipmentAlarm.setBeginTime(codeArray[1].split("[-]")[0]);
			}
			// 截取结束时间
			if (stringArray[i].indexOf("-") > 0)
			{
				// For "E01+0800-0930" this splits into "E01+0800" and "0930"; code is cut back to
				// "E01" by taking the text before any '+'.
				String[] codeArray = stringArray[i].split("[-]");
				String code = codeArray[0].split("[+]")[0];
				// Without a usable '+', as in "E02-1000", the equipment code comes from this
				// branch alone, giving "E02" with end time "1000" and no begin time.
				if (stringArray[i].indexOf("+") <= 0)
				{
					partInnerEquipmentAlarm.setEquipmentCode(code);
				}
				// Guards against a '-' inside the equipment code: for "A-B+C" the '+' branch gives
				// code "A-B", this branch gives "A", so no end time is set.
				if (code.equals(partInnerEquipmentAlarm.getEquipmentCode()))
				{
					// Takes only the text between the first and second '-', so in "E01+08-09-10"
					// the end time is "09".
					partInnerEquipmentAlarm.setEndTime(codeArray[1]);
				}
			}
			alarmsList.add(partInnerEquipmentAlarm);
		}
		return alarmsList;
	}

	/**
	 * 保存工艺信息
	 * 
	 * @param halfpartRecipeParaList
	 * @param tagReadDataList
	 */
	public void doSavePartOutPutProess(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaList, List<TagReadData> tagReadDataList, A_Pm_ProductPlan productPlan)
	{
		try
		{
			// Both lists must be non-empty; either being null or empty is only logged and nothing
			// is saved.
			if (tagReadDataList == null || tagReadDataList.size() == 0)
			{
				throw new Exception(MessageFormat.format("tagReadDataList为null,方法名:{0}", "doSavePartOutPutProess"));
			}
			if (halfpartRecipeParaList == null || halfpartRecipeParaList.size() == 0)
			{
				throw new Exception(MessageFormat.format("halfpartRecipeParaList为null,方法名:{0}", "doSavePartOutPutProess"));
			}
			Functions functions = PCContext.getFunctions();
			String tagValue = FactoryParametersHelp.StringEmpty;
			List<A_QM_Machine_Formula> machineFormulaList = new ArrayList<A_QM_Machine_Formula>();
			// 组装数据
			for (int i = 0; i < tagReadDataList.size(); i++)
			{
				// A fresh row is made for every tag, but it joins the list only when some recipe
				// parameter has the same logical address; unmatched rows are dropped.
				A_QM_Machine_Formula machineFormula = A_QM_Machine_Formula.createNew(functions);
				TagReadData tagReadData = tagReadDataList.get(i);
				for (int j = 0; j < halfpartRecipeParaList.size(); j++)
				{
					Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParaList.get(j);
					// A null logical address on a tag, or a null productPlan below, raises a
					// runtime exception that the outer catch logs, abandoning the whole batch.
					if (tagReadData.getLogicalAddress().equals(halfpartRecipePara.getLogicalAddress()))
					{
						//TagValue
						tagValue = getStringLiveDataValue(tagReadData);
						machineFormula.setEquip_Code(productPlan.getEquip_Code());
						machineFormula.setMaterial_Code(productPlan.getMaterialCode());
						machineFormula.setMaterial_Desc(productPlan.getMaterialDesc());
						machineFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_1);
						// The tag overload returns the tag's string value, or an empty string when
						// the tag is null or reading it fails.
						machineFormula.setParameter_PLCValue(tagValue);
						machineFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_1);
						machineFormula.setChanged_Time(new Time());
						machineFormula.setParameter_Name(halfpartRecipePara.getParmName());
						//上限
						machineFormula.setParameter_UpperValue(getStringLiveDataValue(halfpartRecipePara.getValueMax()));
						//下限
						machineFormula.setParameter_LowerValue(getStringLiveDataValue(halfpartRecipePara.getValueMin()));
						machineFormula.setLogicAddress(tagReadData.getLogicalAddress());
						machineFormula.setAgenc_No(OrganizationInfo.getAgencNo());
						machineFormula.setS_Factory(OrganizationInfo.getFactoryCode());
						machineFormula.setCreated_Time(functions.getDBTime());
						machineFormula.setCreated_By(FactoryParametersHelp.Created_By);
						machineFormula.setRecord_Flag(FactoryParametersHelp.Record_Flag);
						machineFormulaList.add(machineFormula);
						// Stops at the first recipe parameter whose address matches, so duplicate
						// addresses in the recipe list never produce a second row for one tag.
						break;
					}
				}
				// The list can reach the tag count only once every tag has matched, which happens
				// no earlier than the last pass.
				if (tagReadDataList.size() == machineFormulaList.size())
				{
					break;
				}
			}
			// When no tag matched, this is logged; otherwise the rows go to the list overload of
			// saveMachineFormula in insert mode, and that overload logs its own failures.
			if (machineFormulaList.size() == 0)
			{
				throw new Exception("machineFormulaList 未获取到tag点的工艺数据信息");
			}
			//保存信息
			saveMachineFormula(machineFormulaList, FactoryParametersHelp.GetIntValue_1);
		}
		catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "doSavePartOutPutProess"));
		}
	}

	/**
	 * 获取实测的对应的值
	 * 
	 * @param tagReadData
	 * @return
	 */
	public String getStringLiveDataValue(TagReadData tagReadData)
	{
		// Starts as StringEmpty so that a null tag or a failed read still returns a string rather
		// than null.
		String value = FactoryParametersHelp.StringEmpty;
		try
		{
			if (tagReadData == null)
			{
				throw new Exception("tagReadData为null");
			}
			value = tagReadData.getTagStringValue();
		}
		catch (Exception e)
		{
			// Failures here go to the MesToPlc log, not the error log that the save methods use.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + lineCode, MessageFormat.format("逻辑地址:{0},异常信息:{1}", tagReadData == null ? null : tagReadData.getLogicalAddress(), e.getMessage()));
		}
		return value;
	}

	/**
	 * 获取实测的对应的值
	 * 
	 * @param value
	 * @return
	 */
	public String getStringLiveDataValue(String value)
	{
		try
		{
			// Used for recipe limits: a null or empty limit becomes GetDataTableStringValue_0, and
			// any other text passes through unchanged.
			if (value == null || value.isEmpty())
			{
				return FactoryParametersHelp.GetDataTableStringValue_0;
			}
			else
			{
				return value;
			}
		}
		catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + lineCode, MessageFormat.format("异常信息:{1}", e.getMessage()));
		}
		return value;
	}

	/**
	 * 保存机台工艺配方
	 * 
	 * @param machineFormulaList
	 * @param type
	 *            1:保存 2:修改
	 * @return
	 */
	public List<A_QM_Machine_Formula> saveMachineFormula(List<A_QM_Machine_Formula> machineFormulaList, int type)
	{
		try
		{
			if (machineFormulaList == null)
			{
				throw new Exception("machineFormulaList为null");
			}
			// Unlike the single-row overload, no audit or organization fields are stamped here, so
			// callers must set them first, as doSavePartOutPutProess does.
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			A_QM_Machine_FormulaDataAccess machine_FormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
			// Any type other than GetIntValue_1 goes to updateOrSaveList, not only the modify
			// value named in the Javadoc.
			if (type == FactoryParametersHelp.GetIntValue_1)
			{
				machineFormulaList = machine_FormulaDataAccess.insertListTransaction(machineFormulaList);
			}
			else
			{
				machineFormulaList = machine_FormulaDataAccess.updateOrSaveList(machineFormulaList);
			}
		}
		catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "saveMachineFormula"));
		}
		// On failure the input list is returned unchanged; on success it is the list the
		// data-access call returned.
		return machineFormulaList;
	}

	/**
	 * 获取机台工艺配方
	 * 
	 * @param entCode
	 *            设备号
	 * @param groupName
	 *            工序
	 * @param materalCode
	 *            物料号
	 * @return list
	 */
	public List<A_QM_Machine_Formula> getMachineFormulaList(String entCode, String groupName, String materalCode) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		// Every condition below must hold, so a null entCode, groupName or materalCode is passed
		// to the filter as-is.
		A_QM_Machine_FormulaFilter machine_FormulaFilter = new A_QM_Machine_FormulaFilter(server);
		machine_FormulaFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		machine_FormulaFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		machine_FormulaFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		machine_FormulaFilter.forColumnNameEqualTo("EQUIP_CODE", entCode);
		// The process-step argument is matched against the SPARE1 column.
		machine_FormulaFilter.forColumnNameEqualTo("SPARE1", groupName);
		machine_FormulaFilter.forColumnNameEqualTo("MATERIAL_CODE", materalCode);
		machine_FormulaFilter.forColumnNameEqualTo("ISNEW", FactoryParametersHelp.GetDataTableStringValue_1);
		//按照时间降序排序
		machine_FormulaFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
		A_QM_Machine_FormulaDataAccess machine_FormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
		// Rows come back newest first by CREATED_TIME, so element 0 is the most recently created
		// current row.
		List<A_QM_Machine_Formula> machineFormulaList = machine_FormulaDataAccess.findByFilter(machine_FormulaFilter);
		// No catch here: database or filter errors are thrown to the caller, unlike the save
		// methods, which log them.
		return machineFormulaList;
	}
}
