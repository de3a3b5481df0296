/*
 * Records one process parameter reading that may break its limits: the PLC value, the min and max
 * bounds, the logical address, name and machine, plus a stored message and two flags.
 * isMaxOrMinMessage reports an overrun when either flag equals FactoryParameters.StringValue1.
 * getMinMesagess and getMaxMesagess rebuild the matching alert text from the current fields on
 * every call.
 */
package com.solvirio.halfpart.querydata;

import com.bluebird.common.StringHelper;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

import java.text.MessageFormat;

/*
 * 生产线工艺超限数据
 * */
public class PartProcessOverrunData {
	private String logicaddress;
	private String parameterName;
	private String minValue;
	private String maxValue;
	private String plcValue;
	private String machineCode;
	private String message=FactoryParametersHelp.StringEmpty;
	private String minFlag;

	/**
	 * Both flags start as FactoryParameters.StringValue0, maxflag through its initializer and
	 * minFlag in the constructor, so both begin at the same default.
	 */
	private String maxflag=FactoryParameters.StringValue0;

	public PartProcessOverrunData() {
		this.minFlag = FactoryParameters.StringValue0;
		this.machineCode = FactoryParametersHelp.StringEmpty;
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getMinFlag() {
		return minFlag;
	}

	public void setMinFlag(String minFlag) {
		this.minFlag = minFlag;
	}

	public String getMaxflag() {
		return maxflag;
	}

	public void setMaxflag(String maxflag) {
		this.maxflag = maxflag;
	}

	public String getParameterName() {
		return parameterName;
	}
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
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

	public void setMessage(String mesagess) {
		this.message = mesagess;
	}

	/**
	 * Builds a new string without touching the message field, which the local variable shadows.
	 * MessageFormat prints a null argument as "null", as happens with an unset minValue.
	 */
	public String getMinMesagess(){
		String message = MessageFormat.format("逻辑地址:{0},工艺参数名称:{1},工艺参数超出下限，PLC值为:{2}，下限值为:{3}", logicaddress, parameterName, plcValue, minValue);
		return  message;
	}
    public String getMaxMesagess(){
		String message = MessageFormat.format("逻辑地址:{0},工艺参数名称:{1},工艺参数超出上限，PLC值为:{2}，上限值为:{3}", logicaddress, parameterName, plcValue, maxValue);
		return  message;
    }

    /*是否超出上下限*/
    public boolean isMaxOrMinMessage(){
		// maxflag is checked first, but order does not change the outcome: the method returns true
		// if either flag matches and false only when neither does.
		if(StringHelper.isEqualsExceptNullOrEmpty(maxflag,FactoryParameters.StringValue1)){
			return true;
		}else if(StringHelper.isEqualsExceptNullOrEmpty(minFlag,FactoryParameters.StringValue1)){
			return true;
		}
		return false;
	}
}
