// Stands in for the MES host: the environment that PCContext hands out (Functions and Server); queue settings are ignored.
package com.datasweep.compatibility.pnuts;

import com.datasweep.compatibility.client.Server;

public class EventSheetEnvironment {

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
	}

	public static void setHistoryQueueSize(int i) {
	}

	public static void setDefaultPoolSize(int i) {
	}
}
