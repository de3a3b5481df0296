/*
 * Moves one half-part material master record between the MES entity and a Jackson-mapped object.
 * ToWebData reads every field of an existing entity, and ToEntityData fills a freshly created one.
 * Only the operation time changes type on the way through, from the entity's time type to
 * java.util.Date and back. The two methods share no state and neither calls a save. Jackson reads
 * and writes the private fields directly because each one carries @JsonProperty.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.Int_SAP_Materialshalfpart;

import java.util.Date;

/**
 * JSON form of Int_SAP_Materialshalfpart. ToWebData and ToEntityData copy the same twenty-three
 * fields, so a field added here needs a line in both, or it is silently dropped in one direction.
 */
public class Int_SAP_MaterialshalfpartWeb extends BaseJsonData {

	/**
	 * A fixed version id keeps Java serialization of this class compatible while the field list
	 * changes; Jackson output does not use it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static Int_SAP_MaterialshalfpartWeb ToWebData(Int_SAP_Materialshalfpart entityData)
	{
		// Fields are copied in alphabetical order of name, the same order ToEntityData uses, so
		// the two lists can be checked against each other line by line.
		Int_SAP_MaterialshalfpartWeb webData = new Int_SAP_MaterialshalfpartWeb();
		webData.setAlarmValue(entityData.getAlarmValue());
		webData.setClothLiner(entityData.getClothLiner());
		webData.setInnerdia(entityData.getInnerdia());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialDesc(entityData.getMaterialDesc());
		webData.setMaterialGroup(entityData.getMaterialGroup());
		webData.setMaterialSpec(entityData.getMaterialSpec());
		webData.setMaximumstock(entityData.getMaximumstock());
		webData.setMinimumstock(entityData.getMinimumstock());
		webData.setOperator(entityData.getOperator());
		// This is the only converted value; every Float, Long and String is passed on as the
		// entity getter returns it, so a null in the entity stays null in JSON.
		webData.setOperatTime(DataTypeChangeHelper.FromRockWellTime(entityData.getOperatTime()));
		webData.setOuterdia(entityData.getOuterdia());
		webData.setOverTime(entityData.getOverTime());
		webData.setPrintMaxNum(entityData.getPrintMaxNum());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setSmAllTime(entityData.getSmAllTime());
		webData.setSpare1(entityData.getSpare1());
		webData.setSpare2(entityData.getSpare2());
		webData.setSpare3(entityData.getSpare3());
		webData.setSpare4(entityData.getSpare4());
		webData.setSpare5(entityData.getSpare5());
		webData.setStockalarm(entityData.getStockalarm());
		webData.setTyreHeight(entityData.getTyreHeight());
		// Each call returns a new object holding only the values read above.
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static Int_SAP_Materialshalfpart ToEntityData(Int_SAP_MaterialshalfpartWeb webData, Functions functions)
	{
		// functions is only handed to createNew and is not kept; the entity is not saved here, so
		// the caller decides whether and when to persist it.
		Int_SAP_Materialshalfpart entityData = Int_SAP_Materialshalfpart.createNew(functions);
		entityData.setAlarmValue(webData.getAlarmValue());
		entityData.setClothLiner(webData.getClothLiner());
		entityData.setInnerdia(webData.getInnerdia());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialDesc(webData.getMaterialDesc());
		entityData.setMaterialGroup(webData.getMaterialGroup());
		entityData.setMaterialSpec(webData.getMaterialSpec());
		entityData.setMaximumstock(webData.getMaximumstock());
		entityData.setMinimumstock(webData.getMinimumstock());
		entityData.setOperator(webData.getOperator());
		// FromDate turns the JSON-side Date back into the entity's time type, the reverse of the
		// FromRockWellTime call in ToWebData.
		entityData.setOperatTime(DataTypeChangeHelper.FromDate(webData.getOperatTime()));
		entityData.setOuterdia(webData.getOuterdia());
		entityData.setOverTime(webData.getOverTime());
		entityData.setPrintMaxNum(webData.getPrintMaxNum());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setSmAllTime(webData.getSmAllTime());
		entityData.setSpare1(webData.getSpare1());
		entityData.setSpare2(webData.getSpare2());
		entityData.setSpare3(webData.getSpare3());
		entityData.setSpare4(webData.getSpare4());
		entityData.setSpare5(webData.getSpare5());
		entityData.setStockalarm(webData.getStockalarm());
		entityData.setTyreHeight(webData.getTyreHeight());
		// Any entity field that webData does not carry keeps whatever createNew gave it.
		return entityData;
	}

	/**
	 * Numeric fields are boxed types, so a key missing from the JSON stays null rather than 0, and
	 * code that unboxes them must check for null first.
	 */
	@JsonProperty
	private Float alarmValue;
	/**
	 * clothLiner and printMaxNum hold whole numbers as Long; the other numeric fields are Float.
	 */
	@JsonProperty
	private Long clothLiner;
	@JsonProperty
	private Float innerdia;
	@JsonProperty
	private String materialCode;
	@JsonProperty
	private String materialDesc;
	@JsonProperty
	private String materialGroup;
	@JsonProperty
	private String materialSpec;
	@JsonProperty
	private Float maximumstock;
	@JsonProperty
	private Float minimumstock;
	@JsonProperty
	private String operator;
	/**
	 * Dates travel as wall-clock text with milliseconds and no offset, read and written in GMT+8:
	 * an instant at 00:00:00.000 UTC is written with the time part 08:00:00.000.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date operatTime;
	@JsonProperty
	private Float outerdia;
	@JsonProperty
	private Float overTime;
	@JsonProperty
	private Long printMaxNum;
	/**
	 * The JSON key is record_Flag, underscore and capital included, because it is taken from the
	 * field name.
	 */
	@JsonProperty
	private String record_Flag;
	@JsonProperty
	private Float smAllTime;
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
	private String stockalarm;
	@JsonProperty
	private Float tyreHeight;

