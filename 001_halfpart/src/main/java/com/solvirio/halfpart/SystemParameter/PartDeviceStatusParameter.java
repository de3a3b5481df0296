/*
 * Device status codes 101001 to 101009: production, standby, maintenance, frozen, scrap, mold
 * change, shutdown, repair and offline. Only OffLine is not final, so it alone is read at run time
 * rather than inlined into callers.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartDeviceStatusParameter {
    /**
     * 生产
     */
    public static final String Production = "101001";
    /**
     * 待机
     */
    public static final String Standby = "101002";
    /**
     * 保养
     */
    public static final String Maintain = "101003";
    /**
     * 冻结
     */
    public static final String Frozen = "101004";
    /**
     * 报废
     */
    public static final String Scrap = "101005";
    /**
     * 换模
     */
    public static final String ReplacementHead = "101006";
    /**
     * 关机
     */
    public static final String Shutdown = "101007";
    /**
     * 维修
     */
    public static final String Repair = "101008";
    /**
     * 离线
     */
    public static  String OffLine = "101009";

}
