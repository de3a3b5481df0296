/*
 * Builds the heartbeat write request, which sets the MES heartbeat tag to the constant value 1 on
 * every call.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

public class PartInnerLinerHearBeatTagHelper {

    public static TagWriteData getMesSystemTagWriteData()
    {
        TagWriteData tagWriteData = new TagWriteData( PartInnerLinerHeartBeatTagAddress.MESTOPLC_HeartBeatofMES,1,null);
        return tagWriteData;
    }
}
