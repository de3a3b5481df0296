package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 *  共用模块
 *
 */
public class PartCuttingBOMTagAddress {
	//组名
	public static String TagGroupName = "BOMTechnology";
	
	// 生片设备PLC 读  大卷标SAP物料号
	public static String MESTOPLC_LargeVolumeSAPItemId = "MESTOPLC_LargeVolumeSAPItemId";
	
	//生片设备PLC 读
	public static String MESTOPLC_LargeVolumeNumber = "MESTOPLC_LargeVolumeNumber";
	
	//生片设备PLC 读
	public static String MESTOPLC_FilmSpecification = "MESTOPLC_FilmSpecification";
	//生片设备PLC 读
	public static String MESTOPLC_CuttingWidth1 = "MESTOPLC_CuttingWidth1";	
	//生片设备PLC 读
	public static String MESTOPLC_CuttingWidth2= "MESTOPLC_CuttingWidth2";
	//生片设备PLC 读
	public static String MESTOPLC_CuttingAngle = "MESTOPLC_CuttingAngle";
	//生片设备PLC 读
	public static String MESTOPLC_WrongSideOfJoint = "MESTOPLC_WrongSideOfJoint";
	//生片设备PLC 读
	public static String MESTOPLC_JointWidth = "MESTOPLC_JointWidth";
	//生片设备PLC 读
	public static String MESTOPLC_CoilingTension1 = "MESTOPLC_CoilingTension1";
	//生片设备PLC 读
	public static String MESTOPLC_CoilingTension2 = "MESTOPLC_CoilingTension2";
	//生片设备PLC 读
	public static String MESTOPLC_CoilingTension3 = "MESTOPLC_CoilingTension3";
	//生片设备PLC 读
	public static String MESTOPLC_CoilingTension4 = "MESTOPLC_CoilingTension4";
	
	//生片设备PLC 写
	public static String MESTOPLC_WriteSuccessfully = "MESTOPLC_WriteSuccessfully";
	
	//生片设备PLC 写   读取成功识别确定
	public static String PLCTOMES_ReadSuccessful = "PLCTOMES_ReadSuccessful";
}
