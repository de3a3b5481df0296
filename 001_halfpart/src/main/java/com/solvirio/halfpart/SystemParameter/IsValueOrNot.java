/*
 * Truth and validity flags: "1" and "0" for true and false, "A" and "D" for valid and invalid;
 * only strIsValue is not final.
 */
package com.solvirio.halfpart.SystemParameter;

public class IsValueOrNot {
    public static final String strTrue = "1";
    public static final String strFalse = "0";
    /**
     * 有效
     */
    public static String strIsValue = "A";

    /**
     * 无效
     */
    public static final String strNoValue = "D";

    /**
     * 工艺
     */
    public static final String strProcess = "252004";
}
