/*
 * Exposes equipment records and their feed-set rows to JSON clients through one dispatcher.
 * syncInvoke reads a method name, turns the request JSON into the matching parameter type with
 * Jackson, and calls save, one of three feed-set queries, or the bulk child-equipment update. Each
 * handler gets Functions and Server from PCContext on every call and builds a fresh data-access
 * object, so no state is kept between calls. Queries put request values into the SQL text through
 * escapeSql. They return an EquimentsList whose list is empty when nothing matches or the query
 * fails.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.bluebird.webservice.SaveStatus;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solvirio.halfpart.data.A_EM_Equipment;
import com.solvirio.halfpart.dataaccess.A_EM_EquipmentDataAccess;
import com.solvirio.halfpart.fullsteel.webdata.A_EM_EquipmentWeb;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.CommonParameter;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.EquimentsList;
import com.solvirio.halfpart.fullsteel.webdata_Parameter.Equipments;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class A_EM_EquipmentWebService implements IWinceJsonService {
		
	/**
	 * Persists one record according to its save status: created goes to insert, modified to
	 * updateOrSave, and deleted to deleteLogical, while unChanged returns the input as it is
	 * without any database call. The web object is converted to an entity first, and the entity
	 * returned by the data-access call is converted back, so the caller sees the stored values. A
	 * status none of these branches handles, or a null from the data-access call, makes the method
	 * return null.
	 */
	@WebMethod
	public A_EM_EquipmentWeb save(int languageId,A_EM_EquipmentWeb data) throws Exception {
		if(data.getSaveStatus()==SaveStatus.unChanged)
		{
			return data;
		}
		
		Functions funs = PCContext.getFunctions();
		Server serverImpl  = PCContext.getServerImpl();
		A_EM_Equipment em = A_EM_EquipmentWeb.ToEntityData(data, funs);
		A_EM_EquipmentDataAccess accesss = new A_EM_EquipmentDataAccess(funs,serverImpl);
		A_EM_Equipment rd_Method_ResultMap = null; 
		if(data.getSaveStatus()==SaveStatus.created)
		{
			rd_Method_ResultMap= accesss.insert(em);
		}
		else if(data.getSaveStatus()==SaveStatus.modified)
		{
			rd_Method_ResultMap =  accesss.updateOrSave(em);
		}
		else if(data.getSaveStatus()==SaveStatus.deleted)
		{
			rd_Method_ResultMap =  accesss.deleteLogical(em);
		}
		if(rd_Method_ResultMap==null)
		{
			return null; 
		}
		return A_EM_EquipmentWeb.ToWebData(rd_Method_ResultMap);	
	}

	/**
	 * Routes a call by exact, case-sensitive method name. The checks are separate ifs, but the
	 * names are distinct, so at most one handler runs, and an unknown name returns null. A null or
	 * empty request string skips parsing, so the handler receives a null parameter.
	 */
	public BaseJsonData syncInvoke(int languageId, String methodName,
			String requestParameterJsonString) throws Exception {
		BaseJsonData result=null;
		if (methodName.equals("save"))
		{
	
			// A new ObjectMapper is built in each branch, and the JSON must fit the target class's
			// properties: with Jackson's default settings an unknown property makes readValue
			// throw before the handler runs.
			ObjectMapper jsonMapper = new ObjectMapper(); 
			A_EM_EquipmentWeb A_EM_EquipmentParam = null;
			if(requestParameterJsonString!=null && !requestParameterJsonString.isEmpty())
			{
				A_EM_EquipmentParam =  (A_EM_EquipmentWeb)jsonMapper.readValue(requestParameterJsonString, A_EM_EquipmentWeb.class);
			}
			result=  save(languageId,A_EM_EquipmentParam);
		}
		if (methodName.equals("selectmatergroup")){
			ObjectMapper jsonMapper = new ObjectMapper(); 
			CommonParameter param = null;
			if(requestParameterJsonString!=null && !requestParameterJsonString.isEmpty())
			{
				param =  (CommonParameter)jsonMapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			result = selectmatergroup(languageId,param);
		}
		
		if (methodName.equals("selectmatercode")){
			ObjectMapper jsonMapper = new ObjectMapper(); 
			CommonParameter param = null;
			if(requestParameterJsonString!=null && !requestParameterJsonString.isEmpty())
			{
				param =  (CommonParameter)jsonMapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			result = selectmatercode(languageId,param);
		}
		
		if (methodName.equals("selectall")){
			ObjectMapper jsonMapper = new ObjectMapper(); 
			CommonParameter param = null;
			if(requestParameterJsonString!=null && !requestParameterJsonString.isEmpty())
			{
				param =  (CommonParameter)jsonMapper.readValue(requestParameterJsonString, CommonParameter.class);
			}
			result = selectall(languageId,param);
		}
		
		// The bulk update takes an EquimentsList whose entries each carry a material group, a
		// child material name and the new child equipment code.
		if (methodName.equals("updatacode")){
			ObjectMapper jsonMapper = new ObjectMapper(); 
			EquimentsList param = null;
			if(requestParameterJsonString!=null && !requestParameterJsonString.isEmpty())
			{
				param =  (EquimentsList)jsonMapper.readValue(requestParameterJsonString, EquimentsList.class);
			}
			result = updatacode(languageId,param);
		}
		
		return result;	
	}
	
	/**
	 * Issues one UPDATE per entry, setting CHILDEQUIPCODE_S on feed-set rows that match the
	 * material group and a CHILDMATERIALCODE_S taken from the entry's child material name. The
	 * returned list is newly created and never filled, so callers get an empty list on success,
	 * and a failing statement raises an error.
	 */
	public EquimentsList updatacode(int languageId,EquimentsList param){
		
		EquimentsList list = new EquimentsList();
		Functions funs=PCContext.getFunctions();
		
		Server serverImpl = PCContext.getServerImpl();
		List<String> name=new ArrayList<String>();
		A_EM_EquipmentDataAccess accesss = new A_EM_EquipmentDataAccess(funs,serverImpl);
		// Statements run in list order, one per entry, so when one of them fails, the statements
		// for the entries before it have already been issued.
		for (int i = 0; i < param.getEquipmentsList().size(); i++) {
		// Each value passes through escapeSql, so a quote inside a code stays inside its literal:
		// for example, A'1 is written as 'A''1'.
		String sql="update  AT_A_EM_EQUIPMENTFEEDSET A set CHILDEQUIPCODE_S = '" +escapeSql(param.getEquipmentsList().get(i).getChildequipcode()) +"' "
				+ "where a.MATERIALGROUP_S='"+escapeSql(param.getEquipmentsList().get(i).getMaterialgroup()) +"' and "
						+ "a.CHILDMATERIALCODE_S='"+escapeSql(param.getEquipmentsList().get(i).getChildmaterialname())+"'";
		System.out.println(sql);
		// A failing statement is printed and stops the loop, and the error reaches the caller.
		try {
		accesss.ExcuteSQLCommand(sql);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		}
		return list;
		
	}
	
	public void syncInvokeNoResutrnValue(int languageId, String methodName,
			String requestParameterJsonString) throws Exception {

}
	/**
	 * Lists feed-set rows together with the plastic number and object key of UDA_EQUIPMENT rows
	 * whose production line code begins with the row's equipment code. strOne is used as the LIKE
	 * pattern as given, so without wildcards it matches exactly. strTwo and strThree get a leading
	 * % and match as suffixes: strTwo G1 matches group XG1 but not G1X. A feed-set row with
	 * several matching equipment rows appears once per match, and a row with none still appears,
	 * with an empty plastic number and key.
	 */
	public EquimentsList selectall(int languageId,CommonParameter param){
		EquimentsList list = new EquimentsList();
		Functions funs=PCContext.getFunctions();
		
		Server serverImpl = PCContext.getServerImpl();
		List<Equipments> name=new ArrayList<Equipments>();
		A_EM_EquipmentDataAccess accesss = new A_EM_EquipmentDataAccess(funs,serverImpl);
		String materialgroupSql="SELECT " 
			+" A.EQUIPMENTCODE_S,"
			+"A.MATERIALGROUP_S,"
			+"A.MATERIALCODE_S,"
			+"A.CHILDMATERIALCODE_S,"
			+"A.CHILDMATERIALNAME_S,"
			+"a.CHILDEQUIPCODE_S,"
			+"b.PLASTICNUMBER_I,"
			+"b.OBJECT_KEY" +
			"  FROM AT_A_EM_EQUIPMENTFEEDSET A " +
			"LEFT JOIN UDA_EQUIPMENT B ON "
			+" B.PRODUCTIONLINE_CODE_S like A.EQUIPMENTCODE_S||'%'"
			+" where" +
					" A.EQUIPMENTCODE_S " +
					" LIKE '"+escapeSql(param.getStrOne())+"'" +
							" and a.MATERIALGROUP_S" +
							" LIKE '%"+escapeSql(param.getStrTwo())+"'" +
								" and a.MATERIALCODE_S" +
								" LIKE '%"+escapeSql(param.getStrThree())+"'";
		// Prints the finished SQL to standard output on every call.
		System.out.println(materialgroupSql);
		try {
		Vector v=accesss.findBySQL(materialgroupSql);
		if (v == null || v.size() == 0) {
			// This exception is caught by the catch below. An empty result, like any query or
			// conversion failure, is only printed, and the method returns an empty list.
			throw new Exception("未查询到相关信息");
		}
		Iterator ite= v.iterator();
		while (ite.hasNext()) {
			Equipments equipments = new Equipments();
			Object[] array = (Object[]) ite.next();
			// Null cells, such as the joined columns when no equipment row matches, become empty
			// strings so the toString calls below cannot fail on them.
			for (int i = 0; i < array.length; i++) {
				if(array[i]==null)
				{
					array[i] = "";
				}
			}
			// The indexes follow the SELECT column order, so adding or moving a column means
			// shifting these indexes to match.
			equipments.setEquipmentcode(array[0].toString());
			equipments.setMaterialgroup(array[1].toString());
			equipments.setMaterialcode(array[2].toString());
			equipments.setChildmaterialcode(array[3].toString());
			equipments.setChildmaterialname(array[4].toString());
			//把获取到的机台代码跟出去
			equipments.setChildequipcode(array[5].toString());
			equipments.setPlasticnumber(array[6].toString());
			equipments.setObject_key(array[7].toString());
			System.out.println(equipments.getChildequipcode());
			name.add(equipments);
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		list.setEquipmentsList(name);
		return list;
		
	}
	
	/**
	 * Returns the distinct material groups of the feed-set rows whose equipment code equals strOne
	 * exactly. GROUP BY folds repeated groups and the row copies the join can produce, so each
	 * group appears once. Only materialgroup is set on each returned entry.
	 */
	public EquimentsList selectmatergroup(int languageId,CommonParameter param){
		
		EquimentsList list = new EquimentsList();
		Functions funs=PCContext.getFunctions();
		
		Server serverImpl = PCContext.getServerImpl();
		List<Equipments> name=new ArrayList<Equipments>();
		A_EM_EquipmentDataAccess accesss = new A_EM_EquipmentDataAccess(funs,serverImpl);
		String materialgroupSql="SELECT " 
			+" A.MATERIALGROUP_S FROM" 
			+" AT_A_EM_EQUIPMENTFEEDSET A"
			+" LEFT JOIN UDA_EQUIPMENT B ON "
			+" B.PRODUCTIONLINE_CODE_S like A.EQUIPMENTCODE_S||'%'" +
					" where A.EQUIPMENTCODE_S='"+escapeSql(param.getStrOne())+"' group by MATERIALGROUP_S";
		try {
		Vector v=accesss.findBySQL(materialgroupSql);
		if (v == null || v.size() == 0) {
			// Caught just below like any other failure, so no match yields an empty list rather
			// than an error.
			throw new Exception("未查询到相关信息");
		}
		Iterator ite= v.iterator();
		while (ite.hasNext()) {
			Equipments equipments = new Equipments();
			Object[] array = (Object[]) ite.next();
			for (int i = 0; i < array.length; i++) {
				if(array[i]==null)
				{
					array[i] = "";
				}
			}
			equipments.setMaterialgroup(array[0].toString());
			name.add(equipments);
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		list.setEquipmentsList(name);
		return list;
	}
	
	
	/**
	 * Works the same way as selectmatergroup but collects the distinct material codes for the
	 * equipment code in strOne. Each entry has only materialcode set, and an empty result or a
	 * failure yields an empty list.
	 */
	public EquimentsList selectmatercode(int languageId,CommonParameter param){
		
		EquimentsList list = new EquimentsList();
		Functions funs=PCContext.getFunctions();
		
		Server serverImpl = PCContext.getServerImpl();
		List<Equipments> name=new ArrayList<Equipments>();
		A_EM_EquipmentDataAccess accesss = new A_EM_EquipmentDataAccess(funs,serverImpl);
		String materialgroupSql="SELECT " 
			+" A.MATERIALCODE_S FROM" 
			+" AT_A_EM_EQUIPMENTFEEDSET A"
			+" LEFT JOIN UDA_EQUIPMENT B ON "
			+" B.PRODUCTIONLINE_CODE_S like A.EQUIPMENTCODE_S||'%'" +
					" where A.EQUIPMENTCODE_S='"+escapeSql(param.getStrOne())+"' group by MATERIALCODE_S";
		System.out.println(materialgroupSql);		
		try {		
		Vector v=accesss.findBySQL(materialgroupSql);
		if (v == null || v.size() == 0) {
			throw new Exception("未查询到相关信息");
		}
		Iterator ite= v.iterator();
		while (ite.hasNext()) {
			Equipments equipments = new Equipments();
			Object[] array = (Object[]) ite.next();
			for (int i = 0; i < array.length; i++) {
				if(array[i]==null)
				{
					array[i] = "";
				}
			}
			equipments.setMaterialcode(array[0].toString());		
			name.add(equipments);
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		list.setEquipmentsList(name);
		return list;
	}
	
	// Doubles single quotes so the value stays inside its SQL string literal; null still becomes "null"
	private static String escapeSql(Object value){
		String text = String.valueOf(value);
		return text.replace("'", "''");
	}
	
}
