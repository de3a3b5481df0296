/*
 * Carries one material record between the Int_SAP_Materials entity and JSON. It is a flat bean
 * whose private fields Jackson reads and writes because each carries a @JsonProperty mark.
 * ToWebData builds a fresh instance from an entity, and ToEntityData builds a fresh entity from an
 * instance. Each does this by calling a getter on one side and the matching setter on the other,
 * once for every field. Only the synchroNous_Time value changes type on the way, passing through
 * DataTypeChangeHelper in each direction; all other values are handed over without any helper call
 * or check. No static mutable state is shared between instances, and the two converters need no
 * particular call order.
 */
package com.solvirio.halfpart.fullsteel.webdata;

import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.DataTypeChangeHelper;
import com.datasweep.compatibility.pnuts.Functions;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solvirio.halfpart.data.Int_SAP_Materials;

import java.util.Date;

/**
 * Int_SAP_Materials 流转为JSON数据格式时使用的Web类
 */
public class Int_SAP_MaterialsWeb extends BaseJsonData
{
	/**
	 * Fixed serialization version id. If instances go through Java serialization, adding or
	 * removing fields leaves it at 1, so streams written before such a change still read: unknown
	 * fields are dropped and new ones are left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The bare annotation marks the private field for Jackson without giving it a name, so the
	 * JSON key follows the field name. Renaming any field in this class therefore changes the JSON
	 * that clients see.
	 */
	@JsonProperty
	private String baseUnit;

	@JsonProperty
	private String brand;

	@JsonProperty
	private String cj;

	/**
	 * cTime and cDate, like uTime and uDate further down, are kept as plain text. Neither
	 * converter parses or formats them, so whatever string the entity holds appears verbatim in
	 * JSON.
	 */
	@JsonProperty
	private String cTime;

	@JsonProperty
	private String cDate;

	@JsonProperty
	private String companyCode;

	@JsonProperty
	private String diVision;

	@JsonProperty
	private String dummy1;

	@JsonProperty
	private String dummy2;

	@JsonProperty
	private String dummy3;

	@JsonProperty
	private String dummy4;

	@JsonProperty
	private String ewbez;

	@JsonProperty
	private String extwg;

	@JsonProperty
	private String gissueUnit;

	@JsonProperty
	private String hh;

	@JsonProperty
	private String hs;

	@JsonProperty
	private String isoeorre;

	@JsonProperty
	private String lbmc;

	@JsonProperty
	private String lotName;

	@JsonProperty
	private String matDescfull_En;

	@JsonProperty
	private String matDescfull;

	@JsonProperty
	private String matDescfull_Th;

	@JsonProperty
	private String matgrp;

	@JsonProperty
	private String matStatus;

	@JsonProperty
	private String mattyp;

	@JsonProperty
	private String materialCode;

	@JsonProperty
	private String materialDesc_En;

	@JsonProperty
	private String materialDesc;

	@JsonProperty
	private String materialDesc_Th;

	@JsonProperty
	private String materialGroup;

	@JsonProperty
	private String materialName;

	@JsonProperty
	private String materialpure;

	@JsonProperty
	private String materialshort;

	@JsonProperty
	private String materialSpec;

	/**
	 * Boxed Float rather than float, so a key missing from the JSON leaves the value null instead
	 * of zero. ToEntityData then hands that null on to the entity setter.
	 */
	@JsonProperty
	private Float netheavy;

	@JsonProperty
	private String oldmatCode;

	/**
	 * Boxed like netheavy. Code that reads it must handle null before doing arithmetic, since
	 * unboxing a null Float throws NullPointerException.
	 */
	@JsonProperty
	private Float overdeliveryRate;

	@JsonProperty
	private String pattern;

	@JsonProperty
	private String plant;

	@JsonProperty
	private String productUnit;

	@JsonProperty
	private String purchaseUnit;

	/**
	 * The rate-named values are text, not numbers. No parsing or range check happens here, so a
	 * value such as "1.5" and one such as "abc" both pass through both converters unchanged.
	 */
	@JsonProperty
	private String rategi2b;

