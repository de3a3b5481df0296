/*
 * Exposes a JSON-callable service that saves one stocking record. syncInvoke parses the request
 * text into the web data type and hands it to save. save converts the record to an entity, picks
 * insert, update-or-save or logical delete from its save status, and converts the stored result
 * back. Each call fetches the functions and server objects from PCContext afresh, so no state is
 * kept between calls.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_Sm_StockingRecord;
import com.solvirio.halfpart.dataaccess.A_Sm_StockingRecordDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_StockingRecordWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_Sm_StockingRecordWebService implements IWinceJsonService {

	@WebMethod
	public A_Sm_StockingRecordWeb save(int _language, A_Sm_StockingRecordWeb webData) throws Exception {
		// Unchanged records go back as received, before any context lookup or conversion, so no
		// data access happens.
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		}

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		A_Sm_StockingRecord entityData = com.solvirio.halfpart.fullsteel.webdata.A_Sm_StockingRecordWeb.ToEntityData(webData, functions);
		A_Sm_StockingRecordDataAccess da = new A_Sm_StockingRecordDataAccess(functions, server);
		A_Sm_StockingRecord resultEntityData = null;
		// Statuses other than created, modified or deleted leave the result null, which the check
		// below turns into a null reply.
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
		return com.solvirio.halfpart.fullsteel.webdata.A_Sm_StockingRecordWeb.ToWebData(resultEntityData);

	}

	public BaseJsonData syncInvoke(int _language, String methodName,
			String requestParameterJsonString) throws Exception {

		// Only the name save is dispatched; every other method name falls through to the null
		// return.
		if (methodName.equals("save")) {
			ObjectMapper om = new ObjectMapper();
			A_Sm_StockingRecordWeb webdata = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				webdata = om.readValue(requestParameterJsonString, A_Sm_StockingRecordWeb.class);
			}
			return this.save(_language, webdata);

		}

		return null;
	}

	public void syncInvokeNoResutrnValue(int _language, String method,
			String requestParameterJsonString) throws Exception {
		
	}
}
