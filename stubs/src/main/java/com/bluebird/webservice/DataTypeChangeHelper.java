// Stands in for the framework's Date/Time converter (com.bluebird.webservice.DataTypeChangeHelper).
package com.bluebird.webservice;

import java.util.Calendar;
import java.util.Date;

import com.datasweep.compatibility.ui.Time;

/** Converts between the host's Time and java.util.Date; the two methods are exact inverses, null gives null. */
public class DataTypeChangeHelper {

	public static Date FromRockWellTime(Time t) {
		if (t == null) {
			return null;
		}
		return t.getCalendar().getTime();
	}

	public static Time FromDate(Date d) {
		if (d == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		return new Time(calendar);
	}
}
