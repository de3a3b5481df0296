/*
 * Exposes half-part daily production plans over a web service, turning JSON or web-data objects
 * into plan entities, querying them through filters and saving them back through the plan
 * data-access class. Most lookups narrow plans by equipment code, status, plan number, active
 * record flag, agency and factory. Agency and factory come from OrganizationInfo or from the
 * request. syncInvoke is the JSON entry point: it picks a method by name, deserializes the request
 * into that method's parameter type and returns its result. startProductPlan combines a list query
 * with per-plan updates to switch a machine from its running plans to newly selected ones. A few
 * static helpers read equipment status, running plans and machine status for other callers.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_Pm_ProductPlanWebService implements IWinceJsonService{


@WebMethod
public A_Pm_ProductPlanWeb save(int language, A_Pm_ProductPlanWeb data)
		throws Exception {
	// An unchanged record is returned as given, with no database access.
	if (data.getSaveStatus() == SaveStatus.unChanged) {
		return data;
	}

	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();

	// The web object is converted to an entity before the save status is examined, so the
	// conversion runs for every changed record.
	A_Pm_ProductPlan item = A_Pm_ProductPlanWeb.ToEntityData(data, fun);

	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);
	// mvo stays null when the save status is none of created, modified or deleted, or when the
	// data-access call returns null; either way the method then returns null.
	A_Pm_ProductPlan mvo = null;
	if (data.getSaveStatus() == SaveStatus.created) {
		mvo = dal.insert(item);
	} else if (data.getSaveStatus() == SaveStatus.modified) {
		mvo = dal.updateOrSave(item);
	} else if (data.getSaveStatus() == SaveStatus.deleted) {
		mvo = dal.deleteLogical(item);
	}

	if (mvo == null) {
		return null;
	}

	// The returned web data is built from what the data-access call returned, not from the
	// incoming object.
	A_Pm_ProductPlanWeb rData=A_Pm_ProductPlanWeb.ToWebData(mvo);
	return rData;
}

public A_Pm_ProductPlan getA_Pm_ProductOrderWeb(int language,
		CommonParameter data) throws Exception {
	// Only an exact empty string is rejected here. A null strOne passes this check.
	if ("".equals(data.getStrOne())) {
		throw new Exception("半部件日计划编码不能为空！");
	}

	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();
	// When no plan matches the filter, the object from createNew is returned instead of null.
	A_Pm_ProductPlan mvo = A_Pm_ProductPlan.createNew(fun);

	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
	// The plan number is read from strThree. Only active records ("A") for the current agency and
	// factory are considered.
	filter.forColumnNameEqualTo("PLANNO", data.getStrThree());
	filter.forColumnNameEqualTo("RECORD_FLAG", "A");
	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
	filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo
			.getFactoryCode());

	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);

	List<A_Pm_ProductPlan> list = dal.findByFilter(filter);

	if (list != null && list.size() > 0) {
		// When several plans match, the first one in the list is used.
		mvo = list.get(0);
	}
	return mvo;
}

public CommonParameter saveDayPlanOperater(int language,
		CommonParameter data) throws Exception{

	// strOne carries the machine code; a null or empty value is rejected.
	if (StringHelper.isNullOrEmpty(data.getStrOne())) {
		throw new Exception("登录失败");
	}

	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();

	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);

	A_Pm_ProductPlan productplan = null;
	A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(
			server);
	a_Pm_ProductPlanFilter.forColumnNameEqualTo("EQUIP_CODE", data
			.getStrOne());
	// "104004" is the in-production status, as the comment in getProductPlanListByEquipCode notes.
	// This filter does not restrict agency, factory or record flag.
	a_Pm_ProductPlanFilter.forColumnNameEqualTo("STATUS", "104004");
	List<A_Pm_ProductPlan> listA_Pm_ProductPlan = dal.findByFilter(a_Pm_ProductPlanFilter);
	if (listA_Pm_ProductPlan == null || listA_Pm_ProductPlan.size() == 0) {
		throw new Exception("当前机台没有正在执行的计划，请确认");
	}

	productplan = listA_Pm_ProductPlan.get(0);

	// strTwo from the request is stored in the spare2 field of the first running plan on that
	// machine. The method always returns null.
	productplan.setSpare2(data.getStrTwo());
	dal.updateOrSave(productplan);
	return null;
}

public A_Pm_ProductPlanWeb getA_Pm_ProductWeb(int language,
		CommonParameter data) throws Exception {
	// strOne is the plan number and strTwo is the factory code. Unlike getA_Pm_ProductOrderWeb,
	// the factory comes from the request rather than from OrganizationInfo.
	if ("".equals(data.getStrOne())) {
		throw new Exception("半部件日计划编码不能为空！");
	}if ("".equals(data.getStrTwo())) {
		throw new Exception("工厂不能为空！");
	}
	// If nothing matches, an empty A_Pm_ProductPlanWeb is returned rather than null.
	A_Pm_ProductPlanWeb mvo = new A_Pm_ProductPlanWeb();
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();
	A_Pm_ProductPlan entity = A_Pm_ProductPlan.createNew(fun);

	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
	filter.forColumnNameEqualTo("PLANNO", data.getStrOne());
	filter.forColumnNameEqualTo("RECORD_FLAG", "A");
	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
	filter.forColumnNameEqualTo("S_FACTORY", data.getStrTwo());

	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);

	List<A_Pm_ProductPlan> list = dal.findByFilter(filter);

	if (list != null && list.size() > 0) {
		entity = list.get(0);
		mvo = A_Pm_ProductPlanWeb.ToWebData(entity);
	}
	return mvo;
}

public A_Pm_ProductPlanWeb getProductPlanImplement(int language,
		CommonParameter data) throws Exception {
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();
	A_Pm_ProductPlanWeb rData=null;

	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
	filter.forColumnNameEqualTo("EQUIP_CODE", data.getStrOne());
	filter.forColumnNameEqualTo("STATUS", data.getStrTwo());
	// The plan number in strThree is optional. When it is blank, the query matches every plan on
	// the machine in the given status.
	if(!StringHelper.isNullOrEmpty(data.getStrThree())){
		filter.forColumnNameEqualTo("PLANNO", data.getStrThree());
	}
	filter.forColumnNameEqualTo("RECORD_FLAG", "A");
	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
	filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo
			.getFactoryCode());

	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);

	List<A_Pm_ProductPlan> list = dal.findByFilter(filter);

	// Returns the first matching plan, or null when none matches.
	if (list != null && list.size() > 0) {
		A_Pm_ProductPlan mvo = list.get(0);
	rData= A_Pm_ProductPlanWeb.ToWebData(mvo);
	}
	return rData;
}

public ProductPlanList getProductPlanImplementList(int language,
		CommonParameter data) throws Exception {
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();
	ProductPlanList rData =new ProductPlanList();

	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
	filter.forColumnNameEqualTo("EQUIP_CODE", data.getStrOne());
	filter.forColumnNameEqualTo("STATUS", data.getStrTwo());
	filter.forColumnNameEqualTo("RECORD_FLAG", "A");
	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
	// The factory comes from the request's sFactory, so callers such as startProductPlan control
	// which factory is searched.
	filter.forColumnNameEqualTo("S_FACTORY", data.getsFactory());

	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);

	List<A_Pm_ProductPlan> list = dal.findByFilter(filter);
	// The result always holds a non-null list, which is empty when nothing matches.
	List<A_Pm_ProductPlanWeb> A_Pm_ProductPlanWebList=new ArrayList<A_Pm_ProductPlanWeb>();
	if (list != null && list.size() > 0) {
		for(int i=0;i<list.size();i++){
			A_Pm_ProductPlan mvo = list.get(i);
			A_Pm_ProductPlanWeb WebData= A_Pm_ProductPlanWeb.ToWebData(mvo);
			A_Pm_ProductPlanWebList.add(WebData);
		}
	}
	rData.setA_Pm_ProductPlanList(A_Pm_ProductPlanWebList);
	return rData;
}

public ProductPlanList startProductPlan(int language,
		CommonParameterList dataList) throws Exception {
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();
	ProductPlanList _ProductPlanList = new ProductPlanList();
	List<A_Pm_ProductPlanWeb> _PlanWebList = new ArrayList<A_Pm_ProductPlanWeb>();
	 // At least one entry is required, because the first entry supplies the machine code and
	 // factory for the whole batch.
	 if(dataList.getCommonParameterList().size()<1){
		 throw new Exception("未获取到待执行的日计划信息");
	 }
	String strMachineCode = dataList.getCommonParameterList().get(0).getStrOne();
	String strsFactory=dataList.getCommonParameterList().get(0).getsFactory();
	CommonParameter _Parameter= new CommonParameter();
	_Parameter.setStrOne(strMachineCode);
	// The parameter asks getProductPlanImplementList for plans that are in production ("104004")
	// on this machine and in this factory.
	_Parameter.setStrTwo("104004");
	_Parameter.setsFactory(strsFactory);
	A_Pm_ProductPlan pd =null;
	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun,
			server);
	//把当前机台已经在执行的日计划全部设置为已完成
	ProductPlanList newProductPlanList= getProductPlanImplementList(language, _Parameter);
	// Running plans are closed before the selected ones are started. If a selected plan was
	// already running, it is first set to completed and then overwritten with the requested status
	// in the second loop.
	for(int i=0;i<newProductPlanList.getA_Pm_ProductPlanList().size();i++){
		A_Pm_ProductPlanWeb productPlan=newProductPlanList.getA_Pm_ProductPlanList().get(i);
		// "104005" marks the plan completed, per the existing comment.
		productPlan.setStatus("104005");//已完成
		dal.updateOrSave(A_Pm_ProductPlanWeb.ToEntityData(productPlan,fun));
	}
	//设置当前选中的日计划的状态，并设置出模口
	int listLength = dataList.getCommonParameterList().size();
	for(int i=0;i<listLength;i++){
		
		String strplanCodeOne = dataList.getCommonParameterList().get(i).getStrTwo();
		String strplanStatus = dataList.getCommonParameterList().get(i).getStrThree();
		String strOutPort = dataList.getCommonParameterList().get(i).getStrFive();
		// Entries with a null or empty plan number in strTwo are skipped silently, and they add
		// nothing to the result.
		if (strplanCodeOne != null) {
			if(!"".equals(strplanCodeOne)){
				dal = new A_Pm_ProductPlanDataAccess(
						fun, server);
				A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
				filter.forColumnNameEqualTo("PLANNO", strplanCodeOne);
				// The lookup matches only plan number and factory, without the record-flag or
				// agency filters used elsewhere.
				filter.forColumnNameEqualTo("S_FACTORY", strsFactory);
				List<A_Pm_ProductPlan> list = dal.findByFilter(filter);
	
				pd = null;
				if (list != null && list.size() > 0) {
					pd = list.get(0);
				}
	
				if (pd == null) {
					// An unknown plan number stops the batch with an exception. This method does
					// not itself undo the plans already completed or started earlier in the call.
					throw new Exception("执行半部件日计划失败！");
				}
	
				// Each entry supplies its own target status in strThree and its outlet in strFive.
				// The start time is set to the current time.
				pd.setStatus(strplanStatus);
				pd.setPlanstartTime(new Time());
				pd.setEquip_OutPort(strOutPort);
				dal.updateOrSave(pd);
				// The result holds only the plans started by this call, in request order.
				_PlanWebList.add(A_Pm_ProductPlanWeb.ToWebData(pd));
			}
		}
		
	}
	
	_ProductPlanList.setA_Pm_ProductPlanList(_PlanWebList);
	return _ProductPlanList;
}




public static List<CM_EM_EquipmentStatus> getEquipmentStatusList(
		String equipCode, String equipmentType, String outPutGroup)
		throws Exception {
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();

	CM_EM_EquipmentStatusDataAccess dal = new CM_EM_EquipmentStatusDataAccess(
			fun, server);
	CM_EM_EquipmentStatusFilter filter = new CM_EM_EquipmentStatusFilter(
			server);
	filter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", equipCode);
	filter.forColumnNameEqualTo("EQUIP_TYPE", equipmentType);
	filter.forColumnNameEqualTo("OUTPUTGROUP", outPutGroup);
	filter.forColumnNameEqualTo("RECORD_FLAG",
			FactoryParametersHelp.Record_Flag);

	List<CM_EM_EquipmentStatus> list = dal.findByFilter(filter);

	// Returns null instead of an empty list when no equipment status matches, so callers must
	// check for null.
	return (list == null || list.size() == 0) ? null : list;
}

//根据机台号查询正在执行的日计划
public static List<A_Pm_ProductPlan> getProductPlanListByEquipCode(
		String equipCode) throws Exception {
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();
	// The filter includes the current agency and factory, unlike saveDayPlanOperater, which
	// filters only by machine and status. Returns null when nothing is running.
	A_Pm_ProductPlanDataAccess dal = new A_Pm_ProductPlanDataAccess(fun, server);

	A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
	filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
	filter.forColumnNameEqualTo("EQUIP_CODE", equipCode);
	filter.forColumnNameEqualTo("STATUS", "104004");// 生产中

	List<A_Pm_ProductPlan> list = dal.findByFilter(filter);
	if (list != null && list.size() > 0) {
		return list;
	}

	return null;
}
//根据机台号查询机台状态
public static CM_EM_MachineStatus getMachineStatus(String equipCode)throws Exception {
	Functions fun = PCContext.getFunctions();
	Server server = PCContext.getServerImpl();

	CM_EM_MachineStatusDataAccess dal = new CM_EM_MachineStatusDataAccess(fun, server);
	// The logical key is looked up in the order agency, equipment code, factory code.
	CM_EM_MachineStatus machineStatus= dal.findByLogicalKey(OrganizationInfo.getAgencNo(), equipCode, OrganizationInfo.getFactoryCode());
	return machineStatus;
}


/**
 * 根据机台号查询产线信息
 */
