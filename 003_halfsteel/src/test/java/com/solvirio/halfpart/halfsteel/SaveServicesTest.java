/*
 * Drives each handheld "save" service through the created, modified and deleted statuses, and
 * after each step checks both the JSON answer and the stored table row. jobs() supplies one Job
 * per service, mostly through job(), which splits "field=COLUMN" pairs and assumes a RECORD_FLAG_S
 * column with A for live and D for deleted; jobs 96 and 106 are built directly to give a different
 * flag column or none. createModifyDelete reuses one ObjectNode for all three saves, so each step
 * sends the previous step's fields plus the new status. saveBranches covers the other status
 * paths, unknown keys, duplicate keys and how the lookups filter rows. save and assertRow are
 * shared helpers over the base class's call and query.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.solvirio.halfpart.fullsteel.webservice.*;

/**
 * The CRUD "save" jobs (25, 28-35, 40, 42, 43, 48, 49, 51, 52, 56-58, 60, 65, 67, 70, 90, 92-94, 96, 98, 99, 102,
 * 105-107): the handheld client sends an &lt;Entity&gt;Web with saveStatus created / modified / deleted.
 */
class SaveServicesTest extends PlantTestBase {

	/**
	 * One job: its service, a create body holding the entity's logical-key fields, its table, the body field and
	 * column that find our row, the field and column the client modifies, and the column that marks a logical
	 * delete with its live and deleted values (null: the data access marks nothing).
	 */
	record Job(int no, Class<?> service, String body, String table, String keyField, String keyColumn,
			String modField, String modColumn, String flagColumn, String live, String deleted) {
		/**
		 * The parameterized test names each case with this text because the display name is "{0}",
		 * e.g. "job 25 A_EM_EquipmentWebService".
		 */
		@Override
		public String toString() {
			return "job " + no + " " + service.getSimpleName();
		}
	}

	/**
	 * The fragment ends with a comma, so it only works right after "{" and before another field;
	 * it adds the agency number and factory fields that some services need.
	 */
	private static final String K = "\"agenc_No\":\"8003\",\"s_Factory\":\"1\",";
	/**
	 * The quotes are part of the constant, so the bodies splice it in directly as a JSON string
	 * value for date fields.
	 */
	private static final String T = "\"2024-05-01T08:00:00.000\"";

	/**
	 * Both pairs are "bodyField=COLUMN": "equipmentCode=EQUIPMENTCODE_S" gives field equipmentCode
	 * and column EQUIPMENTCODE_S. A pair without "=" throws ArrayIndexOutOfBoundsException while
	 * jobs() builds the stream.
	 */
	private static Job job(int no, Class<?> service, String body, String table, String key, String mod) {
		return new Job(no, service, body, table, key.split("=")[0], key.split("=")[1], mod.split("=")[0], mod.split("=")[1],
				"RECORD_FLAG_S", "A", "D");
	}

