/*
 * Drives the half-part process web service through the base class's call, query and sql helpers
 * against one shared database, and checks both the replies and the rows left behind. It covers
 * worker login and logout into a machine's operator slots, main-operator registration in the shift
 * roster, working out the current shift, machine lists by workshop and factory, machine master
 * data, and dictionary look-ups. Each test works on its own machine codes (9ASZ11, 9ASZ12 and so
 * on), so no test reads another's rows. The synchronized ensure helpers insert only when a row is
 * missing, so repeated runs and any test order reuse the same rows.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.xdemo.app.xutils.j2se.MD5Utils;

import com.fasterxml.jackson.databind.JsonNode;

/** Jobs 2-10: worker login/logout, shift roster, machine lists and master data, shift and dictionary look-ups. */
class HalfProcessBoardAndLoginTest extends PlantTestBase {

	/**
	 * Class handle given to every call helper so it can reach the web service methods by name.
	 */
	private static final Class<HalfProcessWebService> WS = HalfProcessWebService.class;

	/** A production line (machine) of the host, optionally in workshop 80032A; added once. */
	static synchronized void ensureLine(String code, String name, String category, String isPlate, String equipCode,
			boolean inWorkshop) throws Exception {
		// The existence check makes the helper idempotent, so a second call with the same code
		// adds nothing and skips the workshop link as well.
		if (!query("SELECT 1 FROM production_line WHERE p_line_name = ?", code).isEmpty()) {
			return;
		}
		long key = productionLine(code, name, category, isPlate, equipCode);
		if (inWorkshop) {
			// Only lines linked to area 80032A appear in getBoardList;
			// halfPartMachinesAreListedByWorkshopAndByFactory relies on an unlinked line being
			// left out.
			sql("INSERT INTO area_production_line (parent_key, child_key) VALUES (?, ?)", area("80032A"), key);
		}
	}

	/** A user of the host's user table; the password is stored as the salted MD5 the login checks. */
	static synchronized void ensureUser(String code, String name, String password) throws Exception {
		if (query("SELECT 1 FROM core_user WHERE usercode = ?", code).isEmpty()) {
			// The password is hashed with the same MD5 helper and fixed salt that the login check
			// uses, so a plain-text password in a request matches this row; the id is the code
			// prefixed with "ID".
			sql("INSERT INTO core_user (id, usercode, userpassword, username) VALUES (?, ?, ?, ?)", "ID" + code, code,
					MD5Utils.md5(password, "bluebirdme"), name);
		}
	}

	/**
	 * Values are pasted into the JSON unescaped, so they must not contain quotes or backslashes;
	 * an empty value yields an empty string field, which the services' missing-field checks catch.
	 */
	private static String login(String user, String password, String type, String machine) {
		return "{\"workerId\":\"" + user + "\",\"password\":\"" + password + "\",\"workerType\":\"" + type
				+ "\",\"equipCode\":\"" + machine + "\"}";
	}

	private static Object[] machineStatus(String machine) throws Exception {
		List<Object[]> rows = query("SELECT WORKER1_ID_S, WORKER1_NAME_S, WORKER3_ID_S, WORKER3_NAME_S, RECORD_FLAG_S, S_FACTORY_S"
				+ " FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ? AND AGENC_NO_S = '8003'", machine);
		// Exactly one status row per machine for agency 8003 is expected, which also shows that a
		// second login at the same machine updates that row rather than adding one.
		assertEquals(1, rows.size());
		return rows.get(0);
	}

