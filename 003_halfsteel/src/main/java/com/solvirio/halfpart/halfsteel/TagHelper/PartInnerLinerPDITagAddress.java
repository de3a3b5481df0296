/*
 * The four PartPDI addresses that PartInnerLinerPDITagHelper fills from a PartInnerPDIInputData:
 * plan number, specification, SAP material number and technology version.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

public class PartInnerLinerPDITagAddress {

    public static String TagGroupName = "PartPDI";
    public static String MESTOPLC_ProductionPlanNumber = "MESTOPLC_ProductionPlanNumber"; //生产计划号
    public static String MESTOPLC_CurrentProductionSpecification = "MESTOPLC_CurrentProductionSpecification"; //当前生产规格
    public static String MESTOPLC_CurrentSpecificationSap  = "MESTOPLC_CurrentSpecificationSap";// 当前规格SAP材料号
    public static String MESTOPLC_TechnologyVersion  = "MESTOPLC_TechnologyVersion"; //工艺版本

}
