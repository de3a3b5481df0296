// Stands in for the MES host: function thread pool settings (the value is kept only).
package com.datasweep.compatibility.pnuts;

public class FunctionThreadPool {

	private static int assignmentQueueSize;

	public static void setAssignmentQueueSize(int i) {
		assignmentQueueSize = i;
	}
}
