/*
 * These tests drive the handheld client's start, pause and re-download calls against two lines
 * that are built once, in @BeforeAll. The plan helper writes a plan row and returns the JSON copy
 * a client would send, so each call body matches the database row. Results are then read back from
 * three places: the plan's status, the machine status row through machine(), and the
 * "plan/material" of the line's output port through outlet(). Several failure checks reuse one
 * plan through deepCopy, so each variant changes a single field and the original stays valid for
 * the next call.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Jobs 13-16 and 24: the handheld process client starts, pauses and re-downloads plans on the running
 * cutting line (9ASC01) and fiber calendering line (9ASG01).
 */
class HalfProcessPlanStartTest extends PlantTestBase {

	static final String CUT = "9ASC01";
	static final String FIB = "9ASG01";
	static String shift;

	@BeforeAll
	static void masterData() throws Exception {
		shift = lines();
	}

	// ---------- J13 ----------

	@Test
	void startSingleProductPlanRunsThePlanAndPausesTheRunningOne() throws Exception {
		// T2C13B is already in status 104004 on the line. Starting T2C13A should move T2C13A to
		// 104004 and T2C13B to 104005.
		plan("T2C13B", CUT, "104004", shift);
		ObjectNode p = plan("T2C13A", CUT, "104002", shift);
		// placeNumber reappears as CLOTHLINER_S, which is index 4 of machine().
		p.put("placeNumber", "T2L1");

		JsonNode r = ok(call(HalfProcessWebService.class, "startSingleProductPlan", p.toString()));
		assertEquals("Success", r.get("isDownLoad").asText());
		assertEquals("日计划号T2C13A工艺参数下发成功", r.get("exceptionMessage").asText());

		assertEquals("104004", status("T2C13A"));
		assertNotNull(query("SELECT PLANSTARTTIME_T FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T2C13A'").get(0)[0]);
		assertEquals("104005", status("T2C13B"));
		Object[] m = machine(CUT);
		assertEquals("T2C13A", m[0]);
		// 100 is the planned and confirmed quantity that plan() writes.
		assertEquals(100L, ((Number) m[1]).longValue());
		assertEquals("T2M-T2C13A", m[2]);
		assertEquals("0", m[3]);
		assertEquals("T2L1", m[4]);
		// The output port row holds the started plan and its "T2M-" material code.
		assertEquals("T2C13A/T2M-T2C13A", outlet(CUT));
	}

