/*
 * Handles the PDO handshake tags with the PLC. It pulls the completion value out of a batch read,
 * builds the write that tells the PLC MES has finished reading, and supplies the read address of
 * the output barcode. All tag names come from PartCuttingPDOTagAddress.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 生片设备下线产出
 *
 */
public class PartCuttingPDOTagHelper {
	/**
	 * 获取完工数量
	 * @param tagReadDataList
	 * @return
	 */
	public static short getCoilingStationCompletion(TagReadDataList tagReadDataList)throws Exception{
		// A null list or a null inner list throws an Exception whose message is formatted with
		// this method's name.
		if(tagReadDataList == null || tagReadDataList.getTagReadDataList() == null){
			throw new Exception(MessageFormat.format("\u65b9\u6cd5{0}\u4e2dtagReadDataList\u4e3anull", "getCoilingStationCompletion"));
		}
		short value =0;

		List<TagReadData> partTagReadDataList = tagReadDataList.getTagReadDataList();
		FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
		
	     // Every entry is scanned with no early exit, so when several completion tags are present
	     // the last one in list order wins. With no match the result stays 0. Example: if
	     // Completion_1 reads 3 and a later Completion_3 reads 5, the method returns 5.
	     for (int i = 0; i < partTagReadDataList.size(); i++) {  
	    	 TagReadData tagReadData = partTagReadDataList.get(i);
	    	 if(PartCuttingPDOTagAddress.PLCTOMES_CoilingStationCompletion1.equals(tagReadData.getLogicalAddress())){
	    		 value = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
	    	 }else if(PartCuttingPDOTagAddress.PLCTOMES_CoilingStationCompletion2.equals(tagReadData.getLogicalAddress())){
	    		 value = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
	    	 }else if(PartCuttingPDOTagAddress.PLCTOMES_CoilingStationCompletion3.equals(tagReadData.getLogicalAddress())){
	    		 value = finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
	    	 }
	     }
		return value;
	}
	
	/**
	 * 通知PLC读取任务完成，写入数据
	 * @return
	 */
	public static TagWriteData getMESReadCompletionData(boolean value){
		TagWriteData tagWriteData = null;
		if(value){
			// True writes 1 and false writes 2 to the read-completion tag, so the result is never
			// null.
			tagWriteData = new TagWriteData(PartCuttingPDOTagAddress.PLCTOMES_MESReadCompletion,1, null);
		}else{
			tagWriteData = new TagWriteData(PartCuttingPDOTagAddress.PLCTOMES_MESReadCompletion,2, null);
		}
		return tagWriteData;
	}
	
	/**
	 * 读取条码地址
	 * @return
	 */
	public static TagReadLogicalAddress getOutputBarCodeData() {
		TagReadLogicalAddress  tagReadLogicalAddress = new TagReadLogicalAddress(PartCuttingPDOTagAddress.PLCTOMES_OutputBarCode,null);
		return tagReadLogicalAddress;
	}

	
	
}
