package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 * 卷绕胶片（收卷）
 *
 */
public class PartCuttingCollertionPoressTagAddress {
	
	/**
	 * Group name for the coiling values the PLC writes back. Each name mirrors a MESTOPLC BOM tag
	 * in PartCuttingBOMTagAddress. Per the notes below, the CoilingTension suffix does not match
	 * the tension number.
	 */
	public static String TagGroupName = "TechnologAndAlarm";
	
	// 生片设备PLC 写  卷取:切刀宽度1
	public static String PLCTOMES_CuttingWidth1 = "PLCTOMES_CuttingWidth1";
	// 生片设备PLC 写	卷取:切刀宽度2
	public static String PLCTOMES_CuttingWidth2 = "PLCTOMES_CuttingWidth2";
	// 生片设备PLC 写	卷取:切刀角度
	public static String PLCTOMES_CuttingAngle = "PLCTOMES_CuttingAngle";
	// 生片设备PLC 写	卷取:接头错边量
	public static String PLCTOMES_WrongSideOfJoint = "PLCTOMES_WrongSideOfJoint";
	// 生片设备PLC 写	卷取:接头宽度
	public static String PLCTOMES_JointWidth = "PLCTOMES_JointWidth";
	// 生片设备PLC 写	卷取:张力区域2小张力
	public static String PLCTOMES_CoilingTension1 = "PLCTOMES_CoilingTension1";
	// 生片设备PLC 写	卷取:张力区域2大张力
	public static String PLCTOMES_CoilingTension2 = "PLCTOMES_CoilingTension2";
	// 生片设备PLC 写	卷取:卷取张力2
	public static String PLCTOMES_CoilingTension3 = "PLCTOMES_CoilingTension3";
	// 生片设备PLC 写	卷取:卷取张力1
	public static String PLCTOMES_CoilingTension4 = "PLCTOMES_CoilingTension4";

}
