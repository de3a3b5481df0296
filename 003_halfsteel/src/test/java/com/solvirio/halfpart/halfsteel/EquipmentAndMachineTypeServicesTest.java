/*
 * Exercises the equipment, machine-type, handover and returned-glue services through call, which
 * returns a Reply with a status, a body and the parsed JSON. Private helpers insert feed-set,
 * machine-type, plan and output rows directly, with keys from ATR_KEY_SEQ. Each test then calls a
 * service and checks the answer, the rows it wrote, or both. Refusals are compared as whole Reply
 * values, status 500 plus the exact message, so any change to a message text fails the test.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.fullsteel.webservice.A_EM_EquipmentWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_MM_HandoverRecordWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_MM_MachineTypeMainWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_MM_ReturnglueRecordWebService;

/**
 * Jobs 26, 27 (feed-set configuration), 36-39 (start-of-shift check, class output, shift handover),
 * 41 (manual handover entry) and 50 (returned glue), through the handheld host.
 */
class EquipmentAndMachineTypeServicesTest extends PlantTestBase {

	/**
	 * Adds one active feed-set row per call; the child equipment code column is not filled.
	 */
	private static void feedSet(String equipment, String group, String material, String childCode, String childName) throws Exception {
		sql("INSERT INTO AT_A_EM_EQUIPMENTFEEDSET (ATR_KEY, EQUIPMENTCODE_S, MATERIALGROUP_S, MATERIALCODE_S, CHILDMATERIALCODE_S,"
				+ " CHILDMATERIALNAME_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, 'A')",
				equipment, group, material, childCode, childName);
	}

	/** A production line of the given machine type (category) with a start-of-shift check list. */
	private static void machineType(String board, String type, String... items) throws Exception {
		// The line's name and description are both the board code, and its category is the machine
		// type, the link that findCheckItem is expected to follow from a board to a type.
		sql("INSERT INTO production_line (p_line_key, p_line_name, description, category) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?)",
				board, board, type);
		// Without items only the line is created, and the type gets no main row.
		if (items.length == 0) {
			return;
		}
		sql("INSERT INTO AT_A_MM_MACHINETYPEMAIN (ATR_KEY, MACHINETYPE_S, S_FACTORY_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, '1', 'A')", type);
		// The main row's key is read back by type and stored as text in each detail row's
		// OBJECTID_S, which ties the items to the type.
		Object key = query("SELECT ATR_KEY FROM AT_A_MM_MACHINETYPEMAIN WHERE MACHINETYPE_S = ?", type).get(0)[0];
		for (String item : items) {
			sql("INSERT INTO AT_A_MM_MACHINETYPEDETAIL (ATR_KEY, ITEMNAME_S, OBJECTID_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, 'A')",
					item, key.toString());
		}
	}

	/**
	 * Every plan gets factory 2, agency 8003 and material M9ASZ4; only the plan number, board,
	 * shift and status vary.
	 */
	private static void plan(String planNo, String board, String classCode, String status) throws Exception {
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN (ATR_KEY, PLANNO_S, EQUIP_CODE_S, CLASSCODE_S, STATUS_S, S_FACTORY_S, AGENC_NO_S, RECORD_FLAG_S,"
				+ " MATERIALCODE_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, '2', '8003', 'A', 'M9ASZ4')", planNo, board, classCode, status);
	}

	private static void output(String board, String classCode, String material, String name) throws Exception {
		// Each call adds one output piece stamped with the current time, so repeated calls add up
		// per material.
		sql("INSERT INTO AT_A_MM_OUTPUT (ATR_KEY, MACHINECODE_S, OUTCLASS_S, MATERIALCODE_S, MATERIALNAME_S, OUTPUTTIME_T, RECORD_FLAG_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, CURRENT_TIMESTAMP, 'A')", board, classCode, material, name);
	}

