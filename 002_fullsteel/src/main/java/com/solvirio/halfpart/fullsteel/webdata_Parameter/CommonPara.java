/*
 * Carries three optional strings with no checks or defaults; each JSON key equals its field name:
 * str, userId and sFactory.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A request with one search string plus the user and the factory.
 */
public class CommonPara extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	@JsonProperty
	private String str;
	/** 用户ID */
	@JsonProperty
	private String userId;
	/** 工厂 */
	@JsonProperty
	private String sFactory;

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The lower-case s in getsFactory and setsFactory follows the field name sFactory, which keeps
	 * the JSON key sFactory.
	 */
	public String getsFactory() {
		return sFactory;
	}

	public void setsFactory(String sFactory) {
		this.sFactory = sFactory;
	}

}
