/*
 * Carries one delivery-task record between JSON clients and the B_MM_DeliveryTask_Record entity.
 * Jackson reads and writes the annotated private fields, and the three Date fields use a fixed
 * GMT+8 text format. ToEntityData copies every field of a web object into an entity obtained from
 * createNew with the caller's Functions, turning each Date into the entity's time type through
 * DataTypeChangeHelper.FromDate. ToWebData does the same copy in the other direction and uses
 * FromRockWellTime for the times. The two converters keep no state in this class, so each call
 * works only on the objects passed to it.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.building.data.B_MM_DeliveryTask_Record;

import java.util.Date;

public class B_MM_DeliveryTask_RecordWeb extends BaseJsonData {
		
	/**
	 * Java serialization compares this value when it reads a stored instance, so changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 工厂代码 */
	@JsonProperty
	private String agenc_No;
	
	/** 更改者 */
	@JsonProperty
	private String changed_By;
	
	/** 更新时间 */
	@JsonProperty
	@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS",timezone="GMT+8")
	private Date changed_Time;
	
	/** 班次 */
	@JsonProperty
	private String classes;
	
	/** 创建者 */
	@JsonProperty
	private String created_By;
	
	/** 创建时间 */
	@JsonProperty
	@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS",timezone="GMT+8")
	private Date created_Time;
	
	/** 配送方式 */
	@JsonProperty
	private String delivery_Type;
	
	/** 机台组 */
	@JsonProperty
	private String machine_Group;
	
	/** 机台号 */
	@JsonProperty
	private String machine_Id;
	
	/** 物料号 */
	@JsonProperty
	private String material_Code;
	
	/** 物料描述 */
	@JsonProperty
	private String material_Name;
	
	/** 删除标志 */
	@JsonProperty
	private String record_Flag;
	
	/** 预留1 */
	@JsonProperty
	private String spare1;
	
	/** 预留2 */
	@JsonProperty
	private String spare2;
	
	/** 预留3 */
	@JsonProperty
	private String spare3;
	
	/** 预留4 */
	@JsonProperty
	private String spare4;
	
	/** 预留5 */
	@JsonProperty
	private String spare5;
	
	/** 录入时间 */
	@JsonProperty
	@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS",timezone="GMT+8")
	private Date start_Time;
	
	/** 录入工厂 */
	@JsonProperty
	private String s_Factory;
	
	/** 班组 */
	@JsonProperty
	private String team;
	
	/** 工号 */
	@JsonProperty
	private String worker_Id;
	
	/** 姓名 */
	@JsonProperty
	private String worker_Name;
	
	/**
	 * Builds a new entity rather than updating an existing one, so a caller that wants to change a
	 * stored record has to use the returned object in whatever way its persistence layer needs.
	 */
	public static B_MM_DeliveryTask_Record ToEntityData(B_MM_DeliveryTask_RecordWeb webData, Functions functions)
	{
		// The Functions context is passed through only to createNew; none of the setters below use
		// it.
		B_MM_DeliveryTask_Record entityData = B_MM_DeliveryTask_Record.createNew(functions);
		// A null webData fails here with a NullPointerException, after createNew has already run.
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setChanged_By(webData.getChanged_By());
		// FromDate turns the JSON-bound java.util.Date into the time type that the entity setter
		// takes. Jackson has already parsed the incoming text as GMT+8 local time, so the Date
		// holds an absolute instant.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setClasses(webData.getClasses());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setDelivery_Type(webData.getDelivery_Type());
		entityData.setMachine_Group(webData.getMachine_Group());
		entityData.setMachine_Id(webData.getMachine_Id());
		entityData.setMaterial_Code(webData.getMaterial_Code());
		entityData.setMaterial_Name(webData.getMaterial_Name());
		// The flag is copied as it is; this mapping neither checks nor filters on its value.
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setSpare1(webData.getSpare1());
		entityData.setSpare2(webData.getSpare2());
		entityData.setSpare3(webData.getSpare3());
		entityData.setSpare4(webData.getSpare4());
		entityData.setSpare5(webData.getSpare5());
		// start_Time goes through the same FromDate conversion as the other two time fields. Every
		// Date attribute needs this step because the entity does not take a java.util.Date
		// directly.
		entityData.setStart_Time(DataTypeChangeHelper.FromDate(webData.getStart_Time()));
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setTeam(webData.getTeam());
		entityData.setWorker_Id(webData.getWorker_Id());
		entityData.setWorker_Name(webData.getWorker_Name());
		return entityData;
	}
	
	/**
	 * The reverse of ToEntityData. It reads each entity getter once and fills a fresh web object,
	 * leaving the entity unchanged.
	 */
	public static B_MM_DeliveryTask_RecordWeb ToWebData(B_MM_DeliveryTask_Record entityData) {
		// Uses the no-argument constructor, the same one Jackson relies on when it deserializes,
		// so every field starts as null until it is set below.
		B_MM_DeliveryTask_RecordWeb webData = new B_MM_DeliveryTask_RecordWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setChanged_By(entityData.getChanged_By());
		// FromRockWellTime turns the entity's time back into a java.util.Date. On output Jackson
		// formats it in GMT+8 with no zone suffix, so an instant at 00:00:00.000 UTC is written as
		// T08:00:00.000 of the same day, and a client must read the text as GMT+8.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setClasses(entityData.getClasses());
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setDelivery_Type(entityData.getDelivery_Type());
		webData.setMachine_Group(entityData.getMachine_Group());
		webData.setMachine_Id(entityData.getMachine_Id());
		webData.setMaterial_Code(entityData.getMaterial_Code());
		webData.setMaterial_Name(entityData.getMaterial_Name());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setSpare1(entityData.getSpare1());
		webData.setSpare2(entityData.getSpare2());
		webData.setSpare3(entityData.getSpare3());
		webData.setSpare4(entityData.getSpare4());
		webData.setSpare5(entityData.getSpare5());
		webData.setStart_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getStart_Time()));
		webData.setS_Factory(entityData.getS_Factory());
		webData.setTeam(entityData.getTeam());
		webData.setWorker_Id(entityData.getWorker_Id());
		webData.setWorker_Name(entityData.getWorker_Name());
		return webData;
	}


	
	/** 
	 * @see B_MM_DeliveryTask_Record#getAgenc_No()
	 */
	public String getAgenc_No() {
		return agenc_No;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setAgenc_No(String) 
	 */
	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getChanged_By()
	 */
	public String getChanged_By() {
		return changed_By;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setChanged_By(String) 
	 */
	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getChanged_Time()
	 */
	public Date getChanged_Time() {
		// Returns the stored Date object itself, not a copy, so a caller that changes it also
		// changes this holder.
		return changed_Time;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setChanged_Time
	 */
	public void setChanged_Time(Date changed_Time) {
		// Keeps the caller's Date reference as it is; later changes made by the caller to that
		// object show through here.
		this.changed_Time = changed_Time;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getClasses()
	 */
	public String getClasses() {
		return classes;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setClasses(String) 
	 */
	public void setClasses(String classes) {
		this.classes = classes;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getCreated_By()
	 */
	public String getCreated_By() {
		return created_By;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setCreated_By(String) 
	 */
	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getCreated_Time()
	 */
	public Date getCreated_Time() {
		return created_Time;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setCreated_Time
	 */
	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getDelivery_Type()
	 */
	public String getDelivery_Type() {
		return delivery_Type;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setDelivery_Type(String) 
	 */
	public void setDelivery_Type(String delivery_Type) {
		this.delivery_Type = delivery_Type;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getMachine_Group()
	 */
	public String getMachine_Group() {
		return machine_Group;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setMachine_Group(String) 
	 */
	public void setMachine_Group(String machine_Group) {
		this.machine_Group = machine_Group;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getMachine_Id()
	 */
	public String getMachine_Id() {
		return machine_Id;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setMachine_Id(String) 
	 */
	public void setMachine_Id(String machine_Id) {
		this.machine_Id = machine_Id;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getMaterial_Code()
	 */
	public String getMaterial_Code() {
		return material_Code;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setMaterial_Code(String) 
	 */
	public void setMaterial_Code(String material_Code) {
		this.material_Code = material_Code;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getMaterial_Name()
	 */
	public String getMaterial_Name() {
		return material_Name;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setMaterial_Name(String) 
	 */
	public void setMaterial_Name(String material_Name) {
		this.material_Name = material_Name;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getRecord_Flag()
	 */
	public String getRecord_Flag() {
		return record_Flag;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setRecord_Flag(String) 
	 */
	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getSpare1()
	 */
	public String getSpare1() {
		return spare1;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setSpare1(String) 
	 */
	public void setSpare1(String spare1) {
		this.spare1 = spare1;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getSpare2()
	 */
	public String getSpare2() {
		return spare2;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setSpare2(String) 
	 */
	public void setSpare2(String spare2) {
		this.spare2 = spare2;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getSpare3()
	 */
	public String getSpare3() {
		return spare3;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setSpare3(String) 
	 */
	public void setSpare3(String spare3) {
		this.spare3 = spare3;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getSpare4()
	 */
	public String getSpare4() {
		return spare4;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setSpare4(String) 
	 */
	public void setSpare4(String spare4) {
		this.spare4 = spare4;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getSpare5()
	 */
	public String getSpare5() {
		return spare5;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setSpare5(String) 
	 */
	public void setSpare5(String spare5) {
		this.spare5 = spare5;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getStart_Time()
	 */
	public Date getStart_Time() {
		return start_Time;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setStart_Time
	 */
	public void setStart_Time(Date start_Time) {
		// Like the other time setters, this stores the reference without copying it or converting
		// its zone; the GMT+8 handling happens only during JSON reading and writing.
		this.start_Time = start_Time;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getS_Factory()
	 */
	public String getS_Factory() {
		return s_Factory;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setS_Factory(String) 
	 */
	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getTeam()
	 */
	public String getTeam() {
		return team;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setTeam(String) 
	 */
	public void setTeam(String team) {
		this.team = team;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getWorker_Id()
	 */
	public String getWorker_Id() {
		return worker_Id;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setWorker_Id(String) 
	 */
	public void setWorker_Id(String worker_Id) {
		this.worker_Id = worker_Id;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#getWorker_Name()
	 */
	public String getWorker_Name() {
		return worker_Name;
	}

	/** 
	 * @see B_MM_DeliveryTask_Record#setWorker_Name(String) 
	 */
	public void setWorker_Name(String worker_Name) {
		// Last of the plain accessors; none of them validates or trims, so empty or null names are
		// passed on unchanged.
		this.worker_Name = worker_Name;
	}

}
