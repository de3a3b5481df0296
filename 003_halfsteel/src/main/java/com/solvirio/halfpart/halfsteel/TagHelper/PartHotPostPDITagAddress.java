package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * PDI tag names and builders for planning. The PlanMessage field holds the PDI_ExecuteResponse
 * tag, so the field name differs from the tag it writes.
 */
public class PartHotPostPDITagAddress {

	// PLC_PDI
	//ExecuteResponse	执行响应        执行响应 0:正在执行，1：执行完成，2：执行失败	服务端写入
	public static String PlanMessage = "PDI_ExecuteResponse";
	
	//请求下计划	PLC写入 true表示，询问是否有计划
	public static String RequestPlan = "PDI_ExecuteRequest";
	
	//胶片类型 产出的胶片规格
	public static String MaterialSpec = "PDI_MaterialSpec";
	
	//计划号
	public static String PlanNo = "PDI_PlanNo";
	
	//计划任务数量
	public static String PlanNum = "PDI_PlanNum";
	
	//投入码
	public static String InputBarcode = "PDI_InputBarcode";
	
	//多种报警位,,同名	
	public static String MultiAlarmBit = "PDI_MultiAlarmBit";
	
	//步骤校验	PLC写入 true表示，询问是否有此工位
	public static String ValidateRequest = "PDI_ValidateRequest";
	
	//同名	返回步骤校验结果	服务端写入
	public static String ValidateResponse = "PDI_ValidateResponse";
	
	
	/**
	 * 写入计划消息
	 * @param message
	 * @return
	 * @throws Exception
	 */
	public static TagWriteData getPlanMessagWriteTag(short message) throws Exception {
		// Per the note on PlanMessage, 0 means running, 1 done and 2 failed. Other shorts pass
		// through unchecked.
		TagWriteData tagWriteData = new TagWriteData(PlanMessage, message, null);
		return tagWriteData;
	}
	
	/*
	 * 写入计划请求
	 * @param value
	 * @return
	 * @throws Exception
	 */
	public static TagWriteData getRequestPlanWritePlan(Boolean value) throws Exception {
		TagWriteData tagWriteData = new TagWriteData(RequestPlan, value, null);
		return tagWriteData;
	}
	
	/**
	 * 写入下计划
	 * @param productPlan
	 */
	public static List<TagWriteData> getPlanDownWirteDataList(A_Pm_ProductPlan productPlan) throws Exception{
		// Writes the plan number, then the confirmed quantity, in that order. A null productPlan
		// throws a NullPointerException at the first getter.
		List<TagWriteData>  tagWriteDataList = new ArrayList<>();
		tagWriteDataList.add(new TagWriteData(PlanNo, productPlan.getPlanNo(),null));
		tagWriteDataList.add(new TagWriteData(PlanNum, productPlan.getPlanQuantityconfirm(),null));	
		return tagWriteDataList;
	}
}
