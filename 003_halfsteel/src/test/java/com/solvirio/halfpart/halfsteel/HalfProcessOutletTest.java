/*
 * Checks the handheld process client's machine and outlet panels against the cutting (CUT) and
 * fiber calendering (FIB) lines set up by HalfProcessPlanStartTest, whose plan, middle, board and
 * ok200 helpers it reuses. masterData runs once to get the current shift code and add the
 * dictionary entries the replies look up. Each test first sets the status rows it needs through
 * port, plan, middle or direct SQL, then calls a service method and checks the reply and sometimes
 * the rows it changed. Several tests rewrite the same CUT-O1 outlet row, so each one resets that
 * row before relying on it.
 */
package com.solvirio.halfpart.halfsteel;

import static com.solvirio.halfpart.halfsteel.HalfProcessPlanStartTest.CUT;
import static com.solvirio.halfpart.halfsteel.HalfProcessPlanStartTest.FIB;
import static com.solvirio.halfpart.halfsteel.HalfProcessPlanStartTest.board;
import static com.solvirio.halfpart.halfsteel.HalfProcessPlanStartTest.middle;
import static com.solvirio.halfpart.halfsteel.HalfProcessPlanStartTest.ok200;
import static com.solvirio.halfpart.halfsteel.HalfProcessPlanStartTest.plan;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.halfsteel.Parameter.HalfConfirmParameter;

/**
 * Jobs 17-23: the handheld process client's machine and outlet panels on the running cutting (9ASC01)
 * and fiber calendering (9ASG01) lines.
 */
class HalfProcessOutletTest extends PlantTestBase {

	/**
	 * Shift code returned by lines(); it is used as classId, as the plan's shift and as the
	 * ledger's SHIFTS_S.
	 */
	static String shift;

	@BeforeAll
	static void masterData() throws Exception {
		shift = HalfProcessPlanStartTest.lines();
		// No entry is added for T2CUT, so productionBoardDataShowsModeTypeAndPlates gets the
		// missing-dictionary error for the cutting line.
		ensureDictionary("T2FIB", "T2纤维压延机", null, null);
		ensureDictionary("T2GRP", "T2胶片组", null, null);
		ensureDictionary("106001", "合格", null, null);
		ensureDictionary("T2AGENCY", "T2工厂", "8003", null);
	}

	// ---------- J17 ----------

	@Test
	void productionBoardDataShowsModeTypeAndPlates() throws Exception {
		// Puts a plate code on FIB's feed port P1, which the reply returns as plateCode.
		port(FIB + "-P1", null, "T2PL01", null, null);
		JsonNode r = ok(call(HalfProcessWebService.class, "getProductionBoardData", board(FIB)));
		assertEquals(FIB, r.get("boardCode").asText());
		assertEquals("1", r.get("autoHand").asText());
		// boardType is the dictionary name of the line's type code, not the code itself.
		assertEquals("T2纤维压延机", r.get("boardType").asText());
		assertEquals("1", r.get("isPlate").asText());
		assertEquals("T2PL01", r.get("plateCode").asText());

		assertFails("未获取到机台号", call(HalfProcessWebService.class, "getProductionBoardData", ""));
		assertFails("T2X001在产线中不存在，请在产线信息管理中进行维护", call(HalfProcessWebService.class, "getProductionBoardData", board("T2X001")));
		// The line has a status only under factory "2", so asking with factory "1" is refused.
		assertFails("当前机台的运行状态不存在", call(HalfProcessWebService.class, "getProductionBoardData", "{\"boardCode\":\"9ASG01\",\"sFactory\":\"1\"}"));
		assertFails("数据字典未维护编码T2CUT,请先去维护", call(HalfProcessWebService.class, "getProductionBoardData", board(CUT)));
	}

	// ---------- J18 ----------

