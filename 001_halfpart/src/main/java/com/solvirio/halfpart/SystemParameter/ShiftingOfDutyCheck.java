package com.solvirio.halfpart.SystemParameter;

/**
 * <p>
 * 交接班检查单维护
 */
public class ShiftingOfDutyCheck {

    // 交接班检查单维护
    public static final String ShiftingOfDutyCheckDictCode = "128";
    // 设备状态
    public static final String EquipmentStatus = "128001";
    // 工夹具状态
    public static final String ToolState = "128002";
    // 品质状况
    public static final String QualityCondition = "128003";
    // 本班生产状况及注意事项
    public static final String ClassProduction = "128004";
    // 现场5S管理落实情况
    public static final String FieldManagement = "128005";
}
