/*
 * Turns one PartInnerPDIInputData into four write requests for the PartPDI group, one for each
 * address in PartInnerLinerPDITagAddress. Each request carries the matching getter's value and a
 * null third argument. The returned list is a new ArrayList in the order plan number,
 * specification, SAP number, technology version.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDIInputData;

import java.util.ArrayList;
import java.util.List;

public class PartInnerLinerPDITagHelper {

    public static List<TagWriteData> getPDITagWriteDataList(PartInnerPDIInputData partInnerPDIInputData) throws Exception {

        // A null input is rejected with a plain Exception instead of producing an empty list.
        // Callers therefore get either all four writes or an exception.
        if(partInnerPDIInputData == null)
        {
            throw new Exception("partInnerPDIInputData  = null");
        }
        List<TagWriteData> tagWriteDataList = new ArrayList<TagWriteData>();

        // Getter values are passed through as returned, with no conversion or check here.
        TagWriteData tagWriteDataPlanNumber = new TagWriteData(PartInnerLinerPDITagAddress.MESTOPLC_ProductionPlanNumber,  partInnerPDIInputData.getPlanNumber(),null);
        TagWriteData tagWriteDatacurrentProductionSpecification = new TagWriteData(PartInnerLinerPDITagAddress.MESTOPLC_CurrentProductionSpecification,  partInnerPDIInputData.getProductSpecification(),null);
        TagWriteData tagWriteDataCurrentSpecificationSap = new TagWriteData(PartInnerLinerPDITagAddress.MESTOPLC_CurrentSpecificationSap, partInnerPDIInputData.getSapProductNumber(),null);
        TagWriteData tagWriteDataTechnologyversion = new TagWriteData(PartInnerLinerPDITagAddress.MESTOPLC_TechnologyVersion,  partInnerPDIInputData.getTechnologyVersion(),null);

        tagWriteDataList.add(tagWriteDataPlanNumber);
        tagWriteDataList.add(tagWriteDatacurrentProductionSpecification);
        tagWriteDataList.add(tagWriteDataCurrentSpecificationSap);
        tagWriteDataList.add(tagWriteDataTechnologyversion );

        return tagWriteDataList;
    }



}
