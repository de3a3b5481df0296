/*
 * Holds three help status codes as public static strings, numbered in sequence from 133001.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

public class StockHelp {
    //未处理状态的帮助信息
    public static String UnTreated = "133001";

    //已处理状态的帮助信息
    public static String Treated = "133002";

    //异常状态的帮助信息
    public static String Abnormal = "133003";
}
