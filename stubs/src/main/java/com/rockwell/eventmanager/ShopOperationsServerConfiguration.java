// Stands in for the MES host: the server configuration file (java.util.Properties XML; every key has a default).
package com.rockwell.eventmanager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class ShopOperationsServerConfiguration {

	private static final Map<String, String> DEFAULTS = new LinkedHashMap<>();
	static {
		DEFAULTS.put("databaseUrl", "jdbc:h2:./data/halfpart;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;AUTO_SERVER=TRUE;"
				+ "INIT=CREATE SCHEMA IF NOT EXISTS LZMES\\;SET SCHEMA LZMES");
		DEFAULTS.put("webServicePort", "18090");
		DEFAULTS.put("logLevel", "2");
		DEFAULTS.put("logFileSize", "10485760");
		DEFAULTS.put("logFileCount", "10");
		DEFAULTS.put("logFolder", "logs");
		DEFAULTS.put("mainProcessingQueue", "10000");
		DEFAULTS.put("statisticsHistoryQueue", "1000");
		DEFAULTS.put("functionThreadPoolSize", "10");
		DEFAULTS.put("functionThreadProcessingQueue", "10000");
	}

	private final Properties properties = new Properties();

	public ShopOperationsServerConfiguration() {
	}

	public static ShopOperationsServerConfiguration read(String f) throws Exception {
		ShopOperationsServerConfiguration configuration = new ShopOperationsServerConfiguration();
		try (InputStream in = new FileInputStream(f)) {
			configuration.properties.loadFromXML(in);
		}
		return configuration;
	}

	/** Writes every key with its value (the default where none was read). */
	public void write(String f) throws Exception {
		Properties all = new Properties();
		for (String key : DEFAULTS.keySet()) {
			all.setProperty(key, get(key));
		}
		try (OutputStream out = new FileOutputStream(f)) {
			all.storeToXML(out, "Shop operations server (host stand-in)");
		}
	}

	private String get(String key) {
		String value = properties.getProperty(key);
		return value == null || value.trim().isEmpty() ? DEFAULTS.get(key) : value.trim();
	}

	private int getInt(String key) {
		return Integer.parseInt(get(key));
	}

	public String getDatabaseUrl() {
		return get("databaseUrl");
	}

	public int getWebServicePort() {
		return getInt("webServicePort");
	}

	public int getLogLevel() {
		return getInt("logLevel");
	}

	public int getLogFileSize() {
		return getInt("logFileSize");
	}

	public int getLogFileCount() {
		return getInt("logFileCount");
	}

	public String getLogFolder() {
		return get("logFolder");
	}

	public int getMainProcessingQueue() {
		return getInt("mainProcessingQueue");
	}

	public int getStatisticsHistoryQueue() {
		return getInt("statisticsHistoryQueue");
	}

	public int getFunctionThreadPoolSize() {
		return getInt("functionThreadPoolSize");
	}

	public int getFunctionThreadProcessingQueue() {
		return getInt("functionThreadProcessingQueue");
	}
}
