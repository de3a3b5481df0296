/*
 * Runs the coiling outfeed side of one half-part line, identified by the line code that every
 * helper and log name receives. A move-in signal goes through doStartProducingSignals to
 * dopPartCrimpFinishOutPut, which opens a batch in one transaction: a zero-quantity output row, a
 * virtual-library ledger row and an equipment status bound to the plan. When coiling finishes,
 * dopPartInnerOutPut puts the finished length on that output and ledger, writes a plate record,
 * and updates the carrier, machine count and plan total before clearing the equipment status.
 * Carrier barcodes reach the equipment status through RFID reads or manual writes, and one must be
 * bound before a start signal. Separate methods compare numeric PLC tags with recipe limits.
 */
package com.solvirio.halfpart.halfsteel.service;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.config.TagConfig;
import com.bluebird.dataaccess.TransactionHelper;
import com.bluebird.logservice.TraceLog;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.socketservice.TCPClientReadData;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.MessageType;
import com.solvirio.halfpart.SystemParameter.PartInventoryStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartInventoryTypeParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutBarCodeInfo;
import com.solvirio.halfpart.SystemParameter.PartOutPutBatchStatusParameter;
import com.solvirio.halfpart.SystemParameter.PartOutPutStorageInfo;
import com.solvirio.halfpart.SystemParameter.PartOutputSignParameter;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.SystemParameter.PartSendOutPutData;
import com.solvirio.halfpart.SystemParameter.PartTagConfigDataTypeParameter;
import com.solvirio.halfpart.data.A_EM_VehiclesInfo;
import com.solvirio.halfpart.data.A_MM_Output;
import com.solvirio.halfpart.data.A_MM_OutputBatchRecord;
import com.solvirio.halfpart.data.A_MM_PlateiNOutRecord;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.A_Sm_Ledger;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.data.CM_EM_MachineAssistant;
import com.solvirio.halfpart.data.CM_EM_MachineStatus;
import com.solvirio.halfpart.halfsteel.HalfProcessService;
import com.solvirio.halfpart.halfsteel.Parameter.PartInnerPDOPutData;
import com.solvirio.halfpart.halfsteel.Parameter.PartProcessOverrunData;
import com.solvirio.halfpart.halfsteel.Parameter.PartRecordLogName;
import com.solvirio.halfpart.halfsteel.TagHelper.PartCompositePDOTagAddress;
import com.solvirio.halfpart.querydata.PartOutPutSpeedData;
import com.solvirio.halfpart.querydata.PartProductionLine;
import com.solvirio.halfpart.soscommon.PartHotPostHelper;
import com.solvirio.halfpart.soscommon.PartInnerOutPutHelper;
import com.solvirio.halfpart.soscommon.PartOutPutActiveMqHelper;
import com.solvirio.halfpart.soscommon.PartProductionEquipmentHelper;
import com.solvirio.halfpart.soscommon.PartRFIDScannerCheckHelper;
import com.solvirio.halfpart.soscommon.PartRecordLogHelper;
import com.solvirio.plm.data.Int_PLM_HalfPartRecipePara;
import com.solvirio.halfpart.data.Int_SAP_Materials;
import com.solvirio.plm.data.Int_SAP_MaterialsPlus;
import com.rockwell.mes.commons.base.ifc.services.PCContext;
import com.rockwell.transactiongrouping.UserTransaction;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * 半部件卷曲出料服务
 */

public class HalfSteelPartInnerOutPutService {

    /**
     * Line code set once by the constructor. It is appended to every log name written here and
     * passed to every helper this class builds, so all lookups and logs stay scoped to one line.
     */
    private String lineCode;

    /**
     * The value is stored without any check. A null line code would flow unchanged into the log
     * names and helper constructors.
     */
    public HalfSteelPartInnerOutPutService(String lineCode){
        this.lineCode = lineCode;
    }

