/*
 * Builds a new read address from the PLCTOMES_DeviceAlarm string on each call, with null as the
 * second argument.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagReadLogicalAddress;

public class PartCompositeCollertionPoressTagHelper
{
	//设备报警
	public static TagReadLogicalAddress getEntToMesAlarm()
	{
		TagReadLogicalAddress valueChangeTag = new  TagReadLogicalAddress(PartCompositeCollertionPoressTagAddress.PLCTOMES_DeviceAlarm,null);
		return valueChangeTag;
	}
	
	
	
	
	
}
