/*
 * Drives several plant web services end to end. Each test seeds rows through the shared insert,
 * sql and ensureDictionary helpers and calls a service method by name with a JSON body. It then
 * checks the JSON answer or reads the table back with one or query. Seeded rows use agency 8003
 * and codes prefixed T6 or 9ASZ6, which keeps them apart from other tests' data. Failures are
 * checked through assertFails against the exact message the service gives.
 */
package com.solvirio.halfpart.halfsteel;

import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.insert;
import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.json;
import static com.solvirio.halfpart.halfsteel.LedgerWarehouseServicesTest.one;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.solvirio.halfpart.fullsteel.webservice.B_MM_DeliveryTask_RecordWebService;
import com.solvirio.halfpart.fullsteel.webservice.CM_BS_CoreDictionaryWebService;
import com.solvirio.halfpart.fullsteel.webservice.CM_EM_MachineAssistantWebService;
import com.solvirio.halfpart.fullsteel.webservice.CM_EM_MachineStatusWebService;
import com.solvirio.halfpart.fullsteel.webservice.NoEntityWebService;

/**
 * Jobs 95, 97, 100, 101, 103, 104 and 108: delivery tasks of a shift, dictionary lookups, crew assignments and
 * department staff, machine auto/manual flags and operator, and the client's SQL query.
 */
class DictionaryCrewMachineServicesTest extends PlantTestBase {

	/**
	 * Short names for the two service classes that several tests call.
	 */
	private static final Class<?> STATUS = CM_EM_MachineStatusWebService.class;
	private static final Class<?> CREW = CM_EM_MachineAssistantWebService.class;

	/** A running-status row of a machine (agency 8003, factory 2). */
	static void machineStatus(String machine) throws Exception {
		// Both flags start at 0 and the factory is 2; the auto/manual test builds on these values,
		// and asking it for factory 1 finds no row.
		insert("AT_CM_EM_MACHINESTATUS", "AGENC_NO_S", "8003", "MACHINEBARCODE_S", machine, "RECORD_FLAG_S", "A", "S_FACTORY_S", "2",
				"AUTO_HAND_S", "0", "INWAREHOUSEFLAG_S", "0");
	}

	/**
	 * Arguments follow the column order: production line, date, shift, role type, site number and
	 * user code; every row is active with flag A.
	 */
	static void crew(String line, String date, String shift, String role, String site, String user) throws Exception {
		insert("AT_CM_EM_MACHINEASSISTANT", "AGENC_NO_S", "8003", "PRODUCTION_LINE_NAME_S", line, "PRODUCTDATE_S", date, "PRODUCTCLASS_S", shift,
				"ROLETYPE_S", role, "SITE_NUM_S", site, "USERCODE_S", user, "RECORD_FLAG_S", "A");
	}

