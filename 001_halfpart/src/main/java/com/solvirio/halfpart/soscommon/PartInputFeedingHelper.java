/*
 * Checks and books material fed into a production line's feed mouths. It looks up feeding records,
 * production plans, BOM rows, mixer-warehouse ledger rows and equipment control switches, and
 * writes feeding, consumption, check-log and stock records back through the data-access classes.
 * Nearly every query is scoped to the organization's agency number, factory code and
 * FactoryParametersHelp.Record_Flag, with Functions and Server taken from PCContext. The line code
 * given to the constructor is the only instance state; it narrows several feeding-record queries
 * and tags every trace-log category. Consumption booking runs through the list form of
 * isCurrentBomProess, while checkRubberFeedingSpecs withdraws feeding records whose material left
 * the BOM and saves feeding and ledger changes in one user transaction.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.logservice.TraceLog;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartEquipmentControlParameter;
import com.solvirio.halfpart.SystemParameter.PartFeedingStateParameter;
import com.solvirio.halfpart.SystemParameter.PartInventoryLocationTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartInventoryStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutBatchStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_EM_EquipmentfeedSet;
import com.solvirio.halfpart.data.A_MM_ConsumeRecord;
import com.solvirio.halfpart.data.A_MM_FeedCheckLog;
import com.solvirio.halfpart.data.A_MM_FeedingRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_ProductControl;
import com.solvirio.halfpart.dataaccess.A_EM_EquipmentfeedSetDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_ConsumeRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_FeedCheckLogDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_FeedingRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerDataAccess;
import com.solvirio.halfpart.filter.A_EM_EquipmentfeedSetFilter;
import com.solvirio.halfpart.filter.A_MM_FeedingRecordFilter;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.A_Sm_LedgerFilter;
import com.solvirio.mixer.data.Mx_EM_Carriers;
import com.solvirio.mixer.dataaccess.Mx_EM_CarriersDataAccess;
import com.solvirio.mixer.filter.Mx_EM_CarriersFilter;
import com.solvirio.mixerwms.data.Mx_Sm_InStoreRecord;
import com.solvirio.mixerwms.data.Mx_Sm_Ledger;
import com.solvirio.mixerwms.data.Mx_Sm_OutStoreRecord;
import com.solvirio.mixerwms.dataaccess.Mx_Sm_InStoreRecordDataAccess;
import com.solvirio.mixerwms.dataaccess.Mx_Sm_LedgerDataAccess;
import com.solvirio.mixerwms.dataaccess.Mx_Sm_OutStoreRecordDataAccess;
import com.solvirio.mixerwms.filter.Mx_Sm_LedgerFilter;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.dataaccess.Int_PLM_BOMDataAccess;
import com.solvirio.plm.filter.Int_PLM_BOMFilter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each query method builds a fresh filter and data-access object on every call, so the only state
 * carried between calls is the line code.
 */
public  class PartInputFeedingHelper {

	/**
	 * Fixed at construction; it is the MACHINECODE value in the barcode-based getFeedingRecord
	 * overloads and the suffix of every trace-log category, while methods that take their own
	 * lineCode parameter use that parameter instead.
	 */
	private String lineCode;
	public PartInputFeedingHelper(String lineCode){
		this.lineCode=lineCode;
	}
	/***
	 * 返回传入车厢号与投料口已纪录是否匹配，以便判断是否已经投入同一车号
	 * @param barCode
	 * @param vehiclesCode
	 * @param useStatus
	 * @return
	 */
	public A_MM_FeedingRecord getFeedingRecord(String barCode,String vehiclesCode,String useStatus) throws Exception{	
		// Barcode, vehicle and use status become conditions only when non-empty, so
		// isCurrentLotNoRepeat can pass null for the vehicle to widen the search; the machine code
		// always comes from the field, so records of other lines cannot match.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_MM_FeedingRecordFilter feedingRecordFilter=new A_MM_FeedingRecordFilter(server);
		if(!StringHelper.isNullOrEmpty(barCode))
			feedingRecordFilter.forColumnNameEqualTo("BARCODE", barCode);
		if(!StringHelper.isNullOrEmpty(vehiclesCode))
			feedingRecordFilter.forColumnNameEqualTo("VEHICLES_CODE", vehiclesCode);
		if(!StringHelper.isNullOrEmpty(useStatus))
			feedingRecordFilter.forColumnNameEqualTo("USESTATUS", useStatus);
		feedingRecordFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		feedingRecordFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		feedingRecordFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		feedingRecordFilter.forColumnNameEqualTo("MACHINECODE", lineCode);
		// The sort direction is parsed from the string constant GetDataTableStringValue_2 with
		// Short.valueOf, so that constant has to hold numeric text or this line throws
		// NumberFormatException.
		feedingRecordFilter.addOrderATColumnBy("CREATED_TIME", Short.valueOf(FactoryParametersHelp.GetDataTableStringValue_2));
		
		A_MM_FeedingRecordDataAccess feedingRecordDataAccess=new A_MM_FeedingRecordDataAccess(functions,server);
		// The whole matching set is loaded, not one page, and only the first row in CREATED_TIME
		// order is returned; null stands for no match.
		List<A_MM_FeedingRecord> feedingRecordList=feedingRecordDataAccess.findByFilter(feedingRecordFilter);		
		if(feedingRecordList==null||feedingRecordList.size()==0)
			return null;
		return feedingRecordList.get(0);
	}
	/***
	 * 获取满足投料条件的记录信息
	 * @param feedingRecord
	 * @param time
	 * @return
	 * @throws Exception
	 */
	public A_MM_FeedingRecord getFeedingRecord(A_MM_FeedingRecord feedingRecord,int time) throws Exception{	
		// Every non-empty field of the template record becomes an equality condition, so the
		// caller picks the search keys by which fields it fills in; the template itself is only
		// read.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_MM_FeedingRecordFilter feedingRecordFilter=new A_MM_FeedingRecordFilter(server);		
		if(!StringHelper.isNullOrEmpty(feedingRecord.getBarCode()))
			feedingRecordFilter.forColumnNameEqualTo("BARCODE", feedingRecord.getBarCode());
		if(!StringHelper.isNullOrEmpty(feedingRecord.getVehicles_Code()))
			feedingRecordFilter.forColumnNameEqualTo("VEHICLES_CODE", feedingRecord.getVehicles_Code());
		if(!StringHelper.isNullOrEmpty(feedingRecord.getSpare1()))
			feedingRecordFilter.forColumnNameEqualTo("SPARE1",feedingRecord.getSpare1());						
		if(!StringHelper.isNullOrEmpty(feedingRecord.getMachineCode()))
			feedingRecordFilter.forColumnNameEqualTo("MACHINECODE",feedingRecord.getMachineCode());
		if(!StringHelper.isNullOrEmpty(feedingRecord.getMaterialCode()))
			feedingRecordFilter.forColumnNameEqualTo("MATERIALCODE", feedingRecord.getMaterialCode());
		if(!StringHelper.isNullOrEmpty(feedingRecord.getUseStatus()))
			feedingRecordFilter.forColumnNameEqualTo("USESTATUS", feedingRecord.getUseStatus());
		// The INPUTTIME window runs from getCurrentPreviousTime(time) up to
		// getCurrentPreviousTime(0), so a larger time reaches further back, in whatever unit that
		// helper uses.
		Date beginTime=PartOutPutActiveMqHelper.getCurrentPreviousTime(time);		
		Date endTime=PartOutPutActiveMqHelper.getCurrentPreviousTime(0);
		feedingRecordFilter.forColumnNameGreaterThanOrEqualTo("INPUTTIME", beginTime);
		feedingRecordFilter.forColumnNameLessThanOrEqualTo("INPUTTIME", endTime);
		feedingRecordFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		feedingRecordFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		feedingRecordFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		// Only records whose HAVERESIDUAL equals GetDataTableStringValue_1 qualify, the value that
		// consumption booking writes while a record still has material left.
		feedingRecordFilter.forColumnNameEqualTo("HAVERESIDUAL", FactoryParametersHelp.GetDataTableStringValue_1);				

		// Ascending input time with a one-row page returns the earliest qualifying record in the
		// window, giving first-in-first-out selection.
		feedingRecordFilter.addOrderATColumnBy("INPUTTIME", FactoryParametersHelp.OrderByAsc);
		
		A_MM_FeedingRecordDataAccess feedingRecordDataAccess=new A_MM_FeedingRecordDataAccess(functions,server);
		List<A_MM_FeedingRecord> feedingRecordList=feedingRecordDataAccess.findPageByFilter(feedingRecordFilter,0,1);
	
		if(feedingRecordList==null||feedingRecordList.size()==0)
			return null;
		return feedingRecordList.get(0);		
	}
	/***
	 * 获取对应条件下的投料信息
	 * @param feedingRecord
	 * @return
	 * @throws Exception
	 */
	public List<A_MM_FeedingRecord> getFeedingRecordList(A_MM_FeedingRecord feedingRecord) throws Exception{	
		// Unlike the template lookup above, machine code, SPARE1 and use status are added even
		// when empty, and the window is fixed at getCurrentPreviousTime(12) up to now.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_MM_FeedingRecordFilter feedingRecordFilter=new A_MM_FeedingRecordFilter(server);		

		Date beginTime=PartOutPutActiveMqHelper.getCurrentPreviousTime(12);
		Date endTime=PartOutPutActiveMqHelper.getCurrentPreviousTime(0);
		feedingRecordFilter.forColumnNameGreaterThanOrEqualTo("INPUTTIME", beginTime);
		feedingRecordFilter.forColumnNameLessThanOrEqualTo("INPUTTIME", endTime);
		feedingRecordFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		feedingRecordFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		feedingRecordFilter.forColumnNameEqualTo("MACHINECODE", feedingRecord.getMachineCode());
		feedingRecordFilter.forColumnNameEqualTo("SPARE1", feedingRecord.getSpare1());
		feedingRecordFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		feedingRecordFilter.forColumnNameEqualTo("USESTATUS", feedingRecord.getUseStatus());
		// Newest input first; every match is returned, but an empty result becomes null, so
		// callers such as findFeedingRecordList and checkRubberFeedingSpecs test for null before
		// adding the list.
		feedingRecordFilter.addOrderATColumnBy("INPUTTIME", FactoryParametersHelp.OrderByDesc);
		
		A_MM_FeedingRecordDataAccess feedingRecordDataAccess=new A_MM_FeedingRecordDataAccess(functions,server);
		List<A_MM_FeedingRecord> feedingRecordList=feedingRecordDataAccess.findByFilter(feedingRecordFilter);
	
		if(feedingRecordList==null||feedingRecordList.size()==0)
			return null;
		return feedingRecordList;		
	}
	
