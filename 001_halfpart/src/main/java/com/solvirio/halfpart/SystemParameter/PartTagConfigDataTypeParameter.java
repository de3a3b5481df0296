/*
 * Fully qualified Java class names for tag data types, matching what Class.getName returns for
 * String and the six listed boxed primitives.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartTagConfigDataTypeParameter {
    public static String StringDataType = "java.lang.String";
    public static String ByteDataType = "java.lang.Byte";
    public static String ShortDataType = "java.lang.Short";
    public static String FloatDataType = "java.lang.Float";
    public static String DoubleDataType = "java.lang.Double";
    public static String IntegerDataType = "java.lang.Integer";
    public static String BooleanDataType = "java.lang.Boolean";
}
