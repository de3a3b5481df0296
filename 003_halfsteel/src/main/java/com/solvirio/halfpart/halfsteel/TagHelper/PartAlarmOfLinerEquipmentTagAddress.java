/*
 * Holds the tag group name "EquipmentDowntime" and six tag strings. Four are coiling-process
 * scanning tags, one per workstation 1 to 4, and two are the not-logged-in and rubber scanning
 * alarm tags that PartAlarmOfLinerEquipmentTagHelper writes.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartAlarmOfLinerEquipmentTagAddress
{
	public static String TagGroupName = "EquipmentDowntime";


	public static String MESTOPLC_CoilingProcessScanning_1 = "MESTOPLC_CoilingProcessScanning1";
	
	public static String MESTOPLC_CoilingProcessScanning_2 = "MESTOPLC_CoilingProcessScanning2";
	
	public static String MESTOPLC_CoilingProcessScanning_3 = "MESTOPLC_CoilingProcessScanning3";
	
	public static String MESTOPLC_CoilingProcessScanning_4 = "MESTOPLC_CoilingProcessScanning4";
	
	public static String MESTOPLC_UserNotLoggedIn = "MESTOPLC_UserNotLoggedIn";
	
	public static String MESTOPLC_RubberScanningAlarm = "MESTOPLC_RubberScanningAlarm";

}
