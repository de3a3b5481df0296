// Stands in for the framework's handheld JSON service interface (com.bluebird.webservice.IWinceJsonService).
package com.bluebird.webservice;

/** Implemented by every handheld service; WinceJsonHost dispatches requests to these two methods. */
public interface IWinceJsonService {
	BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception;

	void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception;
}
