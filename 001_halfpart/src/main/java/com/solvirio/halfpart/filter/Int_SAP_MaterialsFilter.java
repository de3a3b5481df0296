package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.Int_SAP_Materials;

public class Int_SAP_MaterialsFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public Int_SAP_MaterialsFilter(Server server) {
		// The table has no RECORD_FLAG column, so no RECORD_FLAG condition is added and rows of
		// every kind match.
		super(server,Int_SAP_Materials.TableName);
	}
}
