/*
 * Operator role codes: main hand 122001, deputy 122002, curl worker 122003, deputy 122004.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineAssistantRoleTypeParameter {
    public static String CurlWorkers = "122003";
    public static String CurlWorkersDeputies = "122004";
    public static String MainHand = "122001";
    public static String MainHandDeputies = "122002";
}