	@Test
	void workerLoginFillsTheOperatorSlotsThatGetUserLoginShows() throws Exception {
		ensureUser("T1W1", "一段甲", "pw1");
		ensureUser("T1W3", "卷取丙", "pw3");

		// Worker type 122001 fills the WORKER1 columns and 122003 the WORKER3 columns, so row
		// indexes 0–1 and 2–3 below hold the two logins.
		assertEquals(200, callNoReturn(WS, "workerLogin", login("T1W1", "pw1", "122001", "9ASZ11")).status());
		assertEquals(200, callNoReturn(WS, "workerLogin", login("T1W3", "pw3", "122003", "9ASZ11")).status());

		Object[] row = machineStatus("9ASZ11");
		assertEquals("T1W1", row[0]);
		assertEquals("一段甲", row[1]);
		assertEquals("T1W3", row[2]);
		assertEquals("卷取丙", row[3]);
		// Login also stamps the record flag "A" and factory "2" on the status row.
		assertEquals("A", row[4]);
		assertEquals("2", row[5]);

		JsonNode users = call(WS, "getUserLogin", "{\"equipCode\":\"9ASZ11\"}").json();
		assertEquals("T1W1", users.get("workerId1").asText());
		assertEquals("一段甲", users.get("workerName1").asText());
		// No type-122002 login was made, so slot 2 comes back as JSON null rather than an empty
		// string.
		assertTrue(users.get("workerId2").isNull());
		assertEquals("T1W3", users.get("workerId3").asText());
		assertEquals("卷取丙", users.get("workerName3").asText());
	}

	@Test
	void workerLogoutClearsOnlyTheOwnSlot() throws Exception {
		ensureUser("T1W4", "一段丁", "pw4");
		ensureUser("T1W5", "卷取戊", "pw5");
		assertEquals(200, callNoReturn(WS, "workerLogin", login("T1W4", "pw4", "122001", "9ASZ12")).status());
		assertEquals(200, callNoReturn(WS, "workerLogin", login("T1W5", "pw5", "122003", "9ASZ12")).status());

		// Logout takes the same fields as login, including the password, and clears only the slot
		// of the given worker type.
		assertEquals(200, callNoReturn(WS, "workerLogout", login("T1W4", "pw4", "122001", "9ASZ12")).status());

		Object[] row = machineStatus("9ASZ12");
		assertNull(row[0]);
		assertNull(row[1]);
		assertEquals("T1W5", row[2]);
		JsonNode users = call(WS, "getUserLogin", "{\"equipCode\":\"9ASZ12\"}").json();
		assertTrue(users.get("workerId1").isNull());
		assertEquals("T1W5", users.get("workerId3").asText());
	}

