// Stands in for the framework's transaction helper (com.bluebird.dataaccess.TransactionHelper).
package com.bluebird.dataaccess;

import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.transactiongrouping.UserTransaction;

public class TransactionHelper {

	/** A fresh transaction on f, not yet begun. */
	public static UserTransaction getUserTransaction(Functions f) throws Exception {
		return new UserTransaction(f);
	}

	/** Rolls t back; null-safe, and swallows every error (e.g. when t was already committed). */
	public static void rollBack(UserTransaction t) {
		if (t == null) {
			return;
		}
		try {
			t.rollback();
		} catch (Throwable ignored) {
			// nothing left to undo
		}
	}
}
