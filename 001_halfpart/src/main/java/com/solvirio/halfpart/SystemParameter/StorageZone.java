/*
 * String codes for storage zones, numbered 112001 through 112007 under a shared 112 prefix; they
 * are text, so compare them with equals rather than numerically.
 */
package com.solvirio.halfpart.SystemParameter;

/**
 * 储位
 */

public class StorageZone {
    public static final String InPutLine = "112001";
    public static final String OutPutLine = "112002";
    public static final String StorageOffical = "112003";
    public static final String InPutVirtual = "112004";
    public static final String OutPutVirtual = "112005";
    public static final String ComputeVirtual = "112006";
    public static final String ExceptStorage = "112007";
}
