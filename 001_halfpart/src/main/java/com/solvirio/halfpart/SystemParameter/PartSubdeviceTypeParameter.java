/*
 * Three sub-device type codes under the 115 prefix: feeding port, production, and layout port.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartSubdeviceTypeParameter {

    //上料口
    public static String FeedingPort="115001";
    //生产
    public static String ProductionAndExport="115002";
    //排版口
    public static String MouthVersion="115003";

}