	@Test
	void feedMaterielListShowsTheOutletOfTheRunningPlan() throws Exception {
		// Other CUT plans are paused first so that the new plan is the one executing.
		pausePlans(CUT);
		plan("T2C18A", CUT, "104004", shift);
		// Links outlet O1 to the plan and gives it a carrier, a batch and material group T2GRP,
		// which the reply shows as its dictionary name.
		port(CUT + "-O1", "T2C18A", "9AG0018", "T2B18", "T2GRP");
		String request = "{\"boardCode\":\"9ASC01\",\"sFactory\":\"2\",\"classId\":\"" + shift + "\"}";

		JsonNode lists = ok(call(HalfProcessWebService.class, "getFeedMaterielList", request)).get("lists");
		assertEquals(1, lists.size());
		JsonNode out = lists.get(0);
		assertEquals("T2C18A", out.get("planNo").asText());
		assertEquals("9ASC01-O1", out.get("outMouth").asText());
		assertEquals("A", out.get("subEquipCode").asText());
		assertEquals("9AG0018", out.get("outBarCode").asText());
		assertEquals("T2B18", out.get("outBatchCode").asText());
		assertEquals("T2胶片组", out.get("materielGroupName").asText());
		// planAmount 100 and the "T2S-" spec come from the plan helper.
		assertEquals(100, out.get("planAmount").asInt());
		assertEquals("T2S-T2C18A", out.get("materielSpec").asText());
		assertEquals("0", out.get("isHandIn").asText());

		// Once a middle plan exists, getFeedMaterielListTo returns two entries: a feed port first,
		// then the outlet with the middle plan's "T2M-" batch and the shift code.
		middle(CUT, "T2C18A");
		lists = ok(call(HalfProcessWebService.class, "getFeedMaterielListTo", request)).get("lists");
		assertEquals(2, lists.size());
		assertEquals("9ASC01-F1", lists.get(0).get("subEquipCode").asText());
		assertEquals("T2C18A", lists.get(1).get("planNo").asText());
		assertEquals("T2M-T2C18A", lists.get(1).get("outBatchCode").asText());
		assertEquals(shift, lists.get(1).get("classCode").asText());
	}

	@Test
	void feedMaterielListChecksMachineOutletPlanAndDictionary() throws Exception {
		for (String method : new String[] { "getFeedMaterielList", "getFeedMaterielListTo" }) {
			assertFails("未获取到机台号", call(HalfProcessWebService.class, method, "{}"));
			assertFails("当前机台的运行状态不存在", call(HalfProcessWebService.class, method, "{\"boardCode\":\"9ASC01\",\"sFactory\":\"1\"}"));
		}
		pausePlans(CUT);
		// With the plans paused and the middle rows deleted, each method finds no plan and answers
		// with its own message.
		sql("DELETE FROM AT_A_PM_PRODUCTPLAN_MIDDLE WHERE EQUIP_CODE_S = ?", CUT);
		assertFails("当前机台9ASC01没有正在执行的计划，请先选择计划执行", call(HalfProcessWebService.class, "getFeedMaterielList", board(CUT)));
		assertFails("9ASC01机台没有下发计划", call(HalfProcessWebService.class, "getFeedMaterielListTo", board(CUT)));

		plan("T2C18B", CUT, "104004", shift);
		middle(CUT, "T2C18B");
		// T2NOGRP is never added to the dictionary, so both methods refuse it.
		port(CUT + "-O1", "T2C18B", null, null, "T2NOGRP");
		for (String method : new String[] { "getFeedMaterielList", "getFeedMaterielListTo" }) {
			assertFails("数据字典未维护编码T2NOGRP,请先去维护", call(HalfProcessWebService.class, method, board(CUT)));
		}
	}

	// ---------- J19 ----------

	@Test
	void halfConfirmClearsTheFeedPortFlag() throws Exception {
		// Sets the half-confirm flag on FIB's feed port F1 so that the call below can be seen to
		// clear it.
		sql("UPDATE uda_equipment SET half_confirm_s = '1' WHERE object_key = (SELECT equip_key FROM equipment WHERE equip_name = ?)", FIB + "-F1");
		// A successful confirm replies with the literal body "null".
		assertEquals("null", call(HalfProcessWebService.class, "halfConfirm", MAPPER.writeValueAsString(confirm(p -> { }))).body());
		assertEquals("0", query("SELECT u.half_confirm_s FROM uda_equipment u JOIN equipment e ON e.equip_key = u.object_key"
				+ " WHERE e.equip_name = ?", FIB + "-F1").get(0)[0]);
		// An unknown sub-equipment code still answers 200.
		assertEquals(200, call(HalfProcessWebService.class, "halfConfirm", MAPPER.writeValueAsString(confirm(p -> p.setSubEquipCode("T2X-F9")))).status());

		// Each case below blanks one field of an otherwise valid request, so every required field
		// is checked on its own.
		assertFails("传入的参数信息为空", call(HalfProcessWebService.class, "halfConfirm", null));
		assertFails("未传入机台编号", call(HalfProcessWebService.class, "halfConfirm", MAPPER.writeValueAsString(confirm(p -> p.setEquipCode("")))));
		assertFails("未传入子设备编号", call(HalfProcessWebService.class, "halfConfirm", MAPPER.writeValueAsString(confirm(p -> p.setSubEquipCode(null)))));
		assertFails("未传入物料编号", call(HalfProcessWebService.class, "halfConfirm", MAPPER.writeValueAsString(confirm(p -> p.setMaterialCode("")))));
		assertFails("未传入判定结果", call(HalfProcessWebService.class, "halfConfirm", MAPPER.writeValueAsString(confirm(p -> p.setResult(null)))));
	}

