/*
 * JSON record that links an equipment code and material group and code to a child material and
 * child equipment code, with a plasticnumber string. The lowercase field names become JSON keys as
 * written, for example "childmaterialcode". An extra object_key string rides along.
 */
package com.solvirio.halfpart.fullsteel.webdata_Parameter;

import com.bluebird.webservice.BaseJsonData;
import com.fasterxml.jackson.annotation.JsonProperty;

	public class Equipments extends BaseJsonData 
	{ 
		@JsonProperty
		private String equipmentcode;
		@JsonProperty
		private String materialgroup;
		@JsonProperty
		private String materialcode;
		@JsonProperty
		private String childmaterialcode;
		@JsonProperty
		private String childmaterialname;
		@JsonProperty
		private String childequipcode;
		@JsonProperty
		private String plasticnumber;
		private String object_key;
		public String getObject_key() {
			return object_key;
		}
		public void setObject_key(String object_key) {
			this.object_key = object_key;
		}
		public String getEquipmentcode() {
			return equipmentcode;
		}
		public void setEquipmentcode(String equipmentcode) {
			this.equipmentcode = equipmentcode;
		}
		public String getMaterialgroup() {
			return materialgroup;
		}
		public void setMaterialgroup(String materialgroup) {
			this.materialgroup = materialgroup;
		}
		public String getMaterialcode() {
			return materialcode;
		}
		public void setMaterialcode(String materialcode) {
			this.materialcode = materialcode;
		}
		public String getChildmaterialcode() {
			return childmaterialcode;
		}
		public void setChildmaterialcode(String childmaterialcode) {
			this.childmaterialcode = childmaterialcode;
		}
		public String getChildmaterialname() {
			return childmaterialname;
		}
		public void setChildmaterialname(String childmaterialname) {
			this.childmaterialname = childmaterialname;
		}
		public String getChildequipcode() {
			return childequipcode;
		}
		public void setChildequipcode(String childequipcode) {
			this.childequipcode = childequipcode;
		}
		public String getPlasticnumber() {
			return plasticnumber;
		}
		public void setPlasticnumber(String plasticnumber) {
			this.plasticnumber = plasticnumber;
		}
		
}
