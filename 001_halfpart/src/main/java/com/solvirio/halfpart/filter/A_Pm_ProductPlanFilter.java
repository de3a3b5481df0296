/*
 * Row filter on the A_Pm_ProductPlan table that begins with RECORD_FLAG = "A"; if adding that
 * condition throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;

public class A_Pm_ProductPlanFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public A_Pm_ProductPlanFilter(Server server) {
		super(server,A_Pm_ProductPlan.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
