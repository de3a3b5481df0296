/*
 * JSON wrapper that carries a list of ProductPlanHelp entries under the property listDate.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

public class A_MM_OutputWebList extends BaseJsonData  {
	private static final long serialVersionUID = 1L;
	@JsonIgnoreProperties
	public List<ProductPlanHelp> listDate;

	public List<ProductPlanHelp> getListDate() {
		return listDate;
	}

	public void setListDate(List<ProductPlanHelp> listDate) {
		this.listDate = listDate;
	}
	

}
