// Stands in for the MES host: a query on an application table AT_<name>, run as parameterised SQL.
package com.datasweep.compatibility.client;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.datasweep.compatibility.pnuts.Functions;

public class ATRowFilter {

	private final Server server;
	private final String atName;
	/** {column name, SQL operator, value}; ANDed, except equalities on one column, which are ORed */
	private final List<Object[]> conditions = new ArrayList<>();
	/** {column name, Boolean descending} in call order */
	private final List<Object[]> orders = new ArrayList<>();
	private final List<ATRowFilter> ors = new ArrayList<>();

	public ATRowFilter(Server s, String atName) {
		this.server = s;
		this.atName = atName;
	}

	private void add(String c, String op, Object v) {
		conditions.add(new Object[] { c, op, v });
	}

	public void forColumnNameEqualTo(String c, Object v) {
		add(c, "=", v);
	}

	public void forColumnNameNotEqualTo(String c, Object v) {
		add(c, "<>", v);
	}

	public void forColumnNameContaining(String c, String v) {
		add(c, "LIKE", "%" + likeEscape(v) + "%");
	}

	public void forColumnNameStartingWith(String c, String v) {
		add(c, "LIKE", likeEscape(v) + "%");
	}

	public void forColumnNameGreaterThan(String c, Object v) {
		add(c, ">", v);
	}

	public void forColumnNameGreaterThanOrEqualTo(String c, Object v) {
		add(c, ">=", v);
	}

	public void forColumnNameLessThan(String c, Object v) {
		add(c, "<", v);
	}

	public void forColumnNameLessThanOrEqualTo(String c, Object v) {
		add(c, "<=", v);
	}

	/** dir 2 = descending, otherwise ascending. */
	public void addOrderATColumnBy(String c, short dir) {
		orders.add(new Object[] { c, dir == 2 });
	}

	/** Rows matching this filter's conditions or those of f. */
	public void addOr(ATRowFilter f) {
		ors.add(f);
	}

	/** A whole number compared with a time column is an hour of the current day (a shift's begin hour). */
	private static com.datasweep.compatibility.ui.Time hourOfToday(int hour) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.set(java.util.Calendar.HOUR_OF_DAY, hour);
		c.set(java.util.Calendar.MINUTE, 0);
		c.set(java.util.Calendar.SECOND, 0);
		c.set(java.util.Calendar.MILLISECOND, 0);
		return new com.datasweep.compatibility.ui.Time(c);
	}

	private static String likeEscape(String v) {
		return String.valueOf(v).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
	}

	private String column(Functions functions, String dbTable, String name) throws Exception {
		String column = HostDb.column(functions, dbTable, name);
		if (column == null) {
			throw new Exception("table " + dbTable + " has no column " + name);
		}
		return column;
	}

	private void where(Functions functions, String dbTable, StringBuilder sql, List<Object[]> params) throws Exception {
		sql.append("((");
		if (conditions.isEmpty()) {
			sql.append("1=1");
		}
		// equality conditions given more than once on one column form one group: the column equals any of the values
		Map<String, List<Object[]>> groups = new LinkedHashMap<>();
		for (int i = 0; i < conditions.size(); i++) {
			Object[] condition = conditions.get(i);
			String column = column(functions, dbTable, (String) condition[0]);
			String key = condition[1].equals("=") ? column : column + "#" + i;
			groups.computeIfAbsent(key, k -> new ArrayList<>()).add(new Object[] { column, condition[1], condition[2] });
		}
		String groupSeparator = "";
		for (List<Object[]> group : groups.values()) {
			sql.append(groupSeparator).append(group.size() > 1 ? "(" : "");
			groupSeparator = " AND ";
			String separator = "";
			for (Object[] condition : group) {
				String column = (String) condition[0];
				String op = (String) condition[1];
				Object value = condition[2];
				sql.append(separator);
				separator = " OR ";
				if (value == null && (op.equals("=") || op.equals("<>"))) {
					sql.append(column).append(op.equals("=") ? " IS NULL" : " IS NOT NULL");
					continue;
				}
				sql.append(column).append(' ').append(op).append(" ?");
				if (op.equals("LIKE")) {
					sql.append(" ESCAPE '\\'");
				} else if (value instanceof Integer && HostDb.type(column) == 'T') {
					value = hourOfToday((Integer) value);
				} else if (!(value instanceof java.util.Date)) {
					value = HostDb.toJava(column, value);
				}
				params.add(new Object[] { column, value });
			}
			sql.append(group.size() > 1 ? ")" : "");
		}
		sql.append(")");
		for (ATRowFilter or : ors) {
			sql.append(" OR ");
			or.where(functions, dbTable, sql, params);
		}
		sql.append(")");
	}

	/** Runs the filter; firstRow is 0-based, maxRows <= 0 means all rows. */
	public Vector<ATRow> exec(int firstRow, int maxRows) throws Exception {
		Functions functions = server.functions;
		String dbTable = "AT_" + HostDb.identifier(atName);
		List<Object[]> params = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(dbTable).append(" WHERE ");
		where(functions, dbTable, sql, params);
		sql.append(" ORDER BY ");
		for (Object[] order : orders) {
			sql.append(column(functions, dbTable, (String) order[0])).append((Boolean) order[1] ? " DESC, " : " ASC, ");
		}
		sql.append("ATR_KEY");
		if (firstRow > 0) {
			sql.append(" OFFSET ").append(firstRow).append(" ROWS");
		}
		if (maxRows > 0) {
			sql.append(" FETCH FIRST ").append(maxRows).append(" ROWS ONLY");
		}
		Vector<ATRow> rows = new Vector<>();
		try (PreparedStatement ps = functions.getConnection().prepareStatement(sql.toString())) {
			for (int i = 0; i < params.size(); i++) {
				HostDb.bind(ps, i + 1, (String) params.get(i)[0], params.get(i)[1]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					rows.add(new ATRow(functions, atName, rs));
				}
			}
		}
		return rows;
	}
}
