// Stands in for the MES host: shared database plumbing of the host stand-in (column suffixes, value types, metadata cache).
package com.datasweep.compatibility.client;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;

/**
 * A stored column is NAME + "_" + type letter: S String, T Time (TIMESTAMP), F Float, I Long, D BigDecimal.
 * Used by ATRow/ATRowFilter (AT_ tables) and by the plant objects (UDA_ tables).
 */
final class HostDb {

	private static final Map<Functions, Map<String, Map<String, String>>> COLUMNS = new WeakHashMap<>();

	private HostDb() {
	}

	/** Table or column name that may be put into SQL text. */
	static String identifier(String name) {
		if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*")) {
			throw new IllegalArgumentException("not a valid table or column name: " + name);
		}
		return name.toUpperCase(Locale.ROOT);
	}

	/** NAME (upper case, without suffix) -> stored column, read once per table from the table itself. */
	static Map<String, String> columns(Functions functions, String table) throws Exception {
		String t = identifier(table);
		synchronized (COLUMNS) {
			Map<String, Map<String, String>> tables = COLUMNS.computeIfAbsent(functions, f -> new HashMap<>());
			Map<String, String> columns = tables.get(t);
			if (columns == null) {
				columns = new HashMap<>();
				try (Statement st = functions.getConnection().createStatement();
						ResultSet rs = st.executeQuery("SELECT * FROM " + t + " WHERE 1=0")) {
					ResultSetMetaData md = rs.getMetaData();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						String column = md.getColumnName(i).toUpperCase(Locale.ROOT);
						if (column.length() > 2 && column.charAt(column.length() - 2) == '_' && "STFID".indexOf(column.charAt(column.length() - 1)) >= 0) {
							columns.putIfAbsent(column.substring(0, column.length() - 2), column);
						}
					}
				}
				columns = Collections.unmodifiableMap(columns);
				tables.put(t, columns);
			}
			return columns;
		}
	}

	/** Stored column for a name (case-insensitive), or null when the table has none. */
	static String column(Functions functions, String table, String name) throws Exception {
		return name == null ? null : columns(functions, table).get(name.toUpperCase(Locale.ROOT));
	}

	static char type(String column) {
		return column.charAt(column.length() - 1);
	}

	/** A value as the column's Java type (String, Time, Float, Long, BigDecimal). */
	static Object toJava(String column, Object value) {
		if (value == null) {
			return null;
		}
		switch (type(column)) {
		case 'T':
			if (value instanceof Time) {
				return value;
			}
			if (value instanceof java.util.Date) {
				Calendar c = Calendar.getInstance();
				c.setTime((java.util.Date) value);
				return new Time(c);
			}
			break;
		case 'F':
			if (value instanceof Number) {
				return ((Number) value).floatValue();
			}
			return Float.valueOf(value.toString().trim());
		case 'I':
			if (value instanceof Number) {
				return ((Number) value).longValue();
			}
			return Long.valueOf(value.toString().trim());
		case 'D':
			if (value instanceof BigDecimal) {
				return value;
			}
			return new BigDecimal(value.toString().trim());
		default:
			return value.toString();
		}
		throw new IllegalArgumentException("column " + column + " takes a time, not " + value.getClass().getName());
	}

	static Timestamp timestamp(Time t) {
		return new Timestamp(t.getCalendar().getTimeInMillis());
	}

	/** Binds a Java value (as from toJava, or a java.util.Date) for a column of the given type. */
	static void bind(PreparedStatement ps, int index, String column, Object value) throws Exception {
		if (value == null) {
			char type = type(column);
			ps.setNull(index, type == 'S' ? Types.VARCHAR : type == 'T' ? Types.TIMESTAMP : type == 'I' ? Types.BIGINT : Types.NUMERIC);
		} else if (value instanceof Time) {
			ps.setTimestamp(index, timestamp((Time) value));
		} else if (value instanceof java.util.Date) {
			ps.setTimestamp(index, new Timestamp(((java.util.Date) value).getTime()));
		} else if (value instanceof Float) {
			ps.setBigDecimal(index, new BigDecimal(value.toString()));
		} else {
			ps.setObject(index, value);
		}
	}

	/** Reads a stored column back as its Java type. */
	static Object read(ResultSet rs, String column) throws Exception {
		Object value = rs.getObject(column);
		if (value == null) {
			return null;
		}
		switch (type(column)) {
		case 'T':
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(rs.getTimestamp(column).getTime());
			return new Time(c);
		case 'F':
			return ((Number) value).floatValue();
		case 'I':
			return ((Number) value).longValue();
		case 'D':
			return value instanceof BigDecimal ? value : new BigDecimal(value.toString());
		default:
			return value.toString();
		}
	}

	/** Keys of the rows of a one-column key query with one long parameter. */
	static java.util.List<Long> keys(Connection c, String sql, long parameter) throws Exception {
		java.util.List<Long> keys = new java.util.ArrayList<>();
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			ps.setLong(1, parameter);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					keys.add(rs.getLong(1));
				}
			}
		}
		return keys;
	}
}