	/***
	 * 判断条码是否允许投料
	 * @param barCode
	 * @param equipCode
	 * @return
	 * @throws Exception
	 */
	public A_MM_FeedingRecord getFeedingRecord(String barCode,String equipCode) throws Exception{	
		// Barcode and feed-mouth code (stored in SPARE1) are both required and the line comes from
		// the field; use status is not filtered, so a withdrawn or used-up record also counts as a
		// hit.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_MM_FeedingRecordFilter feedingRecordFilter=new A_MM_FeedingRecordFilter(server);
		feedingRecordFilter.forColumnNameEqualTo("BARCODE", barCode);
		feedingRecordFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		feedingRecordFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		feedingRecordFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		feedingRecordFilter.forColumnNameEqualTo("MACHINECODE", lineCode);
		feedingRecordFilter.forColumnNameEqualTo("SPARE1",equipCode);
		// Same numeric-string sort direction as the first overload, but only a one-row page is
		// fetched here.
		feedingRecordFilter.addOrderATColumnBy("CREATED_TIME", Short.valueOf(FactoryParametersHelp.GetDataTableStringValue_2));
		
		A_MM_FeedingRecordDataAccess feedingRecordDataAccess=new A_MM_FeedingRecordDataAccess(functions,server);
		List<A_MM_FeedingRecord> feedingRecordList=feedingRecordDataAccess.findPageByFilter(feedingRecordFilter,0,1);

		if(feedingRecordList==null||feedingRecordList.size()==0)
			return null;
		return feedingRecordList.get(0);
	}
	
	/***
	 * 根据查询条件获取生产计划信息
	 * @param productPlan
	 * @return
	 * @throws Exception
	 */
	public A_Pm_ProductPlan getProductPlan(A_Pm_ProductPlan productPlan) throws Exception{	
		// Class code is optional while equipment code and status are always added; sorting
		// PLANSTARTTIME descending with a one-row page picks the plan with the latest planned
		// start.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_Pm_ProductPlanFilter productPlanFilter=new A_Pm_ProductPlanFilter(server);
		if(!StringHelper.isNullOrEmpty(productPlan.getClassCode()))
			productPlanFilter.forColumnNameEqualTo("CLASSCODE", productPlan.getClassCode());
		productPlanFilter.forColumnNameEqualTo("EQUIP_CODE",productPlan.getEquip_Code());
		productPlanFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		productPlanFilter.forColumnNameEqualTo("STATUS",productPlan.getStatus());
		productPlanFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		productPlanFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		productPlanFilter.addOrderATColumnBy("PLANSTARTTIME", FactoryParametersHelp.OrderByDesc);		
		A_Pm_ProductPlanDataAccess productPlanDataAccess=new A_Pm_ProductPlanDataAccess(functions,server);
		List<A_Pm_ProductPlan> productPlanList=productPlanDataAccess.findPageByFilter(productPlanFilter,0,1);
	
		if(productPlanList==null||productPlanList.size()==0)
			return null;
		return productPlanList.get(0);
	}
	/***
	 * 获取设备对应的投料状态
	 * @param equipmentStatus
	 * @return
	 * @throws Exception
	 */
	public boolean isCurrentEquipmentCheck(CM_EM_EquipmentStatus equipmentStatus) throws Exception{
		
		// A null status is an error. An empty config status or GetDataTableStringValue_0 means no
		// check is needed; every other value, unknown ones included, returns true, so the explicit
		// GetDataTableStringValue_1 test gives the same answer as the fallback.
		if(equipmentStatus==null)
			throw new Exception("equipmentStatus = null");
			
		if(StringHelper.isNullOrEmpty(equipmentStatus.getConfigStatus()))
			return false;
		
		if(FactoryParametersHelp.GetDataTableStringValue_0.equals(equipmentStatus.getConfigStatus()))
			return false;
		
		if(FactoryParametersHelp.GetDataTableStringValue_1.equals(equipmentStatus.getConfigStatus()))
			return true;
		
		return true;
	}
	/***
	 * 保存或更新投料校验日志信息
	 * @param feedCheckLog
	 * @param functions
	 * @return
	 * @throws Exception
	 */
	public A_MM_FeedCheckLog saveFeedCheckLog(A_MM_FeedCheckLog feedCheckLog,Functions functions) throws Exception{
		// Shared save rule: a null Created_Time marks a record never stored, so it is stamped with
		// flag, factory, DB time and creator and then inserted; a record that already has a
		// creation time goes to updateOrSave as it is. This log keeps the agency number in
		// Enterprise_Num.
		if(feedCheckLog==null)
			throw new Exception("feedCheckLog = null");
		
		Server server=PCContext.getServerImpl();			
		A_MM_FeedCheckLogDataAccess feedCheckLogDataAccess=new A_MM_FeedCheckLogDataAccess(functions,server);
		if(feedCheckLog.getCreated_Time()==null){
			
			feedCheckLog.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			feedCheckLog.setS_Factory(OrganizationInfo.getFactoryCode());
			feedCheckLog.setEnterprise_Num(OrganizationInfo.getAgencNo());
			feedCheckLog.setCreated_Time(functions.getDBTime());
			feedCheckLog.setCreated_By(FactoryParametersHelp.Created_By);
			feedCheckLog=feedCheckLogDataAccess.insert(feedCheckLog);
			
		}else
			feedCheckLog=feedCheckLogDataAccess.updateOrSave(feedCheckLog);
		
		return feedCheckLog;
	}
	/***
	 * 获取密炼库存信息(按载具条码)
	 * @param barCode
	 * @return
	 * @throws Exception
	 */
	public Mx_Sm_Ledger getMixerSmLedger(String barCode) throws Exception{
		// Passing null for line code and lot number drops those conditions, so any in-library
		// ledger row with this vehicle code anywhere in the factory can match.
		return getMixerSmLedger(barCode,null,null);
	}
	/***
	 * 获取密炼库存信息
	 * @param barCode
	 * @param lineCode
	 * @param lotNo
	 * @return
	 * @throws Exception
	 */
	public Mx_Sm_Ledger getMixerSmLedger(String barCode,String lineCode,String lotNo) throws Exception{
		// Vehicle code, lot number and location are each optional, while in-library status is
		// always required; the newest row by creation time is returned, or null.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		Mx_Sm_LedgerFilter ledgerFilter=new Mx_Sm_LedgerFilter(server);
		if(!StringHelper.isNullOrEmpty(barCode))
			ledgerFilter.forColumnNameEqualTo("VEHICLE_CODE", barCode);			
		if(!StringHelper.isNullOrEmpty(lotNo))
			ledgerFilter.forColumnNameEqualTo("LOT_NO", lotNo);		
		if(!StringHelper.isNullOrEmpty(lineCode))
			ledgerFilter.forColumnNameEqualTo("LOCATION",lineCode);
		
		ledgerFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);				
		ledgerFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		ledgerFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		ledgerFilter.forColumnNameEqualTo("INVENTORY_STATUS",PartInventoryStatusParameter.InLibrary);
		
		ledgerFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
		
