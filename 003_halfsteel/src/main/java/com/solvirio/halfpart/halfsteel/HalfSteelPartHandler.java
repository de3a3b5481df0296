/*
 * Base handler that turns client requests about production plans into database updates and PLC tag
 * writes for machines on a line. Starting a plan checks the machine record and its working mode,
 * the machine's output-port rows, the current shift and, when switched on, the mounted plates. It
 * then, in one transaction per plan, pauses other running plans and rewrites the plan, machine and
 * output-port records. Stopping a plan clears those output-port rows and sets the plan's status.
 * Formula download reads a configured PLC tag group, compares it and the stored machine formulas
 * against recipe parameters, and writes the formula tags only when a difference is found; all tag
 * reads and writes go through the base class.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.common.StringHelper;
import com.bluebird.config.LineInfo;
import com.bluebird.config.LineMQConfig;
import com.bluebird.config.LineSocketConfig;
import com.bluebird.config.LineTagConfig;
import com.bluebird.config.TagConfig;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.lineservice.BaseLineProcessHandler;
import com.bluebird.lineservice.UserDefineData;
import com.bluebird.mqservice.JmsQueueReadData;
import com.bluebird.mqservice.JmsTopicReadData;
import com.bluebird.opcservice.AsyncWriteTagListResult;
import com.bluebird.opcservice.AsyncWriteTagResult;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagReadLogicalAddressList;
import com.bluebird.opcservice.TagWriteData;
import com.bluebird.opcservice.TagWriteDataList;
import com.bluebird.socketservice.TCPClientReadData;
import com.bluebird.socketservice.TCPServerReadData;
import com.datasweep.compatibility.client.Equipment;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.SystemParameter.ProductLineWokingMode;
import com.solvirio.halfpart.data.A_EM_VehiclesDetailInfo;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.data.CM_EM_ProductControl;
import com.solvirio.halfpart.dataaccess.A_EM_VehiclesDetailInfoDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_ProductControlDataAccess;
import com.solvirio.halfpart.filter.CM_EM_ProductControlFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.solvirio.halfpart.fullsteel.webservice.HalfPartFullSteelCommonWebService;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.halfsteel.Parameter.HalfConfirmParameter;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.halfsteel.TagHelper.HalfPartProductionMesToPlc;
import com.solvirio.halfpart.halfsteel.TagHelper.HalfPartSendEquipmentShutDownParameter;
import com.solvirio.halfpart.halfsteel.TagHelper.HalfPartSendFormulaToPLCTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.HalfPartSendParameterFromMachineFormalTagHelper;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.plm.intfcall.HalfPartImplement;
import com.rockwell.livedata.GroupCancelEvent;
import com.rockwell.livedata.GroupDataEvent;
import com.rockwell.livedata.GroupWriteEvent;
import com.rockwell.livedata.ServerShutdownEvent;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract line handler whose inherited engine callbacks are either empty or return null, so its
 * work lies in the public request methods and the protected plan helpers. Five abstract entry
 * points are left to subclasses. The protected stopProductionPlan, startDoubleProductPlan and
 * startSingleProductionPlan hold shared database logic that those entry points can use. PLC access
 * goes only through the base class calls syncReadLiveDataList and syncWriteLiveDataList, and all
 * log output goes through logLineProcessHandler.
 */
public abstract class HalfSteelPartHandler extends BaseLineProcessHandler
{
    /**
     * @overwrite
     * 启动综合业务处理引擎时调用
     */
    @Override
    protected void startLineProcessHandlerBegin() {





    }

    /**
     * @overwrite
     * 启动综合业务处理引擎时调用
     */
    @Override
    protected void startLineProcessHandlerEnd() {

    }

    /**
     * @overwrite
     * 启动综合业务处理引擎时调用该方法为线程独立接口，用于从服务器下载经过转换好的点位信息
     * @param lineInfo 当前线体信息
     * @return 线程点位信息
     */
    @Override
    protected LineTagConfig fromServerLoadLineTagConfig(LineInfo lineInfo) {

        // No tag configuration is loaded here, so the engine receives null for this line unless a
        // subclass overrides the method.
        return null;
    }

    /**
     * @overwrite
     * 调用该方法为线程独立接口，用于从服务器下载MQ配置信息
     * @param lineInfo 当前线体信息
     * @return 线程MQ配置信息
     */
    @Override
    protected LineMQConfig fromServerLoadLineMQConfig(LineInfo lineInfo) {

        // Likewise no MQ configuration is supplied; null is handed back to the engine.
        return null;
    }

    /**
     * @overwrite
     * 调用该方法为线程独立接口，用于从服务器下载经过转换好的Socket端口
     * @param lineInfo 当前线体信息
     * @return 线程Socket配置信息
     */
    @Override
    protected LineSocketConfig fromServerLoadLineSocketConfig(LineInfo lineInfo) {

        // No socket configuration either; the engine gets null here as well.
        return null;
    }

    /**
     * @overwrite
     * 方法：固定 停止逻辑引擎前调用
     */
    @Override
    protected void stopLineProcessHandlerBegin() {


    }

    /**
     * @overwrite
     * 方法：固定 停止逻辑引擎后调用
     */
    @Override
    protected void stopLineProcessHandlerEnd() {

    }

    /**
     * @overwrite
     * 方法：固定 OPC服务器读取数据返回结果
     * @param readLiveDataResult OPC返回的订阅内容
     */
    @Override
    protected void dataChangeOnLiveData(TagReadDataList readLiveDataResult) {




    }

    /**
     * @overwrite
     * 钩子方法：固定 OPC订阅连接完成操作
     * @param result OPC订阅连接码
     */
    @Override
    protected void readLiveDataComplete(GroupDataEvent result) {
    }

    /**
     * 钩子方法：固定 OPC写入完成操作
     *
     * @param result 写入数据返回码
     */
    @Override
    protected void writeLiveDataComplete(GroupWriteEvent result) {
    }
    /**
     * 钩子方法：固定 OPC服务强制关闭
     *
     * @param result 关闭消息
     */
    @Override
    protected void shutdownLiveDataRequest(ServerShutdownEvent result) {
    }

    /**
     * 钩子方法：固定 取消订阅服务器点位信息结果
     *
     * @param result 取消订阅结果信息
     */
    @Override
    protected void cancelLiveDataComplete(GroupCancelEvent result) {


    }

    /**
     * @overwrite
     * 钩子方法：固定 从消息服务器订阅数据返回操作
     * @param mqDataResult 返回MQ订阅数据
     */
    @Override
    protected void receiveMQTopicDataComplete(JmsTopicReadData mqDataResult) {


    }

    /**
     * @overwrite
     * 钩子方法：固定 从消息服务队列订阅数据返回操作
     * @param mqDataResult 返回MQ订阅数据
     */
    @Override
    protected void receiveMQQueueDataComplete(JmsQueueReadData mqDataResult) {

    }

    /**
     * @overwrite
     * 钩子方法：固定 从服务器Socket订阅数据返回操作
     * @param socketDataResult 返回服务器Socket订阅数据
     */
    @Override
    protected void tcpServerReadDataComplete(TCPServerReadData socketDataResult) {

    }

