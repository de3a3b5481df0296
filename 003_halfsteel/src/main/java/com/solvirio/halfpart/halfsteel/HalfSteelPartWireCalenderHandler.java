/*
 * Connects one line's live tag data, TCP client reads and plan commands to messages on a queue. A
 * change on a watched tag is read as a short value, and the value picks one of two output paths.
 * TCP client data is decoded into a barcode record and handled by readOutPutRFIDBarCode. Each path
 * builds a PartSendOutPutData through HalfSteelPartInnerOutPutService and passes it to
 * sendPartQueue, which sends it on the address formed from the line code plus
 * PartCompositePDOTagAddress.ActiveMqName. startLineProcessHandlerEnd caches three tag address
 * lists, and readPDOProduceData builds the PDO list itself if it is still null. timerTrigger
 * writes the heartbeat tag on each tick.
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
import com.bluebird.socketservice.TCPClientReadData;
import com.bluebird.socketservice.TCPServerReadData;
import com.bluebird.trimtechrfid.DOStatus;
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartOutPutBarCodeInfo;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDOPutData;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeBOMTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeCollertionPoressTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagHelper;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeWriteHeartBeatTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeWriteHeartBeatTagHelper;
import com.solvirio.halfpart.halfsteel.service.HalfSteelPartInnerOutPutService;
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
 * Base-class hooks with empty bodies, or that return null, do nothing for this line. The work
 * happens in dataChangeOnLiveData, tcpClientReadDataComplete, timerTrigger, the plan methods and
 * the RFID write method.
 */
public class HalfSteelPartWireCalenderHandler extends HalfSteelPartHandler{

	/**
	 * Logical addresses of the PDO tag group. Null means the list has not been built yet; once
	 * built, readPDOProduceData reuses it for every synchronous read of the group.
	 */
	private List<TagReadLogicalAddress> pdoTagReadLogicalAddressList = null;
	private List<TagReadLogicalAddress> outPutTagReadLogicalAddressList = null;
	private List<TagReadLogicalAddress> bomInputTagReadLogincalAddressList = null;


	@Override
	protected void startLineProcessHandlerBegin() {


	}

	/**
	 * Builds each cached address list only when it is still null, so a repeated start keeps the
	 * lists from the first start. getTagReadDataAddressList returns an empty list rather than null
	 * when the group lookup fails, so a failed group stays empty and is not rebuilt by a later
	 * call here.
	 */
	@Override
	protected void startLineProcessHandlerEnd() {

		if(pdoTagReadLogicalAddressList == null){
			pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);
		}

