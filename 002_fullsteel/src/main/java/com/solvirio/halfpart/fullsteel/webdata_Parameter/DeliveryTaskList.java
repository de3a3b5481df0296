/*
 * JSON wrapper for a list of B_MM_DeliveryTask_RecordWeb records.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.B_MM_DeliveryTask_RecordWeb;

import java.util.List;

public class DeliveryTaskList extends BaseJsonData {
	
	@JsonIgnoreProperties
	private List<B_MM_DeliveryTask_RecordWeb> b_MM_DeliveryTaskList;

	/**
	 * Accessor and field share the b_MM_DeliveryTaskList name, so the JSON key follows it.
	 */
	public List<B_MM_DeliveryTask_RecordWeb> getB_MM_DeliveryTaskList() {
		return b_MM_DeliveryTaskList;
	}

	public void setB_MM_DeliveryTaskList(
			List<B_MM_DeliveryTask_RecordWeb> b_MM_DeliveryTaskList) {
		this.b_MM_DeliveryTaskList = b_MM_DeliveryTaskList;
	}
	
}
