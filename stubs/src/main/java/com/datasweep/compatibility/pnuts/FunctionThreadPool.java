// Stands in for the MES host: function thread pool settings (the value is ignored).
package com.datasweep.compatibility.pnuts;

public class FunctionThreadPool {

	public static void setAssignmentQueueSize(int i) {
	}
}
