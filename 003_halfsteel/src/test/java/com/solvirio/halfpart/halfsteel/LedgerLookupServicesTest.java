/*
 * Checks the handheld look-up services on the stock ledger, its outbound and storage views, the
 * BOM and the tire-car places. Each test inserts rows with T5-prefixed codes and calls a service
 * with a JSON body. It then reads fields of the JSON reply and checks error texts with
 * assertFails. batch and ledger come from LedgerWarehouseServicesTest. minutesAgo staggers output
 * and creation times so that "oldest" and "newest" are decided by the data. values collects one
 * field from each element of a JSON array.
 */
package com.solvirio.halfpart.halfsteel;

import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.batch;
import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.ledger;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.fullsteel.webservice.A_Sm_LedgerOutPutWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_Sm_LedgerStorageWebService;
import com.solvirio.halfpart.fullsteel.webservice.A_Sm_LedgerWebService;

/** Jobs 66, 68, 69, 71, 78, 79, 80: handheld look-ups on the stock ledger, its outbound and storage views. */
class LedgerLookupServicesTest extends PlantTestBase {

	/**
	 * The class of the main ledger service; most calls in this class go to it.
	 */
	private static final Class<?> LEDGER = A_Sm_LedgerWebService.class;

	/**
	 * The 60000L literal keeps the product in long. For example, 10 gives the current time minus
	 * 600000 ms.
	 */
	static Timestamp minutesAgo(int minutes) {
		return new Timestamp(System.currentTimeMillis() - minutes * 60000L);
	}

	/**
	 * path returns a missing node for an absent field, and its asText is "", so an element without
	 * the field adds an empty string instead of failing.
	 */
	static List<String> values(JsonNode list, String field) {
		List<String> values = new ArrayList<>();
		list.forEach(item -> values.add(item.path(field).asText()));
		return values;
	}

