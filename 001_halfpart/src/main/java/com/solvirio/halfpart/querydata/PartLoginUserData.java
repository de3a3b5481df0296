package com.solvirio.halfpart.querydata;

/**
 * The user found for a user code in core_user: id, department, code and name.
 */
public class PartLoginUserData {

	/** 用户ID */
	private String id;
	/** 部门ID */
	private String deptId;
	/** 用户编码 */
	private String userCode;
	/** 用户名称 */
	private String userName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
