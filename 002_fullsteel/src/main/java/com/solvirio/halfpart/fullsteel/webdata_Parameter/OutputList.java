/*
 * Groups a list of OutputParameter entries with a board code, factory, user id and user name that
 * apply to the whole batch, so one JSON body carries both. None of the fields has @JsonProperty,
 * so with default Jackson visibility each is reached through its public getter and setter. A list
 * or string left unset stays null.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

public class OutputList  extends BaseJsonData {
    @JsonIgnoreProperties
    private List<OutputParameter> a_MM_OutputWebList ;

    @JsonIgnoreProperties
    private String boardCode  ;

    @JsonIgnoreProperties
    private String sFactory ;

    @JsonIgnoreProperties
    private String userId ;

    @JsonIgnoreProperties
    private String userName ;

    public List<OutputParameter> getA_MM_OutputWebList() {
        return a_MM_OutputWebList;
    }

    public void setA_MM_OutputWebList(List<OutputParameter> a_MM_OutputWebList) {
        this.a_MM_OutputWebList = a_MM_OutputWebList;
    }

    public String getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    /**
     * Jackson's default naming turns getsFactory into the key sFactory; renaming it to getSFactory
     * would change the derived key.
     */
    public String getsFactory() {
        return sFactory;
    }

    public void setsFactory(String sFactory) {
        this.sFactory = sFactory;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