	// ---------- J20 ----------

	@Test
	void productionOutPrintInfoReadsTheBatchLedger() throws Exception {
		// Deleting first lets the test run again on the same database without a second ledger row
		// for T2B20.
		sql("DELETE FROM AT_A_SM_LEDGER WHERE BARCODE_S = 'T2B20'");
		sql("INSERT INTO AT_A_SM_LEDGER (ATR_KEY, AGENC_NO_S, BARCODE_S, RECORD_FLAG_S, S_FACTORY_S, YL_NUM_F, M_UNITS_S, OUTPUTTIME_T,"
				+ " MATERIELCODE_S, VEHICLES_CODE_S, STOPTIME_T, OUTTIME_T, CREATED_BY_S, LOCATION_S, SHIFTS_S, QUALITY_STATUS_S) VALUES"
				+ " (ATR_KEY_SEQ.NEXTVAL, '8003', 'T2B20', 'A', '2', 150.5, 'M', TIMESTAMP '2026-03-04 05:06:07', 'T2M-20', '9AG0020',"
				+ " TIMESTAMP '2026-03-05 00:00:00', TIMESTAMP '2026-03-06 07:08:09', 'T2U', 'T2LOC', ?, '106001')", shift);
		String request = "{\"boardCode\":\"9ASC01\",\"boardName\":\"T2裁断\",\"materielGroupCode\":\"T2GRP\",\"materielName\":\"T2料\","
				+ "\"s_Factory\":\"2\",\"agenc_No\":\"8003\",\"outBatchCode\":\"T2B20\",\"classGroupCode\":\"T2CG\"}";

		JsonNode r = ok(call(HalfProcessWebService.class, "getProductionOutPrintInfo", request));
		assertEquals("T2B20", r.get("outBatchCode").asText());
		assertEquals(150.5, r.get("outLength").asDouble());
		assertEquals("M", r.get("unit").asText());
		// Ledger timestamps come back formatted as "yyyy-MM-dd HH:mm:ss".
		assertEquals("2026-03-04 05:06:07", r.get("productionDate").asText());
		assertEquals("2026-03-05 00:00:00", r.get("validStartDate").asText());
		assertEquals("2026-03-06 07:08:09", r.get("validEndDate").asText());
		assertEquals("9AG0020", r.get("outBarCode").asText());
		assertEquals("T2LOC", r.get("location").asText());
		// className and checkResult are dictionary names looked up from the shift code and from
		// quality status 106001.
		assertEquals(dictName(shift), r.get("className").asText());
		assertEquals(dictName("106001"), r.get("checkResult").asText());
		assertEquals("T2胶片组", r.get("materielGroupName").asText());
		assertEquals("T2CG", r.get("classGroupCode").asText());
		// The factory label for "2" ends in " PCR"; the whole value is the failure message.
		assertTrue(r.get("s_Factory").asText().endsWith(" PCR"), r.get("s_Factory").asText());

		// An empty request is not refused; it answers 200 with the body "null".
		assertEquals("null", ok200(call(HalfProcessWebService.class, "getProductionOutPrintInfo", "")));
	}

	// ---------- J21 ----------

