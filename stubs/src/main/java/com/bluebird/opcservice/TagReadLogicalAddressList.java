// Stand-in for the line framework's PLC read request for several tags (opcservice).
package com.bluebird.opcservice;

import java.util.List;

public class TagReadLogicalAddressList {
	private List<TagReadLogicalAddress> logicalAddressList;

	public TagReadLogicalAddressList() {
	}

	public void setLogicalAddressList(List<TagReadLogicalAddress> logicalAddressList) {
		this.logicalAddressList = logicalAddressList;
	}

	List<TagReadLogicalAddress> getLogicalAddressList() {
		return logicalAddressList;
	}
}
