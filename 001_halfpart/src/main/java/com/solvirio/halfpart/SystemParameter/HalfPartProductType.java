/*
 * Single "0" marks a single parent item and Batch "1" a batch.
 */
package com.solvirio.halfpart.SystemParameter;

public class HalfPartProductType {
    /**
     * 单个母件（全钢）
     */
    public static final String Single  = "0";

    /**
     * 成批母件（半钢）
     */
    public static final String Batch  = "1";


}
