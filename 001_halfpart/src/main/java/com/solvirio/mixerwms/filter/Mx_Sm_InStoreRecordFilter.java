/*
 * Builds a row filter over Mx_Sm_InStoreRecord.TableName that starts out limited to rows flagged
 * "A".
 */
package com.solvirio.mixerwms.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.mixerwms.data.Mx_Sm_InStoreRecord;

public class Mx_Sm_InStoreRecordFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public Mx_Sm_InStoreRecordFilter(Server server) {
		super(server,Mx_Sm_InStoreRecord.TableName);
		try {
			// If this throws, the stack trace is printed and the filter keeps no flag condition.
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
