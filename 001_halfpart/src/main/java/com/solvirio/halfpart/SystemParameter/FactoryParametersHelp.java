/*
 * Shared defaults and lookup values: record creator and flags, table-value strings and numbers,
 * BOM factory and material type names, sort direction codes, a dictionary pattern, result strings
 * and carrier barcodes. Only the five BOM factory and material type fields are final; all others
 * can be reassigned.
 */
package com.solvirio.halfpart.SystemParameter;

public class FactoryParametersHelp {
    public static String Created_By = "Admin";
    public static String Arch_Flag = "0";
    public static String Record_Flag = "A";
    public static String GetDataTableStringValue_0 = "0";
    public static String GetDataTableStringValue_1 = "1";
    public static String GetDataTableStringValue_2 = "2";
    public static String GetDataTableStringValue_3 = "3";
    public static String GetDataTableStringValue_4 = "4";
    /**
     * 0l and 1l are long literals autoboxed into Long objects.
     */
    public static Long GetloginoutTableLongValueFalse = 0l;
    public static Long GetDataTableLongValueTrue = 1l;
    public static int GetIntValue_0 = 0;
    public static int GetIntValue_1 = 1;
    public static int GetIntValue_2 = 2;
    public static int GetIntValue_3 = 3;
    public static int GetIntValue_4 = 4;
    public static int GetIntValue_5 = 5;
    public static String StringEmpty = "";

    public final static String BomFactoryG1 = "G1";
    public final static String BomFactoryG2 = "G2";
    public final static String BomFactory = "G3/G2";
    public final static String MaterialTypePCR = "PCR";
    public final static String MaterialTypeTBR = "TBR";
    public static short shorValue2 = 2;

    /**
     * Descending sort is 2 and ascending is 1.
     */
    public static short OrderByDesc=2;
    public static short OrderByAsc=1;


    /**
     * With % on both sides, this string used in an SQL LIKE would match any value containing 308.
     */
    public static String Dictionary = "%308%";

    public static String MaxValueName ="Max";
    public static String MinValueName ="Min";
    public static String DownLoadSuccess="Success";
    public static String DownLoadError="Error";
    public static String NoCode="NOCODE";
    /**
     * These mean half-steel and all-steel.
     */
    public static String FactoryHelfName="半钢";
    public static String FactoryFullName="全钢";
    /**
     * Each sidecar barcode is the matching vehicle type prefix followed by 9999.
     */
    public static String HalfSidecarBarCode="9AG9999";
    public static String FullSidecarBarCode="EAG9999";
    public static String FullPartVehicleType="EAG";
    public static String HalfPartVehicleType="9AG";
    public static String MixerVehicleType="M";
    /**
     * TrueStr and FalseStr equal the strings Boolean.toString returns.
     */
    public static String TrueStr="true";

    public static String FalseStr="false";

    //出料机A，B
    public static String OutPortGroup="A-B";

}
