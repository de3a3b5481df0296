/*
 * Mutable description of one production device: its line and name, RFID antenna code and address,
 * an input/output address, outlet group, reader IP and a plastics line device number. All fields
 * are strings with plain accessors and no validation. Each one starts null, since no constructor
 * assigns them.
 */
package com.solvirio.halfpart.SystemParameter;

/**
 * 生产设备数据
 *
 */
public class PartProductionEquipmentData {

    //子项RFID编码
    private String rfidAntennaCode;
    //生产线编码
    private String productionLineCode;
    //设备名称
    private String equipName;

    /**
     * Device number on a plastics processing line; it stays null until it is set.
     */
    public String getPlasticNumber() {
        return plasticNumber;
    }

    public void setPlasticNumber(String plasticNumber) {
        this.plasticNumber = plasticNumber;
    }

    //塑料加工生产线的设备编号
    private String plasticNumber;

    public String getRfidAddress() {
        return rfidAddress;
    }

    public void setRfidAddress(String rfidAddress) {
        this.rfidAddress = rfidAddress;
    }

    /**
     * The RFID address is kept apart from rfidAntennaCode, and both are stored exactly as given,
     * with no format check.
     */
    private String rfidAddress;

    public String getIntoutAddress() {
        return intoutAddress;
    }

    public void setIntoutAddress(String intoutAddress) {
        this.intoutAddress = intoutAddress;
    }

    private String intoutAddress;


    /**
     * Outlet group code; the accessor spelling getOutPutGroup makes bean tools name the property
     * outPutGroup.
     */
    public String getOutPutGroup() {
        return outPutGroup;
    }

    public void setOutPutGroup(String outPutGroup) {
        this.outPutGroup = outPutGroup;
    }

    //出口组
    private String outPutGroup;
    //描述
    private String description;

    /**
     * IP of the reading device, held as text, with no address validation.
     */
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    //读取设备IP
    private String ipAddress;

    public String getRfidAntennaCode() {
        return rfidAntennaCode;
    }

    public void setRfidAntennaCode(String rfidAntennaCode) {
        this.rfidAntennaCode = rfidAntennaCode;
    }

    public String getProductionLineCode() {
        return productionLineCode;
    }

    public void setProductionLineCode(String productionLineCode) {
        this.productionLineCode = productionLineCode;
    }

    public String getEquipName() {
        return equipName;
    }

    public void setEquipName(String equipName) {
        this.equipName = equipName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
