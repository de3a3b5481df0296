/*
 * Eight production line working mode codes under the 101 prefix, plus a lookup that turns a code
 * into its Chinese display label. The lookup compares the code against each constant in turn and
 * stops at the first match.
 */
package com.solvirio.halfpart.SystemParameter;

import com.bluebird.common.StringHelper;

public class ProductLineWokingMode {
    /**
     * 生产线工作模式
     */
    //生产中 1001 ：推送模式
    public static String WorkingMode = "101001";
    //	待机中	1002 ：推送模式
    public static String Standby = "101002";
    //	维护中 1003：故障模式
    public static String Maintaining = "101003";
    //	冻结中 1004：冻结模式，带刀模式
    public static String Freeze = "101004";
    //	报废中 1005：故障模式
    public static String Reject = "101005";
    //	换机头中	1006：拉动模式
    public static String ChangingMould = "101006";
    //	停机中	1007：故障模式
    public static String SendStop = "101007";
    //	维修中	1008 ：故障模式
    public static String Repairing = "101008";

    //转化得到生产线模式名称
    public static String changeWokingMode(String code) {


        // The constants are checked in declaration order and the first match's label is returned;
        // for example, code 101004 reaches the Freeze branch and returns 冻结中.
        if (StringHelper.isEqualsExceptNullOrEmpty(WorkingMode, code)) {
            return "生产中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(Standby, code)) {
            return "待机中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(Maintaining, code)) {
            return "维护中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(Freeze, code)) {
            return "冻结中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(Reject, code)) {
            return "报废中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(ChangingMould, code)) {
            return "换机头中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(SendStop, code)) {
            return "停机中";
        } else if (StringHelper.isEqualsExceptNullOrEmpty(Repairing, code)) {
            return "维修中";
        }
        // Reached when no constant matches, for example a code such as 101009, so the caller gets
        // an empty label instead of a mode name.
        return "";
    }

}
