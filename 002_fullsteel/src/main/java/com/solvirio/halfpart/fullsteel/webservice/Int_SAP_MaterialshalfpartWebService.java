/*
 * Persists one half-part material record sent as JSON. syncInvoke parses the body into the web
 * object and hands it to save, which converts it to an entity and chooses insert, update-or-save
 * or logical delete from its save status. The entity the data access call returns is converted
 * back and sent as the reply, while an unchanged record is echoed without touching the database.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.Int_SAP_Materialshalfpart;
import com.solvirio.halfpart.dataaccess.Int_SAP_MaterialshalfpartDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.Int_SAP_MaterialshalfpartWeb;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

//以下是WebService标注
@WebService
public class Int_SAP_MaterialshalfpartWebService implements IWinceJsonService {
	
	//实例WebService
	
	@WebMethod
	public Int_SAP_MaterialshalfpartWeb save(int language,Int_SAP_MaterialshalfpartWeb webData) throws Exception {
		// Unchanged records return before the context is read, so no data access object is created
		// for them.
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		} 
		Functions functions = PCContext.getFunctions(); 
		Server server = PCContext.getServerImpl();
		Int_SAP_Materialshalfpart entityData = Int_SAP_MaterialshalfpartWeb.ToEntityData(webData, functions); //数据转换 
		Int_SAP_MaterialshalfpartDataAccess int_SAP_MaterialshalfpartDataAccess = new Int_SAP_MaterialshalfpartDataAccess(functions, server); //数据库操作类实例化 
		// Stays null if the status matches none of the three branches, so such a request ends in
		// the null return below, as does a data access call that returns null.
		Int_SAP_Materialshalfpart resultEntityData = null;
		if (webData.getSaveStatus() == SaveStatus.created)  {                        //调用数据库操作相应方法   
			resultEntityData = int_SAP_MaterialshalfpartDataAccess.insert(entityData); 
		} else if(webData.getSaveStatus() == SaveStatus.modified) {             //调用数据库操作相应方法   
			resultEntityData = int_SAP_MaterialshalfpartDataAccess.updateOrSave(entityData); 
		} else if(webData.getSaveStatus() == SaveStatus.deleted) {                         //调用数据库操作相应方法   
			resultEntityData = int_SAP_MaterialshalfpartDataAccess.deleteLogical(entityData);
		}
		if (resultEntityData == null) {             //判定是否更新或存储成功 
			return null; 
		}
		// The reply is built from the entity returned by the data access call, not from the
		// request, so the caller sees the stored entity's values.
		return Int_SAP_MaterialshalfpartWeb.ToWebData(resultEntityData);          //返回Web数据对象
	}
	
	@Override
	public BaseJsonData syncInvoke(int language,String methodName,String requestParameterJsonString) throws Exception {
		// Only the method name "save" is dispatched; any other name yields null.
		if(methodName.equals("save")){
			ObjectMapper mapper = new ObjectMapper();           //序列化对象
			Int_SAP_MaterialshalfpartWeb data = null;
			if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
				data = mapper.readValue(requestParameterJsonString, Int_SAP_MaterialshalfpartWeb.class);  //读取对象
			}
			return this.save(language, data);
		}
		return null;
	}

	@Override
	public void syncInvokeNoResutrnValue(int language,String methodName, String requestParameterJsonString)throws Exception {
	}
	}
