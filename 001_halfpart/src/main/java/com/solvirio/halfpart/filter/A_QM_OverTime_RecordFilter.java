/*
 * Row filter on the A_QM_OverTime_Record table that begins with the condition RECORD_FLAG = "A";
 * if adding it throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_QM_OverTime_Record;

public class A_QM_OverTime_RecordFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_QM_OverTime_RecordFilter(Server server) {
		super(server,A_QM_OverTime_Record.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
