// Stands in for the MES host: a storage unit (STORAGE_UNIT row, UDAs in UDA_STORAGEUNIT).
package com.datasweep.compatibility.client;

import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;

public class StorageUnit {

	private final PlantRow row;

	public StorageUnit(Functions functions, long key) throws Exception {
		row = new PlantRow(functions, "STORAGE_UNIT", "STORAGE_UNIT_KEY", "UDA_STORAGEUNIT", key);
	}

	public Object getUDA(String n) throws Exception {
		return row.getUDA(n);
	}

	public void setUDA(Object v, String n) throws Exception {
		row.setUDA(v, n);
	}

	public String getName() {
		return row.getString("STORAGE_UNIT_NAME");
	}

	public String getDescription() {
		return row.getString("DESCRIPTION");
	}

	/** MAX_STORAGE_DURATION (0 when empty); the plant uses it as the unit's capacity. */
	public int getMaximumStorageDuration() {
		Object value = row.get("MAX_STORAGE_DURATION");
		return value == null ? 0 : ((Number) value).intValue();
	}

	public void save() throws Exception {
		row.save();
	}

	public void save(Time t, String comment, Object x) throws Exception {
		row.save();
	}

	public void refresh() throws Exception {
		row.refresh();
	}
}
