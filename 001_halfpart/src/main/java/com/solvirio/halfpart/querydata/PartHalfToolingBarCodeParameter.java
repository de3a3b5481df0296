/*
 * Holds Min/Max number pairs for half-forming carriers, one pair per type, in the same public
 * static non-final style as the full-forming set. Several pairs share numbers with that set, for
 * example 1001..1260.
 */
package com.solvirio.halfpart.querydata;

/*半成品系统半成型胎条码条件参数
 * */
public class PartHalfToolingBarCodeParameter {
	//胶囊RFID
	public static int HalfRubberCaseRFIDMin=0; 
	/**
	 * Both bounds are 0, a zero-width pair unlike every other entry.
	 */
	public static int HalfRubberCaseRFIDMax=0; 
	//一次成型侧壁胎车
	public static int HalfSidewallToolingTruckMin=1001; 
	public static int HalfSidewallToolingTruckMax=1350; 
	//一次成型内衬胎车
	public static int HalfLiningToolingTruckMin=2001; 
	public static int HalfLiningToolingTruckMax=2350; 
	//一次成型胎面卷筒轮
	public static int HalfTreadSpoolWheelMin=1; 
	public static int HalfTreadSpoolWheelMax=540; 
	//一次成型15°胎车
	public static int Half15DegreeToolingTruckMin=3001; 
	public static int Half15DegreeToolingTruckMax=3600; 
	//一次成型90°胎车
	public static int Half90DegreeToolingTruckMin=4001; 
	public static int Half90DegreeToolingTruckMax=4400; 
	//一次成型钢丝卷
	public static int HalfSteelRollMin=5001; 
	public static int HalfSteelRollMax=5130; 
	//一次成型纤维卷
	public static int HalfFibreCompressionShaftMin=7001; 
	public static int HalfFibreCompressionShaftMax=7200; 
	//一次成型胎圈车
	public static int HalfBeadCarMin=6001; 
	/**
	 * The 6000 block is split into three disjoint pairs: bead cars 6001..6080, cutting trolleys
	 * 6201..6290 and suspension trolleys 6501..6660.
	 */
	public static int HalfBeadCarMax=6080; 
	//行走胎割胶车
	public static int HalfTravelerRubberCuttingTrolleyMin=6201; 
	public static int HalfTravelerRubberCuttingTrolleyMax=6290; 
	//一次成型悬挂小车（即带滚子小车）
	public static int HravellerSuspensionTrolleyMin=6501; 
	public static int HravellerSuspensionTrolleyMax=6660; 
	//撕胎机胎撕
	public static int HalfTearReelMin=8001; 
	public static int HalfTearReelMax=8300; 
    
}
