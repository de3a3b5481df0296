/*
 * Takes plate in/out records from a client, either through the save web method or as JSON routed
 * by name through syncInvoke, and stores them according to the save status each record carries.
 * save converts the web object to an entity, chooses insert, update-or-save or logical delete, and
 * maps the stored result back. A new data access object is built on each call from the PCContext
 * functions and server, so nothing is kept between calls.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;
import com.solvirio.halfpart.dataaccess.A_MM_PlateiNOutRecordDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_PlateiNOutRecordWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService()
public class A_MM_PlateiNOutRecordWebService implements IWinceJsonService {

	@WebMethod()
	public A_MM_PlateiNOutRecordWeb save(int language,A_MM_PlateiNOutRecordWeb webData) throws Exception {
		// An unchanged record goes back as received, with no conversion and no storage access.
		if(webData.getSaveStatus()==SaveStatus.unChanged){
			return webData;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_PlateiNOutRecord entityData = A_MM_PlateiNOutRecordWeb.ToEntityData(webData,functions);
		A_MM_PlateiNOutRecordDataAccess a_MM_PlateiNOutRecordDataAccess = new A_MM_PlateiNOutRecordDataAccess(functions,server);
		
		A_MM_PlateiNOutRecord resultEntityData = null;
		if(webData.getSaveStatus()==SaveStatus.created){
			resultEntityData = a_MM_PlateiNOutRecordDataAccess.insert(entityData);
		}else if(webData.getSaveStatus()==SaveStatus.modified){
			resultEntityData = a_MM_PlateiNOutRecordDataAccess.updateOrSave(entityData);
		}else if(webData.getSaveStatus()==SaveStatus.deleted){
			resultEntityData = a_MM_PlateiNOutRecordDataAccess.deleteLogical(entityData);
		}
		// The caller gets null when the data access call yields null or when the status matched
		// none of the three branches.
		if(resultEntityData==null){
			return null;
		}
		return A_MM_PlateiNOutRecordWeb.ToWebData(resultEntityData);
	}
	public BaseJsonData syncInvoke(int language,String methodName,String requestParameterJsonString)throws Exception{
		if(methodName.equals("save")){
			ObjectMapper mapper = new ObjectMapper(); 
			A_MM_PlateiNOutRecordWeb data = null;
			// A null or empty request string leaves data null, and it is still passed to save.
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_MM_PlateiNOutRecordWeb.class);
			}
			return save(language,data);
		}
		
		// Any method name other than "save" is answered with null.
		return null;
	}
	public void syncInvokeNoResutrnValue(int language,String methodName,String requestParameterJsonString)throws Exception{
		
		
	}
}
