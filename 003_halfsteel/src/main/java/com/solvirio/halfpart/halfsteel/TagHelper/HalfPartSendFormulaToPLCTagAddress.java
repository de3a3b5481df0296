/*
 * Names the group "group1" and the two formula tags that the machine-formula send helper writes.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class HalfPartSendFormulaToPLCTagAddress
{
	public static String TagGroupName = "group1";
	// 配方下发组标签名称
	public static String BOM_Exhaust_Temperature = "BOM_Exhaust_Temperature";// 废气温度
	public static String BOM_Linear_Velocity = "BOM_Linear_Velocity";

}