	@JsonProperty
	private String ratepp2b;

	@JsonProperty
	private String ratepr2b;

	@JsonProperty
	private String rateso2b;

	@JsonProperty
	private String ratest2b;

	@JsonProperty
	private String sobsl;

	@JsonProperty
	private String spmc;

	/**
	 * Written and read as text with this pattern in the GMT+8 zone rather than as epoch
	 * milliseconds. For example, an instant at 00:30:00.000 UTC appears with the time part
	 * 08:30:00.000. The pattern carries no zone offset, so a JSON reader must assume GMT+8 to
	 * recover the same instant.
	 */
	@JsonProperty
	@JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS", timezone = "GMT+8")
	private Date synchroNous_Time;

	@JsonProperty
	private String salesUnit;

	@JsonProperty
	private String statusz1;

	@JsonProperty
	private String status;

	@JsonProperty
	private String stockUnit;

	@JsonProperty
	private String subPlant;

	@JsonProperty
	private String thSpec;

	@JsonProperty
	private String tpNo;

	@JsonProperty
	private String uTime;

	@JsonProperty
	private String uDate;

	@JsonProperty
	private String zByz1;

	@JsonProperty
	private String zcs01;

	@JsonProperty
	private String zcs02;

	@JsonProperty
	private String zcs03;

	@JsonProperty
	private String zcs04;

	@JsonProperty
	private String zcs05;

	@JsonProperty
	private String zcs06;

	@JsonProperty
	private String zcs07;

	@JsonProperty
	private String zcs08;

	@JsonProperty
	private String zcs09;

	@JsonProperty
	private String zcs10;

	@JsonProperty
	private String zcs11;

	@JsonProperty
	private String zcs12;

	@JsonProperty
	private String zcs13;

	@JsonProperty
	private String zcs15;

	@JsonProperty
	private String zcs16;

	@JsonProperty
	private String zcs17;

	@JsonProperty
	private String zml3;

	@JsonProperty
	private String zml4;

	@JsonProperty
	private String zpel;

	@JsonProperty
	private String zpos;

	@JsonProperty
	private String ztic;

	@JsonProperty
	private String zwbm;

	/**
	 * No-argument constructor that Jackson uses to create an instance before filling the annotated
	 * fields. ToWebData uses it too and then sets every field by hand.
	 */
	public Int_SAP_MaterialsWeb()
	{
	}


