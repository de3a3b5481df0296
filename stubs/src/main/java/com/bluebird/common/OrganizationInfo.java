// Stand-in for the framework's site configuration (common): factory, subsidiary and area codes,
// taken from the line configuration file (see com.bluebird.config.LineConfigFile).
package com.bluebird.common;

import com.bluebird.config.LineConfigFile;

public class OrganizationInfo {
	private static boolean reported;

	public static String getFactoryCode() {
		LineConfigFile file = file();
		return file == null ? null : file.getFactoryCode();
	}

	public static String getAgencNo() {
		LineConfigFile file = file();
		return file == null ? null : file.getAgencNo();
	}

	public static String getAreaCode() {
		LineConfigFile file = file();
		return file == null ? null : file.getAreaCode();
	}

	/** The loaded file, or null (reported once on stderr) when it cannot be read. */
	private static LineConfigFile file() {
		try {
			return LineConfigFile.get();
		} catch (Throwable ex) {
			synchronized (OrganizationInfo.class) {
				if (!reported) {
					reported = true;
					System.err.println("OrganizationInfo: " + ex.getMessage());
				}
			}
			return null;
		}
	}
}
