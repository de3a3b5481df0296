/*
 * Code strings for stock movement types: inbound codes share the 109 prefix and outbound codes the
 * 110 prefix, and the same last digit names the matching action on each side.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartOutAndInputStockTypeParameter {
    //入库直接出
    public static String InputStockOutPut = "109001";
    //入库移动至盘点库
    public static String InputStockMoveLibrary = "109002";
    //入库盘点
    public static String InputStockInventory = "109003";
    //入库移动到上料位
    public static String InputStockFeeding = "109004";


    //出库直接出(无意义)
    public static String OutStockOutPut = "110001";
    //出库移动库
    public static String OutStockMoveLibrary = "110002";
    //出库盘点
    public static String OutStockInventory = "110003";
    //出库上料
    public static String OutStockFeeding = "110004";
}
