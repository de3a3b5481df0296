/*
 * Machine numbers for half-part equipment: four composite wire lines, six cutting machines, two
 * inner liner machines, one fiber machine and one wire calender. Each value has the shape 9A, two
 * capital letters, then two digits, so every one passes
 * HalfPartCodeValidateHelper.HalfHalfPartEquipmentCodeValidate.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartMachineNumberParameter {
    public static String HalfCompositeWire1="9ASF01";
    public static String HalfCompositeWire2="9ASF02";
    public static String HalfCompositeWire3="9ASF03";
    public static String HalfCompositeWire4="9ASF04";
    public static String HalfCuttingMachine1="9ASC01";
    public static String HalfCuttingMachine2="9ASC02";
    public static String HalfCuttingMachine3="9ASC03";
    public static String HalfCuttingMachine4="9ASC04";
    public static String HalfCuttingMachine5="9ASC05";
    public static String HalfCuttingMachine6="9ASC06";
    public static String HalfInnerLinerMachine1="9ASN01";
    public static String HalfInnerLinerMachine2="9ASN02";
    public static String HalfFiberMachine1="9ASG01";
    public static String HalfWireCalender1="9ASX01";
}
