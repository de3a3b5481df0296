package com.solvirio.halfpart.halfsteel;

import static com.solvirio.halfpart.halfsteel.LineHandlersTest.carrier;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.outletRow;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.outletState;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.plan;
import static com.solvirio.halfpart.halfsteel.LineHandlersTest.setUpLine;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Jobs 114 and 115 on the triple-compound line 9ASF01: running length from the line speed, plan specification switch. */
class TripleCompoundLineTest extends PlantTestBase {

	static final String TRIPLE = "9ASF01";

	@Test
	void startSingleProductPlanSwitchesTheMachineToTheNewSpecification() throws Exception {
		setUpLine(TRIPLE);
		pausePlans(TRIPLE);
		plan("T7F01-A", TRIPLE, "A", "104005", "T7MF01A");
		plan("T7F01-B", TRIPLE, "A", "104004", "T7MF01B");
		machine("T7F01-A", "T7MF01A", "101001");

		JsonNode started = start("T7F01-B");
		assertEquals("Success", started.get("isDownLoad").asText());
		assertEquals("日计划号T7F01-B工艺参数下发成功", started.get("exceptionMessage").asText());
		Object[] machine = query("SELECT MATERIALCODE_S, PLANNO_S, SPARE2_S, LASTMATERIALCODE_S, MATERIALSPEC_S FROM AT_CM_EM_MACHINESTATUS"
				+ " WHERE MACHINEBARCODE_S = ?", TRIPLE).get(0);
		assertEquals("T7MF01B", machine[0]);
		assertEquals("T7F01-B", machine[1]);
		assertEquals("T7F01-A", machine[2]);
		assertEquals("T7MF01A", machine[3]);
		assertEquals("T7MF01B-SPEC", machine[4]);

		// checks: the plan must be executing, exist in the given shift, and the machine must be producing
		plan("T7F01-C", TRIPLE, "A", "104002", "T7MF01C");
		assertRefused(start("T7F01-C"), "日计划编号T7F01-C未执行");
		assertRefused(start("T7F01-X"), "未获取到当前机台的日计划");
		machine("T7F01-B", "T7MF01B", "101002");
		assertRefused(start("T7F01-B"), "当前机台状态不是生产，当前状态为101002");
		assertEquals("T7MF01B", query("SELECT MATERIALCODE_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", TRIPLE).get(0)[0]);
	}

	@Test
	void runningLengthDecidesWhichPlanTheNextBatchBelongsTo() throws Exception {
		setUpLine(TRIPLE);
		ensureDictionary("136001", "三复合设定长度", "30", null);
		pausePlans(TRIPLE);
		plan("T7F01-L1", TRIPLE, "A", "104005", "T7MF01L1");
		plan("T7F01-L2", TRIPLE, "A", "104004", "T7MF01L2");
		machine("T7F01-L1", "T7MF01L1", "101001");
		try {
			// a first tick with speed loads the set length (30 m) from the dictionary
			setTag(TRIPLE + ".BOM_LineSpeed", 60);
			waitForTick("设定长度:30");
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
			setTag(TRIPLE + ".BOM_LineSpeed", 300);
			waitForTick("当前计算长度:50");
			setTag(TRIPLE + ".PDO_CrimpFinishBit3", 1);
			assertEquals("T7F01-L2", message(TRIPLE, "9AG7152").get("planNo").asText());
			assertEquals("T7F01-L2", outletRow(TRIPLE, 3)[2]);
		} finally {
			setTag(TRIPLE + ".BOM_LineSpeed", 0);
		}
	}

	private static void assertRefused(JsonNode reply, String message) {
		assertEquals("Error", reply.get("isDownLoad").asText());
		assertEquals(message, reply.get("exceptionMessage").asText());
	}

	/** The handheld client starts a plan on the machine (HalfProcessWebService startSingleProductPlan). */
	private static JsonNode start(String planNo) throws Exception {
		return ok(call(HalfProcessWebService.class, "startSingleProductPlan",
				"{\"planNo\":\"" + planNo + "\",\"equip_Code\":\"" + TRIPLE + "\",\"classCode\":\"" + currentShift() + "\"}"));
	}

	private static void machine(String planNo, String material, String status) throws Exception {
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET PLANNO_S = ?, MATERIALCODE_S = ?, LASTMATERIALCODE_S = NULL, SPARE2_S = NULL, MACHINESTATUS_S = ?"
				+ " WHERE MACHINEBARCODE_S = ?", planNo, material, status, TRIPLE);
	}

	/** Waits for the timer's running-length record of the line (written on every tick below 1000 m). */
	private static void waitForTick(String text) throws Exception {
		Path log = Path.of("logs", "PartTimerSpeed_" + TRIPLE + ".log");
		long start = Files.exists(log) ? Files.size(log) : 0;
		waitFor(() -> {
			byte[] bytes = Files.exists(log) ? Files.readAllBytes(log) : new byte[0];
			return bytes.length > start && new String(Arrays.copyOfRange(bytes, (int) start, bytes.length), StandardCharsets.UTF_8).contains(text);
		});
	}
}
