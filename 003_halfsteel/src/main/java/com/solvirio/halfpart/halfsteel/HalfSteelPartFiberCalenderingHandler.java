/*
 * Turns signals from one half-part production line into output messages for a middleware queue,
 * driven by PLC tag changes, RFID reads arriving over a TCP client connection, and a timer.
 * dataChangeOnLiveData reads each changed tag as a short value: 1 sends it to
 * readPDOCrimpFinishData and 0 sends it to readPDOProduceData. tcpClientReadDataComplete parses
 * the socket data into barcode info and passes it to readOutPutRFIDBarCode. Every production path
 * ends in sendPartQueue, and a failure is reported on the same queue as a message whose type is
 * Exception. Three lists of tag logical addresses are built once, after the OPC connection, and
 * the PDO list is reused on every output read.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.config.LineInfo;
import com.bluebird.config.LineMQConfig;
import com.bluebird.config.LineSocketConfig;
import com.bluebird.config.LineTagConfig;
import com.bluebird.config.TagConfig;
import com.bluebird.lineservice.UserDefineData;
import com.bluebird.logservice.TraceLog;
import com.bluebird.mqservice.JmsQueueReadData;
import com.bluebird.mqservice.JmsQueueWriteData;
import com.bluebird.mqservice.JmsTopicReadData;
import com.bluebird.mqservice.JmsTopicWriteData;
import com.bluebird.opcservice.AsyncWriteTagListResult;
import com.bluebird.opcservice.AsyncWriteTagResult;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.bluebird.socketservice.TCPClientReadData;
import com.bluebird.socketservice.TCPServerReadData;
import com.bluebird.trimtechrfid.DOStatus;
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartOutPutBarCodeInfo;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_EM_EquipmentStopRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDOPutData;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeAlarmOfLinerTagHelper;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeBOMTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeCollertionPoressTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagHelper;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeWriteHeartBeatTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeWriteHeartBeatTagHelper;
import com.solvirio.halfpart.halfsteel.service.HalfSteelPartInnerOutPutService;
import com.solvirio.halfpart.halfsteel.service.HalfSteelPartInnerService;
import com.solvirio.halfpart.halfsteel.service.HalfSteelPartInputService;
import com.solvirio.halfpart.querydata.PartActiveSendTypeParamter;
import com.solvirio.halfpart.soscommon.PartHotPostHelper;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.halfpart.soscommon.PartProductionEquipmentHelper;
import com.solvirio.halfpart.soscommon.PartRecordLogHelper;
import com.rockwell.livedata.GroupCancelEvent;
import com.rockwell.livedata.GroupDataEvent;
import com.rockwell.livedata.GroupWriteEvent;
import com.rockwell.livedata.ServerShutdownEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 半部件键刻线逻辑处理线程
 * 
 */
