/*
 * Shutdown type codes 140001 to 140006: process quality, waiting for material, fault, repair,
 * maintenance and other. All are non-final static fields.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAlarmTypeParameter {
    /**
     * 工艺质量停机
     */
    public static String ProcessQualityShutdown = "140001";
    /**
     * 待料停机
     */
    public static String PendingShutdown = "140002";

    /**
     * 故障停机
     */
    public static String FaultShutdown = "140003";
    /**
     * 维修停机
     */
    public static String RepairShoutdown = "140004";
    /**
     *保养停机
     */
    public static String MaintainShutdown = "140005";
    /**
     * 其他停机
     */
    public static String OtherShoutdown = "140006";
}
