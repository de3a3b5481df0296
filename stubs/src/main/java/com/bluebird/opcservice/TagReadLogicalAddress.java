// Stand-in for the line framework's PLC read request for one tag (opcservice).
package com.bluebird.opcservice;

public class TagReadLogicalAddress {
	private final String logicalAddress;
	private final String traceId;

	public TagReadLogicalAddress(String logicalAddress, String traceId) {
		this.logicalAddress = logicalAddress;
		this.traceId = traceId;
	}

	public static TagReadLogicalAddress createNew(String logicalAddress, String traceId) {
		return new TagReadLogicalAddress(logicalAddress, traceId);
	}

	public String getLogicalAddress() {
		return logicalAddress;
	}

	String getTraceId() {
		return traceId;
	}
}
