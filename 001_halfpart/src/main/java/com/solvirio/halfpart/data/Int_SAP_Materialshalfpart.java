package com.solvirio.halfpart.data;

import com.bluebird.dataaccess.ATRowHelper;
import com.datasweep.compatibility.client.ATRow;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.compatibility.ui.Time;
import com.rockwell.mes.commons.base.ifc.objects.MESATObject;

/**
 * AT object for the "INT_SAP_MATERIALSHALFPART" table.
 */
public class Int_SAP_Materialshalfpart extends MESATObject {
	/**
	 * This constructor itself sets none of the fields below. They stay null until their setters
	 * are called.
	 */
	public Int_SAP_Materialshalfpart(ATRow row) {
		super(row);
	}

	/**
	 * Swaps only the wrapped row and leaves every field value as it was. After the swap the fields
	 * may not match the new row's columns.
	 */
	public void SetATRow(ATRow row) {
		this.dgtATRow = row;
	}

	/**
	 * Builds a fresh row for TableName through ATRowHelper. All fields of the returned object are
	 * null, so the caller has to set values before it is of use.
	 */
	public static Int_SAP_Materialshalfpart createNew(Functions functions) {
		ATRow row = ATRowHelper.createATRow(TableName, functions);
		Int_SAP_Materialshalfpart m_Data = new Int_SAP_Materialshalfpart(row);
		return m_Data;
	}

	/**
	 * Returns the same name createNew builds rows for, so created rows and the reported definition
	 * point at one table.
	 */
	public String getATDefinitionName() {
		return TableName;
	}

	/**
	 * Not final. Reassigning it at run time changes both the table createNew builds rows for and
	 * the name getATDefinitionName reports.
	 */
	public static String TableName = "INT_SAP_MATERIALSHALFPART";

	/**
	 * Stays fixed at 1 so serialized instances remain readable. Changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// / Alarm value column name
	public static final String Column_AlarmValue = "ALARMVALUE";

	// / Cloth liner column name
	public static final String Column_ClothLiner = "CLOTHLINER";

	// / Inner diameter column name
	public static final String Column_Innerdia = "INNERDIA";

	// / Material code column name
	public static final String Column_MaterialCode = "MATERIALCODE";

	// / Material desc column name
	public static final String Column_MaterialDesc = "MATERIALDESC";

	// / Material group column name
	public static final String Column_MaterialGroup = "MATERIALGROUP";

	// / Material spec column name
	public static final String Column_MaterialSpec = "MATERIALSPEC";

	// / Maximum stock column name
	public static final String Column_Maximumstock = "MAXIMUMSTOCK";

	// / Minimum stock column name
	public static final String Column_Minimumstock = "MINIMUMSTOCK";

	// / Operator column name
	public static final String Column_Operator = "OPERATOR";

	// / Operat time column name
	public static final String Column_OperatTime = "OPERATTIME";

	// / Outer diameter column name
	public static final String Column_Outerdia = "OUTERDIA";

	// / Over time column name
	public static final String Column_OverTime = "OVERTIME";

	// / Print max num column name
	public static final String Column_PrintMaxNum = "PRINTMAXNUM";

	// / Record flag column name
	public static final String Column_Record_Flag = "RECORD_FLAG";

	// / Sm all time column name
	public static final String Column_SmAllTime = "SMALLTIME";

	// / Spare1 column name
	public static final String Column_Spare1 = "SPARE1";

	// / Spare2 column name
	public static final String Column_Spare2 = "SPARE2";

	// / Spare3 column name
	public static final String Column_Spare3 = "SPARE3";

	// / Spare4 column name
	public static final String Column_Spare4 = "SPARE4";

	// / Spare5 column name
	public static final String Column_Spare5 = "SPARE5";

	// / Stockalarm column name
	public static final String Column_Stockalarm = "STOCKALARM";

	// / Tyre height column name
	public static final String Column_TyreHeight = "TYREHEIGHT";

	/**
	 * Fields use boxed types so null can stand for "no value". Unboxing a null getter result into
	 * float or long throws NullPointerException.
	 */
	private Float alarmValue;

	/**
	 * Whole-number value held as Long, unlike the Float measures around it. The same applies to
	 * printMaxNum.
	 */
	private Long clothLiner;

	private Float innerdia;

	private String materialCode;

