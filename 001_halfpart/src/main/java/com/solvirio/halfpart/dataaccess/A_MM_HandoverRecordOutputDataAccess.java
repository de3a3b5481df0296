/*
 * Maps handover output entities to and from database rows and adds key-based insert, update and
 * logical delete on top of the inherited base data-access service. Rows become entities column by
 * column, skipping nulls, and entities are written back onto rows field by field before the base
 * save runs. The logical key here is the pair BEGINWORK_CODE and EQUIP_CODE. insert, updateOrSave
 * and deleteLogical each start with findByLogicalKey, and the result decides whether the call
 * throws, reuses a stored row or does nothing. RECORD_FLAG is set to "A" on every insert and
 * update and to "D" on logical delete, so rows stay in the table.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_MM_HandoverRecordOutput;
import com.solvirio.halfpart.filter.A_MM_HandoverRecordOutputFilter;

import java.util.List;

/**
 * Ties the generic base service to the handover output entity and its filter. save,
 * findPageByFilter, getFunctions and getServer are inherited from that base class.
 */
public class A_MM_HandoverRecordOutputDataAccess extends BaseDataAccessService<A_MM_HandoverRecordOutput, A_MM_HandoverRecordOutputFilter> {

	public A_MM_HandoverRecordOutputDataAccess(Functions functions, Server server) {
		super(functions, server);
	}

	/**
	 * 转换数据对象与数据库表的行数据
	 */
	@Override
	public ATRow EntityDataToATRow(A_MM_HandoverRecordOutput data, ATRow aTRow) {
		// Writes all twenty-nine entity fields onto the given row, null values included, and
		// returns that same row.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("BEGINWORK_CODE", data.getBeginWork_Code());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CHECK_DATE", data.getCheck_Date());
		aTRow.setValue("CLASS_ID", data.getClass_Id());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("ENDT_IME", data.getEndt_Ime());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("HANDOVERRECORDID", data.getHandoverRecordId());
		aTRow.setValue("OUTPUTNUM", data.getOutputNum());
		aTRow.setValue("RECORD_FLAG", data.getRecord_Flag());
		aTRow.setValue("SPARE10", data.getSpare10());
		aTRow.setValue("SPARE1", data.getSpare1());
		aTRow.setValue("SPARE2", data.getSpare2());
		aTRow.setValue("SPARE3", data.getSpare3());
		aTRow.setValue("SPARE4", data.getSpare4());
		aTRow.setValue("SPARE5", data.getSpare5());
		aTRow.setValue("SPARE6", data.getSpare6());
		aTRow.setValue("SPARE7", data.getSpare7());
		aTRow.setValue("SPARE8", data.getSpare8());
		aTRow.setValue("SPARE9", data.getSpare9());
		aTRow.setValue("SPECIFICATIONS", data.getSpecifications());
		aTRow.setValue("START_TIME", data.getStart_Time());
		aTRow.setValue("STATUS", data.getStatus());
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("USER_ID", data.getUser_Id());
		aTRow.setValue("USER_NAME", data.getUser_Name());
		return aTRow;
	}

