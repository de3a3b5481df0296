/*
 * Builds a new read request for the TechnologAndAlarm group's device alarm address, passing null
 * as its second argument.
 */
package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagReadLogicalAddress;

public class PartInnerLinerCollectionPoressTagHelper {

    public static TagReadLogicalAddress getEntToMesAlarm()
    {
        TagReadLogicalAddress tagReadLogicalAddress = new TagReadLogicalAddress(PartInnerLinerCollectionPoressTagAddress.PLCTOMES_DeviceAlarm,null);
        return tagReadLogicalAddress;
    }
}
