/*
 * Plain holder pairing a production line name with a description. Both start null, and the setters
 * store any value unchanged, null included.
 */
package com.solvirio.halfpart.querydata;

public class PartProductionLine {
	private String productionLineName;
	private String description;
	public String getProductionLineName() {
		return productionLineName;
	}
	public void setProductionLineName(String productionLineName) {
		this.productionLineName = productionLineName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
