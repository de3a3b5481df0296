// Stand-in for the line framework's PLC write request for one tag (opcservice); the value is
// converted to the tag's configured type when it is written.
package com.bluebird.opcservice;

public class TagWriteData {
	private final String logicalAddress;
	private final Object data;

	public TagWriteData(String logicalAddress, Object data, String traceId) {
		this.logicalAddress = logicalAddress;
		this.data = data;
	}

	public static TagWriteData createNew(String logicalAddress, Object data, String traceId) {
		return new TagWriteData(logicalAddress, data, traceId);
	}

	public String getLogicalAddress() {
		return logicalAddress;
	}

	public Object getData() {
		return data;
	}
}
