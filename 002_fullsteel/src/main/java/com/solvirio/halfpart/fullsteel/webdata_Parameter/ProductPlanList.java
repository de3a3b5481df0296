/*
 * Wraps a list of A_Pm_ProductPlanWeb records for one JSON body. The private list is reached
 * through its getter and setter and is null until set.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_Pm_ProductPlanWeb;

import java.util.List;

public class ProductPlanList extends BaseJsonData {
    @JsonIgnoreProperties
    private List<A_Pm_ProductPlanWeb> a_Pm_ProductPlanList ;

    public List<A_Pm_ProductPlanWeb> getA_Pm_ProductPlanList() {
        return a_Pm_ProductPlanList;
    }

    public void setA_Pm_ProductPlanList(List<A_Pm_ProductPlanWeb> a_Pm_ProductPlanList) {
        this.a_Pm_ProductPlanList = a_Pm_ProductPlanList;
    }
}
