/*
 * Wraps one row of the A_MM_OutputBatchRecord table, which holds batch, equipment, material,
 * serial-number and print-date columns. createNew gets a new row for TableName from ATRowHelper
 * and wraps it through the constructor into MESATObject. getATDefinitionName returns that same
 * name. Each Column_ constant spells one column name and has a matching private field with a
 * getter and setter. The accessors keep values only in those fields and never read or write the
 * wrapped row, so the fields and the row can hold different values.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

public class A_MM_OutputBatchRecord extends MESATObject {
	
	/**
	 * The row goes to MESATObject unchanged. This class always names its table through TableName,
	 * not through anything read from the row.
	 */
	public A_MM_OutputBatchRecord(ATRow atRow) {
		super(atRow);
	}
	/**
	 * Replaces the row reference held in the inherited dgtATRow. It does not reset or refill the
	 * private fields, so values set earlier stay with the object after the swap.
	 */
	public void SetATRow(ATRow atRow)
	{
		dgtATRow = atRow;
	}
	/**
	 * A new row is created for the current value of TableName, so reassigning that static field
	 * before this call redirects it to another table.
	 */
	public static A_MM_OutputBatchRecord createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		A_MM_OutputBatchRecord data= new A_MM_OutputBatchRecord(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		
		return TableName;
	}
	
	
	/**
	 * Mutable and shared by all instances; createNew and getATDefinitionName both read it each
	 * time they run.
	 */
	public static String TableName ="A_MM_OutputBatchRecord";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 经销商
	 */
	public static final String Column_Agenc_No="AGENC_NO";
	
	/**
	 * 批次号
	 */
	public static final String Column_Batch_No="BATCH_NO";
	
	/**
	 * 更新人
	 */
	public static final String Column_Changed_By="CHANGED_BY";
	
	/**
	 * 更新时间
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
	 * 设备编码
	 */
	public static final String Column_Equip_Code="EQUIP_CODE";
	
	/**
	 * 设备type
	 */
	public static final String Column_Equip_Type="EQUIP_TYPE";
	
	/**
	 * 物料代码
	 */
	public static final String Column_MaterielCode="MATERIELCODE";
	
	/**
	 * 流水号
	 */
	public static final String Column_PipeLine_Number="PIPELINE_NUMBER";
	
	/**
	 * 打印日期
	 */
	public static final String Column_Print_Date="PRINT_DATE";
	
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
	 * 工厂
	 */
	public static final String Column_S_Factory="S_FACTORY";
	
	private String agenc_No;
	
	private String batch_No;
	
	private String changed_By;
	
	private Time changed_Time;
	
	private String created_By;
	
	private Time created_Time;
	
	private String equip_Code;
	
	private String equip_Type;
	
	private String materielCode;
	
	/**
	 * A boxed Long, so it can be null until set; callers unboxing it into a long must check for
	 * null first.
	 */
	private Long pipeLine_Number;
	
	/**
	 * The print date is kept as a String, unlike the created and changed times, which use Time. No
	 * format is enforced by this class.
	 */
	private String print_Date;
	
	private String record_Flag;
	
	private String spare1;
	
	private String spare2;
	
	private String spare3;
	
	private String spare4;
	
	/**
	 * The five spare fields are plain Strings with no rules of their own in this class.
	 */
	private String spare5;
	
	private String s_Factory;
	
	
	public String getAgenc_No()
	{
		return agenc_No;
	}
	
	public void setAgenc_No(String agenc_No)
	{
		this.agenc_No = agenc_No;
	}
	
	public String getBatch_No()
	{
		return batch_No;
	}
	
	public void setBatch_No(String batch_No)
	{
		this.batch_No = batch_No;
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
	
	public String getEquip_Code()
	{
		return equip_Code;
	}
	
	public void setEquip_Code(String equip_Code)
	{
		this.equip_Code = equip_Code;
	}
	
	public String getEquip_Type()
	{
		return equip_Type;
	}
	
	public void setEquip_Type(String equip_Type)
	{
		this.equip_Type = equip_Type;
	}
	
	public String getMaterielCode()
	{
		return materielCode;
	}
	
	public void setMaterielCode(String materielCode)
	{
		this.materielCode = materielCode;
	}
	
	public Long getPipeLine_Number()
	{
		return pipeLine_Number;
	}
	
	public void setPipeLine_Number(Long pipeLine_Number)
	{
		// Stores the reference as given; no range or uniqueness check is made on the number.
		this.pipeLine_Number = pipeLine_Number;
	}
	
	public String getPrint_Date()
	{
		return print_Date;
	}
	
	public void setPrint_Date(String print_Date)
	{
		// Any text is accepted here, including null or an empty string, because no parsing takes
		// place.
		this.print_Date = print_Date;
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
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	public void setS_Factory(String s_Factory)
	{
		// As with the other setters, only the private field changes; the wrapped row is left as it
		// was.
		this.s_Factory = s_Factory;
	}
	
}
