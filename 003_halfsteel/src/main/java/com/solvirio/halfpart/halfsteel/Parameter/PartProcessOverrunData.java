/*
 * Holds an out-of-limit report for one logic address, with minimum, maximum and current values as
 * strings, and builds lower- and upper-limit message text from them.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

import java.text.MessageFormat;

public class PartProcessOverrunData {
	/**
	 * 逻辑地址
	 */
	private String logicaddress;
	/**
	 * 最小值
	 */
	private String minValue;
	/**
	 * 最大值
	 */
	private String maxValue;
	/**
	 * 当前值
	 */
	private String plcValue;

	/**
	 * 消息
	 */
	private String message;

	public String getLogicaddress() {
		return logicaddress;
	}

	public void setLogicaddress(String logicaddress) {
		this.logicaddress = logicaddress;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getPlcValue() {
		return plcValue;
	}

	public void setPlcValue(String plcValue) {
		this.plcValue = plcValue;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * The message field is set only here; getMinMesagess and getMaxMesagess neither read nor write
	 * it.
	 */
	public void setMessage(String mesagess) {
		this.message = mesagess;
	}

	/**
	 * MessageFormat fills {0} with logicaddress and {1} with minValue; because both are strings,
	 * "12000" prints unchanged with no digit grouping, and a null prints as the word null.
	 */
	public String getMinMesagess() {
		String message = MessageFormat.format("逻辑地址:{0}的工艺参数超出下限，值为:{1}", logicaddress, minValue);
		return message;
	}

	public String getMaxMesagess() {
		String message = MessageFormat.format("逻辑地址:{0}的工艺参数超出上限，值为:{1}", logicaddress, maxValue);
		return message;
	}
	
}
