/*
 * Filters rows of the Int_SAP_MaterialsPlus table to those with RECORD_FLAG "A", so
 * findByLogicalKey skips rows that deleteLogical marked "D".
 */
package com.solvirio.plm.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;

public class Int_SAP_MaterialsPlusFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public Int_SAP_MaterialsPlusFilter(Server server) {
		super(server,Int_SAP_MaterialsPlus.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
