/*
 * Pairs one A_Sm_StockingMainWeb record with a list of A_Sm_LedgerWeb records in a single JSON
 * body, both marked @JsonProperty so Jackson maps them.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_LedgerWeb;
import com.solvirio.halfpart.fullsteel.webdata.A_Sm_StockingMainWeb;

import java.util.List;

public class HalfpartInventoryList extends BaseJsonData {
    private static final long serialVersionUID = 1L;
    /**
     * Both fields start null, so a body without listDate leaves getListDate returning null rather
     * than an empty list.
     */
    @JsonProperty
    public List<A_Sm_LedgerWeb> listDate;
    @JsonProperty
    public A_Sm_StockingMainWeb a_Sm_StockingMainWeb;

    public A_Sm_StockingMainWeb getA_Sm_StockingMainWeb() {
        return a_Sm_StockingMainWeb;
    }

    public void setA_Sm_StockingMainWeb(A_Sm_StockingMainWeb a_Sm_StockingMainWeb) {
        this.a_Sm_StockingMainWeb = a_Sm_StockingMainWeb;
    }

    public List<A_Sm_LedgerWeb> getListDate() {
        return listDate;
    }

    public void setListDate(List<A_Sm_LedgerWeb> listDate) {
        this.listDate = listDate;
    }
}
