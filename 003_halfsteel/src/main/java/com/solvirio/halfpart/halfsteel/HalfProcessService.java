/*
 * Static helpers for a machine workstation: they record which worker holds each of three worker
 * slots on a machine status row, check a user's password, pick the current shift and production
 * date from hour ranges stored in dictionary rows, look up production plans, equipment status and
 * formula rows, and reconcile formula limits with recipe parameters fetched through
 * HalfPartImplement and with values read from tags. Methods that touch the database fetch
 * Functions and Server from PCContext on each call, and the class keeps no fields. Machine status
 * writes run inside a UserTransaction that is rolled back and rethrown on failure, while other
 * writes go straight to the data access save methods. getClassId feeds
 * getcurrentClassAllProductPlanList, GetDirectionaryKey feeds getCoreDictionary, and
 * checkHalfpartParameterChange rewrites the ISNEW flag that getMachineFormulaList filters on.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.ATRowFilterSortDirection;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.opcservice.FloatValue;
import com.bluebird.opcservice.StringValue;
import com.bluebird.opcservice.TagDataChangeHelper;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.datasweep.compatibility.client.Equipment;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.filter.CM_BS_CoreDictionaryFilter;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_QM_Machine_FormulaDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.A_QM_Machine_FormulaFilter;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CoreDictionary;
import com.solvirio.halfpart.halfsteel.Parameter.ClassInfoData;
import com.solvirio.halfpart.halfsteel.Parameter.HalfConfirmParameter;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.halfsteel.Parameter.LoginInfoData;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.plm.intfcall.HalfPartImplement;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xdemo.app.xutils.j2se.MD5Utils;

/**
 * Holds only static methods and no instance state, so calls can be made in any order; each lookup
 * reads the current rows at the time of the call.
 */
public class HalfProcessService {

    /**
     * Puts the given worker into one of three worker slots on the machine status row and persists
     * it. A null machineStatus, which is what the caller passes when getMachineStatus found
     * nothing, is replaced by a new row keyed by the current agency, the current factory and the
     * login's equipment code. getUserName runs first and throws for an unknown user code, so
     * nothing is written in that case. A worker type that matches none of the three codes leaves
     * every slot as it was, but the row is still saved.
     */
    public static void saveLoginInfo(LoginInfoData loginInfoData, CM_EM_MachineStatus machineStatus) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        String workerId = loginInfoData.getWorkerId();
        String workerName = getUserName(workerId);
        CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        // Creator and creation time are set only for a new row; an existing row keeps its original
        // creator.
        if (machineStatus == null) {
            machineStatus = CM_EM_MachineStatus.createNew(functions);
            machineStatus.setAgenc_No(OrganizationInfo.getAgencNo());
            machineStatus.setMachineBarCode(loginInfoData.getEquipCode());
            machineStatus.setS_Factory(OrganizationInfo.getFactoryCode());
            machineStatus.setCreated_By(loginInfoData.getWorkerId());
            machineStatus.setCreated_Time(new Time());
        }
        // The worker type code picks the slot: 122001 fills slot 1, 122002 slot 2 and 122003 slot
        // 3. A new login simply overwrites whoever held that slot before.
        if (StringHelper.isEqualsExceptNullOrEmpty("122001", loginInfoData.getWorkerType())) //判断为操作一段
        {
            machineStatus.setWorker1_Id(workerId);
            machineStatus.setWorker1_Name(workerName);
        } else if (StringHelper.isEqualsExceptNullOrEmpty("122002", loginInfoData.getWorkerType())) {
            machineStatus.setWorker2_Id(workerId);
            machineStatus.setWorker2_Name(workerName);
        } else if (StringHelper.isEqualsExceptNullOrEmpty("122003", loginInfoData.getWorkerType())) {
            machineStatus.setWorker3_Id(workerId);
            machineStatus.setWorker3_Name(workerName);
        }

