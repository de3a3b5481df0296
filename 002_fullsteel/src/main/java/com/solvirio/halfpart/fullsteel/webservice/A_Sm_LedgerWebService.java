/*
 * Exposes stock-ledger (A_Sm_Ledger) operations to handheld clients, both as SOAP web methods and
 * as JSON calls that syncInvoke dispatches by method name. Many methods take their request fields
 * from a CommonParameter, find ledger rows by logical key or by a filter sorted newest first, and
 * convert between entity and web objects with ToEntityData and ToWebData. Next to each ledger
 * change they write a history row: freeze, overtime, vehicle change, in/out, stocking or material
 * change. Most writes that touch several tables run in one UserTransaction, which is committed on
 * success or rolled back with the exception rethrown wrapped. Stocktaking takes two calls in
 * order: getInventoryList opens a stocking order for a location, and saveInventoryList reconciles
 * the scanned vehicles against it.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.ATRowFilterSortDirection;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Area;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.client.StorageUnit;
import com.datasweep.compatibility.client.StorageZone;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.building.data.B_Bm_Tirecar_Real;
import com.solvirio.building.data.B_PP_ProductionDayPlan;
import com.solvirio.building.dataaccess.B_Bm_Tirecar_RealDataAccess;
import com.solvirio.building.dataaccess.B_PP_ProductionDayPlanDataAccess;
import com.solvirio.building.filter.B_Bm_Tirecar_RealFilter;
import com.solvirio.building.filter.B_PP_ProductionDayPlanFilter;
import com.solvirio.halfpart.SystemParameter.CheckBomParameter;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_EM_VehiclesChangeList;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.data.A_QM_Freeze_Record;
import com.solvirio.halfpart.data.A_QM_OverTime_Record;
import com.solvirio.halfpart.data.A_QM_QualityCheck;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.A_Sm_MaterialChangeList;
import com.solvirio.halfpart.data.A_Sm_StockingMain;
import com.solvirio.halfpart.data.A_Sm_StockingRecord;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.A_EM_VehiclesChangeListDataAccess;
import com.solvirio.halfpart.dataaccess.A_EM_VehiclesInfoDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_OutputDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_PlateiNOutRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlan_MiddleDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_Freeze_RecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_OverTime_RecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_QualityCheckDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_MaterialChangeListDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_StockingMainDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_StockingRecordDataAccess;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.filter.A_MM_OutputFilter;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.A_Sm_LedgerFilter;
import com.solvirio.halfpart.filter.A_Sm_StockingMainFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_EM_VehiclesChangeListWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_EM_VehiclesInfoWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_OutputWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_PlateiNOutRecordWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_Freeze_RecordWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_OverTime_RecordWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_QualityCheckWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_StockingMainWeb;
import com.solvirio.halfpart.fullsteel.webdata.B_Bm_Tirecar_RealWeb;
import com.solvirio.halfpart.fullsteel.webdata.B_MM_DeliveryTask_RecordWeb;
import com.solvirio.halfpart.fullsteel.webdata.B_PP_ProductionDayPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.A_MM_OutputWebList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonPara;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.DeliveryTaskList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.HalfpartInventoryList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.HalfpartStorageWebData;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.HalfpartStorageWebList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.LedgerWebList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanHelp;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.StockHelp;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.StockInventoryType;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;
import com.solvirio.plm.intfcall.BaseImplement;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * The class declares no fields. Each method fetches Functions and Server from PCContext on every
 * call, so an instance carries no state between calls, and code may create a fresh instance to
 * call a method, as get_B_Bm_Tirecar_RealWebLocation does.
 */
@WebService
public class A_Sm_LedgerWebService implements IWinceJsonService {
	/**
	 * 新增修改方法
	 * 
	 * @param language
	 * @param webData
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public A_Sm_LedgerWeb save(int language, A_Sm_LedgerWeb webData) throws Exception {
		// webData must not be null, because its status is read first. A record marked unChanged is
		// handed back as it is, with no conversion and no database call.
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		}

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		// The entity is built before the status is tested, so ToEntityData runs even when no
		// branch below handles the status.
		A_Sm_Ledger entityData = A_Sm_LedgerWeb.ToEntityData(webData, functions);
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_Ledger resultEntityData = null;
		// The save status chooses the data-access call: created inserts, modified calls
		// updateOrSave and deleted calls deleteLogical. Any other status leaves resultEntityData
		// null, and the method then returns null.
		if (webData.getSaveStatus() == SaveStatus.created)
			resultEntityData = a_Sm_LedgerDataAccess.insert(entityData);
		else if (webData.getSaveStatus() == SaveStatus.modified)
			resultEntityData = a_Sm_LedgerDataAccess.updateOrSave(entityData);
		else if (webData.getSaveStatus() == SaveStatus.deleted)
			resultEntityData = a_Sm_LedgerDataAccess.deleteLogical(entityData);
		// A null result from the data-access call reaches the caller as null. Otherwise the
		// returned entity, not the input, is converted back, so the reply shows what the
		// data-access layer produced.
		if (resultEntityData == null) {
			return null;
		} else {
			return A_Sm_LedgerWeb.ToWebData(resultEntityData);
		}
	}

	/**
	 * 获取条码信息
	 * 
	 * @param language
	 * @param commonParameter
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public A_Sm_LedgerWeb findBarCodeInformation(int language, CommonParameter commonParameter) throws Exception {
		if (commonParameter == null) {
			throw new Exception("请重新扫描");
		}
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();

		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		// The ledger logical key takes agency (StrOne), batch barcode (BoardCode), record flag
		// (StrTwo) and factory, in that order. saveChangeCarrierInfomation and halfPartWarehous
		// pass the same positions, with 8003 or FactoryParametersHelp.Record_Flag in the agency
		// and flag slots.
		A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey(commonParameter.getStrOne(),
				commonParameter.getBoardCode(),
				commonParameter.getStrTwo(),
				commonParameter.getsFactory());
		if (a_Sm_Ledger == null) {
			throw new Exception("扫描条码不存在");
		}
		A_Sm_LedgerWeb a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
		return a_Sm_LedgerWeb;
	}
	
	/**
	 * 获取载具条码信息
	 * 
	 * @param language
	 * @param commonParameter
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public A_Sm_LedgerWeb findCarrierCodeInformation(int language, CommonParameter commonParameter) throws Exception {
		if (commonParameter == null) {
			throw new Exception("请重新扫描");
		}
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();
		A_EM_VehiclesInfoDataAccess a_EM_VehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
		// The vehicle-table key uses a different order from the ledger key: agency, record flag,
		// factory, then the vehicle code, which here comes from BoardCode. saveInventoryList
		// passes the same order when it looks up a vehicle from a ledger row.
		A_EM_VehiclesInfo a_EM_VehiclesInfo = a_EM_VehiclesInfoDataAccess.findByLogicalKey(commonParameter.getStrOne(),
				commonParameter.getStrTwo(),
				commonParameter.getsFactory(),
				commonParameter.getBoardCode());
		if (a_EM_VehiclesInfo == null) {
			throw new Exception("扫描载具条码不存在");
		}
		// The caller's object is changed in place. BoardCode switches from the scanned vehicle
		// code to the batch number stored on that vehicle, and that batch number then serves as
		// the ledger barcode in the lookup below.
		commonParameter.setBoardCode(a_EM_VehiclesInfo.getBatchNo());
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey(commonParameter.getStrOne(),
				commonParameter.getBoardCode(),
				commonParameter.getStrTwo(),
				commonParameter.getsFactory());

		if (a_Sm_Ledger == null) {
			throw new Exception("扫描条码不存在");
		}
		A_Sm_LedgerWeb a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
		return a_Sm_LedgerWeb;
	}

	/**
	 * 获取GUID
	 * 
	 * @return 返回一个GUID
	 */
	public String getGUID() {
		// Returns a random UUID in its standard 36-character hyphenated text form. The freeze,
		// overtime, vehicle-change, quality-check, material-change and in/out records built in
		// this class use it as their MainId.
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}

	/**
	 * 保存原材料延期方法
	 * 
	 * @param language
	 * @param webData
	 * @return
	 */
	@WebMethod
	public A_Sm_LedgerWeb saveExtendTime(int language, A_Sm_LedgerWeb webData) throws Exception {
		// Only a null argument is refused here. Empty fields are copied into the overtime record
		// unchecked.
		if (webData == null) {
			throw new Exception("请确认需要保存的参数");
		}
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();
		A_QM_OverTime_RecordDataAccess a_QM_OverTime_RecordDataAccess = new A_QM_OverTime_RecordDataAccess(functions,
				server);
		A_QM_OverTime_RecordWeb a_QM_OverTime_RecordWeb = new A_QM_OverTime_RecordWeb();

		// Identity fields are copied from the ledger payload: BarCode becomes Batch_Code,
		// Vehicles_Code becomes RfId_Code, and QualityBy fills creator, changer and worker. The
		// three timestamps come from separate new Date() calls, so they can differ by a few
		// milliseconds.
		a_QM_OverTime_RecordWeb.setMainId(getGUID());
		a_QM_OverTime_RecordWeb.setAgenc_No(webData.getAgenc_No());
		a_QM_OverTime_RecordWeb.setS_Factory(webData.getS_Factory());
		a_QM_OverTime_RecordWeb.setRecord_Flag(webData.getRecord_Flag());
		a_QM_OverTime_RecordWeb.setBatch_Code(webData.getBarCode());
		a_QM_OverTime_RecordWeb.setRfId_Code(webData.getVehicles_Code());
		a_QM_OverTime_RecordWeb.setCreated_By(webData.getQualityBy());
		a_QM_OverTime_RecordWeb.setCreated_Time(new Date());
		a_QM_OverTime_RecordWeb.setChanged_By(webData.getQualityBy());
		a_QM_OverTime_RecordWeb.setChanged_Time(new Date());
		a_QM_OverTime_RecordWeb.setWorker_Id(webData.getQualityBy());
		a_QM_OverTime_RecordWeb.setOper_Time(new Date());
		a_QM_OverTime_RecordWeb.setQuality_Status(webData.getQuality_Status());
		a_QM_OverTime_RecordWeb.setMaterial_Code(webData.getMaterielCode());
		a_QM_OverTime_RecordWeb.setMaterial_Name(webData.getMaterielName());
		// The overtime row is inserted first, so it is already in its table when save updates the
		// ledger below.
		A_QM_OverTime_Record data = A_QM_OverTime_RecordWeb.ToEntityData(a_QM_OverTime_RecordWeb, functions);
		a_QM_OverTime_RecordDataAccess.insert(data);
		// 执行更新操作，上面的仅用作记录
		webData.setSaveStatus(SaveStatus.modified);
		// The status is forced to modified, so save always takes the updateOrSave branch whatever
		// status the client sent. The object save returns is discarded; the caller gets back its
		// own webData with only SaveStatus changed.
		save(language, webData);
		return webData;
	}