	@Test
	void deliveryTasksOfTheCurrentShift() throws Exception { // J95
		// Set one second back, so the rows are already older than the moment of the call.
		Timestamp now = new Timestamp(System.currentTimeMillis() - 1000);
		Calendar c = Calendar.getInstance();
		c.setTime(now);
		// The day has three 8-hour shifts numbered from 302001: hour 13 gives 13 / 8 = 1, plus 1
		// is 2, so shift 302002; hours 0-7 give 302001 and hours 16-23 give 302003.
		String shift = "30200" + (c.get(Calendar.HOUR_OF_DAY) / 8 + 1);
		insert("AT_B_MM_DELIVERYTASK_RECORD", "AGENC_NO_S", "8003", "S_FACTORY_S", "2", "MACHINE_ID_S", "9ASZ6D1", "WORKER_ID_S", "T6W95",
				"RECORD_FLAG_S", "A", "MATERIAL_CODE_S", "T6M95A", "CREATED_TIME_T", now);
		// Eight hours and one minute earlier always lands in another 8-hour block, so this task
		// must be left out of the shift query.
		insert("AT_B_MM_DELIVERYTASK_RECORD", "AGENC_NO_S", "8003", "S_FACTORY_S", "2", "MACHINE_ID_S", "9ASZ6D1", "WORKER_ID_S", "T6W95",
				"RECORD_FLAG_S", "A", "MATERIAL_CODE_S", "T6M95B", "CREATED_TIME_T", new Timestamp(now.getTime() - 8 * 3600_000L - 60_000L));
		// Same worker and shift on a second machine; it counts only when no machine is given.
		insert("AT_B_MM_DELIVERYTASK_RECORD", "AGENC_NO_S", "8003", "S_FACTORY_S", "2", "MACHINE_ID_S", "9ASZ6D2", "WORKER_ID_S", "T6W95",
				"RECORD_FLAG_S", "A", "MATERIAL_CODE_S", "T6M95C", "CREATED_TIME_T", now);

		JsonNode tasks = ok(call(B_MM_DeliveryTask_RecordWebService.class, "get_B_MM_DeliveryTask_RecordWeb",
				json("s_Factory", "2", "machine_Id", "9ASZ6D1", "worker_Id", "T6W95", "classes", shift))).get("b_MM_DeliveryTaskList");
		assertEquals(1, tasks.size(), tasks.toString());
		assertEquals("T6M95A", tasks.get(0).get("material_Code").asText());
		// without a machine the worker's tasks of every machine are listed
		tasks = ok(call(B_MM_DeliveryTask_RecordWebService.class, "get_B_MM_DeliveryTask_RecordWeb",
				json("s_Factory", "2", "machine_Id", "", "worker_Id", "T6W95", "classes", shift))).get("b_MM_DeliveryTaskList");
		// The two tasks are T6M95A and T6M95C; T6M95B stays out because of its shift.
		assertEquals(2, tasks.size(), tasks.toString());
	}

	@Test
	void dictionaryLookupsByCodeAndParent() throws Exception { // J97
		ensureDictionary("T6D97", "T6 parent", "P", null);
		// The parent's generated key links both children and is the value the pId lookup is asked
		// for.
		long parent = ((Number) query("SELECT ATR_KEY FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = 'T6D97'").get(0)[0]).longValue();
		// Children are added with the higher code first, so the expected order of 001 then 002
		// below is not just insertion order.
		ensureDictionary("T6D97002", "T6 second", "2", parent);
		ensureDictionary("T6D97001", "T6 first", "1", parent);

		JsonNode entry = ok(call(CM_BS_CoreDictionaryWebService.class, "getCM_BS_CoreDictionaryWebSingleCode", json("code", "T6D97001")));
		assertEquals("T6 first", entry.get("dictName").asText());
		assertEquals(parent, entry.get("pId").asLong());
		JsonNode children = ok(call(CM_BS_CoreDictionaryWebService.class, "getFindDictionByPid", json("pid", parent)))
				.get("cM_BS_CoredictionaryList");
		assertEquals(2, children.size(), children.toString());
		assertEquals("T6D97001", children.get(0).get("dictCode").asText());
		assertEquals("T6D97002", children.get(1).get("dictCode").asText());

		assertFails("数据字典不存在", call(CM_BS_CoreDictionaryWebService.class, "getCM_BS_CoreDictionaryWebSingleCode", json("code", "T6D97X")));
		// An unknown parent id is answered with the literal body null, not with an error or an
		// empty list.
		assertEquals("null", call(CM_BS_CoreDictionaryWebService.class, "getFindDictionByPid", json("pid", 0)).body());
	}

