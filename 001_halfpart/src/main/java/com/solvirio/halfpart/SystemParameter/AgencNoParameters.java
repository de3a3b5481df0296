/*
 * Agency number strings; as static final literals they are compiled into each class that reads
 * them.
 */
package com.solvirio.halfpart.SystemParameter;

public class AgencNoParameters {
    public static final String Agenc_No_ZhaoYuan="8000";
    public static final String Agenc_No_DeZhou ="8002";
    public static final String Agenc_No_LiuZhou ="8003";
    public static final String Agenc_No_TaiGuo ="8004";
}
