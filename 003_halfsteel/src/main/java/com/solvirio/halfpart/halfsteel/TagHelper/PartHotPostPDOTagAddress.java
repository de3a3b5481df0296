package com.solvirio.halfpart.halfsteel.TagHelper;

import com.bluebird.opcservice.TagWriteData;

/**
 * TagGroupName is the same string as in PartCuttingPDOTagAddress. ActiveMqName is not a PDO_ tag
 * name.
 */
public class PartHotPostPDOTagAddress {
	//热后 设备-PLC_PDO
	//组名
		public static String TagGroupName = "PartPDO";
		
		//热后 管控-PLC数据源 返回完成件
		public static String ActiveMqName = "_OutPut";
		
		//自动打印设置份数	PDO_AutoPrintSetNum	本工位扫码后，自动打印条码指定份数
		public static String AutoPrintSetNum = "PDO_AutoPrintSetNum";
		
		//请求打印条码:"PDO_PrintOrder"
		public static String PrintOrder = "PDO_PrintOrder";
		
		//返回完成件：同名	
		public static String CompleteNum = "PDO_CompleteNum";
		
		
		/**
		 * 获取完工的数据
		 * @param value
		 * @return
		 * @throws Exception
		 */
		public static TagWriteData getCompleteNumTagData(short value) throws Exception {
			// The completed count is written as a short, so values above 32767 cannot be passed.
			TagWriteData tagWriteData = new TagWriteData(CompleteNum, value, null);
			return tagWriteData;
		}
		
		
		/**
		 * 打印条码PLC写入
		 * @param value
		 * @return
		 * @throws Exception
		 */
		public static TagWriteData getPrintOrderTagData(boolean value) throws Exception {
			TagWriteData tagWriteData = new TagWriteData(PrintOrder, value, null);
			return tagWriteData;
		}
}
