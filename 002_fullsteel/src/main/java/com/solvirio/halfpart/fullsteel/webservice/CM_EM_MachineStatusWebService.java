/*
 * Exposes machine-status records to JSON clients: syncInvoke and syncInvokeNoResutrnValue parse
 * the request body with Jackson and route by method name to save, findHalfPartHEquip,
 * setMachineHandStatus or updateMachineOperator. Each operation gets the platform Functions and
 * Server from PCContext and builds its own CM_EM_MachineStatusDataAccess, so calls share no state.
 * The two field-update methods load the existing record by a logical key, change it, and write it
 * back with updateOrSave.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_MachineStatusWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductlineData;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class CM_EM_MachineStatusWebService implements IWinceJsonService
{

	/**
	 * Chooses the data-access call from the record's SaveStatus: created inserts, modified updates
	 * or saves, and deleted performs a logical delete. The entity returned by the data access is
	 * converted back to web form. Any other status, or a null from the data access, gives null.
	 */
	@WebMethod
    public CM_EM_MachineStatusWeb save(int dataLanguage, CM_EM_MachineStatusWeb webData) throws Exception
    {
        //如果状态没有改变,直接返回
        if (webData.getSaveStatus() == SaveStatus.unChanged)
        {
            return webData;
        }

        //获得先关信息
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        // The conversion to the entity runs before the status branch, so it happens for every
        // changed record, including deletes.
        CM_EM_MachineStatus entityData = CM_EM_MachineStatusWeb.ToEntityData(webData, functions);
        CM_EM_MachineStatusDataAccess dataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        CM_EM_MachineStatus resultEntityData = null;
        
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
            return CM_EM_MachineStatusWeb.ToWebData(resultEntityData);
        }
    }
	

	/**
	 * 设置机台的手动自动状态
	 * @param dataLanguage
	 * @param commonPara
	 * @throws Exception
	 */
	public void setMachineHandStatus(int dataLanguage,
			CommonParameter commonPara) throws Exception {
		// A null parameter object or a missing board code stops the call before any lookup takes
		// place.
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
			throw new Exception("未获取到机台号");
		}
		
		Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        
        CM_EM_MachineStatusDataAccess access = new CM_EM_MachineStatusDataAccess(functions, server);
        // The record is found by the fixed key "8003", the board code and the factory. An existing
        // row is required, so this call never creates one.
        CM_EM_MachineStatus data = access.findByLogicalKey("8003", commonPara.getBoardCode(), commonPara.getsFactory());
        if (data == null) {
        	throw new Exception("当前机台的运行状态不存在");
        }
        
        // Each optional string overwrites its field only when it is non-empty, so a client can
        // send just the value it wants to change. The change time is stamped on every call.
        if (!StringHelper.isNullOrEmpty(commonPara.getStrOne())) {
        	data.setAuto_Hand(commonPara.getStrOne());
        }
        if (!StringHelper.isNullOrEmpty(commonPara.getStrThree())) {
        	data.setInWareHouseFlag(commonPara.getStrThree());
        }
        if (!StringHelper.isNullOrEmpty(commonPara.getStrTwo())) {
        	data.setChanged_By(commonPara.getStrTwo());
        }
        data.setChanged_Time(new Time());
        
        access.updateOrSave(data);
	}

	public ProductlineData findHalfPartHEquip(int dataLanguage,
			CommonParameter commonPara) throws Exception {

	
		return null;
	}

	/**
	 * 更新机台操作员信息
	 * @param language
	 * @param commonPara
	 * @throws Exception
	 */
	public void updateMachineOperator(int language, CommonParameter commonPara)
			throws Exception {
		if (commonPara == null || StringHelper.isNullOrEmpty(commonPara.getBoardCode())) {
			throw new Exception("未获取到机台号");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		CM_EM_MachineStatusDataAccess access = new CM_EM_MachineStatusDataAccess(functions, server);
		CM_EM_MachineStatus cM_EM_MachineStatus = access.findByLogicalKey("8003", commonPara.getBoardCode(), commonPara.getsFactory());
		if (cM_EM_MachineStatus == null) {
			throw new Exception("没有该机台信息");
		}
		// Unlike setMachineHandStatus, the operator is written even when getUserId is null or
		// empty.
		cM_EM_MachineStatus.setOperator(commonPara.getUserId());
		access.updateOrSave(cM_EM_MachineStatus);
	}
    /**
     * Routes on an exact method-name match and parses only a non-empty body; otherwise null is
     * passed on. The findHalfPartHEquip branch and every unknown name return null.
     */
    public BaseJsonData syncInvoke(int dataLanguage, String methodName,
            String requestParameterJsonString) throws Exception {
     if (methodName.equals("save")) {
			ObjectMapper mapper = new ObjectMapper();
			CM_EM_MachineStatusWeb data = null;
			if (requestParameterJsonString != null
					&& !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString,
						CM_EM_MachineStatusWeb.class);
			}
			return this.save(dataLanguage, data);
		}
		 else if (methodName.equals("findHalfPartHEquip")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null
					&& !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString,
						CommonParameter.class);
			}
			this.findHalfPartHEquip(dataLanguage, data);
		}
		return null;
	}

	/**
	 * Handles the calls that return nothing, and ignores an unknown name without error. A null or
	 * empty body reaches the target as null, and both targets reject it with the missing board
	 * code exception.
	 */
	public void syncInvokeNoResutrnValue(int dataLanguage, String methodName,
			String requestParameterJsonString) throws Exception {
		if (methodName.equals("setMachineHandStatus")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null
					&& !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString,
						CommonParameter.class);
			}
			this.setMachineHandStatus(dataLanguage, data);
		}
		if (methodName.equals("updateMachineOperator")) {
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null
					&& !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString,
						CommonParameter.class);
			}
			this.updateMachineOperator(dataLanguage, data);
		}
	}

}
