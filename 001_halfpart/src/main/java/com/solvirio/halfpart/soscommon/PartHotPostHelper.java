/*
 * Runs the line-side business steps for one production line code. These cover user checks against
 * the core user table, daily plan lookup by shift and date, start-of-production and output
 * signals, RFID barcode binding, machine login and status changes, and the BOM consumption
 * calculation for an output. On a start signal, doStartProducingSignals checks the device, machine
 * state and plan, then calls dopPartCrimpFinishOutPut to open a new zero-quantity output batch and
 * bind it to the outlet; doPartHotPostOutPut later books the measured quantity onto the outlet's
 * latest output record, its ledger, carrier, machine and plan, and clears the outlet binding. Both
 * write steps group their saves in one user transaction that is rolled back, logged and rethrown
 * on any exception. Message builders such as readOutPutRFIDBarCode and getCurrentCountSendData
 * instead catch errors and return them inside an Exception-type PartSendOutPutData.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.config.LineInfo;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.logservice.TraceLog;
import com.bluebird.opcservice.TagReadData;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.ibm.icu.text.SimpleDateFormat;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartDeviceStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartFeedingStateParameter;
import com.solvirio.halfpart.SystemParameter.PartHotMaterialGroupParameter;
import com.solvirio.halfpart.SystemParameter.PartInventoryLocationTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartInventoryStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartMachineAssistantRoleTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutBatchStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutStorageInfo;
import com.solvirio.halfpart.SystemParameter.PartOutputSignParameter;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_MM_ConsumeRecord;
import com.solvirio.halfpart.data.A_MM_FeedingRecord;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineAssistant;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.data.Int_SAP_Materials;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlan_MiddleDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineAssistantDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.halfpart.filter.CM_EM_MachineAssistantFilter;
import com.solvirio.halfpart.querydata.PartLoginUserData;
import com.solvirio.halfpart.querydata.PartProductionLine;
import com.solvirio.mixerwms.data.Mx_Sm_Ledger;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;
import com.solvirio.plm.dataaccess.Int_PLM_BOMDataAccess;
import com.solvirio.plm.filter.Int_PLM_BOMFilter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xdemo.app.xutils.j2se.MD5Utils;

/**
 * @Description: 出出部分业务类
 *
 */
public class PartHotPostHelper {

	/**
	 * Production line code fixed at construction; it is passed to every PartOutPutActiveMqHelper
	 * this class creates, appended to the error trace log name, and used directly as the line or
	 * machine key by several lookups.
	 */
	private String lineCode;


	/**
	 * Builds a helper bound to one line; nothing is queried here, so an unknown code only shows up
	 * when a method runs a lookup with it.
	 */
	public PartHotPostHelper(String lineCode){
		this.lineCode=lineCode;
	}

	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubles each single quote, which is how SQL writes a quote inside a literal, so a user
		// code such as ab'c stays one literal value; null comes back as null, and string
		// concatenation then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Two-step login check: the user code must exist in the core user table, then code and hashed
	 * password must match a row. Either failure returns FactoryParametersHelp.shorValue2 and
	 * success returns FactoryParametersHelp.OrderByAsc, so an unknown user and a wrong password
	 * give the same result.
	 */
	public short  isCurrentLogin(String userCode,String pwd) throws Exception
	{

		 // Existence is checked first, so an unknown code returns before the password is hashed or
		 // queried.
		 boolean isUserCodeNot= isCurrentUserLogin(userCode);
		if(isUserCodeNot==false)
		{
			return FactoryParametersHelp.shorValue2;

		}
		boolean isLoginSuccess=isCurrentUserLogin(userCode, pwd);
		if(isLoginSuccess==false)
		{
			return FactoryParametersHelp.shorValue2;
		}
		return FactoryParametersHelp.OrderByAsc;
	}

