package com.solvirio.plm.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * PLM接口 半部件工艺表(只读): 一个半部件物料(ASSEMSAPMAT)的工艺,ID 被 Int_PLM_HalfPartParameter.PROCESS_ID 引用.
 */
public class Int_PLM_HalfPartProcess extends MESATObject {
	
	public Int_PLM_HalfPartProcess(ATRow atRow) {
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
	public static Int_PLM_HalfPartProcess createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Int_PLM_HalfPartProcess data= new Int_PLM_HalfPartProcess(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	public static String TableName ="Int_PLM_HalfPartProcess";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 工艺ID
	 */
	private String id;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	
	public String getId()
	{
		return id;
	}
	
	public void setId(String id)
	{
		this.id = id;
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
