/*
 * Carries a list of BoardInfo entries as one Jackson-mapped field; the list is null until set or
 * deserialized.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.SystemParameter.BoardInfo;

import java.util.List;

public class ProductionLineInfo extends BaseJsonData {
    private static final long serialVersionUID = 1L;

    @JsonProperty
    private List<BoardInfo> listBoard;

    public List<BoardInfo> getListBoard() {
        return listBoard;
    }

    public void setListBoard(List<BoardInfo> listBoard) {
        this.listBoard = listBoard;
    }
}
