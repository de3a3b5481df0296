/*
 * Drives the half-steel line handlers end to end through the three channels they listen on: PLC
 * tags set with setTag, RFID text pushed over a loopback socket that the line service connects to,
 * and MES messages fetched with message. Each test seeds database rows for carriers, plans, crews
 * and outlet status, then fires a signal and checks the outgoing message, the tag write-backs and
 * the rows the handler wrote. Lines are set up once per JVM through the static LINES set, so
 * outlet, plan and machine rows carry over between tests. Each test resets the outlets it uses
 * with outletState and pausePlans before it fires a signal.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.bluebird.lineservice.LineRunService;
import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;

/**
 * Jobs 109-112 and 126: the PDO line handlers as the PLC (tag table), the RFID readers (a reader socket the
 * line service connects to) and the MES client (the line's _OutPut queue) see them.
 */
class LineHandlersTest extends PlantTestBase {

	/**
	 * Line codes of the inner liner and the wire calender boards; TripleCompoundLineTest shares
	 * them through the package-private helpers below.
	 */
	static final String INNER = "9ASN01", WIRE = "9ASX01";
	/**
	 * Lines already built by setUpLine; its add call is the run-once guard.
	 */
	private static final Set<String> LINES = new HashSet<>();
	/**
	 * One listening reader socket per line, kept open for the rest of the run because the line
	 * service reconnects to the same port.
	 */
	private static final Map<String, ServerSocket> READERS = new HashMap<>();
	/**
	 * The accepted connection per line, reused by later rfid calls so that accept is called only
	 * once per line.
	 */
	private static final Map<String, Socket> READER_LINKS = new HashMap<>();

	@Test
	void heartbeatIsWrittenOnEveryTimerTick() throws Exception {
		// Both heartbeats are forced to 0 first, so seeing them at 1 proves the timer wrote them
		// again.
		setTag(INNER + ".Alarm_HeartBeat_MES", 0);
		setTag(WIRE + ".Alarm_HeartBeat_MES", 0);
		waitFor(() -> "1".equals(readTag(INNER + ".Alarm_HeartBeat_MES")) && "1".equals(readTag(WIRE + ".Alarm_HeartBeat_MES")));
		// A heartbeat tag on the 9ASC01 board, checked separately from the per-line alarm
		// heartbeats.
		waitFor(() -> "1".equals(readTag("9ASC01.MESTOPLC_HeartBeatofMES")));
	}

	@Test
	void rfidReadBindsTheCarrierToItsOutlet() throws Exception {
		// Each line gets its own carrier so that the message lookup by carrier text cannot match
		// another line's message.
		String[] lines = { INNER, WIRE, TripleCompoundLineTest.TRIPLE };
		String[] carriers = { "9AG7101", "9AG7102", "9AG7103" };
		for (int i = 0; i < lines.length; i++) {
			setUpLine(lines[i]);
			carrier(carriers[i]);
			// Outlet 1 starts with no carrier; setUpLine gives only outlet 1 an antenna, so the
			// read must land there.
			outletState(lines[i], 1, null);
			rfid(lines[i], carriers[i]);
			JsonNode moveIn = message(lines[i], carriers[i]);
			assertEquals("01", moveIn.get("messageType").asText());
			assertEquals(equip(lines[i], 1), moveIn.get("outMouth").asText());
			assertEquals(lines[i], moveIn.get("boardCode").asText());
			Object[] outlet = outletRow(lines[i], 1);
			assertEquals(carriers[i], outlet[0]);
			// Column 3 is the antenna code: the triple line's outlet 1 uses antenna 4 and the
			// other lines use antenna 1.
			assertEquals(lines[i].equals(TripleCompoundLineTest.TRIPLE) ? "4" : "1", outlet[3]);
		}
		// the inner liner and the triple line switch their reader's alarm output off after a good read
		assertEquals("LowLevel", readTag(INNER + "_Scanner1_DOByGpio1"));
		assertEquals("LowLevel", readTag(TripleCompoundLineTest.TRIPLE + "_Scanner1_DOByGpio4"));
	}

