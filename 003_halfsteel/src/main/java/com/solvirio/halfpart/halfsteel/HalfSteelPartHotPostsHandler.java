/*
 * Runs one hot-post station of a half-steel part line: it reacts to PLC tag changes, writes status
 * tags back to the PLC, and books plans and output in MES. dataChangeOnLiveData is where tag
 * changes come in, and it routes login, logout, plan-request, print and count tags to loginDevice,
 * doCancellationLoginUser, startProductPlan and doPartHotPostOutPut. A plan download saves the
 * plan and its middle record in one transaction and writes the plan tags to the PLC. It then
 * switches the machine status to the new material through doPrintingOfExecutionPlan, which can
 * first book the pending count of the old plan. Results go to a client as PartSendOutPutData
 * messages on a queue named from the line code, and the event handlers log errors instead of
 * rethrowing them.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.config.LineInfo;
import com.bluebird.config.LineMQConfig;
import com.bluebird.config.LineSocketConfig;
import com.bluebird.config.LineTagConfig;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.lineservice.UserDefineData;
import com.bluebird.logservice.TraceLog;
import com.bluebird.mqservice.JmsQueueReadData;
import com.bluebird.mqservice.JmsQueueWriteData;
import com.bluebird.mqservice.JmsTopicReadData;
import com.bluebird.mqservice.JmsTopicWriteData;
import com.bluebird.opcservice.AsyncWriteTagListResult;
import com.bluebird.opcservice.AsyncWriteTagResult;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.bluebird.socketservice.TCPClientReadData;
import com.bluebird.socketservice.TCPServerReadData;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartCarrierTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartHotPartAlarmTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartHotPostLoginTagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartHotPostPDITagAddress;
import com.solvirio.halfpart.halfsteel.TagHelper.PartHotPostPDOTagAddress;
import com.solvirio.halfpart.halfsteel.service.HalfSteelPartInputService;
import com.solvirio.halfpart.querydata.PartActiveSendTypeParamter;
import com.solvirio.halfpart.soscommon.PartHotPostHelper;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.halfpart.soscommon.PartProductionEquipmentHelper;
import com.solvirio.halfpart.soscommon.PartRecordLogHelper;
import com.rockwell.livedata.GroupCancelEvent;
import com.rockwell.livedata.GroupDataEvent;
import com.rockwell.livedata.GroupWriteEvent;
import com.rockwell.livedata.ServerShutdownEvent;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the callback hooks of HalfSteelPartHandler, most of which are empty here; work starts from
 * dataChangeOnLiveData, timerTrigger, startSingleProductPlan and startManualPrintOutput.
 */
public class HalfSteelPartHotPostsHandler extends HalfSteelPartHandler  {	
	/**
	 * Holds the carrier capacity taken by the last type GetIntValue_1 output, and is reset to zero
	 * in startLineProcessHandlerEnd.
	 */
	private volatile float hotPostsOutPutNumber ;
	@Override
	public ProductPlanList stopProductPlan(int language,ProductPlanList paramsData) throws Exception  {
		return null;
	}
	
	@Override
	public ProductPlanList startProductPlan(int language, ProductPlanList paramsData,BoardInfo boardInfo) throws Exception {
		return null;
	}
	
	@Override
	public A_Pm_ProductPlanWeb startSingleProductPlan(int language,A_Pm_ProductPlanWeb planWeb,BoardInfo boardInfo)throws Exception {
		// Delegates to doStartProductionPlan, which returns the same object with its message set,
		// or a new object carrying a message when planWeb is null.
		planWeb = doStartProductionPlan(planWeb);
		return planWeb;
	}

	
	@Override
	public PartSendOutPutData writeOutPutByRfidDataParent(PartSendOutPutData outPutData)throws Exception {
		return outPutData;
	}

	@Override
	public PartSendOutPutData startManualPrintOutput(int language,float outPutNumber) throws Exception{
		// The PrintOrder address makes doPartHotPostOutPut book the count even below the
		// auto-print set number, and it maps to the CompleteNum sub-equipment; for example an
		// outPutNumber of 0 is rejected there and comes back as an Exception message.
		TagReadData tagReadData = new TagReadData(PartHotPostPDOTagAddress.PrintOrder,null);					
		PartSendOutPutData  outPutData = doPartHotPostOutPut(FactoryParametersHelp.GetIntValue_2,tagReadData,outPutNumber);
		// With the PrintOrder tag the early null return in doPartHotPostOutPut cannot fire, so the
		// result is never null; on success the returned object is relabelled MoveOut with a
		// manual-print text showing the quantity.
		if(!MessageType.Exception.equals(outPutData.getMessageType())){
			outPutData.setExceptionMessage(MessageFormat.format("手动打印成功,打印数量{0}",outPutNumber));
			outPutData.setBoardCode(getLineCode());
			outPutData.setMessageType(MessageType.MoveOut);
		}			
		return  outPutData;
	}
	

	@Override
	protected void startLineProcessHandlerBegin() {
	}