	/// <summary>
	/// 转换数据类型(从Entity模型类型 到 Web的JSON数据格式)
	/// </summary>
	/// <param name="entityData">实体类</param>
	public static Int_SAP_MaterialsWeb ToWebData(Int_SAP_Materials entityData)
	{
		// Always a new object; the entity is only read, never changed. If entityData is null, the
		// first getter call on the next line throws NullPointerException, so callers must filter
		// out nulls before calling.
		Int_SAP_MaterialsWeb webData = new Int_SAP_MaterialsWeb();
		// Each line below reads one entity value and writes it to the field of the same name. The
		// order does not matter because no setter here reads another field. A field added to this
		// class needs a matching line here and in ToEntityData, or its value silently stays null
		// in one direction.
		webData.setBaseUnit(entityData.getBaseUnit());
		webData.setBrand(entityData.getBrand());
		webData.setCj(entityData.getCj());
		webData.setCTime(entityData.getCTime());
		webData.setCDate(entityData.getCDate());
		webData.setCompanyCode(entityData.getCompanyCode());
		webData.setDiVision(entityData.getDiVision());
		webData.setDummy1(entityData.getDummy1());
		webData.setDummy2(entityData.getDummy2());
		webData.setDummy3(entityData.getDummy3());
		webData.setDummy4(entityData.getDummy4());
		webData.setEwbez(entityData.getEwbez());
		webData.setExtwg(entityData.getExtwg());
		webData.setGissueUnit(entityData.getGissueUnit());
		webData.setHh(entityData.getHh());
		webData.setHs(entityData.getHs());
		webData.setIsoeorre(entityData.getIsoeorre());
		webData.setLbmc(entityData.getLbmc());
		webData.setLotName(entityData.getLotName());
		webData.setMatDescfull_En(entityData.getMatDescfull_En());
		webData.setMatDescfull(entityData.getMatDescfull());
		webData.setMatDescfull_Th(entityData.getMatDescfull_Th());
		webData.setMatgrp(entityData.getMatgrp());
		webData.setMatStatus(entityData.getMatStatus());
		webData.setMattyp(entityData.getMattyp());
		webData.setMaterialCode(entityData.getMaterialCode());
		webData.setMaterialDesc_En(entityData.getMaterialDesc_En());
		webData.setMaterialDesc(entityData.getMaterialDesc());
		webData.setMaterialDesc_Th(entityData.getMaterialDesc_Th());
		webData.setMaterialGroup(entityData.getMaterialGroup());
		webData.setMaterialName(entityData.getMaterialName());
		webData.setMaterialpure(entityData.getMaterialpure());
		webData.setMaterialshort(entityData.getMaterialshort());
		webData.setMaterialSpec(entityData.getMaterialSpec());
		webData.setNetheavy(entityData.getNetheavy());
		webData.setOldmatCode(entityData.getOldmatCode());
		webData.setOverdeliveryRate(entityData.getOverdeliveryRate());
		webData.setPattern(entityData.getPattern());
		webData.setPlant(entityData.getPlant());
		webData.setProductUnit(entityData.getProductUnit());
		webData.setPurchaseUnit(entityData.getPurchaseUnit());
		webData.setRategi2b(entityData.getRategi2b());
		webData.setRatepp2b(entityData.getRatepp2b());
		webData.setRatepr2b(entityData.getRatepr2b());
		webData.setRateso2b(entityData.getRateso2b());
		// The entity spells this accessor getRaTest2b, while this class uses getRatest2b and
		// setRatest2b. The pairing rests on these exact names, so a rename on either side must be
		// mirrored here and in ToEntityData.
		webData.setRatest2b(entityData.getRaTest2b());
		webData.setSobsl(entityData.getSobsl());
		webData.setSpmc(entityData.getSpmc());
		// The only converted value: the entity's time value passes through
		// DataTypeChangeHelper.FromRockWellTime to become a java.util.Date. The JsonFormat on the
		// field then renders that Date in GMT+8.
		webData.setSynchroNous_Time(DataTypeChangeHelper.FromRockWellTime(entityData.getSynchroNous_Time()));
		webData.setSalesUnit(entityData.getSalesUnit());
		webData.setStatusz1(entityData.getStatusz1());
		webData.setStatus(entityData.getStatus());
		webData.setStockUnit(entityData.getStockUnit());
		webData.setSubPlant(entityData.getSubPlant());
		webData.setThSpec(entityData.getThSpec());
		webData.setTpNo(entityData.getTpNo());
		webData.setUTime(entityData.getUTime());
		webData.setUDate(entityData.getUDate());
		webData.setZByz1(entityData.getZByz1());
		webData.setZcs01(entityData.getZcs01());
		webData.setZcs02(entityData.getZcs02());
		webData.setZcs03(entityData.getZcs03());
		webData.setZcs04(entityData.getZcs04());
		webData.setZcs05(entityData.getZcs05());
		webData.setZcs06(entityData.getZcs06());
		webData.setZcs07(entityData.getZcs07());
		webData.setZcs08(entityData.getZcs08());
		webData.setZcs09(entityData.getZcs09());
		webData.setZcs10(entityData.getZcs10());
		webData.setZcs11(entityData.getZcs11());
		webData.setZcs12(entityData.getZcs12());
		webData.setZcs13(entityData.getZcs13());
		webData.setZcs15(entityData.getZcs15());
		webData.setZcs16(entityData.getZcs16());
		webData.setZcs17(entityData.getZcs17());
		webData.setZml3(entityData.getZml3());
		webData.setZml4(entityData.getZml4());
		webData.setZpel(entityData.getZpel());
		webData.setZpos(entityData.getZpos());
		webData.setZtic(entityData.getZtic());
		webData.setZwbm(entityData.getZwbm());
		return webData;//返回
	}

