/*
 * Serves A_MM_HandoverRecordOutput records through a web method and a JSON dispatch. For the name
 * "save", syncInvoke passes the parsed object to save. save turns the web object into an entity,
 * runs insert, update-or-save or logical delete according to its save status, and maps the stored
 * result back. For "saveHandoverRecordOutput", syncInvoke passes an OutputList to a method that
 * returns null without touching the data layer. Both routes read the body with a fresh Jackson
 * ObjectMapper, and an empty body becomes a null argument.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_MM_HandoverRecordOutput;
import com.solvirio.halfpart.dataaccess.A_MM_HandoverRecordOutputDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_HandoverRecordOutputWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.OutputList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * 出勤交接记录表
 */
@WebService
public class A_MM_HandoverRecordOutputWebService implements IWinceJsonService{
    @WebMethod
    public A_MM_HandoverRecordOutputWeb save(int language, A_MM_HandoverRecordOutputWeb webData) throws Exception {
        // Unchanged input comes straight back without fetching the context or calling the data
        // layer.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_MM_HandoverRecordOutput entityData = A_MM_HandoverRecordOutputWeb.ToEntityData(webData, functions);

        //业务处理
        A_MM_HandoverRecordOutputDataAccess dataObjectAccess = new A_MM_HandoverRecordOutputDataAccess(functions, server);
        // Remains null for a status outside created, modified and deleted, which makes the method
        // return null.
        A_MM_HandoverRecordOutput resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = dataObjectAccess.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = dataObjectAccess.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
            resultEntityData = dataObjectAccess.deleteLogical(entityData);
        }

        if (resultEntityData == null) {
            return null;
        }
        return A_MM_HandoverRecordOutputWeb.ToWebData(resultEntityData);
    }

    /**
     * Accepts the parsed OutputList but returns null in every case, so the JSON route also returns
     * null for this method name.
     */
    public CommonParameter saveHandoverRecordOutput(int language, OutputList outputList) {

        return null;
    }

    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        // 如果 Client 单表单应用, 服务实现类一般只处理此表单上的增删改查
        if(methodName.equals("save")){
            ObjectMapper objectMapper = new ObjectMapper();
            A_MM_HandoverRecordOutputWeb requestParameterJsonObject = null;
            // Parsing happens only for a non-empty body, otherwise save is handed null.
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, A_MM_HandoverRecordOutputWeb.class);
            }
            return this.save(language, requestParameterJsonObject);
        }
        // Checked only after "save" fails to match; both names are exact, case-sensitive matches.
        if(methodName.equals("saveHandoverRecordOutput")){
            ObjectMapper objectMapper = new ObjectMapper();
            OutputList requestParameterJsonObject = null;
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, OutputList.class);
            }
            return this.saveHandoverRecordOutput(language, requestParameterJsonObject);
        }
        // Unrecognised method names fall through to null.
        return null;
    }

    /**
     * Does nothing, whatever method name or body arrives.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }

}
