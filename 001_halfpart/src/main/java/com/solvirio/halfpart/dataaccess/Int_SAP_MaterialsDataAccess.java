/*
 * Converts between Int_SAP_Materials entities and ATRow column values, and decides whether a save
 * adds a record or updates one by looking up the table on MaterialCode plus Plant.
 * EntityDataToATRow and ATRowToEntityData are the two mapping directions and use the same column
 * names. findByLogicalKey runs the lookup for one row. updateOrSave, deleteLogical and insert each
 * call findByLogicalKey before they call the inherited save, so each of them costs one query plus
 * at most one save.
 */
package com.solvirio.halfpart.dataaccess;

import com.bluebird.dataaccess.ATRowHelper;
import com.bluebird.dataaccess.BaseDataAccessService;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.solvirio.halfpart.data.Int_SAP_Materials;
import com.solvirio.halfpart.filter.Int_SAP_MaterialsFilter;

import java.util.List;

/**
 * Data-access service for one table, with the entity type and its filter type fixed through the
 * base class generics; beyond the inherited calls, the only lookup it adds uses the MaterialCode
 * and Plant pair.
 */
public class Int_SAP_MaterialsDataAccess extends BaseDataAccessService<Int_SAP_Materials,Int_SAP_MaterialsFilter>{
	/**
	 * Both arguments go to the base class, and later calls read them back through getFunctions (to
	 * create a new row) and getServer (to build a filter); the class keeps no other state.
	 */
	public Int_SAP_MaterialsDataAccess(Functions functions,Server server) {
		super(functions,server);
	}

