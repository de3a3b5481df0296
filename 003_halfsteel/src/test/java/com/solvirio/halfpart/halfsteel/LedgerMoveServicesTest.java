/*
 * Drives the ledger web service through call() with hand-built JSON bodies, then checks the
 * results by reading tables directly through query(), column() and count(). Each test first
 * inserts its own master data: ledger rows through the batch and ledger helpers of
 * LedgerWarehouseServicesTest, plus carriers, storage units and zones. It then calls a service
 * method, asserts the changed rows, and ends with assertFails cases for bad input. Rows written by
 * earlier calls feed later calls, so the steps inside a test depend on their order. Failure cases
 * placed after a successful change also check that the stored state stayed as it was.
 */
package com.solvirio.halfpart.halfsteel;

import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.batch;
import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.ledger;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.fullsteel.webservice.A_Sm_LedgerWebService;

/** Jobs 72-77: handheld changes of a stock ledger (validity, freeze, quality, carrier swap, moves between storage units). */
class LedgerMoveServicesTest extends PlantTestBase {

	/**
	 * Passed as the first argument of every call() in this file, together with the service method
	 * name and the JSON body.
	 */
	private static final Class<?> LEDGER = A_Sm_LedgerWebService.class;

	@BeforeAll
	static void shifts() throws Exception {
		// Runs once for the whole class rather than before each test, because it sits in a static
		// @BeforeAll method.
		ensureShifts();
	}

	/**
	 * Only the key is bound as a parameter; table, column and where are pasted into the SQL text,
	 * so they must be plain identifiers. The helper reads the first cell of the first row, so a
	 * missing row makes get(0) throw. A NULL cell comes back as Java null rather than the text
	 * "null". Other values go through toString, which is why the delay-time check compares only a
	 * prefix.
	 */
	static String column(String table, String column, String where, Object key) throws Exception {
		Object value = query("SELECT " + column + " FROM " + table + " WHERE " + where + " = ?", key).get(0)[0];
		return value == null ? null : value.toString();
	}

	/** A storage unit in a zone: capacity (max storage duration), current count, can-use flag and zone barcode UDAs. */
	static void unit(long zone, String name, int capacity, int current, String canUse, String zoneBarcode) throws Exception {
		// MAX_STORAGE_DURATION serves as the unit's capacity and CURRENT_STORAGE_I in the UDA row
		// as its fill count. Both rows share the new key, and the link row places the unit under
		// the given zone so zone-based lookups can find it.
		long key = nextKey();
		sql("INSERT INTO STORAGE_UNIT (STORAGE_UNIT_KEY, STORAGE_UNIT_NAME, MAX_STORAGE_DURATION) VALUES (?, ?, ?)", key, name, capacity);
		sql("INSERT INTO UDA_STORAGEUNIT (OBJECT_KEY, CURRENT_STORAGE_I, CANUSE_S, STORAGE_ZONE_BARCODE_S) VALUES (?, ?, ?, ?)", key, current,
				canUse, zoneBarcode);
		sql("INSERT INTO STORAGEZONE_STORAGEUNIT (PARENT_KEY, CHILD_KEY) VALUES (?, ?)", zone, key);
	}

	static int count(String unit) throws Exception {
		// Finds the unit by name, so unit names must be unique in the test data. The cast to
		// Number accepts whatever numeric type the driver returns for the count column.
		return ((Number) query("SELECT U.CURRENT_STORAGE_I FROM STORAGE_UNIT T JOIN UDA_STORAGEUNIT U ON U.OBJECT_KEY = T.STORAGE_UNIT_KEY"
				+ " WHERE T.STORAGE_UNIT_NAME = ?", unit).get(0)[0]).intValue();
	}

	/** The ledger as the client sends it back: agency, factory, flag, batch, carrier, material plus the given fields. */
	static String ledgerJson(String batch, String fields) {
		// fields is spliced in after a comma as raw JSON members, so it must hold one or more
		// complete key-value pairs such as "freezeFlag":"1". The fixed vehicles_Code and qualityBy
		// values are what the record assertions below expect as the RFID code and as the freeze
		// and unfreeze user.
		return "{\"agenc_No\":\"8003\",\"s_Factory\":\"1\",\"record_Flag\":\"A\",\"barCode\":\"" + batch + "\",\"vehicles_Code\":\"T5C7201\","
				+ "\"materielCode\":\"T5M72\",\"materielName\":\"T5M72 name\",\"qualityBy\":\"T5Q\"," + fields + "}";
	}

