/*
 * Row filter on the A_MM_FeedingRecord table that starts with one condition, keeping only rows
 * whose RECORD_FLAG is A.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_MM_FeedingRecord;

public class A_MM_FeedingRecordFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_MM_FeedingRecordFilter(Server server) {
		super(server,A_MM_FeedingRecord.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
