/*
 * Wraps a list of FeedOutMaterielInfo records so many materials travel in one JSON body. The field
 * is public and also reachable through getLists and setLists.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

public class FeedOutMaterielList extends BaseJsonData {
    @JsonIgnoreProperties
    public List<FeedOutMaterielInfo> lists ;

    public List<FeedOutMaterielInfo> getLists() {
        return lists;
    }

    public void setLists(List<FeedOutMaterielInfo> lists) {
        this.lists = lists;
    }
}
