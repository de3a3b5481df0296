/*
 * Maps dictionary entries to and from table rows, treats DICTCODE as the logical key, and resolves
 * display names from a code or an ERP code. updateOrSave, deleteLogical and insert each call
 * findByLogicalKey first and then the inherited save. Unlike services that use a record flag,
 * nothing here changes a state column on write; the DELETED value is whatever the entity carries.
 * The two name lookups return "" for an empty code and throw when no entry matches.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.common.StringHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.filter.CM_BS_CoreDictionaryFilter;

import java.util.List;

/**
 * CM_BS_CoreDictionary数据库对象的数据访问服务类.
 */
public class CM_BS_CoreDictionaryDataAccess extends BaseDataAccessService<CM_BS_CoreDictionary, CM_BS_CoreDictionaryFilter> {
	
	public CM_BS_CoreDictionaryDataAccess(Functions mFunctions, Server mServer) {
		super(mFunctions, mServer);
	}
	
	/**
	 * Copies each mapped field, null values included, into the given row and returns the same row.
	 */
	@Override
	public ATRow EntityDataToATRow(CM_BS_CoreDictionary data, ATRow aTRow)
	{
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("DELETED", data.getDeleted());
		aTRow.setValue("DICTCODE", data.getDictCode());
		aTRow.setValue("DICTDESC", data.getDictDesc());
		aTRow.setValue("DICTNAME_EN", data.getDictName_En());
		aTRow.setValue("DICTNAME", data.getDictName());
		aTRow.setValue("DICTNAME_TH", data.getDictName_Th());
		aTRow.setValue("ERPCODE", data.getErpCode());
		aTRow.setValue("PID", data.getPId());
		aTRow.setValue("SORTNO", data.getSortNo());
		aTRow.setValue("TYPEID", data.getTypeId());
		return aTRow;
	}
	
