/*
 * Row filter on the A_EM_VehiclesDetailInfo table that, as built, already keeps only rows whose
 * RECORD_FLAG is A.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_EM_VehiclesDetailInfo;

public class A_EM_VehiclesDetailInfoFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_EM_VehiclesDetailInfoFilter(Server server) {
		super(server,A_EM_VehiclesDetailInfo.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
