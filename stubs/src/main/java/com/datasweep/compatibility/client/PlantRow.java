// Stands in for the MES host: the stored row and UDA row (UDA_<object>, OBJECT_KEY) behind a plant-model object.
package com.datasweep.compatibility.client;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.datasweep.compatibility.pnuts.Functions;

final class PlantRow {

	final Functions functions;
	final long key;
	private final String table;
	private final String keyColumn;
	private final String udaTable;
	/** object's own columns (upper case) -> JDBC value */
	private Map<String, Object> row = new HashMap<>();
	/** UDA column -> value as its Java type */
	private Map<String, Object> uda = new HashMap<>();
	private final Set<String> changed = new LinkedHashSet<>();

	PlantRow(Functions functions, String table, String keyColumn, String udaTable, long key) throws Exception {
		this.functions = functions;
		this.table = table;
		this.keyColumn = keyColumn;
		this.udaTable = udaTable;
		this.key = key;
		refresh();
	}

	void refresh() throws Exception {
		Connection c = functions.getConnection();
		Map<String, Object> newRow = new HashMap<>();
		try (PreparedStatement ps = c.prepareStatement("SELECT * FROM " + table + " WHERE " + keyColumn + " = ?")) {
			ps.setLong(1, key);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					throw new Exception("no " + table + " row with key " + key);
				}
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					newRow.put(rs.getMetaData().getColumnName(i).toUpperCase(java.util.Locale.ROOT), rs.getObject(i));
				}
			}
		}
		Map<String, Object> newUda = new HashMap<>();
		if (udaTable != null) {
			try (PreparedStatement ps = c.prepareStatement("SELECT * FROM " + udaTable + " WHERE OBJECT_KEY = ?")) {
				ps.setLong(1, key);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						for (String column : HostDb.columns(functions, udaTable).values()) {
							newUda.put(column, HostDb.read(rs, column));
						}
					}
				}
			}
		}
		row = newRow;
		uda = newUda;
		changed.clear();
	}

	Object get(String column) {
		return row.get(column);
	}

	String getString(String column) {
		Object value = row.get(column);
		return value == null ? null : value.toString();
	}

	/** null for a name without a UDA column */
	Object getUDA(String name) throws Exception {
		String column = HostDb.column(functions, udaTable, name);
		return column == null ? null : uda.get(column);
	}

	void setUDA(Object value, String name) throws Exception {
		String column = HostDb.column(functions, udaTable, name);
		if (column == null) {
			throw new Exception(udaTable + " has no UDA " + name);
		}
		uda.put(column, HostDb.toJava(column, value));
		changed.add(column);
	}

	/** Writes the changed UDAs (creating the UDA row if missing), on the thread's connection. */
	void save() throws Exception {
		if (changed.isEmpty()) {
			return;
		}
		List<String> columns = new ArrayList<>(changed);
		StringBuilder sql = new StringBuilder("MERGE INTO ").append(udaTable).append(" (OBJECT_KEY");
		for (String column : columns) {
			sql.append(", ").append(column);
		}
		sql.append(") KEY (OBJECT_KEY) VALUES (?").append(", ?".repeat(columns.size())).append(")");
		try (PreparedStatement ps = functions.getConnection().prepareStatement(sql.toString())) {
			ps.setLong(1, key);
			for (int i = 0; i < columns.size(); i++) {
				HostDb.bind(ps, i + 2, columns.get(i), uda.get(columns.get(i)));
			}
			ps.executeUpdate();
		}
		changed.clear();
	}

	/** Keys of the child objects: link table (PARENT_KEY, CHILD_KEY) joined to the child table, ordered by name. */
	List<Long> children(String linkTable, String childTable, String childKey, String childName) throws Exception {
		return HostDb.keys(functions.getConnection(), "SELECT c." + childKey + " FROM " + linkTable + " l JOIN " + childTable + " c ON c."
				+ childKey + " = l.CHILD_KEY WHERE l.PARENT_KEY = ? ORDER BY c." + childName + ", c." + childKey, key);
	}
}
