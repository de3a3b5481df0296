// Stands in for the MES host: a transaction on the calling thread's database connection.
package com.rockwell.transactiongrouping;

import java.sql.Connection;

import com.datasweep.compatibility.pnuts.Functions;

/**
 * begin() turns autocommit off on the thread's connection, so every save and query of that thread
 * until commit()/rollback() is inside it. A begin() while the thread is already inside one joins it.
 * commit()/rollback() without begin() do nothing; a failed commit rolls back.
 */
public class UserTransaction {

	private final Functions functions;
	private Connection connection;

	public UserTransaction(Functions f) {
		this.functions = f;
	}

	public void begin() throws Exception {
		Connection c = functions.getConnection();
		c.setAutoCommit(false);
		connection = c;
	}

	public void commit() throws Exception {
		Connection c = connection;
		if (c == null) {
			return;
		}
		connection = null;
		try {
			c.commit();
		} catch (Exception e) {
			c.rollback();
			throw e;
		} finally {
			c.setAutoCommit(true);
		}
	}

	public void rollback() throws Exception {
		Connection c = connection;
		if (c == null) {
			return;
		}
		connection = null;
		try {
			c.rollback();
		} finally {
			c.setAutoCommit(true);
		}
	}
}
