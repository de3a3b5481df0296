/*
 * JSON wrapper for a list of CoreDictionary entries.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

public class CoreDictionaryList  extends BaseJsonData {
	@JsonIgnoreProperties
	private List<CoreDictionary> listCoreDictionary;

	public List<CoreDictionary> getCoreDictionaryList() {
		return listCoreDictionary;
	}

	public void setCoreDictionaryList(List<CoreDictionary> coreDictionaryList) {
		this.listCoreDictionary = coreDictionaryList;
	}
	
}
