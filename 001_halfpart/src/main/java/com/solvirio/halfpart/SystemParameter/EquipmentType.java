/*
 * Equipment type codes sharing the prefix "115"; the fields are not final.
 */
package com.solvirio.halfpart.SystemParameter;

public class EquipmentType {
    public static String FeedMouth = "115001";
    public static String OutPutMouth = "115002";
    public static String Plate = "115003";
}
