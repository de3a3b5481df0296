// Stands in for the MES host: a query on an application table AT_<name>, run as parameterised SQL.
package com.datasweep.compatibility.client;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.datasweep.compatibility.pnuts.Functions;

public class ATRowFilter {

	private final Server server;
	private final String atName;
	/** {column name, SQL operator, value}; all ANDed */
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
		for (int i = 0; i < conditions.size(); i++) {
			Object[] condition = conditions.get(i);
			String column = column(functions, dbTable, (String) condition[0]);
			String op = (String) condition[1];
			Object value = condition[2];
			sql.append(i == 0 ? "" : " AND ");
			if (value == null && (op.equals("=") || op.equals("<>"))) {
				sql.append(column).append(op.equals("=") ? " IS NULL" : " IS NOT NULL");
				continue;
			}
			sql.append(column).append(' ').append(op).append(" ?");
			if (op.equals("LIKE")) {
				sql.append(" ESCAPE '\\'");
			} else if (!(value instanceof java.util.Date)) {
				value = HostDb.toJava(column, value);
			}
			params.add(new Object[] { column, value });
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
