/*
 * Carries one A_QM_Machine_Formula record between the entity layer and JSON in both directions.
 * ToWebData copies the entity into a fresh web object that Jackson writes out. ToEntityData copies
 * a Jackson-filled web object into a newly created entity. Only changed_Time and created_Time are
 * converted, each through DataTypeChangeHelper; the other thirty-four fields, including every
 * parameter value and limit, are strings copied unchanged. The converters are static, keep no
 * state and can run in any order.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_QM_Machine_Formula;

import java.util.Date;

/**
 * JSON form of A_QM_Machine_Formula. ToWebData and ToEntityData copy the same thirty-six fields,
 * so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_QM_Machine_FormulaWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_QM_Machine_FormulaWeb ToWebData(A_QM_Machine_Formula entityData)
	{
		// A new object per call with every field null until the setters below fill it, so separate
		// results never share fields.
		A_QM_Machine_FormulaWeb webData = new A_QM_Machine_FormulaWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setChanged_By(entityData.getChanged_By());
		// One of two time fields; FromRockWellTime gives the java.util.Date that the GMT+8 format
		// prints.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setEquip_Code(entityData.getEquip_Code());
		webData.setEquip_PLM(entityData.getEquip_PLM());
		// isnew is a String here, not a boolean, so the JSON carries whatever text the entity
		// holds, in quotes.
		webData.setIsnew(entityData.getIsnew());
		webData.setLogicAddress(entityData.getLogicAddress());
		webData.setMaterial_Code(entityData.getMaterial_Code());
		webData.setMaterial_Desc(entityData.getMaterial_Desc());
		webData.setOrder_Plan(entityData.getOrder_Plan());
		webData.setParameter_Id(entityData.getParameter_Id());
		// The limit and value fields are copied as text with no numeric parsing here; compared as
		// strings, an upper limit of "12.5" sorts before a lower limit of "3" because '1' precedes
		// '3', so callers must parse before comparing.
		webData.setParameter_LowerValue(entityData.getParameter_LowerValue());
		webData.setParameter_Name(entityData.getParameter_Name());
		webData.setParameter_PLCValue(entityData.getParameter_PLCValue());
		webData.setParameter_StandardValue(entityData.getParameter_StandardValue());
		webData.setParameter_UpperValue(entityData.getParameter_UpperValue());
		webData.setParameter_Value(entityData.getParameter_Value());
		webData.setParmTypeCode(entityData.getParmTypeCode());
		webData.setParmTypeName(entityData.getParmTypeName());
		// processBOM_Index stays text, so "01" and "1" remain different values through both
		// converters.
		webData.setProcessBOM_Index(entityData.getProcessBOM_Index());
		webData.setProduction_Step(entityData.getProduction_Step());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		// Setter order carries no meaning: each call writes one independent field, so spare10
		// ahead of spare1 changes nothing.
		webData.setSpare10(entityData.getSpare10());
		webData.setSpare1(entityData.getSpare1());
		webData.setSpare2(entityData.getSpare2());
		webData.setSpare3(entityData.getSpare3());
		webData.setSpare4(entityData.getSpare4());
		webData.setSpare5(entityData.getSpare5());
		webData.setSpare6(entityData.getSpare6());
		webData.setSpare7(entityData.getSpare7());
		webData.setSpare8(entityData.getSpare8());
		webData.setSpare9(entityData.getSpare9());
		webData.setS_Factory(entityData.getS_Factory());
		// version is copied as text like the rest; nothing here compares or increments it.
		webData.setVersion(entityData.getVersion());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_QM_Machine_Formula ToEntityData(A_QM_Machine_FormulaWeb webData, Functions functions)
	{
		// createNew takes the caller's Functions handle; each following line overwrites one field
		// of the new entity with the web value, so a string key missing from the JSON is set to
		// null.
		A_QM_Machine_Formula entityData = A_QM_Machine_Formula.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setChanged_By(webData.getChanged_By());
		// FromDate reverses FromRockWellTime; together with the created_Time line below, it covers
		// both time fields, matching ToWebData one for one.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setEquip_PLM(webData.getEquip_PLM());
		// isnew goes back as the same text it arrived as; no true/false conversion takes place.
		entityData.setIsnew(webData.getIsnew());
		entityData.setLogicAddress(webData.getLogicAddress());
		entityData.setMaterial_Code(webData.getMaterial_Code());
		entityData.setMaterial_Desc(webData.getMaterial_Desc());
		entityData.setOrder_Plan(webData.getOrder_Plan());
		entityData.setParameter_Id(webData.getParameter_Id());
		entityData.setParameter_LowerValue(webData.getParameter_LowerValue());
		entityData.setParameter_Name(webData.getParameter_Name());
		// Parameter_PLCValue and Parameter_Value are separate fields copied independently; nothing
		// here keeps them in step.
		entityData.setParameter_PLCValue(webData.getParameter_PLCValue());
		entityData.setParameter_StandardValue(webData.getParameter_StandardValue());
		entityData.setParameter_UpperValue(webData.getParameter_UpperValue());
		entityData.setParameter_Value(webData.getParameter_Value());
		entityData.setParmTypeCode(webData.getParmTypeCode());
		entityData.setParmTypeName(webData.getParmTypeName());
		entityData.setProcessBOM_Index(webData.getProcessBOM_Index());
		entityData.setProduction_Step(webData.getProduction_Step());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setSpare10(webData.getSpare10());
		entityData.setSpare1(webData.getSpare1());
		entityData.setSpare2(webData.getSpare2());
		entityData.setSpare3(webData.getSpare3());
		entityData.setSpare4(webData.getSpare4());
		entityData.setSpare5(webData.getSpare5());
		entityData.setSpare6(webData.getSpare6());
		entityData.setSpare7(webData.getSpare7());
		entityData.setSpare8(webData.getSpare8());
		entityData.setSpare9(webData.getSpare9());
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setVersion(webData.getVersion());
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String changed_By;
	/**
	 * Written in fixed GMT+8 with milliseconds and no offset, so 00:00:00.000 UTC shows as
	 * 08:00:00.000; reading applies the same zone and restores the same instant.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String created_By;
	/**
	 * created_Time shares the exact pattern and zone of changed_Time, so for four-digit years the
	 * two can be compared as text in the JSON: the fixed width and the largest-unit-first order
	 * make string order match time order.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String equip_Code;
	@JsonProperty
	private String equip_PLM;
	@JsonProperty
	private String isnew;
	@JsonProperty
	private String logicAddress;
	@JsonProperty
	private String material_Code;
	@JsonProperty
	private String material_Desc;
	@JsonProperty
	private String order_Plan;
	@JsonProperty
	private String parameter_Id;
	/**
	 * Each value field is a String, so the JSON shows these as quoted text, for example "12.5"
	 * rather than 12.5.
	 */
	@JsonProperty
	private String parameter_LowerValue;
	@JsonProperty
	private String parameter_Name;
	@JsonProperty
	private String parameter_PLCValue;
	@JsonProperty
	private String parameter_StandardValue;
	@JsonProperty
	private String parameter_UpperValue;
	@JsonProperty
	private String parameter_Value;
	@JsonProperty
	private String parmTypeCode;
	@JsonProperty
	private String parmTypeName;
	@JsonProperty
	private String processBOM_Index;
	@JsonProperty
	private String production_Step;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String spare10;
	@JsonProperty
	private String spare1;
	@JsonProperty
	private String spare2;
	@JsonProperty
	private String spare3;
	@JsonProperty
	private String spare4;
	@JsonProperty
	private String spare5;
	@JsonProperty
	private String spare6;
	@JsonProperty
	private String spare7;
	@JsonProperty
	private String spare8;
	@JsonProperty
	private String spare9;
	@JsonProperty
	private String s_Factory;
	/**
	 * Like each field here, version stays null when its key is absent from the incoming JSON,
	 * since Jackson then never sets it.
	 */
	@JsonProperty
	private String version;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Returns the held Date itself, not a copy, so setTime on the result changes this object;
	 * getCreated_Time behaves the same.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Keeps the caller's Date reference as given, null included.
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getCreated_By() {
		return created_By;
	}

	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	public Date getCreated_Time() {
		return created_Time;
	}

	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	public String getEquip_Code() {
		return equip_Code;
	}

	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	public String getEquip_PLM() {
		return equip_PLM;
	}

	public void setEquip_PLM(String equip_PLM) {
		this.equip_PLM = equip_PLM;
	}

	/**
	 * Returns the raw text; callers wanting a flag must interpret it themselves, since no parsing
	 * happens in this class.
	 */
	public String getIsnew() {
		return isnew;
	}

	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}

	public String getLogicAddress() {
		return logicAddress;
	}

	public void setLogicAddress(String logicAddress) {
		this.logicAddress = logicAddress;
	}

	public String getMaterial_Code() {
		return material_Code;
	}

	public void setMaterial_Code(String material_Code) {
		this.material_Code = material_Code;
	}

	public String getMaterial_Desc() {
		return material_Desc;
	}

	public void setMaterial_Desc(String material_Desc) {
		this.material_Desc = material_Desc;
	}

	public String getOrder_Plan() {
		return order_Plan;
	}

	public void setOrder_Plan(String order_Plan) {
		this.order_Plan = order_Plan;
	}

	public String getParameter_Id() {
		return parameter_Id;
	}

	public void setParameter_Id(String parameter_Id) {
		this.parameter_Id = parameter_Id;
	}

	/**
	 * Returns the limit as stored text; see the note on string comparison in ToWebData before
	 * comparing it with parameter_UpperValue.
	 */
	public String getParameter_LowerValue() {
		return parameter_LowerValue;
	}

	public void setParameter_LowerValue(String parameter_LowerValue) {
		this.parameter_LowerValue = parameter_LowerValue;
	}

	public String getParameter_Name() {
		return parameter_Name;
	}

	public void setParameter_Name(String parameter_Name) {
		this.parameter_Name = parameter_Name;
	}

	public String getParameter_PLCValue() {
		return parameter_PLCValue;
	}

	public void setParameter_PLCValue(String parameter_PLCValue) {
		this.parameter_PLCValue = parameter_PLCValue;
	}

	public String getParameter_StandardValue() {
		return parameter_StandardValue;
	}

	public void setParameter_StandardValue(String parameter_StandardValue) {
		this.parameter_StandardValue = parameter_StandardValue;
	}

	public String getParameter_UpperValue() {
		return parameter_UpperValue;
	}

	public void setParameter_UpperValue(String parameter_UpperValue) {
		this.parameter_UpperValue = parameter_UpperValue;
	}

	public String getParameter_Value() {
		return parameter_Value;
	}

	public void setParameter_Value(String parameter_Value) {
		this.parameter_Value = parameter_Value;
	}

	public String getParmTypeCode() {
		return parmTypeCode;
	}

	public void setParmTypeCode(String parmTypeCode) {
		this.parmTypeCode = parmTypeCode;
	}

	public String getParmTypeName() {
		return parmTypeName;
	}

	public void setParmTypeName(String parmTypeName) {
		this.parmTypeName = parmTypeName;
	}

	public String getProcessBOM_Index() {
		return processBOM_Index;
	}

	/**
	 * Stores the index text unchanged; a caller sorting by it gets text order, where "10" sorts
	 * before "9".
	 */
	public void setProcessBOM_Index(String processBOM_Index) {
		this.processBOM_Index = processBOM_Index;
	}

	public String getProduction_Step() {
		return production_Step;
	}

	public void setProduction_Step(String production_Step) {
		this.production_Step = production_Step;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	/**
	 * spare10 maps to the entity's spare10 and spare1 to spare1; the ten spare fields are never
	 * shifted or merged.
	 */
	public String getSpare10() {
		return spare10;
	}

	public void setSpare10(String spare10) {
		this.spare10 = spare10;
	}

	public String getSpare1() {
		return spare1;
	}

	public void setSpare1(String spare1) {
		this.spare1 = spare1;
	}

	public String getSpare2() {
		return spare2;
	}

	public void setSpare2(String spare2) {
		this.spare2 = spare2;
	}

	public String getSpare3() {
		return spare3;
	}

	public void setSpare3(String spare3) {
		this.spare3 = spare3;
	}

	public String getSpare4() {
		return spare4;
	}

	public void setSpare4(String spare4) {
		this.spare4 = spare4;
	}

	public String getSpare5() {
		return spare5;
	}

	public void setSpare5(String spare5) {
		this.spare5 = spare5;
	}

	public String getSpare6() {
		return spare6;
	}

	public void setSpare6(String spare6) {
		this.spare6 = spare6;
	}

	public String getSpare7() {
		return spare7;
	}

	public void setSpare7(String spare7) {
		this.spare7 = spare7;
	}

	public String getSpare8() {
		return spare8;
	}

	public void setSpare8(String spare8) {
		this.spare8 = spare8;
	}

	public String getSpare9() {
		return spare9;
	}

	public void setSpare9(String spare9) {
		this.spare9 = spare9;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/**
	 * Returns version as stored text, null if never set.
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Stores the text as given; this class never derives or bumps it.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

}
