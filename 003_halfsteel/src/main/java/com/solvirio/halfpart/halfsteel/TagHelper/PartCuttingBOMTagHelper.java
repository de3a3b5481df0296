/*
 * Builds the PLC write entry that reports whether the BOM technology parameters were read
 * successfully.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

/**
 * 生成识别确定点位PLC
 *
 */
public class PartCuttingBOMTagHelper {

	/**
	 * 获取识别BOM技术参数成功或未成功
	 * @param value
	 * @return
	 */
	public static TagWriteData getReadSuccessfulTag(boolean value){
		// The boolean is written as it is, not converted to a short.
		TagWriteData tagWriteData = new TagWriteData(PartCuttingBOMTagAddress.PLCTOMES_ReadSuccessful,value,null);
		return tagWriteData;
	}
}
