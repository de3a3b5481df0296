package com.solvirio.halfpart.halfsteel;

import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.one;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.carrier;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.outletRow;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.outletState;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.plan;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.rfid;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.setUpLine;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Jobs 113-115 on the triple-compound line 9ASF01: feeding check, running length from the line speed, plan specification switch. */
class TripleCompoundLineTest extends PlantTestBase {

	/**
	 * start, machine and waitForLog all use this code, so those helpers only serve this line.
	 */
	static final String TRIPLE = "9ASF01";

	@Test
	void startSingleProductPlanSwitchesTheMachineToTheNewSpecification() throws Exception {
		setUpLine(TRIPLE);
		pausePlans(TRIPLE);
		plan("T7F01-A", TRIPLE, "A", "104005", "T7MF01A");
		plan("T7F01-B", TRIPLE, "A", "104004", "T7MF01B");
		// The machine is set to produce plan A with status 101001, the status that start accepts
		// below.
		machine("T7F01-A", "T7MF01A", "101001");

		// Starting B switches the machine from A to B.
		JsonNode started = start("T7F01-B");
		assertEquals("Success", started.get("isDownLoad").asText());
		assertEquals("日计划号T7F01-B工艺参数下发成功", started.get("exceptionMessage").asText());
		Object[] machine = query("SELECT MATERIALCODE_S, PLANNO_S, SPARE2_S, LASTMATERIALCODE_S, MATERIALSPEC_S FROM AT_CM_EM_MACHINESTATUS"
				+ " WHERE MACHINEBARCODE_S = ?", TRIPLE).get(0);
		// The new plan's material and number replace the old ones. The previous plan moves to
		// SPARE2_S and the previous material moves to LASTMATERIALCODE_S.
		assertEquals("T7MF01B", machine[0]);
		assertEquals("T7F01-B", machine[1]);
		assertEquals("T7F01-A", machine[2]);
		assertEquals("T7MF01A", machine[3]);
		assertEquals("T7MF01B-SPEC", machine[4]);

		// checks: the plan must be executing, exist in the given shift, and the machine must be producing
		plan("T7F01-C", TRIPLE, "A", "104002", "T7MF01C");
		// Plan C exists, but its status 104002 gets it refused as not executing; plan X does not
		// exist on this shift at all.
		assertRefused(start("T7F01-C"), "日计划编号T7F01-C未执行");
		assertRefused(start("T7F01-X"), "未获取到当前机台的日计划");
		machine("T7F01-B", "T7MF01B", "101002");
		// Status 101002 is refused as not producing, and the query after it shows that the refused
		// starts left the material unchanged.
		assertRefused(start("T7F01-B"), "当前机台状态不是生产，当前状态为101002");
		assertEquals("T7MF01B", query("SELECT MATERIALCODE_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", TRIPLE).get(0)[0]);
	}

	@Test
	void runningLengthDecidesWhichPlanTheNextBatchBelongsTo() throws Exception {
		setUpLine(TRIPLE);
		// Dictionary entry 136001 holds the set length of 30 m that the timer loads on its first
		// tick.
		ensureDictionary("136001", "三复合设定长度", "30", null);
		pausePlans(TRIPLE);
		plan("T7F01-L1", TRIPLE, "A", "104005", "T7MF01L1");
		plan("T7F01-L2", TRIPLE, "A", "104004", "T7MF01L2");
		machine("T7F01-L1", "T7MF01L1", "101001");
		try {
			// a first tick with speed loads the set length (30 m) from the dictionary
			waitForLog("PartTimerSpeed_", () -> setTag(TRIPLE + ".BOM_LineSpeed", 60), "设定长度:30");
			// The speed goes back to 0 right after the load, so no length builds up before the
			// switch.
			setTag(TRIPLE + ".BOM_LineSpeed", 0);
			// the specification switch resets the running length; below the set length a batch is still the previous plan's
			assertEquals("Success", start("T7F01-L2").get("isDownLoad").asText());
			carrier("9AG7151");
			carrier("9AG7152");
			outletState(TRIPLE, 2, "9AG7151");
			outletState(TRIPLE, 3, "9AG7152");
			setTag(TRIPLE + ".PDO_CrimpFinishBit2", 1);
			assertEquals("T7F01-L1", message(TRIPLE, "9AG7151").get("planNo").asText());
			assertEquals("T7F01-L1", outletRow(TRIPLE, 2)[2]);

			// 300 m/min for one 10 s tick: 50 m, past the set length, so the next batch is the new plan's
			waitForLog("PartTimerSpeed_", () -> setTag(TRIPLE + ".BOM_LineSpeed", 300), "当前计算长度:50");
			setTag(TRIPLE + ".PDO_CrimpFinishBit3", 1);
			assertEquals("T7F01-L2", message(TRIPLE, "9AG7152").get("planNo").asText());
			assertEquals("T7F01-L2", outletRow(TRIPLE, 3)[2]);
		} finally {
			// Resetting the speed here stops the timer from adding length during later tests, even
			// after a failed assertion.
			setTag(TRIPLE + ".BOM_LineSpeed", 0);
		}
	}

