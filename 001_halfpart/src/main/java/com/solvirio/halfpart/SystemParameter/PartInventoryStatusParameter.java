/*
 * In-library "111001" and not-in-library "111002" status codes.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartInventoryStatusParameter {
    public static String InLibrary = "111001";

    public static String NotInLibrary = "111002";
}
