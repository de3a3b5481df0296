// Stand-in for the line framework's line description (config): one entry of "lines" in the line
// configuration file, handed to the handler's fromServerLoad*Config hooks.
package com.bluebird.config;

import java.util.ArrayList;
import java.util.List;

public class LineInfo {
	private String lineCode;
	private String handlerClass;
	private String message;
	private List<TagConfig> tags = new ArrayList<>();
	private List<LineSocketConfig.Reader> sockets = new ArrayList<>();

	public String getLineCode() {
		return lineCode;
	}

	public String getHandlerClass() {
		return handlerClass;
	}

	/** Start marker of the line ("begin" in the shipped file). */
	public String getMessage() {
		return message;
	}

	public List<TagConfig> getTags() {
		return tags;
	}

	public List<LineSocketConfig.Reader> getSockets() {
		return sockets;
	}
}
