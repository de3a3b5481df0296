/*
 * Feeding state codes 137001 to 137004 for pending, batch, withdrawal and AlreadyYongw states.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartFeedingStateParameter {
    public static String PendingFeeding = "137001";

    public static String FeedingBatch = "137002";

    public static String Withdrawal = "137003";

    public static String AlreadyYongw = "137004";
}
