/*
 * Checks values read from a production line's PLC tags against the upper and lower limits in a
 * half-part process recipe, turns readings into machine-parameter rows, and records alarms for
 * readings that fall outside the limits. The usual path is: setHalfPartRecipeLogicAddress suffixes
 * the recipe addresses with a group name; getHalfPartRecipeProessList keys those recipe entries by
 * tag address; then that map is used by getPartProessOverrunInfo for one reading, by
 * isCurrentProessStandandValue for a batch, and by getOutPutMachineFormulaList. The batch check
 * inserts its alarms through saveAlertRecordList. All methods share the line code passed to the
 * constructor.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.config.TagConfig;
import com.bluebird.logservice.TraceLog;
import com.bluebird.opcservice.FloatValue;
import com.bluebird.opcservice.TagDataChangeHelper;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmCodeParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmContentParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmLevelParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmSourceParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAlarmStateParameter;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_AlertRecord;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.dataaccess.A_QM_AlertRecordDataAccess;
import com.solvirio.halfpart.querydata.PartProcessOverrunData;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 半成品工艺检查监控程序辅助类
 */
public class PartProcessMonitoringHelper {
	/**
	 * Line code given at construction; it becomes the machine code on overrun results, the
	 * equipment code on alarm records, and the suffix of the TraceLog category.
	 */
	private String lineCode = null;

	public PartProcessMonitoringHelper(String lineCode) {
		this.lineCode = lineCode;
	}

	/**
	 * 获取逻辑地址对应的标准值
	 * 
	 * @param tagReadLogicalAddresseList
	 *            要查询的逻辑地址集合
	 * @param halfPartRecipeParaList
	 *            在工艺配方中获取的标准逻辑地址的最大-最小值数据
	 * @return 获取一个以逻辑地址标准设置属性值对象
	 * @throws Exception
	 *             抛出异常
	 */
	public Map<String, Int_PLM_HalfPartRecipePara> getHalfPartRecipeProessList(List<TagReadLogicalAddress> tagReadLogicalAddresseList,
			List<Int_PLM_HalfPartRecipePara> halfPartRecipeParaList) throws Exception {
		// Keyed by the tag's logical address, so each recipe entry is reachable directly from a
		// reading's address later on.
		Map<String, Int_PLM_HalfPartRecipePara> partRecipeParaMap = new HashMap<String, Int_PLM_HalfPartRecipePara>();
		// 获取工艺设定的逻辑地址集合最大-最小值参数信息
		Int_PLM_HalfPartRecipePara halfPartRecipePara = null;
		// 读取逻辑地址组中要执行工艺合法性验证的范围集合中
		TagReadLogicalAddress tagReadLogicalAddress = null;
		String logicaddress = FactoryParametersHelp.StringEmpty;
		// Outer loop over recipe entries, inner over tag addresses: a recipe entry with no
		// matching tag address is left out, and if two recipe entries share an address the later
		// one replaces the earlier in the map.
		for (int i = 0; i < halfPartRecipeParaList.size(); i++) {
			halfPartRecipePara = halfPartRecipeParaList.get(i);
			for (int j = 0; j < tagReadLogicalAddresseList.size(); j++) {
				tagReadLogicalAddress = tagReadLogicalAddresseList.get(j);
				logicaddress = tagReadLogicalAddress.getLogicalAddress();
				if (StringHelper.isEqualsExceptNullOrEmpty(logicaddress, halfPartRecipePara.getLogicalAddress())) {
					partRecipeParaMap.put(logicaddress, halfPartRecipePara);
					// Only the first matching tag address is used for each recipe entry.
					break;
				}
			}
		}
		return partRecipeParaMap;
	}