	/// <summary>
	/// 转换数据类型(从Web的JSON数据格式 到 Entity模型类型)
	/// </summary>
	/// <param name="webData">Web类</param>
	public static Int_SAP_Materials ToEntityData(Int_SAP_MaterialsWeb webData, Functions fs)
	{
		// A new entity is obtained from the entity class's factory using the caller's Functions
		// object, and is then filled. This method makes no save call, so the caller decides what
		// happens to the returned entity. Because the factory runs before webData is first read, a
		// null webData throws NullPointerException only after that entity has been created.
		Int_SAP_Materials entityData = Int_SAP_Materials.createNew(fs);
		// Mirror of ToWebData: each value goes back to the entity setter unchanged, nulls
		// included. A key missing from the JSON therefore reaches the matching entity setter as
		// null.
		entityData.setBaseUnit(webData.getBaseUnit());
		entityData.setBrand(webData.getBrand());
		entityData.setCj(webData.getCj());
		entityData.setCTime(webData.getCTime());
		entityData.setCDate(webData.getCDate());
		entityData.setCompanyCode(webData.getCompanyCode());
		entityData.setDiVision(webData.getDiVision());
		entityData.setDummy1(webData.getDummy1());
		entityData.setDummy2(webData.getDummy2());
		entityData.setDummy3(webData.getDummy3());
		entityData.setDummy4(webData.getDummy4());
		entityData.setEwbez(webData.getEwbez());
		entityData.setExtwg(webData.getExtwg());
		entityData.setGissueUnit(webData.getGissueUnit());
		entityData.setHh(webData.getHh());
		entityData.setHs(webData.getHs());
		entityData.setIsoeorre(webData.getIsoeorre());
		entityData.setLbmc(webData.getLbmc());
		entityData.setLotName(webData.getLotName());
		entityData.setMatDescfull_En(webData.getMatDescfull_En());
		entityData.setMatDescfull(webData.getMatDescfull());
		entityData.setMatDescfull_Th(webData.getMatDescfull_Th());
		entityData.setMatgrp(webData.getMatgrp());
		entityData.setMatStatus(webData.getMatStatus());
		entityData.setMattyp(webData.getMattyp());
		entityData.setMaterialCode(webData.getMaterialCode());
		entityData.setMaterialDesc_En(webData.getMaterialDesc_En());
		entityData.setMaterialDesc(webData.getMaterialDesc());
		entityData.setMaterialDesc_Th(webData.getMaterialDesc_Th());
		entityData.setMaterialGroup(webData.getMaterialGroup());
		entityData.setMaterialName(webData.getMaterialName());
		entityData.setMaterialpure(webData.getMaterialpure());
		entityData.setMaterialshort(webData.getMaterialshort());
		entityData.setMaterialSpec(webData.getMaterialSpec());
		entityData.setNetheavy(webData.getNetheavy());
		entityData.setOldmatCode(webData.getOldmatCode());
		entityData.setOverdeliveryRate(webData.getOverdeliveryRate());
		entityData.setPattern(webData.getPattern());
		entityData.setPlant(webData.getPlant());
		entityData.setProductUnit(webData.getProductUnit());
		entityData.setPurchaseUnit(webData.getPurchaseUnit());
		entityData.setRategi2b(webData.getRategi2b());
		entityData.setRatepp2b(webData.getRatepp2b());
		entityData.setRatepr2b(webData.getRatepr2b());
		entityData.setRateso2b(webData.getRateso2b());
		// Writes back through setRaTest2b, the entity's spelling of this value, which pairs with
		// getRatest2b on this class.
		entityData.setRaTest2b(webData.getRatest2b());
		entityData.setSobsl(webData.getSobsl());
		entityData.setSpmc(webData.getSpmc());
		// Reverse of the conversion in ToWebData: the Date goes through
		// DataTypeChangeHelper.FromDate before reaching the entity. A round trip keeps this value
		// only as far as the two helper calls undo each other, and the JSON text holds it to the
		// millisecond.
		entityData.setSynchroNous_Time(DataTypeChangeHelper.FromDate(webData.getSynchroNous_Time()));
		entityData.setSalesUnit(webData.getSalesUnit());
		entityData.setStatusz1(webData.getStatusz1());
		entityData.setStatus(webData.getStatus());
		entityData.setStockUnit(webData.getStockUnit());
		entityData.setSubPlant(webData.getSubPlant());
		entityData.setThSpec(webData.getThSpec());
		entityData.setTpNo(webData.getTpNo());
		entityData.setUTime(webData.getUTime());
		entityData.setUDate(webData.getUDate());
		entityData.setZByz1(webData.getZByz1());
		entityData.setZcs01(webData.getZcs01());
		entityData.setZcs02(webData.getZcs02());
		entityData.setZcs03(webData.getZcs03());
		entityData.setZcs04(webData.getZcs04());
		entityData.setZcs05(webData.getZcs05());
		entityData.setZcs06(webData.getZcs06());
		entityData.setZcs07(webData.getZcs07());
		entityData.setZcs08(webData.getZcs08());
		entityData.setZcs09(webData.getZcs09());
		entityData.setZcs10(webData.getZcs10());
		entityData.setZcs11(webData.getZcs11());
		entityData.setZcs12(webData.getZcs12());
		entityData.setZcs13(webData.getZcs13());
		entityData.setZcs15(webData.getZcs15());
		entityData.setZcs16(webData.getZcs16());
		entityData.setZcs17(webData.getZcs17());
		entityData.setZml3(webData.getZml3());
		entityData.setZml4(webData.getZml4());
		entityData.setZpel(webData.getZpel());
		entityData.setZpos(webData.getZpos());
		entityData.setZtic(webData.getZtic());
		entityData.setZwbm(webData.getZwbm());
		return entityData;//返回
	}



