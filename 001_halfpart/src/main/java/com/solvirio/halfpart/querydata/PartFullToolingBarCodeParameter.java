/*
 * Holds a Min/Max number pair for each kind of full-forming carrier, used to sort barcode numbers
 * by carrier type. The fields are public static but not final, so any code can reassign a bound at
 * runtime.
 */
package com.solvirio.halfpart.querydata;

/*半成品系统全成型胎条码条件参数
 * */
public class PartFullToolingBarCodeParameter {
	//侧壁胎车
	public static int FullSidewallToolingTruckMin=1001; 
	public static int FullSidewallToolingTruckMax=1260; 
	//内衬胎车
	public static int FullLiningToolingTruckMin=2001; 
	public static int FullLiningToolingTruckMax=2080; 
	//胎面卷筒轮
	public static int FullTreadSpoolWheelMin=1; 
	/**
	 * As examples, tread spool wheels span 1..100 and sidewall trucks span 1001..1260. None of the
	 * pairs in this class overlap.
	 */
	public static int FullTreadSpoolWheelMax=100; 
	//15°胎车
	public static int Full15DegreeToolingTruckMin=3001; 
	public static int Full15DegreeToolingTruckMax=3850; 
	//90°胎车
	public static int Full90DegreeToolingTruckMin=4001; 
	public static int Full90DegreeToolingTruckMax=4200; 
	//钢丝卷
	public static int FullSteelRollMin=7001; 
	public static int FullSteelRollMax=7180; 
	//胎圈车
	public static int FullBeadCarMin=6001; 
	public static int FullBeadCarMax=6300; 
	//0°胎车
	public static int FullZeroDegreeToolingTruckMin=5001; 
	public static int FullZeroDegreeToolingTruckMax=5100; 
}