	/**
	 * 读取半成品当前设备工艺参数值,是否超过上下限
	 * 
	 * @param tagReadData
	 *            从PLC读取工艺参数标签数据
	 * @param partRecipeparaMap
	 *            工艺数据逻辑地址映射
	 * @return 判断正在生产的产品当前工艺参数值是否超过了工艺文件要求的上下限定
	 * @throws Exception
	 *             抛出异常
	 */
	public PartProcessOverrunData getPartProessOverrunInfo(TagReadData tagReadData, Map<String, Int_PLM_HalfPartRecipePara> partRecipeparaMap)
			throws Exception {
		PartProcessOverrunData partProcessOverrunData = null;

		// Created before any checks, so a reading within its limits still returns an object whose
		// max and min flags stay unset; callers must test the flags rather than null.
		partProcessOverrunData = new PartProcessOverrunData();// 默认假设未超过上下限定
		// An empty or null map is an error here, unlike the batch check, which simply finds no
		// entries.
		if (partRecipeparaMap == null || partRecipeparaMap.size() == 0) {
			throw new Exception("传入的工艺数据信息集合为空");
		}
		// 获取工艺逻辑地址对应的标准值信息
		Int_PLM_HalfPartRecipePara halfPartRecipePara = partRecipeparaMap.get(tagReadData.getLogicalAddress());
		if (halfPartRecipePara == null) {
			throw new Exception(MessageFormat.format("未获取到逻辑地址{0}对应的工艺参数标准值信息", tagReadData.getLogicalAddress()));
		}
		// The raw tag data is converted to a float; a failed conversion is thrown as an exception
		// carrying the helper's message, not skipped.
		FloatValue floatValue = TagDataChangeHelper.getFloatValueByTagData(tagReadData.getTagData());
		if (!floatValue.isSuccess())
			throw new Exception(floatValue.getExceptionMessage());
		float tagValue = floatValue.getValue();
		partProcessOverrunData.setPlcValue(String.valueOf(tagValue));
		partProcessOverrunData.setMachineCode(lineCode);// 记录的是生产半成品的机台号
		// 工艺参数最大值不为空时判断是否超过上限
		if (!StringHelper.isNullOrEmpty(halfPartRecipePara.getValueMax())) {
			// Float.valueOf throws NumberFormatException if the recipe limit text is not a number,
			// which propagates to the caller.
			float maxValue = Float.valueOf(halfPartRecipePara.getValueMax());
			// Strict comparison, so a value equal to the limit is in range: with max "80", a
			// reading of 80.0 is not flagged but 80.5 sets maxflag and records 80.0 as the max
			// value.
			if (tagValue > maxValue) {
				// 生产的当前产品的某一个工艺参数值超过了最大值
				partProcessOverrunData.setMaxValue(String.valueOf(maxValue));
				partProcessOverrunData.setLogicaddress(tagReadData.getLogicalAddress());// 要读取的逻辑地址
				partProcessOverrunData.setParameterName(halfPartRecipePara.getParmName());// 设置逻辑地址对应的参数名称
				partProcessOverrunData.setMaxflag(FactoryParameters.StringValue1);// 工艺参数值超过上限值
			}
		}
		// 工艺参数最小值不为空时判断是否低于下限
		if (!StringHelper.isNullOrEmpty(halfPartRecipePara.getValueMin())) {
			// Checked independently of the upper limit; both branches write the same address and
			// parameter name, so whichever limit is crossed, those fields are filled.
			float minValue = Float.valueOf(halfPartRecipePara.getValueMin());
			// Also strict: with min "20", a reading of 20.0 passes and 19.9 sets minFlag.
			if (tagValue < minValue) {
				partProcessOverrunData.setMinValue(String.valueOf(minValue));
				partProcessOverrunData.setLogicaddress(tagReadData.getLogicalAddress());
				partProcessOverrunData.setParameterName(halfPartRecipePara.getParmName());// 设置逻辑地址对
																							// 应的参数名称
				partProcessOverrunData.setMinFlag(FactoryParameters.StringValue1);// 工艺参数值低于下限值
			}
		}
		return partProcessOverrunData;
	}

