/*
 * Five batch status codes sharing the 107 prefix, ordered from pending feed to discontinued use.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartOutPutBatchStatusParameter {

    //待上料
    public static String PendingFeed = "107001";
    //已完工
    public static String FedBatch= "107002";
    //使用中
    public static String InUsed= "107003";
    //已用完
    public static String HaveBeenExhausted= "107004";
    //已停用
    public static String DiscontinueUse= "107005";
}
