/*
 * Flat JSON form of a dictionary entry: code, description, a string flag, ERP code, a parent code
 * and a delete flag.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

		public class CoreDictionary extends BaseJsonData 
	{
		
		
		@JsonProperty
		private String dictCode;
		@JsonProperty
		private String dictDesc;
		@JsonProperty
		private String strFlag;
		@JsonProperty
		private String erpCode;
		/**
		 * pidCode and deleteFlag are primitive long, so a key missing from the JSON leaves them at
		 * 0. They can never be null, unlike the boxed Long fields of CM_BS_CoreDictionaryWeb.
		 */
		@JsonProperty
		private long pidCode;
		@JsonProperty
		private long deleteFlag;
		public String getDictCode() {
			return dictCode;
		}
		public void setDictCode(String dictCode) {
			this.dictCode = dictCode;
		}
		public String getDictDesc() {
			return dictDesc;
		}
		public void setDictDesc(String dictDesc) {
			this.dictDesc = dictDesc;
		}
		public String getErpCode() {
			return erpCode;
		}
		public void setErpCode(String erpCode) {
			this.erpCode = erpCode;
		}
		public long getPidCode() {
			return pidCode;
		}
		public void setPidCode(long pidCode) {
			this.pidCode = pidCode;
		}
		public long getDeleteFlag() {
			return deleteFlag;
		}
		public void setDeleteFlag(long deleteFlag) {
			this.deleteFlag = deleteFlag;
		}
		public String getStrFlag() {
			return strFlag;
		}
		public void setStrFlag(String strFlag) {
			this.strFlag = strFlag;
		}
}
