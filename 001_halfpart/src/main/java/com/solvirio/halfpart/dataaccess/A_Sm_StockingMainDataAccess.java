/*
 * Maps stocking-main entities to and from table rows and keeps one record per pair of location and
 * stock number. Reads go through ATRowToEntityData and writes through EntityDataToATRow and the
 * inherited save. updateOrSave, insert and deleteLogical each first call findByLogicalKey to find
 * a stored row with the same LOCATION and STOCKNO. RECORD_FLAG carries the record state: the write
 * paths set "A", and deleteLogical sets "D" instead of removing the row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Sm_StockingMain;
import com.solvirio.halfpart.filter.A_Sm_StockingMainFilter;

import java.math.BigDecimal;
import java.util.List;

/**
 * A_Sm_StockingMain数据库对象的数据访问服务类.
 */
public class A_Sm_StockingMainDataAccess extends BaseDataAccessService<A_Sm_StockingMain, A_Sm_StockingMainFilter> {
	
	public A_Sm_StockingMainDataAccess(Functions mFunctions, Server mServer) {
		super(mFunctions, mServer);
	}
	
	/**
	 * Copies every mapped field into the given row, nulls included, and returns that same row, so
	 * the column names here must match the table's.
	 */
	@Override
	public ATRow EntityDataToATRow(A_Sm_StockingMain data, ATRow aTRow)
	{
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("LOCATION", data.getLocation());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("STATE", data.getState());
		aTRow.setValue("STOCKNO", data.getStockNo());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("VEHICLECOUNT", data.getVehicleCount());
		return aTRow;
	}
	
	@Override
	public A_Sm_StockingMain ATRowToEntityData(ATRow aTRow)
	{
		Object object = null;
		// The entity is built around the row it came from. Each column below is copied only when
		// it is not null, so a null column leaves the entity's field at its default. The Time and
		// BigDecimal casts throw ClassCastException if the row holds another type for that column.
		A_Sm_StockingMain data=new A_Sm_StockingMain(aTRow);

		//获得创建人。
		object = aTRow.getValue("CREATED_BY");
		if(object != null) {data.setCreated_By(object.toString());}

		//获得创建日期。
		object = aTRow.getValue("CREATED_TIME");
		if(object != null) {data.setCreated_Time((Time)object);}

		//获得库位。
		object = aTRow.getValue("LOCATION");
		if(object != null) {data.setLocation(object.toString());}

		//获得记录标记。
		object = aTRow.getValue("RECORD_FLAG");
		if(object != null) {data.setRecord_Flag(object.toString());}

		//获得备用字段1。
		object = aTRow.getValue("SPARE1");
		if(object != null) {data.setSpare1(object.toString());}

		//获得备用字段2。
		object = aTRow.getValue("SPARE2");
		if(object != null) {data.setSpare2(object.toString());}

		//获得备用字段3。
		object = aTRow.getValue("SPARE3");
		if(object != null) {data.setSpare3(object.toString());}

		//获得备用字段4。
		object = aTRow.getValue("SPARE4");
		if(object != null) {data.setSpare4(object.toString());}

		//获得备用字段5。
		object = aTRow.getValue("SPARE5");
		if(object != null) {data.setSpare5(object.toString());}

		//获得状态。
		object = aTRow.getValue("STATE");
		if(object != null) {data.setState(object.toString());}

		//获得盘库单号。
		object = aTRow.getValue("STOCKNO");
		if(object != null) {data.setStockNo(object.toString());}

		//获得工厂（1全钢 2半钢）。
		object = aTRow.getValue("S_FACTORY");
		if(object != null) {data.setS_Factory(object.toString());}

		//获得载具数量。
		object = aTRow.getValue("VEHICLECOUNT");
		if(object != null) {data.setVehicleCount((BigDecimal)object);}

		return data;
	}
	/**
	 * An entity that isNew() reports as not new is saved on its own row. Otherwise the key is
	 * looked up: if location L1 with stock number S1 is already stored, the entity takes over that
	 * row, so save overwrites it instead of adding a second L1/S1 record. RECORD_FLAG is reset to
	 * "A" in both branches, which also revives a row flagged "D".
	 */
	@Override
	public A_Sm_StockingMain updateOrSave(A_Sm_StockingMain data) throws Exception {
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return save(data);
		}else{
			A_Sm_StockingMain existData= findByLogicalKey(data.getLocation(),data.getStockNo());
			if (existData != null) {
				data.SetATRow(existData.getATRow());
			}else if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(A_Sm_StockingMain.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}
	
	/**
	 * Returns the first row whose LOCATION and STOCKNO both equal the arguments, or null. A page
	 * of size one fetches at most one row, so duplicates are ignored. RECORD_FLAG is not filtered,
	 * so rows flagged "D" match too.
	 */
	public A_Sm_StockingMain findByLogicalKey(String location,String stockNo) throws Exception {
		A_Sm_StockingMainFilter logicalKeyFilter = new A_Sm_StockingMainFilter(getServer());
        logicalKeyFilter.forColumnNameEqualTo("LOCATION", location);
        logicalKeyFilter.forColumnNameEqualTo("STOCKNO", stockNo);
        List<A_Sm_StockingMain> existDataList=findPageByFilter(logicalKeyFilter,0,1);        
        A_Sm_StockingMain existData=null;
        if(existDataList!=null&&existDataList.size()>0)
        {
        	existData=existDataList.get(0);
        }
        return existData;	        
	}
	
	/**
	 * Only the stored row's flag changes to "D"; the passed entity's values are not written. With
	 * no match, the argument is returned and nothing is saved.
	 */
	@Override
	public A_Sm_StockingMain deleteLogical(A_Sm_StockingMain data) throws Exception {
		A_Sm_StockingMain existData=findByLogicalKey(data.getLocation(),data.getStockNo());
		if(existData!=null){
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return save(existData);
		}else{
			return data;
		}
	}
	
	/**
	 * Throws when the key exists, even on a row flagged "D". When isNew() reports false, a fresh
	 * row for the table is attached first so that save writes a separate record.
	 */
	@Override
	public A_Sm_StockingMain insert(A_Sm_StockingMain data) throws Exception {
		A_Sm_StockingMain existData=findByLogicalKey(data.getLocation(),data.getStockNo());
		if(existData!=null){
			throw new Exception("要插入的数据:库位:"+data.getLocation()+"盘库单号:"+data.getStockNo()+"," +
					"数据库中已经存在");
		}else{
			if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(A_Sm_StockingMain.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}
}
