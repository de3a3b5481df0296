// Stands in for the framework's base of JSON data objects (com.bluebird.webservice.BaseJsonData).
package com.bluebird.webservice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** Base of every object exchanged with the handheld clients: one JSON property, saveStatus. */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseJsonData implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private SaveStatus saveStatus;

	public SaveStatus getSaveStatus() {
		return saveStatus;
	}

	public void setSaveStatus(SaveStatus s) {
		saveStatus = s;
	}
}