	/**
	 * Writes every entity field into the row under its exact column name and returns the same
	 * ATRow it was given, changed in place. Nothing is checked or skipped here, so a null getter
	 * result is passed straight to setValue. Column names are case-sensitive strings (for example
	 * "Cdate" next to "CTIME"), so renaming one must be matched in ATRowToEntityData and in the
	 * table.
	 */
	@Override
	public ATRow EntityDataToATRow(Int_SAP_Materials data,ATRow aTRow) {
		//设置基本信息
		aTRow.setValue("BaseUnit",data.getBaseUnit());
		// Text fields are written as strings, while NetHeavy, OverDeliveryRate and
		// SYNCHRONOUS_TIME take whatever type their getters return, which ATRowToEntityData later
		// reads back as Float, Float and Time.
		aTRow.setValue("Brand",data.getBrand());
		aTRow.setValue("CJ",data.getCj());
		aTRow.setValue("CTIME",data.getCTime());
		aTRow.setValue("Cdate",data.getCDate());
		aTRow.setValue("CompanyCode",data.getCompanyCode());
		aTRow.setValue("Division",data.getDiVision());
		aTRow.setValue("Dummy1",data.getDummy1());
		aTRow.setValue("Dummy2",data.getDummy2());
		aTRow.setValue("Dummy3",data.getDummy3());
		aTRow.setValue("Dummy4",data.getDummy4());
		aTRow.setValue("EWBEZ",data.getEwbez());
		aTRow.setValue("EXTWG",data.getExtwg());
		aTRow.setValue("GIssueUnit",data.getGissueUnit());
		aTRow.setValue("HH",data.getHh());
		aTRow.setValue("HS",data.getHs());
		aTRow.setValue("ISOEORRE",data.getIsoeorre());
		aTRow.setValue("LBMC",data.getLbmc());
		aTRow.setValue("LotName",data.getLotName());
		aTRow.setValue("MatDescFull_EN",data.getMatDescfull_En());
		aTRow.setValue("MatDescFull",data.getMatDescfull());
		aTRow.setValue("MatDescFull_TH",data.getMatDescfull_Th());
		aTRow.setValue("MatGrp",data.getMatgrp());
		aTRow.setValue("MatStatus",data.getMatStatus());
		aTRow.setValue("MatTyp",data.getMattyp());
		aTRow.setValue("MaterialCode",data.getMaterialCode());
		aTRow.setValue("MaterialDesc_EN",data.getMaterialDesc_En());
		aTRow.setValue("MaterialDesc",data.getMaterialDesc());
		aTRow.setValue("MaterialDesc_TH",data.getMaterialDesc_Th());
		aTRow.setValue("MaterialGroup",data.getMaterialGroup());
		aTRow.setValue("MaterialName",data.getMaterialName());
		aTRow.setValue("MaterialPure",data.getMaterialpure());
		aTRow.setValue("MaterialShort",data.getMaterialshort());
		aTRow.setValue("MaterialSpec",data.getMaterialSpec());
		// NetHeavy is one of only two numeric columns here; the reverse mapping casts it to Float,
		// so the value stored must come back as a Float.
		aTRow.setValue("NetHeavy",data.getNetheavy());
		aTRow.setValue("OldMatCode",data.getOldmatCode());
		aTRow.setValue("OverDeliveryRate",data.getOverdeliveryRate());
		aTRow.setValue("Pattern",data.getPattern());
		aTRow.setValue("Plant",data.getPlant());
		aTRow.setValue("ProductUnit",data.getProductUnit());
		aTRow.setValue("PurchaseUnit",data.getPurchaseUnit());
		// The five Rate columns look numeric by name but are mapped as text both ways, so no
		// number conversion or rounding happens in this class.
		aTRow.setValue("RateGI2b",data.getRategi2b());
		aTRow.setValue("RatePp2b",data.getRatepp2b());
		aTRow.setValue("RatePr2b",data.getRatepr2b());
		aTRow.setValue("RateSo2b",data.getRateso2b());
		aTRow.setValue("RateSt2b",data.getRaTest2b());
		aTRow.setValue("SOBSL",data.getSobsl());
		aTRow.setValue("SPMC",data.getSpmc());
		// SYNCHRONOUS_TIME is the only time-typed column; the CTIME, Cdate, UTIME and Udate
		// columns are carried as strings.
		aTRow.setValue("SYNCHRONOUS_TIME",data.getSynchroNous_Time());
		aTRow.setValue("SalesUnit",data.getSalesUnit());
		aTRow.setValue("StatusZ1",data.getStatusz1());
		aTRow.setValue("Status",data.getStatus());
		aTRow.setValue("StockUnit",data.getStockUnit());
		aTRow.setValue("SubPlant",data.getSubPlant());
		aTRow.setValue("THSpec",data.getThSpec());
		aTRow.setValue("TPNo",data.getTpNo());
		aTRow.setValue("UTIME",data.getUTime());
		aTRow.setValue("Udate",data.getUDate());
		aTRow.setValue("ZBYZ1",data.getZByz1());
		aTRow.setValue("ZCS01",data.getZcs01());
		aTRow.setValue("ZCS02",data.getZcs02());
		aTRow.setValue("ZCS03",data.getZcs03());
		aTRow.setValue("ZCS04",data.getZcs04());
		aTRow.setValue("ZCS05",data.getZcs05());
		aTRow.setValue("ZCS06",data.getZcs06());
		aTRow.setValue("ZCS07",data.getZcs07());
		aTRow.setValue("ZCS08",data.getZcs08());
		aTRow.setValue("ZCS09",data.getZcs09());
		aTRow.setValue("ZCS10",data.getZcs10());
		aTRow.setValue("ZCS11",data.getZcs11());
		aTRow.setValue("ZCS12",data.getZcs12());
		aTRow.setValue("ZCS13",data.getZcs13());
		aTRow.setValue("ZCS15",data.getZcs15());
		aTRow.setValue("ZCS16",data.getZcs16());
		aTRow.setValue("ZCS17",data.getZcs17());
		aTRow.setValue("ZML3",data.getZml3());
		aTRow.setValue("ZML4",data.getZml4());
		aTRow.setValue("ZPEL",data.getZpel());
		aTRow.setValue("ZPOS",data.getZpos());
		aTRow.setValue("ZTIC",data.getZtic());
		aTRow.setValue("ZWBM",data.getZwbm());
		
		return aTRow;
	}

