/*
 * Holds one daily production plan as plain fields next to the wrapped ATRow: identity and order
 * (plan_No, planNo_Month, plan_Queue), machine, material with its versions and step, and planned
 * and produced quantities for the day and for each shift. The constructor and createNew only
 * supply the row and the setters only fill fields. Nothing in this class copies between the two,
 * so code that reads or saves a plan has to move the values in either direction. SetATRow swaps
 * the row and keeps every field, so a plan can be re-aimed at another row without losing edits
 * made to its fields.
 */
package com.solvirio.building.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 成型 生产日计划: 计划号(PLAN_NO)、机台、物料及其BOM版本/产品阶段、各班计划与产量.
 */
public class B_PP_ProductionDayPlan extends MESATObject {
	
	/**
	 * Fields are not read from the row here. All of them, the Long quantities included, start
	 * null.
	 */
	public B_PP_ProductionDayPlan(ATRow atRow) {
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
	public static B_PP_ProductionDayPlan createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		B_PP_ProductionDayPlan data= new B_PP_ProductionDayPlan(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	/**
	 * This is not final. createNew and getATDefinitionName read it at call time, so assigning it
	 * changes the table both use from then on.
	 */
	public static String TableName ="B_PP_ProductionDayPlan";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 机构编号
	 */
	private String agenc_No;
	
	/**
	 * 审核人
	 */
	private String audit_By;
	
	/**
	 * 审核时间
	 */
	private Time audit_Time;
	
	/**
	 * 修改人
	 */
	private String changed_By;
	
	/**
	 * 修改时间
	 */
	private Time changed_Time;
	
	/**
	 * 创建人
	 */
	private String created_By;
	
	/**
	 * 创建时间
	 */
	private Time created_Time;
	
	/**
	 * 客户标识
	 */
	private String customer_Flag;
	
	/**
	 * 机台编号
	 */
	private String equip_Code;
	
	/**
	 * 机台名称
	 */
	private String equip_Name;
	
	/**
	 * 机台类型
	 */
	private String equip_Type;
	
	/**
	 * 物料编码
	 */
	private String material_Code;
	
	/**
	 * 物料描述
	 */
	private String material_Desc;
	
	/**
	 * 中班产量
	 */
	private Long output_MidClass;
	
	/**
	 * 早班产量
	 */
	private Long output_MorClass;
	
	/**
	 * 夜班产量
	 */
	private Long output_NigClass;
	
	/**
	 * 中班计划量
	 */
	private Long planaMount_Mid;
	
	/**
	 * 早班计划量
	 */
	private Long planaMount_Mor;
	
	/**
	 * 夜班计划量
	 */
	private Long planaMount_Nig;
	
	/**
	 * 月计划号
	 */
	private String planNo_Month;
	
	/**
	 * 计划号
	 */
	private String plan_No;
	
	/**
	 * 计划顺序
	 */
	private Long plan_Queue;
	
	/**
	 * 工艺BOM索引
	 */
	private String processBOM_Index;
	
	/**
	 * 生产版本
	 */
	private String productionver;
	
	/**
	 * 生产日期
	 */
	private String production_Date;
	
	/**
	 * 产品阶段
	 */
	private String production_Step;
	
	/**
	 * 日计划量
	 */
	private Long quantity_DayPlan;
	
	/**
	 * 日产量
	 */
	private Long quantity_DayProduct;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	/**
	 * SAP版本
	 */
	private String sAP_Version;
	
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
	 * 规格
	 */
	private String specification;
	
	/**
	 * 状态
	 */
	private String status;
	
	/**
	 * 工厂
	 */
	private String s_Factory;
	
	/**
	 * BOM版本
	 */
	private String version;
	
	
	public String getAgenc_No()
	{
		return agenc_No;
	}
	
	public void setAgenc_No(String agenc_No)
	{
		this.agenc_No = agenc_No;
	}
	
	public String getAudit_By()
	{
		return audit_By;
	}
	
	public void setAudit_By(String audit_By)
	{
		this.audit_By = audit_By;
	}
	
	public Time getAudit_Time()
	{
		return audit_Time;
	}
	
	/**
	 * audit_By and audit_Time are set independently. Setting the auditor does not stamp the audit
	 * time.
	 */
	public void setAudit_Time(Time audit_Time)
	{
		this.audit_Time = audit_Time;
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
	
	public String getCustomer_Flag()
	{
		return customer_Flag;
	}
	
	public void setCustomer_Flag(String customer_Flag)
	{
		this.customer_Flag = customer_Flag;
	}
	
	public String getEquip_Code()
	{
		return equip_Code;
	}
	
	public void setEquip_Code(String equip_Code)
	{
		// equip_Code, equip_Name and equip_Type are separate values. Nothing here derives the name
		// or type from equip_Code, so they keep whatever was set.
		this.equip_Code = equip_Code;
	}
	
	public String getEquip_Name()
	{
		return equip_Name;
	}
	
	public void setEquip_Name(String equip_Name)
	{
		this.equip_Name = equip_Name;
	}
	
	public String getEquip_Type()
	{
		return equip_Type;
	}
	
	public void setEquip_Type(String equip_Type)
	{
		this.equip_Type = equip_Type;
	}
	
	public String getMaterial_Code()
	{
		return material_Code;
	}
	
	public void setMaterial_Code(String material_Code)
	{
		this.material_Code = material_Code;
	}
	
	public String getMaterial_Desc()
	{
		return material_Desc;
	}
	
	public void setMaterial_Desc(String material_Desc)
	{
		this.material_Desc = material_Desc;
	}
	
	public Long getOutput_MidClass()
	{
		return output_MidClass;
	}
	
	/**
	 * Every quantity setter stores the boxed Long as given, null included. Null means not set,
	 * which is not the same as zero. Unboxing a null into a long throws NullPointerException.
	 */
	public void setOutput_MidClass(Long output_MidClass)
	{
		this.output_MidClass = output_MidClass;
	}
	
	public Long getOutput_MorClass()
	{
		return output_MorClass;
	}
	
	public void setOutput_MorClass(Long output_MorClass)
	{
		this.output_MorClass = output_MorClass;
	}
	
	public Long getOutput_NigClass()
	{
		return output_NigClass;
	}
	
	public void setOutput_NigClass(Long output_NigClass)
	{
		this.output_NigClass = output_NigClass;
	}
	
	public Long getPlanaMount_Mid()
	{
		return planaMount_Mid;
	}
	
	/**
	 * The morning, middle and night planned and produced amounts are independent fields. Nothing
	 * here checks that the three planned amounts add up to quantity_DayPlan or that output stays
	 * within plan.
	 */
	public void setPlanaMount_Mid(Long planaMount_Mid)
	{
		this.planaMount_Mid = planaMount_Mid;
	}
	
	public Long getPlanaMount_Mor()
	{
		return planaMount_Mor;
	}
	
	public void setPlanaMount_Mor(Long planaMount_Mor)
	{
		this.planaMount_Mor = planaMount_Mor;
	}
	
	public Long getPlanaMount_Nig()
	{
		return planaMount_Nig;
	}
	
	public void setPlanaMount_Nig(Long planaMount_Nig)
	{
		this.planaMount_Nig = planaMount_Nig;
	}
	
	public String getPlanNo_Month()
	{
		return planNo_Month;
	}
	
	public void setPlanNo_Month(String planNo_Month)
	{
		this.planNo_Month = planNo_Month;
	}
	
	public String getPlan_No()
	{
		return plan_No;
	}
	
	public void setPlan_No(String plan_No)
	{
		this.plan_No = plan_No;
	}
	
	public Long getPlan_Queue()
	{
		return plan_Queue;
	}
	
	/**
	 * plan_Queue is a Long, so ordering plans by it is numeric: 10 sorts after 9, which would not
	 * hold if it were text.
	 */
	public void setPlan_Queue(Long plan_Queue)
	{
		this.plan_Queue = plan_Queue;
	}
	
	public String getProcessBOM_Index()
	{
		return processBOM_Index;
	}
	
	public void setProcessBOM_Index(String processBOM_Index)
	{
		this.processBOM_Index = processBOM_Index;
	}
	
	public String getProductionver()
	{
		return productionver;
	}
	
	public void setProductionver(String productionver)
	{
		this.productionver = productionver;
	}
	
	public String getProduction_Date()
	{
		return production_Date;
	}
	
	/**
	 * production_Date is kept as a String, unlike the Time audit and change fields. Comparing or
	 * sorting it goes by characters, which matches calendar order only if every value uses the
	 * same zero-padded layout.
	 */
	public void setProduction_Date(String production_Date)
	{
		this.production_Date = production_Date;
	}
	
	public String getProduction_Step()
	{
		return production_Step;
	}
	
	public void setProduction_Step(String production_Step)
	{
		this.production_Step = production_Step;
	}
	
	public Long getQuantity_DayPlan()
	{
		return quantity_DayPlan;
	}
	
	/**
	 * quantity_DayPlan and quantity_DayProduct are set separately from the per-shift fields.
	 * Changing one shift's amount does not update these totals.
	 */
	public void setQuantity_DayPlan(Long quantity_DayPlan)
	{
		this.quantity_DayPlan = quantity_DayPlan;
	}
	
	public Long getQuantity_DayProduct()
	{
		return quantity_DayProduct;
	}
	
	public void setQuantity_DayProduct(Long quantity_DayProduct)
	{
		this.quantity_DayProduct = quantity_DayProduct;
	}
	
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
	public String getSAP_Version()
	{
		return sAP_Version;
	}
	
	/**
	 * The accessors are spelled getSAP_Version and setSAP_Version while the field is sAP_Version.
	 * JavaBeans introspection derives the property name SAP_Version from these accessors, so
	 * lookups by property name must use that spelling.
	 */
	public void setSAP_Version(String sAP_Version)
	{
		this.sAP_Version = sAP_Version;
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
	
	public String getSpecification()
	{
		return specification;
	}
	
	public void setSpecification(String specification)
	{
		this.specification = specification;
	}
	
	public String getStatus()
	{
		return status;
	}
	
	public void setStatus(String status)
	{
		// status accepts any string. This class enforces no set of allowed values.
		this.status = status;
	}
	
	public String getS_Factory()
	{
		return s_Factory;
	}
	
	public void setS_Factory(String s_Factory)
	{
		this.s_Factory = s_Factory;
	}
	
	public String getVersion()
	{
		return version;
	}
	
	/**
	 * version, productionver, sAP_Version and processBOM_Index are four separate strings. Setting
	 * one leaves the others as they were, so code that changes the BOM version has to keep the
	 * rest consistent itself.
	 */
	public void setVersion(String version)
	{
		this.version = version;
	}
	
}
