/*
 * String constants for the tag group named TechnologAndAlarm, read as PLCTOMES_ values. They cover
 * film type, crimp temperature and tensions, feeding temperatures, rubber depths, layer
 * thicknesses, film widths, calender, extruder, nose, roll and oven temperatures, screw speeds and
 * coiling lengths, plus metal-detector and device alarms. Each value is a logical tag address.
 * PartInnerLinerCollectionPoressTagHelper reads the device alarm through one of them.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartInnerLinerCollectionPoressTagAddress {

    /**
     * Group name as written, TechnologAndAlarm. Any lookup by this name uses the string verbatim.
     */
    public static String TagGroupName = "TechnologAndAlarm";
    public static String  PLCTOMES_TypeOfFilm = "PLCTOMES_TypeOfFilm";
    public static String  PLCTOMES_CrimpTemperature = "PLCTOMES_CrimpTemperature"; //压合温度
    /**
     * Field name and address differ here: the field ends in _1, but the address is
     * PLCTOMES_CrimpTension1. The same holds for tensions 2 to 4, so match tags read back against
     * the string value, never the field name.
     */
    public static String  PLCTOMES_CrimpTension_1 = "PLCTOMES_CrimpTension1";//压合张力1
    public static String  PLCTOMES_CrimpTension_2 = "PLCTOMES_CrimpTension2";//压合张力2
    public static String  PLCTOMES_CrimpTension_3 = "PLCTOMES_CrimpTension3";//压合张力3
    public static String  PLCTOMES_CrimpTension_4 = "PLCTOMES_CrimpTension4";//压合张力4

    public static String PLCTOMES_UpperFeedingTemperature = "PLCTOMES_UpperFeedingTemperature";//上料温度
    /**
     * Here the address keeps the underscore, PLCTOMES_SheetingRubberDepth_1. The naming rule
     * varies from field to field and cannot be derived from the field name.
     */
    public static String PLCTOMES_SheetingRubberDepth_1 = "PLCTOMES_SheetingRubberDepth_1";   //供胶深度1
    public static String PLCTOMES_SheetingRubberDepth_2 = "PLCTOMES_SheetingRubberDepth_2"; //供胶深度2

    public static String PLCTOMES_LiningThickness = "PLCTOMES_LiningThickness";         //内衬层厚度
    public static String PLCTOMES_GasSealThickness = "PLCTOMES_GasSealThickness";  //气密层厚度

    /**
     * The film width addresses drop the underscore, like the crimp tensions. The calendered film
     * temperatures below keep it.
     */
    public static String PLCTOMES_FilmWidth_1 = "PLCTOMES_FilmWidth1"; //薄膜宽度1
    public static String PLCTOMES_FilmWidth_2 = "PLCTOMES_FilmWidth2"; //薄膜宽度2
    public static String PLCTOMES_LinerDifferential = "PLCTOMES_LinerDifferential"; //内衬差值
    public static String PLCTOMES_CalenderedFilmTemperature_1 = "PLCTOMES_CalenderedFilmTemperature_1";//压延过膜温度1
    public static String PLCTOMES_CalenderedFilmTemperature_2 = "PLCTOMES_CalenderedFilmTemperature_2"; //压延过膜温度2
    public static String PLCTOMES_DownwardFeedingTemperature = "PLCTOMES_DownwardFeedingTemperature";//下料温度

    public static String PLCTOMES_ExtruderTemperature1_1 = "PLCTOMES_ExtruderTemperature1_1"; //挤出机1环境温度1
    public static String PLCTOMES_ExtruderTemperature1_2 = "PLCTOMES_ExtruderTemperature1_2"; //挤出机1环境温度2
    public static String PLCTOMES_ExtruderTemperature1_3 =  "PLCTOMES_ExtruderTemperature1_3";//挤出机1环境温度3
    public static String PLCTOMES_ExtruderTemperature1_4 = "PLCTOMES_ExtruderTemperature1_4"; //挤出机1环境温度4
    public static String PLCTOMES_ExtruderTemperature1_5 = "PLCTOMES_ExtruderTemperature1_5"; //挤出机1环境温度5

    public static String  PLCTOMES_ExtruderRotatingSpeed_1 = "PLCTOMES_ExtruderRotatingSpeed_1";//挤出机1螺杆转速

    public static String PLCTOMES_ExtruderTemperature2_1 = "PLCTOMES_ExtruderTemperature2_1"; //挤出机2环境温度1
    public static String PLCTOMES_ExtruderTemperature2_2 = "PLCTOMES_ExtruderTemperature2_2"; //挤出机2环境温度2
    public static String  PLCTOMES_ExtruderTemperature2_3 =  "PLCTOMES_ExtruderTemperature2_3";//挤出机2环境温度3
    public static String  PLCTOMES_ExtruderTemperature2_4 = "PLCTOMES_ExtruderTemperature2_4"; //挤出机2环境温度4
    public static String PLCTOMES_ExtruderTemperature2_5 = "PLCTOMES_ExtruderTemperature2_5"; //挤出机2环境温度5

    /**
     * Extruder 1's speed address keeps the underscore (PLCTOMES_ExtruderRotatingSpeed_1), but
     * extruder 2's does not (PLCTOMES_ExtruderRotatingSpeed2).
     */
    public static String  PLCTOMES_ExtruderRotatingSpeed_2 = "PLCTOMES_ExtruderRotatingSpeed2";//挤出机2螺杆转速

    /**
     * From here on, the nose temperatures, both roll temperature pairs and the coiling lengths all
     * drop the underscore in their addresses.
     */
    public static String PLCTOMES_NoseTemperature_1 = "PLCTOMES_NoseTemperature1"; //机头温度(1)
    public static String PLCTOMES_NoseTemperature_2 = "PLCTOMES_NoseTemperature2"; //机头温度(2)

    public static String PLCTOMES_CalenderRollTemperature_1 = "PLCTOMES_CalenderRollTemperature1"; //压延辊温度(1)
    public static String PLCTOMES_CalenderRollTemperature_2 = "PLCTOMES_CalenderRollTemperature2"; //压延辊温度(2)
    public static String PLCTOMES_TransitionCalenderRollTemperature_1 = "PLCTOMES_TransitionCalenderRollTemperature1"; //过渡压延辊温度1
    public static String PLCTOMES_TransitionCalenderRollTemperature_2 = "PLCTOMES_TransitionCalenderRollTemperature2"; //过渡压延辊温度2
    public static String PLCTOMES_OvenTemperature = "PLCTOMES_OvenTemperature"; //烘箱温度
    public static String PLCTOMES_MetalDetectorAlarm = "PLCTOMES_MetalDetectorAlarm";//金属探测器报警
    public static String PLCTOMES_CoilingLength_1 = "PLCTOMES_CoilingLength1";//卷取长度(1)
    public static String PLCTOMES_CoilingLength_2 = "PLCTOMES_CoilingLength2";//卷取长度(2)
    public static String PLCTOMES_CoilingLength_3 = "PLCTOMES_CoilingLength3";//卷取长度(3)
    public static String PLCTOMES_CoilingLength_4 = "PLCTOMES_CoilingLength4";//卷取长度(4)

    /**
     * PartInnerLinerCollectionPoressTagHelper.getEntToMesAlarm builds its read request from this
     * field.
     */
    public static String PLCTOMES_DeviceAlarm = "PLCTOMES_DeviceAlarm";//设备报警

}
