/*
 * Equipment control flag codes from 119000 up; 119001 to 119005 repeat HalfPartControlType's
 * strings, so the two sets compare equal.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartEquipmentControlParameter {

    public static String NoControl = "119000";

    public static String FeedingControlFlag = "119001";

    public static String OutPutControlFlag = "119002";

    public static String FeedingVolumeControl = "119003";

    public static String MachineScheduling = "119004";

    public static String LipsVersionControl = "119005";

    /**
     * One declaration creates seven non-final String fields; the quality shutdown code sits before
     * 119011, which does not affect any value.
     */
    public static String MachineProductionFlag = "119006",

    ReachProductionFlag = "119007",

    FeedingControlShutdown = "119008",

    FeedingSpecificationsShutdown = "119009",

    FeedingMaterialTimelinessShutdown = "119010",
        FeedingMaterialQualityShutdown = "119012",

    FeedingSupplyMaterialsShutdown = "119011" ;
}
