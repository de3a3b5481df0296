// Stands in for the MES host: the server handle; it carries the environment's Functions for filters.
package com.datasweep.compatibility.client;

import com.datasweep.compatibility.pnuts.Functions;

public class Server {

	final Functions functions;

	public Server(Functions functions) {
		this.functions = functions;
	}
}
