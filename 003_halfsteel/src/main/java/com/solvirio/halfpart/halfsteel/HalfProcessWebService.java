/*
 * Serves JSON requests from terminal clients for half-part production lines. syncInvoke and
 * syncInvokeNoResutrnValue pick a handler by exact method name. They deserialize the request body
 * with a Jackson ObjectMapper into that handler's parameter type and return its BaseJsonData
 * result. Read-only handlers query plan, machine status, equipment status, dictionary and ledger
 * records through data-access objects built from the Functions and Server that PCContext supplies,
 * or run SQL through Functions. Starting, stopping, re-downloading, confirming and output printing
 * go to the line's HalfSteelPartHandler, which LineRunService resolves from the board code.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.lineservice.BaseLineProcessHandler;
import com.bluebird.lineservice.LineRunService;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DispatchException;
import com.bluebird.webservice.IWinceJsonService;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.filter.CM_BS_CoreDictionaryFilter;
import com.solvirio.halfpart.SystemParameter.EquipmentHelper;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.IsValueOrNot;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.SystemParameter.ProductionOutPrintInfo;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineAssistant;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlan_MiddleDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineAssistantDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerWeb;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_MachineAssistantWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CoreDictionary;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CoreDictionaryList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.FeedMachineInfo;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.FeedOutMaterielInfo;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.FeedOutMaterielList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.solvirio.halfpart.fullsteel.webservice.CM_EM_EquipmentStatusWebService;
import com.solvirio.halfpart.fullsteel.webservice.HalfPartFullSteelCommonWebService;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.halfsteel.Parameter.ClassInfoData;
import com.solvirio.halfpart.halfsteel.Parameter.HalfConfirmParameter;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.halfsteel.Parameter.LoginInfoData;
import com.solvirio.halfpart.halfsteel.Parameter.ProductionLineInfo;
import com.solvirio.halfpart.halfsteel.Parameter.UserData;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlan_MiddleWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/// <summary>
/// 半部件生产流程WebService
/// </summary>
public class HalfProcessWebService implements IWinceJsonService {

    /// <summary>
    /// 个人登陆接口
    /// 1. 校验传入的登陆信息
    /// 2. 根据用户ID和密码查询操作人员信息并校验
    /// 3. 校验通过之后登陆信息入库
    /// </summary>
    /// <param name="language"></param>
    /// <param name="loginInfo"></param>
    /// <exception cref="Exception"></exception>
    public void workerLogin(int language, LoginInfoData loginInfo) throws Exception {
        // 传入的参数信息为空
        if (loginInfo == null) {
            // The null check has to come first because every later check reads a field of
            // loginInfo. Each failed check throws a plain Exception carrying its own message,
            // before any database lookup is made. Only worker id, password and worker type are
            // checked here; the equipment code is passed on as received.
            throw new Exception("传入的参数信息为空");
        }
        // 未传入人员ID
        if (StringHelper.isNullOrEmpty(loginInfo.getWorkerId())) {
            throw new Exception("未传入人员ID");
        }
        // 未输入密码
        if (StringHelper.isNullOrEmpty(loginInfo.getPassword())) {
            throw new Exception("未输入密码");
        }
        // 未传入操作工类型
        if (StringHelper.isNullOrEmpty(loginInfo.getWorkerType())) {
            // After these checks the machine status is read first. The password check then runs,
            // and the login is saved only if loginCheckUserPassword returns without throwing, so a
            // wrong password leaves no login record behind.
            throw new Exception("未传入操作工类型");
        }
        // 查询当前对应的机台信息
        CM_EM_MachineStatus machineStatusPlan = HalfProcessService.getMachineStatus(loginInfo.getEquipCode());
        // 根据用户ID和密码查询操作人员信息并校验
        HalfProcessService.loginCheckUserPassword(loginInfo.getWorkerId(), loginInfo.getPassword());
        // 存储登陆人信息
        HalfProcessService.saveLoginInfo(loginInfo, machineStatusPlan);
    }

    /// <summary>
    /// 个人注销接口
    /// 1. 根据用户ID和密码查询操作人员信息
    /// 2. 保存注销信息
    /// </summary>
    /// <param name="language"></param>
    /// <param name="loginInfo"></param>
    /// <exception cref="Exception"></exception>
    public void workerLogout(int language, LoginInfoData loginInfo) throws Exception {
        // 传入的参数信息为空
        if (loginInfo == null) {
            throw new Exception("传入的参数信息为空");
        }
        // 未传入人员ID
        if (StringHelper.isNullOrEmpty(loginInfo.getWorkerId())) {
            throw new Exception("未传入人员ID");
        }
        // 未输入密码
        if (StringHelper.isNullOrEmpty(loginInfo.getPassword())) {
            throw new Exception("未输入密码");
        }
        // 未传入操作工类型
        if (StringHelper.isNullOrEmpty(loginInfo.getWorkerType())) {
            throw new Exception("未传入操作工类型");
        }
        // 查询当前对应的机台信息
        CM_EM_MachineStatus currentBoardStatus = HalfProcessService.getMachineStatus(loginInfo.getEquipCode());
        // Unlike login, logout requires an existing machine status record for the equipment code.
        // A null result stops here, before the password is checked, so no logout information is
        // written.
        if (currentBoardStatus == null) {
            throw new Exception("此机台无登录信息,无法注销");
        }
        // 根据用户ID和密码查询操作人员信息
        HalfProcessService.loginCheckUserPassword(loginInfo.getWorkerId(), loginInfo.getPassword());
        // 保存注销信息
        HalfProcessService.saveLogoutInfo(loginInfo, currentBoardStatus);
    }

    /**
     * 获取登录信息
     *
     * @return 登录用户
     */
    public UserData getUserLogin(int language, UserData userData) throws Exception {
        // 传入的参数信息为空
        if (userData == null) {
            throw new Exception("传入的参数信息为空");
        }
        // 未传入机台号
        if (StringHelper.isNullOrEmpty(userData.getEquipCode())) {
            throw new Exception("未传入机台号");
        }
        // Looks up the status for the requested equipment code. When none exists, the request
        // object is returned with its worker fields untouched, so the caller gets back exactly
        // what it sent.
        CM_EM_MachineStatus currentBoardStatus = HalfProcessService.getMachineStatus(userData.getEquipCode());
        if (currentBoardStatus != null) {
            // Copies all three worker slots, both ids and names, from the status record into the
            // caller's own object, which then serves as the response. Slots that are empty on the
            // record come back as the record holds them.
            userData.setWorkerId1(currentBoardStatus.getWorker1_Id());
            userData.setWorkerId2(currentBoardStatus.getWorker2_Id());
            userData.setWorkerId3(currentBoardStatus.getWorker3_Id());
            userData.setWorkerName1(currentBoardStatus.getWorker1_Name());
            userData.setWorkerName2(currentBoardStatus.getWorker2_Name());
            userData.setWorkerName3(currentBoardStatus.getWorker3_Name());
        }
        return userData;
    }

    /// <summary>
    /// 获取当前工厂下的半部件工序机台信息
    /// </summary>
    /// <param name="language"></param>
    public ProductionLineInfo getBoardList(int language) throws Exception {
        Functions functions = PCContext.getFunctions();
        // The area code is a fixed literal, so this always lists the production lines of that one
        // area, whatever factory the caller belongs to. No request value goes into the SQL.
        String areaCode = "80032A";
        StringBuffer sbuffer = new StringBuffer();
        // Joins area to production_line through area_production_line (area_key to parent_key,
        // child_key to p_line_key) and sorts by line name, so the boards come back in name order.
        sbuffer.append("select c.p_line_name, c.description");
        sbuffer.append("  from area a, area_production_line b, production_line c");
        sbuffer.append(" where a.area_key = b.parent_key");
        sbuffer.append("   and b.child_key = c.p_line_key");
        sbuffer.append("   and a.area_name = '" + areaCode + "'");
        sbuffer.append(" order by c.p_line_name");
        List<Object> arrayBoardList = functions.getArrayDataFromActive(sbuffer.toString());
        List<BoardInfo> plList = new ArrayList<BoardInfo>();
        for (Object obj : arrayBoardList) {
            // Each row arrives as an Object[] in select order: index 0 is p_line_name, used as
            // board code, and index 1 is description, used as board name. String.valueOf turns a
            // null column into the text "null" rather than a null field.
            Object[] objs = (Object[]) obj;
            BoardInfo boardInfo = new BoardInfo();
            boardInfo.setBoardCode(String.valueOf(objs[0]));
            boardInfo.setBoardName(String.valueOf(objs[1]));
            plList.add(boardInfo);
        }
        ProductionLineInfo boardInfoList = new ProductionLineInfo();
        boardInfoList.setListBoard(plList);
        return boardInfoList;
    }

    /// <summary>
    /// 获取当前机台信息
    /// </summary>
    /// <param name="language"></param>
    /// <param name="boardCodeWebData"></param>
    public BoardInfo getBoardMessage(int language, CommonParameter boardCodeWebData) throws Exception {
        // 未传入机台号
        if (boardCodeWebData == null || StringHelper.isNullOrEmpty(boardCodeWebData.getBoardCode())) {
            throw new Exception("未传入机台号");
        } else {
            String boardCode = boardCodeWebData.getBoardCode();
            // 机台号拼入SQL前转义单引号
            String sqlBoardCode = boardCode.replace("'", "''");
            Functions functions = PCContext.getFunctions();
            // 获取当前机台信息
            StringBuffer sbuffer = new StringBuffer();
            // The left join keeps a line that has no uda_productionline row. In that case
            // isplate_s and equipcode_s are null, and the String.valueOf calls below store them as
            // the text "null".
            sbuffer.append("select c.p_line_name,c.description,c.category,u.isplate_s,u.equipcode_s from production_line c left join uda_productionline u on c.p_line_key=u.object_key");
            sbuffer.append("  where c.p_line_name='" + sqlBoardCode + "'");

            // Only the first returned row is read further on, so if two lines shared a name, the
            // caller would still get a single BoardInfo.
            List<Object> arrayBoardList = functions.getArrayDataFromActive(sbuffer.toString(), 1);
            // An empty result, a null first row and an empty board code all end in the same
            // not-maintained message. Callers such as startSingleProductPlan therefore receive
            // either a filled BoardInfo or an exception.
            if (arrayBoardList == null || arrayBoardList.size() == 0) {
                throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
            }
            BoardInfo boardInfo = null;
            Object[] objs = (Object[]) arrayBoardList.get(0);
            if (objs == null) {
                throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
            }
            boardInfo = new BoardInfo();
            boardInfo.setBoardCode(String.valueOf(objs[0]));
            boardInfo.setBoardName(String.valueOf(objs[1]));
            boardInfo.setBoardType(String.valueOf(objs[2]));
            boardInfo.setIsPlate(String.valueOf(objs[3]));
            boardInfo.setEquipCode(String.valueOf(objs[4]));
            // The board code check decides the outcome here. A null p_line_name has already become
            // the text "null", which is not empty, so it passes this check.
            if (boardInfo != null && !StringHelper.isNullOrEmpty(boardInfo.getBoardCode())) {
                return boardInfo;
            } else {
                throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
            }
        }
    }

    /// <summary>
    /// 获取当前班组人员及班次信息
    /// </summary>
    /// <param name="language"></param>
    public ClassInfoData getClassData(int language) throws Exception {
        ClassInfoData cd = new ClassInfoData();
        List<HalfPartClassWebData> list = new ArrayList<HalfPartClassWebData>();
        // HalfProcessService.getClassId supplies the current shift data. The list built here
        // always holds exactly one element, and that element is whatever getClassId returned, null
        // included, so readers of get(0) must allow for null.
        HalfPartClassWebData hfcw = HalfProcessService.getClassId();
        list.add(hfcw);
        cd.setHalfPartClassWebDataList(list);
        return cd;
    }

    /// <summary>
    /// 根据TYPE获取关键字典类别信息
    /// </summary>
    public CoreDictionaryList getAsyCoreDictionary(int language, CoreDictionary webdata) throws Exception {
        // Wraps the list from HalfProcessService.getCoreDictionary without filtering it. When the
        // request body was empty, webdata arrives as null and is passed on as it is.
        CoreDictionaryList coreDictionaryInfo = new CoreDictionaryList();
        coreDictionaryInfo.setCoreDictionaryList(HalfProcessService.getCoreDictionary(webdata));
        return coreDictionaryInfo;
    }

    /// <summary>
    /// 根据TYPE获取关键字典类别信息
    /// </summary>
    public CoreDictionaryList getAsyCoreDictionarySingle(int language, CoreDictionary webdata) throws Exception {
        // Wraps the list the same way as getAsyCoreDictionary, but takes it from
        // getCoreDictionarySingle.
        CoreDictionaryList coreDictionaryInfo = new CoreDictionaryList();
        coreDictionaryInfo.setCoreDictionaryList(HalfProcessService.getCoreDictionarySingle(webdata));
        return coreDictionaryInfo;
    }

    /// <summary>
    /// 获取当前班组当前机台所有计划
    /// </summary>
    /// <param name="language"></param>
    /// <param name="equipmentCodeWebData"></param>
    public ProductPlanList getCurrentClassBoardPlanList(int language, CommonParameter equipmentCodeWebData) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (equipmentCodeWebData == null || StringHelper.isNullOrEmpty(equipmentCodeWebData.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        // The shift-scoped plans for the board come from HalfProcessService. Here an empty result
        // is an error, while getcurrentClassAllProductPlanList returns null for the same case.
        List<A_Pm_ProductPlan> entityList = HalfProcessService.getcurrentClassAllProductPlanList(equipmentCodeWebData.getBoardCode());
        if (entityList == null || entityList.size() == 0) {
            throw new Exception("当前机台没有可执行的计划");
        }
        List<A_Pm_ProductPlanWeb> list = new ArrayList<A_Pm_ProductPlanWeb>();
        for (A_Pm_ProductPlan entity : entityList) {
            // Plans in status 104006, 104001 or 104004 are left out.
            // getCurrentClassBoardViewPlanList applies the same filter but keeps 104004, so the
            // two lists differ only in plans with that status.
            if (entity.getStatus().equals("104006") || entity.getStatus().equals("104001") || entity.getStatus().equals("104004")) {
                continue;
            }
            A_Pm_ProductPlanWeb webData = A_Pm_ProductPlanWeb.ToWebData(entity);
            // 计划状态查编码表取描述
            CM_BS_CoreDictionaryDataAccess codcd = new CM_BS_CoreDictionaryDataAccess(functions, server);
            CM_BS_CoreDictionary cd = codcd.findByLogicalKey(webData.getStatus());
            if (cd != null) {
                webData.setStatusDesc(cd.getDictName());
            }
            list.add(webData);
        }
        // The returned list may be empty when every plan was filtered out; unlike the empty query
        // above, that case raises no error.
        ProductPlanList productPlan = new ProductPlanList();
        productPlan.setA_Pm_ProductPlanList(list);
        return productPlan;
    }

    /// <summary>
    /// 获取当前机台计划信息
    /// </summary>
    /// <param name="language"></param>
    /// <param name="equipmentCodeWebData"></param>
    public ProductPlanList getCurrentBoardPlanList(int language, CommonParameter equipmentCodeWebData) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (equipmentCodeWebData == null || StringHelper.isNullOrEmpty(equipmentCodeWebData.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        A_Pm_ProductPlanDataAccess hpaDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        // Builds three filters that share agency, factory and board and each carry one status:
        // 104002, 104003 and 104005. The second and third are ORed into the first, so the query
        // returns this board's plans in any of those three statuses.
        filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter.forColumnNameEqualTo("EQUIP_CODE", equipmentCodeWebData.getBoardCode());
        filter.forColumnNameEqualTo("STATUS", "104002");
        A_Pm_ProductPlanFilter filter1 = new A_Pm_ProductPlanFilter(server);
        filter1.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter1.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter1.forColumnNameEqualTo("EQUIP_CODE", equipmentCodeWebData.getBoardCode());
        filter1.forColumnNameEqualTo("STATUS", "104003");
        filter.addOr(filter1);
        A_Pm_ProductPlanFilter filter2 = new A_Pm_ProductPlanFilter(server);
        filter2.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter2.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter2.forColumnNameEqualTo("EQUIP_CODE", equipmentCodeWebData.getBoardCode());
        filter2.forColumnNameEqualTo("STATUS", "104005");
        filter.addOr(filter2);
        List<A_Pm_ProductPlan> entityList = hpaDataAccess.findByFilter(filter);
        if (entityList == null || entityList.size() == 0) {
            throw new Exception("当前机台没有可执行的计划");
        }
        List<A_Pm_ProductPlanWeb> list = new ArrayList<A_Pm_ProductPlanWeb>();
        for (A_Pm_ProductPlan entity : entityList) {
            A_Pm_ProductPlanWeb webData = A_Pm_ProductPlanWeb.ToWebData(entity);
            // 计划状态查编码表取描述
            CM_BS_CoreDictionaryDataAccess codcd = new CM_BS_CoreDictionaryDataAccess(functions, server);
            CM_BS_CoreDictionary cd = codcd.findByLogicalKey(webData.getStatus());
            if (cd != null) {
                webData.setStatusDesc(cd.getDictName());
            }
            // 跳过确认计划数量为0的计划
            if (webData.getPlanQuantityconfirm().floatValue() == 0) {
                // Plans whose confirmed quantity equals zero as a float are dropped after the
                // dictionary lookup. The returned list can therefore be empty even though the
                // query found plans, and no error is raised for that.
                continue;
            }
            list.add(webData);
        }
        ProductPlanList productPlan = new ProductPlanList();
        productPlan.setA_Pm_ProductPlanList(list);
        return productPlan;
    }

    /// <summary>
    /// 暂停计划
    /// </summary>
    /// <param name="language"></param>
    /// <param name="productPlanListWeb"></param>
    public ProductPlanList stopProductPlan(int language, ProductPlanList productPlanListWeb) throws Exception {
        if (productPlanListWeb == null) {
            throw new Exception("传入的参数信息为空");
        }
        List<A_Pm_ProductPlanWeb> entityList = productPlanListWeb.getA_Pm_ProductPlanList();
        // num and numCode count the same items, so they always hold the same value. An item counts
        // only when it has both a plan number and an equipment code.
        int num = 0;
        int numCode = 0;
        HalfSteelPartHandler halfPartHandler = null;
        String boardCode = "";
        // The handler kept is the one for the last qualifying item's board. The whole request is
        // then passed to that one handler, including any items skipped here.
        for (A_Pm_ProductPlanWeb item : entityList) {
            if (StringHelper.isNullOrEmpty(item.getPlanNo()) || StringHelper.isNullOrEmpty(item.getEquip_Code())) {
                continue;
            }
            numCode = numCode + 1;
            num = num + 1;
            // getFullSteelHalfPartHandler throws when a board has no registered or supported
            // handler, so one bad board code ends the whole call before any plan is stopped.
            halfPartHandler = this.getFullSteelHalfPartHandler(language, item.getEquip_Code());
            boardCode = item.getEquip_Code();
        }
        // Both checks fail in exactly the same case, when no item qualified, and in that case only
        // the first message is ever thrown.
        if (num == 0) {
            throw new Exception("未传入执行的计划号");
        }
        if (numCode == 0) {
            throw new Exception("未传入机台编号");
        }
        // The handler's return value is passed back unchanged; this method changes no plan record
        // itself for a stop.
        ProductPlanList pp = halfPartHandler.stopProductPlan(language, productPlanListWeb);
        return pp;
    }


    /// <summary>
    /// 多个计划下发
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonParameterList"></param>
    public ProductPlanList startProductPlan(int language, CommonParameterList commonParameterList) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        ProductPlanList ppw = new ProductPlanList();
        List<A_Pm_ProductPlanWeb> listA_Pm_ProductPlanWeb = new ArrayList<A_Pm_ProductPlanWeb>();
        //半部件日计划执行
        System.out.println("---------");
        // At least one entry is required. The first entry supplies the machine code (strOne) and
        // the factory, which the reset step and the plan lookups use. Every entry supplies a plan
        // number (strTwo), a target status (strThree) and an outlet (strFive).
        if (commonParameterList == null || commonParameterList.getCommonParameterList().size() < 1) {
            throw new Exception("未获取到待执行的日计划信息");
        }
        String strMachineCode = commonParameterList.getCommonParameterList().get(0).getStrOne();//半部件机台编码
        String strsFactory = commonParameterList.getCommonParameterList().get(0).getsFactory();//工厂
        CommonParameter _Parameter = new CommonParameter();
        _Parameter.setStrOne(strMachineCode);
        // In the first step, every plan on this machine with record flag A, the configured agency,
        // the first entry's factory and status 104004 is rewritten to 104005. This happens before
        // the chosen plans are updated, so a plan that is selected again ends with the status the
        // client sent.
        _Parameter.setStrTwo("104004");
        _Parameter.setsFactory(strsFactory);
        A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        ProductPlanList a_Pm_ProductPlanWeb_list = this.getProductPlanImplementList(language, _Parameter);
        //修改状态
        for (int i = 0; i < a_Pm_ProductPlanWeb_list.getA_Pm_ProductPlanList().size(); i++) {
            A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = a_Pm_ProductPlanWeb_list.getA_Pm_ProductPlanList().get(i);
            a_Pm_ProductPlanWeb.setStatus("104005");
            // Each reset plan is converted back to an entity with ToEntityData and saved with its
            // own updateOrSave call.
            a_Pm_ProductPlanDataAccess.updateOrSave(A_Pm_ProductPlanWeb.ToEntityData(a_Pm_ProductPlanWeb, functions));
        }
        System.out.println("----111-----");

        int listLength = commonParameterList.getCommonParameterList().size();
        for (int i = 0; i < listLength; i++) {
            String strplanCodeOne = commonParameterList.getCommonParameterList().get(i).getStrTwo();//半部件日计划编码
            String strplanStatus = commonParameterList.getCommonParameterList().get(i).getStrThree();//半部件日计划状态
            String strOutPort = commonParameterList.getCommonParameterList().get(i).getStrFive();//出口
            // Entries without a plan number are skipped silently. An entry whose plan number finds
            // no record in the factory stops the loop with an error. This method does not undo the
            // reset above or the plans already updated in earlier passes.
            if (strplanCodeOne == null || strplanCodeOne.isEmpty()) {
                continue;
            }
            A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
            A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(server);
            a_Pm_ProductPlanFilter.forColumnNameEqualTo("PLANNO", strplanCodeOne);
            a_Pm_ProductPlanFilter.forColumnNameEqualTo("S_FACTORY", strsFactory);
            // Only PLANNO and S_FACTORY are filtered, so when several records share the number,
            // the first one returned is updated.
            List<A_Pm_ProductPlan> ent_list = productPlanDataAccess.findByFilter(a_Pm_ProductPlanFilter);
            A_Pm_ProductPlan ent = null;
            if (ent_list != null && ent_list.size() > 0) {
                ent = ent_list.get(0);
            }

            if (ent != null) {
                // The plan gets the client's status, the current time as its start time via new
                // Time(), and the chosen outlet, and is then saved. The saved entity is turned
                // back into web data for the response list.
                ent.setStatus(strplanStatus);
                //设置开始时间为当前时间
                ent.setPlanstartTime(new Time());
                //设置选中的出口
                ent.setEquip_OutPort(strOutPort);
                productPlanDataAccess.updateOrSave(ent);
                listA_Pm_ProductPlanWeb.add(A_Pm_ProductPlanWeb.ToWebData(ent));
            } else {
                throw new Exception("执行半部件日计划失败！");
            }
        }
        ppw.setA_Pm_ProductPlanList(listA_Pm_ProductPlanWeb);
        HalfSteelPartHandler halfPartHandler = null;
        String boardCode = "";
        A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = null;
        // Only the last entry that has both a plan number and an equipment code decides the
        // handler and the plan passed to startSingleProductPlan. Earlier entries are saved with
        // their new status but are not started here.
        for (A_Pm_ProductPlanWeb item : ppw.getA_Pm_ProductPlanList()) {
            if (StringHelper.isNullOrEmpty(item.getPlanNo()) || StringHelper.isNullOrEmpty(item.getEquip_Code())) {
                continue;
            }
            halfPartHandler = this.getFullSteelHalfPartHandler(language, item.getEquip_Code());
            boardCode = item.getEquip_Code();
            a_Pm_ProductPlanWeb = item;
        }
        // If no saved plan had both fields, boardCode stays empty and getBoardMessage throws its
        // missing-board error, so no handler is called.
        CommonParameter commonParameter = new CommonParameter();
        commonParameter.setBoardCode(boardCode);
        // 获取当前机台信息
        BoardInfo boardInfo = this.getBoardMessage(language, commonParameter);
        if (boardInfo == null) {
            throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
        }
        // The handler's return value is discarded. The response is the list of plans as this
        // method saved them, not the handler's result.
        halfPartHandler.startSingleProductPlan(language, a_Pm_ProductPlanWeb, boardInfo);

        return ppw;
    }

    /**
     * Reads plans by equipment code (strOne), status (strTwo) and factory (sFactory), limited to
     * record flag A and the configured agency, and returns them as web data. No match gives an
     * empty list, never null. startProductPlan uses this to find the plans it resets.
     */
    public ProductPlanList getProductPlanImplementList(int language, CommonParameter commonParameter) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        ProductPlanList ppw = new ProductPlanList();
        A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(server);
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("EQUIP_CODE", commonParameter.getStrOne());
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("STATUS", commonParameter.getStrTwo());
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("RECORD_FLAG", "A");
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
        A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        List<A_Pm_ProductPlan> a_Pm_ProductPlan_list = a_Pm_ProductPlanDataAccess.findByFilter(a_Pm_ProductPlanFilter);
        List<A_Pm_ProductPlanWeb> a_Pm_ProductPlanWeb_list = new ArrayList<A_Pm_ProductPlanWeb>();
        if (a_Pm_ProductPlan_list != null && a_Pm_ProductPlan_list.size() > 0) {
            for (int i = 0; i < a_Pm_ProductPlan_list.size(); i++) {
                A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = A_Pm_ProductPlanWeb.ToWebData(a_Pm_ProductPlan_list.get(i));
                a_Pm_ProductPlanWeb_list.add(a_Pm_ProductPlanWeb);
            }
        }
        ppw.setA_Pm_ProductPlanList(a_Pm_ProductPlanWeb_list);
        return ppw;
    }

    /// <summary>
    /// 执行计划
    /// </summary>
    /// <param name="language"></param>
    /// <param name="productPlanWeb"></param>
    public A_Pm_ProductPlanWeb startSingleProductPlan(int language, A_Pm_ProductPlanWeb productPlanWeb) throws Exception {
        if (productPlanWeb == null) {
            throw new Exception("传入的参数信息为空");
        }
        if (StringHelper.isNullOrEmpty(productPlanWeb.getPlanNo())) {
            throw new Exception("未传入执行的工单编号");
        }
        if (StringHelper.isNullOrEmpty(productPlanWeb.getEquip_Code())) {
            throw new Exception("未传入机台编号");
        }
        // The handler is resolved before the board record is read, so a line with no running
        // handler fails with the dispatch error even when its board record is also missing.
        HalfSteelPartHandler halfPartHandler = null;
        halfPartHandler = this.getFullSteelHalfPartHandler(language, productPlanWeb.getEquip_Code());
        CommonParameter commonParameter = new CommonParameter();
        commonParameter.setBoardCode(productPlanWeb.getEquip_Code());
        // 获取当前机台信息
        BoardInfo boardInfo = this.getBoardMessage(language, commonParameter);
        if (boardInfo == null) {
            throw new Exception(productPlanWeb.getEquip_Code() + "在产线中不存在，请在产线信息管理中进行维护");
        }
        // The handler receives the plan from the request together with the production line record
        // from getBoardMessage, and its result is returned unchanged.
        A_Pm_ProductPlanWeb pp = halfPartHandler.startSingleProductPlan(language, productPlanWeb, boardInfo);
        return pp;
    }

    /// <summary>
    /// 重新下载计划
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonParameter"></param>
    public CommonParameter downloadAgain(int language, CommonParameter commonParameter) throws Exception {
        if (commonParameter == null) {
            throw new Exception("传入的参数信息为空");
        }
        if (StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
            throw new Exception("机台编码不能为空");
        }
        // All work is delegated to the line handler. The parameter object it returns replaces the
        // caller's and is sent back.
        HalfSteelPartHandler halfPartHandler = this.getFullSteelHalfPartHandler(language, commonParameter.getBoardCode());
        commonParameter = halfPartHandler.downloadAgain(language, commonParameter);
        return commonParameter;
    }

    /// <summary>
    /// 获取半部件不同产线的处理
    /// </summary>
    /// <param name="language"></param>
    /// <param name="boardCode"></param>
    private HalfSteelPartHandler getFullSteelHalfPartHandler(int language, String boardCode) throws Exception {
        if (StringHelper.isNullOrEmpty(boardCode)) {
            throw new Exception("请输入正确的半部件产线");
        }
        // LineRunService resolves the running handler registered for this line code. A null result
        // is reported as a DispatchException, which is a different type from the plain Exception
        // used for an unsupported handler.
        BaseLineProcessHandler baseLineProcessHandler = LineRunService.findBaseLineProcessHandlerbyLineCode(boardCode);
        if (baseLineProcessHandler == null) {
            throw new DispatchException(MessageFormat.format("半部件产线:{0},半部件处理服务调用异常,可能未配置或未启动,请关闭界面重新打开", boardCode));
        }
        // Exactly seven handler classes are accepted. Each branch returns the same object cast to
        // its class, and the caller uses it through the HalfSteelPartHandler type. A handler of
        // any other class falls through to the not-valid error, so a new line type must be added
        // to this chain.
        if (baseLineProcessHandler instanceof HalfSteelPartCuttingMachineHandler) {
            return (HalfSteelPartCuttingMachineHandler) baseLineProcessHandler;
        } else if (baseLineProcessHandler instanceof HalfSteelPartInnerLinerHandler) {
            return (HalfSteelPartInnerLinerHandler) baseLineProcessHandler;
        } else if (baseLineProcessHandler instanceof HalfSteelPartTripleCompoundProductionLineHandler) {
            return (HalfSteelPartTripleCompoundProductionLineHandler) baseLineProcessHandler;
        } else if (baseLineProcessHandler instanceof HalfSteelPartWireCalenderHandler) {
            return (HalfSteelPartWireCalenderHandler) baseLineProcessHandler;
        } else if (baseLineProcessHandler instanceof HalfSteelPartHotPostsHandler) {
            return (HalfSteelPartHotPostsHandler) baseLineProcessHandler;
        } else if (baseLineProcessHandler instanceof HalfSteelPartFiberCalenderingHandler) {
            return (HalfSteelPartFiberCalenderingHandler) baseLineProcessHandler;
        } else if (baseLineProcessHandler instanceof HalfSteelPartBeadWirebundleHandle) {
            return (HalfSteelPartBeadWirebundleHandle) baseLineProcessHandler;
        } else {
            throw new Exception(MessageFormat.format("半部件产线:{0},不是有效的半部件处理程序", boardCode));
        }
    }

    /// <summary>
    /// 获取计划(当前班组计划及机台关联的执行计划)
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonParameter"></param>
    public ProductPlanList getcurrentBoardAllViewProductPlanList(int language, CommonParameter commonParameter) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        //获取正常计划
        ProductPlanList productPlanListWeb = this.getcurrentClassAllProductPlanList(language, commonParameter);
        //获取关联的执行的计划
        List<A_Pm_ProductPlan> ExecutingWorkOrderList = HalfProcessService.getProductPlanListByEquipCode(commonParameter.getBoardCode());
        // Merges the shift plans with the plans HalfProcessService reports for the board's
        // equipment code. When there are none of the latter, the shift result is returned as it
        // is, and it may be null.
        if (ExecutingWorkOrderList != null && ExecutingWorkOrderList.size() > 0) {
            //实例化计划列表实体
            if (productPlanListWeb == null) {
                // A null shift result means the shift has no plans; an empty holder is created so
                // the executing plans can still be returned.
                productPlanListWeb = new ProductPlanList();
            }
            List<A_Pm_ProductPlanWeb> pm_ProductPlanWebList = productPlanListWeb.getA_Pm_ProductPlanList();
            if (pm_ProductPlanWebList == null) {
                pm_ProductPlanWebList = new ArrayList<A_Pm_ProductPlanWeb>();
            }
            for (A_Pm_ProductPlan entFrom : ExecutingWorkOrderList) {
                A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = A_Pm_ProductPlanWeb.ToWebData(entFrom);
                // 计划状态查编码表取描述
                CM_BS_CoreDictionaryDataAccess codcd = new CM_BS_CoreDictionaryDataAccess(functions, server);
                CM_BS_CoreDictionary cd = codcd.findByLogicalKey(a_Pm_ProductPlanWeb.getStatus());
                if (cd != null) {
                    a_Pm_ProductPlanWeb.setStatusDesc(cd.getDictName());
                }
                // contains relies on A_Pm_ProductPlanWeb's equals method. Every web object here is
                // newly built, so a plan that appears in both lists is left out only if equals
                // compares field values rather than identity.
                if (!pm_ProductPlanWebList.contains(a_Pm_ProductPlanWeb)) {
                    pm_ProductPlanWebList.add(a_Pm_ProductPlanWeb);
                }
            }
            productPlanListWeb.setA_Pm_ProductPlanList(pm_ProductPlanWebList);
        }
        return productPlanListWeb;
    }


    /// <summary>
    /// 获取当前班组当前机台所有计划
    /// </summary>
    /// <param name="language"></param>
    /// <param name="equipmentCodeWebData"></param>
    public ProductPlanList getcurrentClassAllProductPlanList(int language, CommonParameter equipmentCodeWebData) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (equipmentCodeWebData == null || StringHelper.isNullOrEmpty(equipmentCodeWebData.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        List<A_Pm_ProductPlan> entityList = HalfProcessService.getcurrentClassAllProductPlanList(equipmentCodeWebData.getBoardCode());
        // Returns null, not an empty list, when the shift has no plans for the board.
        // getcurrentBoardAllViewProductPlanList handles that null by starting an empty list.
        if (entityList == null || entityList.size() == 0) {
            return null;
        }
        List<A_Pm_ProductPlanWeb> a_pmList = new ArrayList<A_Pm_ProductPlanWeb>();
        for (A_Pm_ProductPlan entity : entityList) {
            A_Pm_ProductPlanWeb webData = A_Pm_ProductPlanWeb.ToWebData(entity);
            // 计划状态查编码表取描述
            CM_BS_CoreDictionaryDataAccess codcd = new CM_BS_CoreDictionaryDataAccess(functions, server);
            // The status and the class code are both looked up in the same dictionary by logical
            // key, filling statusDesc and className. An empty code skips its own lookup and leaves
            // that name unset.
            if (!StringHelper.isNullOrEmpty(webData.getStatus())) {
                CM_BS_CoreDictionary cd = codcd.findByLogicalKey(webData.getStatus());
                if (cd != null) {
                    webData.setStatusDesc(cd.getDictName());
                }
            }
            if (!StringHelper.isNullOrEmpty(webData.getClassCode())) {
                CM_BS_CoreDictionary cd = codcd.findByLogicalKey(webData.getClassCode());
                if (cd != null) {
                    webData.setClassName(cd.getDictName());
                }
            }
            a_pmList.add(webData);
        }
        ProductPlanList productPlan = new ProductPlanList();
        productPlan.setA_Pm_ProductPlanList(a_pmList);
        return productPlan;
    }

    /// <summary>
    /// 获取当前机台生产信息
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonPara"></param>
    public FeedMachineInfo getProductionBoardData(int language, CommonParameter commonPara) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
            throw new Exception("未获取到机台号");
        }
        // 获取机台信息
        BoardInfo boardInfo = this.getBoardMessage(language, commonPara);
        if (boardInfo == null) {
            throw new Exception(commonPara.getBoardCode() + "在产线中不存在，请在产线信息管理中进行维护");
        }
        CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        // The status is keyed by the literal agency 8003, the board code and the request's
        // factory. The plan queries elsewhere take the agency from OrganizationInfo instead. A
        // missing status record is an error here.
        CM_EM_MachineStatus status = machineStatusDataAccess.findByLogicalKey("8003", commonPara.getBoardCode(), commonPara.getsFactory());
        if (status == null) {
            throw new Exception("当前机台的运行状态不存在");
        }
        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
        CM_BS_CoreDictionaryFilter coreDictionaryFilter = new CM_BS_CoreDictionaryFilter(server);
        // The line's category column, the board type, is used as DICTCODE to get a display name.
        // Only the first match is used, and a missing entry is an error.
        coreDictionaryFilter.forColumnNameEqualTo("DICTCODE", boardInfo.getBoardType());
        List<CM_BS_CoreDictionary> coreDictionaryList = coreDictionaryDataAccess.findByFilter(coreDictionaryFilter);
        if (coreDictionaryList == null || coreDictionaryList.size() == 0) {
            throw new Exception("数据字典未维护编码" + boardInfo.getBoardType() + ",请先去维护");
        }
        String boardTypeName = coreDictionaryList.get(0).getDictName();
        //获取胎架号
        String currentPlateCode = "";
        // Plate codes are collected only when the line's isplate_s value equals "1". Each plate
        // equipment with a non-empty current barcode adds "code,", so plates A and B give "A,B,",
        // which the trim below turns into "A,B".
        if (StringHelper.isEqualsExceptNullOrEmpty(boardInfo.getIsPlate(), "1")) {//是否有胎架
            //通过机台号取胎架信息
            List<CM_EM_EquipmentStatus> EquipmentList = CM_EM_EquipmentStatusWebService.getEquipmentListByBarCodeAndType(functions, commonPara.getBoardCode(), EquipmentType.Plate);
            if (EquipmentList != null && EquipmentList.size() > 0) {
                for (CM_EM_EquipmentStatus entity : EquipmentList) {
                    //当前条码为空不取
                    if (StringHelper.isNullOrEmpty(entity.getCurrent_BarCode())) {
                        continue;
                    }
                    currentPlateCode = currentPlateCode + entity.getCurrent_BarCode() + ",";
                }
            }
        }
        // The length check keeps substring off an empty string. Any non-empty collected value ends
        // with a comma, so cutting the last character removes exactly that comma.
        if (currentPlateCode.length() > 1) {
            currentPlateCode = currentPlateCode.substring(0, currentPlateCode.length() - 1);
        }
        FeedMachineInfo info = new FeedMachineInfo();
        // autoHand comes from the machine status. The board type shown is the dictionary name, not
        // the raw category code. plateCode is set only when at least one plate had a barcode.
        info.setAutoHand(status.getAuto_Hand());
        info.setBoardCode(commonPara.getBoardCode());
        info.setBoardType(boardTypeName);//机台类型
        info.setIsPlate(boardInfo.getIsPlate());//是否有胎架
        if (!StringHelper.isNullOrEmpty(currentPlateCode)) {
            info.setPlateCode(currentPlateCode);//胎架号
        }
        return info;
    }

    /// <summary>
    /// 获取当前机台上料信息
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonPara"></param>
    public FeedOutMaterielList getFeedMaterielList(int language, CommonParameter commonPara) throws Exception {
        FeedOutMaterielList FeedMaterielList = new FeedOutMaterielList();
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
            throw new Exception("未获取到机台号");
        }
        CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        // The status record is required even though only its in-warehouse flag is read later on,
        // so a missing status fails the whole request.
        CM_EM_MachineStatus status = machineStatusDataAccess.findByLogicalKey("8003", commonPara.getBoardCode(), commonPara.getsFactory());
        if (status == null) {
            throw new Exception("当前机台的运行状态不存在");
        }
        // 根据机台号查询机台维护子设备信息
        List<EquipmentHelper> eqhList = HalfPartFullSteelCommonWebService.getEquipmentsByBoardCode(functions, commonPara.getBoardCode());
        List<FeedOutMaterielInfo> feedOutMaterielInfoList = new ArrayList<FeedOutMaterielInfo>();
        // A null or empty sub-equipment list is an error. A list whose entries produce no rows
        // returns null instead of an empty FeedOutMaterielList.
        if (eqhList != null && eqhList.size() > 0) {
            CM_EM_EquipmentStatusDataAccess esDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);
            for (EquipmentHelper item : eqhList) {
                // Sub-equipment without a type is skipped before its status query, so untyped
                // entries never cause the missing-equipment error.
                if (StringHelper.isNullOrEmpty(item.getEquipType())) {
                    continue;
                }
                String equipTypeUDA = item.getEquipType();// 设备类型
                Integer plasticnumberUDA = 0;// 可料框数
                if (!StringHelper.isNullOrEmpty(item.getPlasticnumber())) {
                    plasticnumberUDA = Integer.valueOf(String.valueOf(item.getPlasticnumber()));
                }
                FeedOutMaterielInfo info = new FeedOutMaterielInfo();
                info.setBoardCode(commonPara.getBoardCode());
                info.setBoardName(item.getLineDescription());
                info.setSubEquipType(equipTypeUDA);
                info.setSubEquipCode(item.getEquipName());
                // 获取机台对应的子设备的每个口子的状态信息
                CM_EM_EquipmentStatusFilter esFilter = new CM_EM_EquipmentStatusFilter(server);
                esFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", commonPara.getBoardCode());
                esFilter.forColumnNameEqualTo("EQUIPMENTCODE", item.getEquipName());
                esFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
                esFilter.forColumnNameEqualTo("EQUIP_TYPE", equipTypeUDA);
                esFilter.addOrderATColumnBy("EQUIPMENTCODE", FactoryParametersHelp.OrderByAsc);
                List<CM_EM_EquipmentStatus> eqList = esDataAccess.findByFilter(esFilter);
                if (eqList == null || eqList.size() <= 0) {
                    throw new Exception("没有维护机台子设备信息");
                }
                if (StringHelper.isEqualsExceptNullOrEmpty(EquipmentType.FeedMouth, equipTypeUDA)) {
                    // 进料口不处理
                } else if (StringHelper.isEqualsExceptNullOrEmpty(EquipmentType.OutPutMouth, equipTypeUDA)) {
                    // An outlet needs at least one plan reported for the board by
                    // getProductPlanListByEquipCode. That list only serves as a presence check;
                    // the plan shown for each outlet comes from the outlet row's own plan number.
                    List<A_Pm_ProductPlan> ppEntityilist = HalfProcessService.getProductPlanListByEquipCode(commonPara.getBoardCode());
                    if (ppEntityilist == null || ppEntityilist.size() == 0) {
                        throw new Exception("当前机台" + commonPara.getBoardCode() + "没有正在执行的计划，请先选择计划执行");
                    }
                    // 每个出料口组生成一条出料信息
                    for (int i = 0; i < eqList.size(); i++) {
                        CM_EM_EquipmentStatus entity = eqList.get(i);
                        // Rows without an output group are skipped. So each row added is one
                        // outlet group: the sub-equipment code shown is the group, and the
                        // physical outlet name is kept in outMouth.
                        if (entity == null || StringHelper.isNullOrEmpty(entity.getOutputGroup())) {
                            continue;
                        }

                        // 具体的子设备编号
                        info = new FeedOutMaterielInfo();
                        info.setS_Factory(entity.getS_Factory());
                        info.setAgenc_No(entity.getAgenc_No());
                        info.setBoardCode(commonPara.getBoardCode());
                        info.setSubEquipType(equipTypeUDA);
                        info.setSubEquipCode(entity.getOutputGroup());//独立出料口{组号}

                        info.setOutMaterielCode(entity.getCurrent_Material_Code());//出料口上出的胶料编号
                        info.setOutMouth(item.getEquipName());//具体出料口编号
                        info.setOutBarCode(entity.getCurrent_BarCode());//出料口上出的条码
                        info.setOutBatchCode(entity.getCurrent_Batch_Code());
                        info.setMaterielCode(entity.getCurrent_Material_Code());
                        info.setMaterielName(entity.getMaterialName());

                        // 送检类型
                        if (!StringHelper.isNullOrEmpty(entity.getConfigClass())) {
                            // A config class that has no dictionary name is an error, so one
                            // unmaintained code blocks the whole list, not just its own row.
                            info.setMaterielGroupCode(entity.getConfigClass());
                            CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
                            String groupName = coreDictionaryDataAccess.getNameByCode(entity.getConfigClass());
                            if (!StringHelper.isNullOrEmpty(groupName)) {
                                info.setMaterielGroupName(groupName);
                            } else {
                                throw new Exception("数据字典未维护物料组编码" + entity.getConfigClass() + ",请先去维护");
                            }
                        }
                        info.setPlanNo(entity.getPlanNo());
                        // 某个物料的计划数量
                        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
                        // The plan is looked up by the request's classId, the outlet's plan number
                        // and the factory. If it is not found, the amounts and the spec stay unset
                        // rather than zero.
                        A_Pm_ProductPlan planEntity = productPlanDataAccess.findByLogicalKey(commonPara.getClassId(), entity.getPlanNo(), commonPara.getsFactory());
                        if (planEntity != null) {
                            if (planEntity.getPlanfinish() != null) {//完成数量
                                // Quantities pass through floatValue before BigDecimal.valueOf,
                                // which takes a double here, so the amounts carry float precision:
                                // 0.1f, for example, gives 0.10000000149011612. A null quantity
                                // becomes 0.
                                info.setCompleteAmount(BigDecimal.valueOf(planEntity.getPlanfinish().floatValue()));
                            } else {
                                info.setCompleteAmount(BigDecimal.valueOf(0));
                            }
                            if (planEntity.getPlanQuantityconfirm() != null) {//确认计划数量
                                info.setPlanAmount(BigDecimal.valueOf(planEntity.getPlanQuantityconfirm().floatValue()));
                            } else {
                                info.setPlanAmount(BigDecimal.valueOf(0));
                            }
                            if (!StringHelper.isNullOrEmpty(planEntity.getSpecification())) {
                                info.setMaterielSpec(planEntity.getSpecification());
                            }
                        }
                        // 机台是否手动入库状态
                        if (!StringHelper.isNullOrEmpty(status.getInWareHouseFlag())) {
                            // When the machine's in-warehouse flag is set, it is copied onto every
                            // outlet row as isHandIn.
                            info.setIsHandIn(status.getInWareHouseFlag());
                        }
                        feedOutMaterielInfoList.add(info);
                    }
                } else if (StringHelper.isEqualsExceptNullOrEmpty(EquipmentType.Plate, equipTypeUDA)) {
                    for (int i = 0; i < eqList.size(); i++) {
                        CM_EM_EquipmentStatus entity = eqList.get(i);
                    }
                }
            }
            if (feedOutMaterielInfoList.size() <= 0) {
                return null;
            }
            FeedMaterielList.setLists(feedOutMaterielInfoList);
        } else {
            throw new Exception("没有维护机台子设备信息");
        }

        return FeedMaterielList;
    }

    /// <summary>
    /// 半部件判定接口
    /// </summary>
    /// <param name="language"></param>
    /// <param name="halfConfirmParameter"></param>
    public void halfConfirm(int language, HalfConfirmParameter halfConfirmParameter) throws Exception {
        if (halfConfirmParameter == null) {
            throw new Exception("传入的参数信息为空");
        }
        if (StringHelper.isNullOrEmpty(halfConfirmParameter.getEquipCode())) {
            throw new Exception("未传入机台编号");
        }
        if (StringHelper.isNullOrEmpty(halfConfirmParameter.getSubEquipCode())) {
            throw new Exception("未传入子设备编号");
        }
        if (StringHelper.isNullOrEmpty(halfConfirmParameter.getMaterialCode())) {
            throw new Exception("未传入物料编号");
        }
        if (StringHelper.isNullOrEmpty(halfConfirmParameter.getResult())) {
            throw new Exception("未传入判定结果");
        }
        // All four fields are required before the handler is resolved. The handler chosen by
        // equipment code does the confirmation itself, and nothing is returned to the caller.
        HalfSteelPartHandler halfPartHandler = this.getFullSteelHalfPartHandler(language, halfConfirmParameter.getEquipCode());
        halfPartHandler.halfConfirm(language, halfConfirmParameter);
    }

    /// <summary>
    /// 提供出料口详细打印信息
    /// </summary>
    /// <param name="language"></param>
    /// <param name="currentFeedOutMaterielInfo"></param>
    private BaseJsonData getProductionOutPrintInfo(int language, FeedOutMaterielInfo currentFeedOutMaterielInfo) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // A null request yields null, and syncInvoke then returns a null result for this method.
        if (currentFeedOutMaterielInfo == null) {
            return null;
        }
        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
        //打印信息实体
        ProductionOutPrintInfo printInfo = new ProductionOutPrintInfo();
        //机台编码
        printInfo.setBoardCode(currentFeedOutMaterielInfo.getBoardCode());
        //机台描述
        printInfo.setBoardName(currentFeedOutMaterielInfo.getBoardName());
        //胶料组编码
        printInfo.setMaterielGroupCode(currentFeedOutMaterielInfo.getMaterielGroupCode());
        //胶料组名称
        if (!StringHelper.isNullOrEmpty(currentFeedOutMaterielInfo.getMaterielGroupCode())) {
            // The group name comes from getNameByCode and may be null or empty when the dictionary
            // has no entry. Unlike in getFeedMaterielList, that is not an error here.
            String materielGroupName = coreDictionaryDataAccess.getNameByCode(currentFeedOutMaterielInfo.getMaterielGroupCode());
            printInfo.setMaterielGroupName(materielGroupName);
        }
        //胶料名称
        printInfo.setMaterielName(currentFeedOutMaterielInfo.getMaterielName());
        //胶料规格
        printInfo.setMaterielSpec(currentFeedOutMaterielInfo.getMaterielSpec());
        //工厂
        printInfo.setS_Factory(currentFeedOutMaterielInfo.getS_Factory());
        // The ledger-based fields are filled only when an output batch code is given and a ledger
        // row matches agency, batch code, the IsValueOrNot.strIsValue flag and factory. Otherwise
        // the print info carries only values copied from the request.
        A_Sm_LedgerDataAccess ledgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
        // 当前条码批次和长度
        if (!StringHelper.isNullOrEmpty(currentFeedOutMaterielInfo.getOutBatchCode())) {
            A_Sm_Ledger ledger = ledgerDataAccess.findByLogicalKey(currentFeedOutMaterielInfo.getAgenc_No(), currentFeedOutMaterielInfo.getOutBatchCode(), IsValueOrNot.strIsValue, currentFeedOutMaterielInfo.getS_Factory());
            if (ledger != null) {
                // The web copy supplies the three time values that get formatted, while the other
                // fields come from the entity. The output length goes through floatValue, so it
                // carries float precision, as the amounts in getFeedMaterielList do.
                A_Sm_LedgerWeb ledgerWeb = A_Sm_LedgerWeb.ToWebData(ledger);
                //批次编号 = 条码
                printInfo.setOutBatchCode(ledger.getBarCode());
                //出口胶料长度
                printInfo.setOutLength(BigDecimal.valueOf(ledger.getYl_Num().floatValue()));
                //单位
                printInfo.setUnit(ledger.getM_Units());
                // One formatter serves all three dates in yyyy-MM-dd HH:mm:ss form. It is created
                // on each call, so no SimpleDateFormat instance is shared between requests.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //生产时间
                if (ledgerWeb.getOutputTime() != null) {
                    String dateString = formatter.format(ledgerWeb.getOutputTime());
                    printInfo.setProductionDate(dateString);
                }
                //胶料编号
                printInfo.setOutMaterielCode(ledger.getMaterielCode());
                //胎胚码
                printInfo.setOutBarCode(ledger.getVehicles_Code());
                //有效开始时间
                if (ledgerWeb.getStopTime() != null) {
                    // validStartDate is taken from the ledger's stop time and validEndDate from
                    // its out time. Either one is left unset when its time is null.
                    String dateString = formatter.format(ledgerWeb.getStopTime());
                    printInfo.setValidStartDate(dateString);
                }
                if (ledgerWeb.getOutTime() != null) {
                    String dateString = formatter.format(ledgerWeb.getOutTime());
                    printInfo.setValidEndDate(dateString);
                }
                // 用户ID
                printInfo.setUserId(ledger.getCreated_By());
                //该胶料在车间的条码
                printInfo.setMaterieRFID(ledger.getVehicles_Code());
                //胶料所在车间的哪一个位置
                printInfo.setLocation(ledger.getLocation());
                //班次代码
                printInfo.setClassCode(ledger.getShifts());
                //班次名称
                if (!StringHelper.isNullOrEmpty(ledger.getShifts())) {
                    String className = coreDictionaryDataAccess.getNameByCode(ledger.getShifts());
                    printInfo.setClassName(className);
                }
                //质检结果
                if (!StringHelper.isNullOrEmpty(ledger.getQuality_Status())) {
                    String qualityStatus = coreDictionaryDataAccess.getNameByCode(ledger.getQuality_Status());
                    printInfo.setCheckResult(qualityStatus);
                }
                // When the ledger has an agency, the factory shown is replaced by the agency's
                // name, found by external code, plus a suffix chosen by factory. "1" appends TBR,
                // "2" appends PCR, and any other value keeps the plain factory code. The request's
                // factory must be non-null here.
                String agencNoName = "";
                if (!StringHelper.isNullOrEmpty(ledger.getAgenc_No())) {
                    agencNoName = coreDictionaryDataAccess.getNameByExternalCode(ledger.getAgenc_No());

                    if (currentFeedOutMaterielInfo.getS_Factory().equals("1")) {
                        printInfo.setS_Factory(agencNoName + " " + "TBR");
                    } else if (currentFeedOutMaterielInfo.getS_Factory().equals("2")) {
                        printInfo.setS_Factory(agencNoName + " " + "PCR");
                    }
                }
            }
        }
        // 班组编码名称
        printInfo.setClassGroupCode(currentFeedOutMaterielInfo.getClassGroupCode());
        // The class group code and name pass through from the request unchanged, even when no
        // ledger row was found.
        printInfo.setClassGroupName(currentFeedOutMaterielInfo.getClassGroupName());
        return printInfo;
    }

    /// <summary>
    /// 按工厂获取半部件机台
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonPara"></param>
    public ProductionLineInfo findHalfPartHEquip(int language, CommonParameter commonPara) throws Exception {
        if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getsFactory())) {
            throw new Exception("未获取到登录信息");
        }
        StringBuffer sql = new StringBuffer();
        // The where 1=1 lets the optional condition be appended with and. Factory 1 keeps line
        // names containing EASS and factory 2 those containing 9ASS; any other factory value lists
        // every production line.
        sql.append("select p_line_name from production_line t where 1=1");
        //TBR
        if (commonPara.getsFactory().equals("1")) {
            sql.append(" and p_line_name like '%EASS%'");
        } else if (commonPara.getsFactory().equals("2")) {
            //PCR
            sql.append(" and p_line_name like '%9ASS%'");
        }
        Functions functions = PCContext.getFunctions();
        List<Object> arrayBoardList = functions.getArrayDataFromActive(sql.toString());
        List<BoardInfo> boardInfos = new ArrayList<BoardInfo>();
        BoardInfo info = null;
        for (Object obj : arrayBoardList) {
            // Only the board code is set, from p_line_name; the name and the other BoardInfo
            // fields are not filled.
            Object[] objs = (Object[]) obj;
            info = new BoardInfo();
            info.setBoardCode(String.valueOf(objs[0]));
            boardInfos.add(info);
        }
        ProductionLineInfo infoList = new ProductionLineInfo();
        infoList.setListBoard(boardInfos);
        return infoList;
    }

    /// <summary>
    /// 获取当前机台上料信息(中间表下发计划)
    /// </summary>
    /// <param name="language"></param>
    /// <param name="commonPara"></param>
    public FeedOutMaterielList getFeedMaterielListTo(int language, CommonParameter commonPara) throws Exception {
        FeedOutMaterielList FeedMaterielList = new FeedOutMaterielList();
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
            throw new Exception("未获取到机台号");
        }
        CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        CM_EM_MachineStatus status = machineStatusDataAccess.findByLogicalKey("8003", commonPara.getBoardCode(), commonPara.getsFactory());
        if (status == null) {
            throw new Exception("当前机台的运行状态不存在");
        }
        // 根据机台号查询机台维护子设备信息
        List<EquipmentHelper> eqhList = HalfPartFullSteelCommonWebService.getEquipmentsByBoardCode(functions, commonPara.getBoardCode());
        List<FeedOutMaterielInfo> feedOutMaterielInfoList = new ArrayList<FeedOutMaterielInfo>();
        if (eqhList != null && eqhList.size() > 0) {
            CM_EM_EquipmentStatusDataAccess esDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);
            // 根据中间表获取机台下发的计划
            A_Pm_ProductPlan entity = this.getProductPlan(commonPara.getBoardCode());
            // getProductPlan returns null for any failure, so a lookup error and a missing
            // middle-table row both end in this same message. The check runs once, before the
            // loop, so every row in the result refers to this one plan.
            if (entity == null) {
                throw new Exception(commonPara.getBoardCode() + "机台没有下发计划");
            }
            for (EquipmentHelper item : eqhList) {
                if (StringHelper.isNullOrEmpty(item.getEquipType())) {
                    continue;
                }
                String equipTypeUDA = item.getEquipType();// 设备类型
                Integer plasticnumberUDA = 0;// 可料框数
                if (!StringHelper.isNullOrEmpty(item.getPlasticnumber())) {
                    plasticnumberUDA = Integer.valueOf(String.valueOf(item.getPlasticnumber()));
                }
                FeedOutMaterielInfo info = new FeedOutMaterielInfo();
                info.setBoardCode(commonPara.getBoardCode());
                info.setBoardName(item.getLineDescription());
                info.setSubEquipType(equipTypeUDA);
                info.setSubEquipCode(item.getEquipName());
                // 获取机台对应的子设备的每个口子的状态信息
                CM_EM_EquipmentStatusFilter esFilter = new CM_EM_EquipmentStatusFilter(server);
                esFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", commonPara.getBoardCode());
                esFilter.forColumnNameEqualTo("EQUIPMENTCODE", item.getEquipName());
                esFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
                esFilter.forColumnNameEqualTo("EQUIP_TYPE", equipTypeUDA);
                esFilter.addOrderATColumnBy("EQUIPMENTCODE", FactoryParametersHelp.OrderByAsc);
                List<CM_EM_EquipmentStatus> eqList = esDataAccess.findByFilter(esFilter);
                if (eqList == null || eqList.size() <= 0) {
                    throw new Exception("没有维护机台子设备信息");
                }
                // 进料口
                if (StringHelper.isEqualsExceptNullOrEmpty(EquipmentType.FeedMouth, equipTypeUDA)) {
                    // Each feed-mouth sub-equipment yields exactly one row, the info created
                    // above. The loop only rewrites the amounts each pass. The plan amount ends as
                    // the confirmed quantity when the last status row has a plan quantity and the
                    // plan has a confirmed quantity; otherwise it is 0. The complete amount is
                    // always 0.
                    for (int i = 0; i < eqList.size(); i++) {
                        CM_EM_EquipmentStatus CM_EM_EquipStatus = eqList.get(i);
                        info.setPlanAmount(BigDecimal.valueOf(0));//计划量
                        info.setCompleteAmount(BigDecimal.valueOf(0));//完成量
                        if (CM_EM_EquipStatus.getPlanQuantity() != null && entity.getPlanQuantityconfirm() != null) {
                            info.setPlanAmount(BigDecimal.valueOf(entity.getPlanQuantityconfirm().floatValue()));//计划量
                        }
                    }
                    feedOutMaterielInfoList.add(info);
                } else if (StringHelper.isEqualsExceptNullOrEmpty(EquipmentType.OutPutMouth, equipTypeUDA)) {
                    // 每个出料口组生成一条出料信息
                    for (int i = 0; i < eqList.size(); i++) {
                        CM_EM_EquipmentStatus CM_EM_EquipStatus = eqList.get(i);
                        if (CM_EM_EquipStatus == null || StringHelper.isNullOrEmpty(CM_EM_EquipStatus.getOutputGroup())) {
                            continue;
                        }
                        // 具体的子设备编号
                        info = new FeedOutMaterielInfo();
                        info.setS_Factory(CM_EM_EquipStatus.getS_Factory());
                        info.setAgenc_No(CM_EM_EquipStatus.getAgenc_No());
                        // The plan fields here come from the single plan resolved before the loop,
                        // not from each outlet row's own plan number as in getFeedMaterielList.
                        // Every outlet group therefore shows the same plan.
                        info.setClassCode(entity.getClassCode());//班次
                        info.setOutBatchCode(entity.getMaterialCode());//物料编码作为批次号
                        info.setPlanNo(entity.getPlanNo());//计划号
                        info.setMemo(entity.getSpare2());//序号
                        info.setMaterielCode(entity.getMaterialCode());//物料编码
                        info.setMaterielName(entity.getMaterialName());//物料名称
                        info.setBoardCode(commonPara.getBoardCode());
                        info.setSubEquipType(equipTypeUDA);
                        info.setSubEquipCode(CM_EM_EquipStatus.getOutputGroup());//独立出料口{组号}
                        info.setOutMaterielCode(CM_EM_EquipStatus.getCurrent_Material_Code());//出料口上出的胶料编号
                        info.setOutMouth(item.getEquipName());//具体出料口编号
                        info.setOutBarCode(CM_EM_EquipStatus.getCurrent_BarCode());//出料口上出的条码
                        // 送检类型
                        if (!StringHelper.isNullOrEmpty(CM_EM_EquipStatus.getConfigClass())) {
                            info.setMaterielGroupCode(CM_EM_EquipStatus.getConfigClass());
                            CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
                            String groupName = coreDictionaryDataAccess.getNameByCode(CM_EM_EquipStatus.getConfigClass());
                            if (!StringHelper.isNullOrEmpty(groupName)) {
                                info.setMaterielGroupName(groupName);
                            } else {
                                throw new Exception("数据字典未维护物料组编码" + CM_EM_EquipStatus.getConfigClass() + ",请先去维护");
                            }
                        }
                        // 某个物料的计划数量
                        if (entity != null) {
                            // A null finish or confirmed quantity becomes 0. Non-null ones go
                            // through float into BigDecimal, as in getFeedMaterielList.
                            if (entity.getPlanfinish() != null) {//完成数量
                                info.setCompleteAmount(BigDecimal.valueOf(entity.getPlanfinish().floatValue()));
                            } else {
                                info.setCompleteAmount(BigDecimal.valueOf(0));
                            }
                            if (entity.getPlanQuantityconfirm() != null) {//确认计划数量
                                info.setPlanAmount(BigDecimal.valueOf(entity.getPlanQuantityconfirm().floatValue()));
                            } else {
                                info.setPlanAmount(BigDecimal.valueOf(0));
                            }
                            if (!StringHelper.isNullOrEmpty(entity.getSpecification())) {
                                info.setMaterielSpec(entity.getSpecification());
                            }
                        }
                        // 机台是否手动入库状态
                        if (!StringHelper.isNullOrEmpty(status.getInWareHouseFlag())) {
                            info.setIsHandIn(status.getInWareHouseFlag());
                        }
                        feedOutMaterielInfoList.add(info);
                    }
                } else if (StringHelper.isEqualsExceptNullOrEmpty(EquipmentType.Plate, equipTypeUDA)) {
                    for (int i = 0; i < eqList.size(); i++) {
                        CM_EM_EquipmentStatus entity1 = eqList.get(i);
                    }
                }
            }
            // As in getFeedMaterielList, when no rows are produced the method returns null rather
            // than an empty list.
            if (feedOutMaterielInfoList.size() <= 0) {
                return null;
            }
            FeedMaterielList.setLists(feedOutMaterielInfoList);
        } else {
            throw new Exception("没有维护机台子设备信息");
        }
        return FeedMaterielList;
    }

    /**
     * 根据中间表中机台对应的计划号获取计划
     *
     * @param equipcode 机台号
     * @return 机台计划
     */
    public A_Pm_ProductPlan getProductPlan(String equipcode) {
        try {
            Functions functions = PCContext.getFunctions();
            Server server = PCContext.getServerImpl();
            A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
            A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(server);
            A_Pm_ProductPlan_MiddleDataAccess a_Pm_ProductPlan_MiddleDataAccess = new A_Pm_ProductPlan_MiddleDataAccess(functions, server);
            // The middle table is looked up by equipment code alone, so it yields at most one
            // current plan number per machine.
            A_Pm_ProductPlan_Middle a_Pm_ProductPlan_Middle = a_Pm_ProductPlan_MiddleDataAccess.findByLogicalKey(equipcode);
            if (a_Pm_ProductPlan_Middle == null) {
                return null;
            } else {
                // Only PLANNO is filtered, with no factory, status or record flag, so the first
                // plan with that number is returned.
                a_Pm_ProductPlanFilter.forColumnNameEqualTo("PLANNO", a_Pm_ProductPlan_Middle.getPlanNo());
                List<A_Pm_ProductPlan> entity_List = a_Pm_ProductPlanDataAccess.findByFilter(a_Pm_ProductPlanFilter);
                if (entity_List == null || entity_List.size() == 0) {
                    return null;
                } else {
                    return entity_List.get(0);
                }
            }
        } catch (Exception ex) {
            // Any exception in the lookup is swallowed and reported as null, exactly like a
            // missing row.
            return null;
        }
    }

    /// <summary>
    /// 同步调用接口
    /// </summary>
    /// <param name="language"></param>
    /// <param name="methodName"></param>
    /// <param name="requestParameterJsonString"></param>
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        // Dispatches on the exact, case-sensitive method name. Each branch deserializes the JSON
        // body with a new Jackson ObjectMapper into the handler's parameter type, leaving it null
        // for a null or empty body, so the handler's own null checks raise the error. An unknown
        // name returns null without error.
        BaseJsonData result = null;
        if (methodName.equals("getBoardList"))// 获取当前工厂下的半部件流程机台信息
        {
            result = getBoardList(language);
        } else if (methodName.equals("getClassData"))// 获取当前班组人员及班次信息
        {
            result = getClassData(language);
        } else if (methodName.equals("getUserLogin"))// 获取登录信息
        {
            ObjectMapper mapper = new ObjectMapper();
            UserData json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, UserData.class);
            }
            result = getUserLogin(language, json);
        } else if (methodName.equals("getCurrentBoardPlanList"))// 获取当前机台计划信息
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getCurrentBoardPlanList(language, json);
        } else if (methodName.equals("getcurrentClassAllProductPlanList"))// 获取当前班组当前机台所有计划
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getcurrentClassAllProductPlanList(language, json);
        } else if (methodName.equals("getcurrentBoardAllViewProductPlanList"))// 获取当前机台所有计划
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getcurrentBoardAllViewProductPlanList(language, json);
        } else if (methodName.equals("getCurrentClassBoardPlanList"))// 获取当前班组当前机台所有计划
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getCurrentClassBoardPlanList(language, json);
        } else if (methodName.equals("getCurrentClassBoardViewPlanList"))// 获取当前班组当前机台可查看的计划
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getCurrentClassBoardViewPlanList(language, json);
        } else if (methodName.equals("getBoardMessage"))// 获取当前机台信息
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getBoardMessage(language, json);
        } else if (methodName.equals("startProductPlan"))// 执行计划
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameterList json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameterList.class);
            }
            result = startProductPlan(language, json);
        } else if (methodName.equals("stopProductPlan"))// 暂停计划
        {
            ObjectMapper mapper = new ObjectMapper();
            ProductPlanList json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, ProductPlanList.class);
            }
            result = stopProductPlan(language, json);
        } else if (methodName.equals("startSingleProductPlan"))// 执行单个计划
        {
            ObjectMapper mapper = new ObjectMapper();
            A_Pm_ProductPlanWeb json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, A_Pm_ProductPlanWeb.class);
            }
            result = startSingleProductPlan(language, json);
        } else if (methodName.equals("getProductionBoardData"))// 获取当前机台生产信息
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getProductionBoardData(language, json);
        } else if (methodName.equals("getFeedMaterielList"))// 获取当前机台上料信息
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getFeedMaterielList(language, json);
        } else if (methodName.equals("getAsyCoreDictionary")) {
            ObjectMapper mapper = new ObjectMapper();
            CoreDictionary json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CoreDictionary.class);
            }
            result = getAsyCoreDictionary(language, json);
        } else if (methodName.equals("getAsyCoreDictionarySingle")) {
            ObjectMapper mapper = new ObjectMapper();
            CoreDictionary json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CoreDictionary.class);
            }
            result = getAsyCoreDictionarySingle(language, json);
        } else if (methodName.equals("downloadAgain"))// 重新下载计划
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = downloadAgain(language, json);
        } else if (methodName.equals("halfConfirm"))// 半卷确认
        {
            ObjectMapper mapper = new ObjectMapper();
            HalfConfirmParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, HalfConfirmParameter.class);
            }
            // halfConfirm returns nothing, so result stays null for this method name.
            halfConfirm(language, json);
        } else if (methodName.equals("getProductionOutPrintInfo"))// 获取出料口打印信息
        {
            ObjectMapper mapper = new ObjectMapper();
            FeedOutMaterielInfo json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, FeedOutMaterielInfo.class);
            }
            result = getProductionOutPrintInfo(language, json);
        } else if (methodName.equals("getProductionOutPrintInfo"))// 获取出料口打印信息
        {
            ObjectMapper mapper = new ObjectMapper();
            FeedOutMaterielInfo json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, FeedOutMaterielInfo.class);
            }
            result = getProductionOutPrintInfo(language, json);
        } else if (methodName.equals("writeOutPutByRfidData"))// 出料口写入RFID及打印
        {
            ObjectMapper mapper = new ObjectMapper();
            PartSendOutPutData json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, PartSendOutPutData.class);
            }
            result = writeOutPutByRfidData(language, json);
        } else if (methodName.equals("getBoardLoginMessage"))// 获取机台登录信息
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getBoardLoginMessage(language, json);
        } else if (methodName.equals("findHalfPartHEquip"))// 按工厂获取半部件机台
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = findHalfPartHEquip(language, json);
        } else if (methodName.equals("getFeedMaterielListTo"))// 获取当前机台上料信息(计划对接)
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getFeedMaterielListTo(language, json);
        } else if (methodName.equals("addMainInfoAndGetLoginMessage"))// 机台登录并获取登录信息
        {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = addMainInfoAndGetLoginMessage(language, json);
        } else if (methodName.equals("manualPrintOutPut"))// 触发手动打印
        {
            ObjectMapper mapper = new ObjectMapper();
            PartSendOutPutData json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, PartSendOutPutData.class);
            }
            result = manualPrintOutPut(language, json);
        } else if ("getWireRingOrHotStickPlanList".equals(methodName)) {// 获取中间表中机台对应的计划
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            result = getWireRingOrHotStickPlanList(language, json);
        } else if ("updateProductMiddleInfo".equals(methodName)) {// 更新中间表信息并执行计划
            ObjectMapper mapper = new ObjectMapper();
            A_Pm_ProductPlan_MiddleWeb json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, A_Pm_ProductPlan_MiddleWeb.class);
            }
            result = updateProductMiddleInfo(language, json);
        }
        return result;
    }

    /**
     * 获取当前班组当前机台的计划(排除状态104006和104001)
     *
     * @param language
     * @param equipmentCodeWebData
     * @return
     */
    private ProductPlanList getCurrentClassBoardViewPlanList(int language, CommonParameter equipmentCodeWebData) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (equipmentCodeWebData == null || StringHelper.isNullOrEmpty(equipmentCodeWebData.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        List<A_Pm_ProductPlan> entityList = HalfProcessService.getcurrentClassAllProductPlanList(equipmentCodeWebData.getBoardCode());
        if (entityList == null || entityList.size() == 0) {
            throw new Exception("当前机台没有可执行的计划");
        }
        List<A_Pm_ProductPlanWeb> list = new ArrayList<A_Pm_ProductPlanWeb>();
        for (A_Pm_ProductPlan entity : entityList) {
            // Same filtering as getCurrentClassBoardPlanList, except that plans in status 104004
            // are kept, so this view also shows them.
            if (entity.getStatus().equals("104006") || entity.getStatus().equals("104001")) {
                continue;
            }
            A_Pm_ProductPlanWeb webData = A_Pm_ProductPlanWeb.ToWebData(entity);
            // 计划状态查编码表取描述
            CM_BS_CoreDictionaryDataAccess codcd = new CM_BS_CoreDictionaryDataAccess(functions, server);
            CM_BS_CoreDictionary cd = codcd.findByLogicalKey(webData.getStatus());
            if (cd != null) {
                webData.setStatusDesc(cd.getDictName());
            }
            list.add(webData);
        }
        ProductPlanList productPlan = new ProductPlanList();
        productPlan.setA_Pm_ProductPlanList(list);
        return productPlan;
    }

    /**
     * 机台登录
     *
     * @return
     */
    private CommonParameter addMainInfoAndGetLoginMessage(int language, CommonParameter data) throws Exception {
        // 未传入机台信息
        if (data == null || StringHelper.isNullOrEmpty(data.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        // 存储登录者信息
        this.addMainInfo(language, data);
        // 获取当前机台登录信息
        CommonParameter loginInfo = getBoardLoginMessage(language, data);
        // Order matters: the main-operator record is saved first, so the login-message read that
        // follows can find it and fill the strOne slot.
        return loginInfo;
    }

    /**
     * 获取用户信息并存储为机台主机手
     */
    private void addMainInfo(int language, CommonParameter data) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // 未传入机台信息
        if (data == null || StringHelper.isNullOrEmpty(data.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        ClassInfoData cd = this.getClassData(language);
        if (cd == null || cd.getHalfPartClassWebDataList().size() == 0) {
            return;
        }
        // The first shift entry supplies the product date, class code and class name for the
        // operator record.
        HalfPartClassWebData webData = cd.getHalfPartClassWebDataList().get(0);
        CM_EM_MachineAssistantWeb machineAssistantWeb = new CM_EM_MachineAssistantWeb();
        machineAssistantWeb.setUserCode(data.getUserId());
        machineAssistantWeb.setUserName(data.getUserName());
        // The record is written as role 122001 with the fixed agency 8003, enterprise 2 and site
        // 2. The request's user id is both creator and changer, and the user name comes from the
        // request.
        machineAssistantWeb.setRoleType("122001");
        machineAssistantWeb.setProductDate(webData.getProductDate());
        machineAssistantWeb.setProductClass(webData.getClassCode());
        machineAssistantWeb.setProductClassName(webData.getClassName());
        machineAssistantWeb.setProduction_Line_Name(data.getBoardCode());
        machineAssistantWeb.setAgenc_No("8003");
        machineAssistantWeb.setEnterprise_Num("2");
        machineAssistantWeb.setSite_Num("2");
        machineAssistantWeb.setCreated_By(data.getUserId());
        machineAssistantWeb.setChanged_By(data.getUserId());
        machineAssistantWeb.setCreated_Time(new Date());
        machineAssistantWeb.setChanged_Time(new Date());
        machineAssistantWeb.setRecord_Flag(FactoryParametersHelp.Record_Flag);

        CM_EM_MachineAssistantDataAccess machineAssistantDataAccess = new CM_EM_MachineAssistantDataAccess(functions, server);
        // The lookup key is agency, line name, record flag, role type and site, so each line has
        // one main-operator record per site and flag. An existing record gets its user, changer,
        // shift and product date overwritten, and its creation fields are kept.
        CM_EM_MachineAssistant existData = machineAssistantDataAccess.findByLogicalKey(machineAssistantWeb.getAgenc_No(), machineAssistantWeb.getProduction_Line_Name(), machineAssistantWeb.getRecord_Flag(), machineAssistantWeb.getRoleType(), machineAssistantWeb.getSite_Num());
        if (existData == null) {
            existData = CM_EM_MachineAssistantWeb.ToEntityData(machineAssistantWeb, functions);
        } else {
            existData.setUserCode(machineAssistantWeb.getUserCode());
            existData.setUserName(machineAssistantWeb.getUserName());
            existData.setChanged_By(machineAssistantWeb.getUserCode());
            existData.setProductDate(machineAssistantWeb.getProductDate());
            existData.setProductClass(machineAssistantWeb.getProductClass());
            existData.setProductClassName(machineAssistantWeb.getProductClassName());
        }
        try {
            machineAssistantDataAccess.updateOrSave(existData);
        } catch (Exception ex) {
            throw ex;
        }
        return;
    }


    /**
     * 获取机台登录信息
     *
     * @return
     */
    private CommonParameter getBoardLoginMessage(int language, CommonParameter data) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // 未传入机台信息
        if (data == null || StringHelper.isNullOrEmpty(data.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        // The response is the request object itself, changed in place, so any role fields the
        // caller sent stay unless a record overwrites them.
        CommonParameter loginInfo = data;
        HalfPartClassWebData entity = HalfProcessService.getClassId();
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 夜班生产日期取次日
        if (entity != null && StringHelper.isEqualsExceptNullOrEmpty("118002", entity.getClassCode())) {
            // Calendar handles month and year rollover, so the last day of a month moves to the
            // first day of the next.
            calendar.add(Calendar.DATE, 1);
            date = calendar.getTime();
        }
        String productDate = simpleDate.format(date);
        if (entity != null) {
            // classId is set to the shift name, not its code. With no shift data, the request is
            // returned before any operator lookup.
            loginInfo.setClassId(entity.getClassName());
        } else {
            return loginInfo;
        }
        CM_EM_MachineAssistantDataAccess machineAssistantDataAccess = new CM_EM_MachineAssistantDataAccess(functions, server);
        // Operator records are fetched for this shift code, the computed yyyyMMdd product date,
        // the board and the literal "2". No records leaves the role fields as the caller sent
        // them.
        List<CM_EM_MachineAssistant> listMachineAssistant = machineAssistantDataAccess.getCurrentClassAllConfigurationList(language, entity.getClassCode(), productDate, data.getBoardCode(), "2");
        if (listMachineAssistant == null || listMachineAssistant.size() == 0) {
            return loginInfo;
        }
        for (CM_EM_MachineAssistant item : listMachineAssistant) {
            if (item == null) {
                continue;
            }
            // Role codes map to the four string slots: 122001 to strOne, 122002 to strTwo, 122003
            // to strThree, 122004 to strFour. Other roles are ignored, and a later record of the
            // same role overwrites an earlier one.
            if (item.getRoleType().equals("122001")) {// 主机手
                loginInfo.setStrOne(item.getUserName());
            } else if (item.getRoleType().equals("122002")) {
                loginInfo.setStrTwo(item.getUserName());
            } else if (item.getRoleType().equals("122003")) {
                loginInfo.setStrThree(item.getUserName());
            } else if (item.getRoleType().equals("122004")) {
                loginInfo.setStrFour(item.getUserName());
            }
        }
        return loginInfo;
    }

    /**
     * 写入出口并打印
     *
     * @return
     */
    private PartSendOutPutData writeOutPutByRfidData(int language, PartSendOutPutData data) throws Exception {
        // The handler is chosen by the body's board code. Its writeOutPutByRfidDataParent does the
        // writing and printing, and its result is returned directly.
        HalfSteelPartHandler halfPartHandler = this.getFullSteelHalfPartHandler(language, data.getBoardCode());
        PartSendOutPutData result = halfPartHandler.writeOutPutByRfidDataParent(data);
        return result;
    }


    /**
     * 手动触发按钮方法(出口打印)
     */
    private PartSendOutPutData manualPrintOutPut(int language, PartSendOutPutData data) throws Exception {
        PartSendOutPutData ret = null;
        try {
            HalfSteelPartHandler halfPartHandler = this.getFullSteelHalfPartHandler(language, data.getBoardCode());
            if (halfPartHandler == null) {
                throw new Exception(MessageFormat.format("调用手动打印产出失败", ""));
            }
            // Only the output length reaches the handler, converted to float; the board code just
            // selects the handler.
            ret = halfPartHandler.startManualPrintOutput(language, data.getOutLength().floatValue());
        } catch (Exception ex) {
            // Every failure, including handler lookup errors, is rewrapped with a manual-print
            // prefix, with the original kept as the cause. A DispatchException from the lookup
            // therefore reaches the caller as a plain Exception.
            throw new Exception(MessageFormat.format("调用手动打印产出异常:{0}", ex.getMessage()), ex);
        }
        return ret;
    }

    /// <summary>
    /// 同步调用接口（没有返回值）
    /// </summary>
    /// <param name="language"></param>
    /// <param name="methodName"></param>
    /// <param name="requestParameterJsonString"></param>
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {
        // Handles the two methods that return nothing. Both if blocks are tested on their own, and
        // any other method name does nothing.
        if (methodName.equals("workerLogin"))// 个人登陆
        {
            ObjectMapper mapper = new ObjectMapper();
            LoginInfoData json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, LoginInfoData.class);
            }
            workerLogin(language, json);
        }
        if (methodName.equals("workerLogout"))// 个人注销
        {
            ObjectMapper mapper = new ObjectMapper();
            LoginInfoData json = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                json = mapper.readValue(requestParameterJsonString, LoginInfoData.class);
            }
            workerLogout(language, json);
        }
    }

    /**
     * 获取中间表中当前机台对应的计划
     *
     * @param language
     * @param commonParameter
     * @return
     * @throws Exception
     */
    public ProductPlanList getWireRingOrHotStickPlanList(int language, CommonParameter commonParameter) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        if (commonParameter == null || StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
            throw new Exception("未传入机台条码");
        }
        A_Pm_ProductPlan_MiddleDataAccess plan_MiddleDataAccess = new A_Pm_ProductPlan_MiddleDataAccess(functions, server);
        //根据机台号获取A_Pm_ProductPlan_Middle表中计划号
        A_Pm_ProductPlan_Middle productPlan_middles = plan_MiddleDataAccess.findByLogicalKey(commonParameter.getBoardCode());
        // A board missing from the middle table is an error here, whereas getProductPlan returns
        // null for the same case.
        if (productPlan_middles == null) {
            throw new Exception(MessageFormat.format("未获取到A_Pm_ProductPlan_Middle表中机台编号{0}计划信息", commonParameter.getBoardCode()));
        }
        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter productPlanFilter = new A_Pm_ProductPlanFilter(server);
        // Unlike getProductPlan, this also requires status 104004 and the request's factory, so a
        // plan that has moved to another status is reported as not found.
        productPlanFilter.forColumnNameEqualTo("PLANNO", productPlan_middles.getPlanNo());
        productPlanFilter.forColumnNameEqualTo("STATUS", "104004");
        productPlanFilter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
        //只取一条计划
        List<A_Pm_ProductPlan> productPlans = productPlanDataAccess.findPageByFilter(productPlanFilter
                , 0
                , 1);
        if (productPlans == null || productPlans.size() == 0) {
            throw new Exception(MessageFormat.format("未获取到日计划号{0}的计划信息", productPlan_middles.getPlanNo()));
        }
        ProductPlanList productPlanList = new ProductPlanList();
        List<A_Pm_ProductPlanWeb> productPlanWebs = new ArrayList<A_Pm_ProductPlanWeb>();
        for (A_Pm_ProductPlan itemPlans : productPlans) {
            A_Pm_ProductPlanWeb webData = A_Pm_ProductPlanWeb.ToWebData(itemPlans);
            // 计划状态查编码表取描述
            CM_BS_CoreDictionaryDataAccess codcd = new CM_BS_CoreDictionaryDataAccess(functions, server);
            CM_BS_CoreDictionary cd = codcd.findByLogicalKey(webData.getStatus());
            if (cd != null) {
                webData.setStatusDesc(cd.getDictName());
            }
            productPlanWebs.add(webData);
        }
        productPlanList.setA_Pm_ProductPlanList(productPlanWebs);
        return productPlanList;
    }

    /**
     * 更新A_Pm_ProductPlan_Middle表中信息并执行对应计划
     *
     * @param language
     * @param webData
     * @return
     * @throws Exception
     */
    public A_Pm_ProductPlanWeb updateProductMiddleInfo(int language, A_Pm_ProductPlan_MiddleWeb webData) throws Exception {
        if (webData == null || StringHelper.isNullOrEmpty(webData.getEquip_Code())) {
            throw new Exception("请确认信息完整");
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        A_Pm_ProductPlan_MiddleDataAccess a_Pm_ProductPlan_MiddleDataAccess = new A_Pm_ProductPlan_MiddleDataAccess(functions, server);
        // The existing row is only checked for presence. The saved row is built entirely from the
        // request by ToEntityData, and this method copies no fields from the existing row.
        A_Pm_ProductPlan_Middle middle = a_Pm_ProductPlan_MiddleDataAccess.findByLogicalKey(webData.getEquip_Code());
        if (middle == null) {
            throw new Exception("该机台信息在中间表中不存在，请联系开发人员维护。");
        }
        //处理数据
        A_Pm_ProductPlan_Middle newMiddle = A_Pm_ProductPlan_MiddleWeb.ToEntityData(webData, functions);
        //更新
        a_Pm_ProductPlan_MiddleDataAccess.updateOrSave(newMiddle);

        //更新完成后触发计划执行
        String boardCode = webData.getEquip_Code();
        // After the save, the plan is started using the plan number from the saved row and the
        // configured factory code, not the request's factory.
        CommonParameter commonParameter = new CommonParameter();
        commonParameter.setBoardCode(boardCode);
        // 获取当前机台信息
        BoardInfo boardInfo = this.getBoardMessage(language, commonParameter);
        if (boardInfo == null) {
            throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
        }
        CommonParameter parameter = new CommonParameter();
        parameter.setStrOne(newMiddle.getPlanNo());
        parameter.setStrTwo(OrganizationInfo.getFactoryCode());
        // getA_Pm_ProductWeb returns an empty web object when no plan matches, and that object is
        // passed to the handler in that case too.
        A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = getA_Pm_ProductWeb(language, parameter);
        // The handler is resolved only after the middle table is saved, so an unsupported line
        // fails with the new row already written.
        HalfSteelPartHandler halfPartHandler = this.getFullSteelHalfPartHandler(language, boardCode);
        A_Pm_ProductPlanWeb newA_Pm_ProductPlanWeb = halfPartHandler.startSingleProductPlan(language, a_Pm_ProductPlanWeb, boardInfo);
        return newA_Pm_ProductPlanWeb;
    }


    /**
     * 根据计划号和工厂获取A_Pm_ProductPlan表中的计划
     *
     * @return 返回A_Pm_ProductPlanWeb
     **/
    public A_Pm_ProductPlanWeb getA_Pm_ProductWeb(int language, CommonParameter commonParameter) throws Exception {
        // Only an empty string is rejected here; a null plan number or factory passes these checks
        // and goes into the filter.
        if ("".equals(commonParameter.getStrOne())) {
            throw new Exception("半部件日计划编码不能为空！");
        }
        if ("".equals(commonParameter.getStrTwo())) {
            throw new Exception("工厂不能为空！");
        }
        A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb = new A_Pm_ProductPlanWeb();
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // The entity from createNew is replaced when a match exists. With no match, the method
        // returns a fresh, empty A_Pm_ProductPlanWeb and never null.
        A_Pm_ProductPlan a_Pm_ProductPlan = A_Pm_ProductPlan.createNew(functions);
        A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(server);
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("PLANNO", commonParameter.getStrOne());
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("RECORD_FLAG", "A");
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        a_Pm_ProductPlanFilter.forColumnNameEqualTo("S_FACTORY", commonParameter.getStrTwo());
        A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        // The filter also adds record flag A and the configured agency. With several matches, the
        // first one returned is used.
        List<A_Pm_ProductPlan> a_Pm_ProductPlan_list = a_Pm_ProductPlanDataAccess.findByFilter(a_Pm_ProductPlanFilter);
        if (a_Pm_ProductPlan_list != null && a_Pm_ProductPlan_list.size() > 0) {
            a_Pm_ProductPlan = a_Pm_ProductPlan_list.get(0);
            a_Pm_ProductPlanWeb = A_Pm_ProductPlanWeb.ToWebData(a_Pm_ProductPlan);
        }
        return a_Pm_ProductPlanWeb;
    }
}
