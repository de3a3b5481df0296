/*
 * Carries one dictionary code as JSON request data on top of BaseJsonData, with a plain getter and
 * setter.
 */
package com.solvirio.building.querydata;

import com.bluebird.webservice.BaseJsonData;

/**
 * 数据字典查询参数: the JSON request {"code": "..."} of
 * CM_BS_CoreDictionaryWebService.getCM_BS_CoreDictionaryWebSingleCode.
 */
public class CommonCoreDictionary extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * 数据字典编码
	 */
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
