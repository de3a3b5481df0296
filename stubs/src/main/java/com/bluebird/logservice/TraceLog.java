// Stands in for the framework's trace log (com.bluebird.logservice.TraceLog).
package com.bluebird.logservice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends timestamped lines to logs/&lt;logName&gt;.log under the working directory, and echoes them to
 * the console when printToConsole is set. Thread-safe; never throws.
 */
public class TraceLog {
	public static boolean printToConsole;

	private static final Object LOCK = new Object();

	public static void logMessage(String logName, String message) {
		try {
			String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + message;
			String name = String.valueOf(logName).replaceAll("[\\\\/:*?\"<>|\\s]", "_");
			synchronized (LOCK) {
				if (printToConsole) {
					System.out.println("[" + logName + "] " + line);
				}
				File folder = new File("logs");
				folder.mkdirs();
				try (Writer writer = new OutputStreamWriter(
						new FileOutputStream(new File(folder, name + ".log"), true), StandardCharsets.UTF_8)) {
					writer.write(line + System.lineSeparator());
				}
			}
		} catch (Throwable ignored) {
			// logging must never disturb the caller
		}
	}
}
