/*
 * Stores A_MM_HandoverRecord rows, either one at a time through save or as a batch that
 * saveHandoverRecord builds from a hand-entry form. saveHandoverRecord reads the core dictionary
 * in two chains. The entry with DICTCODE 128 gives the parent key of the check items, and the
 * entry with DICTCODE 118 gives the parent key of the shift entries, whose ErpCode holds an hour
 * range. It then writes one record per check item, stamped with today's date, the shift whose
 * range holds the current hour, and the form's factory, board code and user. syncInvoke routes the
 * names "save" and "saveHandoverRecord" after JSON parsing.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.filter.CM_BS_CoreDictionaryFilter;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_MM_HandoverRecord;
import com.solvirio.halfpart.dataaccess.A_MM_HandoverRecordDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_HandoverRecordWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
* A_MM_HandoverRecord
 */
@WebService
public class A_MM_HandoverRecordWebService implements IWinceJsonService{
    @WebMethod
    public A_MM_HandoverRecordWeb save(int language, A_MM_HandoverRecordWeb webData) throws Exception {
        // An unchanged record is returned untouched, with no context lookup or persistence.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_MM_HandoverRecord entityData = A_MM_HandoverRecordWeb.ToEntityData(webData, functions);

        //业务处理
        A_MM_HandoverRecordDataAccess dataObjectAccess = new A_MM_HandoverRecordDataAccess(functions, server);
        // Stays null when the save status is none of the three handled values, so the caller gets
        // null.
        A_MM_HandoverRecord resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
            resultEntityData = dataObjectAccess.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
            resultEntityData = dataObjectAccess.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
            resultEntityData = dataObjectAccess.deleteLogical(entityData);
        }

