/*
 * Maps carrier entities to rows and back, and keeps one record per logical key, which is agenc_No
 * + barCode + s_Factory. EntityDataToATRow and ATRowToEntityData are the two directions of the
 * column mapping. insert and deleteLogical each start from findByLogicalKey, updateOrSave does so
 * for new entities, and all three then call the inherited save. The record flag carries the state:
 * insert and updateOrSave store A and deleteLogical stores D. The key lookup does not filter on
 * the flag, so a D record still counts as existing.
 */
package com.solvirio.building.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.building.data.B_Bm_Tirecar_Real;
import com.solvirio.building.filter.B_Bm_Tirecar_RealFilter;

import java.util.List;

/**
 * 胎胚车实时信息表的数据访问服务类.
 */
public class B_Bm_Tirecar_RealDataAccess extends BaseDataAccessService<B_Bm_Tirecar_Real, B_Bm_Tirecar_RealFilter>
{
	/**
	 * functions is what insert later passes to ATRowHelper.createATRow. The server is used to
	 * build each lookup filter.
	 */
	public B_Bm_Tirecar_RealDataAccess(Functions functions, Server server) {
		super(functions, server);
	}
	
	/**
	 * Writes every field onto the given row, nulls included, and returns that same row.
	 */
	@Override
	public ATRow EntityDataToATRow(B_Bm_Tirecar_Real data, ATRow aTRow)	{
		// Keep this column list in step with ATRowToEntityData. A column written here but not read
		// there comes back null after a reload. A column read there but not written here keeps
		// whatever the row held before.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BARCODE", data.getBarCode());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("INSTORETIME", data.getInStoreTime());
		aTRow.setValue("MATERIAL_CODE", data.getMaterial_Code());
		aTRow.setValue("PLACEBAR", data.getPlaceBar());
		aTRow.setValue("PLACESTATUS", data.getPlaceStatus());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("RFIDCODE", data.getRfIdCode());
		aTRow.setValue("SPACE1", data.getSpace1());
		aTRow.setValue("SPACE2", data.getSpace2());
		aTRow.setValue("SPACE3", data.getSpace3());
		aTRow.setValue("SPACE4", data.getSpace4());
		aTRow.setValue("SPACE5", data.getSpace5());
		aTRow.setValue("STORETYPE", data.getStoreType());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("TIRE_SHELF_CODE", data.getTire_Shelf_Code());
		aTRow.setValue("TIRE_SHELF_DESCRIPTION", data.getTire_Shelf_Description());
		aTRow.setValue("TIRE_SHELF_NAME", data.getTire_Shelf_Name());
		return aTRow;
	}

