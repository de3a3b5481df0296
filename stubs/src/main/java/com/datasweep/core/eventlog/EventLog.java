// Stands in for the MES host: event log settings (values are kept only).
package com.datasweep.core.eventlog;

public class EventLog {

	private static int applicationType;
	private static int logLevel;

	public static void setApplicationType(int i) {
		applicationType = i;
	}

	public static void setLogLevel(int i) {
		logLevel = i;
	}
}
