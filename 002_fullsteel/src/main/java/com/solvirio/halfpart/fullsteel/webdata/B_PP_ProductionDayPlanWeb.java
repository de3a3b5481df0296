/*
 * Carries one daily production-plan row between JSON clients and the B_PP_ProductionDayPlan
 * entity. Jackson fills and writes the annotated private fields. The audit, change and creation
 * times are java.util.Date values formatted as GMT+8 text, and the shift and day quantities are
 * boxed Long values. ToEntityData copies every web field into an entity made by createNew with the
 * caller's Functions, converting only the three Date fields through DataTypeChangeHelper.FromDate.
 * ToWebData copies every entity attribute back into a new web object and converts those three
 * times through FromRockWellTime. Strings and Longs pass through both directions without change,
 * so the two converters carry out a plain field-by-field copy.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.building.data.B_PP_ProductionDayPlan;

import java.util.Date;

/**
 * Mutable data holder with one private field per plan attribute and a plain getter and setter for
 * each. The production date and plan month are stored as Strings, so they avoid the Date
 * formatting that applies to the three timestamp fields.
 */
public class B_PP_ProductionDayPlanWeb extends BaseJsonData {
		
	/**
	 * Java serialization checks this value when it reads a stored instance; changing it rejects
	 * forms that were written earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 工厂代码 */
	@JsonProperty
	private String agenc_No;
	
	/** 审核者 */
	@JsonProperty
	private String audit_By;
	
	/** 审核时间 */
	@JsonProperty
	@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS",timezone="GMT+8")
	private Date audit_Time;
	
	/** 更改者 */
	@JsonProperty
	private String changed_By;
	
	/** 更新时间 */
	@JsonProperty
	@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS",timezone="GMT+8")
	private Date changed_Time;
	
	/** 创建者 */
	@JsonProperty
	private String created_By;
	
	/** 创建时间 */
	@JsonProperty
	@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS",timezone="GMT+8")
	private Date created_Time;
	
	/** 顾客标签 */
	@JsonProperty
	private String customer_Flag;
	
	/** 机台号 */
	@JsonProperty
	private String equip_Code;
	
	/** 机台名称 */
	@JsonProperty
	private String equip_Name;
	
	/** 工序类型 */
	@JsonProperty
	private String equip_Type;
	
	/** 物料号 */
	@JsonProperty
	private String material_Code;
	
	/** 物料描述 */
	@JsonProperty
	private String material_Desc;
	
	/** 中班产出量 */
	@JsonProperty
	private Long output_MidClass;
	
	/** 早班产出量 */
	@JsonProperty
	private Long output_MorClass;
	
	/** 晚班产出量 */
	@JsonProperty
	private Long output_NigClass;
	
	/** 中班计划量 */
	@JsonProperty
	private Long planaMount_Mid;
	
	/** 早班计划量 */
	@JsonProperty
	private Long planaMount_Mor;
	
	/** 晚班计划量 */
	@JsonProperty
	private Long planaMount_Nig;
	
	/** 计划月份 */
	@JsonProperty
	private String planNo_Month;
	
	/** 计划单号 */
	@JsonProperty
	private String plan_No;
	
	/** 订单队列 */
	@JsonProperty
	private Long plan_Queue;
	
	/** 工艺路线索引 */
	@JsonProperty
	private String processBOM_Index;
	
	/** 工艺路线版本 */
	@JsonProperty
	private String productionver;
	
	/** 生产日期 */
	@JsonProperty
	private String production_Date;
	
	/** 工艺路线步骤号 */
	@JsonProperty
	private String production_Step;
	
	/** 当日生产计划量 */
	@JsonProperty
	private Long quantity_DayPlan;
	
	/** 当日生产量 */
	@JsonProperty
	private Long quantity_DayProduct;
	
	/** 删除标志 */
	@JsonProperty
	private String record_Flag;
	
	/** SAP版本 */
	@JsonProperty
	private String sAP_Version;
	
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
	
