/*
 * Holds three string values per output row: outclass_s, materspec_s and validNum. Each is a
 * Jackson-mapped field with plain accessors.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class OutputParameter  extends BaseJsonData {
    @JsonProperty
    private String outclass_s ;
    @JsonProperty
    private String materspec_s ;
    /**
     * Text, not a number, so no numeric parsing or range check happens here.
     */
    @JsonProperty
    private String validNum ;

    public String getOutclass_s() {
        return outclass_s;
    }

    public void setOutclass_s(String outclass_s) {
        this.outclass_s = outclass_s;
    }

    public String getMaterspec_s() {
        return materspec_s;
    }

    public void setMaterspec_s(String materspec_s) {
        this.materspec_s = materspec_s;
    }

    public String getValidNum() {
        return validNum;
    }

    public void setValidNum(String validNum) {
        this.validNum = validNum;
    }
}
