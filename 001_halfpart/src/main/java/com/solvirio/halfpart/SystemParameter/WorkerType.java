package com.solvirio.halfpart.SystemParameter;

/**
 * <p>
 * 人员类型
 */
public class WorkerType {

    //A/B 上接
    public static final String MainHandler = "122001";
    //A/B 下续
    public static final String MainNextHandler = "122002";
    //C/D上接
    public static final String FourthHandler = "122003";
    //C/D下续
    public static final String FourthNextHandler = "122004";


}
