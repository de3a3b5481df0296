/*
 * Decides whether an RFID barcode read at a scanner is a repeat by comparing it with the current
 * and last barcodes stored in equipment status records, logging a trace message on each hit.
 * isCurrentRFIDCodeExits checks the scanner's own record first, then calls isCurrentRFIDCodePass.
 * That method loads the output-mouth records of the same production line through
 * getEquipmentStatusList and compares the code against the other equipment. Every hit goes through
 * logRfidErrorLog, whose log key is PartInnerOutPutHelper.PartInnerError followed by lineCode. The
 * remaining methods classify vehicle barcodes by substring and check signal and feeding-address
 * strings.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.logservice.TraceLog;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.util.List;

public class PartRFIDScannerCheckHelper {

	/**
	 * Appended to every log key; with the no-argument constructor it stays null, so the key ends
	 * in the text "null".
	 */
	private String lineCode;

	public PartRFIDScannerCheckHelper() {
	}

	public PartRFIDScannerCheckHelper(String lineCode) {
		this.lineCode = lineCode;
	}

	/**
	 * 获取当前机台下所有配置的产出口虚拟机台下的信息,查询当前的RFID条码是否重复读取
	 */
	public boolean isCurrentRFIDCodePass(
			CM_EM_EquipmentStatus fullPartScannerEquipmentStatus,
			String fullPartRFIDCode) throws Exception {
		// 获取当前机台下所有的产出口信息

		List<CM_EM_EquipmentStatus> equipmentStatusList = this
				.getEquipmentStatusList(fullPartScannerEquipmentStatus
						.getProductionLine_Code(),
						EquipmentType.OutPutMouth);

		// getEquipmentStatusList returns null rather than an empty list, so both checks are
		// needed; a line with no output mouths is treated as an error, not as "no repeat".
		if (equipmentStatusList == null || equipmentStatusList.size() == 0) {

			throw new Exception(
					MessageFormat.format("未查询到机台编号{0}下的产出口集合信息",
							fullPartScannerEquipmentStatus
									.getProductionLine_Code()));

		}

		String currentBarCode = FactoryParametersHelp.StringEmpty;
		String lastBarCode = FactoryParametersHelp.StringEmpty;
		// Rows arrive sorted by equipment code ascending and the loop returns on the first hit, so
		// the lowest-coded matching equipment is the one named in the log.
		for (int i = 0; i < equipmentStatusList.size(); i++) {

			currentBarCode = equipmentStatusList.get(i).getCurrent_BarCode();
			lastBarCode = equipmentStatusList.get(i).getLast_BarCode();
			String equipCode = equipmentStatusList.get(i).getEquipmentCode();

			// 比对内容不为空，且不是当前读取的工装条码对应的设备
			if (currentBarCode != null && !currentBarCode.isEmpty()
					&& !equipCode.equals(fullPartScannerEquipmentStatus
							.getEquipmentCode())) {

				// The current barcode wins over the last barcode, and the last barcode is only
				// compared when that equipment's current barcode is non-empty. For example,
				// current "A" and last "B" with code "B" gives type 4 and true, but current "" and
				// last "B" is skipped.
				if (fullPartRFIDCode.equals(currentBarCode)) {

					logRfidErrorLog(fullPartRFIDCode, equipmentStatusList
							.get(i).getEquipmentName(), 2);

					return true;
				} else if (fullPartRFIDCode.equals(lastBarCode)) {
					logRfidErrorLog(fullPartRFIDCode, equipmentStatusList
							.get(i).getEquipmentName(), 4);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 获取当前机台下所有的产出口信息
	 * 
	 * @param productionLineCode
	 *            机台编号
	 * @param EquipType
	 *            设备类型
	 * @return 查询结果集合，无结果时返回null
	 * @throws Exception
	 */
	public List<CM_EM_EquipmentStatus> getEquipmentStatusList(
			String productionLineCode, String EquipType) throws Exception {
		Functions _fun = PCContext.getFunctions();
		Server _server = PCContext.getServerImpl();

		// 创建查询表达式对象，赋值相应的查询条件参数
		CM_EM_EquipmentStatusFilter _filter = new CM_EM_EquipmentStatusFilter(
				_server);
		// The query keeps only rows for the current agency and factory, the configured record
		// flag, and the given line and equipment type.
		_filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		_filter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo
				.getFactoryCode());
		_filter.forColumnNameEqualTo("RECORD_FLAG",
				FactoryParametersHelp.Record_Flag);
		_filter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", productionLineCode);
		_filter.forColumnNameEqualTo("EQUIP_TYPE", EquipType);

		// 添加一个按设备编号升序排列的查询条件
		_filter.addOrderATColumnBy("EQUIPMENTCODE",
				FactoryParametersHelp.OrderByAsc);
		// 创建CM_EM_EquipmentStatusDataAccess and 查询集合信息
		CM_EM_EquipmentStatusDataAccess _da1 = new CM_EM_EquipmentStatusDataAccess(
				_fun, _server);
		List<CM_EM_EquipmentStatus> lcmEquipmentStatus = _da1
				.findByFilter(_filter);

		// An empty result is turned into null, so callers must test for null before using the
		// list.
		if (lcmEquipmentStatus == null || lcmEquipmentStatus.size() == 0) {
			return null;
		}
		return lcmEquipmentStatus;

	}

	/**
	 * Checks run in this order: the scanner's own current barcode (type 3), its own last barcode
	 * (type 1), then the other output mouths on its line. Any of these hits returns true.
	 */
	public boolean isCurrentRFIDCodeExits(
			CM_EM_EquipmentStatus equipmentStatus, String fullPartRFIDCode)
			throws Exception {
		if (equipmentStatus == null) {
			throw new Exception(MessageFormat.format("传入的子设备信息为空,方法名:{0}",
					"isCurrentRFIDCodeExits"));
		}

		String currentBarCode = equipmentStatus.getCurrent_BarCode();
		if (fullPartRFIDCode.equals(currentBarCode)) {
			logRfidErrorLog(fullPartRFIDCode, equipmentStatus
					.getEquipmentName(), 3);
			return true;
		}
		if (fullPartRFIDCode.equals(equipmentStatus.getLast_BarCode())) {
			logRfidErrorLog(fullPartRFIDCode, equipmentStatus
					.getEquipmentName(), 1);
			return true;
		}
		boolean result = isCurrentRFIDCodePass(equipmentStatus,
				fullPartRFIDCode);
		if (result) {
			return result;
		}

		if (!fullPartRFIDCode.equals(currentBarCode)) {
			return false;
		}

		return false;
	}

	/**
	 * 根据载具条码判断载具类型
	 */
	public String isVehicleType(String RFIDCode) throws Exception {
		// 验证输入的条码是否为空
		if (RFIDCode == null || RFIDCode.isEmpty()) {
			throw new Exception(MessageFormat.format("输入的载具条码为空,方法名:{0}",
					"isVehicleType"));
		}

		// Tests run top to bottom, so a code containing both the full-part and mixer markers
		// yields value_1. Full-part and half-part codes share value_1, and the exact true or false
		// strings give value_3.
		if (RFIDCode.indexOf(FactoryParametersHelp.FullPartVehicleType) >= 0) {
			return FactoryParametersHelp.GetDataTableStringValue_1;
		} else if (RFIDCode.indexOf(FactoryParametersHelp.HalfPartVehicleType) >= 0) {
			return FactoryParametersHelp.GetDataTableStringValue_1;
		} else if (RFIDCode.indexOf(FactoryParametersHelp.MixerVehicleType) >= 0) {
			return FactoryParametersHelp.GetDataTableStringValue_2;
		} else if (FactoryParametersHelp.FalseStr.equals(RFIDCode)) {
			return FactoryParametersHelp.GetDataTableStringValue_3;
		} else if (FactoryParametersHelp.TrueStr.equals(RFIDCode)) {
			return FactoryParametersHelp.GetDataTableStringValue_3;

		} else {
			// Any non-empty code that matches none of the markers or signal strings falls through
			// to value_0.
			return FactoryParametersHelp.GetDataTableStringValue_0;
		}

	}

	/**
	 * Returns true when the value is either recognized signal string, so it checks validity, not
	 * truth.
	 */
	public boolean isCheckSignalValue(String trueOrFalse) throws Exception {
		if (FactoryParametersHelp.TrueStr.equals(trueOrFalse)) {
			return true;
		} else if (FactoryParametersHelp.FalseStr.equals(trueOrFalse)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * 
	 * @param fullPartRFIDCode
	 *            RFID条码
	 * @param equipCode
	 *            子设备名称
	 * @param type
	 *            1,2,3,4
	 * @throws Exception
	 */
	public void logRfidErrorLog(String fullPartRFIDCode, String equipCode,
			int type) throws Exception {

		// Types 1 and 4 produce the same text, 2 means the code was already read at another
		// output, and 3 means a repeat at the same scanner. Any other type logs nothing. Callers
		// pass the equipment name as equipCode.
		if (type == 1) {
			TraceLog.logMessage(PartInnerOutPutHelper.PartInnerError+ this.lineCode, MessageFormat
					.format("工装条码{0}与{1}上一批次工装条码相同,当前RFID条码不写入",
							fullPartRFIDCode, equipCode));
		}
		if (type == 2) {
			TraceLog.logMessage(PartInnerOutPutHelper.PartInnerError + this.lineCode, MessageFormat
					.format("工装条码{0}在{1}已读取,当前RFID条码不写入",
							fullPartRFIDCode, equipCode));
		}
		if (type == 3) {
			TraceLog.logMessage(PartInnerOutPutHelper.PartInnerError + this.lineCode, MessageFormat
					.format("工装条码{0}在{1}重复读取,当前RFID条码不写入",
							fullPartRFIDCode, equipCode));

		}
		if (type == 4) {
			TraceLog.logMessage(PartInnerOutPutHelper.PartInnerError + this.lineCode, MessageFormat
					.format("工装条码{0}与{1}上一批次工装条码相同,当前RFID条码不写入",
							fullPartRFIDCode, equipCode));
		}

	}

	/**
	 * True when FeedingAddress occurs anywhere in the address, not only as a prefix.
	 */
	public boolean isFeedingRfidType(String addrss) throws Exception {
		boolean result = false;
		 int index=addrss.indexOf(FactoryParameters.FeedingAddress);
		 if(index>=0){
			 result=true;
		 }
		 return result;
		 
	}
}
