/*
 * Logical addresses for barcode inputs, barcode outputs and output-in-place flags. This class
 * declares no group name, and its addresses carry no MESTOPLC_ or PLCTOMES_ prefix.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartInnerLinerInputBarCodeTagAddress {

    /**
     * Input numbers are 1, 2, 4, 6, 8 and 10, not a contiguous run. Outputs and in-place flags
     * exist only for 2, 4 and 6.
     */
    public static String BarcodeInput_1 = "BarcodeInput1"; //条码输入1
    public static String BarcodeInput_2 = "BarcodeInput2"; //条码输入2
    public static String BarcodeInput_4 = "BarcodeInput4"; //条码输入4
    public static String BarcodeInput_6 = "BarcodeInput6"; //条码输入6
    public static String BarcodeInput_8 = "BarcodeInput8"; //条码输入8
    public static String BarcodeInput_10 = "BarcodeInput10"; //条码输入10
    public static String BarCodeOutPut_2 = "BarCodeOutPut2"; //条码2输出
    public static String BarCodeOutPut_4 = "BarCodeOutPut4"; //条码4输出
    public static String BarCodeOutPut_6 = "BarCodeOutPut6"; //条码6输出
    public static String OutputInPlace_2 = "OutputInPlace2"; //输出是否到位2
    public static String OutputInPlace_4 = "OutputInPlace4"; //输出是否到位4
    public static String OutputInPlace_6 = "OutputInPlace6"; //输出是否到位6






}
