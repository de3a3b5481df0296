/*
 * Wraps one row of the stocking table named by TableName, with location, state, stock number and
 * vehicle count columns. createNew obtains a new row through ATRowHelper and wraps it via the
 * constructor into MESATObject, and getATDefinitionName reports the same name. Each Column_
 * constant names a column that has a matching private field and accessor pair. The accessors keep
 * values in those fields only and do not touch the wrapped row.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

import java.math.BigDecimal;

public class A_Sm_StockingMain extends MESATObject {
	
	public A_Sm_StockingMain(ATRow atRow) {
		// The row is passed on to MESATObject as is; the class name plays no part in choosing the
		// table.
		super(atRow);
	}
	public void SetATRow(ATRow atRow)
	{
		// Assigns the inherited dgtATRow directly, leaving the private fields as they were.
		dgtATRow = atRow;
	}
	public static A_Sm_StockingMain createNew(Functions functions)
	{
		// Uses TableName rather than the class name, so the row belongs to A_SM_StockingMain, with
		// SM in capitals, even though the class is spelled A_Sm.
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		A_Sm_StockingMain data= new A_Sm_StockingMain(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		
		return TableName;
	}
	
	
	/**
	 * This public, non-final name is read by both createNew and getATDefinitionName, so changing
	 * it moves every later call to another table.
	 */
	public static String TableName ="A_SM_StockingMain";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 创建人
	 */
	public static final String Column_Created_By="CREATED_BY";
	
	/**
	 * 创建时间
	 */
	public static final String Column_Created_Time="CREATED_TIME";
	
	/**
	 * 库位
	 */
	public static final String Column_Location="LOCATION";
	
	/**
	 * 记录标志
	 */
	public static final String Column_Record_Flag="RECORD_FLAG";
	
	/**
	 * 备用1
	 */
	public static final String Column_Spare1="SPARE1";
	
	/**
	 * 备用2
	 */
	public static final String Column_Spare2="SPARE2";
	
	/**
	 * 备用3
	 */
	public static final String Column_Spare3="SPARE3";
	
	/**
	 * 备用4
	 */
	public static final String Column_Spare4="SPARE4";
	
	/**
	 * 备用5
	 */
	public static final String Column_Spare5="SPARE5";
	
	/**
	 * 状态
	 */
	public static final String Column_State="STATE";
	
	/**
	 * stockNo
	 */
	public static final String Column_StockNo="STOCKNO";
	
	/**
	 * 工厂
	 */
	public static final String Column_S_Factory="S_FACTORY";
	
	/**
	 * 车辆数
	 */
	public static final String Column_VehicleCount="VEHICLECOUNT";
	
	/**
	 * This class has no changed-by or changed-time fields; only creation is tracked.
	 */
	private String created_By;
	
	private Time created_Time;
	
	private String location;
	
	private String record_Flag;
	
	private String spare1;
	
	private String spare2;
	
	private String spare3;
	
	private String spare4;
	
	private String spare5;
	
	/**
	 * State is a plain String, and no set of allowed values or transitions is enforced here.
	 */
	private String state;
	
	private String stockNo;
	
	private String s_Factory;
	
	/**
	 * The vehicle count is a BigDecimal, so it keeps exact decimal values. It is null until set,
	 * and a caller reading it as a number must handle that case.
	 */
	private BigDecimal vehicleCount;
	
	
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
	
	public String getLocation()
	{
		return location;
	}
	
	public void setLocation(String location)
	{
		this.location = location;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
	public String getSpare1()
	{
		return spare1;
	}
	
	public void setSpare1(String spare1)
	{
		this.spare1 = spare1;
	}
	
	public String getSpare2()
	{
		return spare2;
	}
	
	public void setSpare2(String spare2)
	{
		this.spare2 = spare2;
	}
	
	public String getSpare3()
	{
		return spare3;
	}
	
	public void setSpare3(String spare3)
	{
		this.spare3 = spare3;
	}
	
	public String getSpare4()
	{
		return spare4;
	}
	
	public void setSpare4(String spare4)
	{
		this.spare4 = spare4;
	}
	
	public String getSpare5()
	{
		return spare5;
	}
	
	public void setSpare5(String spare5)
	{
		this.spare5 = spare5;
	}
	
	public String getState()
	{
		return state;
	}
	
	public void setState(String state)
	{
		this.state = state;
	}
	
	public String getStockNo()
	{
		return stockNo;
	}
	
	public void setStockNo(String stockNo)
	{
		this.stockNo = stockNo;
	}
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	public void setS_Factory(String s_Factory)
	{
		this.s_Factory = s_Factory;
	}
	
	public BigDecimal getVehicleCount()
	{
		return vehicleCount;
	}
	
	public void setVehicleCount(BigDecimal vehicleCount)
	{
		// Stores the reference unchanged; a negative or fractional count is accepted as given.
		this.vehicleCount = vehicleCount;
	}
	
}