	/**
	 * Builds an entity from the row and then copies each column into its field. A column that
	 * reads as null leaves its field at whatever the entity already holds, so null never
	 * overwrites a value. A non-null value is turned into text with toString, except for the three
	 * typed columns; for example a Float 2.5 found in "RateGI2b" would become the string "2.5".
	 */
	@Override
	public Int_SAP_Materials ATRowToEntityData(ATRow aTRow) {
		// One variable is reused for every column read, so each block must assign it before
		// testing it, or a stale value from the previous column would be copied.
		Object object = null;
        // The entity is built around the same ATRow, so later save calls on this entity can refer
        // back to the row it came from.
        Int_SAP_Materials data           = new Int_SAP_Materials(aTRow);
        //基本表信息字段
        object = aTRow.getValue("BaseUnit");
        if (object != null) {
            data.setBaseUnit(object.toString());
        }
        object = aTRow.getValue("Brand");
        if (object != null) {
            data.setBrand(object.toString());
        }
        object = aTRow.getValue("CJ");
        if (object != null) {
            data.setCj(object.toString());
        }
        object = aTRow.getValue("CTIME");
        if (object != null) {
            data.setCTime(object.toString());
        }
        object = aTRow.getValue("Cdate");
        if (object != null) {
            data.setCDate(object.toString());
        }
        object = aTRow.getValue("CompanyCode");
        if (object != null) {
            data.setCompanyCode(object.toString());
        }
        object = aTRow.getValue("Division");
        if (object != null) {
            data.setDiVision(object.toString());
        }
        object = aTRow.getValue("Dummy1");
        if (object != null) {
            data.setDummy1(object.toString());
        }
        object = aTRow.getValue("Dummy2");
        if (object != null) {
            data.setDummy2(object.toString());
        }
        object = aTRow.getValue("Dummy3");
        if (object != null) {
            data.setDummy3(object.toString());
        }
        object = aTRow.getValue("Dummy4");
        if (object != null) {
            data.setDummy4(object.toString());
        }
        object = aTRow.getValue("EWBEZ");
        if (object != null) {
            data.setEwbez(object.toString());
        }
        object = aTRow.getValue("EXTWG");
        if (object != null) {
            data.setExtwg(object.toString());
        }
        object = aTRow.getValue("GIssueUnit");
        if (object != null) {
            data.setGissueUnit(object.toString());
        }
        object = aTRow.getValue("HH");
        if (object != null) {
            data.setHh(object.toString());
        }
        object = aTRow.getValue("HS");
        if (object != null) {
            data.setHs(object.toString());
        }
        object = aTRow.getValue("ISOEORRE");
        if (object != null) {
            data.setIsoeorre(object.toString());
        }
        object = aTRow.getValue("LBMC");
        if (object != null) {
            data.setLbmc(object.toString());
        }
        object = aTRow.getValue("LotName");
        if (object != null) {
            data.setLotName(object.toString());
        }
        object = aTRow.getValue("MatDescFull_EN");
        if (object != null) {
            data.setMatDescfull_En(object.toString());
        }
        object = aTRow.getValue("MatDescFull");
        if (object != null) {
            data.setMatDescfull(object.toString());
        }
        object = aTRow.getValue("MatDescFull_TH");
        if (object != null) {
            data.setMatDescfull_Th(object.toString());
        }
        object = aTRow.getValue("MatGrp");
        if (object != null) {
            data.setMatgrp(object.toString());
        }
        object = aTRow.getValue("MatStatus");
        if (object != null) {
            data.setMatStatus(object.toString());
        }
        object = aTRow.getValue("MatTyp");
        if (object != null) {
            data.setMattyp(object.toString());
        }
        object = aTRow.getValue("MaterialCode");
        if (object != null) {
            data.setMaterialCode(object.toString());
        }
        object = aTRow.getValue("MaterialDesc_EN");
        if (object != null) {
            data.setMaterialDesc_En(object.toString());
        }
        object = aTRow.getValue("MaterialDesc");
        if (object != null) {
            data.setMaterialDesc(object.toString());
        }
        object = aTRow.getValue("MaterialDesc_TH");
        if (object != null) {
            data.setMaterialDesc_Th(object.toString());
        }
        object = aTRow.getValue("MaterialGroup");
        if (object != null) {
            data.setMaterialGroup(object.toString());
        }
        object = aTRow.getValue("MaterialName");
        if (object != null) {
            data.setMaterialName(object.toString());
        }
        object = aTRow.getValue("MaterialPure");
        if (object != null) {
            data.setMaterialpure(object.toString());
        }
        object = aTRow.getValue("MaterialShort");
        if (object != null) {
            data.setMaterialshort(object.toString());
        }
        object = aTRow.getValue("MaterialSpec");
        if (object != null) {
            data.setMaterialSpec(object.toString());
        }
        object = aTRow.getValue("NetHeavy");
        if (object != null) {
            // Direct cast rather than toString: if the column holds any type other than Float,
            // this throws ClassCastException and no entity is returned.
            data.setNetheavy((Float)object);
        }
        object = aTRow.getValue("OldMatCode");
        if (object != null) {
            data.setOldmatCode(object.toString());
        }
        object = aTRow.getValue("OverDeliveryRate");
        if (object != null) {
            // Same Float cast as NetHeavy, with the same failure if the stored type differs.
            data.setOverdeliveryRate((Float)object);
        }
        object = aTRow.getValue("Pattern");
        if (object != null) {
            data.setPattern(object.toString());
        }

        object = aTRow.getValue("Plant");
        if (object != null) {
            data.setPlant(object.toString());
        }
        object = aTRow.getValue("ProductUnit");
        if (object != null) {
            data.setProductUnit(object.toString());
        }
        object = aTRow.getValue("PurchaseUnit");
        if (object != null) {
            data.setPurchaseUnit(object.toString());
        }
        object = aTRow.getValue("RateGI2b");
        if (object != null) {
            data.setRategi2b(object.toString());
        }
        object = aTRow.getValue("RatePp2b");
        if (object != null) {
            data.setRatepp2b(object.toString());
        }
        object = aTRow.getValue("RatePr2b");
        if (object != null) {
            data.setRatepr2b(object.toString());
        }
        object = aTRow.getValue("RateSo2b");
        if (object != null) {
            data.setRateso2b(object.toString());
        }
        object = aTRow.getValue("RateSt2b");
        if (object != null) {
            data.setRaTest2b(object.toString());
        }
        object = aTRow.getValue("SOBSL");
        if (object != null) {
            data.setSobsl(object.toString());
        }
        object = aTRow.getValue("SPMC");
        if (object != null) {
            data.setSpmc(object.toString());
        }
        object = aTRow.getValue("SYNCHRONOUS_TIME");
        if (object != null) {
            // Cast to the ui Time type imported above; a value of another class throws
            // ClassCastException here.
            data.setSynchroNous_Time((Time)object);
        }
        object = aTRow.getValue("SalesUnit");
        if (object != null) {
            data.setSalesUnit(object.toString());
        }
        object = aTRow.getValue("StatusZ1");
        if (object != null) {
            data.setStatusz1(object.toString());
        }
        object = aTRow.getValue("Status");
        if (object != null) {
            data.setStatus(object.toString());
        }
        object = aTRow.getValue("StockUnit");
        if (object != null) {
            data.setStockUnit(object.toString());
        }
        object = aTRow.getValue("SubPlant");
        if (object != null) {
            data.setSubPlant(object.toString());
        }
        object = aTRow.getValue("THSpec");
        if (object != null) {
            data.setThSpec(object.toString());
        }
        object = aTRow.getValue("TPNo");
        if (object != null) {
            data.setTpNo(object.toString());
        }
        object = aTRow.getValue("UTIME");
        if (object != null) {
            data.setUTime(object.toString());
        }
        object = aTRow.getValue("Udate");
        if (object != null) {
            data.setUDate(object.toString());
        }
        object = aTRow.getValue("ZBYZ1");
        if (object != null) {
            data.setZByz1(object.toString());
        }
        object = aTRow.getValue("ZCS01");
        if (object != null) {
            data.setZcs01(object.toString());
        }
        object = aTRow.getValue("ZCS02");
        if (object != null) {
            data.setZcs02(object.toString());
        }
        object = aTRow.getValue("ZCS03");
        if (object != null) {
            data.setZcs03(object.toString());
        }
        object = aTRow.getValue("ZCS04");
        if (object != null) {
            data.setZcs04(object.toString());
        }
        object = aTRow.getValue("ZCS05");
        if (object != null) {
            data.setZcs05(object.toString());
        }
        object = aTRow.getValue("ZCS06");
        if (object != null) {
            data.setZcs06(object.toString());
        }
        object = aTRow.getValue("ZCS07");
        if (object != null) {
            data.setZcs07(object.toString());
        }
        object = aTRow.getValue("ZCS08");
        if (object != null) {
            data.setZcs08(object.toString());
        }
        object = aTRow.getValue("ZCS09");
        if (object != null) {
            data.setZcs09(object.toString());
        }
        object = aTRow.getValue("ZCS10");
        if (object != null) {
            data.setZcs10(object.toString());
        }
        object = aTRow.getValue("ZCS11");
        if (object != null) {
            data.setZcs11(object.toString());
        }
        object = aTRow.getValue("ZCS12");
        if (object != null) {
            data.setZcs12(object.toString());
        }
        object = aTRow.getValue("ZCS13");
        if (object != null) {
            data.setZcs13(object.toString());
        }
        object = aTRow.getValue("ZCS15");
        if (object != null) {
            data.setZcs15(object.toString());
        }
        object = aTRow.getValue("ZCS16");
        if (object != null) {
            data.setZcs16(object.toString());
        }
        object = aTRow.getValue("ZCS17");
        if (object != null) {
            data.setZcs17(object.toString());
        }
        object = aTRow.getValue("ZML3");
        if (object != null) {
            data.setZml3(object.toString());
        }
        object = aTRow.getValue("ZML4");
        if (object != null) {
            data.setZml4(object.toString());
        }
        object = aTRow.getValue("ZPEL");
        if (object != null) {
            data.setZpel(object.toString());
        }
        object = aTRow.getValue("ZPOS");
        if (object != null) {
            data.setZpos(object.toString());
        }
        object = aTRow.getValue("ZTIC");
        if (object != null) {
            data.setZtic(object.toString());
        }
        object = aTRow.getValue("ZWBM");
        if (object != null) {
            data.setZwbm(object.toString());
        }
        return data;
    }

