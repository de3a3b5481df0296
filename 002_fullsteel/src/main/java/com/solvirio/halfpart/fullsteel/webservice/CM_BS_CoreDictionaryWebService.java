/*
 * Gives JSON callers access to the core dictionary: saving an entry by its save status, reading
 * one entry by its code, and listing the children of a parent id sorted by dictionary code.
 * syncInvoke parses the request text into the argument type each method expects and dispatches by
 * method name. getNameByCode is a plain lookup that this dispatcher does not reach. Every method
 * builds its own data access object from the PCContext functions and server, so calls share no
 * state.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.building.querydata.CommonCoreDictionary;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.filter.CM_BS_CoreDictionaryFilter;
import com.solvirio.halfpart.fullsteel.webdata.CM_BS_CoreDictionaryWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CM_BS_CoreDictionaryWebList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class CM_BS_CoreDictionaryWebService implements IWinceJsonService {

    /**
     * 保存
     */
    @WebMethod
    public CM_BS_CoreDictionaryWeb save(int _language, CM_BS_CoreDictionaryWeb webData) throws Exception {
        // Unchanged entries are returned as received. Created, modified and deleted map to insert,
        // update-or-save and logical delete, and any other status yields null.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        CM_BS_CoreDictionary entityData = CM_BS_CoreDictionaryWeb.ToEntityData(webData, functions);
        CM_BS_CoreDictionaryDataAccess da = new CM_BS_CoreDictionaryDataAccess(functions,server);
        CM_BS_CoreDictionary resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = da.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = da.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
            resultEntityData = da.deleteLogical(entityData);
        }
        if (resultEntityData == null) {
            return null;
        }

        return CM_BS_CoreDictionaryWeb.ToWebData(resultEntityData);
    }

    /**
     * 查询单条数据
     */
    @WebMethod
    public CM_BS_CoreDictionaryWeb getCM_BS_CoreDictionaryWebSingleCode(int _language, CommonCoreDictionary commonCoreDictionary) throws Exception {

        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_BS_CoreDictionaryDataAccess cm_bs_CoreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        // The lookup goes through the logical key using the code from the request object, so only
        // the code field of CommonCoreDictionary is used.
        CM_BS_CoreDictionary cm_bs_CoreDictionary = cm_bs_CoreDictionaryDataAccess.findByLogicalKey(commonCoreDictionary.getCode());

        // A missing entry raises an exception instead of returning null, so callers see a failure
        // rather than an empty reply.
        if (cm_bs_CoreDictionary == null) {
            throw new Exception("数据字典不存在");
        }
        CM_BS_CoreDictionaryWeb cm_bs_CoreDictionaryWeb = CM_BS_CoreDictionaryWeb.ToWebData(cm_bs_CoreDictionary);
        return cm_bs_CoreDictionaryWeb;

    }

    /**
     * 通过PID查询所有同一PID下的子集名称以及值
     *
     * @return 数据集合
     */
    @WebMethod
    public CM_BS_CoreDictionaryWebList getFindDictionByPid(int _language, CM_BS_CoreDictionary webdata) throws Exception {

        // A null request or a PId of zero or below returns null without querying. A PId of 1 or
        // more always produces a wrapper, possibly holding an empty list.
        if (webdata == null || webdata.getPId() < 1) {
            return null;
        }
        Server server = PCContext.getServerImpl();
        Functions functions = PCContext.getFunctions();

        CM_BS_CoreDictionaryDataAccess cM_BS_CoreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilter = new CM_BS_CoreDictionaryFilter(server);

        cM_BS_CoreDictionaryFilter.forColumnNameEqualTo("PID", webdata.getPId());

        // Children come back sorted ascending by DICTCODE through the filter's order clause rather
        // than being sorted in memory.
        cM_BS_CoreDictionaryFilter.addOrderATColumnBy("DICTCODE", FactoryParametersHelp.OrderByAsc);

        CM_BS_CoreDictionaryWebList cM_BS_CoreDictionaryWebList = new CM_BS_CoreDictionaryWebList();

        List<CM_BS_CoreDictionaryWeb> weblist = new ArrayList<CM_BS_CoreDictionaryWeb>();

        List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryList = cM_BS_CoreDictionaryDataAccess.findByFilter(cM_BS_CoreDictionaryFilter);

        // A null or empty query result skips the loop, leaving weblist empty but still setting it
        // on the wrapper below.
        if (cM_BS_CoreDictionaryList != null && cM_BS_CoreDictionaryList.size() > 0) {

            for (CM_BS_CoreDictionary cM_BS_CoreDictionary : cM_BS_CoreDictionaryList) {

                CM_BS_CoreDictionaryWeb cM_BS_CoreDictionaryWeb = CM_BS_CoreDictionaryWeb.ToWebData(cM_BS_CoreDictionary);

                weblist.add(cM_BS_CoreDictionaryWeb);

            }
        }

        cM_BS_CoreDictionaryWebList.setcM_BS_CoredictionaryList(weblist);

        return cM_BS_CoreDictionaryWebList;
    }

    /**
     * Resolves a dictionary name from its code. A null or empty code gives an empty string without
     * a query, and several entries sharing the code resolve to the first one the filter returns.
     * No match throws an exception whose message includes the code.
     */
    public String getNameByCode(String code) throws Exception {
        if(StringHelper.isNullOrEmpty(code)) {
			return "";
		}
        Server server = PCContext.getServerImpl();
        Functions functions = PCContext.getFunctions();
        CM_BS_CoreDictionaryDataAccess cM_BS_CoreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
        CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilter = new CM_BS_CoreDictionaryFilter(server);
        cM_BS_CoreDictionaryFilter.forColumnNameEqualTo("DICTCODE", code);
        List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryList = cM_BS_CoreDictionaryDataAccess.findByFilter(cM_BS_CoreDictionaryFilter);
        if (cM_BS_CoreDictionaryList != null && cM_BS_CoreDictionaryList.size() > 0) {
            return cM_BS_CoreDictionaryList.get(0).getDictName();
        }
        throw new Exception("数据字典未维护编码" + code + ",请先去维护");
    }

    //region 注入框架的方法
    @Override
    public BaseJsonData syncInvoke(int _language, String methodName, String requestParameterJsonString) throws Exception {

        // Each branch creates an ObjectMapper and reads the body into that method's argument type.
        // A null or empty body passes null on, which getFindDictionByPid answers with a null
        // reply.
        if (methodName.equals("save")) {
            ObjectMapper om = new ObjectMapper();
            CM_BS_CoreDictionaryWeb webData = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                webData = om.readValue(requestParameterJsonString, CM_BS_CoreDictionaryWeb.class);
            }
            return this.save(_language, webData);
        }
        if (methodName.equals("getCM_BS_CoreDictionaryWebSingleCode")) {
            ObjectMapper om = new ObjectMapper();
            CommonCoreDictionary webData = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                webData = om.readValue(requestParameterJsonString, CommonCoreDictionary.class);
            }
            return this.getCM_BS_CoreDictionaryWebSingleCode(_language, webData);
        }
        if (methodName.equals("getFindDictionByPid")) {
            ObjectMapper om = new ObjectMapper();
            CM_BS_CoreDictionary webData = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                webData = om.readValue(requestParameterJsonString, CM_BS_CoreDictionary.class);
            }
            return this.getFindDictionByPid(_language, webData);
        }
        // Method names not matched above, including getNameByCode, return null.
        return null;
    }

    /**
     * No method is handled on the no-return path; every call returns without doing anything.
     */
    @Override
    public void syncInvokeNoResutrnValue(int _language, String method, String requestParameterJsonString) throws Exception {

    }
    //endregion 注入框架的方法
}
