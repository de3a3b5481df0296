/*
 * Payload for sending half-part production output, extending BaseJsonData and annotated for
 * Jackson. It carries material, machine, barcode, batch, validity-date, plan and steel-wire
 * attributes. The no-argument constructor gives each field declared here a starting value:
 * FactoryParametersHelp.StringEmpty for the Strings, zero for the two BigDecimals and 0f for the
 * two Floats. After that, the accessors simply read and write fields without validation, so any
 * value a setter receives, null included, is stored as is.
 */
package com.solvirio.halfpart.SystemParameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

//半部件生产发送数据
public class PartSendOutPutData extends BaseJsonData {
    /**
     * Java serialization compares this value when it reads an instance back, so changing it makes
     * previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 5952689219411916553L;
    /// 物料组编码
    private String  materielGroupCode;
    /// 物料组名称
    private String  materielGroupName;
    /// 物料名称
    private String  materielName;
    /// 规格
    private String  materielSpec;
    /// RFID编码
    private String  materieRFID;
    /// 出片机台
    private String  boardCode;

    /// 出片机台名称
    private String  boardName;
    /// 出片地点
    private String  outMouth;
    /// 读取长度
    @JsonProperty
    private BigDecimal outLength;
    /// 条码
    private String  outBarCode;


    /// 制造批号
    private String  outBatchCode;
    /**
     * Material code of the output itself, kept apart from the material group code and defaulted in
     * the constructor like the other codes.
     */
    private String  outMaterielCode;


    /// 分类
    @JsonProperty
    private String  classCode;
    /// 分类名称
    @JsonProperty
    private String  className;
    /// 仓库
    private String  location;
    /// 生产日期
    private String  productionDate;
    /// 有效期起始日期
    private String  validStartDate;
    /// 有效期终止日期
    private String  validEndDate;


    /// 计量单位
    private String  unit;
    /// 工厂
    private String  s_Factory;
    /// 读取长度超出长度
    private BigDecimal surplusAmount;
    /**
     * Message type and exception message have no fixed codes here; both start as
     * FactoryParametersHelp.StringEmpty and then hold whatever text the setters are given.
     */
    private String messageType;
    private String exceptionMessage;
    /// 出口组
    private String outGroup;
    //计划数量
    private Float planAmount;
    //完成数量
    private Float completeAmount;
    //计划单号
    private String planNo;
    //成型鼓编码
    private String padCode;
    //生产地点
    private String productionAddress;
    //总面积
    private String totalArea;
    //净重
    private String netWeight;
    //宽度
    private String width;
    /**
     * 钢丝供应商
     */
    private String steelWireSupplier;
    /**
     * 排线方式
     */
    private String steelWireArrangement;
    /**
     * 标准线
     */
    private String markerLine;
    /**
     * 钢丝内径
     */
    private String steelWireInternalDiameter;
    /**
     * 钢丝直径
     */
    private String steelDiameter;

