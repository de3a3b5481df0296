// Stand-in for the line framework's tag configuration of one line (config): the tags a line's
// handler reads, writes and subscribes.
package com.bluebird.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineTagConfig {
	private final List<TagConfig> tags;

	public LineTagConfig(List<TagConfig> tags) {
		this.tags = tags == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(tags));
	}

	public List<TagConfig> getTags() {
		return tags;
	}
}
