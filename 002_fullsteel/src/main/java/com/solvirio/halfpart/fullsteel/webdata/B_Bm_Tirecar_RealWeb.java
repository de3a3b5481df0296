/*
 * Carries one tire-car record between JSON and the B_Bm_Tirecar_Real entity from the building data
 * package. ToWebData copies twenty-two values from an entity into a new instance, turning the
 * created, changed and in-store timestamps into java.util.Date through
 * DataTypeChangeHelper.FromRockWellTime. ToEntityData starts from
 * B_Bm_Tirecar_Real.createNew(functions), copies the same twenty-two values back and converts the
 * three Dates with DataTypeChangeHelper.FromDate. Three more fields, material_Name, status and
 * statusCode, live only on this class: Jackson and their setters fill them, but neither converter
 * reads or writes them. All three Date fields share one fixed JSON pattern in GMT+8.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.building.data.B_Bm_Tirecar_Real;

import java.util.Date;

public class B_Bm_Tirecar_RealWeb extends BaseJsonData {
    private static final long serialVersionUID = 1L;

    /**
     * A straight field-by-field copy in which strings, null included, pass through unchanged. Only
     * the three time fields go through FromRockWellTime. A null entityData throws
     * NullPointerException at the first getter.
     */
    public static B_Bm_Tirecar_RealWeb ToWebData(B_Bm_Tirecar_Real entityData){
        B_Bm_Tirecar_RealWeb webData = new B_Bm_Tirecar_RealWeb();
        webData.setAgenc_No(entityData.getAgenc_No());
        webData.setBarCode(entityData.getBarCode());
        webData.setChanged_By(entityData.getChanged_By());
        webData.setChanged_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getChanged_Time()));
        webData.setCreated_By(entityData.getCreated_By());
        webData.setCreated_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getCreated_Time()));
        // In-store time is the third timestamp and uses the same conversion as the created and
        // changed times.
        webData.setInStoreTime(DataTypeChangeHelper.FromRockWellTime(entityData.getInStoreTime()));
        webData.setMaterial_Code(entityData.getMaterial_Code());
        webData.setPlaceBar(entityData.getPlaceBar());
        webData.setPlaceStatus(entityData.getPlaceStatus());
        webData.setRecord_Flag(entityData.getRecord_Flag());
        webData.setRfIdCode(entityData.getRfIdCode());
        webData.setSpace1(entityData.getSpace1());
        webData.setSpace2(entityData.getSpace2());
        webData.setSpace3(entityData.getSpace3());
        webData.setSpace4(entityData.getSpace4());
        webData.setSpace5(entityData.getSpace5());
        webData.setStoreType(entityData.getStoreType());
        webData.setS_Factory(entityData.getS_Factory());
        webData.setTire_Shelf_Code(entityData.getTire_Shelf_Code());
        webData.setTire_Shelf_Description(entityData.getTire_Shelf_Description());
        webData.setTire_Shelf_Name(entityData.getTire_Shelf_Name());
        return webData;
    }

    /**
     * Always builds a new entity from createNew(functions) and never updates an existing one. The
     * entity gets exactly the twenty-two mapped values, so anything in material_Name, status or
     * statusCode stays on the web object.
     */
    public static B_Bm_Tirecar_Real ToEntityData(B_Bm_Tirecar_RealWeb webData,Functions functions){
        // The functions handle is used only for creation, and everything after it is plain setter
        // calls on the fresh entity.
        B_Bm_Tirecar_Real entityData = B_Bm_Tirecar_Real.createNew(functions);
        entityData.setAgenc_No(webData.getAgenc_No());
        entityData.setBarCode(webData.getBarCode());
        entityData.setChanged_By(webData.getChanged_By());
        entityData.setChanged_Time(DataTypeChangeHelper.FromDate(webData.getChanged_Time()));
        entityData.setCreated_By(webData.getCreated_By());
        entityData.setCreated_Time(DataTypeChangeHelper.FromDate(webData.getCreated_Time()));
        // FromDate reverses the FromRockWellTime step in ToWebData. A Date that makes a round trip
        // through both converters comes back through this pair of helpers.
        entityData.setInStoreTime(DataTypeChangeHelper.FromDate(webData.getInStoreTime()));
        entityData.setMaterial_Code(webData.getMaterial_Code());
        entityData.setPlaceBar(webData.getPlaceBar());
        entityData.setPlaceStatus(webData.getPlaceStatus());
        entityData.setRecord_Flag(webData.getRecord_Flag());
        entityData.setRfIdCode(webData.getRfIdCode());
        entityData.setSpace1(webData.getSpace1());
        entityData.setSpace2(webData.getSpace2());
        entityData.setSpace3(webData.getSpace3());
        entityData.setSpace4(webData.getSpace4());
        entityData.setSpace5(webData.getSpace5());
        entityData.setStoreType(webData.getStoreType());
        entityData.setS_Factory(webData.getS_Factory());
        entityData.setTire_Shelf_Code(webData.getTire_Shelf_Code());
        entityData.setTire_Shelf_Description(webData.getTire_Shelf_Description());
        entityData.setTire_Shelf_Name(webData.getTire_Shelf_Name());
        return entityData;
    }
    /**
     * 物料名称
     */
    @JsonProperty
    private String material_Name;
    /**
     * 载运具状态
     */
    @JsonProperty
    private String status;
    /**
     * 载运具状态描述
     */
    @JsonProperty
    private String statusCode;

    /**
     * material_Name, status and statusCode are set only through these setters or by Jackson. After
     * ToWebData all three hold null until a caller fills them, and their values never reach the
     * entity.
     */
    public String getMaterial_Name() {
        return material_Name;
    }

    public void setMaterial_Name(String material_Name) {
        this.material_Name = material_Name;
    }

    /**
     * Plain accessor for status. Neither converter reads it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Plain accessor for statusCode, which both converters leave alone just like status.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * From here on, every field is copied in both directions by the two converters.
     */
    @JsonProperty
    private String agenc_No;
    @JsonProperty
    private String barCode;
    @JsonProperty
    private String changed_By;
    @JsonProperty
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone="GMT+8")
    private Date changed_Time;
    @JsonProperty
    private String created_By;
    @JsonProperty
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone="GMT+8")
    private Date created_Time;
    /**
     * Same pattern and GMT+8 zone as the other two times. An instant at 00:00:00.000 UTC
     * serializes with time part 08:00:00.000, and parsed text is read as GMT+8.
     */
    @JsonProperty
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone="GMT+8")
    private Date inStoreTime;
    @JsonProperty
    private String material_Code;
    @JsonProperty
    private String placeBar;
    @JsonProperty
    private String placeStatus;
    @JsonProperty
    private String record_Flag;
    /**
     * The field is named rfIdCode, matching its getRfIdCode and setRfIdCode accessors. The
     * converters copy it as-is.
     */
    @JsonProperty
    private String rfIdCode;
    /**
     * space1 through space5 are five free string slots that both converters copy as-is, in order.
     */
    @JsonProperty
    private String space1;
    @JsonProperty
    private String space2;
    @JsonProperty
    private String space3;
    @JsonProperty
    private String space4;
    @JsonProperty
    private String space5;
    @JsonProperty
    private String storeType;
    /**
     * The factory value passes through both converters unchanged.
     */
    @JsonProperty
    private String s_Factory;
    /**
     * The three tire-shelf fields, code, description and name, are copied as-is in both
     * directions.
     */
    @JsonProperty
    private String tire_Shelf_Code;
    @JsonProperty
    private String tire_Shelf_Description;
    @JsonProperty
    private String tire_Shelf_Name;

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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
     * Returns the held Date object itself, so a caller that changes it changes this instance.
     */
    public Date getInStoreTime() {
        return inStoreTime;
    }

    public void setInStoreTime(Date inStoreTime) {
        this.inStoreTime = inStoreTime;
    }

    public String getMaterial_Code() {
        return material_Code;
    }

    public void setMaterial_Code(String material_Code) {
        this.material_Code = material_Code;
    }

    public String getPlaceBar() {
        return placeBar;
    }

    public void setPlaceBar(String placeBar) {
        this.placeBar = placeBar;
    }

    public String getPlaceStatus() {
        return placeStatus;
    }

    public void setPlaceStatus(String placeStatus) {
        this.placeStatus = placeStatus;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getRfIdCode() {
        return rfIdCode;
    }

    public void setRfIdCode(String rfIdCode) {
        this.rfIdCode = rfIdCode;
    }

    public String getSpace1() {
        return space1;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public String getSpace2() {
        return space2;
    }

    public void setSpace2(String space2) {
        this.space2 = space2;
    }

    public String getSpace3() {
        return space3;
    }

    public void setSpace3(String space3) {
        this.space3 = space3;
    }

    public String getSpace4() {
        return space4;
    }

    public void setSpace4(String space4) {
        this.space4 = space4;
    }

    public String getSpace5() {
        return space5;
    }

    public void setSpace5(String space5) {
        this.space5 = space5;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    public String getTire_Shelf_Code() {
        return tire_Shelf_Code;
    }

    public void setTire_Shelf_Code(String tire_Shelf_Code) {
        this.tire_Shelf_Code = tire_Shelf_Code;
    }

    public String getTire_Shelf_Description() {
        return tire_Shelf_Description;
    }

    public void setTire_Shelf_Description(String tire_Shelf_Description) {
        this.tire_Shelf_Description = tire_Shelf_Description;
    }

    /**
     * Last accessor. Its value is the final one copied in both converters.
     */
    public String getTire_Shelf_Name() {
        return tire_Shelf_Name;
    }

    public void setTire_Shelf_Name(String tire_Shelf_Name) {
        this.tire_Shelf_Name = tire_Shelf_Name;
    }

}