public BoardInfo getBoardMessage(int language, CommonParameter data)
		throws Exception {
	BoardInfo boardInfo=null;
	if (data != null) {
		if (!StringHelper.isNullOrEmpty(data.getBoardCode())) {
			String boardCode=data.getBoardCode();
			Functions fun = PCContext.getFunctions();
			StringBuffer sbuffer = new StringBuffer();
			// The selected columns are line name, description, category, the isplate_s flag and
			// the equipment code. The obj indexes 0 to 4 below follow this order.
			sbuffer.append("select c.p_line_name,c.description,c.category,u.isplate_s,u.equipcode_s from production_line c left join uda_productionline u on c.p_line_key=u.object_key");
			// 单引号转义，防止SQL注入
			sbuffer.append("  where c.p_line_name=" + "'" + boardCode.replace("'", "''") + "'");
			// Only the first row returned is used.
			List<Object> arrayData = fun.getArrayDataFromActive(sbuffer
					.toString(), 1);
			if (arrayData == null || arrayData.size() == 0) {
				throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
			} else {
				Object[] obj = (Object[]) arrayData.get(0);
				if (obj != null) {
					boardInfo = new BoardInfo();
					boardInfo.setBoardCode(String.valueOf(obj[0]));
					boardInfo.setBoardName(String.valueOf(obj[1]));
					boardInfo.setBoardType(String.valueOf(obj[2]));
					boardInfo.setIsPlate(String.valueOf(obj[3]));
					boardInfo.setEquipCode(String.valueOf(obj[4]));
					
					// boardInfo was just assigned, so this branch depends only on whether the line
					// name read from column 0 is non-empty.
					if (boardInfo != null
							&& !StringHelper.isNullOrEmpty(boardInfo.getBoardCode())) {
						return boardInfo;
					} else {
						throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
					}
				} else {
					throw new Exception(boardCode + "在产线中不存在，请在产线信息管理中进行维护");
				}
			}
		} else {
			// A missing request and a request without a board code produce the same message.
			throw new Exception("未传入机台号");
		}
	} else {
		throw new Exception("未传入机台号");
	}
}