		if(outPutTagReadLogicalAddressList == null){
			outPutTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositeCollertionPoressTagAddress.TagGroupName);
		}

		if(bomInputTagReadLogincalAddressList == null){
			bomInputTagReadLogincalAddressList = getTagReadDataAddressList(PartCompositeBOMTagAddress.TagGroupName);
		
		}

	}


	@Override
	protected void asyncCallBackResponseByUserDefine(UserDefineData userDefineData) {


	}


	@Override
	protected void stopLineProcessHandlerBegin() {


	}
	
	
	@Override
	protected void stopLineProcessHandlerEnd() {


	}



	/**
	 * Dispatches each changed tag on its short value: 1 goes to readPDOCrimpFinishData and 0 goes
	 * to readPDOProduceData. Any other value is skipped, for example 2 or the default -1. A null
	 * or empty list is turned into an exception that is only logged.
	 */
	@Override
	protected void dataChangeOnLiveData(TagReadDataList tagReadDataList) {

		// The try wraps the whole loop. If reading one tag's value throws, the tags after it in
		// the same list are not dispatched. Both dispatch targets catch their own failures, so
		// those failures do not stop the loop.
		try {
			if(tagReadDataList == null || tagReadDataList.getTagReadDataList() == null
					|| tagReadDataList.getTagReadDataList().size() == 0){
				throw  new Exception("dataChangeOnLiveData方法中tagReadDataList == null");
			}

			for (int i = 0;i<tagReadDataList.getTagReadDataList().size();i++){
				// -1 matches neither branch, so it stays harmless if the value is never assigned.
				short coilingSignal =  -1;
				TagReadData tagReadData = tagReadDataList.getTagReadDataList().get(i);

				FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
				coilingSignal = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);

				if(coilingSignal == 1){
					//卷取完成
					readPDOCrimpFinishData(tagReadData);
				}else if (coilingSignal == 0){
					//产品生产
					readPDOProduceData(tagReadData);
				}
			}

		} catch (Exception e) {
					TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
							MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"dataChangeOnLiveData"));
		}
	}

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

	/**
	 * Decodes the client data into barcode and logical-address info, logs the read, then hands it
	 * on. A failure while decoding is only logged and no exception message is queued, unlike
	 * failures inside readOutPutRFIDBarCode.
	 */
	@Override
	protected void tcpClientReadDataComplete(TCPClientReadData tcpClientReadData) {

  try{
	  HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());

	  PartOutPutBarCodeInfo partOutPutBarCodeInfo = halfSteelPartInnerOutPutService.getPartOutPutBarCodeInof(tcpClientReadData);

	  TraceLog.logMessage(PartRecordLogName.PartInnerRFIDReadCode + this.getLineCode(),
			  PartRecordLogHelper.getReadRfidCodeLog(partOutPutBarCodeInfo));

		readOutPutRFIDBarCode(partOutPutBarCodeInfo);//读取到RFID条码
	}catch(Exception e){
		  TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+this.getLineCode(),
				  MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"tcpServerReadDataComplete"));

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
	 * Runs on each timer tick, so the heartbeat is rewritten as often as the base class fires the
	 * timer.
	 */
	@Override
	protected void timerTrigger() {
		writeHearBeatDevice();
	}

	


	/**
	 * Convenience overload: wraps the equipment type string into a BoardInfo where only the board
	 * type is set, then uses the BoardInfo overload.
	 */
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language, A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb,String equipType)
			throws Exception {


		 BoardInfo boardInfo = new BoardInfo();
		 boardInfo.setBoardType(equipType);
		 return startSingleProductPlan(language,a_Pm_ProductPlanWeb,boardInfo);
	}
	
	/**
	 * Delegates the list form to the base class's startDoubleProductPlan.
	 */
	@Override
	public ProductPlanList startProductPlan(int language, ProductPlanList productPlanList,BoardInfo boardInfo) throws Exception {

		return startDoubleProductPlan(language,productPlanList,boardInfo);
	}

	/**
	 * Runs the base class's single-plan start first, then stamps the download outcome on the same
	 * plan object. The value returned by the start call is not used; the caller gets back the
	 * object it passed in, now marked.
	 */
	@Override
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language, A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb,
			BoardInfo boardInfo) throws Exception {

		
		
		startSingleProductionPlan(language,a_Pm_ProductPlanWeb,boardInfo);

		a_Pm_ProductPlanWeb =  writePartPDIAndBomParameter(a_Pm_ProductPlanWeb);
		
		return a_Pm_ProductPlanWeb;
	}


	/**
	 * Returns null for every call; no stop action runs here.
	 */
	@Override
	public ProductPlanList stopProductPlan(int language, ProductPlanList productPlanList) throws Exception {
		return null;
	}

	/**
	 * Entry point for outside callers: returns writeOutPutByRfidData's result unchanged.
	 */
	@Override
	public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData  partSendOutPutData) throws Exception{
		return writeOutPutByRfidData(partSendOutPutData);
	}


	/**
	 * Writes no tag values. It only records the outcome on the plan object: on success it sets
	 * DownLoadSuccess with the message from HalfSteelPartInputService.getDownloadMessage for the
	 * plan number; when an exception is caught it sets DownLoadError with the exception text.
	 */
	private A_Pm_ProductPlanWeb writePartPDIAndBomParameter(A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb) {

		try{
			if(a_Pm_ProductPlanWeb == null){
				throw  new Exception("下发的的日计划信息为空");
			}
			a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadSuccess);
			a_Pm_ProductPlanWeb.setExceptionMessage(HalfSteelPartInputService.getDownloadMessage(a_Pm_ProductPlanWeb.getPlanNo()));
		}catch(Exception e){
			a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadError);
			a_Pm_ProductPlanWeb.setExceptionMessage(e.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+this.getLineCode(), 
				       MessageFormat.format("异常:{0},方法名:{1}",e.getMessage(),"writePartPDIParameter"));
			 }
		return a_Pm_ProductPlanWeb;
	}


	/**
	 * Wraps the logical address of each TagConfig in the named group into a TagReadLogicalAddress,
	 * with null as the second argument. The list is created before the try, so the method returns
	 * a non-null list every time. If the lookup or a later entry fails, the caller gets the
	 * entries built so far, possibly none, and the error is logged.
	 */
	public List<TagReadLogicalAddress> getTagReadDataAddressList(String tagGroupName) {


		List<TagReadLogicalAddress> tagReadLogicalAddressList = new ArrayList<>();

		 try{

			 List<TagConfig> tagConfigList = findByGroupName(tagGroupName);
			 for (int i = 0;i<tagConfigList.size();i++){

				 TagConfig tagConfig = tagConfigList.get(i);
				 TagReadLogicalAddress tagReadLogicalAddress = TagReadLogicalAddress.createNew(
						 tagConfig.getLogicalAddress(),null);

				 tagReadLogicalAddressList.add(tagReadLogicalAddress);
			 }
		 }catch(Exception e) {
		 		TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(),
						MessageFormat.format("异常:{0},方法名:{1}",e.getMessage(),"getTagReadDataAddress"));
		 }
		 return tagReadLogicalAddressList;
	}

   /**
    * Builds a production output record for the equipment behind the changed tag. It resolves, in
    * order, the line's machine status, the equipment data for the tag's logical address, that
    * equipment's status, the bound tooling barcode and the running plan. The order matters because
    * the plan lookup needs the planNo from the equipment status and the output group from the
    * equipment data. Each missing piece throws with its own message.
    */
   public void readPDOProduceData(TagReadData tagReadData) throws Exception{
	   try{
		   if(tagReadData == null){
			   throw new Exception(MessageFormat.format( "传入的tagReadData为 null,方法名:{0}","readPDOProduceData"));
		   }

		   HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
		   PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(this.getLineCode());
		   PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());

		   CM_EM_MachineStatus machineStatus = partInnerOutPutHelper.getMachineStatus(this.getLineCode());
		   if(machineStatus == null){
			   throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息",this.getLineCode()));
		   }

		   PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
		   PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionEquipmentData(
				   this.getLineCode(),tagReadData.getLogicalAddress());

		   if(partProductionEquipmentData == null){
			   throw new Exception(MessageFormat.format("未获取到逻辑地址{0}对应的子设备信息",tagReadData.getLogicalAddress()));
		   }
		   CM_EM_EquipmentStatus equipmentStatus = partInnerOutPutHelper.getEquipmentStatus(this.getLineCode(),
				   partProductionEquipmentData.getEquipName());

		   if(equipmentStatus == null){
			   throw new Exception(MessageFormat.format("未获取到{0}设备信息",partProductionEquipmentData.getDescription()));
		   }

		   // Production output is refused when no tooling barcode is bound to the equipment, so a
		   // record is never built without one.
		   if(!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
			   throw new Exception(MessageFormat.format("{0}未获取到工装条码",partProductionEquipmentData.getDescription()));
		   }
		   A_Pm_ProductPlan productPlan = partProductionEquipmentHelper.getProductPlan(this.getLineCode(),
				   equipmentStatus.getPlanNo(),partProductionEquipmentData.getOutPutGroup());

		   if(productPlan == null){
			   throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}",partProductionEquipmentData.getOutPutGroup()));
		   }

		   // Builds the list here as well, in case this path runs while the cached list is still
		   // null.
		   if(pdoTagReadLogicalAddressList == null){
			   pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);
		   }
		   // Reads the whole PDO group synchronously at the moment of the signal, so the record
		   // uses values current at this change rather than earlier subscription data.
		   List<TagReadData> pdoTagReadDatasList = syncReadLiveDataList(pdoTagReadLogicalAddressList, null);

		   if(pdoTagReadDatasList == null || pdoTagReadDatasList.size() == 0){
			   throw new Exception(MessageFormat.format("未获取到{0}PLC设备的产出工艺信息",
					   partProductionEquipmentData.getDescription()));
		   }

		   PartInnerPDOPutData partInnerPDOPutData = halfSteelPartInnerOutPutService.getPartInnerPDOPutData(pdoTagReadDatasList);
		   if(partInnerPDOPutData == null){
			   throw new Exception(MessageFormat.format("未获取到{0}产出实绩信息",partProductionEquipmentData.getDescription()));
		   }
		   partInnerPDOPutData.setMachineCode(this.getLineCode());
	       // Picks the length that belongs to the triggering tag's logical address out of the
	       // shared PDO data. It is then passed through getOutPutFloat before it is stored as the
	       // current finished length.
	       float curentOutPutValue = PartCompositePDOTagHelper.getCurrentLenght(tagReadData.getLogicalAddress(),partInnerPDOPutData);
		   partInnerPDOPutData.setCurrentFinishLength(
				   partProductionEquipmentHelper.getOutPutFloat(curentOutPutValue));

		   PartSendOutPutData partSendOutPutData = halfSteelPartInnerOutPutService.dopPartInnerOutPut(partInnerPDOPutData,productPlan,
				   machineStatus,equipmentStatus);

		   if(partSendOutPutData == null){
			   throw new Exception(MessageFormat.format("未获取到{0}产出信息",partProductionEquipmentData.getDescription()));
		   }
		   // Successful records go to the queue and are then logged to the success log.
		   sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
		   TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),
				   PartRecordLogHelper.getPartOutPutComplete(partSendOutPutData));

	   }catch(Exception e){

		   // A failure still reaches the queue, as a fresh object carrying only the Exception
		   // message type and the error text. Consumers of the queue therefore see failed signals
		   // as well as successful ones.
		   PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
		   partSendOutPutData.setMessageType(MessageType.Exception);
		   partSendOutPutData.setExceptionMessage(e.getMessage());



		   sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
		   TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
				   MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readPDOProduceData"));
	   }
   }
	
	
	/**
	 * Handles the value-1 signal. The service builds the record from the tag, the line code and
	 * the FactoryParametersHelp.HalfSidecarBarCode constant. The result is queued and written to
	 * the tool-migration success log.
	 */
	public void readPDOCrimpFinishData(TagReadData tagReadData) throws Exception{

     PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
	try {
		HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());

		partSendOutPutData = halfSteelPartInnerOutPutService.doStartProducingSignals(tagReadData,
				this.getLineCode(), FactoryParametersHelp.HalfSidecarBarCode);


		sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
		TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+this.getLineCode(),
				PartRecordLogHelper.getMesToolMigrationLog(partSendOutPutData));

	}catch(Exception e) {

			// When doStartProducingSignals throws, this is still the empty object created at the
			// top. It goes out carrying the exception message, with its message type set to
			// Exception.
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
							MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readPDOCrimpFinishData"));
		}
	}
	
	
	/**
	 * Handles a decoded RFID read. It finds the RFID equipment by the read's logical address and
	 * validates it with isEquipmentInfoNull. It then reads that equipment's getIntoutAddress tag
	 * synchronously and lets the service combine barcode, tag and equipment into a record. Returns
	 * true on every path, success or failure.
	 */
	public boolean readOutPutRFIDBarCode(PartOutPutBarCodeInfo partOutPutBarCodeInfo){
		 
		PartSendOutPutData partSendOutPutData = new PartSendOutPutData();


		try{

			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionRFIDData(this.getLineCode(),partOutPutBarCodeInfo.getLogicAddress());

			partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData,partOutPutBarCodeInfo.getLogicAddress());


			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData.getIntoutAddress(), null));
		       
		   HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
		   partSendOutPutData = halfSteelPartInnerOutPutService.readOutPutRFIDBarCode(partOutPutBarCodeInfo,tagReadData,this.getLineCode(),partProductionEquipmentData);	

		 // A null result from the service is neither queued nor logged.
		 if(partSendOutPutData != null){
			 sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
			 TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),
						PartRecordLogHelper.getMesWriteBarCodeLog(partProductionEquipmentData.getEquipName(), partOutPutBarCodeInfo.getBarCode()));
		 	}
			}catch(Exception e){
				// The object marked here is the empty one created at the top, unless the service
				// had already returned a result before the exception.
				partSendOutPutData.setMessageType(MessageType.Exception);
				partSendOutPutData.setExceptionMessage(e.getMessage());

				sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
				TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
						MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readOutPutRFIDBarCode"));
			}
		 
		 return true;
	 }
	
	
	 /**
	  * Uses the same lookup, validate, read and service steps as the RFID read, but keyed by the
	  * record's getOutMouth value. The result is returned to the caller instead of being queued.
	  * On failure the incoming record itself is marked with the Exception type and the error text,
	  * then returned.
	  */
	 public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData  partSendOutPutData){
	   
		   try{
			   PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			   PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
				PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartEquipmentInfo(partSendOutPutData.getOutMouth());
				partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData,partSendOutPutData.getOutMouth());

				TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData.getIntoutAddress(), null));
			       
			   HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			   partSendOutPutData = halfSteelPartInnerOutPutService.writeOutPutByRfidData(partSendOutPutData,tagReadData,this.getLineCode(),partProductionEquipmentData);	
			   
			   }catch(Exception e){

				   partSendOutPutData.setMessageType(MessageType.Exception);
				   partSendOutPutData.setExceptionMessage(e.getMessage());

				   TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+this.getLineCode(),
							MessageFormat.format("MES客户端调传送工装条码到后台服务,异常信息:{0}",e.getMessage()));
			   
			   }
		  
		 return partSendOutPutData;
	 }
	 
	 
		 /**
		  * Builds the destination as line code plus ActiveMqName and sends to a queue or a topic
		  * depending on type. A type equal to neither constant sends nothing. Every caller in this
		  * class passes Queue. Send errors are logged to the ActiveMQ error log and are not
		  * rethrown, so callers continue after a failed send.
		  */
		 private void sendPartQueue(PartSendOutPutData partSendOutPutData ,String type){
		
		   try{
		   String address = this.getLineCode() + PartCompositePDOTagAddress.ActiveMqName;
		   
			if(PartActiveSendTypeParamter.Queue.equals(type)){
				 JmsQueueWriteData jmsQueueWriteData = PartOutPutActiveMqHelper.getQueueWriteData(partSendOutPutData, address);
				    syncWriteQueueData(jmsQueueWriteData);
			}
			if(PartActiveSendTypeParamter.Topic.equals(type)){
 			   JmsTopicWriteData jmsTopicWriteData = PartOutPutActiveMqHelper.getTopicWriteData(partSendOutPutData,address);
 		       syncWriteTopicData(jmsTopicWriteData);
	           }
		   }catch(Exception e){
			   
			   TraceLog.logMessage(PartRecordLogName.PartActiveMQError + this.getLineCode(),
				         MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"sendPartQueue"));
		   
		   }
		 }

	 /**
	  * Maps the RFID logical address to a GPIO output address through the helper, then drives that
	  * output to HighLevel. Failures are only logged, together with the address.
	  */
	 private void writeRfidAlarm(String adddress){
		
	   try{
		   PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
		    String alarmAddress = partProductionEquipmentHelper.getDoByGpioAddress(adddress);
		    syncDOOutputByImpinjGpio(alarmAddress, DOStatus.HighLevel);
	   	}catch(Exception e){
		   
		   TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
			         MessageFormat.format("下发RFID逻辑地址:{0}设备报警,异常信息:{1},方法名:{2}"
			        		 ,adddress,e.getMessage(),",writeRfidAlarm"));
	   	}
	 }



	/**
	 * Returns null for every call; manual print output does nothing here.
	 */
	@Override
	public PartSendOutPutData startManualPrintOutput(int language, float value) throws Exception {
		return null;
	}



	/**
	 * Writes the heartbeat tag data built by PartCompositeWriteHeartBeatTagHelper synchronously,
	 * then logs the Alarm_HeartBeat_MES address. A failure goes to the same heartbeat log and is
	 * not rethrown, so the next timer tick tries again.
	 */
	private void writeHearBeatDevice(){
		try{
		 syncWriteLiveData(PartCompositeWriteHeartBeatTagHelper.getMesSystemTagWriteData());
		 TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
				 MessageFormat.format("下发逻辑地址{0},值为1",PartCompositeWriteHeartBeatTagAddress.Alarm_HeartBeat_MES));
		}catch(Exception e){
			 TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
					 MessageFormat.format("异常信息:{0}",e.getMessage()));
		}
	}


}
