/*
 * Filters rows of the Int_PLM_HalfPartRecipePara table to those with RECORD_FLAG "A";
 * getHalfPartRecipeParas narrows it further by PARAMETERID and FACTORY.
 */
package com.solvirio.plm.filter;

import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;

public class Int_PLM_HalfPartRecipeParaFilter extends ATRowFilter {

	private static final long serialVersionUID = 1L;

	public Int_PLM_HalfPartRecipeParaFilter(Server server) {
		super(server,Int_PLM_HalfPartRecipePara.TableName);
		try {
			this.forColumnNameEqualTo("RECORD_FLAG", "A");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
