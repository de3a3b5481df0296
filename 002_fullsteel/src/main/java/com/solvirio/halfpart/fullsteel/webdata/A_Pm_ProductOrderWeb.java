/*
 * Moves an A_Pm_ProductOrder entity to and from a JSON-facing object whose fields Jackson
 * serializes under their own names. ToWebData fills a new instance from the entity's getters, and
 * ToEntityData fills an entity from createNew through this object's getters, so a value travels
 * entity, then web object, then JSON, or back along the same path. Four timestamps are converted
 * through DataTypeChangeHelper and written as GMT+8 text. production_Date stays a plain string,
 * while the two quantities are Long and the remaining fields are strings copied unchanged.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Pm_ProductOrder;

import java.util.Date;

/**
 * JSON form of A_Pm_ProductOrder. ToWebData and ToEntityData copy the same thirty-six fields, so a
 * field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_Pm_ProductOrderWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Pm_ProductOrderWeb ToWebData(A_Pm_ProductOrder entityData)
	{
		// A new web object is made per call, with nothing reused between calls.
		A_Pm_ProductOrderWeb webData = new A_Pm_ProductOrderWeb();
		// agenc_No is copied as it stands, and a null stays null.
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setChanged_By(entityData.getChanged_By());
		// Converted timestamps are changed_Time, created_Time, end_Time and start_Time. Each needs
		// FromRockWellTime here and FromDate in ToEntityData.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setClassCode(entityData.getClassCode());
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCustomerFlag(entityData.getCustomerFlag());
		// end_Time goes through the helper like the audit times, even though it sits among plain
		// copies.
		webData.setEnd_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getEnd_Time()));
		webData.setEquip_OutPort(entityData.getEquip_OutPort());
		webData.setEquip_Type(entityData.getEquip_Type());
		webData.setMaterial_Code(entityData.getMaterial_Code());
		webData.setMaterial_Desc(entityData.getMaterial_Desc());
		webData.setOrder_Code(entityData.getOrder_Code());
		webData.setParaVersion(entityData.getParaVersion());
		webData.setPlan_No(entityData.getPlan_No());
		// production_Date is a String on both sides and is not converted or checked, so its text
		// reaches JSON exactly as the entity holds it.
		webData.setProduction_Date(entityData.getProduction_Date());
		webData.setProduction_Line(entityData.getProduction_Line());
		// quantity_Fin and quantity_Order are boxed Long. A null from the entity stays null and is
		// not turned into 0.
		webData.setQuantity_Fin(entityData.getQuantity_Fin());
		webData.setQuantity_Order(entityData.getQuantity_Order());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRepiceNo(entityData.getRepiceNo());
		// The accessor names start with SAP while the field is sAPreVersion. The converters call
		// only the accessors.
		webData.setSAPreVersion(entityData.getSAPreVersion());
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
		webData.setSpecification(entityData.getSpecification());
		// start_Time is the fourth and last converted timestamp in this method.
		webData.setStart_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getStart_Time()));
		webData.setStatus(entityData.getStatus());
		webData.setS_Factory(entityData.getS_Factory());
		// Entity fields without a setter call above never reach the web object.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Pm_ProductOrder ToEntityData(A_Pm_ProductOrderWeb webData, Functions functions)
	{
		// functions is used only to build the new entity. No existing order is looked up and
		// nothing here saves the result, so a caller that sends an existing order code gets a
		// separate in-memory entity.
		A_Pm_ProductOrder entityData = A_Pm_ProductOrder.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setChanged_By(webData.getChanged_By());
		// An absent or null time in the request reaches FromDate as null. The result then depends
		// on FromDate.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setClassCode(webData.getClassCode());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setCustomerFlag(webData.getCustomerFlag());
		// end_Time comes back through FromDate, which pairs with FromRockWellTime in ToWebData.
		entityData.setEnd_Time(DataTypeChangeHelper.FromDate(webData.getEnd_Time()));
		entityData.setEquip_OutPort(webData.getEquip_OutPort());
		entityData.setEquip_Type(webData.getEquip_Type());
		entityData.setMaterial_Code(webData.getMaterial_Code());
		entityData.setMaterial_Desc(webData.getMaterial_Desc());
		entityData.setOrder_Code(webData.getOrder_Code());
		entityData.setParaVersion(webData.getParaVersion());
		entityData.setPlan_No(webData.getPlan_No());
		// production_Date text is passed to the entity unparsed, so any format the client sends is
		// accepted at this step.
		entityData.setProduction_Date(webData.getProduction_Date());
		entityData.setProduction_Line(webData.getProduction_Line());
		// A quantity left out of the JSON arrives here as null.
		entityData.setQuantity_Fin(webData.getQuantity_Fin());
		entityData.setQuantity_Order(webData.getQuantity_Order());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRepiceNo(webData.getRepiceNo());
		// The value read here is the one Jackson bound to the sAPreVersion field or its setter.
		entityData.setSAPreVersion(webData.getSAPreVersion());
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
		entityData.setSpecification(webData.getSpecification());
		// start_Time uses the same FromDate conversion as the other three timestamps.
		entityData.setStart_Time(DataTypeChangeHelper.FromDate(webData.getStart_Time()));
		entityData.setStatus(webData.getStatus());
		entityData.setS_Factory(webData.getS_Factory());
		// Every field comes from the request, including the Created_ and Changed_ audit values, so
		// they are whatever the client sent.
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String changed_By;
	/**
	 * The pattern carries no offset, so times are written and read as GMT+8 wall-clock time with
	 * milliseconds. For example, 00:30:00 UTC appears as T08:30:00.000.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String classCode;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String customerFlag;
	/**
	 * end_Time follows the same GMT+8 millisecond format.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date end_Time;
	@JsonProperty
	private String equip_OutPort;
	@JsonProperty
	private String equip_Type;
	@JsonProperty
	private String material_Code;
	@JsonProperty
	private String material_Desc;
	@JsonProperty
	private String order_Code;
	@JsonProperty
	private String paraVersion;
	@JsonProperty
	private String plan_No;
	@JsonProperty
	private String production_Date;
	@JsonProperty
	private String production_Line;
	/**
	 * As a boxed Long, quantity_Fin can be null. By Jackson's default, a JSON value such as 12.5
	 * is accepted and truncated to 12.
	 */
	@JsonProperty
	private Long quantity_Fin;
	/**
	 * The same Long rules apply to quantity_Order. A value beyond the range of long cannot be
	 * bound here.
	 */
	@JsonProperty
	private Long quantity_Order;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String repiceNo;
	/**
	 * The JSON key comes from this field's own name, sAPreVersion.
	 */
	@JsonProperty
	private String sAPreVersion;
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
	private String specification;
	/**
	 * start_Time is serialized in the same GMT+8 format as the other three Date fields.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date start_Time;
	/**
	 * status is a free string with no check on its values, either here or in the converters.
	 */
	@JsonProperty
	private String status;
	/**
	 * s_Factory keeps its underscore as the JSON key.
	 */
	@JsonProperty
	private String s_Factory;

	/**
	 * The accessors below read and write the fields directly, with no checks. Both converters
	 * depend on them, so a change here affects both directions.
	 */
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

	public Date getChanged_Time() {
		return changed_Time;
	}

	public void setChanged_Time(Date changed_Time) {
		this.changed_Time = changed_Time;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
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

	public String getCustomerFlag() {
		return customerFlag;
	}

	public void setCustomerFlag(String customerFlag) {
		this.customerFlag = customerFlag;
	}

	public Date getEnd_Time() {
		return end_Time;
	}

	public void setEnd_Time(Date end_Time) {
		this.end_Time = end_Time;
	}

	public String getEquip_OutPort() {
		return equip_OutPort;
	}

	public void setEquip_OutPort(String equip_OutPort) {
		this.equip_OutPort = equip_OutPort;
	}

	public String getEquip_Type() {
		return equip_Type;
	}

	public void setEquip_Type(String equip_Type) {
		this.equip_Type = equip_Type;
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

	public String getOrder_Code() {
		return order_Code;
	}

	public void setOrder_Code(String order_Code) {
		this.order_Code = order_Code;
	}

	public String getParaVersion() {
		return paraVersion;
	}

	public void setParaVersion(String paraVersion) {
		this.paraVersion = paraVersion;
	}

	public String getPlan_No() {
		return plan_No;
	}

	public void setPlan_No(String plan_No) {
		this.plan_No = plan_No;
	}

	public String getProduction_Date() {
		return production_Date;
	}

	public void setProduction_Date(String production_Date) {
		this.production_Date = production_Date;
	}

	public String getProduction_Line() {
		return production_Line;
	}

	public void setProduction_Line(String production_Line) {
		this.production_Line = production_Line;
	}

	/**
	 * The returned value is a boxed Long that may be null, so unboxing it into a long without a
	 * check throws NullPointerException.
	 */
	public Long getQuantity_Fin() {
		return quantity_Fin;
	}

	public void setQuantity_Fin(Long quantity_Fin) {
		this.quantity_Fin = quantity_Fin;
	}

	public Long getQuantity_Order() {
		return quantity_Order;
	}

	public void setQuantity_Order(Long quantity_Order) {
		this.quantity_Order = quantity_Order;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public String getRepiceNo() {
		return repiceNo;
	}

	public void setRepiceNo(String repiceNo) {
		this.repiceNo = repiceNo;
	}

	/**
	 * The getter is named getSAPreVersion and returns the sAPreVersion field.
	 */
	public String getSAPreVersion() {
		return sAPreVersion;
	}

	public void setSAPreVersion(String sAPreVersion) {
		this.sAPreVersion = sAPreVersion;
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

	public String getSpecification() {
		return specification;
	}

	/**
	 * specification is stored as given, and null is allowed.
	 */
	public void setSpecification(String specification) {
		this.specification = specification;
	}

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
		// This is the last setter. s_Factory is copied in both converters.
		this.s_Factory = s_Factory;
	}

}