	@Test
	void extendValidityFreezeUnfreezeAndQualityInfo() throws Exception {
		String batch = batch("K721");
		// Factory 1, location and quantity replace the ledger helper's defaults, because later
		// column pairs override earlier ones.
		ledger(batch, "T5C7201", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M72", "MATERIELNAME_S", "T5M72 name", "LOCATION_S", "T5L72",
				"L_NUM_F", 12.5);

		// The overtime record takes its RFID code from vehicles_Code and its status from
		// quality_Status, and the ledger's delay time is rewritten to the sent date.
		call(LEDGER, "saveExtendTime", ledgerJson(batch, "\"quality_Status\":\"106001\",\"delayTime\":\"2031-01-15T12:00:00.000\""));
		assertEquals("T5C7201", column("AT_A_QM_OVERTIME_RECORD", "RFID_CODE_S", "BATCH_CODE_S", batch));
		assertEquals("106001", column("AT_A_QM_OVERTIME_RECORD", "QUALITY_STATUS_S", "BATCH_CODE_S", batch));
		assertTrue(column("AT_A_SM_LEDGER", "DELAYTIME_T", "BARCODE_S", batch).startsWith("2031-01"));

		call(LEDGER, "SaveFreezeStatus", ledgerJson(batch, "\"freezeFlag\":\"1\""));
		assertEquals("1", column("AT_A_SM_LEDGER", "FREEZEFLAG_S", "BARCODE_S", batch));
		call(LEDGER, "SaveUnFreezeStatus", ledgerJson(batch, "\"freezeFlag\":\"0\""));
		assertEquals("0", column("AT_A_SM_LEDGER", "FREEZEFLAG_S", "BARCODE_S", batch));
		// Ordering by ATR_KEY lists the freeze row before the unfreeze row, because both keys come
		// from the same sequence in call order.
		List<Object[]> records = query("SELECT FREESE_TYPE_S, STATUS_S, FREEZE_BY_S, UNFREESE_BY_S FROM AT_A_QM_FREEZE_RECORD WHERE BATCH_CODE_S = ?"
				+ " ORDER BY ATR_KEY", batch);
		// Null cells read as "null": the freeze row names T5Q as the freezing user and no
		// unfreezing user, and the unfreeze row does the reverse.
		assertEquals(List.of("124001|1|T5Q|null", "124003|0|null|T5Q"), joined(records));

		JsonNode quality = call(LEDGER, "saveLedgerQualityCheckInfo", ledgerJson(batch, "\"quality_Status\":\"106002\"")).json();
		assertEquals("modified", quality.path("saveStatus").asText());
		assertEquals("106002", column("AT_A_SM_LEDGER", "QUALITY_STATUS_S", "BARCODE_S", batch));

		// Each of the four save methods rejects an empty body with the same message.
		for (String method : List.of("saveExtendTime", "SaveFreezeStatus", "SaveUnFreezeStatus", "saveLedgerQualityCheckInfo")) {
			assertFails("请确认需要保存的参数", call(LEDGER, method, ""));
		}
	}

	/**
	 * Flattens each row into one string so that multi-column results compare with a single
	 * assertEquals. For example, the row {"T5C7501", "T5C7502", "T5U"} gives
	 * "T5C7501|T5C7502|T5U", and a null cell is written as "null".
	 */
	static List<String> joined(List<Object[]> rows) {
		List<String> list = new ArrayList<>();
		for (Object[] row : rows) {
			StringBuilder text = new StringBuilder();
			for (Object cell : row) {
				// The separator is added only once the builder holds text, so no line starts with
				// '|'.
				text.append(text.length() == 0 ? "" : "|").append(cell);
			}
			list.add(text.toString());
		}
		return list;
	}

