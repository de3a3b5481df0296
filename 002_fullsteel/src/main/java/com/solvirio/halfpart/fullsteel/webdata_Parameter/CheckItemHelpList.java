/*
 * Request or response body that pairs a list of CheckItemHelp entries with header strings:
 * equip_code, planno, classid, create_by and s_factory. The list and the header fields travel
 * together in one JSON object.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CheckItemHelpList extends BaseJsonData {
	@JsonIgnoreProperties
	public List<CheckItemHelp> listItem;
	public List<CheckItemHelp> getListItem() {
		return listItem;
	}
	public void setListItem(List<CheckItemHelp> listItem) {
		this.listItem = listItem;
	}
	/**
	 * Each header field keeps its underscore name as the JSON key, so the payload must use keys
	 * such as "equip_code" and "s_factory" exactly.
	 */
	@JsonProperty
	private String equip_code;
	@JsonProperty
	private String planno;
	@JsonProperty
	private String classid;
	@JsonProperty
	private String create_by;
	@JsonProperty
	private String s_factory;
	public String getEquip_code() {
		return equip_code;
	}
	public void setEquip_code(String equip_code) {
		this.equip_code = equip_code;
	}
	public String getPlanno() {
		return planno;
	}
	public void setPlanno(String planno) {
		this.planno = planno;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getCreate_by() {
		return create_by;
	}
	public void setCreate_by(String create_by) {
		this.create_by = create_by;
	}
	public String getS_factory() {
		return s_factory;
	}
	public void setS_factory(String s_factory) {
		this.s_factory = s_factory;
	}
	
	
	
	
}
