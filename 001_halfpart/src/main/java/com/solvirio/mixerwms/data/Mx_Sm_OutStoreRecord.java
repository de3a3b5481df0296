/*
 * Wraps one Mx_Sm_OutStoreRecord row as an MESATObject and keeps its columns as Java fields: the
 * same set as the in-store record plus storage_Out_Type. The constructor hands the row to the
 * superclass without reading any column, so fields start null and change only through setters.
 * Setters never write to the row, so a mapper must copy the fields before a save. createNew wraps
 * a fresh unsaved row, and SetATRow later swaps the row while every field keeps its value.
 */
package com.solvirio.mixerwms.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 密炼 出库记录: 胶料批次从密炼库出库(如投料出库)的流水.
 */
public class Mx_Sm_OutStoreRecord extends MESATObject {
	
	/**
	 * Field values are not loaded from the row here; each getter returns null until its setter is
	 * called.
	 */
	public Mx_Sm_OutStoreRecord(ATRow atRow) {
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
	public static Mx_Sm_OutStoreRecord createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Mx_Sm_OutStoreRecord data= new Mx_Sm_OutStoreRecord(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		// Returns the static, non-final TableName, so a reassignment of TableName changes both
		// this name and the table createNew uses.
		return TableName;
	}
	
	public static String TableName ="Mx_Sm_OutStoreRecord";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构编号
	 */
	private String agenc_No;
	
	/**
	 * 批次条码
	 */
	private String barCode;
	
	/**
	 * 创建人
	 */
	private String created_By;
	
	/**
	 * 创建时间
	 */
	private Time created_Time;
	
	/**
	 * 物料编码
	 */
	private String materielCode;
	
	/**
	 * 物料名称
	 */
	private String materielName;
	
	/**
	 * 单号
	 */
	private String outStore_No;
	
	/**
	 * 地点(机台)
	 */
	private String out_Place;
	
	/**
	 * 时间
	 */
	private Time out_Time;
	
	/**
	 * 数量
	 */
	private Float out_Weight;
	
	/**
	 * 计划号
	 */
	private String planCode;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	/**
	 * 工厂
	 */
	private String s_Factory;
	
	/**
	 * 规格
	 */
	private String specification;
	
	/**
	 * 班次
	 */
	private String storage_Out_Shift;
	
	/**
	 * 操作人
	 */
	private String storage_Out_Worker;
	
	/**
	 * 出库类型
	 */
	private String storage_Out_Type;
	
	/**
	 * 载具条码
	 */
	private String vehicles_Code;
	
	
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
	
	public void setBarCode(String barCode)
	{
		this.barCode = barCode;
	}
	
	public String getCreated_By()
	{
		return created_By;
	}
	
	public void setCreated_By(String created_By)
	{
		this.created_By = created_By;
	}
	
	/**
	 * The two Time fields are stored as passed in; nothing here sets either of them to the current
	 * time.
	 */
	public Time getCreated_Time()
	{
		return created_Time;
	}
	
	public void setCreated_Time(Time created_Time)
	{
		this.created_Time = created_Time;
	}
	
	public String getMaterielCode()
	{
		return materielCode;
	}
	
	public void setMaterielCode(String materielCode)
	{
		this.materielCode = materielCode;
	}
	
	public String getMaterielName()
	{
		return materielName;
	}
	
	public void setMaterielName(String materielName)
	{
		this.materielName = materielName;
	}
	
	public String getOutStore_No()
	{
		return outStore_No;
	}
	
	public void setOutStore_No(String outStore_No)
	{
		this.outStore_No = outStore_No;
	}
	
	public String getOut_Place()
	{
		return out_Place;
	}
	
	public void setOut_Place(String out_Place)
	{
		this.out_Place = out_Place;
	}
	
	public Time getOut_Time()
	{
		return out_Time;
	}
	
	public void setOut_Time(Time out_Time)
	{
		this.out_Time = out_Time;
	}
	
	/**
	 * Boxed Float: null means no quantity was set, and unboxing it straight into a float throws
	 * NullPointerException.
	 */
	public Float getOut_Weight()
	{
		return out_Weight;
	}
	
	public void setOut_Weight(Float out_Weight)
	{
		this.out_Weight = out_Weight;
	}
	
	public String getPlanCode()
	{
		return planCode;
	}
	
	public void setPlanCode(String planCode)
	{
		this.planCode = planCode;
	}
	
	/**
	 * Holds whatever flag a caller sets; this class itself never sets A or D.
	 */
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	public void setS_Factory(String s_Factory)
	{
		this.s_Factory = s_Factory;
	}
	
	public String getSpecification()
	{
		return specification;
	}
	
	public void setSpecification(String specification)
	{
		this.specification = specification;
	}
	
	public String getStorage_Out_Shift()
	{
		return storage_Out_Shift;
	}
	
	public void setStorage_Out_Shift(String storage_Out_Shift)
	{
		this.storage_Out_Shift = storage_Out_Shift;
	}
	
	public String getStorage_Out_Worker()
	{
		return storage_Out_Worker;
	}
	
	public void setStorage_Out_Worker(String storage_Out_Worker)
	{
		this.storage_Out_Worker = storage_Out_Worker;
	}
	
	/**
	 * storage_Out_Type is the one column this record has beyond the in-store record's set; any
	 * string is accepted, with no check here.
	 */
	public String getStorage_Out_Type()
	{
		return storage_Out_Type;
	}
	
	public void setStorage_Out_Type(String storage_Out_Type)
	{
		this.storage_Out_Type = storage_Out_Type;
	}
	
	public String getVehicles_Code()
	{
		return vehicles_Code;
	}
	
	/**
	 * Like every setter in this class, this changes the field alone and leaves the wrapped row as
	 * it was.
	 */
	public void setVehicles_Code(String vehicles_Code)
	{
		this.vehicles_Code = vehicles_Code;
	}
	
}
