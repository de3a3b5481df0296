/*
 * Maps one row of the A_MM_FeedingRecord table onto a MESATObject. The constructor and createNew
 * both hand an ATRow to the base class, and getATDefinitionName reports the same TableName that
 * createNew uses to build a fresh row. The Column_ constants give the upper-case column names,
 * while the private fields hold values in plain Java form, with Float for quantities and Time for
 * timestamps. The accessors only read and write those Java fields and never touch the wrapped
 * ATRow, so the caller must move values between the two. SetATRow can later swap the wrapped row
 * without resetting any field.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * Columns and fields line up in pairs: Column_FeedaMount names FEEDAMOUNT, and feedaMount holds
 * its value. Adding a column therefore means adding a constant and a field with its getter and
 * setter.
 */
public class A_MM_FeedingRecord extends  MESATObject{


    /**
     * Fixed version id for Java serialization; changing it stops previously serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Not final, so it can be reassigned at runtime. createNew and getATDefinitionName read it on
     * each call, so any change affects both together.
     */
    public static String TableName = "A_MM_FeedingRecord";
    /**
     * The column constants are plain upper-case column-name strings; no code in this class reads
     * them.
     */
    public static final String Column_SerialCode = "SERIALCODE";
    public static final String Column_Agenc_No = "AGENC_NO";
    public static final String Column_BarCode = "BARCODE";
    public static final String Column_Bz_Group = "BZ_GROUP";
    public static final String Column_Bz_Class = "BZ_CLASS";
    public static final String Column_Changed_By = "CHANGED_BY";
    public static final String Column_Changed_Time = "CHANGED_TIME";
    public static final String Column_ConsumeaMount = "CONSUMEAMOUNT";
    public static final String Column_Created_By = "CREATED_BY";
    public static final String Column_Created_Time = "CREATED_TIME";
    public static final String Column_FeedaMount = "FEEDAMOUNT";
    public static final String Column_FeedingType = "FEEDINGTYPE";
    public static final String Column_HaveresIdual = "HAVERESIDUAL";
    public static final String Column_InputTime = "INPUTTIME";
    public static final String Column_MachineCode = "MACHINECODE";
    public static final String Column_MacNumin = "MACNUMIN";
    public static final String Column_MacNumOut = "MACNUMOUT";
    public static final String Column_MaterialCode = "MATERIALCODE";
    public static final String Column_MaterialName = "MATERIALNAME";
    public static final String Column_Memo = "MEMO";
    public static final String Column_OpNum = "OPNUM";
    public static final String Column_Order_PlanNo = "ORDER_PLANNO";
    public static final String Column_Productmat = "PRODUCTMAT";
    public static final String Column_Record_Flag = "RECORD_FLAG";
    public static final String Column_RemoveTime = "REMOVETIME";
    public static final String Column_RfIdadress = "RFIDADRESS";
    public static final String Column_Scan_Type = "SCAN_TYPE";
    public static final String Column_Source = "SOURCE";
    public static final String Column_Spare1 = "SPARE1";
    public static final String Column_Spare2 = "SPARE2";
    public static final String Column_Spare3 = "SPARE3";
    public static final String Column_Spare4 = "SPARE4";
    public static final String Column_Spare5 = "SPARE5";
    public static final String Column_SteeldelFlag = "STEELDELFLAG";
    public static final String Column_SteelFlag = "STEELFLAG";
    public static final String Column_SurplusaMount = "SURPLUSAMOUNT";
    public static final String Column_Sync_Type = "SYNC_TYPE";
    public static final String Column_S_Factory = "S_FACTORY";
    public static final String Column_UseStatus = "USESTATUS";
    public static final String Column_Vehicles_Code = "VEHICLES_CODE";
    public static final String Column_Worker_Id = "WORKER_ID";
    public static final String Column_Worker_Name="WORKER_NAME";

    /**
     * Java-side copies of the columns. Each starts as null and stays null until its setter is
     * called, because neither the constructor nor createNew fills them from the row.
     */
    private  String agenc_No;
    private  String barCode;
    private  String bz_Class;
    private  String bz_Group;
    private  String changed_By;
    /**
     * Timestamps use the datasweep Time type, so callers convert to and from other date types
     * themselves.
     */
    private  Time changed_Time;
    /**
     * Quantities are boxed Float, so any of them can be null, and unboxing a null one into a float
     * throws NullPointerException. Float also limits exactness: 0.1f is stored as about
     * 0.100000001.
     */
    private  Float consumeaMount;
    private  String created_By;
    private  Time  created_Time;
    private  Float  feedaMount;
    private  String  feedingType;
    private  String  haveresIdual;
    private  Time  inputTime;
    private  String  machineCode;
    private  Float  macNumin;
    private  Float  macNumOut;
    private  String materialCode;
    private  String materialName;
    private  String memo;
    private  Float  opNum;
    private  String order_PlanNo;
    private  String productmat;
    private  String record_Flag;
    private  Time  removeTime;
    private  String rfIdadress;
    private  String scan_Type;
    private  String serialCode;
    private  String source;
    private  String spare1;
    private  String spare2;
    private  String spare3;
    private  String spare4;
    private  String spare5;
    private  String steeldelFlag;
    private  String steelFlag;
    private  Float surplusaMount;
    private  String sync_Type;
    private  String s_Factory;
    private  String useStatus;
    private  String vehicles_Code;
    private  String worker_Id;
    private  String worker_Name;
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

