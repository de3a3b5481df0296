/*
 * Drives the hot-post station and the bead line through three channels: PLC tags, HTTP calls to
 * HalfProcessWebService, and each line's _OutPut queue. It then checks the rows those actions
 * write. Each test calls setUpLine, which seeds a line's master data once per test run. A test
 * then writes tags and uses raise to give a request tag a false-to-true edge the poller can see,
 * and waits for a response tag or a queue message. openHotBatch and openBeadBatch drain the queue,
 * place a plan with its middle row, reset the outlet and move the count up from 0, so that a
 * move-in message opens a batch. assertBooked checks the output, ledger, carrier, plan and outlet
 * rows a booking leaves. The tests share the database and the tag table, so several of them
 * restore tags or the machine status at the end or in finally blocks.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.xdemo.app.xutils.j2se.MD5Utils;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Jobs 116-125: the hot-post station (9ASR01) and the bead wirebundle line (9ASS01) as the PLC (tag table),
 * the handheld client (HTTP) and the MES client (the line's _OutPut queue) see them.
 */
class HotPostsAndBeadLinesTest extends PlantTestBase {

	/**
	 * Line codes, used both as the prefix of every tag name (as in "9ASR01.PDO_LoginRequest") and
	 * as the EQUIP_CODE_S / MACHINEBARCODE_S keys of the seeded rows.
	 */
	static final String HOT = "9ASR01", BEAD = "9ASS01";
	/**
	 * Lines already seeded by setUpLine. The set is static, so the seeding runs once per line for
	 * the whole class, not once per test.
	 */
	private static final Set<String> LINES = new HashSet<>();

	// ---------------------------------------------------------------- hot posts: login / logout

