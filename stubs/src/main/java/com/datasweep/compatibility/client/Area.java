// Stands in for the MES host: an area (AREA row, zones via AREA_STORAGE_ZONE).
package com.datasweep.compatibility.client;

import java.util.Vector;

import com.datasweep.compatibility.pnuts.Functions;

public class Area {

	private final PlantRow row;

	public Area(Functions functions, long key) throws Exception {
		row = new PlantRow(functions, "AREA", "AREA_KEY", null, key);
	}

	public Vector<StorageZone> getStorageZones() throws Exception {
		Vector<StorageZone> zones = new Vector<>();
		for (long key : row.children("AREA_STORAGE_ZONE", "STORAGE_ZONE", "STORAGE_ZONE_KEY", "STORAGE_ZONE_NAME")) {
			zones.add(new StorageZone(row.functions, key));
		}
		return zones;
	}
}
