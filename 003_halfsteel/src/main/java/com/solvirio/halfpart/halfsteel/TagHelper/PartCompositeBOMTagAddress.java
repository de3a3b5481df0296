/*
 * Holds the string names of the communication tags used after a half-part production BOM query,
 * with the group name kept in TagGroupName. There are no methods and no instance state; every
 * member is a public static String, so it is read through the class name. Except for TagGroupName,
 * each constant's value is exactly its own field name, so editing the literal or the field alone
 * makes the two disagree. Most process values come as a triple of a base tag plus Min and Max
 * tags. Repeated equipment is numbered, mostly 1 to 5, in the same order each time.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartCompositeBOMTagAddress {
    /*
    * 查询半部件生产BOM信息后的通讯标签
    * */

    public static String TagGroupName = "BOMTechnology";

    /**
     * The ScrewDia tags are numbered 1 to 5. The same 1 to 5 extruder numbering recurs below for
     * ExtruderHeadPress, ExtruderFeed, ExtruderTemp and ExtruderScrewSpeed, so adding a sixth
     * extruder means adding a tag to each of those series.
     */
    public static String BOM_1ScrewDia = "BOM_1ScrewDia";
    public static String BOM_2ScrewDia = "BOM_2ScrewDia";
    public static String BOM_3ScrewDia = "BOM_3ScrewDia";
    public static String BOM_4ScrewDia = "BOM_4ScrewDia";
    public static String BOM_5ScrewDia = "BOM_5ScrewDia";
    /**
     * The literal reproduces the field name HafPartCode letter for letter. Tag names are compared
     * as exact strings, so a change to the spelling on only one side yields a name that matches
     * neither.
     */
    public static String BOM_HafPartCode = "BOM_HafPartCode";
    /**
     * MouthNumber and MouthMode are single tags with no Min or Max companions, unlike the
     * MouthTemp series further down, which has both.
     */
    public static String BOM_MouthNumber = "BOM_MouthNumber";
    public static String BOM_MouthMode = "BOM_MouthMode";

    /**
     * The tread line tags come in Color/Place pairs for positions Up1 to Up5 and then Down1 to
     * Down5, twenty constants in all. Each Color tag is directly followed by the Place tag with
     * the same position and index.
     */
    public static String BOM_TreadLineColorUp1 = "BOM_TreadLineColorUp1";
    public static String BOM_TreadLinePlaceUp1 = "BOM_TreadLinePlaceUp1";
    public static String BOM_TreadLineColorUp2 = "BOM_TreadLineColorUp2";
    public static String BOM_TreadLinePlaceUp2 = "BOM_TreadLinePlaceUp2";
    public static String BOM_TreadLineColorUp3 = "BOM_TreadLineColorUp3";
    public static String BOM_TreadLinePlaceUp3 = "BOM_TreadLinePlaceUp3";
    public static String BOM_TreadLineColorUp4 = "BOM_TreadLineColorUp4";
    public static String BOM_TreadLinePlaceUp4 = "BOM_TreadLinePlaceUp4";
    public static String BOM_TreadLineColorUp5 = "BOM_TreadLineColorUp5";
    public static String BOM_TreadLinePlaceUp5 = "BOM_TreadLinePlaceUp5";
    /**
     * The Down series mirrors the Up series index for index, from Down1 to Down5, so both sides
     * always have the same number of positions.
     */
    public static String BOM_TreadLineColorDown1 = "BOM_TreadLineColorDown1";
    public static String BOM_TreadLinePlaceDown1 = "BOM_TreadLinePlaceDown1";
    public static String BOM_TreadLineColorDown2 = "BOM_TreadLineColorDown2";
    public static String BOM_TreadLinePlaceDown2 = "BOM_TreadLinePlaceDown2";
    public static String BOM_TreadLineColorDown3 = "BOM_TreadLineColorDown3";
    public static String BOM_TreadLinePlaceDown3 = "BOM_TreadLinePlaceDown3";
    public static String BOM_TreadLineColorDown4 = "BOM_TreadLineColorDown4";
    public static String BOM_TreadLinePlaceDown4 = "BOM_TreadLinePlaceDown4";
    public static String BOM_TreadLineColorDown5 = "BOM_TreadLineColorDown5";
    public static String BOM_TreadLinePlaceDown5 = "BOM_TreadLinePlaceDown5";


    /**
     * ExtruderHeadPress has only Min and Max tags for each of extruders 1 to 5, ten constants, and
     * no base tag without a suffix.
     */
    public static String BOM_1ExtruderHeadPressMin = "BOM_1ExtruderHeadPressMin";
    public static String BOM_1ExtruderHeadPressMax = "BOM_1ExtruderHeadPressMax";
    public static String BOM_2ExtruderHeadPressMin = "BOM_2ExtruderHeadPressMin";
    public static String BOM_2ExtruderHeadPressMax = "BOM_2ExtruderHeadPressMax";
    public static String BOM_3ExtruderHeadPressMin = "BOM_3ExtruderHeadPressMin";
    public static String BOM_3ExtruderHeadPressMax = "BOM_3ExtruderHeadPressMax";
    public static String BOM_4ExtruderHeadPressMin = "BOM_4ExtruderHeadPressMin";
    public static String BOM_4ExtruderHeadPressMax = "BOM_4ExtruderHeadPressMax";
    public static String BOM_5ExtruderHeadPressMin = "BOM_5ExtruderHeadPressMin";
    public static String BOM_5ExtruderHeadPressMax = "BOM_5ExtruderHeadPressMax";
    /**
     * The limits for FrontSumWeight are named FrontSumWeight1Min and FrontSumWeight1Max, with a 1
     * that the base name lacks. A name built by appending Min or Max to BOM_FrontSumWeight would
     * therefore match none of these constants.
     */
    public static String BOM_FrontSumWeight = "BOM_FrontSumWeight";
    public static String BOM_FrontSumWeight1Min = "BOM_FrontSumWeight1Min";
    public static String BOM_FrontSumWeight1Max = "BOM_FrontSumWeight1Max";
    /**
     * ExtruderFeed is one bare tag for each extruder 1 to 5, with no Min or Max.
     */
    public static String BOM_1ExtruderFeed = "BOM_1ExtruderFeed";
    public static String BOM_2ExtruderFeed = "BOM_2ExtruderFeed";
    public static String BOM_3ExtruderFeed = "BOM_3ExtruderFeed";
    public static String BOM_4ExtruderFeed = "BOM_4ExtruderFeed";
    public static String BOM_5ExtruderFeed = "BOM_5ExtruderFeed";
    /**
     * TreadPrintCode and ForceShrinkRatio stand alone, without any limit tags.
     */
    public static String BOM_TreadPrintCode = "BOM_TreadPrintCode";
    public static String BOM_ForceShrinkRatio = "BOM_ForceShrinkRatio";


    /**
     * For each extruder 1 to 5 and each zone 1 to 5 there is a base, a Min and a Max tag, giving
     * 75 constants ordered by extruder, then zone, then base, Min, Max. For example, zone 3 of
     * extruder 2 is BOM_2ExtruderTemp3, with BOM_2ExtruderTemp3Min and BOM_2ExtruderTemp3Max.
     */
    public static String BOM_1ExtruderTemp1 = "BOM_1ExtruderTemp1";
    public static String BOM_1ExtruderTemp1Min = "BOM_1ExtruderTemp1Min";
    public static String BOM_1ExtruderTemp1Max = "BOM_1ExtruderTemp1Max";
    public static String BOM_1ExtruderTemp2 = "BOM_1ExtruderTemp2";
    public static String BOM_1ExtruderTemp2Min = "BOM_1ExtruderTemp2Min";
    public static String BOM_1ExtruderTemp2Max = "BOM_1ExtruderTemp2Max";
    public static String BOM_1ExtruderTemp3 = "BOM_1ExtruderTemp3";
    public static String BOM_1ExtruderTemp3Min = "BOM_1ExtruderTemp3Min";
    public static String BOM_1ExtruderTemp3Max = "BOM_1ExtruderTemp3Max";
    public static String BOM_1ExtruderTemp4 = "BOM_1ExtruderTemp4";
    public static String BOM_1ExtruderTemp4Min = "BOM_1ExtruderTemp4Min";
    public static String BOM_1ExtruderTemp4Max = "BOM_1ExtruderTemp4Max";
    public static String BOM_1ExtruderTemp5 = "BOM_1ExtruderTemp5";
    public static String BOM_1ExtruderTemp5Min = "BOM_1ExtruderTemp5Min";
    public static String BOM_1ExtruderTemp5Max = "BOM_1ExtruderTemp5Max";
    /**
     * Extruder 2 starts here. The same fifteen-constant layout then repeats unchanged for
     * extruders 3, 4 and 5.
     */
    public static String BOM_2ExtruderTemp1 = "BOM_2ExtruderTemp1";
    public static String BOM_2ExtruderTemp1Min = "BOM_2ExtruderTemp1Min";
    public static String BOM_2ExtruderTemp1Max = "BOM_2ExtruderTemp1Max";
    public static String BOM_2ExtruderTemp2 = "BOM_2ExtruderTemp2";
    public static String BOM_2ExtruderTemp2Min = "BOM_2ExtruderTemp2Min";
    public static String BOM_2ExtruderTemp2Max = "BOM_2ExtruderTemp2Max";
    public static String BOM_2ExtruderTemp3 = "BOM_2ExtruderTemp3";
    public static String BOM_2ExtruderTemp3Min = "BOM_2ExtruderTemp3Min";
    public static String BOM_2ExtruderTemp3Max = "BOM_2ExtruderTemp3Max";
    public static String BOM_2ExtruderTemp4 = "BOM_2ExtruderTemp4";
    public static String BOM_2ExtruderTemp4Min = "BOM_2ExtruderTemp4Min";
    public static String BOM_2ExtruderTemp4Max = "BOM_2ExtruderTemp4Max";
    public static String BOM_2ExtruderTemp5 = "BOM_2ExtruderTemp5";
    public static String BOM_2ExtruderTemp5Min = "BOM_2ExtruderTemp5Min";
    public static String BOM_2ExtruderTemp5Max = "BOM_2ExtruderTemp5Max";
    public static String BOM_3ExtruderTemp1 = "BOM_3ExtruderTemp1";
    public static String BOM_3ExtruderTemp1Min = "BOM_3ExtruderTemp1Min";
    public static String BOM_3ExtruderTemp1Max = "BOM_3ExtruderTemp1Max";
    public static String BOM_3ExtruderTemp2 = "BOM_3ExtruderTemp2";
    public static String BOM_3ExtruderTemp2Min = "BOM_3ExtruderTemp2Min";
    public static String BOM_3ExtruderTemp2Max = "BOM_3ExtruderTemp2Max";
    public static String BOM_3ExtruderTemp3 = "BOM_3ExtruderTemp3";
    public static String BOM_3ExtruderTemp3Min = "BOM_3ExtruderTemp3Min";
    public static String BOM_3ExtruderTemp3Max = "BOM_3ExtruderTemp3Max";
    public static String BOM_3ExtruderTemp4 = "BOM_3ExtruderTemp4";
    public static String BOM_3ExtruderTemp4Min = "BOM_3ExtruderTemp4Min";
    public static String BOM_3ExtruderTemp4Max = "BOM_3ExtruderTemp4Max";
    public static String BOM_3ExtruderTemp5 = "BOM_3ExtruderTemp5";
    public static String BOM_3ExtruderTemp5Min = "BOM_3ExtruderTemp5Min";
    public static String BOM_3ExtruderTemp5Max = "BOM_3ExtruderTemp5Max";
    public static String BOM_4ExtruderTemp1 = "BOM_4ExtruderTemp1";
    public static String BOM_4ExtruderTemp1Min = "BOM_4ExtruderTemp1Min";
    public static String BOM_4ExtruderTemp1Max = "BOM_4ExtruderTemp1Max";
    public static String BOM_4ExtruderTemp2 = "BOM_4ExtruderTemp2";
    public static String BOM_4ExtruderTemp2Min = "BOM_4ExtruderTemp2Min";
    public static String BOM_4ExtruderTemp2Max = "BOM_4ExtruderTemp2Max";
    public static String BOM_4ExtruderTemp3 = "BOM_4ExtruderTemp3";
    public static String BOM_4ExtruderTemp3Min = "BOM_4ExtruderTemp3Min";
    public static String BOM_4ExtruderTemp3Max = "BOM_4ExtruderTemp3Max";
    public static String BOM_4ExtruderTemp4 = "BOM_4ExtruderTemp4";
    public static String BOM_4ExtruderTemp4Min = "BOM_4ExtruderTemp4Min";
    public static String BOM_4ExtruderTemp4Max = "BOM_4ExtruderTemp4Max";
    public static String BOM_4ExtruderTemp5 = "BOM_4ExtruderTemp5";
    public static String BOM_4ExtruderTemp5Min = "BOM_4ExtruderTemp5Min";
    public static String BOM_4ExtruderTemp5Max = "BOM_4ExtruderTemp5Max";
    public static String BOM_5ExtruderTemp1 = "BOM_5ExtruderTemp1";
    public static String BOM_5ExtruderTemp1Min = "BOM_5ExtruderTemp1Min";
    public static String BOM_5ExtruderTemp1Max = "BOM_5ExtruderTemp1Max";
    public static String BOM_5ExtruderTemp2 = "BOM_5ExtruderTemp2";
    public static String BOM_5ExtruderTemp2Min = "BOM_5ExtruderTemp2Min";
    public static String BOM_5ExtruderTemp2Max = "BOM_5ExtruderTemp2Max";
    public static String BOM_5ExtruderTemp3 = "BOM_5ExtruderTemp3";
    public static String BOM_5ExtruderTemp3Min = "BOM_5ExtruderTemp3Min";
    public static String BOM_5ExtruderTemp3Max = "BOM_5ExtruderTemp3Max";
    public static String BOM_5ExtruderTemp4 = "BOM_5ExtruderTemp4";
    public static String BOM_5ExtruderTemp4Min = "BOM_5ExtruderTemp4Min";
    public static String BOM_5ExtruderTemp4Max = "BOM_5ExtruderTemp4Max";
    public static String BOM_5ExtruderTemp5 = "BOM_5ExtruderTemp5";
    public static String BOM_5ExtruderTemp5Min = "BOM_5ExtruderTemp5Min";
    public static String BOM_5ExtruderTemp5Max = "BOM_5ExtruderTemp5Max";
    /**
     * ExtruderHeadTemp has no leading extruder number; the trailing digit 1 to 5 is its only
     * index, and each index again has Min and Max, fifteen constants.
     */
    public static String BOM_ExtruderHeadTemp1 = "BOM_ExtruderHeadTemp1";
    public static String BOM_ExtruderHeadTemp1Min = "BOM_ExtruderHeadTemp1Min";
    public static String BOM_ExtruderHeadTemp1Max = "BOM_ExtruderHeadTemp1Max";
    public static String BOM_ExtruderHeadTemp2 = "BOM_ExtruderHeadTemp2";
    public static String BOM_ExtruderHeadTemp2Min = "BOM_ExtruderHeadTemp2Min";
    public static String BOM_ExtruderHeadTemp2Max = "BOM_ExtruderHeadTemp2Max";
    public static String BOM_ExtruderHeadTemp3 = "BOM_ExtruderHeadTemp3";
    public static String BOM_ExtruderHeadTemp3Min = "BOM_ExtruderHeadTemp3Min";
    public static String BOM_ExtruderHeadTemp3Max = "BOM_ExtruderHeadTemp3Max";
    public static String BOM_ExtruderHeadTemp4 = "BOM_ExtruderHeadTemp4";
    public static String BOM_ExtruderHeadTemp4Min = "BOM_ExtruderHeadTemp4Min";
    public static String BOM_ExtruderHeadTemp4Max = "BOM_ExtruderHeadTemp4Max";
    public static String BOM_ExtruderHeadTemp5 = "BOM_ExtruderHeadTemp5";
    public static String BOM_ExtruderHeadTemp5Min = "BOM_ExtruderHeadTemp5Min";
    public static String BOM_ExtruderHeadTemp5Max = "BOM_ExtruderHeadTemp5Max";
    /**
     * CoolTankTemp has no limit tags, while CoolWaterPH just below has both Min and Max.
     */
    public static String BOM_CoolTankTemp = "BOM_CoolTankTemp";
    public static String BOM_CoolWaterPH = "BOM_CoolWaterPH";
    public static String BOM_CoolWaterPHMin = "BOM_CoolWaterPHMin";
    public static String BOM_CoolWaterPHMax = "BOM_CoolWaterPHMax";
    /**
     * CrimpTemp is a bare tag; CrimpForce below is a full base, Min and Max triple.
     */
    public static String BOM_CrimpTemp = "BOM_CrimpTemp";
    public static String BOM_CrimpForce = "BOM_CrimpForce";
    public static String BOM_CrimpForceMin = "BOM_CrimpForceMin";
    public static String BOM_CrimpForceMax = "BOM_CrimpForceMax";
    /**
     * RubberOutTemp stands alone. Speed on the next line is a separate tag from LineSpeed at the
     * end of the class, and each has its own name.
     */
    public static String BOM_RubberOutTemp = "BOM_RubberOutTemp";
    public static String BOM_Speed = "BOM_Speed";
    public static String BOM_SpeedMin = "BOM_SpeedMin";
    public static String BOM_SpeedMax = "BOM_SpeedMax";
    /**
     * ExtruderScrewSpeed follows the base, Min and Max triple for extruders 1 to 5, fifteen
     * constants in extruder order.
     */
    public static String BOM_1ExtruderScrewSpeed = "BOM_1ExtruderScrewSpeed";
    public static String BOM_1ExtruderScrewSpeedMin = "BOM_1ExtruderScrewSpeedMin";
    public static String BOM_1ExtruderScrewSpeedMax = "BOM_1ExtruderScrewSpeedMax";
    public static String BOM_2ExtruderScrewSpeed = "BOM_2ExtruderScrewSpeed";
    public static String BOM_2ExtruderScrewSpeedMin = "BOM_2ExtruderScrewSpeedMin";
    public static String BOM_2ExtruderScrewSpeedMax = "BOM_2ExtruderScrewSpeedMax";
    public static String BOM_3ExtruderScrewSpeed = "BOM_3ExtruderScrewSpeed";
    public static String BOM_3ExtruderScrewSpeedMin = "BOM_3ExtruderScrewSpeedMin";
    public static String BOM_3ExtruderScrewSpeedMax = "BOM_3ExtruderScrewSpeedMax";
    public static String BOM_4ExtruderScrewSpeed = "BOM_4ExtruderScrewSpeed";
    public static String BOM_4ExtruderScrewSpeedMin = "BOM_4ExtruderScrewSpeedMin";
    public static String BOM_4ExtruderScrewSpeedMax = "BOM_4ExtruderScrewSpeedMax";
    public static String BOM_5ExtruderScrewSpeed = "BOM_5ExtruderScrewSpeed";
    public static String BOM_5ExtruderScrewSpeedMin = "BOM_5ExtruderScrewSpeedMin";
    public static String BOM_5ExtruderScrewSpeedMax = "BOM_5ExtruderScrewSpeedMax";
    /**
     * FrontWidth runs from 1 to 4, not 1 to 5, each index with Min and Max. The BackWidth series
     * further down uses the same 1 to 4 range.
     */
    public static String BOM_FrontWidth1 = "BOM_FrontWidth1";
    public static String BOM_FrontWidth1Min = "BOM_FrontWidth1Min";
    public static String BOM_FrontWidth1Max = "BOM_FrontWidth1Max";
    public static String BOM_FrontWidth2 = "BOM_FrontWidth2";
    public static String BOM_FrontWidth2Min = "BOM_FrontWidth2Min";
    public static String BOM_FrontWidth2Max = "BOM_FrontWidth2Max";
    public static String BOM_FrontWidth3 = "BOM_FrontWidth3";
    public static String BOM_FrontWidth3Min = "BOM_FrontWidth3Min";
    public static String BOM_FrontWidth3Max = "BOM_FrontWidth3Max";
    public static String BOM_FrontWidth4 = "BOM_FrontWidth4";
    public static String BOM_FrontWidth4Min = "BOM_FrontWidth4Min";
    public static String BOM_FrontWidth4Max = "BOM_FrontWidth4Max";
    /**
     * FrontWeight has only indexes 1 and 2, each as a base, Min and Max triple.
     */
    public static String BOM_FrontWeight1 = "BOM_FrontWeight1";
    public static String BOM_FrontWeight1Min = "BOM_FrontWeight1Min";
    public static String BOM_FrontWeight1Max = "BOM_FrontWeight1Max";
    public static String BOM_FrontWeight2 = "BOM_FrontWeight2";
    public static String BOM_FrontWeight2Min = "BOM_FrontWeight2Min";
    public static String BOM_FrontWeight2Max = "BOM_FrontWeight2Max";
    /**
     * CrimpLength 1 to 4 are bare tags with no Min or Max, even though the FrontWidth indexes just
     * above them have limits.
     */
    public static String BOM_CrimpLength1 = "BOM_CrimpLength1";
    public static String BOM_CrimpLength2 = "BOM_CrimpLength2";
    public static String BOM_CrimpLength3 = "BOM_CrimpLength3";
    public static String BOM_CrimpLength4 = "BOM_CrimpLength4";
    /**
     * CutLength is a single base, Min and Max triple with no index.
     */
    public static String BOM_CutLength = "BOM_CutLength";
    public static String BOM_CutLengthMin = "BOM_CutLengthMin";
    public static String BOM_CutLengthMax = "BOM_CutLengthMax";
    /**
     * BackWidth mirrors FrontWidth: indexes 1 to 4, each with Min and Max, twelve constants.
     */
    public static String BOM_BackWidth1 = "BOM_BackWidth1";
    public static String BOM_BackWidth1Min = "BOM_BackWidth1Min";
    public static String BOM_BackWidth1Max = "BOM_BackWidth1Max";
    public static String BOM_BackWidth2 = "BOM_BackWidth2";
    public static String BOM_BackWidth2Min = "BOM_BackWidth2Min";
    public static String BOM_BackWidth2Max = "BOM_BackWidth2Max";
    public static String BOM_BackWidth3 = "BOM_BackWidth3";
    public static String BOM_BackWidth3Min = "BOM_BackWidth3Min";
    public static String BOM_BackWidth3Max = "BOM_BackWidth3Max";
    public static String BOM_BackWidth4 = "BOM_BackWidth4";
    public static String BOM_BackWidth4Min = "BOM_BackWidth4Min";
    public static String BOM_BackWidth4Max = "BOM_BackWidth4Max";
    /**
     * BackWidthRange is one tag of its own, kept apart from the per-index Min and Max limits of
     * the BackWidth series above it.
     */
    public static String BOM_BackWidthRange = "BOM_BackWidthRange";
    /**
     * BackWeight has indexes 1 and 2, matching FrontWeight, each with Min and Max.
     */
    public static String BOM_BackWeight1 = "BOM_BackWeight1";
    public static String BOM_BackWeight1Min = "BOM_BackWeight1Min";
    public static String BOM_BackWeight1Max = "BOM_BackWeight1Max";
    public static String BOM_BackWeight2 = "BOM_BackWeight2";
    public static String BOM_BackWeight2Min = "BOM_BackWeight2Min";
    public static String BOM_BackWeight2Max = "BOM_BackWeight2Max";
    /**
     * BackSumWeight takes plain Min and Max suffixes with no index, unlike the limit names of
     * FrontSumWeight.
     */
    public static String BOM_BackSumWeight = "BOM_BackSumWeight";
    public static String BOM_BackSumWeightMin = "BOM_BackSumWeightMin";
    public static String BOM_BackSumWeightMax = "BOM_BackSumWeightMax";
    /**
     * BackWeightRange, like BackWidthRange and SingleWeightRange, is a lone tag placed after its
     * series.
     */
    public static String BOM_BackWeightRange = "BOM_BackWeightRange";
    /**
     * SingleWeight has indexes 1 and 2 with limits, followed by its own Range tag.
     */
    public static String BOM_SingleWeight1 = "BOM_SingleWeight1";
    public static String BOM_SingleWeight1Min = "BOM_SingleWeight1Min";
    public static String BOM_SingleWeight1Max = "BOM_SingleWeight1Max";
    public static String BOM_SingleWeight2 = "BOM_SingleWeight2";
    public static String BOM_SingleWeight2Min = "BOM_SingleWeight2Min";
    public static String BOM_SingleWeight2Max = "BOM_SingleWeight2Max";
    public static String BOM_SingleWeightRange = "BOM_SingleWeightRange";
    /**
     * MouthTemp 1 and 2 each have Min and Max, while MouthNumber and MouthMode near the top have
     * none.
     */
    public static String BOM_MouthTemp1 = "BOM_MouthTemp1";
    public static String BOM_MouthTemp1Min = "BOM_MouthTemp1Min";
    public static String BOM_MouthTemp1Max = "BOM_MouthTemp1Max";
    public static String BOM_MouthTemp2 = "BOM_MouthTemp2";
    public static String BOM_MouthTemp2Min = "BOM_MouthTemp2Min";
    public static String BOM_MouthTemp2Max = "BOM_MouthTemp2Max";
    /**
     * DryerTemp 1 and 2 use the same base, Min and Max triple layout.
     */
    public static String BOM_DryerTemp1 = "BOM_DryerTemp1";
    public static String BOM_DryerTemp1Min = "BOM_DryerTemp1Min";
    public static String BOM_DryerTemp1Max = "BOM_DryerTemp1Max";
    public static String BOM_DryerTemp2 = "BOM_DryerTemp2";
    public static String BOM_DryerTemp2Min = "BOM_DryerTemp2Min";
    public static String BOM_DryerTemp2Max = "BOM_DryerTemp2Max";
    /**
     * ScanThick and LineSpeed close the class as bare tags without limits.
     */
    public static String BOM_ScanThick = "BOM_ScanThick";
    public static String BOM_LineSpeed = "BOM_LineSpeed";
}
