/*
 * Wraps one row of the CM_BS_COREDICTIONARY table, whose entries carry a code, names in several
 * languages, a description, an ERP code, a sort number and numeric PID and TYPEID columns.
 * createNew builds a row through ATRowHelper and wraps it. The no-argument constructor instead
 * gives an entry with a null row. getATDefinitionName reports TableName in both cases. Each
 * Column_ constant has a matching private field whose accessors work on the field alone and never
 * on the wrapped row.
 */
package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

public class CM_BS_CoreDictionary extends MESATObject {
	
	public CM_BS_CoreDictionary(ATRow atRow) {
		// The row is handed to MESATObject unchanged, and its table is not checked against
		// TableName.
		super(atRow);
	}
	/**
	 * An entry without a row, as the JSON request of getFindDictionByPid is read into.
	 */
	public CM_BS_CoreDictionary() {
		// The row stays null until SetATRow gives this entry one. getATDefinitionName still
		// returns TableName because it does not read the row.
		super(null);
	}
	/**
	 * This is the only shown way to give a row to an entry made by the no-argument constructor.
	 * The private fields are left untouched.
	 */
	public void SetATRow(ATRow atRow)
	{
		dgtATRow = atRow;
	}
	public static CM_BS_CoreDictionary createNew(Functions functions)
	{
		ATRow  aTRow=	ATRowHelper.createATRow(TableName,functions);
		
		CM_BS_CoreDictionary data= new CM_BS_CoreDictionary(aTRow);
		
		return data;
	}
	
	@Override
	public String getATDefinitionName() {
		
		return TableName;
	}
	
	
	/**
	 * Public and not final, so reassigning it changes the table for createNew and for
	 * getATDefinitionName on every instance.
	 */
	public static String TableName ="CM_BS_COREDICTIONARY";

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 更新人
	 */
	public static final String Column_Changed_By="CHANGED_BY";
	
	/**
	 * 更新时间
	 */
	public static final String Column_Changed_Time="CHANGED_TIME";
	
	/**
	 * 创建人
	 */
	public static final String Column_Created_By="CREATED_BY";
	
	/**
	 * 创建时间
	 */
	public static final String Column_Created_Time="CREATED_TIME";
	
	/***删除标记
	 */
	public static final String Column_Deleted="DELETED";
	
	/**
	 * 编码
	 */
	public static final String Column_DictCode="DICTCODE";
	
	/**
	 * 描述
	 */
	public static final String Column_DictDesc="DICTDESC";
	
	/**
	 * 英文名称
	 */
	public static final String Column_DictName_En="DICTNAME_EN";
	
	/**
	 * 名称
	 */
	public static final String Column_DictName="DICTNAME";
	
	/**
	 * 泰语名称
	 */
	public static final String Column_DictName_Th="DICTNAME_TH";
	
	/**
	 * ERP编码
	 */
	public static final String Column_ErpCode="ERPCODE";
	
	/**
	 * 所属ID
	 */
	public static final String Column_PId="PID";
	
	/**
	 * 排序号
	 */
	public static final String Column_SortNo="SORTNO";
	
	/**
	 * 所属类型ID
	 */
	public static final String Column_TypeId="TYPEID";
	
	private String changed_By;
	
	private Time changed_Time;
	
	private String created_By;
	
	private Time created_Time;
	
	/**
	 * The deleted flag is a Long rather than a boolean, so a caller testing it must decide how to
	 * treat null.
	 */
	private Long deleted;
	
	private String dictCode;
	
	private String dictDesc;
	
	private String dictName_En;
	
	private String dictName;
	
	private String dictName_Th;
	
	private String erpCode;
	
	/**
	 * The PID, sort number and type id are all boxed Longs, so each can be null when it was never
	 * set.
	 */
	private Long pId;
	
	private Long sortNo;
	
	private Long typeId;
	
	
	public String getChanged_By()
	{
		return changed_By;
	}
	
	public void setChanged_By(String changed_By)
	{
		this.changed_By = changed_By;
	}
	
	public Time getChanged_Time()
	{
		return changed_Time;
	}
	
	public void setChanged_Time(Time changed_Time)
	{
		this.changed_Time = changed_Time;
	}
	
	public String getCreated_By()
	{
		return created_By;
	}
	
	public void setCreated_By(String created_By)
	{
		this.created_By = created_By;
	}
	
	public Time getCreated_Time()
	{
		return created_Time;
	}
	
	public void setCreated_Time(Time created_Time)
	{
		this.created_Time = created_Time;
	}
	
	public Long getDeleted()
	{
		return deleted;
	}
	
	public void setDeleted(Long deleted)
	{
		this.deleted = deleted;
	}
	
	public String getDictCode()
	{
		return dictCode;
	}
	
	public void setDictCode(String dictCode)
	{
		this.dictCode = dictCode;
	}
	
	public String getDictDesc()
	{
		return dictDesc;
	}
	
	public void setDictDesc(String dictDesc)
	{
		this.dictDesc = dictDesc;
	}
	
	public String getDictName_En()
	{
		return dictName_En;
	}
	
	public void setDictName_En(String dictName_En)
	{
		this.dictName_En = dictName_En;
	}
	
	public String getDictName()
	{
		return dictName;
	}
	
	public void setDictName(String dictName)
	{
		this.dictName = dictName;
	}
	
	public String getDictName_Th()
	{
		return dictName_Th;
	}
	
	public void setDictName_Th(String dictName_Th)
	{
		this.dictName_Th = dictName_Th;
	}
	
	public String getErpCode()
	{
		return erpCode;
	}
	
	public void setErpCode(String erpCode)
	{
		this.erpCode = erpCode;
	}
	
	public Long getPId()
	{
		return pId;
	}
	
	/**
	 * Stores the value as given; this class does not check whether another entry has that id.
	 */
	public void setPId(Long pId)
	{
		this.pId = pId;
	}
	
	public Long getSortNo()
	{
		return sortNo;
	}
	
	/**
	 * The sort number is only stored here; this class does no ordering by it.
	 */
	public void setSortNo(Long sortNo)
	{
		this.sortNo = sortNo;
	}
	
	public Long getTypeId()
	{
		return typeId;
	}
	
	public void setTypeId(Long typeId)
	{
		// As with every setter here, only the private field changes, not the wrapped row.
		this.typeId = typeId;
	}
	
}
