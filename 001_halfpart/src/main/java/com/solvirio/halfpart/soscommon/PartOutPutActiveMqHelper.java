/*
 * Turns half-part production data into JSON messages for ActiveMQ queues and topics, and reads and
 * writes the records an output line works with: storage slots, material cards, BOM rows, output,
 * ledger, vehicle and equipment status rows. Single-record reads build a filter from the
 * organization's agency and factory codes plus a record-flag constant, then take the first row of
 * a one-row page or a full result. Saves follow one pattern: a row with no created time is treated
 * as new, so it is stamped with factory, agency, database time, creator and record flag and
 * inserted; any other row goes through updateOrSave. Storage-slot lookups instead build raw SQL
 * over four joined storage tables, with single quotes in values doubled before they are spliced
 * in. Some methods log failures under the line's error category and return null, while others let
 * exceptions reach the caller.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.logservice.TraceLog;
import com.bluebird.mqservice.JmsQueueWriteData;
import com.bluebird.mqservice.JmsTopicWriteData;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.google.gson.Gson;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartInventoryLocationTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutStorageInfo;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_MM_ConsumeRecord;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.data.Int_SAP_Materials;
import com.solvirio.halfpart.data.Int_SAP_Materialshalfpart;
import com.solvirio.halfpart.dataaccess.A_EM_VehiclesInfoDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_ConsumeRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_OutputBatchRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_OutputDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_PlateiNOutRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.dataaccess.Int_SAP_MaterialsDataAccess;
import com.solvirio.halfpart.dataaccess.Int_SAP_MaterialshalfpartDataAccess;
import com.solvirio.halfpart.filter.A_EM_VehiclesInfoFilter;
import com.solvirio.halfpart.filter.A_MM_OutputFilter;
import com.solvirio.halfpart.filter.A_Sm_LedgerFilter;
import com.solvirio.halfpart.filter.Int_SAP_MaterialsFilter;
import com.solvirio.halfpart.filter.Int_SAP_MaterialshalfpartFilter;
import com.solvirio.halfpart.querydata.PartFeedingSeedData;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;
import com.solvirio.plm.dataaccess.Int_PLM_BOMDataAccess;
import com.solvirio.plm.dataaccess.Int_SAP_MaterialsPlusDataAccess;
import com.solvirio.plm.filter.Int_PLM_BOMFilter;
import com.solvirio.plm.filter.Int_SAP_MaterialsPlusFilter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no state besides the line code, so one instance per line can be reused; the static helpers
 * need no instance at all.
 */
public class PartOutPutActiveMqHelper {

	/**
	 * Appended to the error-log category in the catch blocks; with the no-argument constructor it
	 * stays null and string concatenation logs it as the text "null".
	 */
	private String lineCode;

	/**
	 * Leaves lineCode null, which only changes the category name used when logging caught errors.
	 */
	public PartOutPutActiveMqHelper() {

	}

	/**
	 * Binds the helper to one production line; updateEquipmentSatues also passes this code to its
	 * equipment lookups.
	 */
	public PartOutPutActiveMqHelper(String lineCode) {
		this.lineCode = lineCode;
	}

	/**
	 * 组装基础数据，返回需要ActiveMq需要的实体
	 * 
	 * @param productionOutPrintInfo
	 *            现场打印数据信息
	 * @return
	 * @throws Exception
	 */
	public static JmsQueueWriteData getQueueWriteData(PartSendOutPutData productionOutPrintInfo, String address) throws Exception {
		// Rejects a null payload up front so the failure names this method rather than surfacing
		// later inside serialization.
		if (productionOutPrintInfo == null) {
			throw new Exception(MessageFormat.format("productionOutPrintInfo = null,方法名:{0}",
					"getQueueWriteData"));
		}
		// The payload is serialized to JSON and paired with the destination address; nothing is
		// sent here, the returned object is only the message to be written.
		String message = getSerializeJsonString(productionOutPrintInfo);
		JmsQueueWriteData jmsQueueWriteData = new JmsQueueWriteData(address,message);
		return jmsQueueWriteData;
	}

	
	
	
	/**
	 * 组装基础数据，返回需要ActiveMq需要的实体
	 * 
	 * @param productionOutPrintInfo
	 *            现场打印数据信息
	 * @return
	 * @throws Exception
	 */
	public static JmsTopicWriteData getTopicWriteData(PartSendOutPutData productionOutPrintInfo, String address) throws Exception {
		// Same as the queue variant, but the address is wrapped as a topic destination, so every
		// subscriber gets the message instead of one consumer.
		if (productionOutPrintInfo == null) {
			throw new Exception(MessageFormat.format("productionOutPrintInfo = null,方法名:{0}",
					"getQueueWriteData"));
		}
		// Reuses the overload for print data, which repeats the null check before Gson serializes
		// the object.
		String message = getSerializeJsonString(productionOutPrintInfo);
		JmsTopicWriteData jmsTopicWriteData = new JmsTopicWriteData(address,message);
		return jmsTopicWriteData;
	}
	
	
	
	/**
	 * 组装加料数据，返回需要ActiveMq需要的实体
	 * 
	 * @param feedingData
	 *            加料数据信息
	 * @return
	 * @throws Exception
	 */
	public static JmsQueueWriteData getFeedingQueueWriteData(PartFeedingSeedData feedingData, String address) throws Exception {
		// Feeding data takes the same path as print data: null check, JSON serialization, then
		// wrapping with the queue address.
		if (feedingData == null) {
			throw new Exception(MessageFormat.format("productionOutPrintInfo = null,方法名:{0}",
					"getQueueWriteData"));
		}
		// Resolves to the PartFeedingSeedData overload because of the argument's static type.
		String message = getSerializeJsonString(feedingData);
		JmsQueueWriteData jmsQueueWriteData = new JmsQueueWriteData(address,message);
		return jmsQueueWriteData;
	}
	
