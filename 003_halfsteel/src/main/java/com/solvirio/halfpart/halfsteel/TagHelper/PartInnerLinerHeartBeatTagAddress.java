/*
 * Addresses in the group spelled Hearbeat: the MES heartbeat that PartInnerLinerHearBeatTagHelper
 * writes, the equipment PLC heartbeat, and an equipment-disconnect tag.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartInnerLinerHeartBeatTagAddress {

    public static String TagGroupName = "Hearbeat";
    public static String MESTOPLC_HeartBeatofMES = "MESTOPLC_HeartBeatofMES";
    public static String PLCTOMES_EquipmentPLCHeartbeat = "PLCTOMES_EquipmentPLCHeartbeat";
    public static String MESTOPLC_EquipmentDisconnect = "MESTOPLC_EquipmentDisconnect";

}
