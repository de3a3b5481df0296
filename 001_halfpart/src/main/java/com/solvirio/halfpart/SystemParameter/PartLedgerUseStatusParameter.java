/*
 * Ledger use status codes 301701 to 301704: discontinued, standby, in use and exhausted.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartLedgerUseStatusParameter {
    public static String DiscontinueUse = "301701";
    public static String StandBy = "301702";
    public static String InUse = "301703";
    public static String HaveBeenExhausted = "301704";
}
