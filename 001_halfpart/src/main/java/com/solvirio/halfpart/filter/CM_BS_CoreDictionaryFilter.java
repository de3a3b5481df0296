package com.solvirio.halfpart.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;

public class CM_BS_CoreDictionaryFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public CM_BS_CoreDictionaryFilter(Server server) {
		// The table has no RECORD_FLAG column, so no RECORD_FLAG condition is added and rows of
		// every kind match.
		super(server,CM_BS_CoreDictionary.TableName);
	}
}
