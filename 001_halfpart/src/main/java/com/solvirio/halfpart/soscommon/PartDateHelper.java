/*
 * Static helpers that format the current time with a caller pattern, move the current time back by
 * some hours, or render a Time value as a year-month-day hour:minute:second string with two-digit
 * fields.
 */
package com.solvirio.halfpart.soscommon;

import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 获取时间帮助类
 */
public class PartDateHelper {
	/**
	 * 获取当前时间字符串
	 * 
	 * @param pattern
	 * @return
	 * @throws Exception
	 */
	public static String getAppointDateStr(String pattern) throws Exception {
		// A new SimpleDateFormat is built on each call, and a null or invalid pattern makes the
		// constructor throw.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date currentDate = new Date();
		String dateString = sdf.format(currentDate);
		return dateString;
	}
	
	/**
	 * 获取当前时间减去指定小时的时间
	 * @param hours 指定小时
	 * @return
	 * @throws Exception
	 */
	public static Date getCurrentPreviousTime(int hours) throws Exception {
		Calendar currentcal = Calendar.getInstance();
		// Calendar is lenient by default, so a negative hour rolls back across days: at 03:00 with
		// hours 8, HOUR_OF_DAY becomes -5 and resolves to 19:00 the day before, with minutes and
		// seconds kept.
		currentcal.set(Calendar.HOUR_OF_DAY, currentcal.get(Calendar.HOUR_OF_DAY) - hours);
		return currentcal.getTime();
	}
	
	/**
	 * 获取当前时间减去指定小时的时间
	 * @param type 相关配置
	 * @return
	 * @throws Exception
	 */
	public static Date getCurrentPreviousTime(String type) throws Exception {
		Calendar currentcal = Calendar.getInstance();
		// Only a type equal to GetDataTableStringValue_2 goes back 168 hours, which is seven days;
		// any other value returns the current time, and a null type throws.
		if (type.equals(FactoryParametersHelp.GetDataTableStringValue_2)){
			currentcal.set(Calendar.HOUR_OF_DAY, currentcal.get(Calendar.HOUR_OF_DAY) - 168);
		}
		return currentcal.getTime();
	}
	
	/**
	 * 获取时间字符串
	 * @param time
	 * @return
	 * @throws Exception
	 */
	public static String getSimpleDateStr(Time time) throws Exception {
		PartDateHelper dateHelper = new PartDateHelper();
		int year = time.getYear();
		String month = dateHelper.getIntString(time.getMonth());
		String day = dateHelper.getIntString(time.getDay());
		String hour = dateHelper.getIntString(time.getHour());
		String minute = dateHelper.getIntString(time.getMinute());
		String second  = dateHelper.getIntString(time.getSecond());
		String secondStr = String.valueOf(second);
		if(secondStr.length() == 1){
			secondStr = "0" + secondStr;
		}
		
		// The year is not padded, and the other fields are two digits, so a month of 3 and a
		// second of 7 appear as "03" and "07".
		String dateFormat = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + secondStr;
		return dateFormat;
	}
	
	/**
	 * 获取时间字符(前面有0)
	 * @param value
	 * @return
	 * @throws Exception
	 */
	private String getIntString(int value)throws Exception{
		String valueStr = String.valueOf(value);
		if(valueStr.length() == 1){
			return "0" + valueStr;
		}
		return valueStr;
	}
}
