/*
 * Runs one production line by reacting to PLC live-data changes, RFID reads from a TCP client, a
 * periodic timer and plan calls from the client, and sends each result to a message queue. A tag
 * change with signal 1 goes to the service as a finish (下机) event, and signal 0 starts a full
 * output (PDO) read. That read checks the machine, equipment and plan, reads the PDO tag group,
 * builds the output record, acknowledges the PLC and queues the record. An RFID barcode is sorted
 * by vehicle type into either output handling or feeding. The timer adds up the produced length
 * from the line speed in partOutPutSpeedData, which the finish handling also uses and a plan
 * download resets when the material changes. startLineProcessHandlerEnd must run first, because
 * writePartPDIAndBomParameter uses partOutPutSpeedData without a null check.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.common.StringHelper;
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
import com.solvirio.halfpart.querydata.PartOutPutSeedParameter;
import com.solvirio.halfpart.querydata.PartOutPutSpeedData;
import com.solvirio.halfpart.soscommon.PartHotPostHelper;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.halfpart.soscommon.PartProductionEquipmentHelper;
import com.solvirio.halfpart.soscommon.PartRFIDScannerCheckHelper;
import com.solvirio.halfpart.soscommon.PartRecordLogHelper;
import com.rockwell.livedata.GroupCancelEvent;
import com.rockwell.livedata.GroupDataEvent;
import com.rockwell.livedata.GroupWriteEvent;
import com.rockwell.livedata.ServerShutdownEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Line handler for the triple-compound line; every hook not overridden with real work here is left
 * empty, so those events are ignored for this line.
 */
public class HalfSteelPartTripleCompoundProductionLineHandler extends HalfSteelPartHandler {

	/**
	 * Tag addresses of the PDO group; loaded once at start, and again in readPDOProduceData if
	 * still null; an empty list from a failed lookup is kept because only null triggers a reload.
	 */
	private List<TagReadLogicalAddress> pdoTagReadLogicalAddressList = null;
	/**
	 * Addresses of the output collection tag group, resolved once when the line starts.
	 */
	private List<TagReadLogicalAddress> outPutTagReadLogicalAddressList = null;
	/**
	 * Addresses of the BOM tag group, resolved once when the line starts.
	 */
	private List<TagReadLogicalAddress> bomInputTagReadLogincalAddressList = null;

	/**
	 * Length-by-speed state shared by the timer (which adds length), readPDOCrimpFinishData (which
	 * passes it to the service) and writePartPDIAndBomParameter (which clears it on a material
	 * change); it stays null until startup or the first timer tick creates it.
	 */
	private PartOutPutSpeedData partOutPutSpeedData = null;

	@Override
	protected void startLineProcessHandlerBegin() {

	}

