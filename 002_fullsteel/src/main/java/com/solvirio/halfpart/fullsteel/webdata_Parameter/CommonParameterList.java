/*
 * JSON wrapper around a list of CommonParameter values.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

public class CommonParameterList extends BaseJsonData {
	@JsonIgnoreProperties
	private List<CommonParameter> listCommonParamater = new ArrayList<CommonParameter>();

	public List<CommonParameter> getCommonParameterList() {
		return listCommonParamater;
	}

	public void setCommonParameterList(List<CommonParameter> commonParameterList) {
		this.listCommonParamater = commonParameterList;
	}
	
}
