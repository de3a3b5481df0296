/*
 * Converts A_QM_AlertRecord rows between ATRow and the entity, and adds keyed save, insert and
 * soft delete on the base service. The logical key is AGENC_NO, CREATED_TIME, RECORD_FLAG and
 * S_FACTORY. RECORD_FLAG is "A" for a usable row and "D" for a deleted one, so deleting means
 * changing the flag, not removing the row. updateOrSave and insert look only for "A" rows and
 * store "A", while deleteLogical looks up with the caller's flag and stores "D". Three time
 * columns are read as Time and the other twenty-four as strings.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.A_QM_AlertRecord;
import com.solvirio.halfpart.filter.A_QM_AlertRecordFilter;

import java.util.List;

public class A_QM_AlertRecordDataAccess
		extends
		BaseDataAccessService<A_QM_AlertRecord, A_QM_AlertRecordFilter>
{

	/**
	 * The Functions and Server given here are read back through getFunctions, to create rows, and
	 * through getServer, to build filters.
	 */
	public A_QM_AlertRecordDataAccess(Functions functions, Server server)
	{
		super(functions, server);
	}

	// 数据库bean转换为 ATRow
	@Override
	public ATRow EntityDataToATRow(A_QM_AlertRecord data, ATRow aTRow)
	{

		// All twenty-seven columns are written with no null check, so null fields go to setValue
		// as null; the same row object is changed and returned.
		aTRow.setValue("AGENC_NO", data.getAgenc_No());
		aTRow.setValue("ALARM_COUNT", data.getAlarm_Count());
		aTRow.setValue("ALARM_FROM", data.getAlarm_From());
		aTRow.setValue("ALERT_CODE", data.getAlert_Code());
		aTRow.setValue("ALERT_DETAIL", data.getAlert_Detail());
		aTRow.setValue("ALERT_LEVEL", data.getAlert_Level());
		aTRow.setValue("ALERT_STATUS", data.getAlert_Status());
		aTRow.setValue("CHANGED_BY", data.getChanged_By());
		aTRow.setValue("CHANGED_TIME", data.getChanged_Time());
		aTRow.setValue("CREATED_BY", data.getCreated_By());
		aTRow.setValue("CREATED_TIME", data.getCreated_Time());
		aTRow.setValue("EQUIP_CODE", data.getEquip_Code());
		aTRow.setValue("QUALITY_CONFIRMOR", data.getQuality_Confirmor());
		aTRow.setValue("QUALITY_CONFIRMTIME", data.getQuality_ConfirmTime());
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
		aTRow.setValue("S_FACTORY", data.getS_Factory());
		aTRow.setValue("WORKSHOP", data.getWorkShop());

		return aTRow;
	}

	// ATRow 转换为数据库bean
	@Override
	public A_QM_AlertRecord ATRowToEntityData(ATRow aTRow)
	{
		A_QM_AlertRecord data = null;
		Object object = null;
		// The entity is built around the given row and keeps it; the reads below fill its typed
		// fields.
		data = new A_QM_AlertRecord(aTRow);

		// Each null column is skipped, so its field keeps the constructor's value.
		object = aTRow.getValue("AGENC_NO");
		if (object != null)
		{

			data.setAgenc_No(object.toString());
		}
		object = aTRow.getValue("ALARM_COUNT");
		if (object != null)
		{

			// ALARM_COUNT is kept as text: whatever type the row returns is turned into a string
			// with toString.
			data.setAlarm_Count(object.toString());
		}
		object = aTRow.getValue("ALARM_FROM");
		if (object != null)
		{

			data.setAlarm_From(object.toString());
		}
		object = aTRow.getValue("ALERT_CODE");
		if (object != null)
		{

			data.setAlert_Code(object.toString());
		}
		object = aTRow.getValue("ALERT_DETAIL");
		if (object != null)
		{

			data.setAlert_Detail(object.toString());
		}
		object = aTRow.getValue("ALERT_LEVEL");
		if (object != null)
		{

			data.setAlert_Level(object.toString());
		}
		object = aTRow.getValue("ALERT_STATUS");
		if (object != null)
		{

			data.setAlert_Status(object.toString());
		}
		object = aTRow.getValue("CHANGED_BY");
		if (object != null)
		{

			data.setChanged_By(object.toString());
		}
		object = aTRow.getValue("CHANGED_TIME");
		if (object != null)
		{

			// CHANGED_TIME, CREATED_TIME and QUALITY_CONFIRMTIME are cast straight to Time; any
			// other type throws ClassCastException.
			data.setChanged_Time((Time) object);
		}
		object = aTRow.getValue("CREATED_BY");
		if (object != null)
		{

			data.setCreated_By(object.toString());
		}
		object = aTRow.getValue("CREATED_TIME");
		if (object != null)
		{

			data.setCreated_Time((Time) object);
		}
		object = aTRow.getValue("EQUIP_CODE");
		if (object != null)
		{

			data.setEquip_Code(object.toString());
		}
		object = aTRow.getValue("QUALITY_CONFIRMOR");
		if (object != null)
		{

			data.setQuality_Confirmor(object.toString());
		}
		object = aTRow.getValue("QUALITY_CONFIRMTIME");
		if (object != null)
		{

			data.setQuality_ConfirmTime((Time) object);
		}
		object = aTRow.getValue("RECORD_FLAG");
		if (object != null)
		{

			data.setRecord_Flag(object.toString());
		}
		object = aTRow.getValue("SPARE10");
		if (object != null)
		{

			data.setSpare10(object.toString());
		}
		object = aTRow.getValue("SPARE1");
		if (object != null)
		{

			data.setSpare1(object.toString());
		}
		object = aTRow.getValue("SPARE2");
		if (object != null)
		{

			data.setSpare2(object.toString());
		}
		object = aTRow.getValue("SPARE3");
		if (object != null)
		{

			data.setSpare3(object.toString());
		}
		object = aTRow.getValue("SPARE4");
		if (object != null)
		{

			data.setSpare4(object.toString());
		}
		object = aTRow.getValue("SPARE5");
		if (object != null)
		{

			data.setSpare5(object.toString());
		}
		object = aTRow.getValue("SPARE6");
		if (object != null)
		{

			data.setSpare6(object.toString());
		}
		object = aTRow.getValue("SPARE7");
		if (object != null)
		{

			data.setSpare7(object.toString());
		}
		object = aTRow.getValue("SPARE8");
		if (object != null)
		{

			data.setSpare8(object.toString());
		}
		object = aTRow.getValue("SPARE9");
		if (object != null)
		{

			data.setSpare9(object.toString());
		}
		object = aTRow.getValue("S_FACTORY");
		if (object != null)
		{

			data.setS_Factory(object.toString());
		}
		object = aTRow.getValue("WORKSHOP");
		if (object != null)
		{

			data.setWorkShop(object.toString());
		}

		return data;
	}

	// 记录更新或者插入新数据
	@Override
	public A_QM_AlertRecord updateOrSave(A_QM_AlertRecord data)
			throws Exception
	{
		// 1 先按逻辑key去取出数据
		// 2数据存在 则更新
		// 3 数据不存在 则新建
		if (data.isNew() == false)
		{
			// 如果是更新 则只按rowid更新
			data.setRecord_Flag("A");
			// A stored record saved here is set to "A" first, so a record flagged "D" that goes
			// through updateOrSave comes back as usable.
			return (A_QM_AlertRecord) save(data);
		}
		// The lookup always matches a usable row with flag "A", whatever flag the caller set.
		A_QM_AlertRecord existData = findByLogicalKey(
				data.getAgenc_No(), data.getCreated_Time(),
				"A", data.getS_Factory());
		// For example, a second post of an alert with the same AGENC_NO, CREATED_TIME and
		// S_FACTORY takes the first one's row, so the save runs against that row and not beside
		// it.
		if (existData != null)
		{
			// 数据库中存在此笔数据
			// 修改ATRow 为数据库中的值
			data.SetATRow(existData.getATRow());
		}
		else
		{
			if (data.isNew() == false)
			{
				ATRow atRow = ATRowHelper.createATRow(
						A_QM_AlertRecord.TableName, this.getFunctions());
				data.SetATRow(atRow);
			}

		}
		// Every record saved by this method ends up as "A".
		data.setRecord_Flag("A");

		// data now holds either the matched usable row or its own row.
		return (A_QM_AlertRecord) save(data);
	}

	/**
	 * Each of the four columns is compared for equality, and a null argument is passed to the
	 * filter as it is. Returns the first row of a one-row page, or null when the page is null or
	 * empty.
	 */
	public A_QM_AlertRecord findByLogicalKey(String agenc_No,
			Time created_Time, String record_Flag, String s_Factory)
			throws Exception
	{
		A_QM_AlertRecordFilter logicalKeyFilter = new A_QM_AlertRecordFilter(
				this.getServer());
		logicalKeyFilter.forColumnNameEqualTo("AGENC_NO", agenc_No);
		logicalKeyFilter.forColumnNameEqualTo("CREATED_TIME", created_Time);
		logicalKeyFilter.forColumnNameEqualTo("RECORD_FLAG", record_Flag);
		logicalKeyFilter.forColumnNameEqualTo("S_FACTORY", s_Factory);

		List<A_QM_AlertRecord> existDataList = this
				.findPageByFilter(logicalKeyFilter, 0, 1);
		A_QM_AlertRecord existData = null;
		if (existDataList != null && existDataList.size() > 0)
		{
			existData = existDataList.get(0);
		}
		return existData;
	}

	@Override
	public A_QM_AlertRecord deleteLogical(A_QM_AlertRecord data)
			throws Exception
	{
		// 1 先查看逻辑key在表中是不是存在
		A_QM_AlertRecord existData = findByLogicalKey(
				data.getAgenc_No(), data.getCreated_Time(),
				data.getRecord_Flag(), data.getS_Factory());
		// The lookup uses the caller's own flag, so a caller whose flag is "A" finds the usable
		// row and turns it to "D", while a caller already holding "D" matches only rows that were
		// already deleted.
		if (existData != null)
		{
			// 更新
			existData.setRecord_Flag("D");

			existData.SetATRow(existData.getATRow());

			return (A_QM_AlertRecord) this.save(existData);

		}
		// When nothing matches, the input object is returned as it was and nothing is saved.
		return data;
	}

	// 插入数据如果不存在 则插入否则 报错
	@Override
	public A_QM_AlertRecord insert(A_QM_AlertRecord data)
			throws Exception
	{
		// 1 先查看逻辑key在表中是不是存在
		A_QM_AlertRecord existData = findByLogicalKey(
				data.getAgenc_No(), data.getCreated_Time(),
				"A", data.getS_Factory());

		// Only a usable row with the same agency, creation time and factory blocks the insert. The
		// message repeats those key values and the caller's flag.
		if (existData != null)
		{
			throw new Exception("要插入的数据:机构编号："
					+ "招远 "
					+ "8000"
					+ "；德州 "
					+ "8002"
					+ "  柳州 "
					+ "8003 "
					+ "泰国 "
					+ "8004"
					+ ":"
					+ data.getAgenc_No()
					+ "创建时间:"
					+ data.getCreated_Time()
					+ "记录标志，A可用，D删除:"
					+ data.getRecord_Flag()
					+ "工厂（1全钢 2半钢）:"
					+ data.getS_Factory() + ",数据库中已经存在");
		}
		// An entity that already carries a row gets a freshly created row for TableName before the
		// save.
		if (data.isNew() == false)
		{
			ATRow atRow = ATRowHelper.createATRow(
					A_QM_AlertRecord.TableName, this.getFunctions());
			data.SetATRow(atRow);
		}
		// The duplicate check above matched usable rows. The stored record is always "A".
		data.setRecord_Flag("A");

		return (A_QM_AlertRecord) this.save(data);
	}

}
