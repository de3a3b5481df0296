/*
 * Row filter on the Mx_EM_Carriers table that begins with RECORD_FLAG = "A"; if adding that
 * condition throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.mixer.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.mixer.data.Mx_EM_Carriers;

public class Mx_EM_CarriersFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public Mx_EM_CarriersFilter(Server server) {
		super(server,Mx_EM_Carriers.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
