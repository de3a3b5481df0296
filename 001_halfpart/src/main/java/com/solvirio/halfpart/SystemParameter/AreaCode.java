/*
 * Area code strings for full and half building and part areas, inlined at compile time.
 */
package com.solvirio.halfpart.SystemParameter;

public class AreaCode {
    public static final String Full_BuildingArea = "80031B";
    public static final String Half_BuildingArea ="80032B";
    public static final String Full_PartArea ="80031A";
    public static final String Half_PartArea ="80032A";
}