	/**
	 * @Description:验证当前用户是否为当前MES系统中的有效员工
	 * @param userCode 工号
	 * @param pwd MES密码
	 * @return true 验证通过  false  验证失败
	 */
	public boolean isCurrentUserLogin(String userCode,String pwd) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		// The entered password is hashed with MD5Utils and a fixed salt string so it can be
		// compared with the hashed value stored in userpassword; the hash goes into the SQL as is.
		String logPwd = MD5Utils.md5(pwd, "<PASSWORD_SALT>");
		String sql = "select * from lzmes.core_user u where u.usercode = '" + escapeSql(userCode) + "' and u.userpassword = '" + logPwd + "' ";
		// getArrayDataFromActive yields one entry per matching row, and any row at all counts as a
		// valid login.
		List<Object> objectList = (List<Object>) functions.getArrayDataFromActive(sql);
		if (objectList == null || objectList.size()==0) {
			return false;
		}
		if (objectList.size() > 0) {
			return true;
		}
		return false;
	}


	/**
	 * @Description:验证映射过程中的系统工号
	 * @param userCode 工号
	 * @return  true 验证通过  false  验证失败
	 */
	public  boolean isCurrentUserLogin(String userCode) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		// Only the existence of the user code is tested here; the password plays no part.
		String sql = "select * from lzmes.core_user u where u.usercode = '" + escapeSql(userCode) + "'";
		List<Object> objectList = (List<Object>) functions.getArrayDataFromActive(sql);
		if (objectList == null || objectList.size()==0) {
			return false;
		}
		if (objectList.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * @Description:	获取当前半钢产线执行的日计划信息
	 * @param entCode  组织编码
	 * @param specification 产线规格
	 * @param classCode		当前班次
	 * @param materialGroup   配置组
	 * @return  A_Pm_ProductPlan  日计划信息
	 */
	public A_Pm_ProductPlan getProductPlan(String entCode ,String specification,String classCode,String materialGroup) throws Exception
	{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();

		//获取系统时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date nowDate = new Date();
        // The plan date rolls forward at 16:00: at 17:30 on day D the query uses day D+1, while at
        // 15:59 it still uses day D, written as eight yyyyMMdd digits.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if(currentHour>=16)
        {
        	  //加一天
            calendar.add(Calendar.DATE, 1);
        }
        String productDate= simpleDateFormat.format(calendar.getTime());

		// First query: the newest plan (CREATED_TIME descending, page of one) in this organisation
		// and factory with the given shift, material group, plan date and status 104004, whose
		// specification contains the given text rather than equalling it.
		A_Pm_ProductPlanFilter productPlanFilter =new A_Pm_ProductPlanFilter(server);
		productPlanFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
		productPlanFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
		productPlanFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
		productPlanFilter.forColumnNameEqualTo("CLASSCODE", classCode);
		productPlanFilter.forColumnNameContaining("SPECIFICATION", specification);
		productPlanFilter.forColumnNameEqualTo("MATERIALGROUP", materialGroup);
		productPlanFilter.forColumnNameEqualTo("STATUS", "104004");
		productPlanFilter.forColumnNameEqualTo("PLANDATE", productDate);
		productPlanFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);

		A_Pm_ProductPlanDataAccess productPlanDataAccess =new A_Pm_ProductPlanDataAccess(functions,server);

		List<A_Pm_ProductPlan> productPlanList=productPlanDataAccess.findPageByFilter(productPlanFilter, 0, 1);
		// 如果获取到的日计划存在
		if(productPlanList!=null && productPlanList.size()>0)
		{
			return productPlanList.get(0);
		}
		//未获取到日计划信息
		else
		{
			//查询其他状态的日计划
			A_Pm_ProductPlanFilter otherStatusFilter =new A_Pm_ProductPlanFilter(server);
			// Fallback query, reached only when the first returns nothing: same conditions, but
			// the status conditions are set to 104002 and 104005 instead of 104004.
			otherStatusFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
			otherStatusFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
			otherStatusFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
			otherStatusFilter.forColumnNameEqualTo("CLASSCODE", classCode);
			otherStatusFilter.forColumnNameContaining("SPECIFICATION", specification);
			otherStatusFilter.forColumnNameEqualTo("MATERIALGROUP", materialGroup);
			otherStatusFilter.forColumnNameEqualTo("STATUS", "104002");
			otherStatusFilter.forColumnNameEqualTo("STATUS", "104005");
			otherStatusFilter.forColumnNameEqualTo("PLANDATE", productDate);
			otherStatusFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);

			productPlanList=productPlanDataAccess.findPageByFilter(otherStatusFilter, 0, 1);
			// 如果获取到的日计划存在
			if(productPlanList!=null && productPlanList.size()>0)
			{
				return productPlanList.get(0);
			}
		}
		// Null means neither query found a plan; doPartHotPostOutPut rejects a null plan with an
		// exception.
		return null;
	}


	/**
	 * @Description:处理半钢输出请求
	 * @param outPutNumber 输出数据
	 * @param productPlan 产品日计划信息
	 * @param machineStatus 机台状态信息
	 * @param equipmentStatus 投料口对象信息
	 * @return
	 */
	public PartSendOutPutData doPartHotPostOutPut(float outPutNumber, A_Pm_ProductPlan productPlan,CM_EM_MachineStatus machineStatus ,CM_EM_EquipmentStatus equipmentStatus) throws Exception
	{
		// Declared outside the try so the catch block can hand it to rollBack; it is still null
		// when a check fails before begin is called.
		UserTransaction userTransaction=null;
		PartSendOutPutData partSendOutPutData= null;
		try
		{
			Functions functions = PCContext.getFunctions();
			PartOutPutActiveMqHelper partOutPutActiveMqHelper =new PartOutPutActiveMqHelper(lineCode);
			// All lookups and checks run before the transaction opens, so a missing machine,
			// outlet, plan, material, storage location, shift entry, output record, ledger or
			// carrier throws without anything being written.
			if(machineStatus ==null)
			{
				throw new Exception(MessageFormat.format("未获取到机台状态信息 ,方法名:{0}","dopPartInnerOutPut"));
			}
			if(equipmentStatus==null)
			{
				throw new Exception(MessageFormat.format("未获取到机台配置状态信息 ,方法名:{0}","dopPartInnerOutPut"));
			}
			if(productPlan==null)
			{
				throw new Exception(MessageFormat.format("未获取到机台编号号{0}日计划信息",equipmentStatus.getProductionLine_Code()));
			}
			// 根据SAP品号编码获取物料信息
			Int_SAP_Materials int_SAP_Materials=partOutPutActiveMqHelper.findInt_SAP_Materials(productPlan.getMaterialCode());
			if(int_SAP_Materials ==null)
			{
				throw new Exception(MessageFormat.format("未获取到SAP品号{0}的物料信息", productPlan.getMaterialCode()));
			}
			//获取当前输出口绑定的库区和库位信息
			PartOutPutStorageInfo partOutPutStorageInfo =partOutPutActiveMqHelper.getPartOutPutStorageInfo(equipmentStatus.getProductionLine_Code());
			// The storage unit bound to the production line decides where the ledger row and
			// carrier are placed further down.
			if(partOutPutStorageInfo==null)
			{
				throw new Exception(MessageFormat.format("未获取到{0}维护的库区库位信息", equipmentStatus.getProductionLine_Code()));
			}
			// 根据物料编码获取在物料系统中获取时效性
			Int_SAP_MaterialsPlus materialsPlus=partOutPutActiveMqHelper.getSapMaterialsPlus(productPlan.getMaterialCode());
			// Missing shelf-life data is not fatal: an empty Int_SAP_MaterialsPlus is used, a
			// trace line is logged, and its null SmallTime and OverTime are set to 0 below.
			if(materialsPlus==null)
			{
				materialsPlus=Int_SAP_MaterialsPlus.createNew(functions);
				TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+lineCode, MessageFormat.format("未获取到当前的物料时效性信息，物料编码{0}",productPlan.getMaterialCode()));
			}
			// 获取班次在数据字典中的配置信息
			CM_BS_CoreDictionary coreDictionary =PartInnerOutPutHelper.getCoreDictionary(productPlan.getClassCode());
			// The shift's dictionary entry is needed only for the shift name shown in the reply.
			if(coreDictionary==null)
			{
				throw new Exception(MessageFormat.format("未获取到当前班次编号{0}在数据字典中的配置信息", productPlan.getClassCode()));
			}
			//获取输出口上一条生产记录信息
			A_MM_Output output= partOutPutActiveMqHelper.getOutPut(equipmentStatus,functions);
			// The outlet's latest output record supplies the batch barcode, and the ledger is
			// looked up by that barcode, so both describe the same batch.
			if(output==null)
			{
				throw new Exception(MessageFormat.format("未获取到子设备编号{0}的产生实绩信息", equipmentStatus.getEquipmentCode()));
			}

			// 获取库存台账信息
			A_Sm_Ledger ledger=partOutPutActiveMqHelper.getLedger(output.getBarCode(), functions);
			if(ledger==null)
			{
				throw new Exception(MessageFormat.format("未获取到批次号{0}的库存台账信息", output.getBarCode()));
			}

			// Zero defaults keep the later intValue calls and aging-time calculations from failing
			// on null; with both at 0 the validity dates are computed with the same argument 0 as
			// the production date.
			if(materialsPlus.getSmallTime()==null)
			{
				materialsPlus.setSmallTime(0f);
			}
			if(materialsPlus.getOverTime()==null)
			{
				materialsPlus.setOverTime(0f);
			}
			// 获取车辆绑定信息
			A_EM_VehiclesInfo vehiclesInfo= partOutPutActiveMqHelper.getVehiclesInfo(equipmentStatus.getCurrent_BarCode());
			// The carrier bound to the outlet must exist, since its area, location, material and
			// batch are overwritten later.
			if(vehiclesInfo==null)
			{
				throw new Exception(MessageFormat.format("未获取到工装条码{0}的载具信息", equipmentStatus.getCurrent_BarCode()));
			}

			// 组装返回客户端的产出消息
			partSendOutPutData=new PartSendOutPutData();
			// The reply is filled while the outlet still holds its current carrier barcode, which
			// is cleared further down.
			partSendOutPutData.setBoardCode(equipmentStatus.getProductionLine_Code());
			partSendOutPutData.setClassCode(productPlan.getClassCode());
			partSendOutPutData.setClassName(coreDictionary.getDictName());
			partSendOutPutData.setMaterielGroupCode(productPlan.getMaterialGroup());
			partSendOutPutData.setMaterielGroupName(productPlan.getMaterialDesc());
			partSendOutPutData.setMaterielSpec(productPlan.getSpecification());
			partSendOutPutData.setMaterielName(productPlan.getMaterialName());
			partSendOutPutData.setMaterieRFID(equipmentStatus.getCurrent_BarCode());
			partSendOutPutData.setOutMouth(equipmentStatus.getEquipmentCode());
			partSendOutPutData.setOutMaterielCode(productPlan.getMaterialCode());
			partSendOutPutData.setOutLength(BigDecimal.valueOf(outPutNumber));
			partSendOutPutData.setOutBarCode(equipmentStatus.getCurrent_BarCode());
			partSendOutPutData.setOutBatchCode(output.getBarCode());
			partSendOutPutData.setS_Factory(PartProductionEquipmentHelper.getFactoryName(OrganizationInfo.getFactoryCode()));
			partSendOutPutData.setMessageType(MessageType.MoveOut);
			partSendOutPutData.setBoardName(output.getMachineName());

            // 方法开启用户事务一组
            userTransaction = TransactionHelper.getUserTransaction(functions);
            // From here every save belongs to one user transaction, committed only after the
            // output, ledger, carrier, machine, outlet and plan updates all succeed.
            userTransaction.begin();

            // 修改A_MM_Output 表的相关信息
            output.setOutNum(outPutNumber);
			// The output record receives the measured quantity and carrier barcode; quality state
			// 106001 matches the value written to the ledger below.
			output.setVehicles_Code(equipmentStatus.getCurrent_BarCode());
			output.setOutputTime(functions.getDBTime());
			output.setQualityState("106001");
			output.setPrintStatus(FactoryParametersHelp.GetDataTableStringValue_1);
			output.setPrintCount(FactoryParametersHelp.GetDataTableLongValueTrue);
			output.setSolidifyFlag(FactoryParametersHelp.GetDataTableStringValue_0);
			output.setIsStore(FactoryParametersHelp.GetDataTableStringValue_1);
			output.setOutputFlag(FactoryParametersHelp.GetDataTableStringValue_0);

			// 修改口A_MM_Output 记录表
			partOutPutActiveMqHelper.saveOutPut(output, functions);

			// 修改A_Sm_Ledger 表的相关字段信息
            ledger.setVehicles_Code(equipmentStatus.getCurrent_BarCode());
            // The ledger row moves to the outlet's line-side storage unit with both L_Num and
            // Yl_Num set to the measured quantity, so the surplus reported below equals
            // outPutNumber.
            ledger.setPlate_Code(output.getPlate_Code());
            ledger.setLocation(partOutPutStorageInfo.getStorageUnitName());
            ledger.setInventory_Status(PartInventoryStatusParameter.InLibrary);
            ledger.setQuality_Status("106001");
            ledger.setIsRunOut(FactoryParametersHelp.GetDataTableStringValue_0);
            ledger.setL_Num(outPutNumber);
            ledger.setYl_Num(outPutNumber);
            ledger.setHalf_Confirm(FactoryParametersHelp.GetDataTableStringValue_0);
            ledger.setStockType(PartInventoryLocationTypeParameter.OutPutLineSideLibrary);
            ledger.setFreezeFlag(FactoryParametersHelp.GetDataTableStringValue_0);
            ledger.setOutputTime(functions.getDBTime());
            // TimeLimit keeps OverTime as is, while OutTime and StopTime are derived by
            // getCurrentMaterialAgingTime from the database time together with OverTime and
            // SmallTime respectively.
            ledger.setTimeLimit(materialsPlus.getOverTime());
            ledger.setOutTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(), materialsPlus.getOverTime()));
            ledger.setStopTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(), materialsPlus.getSmallTime()));
            ledger.setINorOut(FactoryParametersHelp.GetDataTableStringValue_0);
            ledger.setCustomerFlag(productPlan.getCustomerFlag());
            ledger.setIsrequest(FactoryParametersHelp.GetDataTableStringValue_0);
            // 修改库存台账表
            partOutPutActiveMqHelper.saveLedger(ledger, functions);

            // 设置返回消息中的库存信息
            partSendOutPutData.setLocation(partOutPutStorageInfo.getStorageUnitName());
            partSendOutPutData.setProductionDate(PartOutPutActiveMqHelper.getSimpleDateStr(0));  //生产日期
            // SmallTime and OverTime are truncated by intValue, so 12.9 reaches getSimpleDateStr
            // as 12.
            partSendOutPutData.setValidStartDate(PartOutPutActiveMqHelper.getSimpleDateStr(materialsPlus.getSmallTime().intValue()));  //计算生产时效开始时间
            partSendOutPutData.setValidEndDate(PartOutPutActiveMqHelper.getSimpleDateStr(materialsPlus.getOverTime().intValue())); // 计算生产时效结束时间
            partSendOutPutData.setUnit(int_SAP_Materials.getStockUnit()); // 单位
            partSendOutPutData.setSurplusAmount(BigDecimal.valueOf(ledger.getL_Num().floatValue())); //剩余量

            // 修改A_EM_VehiclesInfo字段信息
            vehiclesInfo.setArea(partOutPutStorageInfo.getCategory());
            // The carrier record takes the storage area and unit, the plan's material and the
            // batch barcode, which ties the carrier to this output.
            vehiclesInfo.setLocation(partOutPutStorageInfo.getStorageUnitName());
            vehiclesInfo.setMaterialCode(productPlan.getMaterialCode());
            vehiclesInfo.setMaterialName(productPlan.getMaterialName());
            vehiclesInfo.setMaterialGroup(productPlan.getMaterialGroup());
            vehiclesInfo.setBatchNo(output.getBarCode());
            vehiclesInfo.setOutput_Time(functions.getDBTime());
            vehiclesInfo.setActual_AMount(String.valueOf(outPutNumber));
            vehiclesInfo.setPrintFlag(FactoryParametersHelp.GetDataTableStringValue_1);
            vehiclesInfo.setFlag(FactoryParametersHelp.GetDataTableStringValue_1);
            partOutPutActiveMqHelper.saveVehiclesInfo(vehiclesInfo, functions);

            //修改A_EM_MachineStatus
            machineStatus.setOutQuantity(machineStatus.getOutQuantity()==null?1l: machineStatus.getOutQuantity() + 1);
            partOutPutActiveMqHelper.updateMachineStatus(functions, machineStatus);

            // 修改A_EM_EquipmentStatus 清空现有载具信息
            equipmentStatus.setLast_BarCode(equipmentStatus.getCurrent_BarCode());
            equipmentStatus.setLast_Batch_Code(equipmentStatus.getCurrent_Batch_Code());
            equipmentStatus.setLast_Material_Code(equipmentStatus.getCurrent_Material_Code());

            equipmentStatus.setCurrent_Batch_Code(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setCurrent_BarCode(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setCurrent_Material_Code(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setMaterialName(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setRfId_Antenna_Code(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
            equipmentStatus.setPlanNo(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setConfigClass(FactoryParametersHelp.StringEmpty);
            // Plan and output quantities on the outlet go back to 0; dopPartCrimpFinishOutPut
            // fills them again on the next start signal.
            equipmentStatus.setPlanQuantity(0l);
            equipmentStatus.setOutQuantity(0l);
            // 修改A_EM_EquipmentStatus 表
            partOutPutActiveMqHelper.updateEquipmentStatus(functions, equipmentStatus);

            // 修改日计划上的累计产出量
            if(productPlan.getPlanfinish()==null)
            {
            	productPlan.setPlanfinish(0f);
            }
            // Accumulates the plan's finished quantity: 120.5 already done plus an output of 30
            // gives 150.5, which is also reported as CompleteAmount.
            productPlan.setPlanfinish(productPlan.getPlanfinish().floatValue()+ outPutNumber);
            partOutPutActiveMqHelper.updateProductPlan(productPlan, functions);

            // 计算本次完成量和累计完成量
            partSendOutPutData.setPlanAmount(productPlan.getPlanQuantityconfirm());
            partSendOutPutData.setCompleteAmount(productPlan.getPlanfinish().floatValue());
            // OutputGroup is read after the outlet update; it was not among the cleared fields, so
            // it still holds the group set at start.
            partSendOutPutData.setOutGroup(equipmentStatus.getOutputGroup());
            partSendOutPutData.setPlanNo(productPlan.getPlanNo());

            // 方法提交事务
            userTransaction.commit();

		}catch (Exception e) {
			// The transaction, null if the failure came before begin, is passed to rollBack, the
			// error is logged under this line, and the exception is rethrown so the caller sees
			// it.
			TransactionHelper.rollBack(userTransaction);
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+ lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "doPartHotPostOutPut"));
			throw e;
		}
		return partSendOutPutData;
	}

	/**
	 * @Description:压延出成品触发
	 * @param productPlan 产品日计划信息
	 * @param machineStatus 机台状态信息
	 * @param equipmentStatus 机台配置信息
	 * @param partProductionEquipmentData 子设备实例对象
	 * @param partSendOutPutData 返回客户端消息实例
	 * @return true 执行过程正常 ,false 执行过程执行有异常。
	 */
	public boolean dopPartCrimpFinishOutPut(A_Pm_ProductPlan productPlan,CM_EM_MachineStatus machineStatus ,CM_EM_EquipmentStatus equipmentStatus ,PartProductionEquipmentData partProductionEquipmentData ,PartSendOutPutData partSendOutPutData) throws Exception
	{
		UserTransaction userTransaction=null;  //定义事务批次
		// bool only changes to false in the catch block, which then rethrows, so a normal return
		// always yields true.
		boolean bool=true;
		try
		{
			Functions functions = PCContext.getFunctions();
			PartInnerOutPutHelper partInnerOutPutHelper =new PartInnerOutPutHelper();
			PartOutPutActiveMqHelper partOutPutActiveMqHelper =new PartOutPutActiveMqHelper(lineCode);
			if(machineStatus ==null)
			{
				throw new Exception(MessageFormat.format("未获取到机台状态信息,machineStatus = null,方法名:{0}","dopPartCrimpFinishOutPut"));
			}
			if(productPlan ==null)
			{
				throw new Exception(MessageFormat.format("未获取当前机台编号号{0}日计划信息,方法名:{1}",machineStatus.getMachineBarCode(),"dopPartCrimpFinishOutPut"));
			}
			// 判断当前在执行的日计划是否已达产
			boolean state=partInnerOutPutHelper.isCurrentBarCodeReachingProduction(productPlan, machineStatus);
			// A plan that has already reached its target is refused before any record is created.
			if(state)
			{
				throw new Exception(MessageFormat.format("当前日计划号{0}生产计划已达产", productPlan.getPlanNo()));
			}

			//获取投入口对应的生产线设备编码信息
			PartProductionLine productionLine=partInnerOutPutHelper.getPartProductionLine(equipmentStatus.getProductionLine_Code());
			if(productionLine==null)
			{
				throw new Exception(MessageFormat.format("未获取到产线名称{0}的设备信息", equipmentStatus.getProductionLine_Code()));
			}

			// 获取当前日计划绑定的下一个批次条码
			A_MM_OutputBatchRecord outputBatchRecord=PartInnerOutPutHelper.getOutputBatchBarCode(productPlan, equipmentStatus.getProductionLine_Code());
			// The next batch number bound to the plan for this production line becomes the barcode
			// of both the new output record and the new ledger row.
			if(outputBatchRecord==null)
			{
				throw new Exception(MessageFormat.format("未获取到产出批次条码,方法名:{0}" , "dopPartCrimpFinishOutPut"));
			}

			//获取当前配置机台的人员信息
			List<CM_EM_MachineAssistant> machineAssistantList =partInnerOutPutHelper.getMachineAssistantList(productPlan.getEquip_Code());
			//获取机台人员信息
			CM_EM_MachineAssistant machineAssistant =partInnerOutPutHelper.getMachineAssistantInfo(machineAssistantList);
			// With no assistant record found, an unsaved placeholder is used in which only the
			// main operator, taken from the machine status, is filled.
			if(machineAssistant==null)
			{
				  machineAssistant=CM_EM_MachineAssistant.createNew(functions);
                  machineAssistant.setSpare1(FactoryParametersHelp.StringEmpty); // 作卷人
                  machineAssistant.setSpare2(FactoryParametersHelp.StringEmpty); //卷助
                  machineAssistant.setSpare3(machineStatus.getOperator()); //主操
                  machineAssistant.setSpare4(FactoryParametersHelp.StringEmpty); //辅操
			}

			partSendOutPutData.setBoardName(productionLine.getDescription()); //产线名称

            // 方法开启用户事务一组
            userTransaction = TransactionHelper.getUserTransaction(functions);
            // The output and ledger inserts and the outlet binding commit together or not at all.
            userTransaction.begin();


            // The new output starts with quantity 0 and IsStore at the 0 constant;
            // doPartHotPostOutPut later sets OutNum and IsStore on the outlet's latest output
            // record.
            A_MM_Output output=A_MM_Output.createNew(functions);
            output.setBarCode(outputBatchRecord.getBatch_No());
            output.setExPortCode(partProductionEquipmentData.getEquipName()); //子设备编号
            output.setOutNum(Float.valueOf(FactoryParametersHelp.GetDataTableStringValue_0)); //产出数量
            output.setMaterialCode(productPlan.getMaterialCode());  // 物料号
            output.setMaterialName(productPlan.getMaterialName()); //物料名称
            output.setMachineCode(equipmentStatus.getProductionLine_Code());
            output.setMachineName(productionLine.getDescription());
            output.setOutClass(productPlan.getClassCode());
            output.setMaterSpec(productPlan.getSpecification()); //规格
            output.setOperator1(machineAssistant.getSpare3());//主操
            // All three assistant slots take the same assistant operator (Spare4), and all three
            // roll-assistant slots take Spare2.
            output.setAssistantOne(machineAssistant.getSpare4());
            output.setAssistantTwo(machineAssistant.getSpare4());
            output.setAssistantthree(machineAssistant.getSpare4());
            output.setCurlyWorker(machineAssistant.getSpare1());
            output.setCurlyassistantthree(machineAssistant.getSpare2());
            output.setCurlyassistOne(machineAssistant.getSpare2());
            output.setCurlyassistTwo(machineAssistant.getSpare2());
            output.setUse_State(PartOutputSignParameter.NormalOutput);
            output.setOutFlag(PartOutputSignParameter.NormalOutput);
            output.setMachineName(productionLine.getDescription());
            output.setPlanNo(productPlan.getPlanNo());
            output.setProductionVersion(productPlan.getParaVersion());
            output.setIsStore(FactoryParametersHelp.GetDataTableStringValue_0);
            //添加产生实绩信息
            partOutPutActiveMqHelper.saveOutPut(output, functions);


            // The ledger row is created in the virtual output library with status PendingFeed and
            // a quantity of 0 until an output quantity is booked.
            A_Sm_Ledger ledger=A_Sm_Ledger.createNew(functions);
            ledger.setMaterielCode(productPlan.getMaterialCode());
            ledger.setBarCode(outputBatchRecord.getBatch_No());
            ledger.setEquip_Code(productPlan.getEquip_Code());
            ledger.setM_Type(productPlan.getMaterialGroup());
            ledger.setM_Group(productPlan.getMaterialGroup());
            ledger.setM_Units(productPlan.getCompangy());
            ledger.setL_Num((float) FactoryParametersHelp.GetIntValue_0);
            ledger.setYl_Num((float) FactoryParametersHelp.GetIntValue_0);
            ledger.setStockType(PartInventoryLocationTypeParameter .OutPutVirtualLibrary);
            ledger.setMaterielName(productPlan.getMaterialName());
            ledger.setAssistantOperator(machineAssistant.getSpare4());
            ledger.setRollWorker(machineAssistant.getSpare1());
            ledger.setMainOperator(machineAssistant.getSpare3());
            ledger.setBatchStatus(PartOutPutBatchStatusParameter.PendingFeed);
            ledger.setSpecification(productPlan.getSpecification());
            ledger.setProductionDate(productPlan.getPlanstartTime());
            ledger.setCustomerFlag(productPlan.getCustomerFlag());
            ledger.setShifts(productPlan.getClassCode());
            // This second setEquip_Code replaces the plan's equipment code set earlier, so the
            // stored value is the production line code.
            ledger.setEquip_Code(equipmentStatus.getProductionLine_Code());
            ledger.setEquipDescription(productionLine.getDescription());
            partOutPutActiveMqHelper.saveLedger(ledger, functions);

            //修改投出口绑定的日计划信息
            equipmentStatus.setPlanNo(productPlan.getPlanNo());
            // Binding the plan and the new batch to the outlet is what later lets the output step
            // find them; Spare1 set to the 1 constant here is set back to the 0 constant by
            // readOutPutRFIDBarCode and doPartHotPostOutPut.
            equipmentStatus.setPlanQuantity(productPlan.getPlanQuantityconfirm().longValue());
            equipmentStatus.setOutputGroup(productPlan.getEquip_OutPort());
            equipmentStatus.setChanged_By(productPlan.getCreated_By());
            equipmentStatus.setCurrent_Batch_Code(outputBatchRecord.getBatch_No());
            // 已绑定标注
            equipmentStatus.setCurrent_Material_Code(productPlan.getMaterialCode());
            equipmentStatus.setMaterialName(productPlan.getMaterialName());
            equipmentStatus.setConfigClass(productPlan.getMaterialGroup()); // 产品大类
            // 获取当前配置人信息
            equipmentStatus.setChangeBy(productPlan.getChanged_By());
            equipmentStatus.setChanged_Time(functions.getDBTime());
            equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_1);
            // 当前日计划产品累计完成量
            equipmentStatus.setOutQuantity(productPlan.getPlanfinish().longValue());
            // The returned object replaces only the local reference; the caller's equipmentStatus
            // has already been changed by the setters above.
            equipmentStatus=partOutPutActiveMqHelper.updateEquipmentStatus(functions, equipmentStatus);
            userTransaction.commit();
		}
		catch (Exception e) {
			// Rolls back, logs and rethrows, so the caller never receives false from this path.
			TransactionHelper.rollBack(userTransaction);
			TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+ lineCode, MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "dopPartInnerOutPut"));
			bool=false;
			throw e;
		}
		return bool;
	}



     /**
      * @Description: 处理成型机台上MES读完RFID条码时调用触发，MES根据子设备号查询
      * @param partSendOutPutData 回调PLC返回消息对象
      * @param type 1 为出料口,2为码包库
      * @return
      */
     public PartSendOutPutData readOutPutRFIDBarCode( PartSendOutPutData partSendOutPutData,int type)
     {
    	 try
    	 {
    		 // Errors here are not thrown to the caller: the catch block turns them into an
    		 // Exception-type message, creating one if the input was null.
    		 if(partSendOutPutData==null)
    		 {
    			 throw new Exception("传入的PartSendOutPutData类为null");
    		 }
    		 if(partSendOutPutData.getOutBarCode()==null || partSendOutPutData.getOutBarCode().isEmpty())
    		 {
    			 throw new Exception("传入的工装条码为空");
    		 }
    		 String subdeviceNumber=FactoryParametersHelp.StringEmpty;
    		 PartProductionEquipmentHelper partProductionEquipmentHelper =new PartProductionEquipmentHelper();
    		 PartOutPutActiveMqHelper partOutPutActiveMqHelper =new PartOutPutActiveMqHelper(lineCode);

    		 PartProductionEquipmentData partProductionEquipmentData =null;
    		 // type 1 looks the device up by outlet number (OutMouth); any other value looks it up
    		 // by the Unit and Location fields of the incoming message, and subdeviceNumber keeps
    		 // whichever key was used for the error text.
    		 if(type==FactoryParametersHelp.GetIntValue_1)
    		 {
    			 subdeviceNumber=partSendOutPutData.getOutMouth();
    			 //根据子设备号查询
        		 partProductionEquipmentData=partProductionEquipmentHelper.getPartEquipmentInfo(partSendOutPutData.getOutMouth());

    		 }else
    		 {
    			 subdeviceNumber=partSendOutPutData.getLocation();
    			//根据产线名称,逻辑地址 查询投料口数据信息
        		 partProductionEquipmentData=partProductionEquipmentHelper.getPartProductionRFIDData(partSendOutPutData.getUnit(), partSendOutPutData.getLocation());
    		 }

    		 if(partProductionEquipmentData==null)
    		 {
    			 throw  new Exception(MessageFormat.format("未获取到子设备编号/逻辑地址{0}维护的设备信息",subdeviceNumber));
    		 }

    		 //获取当前投出口载具信息
    		 CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode, partProductionEquipmentData.getEquipName());
    		 if(equipmentStatus==null)
    		 {
    			 throw  new Exception(MessageFormat.format("子设备编号{0}为查询到机台配置状态信息",partProductionEquipmentData.getEquipName()));
    		 }

    		 if(equipmentStatus.getCurrent_BarCode()==null || equipmentStatus.getCurrent_BarCode().isEmpty())
    		 {
    			 equipmentStatus.setCurrent_BarCode((partSendOutPutData.getOutBarCode()));
    		 }
    		 // The scanned barcode must belong to a known carrier before it is bound to the
    		 // outlet.
    		 A_EM_VehiclesInfo vehiclesInfo=partOutPutActiveMqHelper.getVehiclesInfo(partSendOutPutData.getOutBarCode());
    		 if(vehiclesInfo==null)
    		 {
    			 throw  new Exception(MessageFormat.format("未获取到当前工装条码{0}维护的设备信息",partSendOutPutData.getOutBarCode()));
    		 }
    		 Functions functions=PCContext.getFunctions();
    		 // The outlet's current barcode ends up as the scanned one whether or not it was empty
    		 // before; Spare1 goes to the 0 constant and the row is saved outside any user
    		 // transaction.
    		 equipmentStatus.setCurrent_BarCode((partSendOutPutData.getOutBarCode()));
    		 equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
    		 partOutPutActiveMqHelper.updateEquipmentStatus(functions, equipmentStatus);
			 // On success the reply carries the resolved device name and a confirmation text from
			 // getMesWriteBarCodeLog in ExceptionMessage, while MessageType keeps whatever value
			 // the caller set.
			 partSendOutPutData.setOutMouth(partProductionEquipmentData.getEquipName());
    		 partSendOutPutData.setExceptionMessage(PartRecordLogHelper.getMesWriteBarCodeLog(partSendOutPutData.getOutBarCode()));

    	 }catch (Exception e) {
    		 // 处理回写消息消息
    		 if(partSendOutPutData==null)
    		 {
    			 partSendOutPutData=new PartSendOutPutData();
    		 }
			 partSendOutPutData.setMessageType(MessageType.Exception);
			 partSendOutPutData.setExceptionMessage(e.getMessage());
			 TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+ lineCode,
					 MessageFormat.format("MES客户端调传送工装条码到后台服务,异常信息:{0}", e.getMessage()));
		 }
		return partSendOutPutData;
     }

     /**
 	 * @Description: 判断当前的日计划执行状态是否为转生产
 	 * @param productPlan
 	 * @return true 为转生产状态，false 非转生产
 	 */
 	 public boolean isCurrentPlanExecuteState(A_Pm_ProductPlan productPlan) throws Exception
 	 {
 		 // The constant sits on the left, so a null status gives false rather than an exception;
 		 // 104004 is also the status getProductPlan searches for first.
 		 if("104004".equals(productPlan.getStatus()))
 		 {
 			 return true;
 		 }
 		 return false;
 	 }




      /**
   	 * @Description: 根据机台分析当前机台是否为生产状态
   	 * @param machineStatus 机台状态信息
   	 * @return  true 为生产状态 false 为非生产状态
   	 */
  	 public boolean isCurrentMachineProduceState(CM_EM_MachineStatus machineStatus) throws Exception
  	 {
  		 // A null machine is an error, not a false result; only status 101001 counts as producing,
  		 // the same value doMachineStatusOffLine writes when state is true.
  		 if(machineStatus==null)
  		 {
  			throw new Exception(MessageFormat.format("未获取到当前设备编号{0}维护的产线信息", lineCode));
  		 }

  		 if("101001".equals(machineStatus.getMachineStatus()))
  		 {
  			 return true;
  		 }
  		 return false;
  	 }

  	/**
  	 * Returns true only when the machine's recorded main operator equals loginUserCode exactly; an
  	 * empty operator or any other user gives false, and an unknown machine throws.
  	 */
  	public boolean isCurrentMachineLogin(String loginUserCode,String manchineCode) throws Exception
 	{
 		boolean state=false;
 		//根据机台号查询机台当前生产状态
 		CM_EM_MachineStatus machineStatus= PartInnerOutPutHelper.getMachineStatus(manchineCode);
 		if(machineStatus==null)
 		{
 			throw new Exception("未获取到当前机台信息");
 		}

 		String loginCode= machineStatus.getOperator(); // 当前机台上已登陆的主操
 		if(loginCode ==null || loginCode.isEmpty())
 		{
 			return false;
 		}
 		if(loginCode.equals(loginUserCode))
 		{
 			return true;
 		}

 		return state;
 	}

  	/**
  	 * Logs the main operator off a machine: operator and shift held in machineStatus (Operator,
  	 * Spare4, Spare5) are written to the newest main-hand assistant record, whose line name key is
  	 * the machine barcode, then Spare4 and Spare5 on the machine are cleared. Returns true
  	 * whenever it finishes; failures arrive as exceptions.
  	 */
  	public boolean doCancellationLogin(CM_EM_MachineStatus  machineStatus) throws Exception
  	{
  		Functions functions=PCContext.getFunctions();
  		PartOutPutActiveMqHelper partOutPutActiveMqHelper=new PartOutPutActiveMqHelper(lineCode);
  		PartInnerOutPutHelper partInnerOutPutHelper=new PartInnerOutPutHelper(machineStatus.getMachineBarCode());
  		// 获取当前机台主操信息
  		CM_EM_MachineAssistant machineAssistant=this.getMachineAssistantInfo(machineStatus.getMachineBarCode(), PartMachineAssistantRoleTypeParameter.MainHand);

  		// The branch below is the only place a new assistant record is inserted; an existing
  		// record is updated after it.
  		if(machineAssistant==null)
  		{
  			// A new record also receives organisation, creator, creation time and record flag,
  			// which an existing record already holds.
  			machineAssistant=CM_EM_MachineAssistant.createNew(functions);
  			machineAssistant.setUserCode(machineStatus.getOperator());
  			machineAssistant.setRoleType(PartMachineAssistantRoleTypeParameter.MainHand);
  			machineAssistant.setProductClass(machineStatus.getSpare4());
  			machineAssistant.setProductClassName(machineStatus.getSpare5());
  			machineAssistant.setProductDate(PartDateHelper.getAppointDateStr(FactoryParameters.TimeFormat1));
  			machineAssistant.setProduction_Line_Name(machineStatus.getMachineBarCode());
  			machineAssistant.setAgenc_No(OrganizationInfo.getAgencNo());
  			machineAssistant.setEnterprise_Num(OrganizationInfo.getAgencNo());
  			machineAssistant.setSite_Num(OrganizationInfo.getFactoryCode());
  			machineAssistant.setCreated_By(FactoryParametersHelp.Created_By);
  			machineAssistant.setCreated_Time(new Time());
  			machineAssistant.setRecord_Flag(FactoryParametersHelp.Record_Flag);
  			partInnerOutPutHelper.updateMachineAssistant(machineAssistant, functions);
  			//注销成功则更新机台信息
  			machineStatus.setSpare4(FactoryParametersHelp.StringEmpty);
  			machineStatus.setSpare5(FactoryParametersHelp.StringEmpty);
  			partOutPutActiveMqHelper.updateMachineStatus(functions, machineStatus);
  			return true;

  		}
  		// An existing record keeps its role and organisation fields; only user, shift and
  		// production date are refreshed.
  		machineAssistant.setUserCode(machineStatus.getOperator());
  		machineAssistant.setProductClass(machineStatus.getSpare4());
  		machineAssistant.setProductClassName(machineStatus.getSpare5());
  		machineAssistant.setProductDate(PartDateHelper.getAppointDateStr(FactoryParameters.TimeFormat1));
  		partInnerOutPutHelper.updateMachineAssistant(machineAssistant, functions);

		machineStatus.setSpare4(FactoryParametersHelp.StringEmpty);
		machineStatus.setSpare5(FactoryParametersHelp.StringEmpty);
  		partOutPutActiveMqHelper.updateMachineStatus(functions, machineStatus);
  		return true;
  	}


  	/**
  	 * state true writes status 101001, the producing value isCurrentMachineProduceState tests for,
  	 * and false writes PartDeviceStatusParameter.OffLine; the save runs outside any user
  	 * transaction.
  	 */
  	public boolean doMachineStatusOffLine(String  manchineCode,boolean state) throws Exception
  	{

  		CM_EM_MachineStatus machineStatus=PartInnerOutPutHelper.getMachineStatus(manchineCode);
  		if(machineStatus==null)
  		{
  			throw  new Exception("未获取到当前机台信息");
  		}

  		if(state)
  		{
  			machineStatus.setMachineStatus("101001");
  		}else
  		{
  			machineStatus.setMachineStatus(PartDeviceStatusParameter.OffLine);
  		}
  		Functions functions= PCContext.getFunctions();
  		PartOutPutActiveMqHelper partOutPutActiveMqHelper =new PartOutPutActiveMqHelper(lineCode);
  		partOutPutActiveMqHelper.updateMachineStatus(functions, machineStatus);
  		return true;
  	}


  	/**
  	 * @Description:判断当前设备下的投出口是否绑定当前的载具信息
  	 * @param equipmentStatus 投出口机台信息
  	 * @return true 已绑定载具信息 , false 未绑定载具信息
  	 */
  	public boolean  isEquipmentBarCodeBound(CM_EM_EquipmentStatus equipmentStatus) throws Exception
  	{
  		// Null input throws, while a null or empty current barcode simply means no carrier is
  		// bound.
  		if(equipmentStatus==null)
  		{
  			throw new Exception(MessageFormat.format("传入的CM_EM_EquipmentStatus对象为NULL,方法名:{0}","isEquipmentBarCodeBound"));
  		}

  		// 当前投出口载具号为空
  		if(equipmentStatus.getCurrent_BarCode() == null || equipmentStatus.getCurrent_BarCode().isEmpty())
  		{
  			return false;
  		}
  		// 否则表示当前获取到载具号
  		return true;
  	}





  	/**
  	 * @Description:判断当前手持机扫码扫描出来的逻辑地址是否属于半钢产线机台的出料口
  	 * @param partProductionEquipmentData 子设备对象
  	 * @return true 是当前出料口  false  不是当前产线下的出料口
  	 */
  	public boolean isEquipmentInfoNull(PartProductionEquipmentData partProductionEquipmentData,String address) throws Exception
  	{
  		// Never returns false: a missing device throws with the scanned address in the message,
  		// otherwise the result is true.
  		if (partProductionEquipmentData == null) {
			throw new Exception(MessageFormat.format("未获取到逻辑地址{0}的子设备信息", address));
		}
  		return true;
  	}


  	/**
  	 * @Description:根据机台编码,产线类型获取投料口状态信息列表
  	 * @param lineCode  产线编码
  	 * @param entType	机台类型  xs 投料口 CS 出口，ZK  注控
  	 * @return
  	 */
  	public List<CM_EM_EquipmentStatus> getEquipmentStatusList(String lineCode,String entType) throws Exception
  	{
  		// The lineCode parameter, not the field, selects the rows; the result comes back in
  		// whatever order findByFilter gives and may be empty.
  		Functions functions = PCContext.getFunctions();
  		Server server = PCContext.getServerImpl();

  		CM_EM_EquipmentStatusFilter  equipmentStatusFilter= new CM_EM_EquipmentStatusFilter(server);

  		equipmentStatusFilter.forColumnNameEqualTo("S_FACTORY", OrganizationInfo.getFactoryCode());
  		equipmentStatusFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
  		equipmentStatusFilter.forColumnNameEqualTo("EQUIP_TYPE", entType);
  		equipmentStatusFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE", lineCode);
  		equipmentStatusFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);

  		CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess= new CM_EM_EquipmentStatusDataAccess(functions, server);

  		List<CM_EM_EquipmentStatus> equipmentStatuList= equipmentStatusDataAccess.findByFilter(equipmentStatusFilter);

  		return equipmentStatuList;
  	}

  	/**
    * @Description: 获取当前的当前出口口的数量信息
    * @param tagReadData
    * @param equipmentStatuList
    * @return
    */
	public PartSendOutPutData getCurrentCountSendData(TagReadData tagReadData, List<PartProductionEquipmentData> equipmentStatuList)
	{
		PartSendOutPutData partSendOutPutData = null;
		try
		{
			partSendOutPutData =new PartSendOutPutData();
			// 查询当前产线的逻辑地址
			if (equipmentStatuList==null ||equipmentStatuList.size()==0) {
				// 获取当前产线的出料口子设备信息
				PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
				// A null or empty list is replaced with the line's outlet devices; the replacement
				// lives only in this method and is not seen by the caller.
				equipmentStatuList=partProductionEquipmentHelper.getPartProductionEquipmentDataList(lineCode, EquipmentType.OutPutMouth);
			}
			PartProductionEquipmentData equipmentStatus = null;
			for (int i = 0; i < equipmentStatuList.size(); i++) {
				equipmentStatus = equipmentStatuList.get(i);
				// The first device whose input address equals the tag's trace ID wins; its tag
				// value goes through Float.valueOf, so 12.5 is reported as the completed amount
				// and non-numeric text lands in the catch block. With no match the caller gets a
				// fresh message with none of these fields set.
				if (tagReadData.getTraceID().equals(equipmentStatus.getIntoutAddress())) {
					 String value =tagReadData.getTagData().getValue().toString();
					// 处理回写消息消息
					 partSendOutPutData.setCompleteAmount(Float.valueOf(value));
					 partSendOutPutData.setMessageType(MessageType.OutPutNum);
					 partSendOutPutData.setS_Factory(OrganizationInfo.getFactoryCode());
					 partSendOutPutData.setBoardCode(lineCode);
					 partSendOutPutData.setOutMouth(equipmentStatus.getEquipName());
					 return partSendOutPutData;
				}
			}
		}catch (Exception e) {
			if (partSendOutPutData==null ) {
				partSendOutPutData =new PartSendOutPutData();
			}
			partSendOutPutData.setMessageType(MessageType.Exception);
			partSendOutPutData.setS_Factory(OrganizationInfo.getFactoryCode());
			partSendOutPutData.setExceptionMessage(e.getMessage());
			 TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+ lineCode,
					 MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "getCurrentCountSendData"));
		}
		return partSendOutPutData;
	}


  	/**
  	 * @Description: 返回当前产线下的获取发送生产班次计划开始执行
  	 * @return
  	 */
  	public A_Pm_ProductPlan_Middle getProductPlanMiddle(String lineCode) throws Exception
  	{
  		Functions functions = PCContext.getFunctions();
  		Server server = PCContext.getServerImpl();

  		A_Pm_ProductPlan_MiddleDataAccess productplanDataAccess= new A_Pm_ProductPlan_MiddleDataAccess(functions, server);

  		// The line code is the logical key of the middle table, so there is at most one row per
  		// line; null when absent.
  		A_Pm_ProductPlan_Middle a_Pm_ProductPlan_Middle =productplanDataAccess.findByLogicalKey(lineCode);

  		//通过机台编码获取日计划信息
  		if(a_Pm_ProductPlan_Middle ==null)
  		{
  			return null;
  		}
  		return a_Pm_ProductPlan_Middle;
  	}


  	/**
  	 * @Description:判断当前日计划中间表是否已生效日计划
  	 * @param productPlan_Middle 日计划中间表实例
  	 * @return true 已生效日计划 false 未生效
  	 */
  	public boolean isProductPlanMiddleSpare1(A_Pm_ProductPlan_Middle productPlan_Middle) throws Exception
  	{
  		// A non-empty Spare1 marks the plan as in effect; a null middle row counts as not in
  		// effect rather than an error.
  		if(productPlan_Middle!=null&& !StringHelper.isNullOrEmpty(productPlan_Middle.getSpare1()))
  		{
  			return true;
  		}

  		return false;
  	}


  	/**
  	 * @Description:补助生产开始信号处理逻辑
  	 * @param tagReadData
  	 * @param lineCode
  	 * @param toolingBarCode
  	 * @param productPlan_Middle 日计划中间表数据
  	 * @return
  	 */
  	public PartSendOutPutData doStartProducingSignals(TagReadData tagReadData,String lineCode,String toolingBarCode,A_Pm_ProductPlan_Middle productPlan_Middle) throws Exception
  	{
  		// Start-of-production path: resolve the outlet device from the tag's logical address,
  		// require a producing machine, bind toolingBarCode if the outlet has no carrier, load the
  		// plan named in the middle row, fill the reply, then create the new batch through
  		// dopPartCrimpFinishOutPut.
  		if(tagReadData==null)
  		{
  			throw new Exception("tagReadData = null");
  		}

  		// 返回客户端前台实例
  		PartSendOutPutData partSendOutPutData =new PartSendOutPutData();

  		// 获取出料子设备信息
  		PartProductionEquipmentHelper partProductionEquipmentHelper =new PartProductionEquipmentHelper();
  		// A second helper built on the lineCode argument runs the machine-state and binding
  		// checks, while the final dopPartCrimpFinishOutPut runs on this instance with its own
  		// lineCode.
  		PartHotPostHelper partHotPostHelper =new PartHotPostHelper(lineCode);
  		PartProductionEquipmentData partProductionEquipmentData=partProductionEquipmentHelper.getPartProductionEquipmentData(lineCode, tagReadData.getLogicalAddress());
  		if(partProductionEquipmentData==null)
  		{
  			throw new Exception(MessageFormat.format("未获取到机台号{0},移入信号逻辑地址{1}子设备信息", lineCode,tagReadData.getLogicalAddress()));
  		}

  		new PartInnerOutPutHelper(lineCode);
		CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(lineCode);
		if(machineStatus==null)
		{
			throw  new Exception(MessageFormat.format("未获取到当前设备编号{0}维护的产线信息", lineCode));
		}

		// 判断当前机台自信息为生产状态
		if(!partHotPostHelper.isCurrentMachineProduceState(machineStatus))
		{
			throw new Exception("当前机台不为生产状态");
		}

		// 处理回调返回客户端信息
		partSendOutPutData.setOutGroup(partProductionEquipmentData.getOutPutGroup());
		partSendOutPutData.setOutMouth(partProductionEquipmentData.getEquipName());
		partSendOutPutData.setMessageType(MessageType.MoveIn);

		// 标记当前投入口绑定的载具信息
		CM_EM_EquipmentStatus equipmentStatus=PartInnerOutPutHelper.getEquipmentStatus(lineCode, partProductionEquipmentData.getEquipName());
		if(equipmentStatus==null)
		{
			throw new Exception(MessageFormat.format("未获取到当前机台{0}子设备编号{1}配置信息", lineCode, partProductionEquipmentData.getEquipName()));
		}

		// 判断当前投入口绑定的载具信息
		boolean isBarCodeBound= partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus);
		// An outlet that already holds a carrier keeps it; toolingBarCode only fills an empty
		// outlet and is saved later with the rest of the outlet update.
		if(!isBarCodeBound)
		{
			equipmentStatus.setCurrent_BarCode(toolingBarCode);
		}

		//获取日计划绑定的设备信息
		if(StringHelper.isNullOrEmpty(productPlan_Middle.getPlanNo()))
		{
			throw new Exception(MessageFormat.format("未获取到机台编号{0} A_Pm_ProductPlan_Middle 表中已执行的计划号", lineCode));
		}

		//获取日计划信息
		A_Pm_ProductPlan productPlan=partProductionEquipmentHelper.getProductPlan(FactoryParametersHelp.StringEmpty, productPlan_Middle.getPlanNo(),partProductionEquipmentData.getOutPutGroup());
		// The plan is found by the middle row's plan number and the device's output group; an
		// empty plan number or a missing plan aborts before any write.
		if(productPlan==null)
		{
			throw new Exception(MessageFormat.format("未获取到日计划号{0}的日计划信息", productPlan_Middle.getPlanNo()));
		}

		// 返回客户端信息
		partSendOutPutData.setMaterielGroupCode(productPlan.getMaterialGroup());
		partSendOutPutData.setMaterielGroupName(productPlan.getMaterialDesc());
		partSendOutPutData.setOutMaterielCode(productPlan.getMaterialCode());
		partSendOutPutData.setMaterielName(productPlan.getMaterialName());
		partSendOutPutData.setPlanNo(productPlan.getPlanNo());
		partSendOutPutData.setPlanAmount(productPlan.getPlanQuantityconfirm());
		// CompleteAmount is the plan's finished amount before this batch, since the new batch
		// starts at 0.
		partSendOutPutData.setCompleteAmount(productPlan.getPlanfinish().floatValue());
		partSendOutPutData.setOutBarCode(equipmentStatus.getCurrent_BarCode());
		partSendOutPutData.setBoardCode(lineCode);
		// 执行处理结果
		dopPartCrimpFinishOutPut(productPlan, machineStatus, equipmentStatus, partProductionEquipmentData, partSendOutPutData);
		// dopPartCrimpFinishOutPut's boolean result is not checked because its failures arrive as
		// exceptions that propagate; it changed equipmentStatus in place, so this reads the batch
		// number it just bound.
		partSendOutPutData.setOutBatchCode(equipmentStatus.getCurrent_Batch_Code());
		return partSendOutPutData;
  	}

  	/**
  	 * @Description:判断当前载具的容量是否有效
  	 * @param vehiclesInfo 载具信息
  	 * @return true 容量大于0 , false 载具为空或容量无效
  	 */
  	public  boolean isVehiclesCapacityNullOrEmpty(A_EM_VehiclesInfo vehiclesInfo) throws Exception
  	{
  		// Despite the name, true means a usable capacity: a null carrier, empty capacity or a
  		// value of 0 or less gives false, "40" gives true, and non-integer text such as "12.5"
  		// throws NumberFormatException.
  		if(vehiclesInfo==null)
			{
  			return false;
			}

  		//获取当前工装条码能载放的最大容量
  		if(vehiclesInfo.getCapacity()==null || vehiclesInfo.getCapacity().isEmpty())
  		{
  			return false;
  		}

  		//将容量字符转化为int类型
  		int value=Integer.valueOf(vehiclesInfo.getCapacity());
  		if(value<=0)
  		{
  			return false;
  		}
  		return true;
  	}

  	/**
  	 * @Description: 判断当前获取到日计划是否为切换日计划
  	 * @param machineStatus
  	 * @return true 日计划为切换计划 ,false 日计划正常生产
  	 */
  	public boolean isPlanSpectionReplace(CM_EM_MachineStatus machineStatus) throws Exception
  	{
  		// 如果未获取到日计划物料
  		if(StringHelper.isNullOrEmpty(machineStatus.getMaterialCode()))
  		{
  			// A machine with no material code counts as a switch-over plan; a null machineStatus
  			// throws NullPointerException at the test above.
  			return true;
  		}

  		// 最后日计划物料号一致
  		if(machineStatus.getMaterialCode().equals(machineStatus.getLastMaterialCode()))
  		{
  			return true;
  		}

  		// false only when a non-empty material differs from the last one, for example current A
  		// and last B.
  		return false;
  	}


  	/**
  	 * @Description: 保存生效日计划数据
  	 * @param productPlan_Middle 被更新的表对象
  	 * @return 返回更新的对象
  	 */
	public A_Pm_ProductPlan_Middle updateProductPlanMiddle(Functions functions, A_Pm_ProductPlan_Middle productPlan_Middle)
			throws Exception {
		// 保存日计划中间表
		Server server = PCContext.getServerImpl();
		// updateOrSave returns the stored object, which replaces the argument, so callers should
		// use the returned instance.
		A_Pm_ProductPlan_MiddleDataAccess a_Pm_ProductPlan_MiddleDataAccess = new A_Pm_ProductPlan_MiddleDataAccess(functions, server);
		productPlan_Middle = a_Pm_ProductPlan_MiddleDataAccess.updateOrSave(productPlan_Middle);
		return productPlan_Middle;
	}

  	/**
  	 * @Description: 获取每日需要拉取的配方组
  	 * @return
  	 */
  	public static String  getPartHotMaterialGroup()   throws Exception
  	{

  		// The factory code alone picks the group: when it equals the GetDataTableStringValue_1
  		// constant the full group is used, otherwise the half group.
  		if( FactoryParametersHelp.GetDataTableStringValue_1.equals(OrganizationInfo.getFactoryCode()))
  		{
  			return PartHotMaterialGroupParameter.FullMaterialGroup;
  		}
  		return PartHotMaterialGroupParameter.HalfMaterialGroup;
  	}


  	/**
  	 * @Description:获取主操可期人员信息
  	 * @param lineCode 产线编码
  	 * @param roleType
  	 * @return CM_EM_MachineAssistant 主操人员信息
  	 */
  	public CM_EM_MachineAssistant getMachineAssistantInfo(String lineCode,String roleType) throws  Exception
  	{
  		Functions functions = PCContext.getFunctions();
  		Server server = PCContext.getServerImpl();

  		// Only the newest matching record by creation time is returned, through a page of one;
  		// null when the line has no assistant of this role.
  		CM_EM_MachineAssistantFilter machineAssistantFilter =new CM_EM_MachineAssistantFilter(server);
  		machineAssistantFilter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
  		machineAssistantFilter.forColumnNameEqualTo("SITE_NUM", OrganizationInfo.getFactoryCode());
  		machineAssistantFilter.forColumnNameEqualTo("PRODUCTION_LINE_NAME", lineCode);
  		machineAssistantFilter.forColumnNameEqualTo("ROLETYPE", roleType);
  		machineAssistantFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
  		machineAssistantFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);  // 按人员创建时间

  		// 初始化数据
  		CM_EM_MachineAssistantDataAccess machineAssistantDataAccess =new CM_EM_MachineAssistantDataAccess(functions,server);
  		List<CM_EM_MachineAssistant> machineAssistantList=machineAssistantDataAccess.findPageByFilter(machineAssistantFilter, 0, 1);

  		if(machineAssistantList!=null && machineAssistantList.size()!=0)
  		{
  			return machineAssistantList.get(0);
  		}
  		return null;
  	}


  	   /**
       * @Description: 获取当前的当前出口口的数量信息
       * @param tagReadData
       * @param address
       * @return
       */
  	public PartSendOutPutData getCurrentCountSendData(TagReadData tagReadData,String address)
  	{
  		PartSendOutPutData partSendOutPutData = null;
  		try
  		{
  			partSendOutPutData =new PartSendOutPutData();
  			// The tag value is read before the device lookup, so an unreadable value fails first;
  			// address only appears in the error text, while the lookup uses the tag's logical
  			// address.
  			String value =tagReadData.getTagData().getValue().toString();
  			 // 通过逻辑地址获取半钢生产投料口数据
  			PartProductionEquipmentHelper partProductionEquipmentHelper=new PartProductionEquipmentHelper();
  			PartProductionEquipmentData partProductionEquipmentData= partProductionEquipmentHelper.getPartProductionEquipmentData(lineCode, tagReadData.getLogicalAddress());
  			if(partProductionEquipmentData==null)
  			{
  				throw new Exception(MessageFormat.format("未获取到逻辑地址{0}的子设备信息", address));
  			}
  			// Unlike the list-based overload, a missing device is reported as an error, and
  			// BoardCode is also set on the error reply.
  			partSendOutPutData.setCompleteAmount(Float.valueOf(value));
			partSendOutPutData.setMessageType(MessageType.OutPutNum);
			partSendOutPutData.setS_Factory(OrganizationInfo.getFactoryCode());
			partSendOutPutData.setOutMouth(partProductionEquipmentData.getEquipName());
			partSendOutPutData.setBoardCode(lineCode);
  		}catch (Exception e) {
  			if (partSendOutPutData==null ) {
  				partSendOutPutData =new PartSendOutPutData();
  			}
  			partSendOutPutData.setMessageType(MessageType.Exception);
  			partSendOutPutData.setS_Factory(OrganizationInfo.getFactoryCode());
  			partSendOutPutData.setBoardCode(lineCode);
  			partSendOutPutData.setExceptionMessage(e.getMessage());
  			 TraceLog.logMessage(PartRecordLogHelper.PartInnerLinerError+ lineCode,
  					 MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "getCurrentCountSendData"));
  		}
  		return partSendOutPutData;
  	}


  	/**
  	 * @Description:  通过程序启动时间和dataChange事件时间差 判断当前为接收历史最后一条信息
  	 * @param lineInfo  获取到的消息体事件
  	 * @param count  延迟读取的时间节点
  	 * @throws Exception 当前接收为程序启动时的历史消息,不进行处理
  	 */
  	public void isProcessHandlerFirstRun(LineInfo lineInfo,int count) throws Exception
  	{
  		   //过往第一次读取时，延迟两次
  		if(lineInfo!=null && FactoryParameters.SystemBegin.equals( lineInfo.getMessage()) && count>2)
  		{
  			// Reached only for a SystemBegin message with count above 2: count 3 throws here,
  			// count 2 returns normally, and any other message never throws.
  			lineInfo=null;
  			throw new Exception("程序重新启动，当前的dataChang事件不触发");
  		}
  	}

  	/**
  	 * @Description:获取当前热卷无力按的长度来区分是原材料投料，还是在制品投料
  	 * @param lotNo
  	 */
  	public String isHotPostFeedingType(String lotNo) throws Exception
  	{
  		// Classifies a lot by length alone: 21 characters gives StringValue2, 19 gives
  		// StringValue1, anything else StringValue3; a null lotNo throws NullPointerException.
  		if(lotNo.length()==21)
  		{
  			return FactoryParameters.StringValue2;
  		}
  		if(lotNo.length()==19)
  		{
  			return FactoryParameters.StringValue1;
  		}
  		return FactoryParameters.StringValue3;
  	}


  	/**
  	 * @Description:  返回半钢当前的消耗投料信息
  	 * @param bomList  半钢配方集合
  	 * @param feedingRecordList 投料口投料集合
  	 * @param ledger 当前机架的投入口投料信息
  	 * @param productPlan 日计划对象
  	 * @param partSendOutPutData 当前产出的消息实例
  	 * @return
  	 */
  	public List<A_MM_ConsumeRecord> isCurrentBomProess(List<Int_PLM_BOM> bomList, List<A_MM_FeedingRecord> feedingRecordList,Mx_Sm_Ledger mxledger,A_Pm_ProductPlan productPlan,PartSendOutPutData partSendOutPutData,A_Sm_Ledger ledger) throws Exception
  	{
  		// Applies one output's consumption in memory to the mixer ledger, the half-part ledger and
  		// the feeding records and returns unsaved consume records; nothing is persisted here, so
  		// the caller must save the changed objects.
  		List<A_MM_ConsumeRecord>  consumeRecordList=new ArrayList<>();
  		// 获取到当前产出的数量
  		float consumeNumber = partSendOutPutData.getOutLength().floatValue();

  		// A zero or negative output length stops the calculation with an exception before any
  		// object is changed.
  		if(consumeNumber==0 ||consumeNumber<0 )
  		{
  			throw new Exception(MessageFormat.format("产出投料消耗扣除数量为{0}", consumeNumber));
  		}

  		float consumeCount = 0;
  		PartProductionEquipmentHelper partProductionEquipmentHelper =new PartProductionEquipmentHelper();
  		// The output length goes through getOutPutFloat, and the same call is applied to most
  		// derived quantities below so they share its precision.
  		consumeNumber=partProductionEquipmentHelper.getOutPutFloat(consumeNumber);
  		// 投料占用
  		PartInputFeedingHelper partInputFeedingHelper= new PartInputFeedingHelper(lineCode);
  		// Mixer ledger pass: the ledger's material is Spare6 when present, otherwise
  		// MaterielCode1, and only the first BOM line whose SubItemSAP matches is applied, because
  		// every path after a match ends with break.
  		for(int b=0;b<bomList.size();b++)
  		{
  			if(mxledger==null)
  			{
  				break;
  			}
  			Int_PLM_BOM bom = bomList.get(b);
  			String subItemSap =  mxledger.getMaterielCode1();
  			if(!StringHelper.isNullOrEmpty(mxledger.getSpare6()))
                {
                    subItemSap =    mxledger.getSpare6();
                }

  			if(!StringHelper.isEqualsExceptNullOrEmpty(subItemSap, bom.getSubItemSAP()))
  			{
  				continue;
  			}
  			// A negative remaining quantity marks the mixer batch exhausted and resets it to 0
  			// without deducting anything.
  			if(mxledger.getNum_L()<0)
  			{
  				mxledger.setUse_Status(PartOutPutBatchStatusParameter.HaveBeenExhausted);
  				mxledger.setNum_L(0f);
  				break;
  			}
  			// A BOM line that yields 0 or less for this output ends the pass without changes.
  			float value = partInputFeedingHelper.getCalculationBOMNumber(consumeNumber, bom);
  			if(value ==0f|| value <0)
  			{
  				break;
  			}
  			consumeCount+=value;
  			// Remaining length is reduced and clamped at 0, and used quantity is rebuilt as input
  			// minus remaining: Num_In 500, Num_L 200 and a BOM amount of 30 give Num_L 170 and
  			// Num_U 330.
  			float residualLength=mxledger.getNum_L()-value;
  			residualLength=partProductionEquipmentHelper.getOutPutFloat(residualLength);  //获取精度后的数据
  			if (residualLength <= 0) {
  				residualLength = 0f;
  			}
  			mxledger.setNum_L(residualLength);

  			float useNumber=mxledger.getNum_In()-mxledger.getNum_L();
  			useNumber=partProductionEquipmentHelper.getOutPutFloat(useNumber);
  			mxledger.setNum_U(useNumber);
  			break;
  		}


  		// Ledger pass: unlike the mixer pass, a successful deduction does not break, so each BOM
  		// line whose SubItemSAP equals the ledger's material subtracts its amount in turn.
  		for(int i=0;i<bomList.size();i++)
  		{

  			if(ledger==null)
  			{
  				break;
  			}
  			Int_PLM_BOM bom = bomList.get(i);
  			boolean  state=StringHelper.isEqualsExceptNullOrEmpty(ledger.getMaterielCode(),bom.getSubItemSAP());
  			if(!state)
  			{
  				continue;
  			}

  			//获取当前的计算总使用量
  			float value = partInputFeedingHelper.getCalculationBOMNumber(consumeNumber, bom);
  			if(value ==0f||value<0)
  			{
  				break;
  			}

  			// 库存已用完则标记批次已耗尽
  			if(ledger.getL_Num()<=0)
  			{
  				// A ledger already at 0 or below is marked run out and exhausted and the pass
  				// stops; nothing is added to consumeCount for it.
  				ledger.setL_Num(0f);
  				ledger.setIsRunOut(FactoryParametersHelp.GetDataTableStringValue_1);
  				ledger.setBatchStatus(PartOutPutBatchStatusParameter.HaveBeenExhausted); //批次状态为已耗尽
  				break;
  			}

  			// 计算扣除后的剩余量
  			float residualLength= ledger.getL_Num()-value;
  			// Remaining quantity is clamped at 0: L_Num 3 minus 5 stores 0.
  			if(residualLength<=0)
  			{
  				residualLength=0f;
  			}
  			// The full amount counts toward consumeCount even when clamped; after both passes the
  			// total is written to the reply's ClassName as text, so 2.5 from the mixer and 4 from
  			// the ledger give "6.5".
  			consumeCount+=value;

  			ledger.setL_Num(residualLength);
  		}
  		// 后台校验当前产出总消耗时使用
  		partSendOutPutData.setClassName(String.valueOf(consumeCount));


  		// 返回当前消耗的bom接口
  		Functions functions = PCContext.getFunctions();
  		//循环投料信息，计算各组件扣除信息
  		for(int j=0;j<feedingRecordList.size();j++)
  		{
  			// Feeding pass: each feeding record scans the BOM lines for one whose SubItemSAP
  			// matches the record's material.
  			A_MM_FeedingRecord feedingRecord=feedingRecordList.get(j);

  			for(int k=0;k<bomList.size();k++)
  			{
  				Int_PLM_BOM  tempBoM=bomList.get(k);
  				String materialCode=feedingRecord.getMaterialCode();
  				// When the mixer ledger carries Spare6 and its lot number equals this feeding
  				// record's barcode, Spare6 is matched instead of the record's own material code.
  				if(mxledger!=null &&!StringHelper.isNullOrEmpty(mxledger.getSpare6()) )
  				{
  					// 密炼线投料
  					if(StringHelper.isEqualsExceptNullOrEmpty(mxledger.getLot_No(), feedingRecord.getBarCode())) // 批次条码相同
  					{
  						 materialCode= mxledger.getSpare6();
  					}
  				}
  				if(!StringHelper.isEqualsExceptNullOrEmpty(materialCode, tempBoM.getSubItemSAP()))
  				{
  					continue;
  				}
  				//消耗后投料耗尽，跳过
  				if(feedingRecord.getSurplusaMount()<=0)
  				{
  					// A record with no surplus left is marked used up and without residual, and
  					// the BOM scan for it stops.
  					feedingRecord.setSurplusaMount(0f);
  					feedingRecord.setHaveresIdual(FactoryParametersHelp.GetDataTableStringValue_0);
                    feedingRecord.setUseStatus(PartFeedingStateParameter.AlreadyYongw);
  					break;
  				}

  				// 计算消耗
  				float value = partInputFeedingHelper.getCalculationBOMNumber(consumeNumber, tempBoM);
  				value=partProductionEquipmentHelper.getOutPutFloat(value);
  				// OpNum grows by the whole output length, whereas ConsumeaMount below grows by the
  				// BOM-derived amount, so the two fields count different things.
  				float opNumber=(feedingRecord.getOpNum()==null?0f:feedingRecord.getOpNum());
  				feedingRecord.setOpNum(opNumber);  //操作数量
  				// 修改投料中的操作数量
                opNumber = feedingRecord.getOpNum()+ consumeNumber;
                opNumber=partProductionEquipmentHelper.getOutPutFloat(opNumber);
        		feedingRecord.setOpNum(opNumber);

				feedingRecord.setProductmat(productPlan.getMaterialCode());
				feedingRecord.setOrder_PlanNo(productPlan.getPlanNo());
				feedingRecord.setHaveresIdual(FactoryParametersHelp.GetDataTableStringValue_1);   //  设置投料有库存标志

				float consumeaMount = (feedingRecord.getConsumeaMount() == null ? 0f : feedingRecord.getConsumeaMount());
				feedingRecord.setConsumeaMount(consumeaMount);
				consumeaMount = feedingRecord.getConsumeaMount() + value;
	            consumeaMount = partProductionEquipmentHelper.getOutPutFloat(consumeaMount);
				feedingRecord.setConsumeaMount(consumeaMount);

				float surplusaMount=(feedingRecord.getSurplusaMount() ==null?0F:feedingRecord.getSurplusaMount());
				feedingRecord.setSurplusaMount(surplusaMount);
				// 剩余量清除当前的消耗
				surplusaMount = feedingRecord.getFeedaMount() - feedingRecord.getConsumeaMount();
				// Surplus is recomputed as fed minus consumed rather than decremented: fed 100,
				// consumed 40 and a BOM amount of 5 give consumed 45 and surplus 55.
				surplusaMount = partProductionEquipmentHelper.getOutPutFloat(surplusaMount);
				feedingRecord.setSurplusaMount(surplusaMount);

				// 回写A_MM_ConsumeRecord 记录
				A_MM_ConsumeRecord consumeRecord= A_MM_ConsumeRecord.createNew(functions);
				// Each consume record links the output batch, carrier and outlet to the feeding
				// barcode, its material and the amount taken.
				consumeRecord.setBarCode(partSendOutPutData.getOutBatchCode()); //批次号
				consumeRecord.setMater_BarCode(feedingRecord.getBarCode());   //投料批次号
				consumeRecord.setMachineCode(partSendOutPutData.getBoardCode());
				consumeRecord.setMaterialCode(productPlan.getMaterialCode()); //产出时物料号
                consumeRecord.setVehicles_Code(partSendOutPutData.getOutBarCode());  //产出载具号
                consumeRecord.setFeedserial(feedingRecord.getSpare1());
                consumeRecord.setMater_Code(feedingRecord.getMaterialCode()); // 投入料
                consumeRecord.setUserNum(value);
                consumeRecord.setActualAllotNum(value);

                consumeRecord.setVehicles_In(feedingRecord.getVehicles_Code()); //入库载具号
                consumeRecord.setPlanNo(productPlan.getPlanNo());
                consumeRecord.setSubMaterialCode(feedingRecord.getMaterialCode());//子物料
                consumeRecord.setOutNum(String.valueOf(consumeNumber));
                consumeRecord.setCreated_Time(functions.getDBTime());
                consumeRecord.setAgenc_No(OrganizationInfo.getAgencNo());
                consumeRecord.setS_Factory(OrganizationInfo.getFactoryCode());
                consumeRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
                consumeRecord.setCreated_By(FactoryParametersHelp.Created_By);
                consumeRecord.setSpare1(feedingRecord.getSpare2());
                consumeRecord.setOutCode(partSendOutPutData.getOutMouth());
                consumeRecord.setEndTime(PartDateHelper.getSimpleDateStr( functions.getDBTime()));
                // When isCurrentConsumerecord returns false for this feeding barcode and output
                // batch, the record is kept and the scan for this feeding record ends; when it
                // returns true the record is dropped and later BOM lines may update the same
                // feeding record again.
                if(!partInputFeedingHelper.isCurrentConsumerecord(consumeRecordList, consumeRecord.getMater_BarCode(), consumeRecord.getBarCode()))
                {
                	consumeRecordList.add(consumeRecord);
                	break;
                }
  			}

  		}

  		return consumeRecordList;
  	}

  	/**
  	 * @Description:根据用户编码查询当前用户信息
  	 * @param userCode 用户编码
  	 * @return  PartLoginUserData 当前登录信息
  	 */
  	public static	PartLoginUserData	findCurrentUserInfo(String userCode) throws Exception
  	{
  		// The user code is set first, so an unknown user still yields an object carrying only that
  		// code.
  		PartLoginUserData  partLoginUserData = new PartLoginUserData();
  		partLoginUserData.setUserCode(userCode);

  		Functions functions = PCContext.getFunctions();
		String sql = "select u.id,u.deptid,u.usercode,u.username from lzmes.core_user u where u.usercode = '" + escapeSql(userCode) + "'";
		List<Object> objectList = (List<Object>) functions.getArrayDataFromActive(sql);
		if (objectList == null || objectList.size()==0) {
			return partLoginUserData;
		}
		// Columns are read by position as id, deptid, usercode, username in the select order; with
		// several rows the last one wins.
		for(int i=0 ;i<objectList.size();i++)
		{
			Object [] objects= (Object[]) objectList.get(i);
			partLoginUserData.setId(PartProductionEquipmentHelper.isObjectTypeNull(objects[0]));
			partLoginUserData.setDeptId(PartProductionEquipmentHelper.isObjectTypeNull(objects[1]));
			partLoginUserData.setUserCode(PartProductionEquipmentHelper.isObjectTypeNull(objects[2]));
			partLoginUserData.setUserName(PartProductionEquipmentHelper.isObjectTypeNull(objects[3]));
		}
		return partLoginUserData;
  	}


  	/**
  	 *@Description: 判断当前块胎出的批次号
  	 * @param lotNo 批次号
  	 * @return  批次号对应的类型编码,未匹配时返回空字符串
  	 */
  	public String isCurrentLotNo(String lotNo) throws Exception
  	{
  		// Letters are tested in a fixed order S, X, G, F, R, D and the first hit wins, so a lot
  		// containing both X and R returns 211006.
  		if (lotNo.indexOf("S") >= 0) {
			return  "211010" ;
		}
  		if (lotNo.indexOf("X") >= 0) {
			return  "211006" ;
		}

  		if (lotNo.indexOf("G")	>= 0) {
			//单块净化
			return "211005";
		}
  		if (lotNo.indexOf("F")	>= 0) {
			//挑高力
			return "211004";
		}

		// R only counts after the first character (index above 0), so a lot that starts with R and
		// contains none of the other letters returns the empty string.
		if (lotNo.indexOf("R") > 0) {
			//退料
			return "211011";
		}

		if (lotNo.indexOf("D") >= 0) {
			//单退多
			return "211012";
		}
		return FactoryParametersHelp.StringEmpty;
  	}



  	/**
  	 * @Description:获取半钢三角胶的PLM配方信息
  	 * @param subMaterielCode
  	 * @return
  	 */
  	public  List<Int_PLM_BOM> findTriangleGluePLMBom(String subMaterielCode) throws Exception
  	{
  		Functions function= PCContext.getFunctions();
  		Server server = PCContext.getServerImpl();

  		Int_PLM_BOMFilter bomFilter = new Int_PLM_BOMFilter(server);
  		// MATERIALTYPE TBR is always added; for the factory whose code equals the
  		// GetDataTableStringValue_2 constant, a PCR condition on the same column is added as well.
  		bomFilter.forColumnNameEqualTo("MATERIALTYPE", "TBR");
  		if (FactoryParametersHelp.GetDataTableStringValue_2.equals(OrganizationInfo.getFactoryCode())) {
  			bomFilter.forColumnNameEqualTo("MATERIALTYPE", "PCR");
		}
  		bomFilter.forColumnNameEqualTo("SUBITEMSAP", subMaterielCode);
  		// Master items must contain the triangle-glue material group text, WERKS is matched
  		// against the agency number, and the sort direction is FactoryParametersHelp.shorValue2.
  		bomFilter.forColumnNameContaining("MASTERSAP", PartHotMaterialGroupParameter.HalfTriangleGlueMaterialGroup);
  		bomFilter.forColumnNameEqualTo("WERKS", OrganizationInfo.getAgencNo());
  		bomFilter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);
  		bomFilter.addOrderATColumnBy("CREATEDATE",FactoryParametersHelp.shorValue2);  // 按创建时间来获取最新配置
  		Int_PLM_BOMDataAccess bomDataAccess=new Int_PLM_BOMDataAccess(function,server);
  		List<Int_PLM_BOM>  bomList=bomDataAccess.findByFilter(bomFilter);

  		// An empty result comes back as null, so callers need a null check rather than an
  		// empty-list check.
  		if(bomList==null || bomList.size()==0)
  		{
  			return null;
  		}

  		return bomList;

  	}


  	/**
  	 * @Description: 比对两个表中相同的物料规则信息
  	 * @param planPlmBomList  日计划PLM对应的bom 信息
  	 * @param tempPlmBomList  半钢物料编码信息查询
  	 * @return
  	 */
  	public Int_PLM_BOM   compareHotPostBomInfo(List<Int_PLM_BOM> planPlmBomList,List<Int_PLM_BOM> tempPlmBomList) throws Exception
  	{
  		// Returns the first plan BOM line whose SubItemSAP equals the MasterSAP of any line in
  		// tempPlmBomList, so plan list order decides between several matches; null when nothing
  		// matches or the plan list is empty.
  		for(int i =0 ;i<planPlmBomList.size();i++)
  		{
  			String materCode=planPlmBomList.get(i).getSubItemSAP();

  			for(int j =0 ;j<tempPlmBomList.size();j++)
  			{

  				String tempMaterCode=tempPlmBomList.get(j).getMasterSAP();
  				if(StringHelper.isEqualsExceptNullOrEmpty(materCode, tempMaterCode))
  				{
  					return planPlmBomList.get(i);
  				}
  			}
  		}
  		return null;
  	}
  }
