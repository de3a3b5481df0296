/*
 * These tests cover the web calls that list a machine's plans. Plan rows and plan-status
 * dictionary entries are seeded straight into the database. Each web method is called with a JSON
 * body that carries only a boardCode. The `plans` helper reduces each reply to an ordered list of
 * "planNo:statusDesc" strings, so one assertEquals checks which plans come back, their order and
 * their status names at once. Status names are looked up with dictName instead of being written
 * out.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

/** Jobs 11 and 12: browsing a machine's plans of the current shift and listing its startable plans. */
class HalfProcessPlanListTest extends PlantTestBase {

	private static final Class<HalfProcessWebService> WS = HalfProcessWebService.class;

	/** The plan statuses of the status dictionary. */
	static void ensurePlanStatuses() throws Exception {
		// The codes are built by string concatenation, "10400" + (i + 1), which gives 104001 to
		// 104006. This only works while there are at most nine names; a tenth would give
		// "1040010".
		String[] names = { "未审核", "已审核", "已下达", "执行中", "暂停", "关闭" };
		for (int i = 0; i < names.length; i++) {
			ensureDictionary("10400" + (i + 1), names[i], null, null);
		}
	}

	/** A daily plan as the planning department issues it. */
	static void plan(String planNo, String machine, String status, String classCode, String planDate, long order,
			float confirmed, String factory) throws Exception {
		// The confirmed value is bound to both PLANQUANTITY_F and PLANQUANTITYCONFIRM_F, so a
		// confirmed quantity of 0 also zeroes the planned quantity. The material and the record
		// flag are fixed for every row.
		sql("INSERT INTO AT_A_PM_PRODUCTPLAN (ATR_KEY, AGENC_NO_S, S_FACTORY_S, PLANNO_S, EQUIP_CODE_S, STATUS_S, CLASSCODE_S,"
				+ " PLANDATE_S, PLAN_ORDER_I, PLANQUANTITY_F, PLANQUANTITYCONFIRM_F, MATERIALCODE_S, RECORD_FLAG_S)"
				+ " VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', ?, ?, ?, ?, ?, ?, ?, ?, ?, 'T1MAT', 'A')",
				factory, planNo, machine, status, classCode, planDate, order, confirmed, confirmed);
	}

	private static List<String> plans(Reply reply) throws Exception {
		// The reply body is passed as the failure message, so a non-200 reply shows the server's
		// answer.
		assertEquals(200, reply.status(), reply.body());
		List<String> plans = new ArrayList<>();
		// If the reply has no a_Pm_ProductPlanList field, get returns null and the loop throws
		// NullPointerException. A "null" body therefore cannot be checked through this helper.
		for (JsonNode plan : reply.json().get("a_Pm_ProductPlanList")) {
			plans.add(plan.get("planNo").asText() + ":" + plan.get("statusDesc").asText());
		}
		return plans;
	}