	/**
	 * Plain accessors follow. Each getter returns the field as stored, and each setter assigns
	 * without validation, so null and empty strings pass through and the last value set wins.
	 */
	public String getBaseUnit()
	{
		return baseUnit;
	}

	public void setBaseUnit(String baseUnit)
	{
		this.baseUnit = baseUnit;
	}

	public String getBrand()
	{
		return brand;
	}

	public void setBrand(String brand)
	{
		this.brand = brand;
	}

	public String getCj()
	{
		return cj;
	}

	public void setCj(String cj)
	{
		this.cj = cj;
	}

	/**
	 * These accessor names capitalise the letter after the leading c (CTime, CDate). The
	 * converters call these exact names on both objects, so a rename here must match the entity's
	 * accessors.
	 */
	public String getCTime()
	{
		return cTime;
	}

	public void setCTime(String cTime)
	{
		this.cTime = cTime;
	}

	public String getCDate()
	{
		return cDate;
	}

	public void setCDate(String cDate)
	{
		this.cDate = cDate;
	}

	public String getCompanyCode()
	{
		return companyCode;
	}

	public void setCompanyCode(String companyCode)
	{
		this.companyCode = companyCode;
	}

	public String getDiVision()
	{
		return diVision;
	}

	public void setDiVision(String diVision)
	{
		this.diVision = diVision;
	}

	public String getDummy1()
	{
		return dummy1;
	}

	public void setDummy1(String dummy1)
	{
		this.dummy1 = dummy1;
	}

	public String getDummy2()
	{
		return dummy2;
	}

	public void setDummy2(String dummy2)
	{
		this.dummy2 = dummy2;
	}

	public String getDummy3()
	{
		return dummy3;
	}

	public void setDummy3(String dummy3)
	{
		this.dummy3 = dummy3;
	}

	public String getDummy4()
	{
		return dummy4;
	}

	public void setDummy4(String dummy4)
	{
		this.dummy4 = dummy4;
	}

