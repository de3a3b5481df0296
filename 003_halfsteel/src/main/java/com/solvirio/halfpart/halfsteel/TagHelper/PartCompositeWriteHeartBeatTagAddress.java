/*
 * Holds the heartbeat and offline-mode addresses under one group name; the shown helper writes
 * only Alarm_HeartBeat_MES.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositeWriteHeartBeatTagAddress {
	
	//心跳
	public static String TagGroupName="Hearbeat";
	
	public static String Alarm_HeartBeat_MES="Alarm_HeartBeat_MES"; //写心跳
	public static String Alarm_HeartBeat_PLC="Alarm_HeartBeat_PLC"; //读心跳
	public static String Alarm_OffLineMode="Alarm_OffLineMode";     //读脱机
	
	public PartCompositeWriteHeartBeatTagAddress() {
	}

}
