/*
 * These tests call a running line handler directly, after finding it through LineRunService, and
 * call static HalfProcessService methods. They cover PLC writes for stop and plan download,
 * barcode and equipment-code formats, clearing sub-device status, the shifts offered for loading,
 * and capturing process parameters from the PLC. Line setup and plan rows are borrowed from
 * HotPostsAndBeadLinesTest. Results are checked by reading PLC tags back with readTag and by
 * querying status and formula rows.
 */
package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.time.LocalTime;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.bluebird.lineservice.LineRunService;
import com.solvirio.halfpart.Helper.HalfPartCodeValidateHelper;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;

/**
 * Jobs 127-129: the public calls an outside caller makes on a running line handler (found through the line service)
 * and on HalfProcessService.
 */
class HandlerPublicCallsTest extends PlantTestBase {

	/**
	 * The bead line's code, shared with HotPostsAndBeadLinesTest.
	 */
	static final String BEAD = HotPostsAndBeadLinesTest.BEAD;

	@Test
	void equipmentStopAndProductionPlanAreWrittenToThePlc() throws Exception {
		HalfSteelPartHandler handler = handler();
		// Stop code 3 is written to Control_Message, and Control_Stop is set to 1.
		handler.sendEquipmentStop((short) 3);
		assertEquals("1", readTag(BEAD + ".Control_Stop"));
		assertEquals("3", readTag(BEAD + ".Control_Message"));

		HotPostsAndBeadLinesTest.setUpLine(BEAD);
		HotPostsAndBeadLinesTest.plan("T8S-F1", BEAD, "A", "104004", "T8MSF1", "T8SPF1");
		sql("UPDATE AT_A_PM_PRODUCTPLAN SET PLANFINISH_F = 40 WHERE PLANNO_S = 'T8S-F1'");
		A_Pm_ProductPlan plan = HalfProcessService.getProductionPlan(currentShift(), "T8S-F1", "2");
		// Sets a -1 marker, so a tag that still reads -1 proves nothing was sent.
		setTag(BEAD + ".PDI_ProductionSchedule", -1);
		// without process parameters of the machine and material nothing is sent, and the caller is told
		RuntimeException missing = assertThrows(RuntimeException.class,
				() -> handler.sendProductionPlanToPLC(plan, HalfProcessService.getMachineStatus(BEAD), "T8F"));
		assertEquals("半部件机台:9ASS01,计划工单:T8S-F1,生产规格T8MSF1所对应的设备工艺信息系统中不存在,请确认后重新下载配方", missing.getMessage());
		assertEquals("-1", readTag(BEAD + ".PDI_ProductionSchedule"));

		// With two formula rows present, the same call now succeeds.
		formula("T8MSF1", "BOM_Exhaust_Temperature", "185");
		formula("T8MSF1", "BOM_Linear_Velocity", "12.5");
		handler.sendProductionPlanToPLC(plan, HalfProcessService.getMachineStatus(BEAD), "T8F");
		assertEquals("185.0", readTag(BEAD + ".BOM_Exhaust_Temperature"));
		assertEquals("12.5", readTag(BEAD + ".BOM_Linear_Velocity"));
		// 40 is the PLANFINISH_F set above; each value comes back with a decimal part.
		assertEquals("40.0", readTag(BEAD + ".PDI_ProductionSchedule"));
		assertEquals("1", readTag(BEAD + ".PDI_ProductionStandard"));
		assertEquals("1", readTag(BEAD + ".PDI_SAPProductionStandard"));
	}

	@Test
	void barcodeAndEquipmentCodeFormats() throws Exception {
		HalfSteelPartHandler handler = handler();
		// In the cases shown, a ten-digit code starting with 9 passes, while nine digits or a
		// leading 8 fail. For car codes, lowercase letters or an eighth character fail.
		assertTrue(handler.checkTireBarcode("9123456789"));
		assertFalse(handler.checkTireBarcode("912345678"));
		assertFalse(handler.checkTireBarcode("8123456789"));
		assertTrue(handler.checkCarBarcode("9AG1234"));
		assertFalse(handler.checkCarBarcode("9ag1234"));
		assertFalse(handler.checkCarBarcode("9AG12345"));
		// In these cases the half-steel check accepts codes starting with 9 and the full-steel
		// check accepts codes starting with E. A short code, null or an empty string is rejected.
		assertTrue(HalfPartCodeValidateHelper.HalfHalfPartEquipmentCodeValidate("9ASR01"));
		assertFalse(HalfPartCodeValidateHelper.HalfHalfPartEquipmentCodeValidate("9ASR1"));
		assertFalse(HalfPartCodeValidateHelper.HalfHalfPartEquipmentCodeValidate("EASR01"));
		assertFalse(HalfPartCodeValidateHelper.HalfHalfPartEquipmentCodeValidate(null));
		assertTrue(HalfPartCodeValidateHelper.FullHalfPartEquipmentCodeValidate("EASR01"));
		assertFalse(HalfPartCodeValidateHelper.FullHalfPartEquipmentCodeValidate("9ASR01"));
		assertFalse(HalfPartCodeValidateHelper.FullHalfPartEquipmentCodeValidate(""));
	}

