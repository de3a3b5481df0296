/*
 * Holds one delivery record's values in plain fields next to the wrapped ATRow. The data-access
 * class copies them to and from columns named by upper-casing the field names (worker_Id to
 * WORKER_ID, start_Time to START_TIME). Setters change only the field, so an edit reaches the row
 * only when the data-access class writes it. SetATRow swaps the row and keeps the fields, which is
 * how updateOrSave aims a new record at a stored one with the same logical key.
 */
package com.solvirio.building.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 成型 配送任务记录: 配送工(WORKER_ID)给机台(MACHINE_ID)配送的物料.
 */
public class B_MM_DeliveryTask_Record extends MESATObject {
	
	/**
	 * Nothing is copied from the row into the fields here. They start null until the setters or
	 * ATRowToEntityData fill them.
	 */
	public B_MM_DeliveryTask_Record(ATRow atRow) {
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
	public static B_MM_DeliveryTask_Record createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		B_MM_DeliveryTask_Record data= new B_MM_DeliveryTask_Record(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	/**
	 * This is not final. createNew, getATDefinitionName and the data-access insert read it at call
	 * time, so assigning it changes the table that all later calls use.
	 */
	public static String TableName ="B_MM_DeliveryTask_Record";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构编号
	 */
	private String agenc_No;
	
	/**
	 * 修改人
	 */
	private String changed_By;
	
	/**
	 * 修改时间
	 */
	private Time changed_Time;
	
	/**
	 * 班次
	 */
	private String classes;
	
	/**
	 * 创建人
	 */
	private String created_By;
	
	/**
	 * 创建时间
	 */
	private Time created_Time;
	
	/**
	 * 配送类型
	 */
	private String delivery_Type;
	
	/**
	 * 机台组
	 */
	private String machine_Group;
	
	/**
	 * 机台编号
	 */
	private String machine_Id;
	
	/**
	 * 物料编码
	 */
	private String material_Code;
	
	/**
	 * 物料名称
	 */
	private String material_Name;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	/**
	 * 备用1
	 */
	private String spare1;
	
	/**
	 * 备用2
	 */
	private String spare2;
	
	/**
	 * 备用3
	 */
	private String spare3;
	
	/**
	 * 备用4
	 */
	private String spare4;
	
	/**
	 * 备用5
	 */
	private String spare5;
	
	/**
	 * 开始时间
	 */
	private Time start_Time;
	
	/**
	 * 工厂
	 */
	private String s_Factory;
	
	/**
	 * 班组
	 */
	private String team;
	
	/**
	 * 配送工号
	 */
	private String worker_Id;
	
	/**
	 * 配送工姓名
	 */
	private String worker_Name;
	
	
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
	
	public String getClasses()
	{
		return classes;
	}
	
	public void setClasses(String classes)
	{
		this.classes = classes;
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
	
	/**
	 * created_Time is part of the logical key with agenc_No, machine_Id and s_Factory, so it alone
	 * separates two records for the same machine in the same factory. Saving a second record with
	 * a reused time makes insert throw and makes updateOrSave take over the earlier record's row.
	 */
	public void setCreated_Time(Time created_Time)
	{
		this.created_Time = created_Time;
	}
	
	public String getDelivery_Type()
	{
		return delivery_Type;
	}
	
	public void setDelivery_Type(String delivery_Type)
	{
		this.delivery_Type = delivery_Type;
	}
	
	public String getMachine_Group()
	{
		return machine_Group;
	}
	
	public void setMachine_Group(String machine_Group)
	{
		this.machine_Group = machine_Group;
	}
	
	public String getMachine_Id()
	{
		return machine_Id;
	}
	
	/**
	 * Changing machine_Id on a loaded entity does not send it to another record. updateOrSave
	 * skips the key lookup for entities that are not new and saves with the row the entity already
	 * wraps.
	 */
	public void setMachine_Id(String machine_Id)
	{
		this.machine_Id = machine_Id;
	}
	
	public String getMaterial_Code()
	{
		return material_Code;
	}
	
	public void setMaterial_Code(String material_Code)
	{
		this.material_Code = material_Code;
	}
	
	public String getMaterial_Name()
	{
		return material_Name;
	}
	
	public void setMaterial_Name(String material_Name)
	{
		this.material_Name = material_Name;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	/**
	 * insert and updateOrSave store A here and deleteLogical stores D. The key lookup ignores this
	 * flag, so a D record still blocks insert for its key.
	 */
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
	
	public Time getStart_Time()
	{
		return start_Time;
	}
	
	/**
	 * ATRowToEntityData reads start_Time back with a cast to Time, as it does changed_Time and
	 * created_Time. A non-Time value in START_TIME throws ClassCastException during loading.
	 */
	public void setStart_Time(Time start_Time)
	{
		this.start_Time = start_Time;
	}
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	public void setS_Factory(String s_Factory)
	{
		this.s_Factory = s_Factory;
	}
	
	public String getTeam()
	{
		return team;
	}
	
	public void setTeam(String team)
	{
		this.team = team;
	}
	
	public String getWorker_Id()
	{
		return worker_Id;
	}
	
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
	
}
