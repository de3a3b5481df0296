// Stands in for the MES host: server log settings (values are kept and printed).
package com.datasweep.core.eventlog;

public class ShopOpsServerLog {

	private static int level;
	private static int size;
	private static int count;
	private static String folder;

	public static void setLogConfigProperties(int level, int size, int count) {
		ShopOpsServerLog.level = level;
		ShopOpsServerLog.size = size;
		ShopOpsServerLog.count = count;
		System.out.println("host log: level " + level + ", file size " + size + ", file count " + count);
	}

	public static void setLogFolder(String s) {
		folder = s;
		System.out.println("host log: folder " + s);
	}
}
