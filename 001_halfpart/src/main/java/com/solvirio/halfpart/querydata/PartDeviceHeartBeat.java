/*
 * Tracks a production line's heartbeat state. startLineProcessBegin sets the line code and raises
 * beginStart in one call, while writeValue changes only through its own setter.
 */
package com.solvirio.halfpart.querydata;

/*
 * 生产线心跳数据
 * */
public class PartDeviceHeartBeat {
	private String lineCode;
	private boolean writeValue;
	private boolean beginStart;
	
	public String getLineCode() {
		return lineCode;
	}
	public void setLineCode(String lineCode) {
		this.lineCode = lineCode;
	}
	public boolean isWriteValue() {
		return writeValue;
	}
	public void setWriteValue(boolean writeValue) {
		this.writeValue = writeValue;
	}
	public boolean isBeginStart() {
		return beginStart;
	}
	public void setBeginStart(boolean beginStart) {
		this.beginStart = beginStart;
	}
	
	public void startLineProcessBegin(String lineCode) {
		this.lineCode = lineCode;
		this.beginStart = true;
	}
	
	/**
	 * Clears only beginStart; lineCode and writeValue keep their values.
	 */
	public void startLineProcessEnd() {
		this.beginStart = false;
	}
}