	/**
	 * Save path that avoids duplicates. An entity that is not new goes straight to save with no
	 * lookup. A new entity is first looked up by MaterialCode and Plant; when a match exists, the
	 * entity takes over the stored row, so save updates that record instead of adding a second one
	 * with the same key.
	 */
	@Override
	public Int_SAP_Materials updateOrSave(Int_SAP_Materials data) throws Exception {
		if(!data.isNew()){
			return save(data);
		}
		// The lookup runs only for new entities, so a null MaterialCode or Plant on a new entity
		// reaches the filter as a null value.
		Int_SAP_Materials existData = findByLogicalKey(data.getMaterialCode(), data.getPlant());
	    if(existData != null){
	    	// The entity takes over the found row, so the field values in data are what save
	    	// writes onto the existing record.
	    	data.SetATRow(existData.getATRow());
	    }else{
	    	if(!data.isNew()){
	    		ATRow atRow = ATRowHelper.createATRow(Int_SAP_Materials.TableName, getFunctions());
	    		data.SetATRow(atRow);
	    	}
	    }
	    //添加或者更新
	    return save(data);
	}
	
	/**
	 * Returns the first record whose MaterialCode and Plant columns equal the arguments, or null
	 * when nothing matches. Callers treat null as "not stored yet".
	 */
	public Int_SAP_Materials findByLogicalKey(String MaterialCode,String Plant) throws Exception{
		// A new filter per call, built on the server from the base class, so conditions never
		// carry over between lookups.
		Int_SAP_MaterialsFilter logicalKeyFilter = new Int_SAP_MaterialsFilter(getServer());
	    // Both equality conditions go on the same filter, so a match needs the material code and
	    // the plant to agree.
	    logicalKeyFilter.forColumnNameEqualTo("MaterialCode", MaterialCode);
	    logicalKeyFilter.forColumnNameEqualTo("Plant", Plant);
	    
	    // Asks for a single result starting at 0; if the table ever holds several rows for the
	    // same pair, only the first one returned is used and the others are never seen here.
	    List<Int_SAP_Materials> existDataList = findPageByFilter(logicalKeyFilter, 0, 1);
        Int_SAP_Materials existData = null;
        // Both a null list and an empty list give null, so callers need only the one null check.
        if (existDataList != null && existDataList.size() > 0){
        	existData = existDataList.get(0);
        }
	    return existData;
	}

