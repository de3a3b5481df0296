package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 * PLC软件设备故障
 *
 */
public class PartCuttingAlarmOfLinerTagAddress {

	/**
	 * Group name for the alarm tags below. Their string values are the logical addresses
	 * PartCuttingAlarmOfLinerHelper writes to, so changing one sends the write to another PLC tag.
	 */
	public static String TagGroupName = "EquipmentDowntime";

	// 生片设备工位1	PLC呼叫我	即PLC向MES询问，在该工位是否需要扫描补正户
	public static String MESTOPLC_CoilingProcessScanning_1 = "MESTOPLC_CoilingProcessScanning1";

	// 生片设备工位2	PLC呼叫我	即PLC向MES询问，在该工位是否需要扫描补正户
	public static String MESTOPLC_CoilingProcessScanning_2 = "MESTOPLC_CoilingProcessScanning2";

	// 生片设备工位3	PLC呼叫我	即PLC向MES询问，在该工位是否需要扫描补正户
	public static String MESTOPLC_CoilingProcessScanning_3 = "MESTOPLC_CoilingProcessScanning3";

	// 生片设备工位4	PLC呼叫我	即PLC向MES询问，在该工位是否需要扫描补正户
	public static String MESTOPLC_CoilingProcessScanning_4 = "MESTOPLC_CoilingProcessScanning4";
	
	// 生片设备PLC 我呼叫PLC 若在上胶工位，PLC检测到操作工未登录，PLC向MES询问，操作工未登录信号。
	public static String MESTOPLC_UserNotLoggedIn = "MESTOPLC_UserNotLoggedIn";
	
	// 生片设备PLC 我呼叫PLC  若在上胶工位，按照MES提供的红线胶串号进行扫描。扫描的次数与PLC端扫描次数不一致，报警。
	public static String MESTOPLC_RubberScanningAlarm= "MESTOPLC_RubberScanningAlarm";
}
