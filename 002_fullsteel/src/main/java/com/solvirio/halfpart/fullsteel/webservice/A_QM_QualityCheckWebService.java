/*
 * Exposes quality first-check records to handheld clients as SOAP web methods and through
 * syncInvoke, which maps a method name and a JSON body onto those same methods. save is the single
 * write path: it converts the web object to an entity and then inserts it, updates it or deletes
 * it logically, depending on its save status. The two save-info methods stamp the current shift
 * code and a fresh GUID before calling save. getQualityCheckInfo finds the one issued production
 * plan for a machine in the current shift, then counts that machine's first-check records since
 * the shift began and reports whether any of them passed. Each web method gets Functions and
 * Server from PCContext and builds its own data-access objects, and the class has no fields, so
 * nothing is kept between calls.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.IsValueOrNot;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_QualityCheck;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_QualityCheckDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.A_QM_QualityCheckFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_QualityCheckWeb;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_MachineStatusWeb;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.A_QM_QualityCheckWebList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_QM_QualityCheckWebService implements IWinceJsonService {
    /**
     * 保存质量首检
     */
    @WebMethod
    public A_QM_QualityCheckWeb save(int language, A_QM_QualityCheckWeb webData) throws Exception {
        // An unChanged record is echoed back as it is, with no conversion and no database access.
        if(webData.getSaveStatus()==SaveStatus.unChanged){
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // The entity is built once, before the status dispatch, and every branch below uses that
        // same entity.
        A_QM_QualityCheck entityData = A_QM_QualityCheckWeb.ToEntityData(webData, functions);
        A_QM_QualityCheckDataAccess A_QM_QualityCheckDataAccess = new A_QM_QualityCheckDataAccess(functions, server);
        A_QM_QualityCheck resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = A_QM_QualityCheckDataAccess.insert(entityData);
        }
        else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = A_QM_QualityCheckDataAccess.updateOrSave(entityData);
        }
        else if(webData.getSaveStatus()==SaveStatus.deleted){
            // deleteLogical is declared with a wider return type, so its result is cast back to
            // the entity type.
            resultEntityData = (A_QM_QualityCheck)A_QM_QualityCheckDataAccess.deleteLogical(entityData);
        }
        // A status other than created, modified or deleted leaves the result null, as does a
        // data-access call that returns null, and the caller then receives null instead of a web
        // object.
        if(resultEntityData==null){
            return null;
        }
        // The reply is rebuilt from the entity returned by the data layer, not from the request
        // object, so it carries any values the store filled in.
        return A_QM_QualityCheckWeb.ToWebData(resultEntityData);
    }

    /**
     * 扫码获取质量首检信息
     */
    @WebMethod
    public A_QM_QualityCheckWebList findQualityCheckInformation(int language, CommonParameter commonParameter) throws Exception {
        if (commonParameter == null) {
            throw new Exception("为获取到数据信息");
        }
        // Only the batch barcode is checked here; strOne, sFactory and strTwo are passed to the
        // filter as they are.
        if (StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
            throw new Exception("为获取到批次条码信息");
        }
        Server server = PCContext.getServerImpl();
        Functions functions = PCContext.getFunctions();
        A_QM_QualityCheckDataAccess a_QM_QualityCheckDataAccess = new A_QM_QualityCheckDataAccess(functions, server);
        A_QM_QualityCheckFilter a_QM_QualityCheckFilter = new A_QM_QualityCheckFilter(server);
        // In this call strOne carries the agency number and strTwo the record flag, and together
        // with factory and batch code they make four equality conditions on one filter.
        a_QM_QualityCheckFilter.forColumnNameEqualTo("AGENC_NO", commonParameter.getStrOne());
        a_QM_QualityCheckFilter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
        a_QM_QualityCheckFilter.forColumnNameEqualTo("RECORD_FLAG", commonParameter.getStrTwo());
        a_QM_QualityCheckFilter.forColumnNameEqualTo("BATCH_CODE", commonParameter.getBoardCode());
        List<A_QM_QualityCheck> list = a_QM_QualityCheckDataAccess.findByFilter(a_QM_QualityCheckFilter);
        // An empty result is thrown as a "no data" error, not returned as an empty list, so
        // clients must treat that exception as the empty case.
        if (list == null || list.size() < 1) {
            throw new Exception("没有数据");
        }
        List<A_QM_QualityCheckWeb> webList = new ArrayList<>();
        A_QM_QualityCheck data = null;
        // Entities are converted in the order the query returned them and then wrapped in the list
        // holder that the JSON layer serialises.
        for (int i = 0; i < list.size(); i++) {
            data = list.get(i);
            webList.add(A_QM_QualityCheckWeb.ToWebData(data));
        }
        A_QM_QualityCheckWebList a_QM_QualityCheckWebList = new A_QM_QualityCheckWebList();
        a_QM_QualityCheckWebList.setA_QM_QualityCheckWebList(webList);
        return a_QM_QualityCheckWebList;
    }

    /**
     * 保存质量首检信息
     */
    @WebMethod
    public A_QM_QualityCheckWeb saveQualityCheckInfo(int language, A_QM_QualityCheckWeb webData) throws Exception {
        if(webData == null){
            throw new Exception("请确认需要保存的参数");
        }
        Server server = PCContext.getServerImpl();
        Functions functions = PCContext.getFunctions();
        // The shift code comes from the server's current-shift lookup at save time, not from the
        // client.
        HalfPartClassWebData halfPartClassWebData = HalfPartFullSteelCommonWebService.getCurrentClassInfo();
        A_Sm_LedgerWebService A_Sm_LedgerWebService = new A_Sm_LedgerWebService();
        webData.setShift_Code(halfPartClassWebData.getClassCode());
        webData.setMainId(A_Sm_LedgerWebService.getGUID());
        // Forcing modified sends the record through updateOrSave, under the main id just
        // generated.
        webData.setSaveStatus(SaveStatus.modified);
        // The stored copy returned by save is discarded, so the caller gets its own object back,
        // carrying the stamped shift code, main id and status.
        save(language,webData);
        return webData;
    }

    /**
     * 机台首检或末检信息判断
     */
    @WebMethod
    public CommonParameter getQualityCheckInfo(int language, CommonParameter commonParameter) throws Exception {
        if (commonParameter == null) {
            throw new Exception("请确认需要获取的参数");
        }
        if(StringHelper.isNullOrEmpty(commonParameter.getBoardCode())){
            throw new Exception("机台条码不能为空");
        }
        Server server = PCContext.getServerImpl();
        Functions functions = PCContext.getFunctions();
        HalfPartClassWebData halfPartClassWebData = HalfPartFullSteelCommonWebService.getCurrentClassInfo();
        A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        // The scanned machine barcode is matched against the plan's equipment code, and the plan
        // must also belong to the current shift.
        filter.forColumnNameEqualTo("EQUIP_CODE",commonParameter.getBoardCode());
        filter.forColumnNameEqualTo("AGENC_NO","8003");
        filter.forColumnNameEqualTo("CLASSCODE",halfPartClassWebData.getClassCode());
        filter.forColumnNameEqualTo("RECORD_FLAG", IsValueOrNot.strIsValue);
        filter.forColumnNameEqualTo("S_FACTORY","1");
        filter.forColumnNameEqualTo("STATUS","104004");//下发
        List<A_Pm_ProductPlan> list = a_Pm_ProductPlanDataAccess.findByFilter(filter);
        // Exactly one plan must match: no match raises "no data", and more than one is reported as
        // inconsistent plan data.
        if (list == null || list.size() < 1) {
            throw new Exception("没有数据");
        }
        if(list.size() > 1){
            throw new Exception("计划数据异常");
        }
        // The plan details go back in the same parameter object the client sent, in strOne to
        // strThree.
        commonParameter.setStrOne(list.get(0).getPlanNo());//计划号
        commonParameter.setStrTwo(list.get(0).getMaterialCode());//物料代码
        commonParameter.setStrThree(list.get(0).getMaterialDesc());//物料描述
        A_QM_QualityCheckDataAccess a_QM_QualityCheckDataAccess = new A_QM_QualityCheckDataAccess(functions, server);
        A_QM_QualityCheckFilter a_QM_QualityCheckFilter = new A_QM_QualityCheckFilter(server);
        a_QM_QualityCheckFilter.forColumnNameEqualTo("AGENC_NO", "8003");
        // Records are matched to the machine through CHECK_POINT, and the lower bound on OPER_TIME
        // at the shift's begin time drops records from an earlier run of the same shift code.
        a_QM_QualityCheckFilter.forColumnNameEqualTo("CHECK_POINT", commonParameter.getBoardCode());
        a_QM_QualityCheckFilter.forColumnNameEqualTo("S_FACTORY", "1");
        a_QM_QualityCheckFilter.forColumnNameEqualTo("RECORD_FLAG", IsValueOrNot.strIsValue);
        a_QM_QualityCheckFilter.forColumnNameEqualTo("SHIFT_CODE", halfPartClassWebData.getClassCode());
        a_QM_QualityCheckFilter.forColumnNameEqualTo("PROESS", "252004");//首检
        a_QM_QualityCheckFilter.forColumnNameGreaterThanOrEqualTo("OPER_TIME",halfPartClassWebData.getBeginTime());
        List<A_QM_QualityCheck> a_QM_QualityCheckList = a_QM_QualityCheckDataAccess.findByFilter(a_QM_QualityCheckFilter);
        if (a_QM_QualityCheckList == null || a_QM_QualityCheckList.size() < 1) {
            //未查询到首检信息，可进行首检
            commonParameter.setStrFour("0");
            commonParameter.setIntOne(0);
            return commonParameter;
        }
        // strFour carries the record count as text; for example, three matching records give "3".
        commonParameter.setStrFour(String.valueOf(a_QM_QualityCheckList.size()));
        // One passing record is enough: the loop returns at the first 106001 with intOne set to 1.
        // For records ordered [106002, 106001], intOne is set to 0 and then returned as 1; if none
        // pass, it ends as 0.
        for (int i = 0 ; i<a_QM_QualityCheckList.size() ; i++) {
            if (a_QM_QualityCheckList.get(i).getTyre_Status_Code().equals("106001")) {
                //首检合格
                commonParameter.setIntOne(1);
                return commonParameter;
            }else{
                //首检不合格
                commonParameter.setIntOne(0);
            }
        }
        return commonParameter;
    }

    /**
     * 保存质量首检末检信息
     */
    @WebMethod
    public A_QM_QualityCheckWeb saveQualityFirstCheckInfo(int language, A_QM_QualityCheckWeb a_QM_QualityCheckWeb) throws Exception{
        if(a_QM_QualityCheckWeb == null){
            throw new Exception("请确认需要获取的参数");
        }
        // The check point carries the machine barcode, and the machine-status update below looks
        // it up by that value.
        if(StringHelper.isNullOrEmpty(a_QM_QualityCheckWeb.getCheck_Point())){
            throw new Exception("机台条码不能为空");
        }
        Server server = PCContext.getServerImpl();
        Functions functions = PCContext.getFunctions();
        HalfPartClassWebData halfPartClassWebData = HalfPartFullSteelCommonWebService.getCurrentClassInfo();
        A_Sm_LedgerWebService A_Sm_LedgerWebService = new A_Sm_LedgerWebService();
        A_QM_QualityCheckDataAccess a_QM_QualityCheckDataAccess = new A_QM_QualityCheckDataAccess(functions, server);
        a_QM_QualityCheckWeb.setShift_Code(halfPartClassWebData.getClassCode());
        a_QM_QualityCheckWeb.setMainId(A_Sm_LedgerWebService.getGUID());
        // Unlike saveQualityCheckInfo, this forces created, so save inserts a new record.
        a_QM_QualityCheckWeb.setSaveStatus(SaveStatus.created);
        save(language,a_QM_QualityCheckWeb);
        // Only the failing code 106002 skips the machine update; any other code, null included,
        // goes on to update the machine status.
        if("106002".equals(a_QM_QualityCheckWeb.getTyre_Status_Code())){
            //首检不合格，不能进行末检，只能进行首检
            return a_QM_QualityCheckWeb;
        }else{
            //更新机台状态
            CM_EM_MachineStatusWeb ret = CM_EM_MachineStatusWeb.ToWebData(A_Pm_ProductPlanWebService.getMachineStatus(a_QM_QualityCheckWeb.getCheck_Point()));
            ret.setProductType("1");
            CM_EM_MachineStatusWebService cm_EM_MachineStatusWebService = new CM_EM_MachineStatusWebService();
            ret.setSaveStatus(SaveStatus.modified);
            CM_EM_MachineStatusWeb ret1 = (CM_EM_MachineStatusWeb)cm_EM_MachineStatusWebService.save(language,ret);
        }
        // The request object is returned, with the stamped shift code, main id and created status.
        return a_QM_QualityCheckWeb;
    }




    /**
     * Dispatches on the exact method name. Each branch deserialises the body into that method's
     * parameter type, or passes null when the body is null or empty; an unrecognised name returns
     * null.
     */
    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        if (methodName.equals("save")) {
            ObjectMapper objectMapper = new ObjectMapper();
            A_QM_QualityCheckWeb parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, A_QM_QualityCheckWeb.class);
            }
            return save(language, parameter);
        }else if (methodName.equals("findQualityCheckInformation")) {
            ObjectMapper objectMapper = new ObjectMapper();
            CommonParameter parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return findQualityCheckInformation(language, parameter);
        }else if(methodName.equals("saveQualityCheckInfo")){
            ObjectMapper objectMapper = new ObjectMapper();
            A_QM_QualityCheckWeb parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, A_QM_QualityCheckWeb.class);
            }
            return saveQualityCheckInfo(language, parameter);
        }else if (methodName.equals("getQualityCheckInfo")) {
            ObjectMapper objectMapper = new ObjectMapper();
            CommonParameter parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return getQualityCheckInfo(language, parameter);
        }else if (methodName.equals("saveQualityFirstCheckInfo")) {
            ObjectMapper objectMapper = new ObjectMapper();
            A_QM_QualityCheckWeb parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, A_QM_QualityCheckWeb.class);
            }
            return saveQualityFirstCheckInfo(language, parameter);
        }
        return null;
    }

    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }
}