		Mx_Sm_LedgerDataAccess ledgerDataAccess=new Mx_Sm_LedgerDataAccess(functions,server);
		List<Mx_Sm_Ledger> ledgerList=ledgerDataAccess.findPageByFilter(ledgerFilter,0, 1);
		if(ledgerList==null||ledgerList.size()==0)
			return null;
		return ledgerList.get(0);
	}
	/***
	 * 获取当前批次号对应库存数(虚拟库)
	 * @param barCodeList
	 * @param lineCode
	 * @return
	 * @throws Exception
	 */
	public List<Mx_Sm_Ledger> getMixerSmLedgerList(List<String> barCodeList,String lineCode) throws Exception{
		// One LOT_NO equality is added per entry of barCodeList, and rows must also be in the
		// input virtual library and in library; the list must not be null because its size is read
		// directly.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		Mx_Sm_LedgerFilter ledgerFilter=new Mx_Sm_LedgerFilter(server);
		
		for(int i=0;i<barCodeList.size();i++){
			ledgerFilter.forColumnNameEqualTo("LOT_NO",barCodeList.get(i));	
		}
		if(!StringHelper.isNullOrEmpty(lineCode))
			ledgerFilter.forColumnNameEqualTo("LOCATION",lineCode);
		ledgerFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);				
		ledgerFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		ledgerFilter.forColumnNameEqualTo("STOCKTYPE", PartInventoryLocationTypeParameter.InputVirtualLibrary);
		ledgerFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		ledgerFilter.forColumnNameEqualTo("INVENTORY_STATUS",PartInventoryStatusParameter.InLibrary);
		
		Mx_Sm_LedgerDataAccess ledgerDataAccess=new Mx_Sm_LedgerDataAccess(functions,server);
		// Returns every match, or null rather than an empty list.
		List<Mx_Sm_Ledger> ledgerList=ledgerDataAccess.findByFilter(ledgerFilter);
		if(ledgerList==null||ledgerList.size()==0)
			return null;
		return ledgerList;
	}
	/***
	 * 保存密炼系统下的帐务信息
	 * @param ledger
	 * @param functions
	 * @return
	 * @throws Exception
	 */
	public Mx_Sm_Ledger savaMixerSmLedger(Mx_Sm_Ledger ledger,Functions functions) throws Exception{
		// Follows the Created_Time insert-or-update rule of saveFeedCheckLog; on the update branch
		// the result of updateOrSave is not assigned back, so the caller gets back the object it
		// passed in.
		if(ledger==null)
			throw new Exception(MessageFormat.format("Mx_Sm_Ledger = null,方法名:{0}","savaMixerSmLedger"));
		Server server=PCContext.getServerImpl();
		Mx_Sm_LedgerDataAccess ledgerDataAccess=new Mx_Sm_LedgerDataAccess(functions,server);
		if(ledger.getCreated_Time()==null){
			ledger.setAgenc_No(OrganizationInfo.getAgencNo());
			ledger.setS_Factory(OrganizationInfo.getFactoryCode());
			ledger.setCreated_Time(functions.getDBTime());
			ledger.setCreated_By(FactoryParametersHelp.Created_By);
			ledger.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			ledger=ledgerDataAccess.insert(ledger);
			
		}else
			ledgerDataAccess.updateOrSave(ledger);
		
		return ledger;
	}
	/***
	 * 保存或更新密炼帐务信息到数据库
	 * @param ledgerList
	 * @param functions
	 * @param server
	 * @return
	 * @throws Exception
	 */
	public List<Mx_Sm_Ledger> saveMixerSmLedgerList(List<Mx_Sm_Ledger> ledgerList,Functions functions,Server server) throws Exception{
		// Bulk update-or-save with no organization or creation stamping, unlike savaMixerSmLedger;
		// the list returned by updateOrSaveList replaces the argument.
		Mx_Sm_LedgerDataAccess ledgerDataAccess=new Mx_Sm_LedgerDataAccess(functions,server);
		ledgerList=ledgerDataAccess.updateOrSaveList(ledgerList);
		return ledgerList;
	}
	/***
	 * 保存密炼入库信息管理信息
	 * @param inStoreRecord
	 * @return
	 * @throws Exception
	 */
	public Mx_Sm_InStoreRecord saveInStoreRecord(Mx_Sm_InStoreRecord inStoreRecord,Functions functions) throws Exception{
		// Same insert-or-update rule keyed on Created_Time; a null record throws with the method
		// name in the message.
		if(inStoreRecord==null)
			throw new Exception(MessageFormat.format("inStoreRecord = null,方法名:{0}","saveInStoreRecord"));
		Server server=PCContext.getServerImpl();
		Mx_Sm_InStoreRecordDataAccess inStoreRecordDataAccess=new Mx_Sm_InStoreRecordDataAccess(functions,server);
		if(inStoreRecord.getCreated_Time()==null){
			inStoreRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			inStoreRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			inStoreRecord.setCreated_Time(functions.getDBTime());
			inStoreRecord.setCreated_By(FactoryParametersHelp.Created_By);
			inStoreRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			inStoreRecord=inStoreRecordDataAccess.insert(inStoreRecord);
		}
		else{
				inStoreRecord=inStoreRecordDataAccess.updateOrSave(inStoreRecord);
		}
		return inStoreRecord;
	}
	/***
	 * 保存密炼出库信息管理信息
	 * @param outStoreRecord
	 * @return
	 * @throws Exception
	 */
	public Mx_Sm_OutStoreRecord saveOutStoreRecord(Mx_Sm_OutStoreRecord outStoreRecord,Functions functions) throws Exception{
		// Same insert-or-update rule as saveInStoreRecord, applied to out-store records.
		if(outStoreRecord==null)
			throw new Exception(MessageFormat.format("inStoreRecord = null,方法名:{0}","saveInStoreRecord"));
		Server server=PCContext.getServerImpl();
		Mx_Sm_OutStoreRecordDataAccess outStoreRecordDataAccess=new Mx_Sm_OutStoreRecordDataAccess(functions,server);
		if(outStoreRecord.getCreated_Time()==null){
			outStoreRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			outStoreRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			outStoreRecord.setCreated_Time(functions.getDBTime());
			outStoreRecord.setCreated_By(FactoryParametersHelp.Created_By);
			outStoreRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			outStoreRecord=outStoreRecordDataAccess.insert(outStoreRecord);
		}
		else{
			outStoreRecord=outStoreRecordDataAccess.updateOrSave(outStoreRecord);
		}
		return outStoreRecord;
	}
	
	/***
	 * 保存现材料的消耗信息
	 * @param consumeRecord
	 * @param functions
	 * @return
	 * @throws Exception
	 */
	public A_MM_ConsumeRecord saveConsumeRecord(A_MM_ConsumeRecord consumeRecord,Functions functions) throws Exception{
		
		// Unlike the other savers there is no null check, and a new record is stamped with a
		// freshly constructed Time instead of functions.getDBTime(); new and existing records
		// alike then go through updateOrSave.
		if(consumeRecord.getCreated_Time()==null){
			consumeRecord.setCreated_Time(new Time());
			consumeRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			consumeRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			consumeRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			consumeRecord.setCreated_By(FactoryParametersHelp.Created_By);			
		}			
		Server server=PCContext.getServerImpl();
		A_MM_ConsumeRecordDataAccess consumeRecordDataAccess=new A_MM_ConsumeRecordDataAccess(functions,server);
		consumeRecord=consumeRecordDataAccess.updateOrSave(consumeRecord);
		return consumeRecord;
	}
	/***
	 * 保存材料的消耗信息
	 * @param consumeRecordList
	 * @param functions
	 * @param server
	 * @return
	 * @throws Exception
	 */
	public List<A_MM_ConsumeRecord> saveConsumeRecordList(List<A_MM_ConsumeRecord> consumeRecordList,Functions functions,Server server) throws Exception{
		// Inserts every record in the list without stamping, which fits records built like those
		// from isCurrentBomProess, which set creation time, organization, factory, flag and
		// creator themselves.
		A_MM_ConsumeRecordDataAccess consumeRecordDataAccess=new A_MM_ConsumeRecordDataAccess(functions,server);
		consumeRecordList=consumeRecordDataAccess.insertList(consumeRecordList);
		return consumeRecordList;
	}
	/***
	 * 判断输入的时间是否满足要求
	 * @param currentTime 系统时间
	 * @param delayTime 限制时间
	 * @return==true 满足投料条件
	 */
	public boolean isInputMaterialTimeliness(Time currentTime,Time delayTime) throws Exception{
		// Only a compareTo result of exactly 1 counts as too late. Equal times and any earlier
		// current time pass. Example: current 10:05 against a limit of 10:00 returns false.
		if(currentTime.compareTo(delayTime)==1)//1:第一个时间比第二个时间晚
			return false;
		else 
			return true;
	}
	/***
	 * 保存或更新投料记录信息的方法
	 * @param feedingRecord
	 * @return	投料记录数据
	 * @throws Exception
	 */
	public A_MM_FeedingRecord saveFeedingRecord(A_MM_FeedingRecord feedingRecord,Functions functions) throws Exception{
		
		// A null record throws; a new record (Created_Time null) is stamped and inserted first.
		if(feedingRecord==null)
			throw new Exception(MessageFormat.format("feedingRecord = null ,方法名:{0}","saveFeedingRecord"));
		
		Server server=PCContext.getServerImpl();
		A_MM_FeedingRecordDataAccess feedingRecordDataAccess=new A_MM_FeedingRecordDataAccess(functions,server);
		
		if(feedingRecord.getCreated_Time()==null){						
			feedingRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			feedingRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			feedingRecord.setCreated_Time(functions.getDBTime());
			feedingRecord.setCreated_By(FactoryParametersHelp.Created_By);
			feedingRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			feedingRecord=feedingRecordDataAccess.insert(feedingRecord);
		}
		
		// After the insert branch the record is passed to updateOrSave as well, so a new record
		// goes through both calls and an existing one only through this one.
		feedingRecord=feedingRecordDataAccess.updateOrSave(feedingRecord);
		
		return feedingRecord;
	}	
	/***
	 * 保存投料信息到数据库
	 * @param feedingRecordList
	 * @param functions
	 * @param server
	 * @return
	 * @throws Exception
	 */
	public List<A_MM_FeedingRecord> saveFeedingRecordList(List<A_MM_FeedingRecord> feedingRecordList,Functions functions,Server server) throws Exception{
		// Bulk update-or-save with no stamping; checkRubberFeedingSpecs calls it inside its open
		// user transaction with the same functions and server.
		A_MM_FeedingRecordDataAccess feedingRecordDataAccess=new A_MM_FeedingRecordDataAccess(functions,server);
		feedingRecordList=feedingRecordDataAccess.updateOrSaveList(feedingRecordList);
		return feedingRecordList;	
	}
	/***
	 * 获取条码对应的帐务信息
	 * @param barCode
	 * @param inventoryType
	 * @return
	 * @throws Exception
	 */
	public A_Sm_Ledger getLedgerData(String barCode,String inventoryType) throws Exception{
		
		// Stock type is optional and the barcode is always applied; OUTPUTTIME ascending with a
		// one-row page returns the earliest-output ledger row for the barcode, or null.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_Sm_LedgerFilter ledgerFilter=new A_Sm_LedgerFilter(server);
		
		if(!StringHelper.isNullOrEmpty(inventoryType))
			ledgerFilter.forColumnNameEqualTo("STOCKTYPE", inventoryType);
		ledgerFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		ledgerFilter.forColumnNameEqualTo("BARCODE", barCode);
		ledgerFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		ledgerFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		
		ledgerFilter.addOrderATColumnBy("OUTPUTTIME", FactoryParametersHelp.OrderByAsc);
		A_Sm_LedgerDataAccess ledgerDataAccess=new A_Sm_LedgerDataAccess(functions,server);
		List<A_Sm_Ledger> ledgerList=ledgerDataAccess.findPageByFilter(ledgerFilter,0,1);
		if(ledgerList==null||ledgerList.size()==0)
			return null;
		return ledgerList.get(0);	
	}
	
	/**
	 * Adds one BARCODE equality per lot number, and unlike the other finders returns whatever
	 * findByFilter gives back without turning an empty result into null.
	 */
	public List<A_Sm_Ledger> findSmLedgerList(List<String> lotNoList) throws Exception{
		
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_Sm_LedgerFilter ledgerFilter=new A_Sm_LedgerFilter(server);
		
		for(int i=0;i<lotNoList.size();i++){
			ledgerFilter.forColumnNameEqualTo("BARCODE", lotNoList.get(i));			
		}

		ledgerFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		ledgerFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		ledgerFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		
		A_Sm_LedgerDataAccess ledgerDataAccess=new A_Sm_LedgerDataAccess(functions,server);
		List<A_Sm_Ledger> ledgerList=ledgerDataAccess.findByFilter(ledgerFilter);
		
		return ledgerList;	
	}	
	/***
	 * 通过移出条码，设置移出帐务信息
	 * @param ledgerList
	 * @throws Exception
	 * location 机台编码 
	 */
	public void getMovingLedgerList(List<A_Sm_Ledger> ledgerList,String location) throws Exception{
		
			// Null or empty input does nothing. Each ledger moves to the line-side library as
			// pending feed; one with no quantity left (L_Num at or below zero) is marked exhausted
			// and run out instead, clamped to zero, and only these entries get the new location.
			// Entries are changed in place and nothing is returned.
			if(ledgerList==null||ledgerList.size()<=0)
				return;
			for(int i=0;i<ledgerList.size();i++){
				ledgerList.get(i).setStockType(PartInventoryLocationTypeParameter.InputLineSideLibrary);//线边库
				ledgerList.get(i).setBatchStatus(PartOutPutBatchStatusParameter.PendingFeed);
				float value=ledgerList.get(i).getL_Num();
				if(value<=0f){
					ledgerList.get(i).setBatchStatus(PartOutPutBatchStatusParameter.HaveBeenExhausted);//已用完
					ledgerList.get(i).setIsRunOut(FactoryParameters.StringValue1);
					ledgerList.get(i).setL_Num(0f);//更新库存数量
					ledgerList.get(i).setLocation(location);//位置
				}
			}
	}
	/***
	 * 判断当前设备是否允许投料
	 * @param lineCode
	 * @return ==true 满足投料条件
	 * @throws Exception
	 */
	public boolean isFeedingControl(String lineCode) throws Exception{
		// No control row or status GetDataTableStringValue_0 allows feeding, status
		// GetDataTableStringValue_1 blocks it, and any other status falls through to allowing it.
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		CM_EM_ProductControl productControl=partInnerOutPutHelper.getProductControl(lineCode,PartEquipmentControlParameter.FeedingControlFlag);//获取当前设备投料控制是否禁用
		if(productControl==null)
			return true;
		else if(FactoryParametersHelp.GetDataTableStringValue_0.equals(productControl.getControlStatus()))
			return true;
		else if(FactoryParametersHelp.GetDataTableStringValue_1.equals(productControl.getControlStatus()))
				return false;
		
		return true;
	}
	/***
	 * 判断当前设备是否允许再次投料,防止反复投料(投料量控制)
	 * @param lineCode
	 * @return ==true 满足投料条件
	 * @throws Exception
	 */
	public boolean isFeedingAmountControl(String lineCode) throws Exception{
		// Opposite default from isFeedingControl: repeat feeding is allowed only when a control
		// row exists with status GetDataTableStringValue_1; a missing row,
		// GetDataTableStringValue_0 or any other value gives false.
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		CM_EM_ProductControl productControl=partInnerOutPutHelper.getProductControl(lineCode,PartEquipmentControlParameter.FeedingVolumeControl);//获取当前设备是否允许再次投料
		if(productControl==null)
			return false;
		else if(FactoryParametersHelp.GetDataTableStringValue_0.equals(productControl.getControlStatus()))
			return false;
		else if(FactoryParametersHelp.GetDataTableStringValue_1.equals(productControl.getControlStatus()))
				return true;
		return false;
	}
	/***
	 * 判断当前条码是否存在BOM中
	 * @param bomList
	 * @param materialCode
	 * @return
	 * @throws Exception
	 */
	public Int_PLM_BOM isCurrentBomProess(List<Int_PLM_BOM> bomList,String materialCode) throws Exception{
		

		// Returns the first BOM row whose sub-item code equals the material code, or null;
		// checkRubberFeedingSpecs treats null as a feeding record to withdraw. The list must not
		// be null.
		Int_PLM_BOM bom=null;
		for(int i=0;i<bomList.size();i++){
			Int_PLM_BOM temp=bomList.get(i);
			if(StringHelper.isEqualsExceptNullOrEmpty(temp.getSubItemSAP(), materialCode)){
				bom=temp;
				break;
			}				
		}
		return bom;
	}
	/***
	 * 判断物料是否未投完
	 * @param bomList
	 * @param feedingRecordList
	 * @param ledgerList
	 * @param productPlan
	 * @param partSendOutPutData
	 * @return
	 * @throws Exception
	 */
	public List<A_MM_ConsumeRecord> isCurrentBomProess(List<Int_PLM_BOM> bomList,List<A_MM_FeedingRecord> feedingRecordList,List<Mx_Sm_Ledger> ledgerList,
	A_Pm_ProductPlan productPlan,PartSendOutPutData partSendOutPutData) throws Exception{
		
		// The feed mouths of this instance's line are loaded and mapped, then looked up below by
		// feed-mouth code; a missing list or map is an error because every consumption is divided
		// by the feed mouth's plastic number.
		PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
		List<PartProductionEquipmentData> partProductionEquipmentList=partProductionEquipmentHelper.getPartProductionEquipmentDataList(lineCode, EquipmentType.FeedMouth);
		if(partProductionEquipmentList==null||partProductionEquipmentList.size()==0)
			throw new Exception(MessageFormat.format("未获取到设备编号{0}下的投料口集合",lineCode));
		
		Map<String,PartProductionEquipmentData>  equipmentMap=partProductionEquipmentHelper.getEquipmentMap(partProductionEquipmentList);
		if(equipmentMap==null||equipmentMap.size()==0)
			throw new Exception(MessageFormat.format("未获取到设备编号{0}下的投料口Map集合",lineCode));
		
		List<A_MM_ConsumeRecord> consumeRecordList=new ArrayList<A_MM_ConsumeRecord>();
		
		float consumeCount=0f;
		// The output length from the message is the quantity to deduct; zero or negative stops the
		// booking with an exception before anything is changed.
		float consumeNumber=partSendOutPutData.getOutLength().floatValue();
		if(consumeNumber==0||consumeNumber<0)
			throw new Exception(MessageFormat.format("产出投料消耗扣除数量为{0}",consumeNumber));
		
		consumeNumber=partProductionEquipmentHelper.getOutPutFloat(consumeNumber);
		
		// Copies each feeding record's feed-mouth code into the Spare7 of the ledger with the same
		// lot number, so the loop below can find the feed mouth of a ledger row.
		setMixerSmLegder(ledgerList,feedingRecordList);
		
		// Ledger pass: only the first BOM row with the same material counts for each ledger.
		// Example, before getOutPutFloat is applied: output 10, MakeUse 2 and plastic number 4
		// give value 20 and plasticNumber 5, so a ledger with Num_L 12 and Num_In 20 ends with
		// Num_L 7 and Num_U 13. A ledger whose value is not positive, or whose feed mouth is not
		// in the map, is left untouched.
		for(int ledgerIndex=0;ledgerIndex<ledgerList.size();ledgerIndex++){
			
			Mx_Sm_Ledger ledger=ledgerList.get(ledgerIndex);
			
			for(int bomIndex=0;bomIndex<bomList.size();bomIndex++){
				
				Int_PLM_BOM bom=bomList.get(bomIndex);
				
				if(!StringHelper.isEqualsExceptNullOrEmpty(ledger.getMaterielCode1(), bom.getSubItemSAP())){
					continue;
				}				
				
				float value=getCalculationBOMNumber(consumeNumber,bom);
				if(value==0||value<0)
					break;
				
				PartProductionEquipmentData partProductionEquipmentData=equipmentMap.get(ledger.getSpare7());
				
				if(partProductionEquipmentData==null)
					break;
				
				// The plastic number is parsed from text, so a non-numeric value throws
				// NumberFormatException and stops the whole booking.
				float plasticNumber=value/Float.valueOf(partProductionEquipmentData.getPlasticNumber());
				
				float residualLength=ledger.getNum_L()-plasticNumber;
				residualLength=partProductionEquipmentHelper.getOutPutFloat(residualLength);
				
				// Remaining stock never goes negative: an overdraw is clamped to zero and the row
				// is marked used up.
				if(residualLength<=0){
					residualLength=0f;
					ledger.setUse_Status(PartOutPutBatchStatusParameter.HaveBeenExhausted);//已用完					
				}
				
				ledger.setNum_L(residualLength);//剩余双数
				float useNumber=ledger.getNum_In()-ledger.getNum_L();
				useNumber=partProductionEquipmentHelper.getOutPutFloat(useNumber);
				ledger.setNum_U(useNumber);//已投数
				// consumeCount sums the per-ledger deductions and is reported back as text in the
				// message's ClassName field.
				consumeCount=consumeCount+plasticNumber;
				break;
			}			
		}
		
		partSendOutPutData.setClassName(String.valueOf(consumeCount));
		
		Functions  functions=PCContext.getFunctions();
		// Feeding-record pass: records are matched to BOM rows by material code. Nothing in this
		// method writes to the database; the changed feeding records and ledgers and the returned
		// consume records are left for the caller to save.
		for(int j=0;j<feedingRecordList.size();j++){
			A_MM_FeedingRecord feedingRecord=feedingRecordList.get(j);
		
			for(int k=0;k<bomList.size();k++){
				
				Int_PLM_BOM tempBoM=bomList.get(k);
				
				if(StringHelper.isEqualsExceptNullOrEmpty(feedingRecord.getMaterialCode(), tempBoM.getSubItemSAP())){
					
					// A record with nothing left is closed as used up with no residual, and its
					// BOM loop ends without a consume record.
					if(feedingRecord.getSurplusaMount()<=0f){
						feedingRecord.setSurplusaMount(0f);						
						feedingRecord.setHaveresIdual(FactoryParametersHelp.GetDataTableStringValue_0);
						feedingRecord.setUseStatus(PartFeedingStateParameter.AlreadyYongw);
						break;
					}
					
					logFeedingConsume(feedingRecord);
					
					PartProductionEquipmentData partProductionEquipmentData=equipmentMap.get(feedingRecord.getSpare1());
					
					// Every feeding record with a matching material must name a feed mouth of this
					// line in SPARE1, since that feed mouth's plastic number is read directly.
					float plasticNumber=Float.valueOf(partProductionEquipmentData.getPlasticNumber());
										
					// Same formula as the ledger pass, output times MakeUse divided by plastic
					// number; with the numbers above it adds 5 to ConsumeaMount.
					float value=  getCalculationBOMNumber(consumeNumber,tempBoM);
					value=partProductionEquipmentHelper.getOutPutFloat(value/plasticNumber);//实际双数
					
					// Null counters are first written back as zero so the following getters return
					// a number; OpNum accumulates the raw output quantity, not the BOM-scaled
					// value.
					float opNumber=feedingRecord.getOpNum()==null?0f:feedingRecord.getOpNum();
					feedingRecord.setOpNum(opNumber);
					opNumber=feedingRecord.getOpNum()+consumeNumber;
					opNumber=partProductionEquipmentHelper.getOutPutFloat(opNumber);
					
					feedingRecord.setOpNum(opNumber);
					
					feedingRecord.setProductmat(productPlan.getMaterialCode());//当前生产中物料编码
					feedingRecord.setOrder_PlanNo(productPlan.getPlanNo());
					
					feedingRecord.setHaveresIdual(FactoryParametersHelp.GetDataTableStringValue_1);// 0:没有至剩余量 1：有至剩余量
					
					float consumeaMount=feedingRecord.getConsumeaMount()==null?0f:feedingRecord.getConsumeaMount();
					feedingRecord.setConsumeaMount(consumeaMount);
					
					consumeaMount=feedingRecord.getConsumeaMount()+value;
					
					consumeaMount=partProductionEquipmentHelper.getOutPutFloat(consumeaMount);
					
					feedingRecord.setConsumeaMount(consumeaMount);
					
					//剩余量
					float surplusaMount=feedingRecord.getSurplusaMount()==null?0f:feedingRecord.getSurplusaMount();
					feedingRecord.setSurplusaMount(surplusaMount);
					// Surplus is recomputed as fed minus consumed rather than decremented, then
					// clamped at zero. Example: FeedaMount 30 with ConsumeaMount 20 plus 5 gives
					// 25 consumed and 5 left.
					surplusaMount=feedingRecord.getFeedaMount()-feedingRecord.getConsumeaMount();

					surplusaMount=partProductionEquipmentHelper.getOutPutFloat(surplusaMount);
					
					feedingRecord.setSurplusaMount(surplusaMount);
					
					if(feedingRecord.getSurplusaMount()<=0f){
						feedingRecord.setSurplusaMount(0f);
					}
					
					// The consume record links output batch, output barcode and outlet from the
					// message to the input lot, feed mouth, material and vehicle of the feeding
					// record, along with the plan's material and plan number.
					A_MM_ConsumeRecord consumeRecord=A_MM_ConsumeRecord.createNew(functions);
					consumeRecord.setBarCode(partSendOutPutData.getOutBatchCode());//产出码放当前出胶口批次号
					consumeRecord.setMater_BarCode(feedingRecord.getBarCode());//投料批次号  
					consumeRecord.setMachineCode(partSendOutPutData.getBoardCode());//放当前机台
					consumeRecord.setMaterialCode(productPlan.getMaterialCode());//当前生产中物料编码
					consumeRecord.setVehicles_Code(partSendOutPutData.getOutBarCode());//产出投料车厍号
					consumeRecord.setFeedserial(feedingRecord.getSpare1());//存放投料口编号
					consumeRecord.setMater_Code(feedingRecord.getMaterialCode());//投料物料号
					consumeRecord.setUserNum(value);//实际消耗数量
					consumeRecord.setActualAllotNum(value);//实际投料消耗(已用)
					consumeRecord.setVehicles_In(feedingRecord.getVehicles_Code());//存放投料车厍号
					consumeRecord.setPlanNo(productPlan.getPlanNo());
					consumeRecord.setSubMaterialCode(feedingRecord.getMaterialCode());//物料编码
					consumeRecord.setOutNum(String.valueOf(consumeNumber));//产出数量
					
					
					consumeRecord.setCreated_Time(functions.getDBTime());
					consumeRecord.setAgenc_No(OrganizationInfo.getAgencNo());
					consumeRecord.setS_Factory(OrganizationInfo.getFactoryCode());
					consumeRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
					consumeRecord.setCreated_By(FactoryParametersHelp.Created_By);
					
					consumeRecord.setSpare1(feedingRecord.getSpare2());//存放当前机台对用的配方号
					consumeRecord.setOutCode(partSendOutPutData.getOutMouth());//放当前出胶口编号
					consumeRecord.setEndTime(PartDateHelper.getSimpleDateStr(functions.getDBTime()));// 存放当前出胶时间
					
					// At most one consume record is kept per pair of input lot and output batch.
					boolean state=isCurrentConsumerecord(consumeRecordList,consumeRecord.getMater_BarCode(),consumeRecord.getBarCode());// 判断是否存在消耗记录
					if(!state){
						consumeRecordList.add(consumeRecord);
						break;
					}
				}
			}
		}		
		return consumeRecordList;
	}
	/***
	 * 获取物料当前存在条件的一条数据
	 * @param equipmentCode
	 * @param materialCode
	 * @param lineCode
	 * @return
	 * @throws Exception
	 */
	public A_EM_EquipmentfeedSet getEquipmentfeedSet(String equipmentCode,String materialCode,String lineCode) throws Exception{
		// Finds one feed setting row whose MATERIALCODE matches, whose EQUIPMENTCODE is the
		// machine passed as lineCode (this parameter, not the field) and whose CHILDEQUIPCODE is
		// the feed-mouth code; null when none exists.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		A_EM_EquipmentfeedSetFilter equipmentfeedSetFilter=new A_EM_EquipmentfeedSetFilter(server);
		equipmentfeedSetFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		equipmentfeedSetFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		equipmentfeedSetFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		equipmentfeedSetFilter.forColumnNameEqualTo("MATERIALCODE", materialCode);	
		equipmentfeedSetFilter.forColumnNameEqualTo("EQUIPMENTCODE", lineCode);//机台编号
		equipmentfeedSetFilter.forColumnNameEqualTo("CHILDEQUIPCODE",equipmentCode);//子设备编号
		A_EM_EquipmentfeedSetDataAccess 	equipmentfeedSetDataAccess=new A_EM_EquipmentfeedSetDataAccess(functions,server);
		List<A_EM_EquipmentfeedSet>  equipmentfeedSetList=equipmentfeedSetDataAccess.findPageByFilter(equipmentfeedSetFilter,0,1);
		if(equipmentfeedSetList==null||equipmentfeedSetList.size()==0){
			return null;
		}
		return equipmentfeedSetList.get(0);
	}
	/***
	 * 判断物料与设备投料口是否存在对应关系
	 * @return
	 */
	public boolean isFeedValidation(CM_EM_EquipmentStatus equipmentStatus){
		// Starts true and turns false only when the lookup finds no row; if the lookup throws, the
		// error is logged and true is returned.
		boolean state=true;
		
		try {
			
			A_EM_EquipmentfeedSet equipmentfeedSet=getEquipmentfeedSet(equipmentStatus.getEquipmentCode(),equipmentStatus.getCurrent_Material_Code(),equipmentStatus.getProductionLine_Code());
			if(equipmentfeedSet==null)
				state=false;
		
		} catch (Exception e) {		
						
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"isFeedValidation"));
		}		
		return state;
	}
	/***
	 * 获取BOM清单集合信息
	 * @return 
	 */
	public List<Int_PLM_BOM> getPlmBomList(A_Pm_ProductPlan productPlan){

		// Loads BOM rows whose MASTERSAP is the plan's material and WERKS is the agency number,
		// ordered by CREATEDATE; TBR is always added as the material type, and PCR is added as
		// well when the plan's S_Factory equals GetDataTableStringValue_2.
		List<Int_PLM_BOM> plmBomList=null;
		
		try {
			
						
			Functions functions=PCContext.getFunctions();
			Server server=PCContext.getServerImpl();
			Int_PLM_BOMFilter bomFilter=new Int_PLM_BOMFilter(server);
			bomFilter.forColumnNameEqualTo("MATERIALTYPE", "TBR");
			
			if(FactoryParametersHelp.GetDataTableStringValue_2.equals(productPlan.getS_Factory()))
				bomFilter.forColumnNameEqualTo("MATERIALTYPE", "PCR");
			bomFilter.forColumnNameEqualTo("MASTERSAP", productPlan.getMaterialCode());
			bomFilter.forColumnNameEqualTo("WERKS", OrganizationInfo.getAgencNo());
		
			bomFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);			
			bomFilter.addOrderATColumnBy("CREATEDATE", FactoryParametersHelp.shorValue2);
			
			Int_PLM_BOMDataAccess bomDataAccess=new Int_PLM_BOMDataAccess(functions,server);			
			plmBomList=bomDataAccess.findByFilter(bomFilter);

			// Exceptions are caught and logged, so callers receive null rather than an exception
			// and must check for it, as checkRubberFeedingSpecs does.
			if(plmBomList==null||plmBomList.size()==0)
				return plmBomList;

			
		} catch (Exception e) {		
						
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"getPartInnerPDOPutData"));
		}		
		return plmBomList;
	}
	/***
	 * 计算消耗投料口数量
	 * @param outPutNumber
	 * @param bom
	 * @return
	 * @throws Exception
	 */
	public float getCalculationBOMNumber(float outPutNumber, Int_PLM_BOM bom) throws Exception{
		
		// MakeUse is a textual per-unit usage parsed as float, and the deduction is output times
		// usage, e.g. 10 × 0.5 = 5; a null or non-numeric MakeUse makes Float.valueOf throw.
		float baseNum=Float.valueOf(bom.getMakeUse());
		float deduction=outPutNumber*baseNum;	
		return deduction;
	}
	/***
	 * 是否禁用消耗投料口
	 * @param lineCode
	 * @return ==true(禁用) ==false(启用)
	 * @throws Exception 
	 */
	public boolean isFeedingControlShutdown(String lineCode) throws Exception{
		// Same lookup as isFeedingControl with the shutdown control type; only status
		// GetDataTableStringValue_1 reports a shutdown, and a missing row means enabled.
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		CM_EM_ProductControl productControl=partInnerOutPutHelper.getProductControl(lineCode,PartEquipmentControlParameter.FeedingControlShutdown);
		if(productControl==null)
			return false;
		else if(FactoryParametersHelp.GetDataTableStringValue_0.equals(productControl.getControlStatus()))
			return false;
		else if(FactoryParametersHelp.GetDataTableStringValue_1.equals(productControl.getControlStatus()))
			return true;
		return false;
	}
	/***
	 * 获取载具信息
	 * @param barCode
	 * @return
	 */
	public Mx_EM_Carriers getCarriersInfo(String barCode) throws Exception{
		// Looks up a carrier by code, agency number and record flag, with no factory condition,
		// and returns the first row or null.
		Functions functions=PCContext.getFunctions();
		Server server=PCContext.getServerImpl();
		Mx_EM_CarriersFilter carriersFilter=new Mx_EM_CarriersFilter(server);
		carriersFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		carriersFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		
		carriersFilter.forColumnNameEqualTo("CARRIER_CODE",barCode);
		
		Mx_EM_CarriersDataAccess carriersDataAccess=new Mx_EM_CarriersDataAccess(functions,server);		
		List<Mx_EM_Carriers> carrierList=carriersDataAccess.findPageByFilter(carriersFilter,0,1);
		if(carrierList==null||carrierList.size()==0)
			return null;
		
		return carrierList.get(0);
	}
	/***
	 * 更新投料口信息
	 * @param equipmentStatuList
	 * @param equipmentStatus
	 * @throws Exception
	 */
	public void setFeedingDeviceInfo(List<CM_EM_EquipmentStatus> equipmentStatuList, CM_EM_EquipmentStatus equipmentStatus) throws Exception{	
		// Replaces, in place, the first entry whose equipment code equals the given status's code;
		// an empty list throws and a list with no match is left unchanged.
		if(equipmentStatuList==null||equipmentStatuList.size()==0)
			throw new Exception("传入的equipmentStatuList集合为空");
		for(int i=0;i<equipmentStatuList.size();i++){
			
			String equipmentCode=equipmentStatuList.get(i).getEquipmentCode();			
			if(StringHelper.isEqualsExceptNullOrEmpty(equipmentCode, equipmentStatus.getEquipmentCode())){
				equipmentStatuList.set(i, equipmentStatus);
				break;
			}
		}
	}
	public List<A_MM_FeedingRecord> findFeedingRecordList( List<CM_EM_EquipmentStatus> equipmentStatusList)throws Exception{
		
		// One template record is reused for every feed mouth, because getFeedingRecordList only
		// reads its machine code, feed-mouth code and use status into a new filter; the result is
		// never null, only empty when no feed mouth has feeding-batch records.
		List<A_MM_FeedingRecord>  feedingRecordList=new ArrayList<A_MM_FeedingRecord>();
		
		Functions functions=PCContext.getFunctions();
		A_MM_FeedingRecord feedingRecord=A_MM_FeedingRecord.createNew(functions);
		for(int i=0;i<equipmentStatusList.size();i++){
			CM_EM_EquipmentStatus equipmentStatus=equipmentStatusList.get(i);
			feedingRecord.setSpare1(equipmentStatus.getEquipmentCode());
			feedingRecord.setMachineCode(equipmentStatus.getProductionLine_Code());
			feedingRecord.setUseStatus(PartFeedingStateParameter.FeedingBatch);
			List<A_MM_FeedingRecord>  tempFeedingRecord=getFeedingRecordList(feedingRecord);
			
			if(tempFeedingRecord==null||tempFeedingRecord.size()==0)
				continue;
			
			feedingRecordList.addAll(tempFeedingRecord);
		}
		return feedingRecordList;
	}
	/***
	 * 获取密炼帐务查询的批次号
	 * @param feedingRecordList
	 * @return
	 * @throws Exception
	 */
	public List<String> getLedgerLotNoList(List<A_MM_FeedingRecord> feedingRecordList) throws Exception{
		// Collects barcodes in list order, duplicates included, as the lot numbers for ledger
		// queries.
		List<String> arrayList=new ArrayList<String>();
		for(int i=0;i<feedingRecordList.size();i++){
			arrayList.add(feedingRecordList.get(i).getBarCode());
		}
		return arrayList;
	}
	
	/***
	 * 判断条码是否在投料口已投入使用
	 * @param lotNo
	 * @return
	 * @throws Exception
	 */
	public A_MM_FeedingRecord isCurrentLotNoRepeat(String lotNo) throws Exception{		
	
		// Searches this line for a feeding-batch record of the lot with no vehicle condition and
		// returns it, or null.
		A_MM_FeedingRecord feedingRecord=getFeedingRecord(lotNo,null,PartFeedingStateParameter.FeedingBatch);
		if(feedingRecord==null)			
			return null;	
			return feedingRecord;
	}
	/***
	 * 判断条码是否在当前设备上已投料或生产
	 * @param equipmentStatusList
	 * @param lotNot
	 * @return
	 */
	public CM_EM_EquipmentStatus isCurrentLotNoRepeat(List<CM_EM_EquipmentStatus> equipmentStatusList,String lotNot){

		// Returns the first equipment whose current batch code equals the lot, or null when none
		// is working on it.
		for(int i=0;i<equipmentStatusList.size();i++){
			CM_EM_EquipmentStatus equipmentStatus=equipmentStatusList.get(i);
			if(StringHelper.isEqualsExceptNullOrEmpty(lotNot, equipmentStatus.getCurrent_Batch_Code()))
					return equipmentStatus;
		}
		return null;
	}
	
	public A_Pm_ProductPlan getProductPlan(String equipType,A_Pm_ProductPlan productPlan) throws Exception{
		
		// For equipment types "211010" and "211011" the plan comes through the middle-plan table
		// via PartHotPostHelper; every other type uses the direct plan query.
		if("211010".equals(equipType)||"211011".equals(equipType)){
			PartHotPostHelper partHotPostHelper=new PartHotPostHelper(lineCode);
			
			A_Pm_ProductPlan_Middle middle=partHotPostHelper.getProductPlanMiddle(productPlan.getEquip_Code());
			if(middle==null)
				return null;
			
			// Sets Equip_OutPort on the caller's plan object to Record_Flag before using it in the
			// lookup, so this call changes its argument.
			productPlan.setEquip_OutPort(FactoryParametersHelp.Record_Flag);
			
			PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
			
			// A missing middle row has already returned null; otherwise the plan is looked up by
			// the middle row's plan number and the out-port value just set.
			A_Pm_ProductPlan newProductPlan=partProductionEquipmentHelper.getProductPlan(null,middle.getPlanNo(),productPlan.getEquip_OutPort());
			
			return newProductPlan;
		}
		else
		{			
			return getProductPlan(productPlan);
		}	
	}
	/***
	 * 机台是否已生产
	 * @param equipmentStatus
	 * @return
	 * @throws Exception
	 */
	public boolean isCurrentBotchIsNull(CM_EM_EquipmentStatus equipmentStatus) throws Exception{
		// Reports the machine as not producing when either its current batch code or its current
		// barcode is empty.
		if(StringHelper.isNullOrEmpty(equipmentStatus.getCurrent_Batch_Code()))
			return true;
		if(StringHelper.isNullOrEmpty(equipmentStatus.getCurrent_BarCode()))
			return true;
		return false;
	}
		
	/***
	 * 判定投料类型
	 * @param feedCheckLog
	 * @param type
	 */
	public void isRubberOrSteelWire(A_MM_FeedCheckLog feedCheckLog,String type){		
						
		// Sets the check result according to the feeding type; a type matching neither constant
		// leaves the log unchanged.
		try {
		//钢丝、纤维标识
		if(FactoryParameters.FeedingTraveller.equals(type))
				feedCheckLog.setCheckResult(FactoryParameters.StringValue4);
		
		//胶料标识
		if(FactoryParameters.FeedingRubberCompound.equals(type))
				feedCheckLog.setCheckResult(FactoryParameters.StringValue5);
				
		} catch (Exception e) {
			
						
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"isRubberOrSteelWire"));
		}
	}
	public String isRubberOrSteelWire(String type){
		 
	
		// Maps the feeding type to StringValue6 or StringValue7, and any other type to
		// StringEmpty.
		try {
		//钢丝、纤维标识
		if(FactoryParameters.FeedingTraveller.equals(type))
			 return FactoryParameters.StringValue6;
		
		//胶料标识
		if(FactoryParameters.FeedingRubberCompound.equals(type))
			 return FactoryParameters.StringValue7;
		
		} catch (Exception e) {
			
						
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"isRubberOrSteelWire"));
		}
		return FactoryParametersHelp.StringEmpty;
	}
	/***
	 * 判断当前禁用标识状态
	 * @param lineCode
	 * @param controlType
	 * @return true:禁用
	 * @throws Exception
	 */
	public boolean isControlFlagState(String lineCode,String controlType) throws Exception{
		
		// NoControl returns false without a database lookup; otherwise only a control row with
		// status StringValue1 gives true, while a missing row, an empty status or any other value
		// gives false.
		boolean state=false;
		
		if(StringHelper.isEqualsExceptNullOrEmpty(controlType, PartEquipmentControlParameter.NoControl))
			return false;
				
		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(lineCode);
		CM_EM_ProductControl productControl=partInnerOutPutHelper.getProductControl(lineCode,controlType);
		
		if(productControl==null)
			return false;
	 		
		String contrlState=productControl.getControlStatus();
		
		if(StringHelper.isNullOrEmpty(contrlState))		 
			state=false;				
		
		if(StringHelper.isEqualsExceptNullOrEmpty(contrlState, FactoryParameters.StringValue0))
			 state=false;

		 if(StringHelper.isEqualsExceptNullOrEmpty(contrlState, FactoryParameters.StringValue1))
				state=true;		 
		 
		return state;
	}
	/***
	 * 根据设备类型截取批次号
	 * @param lotNo
	 * @param equipmentType
	 * @return
	 */
	public String getSteelWireOrFiberLotNo(String lotNo,String equipmentType) throws Exception{
		// Only the three listed equipment types keep the lot's first nine characters, and other
		// types give StringEmpty; a lot shorter than nine characters makes substring throw
		// StringIndexOutOfBoundsException.
		if(StringHelper.isNullOrEmpty(lotNo))
			return FactoryParametersHelp.StringEmpty;
		
		  if("211006".equals(equipmentType)){
			 lotNo=lotNo.substring(0, 9);
			 return lotNo;
		  }
		  if("211005".equals(equipmentType)){
			  lotNo=lotNo.substring(0, 9);
			  return lotNo;
		  }
		  if("211010".equals(equipmentType)){
			  lotNo=lotNo.substring(0, 9);
			  return lotNo;
		  }
		return FactoryParametersHelp.StringEmpty;
	}
	/***
	 * 判断lotNo条码位数以及是否为数字类型
	 * @param lotNo
	 * @return
	 */
	public boolean isLotNoType(String lotNo) throws Exception{
		if(StringHelper.isNullOrEmpty(lotNo))
			return false;
		// A valid lot is exactly 21 characters of digits with a nonzero first digit, optionally
		// after a plus sign. Example: "100000000000000000001" passes, while a lot starting with 0
		// or holding a letter fails.
		if(lotNo.length()==21){			 
			 String match="^\\+?[1-9]\\d*$";

			 Pattern pattern=Pattern.compile(match);
			 Matcher isNum=pattern.matcher(lotNo);
			 return isNum.matches();
		}
		return false;
	}

	/***
	 * 判断当前批号是否在投料集合中
	 * @param equipmentStatuList
	 * @param lotNo
	 * @return 返回投料机台号
	 */
	public String isCurrentLotNOFeeding(List<CM_EM_EquipmentStatus> equipmentStatuList,String lotNo) throws  Exception{
		

		// Returns the equipment code of the first status whose current batch equals the lot;
		// StringEmpty means no equipment is using it.
		for(int i=0;i<equipmentStatuList.size();i++){
			
			CM_EM_EquipmentStatus equipmentStatus=equipmentStatuList.get(i);
			
			if(StringHelper.isEqualsExceptNullOrEmpty(lotNo, equipmentStatus.getCurrent_Batch_Code()))
				return equipmentStatus.getEquipmentCode();
		}
		
		return FactoryParametersHelp.StringEmpty;//当前批号可以使用
	}
	/***
	 * 判断剩余的车厢数量是否少于总数量的5%
	 * @param total 总数量
	 * @param surplus 剩余数量
	 * @return
	 */
	public boolean isSurplusQuantity(float total,float surplus) throws Exception{
		
		// A non-positive total counts as used up. Otherwise the threshold is 5% of the total: with
		// total 200 it is 10, so surplus 9.5 returns true and surplus 10 returns false.
		if(total<=0||total<=0){
			return true;
		}
		
		float number=total*0.05f;

		if(surplus<number){//当前值小于原值的5%可判定当前车厢投料完毕
			return true;
		}
		return false;
	}
	/***
	 * 物料质检是否合格
	 * @param qualifiedState
	 * @return
	 * @throws Exception
	 */
	public boolean isQualityQualified(String qualifiedState) throws Exception{
		// Quality states "106002" and "106004" are rejected and any other state passes.
		if(StringHelper.isEqualsExceptNullOrEmpty(qualifiedState, "106002"))
			return false;
		if(StringHelper.isEqualsExceptNullOrEmpty(qualifiedState, "106004"))
			return false;
		return true;
	}
	public A_MM_FeedCheckLog getFeedCheckLog(String checkResult){
		
		// Builds an unsaved check log for this instance's line with the given result, to be stored
		// through saveFeedCheckLog; if creation fails, the error is logged and null is returned.
		A_MM_FeedCheckLog feedCheckLog=null;
		
		try {
			
						
			Functions functions=PCContext.getFunctions();
			feedCheckLog=A_MM_FeedCheckLog.createNew(functions);
			
			feedCheckLog.setMachineCode(lineCode);
			feedCheckLog.setCheckResult(checkResult);
			
		} catch (Exception e) {
			
						
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"getFeedCheckLog"));
		}		
		return feedCheckLog;
	}
	public PartProductionEquipmentData findEquipmentData(String equipCode,List<PartProductionEquipmentData> partProductionEquipmentList) throws Exception{
		// Matches the code against each entry's EquipName, the same field checkRubberFeedingSpecs
		// uses as a feed-mouth code, and returns the first match or null.
		for(int i=0;i<partProductionEquipmentList.size();i++){
			
			String device=partProductionEquipmentList.get(i).getEquipName();
			if(StringHelper.isEqualsExceptNullOrEmpty(equipCode, device)){
				return partProductionEquipmentList.get(i);
			}
		}
		return null;
	}
	
	/***
	 *获取投料信息集合中当前要移出的条码集寒 
	 * @param feedingRecordList
	 * @param number 从第number条(含)起移出
	 * @return 对应投料条码集合
	 * @throws Exception
	 */

	public List<A_MM_FeedingRecord> getMovingFeedingRecordList(List<A_MM_FeedingRecord> feedingRecordList,int number) throws Exception{
		
		// number is a 1-based starting position; null or empty input, or a list shorter than
		// number, returns null.
		if(feedingRecordList==null||feedingRecordList.size()==0){
			return null;
		}
		
		if(feedingRecordList.size()<number){
		    return null;
		}
		
		List<A_MM_FeedingRecord> outPutFeedingRecord=new ArrayList<A_MM_FeedingRecord>();

		for(int i=0;i<feedingRecordList.size();i++){
			
			// Example: five records with number 3 withdraw indices 2, 3 and 4, and number 1 or
			// less withdraws all of them. Withdrawn records are changed in place as well as
			// returned, with a freshly constructed Time as remove time.
			if(i>=number-1){
				
				feedingRecordList.get(i).setUseStatus(PartFeedingStateParameter.Withdrawal);// 剩余批号已移除
				feedingRecordList.get(i).setRemoveTime(new Time());
				
				float value=feedingRecordList.get(i).getSurplusaMount();
				if(value<=0){					
					feedingRecordList.get(i).setSurplusaMount(0f);//剩余量
					feedingRecordList.get(i).setHaveresIdual(FactoryParameters.StringValue0);// 0:没有至剩余量 1：有至剩余量
				}
				
				outPutFeedingRecord.add(feedingRecordList.get(i));
			}
		}
		return outPutFeedingRecord;
	}
	
	/***
	 * 判断投料信息中是否存在当前传入的条码
	 * @param lotNo
	 * @param feedingRecordList
	 * @return ==true 已存在投料记录
	 * @throws Exception
	 */
	public boolean isFeedingExistence(String lotNo,List<A_MM_FeedingRecord> feedingRecordList) throws Exception{
		

		// Linear scan comparing the lot with each record's barcode.
		for(int i=0;i<feedingRecordList.size();i++){
			A_MM_FeedingRecord feedingRecord=feedingRecordList.get(i);
			if(StringHelper.isEqualsExceptNullOrEmpty(lotNo, feedingRecord.getBarCode()))
				return true;
		}
		return false;
	}
	/***
	 * 括胶，跑麻条
	 * @param lotNo
	 * @return
	 * @throws Exception
	 */
	public String isCurrentLotNoType(String lotNo) throws Exception{
		

		// Only 21-character lots are classified. A lot containing "D" gives
		// GetDataTableStringValue_2, otherwise one containing "G" or "X" gives
		// GetDataTableStringValue_1; empty and all other lots give GetDataTableStringValue_0. The
		// D test runs first, so a lot holding both D and G is classed by D.
		if(StringHelper.isNullOrEmpty(lotNo)){			
			return FactoryParametersHelp.GetDataTableStringValue_0;			
		}

		if(lotNo.contains("D")&&lotNo.length()==21){
			
				return FactoryParametersHelp.GetDataTableStringValue_2;
		}
		if(lotNo.contains("G")&&lotNo.length()==21){
			return FactoryParametersHelp.GetDataTableStringValue_1;			
		}
		if(lotNo.contains("X")&&lotNo.length()==21){
			return FactoryParametersHelp.GetDataTableStringValue_1;	

		}

		return FactoryParametersHelp.GetDataTableStringValue_0;				
	}
	/***
	 * 获取当前投料口
	 * @param equipmentStatuList
	 * @param equipCode PLC传递过来的设备编号
	 * @return 当前操作的投料口编号
	 * @throws Exception
	 */
	public String getWriteFeedingLotIndex(List<CM_EM_EquipmentStatus> equipmentStatuList,String equipCode) throws Exception{
		
		PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
		
		// The feed mouth must be in the list or an exception is thrown; its index is recomputed by
		// isFeedingDeviceNumber from the equipment code and the value currently in Spare1, stored
		// back into Spare1 and written into the list.
		CM_EM_EquipmentStatus equipmentStatus=partProductionEquipmentHelper.findEquipCodeData(equipmentStatuList, equipCode);
		if(equipmentStatus==null)
			throw new Exception(MessageFormat.format("未获取到投料口集合中设备编号{0}投料口信息", equipCode));
		
		String index=partProductionEquipmentHelper.isFeedingDeviceNumber(equipCode, equipmentStatus.getSpare1());
		
		equipmentStatus.setSpare1(index);

		setFeedingDeviceInfo(equipmentStatuList, equipmentStatus);
		
		return index;
	}
	/***
	 *  获取当前批次号对应地点在设备机台下的消耗比率.如1拖4之类的
	 * @param lineCode
	 * @param outPutNumber 产出数量
	 * @param material 当前加工产品物料编码
	 * @param feedMaterialCode 在投料条码记录下的对应物料(也可以说胶本表里的对应物料号)
	 * @return == -1 => 设备类型不是211008
	 * @throws Exception
	 */
	public float getMachineConsumptionRatio(String lineCode,float outPutNumber,String material,String feedMaterialCode) throws Exception{	
		
		// The result is -1 unless the line's equipment type is "211008". For that type the ratio
		// is 4, or 2 when the last character of the line code is a digit above 3. Example: a code
		// ending in 2 gives 4 and one ending in 5 gives 2. An unrecognized line code throws first,
		// and a last character that is not a digit makes Integer.valueOf throw.
		float ratio=-1f;
		
		PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
		String equipType=partProductionEquipmentHelper.isEquipmentType(lineCode);
		if(StringHelper.isNullOrEmpty(equipType))
			throw new Exception(MessageFormat.format("设备编号{0}未识别", lineCode));
		
		if(StringHelper.isEqualsExceptNullOrEmpty(equipType, "211008")){
			ratio=4f;
			String number=lineCode.substring(lineCode.length()-1);
			if(Integer.valueOf(number)>3){
				equipType="211009";
				ratio=2f;
			}
		}
			
		return ratio;
	}
	
	/***
	 * 根据宽度和角度，获取条码对应消耗
	 * @param width
	 * @param angle 角度(度)
	 * @return
	 */
	public float getCuttingConsumeValue(float width,float angle){
		
		// Consumption is width divided by the sine of the angle, times 0.001, rounded half-up at
		// scale GetIntValue_2. Example: width 500 at 30 degrees gives 500 / 0.5 × 0.001 = 1.0. The
		// degree factor reaches the multiplication through floatValue(), so at float precision. An
		// angle of 0 makes the sine zero, and the BigDecimal constructor throws
		// NumberFormatException on the infinite result.
		float consumeValue=0f;
		// 角度转弧度的系数
		double PIValue=0.017453292519943295;
		
		BigDecimal begDecimal=new BigDecimal(PIValue);
		begDecimal.setScale(FactoryParametersHelp.GetIntValue_5, BigDecimal.ROUND_HALF_UP);
		double angleValue=angle*begDecimal.floatValue();
		double value=(width/Math.sin((angleValue)))*0.001;
		
		BigDecimal begecimalConsume=new BigDecimal(value);
		consumeValue=begecimalConsume.setScale(FactoryParametersHelp.GetIntValue_2, BigDecimal.ROUND_HALF_UP).floatValue();
		return consumeValue;
	}
	public boolean isCurrentConsumerecord(List<A_MM_ConsumeRecord> consumeRecordList,String inputLotNo,String outPutLot) throws Exception{
		// True when the list already holds a consume record with both the same input lot
		// (Mater_BarCode) and the same output batch (BarCode).
		boolean state=false;		
		for(int i=0;i<consumeRecordList.size();i++){
			A_MM_ConsumeRecord consumeRecord= consumeRecordList.get(i);
			if( StringHelper.isEqualsExceptNullOrEmpty(inputLotNo, consumeRecord.getMater_BarCode())&&
					 StringHelper.isEqualsExceptNullOrEmpty(outPutLot, consumeRecord.getBarCode())){
				state=true;
				break;
			}				 
		}
		return state;
	}
	private void logFeedingConsume(A_MM_FeedingRecord feedingRecord){
		// Writes a success trace naming lot, material and feed mouth; a failure while formatting
		// or logging it is caught and written to the error category instead of reaching the
		// booking loop.
		try {
			
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerSuccess+lineCode, MessageFormat.format("批次号:{0},物料编码:{1},投料口编码:{2}匹配成功", feedingRecord.getBarCode(),feedingRecord.getMaterialCode(),feedingRecord.getSpare1()));					
		
			} catch (Exception e) {
		
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"logFeedingConsume"));
			}				
							
	}
	public void setMixerSmLegder(List<Mx_Sm_Ledger> ledgerList,List<A_MM_FeedingRecord> feedingRecordList) throws Exception{
		// The whole feeding list is scanned for every ledger, so when several records share a lot
		// the last one's feed mouth wins; a ledger with no matching record keeps its existing
		// Spare7.
		for(int i=0;i<ledgerList.size();i++){
			String lotNo=ledgerList.get(i).getLot_No();
			
			for(int j=0;j<feedingRecordList.size();j++){
				A_MM_FeedingRecord feedingRecord=feedingRecordList.get(j);
				if(StringHelper.isEqualsExceptNullOrEmpty(lotNo, feedingRecord.getBarCode())){
					ledgerList.get(i).setSpare7(feedingRecord.getSpare1());
				}
			}
		}
	}
	/***
	 * 判定当前投料是否符合生产要求,如不符合立即退料到密库
	 */
	public boolean checkRubberFeedingSpecs(String machineCode, String materielCode){
		
		// Stays null if a failure happens before the database phase begins.
		UserTransaction userTransaction=null;
		
		try {
			
			//判断投料口信息是否存在
			PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
			// Checks run first, and each empty result is thrown as an exception, so real errors
			// and the case with nothing to withdraw both end in the catch block and return false.
			List<PartProductionEquipmentData> equipmentDataList=partProductionEquipmentHelper.getPartProductionEquipmentDataList(machineCode, EquipmentType.FeedMouth);
			if(equipmentDataList==null||equipmentDataList.size()==0)
				throw new Exception(MessageFormat.format("未获取到机台编号{0}的投料口子设备信息", machineCode));
			
			Functions functions=PCContext.getFunctions();
			// A throw-away plan carries only material and factory, the fields getPlmBomList reads.
			A_Pm_ProductPlan productPlan=A_Pm_ProductPlan.createNew(functions);
			productPlan.setMaterialCode(materielCode);
			productPlan.setS_Factory(OrganizationInfo.getFactoryCode());
			
			
			//判断BOM集合信息是否存在
			List<Int_PLM_BOM> plmBomList=getPlmBomList(productPlan);
			if(plmBomList==null||plmBomList.size()==0)
				throw new Exception(MessageFormat.format("未获取到物料编码{0}下的BOM集合信息", materielCode));
			
			List<A_MM_FeedingRecord> feedingRecordList=new ArrayList<A_MM_FeedingRecord>();
			for(int i=0;i<equipmentDataList.size();i++){
				
				A_MM_FeedingRecord feedingRecord=A_MM_FeedingRecord.createNew(functions);
				feedingRecord.setMachineCode(machineCode);
				feedingRecord.setUseStatus(PartFeedingStateParameter.FeedingBatch);
				// Feeding-batch records are gathered per feed mouth, using its EquipName as the
				// SPARE1 value.
				feedingRecord.setSpare1(equipmentDataList.get(i).getEquipName());
				List<A_MM_FeedingRecord> tempFeedingRecordList=getFeedingRecordList(feedingRecord);
				
				
				if(tempFeedingRecordList==null||tempFeedingRecordList.size()<=0)
					continue;
				
				feedingRecordList.addAll(tempFeedingRecordList);
			}
			
			//判断投料记录集合信息是否存在
			if(feedingRecordList==null||feedingRecordList.size()==0)
				throw new Exception(MessageFormat.format("未获取到当前机台编号{0}下的投料信息", lineCode));
			
			List<A_MM_FeedingRecord> moveOutFeedingRecordList=new ArrayList<A_MM_FeedingRecord>();
			for(int i=0;i<feedingRecordList.size();i++){
				
				A_MM_FeedingRecord moveOutFeeding=feedingRecordList.get(i);
				// A feeding record whose material is no longer a BOM sub-item is selected for
				// withdrawal.
				Int_PLM_BOM bomInfo=isCurrentBomProess(plmBomList, moveOutFeeding.getMaterialCode());//判断当前mater_sap是否存在BOM表中
				if(bomInfo==null){
					moveOutFeedingRecordList.add(moveOutFeeding);//该数据不在BOM中需要移除						
				 }					
				}
			
			if(moveOutFeedingRecordList==null||moveOutFeedingRecordList.size()==0)
				throw new Exception(MessageFormat.format("未获取到机台编码{0}需要移出的投料信息", machineCode));
			
			List<String> lotNoList=getLedgerLotNoList(moveOutFeedingRecordList);
			if(lotNoList==null||lotNoList.size()==0)
				throw new Exception(MessageFormat.format("未获取到机台编号{0}需要移出的密炼库存台账批次号", lineCode));
			
			//获取当前投料条码在密炼表中的数据
			List<Mx_Sm_Ledger> moveLedgerList=getMixerSmLedgerList(lotNoList,machineCode);
			if(moveLedgerList==null||moveLedgerList.size()==0)
				throw new Exception(MessageFormat.format("未获取机台编号{0}移出的密炼台账库存信息", lineCode));
			

			// Withdrawn records get DB time as remove time; one with less than 5% of its fed
			// amount left is closed as used up with no residual. Example: fed 100 with surplus 4
			// is closed, while surplus 6 stays withdrawn with a residual.
			for(int i=0;i<moveOutFeedingRecordList.size();i++){
				A_MM_FeedingRecord feedingRecord=moveOutFeedingRecordList.get(i);
				feedingRecord.setUseStatus(PartFeedingStateParameter.Withdrawal);
				feedingRecord.setRemoveTime(functions.getDBTime());				
				if(feedingRecord.getSurplusaMount()<=0){
					feedingRecord.setSurplusaMount(0f);
					feedingRecord.setHaveresIdual(FactoryParametersHelp.GetDataTableStringValue_0);
				}
				boolean state=isSurplusQuantity(feedingRecord.getFeedaMount(), feedingRecord.getSurplusaMount());
				if(state){
					feedingRecord.setSurplusaMount(0f);
					feedingRecord.setHaveresIdual(FactoryParametersHelp.GetDataTableStringValue_0);
					feedingRecord.setUseStatus(PartFeedingStateParameter.AlreadyYongw);
				}
				
			}
			// Each ledger returns to the line-side library as pending feed, unless it is empty or
			// holds less than 5% of Num_In, in which case it is zeroed and marked exhausted.
			for(int k=0;k<moveLedgerList.size();k++){
					Mx_Sm_Ledger ledger=moveLedgerList.get(k);					
					ledger.setStockType(PartInventoryLocationTypeParameter.InputLineSideLibrary);
					ledger.setUse_Status(PartOutPutBatchStatusParameter.PendingFeed);
									
					if(ledger.getNum_L()<=0){
						ledger.setNum_L(0f);
						ledger.setUse_Status(PartOutPutBatchStatusParameter.HaveBeenExhausted);//已用完
					}
					
					boolean state=isSurplusQuantity(ledger.getNum_In(), ledger.getNum_L());					
					 if(state){					
							ledger.setNum_L(0f);
							ledger.setUse_Status(PartOutPutBatchStatusParameter.HaveBeenExhausted);//已用完
					 }
			}
			
			Server server=PCContext.getServerImpl();
			// Both saves share one user transaction, so feeding records and ledgers are committed
			// together or rolled back together in the catch block.
			userTransaction=TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			
			saveFeedingRecordList(moveOutFeedingRecordList, functions, server);
			saveMixerSmLedgerList(moveLedgerList, functions, server);
			
			userTransaction.commit();
			
			return true;
		} catch (Exception e) {	
			
			// Any failure is rolled back and logged, and the caller learns of it only through the
			// false result.
			TransactionHelper.rollBack(userTransaction);			
			
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"checkFeedingSpecs"));
		}				
		
		return false;
		
	}
}
