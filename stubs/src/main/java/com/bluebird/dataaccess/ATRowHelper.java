// Stands in for the framework's ATRow factory (com.bluebird.dataaccess.ATRowHelper).
package com.bluebird.dataaccess;

import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;

public class ATRowHelper {

	/** A new, unsaved row of the application table tableName; nothing is persisted here. */
	public static ATRow createATRow(String tableName, Functions functions) {
		return functions.createATRow(tableName);
	}
}
