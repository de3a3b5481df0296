package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 * 生片设备入场投入 
 *
 */
public class PartCuttingPDITagAddress {
	
	//组名
	public static String TagGroupName = "PartPDI";
	
	//生片设备入场投入 读  生产计划单号
	public static String MESTOPLC_ProductionPlanNumber = "MESTOPLC_ProductionPlanNumber"; 

	//生片设备入场投入 读  当前生产规格
	public static String MESTOPLC_CurrentProductionSpecification = "MESTOPLC_CurrentProductionSpecification";

	//生片设备入场投入 读 当前规格SAP物料号
	public static String MESTOPLC_CurrentSpecificationSap = "MESTOPLC_CurrentSpecificationSap";	
	
	//生片设备入场投入 读 工艺配方版本
	public static String MESTOPLC_TechnologyVersion = "MESTOPLC_TechnologyVersion";
	
}