	/**
	 * Builds the entity from the row; a column that reads back null leaves its field null.
	 */
	@Override
	public B_Bm_Tirecar_Real ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		
		// The entity wraps the row passed in, not a new one, so the entity and the caller share
		// that row object.
		B_Bm_Tirecar_Real data = new B_Bm_Tirecar_Real(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if(object!=null){
			// String columns go through toString, so a value of another type, such as a number,
			// lands in the field as its text form.
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("BARCODE");
		if(object!=null){
			data.setBarCode(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if(object!=null){
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if(object!=null){
			data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CREATED_BY");
		if(object!=null){
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if(object!=null){
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("INSTORETIME");
		if(object!=null){
			data.setInStoreTime((Time) object);
		}
		object = aTRow.getValue("MATERIAL_CODE");
		if(object!=null){
			data.setMaterial_Code(object.toString());
		}
		object = aTRow.getValue("PLACEBAR");
		if(object!=null){
			data.setPlaceBar(object.toString());
		}
		object = aTRow.getValue("PLACESTATUS");
		if(object!=null){
			data.setPlaceStatus(object.toString());
		}
		object = aTRow.getValue("RECORD_FLAG");
		if(object!=null){
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("RFIDCODE");
		if(object!=null){
			data.setRfIdCode(object.toString());
		}
		object = aTRow.getValue("SPACE1");
		if(object!=null){
			data.setSpace1(object.toString());
		}
		object = aTRow.getValue("SPACE2");
		if(object!=null){
			data.setSpace2(object.toString());
		}
		object = aTRow.getValue("SPACE3");
		if(object!=null){
			data.setSpace3(object.toString());
		}
		object = aTRow.getValue("SPACE4");
		if(object!=null){
			data.setSpace4(object.toString());
		}
		object = aTRow.getValue("SPACE5");
		if(object!=null){
			data.setSpace5(object.toString());
		}
		object = aTRow.getValue("STORETYPE");
		if(object!=null){
			data.setStoreType(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if(object!=null){
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("TIRE_SHELF_CODE");
		if(object!=null){
			data.setTire_Shelf_Code(object.toString());
		}
		object = aTRow.getValue("TIRE_SHELF_DESCRIPTION");
		if(object!=null){
			data.setTire_Shelf_Description(object.toString());
		}
		object = aTRow.getValue("TIRE_SHELF_NAME");
		if(object!=null){
			data.setTire_Shelf_Name(object.toString());
		}
		return data;
	}
	
	/**
	 * A stored entity is saved as it is. A new one whose logical key already exists takes over
	 * that row, so the save updates it instead of duplicating the key.
	 */
	@Override
	public B_Bm_Tirecar_Real updateOrSave(B_Bm_Tirecar_Real data) throws Exception {
		
		// An entity that is not new skips the key lookup. Edits to agenc_No, barCode or s_Factory
		// are saved with its current row without checking whether another record holds that key.
		if(!data.isNew()){
			data.setRecord_Flag("A");
			return (B_Bm_Tirecar_Real) this.save(data);
		}

		// 检查数据是否存在
		B_Bm_Tirecar_Real existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), data.getS_Factory());
		
		// 如果已经存在，继承已存在的ATROW
		if (existData != null) {
			// Example: a new entity with key (X, B1, F) while a D-flagged row for that key exists.
			// The lookup finds that row, the entity takes it over, and the flag below becomes A,
			// so the record returns to A carrying the new entity's field values.
			data.SetATRow(existData.getATRow());
		}
		
		data.setRecord_Flag("A");
		
		// 同步数据库
		return (B_Bm_Tirecar_Real)this.save(data);
	}  
	
	/**
	 * 按机构编号 + 载具条码 + 工厂查找
	 * @param agenc_No 
	 * @param barCode 
	 * @param s_Factory 
	 * @throws Exception
	 */
	public B_Bm_Tirecar_Real findByLogicalKey(String agenc_No, String barCode, String s_Factory) throws Exception
	{
		B_Bm_Tirecar_RealFilter logicalKeyFilter = new B_Bm_Tirecar_RealFilter(this.getServer());
		
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("BARCODE", barCode);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

	    // At most one row is read; the result is null when nothing matches.
	    List<B_Bm_Tirecar_Real> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
	    
	    B_Bm_Tirecar_Real existData = null;
	    
	    // If several rows share the key, only the first one returned is used. The others are never
	    // updated or flagged by these methods.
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
	public B_Bm_Tirecar_Real deleteLogical(B_Bm_Tirecar_Real data) throws Exception {
		
		// Only the key fields of the input are used. Its other values are not saved, because the
		// stored record is saved with just its flag changed, and that saved record is what the
		// caller gets back.
		B_Bm_Tirecar_Real existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), data.getS_Factory());
		
		if (existData != null) {
			existData.setRecord_Flag("D");
			return (B_Bm_Tirecar_Real) this.save(existData);
		}
		
		return data;
	}

	/**
	 * A stored record with the same logical key makes this throw before anything is saved.
	 */
	@Override
	public B_Bm_Tirecar_Real insert(B_Bm_Tirecar_Real data) throws Exception {
		B_Bm_Tirecar_Real existData = findByLogicalKey(data.getAgenc_No(), data.getBarCode(), data.getS_Factory());
		
		if(existData != null) {
			// The message carries all three key values, so the caller can see which key clashed.
			throw new Exception("要插入的数据:agenc_No:" + data.getAgenc_No() + ",barCode:" + data.getBarCode() + ",s_Factory:" + data.getS_Factory() + ",数据库中已经存在");
		}
		
		// A loaded entity whose key was edited to an unused one reaches this point still wrapping
		// its old row. Giving it a fresh row aims the save at a new row and leaves the row it was
		// loaded from untouched.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(B_Bm_Tirecar_Real.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		
		data.setRecord_Flag("A");
		
		return (B_Bm_Tirecar_Real)this.save(data);
	}

}
