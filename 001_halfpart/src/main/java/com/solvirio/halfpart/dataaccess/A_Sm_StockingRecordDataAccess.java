/*
 * Maps stocking-record entities to and from table rows and keeps one record per combination of
 * RFIDNO, STOCKNO and S_FACTORY. Reads go through ATRowToEntityData and writes through
 * EntityDataToATRow and the inherited save. updateOrSave, insert and deleteLogical each start with
 * findByLogicalKey on that three-column key, so two records that differ only in factory are kept
 * apart. RECORD_FLAG marks the state: writes set "A", and logical deletion sets "D" while keeping
 * the row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_Sm_StockingRecord;
import com.solvirio.halfpart.filter.A_Sm_StockingRecordFilter;

import java.util.List;

/**
 * A_Sm_StockingRecord数据库对象的数据访问服务类.
 */
public class A_Sm_StockingRecordDataAccess extends BaseDataAccessService<A_Sm_StockingRecord, A_Sm_StockingRecordFilter> {
	
	public A_Sm_StockingRecordDataAccess(Functions mFunctions, Server mServer) {
		super(mFunctions, mServer);
	}
	
	/**
	 * Writes all mapped fields, null or not, into the passed row and returns it. A field added to
	 * the entity needs a line here and one in ATRowToEntityData, or it is silently not persisted
	 * or not read.
	 */
	@Override
	public ATRow EntityDataToATRow(A_Sm_StockingRecord data, ATRow aTRow)
	{
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("INSTORETYPE", data.getInStoreType());
		aTRow.setValue("MACHINNO", data.getMachinNo());
		aTRow.setValue("MATERIALCODE", data.getMaterialCode());
		aTRow.setValue("MATERIALGROUP", data.getMaterialGroup());
		aTRow.setValue("MESSAGEFROM", data.getMessagefrom());
		aTRow.setValue("PRODUCTIONDATE", data.getProductionDate());
		aTRow.setValue("QUANTITY", data.getQuantity());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("RFIDNO", data.getRfIdNo());
		aTRow.setValue("SAPCODE", data.getSAPCode());
		aTRow.setValue("SPARE10", data.getSpare10());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("SPARE6", data.getSpare6());
		aTRow.setValue("SPARE7", data.getSpare7());
		aTRow.setValue("SPARE8", data.getSpare8());
		aTRow.setValue("SPARE9", data.getSpare9());
		aTRow.setValue("SPECIFICATION", data.getSpecification());
		aTRow.setValue("STOCKNO", data.getStockNo());
		aTRow.setValue("STORAGELOCATION", data.getStorageLocation());
		aTRow.setValue("STOREENTRYTIME", data.getStoreentryTime());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("TIREBARCODE", data.getTireBarCode());
		return aTRow;
	}
	