    /**
     * @overwrite
     * 钩子方法：固定 从客户端Socket订阅数据返回操作
     * @param socketDataResult 返回客户端Socket订阅数据
     */
    @Override
    protected void tcpClientReadDataComplete(TCPClientReadData socketDataResult) {

    }

    /**
     * 钩子方法：固定 OPC服务器异步返回数据结果
     *
     * @param readLiveDataResult 读取的数据
     */
    @Override
    protected void asyncReadLiveDataResult(TagReadData readLiveDataResult) {
    }

    /**
     * 钩子方法：固定 OPC服务器多个异步返回数据结果
     *
     * @param readLiveDataResult 读取的多个数据
     */
    @Override
    protected void asyncReadLiveDataListResult(TagReadDataList readLiveDataResult) {
    }

    /**
     * 钩子方法：固定 OPC服务器写入数据的返回结果
     *
     * @param syncWriteResult 写入操作结果
     */
    @Override
    protected void asyncWriteLiveDataResult(AsyncWriteTagResult syncWriteResult) {
    }

    /**
     * 钩子方法：固定 OPC服务器写入数据的返回结果
     *
     * @param syncWriteResult 写入操作结果
     */
    @Override
    protected void asyncWriteLiveDataListResult(AsyncWriteTagListResult syncWriteResult) {
    }

    /**
     * @overwrite
     * 钩子方法：自定义 逻辑引擎定时调用方法
     */
    @Override
    protected void timerTrigger() {

    }

    /************************************************以下为自定义事件***********************************************************************/

    /**
     * 轮胎条码校验
     * @param tireCarcode
     * @return
     */
    public  Boolean  checkTireBarcode(String tireCarcode){
        // The false start value is always replaced by the match result below. A null argument
        // throws NullPointerException from matches rather than returning false.
        Boolean checkFlag = false;
        // Exactly ten characters are required: a leading 9 followed by nine digits. For example
        // 9012345678 matches, while 901234567 (nine characters) and 8012345678 (wrong first digit)
        // do not. matches already requires the whole string to fit, so the anchors add nothing.
        String regex = "^9\\d{9}$";
        checkFlag = tireCarcode.matches(regex);
        return checkFlag;
    }

    /**
     * 车身条码校验
     * @param tireCarcode
     * @return
     */
    public  Boolean  checkCarBarcode(String tireCarcode){
        Boolean checkFlag = false;
        // Seven characters are required: 9, then two uppercase ASCII letters, then four digits.
        // 9AB1234 matches. 9ab1234 fails because the letter class is case-sensitive, and 9AB12345
        // fails on length.
        String regex = "^9[A-Z][A-Z]\\d{4}$";
        checkFlag = tireCarcode.matches(regex);
        return checkFlag;
    }

    /**
     * 回调回送  自定义Tag的回送方法
     * @param userDefineData 返回对应的自定义数据
     */
    @Override
    protected void asyncCallBackResponseByUserDefine(UserDefineData userDefineData)
    {

    }

    /**
     *计划暂停抽象函数
     * @param language 语言编号
     * @param productPlans 工单信息
     * @return
     * @throws Exception
     */
    public abstract ProductPlanList stopProductPlan( int language,  ProductPlanList productPlans) throws  Exception;

    /**
     * 计划暂停
     *
     * @param language     语言编号
     * @param productPlans 工单信息
     * @return
     * @throws Exception
     */
    protected ProductPlanList stopProductionPlan(int language, ProductPlanList productPlans) throws Exception {
        // Functions and Server come from the current process context and are passed to every
        // data-access object and to the transaction helper in this method.
        Functions currentFuntions = PCContext.getFunctions();
        Server currentServer = PCContext.getServerImpl();
        // Declared outside the loop so the catch block can reach the transaction; each plan opens
        // its own transaction further down.
        UserTransaction userTransaction = null;
        // Collects only the plans that were actually saved. Skipped entries never reach it, so the
        // result may be shorter than the request.
        List<A_Pm_ProductPlanWeb> productPlanWebLists = new ArrayList<A_Pm_ProductPlanWeb>();
        // This check runs before the try block, so a null request is thrown without the log line
        // the catch block would write.
        if (productPlans == null) {
            throw new Exception("传入的参数信息为空");
        }
        try {
            logLineProcessHandler("方法:stopProductPlan 收到客户端计划暂停指令，准备计划暂停校验");
            /*获取所有的工单信息*/
            List<A_Pm_ProductPlanWeb> productPlanLists = productPlans.getA_Pm_ProductPlanList();
            // Plans are handled one at a time and each one commits on its own. If the third plan
            // fails, the first two stay stopped in the database and only the third is affected by
            // the rollback.
            for (A_Pm_ProductPlanWeb productPlan : productPlanLists) {
                // The entity is built before the two skip checks, so the conversion runs even for
                // entries that are then ignored.
                A_Pm_ProductPlan productPlanData = A_Pm_ProductPlanWeb.ToEntityData(productPlan, currentFuntions);
                // Entries without a plan number or a machine code are skipped silently rather than
                // rejected.
                if (StringHelper.isNullOrEmpty(productPlan.getPlanNo())) {
                    continue;
                }
                if (StringHelper.isNullOrEmpty(productPlan.getEquip_Code())) {
                    continue;
                }
                String equipCode = productPlanData.getEquip_Code();
                /*获取对应机台状态信息*/
                CM_EM_MachineStatus machineStatus = HalfProcessService.getMachineStatus(equipCode);
                if (machineStatus == null) {
                    throw new Exception(MessageFormat.format("半部件机台:{0},对应的机台信息系统中不存在", equipCode));
                }
                /*获取对应的所有产出口投产的产出组*/
                List<CM_EM_EquipmentStatus> em_EquipmentStatusList = HalfProcessService.getEquipmentStatusList(productPlan.getEquip_Code(), EquipmentType.OutPutMouth, productPlan.getEquip_OutPort());
                if (em_EquipmentStatusList == null || em_EquipmentStatusList.size() == 0) {
                    throw new Exception(MessageFormat.format("半部件机台:{0},没有配置产出口产出组{1},请先在机台信息管理中维护", equipCode, productPlan.getEquip_OutPort()));
                }

                List<CM_EM_EquipmentStatus> updateCM_EM_EquipmentStatusList = new ArrayList<CM_EM_EquipmentStatus>();
                //清空计划号 计划产量为0  上一产品和上一批次为当前产品和批次 产品编号和名称为空
                for (CM_EM_EquipmentStatus equipmentStatus : em_EquipmentStatusList) {
                    if (equipmentStatus != null) {
                        equipmentStatus.setPlanNo("");
                        equipmentStatus.setPlanQuantity(0L);
                        /*记录上一批次和上一产品*/
                        String lastMaterialCode = equipmentStatus.getCurrent_Material_Code();
                        equipmentStatus.setLast_Material_Code(lastMaterialCode);
                        // The current batch code is copied into the last-batch field but, unlike
                        // the material code and name, is not cleared afterwards.
                        String lastBatchCode = equipmentStatus.getCurrent_Batch_Code();
                        equipmentStatus.setLast_Batch_Code(lastBatchCode);
                        equipmentStatus.setChanged_Time(new Time());
                        equipmentStatus.setCurrent_Material_Code("");
                        equipmentStatus.setMaterialName("");
                        updateCM_EM_EquipmentStatusList.add(equipmentStatus);
                    }
                }
                /*更新产品信息*/
                productPlanData.setStatus("104005");
                productPlanData.setChanged_Time(new Time());
                /*创建事务*/
                userTransaction = TransactionHelper.getUserTransaction(currentFuntions);
                /*事务开始*/
                userTransaction.begin();
                //更新计划状态
                if (productPlanData != null) {
                    A_Pm_ProductPlanDataAccess qm_productPlanDataAccess = new A_Pm_ProductPlanDataAccess(currentFuntions, currentServer);
                    qm_productPlanDataAccess.updateOrSave(productPlanData);
                    // The web copy returned to the caller is made from the entity after it has
                    // been saved.
                    A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = A_Pm_ProductPlanWeb.ToWebData(productPlanData);
                    productPlanWebLists.add(a_Pm_ProductPlanWeb);
                }
                //更新产出口信息
                new CM_EM_EquipmentStatusDataAccess(currentFuntions, currentServer).updateOrSaveList(updateCM_EM_EquipmentStatusList);
                //事务提交
                userTransaction.commit();
            }
            // The returned list holds web copies of each saved plan, in request order.
            ProductPlanList resultPlans = new ProductPlanList();
            resultPlans.setA_Pm_ProductPlanList(productPlanWebLists);
            return resultPlans;
        } catch (Exception ex) {
            // userTransaction is still null when the failure came before any plan reached its
            // transaction.
            if (userTransaction != null) {
                TransactionHelper.rollBack(userTransaction);
            }
            logLineProcessHandler(MessageFormat.format("方法:stopProductPlan 计划暂停校验异常:{0}", ex.getMessage()));
            // The original exception is rethrown unchanged after logging.
            throw ex;
        }
    }

