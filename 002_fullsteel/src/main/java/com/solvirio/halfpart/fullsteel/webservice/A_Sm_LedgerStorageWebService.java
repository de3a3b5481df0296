/*
 * Serves stock-ledger records and their lookup lists to a JSON caller. The caller names a method
 * in `syncInvoke`, which parses the JSON into the matching parameter type and calls that method.
 * Each method gets the function and server handles from `PCContext` and builds a new data access
 * object, so no state is kept between calls. `save` turns a web record into an entity and chooses
 * insert, update or logical delete from its save status. The lookup methods run fixed SQL or a
 * column filter and wrap each result row into the web types.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_Sm_LedgerStorage;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerStorageDataAccess;
import com.solvirio.halfpart.filter.A_Sm_LedgerStorageFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerStorageWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.LedgerList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_Sm_LedgerStorageWebService implements IWinceJsonService {

	@WebMethod
	public A_Sm_LedgerStorageWeb save(int language, A_Sm_LedgerStorageWeb webData) throws Exception {
		try {

			// An unchanged record skips conversion and server access, and the same object is
			// handed back.
			if (webData.getSaveStatus() == SaveStatus.unChanged) {
				return webData;
			}

			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();

			A_Sm_LedgerStorage entityData = A_Sm_LedgerStorageWeb.ToEntityData(webData, functions);
			A_Sm_LedgerStorageDataAccess access = new A_Sm_LedgerStorageDataAccess(functions, server);

			A_Sm_LedgerStorage resultEntityData = null;
			// Only the created, modified and deleted statuses reach the data access; any other
			// status leaves the result null.
			if (webData.getSaveStatus() == SaveStatus.created) {
				resultEntityData = access.insert(entityData);
			} else if (webData.getSaveStatus() == SaveStatus.modified) {
				resultEntityData = access.updateOrSave(entityData);
			} else if (webData.getSaveStatus() == SaveStatus.deleted) {
				resultEntityData = access.deleteLogical(entityData);
			}

			// A null result, from an unmatched status or a null return from the data access, gives
			// the caller null instead of web data.
			if (resultEntityData == null)
				return null;
			return A_Sm_LedgerStorageWeb.ToWebData(resultEntityData);
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
		if (methodName.equals("save")) {
			ObjectMapper mapper = new ObjectMapper();
			A_Sm_LedgerStorageWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				// Jackson maps the JSON fields onto the web record. Malformed JSON throws and ends
				// the call.
				data = mapper.readValue(requestParameterJsonString, A_Sm_LedgerStorageWeb.class);
			}
			return save(language, data);
		} else if (methodName.equals("getMaterialcodecomboBox")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameterList data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameterList.class);
			}
			return getMaterialcodecomboBox(language, data);
		} else if (methodName.equals("getStorehouseboBox")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameterList data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameterList.class);
			}
			return getStorehouseboBox(language, data);
		} else if (methodName.equals("getMaterialname")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getMaterialname(language, data);
		} else if (methodName.equals("getSelect")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getSelect(language, data);
		}
		return null;
	}

	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString)
			throws Exception {
	}

	/**
	 * Finds ledger rows by location and material code and returns them all as web data in the
	 * order the data access gives them. An empty or null list throws instead of returning an empty
	 * `LedgerList`.
	 */
	public LedgerList getSelect(int language, CommonParameter commonParameter) throws Exception {

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerStorageDataAccess access = new A_Sm_LedgerStorageDataAccess(functions, server);
		A_Sm_LedgerStorageFilter filter = new A_Sm_LedgerStorageFilter(server);

		// `strTwo` carries the location and `strOne` the material code. Both conditions are added
		// to the same filter before the query runs.
		filter.forColumnNameEqualTo("LOCATION", commonParameter.getStrTwo());
		filter.forColumnNameEqualTo("MATERIELCODE", commonParameter.getStrOne());

		List<A_Sm_LedgerStorage> list = access.findByFilter(filter);
		if (list != null&&list.size()>=1) {
			List<A_Sm_LedgerStorageWeb> webList = new ArrayList<>();
			A_Sm_LedgerStorage data = null;
			for (int i = 0; i < list.size(); i++) {
				data = list.get(i);
				webList.add(A_Sm_LedgerStorageWeb.ToWebData(data));
			}
			LedgerList ledgerList = new LedgerList();
			ledgerList.setLedgerListdata(webList);
			return ledgerList;
		} else
			throw new Exception("没有数据");
	}

	/**
	 * Looks up the ERP code for the material code in `strOne` and returns it in `strTwo` of a new
	 * parameter. If no row matches, it throws.
	 */
	public CommonParameter getMaterialname(int language, CommonParameter commonParameter) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		A_Sm_LedgerStorageDataAccess access = new A_Sm_LedgerStorageDataAccess(functions, server);
		// escape quotes so the material code stays a single SQL literal
		String materialCode = commonParameter.getStrOne();
		if (materialCode != null) {
			materialCode = materialCode.replace("'", "''");
		}
		String sql = new StringBuilder(
				"SELECT ERPCODE_S from UDA_STORAGEUNIT WHERE INVENTORY_MATERIALCODE_S= '" + materialCode + "'")
						.toString();

		Vector result = access.findBySQL(sql);
		if (result == null || result.size() == 0) {
			throw new Exception("未查询到相关信息");
		}
		CommonParameter coParameter = new CommonParameter();
		// Each row overwrites `strTwo`, so with several matches the last row's value is returned.
		// For example, rows "E1" then "E2" give "E2".
		for (Iterator objItrResult = result.iterator(); objItrResult.hasNext();) {
			Object[] object = (Object[]) objItrResult.next();
			coParameter.setStrTwo(object[0].toString());
		}
		return coParameter;
	}

	/**
	 * Returns each distinct storage unit name, made unique by `GROUP BY`, as `strTwo` of its own
	 * entry, in row order. If no rows come back, it throws.
	 */
	public CommonParameterList getStorehouseboBox(int language, CommonParameterList commonParameterList) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		A_Sm_LedgerStorageDataAccess access = new A_Sm_LedgerStorageDataAccess(functions, server);
		String sql = "select STOrage_unit_name from STORAGE_UNIT GROUP BY STOrage_unit_name";

		Vector result = access.findBySQL(sql);
		if (result == null || result.size() == 0) {
			throw new Exception("未查询到相关信息");
		}
		
		Iterator it = result.iterator();
		CommonParameterList ReturnList = new CommonParameterList();
		while (it.hasNext()) {
			// Each row is an `Object[]` holding only the selected column, so index 0 is the name.
			Object[] object = (Object[]) it.next();
			CommonParameter coParameter = new CommonParameter();
			coParameter.setStrTwo(object[0].toString());
			ReturnList.getCommonParameterList().add(coParameter);
		}
		return ReturnList;
	}

	@SuppressWarnings("rawtypes")
	public CommonParameterList getMaterialcodecomboBox(int language, CommonParameterList commonParameterList) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		A_Sm_LedgerStorageDataAccess access = new A_Sm_LedgerStorageDataAccess(functions, server);
		String sql = "select INVENTORY_MATERIALCODE_S from UDA_STORAGEUNIT  GROUP BY INVENTORY_MATERIALCODE_S";

		Vector result = access.findBySQL(sql);
		if (result == null || result.size() == 0) {
			throw new Exception("未查询到相关信息");
		}
		
		Iterator it = result.iterator();
		CommonParameterList ReturnList = new CommonParameterList();
		while (it.hasNext()) {
			Object[] object = (Object[]) it.next();
			// units without a material code form a NULL group, which offers no entry
			if (object[0] == null) {
				continue;
			}
			CommonParameter coParameter = new CommonParameter();
			coParameter.setStrTwo(object[0].toString());
			ReturnList.getCommonParameterList().add(coParameter);
		}
		return ReturnList;
	}

}
