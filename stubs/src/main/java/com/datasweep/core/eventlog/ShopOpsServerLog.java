// Stands in for the MES host: server log settings (values are printed).
package com.datasweep.core.eventlog;

public class ShopOpsServerLog {

	public static void setLogConfigProperties(int level, int size, int count) {
		System.out.println("host log: level " + level + ", file size " + size + ", file count " + count);
	}

	public static void setLogFolder(String s) {
		System.out.println("host log: folder " + s);
	}
}
