// Stand-in for the line framework's configuration source (config, internal): reads the line
// configuration file (JSON) - the path comes from system property "bluebird.lineConfig", by
// default LineConfig.json in the working directory.
package com.bluebird.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

public class LineConfigFile {
	public static final String PATH_PROPERTY = "bluebird.lineConfig";
	public static final String DEFAULT_PATH = "LineConfig.json";

	private static LineConfigFile loaded;

	private String mqBrokerUrl;
	private String factoryCode;
	private String agencNo;
	private String areaCode;
	private List<LineInfo> lines = new ArrayList<>();

	/** The file's content, read on the first call; a failed read is tried again on the next call. */
	public static synchronized LineConfigFile get() throws Exception {
		if (loaded == null) {
			File file = new File(System.getProperty(PATH_PROPERTY, DEFAULT_PATH));
			if (!file.isFile()) {
				throw new Exception("Line configuration file not found: " + file.getAbsolutePath());
			}
			ObjectMapper mapper = new ObjectMapper();
			mapper.setVisibility(PropertyAccessor.FIELD, Visibility.ANY);
			try {
				loaded = mapper.readValue(file, LineConfigFile.class);
			} catch (Exception ex) {
				throw new Exception("Line configuration file " + file.getAbsolutePath() + " cannot be read: " + ex.getMessage(), ex);
			}
		}
		return loaded;
	}

	public String getMqBrokerUrl() {
		return mqBrokerUrl;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public String getAgencNo() {
		return agencNo;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public List<LineInfo> getLines() {
		return lines;
	}
}
