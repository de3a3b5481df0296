/*
 * A mutable holder for one piece of equipment's descriptive strings: type, production line code,
 * name, description, owning workshop group, workshop name, owning machine description and
 * plasticnumber. Each private field starts null and is reached only through its own getter and
 * setter, with no checks, so callers fill it one field at a time and readers must expect null for
 * anything not yet set.
 */
package com.solvirio.halfpart.SystemParameter;

public class EquipmentHelper {
    private String plasticnumber;
    private String equipType;
    private String productionLineCode;
    private String equipName;
    private String description;

    /**
     * 所属车间
     */
    private String outPutGroup;
    /**
     * 车间名称
     */
    private String lineName;

    /**
     * 所属机台
     */
    private String lineDescription;

    /**
     * lineDescription holds the owning machine per its field note and stays null until
     * setLineDescription runs.
     */
    public String getLineDescription() {
        return lineDescription;
    }

    public void setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
    }

    public String getPlasticnumber() {
        return plasticnumber;
    }

    public void setPlasticnumber(String plasticnumber) {
        this.plasticnumber = plasticnumber;
    }

    public String getEquipType() {
        return equipType;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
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

    /**
     * outPutGroup is a free string here; FactoryParameters defines "A" and "B" group values that
     * callers may store in it.
     */
    public String getOutPutGroup() {
        return outPutGroup;
    }

    public void setOutPutGroup(String outPutGroup) {
        this.outPutGroup = outPutGroup;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
}
