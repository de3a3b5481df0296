package com.solvirio.mixer.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 密炼 载具主数据: 载具编码(CARRIER_CODE).
 */
public class Mx_EM_Carriers extends MESATObject {
	
	public Mx_EM_Carriers(ATRow atRow) {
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
	public static Mx_EM_Carriers createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Mx_EM_Carriers data= new Mx_EM_Carriers(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	public static String TableName ="Mx_EM_Carriers";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构编号
	 */
	private String agenc_No;
	
	/**
	 * 载具编码
	 */
	private String carrier_Code;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	
	public String getAgenc_No()
	{
		return agenc_No;
	}
	
	public void setAgenc_No(String agenc_No)
	{
		this.agenc_No = agenc_No;
	}
	
	public String getCarrier_Code()
	{
		return carrier_Code;
	}
	
	public void setCarrier_Code(String carrier_Code)
	{
		this.carrier_Code = carrier_Code;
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
