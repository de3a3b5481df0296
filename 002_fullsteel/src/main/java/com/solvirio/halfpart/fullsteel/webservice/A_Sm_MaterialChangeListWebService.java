/*
 * Exposes web methods around material-change records: a generic save driven by the record's save
 * status, a lookup of other material specs planned recently on one machine, and a save that moves
 * one batch barcode onto a chosen plan's material. savePlanNoMaterialSpec first reads the plan,
 * ledger entry, output record, optional vehicle record and the output's previous plan. It builds
 * every updated entity in memory and only then writes them all inside one user transaction, so any
 * write failure rolls the group back. syncInvoke is the JSON entry point: it deserializes the
 * request with Jackson and routes by method name to one of the three web methods.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_Int_DoubleProduction;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.A_Sm_MaterialChangeList;
import com.solvirio.halfpart.dataaccess.A_EM_VehiclesInfoDataAccess;
import com.solvirio.halfpart.dataaccess.A_Int_DoubleProductionDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_OutputDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_MaterialChangeListDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_EM_VehiclesInfoWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Int_DoubleProductionWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_OutputWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_MaterialChangeListWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.solvirio.halfpart.dataaccess.Int_SAP_MaterialsDataAccess;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Holds no fields; each method fetches Functions and Server from PCContext on every call, so no
 * state is shared between calls.
 */
@WebService
public class A_Sm_MaterialChangeListWebService implements IWinceJsonService {

    /**
     * Converts the web object to an entity and calls insert, updateOrSave or deleteLogical
     * according to its save status. A status matching none of these branches, or a data-access
     * call that returns null, makes the method return null rather than throw.
     */
    @WebMethod
    public A_Sm_MaterialChangeListWeb save(int language, A_Sm_MaterialChangeListWeb webData) throws Exception {
        // Unchanged records are echoed back without touching the context or the database. A null
        // webData fails here with a NullPointerException, and that is what syncInvoke passes on an
        // empty request.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }

        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Sm_MaterialChangeList entityData =A_Sm_MaterialChangeListWeb.ToEntityData(webData, functions);
        A_Sm_MaterialChangeListDataAccess a_Sm_MaterialChangeListDataAccess = new A_Sm_MaterialChangeListDataAccess(functions, server);
        
        A_Sm_MaterialChangeList resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = a_Sm_MaterialChangeListDataAccess.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = a_Sm_MaterialChangeListDataAccess.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
            resultEntityData = a_Sm_MaterialChangeListDataAccess.deleteLogical(entityData);
        }

