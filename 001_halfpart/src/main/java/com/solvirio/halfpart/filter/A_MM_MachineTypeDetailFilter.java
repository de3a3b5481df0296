/*
 * Row filter bound to the A_MM_MachineTypeDetail table that starts with no conditions, so rows
 * with any RECORD_FLAG value match until the caller adds some.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_MM_MachineTypeDetail;

public class A_MM_MachineTypeDetailFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_MM_MachineTypeDetailFilter(Server server) {
		super(server,A_MM_MachineTypeDetail.TableName);
	}
}
