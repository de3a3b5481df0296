// Stands in for the MES host: boots the environment (database, host and application schemas, handheld web host).
package com.rockwell.eventmanager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.bluebird.webservice.WinceJsonHost;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.EventSheetEnvironment;
import com.datasweep.compatibility.pnuts.Functions;

public class EventManager {

	private final EventSheetEnvironment environment;

	private EventManager(EventSheetEnvironment environment) {
		this.environment = environment;
	}

	/**
	 * Opens the database, creates the host schema (/host-schema.sql) and then the application schema
	 * (/halfpart-schema.sql, when on the classpath), builds the environment and starts the handheld
	 * JSON host on the configured port.
	 */
	public static EventManager createEventManager(Object a, ShopOperationsServerConfiguration c) throws Exception {
		Functions functions = new Functions(c.getDatabaseUrl());
		Connection connection = functions.getConnection();
		if (!runScript(connection, "/host-schema.sql")) {
			throw new Exception("host-schema.sql is not on the classpath");
		}
		runScript(connection, "/halfpart-schema.sql");
		EventManager eventManager = new EventManager(new EventSheetEnvironment(functions, new Server(functions)));
		System.out.println("host: database " + c.getDatabaseUrl());
		WinceJsonHost.start(c.getWebServicePort());
		return eventManager;
	}

	public EventSheetEnvironment getEnvironment() {
		return environment;
	}

	/** Runs the statements of a classpath SQL script; false when there is no such resource. */
	private static boolean runScript(Connection connection, String resource) throws Exception {
		String script;
		try (InputStream in = EventManager.class.getResourceAsStream(resource)) {
			if (in == null) {
				return false;
			}
			script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		try (Statement st = connection.createStatement()) {
			for (String sql : statements(script)) {
				st.execute(sql);
			}
		}
		return true;
	}

	/** Splits a script at semicolons outside quotes and comments; comments are dropped. */
	private static List<String> statements(String script) {
		List<String> statements = new ArrayList<>();
		StringBuilder current = new StringBuilder();
		int i = 0;
		while (i < script.length()) {
			char ch = script.charAt(i);
			if (ch == '-' && script.startsWith("--", i)) {
				int end = script.indexOf('\n', i);
				i = end < 0 ? script.length() : end;
			} else if (ch == '/' && script.startsWith("/*", i)) {
				int end = script.indexOf("*/", i + 2);
				i = end < 0 ? script.length() : end + 2;
			} else if (ch == '\'' || ch == '"') {
				int end = script.indexOf(ch, i + 1);
				end = end < 0 ? script.length() : end + 1;
				current.append(script, i, end);
				i = end;
			} else if (ch == ';') {
				if (!current.toString().isBlank()) {
					statements.add(current.toString().trim());
				}
				current.setLength(0);
				i++;
			} else {
				current.append(ch);
				i++;
			}
		}
		if (!current.toString().isBlank()) {
			statements.add(current.toString().trim());
		}
		return statements;
	}
}