	/** 规格描述 */
	@JsonProperty
	private String specification;
	
	/** 状态 */
	@JsonProperty
	private String status;
	
	/** 录入工厂 */
	@JsonProperty
	private String s_Factory;
	
	/** 工艺版本 */
	@JsonProperty
	private String version;
	
	/**
	 * Produces a brand-new entity from createNew on every call and fills all of its attributes
	 * from webData, including those that are null, so the result reflects the web object exactly.
	 */
	public static B_PP_ProductionDayPlan ToEntityData(B_PP_ProductionDayPlanWeb webData, Functions functions)
	{
		// The Functions context is used only here, to obtain the new entity.
		B_PP_ProductionDayPlan entityData = B_PP_ProductionDayPlan.createNew(functions);
		// A null webData throws a NullPointerException at this first getter, after createNew has
		// already been called.
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setAudit_By(webData.getAudit_By());
		// FromDate converts the GMT+8-parsed Date into the entity's time type. audit_Time,
		// changed_Time and created_Time are the only fields in this method that go through a
		// conversion.
		entityData.setAudit_Time(DataTypeChangeHelper.FromDate(webData.getAudit_Time()));
		entityData.setChanged_By(webData.getChanged_By());
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setCustomer_Flag(webData.getCustomer_Flag());
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setEquip_Name(webData.getEquip_Name());
		entityData.setEquip_Type(webData.getEquip_Type());
		entityData.setMaterial_Code(webData.getMaterial_Code());
		entityData.setMaterial_Desc(webData.getMaterial_Desc());
		// The Long quantities are passed to the entity setters as they are, with no range check,
		// so negative values, zero and null all reach the entity.
		entityData.setOutput_MidClass(webData.getOutput_MidClass());
		entityData.setOutput_MorClass(webData.getOutput_MorClass());
		entityData.setOutput_NigClass(webData.getOutput_NigClass());
		// The three shift plan amounts are copied separately from quantity_DayPlan further down,
		// and nothing here computes one from the others. For example, shift plans of 100, 120 and
		// 80 with a day plan of 0 leave the entity's day plan at 0, not 300.
		entityData.setPlanaMount_Mid(webData.getPlanaMount_Mid());
		entityData.setPlanaMount_Mor(webData.getPlanaMount_Mor());
		entityData.setPlanaMount_Nig(webData.getPlanaMount_Nig());
		entityData.setPlanNo_Month(webData.getPlanNo_Month());
		entityData.setPlan_No(webData.getPlan_No());
		// plan_Queue is copied as a plain number; this code does not renumber or check it for
		// duplicates across plans.
		entityData.setPlan_Queue(webData.getPlan_Queue());
		entityData.setProcessBOM_Index(webData.getProcessBOM_Index());
		entityData.setProductionver(webData.getProductionver());
		// production_Date is a String, so it passes through without any date parsing or GMT+8
		// handling; the client's text reaches the entity as it was sent.
		entityData.setProduction_Date(webData.getProduction_Date());
		entityData.setProduction_Step(webData.getProduction_Step());
		// quantity_DayPlan and quantity_DayProduct are copied without being compared with each
		// other or with the shift output totals.
		entityData.setQuantity_DayPlan(webData.getQuantity_DayPlan());
		entityData.setQuantity_DayProduct(webData.getQuantity_DayProduct());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		// The getter and setter here have the capital SAP spelling, but the field is sAP_Version;
		// on the JSON side this pair maps the field, and on the entity side it maps to
		// setSAP_Version.
		entityData.setSAP_Version(webData.getSAP_Version());
		entityData.setSpare1(webData.getSpare1());
		entityData.setSpare2(webData.getSpare2());
		entityData.setSpare3(webData.getSpare3());
		entityData.setSpare4(webData.getSpare4());
		entityData.setSpare5(webData.getSpare5());
		entityData.setSpecification(webData.getSpecification());
		entityData.setStatus(webData.getStatus());
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setVersion(webData.getVersion());
		// Every one of the 39 fields has been set by this point; a field added to the class also
		// needs a line here and in ToWebData, or it is silently dropped during conversion.
		return entityData;
	}
	
