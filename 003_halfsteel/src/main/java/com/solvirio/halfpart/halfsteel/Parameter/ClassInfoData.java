/*
 * JSON payload that carries a list of HalfPartClassWebData through the BaseJsonData web service
 * types.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ClassInfoData extends BaseJsonData {
	
	private static final long serialVersionUID = 1L;
	@JsonProperty
	private List<HalfPartClassWebData> halfPartClassWebDataList;

	public List<HalfPartClassWebData> getHalfPartClassWebDataList() {
		return halfPartClassWebDataList;
	}

	public void setHalfPartClassWebDataList(List<HalfPartClassWebData> halfPartClassWebDataList) {
		this.halfPartClassWebDataList = halfPartClassWebDataList;
	}

}