	private String materialDesc;

	private String materialGroup;

	private String materialSpec;

	private Float maximumstock;

	private Float minimumstock;

	private String operator;

	/**
	 * Held as the platform Time type, not a Java date type. Whatever fills it must supply that
	 * type.
	 */
	private Time operatTime;

	private Float outerdia;

	private Float overTime;

	private Long printMaxNum;

	private String record_Flag;

	private Float smAllTime;

	private String spare1;

	private String spare2;

	private String spare3;

	private String spare4;

	private String spare5;

	private String stockalarm;

	private Float tyreHeight;

	/**
	 * Get alarm value.
	 * 
	 * @return Return alarmValue.
	 */
	public Float getAlarmValue() {
		// Getters and setters here touch only the Java field. The wrapped row is never read or
		// changed by them.
		return alarmValue;
	}

	/**
	 * Set alarm value.
	 * 
	 * @param alarmValue
	 *            To alarmValue.
	 */
	public void setAlarmValue(Float alarmValue) {
		this.alarmValue = alarmValue;
	}

	/**
	 * Get cloth liner.
	 * 
	 * @return Return clothLiner.
	 */
	public Long getClothLiner() {
		return clothLiner;
	}

	/**
	 * Set cloth liner.
	 * 
	 * @param clothLiner
	 *            To clothLiner.
	 */
	public void setClothLiner(Long clothLiner) {
		this.clothLiner = clothLiner;
	}

	/**
	 * Get inner diameter.
	 * 
	 * @return Return innerdia.
	 */
	public Float getInnerdia() {
		return innerdia;
	}

	/**
	 * Set inner diameter.
	 * 
	 * @param innerdia
	 *            To innerdia.
	 */
	public void setInnerdia(Float innerdia) {
		this.innerdia = innerdia;
	}

	/**
	 * Get material code.
	 * 
	 * @return Return materialCode.
	 */
	public String getMaterialCode() {
		return materialCode;
	}

	/**
	 * Set material code.
	 * 
	 * @param materialCode
	 *            To materialCode.
	 */
	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	/**
	 * Get material desc.
	 * 
	 * @return Return materialDesc.
	 */
	public String getMaterialDesc() {
		return materialDesc;
	}

	/**
	 * Set material desc.
	 * 
	 * @param materialDesc
	 *            To materialDesc.
	 */
	public void setMaterialDesc(String materialDesc) {
		this.materialDesc = materialDesc;
	}

	/**
	 * Get material group.
	 * 
	 * @return Return materialGroup.
	 */
	public String getMaterialGroup() {
		return materialGroup;
	}

