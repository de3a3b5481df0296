/*
 * Holds the alarm and network heartbeat tag names and builds the MES network heartbeat write.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

/**
 * 预留作备用
 *
 */
public class PartHotPartAlarmTagAddress {

	public static String Alarm = "Alarm";
	public static String Alarm_MesOnLine = "Alarm_MesOnLine";
	public static String Alarm_NetHeart_Mes = "Alarm_NetHeart_Mes";
	public static String Alarm_NetHeart_PLC = "Alarm_NetHeart_PLC";

	/**
	 * Writes state as a boolean to Alarm_NetHeart_Mes, with a null third argument.
	 */
	public static TagWriteData getMesToPlcHeart(boolean state) throws Exception {
		TagWriteData tagWriteData = new TagWriteData(Alarm_NetHeart_Mes, state, null);
		return tagWriteData;
	}
}
