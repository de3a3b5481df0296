// Stands in for the MES host's Oracle database in raw SQL: turns Oracle's "(+)" outer-join form into ANSI
// LEFT JOINs, which the stand-in database runs with the same result.
package com.datasweep.compatibility.pnuts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In every query block "SELECT .. FROM a x, b y .. WHERE c1 AND c2 .. [GROUP BY|ORDER BY ..]" whose WHERE
 * holds "(+)" at its own level, the conditions marked with "(+)" on columns of y become "LEFT JOIN b y ON
 * ..." (marker removed); the other tables stay inner (CROSS JOIN) and the other conditions stay in WHERE,
 * as Oracle evaluates them. Blocks it cannot read that way (OR at WHERE level, "(+)" on an unqualified
 * column) are left as written.
 */
final class OracleOuterJoins {

	private static final Pattern MARKED = Pattern.compile("([A-Za-z_][A-Za-z0-9_$#]*)\\s*\\.\\s*[A-Za-z_][A-Za-z0-9_$#]*\\s*\\(\\s*\\+\\s*\\)");
	private static final Pattern MARKER = Pattern.compile("\\(\\s*\\+\\s*\\)");
	private static final String[] TAIL = { "group", "order", "having", "union", "minus", "intersect", "connect", "start" };

	private OracleOuterJoins() {
	}

	static String toAnsi(String sql) {
		if (sql == null || !MARKER.matcher(sql).find()) {
			return sql;
		}
		return block(sql);
	}

	/** Rewrites the nested parenthesised parts first, then this level. */
	private static String block(String s) {
		int[] depth = depth(s);
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			if (c == '(' && depth[i] == 0) {
				int j = i + 1;
				while (j < s.length() && !(s.charAt(j) == ')' && depth[j] == 0)) {
					j++;
				}
				if (j >= s.length()) {
					return s;
				}
				String inner = s.substring(i + 1, j);
				out.append('(').append(inner.trim().equals("+") ? inner : block(inner)).append(')');
				i = j + 1;
			} else {
				out.append(c);
				i++;
			}
		}
		return level(out.toString());
	}

	private static String level(String s) {
		int[] depth = depth(s);
		int select = find(s, depth, "select", 0);
		int from = select < 0 ? -1 : find(s, depth, "from", select);
		int where = from < 0 ? -1 : find(s, depth, "where", from);
		if (where < 0) {
			return s;
		}
		int end = s.length();
		for (String keyword : TAIL) {
			int k = find(s, depth, keyword, where);
			if (k >= 0 && k < end) {
				end = k;
			}
		}
		String whereText = s.substring(where + 5, end);
		if (!MARKER.matcher(topOnly(whereText)).find() || find(whereText, depth(whereText), "or", 0) >= 0) {
			return s;
		}
		// tables (alias -> item) in FROM order
		Map<String, String> items = new LinkedHashMap<>();
		for (String item : split(s.substring(from + 4, where), ",")) {
			String[] words = item.trim().split("\\s+");
			items.put(words[words.length - 1].toLowerCase(Locale.ROOT), item.trim());
		}
		Map<String, List<String>> joins = new LinkedHashMap<>();
		List<String> rest = new ArrayList<>();
		for (String condition : split(whereText, "and")) {
			if (!MARKER.matcher(topOnly(condition)).find()) {
				rest.add(condition.trim());
				continue;
			}
			Matcher m = MARKED.matcher(condition);
			String alias = null;
			while (m.find()) {
				String a = m.group(1).toLowerCase(Locale.ROOT);
				if (alias != null && !alias.equals(a)) {
					return s;
				}
				alias = a;
			}
			if (alias == null || !items.containsKey(alias)) {
				return s;
			}
			joins.computeIfAbsent(alias, a -> new ArrayList<>()).add(MARKER.matcher(condition).replaceAll(" ").trim());
		}
		StringBuilder fromText = new StringBuilder();
		for (Map.Entry<String, String> item : items.entrySet()) {
			if (!joins.containsKey(item.getKey())) {
				fromText.append(fromText.length() == 0 ? "" : " CROSS JOIN ").append(item.getValue());
			}
		}
		if (fromText.length() == 0) {
			return s;
		}
		for (Map.Entry<String, List<String>> join : joins.entrySet()) {
			fromText.append(" LEFT JOIN ").append(items.get(join.getKey())).append(" ON ").append(String.join(" AND ", join.getValue()));
		}
		return s.substring(0, from) + "FROM " + fromText + (rest.isEmpty() ? "" : " WHERE " + String.join(" AND ", rest)) + " "
				+ s.substring(end);
	}

	/** The text with everything inside parentheses (except a bare "(+)") and literals blanked out. */
	private static String topOnly(String s) {
		int[] depth = depth(s);
		StringBuilder out = new StringBuilder(s);
		for (int i = 0; i < s.length(); i++) {
			if (depth[i] != 0) {
				out.setCharAt(i, ' ');
			}
		}
		Matcher m = MARKER.matcher(s);
		while (m.find()) {
			if (depth[m.start()] == 0) {
				out.replace(m.start(), m.end(), m.group());
			}
		}
		return out.toString();
	}

	/** Parts of s between top-level separators (a keyword, matched as a word, or ","). "BETWEEN x AND y" stays whole. */
	private static List<String> split(String s, String separator) {
		int[] depth = depth(s);
		List<String> parts = new ArrayList<>();
		int start = 0;
		int i = 0;
		boolean between = false;
		while (i < s.length()) {
			if (separator.equals(",")) {
				if (s.charAt(i) == ',' && depth[i] == 0) {
					parts.add(s.substring(start, i));
					start = i + 1;
				}
				i++;
				continue;
			}
			if (word(s, depth, "between", i)) {
				between = true;
			}
			if (word(s, depth, separator, i)) {
				if (between) {
					between = false;
				} else {
					parts.add(s.substring(start, i));
					start = i + separator.length();
				}
				i += separator.length();
				continue;
			}
			i++;
		}
		parts.add(s.substring(start));
		return parts;
	}

	private static int find(String s, int[] depth, String keyword, int from) {
		for (int i = Math.max(from, 0); i + keyword.length() <= s.length(); i++) {
			if (word(s, depth, keyword, i)) {
				return i;
			}
		}
		return -1;
	}

	/** The keyword as a whole word at i, at the top level. */
	private static boolean word(String s, int[] depth, String keyword, int i) {
		int end = i + keyword.length();
		if (end > s.length() || depth[i] != 0 || !s.regionMatches(true, i, keyword, 0, keyword.length())) {
			return false;
		}
		return (i == 0 || !Character.isLetterOrDigit(s.charAt(i - 1)) && s.charAt(i - 1) != '_')
				&& (end == s.length() || !Character.isLetterOrDigit(s.charAt(end)) && s.charAt(end) != '_');
	}

	/** Nesting level of each character: parentheses count, a character inside a quoted literal or name is -1. */
	private static int[] depth(String s) {
		int[] depth = new int[s.length()];
		int level = 0;
		char quote = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (quote != 0) {
				depth[i] = -1;
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '\'' || c == '"') {
				quote = c;
				depth[i] = -1;
			} else if (c == '(') {
				depth[i] = level++;
			} else if (c == ')') {
				depth[i] = --level;
			} else {
				depth[i] = level;
			}
		}
		return depth;
	}
}
