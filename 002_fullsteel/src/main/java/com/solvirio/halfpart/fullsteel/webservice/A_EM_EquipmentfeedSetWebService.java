/*
 * Exposes equipment feed-set records to JSON clients for saving only. syncInvoke accepts just the
 * method name save; it reads the request into A_EM_EquipmentfeedSetWeb with Jackson and passes it
 * to save, and any other name returns null. save maps the record's save status onto insert,
 * updateOrSave or deleteLogical of a data-access object built on each call from PCContext, then
 * converts the stored entity back to its web form.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_EM_EquipmentfeedSet;
import com.solvirio.halfpart.dataaccess.A_EM_EquipmentfeedSetDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_EM_EquipmentfeedSetWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_EM_EquipmentfeedSetWebService implements IWinceJsonService {
		
	/**
	 * An unChanged record is returned as it is, without touching the database. A status none of
	 * the branches handles, or a null from the data-access call, leaves the result null, and the
	 * method then returns null instead of a web object.
	 */
	@WebMethod
	public A_EM_EquipmentfeedSetWeb save(int languageId,A_EM_EquipmentfeedSetWeb data) throws Exception {
		if(data.getSaveStatus()==SaveStatus.unChanged)
		{
			return data;
		}
		
		Functions funs = PCContext.getFunctions();
		Server serverImpl  = PCContext.getServerImpl();
		A_EM_EquipmentfeedSet A_EM_EquipmentfeedSet = A_EM_EquipmentfeedSetWeb.ToEntityData(data, funs);
		A_EM_EquipmentfeedSetDataAccess accesss = new A_EM_EquipmentfeedSetDataAccess(funs,serverImpl);
		A_EM_EquipmentfeedSet rd_Method_ResultMap = null; 
		if(data.getSaveStatus()==SaveStatus.created)
		{
			rd_Method_ResultMap= accesss.insert(A_EM_EquipmentfeedSet);
		}
		else if(data.getSaveStatus()==SaveStatus.modified)
		{
			rd_Method_ResultMap =  accesss.updateOrSave(A_EM_EquipmentfeedSet);
		}
		else if(data.getSaveStatus()==SaveStatus.deleted)
		{
			rd_Method_ResultMap =  accesss.deleteLogical(A_EM_EquipmentfeedSet);
		}
		if(rd_Method_ResultMap==null)
		{
			return null; 
		}
		return A_EM_EquipmentfeedSetWeb.ToWebData(rd_Method_ResultMap);	
	}

	public BaseJsonData syncInvoke(int languageId, String methodName,
			String requestParameterJsonString) throws Exception {
		BaseJsonData result = null;
		if (methodName.equals("save"))
		{
	
			ObjectMapper jsonMapper = new ObjectMapper(); 
			A_EM_EquipmentfeedSetWeb A_EM_EquipmentfeedSetParam = null;
			// A null or empty request string skips parsing, so save receives null.
			if(requestParameterJsonString!=null && !requestParameterJsonString.isEmpty())
			{
				A_EM_EquipmentfeedSetParam =  (A_EM_EquipmentfeedSetWeb)jsonMapper.readValue(requestParameterJsonString, A_EM_EquipmentfeedSetWeb.class);
			}
			result=  save(languageId,A_EM_EquipmentfeedSetParam);
		}
		
		return result;
	}
		/* (non-Javadoc)
		 * @see com.bluebird.webservice.IWinceJsonService#syncInvokeNoResutrnValue(int, java.lang.String, java.lang.String)
		 */
		public void syncInvokeNoResutrnValue(int languageId, String methodName,
				String requestParameterJsonString) throws Exception {

	}
}
