/*
 * Converts an A_MM_HandoverRecord entity to and from a flat bean that Jackson serializes as JSON.
 * ToWebData copies every entity getter into a fresh bean, sending changed_Time, created_Time,
 * end_Time and start_Time through DataTypeChangeHelper.FromRockWellTime. ToEntityData obtains a
 * blank entity from createNew with the caller's Functions, copies the values back and sends the
 * same four times through FromDate. Jackson reads and writes the private fields in between,
 * formatting those four Dates with one fixed pattern in GMT+8. Every field is a String or a Date,
 * so each value is copied unconditionally, nulls included.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_MM_HandoverRecord;

import java.util.Date;

/**
 * JSON form of A_MM_HandoverRecord. ToWebData and ToEntityData copy the same thirty fields, so a
 * field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_MM_HandoverRecordWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_MM_HandoverRecordWeb ToWebData(A_MM_HandoverRecord entityData)
	{
		// A new bean per call; nothing is shared with an earlier result, and each field is
		// assigned below.
		A_MM_HandoverRecordWeb webData = new A_MM_HandoverRecordWeb();
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setBeginWork_Code(entityData.getBeginWork_Code());
		webData.setChanged_By(entityData.getChanged_By());
		// Only the four Date fields go through FromRockWellTime; check_Date and eff_Time are
		// Strings on this side and are copied as is, without any conversion or date pattern.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setCheck_Date(entityData.getCheck_Date());
		webData.setClass_Id(entityData.getClass_Id());
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setEff_Time(entityData.getEff_Time());
		// end_Time is converted while eff_Time just above is not, because only end_Time is a Date
		// in this bean.
		webData.setEnd_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getEnd_Time()));
		webData.setEquip_Code(entityData.getEquip_Code());
		// itemName, itemreMark and itemResult are copied as plain text with no check on their
		// values.
		webData.setItemName(entityData.getItemName());
		webData.setItemreMark(entityData.getItemreMark());
		webData.setItemResult(entityData.getItemResult());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		// spare10 is set ahead of spare1 in both methods; each bean setter touches only its own
		// field, so the order does not affect the result.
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
		webData.setStart_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getStart_Time()));
		// status is copied as text both ways, with no check on its value.
		webData.setStatus(entityData.getStatus());
		webData.setS_Factory(entityData.getS_Factory());
		webData.setUser_Id(entityData.getUser_Id());
		webData.setUser_Name(entityData.getUser_Name());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_MM_HandoverRecord ToEntityData(A_MM_HandoverRecordWeb webData, Functions functions)
	{
		// functions serves only to obtain this blank entity; every later value is read from
		// webData, which must not be null.
		A_MM_HandoverRecord entityData = A_MM_HandoverRecord.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setBeginWork_Code(webData.getBeginWork_Code());
		entityData.setChanged_By(webData.getChanged_By());
		// No null check guards any line here: a time absent from the JSON reaches FromDate as
		// null, and an absent string reaches its entity setter as null.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setCheck_Date(webData.getCheck_Date());
		entityData.setClass_Id(webData.getClass_Id());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		// eff_Time passes through as the exact text the client sent, unlike end_Time just below.
		entityData.setEff_Time(webData.getEff_Time());
		entityData.setEnd_Time(DataTypeChangeHelper.FromDate(webData.getEnd_Time()));
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setItemName(webData.getItemName());
		entityData.setItemreMark(webData.getItemreMark());
		entityData.setItemResult(webData.getItemResult());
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
		entityData.setStart_Time(DataTypeChangeHelper.FromDate(webData.getStart_Time()));
		entityData.setStatus(webData.getStatus());
		entityData.setS_Factory(webData.getS_Factory());
		entityData.setUser_Id(webData.getUser_Id());
		entityData.setUser_Name(webData.getUser_Name());
		return entityData;
	}

	/**
	 * The JSON key is each field's own spelling, so renaming a field such as itemreMark changes
	 * the key clients send and receive.
	 */
	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String beginWork_Code;
	@JsonProperty
	private String changed_By;
	/**
	 * Written as text in this pattern at GMT+8 with no offset in the string, and parsed back the
	 * same way: midnight UTC goes out with hour 08, and an incoming hour 08 is read as midnight
	 * UTC.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String check_Date;
	@JsonProperty
	private String class_Id;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String eff_Time;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date end_Time;
	@JsonProperty
	private String equip_Code;
	@JsonProperty
	private String itemName;
	@JsonProperty
	private String itemreMark;
	/**
	 * itemResult is a String with no fixed set of values enforced here.
	 */
	@JsonProperty
	private String itemResult;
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
	/**
	 * start_Time carries the same GMT+8 pattern, so a client in another zone must convert before
	 * sending.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date start_Time;
	@JsonProperty
	private String status;
	@JsonProperty
	private String s_Factory;
	@JsonProperty
	private String user_Id;
	@JsonProperty
	private String user_Name;

	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getBeginWork_Code() {
		return beginWork_Code;
	}

	public void setBeginWork_Code(String beginWork_Code) {
		this.beginWork_Code = beginWork_Code;
	}

	public String getChanged_By() {
		return changed_By;
	}

	public void setChanged_By(String changed_By) {
		this.changed_By = changed_By;
	}

	/**
	 * Hands out the stored Date itself, not a copy; mutating it changes this bean.
	 */
	public Date getChanged_Time() {
		return changed_Time;
	}

	/**
	 * Stores the caller's reference, so later edits to that Date object appear in this bean and in
	 * JSON written afterwards.
	 */
	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getCheck_Date() {
		return check_Date;
	}

	public void setCheck_Date(String check_Date) {
		this.check_Date = check_Date;
	}

	public String getClass_Id() {
		return class_Id;
	}

	public void setClass_Id(String class_Id) {
		this.class_Id = class_Id;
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

	/**
	 * Returns the text unparsed; any date handling is left to the caller.
	 */
	public String getEff_Time() {
		return eff_Time;
	}

	public void setEff_Time(String eff_Time) {
		this.eff_Time = eff_Time;
	}

	/**
	 * Same live-instance behaviour as the other Date getters; ToEntityData hands this value to
	 * FromDate.
	 */
	public Date getEnd_Time() {
		return end_Time;
	}

	public void setEnd_Time(Date end_Time) {
		this.end_Time = end_Time;
	}

	public String getEquip_Code() {
		return equip_Code;
	}

	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemreMark() {
		return itemreMark;
	}

	public void setItemreMark(String itemreMark) {
		this.itemreMark = itemreMark;
	}

	public String getItemResult() {
		return itemResult;
	}

	public void setItemResult(String itemResult) {
		this.itemResult = itemResult;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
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

	/**
	 * start_Time, like end_Time, may be null when the JSON omitted it, and ToEntityData passes
	 * that null on.
	 */
	public Date getStart_Time() {
		return start_Time;
	}

	public void setStart_Time(Date start_Time) {
		this.start_Time = start_Time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	public String getUser_Id() {
		return user_Id;
	}

	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}

	public String getUser_Name() {
		return user_Name;
	}

	public void setUser_Name(String user_Name) {
		this.user_Name = user_Name;
	}

}
