// Stands in for the MES host: a storage zone (STORAGE_ZONE row, UDAs in UDA_STORAGEZONE, units via STORAGEZONE_STORAGEUNIT).
package com.datasweep.compatibility.client;

import java.util.Vector;

import com.datasweep.compatibility.pnuts.Functions;

public class StorageZone {

	private final PlantRow row;

	public StorageZone(Functions functions, long key) throws Exception {
		row = new PlantRow(functions, "STORAGE_ZONE", "STORAGE_ZONE_KEY", "UDA_STORAGEZONE", key);
	}

	public Object getUDA(String n) throws Exception {
		return row.getUDA(n);
	}

	public Vector<StorageUnit> getStorageUnits() throws Exception {
		Vector<StorageUnit> units = new Vector<>();
		for (long key : row.children("STORAGEZONE_STORAGEUNIT", "STORAGE_UNIT", "STORAGE_UNIT_KEY", "STORAGE_UNIT_NAME")) {
			units.add(new StorageUnit(row.functions, key));
		}
		return units;
	}
}
