/*
 * Wraps a list of A_MM_MachineTypeDetailWeb records for one JSON body. The private list stays null
 * until set, and it is read and written only through its getter and setter.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_MM_MachineTypeDetailWeb;

import java.util.List;

public class MachineTypeList extends BaseJsonData {
    @JsonIgnoreProperties
    private List<A_MM_MachineTypeDetailWeb> a_MM_MachineTypeDetailWebList ;

    public List<A_MM_MachineTypeDetailWeb> getA_MM_MachineTypeDetailWebList() {
        return a_MM_MachineTypeDetailWebList;
    }

    public void setA_MM_MachineTypeDetailWebList(List<A_MM_MachineTypeDetailWeb> a_MM_MachineTypeDetailWebList) {
        this.a_MM_MachineTypeDetailWebList = a_MM_MachineTypeDetailWebList;
    }
}
