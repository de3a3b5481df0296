package com.solvirio.mixer.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.mixer.data.Mx_EM_Carriers;
import com.solvirio.mixer.filter.Mx_EM_CarriersFilter;

import java.util.List;

/**
 * 密炼载具表的数据访问服务类.
 */
public class Mx_EM_CarriersDataAccess extends BaseDataAccessService<Mx_EM_Carriers, Mx_EM_CarriersFilter>
{
	public Mx_EM_CarriersDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(Mx_EM_Carriers data, ATRow aTRow)	{
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("CARRIER_CODE", data.getCarrier_Code());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public Mx_EM_Carriers ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		Mx_EM_Carriers data = new Mx_EM_Carriers(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("CARRIER_CODE");
		if(object!=null){
			data.setCarrier_Code(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public Mx_EM_Carriers updateOrSave(Mx_EM_Carriers data) throws Exception {
		
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (Mx_EM_Carriers) this.save(data);
		}

		// 检查数据是否存在
		Mx_EM_Carriers existData = findByLogicalKey(data.getAgenc_No(), data.getCarrier_Code());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (Mx_EM_Carriers)this.save(data);
	}  
	
	/**
	 * 按机构编号 + 载具编码查找
	 * @param agenc_No 
	 * @param carrier_Code 
	 * @throws Exception
	 */
	public Mx_EM_Carriers findByLogicalKey(String agenc_No, String carrier_Code) throws Exception
	{
		Mx_EM_CarriersFilter logicalKeyFilter = new Mx_EM_CarriersFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("CARRIER_CODE", carrier_Code);

	    // At most one row is read; the result is null when nothing matches.
	    List<Mx_EM_Carriers> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    Mx_EM_Carriers existData = null;
	    
	    if(existDataList != null && existDataList.size() > 0) {
	    	existData = existDataList.get(0);
	    }
		
		return existData;
	}
	
	/**
	 * Soft delete: D is set on the stored record and the row stays. With no match, the input is
	 * returned without saving.
	 */
	@Override
	public Mx_EM_Carriers deleteLogical(Mx_EM_Carriers data) throws Exception {
		
		Mx_EM_Carriers existData = findByLogicalKey(data.getAgenc_No(), data.getCarrier_Code());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			return (Mx_EM_Carriers) this.save(existData);
		}
		
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public Mx_EM_Carriers insert(Mx_EM_Carriers data) throws Exception {
		Mx_EM_Carriers existData = findByLogicalKey(data.getAgenc_No(), data.getCarrier_Code());
		
		if(existData != null) {
			throw new Exception("要插入的数据:agenc_No:" + data.getAgenc_No() + ",carrier_Code:" + data.getCarrier_Code() + ",数据库中已经存在");
		}
		
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(Mx_EM_Carriers.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (Mx_EM_Carriers)this.save(data);
	}

}