	@Test
	void outboundScanReadsAndBooksTheOutputQuantity() throws Exception {
		// the outbound row is found by the scanned carrier code in EQUIP_CODE; saveBoardBarScan books the weight (floatNum) as OutNum
		String code = "9AG0661";
		String batch = batch("K661");
		// The outbound row stores the carrier code in EQUIP_CODE_S, which is the key the scan
		// searches on.
		sql("INSERT INTO AT_A_SM_LEDGEROUTPUT (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, EQUIP_CODE_S, BARCODE_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '1', 'A', ?, ?)", code, batch);
		sql("INSERT INTO AT_A_MM_OUTPUT (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, BARCODE_S, OUTNUM_F) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '1', 'A', ?, 12)", batch);

		JsonNode read = call(A_Sm_LedgerOutPutWebService.class, "selectBoardBarScan", "{\"strOne\":\"" + code + "\"}").json();
		assertEquals(batch, read.path("barCode").asText());
		// The output's OUTNUM_F of 12 comes back as text in spare9.
		assertEquals("12.0", read.path("spare9").asText());

		JsonNode saved = call(A_Sm_LedgerOutPutWebService.class, "saveBoardBarScan", "{\"strOne\":\"" + code + "\",\"floatNum\":5505.5}").json();
		assertEquals("1", saved.path("strFive").asText());
		// The save overwrites the output quantity with floatNum (5505.5) rather than adding it to
		// the old 12.
		assertEquals(5505.5, ((Number) query("SELECT OUTNUM_F FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0)[0]).doubleValue());

		// An unknown code fails on both calls, each with its own message.
		assertFails("查询结果为空", call(A_Sm_LedgerOutPutWebService.class, "selectBoardBarScan", "{\"strOne\":\"T5X66\"}"));
		assertFails("条码不存在", call(A_Sm_LedgerOutPutWebService.class, "saveBoardBarScan", "{\"strOne\":\"T5X66\"}"));
	}

	@Test
	void storageCombosAndStorageLedgerQuery() throws Exception {
		sql("INSERT INTO STORAGE_UNIT (STORAGE_UNIT_KEY, STORAGE_UNIT_NAME, MAX_STORAGE_DURATION) VALUES (ATR_KEY_SEQ.NEXTVAL, 'T5U68', 5)");
		sql("INSERT INTO UDA_STORAGEUNIT (OBJECT_KEY, CURRENT_STORAGE_I, INVENTORY_MATERIALCODE_S, ERPCODE_S)"
				+ " SELECT STORAGE_UNIT_KEY, 0, 'T5M68', 'T5E68' FROM STORAGE_UNIT WHERE STORAGE_UNIT_NAME = 'T5U68'");
		// a unit without a material code offers no material entry
		sql("INSERT INTO STORAGE_UNIT (STORAGE_UNIT_KEY, STORAGE_UNIT_NAME, MAX_STORAGE_DURATION) VALUES (ATR_KEY_SEQ.NEXTVAL, 'T5U6802', 5)");
		// The second unit has no INVENTORY_MATERIALCODE_S. It still appears in the storehouse list
		// but offers no material entry.
		sql("INSERT INTO UDA_STORAGEUNIT (OBJECT_KEY, CURRENT_STORAGE_I) SELECT STORAGE_UNIT_KEY, 0 FROM STORAGE_UNIT WHERE STORAGE_UNIT_NAME = 'T5U6802'");
		sql("INSERT INTO AT_A_SM_LEDGERSTORAGE (ATR_KEY, AGENC_NO_S, RECORD_FLAG_S, S_FACTORY_S, BARCODE_S, LOCATION_S, MATERIELCODE_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', 'A', '1', ?, 'T5U68', 'T5M68')", batch("K691"));

		Class<?> service = A_Sm_LedgerStorageWebService.class;
		// The material combo lists unit material codes in strTwo; the storehouse combo lists unit
		// names in the same field.
		List<String> materials = values(call(service, "getMaterialcodecomboBox", "{}").json().path("commonParameterList"), "strTwo");
		assertTrue(materials.contains("T5M68"), materials.toString());
		assertTrue(values(call(service, "getStorehouseboBox", "{}").json().path("commonParameterList"), "strTwo").containsAll(List.of("T5U68", "T5U6802")));
		// The name look-up returns the unit's ERPCODE_S in strTwo.
		assertEquals("T5E68", call(service, "getMaterialname", "{\"strOne\":\"T5M68\"}").json().path("strTwo").asText());
		assertFails("未查询到相关信息", call(service, "getMaterialname", "{\"strOne\":\"T5M68X\"}"));

		// getSelect filters by material (strOne) and storage location (strTwo), so only the one
		// storage row on T5U68 matches.
		JsonNode rows = call(service, "getSelect", "{\"strOne\":\"T5M68\",\"strTwo\":\"T5U68\"}").json().path("ledgerListdata");
		assertEquals(List.of(batch("K691")), values(rows, "barCode"));
		assertFails("没有数据", call(service, "getSelect", "{\"strOne\":\"T5M68\",\"strTwo\":\"T5U68X\"}"));
	}

	@Test
	void ledgerLookupByBatchAndByCarrier() throws Exception {
		String batch = batch("K711");
		String newer = batch("K712");
		// Two ledgers sit on carrier T5C7101, and the newer one was output 5 minutes ago. The
		// carrier record, however, points at the older batch.
		ledger(batch, "T5C7101", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M71", "LOCATION_S", "T5L71", "OUTPUTTIME_T", minutesAgo(10),
				"CREATED_TIME_T", minutesAgo(10));
		ledger(newer, "T5C7101", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M71", "LOCATION_S", "T5L71", "OUTPUTTIME_T", minutesAgo(5),
				"CREATED_TIME_T", minutesAgo(5));
		sql("INSERT INTO AT_A_EM_VEHICLESINFO (ATR_KEY, AGENC_NO_S, RECORD_FLAG_S, S_FACTORY_S, VEHICLES_BARCODE_S, BATCHNO_S, FLAG_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', 'A', '1', 'T5C7101', ?, '1')", batch);
		// Carrier T5C7102 points at batch K719, for which no ledger exists; it drives the "barcode
		// does not exist" case below.
		sql("INSERT INTO AT_A_EM_VEHICLESINFO (ATR_KEY, AGENC_NO_S, RECORD_FLAG_S, S_FACTORY_S, VEHICLES_BARCODE_S, BATCHNO_S, FLAG_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', 'A', '1', 'T5C7102', ?, '1')", batch("K719"));

		String key = "\"strOne\":\"8003\",\"strTwo\":\"A\",\"sFactory\":\"1\"";
		JsonNode byBatch = call(LEDGER, "findBarCodeInformation", "{" + key + ",\"boardCode\":\"" + batch + "\"}").json();
		assertEquals("T5M71", byBatch.path("materielCode").asText());
		// The look-up by carrier follows the carrier record's BATCHNO_S and returns the older
		// batch. The look-up by vehicles code and findInfoByCode with the carrier code return the
		// newest ledger on that carrier.
		assertEquals(batch, call(LEDGER, "findCarrierCodeInformation", "{" + key + ",\"boardCode\":\"T5C7101\"}").json().path("barCode").asText());
		assertEquals(newer, call(LEDGER, "findA_Sm_LedgerWebByVehiclesCode", "{\"strOne\":\"8003\",\"sFactory\":\"1\",\"strThree\":\"T5C7101\"}")
				.json().path("barCode").asText());
		assertEquals(batch, call(LEDGER, "findInfoByCode", "{\"boardCode\":\"" + batch + "\"}").json().path("barCode").asText());
		assertEquals(newer, call(LEDGER, "findInfoByCode", "{\"boardCode\":\"T5C7101\"}").json().path("barCode").asText());

		assertFails("请重新扫描", call(LEDGER, "findBarCodeInformation", ""));
		assertFails("扫描条码不存在", call(LEDGER, "findBarCodeInformation", "{" + key + ",\"boardCode\":\"" + batch("K718") + "\"}"));
		assertFails("扫描载具条码不存在", call(LEDGER, "findCarrierCodeInformation", "{" + key + ",\"boardCode\":\"T5C7109\"}"));
		assertFails("扫描条码不存在", call(LEDGER, "findCarrierCodeInformation", "{" + key + ",\"boardCode\":\"T5C7102\"}"));
		// An unknown carrier here is not reported as an error: the reply body is the literal text
		// "null".
		assertEquals("null", call(LEDGER, "findA_Sm_LedgerWebByVehiclesCode", "{\"strOne\":\"8003\",\"sFactory\":\"1\",\"strThree\":\"T5C7109\"}").body());
		assertFails("请确认信息完整", call(LEDGER, "findInfoByCode", "{\"boardCode\":\"\"}"));
		assertFails("没有该条码信息，请确认。", call(LEDGER, "findInfoByCode", "{\"boardCode\":\"T5C7109\"}"));
	}

	@Test
	void bomCheckOfARubberPlan() throws Exception {
		// the day plan is looked up with the site's agency (8003) and factory (2, PCR: BOM of factory G1, type PCR)
		sql("INSERT INTO AT_B_PP_PRODUCTIONDAYPLAN (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, PLAN_NO_S, MATERIAL_CODE_S, VERSION_S,"
				+ " PRODUCTION_STEP_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', 'T5P78', 'T5M78', 'V1', 'S1')");
		sql("INSERT INTO AT_INT_PLM_BOM (ATR_KEY, MASTERSAP_S, SUBITEMSAP_S, VERSION_S, PRODUCTION_STEP_S, FACTORY_S, MATERIALTYPE_S, WERKS_S,"
				+ " RECORD_FLAG_S, CREATEDATE_T) VALUES (ATR_KEY_SEQ.NEXTVAL, 'T5M78', 'T5H78', 'V1', 'S1', 'G1', 'PCR', '8003', 'A', CURRENT_TIMESTAMP)");

		// result is "1" when the material is a sub-item of the plan's BOM for its version and
		// step, and "0" otherwise.
		assertEquals("1", call(LEDGER, "checkBomInfo", "{\"planNo\":\"T5P78\",\"materialCode\":\"T5H78\"}").json().path("result").asText());
		assertEquals("0", call(LEDGER, "checkBomInfo", "{\"planNo\":\"T5P78\",\"materialCode\":\"T5H79\"}").json().path("result").asText());

		// The four failures follow the order of the checks: empty body, missing plan number,
		// missing material, then a plan number with no day plan.
		assertFails("传入的参数信息为空", call(LEDGER, "checkBomInfo", ""));
		assertFails("计划号不能为空", call(LEDGER, "checkBomInfo", "{\"materialCode\":\"T5H78\"}"));
		assertFails("半部件物料编号不能为空", call(LEDGER, "checkBomInfo", "{\"planNo\":\"T5P78\"}"));
		assertFails("计划号:T5P79,对应的计划信息系统中不存在", call(LEDGER, "checkBomInfo", "{\"planNo\":\"T5P79\",\"materialCode\":\"T5H78\"}"));
	}

	@Test
	void ledgersOfTheUsersDeliveryTasks() throws Exception {
		// Two tasks for worker T5W79 pair the machines T5K79 and T5L79 with the materials T5G79
		// and T5H79. Each ledger below matches one task by location and material group.
		sql("INSERT INTO AT_B_MM_DELIVERYTASK_RECORD (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, WORKER_ID_S, MACHINE_ID_S, MATERIAL_CODE_S,"
				+ " CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '1', 'A', 'T5W79', 'T5K79', 'T5G79', CURRENT_TIMESTAMP),"
				+ " (ATR_KEY_SEQ.NEXTVAL, '8003', '1', 'A', 'T5W79', 'T5L79', 'T5H79', CURRENT_TIMESTAMP)");
		ledger(batch("K791"), "T5C7901", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M79", "LOCATION_S", "T5K79", "M_GROUP_S", "T5G79",
				"OUTPUTTIME_T", minutesAgo(1), "CREATED_TIME_T", minutesAgo(1));
		ledger(batch("K792"), "T5C7902", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M79", "LOCATION_S", "T5L79", "M_GROUP_S", "T5H79",
				"OUTPUTTIME_T", minutesAgo(1), "CREATED_TIME_T", minutesAgo(1));

		// one ledger per task
		JsonNode list = call(LEDGER, "get_A_Sm_LedgerWebList", "{\"sFactory\":\"1\",\"userId\":\"T5W79\"}").json().path("a_Sm_LedgerWebList");
		// The barcodes are sorted before comparing, so the order the service returns them in does
		// not matter.
		assertEquals(List.of(batch("K791"), batch("K792")), values(list, "barCode").stream().sorted().toList());
	}

	@Test
	void locationOfTheCarrierHoldingAMaterial() throws Exception {
		ledger(batch("K801"), "T5C8001", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M80", "LOCATION_S", "T5L80", "FIRSTINOUT_S", "1",
				"OUTPUTTIME_T", minutesAgo(20), "CREATED_TIME_T", minutesAgo(20));
		ledger(batch("K802"), "T5C8002", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M80", "LOCATION_S", "T5L80", "FIRSTINOUT_S", "1",
				"OUTPUTTIME_T", minutesAgo(10), "CREATED_TIME_T", minutesAgo(10));
		ledger(batch("K803"), "T5C8003", "S_FACTORY_S", "1", "MATERIELCODE_S", "T5M81", "LOCATION_S", "T5L80", "FIRSTINOUT_S", "1",
				"OUTPUTTIME_T", minutesAgo(10), "CREATED_TIME_T", minutesAgo(10));
		// Only carrier T5C8001 has a tire-car row, so the asserts below show that the service
		// picked K801, the older T5M80 output.
		sql("INSERT INTO AT_B_BM_TIRECAR_REAL (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, BARCODE_S, PLACEBAR_S) VALUES"
				+ " (ATR_KEY_SEQ.NEXTVAL, '8003', '1', 'A', 'T5C8001', 'T5PL801')");

		// the oldest output of the material comes first
		JsonNode real = call(LEDGER, "get_B_Bm_Tirecar_RealWebLocation", "{\"str\":\"T5M80\",\"sFactory\":\"1\"}").json();
		assertEquals("T5PL801", real.path("placeBar").asText());

		assertFails("没有物料编码", call(LEDGER, "get_B_Bm_Tirecar_RealWebLocation", ""));
		assertFails("没有物料号", call(LEDGER, "get_B_Bm_Tirecar_RealWebLocation", "{\"str\":\"\",\"sFactory\":\"1\"}"));
		// T5M82 has no ledger at all. T5M81 does have one, but its carrier T5C8003 has no tire-car
		// row, and the two cases fail with different messages.
		assertFails("当前找不到可用的物料", call(LEDGER, "get_B_Bm_Tirecar_RealWebLocation", "{\"str\":\"T5M82\",\"sFactory\":\"1\"}"));
		assertFails("没找到数据", call(LEDGER, "get_B_Bm_Tirecar_RealWebLocation", "{\"str\":\"T5M81\",\"sFactory\":\"1\"}"));
	}
}
