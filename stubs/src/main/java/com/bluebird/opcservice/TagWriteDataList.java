// Stand-in for the line framework's PLC write request for several tags (opcservice).
package com.bluebird.opcservice;

import java.util.List;

public class TagWriteDataList {
	private final List<TagWriteData> list;

	public TagWriteDataList(String traceId, List<TagWriteData> list) {
		this.list = list;
	}

	List<TagWriteData> getList() {
		return list;
	}
}
