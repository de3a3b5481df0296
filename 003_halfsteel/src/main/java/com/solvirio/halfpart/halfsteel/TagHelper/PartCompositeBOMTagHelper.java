/*
 * Builds a TagWriteData for the PLC read flag, taking the tag name from PartCompositePDITagAddress
 * and the boolean from the caller.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

public class PartCompositeBOMTagHelper {

    /**
     * 读取成功标志
     */
    public static TagWriteData getReadSuccessfulTag(boolean b){
        TagWriteData tagWriteData = new TagWriteData(PartCompositePDITagAddress.PDI_PLCReadFlag, b, null);
        return tagWriteData;
    }
}
