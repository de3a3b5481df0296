/*
 * Wraps a list of A_Sm_LedgerStorageWeb records. The private field has no @JsonProperty, so with
 * Jackson's default visibility it is reached through getLedgerListdata and setLedgerListdata.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerStorageWeb;

import java.util.List;

public class LedgerList extends BaseJsonData {
    @JsonIgnoreProperties
    private List<A_Sm_LedgerStorageWeb> LedgerListdata ;

    public List<A_Sm_LedgerStorageWeb> getLedgerListdata() {
        return LedgerListdata;
    }

    public void setLedgerListdata(List<A_Sm_LedgerStorageWeb> ledgerListdata) {
        LedgerListdata = ledgerListdata;
    }
}
