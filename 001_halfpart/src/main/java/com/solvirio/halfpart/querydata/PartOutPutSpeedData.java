/*
 * Tracks output progress toward a set length. calculationCurrentLength adds a speed-based step to
 * currentLength, isCurrentLengthValue compares the total with settingLength, and
 * clearCurrentLength returns it to 0 for another run. The replace-specification flag can be read
 * through either isReplaceSpecification or getReplaceSpecification.
 */
package com.solvirio.halfpart.querydata;

import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

/*输出设置长度的速度、配方物理参数信息
 * */
public class PartOutPutSpeedData {
	
	/**
	 * 物料组
	 */
	private String materialGroup;
	/**
	 * 设置长度
	 */
	private float settingLength;
	/**
	 * 当前配方速度
	 */
	private int     speed;
	/**
	 * 当前完成长度
	 */
	private float currentLength;
	
	/**
	 * 前端请求参数，是否替换规格
	 */
	private boolean  isReplaceSpecification = false;
	
	public PartOutPutSpeedData() {
		this.materialGroup = FactoryParametersHelp.StringEmpty;
	}
	public String getMaterialGroup() {
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}
	public boolean isReplaceSpecification() {
		return isReplaceSpecification;
	}
	public void setReplaceSpecification(boolean isReplaceSpecification) {
		this.isReplaceSpecification = isReplaceSpecification;
	}
	public boolean getReplaceSpecification() {
		return isReplaceSpecification;
	}
	public float getCurrentLength() {
		return currentLength;
	}
	public void setCurrentLength(float currentLength) {
		this.currentLength = currentLength;
	}
	public int getSpeed() {
		return speed;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public float getSettingLength() {
		return settingLength;
	}
	public void setSettingLength(float settingLength) {
		this.settingLength = settingLength;
	}
	public void  clearCurrentLength() {
		this.currentLength = 0;
	}
	/**
	 * Each call adds speed/60 times 10; for example, speed 120 gives 2.0, times 10, so 20.0 is
	 * added. The 60f forces float division, so speed 45 adds 7.5 rather than 0.
	 */
	public void calculationCurrentLength(int second) {
		float value = speed/60f;
		float lineSpeed = value * 10;
		currentLength=currentLength +lineSpeed; 
	}
	/**
	 * Returns true once currentLength reaches or passes settingLength. With the default
	 * settingLength of 0, it is true even before any increment.
	 */
	public boolean isCurrentLengthValue() throws Exception {
		boolean result=false;
		if(currentLength >= settingLength) {
			result=true;
		}
		return result;
	}
}
