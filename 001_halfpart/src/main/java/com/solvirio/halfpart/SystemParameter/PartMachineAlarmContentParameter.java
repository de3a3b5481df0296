/*
 * Chinese alarm texts: coiling station scan stop, user not logged in, feeding spec check failed,
 * process parameter over limit.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAlarmContentParameter {
    public static String CoilingStationAlarm = "卷取工位扫描工装报警停机";
    public static String UserNotLoginAlarm = "用户未登陆";
    public static String RubberScanningAlarm = "投料规格验证不通过";
    public static String  TransfiniteAlarm = "设备工艺参数超限报警";
}