	@Test
	void clearEquipmentStatusKeepsTheLastMaterialAndBatch() throws Exception {
		// Two sub-devices have type 115001 and one has 115002, all on line T8-PC. Clearing type
		// 115001 must leave the third row alone.
		subDevice("T8-PC-1", "115001", "T8MPC1", "T8BPC1");
		subDevice("T8-PC-2", "115001", "T8MPC2", "T8BPC2");
		subDevice("T8-PC-3", "115002", "T8MPC3", "T8BPC3");
		HalfProcessService.ClearEquipmentStatus("T8-PC", "115001");
		// For each cleared row, the current material and batch are copied into the last-material
		// and last-batch fields, the current material and plan are emptied, and the planned
		// quantity becomes 0.
		for (int i = 1; i <= 2; i++) {
			Object[] row = subDeviceRow("T8-PC-" + i);
			assertEquals("T8MPC" + i, row[0]);
			assertEquals("T8BPC" + i, row[1]);
			assertNull(row[2]);
			assertNull(row[3]);
			assertEquals(0L, ((Number) row[4]).longValue());
		}
		Object[] untouched = subDeviceRow("T8-PC-3");
		assertEquals("T8MPC3", untouched[2]);
		assertEquals("T8-P", untouched[3]);
	}

	@Test
	void shiftsToLoadAndPlanByShift() throws Exception {
		ensureShifts();
		int hour = LocalTime.now().getHour();
		Set<String> expected = new HashSet<>();
		for (Object[] shift : query("SELECT DICTCODE_S, ERPCODE_S FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S IN ('118001', '118002', '118003')")) {
			// ERPCODE_S holds the shift hours as "begin_end".
			String[] hours = String.valueOf(shift[1]).split("_");
			int begin = Integer.parseInt(hours[0]), end = Integer.parseInt(hours[1]);
			// the current shift, the next one from an hour before it begins, the night shift from 23:00
			if (begin == 0 ? hour < end || hour == 23 : hour >= begin - 1 && hour < end) {
				expected.add((String) shift[0]);
			}
		}
		Set<String> loaded = new HashSet<>();
		for (HalfPartClassWebData shift : HalfProcessService.getClassInfoLoad().getHalfPartClassWebDataList()) {
			loaded.add(shift.getClassCode());
		}
		assertEquals(expected, loaded);
		assertTrue(loaded.contains(currentShift()));

		HotPostsAndBeadLinesTest.setUpLine(BEAD);
		HotPostsAndBeadLinesTest.plan("T8S-C1", BEAD, "A", "104002", "T8MSC1", "T8SPC1");
		A_Pm_ProductPlan plan = HalfProcessService.getProductionPlan(currentShift(), "T8S-C1", "2");
		assertEquals("T8MSC1", plan.getMaterialCode());
		String otherClass = "118001".equals(currentShift()) ? "118003" : "118001";
		// The same plan is not found under another shift code.
		assertNull(HalfProcessService.getProductionPlan(otherClass, "T8S-C1", "2"));
	}