	/**
	 * 获取序列化后的JSON字符串
	 * 
	 * @param productionOutPrintInfo
	 *            现场打印数据信息
	 * @return
	 * @throws Exception
	 */
	public static String getSerializeJsonString(PartSendOutPutData productionOutPrintInfo) throws Exception {
		// Kept even though the callers above already check, so direct callers of this overload
		// also get a named error.
		if (productionOutPrintInfo == null) {
			throw new Exception(MessageFormat.format("productionOutPrintInfo = null,方法名:{0}",
					"getSerializeJsonString"));
		}
		// A fresh Gson is built per call; Gson writes the object's fields as JSON properties.
		Gson gson = new Gson();
		String outPutString = gson.toJson(productionOutPrintInfo);
		return outPutString;
	}
	
	/**
	 * 获取序列化后的JSON字符串
	 * 
	 * @param feedingData
	 *            加料数据信息
	 * @return
	 * @throws Exception
	 */
	public static String getSerializeJsonString(PartFeedingSeedData feedingData) throws Exception {
		// Overload for feeding data; identical logic, separated only because the parameter type
		// differs.
		if (feedingData == null) {
			throw new Exception(MessageFormat.format("productionOutPrintInfo = null,方法名:{0}",
					"getSerializeJsonString"));
		}
		Gson gson = new Gson();
		String outPutString = gson.toJson(feedingData);
		return outPutString;
	}

	/**
	 * 获取当前时间加指定小时
	 * 
	 * @return
	 * @throws Exception
	 */
	public static String getSimpleDateStr(int value) throws Exception {
		// The empty-string constant is only a starting value; it is always overwritten by the
		// formatted time.
		String dateString = FactoryParametersHelp.StringEmpty;
		Calendar calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		// Shifts the current time by value hours; a negative value goes back. Example: at 13:05:00
		// with value 2 the result is the same day at 15:05:00.
		calendar.add(Calendar.HOUR, value);
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		dateString = formatter.format(calendar.getTime());
		return dateString;
	}
	
	/**
	 * 解析RFID传入的值
	 * @return
	 * @throws Exception
	 */
	public static  List<String> getRfidData(String rfidBarCodeData) throws Exception{
		// Null or empty input is rejected before splitting.
		if(rfidBarCodeData == null || rfidBarCodeData.isEmpty()){
			throw new Exception(MessageFormat.format("RFID传入的数据为空,方法名:{0}",
					"getRfidData"));
		}
		// The input must hold at least three underscore-separated parts, otherwise the indexing
		// below throws ArrayIndexOutOfBoundsException.
		String[] rfidData = rfidBarCodeData.split("_");
		List<String> strList = new ArrayList<String>();
		// The first two parts are rejoined as the tag code. Example: "AB_12_X3" yields "AB_12"
		// here and "3" below; any parts after the third are dropped.
		strList.add(new StringBuilder(rfidData[0]).append("_").append(rfidData[1]).toString());
		// Only the final character of the third part is kept as the antenna number, so an antenna
		// number of two digits would be cut to its last digit.
		String antennaNumber = rfidData[2].substring(rfidData[2].length() - 1);
		strList.add(antennaNumber);
		return strList;
	}
	
	
	/**
	 * 获取产出区与立库交互的仓库区的规则信息
	 * @param machineCode
	 * @return
	 * @throws Exception
	 */
	public PartOutPutStorageInfo getPartOutPutStorageInfo(String machineCode) throws Exception{
		
			// Single-argument lookup: returns the first slot on this machine inside the zone named
			// by the output line-side library constant.
			Functions functions= PCContext.getFunctions();
			StringBuffer stringBuffer = new StringBuffer();
			PartOutPutStorageInfo partOutPutStorageInfo = null;
			stringBuffer.append("select ");
			stringBuffer.append("a.storage_zone_name,");
			stringBuffer.append("c.storage_unit_name, ");
			stringBuffer.append("c.max_storage_duration, ");
			stringBuffer.append("c.min_storage_duration, ");
			stringBuffer.append("d.current_storage_i,");
			stringBuffer.append("d.inventory_materialcode_s ");
			stringBuffer.append("from Storage_Zone a ");
			stringBuffer.append("inner join storagezone_storageunit e ");
			stringBuffer.append("on a.storage_zone_key = e.parent_key ");
			stringBuffer.append("inner join Storage_unit c ");
			stringBuffer.append("on e.child_key = c.storage_unit_key ");
			stringBuffer.append("inner join uda_storageunit d ");
			stringBuffer.append("on c.storage_unit_key = d.object_key ");
			// The machine code is quoted with its single quotes doubled, so a value such as O'B
			// becomes 'O''B' inside the SQL.
			stringBuffer.append(new StringBuilder("where d.machinecode_s = '").append(escapeSqlValue(machineCode)).append("' ").toString());
			// The zone barcode constant is appended without surrounding quotes, so the database
			// compares it as written in the constant.
			stringBuffer.append(new StringBuilder(" and  d.STORAGE_ZONE_BARCODE_s = ").append(PartInventoryLocationTypeParameter.OutPutLineSideLibrary).append(" ").toString());
			stringBuffer.append("order by d.current_storage_i asc");
			// Each returned element is an Object array holding one row's columns in select order.
			List<Object> objectList = functions.getArrayDataFromActive(stringBuffer.toString());
			// No matching slot gives null, not an empty object.
			if(objectList == null || objectList.size() == 0){
				return partOutPutStorageInfo;
			}
			partOutPutStorageInfo = new PartOutPutStorageInfo();
			// Only the first row is used; with the ascending order on current_storage_i this is
			// the slot holding the least stock.
			Object[] objects = (Object[])objectList.get(0);
			partOutPutStorageInfo.setCategory(PartProductionEquipmentHelper.isObjectTypeNull(objects[0]));
			partOutPutStorageInfo.setStorageUnitName(PartProductionEquipmentHelper.isObjectTypeNull(objects[1]));
			partOutPutStorageInfo.setMaxStorageDuration(PartProductionEquipmentHelper.isObjectTypeNull(objects[2]));
			partOutPutStorageInfo.setMinStorageDuration(PartProductionEquipmentHelper.isObjectTypeNull(objects[3]));
			// Index 4, current_storage_i, only drives the ordering and is not copied; index 5 is
			// the inventory material code.
			partOutPutStorageInfo.setMaterialCode(PartProductionEquipmentHelper.isObjectTypeNull(objects[5]));
			return partOutPutStorageInfo;
	}
	
