/*
 * Builds Chinese-language status and error text for a production line: plan dispatch, operator
 * login, output completion, fixture barcode writes, RFID reads, feeding, fixture removal,
 * leftover-material deduction, specification switches and process-parameter overruns. Some methods
 * only fill a MessageFormat pattern from a data object's getters and return the string for the
 * caller to use. Others write straight to TraceLog under a log name made from one of the prefix
 * constants plus a machine, outlet or feeding-port code, so each device gets its own success,
 * error, monitoring, feeding-code and timer-speed log. Apart from these constants no state is
 * kept, and the calls need no set order.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.StringHelper;
import com.bluebird.logservice.TraceLog;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartOutPutBarCodeInfo;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.querydata.PartFeedingSeedData;
import com.solvirio.halfpart.querydata.PartOutPutSpeedData;
import com.solvirio.halfpart.querydata.PartProcessOverrunData;

import java.text.MessageFormat;
import java.util.List;

/**
 * Any value filled into a pattern here goes through MessageFormat, so a Number argument is shown
 * with locale digit grouping (12345 becomes "12,345"), and a null argument is shown as the text
 * "null".
 */
public class PartRecordLogHelper {
	/**
	 * The fields ending in an underscore are log-name prefixes that get a device code appended,
	 * e.g. PartInnerLinerError plus "M01" gives "PartInnerLinerError_M01"; the other fields are
	 * ready-made operator messages.
	 */
	public static String PartInnerLinerError = "PartInnerLinerError_";
	public static String PartInnerLinerSuccess = "PartInnerLinerSuccess_";
	public static String PartProessMonitoring = "PartProessMonitoring_";
	public static String PartProessStandandValue = "PartProessStandandValue_";
	public static String PartFeedingCode = "PartFeedingCode_";
	/**
	 * LoginNameIsNull, LoginPwdIsNull and LoginNotLand are used as message text as they stand and
	 * are never joined to a device code.
	 */
	public static String LoginNameIsNull = "输入的工号为空";
	public static String LoginPwdIsNull = "输入的密码为空";
	public static String PartTimerSpeed = "PartTimerSpeed_";

	public static String LoginNotLand = "当前工号未登录";

	/**
	 * 功能：日计划下发成功消息
	 * 
	 * @throws Exception
	 */
	public static String getPlanTheDownMessage(String planNo) throws Exception {
		String message = MessageFormat.format("日计划号{0}计划下发成功", planNo);
		return message;
	}

	/**
	 * 功能：员工登录成功消息
	 * 
	 * @param userCode
	 * @return
	 * @throws Exception
	 */
	public static String getLoginSuccessMessage(String userCode)
			throws Exception {
		String message = MessageFormat.format("员工工号{0}登录成功", userCode);
		return message;

	}

	/**
	 * 
	 * 功能： 成品产出完成日志消息
	 * 
	 * @return
	 * @throws Exception
	 */
	public static String getPartOutPutComplete(PartSendOutPutData autoData)
			throws Exception {
		// The empty value is replaced at once by the formatted text, so the method never returns
		// it.
		String message = FactoryParametersHelp.StringEmpty;
		message = MessageFormat
				.format("批次号:{0},物料编码:{1},产出口{2},产出长度:{3},产出成功!",
						autoData.getOutBatchCode(), autoData
								.getOutMaterielCode(), autoData.getOutMouth(),
						autoData.getOutLength());
		return message;
	}

	public static String getCompareMachineValueLog(String logaddress) {
		String message = MessageFormat.format("逻辑地址{0}的工艺参数值为空",
				logaddress);
		return message;
	}

	/**
	 * 
	 * 功能：工装条码写入成功日志
	 * 
	 * @param outMouth
	 * @param barcode
	 * @return
	 */
	public static String getMesWriteBarCodeLog(String outMouth, String barcode) {
		String message = MessageFormat.format("工装条码{0}写入成功,产出口编号:{1}",
				barcode, outMouth);
		return message;
	}

	public static String getMesWriteBarCodeLog(String barcode) {
		String message = MessageFormat.format("工装条码{0}写入成功", barcode);
		return message;
	}

	public static String getMesWriteBarCodeLog(
			PartSendOutPutData machineCodeData) {
		String message = MessageFormat.format("子设备编号:{0},工装条码{1}写入成功",
				machineCodeData.getOutMouth(), machineCodeData.getOutBarCode());
		return message;

	}

	/**
	 * 功能：工装迁移日志记录
	 * 
	 * @param machineCodeData
	 *            产出口及物料编码
	 * @return
	 */
	public static String getMesToolMigrationLog(PartSendOutPutData machineCodeData) {
		String mesage = MessageFormat.format("产出口{0},物料编码:{1}开始进行卷取操作",
				machineCodeData.getOutMouth(), machineCodeData
						.getOutMaterielCode());
		return mesage;
	}

