/*
 * Supports one production line in two ways: it turns a daily plan's PLM recipe into tag writes and
 * machine-formula records, and it checks a scanned feed carrier before booking it into the line's
 * input virtual store. The recipe methods chain, each one's output feeding the next: plan lookup,
 * recipe fetch, filtering against readable tags, building tag writes (with optional min/max
 * entries), building formula records, then folding in-range PLC values back into the recipe and
 * saving the records. Most methods take nulls or empty lists as bad input: some log under
 * PartInnerLinerError plus lineCode and return null or a partial result, while others throw to the
 * caller. readFeedingRFIDData does every validation first and then writes all of its records
 * inside one user transaction.
 */
package com.solvirio.halfpart.halfsteel.service;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.logservice.TraceLog;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartInventoryTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartLedgerUseStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartOutAndInputStockTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutBarCodeInfo;
import com.solvirio.halfpart.SystemParameter.PartOutPutBatchStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutStorageInfo;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.data.A_MM_FeedCheckLog;
import com.solvirio.halfpart.data.A_MM_FeedingRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.halfsteel.HalfProcessService;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDIInputData;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.halfpart.soscommon.PartHotPostHelper;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartInputFeedingHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.halfpart.soscommon.PartProductionEquipmentHelper;
import com.solvirio.halfpart.soscommon.PartRecordLogHelper;
import com.solvirio.mixerwms.data.Mx_Sm_InStoreRecord;
import com.solvirio.mixerwms.data.Mx_Sm_Ledger;
import com.solvirio.mixerwms.data.Mx_Sm_OutStoreRecord;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.plm.intfcall.HalfPartImplement;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HalfSteelPartInputService {

	/**
	 * Set once per instance. It is appended to the trace-log name for every error, and
	 * readFeedingRFIDData uses it as the machine, equipment and line code.
	 */
	private String lineCode;

	public HalfSteelPartInputService(String lineCode) {
		this.lineCode = lineCode;
	}

	
	
	/**
	 * get productPlan
	 * @param planNo
	 * @param classCode
	 * @return
	 */
	public A_Pm_ProductPlan getProductPlan(String planNo,String classCode){
		// Stays null when the lookup throws, because the catch only logs, so callers must
		// null-check the result.
		A_Pm_ProductPlan productPlan = null;
		try{
			Functions functions = PCContext.getFunctions();
			Server server = PCContext.getServerImpl();
			A_Pm_ProductPlanDataAccess  productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions,server);
			// The plan is looked up by shift class code, plan number and the factory code from
			// OrganizationInfo.
			productPlan = productPlanDataAccess.findByLogicalKey(classCode, planNo,OrganizationInfo.getFactoryCode());
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+lineCode, 
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"getProductPlan"));
		}
		return productPlan;
	}


	/**
	 * get halfpartRecipeParaList
	 * @param productPlan
	 * @return
	 */
	public List<Int_PLM_HalfPartRecipePara> getHalfpartRecipeParaList(A_Pm_ProductPlan productPlan){
		List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaList = null;
		try{
			// The throw lands in this method's own catch, so a null plan is logged and null is
			// returned rather than propagated.
			if(productPlan == null)
				throw new Exception("productPln日计划为空");
			HalfPartImplement halfPartImplement = new HalfPartImplement();
			// Recipe parameters are keyed by the plan's parameter id plus the factory code.
			halfpartRecipeParaList = halfPartImplement.getHalfPartRecipeParas(productPlan.getParameterId(),OrganizationInfo.getFactoryCode());
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+lineCode, 
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"getHalfpartRecipeParaList"));
		}
		return halfpartRecipeParaList;
	}


	/**
	 * compareout plm HalfpartRecipeParaList
	 * @param halfpartRecipeParasList
	 * @param tagReadLogicalAddresseslist
	 * @return
	 */
	public List<Int_PLM_HalfPartRecipePara> compareHalfpartRecipeParaList(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParasList,
			List<TagReadLogicalAddress> tagReadLogicalAddresseslist){
		// Null is returned when either input is empty. Because the list is assigned before the
		// loop, an exception in the middle returns the entries collected so far.
		List<Int_PLM_HalfPartRecipePara> newHalfpartRecipeParasList = null;
		try{
			if(halfpartRecipeParasList == null || halfpartRecipeParasList.size() ==0)
				throw new Exception("halfpartRecipeParasList 为null");
			if(tagReadLogicalAddresseslist == null || tagReadLogicalAddresseslist.size() ==0)
				throw new Exception("tagReadLogicalAddresseslist 为null");

			newHalfpartRecipeParasList = new ArrayList<Int_PLM_HalfPartRecipePara>();
			TagReadLogicalAddress tagReadLogicalAddress = null;
			// Keeps only recipe parameters that have a tag with the same logical address and a
			// non-empty value. For example, recipe A="12", B="" and C with tags A and B gives [A]:
			// B is logged as an invalid value and C is dropped silently.
			for(int i=0;i<halfpartRecipeParasList.size();i++){
				Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParasList.get(i);
				int j = 0;
				while(j < tagReadLogicalAddresseslist.size()){
					tagReadLogicalAddress = tagReadLogicalAddresseslist.get(j);
					// compare the plm logicalAddress  with tag logicalAddress
					if(tagReadLogicalAddress.getLogicalAddress().equals(halfpartRecipePara.getLogicalAddress())){
						if(halfpartRecipePara.getValue() != null && !halfpartRecipePara.getValue().isEmpty()){
							newHalfpartRecipeParasList.add(halfpartRecipePara);
						}
						else{
							/**wirte error massahe to tracelog 配方值非法**/
							TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+lineCode, 
									PartRecordLogHelper.getCompareMachineValueLog(halfpartRecipePara.getLogicalAddress())); 
						}
						// Stops at the first matching tag, so duplicate tag addresses still add
						// the parameter only once.
						break;
					}
					else
						 j++;
				}
			}
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+lineCode, 
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"compareHalfpartRecipeParaList"));
		}
		return newHalfpartRecipeParasList;
	}

	
	
	
	
	
	
	/**
	 * findall pLMaddress logicalAddress and 
	 *
	 * findtagValue accord plm logicalAddressfind out tag value
	 * @param halfpartRecipeParasList
	 * @param tagReadLogicalAddresseslist
	 * @return
	 */
	public List<TagWriteData> getPartBOMTagWriteDataList(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParasList, 
			List<TagReadLogicalAddress> tagReadLogicalAddresseslist) {

		// Null is returned when either input is empty. Otherwise it is the list of writes built so
		// far, including when a later step throws and is logged.
		List<TagWriteData> tagWriteDataList = null;
		try{
			if(halfpartRecipeParasList == null || halfpartRecipeParasList.size() ==0)
				throw new Exception("halfpartRecipeParasList 为null");

			if(tagReadLogicalAddresseslist == null || tagReadLogicalAddresseslist.size() ==0)
				throw new Exception("tagReadLogicalAddresseslist 为null");

			tagWriteDataList = new ArrayList<TagWriteData>();
			// Counts only the main value writes, not the min/max extras added by
			// findTagMinOrMaxValueData.
			int mainWriteCount = 0;
			TagReadLogicalAddress tagReadLogicalAddress = null;
			for(int i=0;i<halfpartRecipeParasList.size();i++){
				Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParasList.get(i);
				int j = 0;
				while(j < tagReadLogicalAddresseslist.size()){
					tagReadLogicalAddress = tagReadLogicalAddresseslist.get(j);
					// compare the plm logicalAddress  with tag logicalAddress
					if(tagReadLogicalAddress.getLogicalAddress().equals(halfpartRecipePara.getLogicalAddress())){
						// Each main write pairs the tag's logical address with the recipe value
						// and passes null as the third argument.
						TagWriteData tagWriteData = new TagWriteData(tagReadLogicalAddress.getLogicalAddress(),halfpartRecipePara.getValue(),null);
						tagWriteDataList.add(tagWriteData);
						mainWriteCount++;
						// When the parameter's Is_Max_Min flag equals GetDataTableStringValue_1,
						// limit writes are appended to the same list. For address T1 with tags T1,
						// T1+MinValueName and T1+MaxValueName, this yields three writes: value,
						// ValueMin and ValueMax.
						if(FactoryParametersHelp.GetDataTableStringValue_1.equals(halfpartRecipePara.getIs_Max_Min()))
							findTagMinOrMaxValueData(halfpartRecipePara, tagReadLogicalAddresseslist, tagWriteDataList);
						break;
					}
					else
						 j++;
				}
				/**
				 * when find tag value is finished，we will jump out loop
				 */
				if(mainWriteCount == halfpartRecipeParasList.size())
					break;
			}
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+lineCode, 
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"getPartBOMTagWriteDataList"));
		}
		return tagWriteDataList;
	}


	/**
	 *  generate machinerFormula record 
	 * @param halfpartRecipeParaList
	 * @param tagWriteDataList
	 * @param productPlan
	 * @return
	 * @throws Exception
	 */
	public List<A_QM_Machine_Formula> getBomInputMachineFormulaList(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaList,
			List<TagWriteData> tagWriteDataList,A_Pm_ProductPlan productPlan) throws Exception {
		// Unlike the methods above, bad input here throws straight to the caller.
		if(halfpartRecipeParaList == null || halfpartRecipeParaList.size() == 0)
			throw new Exception(MessageFormat.format("halfpartRecipeParaList为null,方法名:{0}", "getBomInputMachineFormulaList"));
		if(tagWriteDataList == null || tagWriteDataList.size() == 0)
			throw new Exception(MessageFormat.format("tagWriteDataList为null,方法名:{0}", "getBomInputMachineFormulaList"));

		if(productPlan == null)
			throw new Exception(MessageFormat.format("productPlan为null,方法名:{0}", "getBomInputMachineFormulaList"));

		Functions functions = PCContext.getFunctions();
		String tagValue = FactoryParametersHelp.StringEmpty;
		List<A_QM_Machine_Formula> machineFormulaList = new ArrayList<A_QM_Machine_Formula>();
		for(int i=0;i<tagWriteDataList.size();i++){
			// A record is created for every write entry, but it is kept only if a recipe parameter
			// with the same address is found below.
			A_QM_Machine_Formula machineFormula = A_QM_Machine_Formula.createNew(functions);
			TagWriteData tagWriteData = tagWriteDataList.get(i);
			int j = 0;
			while(j <halfpartRecipeParaList.size() ){
				Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParaList.get(j);
				/**
				 * compare logicaladress 
				 */
				if(!(halfpartRecipePara.getLogicalAddress().equals(tagWriteData.getLogicalAddress()))){
					j++;
					continue;
				}
				// The PLC value recorded is the data that was queued for writing, converted to a
				// string.
				tagValue = tagWriteData.getData().toString();
				machineFormula.setEquip_Code(productPlan.getEquip_Code());
				machineFormula.setParameter_Id(productPlan.getParameterId());
				machineFormula.setMaterial_Code(productPlan.getMaterialCode());
				machineFormula.setMaterial_Desc(productPlan.getMaterialDesc());
				// New records carry the GetDataTableStringValue_1 flag.
				// compareMachineFormulaAndPLMRecipePara later switches it to
				// GetDataTableStringValue_0 before saving.
				machineFormula.setIsnew(FactoryParametersHelp.GetDataTableStringValue_1);
				machineFormula.setParameter_PLCValue(tagValue);
				machineFormula.setChanged_Time(new Time());
				machineFormula.setParameter_Name(halfpartRecipePara.getParmName());
				machineFormula.setParameter_UpperValue(halfpartRecipePara.getValueMax());
				machineFormula.setParameter_LowerValue(halfpartRecipePara.getValueMin());
				machineFormula.setLogicAddress(tagWriteData.getLogicalAddress());
				machineFormula.setParmTypeCode(halfpartRecipePara.getParmTypeCode());
				/** values taken from the productPlan **/
				machineFormula.setVersion(productPlan.getRepiceNo());
				machineFormula.setProduction_Step(productPlan.getProductsTage());
				machineFormula.setSpare1(productPlan.getSpare1());
				/** install parm value **/
				machineFormula.setRecord_Flag(FactoryParametersHelp.Record_Flag);
				machineFormula.setAgenc_No(OrganizationInfo.getAgencNo());
				machineFormula.setS_Factory(OrganizationInfo.getFactoryCode());
				/** installed db time **/
				machineFormula.setCreated_Time(functions.getDBTime());
				machineFormula.setChanged_Time(functions.getDBTime());
				machineFormula.setCreated_By(FactoryParametersHelp.Created_By);
				break;
			}

			// j only stays below the list size when the loop left through the break, meaning a
			// matching parameter filled the record.
			if(j < halfpartRecipeParaList.size())
				machineFormulaList.add(machineFormula);
		}

		// The list is never null at this point, so the exception fires only when no write entry
		// matched any recipe parameter.
		if(machineFormulaList == null || machineFormulaList.size() == 0)
			throw new Exception(MessageFormat.format("未获取到于当前工艺匹配的tag点值,方法名:{0}", "getBomInputMachineFormulaList"));
		return machineFormulaList;
	}






	/**
	 *  compare machinerFormula PLC value with the plm recipe range
	 * @param machineFormulasList
	 * @param halfpartRecipeParaList
	 * @return
	 * @throws Exception
	 */
	public List<Int_PLM_HalfPartRecipePara> compareMachineFormulaAndPLMRecipePara(List<A_QM_Machine_Formula> machineFormulasList, List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaList) throws Exception {
		// Both lists must be non-empty or this throws before anything is saved.
		if(halfpartRecipeParaList == null || halfpartRecipeParaList.size() == 0)
			throw new Exception(MessageFormat.format("halfpartRecipeParaList为null,方法名:{0}", "getBomInputMachineFormulaList"));
		if(machineFormulasList == null || machineFormulasList.size() == 0)
			throw new Exception(MessageFormat.format("machineFormulasList为null,方法名:{0}", "getBomInputMachineFormulaList"));

		// For each formula record, it finds the recipe parameter with the same address and
		// compares the PLC value with that parameter's limits.
		for(int i=0;i<machineFormulasList.size();i++){
			float machineValue = 0;
			float recipeParamaxValue = 0;
			float recipeParaminValue = 0;
			A_QM_Machine_Formula machine_Formula = machineFormulasList.get(i);
			int j = 0;
			while(j <halfpartRecipeParaList.size() ){
				Int_PLM_HalfPartRecipePara halfpartRecipePara = halfpartRecipeParaList.get(j);
				/**
				 * compare logicaladress 
				 */
				if(!(halfpartRecipePara.getLogicalAddress().equals(machine_Formula.getLogicAddress()))){
					j++;
					continue;
				}
				/**compare machineValue ,If the machineValue  beyond the specified range will not change.**/
				machineValue = Float.valueOf(isParemterValueEmptyNull(machine_Formula.getParameter_PLCValue()));
				recipeParamaxValue = Float.valueOf(isParemterValueEmptyNull(halfpartRecipePara.getValueMax()));
				recipeParaminValue = Float.valueOf(isParemterValueEmptyNull(halfpartRecipePara.getValueMin()));
				
				// The bounds are strict. With min "10" and max "20", a PLC value of "15" sets the
				// recipe value to "15.0", while "10" or "20" leaves the recipe value as it was.
				if(machineValue >recipeParaminValue && machineValue < recipeParamaxValue)
					halfpartRecipePara.setValue(String.valueOf(machineValue));
				break;
			}

		}

		/**
		 * change machineFormula record value
		 * **/
		for(int i=0;i<machineFormulasList.size();i++){
			machineFormulasList.get(i).setIsnew(FactoryParametersHelp.GetDataTableStringValue_0);
		}
		HalfSteelPartInnerService fullSteelHalfPartInnerService = new HalfSteelPartInnerService(lineCode);
		fullSteelHalfPartInnerService.saveMachineFormula(machineFormulasList, FactoryParametersHelp.GetIntValue_2);
		// Returns the same list it received, with values changed in place.
		return halfpartRecipeParaList;
	}
	








	/**
	 * getPartInnerPDIInputData
	 * @param productPlan
	 * @return
	 */
	public PartInnerPDIInputData getPartInnerPDIInputData(A_Pm_ProductPlan productPlan) throws Exception {
		// Copies plan fields into the PDI input object and throws on a null plan.
		if(productPlan == null)
			throw new Exception(MessageFormat.format("productPlan为null,方法名:{0}", "getPartInnerPDIInputData"));
		PartInnerPDIInputData partInnerPDIInputData = new PartInnerPDIInputData();
		{
			partInnerPDIInputData.setPlanNo(productPlan.getPlanNo());
			partInnerPDIInputData.setEquipCode(productPlan.getEquip_Code());
			// The confirmed quantity is narrowed to a short, so a quantity outside the short range
			// does not carry over unchanged.
			partInnerPDIInputData.setPlanNumber(productPlan.getPlanQuantityconfirm().shortValue());
			partInnerPDIInputData.setProductSpecification(productPlan.getSpecification());
			partInnerPDIInputData.setSapProductNumber(productPlan.getMaterialCode());
			partInnerPDIInputData.setTechnologyVersion(productPlan.getParaVersion());
		}
		return partInnerPDIInputData;

	}

	
	
	
	/**
	 *  cheek paremter value is null or empty , if it`s empty , will set 0;
	 * @param value
	 * @return
	 */
	private String isParemterValueEmptyNull(String value){
		// Null or empty input is replaced by the GetDataTableStringValue_0 constant. Any other
		// string, including whitespace, is returned untouched.
		String paremter = FactoryParametersHelp.GetDataTableStringValue_0;
		try{
			if(value == null || value.isEmpty())
				return paremter;
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+lineCode, 
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"isParemterValueEmptyNull"));
		}
		return value;

	}

	

	

	/**
	 * first compare tag logicalAddress with plmlogicalAddress ,then compare tag logicalAddress with plmlogicalAddress + MinValueName or MaxValueName 
	 * in order to set tag max value and min value . 
	 * @param halfPartRecipePara  
	 * @param tagReadLogicalAddresseList
	 * @param tagWriteDataList
	 * @return
	 */
	public List<TagWriteData> findTagMinOrMaxValueData(Int_PLM_HalfPartRecipePara halfPartRecipePara ,List<TagReadLogicalAddress> tagReadLogicalAddresseList,
			List<TagWriteData> tagWriteDataList) throws Exception {
		// Requires a non-empty write list. getPartBOMTagWriteDataList meets this by adding the
		// main write before calling here.
		if(halfPartRecipePara == null)
			throw new Exception(MessageFormat.format("halfPartRecipePara = null,方法名{0}", "findTagMinOrMaxValueData"));
		if(tagReadLogicalAddresseList == null || tagReadLogicalAddresseList.size() == 0)
			throw new Exception(MessageFormat.format("tagReadLogicalAddresseList = null ,方法名:{0}", "findTagMinOrMaxValueData"));
		if(tagWriteDataList == null || tagWriteDataList.size() == 0)
			throw new Exception(MessageFormat.format("tagWriteDataList = null ,方法名:{0}", "findTagMinOrMaxValueData"));

		TagReadLogicalAddress tagReadLogicalAddress = null;
		int index = 0;
		// Scans every tag for two names built from the parameter's address: one with MinValueName
		// appended and one with MaxValueName appended.
		for (int i = 0; i < tagReadLogicalAddresseList.size(); i++) {
			tagReadLogicalAddress = tagReadLogicalAddresseList.get(i);
			String tagLoaicalAddress = tagReadLogicalAddress.getLogicalAddress();
			String minLogicalAddress = halfPartRecipePara.getLogicalAddress() + FactoryParametersHelp.MinValueName;
			String maxLogicaladdress =halfPartRecipePara.getLogicalAddress() + FactoryParametersHelp.MaxValueName;
			/** min value **/
			if(tagLoaicalAddress.equals(minLogicalAddress)){
				// The minimum tag receives ValueMin, and the maximum tag below receives ValueMax.
				tagWriteDataList.add(new TagWriteData(tagLoaicalAddress, halfPartRecipePara.getValueMin(), null));
				index ++;
			}
			/** max value **/
			if(tagLoaicalAddress.equals(maxLogicaladdress)){
				tagWriteDataList.add(new TagWriteData(tagLoaicalAddress, halfPartRecipePara.getValueMax(), null));
				index ++;
			}
			// Stops early once index reaches GetIntValue_2. With duplicate tag addresses, two hits
			// on the same suffix can end the scan before the other suffix is found.
			if(index == FactoryParametersHelp.GetIntValue_2)
				break;
		}
		// Returns the list it was given, now with the limit entries appended.
		return tagWriteDataList;
	}


	
	/**
	 * return download success message
	 * @param planNo
	 * @return
	 */
	public static String getDownloadMessage(String planNo){
		// The plan number replaces {0} in the message. A null planNo is printed as "null" by
		// MessageFormat.
		String message = MessageFormat.format("日计划号{0}工艺参数下发成功", planNo);
		return message;
	}


	/**
	 * check the machine is producing, record the feeding, and change virtual library storage type to inputVirtualLibrary
	 * @param partOutPutBarCodeInfo
	 * @return
	 */
	public A_MM_FeedCheckLog readFeedingRFIDData (PartOutPutBarCodeInfo partOutPutBarCodeInfo) throws Exception{
		// Created first so the catch block can record the failure reason on it. The caller
		// receives this log in both outcomes and reads CheckResult to tell them apart.
		A_MM_FeedCheckLog feedCheckLog = null;
		UserTransaction userTransaction = null;
		try{
			Functions functions = PCContext.getFunctions();
			feedCheckLog = A_MM_FeedCheckLog.createNew(functions);
			// get RfidInfo 
			PartProductionEquipmentHelper partProductionEquipmentHelper  = new PartProductionEquipmentHelper();
			PartProductionEquipmentData partProductionEquipmentData = new PartProductionEquipmentData();{
				partProductionEquipmentData.setProductionLineCode(lineCode);
				partProductionEquipmentData.setRfidAddress(partOutPutBarCodeInfo.getLogicAddress());
			}
			// Resolves the feeding-port configuration for this line from the scanned RFID logical
			// address. A null result is rejected only after the log fields below are filled.
			partProductionEquipmentData  = partProductionEquipmentHelper.getPartProductionRFIDData(partProductionEquipmentData);

			//install log status
			feedCheckLog.setSerialCode(partOutPutBarCodeInfo.getAntennaNumber());
			feedCheckLog.setInputTime(functions.getDBTime());
			feedCheckLog.setVehicles_Code(partOutPutBarCodeInfo.getBarCode());
			feedCheckLog.setMachineCode(lineCode);
			// Without a current shift the check fails, because the shift is needed for the log and
			// for the plan lookup.
			HalfPartClassWebData halfPartClassWebData = HalfProcessService.getClassId();
			if(halfPartClassWebData == null)
				throw new Exception("未获取当前机台的班次");
			feedCheckLog.setOpeRationClass(halfPartClassWebData.getClassName());

			if(partProductionEquipmentData == null)
				throw new Exception(MessageFormat.format("未获取到逻辑地址{0}维护的投料口信息", partOutPutBarCodeInfo.getLogicAddress()));
			new PartInnerOutPutHelper(lineCode);
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(lineCode);
			// check this current Machine status is producing
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(lineCode);
			// Validation order: machine is producing, sub-equipment is configured and its feed
			// check is enabled, the carrier has stock, a running plan exists, materials match, the
			// material is within its validity time, and an input virtual store is configured.
			if(!partHotPostHelper.isCurrentMachineProduceState(machineStatus))
				throw new Exception("当前机台不为生产状态");
			PartInputFeedingHelper partInputFeedingHelper = new PartInputFeedingHelper(lineCode);
			CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode, partProductionEquipmentData.getEquipName());
			if(equipmentStatus == null)
				throw new Exception(MessageFormat.format("未获取到当前机台{0}子设备编号{1}配置信息", lineCode,partProductionEquipmentData.getEquipName()));
			if(!partInputFeedingHelper.isCurrentEquipmentCheck(equipmentStatus))
				throw new Exception("当前机台投料验证开关已关闭");
			Mx_Sm_Ledger ledger  = partInputFeedingHelper.getMixerSmLedger(partOutPutBarCodeInfo.getBarCode());
			if(ledger == null)
				throw new Exception(MessageFormat.format("未获取到载具条码{0}原料库存信息", partOutPutBarCodeInfo.getBarCode()));
			// get current ProductPlan
			A_Pm_ProductPlan productPlan =  A_Pm_ProductPlan.createNew(functions);{
				// Finds the plan for this line and shift that has the hard-coded status code
				// shown.
				productPlan.setStatus("104004");
				productPlan.setEquip_Code(lineCode);
				productPlan.setClassCode(halfPartClassWebData.getClassCode());
				productPlan = partInputFeedingHelper.getProductPlan(productPlan);
			}
			if(productPlan == null)
				throw new Exception(MessageFormat.format("未获取到当前机台{0}日计划信息", halfPartClassWebData.getClassName()));
			// fed material must match the plan material
			if(!(ledger.getMaterielCode1().equals(productPlan.getMaterialCode()))){
				throw new Exception(MessageFormat.format("投入的物料编码{0}与当前执行的计划物料编码{1}不一致",ledger.getMaterielCode1(),productPlan.getMaterialCode()));
			}

			Time current = functions.getDBTime();
			// Validity is judged against database time using the ledger's delay time.
			if(!partInputFeedingHelper.isInputMaterialTimeliness(current,ledger.getDelayTime()))
				throw new Exception(MessageFormat.format("当前批次号{0}的物料已过有效期",ledger.getLot_No() ));
			PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper(lineCode);
			PartOutPutStorageInfo partOutPutStorageInfo = partOutPutActiveMqHelper.getPartOutPutStorageInfo(productPlan.getEquip_Code(), PartInventoryTypeParameter.InputIntoVirtualLibrary);
			if(partOutPutStorageInfo == null)
				throw new Exception("当前机台未维护投入虚拟库");
			// The transaction starts only after every check has passed, so a rejected scan reaches
			// none of the save calls that follow.
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			
			//set equipmentStatus current Material Code on checding status
			equipmentStatus.setCurrent_BarCode(partOutPutBarCodeInfo.getBarCode());
			equipmentStatus.setCurrent_Batch_Code(ledger.getLot_No());
			equipmentStatus.setCurrent_Material_Code(ledger.getMaterielCode1());
			equipmentStatus.setRfId_Antenna_Code(partOutPutBarCodeInfo.getAntennaNumber());
			partOutPutActiveMqHelper.updateEquipmentStatus(functions,equipmentStatus);
			//install snaq succesfull log 
			feedCheckLog.setCheckResult(FactoryParametersHelp.GetDataTableStringValue_1);
			feedCheckLog.setBarCode(ledger.getLot_No());
			feedCheckLog.setDetailInfo("校验通过");
			feedCheckLog.setSerialMaterial(ledger.getSpecification());
			partInputFeedingHelper.saveFeedCheckLog(feedCheckLog,functions);
			
			//install  FeedingRecord record 
			A_MM_FeedingRecord feedingRecord = A_MM_FeedingRecord.createNew(functions);{
				feedingRecord.setBarCode(ledger.getLot_No());
				feedingRecord.setMachineCode(ledger.getMaterielCode1());
				feedingRecord.setMaterialName(productPlan.getMaterialName());
				feedingRecord.setMachineCode(lineCode);
				feedingRecord.setSerialCode(partOutPutBarCodeInfo.getAntennaNumber());
				feedingRecord.setInputTime(functions.getDBTime());
				feedingRecord.setFeedaMount(ledger.getNum_L());
				feedingRecord.setSurplusaMount(0.0F);
				feedingRecord.setConsumeaMount(0.0F);
				feedingRecord.setBz_Class(productPlan.getClassCode());
				feedingRecord.setRfIdadress(equipmentStatus.getIp_Address());
				feedingRecord.setVehicles_Code(partOutPutBarCodeInfo.getBarCode());
				feedingRecord.setUseStatus(PartOutPutBatchStatusParameter.FedBatch);
				feedingRecord.setScan_Type(FactoryParametersHelp.GetDataTableStringValue_1);
				feedingRecord.setSource(FactoryParametersHelp.GetDataTableStringValue_1);
			}
			partInputFeedingHelper.saveFeedingRecord(feedingRecord,functions);
			
			// install mixer ledger storage type
			ledger.setStockType(PartInventoryTypeParameter.InputIntoVirtualLibrary);
			ledger.setUse_Status(PartLedgerUseStatusParameter.InUse);
			ledger.setLocation(partOutPutStorageInfo.getCategory());
			ledger.setLockFlag(FactoryParametersHelp.GetDataTableStringValue_1);
			partInputFeedingHelper.savaMixerSmLedger(ledger,functions);
			
			// Create OutStore record 
			UUID uuid = UUID.randomUUID();
			Mx_Sm_OutStoreRecord outStoreRecord  = Mx_Sm_OutStoreRecord.createNew(functions);
			{
				outStoreRecord.setOutStore_No(uuid.toString());
				outStoreRecord.setMaterielCode(productPlan.getMaterialCode());
				outStoreRecord.setMaterielName(productPlan.getMaterialName());
				outStoreRecord.setBarCode(ledger.getLot_No());
				outStoreRecord.setVehicles_Code(partOutPutBarCodeInfo.getBarCode());
				// Both records take their weight from Num_U, while the feeding record above uses
				// Num_L.
				outStoreRecord.setOut_Weight(ledger.getNum_U());
				outStoreRecord.setOut_Time(functions.getDBTime());
				outStoreRecord.setStorage_Out_Worker(machineStatus.getOperator());
				outStoreRecord.setStorage_Out_Shift(productPlan.getClassCode());
				// Only the out-store record gets a storage type, the feeding out-stock type.
				outStoreRecord.setStorage_Out_Type(PartOutAndInputStockTypeParameter.OutStockFeeding);
				outStoreRecord.setOut_Place(productPlan.getEquip_Code());
				outStoreRecord.setPlanCode(productPlan.getPlanNo());
				outStoreRecord.setSpecification(productPlan.getSpecification());
			}
			partInputFeedingHelper.saveOutStoreRecord(outStoreRecord,functions);
			Mx_Sm_InStoreRecord inStoreRecord = Mx_Sm_InStoreRecord.createNew(functions);
			{
				inStoreRecord.setOutStore_No(uuid.toString());
				inStoreRecord.setMaterielCode(productPlan.getMaterialCode());
				inStoreRecord.setMaterielName(productPlan.getMaterialName());
				inStoreRecord.setBarCode(ledger.getLot_No());
				inStoreRecord.setVehicles_Code(partOutPutBarCodeInfo.getBarCode());
				inStoreRecord.setOut_Weight(ledger.getNum_U());
				inStoreRecord.setOut_Time(functions.getDBTime());
				inStoreRecord.setStorage_Out_Worker(machineStatus.getOperator());
				inStoreRecord.setStorage_Out_Shift(productPlan.getClassCode());
				inStoreRecord.setOut_Place(productPlan.getEquip_Code());
				inStoreRecord.setSpecification(productPlan.getSpecification());
				inStoreRecord.setPlanCode(productPlan.getPlanNo());
			}
			partInputFeedingHelper.saveInStoreRecord(inStoreRecord,functions);
			userTransaction.commit();
		}catch(Exception e){
			// Any failure, whether a check, a lookup or a save, marks the log as failed with the
			// message text. The transaction is rolled back and the error is logged instead of
			// thrown.
			feedCheckLog.setCheckResult(FactoryParametersHelp.GetDataTableStringValue_0);
			feedCheckLog.setDetailInfo(e.getMessage());
			TransactionHelper.rollBack(userTransaction);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + lineCode,
					MessageFormat.format("异常信息:{0},方法名:{1}", e.getMessage(),"readFeedingRFIDData"));

		}
		return feedCheckLog;
	}
	
	
	
	
	
}