	/**
	 * 获取半部件物料卡片信息
	 * @param materialCode
	 * @return
	 * @throws Exception
	 */
	public Int_SAP_Materialshalfpart getMaterialsHalfPart(String materialCode) throws Exception{
		// Returns the first half-part material card with this code and the record-flag constant,
		// or null when none exists.
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_SAP_MaterialshalfpartFilter materialshalfpartFilter = new Int_SAP_MaterialshalfpartFilter(server);
		materialshalfpartFilter.forColumnNameEqualTo("MATERIALCODE", materialCode);
		materialshalfpartFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		Int_SAP_MaterialshalfpartDataAccess materialshalfpartDataAccess = new Int_SAP_MaterialshalfpartDataAccess(functions, server);
		// Page 0 of size 1 caps the read at one row; with no ordering set, which row wins among
		// several matches is up to the database.
		List<Int_SAP_Materialshalfpart> materialshalfpartList = materialshalfpartDataAccess.findPageByFilter(materialshalfpartFilter, 0, 1);
		if(materialshalfpartList == null || materialshalfpartList.size() ==0 ){
			return null;
		}
		return materialshalfpartList.get(0);
	}

	
	/**
	* 功  能：获取168小时内有无刚产出的工装
	* 返回值： A_MM_Output
	 */
	public A_MM_Output getOutPut(CM_EM_EquipmentStatus equipmentStatus,Functions functions){
		// Failures are caught and logged, so a null result may mean either no output found or a
		// query error.
		A_MM_Output output = null;
		try{
			Server server = PCContext.getServerImpl();
			A_MM_OutputFilter outPutFilter = new A_MM_OutputFilter(server);
			// The first constant matches the one getCurrentPreviousTime checks, so beginTime is
			// 168 hours back; the end time is built from a different constant and is meant to be
			// the current time.
			Date beginTime = getCurrentPreviousTime(FactoryParametersHelp.GetDataTableStringValue_2);
			Date endTime = getCurrentPreviousTime(FactoryParametersHelp.GetDataTableStringValue_1);
			outPutFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
			outPutFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
			outPutFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
			outPutFilter.forColumnNameEqualTo("EXPORTCODE", equipmentStatus.getEquipmentCode());
			outPutFilter.forColumnNameEqualTo("MACHINECODE", equipmentStatus.getProductionLine_Code());
			outPutFilter.forColumnNameEqualTo("ISSTORE", FactoryParametersHelp.GetDataTableStringValue_0);
			outPutFilter.forColumnNameEqualTo("MATERIALCODE", equipmentStatus.getCurrent_Material_Code());
			// The two bounds form an inclusive window on CREATED_TIME.
			outPutFilter.forColumnNameGreaterThanOrEqualTo("CREATED_TIME", beginTime);
			outPutFilter.forColumnNameLessThanOrEqualTo("CREATED_TIME", endTime);
			// Descending creation time puts the newest output first, so the one-row page returns
			// the most recent match.
			outPutFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
			A_MM_OutputDataAccess dataAccess = new A_MM_OutputDataAccess(functions,server);
			// The filter ties the output to this equipment's exit code, its line, its current
			// material and the not-stored constant.
			List<A_MM_Output> outPutList = dataAccess.findPageByFilter(outPutFilter, 0, 1);
			if(outPutList == null || outPutList.size()==0){
				return output;
			}
			output = outPutList.get(0);
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"getOutPut"));
		}
		return output;
		
	}
	
	
	/**
	* 功  能：获取产品的履历信息
	 */
	public A_Sm_Ledger getLedger(String batchNo,Functions functions){
		// Looks up the ledger row for a barcode within the current agency and factory; errors are
		// logged and turn into null.
		A_Sm_Ledger ledger = null;
		try{
			Server server = PCContext.getServerImpl();
			A_Sm_LedgerFilter ledgerFilter = new A_Sm_LedgerFilter(server);
			ledgerFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
			ledgerFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
			ledgerFilter.forColumnNameEqualTo("BARCODE", batchNo);
			A_Sm_LedgerDataAccess ledgerDataAccess = new A_Sm_LedgerDataAccess(functions,server);
			// Only the first match is read; no ordering is applied.
			List<A_Sm_Ledger> ledgerList = ledgerDataAccess.findPageByFilter(ledgerFilter, 0, 1);
			if(ledgerList == null || ledgerList.size() ==0){
				return ledger;
			}
			ledger = ledgerList.get(0);
		}catch(Exception e){
			// Logged under the line's error category with the method name, then null is returned.
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"getLedger"));
		}
		return ledger;
	}

	/**
	 * 获取SapMaterials信息
	 * @param materialCode
	 * @return
	 * @throws Exception
	 */
	public Int_SAP_MaterialsPlus getSapMaterialsPlus(String materialCode) throws Exception{
		// Returns the first extended material row with this code and the record-flag constant, or
		// null; exceptions propagate to the caller.
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_SAP_MaterialsPlusFilter materialsPlusFilter = new Int_SAP_MaterialsPlusFilter(server);
		materialsPlusFilter.forColumnNameEqualTo("MATERIALCODE", materialCode);
		materialsPlusFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		Int_SAP_MaterialsPlusDataAccess materialsPlusDataAccess = new Int_SAP_MaterialsPlusDataAccess(functions, server);
		List<Int_SAP_MaterialsPlus> materialsPlusList = materialsPlusDataAccess.findPageByFilter(materialsPlusFilter, 0, 1);
		if(materialsPlusList == null || materialsPlusList.size() ==0 ){
			return null;
		}
		return materialsPlusList.get(0);
	}
	
	
	/**
	* 功  能：获取bom表信息
	 */
	public Int_PLM_BOM getPlmBom(String sapItemCode,String factory){
		// Errors are logged and give null, the same result as an empty match.
		Int_PLM_BOM  bom = null;
		try{
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			Int_PLM_BOMFilter bomFilter = new Int_PLM_BOMFilter(server);
			// Defaults to factory G2 with material type TBR.
			bomFilter.forColumnNameEqualTo("FACTORY", "G2");
			bomFilter.forColumnNameEqualTo("MATERIALTYPE", "TBR");
			// When factory equals the constant, conditions for G1 and PCR are added after the
			// defaults; the factory argument is used only for this choice.
			if(FactoryParametersHelp.GetDataTableStringValue_2.equals(factory)){
				bomFilter.forColumnNameEqualTo("FACTORY", "G1");
				bomFilter.forColumnNameEqualTo("MATERIALTYPE", "PCR");
			}
			bomFilter.forColumnNameEqualTo("MASTERSAP", sapItemCode);
			bomFilter.forColumnNameEqualTo("WERKS",OrganizationInfo.getAgencNo());
			bomFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
			// The whole result is fetched and sorted by CREATEDATE in the direction given by the
			// constant, and the first row after sorting is returned.
			bomFilter.addOrderATColumnBy("CREATEDATE", FactoryParametersHelp.shorValue2);
			Int_PLM_BOMDataAccess bomDataAccess = new Int_PLM_BOMDataAccess(functions,server);
		    // Unlike the one-row lookups, findByFilter reads all matching rows before the first is
		    // picked.
		    List<Int_PLM_BOM> bomList = bomDataAccess.findByFilter(bomFilter);
			if(bomList == null || bomList.size()==0){
				return bom;
			}
			bom = bomList.get(0);
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"getPartInnerPDOPutData"));
		}	
		return bom;
	}
	
	
	/**
	 * 根据物料号获取物料信息
	 * @param materialCode
	 * @return
	 * @throws Exception
	 */
	public Int_SAP_Materials findInt_SAP_Materials(String materialCode) throws Exception{
		// Returns the first material row for the code, or null; no record-flag, agency or factory
		// condition is applied here.
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Int_SAP_MaterialsDataAccess int_SAP_MaterialsDataAccess = new Int_SAP_MaterialsDataAccess(functions,server);
		Int_SAP_MaterialsFilter filter = new Int_SAP_MaterialsFilter(server);
		// The column name is given in mixed case; other filters in this class use upper case.
		filter.forColumnNameEqualTo("MaterialCode", materialCode);
		// All matching rows are loaded and only the first is used.
		List<Int_SAP_Materials> int_SAP_MaterialsList = int_SAP_MaterialsDataAccess.findByFilter(filter);
		if(int_SAP_MaterialsList == null || int_SAP_MaterialsList.size() ==0){
			return null;
		}
		return int_SAP_MaterialsList.get(0);
	}
	
	
	
	/**
	 * 获取查询时间：type为2时取168小时前的时间，否则取当前时间
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public static  Date getCurrentPreviousTime(String type) throws Exception{
		// A type that is not the matching constant leaves the calendar at the current time; a null
		// type throws NullPointerException from equals.
		Calendar calendar = Calendar.getInstance();
		if(type.equals(FactoryParametersHelp.GetDataTableStringValue_2)){
			// Setting HOUR_OF_DAY below zero relies on the lenient Calendar to roll back into
			// earlier days. Example: at 10:00 the hour becomes -158, which normalizes to 10:00
			// seven days earlier.
			calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)- 168);
		}
		return  calendar.getTime();	
	}
	
	
	
	/**
	 * 根据车条码号获取车辆信息
	 * @param barCode
	 * @return
	 * @throws Exception
	 */
	public A_EM_VehiclesInfo getVehiclesInfo(String barCode) throws Exception{
		// Looks up one vehicle by its barcode within the agency and record flag; returns null when
		// missing and lets exceptions propagate.
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_EM_VehiclesInfoFilter vehiclesInfoFilter = new A_EM_VehiclesInfoFilter(server);
		vehiclesInfoFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		vehiclesInfoFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		vehiclesInfoFilter.forColumnNameEqualTo("VEHICLES_BARCODE", barCode);
		A_EM_VehiclesInfoDataAccess vehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
		// Page 0 of size 1 limits the read to one row.
		List<A_EM_VehiclesInfo> vehiclesInfoList = vehiclesInfoDataAccess.findPageByFilter(vehiclesInfoFilter, 0, 1);
		if(vehiclesInfoList == null || vehiclesInfoList.size() ==0){
			return null;
		}
		return vehiclesInfoList.get(0);
	}
	
	/**
	 * 获取车辆信息
	 * @return
	 * @throws Exception
	 */
	public A_EM_VehiclesInfo getVehiclesInfo(String VehiclesType,int type) throws Exception{
		// Finds the earliest-used free vehicle of the given type; the int parameter has no effect
		// on the query.
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_EM_VehiclesInfo vehiclesInfo = null;
		A_EM_VehiclesInfoFilter vehiclesInfoFilter = new A_EM_VehiclesInfoFilter(server);
		vehiclesInfoFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		vehiclesInfoFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		vehiclesInfoFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		vehiclesInfoFilter.forColumnNameEqualTo("VEHICLES_TYPE", VehiclesType);
		// FLAG must equal the constant and BATCHNO must be empty, which selects vehicles with no
		// batch assigned.
		vehiclesInfoFilter.forColumnNameEqualTo("FLAG", FactoryParametersHelp.GetDataTableStringValue_1);
		vehiclesInfoFilter.forColumnNameEqualTo("BATCHNO", FactoryParametersHelp.StringEmpty);
		// Ascending output time returns the vehicle that left production longest ago.
		vehiclesInfoFilter.addOrderATColumnBy("OUTPUT_TIME", FactoryParametersHelp.OrderByAsc);
		A_EM_VehiclesInfoDataAccess vehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
		List<A_EM_VehiclesInfo> vehiclesInfoList = vehiclesInfoDataAccess.findByFilter(vehiclesInfoFilter);
		// With no free vehicle of this type, a fixed record is fetched by logical key using the
		// sidecar barcode constant, so the caller gets that record instead of null unless it is
		// missing as well.
		if(vehiclesInfoList == null || vehiclesInfoList.size() ==0){
			vehiclesInfo = vehiclesInfoDataAccess.findByLogicalKey(OrganizationInfo.getAgencNo(),FactoryParametersHelp.Record_Flag , OrganizationInfo.getFactoryCode(), FactoryParametersHelp.HalfSidecarBarCode);
			return vehiclesInfo;
		}
		vehiclesInfo = vehiclesInfoList.get(0);
		return vehiclesInfo;	
	}
	
	
	
	/**
	 * Returns the current time minus value hours via the same lenient HOUR_OF_DAY rollover; a
	 * negative value moves forward.
	 */
	public static  Date getCurrentPreviousTime(int value) throws Exception{
		Calendar calendar = Calendar.getInstance();
		// Example: at 03:00 with value 5 the hour becomes -2, which normalizes to 22:00 on the
		// previous day.
		calendar.set(Calendar.HOUR_OF_DAY,  calendar.get(Calendar.HOUR_OF_DAY)-value);
		return  calendar.getTime();	
	}
	
	
	/**
	 * 更新当前机器状态
	 * @param functions
	 * @param machineStatus
	 * @return
	 * @throws Exception
	 */
	public CM_EM_MachineStatus updateMachineStatus(Functions functions,CM_EM_MachineStatus machineStatus) throws Exception{
		// A null status is rejected before any database access.
		if(machineStatus == null){
			throw new Exception(MessageFormat.format("machineStatus为null,方法名:{0}",
					"saveMachineStatus"));
		}
		Server server = PCContext.getServerImpl();
		CM_EM_MachineStatusDataAccess machineStatusDataAccess = new  CM_EM_MachineStatusDataAccess(functions,server);
		// updateOrSave returns the persisted object, which replaces the argument so the caller
		// receives the stored state.
		machineStatus = machineStatusDataAccess.updateOrSave(machineStatus);
		return machineStatus;
	}
	
	/**
	 * 更新子设备状态
	 * @param functions
	 * @param equipmentStatus
	 * @return
	 * @throws Exception
	 */
	public CM_EM_EquipmentStatus updateEquipmentStatus(Functions functions,CM_EM_EquipmentStatus equipmentStatus) throws Exception{
		// Same guard-then-persist pattern as the machine-status update.
		if(equipmentStatus == null){
			throw new Exception(MessageFormat.format("equipmentStatus为null,方法名:{0}",
					"updateEquipmentStatus"));
		}
		Server server = PCContext.getServerImpl();
		CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess =  new CM_EM_EquipmentStatusDataAccess(functions,server);
		// The returned instance reflects what the data-access layer stored.
		equipmentStatus = equipmentStatusDataAccess.updateOrSave(equipmentStatus);
		return equipmentStatus;
	}
	
	/**
	* 功  能：保存产出批次记录
	 */
	public A_MM_OutputBatchRecord saveOutputBatchRecord(Functions functions,A_MM_OutputBatchRecord outputBatchRecord) throws Exception{
		// Unlike the ledger and output saves, no created-time or organization fields are filled
		// in; the record is persisted as given.
		if(outputBatchRecord == null){
			throw new Exception(MessageFormat.format("A_MM_OutputBatchRecord 添加信息错误,错误原因outputBatchRecord = null,方法名:{0}","saveOutputBatchRecord"));
		}
		Server server =  PCContext.getServerImpl();
		A_MM_OutputBatchRecordDataAccess outputBatchRecordDataAccess =  new A_MM_OutputBatchRecordDataAccess(functions,server);
		outputBatchRecord = outputBatchRecordDataAccess.updateOrSave(outputBatchRecord);
		return outputBatchRecord;
	}
	
	
	/**
	* 功  能：更新日计划信息
	 */
	public A_Pm_ProductPlan updateProductPlan(A_Pm_ProductPlan productPlan,Functions functions) throws Exception{
		// Persists a daily plan as given, after the null check; no audit fields are set here.
		if(productPlan == null){
			throw new Exception(MessageFormat.format("传入的日计划信息为空，方法名:{0}","updateProductPlan"));
		}
		Server server =  PCContext.getServerImpl();
		A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
		productPlan = productPlanDataAccess.updateOrSave(productPlan);
		return productPlan;
	}
	
	
	/**
	 * 保存履历
	 * @param ledger
	 * @param functions
	 * @return
	 * @throws Exception
	 */
	public A_Sm_Ledger saveLedger(A_Sm_Ledger ledger,Functions functions) throws Exception{
		// New ledger rows are recognized by a missing created time.
		if(ledger == null){
			throw new Exception("ledger为null");
		}
		Server server =  PCContext.getServerImpl();
		A_Sm_LedgerDataAccess ledgerDataAccess =  new A_Sm_LedgerDataAccess(functions,server);
		// For a new row the factory, agency, database time, creator and record flag are filled in
		// before insert, so callers need not set them.
		if(ledger.getCreated_Time() == null){
			ledger.setS_Factory(OrganizationInfo.getFactoryCode());
			ledger.setAgenc_No(OrganizationInfo.getAgencNo());
			ledger.setCreated_Time(functions.getDBTime());
			ledger.setCreated_By(FactoryParametersHelp.Created_By);
			ledger.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			ledger = ledgerDataAccess.insert(ledger);
			return ledger;
		}
		// A row that already has a created time keeps its audit fields and goes through
		// updateOrSave.
		ledger = ledgerDataAccess.updateOrSave(ledger);
		return ledger;
	}
	
	
	/**
	 * 批量保存 或者更新履历信息
	 * @param list
	 * @param functions
	 * @return
	 * @throws Exception
	 */
	public List<A_Sm_Ledger> saveLedgerList(List<A_Sm_Ledger> list,Functions functions,Server server) throws Exception{
		// Hands the whole list to the data-access layer in one call; unlike the single saves, no
		// null check or audit stamping happens here, and the server is supplied by the caller.
		A_Sm_LedgerDataAccess ledgerDataAccess =  new A_Sm_LedgerDataAccess(functions,server);
		list = ledgerDataAccess.updateOrSaveList(list);
		return list;
	}
	
	
	
	/**
	* 功  能：保存产出实体数据信息
	 */
	public A_MM_Output saveOutPut(A_MM_Output output,Functions functions) throws Exception{
		// Same new-versus-existing rule as the ledger save: a null created time means insert with
		// stamped audit fields.
		if(output == null){
			throw new Exception("output参数为为null");
		}
		Server server = PCContext.getServerImpl();
		A_MM_OutputDataAccess  outputDataAccess =  new A_MM_OutputDataAccess(functions,server);
		// The created time comes from the database clock through functions.getDBTime, not from the
		// application host.
		if(output.getCreated_Time() == null){
			output.setS_Factory(OrganizationInfo.getFactoryCode());
			output.setAgenc_No(OrganizationInfo.getAgencNo());
			output.setCreated_Time(functions.getDBTime());
			output.setCreated_By(FactoryParametersHelp.Created_By);
			output.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			output = outputDataAccess.insert(output);
			return output;
		}
		output = outputDataAccess.updateOrSave(output);
		return output;
	}
	
	
	/**
	* 功  能：保存消耗记录信息
	 */
	public A_MM_ConsumeRecord saveConsumeRecord(A_MM_ConsumeRecord consumeRecord,Functions functions) throws Exception{
		// Consumption records follow the same insert-or-update rule keyed on created time.
		if(consumeRecord == null){
			throw new Exception("consumeRecord为null");
		}
		Server server = PCContext.getServerImpl();
		A_MM_ConsumeRecordDataAccess consumeRecordDataAccess =  new A_MM_ConsumeRecordDataAccess(functions,server);
		// Stamps organization, time, creator and record flag only on first save.
		if(consumeRecord.getCreated_Time() == null){
			consumeRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			consumeRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			consumeRecord.setCreated_Time(functions.getDBTime());
			consumeRecord.setCreated_By(FactoryParametersHelp.Created_By);
			consumeRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			consumeRecord = consumeRecordDataAccess.insert(consumeRecord);
			return consumeRecord;
		}
		consumeRecord = consumeRecordDataAccess.updateOrSave(consumeRecord);
		return consumeRecord;
	}
	
	
	/**
	* 功  能：保存出入记录
	 */
	public A_MM_PlateiNOutRecord savePlateInOutRecode(A_MM_PlateiNOutRecord plateiNOutRecord,Functions functions) throws Exception{
		// Null is rejected with the method name in the message.
		if(plateiNOutRecord == null){
			throw new Exception(MessageFormat.format("plateiNOutRecord为null,方法名:{0}","savePlateInOutRecode"));
		}
		Server server = PCContext.getServerImpl();
		A_MM_PlateiNOutRecordDataAccess plateiNOutRecordDataAccess = new A_MM_PlateiNOutRecordDataAccess(functions, server);
		// When the created time is missing, the audit fields are stamped and the row is inserted
		// before the updateOrSave call below.
		if(plateiNOutRecord.getCreated_Time() == null){
			plateiNOutRecord.setCreated_By(FactoryParametersHelp.Created_By);
			plateiNOutRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			plateiNOutRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			plateiNOutRecord.setCreated_Time(functions.getDBTime());
			plateiNOutRecord.setAgenc_No(OrganizationInfo.getAgencNo());
		    plateiNOutRecord = plateiNOutRecordDataAccess.insert(plateiNOutRecord);
		}
		plateiNOutRecord = plateiNOutRecordDataAccess.updateOrSave(plateiNOutRecord) ;
		return plateiNOutRecord;
	}
	
	
	/**
	 * 保存小车信息
	 * @param vehiclesInfo
	 * @param functions
	 * @return
	 * @throws Exception
	 */
	public A_EM_VehiclesInfo saveVehiclesInfo(A_EM_VehiclesInfo vehiclesInfo,Functions functions) throws Exception{
		// Vehicle rows also use the created-time rule to decide between insert and update.
		if(vehiclesInfo == null){
			throw new Exception(MessageFormat.format("vehiclesInfo为null,方法名:{0}","saveVehiclesInfo"));
		}
		Server server = PCContext.getServerImpl();
		A_EM_VehiclesInfoDataAccess vehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions,server);
		// Agency, factory, database time, record flag and creator are set only when the row has no
		// created time yet.
		if(vehiclesInfo.getCreated_Time() == null){
			vehiclesInfo.setAgenc_No(OrganizationInfo.getAgencNo());
			vehiclesInfo.setS_Factory(OrganizationInfo.getFactoryCode());
			vehiclesInfo.setCreated_Time(functions.getDBTime());
			vehiclesInfo.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			vehiclesInfo.setCreated_By(FactoryParametersHelp.Created_By);
			vehiclesInfo = vehiclesInfoDataAccess.insert(vehiclesInfo);
			return vehiclesInfo;
		}
		vehiclesInfo = vehiclesInfoDataAccess.updateOrSave(vehiclesInfo);
		return vehiclesInfo;
	}

	/**
	 * 获取产出区与立库交互的仓库区的规则信息
	 * @param machineCode
	 * @param locationType
	 * @return
	 * @throws Exception
	 */
	public PartOutPutStorageInfo getPartOutPutStorageInfo(String machineCode,String locationType) throws Exception{	
		// Same slot query as the single-argument version, but the zone barcode is supplied by the
		// caller and quoted.
		Functions functions= PCContext.getFunctions();
		StringBuffer stringBuffer = new StringBuffer();
		PartOutPutStorageInfo partOutPutStorageInfo = null;
		stringBuffer.append("select ");
		stringBuffer.append("a.storage_zone_name,");
		stringBuffer.append("c.storage_unit_name, ");
		stringBuffer.append("c.max_storage_duration, ");
		stringBuffer.append("c.min_storage_duration, ");
		stringBuffer.append("d.current_storage_i,");
		stringBuffer.append("d.inventory_materialcode_s ");
		stringBuffer.append("from Storage_Zone a ");
		stringBuffer.append("inner join storagezone_storageunit e ");
		stringBuffer.append("on a.storage_zone_key = e.parent_key ");
		stringBuffer.append("inner join Storage_unit c ");
		stringBuffer.append("on e.child_key = c.storage_unit_key ");
		stringBuffer.append("inner join uda_storageunit d ");
		stringBuffer.append("on c.storage_unit_key = d.object_key ");
		stringBuffer.append(new StringBuilder("where d.machinecode_s = '").append(escapeSqlValue(machineCode)).append("' ").toString());
		// Both values pass through escapeSqlValue, so quotes inside them cannot end the literal
		// early.
		stringBuffer.append(new StringBuilder(" and  d.STORAGE_ZONE_BARCODE_s = '").append(escapeSqlValue(locationType)).append("' ").toString());
		stringBuffer.append("order by d.current_storage_i asc");
		// Rows come back as Object arrays in select order.
		List<Object> objectList = functions.getArrayDataFromActive(stringBuffer.toString());
		if(objectList == null || objectList.size() == 0){
			return partOutPutStorageInfo;
		}
		partOutPutStorageInfo = new PartOutPutStorageInfo();
		// Only the first row, the slot with the least current stock, is mapped; null is returned
		// when nothing matches.
		Object[] objects = (Object[])objectList.get(0);
		partOutPutStorageInfo.setCategory(PartProductionEquipmentHelper.isObjectTypeNull(objects[0]));
		partOutPutStorageInfo.setStorageUnitName(PartProductionEquipmentHelper.isObjectTypeNull(objects[1]));
		partOutPutStorageInfo.setMaxStorageDuration(PartProductionEquipmentHelper.isObjectTypeNull(objects[2]));
		partOutPutStorageInfo.setMinStorageDuration(PartProductionEquipmentHelper.isObjectTypeNull(objects[3]));
		partOutPutStorageInfo.setMaterialCode(PartProductionEquipmentHelper.isObjectTypeNull(objects[5]));
		return partOutPutStorageInfo;
	}
	
	/**
	 * 根据取库库存描述条件获取库存信息
	 * @param partOutPutStorageInfo
	 * @return
	 * @throws Exception
	 */
	public List<PartOutPutStorageInfo> getPartOutPutStorageInfo(PartOutPutStorageInfo partOutPutStorageInfo) throws Exception{	
		// Returns every matching slot rather than only the first, filtering by machine, zone
		// barcode, inventory material and the usable flag taken from the argument.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("select ");
		stringBuffer.append("a.storage_zone_name,");
		stringBuffer.append("c.storage_unit_name, ");
		stringBuffer.append("c.max_storage_duration, ");
		stringBuffer.append("c.min_storage_duration, ");
		// current_storage_i is selected twice, at index 4 and index 6; only index 6 is copied into
		// the result.
		stringBuffer.append("d.current_storage_i,");
		stringBuffer.append("d.inventory_materialcode_s,");
		stringBuffer.append("d.current_storage_i,");
		stringBuffer.append("d.lastintime_t,");
		stringBuffer.append("d.lockflag_s,");
		stringBuffer.append("d.lockoutflag_s,");
		stringBuffer.append("d.lockinflag_s,");
		stringBuffer.append("d.canuse_s,");
		stringBuffer.append("d.sapm_group_s,");
		stringBuffer.append("d.stockstatus_s,");
		stringBuffer.append("d.erpcode_s ");
		stringBuffer.append("from Storage_Zone a ");
		stringBuffer.append("inner join storagezone_storageunit e ");
		stringBuffer.append("on a.storage_zone_key = e.parent_key ");
		stringBuffer.append("inner join Storage_unit c ");
		stringBuffer.append("on e.child_key = c.storage_unit_key ");
		stringBuffer.append("inner join uda_storageunit d ");
		stringBuffer.append("on c.storage_unit_key = d.object_key ");
		// All four filter values are read from the argument object and quoted after escaping; a
		// null argument throws NullPointerException here.
		stringBuffer.append(new StringBuilder("where d.machinecode_s = '").append(escapeSqlValue(partOutPutStorageInfo.getMachineCode())).append("' ").toString());
		stringBuffer.append(new StringBuilder(" and  d.STORAGE_ZONE_BARCODE_s = '").append(escapeSqlValue(partOutPutStorageInfo.getStorageZoneBarCode())).append("' ").toString());
		// This condition uses the unqualified column name; it is resolved against the joined
		// tables by the database.
		stringBuffer.append(new StringBuilder("and inventory_materialcode_s = '").append(escapeSqlValue(partOutPutStorageInfo.getInventoryMaterialCode())).append("' ").toString());
		stringBuffer.append(new StringBuilder("and d.canuse_s = '").append(escapeSqlValue(partOutPutStorageInfo.getCanuse())).append("' ").toString());
		stringBuffer.append("order by d.current_storage_i asc");
		Functions functions= PCContext.getFunctions();
		List<Object> objectList = functions.getArrayDataFromActive(stringBuffer.toString());
		// No rows gives null instead of an empty list, so callers must check for null before
		// iterating.
		if(objectList == null || objectList.size() == 0){
			return null;
		}
		List<PartOutPutStorageInfo> partOutPutStorageList =  new ArrayList<PartOutPutStorageInfo>();
		// One result object per row, kept in the ascending current-stock order from the query.
		for(int i=0; i < objectList.size(); i ++){
			PartOutPutStorageInfo tempPartOutPutStorageInfo = new PartOutPutStorageInfo();
			Object[] objects = (Object[])objectList.get(i);
			tempPartOutPutStorageInfo.setCategory(PartProductionEquipmentHelper.isObjectTypeNull(objects[0]));
			tempPartOutPutStorageInfo.setStorageUnitName(PartProductionEquipmentHelper.isObjectTypeNull(objects[1]));
			tempPartOutPutStorageInfo.setMaxStorageDuration(PartProductionEquipmentHelper.isObjectTypeNull(objects[2]));
			tempPartOutPutStorageInfo.setMinStorageDuration(PartProductionEquipmentHelper.isObjectTypeNull(objects[3]));
			tempPartOutPutStorageInfo.setMaterialCode(PartProductionEquipmentHelper.isObjectTypeNull(objects[5]));
			// Indexes 6 to 14 map the extra columns: current stock, last in-time, lock, lock-out
			// and lock-in flags, usable flag, material group, stock status and ERP code.
			tempPartOutPutStorageInfo.setCurrentStorage(PartProductionEquipmentHelper.isObjectTypeNull(objects[6]));
			tempPartOutPutStorageInfo.setLastTime(PartProductionEquipmentHelper.isObjectTypeNull(objects[7]));
			tempPartOutPutStorageInfo.setLockFlag(PartProductionEquipmentHelper.isObjectTypeNull(objects[8]));
			tempPartOutPutStorageInfo.setLockOutFlag(PartProductionEquipmentHelper.isObjectTypeNull(objects[9]));
			tempPartOutPutStorageInfo.setLockInFlag(PartProductionEquipmentHelper.isObjectTypeNull(objects[10]));
			tempPartOutPutStorageInfo.setCanuse(PartProductionEquipmentHelper.isObjectTypeNull(objects[11]));
			tempPartOutPutStorageInfo.setMaterialGroup(PartProductionEquipmentHelper.isObjectTypeNull(objects[12]));
			tempPartOutPutStorageInfo.setStockStatus(PartProductionEquipmentHelper.isObjectTypeNull(objects[13]));
			tempPartOutPutStorageInfo.setErpCode(PartProductionEquipmentHelper.isObjectTypeNull(objects[14]));
			partOutPutStorageList.add(tempPartOutPutStorageInfo);
		}
		return partOutPutStorageList;
	}
	
	
	/**
	 * 更新产出工装设备状态的当前工装
	 */
	public void updateEquipmentSatues(String address){
		// Moves the current tooling values of the equipment at this address into its last-tooling
		// fields and clears the current ones; all errors are logged, never thrown to the caller.
		try{
			//1.根据逻辑地址获取设备编码
			PartProductionEquipmentHelper equipmentHelper = new PartProductionEquipmentHelper();
			// The address is resolved to a sub-equipment record for this line; a null result is
			// turned into an exception so it reaches the log below.
			PartProductionEquipmentData partProductionEquipmentData = equipmentHelper.getPartProductionEquipmentData(lineCode, address);
			if(partProductionEquipmentData == null){
				throw new Exception(MessageFormat.format("未获取到逻辑逻辑地址{0}的子设备信息", address));
			}
			String equipCode = partProductionEquipmentData.getEquipName();
			//2.根据机台编码，子设备编码获取其对应的设备状态信息
			CM_EM_EquipmentStatus emEquipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode, equipCode);
			// A missing status record stops the update before any field is changed.
			if(emEquipmentStatus == null){
				throw new Exception(MessageFormat.format("未获取到子设备编号{0}的子设备状态信息", equipCode));
			}
			// The last values are overwritten only when a current barcode exists, so clearing an
			// already empty slot keeps the previous last values.
			if(!StringHelper.isNullOrEmpty(emEquipmentStatus.getCurrent_BarCode())){
				emEquipmentStatus.setLast_BarCode(emEquipmentStatus.getCurrent_BarCode());
				emEquipmentStatus.setLast_Batch_Code(emEquipmentStatus.getCurrent_Batch_Code());
				emEquipmentStatus.setLast_Material_Code(emEquipmentStatus.getCurrent_Material_Code());
			}
			// Barcode, batch and material code are blanked with the empty-string constant rather
			// than set to null.
			emEquipmentStatus.setCurrent_BarCode(FactoryParametersHelp.StringEmpty);
			emEquipmentStatus.setCurrent_Batch_Code(FactoryParametersHelp.StringEmpty);
			emEquipmentStatus.setCurrent_Material_Code(FactoryParametersHelp.StringEmpty);
			// The cleared status is written back through updateEquipmentStatus, which persists it
			// with updateOrSave.
			Functions functions = PCContext.getFunctions();
			updateEquipmentStatus(functions, emEquipmentStatus);
		}catch(Exception ex) {
			// Any failure in the steps above is logged with the method name, and the equipment
			// status is left unchanged.
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError + lineCode,
					MessageFormat.format("产出异常清空当前读取到的工装,异常信息:{0},方法名:{1}", ex.getMessage(),
							"updateEquipmentSatues"));
		}
	}
	
	/**
	 * 转义SQL字符串值中的单引号
	 * @param value
	 * @return
	 */
	private static String escapeSqlValue(String value){
		// Null passes through as null; concatenated into SQL it appears as the text null inside
		// the quotes.
		if(value == null){
			return null;
		}
		// Each single quote is doubled, the SQL way to write a quote inside a string literal.
		// Example: O'B becomes O''B.
		return value.replace("'", "''");
	}
	
}
