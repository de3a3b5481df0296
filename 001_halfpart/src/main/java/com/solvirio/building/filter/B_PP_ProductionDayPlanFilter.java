/*
 * Row filter on the B_PP_ProductionDayPlan table that begins with the condition RECORD_FLAG = "A";
 * if adding it throws, the stack trace is printed and construction still completes.
 */
package com.solvirio.building.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.building.data.B_PP_ProductionDayPlan;

public class B_PP_ProductionDayPlanFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public B_PP_ProductionDayPlanFilter(Server server) {
		super(server,B_PP_ProductionDayPlan.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
