/*
 * Plain holder for one machine's output values: six fixed crimp finish lengths, crimp barcode and
 * counts, the current specification, grating barcode and counts, and a current finish length. Each
 * field has one getter and one setter with no checks, so relations between fields, such as a
 * qualified count not exceeding a total, are not enforced here.
 */
package com.solvirio.halfpart.halfsteel.Parameter;

/**
 * Lengths use float, which keeps about seven significant digits: 16777217 stored as a float
 * becomes 16777216, and 0.1 is held only approximately.
 */
public class PartInnerPDOPutData {

	/**
	 * 机台号
	 */
	private String machineCode;

	/**
	 * 小卷散料成品长度1
	 */
	private float crimpFinishLength1;

	/**
	 * 小卷散料成品长度2
	 */
	private float crimpFinishLength2;

	/**
	 * 小卷散料成品长度3
	 */
	private float crimpFinishLength3;

	/**
	 * 小卷散料成品长度4
	 */
	private float crimpFinishLength4;

	/**
	 * 小卷散料成品长度5
	 */
	private float crimpFinishLength5;

	/**
	 * 小卷散料成品长度6
	 */
	private float crimpFinishLength6;

	/**
	 * 小卷条码
	 */
	private String crimpBarCode;

	/**
	 * 小卷长度
	 */
	private String crimpQualifiedLength;

	/**
	 * 小卷条码个数总个数
	 */
	private short crimpSumLength;

	/**
	 * 当前规格
	 */
	private String CurrentSpecifications;

	/**
	 * 当前取走数量
	 */
	private short gratingGetNumber;

	/**
	 * 笼车码
	 */
	private String gratingBarcode;

	/**
	 * 合格笼车数量
	 */
	private short gratingQualifiedNumber;

	/**
	 * 笼车总数量
	 */
	private short gratingSumNumber;
	
	/**
	 * 成品长度（每个出口的当前长度）
	 */
	private  float currentFinishLength;
	

	/**
	 * currentFinishLength is a single value separate from the six numbered crimp lengths; setting
	 * it never changes them.
	 */
	public float getCurrentFinishLength() {
		return currentFinishLength;
	}

	public void setCurrentFinishLength(float currentFinishLength) {
		this.currentFinishLength = currentFinishLength;
	}

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	/**
	 * The six crimp lengths are separate fields rather than an array, so a seventh length would
	 * need a new field, getter and setter.
	 */
	public float getCrimpFinishLength1() {
		return crimpFinishLength1;
	}

	public void setCrimpFinishLength1(float crimpFinishLength1) {
		this.crimpFinishLength1 = crimpFinishLength1;
	}

	public float getCrimpFinishLength2() {
		return crimpFinishLength2;
	}

	public void setCrimpFinishLength2(float crimpFinishLength2) {
		this.crimpFinishLength2 = crimpFinishLength2;
	}

	public float getCrimpFinishLength3() {
		return crimpFinishLength3;
	}

	public void setCrimpFinishLength3(float crimpFinishLength3) {
		this.crimpFinishLength3 = crimpFinishLength3;
	}

	public float getCrimpFinishLength4() {
		return crimpFinishLength4;
	}

	public void setCrimpFinishLength4(float crimpFinishLength4) {
		this.crimpFinishLength4 = crimpFinishLength4;
	}

	public float getCrimpFinishLength5() {
		return crimpFinishLength5;
	}

	public void setCrimpFinishLength5(float crimpFinishLength5) {
		this.crimpFinishLength5 = crimpFinishLength5;
	}

	public float getCrimpFinishLength6() {
		return crimpFinishLength6;
	}

	public void setCrimpFinishLength6(float crimpFinishLength6) {
		this.crimpFinishLength6 = crimpFinishLength6;
	}

	public String getCrimpBarCode() {
		return crimpBarCode;
	}

	public void setCrimpBarCode(String crimpBarCode) {
		this.crimpBarCode = crimpBarCode;
	}

	/**
	 * crimpQualifiedLength is a String while the other lengths are float, so comparing it with
	 * them needs parsing first.
	 */
	public String getCrimpQualifiedLength() {
		return crimpQualifiedLength;
	}

	public void setCrimpQualifiedLength(String crimpQualifiedLength) {
		this.crimpQualifiedLength = crimpQualifiedLength;
	}

	/**
	 * crimpSumLength holds a short, limited to -32768 through 32767.
	 */
	public short getCrimpSumLength() {
		return crimpSumLength;
	}

	public void setCrimpSumLength(short crimpSumLength) {
		this.crimpSumLength = crimpSumLength;
	}

	public String getCurrentSpecifications() {
		return CurrentSpecifications;
	}

	/**
	 * The field is named CurrentSpecifications with a capital C, so this assignment needs no this
	 * prefix: the parameter currentSpecifications is a different identifier.
	 */
	public void setCurrentSpecifications(String currentSpecifications) {
		CurrentSpecifications = currentSpecifications;
	}

	public short getGratingGetNumber() {
		return gratingGetNumber;
	}

	public void setGratingGetNumber(short gratingGetNumber) {
		this.gratingGetNumber = gratingGetNumber;
	}

	public String getGratingBarcode() {
		return gratingBarcode;
	}

	public void setGratingBarcode(String gratingBarcode) {
		this.gratingBarcode = gratingBarcode;
	}

	/**
	 * gratingQualifiedNumber and gratingSumNumber are independent shorts; neither setter checks
	 * one against the other or against gratingGetNumber.
	 */
	public short getGratingQualifiedNumber() {
		return gratingQualifiedNumber;
	}

	public void setGratingQualifiedNumber(short gratingQualifiedNumber) {
		this.gratingQualifiedNumber = gratingQualifiedNumber;
	}

	public short getGratingSumNumber() {
		return gratingSumNumber;
	}

	public void setGratingSumNumber(short gratingSumNumber) {
		this.gratingSumNumber = gratingSumNumber;
	}

}
