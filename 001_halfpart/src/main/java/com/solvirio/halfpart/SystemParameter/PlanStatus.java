/*
 * Six final plan status codes under the 104 prefix, covering unaudited, audited, issued, executed,
 * suspended and closed.
 */
package com.solvirio.halfpart.SystemParameter;

/**
 * 计划状态参数
 *
 */
public class PlanStatus {
    public static final String UnAudit = "104001";
    public static final String Audited = "104002";
    public static final String Issue = "104003";
    public static final String Executed  = "104004";
    public static final String Suspend = "104005";
    public static final String Closed = "104006";
}
