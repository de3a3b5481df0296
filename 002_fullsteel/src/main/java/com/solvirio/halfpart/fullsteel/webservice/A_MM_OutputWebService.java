/*
 * Records produced material and answers output queries for a web service and a JSON dispatcher. It
 * saves output rows by their save status, lists outputs enriched with ledger details, reports a
 * machine's status text, and runs two flows that record a newly produced batch. addA_MM_Output and
 * dopPartInnerOutPut each do their lookups first, then open one user transaction, write output,
 * ledger and related rows, and commit; on any exception they roll back and rethrow. Batch numbers
 * come from getOutputBatchBarCode, which joins the material code, a yyMMdd date, an equipment code
 * and a sequence. The class has no fields: every method fetches Functions and Server from
 * PCContext and builds its own data-access objects.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.bluebird.common.TimeUtil;
import com.bluebird.dataaccess.ATRowFilterSortDirection;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.logservice.TraceLog;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.icu.text.SimpleDateFormat;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartInventoryLocationTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartInventoryStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutStorageInfo;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.A_EM_VehiclesInfoDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_OutputBatchRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_OutputDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_PlateiNOutRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.A_Sm_LedgerDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_MachineStatusDataAccess;
import com.solvirio.halfpart.filter.A_MM_OutputFilter;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.A_Sm_LedgerFilter;
import com.solvirio.halfpart.filter.CM_EM_MachineStatusFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_OutputWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerWeb;
import com.solvirio.halfpart.fullsteel.webdata.Int_SAP_MaterialsWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.FeedOutMaterielInfo;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.OutputwebLlist;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.plm.data.Int_PLM_BOM;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Implements IWinceJsonService so that JSON requests reach the same public methods through
 * syncInvoke. Because nothing is kept between calls, each request works only with what it reads
 * from PCContext and the database.
 */
