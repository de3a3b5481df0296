/*
 * Runs one inner liner production line by turning PLC tag changes, RFID reads arriving over a TCP
 * client, a timer tick and requests from MES clients into messages on a per-line JMS queue. A
 * changed tag with value 1 starts the start-production-signal path, and value 0 starts the output
 * path. The output path checks the machine state, the equipment, the RFID binding and the day
 * plan, then reads the PDO tag group, builds the output data, writes the MES read-complete flag
 * and queues the result. An RFID read either raises the alarm output or forwards the barcode and
 * clears the alarm. The PDO address list is cached in a field and reused across calls, and
 * failures on the queueing paths are logged and also sent to the queue as Exception-typed
 * messages.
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
 * 内衬层产线处理类
 ********/
public class HalfSteelPartInnerLinerHandler extends  HalfSteelPartHandler {
	
	
	
	/*****************************************缓存地址列表******************************************************************************************************/
	/**
	 * PDO工装PLC地址缓存
	 */
	private List<TagReadLogicalAddress> pdoTagReadLogicalAddressList = null;
	
	
	/**
	 * 读取RFID触发PLC
	 */
	private List<TagReadLogicalAddress>outPutTagReadLogicalAddressList=null; 
	
	
	/**
	 * Bom信息输入缓存
	 */
	private List<TagReadLogicalAddress> bomInputTagReadLogincalAddressList=null;  
	

	
	
	@Override
	protected void startLineProcessHandlerBegin() {
		
	}

	@Override
	protected void startLineProcessHandlerEnd() {
		
	}

	/**
	 * Returns null instead of a tag configuration, as the MQ and socket loaders below do for their
	 * own configurations.
	 */
	@Override
	protected LineTagConfig fromServerLoadLineTagConfig(LineInfo lineInfo) {
		
		return null;
	}

	@Override
	protected LineMQConfig fromServerLoadLineMQConfig(LineInfo info) {
		
		return null;
	}

	@Override
	protected LineSocketConfig fromServerLoadLineSocketConfig(LineInfo info) {
		
		return null;
	}

	@Override
	protected void asyncCallBackResponseByUserDefine(UserDefineData userdefineData) {
		
		
	}

	@Override
	protected void stopLineProcessHandlerBegin() {
		
	}

	@Override
	protected void stopLineProcessHandlerEnd() {
		
	}

	@Override
	protected void dataChangeOnLiveData(TagReadDataList tagdatalist) {
		try {			
			// A null or empty batch is turned into an exception so that it ends up in the single
			// log call of the catch block below; nothing is queued for it.
			if (tagdatalist == null || tagdatalist.getTagReadDataList() == null || tagdatalist.getTagReadDataList().size() == 0) {
				throw new Exception("dataChangeOnLiveData方法中tagReadDataList == null");
			}
			// Holds the value of the tag being looked at; it is overwritten for every tag in the
			// loop, so no value carries over from one tag to the next.
			short currentValue = -1;
			for (int i = 0; i < tagdatalist.getTagReadDataList().size(); i++) {
				TagReadData tagdata = (TagReadData) tagdatalist.getTagReadDataList().get(i);
				// A new reader helper is made for each tag; it only converts the tag's live value
				// to a short.
				FinalOperateLiveDataUtils finaloperate = new FinalOperateLiveDataUtils();
				currentValue = finaloperate.getShortLiveDataValue(tagdata);
				// Only the values 1 and 0 lead to any work, and every other value is skipped. For
				// a batch with values 1, 5 and 0, the first tag goes to the start-signal path, the
				// second is ignored and the third goes to the output path.
				if (currentValue == 1) {
					// Both target methods catch their own exceptions, so a failing tag is reported
					// on the queue and the loop goes on to the next tag.
					readPDOCrimpFinishData(tagdata);
				} else if (currentValue == 0) {
					readPDOProduceData(tagdata);
				} 
			}
		} catch (Exception ex) {
			// The line code is appended to the log name, which gives each production line its own
			// error log.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "dataChangeOnLiveData"));
		}
	}
	
