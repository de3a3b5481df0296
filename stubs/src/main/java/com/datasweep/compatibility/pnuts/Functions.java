// Stands in for the MES host: host services (database connection per thread, raw SQL, DB time, plant-object lookups).
package com.datasweep.compatibility.pnuts;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Area;
import com.datasweep.compatibility.client.Equipment;
import com.datasweep.compatibility.client.ProductionLine;
import com.datasweep.compatibility.client.StorageUnit;
import com.datasweep.compatibility.ui.Time;

public class Functions {

	private final String databaseUrl;
	/** one connection per thread; those of ended threads are closed when a new one is opened */
	private final Map<Thread, Connection> connections = new HashMap<>();

	public Functions(String databaseUrl) {
		this.databaseUrl = databaseUrl;
	}

	/** The calling thread's connection (schema LZMES; autocommit on unless a UserTransaction has begun on it). */
	public Connection getConnection() throws Exception {
		Thread thread = Thread.currentThread();
		synchronized (connections) {
			Connection connection = connections.get(thread);
			if (connection != null && !connection.isClosed()) {
				return connection;
			}
			connection = DriverManager.getConnection(databaseUrl);
			try (Statement st = connection.createStatement()) {
				st.execute("CREATE SCHEMA IF NOT EXISTS LZMES");
			}
			connection.setSchema("LZMES");
			connections.put(thread, connection);
			for (Iterator<Map.Entry<Thread, Connection>> it = connections.entrySet().iterator(); it.hasNext();) {
				Map.Entry<Thread, Connection> entry = it.next();
				if (!entry.getKey().isAlive()) {
					entry.getValue().close();
					it.remove();
				}
			}
			return connection;
		}
	}

	/** A new, unsaved row of application table AT_<tableName>. */
	public ATRow createATRow(String tableName) {
		return new ATRow(this, tableName);
	}

	public Time getDBTime() throws Exception {
		return new Time();
	}

	/** Rows of the SQL (run as given) as Object[]; an SQL error is thrown unchecked, with its message. */
	public Vector<Object> getArrayDataFromActive(String sql) {
		try {
			return query(sql, 0);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/** At most n rows (all when n <= 0). */
	public Vector<Object> getArrayDataFromActive(String sql, int n) throws Exception {
		return query(sql, n);
	}

	private Vector<Object> query(String sql, int maxRows) throws Exception {
		Vector<Object> rows = new Vector<>();
		try (Statement st = getConnection().createStatement()) {
			if (maxRows > 0) {
				st.setMaxRows(maxRows);
			}
			// the plant's SQL is written for Oracle: its "(+)" outer joins run as ANSI joins here
			if (!st.execute(OracleOuterJoins.toAnsi(sql))) {
				return rows;
			}
			try (ResultSet rs = st.getResultSet()) {
				int count = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					Object[] row = new Object[count];
					for (int i = 0; i < count; i++) {
						Object value = rs.getObject(i + 1);
						// numbers print as the database holds them ("240", not "2.4E+2")
						row[i] = value instanceof BigDecimal ? new BigDecimal(((BigDecimal) value).toPlainString()) : value;
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** Key of the first row whose name column equals the name, or null. */
	private Long keyByName(String table, String keyColumn, String nameColumn, String name) throws Exception {
		try (PreparedStatement ps = getConnection().prepareStatement(
				"SELECT " + keyColumn + " FROM " + table + " WHERE " + nameColumn + " = ? ORDER BY " + keyColumn)) {
			ps.setString(1, name);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getLong(1) : null;
			}
		}
	}

	public Area getAreaByName(String n) throws Exception {
		Long key = keyByName("AREA", "AREA_KEY", "AREA_NAME", n);
		return key == null ? null : new Area(this, key);
	}

	public Equipment getEquipmentByName(String n) throws Exception {
		Long key = keyByName("EQUIPMENT", "EQUIP_KEY", "EQUIP_NAME", n);
		return key == null ? null : new Equipment(this, key);
	}

	public ProductionLine getProductionLineByName(String n) throws Exception {
		Long key = keyByName("PRODUCTION_LINE", "P_LINE_KEY", "P_LINE_NAME", n);
		return key == null ? null : new ProductionLine(this, key);
	}

	public StorageUnit getStorageUnitByName(String n) throws Exception {
		Long key = keyByName("STORAGE_UNIT", "STORAGE_UNIT_KEY", "STORAGE_UNIT_NAME", n);
		return key == null ? null : new StorageUnit(this, key);
	}
}
