/*
 * Carries one material record for a stock-out (feed-out) exchange as JSON: material identity and
 * spec, RFID, stock and plan figures, the equipment, board, batch and class it relates to, and
 * free-text dates and notes. Jackson maps each field marked @JsonProperty. The two group fields
 * without that annotation are reached only through their public getter and setter under default
 * visibility. The class does no checking or conversion, so callers read back exactly what was set
 * or deserialized.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * Unset object fields stay null and feedPlasticCount stays 0, so neither a reader nor the JSON
 * output can tell an absent count from an explicit zero.
 */
public class FeedOutMaterielInfo  extends BaseJsonData {
    //  物料组编码
    private String materielGroupCode ;
    //  物料组名称
    private String materielGroupName;
    // 物料编码
    @JsonProperty
    private String materielCode ;
    //  物料名称
    @JsonProperty
    private String materielName;
    // 物料规格
    @JsonProperty
    private String materielSpec ;
    // 物料RFID
    @JsonProperty
    private String materieRFID ;
    // 物料库存
    @JsonProperty
    private BigDecimal materialStorage ;
    // 板胚配方物料编码
    @JsonProperty
    private String bomMaterielCode ;
    // 出库盘备新建个数
    @JsonProperty
    private int feedPlasticCount;
    // 出库计划数量
    @JsonProperty
    private BigDecimal planAmount ;
    // 出库累计数量
    @JsonProperty
    private BigDecimal completeAmount ;
    // 生产计划号
    @JsonProperty
    private String planNo ;
    // 胶料出库重量
    @JsonProperty
    private BigDecimal materialAmount ;
    // 物料未使用重量
    @JsonProperty
    private BigDecimal materielSurplusAmount ;
    // 关联设备
    @JsonProperty
    private String subEquipCode ;

    /**
     * Set separately from subEquipCode; nothing here checks that the type matches the code.
     */
    @JsonProperty
    private String subEquipType ;


    /**
     * Any text is accepted; this class defines no allowed values and never sets it itself.
     */
    @JsonProperty
    private String result ;

    /**
     * Stored as given; no lookup or check of the user happens here.
     */
    @JsonProperty
    private String userId ;
    /**
     * Held independently of boardName; setting one never updates the other.
     */
    @JsonProperty
    private String boardCode  ;

    @JsonProperty
    private String boardName ;

    /**
     * Kept as text with no format imposed, so a date is read back exactly as written and never
     * parsed in this class.
     */
    @JsonProperty
    private String feedDate  ;

    @JsonProperty
    private String outMouth  ;

    /**
     * Null until set or sent, because BigDecimal fields have no default value.
     */
    @JsonProperty
    private BigDecimal outLength ;

    /**
     * Held separately from barCode, which is binary; the two are never converted into each other
     * here.
     */
    @JsonProperty
    private String outBarCode ;


    @JsonProperty
    private String outBatchCode  ;

    /**
     * Independent of materielCode and bomMaterielCode; the class never copies one into another.
     */
    @JsonProperty
    private String outMaterielCode ;


    /**
     * Held as a string rather than a boolean, so the JSON carries whatever text the sender used
     * and nothing here interprets it.
     */
    @JsonProperty
    private String deviceValid ;

    /**
     * Same as deviceValid: free text, not a boolean, with no value checked.
     */
    @JsonProperty
    private String isHandIn ;

    /**
     * Jackson writes a byte array as a Base64 string and reads one back the same way; the getter
     * and setter pass the array itself, not a copy, so later changes to it show through.
     */
    @JsonProperty
    private byte[] barCode ;

    @JsonProperty
    private String classCode ;

    /**
     * Code and name of the class group are set separately and never checked against each other.
     */
    @JsonProperty
    private String classGroupCode;

    @JsonProperty
    private String classGroupName ;

    /**
     * Plain text; not linked to any storage record by this class.
     */
    @JsonProperty
    private String location ;

    /**
     * Also free text; nothing checks that validDate falls after productionDate.
     */
    @JsonProperty
    private String productionDate ;

    @JsonProperty
    private String validDate ;

    /**
     * Unit text travels with the amounts but is not applied to them; no conversion happens in this
     * class.
     */
    @JsonProperty
    private String unit ;

    @JsonProperty
    private String s_Factory ;

    @JsonProperty
    private String agenc_No;

