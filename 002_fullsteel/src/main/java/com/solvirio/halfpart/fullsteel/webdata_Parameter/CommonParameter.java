/*
 * Bundles machine, shift, material, user and factory codes with generic string and number slots,
 * so one request type can serve many handheld calls. Nothing here validates, trims or defaults a
 * value, so each service must check the slots it reads.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The general request of the handheld web services: a few codes and five free strings whose
 * meaning depends on the called method.
 */
public class CommonParameter extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	/** 机台编码 */
	@JsonProperty
	private String boardCode;
	/** 班次 */
	@JsonProperty
	private String classId;
	/** 物料编码 */
	@JsonProperty
	private String materialCode;
	/** 用户ID */
	@JsonProperty
	private String userId;
	/** 用户名称 */
	@JsonProperty
	private String userName;
	/** 工厂 */
	@JsonProperty
	private String sFactory;
	/**
	 * The JSON keys are strOne to strFive, spelled as the fields are; an absent key leaves its
	 * slot null.
	 */
	@JsonProperty
	private String strOne;
	@JsonProperty
	private String strTwo;
	@JsonProperty
	private String strThree;
	@JsonProperty
	private String strFour;
	@JsonProperty
	private String strFive;
	/**
	 * Boxed, so a request without floatNum gives null.
	 */
	@JsonProperty
	private Float floatNum;
	/**
	 * Primitive: a request without intOne reads as 0, which cannot be told apart from a 0 the
	 * client actually sent.
	 */
	@JsonProperty
	private int intOne;

	public String getBoardCode() {
		return boardCode;
	}

	public void setBoardCode(String boardCode) {
		this.boardCode = boardCode;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * getsFactory keeps the lower-case s of the field name, so the property stays sFactory in
	 * JSON.
	 */
	public String getsFactory() {
		return sFactory;
	}

	public void setsFactory(String sFactory) {
		this.sFactory = sFactory;
	}

	public String getStrOne() {
		return strOne;
	}

	public void setStrOne(String strOne) {
		this.strOne = strOne;
	}

	public String getStrTwo() {
		return strTwo;
	}

	public void setStrTwo(String strTwo) {
		this.strTwo = strTwo;
	}

	public String getStrThree() {
		return strThree;
	}

	public void setStrThree(String strThree) {
		this.strThree = strThree;
	}

	public String getStrFour() {
		return strFour;
	}

	public void setStrFour(String strFour) {
		this.strFour = strFour;
	}

	public String getStrFive() {
		return strFive;
	}

	public void setStrFive(String strFive) {
		this.strFive = strFive;
	}

	public Float getFloatNum() {
		return floatNum;
	}

	public void setFloatNum(Float floatNum) {
		this.floatNum = floatNum;
	}

	public int getIntOne() {
		return intOne;
	}

	public void setIntOne(int intOne) {
		this.intOne = intOne;
	}

}