	@Test
	void loginAndLogoutChecksRefuseWithTheirMessages() throws Exception {
		ensureUser("T1W6", "二段己", "pw6");
		ensureUser("T1W7", "二段庚", "pw7");
		// Both methods check their input in the same order: empty body, then worker id, password
		// and worker type, each with its own message.
		for (String method : new String[] { "workerLogin", "workerLogout" }) {
			assertFails("传入的参数信息为空", callNoReturn(WS, method, ""));
			assertFails("未传入人员ID", callNoReturn(WS, method, login("", "pw6", "122002", "9ASZ13")));
			assertFails("未输入密码", callNoReturn(WS, method, login("T1W6", "", "122002", "9ASZ13")));
			assertFails("未传入操作工类型", callNoReturn(WS, method, login("T1W6", "pw6", "", "9ASZ13")));
		}
		// logout at a machine nobody ever logged in to
		assertFails("此机台无登录信息,无法注销", callNoReturn(WS, "workerLogout", login("T1W6", "pw6", "122002", "9ASZ13")));
		// a wrong password, and a user that does not exist, leave no trace
		assertFails("用户名:T1W6不存在或者输入用户密码错误,请重新输入",
				callNoReturn(WS, "workerLogin", login("T1W6", "bad", "122002", "9ASZ13")));
		// An unknown user gets the same message as a wrong password, with the given id echoed.
		assertFails("用户名:T1W0不存在或者输入用户密码错误,请重新输入",
				callNoReturn(WS, "workerLogin", login("T1W0", "pw6", "122002", "9ASZ13")));
		// Failed logins and the logout at an empty machine create no status row for 9ASZ13.
		assertTrue(query("SELECT 1 FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = '9ASZ13'").isEmpty());

		// From here T1W6 holds slot 2 of 9ASZ13, which the following logout checks run against.
		assertEquals(200, callNoReturn(WS, "workerLogin", login("T1W6", "pw6", "122002", "9ASZ13")).status());
		// only the logged-in worker may log out of the slot; an empty slot needs no logout
		assertFails("当前机台操作二段登录人是:二段己,只有本人才能注销",
				callNoReturn(WS, "workerLogout", login("T1W7", "pw7", "122002", "9ASZ13")));
		assertFails("用户名:T1W6不存在或者输入用户密码错误,请重新输入",
				callNoReturn(WS, "workerLogout", login("T1W6", "bad", "122002", "9ASZ13")));
		// A logout for a slot type that nobody holds is refused, even when the password is right.
		assertFails("当前机台未登录操作一段信息,无需注销", callNoReturn(WS, "workerLogout", login("T1W6", "pw6", "122001", "9ASZ13")));
		assertFails("当前机台未登录操作卷取信息,无需注销", callNoReturn(WS, "workerLogout", login("T1W6", "pw6", "122003", "9ASZ13")));
		assertEquals(200, callNoReturn(WS, "workerLogout", login("T1W6", "pw6", "122002", "9ASZ13")).status());
		// A second logout of the same slot is refused, which shows the first one emptied it.
		assertFails("当前机台未登录操作二段信息,无需注销", callNoReturn(WS, "workerLogout", login("T1W6", "pw6", "122002", "9ASZ13")));

		assertFails("传入的参数信息为空", call(WS, "getUserLogin", ""));
		assertFails("未传入机台号", call(WS, "getUserLogin", "{\"equipCode\":\"\"}"));
	}

