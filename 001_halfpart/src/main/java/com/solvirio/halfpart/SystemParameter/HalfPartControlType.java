/*
 * Control switch codes for feeding, output interlock, feed total, machine scheduling order and lip
 * version; the same strings appear in PartEquipmentControlParameter, so values from either class
 * compare equal.
 */
package com.solvirio.halfpart.SystemParameter;

public class HalfPartControlType {

    /// 投料控制
    public static final String FeedControlSwitch  = "119001";

    /// 出片联锁控制
    public static final String OutPutControlSwitch = "119002";

    /**
     * 投料总量控制
     */
    public static final String FeedAmountControlSwitch  = "119003";
    /**
     * 机台排产顺序控制
     */
    public static final String MachineSchedulingControlSwitch = "119004";

    /**
     * 唇口版本控制
     */
    public static final String PlateControlSwitch = "119005";

}
