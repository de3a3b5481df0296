/*
 * Holds the tag names in the PartPDO group for line output: per-station completion flags and
 * lengths, the output barcode, six consumed input barcodes, output and total lengths, current
 * specification and the MES read-completion handshake. PartCuttingPDOTagHelper compares incoming
 * read entries against these string values and builds its writes and reads from them, so the
 * string value, not the field name, is the tag address. The completion and length values have an
 * underscore before the station number, but the field names do not. The fields are public static
 * and not final, so reassigning one changes what every helper uses.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 * 生片设备下线产出
 *
 */
public class PartCuttingPDOTagAddress {

	/**
	 * This is the same group name string as PartHotPostPDOTagAddress.TagGroupName.
	 */
	public static String TagGroupName = "PartPDO";
	
    //生片设备下线产出 写 供料工位1的某一路完成
	public static String PLCTOMES_CoilingStationCompletion1 = "PLCTOMES_CoilingStationCompletion_1";
	
	//生片设备下线产出 写 供料工位2的某一路完成
	public static String PLCTOMES_CoilingStationCompletion2 = "PLCTOMES_CoilingStationCompletion_2";
	
	//生片设备下线产出 写 供料工位3的某一路完成
	public static String PLCTOMES_CoilingStationCompletion3 = "PLCTOMES_CoilingStationCompletion_3";
	
	
	//生片设备下线产出 写 供料工位1的某一路长度
	public static String PLCTOMES_CoilingStationLength1 = "PLCTOMES_CoilingStationLength_1";
	
	//生片设备下线产出 写 供料工位2的某一路长度
	public static String PLCTOMES_CoilingStationLength2 = "PLCTOMES_CoilingStationLength_2";
	
	//生片设备下线产出 写 供料工位3的某一路长度
	public static String PLCTOMES_CoilingStationLength3 = "PLCTOMES_CoilingStationLength_3";
	
	//生片设备下线产出 写 供料工位4的某一路长度
	public static String PLCTOMES_CoilingStationLength4 = "PLCTOMES_CoilingStationLength_4";
	
	// 生片设备下线产出 写 产出卷标码（完工信息返回）
	public static String PLCTOMES_OutputBarCode = "PLCTOMES_OutputBarCode";
	
	// 执行产出批次的消耗投入码1
	public static String PLCTOMES_ConsumptionInputBarCode1 = "PLCTOMES_ConsumptionInputBarCode1";
	
	// 执行产出批次的消耗投入码2
	public static String PLCTOMES_ConsumptionInputBarCode2 = "PLCTOMES_ConsumptionInputBarCode2";
	
	// 执行产出批次的消耗投入码3
	public static String PLCTOMES_ConsumptionInputBarCode3 = "PLCTOMES_ConsumptionInputBarCode3";
	
	// 执行产出批次的消耗投入码4
	public static String PLCTOMES_ConsumptionInputBarCode4 = "PLCTOMES_ConsumptionInputBarCode4";
	
	// 执行产出批次的消耗投入码5
	public static String PLCTOMES_ConsumptionInputBarCode5 = "PLCTOMES_ConsumptionInputBarCode5";
	
	// 执行产出批次的消耗投入码6
	public static String PLCTOMES_ConsumptionInputBarCode6 = "PLCTOMES_ConsumptionInputBarCode6";
	
	// 产出条码长度
	public static String PLCTOMES_OutputBarcodeLength = "PLCTOMES_OutputBarcodeLength";
	
	// 总共产出长度
	public static String PLCTOMES_TotalLength = "PLCTOMES_TotalLength";
	
	// MES读取任务完成
	public static String PLCTOMES_MESReadCompletion = "PLCTOMES_MESReadCompletion";
	
	// 当前规格
	public static String PLCTOMES_CurrentSpecifications = "PLCTOMES_CurrentSpecifications";
	
	//生片设备下线产出 写 
	public static String DegreeRuling90_1 = "9ASC04";
	

}
