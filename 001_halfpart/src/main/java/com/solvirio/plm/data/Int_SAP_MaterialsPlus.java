package com.solvirio.plm.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * SAP物料附加属性(只读): 物料的超期时间(OVERTIME)和松停时间(SMALLTIME),单位小时.
 */
public class Int_SAP_MaterialsPlus extends MESATObject {
	
	public Int_SAP_MaterialsPlus(ATRow atRow) {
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
	public static Int_SAP_MaterialsPlus createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Int_SAP_MaterialsPlus data= new Int_SAP_MaterialsPlus(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	public static String TableName ="Int_SAP_MaterialsPlus";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 物料编码
	 */
	private String materialCode;
	
	/**
	 * 超期时间
	 */
	private Float overTime;
	
	/**
	 * 松停时间
	 */
	private Float smallTime;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	
	public String getMaterialCode()
	{
		return materialCode;
	}
	
	public void setMaterialCode(String materialCode)
	{
		this.materialCode = materialCode;
	}
	
	public Float getOverTime()
	{
		return overTime;
	}
	
	public void setOverTime(Float overTime)
	{
		this.overTime = overTime;
	}
	
	public Float getSmallTime()
	{
		return smallTime;
	}
	
	public void setSmallTime(Float smallTime)
	{
		this.smallTime = smallTime;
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
