// Stand-in for the line framework's tag configuration entry (config): one PLC tag of a line,
// read from the line configuration file (see LineConfigFile).
package com.bluebird.config;

public class TagConfig {
	private String logicalAddress;
	private String physicalItem;
	private String tagType;
	private String groupName;
	private boolean subscribed;

	/** Logical tag name the handlers use for reads and writes. */
	public String getLogicalAddress() {
		return logicalAddress;
	}

	/** Item of the PLC tag table (PLC_TAG.ITEM) behind the logical name. */
	public String getPhysicalItem() {
		return physicalItem;
	}

	/** java.lang wrapper class name of the PLC data type, e.g. "java.lang.Short". */
	public String getTagType() {
		return tagType;
	}

	public String getGroupName() {
		return groupName;
	}

	/** Whether value changes of this tag are delivered to dataChangeOnLiveData. */
	public boolean isSubscribed() {
		return subscribed;
	}
}
