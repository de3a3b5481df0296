/*
 * Holds four inventory status codes as public static strings, numbered in sequence from 134001,
 * apart from the StockHelp codes.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

public class StockInventoryType {
    //在库盘的盘库状态
    public static String InWareHouse = "134001";

    //删除盘的盘库状态
    public static String InventoryDelete = "134002";

    //正常状态（异常状态,未处理状态）
    public static String Normal = "134003";

    //未处理盘的盘库状态
    public static String noUnTreated = "134004";
}