	@Test
	void startSingleProductPlanChecksRequestMachineOutletStatusAndShift() throws Exception {
		ObjectNode p = plan("T2C13C", CUT, "104002", shift);
		assertFails("传入的参数信息为空", call(HalfProcessWebService.class, "startSingleProductPlan", ""));
		// Each call alters only a deep copy, so p keeps its original fields for the calls that
		// follow.
		assertFails("未传入执行的工单编号", call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().put("planNo", "").toString()));
		assertFails("未传入机台编号", call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().putNull("equip_Code").toString()));
		assertFails("半部件产线:T2X001,半部件处理服务调用异常,可能未配置或未启动,请关闭界面重新打开",
				call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().put("equip_Code", "T2X001").toString()));
		// Only outlet group A exists on the line's sub-devices, so group Z is rejected.
		assertFails("半部件机台:9ASC01,没有配置产出口产出组Z,请先在机台信息管理中维护",
				call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().put("equip_OutPort", "Z").toString()));
		assertFails("计划号:T2C13C,状态已经执行,无法再执行",
				call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().put("status", "104004").toString()));
		String other = shift.equals("118001") ? "118003" : "118001";
		assertFails("计划号:T2C13C,不是当班工单,请执行" + dictName(shift) + "的工单",
				call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().put("classCode", other).toString()));
		// No row exists for T2C13Z, although the copy sent is otherwise valid.
		assertFails("当前班次的计划信息系统中不存在，请联系计划员确认",
				call(HalfProcessWebService.class, "startSingleProductPlan", p.deepCopy().put("planNo", "T2C13Z").toString()));
		// The machine status is changed inside try and restored in finally, so the line is back at
		// 101001 for other tests even if the assertion fails.
		sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101002' WHERE MACHINEBARCODE_S = ?", CUT);
		try {
			assertFails("半部件机台:9ASC01,状态为101002不允许执行计划", call(HalfProcessWebService.class, "startSingleProductPlan", p.toString()));
		} finally {
			sql("UPDATE AT_CM_EM_MACHINESTATUS SET MACHINESTATUS_S = '101001' WHERE MACHINEBARCODE_S = ?", CUT);
		}
		// None of the rejected calls changed the plan row.
		assertEquals("104002", status("T2C13C"));
	}

	// ---------- J14 ----------

	@Test
	void startProductPlanSetsStatusAndOutletAndStartsTheLastPlan() throws Exception {
		// T2G14Z is executing. Of the two listed plans, only the last, T2G14B, becomes 104004.
		// T2G14A stays 104002 but still gets outlet B and a start time.
		plan("T2G14Z", FIB, "104004", shift);
		plan("T2G14A", FIB, "104002", shift);
		plan("T2G14B", FIB, "104002", shift);
		String body = "{\"commonParameterList\":[" + item("T2G14A", "B") + "," + item("T2G14B", "A") + "]}";

		// The reply echoes both plans in request order, with the outlet each one was given.
		JsonNode list = ok(call(HalfProcessWebService.class, "startProductPlan", body)).get("a_Pm_ProductPlanList");
		assertEquals(2, list.size());
		assertEquals("T2G14A", list.get(0).get("planNo").asText());
		assertEquals("B", list.get(0).get("equip_OutPort").asText());

		assertEquals("104005", status("T2G14Z"));
		assertEquals("104002", status("T2G14A"));
		assertEquals("104004", status("T2G14B"));
		Object[] a = query("SELECT EQUIP_OUTPORT_S, PLANSTARTTIME_T FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = 'T2G14A'").get(0);
		assertEquals("B", a[0]);
		assertNotNull(a[1]);
		assertEquals("T2G14B", machine(FIB)[0]);
		assertEquals("T2G14B/T2M-T2G14B", outlet(FIB));

		// An empty list gets its own message.
		assertFails("未获取到待执行的日计划信息", call(HalfProcessWebService.class, "startProductPlan", "{\"commonParameterList\":[]}"));
		// An unknown plan number makes the whole call fail.
		assertFails("执行半部件日计划失败！", call(HalfProcessWebService.class, "startProductPlan",
				"{\"commonParameterList\":[" + item("T2G14X", "A") + "]}"));
	}

	// ---------- J15 ----------

	@Test
	void stopProductPlanPausesOnFiberAndIsANoOpOnCutting() throws Exception {
		ObjectNode p = plan("T2G15A", FIB, "104004", shift);
		// Puts T2G15A on the fiber line's output port, so the pause can be seen to clear it.
		sql("UPDATE AT_CM_EM_EQUIPMENTSTATUS SET PLANNO_S = 'T2G15A', CURRENT_MATERIAL_CODE_S = 'T2M-T2G15A' WHERE EQUIPMENTCODE_S = ?", FIB + "-O1");
		JsonNode list = ok(call(HalfProcessWebService.class, "stopProductPlan", plans(p))).get("a_Pm_ProductPlanList");
		assertEquals(1, list.size());
		assertEquals("104005", list.get(0).get("status").asText());
		assertEquals("104005", status("T2G15A"));
		// "/" means both the plan and the material are cleared, because Oracle's || treats NULL as
		// an empty string.
		assertEquals("/", outlet(FIB));

		ObjectNode c = plan("T2C15A", CUT, "104004", shift);
		// On the cutting line the reply body is "null" and the plan keeps status 104004.
		assertEquals("null", ok200(call(HalfProcessWebService.class, "stopProductPlan", plans(c))));
		assertEquals("104004", status("T2C15A"));

		assertFails("传入的参数信息为空", call(HalfProcessWebService.class, "stopProductPlan", ""));
		assertFails("未传入执行的计划号", call(HalfProcessWebService.class, "stopProductPlan", plans(p.deepCopy().put("planNo", ""))));
		ObjectNode q = plan("T2G15B", FIB, "104004", shift);
		assertFails("半部件机台:9ASG01,没有配置产出口产出组Z,请先在机台信息管理中维护",
				call(HalfProcessWebService.class, "stopProductPlan", plans(q.put("equip_OutPort", "Z"))));
		assertEquals("104004", status("T2G15B"));
	}

	// ---------- J16 ----------

	@Test
	void downloadAgainReportsRecipeChangesAndPlcOverrunsAndRewritesTheRecipe() throws Exception {
		pausePlans(CUT);
		plan("T2C16A", CUT, "104004", shift);
		sql("UPDATE AT_A_PM_PRODUCTPLAN SET PARAMETERID_S = 'T2PAR16' WHERE PLANNO_S = 'T2C16A'");
		// The PLM recipe gives 50 to 100. The machine formula row below holds PLC value 80 with
		// limits 50 to 90, so its upper limit is older than PLM.
		recipe("T2PAR16", "BOM_Exhaust_Temperature", "废气温度", "100", "50");
		sql("DELETE FROM AT_A_QM_MACHINE_FORMULA WHERE EQUIP_CODE_S = ?", CUT);
		sql("INSERT INTO AT_A_QM_MACHINE_FORMULA (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, EQUIP_CODE_S, MATERIAL_CODE_S, ISNEW_S,"
				+ " LOGICADDRESS_S, PARAMETER_PLCVALUE_S, PARAMETER_UPPERVALUE_S, PARAMETER_LOWERVALUE_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, 'T2M-T2C16A', '1', 'BOM_Exhaust_Temperature', '80', '90', '50')", CUT);

		// PLC within the PLM limits, formula limits older than PLM: limits rewritten, recipe sent
		setTag(CUT + ".BOM_Exhaust_Temperature", 70);
		// PLC value 70 lies within 50 to 100, so only the change of upper limit from 90 to 100 is
		// reported. The tag is then rewritten to the formula's 80.
		assertEquals("PLM参数名:废气温度对应的上限值有更新,新值100,旧值90。", strOne(CUT));
		assertEquals(80f, Float.parseFloat(readTag(CUT + ".BOM_Exhaust_Temperature")));
		List<Object[]> f = query("SELECT PARAMETER_UPPERVALUE_S, ISNEW_S FROM AT_A_QM_MACHINE_FORMULA WHERE EQUIP_CODE_S = ?", CUT);
		// The stored upper limit is now the PLM value, and the row stays marked as new.
		assertEquals("100", f.get(0)[0]);
		assertEquals("1", f.get(0)[1]);

		// PLC above the PLM limit, formula up to date: overrun reported, recipe sent again
		setTag(CUT + ".BOM_Exhaust_Temperature", 120);
		// With the formula up to date, PLC value 120 exceeds the PLM upper limit of 100. That is
		// reported, followed by CRLF, and the tag is rewritten to 80 again.
		assertEquals("逻辑地址:BOM_Exhaust_Temperature对应的配方参数:废气温度值120,超PLM原始接口上限数据值:100\r\n", strOne(CUT));
		assertEquals(80f, Float.parseFloat(readTag(CUT + ".BOM_Exhaust_Temperature")));
	}

	@Test
	void downloadAgainAnswersEveryFailureInStrOne() throws Exception {
		assertFails("传入的参数信息为空", call(HalfProcessWebService.class, "downloadAgain", ""));
		assertFails("机台编码不能为空", call(HalfProcessWebService.class, "downloadAgain", "{\"boardCode\":\"\"}"));

		pausePlans(CUT);
		// With no executing plan on the line, the answer comes back in strOne rather than as a
		// failure.
		assertEquals("当前机台:9ASC01不存在正在执行的半部件生产日计划号,无需下发工艺配方", strOne(CUT));
		plan("T2C16B", CUT, "104004", shift);
		// The plan has no PARAMETERID_S yet, so no PLM recipe is found.
		assertEquals("半部件机台:9ASC01,计划工单:T2C16B,生产规格T2M-T2C16B 获取PLM 中的下发配方工艺参数失败", strOne(CUT));
		sql("UPDATE AT_A_PM_PRODUCTPLAN SET PARAMETERID_S = 'T2PAR16B' WHERE PLANNO_S = 'T2C16B'");
		recipe("T2PAR16B", "BOM_Linear_Velocity", "线速度", "20", "5");
		// A recipe now exists, but there is no machine formula for material T2M-T2C16B; the
		// message says the PLM values were sent.
		assertEquals("半部件机台:9ASC01,计划工单:T2C16B,生产规格T2M-T2C16B所对应的设备工艺信息系统中不存在,已下发对应的PLM配方参数", strOne(CUT));
	}

	// ---------- J24 ----------

	@Test
	void updateProductMiddleInfoSavesTheRowAndStartsItsPlan() throws Exception {
		// The fiber line's middle row starts with another plan number. The update is expected to
		// leave exactly one row, holding the new plan and spare1.
		middle(FIB, "T2G24Z");
		plan("T2G24A", FIB, "104002", shift);
		String body = "{\"equip_Code\":\"9ASG01\",\"planNo\":\"T2G24A\",\"materialCode\":\"T2M-T2G24A\",\"spare1\":\"300\"}";

		JsonNode r = ok(call(HalfProcessWebService.class, "updateProductMiddleInfo", body));
		assertEquals("T2G24A", r.get("planNo").asText());
		assertEquals("Success", r.get("isDownLoad").asText());
		List<Object[]> m = query("SELECT PLANNO_S, SPARE1_S FROM AT_A_PM_PRODUCTPLAN_MIDDLE WHERE EQUIP_CODE_S = ?", FIB);
		assertEquals(1, m.size());
		assertEquals("T2G24A", m.get(0)[0]);
		assertEquals("300", m.get(0)[1]);
		assertEquals("104004", status("T2G24A"));
		assertEquals("T2G24A", machine(FIB)[0]);

		// A body without equip_Code is rejected before any lookup.
		assertFails("请确认信息完整", call(HalfProcessWebService.class, "updateProductMiddleInfo", "{\"planNo\":\"T2G24A\"}"));
		assertFails("该机台信息在中间表中不存在，请联系开发人员维护。",
				call(HalfProcessWebService.class, "updateProductMiddleInfo", "{\"equip_Code\":\"T2X001\",\"planNo\":\"T2G24A\"}"));
	}

	// ---------- master data and helpers (shared with HalfProcessOutletTest) ----------

	/** Both lines with their sub-devices, machine and port status; returns the current shift code. */
	static synchronized String lines() throws Exception {
		ensureShifts();
		ensureDictionary("104004", "已执行", null, null);
		line(CUT, "T2CUT", "0", "PLCTOMES_CoilingStationCompletion_1");
		line(FIB, "T2FIB", "1", "PDO_PdoOutPutBit");
		// Returns the current shift code for use as the class code of plans.
		return currentShift();
	}

	private static void line(String code, String category, String isPlate, String signalTag) throws Exception {
		// If the production line already exists, nothing is inserted. The sub-devices and the
		// machine status row are therefore written only when the line is first created.
		if (!query("SELECT 1 FROM production_line WHERE p_line_name = ?", code).isEmpty()) {
			return;
		}
		long wc = workCenter(productionLine(code, "T2 " + code, category, isPlate, code));
		// F1 has type 115001 and O1 has type 115002. O1 is the output port, with group A and the
		// signal tag. P1, type 115003, is added only when isPlate is "1", which holds for the
		// fiber line.
		subDevice(wc, code, code + "-F1", "115001", null, null);
		subDevice(wc, code, code + "-O1", "115002", "A", signalTag);
		if ("1".equals(isPlate)) {
			subDevice(wc, code, code + "-P1", "115003", null, null);
		}
		// The machine starts in status 101001. The failure test above briefly changes this value.
		sql("INSERT INTO AT_CM_EM_MACHINESTATUS (ATR_KEY, AGENC_NO_S, MACHINEBARCODE_S, S_FACTORY_S, RECORD_FLAG_S, MACHINESTATUS_S,"
				+ " AUTO_HAND_S, INWAREHOUSEFLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', ?, '2', 'A', '101001', '1', '0')", code);
	}

	private static void subDevice(long wc, String line, String name, String type, String group, String signalTag) throws Exception {
		long eq = equipment(wc, name, "T2 " + name);
		sql("INSERT INTO uda_equipment (object_key, productionline_code_s, outputgroup_s, intoutaddress_s, equip_type_s, plasticnumber_i)"
				+ " VALUES (?, ?, ?, ?, ?, 1)", eq, line, group, signalTag, type);
		sql("INSERT INTO AT_CM_EM_EQUIPMENTSTATUS (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, PRODUCTIONLINE_CODE_S, EQUIPMENTCODE_S,"
				+ " EQUIP_TYPE_S, OUTPUTGROUP_S, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, ?, ?, ?, CURRENT_TIMESTAMP)",
				line, name, type, group);
	}

	/** A plan row of the line (replacing an earlier one of the same number) and the copy the client holds. */
	static ObjectNode plan(String planNo, String line, String status, String classCode) throws Exception {
		// Deleting first lets a test reuse a plan number, and keeps status() and query(...).get(0)
		// reading a single row.
		sql("DELETE FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", planNo);
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, PLANNO_S, EQUIP_CODE_S, EQUIP_OUTPORT_S,"
				+ " CLASSCODE_S, STATUS_S, MATERIALCODE_S, MATERIALNAME_S, MATERIALGROUP_S, SPECIFICATION_S, PLANQUANTITYCONFIRM_F,"
				+ " PLANQUANTITY_F, PLANFINISH_F, PLAN_ORDER_I) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, ?, 'A', ?, ?, ?, ?,"
				+ " 'T2GRP', ?, 100, 100, 0, 1)", planNo, line, classCode, status, "T2M-" + planNo, "T2料" + planNo, "T2S-" + planNo);
		// The JSON mirrors the inserted row field by field: outlet A, quantities 100, finished 0
		// and plan order 1.
		ObjectNode p = MAPPER.createObjectNode();
		p.put("agenc_No", "8003").put("s_Factory", "2").put("record_Flag", "A").put("planNo", planNo).put("equip_Code", line)
				.put("equip_OutPort", "A").put("classCode", classCode).put("status", status).put("materialCode", "T2M-" + planNo)
				.put("materialName", "T2料" + planNo).put("materialGroup", "T2GRP").put("specification", "T2S-" + planNo)
				.put("planQuantityconfirm", 100f).put("planQuantity", 100f).put("planfinish", 0f).put("plan_Order", 1);
		return p;
	}

	static void middle(String line, String planNo) throws Exception {
		// Keeps exactly one middle row per line.
		sql("DELETE FROM AT_A_PM_PRODUCTPLAN_MIDDLE WHERE EQUIP_CODE_S = ?", line);
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN_MIDDLE (ATR_KEY, EQUIP_CODE_S, PLANNO_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?)", line, planNo);
	}

	static String status(String planNo) throws Exception {
		// get(0) throws IndexOutOfBoundsException if the plan row does not exist.
		return (String) query("SELECT STATUS_S FROM AT_A_PM_PRODUCTPLAN WHERE PLANNO_S = ?", planNo).get(0)[0];
	}

	/** Plan, planned quantity, material, product type and cloth liner on the machine status. */
	static Object[] machine(String line) throws Exception {
		return query("SELECT PLANNO_S, PLANQUANTITY_I, MATERIALCODE_S, PRODUCTTYPE_S, CLOTHLINER_S FROM AT_CM_EM_MACHINESTATUS"
				+ " WHERE MACHINEBARCODE_S = ? AND S_FACTORY_S = '2'", line).get(0);
	}

	/** Plan and current material of the line's output port, as "plan/material". */
	static String outlet(String line) throws Exception {
		// Reads the sub-device named line + "-O1", which is the output port created by line().
		return (String) query("SELECT PLANNO_S || '/' || CURRENT_MATERIAL_CODE_S FROM AT_CM_EM_EQUIPMENTSTATUS WHERE EQUIPMENTCODE_S = ?",
				line + "-O1").get(0)[0];
	}

	private static void recipe(String parameterId, String address, String name, String max, String min) throws Exception {
		// Replaces any earlier recipe rows for the same parameter id.
		sql("DELETE FROM AT_INT_PLM_HALFPARTRECIPEPARA WHERE PARAMETERID_S = ?", parameterId);
		sql("INSERT INTO AT_INT_PLM_HALFPARTRECIPEPARA (ATR_KEY, PARAMETERID_S, FACTORY_S, RECORD_FLAG_S, LOGICALADDRESS_S, PARMNAME_S,"
				+ " VALUEMAX_S, VALUEMIN_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, 'G1', 'A', ?, ?, ?, ?)", parameterId, address, name, max, min);
	}

	private static String item(String planNo, String outlet) {
		return "{\"strOne\":\"9ASG01\",\"sFactory\":\"2\",\"strTwo\":\"" + planNo + "\",\"strThree\":\"104002\",\"strFive\":\"" + outlet + "\"}";
	}

	private static String plans(ObjectNode plan) {
		// Wraps a single plan copy in the list body that stopProductPlan expects.
		return "{\"a_Pm_ProductPlanList\":[" + plan + "]}";
	}

	static String board(String line) {
		return "{\"boardCode\":\"" + line + "\",\"sFactory\":\"2\"}";
	}

	private static String strOne(String line) throws Exception {
		// downloadAgain reports its outcomes in strOne of a successful reply, so one helper serves
		// both the message checks and the recipe checks.
		return ok(call(HalfProcessWebService.class, "downloadAgain", board(line))).get("strOne").asText();
	}

	static String ok200(Reply reply) {
		// The body is passed as the failure message; callers compare the raw body, for example
		// with "null".
		assertEquals(200, reply.status(), reply.body());
		return reply.body();
	}
}