        // The save runs in its own user transaction; when any step from begin to commit fails, the
        // transaction is rolled back if it was obtained and the original exception is rethrown to
        // the caller.
        UserTransaction userTransaction = null;
        try {
            userTransaction = TransactionHelper.getUserTransaction(functions);
            userTransaction.begin();

            if (machineStatus != null) {
                machineStatusDataAccess.updateOrSave(machineStatus);
            }

            userTransaction.commit();
        } catch (Exception ex) {
            if (userTransaction != null) {
                TransactionHelper.rollBack(userTransaction);
            }
            throw ex;
        }
    }

    /**
     * Clears the slot chosen by the worker type, but only when that slot is filled and held by the
     * same user code; otherwise it throws with a message naming the current holder. machineStatus
     * must not be null, since its getters are called before any check. getUserName is called only
     * so that an unknown user code fails before anything changes; its result is discarded.
     */
    public static void saveLogoutInfo(LoginInfoData loginInfoData, CM_EM_MachineStatus machineStatus) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        String workerId = loginInfoData.getWorkerId();
        getUserName(workerId);

        String currentworkId = "";
        String currentworkName = "";
        CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        // Same code-to-slot mapping as saveLoginInfo. Example: a worker of type 122002 whose code
        // differs from Worker2_Id gets an exception naming Worker2_Name, and the row is not saved.
        if (StringHelper.isEqualsExceptNullOrEmpty("122001", loginInfoData.getWorkerType())) //判断为操作一段
        {
            currentworkId = machineStatus.getWorker1_Id();
            currentworkName = machineStatus.getWorker1_Name();
            if (StringHelper.isNullOrEmpty(currentworkId)) {
                throw new Exception("当前机台未登录操作一段信息,无需注销");
            } else {
                if (!StringHelper.isEqualsExceptNullOrEmpty(workerId, currentworkId)) {
                    throw new Exception(MessageFormat.format("当前机台操作一段登录人是:{0},只有本人才能注销", currentworkName));
                } else {
                    machineStatus.setWorker1_Id(null);
                    machineStatus.setWorker1_Name(null);
                }
            }
        } else if (StringHelper.isEqualsExceptNullOrEmpty("122002", loginInfoData.getWorkerType())) {
            currentworkId = machineStatus.getWorker2_Id();
            currentworkName = machineStatus.getWorker2_Name();

            if (StringHelper.isNullOrEmpty(currentworkId)) {
                throw new Exception("当前机台未登录操作二段信息,无需注销");
            } else {
                if (!StringHelper.isEqualsExceptNullOrEmpty(workerId, currentworkId)) {
                    throw new Exception(MessageFormat.format("当前机台操作二段登录人是:{0},只有本人才能注销", currentworkName));
                } else {
                    machineStatus.setWorker2_Id(null);
                    machineStatus.setWorker2_Name(null);
                }
            }
        } else if (StringHelper.isEqualsExceptNullOrEmpty("122003", loginInfoData.getWorkerType())) {
            currentworkId = machineStatus.getWorker3_Id();
            currentworkName = machineStatus.getWorker3_Name();
            if (StringHelper.isNullOrEmpty(currentworkId)) {
                throw new Exception("当前机台未登录操作卷取信息,无需注销");
            } else {
                if (!StringHelper.isEqualsExceptNullOrEmpty(workerId, currentworkId)) {
                    throw new Exception(MessageFormat.format("当前机台操作卷取登录人是:{0},只有本人才能注销", currentworkName));
                } else {
                    machineStatus.setWorker3_Id(null);
                    machineStatus.setWorker3_Name(null);
                }
            }
        }

        // A worker type matching none of the three codes reaches this point with the row
        // unchanged, and it is saved as it is.
        UserTransaction userTransaction = null;
        try {
            userTransaction = TransactionHelper.getUserTransaction(functions);
            userTransaction.begin();

            if (machineStatus != null) {
                machineStatusDataAccess.updateOrSave(machineStatus);
            }

            userTransaction.commit();
        } catch (Exception ex) {
            if (userTransaction != null) {
                TransactionHelper.rollBack(userTransaction);
            }
            throw ex;
        }
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSqlLiteral(String value) {
        // Null passes through, and string concatenation then writes the text null between the
        // quotes. Doubling each single quote keeps it inside the literal: a'b becomes a''b.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * Hashes the password with MD5Utils and a fixed second argument, then looks for a user whose
     * code and stored password both match, so CORE_USER.userpassword must hold values produced the
     * same way. The left join gives one row per role, and a row with a null role column when the
     * user has none; only the first row is returned, with no ORDER BY deciding which. No row at
     * all is reported by one combined message for unknown user or wrong password.
     */
    public static Object loginCheckUserPassword(String userId, String password) throws Exception {
        password = MD5Utils.md5(password, "bluebirdme");

        Functions functions = PCContext.getFunctions();

        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append("select a.id, b.roleid  from CORE_USER a");
        sbuffer.append("  left join CORE_USER_ROLE b");
        sbuffer.append("    on a.id = b.userid");
        // Both values are concatenated into the SQL text, so each goes through escapeSqlLiteral
        // first.
        sbuffer.append(" where a.usercode = '" + escapeSqlLiteral(userId) + "'");
        sbuffer.append("   and a.userpassword = '" + escapeSqlLiteral(password) + "'");

        List<Object> objects = functions.getArrayDataFromActive(sbuffer.toString());

        if (objects == null || (objects != null && objects.size() == 0)) {
            throw new Exception(MessageFormat.format("用户名:{0}不存在或者输入用户密码错误,请重新输入", userId));
        }
        return objects.get(0);
    }

    /**
     * Returns the username column of the first CORE_USER row with a matching usercode, throwing
     * when there is none. Each row comes back as an Object array, so index 0 is the single
     * selected column; String.valueOf turns a null username into the text null instead of failing.
     * Login and logout call this before writing, which makes it their existence check for the user
     * code.
     */
    public static String getUserName(String userId) throws Exception {
        Functions functions = PCContext.getFunctions();

        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append("select t.username from CORE_USER t where t.usercode = '" + escapeSqlLiteral(userId) + "'");
        List<Object> objects = functions.getArrayDataFromActive(sbuffer.toString());
        if (objects == null || (objects != null && objects.size() == 0)) {
            throw new Exception(MessageFormat.format("用户名:{0}不存在,请重新输入", userId));
        }
        Object object = objects.get(0);
        Object[] obj = (Object[]) object;
        String userName = String.valueOf(obj[0]);
        return userName;
    }

    /**
     * Reads the row through its logical key of agency, equipment code and factory; when this gives
     * null, saveLoginInfo creates a new row instead.
     */
    public static CM_EM_MachineStatus getMachineStatus(String equipCode) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
        CM_EM_MachineStatus machineStatus = machineStatusDataAccess.findByLogicalKey(OrganizationInfo.getAgencNo(), equipCode,
                OrganizationInfo.getFactoryCode());

        return machineStatus;
    }

    /**
     * Matches production line, equipment type, output group and the active record flag and returns
     * the first row, or null when nothing matches. No sort is applied, so with several matches the
     * first row is whatever the data access layer returns first.
     */
    public static CM_EM_EquipmentStatus getEquipmentStatus(String equipCode, String equipmentType, String outPutGroup) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);

        CM_EM_EquipmentStatusFilter filter = new CM_EM_EquipmentStatusFilter(server);
        filter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", equipCode);
        filter.forColumnNameEqualTo("EQUIP_TYPE", equipmentType);
        filter.forColumnNameEqualTo("OUTPUTGROUP", outPutGroup);
        filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
        List<CM_EM_EquipmentStatus> equipmentStatusList = equipmentStatusDataAccess.findByFilter(filter);

        if (equipmentStatusList != null && equipmentStatusList.size() != 0) {
            CM_EM_EquipmentStatus equipmentStatus = equipmentStatusList.get(0);
            return equipmentStatus;
        }
        return null;
    }


    /**
     * Same filter as getEquipmentStatus but returns every match; an empty result comes back as
     * null, not as an empty list, so callers must test for null.
     */
    public static List<CM_EM_EquipmentStatus> getEquipmentStatusList(String equipCode, String equipmentType, String outPutGroup)
            throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);

        CM_EM_EquipmentStatusFilter filter = new CM_EM_EquipmentStatusFilter(server);
        filter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", equipCode);
        filter.forColumnNameEqualTo("EQUIP_TYPE", equipmentType);
        filter.forColumnNameEqualTo("OUTPUTGROUP", outPutGroup);
        filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
        List<CM_EM_EquipmentStatus> equipmentStatusList = equipmentStatusDataAccess.findByFilter(filter);

        if (equipmentStatusList != null && equipmentStatusList.size() != 0) {
            return equipmentStatusList;
        }
        return null;
    }

    /**
     * Resets every active status row of a production line and equipment type, across all output
     * groups since OUTPUTGROUP is not filtered. For each row the current material and batch codes
     * are first copied into the last-material and last-batch fields, then plan number, material
     * code and material name are blanked and plan quantity set to 0; the copy has to come before
     * the blanking or the previous values would be lost. Current_Batch_Code is copied but left in
     * place. Nothing is written when no row matches.
     */
    public static void ClearEquipmentStatus(String equipCode, String equipmentType) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);

        CM_EM_EquipmentStatusFilter filter = new CM_EM_EquipmentStatusFilter(server);
        filter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", equipCode);
        filter.forColumnNameEqualTo("EQUIP_TYPE", equipmentType);
        filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
        List<CM_EM_EquipmentStatus> equipmentStatusList = equipmentStatusDataAccess.findByFilter(filter);

        if (equipmentStatusList != null && equipmentStatusList.size() != 0) {
            List<CM_EM_EquipmentStatus> result = new ArrayList<CM_EM_EquipmentStatus>();
            for (int i = 0; i < equipmentStatusList.size(); i++) {
                CM_EM_EquipmentStatus equipmentStatus = equipmentStatusList.get(i);
                if (equipmentStatus != null) {
                    String materialCode = equipmentStatus.getCurrent_Material_Code();
                    equipmentStatus.setLast_Material_Code(materialCode);

                    String batchCode = equipmentStatus.getCurrent_Batch_Code();
                    equipmentStatus.setLast_Batch_Code(batchCode);

                    equipmentStatus.setChanged_Time(new Time());
                    equipmentStatus.setPlanNo("");
                    equipmentStatus.setPlanQuantity(Long.valueOf("0"));
                    equipmentStatus.setCurrent_Material_Code("");
                    equipmentStatus.setMaterialName("");
                    result.add(equipmentStatus);
                }
            }
            if (result != null && result.size() > 0) {
                // All reset rows go out in a single list save; no user transaction is started
                // here.
                equipmentStatusDataAccess.updateOrSaveList(result);
            }
        }
    }

    /**
     * Finds the shift whose hour range holds the current hour. Dictionary codes 118001, 118002 and
     * 118003 are combined with OR, and each row's ErpCode must read start_end in whole hours,
     * start inclusive and end exclusive. Example: ErpCode 8_16 at 10:00 gives 8 <= 10 < 16, so
     * that row is chosen and the loop stops. When no range holds the hour, the returned object has
     * no class code set. The production date comes from getProductDate with the same hour.
     */
    public static HalfPartClassWebData getClassId() throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        Calendar calendar = Calendar.getInstance();
        // The hour is read once, so the range test and the day decision in getProductDate use the
        // same value even if the call crosses an hour boundary.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        CM_BS_CoreDictionaryFilter filterOne = new CM_BS_CoreDictionaryFilter(server);
        filterOne.forColumnNameEqualTo("DICTCODE", "118001");
        CM_BS_CoreDictionaryFilter filterTwo = new CM_BS_CoreDictionaryFilter(server);
        filterTwo.forColumnNameEqualTo("DICTCODE", "118002");
        CM_BS_CoreDictionaryFilter filterThree = new CM_BS_CoreDictionaryFilter(server);
        filterThree.forColumnNameEqualTo("DICTCODE", "118003");

        filterOne.addOr(filterTwo);
        filterOne.addOr(filterThree);

        List<CM_BS_CoreDictionary> classInfoList = coreDictionaryDataAccess.findByFilter(filterOne);

        // An empty dictionary result throws, since no shift could be chosen.
        if (classInfoList == null || (classInfoList != null && classInfoList.size() == 0)) {
            throw new Exception("获取班次信息失败");
        }

        HalfPartClassWebData halfPartClassWebData = new HalfPartClassWebData();
        for (CM_BS_CoreDictionary classInfo : classInfoList) {
            String erpCode = classInfo.getErpCode();
            // A null ErpCode throws here; a value without exactly one underscore, such as 8 or
            // 8_16_24, is skipped. Parts that are not numbers make parseInt throw
            // NumberFormatException, which ends the whole call.
            String[] parts = erpCode.split("_");
            if (parts == null || (parts != null && parts.length == 0) || (parts != null && parts.length != 2)) {
                continue;
            }
            int startTimeStr = Integer.parseInt(parts[0]);
            int endTimeStr = Integer.parseInt(parts[1]);
            // A range that wraps past midnight, such as 22_6, never matches, because no hour is
            // both at least 22 and below 6; a range reaching the last hour has to end at 24.
            if (currentHour >= startTimeStr && currentHour < endTimeStr) {
                halfPartClassWebData.setClassCode(classInfo.getDictCode());
                halfPartClassWebData.setClassName(classInfo.getDictName());
                halfPartClassWebData.setBeginTime(startTimeStr);
                halfPartClassWebData.setEndTime(endTimeStr);
                halfPartClassWebData.setProductDate(getProductDate(currentHour));

                break;
            }
        }

        return halfPartClassWebData;
    }

    /**
     * Lists the child entries of a dictionary code: GetDirectionaryKey first turns the code and
     * delete flag into the parent row's key, then rows with that PID and the same DELETED value
     * are fetched. Both lookups throw when nothing is found. Each child's DictName is copied into
     * DictDesc of the result, unlike getCoreDictionarySingle, which copies DictDesc.
     */
    public static List<CoreDictionary> getCoreDictionary(CoreDictionary core) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        CM_BS_CoreDictionaryFilter filter = new CM_BS_CoreDictionaryFilter(server);
        // The delete flag goes to the parent lookup as text but to the child filter as its own
        // type.
        filter.forColumnNameEqualTo("PID", GetDirectionaryKey(core.getDictCode(), String.valueOf(core.getDeleteFlag())));
        filter.forColumnNameEqualTo("DELETED", core.getDeleteFlag());
        List<CM_BS_CoreDictionary> cm_BS_CoreDictionaryList = coreDictionaryDataAccess.findByFilter(filter);

        if (cm_BS_CoreDictionaryList == null || (cm_BS_CoreDictionaryList != null && cm_BS_CoreDictionaryList.size() == 0)) {
            throw new Exception("获取数据字典信息失败");
        }

        List<CoreDictionary> listCore = new ArrayList<CoreDictionary>();
        CoreDictionary coreDictionary;

        for (CM_BS_CoreDictionary object : cm_BS_CoreDictionaryList) {
            coreDictionary = new CoreDictionary();
            coreDictionary.setDictCode(object.getDictCode());
            coreDictionary.setDictDesc(object.getDictName());
            coreDictionary.setErpCode(object.getErpCode());
            coreDictionary.setPidCode(object.getPId());
            listCore.add(coreDictionary);
        }

        return listCore;
    }

    /**
     * Returns the rows whose own DICTCODE equals the given code with the given DELETED flag,
     * mapped to CoreDictionary objects, and throws when none match. Several rows can match, so a
     * list is returned.
     */
    public static List<CoreDictionary> getCoreDictionarySingle(CoreDictionary core) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        CM_BS_CoreDictionaryFilter filter = new CM_BS_CoreDictionaryFilter(server);
        filter.forColumnNameEqualTo("DICTCODE", core.getDictCode());
        filter.forColumnNameEqualTo("DELETED", core.getDeleteFlag());
        List<CM_BS_CoreDictionary> cm_BS_CoreDictionaryList = coreDictionaryDataAccess.findByFilter(filter);

        if (cm_BS_CoreDictionaryList == null || (cm_BS_CoreDictionaryList != null && cm_BS_CoreDictionaryList.size() == 0)) {
            throw new Exception("获取数据字典信息失败");
        }

        List<CoreDictionary> listCore = new ArrayList<CoreDictionary>();
        CoreDictionary coreDictionary;

        for (CM_BS_CoreDictionary object : cm_BS_CoreDictionaryList) {
            coreDictionary = new CoreDictionary();
            coreDictionary.setDictCode(object.getDictCode());
            coreDictionary.setDictDesc(object.getDictDesc());
            coreDictionary.setErpCode(object.getErpCode());
            coreDictionary.setPidCode(object.getPId());
            listCore.add(coreDictionary);
        }

        return listCore;
    }

    /**
     * Returns the key of the first row with the given code and DELETED flag, for use as a PID
     * filter value; throws with the code in the message when no row matches.
     */
    public static String GetDirectionaryKey(String strDictCode, String strFLag) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        CM_BS_CoreDictionaryFilter filter = new CM_BS_CoreDictionaryFilter(server);
        filter.forColumnNameEqualTo("DICTCODE", strDictCode);
        filter.forColumnNameEqualTo("DELETED", strFLag);
        List<CM_BS_CoreDictionary> cm_BS_CoreDictionaryList = coreDictionaryDataAccess.findByFilter(filter);

        if (cm_BS_CoreDictionaryList == null || cm_BS_CoreDictionaryList.size() == 0) {
            throw new Exception(MessageFormat.format("获取数据字典信息失败,字典编码:{0}", strDictCode));
        }
        // getKey goes through String.valueOf, so the PID filter in getCoreDictionary compares
        // against the text form of the key.
        return String.valueOf(cm_BS_CoreDictionaryList.get(0).getKey());
    }

    /**
     * Builds today's date as yyyyMMdd, moved one day forward when the hour is 16 or later.
     * Example: hour 17 on the last day of a month gives the first day of the next month, since
     * Calendar.add rolls the month over; hour 15 keeps today. Only the passed hour decides the
     * shift forward, while the date itself comes from the clock at this call.
     */
    public static String getProductDate(int currentHour) throws Exception {
        Calendar calendar = Calendar.getInstance();
        if (currentHour >= 16) {
            calendar.add(Calendar.DATE, 1);//把日期往后增加一天,整数  往后推,负数往前移动
        }
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String strProductDate = simpleDateFormat.format(date);
        return strProductDate;
    }

    /**
     * Collects every shift entry that is current or starts within the next hour, so around a
     * change of shift two entries can come back. An entry starting at 0 also matches from 23:00,
     * while one starting after 1 opens one hour before its start. Example with entries 8_16 and
     * 16_24 at 15:00: 8 <= 15 < 16 and 15 <= 15 < 24, so both are returned. Unlike getClassId, no
     * production date is set and an empty list is returned when nothing matches.
     */
    public static ClassInfoData getClassInfoLoad() throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        ClassInfoData classInfoData = new ClassInfoData();

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);

        CM_BS_CoreDictionaryFilter filterOne = new CM_BS_CoreDictionaryFilter(server);
        filterOne.forColumnNameEqualTo("DICTCODE", "118001");
        CM_BS_CoreDictionaryFilter filterTwo = new CM_BS_CoreDictionaryFilter(server);
        filterTwo.forColumnNameEqualTo("DICTCODE", "118002");
        CM_BS_CoreDictionaryFilter filterThree = new CM_BS_CoreDictionaryFilter(server);
        filterThree.forColumnNameEqualTo("DICTCODE", "118003");

        filterOne.addOr(filterTwo);
        filterOne.addOr(filterThree);

        List<CM_BS_CoreDictionary> classInfoList = coreDictionaryDataAccess.findByFilter(filterOne);
        List<HalfPartClassWebData> halfPartClassWebDataList = new ArrayList<HalfPartClassWebData>();
        if (classInfoList == null || (classInfoList != null && classInfoList.size() == 0)) {
            throw new Exception("获取班次信息失败");
        }

        for (CM_BS_CoreDictionary classInfo : classInfoList) {
            HalfPartClassWebData halfPartClassWebData = new HalfPartClassWebData();
            String erpCode = classInfo.getErpCode();
            String[] parts = erpCode.split("_");
            if (parts == null || (parts != null && parts.length == 0) || (parts != null && parts.length != 2)) {
                continue;
            }

            Boolean flag = false;

            int startTimeStr = Integer.parseInt(parts[0]);
            int endTimeStr = Integer.parseInt(parts[1]);

            // For a range starting at 0, start minus one would be negative, so the early window is
            // taken as 23:00 to 24:00 of the day before.
            if (startTimeStr == 0) {

                if (currentHour >= 23 && currentHour < 24) {
                    flag = true;
                }

                if (currentHour >= startTimeStr && currentHour < endTimeStr) {
                    flag = true;
                }
            }

            // A range starting exactly at 1 passes neither branch, so it is never returned.
            if (startTimeStr > 1) {
                int loadStartTime = startTimeStr - 1;
                int loadEndTime = endTimeStr;

                if (currentHour >= loadStartTime && currentHour < loadEndTime) {
                    flag = true;
                }
            }

            if (flag) {
                halfPartClassWebData.setClassCode(classInfo.getDictCode());
                halfPartClassWebData.setClassName(classInfo.getDictName());
                halfPartClassWebData.setBeginTime(startTimeStr);
                halfPartClassWebData.setEndTime(endTimeStr);
                halfPartClassWebDataList.add(halfPartClassWebData);
            }
        }
        classInfoData.setHalfPartClassWebDataList(halfPartClassWebDataList);
        return classInfoData;
    }

    /**
     * Returns the plan rows of the current agency and factory for the given class code, equipment
     * and plan number, ordered by PLAN_ORDER ascending; the list is handed back from the data
     * access call with no empty check.
     */
    public static List<A_Pm_ProductPlan> getProductPlanByClassAndPlanNo(String classId, String equipCode, String planNo)
            throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter.forColumnNameEqualTo("CLASSCODE", classId);
        filter.forColumnNameEqualTo("EQUIP_CODE", equipCode);
        filter.forColumnNameEqualTo("PLANNO", planNo);
        filter.addOrderATColumnBy("PLAN_ORDER", ATRowFilterSortDirection.Asc);
        List<A_Pm_ProductPlan> a_Pm_ProductPlanList = productPlanDataAccess.findByFilter(filter);

        return a_Pm_ProductPlanList;
    }

    /**
     * Returns the plans of the current shift on this equipment for the plan date, ordered by
     * PLAN_ORDER, or null when there are none. The shift comes from getClassId; when its code is
     * 118002 the plan date is tomorrow, otherwise today. Example: if 118002 matches at 20:00,
     * plans dated the next day are searched. This date rule is separate from getProductDate, which
     * moves the date from hour 16 on whatever the shift code.
     */
    public static List<A_Pm_ProductPlan> getcurrentClassAllProductPlanList(String equipCode) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        HalfPartClassWebData halfPartClassWebData = getClassId();

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        //把date类型的时间转换为string
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (StringHelper.isEqualsExceptNullOrEmpty("118002", halfPartClassWebData.getClassCode())) {
            calendar.add(Calendar.DATE, 1);//把日期往后增加一天,整数  往后推,负数往前移动
            date = calendar.getTime();
        }
        String time = format.format(date);
        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter.forColumnNameEqualTo("CLASSCODE", halfPartClassWebData.getClassCode());
        filter.forColumnNameEqualTo("PLANDATE", time);
        filter.forColumnNameEqualTo("EQUIP_CODE", equipCode);
        filter.addOrderATColumnBy("PLAN_ORDER", ATRowFilterSortDirection.Asc);
        List<A_Pm_ProductPlan> a_Pm_ProductPlanList = productPlanDataAccess.findByFilter(filter);
        if (a_Pm_ProductPlanList == null || (a_Pm_ProductPlanList != null && a_Pm_ProductPlanList.size() == 0)) {
            return null;
        }

        return a_Pm_ProductPlanList;
    }

    /**
     * Returns the first plan on this equipment with STATUS 104004 in the current agency and
     * factory, or null; with several such plans, the unsorted query decides which one comes first.
     */
    public static A_Pm_ProductPlan getExecutingWorkOrder(String equipCode) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter.forColumnNameEqualTo("EQUIP_CODE", equipCode);
        filter.forColumnNameEqualTo("STATUS", "104004");
        List<A_Pm_ProductPlan> a_Pm_ProductPlanList = productPlanDataAccess.findByFilter(filter);
        if (a_Pm_ProductPlanList != null && a_Pm_ProductPlanList.size() > 0) {
            return a_Pm_ProductPlanList.get(0);
        }

        return null;
    }

    /**
     * Same filter as getExecutingWorkOrder but returns every matching row, or null when none
     * match.
     */
    public static List<A_Pm_ProductPlan> getProductPlanListByEquipCode(String equipCode) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(server);
        filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter.forColumnNameEqualTo("EQUIP_CODE", equipCode);
        filter.forColumnNameEqualTo("STATUS", "104004");
        List<A_Pm_ProductPlan> a_Pm_ProductPlanList = productPlanDataAccess.findByFilter(filter);
        if (a_Pm_ProductPlanList != null && a_Pm_ProductPlanList.size() > 0) {
            return a_Pm_ProductPlanList;
        }

        return null;
    }


    /**
     * Loads the formula rows for the plan's equipment and material that are marked new, meaning
     * ISNEW equals GetDataTableStringValue_1, and carry the active record flag. An empty equipment
     * code throws before any query. Rows that checkHalfpartParameterChange left at
     * GetDataTableStringValue_0 are not returned here.
     */
    public static List<A_QM_Machine_Formula> getMachineFormulaList(A_Pm_ProductPlan productionDayPlan) throws Exception {
        if (StringHelper.isNullOrEmpty(productionDayPlan.getEquip_Code()))
        {
            throw new Exception(MessageFormat.format("机台：{0}对应的日计划号不存在,无法获取对应日计划的配方参数信息", productionDayPlan.getEquip_Code()));
        }
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        A_QM_Machine_FormulaDataAccess machineFormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
        A_QM_Machine_FormulaFilter filter = new A_QM_Machine_FormulaFilter(server);
        filter.forColumnNameEqualTo("EQUIP_CODE", productionDayPlan.getEquip_Code());
        filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
        filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
        filter.forColumnNameEqualTo("ISNEW", FactoryParametersHelp.GetDataTableStringValue_1);
        filter.forColumnNameEqualTo("MATERIAL_CODE", productionDayPlan.getMaterialCode());
        filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
        List<A_QM_Machine_Formula> machineFormulaList = machineFormulaDataAccess.findByFilter(filter);
        return machineFormulaList;
    }

    /**
     * Reads a single plan by its logical key of class code, plan number and factory; the result is
     * returned unchecked.
     */
    public static A_Pm_ProductPlan getProductionPlan(String classCode, String planNo, String s_Factory) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();

        A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
        A_Pm_ProductPlan productionPlan = productPlanDataAccess.findByLogicalKey(classCode, planNo, s_Factory);
        return productionPlan;
    }

    //1.比对PLM发过来的工艺数据是否有更新
    public static String checkHalfpartParameterChange(List<Int_PLM_HalfPartRecipePara> listHalfpartRecipePara,
                                                      List<A_QM_Machine_Formula> machineFormulaList) throws Exception {
        // Compares each stored formula row with the recipe parameter of the same logical address,
        // copies over any changed upper or lower limit, and returns the joined change messages, or
        // null when nothing changed.
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        StringBuffer expBuffer = new StringBuffer();
        List<A_QM_Machine_Formula> newMachineFormulaList = new ArrayList<>();
        A_QM_Machine_FormulaDataAccess machineFormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);

        //1.1比对之前先更新当前的IsNew
        for (int i = 0; i < machineFormulaList.size(); i++) {
            machineFormulaList.get(i).setIsnew(FactoryParametersHelp.GetDataTableStringValue_0);
        }
        // Every given row is first marked GetDataTableStringValue_0 and saved in one transaction
        // call, so rows that find no matching recipe parameter below stay marked not new, and
        // getMachineFormulaList will no longer return them.
        machineFormulaDataAccess.updateOrSaveListTransaction(machineFormulaList);

        //以PLM发送过来的为主
        for (int i = 0; i < machineFormulaList.size(); i++) {
            // Only the first recipe parameter with an equal logical address is used; a row without
            // a match is left out of the second save.
            A_QM_Machine_Formula machineFormula = machineFormulaList.get(i);
            String upperValue = machineFormula.getParameter_UpperValue();
            String lowerValue = machineFormula.getParameter_LowerValue();
            Int_PLM_HalfPartRecipePara existHalfpartRecipePara = null;
            for (int j = 0; j < listHalfpartRecipePara.size(); j++) {
                Int_PLM_HalfPartRecipePara halfpartRecipePara = listHalfpartRecipePara.get(j);
                if (StringHelper.isEqualsExceptNullOrEmpty(halfpartRecipePara.getLogicalAddress(), machineFormula.getLogicAddress())) {
                    existHalfpartRecipePara = halfpartRecipePara;
                    break;
                }
            }
            if (existHalfpartRecipePara != null) {
                Boolean flag = false;
                // Example: stored upper value 100 and recipe maximum 120 set the upper value to
                // 120 and add a message giving new value 120 and old value 100.
                if (!StringHelper.isEqualsExceptNullOrEmpty(upperValue, existHalfpartRecipePara.getValueMax())) {
                    machineFormula.setParameter_UpperValue(existHalfpartRecipePara.getValueMax());
                    expBuffer.append(MessageFormat.format("PLM参数名:{0}对应的上限值有更新,新值{1},旧值{2}。", existHalfpartRecipePara.getParmName(),
                            existHalfpartRecipePara.getValueMax(), upperValue));
                    flag = true;
                }
                if (!StringHelper.isEqualsExceptNullOrEmpty(lowerValue, existHalfpartRecipePara.getValueMin())) {
                    machineFormula.setParameter_LowerValue(existHalfpartRecipePara.getValueMin());
                    expBuffer.append(MessageFormat.format("PLM参数名:{0}对应的下限值有更新,新值{1},旧值{2}。", existHalfpartRecipePara.getParmName(),
                            existHalfpartRecipePara.getValueMin(), lowerValue));
                    flag = true;
                }
                // Changed_Time moves only when a limit changed, but every matched row is marked
                // new again and saved.
                if (flag) {
                    machineFormula.setChanged_Time(new Time());
                }
                machineFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_1);
                newMachineFormulaList.add(machineFormula);
            }
        }
        if (newMachineFormulaList != null && newMachineFormulaList.size() > 0) {
            // This save is a separate call from the reset above, so the reset to
            // GetDataTableStringValue_0 is already written when this runs.
            machineFormulaDataAccess.updateOrSaveListTransaction(newMachineFormulaList);
        }
        if (expBuffer.length() > 0) {
            return expBuffer.toString();
        }
        return null;
    }

    //2.比对plc配方参数值是否超限
    public static String compareToHalfpartParameter(List<Int_PLM_HalfPartRecipePara> listHalfpartRecipePara,
                                                    TagReadDataList tagReadDataList) throws Exception {
        // Checks each tag value read as a float against the recipe parameter with the same logical
        // address and builds one CRLF-ended message per value above the maximum or below the
        // minimum, returning null when all are in range. Tags whose float conversion fails, tags
        // with no matching parameter and empty limits are skipped.
        StringBuffer expBuffer = new StringBuffer();
        for (int i = 0; i < tagReadDataList.getTagReadDataList().size(); i++) {
            TagReadData tagReadData = tagReadDataList.getTagReadDataList().get(i);
            FloatValue value = TagDataChangeHelper.getFloatValueByTagData(tagReadData.getTagData());
            if (value.isSuccess()) {
                Float plcValue = value.getValue();
                Int_PLM_HalfPartRecipePara existHalfpartRecipePara = null;
                for (int j = 0; j < listHalfpartRecipePara.size(); j++) {
                    Int_PLM_HalfPartRecipePara halfpartRecipePara = listHalfpartRecipePara.get(j);
                    if (StringHelper.isEqualsExceptNullOrEmpty(tagReadData.getLogicalAddress(), halfpartRecipePara.getLogicalAddress())) {
                        existHalfpartRecipePara = halfpartRecipePara;
                        break;
                    }
                }
                if (existHalfpartRecipePara != null) {
                    if (!StringHelper.isNullOrEmpty(existHalfpartRecipePara.getValueMax())) {
                        // A limit that is not a number makes parseFloat throw
                        // NumberFormatException and ends the whole check. Example: tag value 105.5
                        // against maximum 100 adds an upper-limit message, while 100 itself passes
                        // because the test is strictly greater.
                        Float valueMax = Float.parseFloat(existHalfpartRecipePara.getValueMax());
                        if (plcValue > valueMax) {
                            expBuffer.append(MessageFormat.format("逻辑地址:{0}对应的配方参数:{1}值{2},超PLM原始接口上限数据值:{3}\r\n",
                                    tagReadData.getLogicalAddress(), existHalfpartRecipePara.getParmName(), plcValue, valueMax));
                        }
                    }

                    if (!StringHelper.isNullOrEmpty(existHalfpartRecipePara.getValueMin())) {
                        Float valueMin = Float.parseFloat(existHalfpartRecipePara.getValueMin());
                        // The lower test is strict as well, so a value equal to the minimum counts
                        // as in range.
                        if (plcValue < valueMin) {
                            expBuffer.append(MessageFormat.format("逻辑地址:{0}对应的配方参数:{1}值{2},超PLM原始接口下限数据值:{3}\r\n",
                                    tagReadData.getLogicalAddress(), existHalfpartRecipePara.getParmName(), plcValue, valueMin));
                        }
                    }
                }
            }
        }

        if (expBuffer.length() > 0) {
            return expBuffer.toString();
        }
        return null;
    }


    /**
     * Builds a fresh formula row for each tag read that matches a recipe parameter of the plan,
     * storing the tag value as PLC value together with the parameter's name, limits and type code.
     * Recipe parameters come from HalfPartImplement by the plan's parameter id and the current
     * factory. An empty tag list, no recipe parameters, or no tag matching any parameter each
     * throw; otherwise all new rows are saved in one list call, marked new and carrying the active
     * record flag.
     */
    public static void updateMachineFormulaListParameter(A_Pm_ProductPlan productPlan,TagReadDataList tagReadDataList) throws Exception {
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // A null tagReadDataList throws here; the check also calls getTagReadDataList, which must
        // return a list.
        if (tagReadDataList == null || (tagReadDataList != null && tagReadDataList.getTagReadDataList().size() == 0)) {
            throw new Exception("tagReadDataList为null");
        }
        String parameterId = productPlan.getParameterId();
        HalfPartImplement halfPartImplement = new HalfPartImplement();
        List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaList = halfPartImplement.getHalfPartRecipeParas(parameterId,
                OrganizationInfo.getFactoryCode());
        if (halfpartRecipeParaList == null || (halfpartRecipeParaList != null && halfpartRecipeParaList.size() == 0)) {
            throw new Exception(MessageFormat.format("机台编号{0},计划号{1}未获取到PLM中下发的的工艺信息", productPlan.getEquip_Code(),
                    productPlan.getPlanNo()));
        }
        A_QM_Machine_FormulaDataAccess machineFormulaDataAccess = new A_QM_Machine_FormulaDataAccess(functions, server);
        List<A_QM_Machine_Formula> newMachineFormulaList = new ArrayList<A_QM_Machine_Formula>();
        for (int i = 0; i < tagReadDataList.getTagReadDataList().size(); i++) {
            // A new row object is made for every tag, but only rows whose tag reads as a string
            // and matches a parameter are added to the list.
            A_QM_Machine_Formula machineFormula = A_QM_Machine_Formula.createNew(functions);
            TagReadData tagReadData = tagReadDataList.getTagReadDataList().get(i);
            String logicalAddress = tagReadData.getLogicalAddress();
            // The tag is read as a string here, not as a float as in compareToHalfpartParameter,
            // so the stored PLC value is its string form.
            StringValue value = TagDataChangeHelper.getStringValueByTagData(tagReadData.getTagData());
            if (value.isSuccess()) {
                String plcValue = value.getValue().toString();
                Int_PLM_HalfPartRecipePara existHalfpartRecipePara = null;
                for (int j = 0; j < halfpartRecipeParaList.size(); j++) {
                    Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParaList.get(j);
                    if (StringHelper.isEqualsExceptNullOrEmpty(logicalAddress, halfpartRecipePara.getLogicalAddress())) {
                        existHalfpartRecipePara = halfpartRecipePara;

                        machineFormula.setEquip_Code(productPlan.getEquip_Code());
                        machineFormula.setMaterial_Code(productPlan.getMaterialCode());
                        machineFormula.setMaterial_Desc(productPlan.getMaterialDesc());
                        machineFormula.setParameter_Id(productPlan.getParameterId());
                        machineFormula.setVersion(productPlan.getRepiceNo());
                        machineFormula.setProduction_Step(productPlan.getProductsTage());
                        machineFormula.setParameter_PLCValue(plcValue);
                        machineFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_1);
                        // Changed_Time is a new Time object, while Created_Time takes the database
                        // time from getDBTime.
                        machineFormula.setChanged_Time(new Time());
                        machineFormula.setCreated_Time(functions.getDBTime());
                        machineFormula.setParameter_Name(existHalfpartRecipePara.getParmName());
                        machineFormula.setParameter_UpperValue(existHalfpartRecipePara.getValueMax());
                        machineFormula.setParameter_LowerValue(existHalfpartRecipePara.getValueMin());
                        machineFormula.setParmTypeCode(existHalfpartRecipePara.getParmTypeCode());
                        machineFormula.setLogicAddress(logicalAddress);
                        machineFormula.setRecord_Flag(FactoryParametersHelp.Record_Flag);
                        machineFormula.setS_Factory(OrganizationInfo.getFactoryCode());
                        machineFormula.setAgenc_No(OrganizationInfo.getAgencNo());
                        newMachineFormulaList.add(machineFormula);
                        // The break stops at the first parameter with an equal logical address, so
                        // each tag yields at most one row.
                        break;
                    }
                }
            }
        }
        if (newMachineFormulaList == null || (newMachineFormulaList != null && newMachineFormulaList.size() == 0)) {
            throw new Exception(MessageFormat.format("未获取到于当前工艺匹配的tag点值,方法名:{0}",
                    "updateMachineFormulaListParameter"));
        }
        machineFormulaDataAccess.updateOrSaveList(newMachineFormulaList);
    }

    /**
     * Sets the equipment's half_Confirm UDA to the text 0 and saves the equipment with the
     * database time and a note naming the equipment. The catch block rethrows the same exception
     * unchanged, so any failure in setUDA or Save reaches the caller.
     */
    public static void halfConfirm(Equipment equipment, HalfConfirmParameter halfConfirmParameter)
            throws Exception {
        Functions functions = PCContext.getFunctions();
        PCContext.getServerImpl();
        try {
            equipment.setUDA("0", "half_Confirm");
            equipment.Save(functions.getDBTime(), "update a record:" + equipment.getName(), null);
        } catch (Exception ex) {
            throw ex;
        }
    }
}
