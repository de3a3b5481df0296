package com.solvirio.halfpart.SystemParameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One board (machine) of a production line as the handheld sees it. Shared by the full-steel and
 * half-steel web services and the half-steel line handlers.
 */
public class BoardInfo extends BaseJsonData {
	private static final long serialVersionUID = 1L;

	/** 机台编码 */
	@JsonProperty
	private String boardCode;
	/** 机台名称 */
	@JsonProperty
	private String boardName;
	/** 机台类型(数据字典编码) */
	@JsonProperty
	private String boardType;
	/** 设备编码 */
	@JsonProperty
	private String equipCode;
	/** 是否出片 */
	@JsonProperty
	private String isPlate;

	public String getBoardCode() {
		return boardCode;
	}

	public void setBoardCode(String boardCode) {
		this.boardCode = boardCode;
	}

	public String getBoardName() {
		return boardName;
	}

	public void setBoardName(String boardName) {
		this.boardName = boardName;
	}

	public String getBoardType() {
		return boardType;
	}

	public void setBoardType(String boardType) {
		this.boardType = boardType;
	}

	public String getEquipCode() {
		return equipCode;
	}

	public void setEquipCode(String equipCode) {
		this.equipCode = equipCode;
	}

	public String getIsPlate() {
		return isPlate;
	}

	public void setIsPlate(String isPlate) {
		this.isPlate = isPlate;
	}

}
