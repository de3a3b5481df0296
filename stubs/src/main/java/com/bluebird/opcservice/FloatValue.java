// Stand-in for the line framework's float conversion result (opcservice): success flag, value,
// and the reason when the conversion failed.
package com.bluebird.opcservice;

public class FloatValue {
	private final boolean success;
	private final float value;
	private final String exceptionMessage;

	FloatValue(boolean success, float value, String exceptionMessage) {
		this.success = success;
		this.value = value;
		this.exceptionMessage = exceptionMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public float getValue() {
		return value;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}
}
