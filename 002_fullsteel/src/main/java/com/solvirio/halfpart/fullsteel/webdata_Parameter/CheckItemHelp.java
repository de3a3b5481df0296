/*
 * Holds three strings for one check entry and nothing else. Jackson maps them from the
 * all-lower-case keys itemname, objectid and result, so renaming a field changes the keys that
 * clients must send.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One checked item of CheckItemHelpList: its name, its id and the check result.
 */
public class CheckItemHelp extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	/** 点检项目 */
	@JsonProperty
	private String itemname;
	/** 点检项目ID */
	@JsonProperty
	private String objectid;
	/** 点检结果 */
	@JsonProperty
	private String result;

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
