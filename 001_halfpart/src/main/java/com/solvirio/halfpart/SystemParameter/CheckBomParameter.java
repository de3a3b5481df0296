/*
 * A Jackson-mapped data object carrying a material code, a plan number and a result string, each
 * behind a plain getter and setter; it extends BaseJsonData.
 */
package com.solvirio.halfpart.SystemParameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckBomParameter extends BaseJsonData {
    /**
     * Fixing the serial version at 1 keeps Java serialization compatible while the field layout
     * stays the same.
     */
    private static final long serialVersionUID = 1L;
    @JsonProperty
    private String materialCode;
    @JsonProperty
    private String planNo;
    @JsonProperty
    private String result;

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
