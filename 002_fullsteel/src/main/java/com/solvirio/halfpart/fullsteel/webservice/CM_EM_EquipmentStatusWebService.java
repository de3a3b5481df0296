/*
 * Serves equipment-status records to JSON clients and to other server code.
 * getCM_EM_EquipmentStatus filters on equipment type, line code, factory and agency, and returns
 * the first match as a web object. save turns the web object into an entity and, based on its save
 * status, inserts, updates or logically deletes it. The static lookup first checks that the line
 * has equipment, then filters for active records. syncInvoke dispatches only "save", reading the
 * JSON body with Jackson, and each call takes Functions and Server from PCContext instead of
 * keeping state.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Equipment;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_EquipmentStatusWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class CM_EM_EquipmentStatusWebService implements IWinceJsonService 
{

	/**
	 * 根据查询条件获取设备状态设置信息
	 * @param language
	 * @param commonParameter StrOne 子设备类型，StrTwo 机台编码
	 * @return 返回实体
	 * @throws Exception
	 *
	 */
	public CM_EM_EquipmentStatusWeb getCM_EM_EquipmentStatus(int language,CommonParameter commonParameter) throws Exception{
		
		// Starts as an empty web object, so a query with no match returns this empty object
		// instead of null.
		CM_EM_EquipmentStatusWeb cM_EM_EquipmentStatusWeb =new CM_EM_EquipmentStatusWeb();
		
		// Only the empty string is rejected, because "".equals(null) is false; a null type gets
		// past this check and goes into the filter.
		if("".equals(commonParameter.getStrOne()))
		{
			throw new Exception("子设备类型不能为空！");
		}
		if("".equals(commonParameter.getStrTwo()))
		{
			throw new Exception("机台编码不能为空！");
		}
		
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		
		CM_EM_EquipmentStatusFilter cM_EM_EquipmentStatusFilter = new CM_EM_EquipmentStatusFilter(server);
		
		cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("EQUIP_TYPE", commonParameter.getStrOne());
		cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", commonParameter.getStrTwo());
		// Factory and agency come from OrganizationInfo, not from the caller, so the lookup is
		// limited to the current organization.
		cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		
		
		
		CM_EM_EquipmentStatusDataAccess cM_EM_EquipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);
		List<CM_EM_EquipmentStatus> cM_EM_EquipmentStatusList = cM_EM_EquipmentStatusDataAccess.findByFilter(cM_EM_EquipmentStatusFilter);
		
		// When several rows match, only the first one in the order findByFilter returns is
		// converted.
		if(cM_EM_EquipmentStatusList!=null && cM_EM_EquipmentStatusList.size()>0)
		{
			cM_EM_EquipmentStatusWeb = CM_EM_EquipmentStatusWeb.ToWebData(cM_EM_EquipmentStatusList.get(0));
		}
		
		return cM_EM_EquipmentStatusWeb;
	}
	
	
	
	/**
	 * 保存数据入库
	 * @param language
	 * @param web_CM_EM_EquipmentStatus
	 * @return
	 * @throws Exception
	 *
	 */
	@WebMethod
	public CM_EM_EquipmentStatusWeb save(int language,CM_EM_EquipmentStatusWeb web_CM_EM_EquipmentStatus) throws Exception {
		
		// unChanged returns the caller's object untouched, with no conversion or database access.
		if(web_CM_EM_EquipmentStatus.getSaveStatus() == SaveStatus.unChanged)
		{
			return web_CM_EM_EquipmentStatus;
		}
		Functions functions=PCContext.getFunctions();
		Server server = PCContext.getServerImpl();	
		
		CM_EM_EquipmentStatus  cM_EM_EquipmentStatus = CM_EM_EquipmentStatusWeb.ToEntityData(web_CM_EM_EquipmentStatus, functions);
		
		CM_EM_EquipmentStatusDataAccess  cM_EM_EquipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);
		
		CM_EM_EquipmentStatus tmpCM_EM_EquipmentStatus = null;
		
		// Each status maps to one data-access call; any other status leaves tmp null, so the
		// method returns null.
		if(web_CM_EM_EquipmentStatus.getSaveStatus() == SaveStatus.created){
			tmpCM_EM_EquipmentStatus = cM_EM_EquipmentStatusDataAccess.insert(cM_EM_EquipmentStatus);
		}else if(web_CM_EM_EquipmentStatus.getSaveStatus() == SaveStatus.modified){
			tmpCM_EM_EquipmentStatus = cM_EM_EquipmentStatusDataAccess.updateOrSave(cM_EM_EquipmentStatus);
		}else if(web_CM_EM_EquipmentStatus.getSaveStatus() == SaveStatus.deleted){
			tmpCM_EM_EquipmentStatus = cM_EM_EquipmentStatusDataAccess.deleteLogical(cM_EM_EquipmentStatus);
		}
			
		
		if(tmpCM_EM_EquipmentStatus==null){return null;}
		
		// The reply is rebuilt from the entity that the write returned, so the client sees what
		// was stored, not only what it sent.
		web_CM_EM_EquipmentStatus = CM_EM_EquipmentStatusWeb.ToWebData(tmpCM_EM_EquipmentStatus);		
		
		return web_CM_EM_EquipmentStatus;		
		
	}
	
	
	/**
	 * 通过机台编码、子设备类型查询信息
	 * @param functions
	 * @param strproductLineCode 机台编码
	 * @param strequipType 子设备类型
	 * @return
	 * @throws Exception 
	 */
	public static List<CM_EM_EquipmentStatus> getEquipmentListByBarCodeAndType(Functions functions,
			String strproductLineCode, String strequipType) throws Exception {
		Server server = PCContext.getServerImpl();
		
		// 获取半部件机台
		Vector<Equipment> equip = HalfPartFullSteelCommonWebService.getEquipmentList(functions, strproductLineCode);
		
					
		// The line must have at least one equipment from getEquipmentList; otherwise an exception
		// naming the line code is thrown before any status query.
		if (equip != null && equip.size() != 0) {
			CM_EM_EquipmentStatusDataAccess  cM_EM_EquipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);
			
			CM_EM_EquipmentStatusFilter  cM_EM_EquipmentStatusFilter = new CM_EM_EquipmentStatusFilter(server);
			cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", strproductLineCode);
			cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("EQUIP_TYPE", strequipType);
			// Only rows whose RECORD_FLAG equals FactoryParametersHelp.Record_Flag are kept;
			// unlike getCM_EM_EquipmentStatus, there is no factory or agency condition.
			cM_EM_EquipmentStatusFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
			
			
			List<CM_EM_EquipmentStatus> tmpequipmentStatus = cM_EM_EquipmentStatusDataAccess.findByFilter(cM_EM_EquipmentStatusFilter);	
			// No match returns null, not an empty list, so callers must test for null.
			if(tmpequipmentStatus ==null || tmpequipmentStatus.size() == 0 )
			{
				return null;
				
			}
			return tmpequipmentStatus;
			
		} else {
			throw new Exception(MessageFormat.format("半部件机台:{0},对应的子设备未维护", strproductLineCode));
		}
	}
	
	
	
	/***
	 * 服务调用
	 */
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception 
	{
		// Only "save" is dispatched; any other method name returns null.
		if (methodName.equals("save")) 
		{
			ObjectMapper mapper = new ObjectMapper();	
			CM_EM_EquipmentStatusWeb data = null;
			// A null or empty body leaves data null, and that null is passed straight to save.
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) 
			{
			    data=mapper.readValue(requestParameterJsonString,CM_EM_EquipmentStatusWeb.class);
			}
			return save(language, data);
		}
		return null;
		
	}
	
	/**
	 * Calls that need no return value do nothing here; all arguments are ignored.
	 */
	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception 
	{
	
	}
     
	
	
}