	@Test
	void processParametersAreTakenFromThePlcWithinThePlmRecipe() throws Exception {
		HotPostsAndBeadLinesTest.setUpLine(BEAD);
		HotPostsAndBeadLinesTest.plan("T8S-R1", BEAD, "A", "104004", "T8MSR1", "T8SPR1");
		sql("UPDATE AT_A_PM_PRODUCTPLAN SET PARAMETERID_S = 'T8PAR1' WHERE PLANNO_S = 'T8S-R1'");
		A_Pm_ProductPlan plan = HalfProcessService.getProductionPlan(currentShift(), "T8S-R1", "2");
		HalfSteelPartHandler handler = handler();
		// PLC values are set for both tags, but only one will have a recipe entry.
		setTag(BEAD + ".BOM_Exhaust_Temperature", 181.5);
		setTag(BEAD + ".BOM_Linear_Velocity", 12);
		try {
			// The plan has a PARAMETERID_S but no PLM recipe rows yet, so the update must throw.
			HalfProcessService.updateMachineFormulaListParameter(plan, handler.readTechnicalFormulaByPLC("group1"));
			fail("saved without a PLM recipe");
		} catch (Exception ex) {
			assertEquals("机台编号9ASS01,计划号T8S-R1未获取到PLM中下发的的工艺信息", ex.getMessage());
		}

		// The recipe covers only the exhaust temperature, with limits 170 to 190.
		sql("INSERT INTO AT_INT_PLM_HALFPARTRECIPEPARA (ATR_KEY, PARAMETERID_S, FACTORY_S, RECORD_FLAG_S, LOGICALADDRESS_S, PARMNAME_S, PARMTYPECODE_S,"
				+ " VALUEMAX_S, VALUEMIN_S) VALUES (ATR_KEY_SEQ.NEXTVAL, 'T8PAR1', 'G1', 'A', 'BOM_Exhaust_Temperature', '排胶温度', 'T8T', '190', '170')");
		HalfProcessService.updateMachineFormulaListParameter(plan, handler.readTechnicalFormulaByPLC("group1"));
		Object[] row = query("SELECT LOGICADDRESS_S, PARAMETER_PLCVALUE_S, PARAMETER_UPPERVALUE_S, PARAMETER_LOWERVALUE_S, PARAMETER_NAME_S, ISNEW_S,"
				+ " PARAMETER_ID_S, EQUIP_CODE_S FROM AT_A_QM_MACHINE_FORMULA WHERE MATERIAL_CODE_S = 'T8MSR1'").get(0);
		assertEquals("BOM_Exhaust_Temperature", row[0]);
		// The PLC reading 181.5 is stored as text, together with the PLM limits, name and
		// parameter id.
		assertEquals("181.5", row[1]);
		assertEquals("190", row[2]);
		assertEquals("170", row[3]);
		assertEquals("排胶温度", row[4]);
		assertEquals("1", row[5]);
		assertEquals("T8PAR1", row[6]);
		assertEquals(BEAD, row[7]);
		// Exactly one formula row exists for the material, although the velocity tag was set too.
		assertEquals(1, query("SELECT 1 FROM AT_A_QM_MACHINE_FORMULA WHERE MATERIAL_CODE_S = 'T8MSR1'").size());

		try {
			// An unknown tag group yields no tag read list, and the update throws with that
			// message.
			HalfProcessService.updateMachineFormulaListParameter(plan, handler.readTechnicalFormulaByPLC("T8NOGROUP"));
			fail("saved without PLC values");
		} catch (Exception ex) {
			assertEquals("tagReadDataList为null", ex.getMessage());
		}
	}

	private static HalfSteelPartHandler handler() {
		// The handler is looked up by line code and cast; this assumes the bead line runs this
		// handler type.
		return (HalfSteelPartHandler) LineRunService.findBaseLineProcessHandlerbyLineCode(BEAD);
	}

	/** A current process parameter of the machine for a material. */
	private static void formula(String material, String logicalAddress, String plcValue) throws Exception {
		// Writes a current (ISNEW_S "1") process parameter of the bead line for the given material
		// and address.
		sql("INSERT INTO AT_A_QM_MACHINE_FORMULA (ATR_KEY, EQUIP_CODE_S, MATERIAL_CODE_S, LOGICADDRESS_S, PARAMETER_PLCVALUE_S, ISNEW_S, AGENC_NO_S,"
				+ " S_FACTORY_S, RECORD_FLAG_S) VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, '1', '8003', '2', 'A')", BEAD, material, logicalAddress, plcValue);
	}

	private static void subDevice(String code, String type, String material, String batch) throws Exception {
		// Every sub-device starts with plan T8-P and quantity 100, so the clear can be seen
		// resetting both.
		sql("INSERT INTO AT_CM_EM_EQUIPMENTSTATUS (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, PRODUCTIONLINE_CODE_S, EQUIPMENTCODE_S, EQUIP_TYPE_S,"
				+ " CURRENT_MATERIAL_CODE_S, CURRENT_BATCH_CODE_S, MATERIALNAME_S, PLANNO_S, PLANQUANTITY_I, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL,"
				+ " '8003', '2', 'A', 'T8-PC', ?, ?, ?, ?, ?, 'T8-P', 100, CURRENT_TIMESTAMP)", code, type, material, batch, material + " 名");
	}

	/** Last material, last batch, current material, plan, planned quantity of a sub-device. */
	private static Object[] subDeviceRow(String code) throws Exception {
		// The column order matches the indexes used in the clearing test.
		return query("SELECT LAST_MATERIAL_CODE_S, LAST_BATCH_CODE_S, CURRENT_MATERIAL_CODE_S, PLANNO_S, PLANQUANTITY_I FROM AT_CM_EM_EQUIPMENTSTATUS"
				+ " WHERE EQUIPMENTCODE_S = ?", code).get(0);
	}
}
