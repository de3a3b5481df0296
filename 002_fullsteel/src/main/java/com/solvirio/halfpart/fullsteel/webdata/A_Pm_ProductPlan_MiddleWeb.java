/*
 * Carries one A_Pm_ProductPlan_Middle record between the entity layer and JSON. ToWebData reads
 * the entity into a fresh web object, and Jackson writes out that object's annotated fields. On
 * the way in, Jackson fills a web object and ToEntityData turns it into a new entity. Change_Date
 * is the only value that is converted, passing through DataTypeChangeHelper in each direction,
 * while the fifteen string fields move unchanged. Both converters are static and use only local
 * variables, so they share no state and can be called in any order.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Pm_ProductPlan_Middle;

import java.util.Date;

/**
 * JSON form of A_Pm_ProductPlan_Middle. ToWebData and ToEntityData copy the same sixteen fields,
 * so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_Pm_ProductPlan_MiddleWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Pm_ProductPlan_MiddleWeb ToWebData(A_Pm_ProductPlan_Middle entityData)
	{
		// A new object on each call, so results from separate calls never share fields; all fields
		// start null until the setters below fill them.
		A_Pm_ProductPlan_MiddleWeb webData = new A_Pm_ProductPlan_MiddleWeb();
		webData.setChange_By(entityData.getChange_By());
		// FromRockWellTime turns the entity's time value into the java.util.Date this class holds,
		// which the GMT+8 format on change_Date then prints.
		webData.setChange_Date(DataTypeChangeHelper.FromRockWellTime(entityData.getChange_Date()));
		webData.setEquip_Code(entityData.getEquip_Code());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialDesc(entityData.getMaterialDesc());
		webData.setPlanNo(entityData.getPlanNo());
		// Setter order carries no meaning: each call writes one separate field, so spare10 coming
		// before spare1 changes nothing.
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
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Pm_ProductPlan_Middle ToEntityData(A_Pm_ProductPlan_MiddleWeb webData, Functions functions)
	{
		// createNew takes the caller's Functions handle; every line after it overwrites one field
		// of the new entity with the web value, null included.
		A_Pm_ProductPlan_Middle entityData = A_Pm_ProductPlan_Middle.createNew(functions);
		entityData.setChange_By(webData.getChange_By());
		// FromDate turns the parsed Date back into the entity's time type, mirroring the
		// FromRockWellTime call in ToWebData.
		entityData.setChange_Date(DataTypeChangeHelper.FromDate(webData.getChange_Date()));
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialDesc(webData.getMaterialDesc());
		entityData.setPlanNo(webData.getPlanNo());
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
		return entityData;
	}

	@JsonProperty
	private String change_By;
	/**
	 * Dates are written in fixed GMT+8 with milliseconds and no offset in the text, so an instant
	 * at 00:00:00.000 UTC shows 08:00:00.000 as its time; reading applies the same zone, so a
	 * written value parses back to the same instant.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date change_Date;
	@JsonProperty
	private String equip_Code;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialDesc;
	@JsonProperty
	private String planNo;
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

	public String getChange_By() {
		return change_By;
	}

	public void setChange_By(String change_By) {
		this.change_By = change_By;
	}

	/**
	 * Returns the held Date itself, not a copy, so calling setTime on the result changes this
	 * object.
	 */
	public Date getChange_Date() {
		return change_Date;
	}

	/**
	 * Keeps the caller's Date reference as given, null included.
	 */
	public void setChange_Date(Date change_Date) {
		this.change_Date = change_Date;
	}

	public String getEquip_Code() {
		return equip_Code;
	}

	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialDesc() {
		return materialDesc;
	}

	public void setMaterialDesc(String materialDesc) {
		this.materialDesc = materialDesc;
	}

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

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

}
