/*
 * String constants for the tag group named BOMTechnology. Most of them are MESTOPLC_ setpoints:
 * specification, film and rubber types, coiling temperature and tensions, sheeting depths,
 * thicknesses, widths, calender and feeding temperatures, temperatures and screw speeds for two
 * extruders, nose temperatures, airtight-layer calendering and transition-layer temperatures. The
 * class also holds a write-success flag, a read-success flag and a save mark. Each value is a
 * logical tag address. PartInnerLinerBOMTagHelper builds its write from one of these addresses.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartInnerLinerBOMTagAddress {
    /**
     * Group name, not a tag address. Like every field here it is static but not final, so an
     * assignment anywhere changes it for all users.
     */
    public static String TagGroupName = "BOMTechnology";
    /**
     * In this class each address string equals its field name. Editing the string changes the
     * address every caller passes on, while renaming the field does not.
     */
    public static String  MESTOPLC_InternalSpecification = "MESTOPLC_InternalSpecification";
    public static String  MESTOPLC_TypeOfFilm = "MESTOPLC_TypeOfFilm";
    public static String  MESTOPLC_ExtruderFeedingGumType1 = "MESTOPLC_ExtruderFeedingGumType1";
    public static String  MESTOPLC_ExtruderFeedingGumType2 = "MESTOPLC_ExtruderFeedingGumType2";
    public static String  MESTOPLC_CoilingTemperature = "MESTOPLC_CoilingTemperature";
    /**
     * Numbered suffixes on the coiling tensions, sheeting depths and calendered film temperatures
     * are joined to the name with no underscore.
     */
    public static String  MESTOPLC_CoilingTension1 = "MESTOPLC_CoilingTension1";
    public static String  MESTOPLC_CoilingTension2 = "MESTOPLC_CoilingTension2";
    public static String  MESTOPLC_CoilingTension3 = "MESTOPLC_CoilingTension3";
    public static String  MESTOPLC_CoilingTension4 = "MESTOPLC_CoilingTension4";
    public static String  MESTOPLC_UpperFeedingTemperature = "MESTOPLC_UpperFeedingTemperature";
    public static String  MESTOPLC_SheetingRubberDepth1 = "MESTOPLC_SheetingRubberDepth1";
    public static String  MESTOPLC_SheetingRubberDepth2 = "MESTOPLC_SheetingRubberDepth2";
    public static String  MESTOPLC_ComplianceWithSkewness = "MESTOPLC_ComplianceWithSkewness";
    public static String MESTOPLC_LiningThickness = "MESTOPLC_LiningThickness";
    public static String MESTOPLC_GasSealThickness = "MESTOPLC_GasSealThickness";
    public static String MESTOPLC_InnerSymmetricGradation = "MESTOPLC_InnerSymmetricGradation";
    public static String MESTOPLC_LiningWidth = "MESTOPLC_LiningWidth";
    public static String  MESTOPLC_CalenderedFilmTemperature1 = "MESTOPLC_CalenderedFilmTemperature1";
    public static String  MESTOPLC_CalenderedFilmTemperature2 = "MESTOPLC_CalenderedFilmTemperature2";
    public static String MESTOPLC_SmallFeedingTemperature = "MESTOPLC_SmallFeedingTemperature";

    /**
     * Extruder temperatures are named ExtruderTemperatureN_M. N matches the ScrewSpeedOfExtruderN
     * tag that follows each block of five, and M runs from 1 to 5.
     */
    public static String MESTOPLC_ExtruderTemperature1_1 = "MESTOPLC_ExtruderTemperature1_1";
    public static String MESTOPLC_ExtruderTemperature1_2 = "MESTOPLC_ExtruderTemperature1_2";
    public static String MESTOPLC_ExtruderTemperature1_3 = "MESTOPLC_ExtruderTemperature1_3";
    public static String MESTOPLC_ExtruderTemperature1_4 = "MESTOPLC_ExtruderTemperature1_4";
    public static String MESTOPLC_ExtruderTemperature1_5 = "MESTOPLC_ExtruderTemperature1_5";

    public static String MESTOPLC_ScrewSpeedOfExtruder1 = "MESTOPLC_ScrewSpeedOfExtruder1";

    public static String MESTOPLC_ExtruderTemperature2_1 = "MESTOPLC_ExtruderTemperature2_1";
    public static String MESTOPLC_ExtruderTemperature2_2 = "MESTOPLC_ExtruderTemperature2_2";
    public static String MESTOPLC_ExtruderTemperature2_3 = "MESTOPLC_ExtruderTemperature2_3";
    public static String MESTOPLC_ExtruderTemperature2_4 = "MESTOPLC_ExtruderTemperature2_4";
    public static String MESTOPLC_ExtruderTemperature2_5 = "MESTOPLC_ExtruderTemperature2_5";

    public static String MESTOPLC_ScrewSpeedOfExtruder2 = "MESTOPLC_ScrewSpeedOfExtruder2"; //挤出机2螺杆转速(转/分钟)
    public static String MESTOPLC_NoseTemperature1 = "MESTOPLC_NoseTemperature1";
    public static String MESTOPLC_NoseTemperature2 = "MESTOPLC_NoseTemperature2";
    public static String MESTOPLC_AirtightLayerCalendering1 = "MESTOPLC_AirtightLayerCalendering1";
    public static String MESTOPLC_AirtightLayerCalendering2 = "MESTOPLC_AirtightLayerCalendering2";
    public static String MESTOPLC_TransitionLayerTemperature1 = "MESTOPLC_TransitionLayerTemperature1";
    public static String MESTOPLC_TransitionLayerTemperature2 = "MESTOPLC_TransitionLayerTemperature2";
    public static String MESTOPLC_WriteSuccessfully = "MESTOPLC_WriteSuccessfully";

    /**
     * This is the only PLCTOMES_ address in the group.
     * PartInnerLinerBOMTagHelper.getReadSuccessfulTag writes a boolean to it.
     */
    public static String PLCTOMES_ReadSuccessful = "PLCTOMES_ReadSuccessful";
    public static String MESTOPLC_SaveMark = "MESTOPLC_SaveMark"; //保存标识



}