	/**
	 * 停用原材料方法
	 * 
	 * @param language
	 * @param webData
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public A_Sm_LedgerWeb SaveFreezeStatus(int language, A_Sm_LedgerWeb webData) throws Exception {
		if (webData == null) {
			throw new Exception("请确认需要保存的参数");
		}
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();
		A_QM_Freeze_RecordDataAccess a_QM_Freeze_RecordDataAccess = new A_QM_Freeze_RecordDataAccess(functions,
				server);
		A_QM_Freeze_RecordWeb a_QM_Freeze_RecordWeb = new A_QM_Freeze_RecordWeb();

		// Fields are copied as in saveExtendTime. This record also gets Freeze_By and Freese_Time,
		// and Freese_Type is fixed to 124001. Those fields, together with the type code, set it
		// apart from the record SaveUnFreezeStatus writes.
		a_QM_Freeze_RecordWeb.setMainId(getGUID());
		a_QM_Freeze_RecordWeb.setAgenc_No(webData.getAgenc_No());
		a_QM_Freeze_RecordWeb.setS_Factory(webData.getS_Factory());
		a_QM_Freeze_RecordWeb.setRecord_Flag(webData.getRecord_Flag());
		a_QM_Freeze_RecordWeb.setBatch_Code(webData.getBarCode());
		a_QM_Freeze_RecordWeb.setRfId_Code(webData.getVehicles_Code());
		a_QM_Freeze_RecordWeb.setCreated_By(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setCreated_Time(new Date());
		a_QM_Freeze_RecordWeb.setChanged_By(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setChanged_Time(new Date());
		a_QM_Freeze_RecordWeb.setWorker_Id(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setOper_Time(new Date());
		a_QM_Freeze_RecordWeb.setFreeze_By(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setFreese_Time(new Date());
		a_QM_Freeze_RecordWeb.setFreese_Type("124001");
		// Status copies the client's FreezeFlag. save below writes the same webData to the ledger,
		// so the history row and the ledger end up with the same flag value, whichever one the
		// client chose.
		a_QM_Freeze_RecordWeb.setStatus(webData.getFreezeFlag());
		a_QM_Freeze_RecordWeb.setMaterial_Code(webData.getMaterielCode());
		a_QM_Freeze_RecordWeb.setMaterial_Name(webData.getMaterielName());
		A_QM_Freeze_Record data = A_QM_Freeze_RecordWeb.ToEntityData(a_QM_Freeze_RecordWeb, functions);
		a_QM_Freeze_RecordDataAccess.insert(data);
		// 执行更新操作，上面的仅用作记录
		webData.setSaveStatus(SaveStatus.modified);
		save(language, webData);
		return webData;
	}

	/**
	 * 解停用原材料方法
	 * 
	 * @param language
	 * @param webData
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public A_Sm_LedgerWeb SaveUnFreezeStatus(int language, A_Sm_LedgerWeb webData) throws Exception {
		if (webData == null) {
			throw new Exception("请确认需要保存的参数");
		}
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();
		A_QM_Freeze_RecordDataAccess a_QM_Freeze_RecordDataAccess = new A_QM_Freeze_RecordDataAccess(functions,
				server);
		A_QM_Freeze_RecordWeb a_QM_Freeze_RecordWeb = new A_QM_Freeze_RecordWeb();

		// Mirrors SaveFreezeStatus, except that Unfreese_By and Unfreese_Time are filled and
		// Freese_Type is 124003. The resulting freeze flag again comes entirely from the client's
		// FreezeFlag; nothing in this method sets or clears it.
		a_QM_Freeze_RecordWeb.setMainId(getGUID());
		a_QM_Freeze_RecordWeb.setAgenc_No(webData.getAgenc_No());
		a_QM_Freeze_RecordWeb.setS_Factory(webData.getS_Factory());
		a_QM_Freeze_RecordWeb.setRecord_Flag(webData.getRecord_Flag());
		a_QM_Freeze_RecordWeb.setBatch_Code(webData.getBarCode());
		a_QM_Freeze_RecordWeb.setRfId_Code(webData.getVehicles_Code());
		a_QM_Freeze_RecordWeb.setCreated_By(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setCreated_Time(new Date());
		a_QM_Freeze_RecordWeb.setChanged_By(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setChanged_Time(new Date());
		a_QM_Freeze_RecordWeb.setWorker_Id(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setOper_Time(new Date());
		a_QM_Freeze_RecordWeb.setUnfreese_By(webData.getQualityBy());
		a_QM_Freeze_RecordWeb.setUnfreese_Time(new Date());
		a_QM_Freeze_RecordWeb.setFreese_Type("124003");
		a_QM_Freeze_RecordWeb.setStatus(webData.getFreezeFlag());
		a_QM_Freeze_RecordWeb.setMaterial_Code(webData.getMaterielCode());
		a_QM_Freeze_RecordWeb.setMaterial_Name(webData.getMaterielName());
		A_QM_Freeze_Record data = A_QM_Freeze_RecordWeb.ToEntityData(a_QM_Freeze_RecordWeb, functions);
		a_QM_Freeze_RecordDataAccess.insert(data);
		// 执行更新操作，上面的仅用作记录
		webData.setSaveStatus(SaveStatus.modified);
		save(language, webData);
		return webData;
	}

	/**
	 * 保存物料质检信息方法
	 * 
	 * @param language
	 * @param webData
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public A_Sm_LedgerWeb saveLedgerQualityCheckInfo(int language, A_Sm_LedgerWeb webData) throws Exception {
		if (webData == null) {
			throw new Exception("请确认需要保存的参数");
		}
		// Forcing modified means the ledger is updated even when the client left SaveStatus at
		// unChanged. In that case save would otherwise return the object without touching the
		// database.
		webData.setSaveStatus(SaveStatus.modified);
		save(language, webData);
		return webData;
	}
	
	/**
	 * 获取新载具条码信息
	 * 
	 * @param language
	 * @param commonParameter
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public CommonParameter getNewCarrierInformation(int language, CommonParameter commonParameter) throws Exception {
		if (commonParameter == null) {
			throw new Exception("请确认需要查询的数据");
		}
		// Only BoardCode, the scanned vehicle code, must be non-empty. StrOne, StrTwo and the
		// factory complete the vehicle key, and StrThree carries the type name the vehicle is
		// expected to have.
		if (StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
			throw new Exception("请确认需要查询的载具条码");
		}
		
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();
		//根据扫描的条码在载具表中查找
		A_EM_VehiclesInfoDataAccess a_EM_VehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
		A_EM_VehiclesInfo a_EM_VehiclesInfo = a_EM_VehiclesInfoDataAccess.findByLogicalKey(
				commonParameter.getStrOne(),
				commonParameter.getStrTwo(),
				commonParameter.getsFactory(),
				commonParameter.getBoardCode());
		if(a_EM_VehiclesInfo==null) {
			throw new Exception("扫描的载具条码不存在");
		}
		// The flag is compared as text, so only a vehicle whose flag reads exactly 0 is refused as
		// not enabled.
		if(String.valueOf(a_EM_VehiclesInfo.getFlag()).equals("0")) {
			throw new Exception("扫描的载具条码未启用");
		}
		//判断类型是否一致
		//根据code查找字典表，返回字典名称，与StrThree比较
		CM_BS_CoreDictionaryDataAccess cm_BS_CoreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
		// The dictionary key is the vehicle type with 001 appended; for example a type code AB
		// looks up entry AB001. The DictName of that entry is then compared with StrThree.
		String strDict = new StringBuilder().append(a_EM_VehiclesInfo.getVehicles_Type()).append("001").toString();
		CM_BS_CoreDictionary cm_BS_CoreDictionary = cm_BS_CoreDictionaryDataAccess.findByLogicalKey(strDict);
		if(cm_BS_CoreDictionary==null) {
			throw new Exception("扫描的载具条码未设置类型");
		}
		// String.valueOf on both sides keeps a null from throwing, and the comparison is exact,
		// case-sensitive text equality.
		if(String.valueOf(commonParameter.getStrThree()).equals(String.valueOf(cm_BS_CoreDictionary.getDictName()))) {
			// On a match the same request object is returned. StrFive holds the batch number
			// currently on the vehicle when there is one; otherwise StrFive keeps whatever the
			// client sent.
			if(!StringHelper.isNullOrEmpty(a_EM_VehiclesInfo.getBatchNo())) {
				commonParameter.setStrFive(a_EM_VehiclesInfo.getBatchNo());
			}
			return commonParameter;
		}else {
			throw new Exception("扫描的载具条码不符合当前要替换的载具类型");
		}
	}
	
	/**
	 * 更换载具信息
	 * 
	 * @param language
	 * @param commonParameter 批次条码、新旧载具条码、用户名
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public CommonParameter saveChangeCarrierInfomation(int language, CommonParameter commonParameter) throws Exception {
		// Field roles in this method: StrOne is the old vehicle code, StrTwo the new vehicle code,
		// StrThree the agency, StrFour the user, BoardCode the batch barcode, plus the factory.
		// Only the batch barcode is checked for emptiness.
		if (commonParameter == null) {
			throw new Exception("请确认需要替换的数据");
		}
		if (StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
			throw new Exception("请确认需要替换的载具条码");
		}
		
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();
		//根据批次条码把ledger表载具字段进行更新
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		// The ledger row is looked up with FactoryParametersHelp.Record_Flag as record flag, not a
		// value from the request.
		A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey(
				commonParameter.getStrThree(),
				commonParameter.getBoardCode(),
				FactoryParametersHelp.Record_Flag,
				commonParameter.getsFactory());
		if (a_Sm_Ledger == null) {
			throw new Exception("未查询到当前批次条码");
		}
		A_Sm_LedgerWeb a_Sm_LedgerWeb=new A_Sm_LedgerWeb();
		a_Sm_LedgerWeb =A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
		// Only the vehicle code and the change stamps differ; every other ledger field comes back
		// unchanged through the round trip from entity to web object and back.
		a_Sm_LedgerWeb.setVehicles_Code(commonParameter.getStrTwo());
		a_Sm_LedgerWeb.setChanged_By(commonParameter.getStrFour());
		a_Sm_LedgerWeb.setChanged_Time(new Date());
		a_Sm_Ledger = A_Sm_LedgerWeb.ToEntityData(a_Sm_LedgerWeb, functions);
		
		//更改载具表中新旧两个载具的数据
		A_EM_VehiclesInfoDataAccess a_EM_VehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
		// The new and the old vehicle are both loaded and prepared before any write. A missing
		// vehicle therefore aborts the call before the transaction starts, with nothing saved.
		A_EM_VehiclesInfoWeb a_EM_VehiclesInfoWeb = new A_EM_VehiclesInfoWeb();
		//先查询出了新载具信息
		A_EM_VehiclesInfo a_EM_VehiclesInfoNew = a_EM_VehiclesInfoDataAccess.findByLogicalKey(
				commonParameter.getStrThree(),
				FactoryParametersHelp.Record_Flag,
				commonParameter.getsFactory(),
				commonParameter.getStrTwo());
		if (a_EM_VehiclesInfoNew == null) {
			throw new Exception("未查询到新载具条码");
		}
		a_EM_VehiclesInfoWeb = A_EM_VehiclesInfoWeb.ToWebData(a_EM_VehiclesInfoNew);
		// The new vehicle takes over batch, material and quantity from the ledger. Actual_AMount
		// is stored as text, so an L_Num of 12.5 becomes the string 12.5.
		a_EM_VehiclesInfoWeb.setBatchNo(commonParameter.getBoardCode());
		a_EM_VehiclesInfoWeb.setMaterialCode(a_Sm_Ledger.getMaterielCode());
		a_EM_VehiclesInfoWeb.setMaterialName(a_Sm_Ledger.getMaterielName());
		a_EM_VehiclesInfoWeb.setActual_AMount(String.valueOf(a_Sm_Ledger.getL_Num()));
		a_EM_VehiclesInfoWeb.setOutput_Time(new Date());
		a_EM_VehiclesInfoNew = A_EM_VehiclesInfoWeb.ToEntityData(a_EM_VehiclesInfoWeb, functions);
		//再查询出旧载具数据
		A_EM_VehiclesInfo a_EM_VehiclesInfoOld = a_EM_VehiclesInfoDataAccess.findByLogicalKey(
				commonParameter.getStrThree(),
				FactoryParametersHelp.Record_Flag,
				commonParameter.getsFactory(),
				commonParameter.getStrOne());
		if (a_EM_VehiclesInfoOld == null) {
			throw new Exception("未查询到旧载具条码");
		}
		a_EM_VehiclesInfoWeb = A_EM_VehiclesInfoWeb.ToWebData(a_EM_VehiclesInfoOld);
		// The old vehicle is emptied: batch, material code, material name and amount become empty
		// strings, and output time becomes null.
		a_EM_VehiclesInfoWeb.setBatchNo("");
		a_EM_VehiclesInfoWeb.setMaterialCode("");
		a_EM_VehiclesInfoWeb.setMaterialName("");
		a_EM_VehiclesInfoWeb.setActual_AMount("");
		a_EM_VehiclesInfoWeb.setOutput_Time(null);
		a_EM_VehiclesInfoOld = A_EM_VehiclesInfoWeb.ToEntityData(a_EM_VehiclesInfoWeb, functions);
		
		//向vehiclesChangelist表中添加记录
		A_EM_VehiclesChangeListDataAccess a_EM_VehiclesChangeListDataAccess = new A_EM_VehiclesChangeListDataAccess(functions, server);
		A_EM_VehiclesChangeListWeb a_EM_VehiclesChangeListWeb = new A_EM_VehiclesChangeListWeb();
		// The change-list row stores the barcode and both vehicle codes. Its agency, factory and
		// record flag come from the ledger row rather than from the request.
		a_EM_VehiclesChangeListWeb.setBarCode(commonParameter.getBoardCode());
		a_EM_VehiclesChangeListWeb.setOldcarrierCode(commonParameter.getStrOne());
		a_EM_VehiclesChangeListWeb.setNewcarrierCode(commonParameter.getStrTwo());
		a_EM_VehiclesChangeListWeb.setMainId(getGUID());
		a_EM_VehiclesChangeListWeb.setAgenc_No(a_Sm_LedgerWeb.getAgenc_No());
		a_EM_VehiclesChangeListWeb.setS_Factory(a_Sm_LedgerWeb.getS_Factory());
		a_EM_VehiclesChangeListWeb.setRecord_Flag(a_Sm_LedgerWeb.getRecord_Flag());
		a_EM_VehiclesChangeListWeb.setCreated_By(commonParameter.getStrFour());
		a_EM_VehiclesChangeListWeb.setCreated_Time(new Date());
		a_EM_VehiclesChangeListWeb.setChanged_By(commonParameter.getStrFour());
		a_EM_VehiclesChangeListWeb.setChanged_Time(new Date());
		A_EM_VehiclesChangeList a_EM_VehiclesChangeList=A_EM_VehiclesChangeListWeb.ToEntityData(a_EM_VehiclesChangeListWeb, functions);
		
		//更改A_MM_Output表的载具信息
		A_MM_OutputDataAccess a_MM_OutputDataAccess=new A_MM_OutputDataAccess(functions, server);
		// The output record is keyed by the ledger's agency, barcode and factory. If it is
		// missing, the whole swap stops before the transaction begins.
		A_MM_Output a_MM_Output=a_MM_OutputDataAccess.findByLogicalKey(a_Sm_LedgerWeb.getAgenc_No(),a_Sm_LedgerWeb.getBarCode(),a_Sm_LedgerWeb.getS_Factory());
		if(a_MM_Output==null) {
			throw new Exception("未查询到批次条码实绩信息");
		}
		
		A_MM_OutputWeb a_MM_OutputWeb=new A_MM_OutputWeb();
		a_MM_OutputWeb =A_MM_OutputWeb.ToWebData(a_MM_Output);
		// Changebeforevehicles keeps the old vehicle code, so the output record shows both sides
		// of the swap.
		a_MM_OutputWeb.setVehicles_Code(commonParameter.getStrTwo());
		a_MM_OutputWeb.setChangebeforevehicles(commonParameter.getStrOne());
		a_MM_Output =A_MM_OutputWeb.ToEntityData(a_MM_OutputWeb, functions);

		// 本地事务
		UserTransaction userTransaction = null;
		// All five writes share one transaction. Any exception rolls all of them back and is
		// rethrown wrapped in a new Exception, with the original as its cause.
		try {	
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			
			// Write order is ledger, new vehicle, old vehicle, change-list insert, then output
			// record. Every object written here was prepared and checked above, so no lookup
			// happens inside the transaction.
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			a_EM_VehiclesInfoDataAccess.updateOrSave(a_EM_VehiclesInfoNew);
			a_EM_VehiclesInfoDataAccess.updateOrSave(a_EM_VehiclesInfoOld);
			a_EM_VehiclesChangeListDataAccess.insert(a_EM_VehiclesChangeList);
			a_MM_OutputDataAccess.updateOrSave(a_MM_Output);
			
			if (userTransaction != null) {
				userTransaction.commit();
			}
			return commonParameter;
			
		} catch (Exception ex) {
			if (userTransaction != null) {
				userTransaction.rollback();
			}
			throw new Exception(ex);
		}
	}
	
	/**
	 * Returns the ledger entity, not a web object, and null when nothing matches; each caller in
	 * this class does its own null check.
	 */
	@WebMethod
	public A_Sm_Ledger findA_Sm_LedgerByVehiclesCode(int language, CommonParameter commonParameter) throws Exception {
		if (commonParameter == null) {
			throw new Exception("请重新扫描");
		}
		// Only StrThree, the vehicle code, is checked for null. StrOne and the factory go to the
		// filter as given.
		if(commonParameter.getStrThree()==null) {
			throw new Exception("扫描载具条码不存在");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter filter = new A_Sm_LedgerFilter(server);
		// The filter matches vehicle code StrThree, agency StrOne and the factory. Sorting
		// OUTPUTTIME descending makes element 0 the row with the latest output time, so a vehicle
		// that carried several batches resolves to its most recent one.
		filter.forColumnNameEqualTo("VEHICLES_CODE", commonParameter.getStrThree());
		filter.forColumnNameEqualTo("AGENC_NO", commonParameter.getStrOne());
		filter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
		filter.addOrderATColumnBy("OUTPUTTIME", ATRowFilterSortDirection.Desc);
		List<A_Sm_Ledger> smLedgerList = sm_LedgerDataAccess.findByFilter(filter);
		A_Sm_Ledger a_Sm_Ledger = null;
		if(smLedgerList != null && smLedgerList.size()>0) {
			a_Sm_Ledger = smLedgerList.get(0);
		}
		return a_Sm_Ledger;
	}
	
	/**
	 * Runs the same query as findA_Sm_LedgerByVehiclesCode but skips the StrThree null check and
	 * returns the web form. ShiftingParkingOperation uses it to build the updated ledger.
	 */
	@WebMethod
	public A_Sm_LedgerWeb findA_Sm_LedgerWebByVehiclesCode(int language, CommonParameter commonParameter) throws Exception {
		if (commonParameter == null) {
			throw new Exception("请重新扫描");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter filter = new A_Sm_LedgerFilter(server);
		filter.forColumnNameEqualTo("VEHICLES_CODE", commonParameter.getStrThree());
		filter.forColumnNameEqualTo("AGENC_NO", commonParameter.getStrOne());
		filter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
		filter.addOrderATColumnBy("OUTPUTTIME", ATRowFilterSortDirection.Desc);
		List<A_Sm_Ledger> smLedgerList = sm_LedgerDataAccess.findByFilter(filter);
		A_Sm_LedgerWeb a_Sm_LedgerWeb = null;
		if(smLedgerList != null && smLedgerList.size()>0) {
			a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(smLedgerList.get(0));
		}
		return a_Sm_LedgerWeb;
	}
	
	/**
	 * 根据载具条码查询可移入的库位
	 * 
	 * @param language
	 * @param commonParameter  获得条码 
	 * @return
	 * @throws Exception
	 * 
	 */
	@WebMethod
	public CommonParameterList distinguishStorageLocationInformation(int language, CommonParameter commonParameter) throws Exception {
		Functions functions=PCContext.getFunctions();
		
		// Goes through findA_Sm_LedgerByVehiclesCode, which already refuses a null parameter or a
		// null vehicle code.
		A_Sm_Ledger a_Sm_Ledger = findA_Sm_LedgerByVehiclesCode(language,commonParameter);
		if(a_Sm_Ledger==null) {
			throw new Exception("通过载具条码查询库存台账信息不存在");
		}
		
		String materielCode = a_Sm_Ledger.getMaterielCode();
		
		StringBuffer  sbuffer = new StringBuffer ();
		StringBuffer  sbuffer1 = new StringBuffer ();
		StringBuffer  sbuffer2 = new StringBuffer ();
		String aString = null;
		String bString = null;
		String dictionary = FactoryParametersHelp.Dictionary;
		
		CommonParameterList commonParameterList = new CommonParameterList();
		// IsRunOut must be set and must differ from both GetDataTableStringValue_1 and
		// GetDataTableStringValue_2. Any other value lets the search for target locations go
		// ahead.
		if(a_Sm_Ledger.getIsRunOut() == null){
			throw new Exception("数量是否用完未定义，不能移库");
		}
		if(a_Sm_Ledger.getIsRunOut().equals(FactoryParametersHelp.GetDataTableStringValue_1)
				|| (a_Sm_Ledger.getIsRunOut().equals(FactoryParametersHelp.GetDataTableStringValue_2))){
			
			throw new Exception("已经无库存，不能移库"); 
		}
		else {
			// First query: keys of storage zones under area 80031A whose materialgroup UDA equals
			// a dictionary code. That code is found through the ERP code matching the SAP material
			// group of this material, limited to codes matching the
			// FactoryParametersHelp.Dictionary LIKE pattern. Single quotes in the material code
			// are doubled before it is inlined.
			sbuffer.append("SELECT" + " t.storage_zone_key"
					+ " FROM" + " storage_zone t" + " ," + " uda_storagezone u,"
					+ "area_storage_zone m," + " area a"
					+ " WHERE" + " t.storage_zone_key = u.object_key(+)"
					+ " and t.storage_zone_key = m.child_key" + " and a.area_key="
					+ " m.parent_key" + " and a.area_name='80031A'" + " and u.materialgroup_s ="
					+ " (select dictcode_s from AT_CM_BS_COREDICTIONARY where  erpcode_s ="
					+ " (select matgrp_s from AT_INT_SAP_MATERIALS where 1=1 and materialcode_s = '"+String.valueOf(materielCode).replace("'", "''")+"')"
					+ " and dictcode_s like "+"'"+dictionary+"')"
						);

			System.out.println(sbuffer.toString());
			
			// Each returned row is an Object array whose first cell holds a zone key.
			List<Object> objects = functions.getArrayDataFromActive(sbuffer.toString());
			List<String> aList = new ArrayList<String>();
			
	        for (Object object: objects) {
	            Object[] obj =(Object[]) object;
	            aString = String.valueOf(obj[0]);
	            aList.add(aString);
	            
	        }
	        
	        // 将库区主键列表转为SQL的in条件
			if (aList.isEmpty()) {
				commonParameterList.setCommonParameterList(new ArrayList<CommonParameter>());
				return commonParameterList;
			}
			// List.toString gives "[k1, k2]", and swapping the brackets turns that into "(k1,
			// k2)". For keys 101 and 205 the clause becomes in (101, 205). The keys go into the
			// SQL without quotes.
			String oldList =aList.toString();
			String left = oldList.replace("[","(");
			String right = left.replace("]", ")");
			sbuffer2.append(right);
				
			// Second query: names of storage units whose parent zone is one of the keys found
			// above.
			sbuffer1.append(
					" select t.storage_unit_name" + " from" + " storage_unit t,"
							+ " uda_storageunit u," + " storagezone_storageunit d"
							+ " where t.storage_unit_key = u.object_key(+)"
							+ " and t.storage_unit_key = d.child_key(+)" + "and d.parent_key in "+sbuffer2
							);
				

			List<Object> objects1 = functions.getArrayDataFromActive(sbuffer1.toString());
			
			List<CommonParameter> webList=new ArrayList<CommonParameter>();
			CommonParameter common =null;
	        // Each unit name becomes its own CommonParameter with only StrOne set.
	        for (Object object: objects1) {
	            Object[] obj =(Object[]) object;
	            bString = String.valueOf(obj[0]);
	            common = new CommonParameter();
	            common.setStrOne(bString);
	            
	            webList.add(common);
	            
	        }
			commonParameterList.setCommonParameterList(webList);
			
			return commonParameterList;
		}
		
	}
	
	/**
	 * 库位移动
	 * 
	 * @param language
	 * @param commonParameter  获得条码 
	 * @return
	 * @throws Exception
	 * 
	 */
	@WebMethod
	public CommonParameter ShiftingParkingOperation(int language, CommonParameter commonParameter) throws Exception {
		// commonParameter must not be null: StrFour, the current location, and StrFive, the target
		// location, are read before any check.
		Functions functions=PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Boolean flag = false;
		Boolean recordFlag = false;
		
		String location = commonParameter.getStrFour();//old库位,前台传过了old库位
		String movedIntoPosition = commonParameter.getStrFive();//移入库位(new库位)
		
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		
		A_Sm_Ledger a_Sm_Ledger=null;
		// The ledger row is found from vehicle code StrThree, agency StrOne and the factory,
		// latest output time first.
		A_Sm_LedgerWeb a_Sm_LedgerWeb = findA_Sm_LedgerWebByVehiclesCode(language,commonParameter);
		if(a_Sm_LedgerWeb==null) {
			throw new Exception("通过载具条码查询库存台账信息不存在");
		}else {
			//修改库存台账
			a_Sm_LedgerWeb.setLocation(movedIntoPosition);
			// The updated ledger is only prepared here. It is saved inside the transaction further
			// down, together with both units and the history row.
			a_Sm_LedgerWeb.setChanged_By(commonParameter.getUserId());
			a_Sm_LedgerWeb.setChanged_Time(new Date());
			new A_Sm_LedgerWeb();
			a_Sm_Ledger=A_Sm_LedgerWeb.ToEntityData(a_Sm_LedgerWeb, functions);
			flag = true;
			recordFlag = true;
			
			//更改movedIntoPosition库位的current_storage数量+1
			
			//判断当前库位上库存总数量是否小于最大库存数量
			
			// 通过库位code获取StorageUnit
			StorageUnit newStorageUnit = functions.getStorageUnitByName(movedIntoPosition);
			if (newStorageUnit == null) {
				throw new Exception(MessageFormat.format("库位编码为:{0}的库位信息系统中不存在", movedIntoPosition));
			}
			
			// The unit's maximum storage duration serves as its capacity. current_Storage must
			// hold integer text for parseInt; this method does not default a missing value.
			int inventory = newStorageUnit.getMaximumStorageDuration();//最大库存量
			
			int newUnitCount = Integer.parseInt(newStorageUnit.getUDA("current_Storage").toString())+1;
			
			// Capacity check: a unit holding 4 with capacity 5 gives 5, which is accepted; a unit
			// holding 5 of 5 gives 6, which fails with the full-location message.
			if(newUnitCount<=inventory) {
				// The UDA values set here reach the database through newStorageUnit.save inside
				// the transaction below.
				newStorageUnit.setUDA(newUnitCount,"current_Storage");
				newStorageUnit.setUDA(new Date(),"operateTime");
				newStorageUnit.setUDA(commonParameter.getUserId(),"operater");
				flag = true;
				recordFlag = true;
				//旧库位库存数量-1
				StorageUnit oldStorageUnit = functions.getStorageUnitByName(location);
				
				if (oldStorageUnit == null) {
					throw new Exception(MessageFormat.format("库位编码为:{0}的库位信息系统中不存在", location));
				}
				
				// An empty source unit would go to -1 and is refused; a unit holding 1 drops to 0
				// and is accepted.
				int oldUnitCount = Integer.parseInt(oldStorageUnit.getUDA("current_Storage").toString())-1;
				
				if(oldUnitCount>=0) {
				    oldStorageUnit.setUDA(oldUnitCount,"current_Storage");
				    oldStorageUnit.setUDA(new Date(),"operateTime");
				    oldStorageUnit.setUDA(commonParameter.getUserId(),"operater");
				    flag = true;
				    recordFlag = true;
					
					//插入移库的数据到移库履历表
					A_Sm_Ledger a_Sm_Ledger1 = findA_Sm_LedgerByVehiclesCode(language,commonParameter);//通过载具条码查询库存台账内的记录
					// The ledger is fetched again as an entity to fill the history row. It still
					// shows the old location, because the updated ledger has not been saved yet.
					A_MM_PlateiNOutRecordDataAccess a_MM_PlateiNOutRecordDataAccess = new A_MM_PlateiNOutRecordDataAccess(functions,server);
					A_MM_PlateiNOutRecordWeb a_MM_PlateiNOutRecordWeb = new A_MM_PlateiNOutRecordWeb();
					a_MM_PlateiNOutRecordWeb.setMainId(getGUID());
					a_MM_PlateiNOutRecordWeb.setAgenc_No(a_Sm_Ledger1.getAgenc_No());
					a_MM_PlateiNOutRecordWeb.setS_Factory(a_Sm_Ledger1.getS_Factory());
					a_MM_PlateiNOutRecordWeb.setRecord_Flag(a_Sm_Ledger1.getRecord_Flag());
					a_MM_PlateiNOutRecordWeb.setCreated_By(commonParameter.getUserId());
					a_MM_PlateiNOutRecordWeb.setCreated_Time(new Date());
					a_MM_PlateiNOutRecordWeb.setChanged_By(commonParameter.getUserId());
					a_MM_PlateiNOutRecordWeb.setChanged_Time(new Date());
					a_MM_PlateiNOutRecordWeb.setBatch_No(a_Sm_Ledger1.getBarCode());
					a_MM_PlateiNOutRecordWeb.setRfId_No(a_Sm_Ledger1.getVehicles_Code());
					// This move writes FactoryParametersHelp.GetDataTableStringValue_0 as
					// Operate_Type. halfPartWarehous writes 109002, and the stocktaking code
					// writes 0 and 1.
					a_MM_PlateiNOutRecordWeb.setOperate_Type(FactoryParametersHelp.GetDataTableStringValue_0);
					// As in the other moves, In_Location holds the unit being entered and Out_Location
					// the unit being left.
					a_MM_PlateiNOutRecordWeb.setIn_Location(movedIntoPosition);
					a_MM_PlateiNOutRecordWeb.setOut_Location(location);
					a_MM_PlateiNOutRecordWeb.setMaterialGroup(a_Sm_Ledger1.getM_Group());
					a_MM_PlateiNOutRecordWeb.setMaterielCode(a_Sm_Ledger1.getMaterielCode());
					a_MM_PlateiNOutRecordWeb.setMaterielName(a_Sm_Ledger1.getMaterielName());
					// The shift code comes from
					// HalfPartFullSteelCommonWebService.getCurrentClassInfo, not from the ledger's
					// Shifts field that halfPartWarehous uses.
					HalfPartClassWebData halfPartClassWebData=HalfPartFullSteelCommonWebService.getCurrentClassInfo();
					a_MM_PlateiNOutRecordWeb.setOperate_Shift(halfPartClassWebData.getClassCode());
					a_MM_PlateiNOutRecordWeb.setWorkId(commonParameter.getUserId());
					a_MM_PlateiNOutRecordWeb.setWorkTime(new Date());
					A_MM_PlateiNOutRecord a_MM_PlateiNOutRecord = A_MM_PlateiNOutRecordWeb.ToEntityData(a_MM_PlateiNOutRecordWeb, functions);
					
					if(recordFlag == true){
						flag = true;
					}
					
					UserTransaction userTransaction = null;

					// Both unit saves pass functions.getDBTime() and a note naming the unit. The
					// two units, the ledger and the history row commit together or roll back
					// together.
					try {
					    // 创建和开始事务
						userTransaction = TransactionHelper.getUserTransaction(functions);
						userTransaction.begin();
						
					    if(flag == true){

							newStorageUnit.save(functions.getDBTime(), "update a record:" + newStorageUnit.getName(), null);
							oldStorageUnit.save(functions.getDBTime(), "update a record:" + oldStorageUnit.getName(), null);
							a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
							a_MM_PlateiNOutRecordDataAccess.insert(a_MM_PlateiNOutRecord);
							// On success StrFour, which carried the source location, is
							// overwritten with the text success before the same object is
							// returned.
							commonParameter.setStrFour("success");
						}
					    
					    // 提交事务
					    if(userTransaction != null) {
					    	userTransaction.commit();
					    }
					 // 返回结果类
					    return commonParameter;
					} catch(Exception ex) {
							if (userTransaction != null) {
								userTransaction.rollback();
							}
							throw new Exception(ex);
						}
						
				}else {
					throw new Exception("此库位库存为空，不能移库");
				}
				
			}else {
				throw new Exception("此库位库存已满，不能移库");
			}
		}
	}
	
	/**
	 * 保存新库位信息
	 * 
	 * @param language
	 * @param commonParameter
	 * @return
	 * @throws Exception
	 * 
	 */
	@WebMethod
	public CommonParameter saveNewPlaceInfomation(int language, CommonParameter commonParameter) throws Exception {
		if (commonParameter == null) {
			throw new Exception("请确认需要保存的数据");
		}
		Functions functions=PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		Boolean booleanQualityStatus = false;
		String stringExceptStorage = "";
		//不合格，查找其他可用库位
		if(String.valueOf(commonParameter.getStrTwo()).equals("106002")) {
			booleanQualityStatus = true;
			StringBuffer  sbuffer = new StringBuffer ();
			// Candidate units have canuse_s 0 and zone barcode 112007, sit in a zone of area
			// 80031A, and are sorted by unit name. Column 2 is the name, column 4 the maximum and
			// column 5 the current count.
			sbuffer.append("select d.parent_key,t.storage_unit_key, t.storage_unit_name, t.description, t.max_storage_duration,");
			sbuffer.append(" u.current_storage_i,u.storage_zone_barcode_s,u.erpcode_s,u.inventory_materialcode_s,u.lastintime_t,u.lockflag_s,");
			sbuffer.append(" u.lockinflag_s, u.lockoutflag_s,u.canuse_s, u.operater_s, u.operatetime_t ");
			sbuffer.append(" from storage_unit t, uda_storageunit u, storagezone_storageunit d ");
			sbuffer.append(" where t.storage_unit_key = u.object_key(+) and u.canuse_s='0' and t.storage_unit_key = d.child_key(+) ");
			sbuffer.append(" and u.storage_zone_barcode_s = '112007'");
			sbuffer.append("  and d.parent_key in (SELECT u.object_key  FROM storage_zone t, uda_storagezone  u, area_storage_zone m, area  a");
			sbuffer.append("  WHERE t.storage_zone_key = u.object_key(+) and t.storage_zone_key = m.child_key  and a.area_key = m.parent_key  and a.area_name = '80031A')");
			sbuffer.append(" order by t.storage_unit_name asc");
			List<Object> objects = functions.getArrayDataFromActive(sbuffer.toString());
			List<CommonParameter> commonParameters = new ArrayList<CommonParameter>();
			for (Object object: objects) {
            	Object[] obj =(Object[]) object;
            	CommonParameter commonParameterObject = new CommonParameter();
            	// Row values are packed into CommonParameter slots as text: BoardCode gets the
            	// unit name, StrOne the maximum and StrTwo the current count.
            	commonParameterObject.setBoardCode(String.valueOf(obj[2]));
            	commonParameterObject.setStrOne(String.valueOf(obj[4]));
            	commonParameterObject.setStrTwo(String.valueOf(obj[5]));
	            commonParameters.add(commonParameterObject);
	       	}
			// 取最大库存量大于当前库存量的库位
			for(int i = 0;i<commonParameters.size();i++) {
				// The first unit by name that has room wins: maximum 10 with 10 stored is skipped,
				// maximum 10 with 9 stored is taken. Both columns must hold integer text for
				// Integer.valueOf.
				if(Integer.valueOf(commonParameters.get(i).getStrOne())>Integer.valueOf(commonParameters.get(i).getStrTwo())) {
					stringExceptStorage = commonParameters.get(i).getBoardCode();
					break;
				}
			}
		}else {
			stringExceptStorage = commonParameter.getStrTwo();
		}
		
		//根据条码更改库存台账中库位编码
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerWeb a_Sm_LedgerWeb=new A_Sm_LedgerWeb();
		// The ledger lookup fixes agency 8003 and factory 1 in code rather than taking them from
		// the request.
		A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey(
				"8003", 
				commonParameter.getBoardCode(),FactoryParametersHelp.Record_Flag,"1");
		
		if(a_Sm_Ledger==null) {
			throw new Exception("当前条码未查询到库存信息");
		}
		a_Sm_LedgerWeb =A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
		a_Sm_LedgerWeb.setLocation(stringExceptStorage);
		a_Sm_LedgerWeb.setChanged_By(commonParameter.getUserId());
		a_Sm_LedgerWeb.setChanged_Time(new Date());
		A_Sm_Ledger a_Sm_LedgerNew =A_Sm_LedgerWeb.ToEntityData(a_Sm_LedgerWeb, functions);
		
		// 通过库位code获取StorageUnit
		StorageUnit newStorageUnit = functions.getStorageUnitByName(stringExceptStorage);
		if (newStorageUnit == null) {
			throw new Exception(MessageFormat.format("库位编码为:{0}的库位信息系统中不存在", stringExceptStorage));
		}
		
		// Counts are handled as Float here, and the new count is stored in the UDA as a Float,
		// whereas ShiftingParkingOperation stores an int.
		Float inventory = (float) newStorageUnit.getMaximumStorageDuration();//最大库存量
		
		Float newUnitCount = (float) (Integer.parseInt(newStorageUnit.getUDA("current_Storage").toString())+1);
		// With maximum 10 and current 9, the new count 10.0 passes; with current 10 it becomes
		// 11.0 and the move is refused.
		if (newUnitCount > inventory) {
			throw new Exception("此库位库存已满，不能移库");
		}
		
			newStorageUnit.setUDA(newUnitCount,"current_Storage");
			
			// The source unit is the ledger's current location, read from the entity as loaded,
			// before the updated copy is saved.
			StorageUnit oldStorageUnit = functions.getStorageUnitByName(a_Sm_Ledger.getLocation());
			
			if (oldStorageUnit == null) {
				throw new Exception(MessageFormat.format("库位编码为:{0}的库位信息系统中不存在", a_Sm_Ledger.getLocation()));
			}
			
			Float oldUnitCount = (float) (Integer.parseInt(oldStorageUnit.getUDA("current_Storage").toString())-1);
			
			// A source unit at 0 would drop to -1.0, so the move is refused with the
			// empty-location message.
			if(oldUnitCount>=0) {
			    oldStorageUnit.setUDA(oldUnitCount,"current_Storage");
				
				A_MM_PlateiNOutRecordDataAccess a_MM_PlateiNOutRecordDataAccess = new A_MM_PlateiNOutRecordDataAccess(functions,server);
				A_MM_PlateiNOutRecordWeb a_MM_PlateiNOutRecordWeb = new A_MM_PlateiNOutRecordWeb();
				a_MM_PlateiNOutRecordWeb.setMainId(getGUID());
				a_MM_PlateiNOutRecordWeb.setBatch_No(a_Sm_Ledger.getBarCode());
				a_MM_PlateiNOutRecordWeb.setRfId_No(a_Sm_Ledger.getVehicles_Code());
				a_MM_PlateiNOutRecordWeb.setMaterielCode(a_Sm_Ledger.getMaterielCode());
				a_MM_PlateiNOutRecordWeb.setMaterielName(a_Sm_Ledger.getMaterielName());
				a_MM_PlateiNOutRecordWeb.setMaterialGroup(a_Sm_Ledger.getM_Group());
				a_MM_PlateiNOutRecordWeb.setAgenc_No(a_Sm_Ledger.getAgenc_No());
				a_MM_PlateiNOutRecordWeb.setS_Factory(a_Sm_Ledger.getS_Factory());
				HalfPartClassWebData halfPartClassWebData = HalfPartFullSteelCommonWebService.getCurrentClassInfo();
				a_MM_PlateiNOutRecordWeb.setOperate_Shift(halfPartClassWebData.getClassCode());
				a_MM_PlateiNOutRecordWeb.setWorkId(commonParameter.getUserId());
				a_MM_PlateiNOutRecordWeb.setWorkTime(new Date());
				a_MM_PlateiNOutRecordWeb.setCreated_By(commonParameter.getUserId());
				a_MM_PlateiNOutRecordWeb.setCreated_Time(new Date());
				a_MM_PlateiNOutRecordWeb.setChanged_By(commonParameter.getUserId());
				a_MM_PlateiNOutRecordWeb.setChanged_Time(new Date());
				a_MM_PlateiNOutRecordWeb.setOut_Location(a_Sm_Ledger.getLocation());
				a_MM_PlateiNOutRecordWeb.setIn_Location(stringExceptStorage);
				A_MM_PlateiNOutRecord a_MM_PlateiNOutRecord = A_MM_PlateiNOutRecordWeb.ToEntityData(a_MM_PlateiNOutRecordWeb, functions);
				
				// 本地事务
				UserTransaction userTransaction = null;

				// Ledger, both units and the history row are written in one transaction; here the
				// units are saved with the no-argument save().
				try {
				    // 创建和开始事务
					userTransaction = TransactionHelper.getUserTransaction(functions);
					userTransaction.begin();
					a_Sm_LedgerDataAccess.updateOrSave(a_Sm_LedgerNew);
					newStorageUnit.save();
					oldStorageUnit.save();
					a_MM_PlateiNOutRecordDataAccess.insert(a_MM_PlateiNOutRecord);
				    // 提交事务
				    if(userTransaction != null) {
				    	userTransaction.commit();
				    }
				return commonParameter;
				} catch(Exception ex) {
					if (userTransaction != null) {
						userTransaction.rollback();
					}
					throw new Exception(ex);
				}
		}else {
			throw new Exception("此库位库存为空，不能移库");
		}
		
	}
	
	
	/**
	 * 判断胶料工位的BOM是否包含胶片
	 * 
	 * @param language
	 * @param checkBomParameter
	 * @return
	 * @throws Exception
	 */
	@WebMethod
	public CheckBomParameter checkBomInfo(int language, CheckBomParameter checkBomParameter) throws Exception{
		if(checkBomParameter == null){
			throw new Exception("传入的参数信息为空");
		}
		
		// Both the plan number and the half-part material code are required before any lookup.
		String planNo = checkBomParameter.getPlanNo();
		if(StringHelper.isNullOrEmpty(planNo)){
			throw new Exception("计划号不能为空");
		}
		String  materialCode = checkBomParameter.getMaterialCode();
		if(StringHelper.isNullOrEmpty(materialCode)){
			throw new Exception("半部件物料编号不能为空");
		}
		B_PP_ProductionDayPlan productionDayPlan = getProductionDayPlan(planNo);
		
		if(productionDayPlan == null){
			throw new Exception(MessageFormat.format("计划号:{0},对应的计划信息系统中不存在",planNo));
		}
		//根据胶料机台的日计划去获取对应的BOm信息
		BaseImplement baseImplement = new BaseImplement();
		// The BOM is fetched through BaseImplement.getItemBOM using the day plan's material code,
		// version, production step and factory.
		List<Int_PLM_BOM> bomList = baseImplement.getItemBOM(productionDayPlan.getMaterial_Code(), productionDayPlan.getVersion(), productionDayPlan.getProduction_Step(), productionDayPlan.getS_Factory());
		
		// Result becomes 1 as soon as any BOM line's SubItemSAP matches the material code under
		// StringHelper.isEqualsExceptNullOrEmpty, and stays 0 otherwise. The input object is
		// returned with only Result changed.
		String result = "0";//默认是0
		for(Int_PLM_BOM bom : bomList){
			if(StringHelper.isEqualsExceptNullOrEmpty(materialCode, bom.getSubItemSAP())){
				result = "1";
				break;
			}
		}
		checkBomParameter.setResult(result);
		return checkBomParameter;
	}
	
	
	/**
	 * Finds a day plan by number using the agency and factory from OrganizationInfo, never from a
	 * request. It returns null when no plan exists, and checkBomInfo turns that null into an error
	 * naming the plan.
	 */
	public static B_PP_ProductionDayPlan getProductionDayPlan(String productionDayPlanNo) throws Exception{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		B_PP_ProductionDayPlanDataAccess productionDayPlanDataAccess = new B_PP_ProductionDayPlanDataAccess(functions,server);
		B_PP_ProductionDayPlan productionDayPlan = productionDayPlanDataAccess.findByLogicalKey(OrganizationInfo.getAgencNo(),productionDayPlanNo,OrganizationInfo.getFactoryCode());
		return productionDayPlan; 
	}
	
	/**
	 * 根据当前工厂和用户的配送任务获取对应的台账信息
	 * 
	 * @param language
	 * @param commonPara
	 */
	@WebMethod
	public LedgerWebList get_A_Sm_LedgerWebList(int language,CommonPara commonPara) throws Exception{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		LedgerWebList ledgerWebList = new LedgerWebList();
		
		// Builds the query object for the delivery-task service: agency 8003, the caller's factory
		// and user, and an empty machine id. commonPara must not be null.
		B_MM_DeliveryTask_RecordWeb B_MM_DeliveryTask_RecordWeb1 = new B_MM_DeliveryTask_RecordWeb();
		B_MM_DeliveryTask_RecordWeb1.setAgenc_No("8003");
		B_MM_DeliveryTask_RecordWeb1.setS_Factory(commonPara.getsFactory());
		B_MM_DeliveryTask_RecordWeb1.setWorker_Id(commonPara.getUserId()); 
		B_MM_DeliveryTask_RecordWeb1.setMachine_Id("");
		B_MM_DeliveryTask_RecordWebService recordWebService = new B_MM_DeliveryTask_RecordWebService();
		// The task list comes from B_MM_DeliveryTask_RecordWebService, so which tasks are returned
		// is decided there.
		DeliveryTaskList deliveryTaskList = recordWebService.get_B_MM_DeliveryTask_RecordWeb(language,B_MM_DeliveryTask_RecordWeb1);
		
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions,server);
		for (B_MM_DeliveryTask_RecordWeb deliveryTaskItem : deliveryTaskList.getB_MM_DeliveryTaskList()){
			A_Sm_LedgerFilter filter = new A_Sm_LedgerFilter(server);
			String strMachineID = deliveryTaskItem.getMachine_Id();
			String strMaterialCode = deliveryTaskItem.getMaterial_Code();
			
			// Each task's machine id is matched against ledger LOCATION and its material code
			// against M_GROUP. No sort is set, so element 0 is whichever row findByFilter returns
			// first.
			filter.forColumnNameEqualTo("LOCATION", strMachineID);
			filter.forColumnNameEqualTo("M_GROUP", strMaterialCode);
			List<A_Sm_Ledger> list = a_Sm_LedgerDataAccess.findByFilter(filter);
		
			// A task with no matching ledger row adds nothing, so the result can be shorter than
			// the task list.
			if (list != null && list.size()>0){
				A_Sm_LedgerWeb a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(list.get(0));
				ledgerWebList.getA_Sm_LedgerWebList().add(a_Sm_LedgerWeb);
			}
		}
		
		return ledgerWebList; 
	}

	/**
	 * 根据物料编码获取对应载具的实时信息
	 * 
	 * @param language
	 * @param commonPara
	 */
	@WebMethod
	public B_Bm_Tirecar_RealWeb get_B_Bm_Tirecar_RealWebLocation(int language,CommonPara commonPara) throws Exception{
		if (commonPara == null)
		{
			throw new Exception("没有物料编码");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		// A new service instance runs the material query; the class holds no state, so this
		// behaves the same as calling the method on this.
		A_Sm_LedgerWebService a_Sm_LedgerWebService = new A_Sm_LedgerWebService();
		LedgerWebList ledgerWebList = a_Sm_LedgerWebService.getA_Sm_LedgerWebByMaterielCodeList(language,commonPara); 
		if (ledgerWebList.getA_Sm_LedgerWebList().size() == 0) 
		{
			throw new Exception("当前找不到可用的物料");
		} 
		// The first ledger row, ordered by OUTPUTTIME with FactoryParametersHelp.OrderByAsc,
		// supplies the vehicle code.
		A_Sm_LedgerWeb a_Sm_LedgerWeb = (A_Sm_LedgerWeb) ledgerWebList.getA_Sm_LedgerWebList().get(0);
			
		String strVehiclesCode = a_Sm_LedgerWeb.getVehicles_Code();
		B_Bm_Tirecar_RealDataAccess b_Bm_Tirecar_RealDataAccess = new B_Bm_Tirecar_RealDataAccess(functions,server);
		B_Bm_Tirecar_RealFilter filter = new B_Bm_Tirecar_RealFilter(server);
		
		// The vehicle code is looked up as BARCODE in B_Bm_Tirecar_Real, with agency 8003 and
		// record flag A. Only the first matching row is returned, and no match is an error.
		filter.forColumnNameEqualTo("AGENC_NO","8003");
		filter.forColumnNameEqualTo("S_FACTORY", commonPara.getsFactory());
		filter.forColumnNameEqualTo("RECORD_FLAG","A");
		filter.forColumnNameEqualTo("BARCODE", strVehiclesCode);
		List<B_Bm_Tirecar_Real> list = b_Bm_Tirecar_RealDataAccess.findByFilter(filter);
			
		if (list != null && list.size()>0){
			
			B_Bm_Tirecar_Real tirecar_Real = list.get(0);
			B_Bm_Tirecar_RealWeb realWeb = B_Bm_Tirecar_RealWeb.ToWebData(tirecar_Real);

			return realWeb;
		}
		else {
			throw new Exception("没找到数据");
		}
	}

	public LedgerWebList getA_Sm_LedgerWebByMaterielCodeList(int language,CommonPara commonPara) throws Exception{
		
		// Str carries the material code; a null parameter or an empty Str is refused.
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getStr())){
			throw new Exception("没有物料号");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter filter = new A_Sm_LedgerFilter(server);
		filter.forColumnNameEqualTo("AGENC_NO", "8003");
		filter.forColumnNameEqualTo("S_FACTORY", commonPara.getsFactory());
		filter.forColumnNameEqualTo("MATERIELCODE", commonPara.getStr());//物料编号
		// Only rows with FIRSTINOUT 1 for agency 8003 and the caller's factory are returned.
		filter.forColumnNameEqualTo("FIRSTINOUT", "1");
		filter.addOrderATColumnBy("OUTPUTTIME", FactoryParametersHelp.OrderByAsc);
		List<A_Sm_Ledger> list = a_Sm_LedgerDataAccess.findByFilter(filter);
		// size() is never negative, so any non-null list, including an empty one, yields a
		// LedgerWebList, and only a null list reaches the else branch. Callers such as
		// get_B_Bm_Tirecar_RealWebLocation test for an empty list themselves.
		if (list != null && list.size()>=0) {
			LedgerWebList ledgerWebList = new LedgerWebList();
			for (A_Sm_Ledger ledger : list)
			{
				A_Sm_LedgerWeb webData = A_Sm_LedgerWeb.ToWebData(ledger);
				ledgerWebList.getA_Sm_LedgerWebList().add(webData);
			}
			return ledgerWebList;
		}
		else {
			throw new Exception("没找到数据");
		}
	}
	
	/**
	 * 根据机台和状态获取日计划信息
	 * 
	 * @param language
	 * @param b_PP_ProductionDayPlanWeb
	 */
	@WebMethod
	public B_PP_ProductionDayPlanWeb get_B_PP_ProductionDayPlanWeb(int language,B_PP_ProductionDayPlanWeb b_PP_ProductionDayPlanWeb) throws Exception{
		if (b_PP_ProductionDayPlanWeb == null)
		{
			throw new Exception("查询条码不能为空");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		B_PP_ProductionDayPlanDataAccess b_PP_ProductionDayPlanDataAccess = new B_PP_ProductionDayPlanDataAccess(functions,server);
		B_PP_ProductionDayPlanFilter filter = new B_PP_ProductionDayPlanFilter(server);
		
		// Agency, factory, record flag, equipment code and status all come from the request object
		// and must match exactly; the first row found is returned.
		filter.forColumnNameEqualTo("AGENC_NO",b_PP_ProductionDayPlanWeb.getAgenc_No());
		filter.forColumnNameEqualTo("S_FACTORY",b_PP_ProductionDayPlanWeb.getS_Factory());
		filter.forColumnNameEqualTo("RECORD_FLAG", b_PP_ProductionDayPlanWeb.getRecord_Flag());
		filter.forColumnNameEqualTo("EQUIP_CODE",b_PP_ProductionDayPlanWeb.getEquip_Code());
		filter.forColumnNameEqualTo("STATUS",b_PP_ProductionDayPlanWeb.getStatus());
		
		List<B_PP_ProductionDayPlan> list = b_PP_ProductionDayPlanDataAccess.findByFilter(filter);
			
		if (list != null && list.size()>0){
			
			B_PP_ProductionDayPlan tirecar_Real = list.get(0);
			B_PP_ProductionDayPlanWeb dayPlanWeb = B_PP_ProductionDayPlanWeb.ToWebData(tirecar_Real);

			return dayPlanWeb;
		}
		else {
			throw new Exception("没找到数据");
		}
	}
	
	/**
	 * 根据条码信息获取胶片库存台账信息
	 * 
	 * @param language
	 * @param commonPara  条码信息
	 * @return LedgerWeb
	 */
	public A_Sm_LedgerWeb getLedgerByCode(int language,CommonParameter commonPara) throws Exception {
		if(commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())){
			throw new Exception("请确认信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
		// The code's length picks the column: 21 characters means a batch barcode, 7 means a
		// vehicle code, any other length is refused. judgeHalfpartLegder, getLedgerInfoWareHouse,
		// vehicleDelayHandle and findInfoByCode apply the same rule.
		if (commonPara.getBoardCode().length() == 21) {
			a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE",commonPara.getBoardCode());
		}else if (commonPara.getBoardCode().length() == 7) {
			a_Sm_LedgerFilter.forColumnNameEqualTo("VEHICLES_CODE",commonPara.getBoardCode());
		}else {
			throw new Exception("条码长度有误，请确认");
		}
		// Only rows that are not run out (ISRUNOUT GetDataTableStringValue_0) and carry the
		// standard record flag qualify.
		a_Sm_LedgerFilter.forColumnNameEqualTo("ISRUNOUT", FactoryParametersHelp.GetDataTableStringValue_0);
		a_Sm_LedgerFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
		if (a_Sm_LedgerList != null && a_Sm_LedgerList.size() > 0) {
			A_Sm_LedgerWeb a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_LedgerList.get(0));
			// Spare1 equal to GetDataTableStringValue_1 is the mark judgeHalfpartLegder sets for
			// the 合格 and 废品 results, so a row already judged that way is refused here. When
			// nothing matches, the method returns null.
			if(!StringHelper.isNullOrEmpty(a_Sm_LedgerWeb.getSpare1())){
				if(a_Sm_LedgerWeb.getSpare1().equals(FactoryParametersHelp.GetDataTableStringValue_1)){
					throw new Exception("该载具已经质检过，请确认");
				}
			}
			return a_Sm_LedgerWeb;
		}
		return null;
	}

	/**
	 * 半部件质检胶片方法
	 * 
	 * @param language
	 * @param commonPara 条码信息及质检结果
	 * @return
	 * @throws Exception          
	 */
	public A_Sm_LedgerWeb judgeHalfpartLegder(int language, CommonParameter commonPara) throws Exception{
		if (commonPara == null) {
			throw new Exception("请确认信息正确");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		A_Sm_LedgerWeb a_Sm_LedgerWeb=null;
		
		// The lookup runs inside the transaction, so a failed lookup or a wrong code length also
		// triggers rollback and reaches the caller wrapped in a new Exception.
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
			A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
			if (commonPara.getBoardCode().length() == 21) {
				a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE",commonPara.getBoardCode());
			}else if (commonPara.getBoardCode().length() == 7) {
				a_Sm_LedgerFilter.forColumnNameEqualTo("VEHICLES_CODE",commonPara.getBoardCode());
			}else {
				throw new Exception("条码长度有误，请确认");
			}
			// The newest row by CREATED_TIME is judged. Unlike getLedgerByCode, no run-out or
			// record-flag filter applies.
			a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
			List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
			if (a_Sm_LedgerList == null || a_Sm_LedgerList.size() == 0) {
				throw new Exception("沒有该载具信息");
			}
			A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerList.get(0);
			A_QM_QualityCheckWeb a_QM_QualityCheckWeb = new A_QM_QualityCheckWeb();
			// StrOne holds the result text and must not be null. 不合格 sets status 106002 and freeze
			// flag GetDataTableStringValue_1. 合格 and 废品 set 106001 or 106004, freeze flag
			// GetDataTableStringValue_0 and Spare1 GetDataTableStringValue_1. Any other text
			// leaves these ledger fields unchanged, but the row is still saved and a quality
			// record is still written.
			if(commonPara.getStrOne().equals("不合格")){
				a_Sm_Ledger.setQuality_Status("106002");
				a_Sm_Ledger.setFreezeFlag(FactoryParametersHelp.GetDataTableStringValue_1);
				a_QM_QualityCheckWeb.setIs_Rck(FactoryParametersHelp.GetDataTableStringValue_0);
				a_QM_QualityCheckWeb.setTyre_Status_Code(FactoryParametersHelp.GetDataTableStringValue_0);
			}else if(commonPara.getStrOne().equals("合格")){
				a_Sm_Ledger.setQuality_Status("106001");
				a_Sm_Ledger.setFreezeFlag(FactoryParametersHelp.GetDataTableStringValue_0);
				a_Sm_Ledger.setSpare1(FactoryParametersHelp.GetDataTableStringValue_1);
				a_QM_QualityCheckWeb.setIs_Rck(FactoryParametersHelp.GetDataTableStringValue_1);
				a_QM_QualityCheckWeb.setTyre_Status_Code(FactoryParametersHelp.GetDataTableStringValue_1);
			}else if(commonPara.getStrOne().equals("废品")){
				a_Sm_Ledger.setQuality_Status("106004");
				a_Sm_Ledger.setFreezeFlag(FactoryParametersHelp.GetDataTableStringValue_0);
				a_Sm_Ledger.setSpare1(FactoryParametersHelp.GetDataTableStringValue_1);
				a_QM_QualityCheckWeb.setIs_Rck(FactoryParametersHelp.GetDataTableStringValue_1);
				a_QM_QualityCheckWeb.setTyre_Status_Code(FactoryParametersHelp.GetDataTableStringValue_1);
			}
			
			// The ledger entity is changed in place and saved before the quality record is built.
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			
			A_QM_QualityCheckDataAccess a_QM_QualityCheckDataAccess = new A_QM_QualityCheckDataAccess(functions, server);
			
			// The quality record takes its fields from the ledger, with shift from Shifts and
			// worker from Spare2. Only the creator comes from the request user.
			a_QM_QualityCheckWeb.setAgenc_No(a_Sm_Ledger.getAgenc_No());
			a_QM_QualityCheckWeb.setS_Factory(a_Sm_Ledger.getS_Factory());
			a_QM_QualityCheckWeb.setBatch_Code(a_Sm_Ledger.getBarCode());
			a_QM_QualityCheckWeb.setCreated_Time(new Date());
			a_QM_QualityCheckWeb.setCreated_By(commonPara.getUserId());
			a_QM_QualityCheckWeb.setMaterialCode(a_Sm_Ledger.getMaterielCode());
			a_QM_QualityCheckWeb.setMaterialName(a_Sm_Ledger.getMaterielName());
			a_QM_QualityCheckWeb.setProess("252004");
			a_QM_QualityCheckWeb.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			a_QM_QualityCheckWeb.setRfId_Code(a_Sm_Ledger.getVehicles_Code());
			a_QM_QualityCheckWeb.setMainId(getGUID());
			a_QM_QualityCheckWeb.setShift_Code(a_Sm_Ledger.getShifts());//班次代码
			a_QM_QualityCheckWeb.setWorker_Id(a_Sm_Ledger.getSpare2());//质检员工Id
			
			A_QM_QualityCheck a_QM_QualityCheck = A_QM_QualityCheckWeb.ToEntityData(a_QM_QualityCheckWeb, functions);
			a_QM_QualityCheckDataAccess.updateOrSave(a_QM_QualityCheck);
			
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
			// The reply is built after commit, from the same entity that was saved.
			a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
		return a_Sm_LedgerWeb;
	}
	
	/**
	 * 获取车间库存的台账信息
	 * 
	 * @param language
	 * @param commonPara 条码信息
	 * @return
	 * @throws Exception          
	 */
	public A_Sm_LedgerWeb getLedgerInfoWareHouse(int language,CommonParameter commonPara) throws Exception {
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
			throw new Exception("请确认信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
		if (commonPara.getBoardCode().length() == 21) {
			a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE",commonPara.getBoardCode());
		}else if (commonPara.getBoardCode().length() == 7) {
			a_Sm_LedgerFilter.forColumnNameEqualTo("VEHICLES_CODE",commonPara.getBoardCode());
		}else {
			throw new Exception("条码长度有误，请确认");
		}
		// The newest row by CREATED_TIME must have stock type 112002. Otherwise the call fails
		// instead of falling back to an older row.
		a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
		List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
		if (a_Sm_LedgerList != null && a_Sm_LedgerList.size() > 0) {
			A_Sm_LedgerWeb a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_LedgerList.get(0));
			if(!a_Sm_LedgerWeb.getStockType().equals("112002")){
				throw new Exception("该载具的库位类型不是产出线边库，请确认");
			}
			a_Sm_LedgerWeb.getM_Group();
			return a_Sm_LedgerWeb;
		}
		// The method returns null when no row matches the code.
		return null;
	}
	
	
	/**
	 * 获取半部件的库位信息,车间库位
	 * 
	 * @param language
	 * @param commonPara getStrOne() 为物料组编码
	 */
	public HalfpartStorageWebList getHalfpartStorageUnit(int language,CommonParameter commonPara) throws Exception {
		Functions functions = PCContext.getFunctions();
		List<HalfpartStorageWebData> halfpartStorageWebDataList123 = new ArrayList<HalfpartStorageWebData>();

		List<StorageUnit> recommendStorageUnitList = new ArrayList<StorageUnit>();
		// The units come from zones under area 80032A whose materialGroup UDA equals StrOne. The
		// helper throws when the area is missing or when no matching zone or unit exists.
		Vector<StorageUnit> storageUnitList = getHalfpartStorageUnitList(functions,
				"112003", "80032A", commonPara.getStrOne());// 库区是正式库，在80032A车间下,车间区域，车间代码，物料组编码
		for (StorageUnit storageUnit : storageUnitList) {
			Object obj = storageUnit.getUDA("current_Storage");// 获取当前库存量
			// A missing current_Storage value counts as 0.
			int currentQuantity = 0;
			if (obj != null) {
				currentQuantity = Integer.parseInt(String.valueOf(obj));
			}
			Object zoneType = storageUnit.getUDA("storage_Zone_Barcode");// 库区类型
			int maxStorageNum = storageUnit.getMaximumStorageDuration(); // 最大储存量
			// A unit is offered only when it has room and its storage_Zone_Barcode UDA is 112003.
			// For example, maximum 6 with 5 stored is offered, 6 of 6 is not.
			if (currentQuantity < maxStorageNum && String.valueOf(zoneType).equals("112003")) {
				recommendStorageUnitList.add(storageUnit);
			}
		}
		List<HalfpartStorageWebData> buildingStorageWebDataList = new ArrayList<HalfpartStorageWebData>();
		for (StorageUnit storageUnit : recommendStorageUnitList) {
			HalfpartStorageWebData buildingStorageWebData = new HalfpartStorageWebData();
			// The unit's name, description, maximum and current count are copied into each reply
			// entry.
			buildingStorageWebData.setStorageUnitCode(storageUnit.getName());
			buildingStorageWebData.setStorageUnitName(storageUnit.getDescription());
			buildingStorageWebData.setMaxNum(storageUnit.getMaximumStorageDuration());
			// The displayed count comes from current_Storage and defaults to 0 when that UDA is
			// null.
			Object obj = storageUnit.getUDA("current_Storage");
			if (obj == null) {
				buildingStorageWebData.setCurrentNum(0);
			} else {
				buildingStorageWebData.setCurrentNum(Integer.parseInt(String.valueOf(obj)));
			}

			buildingStorageWebDataList.add(buildingStorageWebData);
		}
		
		HalfpartStorageWebList halfpartStorageWebList = new HalfpartStorageWebList();
		halfpartStorageWebList.setListDate(buildingStorageWebDataList);
		return halfpartStorageWebList;
	}
	
	/**
	 * 获取半部件物料组下的所有合法StorageZone
	 * 
	 * @param functions
	 * @param storageZoneType
	 *            库区类型
	 * @param areaCode
	 *            一车间：80031A；二车间80032A
	 * @param materialgroup
	 *            物料组编码
	 * @return
	 * @throws Exception
	 */
	public static List<StorageZone> getHalfpartStorageZoneList(Functions functions, String storageZoneType,
			String areaCode, String materialgroup) throws Exception {
		// 通过车间区域获取area
		Area area = functions.getAreaByName(areaCode);// 车间
		// A missing area raises an error rather than giving an empty result.
		if (area == null) {
			throw new Exception(MessageFormat.format("车间:{0},对应的车间信息系统中不存在", areaCode));
		}
		Vector<StorageZone> storageZoneList = area.getStorageZones();
		List<StorageZone> existStorageZoneList = new ArrayList<StorageZone>();
		for (StorageZone storageZone : storageZoneList) {
			Object obj = storageZone.getUDA("materialGroup");
			// Zones with no materialGroup UDA or a different group are skipped; the comparison is
			// exact text.
			if (obj == null || !(String.valueOf(obj).equals(materialgroup))) {
				continue;
			}
			storageZone.getUDA("");
			existStorageZoneList.add(storageZone);
		}
		// The method returns only when at least one zone matched; otherwise it throws.
		if (existStorageZoneList == null || existStorageZoneList.size() == 0) {
			throw new Exception("库区在系统中不存在");
		}
		return existStorageZoneList;
	}
	
	/**
	 * 获取半部件物料组下的所有合法StorageUnit
	 * 
	 * @param functions
	 * @param storageZoneType
	 *            库区类型
	 * @param areaCode
	 *            车间代码
	 * @param materialgroup
	 *            物料组代码
	 * @return
	 * @throws Exception
	 */
	public static Vector<StorageUnit> getHalfpartStorageUnitList(Functions functions, String storageZoneType,
			String areaCode, String materialgroup) throws Exception {
		List<StorageZone> storageZoneList = getHalfpartStorageZoneList(functions,
				storageZoneType, areaCode, materialgroup);
		// 数组合并
		Vector<StorageUnit> allStorageUnitList = new Vector<StorageUnit>();
		// Units of every matching zone are appended, zone by zone, into one Vector. An empty total
		// is an error.
		for (StorageZone storageZone : storageZoneList) {
			Vector<StorageUnit> storageUnitList = storageZone.getStorageUnits();
			allStorageUnitList.addAll(storageUnitList);
		}
		if (allStorageUnitList == null || allStorageUnitList.size() == 0) {
			throw new Exception("找不到库位信息");
		}
		return allStorageUnitList;
	}

	/**
	 * 获取库位信息
	 * 
	 * @param functions
	 * @param storageUnitCode
	 * @return
	 * @throws Exception
	 */
	public static StorageUnit getStorageUnit(Functions functions, String storageUnitCode) throws Exception {
		// Same lookup and error message as the inline checks elsewhere in the class; refresh() is
		// called on the unit before it is returned.
		StorageUnit storageUnit = functions.getStorageUnitByName(storageUnitCode);
		if (storageUnit == null) {
			throw new Exception(MessageFormat.format("库位编码为:{0}的库位信息系统中不存在", storageUnitCode));
		}
		storageUnit.refresh();
		return storageUnit;
	}
	/**
	 * 半部件入车间库
	 * 
	 * @param language
	 * @param commonPara 条码信息及库位编码
	 */
	public A_Sm_LedgerWeb halfPartWarehous(int language,CommonParameter commonPara) throws Exception {
		if(commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())){
			throw new Exception("请确认信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		A_Sm_LedgerWeb a_Sm_LedgerWeb=null;
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			// 获取库存台账
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess= new A_Sm_LedgerDataAccess(functions, server);
			// The ledger key fixes agency 8003 and record flag A; only the factory comes from the
			// request.
			A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey("8003", commonPara.getBoardCode(), "A", commonPara.getsFactory());
			if(a_Sm_Ledger==null){
				throw new Exception("载具信息有误，请确认");
			}
			// 获取产出实绩
			A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
			System.out.println(commonPara.getBoardCode());
			// The output record must exist, because its plan number is copied into the history row
			// below.
			A_MM_Output a_MM_Output = a_MM_OutputDataAccess.findByLogicalKey(a_Sm_Ledger.getAgenc_No(), a_Sm_Ledger.getBarCode(), a_Sm_Ledger.getS_Factory());
			if(a_MM_Output == null){
				throw new Exception("产出实绩中没有该批次号信息，请确认。");
			}
			// The old location is captured before setLocation, so the history row can show where
			// the batch came from.
			String oldLocation = a_Sm_Ledger.getLocation();
			a_Sm_Ledger.setLocation(commonPara.getStrOne());
			// The ledger gets the target location from StrOne and stock type 112003. This method
			// does not change any storage unit's current_Storage count.
			a_Sm_Ledger.setStockType("112003");
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			//添加上架履历记录信息
			A_MM_PlateiNOutRecordDataAccess a_MM_PlateiNOutRecordDataAccess = new A_MM_PlateiNOutRecordDataAccess(functions,server);
			// The history row is built directly as an entity with createNew and Time values rather
			// than through a web object.
			A_MM_PlateiNOutRecord a_MM_PlateiNOutRecord = A_MM_PlateiNOutRecord.createNew(functions);
			a_MM_PlateiNOutRecord.setAgenc_No(a_Sm_Ledger.getAgenc_No());
			a_MM_PlateiNOutRecord.setS_Factory(a_Sm_Ledger.getS_Factory());
			a_MM_PlateiNOutRecord.setBatch_No(a_Sm_Ledger.getBarCode());
			a_MM_PlateiNOutRecord.setIn_Location(commonPara.getStrOne());
			a_MM_PlateiNOutRecord.setLocation(oldLocation);
			a_MM_PlateiNOutRecord.setMaterialGroup(a_Sm_Ledger.getM_Group());
			a_MM_PlateiNOutRecord.setMaterielCode(a_Sm_Ledger.getMaterielCode());
			a_MM_PlateiNOutRecord.setMaterielName(a_Sm_Ledger.getMaterielName());
			a_MM_PlateiNOutRecord.setOperate_Shift(a_Sm_Ledger.getShifts());
			a_MM_PlateiNOutRecord.setCreated_By(commonPara.getUserId());
			a_MM_PlateiNOutRecord.setCreated_Time(new Time());
			a_MM_PlateiNOutRecord.setRecord_Flag(a_Sm_Ledger.getRecord_Flag());
			a_MM_PlateiNOutRecord.setRfId_No(a_Sm_Ledger.getVehicles_Code());
			a_MM_PlateiNOutRecord.setMainId(getGUID());
			a_MM_PlateiNOutRecord.setWorkId(commonPara.getUserId());
			a_MM_PlateiNOutRecord.setWorkTime(new Time());
			a_MM_PlateiNOutRecord.setOperate_Type("109002");
			a_MM_PlateiNOutRecord.setPlan_No(a_MM_Output.getPlanNo());
			// Weight is the ledger's Yl_Num cast to long, which drops the fraction: 12.7 becomes
			// 12.
			String str=String.valueOf(a_Sm_Ledger.getYl_Num());
			if(!StringHelper.isNullOrEmpty(str)){
				float outlength = a_Sm_Ledger.getYl_Num();
				a_MM_PlateiNOutRecord.setWeight((long) outlength);
			}
			a_MM_PlateiNOutRecordDataAccess.insert(a_MM_PlateiNOutRecord);
			a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
		return a_Sm_LedgerWeb;
	}
	
	/**
	 * 载具偏差处理，更新台账数量
	 * 
	 * @param commonPara 批次条码及数量
	 */
	public A_Sm_LedgerWeb vehicleInfoClean(int language, CommonParameter commonPara) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
		// commonPara must not be null. Its BoardCode is matched only against BARCODE, and the
		// newest row by CREATED_TIME is the one updated.
		a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE", commonPara.getBoardCode());
		a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME",FactoryParametersHelp.OrderByDesc);
		List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
		if(a_Sm_LedgerList == null || a_Sm_LedgerList.size() == 0){
			throw new Exception("没有该载具信息,请确认");
		}
		A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerList.get(0);
		// StrOne must be numeric text; Float.parseFloat turns 12.5 into 12.5f and throws on
		// anything else. The update is a single updateOrSave with no transaction and no history
		// row.
		Float f = Float.parseFloat(commonPara.getStrOne());
		a_Sm_Ledger.setL_Num(f);
		a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
		return A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
	}
	
	
	/**
	 * 载具延期处理
	 * 
	 * @param commonPara
	 */
	public A_Sm_LedgerWeb vehicleDelayHandle(int language, CommonParameter commonPara) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		A_Sm_LedgerWeb a_Sm_LedgerWeb=null;
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
			A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
			if (commonPara.getBoardCode().length() == 21) {
				a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE",commonPara.getBoardCode());
			}else if (commonPara.getBoardCode().length() == 7) {
				a_Sm_LedgerFilter.forColumnNameEqualTo("VEHICLES_CODE",commonPara.getBoardCode());
			}else {
				throw new Exception("条码长度有误，请确认");
			}
			a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
			List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
			if (a_Sm_LedgerList == null || a_Sm_LedgerList.size() == 0) {
				throw new Exception("没有该载具信息,请确认");
			}
			A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerList.get(0);
			// DelayTime must be set; if it is still later than now, the call is refused.
			Time time = new Time();
			//延期时间未到则不能延期
			if(a_Sm_Ledger.getDelayTime().compareTo(time)>0){
				throw new Exception("该载具还在有效期时间内，不能进行延期");
			}
			// The new delay is one hour from now, not from the old DelayTime: a delay that ran out
			// two hours ago ends one hour after this call.
			time = time.addHours(1L);
			a_Sm_Ledger.setDelayTime(time);
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			
			//延期记录表更新数据
			A_QM_OverTime_RecordDataAccess a_QM_OverTime_RecordDataAccess = new A_QM_OverTime_RecordDataAccess(functions,server);
			A_QM_OverTime_Record a_QM_OverTime_Record = A_QM_OverTime_Record.createNew(functions);
			a_QM_OverTime_Record.setAgenc_No(a_Sm_Ledger.getAgenc_No());
			a_QM_OverTime_Record.setBatch_Code(a_Sm_Ledger.getBarCode());
			a_QM_OverTime_Record.setCreated_By(commonPara.getUserId());
			a_QM_OverTime_Record.setCreated_Time(new Time());
			// Freese_Time is fixed at 1, matching the one hour added above, and OutTime holds the
			// new delay end.
			a_QM_OverTime_Record.setFreese_Time(Long.parseLong("1"));
			a_QM_OverTime_Record.setMainId(getGUID());
			a_QM_OverTime_Record.setMaterial_Code(a_Sm_Ledger.getMaterielCode());
			a_QM_OverTime_Record.setMaterial_Name(a_Sm_Ledger.getMaterielName());
			a_QM_OverTime_Record.setOper_Time(new Time());
			a_QM_OverTime_Record.setOutTime(time);
			a_QM_OverTime_Record.setQuality_Status(a_Sm_Ledger.getQuality_Status());
			a_QM_OverTime_Record.setRecord_Flag(a_Sm_Ledger.getRecord_Flag());
			a_QM_OverTime_Record.setS_Factory(a_Sm_Ledger.getS_Factory());
			a_QM_OverTime_Record.setWorker_Id(commonPara.getUserId());
			a_QM_OverTime_Record.setRfId_Code(a_Sm_Ledger.getVehicles_Code());
			a_QM_OverTime_RecordDataAccess.insert(a_QM_OverTime_Record);
			a_Sm_LedgerWeb = A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
		return a_Sm_LedgerWeb;
	}
	
	/**
	 * 获取车间库区的盘库物料信息
	 * 
	 * @param commonPara  库位编码
	 * @return HalfpartInventoryList
	 */
	public HalfpartInventoryList getInventoryList(int language,CommonParameter commonPara) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		if(commonPara==null || commonPara.getBoardCode()==null){
			throw new Exception("请扫描库位");
		}
		UserTransaction userTransaction = null;
		HalfpartInventoryList halfpartInventoryList = new HalfpartInventoryList();
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			StringBuffer stringBuffer = new StringBuffer();
			// The location's zone barcode is read directly from the storage-unit tables, with
			// single quotes in the code doubled.
			stringBuffer.append("select s.storage_zone_barcode_s from Storage_Unit t  ");
			stringBuffer.append(" left join uda_StorageUnit s on t.storage_unit_key = s.object_key");
			stringBuffer.append(" where t.storage_unit_name = '" + commonPara.getBoardCode().replace("'", "''") + "'");
			List<Object> objects = (List<Object>)functions.getArrayDataFromActive(stringBuffer.toString());
			if(objects==null || objects.size()==0){
				throw new Exception("没有该库位信息");
			}
			Object object = objects.get(0);
			Object[] obj = (Object[]) object;
			String storagename = String.valueOf(obj[0]);
			if(StringHelper.isNullOrEmpty(storagename)){
				throw new Exception("没有该库位信息");
			}
			
			// StrOne picks the expected kind of location and must not be null. 1 requires zone
			// barcode 112003, 2 accepts 112002 or 112001, and any other value is refused.
			if(commonPara.getStrOne().equals("1")){//如果是正式库
				if(!storagename.equals("112003")){
					throw new Exception("该库位不是正式库");
				}
			}else if(commonPara.getStrOne().equals("2")){
				if(!storagename.equals("112002") && !storagename.equals("112001")){
					throw new Exception("该库位不是线边库");
				}
			}else{
				throw new Exception("手持程序有误，请联系MES开发组");
			}
			
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions,server);
			A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
			// The expected rows sent to the client are the ledger rows at this location that are
			// not run out.
			a_Sm_LedgerFilter.forColumnNameEqualTo("ISRUNOUT", "0");//未用完状态
			a_Sm_LedgerFilter.forColumnNameEqualTo("LOCATION", commonPara.getBoardCode());
			List<A_Sm_Ledger> listData = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
			
			//直接生成盘库单号、存入盘库主数据
			A_Sm_StockingMainDataAccess a_Sm_StockingMainDataAccess = new A_Sm_StockingMainDataAccess(functions, server);
			A_Sm_StockingMainFilter a_Sm_StockingMainFilter = new A_Sm_StockingMainFilter(server);
			a_Sm_StockingMainFilter.forColumnNameEqualTo("LOCATION",commonPara.getBoardCode());
			a_Sm_StockingMainFilter.forColumnNameEqualTo("STATE", StockHelp.UnTreated);
			List<A_Sm_StockingMain> oldA_Sm_StockingMainList = a_Sm_StockingMainDataAccess.findByFilter(a_Sm_StockingMainFilter);
			// Any stocking order still UnTreated for this location is set to Abnormal before the
			// new order is opened.
			if(oldA_Sm_StockingMainList != null && oldA_Sm_StockingMainList.size()>0){
				for(A_Sm_StockingMain data: oldA_Sm_StockingMainList ){
					data.setState(StockHelp.Abnormal);
				}
				a_Sm_StockingMainDataAccess.updateOrSaveList(oldA_Sm_StockingMainList);
			}
			
			//获取盘库单号
			String orderno = this.getInventoryOrderNo(commonPara.getsFactory());
			// The order number was generated just above from the factory; getInventoryOrderNo
			// throws for any factory it has no prefix for.
			A_Sm_StockingMain a_Sm_StockingMain = A_Sm_StockingMain.createNew(functions);
			a_Sm_StockingMain.setStockNo(orderno);
			a_Sm_StockingMain.setState(StockHelp.UnTreated);
			a_Sm_StockingMain.setCreated_By(commonPara.getUserId());
			a_Sm_StockingMain.setCreated_Time(new Time());
			a_Sm_StockingMain.setLocation(commonPara.getBoardCode());
			a_Sm_StockingMain.setS_Factory(commonPara.getsFactory());
			a_Sm_StockingMain.setSpare1(commonPara.getStrOne());//如果为1则是正式库，等于2为线边库
			a_Sm_StockingMainDataAccess.updateOrSave(a_Sm_StockingMain);
			
			List<A_Sm_LedgerWeb> a_Sm_LedgerWebList = new ArrayList<A_Sm_LedgerWeb>();
			for(A_Sm_Ledger data : listData){
				a_Sm_LedgerWebList.add(A_Sm_LedgerWeb.ToWebData(data));
			}
			
			// The reply carries the new order and the expected ledger rows. saveInventoryList
			// needs the order's location and StockNo back from the client.
			halfpartInventoryList.setA_Sm_StockingMainWeb(A_Sm_StockingMainWeb.ToWebData(a_Sm_StockingMain));
			halfpartInventoryList.setListDate(a_Sm_LedgerWebList);
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
			return halfpartInventoryList;
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
	}
	
