/*
 * Wraps a list of CM_EM_MachineAssistantWeb records for one JSON body. The field is private
 * without @JsonProperty, so under Jackson's default visibility it is read and written only through
 * getCM_EM_MachineAssistantWebList and its setter.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.CM_EM_MachineAssistantWeb;

import java.util.List;

public class MachineAssistant extends BaseJsonData {
    @JsonIgnoreProperties
    private List<CM_EM_MachineAssistantWeb> cm_EM_MachineAssistantWebList ;

    public List<CM_EM_MachineAssistantWeb> getCM_EM_MachineAssistantWebList() {
        return cm_EM_MachineAssistantWebList;
    }

    public void setCM_EM_MachineAssistantWebList(List<CM_EM_MachineAssistantWeb> cm_EM_MachineAssistantWebList) {
        this.cm_EM_MachineAssistantWebList = cm_EM_MachineAssistantWebList;
    }
}
