/*
 * JSON payload that carries a list of BoardInfo entries through the BaseJsonData web service
 * types.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.solvirio.halfpart.SystemParameter.BoardInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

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