	public static String getReadRfidCodeLog(
			PartOutPutBarCodeInfo outPutBarCodeInfo) throws Exception {
		String mesage = MessageFormat.format("RFID条码:{0},逻辑地址:{1},读取成功",
				outPutBarCodeInfo.getBarCode(), outPutBarCodeInfo
						.getLogicAddress());
		return mesage;
	}

	public static String getWritePDISuccessLog(A_Pm_ProductPlan planData)
			throws Exception {
		String message = MessageFormat.format(
				"日计划号:{0},SAP物料编码:{1},计划完成量:{2},物料规格:{3}",
				planData.getPlanNo(), planData.getMaterialCode(), planData
						.getPlanfinish(), planData.getSpecification());
		return message;
	}

	/**
	 * Unlike the other methods this one is not static, so callers need an instance. Null or empty
	 * input gives the empty-string constant. Each entry's message is added with a trailing newline
	 * unless it is empty; messages "A", "" and "B" give "A\nB\n". Every entry must have a non-null
	 * message, because isEmpty() is called on it.
	 */
	public String getWriteBomParameterOverrunLog(
			List<PartProcessOverrunData> dataList) throws Exception {
		if (dataList == null || dataList.isEmpty()) {
			return FactoryParametersHelp.StringEmpty;
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < dataList.size(); i++) {
			PartProcessOverrunData overrunData = dataList.get(i);
			if (!overrunData.getMessage().isEmpty()) {
				buffer.append(overrunData.getMessage() + "\n");
			}
		}
		return buffer.toString();
	}

	public static void recordTimerSeedLog(PartOutPutSpeedData singleSpeedData,
			String outMouthCode) throws Exception {
		// The log name is PartTimerSpeed plus the outlet code, so each outlet's length and speed
		// readings go to a separate log.
		TraceLog.logMessage(PartTimerSpeed + outMouthCode, MessageFormat.format(
				"设定长度:{0},当前计算长度:{1},当前数度{2}", singleSpeedData
						.getSettingLength(), singleSpeedData
						.getCurrentLength(), singleSpeedData.getSpeed()));
	}

	public static void logPlanSpectionReplace(String planNo, String outMouthCd) {
		// The success log for the outlet gets this entry when a new specification is printed
		// directly.
		TraceLog.logMessage(PartInnerLinerSuccess + outMouthCd,
				MessageFormat.format("切换新的规格直接打印,日计划号{0}", planNo));
	}

	public static void logFeedingSuccess(PartFeedingSeedData feedingSeedData)
			throws Exception {
		// The text is the same as in getFeedingSuccessMessage, but here it is written to the
		// machine's success log rather than returned.
		TraceLog.logMessage(PartInnerLinerSuccess
				+ feedingSeedData.getMachineCode(), MessageFormat.format(
				"物料编码{0},投入批次号:{1},投料口:{2},工装号:{3},投料成功", feedingSeedData
						.getCurrentMaterialCode(), feedingSeedData
						.getCurrentBatchCode(), feedingSeedData
						.getEquipmentCode(), feedingSeedData
						.getCurrentBarcode()));
	}

	public static String getFeedingSuccessMessage(
			PartFeedingSeedData feedingSeedData) throws Exception {
		String messagge = MessageFormat.format("物料编码{0},投入批次号:{1},投料口:{2},工装号:{3},投料成功",
				feedingSeedData.getCurrentMaterialCode(), feedingSeedData
						.getCurrentBatchCode(), feedingSeedData
						.getEquipmentCode(), feedingSeedData.getCurrentBarcode());
		return messagge;
	}

	public static void logFeedingError(PartFeedingSeedData feedingSeedData)
			throws Exception {
		// The failure reason comes from the data object's exception message, so the caller must
		// set that before calling.
		TraceLog.logMessage(PartInnerLinerError
				+ feedingSeedData.getMachineCode(), MessageFormat.format(
				"投入批次号:{0},投料口:{1},投料失败，失败原因:{2}", feedingSeedData
						.getCurrentBatchCode(), feedingSeedData
						.getEquipmentCode(), feedingSeedData
						.getExceptionMessage()));
	}

	public static void logFeedingMoveOut(PartFeedingSeedData feedingSeedData)
			throws Exception {
		TraceLog.logMessage(PartInnerLinerSuccess
				+ feedingSeedData.getMachineCode(), MessageFormat.format(
				"批次条码:{0},载具号:{1},投料口编号:{2}工装移出成功", feedingSeedData
						.getCurrentBatchCode(), feedingSeedData
						.getCurrentBarcode(), feedingSeedData
						.getEquipmentCode()));
	}

