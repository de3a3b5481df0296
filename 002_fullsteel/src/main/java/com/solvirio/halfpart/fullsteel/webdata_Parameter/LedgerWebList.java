package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON key follows the getter name. The list starts empty, so callers can add to it.
 */
public class LedgerWebList extends BaseJsonData {
    @JsonIgnoreProperties
    private List<A_Sm_LedgerWeb> a_Sm_LedgerWebList = new ArrayList<A_Sm_LedgerWeb>();

    public List<A_Sm_LedgerWeb> getA_Sm_LedgerWebList() {
        return a_Sm_LedgerWebList;
    }

    public void setA_Sm_LedgerWebList(List<A_Sm_LedgerWeb> a_Sm_LedgerWebList) {
        this.a_Sm_LedgerWebList = a_Sm_LedgerWebList;
    }
}
