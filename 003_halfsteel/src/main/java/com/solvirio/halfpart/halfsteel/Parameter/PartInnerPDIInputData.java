/*
 * Plain Java holder for one set of plan inputs: plan number, equipment code, technology version,
 * planned count, specification and material number. It has no JSON annotations and no validation.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

public class PartInnerPDIInputData {
	
	/**
	 * 生产计划Id
	 */
	private String planNo;
	
	/**
	 * 设备编码
	 */
	private String equipCode;
	
	/**
	 * 工艺版本
	 */
	private String technologyVersion;
	
	/**
	 * 生产订单数量
	 */
	private short planNumber;
	
	/**
	 * 计划生产规格
	 */
	private String productSpecification;
	
	/**
	 * 相关物料号
	 */
	private String sapProductNumber;

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public String getEquipCode() {
		return equipCode;
	}

	public void setEquipCode(String equipCode) {
		this.equipCode = equipCode;
	}

	public String getTechnologyVersion() {
		return technologyVersion;
	}

	public void setTechnologyVersion(String technologyVersion) {
		this.technologyVersion = technologyVersion;
	}

	public short getPlanNumber() {
		return planNumber;
	}

	/**
	 * planNumber is a short with a range of -32768 to 32767; an int such as 40000 cast to fit
	 * wraps to -25536, and nothing here rejects negative counts.
	 */
	public void setPlanNumber(short planNumber) {
		this.planNumber = planNumber;
	}

	public String getProductSpecification() {
		return productSpecification;
	}

	public void setProductSpecification(String productSpecification) {
		this.productSpecification = productSpecification;
	}

	public String getSapProductNumber() {
		return sapProductNumber;
	}

	public void setSapProductNumber(String sapProductNumber) {
		this.sapProductNumber = sapProductNumber;
	}
	
}
