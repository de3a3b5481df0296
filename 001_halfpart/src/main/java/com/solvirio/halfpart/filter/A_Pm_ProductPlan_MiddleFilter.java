package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;

public class A_Pm_ProductPlan_MiddleFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_Pm_ProductPlan_MiddleFilter(Server server) {
		// The table has no RECORD_FLAG column, so no RECORD_FLAG condition is added and rows of
		// every kind match.
		super(server,A_Pm_ProductPlan_Middle.TableName);
	}
}
