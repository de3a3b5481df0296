/*
 * Moves one A_Sm_StockingMain record between its entity type and JSON, in the same way as the
 * other web classes here. ToWebData fills a new web object from the entity for Jackson to write,
 * and ToEntityData copies the fields Jackson has filled into a newly created entity. Created_Time
 * is the only converted value. vehicleCount travels as a BigDecimal, and every other field is a
 * string.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.A_Sm_StockingMain;

import java.math.BigDecimal;
import java.util.Date;

/**
 * JSON form of A_Sm_StockingMain. ToWebData and ToEntityData copy the same thirteen fields, so a
 * field added here needs a line in both, or it is silently dropped in one direction.
 */
public class A_Sm_StockingMainWeb extends BaseJsonData {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the entity into a new web object. entityData must not be null. Times go through
	 * FromRockWellTime; every other value is copied as it is, null included.
	 */
	public static A_Sm_StockingMainWeb ToWebData(A_Sm_StockingMain entityData)
	{
		// This type has a single time field, so created_Time is the only value that passes through
		// FromRockWellTime; there is no changed_Time here to convert.
		A_Sm_StockingMainWeb webData = new A_Sm_StockingMainWeb();
		webData.setCreated_By(entityData.getCreated_By());
		webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
		webData.setLocation(entityData.getLocation());
		webData.setRecord_Flag(entityData.getRecord_Flag());
		webData.setSpare1(entityData.getSpare1());
		webData.setSpare2(entityData.getSpare2());
		webData.setSpare3(entityData.getSpare3());
		webData.setSpare4(entityData.getSpare4());
		webData.setSpare5(entityData.getSpare5());
		webData.setState(entityData.getState());
		webData.setStockNo(entityData.getStockNo());
		webData.setS_Factory(entityData.getS_Factory());
		// The same BigDecimal reference is handed over; BigDecimal is immutable, so sharing it
		// cannot let the entity or the web object change the other's value.
		webData.setVehicleCount(entityData.getVehicleCount());
		return webData;
	}

	/**
	 * Builds a new entity through createNew and never looks up an existing one. Times are
	 * converted back with FromDate, the reverse of ToWebData.
	 */
	public static A_Sm_StockingMain ToEntityData(A_Sm_StockingMainWeb webData, Functions functions)
	{
		// webData must not be null; its first getter runs on the next line, after createNew has
		// already made the entity.
		A_Sm_StockingMain entityData = A_Sm_StockingMain.createNew(functions);
		entityData.setCreated_By(webData.getCreated_By());
		entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
		entityData.setLocation(webData.getLocation());
		entityData.setRecord_Flag(webData.getRecord_Flag());
		entityData.setSpare1(webData.getSpare1());
		entityData.setSpare2(webData.getSpare2());
		entityData.setSpare3(webData.getSpare3());
		entityData.setSpare4(webData.getSpare4());
		entityData.setSpare5(webData.getSpare5());
		entityData.setState(webData.getState());
		entityData.setStockNo(webData.getStockNo());
		entityData.setS_Factory(webData.getS_Factory());
		// A null vehicleCount from JSON reaches the entity setter as null; no default of zero is
		// filled in.
		entityData.setVehicleCount(webData.getVehicleCount());
		return entityData;
	}

	@JsonProperty
	private String created_By;
	/**
	 * Written and parsed as GMT+8 wall-clock time in this pattern: an instant at 00:00 UTC appears
	 * as 08:00:00.000, and input that lacks the milliseconds part does not match.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date created_Time;
	@JsonProperty
	private String location;
	@JsonProperty
	private String record_Flag;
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
	private String state;
	@JsonProperty
	private String stockNo;
	@JsonProperty
	private String s_Factory;
	/**
	 * Jackson reads a JSON number such as 2.50 into a BigDecimal that keeps its scale, so it stays
	 * 2.50 rather than becoming 2.5, and it is written back the same way.
	 */
	@JsonProperty
	private BigDecimal vehicleCount;

	public String getCreated_By() {
		return created_By;
	}

	public void setCreated_By(String created_By) {
		this.created_By = created_By;
	}

	public Date getCreated_Time() {
		return created_Time;
	}

	/**
	 * Keeps the caller's Date object itself, so changing that Date afterwards changes this field
	 * too.
	 */
	public void setCreated_Time(Date created_Time) {
		this.created_Time = created_Time;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getRecord_Flag() {
		return record_Flag;
	}

	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStockNo() {
		return stockNo;
	}

	public void setStockNo(String stockNo) {
		this.stockNo = stockNo;
	}

	public String getS_Factory() {
		return s_Factory;
	}

	public void setS_Factory(String s_Factory) {
		this.s_Factory = s_Factory;
	}

	public BigDecimal getVehicleCount() {
		return vehicleCount;
	}

	/**
	 * Null is accepted and stored, and nothing here checks the sign or range of the count.
	 */
	public void setVehicleCount(BigDecimal vehicleCount) {
		this.vehicleCount = vehicleCount;
	}

}
