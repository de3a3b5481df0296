/*
 * Saves A_Int_DoubleProduction records, both as a web method and through the JSON entry point
 * syncInvoke. syncInvoke parses the request body into an A_Int_DoubleProductionWeb and passes it
 * to save. save converts the web object to an entity using the context Functions. It then picks
 * insert, update-or-save or logical delete from the object's save status, and converts the stored
 * entity back to a web object. Only the method name "save" is dispatched, and the no-return entry
 * point does nothing.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_Int_DoubleProduction;
import com.solvirio.halfpart.dataaccess.A_Int_DoubleProductionDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_Int_DoubleProductionWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_Int_DoubleProductionWebService implements IWinceJsonService{
    @WebMethod
    public A_Int_DoubleProductionWeb save(int language, A_Int_DoubleProductionWeb webData) throws Exception {
        // An unchanged record is echoed back as is, before any context lookup or database work.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Int_DoubleProduction entityData = A_Int_DoubleProductionWeb.ToEntityData(webData, functions);

        //业务处理
        A_Int_DoubleProductionDataAccess dataObjectAccess = new A_Int_DoubleProductionDataAccess(functions, server);
        // Stays null when the status matches none of the three branches, so such a request returns
        // null instead of a web object.
        A_Int_DoubleProduction resultEntityData = null;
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
        return A_Int_DoubleProductionWeb.ToWebData(resultEntityData);
    }

    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        // 如果 Client 单表单应用, 服务实现类一般只处理此表单上的增删改查
        if(methodName.equals("save")){
            ObjectMapper objectMapper = new ObjectMapper();
            A_Int_DoubleProductionWeb requestParameterJsonObject = null;
            // A null or empty body skips parsing, so save receives null.
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, A_Int_DoubleProductionWeb.class);
            }
            return this.save(language, requestParameterJsonObject);
        }

        // Any other method name, compared exactly and case-sensitively, yields null.
        return null;
    }

    /**
     * Left empty, so calls through this entry point do no work for any method name.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }

}
