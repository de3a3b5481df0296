/*
 * Wraps one row of the Int_PLM_BOM table as an MESATObject. Its values are held in plain Java
 * fields with getters and setters. The constructor only passes the row to the superclass, so this
 * class never copies row values into the fields or field values into the row. createNew builds a
 * fresh, unsaved row for TableName, and SetATRow swaps the wrapped row without touching the
 * fields.
 */
package com.solvirio.plm.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * PLM接口 BOM表(只读): 母件SAP品号(MASTERSAP)下的子件(SUBITEMSAP)及单位用量(MAKEUSE).
 * VERSION/PRODUCTION_STEP 为BOM的版本和产品阶段,供 intfcall.BaseImplement.getItemBOM 按日计划查询.
 */
public class Int_PLM_BOM extends MESATObject {
	
	/**
	 * The fields stay null until their setters are called; nothing here reads them from the row.
	 */
	public Int_PLM_BOM(ATRow atRow) {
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
	public static Int_PLM_BOM createNew(Functions functions)
	{
		// The same TableName string that getATDefinitionName returns names the row's definition,
		// so the two stay consistent.
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		Int_PLM_BOM data= new Int_PLM_BOM(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		return TableName;
	}
	
	/**
	 * Not final: assigning another value changes both the rows createNew builds and the definition
	 * name reported by every instance.
	 */
	public static String TableName ="Int_PLM_BOM";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 母件SAP品号
	 */
	private String masterSAP;
	
	/**
	 * 子件SAP品号
	 */
	private String subItemSAP;
	
	/**
	 * 单位用量
	 */
	private String makeUse;
	
	/**
	 * PLM工厂 G1/G2
	 */
	private String factory;
	
	/**
	 * 工厂代码(机构编号)
	 */
	private String werks;
	
	/**
	 * 版本号
	 */
	private String version;
	
	/**
	 * 产品阶段
	 */
	private String production_Step;
	
	/**
	 * 记录标志
	 */
	private String record_Flag;
	
	
	public String getMasterSAP()
	{
		return masterSAP;
	}
	
	public void setMasterSAP(String masterSAP)
	{
		this.masterSAP = masterSAP;
	}
	
	public String getSubItemSAP()
	{
		return subItemSAP;
	}
	
	public void setSubItemSAP(String subItemSAP)
	{
		this.subItemSAP = subItemSAP;
	}
	
	public String getMakeUse()
	{
		return makeUse;
	}
	
	public void setMakeUse(String makeUse)
	{
		// The usage amount is kept as text. Callers must parse it before doing arithmetic.
		this.makeUse = makeUse;
	}
	
	public String getFactory()
	{
		return factory;
	}
	
	public void setFactory(String factory)
	{
		this.factory = factory;
	}
	
	public String getWerks()
	{
		return werks;
	}
	
	public void setWerks(String werks)
	{
		this.werks = werks;
	}
	
	public String getVersion()
	{
		return version;
	}
	
	public void setVersion(String version)
	{
		this.version = version;
	}
	
	public String getProduction_Step()
	{
		return production_Step;
	}
	
	public void setProduction_Step(String production_Step)
	{
		this.production_Step = production_Step;
	}
	
	/**
	 * Stored as a plain string. This class neither sets nor checks a value.
	 */
	public String getRecord_Flag()
	{
		return record_Flag;
	}
	
	public void setRecord_Flag(String record_Flag)
	{
		this.record_Flag = record_Flag;
	}
	
}
