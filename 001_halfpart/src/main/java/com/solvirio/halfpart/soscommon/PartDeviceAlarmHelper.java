/*
 * Builds and stores equipment stop records for one line, and looks up records that match a
 * template. writeEquipmentDowntime turns an alarm type into a preset record through
 * getEquipmentStopRecord and passes it to saveEquipmentStopRecord. That method inserts a record
 * that has no created time and otherwise calls updateOrSave. For lookups, getSelectEquipmentStop
 * builds a template from an alarm code, and findEquipmentStopRecord turns that template into a
 * filter over recently created rows. The constructor's line code is stamped into records from
 * getEquipmentStopRecord and appended to log categories; the save and write paths log failures
 * instead of throwing, while the other public methods throw.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.logservice.TraceLog;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmCodeParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmLevelParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmSourceParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmStateParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmTypeParameter;
import com.solvirio.halfpart.data.A_EM_EquipmentStopRecord;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.A_EM_EquipmentStopRecordDataAccess;
import com.solvirio.halfpart.filter.A_EM_EquipmentStopRecordFilter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

/**
 * 设备报警解析帮助类
 * */
public class PartDeviceAlarmHelper {
	// 线体信息
	private String lineCode;

	/**
	 * 构造函数
	 * 
	 * @param lineCode
	 */
	public PartDeviceAlarmHelper(String lineCode) {
		// After this the line code is only read; updateMachineStatues and getSelectEquipmentStop
		// take their own lineCode parameter, which hides this field.
		this.lineCode = lineCode;
	}

