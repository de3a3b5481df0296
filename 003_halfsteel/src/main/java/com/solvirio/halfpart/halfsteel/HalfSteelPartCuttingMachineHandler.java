/*
 * Turns PLC tag changes, RFID reads and a timer on one half-part cutting line into output records,
 * and sends them to a message queue named after the line. dataChangeOnLiveData reads each changed
 * tag as a short. A value of 1 goes to readPDOCrimpFinishData and 0 goes to readPDOProduceData,
 * which reads the whole PDO tag group, builds the output through HalfSteelPartInnerOutPutService
 * and queues it. RFID data from the TCP client goes through readOutPutRFIDBarCode, which also
 * drives a GPIO alarm output high or low. The queue-based paths log their failures and also queue
 * them as Exception-typed messages; writeOutPutByRfidData instead marks the object it returns.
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
import com.solvirio.halfpart.halfsteel.TagHelper.PartAlarmOfLinerEquipmentTagHelper;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagHelper;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCuttingBOMTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCuttingCollertionPoressTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCuttingPDOTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCuttingWriteHearBeatTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCuttingWriteHearBeatTagHelper;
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
 * 半部件切割机逻辑
 */
public class HalfSteelPartCuttingMachineHandler extends HalfSteelPartHandler {


    /**
     * Logical addresses of the PDO tag group, read together in one batch by readPDOProduceData.
     * Stays null until startLineProcessHandlerEnd or the first production signal fills it.
     */
    private List<TagReadLogicalAddress> pdoTagReadLogicalAddressList = null;
    /**
     * Addresses of the collection-progress tag group, built once when the line start finishes.
     */
    private List<TagReadLogicalAddress> outPutTagReadLogicalAddressList = null;
    /**
     * Addresses of the BOM tag group, built once when the line start finishes.
     */
    private List<TagReadLogicalAddress> bomInputTagReadLogincalAddressList = null;

    @Override
    protected void startLineProcessHandlerBegin() {
    }