	@Override
	protected void startLineProcessHandlerEnd() {
		// Clears the carrier capacity kept by the last type GetIntValue_1 output.
		this.hotPostsOutPutNumber = 0f;
	}

	@Override
	protected LineTagConfig fromServerLoadLineTagConfig(LineInfo line) {
		return null;
	}

	@Override
	protected LineMQConfig fromServerLoadLineMQConfig(LineInfo line) {
		return null;
	}

	@Override
	protected LineSocketConfig fromServerLoadLineSocketConfig(LineInfo line) {
		return null;
	}

	@Override
	protected void asyncCallBackResponseByUserDefine(UserDefineData userDefineData) {
	}

	@Override
	protected void stopLineProcessHandlerBegin() {
	}

	@Override
	protected void stopLineProcessHandlerEnd() {
	}

	@Override
	protected void dataChangeOnLiveData(TagReadDataList tagReadDataList) {
		// Each tag in the batch is checked against the known addresses in turn; one
		// FinalOperateLiveDataUtils converts every value, and any exception ends the loop and is
		// logged under the error log name plus the line code.
		try{
			if(tagReadDataList == null || tagReadDataList.getTagReadDataList() == null ){
				throw new Exception("tagReadDataList = null");				
			}	
			TagReadData tagReadData = null;
			FinalOperateLiveDataUtils operateDBDataUtils = new FinalOperateLiveDataUtils();
			for(int i = 0 ; i < tagReadDataList.getTagReadDataList().size() ; i++){
				tagReadData = (TagReadData)tagReadDataList.getTagReadDataList().get(i);				
				// A change of the auto-print set number is only forwarded to the client; the
				// output path reads it again from the PLC each time it judges a count.
				if(PartHotPostPDOTagAddress.AutoPrintSetNum.equals(tagReadData.getLogicalAddress())){
					short printValue = operateDBDataUtils.getShortLiveDataValue(tagReadData);
					doAutoPrintSetNum(printValue);
				}else if (PartHotPostLoginTagAddress.LoginRequest.equals(tagReadData.getLogicalAddress())){
					boolean  state = operateDBDataUtils.getBooleanLiveDataValue(tagReadData);
					if(state){
						loginDevice();
					}						
				}else if(PartHotPostPDITagAddress.RequestPlan.equals(tagReadData.getLogicalAddress())){
					boolean requestState = operateDBDataUtils.getBooleanLiveDataValue(tagReadData);
					if(requestState){
						startProductPlan();
					}						
				}else if(PartHotPostPDOTagAddress.PrintOrder.equals(tagReadData.getLogicalAddress())){
					boolean printState = operateDBDataUtils.getBooleanLiveDataValue(tagReadData); 
					if(printState){
						TagReadData numberTagRead = syncReadLiveData(new TagReadLogicalAddress(PartHotPostPDOTagAddress.CompleteNum,null));
						short number = operateDBDataUtils.getShortLiveDataValue(numberTagRead);
						doPartHotPostOutPut(FactoryParametersHelp.GetIntValue_2,tagReadData,number);								
					}						
				}else if(PartHotPostPDOTagAddress.CompleteNum.equals(tagReadData.getLogicalAddress())){
					short printNumber = operateDBDataUtils.getShortLiveDataValue(tagReadData);
					if(printNumber == 1){
						doPartHotPostOutPut(FactoryParametersHelp.GetIntValue_1,tagReadData,printNumber);
					}else if(printNumber > 1){
						doPartHotPostOutPut(FactoryParametersHelp.GetIntValue_2,tagReadData,printNumber);
					}						
				}else if(PartHotPostLoginTagAddress.Logout.equals(tagReadData.getLogicalAddress())){
					boolean logout = operateDBDataUtils.getBooleanLiveDataValue(tagReadData);
					if(logout){
						doCancellationLoginUser();
					}
					// The break ends the loop, so tags after a Logout entry in the same batch are
					// not processed.
					break;
				}				
			}
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"dataChangeOnLiveData"));
		}		
	}

	@Override
	protected void readLiveDataComplete(GroupDataEvent readData) {
	}

	@Override
	protected void writeLiveDataComplete(GroupWriteEvent writeData) {
	}

	@Override
	protected void shutdownLiveDataRequest(ServerShutdownEvent serverShutdownEvent) {
	}

	@Override
	protected void cancelLiveDataComplete(GroupCancelEvent cancelEventData) {
	}

	@Override
	protected void receiveMQTopicDataComplete(JmsTopicReadData topicReadData) {
	}

	@Override
	protected void receiveMQQueueDataComplete(JmsQueueReadData queueReadData) {
	}

	@Override
	protected void tcpServerReadDataComplete(TCPServerReadData serverReadData) {
	}

	@Override
	protected void tcpClientReadDataComplete(TCPClientReadData clientReadData) {
	}

	@Override
	protected void asyncReadLiveDataResult(TagReadData readData) {
	}

	@Override
	protected void asyncReadLiveDataListResult(TagReadDataList readDataList) {
	}

	@Override
	protected void asyncWriteLiveDataResult(AsyncWriteTagResult writeTagResult) {
	}

	@Override
	protected void asyncWriteLiveDataListResult(AsyncWriteTagListResult writeTagListResult) {
	}

	@Override
	protected void timerTrigger() {
		// Each timer tick writes the MES-to-PLC heartbeat tag.
		doDownDeviceHeart();
	}

	
	/**
	 * 热后工位登录操作
	 */
	public void loginDevice(){
		// User name and password are read from PLC string tags; an empty value writes shorValue2
		// as the login message and clears the login request before failing.
		try{
			TagReadData userCodetagReadData = syncReadLiveData(new TagReadLogicalAddress(PartHotPostLoginTagAddress.UserName,null));
			String userCode = userCodetagReadData.getTagStringValue();			
			TagReadData userPwdReadData = syncReadLiveData(new TagReadLogicalAddress(PartHotPostLoginTagAddress.UserPwd,null));
			String userPwd = userPwdReadData.getTagStringValue();			
			if(userCode == null || userCode.isEmpty()){
				writeLoginTag(FactoryParametersHelp.shorValue2,FactoryParametersHelp.GetIntValue_1);
				throw new Exception(PartRecordLogHelper.LoginNameIsNull);
			}
			if(userPwd == null || userPwd.isEmpty()){
				writeLoginTag(FactoryParametersHelp.shorValue2,FactoryParametersHelp.GetIntValue_1);
				throw new Exception(PartRecordLogHelper.LoginPwdIsNull);
			}
			
			// If the response tag equals FactoryParametersHelp.OrderByAsc, the station counts as
			// already logged in and the method stops without writing any tag back.
			TagReadData responseTag = syncReadLiveData(PartHotPostLoginTagAddress.getResponseTagReadAddress());
			FinalOperateLiveDataUtils operateDBDataUtils = new FinalOperateLiveDataUtils();
			short response = operateDBDataUtils.getShortLiveDataValue(responseTag); 
			if(response == FactoryParametersHelp.OrderByAsc){
				throw new Exception(MessageFormat.format("机台编号{0}工位已登录，请注销后重新登录",getLineCode()));
			}
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			// isCurrentLogin yields the login message code, which is written to the PLC whatever
			// its value; only 2 is then treated as a failed login.
			short message = partHotPostHelper.isCurrentLogin(userCode, userPwd);
			writeLoginTag(message,FactoryParametersHelp.GetIntValue_1);
			if(message == 2){
				throw new Exception(MessageFormat.format("登录失败，用户名{0}密码不正确", userCode));
			}			
			// The operator, and the current shift when one is found, are stored on the machine
			// status and saved through doCancellationLogin, the same call logout uses with an
			// empty operator.
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(getLineCode());
			if(machineStatus == null){
				throw new Exception("未获取到当前机台信息");
			}
			machineStatus.setOperator(userCode);
			HalfPartClassWebData halfPartClassWebData = HalfProcessService.getClassId();
			if(halfPartClassWebData != null){
				machineStatus.setSpare4(halfPartClassWebData.getClassCode());
				machineStatus.setSpare5(halfPartClassWebData.getClassName());
			}
			partHotPostHelper.doCancellationLogin(machineStatus);
			// The client gets a Login message with the user code and a success text.
			PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
			partSendOutPutData.setMessageType(MessageType.Login);
			partSendOutPutData.setMaterielGroupName(userCode);
			partSendOutPutData.setMaterieRFID(PartRecordLogHelper.getLoginSuccessMessage(userCode));
			partSendOutPutData.setBoardCode(getLineCode());
			sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+getLineCode(),PartRecordLogHelper.getLoginSuccessMessage(userCode));
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"loginDevice"));
		}
	}
	
	/**
	 * 热后工位下发计划
	 * @return
	 */
	public boolean startProductPlan(){
		PartSendOutPutData  outPutData = null;
		UserTransaction userTransaction = null;
		try{
			// message starts at 3 and is the code written to the PLC on each failure after the
			// login check; it becomes GetDataTableLongValueTrue only after the commit.
			short message = 3;
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			// The auto-print set number is read first, as 0 if that read fails, and goes to the
			// client in the MoveIn message.
			short autoSetPrint = getAutoPringSetNum();
			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(PartHotPostLoginTagAddress.UserName,null));
			String loginUserCode = tagReadData.getTagStringValue();
			// Without a login for this machine, shorValue2 is written as the login message and the
			// plan request is cleared, through two single writes instead of writeLoginTag.
			boolean loginState = partHotPostHelper.isCurrentMachineLogin(loginUserCode, getLineCode());
			if(!loginState){
				message = FactoryParametersHelp.shorValue2;
				syncWriteLiveData(PartHotPostLoginTagAddress.getLoginMessagWiteTag(message));
				syncWriteLiveData(PartHotPostPDITagAddress.getRequestPlanWritePlan(false));
				throw new Exception("当前工位未登录");
			}
			TagReadData planReadData = syncReadLiveData(new TagReadLogicalAddress(PartHotPostPDITagAddress.MaterialSpec,null));
			String specification = planReadData.getTagStringValue();
			if(specification == null || specification.isEmpty()){
				writeLoginTag(message,FactoryParametersHelp.GetIntValue_2);
				throw new Exception("输入的规格信息为空");
			}
			HalfPartClassWebData halfPartClassWebData = HalfProcessService.getClassId();
			if(halfPartClassWebData == null){
				writeLoginTag(message,FactoryParametersHelp.GetIntValue_2);
				throw new Exception("未获取到当前时间班组信息");
			}
			// The daily plan is looked up by line, material specification from the PLC, shift code
			// and the hot-post material group.
			A_Pm_ProductPlan productPlan = partHotPostHelper.getProductPlan(getLineCode(), specification, halfPartClassWebData.getClassCode() , PartHotPostHelper.getPartHotMaterialGroup());
			if(productPlan == null){
				writeLoginTag(message,FactoryParametersHelp.GetIntValue_2);
				throw new Exception(MessageFormat.format("未获取到当规格{0}下，班次{1}的日计划信息", specification,halfPartClassWebData.getClassName()));
			}
			Functions functions = PCContext.getFunctions();			
			// The middle record for this line keeps the last plan sent to the station; it is
			// created when none exists and is then overwritten with the plan's material and
			// number.
			A_Pm_ProductPlan_Middle productPlan_Middle = partHotPostHelper.getProductPlanMiddle(getLineCode());
			if(productPlan_Middle == null){
				productPlan_Middle = A_Pm_ProductPlan_Middle.createNew(functions);						
				productPlan_Middle.setEquip_Code(getLineCode());
			}
			productPlan_Middle.setMaterialDesc(productPlan.getMaterialDesc());
			productPlan_Middle.setMaterialCode(productPlan.getMaterialCode());
			productPlan_Middle.setChange_Date(new Time());					
			productPlan_Middle.setPlanNo(productPlan.getPlanNo());
			productPlan_Middle.setChange_By(FactoryParametersHelp.Created_By);
			// The plan gets the database time as its start time, status 104004 and the Record_Flag
			// outport before it is saved.
			productPlan.setPlanstartTime(functions.getDBTime());
			productPlan.setStatus("104004");
			productPlan.setEquip_OutPort(FactoryParametersHelp.Record_Flag);			
			userTransaction = TransactionHelper.getUserTransaction(functions);
			PartOutPutActiveMqHelper	outPutActiveMqHelper = new PartOutPutActiveMqHelper(getLineCode());
			// The plan and the middle record are saved in one transaction, so both change
			// together, and a failure before the commit is rolled back in the catch.
			userTransaction.begin();					
			productPlan = outPutActiveMqHelper.updateProductPlan(productPlan, functions);
			productPlan_Middle = partHotPostHelper.updateProductPlanMiddle(functions, productPlan_Middle);
			userTransaction.commit();			
			message = FactoryParametersHelp.GetDataTableLongValueTrue.shortValue();
			// Only after the commit are the plan tags written to the PLC, the request cleared with
			// the success message, and the machine status switched to the new material.
			syncWriteLiveDataList(PartHotPostPDITagAddress.getPlanDownWirteDataList(productPlan),null);
			writeLoginTag(message,FactoryParametersHelp.GetIntValue_2);
			doPrintingOfExecutionPlan(productPlan);
			outPutData = new PartSendOutPutData();
			outPutData.setSteelWireArrangement(String.valueOf(autoSetPrint));
			outPutData.setMessageType(MessageType.MoveIn);
			outPutData.setBoardCode(getLineCode());
			outPutData.setExceptionMessage(PartRecordLogHelper.getPlanTheDownMessage(productPlan.getPlanNo()));
			sendPartQueue(outPutData,PartActiveSendTypeParamter.Queue);
			logginMessage(PartRecordLogHelper.getPlanTheDownMessage(productPlan.getPlanNo()));			
		}catch(Exception exception){
			// The catch rolls back, sends an Exception message to the client and logs; the method
			// returns true in every case, so callers learn of failure only through the queue and
			// log.
			TransactionHelper.rollBack(userTransaction);
			outPutData = new PartSendOutPutData();
			outPutData.setMessageType(MessageType.Exception);
			outPutData.setExceptionMessage(exception.getMessage());
			sendPartQueue(outPutData, PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + getLineCode(), MessageFormat.format("异常信息:{0},方法名:{1}", exception.getMessage(), "startProductPlan"));									
		}
		return	true;	
	}
	/*
	 *  执行产出操作
	 *  type 1:加载mes 计划号，2：执行实际的产出
	 */
	public PartSendOutPutData doPartHotPostOutPut(int type,TagReadData tagReadData,float outPutNumber){
		PartSendOutPutData  outPutData = null;
		try{
			// A null tag is rejected and reported as an Exception message.
			if(tagReadData == null){
				throw new Exception(MessageFormat.format("传入的tagReadData为 null,方法名:{0}","readPDOProduceData"));
			}
			String logaddress = tagReadData.getLogicalAddress();
			// PrintOrder is mapped to CompleteNum so both look up the same sub-equipment; the
			// original address still decides the threshold bypass below.
			if(PartHotPostPDOTagAddress.PrintOrder.equals(tagReadData.getLogicalAddress())){
			    logaddress = PartHotPostPDOTagAddress.CompleteNum;					
			}
			// For type 2 on the counting address the count must be positive, and below the PLC's
			// auto-print set number only a print order goes on; for example a CompleteNum change
			// of 5 with set number 10 returns null with no message or log, while a print order of
			// 5 books 5.
			if(type == 2 && PartHotPostPDOTagAddress.CompleteNum.equals(logaddress)){
			   if(outPutNumber <= 0f){
				   throw new Exception(MessageFormat.format("机台编号{0}当前产出数量为{1}",getLineCode(),outPutNumber));
			   }
			  TagReadData printSetNum =  syncReadLiveData(new TagReadLogicalAddress(PartHotPostPDOTagAddress.AutoPrintSetNum,null));
			  FinalOperateLiveDataUtils fDataUtils = new FinalOperateLiveDataUtils();
			  short AutoPrintSetNum = fDataUtils.getShortLiveDataValue(printSetNum);			  
			  if(outPutNumber < AutoPrintSetNum){
				   if(!PartHotPostPDOTagAddress.PrintOrder.equals(tagReadData.getLogicalAddress())){
				       return  outPutData;
				   }				  
			   }
			}
			Functions functions = PCContext.getFunctions();
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			PartOutPutActiveMqHelper outPutActiveMqHelper = new PartOutPutActiveMqHelper(getLineCode());
			new PartInnerOutPutHelper(getLineCode());
			// For both types the machine must be found and in production state, and the logical
			// address must map to a sub-equipment that has an equipment status.
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(getLineCode());
			if(machineStatus == null){
				throw new Exception(MessageFormat.format("未获取到{0}的产线配置信息", getLineCode()));
			}
			if(!partHotPostHelper.isCurrentMachineProduceState(machineStatus)){
				throw new Exception("当前机台不处于生产状态");
			}			
			PartProductionEquipmentHelper equipmentHelper = new PartProductionEquipmentHelper();
			PartProductionEquipmentData partProductionEquipmentData = equipmentHelper.getPartProductionEquipmentData(getLineCode(), logaddress);
			if(partProductionEquipmentData == null){
				throw new Exception(MessageFormat.format("未获取到逻辑地址{0}对应的子设备信息", logaddress));
			}			
			CM_EM_EquipmentStatus  equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(getLineCode(), partProductionEquipmentData.getEquipName());
			if(equipmentStatus == null){
				throw new Exception(MessageFormat.format("未获取到{0}设备信息", partProductionEquipmentData.getDescription()));
			}			
			// Type 2 also requires an output record for the equipment's current batch; the record
			// itself is not used further here.
			if((type == 2)){
				A_MM_Output output = outPutActiveMqHelper.getOutPut(equipmentStatus, functions);
				if(output == null){
					throw new Exception(MessageFormat.format("未获取到批次号{0}的产出实绩信息",equipmentStatus.getCurrent_Batch_Code()));
				}				
			}			
			// Type 1 takes the plan last sent to the station through the middle record, and other
			// types take the plan on the equipment status; only type 1 requires that plan to be in
			// executed state.
			A_Pm_ProductPlan productPlan = getProductPlan(partProductionEquipmentData.getOutPutGroup(),equipmentStatus.getPlanNo(),type);
			if(productPlan == null){
				throw new Exception(MessageFormat.format("未获取到当前设备执行的日计划信息,产出组{0}",partProductionEquipmentData.getOutPutGroup()));
			}
			if(!partHotPostHelper.isCurrentPlanExecuteState(productPlan) && type == 1){
				throw new Exception(MessageFormat.format("计划号{0}不是已执行状态",productPlan.getPlanNo()));
			}		
			// This branch only prepares a new batch: it takes a BeadCar carrier, keeps its
			// capacity, writes its barcode into the equipment status and lets
			// dopPartCrimpFinishOutPut fill outPutData before it is sent as MoveIn.
			if(type == FactoryParametersHelp.GetIntValue_1){
				A_EM_VehiclesInfo vehiclesInfo = outPutActiveMqHelper.getVehiclesInfo(PartCarrierTypeParameter.BeadCar,1);
				if(vehiclesInfo == null){
					throw new Exception("未获取到工装载具信息");
				}
				this.hotPostsOutPutNumber = Float.valueOf(vehiclesInfo.getCapacity());
				outPutData = new PartSendOutPutData();
				equipmentStatus.setCurrent_BarCode(vehiclesInfo.getVehicles_BarCode());  
				equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
				outPutData.setOutMouth(partProductionEquipmentData.getEquipName());
				partHotPostHelper.dopPartCrimpFinishOutPut(productPlan, machineStatus, equipmentStatus, partProductionEquipmentData, outPutData);
				outPutData.setExceptionMessage(PartRecordLogHelper.getMesWriteBarCodeLog(outPutData.getOutBarCode()));
				outPutData.setOutBatchCode(equipmentStatus.getCurrent_Batch_Code());
				outPutData.setOutGroup(partProductionEquipmentData.getOutPutGroup());
				outPutData.setOutMouth(partProductionEquipmentData.getEquipName());
				outPutData.setMaterielGroupCode(productPlan.getMaterialGroup());
				outPutData.setMaterielGroupName(productPlan.getMaterialDesc());
				outPutData.setOutMaterielCode(productPlan.getMaterialCode());
				outPutData.setMaterielName(productPlan.getMaterialName());
				outPutData.setPlanNo(productPlan.getPlanNo());
				outPutData.setPlanAmount(productPlan.getPlanQuantityconfirm());
				outPutData.setCompleteAmount(productPlan.getPlanfinish().floatValue());
				outPutData.setOutBarCode(equipmentStatus.getCurrent_BarCode());
				outPutData.setBoardCode(getLineCode());
				outPutData.setMessageType(MessageType.MoveIn);
				sendPartQueue(outPutData,PartActiveSendTypeParamter.Queue);
				TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+getLineCode(),PartRecordLogHelper.getMesToolMigrationLog(outPutData));
				return outPutData;
			}
			// Other types book outPutNumber against the plan through the helper, which builds the
			// message that is sent to the client.
			outPutData = partHotPostHelper.doPartHotPostOutPut(outPutNumber, productPlan, machineStatus, equipmentStatus);
			if(outPutData == null){
				throw new Exception("未获取到产出推送数据信息");
			}
			// The PLC count is written back through writeLoginTag type GetIntValue_4 only once the
			// output is booked, so a failed booking keeps the count for the next change.
			if(PartHotPostPDOTagAddress.CompleteNum.equals(logaddress)){
				writeLoginTag(FactoryParametersHelp.GetloginoutTableLongValueFalse.shortValue(),FactoryParametersHelp.GetIntValue_4);
			}
			sendPartQueue(outPutData,PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+getLineCode(),PartRecordLogHelper.getPartOutPutComplete(outPutData));			
			
		}catch(Exception exception){
			// Any failure becomes an Exception message that is sent to the client and also
			// returned to the caller.
			outPutData = new PartSendOutPutData();
			outPutData.setMessageType(MessageType.Exception);
			outPutData.setExceptionMessage(exception.getMessage());
			sendPartQueue(outPutData,PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"doPartHotPostOutPut"));		
		}
		return outPutData;
	}
	
	/**
	 * 向工位下发信息
	 * @param message
	 */
	private void writeLoginTag(short message,int type)throws Exception{
		// Type selects the tags sent in one list write. GetIntValue_1 writes the login message and
		// clears the login request, and GetIntValue_2 clears the plan request and writes the plan
		// message. GetIntValue_3 clears logout and writes the login message, GetIntValue_4 writes
		// only the count tag, and any other type writes an empty list.
		List<TagWriteData> tagWriteDataList = new ArrayList<TagWriteData>();
		if(type == FactoryParametersHelp.GetIntValue_1){
			tagWriteDataList.add(PartHotPostLoginTagAddress.getLoginMessagWiteTag(message));
			tagWriteDataList.add(PartHotPostLoginTagAddress.getLoginWriteTag(false));
		}else if(type == FactoryParametersHelp.GetIntValue_2){
			tagWriteDataList.add(PartHotPostPDITagAddress.getRequestPlanWritePlan(false));
			tagWriteDataList.add(PartHotPostPDITagAddress.getPlanMessagWriteTag(message));
		}else if(type == FactoryParametersHelp.GetIntValue_3){
			tagWriteDataList.add(PartHotPostLoginTagAddress.getLogOutWriteTag(false));
			tagWriteDataList.add(PartHotPostLoginTagAddress.getLoginMessagWiteTag(message));
		}else if(type == FactoryParametersHelp.GetIntValue_4){
			tagWriteDataList.add(PartHotPostPDOTagAddress.getCompleteNumTagData(message));
		}		
		syncWriteLiveDataList(tagWriteDataList,null);		
	}
	
	/**
	 * 发送Queue消息
	 */
	private void sendPartQueue(PartSendOutPutData outPutData,String type){
		try{
			// The destination is the line code followed by ActiveMqName; send errors are logged
			// under the ActiveMQ error name and never reach the caller, so callers go on as if the
			// message was sent.
			String address = getLineCode()+ PartCompositePDOTagAddress.ActiveMqName;
			if(PartActiveSendTypeParamter.Queue.equals(type)){
				JmsQueueWriteData writeData = PartOutPutActiveMqHelper.getQueueWriteData(outPutData, address);
				syncWriteQueueData(writeData);
			}
			if(PartActiveSendTypeParamter.Topic.equals(type)){
				JmsTopicWriteData writeData = PartOutPutActiveMqHelper.getTopicWriteData(outPutData, address);
				syncWriteTopicData(writeData);
			}
		}catch(Exception e){
			TraceLog.logMessage(PartRecordLogName.PartActiveMQError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",e.getMessage(),"sendPartQueue"));
		}
	}
	
	/**
	 * 执行注销操作，并且将当前工位的状态写入到机台维护信息
	 */
	private void doCancellationLoginUser(){
		try{
			// Logout clears the operator, keeps the current shift on the machine status when one
			// is found, and saves it; a false result from doCancellationLogin ends the logout with
			// a logged error and no PLC write.
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			HalfPartClassWebData halfPartClassWebData = HalfProcessService.getClassId();
			CM_EM_MachineStatus machineStatus = PartInnerOutPutHelper.getMachineStatus(getLineCode());
			if(machineStatus == null){
				throw new Exception("未获取到当前机台信息");
			}
			machineStatus.setOperator(FactoryParametersHelp.StringEmpty);
			if(halfPartClassWebData != null){
				machineStatus.setSpare4(halfPartClassWebData.getClassCode());
				machineStatus.setSpare5(halfPartClassWebData.getClassName());
			}
			boolean  state = partHotPostHelper.doCancellationLogin(machineStatus);
			if(!state){
				throw new Exception("当前机台注销失败，请重试!");
			}
			// Only after the save are the logout request cleared and message 0 written to the PLC;
			// the client then gets a Login message with an empty user.
			writeLoginTag((short)0,FactoryParametersHelp.GetIntValue_3);
			PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
			partSendOutPutData.setMessageType(MessageType.Login);
			partSendOutPutData.setBoardCode(getLineCode());
			partSendOutPutData.setMaterielGroupName(FactoryParametersHelp.StringEmpty);
			partSendOutPutData.setMaterieRFID("注销成功");
			sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+getLineCode(),"注销成功");
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0}",exception.getMessage()));	
		}
	}
	/**
	 * 向PLC下发心跳
	 */
	private void doDownDeviceHeart(){
		try{
			// A failed heartbeat write is logged under the MES-to-PLC log name, and the next timer
			// tick tries again.
			TagWriteData tagWriteData = PartHotPartAlarmTagAddress.getMesToPlcHeart(true);
			syncWriteLiveData(tagWriteData);
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc+getLineCode(), MessageFormat.format("异常信息:{0}",exception.getMessage()));
		}
	}
	/**
	 * 记录日志
	 * @param logValue
	 */
	private void logginMessage(String logValue){
		try{
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+getLineCode(), logValue);
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"logginMessage"));		
		}		
	}
	
	/**
	 * Lookup errors are thrown; doPartHotPostOutPut, the caller shown here, turns them into an
	 * Exception message.
	 */
	public A_Pm_ProductPlan getProductPlan(String hotPostsOutPutGroup , String planNo ,int type)throws Exception{
		A_Pm_ProductPlan productPlan = null;
		PartProductionEquipmentHelper equipmentHelper = new PartProductionEquipmentHelper();
		// Type 1 takes the plan number from the middle record, the one last sent to the station,
		// filtered by output group. Other types use the plan number held by the equipment, filtered
		// by the same output group. Returns null if no middle record exists.
		if(type == 1){
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			A_Pm_ProductPlan_Middle productPlan_Middle = partHotPostHelper.getProductPlanMiddle(getLineCode());
			if(productPlan_Middle == null){
				return null;
			}		
			productPlan = equipmentHelper.getProductPlan(FactoryParametersHelp.StringEmpty, productPlan_Middle.getPlanNo(),hotPostsOutPutGroup);
			return	productPlan;
		}
		 productPlan = equipmentHelper.getProductPlan(FactoryParametersHelp.StringEmpty, planNo,hotPostsOutPutGroup);
		return productPlan;		
	}	
	private void doAutoPrintSetNum(short printValue){
		try{
			// The value reaches the client in the ClassName field, together with the factory code
			// and the AutoPrintSetNum message type.
			PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
			partSendOutPutData.setBoardCode(getLineCode());
			partSendOutPutData.setClassName(String.valueOf(printValue));
			partSendOutPutData.setS_Factory(OrganizationInfo.getFactoryCode());
			partSendOutPutData.setMessageType(MessageType.AutoPrintSetNum);		
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess+getLineCode(), MessageFormat.format("推送自动打印数{0}到客户端", printValue));
			sendPartQueue(partSendOutPutData,PartActiveSendTypeParamter.Queue);	
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"doAutoPrintSetNum"));		
		}

	
	}
	
	private short getAutoPringSetNum(){
		// Returns 0 when the read or conversion fails, after logging the logical address.
		short value = 0;
		try{
			TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(PartHotPostPDOTagAddress.AutoPrintSetNum,null));
			FinalOperateLiveDataUtils operateDBDataUtils = new FinalOperateLiveDataUtils();
			value = operateDBDataUtils.getShortLiveDataValue(tagReadData);
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},逻辑地址:{1},方法名:{2}",exception.getMessage(),PartHotPostPDOTagAddress.AutoPrintSetNum,"getAutoPringSetNum"));		
		}
		return value;
	}
	
	private A_Pm_ProductPlanWeb doStartProductionPlan(A_Pm_ProductPlanWeb planWeb){
		try{
			// A null plan returns a new object that carries only the message, and nothing is
			// written to the PLC.
			if(planWeb == null ){
				planWeb = new A_Pm_ProductPlanWeb();
				planWeb.setExceptionMessage("当前日计划信息为空");
				return planWeb;
			}			
			Functions functions = PCContext.getFunctions();
			// A plan object is filled from the web fields and passed to doPrintingOfExecutionPlan
			// and the tag list builder; unlike startProductPlan, no transaction is opened here.
			A_Pm_ProductPlan productPlan = A_Pm_ProductPlan.createNew(functions);
			productPlan.setPlanNo(planWeb.getPlanNo());
			productPlan.setPlanQuantityconfirm(planWeb.getPlanQuantityconfirm());
			productPlan.setMaterialCode(planWeb.getMaterialCode());
			productPlan.setMaterialDesc(planWeb.getMaterialDesc());
			productPlan.setMaterialName(planWeb.getMaterialName());
			productPlan.setSpecification(planWeb.getSpecification());				
			// The machine status is switched before the tags are written, and errors inside that
			// switch are only logged, so the download still goes ahead.
			doPrintingOfExecutionPlan(productPlan);
			List<TagWriteData> tagWriteDataList = PartHotPostPDITagAddress.getPlanDownWirteDataList(productPlan);		
			if(tagWriteDataList == null || tagWriteDataList.size() == 0){
				throw new Exception("未获取到下发到机台的Tag点信息");
			}
			// The download message is set before the write, so a failed write replaces it with the
			// exception text.
			planWeb.setExceptionMessage(HalfSteelPartInputService.getDownloadMessage(planWeb.getPlanNo()));
			syncWriteLiveDataList(tagWriteDataList,null);
		}catch(Exception exception){
			planWeb.setExceptionMessage(exception.getMessage());
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"doStartProductionPlan"));
		}
		return	planWeb;
	}
	
	private CM_EM_MachineStatus doPrintingOfExecutionPlan(A_Pm_ProductPlan productPlan){
		  // Returns the saved machine status, or null or the unsaved one when a step fails; the
		  // callers shown ignore the result.
		  CM_EM_MachineStatus machineStatus = null;
		try{
			PartHotPostHelper partHotPostHelper = new PartHotPostHelper(getLineCode());
			machineStatus = PartInnerOutPutHelper.getMachineStatus(getLineCode());
			if(machineStatus == null){
				throw new Exception(MessageFormat.format("未获取到机台编号:{0}的机台维护信息",getLineCode()));
			}
			if(!partHotPostHelper.isCurrentMachineProduceState(machineStatus)){
				throw new Exception(MessageFormat.format("当前机台状态不是生产，当前状态为{0}",machineStatus.getMachineStatus()));						
			}
			PartInnerOutPutHelper outPutHelper = new PartInnerOutPutHelper(getLineCode());		
			// The old material code and plan number are kept in LastMaterialCode and Spare2 before
			// the new plan overwrites them.
			machineStatus.setLastMaterialCode(machineStatus.getMaterialCode());
			machineStatus.setMaterialCode(productPlan.getMaterialCode());					
			machineStatus.setSpare2(machineStatus.getPlanNo());				
			 // When isPlanSpectionReplace is false, the current PLC count is booked first under
			 // the PrintOrder address, so it skips the auto-print threshold and goes to the plan
			 // the equipment still holds. A zero count fails inside doPartHotPostOutPut and is
			 // reported there, while the switch continues.
			 if(!partHotPostHelper.isPlanSpectionReplace(machineStatus)){
					TagReadData printTagReadData = new TagReadData(PartHotPostPDOTagAddress.PrintOrder,null);
					TagReadData tagReadData = syncReadLiveData(new TagReadLogicalAddress(PartHotPostPDOTagAddress.CompleteNum,null));
					FinalOperateLiveDataUtils fDataUtils = new FinalOperateLiveDataUtils();
					short outPutNumber = fDataUtils.getShortLiveDataValue(tagReadData);				
					doPartHotPostOutPut(FactoryParametersHelp.GetIntValue_2,printTagReadData,outPutNumber);	
					PartRecordLogHelper.logPlanSpectionReplace(productPlan.getPlanNo(), getLineCode());
			  }			
			 machineStatus.setLastMaterialName(machineStatus.getMaterialName());					
			 machineStatus.setMaterialName(productPlan.getMaterialName());	
			 machineStatus.setMaterialSpec(productPlan.getSpecification());
			 // The new plan number, material name and specification are set last and saved through
			 // updateMachineStatus.
			 machineStatus.setPlanNo(productPlan.getPlanNo());
			 machineStatus	= outPutHelper.updateMachineStatus(machineStatus);
		}catch(Exception exception){
			TraceLog.logMessage(PartRecordLogName.PartInnerLinerError+getLineCode(),MessageFormat.format("异常信息:{0},方法名:{1}",exception.getMessage(),"doPrintingOfExecutionPlan"));
		}
		return	machineStatus;
	}
}