	@Test
	void crewAssignmentsOfAMachineShift() throws Exception { // J100
		// Two rows in shift 118001 that differ in role and site, plus one row in shift 118002 that
		// no query below should return.
		crew("9ASZ6C1", "20250101", "118001", "1", "1", "T6U100A");
		crew("9ASZ6C1", "20250101", "118001", "2", "2", "T6U100B");
		crew("9ASZ6C1", "20250101", "118002", "1", "1", "T6U100C");

		// site_Num 2 narrows shift 118001 to the single role-2 row, T6U100B.
		JsonNode list = ok(call(CREW, "getCurrentClassConfigurationList", json("production_Line_Name", "9ASZ6C1", "productClass", "118001",
				"productDate", "20250101", "site_Num", "2"))).get("cm_EM_MachineAssistantWebList");
		assertEquals(1, list.size(), list.toString());
		assertEquals("T6U100B", list.get(0).get("userCode").asText());
		JsonNode one = ok(call(CREW, "getMachineAssistant", json("agenc_No", "8003", "production_Line_Name", "9ASZ6C1", "productClass", "118001",
				"roleType", "1", "site_Num", "1")));
		assertEquals("T6U100A", one.get("userCode").asText());
		// There is no row with role 3, so getMachineAssistant answers null, whereas
		// getCurrentClassConfigurationList reports an empty result as a failure.
		assertEquals("null", call(CREW, "getMachineAssistant", json("agenc_No", "8003", "production_Line_Name", "9ASZ6C1",
				"productClass", "118001", "roleType", "3", "site_Num", "1")).body());

		assertFails("没有数据", call(CREW, "getCurrentClassConfigurationList", json("production_Line_Name", "9ASZ6C1", "productClass", "118003",
				"productDate", "20250101", "site_Num", "1")));
		// Empty inputs fail with a message for each case: an empty shift, an empty machine code
		// and an empty body.
		assertFails("传入的班次为空", call(CREW, "getCurrentClassConfigurationList", json("production_Line_Name", "9ASZ6C1", "productClass", "")));
		assertFails("传入的机台条码为空", call(CREW, "getMachineAssistant", json("production_Line_Name", "", "productClass", "118001")));
		assertFails("传入的参数信息为空", call(CREW, "getMachineAssistant", ""));
	}

	@Test
	void departmentStaffLookup() throws Exception { // J101
		// One department with three users; only T6U101B is assigned, on 20250102 in shift 118002.
		sql("INSERT INTO CORE_DEPARTMENT (ID) VALUES ('T6DEPT')");
		sql("INSERT INTO CORE_USER (ID, USERCODE, USERNAME, DEPTID, MEMO) VALUES ('T6ID1', 'T6U101A', 'T6 A', 'T6DEPT', 'm1')");
		sql("INSERT INTO CORE_USER (ID, USERCODE, USERNAME, DEPTID, MEMO) VALUES ('T6ID2', 'T6U101B', 'T6 B', 'T6DEPT', 'm2')");
		sql("INSERT INTO CORE_USER (ID, USERCODE, USERNAME, DEPTID, MEMO) VALUES ('T6ID3', 'T6U101C', 'T6 C', 'T6DEPT', 'm3')");
		crew("9ASZ6C2", "20250102", "118002", "1", "1", "T6U101B");

		JsonNode byCode = ok(call(CREW, "getCommonHRInfo", json("strThree", "T6DEPT", "strOne", "T6U101B"))).get("commonParameterList");
		assertEquals(1, byCode.size());
		// With a user code the answer holds that user: strOne is the code, strTwo the name and
		// strThree the memo.
		assertEquals("T6U101B/T6 B/m2", byCode.get(0).get("strOne").asText() + "/" + byCode.get(0).get("strTwo").asText() + "/"
				+ byCode.get(0).get("strThree").asText());
		// without a user code: the department's staff not yet assigned on that date and shift
		JsonNode free = ok(call(CREW, "getCommonHRInfo", json("strThree", "T6DEPT", "strFour", "20250102", "strFive", "118002")))
				.get("commonParameterList");
		// T6U101B is left out because it already has a crew row on that date and shift; the other
		// two come back as A, then C.
		assertEquals(2, free.size(), free.toString());
		assertEquals("T6U101A", free.get(0).get("strOne").asText());
		assertEquals("T6U101C", free.get(1).get("strOne").asText());
	}

