/*
 * Answers JSON requests that carry an SQL string. syncInvoke and syncInvokeNoResutrnValue parse
 * the body into a parameter object and dispatch by method name. getDataBySQL runs the query
 * through the platform functions and packs every row into one delimited string in the reply. It
 * reports failure through the error code and message fields rather than by throwing.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.fullsteel.webdata.NoEntityWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.NoEntityParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

//以下是WebService标注
@WebService
public class NoEntityWebService implements IWinceJsonService {
	
	@WebMethod
	public NoEntityWeb runUpdateSQL(int language,NoEntityParameter sqlparm) throws Exception {
		Functions functions = PCContext.getFunctions(); 
		Server server = PCContext.getServerImpl();		
		NoEntityWeb neb=new NoEntityWeb();
		
		return neb;
	}
	public NoEntityWeb getDataBySQL(int language,NoEntityParameter sqlparm) throws Exception {
		NoEntityWeb neb=new NoEntityWeb();
		try{			
			Functions functions = PCContext.getFunctions();
			String ret;
			ret="";
	        // Each element is cast to Object[] below, so the query is expected to return its rows
	        // as column arrays.
	        List<Object> objects=functions.getArrayDataFromActive(sqlparm.getSqlstring());        	
	        for(Object object : objects){
	        	// Every row begins with "^" and every column ends with "~", with null written as
	        	// nothing; for example, rows [a, null, 3] and [b] give "^a~~3^b".
	        	ret=ret+"^";
	            Object[] obj=(Object[])object;
	            for(int i=0;i<obj.length;i++){
	            	if(obj[i]==null){
	            		ret=ret+"~";
	            	}else{
	            		ret=ret+String.valueOf(obj[i])+"~";
	            	}
	            }	        	
	            // Drops the row's last character, its trailing "~"; for a row with no columns this
	            // removes the row's own "^" instead.
	            ret=ret.substring(0,ret.length()-1);	            
	        }
	        // "1" marks success even when the query returns no rows, in which case datastring is
	        // empty.
	        neb.setErrorcode("1");
	        neb.setErrormsg("");
	        neb.setDatastring(ret);     			
		}catch(Exception ex){
			// Any failure lands here, so the caller gets code "-1" with the exception text and no
			// datastring set.
			neb.setErrorcode("-1");
	        neb.setErrormsg(ex.toString());
		}		
		return neb;
	}	
	@Override
	public BaseJsonData syncInvoke(int language,String methodName,String requestParameterJsonString) throws Exception {
		if(methodName.equals("runUpdateSQL")){
			ObjectMapper mapper = new ObjectMapper();           //序列化对象
			NoEntityParameter data = null;
			if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
				data = mapper.readValue(requestParameterJsonString, NoEntityParameter.class);  //读取对象
			}
			return this.runUpdateSQL(language, data);
		}else if(methodName.equals("getDataBySQL")){
			ObjectMapper mapper = new ObjectMapper();           //序列化对象
			NoEntityParameter data = null;
			if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
				data = mapper.readValue(requestParameterJsonString, NoEntityParameter.class);  //读取对象
			}
			return this.getDataBySQL(language, data);
		}
		return null;
	}

	@Override
	public void syncInvokeNoResutrnValue(int language,String methodName, String requestParameterJsonString)throws Exception {
		// Only getDataBySQL is handled here, and its reply is discarded.
		if(methodName.equals("getDataBySQL")){
			ObjectMapper mapper = new ObjectMapper();           //序列化对象
			NoEntityParameter data = null;
			if(requestParameterJsonString != null && !requestParameterJsonString.isEmpty()){
				data = mapper.readValue(requestParameterJsonString, NoEntityParameter.class);  //读取对象
			}
			this.getDataBySQL(language, data);
		}
	}
	}
