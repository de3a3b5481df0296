/*
 * Converts A_Pm_ProductPlan entities to and from ATRow rows of table A_PM_PRODUCTPLAN, and adds
 * keyed writes on top of the inherited base service. The business key is the triple CLASSCODE,
 * PLANNO and S_FACTORY. So two plans that share a plan number and class code but carry different
 * factory values are separate records. updateOrSave, insert and deleteLogical each call
 * findByLogicalKey with that triple first, choose the ATRow the entity should carry, then pass it
 * to the inherited save. RECORD_FLAG holds the state: "A" is set before saving in updateOrSave and
 * insert, while "D" marks a logical delete that keeps the row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;

import java.util.List;

/**
 * 表名 :A_PM_PRODUCTPLAN
 * 该类是表A_PM_PRODUCTPLAN的数据访问对象,完成表A_PM_PRODUCTPLAN的数据入库操作
 */
public class A_Pm_ProductPlanDataAccess extends BaseDataAccessService<A_Pm_ProductPlan, A_Pm_ProductPlanFilter> {
    /**
     * Passes both handles to the base service; filters below are built from getServer(), and fresh
     * rows are created with getFunctions().
     */
    public A_Pm_ProductPlanDataAccess(Functions functions, Server server) {
        super(functions, server);
    }

    /**
     * Writes all 49 entity fields into their columns by name, nulls included, since nothing is
     * checked; a column added to the table needs a line here and a matching read in
     * ATRowToEntityData.
     */
    @Override
    public ATRow EntityDataToATRow(A_Pm_ProductPlan data, ATRow atRow) {
        atRow.setValue("AGENC_NO", data.getAgenc_No());
        atRow.setValue("BUILDINGRECORD", data.getBuildingRecord());
        atRow.setValue("CHANGED_BY", data.getChanged_By());
        atRow.setValue("CHANGED_TIME", data.getChanged_Time());
        atRow.setValue("CLASSCODE", data.getClassCode());
        atRow.setValue("COMPANGY", data.getCompangy());
        atRow.setValue("COPYTIP", data.getCopytip());
        atRow.setValue("CREATED_BY", data.getCreated_By());
        atRow.setValue("CREATED_TIME", data.getCreated_Time());
        atRow.setValue("CUSTOMERFLAG", data.getCustomerFlag());
        atRow.setValue("DEVICECODE", data.getDeviceCode());
        atRow.setValue("EQUIP_CODE", data.getEquip_Code());
        atRow.setValue("EQUIP_OUTPORT", data.getEquip_OutPort());
        atRow.setValue("HANDFLAG", data.getHandFlag());
        atRow.setValue("MATERIALCODE", data.getMaterialCode());
        atRow.setValue("MATERIALDESC", data.getMaterialDesc());
        atRow.setValue("MATERIALGROUP", data.getMaterialGroup());
        atRow.setValue("MATERIALNAME", data.getMaterialName());
        atRow.setValue("MEMO", data.getMemo());
        atRow.setValue("OVERPERCENT", data.getOverPercent());
        atRow.setValue("PARAMETERID", data.getParameterId());
        atRow.setValue("PARAVERSION", data.getParaVersion());
        atRow.setValue("PLANDATE", data.getPlanDate());
        atRow.setValue("PLANFINISHTIME", data.getPlanfinishTime());
        atRow.setValue("PLANFINISH", data.getPlanfinish());
        atRow.setValue("PLANNO", data.getPlanNo());
        atRow.setValue("PLANQUANTITYCONFIRM", data.getPlanQuantityconfirm());
        atRow.setValue("PLANQUANTITY", data.getPlanQuantity());
        atRow.setValue("PLANSTARTTIME", data.getPlanstartTime());
        atRow.setValue("PLAN_ORDER", data.getPlan_Order());
        atRow.setValue("PRODUCTSTAGE", data.getProductsTage());
        atRow.setValue("RECORD_FLAG", data.getRecord_Flag());
        atRow.setValue("REPICENO", data.getRepiceNo());
        atRow.setValue("REVIEWER", data.getReViewer());
        atRow.setValue("REVIEWTIME", data.getReViewTime());
        atRow.setValue("SAPVERSION", data.getSAPVersion());
        atRow.setValue("SPARE10", data.getSpare10());
        atRow.setValue("SPARE1", data.getSpare1());
        atRow.setValue("SPARE2", data.getSpare2());
        atRow.setValue("SPARE3", data.getSpare3());
        atRow.setValue("SPARE4", data.getSpare4());
        atRow.setValue("SPARE5", data.getSpare5());
        atRow.setValue("SPARE6", data.getSpare6());
        atRow.setValue("SPARE7", data.getSpare7());
        atRow.setValue("SPARE8", data.getSpare8());
        atRow.setValue("SPARE9", data.getSpare9());
        atRow.setValue("SPECIFICATION", data.getSpecification());
        atRow.setValue("STATUS", data.getStatus());
        atRow.setValue("S_FACTORY", data.getS_Factory());
        // The caller's row is returned after being filled in place.
        return atRow;
    }

