/*
 * Holds the address strings for the process readings and alarm tags of this line. They are static
 * fields, so other classes can name a tag without writing the literal. Nothing here reads or
 * writes a tag; each field only pairs a name with a string. In the shown code only
 * PLCTOMES_DeviceAlarm is used, by PartCompositeCollertionPoressTagHelper, which wraps it in a
 * read address. The other address classes in this package follow the same pattern with their own
 * group names.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositeCollertionPoressTagAddress {
	/**
	 * Group name kept beside these addresses; the PDI, PDO and heartbeat address classes each
	 * carry a different TagGroupName value.
	 */
	public static String TagGroupName = "TechnologAndAlarm";
	
	/**
	 * Five die pressure addresses numbered 1 to 5; the extruder temperature sets, nose
	 * temperatures and screw speeds below use the same 1 to 5 index.
	 */
	public static String PLCTOMES_ExtrusionDiePressure1="MESTOPLC_ExtrusionDiePressure1";
	public static String PLCTOMES_ExtrusionDiePressure2="MESTOPLC_ExtrusionDiePressure2";
	public static String PLCTOMES_ExtrusionDiePressure3="MESTOPLC_ExtrusionDiePressure3";
	public static String PLCTOMES_ExtrusionDiePressure4="MESTOPLC_ExtrusionDiePressure4";
	public static String PLCTOMES_ExtrusionDiePressure5="MESTOPLC_ExtrusionDiePressure5";
	/**
	 * This unnumbered PreRiceWeight is a separate string from PreRiceWeight1 and PreRiceWeight2
	 * further down, so code must use the exact field it means.
	 */
	public static String PLCTOMES_PreRiceWeight="MESTOPLC_PreRiceWeight";
	/**
	 * Twenty-five addresses in a five by five grid: the digit before the underscore runs 1 to 5
	 * and so does the digit after it, so Negative3_2 is the second address in set 3.
	 */
	public static String PLCTOMES_ExtruderTemperatureNegative1_1="MESTOPLC_ExtruderTemperatureNegative1_1";
	public static String PLCTOMES_ExtruderTemperatureNegative1_2="MESTOPLC_ExtruderTemperatureNegative1_2";
	public static String PLCTOMES_ExtruderTemperatureNegative1_3="MESTOPLC_ExtruderTemperatureNegative1_3";
	public static String PLCTOMES_ExtruderTemperatureNegative1_4="MESTOPLC_ExtruderTemperatureNegative1_4";
	public static String PLCTOMES_ExtruderTemperatureNegative1_5="MESTOPLC_ExtruderTemperatureNegative1_5";
	public static String PLCTOMES_ExtruderTemperatureNegative2_1="MESTOPLC_ExtruderTemperatureNegative2_1";
	public static String PLCTOMES_ExtruderTemperatureNegative2_2="MESTOPLC_ExtruderTemperatureNegative2_2";
	public static String PLCTOMES_ExtruderTemperatureNegative2_3="MESTOPLC_ExtruderTemperatureNegative2_3";
	public static String PLCTOMES_ExtruderTemperatureNegative2_4="MESTOPLC_ExtruderTemperatureNegative2_4";
	public static String PLCTOMES_ExtruderTemperatureNegative2_5="MESTOPLC_ExtruderTemperatureNegative2_5";
	public static String PLCTOMES_ExtruderTemperatureNegative3_1="MESTOPLC_ExtruderTemperatureNegative3_1";
	public static String PLCTOMES_ExtruderTemperatureNegative3_2="MESTOPLC_ExtruderTemperatureNegative3_2";
	public static String PLCTOMES_ExtruderTemperatureNegative3_3="MESTOPLC_ExtruderTemperatureNegative3_3";
	public static String PLCTOMES_ExtruderTemperatureNegative3_4="MESTOPLC_ExtruderTemperatureNegative3_4";
	public static String PLCTOMES_ExtruderTemperatureNegative3_5="MESTOPLC_ExtruderTemperatureNegative3_5";
	public static String PLCTOMES_ExtruderTemperatureNegative4_1="MESTOPLC_ExtruderTemperatureNegative4_1";
	public static String PLCTOMES_ExtruderTemperatureNegative4_2="MESTOPLC_ExtruderTemperatureNegative4_2";
	public static String PLCTOMES_ExtruderTemperatureNegative4_3="MESTOPLC_ExtruderTemperatureNegative4_3";
	public static String PLCTOMES_ExtruderTemperatureNegative4_4="MESTOPLC_ExtruderTemperatureNegative4_4";
	public static String PLCTOMES_ExtruderTemperatureNegative4_5="MESTOPLC_ExtruderTemperatureNegative4_5";
	public static String PLCTOMES_ExtruderTemperatureNegative5_1="MESTOPLC_ExtruderTemperatureNegative5_1";
	public static String PLCTOMES_ExtruderTemperatureNegative5_2="MESTOPLC_ExtruderTemperatureNegative5_2";
	public static String PLCTOMES_ExtruderTemperatureNegative5_3="MESTOPLC_ExtruderTemperatureNegative5_3";
	public static String PLCTOMES_ExtruderTemperatureNegative5_4="MESTOPLC_ExtruderTemperatureNegative5_4";
	public static String PLCTOMES_ExtruderTemperatureNegative5_5="MESTOPLC_ExtruderTemperatureNegative5_5";
	public static String PLCTOMES_NoseTemperature1="MESTOPLC_NoseTemperature1";
	public static String PLCTOMES_NoseTemperature2="MESTOPLC_NoseTemperature2";
	public static String PLCTOMES_NoseTemperature3="MESTOPLC_NoseTemperature3";
	public static String PLCTOMES_NoseTemperature4="MESTOPLC_NoseTemperature4";
	public static String PLCTOMES_NoseTemperature5="MESTOPLC_NoseTemperature5";
	public static String PLCTOMES_CoolingWaterTemperature="MESTOPLC_CoolingWaterTemperature";
	public static String PLCTOMES_CoolingWaterPHValue="MESTOPLC_CoolingWaterPHValue";
	public static String PLCTOMES_CoilingTemperature="MESTOPLC_CoilingTemperature";
	public static String PLCTOMES_CoilingTension="MESTOPLC_CoilingTension";
	public static String PLCTOMES_GlueDischargeTemperature="MESTOPLC_GlueDischargeTemperature";
	public static String PLCTOMES_LineSpeed="MESTOPLC_LineSpeed";
	public static String PLCTOMES_ScrewSpeedOfExtruder1="MESTOPLC_ScrewSpeedOfExtruder1";
	public static String PLCTOMES_ScrewSpeedOfExtruder2="MESTOPLC_ScrewSpeedOfExtruder2";
	public static String PLCTOMES_ScrewSpeedOfExtruder3="MESTOPLC_ScrewSpeedOfExtruder3";
	public static String PLCTOMES_ScrewSpeedOfExtruder4="MESTOPLC_ScrewSpeedOfExtruder4";
	public static String PLCTOMES_ScrewSpeedOfExtruder5="MESTOPLC_ScrewSpeedOfExtruder5";
	/**
	 * Width addresses come as two sets of four, this Pre set and the Post set at
	 * PostMeasuringWidth1 to 4, indexed the same way.
	 */
	public static String PLCTOMES_PreMeasuringWidth1="MESTOPLC_PreMeasuringWidth1";
	public static String PLCTOMES_PreMeasuringWidth2="MESTOPLC_PreMeasuringWidth2";
	public static String PLCTOMES_PreMeasuringWidth3="MESTOPLC_PreMeasuringWidth3";
	public static String PLCTOMES_PreMeasuringWidth4="MESTOPLC_PreMeasuringWidth4";
	public static String PLCTOMES_PreRiceWeight1="MESTOPLC_PreRiceWeight1";
	public static String PLCTOMES_PreRiceWeight2="MESTOPLC_PreRiceWeight2";
	/**
	 * Four coiling length addresses indexed 1 to 4, then one unindexed cutting length; the coiling
	 * lengths that PartCompositePDOTagHelper works with come from different strings,
	 * PDO_CrimpFinishLength1 to 6.
	 */
	public static String PLCTOMES_CoilingLength1="MESTOPLC_CoilingLength1";
	public static String PLCTOMES_CoilingLength2="MESTOPLC_CoilingLength2";
	public static String PLCTOMES_CoilingLength3="MESTOPLC_CoilingLength3";
	public static String PLCTOMES_CoilingLength4="MESTOPLC_CoilingLength4";
	public static String PLCTOMES_CuttingLength="MESTOPLC_CuttingLength";
	public static String PLCTOMES_PostMeasuringWidth1="MESTOPLC_PostMeasuringWidth1";
	public static String PLCTOMES_PostMeasuringWidth2="MESTOPLC_PostMeasuringWidth2";
	public static String PLCTOMES_PostMeasuringWidth3="MESTOPLC_PostMeasuringWidth3";
	public static String PLCTOMES_PostMeasuringWidth4="MESTOPLC_PostMeasuringWidth4";
	public static String PLCTOMES_RangeValue="MESTOPLC_RangeValue";
	/**
	 * Weights 1 and 2 sit beside a total address and a difference address; nothing here adds or
	 * subtracts them, so any total or difference is whatever value the tag at that address
	 * carries.
	 */
	public static String PLCTOMES_AfterRiceWeight1="MESTOPLC_AfterRiceWeight1";
	public static String PLCTOMES_AfterRiceWeight2="MESTOPLC_AfterRiceWeight2";
	public static String PLCTOMES_TotalRiceWeight="MESTOPLC_TotalRiceWeight";
	public static String PLCTOMES_AfterRiceWeightDifferenceValue="MESTOPLC_AfterRiceWeightDifferenceValue";
	/**
	 * Same pattern as the weights above: two single weighings and their difference, each only an
	 * address.
	 */
	public static String PLCTOMES_SingleWeighing1="MESTOPLC_SingleWeighing1";
	public static String PLCTOMES_SingleWeighing2="MESTOPLC_SingleWeighing2";
	public static String PLCTOMES_SingleWeighingDifferenceValue="MESTOPLC_SingleWeighingDifferenceValue";
	/**
	 * Mouth box and oven temperatures come in pairs indexed 1 and 2.
	 */
	public static String PLCTOMES_MouthBoxTemperature1="MESTOPLC_MouthBoxTemperature1";
	public static String PLCTOMES_MouthBoxTemperature2="MESTOPLC_MouthBoxTemperature2";
	public static String PLCTOMES_OvenTemperature1="MESTOPLC_OvenTemperature1";
	public static String PLCTOMES_OvenTemperature2="MESTOPLC_OvenTemperature2";
	
	
	
	/**
	 * OnlineScanning stands alone, with no index and no paired address.
	 */
	public static String PLCTOMES_OnlineScanning="MESTOPLC_OnlineScanning";
	
	/**
	 * getEntToMesAlarm passes the DeviceAlarm string as its logical address, so changing this
	 * value changes which tag that helper reads.
	 */
	public static String PLCTOMES_DeviceAlarm="PLCTOMES_DeviceAlarm";
	public static String PLCTOMES_RollerSpeed="PLCTOMES_RollerSpeed";
	public static String PLCTOMES_CurrentOfEachExtruder="PLCTOMES_CurrentOfEachExtruder";
	public static String PLCTOMES_AlarmOfEachDetector="PLCTOMES_AlarmOfEachDetector";


}