    /**
     * Free-text note with no length limit applied here.
     */
    @JsonProperty
    private String memo ;

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getAgenc_No() {
        return agenc_No;
    }

    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public byte[] getBarCode() {
        return barCode;
    }

    public void setBarCode(byte[] barCode) {
        this.barCode = barCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassGroupCode() {
        return classGroupCode;
    }

    public void setClassGroupCode(String classGroupCode) {
        this.classGroupCode = classGroupCode;
    }

    public String getClassGroupName() {
        return classGroupName;
    }

    public void setClassGroupName(String classGroupName) {
        this.classGroupName = classGroupName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getIsHandIn() {
        return isHandIn;
    }

    public void setIsHandIn(String isHandIn) {
        this.isHandIn = isHandIn;
    }

    public String getDeviceValid() {
        return deviceValid;
    }

    public void setDeviceValid(String deviceValid) {
        this.deviceValid = deviceValid;
    }

    public String getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    public String getSubEquipCode() {
        return subEquipCode;
    }

    public void setSubEquipCode(String subEquipCode) {
        this.subEquipCode = subEquipCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getMaterialStorage() {
        return materialStorage;
    }

    public void setMaterialStorage(BigDecimal materialStorage) {
        this.materialStorage = materialStorage;
    }

    public String getBomMaterielCode() {
        return bomMaterielCode;
    }

    public void setBomMaterielCode(String bomMaterielCode) {
        this.bomMaterielCode = bomMaterielCode;
    }

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getMaterielSpec() {
        return materielSpec;
    }

    public void setMaterielSpec(String materielSpec) {
        this.materielSpec = materielSpec;
    }

    public String getMaterieRFID() {
        return materieRFID;
    }

    public void setMaterieRFID(String materieRFID) {
        this.materieRFID = materieRFID;
    }

    public String getMaterielGroupCode() {
        return materielGroupCode;
    }

    public void setMaterielGroupCode(String materielGroupCode) {
        this.materielGroupCode = materielGroupCode;
    }

    public String getMaterielGroupName() {
        return materielGroupName;
    }

    public void setMaterielGroupName(String materielGroupName) {
        this.materielGroupName = materielGroupName;
    }

    public int getFeedPlasticCount() {
        return feedPlasticCount;
    }

    public void setFeedPlasticCount(int feedPlasticCount) {
        this.feedPlasticCount = feedPlasticCount;
    }

    /**
     * Nothing in this class ties planAmount to completeAmount; each is stored as set and either
     * may be null, so callers comparing them must handle null first.
     */
    public BigDecimal getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    public BigDecimal getCompleteAmount() {
        return completeAmount;
    }

    public void setCompleteAmount(BigDecimal completeAmount) {
        this.completeAmount = completeAmount;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public String getOutMouth() {
        return outMouth;
    }

    public void setOutMouth(String outMouth) {
        this.outMouth = outMouth;
    }

    public BigDecimal getOutLength() {
        return outLength;
    }

    public void setOutLength(BigDecimal outLength) {
        this.outLength = outLength;
    }

    public String getOutBarCode() {
        return outBarCode;
    }

    public void setOutBarCode(String outBarCode) {
        this.outBarCode = outBarCode;
    }

    public String getOutBatchCode() {
        return outBatchCode;
    }

    public void setOutBatchCode(String outBatchCode) {
        this.outBatchCode = outBatchCode;
    }

    public String getOutMaterielCode() {
        return outMaterielCode;
    }

    public void setOutMaterielCode(String outMaterielCode) {
        this.outMaterielCode = outMaterielCode;
    }

    public String getSubEquipType() {
        return subEquipType;
    }

    public void setSubEquipType(String subEquipType) {
        this.subEquipType = subEquipType;
    }

    /**
     * Stored independently of materielSurplusAmount; no subtraction or consistency check between
     * the two happens here.
     */
    public BigDecimal getMaterialAmount() {
        return materialAmount;
    }

    public void setMaterialAmount(BigDecimal materialAmount) {
        this.materialAmount = materialAmount;
    }

    public BigDecimal getMaterielSurplusAmount() {
        return materielSurplusAmount;
    }

    public void setMaterielSurplusAmount(BigDecimal materielSurplusAmount) {
        this.materielSurplusAmount = materielSurplusAmount;
    }
}
