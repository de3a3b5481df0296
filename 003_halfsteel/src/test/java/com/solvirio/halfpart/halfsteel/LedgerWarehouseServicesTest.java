/*
 * Tests the handheld ledger and material-change web services. Each test inserts ledger, output,
 * plan, storage and carrier rows through the generic insert helper, calls a service method with a
 * body built by json, and reads back the changed rows with one. The static helpers batch, ledger
 * and insert are also used by LedgerMoveServicesTest, so their defaults shape that class's data
 * too. The defaults of ledger and output describe a fresh, unused batch at line-side location
 * T6LINE in factory 2. Each test overrides only the columns its case depends on, and error cases
 * follow the success path, often rechecking that the rows were left unchanged.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.solvirio.halfpart.fullsteel.webservice.A_Sm_LedgerWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_Sm_MaterialChangeListWebService;

/**
 * Jobs 81-89 and 91: the handheld stock-ledger and warehouse services (day plan lookup, quality judgment,
 * put-away, quantity/delay/carrier/specification corrections, stock count, reprint, plan specification change).
 */
class LedgerWarehouseServicesTest extends PlantTestBase {

	/**
	 * Service classes passed to call(): jobs 81 to 89 go to the ledger service, and job 91 to the
	 * material change service.
	 */
	private static final Class<?> LEDGER = A_Sm_LedgerWebService.class;
	private static final Class<?> CHANGE = A_Sm_MaterialChangeListWebService.class;

	// ---- shared master data helpers ----

	/** A 21-character batch barcode of this class. */
	static String batch(String tag) {
		// Pads with zeros and cuts to 21 characters, so batch("J82A") is "T6J82A" followed by 15
		// zeros. Tags longer than 19 characters lose their tail, so two such tags that share their
		// first 19 characters give the same barcode.
		return ("T6" + tag + "0000000000000000000").substring(0, 21);
	}

	static Timestamp hoursFromNow(double hours) {
		// Fractional hours are allowed and truncated to whole milliseconds; for example -0.1 gives
		// a time 360000 ms in the past.
		return new Timestamp(System.currentTimeMillis() + (long) (hours * 3600_000L));
	}

	static String json(Object... pairs) throws Exception {
		// Arguments alternate key and value, so an odd count makes pairs[i + 1] throw. The
		// LinkedHashMap keeps keys in call order, and a repeated key keeps its first position but
		// takes the later value.
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return MAPPER.writeValueAsString(map);
	}

