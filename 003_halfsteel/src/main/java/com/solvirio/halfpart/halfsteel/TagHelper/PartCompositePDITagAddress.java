/*
 * Holds the plan data addresses under group PartPDI; getPDITagWriteDataList in
 * PartCompositePDITagHelper writes the first five of them.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositePDITagAddress {

	// PDI信息
	public static String TagGroupName = "PartPDI";
	public static String PDI_PlanNo = "PDI_PlanNo"; // 生产计划号
	public static String PDI_EquipCode = "PDI_EquipCode"; // 属机
	public static String PDI_PlanNum = "PDI_PlanNum"; // 生产计划完成量
	public static String PDI_MaterialSpec = "PDI_MaterialSpec"; // 规格名称
	public static String PDI_MaterialCode = "PDI_MaterialCode"; // 物料编码
	/**
	 * This flag, PDI_PLCReadFlag and PDI_TyreVersion are not part of the list that helper builds.
	 */
	public static String PDI_MESWriteFlag = "PDI_MESWriteFlag"; // MES写入标志
	public static String PDI_PLCReadFlag = "PDI_PLCReadFlag"; // PLC读取标志
	public static String PDI_TyreVersion = "PDI_TyreVersion"; // 轮胎版本

	public PartCompositePDITagAddress() {
	}

}