	/**
	 * Looks up the stored record by MaterialCode and Plant. When one exists, the found entity (not
	 * the argument) is passed to save and save's result is returned. Otherwise the argument is
	 * returned unchanged and no store call is made.
	 */
	@Override
	public Int_SAP_Materials deleteLogical(Int_SAP_Materials data) throws Exception {
		Int_SAP_Materials existData = findByLogicalKey(data.getMaterialCode(), data.getPlant());
		if(existData != null){
	    	existData.SetATRow(existData.getATRow());
	    	return save(existData);
	    }
		return data;//能够到这儿说明数据库中没有该数据
	}

	@Override
	public Int_SAP_Materials insert(Int_SAP_Materials data) throws Exception {
		Int_SAP_Materials existData = findByLogicalKey(data.getMaterialCode(), data.getPlant());
		if(existData != null){
			// The message gives the material code and the plant, so the caller can tell which pair
			// clashed; nothing is written before it is thrown.
			throw new Exception("要插入的数据:物料编号80位:"+data.getMaterialCode()+"工厂号:"+data.getPlant()+",数据库中已经存在");
		} else{
			// An entity that is not new still holds an earlier row, so it gets a freshly created
			// row for this table before saving, which makes save write a new record instead of
			// changing the old one.
			if(!data.isNew()){
				ATRow atRow = ATRowHelper.createATRow(Int_SAP_Materials.TableName, getFunctions());
				data.SetATRow(atRow);
			}
			// Reached only when no stored record has the same key pair; new entities keep their
			// own row here.
			return save(data);
		}
	}
	
}