	/** A carrier of agency 8003, factory 1 with its type, enabled flag and batch. */
	static void carrier(String code, String type, String flag, String batch) throws Exception {
		// Agency, record flag and factory are fixed. A carrier given no batch also gets no
		// material code, which is how an empty carrier is set up.
		sql("INSERT INTO AT_A_EM_VEHICLESINFO (ATR_KEY, AGENC_NO_S, RECORD_FLAG_S, S_FACTORY_S, VEHICLES_BARCODE_S, VEHICLES_TYPE_S, FLAG_S,"
				+ " BATCHNO_S, MATERIALCODE_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', 'A', '1', ?, ?, ?, ?, ?)", code, type, flag, batch,
				batch == null ? null : "T5M75");
	}

	@Test
	void changeABatchsCarrier() throws Exception {
		String batch = batch("K751");
		// The dictionary name is what the lookup below sends as strThree to match carriers typed
		// T5A.
		ensureDictionary("T5A001", "T5胶片车", null, null);
		ledger(batch, "T5C7501", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M75", "MATERIELNAME_S", "T5M75 name", "LOCATION_S", "T5L75",
				"L_NUM_F", 12.5);
		// An output row on the old carrier has to exist, or the save fails at its last check (see
		// carrierChangeChecks).
		sql("INSERT INTO AT_A_MM_OUTPUT (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, BARCODE_S, VEHICLES_CODE_S) VALUES"
				+ " (ATR_KEY_SEQ.NEXTVAL, '8003', '1', 'A', ?, 'T5C7501')", batch);
		carrier("T5C7501", "T5A", "1", batch);
		carrier("T5C7502", "T5A", "1", null);

		String query = "{\"strOne\":\"8003\",\"strTwo\":\"A\",\"sFactory\":\"1\",\"strThree\":\"T5胶片车\",\"boardCode\":";
		// Looking up the occupied carrier T5C7501 returns the batch it holds in strFive.
		assertEquals(batch, call(LEDGER, "getNewCarrierInformation", query + "\"T5C7501\"}").json().path("strFive").asText());

		// strOne is the old carrier, strTwo the new one, strThree the agency and strFour the user
		// recorded on the change.
		JsonNode saved = call(LEDGER, "saveChangeCarrierInfomation", "{\"boardCode\":\"" + batch
				+ "\",\"strOne\":\"T5C7501\",\"strTwo\":\"T5C7502\",\"strThree\":\"8003\",\"strFour\":\"T5U\",\"sFactory\":\"1\"}").json();
		assertEquals(batch, saved.path("boardCode").asText());
		assertEquals("T5C7502", column("AT_A_SM_LEDGER", "VEHICLES_CODE_S", "BARCODE_S", batch));
		// The new carrier takes over the batch, the material and the ledger quantity 12.5 as its
		// actual amount.
		assertEquals(List.of(batch + "|T5M75|12.5"), joined(query("SELECT BATCHNO_S, MATERIALCODE_S, ACTUAL_AMOUNT_S FROM AT_A_EM_VEHICLESINFO"
				+ " WHERE VEHICLES_BARCODE_S = 'T5C7502'")));
		// the old carrier is emptied ('' is stored as NULL, as in Oracle)
		assertEquals(List.of("null|null|null"), joined(query("SELECT BATCHNO_S, MATERIALCODE_S, ACTUAL_AMOUNT_S FROM AT_A_EM_VEHICLESINFO"
				+ " WHERE VEHICLES_BARCODE_S = 'T5C7501'")));
		assertEquals(List.of("T5C7501|T5C7502|T5U"), joined(query("SELECT OLDCARRIERCODE_S, NEWCARRIERCODE_S, CREATED_BY_S"
				+ " FROM AT_A_EM_VEHICLESCHANGELIST WHERE BARCODE_S = ?", batch)));
		// The output row now points at the new carrier and keeps the old one as the carrier before
		// the change.
		assertEquals(List.of("T5C7502|T5C7501"), joined(query("SELECT VEHICLES_CODE_S, CHANGEBEFOREVEHICLES_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch)));
	}

	@Test
	void carrierChangeChecks() throws Exception {
		ensureDictionary("T5A001", "T5胶片车", null, null);
		// Each carrier fails one lookup rule: T5C7503 is disabled with flag 0, T5C7504 has type
		// T5X, and T5C7507 is valid but is asked for under another type name. T5C7509 does not
		// exist at all.
		carrier("T5C7503", "T5A", "0", null);
		carrier("T5C7504", "T5X", "1", null);
		carrier("T5C7507", "T5A", "1", null);
		String query = "{\"strOne\":\"8003\",\"strTwo\":\"A\",\"sFactory\":\"1\",\"strThree\":\"T5胶片车\",\"boardCode\":";
		assertFails("请确认需要查询的数据", call(LEDGER, "getNewCarrierInformation", ""));
		assertFails("请确认需要查询的载具条码", call(LEDGER, "getNewCarrierInformation", query + "\"\"}"));
		assertFails("扫描的载具条码不存在", call(LEDGER, "getNewCarrierInformation", query + "\"T5C7509\"}"));
		assertFails("扫描的载具条码未启用", call(LEDGER, "getNewCarrierInformation", query + "\"T5C7503\"}"));
		assertFails("扫描的载具条码未设置类型", call(LEDGER, "getNewCarrierInformation", query + "\"T5C7504\"}"));
		assertFails("扫描的载具条码不符合当前要替换的载具类型", call(LEDGER, "getNewCarrierInformation", query.replace("T5胶片车", "其他车") + "\"T5C7507\"}"));

		String batch = batch("K752");
		String change = "{\"strOne\":\"T5C7505\",\"strTwo\":\"T5C7506\",\"strThree\":\"8003\",\"strFour\":\"T5U\",\"sFactory\":\"1\",\"boardCode\":";
		// Rows are added one at a time between save attempts, so each message pins the service's
		// order of checks: ledger batch, new carrier, old carrier, then output row.
		assertFails("请确认需要替换的数据", call(LEDGER, "saveChangeCarrierInfomation", ""));
		assertFails("请确认需要替换的载具条码", call(LEDGER, "saveChangeCarrierInfomation", change + "\"\"}"));
		assertFails("未查询到当前批次条码", call(LEDGER, "saveChangeCarrierInfomation", change + "\"" + batch + "\"}"));
		ledger(batch, "T5C7505", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M75", "MATERIELNAME_S", "T5M75 name", "LOCATION_S", "T5L75",
				"L_NUM_F", 12.5);
		assertFails("未查询到新载具条码", call(LEDGER, "saveChangeCarrierInfomation", change + "\"" + batch + "\"}"));
		carrier("T5C7506", "T5A", "1", null);
		assertFails("未查询到旧载具条码", call(LEDGER, "saveChangeCarrierInfomation", change + "\"" + batch + "\"}"));
		carrier("T5C7505", "T5A", "1", batch);
		assertFails("未查询到批次条码实绩信息", call(LEDGER, "saveChangeCarrierInfomation", change + "\"" + batch + "\"}"));
		// The last attempt lacks only the output row, and the ledger still shows the old carrier,
		// so the failed save changed nothing.
		assertEquals("T5C7505", column("AT_A_SM_LEDGER", "VEHICLES_CODE_S", "BARCODE_S", batch));
	}

	@Test
	void moveStockBetweenStorageUnits() throws Exception {
		// the material's SAP group T5G76 is dictionary entry 308T5 (a 308 material group), the group of zone T5Z76 of area 80031A
		ensureDictionary("308T5", "T5胶片组", "T5G76", null);
		sql("INSERT INTO AT_INT_SAP_MATERIALS (ATR_KEY, MATERIALCODE_S, MATGRP_S) VALUES (ATR_KEY_SEQ.NEXTVAL, 'T5M76', 'T5G76')");
		// T5U7601 (capacity 5, holding 1) and T5U7602 (capacity 2, holding 1) lie in the material
		// group's zone; T5U7701 lies in a zone of another group.
		long zone = storageZone("80031A", "T5Z76", "308T5");
		unit(zone, "T5U7601", 5, 1, "0", null);
		unit(zone, "T5U7602", 2, 1, "0", null);
		unit(storageZone("80031A", "T5Z77", "308T6"), "T5U7701", 5, 0, "0", null);
		ledger(batch("K761"), "T5C7601", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M76", "MATERIELNAME_S", "T5M76 name",
				"LOCATION_S", "T5U7601", "L_NUM_F", 12.5);

		String carrier = "{\"strOne\":\"8003\",\"sFactory\":\"1\",\"strThree\":\"T5C7601\"";
		// Only units of the zone matching the carrier's material group are listed, so T5U7701 is
		// absent. The names are sorted before comparing because the returned order is not fixed by
		// the test.
		JsonNode units = call(LEDGER, "distinguishStorageLocationInformation", carrier + "}").json().path("commonParameterList");
		List<String> names = new ArrayList<>();
		units.forEach(unit -> names.add(unit.path("strOne").asText()));
		assertEquals(List.of("T5U7601", "T5U7602"), names.stream().sorted().toList());

		// strFour is the source unit and strFive the target.
		JsonNode moved = call(LEDGER, "ShiftingParkingOperation", carrier + ",\"strFour\":\"T5U7601\",\"strFive\":\"T5U7602\",\"userId\":\"T5U\"}").json();
		assertEquals("success", moved.path("strFour").asText());
		assertEquals("T5U7602", column("AT_A_SM_LEDGER", "LOCATION_S", "BARCODE_S", batch("K761")));
		// Each count moves by one: T5U7601 goes from 1 to 0, and T5U7602 from 1 to 2, which
		// reaches its capacity of 2.
		assertEquals(0, count("T5U7601"));
		assertEquals(2, count("T5U7602"));
		// The move is logged with operate type 0, the target as in-location and the source as
		// out-location.
		assertEquals(List.of("T5C7601|T5U7602|T5U7601|0"), joined(query("SELECT RFID_NO_S, IN_LOCATION_S, OUT_LOCATION_S, OPERATE_TYPE_S"
				+ " FROM AT_A_MM_PLATEINOUTRECORD WHERE BATCH_NO_S = ?", batch("K761"))));

		// T5U7602 is full now, T5U7601 empty
		String move = carrier + ",\"userId\":\"T5U\",";
		// Source T5U7602 holds stock, but the target is at 2 of 2.
		assertFails("此库位库存已满，不能移库", call(LEDGER, "ShiftingParkingOperation", move + "\"strFour\":\"T5U7602\",\"strFive\":\"T5U7602\"}"));
		// Source T5U7601 now holds 0, so the move is refused as coming from an empty unit.
		assertFails("此库位库存为空，不能移库", call(LEDGER, "ShiftingParkingOperation", move + "\"strFour\":\"T5U7601\",\"strFive\":\"T5U7701\"}"));
		assertFails("库位编码为:T5U7699的库位信息系统中不存在",
				call(LEDGER, "ShiftingParkingOperation", move + "\"strFour\":\"T5U7601\",\"strFive\":\"T5U7699\"}"));
		assertFails("通过载具条码查询库存台账信息不存在", call(LEDGER, "ShiftingParkingOperation",
				"{\"strOne\":\"8003\",\"sFactory\":\"1\",\"strThree\":\"T5C7699\",\"strFour\":\"T5U7601\",\"strFive\":\"T5U7602\"}"));
		// None of the failed moves changed the batch's location.
		assertEquals("T5U7602", column("AT_A_SM_LEDGER", "LOCATION_S", "BARCODE_S", batch("K761")));

		// The three batches differ only in ISRUNOUT_S: null, "1" and "2". The helper's default
		// "0", used for K761, is the value that passed the listing above.
		ledger(batch("K762"), "T5C7602", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M76", "MATERIELNAME_S", "T5M76 name",
				"LOCATION_S", "T5U7601", "ISRUNOUT_S", null, "L_NUM_F", 12.5);
		ledger(batch("K763"), "T5C7603", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M76", "MATERIELNAME_S", "T5M76 name",
				"LOCATION_S", "T5U7601", "ISRUNOUT_S", "1", "L_NUM_F", 12.5);
		ledger(batch("K764"), "T5C7604", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M76", "MATERIELNAME_S", "T5M76 name",
				"LOCATION_S", "T5U7601", "ISRUNOUT_S", "2", "L_NUM_F", 12.5);
		assertFails("数量是否用完未定义，不能移库", call(LEDGER, "distinguishStorageLocationInformation", carrier.replace("T5C7601", "T5C7602") + "}"));
		assertFails("已经无库存，不能移库", call(LEDGER, "distinguishStorageLocationInformation", carrier.replace("T5C7601", "T5C7603") + "}"));
		assertFails("已经无库存，不能移库", call(LEDGER, "distinguishStorageLocationInformation", carrier.replace("T5C7601", "T5C7604") + "}"));
	}

	@Test
	void rePlaceABatchAfterTheQualityResult() throws Exception {
		// 106002 (not passed): the first usable unit (by name) of zone barcode 112007 in area 80031A with room left (T5Q7701)
		long zone = storageZone("80031A", "T5Z78", null);
		// T5Q7702 is full at 1 of 1. T5Q7703 has room but sorts after T5Q7701. T5Q7705 holds the
		// batch, and it and T5Q7706 have no zone barcode.
		unit(zone, "T5Q7701", 5, 0, "0", "112007");
		unit(zone, "T5Q7702", 1, 1, "0", "112007");
		unit(zone, "T5Q7703", 3, 1, "0", "112007");
		unit(zone, "T5Q7704", 3, 0, "1", "112007");
		unit(zone, "T5Q7705", 3, 1, "0", null);
		unit(zone, "T5Q7706", 3, 0, "0", null);
		ledger(batch("K771"), "T5C7701", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M77", "MATERIELNAME_S", "T5M77 name",
				"LOCATION_S", "T5Q7705", "L_NUM_F", 12.5);

		String save = "{\"userId\":\"T5U\",\"boardCode\":\"" + batch("K771") + "\",\"strTwo\":";
		// strTwo carries a quality status here and a unit name in the next call; the response
		// echoes the status.
		assertEquals("106002", call(LEDGER, "saveNewPlaceInfomation", save + "\"106002\"}").json().path("strTwo").asText());
		assertEquals("T5Q7701", column("AT_A_SM_LEDGER", "LOCATION_S", "BARCODE_S", batch("K771")));
		// The target count goes from 0 to 1, and the source T5Q7705 from 1 to 0.
		assertEquals(1, count("T5Q7701"));
		assertEquals(0, count("T5Q7705"));
		// a given target unit; the old unit (T5Q7701) goes down by one
		call(LEDGER, "saveNewPlaceInfomation", save + "\"T5Q7704\"}");
		assertEquals("T5Q7704", column("AT_A_SM_LEDGER", "LOCATION_S", "BARCODE_S", batch("K771")));
		assertEquals(List.of(0, 1), List.of(count("T5Q7701"), count("T5Q7704")));
		// ORDER BY ATR_KEY returns the two moves in call order, each with its source and target.
		assertEquals(List.of("T5Q7705|T5Q7701", "T5Q7701|T5Q7704"), joined(query("SELECT OUT_LOCATION_S, IN_LOCATION_S"
				+ " FROM AT_A_MM_PLATEINOUTRECORD WHERE BATCH_NO_S = ? ORDER BY ATR_KEY", batch("K771"))));

		assertFails("请确认需要保存的数据", call(LEDGER, "saveNewPlaceInfomation", ""));
		// K779 has no ledger row, so the lookup by barcode fails.
		assertFails("当前条码未查询到库存信息", call(LEDGER, "saveNewPlaceInfomation", "{\"boardCode\":\"" + batch("K779") + "\",\"strTwo\":\"T5Q7701\"}"));
		assertFails("库位编码为:T5Q7799的库位信息系统中不存在", call(LEDGER, "saveNewPlaceInfomation", save + "\"T5Q7799\"}"));
		ledger(batch("K772"), "T5C7702", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M77", "MATERIELNAME_S", "T5M77 name",
				"LOCATION_S", "T5Q7706", "L_NUM_F", 12.5);
		// K772 sits in T5Q7706, whose count is 0, so the move is refused as empty even though
		// T5Q7703 has room (1 of 3).
		assertFails("此库位库存为空，不能移库", call(LEDGER, "saveNewPlaceInfomation",
				"{\"boardCode\":\"" + batch("K772") + "\",\"strTwo\":\"T5Q7703\"}"));
	}
}