public BaseJsonData syncInvoke(int language, String methodName,
		String requestParameterJsonString) throws Exception {
	// Five method names are handled, each deserialized into its own parameter type. Any other name
	// returns null.
	if (methodName.equals("save")) {
		ObjectMapper objectMapper = new ObjectMapper();
		A_Pm_ProductPlanWeb data = null;
		// When the JSON string is null or empty, data stays null and is passed to the target
		// method as null.
		if (requestParameterJsonString != null
				&& !requestParameterJsonString.isEmpty())
			data = objectMapper.readValue(requestParameterJsonString,
					A_Pm_ProductPlanWeb.class);
		return save(language, data);
	} else if (methodName.equals("saveDayPlanOperater")) {
		ObjectMapper objectMapper = new ObjectMapper();
		CommonParameter data = null;
		if (requestParameterJsonString != null
				&& !requestParameterJsonString.isEmpty())
			data = objectMapper.readValue(requestParameterJsonString,
					CommonParameter.class);
		return saveDayPlanOperater(language, data);
	} else if (methodName.equals("getProductPlanImplement")) {
		ObjectMapper objectMapper = new ObjectMapper();
		CommonParameter data = null;
		if (requestParameterJsonString != null
				&& !requestParameterJsonString.isEmpty())
			data = objectMapper.readValue(requestParameterJsonString,
					CommonParameter.class);
		return getProductPlanImplement(language, data);
	} else if (methodName.equals("getA_Pm_ProductWeb")) {
		ObjectMapper objectMapper = new ObjectMapper();
		CommonParameter data = null;
		if (requestParameterJsonString != null
				&& !requestParameterJsonString.isEmpty())
			data = objectMapper.readValue(requestParameterJsonString,
					CommonParameter.class);
		return getA_Pm_ProductWeb(language, data);
	} else if (methodName.equals("startProductPlan")) {
		ObjectMapper objectMapper = new ObjectMapper();
		CommonParameterList data = null;
		if (requestParameterJsonString != null
				&& !requestParameterJsonString.isEmpty())
			data = objectMapper.readValue(requestParameterJsonString,
					CommonParameterList.class);
		return startProductPlan(language, data);
	}
	return null;
}

/**
 * Calls made through this entry point do nothing, because the body is empty.
 */
public void syncInvokeNoResutrnValue(int language, String methodName,
		String requestParameterJsonString) throws Exception {
	
}
}
