package com.solvirio.halfpart.halfsteel.Parameter;

/**
 * One alarm of an inner liner machine, cut from the PLC alarm text "EQUIP+begin;EQUIP-end".
 */
public class PartInnerEquipmentAlarm {

	/** 报警内容 */
	private String alermContent;
	/** 设备编码 */
	private String equipmentCode;
	/** 开始时间 */
	private String beginTime;
	/** 结束时间 */
	private String endTime;

	public String getAlermContent() {
		return alermContent;
	}

	public void setAlermContent(String alermContent) {
		this.alermContent = alermContent;
	}

	public String getEquipmentCode() {
		return equipmentCode;
	}

	public void setEquipmentCode(String equipmentCode) {
		this.equipmentCode = equipmentCode;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