public class HalfSteelPartFiberCalenderingHandler extends HalfSteelPartHandler {
	 /**
	  * Logical addresses of the PDO tag group. startLineProcessHandlerEnd fills it, and
	  * readPDOProduceData also fills it if it is still null. readPDOProduceData reads the whole
	  * group in one batch.
	  */
	 private List<TagReadLogicalAddress> pdoTagReadLogicalAddressList = null;
	 /**
	  * Logical addresses of the collection tag group, filled once by startLineProcessHandlerEnd in
	  * the same way.
	  */
	 private List<TagReadLogicalAddress> outPutTagReadLogicalAddressList = null;
	 /**
	  * Logical addresses of the BOM tag group, filled once by startLineProcessHandlerEnd in the
	  * same way.
	  */
	 private List<TagReadLogicalAddress> bomInputTagReadLogincalAddressList = null;
/***********************************************基类事件**********************************************/
	@Override
	protected void startLineProcessHandlerBegin() {
		
	}
	 /**
     * OPC连接完成后点
     */
	@Override
	protected void startLineProcessHandlerEnd() {
		// Each list is built only while it is null. getTagReadDataAddressList returns an empty
		// list rather than null when its lookup fails, so an empty result also stays cached and is
		// not rebuilt by a later call.
		if (pdoTagReadLogicalAddressList == null) {
			pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);
		}
		if (outPutTagReadLogicalAddressList == null) {
			outPutTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositeCollertionPoressTagAddress.TagGroupName);
		}

		if (bomInputTagReadLogincalAddressList == null) {
			bomInputTagReadLogincalAddressList = getTagReadDataAddressList(PartCompositeBOMTagAddress.TagGroupName);
		}
	}
	
	/**
	 * Returns null for the server-loaded tag config. The MQ and socket loaders below do the same.
	 */
	@Override
	protected LineTagConfig fromServerLoadLineTagConfig(LineInfo lineInfo) {
		return null;
	}

	@Override
	protected LineMQConfig fromServerLoadLineMQConfig(LineInfo lineInfo) {
		return null;
	}

	@Override
	protected LineSocketConfig fromServerLoadLineSocketConfig(LineInfo lineInfo) {
		return null;
	}
	
	/**
	 * No user-defined asynchronous responses are handled here. The lifecycle and live-data
	 * callbacks that follow with empty bodies also do nothing.
	 */
	@Override
	protected void  asyncCallBackResponseByUserDefine(UserDefineData userDefineData)  {
	     
	}

	@Override
	protected void stopLineProcessHandlerBegin() {
		
	}

	@Override
	protected void stopLineProcessHandlerEnd() {
		
	}
	
	@Override
	protected void dataChangeOnLiveData(TagReadDataList tagReadDataList) {
	     //认为这个方法有多个数据点集合，可以统一处理。并且这些响应单独的处理也行
		try{
		   // A null or empty change list throws here. The catch below only logs it, so nothing is
		   // sent to the queue for that event.
		   if(tagReadDataList == null || tagReadDataList.getTagReadDataList() == null || 
		           tagReadDataList.getTagReadDataList().size() == 0  ){
			   throw new Exception("dataChangeOnLiveData方法中tagReadDataList == null");
		   }
		   
		   // The two read methods catch their own exceptions, so a failure on one tag does not
		   // stop the loop. An exception from getShortLiveDataValue itself ends the loop for the
		   // remaining tags.
		   for(int i = 0;i < tagReadDataList.getTagReadDataList().size();i++){
			   TagReadData tagReadData = tagReadDataList.getTagReadDataList().get(i);
			   // The value starts at -1. Any value other than 0 or 1, for example 2, matches
			   // neither branch below, and that tag is skipped without a log entry.
			   short coilingSignal = -1;//压出信号
			   FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
			   coilingSignal = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
			   
			   // Worked example: a tag that reads 1 takes the start-producing path, and a tag that
			   // reads 0 takes the output-record path for that tag's logical address.
			   if(coilingSignal == 1){      
			       //复位完成信号
			       readPDOCrimpFinishData(tagReadData);
			   }else if(coilingSignal == 0){
			       readPDOProduceData(tagReadData);
			   }
		   }
		}catch(Exception e){
			//处理错误信息，做相应的操作
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), MessageFormat.format(
					"异常信息:{0},方法名:{1}",
					e.getMessage(),
					"dataChangeOnLiveData"));	
		}
	}
    
	@Override
	protected void readLiveDataComplete(GroupDataEvent groupDataEvent) {
		
	}
    
	@Override
	protected void writeLiveDataComplete(GroupWriteEvent groupWriteEvent) {
		
	}
    
	@Override
	protected void shutdownLiveDataRequest(ServerShutdownEvent serverShutdownEvent) {
		
	}
    
	@Override
	protected void cancelLiveDataComplete(GroupCancelEvent groupCancelEvent) {
		
	}
    
	@Override
	protected void receiveMQTopicDataComplete(JmsTopicReadData jmsTopicReadData) {
		
	}
    
	@Override
	protected void receiveMQQueueDataComplete(JmsQueueReadData jmsQueueReadData) {
		
	}

	@Override
	protected void tcpServerReadDataComplete(TCPServerReadData tcpServerReadData) {
		
	}
    
	@Override
	protected void tcpClientReadDataComplete(TCPClientReadData tcpClientReadData) {
		try {
		      // A new service is built for each socket message, bound to this line's code.
		      HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
		      // Converts the raw client read into barcode info. This info holds the logical
		      // address that readOutPutRFIDBarCode uses to find the equipment.
		      PartOutPutBarCodeInfo partOutPutBarCodeInfo = halfSteelPartInnerOutPutService.getPartOutPutBarCodeInof(tcpClientReadData);
		      TraceLog.logMessage(PartRecordLogName.PartInnerRFIDReadCode + getLineCode(),
		    	         PartRecordLogHelper.getReadRfidCodeLog(partOutPutBarCodeInfo));
		      // readOutPutRFIDBarCode handles and reports its own errors. This catch only sees
		      // failures in parsing or in the log call.
		      readOutPutRFIDBarCode(partOutPutBarCodeInfo);
	    }catch(Exception e) {
	    	    TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + 
	    	    		   getLineCode(), MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"tcpServerReadDataComplete"));
	     }
	}
    
	@Override
	protected void asyncReadLiveDataResult(TagReadData tagReadData) {
		
	}
    
	@Override
	protected void asyncReadLiveDataListResult(TagReadDataList tagReadDataList) {
		
	}
    
	@Override
	protected void asyncWriteLiveDataResult(AsyncWriteTagResult asyncWriteTagResult) {
		
	}
    
	@Override
	protected void asyncWriteLiveDataListResult(AsyncWriteTagListResult asyncWriteTagListResult) {
		
	}


	/**
	 * Runs on the base class timer. Each tick writes one heartbeat, and a failed write is retried
	 * on the next tick.
	 */
	@Override
	protected void timerTrigger() {
		//写心跳
		writeHearBeatDevice();
	}
	
	@Override
	public ProductPlanList stopProductPlan(int language,ProductPlanList productPlanList) throws Exception{
		 // Delegates to the base class stopProductionPlan and returns its result unchanged.
		 return stopProductionPlan(language,productPlanList);
	}


	@Override
	public ProductPlanList startProductPlan(int language,ProductPlanList productPlanList,BoardInfo boardInfo) throws Exception{
		// A batch start uses the base class startDoubleProductPlan.
		return startDoubleProductPlan(language,productPlanList,boardInfo);
	}
	
	/**
	 * 下发半部件日计划
	 */
	@Override
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language,A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb,BoardInfo boardInfo) throws Exception{
		//调用基类的下发日计划通用方法
		startSingleProductionPlan(language,a_Pm_ProductPlanWeb,boardInfo);
		//单独下发该工序BOM信息号
		a_Pm_ProductPlanWeb = writePartPDIAndBomParameter(a_Pm_ProductPlanWeb);
		// This is the plan object returned by writePartPDIAndBomParameter. On failure it is the
		// same plan marked DownLoadError. It is null only when null was passed in.
		return a_Pm_ProductPlanWeb;
	}
	
	/**************************分隔**********************************/