	@Test
	void rfidReadRefusesUnknownCarriersAndRaisesTheAlarmOnAFailedRead() throws Exception {
		setUpLine(INNER);
		carrier("9AG7111");
		outletState(INNER, 1, "9AG7111");
		// 9AG7198 was never registered through carrier(), so the handler has no vehicle row and
		// refuses it.
		rfid(INNER, "9AG7198");
		JsonNode refused = message(INNER, "9AG7198");
		assertEquals("04", refused.get("messageType").asText());
		assertEquals("未获取到当前工装条码9AG7198维护的设备信息", refused.get("exceptionMessage").asText());
		// A refused read leaves the outlet's previous carrier in place.
		assertEquals("9AG7111", outletRow(INNER, 1)[0]);

		// The text "false" is what the reader sends for a failed read; the alarm output goes to
		// HighLevel in response.
		rfid(INNER, "false");
		waitFor(() -> "HighLevel".equals(readTag(INNER + "_Scanner1_DOByGpio1")));
		assertEquals("9AG7111", outletRow(INNER, 1)[0]);
	}

	@Test
	void startSignalOpensABatchOnTheOutlet() throws Exception {
		setUpLine(INNER);
		carrier("9AG7121");
		// Earlier tests leave plans on this line, so they are paused to leave the new plan as the
		// only executable one.
		pausePlans(INNER);
		plan("T7N01-S", INNER, "A", "104004", "T7MN01S");
		outletState(INNER, 2, "9AG7121");
		// Role 122001 ends up in OPERATOR1_S and role 122003 in CURLYWORKER_S, as the output row
		// checks below show.
		crew(INNER, "122001", "T7U1");
		crew(INNER, "122003", "T7U2");

		setTag(INNER + ".PDO_CrimpFinishBit2", 1);
		JsonNode moveIn = message(INNER, "T7N01-S");
		// The expected batch joins the plan's material T7MN01S, today's yyMMdd and the suffix
		// N01001.
		String batch = "T7MN01S" + today("yyMMdd") + "N01001";
		assertEquals("01", moveIn.get("messageType").asText());
		assertEquals(batch, moveIn.get("outBatchCode").asText());
		assertEquals("9AG7121", moveIn.get("outBarCode").asText());
		assertEquals(equip(INNER, 2), moveIn.get("outMouth").asText());

		List<Object[]> output = query("SELECT EXPORTCODE_S, OUTNUM_F, PLANNO_S, OPERATOR1_S, ISSTORE_S, CURLYWORKER_S FROM AT_A_MM_OUTPUT"
				+ " WHERE BARCODE_S = ?", batch);
		assertEquals(1, output.size());
		assertEquals(equip(INNER, 2), output.get(0)[0]);
		// At start the output row holds 0 quantity and ISSTORE_S "0"; the finish test shows both
		// changing once the output is booked.
		assertEquals(0.0, ((Number) output.get(0)[1]).doubleValue());
		assertEquals("T7N01-S", output.get(0)[2]);
		assertEquals("T7U1", output.get(0)[3]);
		assertEquals("0", output.get(0)[4]);
		assertEquals("T7U2", output.get(0)[5]);
		List<Object[]> ledger = query("SELECT STOCKTYPE_S, MATERIELCODE_S, MAINOPERATOR_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", batch);
		assertEquals(1, ledger.size());
		assertEquals("227012", ledger.get(0)[0]);
		assertEquals("T7MN01S", ledger.get(0)[1]);
		assertEquals("T7U1", ledger.get(0)[2]);
		Object[] outlet = outletRow(INNER, 2);
		assertEquals(batch, outlet[1]);
		assertEquals("T7N01-S", outlet[2]);
		// SPARE1_S was reset to '0' by outletState and becomes "1" once the batch is open.
		assertEquals("1", outlet[4]);
	}

