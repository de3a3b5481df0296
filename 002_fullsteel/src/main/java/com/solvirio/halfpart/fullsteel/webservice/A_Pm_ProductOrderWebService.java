/*
 * Stores production order records sent by a client, reachable directly as the save web method or
 * by name through syncInvoke with a JSON body. The record's save status picks the storage call:
 * created inserts, modified updates or saves, and deleted deletes logically. The entity returned
 * by the data access layer is then mapped back to a web object.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_Pm_ProductOrder;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductOrderDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductOrderWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService()
public class A_Pm_ProductOrderWebService implements IWinceJsonService {

	@WebMethod()
	public A_Pm_ProductOrderWeb save(int language,A_Pm_ProductOrderWeb webData) throws Exception {
		// Records flagged unChanged skip the database and are returned as received.
		if(webData.getSaveStatus()==SaveStatus.unChanged){
			return webData;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Pm_ProductOrder entityData = A_Pm_ProductOrderWeb.ToEntityData(webData,functions);
		A_Pm_ProductOrderDataAccess a_Pm_ProductOrderDataAccess = new A_Pm_ProductOrderDataAccess(functions,server);
		
		A_Pm_ProductOrder resultEntityData = null;
		// At most one storage call runs per request; the status is compared by identity, in the
		// order created, modified, deleted.
		if(webData.getSaveStatus()==SaveStatus.created){
			resultEntityData = a_Pm_ProductOrderDataAccess.insert(entityData);
		}else if(webData.getSaveStatus()==SaveStatus.modified){
			resultEntityData = a_Pm_ProductOrderDataAccess.updateOrSave(entityData);
		}else if(webData.getSaveStatus()==SaveStatus.deleted){
			resultEntityData = a_Pm_ProductOrderDataAccess.deleteLogical(entityData);
		}
		if(resultEntityData==null){
			return null;
		}
		return A_Pm_ProductOrderWeb.ToWebData(resultEntityData);
	}
	public BaseJsonData syncInvoke(int language,String methodName,String requestParameterJsonString)throws Exception{
		if(methodName.equals("save")){
			ObjectMapper mapper = new ObjectMapper(); 
			A_Pm_ProductOrderWeb data = null;
			// When the body is null or empty, nothing is parsed and save receives null.
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_Pm_ProductOrderWeb.class);
			}
			return save(language,data);
		}
		
		// Unrecognised method names fall through to a null reply.
		return null;
	}
	public void syncInvokeNoResutrnValue(int language,String methodName,String requestParameterJsonString)throws Exception{
		
		
	}
}