	@Override
	public CM_BS_CoreDictionary ATRowToEntityData(ATRow aTRow)
	{
		Object object = null;
		// The entity is built on the row it was read from, and null columns are skipped so those
		// fields keep their defaults. DELETED, PID, SORTNO and TYPEID are cast to Long, which
		// throws ClassCastException if the row holds another numeric type.
		CM_BS_CoreDictionary data=new CM_BS_CoreDictionary(aTRow);

		//获得修改人。
		object = aTRow.getValue("CHANGED_BY");
		if(object != null) {data.setChanged_By(object.toString());}

		//获得修改时间。
		object = aTRow.getValue("CHANGED_TIME");
		if(object != null) {data.setChanged_Time((Time)object);}

		//获得创建人。
		object = aTRow.getValue("CREATED_BY");
		if(object != null) {data.setCreated_By(object.toString());}

		//获得创建时间。
		object = aTRow.getValue("CREATED_TIME");
		if(object != null) {data.setCreated_Time((Time)object);}

		//获得删除标志。
		object = aTRow.getValue("DELETED");
		if(object != null) {data.setDeleted((Long)object);}

		//获得编码。
		object = aTRow.getValue("DICTCODE");
		if(object != null) {data.setDictCode(object.toString());}

		//获得描述备注。
		object = aTRow.getValue("DICTDESC");
		if(object != null) {data.setDictDesc(object.toString());}

		//获得英文名称。
		object = aTRow.getValue("DICTNAME_EN");
		if(object != null) {data.setDictName_En(object.toString());}

		//获得中文名称。
		object = aTRow.getValue("DICTNAME");
		if(object != null) {data.setDictName(object.toString());}

		//获得泰文名称。
		object = aTRow.getValue("DICTNAME_TH");
		if(object != null) {data.setDictName_Th(object.toString());}

		//获得ERP编码。
		object = aTRow.getValue("ERPCODE");
		if(object != null) {data.setErpCode(object.toString());}

		//获得父编码。
		object = aTRow.getValue("PID");
		if(object != null) {data.setPId((Long)object);}

		//获得排序。
		object = aTRow.getValue("SORTNO");
		if(object != null) {data.setSortNo((Long)object);}

		//获得类型id。
		object = aTRow.getValue("TYPEID");
		if(object != null) {data.setTypeId((Long)object);}

		return data;
	}
	/**
	 * If an entry with the same DICTCODE exists, the entity takes over its row, so save overwrites
	 * it. Otherwise the entity is saved on whatever row it already has.
	 */
	@Override
	public CM_BS_CoreDictionary updateOrSave(CM_BS_CoreDictionary data) throws Exception {
		CM_BS_CoreDictionary existData= findByLogicalKey(data.getDictCode());
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}
		return save(data);
	}
	
	/**
	 * Returns the first entry whose DICTCODE equals the argument, or null. Only one row is
	 * fetched, and entries are matched whatever their DELETED value.
	 */
	public CM_BS_CoreDictionary findByLogicalKey(String dictCode) throws Exception {
		CM_BS_CoreDictionaryFilter logicalKeyFilter = new CM_BS_CoreDictionaryFilter(getServer());
        logicalKeyFilter.forColumnNameEqualTo("DICTCODE", dictCode);
        List<CM_BS_CoreDictionary> existDataList=findPageByFilter(logicalKeyFilter,0,1);        
        CM_BS_CoreDictionary existData=null;
        if(existDataList!=null&&existDataList.size()>0)
        {
        	existData=existDataList.get(0);
        }
        return existData;	        
	}
	
	/**
	 * 按编码取名称: DICTNAME of the first entry whose DICTCODE equals code; "" for an empty
	 * code. Throws when no entry matches.
	 */
	public String getNameByCode(String code) throws Exception {
		if(StringHelper.isNullOrEmpty(code)) {
			return "";
		}
		CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilter = new CM_BS_CoreDictionaryFilter(getServer());
		cM_BS_CoreDictionaryFilter.forColumnNameEqualTo("DICTCODE", code);
		// findByFilter loads every matching entry, but only the first one's name is returned.
		List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryList = findByFilter(cM_BS_CoreDictionaryFilter);
		if (cM_BS_CoreDictionaryList != null && cM_BS_CoreDictionaryList.size() > 0) {
			return cM_BS_CoreDictionaryList.get(0).getDictName();
		}
		throw new Exception("数据字典未维护编码" + code + ",请先去维护");
	}
	
	/**
	 * 按外部编码(ERP编码)取名称: DICTNAME of the first entry whose ERPCODE equals code; "" for an
	 * empty code. Throws when no entry matches.
	 */
	public String getNameByExternalCode(String code) throws Exception {
		if(StringHelper.isNullOrEmpty(code)) {
			return "";
		}
		CM_BS_CoreDictionaryFilter cM_BS_CoreDictionaryFilter = new CM_BS_CoreDictionaryFilter(getServer());
		cM_BS_CoreDictionaryFilter.forColumnNameEqualTo("ERPCODE", code);
		List<CM_BS_CoreDictionary> cM_BS_CoreDictionaryList = findByFilter(cM_BS_CoreDictionaryFilter);
		if (cM_BS_CoreDictionaryList != null && cM_BS_CoreDictionaryList.size() > 0) {
			return cM_BS_CoreDictionaryList.get(0).getDictName();
		}
		throw new Exception("数据字典未维护外部编码" + code + ",请先去维护");
	}
	
	/**
	 * Writes the passed entity's values onto the stored row with the same DICTCODE. No deletion
	 * marker is set here, so the DELETED value written is the one the caller put on the entity.
	 * With no match, nothing is saved.
	 */
	@Override
	public CM_BS_CoreDictionary deleteLogical(CM_BS_CoreDictionary data) throws Exception {
		CM_BS_CoreDictionary existData=findByLogicalKey(data.getDictCode());
		if(existData!=null){
			data.SetATRow(existData.getATRow());
			return save(data);
		}else{
			return data;
		}
	}
	
	/**
	 * Throws if the DICTCODE is already stored, in any DELETED state; otherwise the entity is
	 * saved on its own row.
	 */
	@Override
	public CM_BS_CoreDictionary insert(CM_BS_CoreDictionary data) throws Exception {
		CM_BS_CoreDictionary existData=findByLogicalKey(data.getDictCode());
		if(existData!=null){
			throw new Exception("要插入的数据:编码:"+data.getDictCode()+","+"数据库中已经存在");
		}else{
			return save(data);
		}
	}
}
