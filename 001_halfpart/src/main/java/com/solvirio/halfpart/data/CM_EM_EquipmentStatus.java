/*
 * Holds one equipment record as Java fields around a platform ATRow kept by the MESATObject
 * parent. The fields cover configuration codes and status, current and last barcode, batch and
 * material, weights and quantities, plan data and addressing. createNew asks ATRowHelper for a row
 * of the table named by TableName and wraps it, the constructor wraps an existing row, and
 * getATDefinitionName reports the same name. Every getter and setter works on its own field alone:
 * nothing here derives one value from another or reads or writes the wrapped row, so keeping
 * related fields consistent is left to callers.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * 设备状态/配置 (equipment status)，CM_EM_EquipmentStatus 表的一行。
 * 字段与 ATRow 之间的拷贝在 CM_EM_EquipmentStatusDataAccess 里。
 */
public class CM_EM_EquipmentStatus extends MESATObject {

    /**
     * Pinned serialization version id. Without it the runtime would derive one from the class
     * shape, and any change to the long field list would alter it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, static and not final; createNew and getATDefinitionName read it on every call, so
     * reassigning it changes the table name used for every instance.
     */
    public static String TableName = "CM_EM_EquipmentStatus";

    /**
     * No field is initialized, so a new or freshly wrapped record has every field null until a
     * setter or the row copy fills it.
     */
    private String agenc_No;
    /**
     * beginWeight, endWeight and differentValue are three independent Long fields. Nothing here
     * derives differentValue from the two weights: with begin 500 and end 420, differentValue
     * stays whatever was last set, not 80, unless a caller sets it.
     */
    private Long beginWeight;
    /**
     * changeBy/changeTime and changed_By/changed_Time are two separate pairs; setting one pair
     * never touches the other, so callers must choose which to fill.
     */
    private String changeBy;
    private String changed_By;
    private Time changed_Time;
    private Time changeTime;
    private String configClass;
    private String configResult;
    private String configStatus;
    /**
     * consumeQuantity and leaveQuantity are Float, exact only up to 24 bits of mantissa; for
     * example 16777217 reads back as 16777216.0. Nothing ties them to outQuantity or planQuantity.
     */
    private Float consumeQuantity;
    private String created_By;
    private Time created_Time;
    /**
     * The current_* and last_* triples are plain fields: setting a current value does not move the
     * old one into last, so a caller that wants history must copy it first.
     */
    private String current_BarCode;
    private String current_Batch_Code;
    private String current_Material_Code;
    private Long differentValue;
    private Long endWeight;
    private String equipmentCode;
    private String equipmentConfigCode;
    private String equipmentName;
    private String equipmentStatusCode;
    private String equipSpecialselect;
    private String equip_Type;
    /**
     * Stored as a plain String with no address format check.
     */
    private String ip_Address;
    private String last_BarCode;
    private String last_Batch_Code;
    private String last_Material_Code;
    private Float leaveQuantity;
    private String materialName;
    private String outputGroup;
    /**
     * outQuantity and planQuantity are Long and never compared here, so outQuantity may exceed
     * planQuantity without complaint.
     */
    private Long outQuantity;
    /**
     * No range is enforced, so values such as 150 or -3 are accepted, and nothing here computes it
     * from the quantity fields.
     */
    private Float percent;
    private String planNo;
    private Long planQuantity;
    private String productiongver;
    private String productionLine_Code;
    private String record_Flag;
    private String reMark;
    private String rfId_Antenna_Code;
    private String sAPm_Group;
    private String spare10;
    private String spare1;
    private String spare2;
    private String spare3;
    private String spare4;
    private String spare5;
    private String spare6;
    private String spare7;
    private String spare8;
    private String spare9;
    /**
     * status, configStatus and equipmentStatusCode are three separate Strings, and no allowed
     * values are checked for any of them.
     */
    private String status;
    private String steelFlag;
    private String s_Factory;

    /**
     * Getters return the field with no fallback to the row, so an unset field reads null even when
     * the row has a value.
     */
    public String getAgenc_No() {
        return agenc_No;
    }

    /**
     * Setters assign the argument as given, null included, with no validation, and leave the
     * wrapped ATRow untouched.
     */
    public void setAgenc_No(String agenc_No) {
        this.agenc_No = agenc_No;
    }

    public Long getBeginWeight() {
        return beginWeight;
    }

    public void setBeginWeight(Long beginWeight) {
        this.beginWeight = beginWeight;
    }

    public String getChangeBy() {
        return changeBy;
    }

    public void setChangeBy(String changeBy) {
        this.changeBy = changeBy;
    }

    public String getChanged_By() {
        return changed_By;
    }

    public void setChanged_By(String changed_By) {
        this.changed_By = changed_By;
    }

    public Time getChanged_Time() {
        return changed_Time;
    }

    public void setChanged_Time(Time changed_Time) {
        this.changed_Time = changed_Time;
    }

