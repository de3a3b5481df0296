/*
 * Wraps one row of the INT_SAP_MATERIALS table in an MES object: string constants give the table's
 * column names, and private typed fields mirror those columns for Java code. A caller either wraps
 * an existing ATRow with the constructor or gets a fresh row from createNew, and SetATRow can
 * later swap the row the object holds. getATDefinitionName returns the same TableName that
 * createNew passes to ATRowHelper, so the table an instance reports and the table its new rows
 * come from always match. Each getter and setter pair reads or writes only its own private field,
 * and nothing in this class copies values between those fields and the held row.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

//%ATClassGen FALSE
public class Int_SAP_Materials extends MESATObject {
	
	/**
	 * Hands the row to MESATObject, which keeps it. Every typed field starts out null here and is
	 * not filled from the row, so a getter called right after construction returns null even when
	 * the row already holds a value.
	 */
	public  Int_SAP_Materials(ATRow argATRow) {
	 	super(argATRow);
	}

	/**
	 * Replaces the row held in the superclass field dgtATRow with pToRow and nothing else. The
	 * typed fields keep whatever values they had, so after a swap they may still describe the old
	 * row until a caller sets them again.
	 */
	public void SetATRow(ATRow pToRow)
	{
		dgtATRow = pToRow;
	}
	

	/**
	 * Creates a new, unsaved row of this table wrapped in an instance of this class.
	 */
	public static Int_SAP_Materials createNew(Functions functions)
	{				
		// The row's table comes from the static TableName at call time, so any change to that
		// field also changes the table new rows are created for.
		ATRow aRow = ATRowHelper.createATRow(TableName, functions);
		// The new wrapper goes through the same constructor as an existing row, so all its typed
		// fields are null until set.
		Int_SAP_Materials aRC = new Int_SAP_Materials(aRow);
		return  aRC;
	}
	
	/**
	 * Returns the static TableName rather than reading anything from the held row, so every
	 * instance reports the same definition name whatever row it wraps.
	 */
	public String getATDefinitionName()	{
		return TableName;
	}

	/**
	 * Public and not final, so assigning it elsewhere changes what both createNew and
	 * getATDefinitionName use for every instance at once.
	 */
	public static String TableName = "INT_SAP_MATERIALS";
	/**
	 * Read by Java serialization to check that a serialized instance and the loaded class agree;
	 * changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each constant holds the exact column name as stored in the table, and the casing of that
	 * name does not follow the constant's name. For example Column_CTime is "CTIME" but
	 * Column_CDate is "Cdate", so a caller must use the constant and not rebuild the name from the
	 * Java identifier.
	 */
	public static final String	Column_BaseUnit = "BaseUnit";
	public static final String	Column_Brand = "Brand";
	public static final String	Column_Cj = "CJ";
	public static final String	Column_CTime = "CTIME";
	public static final String	Column_CDate = "Cdate";
	public static final String	Column_CompanyCode = "CompanyCode";
	public static final String	Column_DiVision = "Division";
	public static final String	Column_Dummy1 = "Dummy1";
	public static final String	Column_Dummy2 = "Dummy2";
	public static final String	Column_Dummy3 = "Dummy3";
	public static final String	Column_Dummy4 = "Dummy4";
	public static final String	Column_Ewbez = "EWBEZ";
	public static final String	Column_Extwg = "EXTWG";
	public static final String	Column_GissueUnit = "GIssueUnit";
	public static final String	Column_Hh = "HH";
	public static final String	Column_Hs = "HS";
	public static final String	Column_Isoeorre = "ISOEORRE";
	public static final String	Column_Lbmc = "LBMC";
	public static final String	Column_LotName = "LotName";
	public static final String	Column_MatDescfull_En = "MatDescFull_EN";
	public static final String	Column_MatDescfull = "MatDescFull";
	public static final String	Column_MatDescfull_Th = "MatDescFull_TH";
	public static final String	Column_Matgrp = "MatGrp";
	public static final String	Column_MatStatus = "MatStatus";
	public static final String	Column_Mattyp = "MatTyp";
	public static final String	Column_MaterialCode = "MaterialCode";//物料号
	public static final String	Column_MaterialDesc_En = "MaterialDesc_EN";
	public static final String	Column_MaterialDesc = "MaterialDesc";
	public static final String	Column_MaterialDesc_Th = "MaterialDesc_TH";
	public static final String	Column_MaterialGroup = "MaterialGroup";
	public static final String	Column_MaterialName = "MaterialName";
	public static final String	Column_Materialpure = "MaterialPure";
	public static final String	Column_Materialshort = "MaterialShort";
	public static final String	Column_MaterialSpec = "MaterialSpec";
	public static final String	Column_Netheavy = "NetHeavy";
	public static final String	Column_OldmatCode = "OldMatCode";
	public static final String	Column_OverdeliveryRate = "OverDeliveryRate";
	public static final String	Column_Pattern = "Pattern";
	public static final String	Column_Plant = "Plant";
	public static final String	Column_ProductUnit = "ProductUnit";
	public static final String	Column_PurchaseUnit = "PurchaseUnit";
	public static final String	Column_Rategi2b = "RateGI2b";
	public static final String	Column_Ratepp2b = "RatePp2b";
	public static final String	Column_Ratepr2b = "RatePr2b";
	public static final String	Column_Rateso2b = "RateSo2b";
	/**
	 * The string "RateSt2b" splits differently from the constant's name, so searching the code by
	 * column string will not find this constant under "Test".
	 */
	public static final String	Column_RaTest2b = "RateSt2b";
	public static final String	Column_Sobsl = "SOBSL";
	public static final String	Column_Spmc = "SPMC";
	/**
	 * The value is the only column string here written in upper case with an underscore, and it
	 * pairs with the one field of type Time below.
	 */
	public static final String	Column_SynchroNous_Time = "SYNCHRONOUS_TIME";
	public static final String	Column_SalesUnit = "SalesUnit";
	public static final String	Column_Statusz1 = "StatusZ1";
	public static final String	Column_Status = "Status";
	public static final String	Column_StockUnit = "StockUnit";
	public static final String	Column_SubPlant = "SubPlant";
	public static final String	Column_ThSpec = "THSpec";
	public static final String	Column_TpNo = "TPNo";
	/**
	 * Like CTIME and Cdate above, UTIME is all upper case while Udate is not, so the two columns
	 * of each time and date pair are spelled in different styles.
	 */
	public static final String	Column_UTime = "UTIME";
	public static final String	Column_UDate = "Udate";
	public static final String	Column_ZByz1 = "ZBYZ1";
	public static final String	Column_Zcs01 = "ZCS01";
	public static final String	Column_Zcs02 = "ZCS02";
	public static final String	Column_Zcs03 = "ZCS03";
	public static final String	Column_Zcs04 = "ZCS04";
	public static final String	Column_Zcs05 = "ZCS05";
	public static final String	Column_Zcs06 = "ZCS06";
	public static final String	Column_Zcs07 = "ZCS07";
	public static final String	Column_Zcs08 = "ZCS08";
	public static final String	Column_Zcs09 = "ZCS09";
	public static final String	Column_Zcs10 = "ZCS10";
	public static final String	Column_Zcs11 = "ZCS11";
	public static final String	Column_Zcs12 = "ZCS12";
	public static final String	Column_Zcs13 = "ZCS13";
	public static final String	Column_Zcs15 = "ZCS15";
	public static final String	Column_Zcs16 = "ZCS16";
	public static final String	Column_Zcs17 = "ZCS17";
	public static final String	Column_Zml3 = "ZML3";
	public static final String	Column_Zml4 = "ZML4";
	public static final String	Column_Zpel = "ZPEL";
	public static final String	Column_Zpos = "ZPOS";
	public static final String	Column_Ztic = "ZTIC";
	public static final String	Column_Zwbm = "ZWBM";
	
	
	/**
	 * Each column constant above has one field below, named after the constant without its Column_
	 * prefix. Most fields are String, netheavy and overdeliveryRate are Float, and
	 * synchroNous_Time is Time, so a new column needs both a constant and a field of the right
	 * type.
	 */
	private String	baseUnit;
	private String	brand;
	private String	cj;
	/**
	 * The create and update time and date columns (cTime, cDate, uTime, uDate) are held as plain
	 * Strings and not as Time, so no format is checked when they are set.
	 */
	private String	cTime;
	private String	cDate;
	private String	companyCode;
	private String	diVision;
	private String	dummy1;
	private String	dummy2;
	private String	dummy3;
	private String	dummy4;
	private String	ewbez;
	private String	extwg;
	private String	gissueUnit;
	private String	hh;
	private String	hs;
	private String	isoeorre;
	private String	lbmc;
	private String	lotName;
	private String	matDescfull_En;
	private String	matDescfull;
	private String	matDescfull_Th;
	private String	matgrp;
	private String	matStatus;
	private String	mattyp;
	private String	materialCode;
	private String	materialDesc_En;
	private String	materialDesc;
	private String	materialDesc_Th;
	private String	materialGroup;
	private String	materialName;
	private String	materialpure;
	private String	materialshort;
	private String	materialSpec;
	/**
	 * Boxed Float rather than float, so the field can be null when no value is set, and a caller
	 * that unboxes it must check for null first.
	 */
	private Float	netheavy;
	private String	oldmatCode;
	private Float	overdeliveryRate;
	private String	pattern;
	private String	plant;
	private String	productUnit;
	private String	purchaseUnit;
	private String	rategi2b;
	private String	ratepp2b;
	private String	ratepr2b;
	private String	rateso2b;
	private String	raTest2b;
	private String	sobsl;
	private String	spmc;
	/**
	 * The only field typed with the platform's Time class, matching the SYNCHRONOUS_TIME column.
	 */
	private Time	synchroNous_Time;
	private String	salesUnit;
	private String	statusz1;
	private String	status;
	private String	stockUnit;
	private String	subPlant;
	private String	thSpec;
	private String	tpNo;
	private String	uTime;
	private String	uDate;
	private String	zByz1;
	private String	zcs01;
	private String	zcs02;
	private String	zcs03;
	private String	zcs04;
	private String	zcs05;
	private String	zcs06;
	private String	zcs07;
	private String	zcs08;
	private String	zcs09;
	private String	zcs10;
	private String	zcs11;
	private String	zcs12;
	private String	zcs13;
	private String	zcs15;
	private String	zcs16;
	private String	zcs17;
	private String	zml3;
	private String	zml4;
	private String	zpel;
	private String	zpos;
	private String	ztic;
	private String	zwbm;
	/**
	 * Each accessor from here to the end of the class returns or stores its field as given, with
	 * no trimming, conversion, null check or check against the column's content.
	 */
	public String getBaseUnit() {
			return baseUnit;
	}
	public void setBaseUnit(String baseUnit) {
			this.baseUnit = baseUnit;
	}
	public String getBrand() {
			return brand;
	}
	public void setBrand(String brand) {
			this.brand = brand;
	}
	public String getCj() {
			return cj;
	}
	public void setCj(String cj) {
			this.cj = cj;
	}
	public String getCTime() {
			return cTime;
	}
	public void setCTime(String cTime) {
			this.cTime = cTime;
	}
	public String getCDate() {
			return cDate;
	}
	public void setCDate(String cDate) {
			this.cDate = cDate;
	}
	public String getCompanyCode() {
			return companyCode;
	}
	public void setCompanyCode(String companyCode) {
			this.companyCode = companyCode;
	}
	public String getDiVision() {
			return diVision;
	}
	public void setDiVision(String diVision) {
			this.diVision = diVision;
	}
	public String getDummy1() {
			return dummy1;
	}
	public void setDummy1(String dummy1) {
			this.dummy1 = dummy1;
	}
	public String getDummy2() {
			return dummy2;
	}
	public void setDummy2(String dummy2) {
			this.dummy2 = dummy2;
	}
	public String getDummy3() {
			return dummy3;
	}
	public void setDummy3(String dummy3) {
			this.dummy3 = dummy3;
	}
	public String getDummy4() {
			return dummy4;
	}
	public void setDummy4(String dummy4) {
			this.dummy4 = dummy4;
	}
	public String getEwbez() {
			return ewbez;
	}
	public void setEwbez(String ewbez) {
			this.ewbez = ewbez;
	}
	public String getExtwg() {
			return extwg;
	}
	public void setExtwg(String extwg) {
			this.extwg = extwg;
	}
	public String getGissueUnit() {
			return gissueUnit;
	}
	public void setGissueUnit(String gissueUnit) {
			this.gissueUnit = gissueUnit;
	}
	public String getHh() {
			return hh;
	}
	public void setHh(String hh) {
			this.hh = hh;
	}
	public String getHs() {
			return hs;
	}
	public void setHs(String hs) {
			this.hs = hs;
	}
	public String getIsoeorre() {
			return isoeorre;
	}
	public void setIsoeorre(String isoeorre) {
			this.isoeorre = isoeorre;
	}
	public String getLbmc() {
			return lbmc;
	}
	public void setLbmc(String lbmc) {
			this.lbmc = lbmc;
	}
	public String getLotName() {
			return lotName;
	}
	public void setLotName(String lotName) {
			this.lotName = lotName;
	}
	public String getMatDescfull_En() {
			return matDescfull_En;
	}
	public void setMatDescfull_En(String matDescfull_En) {
			this.matDescfull_En = matDescfull_En;
	}
	public String getMatDescfull() {
			return matDescfull;
	}
	public void setMatDescfull(String matDescfull) {
			this.matDescfull = matDescfull;
	}
	public String getMatDescfull_Th() {
			return matDescfull_Th;
	}
	public void setMatDescfull_Th(String matDescfull_Th) {
			this.matDescfull_Th = matDescfull_Th;
	}
	public String getMatgrp() {
			return matgrp;
	}
	public void setMatgrp(String matgrp) {
			this.matgrp = matgrp;
	}
	public String getMatStatus() {
			return matStatus;
	}
	public void setMatStatus(String matStatus) {
			this.matStatus = matStatus;
	}
	public String getMattyp() {
			return mattyp;
	}
	public void setMattyp(String mattyp) {
			this.mattyp = mattyp;
	}
	/**
	 * Returns the field that pairs with Column_MaterialCode, which is set only through
	 * setMaterialCode and not read from the row.
	 */
	public String getMaterialCode() {
			return materialCode;
	}
	public void setMaterialCode(String materialCode) {
			this.materialCode = materialCode;
	}
	public String getMaterialDesc_En() {
			return materialDesc_En;
	}
	public void setMaterialDesc_En(String materialDesc_En) {
			this.materialDesc_En = materialDesc_En;
	}
	public String getMaterialDesc() {
			return materialDesc;
	}
	public void setMaterialDesc(String materialDesc) {
			this.materialDesc = materialDesc;
	}
	public String getMaterialDesc_Th() {
			return materialDesc_Th;
	}
	public void setMaterialDesc_Th(String materialDesc_Th) {
			this.materialDesc_Th = materialDesc_Th;
	}
	public String getMaterialGroup() {
			return materialGroup;
	}
	public void setMaterialGroup(String materialGroup) {
			this.materialGroup = materialGroup;
	}
	public String getMaterialName() {
			return materialName;
	}
	public void setMaterialName(String materialName) {
			this.materialName = materialName;
	}
	public String getMaterialpure() {
			return materialpure;
	}
	public void setMaterialpure(String materialpure) {
			this.materialpure = materialpure;
	}
	public String getMaterialshort() {
			return materialshort;
	}
	public void setMaterialshort(String materialshort) {
			this.materialshort = materialshort;
	}
	public String getMaterialSpec() {
			return materialSpec;
	}
	public void setMaterialSpec(String materialSpec) {
			this.materialSpec = materialSpec;
	}
	/**
	 * May return null when no weight was set, since the field is a boxed Float. Auto-unboxing that
	 * null, as in float w = getNetheavy(), throws NullPointerException.
	 */
	public Float getNetheavy() {
			return netheavy;
	}
	/**
	 * Accepts null, which clears the value, because the parameter is a boxed Float.
	 */
	public void setNetheavy(Float netheavy) {
			this.netheavy = netheavy;
	}
	public String getOldmatCode() {
			return oldmatCode;
	}
	public void setOldmatCode(String oldmatCode) {
			this.oldmatCode = oldmatCode;
	}
	/**
	 * Like getNetheavy, returns a boxed Float that is null until set, so callers doing arithmetic
	 * on the rate must check for null first.
	 */
	public Float getOverdeliveryRate() {
			return overdeliveryRate;
	}
	public void setOverdeliveryRate(Float overdeliveryRate) {
			this.overdeliveryRate = overdeliveryRate;
	}
	public String getPattern() {
			return pattern;
	}
	public void setPattern(String pattern) {
			this.pattern = pattern;
	}
	public String getPlant() {
			return plant;
	}
	public void setPlant(String plant) {
			this.plant = plant;
	}
	public String getProductUnit() {
			return productUnit;
	}
	public void setProductUnit(String productUnit) {
			this.productUnit = productUnit;
	}
	public String getPurchaseUnit() {
			return purchaseUnit;
	}
	public void setPurchaseUnit(String purchaseUnit) {
			this.purchaseUnit = purchaseUnit;
	}
	public String getRategi2b() {
			return rategi2b;
	}
	public void setRategi2b(String rategi2b) {
			this.rategi2b = rategi2b;
	}
	public String getRatepp2b() {
			return ratepp2b;
	}
	public void setRatepp2b(String ratepp2b) {
			this.ratepp2b = ratepp2b;
	}
	public String getRatepr2b() {
			return ratepr2b;
	}
	public void setRatepr2b(String ratepr2b) {
			this.ratepr2b = ratepr2b;
	}
	public String getRateso2b() {
			return rateso2b;
	}
	public void setRateso2b(String rateso2b) {
			this.rateso2b = rateso2b;
	}
	/**
	 * Pairs with the column string "RateSt2b", not with a column named after the accessor.
	 */
	public String getRaTest2b() {
			return raTest2b;
	}
	public void setRaTest2b(String raTest2b) {
			this.raTest2b = raTest2b;
	}
	public String getSobsl() {
			return sobsl;
	}
	public void setSobsl(String sobsl) {
			this.sobsl = sobsl;
	}
	public String getSpmc() {
			return spmc;
	}
	public void setSpmc(String spmc) {
			this.spmc = spmc;
	}
	/**
	 * Returns the stored Time reference itself, so a caller that changes the object in place also
	 * changes what this instance holds.
	 */
	public Time getSynchroNous_Time() {
			return synchroNous_Time;
	}
	/**
	 * Keeps the caller's Time reference as it is, so later changes the caller makes to that object
	 * show up through getSynchroNous_Time.
	 */
	public void setSynchroNous_Time(Time synchroNous_Time) {
			this.synchroNous_Time = synchroNous_Time;
	}
	public String getSalesUnit() {
			return salesUnit;
	}
	public void setSalesUnit(String salesUnit) {
			this.salesUnit = salesUnit;
	}
	public String getStatusz1() {
			return statusz1;
	}
	public void setStatusz1(String statusz1) {
			this.statusz1 = statusz1;
	}
	public String getStatus() {
			return status;
	}
	public void setStatus(String status) {
			this.status = status;
	}
	public String getStockUnit() {
			return stockUnit;
	}
	public void setStockUnit(String stockUnit) {
			this.stockUnit = stockUnit;
	}
	public String getSubPlant() {
			return subPlant;
	}
	public void setSubPlant(String subPlant) {
			this.subPlant = subPlant;
	}
	public String getThSpec() {
			return thSpec;
	}
	public void setThSpec(String thSpec) {
			this.thSpec = thSpec;
	}
	public String getTpNo() {
			return tpNo;
	}
	public void setTpNo(String tpNo) {
			this.tpNo = tpNo;
	}
	/**
	 * Returns the raw string set for the UTIME column, with no parsing into a time value.
	 */
	public String getUTime() {
			return uTime;
	}
	public void setUTime(String uTime) {
			this.uTime = uTime;
	}
	/**
	 * Returns the raw string set for the Udate column. Any date format is up to whoever calls
	 * setUDate.
	 */
	public String getUDate() {
			return uDate;
	}
	public void setUDate(String uDate) {
			this.uDate = uDate;
	}
	public String getZByz1() {
			return zByz1;
	}
	public void setZByz1(String zByz1) {
			this.zByz1 = zByz1;
	}
	/**
	 * The zcs accessors from here on follow the same pattern as the rest, one String field per ZCS
	 * column constant, with the numbering taken straight from those constants.
	 */
	public String getZcs01() {
			return zcs01;
	}
	public void setZcs01(String zcs01) {
			this.zcs01 = zcs01;
	}
	public String getZcs02() {
			return zcs02;
	}
	public void setZcs02(String zcs02) {
			this.zcs02 = zcs02;
	}
	public String getZcs03() {
			return zcs03;
	}
	public void setZcs03(String zcs03) {
			this.zcs03 = zcs03;
	}
	public String getZcs04() {
			return zcs04;
	}
	public void setZcs04(String zcs04) {
			this.zcs04 = zcs04;
	}
	public String getZcs05() {
			return zcs05;
	}
	public void setZcs05(String zcs05) {
			this.zcs05 = zcs05;
	}
	public String getZcs06() {
			return zcs06;
	}
	public void setZcs06(String zcs06) {
			this.zcs06 = zcs06;
	}
	public String getZcs07() {
			return zcs07;
	}
	public void setZcs07(String zcs07) {
			this.zcs07 = zcs07;
	}
	public String getZcs08() {
			return zcs08;
	}
	public void setZcs08(String zcs08) {
			this.zcs08 = zcs08;
	}
	public String getZcs09() {
			return zcs09;
	}
	public void setZcs09(String zcs09) {
			this.zcs09 = zcs09;
	}
	public String getZcs10() {
			return zcs10;
	}
	public void setZcs10(String zcs10) {
			this.zcs10 = zcs10;
	}
	public String getZcs11() {
			return zcs11;
	}
	public void setZcs11(String zcs11) {
			this.zcs11 = zcs11;
	}
	public String getZcs12() {
			return zcs12;
	}
	public void setZcs12(String zcs12) {
			this.zcs12 = zcs12;
	}
	public String getZcs13() {
			return zcs13;
	}
	public void setZcs13(String zcs13) {
			this.zcs13 = zcs13;
	}
	public String getZcs15() {
			return zcs15;
	}
	public void setZcs15(String zcs15) {
			this.zcs15 = zcs15;
	}
	public String getZcs16() {
			return zcs16;
	}
	public void setZcs16(String zcs16) {
			this.zcs16 = zcs16;
	}
	public String getZcs17() {
			return zcs17;
	}
	public void setZcs17(String zcs17) {
			this.zcs17 = zcs17;
	}
	/**
	 * zml3 and zml4 are independent String fields. Setting one leaves the other unchanged.
	 */
	public String getZml3() {
			return zml3;
	}
	public void setZml3(String zml3) {
			this.zml3 = zml3;
	}
	public String getZml4() {
			return zml4;
	}
	public void setZml4(String zml4) {
			this.zml4 = zml4;
	}
	public String getZpel() {
			return zpel;
	}
	public void setZpel(String zpel) {
			this.zpel = zpel;
	}
	public String getZpos() {
			return zpos;
	}
	public void setZpos(String zpos) {
			this.zpos = zpos;
	}
	public String getZtic() {
			return ztic;
	}
	public void setZtic(String ztic) {
			this.ztic = ztic;
	}
	public String getZwbm() {
			return zwbm;
	}
	/**
	 * Last setter in the class. Like every setter here it changes only the in-memory field, so a
	 * caller that needs the held row updated must write the value to the row through the column
	 * constant itself.
	 */
	public void setZwbm(String zwbm) {
			this.zwbm = zwbm;
	}
}
