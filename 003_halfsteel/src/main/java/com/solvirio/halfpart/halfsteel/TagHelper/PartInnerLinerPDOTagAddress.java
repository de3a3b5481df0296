/*
 * Addresses in the PartPDO group. They cover completion and length for six coiling stations, the
 * output barcode, ten consumed-input barcodes, output and total lengths, a MES read-completion
 * flag and the current specification. PartInnerLinerPDOTagHelper matches the completion addresses
 * against read results, builds a read of the output barcode and writes the read-completion flag.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartInnerLinerPDOTagAddress {

    public static String TagGroupName = "PartPDO";
    /**
     * Field names end in a bare digit, but the addresses end in _N, for example
     * PLCTOMES_CoilingStationCompletion_1. getCoilingStationCompletion compares against these
     * strings, so read results must carry the underscore form.
     */
    public static String PLCTOMES_CoilingStationCompletion1 = "PLCTOMES_CoilingStationCompletion_1";//卷取站完工情况
    public static String PLCTOMES_CoilingStationCompletion2 = "PLCTOMES_CoilingStationCompletion_2";//卷取站完工情况
    public static String PLCTOMES_CoilingStationCompletion3 = "PLCTOMES_CoilingStationCompletion_3";//卷取站完工情况
    public static String PLCTOMES_CoilingStationCompletion4 = "PLCTOMES_CoilingStationCompletion_4";//卷取站完工情况
    public static String PLCTOMES_CoilingStationCompletion5 = "PLCTOMES_CoilingStationCompletion_5";//卷取站完工情况
    public static String PLCTOMES_CoilingStationCompletion6 = "PLCTOMES_CoilingStationCompletion_6";//卷取站完工情况
    /**
     * The lengths use the same _N address form for stations 1 to 6.
     */
    public static String PLCTOMES_CoilingStationLength1 = "PLCTOMES_CoilingStationLength_1";       //卷取站长度
    public static String PLCTOMES_CoilingStationLength2 = "PLCTOMES_CoilingStationLength_2";       //卷取站长度
    public static String PLCTOMES_CoilingStationLength3 = "PLCTOMES_CoilingStationLength_3";       //卷取站长度
    public static String PLCTOMES_CoilingStationLength4 = "PLCTOMES_CoilingStationLength_4";       //卷取站长度
    public static String PLCTOMES_CoilingStationLength5 = "PLCTOMES_CoilingStationLength_5";       //卷取站长度
    public static String PLCTOMES_CoilingStationLength6 = "PLCTOMES_CoilingStationLength_6";       //卷取站长度
    public static String PLCTOMES_OutputBarCode = "PLCTOMES_OutputBarCode";//输出条码
    /**
     * Consumed input barcodes run from 1 to 10, with no underscore in either the field name or the
     * address.
     */
    public static String  PLCTOMES_ConsumptionInputBarCode1 = "PLCTOMES_ConsumptionInputBarCode1";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode2 = "PLCTOMES_ConsumptionInputBarCode2";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode3 = "PLCTOMES_ConsumptionInputBarCode3";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode4 = "PLCTOMES_ConsumptionInputBarCode4";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode5 = "PLCTOMES_ConsumptionInputBarCode5";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode6 = "PLCTOMES_ConsumptionInputBarCode6";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode7 = "PLCTOMES_ConsumptionInputBarCode7";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode8 = "PLCTOMES_ConsumptionInputBarCode8";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode9 = "PLCTOMES_ConsumptionInputBarCode9";//消耗的输入条码
    public static String  PLCTOMES_ConsumptionInputBarCode10 = "PLCTOMES_ConsumptionInputBarCode10";//消耗的输入条码
    public static String  PLCTOMES_OutputBarcodeLength = "PLCTOMES_OutputBarcodeLength";          //输出条码长度
    public static String  PLCTOMES_TotalLength = "PLCTOMES_TotalLength";                         //总长度
    /**
     * Although prefixed PLCTOMES_, this is the tag that getMESReadCompletionData writes, with 1
     * for true and 2 for false.
     */
    public static String PLCTOMES_MESReadCompletion = "PLCTOMES_MESReadCompletion";         //MES读取完成
    public static String PLCTOMES_CurrentSpecifications = "PLCTOMES_CurrentSpecifications";   //当前规格


}