/***********************************************私有方法**********************************************/
	/**
	 * 写心跳
	 */
	private void writeHearBeatDevice(){
		// A failure here is only logged under the heartbeat log name. The timer keeps calling, so
		// one failed write does not stop later heartbeats.
		try{
			//写Mes系统心跳
			TagWriteData tagWriteData = PartCompositeWriteHeartBeatTagHelper.getMesSystemTagWriteData();
			// The tag and value come from PartCompositeWriteHeartBeatTagHelper. The log line below
			// names the MES heartbeat address as the target.
			syncWriteLiveData(tagWriteData);
			//心跳次数记录
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + getLineCode(), 
					MessageFormat.format("下发逻辑地址{0},值为1", PartCompositeWriteHeartBeatTagAddress.Alarm_HeartBeat_MES));
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + getLineCode(), 
					MessageFormat.format("异常信息:{0}", e.getMessage()));
		}
	}
	/**
	 * 读取设备报警
	 */
	private short readEquipmentAlarm(TagReadDataList tagReadDataList){
		// Starts at 1. When the list is null or the read throws, the method returns 1, so a caller
		// cannot tell a failed read from a tag that reads 1.
		short value = 1;
		try{
		   if(tagReadDataList == null || tagReadDataList.getTagReadDataList() == null){
			   throw new Exception("tagReadDataList为null");
		   }
		   FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
		   // Picks the value of the offline-mode address out of the given list instead of reading
		   // the PLC again.
		   value = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadDataList, PartCompositeWriteHeartBeatTagAddress.Alarm_OffLineMode);
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + getLineCode(), 
					MessageFormat.format("异常信息:{0}", e.getMessage()));
		}
		return value;
	}
	/**
	 * type 1 人工报设备 2,用户未登录，3，扫码未触发
	 */
	private void writeEquipmentDowntime(int type,boolean state){
		// The alarm tag is written before the stop record is saved. If the write throws, no record
		// is stored.
		try{
			TagWriteData tagWriteData = PartCompositeAlarmOfLinerTagHelper.getCoilingStationAlarm(type, state);
			syncWriteLiveData(tagWriteData);
			//写人工维护记录表
			HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(getLineCode());
			// The stop record is fetched with GetIntValue_1 whatever type is passed. Here type and
			// state only select the alarm tag.
			A_EM_EquipmentStopRecord equipmentStopRecord = fullSteelHalfPartInnerService.getEquipmentStopRecord(getLineCode(), FactoryParametersHelp.GetIntValue_1);
			fullSteelHalfPartInnerService.saveEquipmentStopRecord(equipmentStopRecord);
			
		}catch(Exception e){
		   TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + 
			    		 getLineCode(), MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"writeEquipmentDowntime"));
		}
	}
	
	/**
	 * 写用户未登录和 点击扫码没有扫码信号为1
	 * type 2,用户未登录 3,点击扫码未扫码
	 */
	private void writeUserNotLoginOrScanner(int type,boolean state){
		try{
			TagWriteData tagWriteData = null;
			// Type 2 selects the user-login tag and type 3 the scanner alarm tag. Any other type
			// leaves tagWriteData null when it reaches syncWriteLiveData.
			if(type == FactoryParametersHelp.GetIntValue_2){
				tagWriteData = PartCompositeAlarmOfLinerTagHelper.getUserLoginTagWriteData(state);
			}else if(type == FactoryParametersHelp.GetIntValue_3){
				tagWriteData = PartCompositeAlarmOfLinerTagHelper.getRubberScanningAlarm(state);
			}
			syncWriteLiveData(tagWriteData);
			//写人工维护记录表
			HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(getLineCode());
			// Unlike writeEquipmentDowntime, the stop record here is fetched with the type that
			// was passed in.
			A_EM_EquipmentStopRecord equipmentStopRecord = fullSteelHalfPartInnerService.getEquipmentStopRecord(getLineCode(), type);
			fullSteelHalfPartInnerService.saveEquipmentStopRecord(equipmentStopRecord);
			
		}catch(Exception e){
			 TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + 
			    		 getLineCode(), MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"writeUserNotLoginOrScanner"));
		}
	}
	
	/**
	 * 半部件下发信息号
	 * @param a_Pm_ProductPlanWeb
	 * @return
	 */
	private A_Pm_ProductPlanWeb writePartPDIAndBomParameter(A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb){
		try{
			// A null plan throws. The catch skips the status update because there is no object,
			// and the method returns null.
			if(a_Pm_ProductPlanWeb == null){
				throw new Exception("下发的的日计划信息为空");
			}
			// The plan is marked as downloaded before the message is fetched. If
			// getDownloadMessage throws, the catch overwrites the flag with DownLoadError and
			// stores the exception text.
			a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadSuccess);
			a_Pm_ProductPlanWeb.setExceptionMessage(HalfSteelPartInputService.getDownloadMessage(a_Pm_ProductPlanWeb.getPlanNo()));
		}catch(Exception e){
			if(a_Pm_ProductPlanWeb != null){
				a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadError);
				a_Pm_ProductPlanWeb.setExceptionMessage(e.getMessage());
			}
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), MessageFormat.format(
					"异常:{0},方法名:{1}",
					e.getMessage(),
					"writePartPDIParameter"));
		}
		return a_Pm_ProductPlanWeb;
	}
	
	
	/***********************************************数据交互公共类**********************************************/
	
	/**
	 * 获取tagReadData集合
	 * @param tagGroupName
	 * @return
	 */
	public List<TagReadLogicalAddress> getTagReadDataAddressList(String tagGroupName){
			// The list is created before the try, so a failure still returns a non-null list. If
			// the loop throws midway, the list holds the entries added so far.
			List<TagReadLogicalAddress> tagReadLogicalAddressList = new ArrayList<TagReadLogicalAddress> ();
			try{
				List<TagConfig> tagConfigList = findByGroupName(tagGroupName);
			    for(int i = 0;i < tagConfigList.size();i++){
			    	TagConfig tagConfig = tagConfigList.get(i);
			    	// Each address is wrapped with a null second argument, the same form used for
			    	// the single reads further down.
			    	TagReadLogicalAddress tagReadLogicalAddress = TagReadLogicalAddress.createNew(tagConfig.getLogicalAddress(), null);
			    	tagReadLogicalAddressList.add(tagReadLogicalAddress);
			    }
			    return tagReadLogicalAddressList;
		    }catch(Exception e){
				 TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + 
				    		 getLineCode(), MessageFormat.format("异常:{0},方法名:{1}",e.getMessage(),"getTagReadDataAddress"));
			}
			return tagReadLogicalAddressList;
	}
	
	/**
	 * 产出实绩
	 */
	public void readPDOProduceData(TagReadData tagReadData) throws Exception{
		// Each step below throws on missing data. The catch turns any such failure into an
		// Exception message on the queue, so the caller is not expected to see it, despite the
		// throws clause.
		try{
			if(tagReadData == null){
				throw new Exception(MessageFormat.format("传入的tagReadData为 null,方法名:{0}",
						   "readPDOProduceData"));
			}
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
			PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(getLineCode());
			//1、获取配置
			CM_EM_MachineStatus machineStatus = partInnerOutPutHelper.getMachineStatus(getLineCode());
			if(machineStatus == null){
				throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息",getLineCode()));
			}
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			//2、获取压出设备信息
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			// The sub-equipment is found from the logical address of the tag that triggered the
			// event. That is how one handler serves several outputs on the line.
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionEquipmentData(getLineCode(), tagReadData.getLogicalAddress());
			if(partProductionEquipmentData == null){
				throw new Exception(MessageFormat.format("未获取到逻辑地址{0}对应的子设备信息",tagReadData.getLogicalAddress()));
			}
			//3、获取当前产出设备参数状态
			CM_EM_EquipmentStatus equipmentStatus = partInnerOutPutHelper.getEquipmentStatus(this.getLineCode(), partProductionEquipmentData.getEquipName());
			if(equipmentStatus == null){
				throw new Exception(MessageFormat.format("未获取到{0}设备信息",partProductionEquipmentData.getDescription()));
			}
			//验证该设备上一盘条码是否读取
			if(!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
				throw new Exception(MessageFormat.format("{0}未获取到工装条码",partProductionEquipmentData.getDescription()));
			}
			//4、获取当前日计划信息
			A_Pm_ProductPlan productPlan = partProductionEquipmentHelper.getProductPlan(getLineCode(), 
					                                            equipmentStatus.getPlanNo(), partProductionEquipmentData.getOutPutGroup());
			if(productPlan == null){
				throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}",partProductionEquipmentData.getOutPutGroup()));
			}
			//5、PDO集合数据
			if(pdoTagReadLogicalAddressList == null){
				pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);
			}
			// Reads the whole PDO group synchronously in one call. An empty result is treated the
			// same as no result.
			List<TagReadData> pdoTagReadDatasList = syncReadLiveDataList(pdoTagReadLogicalAddressList, null);
			if(pdoTagReadDatasList == null || pdoTagReadDatasList.size() == 0){
				throw new Exception(MessageFormat.format("未获取到{0}PLC设备的产出工艺信息",partProductionEquipmentData.getDescription()));
			}
			
			PartInnerPDOPutData partInnerPDOPutData = halfSteelPartInnerOutPutService.getPartInnerPDOPutData(pdoTagReadDatasList);
			if(partInnerPDOPutData  == null){
				throw new Exception(MessageFormat.format("未获取到{0}产出实绩信息",partProductionEquipmentData.getDescription()));
			}
			partInnerPDOPutData.setMachineCode(getLineCode());
			//计算当前生产长度
			float curentOutPutValue =  PartCompositePDOTagHelper.getCurrentLenght(tagReadData.getLogicalAddress(),partInnerPDOPutData);
			partInnerPDOPutData.setCurrentFinishLength(
					partProductionEquipmentHelper.getOutPutFloat(curentOutPutValue));
			//6、根据PDOData数据 封装返回信息
			PartSendOutPutData partSendOutPutData = halfSteelPartInnerOutPutService.dopPartInnerOutPut(partInnerPDOPutData, productPlan, machineStatus, equipmentStatus);
			if(partSendOutPutData == null) {
				throw new Exception(MessageFormat.format("未获取到{0}产出信息",partProductionEquipmentData.getDescription()));
			}
			// Only a fully built output message reaches this send. Every earlier failure goes to
			// the catch instead.
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + getLineCode(), PartRecordLogHelper.getPartOutPutComplete(partSendOutPutData));
	     }catch(Exception e){
	    	    // The error message is a new object carrying only the Exception type and the text.
	    	    // No equipment or plan fields are set on it.
	    	    PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
				partSendOutPutData.setMessageType(MessageType.Exception);
				partSendOutPutData.setExceptionMessage(e.getMessage());
				sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
				TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), 
			    		   MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readPDOProduceData"));
	     }
	}
	
	/**
	 * 启动生产实绩读取
	 */
	public void readPDOCrimpFinishData(TagReadData tagReadData) throws Exception{
		// This object is created before the try so the catch always has something to send. On
		// failure the exception text is set and MessageType is set to Exception.
		PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
		try{
				  HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
				  //1、发送工艺数据到MQ
				  partSendOutPutData = halfSteelPartInnerOutPutService.doStartProducingSignals(tagReadData,getLineCode(),FactoryParametersHelp.HalfSidecarBarCode);
				  sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
				  TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + getLineCode(), 
						  PartRecordLogHelper.getMesToolMigrationLog(partSendOutPutData));
		
	     }catch(Exception e){
		         // If the service call threw, this is still the empty object made before the try.
		         // So the Exception message carries no other data.
		         partSendOutPutData.setMessageType(MessageType.Exception);
		         partSendOutPutData.setExceptionMessage(e.getMessage());
		         sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
				 TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), 
			    		   MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readPDOCrimpFinishData"));
	     }
	}
	
	/**
	 * 读取RFID产出卡
	 * @return
	 */
	public boolean readOutPutRFIDBarCode(PartOutPutBarCodeInfo partOutPutBarCodeInfo){
		// Created before the try for the same reason as in readPDOCrimpFinishData: the catch needs
		// an object to fill and send.
		PartSendOutPutData partSendOutPutData = new  PartSendOutPutData();
		try{
		    //1、通过半部件流转表,获取当前产出设备流转时信息
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			// Equipment is found from the logical address carried in the RFID read.
			// isEquipmentInfoNull checks the result before getIntoutAddress is used.
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionRFIDData(getLineCode(),partOutPutBarCodeInfo.getLogicAddress());
    	    //2、验证是否为空
			partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData,partOutPutBarCodeInfo.getLogicAddress());
			//3、获取该逻辑地址下的老条码
			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData.getIntoutAddress(),null));
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
			//4、数据对比
			partSendOutPutData = halfSteelPartInnerOutPutService.readOutPutRFIDBarCode(partOutPutBarCodeInfo,tagReadData,getLineCode(),partProductionEquipmentData);
			// When the service returns null, nothing is sent or logged, but the method still
			// returns true.
			if(partSendOutPutData != null) {
		        sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
		        TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + getLineCode(), 
			    		   PartRecordLogHelper.getMesWriteBarCodeLog(partProductionEquipmentData.getEquipName(),partOutPutBarCodeInfo.getBarCode()));
		    }
		}catch(Exception e){
			 partSendOutPutData.setMessageType(MessageType.Exception);
			 partSendOutPutData.setExceptionMessage(e.getMessage());
		    sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
		    TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), 
		    		           MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readOutPutRFIDBarCode"));
		}
		// Returns true on success, on failure and when nothing was sent, so the result carries no
		// status.
		return true;
	}
	
	/**
	 * Serves client requests through writeOutPutByRfidDataParent. It finds the equipment by the
	 * message's OutMouth instead of a logical address. Nothing is sent to the queue here; the
	 * result goes back to the caller.
	 */
	public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData partSendOutPutData){
		   try{
			    //1、通过半部件流转表,获取当前产出设备流转时信息
				PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
				PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
				PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartEquipmentInfo(partSendOutPutData.getOutMouth());
    	        //2、验证是否为空
				partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData,partSendOutPutData.getOutMouth());
				//3、获取该逻辑地址下的老条码
				TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData.getIntoutAddress(),null));
				HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
				//4、数据对比
				partSendOutPutData = halfSteelPartInnerOutPutService.writeOutPutByRfidData(partSendOutPutData,tagReadData,getLineCode(),partProductionEquipmentData);
		}catch(Exception e){
			// On failure the caller's own object is marked Exception with the error text and
			// returned. The caller sees the error in the returned object, not as a thrown
			// exception.
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), 
		    		   MessageFormat.format("MES客户端调传送工装条码到后台服务,异常信息:{0}",e.getMessage()));
		}
		   return partSendOutPutData;
	}
	
	/**
	 * 传送;
	 * 向中间件服务发送消息
	 */
	private void sendPartQueue(PartSendOutPutData partSendOutPutData,String type){
			try{
						// The destination name is the line code followed by
						// PartCompositePDOTagAddress.ActiveMqName. The same name is used whether
						// the message goes to a queue or a topic.
						String address = getLineCode() + PartCompositePDOTagAddress.ActiveMqName;
						// The two checks are independent. A type matching neither Queue nor Topic
						// sends nothing. Every caller in this class passes Queue.
						if(PartActiveSendTypeParamter.Queue.equals(type)){
							JmsQueueWriteData jmsQueueWriteData = PartOutPutActiveMqHelper.getQueueWriteData(partSendOutPutData, address);
							syncWriteQueueData(jmsQueueWriteData);
					    }
						if(PartActiveSendTypeParamter.Topic.equals(type)){
							JmsTopicWriteData jmsTopicWriteData = PartOutPutActiveMqHelper.getTopicWriteData(partSendOutPutData, address);
							syncWriteTopicData(jmsTopicWriteData);
						}
						
			 }catch(Exception e){
			        // Send failures are only logged here. A caller that sends an error report from
			        // its own catch block gets no sign that the report was lost.
			        TraceLog.logMessage(PartRecordLogName.PartActiveMQError + getLineCode(), 
			    		    MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"sendPartQueue"));
			}
		
	}
    
	@Override
	public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData partSendOutPutData) throws Exception {
		// Exposes the RFID write path through the base class API without changing the message.
		return writeOutPutByRfidData(partSendOutPutData);
	}
	

	/***********************************************RFID马桩部分**********************************************/
	
	/**
	 * 下发到MES系统mes托盘条码RFID逻辑地址读码失败Rfid
	 * @param adddress
	 */
	private void writeRfidAlarm(String adddress) {
		try{
			//先根据报警地址找到对应的另一个PLC写报警DO地址
			PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
			// Maps the given GPIO address to a DO output address, then drives that output high
			// through the Impinj GPIO call.
			String alarmAddress=partProductionEquipmentHelper.getDoByGpioAddress(adddress);
			syncDOOutputByImpinjGpio(alarmAddress, DOStatus.HighLevel);
		   }catch(Exception e){
			   TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),
					   MessageFormat.format("下发RFID逻辑地址:{0}设备报警,异常信息:{1},方法名:{2}",adddress, e.getMessage(), ",writeRfidAlarm"));
           }
	}

	@Override
	public PartSendOutPutData startManualPrintOutput(int language, float value) throws Exception {
		// Returns null. This handler builds no manual print output.
		return null;
	}
	
}
