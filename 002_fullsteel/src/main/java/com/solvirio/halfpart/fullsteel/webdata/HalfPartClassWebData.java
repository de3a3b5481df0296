package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The current shift: dictionary code and name, its begin and end hour (from the dictionary
 * ERPCODE "begin_end") and the production date (yyyyMMdd). Shared by the full-steel and
 * half-steel services.
 */
public class HalfPartClassWebData extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	/** 班次编码 */
	@JsonProperty
	private String classCode;
	/** 班次名称 */
	@JsonProperty
	private String className;
	/** 班次开始小时 */
	@JsonProperty
	private int beginTime;
	/** 班次结束小时 */
	@JsonProperty
	private int endTime;
	/** 生产日期 */
	@JsonProperty
	private String productDate;

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public int getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public String getProductDate() {
		return productDate;
	}

	public void setProductDate(String productDate) {
		this.productDate = productDate;
	}

}
