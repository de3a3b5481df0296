/*
 * Wraps one row of the A_MM_MachineTypeMain table for the MES object layer and names its columns.
 * createNew asks ATRowHelper for a fresh row of the table named by TableName and passes it to the
 * constructor, which hands it to MESATObject. getATDefinitionName reports that same TableName. The
 * Column_ constants give each column's name as a string. Each constant has a private field and
 * accessor pair, but those accessors only touch the field, and no shown method copies values
 * between the fields and the wrapped row.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

public class A_MM_MachineTypeMain extends MESATObject {
	
	/**
	 * Passes the row to MESATObject. getATDefinitionName reports TableName whatever row is given
	 * here, so the row should come from that table.
	 */
	public A_MM_MachineTypeMain(ATRow atRow) {
		super(atRow);
	}
	/**
	 * Swaps the wrapped row by assigning the inherited dgtATRow field directly. Only that
	 * reference changes; the private fields below keep whatever values they held.
	 */
	public void SetATRow(ATRow atRow)
	{
		dgtATRow = atRow;
	}
	/**
	 * Builds the row for the table named by TableName using the given Functions context, then
	 * wraps it. No column is filled here, so the row holds only what createATRow puts in it.
	 */
	public static A_MM_MachineTypeMain createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		A_MM_MachineTypeMain data= new A_MM_MachineTypeMain(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		
		return TableName;
	}
	
	
	/**
	 * This is public and not final, so reassigning it changes the table used by every later
	 * createNew and reported by getATDefinitionName on all instances.
	 */
	public static String TableName ="A_MM_MachineTypeMain";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 记录人
	 */
	public static final String Column_Changed_By="CHANGED_BY";
	
	/**
	 * 记录时间
	 */
	public static final String Column_Changed_Time="CHANGED_TIME";
	
	/**
	 * 创建人
	 */
	public static final String Column_Created_By="CREATED_BY";
	
	/**
	 * 创建时间
	 */
	public static final String Column_Created_Time="CREATED_TIME";
	
	/**
	 * 设备类型
	 */
	public static final String Column_MachineType="MACHINETYPE";
	
	/**
	 * PLM代码
	 */
	public static final String Column_PLM_Code="PLM_CODE";
	
	/**
	 * 记录标志
	 */
	public static final String Column_Record_Flag="RECORD_FLAG";
	
	/**
	 * 备用1_s
	 */
	public static final String Column_Spare1_S="SPARE1_S";
	
	/**
	 * 备用2_s
	 */
	public static final String Column_Spare2_S="SPARE2_S";
	
	/**
	 * 备用3_s
	 */
	public static final String Column_Spare3_S="SPARE3_S";
	
	/**
	 * 备用4_s
	 */
	public static final String Column_Spare4_S="SPARE4_S";
	
	/**
	 * 备用5_s
	 */
	public static final String Column_Spare5_S="SPARE5_S";
	
	/**
	 * 工厂
	 */
	public static final String Column_S_Factory="S_FACTORY";
	
	/**
	 * None of these accessors reads or writes dgtATRow, so a value set through them stays in this
	 * object and is not placed in the row by any shown code.
	 */
	private String changed_By;
	
	/**
	 * The time fields use the compatibility UI Time type rather than a java.time type.
	 */
	private Time changed_Time;
	
	private String created_By;
	
	private Time created_Time;
	
	private String machineType;
	
	/**
	 * The field is spelled pLM_Code so that its accessors come out as getPLM_Code and setPLM_Code,
	 * matching Column_PLM_Code.
	 */
	private String pLM_Code;
	
	private String record_Flag;
	
	private String spare1_S;
	
	private String spare2_S;
	
	private String spare3_S;
	
	private String spare4_S;
	
	private String spare5_S;
	
	private String s_Factory;
	
	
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
	
	public String getMachineType()
	{
		return machineType;
	}
	
	public void setMachineType(String machineType)
	{
		this.machineType = machineType;
	}
	
	public String getPLM_Code()
	{
		return pLM_Code;
	}
	
	public void setPLM_Code(String pLM_Code)
	{
		this.pLM_Code = pLM_Code;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
	public String getSpare1_S()
	{
		return spare1_S;
	}
	
	public void setSpare1_S(String spare1_S)
	{
		this.spare1_S = spare1_S;
	}
	
	public String getSpare2_S()
	{
		return spare2_S;
	}
	
	public void setSpare2_S(String spare2_S)
	{
		this.spare2_S = spare2_S;
	}
	
	public String getSpare3_S()
	{
		return spare3_S;
	}
	
	public void setSpare3_S(String spare3_S)
	{
		this.spare3_S = spare3_S;
	}
	
	public String getSpare4_S()
	{
		return spare4_S;
	}
	
	public void setSpare4_S(String spare4_S)
	{
		this.spare4_S = spare4_S;
	}
	
	public String getSpare5_S()
	{
		return spare5_S;
	}
	
	public void setSpare5_S(String spare5_S)
	{
		this.spare5_S = spare5_S;
	}
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	/**
	 * Like every setter here, it stores the value as given, null included, with no check against
	 * the factory column.
	 */
	public void setS_Factory(String s_Factory)
	{
		this.s_Factory = s_Factory;
	}
	
}