    /**
     * Fills each entity field only from non-null columns; text columns go through toString(),
     * while time, Float and Long columns are cast directly.
     */
    @Override
    public A_Pm_ProductPlan ATRowToEntityData(ATRow atRow) {
        // One scratch variable is reused for every column read below.
        Object object = null;
        // The entity is constructed around the source row, which updateOrSave and deleteLogical
        // later read back with getATRow().
        A_Pm_ProductPlan data = new A_Pm_ProductPlan(atRow);
        object = atRow.getValue("AGENC_NO");
        // A null column skips the setter, leaving the field as the constructor set it.
        if (object != null) data.setAgenc_No(object.toString());
        object = atRow.getValue("BUILDINGRECORD");
        if (object != null) data.setBuildingRecord(object.toString());
        object = atRow.getValue("CHANGED_BY");
        if (object != null) data.setChanged_By(object.toString());
        object = atRow.getValue("CHANGED_TIME");
        // Time columns must already hold the Time type; any other value type throws
        // ClassCastException.
        if (object != null) data.setChanged_Time((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("CLASSCODE");
        if (object != null) data.setClassCode(object.toString());
        object = atRow.getValue("COMPANGY");
        if (object != null) data.setCompangy(object.toString());
        object = atRow.getValue("COPYTIP");
        if (object != null) data.setCopytip(object.toString());
        object = atRow.getValue("CREATED_BY");
        if (object != null) data.setCreated_By(object.toString());
        object = atRow.getValue("CREATED_TIME");
        if (object != null) data.setCreated_Time((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("CUSTOMERFLAG");
        if (object != null) data.setCustomerFlag(object.toString());
        object = atRow.getValue("DEVICECODE");
        if (object != null) data.setDeviceCode(object.toString());
        object = atRow.getValue("EQUIP_CODE");
        if (object != null) data.setEquip_Code(object.toString());
        object = atRow.getValue("EQUIP_OUTPORT");
        if (object != null) data.setEquip_OutPort(object.toString());
        object = atRow.getValue("HANDFLAG");
        if (object != null) data.setHandFlag(object.toString());
        object = atRow.getValue("MATERIALCODE");
        if (object != null) data.setMaterialCode(object.toString());
        object = atRow.getValue("MATERIALDESC");
        if (object != null) data.setMaterialDesc(object.toString());
        object = atRow.getValue("MATERIALGROUP");
        if (object != null) data.setMaterialGroup(object.toString());
        object = atRow.getValue("MATERIALNAME");
        if (object != null) data.setMaterialName(object.toString());
        object = atRow.getValue("MEMO");
        if (object != null) data.setMemo(object.toString());
        object = atRow.getValue("OVERPERCENT");
        // OVERPERCENT and the plan quantity and finish columns below must already be Float
        // objects; a Double or BigDecimal value would throw ClassCastException rather than be
        // narrowed.
        if (object != null) data.setOverPercent((java.lang.Float) object);
        object = atRow.getValue("PARAMETERID");
        if (object != null) data.setParameterId(object.toString());
        object = atRow.getValue("PARAVERSION");
        if (object != null) data.setParaVersion(object.toString());
        object = atRow.getValue("PLANDATE");
        if (object != null) data.setPlanDate(object.toString());
        object = atRow.getValue("PLANFINISHTIME");
        if (object != null) data.setPlanfinishTime((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("PLANFINISH");
        if (object != null) data.setPlanfinish((java.lang.Float) object);
        object = atRow.getValue("PLANNO");
        if (object != null) data.setPlanNo(object.toString());
        object = atRow.getValue("PLANQUANTITYCONFIRM");
        if (object != null) data.setPlanQuantityconfirm((java.lang.Float) object);
        object = atRow.getValue("PLANQUANTITY");
        if (object != null) data.setPlanQuantity((java.lang.Float) object);
        object = atRow.getValue("PLANSTARTTIME");
        if (object != null) data.setPlanstartTime((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("PLAN_ORDER");
        // PLAN_ORDER is the only Long column read here, so a numeric value of any other type fails
        // at this cast.
        if (object != null) data.setPlan_Order((java.lang.Long) object);
        object = atRow.getValue("PRODUCTSTAGE");
        if (object != null) data.setProductsTage(object.toString());
        object = atRow.getValue("RECORD_FLAG");
        if (object != null) data.setRecord_Flag(object.toString());
        object = atRow.getValue("REPICENO");
        if (object != null) data.setRepiceNo(object.toString());
        object = atRow.getValue("REVIEWER");
        if (object != null) data.setReViewer(object.toString());
        object = atRow.getValue("REVIEWTIME");
        if (object != null) data.setReViewTime((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("SAPVERSION");
        if (object != null) data.setSAPVersion(object.toString());
        object = atRow.getValue("SPARE10");
        if (object != null) data.setSpare10(object.toString());
        object = atRow.getValue("SPARE1");
        if (object != null) data.setSpare1(object.toString());
        object = atRow.getValue("SPARE2");
        if (object != null) data.setSpare2(object.toString());
        object = atRow.getValue("SPARE3");
        if (object != null) data.setSpare3(object.toString());
        object = atRow.getValue("SPARE4");
        if (object != null) data.setSpare4(object.toString());
        object = atRow.getValue("SPARE5");
        if (object != null) data.setSpare5(object.toString());
        object = atRow.getValue("SPARE6");
        if (object != null) data.setSpare6(object.toString());
        object = atRow.getValue("SPARE7");
        if (object != null) data.setSpare7(object.toString());
        object = atRow.getValue("SPARE8");
        if (object != null) data.setSpare8(object.toString());
        object = atRow.getValue("SPARE9");
        if (object != null) data.setSpare9(object.toString());
        object = atRow.getValue("SPECIFICATION");
        if (object != null) data.setSpecification(object.toString());
        object = atRow.getValue("STATUS");
        if (object != null) data.setStatus(object.toString());
        object = atRow.getValue("S_FACTORY");
        if (object != null) data.setS_Factory(object.toString());
        // Fields whose columns were null keep their constructor values in the returned entity.
        return data;
    }

    /**
     * Saves a plan either onto the row it already carries or, when isNew() is true, onto a stored
     * row with the same class code, plan number and factory if one exists.
     */
    @Override
    public A_Pm_ProductPlan updateOrSave(A_Pm_ProductPlan productPlan) throws Exception {
        // When isNew() returns false the key lookup is skipped entirely: the flag becomes "A" and
        // the entity is saved with its current row.
        if (!productPlan.isNew()) {
            //保存前置状态为A
            productPlan.setRecord_Flag("A");
            //有唯一标识，直接强制保存
            return (A_Pm_ProductPlan) save(productPlan);
        }
        // All three key parts must match; for example a plan with the same class code and plan
        // number but a different factory value finds nothing here and is saved as its own record.
        A_Pm_ProductPlan oldProductPlan = findByLogicalKey(productPlan.getClassCode(), productPlan.getPlanNo(), productPlan.getS_Factory());
        // A match hands this entity the stored record's row, so the save lands on that record
        // instead of adding a second one with the same key.
        if (oldProductPlan != null) {
            //如果已经存在数据,使用已存在数据的ATRow进行保存,即完成修改操作
            productPlan.SetATRow(oldProductPlan.getATRow());
        } else if (!productPlan.isNew()) {
            //如果不存在数据并且不是新对象,重新建立一个新的ATRow
            ATRow tempATRow = ATRowHelper.createATRow(A_Pm_ProductPlan.TableName, getFunctions());
            productPlan.SetATRow(tempATRow);
        }
        //进行保存操作
        productPlan.setRecord_Flag("A");
        // On every path that reaches this point the flag is set after the row has been chosen and
        // before the save.
        return (A_Pm_ProductPlan) save(productPlan);
    }


    /**
     * 根据逻辑主键查询
     *
     * @param classcode 班次 基础数据字典 118
     * @param planno 日计划号：生成规则
     * @param s_factory 工厂（1全钢 2半钢）
     * @return 查到的第一条数据,没有则为null
     */
    public A_Pm_ProductPlan findByLogicalKey(String classcode, String planno, String s_factory) throws Exception {
        // Each key part is passed to the filter unchanged, so a null in any of the three goes into
        // the query as given.
        A_Pm_ProductPlanFilter filter = new A_Pm_ProductPlanFilter(getServer());
        filter.forColumnNameEqualTo("CLASSCODE", classcode);
        filter.forColumnNameEqualTo("PLANNO", planno);
        filter.forColumnNameEqualTo("S_FACTORY", s_factory);

        // Requests a page starting at 0 with size 1, so at most the first matching row is used;
        // with duplicate keys the order is not set by this filter.
        List<A_Pm_ProductPlan> orders = findPageByFilter(filter, 0, 1);
        A_Pm_ProductPlan order = null;
        // A null or empty result list gives null, meaning no stored record for the key.
        if (orders != null && orders.size() > 0) {
            order = orders.get(0);
        }
        return order;
    }

    /**
     * 逻辑删除一条数据
     *
     * @param productPlan 要删除的数据
     */
    @Override
    public A_Pm_ProductPlan deleteLogical(A_Pm_ProductPlan productPlan) throws Exception {
        // Looks up the stored record by the key triple and marks that copy "D", so other edits on
        // the argument are not written by this call.
        A_Pm_ProductPlan oldProductPlan = findByLogicalKey(productPlan.getClassCode(), productPlan.getPlanNo(), productPlan.getS_Factory());
        if (oldProductPlan != null) {
            oldProductPlan.setRecord_Flag("D");
            oldProductPlan.SetATRow(oldProductPlan.getATRow());
            return (A_Pm_ProductPlan) save(oldProductPlan);
        }
        // No stored match: nothing is saved and the argument is returned unchanged.
        return productPlan;
    }

 
    @Override
    public A_Pm_ProductPlan insert(A_Pm_ProductPlan productPlan) throws Exception {
        // A key triple that is already stored is refused before any row is touched.
        A_Pm_ProductPlan oldProductPlan = findByLogicalKey(productPlan.getClassCode(), productPlan.getPlanNo(), productPlan.getS_Factory());
        if (oldProductPlan != null) {
            // The message lists all three key values, so a failed insert shows exactly which class
            // code, plan number and factory collided.
            throw new Exception("要插入的数据:"+ "班次 基础数据字典 118:" + productPlan.getClassCode() + "日计划号：生成规则:" + productPlan.getPlanNo() + "工厂（1全钢 2半钢）:" + productPlan.getS_Factory() +",数据库中已经存在");
        } else {
            // An entity where isNew() is false gets a freshly created row for this table, so the
            // save uses that new row instead of the one it held.
            if (!productPlan.isNew()) {
                //如果不存在数据并且不是新对象,重新建立一个新的ATRow
                ATRow tempATRow = ATRowHelper.createATRow(A_Pm_ProductPlan.TableName, getFunctions());
                productPlan.SetATRow(tempATRow);
            }
            //新增保存状态设为新增
            productPlan.setRecord_Flag("A");
            // The result of save is cast back to the plan entity type.
            return (A_Pm_ProductPlan) save(productPlan);
        }
    }

}
