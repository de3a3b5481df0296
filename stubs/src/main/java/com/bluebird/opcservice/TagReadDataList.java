// Stand-in for the line framework's list of PLC tag-read results (opcservice).
package com.bluebird.opcservice;

import java.util.List;

public class TagReadDataList {
	private final List<TagReadData> tagReadDataList;

	TagReadDataList(List<TagReadData> tagReadDataList) {
		this.tagReadDataList = tagReadDataList;
	}

	public List<TagReadData> getTagReadDataList() {
		return tagReadDataList;
	}
}
