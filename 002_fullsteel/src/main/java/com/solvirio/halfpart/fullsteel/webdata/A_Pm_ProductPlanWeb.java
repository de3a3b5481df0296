/*
 * Carries an A_Pm_ProductPlan entity to and from a Jackson-serialized object and defines equality
 * for these objects. ToWebData fills a new instance from the entity, and ToEntityData fills a
 * createNew entity from this object. Five timestamps pass through DataTypeChangeHelper and appear
 * in JSON as GMT+8 text, while the other converted fields, including planDate, are copied
 * unchanged. The five extra display fields travel only in JSON, so a caller must set them after
 * ToWebData. equals and hashCode both use classCode, planNo and s_Factory, so sets and maps treat
 * objects that match on those three as one plan.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;

import java.util.Date;

/**
 * JSON form of A_Pm_ProductPlan. ToWebData and ToEntityData copy the same forty-nine fields, so a
 * field added here needs a line in both, or it is silently dropped in one direction. statusDesc,
 * className, isDownLoad, exceptionMessage and placeNumber exist only on this class; neither
 * converter touches them.
 */
public class A_Pm_ProductPlanWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Pm_ProductPlanWeb ToWebData(A_Pm_ProductPlan entityData)
	{
		// Each call returns a new object. statusDesc, className, isDownLoad, exceptionMessage and
		// placeNumber stay null on it until a caller sets them.
		A_Pm_ProductPlanWeb webData = new A_Pm_ProductPlanWeb();
		// agenc_No is copied as is, and a null stays null.
		webData.setAgenc_No(entityData.getAgenc_No());
		webData.setBuildingRecord(entityData.getBuildingRecord());
		webData.setChanged_By(entityData.getChanged_By());
		// The five converted timestamps are changed_Time, created_Time, planfinishTime,
		// planstartTime and reViewTime. Each needs FromRockWellTime here and FromDate in
		// ToEntityData.
		webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
		webData.setClassCode(entityData.getClassCode());
		webData.setCompangy(entityData.getCompangy());
		webData.setCopytip(entityData.getCopytip());
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setCustomerFlag(entityData.getCustomerFlag());
		webData.setDeviceCode(entityData.getDeviceCode());
		webData.setEquip_Code(entityData.getEquip_Code());
		webData.setEquip_OutPort(entityData.getEquip_OutPort());
		webData.setHandFlag(entityData.getHandFlag());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialDesc(entityData.getMaterialDesc());
		webData.setMaterialGroup(entityData.getMaterialGroup());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setMemo(entityData.getMemo());
		// overPercent is a boxed Float, so null survives and large values keep about seven
		// significant digits.
		webData.setOverPercent(entityData.getOverPercent());
		webData.setParameterId(entityData.getParameterId());
		webData.setParaVersion(entityData.getParaVersion());
		// planDate is a String and is not converted, unlike planstartTime and planfinishTime, so
		// its text goes out exactly as stored.
		webData.setPlanDate(entityData.getPlanDate());
		// planfinishTime is a timestamp and is converted, while planfinish on the next line is a
		// Float quantity copied as is. The two have similar names but different types.
		webData.setPlanfinishTime(DataTypeChangeHelper.FromRockWellTime(entityData.getPlanfinishTime()));
		webData.setPlanfinish(entityData.getPlanfinish());
		webData.setPlanNo(entityData.getPlanNo());
		// planQuantityconfirm and planQuantity are separate Float values. No check is made that
		// one relates to the other.
		webData.setPlanQuantityconfirm(entityData.getPlanQuantityconfirm());
		webData.setPlanQuantity(entityData.getPlanQuantity());
		webData.setPlanstartTime(DataTypeChangeHelper.FromRockWellTime(entityData.getPlanstartTime()));
		// plan_Order is a boxed Long and may be null.
		webData.setPlan_Order(entityData.getPlan_Order());
		webData.setProductsTage(entityData.getProductsTage());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setRepiceNo(entityData.getRepiceNo());
		webData.setReViewer(entityData.getReViewer());
		// reViewTime is the fifth converted timestamp, and reViewer next to it is a plain string.
		webData.setReViewTime(DataTypeChangeHelper.FromRockWellTime(entityData.getReViewTime()));
		// The accessor is getSAPVersion, while the field is sAPVersion.
		webData.setSAPVersion(entityData.getSAPVersion());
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
		webData.setStatus(entityData.getStatus());
		// The last copy is s_Factory, which together with classCode and planNo makes up the key
		// used by equals.
		webData.setS_Factory(entityData.getS_Factory());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Pm_ProductPlan ToEntityData(A_Pm_ProductPlanWeb webData, Functions functions)
	{
		// functions is used only to create the entity. An incoming plan whose key matches a stored
		// one still produces a new in-memory entity, and nothing here saves it.
		A_Pm_ProductPlan entityData = A_Pm_ProductPlan.createNew(functions);
		entityData.setAgenc_No(webData.getAgenc_No());
		entityData.setBuildingRecord(webData.getBuildingRecord());
		entityData.setChanged_By(webData.getChanged_By());
		// Missing JSON times arrive at FromDate as null. The result then depends on FromDate.
		entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
		entityData.setClassCode(webData.getClassCode());
		entityData.setCompangy(webData.getCompangy());
		entityData.setCopytip(webData.getCopytip());
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setCustomerFlag(webData.getCustomerFlag());
		entityData.setDeviceCode(webData.getDeviceCode());
		entityData.setEquip_Code(webData.getEquip_Code());
		entityData.setEquip_OutPort(webData.getEquip_OutPort());
		entityData.setHandFlag(webData.getHandFlag());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialDesc(webData.getMaterialDesc());
		entityData.setMaterialGroup(webData.getMaterialGroup());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setMemo(webData.getMemo());
		// A null overPercent from the request is passed to the entity unchanged.
		entityData.setOverPercent(webData.getOverPercent());
		entityData.setParameterId(webData.getParameterId());
		entityData.setParaVersion(webData.getParaVersion());
		// planDate text reaches the entity unparsed, in whatever form the client sent.
		entityData.setPlanDate(webData.getPlanDate());
		entityData.setPlanfinishTime(DataTypeChangeHelper.FromDate(webData.getPlanfinishTime()));
		entityData.setPlanfinish(webData.getPlanfinish());
		entityData.setPlanNo(webData.getPlanNo());
		entityData.setPlanQuantityconfirm(webData.getPlanQuantityconfirm());
		entityData.setPlanQuantity(webData.getPlanQuantity());
		// planstartTime and planfinishTime go back through FromDate, pairing with FromRockWellTime
		// in ToWebData.
		entityData.setPlanstartTime(DataTypeChangeHelper.FromDate(webData.getPlanstartTime()));
		entityData.setPlan_Order(webData.getPlan_Order());
		entityData.setProductsTage(webData.getProductsTage());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setRepiceNo(webData.getRepiceNo());
		entityData.setReViewer(webData.getReViewer());
		// reViewTime is the last of the five FromDate conversions.
		entityData.setReViewTime(DataTypeChangeHelper.FromDate(webData.getReViewTime()));
		entityData.setSAPVersion(webData.getSAPVersion());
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
		entityData.setStatus(webData.getStatus());
		// statusDesc, className, isDownLoad, exceptionMessage and placeNumber are not read here,
		// so values a client sends in them never reach the entity.
		entityData.setS_Factory(webData.getS_Factory());
		return entityData;
	}

	@JsonProperty
	private String agenc_No;
	@JsonProperty
	private String buildingRecord;
	@JsonProperty
	private String changed_By;
	/**
	 * The pattern has no offset, so the value is GMT+8 wall-clock time with milliseconds. For
	 * example, 00:30:00 UTC is written as T08:30:00.000, and incoming text is read the same way.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date changed_Time;
	@JsonProperty
	private String classCode;
	/**
	 * compangy is used as spelled, in JSON and in the entity accessors.
	 */
	@JsonProperty
	private String compangy;
	@JsonProperty
	private String copytip;
	@JsonProperty
	private String created_By;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String customerFlag;
	@JsonProperty
	private String deviceCode;
	@JsonProperty
	private String equip_Code;
	@JsonProperty
	private String equip_OutPort;
	@JsonProperty
	private String handFlag;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialDesc;
	@JsonProperty
	private String materialGroup;
	@JsonProperty
	private String materialName;
	@JsonProperty
	private String memo;
	/**
	 * A JSON value of 12345678.9 would be held as 12345679, because Float keeps about seven
	 * significant digits.
	 */
	@JsonProperty
	private Float overPercent;
	@JsonProperty
	private String parameterId;
	@JsonProperty
	private String paraVersion;
	@JsonProperty
	private String planDate;
	/**
	 * planfinishTime uses the same GMT+8 millisecond format as every other Date field here.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date planfinishTime;
	@JsonProperty
	private Float planfinish;
	@JsonProperty
	private String planNo;
	@JsonProperty
	private Float planQuantityconfirm;
	@JsonProperty
	private Float planQuantity;
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date planstartTime;
	/**
	 * plan_Order is a Long. By Jackson's default, a fractional JSON number such as 3.7 is
	 * truncated to 3 when it is bound.
	 */
	@JsonProperty
	private Long plan_Order;
	@JsonProperty
	private String productsTage;
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private String repiceNo;
	@JsonProperty
	private String reViewer;
	/**
	 * reViewTime follows the GMT+8 millisecond format too.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date reViewTime;
	/**
	 * The JSON key follows this field's name, sAPVersion.
	 */
	@JsonProperty
	private String sAPVersion;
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
	@JsonProperty
	private String status;
	/**
	 * s_Factory is one of the three fields that decide equality. The display-only fields declared
	 * after it are ignored by both converters.
	 */
	@JsonProperty
	private String s_Factory;
	/** 状态描述 */
	@JsonProperty
	private String statusDesc;
	/** 班次名称 */
	@JsonProperty
	private String className;
	/** 下发结果 */
	@JsonProperty
	private String isDownLoad;
	/** 异常信息 */
	@JsonProperty
	private String exceptionMessage;
	/** 位置号 */
	@JsonProperty
	private String placeNumber;

	/**
	 * The accessors below are direct field access with no checks. Both converters go through them.
	 */
	public String getAgenc_No() {
		return agenc_No;
	}

	public void setAgenc_No(String agenc_No) {
		this.agenc_No = agenc_No;
	}

	public String getBuildingRecord() {
		return buildingRecord;
	}

	public void setBuildingRecord(String buildingRecord) {
		this.buildingRecord = buildingRecord;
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

	/**
	 * classCode is part of the equality key. Changing it on an object already stored in a HashSet
	 * or used as a HashMap key leaves that object in the wrong hash bucket, so later lookups miss
	 * it.
	 */
	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getCompangy() {
		return compangy;
	}

	public void setCompangy(String compangy) {
		this.compangy = compangy;
	}

	public String getCopytip() {
		return copytip;
	}

	public void setCopytip(String copytip) {
		this.copytip = copytip;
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

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getEquip_Code() {
		return equip_Code;
	}

	public void setEquip_Code(String equip_Code) {
		this.equip_Code = equip_Code;
	}

	public String getEquip_OutPort() {
		return equip_OutPort;
	}

	public void setEquip_OutPort(String equip_OutPort) {
		this.equip_OutPort = equip_OutPort;
	}

	public String getHandFlag() {
		return handFlag;
	}

	public void setHandFlag(String handFlag) {
		this.handFlag = handFlag;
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

	public String getMaterialGroup() {
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Float getOverPercent() {
		return overPercent;
	}

	public void setOverPercent(Float overPercent) {
		this.overPercent = overPercent;
	}

	public String getParameterId() {
		return parameterId;
	}

	public void setParameterId(String parameterId) {
		this.parameterId = parameterId;
	}

	public String getParaVersion() {
		return paraVersion;
	}

	public void setParaVersion(String paraVersion) {
		this.paraVersion = paraVersion;
	}

	/**
	 * The returned value is the raw planDate text, with no date parsing.
	 */
	public String getPlanDate() {
		return planDate;
	}

	public void setPlanDate(String planDate) {
		this.planDate = planDate;
	}

	public Date getPlanfinishTime() {
		return planfinishTime;
	}

	public void setPlanfinishTime(Date planfinishTime) {
		this.planfinishTime = planfinishTime;
	}

	public Float getPlanfinish() {
		return planfinish;
	}

	public void setPlanfinish(Float planfinish) {
		this.planfinish = planfinish;
	}

	/**
	 * planNo is also part of the key, so the same rule applies as for classCode once the object
	 * sits in a hashed collection.
	 */
	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	public Float getPlanQuantityconfirm() {
		return planQuantityconfirm;
	}

	public void setPlanQuantityconfirm(Float planQuantityconfirm) {
		this.planQuantityconfirm = planQuantityconfirm;
	}

	public Float getPlanQuantity() {
		return planQuantity;
	}

	public void setPlanQuantity(Float planQuantity) {
		this.planQuantity = planQuantity;
	}

	public Date getPlanstartTime() {
		return planstartTime;
	}

	public void setPlanstartTime(Date planstartTime) {
		this.planstartTime = planstartTime;
	}

	public Long getPlan_Order() {
		return plan_Order;
	}

	public void setPlan_Order(Long plan_Order) {
		this.plan_Order = plan_Order;
	}

	public String getProductsTage() {
		return productsTage;
	}

	public void setProductsTage(String productsTage) {
		this.productsTage = productsTage;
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

	public String getReViewer() {
		return reViewer;
	}

	public void setReViewer(String reViewer) {
		this.reViewer = reViewer;
	}

	public Date getReViewTime() {
		return reViewTime;
	}

	public void setReViewTime(Date reViewTime) {
		this.reViewTime = reViewTime;
	}

	public String getSAPVersion() {
		return sAPVersion;
	}

	public void setSAPVersion(String sAPVersion) {
		this.sAPVersion = sAPVersion;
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

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * s_Factory is the third key field read by equals and hashCode.
	 */
	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	/**
	 * statusDesc is filled only by callers or by incoming JSON. ToWebData leaves it null.
	 */
	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * isDownLoad is a String, not a boolean, and nothing here limits its values.
	 */
	public String getIsDownLoad() {
		return isDownLoad;
	}

	public void setIsDownLoad(String isDownLoad) {
		this.isDownLoad = isDownLoad;
	}

	/**
	 * exceptionMessage is carried only in JSON. ToEntityData drops it.
	 */
	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}

	/**
	 * placeNumber is the last extra field, and like the other four it is set only outside the
	 * converters.
	 */
	public String getPlaceNumber() {
		return placeNumber;
	}

	public void setPlaceNumber(String placeNumber) {
		this.placeNumber = placeNumber;
	}

	/** The same plan: equal logical key of A_Pm_ProductPlan (class code, plan number, factory). */
	@Override
	public boolean equals(Object other) {
		// A null argument fails the instanceof test and returns false. An instance of a subclass
		// passes the test.
		if (!(other instanceof A_Pm_ProductPlanWeb)) {
			return false;
		}
		// After the cast, the other object's private fields can be read directly because the code
		// is in the same class.
		A_Pm_ProductPlanWeb plan = (A_Pm_ProductPlanWeb) other;
		// Objects.equals treats two nulls as equal. For example, two plans with classCode A,
		// planNo P1 and s_Factory F compare equal even when their status or quantities differ, and
		// two plans with all three keys null are equal too.
		return java.util.Objects.equals(classCode, plan.classCode) && java.util.Objects.equals(planNo, plan.planNo)
				&& java.util.Objects.equals(s_Factory, plan.s_Factory);
	}

	/**
	 * hashCode must use the same fields as equals. If equals gains or loses a key field, hashCode
	 * has to change with it, or equal objects can land in different buckets.
	 */
	@Override
	public int hashCode() {
		// Objects.hash combines the three keys in a fixed order and accepts nulls, so objects that
		// compare equal under equals always get the same hash.
		return java.util.Objects.hash(classCode, planNo, s_Factory);
	}

}
