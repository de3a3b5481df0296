// Stand-in for the line framework's text conversion result (opcservice): success flag and value.
package com.bluebird.opcservice;

public class StringValue {
	private final boolean success;
	private final String value;

	StringValue(boolean success, String value) {
		this.success = success;
		this.value = value;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getValue() {
		return value;
	}
}
