// Stands in for the third-party MD5 utility (org.xdemo.app.xutils.j2se.MD5Utils).
package org.xdemo.app.xutils.j2se;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

	/** Lowercase hex MD5 of the UTF-8 bytes of text + salt (a null part counts as ""). */
	public static String md5(String text, String salt) {
		try {
			String input = (text == null ? "" : text) + (salt == null ? "" : salt);
			byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(32);
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