    /**
     * Builds a list only while it is still null, so a later start keeps lists that were already
     * built. getTagReadDataAddressList returns an empty list rather than null when the group
     * lookup fails, so a failed group is not tried again here.
     */
    @Override
    protected void startLineProcessHandlerEnd() {
        if (pdoTagReadLogicalAddressList == null){
            pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCuttingPDOTagAddress.TagGroupName);
        }
        if (outPutTagReadLogicalAddressList == null){
            outPutTagReadLogicalAddressList = getTagReadDataAddressList(PartCuttingCollertionPoressTagAddress.TagGroupName);
        }
        if (bomInputTagReadLogincalAddressList == null){
            bomInputTagReadLogincalAddressList = getTagReadDataAddressList(PartCuttingBOMTagAddress.TagGroupName);
        }
    }

    /**
     * This loader and the MQ and socket loaders below return null for every line, so this class
     * supplies no server-loaded configuration.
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
     * Each tag in the batch is handled on its own, in list order. Because the try wraps the whole
     * loop, an exception while reading one tag's value skips the rest of the batch. A null or
     * empty batch is only logged.
     */
    @Override
    protected void dataChangeOnLiveData(TagReadDataList tagReadDataList) {
        try {

            if (tagReadDataList == null || tagReadDataList.getTagReadDataList() == null || tagReadDataList.getTagReadDataList().size() == 0){
                throw new Exception("dataChangeOnLiveData方法中tagReadDataList == null");
            }
            FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
            for (int i = 0; i < tagReadDataList.getTagReadDataList().size(); i++) {
                short coilingSignal = -1;
                TagReadData tagReadData = (TagReadData) tagReadDataList.getTagReadDataList().get(i);
                // The value is read as a short. For a batch with values 0, 1 and 5, the first tag
                // runs the production path, the second runs the crimp-finish path and the third is
                // ignored.
                coilingSignal =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                // Only the values 1 and 0 are acted on; any other value, including the initial -1,
                // falls through both branches.
                if (coilingSignal == 1){
                    readPDOCrimpFinishData(tagReadData);
                }else if (coilingSignal == 0){
                    readPDOProduceData(tagReadData);
                }

            }
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"dataChangeOnLiveData"));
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

    /**
     * Parses the raw TCP client data into barcode info and logs the code that was read before
     * handing it to readOutPutRFIDBarCode. A parse failure is only logged, and nothing is queued.
     */
    @Override
    protected void tcpClientReadDataComplete(TCPClientReadData tcpClientReadData) {
        try
        {
            HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
            PartOutPutBarCodeInfo partOutPutBarCodeInfo = halfSteelPartInnerOutPutService.getPartOutPutBarCodeInof(tcpClientReadData);
            TraceLog.logMessage(PartRecordLogName.PartInnerRFIDReadCode + getLineCode(), PartRecordLogHelper.getReadRfidCodeLog(partOutPutBarCodeInfo));
            readOutPutRFIDBarCode(partOutPutBarCodeInfo);
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"tcpServerReadDataComplete"));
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
     * Each tick writes the MES heartbeat tag through writeDeviceAlarm.
     */
    @Override
    protected void timerTrigger() {
        writeDeviceAlarm();
    }


    /**
     * Wraps equipType as the board type of a new BoardInfo and delegates to the BoardInfo
     * overload, which runs startDoubleProductPlan.
     */
    public ProductPlanList startProductPlan(int language,ProductPlanList productPlanList,String equipType) throws Exception{
        BoardInfo boardInfo = new BoardInfo();
        boardInfo.setBoardType(equipType);
        return startProductPlan(language, productPlanList,boardInfo);
    }
    /**
     * Returns null; no plan is stopped by this handler.
     */
    @Override
    public ProductPlanList stopProductPlan(int language,ProductPlanList productPlanList) throws Exception {

        return null;
    }

    /**
     * 写停机报警
     * @param type  种类 1-设备停机 2-表示集体报警:用户没有登陆 3-表示集体报警:胶料没有扫码
     * @param stop  true:停机  false:复位
     */
    private void writeEquipmentDowntime(int type,boolean stop){
        // The PLC alarm write comes first, so if it throws, no stop record is saved. The stop
        // record is requested with FactoryParametersHelp.GetIntValue_1 as its second argument.
        try
        {
            TagWriteData tagWriteData  = PartAlarmOfLinerEquipmentTagHelper.getCoilingStationAlarm(type, stop);
            syncWriteLiveData(tagWriteData);
            HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(getLineCode());
            A_EM_EquipmentStopRecord equipmentStopRecord = fullSteelHalfPartInnerService.getEquipmentStopRecord(getLineCode(),FactoryParametersHelp.GetIntValue_1);
            fullSteelHalfPartInnerService.saveEquipmentStopRecord(equipmentStopRecord);
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"writeEquipmentDowntime"));
        }
    }

    /**
     * Type 2 selects the user-login tag and type 3 selects the rubber-scanning alarm. Any other
     * type leaves tagWriteData null, and that null is passed on to syncWriteLiveData. The stop
     * record is built with the given type.
     */
    private void writeUserNotLoginOrScanner(int type,boolean stop){
        try
        {
            TagWriteData tagWriteData = null;
            if (type == FactoryParametersHelp.GetIntValue_2) {
                tagWriteData = PartAlarmOfLinerEquipmentTagHelper.getUserLoginTagWriteData(stop);
            } else if (type == FactoryParametersHelp.GetIntValue_3) {
                tagWriteData = PartAlarmOfLinerEquipmentTagHelper.getRubberScanningAlarm(stop);
            }
            syncWriteLiveData(tagWriteData);
            HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(getLineCode());
            A_EM_EquipmentStopRecord equipmentStopRecord = fullSteelHalfPartInnerService.getEquipmentStopRecord(getLineCode(),type);
            fullSteelHalfPartInnerService.saveEquipmentStopRecord(equipmentStopRecord);
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"writeUserNotLoginOrScanner"));
        }
    }

    /**
     * Writes the heartbeat tag data and logs the heartbeat address. Exceptions are only logged, so
     * the next timer tick tries again.
     */
    private void writeDeviceAlarm() {
        try {
            syncWriteLiveData(PartCuttingWriteHearBeatTagHelper.getMesSystemTagWriteData());
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + getLineCode(),MessageFormat.format("下发逻辑地址{0},值为1",PartCuttingWriteHearBeatTagAddress.MESTOPLC_HeartBeatofMES));
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerHearBeat + getLineCode(),MessageFormat.format("异常信息:{0}",ex.getMessage()));
        }

    }

    /**
     * Always runs the base class's startDoubleProductPlan.
     */
    @Override
    public ProductPlanList startProductPlan(int language, ProductPlanList productPlanList, BoardInfo boardInfo) throws Exception {
        return startDoubleProductPlan(language, productPlanList,boardInfo);
    }
    /**
     * Starts the plan through the base class first. If startSingleProductionPlan throws, the
     * exception reaches the caller and the download flags are never set.
     */
    @Override
    public A_Pm_ProductPlanWeb startSingleProductPlan(int language,A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb,BoardInfo boardInfo) throws Exception
    {
        startSingleProductionPlan(language,a_Pm_ProductPlanWeb,boardInfo);
        a_Pm_ProductPlanWeb = writePartPDIAndBomParameter(a_Pm_ProductPlanWeb);
        return a_Pm_ProductPlanWeb;
    }
    @Override
    public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData partSendOutPutData) throws Exception
    {
        return writeOutPutByRfidData(partSendOutPutData);
    }
    /**
     * Writes nothing to the PLC. It marks the plan as downloaded and fills its message from
     * HalfSteelPartInputService.getDownloadMessage using the plan number. On any exception, a
     * non-null plan is marked with the download-error flag and the exception text. A null plan
     * comes back as null.
     */
    private A_Pm_ProductPlanWeb writePartPDIAndBomParameter(A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb){
        try {
            if (a_Pm_ProductPlanWeb == null){
                throw new Exception("下发的的日计划信息为空");
            }
            a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadSuccess);
            a_Pm_ProductPlanWeb.setExceptionMessage(HalfSteelPartInputService.getDownloadMessage(a_Pm_ProductPlanWeb.getPlanNo()));
        }catch (Exception ex){
            if (a_Pm_ProductPlanWeb != null) {
                a_Pm_ProductPlanWeb.setIsDownLoad(FactoryParametersHelp.DownLoadError);
                a_Pm_ProductPlanWeb.setExceptionMessage(ex.getMessage());
            }
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("异常:{0},方法名:{1}",ex.getMessage(),"writePartPDIParameter"));
        }
        return a_Pm_ProductPlanWeb;
    }

    /**
     * 获取读逻辑地址集合
     */
    public List<TagReadLogicalAddress> getTagReadDataAddressList(String tagGroupName) {
        // Creates one read address per tag config in the group, in config order, each with a null
        // second argument; a group with three configs gives a list of three. If an exception
        // occurs, the addresses gathered so far are returned, so the result is never null.
        List<TagReadLogicalAddress> tagReadLogicalAddressList = new ArrayList<TagReadLogicalAddress>();
        try {
            List<TagConfig> tagConfigList = findByGroupName(tagGroupName);
            for (int i = 0; i < tagConfigList.size(); i++) {
                TagConfig tagConfig = tagConfigList.get(i);
                TagReadLogicalAddress tagReadLogicalAddress = TagReadLogicalAddress.createNew(tagConfig.getLogicalAddress(), null);
                tagReadLogicalAddressList.add(tagReadLogicalAddress);
            }
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + getLineCode(),MessageFormat.format("异常:{0},方法名:{1}",ex.getMessage(),"getTagReadDataAddress"));
        }
        return tagReadLogicalAddressList;
    }
    /**
     * 读取PDO完成数据并向MQ发送消息
     *
     * @param tagReadData 逻辑地址
     */
    public void readPDOProduceData(TagReadData tagReadData) throws Exception {
        // Each lookup below must succeed or the method throws with its own message. The chain is:
        // machine status of the line, the sub-equipment for the triggering address, that
        // equipment's status, a bound tooling barcode, the plan, the PDO batch, the parsed PDO
        // data and the service's output. Any failure ends in the catch, which queues the message.
        try {
            if (tagReadData == null){
                throw new Exception(MessageFormat.format("传入的tagReadData为 null,方法名:{0}","readPDOProduceData"));
            }
            HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
            new PartInnerOutPutHelper(getLineCode());
            PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
            CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(getLineCode());
            if (machineStatus == null) {
                throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息", getLineCode()));
            }
            PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
            // The logical address of the tag that fired identifies which sub-equipment produced
            // the output.
            PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionEquipmentData(getLineCode(),tagReadData.getLogicalAddress());
            if (partProductionEquipmentData == null) {
                throw new Exception(MessageFormat.format("未获取到逻辑地址{0}对应的子设备信息", tagReadData.getLogicalAddress()));
            }
            CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(getLineCode(),partProductionEquipmentData.getEquipName());
            if (equipmentStatus == null) {
                throw new Exception(MessageFormat.format("未获取到{0}设备信息", partProductionEquipmentData.getDescription()));
            }
            // Production only continues when isEquipmentBarCodeBound returns true. A false
            // result aborts with the tooling-barcode message.
            if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
                throw new Exception(MessageFormat.format("{0}未获取到工装条码", partProductionEquipmentData.getDescription()));
            }
            // The plan is looked up by the plan number currently set on the equipment status,
            // together with the sub-equipment's output group.
            A_Pm_ProductPlan productPlan = partProductionEquipmentHelper.getProductPlan(getLineCode(),equipmentStatus.getPlanNo(),partProductionEquipmentData.getOutPutGroup());
            if (productPlan == null) {
                throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}", partProductionEquipmentData.getOutPutGroup()));
            }
            // Fills the list here in case a production signal arrives before
            // startLineProcessHandlerEnd has built it.
            if (pdoTagReadLogicalAddressList == null){
                pdoTagReadLogicalAddressList = getTagReadDataAddressList(PartCuttingPDOTagAddress.TagGroupName);
            }
            // All PDO tags are read in one synchronous call, so the values belong to the moment
            // the signal was handled.
            List<TagReadData> pdoTagReadDatasList = syncReadLiveDataList(pdoTagReadLogicalAddressList,null);
            if (pdoTagReadDatasList == null || pdoTagReadDatasList.size() == 0) {
                throw new Exception(MessageFormat.format("未获取到{0}PLC设备的产出工艺信息", partProductionEquipmentData.getDescription()));
            }
            PartInnerPDOPutData partInnerPDOPutData = halfSteelPartInnerOutPutService.getPartInnerPDOPutData(pdoTagReadDatasList);
            if (partInnerPDOPutData == null) {
                throw new Exception(MessageFormat.format("未获取到{0}产出实绩信息", partProductionEquipmentData.getDescription()));
            }
            partInnerPDOPutData.setMachineCode(getLineCode());
            // The finished length is chosen from the PDO data according to the triggering address.
            // It is then passed through getOutPutFloat before being stored on the data.
            float curentOutPutValue = PartCompositePDOTagHelper.getCurrentLenght(tagReadData.getLogicalAddress(),partInnerPDOPutData);
            partInnerPDOPutData.setCurrentFinishLength(partProductionEquipmentHelper.getOutPutFloat(curentOutPutValue));
            // The service combines the PDO data with the plan, the machine status and the
            // equipment status to build the message that is sent.
            PartSendOutPutData partSendOutPutData = halfSteelPartInnerOutPutService.dopPartInnerOutPut(partInnerPDOPutData, productPlan,machineStatus,equipmentStatus);
            if (partSendOutPutData == null) {
                throw new Exception(MessageFormat.format("未获取到{0}产出信息", partProductionEquipmentData.getDescription()));
            }
            if (!PartCuttingPDOTagAddress.DegreeRuling90_1.equals(getLineCode())) {
                //DegreeRuling90_1线体的读取完成信号不在此处写入
                syncWriteLiveData(PartCompositePDOTagHelper.getMESReadCompletionData(true));
            }
            // sendPartQueue handles its own errors, so a failed send is only logged under the
            // ActiveMQ error log. The success log below still runs, and the PLC read-completion
            // signal has already been written.
            sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + getLineCode(), PartRecordLogHelper.getPartOutPutComplete(partSendOutPutData));
        } catch (Exception e) {
            // The new object carries only the Exception type and the message, with none of the
            // data built before the failure.
            PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
            partSendOutPutData.setMessageType(MessageType.Exception);
            partSendOutPutData.setExceptionMessage(e.getMessage());
            sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"readPDOProduceData"));
        }
    }
    /**
     * Handles signal value 1. It passes the tag, the line code and an empty-string parameter to
     * the service's doStartProducingSignals, queues the result and logs it as a tool-migration
     * record. The tag is not checked for null here.
     */
    public void readPDOCrimpFinishData(TagReadData tagReadData) throws Exception {
        // The object is created before the try so the catch always has something to send. If
        // doStartProducingSignals throws, this blank object goes out typed Exception with the
        // exception message set.
        PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
        try
        {
            HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
            partSendOutPutData = halfSteelPartInnerOutPutService.doStartProducingSignals(tagReadData,getLineCode(),FactoryParametersHelp.StringEmpty);
            sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + getLineCode(),PartRecordLogHelper.getMesToolMigrationLog(partSendOutPutData));
        }catch (Exception ex){
            partSendOutPutData.setMessageType(MessageType.Exception);
            partSendOutPutData.setExceptionMessage(ex.getMessage());
            sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"readPDOCrimpFinishData"));
        }
    }

    /**
     * 读Rfid产出工装码结果
     */
    public boolean readOutPutRFIDBarCode(PartOutPutBarCodeInfo partOutPutBarCodeInfo){
        // Returns false only when the barcode equals FactoryParametersHelp.FalseStr; in that case
        // the alarm output is driven high and nothing is queued. Every other outcome returns true,
        // including a caught exception. A null argument fails at the first access and goes to the
        // catch.
        PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
        try {
            if (FactoryParametersHelp.FalseStr.equals(partOutPutBarCodeInfo.getBarCode())){
                writeRfidAlarm(partOutPutBarCodeInfo.getLogicAddress(), DOStatus.HighLevel);
                return false;
            }
            PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
            PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
            // Sub-equipment is found by the RFID logical address, and isEquipmentInfoNull checks
            // it before the service call.
            PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionRFIDData(getLineCode(),partOutPutBarCodeInfo.getLogicAddress());
            partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData,partOutPutBarCodeInfo.getLogicAddress());
            HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
            partSendOutPutData = halfSteelPartInnerOutPutService.readOutPutRFIDBarCode(partOutPutBarCodeInfo,null,getLineCode(),partProductionEquipmentData);
            // The alarm output is driven low and the result queued only when the service returns
            // an object. A null result returns true and leaves the alarm level unchanged.
            if (partSendOutPutData != null) {
                writeRfidAlarm(partOutPutBarCodeInfo.getLogicAddress(), DOStatus.LowLevel);
                sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
                TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + getLineCode(),PartRecordLogHelper.getMesWriteBarCodeLog(partProductionEquipmentData.getEquipName(),partOutPutBarCodeInfo.getBarCode()));
            }
        }catch (Exception ex){
            partSendOutPutData.setMessageType(MessageType.Exception);
            partSendOutPutData.setExceptionMessage(ex.getMessage());
            sendPartQueue(partSendOutPutData, PartActiveSendTypeParamter.Queue);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"readOutPutRFIDBarCode"));
        }
        return true;
    }

    /**
     * 按出口读取RFID数据并写出产出结果
     */
    public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData partSendOutPutData){
        // Reached through writeOutPutByRfidDataParent. Finds the equipment by the outlet value,
        // reads its input-address tag once and lets the service fill the result. On an exception,
        // the object that was passed in is returned marked as Exception and nothing is queued.
        // With a null argument, the setter in the catch raises a NullPointerException that reaches
        // the caller.
        try {
            PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
            PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
            PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartEquipmentInfo(partSendOutPutData.getOutMouth());
            partHotPostHelper.isEquipmentInfoNull(partProductionEquipmentData,partSendOutPutData.getOutMouth());
            TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(partProductionEquipmentData.getIntoutAddress(), null));
            HalfSteelPartInnerOutPutService halfSteelPartInnerOutPutService = new HalfSteelPartInnerOutPutService(getLineCode());
            partSendOutPutData = halfSteelPartInnerOutPutService.writeOutPutByRfidData(partSendOutPutData, tagReadData,getLineCode(),partProductionEquipmentData);
        }catch (Exception ex){
            partSendOutPutData.setMessageType(MessageType.Exception);
            partSendOutPutData.setExceptionMessage(ex.getMessage());
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("MES客户端调传送工装条码到后台服务,异常信息:{0}",ex.getMessage()));
        }
        return  partSendOutPutData;
    }

    /**
     * The destination name is the line code followed by PartCompositePDOTagAddress.ActiveMqName.
     * The two checks are independent: Queue writes to a queue, Topic writes to a topic, and any
     * other type sends nothing. Errors are only logged.
     */
    private void sendPartQueue(PartSendOutPutData partSendOutPutData,String type){
        try
        {
            String address = getLineCode() + PartCompositePDOTagAddress.ActiveMqName;
            if (PartActiveSendTypeParamter.Queue.equals(type)){
                JmsQueueWriteData jmsQueueWriteData = PartOutPutActiveMqHelper.getQueueWriteData(partSendOutPutData, address);
                syncWriteQueueData(jmsQueueWriteData);
            }
            if (PartActiveSendTypeParamter.Topic.equals(type)){
                JmsTopicWriteData jmsTopicWriteData = PartOutPutActiveMqHelper.getTopicWriteData(partSendOutPutData, address);
                syncWriteTopicData(jmsTopicWriteData);
            }
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartActiveMQError + getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"sendPartQueue"));
        }
    }

    /**
     * Returns null; manual print output is not produced by this handler.
     */
    @Override
    public PartSendOutPutData startManualPrintOutput(int language,float value) throws Exception{
        return null;
    }
    /**
     * 下发RFID设备报警输出
     * @param adddress RFID逻辑地址
     * @param doStatus 输出电平
     */
    private void writeRfidAlarm(String adddress,DOStatus doStatus){
        // Maps the RFID logical address to its GPIO output address and sets that output to the
        // given level. High marks a failed read and low follows a processed read. Failures are
        // only logged, so the caller's flow goes on.
        try{
            PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
            String alarmAddress = partProductionEquipmentHelper.getDoByGpioAddress(adddress);
            syncDOOutputByImpinjGpio(alarmAddress, doStatus);
        }catch (Exception ex){
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(),MessageFormat.format("下发RFID逻辑地址:{0}设备报警,异常信息:{1},方法名:{2}",adddress,ex.getMessage(),",writeRfidAlarm"));
        }

    }
}
