/*
 * Wraps a list of A_QM_Machine_FormulaWeb records. The list stays null until set, and the accessor
 * pair is the only way in or out of the private field.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solvirio.halfpart.fullsteel.webdata.A_QM_Machine_FormulaWeb;

import java.util.List;

public class MachineFormulaList extends BaseJsonData {
    @JsonIgnoreProperties
    private List<A_QM_Machine_FormulaWeb> a_QM_Machine_FormulaList ;

    public List<A_QM_Machine_FormulaWeb> getA_QM_Machine_FormulaList() {
        return a_QM_Machine_FormulaList;
    }

    public void setA_QM_Machine_FormulaList(List<A_QM_Machine_FormulaWeb> a_QM_Machine_FormulaList) {
        this.a_QM_Machine_FormulaList = a_QM_Machine_FormulaList;
    }
}