	public String getEwbez()
	{
		return ewbez;
	}

	public void setEwbez(String ewbez)
	{
		this.ewbez = ewbez;
	}

	public String getExtwg()
	{
		return extwg;
	}

	public void setExtwg(String extwg)
	{
		this.extwg = extwg;
	}

	public String getGissueUnit()
	{
		return gissueUnit;
	}

	public void setGissueUnit(String gissueUnit)
	{
		this.gissueUnit = gissueUnit;
	}

	public String getHh()
	{
		return hh;
	}

	public void setHh(String hh)
	{
		this.hh = hh;
	}

	public String getHs()
	{
		return hs;
	}

	public void setHs(String hs)
	{
		this.hs = hs;
	}

	public String getIsoeorre()
	{
		return isoeorre;
	}

	public void setIsoeorre(String isoeorre)
	{
		this.isoeorre = isoeorre;
	}

	public String getLbmc()
	{
		return lbmc;
	}

	public void setLbmc(String lbmc)
	{
		this.lbmc = lbmc;
	}

	public String getLotName()
	{
		return lotName;
	}

	public void setLotName(String lotName)
	{
		this.lotName = lotName;
	}

	public String getMatDescfull_En()
	{
		return matDescfull_En;
	}

	public void setMatDescfull_En(String matDescfull_En)
	{
		this.matDescfull_En = matDescfull_En;
	}

	public String getMatDescfull()
	{
		return matDescfull;
	}

	public void setMatDescfull(String matDescfull)
	{
		this.matDescfull = matDescfull;
	}

	public String getMatDescfull_Th()
	{
		return matDescfull_Th;
	}

	public void setMatDescfull_Th(String matDescfull_Th)
	{
		this.matDescfull_Th = matDescfull_Th;
	}

	public String getMatgrp()
	{
		return matgrp;
	}

	public void setMatgrp(String matgrp)
	{
		this.matgrp = matgrp;
	}

	public String getMatStatus()
	{
		return matStatus;
	}

	public void setMatStatus(String matStatus)
	{
		this.matStatus = matStatus;
	}

	public String getMattyp()
	{
		return mattyp;
	}

	public void setMattyp(String mattyp)
	{
		this.mattyp = mattyp;
	}

	public String getMaterialCode()
	{
		return materialCode;
	}

	public void setMaterialCode(String materialCode)
	{
		this.materialCode = materialCode;
	}

	public String getMaterialDesc_En()
	{
		return materialDesc_En;
	}

	public void setMaterialDesc_En(String materialDesc_En)
	{
		this.materialDesc_En = materialDesc_En;
	}

	public String getMaterialDesc()
	{
		return materialDesc;
	}

	public void setMaterialDesc(String materialDesc)
	{
		this.materialDesc = materialDesc;
	}

	public String getMaterialDesc_Th()
	{
		return materialDesc_Th;
	}

	public void setMaterialDesc_Th(String materialDesc_Th)
	{
		this.materialDesc_Th = materialDesc_Th;
	}

	public String getMaterialGroup()
	{
		return materialGroup;
	}

	public void setMaterialGroup(String materialGroup)
	{
		this.materialGroup = materialGroup;
	}

	public String getMaterialName()
	{
		return materialName;
	}

	public void setMaterialName(String materialName)
	{
		this.materialName = materialName;
	}

	public String getMaterialpure()
	{
		return materialpure;
	}

	public void setMaterialpure(String materialpure)
	{
		this.materialpure = materialpure;
	}

	public String getMaterialshort()
	{
		return materialshort;
	}

	public void setMaterialshort(String materialshort)
	{
		this.materialshort = materialshort;
	}

	public String getMaterialSpec()
	{
		return materialSpec;
	}

	public void setMaterialSpec(String materialSpec)
	{
		this.materialSpec = materialSpec;
	}

	/**
	 * May return null, since netheavy is a boxed Float that starts out null. Assigning the result
	 * to a float variable would then throw NullPointerException.
	 */
	public Float getNetheavy()
	{
		return netheavy;
	}

