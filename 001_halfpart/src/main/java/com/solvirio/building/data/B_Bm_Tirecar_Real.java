/*
 * Holds one carrier row's values in plain fields next to the wrapped ATRow. The row comes from
 * createNew or the constructor. The fields come from the setters or from ATRowToEntityData in the
 * data-access class, which also writes them back to columns named by upper-casing the field names
 * (placeBar to PLACEBAR, inStoreTime to INSTORETIME). Setters touch only the field and never the
 * row, so an edit reaches the row only when the data-access class copies it over. SetATRow
 * replaces the row without reloading the fields, so a new entity can be pointed at an already
 * stored row and keep its own values.
 */
package com.solvirio.building.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 成型 胎胚车(载具)实时信息: 载具条码(BARCODE)所在的货架/库位及状态.
 */
public class B_Bm_Tirecar_Real extends MESATObject {
	
	/**
	 * Only the row is handed to the superclass. Nothing is copied from its columns into the fields
	 * here, so the fields stay null until the setters or ATRowToEntityData fill them.
	 */
	public B_Bm_Tirecar_Real(ATRow atRow) {
		super(atRow);
	}
	/**
	 * Swaps the wrapped row (the inherited dgtATRow field); the fields below are not reloaded.
	 */
	public void SetATRow(ATRow atRow)
	{
		dgtATRow = atRow;
	}
	/**
	 * Builds a new, unsaved row for TableName and wraps it. Nothing is persisted here.
	 */
	public static B_Bm_Tirecar_Real createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		B_Bm_Tirecar_Real data= new B_Bm_Tirecar_Real(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	/**
	 * This is not final. createNew, getATDefinitionName and the data-access insert all read it at
	 * call time, so assigning it changes the table used by every later call.
	 */
	public static String TableName ="B_Bm_Tirecar_Real";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构编号
	 */
	private String agenc_No;
	
	/**
	 * 载具条码
	 */
	private String barCode;
	
	/**
	 * 修改人
	 */
	private String changed_By;
	
	/**
	 * 修改时间
	 */
	private Time changed_Time;
	
	/**
	 * 创建人
	 */
	private String created_By;
	
	/**
	 * 创建时间
	 */
	private Time created_Time;
	
	/**
	 * 入库时间
	 */
	private Time inStoreTime;
	
	/**
	 * 物料编码
	 */
	private String material_Code;
	
	/**
	 * 库位条码
	 */
	private String placeBar;
	
	/**
	 * 库位状态
	 */
	private String placeStatus;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	/**
	 * RFID编码
	 */
	private String rfIdCode;
	
	/**
	 * 备用1
	 */
	private String space1;
	
	/**
	 * 备用2
	 */
	private String space2;
	
	/**
	 * 备用3
	 */
	private String space3;
	
	/**
	 * 备用4
	 */
	private String space4;
	
	/**
	 * 备用5
	 */
	private String space5;
	
	/**
	 * 存放类型
	 */
	private String storeType;
	
	/**
	 * 工厂
	 */
	private String s_Factory;
	
	/**
	 * 货架编码
	 */
	private String tire_Shelf_Code;
	
	/**
	 * 货架描述
	 */
	private String tire_Shelf_Description;
	
	/**
	 * 货架名称
	 */
	private String tire_Shelf_Name;
	
	
	public String getAgenc_No()
	{
		return agenc_No;
	}
	
	public void setAgenc_No(String agenc_No)
	{
		this.agenc_No = agenc_No;
	}
	
	public String getBarCode()
	{
		return barCode;
	}
	
	/**
	 * barCode forms the logical key together with agenc_No and s_Factory. findByLogicalKey matches
	 * all three, so changing any of them makes updateOrSave, insert and deleteLogical act on a
	 * different stored record, or on none.
	 */
	public void setBarCode(String barCode)
	{
		this.barCode = barCode;
	}
	
	public String getChanged_By()
	{
		return changed_By;
	}
	
	public void setChanged_By(String changed_By)
	{
		this.changed_By = changed_By;
	}
	
	public Time getChanged_Time()
	{
		return changed_Time;
	}
	
	public void setChanged_Time(Time changed_Time)
	{
		this.changed_Time = changed_Time;
	}
	
	public String getCreated_By()
	{
		return created_By;
	}
	
	public void setCreated_By(String created_By)
	{
		this.created_By = created_By;
	}
	
	public Time getCreated_Time()
	{
		return created_Time;
	}
	
	public void setCreated_Time(Time created_Time)
	{
		this.created_Time = created_Time;
	}
	
	/**
	 * ATRowToEntityData reads each Time field back with a cast, so its column must hold a Time.
	 * Any other non-null value there throws ClassCastException when the row is loaded.
	 */
	public Time getInStoreTime()
	{
		return inStoreTime;
	}
	
	public void setInStoreTime(Time inStoreTime)
	{
		this.inStoreTime = inStoreTime;
	}
	
	public String getMaterial_Code()
	{
		return material_Code;
	}
	
	public void setMaterial_Code(String material_Code)
	{
		this.material_Code = material_Code;
	}
	
	public String getPlaceBar()
	{
		return placeBar;
	}
	
	public void setPlaceBar(String placeBar)
	{
		this.placeBar = placeBar;
	}
	
	public String getPlaceStatus()
	{
		return placeStatus;
	}
	
	public void setPlaceStatus(String placeStatus)
	{
		this.placeStatus = placeStatus;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	/**
	 * insert and updateOrSave overwrite this with A just before saving, so a flag set here
	 * beforehand is not what gets stored. deleteLogical sets D on the stored copy, not on the
	 * caller's entity.
	 */
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
	public String getRfIdCode()
	{
		return rfIdCode;
	}
	
	public void setRfIdCode(String rfIdCode)
	{
		this.rfIdCode = rfIdCode;
	}
	
	public String getSpace1()
	{
		return space1;
	}
	
	public void setSpace1(String space1)
	{
		this.space1 = space1;
	}
	
	public String getSpace2()
	{
		return space2;
	}
	
	public void setSpace2(String space2)
	{
		this.space2 = space2;
	}
	
	public String getSpace3()
	{
		return space3;
	}
	
	public void setSpace3(String space3)
	{
		this.space3 = space3;
	}
	
	public String getSpace4()
	{
		return space4;
	}
	
	public void setSpace4(String space4)
	{
		this.space4 = space4;
	}
	
	public String getSpace5()
	{
		return space5;
	}
	
	public void setSpace5(String space5)
	{
		this.space5 = space5;
	}
	
	public String getStoreType()
	{
		return storeType;
	}
	
	public void setStoreType(String storeType)
	{
		this.storeType = storeType;
	}
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	public void setS_Factory(String s_Factory)
	{
		this.s_Factory = s_Factory;
	}
	
	public String getTire_Shelf_Code()
	{
		return tire_Shelf_Code;
	}
	
	public void setTire_Shelf_Code(String tire_Shelf_Code)
	{
		this.tire_Shelf_Code = tire_Shelf_Code;
	}
	
	public String getTire_Shelf_Description()
	{
		return tire_Shelf_Description;
	}
	
	public void setTire_Shelf_Description(String tire_Shelf_Description)
	{
		this.tire_Shelf_Description = tire_Shelf_Description;
	}
	
	public String getTire_Shelf_Name()
	{
		return tire_Shelf_Name;
	}
	
	public void setTire_Shelf_Name(String tire_Shelf_Name)
	{
		this.tire_Shelf_Name = tire_Shelf_Name;
	}
	
}