	/**
	 * Each body gives its key a value unique to the job, such as "T3J25", so rows from different
	 * jobs never match each other's key. Each body also sets the modified field to "m", which
	 * assertRow expects after the create. Job 96 marks deletes in DELETED_I with 0 and 1, and job
	 * 106 has no flag column, so null is expected there.
	 */
	static Stream<Job> jobs() {
		return Stream.of(
				job(25, A_EM_EquipmentWebService.class, "{\"childEquipCode\":\"T3J25C\",\"equipmentCode\":\"T3J25\",\"materialName\":\"m\"}",
						"AT_A_EM_EQUIPMENT", "equipmentCode=EQUIPMENTCODE_S", "materialName=MATERIALNAME_S"),
				job(28, A_EM_EquipmentfeedSetWebService.class, "{\"childEquipCode\":\"T3J28\",\"childMaterialCode\":\"T3J28M\",\"childMaterialName\":\"m\"}",
						"AT_A_EM_EQUIPMENTFEEDSET", "childEquipCode=CHILDEQUIPCODE_S", "childMaterialName=CHILDMATERIALNAME_S"),
				job(29, A_EM_VehiclesInfoWebService.class, "{" + K + "\"record_Flag\":\"A\",\"vehicles_BarCode\":\"T3J29\",\"materialName\":\"m\",\"output_Time\":" + T + "}",
						"AT_A_EM_VEHICLESINFO", "vehicles_BarCode=VEHICLES_BARCODE_S", "materialName=MATERIALNAME_S"),
				job(30, A_EM_VehiclesDetailInfoWebService.class, "{" + K + "\"materialCode\":\"T3J30M\",\"vehicles_BarCode\":\"T3J30\",\"materialName\":\"m\"}",
						"AT_A_EM_VEHICLESDETAILINFO", "vehicles_BarCode=VEHICLES_BARCODE_S", "materialName=MATERIALNAME_S"),
				job(31, A_EM_VehiclesChangeListWebService.class, "{" + K + "\"record_Flag\":\"A\",\"mainId\":\"T3J31\",\"barCode\":\"T3J31B\",\"newcarrierCode\":\"m\"}",
						"AT_A_EM_VEHICLESCHANGELIST", "mainId=MAINID_S", "newcarrierCode=NEWCARRIERCODE_S"),
				job(32, A_Int_DoubleProductionWebService.class, "{\"mainId\":\"T3J32\",\"material_Name\":\"m\",\"repAirOutQuantity\":2.5}",
						"AT_A_INT_DOUBLEPRODUCTION", "mainId=MAINID_S", "material_Name=MATERIAL_NAME_S"),
				job(33, A_MM_MachineTypeMainWebService.class, "{\"machineType\":\"T3J33\",\"s_Factory\":\"1\",\"spare1_S\":\"m\"}",
						"AT_A_MM_MACHINETYPEMAIN", "machineType=MACHINETYPE_S", "spare1_S=SPARE1_S_S"),
				job(34, A_MM_MachineTypeDetailWebService.class, "{\"itemName\":\"T3J34\",\"objectId\":\"1\",\"record_Flag\":\"A\",\"spare1_S\":\"m\"}",
						"AT_A_MM_MACHINETYPEDETAIL", "itemName=ITEMNAME_S", "spare1_S=SPARE1_S_S"),
				job(35, A_MM_MachineCheckRecordWebService.class, "{\"created_Time\":" + T + ",\"equip_Code\":\"T3J35\",\"column_16\":\"m\"}",
						"AT_A_MM_MACHINECHECKRECORD", "equip_Code=EQUIP_CODE_S", "column_16=COLUMN_16_S"),
				job(40, A_MM_HandoverRecordWebService.class, "{\"beginWork_Code\":\"T3J40\",\"equip_Code\":\"T3J40E\",\"itemName\":\"i\",\"itemResult\":\"m\"}",
						"AT_A_MM_HANDOVERRECORD", "beginWork_Code=BEGINWORK_CODE_S", "itemResult=ITEMRESULT_S"),
				job(42, A_MM_HandoverRecordOutputWebService.class, "{\"beginWork_Code\":\"T3J42\",\"equip_Code\":\"T3J42E\",\"specifications\":\"m\",\"outputNum\":3.5}",
						"AT_A_MM_HANDOVERRECORDOUTPUT", "beginWork_Code=BEGINWORK_CODE_S", "specifications=SPECIFICATIONS_S"),
				job(43, A_MM_OutputWebService.class, "{" + K + "\"barCode\":\"T3J43\",\"materialName\":\"m\",\"outNum\":1.5,\"printCount\":2}",
						"AT_A_MM_OUTPUT", "barCode=BARCODE_S", "materialName=MATERIALNAME_S"),
				job(48, A_MM_PlateiNOutRecordWebService.class, "{" + K + "\"mainId\":\"T3J48\",\"materielName\":\"m\",\"weight\":100}",
						"AT_A_MM_PLATEINOUTRECORD", "mainId=MAINID_S", "materielName=MATERIELNAME_S"),
				job(49, A_MM_ReturnglueRecordWebService.class, "{\"barCode\":\"T3J49\",\"created_By\":\"T3\",\"materialSpec\":\"m\"}",
						"AT_A_MM_RETURNGLUERECORD", "barCode=BARCODE_S", "materialSpec=MATERIALSPEC_S"),
				job(51, A_Pm_ProductOrderWebService.class, "{\"plan_No\":\"T3J51\",\"material_Desc\":\"m\",\"quantity_Order\":10}",
						"AT_A_PM_PRODUCTORDER", "plan_No=PLAN_NO_S", "material_Desc=MATERIAL_DESC_S"),
				job(52, A_Pm_ProductPlanWebService.class, "{\"classCode\":\"118001\",\"planNo\":\"T3J52\",\"s_Factory\":\"1\",\"materialName\":\"m\",\"planQuantity\":10.0}",
						"AT_A_PM_PRODUCTPLAN", "planNo=PLANNO_S", "materialName=MATERIALNAME_S"),
				job(56, A_QM_Freeze_RecordWebService.class, "{" + K + "\"record_Flag\":\"A\",\"batch_Code\":\"T3J56B\",\"mainId\":\"T3J56\",\"material_Name\":\"m\"}",
						"AT_A_QM_FREEZE_RECORD", "mainId=MAINID_S", "material_Name=MATERIAL_NAME_S"),
				job(57, A_QM_OverTime_RecordWebService.class, "{" + K + "\"record_Flag\":\"A\",\"batch_Code\":\"T3J57B\",\"mainId\":\"T3J57\",\"material_Name\":\"m\"}",
						"AT_A_QM_OVERTIME_RECORD", "mainId=MAINID_S", "material_Name=MATERIAL_NAME_S"),
				job(58, A_QM_Machine_FormulaWebService.class, "{" + K + "\"material_Code\":\"T3J58M\",\"parameter_Id\":\"T3J58\",\"parmTypeCode\":\"p\","
						+ "\"production_Step\":\"s\",\"version\":\"1\",\"created_Time\":" + T + ",\"parameter_Value\":\"m\"}",
						"AT_A_QM_MACHINE_FORMULA", "parameter_Id=PARAMETER_ID_S", "parameter_Value=PARAMETER_VALUE_S"),
				job(60, A_QM_QualityCheckWebService.class, "{" + K + "\"record_Flag\":\"A\",\"mainId\":\"T3J60\",\"materialName\":\"m\"}",
						"AT_A_QM_QUALITYCHECK", "mainId=MAINID_S", "materialName=MATERIALNAME_S"),
				job(65, A_Sm_LedgerOutPutWebService.class, "{\"equip_Code\":\"T3J65\",\"materielCode\":\"T3J65M\",\"materielName\":\"m\"}",
						"AT_A_SM_LEDGEROUTPUT", "equip_Code=EQUIP_CODE_S", "materielName=MATERIELNAME_S"),
				job(67, A_Sm_LedgerStorageWebService.class, "{\"barCode\":\"T3J67\",\"materielName\":\"m\",\"l_Num\":2.0}",
						"AT_A_SM_LEDGERSTORAGE", "barCode=BARCODE_S", "materielName=MATERIELNAME_S"),
				job(70, A_Sm_LedgerWebService.class, "{" + K + "\"record_Flag\":\"A\",\"barCode\":\"T3J70\",\"materielName\":\"m\"}",
						"AT_A_SM_LEDGER", "barCode=BARCODE_S", "materielName=MATERIELNAME_S"),
				job(90, A_Sm_MaterialChangeListWebService.class, "{" + K + "\"record_Flag\":\"A\",\"mainId\":\"T3J90\",\"newMaterialName\":\"m\"}",
						"AT_A_SM_MATERIALCHANGELIST", "mainId=MAINID_S", "newMaterialName=NEWMATERIALNAME_S"),
				job(92, A_Sm_StockingMainWebService.class, "{\"location\":\"T3J92L\",\"stockNo\":\"T3J92\",\"spare1\":\"m\",\"vehicleCount\":2}",
						"AT_A_SM_STOCKINGMAIN", "stockNo=STOCKNO_S", "spare1=SPARE1_S"),
				job(93, A_Sm_StockingRecordWebService.class, "{\"rfIdNo\":\"T3J93\",\"stockNo\":\"T3J93S\",\"s_Factory\":\"1\",\"specification\":\"m\"}",
						"AT_A_SM_STOCKINGRECORD", "rfIdNo=RFIDNO_S", "specification=SPECIFICATION_S"),
				job(94, B_MM_DeliveryTask_RecordWebService.class, "{" + K + "\"machine_Id\":\"T3J94\",\"created_Time\":" + T + ",\"material_Name\":\"m\"}",
						"AT_B_MM_DELIVERYTASK_RECORD", "machine_Id=MACHINE_ID_S", "material_Name=MATERIAL_NAME_S"),
				new Job(96, CM_BS_CoreDictionaryWebService.class, "{\"dictCode\":\"T3J96\",\"dictName\":\"m\",\"deleted\":0}",
						"AT_CM_BS_COREDICTIONARY", "dictCode", "DICTCODE_S", "dictName", "DICTNAME_S", "DELETED_I", "0", "1"),
				job(98, CM_EM_EquipmentStatusWebService.class, "{" + K + "\"configClass\":\"113001\",\"equipmentCode\":\"T3J98E\",\"equipmentConfigCode\":\"T3J98\","
						+ "\"equip_Type\":\"115001\",\"ip_Address\":\"127.0.0.1\",\"materialName\":\"m\"}",
						"AT_CM_EM_EQUIPMENTSTATUS", "equipmentConfigCode=EQUIPMENTCONFIGCODE_S", "materialName=MATERIALNAME_S"),
				job(99, CM_EM_MachineAssistantWebService.class, "{\"agenc_No\":\"8003\",\"production_Line_Name\":\"T3J99\",\"record_Flag\":\"A\",\"roleType\":\"r\","
						+ "\"site_Num\":\"1\",\"userName\":\"m\"}",
						"AT_CM_EM_MACHINEASSISTANT", "production_Line_Name=PRODUCTION_LINE_NAME_S", "userName=USERNAME_S"),
				job(102, CM_EM_MachineStatusWebService.class, "{" + K + "\"machineBarCode\":\"T3J102\",\"materialName\":\"m\"}",
						"AT_CM_EM_MACHINESTATUS", "machineBarCode=MACHINEBARCODE_S", "materialName=MATERIALNAME_S"),
				job(105, CM_EM_ProductControlWebService.class, "{" + K + "\"controlCode\":\"T3J105\",\"controlItem\":\"m\"}",
						"AT_CM_EM_PRODUCTCONTROL", "controlCode=CONTROLCODE_S", "controlItem=CONTROLITEM_S"),
				new Job(106, Int_SAP_MaterialsWebService.class, "{\"materialCode\":\"T3J106\",\"plant\":\"8003\",\"materialName\":\"m\",\"netheavy\":1.5}",
						"AT_INT_SAP_MATERIALS", "materialCode", "MATERIALCODE_S", "materialName", "MATERIALNAME_S", null, null, null),
				job(107, Int_SAP_MaterialshalfpartWebService.class, "{\"clothLiner\":2,\"materialCode\":\"T3J107\",\"record_Flag\":\"A\",\"materialDesc\":\"m\"}",
						"AT_INT_SAP_MATERIALSHALFPART", "materialCode=MATERIALCODE_S", "materialDesc=MATERIALDESC_S"));
	}