	/**
	 * 转换从PLC读取的逻辑地址集合对象成Map对象
	 * 
	 * @param tagReadLogicalAddresseList
	 *            从PLC读取的逻辑地址对象
	 * @return 获取以逻辑地址为索引的Map集合对象
	 * @throws Exception
	 *             抛出异常
	 */
	public Map<String, TagReadLogicalAddress> getTagReadLogicalAddressMap(List<TagReadLogicalAddress> tagReadLogicalAddresseList) throws Exception {
		// A later list entry with the same logical address replaces an earlier one.
		Map<String, TagReadLogicalAddress> tagReadLogicalAddressMap = new HashMap<String, TagReadLogicalAddress>();
		TagReadLogicalAddress tagReadLogicalAddress = null;
		for (int i = 0; i < tagReadLogicalAddresseList.size(); i++) {
			tagReadLogicalAddress = tagReadLogicalAddresseList.get(i);
			tagReadLogicalAddressMap.put(tagReadLogicalAddress.getLogicalAddress(), tagReadLogicalAddress);
		}
		return tagReadLogicalAddressMap;
	}

	/**
	 * 获取从PLC读取的工艺参数记录到生产数据采集表中
	 * 
	 * @param tagReadDataList
	 *            从PLC读取的工艺逻辑地址值
	 * @param halfPartPartRecipeMap
	 *            以逻辑地址为键值的Map集合
	 * @param productPlan
	 *            当前订单计划
	 * @return 获取要保存的设备数据信息
	 * @throws Exception
	 *             抛出异常
	 */
	public List<A_QM_Machine_Formula> getOutPutMachineFormulaList(List<TagReadData> tagReadDataList,
			Map<String, Int_PLM_HalfPartRecipePara> halfPartPartRecipeMap, A_Pm_ProductPlan productPlan) throws Exception {
		// Functions comes from PCContext and is used to create each new A_QM_Machine_Formula
		// object.
		Functions functions = PCContext.getFunctions();
		List<A_QM_Machine_Formula> machine_FormulaList = new ArrayList<A_QM_Machine_Formula>();
		TagReadData tagReadData = null;
		String logicalAddress = null;
		Int_PLM_HalfPartRecipePara halfPartRecipePara = null;
		A_QM_Machine_Formula newMachinFormula = null;
		for (int i = 0; i < tagReadDataList.size(); i++) {
			tagReadData = tagReadDataList.get(i);
			logicalAddress = tagReadData.getLogicalAddress();
			// Only readings whose address has a recipe entry produce a row; other readings are
			// dropped without notice.
			halfPartRecipePara = halfPartPartRecipeMap.get(logicalAddress);
			if (halfPartRecipePara != null) {
				newMachinFormula = A_QM_Machine_Formula.createNew(functions);
				newMachinFormula.setCreated_By(FactoryParametersHelp.Created_By);
				newMachinFormula.setAgenc_No(OrganizationInfo.getAgencNo());
				newMachinFormula.setCreated_Time(new Time());
				newMachinFormula.setS_Factory(OrganizationInfo.getFactoryCode());
				newMachinFormula.setRecord_Flag(FactoryParametersHelp.Record_Flag);
				newMachinFormula.setEquip_Code(productPlan.getEquip_Code());
				newMachinFormula.setParameter_Id(productPlan.getParameterId());
				newMachinFormula.setMaterial_Code(productPlan.getMaterialCode());
				newMachinFormula.setMaterial_Desc(productPlan.getMaterialDesc());
				newMachinFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_0);
				// The PLC value is stored as the tag's string form, with no float conversion or
				// limit check, so a reading that cannot be converted still produces a row.
				newMachinFormula.setParameter_PLCValue(tagReadData.getTagStringValue());
				newMachinFormula.setChanged_Time(new Time());
				newMachinFormula.setOrder_Plan(productPlan.getPlanNo());
				newMachinFormula.setParameter_Name(halfPartRecipePara.getParmName());
				newMachinFormula.setLogicAddress(logicalAddress);
				// 最大值与最小值使用设备逻辑地址+固定后缀
				newMachinFormula.setSpare3(logicalAddress + FactoryParametersHelp.MaxValueName);
				newMachinFormula.setSpare4(logicalAddress + FactoryParametersHelp.MinValueName);
				newMachinFormula.setParmTypeCode(halfPartRecipePara.getParmTypeCode());
				// 配方版本与生产步次
				newMachinFormula.setVersion(productPlan.getParaVersion());
				// Plan-level fields (equipment, material, version, step, plan number) come from
				// productPlan and are identical on every row of one call.
				newMachinFormula.setProduction_Step(productPlan.getProductsTage());
				newMachinFormula.setSpare1(productPlan.getSpare1());
				newMachinFormula.setParmTypeName(halfPartRecipePara.getParmTypeName());
				machine_FormulaList.add(newMachinFormula);
			}
		}

