/*
 * Builds single tag writes for the composite alarm tags in the same way as the liner equipment
 * helper. Each method maps a boolean to a short 0 or 1 and names one tag from
 * PartCompositeAlarmOfLinerTagAddress.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;

public class PartCompositeAlarmOfLinerTagHelper
{
	/**
	 * true writes 1 to Alarm_NotLogined through createNew, while the other two methods use the
	 * constructor.
	 */
	public static TagWriteData getUserLoginTagWriteData(boolean state)
	{
		short value = 0;
		if(state)
			value = 1;	
		TagWriteData tagWriteData = TagWriteData
				.createNew(PartCompositeAlarmOfLinerTagAddress.Alarm_NotLogined, value, null);

		return tagWriteData;
	}
	
	public static TagWriteData getRubberScanningAlarm(boolean  state)
	{
		short value = 0;
		if(state)
			value = 1;	
		TagWriteData tagWriteData = new TagWriteData(PartCompositeAlarmOfLinerTagAddress.Alarm_NotScann, value, null);

		return tagWriteData;
	}
	
	/**
	 * Workstations equal to FactoryParametersHelp.GetIntValue_1 to _4 map to crimp-fault tags 1 to
	 * 4, in the order of the checks.
	 */
	public static TagWriteData getCoilingStationAlarm(int workstation ,boolean type) throws Exception
	{
		short value = 0;
		TagWriteData tagWriteData = null;
		if(type)
			value = 1;	
		if (workstation == FactoryParametersHelp.GetIntValue_1) {
			tagWriteData = new TagWriteData(PartCompositeAlarmOfLinerTagAddress.Alarm_1CrimpFault, value, null);
        }
		else if (workstation == FactoryParametersHelp.GetIntValue_2) {
			tagWriteData = new TagWriteData(PartCompositeAlarmOfLinerTagAddress.Alarm_2CrimpFault, value, null);
        }
		else if (workstation == FactoryParametersHelp.GetIntValue_3) {
			tagWriteData = new TagWriteData(PartCompositeAlarmOfLinerTagAddress.Alarm_3CrimpFault, value, null);
        }
		else if (workstation == FactoryParametersHelp.GetIntValue_4){
			tagWriteData = new TagWriteData(PartCompositeAlarmOfLinerTagAddress.Alarm_4CrimpFault, value, null);
        }
		
		// Any other workstation returns null, so the caller must check before writing. type true
		// writes 1 and false writes 0.
		return tagWriteData;
	}
	
}
