package com.solvirio.halfpart.querydata;

/*输出长度速度包络线
 * */
public class PartOutPutSeedParameter {
	/**半成品复合线输出长度*/
	public static String HalfCompositeWireLength = "136001";
	/**半成品内衬线输出长度*/
	public static String HalfLinerOutPutLength ="136002";
	/**半成品复合线输出速度*/
	public static String FullCompositeWireLength ="136003";
	/**半成品内衬线输出速度*/
	public static String FullLinerOutPutLength ="136004";
	/**复合线输出长度(半钢三复合线,同HalfCompositeWireLength)*/
	public static String CompositeWireLength = "136001";
}
