/*
 * Serves stocking-main records through one generic save that picks insert, updateOrSave or logical
 * delete from the record's save status, and a JSON entry point that routes the method name "save"
 * to it.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_Sm_StockingMain;
import com.solvirio.halfpart.dataaccess.A_Sm_StockingMainDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_StockingMainWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_Sm_StockingMainWebService implements IWinceJsonService {

    /**
     * Returns the converted stored entity after the write. It returns null when the status matches
     * no branch or the data-access call yields nothing.
     */
    @WebMethod
    public A_Sm_StockingMainWeb save(int language, A_Sm_StockingMainWeb webData) throws Exception {
        // Unchanged records return immediately without a database call; a null webData from an
        // empty JSON request throws a NullPointerException here.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }

        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Sm_StockingMain entityData =A_Sm_StockingMainWeb.ToEntityData(webData, functions);
        A_Sm_StockingMainDataAccess a_Sm_StockingMainDataAccess = new A_Sm_StockingMainDataAccess(functions, server);
        
        A_Sm_StockingMain resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = a_Sm_StockingMainDataAccess.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = a_Sm_StockingMainDataAccess.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
            resultEntityData = a_Sm_StockingMainDataAccess.deleteLogical(entityData);
        }

        if (resultEntityData == null) {
            return null;
        }
        return A_Sm_StockingMainWeb.ToWebData(resultEntityData);
    }


    /**
     * Only the exact name "save" is handled; any other name returns null without reading the JSON.
     */
    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        if (methodName.equals("save")) {
            ObjectMapper mapper = new ObjectMapper();
            A_Sm_StockingMainWeb data = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                data = mapper.readValue(requestParameterJsonString, A_Sm_StockingMainWeb.class);
            }
            return save(language, data);
        } else {

            return null;
        }
    }

    /**
     * Does nothing for any input.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }
}