	@Override
	protected void readLiveDataComplete(GroupDataEvent evt) {
		
	}
	
	@Override
	protected void writeLiveDataComplete(GroupWriteEvent event) {
		
		
	}

	@Override
	protected void shutdownLiveDataRequest(ServerShutdownEvent reason) {
		
		
	}

	@Override
	protected void cancelLiveDataComplete(GroupCancelEvent cancelid) {
		
	}

	@Override
	protected void receiveMQTopicDataComplete(JmsTopicReadData data) {
		
	}
	
	@Override
	protected void receiveMQQueueDataComplete(JmsQueueReadData queueReadData) {
		
	}

	@Override
	protected void tcpServerReadDataComplete(TCPServerReadData tcpServerReadData) {
		
	}

	@Override
	protected void tcpClientReadDataComplete(TCPClientReadData tcpClientReadData) {
		try {	
			// The service is bound to this line's code, and a new one is made for each TCP read.
			HalfSteelPartInnerOutPutService partoutput=new HalfSteelPartInnerOutPutService(this.getLineCode());
			//【1】、获取接收TCP读取RFID条码对象
			PartOutPutBarCodeInfo barCodeInfo=partoutput.getPartOutPutBarCodeInof(tcpClientReadData);
			// The barcode object is logged before any check, so even failed reads appear in the
			// RFID read log.
			TraceLog.logMessage(PartRecordLogName.PartInnerRFIDReadCode+this.getLineCode(), PartRecordLogHelper.getReadRfidCodeLog(barCodeInfo));	
			//【2】、读取到RFID主流程
			readOutPutRFIDBarCode(barCodeInfo);
			
		} catch (Exception ex) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+this.getLineCode(), MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "tcpServerReadDataComplete"));
		}
	}
	
	
	
	@Override
	protected void asyncReadLiveDataResult(TagReadData tagdata) {
		
		
	}

	@Override
	protected void asyncReadLiveDataListResult(TagReadDataList tagdataList) {
		
		
	}	
	
	@Override
	protected void asyncWriteLiveDataResult(AsyncWriteTagResult writedatalist) {
		
		
	}
	
	@Override
	protected void asyncWriteLiveDataListResult(AsyncWriteTagListResult writedatalist) {
		
		
	}

	/**
	 * 定时触发
	 */
	@Override
	protected void timerTrigger() {
		//【1】、写入心跳
		writeHearBeatDevice();
	}
	


	/***********************************************下发日计划信息**************************************************************************************************************************/
	
	/**
	 * 写入PDI和BOM数据
	 * 返回:带下发状态的日计划
	 * @param productPlanWeb
	 * @return
	 */
	private  A_Pm_ProductPlanWeb writePartPDIAndBomParameter(A_Pm_ProductPlanWeb productPlanWeb) {
		// Does not write anything to the PLC. It only marks the plan as downloaded and stores the
		// download message built from the plan number.
		try {
			// A null plan throws, and the catch then only logs it because there is no object to
			// mark, so null is returned.
			if(productPlanWeb==null) {throw new Exception("下发的的日计划信息为空");}
			productPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadSuccess);
			productPlanWeb.setExceptionMessage(HalfSteelPartInputService.getDownloadMessage(productPlanWeb.getPlanNo()));		
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+this.getLineCode(),HalfSteelPartInputService.getDownloadMessage(productPlanWeb.getPlanNo()));			
		} catch (Exception ex) {
			// On any other failure the same plan object is marked as a download error and carries
			// the exception text, and the caller reads that status from the returned object.
			if(productPlanWeb!=null) {
				productPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadError);
				productPlanWeb.setExceptionMessage(ex.getMessage());
			}
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+this.getLineCode(),MessageFormat.format("异常:{0},方法名:{1}", ex.getMessage(), "writePartPDIParameter"));	
		}
		return productPlanWeb;
	}

	/**
	 * 根据组名获取需要读取的PLC逻辑地址列表
	 ****/
	public List<TagReadLogicalAddress> getTagReadDataAddressList(String taggroup) {
		// The list is created before the try, so callers get an empty list and never null when the
		// group lookup fails.
		List<TagReadLogicalAddress> logicalAddresssList = new ArrayList<TagReadLogicalAddress>();
		try {
			List<TagConfig> tagconfigList = this.findByGroupName(taggroup);
			// If the group lookup returns null, the size call throws and the catch logs it. If a
			// later entry fails, the list built up to that point is returned.
			for (int i = 0; i < tagconfigList.size(); i++) {
				TagConfig tagconfig = tagconfigList.get(i);
				// Each address is made from the configured logical address only, and the second
				// argument is left null.
				TagReadLogicalAddress logicaladdress = TagReadLogicalAddress.createNew(tagconfig.getLogicalAddress(), null);
				logicalAddresssList.add(logicaladdress);
			}
			return logicalAddresssList;
		} catch (Exception ex) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc+this.getLineCode(), MessageFormat.format("异常:{0},方法名:{1}", ex.getMessage(), "getTagReadDataAddress"));
		}
		return logicalAddresssList;
	}
	
	/*************************************************************生产PDO数据入口**********************************************************************/
	
	
	/**
	 * 生产PDO数据
	 * 校验机台、设备和日计划后读取PDO数据，写入完成标识并发送到队列
	 **/
    public void readPDOProduceData(TagReadData pdoTagReadData) throws Exception {	
    	try {			
			if (pdoTagReadData == null) {
				throw new Exception(MessageFormat.format("传入的tagReadData为 null,方法名:{0}", "readPDOProduceData"));
			}	    	
			// Each production signal gets its own service instance bound to the line code.
			HalfSteelPartInnerOutPutService innerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			new PartInnerOutPutHelper(this.getLineCode());
			PartHotPostHelper postHelper = new PartHotPostHelper(this.getLineCode());
			// The checks run in a fixed order: machine status, production state, equipment data,
			// equipment status, bound RFID barcode and day plan. Each missing piece throws a
			// descriptive message that the catch below sends to the queue.
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(this.getLineCode());
			if(machineStatus==null) {throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息", this.getLineCode()));}
			if(!postHelper.isCurrentMachineProduceState(machineStatus)) {throw new Exception("当前机台不为生产状态");}	
			//根据逻辑地址获取设备配置信息
			PartProductionEquipmentHelper productionEquipmentHelper = new PartProductionEquipmentHelper();		
			// The equipment is found by the logical address of the tag that triggered this call.
			PartProductionEquipmentData equipmentData = productionEquipmentHelper.getPartProductionEquipmentData(this.getLineCode(), pdoTagReadData.getLogicalAddress() );
			postHelper.isEquipmentInfoNull(equipmentData,pdoTagReadData.getLogicalAddress());
			//获取当前设备的状态信息，包含RFID、
			CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(this.getLineCode(), equipmentData.getEquipName());
			if(equipmentStatus==null) {throw new Exception(MessageFormat.format("未获取到{0}设备信息", equipmentData.getDescription()));}
			if(!postHelper.isEquipmentBarCodeBound(equipmentStatus)) {throw new Exception(MessageFormat.format("未获取到{0}RFID条码信息", equipmentData.getDescription()));}
			//通过产线、计划号和产出组获取日计划
			A_Pm_ProductPlan productPlan=productionEquipmentHelper.getProductPlan(this.getLineCode(),equipmentStatus.getPlanNo(),equipmentData.getOutPutGroup());
			if(productPlan==null) {throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}",equipmentData.getOutPutGroup()));}
			// The PDO address list is built on the first call that finds addresses and reused on
			// every later call. A group change in the tag configuration is not
			// picked up until this handler is recreated.
			if(pdoTagReadLogicalAddressList == null || pdoTagReadLogicalAddressList.isEmpty()) {pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);}
			// The whole PDO group is read synchronously in one call after the checks pass, so no
			// PLC read happens for a machine that is not producing.
			List<TagReadData> digitalReadDatas=syncReadLiveDataList(pdoTagReadLogicalAddressList, null);
			if(digitalReadDatas==null|| digitalReadDatas.size()==0) {throw new Exception(MessageFormat.format("未获取到{0}PLC设备的产出工艺信息", equipmentData.getDescription()));}
			//通过PDO逻辑地址读取的整体信息，获取PDO实绩
			PartInnerPDOPutData pdoPutData=innerOutPutService.getPartInnerPDOPutData(digitalReadDatas);
			if(pdoPutData==null) {throw new Exception(MessageFormat.format("未获取到{0}产出实绩信息", equipmentData.getDescription()));}
			pdoPutData.setMachineCode(this.getLineCode());
			//获取对应的产量长度
			float currentOutPutValue=PartCompositePDOTagHelper.getCurrentLenght(pdoTagReadData.getLogicalAddress(), pdoPutData);
			pdoPutData.setCurrentFinishLength(productionEquipmentHelper.getOutPutFloat(currentOutPutValue));
			//处理产出
			PartSendOutPutData partSendOutPutData=innerOutPutService.dopPartInnerOutPut(pdoPutData,productPlan,machineStatus,equipmentStatus);
			if(partSendOutPutData==null) {throw new Exception(MessageFormat.format("未获取到{0}产出信息", equipmentData.getDescription()));}
			// The read-complete flag is written only after the output data has been built and
			// before it is queued. If this write throws, no success message is sent; the catch
			// sends an Exception message instead.
			syncWriteLiveData(PartCompositePDOTagHelper.getMESReadCompletionData(true));
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),PartRecordLogHelper.getPartOutPutComplete(partSendOutPutData));
		} catch (Exception ex) {
			// A new, empty message is built here, so the error on the queue carries only the type
			// and the text and none of the equipment or plan data gathered before the failure.
			PartSendOutPutData partSendOutPutData=new PartSendOutPutData();
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(ex.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "readPDOProduceData"));
		}
	}

 
    /********************************************读取开始生产信号，发送到队列***************************************************************************/
    
    /**
     * 读取开始生产信号
     * @param pdoTagReadData
     * @throws Exception
     */
    public void readPDOCrimpFinishData(TagReadData pdoTagReadData) throws Exception {
    	// Created before the try so that the catch always has a non-null object to mark with the
    	// error.
    	PartSendOutPutData partSendOutPutData=new PartSendOutPutData();
		try {			
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			// The service builds the start-signal message from the tag itself, and an empty string
			// is passed as the third argument.
			partSendOutPutData=halfSteelPartInnerOutPutService.doStartProducingSignals(pdoTagReadData, this.getLineCode(), FactoryParametersHelp.StringEmpty);
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),PartRecordLogHelper.getMesToolMigrationLog(partSendOutPutData));
		}catch(Exception ex) {
			// The catch path queues whatever object is current, either the initial empty one or
			// the one the service returned, marked Exception with the error text added.
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(ex.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "readPDOCrimpFinishData"));
		}
    }
	
	
	/***********************************************************读取RFID条码到Mes引擎******************************************************************/
		
	/**
	 * 读取产出端的条码
	 * 条码读取失败时告警并返回false
	 * @param partOutPutBarCodeInfo
	 * @return
	 */
	public boolean readOutPutRFIDBarCode( PartOutPutBarCodeInfo partOutPutBarCodeInfo) {
		PartSendOutPutData data = new PartSendOutPutData();
		try {
			/*********空需要报警信息直接告警**********/
			if(FactoryParametersHelp.FalseStr.equals(partOutPutBarCodeInfo.getBarCode())){	
				writeRfidAlarm(partOutPutBarCodeInfo.getLogicAddress(), DOStatus.HighLevel);
				return false;
			}
			PartProductionEquipmentHelper productionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper postHelper = new PartHotPostHelper(this.getLineCode());
			// The equipment is looked up by the RFID reader's logical address, using the RFID
			// lookup and not the PDO lookup.
			PartProductionEquipmentData equipmentData = productionEquipmentHelper.getPartProductionRFIDData(this.getLineCode(), partOutPutBarCodeInfo.getLogicAddress() );
			postHelper.isEquipmentInfoNull(equipmentData,partOutPutBarCodeInfo.getLogicAddress());
			HalfSteelPartInnerOutPutService innerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			data = innerOutPutService.readOutPutRFIDBarCode(partOutPutBarCodeInfo, null, this.getLineCode(),equipmentData);
			// A null result from the service sends no message and leaves the alarm as it was, yet
			// the method still returns true.
			if(data!=null) {
				//解除告警
				writeRfidAlarm(partOutPutBarCodeInfo.getLogicAddress(), DOStatus.LowLevel);
				sendPartQueue(data, PartActiveSendTypeParamter.Queue);
				TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),PartRecordLogHelper.getMesWriteBarCodeLog(equipmentData.getEquipName(), partOutPutBarCodeInfo.getBarCode()));
			}
		} catch (Exception ex) {
			// The exception path sends whatever object is current, marked Exception, and still
			// returns true below.
			data.setMessageType(MessageType.Exception);
			data.setExceptionMessage(ex.getMessage());
			sendPartQueue(data, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "readOutPutRFIDBarCode"));
		}
		return true;
	}

	/*******************************************输送MES工装条码**********************************************************************************/
	
	/**
	 * 写入工装条码
	 * @param partSendOutPutData
	 * @return
	 */
	public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData partSendOutPutData){
		try {
			PartProductionEquipmentHelper productionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper postHelper = new PartHotPostHelper(this.getLineCode());
			// The equipment is resolved from the output-mouth value of the incoming data.
			PartProductionEquipmentData equipmentData =productionEquipmentHelper.getPartEquipmentInfo(partSendOutPutData.getOutMouth());
			postHelper.isEquipmentInfoNull(equipmentData,partSendOutPutData.getOutMouth());
			// The equipment's input address is read synchronously, and that tag data is handed to
			// the service together with the message.
			TagReadData tagReadData=this.syncReadLiveData(new TagReadLogicalAddress(equipmentData.getIntoutAddress(), null));
			HalfSteelPartInnerOutPutService innerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			// The service result replaces the passed object, so the caller gets the returned
			// instance.
			partSendOutPutData = innerOutPutService.writeOutPutByRfidData(partSendOutPutData, tagReadData, this.getLineCode(), equipmentData);
		} catch (Exception ex) {
			// On failure the passed object is marked Exception and returned; unlike the other
			// paths, nothing is sent to the queue here.
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(ex.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+this.getLineCode(),MessageFormat.format("MES客户端调传送工装条码到后台服务,异常信息:{0}",ex.getMessage()));	
		}
		return partSendOutPutData;
	}
	
	/********************************************下发给ActiveMq******************************************************************************/
	
	/**
	 * 发送给ActiveMq--
	 * @param partSendOutPutData
	 * @param activeSendType--队列或主题
	 */
	private void sendPartQueue(PartSendOutPutData partSendOutPutData,String activeSendType) {
		try	{
			// The destination name is the line code followed by a fixed suffix, and the same name
			// is used for both the queue and the topic.
			String mqQueueName = this.getLineCode()+PartCompositePDOTagAddress.ActiveMqName;
			// Two separate checks: a send type that is neither Queue nor Topic sends nothing and
			// raises no error.
			if(PartActiveSendTypeParamter.Queue.equals(activeSendType))
			{
			JmsQueueWriteData queueWriteData=PartOutPutActiveMqHelper.getQueueWriteData(partSendOutPutData,mqQueueName);
			this.syncWriteQueueData(queueWriteData);
			}
			 if(PartActiveSendTypeParamter.Topic.equals(activeSendType)){
				JmsTopicWriteData topicWriteData=PartOutPutActiveMqHelper.getTopicWriteData(partSendOutPutData, mqQueueName);
				this.syncWriteTopicData(topicWriteData);
			}
		} catch (Exception ex) {
			// Send failures are only logged, so callers cannot tell whether a message reached the
			// broker.
			TraceLog.logMessage(PartRecordLogName.PartActiveMQError + this.getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "sendPartQueue"));	
		}
	}
	
	/*****************************RFID设备告警******************************************************************************************************
	 #【1】、根据设备逻辑地址找到对应的告警设备地址
	 #【2】、输出告警DO状态
	 ******************************************************************************************************************************************************************/
	
	/**
	 * RFID告警输出
	 * @param adddress--逻辑地址
	 * @param doStatus--输出DO状态
	 */
	private void writeRfidAlarm(String adddress,DOStatus doStatus){
		try {
			PartProductionEquipmentHelper productionEquipmentHelper = new PartProductionEquipmentHelper();
			// The DO output address is derived from the RFID logical address, and the level is
			// then set through the reader's GPIO output.
			String alarmAddress = productionEquipmentHelper.getDoByGpioAddress(adddress);
			syncDOOutputByImpinjGpio(alarmAddress, doStatus);
		}catch (Exception ex) {
			// Errors are logged with the RFID address and then dropped, which keeps the barcode
			// path going when the alarm output fails.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),MessageFormat.format("下发RFID逻辑地址:{0}设备报警,异常信息:{1},方法名:{2}", adddress,ex.getMessage(),",writeRfidAlarm"));
		}
	}
	
	
	
	 
	/**
	 * Manual print output returns null for this line.
	 */
	@Override
	public PartSendOutPutData startManualPrintOutput(int language,float value) throws Exception {
		
		return null;
	}
 
	/*********************************************************************************
	 *
	 * 心跳消息交互
	 * 
	 *********************************************************************************
	 */
	private void writeHearBeatDevice() {
		try {
			// Writes the heartbeat tag data built by the helper on every timer tick; the log entry
			// records the heartbeat address with value 1.
			syncWriteLiveData(PartCompositeWriteHeartBeatTagHelper.getMesSystemTagWriteData());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
					MessageFormat.format("下发逻辑地址{0},值为1", PartCompositeWriteHeartBeatTagAddress.Alarm_HeartBeat_MES));
		} catch (Exception ex) {
			// A failed heartbeat write is logged under the heartbeat log name and is retried only
			// at the next timer tick.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
					MessageFormat.format("异常信息:{0}", ex.getMessage()));
		}
	}

	/**
	 * Starting a list of plans returns null; only single-plan start is handled for this line.
	 */
	@Override
	public ProductPlanList startProductPlan(int language, ProductPlanList productPlanList, BoardInfo boardInfo)
			throws Exception {
		return null;
	}

	/**
	 * Stopping plans returns null.
	 */
	@Override
	public ProductPlanList stopProductPlan(int language, ProductPlanList productPlanList) throws Exception {
		return null;
	}

	@Override
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language,A_Pm_ProductPlanWeb productPlanWeb,BoardInfo board) throws Exception {
		// The language and board arguments are not used, and the plan comes back with its download
		// status and message set.
		return writePartPDIAndBomParameter(productPlanWeb);
	}
	
	/**
	 * 根据RFID数据写入工装条码
	 * @param partInPutParameterBarCode
	 */
	@Override
	public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData partInPutParameterBarCode)throws Exception {
		// Passes the call to writeOutPutByRfidData, so errors come back inside the returned object
		// and do not propagate as exceptions.
		return writeOutPutByRfidData(partInPutParameterBarCode);
	}
	
	
	
}
