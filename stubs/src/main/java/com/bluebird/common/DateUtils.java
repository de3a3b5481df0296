// Stands in for the framework's date helper (com.bluebird.common.DateUtils).
package com.bluebird.common;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/** Today at hour:00:00.000 local time; the calendar is lenient, so 24 is tomorrow 00:00. */
	public static Date getDateByHour(int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.setLenient(true);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
}
