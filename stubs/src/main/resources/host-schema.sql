-- Stands in for the MES host: the host's own tables that the code reads by SQL and through the plant objects,
-- the PLC tag table of the PLC stand-in, and the sequence of the application tables' row key (ATR_KEY).
-- Object keys are numbers; link tables are PARENT_KEY -> CHILD_KEY; UDA_<object> rows are keyed by OBJECT_KEY,
-- a UDA column is lower(UDA name) + _s (String), _i (integer), _f (float), _t (time).
CREATE SCHEMA IF NOT EXISTS LZMES;
SET SCHEMA LZMES;

CREATE SEQUENCE IF NOT EXISTS ATR_KEY_SEQ START WITH 1 INCREMENT BY 1;

CREATE TABLE IF NOT EXISTS production_line (p_line_key BIGINT PRIMARY KEY, p_line_name VARCHAR2(255), description VARCHAR2(255),
  category VARCHAR2(255));
CREATE TABLE IF NOT EXISTS uda_productionline (object_key BIGINT PRIMARY KEY, isplate_s VARCHAR2(255), equipcode_s VARCHAR2(255));
CREATE TABLE IF NOT EXISTS p_line_work_center (parent_key BIGINT, child_key BIGINT);
CREATE TABLE IF NOT EXISTS work_center (wc_key BIGINT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS work_center_equipment (parent_key BIGINT, child_key BIGINT);
CREATE TABLE IF NOT EXISTS equipment (equip_key BIGINT PRIMARY KEY, equip_name VARCHAR2(255), description VARCHAR2(255));
CREATE TABLE IF NOT EXISTS uda_equipment (object_key BIGINT PRIMARY KEY, ip_address_s VARCHAR2(255), rfid_antenna_code_s VARCHAR2(255),
  productionline_code_s VARCHAR2(255), outputgroup_s VARCHAR2(255), intoutaddress_s VARCHAR2(255), rfidaddress_s VARCHAR2(255),
  plasticnumber_i BIGINT, equip_type_s VARCHAR2(255), current_barcode_s VARCHAR2(255), configclass_s VARCHAR2(255),
  half_confirm_s VARCHAR2(255));
CREATE TABLE IF NOT EXISTS area (area_key BIGINT PRIMARY KEY, area_name VARCHAR2(255));
CREATE TABLE IF NOT EXISTS area_production_line (parent_key BIGINT, child_key BIGINT);
CREATE TABLE IF NOT EXISTS area_storage_zone (parent_key BIGINT, child_key BIGINT);
CREATE TABLE IF NOT EXISTS storage_zone (storage_zone_key BIGINT PRIMARY KEY, storage_zone_name VARCHAR2(255));
CREATE TABLE IF NOT EXISTS uda_storagezone (object_key BIGINT PRIMARY KEY, materialgroup_s VARCHAR2(255));
CREATE TABLE IF NOT EXISTS storage_unit (storage_unit_key BIGINT PRIMARY KEY, storage_unit_name VARCHAR2(255), description VARCHAR2(255),
  max_storage_duration BIGINT, min_storage_duration BIGINT);
CREATE TABLE IF NOT EXISTS uda_storageunit (object_key BIGINT PRIMARY KEY, current_storage_i BIGINT, inventory_materialcode_s VARCHAR2(255),
  machinecode_s VARCHAR2(255), storage_zone_barcode_s VARCHAR2(255), lastintime_t TIMESTAMP, lockflag_s VARCHAR2(255),
  lockoutflag_s VARCHAR2(255), lockinflag_s VARCHAR2(255), canuse_s VARCHAR2(255), sapm_group_s VARCHAR2(255),
  stockstatus_s VARCHAR2(255), erpcode_s VARCHAR2(255), operater_s VARCHAR2(255), operatetime_t TIMESTAMP);
CREATE TABLE IF NOT EXISTS storagezone_storageunit (parent_key BIGINT, child_key BIGINT);

CREATE TABLE IF NOT EXISTS core_user (id VARCHAR2(64) PRIMARY KEY, usercode VARCHAR2(64), userpassword VARCHAR2(64), username VARCHAR2(255),
  deptid VARCHAR2(64), memo VARCHAR2(255));
CREATE TABLE IF NOT EXISTS core_department (id VARCHAR2(64) PRIMARY KEY);
CREATE TABLE IF NOT EXISTS core_user_role (userid VARCHAR2(64), roleid VARCHAR2(64));

CREATE TABLE IF NOT EXISTS PLC_TAG (ITEM VARCHAR2(200) PRIMARY KEY, TAG_VALUE VARCHAR2(4000));
