/*
 * Alarm level codes: "139001" for shutdown and "139002" for non-shutdown.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAlarmLevelParameter {
    /**
     * 停机
     */
    public static String Shutdown = "139001";
    /**
     * 非停机
     */
    public static String NonShutdown = "139002";
}
