/*
 * Wraps one row of the A_MM_WorkerLogin_Record table, which records workers by id, name and type
 * against equipment, class, group and login type. createNew asks ATRowHelper for a row of the
 * table named in TableName and wraps it. getATDefinitionName hands back that same name to
 * MESATObject. Each Column_ constant has a private field of the same name with a getter and
 * setter. Those accessors touch only the field and never the wrapped row, so values set on this
 * object are held apart from the row's own columns.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

public class A_MM_WorkerLogin_Record extends MESATObject {
	
	/**
	 * Hands the row to MESATObject. This class does not check which table the row came from.
	 */
	public A_MM_WorkerLogin_Record(ATRow atRow) {
		super(atRow);
	}
	/**
	 * Points the inherited dgtATRow at another row. The nineteen private fields are untouched, so
	 * they may no longer describe the new row.
	 */
	public void SetATRow(ATRow atRow)
	{
		dgtATRow = atRow;
	}
	/**
	 * The row is created through ATRowHelper with the caller's Functions context and wrapped
	 * straight away, with no column values set here.
	 */
	public static A_MM_WorkerLogin_Record createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		A_MM_WorkerLogin_Record data= new A_MM_WorkerLogin_Record(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		
		return TableName;
	}
	
	
	/**
	 * Public and non-final, so one assignment changes the table for createNew and
	 * getATDefinitionName across all instances.
	 */
	public static String TableName ="A_MM_WorkerLogin_Record";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 经销商
	 */
	public static final String Column_Agenc_No="AGENC_NO";
	
	/**
	 * 更新人
	 */
	public static final String Column_Changed_By="CHANGED_BY";
	
	/**
	 * 更新时间
	 */
	public static final String Column_Changed_Time="CHANGED_TIME";
	
	/**
	 * Column name for the classId field, read through getClassId and setClassId.
	 */
	public static final String Column_ClassId="CLASSID";
	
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
	 * 组別
	 */
	public static final String Column_Group="GROUP";
	
	/**
	 * 记录类别
	 */
	public static final String Column_Login_Type="LOGIN_TYPE";
	
	/**
	 * 同步标识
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
	
	/**
	 * 人员编号
	 */
	public static final String Column_Worker_Id="WORKER_ID";
	
	/**
	 * 人员姓名
	 */
	public static final String Column_Worker_Name="WORKER_NAME";
	
	/**
	 * 人员类别
	 */
	public static final String Column_Worker_Type="WORKER_TYPE";
	
	/**
	 * Each field below pairs with the Column_ constant of the same name. The accessors keep values
	 * only in memory and do not move them to or from dgtATRow.
	 */
	private String agenc_No;
	
	private String changed_By;
	
	private Time changed_Time;
	
	private String classId;
	
	private String created_By;
	
	private Time created_Time;
	
	private String equip_Code;
	
	/**
	 * The field name group only mirrors the column; no grouping logic is attached to it here.
	 */
	private String group;
	
	/**
	 * The login type is free text in this class; no set of allowed values is checked.
	 */
	private String login_Type;
	
	private String record_Flag;
	
	private String spare1;
	
	private String spare2;
	
	private String spare3;
	
	private String spare4;
	
	private String spare5;
	
	private String s_Factory;
	
	/**
	 * The worker id, name and type are kept as separate Strings, with nothing here tying a name to
	 * an id.
	 */
	private String worker_Id;
	
	private String worker_Name;
	
	private String worker_Type;
	
	
	public String getAgenc_No()
	{
		return agenc_No;
	}
	
	public void setAgenc_No(String agenc_No)
	{
		this.agenc_No = agenc_No;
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
	
	public String getClassId()
	{
		return classId;
	}
	
	public void setClassId(String classId)
	{
		this.classId = classId;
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
	
	public String getGroup()
	{
		return group;
	}
	
	public void setGroup(String group)
	{
		this.group = group;
	}
	
	public String getLogin_Type()
	{
		return login_Type;
	}
	
	public void setLogin_Type(String login_Type)
	{
		this.login_Type = login_Type;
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
		this.s_Factory = s_Factory;
	}
	
	public String getWorker_Id()
	{
		return worker_Id;
	}
	
	/**
	 * Stores the id as given, null or empty included; uniqueness is not enforced here.
	 */
	public void setWorker_Id(String worker_Id)
	{
		this.worker_Id = worker_Id;
	}
	
	public String getWorker_Name()
	{
		return worker_Name;
	}
	
	public void setWorker_Name(String worker_Name)
	{
		this.worker_Name = worker_Name;
	}
	
	public String getWorker_Type()
	{
		return worker_Type;
	}
	
	public void setWorker_Type(String worker_Type)
	{
		// Only the private field changes, as with every setter in the class.
		this.worker_Type = worker_Type;
	}
	
}