	@Test
	void currentShiftPlansOfAMachineAreBrowsedInPlanOrder() throws Exception {
		ensureShifts();
		ensurePlanStatuses();
		// The first entry of the shift list is taken as the current shift. Its class code and
		// production date drive every plan row below.
		JsonNode shift = call(WS, "getClassData", null).json().get("halfPartClassWebDataList").get(0);
		String classCode = shift.get("classCode").asText();
		String date = shift.get("productDate").asText();
		// Picks a shift code that is guaranteed to differ from the current one.
		String otherClass = classCode.equals("118001") ? "118003" : "118001";
		// Parses productDate as basic ISO (yyyyMMdd) and formats the previous day the same way, so
		// it matches PLANDATE_S.
		String yesterday = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		// T1P1 to T1P4 are inserted in reverse plan order, so the expected order can only come
		// from sorting by PLAN_ORDER_I. T1P5 to T1P8 each differ from them in shift, date or
		// machine.
		plan("T1P4", "9ASZ1A", "104006", classCode, date, 4, 10, "2");
		plan("T1P3", "9ASZ1A", "104004", classCode, date, 3, 10, "2");
		plan("T1P2", "9ASZ1A", "104002", classCode, date, 2, 10, "2");
		plan("T1P1", "9ASZ1A", "104001", classCode, date, 1, 10, "2");
		plan("T1P5", "9ASZ1A", "104002", otherClass, date, 5, 10, "2");
		plan("T1P6", "9ASZ1A", "104004", otherClass, yesterday, 6, 10, "2");
		plan("T1P7", "9ASZ1A", "104002", classCode, yesterday, 7, 10, "2");
		plan("T1P8", "9ASZ1B", "104002", classCode, date, 8, 10, "2");
		String s1 = dictName("104001"), s2 = dictName("104002"), s4 = dictName("104004"), s6 = dictName("104006");
		String board = "{\"boardCode\":\"9ASZ1A\"}";

		Reply all = call(WS, "getcurrentClassAllProductPlanList", board);
		// All four plans of the current shift and date come back, whatever their status, and T1P5,
		// T1P7 and T1P8 do not.
		assertEquals(List.of("T1P1:" + s1, "T1P2:" + s2, "T1P3:" + s4, "T1P4:" + s6), plans(all));
		assertEquals(shift.get("className").asText(), all.json().get("a_Pm_ProductPlanList").get(0).get("className").asText());
		// Only the plan in status 104002 is returned here.
		assertEquals(List.of("T1P2:" + s2), plans(call(WS, "getCurrentClassBoardPlanList", board)));
		// Plans in statuses 104002 and 104004 are returned, still in plan order.
		assertEquals(List.of("T1P2:" + s2, "T1P3:" + s4), plans(call(WS, "getCurrentClassBoardViewPlanList", board)));
		// with the machine's executing plans of other shifts, each plan once
		assertEquals(List.of("T1P1:" + s1, "T1P2:" + s2, "T1P3:" + s4, "T1P4:" + s6, "T1P6:" + s4),
				plans(call(WS, "getcurrentBoardAllViewProductPlanList", board)));

		// a machine without plans of this shift
		String none = "{\"boardCode\":\"9ASZ1C\"}";
		// The reply body is the literal text "null", not a failure.
		assertEquals("null", call(WS, "getcurrentClassAllProductPlanList", none).body());
		assertFails("当前机台没有可执行的计划", call(WS, "getCurrentClassBoardPlanList", none));
		assertFails("当前机台没有可执行的计划", call(WS, "getCurrentClassBoardViewPlanList", none));
		// Every one of the four list methods rejects an empty boardCode with the same message.
		for (String method : new String[] { "getcurrentClassAllProductPlanList", "getCurrentClassBoardPlanList",
				"getCurrentClassBoardViewPlanList", "getcurrentBoardAllViewProductPlanList" }) {
			assertFails("未传入机台条码", call(WS, method, "{\"boardCode\":\"\"}"));
		}
	}

	@Test
	void startablePlansAreAuditedIssuedOrPausedWithAConfirmedQuantity() throws Exception {
		ensurePlanStatuses();
		// T1Q1 to T1Q3 are the only plans with status 104002, 104003 or 104005, a positive
		// confirmed quantity, factory "2" and machine 9ASZ1D. T1Q4 to T1Q9 each break exactly one
		// of these. The dates and shifts vary, so this list is not limited to the current shift.
		plan("T1Q1", "9ASZ1D", "104002", "118001", "20200101", 1, 10, "2");
		plan("T1Q2", "9ASZ1D", "104003", "118002", "20200102", 2, 5, "2");
		plan("T1Q3", "9ASZ1D", "104005", "118003", "20200103", 3, 3, "2");
		plan("T1Q4", "9ASZ1D", "104002", "118001", "20200101", 4, 0, "2");
		plan("T1Q5", "9ASZ1D", "104004", "118001", "20200101", 5, 10, "2");
		plan("T1Q6", "9ASZ1D", "104001", "118001", "20200101", 6, 10, "2");
		plan("T1Q7", "9ASZ1D", "104006", "118001", "20200101", 7, 10, "2");
		plan("T1Q8", "9ASZ1D", "104002", "118001", "20200101", 8, 10, "1");
		plan("T1Q9", "9ASZ1E", "104002", "118001", "20200101", 9, 10, "2");

		List<String> startable = plans(call(WS, "getCurrentBoardPlanList", "{\"boardCode\":\"9ASZ1D\"}"));
		// Sorts by natural order, because the order of this reply is not asserted.
		startable.sort(null);
		assertEquals(List.of("T1Q1:" + dictName("104002"), "T1Q2:" + dictName("104003"), "T1Q3:" + dictName("104005")),
				startable);

		assertFails("当前机台没有可执行的计划", call(WS, "getCurrentBoardPlanList", "{\"boardCode\":\"9ASZ1F\"}"));
		assertFails("未传入机台条码", call(WS, "getCurrentBoardPlanList", "{\"boardCode\":\"\"}"));
		// A missing body gets the same answer as an empty boardCode.
		assertFails("未传入机台条码", call(WS, "getCurrentBoardPlanList", null));
	}
}
