/*
 * Three output sign codes under the 105 prefix: normal, supplementary and cancelled data.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartOutputSignParameter {
    //正常输出
    public static String NormalOutput="105001";
    //补充数据
    public static String SupplementaryOutput="105002";
    // 作废数据
    public static String CancelOutput="105003";
}