	/**
	 * 保存设备停机信息
	 * 
	 * @param equipmentStopRecord
	 *            A_EM_EquipmentStopRecord
	 * @return 更新后的A_EM_EquipmentStopRecord
	 */
	public A_EM_EquipmentStopRecord saveEquipmentStopRecord(A_EM_EquipmentStopRecord equipmentStopRecord) {
		try {
			// Throwing here lands in the catch below, so a null argument is only logged and null
			// is returned.
			if (equipmentStopRecord == null) {
				throw new Exception("equipmentStopRecord为null");
			}

			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			A_EM_EquipmentStopRecordDataAccess equipmentStopRecordDataAccess = new A_EM_EquipmentStopRecordDataAccess(
					functions, server);

			// A missing created time marks a record that is not yet stored: it is stamped with
			// creator, DB-clock times and organization codes, replacing any DownTime_STime already
			// set, and then inserted.
			if (equipmentStopRecord.getCreated_Time() == null) {
				equipmentStopRecord.setCreated_By(FactoryParametersHelp.Created_By);
				equipmentStopRecord.setCreated_Time(functions.getDBTime());
				equipmentStopRecord.setDownTime_STime(functions.getDBTime());
				equipmentStopRecord.setS_Factory(OrganizationInfo.getFactoryCode());
				equipmentStopRecord.setAgenc_No(OrganizationInfo.getAgencNo());
				equipmentStopRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
				equipmentStopRecord.setWorkShop(OrganizationInfo.getAreaCode());
				equipmentStopRecord = equipmentStopRecordDataAccess.insert(equipmentStopRecord);
			}

			else {
				// Records that already carry a created time go through updateOrSave instead.
				equipmentStopRecord = equipmentStopRecordDataAccess.updateOrSave(equipmentStopRecord);
			}
		} catch (Exception ex) {
			// 信息记录到日志中
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError + lineCode,
					MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "saveEquipmentStopRecord"));
		}
		// If insert or updateOrSave throws, the catch only logs, so the caller gets back the same
		// object it passed in, which was never reassigned.
		return equipmentStopRecord;
	}

	/**
	 * 条件获取A_EM_EquipmentStopRecord
	 * 
	 * @param alarmValue
	 * @param alarmType
	 * @return
	 * @throws Exception
	 */
	public A_EM_EquipmentStopRecord getEquipmentStopRecord(String alarmValue, int alarmType) throws Exception {
		Functions functions = PCContext.getFunctions();

		A_EM_EquipmentStopRecord equipmentStopRecord = null;

		// Each of the four alarm types fills the same base fields and differs only in level,
		// downtime code, source and type; for example, type GetIntValue_3 gives NonShutdown,
		// AlarmCode_143012 and source Equipment. Created_Time is not set here, which is what
		// saveEquipmentStopRecord checks to choose insert. Any other alarm type returns null.
		if (alarmType == FactoryParametersHelp.GetIntValue_1) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.Shutdown);
			equipmentStopRecord.setAlarm_Value(alarmValue);

			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_143003);
			equipmentStopRecord.setDownTime_Detail(alarmValue);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		} else if (alarmType == FactoryParametersHelp.GetIntValue_2) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.NonShutdown);
			equipmentStopRecord.setAlarm_Value(alarmValue);

			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_143005);
			equipmentStopRecord.setDownTime_Detail(alarmValue);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.OtherShoutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		} else if (alarmType == FactoryParametersHelp.GetIntValue_3) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.NonShutdown);
			equipmentStopRecord.setAlarm_Value(alarmValue);

			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_143012);
			equipmentStopRecord.setDownTime_Detail(alarmValue);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.Equipment);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());

		} else if (alarmType == FactoryParametersHelp.GetIntValue_4) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setStopOrder(FactoryParametersHelp.GetDataTableStringValue_1);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setAlarm_Count(FactoryParametersHelp.GetDataTableLongValueTrue);
			equipmentStopRecord.setAlarm_Level(PartMachineAlarmLevelParameter.Shutdown);
			equipmentStopRecord.setAlarm_Value(alarmValue);

			equipmentStopRecord.setDownTime_Code(PartMachineAlarmCodeParameter.AlarmCode_143006);
			equipmentStopRecord.setDownTime_Detail(alarmValue);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Status(PartMachineAlarmStateParameter.AlreadyIssued);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			equipmentStopRecord.setDownTime_STime(functions.getDBTime());
		}

		return equipmentStopRecord;
	}

	/**
	 * 修改机台状态
	 * 
	 * @param lineCode
	 * @param state
	 * @return
	 * @throws Exception
	 */
	public CM_EM_MachineStatus updateMachineStatues(String lineCode, String state) throws Exception {
		// The helper is built from the lineCode parameter, not the field, and the lookup is a
		// static call on PartInnerOutPutHelper; if no status is found, an exception is thrown
		// before anything is changed.
		PartInnerOutPutHelper innerOutPutHelper = new PartInnerOutPutHelper(lineCode);
		// 获取当前机台信息
		CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(lineCode);
		// 如果为null,抛出异常
		if (machineStatus == null) {
			throw new Exception("未获取到当前的机台信息");
		}

		// 修改机台状态
		machineStatus.setMachineStatus(state);
		// Setting the state only changes the object in memory; this call writes it, and its return
		// value replaces the local reference.
		machineStatus = innerOutPutHelper.updateMachineStatus(machineStatus);
		return machineStatus;
	}

	/**
	 * 写入设备停机记录信息
	 * 
	 * @param alarmType
	 * @param alarmValue
	 */
	public void writeEquipmentDowntime(int alarmType, String alarmValue) {
		try {
			// An unknown alarm type yields null, which saveEquipmentStopRecord rejects and logs;
			// this catch covers failures in getEquipmentStopRecord, so callers never see an
			// exception and get no result to test.
			A_EM_EquipmentStopRecord editEquipmentStopRecord = getEquipmentStopRecord(alarmValue, alarmType);
			saveEquipmentStopRecord(editEquipmentStopRecord);
		} catch (Exception ex) {
			// 信息记录到日志中
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError + lineCode,
					MessageFormat.format("异常信息:{0},方法名:{1}", ex.getMessage(), "writeEquipmentDowntime"));
		}
	}

	/**
	 * 根据查询条件获取最近8小时内的第一条设备停机记录
	 * 
	 * @param equipmentStopRecord 查询条件
	 * @return
	 */
	public A_EM_EquipmentStopRecord findEquipmentStopRecord(A_EM_EquipmentStopRecord equipmentStopRecord)
			throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		// These two values bound CREATED_TIME below, taken at 8 and 0 hours back.
		Date beginTime = PartOutPutActiveMqHelper.getCurrentPreviousTime(8);
		Date endTime = PartOutPutActiveMqHelper.getCurrentPreviousTime(0);

		A_EM_EquipmentStopRecordFilter filter = new A_EM_EquipmentStopRecordFilter(server);

		// Code, type, level and Spare1 narrow the query only when non-empty, so a template that
		// leaves them blank matches any value in those columns.
		if (!StringHelper.isNullOrEmpty(equipmentStopRecord.getDownTime_Code())) {
			filter.forColumnNameEqualTo("DOWNTIME_CODE", equipmentStopRecord.getDownTime_Code());
		}

		if (!StringHelper.isNullOrEmpty(equipmentStopRecord.getDownTime_Type())) {
			filter.forColumnNameEqualTo("DOWNTIME_TYPE", equipmentStopRecord.getDownTime_Type());
		}

		if (!StringHelper.isNullOrEmpty(equipmentStopRecord.getAlarm_Level())) {
			filter.forColumnNameEqualTo("ALARM_LEVEL", equipmentStopRecord.getAlarm_Level());
		}

		if (!StringHelper.isNullOrEmpty(equipmentStopRecord.getSpare1())) {
			filter.forColumnNameEqualTo("SPARE1", equipmentStopRecord.getSpare1());
		}

		// The remaining conditions are always added, even when the template value is null, as
		// DownTime_ETime is in every template from getSelectEquipmentStop; the organization
		// columns come from OrganizationInfo, not from the template.
		filter.forColumnNameEqualTo("EQUIP_CODE", equipmentStopRecord.getEquip_Code());

		filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());

		filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());

		filter.forColumnNameEqualTo("DOWNTIME_SOURCE", equipmentStopRecord.getDownTime_Source());

		filter.forColumnNameEqualTo("DOWNTIME_ETIME", equipmentStopRecord.getDownTime_ETime());

		filter.forColumnNameGreaterThanOrEqualTo("CREATED_TIME", beginTime);

		filter.forColumnNameLessThanOrEqualTo("CREATED_TIME", endTime);
		
		// Rows are ordered by DOWNTIME_STIME using OrderByAsc, and only the first is taken, so
		// this ordering decides which of several matching records comes back.
		filter.addOrderATColumnBy("DOWNTIME_STIME", FactoryParametersHelp.OrderByAsc);

		A_EM_EquipmentStopRecordDataAccess equipmentStopRecordDataAccess = new A_EM_EquipmentStopRecordDataAccess(
				functions, server);

		List<A_EM_EquipmentStopRecord> equipmentStopRecords = equipmentStopRecordDataAccess
				.findPageByFilter(filter, 0, 1);

		// No match, or a null list, returns null rather than throwing.
		if (equipmentStopRecords == null || equipmentStopRecords.size() == 0) {
			return null;
		}

		A_EM_EquipmentStopRecord result = equipmentStopRecords.get(0);

		return result;
	}

	/**
	 * 获取需要查询的设备停机条件
	 * 
	 * @param alarmCode
	 * @param lineCode
	 * @return
	 * @throws Exception
	 */
	public A_EM_EquipmentStopRecord getSelectEquipmentStop(String alarmCode, String lineCode) throws Exception {
		Functions functions = PCContext.getFunctions();

		A_EM_EquipmentStopRecord equipmentStopRecord = null;

		// The three handled codes carry the same downtime code, source and type that alarm types
		// GetIntValue_4, GetIntValue_1 and GetIntValue_3 write in getEquipmentStopRecord, so a
		// template can find rows written there; the alarm level is not set.
		if (StringHelper.isEqualsExceptNullOrEmpty(alarmCode, PartMachineAlarmCodeParameter.AlarmCode_143006)) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setDownTime_Code(alarmCode);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			// 还没有结束时间
			equipmentStopRecord.setDownTime_ETime(null);
		} else if (StringHelper.isEqualsExceptNullOrEmpty(alarmCode, PartMachineAlarmCodeParameter.AlarmCode_143003)) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setDownTime_Code(alarmCode);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.MESSystem);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			equipmentStopRecord.setDownTime_ETime(null);
		} else if (StringHelper.isEqualsExceptNullOrEmpty(alarmCode, PartMachineAlarmCodeParameter.AlarmCode_143012)) {
			equipmentStopRecord = A_EM_EquipmentStopRecord.createNew(functions);
			equipmentStopRecord.setEquip_Code(lineCode);
			equipmentStopRecord.setDownTime_Code(alarmCode);
			equipmentStopRecord.setDownTime_Source(PartMachineAlarmSourceParameter.Equipment);
			equipmentStopRecord.setDownTime_Type(PartMachineAlarmTypeParameter.ProcessQualityShutdown);
			// 还没有结束时间
			equipmentStopRecord.setDownTime_ETime(null);
		}

		// Any other code, including AlarmCode_143005, returns null; findEquipmentStopRecord reads
		// its argument's fields at once, so check for null before passing the result on.
		return equipmentStopRecord;
	}
}
