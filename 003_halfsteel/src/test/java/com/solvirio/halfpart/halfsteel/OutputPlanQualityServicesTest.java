/*
 * Drives the handheld web services for machine outputs, day plans, process parameters and quality
 * checks end to end. Each test seeds rows straight into the shared database through the private
 * helpers, posts a JSON body with call, then checks the reply and the rows the service wrote.
 * Tests of every class share one database, so each test uses its own machine, plan, carrier and
 * batch codes to keep rows apart. Dictionary rows go through ensureDictionary, which inserts them
 * only once. Within a test the master data must exist before the call that reads it.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.fullsteel.webservice.A_MM_OutputWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_Pm_ProductPlanWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_QM_Machine_FormulaWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_QM_QualityCheckWebService;

/**
 * Jobs 44-47 (outputs), 53-55 (plans), 59 (process parameters) and 61-64 (quality checks), through the
 * handheld host. The site is factory "2", agency "8003" (shipped line configuration).
 */
class OutputPlanQualityServicesTest extends PlantTestBase {

	/** A plan of factory 2 (or the given one) with material, group and descriptions. */
	private static void plan(String planNo, String board, String status, String material, String factory, String classCode) throws Exception {
		// Agency 8003, record flag A and material group 9ASZ4MG are fixed. Name, description and
		// specification are derived from the material, and SPARE1_S from the board. PLANFINISH_F
		// starts at 10, so one WIP output of 120.5 leaves 130.5.
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN (ATR_KEY, PLANNO_S, EQUIP_CODE_S, STATUS_S, MATERIALCODE_S, S_FACTORY_S, CLASSCODE_S, AGENC_NO_S,"
				+ " RECORD_FLAG_S, MATERIALGROUP_S, MATERIALNAME_S, MATERIALDESC_S, SPECIFICATION_S, SPARE1_S, PLANFINISH_F)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, ?, '8003', 'A', '9ASZ4MG', ?, ?, ?, ?, 10)",
				planNo, board, status, material, factory, classCode, material + " name", material + " desc", material + " spec", board + " name");
	}

	/**
	 * Defaults to factory "2" and class code 118001, the morning shift in ensureShifts.
	 */
	private static void plan(String planNo, String board, String status, String material) throws Exception {
		plan(planNo, board, status, material, "2", "118001");
	}

	/**
	 * OUTQUANTITY_I starts at 4, so the WIP test expects 5 after one booking.
	 */
	private static void machineStatus(String board, String status) throws Exception {
		sql("INSERT INTO AT_CM_EM_MACHINESTATUS (ATR_KEY, MACHINEBARCODE_S, MACHINESTATUS_S, OUTQUANTITY_I, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, 4, '8003', '2', 'A')", board, status);
	}

	/** The storage unit (zone 112002 = output line-side store) that receives a machine's output. */
	private static void outputStore(String board, String unitName) throws Exception {
		// Two sequence keys, one for the zone and one for the unit. The link row puts the unit in
		// the zone, and the UDA row ties the unit to the machine code with zone barcode 112002 and
		// an empty current storage. The output tests expect this unit name back as the booked
		// location.
		long zone = nextKey();
		long unit = nextKey();
		sql("INSERT INTO storage_zone (storage_zone_key, storage_zone_name) VALUES (?, ?)", zone, unitName + " zone");
		sql("INSERT INTO storage_unit (storage_unit_key, storage_unit_name) VALUES (?, ?)", unit, unitName);
		sql("INSERT INTO storagezone_storageunit (parent_key, child_key) VALUES (?, ?)", zone, unit);
		sql("INSERT INTO uda_storageunit (object_key, machinecode_s, storage_zone_barcode_s, current_storage_i) VALUES (?, ?, '112002', 0)",
				unit, board);
	}

	/**
	 * Values 24 and 2 for the material; the manual output test expects the ledger out time to be
	 * about now plus 24 hours.
	 */
	private static void materialTimes(String material) throws Exception {
		sql("INSERT INTO AT_INT_SAP_MATERIALSPLUS (ATR_KEY, MATERIALCODE_S, RECORD_FLAG_S, OVERTIME_F, SMALLTIME_F) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, 'A', 24, 2)",
				material);
	}

	/**
	 * Shift names and the material group name are both looked up by the listing and WIP services,
	 * so both must exist first.
	 */
	private static void dictionaries() throws Exception {
		ensureShifts();
		ensureDictionary("9ASZ4MG", "T4 tread group", null, null);
	}

