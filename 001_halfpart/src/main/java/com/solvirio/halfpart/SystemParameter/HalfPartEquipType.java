/*
 * Type codes for half-part production equipment, from the triple-compound line to the tearing
 * machine, numbered 211004 to 211013 in declaration order. Each is a static final String literal,
 * so its value is inlined into callers at compile time and changing one requires recompiling them.
 */
package com.solvirio.halfpart.SystemParameter;

public class HalfPartEquipType {

    /**
     * 三复合联动线
     */
    public static final String TripleCompoundProductionLine  = "211004";

    /**
     * 钢丝压延
     */
    public static final String WireCalender = "211005";

    /**
     * 纤维压延
     */
    public static final String FiberCalender = "211006";

    /**
     * 内衬层联动线
     */
    public static final String LiningProductionLine = "211007";

    /**
     * 15度裁断机
     */
    public static final String FifteenCuttingMachine = "211008";

    /**
     * 90度裁断机
     */
    public static final String NinetyCuttingMachine = "211009";

    /**
     * 胎圈机
     */
    public static final String CoilWindingMachine = "211010";

    /**
     * 冠带帘联动线
     */
    public static final String TopPostsProductionLine = "211011";

    /**
     *多刃纵裁
     */
    public static final String MultipleBladeLongitudinalCut = "211012";

    /**
     *撕裂机
     */
    public static final String TearingMachine = "211013";

}
