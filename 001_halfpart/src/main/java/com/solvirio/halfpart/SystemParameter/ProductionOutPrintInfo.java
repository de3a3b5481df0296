/*
 * Carries the data for printing a production-output barcode label, as a mutable bean built on
 * BaseJsonData. Callers fill it through the setters and read it back through the getters. No
 * method here validates, converts or derives anything, so each getter returns exactly what its
 * setter last stored, or null if it was never set. Field names act as JSON property names, so
 * renaming a field or getter changes the JSON that consumers of this object see.
 */
package com.solvirio.halfpart.SystemParameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 打印条码
 */
public class ProductionOutPrintInfo extends BaseJsonData {
    private String materielGroupCode;
    private String materielGroupName;
    @JsonProperty
    private String materielName;
    @JsonProperty
    private String materielSpec;
    @JsonProperty
    private String materieRFID;
    @JsonProperty
    private String userId;
    @JsonProperty
    private String boardCode;
    @JsonProperty
    private String boardName;
    @JsonProperty
    private String checkResult;
    @JsonProperty
    private String outMouth;
    @JsonProperty
    private String outMouthName;
    /**
     * Length is kept as BigDecimal so decimal values keep their exact digits and scale: 12.50
     * stays 12.50 instead of becoming a binary double.
     */
    @JsonProperty
    private BigDecimal outLength;
    @JsonProperty
    private String outBarCode;
    @JsonProperty
    private String outBatchCode;
    @JsonProperty
    private String outMaterielCode;
    /**
     * Raw bytes rather than text; Jackson writes a byte array as a Base64 string and reads it back
     * from one, so JSON consumers must decode it.
     */
    @JsonProperty
    private byte[]  barCode;
    @JsonProperty
    private String  classCode;
    @JsonProperty
    private String  className;
    @JsonProperty
    private String  classGroupCode;
    @JsonProperty
    private String  classGroupName;
    @JsonProperty
    private String  location;
    /**
     * The date fields here and below are plain strings. Nothing parses or checks their layout, and
     * nothing enforces that validStartDate comes before validEndDate.
     */
    @JsonProperty
    private String  productionDate;
    @JsonProperty
    private String  validStartDate;
    @JsonProperty
    private String  validEndDate;
    @JsonProperty
    private String  unit;
    /**
     * The underscore is part of the JSON property name, because both the annotated field and
     * getS_Factory yield s_Factory; renaming either changes the output.
     */
    @JsonProperty
    private String  s_Factory;
    @JsonProperty
    private String  memo;
    /**
     * Another exact decimal quantity; it is null until set, so readers must null-check it before
     * doing arithmetic.
     */
    @JsonProperty
    private BigDecimal surplusAmount;
    /**
     * Free-form string; no code here restricts it to a fixed set of values.
     */
    @JsonProperty
    private String messageType;

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getOutMouthName() {
        return outMouthName;
    }

    public void setOutMouthName(String outMouthName) {
        this.outMouthName = outMouthName;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its bytes also changes this
     * object's barcode.
     */
    public byte[] getBarCode() {
        return barCode;
    }

    /**
     * Keeps the caller's array reference, so the caller's later edits to that array show up here.
     */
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

    public String getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public BigDecimal getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(BigDecimal surplusAmount) {
        this.surplusAmount = surplusAmount;
    }
}