    public Time getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Time changeTime) {
        this.changeTime = changeTime;
    }

    public String getConfigClass() {
        return configClass;
    }

    public void setConfigClass(String configClass) {
        this.configClass = configClass;
    }

    public String getConfigResult() {
        return configResult;
    }

    public void setConfigResult(String configResult) {
        this.configResult = configResult;
    }

    public String getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(String configStatus) {
        this.configStatus = configStatus;
    }

    public Float getConsumeQuantity() {
        return consumeQuantity;
    }

    public void setConsumeQuantity(Float consumeQuantity) {
        this.consumeQuantity = consumeQuantity;
    }

    public String getCreated_By() {
        return created_By;
    }

    public void setCreated_By(String created_By) {
        this.created_By = created_By;
    }

    public Time getCreated_Time() {
        return created_Time;
    }

    public void setCreated_Time(Time created_Time) {
        this.created_Time = created_Time;
    }

    public String getCurrent_BarCode() {
        return current_BarCode;
    }

    public void setCurrent_BarCode(String current_BarCode) {
        this.current_BarCode = current_BarCode;
    }

    public String getCurrent_Batch_Code() {
        return current_Batch_Code;
    }

    public void setCurrent_Batch_Code(String current_Batch_Code) {
        this.current_Batch_Code = current_Batch_Code;
    }

    public String getCurrent_Material_Code() {
        return current_Material_Code;
    }

    public void setCurrent_Material_Code(String current_Material_Code) {
        this.current_Material_Code = current_Material_Code;
    }

    public Long getDifferentValue() {
        return differentValue;
    }

    public void setDifferentValue(Long differentValue) {
        this.differentValue = differentValue;
    }

    public Long getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(Long endWeight) {
        this.endWeight = endWeight;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getEquipmentConfigCode() {
        return equipmentConfigCode;
    }

    public void setEquipmentConfigCode(String equipmentConfigCode) {
        this.equipmentConfigCode = equipmentConfigCode;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentStatusCode() {
        return equipmentStatusCode;
    }

    public void setEquipmentStatusCode(String equipmentStatusCode) {
        this.equipmentStatusCode = equipmentStatusCode;
    }

    public String getEquipSpecialselect() {
        return equipSpecialselect;
    }

    public void setEquipSpecialselect(String equipSpecialselect) {
        this.equipSpecialselect = equipSpecialselect;
    }

    public String getEquip_Type() {
        return equip_Type;
    }

    public void setEquip_Type(String equip_Type) {
        this.equip_Type = equip_Type;
    }

    public String getIp_Address() {
        return ip_Address;
    }

    public void setIp_Address(String ip_Address) {
        this.ip_Address = ip_Address;
    }

    public String getLast_BarCode() {
        return last_BarCode;
    }

    public void setLast_BarCode(String last_BarCode) {
        this.last_BarCode = last_BarCode;
    }

    public String getLast_Batch_Code() {
        return last_Batch_Code;
    }

    public void setLast_Batch_Code(String last_Batch_Code) {
        this.last_Batch_Code = last_Batch_Code;
    }

    public String getLast_Material_Code() {
        return last_Material_Code;
    }

    public void setLast_Material_Code(String last_Material_Code) {
        this.last_Material_Code = last_Material_Code;
    }

    public Float getLeaveQuantity() {
        return leaveQuantity;
    }

    public void setLeaveQuantity(Float leaveQuantity) {
        this.leaveQuantity = leaveQuantity;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getOutputGroup() {
        return outputGroup;
    }

    public void setOutputGroup(String outputGroup) {
        this.outputGroup = outputGroup;
    }

    public Long getOutQuantity() {
        return outQuantity;
    }

    public void setOutQuantity(Long outQuantity) {
        this.outQuantity = outQuantity;
    }

    public Float getPercent() {
        return percent;
    }

    public void setPercent(Float percent) {
        this.percent = percent;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public Long getPlanQuantity() {
        return planQuantity;
    }

    public void setPlanQuantity(Long planQuantity) {
        this.planQuantity = planQuantity;
    }

    public String getProductiongver() {
        return productiongver;
    }

    public void setProductiongver(String productiongver) {
        this.productiongver = productiongver;
    }

    public String getProductionLine_Code() {
        return productionLine_Code;
    }

    public void setProductionLine_Code(String productionLine_Code) {
        this.productionLine_Code = productionLine_Code;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public String getReMark() {
        return reMark;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public String getRfId_Antenna_Code() {
        return rfId_Antenna_Code;
    }

    public void setRfId_Antenna_Code(String rfId_Antenna_Code) {
        this.rfId_Antenna_Code = rfId_Antenna_Code;
    }

    /**
     * The name after get starts with two capitals, so under the JavaBeans naming rule bean tools
     * see property SAPm_Group, not sAPm_Group.
     */
    public String getSAPm_Group() {
        return sAPm_Group;
    }

    public void setSAPm_Group(String sAPm_Group) {
        this.sAPm_Group = sAPm_Group;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSteelFlag() {
        return steelFlag;
    }

    public void setSteelFlag(String steelFlag) {
        this.steelFlag = steelFlag;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    /**
     * Swaps only the inherited row reference; all fields keep their earlier values, so they can
     * disagree with the new row until the copy step runs.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Hands the row to the parent with no null check and no field loading, leaving every field
     * null.
     */
    public CM_EM_EquipmentStatus(ATRow atRow) {
        super(atRow);
    }

    /**
     * Gets a new row for TableName from ATRowHelper with the given Functions and wraps it; the
     * returned record has all fields null. Exceptions from createATRow are not caught here.
     */
    public static CM_EM_EquipmentStatus createNew(Functions fns) {
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        CM_EM_EquipmentStatus row = new CM_EM_EquipmentStatus(atRow);
        return row;
    }

    /**
     * Returns TableName as it stands at call time, so it matches createNew's table unless
     * TableName was reassigned in between.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
