/*
 * Row filter on the CM_EM_ProductControl table that begins with the condition RECORD_FLAG = "A";
 * if adding it throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.CM_EM_ProductControl;

public class CM_EM_ProductControlFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public CM_EM_ProductControlFilter(Server server) {
		super(server,CM_EM_ProductControl.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
