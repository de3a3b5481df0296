/*
 * Mutable record describing one storage unit: its usability and lock flags, the stored material
 * and its quantity, holding-time limits, and the zone barcode. Every field is a String, including
 * quantities, durations and times, and the class does no parsing or range checking. All fields
 * start null, since no constructor sets them.
 */
package com.solvirio.halfpart.SystemParameter;

public class PartOutPutStorageInfo {
    /**
     * Three-state code kept as a string, with 0 for interlocked, 1 for usable and 2 for unusable
     * per the note; nothing here rejects other values.
     */
    private String canuse;//0互锁 1可用 2不可用
    private String category;//标签等级
    private String erpCode;//erp标签码
    private String InventoryMaterialCode;//盘点物料码
    /**
     * Last in or out time is kept as raw text, so its format is whatever the setter receives.
     */
    private String lastTime;//最后出入库时间
    /**
     * The three lock flags are independent strings, and 1 marks the lock as set per the notes; no
     * code here relates them to each other or to canuse.
     */
    private String lockFlag;//1启用锁
    private String lockInFlag;//1入库锁
    private String lockOutFlag;//1出库锁
    private String machineCode;//标签机台
    /**
     * Maximum and minimum holding times are stored unparsed, with no unit given and no check that
     * the minimum stays below the maximum.
     */
    private String maxStorageDuration;//最大暂存时间
    private String minStorageDuration;//最小暂存时间
    private String materialCode;
    private String materialGroup;
    private String stockStatus;
    private String storageUnitName;
    private String storageZoneBarCode;

    public String getCurrentStorage() {
        return currentStorage;
    }

    public void setCurrentStorage(String currentStorage) {
        this.currentStorage = currentStorage;
    }

    /**
     * Current quantity is held as text and declared after its accessors; the field's position has
     * no effect on behaviour.
     */
    private String currentStorage;//当前数量

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getLockOutFlag() {
        return lockOutFlag;
    }

    public void setLockOutFlag(String lockOutFlag) {
        this.lockOutFlag = lockOutFlag;
    }

    public String getLockInFlag() {
        return lockInFlag;
    }

    public void setLockInFlag(String lockInFlag) {
        this.lockInFlag = lockInFlag;
    }

    public String getCanuse() {
        return canuse;
    }

    public void setCanuse(String canuse) {
        this.canuse = canuse;
    }

    public String getMaterialGroup() {
        return materialGroup;
    }

    public void setMaterialGroup(String materialGroup) {
        this.materialGroup = materialGroup;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getStorageZoneBarCode() {
        return storageZoneBarCode;
    }

    public void setStorageZoneBarCode(String storageZoneBarCode) {
        this.storageZoneBarCode = storageZoneBarCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getInventoryMaterialCode() {
        return InventoryMaterialCode;
    }

    /**
     * Assigns the capitalised field InventoryMaterialCode, which differs from the lowercase
     * parameter name, so no this prefix is needed.
     */
    public void setInventoryMaterialCode(String inventoryMaterialCode) {
        InventoryMaterialCode = inventoryMaterialCode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStorageUnitName() {
        return storageUnitName;
    }

    public void setStorageUnitName(String storageUnitName) {
        this.storageUnitName = storageUnitName;
    }

    public String getMaxStorageDuration() {
        return maxStorageDuration;
    }

    public void setMaxStorageDuration(String maxStorageDuration) {
        this.maxStorageDuration = maxStorageDuration;
    }

    public String getMinStorageDuration() {
        return minStorageDuration;
    }

    public void setMinStorageDuration(String minStorageDuration) {
        this.minStorageDuration = minStorageDuration;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }


}
