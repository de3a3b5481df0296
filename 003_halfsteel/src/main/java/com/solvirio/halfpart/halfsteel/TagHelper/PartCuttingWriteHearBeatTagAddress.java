/*
 * Tag names in the Hearbeat group for the MES heartbeat, the PLC heartbeat and the equipment
 * disconnect signal.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 * 生片设备心跳，故障报警
 *
 */
public class PartCuttingWriteHearBeatTagAddress {
	
	//组名
	public static String TagGroupName = "Hearbeat";
	
	//生片设备我呼叫PLC 写
	public static String MESTOPLC_HeartBeatofMES = "MESTOPLC_HeartBeatofMES";
	public static String PLCTOMES_EquipmentPLCHeartbeat = "PLCTOMES_EquipmentPLCHeartbeat";
	public static String  MESTOPLC_EquipmentDisconnect = "MESTOPLC_EquipmentDisconnect";
}
