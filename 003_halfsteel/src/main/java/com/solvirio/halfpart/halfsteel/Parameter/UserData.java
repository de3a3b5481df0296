/*
 * JSON payload for up to three workers, each held as a numbered id and name pair, plus an
 * equipment code; Jackson binds the private fields through @JsonProperty.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UserData extends BaseJsonData {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Ids and names are separate fields matched only by their number suffix; nothing checks that
	 * workerId2 is set when workerName2 is, or the reverse.
	 */
	@JsonProperty
	private String workerId1;
	
	@JsonProperty
	private String workerId2;
	
	@JsonProperty
	private String workerId3;
	
	@JsonProperty
	private String workerName1;
	
	@JsonProperty
	private String workerName2;
	
	@JsonProperty
	private String workerName3;
	
	/**
	 * equipCode is independent of the worker fields and can be present while all three worker
	 * pairs are empty.
	 */
	@JsonProperty
	private String equipCode;
	
	
	
	
	/**
	 * These accessors only get and set; none trims, validates or defaults a value, so a field
	 * missing from the JSON reads back as null.
	 */
	public String getWorkerId1() {
		return workerId1;
	}
	public void setWorkerId1(String workerId1) {
		this.workerId1 = workerId1;
	}
	public String getWorkerId2() {
		return workerId2;
	}
	public void setWorkerId2(String workerId2) {
		this.workerId2 = workerId2;
	}
	public String getWorkerId3() {
		return workerId3;
	}
	public void setWorkerId3(String workerId3) {
		this.workerId3 = workerId3;
	}
	public String getWorkerName1() {
		return workerName1;
	}
	public void setWorkerName1(String workerName1) {
		this.workerName1 = workerName1;
	}
	public String getWorkerName2() {
		return workerName2;
	}
	public void setWorkerName2(String workerName2) {
		this.workerName2 = workerName2;
	}
	public String getWorkerName3() {
		return workerName3;
	}
	public void setWorkerName3(String workerName3) {
		this.workerName3 = workerName3;
	}
	public String getEquipCode() {
		return equipCode;
	}
	public void setEquipCode(String equipCode) {
		this.equipCode = equipCode;
	}
	
	
}
