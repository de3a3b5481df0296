// Stand-in for the line framework's raw PLC value holder (opcservice): the value of a tag, typed
// by the tag's configured data type (null when the PLC holds no value).
package com.bluebird.opcservice;

public class TagData {
	private final Object value;

	TagData(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
