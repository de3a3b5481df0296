// Stands in for the MES host: one row of an application table AT_<name>, key ATR_KEY, values typed by column suffix.
package com.datasweep.compatibility.client;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.datasweep.compatibility.pnuts.Functions;

public class ATRow {

	private final Functions functions;
	private final String dbTable;
	/** stored column -> value as its Java type */
	private final Map<String, Object> values = new HashMap<>();
	private final Set<String> changed = new LinkedHashSet<>();
	private long key;
	private boolean isNew;

	/** A new, unsaved row (see Functions.createATRow). */
	public ATRow(Functions functions, String tableName) {
		this.functions = functions;
		this.dbTable = "AT_" + HostDb.identifier(tableName);
		this.isNew = true;
		try {
			HostDb.columns(functions, dbTable);
		} catch (Exception e) {
			throw new IllegalArgumentException("no application table " + dbTable + ": " + e.getMessage(), e);
		}
	}

	/** A stored row as read by a filter. */
	ATRow(Functions functions, String tableName, ResultSet rs) throws Exception {
		this.functions = functions;
		this.dbTable = "AT_" + HostDb.identifier(tableName);
		this.key = rs.getLong("ATR_KEY");
		this.isNew = false;
		for (String column : HostDb.columns(functions, dbTable).values()) {
			values.put(column, HostDb.read(rs, column));
		}
	}

	private String column(String name) {
		String column;
		try {
			column = HostDb.column(functions, dbTable, name);
		} catch (Exception e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		if (column == null) {
			throw new IllegalArgumentException("table " + dbTable + " has no column " + name);
		}
		return column;
	}

	public Object getValue(String c) {
		return values.get(column(c));
	}

	public void setValue(String c, Object v) {
		String column = column(c);
		values.put(column, HostDb.toJava(column, v));
		changed.add(column);
	}

	public boolean isNew() {
		return isNew;
	}

	public long getKey() {
		return key;
	}

	/** Inserts a new row (key from ATR_KEY_SEQ) or updates the changed columns, on the thread's connection. */
	public void save() throws Exception {
		Connection connection = functions.getConnection();
		if (isNew) {
			long newKey;
			try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery("SELECT ATR_KEY_SEQ.NEXTVAL FROM DUAL")) {
				rs.next();
				newKey = rs.getLong(1);
			}
			List<String> columns = new ArrayList<>(values.keySet());
			StringBuilder sql = new StringBuilder("INSERT INTO ").append(dbTable).append(" (ATR_KEY");
			for (String column : columns) {
				sql.append(", ").append(column);
			}
			sql.append(") VALUES (?").append(", ?".repeat(columns.size())).append(")");
			try (PreparedStatement ps = connection.prepareStatement(sql.toString())) {
				ps.setLong(1, newKey);
				for (int i = 0; i < columns.size(); i++) {
					HostDb.bind(ps, i + 2, columns.get(i), values.get(columns.get(i)));
				}
				ps.executeUpdate();
			}
			key = newKey;
			isNew = false;
		} else if (!changed.isEmpty()) {
			List<String> columns = new ArrayList<>(changed);
			StringBuilder sql = new StringBuilder("UPDATE ").append(dbTable).append(" SET ");
			for (int i = 0; i < columns.size(); i++) {
				sql.append(i == 0 ? "" : ", ").append(columns.get(i)).append(" = ?");
			}
			sql.append(" WHERE ATR_KEY = ?");
			try (PreparedStatement ps = connection.prepareStatement(sql.toString())) {
				for (int i = 0; i < columns.size(); i++) {
					HostDb.bind(ps, i + 1, columns.get(i), values.get(columns.get(i)));
				}
				ps.setLong(columns.size() + 1, key);
				ps.executeUpdate();
			}
		}
		changed.clear();
	}
}