	@Test
	void stationLoginRegistersTheOperator() throws Exception {
		setUpLine(HOT);
		user("T8U1", "t8pw");
		// Clearing the operator first means the final asserts can only pass if the login itself
		// writes OPERATOR_S.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OPERATOR_S = NULL WHERE MACHINEBARCODE_S = ?", HOT);
		// The response must start at 0: the second-login case below shows that a station whose
		// response already reads 1 ignores the request.
		setTag(HOT + ".PDO_LoginResponse", 0);
		setTag(HOT + ".PDO_UserName", "T8U1");
		setTag(HOT + ".PDO_UserPwd", "t8pw");
		raise(HOT + ".PDO_LoginRequest");
		// The station answers in two ways: it writes response 1 and it clears the request tag back
		// to false. Waiting for both makes sure the handler has finished before the rows are read.
		waitFor(() -> "1".equals(readTag(HOT + ".PDO_LoginResponse")) && "false".equals(readTag(HOT + ".PDO_LoginRequest")));
		JsonNode login = message(HOT, "员工工号T8U1登录成功");
		assertEquals("05", login.get("messageType").asText());
		assertEquals("T8U1", login.get("materielGroupName").asText());
		assertEquals("T8U1", query("SELECT OPERATOR_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]);
		// Every successful login adds an assistant row with role 122001. Ordering newest first
		// makes get(0) this run's row, even when earlier runs left rows behind.
		assertEquals("T8U1", query("SELECT USERCODE_S FROM AT_CM_EM_MACHINEASSISTANT WHERE PRODUCTION_LINE_NAME_S = ? AND ROLETYPE_S = '122001'"
				+ " ORDER BY CREATED_TIME_T DESC", HOT).get(0)[0]);
	}

	@Test
	void stationLoginRefusesBadCredentialsAndASecondLogin() throws Exception {
		setUpLine(HOT);
		user("T8U1", "t8pw");
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OPERATOR_S = NULL WHERE MACHINEBARCODE_S = ?", HOT);
		// The four refusals are a wrong password, an unknown user, an empty user and an empty
		// password; each must answer 2 and leave the operator empty.
		String[][] refused = { { "T8U1", "wrong" }, { "T8NOUSER", "t8pw" }, { "", "t8pw" }, { "T8U1", "" } };
		for (String[] credentials : refused) {
			// Resetting to 0 on every pass makes the wait for "2" fail unless this round's request
			// was answered, rather than passing on the previous round's answer.
			setTag(HOT + ".PDO_LoginResponse", 0);
			setTag(HOT + ".PDO_UserName", credentials[0]);
			setTag(HOT + ".PDO_UserPwd", credentials[1]);
			raise(HOT + ".PDO_LoginRequest");
			waitFor(() -> "2".equals(readTag(HOT + ".PDO_LoginResponse")) && "false".equals(readTag(HOT + ".PDO_LoginRequest")));
			assertEquals(null, query("SELECT OPERATOR_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]);
		}
		// a station that shows a login already is refused without an answer
		setTag(HOT + ".PDO_LoginResponse", 1);
		setTag(HOT + ".PDO_UserName", "T8U1");
		setTag(HOT + ".PDO_UserPwd", "t8pw");
		raise(HOT + ".PDO_LoginRequest");
		// No answer is expected here, so the test can only wait a fixed time and then check that
		// the request is still raised and nothing was written.
		Thread.sleep(1500);
		assertEquals("true", readTag(HOT + ".PDO_LoginRequest"));
		assertEquals(null, query("SELECT OPERATOR_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]);
		// Lowers the request the station left standing, so the tag is false again for later tests.
		setTag(HOT + ".PDO_LoginRequest", false);
	}

	@Test
	void stationLogoutClearsTheOperator() throws Exception {
		setUpLine(HOT);
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OPERATOR_S = 'T8U1' WHERE MACHINEBARCODE_S = ?", HOT);
		// Starts from response 1, so the wait below proves the logout wrote 0 and cleared the
		// PDO_Logout request.
		setTag(HOT + ".PDO_LoginResponse", 1);
		raise(HOT + ".PDO_Logout");
		waitFor(() -> "0".equals(readTag(HOT + ".PDO_LoginResponse")) && "false".equals(readTag(HOT + ".PDO_Logout")));
		JsonNode logout = message(HOT, "注销成功");
		assertEquals("05", logout.get("messageType").asText());
		assertEquals(null, query("SELECT OPERATOR_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]);
	}

	// ---------------------------------------------------------------- hot posts: plans

	@Test
	void planRequestStartsThePlanOfTheRequestedSpec() throws Exception {
		setUpLine(HOT);
		// The plan gets no outport and status 104002. The asserts below show the request moves it
		// to 104004 with outport A.
		plan("T8R-Q1", HOT, null, "104002", "T8MRQ1", "T8SPQ1-205/55");
		// Removing the middle row leaves the station without a current plan, so the request has to
		// choose one by spec.
		sql("DELETE FROM AT_A_PM_PRODUCTPLAN_MIDDLE WHERE EQUIP_CODE_S = ?", HOT);
		// The operator must equal PDO_UserName; planRequestChecksLoginSpecAndPlan shows that a
		// mismatch is refused.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OPERATOR_S = 'T8U2', MATERIALCODE_S = 'T8MRQ1' WHERE MACHINEBARCODE_S = ?", HOT);
		setTag(HOT + ".PDO_UserName", "T8U2");
		setTag(HOT + ".PDI_MaterialSpec", "T8SPQ1");
		setTag(HOT + ".PDI_ExecuteResponse", 0);
		// The auto-print number 4 set here comes back in the move-in message as
		// steelWireArrangement.
		setTag(HOT + ".PDO_AutoPrintSetNum", 4);
		raise(HOT + ".PDI_ExecuteRequest");
		waitFor(() -> "1".equals(readTag(HOT + ".PDI_ExecuteResponse")));
		assertEquals("false", readTag(HOT + ".PDI_ExecuteRequest"));
		assertEquals("T8R-Q1", readTag(HOT + ".PDI_PlanNo"));
		// 500 is the PLANQUANTITYCONFIRM_F that plan() inserts for every plan.
		assertEquals(500f, Float.parseFloat(readTag(HOT + ".PDI_PlanNum")));
		JsonNode moveIn = message(HOT, "日计划号T8R-Q1计划下发成功");
		assertEquals("01", moveIn.get("messageType").asText());
		assertEquals("4", moveIn.get("steelWireArrangement").asText());

		Object[] plan = query("SELECT STATUS_S, EQUIP_OUTPORT_S, PLANSTARTTIME_T FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", "T8R-Q1").get(0);
		assertEquals("104004", plan[0]);
		assertEquals("A", plan[1]);
		assertNotNull(plan[2]);
		assertEquals("T8R-Q1", query("SELECT PLANNO_S FROM AT_A_PM_PRODUCTPLAN_MIDDLE WHERE EQUIP_CODE_S = ?", HOT).get(0)[0]);
		Object[] machine = query("SELECT PLANNO_S, MATERIALSPEC_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0);
		assertEquals("T8R-Q1", machine[0]);
		// The tag held only "T8SPQ1", yet the plan whose spec is "T8SPQ1-205/55" was started, and
		// its full spec is what the machine row stores.
		assertEquals("T8SPQ1-205/55", machine[1]);
	}

	@Test
	void planRequestChecksLoginSpecAndPlan() throws Exception {
		setUpLine(HOT);
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OPERATOR_S = 'T8U2' WHERE MACHINEBARCODE_S = ?", HOT);
		// The tag user T8U3 differs from the stored operator T8U2. The station answers type 04
		// "not logged in", forces the login response to 2 and clears the request.
		setTag(HOT + ".PDO_UserName", "T8U3");
		setTag(HOT + ".PDO_LoginResponse", 1);
		raise(HOT + ".PDI_ExecuteRequest");
		assertEquals("04", message(HOT, "当前工位未登录").get("messageType").asText());
		assertEquals("2", readTag(HOT + ".PDO_LoginResponse"));
		assertEquals("false", readTag(HOT + ".PDI_ExecuteRequest"));

		setTag(HOT + ".PDO_UserName", "T8U2");
		// With the user now matching, an empty spec is the next check; it answers 3.
		setTag(HOT + ".PDI_MaterialSpec", "");
		setTag(HOT + ".PDI_ExecuteResponse", 0);
		raise(HOT + ".PDI_ExecuteRequest");
		message(HOT, "输入的规格信息为空");
		assertEquals("3", readTag(HOT + ".PDI_ExecuteResponse"));
		assertEquals("false", readTag(HOT + ".PDI_ExecuteRequest"));

		// a plan of the spec that is closed does not count
		plan("T8R-Q2", HOT, null, "104006", "T8MRQ2", "T8SPQ2");
		setTag(HOT + ".PDI_MaterialSpec", "T8SPQ2");
		setTag(HOT + ".PDI_ExecuteResponse", 0);
		raise(HOT + ".PDI_ExecuteRequest");
		// The expected text is built from dictName(currentShift()), so it matches whichever shift
		// the test runs in.
		message(HOT, "未获取到当规格T8SPQ2下，班次" + dictName(currentShift()) + "的日计划信息");
		assertEquals("3", readTag(HOT + ".PDI_ExecuteResponse"));
		// The failed request leaves the closed plan's status as it was.
		assertEquals("104006", query("SELECT STATUS_S FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", "T8R-Q2").get(0)[0]);
	}

	@Test
	void downloadingAPlanSwitchesTheStationToIt() throws Exception {
		setUpLine(HOT);
		// The prior plan and material set here show up below: the old plan number is moved into
		// SPARE2_S, and the material is kept as LASTMATERIALCODE_S.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET PLANNO_S = 'T8R-OLD', MATERIALCODE_S = 'T8MRD1' WHERE MACHINEBARCODE_S = ?", HOT);
		Reply reply = call(HalfProcessWebService.class, "startSingleProductPlan", "{\"planNo\":\"T8R-D1\",\"equip_Code\":\"" + HOT
				+ "\",\"planQuantityconfirm\":300,\"materialCode\":\"T8MRD1\",\"materialName\":\"T8 D1\",\"specification\":\"T8SPD1\"}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals("日计划号T8R-D1工艺参数下发成功", reply.json().get("exceptionMessage").asText());
		assertEquals("T8R-D1", readTag(HOT + ".PDI_PlanNo"));
		assertEquals(300f, Float.parseFloat(readTag(HOT + ".PDI_PlanNum")));
		Object[] machine = query("SELECT PLANNO_S, SPARE2_S, MATERIALCODE_S, LASTMATERIALCODE_S, MATERIALNAME_S, MATERIALSPEC_S"
				+ " FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0);
		assertEquals("T8R-D1", machine[0]);
		assertEquals("T8R-OLD", machine[1]);
		assertEquals("T8MRD1", machine[2]);
		assertEquals("T8MRD1", machine[3]);
		assertEquals("T8 D1", machine[4]);
		assertEquals("T8SPD1", machine[5]);

		// a new specification first books the count still pending on the outlet's batch
		String batch = openHotBatch("T8R-B5", "T8MRB5");
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET MATERIALCODE_S = 'T8MRB5' WHERE MACHINEBARCODE_S = ?", HOT);
		setTag(HOT + ".PDO_AutoPrintSetNum", 10);
		setTag(HOT + ".PDO_CompleteNum", 6);
		reply = call(HalfProcessWebService.class, "startSingleProductPlan", "{\"planNo\":\"T8R-D3\",\"equip_Code\":\"" + HOT
				+ "\",\"planQuantityconfirm\":300,\"materialCode\":\"T8MRD3\"}");
		assertEquals("日计划号T8R-D3工艺参数下发成功", reply.json().get("exceptionMessage").asText());
		assertEquals("0", readTag(HOT + ".PDO_CompleteNum"));
		assertBooked(batch, "T8R-B5", 6);
		assertEquals("T8R-D3", query("SELECT PLANNO_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]);

		// a machine that is not producing keeps its plan (the station still gets the plan tags)
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101002' WHERE MACHINEBARCODE_S = ?", HOT);
		try {
			reply = call(HalfProcessWebService.class, "startSingleProductPlan", "{\"planNo\":\"T8R-D2\",\"equip_Code\":\"" + HOT
					+ "\",\"planQuantityconfirm\":200,\"materialCode\":\"T8MRD2\"}");
			assertEquals(200, reply.status(), reply.body());
			assertEquals("T8R-D2", readTag(HOT + ".PDI_PlanNo"));
			assertEquals("T8R-D3", query("SELECT PLANNO_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]);
		} finally {
			sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101001' WHERE MACHINEBARCODE_S = ?", HOT);
		}
	}

	// ---------------------------------------------------------------- hot posts: output

	@Test
	void countOneLoadsTheCarrierAndOpensABatch() throws Exception {
		String batch = openHotBatch("T8R-B1", "T8MRB1");
		// The batch code is the material, today's date as yyMMdd, then "R01001". The bead line's
		// codes use "S01001" in the same place.
		assertEquals("T8MRB1" + today("yyMMdd") + "R01001", batch);
		Object[] output = query("SELECT EXPORTCODE_S, OUTNUM_F, PLANNO_S, ISSTORE_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(equip(HOT), output[0]);
		// Before any booking the output row has OUTNUM_F 0 and ISSTORE_S "0"; assertBooked later
		// expects the amount and "1".
		assertEquals(0.0, ((Number) output[1]).doubleValue());
		assertEquals("T8R-B1", output[2]);
		assertEquals("0", output[3]);
		assertEquals("112005", query("SELECT STOCKTYPE_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", batch).get(0)[0]);
		Object[] outlet = outletRow(HOT);
		assertEquals("9AG9999", outlet[0]);
		assertEquals(batch, outlet[1]);
		assertEquals("T8R-B1", outlet[2]);
		// outletState sets SPARE1_S to '0', so the "1" here is written when the batch opens.
		assertEquals("1", outlet[3]);
	}

	@Test
	void countAtTheAutoPrintNumberBooksTheOutput() throws Exception {
		String batch = openHotBatch("T8R-B2", "T8MRB2");
		// OUTQUANTITY_I goes from 3 to 4 below, so each booking adds one to it.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET OUTQUANTITY_I = 3 WHERE MACHINEBARCODE_S = ?", HOT);
		setTag(HOT + ".PDO_AutoPrintSetNum", 10);
		// A count of 12 passes the auto-print number 10, and the booking takes the whole 12, not
		// just 10.
		setTag(HOT + ".PDO_CompleteNum", 12);
		JsonNode moveOut = message(HOT, "\"outBatchCode\":\"" + batch + "\"");
		assertEquals("02", moveOut.get("messageType").asText());
		assertEquals(12.0, moveOut.get("outLength").asDouble());
		assertEquals("T8-LOC-" + HOT, moveOut.get("location").asText());
		assertEquals("0", readTag(HOT + ".PDO_CompleteNum"));
		assertBooked(batch, "T8R-B2", 12);
		assertEquals(4L, ((Number) query("SELECT OUTQUANTITY_I FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", HOT).get(0)[0]).longValue());
	}

	@Test
	void printOrderAndManualPrintBookBelowTheAutoPrintNumber() throws Exception {
		String batch = openHotBatch("T8R-B3", "T8MRB3");
		setTag(HOT + ".PDO_AutoPrintSetNum", 10);
		setTag(HOT + ".PDO_CompleteNum", 7);
		// The count 7 is below 10, so nothing may be booked: after a fixed wait the tag still
		// reads 7 and OUTNUM_F is still 0.
		Thread.sleep(1500);
		assertEquals("7", readTag(HOT + ".PDO_CompleteNum"));
		assertEquals(0.0, ((Number) query("SELECT OUTNUM_F FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0)[0]).doubleValue());
		raise(HOT + ".PDO_PrintOrder");
		message(HOT, "\"outBatchCode\":\"" + batch + "\"");
		assertEquals("0", readTag(HOT + ".PDO_CompleteNum"));
		assertBooked(batch, "T8R-B3", 7);

		batch = openHotBatch("T8R-B4", "T8MRB4");
		// Manual print books the given outLength (3) on the open batch and returns it in
		// outBatchCode, with no PLC count involved.
		Reply reply = call(HalfProcessWebService.class, "manualPrintOutPut", "{\"boardCode\":\"" + HOT + "\",\"outLength\":3}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals("02", reply.json().get("messageType").asText());
		assertEquals("手动打印成功,打印数量3", reply.json().get("exceptionMessage").asText());
		assertEquals(batch, reply.json().get("outBatchCode").asText());
		assertBooked(batch, "T8R-B4", 3);

		// nothing left to book: the outlet has no open batch any more, and the PLC keeps its count
		setTag(HOT + ".PDO_CompleteNum", 11);
		// Only the tail of the reply text is matched; the PLC tag keeps 11 because there was
		// nothing to book it on.
		message(HOT, "的产出实绩信息");
		assertEquals("11", readTag(HOT + ".PDO_CompleteNum"));
		// With status 101003 the count is refused with a "not producing" message and left on the
		// PLC. The finally block restores 101001.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101003' WHERE MACHINEBARCODE_S = ?", HOT);
		try {
			setTag(HOT + ".PDO_CompleteNum", 13);
			message(HOT, "当前机台不处于生产状态");
			assertEquals("13", readTag(HOT + ".PDO_CompleteNum"));
		} finally {
			sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101001' WHERE MACHINEBARCODE_S = ?", HOT);
		}
		// Clears the count so the next test's transition from 0 is seen.
		setTag(HOT + ".PDO_CompleteNum", 0);
	}

	@Test
	void autoPrintNumberIsPushedToTheClient() throws Exception {
		setUpLine(HOT);
		setTag(HOT + ".PDO_AutoPrintSetNum", 6);
		// Two values are written in a row, so the queue may first hold a push for 6 or an older
		// value. The loop skips type 07 messages until the one carrying 9 arrives.
		setTag(HOT + ".PDO_AutoPrintSetNum", 9);
		JsonNode pushed = message(HOT, "\"messageType\":\"07\"");
		while (!"9".equals(pushed.get("className").asText())) {
			pushed = message(HOT, "\"messageType\":\"07\"");
		}
		assertEquals(HOT, pushed.get("boardCode").asText());
		assertEquals("2", pushed.get("s_Factory").asText());
	}

	// ---------------------------------------------------------------- bead wirebundle

	@Test
	void beadCountOneToSixOpensABatchOnTheSideCar() throws Exception {
		// The count of 3 lies below the set quantity 20 that openBeadBatch writes, so this opens a
		// batch without booking it.
		String batch = openBeadBatch("T8S-B1", "T8MSB1", 3);
		assertEquals("T8MSB1" + today("yyMMdd") + "S01001", batch);
		Object[] output = query("SELECT EXPORTCODE_S, PLANNO_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(equip(BEAD), output[0]);
		assertEquals("T8S-B1", output[1]);
		Object[] outlet = outletRow(BEAD);
		assertEquals("9AG9999", outlet[0]);
		assertEquals(batch, outlet[1]);
		setTag(BEAD + ".PDO_CompleteNum", 0);
	}

	@Test
	void beadCountAtTheSetQuantityBooksTheOutputAndResetsTheCount() throws Exception {
		String batch = openBeadBatch("T8S-B2", "T8MSB2", 1);
		setTag(BEAD + ".PDO_CompleteNum", 15);
		// 15 is still below the set quantity 20, so the count must stay on the PLC. The later 24
		// passes it and is booked in full.
		Thread.sleep(1500);
		assertEquals("15", readTag(BEAD + ".PDO_CompleteNum"));
		setTag(BEAD + ".PDO_CompleteNum", 24);
		JsonNode moveOut = message(BEAD, "\"outBatchCode\":\"" + batch + "\"");
		assertEquals("02", moveOut.get("messageType").asText());
		assertEquals(24.0, moveOut.get("outLength").asDouble());
		assertEquals("0", readTag(BEAD + ".PDO_CompleteNum"));
		assertBooked(batch, "T8S-B2", 24);

		// the outlet has no carrier left now
		sql("UPDATE AT_CM_EM_EQUIPMENTSTATUS SET CURRENT_BARCODE_S = NULL WHERE EQUIPMENTCODE_S = ?", equip(BEAD));
		setTag(BEAD + ".PDO_CompleteNum", 30);
		message(BEAD, equip(BEAD) + " 出口未获取到工装条码");
		setTag(BEAD + ".PDO_CompleteNum", 0);
	}

	@Test
	void beadManualPrintSetsTheCompletedCountOnThePlc() throws Exception {
		setUpLine(BEAD);
		setTag(BEAD + ".PDO_CompleteNum", 0);
		// On the bead line, manual print answers "success" and writes outLength 9 to the PLC count
		// instead of booking it through the service.
		Reply reply = call(HalfProcessWebService.class, "manualPrintOutPut", "{\"boardCode\":\"" + BEAD + "\",\"outLength\":9}");
		assertEquals(200, reply.status(), reply.body());
		assertEquals("02", reply.json().get("messageType").asText());
		assertEquals("success", reply.json().get("exceptionMessage").asText());
		assertEquals("9", readTag(BEAD + ".PDO_CompleteNum"));
		setTag(BEAD + ".PDO_CompleteNum", 0);
	}

	// ---------------------------------------------------------------- helpers

	/** Puts the plan on the hot-post station (executing, via the plan-middle row) and opens a batch with count 1. */
	private static String openHotBatch(String planNo, String material) throws Exception {
		// The queue is drained first so that message(HOT, planNo) can only match a message
		// produced by this call, not one left by an earlier test.
		setUpLine(HOT);
		drain(HOT);
		plan(planNo, HOT, "A", "104004", material, material + "-SPEC");
		middle(HOT, planNo, null);
		outletState(HOT);
		// The count is held at 0 for a moment and then set to 1, so the poller sees the change
		// from 0 that opens the batch.
		setTag(HOT + ".PDO_CompleteNum", 0);
		Thread.sleep(1200);
		setTag(HOT + ".PDO_CompleteNum", 1);
		JsonNode moveIn = message(HOT, planNo);
		assertEquals("01", moveIn.get("messageType").asText(), moveIn.toString());
		assertEquals("9AG9999", moveIn.get("outBarCode").asText());
		return moveIn.get("outBatchCode").asText();
	}

	/** Puts the plan on the bead line (plan-middle row, set quantity 20) and opens a batch with the count. */
	private static String openBeadBatch(String planNo, String material, int count) throws Exception {
		setUpLine(BEAD);
		drain(BEAD);
		plan(planNo, BEAD, "A", "104004", material, material + "-SPEC");
		// "20" goes into the middle row's SPARE1_S and is the bead line's set quantity: counts
		// below it stay on the PLC, and counts at or above it are booked.
		middle(BEAD, planNo, "20");
		outletState(BEAD);
		setTag(BEAD + ".PDO_CompleteNum", 0);
		Thread.sleep(1200);
		setTag(BEAD + ".PDO_CompleteNum", count);
		JsonNode moveIn = message(BEAD, planNo);
		assertEquals("01", moveIn.get("messageType").asText(), moveIn.toString());
		assertEquals("9AG9999", moveIn.get("outBarCode").asText());
		return moveIn.get("outBatchCode").asText();
	}

	/** The booked output: output row, ledger in the line-side store, carrier, plan progress and the cleared outlet. */
	private static void assertBooked(String batch, String planNo, double amount) throws Exception {
		Object[] output = query("SELECT OUTNUM_F, QUALITYSTATE_S, VEHICLES_CODE_S, ISSTORE_S FROM AT_A_MM_OUTPUT WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(amount, ((Number) output[0]).doubleValue());
		assertEquals("106001", output[1]);
		assertEquals("9AG9999", output[2]);
		assertEquals("1", output[3]);
		Object[] ledger = query("SELECT L_NUM_F, LOCATION_S, QUALITY_STATUS_S FROM AT_A_SM_LEDGER WHERE BARCODE_S = ?", batch).get(0);
		assertEquals(amount, ((Number) ledger[0]).doubleValue());
		assertTrue(String.valueOf(ledger[1]).startsWith("T8-LOC-"), String.valueOf(ledger[1]));
		assertEquals("106001", ledger[2]);
		assertEquals(batch, query("SELECT BATCHNO_S FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = '9AG9999'").get(0)[0]);
		assertEquals(amount, ((Number) query("SELECT PLANFINISH_F FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", planNo).get(0)[0]).doubleValue());
		// The line is chosen from the plan prefix: this class names hot-post plans "T8R…" and bead
		// plans "T8S…".
		String line = planNo.startsWith("T8R") ? HOT : BEAD;
		Object[] outlet = outletRow(line);
		assertEquals(null, outlet[1]);
		assertEquals(batch, outlet[4]);
	}

	/** Sets a boolean request tag true, after holding it false for two PLC polls so that the poll sees the rise. */
	private static void raise(String item) throws Exception {
		// A tag that reads null has never been written, so there is no old true value to lower and
		// the false phase is skipped.
		if (readTag(item) != null) {
			setTag(item, false);
			Thread.sleep(1100);
		}
		setTag(item, true);
	}

	/**
	 * Reads and discards messages until receive returns null within its wait, so the queue is
	 * empty when a test starts listening.
	 */
	private static void drain(String line) throws Exception {
		while (receive(line + "_OutPut", 100) != null) {
			// skip
		}
	}

	/**
	 * Example: "9ASR01" gives "T8-9ASR01-1", the equipment code of the line's single outlet.
	 */
	static String equip(String line) {
		return "T8-" + line + "-1";
	}

	/** Current carrier, batch, plan, Spare1, last batch of the line's outlet. */
	private static Object[] outletRow(String line) throws Exception {
		return query("SELECT CURRENT_BARCODE_S, CURRENT_BATCH_CODE_S, PLANNO_S, SPARE1_S, LAST_BATCH_CODE_S FROM AT_CM_EM_EQUIPMENTSTATUS"
				+ " WHERE EQUIPMENTCODE_S = ?", equip(line)).get(0);
	}

	/**
	 * Empties the outlet before a batch is opened: no carrier, batch, material or plan, and
	 * SPARE1_S '0'.
	 */
	private static void outletState(String line) throws Exception {
		sql("UPDATE AT_CM_EM_EQUIPMENTSTATUS SET CURRENT_BARCODE_S = NULL, CURRENT_BATCH_CODE_S = NULL, CURRENT_MATERIAL_CODE_S = NULL,"
				+ " PLANNO_S = NULL, SPARE1_S = '0' WHERE EQUIPMENTCODE_S = ?", equip(line));
	}

	/** A user of the host's user table with the salted password the hot-post login checks. */
	private static void user(String code, String password) throws Exception {
		// The user is inserted only if its code is missing, so repeated tests keep the first
		// password. The stored password is MD5Utils.md5 of the password with a fixed salt, and the
		// name is the code followed by " 名".
		if (query("SELECT 1 FROM core_user WHERE usercode = ?", code).isEmpty()) {
			sql("INSERT INTO core_user (id, usercode, userpassword, username) VALUES (?, ?, ?, ?)", "ID" + code, code,
					MD5Utils.md5(password, "<PASSWORD_SALT>"), code + " 名");
		}
	}

	/** A hot-post group plan of the current shift and production date, with its material card. */
	static void plan(String planNo, String line, String outPort, String status, String material, String spec) throws Exception {
		// The material card is inserted once per material code, and its name is the code itself.
		if (query("SELECT 1 FROM AT_INT_SAP_MATERIALS WHERE MATERIALCODE_S = ?", material).isEmpty()) {
			sql("INSERT INTO AT_INT_SAP_MATERIALS (ATR_KEY, MATERIALCODE_S, MATERIALNAME_S, STOCKUNIT_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, 'PC')",
					material, material);
		}
		// From 16:00 on, the production date is the next day. For example, a plan made at 17:30
		// carries tomorrow's date as yyyyMMdd, through BASIC_ISO_DATE.
		LocalDate date = LocalTime.now().getHour() >= 16 ? LocalDate.now().plusDays(1) : LocalDate.now();
		// Every plan gets confirmed and planned quantity 500, finish 0, over-percent 5 and order
		// 1, and starts now.
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN (ATR_KEY, PLANNO_S, EQUIP_CODE_S, EQUIP_OUTPORT_S, STATUS_S, CLASSCODE_S, AGENC_NO_S, S_FACTORY_S,"
				+ " RECORD_FLAG_S, MATERIALCODE_S, MATERIALNAME_S, MATERIALGROUP_S, SPECIFICATION_S, PLANDATE_S, PLANQUANTITYCONFIRM_F, PLANQUANTITY_F,"
				+ " PLANFINISH_F, OVERPERCENT_F, PLAN_ORDER_I, PLANSTARTTIME_T, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, ?, '8003', '2',"
				+ " 'A', ?, ?, '308093', ?, ?, 500, 500, 0, 5, 1, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)",
				planNo, line, outPort, status, currentShift(), material, material, spec, date.format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	/** The line's plan-middle row (the plan the line works on, Spare1 = set quantity). */
	private static void middle(String line, String planNo, String setQuantity) throws Exception {
		// sql returns the count of updated rows. With 0 rows the line has no middle row yet, so
		// one is inserted; otherwise the existing row is repointed to the plan.
		if (sql("UPDATE AT_A_PM_PRODUCTPLAN_MIDDLE SET PLANNO_S = ?, SPARE1_S = ? WHERE EQUIP_CODE_S = ?", planNo, setQuantity, line) == 0) {
			sql("INSERT INTO AT_A_PM_PRODUCTPLAN_MIDDLE (ATR_KEY, EQUIP_CODE_S, PLANNO_S, SPARE1_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?)",
					line, planNo, setQuantity);
		}
	}

	/**
	 * A line as the plant enters it: production line with a work centre and its one outlet (signal PDO_CompleteNum, group A),
	 * the outlet's status row, the producing machine status, the line's output store, the side car
	 * 9AG9999 and the shifts.
	 */
	static synchronized void setUpLine(String line) throws Exception {
		// add returns false when the line is already present, so a second call returns at once.
		// The method is synchronized because the set is a plain HashSet.
		if (!LINES.add(line)) {
			return;
		}
		ensureShifts();
		// The chain creates the production line, its work centre and one outlet, whose equipment
		// code comes from equip(line) and whose signal is PDO_CompleteNum.
		outputPort(workCenter(productionLine(line, line + " 产线", "T8", "0", line)), line, equip(line), "1", "PDO_CompleteNum", null);
		producingMachine(line);
		// Both lines share carrier 9AG9999, so it is inserted only by whichever line is set up
		// first.
		if (query("SELECT 1 FROM AT_A_EM_VEHICLESINFO WHERE VEHICLES_BARCODE_S = '9AG9999'").isEmpty()) {
			sql("INSERT INTO AT_A_EM_VEHICLESINFO (ATR_KEY, VEHICLES_BARCODE_S, VEHICLES_TYPE_S, CAPACITY_S, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S,"
					+ " FLAG_S, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '9AG9999', '102006', '200', '8003', '2', 'A', '1', CURRENT_TIMESTAMP)");
		}
		lineStore("T8", line);
	}
}
