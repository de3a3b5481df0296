/*
 * Wraps one Mx_Sm_Ledger row as an MESATObject, keeping its lot, location, lock, quantity and
 * status columns as Java fields. As with the other wrappers, the constructor passes the row up
 * without reading it, fields are filled only by setters, and setters never write back to the row.
 * createNew wraps a fresh unsaved row; SetATRow swaps the row and leaves all field values as they
 * were, so after a swap the fields can describe a different row than the one wrapped.
 */
package com.solvirio.mixerwms.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 密炼 库存台账: 一个胶料批次(LOT_NO)在载具(VEHICLE_CODE)上的库存、位置和用量.
 */
public class Mx_Sm_Ledger extends MESATObject {
	
	/**
	 * No column is read here, so a ledger built from a stored row reports null quantities and
	 * flags until something sets them.
	 */
	public Mx_Sm_Ledger(ATRow atRow) {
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
	public static Mx_Sm_Ledger createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Mx_Sm_Ledger data= new Mx_Sm_Ledger(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		// Comes from the static, non-final TableName, which createNew also uses for its new row.
		return TableName;
	}
	
	public static String TableName ="Mx_Sm_Ledger";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构编号
	 */
	private String agenc_No;
	
	/**
	 * 创建人
	 */
	private String created_By;
	
	/**
	 * 创建时间
	 */
	private Time created_Time;
	
	/**
	 * 有效期(超过即过期)
	 */
	private Time delayTime;
	
	/**
	 * 库位/机台
	 */
	private String location;
	
	/**
	 * 锁定标志
	 */
	private String lockFlag;
	
	/**
	 * 批次号
	 */
	private String lot_No;
	
	/**
	 * 物料编码
	 */
	private String materielCode1;
	
	/**
	 * 入库数量
	 */
	private Float num_In;
	
	/**
	 * 剩余数量
	 */
	private Float num_L;
	
	/**
	 * 已用数量
	 */
	private Float num_U;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	/**
	 * 工厂
	 */
	private String s_Factory;
	
	/**
	 * 备用6(替代物料编码)
	 */
	private String spare6;
	
	/**
	 * 备用7(投料口)
	 */
	private String spare7;
	
	/**
	 * 规格
	 */
	private String specification;
	
	/**
	 * 库存类型
	 */
	private String stockType;
	
	/**
	 * 使用状态
	 */
	private String use_Status;
	
	
	public String getAgenc_No()
	{
		return agenc_No;
	}
	
	public void setAgenc_No(String agenc_No)
	{
		this.agenc_No = agenc_No;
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
	 * This class only stores the Time; nothing here compares it with the current time.
	 */
	public Time getDelayTime()
	{
		return delayTime;
	}
	
	public void setDelayTime(Time delayTime)
	{
		this.delayTime = delayTime;
	}
	
	public String getLocation()
	{
		return location;
	}
	
	public void setLocation(String location)
	{
		this.location = location;
	}
	
	/**
	 * Any string is accepted as the lock flag; no value is checked here.
	 */
	public String getLockFlag()
	{
		return lockFlag;
	}
	
	public void setLockFlag(String lockFlag)
	{
		this.lockFlag = lockFlag;
	}
	
	public String getLot_No()
	{
		return lot_No;
	}
	
	public void setLot_No(String lot_No)
	{
		this.lot_No = lot_No;
	}
	
	public String getMaterielCode1()
	{
		return materielCode1;
	}
	
	public void setMaterielCode1(String materielCode1)
	{
		this.materielCode1 = materielCode1;
	}
	
	/**
	 * The three quantity fields are separate boxed Floats that no code here keeps in step; each
	 * can be null on its own, and unboxing a null one throws NullPointerException.
	 */
	public Float getNum_In()
	{
		return num_In;
	}
	
	public void setNum_In(Float num_In)
	{
		this.num_In = num_In;
	}
	
	public Float getNum_L()
	{
		return num_L;
	}
	
	public void setNum_L(Float num_L)
	{
		this.num_L = num_L;
	}
	
	public Float getNum_U()
	{
		return num_U;
	}
	
	public void setNum_U(Float num_U)
	{
		this.num_U = num_U;
	}
	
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
	
	/**
	 * spare6 and spare7 are stored exactly as given; this class applies no format or check to
	 * them.
	 */
	public String getSpare6()
	{
		return spare6;
	}
	
	public void setSpare6(String spare6)
	{
		this.spare6 = spare6;
	}
	
	public String getSpare7()
	{
		return spare7;
	}
	
	public void setSpare7(String spare7)
	{
		this.spare7 = spare7;
	}
	
	public String getSpecification()
	{
		return specification;
	}
	
	public void setSpecification(String specification)
	{
		this.specification = specification;
	}
	
	public String getStockType()
	{
		return stockType;
	}
	
	public void setStockType(String stockType)
	{
		this.stockType = stockType;
	}
	
	public String getUse_Status()
	{
		return use_Status;
	}
	
	/**
	 * Changes only the field; the wrapped row is not updated until its values are copied onto it.
	 */
	public void setUse_Status(String use_Status)
	{
		this.use_Status = use_Status;
	}
	
}
