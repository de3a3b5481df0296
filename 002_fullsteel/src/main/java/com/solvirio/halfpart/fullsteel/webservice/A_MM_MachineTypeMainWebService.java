/*
 * Serves shop-floor requests for machine start-of-shift checks and shift handovers. syncInvoke
 * maps a method name and a JSON string onto one of the public methods. Lookups resolve a machine
 * to its check items, list its plans for a class, and count today's output of a class per
 * material. Writes save a machine type, store check results, or store handover items together with
 * a per-material output summary. The class has no fields; methods fetch functions and server from
 * PCContext on each call, and the two list writes each run in one user transaction.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_MM_HandoverRecord;
import com.solvirio.halfpart.data.A_MM_HandoverRecordOutput;
import com.solvirio.halfpart.data.A_MM_MachineCheckRecord;
import com.solvirio.halfpart.data.A_MM_MachineTypeDetail;
import com.solvirio.halfpart.data.A_MM_MachineTypeMain;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.dataaccess.A_MM_HandoverRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_HandoverRecordOutputDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_MachineCheckRecordDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_MachineTypeDetailDataAccess;
import com.solvirio.halfpart.dataaccess.A_MM_MachineTypeMainDataAccess;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.filter.A_MM_HandoverRecordFilter;
import com.solvirio.halfpart.filter.A_MM_MachineTypeDetailFilter;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_MachineTypeDetailWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_MachineTypeMainWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CheckItemHelp;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CheckItemHelpList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameterList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.MachineTypeList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.ProductPlanList;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_MM_MachineTypeMainWebService implements IWinceJsonService {

	/**
	 * Chooses one data-access call from the save status: created inserts, modified updates or
	 * saves, deleted removes logically, and unChanged hands back the same object untouched. A null
	 * webData, which syncInvoke passes for empty JSON, fails at the first status read. When no
	 * branch runs or the data access returns null, the caller gets null; otherwise it gets the
	 * stored entity converted back to web form.
	 */
	@WebMethod
	public A_MM_MachineTypeMainWeb save(int language, A_MM_MachineTypeMainWeb webData) throws Exception {
		if (webData.getSaveStatus() == SaveStatus.unChanged)
			return webData;
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		// Conversion runs before the status branch, so a deletion also goes through it.
		A_MM_MachineTypeMain entityData = A_MM_MachineTypeMainWeb.ToEntityData(webData, functions);
		A_MM_MachineTypeMainDataAccess a_MM_MachineTypeMainDataAccess = new A_MM_MachineTypeMainDataAccess(functions,
				server);
		A_MM_MachineTypeMain resultEntityData = null;
		if (webData.getSaveStatus() == SaveStatus.created) {
			resultEntityData = a_MM_MachineTypeMainDataAccess.insert(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.modified) {
			resultEntityData = a_MM_MachineTypeMainDataAccess.updateOrSave(entityData);
		} else if (webData.getSaveStatus() == SaveStatus.deleted) {
			resultEntityData = a_MM_MachineTypeMainDataAccess.deleteLogical(entityData);
		}
		if (resultEntityData == null)
			return null;
		return A_MM_MachineTypeMainWeb.ToWebData(resultEntityData);
	}

	/**
	 * Resolves check items in three lookups, each throwing when nothing is found: board code to
	 * production line category, category to the key of the machine type main row with s_factory 1,
	 * then key to the detail rows whose OBJECTID equals it. When a query returns several rows,
	 * only the first is used.
	 */
	public MachineTypeList findCheckItem(int language, CommonParameter commonParameter) throws Exception {
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		if (commonParameter == null || StringHelper.isNullOrEmpty(commonParameter.getBoardCode())) {
			throw new Exception("请先配置机台");
		}
		StringBuffer stringBuffer = new StringBuffer();
		// single quotes are doubled so values cannot break out of the SQL literal
		stringBuffer.append("select p.category from lzmes.production_line p where p.p_line_name ='").append(commonParameter.getBoardCode().replace("'", "''")).append("'");
		List<Object> objects = functions.getArrayDataFromActive(stringBuffer.toString());
		if (objects == null || objects.size() == 0) {
			throw new Exception("没有该库位信息");
		}
		Object[] obj = (Object[]) objects.get(0);
		// String.valueOf turns a null category into the text "null", which is then searched for as
		// a machine type.
		String equiptype = String.valueOf(obj[0]);
		new A_MM_MachineTypeMainDataAccess(functions, server);
		StringBuffer mainBuffer = new StringBuffer();
		mainBuffer.append(
				"select atr_key from lzmes.at_A_MM_MachineTypeMain t where t.MachineType_s = '" + equiptype.replace("'", "''") + "' and t.s_factory_s = 1");
		List<Object> listObject = functions.getArrayDataFromActive(mainBuffer.toString());
		if (listObject == null || listObject.size() == 0) {
			throw new Exception("请先在开班检查页面进行该机台类型的维护");
		}
		Object[] mainobject = (Object[]) listObject.get(0);
		String atr_key = String.valueOf(mainobject[0]);
		A_MM_MachineTypeDetailDataAccess a_MM_MachineTypeDetailDataAccess = new A_MM_MachineTypeDetailDataAccess(
				functions, server);
		A_MM_MachineTypeDetailFilter a_MM_MachineTypeDetailFilter = new A_MM_MachineTypeDetailFilter(server);
		// Detail rows point back to their main row through OBJECTID, which holds the main row's
		// atr_key.
		a_MM_MachineTypeDetailFilter.forColumnNameEqualTo("OBJECTID", atr_key);
		List<A_MM_MachineTypeDetail> a_MM_MachineTypeDetailList = a_MM_MachineTypeDetailDataAccess
				.findByFilter(a_MM_MachineTypeDetailFilter);
		if (a_MM_MachineTypeDetailList == null || a_MM_MachineTypeDetailList.size() == 0) {
			throw new Exception("没有检查项，请先进行维护");
		}
		List<A_MM_MachineTypeDetailWeb> a_MM_MachineTypeDetailWebList = new ArrayList<A_MM_MachineTypeDetailWeb>();
		for (A_MM_MachineTypeDetail data : a_MM_MachineTypeDetailList) {
			a_MM_MachineTypeDetailWebList.add(A_MM_MachineTypeDetailWeb.ToWebData(data));
		}
		MachineTypeList machineTypeList = new MachineTypeList();
		machineTypeList.setA_MM_MachineTypeDetailWebList(a_MM_MachineTypeDetailWebList);
		return machineTypeList;
	}
	
	/**
	 * Only the board code is checked; class id and factory go into the filter as given. Plans must
	 * also carry a fixed status code. An empty result throws, so a caller never receives an empty
	 * list.
	 */
	public ProductPlanList findProductPlan(int language,CommonParameter commonParameter) throws Exception{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		if(commonParameter==null||StringHelper.isNullOrEmpty(commonParameter.getBoardCode())){
			throw new Exception("请确认信息完整");
		}
		A_Pm_ProductPlanDataAccess a_Pm_ProductPlanDataAccess =new A_Pm_ProductPlanDataAccess(functions, server);
		A_Pm_ProductPlanFilter filter =new A_Pm_ProductPlanFilter(server);
		filter.forColumnNameEqualTo("EQUIP_CODE",commonParameter.getBoardCode());
		filter.forColumnNameEqualTo("CLASSCODE", commonParameter.getClassId());
		filter.forColumnNameEqualTo("S_FACTORY",commonParameter.getsFactory());
		filter.forColumnNameEqualTo("STATUS", "104002"); 
		List<A_Pm_ProductPlan> a_Pm_ProductPlanList=a_Pm_ProductPlanDataAccess.findByFilter(filter);
		if(a_Pm_ProductPlanList.size()==0){
			throw new Exception("没有已审核的日计划，不能进行开班检查");
		}
		List<A_Pm_ProductPlanWeb> A_Pm_ProductPlanWebList = new ArrayList<A_Pm_ProductPlanWeb>();
		for (int i = 0; i < a_Pm_ProductPlanList.size(); i++) {
			A_Pm_ProductPlanWebList.add(A_Pm_ProductPlanWeb.ToWebData(a_Pm_ProductPlanList.get(i)));
			
		}
		ProductPlanList productPlanList = new ProductPlanList();
		productPlanList.setA_Pm_ProductPlanList(A_Pm_ProductPlanWebList);
		return productPlanList;
	}
	/**
	 * Writes one check record per item inside one transaction. Header values (plan number,
	 * machine, class, creator, factory) are copied into every record, while each item supplies its
	 * name, result and object id. The request comes back unchanged. A failure partway through
	 * rolls back the records already inserted, and the original exception becomes the cause of the
	 * one rethrown.
	 */
	public CheckItemHelpList saveCheckItemList(int language,CheckItemHelpList data) throws Exception{
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_MachineCheckRecordDataAccess a_MM_MachineCheckRecordDataAccess = new A_MM_MachineCheckRecordDataAccess(functions, server);
		UserTransaction userTransaction=null;
		try {
			userTransaction =TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			Calendar created = Calendar.getInstance();
			for (CheckItemHelp item:data.listItem) {
			A_MM_MachineCheckRecord a_MM_MachineCheckRecord =A_MM_MachineCheckRecord.createNew(functions);
			a_MM_MachineCheckRecord.setBeginWork_Code(data.getPlanno());
			a_MM_MachineCheckRecord.setAgenc_No("8003");
			a_MM_MachineCheckRecord.setEquip_Code(data.getEquip_code());
			// Each record one millisecond after the one before, so that every item keeps its own
			// record under the key created time + machine.
			Time time = new Time(created);
			// The Time is built before the calendar moves on, so the first item keeps the instant
			// read before the loop; three items get t, t+1 ms and t+2 ms.
			created.add(Calendar.MILLISECOND, 1);
			a_MM_MachineCheckRecord.setCreated_Time(time);
			a_MM_MachineCheckRecord.setItemName(item.getItemname());
			a_MM_MachineCheckRecord.setClass_Id(data.getClassid());
			a_MM_MachineCheckRecord.setCreated_By(data.getCreate_by());
			a_MM_MachineCheckRecord.setColumn_16(item.getResult());
			// The plan number is stored twice, as begin-work code and as Spare1, and the item's
			// object id goes into Eff_Time.
			a_MM_MachineCheckRecord.setEff_Time(item.getObjectid());
			a_MM_MachineCheckRecord.setSpare1(data.getPlanno());
			a_MM_MachineCheckRecord.setRecord_Flag("A");
			a_MM_MachineCheckRecord.setStatus("0");
			a_MM_MachineCheckRecord.setS_Factory(data.getS_factory());
			a_MM_MachineCheckRecord.setUser_Name(data.getCreate_by());
			a_MM_MachineCheckRecordDataAccess.insert(a_MM_MachineCheckRecord);
			}
			if(userTransaction!=null){
				userTransaction.commit();
			}
			return data;
		} catch (Exception ex) {
			if (userTransaction != null) {
				userTransaction.rollback();
			}
			throw new Exception(ex);
		}
		
	}


	/**
	 * Counts today's output rows of the requested class, grouped by class, material code and
	 * material name. Each group becomes one CommonParameter: class id, material code, the name in
	 * strTwo and the count as text in strOne. The query does not filter by machine, so boardCode
	 * is just copied from the request. A null para fails when its class id is read.
	 */
	public CommonParameterList findClassOutput(int language,CommonParameter para) throws Exception{
		Functions functions = PCContext.getFunctions();
		PCContext.getServerImpl();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// Today is the JVM's current date in its default time zone; the query spans it from
		// 00:00:00 to 23:59:59 inclusive through between.
		String nowdata = sdf.format(new Date());
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("select OUTCLASS_S,MATERIALCODE_S,MATERIALNAME_S,count(1) from AT_A_MM_OUTPUT  t ");
		// single quotes are doubled so the value cannot break out of the SQL literal
		stringBuffer.append(" where t.outclass_s = '" + String.valueOf(para.getClassId()).replace("'", "''") + "' ");
		stringBuffer.append(" and outputtime_t between  to_date('" + nowdata + " 00:00:00','yyyy-MM-dd hh24:mi:ss') and to_date"
				+ "('" + nowdata + " 23:59:59','yyyy-MM-dd hh24:mi:ss')");
		stringBuffer.append(" group by  OUTCLASS_S,MATERIALCODE_S,MATERIALNAME_S");
		List<Object> objects1 = functions.getArrayDataFromActive(stringBuffer.toString());
		List<CommonParameter> webList = new ArrayList<>();
		for(Object object1 : objects1) {
			Object[] obj = (Object[]) object1;
			CommonParameter common = new CommonParameter();
			// Class id cannot be null here, because the equality filter excludes null classes.
			// Count(1) is never null either, so both are read without a check.
			common.setClassId((obj[0]).toString());
			// Material code and name may be null in a group and then stay null.
			common.setMaterialCode(obj[1] == null ? null : (obj[1]).toString());
			common.setStrTwo(obj[2] == null ? null : (obj[2]).toString());
			common.setStrOne((obj[3]).toString());
			common.setBoardCode(para.getBoardCode());
			webList.add(common);
		}
		CommonParameterList commonParameterList = new CommonParameterList();
		commonParameterList.setCommonParameterList(webList);
		return commonParameterList;

	}
	/**
	 * Builds the next handover number: today's yyyyMMdd, then the machine code, then a two-digit
	 * serial. It reads this machine's records with flag A whose begin-work code contains today's
	 * date, newest created first, and adds one to the last two characters of the newest code. For
	 * example, no such record or an empty newest code gives 01; a code ending in 07 gives 8,
	 * padded to 08; one ending in 09 gives 10.
	 */
	public String getHandoverRule(String equipcode) throws Exception{
		if(StringHelper.isNullOrEmpty(equipcode))
		{
			throw new Exception("程序有误，请联系开发人员检查");
		}
		//交接班单号：交接班周期的“yyyymmdd”+机台+流水号（流水号：从01开始）
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

		String nowdata = sdf.format(new Date());
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_HandoverRecordDataAccess a_MM_HandoverRecordDataAccess = new A_MM_HandoverRecordDataAccess(functions, server);
		A_MM_HandoverRecordFilter a_MM_HandoverRecordFilter = new A_MM_HandoverRecordFilter(server);
		a_MM_HandoverRecordFilter.forColumnNameEqualTo("EQUIP_CODE", equipcode);
		a_MM_HandoverRecordFilter.forColumnNameEqualTo("RECORD_FLAG", "A");
		a_MM_HandoverRecordFilter.forColumnNameContaining("BEGINWORK_CODE", nowdata);
		a_MM_HandoverRecordFilter.addOrderATColumnBy("CREATED_TIME", FactoryParametersHelp.OrderByDesc);
		List<A_MM_HandoverRecord> a_MM_HandoverRecordList=a_MM_HandoverRecordDataAccess.findByFilter(a_MM_HandoverRecordFilter);
		if(a_MM_HandoverRecordList!=null&&a_MM_HandoverRecordList.size()!=0){
			A_MM_HandoverRecord a_MM_HandoverRecord = a_MM_HandoverRecordList.get(0);
			String oldcode = a_MM_HandoverRecord.getBeginWork_Code();
			if(StringHelper.isNullOrEmpty(oldcode)){
				return nowdata+equipcode+"01";
			}
			// Only the newest record's last two characters count. If they are not digits, parseInt
			// throws NumberFormatException, and a code shorter than two characters makes substring
			// throw.
			Integer number=Integer.parseInt(oldcode.substring(oldcode.length()-2))+1;
			if(String.valueOf(number).length()==1){
				return nowdata+equipcode+"0"+number;
			}else if(String.valueOf(number).length()==2){
				return nowdata+equipcode+number;
			}
		}else{
			return nowdata+equipcode+"01";
		}
		// Reached only when the incremented serial has three digits: a code ending in 99 gives
		// 100, which matches neither length branch.
		return null;
		
	}
	
	/**
	 * Saves a handover in one transaction. It writes one handover row per entry, all sharing one
	 * code, then writes output rows built from findClassOutput for the first entry. Returns null
	 * on success. A null or empty list throws before any transaction opens.
	 */
	public CommonParameterList saveHalfpartHandoverList(int language,CommonParameterList paraList) throws Exception{
		if(paraList==null||paraList.getCommonParameterList().size()==0){
			throw new Exception("请确认所有信息完整");
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		UserTransaction userTransaction = null;
		try {
			userTransaction = TransactionHelper.getUserTransaction(functions);
			userTransaction.begin();
			A_MM_HandoverRecordDataAccess a_MM_HandoverRecordDataAccess = new A_MM_HandoverRecordDataAccess(functions, server);
			// The code comes from the first entry's board code and is computed once, before any
			// insert. Every row of this call therefore shares it, and the serial lookup does not
			// see this call's own rows.
			String handovercode=getHandoverRule(paraList.getCommonParameterList().get(0).getBoardCode());
			for (CommonParameter data : paraList.getCommonParameterList()) {
				A_MM_HandoverRecord a_MM_HandoverRecord = A_MM_HandoverRecord.createNew(functions);
				a_MM_HandoverRecord.setItemResult(data.getStrOne());
				a_MM_HandoverRecord.setItemreMark(data.getStrTwo());
				a_MM_HandoverRecord.setItemName(data.getStrThree());
				a_MM_HandoverRecord.setAgenc_No("8003");
				a_MM_HandoverRecord.setClass_Id(data.getClassId());
				a_MM_HandoverRecord.setCreated_By(data.getUserId());
				// Each row gets its own current Time; check records, by contrast, are spaced one
				// millisecond apart.
				Time time = new Time();
				a_MM_HandoverRecord.setCreated_Time(time);
				a_MM_HandoverRecord.setEquip_Code(data.getBoardCode());
				a_MM_HandoverRecord.setRecord_Flag("A");
				a_MM_HandoverRecord.setUser_Id(data.getUserId());
				a_MM_HandoverRecord.setUser_Name(data.getUserName());
				a_MM_HandoverRecord.setS_Factory(data.getsFactory());
				a_MM_HandoverRecord.setStatus("0");
				a_MM_HandoverRecord.setBeginWork_Code(handovercode);
				a_MM_HandoverRecordDataAccess.insert(a_MM_HandoverRecord);
			}
			CommonParameter saveInfo = paraList.getCommonParameterList().get(0);
			// The first entry supplies class and board code for the output query, and user and
			// factory for every output row.
			CommonParameterList commonParameterList = findClassOutput(language, saveInfo);
			A_MM_HandoverRecordOutputDataAccess a_MM_HandoverRecordOutputDataAccess = new A_MM_HandoverRecordOutputDataAccess(functions, server);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			String nowdata = sdf.format(new Date());
			for (CommonParameter data : commonParameterList.getCommonParameterList()) {
				A_MM_HandoverRecordOutput a_MM_HandoverRecordOutput = A_MM_HandoverRecordOutput.createNew(functions);
				a_MM_HandoverRecordOutput.setAgenc_No("8003");
				a_MM_HandoverRecordOutput.setCreated_By(saveInfo.getUserId());
				Time time = new Time();
				a_MM_HandoverRecordOutput.setCreated_Time(time);
				a_MM_HandoverRecordOutput.setCheck_Date(nowdata);
				a_MM_HandoverRecordOutput.setClass_Id(data.getClassId());
				a_MM_HandoverRecordOutput.setEquip_Code(data.getBoardCode());
				// strOne holds the group count as text from findClassOutput, so "12" is stored as
				// 12.0. Text that is not a number throws NumberFormatException and rolls back the
				// whole handover, including the handover rows already inserted.
				if(StringHelper.isNullOrEmpty(data.getStrOne())){
					a_MM_HandoverRecordOutput.setOutputNum(0);;
				}else{
					float f=Float.parseFloat(data.getStrOne());
					a_MM_HandoverRecordOutput.setOutputNum(f);
				}
				a_MM_HandoverRecordOutput.setSpecifications(data.getStrTwo());
				a_MM_HandoverRecordOutput.setStatus("0");
				a_MM_HandoverRecordOutput.setS_Factory(saveInfo.getsFactory());
				a_MM_HandoverRecordOutput.setUser_Id(saveInfo.getUserId());
				a_MM_HandoverRecordOutput.setUser_Name(saveInfo.getUserName());
				a_MM_HandoverRecordOutput.setBeginWork_Code(handovercode);
				// The same code is stored as begin-work code and as handover record id, so output
				// rows link to their handover rows by code rather than by key.
				a_MM_HandoverRecordOutput.setHandoverRecordId(handovercode);
				// One row per material: insert would refuse a second row of this handover and machine.
				a_MM_HandoverRecordOutput.setRecord_Flag("A");
				a_MM_HandoverRecordOutputDataAccess.save(a_MM_HandoverRecordOutput);
			}
			if(userTransaction!=null){
				userTransaction.commit();
			}
			return null;
		} catch (Exception ex) {
			// Rollback covers both loops; the original exception is rethrown as the cause of a new
			// one.
			if (userTransaction != null) {
				userTransaction.rollback();
			}
			throw new Exception(ex);
		}

	}
	/**
	 * Dispatches on an exact, case-sensitive method name, deserialising the JSON into that
	 * method's parameter type with a fresh ObjectMapper. Null or empty JSON passes a null argument
	 * on to the method. An unknown name returns null, and a null methodName throws
	 * NullPointerException at the first comparison.
	 */
	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
		if (methodName.equals("save")) {
			ObjectMapper mapper =new ObjectMapper();
			A_MM_MachineTypeMainWeb data = null;
			if(requestParameterJsonString!=null&&!requestParameterJsonString.isEmpty())
			{
			data = mapper.readValue(requestParameterJsonString, A_MM_MachineTypeMainWeb.class);
			}
			return this.save(language,data);
			}
		else if (methodName.equals("findCheckItem")) {
			ObjectMapper mapper =new ObjectMapper();
			CommonParameter data = null;
			if(requestParameterJsonString!=null&&!requestParameterJsonString.isEmpty())
			{
			data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return this.findCheckItem(language,data);
			}
		else if(methodName.equals("findProductPlan")){
			ObjectMapper mapper =new ObjectMapper();
			CommonParameter data = null;
			if(requestParameterJsonString!=null&&!requestParameterJsonString.isEmpty())
			{
			data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return this.findProductPlan(language,data);
			}
		else if(methodName.equals("saveCheckItemList")){
			ObjectMapper mapper =new ObjectMapper();
			CheckItemHelpList data = null;
			if(requestParameterJsonString!=null&&!requestParameterJsonString.isEmpty())
			{
			data = mapper.readValue(requestParameterJsonString, CheckItemHelpList.class);
			}
			return this.saveCheckItemList(language,data);
			}
		else if(methodName.equals("findClassOutput")){
			ObjectMapper mapper =new ObjectMapper();
			CommonParameter data = null;
			if(requestParameterJsonString!=null&&!requestParameterJsonString.isEmpty())
			{
			data = mapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			return this.findClassOutput(language, data);
			}
		else if(methodName.equals("saveHalfpartHandoverList")){
			ObjectMapper mapper =new ObjectMapper();
			CommonParameterList data = null;
			if(requestParameterJsonString!=null&&!requestParameterJsonString.isEmpty())
			{
			data = mapper.readValue(requestParameterJsonString, CommonParameterList.class);
			}
			return this.saveHalfpartHandoverList(language, data);
			}
		else{
			return null;
		}
	}
	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {
		
		
	}

}
