/*
 * Saves A_MM_MachineCheckRecord rows, as a web method and through the JSON entry point syncInvoke.
 * syncInvoke deserializes the request into an A_MM_MachineCheckRecordWeb and calls save. save maps
 * the object to an entity, then chooses insert, update-or-save or logical delete from its save
 * status. The stored entity is mapped back for the reply. Only the name "save" is routed, and the
 * no-return entry point is empty.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_MM_MachineCheckRecord;
import com.solvirio.halfpart.dataaccess.A_MM_MachineCheckRecordDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_MachineCheckRecordWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * 轧机点检记录数据
 */
@WebService
public class A_MM_MachineCheckRecordWebService implements IWinceJsonService{
    @WebMethod
    public A_MM_MachineCheckRecordWeb save(int language, A_MM_MachineCheckRecordWeb webData) throws Exception {
        // Unchanged data returns immediately as the same object, with no context fetch or database
        // call.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_MM_MachineCheckRecord entityData = A_MM_MachineCheckRecordWeb.ToEntityData(webData, functions);

        //业务处理
        A_MM_MachineCheckRecordDataAccess dataObjectAccess = new A_MM_MachineCheckRecordDataAccess(functions, server);
        // Left null for any status other than created, modified or deleted, and also when the
        // data-access call returns null; either way the method returns null.
        A_MM_MachineCheckRecord resultEntityData = null;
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
        return A_MM_MachineCheckRecordWeb.ToWebData(resultEntityData);
    }

    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception  {
        // 如果 Client 单表单应用, 服务实现类一般只处理此表单上的增删改查
        if(methodName.equals("save")){
            ObjectMapper objectMapper = new ObjectMapper();
            A_MM_MachineCheckRecordWeb requestParameterJsonObject = null;
            // A null or empty body skips Jackson, so save is called with null.
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, A_MM_MachineCheckRecordWeb.class);
            }
            return this.save(language, requestParameterJsonObject);
        }

        // Method names other than the exact string "save" produce null.
        return null;
    }

    /**
     * Performs no work for any method name.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception  {

    }

}
