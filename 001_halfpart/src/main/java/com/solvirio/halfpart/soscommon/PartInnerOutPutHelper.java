/*
 * Supports a half-part production line: it reads and stores plant records through data-access and
 * filter classes that each method builds from PCContext's Functions and Server, scoped to the
 * agency and factory in OrganizationInfo. It issues daily output batch numbers, derives plan
 * targets and the production-reached flag, and checks live PLC tag values against stored recipe
 * limits. Recipe parameters come from the PLM interface, are matched to readable tag addresses,
 * and are turned into PLC write lists and formula history rows. Rows built by
 * getBomInputMachineFormulaList carry the ISNEW and SPARE1 values that getMachineFormulaList later
 * filters on, and saveMachineFormulaList retires old rows while inserting new ones. The only
 * instance state is lineCode, which names log channels and is handed to other helpers, so the
 * static methods do not depend on it.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.logservice.TraceLog;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartEquipmentControlParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAssistantRoleTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineAssistant;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.data.CM_EM_ProductControl;
import com.solvirio.halfpart.dataaccess.A_MM_OutputBatchRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_Machine_FormulaDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineAssistantDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_ProductControlDataAccess;
import com.solvirio.halfpart.filter.A_MM_OutputBatchRecordFilter;
import com.solvirio.halfpart.filter.A_QM_Machine_FormulaFilter;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.halfpart.filter.CM_EM_MachineAssistantFilter;
import com.solvirio.halfpart.filter.CM_EM_ProductControlFilter;
import com.solvirio.halfpart.querydata.PartOutPutSeedParameter;
import com.solvirio.halfpart.querydata.PartOutPutSpeedData;
import com.solvirio.halfpart.querydata.PartProcessOverrunData;
import com.solvirio.halfpart.querydata.PartProductionLine;
import com.solvirio.plm.data.Int_PLM_HalfPartParameter;
import com.solvirio.plm.data.Int_PLM_HalfPartProcess;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.halfpart.data.Int_SAP_Materials;
import com.solvirio.plm.dataaccess.Int_PLM_HalfPartParameterDataAccess;
import com.solvirio.plm.dataaccess.Int_PLM_HalfPartProcessDataAccess;
import com.solvirio.halfpart.dataaccess.Int_SAP_MaterialsDataAccess;
import com.solvirio.plm.filter.Int_PLM_HalfPartParameterFilter;
import com.solvirio.plm.filter.Int_PLM_HalfPartProcessFilter;
import com.solvirio.halfpart.filter.Int_SAP_MaterialsFilter;
import com.solvirio.plm.intfcall.HalfPartImplement;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Static methods work without an instance; instance methods use lineCode for logging and pass it
 * on to helpers they create, so build the instance with the line code when logging matters.
 */
public class PartInnerOutPutHelper
{

	/**
	 * Suffix for TraceLog channel names and constructor argument for helpers made inside this
	 * class; with the no-argument constructor it stays null, and string concatenation then turns
	 * it into "null" in log channel names.
	 */
	private String lineCode;
	public PartInnerOutPutHelper()
	{

	}

	public PartInnerOutPutHelper(String lineCode)
	{
		this.lineCode = lineCode;
	}

	/**
	 * Log channel prefix joined with lineCode for errors from getHalfPartParameterList; other
	 * error paths here use PartRecordLogHelper.PartInnerLinerError instead.
	 */
	public static String PartInnerError="PartInnerLinerError_";

	/**
	 * Log channel prefix joined with lineCode for failures while reading a tag value as a string.
	 */
	public static String PartInnerLinerMesToPlc="PartInnerLinerMesToPlc_";

	/**
	 * Looks up one machine status by its logical key of agency number, machine barcode and factory
	 * code, and returns whatever the finder returns for a missing key.
	 */
	public static CM_EM_MachineStatus getMachineStatus(String machineBarCode) throws Exception
	{
		Functions functions=PCContext.getFunctions();
		Server  server= PCContext.getServerImpl();
		CM_EM_MachineStatusDataAccess machineStatusDataAccess=new CM_EM_MachineStatusDataAccess(functions,server);
		CM_EM_MachineStatus machineStatus= machineStatusDataAccess.findByLogicalKey(OrganizationInfo.getAgencNo(),machineBarCode,OrganizationInfo.getFactoryCode());
		return machineStatus;
	}

	/**
	 * Target quantity including the allowed overproduction: confirmed plan plus OverPercent of it,
	 * with the extra rounded half up to a whole number. Example: plan 1003 and OverPercent 5 give
	 * 1003 times 0.05, which is 50.15, rounded to 50, so the result is 1053.
	 */
	public float getPartProductPlanNumber(A_Pm_ProductPlan productPlan) throws Exception
	{
		if (productPlan == null)
		{
			throw new Exception(MessageFormat.format("roductPlan为null,方法名:{0}", "getPartProductPlan"));
		}
		float planConfirm=productPlan.getPlanQuantityconfirm();
		float overProduction=productPlan.getOverPercent()/100f;
		float percentileValue=planConfirm*overProduction;
		// BigDecimal is used only for the half-up rounding to zero decimals; the float it is built
		// from is converted exactly, so float error in the product carries into the rounding.
		BigDecimal bigDecimal = new BigDecimal(percentileValue);
		percentileValue = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
		return planConfirm+percentileValue;
	}

	/**
	 * Saves the status row through updateOrSave and returns the instance that call gives back,
	 * which callers should use from then on.
	 */
	public CM_EM_MachineStatus updateMachineStatus(CM_EM_MachineStatus machineStatus) throws Exception
	{
		if (machineStatus == null)
		{
			throw new Exception("machineStatus为null");
		}
		Functions functions= PCContext.getFunctions();
		Server  server= PCContext.getServerImpl();
		CM_EM_MachineStatusDataAccess machineStatusDataAccess=new CM_EM_MachineStatusDataAccess(functions,server);
		machineStatus= machineStatusDataAccess.updateOrSave(machineStatus);
		return machineStatus;
	}

	/**
	 * Translates a SAP material group by reading the core dictionary entry whose logical key is
	 * that group and returning its ErpCode; an empty input or a missing entry throws instead of
	 * returning null.
	 */
	public static String getPartMaterialGroup(String sapMaterialGroup)throws Exception
	{
		if (sapMaterialGroup == null || sapMaterialGroup.isEmpty())
		{
			throw new Exception(MessageFormat.format("sapMarterialGroup 参数为 null,方法名:{0}", "getPartMarterialGroup"));
		}
		CM_BS_CoreDictionary coreDictionary = getCoreDictionary(sapMaterialGroup);
		if (coreDictionary == null)
		{
			throw new Exception(MessageFormat.format("未获取到编号{0}的数据字段配置信息", sapMaterialGroup));
		}
		return coreDictionary.getErpCode();
	}

