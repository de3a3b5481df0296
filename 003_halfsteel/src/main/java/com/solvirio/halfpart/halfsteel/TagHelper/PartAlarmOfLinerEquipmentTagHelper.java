/*
 * Builds single tag writes for the tags in PartAlarmOfLinerEquipmentTagAddress. Each method turns
 * a boolean into a short 0 or 1 and pairs it with one tag name, and the caller gets back the
 * TagWriteData.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

public class PartAlarmOfLinerEquipmentTagHelper
{
	/**
	 * true writes 1 and false writes 0 to the not-logged-in tag. This method goes through
	 * TagWriteData.createNew, while the others call the constructor.
	 */
	public static TagWriteData getUserLoginTagWriteData(boolean state)
	{
		short value = 0;
		if(state)
			value = 1;	
		TagWriteData tagWriteData = TagWriteData
				.createNew(PartAlarmOfLinerEquipmentTagAddress.MESTOPLC_UserNotLoggedIn, value, null);

		return tagWriteData;
	}
	
	public static TagWriteData getRubberScanningAlarm(boolean  state)
	{
		short value = 0;
		if(state)
			value = 1;	
		TagWriteData tagWriteData = new TagWriteData(PartAlarmOfLinerEquipmentTagAddress.MESTOPLC_RubberScanningAlarm, value, null);

		return tagWriteData;
	}
	
	/**
	 * Picks the scanning tag by comparing workstation with FactoryParametersHelp.GetIntValue_1 to
	 * _4 in order, and the first equal value wins.
	 */
	public static TagWriteData getCoilingStationAlarm(int workstation ,boolean type) throws Exception
	{
		short value = 0;
		TagWriteData tagWriteData = null;
		if(type)
			value = 1;	
		if (workstation == FactoryParametersHelp.GetIntValue_1) {
			tagWriteData = new TagWriteData(PartAlarmOfLinerEquipmentTagAddress.MESTOPLC_CoilingProcessScanning_1, value, null);
        }
		else if (workstation == FactoryParametersHelp.GetIntValue_2) {
			tagWriteData = new TagWriteData(PartAlarmOfLinerEquipmentTagAddress.MESTOPLC_CoilingProcessScanning_2, value, null);
        }
		else if (workstation == FactoryParametersHelp.GetIntValue_3) {
			tagWriteData = new TagWriteData(PartAlarmOfLinerEquipmentTagAddress.MESTOPLC_CoilingProcessScanning_3, value, null);
        }
		else if (workstation == FactoryParametersHelp.GetIntValue_4){
			tagWriteData = new TagWriteData(PartAlarmOfLinerEquipmentTagAddress.MESTOPLC_CoilingProcessScanning_4, value, null);
        }
		
		// A workstation matching none of the four returns null, so callers must check before
		// writing.
		return tagWriteData;
	}
	
}
