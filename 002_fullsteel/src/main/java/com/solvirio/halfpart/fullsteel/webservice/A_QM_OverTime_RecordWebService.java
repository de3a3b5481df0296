/*
 * Accepts overtime records through the JSON dispatcher and persists them. syncInvoke parses the
 * body into a web object for save, which turns it into an entity and picks insert, updateOrSave or
 * deleteLogical by its save status. save then returns the stored entity converted back to web
 * form. Each call gets its functions and server from PCContext and creates its own data-access
 * object, so no state is kept between requests.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_QM_OverTime_Record;
import com.solvirio.halfpart.dataaccess.A_QM_OverTime_RecordDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_OverTime_RecordWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_QM_OverTime_RecordWebService  implements IWinceJsonService {

	/**
	 * An unChanged record is echoed back with no database call. A record whose status matches none
	 * of the handled values, or whose data-access call returns null, produces a null reply.
	 */
	@WebMethod
	public A_QM_OverTime_RecordWeb save(int language, A_QM_OverTime_RecordWeb webData) throws Exception {
		// 判断状态
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		}

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		// 生成实体类
		A_QM_OverTime_Record entityData = A_QM_OverTime_RecordWeb.ToEntityData(webData, functions);

		// 保存
		A_QM_OverTime_RecordDataAccess a_QM_OverTime_RecordDataAccess = new A_QM_OverTime_RecordDataAccess(functions, server);
		A_QM_OverTime_Record resultEntityData = null;
		if (webData.getSaveStatus() == SaveStatus.created) {
			resultEntityData = a_QM_OverTime_RecordDataAccess.insert(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.modified){
			resultEntityData = a_QM_OverTime_RecordDataAccess.updateOrSave(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.deleted){
			resultEntityData = a_QM_OverTime_RecordDataAccess.deleteLogical(entityData);
		}

	   // 转回web
		if( resultEntityData == null) {
			return null;
		}
		return A_QM_OverTime_RecordWeb.ToWebData(resultEntityData);
	}

	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		// Only save is dispatched here, and any other method name returns null.
		if (methodName.equals("save"))
		{
			ObjectMapper mapper = new ObjectMapper();
			A_QM_OverTime_RecordWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
				data = mapper.readValue(requestParameterJsonString, A_QM_OverTime_RecordWeb.class);
			return save(language, data);
		}
		return null;
	}

	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		
	}

}
