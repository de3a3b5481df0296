/*
 * JSON wrapper for a list of CM_BS_CoreDictionaryWeb records.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.CM_BS_CoreDictionaryWeb;

import java.util.List;

public class CM_BS_CoreDictionaryWebList extends BaseJsonData {
	/**
	 * Jackson applies the listed name as a property to ignore on each element of the list, not on
	 * this wrapper. The list itself is still read and written.
	 */
	@JsonIgnoreProperties("cM_BS_CoredictionaryList")
	private List<CM_BS_CoreDictionaryWeb> cM_BS_CoredictionaryList;

	public List<CM_BS_CoreDictionaryWeb> getcM_BS_CoredictionaryList() {
		return cM_BS_CoredictionaryList;
	}

	public void setcM_BS_CoredictionaryList(
			List<CM_BS_CoreDictionaryWeb> cM_BS_CoredictionaryList) {
		this.cM_BS_CoredictionaryList = cM_BS_CoredictionaryList;
	}
	
}