@WebService
public class A_MM_OutputWebService implements IWinceJsonService{
	/**
	 * Routes the web object to one data-access call chosen by its save status: created inserts,
	 * modified calls updateOrSave, deleted calls deleteLogical. Any other status leaves the result
	 * null, so the method returns null, as it also does when the data-access call returns null.
	 */
	@WebMethod
    public A_MM_OutputWeb save(int language, A_MM_OutputWeb webData) throws Exception {
        // An unchanged object comes back as it is, before any PCContext lookup or database access.
        if (webData.getSaveStatus() == SaveStatus.unChanged) {
            return webData;
        }
        // 获取服务
        Functions functions = PCContext.getFunctions();
        Server server = PCContext.getServerImpl();
        // 将WebData 转换为数据实体
        A_MM_Output entityData = A_MM_OutputWeb.ToEntityData(webData, functions);
        //调用数据访问类，操作数据库
        A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
        
        // 保存实体数据
        A_MM_Output resultEntityData = null;
        if (webData.getSaveStatus() == SaveStatus.created) {
        	resultEntityData = a_MM_OutputDataAccess.insert(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.modified) {
        	resultEntityData = a_MM_OutputDataAccess.updateOrSave(entityData);
        } else if (webData.getSaveStatus() == SaveStatus.deleted) {
        	resultEntityData = a_MM_OutputDataAccess.deleteLogical(entityData);
        }
        // Null here means either that no status branch ran or that the data-access call returned
        // null; callers cannot tell the two apart.
        if (resultEntityData == null) {
            return null;
        }
        return A_MM_OutputWeb.ToWebData(resultEntityData);
    }
	/**
	 * Filters output rows on the optional request fields plus the mandatory agency, factory and
	 * time window, newest first. For each row it swaps the class code for its dictionary name. It
	 * then adds location, material-group name and out time taken from the first ledger row that
	 * has the same barcode.
	 */
	public OutputwebLlist getA_MM_OutputList(int language,A_MM_OutputWeb outputWeb) throws Exception{	
		OutputwebLlist outputwebLlist = new OutputwebLlist();

    	List<A_MM_Output> a_MM_OutputList = null;
    	Server server = PCContext.getServerImpl();
    	Functions functions = PCContext.getFunctions();
    	A_MM_OutputFilter filter = new A_MM_OutputFilter(server);
    	
    	// Plan, machine, material code and barcode filter only when non-empty and use exact
    	// matches; material name below uses a containing match.
    	if(!StringHelper.isNullOrEmpty(outputWeb.getPlanNo())){
    		filter.forColumnNameEqualTo("PLANNO", outputWeb.getPlanNo());
    	}
    	if(!StringHelper.isNullOrEmpty(outputWeb.getMachineCode())){
    		filter.forColumnNameEqualTo("MACHINECODE", outputWeb.getMachineCode());
    	}
    	if(!StringHelper.isNullOrEmpty(outputWeb.getMaterialCode())){
    		filter.forColumnNameEqualTo("MATERIALCODE", outputWeb.getMaterialCode());
    	}
    	if(!StringHelper.isNullOrEmpty(outputWeb.getBarCode())){
    		filter.forColumnNameEqualTo("BARCODE", outputWeb.getBarCode());
    	}
    	if(!StringHelper.isNullOrEmpty(outputWeb.getMaterialName())){
    		filter.forColumnNameContaining("MATERIALNAME", outputWeb.getMaterialName());
    	}
    	// Agency, factory and both time bounds are applied on every call, whatever the request
    	// holds.
    	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
    	filter.forColumnNameEqualTo("S_FACTORY", outputWeb.getS_Factory());
    	// The request's InputTime is the inclusive lower bound and its OutputTime the inclusive
    	// upper bound, both on the same OUTPUTTIME column.
    	filter.forColumnNameGreaterThanOrEqualTo("OUTPUTTIME", outputWeb.getInputTime());
    	filter.forColumnNameLessThanOrEqualTo("OUTPUTTIME", outputWeb.getOutputTime());
    	filter.addOrderATColumnBy("OUTPUTTIME", ATRowFilterSortDirection.Desc);
    	A_MM_OutputDataAccess outputDataAccess = new A_MM_OutputDataAccess(functions, server);
    	a_MM_OutputList = outputDataAccess.findByFilter(filter);    	
    	// With no matches the wrapper is returned without setOutputWebList ever being called on
    	// it.
    	if(a_MM_OutputList == null || a_MM_OutputList.size() == 0){return outputwebLlist;}
    	CM_BS_CoreDictionaryWebService coreDictionaryWebService = new CM_BS_CoreDictionaryWebService();

    	List<A_MM_OutputWeb> a_MM_OutputWebList = new ArrayList<A_MM_OutputWeb>();
    	for(int i = 0;i<a_MM_OutputList.size();i++){
    		A_MM_Output item = a_MM_OutputList.get(i);
    		// Null entries in the result are skipped and do not appear in the returned list.
    		if(item != null){
    			// The entity is changed before conversion so that the web object carries the
    			// dictionary name instead of the stored class code.
    			String strOutClass = coreDictionaryWebService.getNameByCode(item.getOutClass());
    			item.setOutClass(strOutClass);
    			A_MM_OutputWeb a_MM_OutputWeb = A_MM_OutputWeb.ToWebData(item);
    			String strBarCode = item.getBarCode();
    			if(!StringHelper.isNullOrEmpty(strBarCode)){
    				// One extra ledger query runs for each output row that has a barcode, so N
    				// rows can cost N further queries.
    				A_Sm_LedgerFilter a_Sm_LedgerFilter = new A_Sm_LedgerFilter(server);
    				a_Sm_LedgerFilter.forColumnNameEqualTo("BARCODE", strBarCode);
    				A_Sm_LedgerDataAccess ledgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
    				List<A_Sm_Ledger> a_Sm_LedgerDataList = ledgerDataAccess.findByFilter(a_Sm_LedgerFilter);
    				if(a_Sm_LedgerDataList != null && a_Sm_LedgerDataList.size() > 0){
    					// No ordering is added to the ledger filter, so when several ledger rows
    					// share a barcode, the one used is whichever the query returns first.
    					A_Sm_Ledger a_Sm_Ledger = a_Sm_LedgerDataList.get(0);
    					String strM_Group = coreDictionaryWebService.getNameByCode(a_Sm_Ledger.getM_Group());
    					a_MM_OutputWeb.setLocation(a_Sm_Ledger.getLocation());
    					a_MM_OutputWeb.setMaterialgroup(strM_Group);
    					String strOutTime = TimeUtil.getTimeforString(a_Sm_Ledger.getOutTime());
    					a_MM_OutputWeb.setOuttime(strOutTime);
    				}
    			}
    			a_MM_OutputWebList.add(a_MM_OutputWeb);
    		}
    	}
    	outputwebLlist.setOutputWebList(a_MM_OutputWebList);
		return outputwebLlist;
	}
	//获得时间
	public String GetSimpleDateStr(int value) throws Exception {
        String dataString = FactoryParametersHelp.StringEmpty;
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dataString = formatter.format(calendar.getTime());
        return dataString;
    }
	
	/**
	 * Loads one output by agency, the request's board code and factory, raises its print count by
	 * one and saves it. The returned web data is built from the in-memory entity, not from the
	 * value updateOrSave returns.
	 */
	public A_MM_OutputWeb updateOutputPrintNum(int language, CommonParameter  commonParameter) throws Exception {

	    Server server = PCContext.getServerImpl();
    	Functions functions = PCContext.getFunctions();
    	
    	A_MM_OutputDataAccess a_MM_OutputDataAccess = new A_MM_OutputDataAccess(functions, server);
    	A_MM_Output output = a_MM_OutputDataAccess.findByLogicalKey(OrganizationInfo.getAgencNo(), commonParameter.getBoardCode(), OrganizationInfo.getFactoryCode());
    	// A null count becomes 1 and any other count goes up by one, so 3 becomes 4.
    	output.setPrintCount(output.getPrintCount() == null ? 1L : output.getPrintCount() + 1L);
    	a_MM_OutputDataAccess.updateOrSave(output);
    	A_MM_OutputWeb resultOutPut = A_MM_OutputWeb.ToWebData(output);

		return resultOutPut;
				
	}

	/**
	 * Manual entry path: validates the request, resolves plan, material, location and a fresh
	 * batch number, then inserts an output row and a ledger row and updates the vehicle record
	 * inside one transaction. The request fields are reused: MaterialCode is written as the
	 * machine code, StrOne as export port, StrTwo as vehicle code, StrThree as plan number,
	 * StrFour as operator and StrFive as shift.
	 */
	public A_MM_OutputWeb addA_MM_Output(int language, 
			CommonParameter  commonParameter) throws Exception {
		//新建出库实体数据

		UserTransaction userTransaction = null;
		A_MM_OutputWeb rtuenWeb = new A_MM_OutputWeb();
		try {
			// Only a negative quantity is rejected, so zero passes; the string checks below
			// compare against the empty string only, so a null field passes them.
			if(commonParameter.getFloatNum() < 0){
				throw new Exception("请输入正确的产出数量！");
			}
			if("".equals(commonParameter.getMaterialCode())){
				throw new Exception("请输入产出机台编码！");
			}
			if("".equals(commonParameter.getStrOne())){
				throw new Exception("请输入产出口编码！");
			}
			if("".equals(commonParameter.getStrTwo())){
				throw new Exception("请输入工装条码！");
			}
			if("".equals(commonParameter.getStrThree())){
				throw new Exception("请输入日计划号！");
			}
			if("".equals(commonParameter.getStrFour())){
				throw new Exception("请输入操作人！");
			}
			if("".equals(commonParameter.getStrFive())){
				throw new Exception("请输入班次！");
			}
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			//根据机台编码获取日计划
			A_Pm_ProductPlanWebService productPlanWebService = new A_Pm_ProductPlanWebService();
			// The plan is found by another service from the same request, and its material code
			// then drives the material lookup.
			A_Pm_ProductPlan a_Pm_Product= productPlanWebService.getA_Pm_ProductOrderWeb(language, commonParameter);
			//根据物料的编码，去获取对应的物料信息
			Int_SAP_MaterialsWebService materialsWebService = new Int_SAP_MaterialsWebService();
			// A separate parameter object carries only the plan's material code, in StrOne, for
			// the material lookup.
			CommonParameter parameter = new CommonParameter();
			parameter.setStrOne(a_Pm_Product.getMaterialCode());
			Int_SAP_MaterialsWeb materialsWeb = materialsWebService.getInt_SAP_MaterialsWeb(language, parameter);
			// Resolves a storage-unit name for this machine and the fixed zone code; an empty
			// string comes back when nothing matches, and it becomes the location of both the
			// ledger row and the vehicle record.
			String strEquipmentCode = getEquipmentStatus(commonParameter.getMaterialCode(), "112002");
			//查询批次流水号表，获取批次流水号
			A_MM_OutputBatchRecord outputBatchRecord = getOutputBatchBarCode(a_Pm_Product);
			if(outputBatchRecord == null){
				throw new Exception("未获取到批次流水号");
			}
			//开启事务
			{
	            // Exceptions thrown before this point reach the catch block while userTransaction
	            // is still null.
	            userTransaction = TransactionHelper.getUserTransaction(functions);
	            userTransaction.begin();
			}
			//新建A_MM_Output表 产出实体数据
			A_MM_Output a_MM_Output = A_MM_Output.createNew(functions);
			{				
				// The output row takes the batch number as its barcode and starts with print count
				// 0; every timestamp is a fresh Time taken from the application clock.
				a_MM_Output.setAgenc_No(OrganizationInfo.getAgencNo());
				a_MM_Output.setBarCode(outputBatchRecord.getBatch_No());
				a_MM_Output.setCreated_By(commonParameter.getStrFour());
				a_MM_Output.setCreated_Time(new Time());
				a_MM_Output.setExPortCode(commonParameter.getStrOne());
				a_MM_Output.setInputTime(new Time());
				a_MM_Output.setIsStore("1");
				a_MM_Output.setMachineCode(commonParameter.getMaterialCode());
				a_MM_Output.setMachineName(a_Pm_Product.getSpare1());
				a_MM_Output.setMaterialCode(a_Pm_Product.getMaterialCode());
				a_MM_Output.setMaterialName(materialsWeb.getMatDescfull());
				a_MM_Output.setMaterSpec(a_Pm_Product.getSpecification());
				a_MM_Output.setOperator1(commonParameter.getStrFour());
				a_MM_Output.setOutClass(commonParameter.getStrFive());
				a_MM_Output.setOutFlag("105002");
				a_MM_Output.setOutNum(commonParameter.getFloatNum());
				a_MM_Output.setOutputFlag("0");
				a_MM_Output.setOutputTime(new Time());
				a_MM_Output.setPlanNo(commonParameter.getStrThree());
				a_MM_Output.setPrintCount(0L);
				a_MM_Output.setPrintStatus("0");
				a_MM_Output.setProductionVersion("");
				a_MM_Output.setQualityDate(new Time());
				a_MM_Output.setQualityState("106001");
				a_MM_Output.setRecord_Flag("A");
				a_MM_Output.setSolidifyFlag("0");
				a_MM_Output.setS_Factory(OrganizationInfo.getFactoryCode());
				a_MM_Output.setUse_State("105002");
				a_MM_Output.setVehicles_Code(commonParameter.getStrTwo());
				//保存数据
				rtuenWeb = A_MM_OutputWeb.ToWebData(a_MM_Output);
				A_MM_OutputDataAccess outputDataAccess = new A_MM_OutputDataAccess(functions, server);
				outputDataAccess.insert(a_MM_Output);
			}
			//新建台账表数据
			A_Sm_Ledger a_Sm_LedgerOutPut = A_Sm_Ledger.createNew(functions);
			{
				a_Sm_LedgerOutPut.setAgenc_No(OrganizationInfo.getAgencNo());
				a_Sm_LedgerOutPut.setBarCode(outputBatchRecord.getBatch_No());
				a_Sm_LedgerOutPut.setCreated_By(commonParameter.getStrFour());
				a_Sm_LedgerOutPut.setCreated_Time(new Time());
				a_Sm_LedgerOutPut.setEquipDescription(a_Pm_Product.getSpare1());
				a_Sm_LedgerOutPut.setEquip_Code(commonParameter.getMaterialCode());
				a_Sm_LedgerOutPut.setFreezeFlag("0");
				a_Sm_LedgerOutPut.setHalf_Confirm("0");
				a_Sm_LedgerOutPut.setINorOut("0");
				a_Sm_LedgerOutPut.setInventory_Status("111001");
				a_Sm_LedgerOutPut.setIsrequest("0");
				a_Sm_LedgerOutPut.setIsRunOut("0");
				a_Sm_LedgerOutPut.setLocation(strEquipmentCode);
				a_Sm_LedgerOutPut.setL_Num(commonParameter.getFloatNum());
				a_Sm_LedgerOutPut.setMaterielCode(a_Pm_Product.getMaterialCode());
				a_Sm_LedgerOutPut.setMaterielName(a_Pm_Product.getMaterialName());
				a_Sm_LedgerOutPut.setM_Group(a_Pm_Product.getMaterialGroup());
				a_Sm_LedgerOutPut.setM_Type(materialsWeb.getMattyp());
				a_Sm_LedgerOutPut.setOutputTime(new Time());
				//查询数据库，获取时间参数
				StringBuffer stringBuffer = new StringBuffer();
				// Reads the material's overtime and small-time values with raw SQL; the material
				// code passes through escapeSqlValue so that a quote inside it cannot end the
				// literal.
				stringBuffer.append("select  overtime_f,smalltime_f from AT_INT_SAP_MATERIALSPLUS ");
				stringBuffer.append(" where materialcode_s='" + escapeSqlValue(a_Pm_Product.getMaterialCode()) + "'");
				Functions searchFunctions = PCContext.getFunctions();
				List<Object> list = searchFunctions.getArrayDataFromActive(stringBuffer.toString());
				String outTime = "";
				String stopTime = "";
				if (list != null && list.size() > 0) {
					Object[] objects = (Object[]) list.get(0);
					// Small time is read only when overtime is non-null, so a null overtime column
					// leaves both strings empty and neither limit is set.
					if(objects[0] != null){
						outTime = objects[0].toString();
						stopTime = objects[1] == null ? "" : objects[1].toString();
					}
			   }
				//获取当前时间
				Calendar calendat = Calendar.getInstance();
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
				if(!StringHelper.isNullOrEmpty(outTime))
				{
					//超期时间
					calendat.add(Calendar.MINUTE, Math.round(Float.parseFloat(outTime) * 60));
					a_Sm_LedgerOutPut.setOutTime(DataTypeChangeHelper.FromDate(calendat.getTime()));
				}
				// A separate calendar makes the stop time count from now, not from the out time
				// computed above.
				Calendar stopCalendat = Calendar.getInstance();
				if(!StringHelper.isNullOrEmpty(stopTime)){
					//小停机时间
					stopCalendat.add(Calendar.MINUTE, Math.round(Float.parseFloat(stopTime) * 60));
					a_Sm_LedgerOutPut.setStopTime(DataTypeChangeHelper.FromDate(stopCalendat.getTime()));
				}
				a_Sm_LedgerOutPut.setDelayTime(new Time());
				a_Sm_LedgerOutPut.setProductionDate(new Time());
				a_Sm_LedgerOutPut.setQuality_Status("106001");
				a_Sm_LedgerOutPut.setRecord_Flag("A");
				a_Sm_LedgerOutPut.setShifts(commonParameter.getStrFive());
				a_Sm_LedgerOutPut.setSpecification(a_Pm_Product.getSpecification());
				a_Sm_LedgerOutPut.setStockType("112001");
				a_Sm_LedgerOutPut.setS_Factory(OrganizationInfo.getFactoryCode());
				a_Sm_LedgerOutPut.setVehicles_Code(commonParameter.getStrTwo());
				a_Sm_LedgerOutPut.setYl_Num(commonParameter.getFloatNum());
				//保存数据
				A_Sm_LedgerDataAccess ledgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
				ledgerDataAccess.insert(a_Sm_LedgerOutPut);
			}
			//更新A_EM_VehiclesInfo表
			{
				A_EM_VehiclesInfoDataAccess a_EM_VehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
				//根据条码去获取
				A_EM_VehiclesInfo vehiclesInfo = a_EM_VehiclesInfoDataAccess.findByLogicalKey(
						OrganizationInfo.getAgencNo(),
						FactoryParametersHelp.Record_Flag, 
						OrganizationInfo.getFactoryCode(),
						commonParameter.getStrTwo());
				if(vehiclesInfo == null){
					throw new Exception(MessageFormat.format("载具条码{0}未维护", commonParameter.getStrTwo()));
				}
				vehiclesInfo.setBatchNo(outputBatchRecord.getBatch_No());
				vehiclesInfo.setMaterialCode(a_Pm_Product.getMaterialCode());
				vehiclesInfo.setLocation(strEquipmentCode);
				vehiclesInfo.setMaterialName(a_Pm_Product.getMaterialDesc());
				vehiclesInfo.setOutput_Time(new Time());
				// The quantity is stored as text, so 12.5 becomes "12.5".
				vehiclesInfo.setActual_AMount(commonParameter.getFloatNum().toString());
				A_EM_VehiclesInfoDataAccess vehiclesInfoDataAccess = new A_EM_VehiclesInfoDataAccess(functions, server);
				vehiclesInfoDataAccess.updateOrSave(vehiclesInfo);
			}
			//提交
			userTransaction.commit();
			return rtuenWeb;
		} catch (Exception e) {
			//回滚
        	 TransactionHelper.rollBack(userTransaction);
             throw e;
		}
	}
	/****
	 * 获取设备状态
	 * **/
	public CommonParameter getStatus(int language ,
			CommonParameter  commonParameter) throws Exception {
		//新建服务
    	Functions functions = PCContext.getFunctions();
    	Server server = PCContext.getServerImpl();
    	CM_EM_MachineStatusDataAccess cM_EM_MachineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
    	CM_EM_MachineStatusFilter filter = new CM_EM_MachineStatusFilter(server);
    	filter.forColumnNameEqualTo("MACHINEBARCODE", commonParameter.getBoardCode());
    	filter.forColumnNameEqualTo("S_FACTORY", commonParameter.getsFactory());
    	filter.forColumnNameEqualTo("AGENC_NO", OrganizationInfo.getAgencNo());
    	filter.forColumnNameEqualTo("RECORD_FLAG", FactoryParametersHelp.Record_Flag);

		List<CM_EM_MachineStatus> cM_EM_MachineStatus =  cM_EM_MachineStatusDataAccess.findByFilter(filter);
		if (cM_EM_MachineStatus == null || cM_EM_MachineStatus.isEmpty()) {
			throw new Exception(MessageFormat.format("未获取到机台{0}的状态信息", commonParameter.getBoardCode()));
		}
		
		//状态编码
		String  machineStatus = cM_EM_MachineStatus.get(0).getMachineStatus();
		
		//根据状态编码机械换成设备状态
		CM_BS_CoreDictionaryDataAccess cM_BS_CoreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
		// The raw status code itself serves as the dictionary's logical key.
		CM_BS_CoreDictionary cM_BS_CoreDictionary = cM_BS_CoreDictionaryDataAccess.findByLogicalKey(machineStatus);
		String equipmentStatus = cM_BS_CoreDictionary.getDictName();
		commonParameter.setStrOne("设备状态为"+ equipmentStatus);
			
		return commonParameter;
				
	}
    /**
     * 在制品出库（产出入库）
     * @param language
     * @param feedOutMaterielInfo
     * @return
     * @throws Exception
     */
	public A_Sm_LedgerWeb savePlayProductInfo(int language, 
			FeedOutMaterielInfo feedOutMaterielInfo)
			throws Exception {
		//1、校验当前设备是否已经进行了状态的切换
		PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper();
		//获取CM_EM_MACHINESTATUS 机台统计表信息
		CM_EM_MachineStatus machineStatus = partInnerOutPutHelper.getMachineStatus(feedOutMaterielInfo.getBoardCode());
		if (machineStatus == null) {
			throw new Exception("未获取到当前设备信息");
		}
		
		CM_EM_EquipmentStatus equipmentStatus = partInnerOutPutHelper.getEquipmentStatus(feedOutMaterielInfo.getBoardCode(), feedOutMaterielInfo.getOutMouth());
		if (equipmentStatus == null) {
			throw new Exception("未获取到当前设备的equipmentStatus状态信息");
		}
		//当前设备的当前日计划信息
		A_Pm_ProductPlan productPlan = getProductPlan(feedOutMaterielInfo.getBoardCode());
		if (productPlan == null) {
			throw new Exception("未获取到当前设备产出productPlan日计划信息");
		}
		A_Sm_Ledger a_Sm_Ledger = dopPartInnerOutPut(feedOutMaterielInfo, productPlan, machineStatus, equipmentStatus);
		if (a_Sm_Ledger != null) {
			return A_Sm_LedgerWeb.ToWebData(a_Sm_Ledger);
		}
		return null;
	}
	/**
	 * 处理报工的并且将台账表中放入
	 * **/
	public A_Sm_Ledger dopPartInnerOutPut(FeedOutMaterielInfo feedOutMaterielInfo, 
			A_Pm_ProductPlan productPlan,
			CM_EM_MachineStatus machineStatus,
			CM_EM_EquipmentStatus equipmentStatus) throws Exception
	{
		UserTransaction userTransaction = null;
		A_Sm_Ledger ledger = null;
		try {
			//获取当前的服务
			Functions functions =  PCContext.getFunctions();
			PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper("");
			// The null checks repeat those of savePlayProductInfo because this public method can
			// also be called directly.
			if (machineStatus == null) {
				throw new Exception(MessageFormat.format("未获取到机台状态信息 ,方法名:{0}", "dopPartInnerOutPut"));
			}
			if (equipmentStatus == null) {
				throw new Exception(MessageFormat.format("未获取到机台配置状态信息 ,方法名:{0}", "dopPartInnerOutPut"));
			}
			if (productPlan == null) {
				throw new Exception(MessageFormat.format("未获取到机台编号号{0}日计划信息", feedOutMaterielInfo.getBoardCode()));
			}
			//2、查询SAP的Bom结构
			Int_PLM_BOM bomInfo = partOutPutActiveMqHelper.getPlmBom(productPlan.getMaterialCode(), OrganizationInfo.getFactoryCode());
			// The BOM is only checked for presence here; a missing BOM aborts before any write.
			if (bomInfo == null) {
				throw new Exception(MessageFormat.format("未获取到SAP品号{0}的BOM信息", productPlan.getMaterialCode()));
			}
			//获取物料编码的当前存储库
			//即将要移动的库位
			PartOutPutStorageInfo partOutPutStorageInfo = partOutPutActiveMqHelper.getPartOutPutStorageInfo(productPlan.getEquip_Code());
			if (partOutPutStorageInfo == null) {
				throw new Exception(MessageFormat.format("未获取到物料编码{0}下维护的库区库位信息", productPlan.getMaterialCode()));
			}
			//查询当前日计划的物料是否在物料时效性表中存在
			Int_SAP_MaterialsPlus materialsPlus = partOutPutActiveMqHelper.getSapMaterialsPlus(productPlan.getMaterialCode());
			if (materialsPlus == null) {
				throw new Exception(MessageFormat.format("未获取到当前的物料时效性信息，物料编码{0}", productPlan.getMaterialCode()));
			}
			// 根据当前日计划中的班次数据字典ID查询当前的班次表信息
			CM_BS_CoreDictionary coreDictionary  = PartInnerOutPutHelper.getCoreDictionary(feedOutMaterielInfo.getClassCode());
			if (coreDictionary == null) {
				throw new Exception(MessageFormat.format("未获取到当前班次编号{0}在数据字典中的配置信息", productPlan.getClassCode()));
			}
			// 获取在制品批次流水号号
			A_MM_OutputBatchRecord a_MM_OutputBatchRecord = PartInnerOutPutHelper.getOutputBatchBarCode(productPlan, equipmentStatus.getProductionLine_Code());
			//查询当前的产出条码是否在产出表中已经存在，存在则更新，不存在则插入
			A_MM_Output output = partOutPutActiveMqHelper.getOutPut(equipmentStatus, functions);
			if (output == null) {
				output = A_MM_Output.createNew(functions);
				output.setBarCode(a_MM_OutputBatchRecord.getBatch_No());

			}
			// The ledger is found by the output's barcode, so a reused output updates its existing
			// ledger row instead of adding one.
			ledger = partOutPutActiveMqHelper.getLedger(output.getBarCode(), functions);
			if (ledger == null) {
				ledger = A_Sm_Ledger.createNew(functions);
			}
			//暂时设定为空的时候，为0默认值
			if (materialsPlus.getSmallTime() == null) {
				materialsPlus.setSmallTime(0F);
			}
			if (materialsPlus.getOverTime() == null) {
				materialsPlus.setOverTime(0F);
			}

			//开启事务
			{
				// Every lookup above runs before begin(), so its failures reach the catch block
				// with userTransaction still null.
				userTransaction = TransactionHelper.getUserTransaction(functions);
				userTransaction.begin();
			}
			//根据厂区获取接收单位（车间）
			CM_BS_CoreDictionary cM_BS_CoreDictionary = null;
			// Factory code "1" selects dictionary entry "129002" and "2" selects "129001"; any
			// other factory code leaves the entry null.
			if (OrganizationInfo.getFactoryCode().equals("1")) {
				cM_BS_CoreDictionary = PartInnerOutPutHelper.getCoreDictionary("129002");
			}else if (OrganizationInfo.getFactoryCode().equals("2")) {
				cM_BS_CoreDictionary = PartInnerOutPutHelper.getCoreDictionary("129001");
			} 
			//产出实体数据a_MM_OutPut
			{
				//车间：机台配置编码到厂区的目标位置
				output.setVehicles_Code(cM_BS_CoreDictionary.getDictName());
				// The BigDecimal length goes through its string form into a float, so 12.50
				// becomes 12.5f; values with many digits lose precision.
				output.setOutNum(Float.parseFloat(feedOutMaterielInfo.getOutLength()+""));
				output.setOperator1(feedOutMaterielInfo.getUserId());
				output.setOutClass(coreDictionary.getDictCode());
				output.setMachineCode(feedOutMaterielInfo.getBoardCode());
				output.setMaterialCode(productPlan.getMaterialCode());
				output.setUse_State("105001");
				output.setPlanNo(productPlan.getPlanNo());
				output.setOutFlag("105001");
				output.setMaterSpec(productPlan.getMaterialDesc());
				output.setMaterialName(productPlan.getMaterialName());
				output.setMachineName(feedOutMaterielInfo.getMemo());
				output.setExPortCode(feedOutMaterielInfo.getOutMouth());
				// Timestamps in this flow come from the database clock through getDBTime, not from
				// the application clock.
				output.setOutputTime(functions.getDBTime());
				output.setPrintStatus(FactoryParametersHelp.GetDataTableStringValue_1);
				output.setPrintCount(FactoryParametersHelp.GetDataTableLongValueTrue);
				output.setSolidifyFlag(FactoryParametersHelp.GetDataTableStringValue_0);
				output.setIsStore(FactoryParametersHelp.GetDataTableStringValue_1);
				output.setOutputFlag(FactoryParametersHelp.GetDataTableStringValue_0);
				output.setQualityState("106001");
				//产出的具体实体数据
				this.saveOutPut(output, functions);
			}
			//插入台账表数据
			{
				//在实体中获取相关的数据属性
				ledger.setEquip_Code(productPlan.getEquip_Code());
				ledger.setShifts(coreDictionary.getDictCode());
				ledger.setBarCode(output.getBarCode());
				ledger.setM_Group(productPlan.getMaterialGroup());
				ledger.setMaterielCode(output.getMaterialCode());
				ledger.setMaterielName(output.getMaterialName());
				//设置在制品
				ledger.setVehicles_Code(cM_BS_CoreDictionary.getDictName());
				// Both quantity fields of the ledger take the same output length.
				ledger.setYl_Num(output.getOutNum());
				ledger.setL_Num(output.getOutNum());
				ledger.setPlate_Code(output.getPlate_Code());
				//厂区下面的全路径名字
				ledger.setLocation(partOutPutStorageInfo.getStorageUnitName());
				ledger.setInventory_Status(PartInventoryStatusParameter.InLibrary);
				ledger.setQuality_Status("106001");
				ledger.setIsRunOut(FactoryParametersHelp.GetDataTableStringValue_0);
				ledger.setHalf_Confirm(FactoryParametersHelp.GetDataTableStringValue_0);
				ledger.setStockType(PartInventoryLocationTypeParameter.OutPutLineSideLibrary);
				ledger.setFreezeFlag(FactoryParametersHelp.GetDataTableStringValue_0);
				ledger.setOutputTime(functions.getDBTime());
				//超期时间 = 当前时间+overtime
				ledger.setTimeLimit(materialsPlus.getOverTime());
				// Out time is the DB time plus overtime and stop time the DB time plus small time,
				// both worked out by the helper; delay time copies out time. Each getDBTime call
				// is separate, so the bases may differ slightly.
				ledger.setOutTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(), materialsPlus.getOverTime()));
				ledger.setStopTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(), materialsPlus.getSmallTime()));
				ledger.setDelayTime(ledger.getOutTime());
				ledger.setINorOut(FactoryParametersHelp.GetDataTableStringValue_0);
				ledger.setCustomerFlag(productPlan.getCustomerFlag());
				ledger.setIsrequest(FactoryParametersHelp.GetDataTableStringValue_0);
				// saveLedger rewrites factory, agency and the created fields on every call,
				// including for a reused ledger row.
				this.saveLedger(ledger, functions);
			}
			//插入出库入库数据
			{
				A_MM_PlateiNOutRecord plateiNOutRecord = A_MM_PlateiNOutRecord.createNew(functions);
				plateiNOutRecord.setBatch_No(output.getBarCode());
				// The RFID number is read from the current barcode here, before the
				// equipment-status block clears that field; moving this block below it would
				// record an empty value.
				plateiNOutRecord.setRfId_No(equipmentStatus.getCurrent_BarCode());
				//重量固定按100记
				plateiNOutRecord.setWeight(Long.parseLong("100"));
				plateiNOutRecord.setPlan_No(productPlan.getPlanNo());
				plateiNOutRecord.setMaterielCode(productPlan.getMaterialCode());
				plateiNOutRecord.setMaterialGroup(productPlan.getMaterialGroup());
				plateiNOutRecord.setMaterielName(productPlan.getMaterialName());
				plateiNOutRecord.setMainId(PartInnerOutPutHelper.getMainid());
				plateiNOutRecord.setPlate_Spec(productPlan.getSpecification());
				plateiNOutRecord.setOperate_Type(FactoryParametersHelp.GetDataTableStringValue_0);
				plateiNOutRecord.setIn_Location(partOutPutStorageInfo.getStorageUnitName());
				plateiNOutRecord.setSAPm_Group(productPlan.getMaterialGroup());
				plateiNOutRecord.setMaterialGroup(productPlan.getMaterialGroup());
				plateiNOutRecord.setWorkTime(functions.getDBTime());
				// A new record has no created time, so savePlateInOutRecode inserts it and then
				// also runs updateOrSave on it.
				this.savePlateInOutRecode(plateiNOutRecord, functions);
			}
			//更新当前机台统计表的实体信息,更新机台统计表实际报工数量
			{
				// Counts reports, not length: null becomes 1 and 4 becomes 5 for each call.
				machineStatus.setOutQuantity(machineStatus.getOutQuantity() == null ? 1L : machineStatus.getOutQuantity() + 1L);

				updateMachineStatus(functions, machineStatus);
			}
			//更新当前的CM_EM_EQUIPMENTSTATUS机台装载状态表
			{
				// The current barcode, batch and material are copied to the last fields before
				// being cleared; reversing the order would lose them.
				equipmentStatus.setLast_BarCode(equipmentStatus.getCurrent_BarCode());
				equipmentStatus.setLast_Batch_Code(equipmentStatus.getCurrent_Batch_Code());
				equipmentStatus.setLast_Material_Code(equipmentStatus.getCurrent_Material_Code());
				//其余信息清空
				equipmentStatus.setCurrent_Batch_Code(FactoryParametersHelp.StringEmpty);
				equipmentStatus.setCurrent_BarCode(FactoryParametersHelp.StringEmpty);
				equipmentStatus.setCurrent_Material_Code(FactoryParametersHelp.StringEmpty);
				equipmentStatus.setMaterialName(FactoryParametersHelp.StringEmpty);
				equipmentStatus.setRfId_Antenna_Code(FactoryParametersHelp.StringEmpty);
				equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
				equipmentStatus.setPlanNo(FactoryParametersHelp.StringEmpty);
				equipmentStatus.setConfigClass(FactoryParametersHelp.StringEmpty);
				// Plan and output quantities are reset to 0 together with the cleared identifiers,
				// leaving the slot empty for the next load.
				equipmentStatus.setPlanQuantity(0L);
				equipmentStatus.setOutQuantity(0L);
				updateEquipmentStatus(functions, equipmentStatus);
			}
			//更新当前的产品计划表
			{
				//完成数量为空时置为0
				if (productPlan.getPlanfinish() == null) {
					productPlan.setPlanfinish(0F);
				}
				//累计：完成数量 = 之前的完成数量（默认0）+ 本次产出长度，BigDecimal 转 float
				BigDecimal bigDecimal = feedOutMaterielInfo.getOutLength();
				float intFloat = Float.parseFloat(bigDecimal + "");
				productPlan.setPlanfinish(productPlan.getPlanfinish() + intFloat);
				updateProductPlan(productPlan, functions);
			}
			//填充返回的班次、物料组等显示信息
			{
				// These display fields are set after saveLedger has run, so they travel only in
				// the returned ledger and are not saved by this method.
				CM_BS_CoreDictionary cM_BS_CoreDictionaryShifts = PartInnerOutPutHelper.getCoreDictionary(ledger.getShifts());
				ledger.setSpare1(cM_BS_CoreDictionaryShifts.getDictName());
				//SPARE2:产品用途信息
				CM_BS_CoreDictionary cM_BS_CoreDictionaryGroup = PartInnerOutPutHelper.getCoreDictionary(ledger.getM_Group());
				ledger.setSpare2(cM_BS_CoreDictionaryGroup.getDictName());
				
				// String concatenation turns a null stop time into the text "null".
				ledger.setSpare3(ledger.getStopTime() + "");
				ledger.setSpare4(productPlan.getSpare2());
			}
			//提交事务
			userTransaction.commit();
			return ledger;
		} catch (Exception e) {
			TransactionHelper.rollBack(userTransaction);
			throw e;
		}
	}
	/**
	 * Returns the first plan for the equipment code with status "104004", or null when none
	 * matches. No ordering is applied, so with several matches the first one returned by the query
	 * wins. Exceptions are logged and turned into null instead of being thrown.
	 */
	public A_Pm_ProductPlan getProductPlan(String equipcode)
	{
		try {
			
			Functions functions =  PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
			A_Pm_ProductPlanFilter a_Pm_ProductPlanFilter = new A_Pm_ProductPlanFilter(server);
			a_Pm_ProductPlanFilter.forColumnNameEqualTo("EQUIP_CODE", equipcode);
			a_Pm_ProductPlanFilter.forColumnNameEqualTo("STATUS", "104004");
			List<A_Pm_ProductPlan> a_Pm_ProductPlanList = productPlanDataAccess.findByFilter(a_Pm_ProductPlanFilter);
			if (a_Pm_ProductPlanList == null || a_Pm_ProductPlanList.size() == 0) {
				return null;
			}
			return a_Pm_ProductPlanList.get(0);
		} catch (Exception e) {
			TraceLog.logMessage("getProductPlan", MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(), "getProductPlan"));
		}
		return null;
	}
	/**
	 * Rejects a null plan, then returns whatever updateOrSave returns, using the caller's
	 * Functions so that the write shares its context.
	 */
	public A_Pm_ProductPlan updateProductPlan(A_Pm_ProductPlan productPlan, Functions functions) throws Exception
	{
		
		if (productPlan == null) {
			throw new Exception(MessageFormat.format("传入的日计划信息为空，方法名:{0}", "updateProductPlan"));
		}
		
		Server server = PCContext.getServerImpl();
		A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
		productPlan = productPlanDataAccess.updateOrSave(productPlan);
		return productPlan;
	}
	/**
	 * Rejects a null status, then saves it with updateOrSave through the caller's Functions and
	 * returns the saved value.
	 */
	public CM_EM_EquipmentStatus updateEquipmentStatus(Functions functions, CM_EM_EquipmentStatus equipmentStatus) throws Exception
	{
		if (equipmentStatus == null) {
			throw new Exception(MessageFormat.format("equipmentStatus为null,方法名:{0}", "updateEquipmentStatus"));
		}
		Server server = PCContext.getServerImpl();
		CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess = new CM_EM_EquipmentStatusDataAccess(functions, server);
		equipmentStatus = equipmentStatusDataAccess.updateOrSave(equipmentStatus);
		return equipmentStatus;
	}
	/**
	 * Same pattern for machine status; its error text names saveMachineStatus, so log searches
	 * should use that name.
	 */
	public CM_EM_MachineStatus updateMachineStatus(Functions functions,CM_EM_MachineStatus machineStatus) throws Exception
	{
		
		if (machineStatus == null) {
			throw new Exception(MessageFormat.format("machineStatus为null,方法名:{0}", "saveMachineStatus"));
		}
		Server server = PCContext.getServerImpl();
		CM_EM_MachineStatusDataAccess machineStatusDataAccess = new CM_EM_MachineStatusDataAccess(functions, server);
		machineStatus = machineStatusDataAccess.updateOrSave(machineStatus);
		return machineStatus;
	}
	/**
	 * When the record has no created time it fills agency, factory, record flag and the created
	 * fields and inserts it; updateOrSave then runs on the inserted result too. A new record
	 * therefore gets two writes, while an existing one gets a single update.
	 */
	public A_MM_PlateiNOutRecord savePlateInOutRecode(A_MM_PlateiNOutRecord plateiNOutRecord, Functions functions) throws Exception
	{
		
		if (plateiNOutRecord == null) {
			throw new Exception(MessageFormat.format("plateiNOutRecord为null,方法名:{0}", "savePlateInOutRecode"));
		}
		Server server = PCContext.getServerImpl();
		A_MM_PlateiNOutRecordDataAccess plateiNOutRecordDataAccess  = new A_MM_PlateiNOutRecordDataAccess(functions, server);
		if (plateiNOutRecord.getCreated_Time() == null) {
			plateiNOutRecord.setCreated_By(FactoryParametersHelp.Created_By);
			plateiNOutRecord.setS_Factory(OrganizationInfo.getFactoryCode());
			plateiNOutRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
			plateiNOutRecord.setCreated_Time(functions.getDBTime());
			plateiNOutRecord.setAgenc_No(OrganizationInfo.getAgencNo());
			plateiNOutRecord = plateiNOutRecordDataAccess.insert(plateiNOutRecord);
		}
		plateiNOutRecord = plateiNOutRecordDataAccess.updateOrSave(plateiNOutRecord);		
		return plateiNOutRecord;
	}
	/**
	 * Rejects null, overwrites factory, agency, created time and creator and the record flag on
	 * every call, then returns the updateOrSave result.
	 */
	public A_Sm_Ledger saveLedger(A_Sm_Ledger ledger, Functions functions) throws Exception
	{
		if (ledger == null) {
			throw new Exception("ledger为null");
		}
		Server server = PCContext.getServerImpl();
		A_Sm_LedgerDataAccess ledgerDataAccess = new A_Sm_LedgerDataAccess(functions, server);
		ledger.setS_Factory(OrganizationInfo.getFactoryCode());
		ledger.setAgenc_No(OrganizationInfo.getAgencNo());
		ledger.setCreated_Time(functions.getDBTime());
		ledger.setCreated_By(FactoryParametersHelp.Created_By);
		ledger.setRecord_Flag(FactoryParametersHelp.Record_Flag);
		ledger = ledgerDataAccess.updateOrSave(ledger);
		return ledger;
	}
	/**
    *产出物料信息表相关的方法（barcode.factoryCode,materialCode,）
    **/
   public A_MM_Output saveOutPut(A_MM_Output output, Functions functions) throws Exception
   {
	   
       if (output == null) {
           throw new Exception("output参数为为null");
       }
       Server server = PCContext.getServerImpl();
       A_MM_OutputDataAccess outputDataAccess = new A_MM_OutputDataAccess(functions, server);
       if (output.getCreated_Time() == null) {
           output.setS_Factory(OrganizationInfo.getFactoryCode());
           output.setAgenc_No(OrganizationInfo.getAgencNo());
           output.setCreated_Time(functions.getDBTime());
           output.setCreated_By(FactoryParametersHelp.Created_By);
           output.setRecord_Flag(FactoryParametersHelp.Record_Flag);
           output = outputDataAccess.insert(output);
           return output;
       }
       output = outputDataAccess.updateOrSave(output);
       return output;
   }

   /**
    * 使用Active数据库
    * **/
   public String getEquipmentStatus(String strMaterialCode, String strStatusType) throws Exception
   {
       String strCode = "";
       StringBuffer stringBuffer = new StringBuffer();
       stringBuffer.append("select ");
       stringBuffer.append(" m.storage_unit_name");
       stringBuffer.append(" from Uda_StorageUnit n");
       stringBuffer.append(" inner join Storage_Unit m");
       stringBuffer.append(" on m.storage_unit_key = n.object_key");
       stringBuffer.append(" and n.storage_zone_barcode_s='" + escapeSqlValue(strStatusType) + "'");
       stringBuffer.append(" and n.machinecode_s='" + escapeSqlValue(strMaterialCode) + "'");
       Functions functions = PCContext.getFunctions();
       List<Object> list = functions.getArrayDataFromActive(stringBuffer.toString());
       if (list != null && list.size() > 0) {
           Object[] objects = (Object[]) list.get(0);
           if(objects[0] != null){
        	   strCode = objects[0].toString();
           }
       }
       return strCode;
   }

   /**
    * 转义SQL字符串常量中的单引号
    * **/
   private static String escapeSqlValue(String value)
   {
       return value == null ? null : value.replace("'", "''");
   }
	@Override
	public BaseJsonData syncInvoke(int language, String methodName,
			String requestParameterJsonString) throws Exception {
		if (methodName.equals("save")) {
			ObjectMapper mapper = new ObjectMapper();
			A_MM_OutputWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = (A_MM_OutputWeb)mapper.readValue(requestParameterJsonString, A_MM_OutputWeb.class);
			}
			return save(language, data);
		}
		if (methodName.equals("getA_MM_OutputList")) {
			ObjectMapper mapper = new ObjectMapper();
			A_MM_OutputWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = (A_MM_OutputWeb)mapper.readValue(requestParameterJsonString, A_MM_OutputWeb.class);
			}
			return getA_MM_OutputList(language,data);
		}
		if(methodName.equals("getStatus")){
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = (CommonParameter)mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return getStatus(language, data);
		}
		if(methodName.equals("addA_MM_Output")){
			ObjectMapper mapper = new ObjectMapper();
			CommonParameter data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = (CommonParameter)mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return addA_MM_Output(language, data);
		}
		if (methodName.equals("savePlayProductInfo")) {
			ObjectMapper mapper = new ObjectMapper();
			FeedOutMaterielInfo data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = (FeedOutMaterielInfo)mapper.readValue(requestParameterJsonString, FeedOutMaterielInfo.class);
			}
			return savePlayProductInfo(language, data);
		}
		return null;
	}
	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName,
			String requestParameterJsonString) throws Exception {
		
	}
	
	/**
	 * Builds the next batch number for a plan's equipment on today's local date. The equipment
	 * code is resolved through a helper, a probe record finds the latest batch record for
	 * material, equipment, date, agency and factory, and a new record is saved with the next
	 * sequence. With no earlier record the sequence starts from
	 * FactoryParametersHelp.GetDataTableLongValueTrue.
	 */
	public A_MM_OutputBatchRecord getOutputBatchBarCode(A_Pm_ProductPlan productPlan) throws Exception
	{
		String equipmentCode = PartInnerOutPutHelper.getPartEntCode(productPlan.getEquip_Code());
		if (equipmentCode == null || equipmentCode.isEmpty()) {
			throw new Exception(MessageFormat.format("未获取当前设备编号{0}的代码值，方法名:{1}", equipmentCode,"getOutputBatchBarCode"));
		}
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so March gives 2 and becomes 3 here.
		int moth = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		//转字符串，取后两位
		String yearStr = String.valueOf(year);
		// Keeps the last two characters of the year, so a four-digit year contributes two digits
		// to the date part.
		yearStr = yearStr.substring(yearStr.length() - 2);
		String mothStr = PartInnerOutPutHelper.getNumberStr(String.valueOf(moth));
		String dayStr = PartInnerOutPutHelper.getNumberStr(String.valueOf(day));
		// Month and day pass through getNumberStr before the three parts are joined into the print
		// date.
		String print_Date = yearStr+mothStr + dayStr;
		//最终的批次号
		String batch_No = FactoryParametersHelp.StringEmpty;
		Functions functions = PCContext.getFunctions();
		A_MM_OutputBatchRecord outputBatchRecord = A_MM_OutputBatchRecord.createNew(functions);
		PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper();
		outputBatchRecord.setMaterielCode(productPlan.getMaterialCode());
		outputBatchRecord.setEquip_Code(equipmentCode);
		outputBatchRecord.setPrint_Date(print_Date);
		outputBatchRecord.setAgenc_No(productPlan.getAgenc_No());
		outputBatchRecord.setS_Factory(productPlan.getS_Factory());
		//实体对象相应的批次流水号对象
		outputBatchRecord = PartInnerOutPutHelper.findOutPutBatchInfo(outputBatchRecord);
		if (outputBatchRecord == null) {
			outputBatchRecord = A_MM_OutputBatchRecord.createNew(functions);
			outputBatchRecord.setEquip_Code(equipmentCode);
			outputBatchRecord.setMaterielCode(productPlan.getMaterialCode());
			outputBatchRecord.setPrint_Date(print_Date);
			outputBatchRecord.setPipeLine_Number(FactoryParametersHelp.GetDataTableLongValueTrue);
			// A first batch of the day gets the suffix "00" followed by GetDataTableStringValue_1
			// after material code, date and equipment code.
			batch_No = productPlan.getMaterialCode() + print_Date + equipmentCode + "00" + FactoryParametersHelp.GetDataTableStringValue_1;
			outputBatchRecord.setBatch_No(batch_No);
			// This calls the helper's UpdateOrSaveOutputBatchRecord, not the method of the same
			// name in this class.
			outputBatchRecord = partInnerOutPutHelper.UpdateOrSaveOutputBatchRecord(outputBatchRecord);
			return outputBatchRecord;
		}else{
			// A new record is always added, rather than the found one being updated, so each call
			// leaves one row per issued sequence.
			A_MM_OutputBatchRecord newOutputBatchRecord = A_MM_OutputBatchRecord.createNew(functions);
			//当前日期的批次流水号属性
			String batchNumber = FactoryParametersHelp.StringEmpty;
			//当前的日计划下的批次流水号管道号
			newOutputBatchRecord.setPipeLine_Number(outputBatchRecord.getPipeLine_Number() + 1L);
			batchNumber = String.valueOf(newOutputBatchRecord.getPipeLine_Number());
			if (batchNumber.length() == FactoryParametersHelp.GetIntValue_1) {
				batchNumber = "00" + batchNumber;
			}
			if (batchNumber.length() == FactoryParametersHelp.GetIntValue_2) {
				batchNumber = "0" + batchNumber;
			}
			newOutputBatchRecord.setEquip_Code(outputBatchRecord.getEquip_Code());
			newOutputBatchRecord.setEquip_Type(outputBatchRecord.getEquip_Type());
			newOutputBatchRecord.setMaterielCode(outputBatchRecord.getMaterielCode());
			newOutputBatchRecord.setPrint_Date(print_Date);
			batch_No = productPlan.getMaterialCode() + print_Date + equipmentCode + batchNumber;
			newOutputBatchRecord.setBatch_No(batch_No);
			newOutputBatchRecord = partInnerOutPutHelper.UpdateOrSaveOutputBatchRecord(newOutputBatchRecord);
			return newOutputBatchRecord;
		}
	}
	
	/**
	 * 更新并且保存批次流水号
	 * @param outputBatchRecord
	 * @return
	 * @throws Exception
	 */
	public A_MM_OutputBatchRecord UpdateOrSaveOutputBatchRecord(A_MM_OutputBatchRecord outputBatchRecord) throws Exception
	{
		if (outputBatchRecord == null) {
			throw new Exception(MessageFormat.format("A_MM_OutputBatchRecord 添加信息错误,错误原因outputBatchRecord = null,方法名:{0}", "insertOutputBatchRecord"));
		}
		
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		if (outputBatchRecord.getCreated_Time() == null) {
			outputBatchRecord.setAgenc_No(outputBatchRecord.getAgenc_No());
			outputBatchRecord.setS_Factory(outputBatchRecord.getS_Factory());
			outputBatchRecord.setCreated_Time(functions.getDBTime());
			outputBatchRecord.setCreated_By(FactoryParametersHelp.Created_By);
			outputBatchRecord.setRecord_Flag(FactoryParametersHelp.Record_Flag);
		}
		A_MM_OutputBatchRecordDataAccess outputBatchRecordDataAccess = new  A_MM_OutputBatchRecordDataAccess(functions, server);
		outputBatchRecord = outputBatchRecordDataAccess.updateOrSave(outputBatchRecord);
		return outputBatchRecord;
	}
	
}