	@Override
	public A_Sm_StockingRecord ATRowToEntityData(ATRow aTRow)
	{
		Object object = null;
		// The entity wraps the row it was read from. Columns that come back null are skipped,
		// leaving the entity's default in place. QUANTITY is cast to Long and the date columns to
		// Time, so a different runtime type in the row raises ClassCastException.
		A_Sm_StockingRecord data=new A_Sm_StockingRecord(aTRow);

		//获得代理商(待入库)。
		object = aTRow.getValue("AGENC_NO");
		if(object != null) {data.setAgenc_No(object.toString());}

		//获得配与人员。
		object = aTRow.getValue("CHANGED_BY");
		if(object != null) {data.setChanged_By(object.toString());}

		//获得配与日期。
		object = aTRow.getValue("CHANGED_TIME");
		if(object != null) {data.setChanged_Time((Time)object);}

		//获得创建人。
		object = aTRow.getValue("CREATED_BY");
		if(object != null) {data.setCreated_By(object.toString());}

		//获得创建日期。
		object = aTRow.getValue("CREATED_TIME");
		if(object != null) {data.setCreated_Time((Time)object);}

		//获得入库类型(生产标准码)。
		object = aTRow.getValue("INSTORETYPE");
		if(object != null) {data.setInStoreType(object.toString());}

		//获得机台。
		object = aTRow.getValue("MACHINNO");
		if(object != null) {data.setMachinNo(object.toString());}

		//获得物料料号。
		object = aTRow.getValue("MATERIALCODE");
		if(object != null) {data.setMaterialCode(object.toString());}

		//获得物料组号。
		object = aTRow.getValue("MATERIALGROUP");
		if(object != null) {data.setMaterialGroup(object.toString());}

		//获得下达信息来源(入库接口传入)。
		object = aTRow.getValue("MESSAGEFROM");
		if(object != null) {data.setMessagefrom(object.toString());}

		//获得生产日期。
		object = aTRow.getValue("PRODUCTIONDATE");
		if(object != null) {data.setProductionDate((Time)object);}

		//获得数量。
		object = aTRow.getValue("QUANTITY");
		if(object != null) {data.setQuantity((Long)object);}

		//获得记录标记。
		object = aTRow.getValue("RECORD_FLAG");
		if(object != null) {data.setRecord_Flag(object.toString());}

		//获得载具编码(RF_ID)。
		object = aTRow.getValue("RFIDNO");
		if(object != null) {data.setRfIdNo(object.toString());}

		//获得SAP码。
		object = aTRow.getValue("SAPCODE");
		if(object != null) {data.setSAPCode(object.toString());}

		//获得备用字段10。
		object = aTRow.getValue("SPARE10");
		if(object != null) {data.setSpare10(object.toString());}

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

		//获得备用字段6。
		object = aTRow.getValue("SPARE6");
		if(object != null) {data.setSpare6(object.toString());}

		//获得备用字段7。
		object = aTRow.getValue("SPARE7");
		if(object != null) {data.setSpare7(object.toString());}

		//获得备用字段8。
		object = aTRow.getValue("SPARE8");
		if(object != null) {data.setSpare8(object.toString());}

		//获得备用字段9。
		object = aTRow.getValue("SPARE9");
		if(object != null) {data.setSpare9(object.toString());}

		//获得规格。
		object = aTRow.getValue("SPECIFICATION");
		if(object != null) {data.setSpecification(object.toString());}

		//获得盘库单号。
		object = aTRow.getValue("STOCKNO");
		if(object != null) {data.setStockNo(object.toString());}

		//获得储位。
		object = aTRow.getValue("STORAGELOCATION");
		if(object != null) {data.setStorageLocation(object.toString());}

		//获得入库时间。
		object = aTRow.getValue("STOREENTRYTIME");
		if(object != null) {data.setStoreentryTime((Time)object);}

		//获得工厂（1全钢 2半钢）。
		object = aTRow.getValue("S_FACTORY");
		if(object != null) {data.setS_Factory(object.toString());}

		//获得条形码（有的话）。
		object = aTRow.getValue("TIREBARCODE");
		if(object != null) {data.setTireBarCode(object.toString());}

		return data;
	}
	/**
	 * A not-new entity is saved as is with RECORD_FLAG "A". For a new one, the key decides: for
	 * carrier R1, stock number S1 and factory "2", an existing R1/S1/2 row is adopted, so save
	 * updates it rather than inserting a duplicate. With no match, the entity keeps its own row.
	 * The flag is set to "A" before either save, so a record flagged "D" becomes active again.
	 */
	@Override
	public A_Sm_StockingRecord updateOrSave(A_Sm_StockingRecord data) throws Exception {
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return save(data);
		}else{
			A_Sm_StockingRecord existData= findByLogicalKey(data.getRfIdNo(),data.getStockNo(),data.getS_Factory());
			if (existData != null) {
				data.SetATRow(existData.getATRow());
			}else if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(A_Sm_StockingRecord.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}
	
	/**
	 * All three arguments must match, and the first such row or null is returned. findPageByFilter
	 * is asked for offset 0 and size 1, so at most one row is loaded even if duplicates exist.
	 * Rows of any RECORD_FLAG, including "D", are matched.
	 */
	public A_Sm_StockingRecord findByLogicalKey(String rfIdNo,String stockNo,String s_Factory) throws Exception {
		A_Sm_StockingRecordFilter logicalKeyFilter = new A_Sm_StockingRecordFilter(getServer());
        logicalKeyFilter.forColumnNameEqualTo("RFIDNO", rfIdNo);
        logicalKeyFilter.forColumnNameEqualTo("STOCKNO", stockNo);
        logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);
        List<A_Sm_StockingRecord> existDataList=findPageByFilter(logicalKeyFilter,0,1);        
        A_Sm_StockingRecord existData=null;
        if(existDataList!=null&&existDataList.size()>0)
        {
        	existData=existDataList.get(0);
        }
        return existData;	        
	}
	
	/**
	 * Looks the record up by its key and flags the stored copy "D", then saves it. Field values on
	 * the argument are not copied over. When nothing matches, the argument comes back unchanged
	 * and no write happens.
	 */
	@Override
	public A_Sm_StockingRecord deleteLogical(A_Sm_StockingRecord data) throws Exception {
		A_Sm_StockingRecord existData=findByLogicalKey(data.getRfIdNo(),data.getStockNo(),data.getS_Factory());
		if(existData!=null){
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return save(existData);
		}else{
			return data;
		}
	}
	
	/**
	 * Refuses a key already present in any state, with a message naming carrier, stock number and
	 * factory. When isNew() reports false, a fresh row for the table replaces the entity's own
	 * before save, so a new record is written. RECORD_FLAG is set to "A" on the inserted record.
	 */
	@Override
	public A_Sm_StockingRecord insert(A_Sm_StockingRecord data) throws Exception {
		A_Sm_StockingRecord existData=findByLogicalKey(data.getRfIdNo(),data.getStockNo(),data.getS_Factory());
		if(existData!=null){
			throw new Exception("要插入的数据:载具条码:"+data.getRfIdNo()+"盘库单号:"+data.getStockNo()+"工厂（1全钢"
			+" 2半钢）:"+data.getS_Factory()+","+"数据库中已经存在");
		}else{
			if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(A_Sm_StockingRecord.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			data.setRecord_Flag("A");
			return save(data);
		}
	}
}