    /**
     * 工单执行
     *
     * @param language     语言编号
     * @param productPlans 工单信息
     * @throws Exception
     */
    public abstract ProductPlanList startProductPlan(int language, ProductPlanList productPlans, BoardInfo boardInfo) throws  Exception;
    /**
     * 单个工单执行
     *
     * @param language     语言编号
     * @param productPlans 工单信息
     * @throws Exception
     */
    public abstract A_Pm_ProductPlanWeb startSingleProductPlan(int language, A_Pm_ProductPlanWeb productPlans, BoardInfo boardInfo) throws  Exception;

    /**
     * RFID 补打条码
     * @param  productionScheduleFormula 生成条码所需信息
     * @throws Exception
     */
    public abstract PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData productionScheduleFormula) throws  Exception;

    /***
     * 设备手动打印条码请求-
     * @param language 页面请求语言类型
     * @param outputCount 页面输入的输出端口数量
     * @return
     * @throws Exception
     */
    public abstract  PartSendOutPutData startManualPrintOutput(int language, float outputCount) throws Exception;


    /**
     * @param language     语言编号
     * @param productPlans 工单信息
     * @throws Exception
     */
    protected ProductPlanList startDoubleProductPlan(int language, ProductPlanList productPlans, BoardInfo boardInfo) throws Exception {
        Functions currentFuntions = PCContext.getFunctions();
        Server currentServer = PCContext.getServerImpl();
        UserTransaction userTransaction = null;
        // Holds the saved plans in request order; it becomes the result.
        List<A_Pm_ProductPlanWeb> productPlanWebLists = new ArrayList<A_Pm_ProductPlanWeb>();
        Boolean productionDayPlanFlag = false;
        try {
            System.out.print("104004");
            logLineProcessHandler("方法:startProductPlan 收到客户端工单执行指令，准备工单执行校验");
            /*获取所有的工单信息*/
            List<A_Pm_ProductPlanWeb> productPlanLists = productPlans.getA_Pm_ProductPlanList();
            // Each plan runs through the full chain of checks and then its own transaction.
            // Earlier plans stay committed if a later one fails.
            for (A_Pm_ProductPlanWeb productPlan : productPlanLists) {
                A_Pm_ProductPlan productPlanData = A_Pm_ProductPlanWeb.ToEntityData(productPlan, currentFuntions);
                String orderCode = productPlanData.getPlanNo();
                String equipCode = productPlanData.getEquip_Code();
                // Created here but used only for the machine-status save inside the transaction.
                CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(currentFuntions, currentServer);
                //获取对应机台状态信息
                CM_EM_MachineStatus machineStatus = HalfProcessService.getMachineStatus(equipCode);
                if (machineStatus == null) {
                    throw new Exception(MessageFormat.format("半部件机台:{0},对应的机台信息系统中不存在", equipCode));
                }

                // 判断机台状态是否为工作模式
                if (!StringHelper.isEqualsExceptNullOrEmpty(machineStatus.getMachineStatus(), ProductLineWokingMode.WorkingMode)) {
                    throw new Exception(MessageFormat.format("半部件机台:{0},状态为" + machineStatus.getMachineStatus() + "不允许执行计划", equipCode));
                }

                /*获取对应的所有产出口投产的产出组*/
                List<CM_EM_EquipmentStatus> em_EquipmentStatusList = HalfProcessService.getEquipmentStatusList(productPlan.getEquip_Code(), EquipmentType.OutPutMouth, productPlan.getEquip_OutPort());
                if (em_EquipmentStatusList == null || em_EquipmentStatusList.size() == 0) {
                    throw new Exception(MessageFormat.format("半部件机台:{0},没有配置产出口产出组{1},请先在机台信息管理中维护", equipCode, productPlan.getEquip_OutPort()));
                }
                //工单执行校验--多产品同步生产  校验班次（只能执行当前班次的工单） 获取班次时间
                HalfPartClassWebData webData = HalfProcessService.getClassId();
                if (!StringHelper.isEqualsExceptNullOrEmpty(webData.getClassCode(), productPlanData.getClassCode())) {
                    throw new Exception(MessageFormat.format("计划号:{0},不是当班工单,请执行{1}的工单", orderCode, webData.getClassName()));
                }
                // 如果使用的是可量框 需要校验口型板
                if (StringHelper.isEqualsExceptNullOrEmpty(boardInfo.getIsPlate(), "1")) {
                    CM_EM_ProductControlDataAccess cm_EM_ProductControlDataAccess = new CM_EM_ProductControlDataAccess(currentFuntions, currentServer);
                    CM_EM_ProductControlFilter productControlFilter = new CM_EM_ProductControlFilter(currentServer);
                    // The filter keys are the literals 8003 and 2, the machine code and 119005.
                    // checkPlate uses the same 8003 and 2 in its own lookup.
                    productControlFilter.forColumnNameEqualTo("AGENC_NO", "8003");
                    productControlFilter.forColumnNameEqualTo("S_FACTORY", "2");
                    productControlFilter.forColumnNameEqualTo("MACHINEBARCODE", productPlan.getEquip_Code());
                    productControlFilter.forColumnNameEqualTo("CONTROLITEM", "119005");
                    List<CM_EM_ProductControl> cm_EM_ProductControlList = cm_EM_ProductControlDataAccess.findByFilter(productControlFilter);
                    if (cm_EM_ProductControlList != null && cm_EM_ProductControlList.size() > 0) {
                        // Only the first record is consulted, even if the filter returns several.
                        CM_EM_ProductControl cm_EM_ProductControl = cm_EM_ProductControlList.get(0);
                        if (cm_EM_ProductControl != null && cm_EM_ProductControl.getControlStatus().equals("1")) {
                            //校验口型板等
                            checkPlate(equipCode, productPlan);
                        }
                    }
                }
                //校验是不是当前登录班次的工单
                List<A_Pm_ProductPlan> currentClassProductPlanList = HalfProcessService.getProductPlanByClassAndPlanNo(webData.getClassCode(), equipCode, productPlanData.getPlanNo());
                if (currentClassProductPlanList == null || currentClassProductPlanList.size() == 0) {
                    throw new Exception("当前班次的计划信息系统中不存在，请联系计划员确认");
                }
                A_Pm_ProductPlanDataAccess qm_productPlanDataAccess = new A_Pm_ProductPlanDataAccess(currentFuntions, currentServer);
                // Stays null when nothing needs pausing; the save below checks for that.
                List<A_Pm_ProductPlan> executingWorkOrderUpdateList = null;
                //多产品同步生产  该机台像在执行的工单   也可能没有
                List<A_Pm_ProductPlan> executingWorkOrderList = HalfProcessService.getProductPlanListByEquipCode(equipCode);
                //更新工单信息信息到数据
                if (productPlanData != null) {
                    // Only plans at status 104002 or 104005 are promoted to 104004, with a start
                    // time and the machine operator as changer. A plan at any other status keeps
                    // it, yet the machine and output rows below are still switched to that plan.
                    if (StringHelper.isEqualsExceptNullOrEmpty("104002", productPlanData.getStatus())
                            || StringHelper.isEqualsExceptNullOrEmpty("104005", productPlanData.getStatus())) {
                        productPlanData.setStatus("104004");
                        productPlanData.setPlanstartTime(new Time());
                        productPlanData.setChanged_Time(new Time());
                        productPlanData.setChanged_By(machineStatus.getOperator());
                        productionDayPlanFlag = true;
                    }
                    machineStatus.setPlanNo(productPlanData.getPlanNo());
                    // Quantities are narrowed to whole numbers through float, so a confirmed
                    // quantity of 12.7 is stored as 12. Values above 16,777,216 may also be
                    // rounded by the float step.
                    machineStatus.setPlanQuantity(Float.valueOf(productPlanData.getPlanQuantityconfirm().floatValue()).longValue());
                    machineStatus.setMaterialCode(productPlanData.getMaterialCode());
                    machineStatus.setMaterialName(productPlanData.getMaterialName());
                    machineStatus.setMaterialSpec(productPlanData.getSpecification());
                    machineStatus.setOrder_Code(productPlanData.getPlanNo());
                    // The finished count is taken as a long directly, without the float step used
                    // for the quantities.
                    machineStatus.setOrder_Finishi(productPlanData.getPlanfinish().longValue());
                    machineStatus.setOrder_Quantity(Float.valueOf(productPlanData.getPlanQuantityconfirm().floatValue()).longValue());
                }
                //更新该机台正在执行的计划信息
                Boolean lastProductionDayPlanFlag = false;
                if (executingWorkOrderList != null && executingWorkOrderList.size() > 0) {
                    // Each running plan on the machine is compared with every plan in the request,
                    // not only with the one being processed now.
                    for (A_Pm_ProductPlan execting : executingWorkOrderList) {
                        if (execting != null) {
                            //判断新计划是否已经在执行计划信息
                            for (A_Pm_ProductPlanWeb productPlanWeb : productPlanLists) {
                                if (productPlanWeb.getPlanNo().equals(execting.getPlanNo())) {
                                    //新计划 已经存在 不做其他处理
                                    lastProductionDayPlanFlag = false;
                                    break;
                                }
                                lastProductionDayPlanFlag = true;
                            }
                            //如果 新计划 已经存在 不做处理 否则将原计划设置为暂停
                            /*更新老计划信息*/
                            if (lastProductionDayPlanFlag) {
                                // Paused plans take status 104005 and the changer of the plan
                                // being started, not the machine operator.
                                execting.setStatus("104005");
                                execting.setChanged_Time(new Time());
                                execting.setChanged_By(productPlan.getChanged_By());
                                if (executingWorkOrderUpdateList == null) {
                                    executingWorkOrderUpdateList = new ArrayList<>();
                                }
                                executingWorkOrderUpdateList.add(execting);
                            }
                        }
                    }
                }
                //更新产出口的信息和计划信息
                List<CM_EM_EquipmentStatus> updateCM_EM_EquipmentStatusList = new ArrayList<CM_EM_EquipmentStatus>();
                for (CM_EM_EquipmentStatus equipmentStatus : em_EquipmentStatusList) {
                    if (equipmentStatus != null) {
                        equipmentStatus.setPlanNo(productPlan.getPlanNo());
                        equipmentStatus.setSpare1(productPlan.getPlanNo());
                        equipmentStatus.setPlanQuantity(Float.valueOf(productPlan.getPlanQuantityconfirm().floatValue()).longValue());
                        /*记录上一批次和上一产品*/
                        String lastMaterialCode = equipmentStatus.getCurrent_Material_Code();
                        equipmentStatus.setLast_Material_Code(lastMaterialCode);
                        String lastBatchCode = equipmentStatus.getCurrent_Batch_Code();
                        equipmentStatus.setLast_Batch_Code(lastBatchCode);
                        equipmentStatus.setCurrent_Material_Code(productPlan.getMaterialCode());
                        equipmentStatus.setMaterialName(productPlan.getMaterialName());
                        equipmentStatus.setOutputGroup(productPlan.getEquip_OutPort());
                        equipmentStatus.setConfigClass(productPlan.getMaterialGroup());
                        equipmentStatus.setChangeBy(productPlan.getChanged_By());
                        equipmentStatus.setChanged_Time(new Time());
                        updateCM_EM_EquipmentStatusList.add(equipmentStatus);
                    }
                }
                // Product type is set to 0 only after every check has passed, so a rejected plan
                // never carries this change into the store.
                machineStatus.setProductType("0");//只要执行计划产品类型为单个产品
                //创建事务
                userTransaction = TransactionHelper.getUserTransaction(currentFuntions);
                //事务开始
                userTransaction.begin();
                // Writes follow a fixed order: paused plans, the started plan, the machine status,
                // then the output rows, all in one commit.
                if (executingWorkOrderUpdateList != null && executingWorkOrderUpdateList.size() > 0) {
                    qm_productPlanDataAccess.updateOrSaveList(executingWorkOrderUpdateList);
                }
                if (productPlanData != null) {
                    qm_productPlanDataAccess.updateOrSave(productPlanData);
                    A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = A_Pm_ProductPlanWeb.ToWebData(productPlanData);
                    productPlanWebLists.add(a_Pm_ProductPlanWeb);
                }
                if (machineStatus != null) {
                    machineStatusDataAccess.updateOrSave(machineStatus);
                }
                //更新产出口信息
                new CM_EM_EquipmentStatusDataAccess(currentFuntions, currentServer).updateOrSaveList(updateCM_EM_EquipmentStatusList);
                //事务提交
                userTransaction.commit();
            }
            ProductPlanList resultPlans = new ProductPlanList();
            resultPlans.setA_Pm_ProductPlanList(productPlanWebLists);
            return resultPlans;
        } catch (Exception ex) {
            // Plans committed in earlier passes of the loop are not undone by this rollback.
            if (userTransaction != null) {
                TransactionHelper.rollBack(userTransaction);
            }
            productionDayPlanFlag = false;
            logLineProcessHandler(MessageFormat.format("方法:startProductPlan 工单执行校验异常:{0}", ex.getMessage()));
            // Rethrown unchanged so the caller sees the original validation message.
            throw ex;
        }
    }



    /**
     * 单个工单执行
     *
     * @param language     语言编号
     * @param productPlan  工单信息
     * @throws Exception
     */
    protected A_Pm_ProductPlanWeb startSingleProductionPlan(int language, A_Pm_ProductPlanWeb productPlan, BoardInfo boardInfo) throws Exception {
        Functions currentFuntions = PCContext.getFunctions();
        Server currentServer = PCContext.getServerImpl();
        UserTransaction userTransaction = null;
        // Set only inside the transaction, so a result is returned only when the commit succeeds.
        A_Pm_ProductPlanWeb productPlanWebList = null;
        Boolean productionDayPlanFlag = false;
        try {
            logLineProcessHandler("方法:startSingleProductPlan 收到客户端工单执行指令，准备工单执行校验");
            A_Pm_ProductPlan productPlanData = A_Pm_ProductPlanWeb.ToEntityData(productPlan, currentFuntions);
            String orderCode = productPlanData.getPlanNo();
            String equipCode = productPlanData.getEquip_Code();
            // The planned finish time is cleared on the entity before any check, so the saved plan
            // has no finish time once it is started again.
            productPlanData.setPlanfinishTime(null);
            CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(currentFuntions, currentServer);
            //获取对应机台状态信息
            CM_EM_MachineStatus machineStatus = HalfProcessService.getMachineStatus(equipCode);
            if (machineStatus == null) {
                throw new Exception(MessageFormat.format("半部件机台:{0},对应的机台信息系统中不存在", equipCode));
            }

            // 判断机台状态是否为工作模式
            if (!StringHelper.isEqualsExceptNullOrEmpty(machineStatus.getMachineStatus(), ProductLineWokingMode.WorkingMode)) {
                throw new Exception(MessageFormat.format("半部件机台:{0},状态为" + machineStatus.getMachineStatus() + "不允许执行计划", equipCode));
            }

            /*获取对应的所有产出口投产的产出组*/
            List<CM_EM_EquipmentStatus> em_EquipmentStatusList = HalfProcessService.getEquipmentStatusList(productPlan.getEquip_Code(), EquipmentType.OutPutMouth, productPlan.getEquip_OutPort());
            if (em_EquipmentStatusList == null || em_EquipmentStatusList.size() == 0) {
                throw new Exception(MessageFormat.format("半部件机台:{0},没有配置产出口产出组{1},请先在机台信息管理中维护", equipCode, productPlan.getEquip_OutPort()));
            }
            //工单执行校验--多产品同步生产  校验班次（只能执行当前班次的工单） 获取班次时间
            if(StringHelper.isEqualsExceptNullOrEmpty("104004",productPlanData.getStatus())){
                throw new Exception(MessageFormat.format("计划号:{0},状态已经执行,无法再执行",orderCode));
            }
            HalfPartClassWebData webData = HalfProcessService.getClassId();
            // The shift check and the two-switch plate check below match the multi-plan method.
            if (!StringHelper.isEqualsExceptNullOrEmpty(webData.getClassCode(), productPlanData.getClassCode())) {
                throw new Exception(MessageFormat.format("计划号:{0},不是当班工单,请执行{1}的工单", orderCode, webData.getClassName()));
            }
            // 如果使用的是可量框 需要校验口型板
            if (StringHelper.isEqualsExceptNullOrEmpty(boardInfo.getIsPlate(), "1")) {
                CM_EM_ProductControlDataAccess cm_EM_ProductControlDataAccess = new CM_EM_ProductControlDataAccess(currentFuntions, currentServer);
                CM_EM_ProductControlFilter productControlFilter = new CM_EM_ProductControlFilter(currentServer);
                productControlFilter.forColumnNameEqualTo("AGENC_NO", "8003");
                productControlFilter.forColumnNameEqualTo("S_FACTORY", "2");
                productControlFilter.forColumnNameEqualTo("MACHINEBARCODE", productPlan.getEquip_Code());
                productControlFilter.forColumnNameEqualTo("CONTROLITEM", "119005");
                List<CM_EM_ProductControl> cm_EM_ProductControlList = cm_EM_ProductControlDataAccess.findByFilter(productControlFilter);
                if (cm_EM_ProductControlList != null && cm_EM_ProductControlList.size() > 0) {
                    CM_EM_ProductControl cm_EM_ProductControl = cm_EM_ProductControlList.get(0);
                    if (cm_EM_ProductControl != null && cm_EM_ProductControl.getControlStatus().equals("1")) {
                        //校验口型板等
                        checkPlate(equipCode, productPlan);
                    }
                }
            }
            //校验是不是当前登录班次的工单
            List<A_Pm_ProductPlan> currentClassProductPlanList = HalfProcessService.getProductPlanByClassAndPlanNo(webData.getClassCode(), equipCode, productPlanData.getPlanNo());
            // As in the multi-plan method, the plan must also be found for the current shift and
            // machine.
            if (currentClassProductPlanList == null || currentClassProductPlanList.size() == 0) {
                throw new Exception("当前班次的计划信息系统中不存在，请联系计划员确认");
            }
            A_Pm_ProductPlanDataAccess qm_productPlanDataAccess = new A_Pm_ProductPlanDataAccess(currentFuntions, currentServer);
            List<A_Pm_ProductPlan> executingWorkOrderUpdateList = null;
            //多产品同步生产  该机台像在执行的工单   也可能没有
            List<A_Pm_ProductPlan> executingWorkOrderList = HalfProcessService.getProductPlanListByEquipCode(equipCode);
            //更新工单信息信息到数据
            if (productPlanData != null) {
                // Promotion to 104004 happens only from 104002 or 104005. Changed_By is not
                // assigned here, whereas the multi-plan method sets it to the machine operator.
                if (StringHelper.isEqualsExceptNullOrEmpty("104002", productPlanData.getStatus())
                        || StringHelper.isEqualsExceptNullOrEmpty("104005", productPlanData.getStatus())) {
                    productPlanData.setStatus("104004");
                    productPlanData.setPlanstartTime(new Time());
                    productPlanData.setChanged_Time(new Time());
                    productionDayPlanFlag = true;
                }
                machineStatus.setPlanNo(productPlanData.getPlanNo());
                machineStatus.setPlanQuantity(Float.valueOf(productPlanData.getPlanQuantityconfirm().floatValue()).longValue());
                machineStatus.setMaterialCode(productPlanData.getMaterialCode());
                machineStatus.setMaterialName(productPlanData.getMaterialName());
                machineStatus.setMaterialSpec(productPlanData.getSpecification());
                machineStatus.setOrder_Code(productPlanData.getPlanNo());
                machineStatus.setOrder_Finishi(productPlanData.getPlanfinish().longValue());
                machineStatus.setOrder_Quantity(Float.valueOf(productPlanData.getPlanQuantityconfirm().floatValue()).longValue());
                // The placement number is copied to the machine's ClothLiner only when it is
                // present, so an empty value keeps the machine's previous one.
                if (!StringHelper.isNullOrEmpty(productPlan.getPlaceNumber())) {
                    machineStatus.setClothLiner(productPlan.getPlaceNumber());
                }
            }
            // Every running plan is set to 104005 with the request's changer. The multi-plan
            // method instead spares plans that appear in its request.
            if (executingWorkOrderList != null && executingWorkOrderList.size() > 0) {
                for (A_Pm_ProductPlan execting : executingWorkOrderList) {
                    if (execting != null) {
                        execting.setStatus("104005");
                        execting.setChanged_Time(new Time());
                        execting.setChanged_By(productPlan.getChanged_By());
                        if (executingWorkOrderUpdateList == null) {
                            executingWorkOrderUpdateList = new ArrayList<>();
                        }
                        executingWorkOrderUpdateList.add(execting);
                    }
                }
            }
            //更新产出口的信息和计划信息
            List<CM_EM_EquipmentStatus> updateCM_EM_EquipmentStatusList = new ArrayList<CM_EM_EquipmentStatus>();
            for (CM_EM_EquipmentStatus equipmentStatus : em_EquipmentStatusList) {
                if (equipmentStatus != null) {
                    equipmentStatus.setPlanNo(productPlan.getPlanNo());
                    equipmentStatus.setSpare1(productPlan.getPlanNo());
                    equipmentStatus.setPlanQuantity(Float.valueOf(productPlan.getPlanQuantityconfirm().floatValue()).longValue());
                    /*记录上一批次和上一产品*/
                    String lastMaterialCode = equipmentStatus.getCurrent_Material_Code();
                    equipmentStatus.setLast_Material_Code(lastMaterialCode);
                    String lastBatchCode = equipmentStatus.getCurrent_Batch_Code();
                    equipmentStatus.setLast_Batch_Code(lastBatchCode);
                    equipmentStatus.setCurrent_Material_Code(productPlan.getMaterialCode());
                    equipmentStatus.setMaterialName(productPlan.getMaterialName());
                    equipmentStatus.setOutputGroup(productPlan.getEquip_OutPort());
                    equipmentStatus.setConfigClass(productPlan.getMaterialGroup());
                    equipmentStatus.setChangeBy(productPlan.getChanged_By());
                    equipmentStatus.setChanged_Time(new Time());
                    updateCM_EM_EquipmentStatusList.add(equipmentStatus);
                }
            }
            machineStatus.setProductType("0");//只要执行计划产品类型为单个产品
            //创建事务
            userTransaction = TransactionHelper.getUserTransaction(currentFuntions);
            //事务开始
            userTransaction.begin();
            // The paused list is saved before the started plan. If it held the same plan record,
            // the later save of productPlanData decides that record's final state.
            if (executingWorkOrderUpdateList != null && executingWorkOrderUpdateList.size() > 0) {
                qm_productPlanDataAccess.updateOrSaveList(executingWorkOrderUpdateList);
            }
            if (productPlanData != null) {
                qm_productPlanDataAccess.updateOrSave(productPlanData);
                A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = A_Pm_ProductPlanWeb.ToWebData(productPlanData);
                productPlanWebList = a_Pm_ProductPlanWeb;
            }
            if (machineStatus != null) {
                machineStatusDataAccess.updateOrSave(machineStatus);
            }
            //更新产出口信息
            new CM_EM_EquipmentStatusDataAccess(currentFuntions, currentServer).updateOrSaveList(updateCM_EM_EquipmentStatusList);
            //事务提交
            userTransaction.commit();
            // Reached only after the commit; any failure leaves the method through the catch block
            // instead.
            return productPlanWebList;
        } catch (Exception ex) {
            if (userTransaction != null) {
                TransactionHelper.rollBack(userTransaction);
            }
            productionDayPlanFlag = false;
            logLineProcessHandler(MessageFormat.format("方法:startSingleProductPlan 工单执行校验异常:{0}", ex.getMessage()));
            throw ex;
        }
    }

    /**
     * 校验口型板等
     *
     * @param equipCode         机台编号
     * @param productionDayPlan 工单信息
     * @throws Exception
     */
    public void checkPlate(String equipCode, A_Pm_ProductPlanWeb productionDayPlan) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        try {
            logLineProcessHandler("方法:checkPlate 校验口型板开始");
            // Plate equipment is listed for the machine. If none is found, the check passes
            // without error.
            List<Equipment> equipmentList = HalfPartFullSteelCommonWebService.getFeedPortEquipmentList(functions, equipCode, EquipmentType.Plate);
            if (equipmentList == null || equipmentList.size() == 0) {
                return;
            }
            // Each plate is checked in turn. A plate lacking a current_Barcode or configClass UDA
            // is skipped rather than rejected.
            for (Equipment test : equipmentList) {
                Object plateObject = test.getUDA("current_Barcode");
                if (plateObject == null) {
                    continue;
                }
                // String.valueOf turns the UDA object into text for the comparison and the lookup
                // below.
                String plateCode = String.valueOf(plateObject);
                Object currentMaterialCodeObject = test.getUDA("configClass");
                if (currentMaterialCodeObject == null) {
                    continue;
                }
                String currentMaterialCode = String.valueOf(currentMaterialCodeObject);
                // The plate's configClass must equal the plan's material group. The first mismatch
                // throws and ends the whole check.
                if (!StringHelper.isEqualsExceptNullOrEmpty(productionDayPlan.getMaterialGroup(), currentMaterialCode)) {
                    throw new Exception("机台上的口型板对应的物料类型和计划中不一致，请更换口型板后，重新执行计划");
                }
                //和计划中的产品是否已经关联
                A_EM_VehiclesDetailInfoDataAccess vehiclesDetailInfoDataAccess = new A_EM_VehiclesDetailInfoDataAccess(functions, server);
                // A record keyed by the literal 8003, the plan's material code, the literal 2 and
                // the plate barcode must exist. A null result means this plate has no stored link
                // to the plan's material.
                A_EM_VehiclesDetailInfo detailInfo = vehiclesDetailInfoDataAccess.findByLogicalKey("8003", productionDayPlan.getMaterialCode(), "2", plateCode);
                if (detailInfo == null) {
                    throw new Exception("机台上的口型板条码" + plateCode + "和计划中的物料编码" + productionDayPlan.getMaterialCode() + "没有维护关系，请更换口型板或者进行维护后，重新执行计划");
                }
            }
        } catch (Exception ex) {
            logLineProcessHandler(MessageFormat.format("方法:checkPlate 校验口型板处理异常:{0}", ex.getMessage()));
            // Logged here and rethrown unchanged; the calling start method logs it again in its
            // own catch block before rethrowing.
            throw ex;
        }
    }

    /**
     * 下发设备停机
     *
     * @param barCode 停机信息
     */
    public void sendEquipmentStop(Short barCode) {
        try {
            logLineProcessHandler("方法:sendEquipmentStop 下发设备停机信号开始");
            List<TagWriteData> tagWriteData = new ArrayList<>();
            // Stop flag and message go out in one list write. A failure is logged and rethrown
            // unchecked, so the caller learns that the stop did not reach the PLC.
            tagWriteData.add(new TagWriteData(HalfPartSendEquipmentShutDownParameter.Control_Stop, 1, null));
            tagWriteData.add(new TagWriteData(HalfPartSendEquipmentShutDownParameter.Control_Message, barCode, null));
            //下发信息到PLC机台
            TagWriteDataList tagWriteDataList = new TagWriteDataList("", tagWriteData);
            syncWriteLiveDataList(tagWriteDataList);
        } catch (Exception ex) {
            logLineProcessHandler(new StringBuilder().append("下发设备停机异常，异常原因:").append(ex.getMessage()).toString());
            // The cause is kept but wrapped in RuntimeException, which is why this method declares
            // no throws clause.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * 半卷料确认
     *
     * @param language           语言编号
     * @param halfConfirmWebData
     * @throws Exception
     */
    public void halfConfirm(int language, HalfConfirmParameter halfConfirmWebData) throws Exception {
        Functions functions = PCContext.getFunctions();
        try {
            logLineProcessHandler("方法:halfConfirm 收到客户端半卷料确认指令，逻辑处理开始");
            // The equipment is looked up by the sub-equipment code carried in the request.
            Equipment equipment = functions.getEquipmentByName(halfConfirmWebData.getSubEquipCode());
            // A missing equipment is only logged, and the method returns normally, so the client
            // gets no error for an unknown code.
            if (equipment == null) {
                logLineProcessHandler(MessageFormat.format("投料口编号:{0},对应的设备信息系统中不存在", halfConfirmWebData.getSubEquipCode()));
                return;
            }
            // All confirmation logic is delegated to HalfProcessService, which receives the found
            // equipment and the request.
            HalfProcessService.halfConfirm(equipment, halfConfirmWebData);
        } catch (Exception ex) {
            logLineProcessHandler(MessageFormat.format("方法:halfConfirm 半卷料确认处理异常:{0}", ex.getMessage()));
            throw ex;
        }
    }

    /**
     * 重新下载校验
     *
     * @param language         语言编号
     * @param commonParameterWeb
     * @return
     */
    public CommonParameter downloadAgain(int language, CommonParameter commonParameterWeb) {
        // This method never throws. Every failure becomes a message in strOne, and the same
        // parameter object is returned.
        try {
            logLineProcessHandler("方法:downloadAgain 收到客户端重新下载指令，工艺配方下载-重新下载开始");
            // The board code serves as the machine code for both the machine-status lookup and the
            // executing-plan lookup.
            CM_EM_MachineStatus machineStatus = HalfProcessService.getMachineStatus(commonParameterWeb.getBoardCode());
            if (machineStatus == null) {
                throw new Exception(MessageFormat.format("当前机台:{0},对应的机台信息系统中不存在", commonParameterWeb.getBoardCode()));
            }
            //根据机台查询该机台正在执行的计划
            A_Pm_ProductPlan productionDayPlan = HalfProcessService.getExecutingWorkOrder(commonParameterWeb.getBoardCode());
            if (productionDayPlan == null) {
                throw new Exception(MessageFormat.format("当前机台:{0}不存在正在执行的半部件生产日计划号,无需下发工艺配方", commonParameterWeb.getBoardCode()));
            }
            //读取PLC机台上的参数
            TagReadDataList tagReadlist = readTechnicalFormulaByPLC(HalfPartSendFormulaToPLCTagAddress.TagGroupName);
            //对比机台参数
            String parameterId = productionDayPlan.getParameterId();
            HalfPartImplement poWebService = new HalfPartImplement();
            // The executing plan's parameter id and the request's factory select the recipe
            // parameters. An empty result aborts before anything is compared.
            List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaLists = poWebService.getHalfPartRecipeParas(parameterId, commonParameterWeb.getsFactory());
            if (halfpartRecipeParaLists == null || halfpartRecipeParaLists.size() == 0) {
                throw new Exception(MessageFormat.format("半部件机台:{0},计划工单:{1},生产规格{2} 获取PLM 中的下发配方工艺参数失败", commonParameterWeb.getBoardCode(), productionDayPlan.getPlanNo(), productionDayPlan.getMaterialCode()));
            }
            //比较PLC机台的参数和PLM的参数是否一致
            String checkParameter = HalfProcessService.compareToHalfpartParameter(halfpartRecipeParaLists, tagReadlist);
            // A non-empty comparison result between PLC values and recipe is stored in strOne for
            // the client. The PLC read itself may have produced null, because
            // readTechnicalFormulaByPLC logs its errors instead of throwing.
            if (!StringHelper.isNullOrEmpty(checkParameter)) {
                commonParameterWeb.setStrOne(checkParameter);
            }

            //读取MaterialFormula工艺配方参数
            List<A_QM_Machine_Formula> machineFormulaList = HalfProcessService.getMachineFormulaList(productionDayPlan);
            // Without stored machine formulas the method stops here. The message is only reported
            // in strOne, and nothing is written.
            if (machineFormulaList == null || machineFormulaList.size() == 0) {
                throw new Exception(MessageFormat.format("半部件机台:{0},计划工单:{1},生产规格{2}所对应的设备工艺信息系统中不存在,已下发对应的PLM配方参数", machineStatus.getMachineBarCode(), productionDayPlan.getPlanNo(), productionDayPlan.getMaterialCode()));
            }
            // Second comparison: the recipe parameters against the stored machine formulas.
            String checkParameterChange = HalfProcessService.checkHalfpartParameterChange(halfpartRecipeParaLists, machineFormulaList);
            // Set after the PLC comparison. When both comparisons report differences, this second
            // message is the later value written to strOne.
            if (!StringHelper.isNullOrEmpty(checkParameterChange)) {
                commonParameterWeb.setStrOne(checkParameterChange);
            }
            // Formulas are sent only when at least one comparison found a difference. With both
            // results empty, the parameter is returned unchanged and no tag is written.
            if (StringHelper.isNullOrEmpty(checkParameter) && StringHelper.isNullOrEmpty(checkParameterChange)) {
                return commonParameterWeb;
            }
            // A write failure inside sendFormulaToPlc is logged there and rethrown, then caught
            // below, where its message is put into strOne.
            sendFormulaToPlc(machineFormulaList);
        } catch (Exception ex) {
            logLineProcessHandler(MessageFormat.format("方法:downloadAgain 重新下载异常:{0}", ex.getMessage()));
            //仅仅提示
            commonParameterWeb.setStrOne(ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }
        return commonParameterWeb;
    }

    /**
     * Builds one tag write list from the machine formulas and writes it. Formula entries the
     * helper cannot map are collected and logged, and the remaining entries are still written.
     */
    public void sendFormulaToPlc(List<A_QM_Machine_Formula> machineFormulaList) throws Exception {
        try {
            logLineProcessHandler("方法:sendFormulaToPlc  半部件下发工艺配方开始");
            /*创建参数信息*/
            StringBuffer unLoadParameterBuffer = new StringBuffer();
            // sendProcessData fills unLoadParameterBuffer as a second output. The buffer starts
            // empty, so any length above zero means the helper appended unmapped addresses.
            TagWriteDataList tagWriteDataList = HalfPartSendParameterFromMachineFormalTagHelper.sendProcessData(machineFormulaList, unLoadParameterBuffer);
            if (unLoadParameterBuffer.length() > 0) {
                logLineProcessHandler(MessageFormat.format("从PLM中无法获取下列逻辑地址:{0},请手动重新下发", unLoadParameterBuffer.toString()));
            }
            // The write goes ahead even when some addresses were reported missing.
            syncWriteLiveDataList(tagWriteDataList);
        } catch (Exception ex) {
            // Logged and rethrown as is. sendEquipmentStop and sendProductionPlanToPLC rethrow
            // their errors unchecked.
            logLineProcessHandler(MessageFormat.format("方法:sendFormulaToPlc  半部件下发工艺配方异常:{0}", ex.getMessage()));
            throw ex;
        }
    }

    /**
     * 从PLC读取技术配方
     *
     * @param tagGroupName 配方Tag点集合名
     * @return
     */
    public TagReadDataList readTechnicalFormulaByPLC(String tagGroupName) {
        // Returns null if building the address list or the read fails. Callers get no exception
        // and must cope with a null result.
        TagReadDataList readResultTagList = null;
        try {
            // The addresses come from the tag configuration of the named group.
            List<TagReadLogicalAddress> tagReadLogicaAddressList = listTagReadLogicaAddress(tagGroupName);
            TagReadLogicalAddressList tagReadLogicalAddressList = new TagReadLogicalAddressList();
            tagReadLogicalAddressList.setLogicalAddressList(tagReadLogicaAddressList);
            readResultTagList = syncReadLiveDataList(tagReadLogicalAddressList);
        } catch (Exception e) {
            logLineProcessHandler(MessageFormat.format("方法:readTechnicalFormulaByPLC 从PLC读取工艺配方值异常:{0}", e.getMessage()));
        }
        return readResultTagList;
    }

    /**
     * 获取配置的tag点逻辑地址集合
     *
     * @param groupName
     * @return
     */
    public List<TagReadLogicalAddress> listTagReadLogicaAddress(String groupName) {
        // Never returns null. On error, the list built so far is returned, which may be empty or
        // partial.
        List<TagReadLogicalAddress> tagReadLogicalAddressList = new ArrayList<>();
        try {
            // If the group lookup returns null, size throws inside the try, and the method returns
            // an empty list.
            List<TagConfig> tagConfigList = findByGroupName(groupName);
            for (int i = 0; i < tagConfigList.size(); i++) {
                TagConfig tagConfig = tagConfigList.get(i);
                // Only the logical address is used; the second createNew argument is null for
                // every tag.
                TagReadLogicalAddress tagReadLogicalAddress = TagReadLogicalAddress.createNew(tagConfig.getLogicalAddress(), null);
                tagReadLogicalAddressList.add(tagReadLogicalAddress);
            }
        } catch (Exception e) {
            logLineProcessHandler(MessageFormat.format("方法:listTagReadLogicaAddress 获取配置的tag点逻辑地址集合异常:{0}", e.getMessage()));
        }
        return tagReadLogicalAddressList;
    }

    /**
     * 校验参数是否跟计划中的工艺配方一样
     *
     * @param equipCode   机台编号
     * @param planNo      计划号
     * @param formulaCode 所属配方族
     */
    public void checkPlmParameterChange(String equipCode, String planNo, String formulaCode) throws Exception {


    }

    /**
     * 下发生产计划到PLC
     *
     * @param machineStatus        设备信息
     * @param productionDayPlan    生产日计划
     * @param formulaCode          所属配方族
     */
    public void sendProductionPlanToPLC(A_Pm_ProductPlan productionDayPlan, CM_EM_MachineStatus machineStatus, String formulaCode) {
        try {
            logLineProcessHandler("方法:sendProductionPlanToPLC 下发生产计划开始");
            List<TagWriteData> tagWriteData = new ArrayList<>();
            /*校验下是否参数发生了变更*/
            checkPlmParameterChange(machineStatus.getMachineBarCode(), productionDayPlan.getPlanNo(), formulaCode);
            // Same formula lookup as downloadAgain. An empty result throws, and nothing reaches
            // the PLC.
            List<A_QM_Machine_Formula> machineFormulaList = HalfProcessService.getMachineFormulaList(productionDayPlan);
            if (machineFormulaList == null || machineFormulaList.size() == 0) {
                throw new Exception(MessageFormat.format("半部件机台:{0},计划工单:{1},生产规格{2}所对应的设备工艺信息系统中不存在,请确认后重新下载配方", machineStatus.getMachineBarCode(), productionDayPlan.getPlanNo(), productionDayPlan.getMaterialCode()));
            }
            //下发 参数到 PLC和 Mes中 使用  调试时 根据以下地址更换修改
            sendFormulaToPlc(machineFormulaList);
            //下发计划生产号
            tagWriteData.add(new TagWriteData(HalfPartProductionMesToPlc.PDI_ProductionSchedule, Float.parseFloat(productionDayPlan.getPlanfinish().toString()), null));
            //下发生产规格
            tagWriteData.add(new TagWriteData(HalfPartProductionMesToPlc.PDI_ProductionStandard, 1, null));
            //下发SAP生产规格
            tagWriteData.add(new TagWriteData(HalfPartProductionMesToPlc.PDI_SAPProductionStandard, 1, null));
            //下发信息到PLC机台
            TagWriteDataList tagWriteDataList = new TagWriteDataList("", tagWriteData);
            // The three plan tags go out in one list write, after the formula write has returned.
            syncWriteLiveDataList(tagWriteDataList);
        } catch (Exception ex) {
            // Errors are logged and rethrown unchecked, so the caller knows the PLC did not
            // receive the plan.
            logLineProcessHandler(new StringBuilder().append("方法:sendProductionPlanToPLC 下发生产计划异常，异常原因:").append(ex.getMessage()).toString());
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }


}
