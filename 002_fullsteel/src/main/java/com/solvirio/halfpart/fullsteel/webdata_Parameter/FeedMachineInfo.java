/*
 * JSON record describing what a feeding machine is working on: board code and type, plate flag,
 * plate code and specification, material code, scan time, current product spec, plan number and an
 * autoHand string, with planned and completed amounts. Every field is annotated, so each JSON key
 * equals its field name.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

public class FeedMachineInfo extends BaseJsonData {
	@JsonProperty
	private String boardCode;
	@JsonProperty
	private String boardType;
	/**
	 * isPlate is a String, not a boolean, so any text the sender supplies is kept as is. Its
	 * getter getIsPlate maps to the key "isPlate".
	 */
	@JsonProperty
	private String isPlate;
	@JsonProperty
	private String plateCode;
	@JsonProperty
	private String plateSpecification;
	@JsonProperty
	private String materielCode;
	/**
	 * Held as plain text, with no date pattern applied. The value is passed through exactly as
	 * received, and any parsing is left to the user of this object.
	 */
	@JsonProperty
	private String scanDate;
	@JsonProperty
	private String currentProductSpec;
	/**
	 * planAmount and completeAmount use BigDecimal, so decimal quantities such as 0.1 are kept
	 * exactly rather than rounded into binary floating point. A missing key leaves them null.
	 */
	@JsonProperty
	private BigDecimal planAmount;
	@JsonProperty
	private BigDecimal completeAmount;
	@JsonProperty
	private String planNo;
	@JsonProperty
	private String autoHand;
	/**
	 * The accessors are not in field order. Each one still pairs only with its own field.
	 */
	public String getAutoHand() {
		return autoHand;
	}
	public void setAutoHand(String autoHand) {
		this.autoHand = autoHand;
	}
	public String getBoardCode() {
		return boardCode;
	}
	public void setBoardCode(String boardCode) {
		this.boardCode = boardCode;
	}
	public String getMaterielCode() {
		return materielCode;
	}
	public void setMaterielCode(String materielCode) {
		this.materielCode = materielCode;
	}
	public String getScanDate() {
		return scanDate;
	}
	public void setScanDate(String scanDate) {
		this.scanDate = scanDate;
	}
	public String getCurrentProductSpec() {
		return currentProductSpec;
	}
	public void setCurrentProductSpec(String currentProductSpec) {
		this.currentProductSpec = currentProductSpec;
	}
	public BigDecimal getPlanAmount() {
		return planAmount;
	}
	public void setPlanAmount(BigDecimal planAmount) {
		this.planAmount = planAmount;
	}
	public String getBoardType() {
		return boardType;
	}
	public void setBoardType(String boardType) {
		this.boardType = boardType;
	}
	public String getPlateCode() {
		return plateCode;
	}
	public void setPlateCode(String plateCode) {
		this.plateCode = plateCode;
	}
	public String getPlateSpecification() {
		return plateSpecification;
	}
	public void setPlateSpecification(String plateSpecification) {
		this.plateSpecification = plateSpecification;
	}
	public BigDecimal getCompleteAmount() {
		return completeAmount;
	}
	public void setCompleteAmount(BigDecimal completeAmount) {
		this.completeAmount = completeAmount;
	}
	public String getPlanNo() {
		return planNo;
	}
	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}
	public String getIsPlate() {
		return isPlate;
	}
	public void setIsPlate(String isPlate) {
		this.isPlate = isPlate;
	}
	
	
}
