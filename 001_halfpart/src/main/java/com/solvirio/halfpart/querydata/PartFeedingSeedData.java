/*
 * Flat record for one feeding point: the machine and feeding position, the equipment configured
 * there, the barcode, batch and material currently loaded, remaining and full-load quantities, the
 * plan and production line, and message fields. Most Strings start from
 * FactoryParametersHelp.StringEmpty through field initializers or the constructor.
 * currentBatchCode and materialName start null, and the numeric fields start at zero. Setters
 * store whatever they receive without checks, so a caller can still put null back into any String.
 */
package com.solvirio.halfpart.querydata;

import com.bluebird.webservice.BaseJsonData;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

public class PartFeedingSeedData extends BaseJsonData {
	private static final long serialVersionUID = 5952689219411916553L;

	private String machineCode = FactoryParametersHelp.StringEmpty;
	private String machineName = FactoryParametersHelp.StringEmpty;
	private String feedingCode = FactoryParametersHelp.StringEmpty;
	
	private String feedingName = FactoryParametersHelp.StringEmpty;
	private String feedingType = FactoryParametersHelp.StringEmpty;
	private String equipmentCode = FactoryParametersHelp.StringEmpty;
	private String equipType = FactoryParametersHelp.StringEmpty;
	private String equipmentConfigCode = FactoryParametersHelp.StringEmpty;
	private String equipmentName = FactoryParametersHelp.StringEmpty;
	private String configResult = FactoryParametersHelp.StringEmpty;
	/**
	 * consumeQuantity and planQuantity are kept as text, while leaveQuantity and fullyloadedNum
	 * are floats. Nothing here checks that the text fields hold digits, so any arithmetic mixing
	 * them needs parsing first.
	 */
	private String consumeQuantity = FactoryParametersHelp.StringEmpty;
	private String currentBarcode = FactoryParametersHelp.StringEmpty;
	/**
	 * Unlike its neighbours this field has no initializer and the constructor does not set it, so
	 * getCurrentBatchCode returns null until setCurrentBatchCode is called.
	 */
	private String currentBatchCode ;
	private String currentMaterialCode = FactoryParametersHelp.StringEmpty;
	private float leaveQuantity = 0F;
	private float fullyloadedNum = 0F;
	/**
	 * materialName is the other String that neither an initializer nor the constructor assigns, so
	 * it also reads as null on a new object.
	 */
	private String materialName;
	private String planNo;
	private String planQuantity;
	private String productionlineCode;
	private String exceptionMessage;
	private String messageType;
	/**
	 * numberVehicles is a plain int and its setter has no range check, so negative values are
	 * stored exactly as given.
	 */
	private int numberVehicles;
	private String marker;
	private String userCode;
	
	/**
	 * Assigns the fields that lack initializers, except currentBatchCode and materialName, so a
	 * freshly built object has no null among its other Strings. machineName receives the same
	 * value its initializer already gave it.
	 */
	public PartFeedingSeedData() {
		this.machineName = FactoryParametersHelp.StringEmpty;
		this.planNo = FactoryParametersHelp.StringEmpty;
		this.planQuantity = FactoryParametersHelp.StringEmpty;
		this.productionlineCode = FactoryParametersHelp.StringEmpty;
		this.messageType = FactoryParametersHelp.StringEmpty;
		this.exceptionMessage = FactoryParametersHelp.StringEmpty;
		this.numberVehicles = 0;
		this.marker = FactoryParametersHelp.StringEmpty;
		this.userCode = FactoryParametersHelp.StringEmpty;
	}
	
	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getMarker() {
		return marker;
	}

	public void setMarker(String marker) {
		this.marker = marker;
	}

	public int getNumberVehicles() {
		return numberVehicles;
	}
	public void setNumberVehicles(int numberVehicles) {
		this.numberVehicles = numberVehicles;
	}
	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}
	/**
	 * Like every field here, machineCode is plain mutable state with no synchronization, so
	 * sharing one instance across threads needs locking outside this class.
	 */
	public String getMachineCode() {
		return machineCode;
	}
	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}
	public String getMachineName() {
		return machineName;
	}
	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}
	public String getFeedingCode() {
		return feedingCode;
	}
	public void setFeedingCode(String feedingCode) {
		this.feedingCode = feedingCode;
	}
	public String getFeedingName() {
		return feedingName;
	}
	public void setFeedingName(String feedingName) {
		this.feedingName = feedingName;
	}
	public String getFeedingType() {
		return feedingType;
	}
	public void setFeedingType(String feedingType) {
		this.feedingType = feedingType;
	}
	public String getEquipmentCode() {
		return equipmentCode;
	}
	public void setEquipmentCode(String equipmentCode) {
		this.equipmentCode = equipmentCode;
	}
	public String getEquipType() {
		return equipType;
	}

	public void setEquipType(String equipType) {
		this.equipType = equipType;
	}
	public String getEquipmentConfigCode() {
		return equipmentConfigCode;
	}
	public void setEquipmentConfigCode(String equipmentConfigCode) {
		this.equipmentConfigCode = equipmentConfigCode;
	}
	public String getEquipmentName() {
		return equipmentName;
	}
	public void setEquipmentName(String equipmentName) {
		this.equipmentName = equipmentName;
	}
	public String getConfigResult() {
		return configResult;
	}
	public void setConfigResult(String configResult) {
		this.configResult = configResult;
	}
	public String getConsumeQuantity() {
		return consumeQuantity;
	}
	public void setConsumeQuantity(String consumeQuantity) {
		this.consumeQuantity = consumeQuantity;
	}
	public String getCurrentBarcode() {
		return currentBarcode;
	}
	public void setCurrentBarcode(String currentBarcode) {
		this.currentBarcode = currentBarcode;
	}
	public String getCurrentBatchCode() {
		return currentBatchCode;
	}
	/**
	 * Accepts null, which matches this field's starting state. The other String setters would
	 * instead replace a non-null default with null.
	 */
	public void setCurrentBatchCode(String currentBatchCode) {
		this.currentBatchCode = currentBatchCode;
	}
	public String getCurrentMaterialCode() {
		return currentMaterialCode;
	}
	public void setCurrentMaterialCode(String currentMaterialCode) {
		this.currentMaterialCode = currentMaterialCode;
	}
	public float getLeaveQuantity() {
		return leaveQuantity;
	}
	/**
	 * There is no bound check, so a negative remaining quantity or one above fullyloadedNum is
	 * stored as given.
	 */
	public void setLeaveQuantity(float leaveQuantity) {
		this.leaveQuantity = leaveQuantity;
	}

	public float getFullyloadedNum() {
		return fullyloadedNum;
	}

	public void setFullyloadedNum(float fullyloadedNum) {
		this.fullyloadedNum = fullyloadedNum;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public String getPlanQuantity() {
		return planQuantity;
	}

	public void setPlanQuantity(String planQuantity) {
		this.planQuantity = planQuantity;
	}

	public String getProductionlineCode() {
		return productionlineCode;
	}

	/**
	 * The production line code is independent of machineCode, and nothing in this class ties the
	 * two together.
	 */
	public void setProductionlineCode(String productionlineCode) {
		this.productionlineCode = productionlineCode;
	}
	
}
