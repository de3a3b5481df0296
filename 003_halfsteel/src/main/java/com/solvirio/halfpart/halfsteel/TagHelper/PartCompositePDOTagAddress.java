/*
 * Holds the output-side addresses under group PartPDO, and each value equals its field name.
 * PartCompositePDOTagHelper compares incoming addresses against the six CrimpFinishBit strings. It
 * also reads PDO_CrimpBarCode through getOutputBarCodeData and writes PDO_MESReadFlag through
 * getMESReadCompletionData.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositePDOTagAddress {
	
	//PDO Tag地址
	public static String TagGroupName ="PartPDO";
	public static String ActiveMqName ="_OutPut";
	//卷取站完成
	public static String  PDO_CrimpFinishBit1="PDO_CrimpFinishBit1";
	public static String  PDO_CrimpFinishBit2="PDO_CrimpFinishBit2";
	public static String  PDO_CrimpFinishBit3="PDO_CrimpFinishBit3";
	public static String  PDO_CrimpFinishBit4="PDO_CrimpFinishBit4";
	public static String  PDO_CrimpFinishBit5="PDO_CrimpFinishBit5";
	public static String  PDO_CrimpFinishBit6="PDO_CrimpFinishBit6";
	
	//卷取站完成长度
	public static String PDO_CrimpFinishLength1="PDO_CrimpFinishLength1";
	public static String PDO_CrimpFinishLength2="PDO_CrimpFinishLength2";
	public static String PDO_CrimpFinishLength3="PDO_CrimpFinishLength3";
	public static String PDO_CrimpFinishLength4="PDO_CrimpFinishLength4";
	public static String PDO_CrimpFinishLength5="PDO_CrimpFinishLength5";
	public static String PDO_CrimpFinishLength6="PDO_CrimpFinishLength6";
	
	// PLC-->MES 卷取站MES条码
	public static String PDO_CrimpBarCode="PDO_CrimpBarCode";
	
	// PLC-->MES 卷取站合格长度/米
	public static String PDO_CrimpQualifiedLength="PDO_CrimpQualifiedLength"; 
	// PLC-->MES 卷取站总长度/米
	public static String PDO_CrimpSumLength="PDO_CrimpSumLength"; 
	
		//挤出站完成  光电进料口到位
	public static String PDO_GratingEnabledBit="PDO_GratingEnabledBit"; 
		//挤出站完成  光电进料口未到位
	public static String PDO_GratingDisabledBit="PDO_GratingDisabledBit";
		//挤出站完成  光电进料口已到位	
	public static String PDO_GratingInPlaceBit="PDO_GratingInPlaceBit";
		//挤出站完成  光电进料口入动力
	public static String PDO_GratingInBit="PDO_GratingInBit"; 
		//挤出站完成  光电进料口出动力
	public static String PDO_GratingOutBit="PDO_GratingOutBit";
		//挤出站完成  光电取胎完成/取半成品到MicroSteel
	public static String PDO_GratingGetNumber="PDO_GratingGetNumber"; 								
		//挤出站完成   胎条码传到MicroSteel
	public static String PDO_GratingBarcode="PDO_GratingBarcode";
	
		// PLC-->MES GratingQualifiedNumber 合格胎数
	public static String PDO_GratingQualifiedNumber="PDO_GratingQualifiedNumber";
		// PLC-->MES GratingSumNumber 总胎数
	public static String PDO_GratingSumNumber="PDO_GratingSumNumber";
	
	//PDO数据已经发送
	public static String PDO_PdoOutPutBit="PDO_PdoOutPutBit";
	//PDO数据已经读取	
	public static String PDO_PdoMesReadBit="PDO_PdoMesReadBit";
	
	//MES写入PDO读取信息完成
	public static String PDO_MESReadFlag="PDO_MESReadFlag";

}