	/**
	 * Formats a time shifted by offsetMillis, fixed to GMT+8 and without a zone suffix, so the
	 * text does not depend on the JVM's default zone. For example, -3600_000 gives one hour before
	 * now.
	 */
	private static String clientTime(long offsetMillis) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return format.format(new Date(System.currentTimeMillis() + offsetMillis));
	}

	/**
	 * Fails unless the query returns exactly one row, with the SQL as the message; returns that
	 * row's first column.
	 */
	private static Object one(String sql, Object... params) throws Exception {
		List<Object[]> rows = query(sql, params);
		assertEquals(1, rows.size(), sql);
		return rows.get(0)[0];
	}

	@Test
	void outputsOfAMachineAreListedWithShiftNameAndLedgerPlace() throws Exception {
		// Needed so shift code 118001 and group 9ASZ4MG come back as their names.
		dictionaries();
		sql("INSERT INTO AT_A_MM_OUTPUT (ATR_KEY, MACHINECODE_S, BARCODE_S, OUTCLASS_S, MATERIALCODE_S, MATERIALNAME_S, OUTPUTTIME_T, AGENC_NO_S,"
				+ " S_FACTORY_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '9ASZ4O01', 'T4B44A', '118001', 'M44', 'T4 tread 44', CURRENT_TIMESTAMP,"
				+ " '8003', '2', 'A')");
		sql("INSERT INTO AT_A_MM_OUTPUT (ATR_KEY, MACHINECODE_S, BARCODE_S, OUTCLASS_S, MATERIALCODE_S, MATERIALNAME_S, OUTPUTTIME_T, AGENC_NO_S,"
				+ " S_FACTORY_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '9ASZ4O01', 'T4B44B', '118002', 'M45', 'T4 liner 45', CURRENT_TIMESTAMP,"
				+ " '8003', '2', 'A')");
		// Only T4B44A gets a ledger row, so only it can carry a location.
		sql("INSERT INTO AT_A_SM_LEDGER (ATR_KEY, BARCODE_S, LOCATION_S, M_GROUP_S, OUTTIME_T, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL,"
				+ " 'T4B44A', 'T4 store 1', '9ASZ4MG', CURRENT_TIMESTAMP, 'A')");

		// A window from one hour before to one hour after now, meant to contain both rows stamped
		// CURRENT_TIMESTAMP.
		String window = "\"s_Factory\":\"2\",\"inputTime\":\"" + clientTime(-3600_000) + "\",\"outputTime\":\"" + clientTime(3600_000) + "\"";
		Reply reply = call(A_MM_OutputWebService.class, "getA_MM_OutputList", "{\"machineCode\":\"9ASZ4O01\"," + window + "}");
		assertEquals(200, reply.status(), reply.body());
		JsonNode list = reply.json().get("outputWebList");
		// texts sorts the values, so the order of the reply list does not matter.
		assertEquals(List.of("T4B44A", "T4B44B"), texts(list, "barCode"));
		// Picks the T4B44A element whichever position it has.
		JsonNode a = list.get(0).get("barCode").asText().equals("T4B44A") ? list.get(0) : list.get(1);
		// The stored class code 118001 is replaced by its dictionary name.
		assertEquals("早班", a.get("outClass").asText());
		assertEquals("T4 store 1", a.get("location").asText());
		assertEquals("T4 tread group", a.get("materialgroup").asText());
		assertTrue(a.get("outtime").asText().length() > 0);

		// material name is a contained text, a time window without the outputs finds nothing
		Reply byName = call(A_MM_OutputWebService.class, "getA_MM_OutputList", "{\"machineCode\":\"9ASZ4O01\",\"materialName\":\"liner\"," + window + "}");
		// "liner" is contained only in "T4 liner 45", so containment rather than equality is what
		// selects T4B44B.
		assertEquals(List.of("T4B44B"), texts(byName.json().get("outputWebList"), "barCode"));
		// A window one to two hours ahead contains neither output.
		Reply later = call(A_MM_OutputWebService.class, "getA_MM_OutputList", "{\"machineCode\":\"9ASZ4O01\",\"s_Factory\":\"2\",\"inputTime\":\""
				+ clientTime(3600_000) + "\",\"outputTime\":\"" + clientTime(7200_000) + "\"}");
		assertEquals(200, later.status());
		// An empty result comes back as a JSON null list with status 200, not as an empty array.
		assertTrue(later.json().get("outputWebList").isNull());
	}

	@Test
	void machineStatusIsShownByItsDictionaryName() throws Exception {
		// If another class already inserted 101001, its existing name is kept.
		ensureDictionary("101001", "生产", null, null);
		machineStatus("9ASZ4S01", "101001");
		Reply reply = call(A_MM_OutputWebService.class, "getStatus", "{\"boardCode\":\"9ASZ4S01\",\"sFactory\":\"2\"}");
		assertEquals(200, reply.status(), reply.body());
		// The expected text reads the name actually stored, because ensureDictionary may have kept
		// an earlier entry's name.
		assertEquals("设备状态为" + one("SELECT DICTNAME_S FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = '101001'"),
				reply.json().get("strOne").asText());
	}

	/**
	 * floatNum is inserted unquoted, so it reaches the service as a JSON number. The machine goes
	 * in materialCode, and outlet, carrier, plan, operator and shift go in strOne to strFive in
	 * that order.
	 */
	private static String manualOutput(String floatNum, String machine, String outlet, String carrier, String planNo, String user, String shift) {
		return String.format("{\"floatNum\":%s,\"materialCode\":\"%s\",\"strOne\":\"%s\",\"strTwo\":\"%s\",\"strThree\":\"%s\",\"strFour\":\"%s\","
				+ "\"strFive\":\"%s\"}", floatNum, machine, outlet, carrier, planNo, user, shift);
	}

	@Test
	void manualOutputBooksOutputLedgerAndCarrier() throws Exception {
		// Status 104004 is the executing state; pausePlans moves it to 104005.
		plan("T4P46", "9ASZ4O02", "104004", "9ASZ4MAT46");
		// Supplies the full description and type HALB, which the test expects as the output's
		// MATERIALNAME_S and the ledger's M_TYPE_S.
		sql("INSERT INTO AT_INT_SAP_MATERIALS (ATR_KEY, MATERIALCODE_S, MATDESCFULL_S, MATTYP_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '9ASZ4MAT46', 'T4 full 46', 'HALB')");
		outputStore("9ASZ4O02", "T4 unit 46");
		materialTimes("9ASZ4MAT46");
		// The carrier must already exist; the next test shows an unknown carrier is refused.
		sql("INSERT INTO AT_A_EM_VEHICLESINFO (ATR_KEY, VEHICLES_BARCODE_S, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, 'T4V46', '8003', '2', 'A')");

		Reply reply = call(A_MM_OutputWebService.class, "addA_MM_Output", manualOutput("35.5", "9ASZ4O02", "9ASZ4O02-1", "T4V46", "T4P46", "t4", "118001"));
		assertEquals(200, reply.status(), reply.body());
		// Expected batch: material code, today's yyMMdd, then Z4O02001. For example, 9ASZ4MAT46 on
		// a day written 250101 gives 9ASZ4MAT46250101Z4O02001.
		String batch = "9ASZ4MAT46" + today("yyMMdd") + "Z4O02001";
		assertEquals(batch, reply.json().get("barCode").asText());
		// Numeric columns are turned into doubles so 35.5 compares equal whatever numeric type the
		// database returns.
		assertEquals(Arrays.asList("T4P46", 35.5, "T4V46", "9ASZ4O02-1", "T4 full 46", "118001"), Arrays.asList(query("SELECT PLANNO_S, OUTNUM_F,"
				+ " VEHICLES_CODE_S, EXPORTCODE_S, MATERIALNAME_S, OUTCLASS_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0))
				.stream().map(v -> v instanceof Number ? (Object) ((Number) v).doubleValue() : v).toList());
		// The last column is the hour difference from now to the ledger's out time.
		Object[] ledger = query("SELECT LOCATION_S, STOCKTYPE_S, INVENTORY_STATUS_S, L_NUM_F, M_TYPE_S, VEHICLES_CODE_S,"
				+ " DATEDIFF(HOUR, CURRENT_TIMESTAMP, OUTTIME_T) FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(Arrays.asList("T4 unit 46", "112001", "111001", 35.5, "HALB", "T4V46"),
				Arrays.asList(ledger[0], ledger[1], ledger[2], ((Number) ledger[3]).doubleValue(), ledger[4], ledger[5]));
		// 23 rather than 24 leaves room for the time between booking and this query.
		assertTrue(((Number) ledger[6]).intValue() >= 23, "out time = now + 24 h");
		// The carrier row now holds the batch, location, amount as text and material.
		assertEquals(Arrays.asList(batch, "T4 unit 46", "35.5", "9ASZ4MAT46"),
				Arrays.asList(query("SELECT BATCHNO_S, LOCATION_S, ACTUAL_AMOUNT_S, MATERIALCODE_S FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = 'T4V46'").get(0)));
	}

	@Test
	void manualOutputChecksItsInputAndRollsBackForAnUnknownCarrier() throws Exception {
		// Each row spoils exactly one field (a negative quantity or one empty string), so each
		// must fail with the message for that field alone.
		String[][] cases = {
				{ "-1", "9ASZ4O02", "a", "T4V46", "T4P46", "t4", "118001", "请输入正确的产出数量！" },
				{ "1", "", "a", "T4V46", "T4P46", "t4", "118001", "请输入产出机台编码！" },
				{ "1", "9ASZ4O02", "", "T4V46", "T4P46", "t4", "118001", "请输入产出口编码！" },
				{ "1", "9ASZ4O02", "a", "", "T4P46", "t4", "118001", "请输入工装条码！" },
				{ "1", "9ASZ4O02", "a", "T4V46", "", "t4", "118001", "请输入日计划号！" },
				{ "1", "9ASZ4O02", "a", "T4V46", "T4P46", "", "118001", "请输入操作人！" },
				{ "1", "9ASZ4O02", "a", "T4V46", "T4P46", "t4", "", "请输入班次！" } };
		for (String[] c : cases) {
			assertEquals(new Reply(500, c[7]), call(A_MM_OutputWebService.class, "addA_MM_Output", manualOutput(c[0], c[1], c[2], c[3], c[4], c[5], c[6])));
		}
		// A plan of its own, so only the carrier T4V46X, which has no carrier row, is wrong.
		plan("T4P46X", "9ASZ4O04", "104004", "9ASZ4MAT46X");
		assertEquals(new Reply(500, "载具条码T4V46X未维护"),
				call(A_MM_OutputWebService.class, "addA_MM_Output", manualOutput("2", "9ASZ4O04", "a", "T4V46X", "T4P46X", "t4", "118001")));
		// Neither output nor ledger rows for the refused carrier are left after the failure.
		assertEquals(0, query("SELECT 1 FROM AT_A_MM_OUTPUT WHERE VEHICLES_CODE_S = 'T4V46X'").size());
		assertEquals(0, query("SELECT 1 FROM AT_A_SM_LEDGER WHERE VEHICLES_CODE_S = 'T4V46X'").size());
	}

	/**
	 * Fixed shift 118001, length 120.5 and operator t4; only the machine and outlet vary.
	 */
	private static String wip(String board, String outlet) {
		return "{\"boardCode\":\"" + board + "\",\"outMouth\":\"" + outlet + "\",\"classCode\":\"118001\",\"outLength\":120.5,\"userId\":\"t4\","
				+ "\"memo\":\"T4 calender\"}";
	}

	@Test
	void wipOutputIsBookedIntoTheLineSideStore() throws Exception {
		dictionaries();
		// The name of 129001 is what the ledger's VEHICLES_CODE_S is expected to hold.
		ensureDictionary("129001", "半钢半部件车间", null, null);
		machineStatus("9ASZ4O03", "101001");
		// The outlet's status row holds current barcode T4RF47 and batch T4OLD47. After booking,
		// the barcode is cleared and both values move to the LAST_ columns.
		sql("INSERT INTO AT_CM_EM_EQUIPMENTSTATUS (ATR_KEY, PRODUCTIONLINE_CODE_S, EQUIPMENTCODE_S, CURRENT_BARCODE_S, CURRENT_MATERIAL_CODE_S,"
				+ " CURRENT_BATCH_CODE_S, EQUIP_TYPE_S, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL,"
				+ " '9ASZ4O03', '9ASZ4O03-1', 'T4RF47', '9ASZ4MAT47', 'T4OLD47', '115002', '8003', '2', 'A', CURRENT_TIMESTAMP)");
		plan("T4P47", "9ASZ4O03", "104004", "9ASZ4MAT47");
		// A BOM row for the plan's material; without it the booking fails, as the next test shows.
		sql("INSERT INTO AT_INT_PLM_BOM (ATR_KEY, MASTERSAP_S, FACTORY_S, MATERIALTYPE_S, WERKS_S, RECORD_FLAG_S, CREATEDATE_T) VALUES"
				+ " (ATR_KEY_SEQ.NEXTVAL, '9ASZ4MAT47', 'G1', 'PCR', '8003', 'A', CURRENT_TIMESTAMP)");
		outputStore("9ASZ4O03", "T4 unit 47");
		materialTimes("9ASZ4MAT47");

		Reply reply = call(A_MM_OutputWebService.class, "savePlayProductInfo", wip("9ASZ4O03", "9ASZ4O03-1"));
		assertEquals(200, reply.status(), reply.body());
		JsonNode ledger = reply.json();
		String batch = "9ASZ4MAT47" + today("yyMMdd") + "Z4O03001";
		assertEquals(batch, ledger.get("barCode").asText());
		assertEquals("T4 unit 47", ledger.get("location").asText());
		// spare1 carries the shift name and spare2 the material group name.
		assertEquals("早班", ledger.get("spare1").asText());
		assertEquals("T4 tread group", ledger.get("spare2").asText());
		assertEquals(Arrays.asList("112002", "111001", 120.5, "半钢半部件车间"), Arrays.asList(query("SELECT STOCKTYPE_S, INVENTORY_STATUS_S,"
				+ " CAST(L_NUM_F AS DOUBLE), VEHICLES_CODE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", batch).get(0)));
		assertEquals(Arrays.asList("T4P47", 120.5, "118001", "9ASZ4O03-1"), Arrays.asList(query("SELECT PLANNO_S, CAST(OUTNUM_F AS DOUBLE), OUTCLASS_S,"
				+ " EXPORTCODE_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0)));
		// The plate record takes its RFID from the outlet's former current barcode, with weight
		// 100.
		assertEquals(Arrays.asList("T4RF47", 100L, "T4 unit 47"), Arrays.asList(query("SELECT RFID_NO_S, CAST(WEIGHT_I AS BIGINT), IN_LOCATION_S"
				+ " FROM AT_A_MM_PLATEINOUTRECORD WHERE BATCH_NO_S = ?", batch).get(0)));
		assertEquals(5L, ((Number) one("SELECT OUTQUANTITY_I FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = '9ASZ4O03'")).longValue());
		assertEquals(Arrays.asList(null, "T4RF47", "T4OLD47"), Arrays.asList(query("SELECT CURRENT_BARCODE_S, LAST_BARCODE_S, LAST_BATCH_CODE_S"
				+ " FROM AT_CM_EM_EQUIPMENTSTATUS WHERE PRODUCTIONLINE_CODE_S = '9ASZ4O03'").get(0)));
		// 10 from the plan helper plus 120.5 booked gives 130.5.
		assertEquals(130.5, ((Number) one("SELECT PLANFINISH_F FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T4P47'")).doubleValue());
	}

	@Test
	void wipOutputNeedsMachineOutletPlanAndBom() throws Exception {
		// The machine exists, but only outlet -1 has a status row, so each call below lacks one
		// more piece than the next.
		machineStatus("9ASZ4O05", "101001");
		sql("INSERT INTO AT_CM_EM_EQUIPMENTSTATUS (ATR_KEY, PRODUCTIONLINE_CODE_S, EQUIPMENTCODE_S, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '9ASZ4O05', '9ASZ4O05-1', '8003', '2', 'A')");
		// Unknown machine: refused first.
		assertEquals(new Reply(500, "未获取到当前设备信息"), call(A_MM_OutputWebService.class, "savePlayProductInfo", wip("9ASZ4O99", "x")));
		// Known machine, unknown outlet.
		assertEquals(new Reply(500, "未获取到当前设备的equipmentStatus状态信息"),
				call(A_MM_OutputWebService.class, "savePlayProductInfo", wip("9ASZ4O05", "9ASZ4O05-9")));
		// Machine and outlet known, but no executing plan.
		assertEquals(new Reply(500, "未获取到当前设备产出productPlan日计划信息"),
				call(A_MM_OutputWebService.class, "savePlayProductInfo", wip("9ASZ4O05", "9ASZ4O05-1")));
		// With the plan added, only the BOM is missing.
		plan("T4P47B", "9ASZ4O05", "104004", "9ASZ4MAT47B");
		assertEquals(new Reply(500, "未获取到SAP品号9ASZ4MAT47B的BOM信息"),
				call(A_MM_OutputWebService.class, "savePlayProductInfo", wip("9ASZ4O05", "9ASZ4O05-1")));
	}

	@Test
	void operatorIsRecordedOnTheExecutingPlan() throws Exception {
		plan("T4P53", "9ASZ4P01", "104004", "M53");
		// Success returns status 200 with the literal body "null".
		assertEquals(new Reply(200, "null"), call(A_Pm_ProductPlanWebService.class, "saveDayPlanOperater", "{\"strOne\":\"9ASZ4P01\",\"strTwo\":\"t4op\"}"));
		// The operator is stored in SPARE2_S of the executing plan.
		assertEquals("t4op", one("SELECT SPARE2_S FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T4P53'"));

		// Without strOne the call is refused with the login message.
		assertEquals(new Reply(500, "登录失败"), call(A_Pm_ProductPlanWebService.class, "saveDayPlanOperater", "{\"strTwo\":\"t4op\"}"));
		assertEquals(new Reply(500, "当前机台没有正在执行的计划，请确认"),
				call(A_Pm_ProductPlanWebService.class, "saveDayPlanOperater", "{\"strOne\":\"9ASZ4P99\",\"strTwo\":\"t4op\"}"));
	}

	@Test
	void planIsLookedUpByMachineAndStatusOrByNumber() throws Exception {
		// Two plans share machine and status, so strThree must choose between them.
		plan("T4P54A", "9ASZ4P02", "104003", "M54A");
		plan("T4P54B", "9ASZ4P02", "104003", "M54B");

		Reply byStatus = call(A_Pm_ProductPlanWebService.class, "getProductPlanImplement",
				"{\"strOne\":\"9ASZ4P02\",\"strTwo\":\"104003\",\"strThree\":\"T4P54B\"}");
		assertEquals(200, byStatus.status(), byStatus.body());
		assertEquals("M54B", byStatus.json().get("materialCode").asText());
		// No plan of that machine has status 104004, which yields 200 with body "null".
		assertEquals(new Reply(200, "null"), call(A_Pm_ProductPlanWebService.class, "getProductPlanImplement", "{\"strOne\":\"9ASZ4P02\",\"strTwo\":\"104004\"}"));

		Reply byNumber = call(A_Pm_ProductPlanWebService.class, "getA_Pm_ProductWeb", "{\"strOne\":\"T4P54A\",\"strTwo\":\"2\"}");
		assertEquals("9ASZ4P02", byNumber.json().get("equip_Code").asText());
		// Both plans are in factory 2, so factory 1 yields an object whose planNo is null.
		assertTrue(call(A_Pm_ProductPlanWebService.class, "getA_Pm_ProductWeb", "{\"strOne\":\"T4P54A\",\"strTwo\":\"1\"}").json().get("planNo").isNull());
		assertEquals(new Reply(500, "半部件日计划编码不能为空！"), call(A_Pm_ProductPlanWebService.class, "getA_Pm_ProductWeb", "{\"strOne\":\"\",\"strTwo\":\"2\"}"));
		assertEquals(new Reply(500, "工厂不能为空！"), call(A_Pm_ProductPlanWebService.class, "getA_Pm_ProductWeb", "{\"strOne\":\"T4P54A\",\"strTwo\":\"\"}"));
	}

	@Test
	void startingPlansSuspendsTheExecutingOneAndSetsTheOutlet() throws Exception {
		// T4P55A is executing and T4P55B is waiting in 104003.
		plan("T4P55A", "9ASZ4P03", "104004", "M55A");
		plan("T4P55B", "9ASZ4P03", "104003", "M55B");

		Reply reply = call(A_Pm_ProductPlanWebService.class, "startProductPlan", "{\"commonParameterList\":[{\"strOne\":\"9ASZ4P03\",\"sFactory\":\"2\","
				+ "\"strTwo\":\"T4P55B\",\"strThree\":\"104004\",\"strFive\":\"A\"}]}");
		assertEquals(200, reply.status(), reply.body());
		// Only the started plan, now 104004, is returned.
		assertEquals(List.of("104004"), texts(reply.json().get("a_Pm_ProductPlanList"), "status"));
		// The previously executing plan is moved to 104005, the paused state.
		assertEquals("104005", one("SELECT STATUS_S FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T4P55A'"));
		Object[] started = query("SELECT STATUS_S, EQUIP_OUTPORT_S, PLANSTARTTIME_T FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T4P55B'").get(0);
		// strFive "A" becomes the plan's output port, and a start time is stamped.
		assertEquals(Arrays.asList("104004", "A"), Arrays.asList(started).subList(0, 2));
		assertNotNull(started[2]);

		// An empty list is refused.
		assertEquals(new Reply(500, "未获取到待执行的日计划信息"), call(A_Pm_ProductPlanWebService.class, "startProductPlan", "{\"commonParameterList\":[]}"));
		// An unknown plan number is refused as a failed start.
		assertEquals(new Reply(500, "执行半部件日计划失败！"), call(A_Pm_ProductPlanWebService.class, "startProductPlan",
				"{\"commonParameterList\":[{\"strOne\":\"9ASZ4P03\",\"sFactory\":\"2\",\"strTwo\":\"T4P55X\",\"strThree\":\"104004\"}]}"));
	}

	@Test
	void executingPlanAndItsProcessParametersAreShown() throws Exception {
		plan("T4P59", "9ASZ4P04", "104004", "M59");
		// T4P59B has a plan but no formula rows, which gives the missing-parameters error below.
		plan("T4P59B", "9ASZ4P05", "104004", "M59B");
		// ISNEW_S 1 marks the two rows expected back; "old speed" has 0 and is left out.
		for (String[] f : new String[][] { { "speed", "1" }, { "temperature", "1" }, { "old speed", "0" } }) {
			sql("INSERT INTO AT_A_QM_MACHINE_FORMULA (ATR_KEY, EQUIP_CODE_S, MATERIAL_CODE_S, PARAMETER_NAME_S, ISNEW_S, S_FACTORY_S, RECORD_FLAG_S)"
					+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '9ASZ4P04', 'M59', ?, ?, '2', 'A')", f[0], f[1]);
		}
		String board = "{\"boardCode\":\"9ASZ4P04\",\"sFactory\":\"2\"}";
		Reply plans = call(A_QM_Machine_FormulaWebService.class, "getA_Pm_ProductPlanList", board);
		assertEquals(200, plans.status(), plans.body());
		assertEquals(List.of("T4P59"), texts(plans.json().get("a_Pm_ProductPlanList"), "planNo"));
		Reply formula = call(A_QM_Machine_FormulaWebService.class, "getA_QM_Machine_FormulaList", board);
		assertEquals(200, formula.status(), formula.body());
		assertEquals(List.of("speed", "temperature"), texts(formula.json().get("a_QM_Machine_FormulaList"), "parameter_Name"));

		// A machine with no executing plan fails both lookups.
		String idle = "{\"boardCode\":\"9ASZ4P99\",\"sFactory\":\"2\"}";
		assertEquals(new Reply(500, "当前机台不存在正在执行的生产信息"), call(A_QM_Machine_FormulaWebService.class, "getA_Pm_ProductPlanList", idle));
		assertEquals(new Reply(500, "当前机台不存在正在执行的生产信息"), call(A_QM_Machine_FormulaWebService.class, "getA_QM_Machine_FormulaList", idle));
		assertEquals(new Reply(500, "当前机台不存在正在生产的工艺项信息"),
				call(A_QM_Machine_FormulaWebService.class, "getA_QM_Machine_FormulaList", "{\"boardCode\":\"9ASZ4P05\",\"sFactory\":\"2\"}"));
	}

	/**
	 * Rows go to factory 1 with process 252004 and a random MAINID_S, so repeated checks on one
	 * batch stay distinct.
	 */
	private static void qualityCheck(String batch, String board, String shift, String status) throws Exception {
		sql("INSERT INTO AT_A_QM_QUALITYCHECK (ATR_KEY, BATCH_CODE_S, CHECK_POINT_S, SHIFT_CODE_S, PROESS_S, TYRE_STATUS_CODE_S, OPER_TIME_T,"
				+ " AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, MAINID_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, '252004', ?, CURRENT_TIMESTAMP, '8003', '1',"
				+ " 'A', RANDOM_UUID())", batch, board, shift, status);
	}

	@Test
	void qualityChecksOfABatchAreListed() throws Exception {
		// Two checks of one batch, with statuses 106001 and 106002.
		qualityCheck("T4QB61", "9ASZ4Q01", "118001", "106001");
		qualityCheck("T4QB61", "9ASZ4Q01", "118001", "106002");
		Reply reply = call(A_QM_QualityCheckWebService.class, "findQualityCheckInformation",
				"{\"boardCode\":\"T4QB61\",\"strOne\":\"8003\",\"strTwo\":\"A\",\"sFactory\":\"1\"}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals(List.of("106001", "106002"), texts(reply.json().get("a_QM_QualityCheckWebList"), "tyre_Status_Code"));

		// An empty body and a body without boardCode get different messages.
		assertEquals(new Reply(500, "为获取到数据信息"), call(A_QM_QualityCheckWebService.class, "findQualityCheckInformation", ""));
		assertEquals(new Reply(500, "为获取到批次条码信息"), call(A_QM_QualityCheckWebService.class, "findQualityCheckInformation", "{}"));
		// The rows are in factory 1, so factory 2 finds nothing.
		assertEquals(new Reply(500, "没有数据"), call(A_QM_QualityCheckWebService.class, "findQualityCheckInformation",
				"{\"boardCode\":\"T4QB61\",\"strOne\":\"8003\",\"strTwo\":\"A\",\"sFactory\":\"2\"}"));
	}

	@Test
	void qualityCheckIsSavedWithTheCurrentShift() throws Exception {
		// The service picks the shift from the dictionary hours, so the shifts must exist.
		ensureShifts();
		Reply reply = call(A_QM_QualityCheckWebService.class, "saveQualityCheckInfo",
				"{\"batch_Code\":\"T4QB62\",\"check_Point\":\"9ASZ4Q02\",\"agenc_No\":\"8003\",\"s_Factory\":\"2\",\"tyre_Status_Code\":\"106001\"}");
		assertEquals(200, reply.status(), reply.body());
		// mainId is generated by the service and stored with the row.
		String mainId = reply.json().get("mainId").asText();
		// currentShift applies the same start_end hours to the current hour, e.g. 10 o'clock falls
		// in 8_16 and gives 118001.
		assertEquals(currentShift(), reply.json().get("shift_Code").asText());
		assertEquals(Arrays.asList(mainId, currentShift(), "106001", "A"), Arrays.asList(query("SELECT MAINID_S, SHIFT_CODE_S, TYRE_STATUS_CODE_S,"
				+ " RECORD_FLAG_S FROM AT_A_QM_QUALITYCHECK WHERE BATCH_CODE_S = 'T4QB62'").get(0)));

		assertEquals(new Reply(500, "请确认需要保存的参数"), call(A_QM_QualityCheckWebService.class, "saveQualityCheckInfo", ""));
	}

	@Test
	void firstInspectionStateFollowsTheChecksOfTheShift() throws Exception {
		ensureShifts();
		// A plan in factory 1 for the current shift, which the lookup by board alone finds.
		plan("T4P63", "9ASZ4Q03", "104004", "M63", "1", currentShift());
		String board = "{\"boardCode\":\"9ASZ4Q03\"}";
		Reply none = call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", board);
		assertEquals(200, none.status(), none.body());
		// With no check this shift, strFour is "0" and intOne is 0.
		assertEquals(Arrays.asList("T4P63", "M63", "M63 desc", "0", 0), Arrays.asList(none.json().get("strOne").asText(),
				none.json().get("strTwo").asText(), none.json().get("strThree").asText(), none.json().get("strFour").asText(), none.json().get("intOne").asInt()));

		qualityCheck("T4QB63", "9ASZ4Q03", currentShift(), "106002");
		Reply failed = call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", board);
		// A check with 106002 moves strFour to "1" and leaves intOne 0.
		assertEquals(Arrays.asList("1", 0), Arrays.asList(failed.json().get("strFour").asText(), failed.json().get("intOne").asInt()));
		qualityCheck("T4QB63", "9ASZ4Q03", currentShift(), "106001");
		Reply passed = call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", board);
		// A further check with 106001 gives "2" and 1.
		assertEquals(Arrays.asList("2", 1), Arrays.asList(passed.json().get("strFour").asText(), passed.json().get("intOne").asInt()));
	}

	@Test
	void firstInspectionStateRefusesMissingOrAmbiguousPlans() throws Exception {
		ensureShifts();
		plan("T4P63A", "9ASZ4Q04", "104004", "M63", "1", currentShift());
		// Two executing plans on one machine and shift make the lookup ambiguous.
		plan("T4P63B", "9ASZ4Q04", "104004", "M63", "1", currentShift());
		assertEquals(new Reply(500, "请确认需要获取的参数"), call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", ""));
		assertEquals(new Reply(500, "机台条码不能为空"), call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", "{}"));
		// An unknown machine has no plan.
		assertEquals(new Reply(500, "没有数据"), call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", "{\"boardCode\":\"9ASZ4Q99\"}"));
		assertEquals(new Reply(500, "计划数据异常"), call(A_QM_QualityCheckWebService.class, "getQualityCheckInfo", "{\"boardCode\":\"9ASZ4Q04\"}"));
	}

	@Test
	void firstInspectionIsRecordedAndMarksTheMachine() throws Exception {
		ensureShifts();
		// The machine starts with PRODUCTTYPE_S 0.
		sql("INSERT INTO AT_CM_EM_MACHINESTATUS (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, MACHINEBARCODE_S, MACHINESTATUS_S, PRODUCTTYPE_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', '9ASZ4Q05', '101001', '0')");
		Reply reply = call(A_QM_QualityCheckWebService.class, "saveQualityFirstCheckInfo", "{\"check_Point\":\"9ASZ4Q05\",\"batch_Code\":\"T4QB64\","
				+ "\"firstQuantity\":1,\"proess\":\"252004\",\"tyre_Status_Code\":\"106001\",\"agenc_No\":\"8003\",\"s_Factory\":\"1\"}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals(Arrays.asList(reply.json().get("mainId").asText(), currentShift(), "9ASZ4Q05"), Arrays.asList(query("SELECT MAINID_S,"
				+ " SHIFT_CODE_S, CHECK_POINT_S FROM AT_A_QM_QUALITYCHECK WHERE BATCH_CODE_S = 'T4QB64'").get(0)));
		// the machine's own status row, its other columns kept
		String machine = "SELECT PRODUCTTYPE_S || '/' || MACHINESTATUS_S || '/' || S_FACTORY_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = '9ASZ4Q05'";
		// A passing first inspection sets PRODUCTTYPE_S to 1 and keeps status and factory.
		assertEquals("1/101001/2", one(machine));
		// a failed first inspection leaves the machine as it is
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET PRODUCTTYPE_S = '0' WHERE MACHINEBARCODE_S = '9ASZ4Q05'");
		assertEquals(200, call(A_QM_QualityCheckWebService.class, "saveQualityFirstCheckInfo", "{\"check_Point\":\"9ASZ4Q05\",\"batch_Code\":\"T4QB64F\","
				+ "\"firstQuantity\":1,\"proess\":\"252004\",\"tyre_Status_Code\":\"106002\",\"agenc_No\":\"8003\",\"s_Factory\":\"1\"}").status());
		assertEquals("0/101001/2", one(machine));

		// An empty body and an empty check point get separate messages.
		assertEquals(new Reply(500, "请确认需要获取的参数"), call(A_QM_QualityCheckWebService.class, "saveQualityFirstCheckInfo", ""));
		assertEquals(new Reply(500, "机台条码不能为空"), call(A_QM_QualityCheckWebService.class, "saveQualityFirstCheckInfo", "{\"check_Point\":\"\"}"));
	}
}
