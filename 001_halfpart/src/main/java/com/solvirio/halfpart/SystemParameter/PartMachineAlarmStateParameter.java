/*
 * Alarm state codes 142001 to 142004, matching the untreated, issued, released and restored notes
 * in order.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAlarmStateParameter {
    /**
     * 未处理
     */
    public static String Untreated="142001";
    /**
     * 已下达
     */
    public static String AlreadyIssued="142002";
    /**
     * 已解除
     */
    public static String Released="142003";
    /**
     * 已恢复
     */
    public static String Restored="142004";
}