	/**
	 * 保存车间库盘库信息
	 * 
	 * @param halfpartInventoryList  盘库主数据及盘点到的台账列表
	 */
	public HalfpartInventoryList saveInventoryList(int language,HalfpartInventoryList halfpartInventoryList) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		if(halfpartInventoryList == null || halfpartInventoryList.getListDate()==null){
			throw new Exception("没有盘库的数据");
		}
		
		UserTransaction userTransaction = null;
		A_Sm_StockingMain a_Sm_StockingMain = null;
		try {
			
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
			A_Sm_StockingMainDataAccess a_Sm_StockingMainDataAccess = new A_Sm_StockingMainDataAccess(functions, server);
			// Expects the HalfpartInventoryList returned by getInventoryList, with its list
			// replaced by the ledger rows the client actually scanned.
			A_Sm_StockingMainWeb a_Sm_StockingMainWeb = halfpartInventoryList.getA_Sm_StockingMainWeb();
			
			//将该库位下未处理的盘库单置为已处理
			A_Sm_StockingMainFilter a_Sm_StockingMainFilter = new A_Sm_StockingMainFilter(server);
			a_Sm_StockingMainFilter.forColumnNameEqualTo("LOCATION", a_Sm_StockingMainWeb.getLocation());
			a_Sm_StockingMainFilter.forColumnNameEqualTo("STATE", StockHelp.UnTreated);
			// Every UnTreated order at the location, including the one getInventoryList just
			// opened, is set to Treated.
			List<A_Sm_StockingMain> A_Sm_StockingMainList = a_Sm_StockingMainDataAccess.findByFilter(a_Sm_StockingMainFilter);
			
			if(A_Sm_StockingMainList.size()>0){
				for(int i = 0;i < A_Sm_StockingMainList.size();i++ ){
					A_Sm_StockingMainList.get(i).setState(StockHelp.Treated);
				}
				a_Sm_StockingMainDataAccess.updateOrSaveList(A_Sm_StockingMainList);
			}
			
			// The order is reloaded by location and stock number; its Spare1, creator and factory
			// drive every record written below.
			a_Sm_StockingMain = a_Sm_StockingMainDataAccess.findByLogicalKey(a_Sm_StockingMainWeb.getLocation(),a_Sm_StockingMainWeb.getStockNo());
			A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
			a_Sm_LedgerFilter.forColumnNameEqualTo("ISRUNOUT", "0");//未用完状态
			a_Sm_LedgerFilter.forColumnNameEqualTo("LOCATION", a_Sm_StockingMain.getLocation());
			// The expected rows are read again from the database rather than taken from the
			// client, so ledger changes made since getInventoryList count.
			List<A_Sm_Ledger> listData = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
			Calendar calendar = Calendar.getInstance();
			List<A_Sm_LedgerWeb> actualList = halfpartInventoryList.getListDate(); 
			A_Sm_StockingRecordDataAccess a_Sm_StockingRecordDataAccess = new A_Sm_StockingRecordDataAccess(functions, server);
			A_MM_PlateiNOutRecordDataAccess a_MM_PlateiNOutRecordDataAccess = new A_MM_PlateiNOutRecordDataAccess(functions, server);
			
			// Scanned rows are matched to expected rows by vehicle code. Example: scanned V1 and
			// V3 against expected V1 and V2 matches V1, leaves V3 as surplus in actualList and V2
			// as shortage in listData.
			for(int i = 0; i<actualList.size();i++){
				for(int j = 0; j<listData.size();j++ ){
					A_Sm_Ledger ledger = listData.get(j);
						A_Sm_StockingRecord a_Sm_StockingRecord = A_Sm_StockingRecord.createNew(functions);
						a_Sm_StockingRecord.setAgenc_No("8003");
						a_Sm_StockingRecord.setCreated_By(a_Sm_StockingMain.getCreated_By());
						a_Sm_StockingRecord.setCreated_Time(new Time());
						a_Sm_StockingRecord.setMachinNo(ledger.getEquip_Code());
						a_Sm_StockingRecord.setMaterialCode(ledger.getMaterielCode());
						a_Sm_StockingRecord.setMaterialGroup(ledger.getM_Group());
						a_Sm_StockingRecord.setMessagefrom(FactoryParametersHelp.GetDataTableStringValue_1);
						a_Sm_StockingRecord.setProductionDate(ledger.getProductionDate());
						a_Sm_StockingRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
						a_Sm_StockingRecord.setSAPCode(ledger.getMaterielCode());
						a_Sm_StockingRecord.setSpecification(ledger.getMaterielName());
						a_Sm_StockingRecord.setStockNo(a_Sm_StockingMain.getStockNo());
						a_Sm_StockingRecord.setSpare1(ledger.getLocation());//预留字段存放旧的库位信息
						a_Sm_StockingRecord.setS_Factory(a_Sm_StockingMain.getS_Factory());
						a_Sm_StockingRecord.setStorageLocation(a_Sm_StockingMain.getLocation());
						System.out.println(actualList.get(i).getVehicles_Code()+"----"+ledger.getVehicles_Code());
					//如果盘点到的载具与库存台账的载具一致
					if(actualList.get(i).getVehicles_Code().equals(ledger.getVehicles_Code())){
						// On a match a Normal record is inserted and both entries are removed. i
						// is then decremented, so the next scanned row, which has moved into index
						// i, is checked next. Each scanned row must carry a vehicle code, because
						// equals is called on it.
						a_Sm_StockingRecord.setInStoreType(StockInventoryType.Normal);
						a_Sm_StockingRecord.setTireBarCode(ledger.getBarCode());
						a_Sm_StockingRecord.setRfIdNo(ledger.getVehicles_Code());
						a_Sm_StockingRecordDataAccess.insert(a_Sm_StockingRecord);
						listData.remove(j);//去除重复项
						actualList.remove(i);
						i--;
						break;
					}
					
				}
			}
			//盘盈的数据生成入库记录
			if(actualList.size()>0){
				// Surplus: each scanned row with no ledger match gets an InWareHouse record, and
				// its ledger row is moved to this location.
				for(A_Sm_LedgerWeb data : actualList ){
					String oldlocation = data.getLocation();
					// The web object's production Date is turned into a Time through the Calendar.
					calendar.setTime(data.getProductionDate());
					A_Sm_StockingRecord a_Sm_StockingRecord = A_Sm_StockingRecord.createNew(functions);
					a_Sm_StockingRecord.setAgenc_No("8003");
					a_Sm_StockingRecord.setCreated_By(a_Sm_StockingMain.getCreated_By());
					a_Sm_StockingRecord.setCreated_Time(new Time());
					a_Sm_StockingRecord.setMachinNo(data.getEquip_Code());
					a_Sm_StockingRecord.setMaterialCode(data.getMaterielCode());
					a_Sm_StockingRecord.setMaterialGroup(data.getM_Group());
					a_Sm_StockingRecord.setMessagefrom(FactoryParametersHelp.GetDataTableStringValue_1);
					a_Sm_StockingRecord.setProductionDate(new Time(calendar));
					a_Sm_StockingRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
					a_Sm_StockingRecord.setSAPCode(data.getMaterielCode());
					a_Sm_StockingRecord.setSpecification(data.getMaterielName());
					a_Sm_StockingRecord.setStockNo(a_Sm_StockingMain.getStockNo());
					a_Sm_StockingRecord.setSpare1(data.getLocation());//预留字段存放旧的库位信息
					a_Sm_StockingRecord.setInStoreType(StockInventoryType.InWareHouse);
					a_Sm_StockingRecord.setTireBarCode(data.getBarCode());
					a_Sm_StockingRecord.setRfIdNo(data.getVehicles_Code());
					a_Sm_StockingRecord.setS_Factory(a_Sm_StockingMain.getS_Factory());
					a_Sm_StockingRecord.setStorageLocation(a_Sm_StockingMain.getLocation());
					a_Sm_StockingRecordDataAccess.insert(a_Sm_StockingRecord);
					
					// The order's Spare1 sets the new stock type: GetDataTableStringValue_1 gives
					// 112003, 2 gives 112002, and any other value keeps the stock type the client
					// sent.
					if(a_Sm_StockingMain.getSpare1().equals(FactoryParametersHelp.GetDataTableStringValue_1)){
						data.setStockType("112003");
					}else if(a_Sm_StockingMain.getSpare1().equals("2")){
						data.setStockType("112002");
					}
					
					data.setLocation(a_Sm_StockingMain.getLocation());
					// The client's copy of the row, with location and stock type changed, is
					// written back in full through ToEntityData.
					A_Sm_Ledger a_Sm_Ledger = A_Sm_LedgerWeb.ToEntityData(data, functions);
					a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
					//添加上架履历记录信息
					A_MM_PlateiNOutRecord a_MM_PlateiNOutRecord = A_MM_PlateiNOutRecord.createNew(functions);
					a_MM_PlateiNOutRecord.setAgenc_No(data.getAgenc_No());
					a_MM_PlateiNOutRecord.setBatch_No(data.getBarCode());
					a_MM_PlateiNOutRecord.setCreated_By(a_Sm_StockingMain.getCreated_By());
					a_MM_PlateiNOutRecord.setCreated_Time(new Time());
					a_MM_PlateiNOutRecord.setIn_Location(a_Sm_StockingMain.getLocation());
					// Location and Out_Location both hold the pre-stocktake location; In_Location
					// is the stocktaking location.
					a_MM_PlateiNOutRecord.setLocation(oldlocation);
					a_MM_PlateiNOutRecord.setMainId(getGUID());
					a_MM_PlateiNOutRecord.setMaterialGroup(data.getM_Group());
					a_MM_PlateiNOutRecord.setMaterielCode(data.getMaterielCode());
					a_MM_PlateiNOutRecord.setMaterielName(data.getMaterielName());
					a_MM_PlateiNOutRecord.setOut_Location(oldlocation);
					a_MM_PlateiNOutRecord.setRfId_No(data.getVehicles_Code());
					a_MM_PlateiNOutRecord.setSAPm_Group(data.getM_Group());
					a_MM_PlateiNOutRecord.setS_Factory(a_Sm_StockingMain.getS_Factory());
					a_MM_PlateiNOutRecord.setWorkId(a_Sm_StockingMain.getCreated_By());
					a_MM_PlateiNOutRecord.setWorkTime(new Time());
					// Weight is L_Num with the fraction dropped, so 8.9 becomes 8. L_Num must not
					// be null.
					a_MM_PlateiNOutRecord.setWeight(Float.valueOf(data.getL_Num().floatValue()).longValue());//记录盘库时候的重量
					a_MM_PlateiNOutRecord.setOperate_Type("0");//入库
					a_MM_PlateiNOutRecordDataAccess.updateOrSave(a_MM_PlateiNOutRecord);
				}
			}
			//盘亏的数据生成出库记录
			if(listData.size()>0){
				// Shortage: each expected row that was not scanned is moved to a fixed location
				// per factory and given stock type 112006.
				for(A_Sm_Ledger data : listData ){
					String oldlocation = data.getLocation();
					String location = "";
					// Factory 2 maps to 9KA999_0001 and factory 1 to EKA999_0001; any other
					// factory leaves location as initialised.
					if(a_Sm_StockingMain.getS_Factory().equals("2")){
						location = "9KA999_0001";
					}else if (a_Sm_StockingMain.getS_Factory().equals("1")){
						location = "EKA999_0001";
					}
					
					A_Sm_StockingRecord a_Sm_StockingRecord = A_Sm_StockingRecord.createNew(functions);
					a_Sm_StockingRecord.setAgenc_No("8003");
					a_Sm_StockingRecord.setCreated_By(a_Sm_StockingMain.getCreated_By());
					a_Sm_StockingRecord.setCreated_Time(new Time());
					a_Sm_StockingRecord.setMachinNo(data.getEquip_Code());
					a_Sm_StockingRecord.setMaterialCode(data.getMaterielCode());
					a_Sm_StockingRecord.setMaterialGroup(data.getM_Group());
					a_Sm_StockingRecord.setMessagefrom(FactoryParametersHelp.GetDataTableStringValue_1);
					a_Sm_StockingRecord.setProductionDate(data.getProductionDate());
					a_Sm_StockingRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
					a_Sm_StockingRecord.setSAPCode(data.getMaterielCode());
					a_Sm_StockingRecord.setSpecification(data.getMaterielName());
					a_Sm_StockingRecord.setStockNo(a_Sm_StockingMain.getStockNo());
					a_Sm_StockingRecord.setSpare1(data.getLocation());//预留字段存放旧的库位信息
					a_Sm_StockingRecord.setInStoreType(StockInventoryType.InventoryDelete);
					a_Sm_StockingRecord.setTireBarCode(data.getBarCode());
					a_Sm_StockingRecord.setRfIdNo(data.getVehicles_Code());
					a_Sm_StockingRecord.setS_Factory(a_Sm_StockingMain.getS_Factory());
					// Unlike the other stocking records, StorageLocation here is the fixed target
					// location, not the stocktaking location.
					a_Sm_StockingRecord.setStorageLocation(location);
					a_Sm_StockingRecordDataAccess.insert(a_Sm_StockingRecord);
					
					data.setLocation(location);
					data.setStockType("112006");
					a_Sm_LedgerDataAccess.updateOrSave(data);
					
					//添加出库履历记录信息
					A_MM_PlateiNOutRecord a_MM_PlateiNOutRecord = A_MM_PlateiNOutRecord.createNew(functions);
					a_MM_PlateiNOutRecord.setAgenc_No(data.getAgenc_No());
					a_MM_PlateiNOutRecord.setBatch_No(data.getBarCode());
					a_MM_PlateiNOutRecord.setCreated_By(a_Sm_StockingMain.getCreated_By());
					a_MM_PlateiNOutRecord.setCreated_Time(new Time());
					a_MM_PlateiNOutRecord.setIn_Location(location);
					a_MM_PlateiNOutRecord.setLocation(location);
					a_MM_PlateiNOutRecord.setMainId(getGUID());
					a_MM_PlateiNOutRecord.setMaterialGroup(data.getM_Group());
					a_MM_PlateiNOutRecord.setMaterielCode(data.getMaterielCode());
					a_MM_PlateiNOutRecord.setMaterielName(data.getMaterielName());
					a_MM_PlateiNOutRecord.setOut_Location(oldlocation);
					a_MM_PlateiNOutRecord.setRfId_No(data.getVehicles_Code());
					a_MM_PlateiNOutRecord.setSAPm_Group(data.getM_Group());
					a_MM_PlateiNOutRecord.setS_Factory(a_Sm_StockingMain.getS_Factory());
					a_MM_PlateiNOutRecord.setWorkId(a_Sm_StockingMain.getCreated_By());
					a_MM_PlateiNOutRecord.setWorkTime(new Time());
					a_MM_PlateiNOutRecord.setOperate_Type("1");//出库
					a_MM_PlateiNOutRecord.setWeight(Float.valueOf(data.getL_Num().floatValue()).longValue());
					a_MM_PlateiNOutRecordDataAccess.updateOrSave(a_MM_PlateiNOutRecord);
					
					//将载具表的内部物料信息重置为空
					A_EM_VehiclesInfoDataAccess a_EM_VehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions,server);
					// The vehicle that carried the batch has its batch, material, amount, area,
					// location and related fields cleared. A vehicle that cannot be found is
					// skipped without error.
					A_EM_VehiclesInfo a_EM_VehiclesInfo = a_EM_VehiclesInfoDataAccess.findByLogicalKey(data.getAgenc_No(), data.getRecord_Flag(), data.getS_Factory(), data.getVehicles_Code());
					if (a_EM_VehiclesInfo != null) {
					a_EM_VehiclesInfo.setActual_AMount("");
					a_EM_VehiclesInfo.setArea("");
					a_EM_VehiclesInfo.setBatchNo("");
					a_EM_VehiclesInfo.setIstooling("");
					a_EM_VehiclesInfo.setLocation("");
					a_EM_VehiclesInfo.setMaterialCode("");
					a_EM_VehiclesInfo.setMaterialGroup("");
					a_EM_VehiclesInfo.setMaterialName("");
					a_EM_VehiclesInfo.setMemo("");
					a_EM_VehiclesInfo.setOutput_Time(null);
					a_EM_VehiclesInfo.setPrintFlag("");
					a_EM_VehiclesInfoDataAccess.updateOrSave(a_EM_VehiclesInfo);
					}
				}
			}
			
