// Stands in for the MES host: its date-time value (an instant to the millisecond, read in local time, month from 1).
package com.datasweep.compatibility.ui;

import java.util.Calendar;

public class Time {

	private final long millis;

	public Time() {
		this(System.currentTimeMillis());
	}

	public Time(Calendar c) {
		this(c.getTimeInMillis());
	}

	private Time(long millis) {
		this.millis = millis;
	}

	public Time addHours(long h) {
		return new Time(millis + h * 3600000L);
	}

	/** -1, 0 or 1 */
	public int compareTo(Time t) {
		return Long.compare(millis, t.millis);
	}

	/** A new Calendar (default time zone) at this time; Time(Calendar) is its inverse. */
	public Calendar getCalendar() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		return c;
	}

	public int getYear() {
		return getCalendar().get(Calendar.YEAR);
	}

	public int getMonth() {
		return getCalendar().get(Calendar.MONTH) + 1;
	}

	public int getDay() {
		return getCalendar().get(Calendar.DAY_OF_MONTH);
	}

	public int getHour() {
		return getCalendar().get(Calendar.HOUR_OF_DAY);
	}

	public int getMinute() {
		return getCalendar().get(Calendar.MINUTE);
	}

	public int getSecond() {
		return getCalendar().get(Calendar.SECOND);
	}

	/** yyyy-MM-dd HH:mm:ss */
	@Override
	public String toString() {
		Calendar c = getCalendar();
		return String.format("%04d-%02d-%02d %02d:%02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
	}
}
