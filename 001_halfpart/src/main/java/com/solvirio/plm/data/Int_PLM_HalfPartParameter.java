/*
 * Wraps one row of the Int_PLM_HalfPartParameter table as an MESATObject, with each column also
 * held as a String field. Within this class, the fields and the wrapped row are not linked. The
 * constructor only hands the row to the superclass, and SetATRow replaces the row without
 * reloading any field. createNew builds an unsaved row named by TableName, the same name
 * getATDefinitionName reports.
 */
package com.solvirio.plm.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * PLM接口 半部件工艺参数表(只读): 工艺(PROCESS_ID)下的参数代码/名称/类型/设定值/上下限.
 */
public class Int_PLM_HalfPartParameter extends MESATObject {
	
	/**
	 * Only the superclass sees the row. Every field starts null.
	 */
	public Int_PLM_HalfPartParameter(ATRow atRow) {
		super(atRow);
	}
	/**
	 * Swaps the wrapped row (the inherited dgtATRow field); the fields below are not reloaded.
	 */
	public void SetATRow(ATRow atRow)
	{
		// dgtATRow is the inherited field that holds the wrapped row. The fields keep the values
		// they had before the swap.
		dgtATRow = atRow;
	}
	/**
	 * Builds a new, unsaved row for TableName and wraps it. Nothing is persisted here.
	 */
	public static Int_PLM_HalfPartParameter createNew(Functions functions)
	{
		// The row exists only in memory until something saves it.
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Int_PLM_HalfPartParameter data= new Int_PLM_HalfPartParameter(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	/**
	 * Mutable static: a reassignment affects every later createNew call and every instance's
	 * definition name.
	 */
	public static String TableName ="Int_PLM_HalfPartParameter";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 工艺ID
	 */
	private String process_Id;
	
	/**
	 * 参数代码
	 */
	private String parmCode;
	
	/**
	 * 参数名称
	 */
	private String parmName;
	
	/**
	 * 参数类型代码
	 */
	private String parmTypeCode;
	
	/**
	 * 参数类型名称
	 */
	private String parmTypeName;
	
	/**
	 * 设定值
	 */
	private String value;
	
	/**
	 * 上限
	 */
	private String valueMax;
	
	/**
	 * 下限
	 */
	private String valueMin;
	
	/**
	 * 备用1
	 */
	private String dummy1;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	
	public String getProcess_Id()
	{
		return process_Id;
	}
	
	public void setProcess_Id(String process_Id)
	{
		this.process_Id = process_Id;
	}
	
	public String getParmCode()
	{
		return parmCode;
	}
	
	public void setParmCode(String parmCode)
	{
		this.parmCode = parmCode;
	}
	
	public String getParmName()
	{
		return parmName;
	}
	
	public void setParmName(String parmName)
	{
		this.parmName = parmName;
	}
	
	public String getParmTypeCode()
	{
		return parmTypeCode;
	}
	
	public void setParmTypeCode(String parmTypeCode)
	{
		this.parmTypeCode = parmTypeCode;
	}
	
	public String getParmTypeName()
	{
		return parmTypeName;
	}
	
	public void setParmTypeName(String parmTypeName)
	{
		this.parmTypeName = parmTypeName;
	}
	
	public String getValue()
	{
		// The set value is held as text, not as a number.
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	/**
	 * The bounds are strings, so comparing them as text orders "10" before "9". They must be
	 * parsed before being compared numerically.
	 */
	public String getValueMax()
	{
		return valueMax;
	}
	
	public void setValueMax(String valueMax)
	{
		this.valueMax = valueMax;
	}
	
	public String getValueMin()
	{
		return valueMin;
	}
	
	public void setValueMin(String valueMin)
	{
		this.valueMin = valueMin;
	}
	
	public String getDummy1()
	{
		return dummy1;
	}
	
	public void setDummy1(String dummy1)
	{
		// Passed through unchanged; nothing here gives it a meaning.
		this.dummy1 = dummy1;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
}
