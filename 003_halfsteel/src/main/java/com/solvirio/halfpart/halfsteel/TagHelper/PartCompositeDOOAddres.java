/*
 * Holds output addresses for four GPIO lines of the first ASF scanner; each string is its field
 * name with a leading 9.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositeDOOAddres
{
	//ASF第一个扫码枪
	public static String ASF01_Scanner1_DOByGpio1="9ASF01_Scanner1_DOByGpio1"; //等待上料
	public static String ASF01_Scanner1_DOByGpio2="9ASF01_Scanner1_DOByGpio2"; //等待下料
	public static String ASF01_Scanner1_DOByGpio3="9ASF01_Scanner1_DOByGpio3"; //报警灯 （光电）
	public static String ASF01_Scanner1_DOByGpio4="9ASF01_Scanner1_DOByGpio4"; //报警灯
	
	
}