	/** Inserts one application-table row from column/value pairs; later pairs override earlier ones. */
	static void insert(String table, Object... pairs) throws Exception {
		// Pairs are collected the same way as in json, so a repeated column yields a single
		// placeholder that carries the later value.
		Map<String, Object> columns = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			columns.put((String) pairs[i], pairs[i + 1]);
		}
		// ATR_KEY comes from the sequence, and one '?' follows for each column, with the values in
		// key order. For example, three pairs give VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?). Table
		// and column names are pasted into the SQL; only the values are bound.
		sql("INSERT INTO " + table + " (ATR_KEY, " + String.join(", ", columns.keySet()) + ") VALUES (ATR_KEY_SEQ.NEXTVAL"
				+ ", ?".repeat(columns.size()) + ")", columns.values().toArray());
	}

	/** A stock-ledger row (unused, line-side store, factory 2) as an output booking leaves it. */
	static void ledger(String batch, String carrier, Object... more) throws Exception {
		// DELAYTIME_T two hours in the past makes the batch expired for the delay job. OUTTIME_T a
		// day ahead keeps it inside its out time for the carrier replacement job.
		List<Object> pairs = new ArrayList<>(List.of("AGENC_NO_S", "8003", "BARCODE_S", batch, "VEHICLES_CODE_S", carrier,
				"RECORD_FLAG_S", "A", "S_FACTORY_S", "2", "ISRUNOUT_S", "0", "MATERIELCODE_S", "T6MAT", "MATERIELNAME_S", "T6 film",
				"M_GROUP_S", "T6GRP", "STOCKTYPE_S", "112002", "LOCATION_S", "T6LINE", "L_NUM_F", 50, "YL_NUM_F", 40.7,
				"EQUIP_CODE_S", "9ASZ6A1", "SHIFTS_S", "118001", "SPARE2_S", "T6QC", "CREATED_TIME_T", hoursFromNow(0),
				"PRODUCTIONDATE_T", hoursFromNow(0), "OUTTIME_T", hoursFromNow(24), "DELAYTIME_T", hoursFromNow(-2)));
		// Arrays.asList, unlike List.of, accepts null elements, so callers can store NULL, as the
		// ISRUNOUT_S null in LedgerMoveServicesTest does. The extra pairs come last and so
		// override the defaults.
		pairs.addAll(Arrays.asList(more));
		insert("AT_A_SM_LEDGER", pairs.toArray());
	}

	static void output(String batch, Object... more) throws Exception {
		// CREATED_TIME_T is set to 0.1 hours, or six minutes, before now.
		List<Object> pairs = new ArrayList<>(List.of("AGENC_NO_S", "8003", "BARCODE_S", batch, "S_FACTORY_S", "2", "RECORD_FLAG_S", "A",
				"MACHINECODE_S", "9ASZ6A1", "MATERIALCODE_S", "T6MAT", "MATERIALNAME_S", "T6 film", "PLANNO_S", "T6PLAN",
				"CREATED_TIME_T", hoursFromNow(-0.1)));
		// List.of rejects null elements, so, unlike ledger, output cannot be given a null value.
		pairs.addAll(List.of(more));
		insert("AT_A_MM_OUTPUT", pairs.toArray());
	}

	static String one(String sql, Object... params) throws Exception {
		// Asserts exactly one row, with the SQL as the failure message, and returns its first cell
		// as text or null. Tests concatenate columns with || so a single call checks a whole row,
		// as in "106001/0/1".
		List<Object[]> rows = query(sql, params);
		assertEquals(1, rows.size(), sql);
		return rows.get(0)[0] == null ? null : rows.get(0)[0].toString();
	}

	/** A storage unit with its zone type (UDA storage_Zone_Barcode) and capacity. */
	static long storageUnit(String name, int capacity, String zoneType) throws Exception {
		// The key is returned so the unit can be linked under a zone. CURRENT_STORAGE_I is left
		// unset, so a test that needs a fill level updates it afterwards.
		long key = nextKey();
		sql("INSERT INTO STORAGE_UNIT (STORAGE_UNIT_KEY, STORAGE_UNIT_NAME, DESCRIPTION, MAX_STORAGE_DURATION) VALUES (?, ?, ?, ?)",
				key, name, name + " desc", capacity);
		sql("INSERT INTO UDA_STORAGEUNIT (OBJECT_KEY, STORAGE_ZONE_BARCODE_S) VALUES (?, ?)", key, zoneType);
		return key;
	}

	/** A storage zone of a material group in workshop 80032A (the workshop row is added once) holding the units. */
	static void storageZone(String materialGroup, long... units) throws Exception {
		// The zone name is T6Z plus the group, for example T6ZT6G83, and each given unit is then
		// linked under that zone.
		long zone = storageZone("80032A", "T6Z" + materialGroup, materialGroup);
		for (long unit : units) {
			sql("INSERT INTO STORAGEZONE_STORAGEUNIT (PARENT_KEY, CHILD_KEY) VALUES (?, ?)", zone, unit);
		}
	}

	// ---- jobs ----

	@Test
	void dayPlanByMachineAndStatus() throws Exception { // J81
		// One plan row on machine 9ASZ6B1 with status 104004. The lookup filters on both, so the
		// same machine with status 104006 finds nothing.
		insert("AT_B_PP_PRODUCTIONDAYPLAN", "AGENC_NO_S", "8003", "S_FACTORY_S", "2", "RECORD_FLAG_S", "A", "EQUIP_CODE_S", "9ASZ6B1",
				"STATUS_S", "104004", "PLAN_NO_S", "T6DP81", "MATERIAL_CODE_S", "T6M81");
		JsonNode plan = ok(call(LEDGER, "get_B_PP_ProductionDayPlanWeb",
				json("agenc_No", "8003", "s_Factory", "2", "record_Flag", "A", "equip_Code", "9ASZ6B1", "status", "104004")));
		assertEquals("T6DP81", plan.get("plan_No").asText());
		assertEquals("T6M81", plan.get("material_Code").asText());

		assertFails("没找到数据", call(LEDGER, "get_B_PP_ProductionDayPlanWeb",
				json("agenc_No", "8003", "s_Factory", "2", "record_Flag", "A", "equip_Code", "9ASZ6B1", "status", "104006")));
		assertFails("查询条码不能为空", call(LEDGER, "get_B_PP_ProductionDayPlanWeb", ""));
	}

	@Test
	void qualityJudgmentOfAHalfPart() throws Exception { // J82
		String passed = batch("J82A"), failed = batch("J82B");
		ledger(passed, "T6C82A1");
		ledger(failed, "T6C82B1");

		// The ledger is found here by carrier code, and in later calls by batch barcode.
		JsonNode found = ok(call(LEDGER, "getLedgerByCode", json("boardCode", "T6C82A1")));
		assertEquals(passed, found.get("barCode").asText());
		// strOne "合格" stores quality status 106001, freeze flag 0 and SPARE1_S 1. It also writes a
		// quality check row with the ledger's SPARE2_S, T6QC, as worker and the user as creator.
		JsonNode judged = ok(call(LEDGER, "judgeHalfpartLegder", json("boardCode", passed, "strOne", "合格", "userId", "T6U1")));
		assertEquals("106001", judged.get("quality_Status").asText());
		assertEquals("106001/0/1", one("SELECT QUALITY_STATUS_S || '/' || FREEZEFLAG_S || '/' || SPARE1_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", passed));
		assertEquals("252004/1/T6QC/T6U1/T6C82A1", one("SELECT PROESS_S || '/' || TYRE_STATUS_CODE_S || '/' || WORKER_ID_S || '/' || CREATED_BY_S"
				+ " || '/' || RFID_CODE_S FROM AT_A_QM_QUALITYCHECK WHERE BATCH_CODE_S = ?", passed));
		// a passed batch cannot be judged again; a failed one is frozen and can be
		assertFails("该载具已经质检过，请确认", call(LEDGER, "getLedgerByCode", json("boardCode", passed)));
		// The failed batch is judged through its carrier code; "不合格" gives 106002 with freeze flag
		// 1 and no SPARE1_S.
		ok(call(LEDGER, "judgeHalfpartLegder", json("boardCode", "T6C82B1", "strOne", "不合格", "userId", "T6U1")));
		// NVL turns a NULL SPARE1_S into the text null, since concatenating a NULL with || would
		// leave nothing in its place.
		assertEquals("106002/1/null", one("SELECT QUALITY_STATUS_S || '/' || FREEZEFLAG_S || '/' || NVL(SPARE1_S, 'null') FROM AT_A_SM_LEDGER"
				+ " WHERE BARCODE_S = ?", failed));
		assertEquals(failed, ok(call(LEDGER, "getLedgerByCode", json("boardCode", failed))).get("barCode").asText());

		// An unknown carrier is not an error: the response body is the JSON literal null.
		assertEquals("null", call(LEDGER, "getLedgerByCode", json("boardCode", "T6C82X1")).body());
		assertFails("请确认信息完整", call(LEDGER, "getLedgerByCode", json("boardCode", "")));
		assertFails("java.lang.Exception: 沒有该载具信息", call(LEDGER, "judgeHalfpartLegder", json("boardCode", "T6C82X1", "strOne", "合格")));
		// T6C82 is too short to be a batch barcode, so the length check rejects it. The last query
		// shows the failed batch unchanged after both errors.
		assertFails("java.lang.Exception: 条码长度有误，请确认", call(LEDGER, "judgeHalfpartLegder", json("boardCode", "T6C82", "strOne", "报废", "userId", "T6U1")));
		assertEquals("106002/1/null", one("SELECT QUALITY_STATUS_S || '/' || FREEZEFLAG_S || '/' || NVL(SPARE1_S, 'null') FROM AT_A_SM_LEDGER"
				+ " WHERE BARCODE_S = ?", failed));
	}

	@Test
	void putAHalfPartAwayIntoTheWorkshopStore() throws Exception { // J83
		long free = storageUnit("T6U83A", 5, "112003");
		long full = storageUnit("T6U83B", 5, "112003");
		storageZone("T6G83", free, full);
		// Both units hold at most 5 in zone type 112003; the CASE fills the free unit to 2 and the
		// full one to 5.
		sql("UPDATE UDA_STORAGEUNIT SET CURRENT_STORAGE_I = CASE OBJECT_KEY WHEN ? THEN 2 ELSE 5 END WHERE OBJECT_KEY IN (?, ?)", free, free, full);
		String b = batch("J83A");
		ledger(b, "T6C83A1", "M_GROUP_S", "T6G83", "YL_NUM_F", 12.9);
		output(b, "PLANNO_S", "T6P83");

		JsonNode found = ok(call(LEDGER, "getLedgerInfoWareHouse", json("boardCode", "T6C83A1")));
		assertEquals("T6G83", found.get("m_Group").asText());
		// Only the unit with room is listed; the full one at 5 of 5 is left out.
		JsonNode units = ok(call(LEDGER, "getHalfpartStorageUnit", json("strOne", "T6G83"))).get("listDate");
		assertEquals(1, units.size());
		assertEquals("T6U83A", units.get(0).get("storageUnitCode").asText());
		assertEquals(5, units.get(0).get("maxNum").asInt());
		assertEquals(2, units.get(0).get("currentNum").asInt());

		// Put-away sets the location and takes the stock type from the unit's zone barcode,
		// 112003.
		JsonNode stored = ok(call(LEDGER, "halfPartWarehous", json("boardCode", b, "strOne", "T6U83A", "sFactory", "2", "userId", "T6U1")));
		assertEquals("T6U83A", stored.get("location").asText());
		assertEquals("T6U83A/112003", one("SELECT LOCATION_S || '/' || STOCKTYPE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", b));
		// The record keeps the previous location T6LINE and the plan from the output row. Its
		// weight is 12, from YL_NUM_F 12.9, which is truncated rather than rounded.
		assertEquals("109002/T6U83A/T6LINE/T6P83/12/T6C83A1", one("SELECT OPERATE_TYPE_S || '/' || IN_LOCATION_S || '/' || LOCATION_S"
				+ " || '/' || PLAN_NO_S || '/' || WEIGHT_I || '/' || RFID_NO_S FROM AT_A_MM_PLATEINOUTRECORD WHERE BATCH_NO_S = ?", b));

		// The batch's stock type is now 112003 instead of the default 112002, so a second put-away
		// lookup is refused.
		assertFails("该载具的库位类型不是产出线边库，请确认", call(LEDGER, "getLedgerInfoWareHouse", json("boardCode", b)));
		assertFails("请确认信息完整", call(LEDGER, "getLedgerInfoWareHouse", json("boardCode", "")));
		assertFails("库区在系统中不存在", call(LEDGER, "getHalfpartStorageUnit", json("strOne", "T6G83X")));
		assertFails("java.lang.Exception: 载具信息有误，请确认", call(LEDGER, "halfPartWarehous", json("boardCode", batch("J83X"), "strOne", "T6U83A", "sFactory", "2")));
	}

	@Test
	void correctABatchQuantity() throws Exception { // J84
		String b = batch("J84A");
		ledger(b, "T6C84A1");
		// strOne carries the new quantity, 37.5, which replaces the default 50 in both the
		// response and the table.
		assertEquals(37.5, ok(call(LEDGER, "vehicleInfoClean", json("boardCode", b, "strOne", "37.5"))).get("l_Num").asDouble());
		assertEquals("37.5", one("SELECT L_NUM_F FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", b));
		assertFails("没有该载具信息,请确认", call(LEDGER, "vehicleInfoClean", json("boardCode", batch("J84X"), "strOne", "1")));
	}

	@Test
	void extendAnExpiredCarrierByOneHour() throws Exception { // J85
		String b = batch("J85A");
		// The default delay time of two hours ago means the batch is already expired when the test
		// starts.
		ledger(b, "T6C85A1", "QUALITY_STATUS_S", "106001");
		long before = System.currentTimeMillis();
		ok(call(LEDGER, "vehicleDelayHandle", json("boardCode", "T6C85A1", "userId", "T6U1")));
		long delay = ((Timestamp) query("SELECT DELAYTIME_T FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", b).get(0)[0]).getTime();
		// The new delay time has to be one hour after the call. The lower bound allows 1000 ms for
		// precision lost in storage, and the upper bound uses the clock read after the call.
		assertTrue(delay >= before + 3600_000L - 1000 && delay <= System.currentTimeMillis() + 3600_000L, "delay " + new Date(delay));
		assertEquals(b, one("SELECT BATCH_CODE_S FROM AT_A_QM_OVERTIME_RECORD WHERE RFID_CODE_S = ?", "T6C85A1"));
		assertEquals("T6U1/106001/1/T6MAT", one("SELECT WORKER_ID_S || '/' || QUALITY_STATUS_S || '/' || FREESE_TIME_I || '/' || MATERIAL_CODE_S"
				+ " FROM AT_A_QM_OVERTIME_RECORD WHERE RFID_CODE_S = ?", "T6C85A1"));

		// The delay now lies an hour ahead, so a second request is refused, and the next line
		// checks that no second overtime record was written.
		assertFails("java.lang.Exception: 该载具还在有效期时间内，不能进行延期", call(LEDGER, "vehicleDelayHandle", json("boardCode", b, "userId", "T6U1")));
		assertEquals(1, query("SELECT 1 FROM AT_A_QM_OVERTIME_RECORD WHERE RFID_CODE_S = ?", "T6C85A1").size());
		assertFails("java.lang.Exception: 没有该载具信息,请确认", call(LEDGER, "vehicleDelayHandle", json("boardCode", "T6C85X1")));
	}

	@Test
	void stockCountOfAStorageUnit() throws Exception { // J86
		storageUnit("T6U86", 10, "112002");
		String counted = batch("J86A"), missing = batch("J86B"), surplus = batch("J86C");
		// counted and missing are booked in T6U86; surplus is booked at T6ELSE with stock type
		// 112001.
		ledger(counted, "T6C86A1", "LOCATION_S", "T6U86");
		ledger(missing, "T6C86B1", "LOCATION_S", "T6U86", "L_NUM_F", 48.7);
		ledger(surplus, "T6C86C1", "LOCATION_S", "T6ELSE", "STOCKTYPE_S", "112001");
		insert("AT_A_EM_VEHICLESINFO", "AGENC_NO_S", "8003", "RECORD_FLAG_S", "A", "S_FACTORY_S", "2", "VEHICLES_BARCODE_S", "T6C86B1",
				"BATCHNO_S", missing, "MATERIALCODE_S", "T6MAT");

		String unit = json("boardCode", "T6U86", "strOne", "2", "sFactory", "2", "userId", "T6U1");
		// Two counts are opened in a row, so the second can be checked against the first.
		String first = ok(call(LEDGER, "getInventoryList", unit)).get("a_Sm_StockingMainWeb").get("stockNo").asText();
		JsonNode count = ok(call(LEDGER, "getInventoryList", unit));
		String stockNo = count.get("a_Sm_StockingMainWeb").get("stockNo").asText();
		// Count numbers are 9A, then today's yyMMdd date, then four digits.
		assertTrue(stockNo.matches("9A" + today("yyMMdd") + "\\d{4}"), stockNo);
		assertNotEquals(first, stockNo);
		// opening a new count marks the unit's older open count abnormal
		assertEquals("133003", one("SELECT STATE_S FROM AT_A_SM_STOCKINGMAIN WHERE STOCKNO_S = ?", first));
		// The list holds the two batches booked in T6U86, not the surplus one.
		assertEquals(2, count.get("listDate").size());

		// the counter finds the first carrier and a carrier booked elsewhere, not the second one
		ObjectNode request = count.deepCopy();
		ArrayNode found = request.putArray("listDate");
		for (JsonNode ledger : count.get("listDate")) {
			if (ledger.get("vehicles_Code").asText().equals("T6C86A1")) {
				found.add(ledger);
			}
		}
		found.add(ok(call(LEDGER, "getLedgerByCode", json("boardCode", "T6C86C1"))));
		JsonNode saved = ok(call(LEDGER, "saveInventoryList", MAPPER.writeValueAsString(request)));
		// Only the batch that was not expected in the unit comes back.
		assertEquals(1, saved.get("listDate").size());
		assertEquals(surplus, saved.get("listDate").get(0).get("barCode").asText());

		assertEquals("133002", one("SELECT STATE_S FROM AT_A_SM_STOCKINGMAIN WHERE STOCKNO_S = ?", stockNo));
		// Found as expected gives 134003; found though booked elsewhere gives 134001 with the old
		// location in SPARE1_S; not found gives 134002 at 9KA999_0001.
		assertEquals("134003", one("SELECT INSTORETYPE_S FROM AT_A_SM_STOCKINGRECORD WHERE STOCKNO_S = ? AND TIREBARCODE_S = ?", stockNo, counted));
		assertEquals("134001/T6ELSE", one("SELECT INSTORETYPE_S || '/' || SPARE1_S FROM AT_A_SM_STOCKINGRECORD WHERE STOCKNO_S = ?"
				+ " AND TIREBARCODE_S = ?", stockNo, surplus));
		assertEquals("134002/9KA999_0001", one("SELECT INSTORETYPE_S || '/' || STORAGELOCATION_S FROM AT_A_SM_STOCKINGRECORD"
				+ " WHERE STOCKNO_S = ? AND TIREBARCODE_S = ?", stockNo, missing));
		// The surplus batch is rebooked into T6U86 with the unit's type 112002, and the missing
		// one is moved to 9KA999_0001 with type 112006.
		assertEquals("T6U86/112002", one("SELECT LOCATION_S || '/' || STOCKTYPE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", surplus));
		assertEquals("9KA999_0001/112006", one("SELECT LOCATION_S || '/' || STOCKTYPE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", missing));
		assertEquals("0/T6U86/T6ELSE", one("SELECT OPERATE_TYPE_S || '/' || IN_LOCATION_S || '/' || OUT_LOCATION_S FROM AT_A_MM_PLATEINOUTRECORD"
				+ " WHERE BATCH_NO_S = ?", surplus));
		// The move in is logged with type 0 and the move out with type 1. The out record's weight
		// 48 is the quantity L_NUM_F 48.7, truncated.
		assertEquals("1/T6U86/48", one("SELECT OPERATE_TYPE_S || '/' || OUT_LOCATION_S || '/' || WEIGHT_I FROM AT_A_MM_PLATEINOUTRECORD"
				+ " WHERE BATCH_NO_S = ?", missing));
		// NULLIF maps an empty string to NULL, so the check passes whether the carrier's batch was
		// cleared to NULL or to ''.
		assertNull(one("SELECT NULLIF(BATCHNO_S, '') FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = 'T6C86B1'"));

		// A unit of zone type 112003, used by the line-side check below.
		storageUnit("T6U86F", 10, "112003");
		assertFails("请扫描库位", call(LEDGER, "getInventoryList", json("strOne", "2", "sFactory", "2")));
		assertFails("java.lang.Exception: 没有该库位信息", call(LEDGER, "getInventoryList", json("boardCode", "T6U86X", "strOne", "2", "sFactory", "2")));
		// strOne selects the kind of store: 2 is accepted for the 112002 unit, 1 rejects that
		// unit, 2 rejects the 112003 unit, and 3 is refused outright. sFactory 3 is refused as a
		// factory.
		assertFails("java.lang.Exception: 该库位不是正式库", call(LEDGER, "getInventoryList", json("boardCode", "T6U86", "strOne", "1", "sFactory", "2")));
		assertFails("java.lang.Exception: 该库位不是线边库", call(LEDGER, "getInventoryList", json("boardCode", "T6U86F", "strOne", "2", "sFactory", "2")));
		assertFails("java.lang.Exception: 手持程序有误，请联系MES开发组", call(LEDGER, "getInventoryList", json("boardCode", "T6U86", "strOne", "3", "sFactory", "2")));
		assertFails("java.lang.Exception: 请确认工厂正确", call(LEDGER, "getInventoryList", json("boardCode", "T6U86", "strOne", "2", "sFactory", "3")));
		assertFails("没有盘库的数据", call(LEDGER, "saveInventoryList", ""));
	}

	@Test
	void replaceABatchToolingCarrier() throws Exception { // J87
		String b = batch("J87A"), expired = batch("J87B");
		ledger(b, "T6C87A1");
		// This batch's OUTTIME_T is an hour in the past, while its ISRUNOUT_S keeps the default 0.
		ledger(expired, "T6C87B1", "OUTTIME_T", hoursFromNow(-1));
		// a carrier that still holds a batch not used up cannot take another
		assertFails("java.lang.Exception: 新载具还未用完,请确认", call(LEDGER, "replaceVehicleInfo", json("boardCode", b, "strOne", "T6C87B1", "sFactory", "2", "userId", "T6U1")));
		// T6C87A2 has no ledger row, so it is free to take the batch.
		JsonNode replaced = ok(call(LEDGER, "replaceVehicleInfo", json("boardCode", b, "strOne", "T6C87A2", "sFactory", "2", "userId", "T6U1")));
		assertEquals("T6C87A2", replaced.get("vehicles_Code").asText());
		assertEquals("T6C87A2", one("SELECT VEHICLES_CODE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", b));
		assertEquals("T6C87A1/T6C87A2/T6U1", one("SELECT OLDCARRIERCODE_S || '/' || NEWCARRIERCODE_S || '/' || CREATED_BY_S"
				+ " FROM AT_A_EM_VEHICLESCHANGELIST WHERE BARCODE_S = ?", b));

		assertFails("java.lang.Exception: 当前载具已过有效期，不能进行工装替换", call(LEDGER, "replaceVehicleInfo", json("boardCode", expired, "strOne", "T6C87B2", "sFactory", "2")));
		// The refused replacement leaves the expired batch on its carrier T6C87B1.
		assertEquals("T6C87B1", one("SELECT VEHICLES_CODE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", expired));
		assertFails("请确认信息完整", call(LEDGER, "replaceVehicleInfo", json("boardCode", b, "strOne", "", "sFactory", "2")));
		assertFails("java.lang.Exception: 没有该批次号信息", call(LEDGER, "replaceVehicleInfo", json("boardCode", batch("J87X"), "strOne", "T6C87X2", "sFactory", "2")));
	}

	@Test
	void replaceABatchMaterialSpecification() throws Exception { // J88
		String b = batch("J88A"), noOutput = batch("J88B");
		ledger(b, "T6C88A1", "MATERIELCODE_S", "T6M88A");
		output(b, "MACHINECODE_S", "9ASZ6M8", "MATERIALCODE_S", "T6M88A", "MATERIALNAME_S", "T6 88A", "MATERSPEC_S", "S88A", "PLANNO_S", "T6P88A");
		// A second batch with the same machine, plan and material; the listing below must show
		// this pair only once.
		output(batch("J88C"), "MACHINECODE_S", "9ASZ6M8", "MATERIALCODE_S", "T6M88A", "MATERIALNAME_S", "T6 88A", "MATERSPEC_S", "S88A",
				"PLANNO_S", "T6P88A");
		// An output from five days ago, which the listing leaves out.
		output(batch("J88D"), "MACHINECODE_S", "9ASZ6M8", "MATERIALCODE_S", "T6M88O", "PLANNO_S", "T6P88O", "CREATED_TIME_T", hoursFromNow(-24 * 5));
		ledger(noOutput, "T6C88B1", "MATERIELCODE_S", "T6M88A");

		// One entry, despite two matching output rows and one older row on the same machine.
		JsonNode specs = ok(call(LEDGER, "getMaterialListByCode", json("boardCode", "9ASZ6M8"))).get("listDate");
		assertEquals(1, specs.size(), specs.toString());
		assertEquals("T6P88A/T6M88A/T6 88A/S88A", specs.get(0).get("planNo").asText() + "/" + specs.get(0).get("materialCode").asText() + "/"
				+ specs.get(0).get("materialName").asText() + "/" + specs.get(0).get("materialSpec").asText());
		// An unknown machine gives a null body rather than an error.
		assertEquals("null", call(LEDGER, "getMaterialListByCode", json("boardCode", "9ASZ6MX")).body());

		// strOne is the new material name and strTwo the new plan number.
		JsonNode changed = ok(call(LEDGER, "replaceMaterialByCode", json("boardCode", b, "materialCode", "T6M88B", "strOne", "T6 88B",
				"strTwo", "T6P88B", "userId", "T6U1")));
		assertEquals("T6M88B/T6P88B", changed.get("materialCode").asText() + "/" + changed.get("planNo").asText());
		assertEquals("T6M88B/T6 88B", one("SELECT MATERIELCODE_S || '/' || MATERIELNAME_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", b));
		assertEquals("T6M88B/T6P88B", one("SELECT MATERIALCODE_S || '/' || PLANNO_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", b));
		assertEquals("T6M88A/T6M88B/T6U1", one("SELECT OLDMATERIALCODE_S || '/' || NEWMATERIALCODE_S || '/' || CREATED_BY_S"
				+ " FROM AT_A_SM_MATERIALCHANGELIST WHERE BARCODE_S = ?", b));

		// without an output row nothing is changed
		assertFails("java.lang.Exception: 产出实绩中没有该批次号的产出信息。", call(LEDGER, "replaceMaterialByCode", json("boardCode", noOutput, "materialCode", "T6M88B")));
		assertEquals("T6M88A", one("SELECT MATERIELCODE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", noOutput));
		assertFails("java.lang.Exception: 库存中没有该批次号信息。", call(LEDGER, "replaceMaterialByCode", json("boardCode", batch("J88X"), "materialCode", "T6M88B")));
		assertFails("请确认规格替换信息完整", call(LEDGER, "replaceMaterialByCode", json("boardCode", "")));
		assertFails("请传入正确的信息", call(LEDGER, "getMaterialListByCode", json("boardCode", "")));
	}

	@Test
	void reprintAHalfPartUnderANewBatchBarcode() throws Exception { // J89
		String old = batch("J89A");
		ledger(old, "T6C89A1", "EQUIP_CODE_S", "9ASZ6P1", "MATERIELCODE_S", "T6M89");
		// The old output carries PRINTSTATUS_S 1; the new output written by the reprint carries 0.
		output(old, "MACHINECODE_S", "9ASZ6P1", "MATERIALCODE_S", "T6M89", "PRINTSTATUS_S", "1");
		insert("AT_A_PM_PRODUCTPLAN_MIDDLE", "EQUIP_CODE_S", "9ASZ6P1", "PLANNO_S", "T6P89");
		insert("AT_A_PM_PRODUCTPLAN", "PLANNO_S", "T6P89", "MATERIALCODE_S", "T6M89", "EQUIP_CODE_S", "9ASZ6P1", "S_FACTORY_S", "2",
				"AGENC_NO_S", "8003", "RECORD_FLAG_S", "A");
		// The plan-middle row links machine 9ASZ6P1 to plan T6P89, and OVERTIME_F 48 on the
		// material sets the new out time.
		insert("AT_INT_SAP_MATERIALSPLUS", "MATERIALCODE_S", "T6M89", "RECORD_FLAG_S", "A", "OVERTIME_F", 48, "SMALLTIME_F", 2);

		JsonNode reprinted = ok(call(LEDGER, "saveHalfpartPatchWork", json("barCode", old, "created_By", "T6U1", "vehicles_Code", "T6C89A2",
				"yl_Num", 33.0)));
		// For this setup, the new barcode is the material code, then today's yyMMdd, then Z6P1,
		// then 001.
		String newBatch = "T6M89" + today("yyMMdd") + "Z6P1001";
		assertEquals(newBatch, reprinted.get("barCode").asText());
		assertEquals("0", reprinted.get("printStatus").asText());
		assertEquals("T6C89A2/33", one("SELECT VEHICLES_CODE_S || '/' || YL_NUM_F FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", newBatch));
		// The old barcode's ledger row is gone, replaced by the row under the new barcode.
		assertTrue(query("SELECT 1 FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", old).isEmpty());
		assertEquals("0", one("SELECT PRINTSTATUS_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", newBatch));
		assertEquals("1", one("SELECT PIPELINE_NUMBER_I FROM AT_A_MM_OUTPUTBATCHRECORD WHERE BATCH_NO_S = ?", newBatch));
		Timestamp outTime = (Timestamp) query("SELECT OUTTIME_T FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", newBatch).get(0)[0];
		// The out time lies 48 hours ahead, matching OVERTIME_F, with two minutes allowed either
		// way.
		assertTrue(Math.abs(outTime.getTime() - hoursFromNow(48).getTime()) < 120_000L, outTime.toString());

		String orphan = batch("J89B");
		ledger(orphan, "T6C89B1", "EQUIP_CODE_S", "9ASZ6P9");
		// Machine 9ASZ6P9 has no plan-middle row, and the error names that machine.
		assertFails("java.lang.Exception: 请联系MES开发维护机台9ASZ6P9数据", call(LEDGER, "saveHalfpartPatchWork", json("barCode", orphan)));
		assertFails("java.lang.Exception: 没有该条码信息，请确认。", call(LEDGER, "saveHalfpartPatchWork", json("barCode", batch("J89X"))));
		assertFails("请确认规格替换信息完整", call(LEDGER, "saveHalfpartPatchWork", json("barCode", "")));
	}

	@Test
	void changeABatchToAnotherPlansSpecification() throws Exception { // J91
		// Plan A is the batch's current plan with PLANFINISH_F 5. Plan B, changed an hour ago, is
		// the alternative with 2. Plan C was last changed four days ago.
		insert("AT_A_PM_PRODUCTPLAN", "PLANNO_S", "T6P91A", "CLASSCODE_S", "118001", "MATERIALCODE_S", "T6M91A", "MATERIALNAME_S", "T6 91A",
				"EQUIP_CODE_S", "9ASZ6S1", "S_FACTORY_S", "1", "AGENC_NO_S", "8003", "RECORD_FLAG_S", "A", "PLANFINISH_F", 5,
				"CHANGED_TIME_T", hoursFromNow(-2));
		insert("AT_A_PM_PRODUCTPLAN", "PLANNO_S", "T6P91B", "CLASSCODE_S", "118001", "MATERIALCODE_S", "T6M91B", "MATERIALNAME_S", "T6 91B",
				"MATERIALDESC_S", "T6 91B desc", "SPECIFICATION_S", "S91B", "EQUIP_CODE_S", "9ASZ6S1", "S_FACTORY_S", "1", "AGENC_NO_S", "8003",
				"RECORD_FLAG_S", "A", "PLANFINISH_F", 2, "CHANGED_TIME_T", hoursFromNow(-1));
		insert("AT_A_PM_PRODUCTPLAN", "PLANNO_S", "T6P91C", "MATERIALCODE_S", "T6M91C", "EQUIP_CODE_S", "9ASZ6S1", "S_FACTORY_S", "1",
				"AGENC_NO_S", "8003", "RECORD_FLAG_S", "A", "CHANGED_TIME_T", hoursFromNow(-24 * 4));
		String b = batch("J91A");
		// The ledger and carrier rows use factory TBR, while the output row and the service calls
		// use 1.
		ledger(b, "T6C91A1", "S_FACTORY_S", "TBR", "MATERIELCODE_S", "T6M91A");
		output(b, "S_FACTORY_S", "1", "OUTCLASS_S", "118001", "PLANNO_S", "T6P91A", "MATERIALCODE_S", "T6M91A", "MACHINECODE_S", "9ASZ6S1",
				"SOLIDIFYFLAG_S", "1");
		insert("AT_A_EM_VEHICLESINFO", "AGENC_NO_S", "8003", "RECORD_FLAG_S", "A", "S_FACTORY_S", "TBR", "VEHICLES_BARCODE_S", "T6C91A1",
				"MATERIALCODE_S", "T6M91A");

		JsonNode specs = ok(call(CHANGE, "getPlanNoMaterialSpec", json("boardCode", "9ASZ6S1", "strOne", "8003", "sFactory", "1",
				"materialCode", "T6M91A"))).get("commonParameterList");
		// Only plan B comes back: A's material is the one passed as current, and C lies outside
		// the current day.
		assertEquals(1, specs.size(), specs.toString());
		assertEquals("T6M91B/T6 91B", specs.get(0).get("materialCode").asText() + "/" + specs.get(0).get("strOne").asText());

		// strOne "T6 91B" is sent, yet the ledger name becomes plan B's MATERIALDESC_S.
		ok(call(CHANGE, "savePlanNoMaterialSpec", json("boardCode", b, "strOne", "T6 91B", "materialCode", "T6M91B", "strThree", "9ASZ6S1",
				"userId", "T6U1")));
		assertEquals("T6M91B/T6 91B desc/S91B/T6U1", one("SELECT MATERIELCODE_S || '/' || MATERIELNAME_S || '/' || SPECIFICATION_S || '/'"
				+ " || CHANGED_BY_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", b));
		// The output keeps the old material in COLUMN_11_S.
		assertEquals("T6M91B/T6P91B/T6M91A", one("SELECT MATERIALCODE_S || '/' || PLANNO_S || '/' || COLUMN_11_S FROM AT_A_MM_OUTPUT"
				+ " WHERE BARCODE_S = ?", b));
		assertEquals("T6M91A/T6M91B", one("SELECT OLDMATERIALCODE_S || '/' || NEWMATERIALCODE_S FROM AT_A_SM_MATERIALCHANGELIST WHERE BARCODE_S = ?", b));
		// The double-production row records the machine, the old material and solid flag 0, while
		// the output row had SOLIDIFYFLAG_S 1.
		assertEquals("9ASZ6S1/T6M91A/0", one("SELECT MACHINECODE_S || '/' || MATERIALCODE_S || '/' || SOLID_YFLAG_S FROM AT_A_INT_DOUBLEPRODUCTION"
				+ " WHERE MACHINECODE_S = '9ASZ6S1'"));
		assertEquals("T6M91B", one("SELECT MATERIALCODE_S FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = 'T6C91A1'"));
		// Finished counts shift by one: plan A goes from 5 to 4 and plan B from 2 to 3.
		assertEquals("4", one("SELECT PLANFINISH_F FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T6P91A'"));
		assertEquals("3", one("SELECT PLANFINISH_F FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T6P91B'"));
		// a batch whose own plan is not stored still changes; only the selected plan counts it
		String d = batch("J91D");
		ledger(d, "T6C91D1", "S_FACTORY_S", "TBR", "MATERIELCODE_S", "T6M91A");
		output(d, "S_FACTORY_S", "1", "OUTCLASS_S", "118001", "PLANNO_S", "T6P91GONE", "MATERIALCODE_S", "T6M91A");
		ok(call(CHANGE, "savePlanNoMaterialSpec", json("boardCode", d, "strOne", "T6 91B", "materialCode", "T6M91B", "strThree", "9ASZ6S1")));
		assertEquals("T6M91B", one("SELECT MATERIELCODE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", d));
		// Plan B goes from 3 to 4 for the second batch.
		assertEquals("4", one("SELECT PLANFINISH_F FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T6P91B'"));

		assertFails("当天生产日期内无其他计划规格", call(CHANGE, "getPlanNoMaterialSpec", json("boardCode", "9ASZ6SX", "strOne", "8003", "sFactory", "1")));
		assertFails("传入的机台不能为空", call(CHANGE, "getPlanNoMaterialSpec", json("boardCode", "")));
		assertFails("请检查掺入的参数信息", call(CHANGE, "getPlanNoMaterialSpec", ""));
		// T6M91C belongs to plan C, outside the current day, so it is not a selectable plan.
		assertFails("当天生产日期内未获取到选择的计划规格", call(CHANGE, "savePlanNoMaterialSpec", json("boardCode", b, "strOne", "x", "materialCode", "T6M91C", "strThree", "9ASZ6S1")));
		assertFails("未查询到当前批次条码", call(CHANGE, "savePlanNoMaterialSpec", json("boardCode", batch("J91X"), "strOne", "x", "materialCode", "T6M91B",
				"strThree", "9ASZ6S1")));
		assertFails("新规格信息不能为空", call(CHANGE, "savePlanNoMaterialSpec", json("boardCode", b, "strOne", "")));
		assertFails("批次条码不能为空", call(CHANGE, "savePlanNoMaterialSpec", json("boardCode", "")));
		assertFails("请检查需要保存的数据", call(CHANGE, "savePlanNoMaterialSpec", ""));
	}
}
