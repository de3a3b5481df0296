// Stand-in for the line framework's text conversion result (opcservice): success flag, value,
// and the reason when the conversion failed.
package com.bluebird.opcservice;

public class StringValue {
	private final boolean success;
	private final String value;
	private final String exceptionMessage;

	StringValue(boolean success, String value, String exceptionMessage) {
		this.success = success;
		this.value = value;
		this.exceptionMessage = exceptionMessage;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getValue() {
		return value;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}
}
