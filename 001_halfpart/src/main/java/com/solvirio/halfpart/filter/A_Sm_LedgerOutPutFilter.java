/*
 * Row filter on the A_Sm_LedgerOutPut table that begins with RECORD_FLAG = "A"; if adding that
 * condition throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_Sm_LedgerOutPut;

public class A_Sm_LedgerOutPutFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_Sm_LedgerOutPutFilter(Server server) {
		super(server,A_Sm_LedgerOutPut.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
