package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of NoEntityWebService: errorcode "1" on success and "-1" on failure, the error text, and
 * the rows as one string.
 */
public class NoEntityWeb extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	/** 结果编码 */
	@JsonProperty
	private String errorcode;
	/** 错误信息 */
	@JsonProperty
	private String errormsg;
	/** 查询结果 */
	@JsonProperty
	private String datastring;

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getDatastring() {
		return datastring;
	}

	public void setDatastring(String datastring) {
		this.datastring = datastring;
	}

}