	@Test
	void feedSetQueriesListGroupsCodesAndRows() throws Exception {
		feedSet("9ASZ4F01", "9ASZ4G1", "9ASZ4M1", "9ASZ4C1", "9ASZ4N1");
		feedSet("9ASZ4F01", "9ASZ4G1", "9ASZ4M2", "9ASZ4C2", "9ASZ4N2");
		feedSet("9ASZ4F01", "9ASZ4G2", "9ASZ4M1", "9ASZ4C3", "9ASZ4N3");

		Reply groups = call(A_EM_EquipmentWebService.class, "selectmatergroup", "{\"strOne\":\"9ASZ4F01\"}");
		assertEquals(200, groups.status(), groups.body());
		// Distinct groups in sorted order: three rows give two groups.
		assertEquals(List.of("9ASZ4G1", "9ASZ4G2"), texts(groups.json().get("equipmentsList"), "materialgroup"));

		Reply codes = call(A_EM_EquipmentWebService.class, "selectmatercode", "{\"strOne\":\"9ASZ4F01\"}");
		// 9ASZ4M1 appears in two rows but is listed once.
		assertEquals(List.of("9ASZ4M1", "9ASZ4M2"), texts(codes.json().get("equipmentsList"), "materialcode"));

		// strTwo/strThree are suffix matches: group ending "G1", any material
		Reply rows = call(A_EM_EquipmentWebService.class, "selectall", "{\"strOne\":\"9ASZ4F%\",\"strTwo\":\"G1\",\"strThree\":\"\"}");
		JsonNode list = rows.json().get("equipmentsList");
		// Only the two G1 rows match; the G2 row is left out even though its equipment matches the
		// % pattern.
		assertEquals(List.of("9ASZ4C1", "9ASZ4C2"), texts(list, "childmaterialcode"));
		assertEquals(List.of("9ASZ4N1", "9ASZ4N2"), texts(list, "childmaterialname"));
		assertEquals("9ASZ4F01", list.get(0).get("equipmentcode").asText());
		// Linking the equipment through PRODUCTIONLINE_CODE_S adds its plastic number, 3, to every
		// matching row.
		sql("INSERT INTO UDA_EQUIPMENT (OBJECT_KEY, PRODUCTIONLINE_CODE_S, PLASTICNUMBER_I) VALUES (942601, '9ASZ4F01', 3)");
		JsonNode joined = call(A_EM_EquipmentWebService.class, "selectall", "{\"strOne\":\"9ASZ4F%\",\"strTwo\":\"G1\",\"strThree\":\"\"}").json().get("equipmentsList");
		assertEquals(List.of("3", "3"), texts(joined, "plasticnumber"));

		// an unknown equipment gives an empty list, not an error
		Reply none = call(A_EM_EquipmentWebService.class, "selectmatergroup", "{\"strOne\":\"9ASZ4XX\"}");
		assertEquals(0, none.json().get("equipmentsList").size());
	}

