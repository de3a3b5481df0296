// Stands in for the MES host: base of the application-table entities, wrapping their ATRow.
package com.rockwell.mes.commons.base.ifc.objects;

import com.datasweep.compatibility.client.ATRow;

public abstract class MESATObject {

	protected ATRow dgtATRow;

	public MESATObject(ATRow r) {
		dgtATRow = r;
	}

	public ATRow getATRow() {
		return dgtATRow;
	}

	/** the wrapped row was never saved */
	public boolean isNew() {
		return dgtATRow == null || dgtATRow.isNew();
	}

	/** the row key (ATR_KEY), 0 while new */
	public long getKey() {
		return dgtATRow == null ? 0 : dgtATRow.getKey();
	}

	public abstract String getATDefinitionName();
}