	@Override
	protected void startLineProcessHandlerEnd() {
		// Each cached item is built only when null, so calling this hook again keeps the lists and
		// the length already accumulated.
		try {
			if (pdoTagReadLogicalAddressList == null) {
				pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);
			}
			if (outPutTagReadLogicalAddressList == null) {
				outPutTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositeCollertionPoressTagAddress.TagGroupName);
			}
			if (bomInputTagReadLogincalAddressList == null) {
				bomInputTagReadLogincalAddressList = getTagReadDataAddressList(PartCompositeBOMTagAddress.TagGroupName);
			}
			if (partOutPutSpeedData == null) {
				partOutPutSpeedData = new PartOutPutSpeedData();
				// The configured set length is read through the helper into the new speed data,
				// using the wire-length parameter key.
				PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(this.getLineCode());
				partInnerOutPutHelper.setPartOutPutSetLength(partOutPutSpeedData, PartOutPutSeedParameter.CompositeWireLength);
				// The current length starts one unit past the set length, for example a set length
				// of 500 gives 501, instead of zero.
				partOutPutSpeedData.setCurrentLength(partOutPutSpeedData.getSettingLength() + 1.0F);
			}

		} catch (Exception e) {
			// A failure here is only logged, so any item not yet built stays null and is retried
			// only where later code checks for null.
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常信息:{0}", e.getMessage()));

		}
	}

	@Override
	protected LineTagConfig fromServerLoadLineTagConfig(LineInfo lineInfo) {
		// Returns null, so this handler supplies no tag configuration of its own from this loader;
		// the same holds for the MQ and socket loaders below.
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
		// Each tag in the changed batch is handled on its own, and the value of that tag decides
		// the action.
		try {
			if (tagReadDataList == null || tagReadDataList.getTagReadDataList() == null
					|| tagReadDataList.getTagReadDataList().size() == 0) {
				// An empty or missing batch is treated as an error and only logged, so nothing is
				// processed.
				throw new Exception("dataChangeOnLiveData方法中tagReadDataList == null");
			}
			for (int i = 0; i < tagReadDataList.getTagReadDataList().size(); i++) {

				short coilingSignal = -1;
				TagReadData tagReadData = tagReadDataList.getTagReadDataList().get(i);
				FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
				// The changed tag's value is read as a short; -1 is just the starting value before
				// the read.
				coilingSignal = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
				// Value 1 is handled as the finish signal and value 0 as a production output read;
				// any other value is ignored. Both handlers catch Exception themselves, so a
				// failing tag does not stop the loop.
				if (coilingSignal == 1) {
					readPDOCrimpFinishData(tagReadData);
				} else if (coilingSignal == 0) {
					readPDOProduceData(tagReadData);
				}
			}
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "dataChangeOnLiveData"));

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
		// The barcode is classified twice: once on the raw TCP data to decide how to build the
		// barcode info, then again on the built barcode to decide where to route it.
		try {
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this.getLineCode());
			PartRFIDScannerCheckHelper partRFIDScannerCheckHelper = new PartRFIDScannerCheckHelper(this.getLineCode());
			PartOutPutBarCodeInfo partOutPutBarCodeInfo;
			// 密炼载具(投料)不是产出工装载具,不校验工装载具条码规则
			if (FactoryParametersHelp.GetDataTableStringValue_2.equals(partRFIDScannerCheckHelper.isVehicleType(tcpClientReadData.getData()))) {
				// For a type-2 vehicle the info is filled directly from the raw data and the
				// reader's logical address, with no tooling-barcode rule check.
				partOutPutBarCodeInfo = new PartOutPutBarCodeInfo();
				partOutPutBarCodeInfo.setBarCode(tcpClientReadData.getData());
				partOutPutBarCodeInfo.setLogicAddress(tcpClientReadData.getLogicalAddress());
				// The antenna number is element index 1 of the list that the MQ helper returns for
				// this reader address.
				partOutPutBarCodeInfo.setAntennaNumber(PartOutPutActiveMqHelper.getRfidData(tcpClientReadData.getLogicalAddress()).get(1));
			} else {
				// Every other barcode is parsed by the output service from the TCP read.
				partOutPutBarCodeInfo = halfSteelPartInnerOutPutService.getPartOutPutBarCodeInof(tcpClientReadData);
			}

			// 记录读取的条码信息
			TraceLog.logMessage(PartRecordLogName.PartInnerRFIDReadCode + this.getLineCode(),
					PartRecordLogHelper.getReadRfidCodeLog(partOutPutBarCodeInfo));

			// Type 1 goes to output barcode handling and type 2 to the feeding service; any other
			// type throws and is only logged.
			String rfidType = partRFIDScannerCheckHelper.isVehicleType(partOutPutBarCodeInfo.getBarCode());
			if (FactoryParametersHelp.GetDataTableStringValue_1.equals(rfidType)) {
				readOutPutRFIDBarCode(partOutPutBarCodeInfo);
			} else if (FactoryParametersHelp.GetDataTableStringValue_2.equals(rfidType)) {
				HalfSteelPartInputService halfSteelPartInputService = new HalfSteelPartInputService(this.getLineCode());
				halfSteelPartInputService.readFeedingRFIDData(partOutPutBarCodeInfo);
			} else {
				throw new Exception(MessageFormat.format("{0}为未识别的条码类型", partOutPutBarCodeInfo.getBarCode()));
			}

		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "tcpServerReadDataComplete"));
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

	@Override
	protected void timerTrigger() {
		// 开启定时器读取三复合下机走张长度
		doComputeCurrentOutPut();

	}

	@Override
	public ProductPlanList stopProductPlan(int language, ProductPlanList productPlanList) throws Exception {
		// Delegates to the inherited stopProductionPlan with no line-specific steps.
		return stopProductionPlan(language, productPlanList);
	}

	/**
	 * 设定班次日计划参数
	 */
	@Override
	public ProductPlanList startProductPlan(int language, ProductPlanList productPlanList, BoardInfo relation)
			throws Exception {
		// Delegates to the inherited startDoubleProductPlan, passing the board relation through
		// unchanged.
		return startDoubleProductPlan(language, productPlanList, relation);
	}

	@Override
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language, A_Pm_ProductPlanWeb planList, BoardInfo relation)
			throws Exception {// 处理PDI下发参数
		// The download outcome comes back inside planList (IsDownLoad and ExceptionMessage),
		// because writePartPDIAndBomParameter catches its own errors.
		planList = writePartPDIAndBomParameter(planList);
		return planList;
	}

	/**
	 * 下发打印标签数据
	 */
	@Override
	public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData partSendOutPutData) throws Exception {
		// Delegates to writeOutPutByRfidData in this class.
		return writeOutPutByRfidData(partSendOutPutData);
	}

	private void writeHearBeatDevice() {
		try {
			// Writes the MES heartbeat tag built by the helper synchronously; a write failure is
			// logged to the heartbeat log, not thrown.
			syncWriteLiveData(PartCompositeWriteHeartBeatTagHelper.getMesSystemTagWriteData());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
					MessageFormat.format("下发逻辑地址{0},值为1", PartCompositeWriteHeartBeatTagAddress.Alarm_HeartBeat_MES));
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
					MessageFormat.format("异常信息:{0}", e.getMessage()));
		}
	}

	/**
	 * 读取报警信息
	 */
	private short readEquipmentAlarm(TagReadDataList tagReadDataList) {
		// 1 is returned when the list is null or the read fails; otherwise the value of the
		// offline-mode alarm tag is returned.
		short value = 1;
		try {
			if (tagReadDataList == null || tagReadDataList.getTagReadDataList() == null) {
				throw new Exception("tagReadDataList为null");
			}
			FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
			value = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadDataList,
					PartCompositeWriteHeartBeatTagAddress.Alarm_OffLineMode);
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + this.getLineCode(),
					MessageFormat.format("异常信息:{0}", e.getMessage()));
		}
		return value;
	}

	/**
	 * 下发设备停机
	 */
	private void writeEquipmentDowntime(int type, boolean state) {
		try {
			// The helper builds the coiling-station alarm tag from type and state, and it is
			// written before the stop record is saved.
			TagWriteData tagWriteData = PartCompositeAlarmOfLinerTagHelper.getCoilingStationAlarm(type, state);
			syncWriteLiveData(tagWriteData);
			HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(this.getLineCode());
			// The stop record is created with the constant GetIntValue_1, not with the type
			// argument, and it is saved whatever state is.
			A_EM_EquipmentStopRecord equipmentStopRecord = fullSteelHalfPartInnerService.getEquipmentStopRecord(this
					.getLineCode(), FactoryParametersHelp.GetIntValue_1);
			fullSteelHalfPartInnerService.saveEquipmentStopRecord(equipmentStopRecord);
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "writeEquipmentDowntime"));

		}
	}

	/**
	 * 用户未登录或无扫描枪报警状态写入
	 */
	private void writeUserNotLoginOrScanner(int type, boolean state) {
		try {
			TagWriteData tagWriteData = null;
			// type picks the alarm tag: GetIntValue_2 gives the user-login tag and GetIntValue_3
			// gives the rubber-scanning alarm; the same type is then used for the stop record.
			if (type == FactoryParametersHelp.GetIntValue_2) {
				tagWriteData = PartCompositeAlarmOfLinerTagHelper.getUserLoginTagWriteData(state);
			} else if (type == FactoryParametersHelp.GetIntValue_3) {
				tagWriteData = PartCompositeAlarmOfLinerTagHelper.getRubberScanningAlarm(state);
			}
			syncWriteLiveData(tagWriteData);
			HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(this.getLineCode());
			A_EM_EquipmentStopRecord equipmentStopRecord = fullSteelHalfPartInnerService.getEquipmentStopRecord(this
					.getLineCode(), type);
			// 记录设备停机
			fullSteelHalfPartInnerService.saveEquipmentStopRecord(equipmentStopRecord);

		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "writeUserNotLoginOrScanner"));

		}
	}

	/**
	 * PDI参数组及BOM参数组下发
	 */
	private A_Pm_ProductPlanWeb writePartPDIAndBomParameter(A_Pm_ProductPlanWeb planList) {
		// The checks run in order (plan given, machine record found, machine producing, plan
		// found, plan executing), and the first one that fails stops the download before any state
		// changes.
		try {
			if (planList == null) {
				throw new Exception("下发的的日计划信息为空");
			}
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(this.getLineCode());
			if (machineStatus == null) {
				throw new Exception(MessageFormat.format("未获取到机台编号:{0}的机台维护信息", this.getLineCode()));
			}
			if (!partHotPostHelper.isCurrentMachineProduceState(machineStatus)) {
				throw new Exception(MessageFormat.format("当前机台状态不是生产，当前状态为{0}", machineStatus.getMachineStatus()));
			}
			HalfSteelPartInputService halfSteelPartInputService = new HalfSteelPartInputService(this.getLineCode());
			A_Pm_ProductPlan productPlan = halfSteelPartInputService.getProductPlan(planList.getPlanNo(), planList
					.getClassCode());
			if (productPlan == null) {
				throw new Exception("未获取到当前机台的日计划");
			}
			if (!partHotPostHelper.isCurrentPlanExecuteState(productPlan)) {
				throw new Exception(MessageFormat.format("日计划编号{0}未执行", productPlan.getPlanNo()));
			}
			// Material change check: it compares the machine's current material with its last one
			// before the plan's material is written. For example, with last A and current B, the
			// length is cleared, the spare-replacement flag is set, Spare2 gets the old plan
			// number and last becomes B; then the material becomes the plan's C, so the next
			// download (C against B) resets again.
			if (!StringHelper.isNullOrEmpty(machineStatus.getMaterialCode())
					&& !machineStatus.getMaterialCode().equals(machineStatus.getLastMaterialCode())) {
				partOutPutSpeedData.clearCurrentLength();
				partOutPutSpeedData.setReplaceSpecification(true);
				machineStatus.setSpare2(machineStatus.getPlanNo());
				machineStatus.setLastMaterialCode(machineStatus.getMaterialCode());
			}
			PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(this.getLineCode());
			// The machine record takes the plan's material, spec and plan number, and is then
			// saved through the helper.
			machineStatus.setMaterialCode(productPlan.getMaterialCode());
			machineStatus.setMaterialName(productPlan.getMaterialName());
			machineStatus.setMaterialSpec(productPlan.getSpecification());
			machineStatus.setPlanNo(productPlan.getPlanNo());
			partInnerOutPutHelper.updateMachineStatus(machineStatus);

			// 下载成功
			planList.setIsDownLoad(FactoryParametersHelp.DownLoadSuccess);
			planList.setExceptionMessage(HalfSteelPartInputService.getDownloadMessage(planList.getPlanNo()));
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),
					HalfSteelPartInputService.getDownloadMessage(planList.getPlanNo()));
		} catch (Exception e) {
			// On any failure the same planList object is marked as a download error with the
			// exception text, unless it was null.
			if (planList != null) {
				planList.setIsDownLoad(FactoryParametersHelp.DownLoadError);
				planList.setExceptionMessage(e.getMessage());
			}
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常:{0},方法名:{1}", e.getMessage(), "writePartPDIParameter"));
		}
		return planList;
	}

	/**
	 * 获取读取LiveData地址
	 */
	public List<TagReadLogicalAddress> getTagReadDataAddressList(String tagGroupName) {
		// Builds one logical address per tag config in the group, with a null second argument.
		List<TagReadLogicalAddress> tagReadLogincalAddressList = new ArrayList<TagReadLogicalAddress>();
		try {
			List<TagConfig> tagConfigList = this.findByGroupName(tagGroupName);
			for (int i = 0; i < tagConfigList.size(); i++) {
				TagConfig tagConfig = tagConfigList.get(i);
				TagReadLogicalAddress tagReadLogicalAddress = TagReadLogicalAddress.createNew(tagConfig
						.getLogicalAddress(), null);
				tagReadLogincalAddressList.add(tagReadLogicalAddress);
			}
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(),
					MessageFormat.format("异常:{0},方法名:{1}", e.getMessage(), "getTagReadDataAddress"));
		}
		return tagReadLogincalAddressList;
	}

	/**
	 * 读取三复合生产PDO数据
	 */
	public void readPDOProduceData(TagReadData tagReadData) throws Exception {

		try {
			// Output read steps: machine producing, sub-equipment found for the changed tag's
			// address, equipment bound to an RFID barcode, plan for that output group, PDO tags
			// read, output built; each missing piece throws.
			if (tagReadData == null) {
				throw new Exception(MessageFormat.format("传入的tagReadData为 null,方法名:{0}", "readPDOProduceData"));
			}
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this
					.getLineCode());
			PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(this.getLineCode());
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(this.getLineCode());
			if (machineStatus == null) {
				throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息", this.getLineCode()));
			}
			if (!partHotPostHelper.isCurrentMachineProduceState(machineStatus)) {
				throw new Exception("当前机台不为生产状态");
			}
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper
					.getPartProductionEquipmentData(this.getLineCode(), tagReadData.getLogicalAddress());
			if (partProductionEquipmentData == null) {
				throw new Exception(MessageFormat.format("未获取到逻辑地址{0}对应的子设备信息", tagReadData.getLogicalAddress()));
			}
			CM_EM_EquipmentStatus equipmentStatus = partInnerOutPutHelper.getEquipmentStatus(this.getLineCode(),
					partProductionEquipmentData.getEquipName());
			if (equipmentStatus == null) {
				throw new Exception(MessageFormat.format("未获取到{0}设备信息", partProductionEquipmentData.getDescription()));
			}
			if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)) {
				throw new Exception(MessageFormat.format("未获取到{0}RFID条码信息", partProductionEquipmentData.getDescription()));
			}
			A_Pm_ProductPlan productPlan = partProductionEquipmentHelper.getProductPlan(this.getLineCode(),
					equipmentStatus.getPlanNo(), partProductionEquipmentData.getOutPutGroup());
			if (productPlan == null) {
				throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}", partProductionEquipmentData
						.getOutPutGroup()));
			}
			if (pdoTagReadLogicalAddressList == null) {
				pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCompositePDOTagAddress.TagGroupName);
			}
			// The whole PDO group is read synchronously, so all values come from the same moment
			// after the change event.
			List<TagReadData> pdoTagReadDatasList = syncReadLiveDataList(pdoTagReadLogicalAddressList, null);
			if (pdoTagReadDatasList == null || pdoTagReadDatasList.size() == 0) {
				throw new Exception(MessageFormat.format("未获取到{0}PLC设备的产出工艺信息", partProductionEquipmentData
						.getDescription()));
			}
			PartInnerPDOPutData partInnerPDOPutData = halfSteelPartInnerOutPutService
					.getPartInnerPDOPutData(pdoTagReadDatasList);
			if (partInnerPDOPutData == null) {
				throw new Exception(MessageFormat.format("未获取到{0}产出实绩信息", partProductionEquipmentData.getDescription()));
			}
			partInnerPDOPutData.setMachineCode(this.getLineCode());
			// The length is taken from the PDO data according to which tag changed, then
			// normalised by getOutPutFloat before it is stored.
			float lenghtFloat = PartCompositePDOTagHelper.getCurrentLenght(tagReadData.getLogicalAddress(), partInnerPDOPutData);
			lenghtFloat = partProductionEquipmentHelper.getOutPutFloat(lenghtFloat);
			partInnerPDOPutData.setCurrentFinishLength(lenghtFloat);
			// 产出实绩信息
			PartSendOutPutData partSendOutPutData = halfSteelPartInnerOutPutService.dopPartInnerOutPut(
					partInnerPDOPutData, productPlan, machineStatus, equipmentStatus);
			if (partSendOutPutData == null) {
				throw new Exception(MessageFormat.format("未获取到{0}产出信息", partProductionEquipmentData.getDescription()));
			}
			// The PLC gets the MES read-complete flag only after the output record is built, so it
			// is not acknowledged when any step fails.
			syncWriteLiveData(PartCompositePDOTagHelper.getMESReadCompletionData(true));
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),
					PartRecordLogHelper.getPartOutPutComplete(partSendOutPutData));
		} catch (Exception e) {
			// On failure a new Exception-type message with the error text is queued, so the queue
			// receives a result in both the success and the failure case.
			PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "readPDOProduceData"));

		}
	}

	/**
	 * 三复合下机
	 */
	public void readPDOCrimpFinishData(TagReadData tagReadData) throws Exception {
		PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
		try {

			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this
					.getLineCode());
			// The shared speed data and an empty string go to the service, which builds the finish
			// message from the tag and the accumulated length.
			partSendOutPutData = halfSteelPartInnerOutPutService.doStartProducingSignals(tagReadData, this
					.getLineCode(), FactoryParametersHelp.StringEmpty, partOutPutSpeedData);

			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(),
					PartRecordLogHelper.getMesToolMigrationLog(partSendOutPutData));

		} catch (Exception e) {
			// The message is marked as Exception with the error text, whether the object is the
			// fresh instance or the service's result.
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "readPDOCrimpFinishData"));
		}
	}

	/**
	 * 读取产出RFID条码
	 */
	public boolean readOutPutRFIDBarCode(PartOutPutBarCodeInfo partOutPutBarCodeInfo) {
		PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
		try {
			// 条码读取失败时下发报警
			if (FactoryParametersHelp.FalseStr.equals(partOutPutBarCodeInfo.getBarCode())) {
				writeRfidAlarm(partOutPutBarCodeInfo.getLogicAddress(), DOStatus.HighLevel);
				return false;
			}
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper
					.getPartProductionRFIDData(this.getLineCode(), partOutPutBarCodeInfo.getLogicAddress());
			// Checks the equipment found for the reader address before its input tag is read.
			partHotPostHelper
					.isEquipmentInfoNull(partProductionEquipmentData, partOutPutBarCodeInfo.getLogicAddress());
			// Reads the equipment's input/output tag synchronously so the service can combine it
			// with the barcode.
			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData
					.getIntoutAddress(), null));
			// 产出信息处理
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this
					.getLineCode());
			partSendOutPutData = halfSteelPartInnerOutPutService.readOutPutRFIDBarCode(partOutPutBarCodeInfo,
					tagReadData, this.getLineCode(), partProductionEquipmentData);
			// Only a non-null result clears the DO alarm (low level) and is queued; if the result
			// is null nothing is sent and the alarm stays as it was.
			if (partSendOutPutData != null) {
				writeRfidAlarm(partOutPutBarCodeInfo.getLogicAddress(), DOStatus.LowLevel);
				sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
				TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + this.getLineCode(), PartRecordLogHelper
						.getMesWriteBarCodeLog(partProductionEquipmentData.getEquipName(), partOutPutBarCodeInfo
								.getBarCode()));

			}
		} catch (Exception e) {
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "readOutPutRFIDBarCode"));

		}
		// true is returned in every case except the FalseStr read, including after the exception
		// branch has run.
		return true;
	}

	/**
	 * 产出打印标签调用接口
	 */
	public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData partSendOutPutData) {
		try {
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(this.getLineCode());
			// The equipment is found by the out-mouth value of the request rather than by a reader
			// address.
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper
					.getPartEquipmentInfo(partSendOutPutData.getOutMouth());
			partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData, partSendOutPutData.getOutMouth());
			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData
					.getIntoutAddress(), null));
			HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(this
					.getLineCode());
			// The service result replaces the request object; on failure the request object itself
			// is marked as an exception and returned.
			partSendOutPutData = halfSteelPartInnerOutPutService.writeOutPutByRfidData(partSendOutPutData,
					tagReadData, this.getLineCode(), partProductionEquipmentData);
		} catch (Exception e) {
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setExceptionMessage(e.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("MES客户端调传送工装条码到后台服务,异常信息:{0}", e.getMessage()));
		}
		return partSendOutPutData;
	}

	/**
	 * 发送消息到队列
	 */
	private void sendPartQueue(PartSendOutPutData partSendOutPutData, String type) {
		try {
			// The destination name is the line code followed by the PDO group's ActiveMqName, so
			// each line has its own queue or topic.
			String address = this.getLineCode() + PartCompositePDOTagAddress.ActiveMqName;
			// The two type checks are independent; a type that is neither Queue nor Topic sends
			// nothing.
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
			// Send failures are logged to the ActiveMQ error log and never reach the caller, so
			// callers' own catch blocks never see them.
			TraceLog.logMessage(PartRecordLogName.PartActiveMQError + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "sendPartQueue"));
		}

	}

	/**
	 * 下发DO位报警
	 */
	private void writeRfidAlarm(String adddress, DOStatus doStatus) {
		try {
			PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
			// The reader's logical address is mapped to its GPIO DO output address, and that
			// output is then set to the given level.
			String alarmAddress = partProductionEquipmentHelper.getDoByGpioAddress(adddress);
			syncDOOutputByImpinjGpio(alarmAddress, doStatus);

		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.getLineCode(),
					MessageFormat.format("下发RFID逻辑地址:{0}设备报警,异常信息:{1},方法名:{2}", adddress, e.getMessage(),
							",writeRfidAlarm"));
		}
	}

	@Override
	public PartSendOutPutData startManualPrintOutput(int language, float lenght) throws Exception {
		// Returns null for any language and length.
		return null;
	}

	/**
	 * 根据线速度计算三复合当前长度
	 */
	private boolean doComputeCurrentOutPut() {

		try {
			// The line speed is read from the BOM line-speed tag as a short on each tick.
			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(
					PartCompositeBOMTagAddress.BOM_LineSpeed, null));
			FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
			short value = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
			// Creates the speed data here if no startup run has built it yet; such an object has a
			// zero set length until the check below loads it.
			if (partOutPutSpeedData == null) {
				partOutPutSpeedData = new PartOutPutSpeedData();
			}
			// A speed of zero or less returns false without storing the speed or changing the
			// length.
			if (value == 0 || value < 0) {
				return false;
			}
			partOutPutSpeedData.setSpeed(value);
			// A set length of 0.0 is taken to mean not loaded yet, so the configured wire length
			// is fetched lazily.
			if (partOutPutSpeedData.getSettingLength() == 0.0F) {
				PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(this.getLineCode());
				partInnerOutPutHelper
						.setPartOutPutSetLength(partOutPutSpeedData, PartOutPutSeedParameter.CompositeWireLength);
			}
			// Once the length reaches 10000 the tick returns false and nothing is added, so the
			// length stays capped at its current value.
			if (partOutPutSpeedData.getCurrentLength() >= 10000.0F) {
				return false;
			}
			// The speed data adds this tick's length from the speed value.
			partOutPutSpeedData.calculationCurrentLength(value);
			// The timer speed log is written only while the length is below 1000.
			if (partOutPutSpeedData.getCurrentLength() < 1000) {
				PartRecordLogHelper.recordTimerSeedLog(partOutPutSpeedData, this.getLineCode());
			}
		} catch (Exception e) {
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.getLineCode(),
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "doComputeCurrentOutPut"));
		}

		// true is returned after a normal update and also after a logged exception.
		return true;

	}

}
