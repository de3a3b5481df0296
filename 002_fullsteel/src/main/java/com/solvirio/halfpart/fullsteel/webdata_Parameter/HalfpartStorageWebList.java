/*
 * Wraps a list of HalfpartStorageWebData entries under listDate for one JSON body; the list is
 * null until set or deserialized.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HalfpartStorageWebList extends BaseJsonData {
    private static final long serialVersionUID = 1L;
    @JsonProperty
    public List<HalfpartStorageWebData> listDate;

    public List<HalfpartStorageWebData> getListDate() {
        return listDate;
    }

    public void setListDate(List<HalfpartStorageWebData> listDate) {
        this.listDate = listDate;
    }
}
