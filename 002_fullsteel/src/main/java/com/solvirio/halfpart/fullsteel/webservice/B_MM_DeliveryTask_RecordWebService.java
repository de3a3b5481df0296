/*
 * Serves delivery task records to JSON callers. save routes a web record through an entity
 * conversion and then an insert, update-or-save or logical delete chosen from its save status.
 * get_B_MM_DeliveryTask_RecordWeb treats a web record as a query template and returns the matching
 * records as a list. syncInvoke parses the request text into the web type and dispatches on the
 * method name to one of these two methods. The data access and filter objects are built on each
 * call from the PCContext functions and server.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.DateUtils;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.building.data.B_MM_DeliveryTask_Record;
import com.solvirio.building.dataaccess.B_MM_DeliveryTask_RecordDataAccess;
import com.solvirio.building.filter.B_MM_DeliveryTask_RecordFilter;
import com.solvirio.halfpart.fullsteel.webdata.B_MM_DeliveryTask_RecordWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.DeliveryTaskList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class B_MM_DeliveryTask_RecordWebService implements IWinceJsonService {

	@WebMethod
	public B_MM_DeliveryTask_RecordWeb save(int _language, B_MM_DeliveryTask_RecordWeb webData) throws Exception {

		// Unchanged records return as given without touching the server or converting anything.
		if (webData.getSaveStatus() == SaveStatus.unChanged) {
			return webData;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		B_MM_DeliveryTask_Record entityData = com.solvirio.halfpart.fullsteel.webdata.B_MM_DeliveryTask_RecordWeb.ToEntityData(webData, functions);
		B_MM_DeliveryTask_RecordDataAccess da = new B_MM_DeliveryTask_RecordDataAccess(functions, server);
		B_MM_DeliveryTask_Record resultEntityData = null;
		if (webData.getSaveStatus() == SaveStatus.created) {
			resultEntityData = da.insert(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.modified) {
			resultEntityData = da.updateOrSave(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.deleted) {
			resultEntityData = da.deleteLogical(entityData);
		}

		if (resultEntityData == null) {
			return null;
		}

		return com.solvirio.halfpart.fullsteel.webdata.B_MM_DeliveryTask_RecordWeb.ToWebData(resultEntityData);
	}

	/**
	 * The filter is built from the template record: the agency column is always pinned to a fixed
	 * value and the factory always has to match. Machine and worker narrow the query only when
	 * they are non-empty, and the classes code picks an hour window on CREATED_TIME.
	 */
	public DeliveryTaskList get_B_MM_DeliveryTask_RecordWeb(int _language, B_MM_DeliveryTask_RecordWeb deliveryTask_RecordWeb) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		B_MM_DeliveryTask_RecordDataAccess accessdata = new B_MM_DeliveryTask_RecordDataAccess(functions, server);
		B_MM_DeliveryTask_RecordFilter filter = new B_MM_DeliveryTask_RecordFilter(server);

		filter.forColumnNameEqualTo("AGENC_NO", "8003");
		filter.forColumnNameEqualTo("S_FACTORY", deliveryTask_RecordWeb.getS_Factory());
		// An empty machine id adds no condition, so records for every machine in the factory are
		// included.
		if(!deliveryTask_RecordWeb.getMachine_Id().isEmpty()) {
			filter.forColumnNameEqualTo("MACHINE_ID", deliveryTask_RecordWeb.getMachine_Id());
		}

		if(!deliveryTask_RecordWeb.getWorker_Id().isEmpty()) {
			filter.forColumnNameEqualTo("WORKER_ID", deliveryTask_RecordWeb.getWorker_Id());
		}

		// The default window covers hours 0 to 24 and is kept when the classes code is null or is
		// none of the three codes below. For example, "302002" moves it to 8 and 16, so only
		// records created between DateUtils.getDateByHour(8) and DateUtils.getDateByHour(16)
		// match.
		int numMin = 0;
		int nummax = 24;
		if ("302001".equals(deliveryTask_RecordWeb.getClasses())) {
			numMin = 0;
			nummax = 8;
		}
		if ("302002".equals(deliveryTask_RecordWeb.getClasses())) {
			numMin = 8;
			nummax = 16;
		}
		if ("302003".equals(deliveryTask_RecordWeb.getClasses())) {
			numMin = 16;
			nummax = 24;
		}

		Date minDate=DateUtils.getDateByHour(numMin);
		Date maxDate=DateUtils.getDateByHour(nummax);
		filter.forColumnNameGreaterThanOrEqualTo("CREATED_TIME", minDate);//统计大于等于当前班次开始
		filter.forColumnNameLessThanOrEqualTo("CREATED_TIME", maxDate);//统计小于等于当前班次末尾
		List<B_MM_DeliveryTask_Record> list = accessdata.findByFilter(filter);
		if(list!=null&&list.size()>=0) {
			// Each entity is converted to its web form in query order; an empty result still
			// yields a wrapper holding an empty list.
			List<B_MM_DeliveryTask_RecordWeb> webList = new ArrayList<>();
			for(B_MM_DeliveryTask_Record item:list) {
				webList.add(B_MM_DeliveryTask_RecordWeb.ToWebData(item));
			}
			DeliveryTaskList deliveryTaskList = new DeliveryTaskList();
			deliveryTaskList.setB_MM_DeliveryTaskList(webList);
			return deliveryTaskList;
		}else {
			// Reached when findByFilter returns null.
			throw new Exception("没找到数据");
		}
	}

	public BaseJsonData syncInvoke(int _language, String methodName, String requestParameterJsonString) throws Exception {

		// Both handled names read the request into the same web type. An absent or empty body
		// leaves the argument null, and any other method name gets a null reply.
		if (methodName.equals("save")) {
			ObjectMapper om = new ObjectMapper();
			B_MM_DeliveryTask_RecordWeb webdata = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				webdata = om.readValue(requestParameterJsonString, B_MM_DeliveryTask_RecordWeb.class);
			}
			return this.save(_language, webdata);
		}

		if (methodName.equals("get_B_MM_DeliveryTask_RecordWeb")) {
			ObjectMapper om = new ObjectMapper();
			B_MM_DeliveryTask_RecordWeb webdata = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				webdata = om.readValue(requestParameterJsonString, B_MM_DeliveryTask_RecordWeb.class);
			}
			return this.get_B_MM_DeliveryTask_RecordWeb(_language, webdata);

		}
		return null;
	}

	public void syncInvokeNoResutrnValue(int _language, String method, String requestParameterJsonString) throws Exception {
	}

}
