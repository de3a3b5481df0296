/*
 * JSON parameter object holding material, equipment, sub-equipment, RFID, result, user and
 * remaining-count values as plain strings, which Jackson binds through @JsonProperty on the
 * private fields.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class HalfConfirmParameter extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * 配方编码
	 */
	@JsonProperty
	private String materialCode;
	/**
	 * 主设备id
	 */
	@JsonProperty
	private String equipCode;
	/**
	 * 子设备id
	 */
	@JsonProperty
	private String subEquipCode;
	/**
	 * Like every field here, rfidCode gets no format check; whatever string the JSON carries is
	 * kept.
	 */
	@JsonProperty
	private String rfidCode;
	/**
	 * 确认结果OK|Reject
	 */
	@JsonProperty
	private String result;
	
	@JsonProperty
	private String userId;
	

	/**
	 * remainNumber is text, not a number, so a value such as "12" has to be parsed by whoever
	 * needs it as a count, and non-numeric text passes through unchanged.
	 */
	@JsonProperty
	private String remainNumber;

	public String getRemainNumber() {
		return remainNumber;
	}
	public void setRemainNumber(String remainNumber) {
		this.remainNumber = remainNumber;
	}
	public String getMaterialCode() {
		return materialCode;
	}
	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}
	public String getEquipCode() {
		return equipCode;
	}

	public void setEquipCode(String equipCode) {
		this.equipCode = equipCode;
	}

	public String getSubEquipCode() {
		return subEquipCode;
	}

	public void setSubEquipCode(String subEquipCode) {
		this.subEquipCode = subEquipCode;
	}

	public String getRfidCode() {
		return rfidCode;
	}

	public void setRfidCode(String rfidCode) {
		this.rfidCode = rfidCode;
	}

	public String getResult() {
		return result;
	}

	/**
	 * Any string is accepted; nothing here limits result to the two values named on the field.
	 */
	public void setResult(String result) {
		this.result = result;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
}
