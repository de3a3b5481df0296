/*
 * Builds a new write request on each call that sets the BOM group's PLCTOMES_ReadSuccessful tag to
 * the given boolean.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

public class PartInnerLinerBOMTagHelper {

    public static TagWriteData getReadSuccessfulTag(boolean isSuccessful)
    {
        TagWriteData tagWriteData = new TagWriteData( PartInnerLinerBOMTagAddress.PLCTOMES_ReadSuccessful, isSuccessful,null);
        return tagWriteData;
    }
}