	@Test
	void feedingCheckBooksAMatchingMixerMaterialIntoTheLine() throws Exception {
		setUpLine(TRIPLE);
		pausePlans(TRIPLE);
		plan("T7F13-A", TRIPLE, "A", "104004", "T7MF13");
		machine("T7F13-A", "T7MF13", "101001");
		// the feed port on the line's reader antenna (feed-check switch on) and the line's input virtual store
		long workCenter = ((Number) query("SELECT b.child_key FROM production_line a JOIN p_line_work_center b ON b.parent_key = a.p_line_key"
				+ " WHERE a.p_line_name = ?", TRIPLE).get(0)[0]).longValue();
		sql("INSERT INTO uda_equipment (object_key, productionline_code_s, rfidaddress_s, equip_type_s) VALUES (?, ?, ?, '115001')",
				equipment(workCenter, "T7-9ASF01-F1", "T7 投料口"), TRIPLE, TRIPLE + "_Scanner1_Antenna4");
		sql("INSERT INTO AT_CM_EM_EQUIPMENTSTATUS (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, PRODUCTIONLINE_CODE_S, EQUIPMENTCODE_S,"
				+ " EQUIP_TYPE_S, CONFIGSTATUS_S, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, 'T7-9ASF01-F1', '115001', '1',"
				+ " CURRENT_TIMESTAMP)", TRIPLE);
		long zone = nextKey(), unit = nextKey();
		sql("INSERT INTO storage_zone (storage_zone_key, storage_zone_name) VALUES (?, 'T7-VIRT-9ASF01')", zone);
		sql("INSERT INTO storage_unit (storage_unit_key, storage_unit_name) VALUES (?, 'T7-VLOC-9ASF01')", unit);
		sql("INSERT INTO storagezone_storageunit (parent_key, child_key) VALUES (?, ?)", zone, unit);
		// Storage type 227012 on the line's virtual unit is the value the booked ledger row later
		// carries in STOCKTYPE_S.
		sql("INSERT INTO uda_storageunit (object_key, current_storage_i, machinecode_s, storage_zone_barcode_s) VALUES (?, 0, ?, '227012')", unit, TRIPLE);
		// two mixer carriers in stock: the plan's material and another one
		for (String[] ledger : new String[][] { { "M713001", "T7LOT13A", "T7MF13" }, { "M713002", "T7LOT13B", "T7MF13X" } }) {
			// NUM_L_F 120 and NUM_U_F 118.5 come back below as the feed amount 120 and the out
			// weight 118.5 of the booked carrier.
			sql("INSERT INTO AT_MX_SM_LEDGER (ATR_KEY, VEHICLE_CODE_S, LOT_NO_S, INVENTORY_STATUS_S, MATERIELCODE1_S, SPECIFICATION_S, AGENC_NO_S,"
					+ " S_FACTORY_S, RECORD_FLAG_S, CREATED_TIME_T, DELAYTIME_T, NUM_L_F, NUM_U_F) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, '111001', ?, 'T7SP13',"
					+ " '8003', '2', 'A', CURRENT_TIMESTAMP, DATEADD(HOUR, 4, CURRENT_TIMESTAMP), 120, 118.5)", (Object[]) ledger);
		}

		rfid(TRIPLE, "M713001");
		// The RFID read is handled asynchronously, so the test polls until the in-store record for
		// lot T7LOT13A exists before it checks the other rows.
		waitFor(() -> !query("SELECT 1 FROM AT_MX_SM_INSTORERECORD WHERE BARCODE_S = 'T7LOT13A'").isEmpty());
		assertEquals("1/校验通过/T7LOT13A/4/T7SP13", one("SELECT CHECKRESULT_S || '/' || DETAILINFO_S || '/' || BARCODE_S || '/' || SERIALCODE_S"
				+ " || '/' || SERIALMATERIAL_S FROM AT_A_MM_FEEDCHECKLOG WHERE VEHICLES_CODE_S = 'M713001'"));
		assertEquals("9ASF01/107002/120/M713001", one("SELECT MACHINECODE_S || '/' || USESTATUS_S || '/' || CAST(FEEDAMOUNT_F AS INT) || '/' || VEHICLES_CODE_S"
				+ " FROM AT_A_MM_FEEDINGRECORD WHERE BARCODE_S = 'T7LOT13A'"));
		// The ledger row has moved into the virtual store created above.
		assertEquals("227012/301703/T7-VIRT-9ASF01/1", one("SELECT STOCKTYPE_S || '/' || USE_STATUS_S || '/' || LOCATION_S || '/' || LOCKFLAG_S"
				+ " FROM AT_MX_SM_LEDGER WHERE LOT_NO_S = 'T7LOT13A'"));
		assertEquals("110004/9ASF01/T7F13-A/118.5", one("SELECT STORAGE_OUT_TYPE_S || '/' || OUT_PLACE_S || '/' || PLANCODE_S || '/'"
				+ " || CAST(OUT_WEIGHT_F AS DECIMAL(6, 1)) FROM AT_MX_SM_OUTSTORERECORD WHERE BARCODE_S = 'T7LOT13A'"));
		// The out-store and in-store records of the move share one document number.
		assertEquals(one("SELECT OUTSTORE_NO_S FROM AT_MX_SM_OUTSTORERECORD WHERE BARCODE_S = 'T7LOT13A'"),
				one("SELECT OUTSTORE_NO_S FROM AT_MX_SM_INSTORERECORD WHERE BARCODE_S = 'T7LOT13A'"));
		assertEquals("M713001/T7LOT13A/T7MF13", one("SELECT CURRENT_BARCODE_S || '/' || CURRENT_BATCH_CODE_S || '/' || CURRENT_MATERIAL_CODE_S"
				+ " FROM AT_CM_EM_EQUIPMENTSTATUS WHERE EQUIPMENTCODE_S = 'T7-9ASF01-F1'"));

		// another material than the plan's is refused: logged, nothing booked
		waitForLog("PartInnerLinerError_", () -> rfid(TRIPLE, "M713002"),
				"异常信息:投入的物料编码T7MF13X与当前执行的计划物料编码T7MF13不一致,方法名:readFeedingRFIDData");
		// The other lot keeps no storage type and gets no feeding record.
		assertEquals("null", one("SELECT NVL(STOCKTYPE_S, 'null') FROM AT_MX_SM_LEDGER WHERE LOT_NO_S = 'T7LOT13B'"));
		assertTrue(query("SELECT 1 FROM AT_A_MM_FEEDINGRECORD WHERE BARCODE_S = 'T7LOT13B'").isEmpty());
	}

