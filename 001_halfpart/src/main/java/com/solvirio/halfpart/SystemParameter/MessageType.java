/*
 * Two-digit message type codes 01 to 15 for move-in and move-out, RFID, exceptions, login, feeding
 * and related events. They are non-final public fields, and the leading zero is part of each
 * value, so "1" does not equal MoveIn.
 */
package com.solvirio.halfpart.SystemParameter;

public class MessageType {
    public static String MoveIn = "01";
    public static String MoveOut = "02";
    public static String RfidUpdate = "03";
    public static String Exception = "04";
    public static String Login = "05";
    public static String Feeding = "06";
    public static String AutoPrintSetNum ="07";
    public static String ReadRfidCode ="08";
    public static String OutPutNum ="09";
    public static String StartPaln ="10";
    public static String FeedConsumption = "11";
    public static String ToolingRemova = "12";
    public static String ManualFeeding = "13";
    public static String RfidFeeding = "14";
    public static String FeedingAlarm="15";
}
