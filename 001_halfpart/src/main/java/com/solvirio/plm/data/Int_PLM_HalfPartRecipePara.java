/*
 * Wraps one row of the Int_PLM_HalfPartRecipePara table as an MESATObject, holding each column in
 * its own String field. The fields are filled only through setters, because the constructor just
 * passes the row to the superclass. SetATRow swaps the wrapped row without reloading the fields,
 * so the two can hold different data until something copies them. createNew makes an unsaved row
 * for TableName, which getATDefinitionName also returns.
 */
package com.solvirio.plm.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * PLM接口 半部件配方参数(只读): 日计划工艺参数ID(PARAMETERID)下发到机台的配方参数,
 * 每条带PLC逻辑地址(LOGICALADDRESS,上下限地址 LOGICALADDRESS_MAX/_MIN)、设定值和上下限.
 * 由 intfcall.HalfPartImplement.getHalfPartRecipeParas 读取.
 */
public class Int_PLM_HalfPartRecipePara extends MESATObject {
	
	/**
	 * No field is read from the row here. All fields start null.
	 */
	public Int_PLM_HalfPartRecipePara(ATRow atRow) {
		super(atRow);
	}
	/**
	 * Swaps the wrapped row (the inherited dgtATRow field); the fields below are not reloaded.
	 */
	public void SetATRow(ATRow atRow)
	{
		// Replaces the inherited dgtATRow. Values already set on the fields are kept and are not
		// checked against the new row.
		dgtATRow = atRow;
	}
	/**
	 * Builds a new, unsaved row for TableName and wraps it. Nothing is persisted here.
	 */
	public static Int_PLM_HalfPartRecipePara createNew(Functions functions)
	{
		// Only builds the row in memory. Persisting it is left to the caller.
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Int_PLM_HalfPartRecipePara data= new Int_PLM_HalfPartRecipePara(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	/**
	 * Not final, so a reassignment would change both the table that new rows are built for and the
	 * reported definition name.
	 */
	public static String TableName ="Int_PLM_HalfPartRecipePara";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 工艺参数ID(= A_Pm_ProductPlan.PARAMETERID)
	 */
	private String parameterId;
	
	/**
	 * PLM工厂 G1/G2
	 */
	private String factory;
	
	/**
	 * PLC逻辑地址
	 */
	private String logicalAddress;
	
	/**
	 * 上限逻辑地址
	 */
	private String logicalAddress_Max;
	
	/**
	 * 下限逻辑地址
	 */
	private String logicalAddress_Min;
	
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
	 * 是否下发上下限 1是
	 */
	private String is_Max_Min;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	
	/**
	 * Plain text. Matching it against a plan's parameter ID is done by callers, not here.
	 */
	public String getParameterId()
	{
		return parameterId;
	}
	
	public void setParameterId(String parameterId)
	{
		this.parameterId = parameterId;
	}
	
	public String getFactory()
	{
		return factory;
	}
	
	public void setFactory(String factory)
	{
		this.factory = factory;
	}
	
	public String getLogicalAddress()
	{
		return logicalAddress;
	}
	
	public void setLogicalAddress(String logicalAddress)
	{
		// Stored as text exactly as given. No address format is checked here.
		this.logicalAddress = logicalAddress;
	}
	
	public String getLogicalAddress_Max()
	{
		return logicalAddress_Max;
	}
	
	public void setLogicalAddress_Max(String logicalAddress_Max)
	{
		// Kept separately from the main address. An empty or null value here is not rejected by
		// this class.
		this.logicalAddress_Max = logicalAddress_Max;
	}
	
	public String getLogicalAddress_Min()
	{
		return logicalAddress_Min;
	}
	
	public void setLogicalAddress_Min(String logicalAddress_Min)
	{
		this.logicalAddress_Min = logicalAddress_Min;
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
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	public String getValueMax()
	{
		return valueMax;
	}
	
	public void setValueMax(String valueMax)
	{
		// Like the other bounds, this is a string and needs parsing before any numeric range
		// check.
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
	
	public String getIs_Max_Min()
	{
		return is_Max_Min;
	}
	
	public void setIs_Max_Min(String is_Max_Min)
	{
		// Only stored and returned. Nothing in this class reads the flag, and a caller testing it
		// must compare the text, for example against "1".
		this.is_Max_Min = is_Max_Min;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		// Carried as a plain string. This class assigns no value to it.
		this.record_Flag = record_Flag;
	}
	
}
