/*
 * Three string keys, each constant's value spelled exactly like its own field name.
 */
package com.solvirio.halfpart.SystemParameter;

public class StorageUnitUDAHelper {

    //当前储存
    public static final String current_Storage="current_Storage";
    //操作人
    public static final String operater="operater";
    //操作时间
    public static final String operateTime="operateTime";

}
