/*
 * Shift codes, each formed from ClassDictCode "118" plus a three-digit suffix, and an integer
 * ProductDate of 16.
 */
package com.solvirio.halfpart.SystemParameter;

public class ClassCode {
    public static final String ClassDictCode="118";
    public static final String Morning_Class = "118001";
    public static final String Middle_Class = "118002";
    public static final String Night_Class = "118003";
    public static final int ProductDate = 16 ;
}
