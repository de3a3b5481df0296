/*
 * Carrier type codes 102001 to 102010, one per carrier kind, such as tread, sidewall, belt,
 * carcass, bead and crown carts; all are non-final.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartCarrierTypeParameter {
    public static String TreadWorkerSubwheel="102001";
    public static String SidewalkCar="102002";
    public static String BeltLayerCart="102003";
    public static String CarcassTrolley="102004";
    public static String InsideCar="102005";
    public static String BeadCar="102006";
    public static String CrownRingCar="102007";
    public static String  TriangularRubberTrolley="102008";
    public static String SteelRollerShaft="102009";
    public static String FiberPressPrintingCode="102010";
}
