// Stands in for the MES host: the environment that PCContext hands out (Functions and Server); queue settings are kept only.
package com.datasweep.compatibility.pnuts;

import com.datasweep.compatibility.client.Server;

public class EventSheetEnvironment {

	private static int eventQueueSize;
	private static int historyQueueSize;
	private static int defaultPoolSize;

	private final Functions functions;
	private final Server server;

	public EventSheetEnvironment(Functions functions, Server server) {
		this.functions = functions;
		this.server = server;
	}

	public Functions getFunctions() {
		return functions;
	}

	public Server getServer() {
		return server;
	}

	public static void setEventQueueSize(int i) {
		eventQueueSize = i;
	}

	public static void setHistoryQueueSize(int i) {
		historyQueueSize = i;
	}

	public static void setDefaultPoolSize(int i) {
		defaultPoolSize = i;
	}
}