	private static void assertRefused(JsonNode reply, String message) {
		// A refused start still comes back as a normal reply, marked Error, with the reason in
		// exceptionMessage.
		assertEquals("Error", reply.get("isDownLoad").asText());
		assertEquals(message, reply.get("exceptionMessage").asText());
	}

	/** The handheld client starts a plan on the machine (HalfProcessWebService startSingleProductPlan). */
	private static JsonNode start(String planNo) throws Exception {
		// The request carries the plan number, this line as equip_Code, and the shift from
		// currentShift().
		return ok(call(HalfProcessWebService.class, "startSingleProductPlan",
				"{\"planNo\":\"" + planNo + "\",\"equip_Code\":\"" + TRIPLE + "\",\"classCode\":\"" + currentShift() + "\"}"));
	}

	private static void machine(String planNo, String material, String status) throws Exception {
		// The previous-plan and previous-material columns are cleared, so after a start they show
		// only what that start wrote.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET PLANNO_S = ?, MATERIALCODE_S = ?, LASTMATERIALCODE_S = NULL, SPARE2_S = NULL, MACHINESTATUS_S = ?"
				+ " WHERE MACHINEBARCODE_S = ?", planNo, material, status, TRIPLE);
	}

	/**
	 * Unlike Runnable, this interface lets run throw checked exceptions, so lambdas that call
	 * setTag or rfid can be passed in.
	 */
	interface Action {
		void run() throws Exception;
	}

	/** Runs the action and waits for the text in the line's log of that name written after it. */
	private static void waitForLog(String name, Action action, String text) throws Exception {
		Path log = Path.of("logs", name + TRIPLE + ".log");
		// The file's size before the action is the offset, so text logged earlier never matches; a
		// missing file counts as 0.
		long start = Files.exists(log) ? Files.size(log) : 0;
		action.run();
		waitFor(() -> {
			byte[] bytes = Files.exists(log) ? Files.readAllBytes(log) : new byte[0];
			// If the file shrinks below that offset, no text counts until it grows past the offset
			// again.
			return bytes.length > start && new String(Arrays.copyOfRange(bytes, (int) start, bytes.length), StandardCharsets.UTF_8).contains(text);
		});
	}
}