	@Test
	void writeOutPutByRfidDataBindsTheCarrierUnlessTheOutletIsCoiling() throws Exception {
		// Clears the outlet's plan, carrier, batch, group and SPARE1_S so the first write starts
		// from an empty outlet.
		port(CUT + "-O1", null, null, null, null);
		// A coiling-completion tag of 0 lets the carrier barcode be written to the outlet, which
		// also sets SPARE1_S to "0".
		setTag(CUT + ".PLCTOMES_CoilingStationCompletion_1", 0);
		JsonNode r = ok(call(HalfProcessWebService.class, "writeOutPutByRfidData", rfid("9ASC01-O1", "9AG0021")));
		assertEquals("工装条码9AG0021写入成功", r.get("exceptionMessage").asText());
		assertEquals("", r.get("messageType").asText());
		assertEquals("9AG0021", outlet()[0]);
		assertEquals("0", outlet()[1]);

		// With the tag at 1, the outlet counts as coiling: the write is refused with message type
		// "04", and the earlier barcode stays.
		setTag(CUT + ".PLCTOMES_CoilingStationCompletion_1", 1);
		r = ok(call(HalfProcessWebService.class, "writeOutPutByRfidData", rfid("9ASC01-O1", "9AG0022")));
		assertEquals("04", r.get("messageType").asText());
		assertEquals("T2 9ASC01-O1正处于卷曲状态，当前RFID条码不能写入", r.get("exceptionMessage").asText());
		assertEquals("9AG0021", outlet()[0]);

		// These failures come inside a successful reply's exceptionMessage, not as an error
		// status.
		assertEquals("传入的工装条码为空", ok(call(HalfProcessWebService.class, "writeOutPutByRfidData", rfid("9ASC01-O1", ""))).get("exceptionMessage").asText());
		assertEquals("未获取到逻辑地址T2X-O9的子设备信息",
				ok(call(HalfProcessWebService.class, "writeOutPutByRfidData", rfid("T2X-O9", "9AG0023"))).get("exceptionMessage").asText());
	}

	// ---------- J22 ----------

	@Test
	void manualPrintOutPutAnswersNullOnLinesWithoutManualPrint() throws Exception {
		// On this line the call answers 200 with the body "null".
		assertEquals("null", ok200(call(HalfProcessWebService.class, "manualPrintOutPut", "{\"boardCode\":\"9ASC01\",\"outLength\":12}")));
	}

	// ---------- J23 ----------

	@Test
	void wireRingOrHotStickPlanListShowsTheExecutingMiddlePlan() throws Exception {
		middle(FIB, "T2G23A");
		plan("T2G23A", FIB, "104004", shift);
		JsonNode list = ok(call(HalfProcessWebService.class, "getWireRingOrHotStickPlanList", board(FIB))).get("a_Pm_ProductPlanList");
		assertEquals(1, list.size());
		assertEquals("T2G23A", list.get(0).get("planNo").asText());
		assertEquals(dictName("104004"), list.get(0).get("statusDesc").asText());

		assertFails("未传入机台条码", call(HalfProcessWebService.class, "getWireRingOrHotStickPlanList", "{}"));
		assertFails("未获取到A_Pm_ProductPlan_Middle表中机台编号T2X001计划信息",
				call(HalfProcessWebService.class, "getWireRingOrHotStickPlanList", board("T2X001")));
		// Moving the plan from status 104004 to 104005 makes the plan look-up fail even though the
		// middle row still exists.
		sql("UPDATE AT_A_PM_PRODUCTPLAN SET STATUS_S = '104005' WHERE PLANNO_S = 'T2G23A'");
		assertFails("未获取到日计划号T2G23A的计划信息", call(HalfProcessWebService.class, "getWireRingOrHotStickPlanList", board(FIB)));
	}

	// ---------- helpers ----------

	/** Sets what a running line leaves on a port's status row: plan, carrier, batch and material group. */
	private static void port(String equipment, String planNo, String barcode, String batch, String group) throws Exception {
		// SPARE1_S is cleared on every call so that later outlet reads see only what the service
		// wrote.
		sql("UPDATE AT_CM_EM_EQUIPMENTSTATUS SET PLANNO_S = ?, CURRENT_BARCODE_S = ?, CURRENT_BATCH_CODE_S = ?, CONFIGCLASS_S = ?,"
				+ " SPARE1_S = NULL WHERE EQUIPMENTCODE_S = ?", planNo, barcode, batch, group, equipment);
	}

	private static Object[] outlet() throws Exception {
		return query("SELECT CURRENT_BARCODE_S, SPARE1_S FROM AT_CM_EM_EQUIPMENTSTATUS WHERE EQUIPMENTCODE_S = ?", CUT + "-O1").get(0);
	}

	private static String rfid(String outMouth, String barcode) {
		return "{\"boardCode\":\"9ASC01\",\"outMouth\":\"" + outMouth + "\",\"outBarCode\":\"" + barcode + "\"}";
	}

	/**
	 * Starts from a request that passes every check, then lets each case change one field.
	 */
	private static HalfConfirmParameter confirm(Consumer<HalfConfirmParameter> change) {
		HalfConfirmParameter p = new HalfConfirmParameter();
		p.setEquipCode(FIB);
		p.setSubEquipCode(FIB + "-F1");
		p.setMaterialCode("T2M-1");
		p.setResult("1");
		change.accept(p);
		return p;
	}
}
