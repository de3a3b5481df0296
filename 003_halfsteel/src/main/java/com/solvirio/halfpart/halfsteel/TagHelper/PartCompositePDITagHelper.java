/*
 * Turns one PartInnerPDIInputData into a list of tag writes for the plan data addresses in
 * PartCompositePDITagAddress. Each entry pairs one address with one getter value and passes null
 * as the third argument.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDIInputData;

import java.util.ArrayList;
import java.util.List;

public class PartCompositePDITagHelper {
	
	/*
	 * 获取PDITag信息
	 */
	public static List<TagWriteData> getPDITagWriteDataList( PartInnerPDIInputData partInnerPDIInputData)throws Exception
	{
		// A null input throws a plain Exception before the list exists, so a caller never receives
		// a partial list.
		if(partInnerPDIInputData==null)
		{
			throw new Exception("partInnerPDIInputData  = null");
		}
		
		List<TagWriteData> tagWriteDataList = new ArrayList<TagWriteData>();
		
		TagWriteData planNoData= new TagWriteData(PartCompositePDITagAddress.PDI_PlanNo,partInnerPDIInputData.getPlanNo(),null);
		
		//属机
		TagWriteData equipCode= new TagWriteData(PartCompositePDITagAddress.PDI_EquipCode,partInnerPDIInputData.getEquipCode(),null);
		
		//生产计划完成量
		TagWriteData planNumberData= new TagWriteData(PartCompositePDITagAddress.PDI_PlanNum,partInnerPDIInputData.getPlanNumber(),null);
		
		//规格名称
		TagWriteData currentProductionData= new TagWriteData(PartCompositePDITagAddress.PDI_MaterialSpec,partInnerPDIInputData.getProductSpecification(),null);
		
		//物料编码
		TagWriteData specificationSapData= new TagWriteData(PartCompositePDITagAddress.PDI_MaterialCode,partInnerPDIInputData.getSapProductNumber(),null);
		
		// Entries go in as plan number, equip code, plan count, spec name and material code, and a
		// caller iterating the list meets them in this order.
		tagWriteDataList.add(planNoData);
		tagWriteDataList.add(equipCode);
		tagWriteDataList.add(planNumberData);
		tagWriteDataList.add(currentProductionData);
		tagWriteDataList.add(specificationSapData);
		
		return tagWriteDataList;
	}
}
