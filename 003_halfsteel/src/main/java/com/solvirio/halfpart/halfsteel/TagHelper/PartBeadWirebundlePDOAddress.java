/*
 * Adds a complete-plan flag tag and a completion-count tag to the inherited PDO tag names, plus a
 * builder for the count write.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

/**
 * 半钢半部件成型机-钢丝圈
 *
 */
public class PartBeadWirebundlePDOAddress extends PartCompositePDOTagAddress
{ 
	
	/**
	 * 是否需要确认计划，0——无，1——由下至上，2——由上至下
	 */
	public static String CompletePlanFlag = "PDO_CompletePlanFlag";
	
	
	/**
	 * 完成数量
	 */
	public static String CompleteNum = "PDO_CompleteNum";			
	
	/**
	 * Writes the given count unchanged to PDO_CompleteNum; as a short it cannot exceed 32767.
	 */
	public static TagWriteData getCompleteNumWriteTag(short value) throws Exception
	{ 
		TagWriteData tagWriteData = new TagWriteData(CompleteNum, value, null); 
		
		return tagWriteData;
	}
 
}