    /**
     * Assigns a default to every field declared in this class, so that numeric fields begin at
     * zero instead of null. Assignments are independent of each other, so their order does not
     * matter.
     */
    public PartSendOutPutData(){
        // One BigDecimal zero is shared by outLength and surplusAmount; this is harmless because
        // BigDecimal is immutable, so replacing one field never changes the other.
        BigDecimal length=new BigDecimal(0);
        this.materielGroupCode = FactoryParametersHelp.StringEmpty;
        /// 物料组名称
        this.materielGroupName = FactoryParametersHelp.StringEmpty;
        /// 物料名称
        this.materielName = FactoryParametersHelp.StringEmpty;
        /// 规格
        this.materielSpec = FactoryParametersHelp.StringEmpty;
        /// RFID编码
        this.materieRFID = FactoryParametersHelp.StringEmpty;
        /// 出片机台编号
        this.boardCode = FactoryParametersHelp.StringEmpty;
        /// 出片地点
        this.outMouth = FactoryParametersHelp.StringEmpty;
        /// 读取长度
        this.outLength = length;
        /// 条码
        this.outBarCode = FactoryParametersHelp.StringEmpty;


        /// 制造批号
        this.outBatchCode = FactoryParametersHelp.StringEmpty;
        this.outMaterielCode = FactoryParametersHelp.StringEmpty;

        /// 分类
        this.classCode = FactoryParametersHelp.StringEmpty;
        /// 分类名称
        this.className = FactoryParametersHelp.StringEmpty;
        /// 仓库
        this.location= FactoryParametersHelp.StringEmpty;
        /// 生产日期
        this.productionDate = FactoryParametersHelp.StringEmpty;
        /// 有效期起始日期
        this.validStartDate  = FactoryParametersHelp.StringEmpty;
        /// 有效期终止日期
        this.validEndDate = FactoryParametersHelp.StringEmpty;


        /// 计量单位
        this.unit  = FactoryParametersHelp.StringEmpty;
        //// 工厂
        this.s_Factory  = FactoryParametersHelp.StringEmpty;
        /// 读取长度超出长度
        /// 米
        this.surplusAmount = length ;
        this.messageType=FactoryParametersHelp.StringEmpty;
        this.exceptionMessage=FactoryParametersHelp.StringEmpty;
        //出口组
        this.outGroup=FactoryParametersHelp.StringEmpty;;
        this.planNo=FactoryParametersHelp.StringEmpty;;
        //计划数量
        this.planAmount=0f;
        //完成数量
        this.completeAmount=0f;

        // The remaining machine name, drum, location and wire attributes receive the same String
        // default after the plan figures.
        this.boardName=FactoryParametersHelp.StringEmpty;;
        this.padCode=FactoryParametersHelp.StringEmpty;;
        this.productionAddress=FactoryParametersHelp.StringEmpty;;
        this.totalArea=FactoryParametersHelp.StringEmpty;;
        this.netWeight=FactoryParametersHelp.StringEmpty;;
        this.steelWireSupplier=FactoryParametersHelp.StringEmpty;;
        this.steelWireArrangement=FactoryParametersHelp.StringEmpty;;
        this.markerLine=FactoryParametersHelp.StringEmpty;;
        this.steelWireInternalDiameter=FactoryParametersHelp.StringEmpty;;
        this.steelDiameter=FactoryParametersHelp.StringEmpty;
        this.width=FactoryParametersHelp.StringEmpty;

    }

    /**
     * Steel diameter and the other wire attributes are free text, with no unit or range check.
     */
    public String getSteelDiameter() {
        return steelDiameter;
    }

    public void setSteelDiameter(String steelDiameter) {
        this.steelDiameter = steelDiameter;
    }

    public String getSteelWireArrangement() {
        return steelWireArrangement;
    }

    public void setSteelWireArrangement(String steelWireArrangement) {
        this.steelWireArrangement = steelWireArrangement;
    }

    public String getMarkerLine() {
        return markerLine;
    }

    public void setMarkerLine(String markerLine) {
        this.markerLine = markerLine;
    }

    public String getSteelWireInternalDiameter() {
        return steelWireInternalDiameter;
    }

    public void setSteelWireInternalDiameter(String steelWireInternalDiameter) {
        this.steelWireInternalDiameter = steelWireInternalDiameter;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    /**
     * Outlet group code; the constructor default applies until a setter replaces it.
     */
    public String getOutGroup() {
        return outGroup;
    }

    public void setOutGroup(String outGroup) {
        this.outGroup = outGroup;
    }

    /**
     * Returns the boxed Float, which is 0f after construction but becomes null if a caller sets
     * null; unboxing that null throws a NullPointerException.
     */
    public Float getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(Float planAmount) {
        this.planAmount = planAmount;
    }

    /**
     * Same boxing rule as getPlanAmount: null can be stored, and it fails when unboxed.
     */
    public Float getCompleteAmount() {
        return completeAmount;
    }

    public void setCompleteAmount(Float completeAmount) {
        this.completeAmount = completeAmount;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String  getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String  getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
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

    public String getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    public String getOutMouth() {
        return outMouth;
    }

    public void setOutMouth(String outMouth) {
        this.outMouth = outMouth;
    }

    /**
     * Returns the stored BigDecimal itself, which is zero on a new instance.
     */
    public BigDecimal getOutLength() {
        return outLength;
    }

    /**
     * Accepts any BigDecimal, including null or a negative value, and applies no scale or
     * rounding.
     */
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

    /**
     * Amount by which the read length exceeds the expected length, in metres per the constructor
     * note; it starts at zero and is never derived from outLength in this class.
     */
    public BigDecimal getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(BigDecimal surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * Returns the stored classification name, which is unrelated to any Java class name.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPadCode() {
        return padCode;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public String getProductionAddress() {
        return productionAddress;
    }

    public void setProductionAddress(String productionAddress) {
        this.productionAddress = productionAddress;
    }

    /**
     * Total area, net weight and width are all strings, so no units or arithmetic apply to them
     * here.
     */
    public String getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getSteelWireSupplier() {
        return steelWireSupplier;
    }

    public void setSteelWireSupplier(String steelWireSupplier) {
        this.steelWireSupplier = steelWireSupplier;
    }
}
