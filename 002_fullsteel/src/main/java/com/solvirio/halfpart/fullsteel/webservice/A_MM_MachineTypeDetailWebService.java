/*
 * Saves A_MM_MachineTypeDetail rows through a web method and through the JSON entry point
 * syncInvoke. syncInvoke reads the body into an A_MM_MachineTypeDetailWeb with a new ObjectMapper
 * and calls save. save converts the web object into an entity and runs insert, update-or-save or
 * logical delete as its save status dictates. It then converts the stored entity back. Only "save"
 * is dispatched, and the no-return entry point is empty.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_MM_MachineTypeDetail;
import com.solvirio.halfpart.dataaccess.A_MM_MachineTypeDetailDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_MachineTypeDetailWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * 轧机型号详细信息
 */
@WebService
public class A_MM_MachineTypeDetailWebService implements IWinceJsonService{
    @WebMethod
    public A_MM_MachineTypeDetailWeb save(int language, A_MM_MachineTypeDetailWeb webData) throws Exception {
        // Unchanged input is handed back as is, skipping the context lookup and all persistence.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_MM_MachineTypeDetail entityData = A_MM_MachineTypeDetailWeb.ToEntityData(webData, functions);

        //业务处理
        A_MM_MachineTypeDetailDataAccess dataObjectAccess = new A_MM_MachineTypeDetailDataAccess(functions, server);
        // Remains null when the status matches no branch or the data-access call yields null, and
        // the method then returns null.
        A_MM_MachineTypeDetail resultEntityData = null;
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
        return A_MM_MachineTypeDetailWeb.ToWebData(resultEntityData);
    }

    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        // 如果 Client 单表单应用, 服务实现类一般只处理此表单上的增删改查
        if(methodName.equals("save")){
            ObjectMapper objectMapper = new ObjectMapper();
            A_MM_MachineTypeDetailWeb requestParameterJsonObject = null;
            // Without a non-empty body the argument stays null when save is called.
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, A_MM_MachineTypeDetailWeb.class);
            }
            return this.save(language, requestParameterJsonObject);
        }

        // Anything but an exact "save" returns null.
        return null;
    }

    /**
     * Does nothing for any method name.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }

}
