/*
 * Factory-wide values: factory identifiers in numeric, dictionary and product-line forms, carrier
 * prefixes, RFID mode names, a date pattern, message strings, digits as strings and shorts, and
 * two width factors. Only the first six factory identifiers are final; every other field is a
 * public static that any class can reassign at run time.
 */
package com.solvirio.halfpart.SystemParameter;

public class FactoryParameters {
    public static final String S_Factory_QuanGang = "1";
    public static final String S_Factory_BanGang = "2";



    public static final String S_Factory_DictQuanGang ="001";
    public static final String S_Factory_DictBanGang = "002";

    public static final String S_Factory_QuanGangTBR="TBR";
    public static final String S_Factory_BanGangPCR="PCR";

    /**
     * "EAG" and "9AG" match the full and half vehicle type prefixes in FactoryParametersHelp.
     */
    public static String FullSteelCarrier = "EAG";
    public static String HalfSteelCarrier = "9AG";
    public static String RFID_Antenna = "Antenna";
    public static String RFID_DOByGpio = "DOByGpio";
    /**
     * The pattern yields eight digits, four-digit year, then two-digit month, then two-digit day.
     */
    public static String TimeFormat1 = "yyyyMMdd";
    public static String FeedingAddress = "Feeding";
    public static String SystemBegin = "begin";
    /**
     * The text means "feeding verification passed".
     */
    public static String FeedingPassing = "投料验证通过";
    public static String ActiveFeeding = "_Feeding";
    public static String Ok = "OK";

    /**
     * Digits 0 to 9 are kept as String and as short so callers can compare against either type.
     */
    public static String StringValue0 = "0";
    public static String StringValue1 = "1";
    public static String StringValue2 = "2";
    public static String StringValue3 = "3";
    public static String StringValue4 = "4";
    public static String StringValue5 = "5";
    public static String StringValue6 = "6";
    public static String StringValue7 = "7";
    public static String StringValue8 = "8";
    public static String StringValue9 = "9";

    public static short shortValue0 = 0;
    public static short shortValue1 = 1;
    public static short shortValue2 = 2;
    public static short shortValue3 = 3;
    public static short shortValue4 = 4;
    public static short shortValue5 = 5;
    public static short shortValue6 = 6;
    public static short shortValue7  = 7;
    public static short shortValue8 = 8;
    public static short shortValue9 = 9;

    public static String FeedingRubberCompound = "FeedingRubberCompound";
    public static String FeedingTraveller = "FeedingTraveller";

    public static String outPutGroupA = "A";
    public static String outPutGroupB = "B";

    /**
     * These are float literals; widening them to double exposes small rounding tails rather than
     * exactly 0.997 or 1.46.
     */
    public static float HalfWireCalenderWidth = 0.997F;

    public static float HalfWireFiberWidth = 1.46F;
}
