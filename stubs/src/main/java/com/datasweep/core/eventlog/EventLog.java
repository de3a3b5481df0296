// Stands in for the MES host: event log settings (values are ignored).
package com.datasweep.core.eventlog;

public class EventLog {

	public static void setApplicationType(int i) {
	}

	public static void setLogLevel(int i) {
	}
}
