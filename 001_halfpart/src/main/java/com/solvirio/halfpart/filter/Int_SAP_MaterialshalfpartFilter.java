/*
 * Row filter on the Int_SAP_Materialshalfpart table that begins with the condition RECORD_FLAG =
 * "A"; if adding it throws, the stack trace is printed and construction still completes anyway.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.Int_SAP_Materialshalfpart;

public class Int_SAP_MaterialshalfpartFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public Int_SAP_MaterialshalfpartFilter(Server server) {
		super(server,Int_SAP_Materialshalfpart.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
