// Stands in for the MES host: a piece of equipment (EQUIPMENT row, UDAs in UDA_EQUIPMENT).
package com.datasweep.compatibility.client;

import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;

public class Equipment {

	private final PlantRow row;

	public Equipment(Functions functions, long key) throws Exception {
		row = new PlantRow(functions, "EQUIPMENT", "EQUIP_KEY", "UDA_EQUIPMENT", key);
	}

	public Object getUDA(String n) throws Exception {
		return row.getUDA(n);
	}

	public void setUDA(Object v, String n) throws Exception {
		row.setUDA(v, n);
	}

	public String getName() {
		return row.getString("EQUIP_NAME");
	}

	public void Save(Time t, String comment, Object x) throws Exception {
		row.save();
	}
}
