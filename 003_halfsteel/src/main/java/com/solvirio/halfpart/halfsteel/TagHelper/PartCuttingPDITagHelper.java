/*
 * Converts a PartInnerPDIInputData into the four tag writes that send plan number, specification,
 * SAP material number and technology version to the PLC, using the PartPDI tag names from
 * PartCuttingPDITagAddress.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDIInputData;

import java.util.ArrayList;
import java.util.List;

/**
 * 生片设备入场投入 
 *
 */
public class PartCuttingPDITagHelper {
	/**
	 * 获取写入PDI的PLC数据集合
	 * @param partInnerPDIInputData
	 * @return
	 * @throws Exception
	 */
	public static List<TagWriteData>  getPDITagWriteDataList(PartInnerPDIInputData partInnerPDIInputData)throws Exception {

		  // A null input fails at once with a checked Exception, before any getter is called on
		  // it.
		  if(partInnerPDIInputData == null){
			  throw new Exception("partInnerPDIInputData  = null");
		  }
		  
		  List<TagWriteData>  tagWriteDataList = new ArrayList<>();
		  
		  TagWriteData planNumberData = new TagWriteData(PartCuttingPDITagAddress.MESTOPLC_ProductionPlanNumber,partInnerPDIInputData.getPlanNumber(),null);
		  TagWriteData currentProductionData = new TagWriteData(
				  PartCuttingPDITagAddress.MESTOPLC_CurrentProductionSpecification,partInnerPDIInputData.getProductSpecification(),null);
		  
		  TagWriteData  specificationSapData = new TagWriteData(PartCuttingPDITagAddress.MESTOPLC_CurrentSpecificationSap, partInnerPDIInputData.getSapProductNumber(),null);
		  
		  TagWriteData versionData = new TagWriteData(PartCuttingPDITagAddress.MESTOPLC_TechnologyVersion,partInnerPDIInputData.getTechnologyVersion(),null);
		  
		  // The list order is plan number, specification, SAP number, then version. The getter
		  // values are not checked, so a null field is passed straight to TagWriteData.
		  tagWriteDataList.add(planNumberData);
		  tagWriteDataList.add(currentProductionData);
		  tagWriteDataList.add(specificationSapData);
		  tagWriteDataList.add(versionData);
		  
		  return tagWriteDataList;
	  }
	
	
}
