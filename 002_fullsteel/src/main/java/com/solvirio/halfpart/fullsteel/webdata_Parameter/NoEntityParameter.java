/*
 * Carries a single string, sqlstring, as a JSON body; the class stores it as given and does
 * nothing else with it.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class NoEntityParameter extends BaseJsonData {
        @JsonProperty
        private String sqlstring ;

    public String getSqlstring() {
        return sqlstring;
    }

    public void setSqlstring(String sqlstring) {
        this.sqlstring = sqlstring;
    }
}
