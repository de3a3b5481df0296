/*
 * Holds the tag group name "EquipmentDowntime", the same text as the liner equipment group. Also
 * holds five crimp-fault alarm tags and the not-logged-in and not-scanned alarm tags that
 * PartCompositeAlarmOfLinerTagHelper writes.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositeAlarmOfLinerTagAddress
{
	public static String TagGroupName = "EquipmentDowntime";

	//有接头时报警 不可用
	public static String Alarm_1CrimpFault = "Alarm_1CrimpFault";
	
	public static String Alarm_2CrimpFault = "Alarm_2CrimpFault";
	
	public static String Alarm_3CrimpFault = "Alarm_3CrimpFault";
	
	public static String Alarm_4CrimpFault = "Alarm_4CrimpFault";

	public static String Alarm_5CrimpFault = "Alarm_5CrimpFault";
	
	public static String Alarm_NotLogined = "Alarm_NotLogined";
	
	public static String Alarm_NotScann = "Alarm_NotScann";


	
}