        if (resultEntityData == null) {
            return null;
        }
        return A_Sm_MaterialChangeListWeb.ToWebData(resultEntityData);
    }

    /**
     * Returns the material code and name of plans whose AGENC_NO equals strOne, whose factory and
     * EQUIP_CODE match the request, and whose material differs from the caller's materialCode.
     * Throws instead of returning an empty list.
     */
    @WebMethod
    public CommonParameterList getPlanNoMaterialSpec(int language, CommonParameter commonParameter) throws Exception {
        if (commonParameter == null) {
            throw new Exception("请检查掺入的参数信息");
        }
        if (StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
            throw new Exception("传入的机台不能为空");
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        filter.forColumnNameEqualTo("AGENC_NO", commonParameter.getStrOne());
        filter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
        filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
        filter.forColumnNameEqualTo("EQUIP_CODE", commonParameter.getBoardCode());
        filter.forColumnNameNotEqualTo("MATERIALCODE", commonParameter.getMaterialCode());
        // only plans changed within the last three days
        Calendar calendar = Calendar.getInstance();
        // Example: a call at 10:00 on day 5 accepts CHANGED_TIME values after 10:00 on day 2 and
        // before the call instant; both bounds are exclusive.
        calendar.add(Calendar.DATE, -3);
        filter.forColumnNameGreaterThan("CHANGED_TIME", calendar.getTime());
        filter.forColumnNameLessThan("CHANGED_TIME", new Date());
        // Newest first, so the first entry kept for each material comes from its most recently
        // changed plan.
        filter.addOrderATColumnBy("CHANGED_TIME", FactoryParametersHelp.OrderByDesc);
        List<A_Pm_ProductPlan> a_Pm_ProductPlanList = a_Pm_ProductPlanDataAccess.findByFilter(filter);
        if (a_Pm_ProductPlanList != null && a_Pm_ProductPlanList.size() >= 1) {
            CommonParameterList commonParameterList=new CommonParameterList();
            List<CommonParameter> weblist=new ArrayList<CommonParameter>();
            for (int i = 0; i < a_Pm_ProductPlanList.size(); i++) {
                CommonParameter common=new CommonParameter();
                common.setMaterialCode(a_Pm_ProductPlanList.get(i).getMaterialCode());
                // The material name travels back in strOne; CommonParameter has no dedicated field
                // used for it here.
                common.setStrOne(a_Pm_ProductPlanList.get(i).getMaterialName());               
                weblist.add(common);
            }
            // List.contains compares with CommonParameter.equals, so entries collapse only when
            // that equality treats them as the same; otherwise first-occurrence order is
            // preserved.
            List<CommonParameter> listTemp = new ArrayList<CommonParameter>();
            for(int i=0;i<weblist.size();i++){ 
            if(!listTemp.contains(weblist.get(i))){ 
            listTemp.add(weblist.get(i)); 
            } 
            } 
            commonParameterList.setCommonParameterList(listTemp);
            return commonParameterList;
        } else {
            throw new Exception("当天生产日期内无其他计划规格");
        }
    }

    /**
     * Reads boardCode as the batch barcode, strThree as the machine code and materialCode as the
     * chosen plan's material, and stamps userId as the changer. Returns the same request object on
     * success.
     */
    @WebMethod
    public CommonParameter savePlanNoMaterialSpec(int language, CommonParameter commonParameter) throws Exception {
        if (commonParameter == null) {
            throw new Exception("请检查需要保存的数据");
        }
        if (StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
            throw new Exception("批次条码不能为空");
        }
        if (StringHelper.isNullOrEmpty(commonParameter.getStrOne())) {
            throw new Exception("新规格信息不能为空");
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        Int_SAP_MaterialsDataAccess int_SAP_MaterialsDataAccess=new Int_SAP_MaterialsDataAccess(functions, server);
        int_SAP_MaterialsDataAccess.findByLogicalKey(commonParameter.getMaterialCode(), "8003");
        // This instance is used only to generate GUIDs for the new records' main ids.
        A_Sm_LedgerWebService a_Sm_LedgerWebService = new A_Sm_LedgerWebService();
        A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        // Unlike getPlanNoMaterialSpec, agency and factory are fixed values here instead of coming
        // from the request; the three-day window is the same.
        filter.forColumnNameEqualTo("MATERIALCODE", commonParameter.getMaterialCode());
        filter.forColumnNameEqualTo("AGENC_NO", "8003");
        filter.forColumnNameEqualTo("S_FACTORY", "1");
        filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
        filter.forColumnNameEqualTo("EQUIP_CODE", commonParameter.getStrThree());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -3);
        filter.forColumnNameGreaterThan("CHANGED_TIME", calendar.getTime());
        filter.forColumnNameLessThan("CHANGED_TIME", new Date());
        filter.addOrderATColumnBy("CHANGED_TIME", FactoryParametersHelp.OrderByDesc);
        List<A_Pm_ProductPlan> a_Pm_ProductPlanList = a_Pm_ProductPlanDataAccess.findByFilter(filter);
        if (a_Pm_ProductPlanList == null || a_Pm_ProductPlanList.size() < 1) {
            throw new Exception("当天生产日期内未获取到选择的计划规格");
        }
        // Because of the descending order, index 0 is the most recently changed matching plan.
        A_Pm_ProductPlan a_Pm_ProductPlan = a_Pm_ProductPlanList.get(0);
        A_Sm_LedgerDataAccess a_Sm_LedgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
        // Looked up by logical key with fixed first and last key values plus the barcode and
        // record flag; a missing entry aborts before any write.
        A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataAccess.findByLogicalKey("8003", commonParameter.getBoardCode(), FactoryParametersHelp.Record_Flag, "TBR");
        if (a_Sm_Ledger == null) {
            throw new Exception("未查询到当前批次条码");
        }
        A_Sm_LedgerWeb a_Sm_LedgerWeb= new A_Sm_LedgerWeb();
        a_Sm_LedgerWeb=A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
        // Only material code, name, specification and change stamp are set here; every other field
        // is whatever ToWebData produced from the stored ledger entry.
        a_Sm_LedgerWeb.setMaterielCode(a_Pm_ProductPlan.getMaterialCode());
        a_Sm_LedgerWeb.setMaterielName(a_Pm_ProductPlan.getMaterialDesc());
        a_Sm_LedgerWeb.setSpecification(a_Pm_ProductPlan.getSpecification());
        a_Sm_LedgerWeb.setChanged_By(commonParameter.getUserId());
        a_Sm_LedgerWeb.setChanged_Time(new Date());
        A_Sm_Ledger a_Sm_LedgerNew = A_Sm_LedgerWeb.ToEntityData(a_Sm_LedgerWeb, functions);
        A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
        A_MM_Output a_MM_Output = a_MM_OutputDataAccess.findByLogicalKey("8003", commonParameter.getBoardCode(), "1");
        if (a_MM_Output == null) {
            throw new Exception("未查询到当前批次条码的产出记录");
        }
        A_MM_OutputWeb a_MM_OutputWeb=new A_MM_OutputWeb();
        a_MM_OutputWeb=A_MM_OutputWeb.ToWebData(a_MM_Output);
        // Column_11 receives the output's current material code before the next line overwrites
        // it, so the record keeps its previous material.
        a_MM_OutputWeb.setColumn_11(a_MM_Output.getMaterialCode());
        a_MM_OutputWeb.setMaterialCode(a_Pm_ProductPlan.getMaterialCode());
        a_MM_OutputWeb.setMaterialName(a_Pm_ProductPlan.getMaterialDesc());
        a_MM_OutputWeb.setMaterSpec(a_Pm_ProductPlan.getSpecification());
        a_MM_OutputWeb.setPlanNo(a_Pm_ProductPlan.getPlanNo());
        a_MM_OutputWeb.setChanged_By(commonParameter.getUserId());
        a_MM_OutputWeb.setChanged_Time(new Date());
        A_MM_Output a_MM_OutputNew = A_MM_OutputWeb.ToEntityData(a_MM_OutputWeb, functions);
        A_Int_DoubleProductionDataAccess a_Int_DoubleProductionDataAccess = new A_Int_DoubleProductionDataAccess(functions, server);
        A_Int_DoubleProduction a_Int_DoubleProduction = null;
        // String.valueOf makes the check work whether the flag is a number, character or string; a
        // null flag becomes "null" and skips the branch. The same test guards the insert in the
        // transaction, so the entity is never inserted while still null.
        if ("1".equals(String.valueOf(a_MM_Output.getSolidifyFlag()))) {
            A_Int_DoubleProductionWeb a_Int_DoubleProductionWeb = new A_Int_DoubleProductionWeb();
            a_Int_DoubleProductionWeb.setMainId(a_Sm_LedgerWebService.getGUID());
            a_Int_DoubleProductionWeb.setAgenc_No(a_MM_Output.getAgenc_No());
            a_Int_DoubleProductionWeb.setS_Factory(a_MM_Output.getS_Factory());
            a_Int_DoubleProductionWeb.setCreated_By(commonParameter.getUserId());
            a_Int_DoubleProductionWeb.setCreated_Time(new Date());
            a_Int_DoubleProductionWeb.setChanged_By(commonParameter.getUserId());
            a_Int_DoubleProductionWeb.setChanged_Time(new Date());
            a_Int_DoubleProductionWeb.setEquip_Code(a_MM_Output.getMachineCode());
            a_Int_DoubleProductionWeb.setMachineCode(a_MM_Output.getMachineCode());
            a_Int_DoubleProductionWeb.setMachineName(a_MM_Output.getMachineName());
            // All values come from a_MM_Output as it was read, so this row describes the output
            // before the material change, not the new plan.
            a_Int_DoubleProductionWeb.setMaterialCode(a_MM_Output.getMaterialCode());
            a_Int_DoubleProductionWeb.setMaterial_Code(a_MM_Output.getMaterSpec());
            a_Int_DoubleProductionWeb.setMaterial_Name(a_MM_Output.getMaterialName());
            a_Int_DoubleProductionWeb.setSolid_YFlag("0");
            a_Int_DoubleProductionWeb.setProductiongVersion(a_MM_Output.getProductionVersion());
            a_Int_DoubleProductionWeb.setRecord_Flag(a_MM_Output.getRecord_Flag());
            a_Int_DoubleProductionWeb.setSerId(a_MM_Output.getSerId());
            a_Int_DoubleProduction = A_Int_DoubleProductionWeb.ToEntityData(a_Int_DoubleProductionWeb, functions);
        }
        A_Sm_MaterialChangeListDataAccess a_Sm_MaterialChangeListDataAccess = new A_Sm_MaterialChangeListDataAccess(functions, server);
        A_Sm_MaterialChangeListWeb a_Sm_MaterialChangeListWeb = new A_Sm_MaterialChangeListWeb();
        a_Sm_MaterialChangeListWeb.setAgenc_No(a_Pm_ProductPlan.getAgenc_No());
        a_Sm_MaterialChangeListWeb.setBarCode(commonParameter.getBoardCode());
        a_Sm_MaterialChangeListWeb.setRecord_Flag(a_Pm_ProductPlan.getRecord_Flag());
        // A second getGUID call, separate from the double-production main id.
        a_Sm_MaterialChangeListWeb.setMainId(a_Sm_LedgerWebService.getGUID());
        a_Sm_MaterialChangeListWeb.setChanged_By(commonParameter.getUserId());
        a_Sm_MaterialChangeListWeb.setChanged_Time(new Date());
        a_Sm_MaterialChangeListWeb.setNewMaterialCode(a_Pm_ProductPlan.getMaterialCode());
        // The old code comes from the ledger entry as read, before a_Sm_LedgerNew replaces it; the
        // new code comes from the selected plan.
        a_Sm_MaterialChangeListWeb.setOldMaterialCode(a_Sm_Ledger.getMaterielCode());
        A_Sm_MaterialChangeList a_Sm_MaterialChangeList = A_Sm_MaterialChangeListWeb.ToEntityData(a_Sm_MaterialChangeListWeb, functions);
        A_EM_VehiclesInfoDataAccess a_EM_VehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
        // Keyed by the ledger entry's own agency, record flag, factory and vehicle code; when no
        // vehicle record exists, no vehicle update is written.
        A_EM_VehiclesInfo a_EM_VehiclesInfo = a_EM_VehiclesInfoDataAccess.findByLogicalKey(a_Sm_Ledger.getAgenc_No(), a_Sm_Ledger.getRecord_Flag(), a_Sm_Ledger.getS_Factory(), a_Sm_Ledger.getVehicles_Code());
        if (a_EM_VehiclesInfo != null) {
        A_EM_VehiclesInfoWeb a_EM_VehiclesInfoWeb = new A_EM_VehiclesInfoWeb();
        a_EM_VehiclesInfoWeb=A_EM_VehiclesInfoWeb.ToWebData(a_EM_VehiclesInfo);
        a_EM_VehiclesInfoWeb.setMaterialCode(a_Pm_ProductPlan.getMaterialCode());
        a_EM_VehiclesInfoWeb.setMaterialName(a_Pm_ProductPlan.getMaterialName());
        a_EM_VehiclesInfo=A_EM_VehiclesInfoWeb.ToEntityData(a_EM_VehiclesInfoWeb, functions);
        }
        // the selected plan gains one finished unit, the output's previous plan (when it is stored) loses one
        A_Pm_ProductPlanWeb a_Pm_ProductPlanWeb=new A_Pm_ProductPlanWeb();
        a_Pm_ProductPlanWeb=A_Pm_ProductPlanWeb.ToWebData(a_Pm_ProductPlan);
        // Example: a selected plan with Planfinish 7 is saved with 8, and a previous plan with 3
        // is saved with 2.
        a_Pm_ProductPlanWeb.setPlanfinish(a_Pm_ProductPlan.getPlanfinish()+1);
       A_Pm_ProductPlan a_Pm_ProductPlanNewInfo=A_Pm_ProductPlanWeb.ToEntityData(a_Pm_ProductPlanWeb, functions); 
       // Uses the output's OutClass, PlanNo and factory as read, before a_MM_OutputNew is given
       // the new plan number.
       A_Pm_ProductPlan a_Pm_ProductPlanOld = a_Pm_ProductPlanDataAccess.findByLogicalKey(a_MM_Output.getOutClass(), a_MM_Output.getPlanNo(), a_MM_Output.getS_Factory());
       if (a_Pm_ProductPlanOld != null) {
       A_Pm_ProductPlanWeb a_Pm_ProductPlanWebOld=new A_Pm_ProductPlanWeb();
       a_Pm_ProductPlanWebOld=A_Pm_ProductPlanWeb.ToWebData(a_Pm_ProductPlanOld);
       a_Pm_ProductPlanWebOld.setPlanfinish(a_Pm_ProductPlanOld.getPlanfinish()-1);
       a_Pm_ProductPlanOld =A_Pm_ProductPlanWeb.ToEntityData(a_Pm_ProductPlanWebOld, functions);
       }
        // All lookups and conversions finish before begin, so a missing record throws before
        // anything is written. The write order is ledger, output, optional double production,
        // change list, optional vehicle, selected plan, previous plan.
        UserTransaction userTransaction = null;
        try {
            userTransaction = TransactionHelper.getUserTransaction(functions);
            userTransaction.begin();
            a_Sm_LedgerDataAccess.updateOrSave(a_Sm_LedgerNew);
            a_MM_OutputDataAccess.updateOrSave(a_MM_OutputNew);
            if ("1".equals(String.valueOf(a_MM_Output.getSolidifyFlag()))) {
                a_Int_DoubleProductionDataAccess.insert(a_Int_DoubleProduction);
            }
            a_Sm_MaterialChangeListDataAccess.insert(a_Sm_MaterialChangeList);
            if (a_EM_VehiclesInfo != null) {
                a_EM_VehiclesInfoDataAccess.updateOrSave(a_EM_VehiclesInfo);
            }
            a_Pm_ProductPlanDataAccess.updateOrSave(a_Pm_ProductPlanNewInfo);
            if (a_Pm_ProductPlanOld != null) {
                a_Pm_ProductPlanDataAccess.updateOrSave(a_Pm_ProductPlanOld);
            }
            // Both paths return the request; commit runs only when a transaction was obtained.
            if (userTransaction != null) {
                userTransaction.commit();
                return commonParameter;
            }
            return commonParameter;
        } catch (Exception ex) {
            if (userTransaction != null) {
                userTransaction.rollback();
            }
            throw new Exception(ex);
        }
    }

    /**
     * Matches method names exactly and case-sensitively. A null or empty JSON string yields a null
     * parameter: save then throws a NullPointerException, and the other two throw their own
     * null-parameter message. Unknown names return null.
     */
    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        if (methodName.equals("save")) {
            ObjectMapper mapper = new ObjectMapper();
            A_Sm_MaterialChangeListWeb data = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                data = mapper.readValue(requestParameterJsonString, A_Sm_MaterialChangeListWeb.class);
            }
            return save(language, data);
        } else if (methodName.equals("getPlanNoMaterialSpec")) {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter data = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return getPlanNoMaterialSpec(language, data);
        } else if (methodName.equals("savePlanNoMaterialSpec")) {
            ObjectMapper mapper = new ObjectMapper();
            CommonParameter data = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return savePlanNoMaterialSpec(language, data);
        } else {

            return null;
        }
    }

    /**
     * Does nothing for any method name; all work goes through syncInvoke.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }
}
