/*
 * Holds tag-name strings for stop control, stop messages and eighteen material-cart interlock
 * alarms as public static fields; nothing in this class sends or reads them.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class HalfPartSendEquipmentShutDownParameter {

	/**
	 * Control_Stop and Control_Message pair with the _First variants below, and each value is the
	 * same text as its field name.
	 */
	public static String Control_Stop = "Control_Stop";
	public static String Control_Message = "Control_Message";

	public static String Control_Stop_First = "Control_Stop_First";
	public static String Control_Message_First = "Control_Message_First";

	/**
	 * For alarms 01 to 10 the tag string matches the field name exactly.
	 */
	public static String MaterialCartAlarm01 = "MaterialCartAlarm01";//原材料牵引小车互锁报警
	public static String MaterialCartAlarm02 = "MaterialCartAlarm02";//补强条牵引小车互锁报警
	public static String MaterialCartAlarm03 = "MaterialCartAlarm03";//1层胎侧牵引小车互锁报警
	public static String MaterialCartAlarm04 = "MaterialCartAlarm04";//2层胎侧牵引小车互锁报警
	public static String MaterialCartAlarm05 = "MaterialCartAlarm05";//上胎圈牵引小车互锁报警
	public static String MaterialCartAlarm06 = "MaterialCartAlarm06";//下胎圈牵引小车互锁报警
	public static String MaterialCartAlarm07 = "MaterialCartAlarm07";//1层胎体牵引小车互锁报警
	public static String MaterialCartAlarm08 = "MaterialCartAlarm08";//2层胎体牵引小车互锁报警
	public static String MaterialCartAlarm09 = "MaterialCartAlarm09";//1层带束牵引小车互锁报警
	public static String MaterialCartAlarm10 = "MaterialCartAlarm10";//2层带束牵引小车区域互锁报警
	/**
	 * From 11 onward the string has an extra zero, so field MaterialCartAlarm11 maps to
	 * "MaterialCartAlarm011". Build tag names from these field values, not from the field names.
	 */
	public static String MaterialCartAlarm11 = "MaterialCartAlarm011";//3层带束牵引小车（前）互锁报警
	public static String MaterialCartAlarm12 = "MaterialCartAlarm012";//3层带束牵引小车（后）互锁报警
	public static String MaterialCartAlarm13 = "MaterialCartAlarm013";//4层带束牵引小车互锁报警
	public static String MaterialCartAlarm14 = "MaterialCartAlarm014";//胎面贴合牵引小车互锁报警
	public static String MaterialCartAlarm15 = "MaterialCartAlarm015";//胎侧1、2贴合牵引小车互锁报警
	public static String MaterialCartAlarm16 = "MaterialCartAlarm016";//上胎圈贴合牵引小车互锁报警
	public static String MaterialCartAlarm17 = "MaterialCartAlarm017";//下胎圈贴合牵引小车互锁报警
	public static String MaterialCartAlarm18 = "MaterialCartAlarm018";//带束贴合牵引小车互锁报警
}