	/** Create, modify, delete through the handheld host; the answer echoes the record and the table holds one row. */
	@ParameterizedTest(name = "{0}")
	@MethodSource("jobs")
	void createModifyDelete(Job job) throws Exception {
		// One node is parsed and then changed in place by every save below; the cast holds because
		// every job body is a JSON object.
		ObjectNode body = (ObjectNode) MAPPER.readTree(job.body());
		// The key value is taken from the body before any save, so it is independent of what the
		// service answers.
		String key = body.get(job.keyField()).asText();

		JsonNode answer = save(job.service(), body, "created");
		// Every field sent must come back equal under JsonNode equality, which compares node kinds
		// as well as values, so numbers such as 2.5 must come back as numbers.
		for (Iterator<Map.Entry<String, JsonNode>> it = body.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> field = it.next();
			// saveStatus is left out, so only the entity's own fields are compared.
			if (!field.getKey().equals("saveStatus")) {
				assertEquals(field.getValue(), answer.get(field.getKey()), field.getKey());
			}
		}
		// After the create there must be exactly one row, with "m" in the modified column and the
		// live flag value.
		assertRow(job, key, "m", job.live());

		// Only the modified field changes and the key stays the same, so the save must update the
		// existing row; a second row would fail the count in assertRow.
		body.put(job.modField(), "T3mod");
		assertEquals("T3mod", save(job.service(), body, "modified").get(job.modField()).asText());
		assertRow(job, key, "T3mod", job.live());

		// For RECORD_FLAG_S jobs the body keeps whatever record_Flag it was sent with (often "A"),
		// yet the row must still end up with D.
		if ("DELETED_I".equals(job.flagColumn())) {
			body.put("deleted", 1); // the dictionary's delete saves the caller's DELETED
		}
		// The delete answer must still carry the key. The row must survive with T3mod and the
		// deleted flag value; for job 106 that value is null, and one row must still remain.
		assertEquals(key, save(job.service(), body, "deleted").get(job.keyField()).asText());
		assertRow(job, key, "T3mod", job.deleted());
	}

