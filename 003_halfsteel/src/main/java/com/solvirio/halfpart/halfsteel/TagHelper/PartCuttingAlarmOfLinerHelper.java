/*
 * Builds OPC tag write entries that push alarm flags from MES to the PLC, using tag names from
 * PartCuttingAlarmOfLinerTagAddress. Each method turns its boolean into a short, 1 for true and 0
 * for false, and passes null as the third argument.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

public class PartCuttingAlarmOfLinerHelper {

	public static TagWriteData getUserLoginTagWriteData(boolean state){
		short value = 0;
		if (state) {
			value = 1;
		}
		
		TagWriteData tagWriteData = TagWriteData.createNew(PartCuttingAlarmOfLinerTagAddress.MESTOPLC_UserNotLoggedIn, value, null);
		return tagWriteData;
	}
	
	public static TagWriteData getRubberScanningAlarm(boolean state){
		short value = 0;
		if (state) {
			value = 1;
		}
		
		TagWriteData tagWriteData = new TagWriteData(PartCuttingAlarmOfLinerTagAddress.MESTOPLC_RubberScanningAlarm, value, null);
		return tagWriteData;
	}
	
	/**
	 * Picks one of four coiling scanning tags by comparing workstation with
	 * FactoryParametersHelp.GetIntValue_1 to _4. A workstation that matches none of them returns
	 * null, so callers must check the result before writing.
	 */
	public static TagWriteData getCoilingStationAlarm(int workstation,boolean type) throws Exception{
		short value = 0;
		TagWriteData tagWriteData  = null;
		if (type) {
			value = 1;
		}
		if(workstation == FactoryParametersHelp.GetIntValue_1){
			tagWriteData = new TagWriteData(PartCuttingAlarmOfLinerTagAddress.MESTOPLC_CoilingProcessScanning_1, value, null);
		}else if(workstation == FactoryParametersHelp.GetIntValue_2){
			tagWriteData = new TagWriteData(PartCuttingAlarmOfLinerTagAddress.MESTOPLC_CoilingProcessScanning_2, value, null);
		}else if(workstation == FactoryParametersHelp.GetIntValue_3){
			tagWriteData = new TagWriteData(PartCuttingAlarmOfLinerTagAddress.MESTOPLC_CoilingProcessScanning_3, value, null);
		}else if(workstation == FactoryParametersHelp.GetIntValue_4){
			tagWriteData = new TagWriteData(PartCuttingAlarmOfLinerTagAddress.MESTOPLC_CoilingProcessScanning_4, value, null);
		}
		return tagWriteData;
	}
}
