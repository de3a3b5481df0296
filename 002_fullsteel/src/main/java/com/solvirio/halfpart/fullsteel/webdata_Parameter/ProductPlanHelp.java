/*
 * Holds four plain strings and has no behaviour. The JSON keys are the field names planNo,
 * materialCode, materialName and materialSpec, so renaming a field breaks clients that read those
 * keys.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Plan number and material of one group of recent outputs.
 */
public class ProductPlanHelp extends BaseJsonData {
	/**
	 * A fixed version id keeps Java serialization stable; Jackson output does not depend on it.
	 */
	private static final long serialVersionUID = 1L;

	/** 计划号 */
	@JsonProperty
	private String planNo;
	/** 物料编码 */
	@JsonProperty
	private String materialCode;
	/** 物料名称 */
	@JsonProperty
	private String materialName;
	/** 规格 */
	@JsonProperty
	private String materialSpec;

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialSpec() {
		return materialSpec;
	}

	public void setMaterialSpec(String materialSpec) {
		this.materialSpec = materialSpec;
	}

}