	/** The template's branches, on the feed-set service (job 28) and the dictionary (job 96). */
	@Test
	void saveBranches() throws Exception {
		Class<?> feedSet = A_EM_EquipmentfeedSetWebService.class;
		// The same suffix serves the existence checks and the flag query below, with
		// childEquipCode bound to the placeholder.
		String where = " FROM AT_A_EM_EQUIPMENTFEEDSET WHERE CHILDEQUIPCODE_S = ?";

		// unChanged: the input comes back as sent (status included) and nothing is written
		Reply reply = call(feedSet, "save", "{\"saveStatus\":\"unChanged\",\"childEquipCode\":\"T3B1\",\"childMaterialName\":\"x\"}");
		// The unChanged status still answers 200, with the sent fields and the status itself
		// echoed.
		assertEquals(200, reply.status());
		assertEquals("unChanged", reply.json().get("saveStatus").asText());
		assertEquals("x", reply.json().get("childMaterialName").asText());
		// An empty result proves that unChanged stored nothing.
		assertTrue(query("SELECT 1" + where, "T3B1").isEmpty());
		// no status: null, nothing written; no body: the service fails; another method name: null
		assertEquals("null", call(feedSet, "save", "{\"childEquipCode\":\"T3B1\"}").body());
		assertTrue(query("SELECT 1" + where, "T3B1").isEmpty());
		// An empty body is not parsed into a record, and the host answers 500.
		assertEquals(500, call(feedSet, "save", "").status());
		// The method name is matched by case: "Save" returns the text null even with the created
		// status, and stores nothing.
		assertEquals("null", call(feedSet, "Save", "{\"saveStatus\":\"created\",\"childEquipCode\":\"T3B1\"}").body());
		assertTrue(query("SELECT 1" + where, "T3B1").isEmpty());

		// deleted of an unknown key: the input comes back, nothing written
		ObjectNode body = (ObjectNode) MAPPER.readTree("{\"childEquipCode\":\"T3B2\",\"childMaterialCode\":\"T3B2M\",\"childMaterialName\":\"x\"}");
		// Deleting a key that is not stored still answers with the input fields, here
		// childMaterialName "x".
		assertEquals("x", save(feedSet, body, "deleted").get("childMaterialName").asText());
		assertTrue(query("SELECT 1" + where, "T3B2").isEmpty());
		// modified of an unknown key inserts it
		save(feedSet, body, "modified");
		// The modify of the unknown key took the insert path, and the new row is active with flag
		// A.
		assertEquals("A", query("SELECT RECORD_FLAG_S" + where, "T3B2").get(0)[0]);
		// created of a stored key fails with the data access's message
		body.put("saveStatus", "created");
		assertEquals(new Reply(500, "要插入的数据:投料口编码:T3B2子物料编码:T3B2M,数据库中已经存在"), call(feedSet, "save", body.toString()));
		// the lookups see active rows only (the filter asks RECORD_FLAG A): after the logical delete the key is
		// free again, created adds a new active row and the deleted one stays
		save(feedSet, body, "deleted");
		save(feedSet, body, "created");
		// Ordering by ATR_KEY puts the row deleted earlier first, so the result must read D then
		// A: two rows share one key.
		List<Object[]> rows = query("SELECT RECORD_FLAG_S" + where + " ORDER BY ATR_KEY", "T3B2");
		assertEquals(List.of("D", "A"), rows.stream().map(r -> r[0]).toList());

		// dictionary: its lookup has no flag, so a code stays taken after its delete (DELETED 1)
		ObjectNode dict = (ObjectNode) MAPPER.readTree("{\"dictCode\":\"T3B3\",\"dictName\":\"x\",\"deleted\":0}");
		save(CM_BS_CoreDictionaryWebService.class, dict, "created");
		dict.put("deleted", 1);
		save(CM_BS_CoreDictionaryWebService.class, dict, "deleted");
		dict.put("saveStatus", "created");
		assertEquals(new Reply(500, "要插入的数据:编码:T3B3,数据库中已经存在"), call(CM_BS_CoreDictionaryWebService.class, "save", dict.toString()));
	}

