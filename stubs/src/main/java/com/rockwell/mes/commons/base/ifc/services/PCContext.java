// Stands in for the MES host: where the code gets the environment's Functions and Server (any thread).
package com.rockwell.mes.commons.base.ifc.services;

import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.EventSheetEnvironment;
import com.datasweep.compatibility.pnuts.Functions;

public class PCContext {

	private static volatile EventSheetEnvironment environment;

	public static Functions getFunctions() {
		EventSheetEnvironment e = environment;
		return e == null ? null : e.getFunctions();
	}

	public static Server getServerImpl() {
		EventSheetEnvironment e = environment;
		return e == null ? null : e.getServer();
	}

	public static void setEnvironment(EventSheetEnvironment e) {
		environment = e;
	}
}