    /***
     * 获取卷曲工位值
     * @param tagReadData
     * @return
     */
    public float getCoilingStaionValue(TagReadData tagReadData){

        // Starts at 0 and is replaced only when the read returns normally. A failed read therefore
        // yields 0, and the caller cannot tell it apart from a real length of zero.
        float value = 0;
        try{
            FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
            value = finalOperateLiveDataUtils.getFloatLiveDataValue(tagReadData);
        }
        catch (Exception ex){
            // The error is logged with the tag's logical address and then swallowed, so the method
            // still returns the default 0.
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.lineCode, MessageFormat.format("异常信息:{0},逻辑地址:{1},方法名:{2}",ex.getMessage(),tagReadData.getLogicalAddress(),"getCoilingStaionValue"));
        }
        return value;
    }

    /***
     * 获取出料工位所有值
     * @param tagReadDataList
     * @return
     */
    public PartInnerPDOPutData getPartInnerPDOPutData(List<TagReadData> tagReadDataList){
        // Stays null for a null or empty list. That differs from a non-empty list with no matching
        // addresses, which returns an object whose lengths were never set.
        PartInnerPDOPutData partInnerPDOPutData = null;
        try{
            if(tagReadDataList == null || tagReadDataList.size() == 0){
                return partInnerPDOPutData;
            }
            // Created before the loop, so even a list with no matching tags returns a non-null
            // object.
            partInnerPDOPutData = new PartInnerPDOPutData();
            // Each tag is compared with the four crimp-finish addresses in turn, and the first
            // match stores its value and skips to the next tag. Tags with other addresses are
            // ignored. If an address appears twice, the later tag overwrites the earlier value.
            for (TagReadData tagReadData : tagReadDataList){

                // Values are read through getCoilingStaionValue, so an unreadable tag stores 0
                // instead of aborting the loop.
                if(PartCompositePDOTagAddress.PDO_CrimpFinishLength1.equals(tagReadData.getLogicalAddress())){
                    partInnerPDOPutData.setCrimpFinishLength1(getCoilingStaionValue(tagReadData));
                    continue;
                }

                if(PartCompositePDOTagAddress.PDO_CrimpFinishLength2.equals(tagReadData.getLogicalAddress())){
                    partInnerPDOPutData.setCrimpFinishLength2(getCoilingStaionValue(tagReadData));
                    continue;
                }

                if(PartCompositePDOTagAddress.PDO_CrimpFinishLength3.equals(tagReadData.getLogicalAddress())){
                    partInnerPDOPutData.setCrimpFinishLength3(getCoilingStaionValue(tagReadData));
                    continue;
                }

                if(PartCompositePDOTagAddress.PDO_CrimpFinishLength4.equals(tagReadData.getLogicalAddress())){
                    partInnerPDOPutData.setCrimpFinishLength4(getCoilingStaionValue(tagReadData));
                    continue;
                }
            }

        }catch (Exception ex){
            // Because the object was assigned before the loop, an exception returns whatever
            // lengths were filled so far, not null.
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerMesToPlc + this.lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"getPartInnerPDOPutData"));
        }
        return partInnerPDOPutData;
    }

    /**
     * 半成品出料业务操作
     * @param partInnerPDOPutData
     * @return
     * @throws Exception
     */
    public PartSendOutPutData dopPartInnerOutPut(PartInnerPDOPutData partInnerPDOPutData, A_Pm_ProductPlan productPlan, CM_EM_MachineStatus machineStatus, CM_EM_EquipmentStatus equipmentStatus) throws Exception{

        // Stays null until the transaction is obtained further down. Any check that fails before
        // then hands null to rollBack in the catch block.
        UserTransaction transaction = null;
        PartSendOutPutData partSendOutPutData = null;
        try{
            // One Functions handle is shared by every createNew, getDBTime and save call in this
            // method.
            Functions functions = PCContext.getFunctions();
            PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper(lineCode);
            // Every prerequisite is checked before the transaction opens, so a missing record
            // aborts with nothing written.
            if(machineStatus == null){
                throw new Exception(MessageFormat.format("未获取到机台状态信息 ,方法名:{0}","dopPartInnerOutPut"));
            }

            if(equipmentStatus == null){
                throw new Exception(MessageFormat.format("未获取到机台配置状态信息 ,方法名:{0}","dopPartInnerOutPut"));
            }

            if(productPlan == null){
               throw new Exception(MessageFormat.format("未获取到机台编号号{0}日计划信息",partInnerPDOPutData.getMachineCode()));
            }

            PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(lineCode);
            // Material master for the plan's material code. Only its stock unit is used later, as
            // the message unit.
            Int_SAP_Materials sapMateriels = partInnerOutPutHelper.getMaterialsInfo(productPlan.getMaterialCode());
            if(sapMateriels == null){
               throw new Exception(MessageFormat.format("未获取到SAP品号{0}的物料信息",productPlan.getMaterialCode()));
            }

            // Storage area settings for the plan's equipment code. The storage unit name becomes
            // the ledger and carrier location, and the category becomes the plate record's
            // in-location and the carrier area.
            PartOutPutStorageInfo partOutPutStorageInfo = partOutPutActiveMqHelper.getPartOutPutStorageInfo(productPlan.getEquip_Code());
            if(partOutPutStorageInfo == null){
                throw new Exception(MessageFormat.format("未获取到{0}维护的库区库位信息",productPlan.getEquip_Code()));
            }

            Int_SAP_MaterialsPlus sap_materielsPlus = partOutPutActiveMqHelper.getSapMaterialsPlus(productPlan.getMaterialCode());
            // A missing aging record does not stop the outfeed. A fresh record takes its place and
            // the gap is written to the error log. Its SmallTime and OverTime are defaulted to 0
            // below.
            if(sap_materielsPlus == null){
                sap_materielsPlus = Int_SAP_MaterialsPlus.createNew(functions);
                TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.lineCode, MessageFormat.format("未获取到当前的物料时效性信息，物料编码{0}",productPlan.getMaterialCode()));
            }

            // The shift dictionary entry is needed only for the shift name in the outgoing
            // message.
            CM_BS_CoreDictionary coreDictionary = PartInnerOutPutHelper.getCoreDictionary(productPlan.getClassCode());
            if(coreDictionary == null){
                throw new Exception(MessageFormat.format("未获取到当前班次编号{0}在数据字典中的配置信息",productPlan.getClassCode()));
            }

            // The output row for this sub-equipment. It is expected to have been created with
            // quantity 0 when the batch was opened.
            A_MM_Output mmOutPut = partOutPutActiveMqHelper.getOutPut(equipmentStatus,functions);
            if(mmOutPut == null){
                throw new Exception(MessageFormat.format("未获取到子设备编号{0}的产生实绩信息",equipmentStatus.getEquipmentCode()));
            }


            // The ledger is found through the output row's barcode, which is the batch number both
            // rows received when the batch was opened.
            A_Sm_Ledger smLeger = partOutPutActiveMqHelper.getLedger(mmOutPut.getBarCode(),functions);
            if(smLeger == null){
                throw new Exception(MessageFormat.format("未获取到批次号{0}的库存台账信息",mmOutPut.getBarCode()));
            }

            // Null aging times become 0 so the aging-time helper and the intValue calls further
            // down always get a number. With 0 the valid dates use the same offset 0 as the
            // production date.
            if(sap_materielsPlus.getSmallTime() == null){
                sap_materielsPlus.setSmallTime(0f);
            }

            if(sap_materielsPlus.getOverTime() == null){
                sap_materielsPlus.setOverTime(0f);
            }

            // The carrier must be registered under the barcode currently bound to the equipment
            // status. An unbound or unknown carrier stops the outfeed here.
            A_EM_VehiclesInfo vehiclesInfo = partOutPutActiveMqHelper.getVehiclesInfo(equipmentStatus.getCurrent_BarCode());
            if(vehiclesInfo == null){
                throw new Exception(MessageFormat.format("未获取到工装条码{0}的载具信息",equipmentStatus.getCurrent_BarCode()));
            }

            /***
             * 当前条码是否是首件
             */
            boolean isFirstBarCode = isCurrentBarCodeFirstPiece(machineStatus);
            // For a first piece, both the output row and the ledger get the 0 constant in Spare1.
            // Both are saved later inside the transaction.
            if(isFirstBarCode){
                mmOutPut.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
                smLeger.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
            }

            // The outgoing message is started before the transaction. Location, dates, unit,
            // surplus and plan amounts are added only after the records are saved.
            partSendOutPutData = new PartSendOutPutData();
            partSendOutPutData.setBoardCode(partInnerPDOPutData.getMachineCode());
            partSendOutPutData.setClassCode(productPlan.getClassCode());
            partSendOutPutData.setClassName(coreDictionary.getDictName());
            partSendOutPutData.setMaterielGroupCode(productPlan.getMaterialGroup());
            partSendOutPutData.setMaterielGroupName(productPlan.getMaterialDesc());
            partSendOutPutData.setMaterielSpec(productPlan.getSpecification());
            partSendOutPutData.setMaterielName(productPlan.getMaterialName());
            partSendOutPutData.setMaterieRFID(equipmentStatus.getCurrent_BarCode());
            partSendOutPutData.setOutMouth(equipmentStatus.getEquipmentCode());
            partSendOutPutData.setOutMaterielCode(productPlan.getMaterialCode());

            // BigDecimal.valueOf takes a double, so the float is widened first. For example, 12.3f
            // becomes 12.300000190734863.
            BigDecimal bigDecimal = BigDecimal.valueOf(partInnerPDOPutData.getCurrentFinishLength());
            partSendOutPutData.setOutLength(bigDecimal);
            partSendOutPutData.setOutBarCode(equipmentStatus.getCurrent_BarCode());
            partSendOutPutData.setOutBatchCode(mmOutPut.getBarCode());
            partSendOutPutData.setS_Factory(PartProductionEquipmentHelper.getFactoryName(OrganizationInfo.getFactoryCode()));
            partSendOutPutData.setMessageType(MessageType.MoveOut);
            partSendOutPutData.setBoardName(mmOutPut.getMachineName());

            // Every save from here to the commit belongs to this one transaction. An exception
            // anywhere rolls all of them back together.
            transaction = TransactionHelper.getUserTransaction(functions);
            transaction.begin();
            // The finished length replaces the quantity the output row received when the batch was
            // opened.
            mmOutPut.setOutNum(partInnerPDOPutData.getCurrentFinishLength());
            mmOutPut.setVehicles_Code(equipmentStatus.getCurrent_BarCode());
            // getDBTime is called separately for each record, so the output, ledger, plate and
            // carrier timestamps need not be identical.
            mmOutPut.setOutputTime(functions.getDBTime());
            mmOutPut.setQualityState("106001");
            mmOutPut.setPrintStatus(FactoryParametersHelp.GetDataTableStringValue_1);
            mmOutPut.setPrintCount(FactoryParametersHelp.GetDataTableLongValueTrue);
            mmOutPut.setSolidifyFlag(FactoryParametersHelp.GetDataTableStringValue_0);
            mmOutPut.setIsStore(FactoryParametersHelp.GetDataTableStringValue_1);
            mmOutPut.setOutputFlag(FactoryParametersHelp.GetDataTableStringValue_0);
            partOutPutActiveMqHelper.saveOutPut(mmOutPut,functions);

            // The same length is written to both L_Num and Yl_Num, so at outfeed the remaining
            // quantity equals the original quantity.
            float l_num = partInnerPDOPutData.getCurrentFinishLength();
            smLeger.setVehicles_Code(equipmentStatus.getCurrent_BarCode());
            smLeger.setPlate_Code(mmOutPut.getPlate_Code());
            smLeger.setLocation(partOutPutStorageInfo.getStorageUnitName());
            // The ledger row changes from the virtual library it was opened in to an in-stock
            // line-side library entry.
            smLeger.setInventory_Status(PartInventoryStatusParameter.InLibrary);
            smLeger.setQuality_Status("106001");
            smLeger.setIsRunOut(FactoryParametersHelp.GetDataTableStringValue_0);
            smLeger.setL_Num(l_num);
            smLeger.setYl_Num(l_num);
            smLeger.setHalf_Confirm(FactoryParametersHelp.GetDataTableStringValue_0);
            smLeger.setStockType(PartInventoryTypeParameter.InputLineSideLibrary);
            smLeger.setFreezeFlag(FactoryParametersHelp.GetDataTableStringValue_0);
            smLeger.setOutputTime(functions.getDBTime());
            smLeger.setTimeLimit(sap_materielsPlus.getOverTime());
            // OutTime is the current DB time aged by OverTime, and StopTime is the same time aged
            // by SmallTime. DelayTime then copies OutTime.
            smLeger.setOutTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(),sap_materielsPlus.getOverTime()));
            smLeger.setStopTime(PartInnerOutPutHelper.getCurrentMaterialAgingTime(functions.getDBTime(),sap_materielsPlus.getSmallTime()));
            smLeger.setDelayTime(smLeger.getOutTime());
            smLeger.setINorOut(FactoryParametersHelp.GetDataTableStringValue_0);
            smLeger.setCustomerFlag(productPlan.getCustomerFlag());
            smLeger.setIsrequest(FactoryParametersHelp.GetDataTableStringValue_0);
            partOutPutActiveMqHelper.saveLedger(smLeger,functions);
            partSendOutPutData.setLocation(partOutPutStorageInfo.getStorageUnitName());
            // The production date uses offset 0, while the valid dates use SmallTime and OverTime
            // truncated by intValue. An OverTime of 2.9 therefore gives offset 2.
            partSendOutPutData.setProductionDate(PartOutPutActiveMqHelper.getSimpleDateStr(0));
            partSendOutPutData.setValidStartDate(PartOutPutActiveMqHelper.getSimpleDateStr(sap_materielsPlus.getSmallTime().intValue()));
            partSendOutPutData.setValidEndDate(PartOutPutActiveMqHelper.getSimpleDateStr(sap_materielsPlus.getOverTime().intValue()));
            partSendOutPutData.setUnit(sapMateriels.getStockUnit());
            // The surplus is read back from the ledger's L_Num that was just set, so it equals the
            // finished length.
            partSendOutPutData.setSurplusAmount(BigDecimal.valueOf(smLeger.getL_Num().floatValue()));

            // A new plate in/out record is created for each outfeed. Its weight is the length cast
            // to long, so 12.7 becomes 12.
            A_MM_PlateiNOutRecord plateiNOutRecord = A_MM_PlateiNOutRecord.createNew(functions);
            plateiNOutRecord.setWeight((long) partInnerPDOPutData.getCurrentFinishLength());
            plateiNOutRecord.setPlan_No(productPlan.getPlanNo());
            plateiNOutRecord.setBatch_No(mmOutPut.getBarCode());
            plateiNOutRecord.setMaterielCode(productPlan.getMaterialCode());
            plateiNOutRecord.setMaterialGroup(productPlan.getMaterialGroup());
            plateiNOutRecord.setMaterielName(productPlan.getMaterialName());
            plateiNOutRecord.setMainId(PartInnerOutPutHelper.getMainid());
            plateiNOutRecord.setPlate_Spec(productPlan.getSpecification());
            // The shift here comes from HalfProcessService.getClassId, not from the plan's class
            // code used in the message and ledger.
            plateiNOutRecord.setOperate_Shift(HalfProcessService.getClassId().getClassCode());
            plateiNOutRecord.setOperate_Type(FactoryParametersHelp.GetDataTableStringValue_0);
            plateiNOutRecord.setIn_Location(partOutPutStorageInfo.getCategory());
            plateiNOutRecord.setSAPm_Group(productPlan.getMaterialGroup());
            plateiNOutRecord.setMaterialGroup(productPlan.getMaterialGroup());
            plateiNOutRecord.setWorkTime(functions.getDBTime());
            partOutPutActiveMqHelper.savePlateInOutRecode(plateiNOutRecord,functions);

            vehiclesInfo.setArea(partOutPutStorageInfo.getCategory());
            vehiclesInfo.setBatchNo(mmOutPut.getBarCode());
            vehiclesInfo.setLocation(partOutPutStorageInfo.getStorageUnitName());
            vehiclesInfo.setMaterialCode(productPlan.getMaterialCode());
            vehiclesInfo.setMaterialName(productPlan.getMaterialName());
            vehiclesInfo.setMaterialGroup(productPlan.getMaterialGroup());
            vehiclesInfo.setBatchNo(plateiNOutRecord.getBatch_No());
            vehiclesInfo.setOutput_Time(functions.getDBTime());
            // The carrier stores the amount as text from String.valueOf(float). For example, 12.5f
            // becomes "12.5".
            vehiclesInfo.setActual_AMount(String.valueOf(partInnerPDOPutData.getCurrentFinishLength()));
            vehiclesInfo.setPrintFlag(FactoryParametersHelp.GetDataTableStringValue_1);
            vehiclesInfo.setFlag(FactoryParametersHelp.GetDataTableStringValue_1);
            partOutPutActiveMqHelper.saveVehiclesInfo(vehiclesInfo,functions);

            // A null count is stored as 1. Any existing count goes up by exactly one per finished
            // piece, whatever its length.
            machineStatus.setOutQuantity(machineStatus.getOutQuantity() == null ? 1L :  machineStatus.getOutQuantity() + 1L);
            // The machine count update is part of the same transaction as the records above.
            partOutPutActiveMqHelper.updateMachineStatus(functions,machineStatus);

            // The current barcode, batch and material move to the Last_* fields and the current
            // fields are then emptied. This frees the sub-equipment for the next carrier: the
            // manual write path refuses an occupied barcode when its signal is 1.
            equipmentStatus.setLast_BarCode(equipmentStatus.getCurrent_BarCode());
            equipmentStatus.setLast_Batch_Code(equipmentStatus.getCurrent_Batch_Code());
            equipmentStatus.setLast_Material_Code(equipmentStatus.getCurrent_Material_Code());
            equipmentStatus.setCurrent_Batch_Code(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setCurrent_BarCode(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setCurrent_Material_Code(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setMaterialName(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setRfId_Antenna_Code(FactoryParametersHelp.StringEmpty);
            // Spare1 goes back to the 0 constant, undoing the 1 constant set when the batch was
            // opened.
            equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
            equipmentStatus.setPlanNo(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setConfigClass(FactoryParametersHelp.StringEmpty);
            equipmentStatus.setPlanQuantity(0L);
            equipmentStatus.setOutQuantity(0L);
            partOutPutActiveMqHelper.updateEquipmentStatus(functions,equipmentStatus);

            if(productPlan.getPlanfinish() == null){
                productPlan.setPlanfinish(0f);
            }
            float plan_num = partInnerPDOPutData.getCurrentFinishLength();
            // The float length is added to the previous finished total, keeping its fraction.
            // Planfinish was defaulted to 0 just above, so it is never null here.
            productPlan.setPlanfinish(productPlan.getPlanfinish() + plan_num);
            partOutPutActiveMqHelper.updateProductPlan(productPlan,functions);
            // The plan amount is the confirmed quantity, and the complete amount is the total just
            // updated, so the message reflects this piece.
            partSendOutPutData.setPlanAmount(productPlan.getPlanQuantityconfirm());
            partSendOutPutData.setCompleteAmount(productPlan.getPlanfinish());
            partSendOutPutData.setOutGroup(equipmentStatus.getOutputGroup());
            partSendOutPutData.setPlanNo(productPlan.getPlanNo());

            // The commit comes only after all saves. The message is returned only when it
            // succeeds.
            transaction.commit();

        }catch (Exception ex){
            // Rolls back, logs under the error log name and rethrows the same exception, so the
            // caller receives no message for a failed outfeed.
            TransactionHelper.rollBack(transaction);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"dopPartInnerOutPut"));
            throw  ex;
        }
        return partSendOutPutData;

    }

    /**
     * 线材卷曲完成出料业务
     * @param productPlan
     * @param machineStatus
     * @throws Exception
     */
    public boolean dopPartCrimpFinishOutPut(A_Pm_ProductPlan productPlan,CM_EM_MachineStatus machineStatus,CM_EM_EquipmentStatus equipmentStatus,PartProductionEquipmentData equipmentData,PartSendOutPutData partSendOutPutData) throws Exception{

        UserTransaction transaction = null;
        // Callers only ever see true. On failure the flag is set to false, but the exception is
        // then rethrown, so false is never returned.
        boolean isFlag = true;
        try{
            Functions functions = PCContext.getFunctions();
            PartInnerOutPutHelper partInnerOutPutHelper = new PartInnerOutPutHelper(lineCode);
            PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper(lineCode);
            // The machine status and plan are checked before anything else, because the plan check
            // below needs both.
            if(machineStatus == null){
                throw new Exception(MessageFormat.format("未获取到机台状态信息,machineStatus = null,方法名:{0}","dopPartCrimpFinishOutPut"));
            }

            if(productPlan == null){
                throw new Exception(MessageFormat.format("未获取当前机台编号号{0}日计划信息,方法名:{1}",machineStatus.getMachineBarCode(),"dopPartCrimpFinishOutPut"));
            }

            // Refuses to open a new batch when the helper reports that the plan has already
            // reached its production target.
            if(partInnerOutPutHelper.isCurrentBarCodeReachingProduction(productPlan,machineStatus)){
                throw new Exception(MessageFormat.format("当前日计划号{0}生产计划已达产",productPlan.getPlanNo()));
            }

            // The production line is found by the equipment status line code. Its description
            // becomes the machine name on the output row, the ledger and the message.
            PartProductionLine partProductionLine = partInnerOutPutHelper.getPartProductionLine(equipmentStatus.getProductionLine_Code());
            if(partProductionLine == null){
                throw new Exception(MessageFormat.format("未获取到产线名称{0}的设备信息",equipmentStatus.getProductionLine_Code()));
            }
            /***
             * 人员信息
             */
            List<CM_EM_MachineAssistant> machineAssistantList = partInnerOutPutHelper.getMachineAssistantList(productPlan.getEquip_Code());
            CM_EM_MachineAssistant machineAssistant = partInnerOutPutHelper.getMachineAssistantInfo(machineAssistantList);
            if(machineAssistant == null){
                machineAssistant = CM_EM_MachineAssistant.createNew(functions);
                machineAssistant.setSpare1(FactoryParametersHelp.StringEmpty);
                machineAssistant.setSpare2(FactoryParametersHelp.StringEmpty);
                machineAssistant.setSpare3(FactoryParametersHelp.StringEmpty);
                machineAssistant.setSpare4(FactoryParametersHelp.StringEmpty);
            }

            /***
             * 批次条码
             */
            A_MM_OutputBatchRecord outputBatchAarCode = PartInnerOutPutHelper.getOutputBatchBarCode(productPlan,equipmentStatus.getProductionLine_Code());
            if(outputBatchAarCode == null){
                throw new Exception(MessageFormat.format("未获取到产出批次条码,方法名:{0}","dopPartCrimpFinishOutPut"));
            }
            // Sets the board name on the caller's message object before the transaction. This
            // change stays on the message even if the transaction fails.
            partSendOutPutData.setBoardName(partProductionLine.getDescription());
            transaction = TransactionHelper.getUserTransaction(functions);
            transaction.begin();

            // Opens the output row with quantity 0. The quantity is parsed from a string constant
            // with Float.valueOf, so a non-numeric constant would throw and roll back.
            A_MM_Output mmOutPut = A_MM_Output.createNew(functions);
            mmOutPut.setBarCode(outputBatchAarCode.getBatch_No());
            mmOutPut.setExPortCode(equipmentData.getEquipName());
            mmOutPut.setOutNum(Float.valueOf(FactoryParametersHelp.GetDataTableStringValue_0));
            mmOutPut.setMaterialCode(productPlan.getMaterialCode());
            mmOutPut.setMaterialName(productPlan.getMaterialName());
            mmOutPut.setMachineCode(equipmentStatus.getProductionLine_Code());
            mmOutPut.setOutClass(productPlan.getClassCode());
            mmOutPut.setMaterSpec(productPlan.getSpecification());
            // Operator mapping: Spare3 is the main operator, Spare4 fills all three assistant
            // fields, Spare1 is the coiling worker, and Spare2 fills all three coiling assistant
            // fields.
            mmOutPut.setOperator1(machineAssistant.getSpare3());
            mmOutPut.setAssistantOne(machineAssistant.getSpare4());
            mmOutPut.setAssistantTwo(machineAssistant.getSpare4());
            mmOutPut.setAssistantthree(machineAssistant.getSpare4());
            mmOutPut.setCurlyWorker(machineAssistant.getSpare1());
            mmOutPut.setCurlyassistantthree(machineAssistant.getSpare2());
            mmOutPut.setCurlyassistOne(machineAssistant.getSpare2());
            mmOutPut.setCurlyassistTwo(machineAssistant.getSpare2());
            mmOutPut.setUse_State(PartOutputSignParameter.NormalOutput);
            mmOutPut.setOutFlag(PartOutputSignParameter.NormalOutput);
            mmOutPut.setMachineName(partProductionLine.getDescription());
            mmOutPut.setPlanNo(productPlan.getPlanNo());
            mmOutPut.setProductionVersion(productPlan.getParaVersion());
            // IsStore gets the 0 constant here. dopPartInnerOutPut later sets it to the 1
            // constant.
            mmOutPut.setIsStore(FactoryParametersHelp.GetDataTableStringValue_0);
            partOutPutActiveMqHelper.saveOutPut(mmOutPut,functions);

            /***
             * 库存台账
             */
            A_Sm_Ledger smLedger = A_Sm_Ledger.createNew(functions);
            smLedger.setMaterielCode(productPlan.getMaterialCode());
            smLedger.setBarCode(outputBatchAarCode.getBatch_No());
            smLedger.setM_Type(productPlan.getMaterialGroup());
            smLedger.setM_Group(productPlan.getMaterialGroup());
            smLedger.setM_Units(productPlan.getCompangy());
            smLedger.setL_Num((float)FactoryParametersHelp.GetIntValue_0);
            smLedger.setYl_Num((float)FactoryParametersHelp.GetIntValue_0);
            smLedger.setStockType(PartInventoryTypeParameter.InputIntoVirtualLibrary);
            smLedger.setMaterielName(productPlan.getMaterialName());
            smLedger.setAssistantOperator(machineAssistant.getSpare4());
            smLedger.setRollWorker(machineAssistant.getSpare1());
            smLedger.setMainOperator(machineAssistant.getSpare3());
            smLedger.setBatchStatus(PartOutPutBatchStatusParameter.FedBatch);
            smLedger.setSpecification(productPlan.getSpecification());
            smLedger.setProductionDate(productPlan.getPlanstartTime());
            smLedger.setCustomerFlag(productPlan.getCustomerFlag());
            smLedger.setShifts(productPlan.getClassCode());
            smLedger.setEquip_Code(equipmentStatus.getProductionLine_Code());
            smLedger.setEquipDescription(partProductionLine.getDescription());
            partOutPutActiveMqHelper.saveLedger(smLedger,functions);

            // Binds the plan and the new batch to the equipment status. Spare1 gets the 1
            // constant, which dopPartInnerOutPut resets to 0.
            equipmentStatus.setPlanNo(productPlan.getPlanNo());
            // The confirmed plan quantity is converted with longValue, which drops any fraction.
            equipmentStatus.setPlanQuantity(productPlan.getPlanQuantityconfirm().longValue());
            equipmentStatus.setOutputGroup(productPlan.getEquip_OutPort());
            equipmentStatus.setChanged_By(productPlan.getCreated_By());
            equipmentStatus.setCurrent_Batch_Code(outputBatchAarCode.getBatch_No());
            equipmentStatus.setCurrent_Material_Code(productPlan.getMaterialCode());
            equipmentStatus.setMaterialName(productPlan.getMaterialName());
            equipmentStatus.setConfigClass(productPlan.getMaterialGroup());
            equipmentStatus.setChangeBy(productPlan.getChanged_By());
            equipmentStatus.setChanged_Time(functions.getDBTime());
            equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_1);
            // Copies the plan's finished total as a whole number. For example, 1234.8 becomes
            // 1234, and a null total becomes 0.
            equipmentStatus.setOutQuantity(productPlan.getPlanfinish() == null ? 0L : productPlan.getPlanfinish().longValue());
            // Reassigning only changes the local variable. The caller still holds the object
            // passed in, which already carries the new Current_Batch_Code, and
            // doStartProducingSignals reads the batch code from that object.
            equipmentStatus = partOutPutActiveMqHelper.updateEquipmentStatus(functions,equipmentStatus);

            transaction.commit();

        }catch (Exception ex){
            // Rolls back, logs and rethrows. The false flag is never returned to the caller.
            TransactionHelper.rollBack(transaction);
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"dopPartInnerOutPut"));
            isFlag = false;
            throw  ex;
        }
        return isFlag;

    }

    /***
     * 当前条码是否是首件
     * @param
     * @return
     * @throws Exception
     */
    public  boolean  isCurrentBarCodeFirstPiece(CM_EM_MachineStatus machineStatus) throws Exception{
        // A piece counts as first only when the machine ProductType equals the 0 constant. A null
        // ProductType gives false, because equals is called on the constant.
        boolean isFristPiece = false;
        if(machineStatus == null){
            throw new Exception(MessageFormat.format("当前机台信息为null,方法名:{0}","isCurrentBarCodeFirstPiece"));
        }

        if(FactoryParametersHelp.GetDataTableStringValue_0.equals(machineStatus.getProductType())){
            isFristPiece = true;
        }

        return isFristPiece;

    }



    /***
     * 半部件参数比对
     * @param halfpartRecipeParaLists 配方参数集合
     * @param tagReadData plc传值
     * @param tagconfigData 数据防范类型
     * @throws Exception
     */
    public List<PartProcessOverrunData> isCurrentBarCodeProcessJudgement(List<Int_PLM_HalfPartRecipePara> halfpartRecipeParaLists,List<TagReadData> tagReadData,List<TagConfig> tagconfigData) throws  Exception{
        List<PartProcessOverrunData> partRecordPartTransfiniteList = null;
        // All three inputs must be non-empty, or the method throws before comparing anything.
        if (halfpartRecipeParaLists == null || halfpartRecipeParaLists.size() ==0 ){
            throw new Exception(MessageFormat.format("halfpartRecipeParaLists = null,方法名:{0}","isCurrentBarCodeProcessJudgement"));
        }
        if (tagReadData == null || tagReadData.size() == 0){
            throw new Exception(MessageFormat.format("tagReadDataList = null,方法名:{0}","isCurrentBarCodeProcessJudgement"));
        }
        if (tagconfigData == null || tagconfigData.size() == 0){
            throw new Exception(MessageFormat.format("tagConfigList = null,方法名:{0}","isCurrentBarCodeProcessJudgement"));
        }
        // Only tags whose configured type is numeric remain. If none remain, the method throws
        // instead of returning an empty list.
        tagReadData = getCompareTagReadDataList(tagReadData, tagconfigData);
        if (tagReadData == null || tagReadData.size() == 0){
            throw new Exception(MessageFormat.format("未获取到能比较上限限的tag点,方法名:{0}","isCurrentBarCodeProcessJudgement"));
        }
        partRecordPartTransfiniteList = new ArrayList<>();
        TagReadData tagReadDataRecorde = null;
        Int_PLM_HalfPartRecipePara  Int_PLM_HalfPartRecipePara_o = null;
        // Used only to turn each live tag value into a string before parsing.
        HalfSteelPartInnerService fullSteelHalfParInputService = new HalfSteelPartInnerService(lineCode);
        // For each remaining tag, the first recipe parameter with the same logical address is
        // used. The break stops the search, so later parameters with that address are ignored. A
        // tag with no matching parameter produces no record.
        for (int i = 0; i < tagReadData.size(); i++) {
            tagReadDataRecorde = tagReadData.get(i);
            for (int j = 0; j < halfpartRecipeParaLists.size(); j++) {
                Int_PLM_HalfPartRecipePara_o =halfpartRecipeParaLists.get(j);
                if (tagReadDataRecorde.getLogicalAddress().equals(Int_PLM_HalfPartRecipePara_o.getLogicalAddress())){
                    PartProcessOverrunData partProcessOverrunData = new PartProcessOverrunData();
                    String  dataValue =  fullSteelHalfParInputService.getStringLiveDataValue(tagReadDataRecorde);
                    // Float.valueOf throws on null or non-numeric text. There is no catch here, so
                    // one bad value or limit aborts the whole comparison.
                    float DataValue = Float.valueOf(dataValue);
                    float maxValue  = Float.valueOf(Int_PLM_HalfPartRecipePara_o.getValueMax());
                    float minValue  = Float.valueOf(Int_PLM_HalfPartRecipePara_o.getValueMin());
                    // Both bounds are exclusive. With max 10.5 and min 9.5, a value of 10.5
                    // passes, while 10.6 gets a record with the max value and max message.
                    if (DataValue > maxValue){
                        partProcessOverrunData.setLogicaddress(tagReadDataRecorde.getLogicalAddress());
                        partProcessOverrunData.setPlcValue(String.valueOf(DataValue));
                        partProcessOverrunData.setMaxValue(String.valueOf(maxValue));
                        partProcessOverrunData.setMessage(partProcessOverrunData.getMaxMesagess());
                    }
                    if (DataValue < minValue){
                        partProcessOverrunData.setLogicaddress(tagReadDataRecorde.getLogicalAddress());
                        partProcessOverrunData.setPlcValue(String.valueOf(DataValue));
                        partProcessOverrunData.setMinValue(String.valueOf(minValue));
                        partProcessOverrunData.setMessage(partProcessOverrunData.getMinMesagess());
                    }
                    // A record is added only when a bound was crossed, which is when a logical
                    // address was set. If every value is in range, the list is empty.
                    if (partProcessOverrunData.getLogicaddress() != null && !partProcessOverrunData.getLogicaddress().isEmpty())
                    partRecordPartTransfiniteList.add(partProcessOverrunData);
                    break;
                }
            }
        }
     return partRecordPartTransfiniteList;

    }


    /**
     * 记录工装上限信息
     * @param partRecordPartTransfiniteList
     */
    public  String  getRecordPartTransfiniteLog(List<PartProcessOverrunData> partRecordPartTransfiniteList){
        // Returns the empty constant for a null or empty list. Otherwise it writes one line per
        // record with the address and both the max and min message getters, whichever bound was
        // crossed.
        StringBuffer errorInfo = new StringBuffer();
        try{
            if (partRecordPartTransfiniteList == null || partRecordPartTransfiniteList.size() == 0){
                return FactoryParametersHelp.StringEmpty;
            }
            PartProcessOverrunData partRecordPartTransfinite = null;
            for (int i = 0; i < partRecordPartTransfiniteList.size() ; i++) {
                partRecordPartTransfinite = partRecordPartTransfiniteList.get(i);
                errorInfo.append(MessageFormat.format("逻辑地址:{0},最大值超限信息:{1},最小值超限信息:{2}\n",partRecordPartTransfinite.getLogicaddress() ,partRecordPartTransfinite.getMaxMesagess(), partRecordPartTransfinite.getMinMesagess()));
            }
        }
        catch (Exception ex){
            // The exception is logged and swallowed, and whatever text was built so far is
            // returned.
            TraceLog.logMessage(PartRecordLogName.PartInnerLinerError + this.lineCode, MessageFormat.format("异常信息:{0},方法名:{1}",ex.getMessage(),"getRecordPartTransfiniteLog"));
        }
        return errorInfo.toString();
    }

    /**
     * 筛选出数据类型可比较上下限的tag
     * @param tagReadDataList
     * @param tagConfigList
     * @return
     * @throws Exception
     */
    public List<TagReadData> getCompareTagReadDataList(List<TagReadData> tagReadDataList, List<TagConfig> tagConfigList) throws Exception{
        if(tagReadDataList == null || tagReadDataList.size() == 0){
            throw new Exception(MessageFormat.format("tagReadDataList = null,方法名:{0}","getCompareTagReadDataList"));
        }

        if(tagConfigList == null || tagConfigList.size() == 0){
            throw new Exception(MessageFormat.format("tagConfigList = null,方法名:{0}","getCompareTagReadDataList"));
        }

        // The result keeps input order. A tag is added once, when the first configuration with its
        // address has a numeric type. A matching configuration with a non-numeric type does not
        // stop the search, so a later one with the same address can still admit the tag.
        List<TagReadData> newTagReadData = new ArrayList<TagReadData>();
        TagReadData tagReadData = null;
        for(int i= 0; i < tagReadDataList.size(); i++){
            tagReadData = tagReadDataList.get(i);
            for(int j = 0; j < tagConfigList.size(); j++){
                TagConfig tagConfig = tagConfigList.get(j);
                if(tagConfig.getLogicalAddress().equals(tagReadData.getLogicalAddress())){
                        boolean isTagDataTypeFlag = isCurrentTagDataType(tagConfig);
                        if(isTagDataTypeFlag){
                            newTagReadData.add(tagReadData);
                            break;
                        }
                }
            }
        }

        return newTagReadData;
    }

    /***
     * 获取能比较上限限的数据
     * @param tagConfig
     * @return
     * @throws Exception
     */
    public boolean isCurrentTagDataType(TagConfig tagConfig) throws Exception{
        // Accepts only the byte, double, float, short and integer types. Any other type, including
        // a null type, gives false.
        if(tagConfig == null){
            throw new Exception(MessageFormat.format("tagConfig为null,方法名:{0}",tagConfig));
        }

        if(PartTagConfigDataTypeParameter.ByteDataType.equals(tagConfig.getTagType())){
            return true;
        }

        if(PartTagConfigDataTypeParameter.DoubleDataType.equals(tagConfig.getTagType())){
            return true;
        }

        if(PartTagConfigDataTypeParameter.FloatDataType.equals(tagConfig.getTagType())){
            return true;
        }

        if(PartTagConfigDataTypeParameter.ShortDataType.equals(tagConfig.getTagType())){
            return true;
        }

        if(PartTagConfigDataTypeParameter.IntegerDataType.equals(tagConfig.getTagType())){
            return true;
        }

        return false;
    }

    /**
     * 开始生产盖章
     * @param tagReadData
     * @return
     */
    public PartSendOutPutData doStartProducingSignals(TagReadData tagReadData,String lineCode,String sCarrierBarCode) throws Exception{

        // Resolves the sub-equipment from the move-in signal's logical address. All later lookups
        // use its equipment name and output group.
        if (tagReadData == null){
            throw new Exception("tagReadData = null");
        }
        /**
         * 移入数据
         */
        PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
        PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
        PartHotPostHelper partHotPostHelper =  new PartHotPostHelper(lineCode);
        PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionEquipmentData(lineCode,tagReadData.getLogicalAddress());
        if (partProductionEquipmentData == null ){
            throw new Exception(MessageFormat.format("未获取到机台号{0},移入信号逻辑地址{1}子设备信息",lineCode,tagReadData.getLogicalAddress()));
        }
        new PartInnerOutPutHelper(lineCode);
        // The machine status is read through the static helper method and must be in the produce
        // state before a batch can open.
        CM_EM_MachineStatus machStatus =  PartInnerOutPutHelper.getMachineStatus(lineCode);
        if (machStatus == null){
            throw new Exception(MessageFormat.format("未获取到当前设备编号{0}维护的产线信息",lineCode));
        }
        if(!partHotPostHelper.isCurrentMachineProduceState(machStatus)){
            throw new Exception("当前机台不为生产状态");
        }

        CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode,partProductionEquipmentData.getEquipName());
        if (equipmentStatus == null){
            throw new Exception(MessageFormat.format("未获取到当前机台{0}子设备编号{1}配置信息",lineCode,partProductionEquipmentData.getEquipName()));
        }
        // When the RFID path has not bound a barcode, the passed carrier barcode is used instead.
        // It exists only in memory until dopPartCrimpFinishOutPut saves the equipment status. If
        // it still does not count as bound, the start is refused.
        if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
            equipmentStatus.setCurrent_BarCode(sCarrierBarCode);
        }
        if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
            throw new Exception(MessageFormat.format("{0}未获取到RFID条码",partProductionEquipmentData.getDescription()));
        }

        partSendOutPutData.setOutGroup(partProductionEquipmentData.getOutPutGroup());
        partSendOutPutData.setOutMouth(partProductionEquipmentData.getEquipName());
        partSendOutPutData.setMessageType(MessageType.MoveIn);

        // Takes the plan for this line and output group, and requires it to be in the executing
        // state.
        A_Pm_ProductPlan productPlan = partProductionEquipmentHelper.getProductPlan(lineCode,partProductionEquipmentData.getOutPutGroup());
        if (productPlan == null){
            throw new Exception(MessageFormat.format("当前机台{0}未获取到可执行的生产计划",lineCode));
        }
        if (!partHotPostHelper.isCurrentPlanExecuteState(productPlan)){
            throw new Exception(MessageFormat.format("当前日计划号{0}不为已执行状态",productPlan.getPlanNo()));
        }
        partSendOutPutData.setMaterielGroupCode(productPlan.getMaterialGroup());
        partSendOutPutData.setMaterielGroupName(productPlan.getMaterialDesc());
        partSendOutPutData.setOutMaterielCode(productPlan.getMaterialCode());
        partSendOutPutData.setMaterielName(productPlan.getMaterialName());
        partSendOutPutData.setPlanNo(productPlan.getPlanNo());
        // The plan amounts are read before the batch opens. Opening a batch does not change the
        // finished total.
        partSendOutPutData.setPlanAmount(productPlan.getPlanQuantityconfirm());
        partSendOutPutData.setCompleteAmount(productPlan.getPlanfinish());
        partSendOutPutData.setOutBarCode(equipmentStatus.getCurrent_BarCode());
        partSendOutPutData.setBoardCode(lineCode);

        // The boolean result is ignored. Failures arrive as the rethrown exception and leave the
        // message unreturned.
        dopPartCrimpFinishOutPut(productPlan,machStatus,equipmentStatus,partProductionEquipmentData,partSendOutPutData);
        // Reads the batch code from the same equipment status object that dopPartCrimpFinishOutPut
        // set in place.
        partSendOutPutData.setOutBatchCode(equipmentStatus.getCurrent_Batch_Code());
        return partSendOutPutData;
    }

    /***
     * MES手动下发工装条码
     * @return
     */
    public PartSendOutPutData writeOutPutByRfidData(PartSendOutPutData partSendOutPutData,TagReadData tagReadData,String lineCode,PartProductionEquipmentData  partProductionEquipmentData) throws Exception{
        // Both the message and its barcode must be present before any lookup happens.
        if(partSendOutPutData == null){
            throw new Exception("传入的PartSendOutPutData类为null");
        }

        if(partSendOutPutData.getOutBarCode() == null || partSendOutPutData.getOutBarCode().isEmpty()){
            throw new Exception("传入的工装条码为空");
        }

        PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper(lineCode);
        CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode,partProductionEquipmentData.getEquipName());
        if(equipmentStatus == null){
            throw new Exception(MessageFormat.format("子设备编号{0}为查询到机台配置状态信息",partProductionEquipmentData.getEquipName()));
        }

        FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
        // Only when the signal reads 1 is an occupied sub-equipment refused. For any other value,
        // the barcode below overwrites whatever is bound.
        short signlValue = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
        if(signlValue == 1){
            if(equipmentStatus.getCurrent_BarCode() != null && !equipmentStatus.getCurrent_BarCode().isEmpty()){
                throw new Exception(MessageFormat.format("{0}正处于卷曲状态，当前RFID条码不能写入",partProductionEquipmentData.getDescription()));
            }

            equipmentStatus.setCurrent_BarCode(partSendOutPutData.getOutBarCode());
        }

        Functions functions = PCContext.getFunctions();
        // Binds the barcode and resets Spare1 to the 0 constant. The save goes through
        // updateEquipmentStatus without a transaction opened here.
        equipmentStatus.setCurrent_BarCode(partSendOutPutData.getOutBarCode());
        equipmentStatus.setSpare1(FactoryParametersHelp.GetDataTableStringValue_0);
        partOutPutActiveMqHelper.updateEquipmentStatus(functions,equipmentStatus);
        // The message's exception field carries the helper's log text for the manual write, so the
        // receiver can display it.
        partSendOutPutData.setExceptionMessage(PartRecordLogHelper.getMesWriteBarCodeLog(partSendOutPutData.getOutBarCode()));
        TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + lineCode, MessageFormat.format("子设备编号{0},工装条码{1}手动下发成功!",partSendOutPutData.getOutMouth(),partSendOutPutData.getOutBarCode()));
        return partSendOutPutData;
    }

    /***
     * 读取天线的卡号，并发送到中心主机
     * @param partOutPutBarCodeInfo
     * @param tagReadData
     * @return
     * @throws Exception
     */
    public PartSendOutPutData readOutPutRFIDBarCode(PartOutPutBarCodeInfo partOutPutBarCodeInfo,TagReadData tagReadData,String lineCode,PartProductionEquipmentData partProductionEquipmentData) throws Exception{
        PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
        if(partOutPutBarCodeInfo == null){
            throw new Exception("未获取当前的RFID条码信息,partOutPutBarCodeInfo = null");
        }
        PartRFIDScannerCheckHelper partRFIDScannerCheckHelper = new PartRFIDScannerCheckHelper(lineCode);
        /**
         * 判断当前信号是复位
         */
        boolean isCheckValue = partRFIDScannerCheckHelper.isCheckSignalValue(partOutPutBarCodeInfo.getBarCode());
        if( isCheckValue ){
            return null;
        }

        if(partProductionEquipmentData == null){
            throw new Exception(MessageFormat.format("未获取到子设备RFID编号{0}维护的设备信息",partOutPutBarCodeInfo.getLogicAddress()));
        }

        PartOutPutActiveMqHelper partOutPutActiveMqHelper = new PartOutPutActiveMqHelper(lineCode);
        CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode,partProductionEquipmentData.getEquipName());
        if(equipmentStatus == null){
            throw new Exception(MessageFormat.format("子设备编号{0}为查询到机台配置状态信息",partProductionEquipmentData.getEquipName()));
        }

        /***
         * 判断当前条码是否重复读取
         */
        boolean isReadBarCode = partRFIDScannerCheckHelper.isCurrentRFIDCodeExits(equipmentStatus,partOutPutBarCodeInfo.getBarCode());
        if(isReadBarCode){
            return null;
        }

        // The carrier must be registered before the sub-equipment can be bound to it.
        A_EM_VehiclesInfo vehiclesInfo = partOutPutActiveMqHelper.getVehiclesInfo(partOutPutBarCodeInfo.getBarCode());
        if(vehiclesInfo == null){
            throw new Exception(MessageFormat.format("未获取到当前工装条码{0}维护的设备信息",partOutPutBarCodeInfo.getBarCode()));
        }

        Functions functions = PCContext.getFunctions();
        // Binds the barcode and antenna to the equipment status and saves immediately. A later
        // start signal finds the barcode already bound.
        equipmentStatus.setCurrent_BarCode(partOutPutBarCodeInfo.getBarCode());
        equipmentStatus.setRfId_Antenna_Code(partOutPutBarCodeInfo.getAntennaNumber());
        partOutPutActiveMqHelper.updateEquipmentStatus(functions,equipmentStatus);
        partSendOutPutData.setOutMouth(partProductionEquipmentData.getEquipName());
        partSendOutPutData.setBoardCode(lineCode);
        partSendOutPutData.setOutBarCode(partOutPutBarCodeInfo.getBarCode());
        partSendOutPutData.setMessageType(MessageType.MoveIn);
        return partSendOutPutData;
    }

    /****
     * 解析卡号
     * @param tcpClientReadData
     * @return
     * @throws Exception
     */
    public PartOutPutBarCodeInfo getPartOutPutBarCodeInof(TCPClientReadData tcpClientReadData) throws Exception {
        if(tcpClientReadData == null || tcpClientReadData.getData() == null){
            throw new Exception(MessageFormat.format("未获取到逻辑地址{0}工装条码信息",tcpClientReadData.getLogicalAddress()));
        }

        // The barcode must match the factory's carrier barcode rule for the current factory code.
        boolean isBarCodeType = PartProductionEquipmentHelper.isCarrierCodeType(tcpClientReadData.getData(),OrganizationInfo.getFactoryCode());
        if(!isBarCodeType){
           throw new Exception(MessageFormat.format("获取条码{0}不是符合规则的工装载具条码",tcpClientReadData.getData()));
        }

        // The list from the RFID lookup must have at least two entries. The antenna number is
        // taken from index 1, so a list with one entry throws IndexOutOfBoundsException.
        List<String> actennaNumnberList = PartOutPutActiveMqHelper.getRfidData(tcpClientReadData.getLogicalAddress());
        if(actennaNumnberList == null || actennaNumnberList.size() == 0){
            throw new Exception(MessageFormat.format("未获取到逻辑地址{0}的RFID设备信息和天线编号",tcpClientReadData.getLogicalAddress()));
        }

        PartOutPutBarCodeInfo partOutPutBarCodeInfo = new PartOutPutBarCodeInfo();
        partOutPutBarCodeInfo.setBarCode(tcpClientReadData.getData());
        partOutPutBarCodeInfo.setLogicAddress(tcpClientReadData.getLogicalAddress());
        partOutPutBarCodeInfo.setAntennaNumber(actennaNumnberList.get(1));
        partOutPutBarCodeInfo.setIp(tcpClientReadData.getClientIP());
        // Marks the result as a barcode read, with the client IP and logical address kept for the
        // caller.
        partOutPutBarCodeInfo.setReadBarCode(true);
        return  partOutPutBarCodeInfo;
    }


    /**
     * 开始生产盖章
     * @param tagReadData
     * @return
     */
    public PartSendOutPutData doStartProducingSignals(TagReadData tagReadData,String lineCode,String sCarrierBarCode,PartOutPutSpeedData partOutPutSpeedData) throws Exception{

        // Follows the other doStartProducingSignals step for step, except that the plan comes from
        // getProductPlanInfo and no executing-state check is made.
        if (tagReadData == null){
            throw new Exception("tagReadData = null");
        }
        /**
         * 移入数据
         */
        PartSendOutPutData partSendOutPutData = new PartSendOutPutData();
        PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
        PartHotPostHelper partHotPostHelper =  new PartHotPostHelper(lineCode);
        PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentHelper.getPartProductionEquipmentData(lineCode,tagReadData.getLogicalAddress());
        if (partProductionEquipmentData == null ){
            throw new Exception(MessageFormat.format("未获取到机台号{0},移入信号逻辑地址{1}子设备信息",lineCode,tagReadData.getLogicalAddress()));
        }
        new PartInnerOutPutHelper(lineCode);
        CM_EM_MachineStatus machStatus =  PartInnerOutPutHelper.getMachineStatus(lineCode);
        if (machStatus == null){
            throw new Exception(MessageFormat.format("未获取到当前设备编号{0}维护的产线信息",lineCode));
        }
        if(!partHotPostHelper.isCurrentMachineProduceState(machStatus)){
            throw new Exception("当前机台不为生产状态");
        }

        CM_EM_EquipmentStatus equipmentStatus = PartInnerOutPutHelper.getEquipmentStatus(lineCode,partProductionEquipmentData.getEquipName());
        if (equipmentStatus == null){
            throw new Exception(MessageFormat.format("未获取到当前机台{0}子设备编号{1}配置信息",lineCode,partProductionEquipmentData.getEquipName()));
        }
        if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
            equipmentStatus.setCurrent_BarCode(sCarrierBarCode);
        }
        if (!partHotPostHelper.isEquipmentBarCodeBound(equipmentStatus)){
            throw new Exception(MessageFormat.format("{0}未获取到RFID条码",partProductionEquipmentData.getDescription()));
        }

        partSendOutPutData.setOutGroup(partProductionEquipmentData.getOutPutGroup());
        partSendOutPutData.setOutMouth(partProductionEquipmentData.getEquipName());
        partSendOutPutData.setMessageType(MessageType.MoveIn);

        // The plan depends on whether the produced length reached its setting. See
        // getProductPlanInfo.
        A_Pm_ProductPlan productPlan = getProductPlanInfo(lineCode,machStatus,partProductionEquipmentData,partOutPutSpeedData);
        if (productPlan == null){
            throw new Exception(MessageFormat.format("当前机台{0}未获取到已执行的日计划信息",lineCode));
        }
        partSendOutPutData.setMaterielGroupCode(productPlan.getMaterialGroup());
        partSendOutPutData.setMaterielGroupName(productPlan.getMaterialDesc());
        partSendOutPutData.setOutMaterielCode(productPlan.getMaterialCode());
        partSendOutPutData.setMaterielName(productPlan.getMaterialName());
        partSendOutPutData.setPlanNo(productPlan.getPlanNo());
        partSendOutPutData.setPlanAmount(productPlan.getPlanQuantityconfirm());
        partSendOutPutData.setCompleteAmount(productPlan.getPlanfinish());
        partSendOutPutData.setOutBarCode(equipmentStatus.getCurrent_BarCode());
        partSendOutPutData.setBoardCode(lineCode);

        // The batch is opened on whichever plan was chosen. The batch code is then read back from
        // the equipment status object it mutated.
        dopPartCrimpFinishOutPut(productPlan,machStatus,equipmentStatus,partProductionEquipmentData,partSendOutPutData);
        partSendOutPutData.setOutBatchCode(equipmentStatus.getCurrent_Batch_Code());
        return partSendOutPutData;
    }

    /**
     * 按产出长度是否达到设定值选取日计划：未达到时取机台记录的上一个计划，否则取当前计划
     * @param lineCode
     * @param machineStatus
     * @param partProductionEquipmentData
     * @param partOutPutSpeedData
     * @return
     * @throws Exception
     */
    private A_Pm_ProductPlan getProductPlanInfo(String lineCode,CM_EM_MachineStatus machineStatus,PartProductionEquipmentData partProductionEquipmentData,PartOutPutSpeedData partOutPutSpeedData) throws Exception{
        // When the speed data reports that the length was not reached, the plan is looked up by
        // the machine status Spare2 and the output group, and the switch is logged if a plan is
        // found. Otherwise the current plan for the output group is used. A null result makes the
        // caller throw.
        A_Pm_ProductPlan productPlan = null;
        PartProductionEquipmentHelper partProductionEquipmentHelper = new PartProductionEquipmentHelper();
        if(!partOutPutSpeedData.isCurrentLengthValue()){
            productPlan = partProductionEquipmentHelper.getProductPlan(lineCode,machineStatus.getSpare2(),partProductionEquipmentData.getOutPutGroup());
            if(productPlan != null){
                TraceLog.logMessage(PartRecordLogName.PartInnerLinerSuccess + lineCode, MessageFormat.format("当前生产计划已切换，产出胶料长度小于设定长度，产出上一个计划号{0}的实绩",productPlan.getPlanNo()));
            }
        }else{
            productPlan = partProductionEquipmentHelper.getProductPlan(lineCode,partProductionEquipmentData.getOutPutGroup());
        }
        return productPlan;
    }
}
