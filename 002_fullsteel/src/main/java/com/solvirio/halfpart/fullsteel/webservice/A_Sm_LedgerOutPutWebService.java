/*
 * Serves outbound ledger records to handheld clients, chiefly through syncInvoke, which reads the
 * JSON body and routes save, selectBoardBarScan and saveBoardBarScan. save writes a ledger record
 * according to its save status. Both scan methods follow one lookup chain: findByVehicles_code_s
 * finds a ledger row from the code in strOne, and that row's agency number, barcode and factory
 * then locate the matching output record through findByLogicalKey. selectBoardBarScan returns the
 * ledger row with the output's quantity copied into spare9, while saveBoardBarScan writes the
 * scanned quantity into the output record and flags success in strFive.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_Sm_LedgerOutPut;
import com.solvirio.halfpart.dataaccess.A_MM_OutputDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerOutPutDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_OutputWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerOutPutWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_Sm_LedgerOutPutWebService implements IWinceJsonService {

    /**
     * The status dispatch works as follows: unChanged is echoed back, created inserts, modified
     * calls updateOrSave and deleted calls deleteLogical. Any other status, or a null result,
     * returns null.
     */
    @WebMethod
    public A_Sm_LedgerOutPutWeb save(int language, A_Sm_LedgerOutPutWeb webData) throws Exception {
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        A_Sm_LedgerOutPut entityData = A_Sm_LedgerOutPutWeb.ToEntityData(webData, functions);
        A_Sm_LedgerOutPutDataAccess A_Sm_LedgerOutPutDataAccess = new A_Sm_LedgerOutPutDataAccess(functions, server);
        A_Sm_LedgerOutPut resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = A_Sm_LedgerOutPutDataAccess.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = A_Sm_LedgerOutPutDataAccess.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
            resultEntityData = A_Sm_LedgerOutPutDataAccess.deleteLogical(entityData);
        }
        if (resultEntityData == null) {
            return null;
        }
        return A_Sm_LedgerOutPutWeb.ToWebData(resultEntityData);
    }

    /**
     * The two scan methods are private, so this dispatcher is their only entry point; a null or
     * empty body is passed on as null.
     */
    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        if (methodName.equals("save")) {
            ObjectMapper objectMapper = new ObjectMapper();
            A_Sm_LedgerOutPutWeb parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, A_Sm_LedgerOutPutWeb.class);
            }
            return save(language, parameter);
        } else if (methodName.equals("selectBoardBarScan")) {
            ObjectMapper objectMapper = new ObjectMapper();
            CommonParameter parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return selectBoardBarScan(language, parameter);
        } else if (methodName.equals("saveBoardBarScan")) {
            ObjectMapper objectMapper = new ObjectMapper();
            CommonParameter parameter = null;
            if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
                parameter = objectMapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return saveBoardBarScan(language, parameter);
        }
        return null;
    }

    /**
     * 扫码后更新出库重量
     */
    private CommonParameter saveBoardBarScan(int language, CommonParameter data) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // These blank converted objects only give the variables a starting value; both are
        // replaced by the lookups in the try block before either is read.
        A_Sm_LedgerOutPutWeb webData = new A_Sm_LedgerOutPutWeb();
        A_Sm_LedgerOutPut entityData = A_Sm_LedgerOutPutWeb.ToEntityData(webData, functions);
        A_MM_OutputWeb A_MM_OutputWeb = new A_MM_OutputWeb();
        A_MM_Output A_MM_Output = A_MM_OutputWeb.ToEntityData(A_MM_OutputWeb, functions);
        A_Sm_LedgerOutPutDataAccess A_Sm_LedgerOutPutDataAccess = new A_Sm_LedgerOutPutDataAccess(functions, server);
        A_MM_OutputDataAccess A_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
        // Every failure in the chain, including a lookup that yields null and then fails on the
        // next call, is reported with the single "barcode does not exist" message, and the
        // original exception is dropped.
        try {
            entityData = A_Sm_LedgerOutPutDataAccess.findByVehicles_code_s(data.getStrOne());
            A_MM_Output = A_MM_OutputDataAccess.findByLogicalKey(entityData.getAgenc_No(), entityData.getBarCode(), entityData.getS_Factory());
            // The scanned floatNum replaces outNum outright rather than being added to it.
            A_MM_Output.setOutNum(data.getFloatNum());
            A_MM_OutputDataAccess.updateOrSave(A_MM_Output);
            // strFive "1" marks success on the parameter object that is returned to the client.
            data.setStrFive("1");
            return data;
        } catch (Exception e) {
            // The method throws straight after this, so the "0" flag never reaches the client in a
            // reply; the exception message does.
            data.setStrFive("0");
            throw new Exception("条码不存在");
        }
    }

    /**
     * 出库的时候进行扫码，获取整车信息
     */
    private A_Sm_LedgerOutPutWeb selectBoardBarScan(int language, CommonParameter data) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // As in saveBoardBarScan, these starting objects are overwritten by the lookups before
        // they are used.
        A_Sm_LedgerOutPutWeb webData = new A_Sm_LedgerOutPutWeb();
        A_Sm_LedgerOutPut entityData = A_Sm_LedgerOutPutWeb.ToEntityData(webData, functions);
        A_MM_OutputWeb A_MM_OutputWeb = new A_MM_OutputWeb();
        A_MM_Output A_MM_Output = A_MM_OutputWeb.ToEntityData(A_MM_OutputWeb, functions);
        A_Sm_LedgerOutPutDataAccess A_Sm_LedgerOutPutDataAccess = new A_Sm_LedgerOutPutDataAccess(functions, server);
        A_MM_OutputDataAccess A_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
        try {
            entityData = A_Sm_LedgerOutPutDataAccess.findByVehicles_code_s(data.getStrOne());
            A_MM_Output = A_MM_OutputDataAccess.findByLogicalKey(entityData.getAgenc_No(), entityData.getBarCode(), entityData.getS_Factory());
            // The output quantity travels to the client as text in spare9; for example, an outNum
            // of 12.5 becomes "12.5".
            entityData.setSpare9(A_MM_Output.getOutNum().toString());
        } catch (Exception e) {
            throw new Exception("查询结果为空");
        }
        // Conversion runs outside the try, so an error there propagates without being rewrapped.
        return A_Sm_LedgerOutPutWeb.ToWebData(entityData);
    }

    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }
}