	@Test
	void mainOperatorIsRegisteredAndShownInTheShiftRoster() throws Exception {
		ensureShifts();
		// The first entry of the shift list is the current shift; its classCode and productDate
		// are the values registration is expected to store.
		JsonNode shift = call(WS, "getClassData", null).json().get("halfPartClassWebDataList").get(0);
		// a helper of the same shift, entered by the shift leader
		sql("INSERT INTO AT_CM_EM_MACHINEASSISTANT (ATR_KEY, AGENC_NO_S, PRODUCTION_LINE_NAME_S, RECORD_FLAG_S, ROLETYPE_S,"
				+ " SITE_NUM_S, USERCODE_S, USERNAME_S, PRODUCTCLASS_S, PRODUCTDATE_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '9ASZ14', 'A', '122003', '2', 'T1A3', '辅助丙', ?, ?)",
				shift.get("classCode").asText(), shift.get("productDate").asText());

		// Registers the main operator for the current shift and returns the roster: strOne, strTwo
		// and strThree follow role types 122001, 122002 and 122003, so the helper inserted above
		// shows up as strThree.
		JsonNode roster = call(WS, "addMainInfoAndGetLoginMessage",
				"{\"boardCode\":\"9ASZ14\",\"userId\":\"T1M1\",\"userName\":\"主机手甲\"}").json();
		assertEquals("9ASZ14", roster.get("boardCode").asText());
		// classId in the roster carries the shift's name, not its code.
		assertEquals(shift.get("className").asText(), roster.get("classId").asText());
		assertEquals("主机手甲", roster.get("strOne").asText());
		assertEquals("辅助丙", roster.get("strThree").asText());
		assertTrue(roster.get("strTwo").isNull());

		// Registration writes one role-122001 row with the current shift and date, site "2" and
		// flag "A".
		List<Object[]> rows = query("SELECT USERCODE_S, USERNAME_S, PRODUCTCLASS_S, PRODUCTDATE_S, SITE_NUM_S, RECORD_FLAG_S"
				+ " FROM AT_CM_EM_MACHINEASSISTANT WHERE PRODUCTION_LINE_NAME_S = '9ASZ14' AND ROLETYPE_S = '122001'");
		assertEquals(1, rows.size());
		assertEquals("T1M1", rows.get(0)[0]);
		assertEquals("主机手甲", rows.get(0)[1]);
		assertEquals(shift.get("classCode").asText(), rows.get(0)[2]);
		assertEquals(shift.get("productDate").asText(), rows.get(0)[3]);
		assertEquals("2", rows.get(0)[4]);
		assertEquals("A", rows.get(0)[5]);

		// at a machine whose main operator was registered in an earlier shift, the row is taken over for this shift
		sql("INSERT INTO AT_CM_EM_MACHINEASSISTANT (ATR_KEY, AGENC_NO_S, PRODUCTION_LINE_NAME_S, RECORD_FLAG_S, ROLETYPE_S,"
				+ " SITE_NUM_S, USERCODE_S, USERNAME_S, PRODUCTCLASS_S, PRODUCTDATE_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '9ASZ1G', 'A', '122001', '2', 'T1M0', '上班主机手', '118001', '20200101')");
		// The machine already has a main-operator row from an old shift (118001, 20200101);
		// registration overwrites it, so the count stays at one.
		JsonNode next = call(WS, "addMainInfoAndGetLoginMessage",
				"{\"boardCode\":\"9ASZ1G\",\"userId\":\"T1M2\",\"userName\":\"主机手乙\"}").json();
		assertEquals("主机手乙", next.get("strOne").asText());
		rows = query("SELECT USERCODE_S, PRODUCTCLASS_S, PRODUCTDATE_S FROM AT_CM_EM_MACHINEASSISTANT"
				+ " WHERE PRODUCTION_LINE_NAME_S = '9ASZ1G'");
		assertEquals(1, rows.size());
		assertEquals(List.of("T1M2", shift.get("classCode").asText(), shift.get("productDate").asText()), List.of(rows.get(0)));

		// nobody registered at a machine: only the shift is shown
		JsonNode empty = call(WS, "getBoardLoginMessage", "{\"boardCode\":\"9ASZ15\"}").json();
		assertEquals(shift.get("className").asText(), empty.get("classId").asText());
		assertTrue(empty.get("strOne").isNull());

		assertFails("未传入机台条码", call(WS, "addMainInfoAndGetLoginMessage", "{\"userId\":\"T1M1\"}"));
		assertFails("未传入机台条码", call(WS, "getBoardLoginMessage", ""));
	}

	@Test
	void currentShiftIsTheDictionaryShiftOfThisHour() throws Exception {
		ensureShifts();
		JsonNode shift = call(WS, "getClassData", "").json().get("halfPartClassWebDataList").get(0);

		LocalDateTime now = LocalDateTime.now();
		Object[] expected = null;
		// ERPCODE_S holds a shift's hours as "begin_end" with the end excluded; with a row "8_16"
		// and the clock at 10, 10 >= 8 and 10 < 16, so that row is expected. If no range covers
		// the current hour, expected stays null and the next line throws.
		for (Object[] row : query("SELECT DICTCODE_S, DICTNAME_S, ERPCODE_S FROM AT_CM_BS_COREDICTIONARY"
				+ " WHERE DICTCODE_S IN ('118001', '118002', '118003')")) {
			String[] hours = row[2].toString().split("_");
			if (now.getHour() >= Integer.parseInt(hours[0]) && now.getHour() < Integer.parseInt(hours[1])) {
				expected = row;
			}
		}
		String[] hours = expected[2].toString().split("_");
		assertEquals(expected[0], shift.get("classCode").asText());
		assertEquals(expected[1], shift.get("className").asText());
		assertEquals(Integer.parseInt(hours[0]), shift.get("beginTime").asInt());
		assertEquals(Integer.parseInt(hours[1]), shift.get("endTime").asInt());
		// the production day starts at 16:00
		LocalDate productDate = now.getHour() >= 16 ? now.toLocalDate().plusDays(1) : now.toLocalDate();
		assertEquals(productDate.format(DateTimeFormatter.BASIC_ISO_DATE), shift.get("productDate").asText());
	}

