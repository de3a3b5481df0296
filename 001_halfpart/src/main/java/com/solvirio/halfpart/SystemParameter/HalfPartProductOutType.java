/*
 * Output type codes 105001 to 105007 for how a produced piece is recorded, from normal output
 * through cancellation, recovery, unweighed output and waiting for warehouse entry.
 */
package com.solvirio.halfpart.SystemParameter;

public class HalfPartProductOutType {
    /**
     * 正常出片
     */
    public static final String Normal  = "105001";

    /**
     * 外观检
     */
    public static final String Supplement  = "105002";

    /**
     *MES 取消出片
     */
    public static final String Cancle  = "105003";

    /**
     *hostRecover 恢复出片
     */
    public static final String HostRecover  = "105004";

    /**
     *wcs回复出站
     */
    public static final String WCSRecover  = "105005";


    /**
     * 未称量出片
     */
    public static final String Notweighing  = "105006";
    /**
     * 等待入库（WCS未回复入库成功)
     */
    public static final String WaitingIn  = "105007";

}
