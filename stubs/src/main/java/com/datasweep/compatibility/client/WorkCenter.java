// Stands in for the MES host: a work center (WORK_CENTER row, equipment via WORK_CENTER_EQUIPMENT).
package com.datasweep.compatibility.client;

import java.util.Vector;

import com.datasweep.compatibility.pnuts.Functions;

public class WorkCenter {

	private final PlantRow row;

	public WorkCenter(Functions functions, long key) throws Exception {
		row = new PlantRow(functions, "WORK_CENTER", "WC_KEY", null, key);
	}

	public Vector<Equipment> getEquipment() throws Exception {
		Vector<Equipment> equipment = new Vector<>();
		for (long key : row.children("WORK_CENTER_EQUIPMENT", "EQUIPMENT", "EQUIP_KEY", "EQUIP_NAME")) {
			equipment.add(new Equipment(row.functions, key));
		}
		return equipment;
	}
}