	@Test
	void halfPartMachinesAreListedByWorkshopAndByFactory() throws Exception {
		// Two lines are linked into the workshop and one is not; the category and plate values
		// decide which factories list them further down.
		ensureLine("9ASZ16", "T1压延机", "115", "0", "E16", true);
		ensureLine("9ASZ19ASS1", "T1钢丝圈", "116", "1", "E19", true);
		ensureLine("9ASZ17", "T1车间外", "115", "0", "E17", false);

		List<String> workshop = new ArrayList<>();
		for (JsonNode board : call(WS, "getBoardList", null).json().get("listBoard")) {
			workshop.add(board.get("boardCode").asText() + "=" + board.get("boardName").asText());
		}
		assertTrue(workshop.indexOf("9ASZ16=T1压延机") >= 0);
		// The workshop list must show 9ASZ16 ahead of 9ASZ19ASS1, not just contain both.
		assertTrue(workshop.indexOf("9ASZ16=T1压延机") < workshop.indexOf("9ASZ19ASS1=T1钢丝圈"));
		assertFalse(workshop.contains("9ASZ17=T1车间外"));

		// Of this test's lines, factory "2" returns only the category-116 plate line, factory "1"
		// none, and factory "3" all three, whether or not they are in the workshop.
		assertEquals(List.of("9ASZ19ASS1"), myBoards(call(WS, "findHalfPartHEquip", "{\"sFactory\":\"2\"}")));
		assertEquals(List.of(), myBoards(call(WS, "findHalfPartHEquip", "{\"sFactory\":\"1\"}")));
		assertEquals(List.of("9ASZ16", "9ASZ17", "9ASZ19ASS1"), myBoards(call(WS, "findHalfPartHEquip", "{\"sFactory\":\"3\"}")));
		// An empty or missing factory is refused with the login-information message.
		assertFails("未获取到登录信息", call(WS, "findHalfPartHEquip", "{\"sFactory\":\"\"}"));
		assertFails("未获取到登录信息", call(WS, "findHalfPartHEquip", null));
	}

	/**
	 * Keeps only codes starting with "9ASZ1" so other lines in the shared database don't change
	 * the result, and sorts them so the service's order doesn't matter; a non-200 reply fails with
	 * its body as the message.
	 */
	private static List<String> myBoards(Reply reply) throws Exception {
		assertEquals(200, reply.status(), reply.body());
		List<String> codes = new ArrayList<>();
		for (JsonNode board : reply.json().get("listBoard")) {
			if (board.get("boardCode").asText().startsWith("9ASZ1")) {
				codes.add(board.get("boardCode").asText());
			}
		}
		codes.sort(null);
		return codes;
	}

	@Test
	void machineMasterDataIsShownFromTheProductionLine() throws Exception {
		ensureLine("9ASZ18", "T1内衬层", "113001", "1", "E18", false);

		JsonNode board = call(WS, "getBoardMessage", "{\"boardCode\":\"9ASZ18\"}").json();
		assertEquals("9ASZ18", board.get("boardCode").asText());
		assertEquals("T1内衬层", board.get("boardName").asText());
		assertEquals("113001", board.get("boardType").asText());
		assertEquals("1", board.get("isPlate").asText());
		assertEquals("E18", board.get("equipCode").asText());

		// The unknown code is echoed in the message; a code containing a quote gets the same
		// not-found message.
		assertFails("9ASZ1X在产线中不存在，请在产线信息管理中进行维护", call(WS, "getBoardMessage", "{\"boardCode\":\"9ASZ1X\"}"));
		assertFails("9ASZ1'在产线中不存在，请在产线信息管理中进行维护", call(WS, "getBoardMessage", "{\"boardCode\":\"9ASZ1'\"}"));
		assertFails("未传入机台号", call(WS, "getBoardMessage", "{\"boardCode\":\"\"}"));
		assertFails("未传入机台号", call(WS, "getBoardMessage", null));
	}

