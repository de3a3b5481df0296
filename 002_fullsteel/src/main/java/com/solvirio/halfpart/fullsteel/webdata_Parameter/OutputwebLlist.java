/*
 * Wraps a list of A_MM_OutputWeb records. The field is public and also exposed through
 * getOutputWebList and setOutputWebList, and it stays null until one of them sets it.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_OutputWeb;

import java.util.List;

public class OutputwebLlist extends BaseJsonData  {

    @JsonIgnoreProperties
    public List<A_MM_OutputWeb> outputWebList ;

    public List<A_MM_OutputWeb> getOutputWebList() {
        return outputWebList;
    }

    public void setOutputWebList(List<A_MM_OutputWeb> outputWebList) {
        this.outputWebList = outputWebList;
    }
}
