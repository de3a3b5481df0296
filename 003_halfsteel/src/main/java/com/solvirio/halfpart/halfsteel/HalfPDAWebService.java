/*
 * Implements the IWinceJsonService entry points with bodies that ignore language, method name and
 * JSON input: syncInvoke returns null and the no-return variant does nothing.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;

public class HalfPDAWebService implements IWinceJsonService {

	@Override
	public BaseJsonData syncInvoke(int language, String methodName, String requestParameterJsonString) throws Exception {
		return null;
	}

	@Override
	public void syncInvokeNoResutrnValue(int language, String methodName, String requestParameterJsonString) throws Exception {
	}

}
