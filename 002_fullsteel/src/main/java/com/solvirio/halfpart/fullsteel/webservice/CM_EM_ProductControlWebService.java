/*
 * Saves product-control records for JSON clients: syncInvoke parses the body into a
 * CM_EM_ProductControlWeb and passes it to save. save picks insert, update or logical delete from
 * the record's SaveStatus. A new data-access object is built from the PCContext functions and
 * server on every save, so nothing is kept between calls.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.CM_EM_ProductControl;
import com.solvirio.halfpart.dataaccess.CM_EM_ProductControlDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_ProductControlWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class CM_EM_ProductControlWebService  implements IWinceJsonService
{
	@WebMethod
    public CM_EM_ProductControlWeb save(int dataLanguage, CM_EM_ProductControlWeb webData) throws Exception
    {
        //如果状态没有改变,直接返回
        if (webData.getSaveStatus() == SaveStatus.unChanged)
        {
            return webData;
        }

        //获得先关信息
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        // The conversion runs before the status branch, so it happens for every changed record,
        // including deletes. A status other than created, modified or deleted leaves the result
        // null, and the method then returns null.
        CM_EM_ProductControl entityData = CM_EM_ProductControlWeb.ToEntityData(webData, functions);
        CM_EM_ProductControlDataAccess dataAccess = new CM_EM_ProductControlDataAccess(functions, server);
        CM_EM_ProductControl resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created)
        {
            resultEntityData = dataAccess.insert(entityData);
        }
        else if (webData.getSaveStatus() == SaveStatus.modified)
        {
            resultEntityData = dataAccess.updateOrSave(entityData);
        }
        else if (webData.getSaveStatus() == SaveStatus.deleted)
        {
            resultEntityData = dataAccess.deleteLogical(entityData);
        }

        if (resultEntityData == null)
        {
            return null;
        }
        else
        {
            return CM_EM_ProductControlWeb.ToWebData(resultEntityData);
        }
    }


	 
	 @Override
		public BaseJsonData syncInvoke(int dataLanguage, String methodName, String requestParameterJsonString)
				throws Exception {
			// Only the exact name save is handled; every other name returns null. An empty body is
			// passed on as null.
			if(methodName.equals("save")){
				ObjectMapper mapper = new ObjectMapper(); 
				CM_EM_ProductControlWeb po = null;
				if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
					po = mapper.readValue(requestParameterJsonString, CM_EM_ProductControlWeb.class);
			
				return this.save(dataLanguage, po);
			}
			return null;
		}

		/**
		 * No method is served here; a call with any name finishes without effect.
		 */
		@Override
		public void syncInvokeNoResutrnValue(int dataLanguage, String methodName, String requestParameterJsonString)
				throws Exception {
		
		}
}
