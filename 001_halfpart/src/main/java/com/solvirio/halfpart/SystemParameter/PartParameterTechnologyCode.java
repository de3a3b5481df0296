/*
 * Two process parameter codes: traveller wrap count and winding layer count.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartParameterTechnologyCode {
    //行车间机头导丝环绕圈数
    public static String DiameterOfTraveller = "1140001";

    //缠绕层数
    public static String RingWinding = "1140004";
}
