/*
 * Material group codes; all but HalfTriangleGlueMaterialGroup start with 308, the digits in
 * FactoryParametersHelp.Dictionary.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartHotMaterialGroupParameter {
    public static String FullMaterialGroup = "308068";
    public static String HalfMaterialGroup = "308093";
    public static String HalfTriangleGlueMaterialGroup = "302012";
    public static String HalfOverlayFilm = "308103";
    public static String HalfCalendering = "308317";
    public static String HalfSidewall = "308095";
    public static String HalfTread = "308098";
}
