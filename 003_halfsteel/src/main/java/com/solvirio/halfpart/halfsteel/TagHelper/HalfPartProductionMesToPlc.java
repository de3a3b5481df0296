/*
 * Holds three public static tag-name strings for production schedule and standard data, each equal
 * to its field name.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class HalfPartProductionMesToPlc {
    public static String PDI_ProductionSchedule = "PDI_ProductionSchedule";

    public static String PDI_ProductionStandard = "PDI_ProductionStandard";

    public static String PDI_SAPProductionStandard = "PDI_SAPProductionStandard";
}
