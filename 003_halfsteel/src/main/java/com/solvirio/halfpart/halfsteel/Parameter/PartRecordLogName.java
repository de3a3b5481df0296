/*
 * Groups string prefixes for log record names, each ending in an underscore.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

/**
 * The fields are public static but not final, so any code can reassign one, and every later reader
 * sees the new value.
 */
public class PartRecordLogName {

	/**
	 * 内衬线心跳 心跳
	 */
	public static String PartInnerLinerHearBeat = "PartInnerLinerHearBeat_";
	/**
	 * 内衬线PLC上传数据保存成功
	 */
	public static String PartInnerLinerSuccess = "PartInnerLinerSuccess_";

	/**
	 * 内衬线PLC上传数据保存失败
	 */
	public static String PartInnerLinerError = "PartInnerLinerError_";
	/**
	 * 内衬线MES数据下发PLC
	 */
	public static String PartInnerLinerMesToPlc = "PartInnerLinerMesToPlc_";
	/**
	 * 内衬线当前数据超出工艺限制
	 */
	public static String PartInnerPLCTransfinite = "PartInnerPLCTransfinite_";

	/**
	 * 内衬线调用活动发送消息失败
	 */
	public static String PartActiveMQError = "PartActiveMQError_";

	/**
	 * RFID 读取条码信息
	 */
	public static String PartInnerRFIDReadCode = "PartInnerRFIDReadCode_";

}
