/*
 * Row filter on the B_MM_DeliveryTask_Record table that begins with the condition RECORD_FLAG =
 * "A"; if adding it throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.building.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.building.data.B_MM_DeliveryTask_Record;

public class B_MM_DeliveryTask_RecordFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public B_MM_DeliveryTask_RecordFilter(Server server) {
		super(server,B_MM_DeliveryTask_Record.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
