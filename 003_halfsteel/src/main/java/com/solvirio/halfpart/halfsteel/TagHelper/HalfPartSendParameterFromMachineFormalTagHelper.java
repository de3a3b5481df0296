/*
 * Turns a machine formula list into a batch of tag writes for two formula tags, exhaust
 * temperature and linear velocity. sendProcessData asks the private lookup for each tag in turn. A
 * matching formula entry adds a write carrying its PLC value. A missing one adds no write, and its
 * logical address is appended to the caller's buffer. The result wraps the writes in a
 * TagWriteDataList, so it holds zero, one or two entries.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.common.StringHelper;
import com.bluebird.opcservice.TagWriteData;
import com.bluebird.opcservice.TagWriteDataList;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;

import java.util.ArrayList;
import java.util.List;

public class HalfPartSendParameterFromMachineFormalTagHelper
{
	/**
	 * 根据所提供的plc参数逻辑地址，从修机配方列表获取对应的修机配方实体
	 * 
	 * @param logicalAddress
	 *            参数逻辑地址
	 * @param machineFormulaList
	 *            机台配方列表
	 * @param unLoadParameterBuffer
	 *            无法读取修机配方的下发参数字符串缓存
	 * @return 成功时返回查找到的机台配方实体，否则返回null
	 */
	private static A_QM_Machine_Formula findMachineFormulaByLogicalAddress(String logicalAddress,
			List<A_QM_Machine_Formula> machineFormulaList, StringBuffer unLoadParameterBuffer)
	{
		// Linear scan where the first entry whose logic address matches wins, so duplicates later
		// in the list are ignored. How null or empty strings compare is left to StringHelper.
		A_QM_Machine_Formula existMachineFormula = null;

		for (int i = 0; i < machineFormulaList.size(); i++)
		{
			A_QM_Machine_Formula machineFormula = machineFormulaList.get(i);

			if (StringHelper.isEqualsExceptNullOrEmpty(logicalAddress, machineFormula.getLogicAddress()))
			{
				existMachineFormula = machineFormula;
				break;
			}
		}

		// Addresses are appended with no separator, so if both lookups miss the buffer gains
		// "BOM_Exhaust_TemperatureBOM_Linear_Velocity". A null buffer simply skips the recording.
		if (existMachineFormula == null && unLoadParameterBuffer != null)
			unLoadParameterBuffer.append(logicalAddress);

		return existMachineFormula;
	}

	
	/**
	 * 发送物料配方到 PLC的物料配方组，即通用下发
	 * 
	 * @param machineFormulaList
	 *            机台配方列表
	 * @param unLoadParameterBuffer
	 *            无法读取修机配方的下发参数字符串缓存
	 * @return 写操作集合对象
	 */
	public static TagWriteDataList sendProcessData(List<A_QM_Machine_Formula> machineFormulaList,
			StringBuffer unLoadParameterBuffer) throws Exception
	{
		List<TagWriteData> tagWriteDataList = new ArrayList<TagWriteData>();

		// The exhaust temperature lookup runs first, so its address comes before the velocity
		// address in both the buffer and the write list.
		A_QM_Machine_Formula existMachineFormula = findMachineFormulaByLogicalAddress(
				HalfPartSendFormulaToPLCTagAddress.BOM_Exhaust_Temperature, machineFormulaList, unLoadParameterBuffer);
		if (existMachineFormula != null)
		{
			TagWriteData tagWriteDataMaterialSpec = TagWriteData.createNew(
					HalfPartSendFormulaToPLCTagAddress.BOM_Exhaust_Temperature, existMachineFormula.getParameter_PLCValue(), null);
			tagWriteDataList.add(tagWriteDataMaterialSpec);
		}

		existMachineFormula = findMachineFormulaByLogicalAddress(
				HalfPartSendFormulaToPLCTagAddress.BOM_Linear_Velocity, machineFormulaList, unLoadParameterBuffer);
		if (existMachineFormula != null)
		{
			TagWriteData tagWriteDataMaterialSpec = TagWriteData.createNew(
					HalfPartSendFormulaToPLCTagAddress.BOM_Linear_Velocity, existMachineFormula.getParameter_PLCValue(), null);
			tagWriteDataList.add(tagWriteDataMaterialSpec);
		}

		TagWriteDataList resultList = new TagWriteDataList(null, tagWriteDataList);

		return resultList;
	}



}
