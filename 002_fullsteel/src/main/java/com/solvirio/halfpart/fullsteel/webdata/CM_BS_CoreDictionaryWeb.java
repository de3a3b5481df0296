/*
 * Converts dictionary records between the persistence entity CM_BS_CoreDictionary and a
 * JSON-serializable web object. The two static methods copy the same 14 fields in opposite
 * directions. ToWebData reads an existing entity and fills a fresh web object. ToEntityData builds
 * a brand-new entity through the supplied Functions context. The two time fields are passed
 * through DataTypeChangeHelper in each direction, because the web object holds them as
 * java.util.Date. That lets Jackson format them with the pattern and zone declared on the fields.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;

import java.util.Date;

public class CM_BS_CoreDictionaryWeb extends BaseJsonData {

	/**
	 * Builds the web form of one entity by copying every field one by one. A null entityData fails
	 * with a NullPointerException at the first getter. Any field added to the class must be added
	 * here, in ToEntityData and in the accessors, or it is silently dropped in that direction.
	 */
	public static CM_BS_CoreDictionaryWeb ToWebData(CM_BS_CoreDictionary entityData)
	 {
	 	 CM_BS_CoreDictionaryWeb webData = new CM_BS_CoreDictionaryWeb();
	 	 webData.setChanged_By(entityData.getChanged_By());
	 	 // The entity's time value is turned into a Date here, since the setter only accepts Date;
	 	 // created_Time on the next lines goes through the same conversion.
	 	 webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
	 	 webData.setCreated_By(entityData.getCreated_By());
	 	 webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
	 	 webData.setDeleted(entityData.getDeleted());
	 	 webData.setDictCode(entityData.getDictCode());
	 	 webData.setDictDesc(entityData.getDictDesc());
	 	 webData.setDictName_En(entityData.getDictName_En());
	 	 webData.setDictName(entityData.getDictName());
	 	 webData.setDictName_Th(entityData.getDictName_Th());
	 	 webData.setErpCode(entityData.getErpCode());
	 	 webData.setPId(entityData.getPId());
	 	 webData.setSortNo(entityData.getSortNo());
	 	 webData.setTypeId(entityData.getTypeId());
	 	 return webData;
	 }

	 /**
	  * Always returns a new entity from createNew and never updates an existing one. Callers that
	  * mean to modify a stored record must handle that themselves.
	  */
	 public static CM_BS_CoreDictionary ToEntityData(CM_BS_CoreDictionaryWeb webData,Functions functions)
	 {
	 	 // The Functions object is passed straight to createNew, so the entity is created in
	 	 // whatever context the caller holds.
	 	 CM_BS_CoreDictionary entityData = CM_BS_CoreDictionary.createNew(functions);
	 	 entityData.setChanged_By(webData.getChanged_By());
	 	 // FromDate is the reverse of FromRockWellTime, mapping the Date parsed from JSON back
	 	 // into the entity's time type.
	 	 entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
	 	 entityData.setCreated_By(webData.getCreated_By());
	 	 entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
	 	 entityData.setDeleted(webData.getDeleted());
	 	 entityData.setDictCode(webData.getDictCode());
	 	 entityData.setDictDesc(webData.getDictDesc());
	 	 entityData.setDictName_En(webData.getDictName_En());
	 	 entityData.setDictName(webData.getDictName());
	 	 entityData.setDictName_Th(webData.getDictName_Th());
	 	 entityData.setErpCode(webData.getErpCode());
	 	 entityData.setPId(webData.getPId());
	 	 entityData.setSortNo(webData.getSortNo());
	 	 entityData.setTypeId(webData.getTypeId());
	 	 return entityData;
	 }
private static final long serialVersionUID = 1L;

@JsonProperty
private String changed_By;
@JsonProperty
@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
private Date changed_Time;
@JsonProperty
private String created_By;
@JsonProperty
@JsonFormat(pattern="yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
private Date created_Time;
/**
 * deleted, pId, sortNo and typeId are boxed Long, so a missing or null JSON value stays null here
 * instead of becoming 0.
 */
@JsonProperty
private Long deleted;
@JsonProperty
private String dictCode;
@JsonProperty
private String dictDesc;
@JsonProperty
private String dictName_En;
@JsonProperty
private String dictName;
@JsonProperty
private String dictName_Th;
@JsonProperty
private String erpCode;
@JsonProperty
private Long pId;
@JsonProperty
private Long sortNo;
@JsonProperty
private Long typeId;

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
public Long getDeleted() {
    return deleted;
}
public void setDeleted(Long deleted) {
    this.deleted = deleted;
}
public String getDictCode() {
    return dictCode;
}
public void setDictCode(String dictCode) {
    this.dictCode = dictCode;
}
public String getDictDesc() {
    return dictDesc;
}
public void setDictDesc(String dictDesc) {
    this.dictDesc = dictDesc;
}
public String getDictName_En() {
    return dictName_En;
}
public void setDictName_En(String dictName_En) {
    this.dictName_En = dictName_En;
}
public String getDictName() {
    return dictName;
}
public void setDictName(String dictName) {
    this.dictName = dictName;
}
public String getDictName_Th() {
    return dictName_Th;
}
public void setDictName_Th(String dictName_Th) {
    this.dictName_Th = dictName_Th;
}
public String getErpCode() {
    return erpCode;
}
public void setErpCode(String erpCode) {
    this.erpCode = erpCode;
}
public Long getPId() {
    return pId;
}
public void setPId(Long pId) {
    this.pId = pId;
}
public Long getSortNo() {
    return sortNo;
}
public void setSortNo(Long sortNo) {
    this.sortNo = sortNo;
}
public Long getTypeId() {
    return typeId;
}
public void setTypeId(Long typeId) {
    this.typeId = typeId;
}

}
