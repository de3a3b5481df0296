/*
 * Shared flag strings; Yes and Success both equal "1", so equals cannot tell them apart.
 */
package com.solvirio.halfpart.SystemParameter;

public class ConstantParametersHelp {
    /**
     * StringEmpty and StringZero are not final, so they are read at run time rather than inlined.
     */
    public static String StringEmpty = "";
    public static String StringZero = "0";
    public static final String Yes = "1";
    public static final String No = "0";
    public static final String Success="1";
    public static final String Fail="0";
    public static final String Mes = "MES";
    public static final String salt = "SALT_PLACEHOLDER";
}
