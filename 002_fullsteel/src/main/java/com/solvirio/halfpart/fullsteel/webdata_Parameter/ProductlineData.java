/*
 * Carries a plain list of strings, productlineList, as one Jackson-mapped field; entries are not
 * checked or deduplicated here.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProductlineData extends BaseJsonData {
    private static final long serialVersionUID = 1L;
    @JsonProperty
    private List<String> productlineList;

    public List<String> getProductlineList() {
        return productlineList;
    }

    public void setProductlineList(List<String> productlineList) {
        this.productlineList = productlineList;
    }
}
