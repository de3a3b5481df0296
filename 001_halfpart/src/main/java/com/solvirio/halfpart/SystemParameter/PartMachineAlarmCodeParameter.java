/*
 * Alarm code strings whose names repeat their values: twelve codes 143001 to 143012 plus 172001.
 * For example, AlarmCode_143005 holds "143005". The fields are non-final, so compare against the
 * field itself.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAlarmCodeParameter {
    public static String AlarmCode_143001 = "143001";
    public static String AlarmCode_143002 = "143002";
    public static String AlarmCode_143003 = "143003";
    public static String AlarmCode_143004 = "143004";
    public static String AlarmCode_143005 = "143005";
    public static String AlarmCode_143006 = "143006";
    public static String AlarmCode_143007 = "143007";
    public static String AlarmCode_143008 = "143008";
    public static String AlarmCode_143009 = "143009";
    public static String AlarmCode_143010 = "143010";
    public static String AlarmCode_143011 = "143011";
    public static String AlarmCode_143012 = "143012";
    public static String AlarmCode_172001 = "172001";
}