	public void setNetheavy(Float netheavy)
	{
		this.netheavy = netheavy;
	}

	public String getOldmatCode()
	{
		return oldmatCode;
	}

	public void setOldmatCode(String oldmatCode)
	{
		this.oldmatCode = oldmatCode;
	}

	/**
	 * Same null rule as getNetheavy: unbox only after a null check.
	 */
	public Float getOverdeliveryRate()
	{
		return overdeliveryRate;
	}

	public void setOverdeliveryRate(Float overdeliveryRate)
	{
		this.overdeliveryRate = overdeliveryRate;
	}

	public String getPattern()
	{
		return pattern;
	}

	public void setPattern(String pattern)
	{
		this.pattern = pattern;
	}

	public String getPlant()
	{
		return plant;
	}

	public void setPlant(String plant)
	{
		this.plant = plant;
	}

	public String getProductUnit()
	{
		return productUnit;
	}

	public void setProductUnit(String productUnit)
	{
		this.productUnit = productUnit;
	}

	public String getPurchaseUnit()
	{
		return purchaseUnit;
	}

	public void setPurchaseUnit(String purchaseUnit)
	{
		this.purchaseUnit = purchaseUnit;
	}

	public String getRategi2b()
	{
		return rategi2b;
	}

	public void setRategi2b(String rategi2b)
	{
		this.rategi2b = rategi2b;
	}

	public String getRatepp2b()
	{
		return ratepp2b;
	}

	public void setRatepp2b(String ratepp2b)
	{
		this.ratepp2b = ratepp2b;
	}

	public String getRatepr2b()
	{
		return ratepr2b;
	}

	public void setRatepr2b(String ratepr2b)
	{
		this.ratepr2b = ratepr2b;
	}

	public String getRateso2b()
	{
		return rateso2b;
	}

	public void setRateso2b(String rateso2b)
	{
		this.rateso2b = rateso2b;
	}

	public String getRatest2b()
	{
		return ratest2b;
	}

	public void setRatest2b(String ratest2b)
	{
		this.ratest2b = ratest2b;
	}

	public String getSobsl()
	{
		return sobsl;
	}

	public void setSobsl(String sobsl)
	{
		this.sobsl = sobsl;
	}

	public String getSpmc()
	{
		return spmc;
	}

	public void setSpmc(String spmc)
	{
		this.spmc = spmc;
	}

	/**
	 * Returns the stored Date object itself rather than a copy. A caller that calls setTime on it
	 * changes this instance's value as well.
	 */
	public Date getSynchroNous_Time()
	{
		return synchroNous_Time;
	}

	/**
	 * Keeps the caller's Date reference as given. Later changes the caller makes to that object
	 * show up here and in any JSON written afterwards.
	 */
	public void setSynchroNous_Time(Date synchroNous_Time)
	{
		this.synchroNous_Time = synchroNous_Time;
	}

	public String getSalesUnit()
	{
		return salesUnit;
	}

	public void setSalesUnit(String salesUnit)
	{
		this.salesUnit = salesUnit;
	}

	public String getStatusz1()
	{
		return statusz1;
	}

	public void setStatusz1(String statusz1)
	{
		this.statusz1 = statusz1;
	}

	/**
	 * status, statusz1 and matStatus are separate fields. Each is copied only to its own
	 * counterpart, and none is derived from another.
	 */
	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getStockUnit()
	{
		return stockUnit;
	}

	public void setStockUnit(String stockUnit)
	{
		this.stockUnit = stockUnit;
	}

	public String getSubPlant()
	{
		return subPlant;
	}

	public void setSubPlant(String subPlant)
	{
		this.subPlant = subPlant;
	}

	public String getThSpec()
	{
		return thSpec;
	}

	public void setThSpec(String thSpec)
	{
		this.thSpec = thSpec;
	}

	public String getTpNo()
	{
		return tpNo;
	}

	public void setTpNo(String tpNo)
	{
		this.tpNo = tpNo;
	}

	public String getUTime()
	{
		return uTime;
	}

