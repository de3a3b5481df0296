/*
 * Wraps a single list under the JSON key equipmentsList; no list is created by default, so the
 * getter returns null when a request leaves out the key.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A list of Equipments, as request and as answer.
 */
public class EquimentsList extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	@JsonProperty
	private List<Equipments> equipmentsList;

	public List<Equipments> getEquipmentsList() {
		return equipmentsList;
	}

	public void setEquipmentsList(List<Equipments> equipmentsList) {
		this.equipmentsList = equipmentsList;
	}

}