        if (resultEntityData == null) {
            return null;
        }
        return A_MM_HandoverRecordWeb.ToWebData(resultEntityData);
    }

    //手工录入页面保存方法
    public CommonParameter saveHandoverRecord(int language, CommonParameter commonParamater) throws Exception {
        // Any exception from the dictionary lookups, the parsing of hour ranges or the saves
        // leaves this method through the rethrow below.
        try {
            //外部服务提供方法--从参数中获取设备代码和操作员信息
            Functions functions = PCContext.getFunctions();
            Server server = PCContext.getServerImpl();
            //记录标识
            CM_BS_CoreDictionaryDataAccess cM_BS_CoreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
            CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilter = new CM_BS_CoreDictionaryFilter(server);
            // Only rows whose DELETED column equals GetDataTableStringValue_0 are read, and only
            // the first match is used, so an empty result makes get(0) throw
            // IndexOutOfBoundsException.
            cM_BS_CoreDictionaryFilter.forColumnNameEqualTo("DICTCODE", "128");
            cM_BS_CoreDictionaryFilter.forColumnNameEqualTo("DELETED", FactoryParametersHelp.GetDataTableStringValue_0);
            List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryListCode = cM_BS_CoreDictionaryDataAccess.findByFilter(cM_BS_CoreDictionaryFilter);
            // The key of that entry becomes the PID that links its child entries, which are the
            // check items looped over below.
            String pid = String.valueOf(cM_BS_CoreDictionaryListCode.get(0).getKey());

            CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilter2 = new CM_BS_CoreDictionaryFilter(server);
            cM_BS_CoreDictionaryFilter2.forColumnNameEqualTo("PID", pid);
            cM_BS_CoreDictionaryFilter2.forColumnNameEqualTo("DELETED", FactoryParametersHelp.GetDataTableStringValue_0);
            // Each child's DictCode picks which form field fills that record's result, and the
            // list order sets the order of the saves.
            List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryList = cM_BS_CoreDictionaryDataAccess.findByFilter(cM_BS_CoreDictionaryFilter2);
            A_MM_HandoverRecordDataAccess a_MM_HandoverRecordDataAccess = new A_MM_HandoverRecordDataAccess(functions, server);

            //班次标识
            CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilterClass = new CM_BS_CoreDictionaryFilter(server);
            cM_BS_CoreDictionaryFilterClass.forColumnNameEqualTo("DICTCODE", "118");
            cM_BS_CoreDictionaryFilterClass.forColumnNameEqualTo("DELETED", FactoryParametersHelp.GetDataTableStringValue_0);
            List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryListCodeClass = cM_BS_CoreDictionaryDataAccess.findByFilter(cM_BS_CoreDictionaryFilterClass);
            // Same first-match rule as above: the shift parent's key, taken from an empty list,
            // throws.
            String classesPid = String.valueOf(cM_BS_CoreDictionaryListCodeClass.get(0).getKey());
            CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilterClasstwo = new CM_BS_CoreDictionaryFilter(server);
            cM_BS_CoreDictionaryFilterClasstwo.forColumnNameEqualTo("PID", classesPid);
            cM_BS_CoreDictionaryFilterClasstwo.forColumnNameEqualTo("DELETED", FactoryParametersHelp.GetDataTableStringValue_0);
            List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryListTempClass = cM_BS_CoreDictionaryDataAccess.findByFilter(cM_BS_CoreDictionaryFilterClasstwo);

            Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
            // Hour from 0 to 23 in the server's default time zone, compared with each shift's
            // range.
            int hour = c.get(Calendar.HOUR_OF_DAY);
            String[] s = null;
            int num1 = 0;
            int num2 = 0;
            String classId = null;
            CM_BS_CoreDictionary cM_BS_CoreDictionarytemp = null;
            for (int i = 0; i < cM_BS_CoreDictionaryListTempClass.size(); i++) {
                cM_BS_CoreDictionarytemp = cM_BS_CoreDictionaryListTempClass.get(i);
                // ErpCode is read as start_end hours. For example, "8_20" gives num1 8 and num2
                // 20. A code without an underscore, or with parts that are not numbers, throws.
                s = cM_BS_CoreDictionarytemp.getErpCode().split("_");
                num1 = Integer.valueOf(s[0]);
                num2 = Integer.valueOf(s[1]);
                // Start is inclusive and end exclusive: hour 10 matches "8_20", and hour 20 does
                // not. When several ranges hold the hour, the last one in the list wins. When none
                // does, classId stays null, and a range whose start is not below its end matches
                // no hour.
                if (hour >= num1 && hour < num2) {
                    classId = cM_BS_CoreDictionarytemp.getDictCode();
                }
            }
            Date d = new Date();
            // Computed once before the loop, so every record in the batch shares the same
            // yyyy-MM-dd check date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateNowStr = sdf.format(d);
            for (int i = 0; i < cM_BS_CoreDictionaryList.size(); i++) {
                // A fresh web object per item, with shared form, shift and date fields and with
                // the item's own code and name from the dictionary child.
                A_MM_HandoverRecordWeb a_MM_HandoverRecordWeb = new A_MM_HandoverRecordWeb();
                a_MM_HandoverRecordWeb.setAgenc_No("8003");
                a_MM_HandoverRecordWeb.setRecord_Flag(FactoryParametersHelp.Record_Flag);
                a_MM_HandoverRecordWeb.setS_Factory(commonParamater.getsFactory());
                a_MM_HandoverRecordWeb.setEquip_Code(commonParamater.getBoardCode());
                a_MM_HandoverRecordWeb.setClass_Id(classId);
                a_MM_HandoverRecordWeb.setCheck_Date(dateNowStr);
                a_MM_HandoverRecordWeb.setEff_Time(cM_BS_CoreDictionaryList.get(i).getDictCode());
                a_MM_HandoverRecordWeb.setItemName(cM_BS_CoreDictionaryList.get(i).getDictName());
                a_MM_HandoverRecordWeb.setCreated_By(commonParamater.getUserId());
                a_MM_HandoverRecordWeb.setCreated_Time(new Date());
                a_MM_HandoverRecordWeb.setUser_Id(commonParamater.getUserId());
                a_MM_HandoverRecordWeb.setUser_Name(commonParamater.getUserName());

                // Codes 128001 to 128003 copy the matching text field as the result. A null field
                // sets status GetDataTableStringValue_1, and any other value, including an empty
                // string, sets GetDataTableStringValue_0.
                if (cM_BS_CoreDictionaryList.get(i).getDictCode().equals("128001")) {
                    a_MM_HandoverRecordWeb.setItemResult(commonParamater.getStrOne());
                    if (commonParamater.getStrOne() == null) {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_1);
                    } else {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_0);
                    }
                } else if (cM_BS_CoreDictionaryList.get(i).getDictCode().equals("128002")) {
                    a_MM_HandoverRecordWeb.setItemResult(commonParamater.getStrTwo());
                    if (commonParamater.getStrTwo() == null) {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_1);
                    } else {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_0);
                    }
                } else if (cM_BS_CoreDictionaryList.get(i).getDictCode().equals("128003")) {
                    a_MM_HandoverRecordWeb.setItemResult(commonParamater.getStrThree());
                    if (commonParamater.getStrThree() == null) {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_1);
                    } else {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_0);
                    }

                } else if (cM_BS_CoreDictionaryList.get(i).getDictCode().equals("128004")) {
                    // Here the field is a flag rather than the result. Only a value equal to
                    // GetDataTableStringValue_0 gives that status and the result 有数据 (has data).
                    // Null or any other value gives GetDataTableStringValue_1 and 无数据 (no data).
                    if (FactoryParametersHelp.GetDataTableStringValue_0.equals(commonParamater.getStrFour())) {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_0);
                        a_MM_HandoverRecordWeb.setItemResult("有数据");
                    } else {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_1);
                        a_MM_HandoverRecordWeb.setItemResult("无数据");
                    }

                } else if (cM_BS_CoreDictionaryList.get(i).getDictCode().equals("128005")) {
                    a_MM_HandoverRecordWeb.setItemResult(commonParamater.getStrFive());
                    // Unlike the first three items, an empty string counts as missing here as well
                    // as null.
                    if (commonParamater.getStrFive() == null || commonParamater.getStrFive().isEmpty()) {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_1);
                    } else {
                        a_MM_HandoverRecordWeb.setStatus(FactoryParametersHelp.GetDataTableStringValue_0);
                    }
                }

                // A child whose code matches none of the five branches is still saved, without its
                // result or status being set.
                A_MM_HandoverRecordWeb record = new A_MM_HandoverRecordWeb();
                //业务处理
                record = a_MM_HandoverRecordWeb;
                A_MM_HandoverRecord entityData = A_MM_HandoverRecordWeb.ToEntityData(record, functions);
                // Each record goes through updateOrSave rather than insert, one data-access call
                // per check item.
                a_MM_HandoverRecordDataAccess.updateOrSave(entityData);
            }
        } catch (Exception readObjectException) {
            throw readObjectException;
        }
        // Reached only after every item is written, and yields null, so the JSON route returns no
        // data on success either.
        return null;
    }

    @Override
    public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
        // 如果 Client 单表单应用, 服务实现类一般只处理此表单上的增删改查
        if(methodName.equals("save")){
            ObjectMapper objectMapper = new ObjectMapper();
            A_MM_HandoverRecordWeb requestParameterJsonObject = null;
            // An absent or empty body leaves the argument null.
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, A_MM_HandoverRecordWeb.class);
            }
            return this.save(language, requestParameterJsonObject);
        }
        // Tested only when the name is not "save"; the form payload is parsed as a
        // CommonParameter.
        if(methodName.equals("saveHandoverRecord")){
            ObjectMapper objectMapper = new ObjectMapper();
            CommonParameter requestParameterJsonObject = null;
            if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
                requestParameterJsonObject = objectMapper.readValue(requestParameterJsonString, CommonParameter.class);
            }
            return this.saveHandoverRecord(language, requestParameterJsonObject);
        }
        // Any other method name returns null.
        return null;
    }

    /**
     * Empty body: no method name is handled here.
     */
    @Override
    public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {

    }

}