	/**
	 * The reverse copy. It reads each entity getter once and leaves the entity unchanged.
	 */
	public static B_PP_ProductionDayPlanWeb ToWebData(B_PP_ProductionDayPlan entityData) {
		// Starts from the no-argument constructor, so every field is null until it is assigned
		// below.
		B_PP_ProductionDayPlanWeb webData = new B_PP_ProductionDayPlanWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setAudit_By(entityData.getAudit_By());
		// FromRockWellTime returns a java.util.Date that Jackson then writes as GMT+8 text with no
		// zone suffix. An instant at 16:00:00.000 UTC therefore goes out as T00:00:00.000 of the
		// following day.
		webData.setAudit_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getAudit_Time()));
		webData.setChanged_By(entityData.getChanged_By());
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCustomer_Flag(entityData.getCustomer_Flag());
		webData.setEquip_Code(entityData.getEquip_Code());
		webData.setEquip_Name(entityData.getEquip_Name());
		webData.setEquip_Type(entityData.getEquip_Type());
		webData.setMaterial_Code(entityData.getMaterial_Code());
		webData.setMaterial_Desc(entityData.getMaterial_Desc());
		// The Long getters' values are boxed into the web fields unchanged, so a client sees the
		// same numbers the entity holds.
		webData.setOutput_MidClass(entityData.getOutput_MidClass());
		webData.setOutput_MorClass(entityData.getOutput_MorClass());
		webData.setOutput_NigClass(entityData.getOutput_NigClass());
		webData.setPlanaMount_Mid(entityData.getPlanaMount_Mid());
		webData.setPlanaMount_Mor(entityData.getPlanaMount_Mor());
		webData.setPlanaMount_Nig(entityData.getPlanaMount_Nig());
		webData.setPlanNo_Month(entityData.getPlanNo_Month());
		webData.setPlan_No(entityData.getPlan_No());
		webData.setPlan_Queue(entityData.getPlan_Queue());
		webData.setProcessBOM_Index(entityData.getProcessBOM_Index());
		webData.setProductionver(entityData.getProductionver());
		// The date String goes out exactly as the entity stores it, in whatever text form that is,
		// unlike the formatted Date fields.
		webData.setProduction_Date(entityData.getProduction_Date());
		webData.setProduction_Step(entityData.getProduction_Step());
		webData.setQuantity_DayPlan(entityData.getQuantity_DayPlan());
		webData.setQuantity_DayProduct(entityData.getQuantity_DayProduct());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setSAP_Version(entityData.getSAP_Version());
		webData.setSpare1(entityData.getSpare1());
		webData.setSpare2(entityData.getSpare2());
		webData.setSpare3(entityData.getSpare3());
		webData.setSpare4(entityData.getSpare4());
		webData.setSpare5(entityData.getSpare5());
		webData.setSpecification(entityData.getSpecification());
		webData.setStatus(entityData.getStatus());
		webData.setS_Factory(entityData.getS_Factory());
		webData.setVersion(entityData.getVersion());
		// A null entityData would already have failed at the first getter above, after the new web
		// object was created.
		return webData;
	}


	
	/** 
	 * @see B_PP_ProductionDayPlan#getAgenc_No()
	 */
	public String getAgenc_No() {
		return agenc_No;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setAgenc_No(String) 
	 */
	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getAudit_By()
	 */
	public String getAudit_By() {
		return audit_By;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setAudit_By(String) 
	 */
	public void setAudit_By(String audit_By) {
		this.audit_By = audit_By;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getAudit_Time()
	 */
	public Date getAudit_Time() {
		// Returns the stored Date itself; a caller that changes it also changes this holder.
		return audit_Time;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setAudit_Time
	 */
	public void setAudit_Time(Date audit_Time) {
		// Keeps the caller's Date reference without copying it, so later changes to that object
		// show through here and in any JSON written afterwards.
		this.audit_Time = audit_Time;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getChanged_By()
	 */
	public String getChanged_By() {
		return changed_By;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setChanged_By(String) 
	 */
	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getChanged_Time()
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setChanged_Time
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getCreated_By()
	 */
	public String getCreated_By() {
		return created_By;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setCreated_By(String) 
	 */
	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getCreated_Time()
	 */
	public Date getCreated_Time() {
		return created_Time;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setCreated_Time
	 */
	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getCustomer_Flag()
	 */
	public String getCustomer_Flag() {
		return customer_Flag;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setCustomer_Flag(String) 
	 */
	public void setCustomer_Flag(String customer_Flag) {
		this.customer_Flag = customer_Flag;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getEquip_Code()
	 */
	public String getEquip_Code() {
		return equip_Code;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setEquip_Code(String) 
	 */
	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getEquip_Name()
	 */
	public String getEquip_Name() {
		return equip_Name;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setEquip_Name(String) 
	 */
	public void setEquip_Name(String equip_Name) {
		this.equip_Name = equip_Name;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getEquip_Type()
	 */
	public String getEquip_Type() {
		return equip_Type;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setEquip_Type(String) 
	 */
	public void setEquip_Type(String equip_Type) {
		this.equip_Type = equip_Type;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getMaterial_Code()
	 */
	public String getMaterial_Code() {
		return material_Code;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setMaterial_Code(String) 
	 */
	public void setMaterial_Code(String material_Code) {
		this.material_Code = material_Code;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getMaterial_Desc()
	 */
	public String getMaterial_Desc() {
		return material_Desc;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setMaterial_Desc(String) 
	 */
	public void setMaterial_Desc(String material_Desc) {
		this.material_Desc = material_Desc;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getOutput_MidClass()
	 */
	public Long getOutput_MidClass() {
		// Returns the boxed value, which can be null when the JSON left the field out or sent
		// null; unboxing it into a long would then throw.
		return output_MidClass;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setOutput_MidClass(long) 
	 */
	public void setOutput_MidClass(Long output_MidClass) {
		// Accepts null, which lets JSON clear or leave out a shift output.
		this.output_MidClass = output_MidClass;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getOutput_MorClass()
	 */
	public Long getOutput_MorClass() {
		return output_MorClass;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setOutput_MorClass(long) 
	 */
	public void setOutput_MorClass(Long output_MorClass) {
		this.output_MorClass = output_MorClass;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getOutput_NigClass()
	 */
	public Long getOutput_NigClass() {
		return output_NigClass;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setOutput_NigClass(long) 
	 */
	public void setOutput_NigClass(Long output_NigClass) {
		this.output_NigClass = output_NigClass;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getPlanaMount_Mid()
	 */
	public Long getPlanaMount_Mid() {
		return planaMount_Mid;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setPlanaMount_Mid(long) 
	 */
	public void setPlanaMount_Mid(Long planaMount_Mid) {
		this.planaMount_Mid = planaMount_Mid;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getPlanaMount_Mor()
	 */
	public Long getPlanaMount_Mor() {
		return planaMount_Mor;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setPlanaMount_Mor(long) 
	 */
	public void setPlanaMount_Mor(Long planaMount_Mor) {
		this.planaMount_Mor = planaMount_Mor;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getPlanaMount_Nig()
	 */
	public Long getPlanaMount_Nig() {
		return planaMount_Nig;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setPlanaMount_Nig(long) 
	 */
	public void setPlanaMount_Nig(Long planaMount_Nig) {
		this.planaMount_Nig = planaMount_Nig;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getPlanNo_Month()
	 */
	public String getPlanNo_Month() {
		return planNo_Month;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setPlanNo_Month(String) 
	 */
	public void setPlanNo_Month(String planNo_Month) {
		this.planNo_Month = planNo_Month;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getPlan_No()
	 */
	public String getPlan_No() {
		return plan_No;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setPlan_No(String) 
	 */
	public void setPlan_No(String plan_No) {
		this.plan_No = plan_No;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getPlan_Queue()
	 */
	public Long getPlan_Queue() {
		return plan_Queue;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setPlan_Queue(long) 
	 */
	public void setPlan_Queue(Long plan_Queue) {
		// No ordering rule is enforced here; any Long, including null, is stored.
		this.plan_Queue = plan_Queue;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getProcessBOM_Index()
	 */
	public String getProcessBOM_Index() {
		return processBOM_Index;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setProcessBOM_Index(String) 
	 */
	public void setProcessBOM_Index(String processBOM_Index) {
		this.processBOM_Index = processBOM_Index;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getProductionver()
	 */
	public String getProductionver() {
		return productionver;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setProductionver(String) 
	 */
	public void setProductionver(String productionver) {
		this.productionver = productionver;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getProduction_Date()
	 */
	public String getProduction_Date() {
		return production_Date;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setProduction_Date(String) 
	 */
	public void setProduction_Date(String production_Date) {
		this.production_Date = production_Date;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getProduction_Step()
	 */
	public String getProduction_Step() {
		return production_Step;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setProduction_Step(String) 
	 */
	public void setProduction_Step(String production_Step) {
		this.production_Step = production_Step;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getQuantity_DayPlan()
	 */
	public Long getQuantity_DayPlan() {
		return quantity_DayPlan;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setQuantity_DayPlan(long) 
	 */
	public void setQuantity_DayPlan(Long quantity_DayPlan) {
		// Stored independently of the three shift plan amounts; this setter does not recompute or
		// check a total.
		this.quantity_DayPlan = quantity_DayPlan;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getQuantity_DayProduct()
	 */
	public Long getQuantity_DayProduct() {
		return quantity_DayProduct;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setQuantity_DayProduct(long) 
	 */
	public void setQuantity_DayProduct(Long quantity_DayProduct) {
		this.quantity_DayProduct = quantity_DayProduct;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getRecord_Flag()
	 */
	public String getRecord_Flag() {
		return record_Flag;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setRecord_Flag(String) 
	 */
	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSAP_Version()
	 */
	public String getSAP_Version() {
		return sAP_Version;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSAP_Version(String) 
	 */
	public void setSAP_Version(String sAP_Version) {
		// The parameter spelling follows the field, while the method name uses capital SAP.
		this.sAP_Version = sAP_Version;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSpare1()
	 */
	public String getSpare1() {
		return spare1;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSpare1(String) 
	 */
	public void setSpare1(String spare1) {
		this.spare1 = spare1;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSpare2()
	 */
	public String getSpare2() {
		return spare2;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSpare2(String) 
	 */
	public void setSpare2(String spare2) {
		this.spare2 = spare2;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSpare3()
	 */
	public String getSpare3() {
		return spare3;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSpare3(String) 
	 */
	public void setSpare3(String spare3) {
		this.spare3 = spare3;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSpare4()
	 */
	public String getSpare4() {
		return spare4;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSpare4(String) 
	 */
	public void setSpare4(String spare4) {
		this.spare4 = spare4;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSpare5()
	 */
	public String getSpare5() {
		return spare5;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSpare5(String) 
	 */
	public void setSpare5(String spare5) {
		this.spare5 = spare5;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getSpecification()
	 */
	public String getSpecification() {
		return specification;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setSpecification(String) 
	 */
	public void setSpecification(String specification) {
		this.specification = specification;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getStatus()
	 */
	public String getStatus() {
		return status;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setStatus(String) 
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getS_Factory()
	 */
	public String getS_Factory() {
		return s_Factory;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setS_Factory(String) 
	 */
	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#getVersion()
	 */
	public String getVersion() {
		return version;
	}

	/** 
	 * @see B_PP_ProductionDayPlan#setVersion(String) 
	 */
	public void setVersion(String version) {
		// Last of the plain accessors; none of them validates or trims its input, so empty Strings
		// and nulls are kept as given.
		this.version = version;
	}

}