	@Test
	void setMachineAutoManualAndWarehousingFlags() throws Exception { // J103
		machineStatus("9ASZ6M3");
		// strOne sets AUTO_HAND_S, strThree sets INWAREHOUSEFLAG_S and strTwo is written as
		// CHANGED_BY_S, which turns the seeded 0/0 into 1/1/T6U1.
		assertEquals(200, callNoReturn(STATUS, "setMachineHandStatus", json("boardCode", "9ASZ6M3", "sFactory", "2", "strOne", "1",
				"strTwo", "T6U1", "strThree", "1")).status());
		assertEquals("1/1/T6U1", one("SELECT AUTO_HAND_S || '/' || INWAREHOUSEFLAG_S || '/' || CHANGED_BY_S FROM AT_CM_EM_MACHINESTATUS"
				+ " WHERE MACHINEBARCODE_S = '9ASZ6M3'"));
		// empty values leave their flag as it is
		assertEquals(200, callNoReturn(STATUS, "setMachineHandStatus", json("boardCode", "9ASZ6M3", "sFactory", "2", "strOne", "",
				"strThree", "0")).status());
		// The empty strOne keeps AUTO_HAND_S at 1, strThree sets the warehouse flag to 0, and with
		// no strTwo the changer stays T6U1.
		assertEquals("1/0/T6U1", one("SELECT AUTO_HAND_S || '/' || INWAREHOUSEFLAG_S || '/' || CHANGED_BY_S FROM AT_CM_EM_MACHINESTATUS"
				+ " WHERE MACHINEBARCODE_S = '9ASZ6M3'"));

		// The row exists only for factory 2, so factory 1 finds no running status.
		assertFails("当前机台的运行状态不存在", callNoReturn(STATUS, "setMachineHandStatus", json("boardCode", "9ASZ6M3", "sFactory", "1", "strOne", "1")));
		assertFails("未获取到机台号", callNoReturn(STATUS, "setMachineHandStatus", json("boardCode", "")));
	}

	@Test
	void setMachineOperator() throws Exception { // J104
		machineStatus("9ASZ6M4");
		assertEquals(200, callNoReturn(STATUS, "updateMachineOperator", json("boardCode", "9ASZ6M4", "sFactory", "2", "userId", "T6U104")).status());
		assertEquals("T6U104", one("SELECT OPERATOR_S FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = '9ASZ6M4'"));

		assertFails("没有该机台信息", callNoReturn(STATUS, "updateMachineOperator", json("boardCode", "9ASZ6MX", "sFactory", "2", "userId", "T6U104")));
		// An empty body fails with the same message as an empty machine code.
		assertFails("未获取到机台号", callNoReturn(STATUS, "updateMachineOperator", ""));
	}

	@Test
	void runAnSqlQueryFromTheClient() throws Exception { // J108
		insert("AT_CM_EM_MACHINESTATUS", "AGENC_NO_S", "8003", "MACHINEBARCODE_S", "9ASZ6Q1", "OPERATOR_S", "T6U1", "RECORD_FLAG_S", "A");
		insert("AT_CM_EM_MACHINESTATUS", "AGENC_NO_S", "8003", "MACHINEBARCODE_S", "9ASZ6Q2", "OPERATOR_S", "T6U2", "RECORD_FLAG_S", "A");
		String query = json("sqlstring", "SELECT MACHINEBARCODE_S, OPERATOR_S, SPARE1_S FROM AT_CM_EM_MACHINESTATUS"
				+ " WHERE MACHINEBARCODE_S LIKE '9ASZ6Q%' ORDER BY MACHINEBARCODE_S");
		JsonNode answer = ok(call(NoEntityWebService.class, "getDataBySQL", query));
		assertEquals("1", answer.get("errorcode").asText());
		// Each row starts with ^ and its values are joined by ~; SPARE1_S is null and adds nothing
		// after the last ~, so row one is ^ + 9ASZ6Q1 + ~ + T6U1 + ~.
		assertEquals("^9ASZ6Q1~T6U1~^9ASZ6Q2~T6U2~", answer.get("datastring").asText());
		// Called without reading a body, the same query still ends with status 200.
		assertEquals(200, callNoReturn(NoEntityWebService.class, "getDataBySQL", query).status());

		// a failure is reported in the answer, not thrown
		answer = ok(call(NoEntityWebService.class, "getDataBySQL", ""));
		assertEquals("-1", answer.get("errorcode").asText());
		assertTrue(answer.get("errormsg").asText().contains("NullPointerException"), answer.toString());
		answer = ok(call(NoEntityWebService.class, "getDataBySQL", json("sqlstring", "SELECT NOSUCHCOLUMN FROM NOSUCHTABLE")));
		assertEquals("-1", answer.get("errorcode").asText());
		// The database error text is passed through in errormsg, prefixed by the exception class
		// name.
		assertTrue(answer.get("errormsg").asText().startsWith("java.lang.RuntimeException: Table \"NOSUCHTABLE\" not found"), answer.toString());
	}
}
