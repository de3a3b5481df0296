package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagWriteData;

/**
 * Builders for the PDO_ login tags. Each call returns a new TagWriteData and keeps no state.
 */
public class PartHotPostLoginTagAddress {
		
		//LoginRequest			请求登录OPC名称	从PLC写入
		public static String LoginRequest = "PDO_LoginRequest";
		
		//同名     	返回登录结果	服务端写入
		public static String LoginResponse = "PDO_LoginResponse";
		
		//同名		用户名	账号	服务端写入
		public static String UserName = "PDO_UserName";
		
		//UserPwd 	密码	从PLC写入
		public static String UserPwd = "PDO_UserPwd";
		
		//Logout	注销	从PLC写入
		public static String Logout = "PDO_Logout";
		
		
		/**
		 * 写入登录状态PLC
		 * @param value
		 * @return
		 * @throws Exception
		 */
		public static TagWriteData getLoginWriteTag(boolean value) throws Exception {
			TagWriteData tagWriteData = new TagWriteData(LoginRequest, value, null);
			return tagWriteData;
		}
		
		/**
		 * 写入登录消息PLC
		 * @param messag
		 * @return
		 * @throws Exception
		 */
		public static TagWriteData getLoginMessagWiteTag(short messag) throws Exception {
			// The response code is written as a short. getResponseTagReadAddress reads this same
			// LoginResponse tag.
			TagWriteData tagWriteData = new TagWriteData(LoginResponse, messag, null);
			return tagWriteData;
		}
		
		/**
		 * 写入注销PLC
		 * @param state
		 * @return
		 * @throws Exception
		 */
		public static TagWriteData getLogOutWriteTag(boolean state) throws Exception {
			TagWriteData tagWriteData = new TagWriteData(Logout, state, null);
			return tagWriteData;
		}
		
		/**
		 * 获取登录响应消息PLC地址
		 * @return
		 * @throws Exception
		 */
		public static TagReadLogicalAddress getResponseTagReadAddress() throws Exception {
			// Points at the same LoginResponse tag that getLoginMessagWiteTag writes.
			TagReadLogicalAddress tagReadLogicalAddress = new TagReadLogicalAddress(LoginResponse, null);
			return tagReadLogicalAddress;
		}
}
