/*
 * Lists the addresses for scanner barcode inputs, position checks and coiling finish signals, and
 * each string equals its field name. The fields are plain strings, and none of the shown helpers
 * reads any of them.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositeInputBarCodeTagAddress
{
	
	// 胎面胶停放点扫码枪输入 只记录关心的
	public static String ProductionInputBarCode="ProductionInputBarCode"; // C20 扫码枪输入
	
	
	// 挤出机出口扫码枪输入
	public static String Production_1InputBarcode="Production_1InputBarcode"; //C133扫码枪输入
	/**
	 * Indices skip 6 and 8: there are seven input barcode addresses, for 1, 2, 3, 4, 5, 7 and 9.
	 */
	public static String Production_2InputBarcode="Production_2InputBarcode"; //C137扫码枪输入
	public static String Production_3InputBarcode="Production_3InputBarcode"; //C141扫码枪输入
	public static String Production_4InputBarcode="Production_4InputBarcode"; //C145扫码枪输入
	public static String Production_5InputBarcode="Production_5InputBarcode"; //C149扫码枪输入
	public static String Production_7InputBarcode="Production_7InputBarcode"; //C157扫码枪输入
	public static String Production_9InputBarcode="Production_9InputBarcode"; //C165扫码枪输入
	/**
	 * One position-OK address per input barcode, with the same seven indices, so index n here
	 * pairs with Production_nInputBarcode.
	 */
	public static String Production_1InputPositionOK="Production_1InputPositionOK"; //挤出机入口对位完成
	public static String Production_2InputPositionOK="Production_2InputPositionOK"; //挤出机入口对位完成
	public static String Production_3InputPositionOK="Production_3InputPositionOK"; //挤出机入口对位完成
	public static String Production_4InputPositionOK="Production_4InputPositionOK"; //挤出机入口对位完成
	public static String Production_5InputPositionOK="Production_5InputPositionOK"; //挤出机入口对位完成
	public static String Production_7InputPositionOK="Production_7InputPositionOK"; //挤出机入口对位完成
	public static String Production_9InputPositionOK="Production_9InputPositionOK"; //挤出机入口对位完成

	
	// 冷却输送辊道扫码枪输入
	public static String Production_1OutputBarcode="Production_1OutputBarcode"; //C28扫码枪输入
	/**
	 * Output barcodes exist only for indices 1, 3, 5 and 6.
	 */
	public static String Production_3OutputBarcode="Production_3OutputBarcode"; //C44扫码枪输入
	public static String Production_5OutputBarcode="Production_5OutputBarcode"; //C60扫码枪输入
	public static String Production_6OutputBarcode="Production_6OutputBarcode"; //C68扫码枪输入
	
	
	// 卷取站完成
	public static String Production_CrimpFinishBit1="Production_CrimpFinishBit1";
	/**
	 * These Production_ finish bits are different strings from the PDO_CrimpFinishBit values that
	 * PartCompositePDOTagHelper compares against, so a tag with one of these addresses is not
	 * picked up there.
	 */
	public static String Production_CrimpFinishBit2="Production_CrimpFinishBit2";
	public static String Production_CrimpFinishBit3="Production_CrimpFinishBit3";
	public static String Production_CrimpFinishBit4="Production_CrimpFinishBit4";
	public static String Production_CrimpFinishBit5="Production_CrimpFinishBit5";
	public static String Production_CrimpFinishBit6="Production_CrimpFinishBit6";
	
	// 卷取站完成长度
	public static String Production_CrimpFinishLength1="Production_CrimpFinishLength1";
	/**
	 * Six lengths, indexed like the six finish bits above.
	 */
	public static String Production_CrimpFinishLength2="Production_CrimpFinishLength2";
	public static String Production_CrimpFinishLength3="Production_CrimpFinishLength3";
	public static String Production_CrimpFinishLength4="Production_CrimpFinishLength4";
	public static String Production_CrimpFinishLength5="Production_CrimpFinishLength5";
	public static String Production_CrimpFinishLength6="Production_CrimpFinishLength6";
	
	
	/**
	 * A single tire barcode address, not tied to any index.
	 */
	public static String Production_TireBarCode= "Production_TireBarCode";
}
