/*
 * JSON wrapper for a list of A_QM_QualityCheckWeb records.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_QualityCheckWeb;

import java.util.List;

public class A_QM_QualityCheckWebList extends BaseJsonData {
	@JsonIgnoreProperties
	private List<A_QM_QualityCheckWeb> listA_QM_QualityCheckWeb;

	/**
	 * The accessor pair is named A_QM_QualityCheckWebList, while the field is
	 * listA_QM_QualityCheckWeb. Renaming one side without the other splits the property.
	 */
	public List<A_QM_QualityCheckWeb> getA_QM_QualityCheckWebList() {
		return listA_QM_QualityCheckWeb;
	}

	public void setA_QM_QualityCheckWebList(
			List<A_QM_QualityCheckWeb> a_QM_QualityCheckWebList) {
		this.listA_QM_QualityCheckWeb = a_QM_QualityCheckWebList;
	}
	
}