	@Test
	void updatacodeAssignsTheChildEquipmentToMatchingFeedSetRows() throws Exception {
		feedSet("9ASZ4F02", "9ASZ4G3", "9ASZ4M3", "9ASZ4C4", "9ASZ4N4");
		feedSet("9ASZ4F02", "9ASZ4G3", "9ASZ4M3", "9ASZ4C5", "9ASZ4N5");

		Reply reply = call(A_EM_EquipmentWebService.class, "updatacode",
				"{\"equipmentsList\":[{\"childequipcode\":\"9ASZ4F02-1\",\"materialgroup\":\"9ASZ4G3\",\"childmaterialname\":\"9ASZ4C4\"}]}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals("9ASZ4F02-1", query("SELECT CHILDEQUIPCODE_S FROM AT_A_EM_EQUIPMENTFEEDSET WHERE CHILDMATERIALCODE_S = '9ASZ4C4'").get(0)[0]);
		// The second row shares the equipment, group and material but not the child code, so its
		// child equipment code stays null.
		assertEquals(null, query("SELECT CHILDEQUIPCODE_S FROM AT_A_EM_EQUIPMENTFEEDSET WHERE CHILDMATERIALCODE_S = '9ASZ4C5'").get(0)[0]);
	}

	@Test
	void startOfShiftCheckItemsAndAuditedPlans() throws Exception {
		machineType("9ASZ4K01", "9ASZ4TYPE1", "9ASZ4 check oil", "9ASZ4 check guard");
		// Two plans on the same board and shift that differ only in status; findProductPlan
		// returns T4K01 with status 104002 and leaves out T4K02 with status 104004.
		plan("T4K01", "9ASZ4K01", "118001", "104002");
		plan("T4K02", "9ASZ4K01", "118001", "104004");

		Reply items = call(A_MM_MachineTypeMainWebService.class, "findCheckItem", "{\"boardCode\":\"9ASZ4K01\"}");
		assertEquals(200, items.status(), items.body());
		// Items come back sorted by name, so guard comes before oil.
		assertEquals(List.of("9ASZ4 check guard", "9ASZ4 check oil"), texts(items.json().get("a_MM_MachineTypeDetailWebList"), "itemName"));

		Reply plans = call(A_MM_MachineTypeMainWebService.class, "findProductPlan",
				"{\"boardCode\":\"9ASZ4K01\",\"classId\":\"118001\",\"sFactory\":\"2\"}");
		assertEquals(200, plans.status(), plans.body());
		assertEquals(List.of("T4K01"), texts(plans.json().get("a_Pm_ProductPlanList"), "planNo"));
	}

	@Test
	void startOfShiftCheckRefusesMissingConfiguration() throws Exception {
		machineType("9ASZ4K02", "9ASZ4TYPE2");
		machineType("9ASZ4K03", "9ASZ4TYPE3");
		// K03 gets a main row with no detail items, one step further than K02, so the two boards
		// reach different refusals.
		sql("INSERT INTO AT_A_MM_MACHINETYPEMAIN (ATR_KEY, MACHINETYPE_S, S_FACTORY_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '9ASZ4TYPE3', '1', 'A')");

		// The refusals follow the checks as they advance: no board, an unknown board, a type
		// without a main row, then a main row without items.
		assertEquals(new Reply(500, "请先配置机台"), call(A_MM_MachineTypeMainWebService.class, "findCheckItem", "{\"boardCode\":\"\"}"));
		assertEquals(new Reply(500, "没有该库位信息"), call(A_MM_MachineTypeMainWebService.class, "findCheckItem", "{\"boardCode\":\"9ASZ4XX\"}"));
		assertEquals(new Reply(500, "请先在开班检查页面进行该机台类型的维护"),
				call(A_MM_MachineTypeMainWebService.class, "findCheckItem", "{\"boardCode\":\"9ASZ4K02\"}"));
		assertEquals(new Reply(500, "没有检查项，请先进行维护"),
				call(A_MM_MachineTypeMainWebService.class, "findCheckItem", "{\"boardCode\":\"9ASZ4K03\"}"));
		// findProductPlan needs the board, the shift and the factory; with all three given but no
		// matching plan, it refuses to start the check.
		assertEquals(new Reply(500, "请确认信息完整"), call(A_MM_MachineTypeMainWebService.class, "findProductPlan", "{}"));
		assertEquals(new Reply(500, "没有已审核的日计划，不能进行开班检查"), call(A_MM_MachineTypeMainWebService.class, "findProductPlan",
				"{\"boardCode\":\"9ASZ4K02\",\"classId\":\"118001\",\"sFactory\":\"2\"}"));
	}

	@Test
	void checkResultsAreRecordedPerItem() throws Exception {
		// Three items, and only the first has an objectid; the other two are still stored, one row
		// each.
		Reply reply = call(A_MM_MachineTypeMainWebService.class, "saveCheckItemList",
				"{\"listItem\":[{\"itemname\":\"guard\",\"result\":\"NG\",\"objectid\":\"12\"},{\"itemname\":\"oil\",\"result\":\"OK\"},"
						+ "{\"itemname\":\"roll\",\"result\":\"OK\"}],"
						+ "\"equip_code\":\"9ASZ4K04\",\"planno\":\"T4K04\",\"classid\":\"118002\",\"create_by\":\"t4user\",\"s_factory\":\"2\"}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals("T4K04", reply.json().get("planno").asText());
		List<Object[]> rows = query("SELECT ITEMNAME_S, COLUMN_16_S, EFF_TIME_S, BEGINWORK_CODE_S, SPARE1_S, CLASS_ID_S, USER_NAME_S, STATUS_S,"
				+ " AGENC_NO_S FROM AT_A_MM_MACHINECHECKRECORD WHERE EQUIP_CODE_S = '9ASZ4K04' ORDER BY ITEMNAME_S");
		assertEquals(List.of("guard", "oil", "roll"), rows.stream().map(row -> (String) row[0]).toList());
		// In the first row itemname goes to ITEMNAME_S, result to COLUMN_16_S and objectid to
		// EFF_TIME_S, and planno goes to both BEGINWORK_CODE_S and SPARE1_S. classid goes to
		// CLASS_ID_S and create_by to USER_NAME_S, and the row also gets status 0 and agency 8003,
		// which the request never sent.
		assertEquals(List.of("guard", "NG", "12", "T4K04", "T4K04", "118002", "t4user", "0", "8003"), Arrays.asList(rows.get(0)));

		// one transaction: an item the database refuses (longer than its column) leaves none of the list stored
		Reply refused = call(A_MM_MachineTypeMainWebService.class, "saveCheckItemList", "{\"listItem\":[{\"itemname\":\"guard\"},{\"itemname\":\"oil\"},"
				+ "{\"itemname\":\"" + "x".repeat(4001) + "\"}],\"equip_code\":\"9ASZ4K05\",\"planno\":\"T4K05\",\"s_factory\":\"2\"}");
		assertEquals(500, refused.status());
		// A 500 answer alone would not show the rollback; this query proves that the two valid
		// items were not kept either.
		assertTrue(query("SELECT 1 FROM AT_A_MM_MACHINECHECKRECORD WHERE EQUIP_CODE_S = '9ASZ4K05'").isEmpty());
	}

	@Test
	void classOutputIsCountedPerMaterial() throws Exception {
		// Two pieces of 9ASZ4MA and one of 9ASZ4MB, all in the same shift on the same board.
		output("9ASZ4H01", "9ASZ4CL1", "9ASZ4MA", "tread A");
		output("9ASZ4H01", "9ASZ4CL1", "9ASZ4MA", "tread A");
		output("9ASZ4H01", "9ASZ4CL1", "9ASZ4MB", "tread B");

		Reply summary = call(A_MM_MachineTypeMainWebService.class, "findClassOutput", "{\"classId\":\"9ASZ4CL1\",\"boardCode\":\"9ASZ4H01\"}");
		assertEquals(200, summary.status(), summary.body());
		JsonNode list = summary.json().get("commonParameterList");
		assertEquals(List.of("9ASZ4MA", "9ASZ4MB"), texts(list, "materialCode"));
		for (JsonNode row : list) {
			boolean a = row.get("materialCode").asText().equals("9ASZ4MA");
			// The count comes back as text in strOne, 2 for MA and 1 for MB, with the material
			// name in strTwo.
			assertEquals(a ? "2" : "1", row.get("strOne").asText());
			assertEquals(a ? "tread A" : "tread B", row.get("strTwo").asText());
			assertEquals("9ASZ4CL1", row.get("classId").asText());
			assertEquals("9ASZ4H01", row.get("boardCode").asText());
		}
	}

	@Test
	void shiftHandoverIsNumberedPerMachineAndDay() throws Exception {
		output("9ASZ4H03", "9ASZ4CL2", "9ASZ4MA", "tread A");
		output("9ASZ4H03", "9ASZ4CL2", "9ASZ4MA", "tread A");
		output("9ASZ4H03", "9ASZ4CL2", "9ASZ4MB", "tread B");
		String item = "{\"strOne\":\"OK\",\"strTwo\":\"clean\",\"strThree\":\"%s\",\"classId\":\"9ASZ4CL2\",\"userId\":\"t4\","
				+ "\"userName\":\"T four\",\"boardCode\":\"9ASZ4H03\",\"sFactory\":\"2\"}";
		// Two items in one request; each item carries the full board, shift and user data, and
		// strThree is the item name.
		Reply handover = call(A_MM_MachineTypeMainWebService.class, "saveHalfpartHandoverList",
				"{\"commonParameterList\":[" + String.format(item, "floor") + "," + String.format(item, "tools") + "]}");
		assertEquals(new Reply(200, "null"), handover);
		// The handover number is today as yyyyMMdd, then the board code, then a two-digit daily
		// serial, so the first handover of the day on 9ASZ4H03 ends in 9ASZ4H0301.
		String number = today("yyyyMMdd") + "9ASZ4H0301";
		// Both items share the one number, with the result in ITEMRESULT_S and the remark in
		// ITEMREMARK_S.
		assertEquals(2, query("SELECT 1 FROM AT_A_MM_HANDOVERRECORD WHERE BEGINWORK_CODE_S = ? AND ITEMNAME_S IN ('floor', 'tools')"
				+ " AND ITEMRESULT_S = 'OK' AND ITEMREMARK_S = 'clean' AND CLASS_ID_S = '9ASZ4CL2' AND USER_NAME_S = 'T four'", number).size());
		List<Object[]> outputs = query("SELECT SPECIFICATIONS_S, OUTPUTNUM_F, HANDOVERRECORDID_S, USER_NAME_S FROM AT_A_MM_HANDOVERRECORDOUTPUT"
				+ " WHERE BEGINWORK_CODE_S = ? AND EQUIP_CODE_S = '9ASZ4H03' AND RECORD_FLAG_S = 'A' ORDER BY SPECIFICATIONS_S", number);
		assertEquals(2, outputs.size());
		// Outputs are summed per material name, tread A 2.0 and tread B 1.0, and each row points
		// back to the handover number.
		assertEquals(Arrays.asList("tread A", 2.0, number, "T four"),
				Arrays.asList(outputs.get(0)[0], ((Number) outputs.get(0)[1]).doubleValue(), outputs.get(0)[2], outputs.get(0)[3]));
		assertEquals(Arrays.asList("tread B", 1.0), Arrays.asList(outputs.get(1)[0], ((Number) outputs.get(1)[1]).doubleValue()));

		// the next handover of the day takes the next serial
		call(A_MM_MachineTypeMainWebService.class, "saveHalfpartHandoverList", "{\"commonParameterList\":[" + String.format(item, "floor") + "]}");
		// Only one item was sent, so exactly one row carries the number ending in 02.
		assertEquals(1, query("SELECT 1 FROM AT_A_MM_HANDOVERRECORD WHERE BEGINWORK_CODE_S = ?", today("yyyyMMdd") + "9ASZ4H0302").size());
	}

	@Test
	void shiftHandoverRefusesIncompleteInput() throws Exception {
		assertEquals(new Reply(500, "请确认所有信息完整"),
				call(A_MM_MachineTypeMainWebService.class, "saveHalfpartHandoverList", "{\"commonParameterList\":[]}"));
		// An item without a board code fails with status 500 and a body ending in the generic
		// program-error text, not the completeness message.
		Reply noBoard = call(A_MM_MachineTypeMainWebService.class, "saveHalfpartHandoverList", "{\"commonParameterList\":[{\"strOne\":\"OK\"}]}");
		assertEquals(500, noBoard.status());
		assertTrue(noBoard.body().endsWith("程序有误，请联系开发人员检查"), noBoard.body());
	}

	@Test
	void manualHandoverEntryWritesOneRecordPerDictionaryItem() throws Exception {
		ensureShifts();
		ensureDictionary("118", "班次", null, null);
		ensureDictionary("128", "交接班项目", null, null);
		// The five children 128001 to 128005 under dictionary 128 decide how many rows are
		// written, one row each.
		Long parent = ((Number) query("SELECT ATR_KEY FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = '128'").get(0)[0]).longValue();
		String[] names = { "设备", "卫生", "工装", "数据", "备注" };
		for (int i = 0; i < names.length; i++) {
			ensureDictionary("12800" + (i + 1), names[i], null, parent);
		}

		// strOne to strFive map to items 128001 to 128005; strTwo is missing and strFive is empty.
		Reply reply = call(A_MM_HandoverRecordWebService.class, "saveHandoverRecord",
				"{\"sFactory\":\"2\",\"boardCode\":\"9ASZ4H02\",\"userId\":\"t4\",\"userName\":\"T four\",\"strOne\":\"good\",\"strThree\":\"ok\","
						+ "\"strFour\":\"0\",\"strFive\":\"\"}");
		assertEquals(new Reply(200, "null"), reply);
		List<Object[]> rows = query("SELECT EFF_TIME_S, ITEMRESULT_S, STATUS_S, CHECK_DATE_S, USER_ID_S FROM AT_A_MM_HANDOVERRECORD"
				+ " WHERE EQUIP_CODE_S = '9ASZ4H02' ORDER BY EFF_TIME_S");
		assertEquals(5, rows.size());
		assertEquals(List.of("128001", "good", "0", today("yyyy-MM-dd"), "t4"), Arrays.asList(rows.get(0)));
		// A missing or empty value gives a null result with status 1, as for 128002 and 128005; a
		// filled value gives status 0.
		assertEquals(Arrays.asList("128002", null, "1"), Arrays.asList(rows.get(1)).subList(0, 3));
		assertEquals(List.of("128003", "ok", "0"), Arrays.asList(rows.get(2)).subList(0, 3));
		// The strFour value 0 is stored as the text 有数据, not as the 0 that was sent.
		assertEquals(List.of("128004", "有数据", "0"), Arrays.asList(rows.get(3)).subList(0, 3));
		assertEquals(Arrays.asList("128005", null, "1"), Arrays.asList(rows.get(4)).subList(0, 3));
		// a failure is answered as one, not as an empty success
		assertEquals(500, call(A_MM_HandoverRecordWebService.class, "saveHandoverRecord", "").status());
	}

	@Test
	void returnedGlueIsRegisteredUnderAGeneratedBarcode() throws Exception {
		Reply reply = call(A_MM_ReturnglueRecordWebService.class, "saveA_MM_ReturnglueRecordWeb",
				"{\"materialCode\":\"9ASZ4GLUE\",\"batchCode\":\"T4GLUE01\",\"actualqty\":12.5,\"created_By\":\"t4\"}");
		assertEquals(200, reply.status(), reply.body());
		String barcode = reply.json().get("barCode").asText();
		// The barcode is today as yyMMdd, then the fixed text F91XXX2, then a five-digit serial.
		assertTrue(barcode.matches(today("yyMMdd") + "F91XXX2\\d{5}"), barcode);
		List<Object[]> rows = query("SELECT BATCHCODE_S, ACTUALQTY_F, RECORDTIME_T, RECORD_FLAG_S FROM AT_A_MM_RETURNGLUERECORD WHERE BARCODE_S = ?"
				+ " AND MATERIALCODE_S = '9ASZ4GLUE'", barcode);
		assertEquals(1, rows.size());
		assertEquals("T4GLUE01", rows.get(0)[0]);
		assertEquals(12.5, ((Number) rows.get(0)[1]).doubleValue());
		assertTrue(rows.get(0)[2] != null);
		// each further registration of the day takes the next serial and keeps its own row
		String prefix = barcode.substring(0, barcode.length() - 5);
		int serial = Integer.parseInt(barcode.substring(barcode.length() - 5));
		for (int n = 1; n <= 2; n++) {
			// Requests without a batch code or quantity are still accepted and given a barcode.
			JsonNode next = ok(call(A_MM_ReturnglueRecordWebService.class, "saveA_MM_ReturnglueRecordWeb",
					"{\"materialCode\":\"9ASZ4GLUE\",\"created_By\":\"t4\"}"));
			// %05d keeps the zero padding, so serial 7 plus 1 gives 00008.
			assertEquals(String.format("%s%05d", prefix, serial + n), next.get("barCode").asText());
		}
		assertEquals(3, query("SELECT 1 FROM AT_A_MM_RETURNGLUERECORD WHERE MATERIALCODE_S = '9ASZ4GLUE'").size());

		// An empty body is refused with the completeness message.
		assertEquals(new Reply(500, "请确认信息完整"), call(A_MM_ReturnglueRecordWebService.class, "saveA_MM_ReturnglueRecordWeb", ""));
	}
}
