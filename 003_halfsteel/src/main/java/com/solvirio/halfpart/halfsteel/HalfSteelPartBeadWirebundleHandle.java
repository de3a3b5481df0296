/*
 * Links a production line's PLC tags with MES messaging. The line's completion-count tag drives
 * the work. Counts of 1 to 6 send a start-of-production signal. Counts at or above the target
 * quantity build an output record and send it to a JMS queue named after the line code. The target
 * is kept in setQuantity: it defaults to 288 when the line starts and is reloaded from the middle
 * plan data on every start signal, and the change handler then compares counts against it. A plan
 * download checks that the machine is producing, records the old and new material, may push the
 * current count out as output, and saves the machine status. Tire-pass requests, RFID reads,
 * manual count writes and a timer heartbeat also reach the PLC, and exceptions are logged under
 * the line code.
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
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartOutPutBarCodeInfo;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDOPutData;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.halfpart.halfsteel.TagHelper.PartBeadWirebundlePDOAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeWriteHeartBeatTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositeWriteHeartBeatTagHelper;
import com.solvirio.halfpart.halfsteel.TagHelper.PartHotPostPDOTagAddress;
import com.solvirio.halfpart.halfsteel.service.HalfSteelPartInnerOutPutService;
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

public class HalfSteelPartBeadWirebundleHandle extends HalfSteelPartHandler {

	/**
	 * Count threshold compared in dataChangeOnLiveData; 0 means not yet set. It is written by
	 * startLineProcessHandlerEnd and readPDOCrimpFinishData and read on the live-data callback, so
	 * it is volatile.
	 */
	private volatile int setQuantity = 0;

	/**
	 * 获取产线对应的出品口信息
	 */
	private List<PartProductionEquipmentData> equipmemtStatusList = null;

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
	protected void startLineProcessHandlerBegin() {

	}

	@Override
	protected void startLineProcessHandlerEnd() {
		try {
			// Only fills in the default when nothing has set the threshold yet, so a value already
			// loaded from plan data is kept across a restart of the line process.
			if (setQuantity == 0) {
				setQuantity = 288;
			}
			// Loads the output-mouth equipment list once; this null check lets a list loaded here
			// be reused later by sendCurrentOutPutNum.
			if (equipmemtStatusList == null) {
				PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
				equipmemtStatusList = partProductionEquipmentHelper.getPartProductionEquipmentDataList(
						getLineCode(), EquipmentType.OutPutMouth);
			}
		} catch (Exception e) {
			// Startup errors are only logged, so the line still starts with whatever threshold and
			// list were set before the failure.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "startLineProcessHandlerEnd"));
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

	@Override
	protected void dataChangeOnLiveData(TagReadDataList tagReadDataList) {
		try {
			// An empty batch is treated like a null one: the exception is raised and caught below,
			// so it is logged but never reaches the caller.
			if (tagReadDataList == null || tagReadDataList.getTagReadDataList().size() == 0) {
				throw new Exception("dataChangeOnLiveData方法中tagReadDataList == null");
			}
			// currentCount is reassigned for every CompleteNum entry, so each matching entry in
			// the batch is judged on its own value.
			int currentCount = 0;
			FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
			for (int i = 0; i < tagReadDataList.getTagReadDataList().size(); i++) {
				// 获取每条回调的数据
				TagReadData tagReadData = tagReadDataList.getTagReadDataList().get(i);
				// 判断是否为完成数量地址
				if (PartBeadWirebundlePDOAddress.CompleteNum.equals(tagReadData.getLogicalAddress())) {
					currentCount = finalOperateLiveDataUtils.getIntegerLiveDataValue(tagReadData);
					// The two tests together admit counts 1 through 6. With the default threshold
					// 288, a count of 3 sends the start signal, 288 or 300 send output, 100 does
					// nothing, and 0 or a negative count do nothing.
					if (currentCount == 6 || (currentCount < 6 && currentCount > 0)) {
						readPDOCrimpFinishData(tagReadData);
					} else if (currentCount >= setQuantity) {
						readPDOProduceData(tagReadData);
					}
				}
			}
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "dataChangeOnLiveData"));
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

	@Override
	protected void timerTrigger() {
		// 调用方法写入每隔一段时间触发向PLC写入一个心跳信号
		writeHearBeatDevice();
	}

	@Override
	public ProductPlanList stopProductPlan(int language, ProductPlanList productPlanList) throws Exception {
		return null;
	}

	@Override
	public ProductPlanList startProductPlan(int language, ProductPlanList productPlanList, BoardInfo boardInfo)
			throws Exception {
		return null;
	}

	/**
	 * 开始执行日计划表
	 */
	@Override
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language, A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb,
			BoardInfo boardInfo) throws Exception {
		// All plan start logic for a single plan is handled in writePartPDIAndBomParameter, which
		// reports success or failure on the returned object rather than by throwing.
		return writePartPDIAndBomParameter(a_Pm_ProductPlanWeb);

	}

	/**
	 * 由mes触发过胎动作
	 */
	@Override
	public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData partSendOutPutData) throws Exception {
		// Passes the request straight to writeOutPutByRfidData, which returns the same object
		// marked with the exception type on failure.
		return this.writeOutPutByRfidData(partSendOutPutData);
	}

	/**
	 * 方法描述：半钢生产段订单更改
	 */
	private A_Pm_ProductPlanWeb writePartPDIAndBomParameter(A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb) {
		try {
			if (a_Pm_ProductPlanWeb == null) {
				throw new Exception("下发的的日计划信息为空");
			}

			// Each call builds fresh helpers bound to the line code, so no helper state is carried
			// between plan downloads.
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());

			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(this.getLineCode());
			if (machineStatus == null) {
				throw new Exception(MessageFormat.format("未获取到机台编号:{0}的机台维护信息", this.getLineCode()));
			}

			// A plan is refused unless the machine is in the producing state. The refusal is
			// caught below and comes back as DownLoadError with the message.
			if (!partHotPostHelper.isCurrentMachineProduceState(machineStatus)) {
				throw new Exception(
									MessageFormat.format("当前机台状态不是生产状态，当前状态为{0}", machineStatus.getMachineStatus()));
			}

			// The old material code is saved as the last one before the new one is written, and
			// the current plan number goes into Spare2, so the spec check below sees both the
			// previous and the incoming values on the status.
			machineStatus.setLastMaterialCode(machineStatus.getMaterialCode());
			machineStatus.setMaterialCode(a_Pm_ProductPlanWeb.getMaterialCode());
			machineStatus.setSpare2(machineStatus.getPlanNo());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(), MessageFormat
					.format("Down plan  LastMaterialCode:{0},MaterialCode:{1},planMaterialCode:{2}",
							machineStatus.getLastMaterialCode(), machineStatus.getMaterialCode(),
							a_Pm_ProductPlanWeb.getMaterialCode()));
			// 判读规格是否变更
			if (!partHotPostHelper.isPlanSpectionReplace(machineStatus)) {
				// 获取到打印标签信息并上传到服务
				TagReadData tagReadData = this.getPrintTagReadData();
				// When the spec check returns false, the current completion count is read from the
				// PLC and posted as output before the new plan takes over. If that read failed,
				// getPrintTagReadData returns null, and readPDOProduceData then reports the
				// failure as an exception message on the queue.
				readPDOProduceData(tagReadData);
				PartRecordLogHelper.logPlanSpectionReplace(a_Pm_ProductPlanWeb.getPlanNo(), this.getLineCode());
			}

			// Name, spec and plan number are replaced only after the spec check and any output
			// posting, and then the whole status is saved in one update.
			machineStatus.setLastMaterialName(machineStatus.getMaterialName());
			machineStatus.setMaterialName(a_Pm_ProductPlanWeb.getMaterialName());
			machineStatus.setMaterialSpec(a_Pm_ProductPlanWeb.getSpecification());
			machineStatus.setPlanNo(a_Pm_ProductPlanWeb.getPlanNo());

			PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(getLineCode());
			partInnerOutPutHelper.updateMachineStatus(machineStatus);

			// The success mark and message are set only after the status update returns, so any
			// earlier failure leaves the plan marked DownLoadError instead.
			a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadSuccess);
			a_Pm_ProductPlanWeb.setExceptionMessage(PartRecordLogHelper.getPlanTheDownMessage(a_Pm_ProductPlanWeb
					.getPlanNo()));
		} catch (Exception e) {
			// The null guard matters because the first check throws exactly when the input is
			// null, and in that case there is nothing to mark.
			if (a_Pm_ProductPlanWeb != null) {
				a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadError);
				a_Pm_ProductPlanWeb.setExceptionMessage(e.getMessage());
			}
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("异常:{0},方法名:{1}", e.getMessage(), "writePartPDIParameter"));
		}
		return a_Pm_ProductPlanWeb;
	}

	/**
	 * 获取当前半钢生产段缠胎机读取实时数据集合
	 * 
	 * @return List<TagReadLogicalAddress>
	 */
	public List<TagReadLogicalAddress> getTagReadDataAddressList(String tagGroupName) {
		// The list is created before the try block, so a failure partway through returns the
		// addresses gathered up to that point instead of null.
		List<TagReadLogicalAddress> tagReadLogicalAddressList = new ArrayList<TagReadLogicalAddress>();
		try {
			List<TagConfig> tagConfigList = this.findByGroupName(tagGroupName);
			for (int i = 0; i < tagConfigList.size(); i++) {
				TagConfig tagConfig = tagConfigList.get(i);
				// Each configured tag in the group becomes a read address built from its logical
				// address alone, in the same order as the configuration list.
				TagReadLogicalAddress tagReadLogicalAddress = TagReadLogicalAddress.createNew(tagConfig
						.getLogicalAddress(), null);
				tagReadLogicalAddressList.add(tagReadLogicalAddress);
			}
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(), MessageFormat
					.format("异常:{0},方法名:{1}", e.getMessage(), "getTagReadDataAddress"));
		}
		return tagReadLogicalAddressList;
	}

	/**
	 * 将生胎数量信号上传到mes服务中
	 */
	public void readPDOProduceData(TagReadData tagReadData) {
		try {
			if (tagReadData == null) {
				throw new Exception(MessageFormat.format("传入的tagReadData为 null,方法名:{0}","readPDOProduceData"));
			}
			
			FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
			// The count is read as a float. A value of 0 or below stops the output before the PLC
			// reset and before any lookups.
			float outPutNumber = finalOperateLiveDataUtils.getFloatLiveDataValue(tagReadData);
			if (outPutNumber<=0) {
				throw new Exception(MessageFormat.format("机台编号{0}当前产出数量为{1}", getLineCode(),outPutNumber));
			}
			
			// 重置完成数量为false
			this.syncWriteLiveData(PartHotPostPDOTagAddress.getCompleteNumTagData(FactoryParametersHelp.GetloginoutTableLongValueFalse.shortValue()));
			
			HalfSteelPartInnerOutPutService fullSteelHalfPartInnerOutPutService = new HalfSteelPartInnerOutPutService(
					this.getLineCode());

			
			PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(this.getLineCode());
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			// The sub-device is found from the line code and the tag's logical address, so a tag
			// with no configured equipment fails here.
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper
					.getPartProductionEquipmentData(this.getLineCode(), tagReadData.getLogicalAddress());
			if (partProductionEquipmentData == null) {
				throw new Exception(MessageFormat
						.format("未获取到逻辑地址{0}对应的子设备信息", tagReadData.getLogicalAddress()));
			}

			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(this.getLineCode());
			if (machineStatus == null) {
				throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息", this.getLineCode()));
			}

			if (!partHotPostHelper.isCurrentMachineProduceState(machineStatus)) {
				throw new Exception("当前机台不为生产状态");
			}

			// Equipment status is looked up by the sub-device's equipment name. That status must
			// have a tooling barcode bound, and its plan number selects the daily plan.
			CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(this
					.getLineCode(), partProductionEquipmentData.getEquipName());
			if (equipmentStatus == null) {
				throw new Exception(MessageFormat.format("未获取到{0}当前设备信息", this
						.getLineCode(), partProductionEquipmentData.getDescription()));
			}

			if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)) {
				throw new Exception(MessageFormat.format("{0}未获取到工装条码", partProductionEquipmentData.getDescription()));
			}

			// The plan is looked up from the equipment's plan number and the sub-device's output
			// group, with FactoryParametersHelp.StringEmpty as the first argument.
			A_Pm_ProductPlan productPlan = partProductionEquipmentHelper.getProductPlan(FactoryParametersHelp.StringEmpty,equipmentStatus.getPlanNo(), partProductionEquipmentData.getOutPutGroup());
			if (productPlan == null) {
				throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}", partProductionEquipmentData.getOutPutGroup()));
			}

			PartInnerPDOPutData partInnerPDOPutData = new PartInnerPDOPutData();
			partInnerPDOPutData.setMachineCode(this.getLineCode());
			// The same float count checked above is passed on as the current finish length of the
			// output record.
			partInnerPDOPutData.setCurrentFinishLength(finalOperateLiveDataUtils.getFloatLiveDataValue(tagReadData));
			
			// The service builds the MES message from the count, plan, machine status and
			// equipment status. A null result is treated as a failure.
			PartSendOutPutData partSendOutPutData = fullSteelHalfPartInnerOutPutService.dopPartInnerOutPut(partInnerPDOPutData,productPlan, machineStatus, equipmentStatus);

			if (partSendOutPutData == null) {
				throw new Exception(MessageFormat.format("未获取到{0}推送到MES客户端的产出信息", partProductionEquipmentData.getDescription()));
			}
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(), PartRecordLogHelper.getPartOutPutComplete(partSendOutPutData));
		} catch (Exception e) {
			// Failures send a new message of the Exception type with the error text to the same
			// queue, so the MES client sees why no output was posted.
			PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "readPDOProduceData"));
		}
	}

	/**
	 * 卷曲完成开始信号推送
	 * 
	 * @throws Exception
	 */
	public void readPDOCrimpFinishData(TagReadData tagReadData) throws Exception {
		PartSendOutPutData partSendOutPutData = null;
		try {

			// The carrier record is fetched with the fixed key
			// FactoryParametersHelp.HalfSidecarBarCode, so every start signal on this line uses
			// the same carrier entry.
			PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper(this.getLineCode());
			A_EM_VehiclesInfo vehiclesInfo = partOutPutActiveMqHelper
					.getVehiclesInfo(FactoryParametersHelp.HalfSidecarBarCode);

			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());

			if (vehiclesInfo == null) {
				throw new Exception("未获取到工装载具信息");
			}

			// When the helper's capacity check returns false, the capacity is set to "200" in
			// memory before the carrier barcode is used.
			if (!partHotPostHelper.isVehiclesCapacityNullOrEmpty(vehiclesInfo)) {
				vehiclesInfo.setCapacity("200");
			}

			A_Pm_ProductPlan_Middle pm_ProductPlan_Middle = partHotPostHelper
					.getProductPlanMiddle(this.getLineCode());

			 // The threshold comes from Spare1 of the line's middle plan when the helper accepts
			 // that field; otherwise it falls back to 288. A Spare1 of "300" makes later counts
			 // below 300 do nothing. A value that is not a number throws, skips the signal, and
			 // leaves the previous threshold in place.
			 if 	(partHotPostHelper.isProductPlanMiddleSpare1(pm_ProductPlan_Middle)) {
			 setQuantity = Integer.valueOf(pm_ProductPlan_Middle.getSpare1()); 
			 }
			 else {
				 setQuantity = 288; 
			 } 
			 
			// The start signal is built from the raw tag data, the line code, the carrier barcode
			// and the middle plan record.
			partSendOutPutData = partHotPostHelper.doStartProducingSignals(
																			tagReadData, this.getLineCode(),
																			vehiclesInfo.getVehicles_BarCode(),
																			pm_ProductPlan_Middle);
			if (partSendOutPutData == null) {
				throw new Exception("未获取到卷曲完成开始推送信息");
			}

		
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);

			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(), PartRecordLogHelper
					.getMesToolMigrationLog(partSendOutPutData));

		} catch (Exception e) {
			// Any failure, including a threshold that would not parse, is sent to the queue as an
			// Exception-type message and not rethrown, even though the method declares throws.
			partSendOutPutData = new PartSendOutPutData();
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
									MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"readPDOCrimpFinishData"));
		}

	}

	/**
	 * 当激活产出设备数据触发时读取轮胎的RFID条码数据
	 */
	public void readOutPutRFIDBarCode(PartOutPutBarCodeInfo partOutPutBarCodeInfo) {
		// The message object is created before the try block, so the catch can fill and send it
		// whatever step failed.
		PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
		try {

			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			// The RFID sub-device is found from the logical address in the barcode info, and its
			// input address is read synchronously from the PLC.
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionRFIDData(this.getLineCode(), partOutPutBarCodeInfo
					.getLogicAddress());

			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData, partOutPutBarCodeInfo.getLogicAddress());

			TagReadData tagReadData = this.syncReadLiveData(new TagReadLogicalAddress(
																						partProductionEquipmentData.getIntoutAddress(), null));

			HalfSteelPartInnerOutPutService fullSteelHalfPartInnerOutPutService = new HalfSteelPartInnerOutPutService(
					this.getLineCode());
			// The service pairs the barcode info with the tag value it just read. A null result is
			// not an error: nothing is sent and nothing is logged.
			partSendOutPutData = fullSteelHalfPartInnerOutPutService.readOutPutRFIDBarCode(partOutPutBarCodeInfo,
					tagReadData, this.getLineCode(), partProductionEquipmentData);
			if (partSendOutPutData != null) {
				sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
				TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(), PartRecordLogHelper
						.getMesWriteBarCodeLog(partOutPutBarCodeInfo.getBarCode()));
			}
		} catch (Exception e) {
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "readOutPutRFIDBarCode"));
		}
	}

	/**
	 * 过胎动作
	 */
	public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData partSendOutPutData) {
		try {
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			HalfSteelPartInnerOutPutService fullSteelHalfPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			// The equipment is found from the output mouth on the incoming message and not from a
			// tag address.
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper
					.getPartEquipmentInfo(partSendOutPutData.getOutMouth());

			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData, partSendOutPutData.getOutMouth());

			// 读写条码信息到服务
			TagReadData tagReadData = this.syncReadLiveData(new TagReadLogicalAddress(
					partProductionEquipmentData.getIntoutAddress(), null));
			// The service receives the incoming message together with the tag value just read from
			// the equipment's input address. Success is logged, and the same object is returned to
			// the caller.
			fullSteelHalfPartInnerOutPutService
					.writeOutPutByRfidData(partSendOutPutData, tagReadData, this.getLineCode(), partProductionEquipmentData);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(), PartRecordLogHelper
					.getMesWriteBarCodeLog(partSendOutPutData));
		} catch (Exception e) {
			// The incoming object itself is marked with the Exception type and message, so the
			// caller gets its own request back carrying the error.
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("MES客户端调传送工装条码到后台服务,异常信息:{0}", e.getMessage()));
		}
		return partSendOutPutData;
	}

	/**
	 * 描述：半钢生产段发送数据到队列或主题中，提供MES客户端订阅消息
	 */
	private void sendPartQueue(PartSendOutPutData partSendOutPutData, String type) {
		try {
			// The queue or topic name is the line code followed by ActiveMqName, so each line
			// writes to its own destination.
			String address = this.getLineCode() + PartCompositePDOTagAddress.ActiveMqName;
			// The two type checks are independent. A type that matches neither constant sends
			// nothing, and it raises no error.
			if (PartActiveSendTypeParamter.Queue.equals(type)) {
				JmsQueueWriteData jmsQueueWriteData = PartOutPutActiveMqHelper.getQueueWriteData(partSendOutPutData,
						address);
				syncWriteQueueData(jmsQueueWriteData);
			}

			if (PartActiveSendTypeParamter.Topic.equals(type)) {
				JmsTopicWriteData jmsTopicWriteData = PartOutPutActiveMqHelper.getTopicWriteData(partSendOutPutData,
						address);
				syncWriteTopicData(jmsTopicWriteData);
			}
		} catch (Exception e) {
			// Send failures are only logged here, so the callers' own catch blocks never see them.
			TraceLog.logMessage(PartRecordLogName.PartActiveMQError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "sendPartQueue"));
		}
	}

	/**
	 * 描述：将当前产出数量发送到主题中，提供MES客户端订阅
	 */
	private void sendCurrentOutPutNum(TagReadData tagReadData) {
		try {
			// Unlike startup, this reload also happens when the cached list is empty, so a line
			// with no configured output mouths queries again on every call.
			if (equipmemtStatusList == null || equipmemtStatusList.size() == 0) {
				PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
				equipmemtStatusList = partProductionEquipmentHelper.getPartProductionEquipmentDataList(
						this.getLineCode(), EquipmentType.OutPutMouth);
			}
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
			// The helper builds the count message from the tag and the output-mouth list. It goes
			// to the line topic rather than the queue, so every subscriber receives it.
			PartSendOutPutData partSendOutPutData = partHotPostHelper.getCurrentCountSendData(tagReadData,
					equipmemtStatusList);
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Topic);
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartActiveMQError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名{1}", e.getMessage(), "sendPartQueue"));
		}
	}

	/**
	 * 生胎出品
	 * 
	 * @throws Exception
	 */
	@Override
	public PartSendOutPutData startManualPrintOutput(int language, float value) throws Exception {
		PartSendOutPutData partSendOutPutData = null;
		try {

			partSendOutPutData = new PartSendOutPutData();

			// 将完成数量写入PLC
			this.syncWriteLiveData(PartBeadWirebundlePDOAddress.getCompleteNumWriteTag((short) value));

			// The MoveOut type and the "success" text are set only after the PLC write returns
			// without error.
			partSendOutPutData.setMessageType(MessageType.MoveOut);
			partSendOutPutData.setBoardCode(this.getLineCode());
			partSendOutPutData.setExceptionMessage("success");

		} catch (Exception e) {
			// The null check covers a failure that occurs before the message object is created.
			if (partSendOutPutData == null) {
				partSendOutPutData = new PartSendOutPutData();
			}
			partSendOutPutData.setBoardCode(this.getLineCode());
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "startManualPrintOutput"));
		}
		return partSendOutPutData;
	}

	/**
	 * 描述：每隔一段时间向PLC中写入心跳信号
	 */
	private void writeHearBeatDevice() {
		try {
			// Runs on every timer tick. A failed write is only logged and waits for the next tick.
			this.syncWriteLiveData(PartCompositeWriteHeartBeatTagHelper.getMesSystemTagWriteData());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(), MessageFormat
					.format("下发逻辑地址{0},值为1", PartCompositeWriteHeartBeatTagAddress.Alarm_HeartBeat_MES));
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(), MessageFormat
					.format("异常信息:{0}", e.getMessage()));
		}
	}

	/**
	 * 方法描述：获取到打印实时数据信息
	 */
	private TagReadData getPrintTagReadData() {
		TagReadData tagReadData = null;
		try {
			// Reads the completion-count tag synchronously. Any failure is logged and null is
			// returned, so callers must handle null.
			tagReadData = this.syncReadLiveData(new TagReadLogicalAddress(PartBeadWirebundlePDOAddress.CompleteNum,
					null));
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(), MessageFormat
					.format("异常信息:{0},方法名:{1}", e.getMessage(), "sendPartQueue"));
		}
		return tagReadData;

	}

}