	public static void logFeedingMoveOutError(PartFeedingSeedData feedingSeedData)
			throws Exception {
		TraceLog.logMessage(PartInnerLinerError
				+ feedingSeedData.getMachineCode(), MessageFormat.format(
				"投料口编号:{0}工装移出失败,异常信息:{1}",
				feedingSeedData.getEquipmentCode(), feedingSeedData
						.getExceptionMessage()));
	}

	public static void logStartFeeding(String outMouthCd) throws Exception {
		TraceLog.logMessage(PartInnerLinerSuccess + outMouthCd,
				"工装移出操作已完成,开始进行投料操作");
	}

	public static void logFeedingConsumeRecord(String outMouth,
			String feedingMouth) throws Exception {
		// The log name uses the feeding port, while the message text names the output outlet that
		// finished.
		TraceLog.logMessage(PartInnerLinerSuccess
				+ feedingMouth, MessageFormat.format("{0}产出完成，开始余料扣除操作",
				outMouth));
	}

	/**
	 * This overload records the end of the deduction that the two-string overload records as
	 * starting.
	 */
	public static void logFeedingConsumeRecord(
			PartFeedingSeedData feedingSeedData) throws Exception {
		TraceLog.logMessage(PartInnerLinerSuccess
				+ feedingSeedData.getMachineCode(), MessageFormat.format(
				"余料扣除完成,总消耗量:{0}", feedingSeedData.getConsumeQuantity()));
	}

	/**
	 * 
	 * 功能： 过程参数超限
	 * 
	 * @throws Exception
	 */
	public static void logProessOverrun(PartProcessOverrunData overrunData)
			throws Exception {
		// If neither flag equals FactoryParameters.StringValue1, the message stays empty and the
		// entry holds only the "异常信息:" label.
		String message = FactoryParametersHelp.StringEmpty;
		if (StringHelper.isEqualsExceptNullOrEmpty(
				FactoryParameters.StringValue1, overrunData.getMaxflag())) {
			message = overrunData.getMaxMesagess();
		}
		// This check runs after the maximum check, so when both flags are set the minimum message
		// replaces the maximum one.
		if (StringHelper.isEqualsExceptNullOrEmpty(
				FactoryParameters.StringValue1, overrunData.getMinFlag())) {
			message = overrunData.getMinMesagess();
		}

		TraceLog.logMessage(PartProessMonitoring + overrunData.getMachineCode(),
				MessageFormat.format("异常信息:{0}", message));
	}

	public static void logSpecificationSwitching(String oldMaterial,
			String nextMaterial, String outPutCd) {
		// Any exception from logging is caught and written to the outlet's error log together with
		// the method name, so this method never passes an exception to its caller.
		try {
			TraceLog.logMessage(PartInnerLinerSuccess + outPutCd,
					MessageFormat.format("切换规格操作，切换前物料编码{0},切换后物料编码{1}",
							oldMaterial, nextMaterial));
		} catch (Exception e) {
			TraceLog.logMessage(PartInnerLinerError + outPutCd,
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),
							"logSpecificationSwitching"));
		}

	}

	public static void logProcessMonitoring(String machineCode, String message)
			throws Exception {
		// Entries go under the PartProessStandandValue prefix, not PartProessMonitoring, so they
		// stay apart from the overrun entries written by logProessOverrun.
		TraceLog.logMessage(PartProessStandandValue + machineCode,
				MessageFormat.format("异常信息:{0}", message));
	}

	public static void logFeedingCode(PartFeedingSeedData feedingSeedData) {
		// A message type equal to MessageType.ToolingRemova logs a carrier removal with both
		// carrier and batch barcodes. Any other type, including a null one, is logged as a feeding
		// action with only the carrier barcode.
		if (StringHelper.isEqualsExceptNullOrEmpty(feedingSeedData
				.getMessageType(), MessageType.ToolingRemova)) {
			TraceLog.logMessage(PartFeedingCode
					+ feedingSeedData.getMachineCode(), MessageFormat.format(
					"读取载具条码:{0},批次条码:{1},载具移出", feedingSeedData
							.getCurrentBarcode(), feedingSeedData
							.getCurrentBatchCode()));
		} else {
			TraceLog.logMessage(PartFeedingCode
					+ feedingSeedData.getMachineCode(), MessageFormat.format(
					"读取载具条码:{0},投料操作", feedingSeedData.getCurrentBarcode()));
		}
	}

	public static void logFeedingLotNoCode(PartFeedingSeedData feedingSeedData)
			throws Exception {
		// Batch-barcode reads share the PartFeedingCode log with the carrier reads from
		// logFeedingCode.
		TraceLog.logMessage(PartFeedingCode
				+ feedingSeedData.getMachineCode(), MessageFormat.format(
				"读取批次条码:{0}", feedingSeedData.getCurrentBatchCode()));
	}
}