	public void setUTime(String uTime)
	{
		this.uTime = uTime;
	}

	public String getUDate()
	{
		return uDate;
	}

	public void setUDate(String uDate)
	{
		this.uDate = uDate;
	}

	/**
	 * Accessor spelled ZByz1 for field zByz1. Both converters call this exact spelling on the
	 * entity as well, so the three names must stay in step.
	 */
	public String getZByz1()
	{
		return zByz1;
	}

	public void setZByz1(String zByz1)
	{
		this.zByz1 = zByz1;
	}

	public String getZcs01()
	{
		return zcs01;
	}

	public void setZcs01(String zcs01)
	{
		this.zcs01 = zcs01;
	}

	public String getZcs02()
	{
		return zcs02;
	}

	public void setZcs02(String zcs02)
	{
		this.zcs02 = zcs02;
	}

	public String getZcs03()
	{
		return zcs03;
	}

	public void setZcs03(String zcs03)
	{
		this.zcs03 = zcs03;
	}

	public String getZcs04()
	{
		return zcs04;
	}

	public void setZcs04(String zcs04)
	{
		this.zcs04 = zcs04;
	}

	public String getZcs05()
	{
		return zcs05;
	}

	public void setZcs05(String zcs05)
	{
		this.zcs05 = zcs05;
	}

	public String getZcs06()
	{
		return zcs06;
	}

	public void setZcs06(String zcs06)
	{
		this.zcs06 = zcs06;
	}

	public String getZcs07()
	{
		return zcs07;
	}

	public void setZcs07(String zcs07)
	{
		this.zcs07 = zcs07;
	}

	public String getZcs08()
	{
		return zcs08;
	}

	public void setZcs08(String zcs08)
	{
		this.zcs08 = zcs08;
	}

	public String getZcs09()
	{
		return zcs09;
	}

	public void setZcs09(String zcs09)
	{
		this.zcs09 = zcs09;
	}

	public String getZcs10()
	{
		return zcs10;
	}

	public void setZcs10(String zcs10)
	{
		this.zcs10 = zcs10;
	}

	public String getZcs11()
	{
		return zcs11;
	}

	public void setZcs11(String zcs11)
	{
		this.zcs11 = zcs11;
	}

	public String getZcs12()
	{
		return zcs12;
	}

	public void setZcs12(String zcs12)
	{
		this.zcs12 = zcs12;
	}

	public String getZcs13()
	{
		return zcs13;
	}

	public void setZcs13(String zcs13)
	{
		this.zcs13 = zcs13;
	}

	public String getZcs15()
	{
		return zcs15;
	}

	public void setZcs15(String zcs15)
	{
		this.zcs15 = zcs15;
	}

	public String getZcs16()
	{
		return zcs16;
	}

	public void setZcs16(String zcs16)
	{
		this.zcs16 = zcs16;
	}

	public String getZcs17()
	{
		return zcs17;
	}

	public void setZcs17(String zcs17)
	{
		this.zcs17 = zcs17;
	}

	public String getZml3()
	{
		return zml3;
	}

	public void setZml3(String zml3)
	{
		this.zml3 = zml3;
	}

	public String getZml4()
	{
		return zml4;
	}

	public void setZml4(String zml4)
	{
		this.zml4 = zml4;
	}

	public String getZpel()
	{
		return zpel;
	}

	public void setZpel(String zpel)
	{
		this.zpel = zpel;
	}

	public String getZpos()
	{
		return zpos;
	}

	public void setZpos(String zpos)
	{
		this.zpos = zpos;
	}

	public String getZtic()
	{
		return ztic;
	}

	public void setZtic(String ztic)
	{
		this.ztic = ztic;
	}

	/**
	 * Last accessor pair. Like the rest, it holds whatever string is set, and ToWebData and
	 * ToEntityData copy it as is.
	 */
	public String getZwbm()
	{
		return zwbm;
	}

	public void setZwbm(String zwbm)
	{
		this.zwbm = zwbm;
	}
}