	@Test
	void finishSignalBooksTheOutput() throws Exception {
		setUpLine(INNER);
		carrier("9AG7131");
		pausePlans(INNER);
		plan("T7N01-F", INNER, "A", "104004", "T7MN01F");
		outletState(INNER, 3, "9AG7131");
		// Starting from 5 lets the test see the handler add one to the machine's output count (6
		// below).
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OUTQUANTITY_I = 5 WHERE MACHINEBARCODE_S = ?", INNER);
		// Cleared first, so reading true afterwards shows the handler set it back.
		setTag(INNER + ".PDO_MESReadFlag", false);
		setTag(INNER + ".PDO_CrimpFinishBit3", 1);
		// The start phase runs first only to obtain the batch code that the finish must book.
		String batch = message(INNER, "T7N01-F").get("outBatchCode").asText();

		// The length is written before the bit drops so the finish handler reads 120.5 rather than
		// a stale value.
		setTag(INNER + ".PDO_CrimpFinishLength3", 120.5);
		setTag(INNER + ".PDO_CrimpFinishBit3", 0);
		// The move-out message is found by its messageType fragment, because the start message for
		// the same batch also carries the plan number.
		JsonNode moveOut = message(INNER, "\"messageType\":\"02\"");
		assertEquals(batch, moveOut.get("outBatchCode").asText());
		assertEquals(120.5, moveOut.get("outLength").asDouble());
		assertEquals(120.5, moveOut.get("completeAmount").asDouble());
		assertEquals("T7-LOC-" + INNER, moveOut.get("location").asText());
		assertEquals("true", readTag(INNER + ".PDO_MESReadFlag"));

		Object[] output = query("SELECT OUTNUM_F, QUALITYSTATE_S, VEHICLES_CODE_S, ISSTORE_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(120.5, ((Number) output[0]).doubleValue());
		assertEquals("106001", output[1]);
		assertEquals("9AG7131", output[2]);
		assertEquals("1", output[3]);
		Object[] ledger = query("SELECT L_NUM_F, LOCATION_S, STOCKTYPE_S, QUALITY_STATUS_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(120.5, ((Number) ledger[0]).doubleValue());
		assertEquals("T7-LOC-" + INNER, ledger[1]);
		assertEquals("227010", ledger[2]);
		assertEquals("106001", ledger[3]);
		// The plate record stores the 120.5 length as the whole number 120.
		assertEquals(120L, ((Number) query("SELECT WEIGHT_I FROM AT_A_MM_PLATEINOUTRECORD WHERE BATCH_NO_S = ?", batch).get(0)[0]).longValue());
		Object[] vehicle = query("SELECT BATCHNO_S, ACTUAL_AMOUNT_S FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = ?", "9AG7131").get(0);
		assertEquals(batch, vehicle[0]);
		assertEquals("120.5", vehicle[1]);
		assertEquals(6L, ((Number) query("SELECT OUTQUANTITY_I FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", INNER).get(0)[0]).longValue());
		assertEquals(120.5, ((Number) query("SELECT PLANFINISH_F FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", "T7N01-F").get(0)[0]).doubleValue());
		Object[] outlet = outletRow(INNER, 3);
		// After the finish the outlet's current carrier and batch are cleared, and either null or
		// empty counts as cleared.
		assertTrue(outlet[0] == null || "".equals(outlet[0]));
		assertTrue(outlet[1] == null || "".equals(outlet[1]));
		assertEquals("9AG7131", outlet[5]);
		assertEquals(batch, outlet[6]);
	}

	@Test
	void startSignalChecksMachineCarrierAndPlan() throws Exception {
		setUpLine(INNER);
		setUpLine(WIRE);
		pausePlans(INNER);
		pausePlans(WIRE);
		outletState(INNER, 4, null);
		setTag(INNER + ".PDO_CrimpFinishBit4", 1);
		// Outlet 4 has no carrier, so the start must be refused with the missing-RFID message;
		// only that message's presence is checked.
		message(INNER, "T7-9ASN01-4 出口未获取到RFID条码");

		carrier("9AG7141");
		outletState(INNER, 5, "9AG7141");
		setTag(INNER + ".PDO_CrimpFinishBit5", 1);
		message(INNER, "当前机台9ASN01未获取到可执行的生产计划");
		// With every plan paused no batch is opened, so the outlet's batch column stays null.
		assertTrue(outletRow(INNER, 5)[1] == null);

		outletState(INNER, 6, "9AG7141");
		// Setting a non-producing status must block the start, and the finally block restores
		// 101001 because later tests reuse this machine row.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101002' WHERE MACHINEBARCODE_S = ?", INNER);
		try {
			setTag(INNER + ".PDO_CrimpFinishBit6", 1);
			message(INNER, "当前机台不为生产状态");
		} finally {
			sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101001' WHERE MACHINEBARCODE_S = ?", INNER);
		}

		// the wire calender opens the batch on its side-car carrier when no carrier was read
		plan("T7X01-S", WIRE, "A", "104004", "T7MX01S");
		outletState(WIRE, 2, null);
		setTag(WIRE + ".PDO_CrimpFinishBit2", 1);
		JsonNode moveIn = message(WIRE, "T7X01-S");
		// With no carrier read, the side-car carrier 9AG9999 appears in the message and is also
		// written to the outlet.
		assertEquals("9AG9999", moveIn.get("outBarCode").asText());
		assertEquals("9AG9999", outletRow(WIRE, 2)[0]);
	}

	@Test
	void startProductPlanStartsTheRequestedPlansAndPausesTheOthers() throws Exception {
		setUpLine(WIRE);
		pausePlans(WIRE);
		plan("T7X01-R", WIRE, "A", "104004", "T7MX01R");
		plan("T7X01-P", WIRE, "A", "104002", "T7MX01P");
		// This operator is expected to show up as CHANGED_BY_S on the started plan.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OPERATOR_S = 'T7OP' WHERE MACHINEBARCODE_S = ?", WIRE);
		// The handler is fetched from the running line service so the call goes through the same
		// instance that the signals use.
		HalfSteelPartHandler handler = (HalfSteelPartHandler) LineRunService.findBaseLineProcessHandlerbyLineCode(WIRE);
		BoardInfo board = new BoardInfo();
		board.setBoardCode(WIRE);
		board.setIsPlate("0");

		// Only T7X01-P is requested; T7X01-R, which was already at 104004, must move to 104005,
		// and the machine row must take over the requested plan's data.
		ProductPlanList started = handler.startProductPlan(0, plans(webPlan("T7X01-P", WIRE, "A", currentShift())), board);
		assertEquals(1, started.getA_Pm_ProductPlanList().size());
		assertEquals("104004", started.getA_Pm_ProductPlanList().get(0).getStatus());
		Object[] plan = query("SELECT STATUS_S, CHANGED_BY_S, PLANSTARTTIME_T FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", "T7X01-P").get(0);
		assertEquals("104004", plan[0]);
		assertEquals("T7OP", plan[1]);
		assertNotNull(plan[2]);
		assertEquals("104005", query("SELECT STATUS_S FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", "T7X01-R").get(0)[0]);
		Object[] machine = query("SELECT PLANNO_S, MATERIALCODE_S, PLANQUANTITY_I, ORDER_CODE_S, PRODUCTTYPE_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", WIRE).get(0);
		assertEquals("T7X01-P", machine[0]);
		assertEquals("T7MX01P", machine[1]);
		// 1000 comes from planQuantityconfirm and planQuantity in webPlan.
		assertEquals(1000L, ((Number) machine[2]).longValue());
		assertEquals("T7X01-P", machine[3]);
		assertEquals("0", machine[4]);

		// checks: the current shift's plans only, a configured output group, a producing machine
		String otherClass = "118001".equals(currentShift()) ? "118003" : "118001";
		assertRefused(handler, board, webPlan("T7X01-P", WIRE, "A", otherClass), "计划号:T7X01-P,不是当班工单");
		// Output group Z is not one of the ports that setUpLine creates, since they all use group
		// A.
		assertRefused(handler, board, webPlan("T7X01-P", WIRE, "Z", currentShift()), "半部件机台:9ASX01,没有配置产出口产出组Z,请先在机台信息管理中维护");
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101003' WHERE MACHINEBARCODE_S = ?", WIRE);
		try {
			assertRefused(handler, board, webPlan("T7X01-P", WIRE, "A", currentShift()), "半部件机台:9ASX01,状态为101003不允许执行计划");
		} finally {
			sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101001' WHERE MACHINEBARCODE_S = ?", WIRE);
		}
	}

	/**
	 * fail throws an AssertionFailedError, which is an Error and not an Exception, so the catch
	 * below does not swallow it when the plan starts.
	 */
	private static void assertRefused(HalfSteelPartHandler handler, BoardInfo board, A_Pm_ProductPlanWeb plan, String message) {
		try {
			handler.startProductPlan(0, plans(plan), board);
			fail("started although: " + message);
		} catch (Exception ex) {
			// String.valueOf turns a null message into "null", so a missing message fails the
			// prefix check instead of throwing a NullPointerException.
			assertTrue(String.valueOf(ex.getMessage()).startsWith(message), ex.getMessage());
		}
	}

	private static ProductPlanList plans(A_Pm_ProductPlanWeb plan) {
		ProductPlanList list = new ProductPlanList();
		// The plan is copied into an ArrayList so the list is mutable, which List.of alone is not.
		list.setA_Pm_ProductPlanList(new java.util.ArrayList<>(List.of(plan)));
		return list;
	}

	/** The plan as the client holds it (from its plan list). */
	private static A_Pm_ProductPlanWeb webPlan(String planNo, String line, String outPort, String classCode) throws Exception {
		// Status and material are read from the stored plan so the client copy matches the row
		// that plan() inserted.
		Object[] row = query("SELECT STATUS_S, MATERIALCODE_S FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", planNo).get(0);
		return MAPPER.readValue("{\"planNo\":\"" + planNo + "\",\"equip_Code\":\"" + line + "\",\"equip_OutPort\":\"" + outPort
				+ "\",\"classCode\":\"" + classCode + "\",\"s_Factory\":\"2\",\"agenc_No\":\"8003\",\"record_Flag\":\"A\",\"status\":\"" + row[0]
				+ "\",\"materialCode\":\"" + row[1] + "\",\"materialName\":\"" + row[1] + "\",\"planQuantityconfirm\":1000,"
				+ "\"planQuantity\":1000,\"planfinish\":0}", A_Pm_ProductPlanWeb.class);
	}

	// ---------------------------------------------------------------- shared helpers (also used by TripleCompoundLineTest)

	/** A reader line: the line service connects to our reader socket and receives the text. */
	static synchronized void rfid(String line, String text) throws Exception {
		ServerSocket server = READERS.get(line);
		if (server == null) {
			server = new ServerSocket(readerPort(line), 5, InetAddress.getByName("127.0.0.1"));
			// accept waits at most 15 seconds for the line service to connect and then throws a
			// SocketTimeoutException.
			server.setSoTimeout(15000);
			READERS.put(line, server);
		}
		Socket link = READER_LINKS.get(line);
		if (link == null) {
			// Blocks until the line service connects; this happens only on the first call for each
			// line.
			link = server.accept();
			READER_LINKS.put(line, link);
		}
		OutputStream out = link.getOutputStream();
		// Each read is sent as one UTF-8 line ending in a newline.
		out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	static String equip(String line, int outlet) {
		// For example, equip("9ASN01", 2) returns "T7-9ASN01-2", the equipment code used in the
		// status rows and messages.
		return "T7-" + line + "-" + outlet;
	}

	/** Current carrier, batch, plan, antenna, Spare1, last carrier, last batch of an outlet. */
	static Object[] outletRow(String line, int outlet) throws Exception {
		// get(0) throws if the outlet has no status row, that is, if setUpLine has not run for the
		// line.
		return query("SELECT CURRENT_BARCODE_S, CURRENT_BATCH_CODE_S, PLANNO_S, RFID_ANTENNA_CODE_S, SPARE1_S, LAST_BARCODE_S, LAST_BATCH_CODE_S"
				+ " FROM AT_CM_EM_EQUIPMENTSTATUS WHERE EQUIPMENTCODE_S = ?", equip(line, outlet)).get(0);
	}

	static void outletState(String line, int outlet, String carrier) throws Exception {
		// A null carrier leaves the outlet empty; the batch, last carrier and plan are cleared and
		// SPARE1_S goes back to '0' for a fresh start.
		sql("UPDATE AT_CM_EM_EQUIPMENTSTATUS SET CURRENT_BARCODE_S = ?, CURRENT_BATCH_CODE_S = NULL, LAST_BARCODE_S = NULL,"
				+ " PLANNO_S = NULL, SPARE1_S = '0' WHERE EQUIPMENTCODE_S = ?", carrier, equip(line, outlet));
	}

	static void carrier(String barcode) throws Exception {
		// Inserts only if absent, so tests can register the same carrier repeatedly.
		if (query("SELECT 1 FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = ?", barcode).isEmpty()) {
			sql("INSERT INTO AT_A_EM_VEHICLESINFO (ATR_KEY, VEHICLES_BARCODE_S, VEHICLES_TYPE_S, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, FLAG_S,"
					+ " CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, '1', '8003', '2', 'A', '1', CURRENT_TIMESTAMP)", barcode);
		}
	}

	/** A crew member of the line (machine crew assignment). */
	private static void crew(String line, String roleType, String user) throws Exception {
		// The assignment is dated today in yyyy-MM-dd form.
		sql("INSERT INTO AT_CM_EM_MACHINEASSISTANT (ATR_KEY, AGENC_NO_S, SITE_NUM_S, RECORD_FLAG_S, PRODUCTION_LINE_NAME_S, ROLETYPE_S, USERCODE_S,"
				+ " PRODUCTDATE_S, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, ?, ?, ?, CURRENT_TIMESTAMP)", line, roleType, user,
				today("yyyy-MM-dd"));
	}

	/** A plan of the current shift, with its material (SAP material card) if new. */
	static void plan(String planNo, String line, String outPort, String status, String material) throws Exception {
		// The material card is created only once, but the plan insert below is not guarded, so
		// repeating a plan number adds a second row.
		if (query("SELECT 1 FROM AT_INT_SAP_MATERIALS WHERE MATERIALCODE_S = ?", material).isEmpty()) {
			sql("INSERT INTO AT_INT_SAP_MATERIALS (ATR_KEY, MATERIALCODE_S, MATERIALNAME_S, STOCKUNIT_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, 'M')",
					material, material);
		}
		// The plan is written for currentShift(), with 1000 as both quantities, 0 finished and a
		// start time of now.
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN (ATR_KEY, PLANNO_S, EQUIP_CODE_S, EQUIP_OUTPORT_S, STATUS_S, CLASSCODE_S, AGENC_NO_S, S_FACTORY_S,"
				+ " RECORD_FLAG_S, MATERIALCODE_S, MATERIALNAME_S, MATERIALGROUP_S, SPECIFICATION_S, PLANQUANTITYCONFIRM_F, PLANQUANTITY_F,"
				+ " PLANFINISH_F, OVERPERCENT_F, PLAN_ORDER_I, PLANSTARTTIME_T, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, '8003', '2',"
				+ " 'A', ?, ?, 'T7G', ?, 1000, 1000, 0, 5, 1, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)",
				planNo, line, outPort, status, currentShift(), material, material, material + "-SPEC");
	}

	/**
	 * A line as the plant enters it: production line with a work centre and six output ports (PDO_CrimpFinishBit1..6, group A,
	 * port 1 on the line's first RFID antenna), their sub-device status rows, the producing machine status, the line's output
	 * store, and the shifts.
	 */
	static synchronized void setUpLine(String line) throws Exception {
		// A repeat call for the same line returns here, so the line's rows are built only once and
		// later tests share them.
		if (!LINES.add(line)) {
			return;
		}
		ensureShifts();
		long workCenter = workCenter(productionLine(line, line + " 产线", "T7", "0", line));
		// The triple line reads on antenna 4 and every other line on antenna 1, which matches the
		// antenna and GPIO checks in the read test.
		String antenna = line.equals(TripleCompoundLineTest.TRIPLE) ? "_Scanner1_Antenna4" : "_Scanner1_Antenna1";
		for (int outlet = 1; outlet <= 6; outlet++) {
			// Only outlet 1 gets the antenna, so an RFID read on the line is bound to outlet 1.
			outputPort(workCenter, line, equip(line, outlet), String.valueOf(outlet), "PDO_CrimpFinishBit" + outlet, outlet == 1 ? line + antenna : null);
		}
		producingMachine(line);
		lineStore("T7", line);
	}
}
