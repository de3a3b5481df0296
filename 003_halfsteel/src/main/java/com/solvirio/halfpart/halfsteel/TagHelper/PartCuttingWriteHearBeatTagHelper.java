/*
 * Builds the heartbeat write that MES sends to the PLC.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

/**
 * 生成写心跳PLC
 *
 */
public class PartCuttingWriteHearBeatTagHelper {
	/**
	 * 获取心跳data
	 * @return
	 */
	public static TagWriteData getMesSystemTagWriteData(){
		// Always writes the constant 1, and each call builds a new entry.
		TagWriteData tagWriteData = new TagWriteData(PartCuttingWriteHearBeatTagAddress.MESTOPLC_HeartBeatofMES,1,null);
		return tagWriteData;
	}
	
	
}
