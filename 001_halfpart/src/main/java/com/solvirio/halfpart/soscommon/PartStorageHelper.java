/*
 * Holds an empty class with no fields or methods to call yet.
 */
package com.solvirio.halfpart.soscommon;

public class PartStorageHelper {

}
