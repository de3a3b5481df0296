/*
 * Inventory type codes 227001 to 227015 for mold base, capsule, embryo, molding head, part,
 * line-side, virtual and curing line-side libraries. InputLineSideLibrary, OutPutLineSideLibrary
 * and InventoryVirtualLibrary share names with PartInventoryLocationTypeParameter fields but hold
 * codes prefixed 227, so the same-named fields of the two classes never equal each other.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartInventoryTypeParameter {
    public static String MouldBaseLibrary = "227001";
    public static String CapsuleBankLibrary = "227002";
    public static String EmbryoPlanarLibrary = "227003";
    public static String EmbryoStereoLibrary = "227004";
    public static String MoldingHeadLibrary = "227005";
    public static String FetalEmbryoNotQualifiedLibrary = "227006";
    public static String PartQualifiedLibrary = "227007";
    public static String PartNotQualifiedLibrary = "227008";
    public static String FetalEmbryoProduEdgeLibrary = "227009";
    public static String InputLineSideLibrary = "227010";
    public static String OutPutLineSideLibrary = "227011";
    public static String InputIntoVirtualLibrary = "227012";
    public static String OutPutIntoVirtualLibrary = "227013";
    public static String InventoryVirtualLibrary = "227014";
    public static String CuringLineSideLibrary   ="227015";
}
