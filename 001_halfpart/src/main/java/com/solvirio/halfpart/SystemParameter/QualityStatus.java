/*
 * Status codes as string constants: freeze and unfreeze codes with the prefix 124, and quality
 * codes that begin with the QualityType value 106. They are strings, so compare them with equals,
 * not numerically.
 */
package com.solvirio.halfpart.SystemParameter;

/**
 * <p>
 * 品质状态
 */
public class QualityStatus {
    //冻结
    public static final String FIFOFreeze = "124001";
    public static final String QualityCheckFreeze = "124002";
    //解冻
    public static final String FIFOUnFreeze = "124003";
    public static final String QualityCheckUnFreeze = "124004";
    // 品质状态
    public static final String QualityType = "106";
    // 合格
    public static final String QualifiedCode = "106001";
    // 不合格
    public static final String QualityDisqualifitionCode = "106002";
    // 待检
    public static final String QualityWaitCheckCode = "106003";
    // 作废
    public static final String QualityScrapCode = "106004";
}
