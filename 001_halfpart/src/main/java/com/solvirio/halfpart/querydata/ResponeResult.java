/*
 * Reply payload pairing a machine code with a result string. Both private fields carry
 * @JsonProperty, so Jackson binds them by field name.
 */
package com.solvirio.halfpart.querydata;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ResponeResult extends BaseJsonData{
	private static final long serialVersionUID = 1L;

	@JsonProperty
	private String machineCode;
	public String getMachineCode() {
		return machineCode;
	}
	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	@JsonProperty
	private String result;
}