	/**
	 * Returns the newest active status row for one production line and equipment code, found by
	 * sorting CREATED_TIME descending and fetching a one-row page; null when no row matches.
	 */
	public static CM_EM_EquipmentStatus getEquipmentStatus(String entCode,String equipmentCode)throws  Exception
	{
		Functions functions=PCContext.getFunctions();
		Server  server= PCContext.getServerImpl();
		CM_EM_EquipmentStatus EquipmentStatus=null;
		CM_EM_EquipmentStatusFilter equipmentStatusFilter=new CM_EM_EquipmentStatusFilter(server);
		equipmentStatusFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		equipmentStatusFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		equipmentStatusFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		equipmentStatusFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE",entCode);
		equipmentStatusFilter.forColumnNameEqualTo("EQUIPMENTCODE",equipmentCode);
		equipmentStatusFilter.addOrderATColumnBy("CREATED_TIME",FactoryParametersHelp.OrderByDesc);
		CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess=new CM_EM_EquipmentStatusDataAccess(functions,server);
		List<CM_EM_EquipmentStatus> equipmentStatusList= equipmentStatusDataAccess.findPageByFilter(equipmentStatusFilter,0,1);
		if (equipmentStatusList == null || equipmentStatusList.size() == 0)
		{
			return EquipmentStatus;
		}
		EquipmentStatus=equipmentStatusList.get(0);
		return EquipmentStatus;
	}

	/**
	 * Returns a random type 4 UUID in its 36-character text form, used as a fresh primary id.
	 */
	public static String getMainid() throws Exception
	{
		UUID uuid;
		uuid = UUID.randomUUID();
		return uuid.toString();
	}
	/**
	 * Always returns an object whose name is the barcode; the description is filled only when the
	 * production_line query finds a row, otherwise it stays at its default.
	 */
	public PartProductionLine getPartProductionLine(String machineBarcode)throws Exception {
		Functions functions = PCContext.getFunctions();
		StringBuffer stringBuffer = new StringBuffer();
		PartProductionLine partProductionLine=new PartProductionLine();
		partProductionLine.setProductionLineName(machineBarcode);
		// escape quotes so the barcode cannot break out of the SQL literal
		String safeBarcode = machineBarcode == null ? null : machineBarcode.replace("'", "''");
		stringBuffer.append("select ");
		stringBuffer.append("d.p_line_name,");
		stringBuffer.append("d.DESCRIPTION ");
		stringBuffer.append("from production_line d ");
		stringBuffer.append("where d.p_line_name = '"+safeBarcode+"'");
		// Each row comes back as an Object array in select order, so index 1 is the DESCRIPTION
		// column.
		List<Object> objectList=functions.getArrayDataFromActive(stringBuffer.toString());
		if (objectList == null || objectList.size() == 0)
		{
			return partProductionLine;
		}
		Object[] objects=(Object[])objectList.get(0);
		partProductionLine.setProductionLineName(machineBarcode);
		partProductionLine.setDescription(PartProductionEquipmentHelper.isObjectTypeNull(objects[1]));
		return partProductionLine;
	}

	/**
	 * Issues the next batch number for a material on today's date and this equipment and saves it
	 * as a new record. The number is material code, then yyMMdd, then the equipment code from
	 * getPartEntCode, then a running number. Each call inserts a fresh row instead of updating the
	 * last one, so the latest row always holds the highest running number for findOutPutBatchInfo
	 * to pick up next time.
	 */
	public static A_MM_OutputBatchRecord getOutputBatchBarCode(A_Pm_ProductPlan productPlan,String lineCode)throws Exception
	{
		// Side effect on the caller's plan: an empty equipment code is filled with lineCode.
		if(StringHelper.isNullOrEmpty(productPlan.getEquip_Code())){
			productPlan.setEquip_Code(lineCode);
		}
		String equipmentCode=getPartEntCode(lineCode);
		if (equipmentCode == null || equipmentCode.isEmpty())
		{
			throw new Exception(MessageFormat.format("未获取当前设备编号{0}的代码值，方法名:{1}", lineCode, "getOutputBatchBarCode"));
		}
		// Uses the JVM's local calendar, so the date part follows the server clock and time zone
		// rather than database time.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int moth = calendar.get(Calendar.MONTH)+1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String yearStr = String.valueOf(year);
		// Keeps the last two digits of the year; getNumberStr pads month and day, so for example
		// month 3 and day 9 become "03" and "09", giving six date characters.
		yearStr=yearStr.substring(yearStr.length()-2);
		String mothStr = getNumberStr(String.valueOf(moth));
		String dayStr = getNumberStr(String.valueOf(day));
		String print_Date=yearStr+mothStr+dayStr;
		String batch_No=FactoryParametersHelp.StringEmpty;
		Functions functions = PCContext.getFunctions();
		A_MM_OutputBatchRecord  outputBatchRecord=A_MM_OutputBatchRecord.createNew(functions);
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		outputBatchRecord.setMaterielCode(productPlan.getMaterialCode());
		outputBatchRecord.setEquip_Code(equipmentCode);
		outputBatchRecord.setPrint_Date(print_Date);
		// The probe record carries only equipment, date and material; the lookup returns the
		// stored row with the highest running number for that combination, or null on the first
		// batch of the day.
		outputBatchRecord = findOutPutBatchInfo(outputBatchRecord);
		if (outputBatchRecord == null)
		{
			outputBatchRecord=A_MM_OutputBatchRecord.createNew(functions);
			outputBatchRecord.setEquip_Code(equipmentCode);
			outputBatchRecord.setMaterielCode(productPlan.getMaterialCode());
			outputBatchRecord.setPrint_Date(print_Date);
			// First batch of the day: the running number starts at the GetDataTableLongValueTrue
			// constant and the suffix is "00" followed by the GetDataTableStringValue_1 constant.
			outputBatchRecord.setPipeLine_Number(FactoryParametersHelp.GetDataTableLongValueTrue);
			batch_No=productPlan.getMaterialCode()+print_Date+equipmentCode+"00"+FactoryParametersHelp.GetDataTableStringValue_1;
			outputBatchRecord.setBatch_No(batch_No);
			outputBatchRecord=partInnerOutPutHelper.UpdateOrSaveOutputBatchRecord(outputBatchRecord);
			return outputBatchRecord;
		}
		A_MM_OutputBatchRecord  newOutputBatchRecord=A_MM_OutputBatchRecord.createNew(functions);
		String batchNumber=FactoryParametersHelp.StringEmpty;
		// Next running number is the last stored one plus one, for example 7 becomes 8 and is then
		// padded before it is appended.
		newOutputBatchRecord.setPipeLine_Number(outputBatchRecord.getPipeLine_Number()+1L);
		batchNumber=String.valueOf(newOutputBatchRecord.getPipeLine_Number());
		// pad the running number to three digits
		if (batchNumber.length()==FactoryParametersHelp.GetIntValue_1)
		{
			  batchNumber="00"+batchNumber;
		}
		if (batchNumber.length()==FactoryParametersHelp.GetIntValue_2)
		{
			batchNumber="0"+batchNumber;
		}
		newOutputBatchRecord.setEquip_Code(outputBatchRecord.getEquip_Code());
		// Equipment code, type and material are copied from the previous batch row so the new row
		// stays in the same lookup group.
		newOutputBatchRecord.setEquip_Type(outputBatchRecord.getEquip_Type());
		newOutputBatchRecord.setMaterielCode(outputBatchRecord.getMaterielCode());
		newOutputBatchRecord.setPrint_Date(print_Date);
		batch_No=productPlan.getMaterialCode()+print_Date+equipmentCode+batchNumber;
		newOutputBatchRecord.setBatch_No(batch_No);
		newOutputBatchRecord=partInnerOutPutHelper.UpdateOrSaveOutputBatchRecord(newOutputBatchRecord);
		return newOutputBatchRecord;
	}

