// Stands in for the MES host: a production line (PRODUCTION_LINE row, work centers via P_LINE_WORK_CENTER).
package com.datasweep.compatibility.client;

import java.util.Vector;

import com.datasweep.compatibility.pnuts.Functions;

public class ProductionLine {

	private final PlantRow row;

	public ProductionLine(Functions functions, long key) throws Exception {
		row = new PlantRow(functions, "PRODUCTION_LINE", "P_LINE_KEY", "UDA_PRODUCTIONLINE", key);
	}

	public Vector<WorkCenter> getWorkCenters() throws Exception {
		Vector<WorkCenter> workCenters = new Vector<>();
		for (long key : row.children("P_LINE_WORK_CENTER", "WORK_CENTER", "WC_KEY", "WC_KEY")) {
			workCenters.add(new WorkCenter(row.functions, key));
		}
		return workCenters;
	}
}
