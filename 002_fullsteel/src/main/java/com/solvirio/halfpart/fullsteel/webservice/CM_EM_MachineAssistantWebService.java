/*
 * Serves the current-shift machine-assistant configuration, plus a user lookup, to JSON clients.
 * save converts the web object to an entity and inserts, updates or logically deletes it by save
 * status. getMachineAssistant reads one record by logical key. getCurrentClassConfigurationList
 * filters by site, shift, date and line, then wraps every match in a MachineAssistant.
 * getCommonHRInfo builds SQL text from CommonParameter fields and maps each row's three columns
 * into a new CommonParameter. syncInvoke picks among four method names and deserializes the JSON
 * body into the matching parameter type.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.CM_EM_MachineAssistant;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineAssistantDataAccess;
import com.solvirio.halfpart.filter.CM_EM_MachineAssistantFilter;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_MachineAssistantWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.MachineAssistant;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * 当前班次配置
 *
 */
@WebService
public class CM_EM_MachineAssistantWebService implements IWinceJsonService {
	
	/**
	 * 保存
	 * @param language
	 * @param web_cm
	 * @return
	 * @throws Exception
	 */
	@WebMethod		
	public CM_EM_MachineAssistantWeb save(int language, CM_EM_MachineAssistantWeb web_cm) throws Exception {		
		
		// unChanged echoes the input without touching the database.
		if(web_cm.getSaveStatus() == SaveStatus.unChanged)
		{
			return web_cm;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();	
		
		CM_EM_MachineAssistant  cm = CM_EM_MachineAssistantWeb.ToEntityData(web_cm, functions);
		
		CM_EM_MachineAssistantDataAccess  cmDataAccess = new CM_EM_MachineAssistantDataAccess(functions, server);
		CM_EM_MachineAssistant tmp = null;	
		
		// created goes to insert, modified to updateOrSave, deleted to deleteLogical; any other
		// status leaves tmp null.
		if(web_cm.getSaveStatus() == SaveStatus.created){
			tmp = cmDataAccess.insert(cm);
		}else if(web_cm.getSaveStatus() == SaveStatus.modified){
			tmp = cmDataAccess.updateOrSave(cm);
		}else if(web_cm.getSaveStatus() == SaveStatus.deleted){
			tmp = cmDataAccess.deleteLogical(cm);
		}		
		
		// A null result from the data access is passed on as a null reply; otherwise the stored
		// entity is converted back.
		if(tmp==null){return null;}		
		web_cm = CM_EM_MachineAssistantWeb.ToWebData(tmp);		
		
		return web_cm;					
	}
	
	 /***
	 * 按逻辑键（机构、机台、记录标识、角色类型、位置号）查找配置
	 * @param language
	 * @param cm_EM_MachineAssistantWeb(机台条码，班次)
	 */
	private CM_EM_MachineAssistantWeb getMachineAssistant(int language,CM_EM_MachineAssistantWeb cm_EM_MachineAssistantWeb)throws Exception
	{
		if(cm_EM_MachineAssistantWeb==null)
		{
			throw new Exception("传入的参数信息为空");
		}
		
		// Line name and shift are both required before any database access, and a missing value
		// throws with a message.
		if(StringHelper.isNullOrEmpty(cm_EM_MachineAssistantWeb.getProduction_Line_Name()))
		{
			throw new Exception("传入的机台条码为空");
		}		
		
		if(StringHelper.isNullOrEmpty(cm_EM_MachineAssistantWeb.getProductClass()))
		{
			throw new Exception("传入的班次为空");
		}	
		
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();			
		
		CM_EM_MachineAssistantDataAccess cm_EM_MachineAssistantDataAccess = 
				new CM_EM_MachineAssistantDataAccess(functions, server);
		
		// The key is agency from the request, line name, the fixed Record_Flag, role type and site
		// number; when no record matches, the method returns null rather than throwing.
		CM_EM_MachineAssistant cm_EM_MachineAssistant = 
				cm_EM_MachineAssistantDataAccess.findByLogicalKey(cm_EM_MachineAssistantWeb.getAgenc_No(), 
						cm_EM_MachineAssistantWeb.getProduction_Line_Name(), FactoryParametersHelp.Record_Flag, 
						cm_EM_MachineAssistantWeb.getRoleType(),
						cm_EM_MachineAssistantWeb.getSite_Num());
		if(cm_EM_MachineAssistant!=null)
		{
			CM_EM_MachineAssistantWeb cMachineAssistantWeb=CM_EM_MachineAssistantWeb.ToWebData(cm_EM_MachineAssistant);
			return cMachineAssistantWeb;
		}
		
		return null;
   }
	
	
	/**
	 * 获取当前班次配置所有数据
	 * @param language
	 * @param web_cm
	 * @return
	 * @throws Exception
	 */	
	public MachineAssistant getCurrentClassConfigurationList(int language,CM_EM_MachineAssistantWeb web_cm) throws Exception{ 
          
		if(web_cm==null)
		{
			throw new Exception("传入的参数信息为空");
		}
		
		if(StringHelper.isNullOrEmpty(web_cm.getProduction_Line_Name()))
		{
			throw new Exception("传入的机台条码为空");
		}		
		
		if(StringHelper.isNullOrEmpty(web_cm.getProductClass()))
		{
			throw new Exception("传入的班次为空");
		}		
		
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();	//获取服务
		
		//构建查找对象
		CM_EM_MachineAssistantDataAccess cm_EM_MachineAssistantDataAccess = 
				new CM_EM_MachineAssistantDataAccess(functions, server);	
		CM_EM_MachineAssistantFilter filter = new CM_EM_MachineAssistantFilter(server);//构建查找条件
		// Agency is a fixed literal here, while getMachineAssistant takes it from the request.
		filter.forColumnNameEqualTo("AGENC_NO", "8003");
		filter.forColumnNameEqualTo("SITE_NUM", web_cm.getSite_Num());
		filter.forColumnNameEqualTo("PRODUCTCLASS", web_cm.getProductClass());
		filter.forColumnNameEqualTo("PRODUCTDATE", web_cm.getProductDate());
		filter.forColumnNameEqualTo("PRODUCTION_LINE_NAME", web_cm.getProduction_Line_Name());
		
		List<CM_EM_MachineAssistant> CM_EM_MachineAssistantList = 
				cm_EM_MachineAssistantDataAccess.findByFilter(filter);
		// Each match is converted in list order; zero matches throw "没有数据" instead of returning an
		// empty list.
		if(CM_EM_MachineAssistantList!=null&&CM_EM_MachineAssistantList.size()>=1)
		{
			//从查找到数据中获取
			List<CM_EM_MachineAssistantWeb> webList = new ArrayList<CM_EM_MachineAssistantWeb>();	
			CM_EM_MachineAssistant data = null;
			
			for (int i = 0; i < CM_EM_MachineAssistantList.size(); i++) {
				data = CM_EM_MachineAssistantList.get(i);
				webList.add(CM_EM_MachineAssistantWeb.ToWebData(data));				
			}			
			MachineAssistant machineAssistantList=new MachineAssistant();
			machineAssistantList.setCM_EM_MachineAssistantWebList(webList);
		    return machineAssistantList;
		}
		else
		{
			throw new Exception("没有数据");
		}
	}
	
	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubles every single quote, so a'b becomes a''b and stays inside one quoted SQL literal.
		return value == null ? null : value.replace("'", "''");
	}
	
