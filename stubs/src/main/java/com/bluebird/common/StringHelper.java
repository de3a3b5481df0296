// Stands in for the framework's string helper (com.bluebird.common.StringHelper).
package com.bluebird.common;

public class StringHelper {

	/** True for null or "" (no trimming). */
	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** False when either side is null or empty, else an exact, case-sensitive comparison. */
	public static boolean isEqualsExceptNullOrEmpty(String a, String b) {
		if (isNullOrEmpty(a) || isNullOrEmpty(b)) {
			return false;
		}
		return a.equals(b);
	}
}
