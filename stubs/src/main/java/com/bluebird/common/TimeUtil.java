// Stands in for the framework's time formatting helper (com.bluebird.common.TimeUtil).
package com.bluebird.common;

import com.datasweep.compatibility.ui.Time;

public class TimeUtil {

	/** The time as "yyyy-MM-dd HH:mm:ss"; null for null. */
	public static String getTimeforString(Time t) {
		if (t == null) {
			return null;
		}
		return String.format("%04d-%02d-%02d %02d:%02d:%02d",
				t.getYear(), t.getMonth(), t.getDay(), t.getHour(), t.getMinute(), t.getSecond());
	}
}