	/**
	 * Set material group.
	 * 
	 * @param materialGroup
	 *            To materialGroup.
	 */
	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}

	/**
	 * Get material spec.
	 * 
	 * @return Return materialSpec.
	 */
	public String getMaterialSpec() {
		return materialSpec;
	}

	/**
	 * Set material spec.
	 * 
	 * @param materialSpec
	 *            To materialSpec.
	 */
	public void setMaterialSpec(String materialSpec) {
		this.materialSpec = materialSpec;
	}

	/**
	 * Get maximum stock.
	 * 
	 * @return Return maximumstock.
	 */
	public Float getMaximumstock() {
		return maximumstock;
	}

	/**
	 * Set maximum stock.
	 * 
	 * @param maximumstock
	 *            To maximumstock.
	 */
	public void setMaximumstock(Float maximumstock) {
		this.maximumstock = maximumstock;
	}

	/**
	 * Get minimum stock.
	 * 
	 * @return Return minimumstock.
	 */
	public Float getMinimumstock() {
		return minimumstock;
	}

	/**
	 * Set minimum stock.
	 * 
	 * @param minimumstock
	 *            To minimumstock.
	 */
	public void setMinimumstock(Float minimumstock) {
		this.minimumstock = minimumstock;
	}

	/**
	 * Get operator.
	 * 
	 * @return Return operator.
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * Set operator.
	 * 
	 * @param operator
	 *            To operator.
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Get operat time.
	 * 
	 * @return Return operatTime.
	 */
	public Time getOperatTime() {
		return operatTime;
	}

	/**
	 * Set operat time.
	 * 
	 * @param operatTime
	 *            To operatTime.
	 */
	public void setOperatTime(Time operatTime) {
		this.operatTime = operatTime;
	}

	/**
	 * Get outer diameter.
	 * 
	 * @return Return outerdia.
	 */
	public Float getOuterdia() {
		return outerdia;
	}

	/**
	 * Set outer diameter.
	 * 
	 * @param outerdia
	 *            To outerdia.
	 */
	public void setOuterdia(Float outerdia) {
		this.outerdia = outerdia;
	}

	/**
	 * Get over time.
	 * 
	 * @return Return overTime.
	 */
	public Float getOverTime() {
		return overTime;
	}

	/**
	 * Set over time.
	 * 
	 * @param overTime
	 *            To overTime.
	 */
	public void setOverTime(Float overTime) {
		this.overTime = overTime;
	}

	/**
	 * Get print max num.
	 * 
	 * @return Return printMaxNum.
	 */
	public Long getPrintMaxNum() {
		return printMaxNum;
	}

	/**
	 * Set print max num.
	 * 
	 * @param printMaxNum
	 *            To printMaxNum.
	 */
	public void setPrintMaxNum(Long printMaxNum) {
		this.printMaxNum = printMaxNum;
	}

	/**
	 * Get record flag.
	 * 
	 * @return Return record_Flag.
	 */
	public String getRecord_Flag() {
		return record_Flag;
	}

	/**
	 * Set record flag.
	 * 
	 * @param record_Flag
	 *            To record_Flag.
	 */
	public void setRecord_Flag(String record_Flag) {
		this.record_Flag = record_Flag;
	}

	/**
	 * Get sm all time.
	 * 
	 * @return Return smAllTime.
	 */
	public Float getSmAllTime() {
		return smAllTime;
	}

	/**
	 * Set sm all time.
	 * 
	 * @param smAllTime
	 *            To smAllTime.
	 */
	public void setSmAllTime(Float smAllTime) {
		this.smAllTime = smAllTime;
	}

	/**
	 * Get spare1.
	 * 
	 * @return Return spare1.
	 */
	public String getSpare1() {
		return spare1;
	}

	/**
	 * Set spare1.
	 * 
	 * @param spare1
	 *            To spare1.
	 */
	public void setSpare1(String spare1) {
		this.spare1 = spare1;
	}

	/**
	 * Get spare2.
	 * 
	 * @return Return spare2.
	 */
	public String getSpare2() {
		return spare2;
	}

	/**
	 * Set spare2.
	 * 
	 * @param spare2
	 *            To spare2.
	 */
	public void setSpare2(String spare2) {
		this.spare2 = spare2;
	}

	/**
	 * Get spare3.
	 * 
	 * @return Return spare3.
	 */
	public String getSpare3() {
		return spare3;
	}

	/**
	 * Set spare3.
	 * 
	 * @param spare3
	 *            To spare3.
	 */
	public void setSpare3(String spare3) {
		this.spare3 = spare3;
	}

	/**
	 * Get spare4.
	 * 
	 * @return Return spare4.
	 */
	public String getSpare4() {
		return spare4;
	}

	/**
	 * Set spare4.
	 * 
	 * @param spare4
	 *            To spare4.
	 */
	public void setSpare4(String spare4) {
		this.spare4 = spare4;
	}

	/**
	 * Get spare5.
	 * 
	 * @return Return spare5.
	 */
	public String getSpare5() {
		return spare5;
	}

	/**
	 * Set spare5.
	 * 
	 * @param spare5
	 *            To spare5.
	 */
	public void setSpare5(String spare5) {
		this.spare5 = spare5;
	}

	/**
	 * Get stockalarm.
	 * 
	 * @return Return stockalarm.
	 */
	public String getStockalarm() {
		return stockalarm;
	}

	/**
	 * Set stockalarm.
	 * 
	 * @param stockalarm
	 *            To stockalarm.
	 */
	public void setStockalarm(String stockalarm) {
		this.stockalarm = stockalarm;
	}

	/**
	 * Get tyre height.
	 * 
	 * @return Return tyreHeight.
	 */
	public Float getTyreHeight() {
		return tyreHeight;
	}

	/**
	 * Set tyre height.
	 * 
	 * @param tyreHeight
	 *            To tyreHeight.
	 */
	public void setTyreHeight(Float tyreHeight) {
		this.tyreHeight = tyreHeight;
	}
}
