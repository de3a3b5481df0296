/*
 * Builds the heartbeat write that puts the fixed value 1 to Alarm_HeartBeat_MES, as a new object
 * on each call.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

public class PartCompositeWriteHeartBeatTagHelper
{
	
	//MES心跳写入数据
	public static TagWriteData getMesSystemTagWriteData()
	{
		TagWriteData data = new TagWriteData(PartCompositeWriteHeartBeatTagAddress.Alarm_HeartBeat_MES,1,null);
		
		return data;
	}
	


	
}
