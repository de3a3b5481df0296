/*
 * Serves machine formula records, and the production plans they depend on, through a JSON
 * dispatcher. syncInvoke parses the body into the matching parameter type, then maps each method
 * name to save, getA_Pm_ProductPlanList or getA_QM_Machine_FormulaList. The formula lookup runs
 * two queries in order: it first finds the plan running on the board for the factory, takes that
 * plan's material code, and then fetches the formula rows for that board and material. When
 * nothing matches, the lookups throw an Exception with a message instead of returning an empty
 * list, and every call builds its own data-access objects from PCContext.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_Machine_FormulaDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.A_QM_Machine_FormulaFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_Machine_FormulaWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.MachineFormulaList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_QM_Machine_FormulaWebService  implements IWinceJsonService {

	/**
	 * Uses the same status routing as the other save services: unChanged returns the input without
	 * touching the database, created inserts, modified calls updateOrSave, and deleted calls
	 * deleteLogical. Any other status, or a null result from the data-access call, yields null.
	 */
	@WebMethod
	public A_QM_Machine_FormulaWeb save(int language, A_QM_Machine_FormulaWeb webData) throws Exception {
		// 判断状态
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		}

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		// 生成实体类
		A_QM_Machine_Formula entityData = A_QM_Machine_FormulaWeb.ToEntityData(webData, functions);

		// 保存
		A_QM_Machine_FormulaDataAccess a_QM_Machine_FormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
		A_QM_Machine_Formula resultEntityData = null;
		if (webData.getSaveStatus() == SaveStatus.created) {
			resultEntityData = a_QM_Machine_FormulaDataAccess.insert(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.modified){
			resultEntityData = a_QM_Machine_FormulaDataAccess.updateOrSave(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.deleted){
			resultEntityData = a_QM_Machine_FormulaDataAccess.deleteLogical(entityData);
		}

	   // 转回web
		if( resultEntityData == null) {
			return null;
		}
		return A_QM_Machine_FormulaWeb.ToWebData(resultEntityData);
	}
	
	/**
	 * Collects every plan on the given board and factory whose STATUS is 104004 and whose
	 * RECORD_FLAG equals the factory-wide flag, converted to web objects in query order. A null or
	 * empty result raises an Exception rather than returning an empty list.
	 */
	public ProductPlanList getA_Pm_ProductPlanList(int language, CommonParameter commonParameter) throws Exception {
		
		Functions functions = PCContext.getFunctions();
    	Server server = PCContext.getServerImpl();
    	
    	A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
    	
    	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
    	filter.forColumnNameEqualTo("EQUIP_CODE", commonParameter.getBoardCode());
    	filter.forColumnNameEqualTo("S_FACTORY",commonParameter.getsFactory());
    	filter.forColumnNameEqualTo("STATUS", "104004");//查询 状态为正在执行的 生产信息
    	filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		List<A_Pm_ProductPlan> A_Pm_ProductPlanLists = a_Pm_ProductPlanDataAccess.findByFilter(filter);
		if (A_Pm_ProductPlanLists != null && A_Pm_ProductPlanLists.size() > 0) {
			List<A_Pm_ProductPlanWeb> webList = new java.util.ArrayList<A_Pm_ProductPlanWeb>();
			A_Pm_ProductPlan data = null;
			for (int i = 0; i < A_Pm_ProductPlanLists.size(); i++) {
				data = A_Pm_ProductPlanLists.get(i);
				webList.add(A_Pm_ProductPlanWeb.ToWebData(data));
			}
			// The web list is wrapped in a ProductPlanList, which syncInvoke returns as its
			// BaseJsonData, so the reply is one object holding the list rather than a bare array.
			ProductPlanList productPlanList=new ProductPlanList();
			productPlanList.setA_Pm_ProductPlanList(webList);
			return productPlanList;
		} else {
			throw new Exception("当前机台不存在正在执行的生产信息");
		}
	}
	
	/**
	 * Needs a running plan first: without one, the method throws before any formula query runs.
	 */
	public MachineFormulaList getA_QM_Machine_FormulaList(int language, CommonParameter commonParameter) throws Exception
	{
		Functions functions = PCContext.getFunctions();
    	Server server = PCContext.getServerImpl();
    	//查找生产信息
    	A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
    	
    	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
    	filter.forColumnNameEqualTo("EQUIP_CODE", commonParameter.getBoardCode());
    	filter.forColumnNameEqualTo("S_FACTORY",commonParameter.getsFactory());
    	filter.forColumnNameEqualTo("STATUS", "104004");//查询 状态为正在执行的 生产信息
    	filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		List<A_Pm_ProductPlan> A_Pm_ProductPlanLists = a_Pm_ProductPlanDataAccess.findByFilter(filter);
		if (A_Pm_ProductPlanLists == null || A_Pm_ProductPlanLists.isEmpty()) {
			throw new Exception("当前机台不存在正在执行的生产信息");
		}
	    // When several plans match, only the first plan's material code is used. For example, if
	    // the plans for materials A and B come back in that order, only A's formulas are returned.
	    String materialCode =A_Pm_ProductPlanLists.get(0).getMaterialCode();
		//查找机台工艺
		A_QM_Machine_FormulaDataAccess a_QM_Machine_FormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
    	A_QM_Machine_FormulaFilter filter2 = new A_QM_Machine_FormulaFilter(server);
    	filter2.forColumnNameEqualTo("EQUIP_CODE", commonParameter.getBoardCode());
    	filter2.forColumnNameEqualTo("MATERIAL_CODE", materialCode);
    	filter2.forColumnNameEqualTo("S_FACTORY",commonParameter.getsFactory());
    	filter2.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
    	// ISNEW must equal the shared constant GetDataTableStringValue_1, and the board, factory
    	// and record-flag conditions repeat those of the plan query.
    	filter2.forColumnNameEqualTo("ISNEW", FactoryParametersHelp.GetDataTableStringValue_1);
    	List<A_QM_Machine_Formula> A_QM_Machine_FormulaLists = a_QM_Machine_FormulaDataAccess.findByFilter(filter2);
    	// A plan that exists but has no matching formula rows still raises an Exception, with a
    	// message distinct from the missing-plan one.
    	if (A_QM_Machine_FormulaLists != null && A_QM_Machine_FormulaLists.size() > 0) {
			List<A_QM_Machine_FormulaWeb> webList = new java.util.ArrayList<A_QM_Machine_FormulaWeb>();
			A_QM_Machine_Formula data = null;
			for (int i = 0; i < A_QM_Machine_FormulaLists.size(); i++) {
				data = A_QM_Machine_FormulaLists.get(i);
				webList.add(A_QM_Machine_FormulaWeb.ToWebData(data));
			}
			MachineFormulaList machineFormulaList=new MachineFormulaList();
			machineFormulaList.setA_QM_Machine_FormulaList(webList);
			return machineFormulaList;
		} else {
			throw new Exception("当前机台不存在正在生产的工艺项信息");
		}
    	
		
	}

	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		// Each branch deserializes the body with a fresh ObjectMapper into the type its target
		// method takes. Both list queries read a CommonParameter that carries the board code and
		// factory.
		if (methodName.equals("save"))
		{
			ObjectMapper mapper = new ObjectMapper();
			A_QM_Machine_FormulaWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
				data = mapper.readValue(requestParameterJsonString, A_QM_Machine_FormulaWeb.class);
			return save(language, data);
		}
		if (methodName.equals("getA_Pm_ProductPlanList"))
		{
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			return getA_Pm_ProductPlanList(language, data);
		}
		if (methodName.equals("getA_QM_Machine_FormulaList"))
		{
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty())
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			return getA_QM_Machine_FormulaList(language, data);
		}
		// An unrecognised method name returns null instead of raising an error.
		return null;
		
	}

	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString)
			throws Exception {
		
	}

}
