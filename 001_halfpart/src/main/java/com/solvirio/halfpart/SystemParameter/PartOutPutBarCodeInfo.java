/*
 * Mutable holder for one barcode read: whether a read happened, the code read, and the reader's
 * IP, logic address, antenna number and RFID address. Each value has a plain getter and setter
 * with no checks, and every field starts at the Java default because no constructor assigns them.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartOutPutBarCodeInfo {
    /**
     * The accessors for this flag are named isReadBarCode and setReadBarCode, so bean tools see
     * the property as readBarCode.
     */
    private boolean isReadBarCode;
    private String barCode;
    private String ip;
    private String logicAddress;
    private String antennaNumber;

    public String getRfidAddress() {
        return rfidAddress;
    }

    public void setRfidAddress(String rfidAddress) {
        this.rfidAddress = rfidAddress;
    }

    private String rfidAddress;
    public String getAntennaNumber() {
        return antennaNumber;
    }

    public void setAntennaNumber(String antennaNumber) {
        this.antennaNumber = antennaNumber;
    }

    public boolean isReadBarCode() {
        return isReadBarCode;
    }

    public void setReadBarCode(boolean isReadBarCode) {
        this.isReadBarCode = isReadBarCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLogicAddress() {
        return logicAddress;
    }

    public void setLogicAddress(String logicAddress) {
        this.logicAddress = logicAddress;
    }

}
