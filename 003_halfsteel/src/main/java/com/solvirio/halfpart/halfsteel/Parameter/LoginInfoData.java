/*
 * Holds the four strings that a login or logout request sends, with no checks of its own. Any key
 * missing from the JSON leaves its field null, so the service must handle each absent value.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request of a worker login or logout at a machine.
 */
public class LoginInfoData extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	/** 工号 */
	@JsonProperty
	private String workerId;
	/** 人员类型 */
	@JsonProperty
	private String workerType;
	/** 机台编码 */
	@JsonProperty
	private String equipCode;
	/** 密码 */
	@JsonProperty
	private String password;

	public String getWorkerId() {
		return workerId;
	}

	public void setWorkerId(String workerId) {
		this.workerId = workerId;
	}

	public String getWorkerType() {
		return workerType;
	}

	public void setWorkerType(String workerType) {
		this.workerType = workerType;
	}

	/**
	 * The JSON key is equipCode, spelled as the field is.
	 */
	public String getEquipCode() {
		return equipCode;
	}

	public void setEquipCode(String equipCode) {
		this.equipCode = equipCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
