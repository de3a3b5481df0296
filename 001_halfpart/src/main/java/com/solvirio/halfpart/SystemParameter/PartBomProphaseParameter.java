/*
 * Phase codes "01", "02" and "03" for trial manufacture, trial production and commissioning.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartBomProphaseParameter {
    public static String TrialManufacture = "01";
    public static String TrialProduction = "02";
    public static String Commissioning = "03";
}
