/*
 * Location type codes 112001 to 112007; same-named fields in PartInventoryTypeParameter hold
 * different codes.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartInventoryLocationTypeParameter {
    public static String InputLineSideLibrary = "112001";
    public static String OutPutLineSideLibrary = "112002";
    public static String OfficialRepository    = "112003";
    public static String InputVirtualLibrary = "112004";
    public static String OutPutVirtualLibrary= "112005";
    public static String InventoryVirtualLibrary= "112006";
    public static String UnqualifiedArea  ="112007";
}
