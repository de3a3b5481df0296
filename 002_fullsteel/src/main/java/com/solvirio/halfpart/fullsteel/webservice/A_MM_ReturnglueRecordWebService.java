/*
 * Stores returned-glue records for a client and, on the saveA_MM_ReturnglueRecordWeb path, stamps
 * each record with a generated barcode before saving. save maps the record and chooses insert,
 * update-or-save or logical delete by its save status. saveA_MM_ReturnglueRecordWeb instead gets a
 * barcode from getInventoryOrderNo, sets the record time and saves. syncInvoke routes JSON
 * requests to either method by name. The static BARCODE_LOCK is the only shared state.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.data.A_MM_ReturnglueRecord;
import com.solvirio.halfpart.dataaccess.A_MM_ReturnglueRecordDataAccess;
import com.solvirio.halfpart.filter.A_MM_ReturnglueRecordFilter;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_ReturnglueRecordWeb;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService()
public class A_MM_ReturnglueRecordWebService implements IWinceJsonService {

	/**
	 * Static, so every instance in one class loader shares it; reading the latest barcode and
	 * saving the next one then happen as one step, and two concurrent calls cannot read the same
	 * last barcode and issue the same number.
	 */
	private static final Object BARCODE_LOCK = new Object();

	@WebMethod()
	public A_MM_ReturnglueRecordWeb save(int language,A_MM_ReturnglueRecordWeb webData) throws Exception {
		if(webData.getSaveStatus()==SaveStatus.unChanged){
			return webData;
		}
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_ReturnglueRecord entityData = A_MM_ReturnglueRecordWeb.ToEntityData(webData,functions);
		A_MM_ReturnglueRecordDataAccess a_MM_ReturnglueRecordDataAccess = new A_MM_ReturnglueRecordDataAccess(functions,server);
		
		A_MM_ReturnglueRecord resultEntityData = null;
		if(webData.getSaveStatus()==SaveStatus.created){
			resultEntityData = a_MM_ReturnglueRecordDataAccess.insert(entityData);
		}else if(webData.getSaveStatus()==SaveStatus.modified){
			resultEntityData = a_MM_ReturnglueRecordDataAccess.updateOrSave(entityData);
		}else if(webData.getSaveStatus()==SaveStatus.deleted){
			resultEntityData = a_MM_ReturnglueRecordDataAccess.deleteLogical(entityData);
		}
		// Null comes back when the data access call yields null or the status matched no branch.
		if(resultEntityData==null){
			return null;
		}
		return A_MM_ReturnglueRecordWeb.ToWebData(resultEntityData);
	}
	public A_MM_ReturnglueRecordWeb saveA_MM_ReturnglueRecordWeb(int language,A_MM_ReturnglueRecordWeb data)throws Exception{
		if(data==null){
			throw new Exception("请确认信息完整");
		}
		Server server = PCContext.getServerImpl();
		Functions functions = PCContext.getFunctions();

		// The record time set inside the lock is what the lookup sorts on, so the record saved
		// here becomes the newest match for the next call.
		synchronized (BARCODE_LOCK) {
		String barcode=getInventoryOrderNo("1");
		data.setBarCode(barcode);
		data.setRecordTime(new Date());
		
		A_MM_ReturnglueRecordDataAccess a_MM_ReturnglueRecordDataAccess = new A_MM_ReturnglueRecordDataAccess(functions, server);
		A_MM_ReturnglueRecord a_MM_ReturnglueRecord = A_MM_ReturnglueRecordWeb.ToEntityData(data, functions);
		// The value returned by updateOrSave is not used; the reply is built from the entity
		// converted above, which already holds the new barcode and time.
		a_MM_ReturnglueRecordDataAccess.updateOrSave(a_MM_ReturnglueRecord);
		
		return A_MM_ReturnglueRecordWeb.ToWebData(a_MM_ReturnglueRecord);
		}
	}
	public String getInventoryOrderNo(String classid)throws Exception{
		String orderno=FactoryParametersHelp.StringEmpty;
		//年+月+日+flag+0
		Calendar calendar=Calendar.getInstance();
		int year=calendar.get(Calendar.YEAR);
		String yearStr=String.valueOf(year);
		yearStr=yearStr.substring(yearStr.length()-2);//年取后两位
		// Calendar months count from 0, hence the +1 before the month goes through getNumberStr
		// like the day.
		String moth=PartInnerOutPutHelper.getNumberStr(String.valueOf(calendar.get(Calendar.MONTH)+1));
		String day=PartInnerOutPutHelper.getNumberStr(String.valueOf(calendar.get(Calendar.DATE)));
		// orderno is now the date prefix plus "F9", which is also the search text for the lookup
		// below.
		orderno+=yearStr+moth+day+"F9";
		
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_MM_ReturnglueRecordDataAccess a_MM_ReturnglueRecordDataAccess = new A_MM_ReturnglueRecordDataAccess(functions,server);
		A_MM_ReturnglueRecordFilter a_MM_ReturnglueRecordFilter = new A_MM_ReturnglueRecordFilter(server);
		// Any stored barcode containing today's prefix matches. Sorted newest first, the first
		// match supplies the previous sequence.
		a_MM_ReturnglueRecordFilter.forColumnNameContaining("BARCODE",orderno);
		a_MM_ReturnglueRecordFilter.addOrderATColumnBy("RECORDTIME", FactoryParametersHelp.OrderByDesc);
		List<A_MM_ReturnglueRecord> a_MM_ReturnglueRecordList = a_MM_ReturnglueRecordDataAccess.findByFilter(a_MM_ReturnglueRecordFilter);
		String olorder="";
		if(a_MM_ReturnglueRecordList!=null&&a_MM_ReturnglueRecordList.size()!=0){
		 olorder =a_MM_ReturnglueRecordList.get(0).getBarCode();
		 // The last five characters of the newest match are read as its sequence, so a barcode
		 // ending in "00041" yields 42. A non-numeric ending makes parseInt throw.
		 String barcodeno=olorder.substring(olorder.length()-5);
		 Integer number=Integer.parseInt(barcodeno)+1;
		 
		 // With classid "1" the barcode is the prefix, then "1XXX2", then the five-digit sequence.
		 orderno+=classid+"XXX2";
		 // These branches left-pad the number with zeros to five digits: 42 becomes "00042" and
		 // 1234 becomes "01234".
		 if(String.valueOf(number).length()==1){
			 orderno+="0000"+number;
		 }else if(String.valueOf(number).length()==2){
			 
			 orderno+="000"+number;
		 }else if(String.valueOf(number).length()==3){
			 orderno+="00"+number;
		 }else if(String.valueOf(number).length()==4){
			 orderno+="0"+number;
		 }else if(String.valueOf(number).length()==5){
			 orderno+=number;
		 }
		}else{
			// When no barcode with today's prefix exists, the sequence starts at 00001.
			orderno+=classid+"XXX200001";
			
		}
		return orderno;
		
		
		
	}
	public BaseJsonData syncInvoke(int language,String methodName,String requestParameterJsonString)throws Exception{
		if(methodName.equals("save")){
			ObjectMapper mapper = new ObjectMapper(); 
			A_MM_ReturnglueRecordWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_MM_ReturnglueRecordWeb.class);
			}
			return save(language,data);
		}
		// An empty body reaches saveA_MM_ReturnglueRecordWeb as null data, and that method then
		// throws.
		if(methodName.equals("saveA_MM_ReturnglueRecordWeb")){
			ObjectMapper mapper = new ObjectMapper(); 
			A_MM_ReturnglueRecordWeb data = null;
			if (requestParameterJsonString != null && !requestParameterJsonString.isEmpty()) {
				data = mapper.readValue(requestParameterJsonString, A_MM_ReturnglueRecordWeb.class);
			}
			return saveA_MM_ReturnglueRecordWeb( language,data);
		}
		
		return null;
	}
	public void syncInvokeNoResutrnValue(int language,String methodName,String requestParameterJsonString)throws Exception{
		
		
	}
}