	/**
	 * Reduces a line or entity code to the part after its marker; the 9AS cut runs before the EAS
	 * cut, so a code holding both ends up with only what follows the later EAS marker. Codes
	 * without either marker come back unchanged, and null or empty input throws.
	 */
	public static String getPartEntCode(String entCode) throws Exception {
		if (entCode != null && !entCode.isEmpty())
		{
			// cut off everything up to and including the "9AS" / "EAS" marker
			int index = entCode.indexOf("9AS");
			if (index > -1)
			{
				entCode = entCode.substring(index+FactoryParametersHelp.GetIntValue_3);
			}
			index = entCode.indexOf("EAS");
			if (index > -1)
			{
				entCode = entCode.substring(index+FactoryParametersHelp.GetIntValue_3);
			}
			return entCode;
		}
		throw new Exception(MessageFormat.format("entCode为空,方法名:{0}", "getPartEntCode"));
	}

	/**
	 * Adds whole hours to the given time; the cast truncates toward zero, so 2.9 adds 2 hours and
	 * -1.5 subtracts 1.
	 */
	public static Time getCurrentMaterialAgingTime(Time time, float value) throws Exception
	{
		long hour = (long) value;
		Time newTime = time.addHours(hour);
		return newTime;
	}

	/**
	 * Core dictionary lookup by logical key; returns what the finder returns, which callers here
	 * treat as null when the code is absent.
	 */
	public static CM_BS_CoreDictionary getCoreDictionary(String code) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess=new CM_BS_CoreDictionaryDataAccess(functions,server);
		CM_BS_CoreDictionary coreDictionary=coreDictionaryDataAccess.findByLogicalKey(code);
		return coreDictionary;
	}

	/**
	 * Uses the probe's equipment code, print date and material as filters and returns the stored
	 * row with the highest PIPELINE_NUMBER, newest CREATED_TIME breaking ties, or null when none
	 * exists; the probe itself is never saved.
	 */
	public static A_MM_OutputBatchRecord findOutPutBatchInfo(A_MM_OutputBatchRecord outputBatchRecord) throws Exception
	{
		if (outputBatchRecord == null)
		{
			throw new Exception(MessageFormat.format("未获取到产出的流水批次号outputBatchRecord = null，方法名{0}", "findOutPutBatchInfo"));
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_OutputBatchRecordFilter  outputBatchRecordFilter = new A_MM_OutputBatchRecordFilter(server);
		outputBatchRecordFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		outputBatchRecordFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		outputBatchRecordFilter.forColumnNameEqualTo("EQUIP_CODE",outputBatchRecord.getEquip_Code());
		outputBatchRecordFilter.forColumnNameEqualTo("PRINT_DATE",outputBatchRecord.getPrint_Date());
 		outputBatchRecordFilter.forColumnNameEqualTo("MATERIELCODE",outputBatchRecord.getMaterielCode());
		outputBatchRecordFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		outputBatchRecordFilter.addOrderATColumnBy("PIPELINE_NUMBER",FactoryParametersHelp.OrderByDesc);
		outputBatchRecordFilter.addOrderATColumnBy("CREATED_TIME",FactoryParametersHelp.OrderByDesc);
		A_MM_OutputBatchRecordDataAccess outputBatchRecordDataAccess=new A_MM_OutputBatchRecordDataAccess(functions,server);
		List<A_MM_OutputBatchRecord>	outputBatchRecordList= outputBatchRecordDataAccess.findPageByFilter( outputBatchRecordFilter,0,1);
		if (outputBatchRecordList == null || outputBatchRecordList.size() == 0)
		{
			return null;
		}
		outputBatchRecord=outputBatchRecordList.get(0);
		return outputBatchRecord;
	}



	/**
	 * A null Created_Time marks a record that has not been stored yet: only then are agency,
	 * factory, creator, active flag and database time stamped before updateOrSave, so existing
	 * rows keep their original audit fields.
	 */
	public A_MM_OutputBatchRecord UpdateOrSaveOutputBatchRecord(A_MM_OutputBatchRecord outputBatchRecord) throws Exception
	{
		if (outputBatchRecord == null)
		{
			throw new Exception(MessageFormat.format("A_MM_OutputBatchRecord 添加信息错误,错误原因outputBatchRecord = null,方法名:{0}", "insertOutputBatchRecord"));
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		if (outputBatchRecord.getCreated_Time() == null)
		{
			outputBatchRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			outputBatchRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			outputBatchRecord.setCreated_Time(functions.getDBTime());
	 		outputBatchRecord.setCreated_By(FactoryParametersHelp.Created_By);
	 		outputBatchRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
		}
		A_MM_OutputBatchRecordDataAccess outputBatchRecordDataAccess=new A_MM_OutputBatchRecordDataAccess(functions,server);
		outputBatchRecord=outputBatchRecordDataAccess.updateOrSave(outputBatchRecord);
		return outputBatchRecord;
	}

	/**
	 * Left-pads a single character with "0", so "7" becomes "07"; longer strings such as "12" or
	 * "123" pass through unchanged, and null or empty input throws.
	 */
	public static String getNumberStr(String number) throws Exception
	{
		if (number == null || number.isEmpty())
		{
			throw new Exception(MessageFormat.format("传入的数字为空!,方法名:{0}", number));
		}
		if (number.length() == 1)
		{
			number = "0" + number;
		}
		return number;
	}

	/**
	 * Queries active assistant rows for the given line and the four role types, newest PRODUCTDATE
	 * first, and returns null instead of an empty list when nothing matches.
	 */
	public List<CM_EM_MachineAssistant> getMachineAssistantList(String lineCode) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		CM_EM_MachineAssistantFilter machineAssistantFilter = new CM_EM_MachineAssistantFilter(server);
		machineAssistantFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		machineAssistantFilter.forColumnNameEqualTo("SITE_NUM", OrganizationInfo.getFactoryCode());
		machineAssistantFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		machineAssistantFilter.forColumnNameEqualTo("PRODUCTION_LINE_NAME", lineCode);
		machineAssistantFilter.forColumnNameEqualTo("ROLETYPE", PartMachineAssistantRoleTypeParameter.MainHand);
		machineAssistantFilter.forColumnNameEqualTo("ROLETYPE", PartMachineAssistantRoleTypeParameter.CurlWorkers);
		machineAssistantFilter.forColumnNameEqualTo("ROLETYPE", PartMachineAssistantRoleTypeParameter.CurlWorkersDeputies);
		machineAssistantFilter.forColumnNameEqualTo("ROLETYPE", PartMachineAssistantRoleTypeParameter.MainHandDeputies);
		machineAssistantFilter.addOrderATColumnBy("PRODUCTDATE", FactoryParametersHelp.OrderByDesc);
		CM_EM_MachineAssistantDataAccess machineAssistantDataAccess = new CM_EM_MachineAssistantDataAccess(functions, server);
		List<CM_EM_MachineAssistant> machineAssistantList = machineAssistantDataAccess.findByFilter(machineAssistantFilter);
		if (machineAssistantList == null || machineAssistantList.size() == 0)
		{
			return null;
		}
		return machineAssistantList;
	}



	/**
	 * Maps role types onto Spare1 to Spare4. When the list holds several users of one role, the
	 * later entry overwrites the earlier one. With the list from getMachineAssistantList, sorted
	 * by PRODUCTDATE descending, that later entry is the older one.
	 */
	public CM_EM_MachineAssistant getMachineAssistantInfo(List<CM_EM_MachineAssistant> machineAssistantList) throws  Exception
	{
		Functions functions=PCContext.getFunctions();
		// The result is a fresh, unsaved record used only to carry four user codes; role types
		// other than the four listed are skipped and leave their slot at its createNew default.
		CM_EM_MachineAssistant machineAssistant=CM_EM_MachineAssistant.createNew(functions);
		if (machineAssistantList == null || machineAssistantList.size() == 0)
		{
			machineAssistant.setSpare1(FactoryParametersHelp.StringEmpty);
			machineAssistant.setSpare2(FactoryParametersHelp.StringEmpty);
			machineAssistant.setSpare3(FactoryParametersHelp.StringEmpty);
			machineAssistant.setSpare4(FactoryParametersHelp.StringEmpty);
			return machineAssistant;
		}
		for (int i = 0; i < machineAssistantList.size(); i++)
		{
			CM_EM_MachineAssistant newMachineAssistant=machineAssistantList.get(i);
			if (PartMachineAssistantRoleTypeParameter.CurlWorkers.equals(newMachineAssistant.getRoleType()))
			{
				machineAssistant.setSpare1(newMachineAssistant.getUserCode());
			}else if (PartMachineAssistantRoleTypeParameter.CurlWorkersDeputies.equals(newMachineAssistant.getRoleType()))
			{
				machineAssistant.setSpare2(newMachineAssistant.getUserCode());
			}else if (PartMachineAssistantRoleTypeParameter.MainHand.equals(newMachineAssistant.getRoleType()))
			{
				machineAssistant.setSpare3(newMachineAssistant.getUserCode());
			}else if (PartMachineAssistantRoleTypeParameter.MainHandDeputies.equals(newMachineAssistant.getRoleType()))
			{
				machineAssistant.setSpare4(newMachineAssistant.getUserCode());
			}
		}
		return machineAssistant;
	}

	/**
	 * Fetches the recipe parameters for the plan's ParameterId and this factory from the PLM
	 * interface; a null plan throws before any call is made.
	 */
	public List<Int_PLM_HalfPartRecipePara> getHalfpartRecipeParaList(A_Pm_ProductPlan productPlan) throws Exception
	{
		List<Int_PLM_HalfPartRecipePara>  halfpartRecipeParaList=null;
		if (productPlan == null)
		{
			throw new Exception("传入的日计划信息为空");
		}
		HalfPartImplement halfPartImplement=new HalfPartImplement();
		halfpartRecipeParaList = halfPartImplement.getHalfPartRecipeParas(productPlan.getParameterId(), OrganizationInfo.getFactoryCode());
		return halfpartRecipeParaList;
	}

	/**
	 * Keeps, in recipe order, each recipe parameter whose logical address appears in the tag list;
	 * the break adds a parameter at most once even if several tags share the address.
	 */
	public List<Int_PLM_HalfPartRecipePara> compareHalfpartRecipeParaList(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParasList,List<TagReadLogicalAddress> tagReadLogicalAddresseslist) throws Exception
	{
		List<Int_PLM_HalfPartRecipePara> newHalfpartRecipeParasList = new ArrayList<>();
		TagReadLogicalAddress tagReadLogicalAddress = null;
		for (int i = 0; i < halfpartRecipeParasList.size(); i++)
		{
			Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParasList.get(i);
			for (int j = 0; j < tagReadLogicalAddresseslist.size(); j++)
			{
				tagReadLogicalAddress = tagReadLogicalAddresseslist.get(j);
				if (StringHelper.isEqualsExceptNullOrEmpty(halfpartRecipePara.getLogicalAddress(), tagReadLogicalAddress.getLogicalAddress()))
				{
					newHalfpartRecipeParasList.add(halfpartRecipePara);
					break;
				}
			}
		}
		return newHalfpartRecipeParasList;
	}

	/**
	 * Builds the PLC write list: for every recipe parameter and tag with the same address, it
	 * writes the value to that address, and the min and max values to their companion addresses
	 * when those exist. There is no break, so a tag address listed twice yields its writes twice.
	 */
	public List<TagWriteData> getPartBOMTagWriteDataList(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParasList, List<TagReadLogicalAddress> tagReadLogicalAddressesList) throws Exception
	{
		List<TagWriteData> tagWriteDataList = new ArrayList<>();
		PartProcessMonitoringHelper partProcessMonitoringHelper=new PartProcessMonitoringHelper(lineCode);
		// The map from PartProcessMonitoringHelper is used only for key lookups of the companion
		// min and max addresses.
		Map<String,TagReadLogicalAddress> tagReadAddressMap =partProcessMonitoringHelper.getTagReadLogicalAddressMap(tagReadLogicalAddressesList);
		for (int i = 0; i < halfpartRecipeParasList.size(); i++)
		{
			Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParasList.get(i);
			for (int j = 0; j < tagReadLogicalAddressesList.size(); j++)
			{
				TagReadLogicalAddress  tagReadLogicalAddress=tagReadLogicalAddressesList.get(j);
				String logicalAddress=tagReadLogicalAddress.getLogicalAddress();
				if (StringHelper.isEqualsExceptNullOrEmpty(halfpartRecipePara.getLogicalAddress(), logicalAddress))
				{
					if (!StringHelper.isNullOrEmpty(halfpartRecipePara.getValue()))
					{
						TagWriteData   tagWriteData = new TagWriteData(logicalAddress, halfpartRecipePara.getValue(), null);
						tagWriteDataList.add(tagWriteData);
					}
					if (!StringHelper.isNullOrEmpty(halfpartRecipePara.getValueMin()))
					{
						String minValueAddress = getProessLogicalAddress(tagReadAddressMap,logicalAddress,FactoryParametersHelp.MinValueName);
						if (!StringHelper.isNullOrEmpty(minValueAddress))
						{
							TagWriteData  	minTagWriteData = new TagWriteData(minValueAddress, halfpartRecipePara.getValueMin(), null);
							tagWriteDataList.add(minTagWriteData);
						}
					}
					if (!StringHelper.isNullOrEmpty(halfpartRecipePara.getValueMax()))
					{
						String maxValueAddress = getProessLogicalAddress(tagReadAddressMap,logicalAddress,FactoryParametersHelp.MaxValueName);
						if (!StringHelper.isNullOrEmpty(maxValueAddress))
						{
							TagWriteData  	maxTagWriteData = new TagWriteData(maxValueAddress, halfpartRecipePara.getValueMax(), null);
							tagWriteDataList.add(maxTagWriteData);
						}
					}
				}
			}
		}
		return tagWriteDataList;
	}

	/**
	 * Builds the companion address by appending the limit name to the base address and returns it
	 * only if the map holds that key; an unknown type or a missing key returns StringEmpty.
	 */
	public String getProessLogicalAddress(Map<String,TagReadLogicalAddress> tagReadLogicalAddressMap,String address,String type) throws  Exception
	{
		boolean state;
		if (StringHelper.isEqualsExceptNullOrEmpty(type, FactoryParametersHelp.MaxValueName))
		{
			address = address + FactoryParametersHelp.MaxValueName;
			state = tagReadLogicalAddressMap.containsKey(address);
			if (state)
			{
				return address;
			}
		}
		if (StringHelper.isEqualsExceptNullOrEmpty(type, FactoryParametersHelp.MinValueName))
		{
			address = address + FactoryParametersHelp.MinValueName;
			state = tagReadLogicalAddressMap.containsKey(address);
			if (state)
			{
				return address;
			}
		}
		return FactoryParametersHelp.StringEmpty;
	}

	/**
	 * type equal to GetIntValue_1 inserts the whole list through insertListTransaction, and any
	 * other value saves through updateOrSaveList; an empty list is accepted, and only null throws.
	 */
	public List<A_QM_Machine_Formula>  saveMachineFormula(List<A_QM_Machine_Formula> machineFormulaList,int type) throws  Exception
	{
		if (machineFormulaList == null)
		{
			throw new Exception("传入的工艺参数履历信息集合为空");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_QM_Machine_FormulaDataAccess machine_FormulaDataAccess=new A_QM_Machine_FormulaDataAccess(functions,server);
		if (type == FactoryParametersHelp.GetIntValue_1)
		{
			machineFormulaList= machine_FormulaDataAccess.insertListTransaction(machineFormulaList);
		}else
		{
			machineFormulaList= machine_FormulaDataAccess.updateOrSaveList(machineFormulaList);
		}
		return  machineFormulaList;
	}

	/**
	 * Returns the current formula rows for one equipment and group (SPARE1), optionally limited to
	 * a material, created between the times getCurrentPreviousTime gives for 8 and 0, newest
	 * first. Unlike most lookups here, it returns whatever findByFilter gives, without mapping
	 * empty to null.
	 */
	public List<A_QM_Machine_Formula> getMachineFormulaList(String entCode,String groupName,String materalCode) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Date beginTime= PartOutPutActiveMqHelper.getCurrentPreviousTime(8);
		Date endTime= PartOutPutActiveMqHelper.getCurrentPreviousTime(0);
		A_QM_Machine_FormulaFilter machine_FormulaFilter=new A_QM_Machine_FormulaFilter(server);
		if (!StringHelper.isNullOrEmpty(materalCode))
		{
			machine_FormulaFilter.forColumnNameEqualTo("MATERIAL_CODE",materalCode);
		}
		machine_FormulaFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		machine_FormulaFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		machine_FormulaFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		machine_FormulaFilter.forColumnNameEqualTo("EQUIP_CODE",entCode);
		machine_FormulaFilter.forColumnNameEqualTo("SPARE1",groupName);
		// Only rows still flagged as current match, and saveMachineFormulaList clears this flag on
		// superseded rows.
		machine_FormulaFilter.forColumnNameEqualTo("ISNEW",FactoryParametersHelp.GetDataTableStringValue_1);
		machine_FormulaFilter.forColumnNameGreaterThanOrEqualTo("CREATED_TIME",beginTime);
		machine_FormulaFilter.forColumnNameLessThanOrEqualTo("CREATED_TIME",endTime);
		machine_FormulaFilter.addOrderATColumnBy("CREATED_TIME",FactoryParametersHelp.OrderByDesc);
		A_QM_Machine_FormulaDataAccess machine_FormulaDataAccess=new A_QM_Machine_FormulaDataAccess(functions,server);
		List<A_QM_Machine_Formula> machineFormulaList= machine_FormulaDataAccess.findByFilter(machine_FormulaFilter);
			return machineFormulaList;
	}

    /**
     * Builds one unsaved formula history row per recipe parameter, combining plan fields with the
     * parameter's value, limits and addresses. The ISNEW and SPARE1 values set here are the ones
     * getMachineFormulaList filters on.
     */
    public List<A_QM_Machine_Formula> getBomInputMachineFormulaList(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaList,A_Pm_ProductPlan productPlan)  throws  Exception
	{
		Functions functions = PCContext.getFunctions();
		List<A_QM_Machine_Formula> machineFormulaList=new ArrayList<>();
		for (int j = 0; j < halfpartRecipeParaList.size(); j++)
		{
			Int_PLM_HalfPartRecipePara halfpartRecipePara=halfpartRecipeParaList.get(j);
			A_QM_Machine_Formula  machineFormula=A_QM_Machine_Formula.createNew(functions);
			machineFormula.setEquip_Code(productPlan.getEquip_Code());
			machineFormula.setParameter_Id(productPlan.getParameterId());
			machineFormula.setMaterial_Code(productPlan.getMaterialCode());
			machineFormula.setMaterial_Desc(productPlan.getMaterialDesc());
			machineFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_1);
			machineFormula.setParameter_PLCValue(halfpartRecipePara.getValue());
			machineFormula.setChanged_Time(new Time());
			machineFormula.setParameter_Name(halfpartRecipePara.getParmName());
			machineFormula.setParameter_UpperValue(halfpartRecipePara.getValueMax());
			machineFormula.setParameter_LowerValue(halfpartRecipePara.getValueMin());
			machineFormula.setLogicAddress(halfpartRecipePara.getLogicalAddress());
			// Spare3 and Spare4 store the max and min companion addresses from the recipe
			// parameter.
			machineFormula.setSpare3(halfpartRecipePara.getLogicalAddress_Max());
			machineFormula.setSpare4(halfpartRecipePara.getLogicalAddress_Min());
			machineFormula.setParmTypeCode(halfpartRecipePara.getParmTypeCode());
			machineFormula.setVersion(productPlan.getRepiceNo());
			machineFormula.setProduction_Step(productPlan.getProductsTage());
			machineFormula.setSpare1(productPlan.getSpare1());
			machineFormula.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			machineFormula.setAgenc_No(OrganizationInfo.getAgencNo());
			machineFormula.setS_Factory(OrganizationInfo.getFactoryCode());
			machineFormula.setCreated_Time(functions.getDBTime());
			// Replaces the local Time set above, so the stored Changed_Time is database time.
			machineFormula.setChanged_Time(functions.getDBTime());
			machineFormula.setCreated_By(FactoryParametersHelp.Created_By);
			machineFormula.setParameter_Id(productPlan.getParameterId());
			machineFormula.setParmTypeName(halfpartRecipePara.getParmName());
			machineFormulaList.add(machineFormula);
		}
		return machineFormulaList;
	}

	/**
	 * Never throws: a null reading or a failing getTagStringValue is logged to the MES-to-PLC
	 * channel and StringEmpty is returned.
	 */
	public String getStringLiveDataValue(TagReadData tagReadData)
	{
		String value=FactoryParametersHelp.StringEmpty;
		try
		{
			if (tagReadData == null)
			{
				throw new Exception("tagReadData为null");
			}
			value=tagReadData.getTagStringValue();
		}catch (Exception e)
		{
			TraceLog.logMessage(PartInnerLinerMesToPlc+lineCode,MessageFormat.format("逻辑地址:{0},异常信息:{1}",tagReadData == null ? null : tagReadData.getLogicalAddress(),e.getMessage()));
		}
		return value;
	}

	/**
	 * Maps null or empty to GetDataTableStringValue_0 and returns any other value unchanged.
	 */
	public String getStringLiveDataValue(String  value)
	{
		try
		{
			if (value == null || value.isEmpty())
			{
				return FactoryParametersHelp.GetDataTableStringValue_0;
			}
		}catch (Exception e)
		{
			TraceLog.logMessage(PartInnerLinerMesToPlc+lineCode,MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"getStringLiveDataValue"));
		}
		return value;
	}

	/**
	 * For each tag, finds the first formula with the same logical address that is flagged for
	 * checking (Spare2 equals Record_Flag) and records an overrun when the PLC value is strictly
	 * above the upper or below the lower limit. Example: value 105 with limits 90 and 100 gives
	 * one max overrun, while a value of exactly 100 gives none.
	 */
	public List<PartProcessOverrunData> isCurrentBarCodeProcessJudgement(List<A_QM_Machine_Formula> machineFormulaList,List<TagReadData>tagReadDataList) throws Exception
	{
		if (machineFormulaList == null || machineFormulaList.size() == 0)
		{
			throw new Exception(MessageFormat.format("machineFormulaList = null,方法名:{0}",  "isCurrentBarCodeProcessJudgement"));
		}
		if (tagReadDataList == null || tagReadDataList.size() == 0)
		{
			throw new Exception(MessageFormat.format("tagReadDataList = null,方法名:{0}",  "isCurrentBarCodeProcessJudgement"));
		}
		if (tagReadDataList == null || tagReadDataList.size() == 0)
		{
			throw new Exception(MessageFormat.format("未获取到能比较上限限的tag点,方法名:{0}",  "isCurrentBarCodeProcessJudgement"));
		}
		List<PartProcessOverrunData> partProcessOverrunDataList=new ArrayList<>();
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		TagReadData tagReadData=null;
		A_QM_Machine_Formula machineFormula=null;
		for (int i = 0; i < tagReadDataList.size(); i++)
		{
			  tagReadData=tagReadDataList.get(i);
			for (int j = 0; j < machineFormulaList.size(); j++)
			{
				 machineFormula=machineFormulaList.get(j);
				if (tagReadData.getLogicalAddress().equals(machineFormula.getLogicAddress()))
				{
					// The break sits inside this check, so a formula with the same address but no
					// check flag does not stop the search for a later flagged one.
					if (FactoryParametersHelp.Record_Flag.equals(machineFormula.getSpare2()))
					{
						String tagReadValue=partInnerOutPutHelper.getStringLiveDataValue(tagReadData);
						// Float.valueOf throws NumberFormatException on non-numeric text, and that
						// exception propagates out of the method.
						float plcValue=Float.valueOf(tagReadValue);
						float recipeMax=Float.valueOf(machineFormula.getParameter_UpperValue());
						float recipeMin=Float.valueOf(machineFormula.getParameter_LowerValue());
						if (plcValue > recipeMax )
						{
							PartProcessOverrunData partProcessOverrunDataMax=new PartProcessOverrunData();
							partProcessOverrunDataMax.setLogicaddress(tagReadData.getLogicalAddress());
							partProcessOverrunDataMax.setPlcValue(String.valueOf(plcValue));
							partProcessOverrunDataMax.setMaxValue(String.valueOf(recipeMax));
							partProcessOverrunDataMax.setParameterName(machineFormula.getParameter_Name());
							partProcessOverrunDataMax.setMessage(partProcessOverrunDataMax.getMaxMesagess());
							partProcessOverrunDataList.add(partProcessOverrunDataMax);
						}
						if (plcValue < recipeMin)
						{
							PartProcessOverrunData partProcessOverrunDataMin=new PartProcessOverrunData();
							partProcessOverrunDataMin.setLogicaddress(tagReadData.getLogicalAddress());
							partProcessOverrunDataMin.setPlcValue(String.valueOf(plcValue));
							partProcessOverrunDataMin.setMinValue(String.valueOf(recipeMin));
							partProcessOverrunDataMin.setParameterName(machineFormula.getParameter_Name());
							partProcessOverrunDataMin.setMessage(partProcessOverrunDataMin.getMinMesagess());
							partProcessOverrunDataList.add(partProcessOverrunDataMin);
						}
						break;
					}
				}
			}
		}
		return partProcessOverrunDataList;
	}

	/**
	 * True only when a control row for the reach-production item exists, its status is not
	 * GetDataTableStringValue_0, and finished quantity strictly exceeds the target from
	 * getPartProductPlanNumber. Example: target 1050 with 1050 finished gives false, and 1051
	 * gives true.
	 */
	public boolean isCurrentBarCodeReachingProduction(A_Pm_ProductPlan productPlan,CM_EM_MachineStatus machineStatus) throws Exception
	{
		if (productPlan == null)
		{
			throw new Exception(MessageFormat.format("机台编号{0}未获取到日计划信息",  machineStatus.getMachineBarCode()));
		}
		CM_EM_ProductControl productControl=getProductControl(machineStatus.getMachineBarCode(), PartEquipmentControlParameter.ReachProductionFlag);
		if (productControl == null)
		{
			// A missing control row is logged and treated as not reached rather than thrown.
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode,MessageFormat.format("未获取到机台编码{0}的机台控制开关信息",  machineStatus.getMachineBarCode()));
			return false;
		}
		if (FactoryParametersHelp.GetDataTableStringValue_0.equals(productControl.getControlStatus()))
		{
			return false;
		}
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		float total=partInnerOutPutHelper.getPartProductPlanNumber(productPlan);
		float outQuantity=productPlan.getPlanfinish();
        if (outQuantity >total)
		{
			return true;
		}
        return false;
	}

	/**
	 * Returns the first active control row for the machine barcode and control item, or null; no
	 * sort order is set, so if several rows match, which one is returned is not fixed.
	 */
	public CM_EM_ProductControl getProductControl(String entCode,String controlItem) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		CM_EM_ProductControlFilter productControlFilter=new CM_EM_ProductControlFilter(server);
		productControlFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		productControlFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		productControlFilter.forColumnNameEqualTo("MACHINEBARCODE", entCode);
		productControlFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		productControlFilter.forColumnNameEqualTo("CONTROLITEM",controlItem);
		CM_EM_ProductControlDataAccess productControlDataAccess=new CM_EM_ProductControlDataAccess(functions,server);
		List<CM_EM_ProductControl> productControlList=productControlDataAccess.findPageByFilter(productControlFilter,0,1);
		if (productControlList == null || productControlList.size() == 0)
		{
			return null;
		}
		return productControlList.get(0);
	}

	/**
	 * Looks up a SAP material by its MaterialCode column alone, with no agency or factory filter,
	 * returning the first row or null.
	 */
	public Int_SAP_Materials getMaterialsInfo(String barCode)throws  Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_SAP_MaterialsFilter materialsFilter=new Int_SAP_MaterialsFilter(server);
		materialsFilter.forColumnNameEqualTo("MaterialCode", barCode);
		Int_SAP_MaterialsDataAccess materialsDataAccess=new Int_SAP_MaterialsDataAccess(functions,server);
		List<Int_SAP_Materials> materialsList=materialsDataAccess.findPageByFilter(materialsFilter,0,1);
		if (materialsList == null || materialsList.size() == 0)
		{
			return null;
		}
		return materialsList.get(0);
	}

	/**
	 * When the dictionary entry or its ErpCode is missing, it sets CurrentLength to 140 and
	 * returns; otherwise it parses ErpCode as an integer into SettingLength, where non-numeric
	 * text throws NumberFormatException.
	 */
	public void setPartOutPutSetLength(PartOutPutSpeedData partOutPutSpeedData,String type) throws Exception
	{
		CM_BS_CoreDictionary coreDictionary=getCoreDictionary(PartOutPutSeedParameter.HalfCompositeWireLength);
		if (coreDictionary == null)
		{
			partOutPutSpeedData.setCurrentLength(140.0F);
			return;
		}
		if (StringHelper.isNullOrEmpty(coreDictionary.getErpCode()))
		{
			partOutPutSpeedData.setCurrentLength(140.0F);
			return;
		}
		partOutPutSpeedData.setSettingLength(Integer.valueOf(coreDictionary.getErpCode()).intValue());
	}

	/**
	 * A null Created_Time means a new row: agency, flag, creator, site and local Time stamps are
	 * set and the row is inserted; otherwise it goes through updateOrSave. The caller supplies
	 * Functions, while Server still comes from PCContext.
	 */
	public CM_EM_MachineAssistant updateMachineAssistant(CM_EM_MachineAssistant machineAssistant,Functions functions) throws  Exception
	{
		Server server= PCContext.getServerImpl();
		CM_EM_MachineAssistantDataAccess machineAssistantDataAccess=new CM_EM_MachineAssistantDataAccess(functions,server);
		if (machineAssistant.getCreated_Time() == null)
		{
			machineAssistant.setAgenc_No(OrganizationInfo.getAgencNo());
			machineAssistant.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			machineAssistant.setCreated_By(FactoryParametersHelp.Created_By);
			machineAssistant.setSite_Num(OrganizationInfo.getFactoryCode());
			machineAssistant.setChanged_Time(new Time());
			machineAssistant.setCreated_Time(new Time());
			machineAssistant=machineAssistantDataAccess.insert(machineAssistant);
			return  machineAssistant;
		}
		machineAssistant=machineAssistantDataAccess.updateOrSave(machineAssistant);
		return  machineAssistant;
	}

	/**
	 * Factory code GetDataTableStringValue_1 maps to PLM factory "G2" and any other code to "G1",
	 * and WERKS is matched to the agency number. A one-row page is fetched, so the returned list
	 * holds at most one process, or null when there is none.
	 */
	public List<Int_PLM_HalfPartProcess> getHalfPartProcessList(String assemSAPMat) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_PLM_HalfPartProcessDataAccess int_PLM_HalfPartProcessDataAccess = new Int_PLM_HalfPartProcessDataAccess(functions,server);
		Int_PLM_HalfPartProcessFilter int_PLM_HalfPartProcessFilter=new Int_PLM_HalfPartProcessFilter(server);
		if (FactoryParametersHelp.GetDataTableStringValue_1.equals(OrganizationInfo.getFactoryCode()))
		{
			int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("FACTORY","G2");
		}else
		{
			int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("FACTORY","G1");
		}
		int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("ASSEMSAPMAT",assemSAPMat);
		int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("WERKS",OrganizationInfo.getAgencNo());
		List<Int_PLM_HalfPartProcess> halfPartProcessList=int_PLM_HalfPartProcessDataAccess.findPageByFilter(int_PLM_HalfPartProcessFilter,0,1);
		if (halfPartProcessList == null || halfPartProcessList.size() == 0)
		{
			return  null;
		}
		return halfPartProcessList;
	}

	/**
	 * Adds one PROCESS_ID condition per process to a single filter; with the one-element list from
	 * getHalfPartProcessList this is one condition. Null or empty input, and an empty result, both
	 * return null.
	 */
	public List<Int_PLM_HalfPartParameter> getHalfPartParameterList(List<Int_PLM_HalfPartProcess> halfPartProcesseList) throws  Exception
	{
        if (halfPartProcesseList == null || halfPartProcesseList.size() == 0)
		{
			return null;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_PLM_HalfPartParameterDataAccess int_PLM_HalfPartProcessDataAccess = new Int_PLM_HalfPartParameterDataAccess(functions,server);
		Int_PLM_HalfPartParameterFilter int_PLM_HalfPartProcessFilter=new Int_PLM_HalfPartParameterFilter(server);
		int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		for (Int_PLM_HalfPartProcess halfPartProcess:halfPartProcesseList)
		{
			int_PLM_HalfPartProcessFilter.forColumnNameEqualTo("PROCESS_ID",halfPartProcess.getId());
		}
		List<Int_PLM_HalfPartParameter> halfPartParameterList=int_PLM_HalfPartProcessDataAccess.findByFilter(int_PLM_HalfPartProcessFilter);
        if (halfPartParameterList == null || halfPartParameterList.size() == 0)
		{
			return  null;
		}
		return halfPartParameterList;
	}

	/**
	 * Linear search returning the first parameter whose ParmCode equals parmaCode, or null when
	 * none matches or the list is empty.
	 */
	public Int_PLM_HalfPartParameter getHalfPartParameterInfo(List<Int_PLM_HalfPartParameter> halfPartParameterList,String parmaCode) throws Exception
	{
		Int_PLM_HalfPartParameter halfPartParameter=null;
		Int_PLM_HalfPartParameter tempHalfPartParameter =null;
		for (int i = 0; i < halfPartParameterList.size(); i++)
		{
			 tempHalfPartParameter=halfPartParameterList.get(i);
			if (tempHalfPartParameter.getParmCode().equals(parmaCode))
			{
				halfPartParameter=tempHalfPartParameter;
				break;
			}
		}
		return halfPartParameter;
	}

	/**
	 * Never throws: any failure in the two lookups is logged to the PartInnerError channel and
	 * null is returned, the same value returned when either lookup finds nothing.
	 */
	public List<Int_PLM_HalfPartParameter> getHalfPartParameterList(String assemSAPMat)
	{
		List<Int_PLM_HalfPartParameter>halfPartParameterList=null;
		try
		{
			List<Int_PLM_HalfPartProcess> halfPartProcesseList = getHalfPartProcessList(assemSAPMat);
			if (halfPartProcesseList == null || halfPartProcesseList.size() == 0)
			{
				return null;
			}
			halfPartParameterList=getHalfPartParameterList(halfPartProcesseList);
			if (halfPartParameterList == null || halfPartParameterList.size() == 0)
			{
				return null;
			}
		}catch (Exception e)
		{
			TraceLog.logMessage(PartInnerError+lineCode,MessageFormat.format("异常信息:{0},方法名:{1}",  e.getMessage(),"getHalfPartParameterList"));
		}
		return halfPartParameterList;
	}

	/**
	 * Old rows are marked not-new before the new rows are inserted, and both happen in one
	 * transaction so the two never disagree. On failure the transaction is rolled back and the
	 * exception is logged and rethrown, and
	 * the in-memory Isnew changes on tempMachineFormulasList are not undone.
	 */
	public List<A_QM_Machine_Formula> saveMachineFormulaList(List<A_QM_Machine_Formula> tempMachineFormulasList,List<A_QM_Machine_Formula>  newMachineFormulasList) throws  Exception
	{
		UserTransaction  userTransaction=null;
		 try
		 {
			 for (int i = 0; i < tempMachineFormulasList.size(); i++)
			 {
				 tempMachineFormulasList.get(i).setIsnew(FactoryParameters.StringValue0);
			 }
			 Functions functions = PCContext.getFunctions();
			 Server server = PCContext.getServerImpl();
			 userTransaction= TransactionHelper.getUserTransaction(functions);
			 A_QM_Machine_FormulaDataAccess machine_FormulaDataAccess=new A_QM_Machine_FormulaDataAccess(functions,server);
			 userTransaction.begin();
			 machine_FormulaDataAccess.updateOrSaveList(tempMachineFormulasList);
			 newMachineFormulasList= machine_FormulaDataAccess.insertList(newMachineFormulasList);
			 userTransaction.commit();
		 }catch (Exception e)
		 {
			 TransactionHelper.rollBack(userTransaction);
			 TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode,MessageFormat.format("异常信息:{0},方法名:{1}",  e.getMessage(), "saveMachineFormulaList"));
			 throw e;
		 }
		 return  newMachineFormulasList;
	}

	/**
	 * Order matters: the current plan number and material move into Spare2 and the "last" fields
	 * before they are overwritten with the new plan's values. Quantities are truncated by
	 * longValue, so 99.7 becomes 99.
	 */
	public void setMachineStatusAttribute(CM_EM_MachineStatus machineStatus,A_Pm_ProductPlan productPlan) throws Exception
	{
		machineStatus.setSpare2(machineStatus.getPlanNo());
		machineStatus.setLastMaterialCode(machineStatus.getMaterialCode());
		machineStatus.setLastMaterialName(machineStatus.getMaterialName());
		machineStatus.setMaterialCode(productPlan.getMaterialCode());
		machineStatus.setMaterialName(productPlan.getMaterialName());
		machineStatus.setMaterialSpec(productPlan.getSpecification());
		machineStatus.setPlanNo(productPlan.getPlanNo());
		machineStatus.setPlanQuantity(productPlan.getPlanQuantityconfirm().longValue());
		machineStatus.setOutQuantity(productPlan.getPlanfinish().longValue());
        machineStatus.setProductiongver(productPlan.getSAPVersion());
	}
	/**
	 * For the two equipment types handled, it sets the fixed width and a total area of OutLength
	 * times that width, rounded by getOutPutFloat. A non-positive length or another equipment type
	 * leaves the area unset, and errors are logged, not thrown.
	 */
	public void setWireCalenderOrFiberArea(PartSendOutPutData partSendOutPutData,String lineCode) {
		try
		{
			float outPutWidth = partSendOutPutData.getOutLength().floatValue();
			if (outPutWidth <= 0)
			{
				return;
			}
			float totalArea = 0;
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			String equipType = partProductionEquipmentHelper.isEquipmentType(lineCode);
			if (StringHelper.isEqualsExceptNullOrEmpty("211005", equipType))
			{
				partSendOutPutData.setWidth(String.valueOf(FactoryParameters.HalfWireCalenderWidth));
			} else if (StringHelper.isEqualsExceptNullOrEmpty("211006", equipType))
			{
				partSendOutPutData.setWidth(String.valueOf(FactoryParameters.HalfWireFiberWidth));
			}
			// The area helper repeats the equipment type lookup, and it returns 0 for other types,
			// which ends the method at the next check.
			totalArea=getWireCalenderOrFiberTotalArea(outPutWidth, lineCode);
			if (totalArea <= 0)
			{
				return;
			}
			totalArea=partProductionEquipmentHelper.getOutPutFloat(totalArea);
			partSendOutPutData.setTotalArea(String.valueOf(totalArea));
		} catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError + lineCode, MessageFormat.format("常信息:{0},方法名:{1}", e.getMessage(), "setWireCalenderOrFiberWidth"));
		}
	}

	/**
	 * Returns value times the configured width for equipment types 211005 and 211006, and 0 for
	 * any other type or when the type lookup fails, with the failure logged.
	 */
	public float getWireCalenderOrFiberTotalArea(float value,String lineCode)
	{
		float totalArea=0;
		try
		{
			PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
			String equipType=partProductionEquipmentHelper.isEquipmentType(lineCode);
			if (StringHelper.isEqualsExceptNullOrEmpty("211005",equipType))
			{
				totalArea= value*FactoryParameters.HalfWireCalenderWidth;
			}else if (StringHelper.isEqualsExceptNullOrEmpty("211006",equipType))
			{
				totalArea= value*FactoryParameters.HalfWireFiberWidth;
			}
		}catch (Exception e)
		{
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode,MessageFormat.format("常信息:{0},方法名:{1}",  e.getMessage(),"getWireCalenderOrFiberTotalArea"));
		}
		return  totalArea;
	}
}
