// Stands in for the framework's sort-direction constants (com.bluebird.dataaccess.ATRowFilterSortDirection).
package com.bluebird.dataaccess;

/** Values for ATRowFilter.addOrderATColumnBy(String, short). */
public final class ATRowFilterSortDirection {
	public static final short Asc = 1;
	public static final short Desc = 2;
}