	public CommonParameterList getCommonHRInfo(int language,CommonParameter commonParameter) throws Exception
	{	
		Functions functions=PCContext.getFunctions();
		
		
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append(" select t.usercode, t.username, t.memo ");
		sbuffer.append(" from core_user t, core_department d ");
		sbuffer.append(" where t.deptid = d.id ");
		// When StrThree is null, the SQL word null is written instead of a quoted value; under SQL
		// rules d.id = null is never true, so no rows come back.
		sbuffer.append(" and d.id = " + (commonParameter.getStrThree() == null ? "null"
				: "'" + escapeSql(commonParameter.getStrThree()) + "'"));
		// StrOne and StrTwo each add a usercode condition, so when both are set a row matches only
		// if the two codes are equal.
		if (!StringHelper.isNullOrEmpty(commonParameter.getStrOne())) {
			sbuffer.append("   and t.usercode = " + "'" + escapeSql(commonParameter.getStrOne()) + "'");
		}
		
		if (!StringHelper.isNullOrEmpty(commonParameter.getStrTwo())) {
			sbuffer.append("   and t.usercode = " + "'" + escapeSql(commonParameter.getStrTwo()) + "'");
		} 	
		// The exclusion applies only when neither code is given: it drops users already recorded
		// with flag 'A' for date StrFour and shift StrFive.
		if(StringHelper.isNullOrEmpty(commonParameter.getStrOne())&&StringHelper.isNullOrEmpty(commonParameter.getStrTwo()))
		{
			sbuffer.append("  and t.usercode not in ( ");
			sbuffer.append("  select u.usercode_s from at_cm_em_machineassistant u ");
			sbuffer.append("  where u.productdate_s='"+escapeSql(commonParameter.getStrFour())+"' ");
			sbuffer.append("  and u.productclass_s='"+escapeSql(commonParameter.getStrFive())+"'  ");
			sbuffer.append("  and u.RECORD_FLAG_S='A' ) ");
		}
		
		sbuffer.append(" order by t.usercode ");		

		// Each row arrives as an Object array whose order follows the select list: user code, user
		// name, memo.
		List<Object> objectList= functions.getArrayDataFromActive(sbuffer.toString());
		List<CommonParameter> commonParameterList =  new ArrayList<CommonParameter>();
		for(Object object:objectList){
			Object[] obj = (Object[]) object;
			CommonParameter  common= new CommonParameter();
			// String.valueOf turns a null column into the text "null", not a null field.
			common.setStrOne(String.valueOf(obj[0]));
			common.setStrTwo(String.valueOf(obj[1]));
			common.setStrThree(String.valueOf(obj[2]));
			commonParameterList.add(common);
		}	
		CommonParameterList commonParameterLists=new CommonParameterList();
		commonParameterLists.setCommonParameterList(commonParameterList);
		return commonParameterLists;
	}
	
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception 
	{
		 // Every branch follows the same steps: a null or empty body leaves data null, which the
		 // target method then receives; an unmatched name returns null.
		 if (methodName.equals("save")) 
		 {				
				ObjectMapper mapper = new ObjectMapper();
				CM_EM_MachineAssistantWeb data = null;				
				if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) 
				{				
				    data=mapper.readValue(requestParameterJsonString,CM_EM_MachineAssistantWeb.class);
				}					
				
				return save(language, data);
				
		 }else if(methodName.equals("getCurrentClassConfigurationList")) 
		 {
			 ObjectMapper mapper = new ObjectMapper();
			 CM_EM_MachineAssistantWeb data = null;
			 if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) 
			 {
			    data=mapper.readValue(requestParameterJsonString,CM_EM_MachineAssistantWeb.class);
			 }
			 return getCurrentClassConfigurationList(language,data);
		}else if(methodName.equals("getCommonHRInfo")){
			 ObjectMapper mapper = new ObjectMapper();
			
			 
			 CommonParameter data = null;
			 if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) 
			 {
			    data=mapper.readValue(requestParameterJsonString,CommonParameter.class);
			 }
			 
			 return getCommonHRInfo(language, data);
		}
		else if(methodName.equals("getMachineAssistant")){
			ObjectMapper mapper = new ObjectMapper();
			CM_EM_MachineAssistantWeb data = null;
			if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
				data = mapper.readValue(requestParameterJsonString, CM_EM_MachineAssistantWeb.class);
			}
			
			// getMachineAssistant is private, so clients reach it only through this dispatch.
			return getMachineAssistant(language, data);
		 }
		 return null;
	}
	
	/**
	 * No method is dispatched for calls without a return value; all arguments are ignored.
	 */
	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception 
	{
	
	}
     
	
	
}
