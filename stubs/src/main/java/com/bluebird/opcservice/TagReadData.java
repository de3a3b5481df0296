// Stand-in for the line framework's PLC tag-read result (opcservice): logical address, trace id
// and the value read.
package com.bluebird.opcservice;

public class TagReadData {
	private final String logicalAddress;
	private final String traceId;
	private final TagData tagData;

	/** A read result without a value (used by handlers as a synthetic trigger). */
	public TagReadData(String logicalAddress, String traceId) {
		this(logicalAddress, traceId, null);
	}

	TagReadData(String logicalAddress, String traceId, Object value) {
		this.logicalAddress = logicalAddress;
		this.traceId = traceId == null ? logicalAddress : traceId;
		this.tagData = new TagData(value);
	}

	public String getLogicalAddress() {
		return logicalAddress;
	}

	/** The trace id given with the read request; the logical address when none was given. */
	public String getTraceID() {
		return traceId;
	}

	public TagData getTagData() {
		return tagData;
	}

	/** The value as text; null when the PLC holds no value. */
	public String getTagStringValue() {
		Object value = tagData.getValue();
		return value == null ? null : String.valueOf(value);
	}
}