	/** A dictionary row with its description; added once. Returns its key. */
	static synchronized long ensureEntry(String code, String name, String desc, String erpCode, Long pid, int deleted)
			throws Exception {
		if (query("SELECT 1 FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = ?", code).isEmpty()) {
			sql("INSERT INTO AT_CM_BS_COREDICTIONARY (ATR_KEY, DICTCODE_S, DICTNAME_S, DICTDESC_S, ERPCODE_S, PID_I, DELETED_I)"
					+ " VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?)", code, name, desc, erpCode, pid, deleted);
		}
		// The key is read back whether or not the row was just added; casting through Number
		// accepts whatever numeric type the driver returns.
		return ((Number) query("SELECT ATR_KEY FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = ?", code).get(0)[0]).longValue();
	}

	@Test
	void dictionaryEntriesAreLookedUpByCodeAndTheirChildrenByParent() throws Exception {
		// Top-level entries have a null parent; children point at the parent's key through PID_I.
		long parent = ensureEntry("T1D1", "T1物料组", "T1物料组说明", "P1", null, 0);
		ensureEntry("T1D1001", "T1胎面", "T1胎面说明", "E1", parent, 0);
		ensureEntry("T1D1002", "T1胎侧", "T1胎侧说明", "E2", parent, 0);
		ensureEntry("T1D1003", "T1停用", "T1停用说明", "E3", parent, 1);
		ensureEntry("T1D2", "T1空组", "T1空组说明", "P2", null, 0);

		// With deleteFlag 0, the children of T1D1 leave out T1D1003, whose DELETED_I is 1.
		JsonNode children = call(WS, "getAsyCoreDictionary", "{\"dictCode\":\"T1D1\",\"deleteFlag\":0}").json()
				.get("coreDictionaryList");
		List<String> codes = new ArrayList<>();
		for (JsonNode child : children) {
			// In the child list, dictDesc carries the entry's name (for example "T1胎面"), while the
			// single look-up below returns the description column.
			codes.add(child.get("dictCode").asText() + "/" + child.get("dictDesc").asText() + "/" + child.get("erpCode").asText()
					+ "/" + (child.get("pidCode").asLong() == parent));
		}
		codes.sort(null);
		assertEquals(List.of("T1D1001/T1胎面/E1/true", "T1D1002/T1胎侧/E2/true"), codes);

		JsonNode single = call(WS, "getAsyCoreDictionarySingle", "{\"dictCode\":\"T1D1001\",\"deleteFlag\":0}").json()
				.get("coreDictionaryList");
		assertEquals(1, single.size());
		assertEquals("T1D1001", single.get(0).get("dictCode").asText());
		assertEquals("T1胎面说明", single.get(0).get("dictDesc").asText());
		assertEquals("E1", single.get(0).get("erpCode").asText());
		assertEquals(parent, single.get(0).get("pidCode").asLong());

		// a deleted entry is found only with its flag; a parent without children and an unknown code are refused
		assertEquals("T1D1003", call(WS, "getAsyCoreDictionarySingle", "{\"dictCode\":\"T1D1003\",\"deleteFlag\":1}").json()
				.get("coreDictionaryList").get(0).get("dictCode").asText());
		// The deleted entry is found only with deleteFlag 1; a parent with no children and an
		// unknown code both fail with the same message.
		assertFails("获取数据字典信息失败", call(WS, "getAsyCoreDictionarySingle", "{\"dictCode\":\"T1D1003\",\"deleteFlag\":0}"));
		assertFails("获取数据字典信息失败", call(WS, "getAsyCoreDictionary", "{\"dictCode\":\"T1D2\",\"deleteFlag\":0}"));
		assertFails("获取数据字典信息失败", call(WS, "getAsyCoreDictionarySingle", "{\"dictCode\":\"T1DX\",\"deleteFlag\":0}"));
	}
}