	/** save with the given status; expects 200 and returns the answer. */
	private static JsonNode save(Class<?> service, ObjectNode body, String status) throws Exception {
		// The caller's node is changed in place, so the status stays on it until the next save or
		// put replaces it.
		body.put("saveStatus", status);
		Reply reply = call(service, "save", body.toString());
		// The reply body is the assertion message, so a failing save shows the server's error
		// text.
		assertEquals(200, reply.status(), reply.body());
		return reply.json();
	}

	/** Exactly one row with the key; its modified column and (where the table has one) its flag as expected. */
	private static void assertRow(Job job, String key, String modValue, String flag) throws Exception {
		// Selecting the literal NULL keeps the result at two columns for job 106, whose expected
		// flag is then null.
		String flagColumn = job.flagColumn() == null ? "NULL" : job.flagColumn();
		// Table and column names are joined into the SQL from the Job; only the key is bound as a
		// parameter.
		List<Object[]> rows = query("SELECT " + job.modColumn() + ", " + flagColumn + " FROM " + job.table() + " WHERE " + job.keyColumn() + " = ?", key);
		// Exactly one row is required, so both a duplicate insert and a physical delete fail here.
		assertEquals(1, rows.size(), job + " rows");
		assertEquals(modValue, rows.get(0)[0], job + " " + job.modColumn());
		// The flag is compared as text so that a numeric DELETED_I value 1 matches the expected
		// "1"; a null column stays null.
		assertEquals(flag, rows.get(0)[1] == null ? null : rows.get(0)[1].toString(), job + " " + flagColumn);
	}
}
