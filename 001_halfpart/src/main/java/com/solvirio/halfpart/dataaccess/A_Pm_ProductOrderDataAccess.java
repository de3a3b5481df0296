/*
 * Converts A_Pm_ProductOrder entities to and from ATRow rows of table A_PM_PRODUCTORDER, and adds
 * keyed writes on top of the inherited base service, using the plan number in column PLAN_NO as
 * the business key. updateOrSave, insert and deleteLogical first call findByLogicalKey to look for
 * a stored row with that plan number. They then decide which ATRow the entity should carry and
 * hand it to the inherited save. RECORD_FLAG carries the record state: updateOrSave and insert set
 * it to "A" before saving, while deleteLogical sets "D" on the stored copy and keeps the row.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.data.A_Pm_ProductOrder;
import com.solvirio.halfpart.filter.A_Pm_ProductOrderFilter;

import java.util.List;

/**
 * <p/>
 * 表名 :A_PM_PRODUCTORDER
 * 该类是表A_PM_PRODUCTORDER的数据访问对象,完成表A_PM_PRODUCTORDER的数据入库操作
 */
public class A_Pm_ProductOrderDataAccess extends BaseDataAccessService<A_Pm_ProductOrder, A_Pm_ProductOrderFilter> {


    /**
     * Hands both handles to the base service; the methods below reach a server for building
     * filters through getServer() and a functions handle for creating fresh rows through
     * getFunctions().
     */
    public A_Pm_ProductOrderDataAccess(Functions functions, Server server) {
        super(functions, server);
    }


    /**
     * 将A_Pm_ProductOrder实体数据写入ATRow
     *
     * @param data  实体数据
     * @param atRow 目标ATRow
     * @return 写入后的ATRow
     */
    @Override
    public ATRow EntityDataToATRow(A_Pm_ProductOrder data, ATRow atRow) {
        // Copies each entity getter into its column by name with no null check, so a null field is
        // written to the row as null; the column name strings must match the table's columns
        // exactly, and a column added to the table needs a line here and one in ATRowToEntityData.
        atRow.setValue("AGENC_NO", data.getAgenc_No());
        atRow.setValue("CHANGED_BY", data.getChanged_By());
        atRow.setValue("CHANGED_TIME", data.getChanged_Time());
        atRow.setValue("CLASSCODE", data.getClassCode());
        atRow.setValue("CREATED_BY", data.getCreated_By());
        atRow.setValue("CREATED_TIME", data.getCreated_Time());
        atRow.setValue("CUSTOMERFLAG", data.getCustomerFlag());
        atRow.setValue("END_TIME", data.getEnd_Time());
        atRow.setValue("EQUIP_OUTPORT", data.getEquip_OutPort());
        atRow.setValue("EQUIP_TYPE", data.getEquip_Type());
        atRow.setValue("MATERIAL_CODE", data.getMaterial_Code());
        atRow.setValue("MATERIAL_DESC", data.getMaterial_Desc());
        atRow.setValue("ORDER_CODE", data.getOrder_Code());
        atRow.setValue("PARAVERSION", data.getParaVersion());
        atRow.setValue("PLAN_NO", data.getPlan_No());
        atRow.setValue("PRODUCTION_DATE", data.getProduction_Date());
        atRow.setValue("PRODUCTION_LINE", data.getProduction_Line());
        atRow.setValue("QUANTITY_FIN", data.getQuantity_Fin());
        atRow.setValue("QUANTITY_ORDER", data.getQuantity_Order());
        atRow.setValue("RECORD_FLAG", data.getRecord_Flag());
        atRow.setValue("REPICENO", data.getRepiceNo());
        atRow.setValue("SAPREVERSION", data.getSAPreVersion());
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
        atRow.setValue("START_TIME", data.getStart_Time());
        atRow.setValue("STATUS", data.getStatus());
        atRow.setValue("S_FACTORY", data.getS_Factory());

        // Returns the same row object it was given, filled in place.
        return atRow;
    }



