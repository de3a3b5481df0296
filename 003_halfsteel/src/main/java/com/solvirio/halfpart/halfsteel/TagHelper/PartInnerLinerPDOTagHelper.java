/*
 * Builds the PDO-side requests: a write of the MES read-completion flag, a read request for the
 * output barcode, and extraction of a coiling-station completion value from a batch of read
 * results. The completion lookup scans the inner list held by TagReadDataList. It converts
 * matching entries with FinalOperateLiveDataUtils and returns the value as a short.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;
import com.solvirio.finnal.entity.FinalOperateLiveDataUtils;

import java.text.MessageFormat;
import java.util.List;

public class PartInnerLinerPDOTagHelper {

    public static TagWriteData getMESReadCompletionData(boolean mesReadCompletion) {
        TagWriteData MESReadCompletionData = null;
        // true maps to 1 and false to 2; no other value can be written through this method.
        if (mesReadCompletion == true) {
            MESReadCompletionData = new TagWriteData(PartInnerLinerPDOTagAddress.PLCTOMES_MESReadCompletion, 1,null);
        } else {
            MESReadCompletionData = new TagWriteData(PartInnerLinerPDOTagAddress.PLCTOMES_MESReadCompletion, 2,null);
        }
        return  MESReadCompletionData;
    }

    public static TagReadLogicalAddress getOutputBarCodeData()
    {
        TagReadLogicalAddress tagReadLogicalAddress = new TagReadLogicalAddress(PartInnerLinerPDOTagAddress.PLCTOMES_OutputBarCode,null);
        return tagReadLogicalAddress;
    }

    /**
     * Returns the value of the last entry, in list order, whose address is one of the six
     * completion addresses. Entries for other tags are ignored.
     */
    public static short getCoilingStationCompletion(TagReadDataList tagReadDataList) throws Exception
    {
        // A null wrapper or a null inner list leads to the exception below. An empty list passes
        // this check and returns 0.
        if(tagReadDataList != null && tagReadDataList.getTagReadDataList() != null)
        {
            short shortValue =0;
            List<TagReadData> partTagReadDataList = tagReadDataList.getTagReadDataList();
            // One converter instance is created per call and reused for every matching entry. Any
            // exception it throws propagates out of the method.
            FinalOperateLiveDataUtils finalOperateLiveDataUtils = new FinalOperateLiveDataUtils();
            for(int j =0;j< partTagReadDataList.size(); j++)
            {
                TagReadData tagReadData = partTagReadDataList.get(j);
                // All six branches do the same thing, so a later match overwrites an earlier one.
                // For reads [Completion_2 = 3, Length_1 = 500, Completion_5 = 0], the loop sets 3,
                // skips the length, then sets 0, and 0 is returned.
                if(PartInnerLinerPDOTagAddress.PLCTOMES_CoilingStationCompletion1.equals(tagReadData.getLogicalAddress()))
                {
                    shortValue =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                }
                else  if(PartInnerLinerPDOTagAddress.PLCTOMES_CoilingStationCompletion2.equals(tagReadData.getLogicalAddress()))
                {
                    shortValue =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                }
                else  if(PartInnerLinerPDOTagAddress.PLCTOMES_CoilingStationCompletion3.equals(tagReadData.getLogicalAddress()))
                {
                    shortValue =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                }
                else  if(PartInnerLinerPDOTagAddress.PLCTOMES_CoilingStationCompletion4.equals(tagReadData.getLogicalAddress()))
                {
                    shortValue =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                }
                else  if(PartInnerLinerPDOTagAddress.PLCTOMES_CoilingStationCompletion5.equals(tagReadData.getLogicalAddress()))
                {
                    shortValue =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                }
                else  if(PartInnerLinerPDOTagAddress.PLCTOMES_CoilingStationCompletion6.equals(tagReadData.getLogicalAddress()))
                {
                    shortValue =  finalOperateLiveDataUtils.getShortLiveDataValue(tagReadData);
                }
            }
            // 0 is also the result when no entry matches, so that case cannot be told apart from a
            // station that reported 0.
            return shortValue;
        }
        else {
            // MessageFormat substitutes the method name into the {0} placeholder of the message.
            throw new Exception(MessageFormat.format("方法{0}中tagReadDataList为null", "getCoilingStationCompletion"));
        }
    }





}
