/*
 * Holds codes and names for a storage unit and its zone, plus two counters, maxNum and currentNum.
 * All are Jackson-mapped fields with plain accessors and no logic.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class HalfpartStorageWebData extends BaseJsonData {
    private static final long serialVersionUID = 1L;

    @JsonProperty
    private String storageUnitCode ;
    @JsonProperty
    private String storageUnitName ;
    @JsonProperty
    private String storageZoneCode ;
    @JsonProperty
    private String storageZoneName ;
    /**
     * Both counters start at 0, which is also what a JSON body without them leaves. No check keeps
     * currentNum within 0 to maxNum; any free-space figure is left to callers.
     */
    @JsonProperty
    private int maxNum = 0 ;
    @JsonProperty
    private int currentNum = 0 ;

    public String getStorageUnitCode() {
        return storageUnitCode;
    }

    public void setStorageUnitCode(String storageUnitCode) {
        this.storageUnitCode = storageUnitCode;
    }

    public String getStorageUnitName() {
        return storageUnitName;
    }

    public void setStorageUnitName(String storageUnitName) {
        this.storageUnitName = storageUnitName;
    }

    public String getStorageZoneCode() {
        return storageZoneCode;
    }

    public void setStorageZoneCode(String storageZoneCode) {
        this.storageZoneCode = storageZoneCode;
    }

    public String getStorageZoneName() {
        return storageZoneName;
    }

    public void setStorageZoneName(String storageZoneName) {
        this.storageZoneName = storageZoneName;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    /**
     * Static accessor for the serialization version constant; being static, Jackson does not treat
     * it as a property.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