	@Override
	public A_MM_HandoverRecordOutput ATRowToEntityData(ATRow aTRow) {
		Object object = null;
		// The entity is built around the source row, which keeps the two linked. Each column is
		// copied only when non-null, so a null column leaves the entity's default value.
		A_MM_HandoverRecordOutput data = new A_MM_HandoverRecordOutput(aTRow);

		object = aTRow.getValue("AGENC_NO");
		if (object != null) {
			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("BEGINWORK_CODE");
		if (object != null) {
			data.setBeginWork_Code(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if (object != null) {
			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null) {
			data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CHECK_DATE");
		if (object != null) {
			data.setCheck_Date(object.toString());
		}
		object = aTRow.getValue("CLASS_ID");
		if (object != null) {
			data.setClass_Id(object.toString());
		}
		object = aTRow.getValue("CREATED_BY");
		if (object != null) {
			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if (object != null) {
			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("ENDT_IME");
		if (object != null) {
			// ENDT_IME, START_TIME, CREATED_TIME and CHANGED_TIME are cast to Time. A stored value
			// of any other type raises ClassCastException.
			data.setEndt_Ime((Time) object);
		}
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null) {
			data.setEquip_Code(object.toString());
		}
		object = aTRow.getValue("HANDOVERRECORDID");
		if (object != null) {
			data.setHandoverRecordId(object.toString());
		}
		object = aTRow.getValue("OUTPUTNUM");
		if (object != null) {
			// OUTPUTNUM is cast to Float rather than converted, so a numeric value held as another
			// boxed type raises ClassCastException. HANDOVERRECORDID, by contrast, is read as
			// text.
			data.setOutputNum((Float) object);
		}
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null) {
			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("SPARE10");
		if (object != null) {
			data.setSpare10(object.toString());
		}
		object = aTRow.getValue("SPARE1");
		if (object != null) {
			data.setSpare1(object.toString());
		}
		object = aTRow.getValue("SPARE2");
		if (object != null) {
			data.setSpare2(object.toString());
		}
		object = aTRow.getValue("SPARE3");
		if (object != null) {
			data.setSpare3(object.toString());
		}
		object = aTRow.getValue("SPARE4");
		if (object != null) {
			data.setSpare4(object.toString());
		}
		object = aTRow.getValue("SPARE5");
		if (object != null) {
			data.setSpare5(object.toString());
		}
		object = aTRow.getValue("SPARE6");
		if (object != null) {
			data.setSpare6(object.toString());
		}
		object = aTRow.getValue("SPARE7");
		if (object != null) {
			data.setSpare7(object.toString());
		}
		object = aTRow.getValue("SPARE8");
		if (object != null) {
			data.setSpare8(object.toString());
		}
		object = aTRow.getValue("SPARE9");
		if (object != null) {
			data.setSpare9(object.toString());
		}
		object = aTRow.getValue("SPECIFICATIONS");
		if (object != null) {
			data.setSpecifications(object.toString());
		}
		object = aTRow.getValue("START_TIME");
		if (object != null) {
			data.setStart_Time((Time) object);
		}
		object = aTRow.getValue("STATUS");
		if (object != null) {
			data.setStatus(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if (object != null) {
			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("USER_ID");
		if (object != null) {
			data.setUser_Id(object.toString());
		}
		object = aTRow.getValue("USER_NAME");
		if (object != null) {
			data.setUser_Name(object.toString());
		}
		return data;
	}

	@Override
	public A_MM_HandoverRecordOutput updateOrSave(A_MM_HandoverRecordOutput data)
			throws Exception {
		// An entity that is not new is saved directly with flag "A". Only new entities are matched
		// against stored rows.
		if (!data.isNew()) {
			data.setRecord_Flag("A");
			return save(data);
		} else {
			// The lookup uses only BEGINWORK_CODE and EQUIP_CODE. A new entity that shares those
			// two values with a stored row takes over that row, even when its other fields such as
			// SPECIFICATIONS differ.
			A_MM_HandoverRecordOutput existData = findByLogicalKey(data.getBeginWork_Code(), data.getEquip_Code());
			if (existData != null) {
				data.SetATRow(existData.getATRow());
			} else {
				if (!data.isNew()) {
					ATRow atRow = ATRowHelper.createATRow(
							A_MM_HandoverRecordOutput.TableName, getFunctions());
					data.SetATRow(atRow);
				}
			}
			// The flag is set last on both paths, so a row previously flagged "D" is saved back
			// with "A".
			data.setRecord_Flag("A");

			return save(data);
		}
	}

	/**
	 * Builds an equality filter on the two key columns and returns the first match, or null. For
	 * example, ("BW1","EQ7") returns the row with exactly those values, or null when the list is
	 * null or empty.
	 */
	public A_MM_HandoverRecordOutput findByLogicalKey(String BeginWork_Code,String Equip_Code)
			throws Exception {
		A_MM_HandoverRecordOutputFilter logicalKeyFilter = new A_MM_HandoverRecordOutputFilter(getServer());
		logicalKeyFilter.forColumnNameEqualTo("BEGINWORK_CODE", BeginWork_Code);
		logicalKeyFilter.forColumnNameEqualTo("EQUIP_CODE", Equip_Code);
		// Only index 0 of the result is read; any other rows with the same pair are ignored.
		List<A_MM_HandoverRecordOutput> existDataList = this.findPageByFilter(logicalKeyFilter, 0, 1);
		A_MM_HandoverRecordOutput existData = null;
		if (existDataList != null && existDataList.size() > 0) {
			existData = existDataList.get(0);
		}
		return existData;
	}

	@Override
	public A_MM_HandoverRecordOutput deleteLogical(A_MM_HandoverRecordOutput data)
			throws Exception {
		// Works on the stored row found by key rather than on the argument's own row. That copy
		// gets flag "D" and is saved, so the row is kept. With no match, nothing is saved and the
		// argument comes back unchanged.
		A_MM_HandoverRecordOutput existData = findByLogicalKey(data.getBeginWork_Code(), data.getEquip_Code());
		if (existData != null) {
			existData.setRecord_Flag("D");
			existData.SetATRow(existData.getATRow());
			return this.save(existData);
		}
		return data;
	}

	@Override
	public A_MM_HandoverRecordOutput insert(A_MM_HandoverRecordOutput data)
			throws Exception {
		A_MM_HandoverRecordOutput existData = findByLogicalKey(data.getBeginWork_Code(), data.getEquip_Code());
		// Any stored row with the same pair makes insert throw, regardless of its flag. The
		// message names both key values.
		if (existData != null) {
			throw new Exception("要插入的数据:" + "交班作业编码:" + data.getBeginWork_Code() + 
					"机台条码:" +data.getEquip_Code()+	",数据库中已经存在");
		}
		// An entity that already carries a row is switched to a freshly created row of this table
		// before it is flagged and saved.
		if (!data.isNew()) {
			ATRow atRow = ATRowHelper.createATRow(A_MM_HandoverRecordOutput.TableName, getFunctions());
			data.SetATRow(atRow);
		}
		data.setRecord_Flag("A");
		return this.save(data);
	}

}