    /**
     * atRow转成实体对象
     *
     * @param atRow 数据行
     * @return 实体对象
     */
    @Override
    public A_Pm_ProductOrder ATRowToEntityData(ATRow atRow) {
        // One scratch variable is reused for every column read below.
        Object object = null;
        // The entity is built around the source row; updateOrSave and deleteLogical later take
        // such a row back with getATRow() to reuse it.
        A_Pm_ProductOrder data = new A_Pm_ProductOrder(atRow);
        object = atRow.getValue("AGENC_NO");
        // A null column leaves the entity field as the constructor set it; non-null text columns
        // are turned into strings with toString().
        if (object != null) data.setAgenc_No(object.toString());
        object = atRow.getValue("CHANGED_BY");
        if (object != null) data.setChanged_By(object.toString());
        object = atRow.getValue("CHANGED_TIME");
        // Time columns are cast, not converted, so a value of any other type in this column throws
        // ClassCastException here.
        if (object != null) data.setChanged_Time((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("CLASSCODE");
        if (object != null) data.setClassCode(object.toString());
        object = atRow.getValue("CREATED_BY");
        if (object != null) data.setCreated_By(object.toString());
        object = atRow.getValue("CREATED_TIME");
        if (object != null) data.setCreated_Time((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("CUSTOMERFLAG");
        if (object != null) data.setCustomerFlag(object.toString());
        object = atRow.getValue("END_TIME");
        if (object != null) data.setEnd_Time((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("EQUIP_OUTPORT");
        if (object != null) data.setEquip_OutPort(object.toString());
        object = atRow.getValue("EQUIP_TYPE");
        if (object != null) data.setEquip_Type(object.toString());
        object = atRow.getValue("MATERIAL_CODE");
        if (object != null) data.setMaterial_Code(object.toString());
        object = atRow.getValue("MATERIAL_DESC");
        if (object != null) data.setMaterial_Desc(object.toString());
        object = atRow.getValue("ORDER_CODE");
        if (object != null) data.setOrder_Code(object.toString());
        object = atRow.getValue("PARAVERSION");
        if (object != null) data.setParaVersion(object.toString());
        object = atRow.getValue("PLAN_NO");
        if (object != null) data.setPlan_No(object.toString());
        object = atRow.getValue("PRODUCTION_DATE");
        if (object != null) data.setProduction_Date(object.toString());
        object = atRow.getValue("PRODUCTION_LINE");
        if (object != null) data.setProduction_Line(object.toString());
        object = atRow.getValue("QUANTITY_FIN");
        // Quantity columns must already hold a Long; for example an Integer or BigDecimal value
        // would fail this cast rather than be widened.
        if (object != null) data.setQuantity_Fin((java.lang.Long) object);
        object = atRow.getValue("QUANTITY_ORDER");
        if (object != null) data.setQuantity_Order((java.lang.Long) object);
        object = atRow.getValue("RECORD_FLAG");
        if (object != null) data.setRecord_Flag(object.toString());
        object = atRow.getValue("REPICENO");
        if (object != null) data.setRepiceNo(object.toString());
        object = atRow.getValue("SAPREVERSION");
        if (object != null) data.setSAPreVersion(object.toString());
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
        object = atRow.getValue("START_TIME");
        if (object != null) data.setStart_Time((com.datasweep.compatibility.ui.Time) object);
        object = atRow.getValue("STATUS");
        if (object != null) data.setStatus(object.toString());
        object = atRow.getValue("S_FACTORY");
        if (object != null) data.setS_Factory(object.toString());

        return data;
    }



    /**
     * Saves an entity either onto the row it already carries or, when isNew() is true, onto a
     * stored row with the same plan number if one exists.
     */
    @Override
    public A_Pm_ProductOrder updateOrSave(A_Pm_ProductOrder productOrder) throws Exception {
        // When isNew() returns false no lookup is done: the flag is reset to "A" and the entity is
        // saved with the row it holds, even if another stored record has the same plan number.
        if (!productOrder.isNew()) {
            //保存前置状态为A
            productOrder.setRecord_Flag("A");
            //有唯一标识，直接强制保存
            return (A_Pm_ProductOrder) save(productOrder);
        }
        // When isNew() is true the plan number decides between update and insert; for example,
        // with two calls for plan number P1, the first finds nothing and saves, and the second
        // finds the first record and takes over its row.
        A_Pm_ProductOrder oldProductOrder = findByLogicalKey(productOrder.getPlan_No());
        if (oldProductOrder != null) {
            //如果已经存在数据,使用已存在数据的ATRow进行保存,即完成修改操作
            productOrder.SetATRow(oldProductOrder.getATRow());
        } else if (!productOrder.isNew()) {
            //如果不存在数据并且不是新对象,重新建立一个新的ATRow
            ATRow tempATRow = ATRowHelper.createATRow(A_Pm_ProductOrder.TableName, getFunctions());
            productOrder.SetATRow(tempATRow);
        }
        //进行保存操作
        productOrder.setRecord_Flag("A");
        // The flag is set only after the row has been chosen, on every path that reaches this
        // point.
        return (A_Pm_ProductOrder) save(productOrder);
    }

    /**
     * 根据逻辑主键查询
     *
     * @param plan_no 日计划号
     * @return 查到的第一条数据,没有则为null
     */
    public A_Pm_ProductOrder findByLogicalKey(String plan_no) throws Exception {
        // Only PLAN_NO is matched; the argument goes to the filter unchanged, null included.
        A_Pm_ProductOrderFilter filter = new A_Pm_ProductOrderFilter(getServer());
        filter.forColumnNameEqualTo("PLAN_NO", plan_no);

        // Requests a page starting at 0 with size 1; if several rows share the plan number, which
        // one comes back depends on the query's order, which this filter does not set.
        List<A_Pm_ProductOrder> orders = findPageByFilter(filter, 0, 1);
        A_Pm_ProductOrder order = null;
        // A null or empty result list yields null, which the callers below treat as no stored
        // record.
        if (orders != null && orders.size() > 0) {
            order = orders.get(0);
        }
        return order;
    }

    /**
     * 逻辑删除一条数据
     *
     * @param productOrder 要删除的数据
     */
    @Override
    public A_Pm_ProductOrder deleteLogical(A_Pm_ProductOrder productOrder) throws Exception {
        // The flag is written to the stored copy found by plan number, not to the argument, so
        // other fields changed on the argument are not saved by this call.
        A_Pm_ProductOrder oldProductOrder = findByLogicalKey(productOrder.getPlan_No());
        if (oldProductOrder != null) {
            oldProductOrder.setRecord_Flag("D");
            oldProductOrder.SetATRow(oldProductOrder.getATRow());
            return (A_Pm_ProductOrder) save(oldProductOrder);
        }
        // With no stored match nothing is saved, and the argument is returned as it came in, its
        // flag untouched.
        return productOrder;
    }

    @Override
    public A_Pm_ProductOrder insert(A_Pm_ProductOrder productOrder) throws Exception {
        // A plan number that is already stored makes this throw a plain Exception whose message
        // names the plan number; nothing is saved in that case.
        A_Pm_ProductOrder oldProductPlan = findByLogicalKey(productOrder.getPlan_No());
        if (oldProductPlan != null) {
            throw new Exception("要插入的数据:" + "日计划号:" + productOrder.getPlan_No() + ",数据库中已经存在");
        } else {
            // An entity where isNew() is false, for example one loaded from another record and
            // edited to a new plan number, gets a freshly created row for this table, so the save
            // uses that new row instead of the one it held.
            if (!productOrder.isNew()) {
                //如果不存在数据并且不是新对象,重新建立一个新的ATRow
                ATRow tempATRow = ATRowHelper.createATRow(A_Pm_ProductOrder.TableName, getFunctions());
                productOrder.SetATRow(tempATRow);
            }
            //新增保存状态设为新增
            productOrder.setRecord_Flag("A");
            // The result is cast from save's return value to the entity type.
            return (A_Pm_ProductOrder) save(productOrder);
        }
    }

}
