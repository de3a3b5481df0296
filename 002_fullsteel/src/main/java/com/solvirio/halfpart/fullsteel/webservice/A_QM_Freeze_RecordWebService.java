/*
 * Handles save requests for freeze records that arrive as JSON. syncInvoke parses the request text
 * into a web object and hands it to save. save converts that object to an entity, sends it to the
 * data-access call that matches its save status, and converts the result back. The two entry
 * points share no state, and each call builds its own mapper and data-access object from the
 * current PCContext.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_QM_Freeze_Record;
import com.solvirio.halfpart.dataaccess.A_QM_Freeze_RecordDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_Freeze_RecordWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_QM_Freeze_RecordWebService  implements IWinceJsonService {

	/**
	 * Returns the input untouched when it is unChanged, which skips all conversion and database
	 * work. A status other than created, modified or deleted leaves the result null, so the caller
	 * receives null.
	 */
	@WebMethod
	public A_QM_Freeze_RecordWeb save(int language, A_QM_Freeze_RecordWeb webData) throws Exception {
		// 判断状态
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		}

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		// 生成实体类
		A_QM_Freeze_Record entityData = A_QM_Freeze_RecordWeb.ToEntityData(webData, functions);

		// 保存
		A_QM_Freeze_RecordDataAccess a_QM_Freeze_RecordDataAccess = new A_QM_Freeze_RecordDataAccess(functions, server);
		A_QM_Freeze_Record resultEntityData = null;
		if (webData.getSaveStatus() == SaveStatus.created) {
			resultEntityData = a_QM_Freeze_RecordDataAccess.insert(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.modified){
			resultEntityData = a_QM_Freeze_RecordDataAccess.updateOrSave(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.deleted){
			resultEntityData = a_QM_Freeze_RecordDataAccess.deleteLogical(entityData);
		}

	   // 转回web
		if( resultEntityData == null) {
			return null;
		}
		return A_QM_Freeze_RecordWeb.ToWebData(resultEntityData);
	}

	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		// Only the method name "save" is dispatched, and any other name returns null. The body is
		// parsed only when it is non-null and non-empty; otherwise data stays null when save is
		// reached.
		if (methodName.equals("save"))
		{
			ObjectMapper mapper = new ObjectMapper();
			A_QM_Freeze_RecordWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
				data = mapper.readValue(requestParameterJsonString, A_QM_Freeze_RecordWeb.class);
			return save(language, data);
		}
		return null;
		
	}

	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		
	}

}
