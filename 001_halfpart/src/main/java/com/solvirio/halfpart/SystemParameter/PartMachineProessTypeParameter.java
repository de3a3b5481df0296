package com.solvirio.halfpart.SystemParameter;

/**
 * 设备工艺参数类型
 *
 */
public class PartMachineProessTypeParameter {
    // 构建显示组
    public static String ConstructionDisplay_1000 = "1000";
    // 构建控制组
    public static String ConstructionControl_1001 = "1001";
    // 关节位置显示组
    public static String JointLocationDisplay_1002 = "1002";
    // 构建显示组
    public static String ConstructionDisplay_2000 = "2000";
    // 构建控制组
    public static String ConstructionControl_2001 = "2001";
    // 关节角度控制组
    public static String JointAngleControl_2002 = "2002";
    // 关节角度显示组
    public static String JointAngleDisplay_2003 = "2003";
    //状态组
    public static String ConstructionDisplay_2004 = "2004";
    //错误代码显示组
    public static String ConstructionDisplay_2005 = "2005";
    //机器点指令显示组
    public static String ConstructionDisplay_2006 = "2006";
    //变量标志控制组
    public static String ConstructionDisplay_2007 = "2007";
    //任务参数变量控制组
    public static String ConstructionDisplay_2008 = "2008";
//须上传DNC的数据组
    public static String ConstructionDisplay_2009 = "2009";
}