	public Float getAlarmValue() {
		return alarmValue;
	}

	public void setAlarmValue(Float alarmValue) {
		this.alarmValue = alarmValue;
	}

	public Long getClothLiner() {
		return clothLiner;
	}

	public void setClothLiner(Long clothLiner) {
		this.clothLiner = clothLiner;
	}

	public Float getInnerdia() {
		return innerdia;
	}

	public void setInnerdia(Float innerdia) {
		this.innerdia = innerdia;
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

	public String getMaterialSpec() {
		return materialSpec;
	}

	public void setMaterialSpec(String materialSpec) {
		this.materialSpec = materialSpec;
	}

	public Float getMaximumstock() {
		return maximumstock;
	}

	public void setMaximumstock(Float maximumstock) {
		this.maximumstock = maximumstock;
	}

	public Float getMinimumstock() {
		return minimumstock;
	}

	public void setMinimumstock(Float minimumstock) {
		this.minimumstock = minimumstock;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Returns the Date field itself, not a copy, so changing it through the returned reference
	 * changes this object.
	 */
	public Date getOperatTime() {
		return operatTime;
	}

	public void setOperatTime(Date operatTime) {
		this.operatTime = operatTime;
	}

	public Float getOuterdia() {
		return outerdia;
	}

	public void setOuterdia(Float outerdia) {
		this.outerdia = outerdia;
	}

	public Float getOverTime() {
		return overTime;
	}

	public void setOverTime(Float overTime) {
		this.overTime = overTime;
	}

	public Long getPrintMaxNum() {
		return printMaxNum;
	}

	public void setPrintMaxNum(Long printMaxNum) {
		this.printMaxNum = printMaxNum;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	public Float getSmAllTime() {
		return smAllTime;
	}

	public void setSmAllTime(Float smAllTime) {
		this.smAllTime = smAllTime;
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

	/**
	 * stockalarm is kept as text while alarmValue is a Float; the two are copied separately, and
	 * nothing here relates one to the other.
	 */
	public String getStockalarm() {
		return stockalarm;
	}

	public void setStockalarm(String stockalarm) {
		this.stockalarm = stockalarm;
	}

	public Float getTyreHeight() {
		return tyreHeight;
	}

	/**
	 * Setters only store the value and check neither range nor null, so any value accepted here
	 * reaches the entity unchanged through ToEntityData.
	 */
	public void setTyreHeight(Float tyreHeight) {
		this.tyreHeight = tyreHeight;
	}

}
