/*
 * Alarm source codes: equipment 141001, MES system 141002, device call 141003.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAlarmSourceParameter {
    public static String Equipment = "141001";

    public static String MESSystem = "141002";

    public static String DeviceCall = "141003";
}
