// Stands in for the framework's data access base class (com.bluebird.dataaccess.BaseDataAccessService).
package com.bluebird.dataaccess;

import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.ATRowFilter;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;
import com.rockwell.transactiongrouping.UserTransaction;

/**
 * Saves and finds entities of one application table through the host: rows are written with
 * ATRow.save and read with ATRowFilter.exec, both on the calling thread's connection (so inside a
 * begun UserTransaction they join it).
 */
public abstract class BaseDataAccessService<T extends MESATObject, F extends ATRowFilter> {
	private final Functions functions;
	private final Server server;

	public BaseDataAccessService(Functions functions, Server server) {
		this.functions = functions;
		this.server = server;
	}

	public Functions getFunctions() {
		return functions;
	}

	public Server getServer() {
		return server;
	}

	public abstract ATRow EntityDataToATRow(T data, ATRow row);

	public abstract T ATRowToEntityData(ATRow row);

	public abstract T insert(T data) throws Exception;

	public abstract T updateOrSave(T data) throws Exception;

	public abstract T deleteLogical(T data) throws Exception;

	/** Copies the entity onto its row and persists the row (insert when new, else update). */
	public T save(T data) throws Exception {
		ATRow row = EntityDataToATRow(data, data.getATRow());
		row.save();
		return data;
	}

	/** Every row matching the filter, in its order; never null. */
	public List<T> findByFilter(F filter) throws Exception {
		return toEntities(filter.exec(0, 0));
	}

	/** Rows pageIndex*pageSize .. +pageSize (0-based page) of the filter's result; never null. */
	public List<T> findPageByFilter(F filter, int pageIndex, int pageSize) throws Exception {
		return toEntities(filter.exec(pageIndex * pageSize, pageSize));
	}

	/** insert per element, in the caller's transaction. */
	public List<T> insertList(List<T> l) throws Exception {
		List<T> result = new ArrayList<T>();
		for (T data : l) {
			result.add(insert(data));
		}
		return result;
	}

	/** updateOrSave per element, in the caller's transaction. */
	public List<T> updateOrSaveList(List<T> l) throws Exception {
		List<T> result = new ArrayList<T>();
		for (T data : l) {
			result.add(updateOrSave(data));
		}
		return result;
	}

	/** insertList in a transaction of its own. */
	public List<T> insertListTransaction(List<T> l) throws Exception {
		UserTransaction transaction = TransactionHelper.getUserTransaction(functions);
		transaction.begin();
		try {
			List<T> result = insertList(l);
			transaction.commit();
			return result;
		} catch (Exception e) {
			TransactionHelper.rollBack(transaction);
			throw e;
		}
	}

	/** updateOrSaveList in a transaction of its own. */
	public List<T> updateOrSaveListTransaction(List<T> l) throws Exception {
		UserTransaction transaction = TransactionHelper.getUserTransaction(functions);
		transaction.begin();
		try {
			List<T> result = updateOrSaveList(l);
			transaction.commit();
			return result;
		} catch (Exception e) {
			TransactionHelper.rollBack(transaction);
			throw e;
		}
	}

	/**
	 * A native query: one Object[] per row, cells in select-list order, SQL NULL as null; never null.
	 * An SQL error throws.
	 */
	@SuppressWarnings("rawtypes")
	public Vector findBySQL(String sql) throws Exception {
		return functions.getArrayDataFromActive(sql, 0);
	}

	/** A native update statement. */
	public void ExcuteSQLCommand(String sql) throws Exception {
		try (Statement statement = functions.getConnection().createStatement()) {
			statement.executeUpdate(sql);
		}
	}

	private List<T> toEntities(Vector<ATRow> rows) {
		List<T> result = new ArrayList<T>();
		if (rows != null) {
			for (ATRow row : rows) {
				result.add(ATRowToEntityData(row));
			}
		}
		return result;
	}
}