    public String getBz_Class() {
        return bz_Class;
    }

    public void setBz_Class(String bz_Class) {
        this.bz_Class = bz_Class;
    }

    public String getBz_Group() {
        return bz_Group;
    }

    public void setBz_Group(String bz_Group) {
        this.bz_Group = bz_Group;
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

    public Float getConsumeaMount() {
        return consumeaMount;
    }

    public void setConsumeaMount(Float consumeaMount) {
        this.consumeaMount = consumeaMount;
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

    public Float getFeedaMount() {
        return feedaMount;
    }

    public void setFeedaMount(Float feedaMount) {
        this.feedaMount = feedaMount;
    }

    public String getFeedingType() {
        return feedingType;
    }

    public void setFeedingType(String feedingType) {
        this.feedingType = feedingType;
    }

    public String getHaveresIdual() {
        return haveresIdual;
    }

    public void setHaveresIdual(String haveresIdual) {
        this.haveresIdual = haveresIdual;
    }

    public Time getInputTime() {
        return inputTime;
    }

    public void setInputTime(Time inputTime) {
        this.inputTime = inputTime;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public Float getMacNumin() {
        return macNumin;
    }

    public void setMacNumin(Float macNumin) {
        this.macNumin = macNumin;
    }

    public Float getMacNumOut() {
        return macNumOut;
    }

    public void setMacNumOut(Float macNumOut) {
        this.macNumOut = macNumOut;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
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

    public Float getOpNum() {
        return opNum;
    }

    public void setOpNum(Float opNum) {
        this.opNum = opNum;
    }

    public String getOrder_PlanNo() {
        return order_PlanNo;
    }

    public void setOrder_PlanNo(String order_PlanNo) {
        this.order_PlanNo = order_PlanNo;
    }

    public String getProductmat() {
        return productmat;
    }

    public void setProductmat(String productmat) {
        this.productmat = productmat;
    }

    public String getRecord_Flag() {
        return record_Flag;
    }

    public void setRecord_Flag(String record_Flag) {
        this.record_Flag = record_Flag;
    }

    public Time getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(Time removeTime) {
        this.removeTime = removeTime;
    }

    public String getRfIdadress() {
        return rfIdadress;
    }

    public void setRfIdadress(String rfIdadress) {
        this.rfIdadress = rfIdadress;
    }

    public String getScan_Type() {
        return scan_Type;
    }

    public void setScan_Type(String scan_Type) {
        this.scan_Type = scan_Type;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getSteeldelFlag() {
        return steeldelFlag;
    }

    public void setSteeldelFlag(String steeldelFlag) {
        this.steeldelFlag = steeldelFlag;
    }

    public String getSteelFlag() {
        return steelFlag;
    }

    public void setSteelFlag(String steelFlag) {
        this.steelFlag = steelFlag;
    }

    public Float getSurplusaMount() {
        return surplusaMount;
    }

    public void setSurplusaMount(Float surplusaMount) {
        this.surplusaMount = surplusaMount;
    }

    public String getSync_Type() {
        return sync_Type;
    }

    public void setSync_Type(String sync_Type) {
        this.sync_Type = sync_Type;
    }

    public String getS_Factory() {
        return s_Factory;
    }

    public void setS_Factory(String s_Factory) {
        this.s_Factory = s_Factory;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getVehicles_Code() {
        return vehicles_Code;
    }

    public void setVehicles_Code(String vehicles_Code) {
        this.vehicles_Code = vehicles_Code;
    }

    public String getWorker_Id() {
        return worker_Id;
    }

    public void setWorker_Id(String worker_Id) {
        this.worker_Id = worker_Id;
    }

    public String getWorker_Name() {
        return worker_Name;
    }

    public void setWorker_Name(String worker_Name) {
        this.worker_Name = worker_Name;
    }

    /**
     * Replaces the wrapped row by assigning the inherited dgtATRow directly. The Java fields keep
     * their old values, so after a swap they can describe a different row from the one now
     * wrapped.
     */
    public void SetATRow(ATRow atRow) {
        this.dgtATRow = atRow;
    }

    /**
     * Passes an existing row to the MESATObject constructor; no field of this class is read from
     * it here.
     */
    public A_MM_FeedingRecord(ATRow atRow) {
        super(atRow);
    }

    /**
     * Builds a new record with every field still null. Nothing in this method saves it.
     */
    public static A_MM_FeedingRecord createNew(Functions fns) {
        // The row is created for the TableName definition through the given Functions;
        // getATDefinitionName must return that same name for the wrapper and the row to agree.
        ATRow atRow = ATRowHelper.createATRow(TableName, fns);
        A_MM_FeedingRecord row = new A_MM_FeedingRecord(atRow);
        return row;
    }

    /**
     * Overrides the definition name with TableName, the same name createNew passes to createATRow,
     * so an object built there names the table its row came from.
     */
    @Override
    public String getATDefinitionName() {
        return TableName;
    }
}
