/*
 * Serves SAP material records to JSON clients: getInt_SAP_MaterialsWeb looks up a material by its
 * code, and save writes one back, choosing insert, update or logical delete from its SaveStatus.
 * syncInvoke routes only the name save, after parsing the body with Jackson. Other names, and all
 * calls without a return value, do nothing. Each method builds its own filter and data-access
 * object from PCContext.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.Int_SAP_Materials;
import com.solvirio.halfpart.dataaccess.Int_SAP_MaterialsDataAccess;
import com.solvirio.halfpart.filter.Int_SAP_MaterialsFilter;
import com.solvirio.halfpart.fullsteel.webdata.Int_SAP_MaterialsWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class Int_SAP_MaterialsWebService  implements IWinceJsonService  {

    public Int_SAP_MaterialsWeb getInt_SAP_MaterialsWeb(int dataLanguage,CommonParameter commonParameter) throws Exception
    {
    	Int_SAP_MaterialsWeb int_SAP_MaterialsWeb = new Int_SAP_MaterialsWeb();

		// The check compares against the empty string, so it rejects only "".
		if("".equals(commonParameter.getStrOne()))//物料编码
		{
			throw new Exception("物料编码不能为空！");
		}
		//获得先关信息
		Functions functions = PCContext.getFunctions(); 
		Server server = PCContext.getServerImpl();
		
		Int_SAP_MaterialsFilter filter=new Int_SAP_MaterialsFilter(server);
		filter.forColumnNameEqualTo("MaterialCode", commonParameter.getStrOne());
		Int_SAP_MaterialsDataAccess int_SAP_MaterialsDataAccess = new Int_SAP_MaterialsDataAccess(functions, server);

		List<Int_SAP_Materials> list= int_SAP_MaterialsDataAccess.findByFilter(filter);

		// Only the first matching row is converted. When nothing matches, the empty
		// Int_SAP_MaterialsWeb created at the start is returned instead of null.
		if(list != null && list.size()>0){
			int_SAP_MaterialsWeb = Int_SAP_MaterialsWeb.ToWebData(list.get(0));
		}
		
		return int_SAP_MaterialsWeb;
    }
	
	@WebMethod
    public Int_SAP_MaterialsWeb save(int dataLanguage, Int_SAP_MaterialsWeb webData) throws Exception
    {
        //如果状态没有改变,直接返回
        if (webData.getSaveStatus() == SaveStatus.unChanged)
        {
            return webData;
        }

        //获得先关信息
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        // The conversion runs for every changed status, including deletes. A status other than
        // created, modified or deleted leaves the result null, and the method returns null.
        Int_SAP_Materials entityData = Int_SAP_MaterialsWeb.ToEntityData(webData, functions);
        Int_SAP_MaterialsDataAccess dataAccess = new Int_SAP_MaterialsDataAccess(functions, server);
        Int_SAP_Materials resultEntityData = null;
        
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
            return Int_SAP_MaterialsWeb.ToWebData(resultEntityData);
        }
    }

	 
	 @Override
		public BaseJsonData syncInvoke(int dataLanguage, String methodName, String requestParameterJsonString)
				throws Exception {
			// Matched by exact name; a null or empty body reaches save as null.
			if(methodName.equals("save")){
				ObjectMapper mapper = new ObjectMapper(); 
				Int_SAP_MaterialsWeb po = null;
				if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
					po = mapper.readValue(requestParameterJsonString, Int_SAP_MaterialsWeb.class);
			
				return this.save(dataLanguage, po);
			}
			return null;
		}

		/**
		 * Accepts any method name and does nothing.
		 */
		@Override
		public void syncInvokeNoResutrnValue(int dataLanguage, String methodName, String requestParameterJsonString)
				throws Exception {
		
		}
}
