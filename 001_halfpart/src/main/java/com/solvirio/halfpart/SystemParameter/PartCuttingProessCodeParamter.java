/*
 * Process parameter codes for half-part cutting width and angle; HalfWireCalenderWidth here is a
 * String, unlike FactoryParameters' float.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartCuttingProessCodeParamter {
    public static String HalfFifteenWidth = "1930001";
    public static String HalfFifteenAngle = "1930002";
    public static String HalfNinetyWidth = "1830001";
    public static String HalfNinetyAngle = "1830002";
    public static String HalfWireCalenderWidth = "1630005";
}