		// The rows are only built here; nothing in this method saves them.
		return machine_FormulaList;
	}

	/**
	 * 将查询的TagConifig转换位Map对象
	 * 
	 * @param tagConfigList
	 *            要转换的TagConfig对象集合
	 * @return 获取以逻辑地址位索引的map集合对象
	 */
	public Map<String, TagConfig> getTagConfigMap(List<TagConfig> tagConfigList) {
		Map<String, TagConfig> tagConfingMap = null;
		try {
			// Any exception while filling the map is logged, not thrown, and the map built up to
			// that point is still returned, possibly partly filled; it is null only if the HashMap
			// was never created.
			tagConfingMap = new HashMap<String, TagConfig>();
			TagConfig tagConfig = null;
			for (int i = 0; i < tagConfigList.size(); i++) {
				tagConfig = tagConfigList.get(i);
				// Duplicate logical addresses keep the last TagConfig in list order.
				tagConfingMap.put(tagConfig.getLogicalAddress(), tagConfig);
			}
		} catch (Exception e) {
			TraceLog.logMessage(
					PartRecordLogHelper.PartInnerLinerError + lineCode,
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "getTagConfigMap"));
		}
		return tagConfingMap;
	}

	/**
	 * 判断设备当前正在生产的产品是否超过工艺文件的上下限
	 * 
	 * @param tagReadDataList
	 *            从PLC当中读取的逻辑地址值，这些逻辑地址都是有标准最大值与最小值
	 * @param tagConfigMap
	 *            当前机台下所配置的所有在Read组中的逻辑地址
	 * @param halfPartRecipeParaMap
	 *            当前工艺配方中已配置好的逻辑地址
	 * @return 获取标准值大于上下限的对象
	 */
	public List<PartProcessOverrunData> isCurrentProessStandandValue(List<TagReadData> tagReadDataList, Map<String, TagConfig> tagConfigMap,
			Map<String, Int_PLM_HalfPartRecipePara> halfPartRecipeParaMap) throws Exception {
		List<PartProcessOverrunData> processOverrunList = new ArrayList<PartProcessOverrunData>();

		// 当前获取到的工艺数据
		TagReadData tagReadData = null;
		// 工艺逻辑地址对应的最大最小参数属性值
		Int_PLM_HalfPartRecipePara halfPartRecipePara = null;

		// Each reading is handled on its own: readings without a recipe entry, or whose value
		// can't be converted, are skipped, so one bad tag does not stop the others.
		for (int i = 0; i < tagReadDataList.size(); i++) {

			// 根据当前工艺数值类型列表，对PLC读取的当前工艺数值进行合法性判断
			tagReadData = tagReadDataList.get(i);
			// 得到逻辑地址对应的工艺标准值信息
			halfPartRecipePara = halfPartRecipeParaMap.get(tagReadData.getLogicalAddress());
			if (halfPartRecipePara == null) {
				continue;
			}
			FloatValue floatValue = TagDataChangeHelper.getFloatValueByTagData(tagReadData.getTagData());
			if (!floatValue.isSuccess()) {
				// Unlike getPartProessOverrunInfo, a conversion failure here is logged under the
				// line's category and the loop continues.
				logTagValueError(floatValue.getExceptionMessage());
				continue;
			}

			float tagValue = floatValue.getValue();

			// A new result object per reading; it is kept only if a limit flag ends up set.
			PartProcessOverrunData partProcessOverrunData = new PartProcessOverrunData();
			partProcessOverrunData.setMachineCode(lineCode);// 设置生产半产品的机台号
			partProcessOverrunData.setPlcValue(String.valueOf(tagValue));

			// 工艺参数最大值不为空时判断是否超过上限
			if (!StringHelper.isNullOrEmpty(halfPartRecipePara.getValueMax())) {
				// NumberFormatException from a non-numeric limit is not caught and ends the whole
				// batch before any alarm is saved.
				float maxValue = Float.valueOf(halfPartRecipePara.getValueMax());
				if (tagValue > maxValue) {
					// 超过上下限则记录
					partProcessOverrunData.setMaxValue(String.valueOf(maxValue));
					partProcessOverrunData.setLogicaddress(tagReadData.getLogicalAddress());// 要读取的逻辑地址
					partProcessOverrunData.setParameterName(halfPartRecipePara.getParmName());// 设置逻辑地址对
																								// 应的参数名称
					partProcessOverrunData.setMaxflag(FactoryParameters.StringValue1);// 工艺参数值超过上限值

				}
			}
			// 工艺参数最小值不为空时判断是否低于下限
			if (!StringHelper.isNullOrEmpty(halfPartRecipePara.getValueMin())) {
				float minValue = Float.valueOf(halfPartRecipePara.getValueMin());
				if (tagValue < minValue) {
					partProcessOverrunData.setMinValue(String.valueOf(minValue));
					partProcessOverrunData.setLogicaddress(tagReadData.getLogicalAddress());// 要读取的逻辑地址
					partProcessOverrunData.setParameterName(halfPartRecipePara.getParmName());// 设置逻辑地址对
																								// 应的参数名称
					partProcessOverrunData.setMinFlag(FactoryParameters.StringValue1);// 工艺参数值低于下限值

				}
			}
			// Only flagged results are kept, so the returned list holds exactly the readings over
			// the max or under the min; an empty list means every checked reading was in range or
			// skipped.
			if (StringHelper.isEqualsExceptNullOrEmpty(partProcessOverrunData.getMaxflag(), FactoryParameters.StringValue1)
					|| StringHelper.isEqualsExceptNullOrEmpty(partProcessOverrunData.getMinFlag(), FactoryParameters.StringValue1)) {
				processOverrunList.add(partProcessOverrunData);
			}
		}
		// 如果有工艺参数值超过上下限，则记报警信息到数据库当中
		if (processOverrunList.size() > 0) {
			// Alarm records are built only when at least one reading is out of range, so in-range
			// cycles make no database call.
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			// 获取要添加的报警信息
			List<A_QM_AlertRecord> alertRecordList = new ArrayList<A_QM_AlertRecord>();
			A_QM_AlertRecord alertRecord = null;
			// One alarm record per out-of-range reading; each carries the same fixed status,
			// source, content, level and alarm code, and none of the reading's address or value.
			for (int i = 0; i < processOverrunList.size(); i++) {
				alertRecord = A_QM_AlertRecord.createNew(functions);
				alertRecord.setAgenc_No(OrganizationInfo.getAgencNo());
				alertRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
				alertRecord.setS_Factory(OrganizationInfo.getFactoryCode());
				// Creation time is taken from the database clock through Functions rather than the
				// local clock.
				alertRecord.setCreated_Time(functions.getDBTime());
				alertRecord.setCreated_By(FactoryParametersHelp.Created_By);
				alertRecord.setWorkShop(FactoryParametersHelp.Record_Flag);
				alertRecord.setEquip_Code(lineCode);
				alertRecord.setAlert_Status(PartMachineAlarmStateParameter.AlreadyIssued);
				alertRecord.setAlarm_Count(FactoryParameters.StringValue1);
				alertRecord.setAlarm_From(PartMachineAlarmSourceParameter.MESSystem);
				alertRecord.setAlert_Detail(PartMachineAlarmContentParameter.TransfiniteAlarm);
				alertRecord.setAlert_Level(PartMachineAlarmLevelParameter.NonShutdown);
				alertRecord.setAlert_Code(PartMachineAlarmCodeParameter.AlarmCode_143001);
				alertRecordList.add(alertRecord);
			}
			// 保存到报警表中
			saveAlertRecordList(functions, server, alertRecordList);
		}
		return processOverrunList;
	}

	/**
	 * 记录标签值转换有误
	 * @param message 错误信息
	 * @throws Exception 抛出异常
	 */
	private void logTagValueError(String message) throws Exception {
		// Logged under the line's error category with the method name, so skipped readings can be
		// traced per line.
		TraceLog.logMessage(
				PartRecordLogHelper.PartInnerLinerError + lineCode,
				MessageFormat.format("异常信息:{0},方法名:{1}", message, "logTagValueError"));
	}

	/**
	 * 将报警集合保存到报警表中
	 * 
	 * @param functions
	 *            将报警数据保存的Functions对象
	 * @param server
	 *            访问数据库的Server对象
	 * @param alertRecordList
	 *            要保存的报警记录
	 * @return 返回保存到数据库的报警对象
	 * @throws Exception
	 *             抛出异常
	 */
	public List<A_QM_AlertRecord> saveAlertRecordList(Functions functions, Server server, List<A_QM_AlertRecord> alertRecordList) throws Exception {
		A_QM_AlertRecordDataAccess alertRecordDataAccess = new A_QM_AlertRecordDataAccess(functions, server);
		// The list returned by insertList replaces the argument and is what the caller receives.
		alertRecordList = alertRecordDataAccess.insertList(alertRecordList);
		return alertRecordList;
	}

	/**
	 * 修改半成品配方集合中的逻辑地址
	 * 
	 * @param halfPartRecipeParaList
	 *            从工艺配方中读取的配方列表
	 * @param groupName
	 *            替换的逻辑地址分组名
	 * @throws Exception
	 *             抛出异常
	 */
	public void setHalfPartRecipeLogicAddress(List<Int_PLM_HalfPartRecipePara> halfPartRecipeParaList, String groupName) throws Exception {
		// Only the two configured output group names are accepted; anything else, including null
		// or empty, throws before any entry is changed.
		if (!(StringHelper.isEqualsExceptNullOrEmpty(FactoryParameters.outPutGroupA, groupName) || StringHelper.isEqualsExceptNullOrEmpty(FactoryParameters.outPutGroupB,
				groupName))) {
			throw new Exception(MessageFormat.format("传入的工艺分组编号{0}不正确", groupName));
		}
		String logicalAddress = FactoryParametersHelp.StringEmpty;
		Int_PLM_HalfPartRecipePara halfPartRecipePara = null;
		// 循环执行逻辑地址的替换
		for (int i = 0; i < halfPartRecipeParaList.size(); i++) {
			halfPartRecipePara = halfPartRecipeParaList.get(i);
			// Changes the entries in place: for address T01 and group G the address becomes T01_G.
			// Calling it twice on the same list appends the suffix twice (T01_G_G), so it must run
			// once, before getHalfPartRecipeProessList matches these addresses against tag
			// addresses.
			logicalAddress = halfPartRecipePara.getLogicalAddress() + "_" + groupName;
			halfPartRecipeParaList.get(i).setLogicalAddress(logicalAddress);
		}
	}
}
