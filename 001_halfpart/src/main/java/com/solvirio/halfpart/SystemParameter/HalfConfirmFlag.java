/*
 * Confirm is "0" and UnConfirm "1", the reverse of ConstantParametersHelp's Yes and No.
 */
package com.solvirio.halfpart.SystemParameter;

public class HalfConfirmFlag {

    public static final String Confirm  = "0";
    public static final String UnConfirm = "1";

}