			// The reply's list now holds only the surplus rows, carrying their updated location
			// and stock type.
			halfpartInventoryList.setListDate(actualList);
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
			return halfpartInventoryList;
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
	}
	
	/**
	 * 获取盘库单号
	 * 
	 * @return
	 */
	public String getInventoryOrderNo(String factory)throws Exception{
		String orderno = FactoryParametersHelp.StringEmpty;
		// The prefix depends on the factory: GetDataTableStringValue_1 gives EA,
		// GetDataTableStringValue_2 gives 9A, and any other factory throws.
		if(factory.equals(FactoryParametersHelp.GetDataTableStringValue_1)){
			orderno = "EA";
		}else if(factory.equals(FactoryParametersHelp.GetDataTableStringValue_2)){
			orderno = "9A";
		}else{
			throw new Exception("请确认工厂正确");
		}
		
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		String yearStr = String.valueOf(year);
		// The year is cut to its last two digits. Month and day pass through
		// PartInnerOutPutHelper.getNumberStr, and 1 is added to the month because Calendar.MONTH
		// counts from 0.
		yearStr = yearStr.substring(yearStr.length()-2);
		String moth = PartInnerOutPutHelper.getNumberStr(String.valueOf(calendar.get(Calendar.MONTH)+1));
		String day = PartInnerOutPutHelper.getNumberStr(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
		
		orderno = orderno+yearStr+moth+day;
		// The most recent order containing this prefix decides the serial. Without one, the serial
		// is 000 followed by FactoryParametersHelp.GetDataTableStringValue_1.
		A_Sm_StockingMain a_Sm_StockingMain = this.findStockMainOrderno(orderno, factory);
		if(a_Sm_StockingMain == null){
			orderno = orderno+"000"+FactoryParametersHelp.GetDataTableStringValue_1;
		}else{
			// 流水号取最后四位加1
			String oldorder = a_Sm_StockingMain.getStockNo();
			// The serial is the last four characters plus one, padded on the left to four digits:
			// 0009 gives 10, written as 0010; 0123 gives 124, written as 0124. A serial is
			// appended only when the result has one to four digits.
			String batchno = oldorder.substring(oldorder.length()-4);
			Integer number = Integer.parseInt(batchno)+1;
			if(String.valueOf(number).length()==1){
				orderno = orderno+"000"+number;
			}else if(String.valueOf(number).length()==2){
				orderno = orderno+"00"+number;
			}else if(String.valueOf(number).length()==3){
				orderno = orderno+"0"+number;
			}else if(String.valueOf(number).length()==4){
				orderno = orderno+""+number;
			}
		}

		return orderno;
	}
	
	/**
	 * 查询盘库单号
	 * 
	 * @return
	 * @throws Exception
	 */
	public A_Sm_StockingMain findStockMainOrderno(String orderno,String s_factory)throws Exception{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		
		A_Sm_StockingMainDataAccess a_Sm_StockingMainDataAccess = new A_Sm_StockingMainDataAccess(functions, server);
		A_Sm_StockingMainFilter a_Sm_StockingMainFilter = new A_Sm_StockingMainFilter(server);
		// STOCKNO is matched by containment, not equality, and the newest order by CREATED_TIME is
		// returned. The next serial therefore follows the most recently created order with that
		// prefix; an empty result gives null.
		a_Sm_StockingMainFilter.forColumnNameContaining("STOCKNO", orderno);
		a_Sm_StockingMainFilter.forColumnNameEqualTo("S_FACTORY", s_factory);
		a_Sm_StockingMainFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		a_Sm_StockingMainFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
		List<A_Sm_StockingMain> A_Sm_StockingMainList = a_Sm_StockingMainDataAccess.findByFilter(a_Sm_StockingMainFilter);
		if(A_Sm_StockingMainList.size()>0){
			return A_Sm_StockingMainList.get(0);
		}
		return null;
	}
	
	/**
	 * 替换载具信息
	 * 
	 * @param language
	 * @param commonPara 批次条码及新载具条码
	 * @return LedgerWeb
	 * @throws Exception
	 */
	public A_Sm_LedgerWeb replaceVehicleInfo(int language, CommonParameter commonPara) throws Exception{
		// commonPara must not be null. BoardCode is the batch barcode and StrOne the new vehicle
		// code.
		if (StringHelper.isNullOrEmpty(commonPara.getBoardCode()) || StringHelper.isNullOrEmpty(commonPara.getStrOne())) {
			throw new Exception("请确认信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		A_Sm_Ledger a_Sm_Ledger = null;
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
			A_Sm_LedgerFilter filter = new A_Sm_LedgerFilter(server);
			// The new vehicle must have no ledger row that is still not run out. This check
			// ignores agency and factory.
			filter.forColumnNameEqualTo("VEHICLES_CODE",commonPara.getStrOne());
			filter.forColumnNameEqualTo("ISRUNOUT","0");//未用完状态
			List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(filter);
			if(a_Sm_LedgerList.size()>0){
				throw new Exception("新载具还未用完,请确认");
			}
			a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey("8003", commonPara.getBoardCode(), FactoryParametersHelp.Record_Flag, commonPara.getsFactory());
			if(a_Sm_Ledger == null){
				throw new Exception("没有该批次号信息");
			}
			// OutTime must be set; an OutTime earlier than now refuses the replacement.
			if(a_Sm_Ledger.getOutTime().compareTo(new Time())<0){
				throw new Exception("当前载具已过有效期，不能进行工装替换");
			}
			
			// Only a vehicle-change row and the ledger's vehicle code are written. Vehicle and
			// output records stay untouched, unlike in saveChangeCarrierInfomation.
			A_EM_VehiclesChangeListDataAccess a_EM_VehiclesChangeListDataAccess = new A_EM_VehiclesChangeListDataAccess(functions, server);
			A_EM_VehiclesChangeList a_EM_VehiclesChangeList = A_EM_VehiclesChangeList.createNew(functions);
			a_EM_VehiclesChangeList.setAgenc_No("8003");
			a_EM_VehiclesChangeList.setBarCode(a_Sm_Ledger.getBarCode());
			a_EM_VehiclesChangeList.setCreated_By(commonPara.getUserId());
			a_EM_VehiclesChangeList.setCreated_Time(new Time());
			a_EM_VehiclesChangeList.setMainId(getGUID());
			a_EM_VehiclesChangeList.setNewcarrierCode(commonPara.getStrOne());
			// The old code is read from the ledger before setVehicles_Code overwrites it below;
			// reversing the two steps would record the new code on both sides.
			a_EM_VehiclesChangeList.setOldcarrierCode(a_Sm_Ledger.getVehicles_Code());
			a_EM_VehiclesChangeList.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			a_EM_VehiclesChangeList.setS_Factory(a_Sm_Ledger.getS_Factory());
			a_EM_VehiclesChangeListDataAccess.insert(a_EM_VehiclesChangeList);
			a_Sm_Ledger.setVehicles_Code(commonPara.getStrOne());
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
		//替换成功之后返回a_Sm_Ledger
		return A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
	}
	
	
	/**
	 * 根据Code查询对应的台账
	 * 
	 * @param language
	 * @param commonPara 扫描条码/载具信息
	 * @return LedgerWeb
	 * @throws Exception
	 */
	public A_Sm_LedgerWeb findInfoByCode(int language, CommonParameter commonPara) throws Exception {
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
			throw new Exception("请确认信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
		// Uses the same length rule as getLedgerByCode, but with no run-out, record-flag or Spare1
		// check. The newest row by CREATED_TIME is returned, and no match is an error.
		if (commonPara.getBoardCode().length() == 21) {
			a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE",commonPara.getBoardCode());
		} else if (commonPara.getBoardCode().length() == 7) {
			a_Sm_LedgerFilter.forColumnNameEqualTo("VEHICLES_CODE",commonPara.getBoardCode());
		} else {
			throw new Exception("条码长度有误，请确认");
		}
		a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME",FactoryParametersHelp.OrderByDesc);
		List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);

		if (a_Sm_LedgerList == null || a_Sm_LedgerList.size() == 0) {
			throw new Exception("没有该条码信息，请确认。");
		}
		return A_Sm_LedgerWeb.ToWebData(a_Sm_LedgerList.get(0));
	}
	
	/**
	 * 根据机台编码从产出实绩中获取近几天的计划及规格信息
	 * 
	 * @param language
	 * @param commonPara 机台编码
	 * @return A_MM_OutputWebList
	 */
	public A_MM_OutputWebList getMaterialListByCode(int language, CommonParameter commonPara) throws Exception {
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
			throw new Exception("请传入正确的信息");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
		A_MM_OutputWebList returnList = new A_MM_OutputWebList();
		try {
			StringBuffer stringBuffer = new StringBuffer();
			
			// A code containing neither ASS nor ASR is matched exactly against MachineCode_s.
			// Otherwise the characters at index 1 to 3 build a LIKE pattern, e.g. XASS01 gives
			// '%ASS%'. Such codes need at least four characters for substring(1, 4).
			if(commonPara.getBoardCode().indexOf("ASS")==-1 && commonPara.getBoardCode().indexOf("ASR")==-1) {
				stringBuffer.append("select t.PlanNo_s, MaterialCode_s, MaterialName_s, Materspec_s  from at_A_MM_Output t ");
				stringBuffer.append(" where t.MachineCode_s = '" + commonPara.getBoardCode().replace("'", "''") + "'");
			}else {
				stringBuffer.append("select t.PlanNo_s, MaterialCode_s, MaterialName_s, Materspec_s  from at_A_MM_Output t ");
				stringBuffer.append(" where t.MachineCode_s like '%"+commonPara.getBoardCode().substring(1, 4).replace("'", "''")+"%'");
			}
			
			// The time window runs from getCurrentTime(GetIntValue_1), which is four days back, to
			// getCurrentTime(GetIntValue_0), which is the current time whenever GetIntValue_0
			// differs from GetIntValue_1.
			stringBuffer.append(" and created_time_t between to_date('" + getCurrentTime(FactoryParametersHelp.GetIntValue_1) + "','YYYY-mm-dd HH24:MI:SS') ");
			stringBuffer.append(" and to_date('"+getCurrentTime(FactoryParametersHelp.GetIntValue_0)+"','YYYY-mm-dd HH24:MI:SS') ");
			// Grouping by plan, material code, name and spec collapses repeated output rows, so
			// each combination appears once.
			stringBuffer.append(" group by t.PlanNo_s, MaterialCode_s, MaterialName_s, Materspec_s");
					
			Vector<Object> vectorList = (Vector<Object>) a_MM_OutputDataAccess.findBySQL(stringBuffer.toString());
			
			// No rows gives null, not an empty list.
			if (vectorList == null) {
				return null;
			} else if (vectorList.size() == 0) {
				return null;
			} else {
				if(vectorList.size()>0){
					List<ProductPlanHelp> a_MM_OutputWebList = new ArrayList<ProductPlanHelp>();
					Iterator<Object> iterator = vectorList.iterator();
					while (iterator.hasNext()) {
						Object[] object = (Object[]) iterator.next();
						ProductPlanHelp data = new ProductPlanHelp();
						// Null cells become empty strings in the reply.
						data.setPlanNo(object[0]==null?"":object[0].toString());
						data.setMaterialCode(object[1]==null?"":object[1].toString());
						data.setMaterialName(object[2]==null?"":object[2].toString());
						data.setMaterialSpec(object[3]==null?"":object[3].toString());

						a_MM_OutputWebList.add(data);
					}
					
					
					returnList.setListDate(a_MM_OutputWebList);
					return returnList;
				}else{
					return null;
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex);
		}
	}
	
	public String getCurrentTime(int type)throws Exception{
		
		Calendar calendar = Calendar.getInstance();
		// Only type GetIntValue_1 moves the time back four days; any other type gives the current
		// time. The yyyy-MM-dd HH:mm:ss pattern matches the to_date mask used in the query.
		if(type == FactoryParametersHelp.GetIntValue_1){
			calendar.add(Calendar.DAY_OF_MONTH, -4);
		}

		Date date = calendar.getTime();
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        return sdf.format(date);
	}
	
	
	/**
	 * 替换胶料物料编码与相关信息，同时修改产出实绩的物料编码和计划号
	 * 
	 * @param language
	 * @param commonPara 批次条码及新物料编码
	 * @return A_MM_OutputWeb
	 */
	public A_MM_OutputWeb replaceMaterialByCode(int language, CommonParameter commonPara) throws Exception {
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
			throw new Exception("请确认规格替换信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		A_MM_Output a_MM_Output=null;
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			//更改库存台账数据方法
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions,server);
			A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
			// The newest ledger row for the barcode receives MaterialCode as its code and StrOne
			// as its name.
			a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE", commonPara.getBoardCode());
			a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
			List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
			if(a_Sm_LedgerList.size() == 0 || a_Sm_LedgerList == null){
				throw new Exception("库存中没有该批次号信息。");
			}
			A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerList.get(0);
			a_Sm_Ledger.setMaterielCode(commonPara.getMaterialCode());
			a_Sm_Ledger.setMaterielName(commonPara.getStrOne());
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			
			A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
			A_MM_OutputFilter a_MM_OutputFilter = new A_MM_OutputFilter(server);
			a_MM_OutputFilter.forColumnNameEqualTo("BARCODE", commonPara.getBoardCode());
			// The output row is the first one matching BARCODE; no sort is set.
			List<A_MM_Output> a_MM_OutputList = a_MM_OutputDataAccess.findByFilter(a_MM_OutputFilter);
			if(a_MM_OutputList == null || a_MM_OutputList.size() == 0){
				throw new Exception("产出实绩中没有该批次号的产出信息。");
			}
			
			a_MM_Output = a_MM_OutputList.get(0);

			// 向物料变更履历表插入记录
			A_Sm_MaterialChangeListDataAccess a_Sm_MaterialChangeListDataAccess = new A_Sm_MaterialChangeListDataAccess(
					functions, server);
			A_Sm_MaterialChangeList a_Sm_MaterialChangeList = A_Sm_MaterialChangeList.createNew(functions);
			a_Sm_MaterialChangeList.setAgenc_No("8003");
			a_Sm_MaterialChangeList.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			a_Sm_MaterialChangeList.setS_Factory(a_MM_Output.getS_Factory());
			a_Sm_MaterialChangeList.setBarCode(a_MM_Output.getBarCode());
			a_Sm_MaterialChangeList.setCreated_By(commonPara.getUserId());
			a_Sm_MaterialChangeList.setCreated_Time(new Time());
			a_Sm_MaterialChangeList.setMainId(getGUID());
			a_Sm_MaterialChangeList.setNewMaterialCode(commonPara.getMaterialCode());
			a_Sm_MaterialChangeList.setNewMaterialName(commonPara.getStrOne());
			// Old values are read from the output row before it is changed below, so the
			// change-list row holds the previous material. Moving the setters above this point
			// would record the new values twice.
			a_Sm_MaterialChangeList.setOldMaterialCode(a_MM_Output.getMaterialCode());
			a_Sm_MaterialChangeList.setOldMaterialName(a_MM_Output.getMaterialName());
			a_Sm_MaterialChangeListDataAccess.insert(a_Sm_MaterialChangeList);

			a_MM_Output.setMaterialCode(commonPara.getMaterialCode());//改后的规格
			a_MM_Output.setMaterialName(commonPara.getStrOne());
			// StrTwo becomes the output's plan number; the ledger row gets no plan change in this
			// method.
			a_MM_Output.setPlanNo(commonPara.getStrTwo());
			a_MM_OutputDataAccess.updateOrSave(a_MM_Output);//保存产出实绩的胶料的规格

			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
		return A_MM_OutputWeb.ToWebData(a_MM_Output);
	}
	
	/**
	 * 半部件异常重新打印，生成新的批次条码
	 * @param language
	 * @param a_Sm_LedgerWeb 原批次条码及操作人
	 * @return 
	 */
	public A_MM_OutputWeb saveHalfpartPatchWork(int language, A_Sm_LedgerWeb a_Sm_LedgerWeb) throws Exception {
		if (a_Sm_LedgerWeb == null || StringHelper.isNullOrEmpty(a_Sm_LedgerWeb.getBarCode())) {
			throw new Exception("请确认规格替换信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		A_MM_Output a_MM_Output = null;
		
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			// The old barcode is kept because the ledger's barcode is replaced before the output
			// row is looked up.
			String oldBarcode = a_Sm_LedgerWeb.getBarCode();
			
			//更改库存台账数据方法
			A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions,server);
			A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
			a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE", a_Sm_LedgerWeb.getBarCode());
			a_Sm_LedgerFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
			List<A_Sm_Ledger> a_Sm_LedgerList = a_Sm_LedgerDataAccess.findByFilter(a_Sm_LedgerFilter);
			if(a_Sm_LedgerList.size() == 0 || a_Sm_LedgerList == null){
				throw new Exception("没有该条码信息，请确认。");
			}
			A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerList.get(0);
			
			//必须得有日计划和胶片规格才能生成条码
			A_Pm_ProductPlan_MiddleDataAccess a_Pm_ProductPlan_MiddleDataAccess = new A_Pm_ProductPlan_MiddleDataAccess(functions,server);
			// The ledger's equipment code leads to the middle plan, and its PLANNO leads to the
			// product plan. The first product plan row and the equipment code then produce a new
			// batch record through PartInnerOutPutHelper.
			A_Pm_ProductPlan_Middle a_Pm_ProductPlan_Middle = a_Pm_ProductPlan_MiddleDataAccess.findByLogicalKey(a_Sm_Ledger.getEquip_Code());
			
			if(a_Pm_ProductPlan_Middle == null){
				throw new Exception("请联系MES开发维护机台"+a_Sm_Ledger.getEquip_Code()+"数据");
			}
			
			A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions,server);
			A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(server);
			a_Pm_ProductPlanFilter.forColumnNameEqualTo("PLANNO", a_Pm_ProductPlan_Middle.getPlanNo());
			List<A_Pm_ProductPlan> a_Pm_ProductPlanList = a_Pm_ProductPlanDataAccess.findByFilter(a_Pm_ProductPlanFilter);
			if(a_Pm_ProductPlanList==null || a_Pm_ProductPlanList.size()==0){
				throw new Exception("找不到对应的日计划信息");
			}
			
			A_MM_OutputBatchRecord outputBatchRecord = PartInnerOutPutHelper.getOutputBatchBarCode(a_Pm_ProductPlanList.get(0),a_Sm_Ledger.getEquip_Code());
			if(outputBatchRecord == null){
				throw new Exception(MessageFormat.format("未获取到产出批次条码,方法名:{0}", "saveHalfpartPatchWork"));
			}

			//获取半部件胶片属性：超期时间松停时间
			PartOutPutActiveMqHelper partOutPutActiveMqHelper=new PartOutPutActiveMqHelper("");
			// The material attributes supply the two durations used below for OutTime and
			// StopTime.
			Int_SAP_MaterialsPlus materialsPlus = partOutPutActiveMqHelper.getSapMaterialsPlus(a_Sm_Ledger.getMaterielCode());
			
			// The same ledger row is reused. It gets the new barcode, fresh creation and
			// production times, and the vehicle code and Yl_Num from the request.
			a_Sm_Ledger.setBarCode(outputBatchRecord.getBatch_No());
			a_Sm_Ledger.setCreated_Time(new Time());
			a_Sm_Ledger.setCreated_By(a_Sm_LedgerWeb.getCreated_By());
			a_Sm_Ledger.setProductionDate(new Time());
			a_Sm_Ledger.setVehicles_Code(a_Sm_LedgerWeb.getVehicles_Code());
			a_Sm_Ledger.setYl_Num(a_Sm_LedgerWeb.getYl_Num());
			
			// OutTime and StopTime are computed from database time, with OverTime and SmallTime
			// respectively, through getCurrentMaterialAgingTime.
			a_Sm_Ledger.setOutTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(), materialsPlus.getOverTime()));
			a_Sm_Ledger.setStopTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(), materialsPlus.getSmallTime()));
			a_Sm_LedgerDataAccess.updateOrSave(a_Sm_Ledger);
			
			//更改产出实绩的数据
			A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
			// The output row is found by the old barcode and then given the new one. PrintStatus
			// is reset to 0, and creation, change and output times are renewed.
			a_MM_Output = a_MM_OutputDataAccess.findByLogicalKey(a_Sm_Ledger.getAgenc_No(), oldBarcode, a_Sm_Ledger.getS_Factory());
			if(a_MM_Output == null){
				throw new Exception("产出实绩中没有该批次号信息，请确认。");
			}
			
			a_MM_Output.setBarCode(outputBatchRecord.getBatch_No());
			a_MM_Output.setCreated_By(a_Sm_LedgerWeb.getCreated_By());
			a_MM_Output.setCreated_Time(new Time());
			a_MM_Output.setPrintStatus("0");
			a_MM_Output.setChanged_By(a_Sm_LedgerWeb.getCreated_By());
			a_MM_Output.setChanged_Time(new Time());
			a_MM_Output.setOutputTime(new Time());
			a_MM_OutputDataAccess.updateOrSave(a_MM_Output);
			
			if(userTransaction != null) {
		    	userTransaction.commit();
		    }
		} catch (Exception ex) {
			if(userTransaction != null) {
		    	userTransaction.rollback();
		    }
			throw new Exception(ex);
		}
		return A_MM_OutputWeb.ToWebData(a_MM_Output);
	}

	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		BaseJsonData baseJsonData = null;
		// Dispatch is by exact, case-sensitive method name. Each branch deserializes the JSON with
		// Jackson into that method's parameter type and returns the method's result. A null or
		// empty JSON string passes null, which most methods refuse with their own message.
		if (methodName.equals("save")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerWeb.class);
			}
			return save(language, data);
		}
		if (methodName.equals("findCarrierCodeInformation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return findCarrierCodeInformation(language, data);
		}
		if (methodName.equals("findBarCodeInformation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return findBarCodeInformation(language, data);
		}
		if (methodName.equals("saveExtendTime")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerWeb.class);
			}
			return saveExtendTime(language, data);
		}
		if (methodName.equals("SaveFreezeStatus")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerWeb.class);
			}
			return SaveFreezeStatus(language, data);
		}
		if (methodName.equals("SaveUnFreezeStatus")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerWeb.class);
			}
			return SaveUnFreezeStatus(language, data);
		}
		if (methodName.equals("saveLedgerQualityCheckInfo")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerWeb.class);
			}
			return saveLedgerQualityCheckInfo(language, data);
		}
		if (methodName.equals("getNewCarrierInformation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getNewCarrierInformation(language, data);
		}
		if (methodName.equals("saveChangeCarrierInfomation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return saveChangeCarrierInfomation(language, data);
		}
		if (methodName.equals("findA_Sm_LedgerWebByVehiclesCode")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return findA_Sm_LedgerWebByVehiclesCode(language, data);
		}
		if (methodName.equals("distinguishStorageLocationInformation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return distinguishStorageLocationInformation(language, data);
		}
		if (methodName.equals("ShiftingParkingOperation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return ShiftingParkingOperation(language, data);
		}
		if (methodName.equals("saveNewPlaceInfomation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return saveNewPlaceInfomation(language, data);
		}
		if (methodName.equals("checkBomInfo")) {
			ObjectMapper mapper = new ObjectMapper();
			CheckBomParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CheckBomParameter.class);
			}
			return checkBomInfo(language, data);
		}
		if (methodName.equals("get_A_Sm_LedgerWebList")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonPara data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonPara.class);
			}
			return get_A_Sm_LedgerWebList(language, data);
		}
		if (methodName.equals("get_B_Bm_Tirecar_RealWebLocation")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonPara data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonPara.class);
			}
			return get_B_Bm_Tirecar_RealWebLocation(language, data);
		}
		if (methodName.equals("get_B_PP_ProductionDayPlanWeb")) {
			ObjectMapper mapper = new ObjectMapper();
			B_PP_ProductionDayPlanWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, B_PP_ProductionDayPlanWeb.class);
			}
			return get_B_PP_ProductionDayPlanWeb(language, data);
		}
		if (methodName.equals("getLedgerByCode")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getLedgerByCode(language, data);
		}
		if (methodName.equals("judgeHalfpartLegder")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return judgeHalfpartLegder(language, data);
		}
		if (methodName.equals("getLedgerInfoWareHouse")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getLedgerInfoWareHouse(language, data);
		}
		if (methodName.equals("getHalfpartStorageUnit")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getHalfpartStorageUnit(language, data);
		}
		if (methodName.equals("halfPartWarehous")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return halfPartWarehous(language, data);
		}
		if (methodName.equals("vehicleInfoClean")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return vehicleInfoClean(language, data);
		}
		if (methodName.equals("vehicleDelayHandle")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return vehicleDelayHandle(language, data);
		}
		if (methodName.equals("getInventoryList")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getInventoryList(language, data);
		}
		if (methodName.equals("saveInventoryList")) {
			ObjectMapper mapper = new ObjectMapper();
			HalfpartInventoryList data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, HalfpartInventoryList.class);
			}
			return saveInventoryList(language, data);
		}
		if (methodName.equals("replaceVehicleInfo")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return replaceVehicleInfo(language, data);
		}
		if (methodName.equals("findInfoByCode")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return findInfoByCode(language, data);
		}
		if (methodName.equals("getMaterialListByCode")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getMaterialListByCode(language, data);
		}
		if (methodName.equals("replaceMaterialByCode")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return replaceMaterialByCode(language, data);
		}
		if (methodName.equals("saveHalfpartPatchWork")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerWeb.class);
			}
			return saveHalfpartPatchWork(language, data);
		}
		// An unknown name returns null; public methods not named above cannot be reached through
		// this entry point.
		return baseJsonData;
	}

	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString)
			throws Exception {
	}
}
