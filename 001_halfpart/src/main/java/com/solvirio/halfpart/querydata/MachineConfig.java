/*
 * Holds a single machine code. @JsonProperty lets Jackson read and write the private field by
 * name, alongside anything the BaseJsonData parent contributes.
 */
package com.solvirio.halfpart.querydata;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MachineConfig extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	@JsonProperty
	private String machineCode;
	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}
}
