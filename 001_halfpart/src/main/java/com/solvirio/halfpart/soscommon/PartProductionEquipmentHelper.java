/*
 * Looks up half-part production equipment, production plans, equipment statuses and process
 * parameters, and holds small code-mapping helpers used around them. The raw-SQL lookups join a
 * production line through its work centers to equipment and its uda_equipment attributes. They run
 * the SQL through the PCContext Functions object and copy the first row, or every row, into
 * PartProductionEquipmentData through isObjectTypeNull. String inputs go through escapeSql and
 * type codes through sqlNumber before concatenation. Plan and status lookups instead build filters
 * scoped to the current agency and factory from OrganizationInfo and read through data-access
 * objects; the class keeps no fields, so its methods can be called in any order.
 */
package com.solvirio.halfpart.soscommon;

import com.bluebird.common.OrganizationInfo;
import com.bluebird.common.StringHelper;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.Functions;
import com.solvirio.halfpart.SystemParameter.EquipmentType;
import com.solvirio.halfpart.SystemParameter.FactoryParameters;
import com.solvirio.halfpart.SystemParameter.FactoryParametersHelp;
import com.solvirio.halfpart.SystemParameter.PartMachineNumberParameter;
import com.solvirio.halfpart.SystemParameter.PartProductionEquipmentData;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.data.CM_EM_EquipmentStatus;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.dataaccess.CM_EM_EquipmentStatusDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.solvirio.halfpart.filter.CM_EM_EquipmentStatusFilter;
import com.solvirio.plm.data.Int_PLM_HalfPartParameter;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of calls and callers.
 */
public class  PartProductionEquipmentHelper
{
	// Doubles single quotes so the value can sit inside a SQL string literal
	private static String escapeSql(String value)
	{
		// Example: O'Neil becomes O''Neil. A null passes through, and the caller's string
		// concatenation then writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	// Renders a numeric value as a plain SQL number literal
	private static String sqlNumber(String value)
	{
		// The value is trimmed and parsed, so " 211004 " is written as 211004 and 1E+3 as 1000,
		// because toPlainString never uses exponent form. Text that is not a number throws
		// NumberFormatException before any SQL runs. A null is written as the SQL word null, and
		// an equality test against it matches no rows.
		return value == null ? "null" : new BigDecimal(value.trim()).toPlainString();
	}

	/**
	 * Finds the output-mouth equipment on the named production line whose intoutaddress_s equals
	 * the given address. Returns null when nothing matches.
	 */
	public PartProductionEquipmentData getPartProductionEquipmentData(String entCode,String address) throws Exception
	{		
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select ");
		sbSql.append("f.ip_address_s,");
		sbSql.append("f.rfid_antenna_code_s,"); 
		sbSql.append("f.productionline_code_s,"); 
		sbSql.append("e.equip_name,");
		sbSql.append("e.description,");
		
		sbSql.append("f.outputgroup_s,");
		sbSql.append("f.intoutaddress_s,");
		sbSql.append("f.plasticnumber_i ");
		sbSql.append("from production_line a ");
		sbSql.append("inner join p_line_work_center b ");
		sbSql.append("on a.p_line_key = b.parent_key ");
		sbSql.append("inner join work_center c ");
		sbSql.append("on  b.child_key = c.wc_key ");
		sbSql.append("inner join work_center_equipment d ");
		sbSql.append("on  c.wc_key = d.parent_key ");
		sbSql.append("inner join equipment e ");
		sbSql.append("on d.child_key = e.equip_key ");
		sbSql.append("inner join uda_equipment f ");
		sbSql.append("on e.equip_key = f.object_key "); 
		// Line name and address are quoted string literals. The equipment type is appended
		// unquoted, so EquipmentType.OutPutMouth must render as text the SQL can compare against
		// equip_type_s.
		sbSql.append("where a.p_line_name = '"+escapeSql(entCode)+"' ");
		sbSql.append("and f.intoutaddress_s = '"+escapeSql(address)+"' ");
		sbSql.append("and f.equip_type_s = "+EquipmentType.OutPutMouth+" ");			

		Functions func = PCContext.getFunctions();
		
		// Each row is expected as an Object[] whose positions follow the select list, which is
		// what the cast below relies on.
		List<Object> activeMqList = func.getArrayDataFromActive(sbSql.toString());
		if(activeMqList==null || activeMqList.size()==0)
		{
			return null;
		}
		else
		{
			PartProductionEquipmentData partProductionEquipmentData = new PartProductionEquipmentData();
			// Only the first row is used. The query has no ORDER BY, so when several devices share
			// the address, the database decides which one is returned.
			Object[] objArray = (Object[])activeMqList.get(0);
			// The indexes must stay in step with the select list above: 0 to 7 run from
			// ip_address_s to plasticnumber_i. This query has no rfidaddress_s, so that property
			// is left unset here.
			partProductionEquipmentData.setIpAddress(isObjectTypeNull(objArray[0]));
			partProductionEquipmentData.setRfidAntennaCode(isObjectTypeNull(objArray[1]));
			partProductionEquipmentData.setProductionLineCode(isObjectTypeNull(objArray[2]));
			partProductionEquipmentData.setEquipName(isObjectTypeNull(objArray[3]));
			partProductionEquipmentData.setDescription(isObjectTypeNull(objArray[4]));
			partProductionEquipmentData.setOutPutGroup(isObjectTypeNull(objArray[5]));
			partProductionEquipmentData.setIntoutAddress(isObjectTypeNull(objArray[6]));
			partProductionEquipmentData.setPlasticNumber(isObjectTypeNull(objArray[7]));
			return partProductionEquipmentData;
		}
	}

	
	/**
	 * Returns the most recent matching plan for a device and output port, or null when there is
	 * none.
	 */
	public A_Pm_ProductPlan getProductPlan(String equipCode,String outputPort) throws Exception
	{		
		A_Pm_ProductPlan productPlan = null;
		Functions func = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Pm_ProductPlanFilter productPlanFilter = new A_Pm_ProductPlanFilter(server);
		// The agency and factory come from OrganizationInfo, so results always belong to the
		// caller's own organization.
		productPlanFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		productPlanFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());		
		productPlanFilter.forColumnNameEqualTo("EQUIP_CODE",equipCode);
		productPlanFilter.forColumnNameEqualTo("EQUIP_OUTPORT",outputPort);
		productPlanFilter.forColumnNameEqualTo("EQUIP_OUTPORT",FactoryParametersHelp.OutPortGroup);		
		// Only plans whose STATUS is the fixed code 104004 and whose RECORD_FLAG equals
		// Record_Flag are candidates.
		productPlanFilter.forColumnNameEqualTo("STATUS","104004");
		productPlanFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		productPlanFilter.addOrderATColumnBy("PLANSTARTTIME",FactoryParametersHelp.OrderByDesc);		
		 A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(func,server);
		 // The plans are sorted by PLANSTARTTIME using OrderByDesc, and findPageByFilter with
		 // offset 0 and size 1 fetches a single row, so only the top plan in that order is loaded.
		 List<A_Pm_ProductPlan> productPlanList = productPlanDataAccess.findPageByFilter(productPlanFilter, 0, 1);		
		if(productPlanList==null || productPlanList.size()==0)
        {
			return productPlan;
		}
        else
        {
        	productPlan = productPlanList.get(0);	
        	return productPlan;
        }
	}
	
	/**
	 * Turns any column value into a non-null string. A null, or a value whose toString is empty,
	 * becomes StringEmpty; otherwise the toString text is returned, so a numeric plasticnumber_i
	 * of 12 becomes "12".
	 */
	public static String isObjectTypeNull(Object object)
	{
		if(object==null)
		{
			return FactoryParametersHelp.StringEmpty;
		}
		else
		{
			if(object.toString().isEmpty())
			{
				return FactoryParametersHelp.StringEmpty;
			}
			else
			{
				return object.toString();
			}
		}
	}
	
	
	/**
	 * Like the address lookup above, but matches on rfidaddress_s and also reads that column. That
	 * shifts plasticnumber_i to index 8.
	 */
	public PartProductionEquipmentData getPartProductionRFIDData(String entCode,String address) throws Exception
	{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select ");
		sbSql.append("f.ip_address_s,");
		sbSql.append("f.rfid_antenna_code_s,");
		sbSql.append("f.productionline_code_s,"); 
		sbSql.append("e.equip_name,");
		sbSql.append("e.description,");
		
		sbSql.append("f.outputgroup_s,");
		sbSql.append("f.intoutaddress_s,");
		sbSql.append("f.rfidaddress_s,");
		sbSql.append("f.plasticnumber_i ");
		sbSql.append("from production_line a ");
		sbSql.append("inner join p_line_work_center b ");
		sbSql.append("on a.p_line_key = b.parent_key ");
		sbSql.append("inner join work_center c ");
		sbSql.append("on  b.child_key = c.wc_key ");
		sbSql.append("inner join work_center_equipment d ");
		sbSql.append("on  c.wc_key = d.parent_key ");
		sbSql.append("inner join equipment e ");
		sbSql.append("on d.child_key = e.equip_key ");
		sbSql.append("inner join uda_equipment f ");
		sbSql.append("on e.equip_key = f.object_key "); 
		sbSql.append("where a.p_line_name = '"+escapeSql(entCode)+"' ");
		// Both the line name and the RFID address are escaped before quoting. The type is again
		// fixed to OutPutMouth.
		sbSql.append("and f.rfidaddress_s = '"+escapeSql(address)+"' ");
		sbSql.append("and f.equip_type_s = "+EquipmentType.OutPutMouth+" ");				
		Functions func = PCContext.getFunctions();
		List<Object> activeMqList = func.getArrayDataFromActive(sbSql.toString());
		if(activeMqList==null || activeMqList.size()==0)
		{
			return null;
		}
		else
		{
			PartProductionEquipmentData partProductionEquipmentData = new PartProductionEquipmentData();
			// First row only. Indexes 0 to 8 follow the nine selected columns in order.
			Object[] objArray = (Object[])activeMqList.get(0);
			partProductionEquipmentData.setIpAddress(isObjectTypeNull(objArray[0]));
			partProductionEquipmentData.setRfidAntennaCode(isObjectTypeNull(objArray[1]));
			partProductionEquipmentData.setProductionLineCode(isObjectTypeNull(objArray[2]));
			partProductionEquipmentData.setEquipName(isObjectTypeNull(objArray[3]));
			partProductionEquipmentData.setDescription(isObjectTypeNull(objArray[4]));
			
			partProductionEquipmentData.setOutPutGroup(isObjectTypeNull(objArray[5]));
			partProductionEquipmentData.setIntoutAddress(isObjectTypeNull(objArray[6]));
			partProductionEquipmentData.setRfidAddress(isObjectTypeNull(objArray[7]));
			partProductionEquipmentData.setPlasticNumber(isObjectTypeNull(objArray[8]));
			return partProductionEquipmentData;	
		}
	}

	
	/**
	 * Looks up one output-mouth device by its equipment name alone, with no production-line join.
	 * The row layout matches getPartProductionRFIDData, with rfidaddress_s at 7 and
	 * plasticnumber_i at 8.
	 */
	public PartProductionEquipmentData getPartEquipmentInfo(String equipmentCode) throws Exception
	{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select ");
		sbSql.append("e.ip_address_s,");
		sbSql.append("e.rfid_antenna_code_s,");
		sbSql.append("e.productionline_code_s,");	
		sbSql.append(" t.equip_name,");
		sbSql.append("t.description,");
		sbSql.append("e.outputgroup_s,");
		sbSql.append("e.intoutaddress_s,");
		sbSql.append("e.rfidaddress_s,");
		sbSql.append("e.plasticnumber_i ");
		sbSql.append("from equipment t ");
		sbSql.append("inner join uda_equipment e ");
		sbSql.append("on t.equip_key=e.object_key ");
		// The table aliases differ from the line queries: here t is equipment and e is
		// uda_equipment.
		sbSql.append("where t.equip_name = '"+escapeSql(equipmentCode)+"' ");
		sbSql.append("and   e.equip_type_s = "+EquipmentType.OutPutMouth+"");
		Functions func = PCContext.getFunctions();
		List<Object> equipmentList = func.getArrayDataFromActive(sbSql.toString());
		if(equipmentList==null || equipmentList.size()==0)
		{
			return null;
		}
		else
		{
			PartProductionEquipmentData partProductionEquipmentData = new PartProductionEquipmentData();
			Object[] objArray = (Object[])equipmentList.get(0);
			partProductionEquipmentData.setIpAddress(isObjectTypeNull(objArray[0]));
			partProductionEquipmentData.setRfidAntennaCode(isObjectTypeNull(objArray[1]));
			partProductionEquipmentData.setProductionLineCode(isObjectTypeNull(objArray[2]));
			partProductionEquipmentData.setEquipName(isObjectTypeNull(objArray[3]));
			partProductionEquipmentData.setDescription(isObjectTypeNull(objArray[4]));
			partProductionEquipmentData.setOutPutGroup(isObjectTypeNull(objArray[5]));
			partProductionEquipmentData.setIntoutAddress(isObjectTypeNull(objArray[6]));
			partProductionEquipmentData.setRfidAddress(isObjectTypeNull(objArray[7]));
			partProductionEquipmentData.setPlasticNumber(isObjectTypeNull(objArray[8]));		
			return partProductionEquipmentData;	
		}
	}

	/**
	 * Maps a factory code to a display name. The code matching GetDataTableStringValue_1 gives
	 * FactoryFullName, the one matching GetDataTableStringValue_2 gives FactoryHelfName, and any
	 * other code is returned unchanged. Null or empty input throws instead of returning.
	 */
	public  static String getFactoryName(String factoyCode) throws Exception
	{
		if(factoyCode==null || factoyCode.isEmpty())
		{
			throw new Exception(MessageFormat.format("工厂代码为空,方法名:{0}", "getFactoryName"));
		}
		if(FactoryParametersHelp.GetDataTableStringValue_1.equals(factoyCode))
		{
			 return FactoryParametersHelp.FactoryFullName;
		}
		else if(FactoryParametersHelp.GetDataTableStringValue_2.equals(factoyCode))
		{
			 return FactoryParametersHelp.FactoryHelfName;
		}
		else
		{
			 return factoyCode;
		}
	}
	
	
	/**
	 * Tells whether a barcode is a carrier code for the given factory. The factory picks the
	 * prefix: FullSteelCarrier for GetDataTableStringValue_1, HalfSteelCarrier for
	 * GetDataTableStringValue_2.
	 */
	public static boolean isCarrierCodeType(String barcode,String factoy) throws Exception
	{
		if(barcode==null || barcode.isEmpty())
		{
			throw new Exception(MessageFormat.format("传入的载具条码为空，方法名:{0}", "isCarrierCodeType"));
		}
		boolean bool = false;
		String carrier = FactoryParametersHelp.StringEmpty;
	    if(FactoryParametersHelp.GetDataTableStringValue_1.equals(factoy))
		{
	    	carrier = FactoryParameters.FullSteelCarrier;
		}
	    if(FactoryParametersHelp.GetDataTableStringValue_2.equals(factoy))
		{
	    	carrier = FactoryParameters.HalfSteelCarrier;
		}
		// A match needs both the prefix at position 0 and a total length of exactly 7. A barcode
		// with the right prefix but 8 characters gives false.
		if(barcode.indexOf(carrier)==0 && barcode.length()==7)
		{
			bool = true;
		}
		// The literal FalseStr and TrueStr barcodes are both accepted as true, whatever the
		// factory.
		if(FactoryParametersHelp.FalseStr.equals(barcode))
		{
			return true;
	
		}
		if(FactoryParametersHelp.TrueStr.equals(barcode))
		{
			return true;
		}
		return bool;
	}
	
	/**
	 * Builds the GPIO output address for a child RFID device from the two values getRfidData
	 * returns for it. Empty input or an empty result throws.
	 */
	public String getDoByGpioAddress(String address) throws Exception
	{
		String dobyGpioAddress = FactoryParametersHelp.StringEmpty;
		if(address==null || address.isEmpty())
		{
			throw new Exception(MessageFormat.format("输入的子RFID设备逻辑地址为空,方法名:{0}", "getDoByGpioAddress"));
		}		
		List<String> addresList = PartOutPutActiveMqHelper.getRfidData(address);		
		if(addresList==null || addresList.size()==0)
		{
			throw new Exception(MessageFormat.format("RFID设备逻辑地址{0}未能获取到对应的天线和编号信息,方法名:{1}",address, "getDoByGpioAddress"));
		}
		// The pattern joins element 0, an underscore, RFID_DOByGpio and element 1. For example,
		// elements R1 and 3 give R1_ followed by RFID_DOByGpio and then 3. A result with only one
		// element throws IndexOutOfBoundsException at get(1).
		dobyGpioAddress = MessageFormat.format("{0}_{1}{2}",addresList.get(0),FactoryParameters.RFID_DOByGpio,addresList.get(1));
		return dobyGpioAddress;
	}
	
	
	/**
	 * Rounds to the scale in GetIntValue_2 using HALF_UP. The float is widened to its exact binary
	 * value first, so a value stored just below a halfway point rounds down.
	 */
	public float getOutPutFloat(float value) throws Exception
	{
		BigDecimal begDecimal = new BigDecimal(value);	
		float twoFloatValue = begDecimal.setScale(FactoryParametersHelp.GetIntValue_2,BigDecimal.ROUND_HALF_UP).floatValue();
		return twoFloatValue;
	}
	
	
	
	/**
	 * Returns every device of the given type on the production line, one object per row. Returns
	 * null rather than an empty list when there are none.
	 */
	public List<PartProductionEquipmentData> getPartProductionEquipmentDataList(String entCode,String entType) throws Exception
	{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select ");
		sbSql.append("f.ip_address_s,");
		sbSql.append("f.rfid_antenna_code_s,"); 
		sbSql.append("f.productionline_code_s,"); 
		sbSql.append("e.equip_name,");
		sbSql.append("e.description,");
		
		sbSql.append("f.outputgroup_s,");
		sbSql.append("f.intoutaddress_s,");
		// This select puts plasticnumber_i before rfidaddress_s, the reverse of the other queries.
		// The mapping below therefore reads index 7 as plastic number and 8 as RFID address.
		sbSql.append("f.plasticnumber_i,");
		sbSql.append("f.rfidaddress_s ");
		sbSql.append("from production_line a ");
		sbSql.append("inner join p_line_work_center b ");
		sbSql.append("on a.p_line_key = b.parent_key ");
		sbSql.append("inner join work_center c ");
		sbSql.append("on  b.child_key = c.wc_key ");
		sbSql.append("inner join work_center_equipment d ");
		sbSql.append("on  c.wc_key = d.parent_key ");
		sbSql.append("inner join equipment e ");
		sbSql.append("on d.child_key = e.equip_key ");
		sbSql.append("inner join uda_equipment f ");
		sbSql.append("on e.equip_key = f.object_key "); 
		sbSql.append("where a.p_line_name = '"+escapeSql(entCode)+"' ");
		// entType goes through sqlNumber, so it must be numeric text or null. Any other text
		// throws before the query runs.
		sbSql.append("and f.equip_type_s = "+sqlNumber(entType)+" ");			

		Functions func = PCContext.getFunctions();
		
		List<Object> activeMqList = func.getArrayDataFromActive(sbSql.toString());
		if(activeMqList==null || activeMqList.size()==0)
		{
			return null;
		}
		else
		{
			List<PartProductionEquipmentData> partProductionEquipmentDataList = new ArrayList<PartProductionEquipmentData>();
			// Rows are copied in the order the database returns them; the query sets no ORDER BY.
			for(int i=0;i<activeMqList.size();i++)
			{
				PartProductionEquipmentData partProductionEquipmentData = new PartProductionEquipmentData();
				Object[] objArray = (Object[])activeMqList.get(i);
				partProductionEquipmentData.setIpAddress(isObjectTypeNull(objArray[0]));
				partProductionEquipmentData.setRfidAntennaCode(isObjectTypeNull(objArray[1]));
				partProductionEquipmentData.setProductionLineCode(isObjectTypeNull(objArray[2]));
				partProductionEquipmentData.setEquipName(isObjectTypeNull(objArray[3]));
				partProductionEquipmentData.setDescription(isObjectTypeNull(objArray[4]));
				partProductionEquipmentData.setOutPutGroup(isObjectTypeNull(objArray[5]));
				partProductionEquipmentData.setIntoutAddress(isObjectTypeNull(objArray[6]));
				partProductionEquipmentData.setPlasticNumber(isObjectTypeNull(objArray[7]));
				partProductionEquipmentData.setRfidAddress(isObjectTypeNull(objArray[8]));
				partProductionEquipmentDataList.add(partProductionEquipmentData);
			}
			return partProductionEquipmentDataList;
		}
		
	}
	
	
	/**
	 * Given an output device's data, finds the feed-mouth device on the same production line that
	 * shares its RFID address. Reads only getProductionLineCode and getRfidAddress from the
	 * argument and returns a new object, or null when nothing matches.
	 */
	public PartProductionEquipmentData getPartProductionRFIDData(
			PartProductionEquipmentData partProductionEquipmentData) throws Exception
	{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select ");
		sbSql.append("f.ip_address_s,");
		sbSql.append("f.rfid_antenna_code_s,");
		sbSql.append("f.productionline_code_s,"); 
		sbSql.append("e.equip_name,");
		sbSql.append("e.description,");
		
		sbSql.append("f.outputgroup_s,");
		sbSql.append("f.intoutaddress_s,");
		sbSql.append("f.rfidaddress_s,");
		sbSql.append("f.plasticnumber_i ");
		sbSql.append("from production_line a ");
		sbSql.append("inner join p_line_work_center b ");
		sbSql.append("on a.p_line_key = b.parent_key ");
		sbSql.append("inner join work_center c ");
		sbSql.append("on  b.child_key = c.wc_key ");
		sbSql.append("inner join work_center_equipment d ");
		sbSql.append("on  c.wc_key = d.parent_key ");
		sbSql.append("inner join equipment e ");
		sbSql.append("on d.child_key = e.equip_key ");
		sbSql.append("inner join uda_equipment f ");
		sbSql.append("on e.equip_key = f.object_key "); 
		// The argument's production-line code is compared against p_line_name, so the two values
		// must hold the same text for a row to match.
		sbSql.append("where a.p_line_name = '"+escapeSql(partProductionEquipmentData.getProductionLineCode())+"' ");
		sbSql.append("and f.rfidaddress_s = '"+escapeSql(partProductionEquipmentData.getRfidAddress())+"' ");
		sbSql.append("and f.equip_type_s = "+EquipmentType.FeedMouth+" ");				
		Functions func = PCContext.getFunctions();
		List<Object> activeMqList = func.getArrayDataFromActive(sbSql.toString());
		if(activeMqList==null || activeMqList.size()==0)
		{
			return null;
		}
		else
		{
			PartProductionEquipmentData newPartProductionEquipmentData = new PartProductionEquipmentData();
			Object[] objArray = (Object[])activeMqList.get(0);
			newPartProductionEquipmentData.setIpAddress(isObjectTypeNull(objArray[0]));
			newPartProductionEquipmentData.setRfidAntennaCode(isObjectTypeNull(objArray[1]));
			newPartProductionEquipmentData.setProductionLineCode(isObjectTypeNull(objArray[2]));
			newPartProductionEquipmentData.setEquipName(isObjectTypeNull(objArray[3]));
			newPartProductionEquipmentData.setDescription(isObjectTypeNull(objArray[4]));
			
			newPartProductionEquipmentData.setOutPutGroup(isObjectTypeNull(objArray[5]));
			newPartProductionEquipmentData.setIntoutAddress(isObjectTypeNull(objArray[6]));
			newPartProductionEquipmentData.setRfidAddress(isObjectTypeNull(objArray[7]));
			newPartProductionEquipmentData.setPlasticNumber(isObjectTypeNull(objArray[8]));
			return newPartProductionEquipmentData;	
		}
	}
	
	
	/**
	 * Finds the most recent plan with the given plan number. The equipment code and output port
	 * narrow the search only when they are non-empty.
	 */
	public A_Pm_ProductPlan getProductPlan(String equipCode,String planNo,String outputPort) throws Exception
	{		
		A_Pm_ProductPlan productPlan = null;
		Functions func = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Pm_ProductPlanFilter productPlanFilter = new A_Pm_ProductPlanFilter(server);
		if(!StringHelper.isNullOrEmpty(equipCode))
		{
			productPlanFilter.forColumnNameEqualTo("EQUIP_CODE",equipCode);
		}
		if(!StringHelper.isNullOrEmpty(outputPort))
		{
			productPlanFilter.forColumnNameEqualTo("EQUIP_OUTPORT",outputPort);
		}

		productPlanFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		productPlanFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());	
		// PLANNO is always added, even when planNo is null or empty. What that condition then
		// matches is up to A_Pm_ProductPlanFilter.
		productPlanFilter.forColumnNameEqualTo("PLANNO",planNo);
		productPlanFilter.forColumnNameEqualTo("EQUIP_OUTPORT",FactoryParametersHelp.OutPortGroup);		
		productPlanFilter.forColumnNameEqualTo("EQUIP_OUTPORT",FactoryParametersHelp.StringEmpty) ;
		productPlanFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		productPlanFilter.addOrderATColumnBy("PLANSTARTTIME",FactoryParametersHelp.OrderByDesc);		
		 A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(func,server);
		 // As in the two-argument overload, one row is fetched in PLANSTARTTIME OrderByDesc order,
		 // and null is returned when there is none.
		 List<A_Pm_ProductPlan> productPlanList = productPlanDataAccess.findPageByFilter(productPlanFilter, 0, 1);		
		if(productPlanList==null || productPlanList.size()==0)
        {
			return productPlan;
		}
        else
        {
        	productPlan = productPlanList.get(0);	
        	return productPlan;
        }
	}
	
	/**
	 * Looks up a plan by plan number and an optional equipment code. It applies no status or
	 * output-port conditions, so plans in any status can be returned.
	 */
	public A_Pm_ProductPlan getHotPostProductPlan(String equipCode,String planNo) throws Exception
	{
		A_Pm_ProductPlan productPlan = null;
		Functions func = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Pm_ProductPlanFilter productPlanFilter = new A_Pm_ProductPlanFilter(server);
		if(!StringHelper.isNullOrEmpty(equipCode))
		{
			productPlanFilter.forColumnNameEqualTo("EQUIP_CODE",equipCode);
		}
		productPlanFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		productPlanFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());	
		productPlanFilter.forColumnNameEqualTo("PLANNO",planNo);
		productPlanFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		productPlanFilter.addOrderATColumnBy("PLANSTARTTIME",FactoryParametersHelp.OrderByDesc);		
		 A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(func,server);
		 List<A_Pm_ProductPlan> productPlanList = productPlanDataAccess.findPageByFilter(productPlanFilter, 0, 1);		
		if(productPlanList==null || productPlanList.size()==0)
        {
			return productPlan;
		}
        else
        {
        	productPlan = productPlanList.get(0);	
        	return productPlan;
        }
	}
	
	/**
	 * A version of the carrier check that ignores the factory. It accepts a 7-character barcode
	 * starting with either the FullSteelCarrier or the HalfSteelCarrier prefix, plus the literal
	 * FalseStr and TrueStr values.
	 */
	public static boolean isCarrierCodeType(String barcode) throws Exception
	{
		if(barcode==null || barcode.isEmpty())
		{
			throw new Exception(MessageFormat.format("传入的载具条码为空，方法名:{0}", "isCarrierCodeType"));
		}
		boolean bool = false;
		String carrier = FactoryParameters.FullSteelCarrier;
		// The full-steel prefix is tested first. If either prefix is found at position 0 with the
		// right length, the method returns true at once.
		if(barcode.indexOf(carrier)==0 && barcode.length()==7)
		{
			return true;
		}
		carrier = FactoryParameters.HalfSteelCarrier;
		if(barcode.indexOf(carrier)==0 && barcode.length()==7)
		{
			return true;
		}
		if(FactoryParametersHelp.FalseStr.equals(barcode))
		{
			return true;
		}
		if(FactoryParametersHelp.TrueStr.equals(barcode))
		{
			return true;
		}
		return bool;
	}
	
	
	/**
	 * Loads every active status row for a line and equipment type within the current agency and
	 * factory. Returns null, not an empty list, when there are none.
	 */
	public List<CM_EM_EquipmentStatus> getEquipmentStatusList(String lineCode,
			String equipType) throws Exception
	{
		Functions func = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		
		CM_EM_EquipmentStatusFilter equipmentStatusFilter = new CM_EM_EquipmentStatusFilter(server);
		equipmentStatusFilter.forColumnNameEqualTo("AGENC_NO",OrganizationInfo.getAgencNo());
		equipmentStatusFilter.forColumnNameEqualTo("RECORD_FLAG",FactoryParametersHelp.Record_Flag);
		equipmentStatusFilter.forColumnNameEqualTo("S_FACTORY",OrganizationInfo.getFactoryCode());
		equipmentStatusFilter.forColumnNameEqualTo("PRODUCTIONLINE_CODE",lineCode);
		equipmentStatusFilter.forColumnNameEqualTo("EQUIP_TYPE",equipType);
		
		CM_EM_EquipmentStatusDataAccess equipmentStatusDataAccess
		= new CM_EM_EquipmentStatusDataAccess(func, server);
		// findByFilter has no paging, unlike the plan lookups, so all matching rows are loaded.
		List<CM_EM_EquipmentStatus> equipmentStatuList = equipmentStatusDataAccess.findByFilter(equipmentStatusFilter);
		if(equipmentStatuList==null || equipmentStatuList.size()==0)
		{
			return null;
		}
		else
		{
			return equipmentStatuList;
		}
		
	}
	
	
	/**
	 * The same single-device lookup as getPartEquipmentInfo(String), except the caller supplies
	 * the equipment type. The type is rendered through sqlNumber.
	 */
	public PartProductionEquipmentData getPartEquipmentInfo(String equipmentCode,String equipmentTpye) throws Exception
	{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select ");
		sbSql.append("e.ip_address_s,");
		sbSql.append("e.rfid_antenna_code_s,");
		sbSql.append("e.productionline_code_s,");	
		sbSql.append(" t.equip_name,");
		sbSql.append("t.description,");
		sbSql.append("e.outputgroup_s,");
		sbSql.append("e.intoutaddress_s,");
		sbSql.append("e.rfidaddress_s,");
		sbSql.append("e.plasticnumber_i ");
		sbSql.append("from equipment t ");
		sbSql.append("inner join uda_equipment e ");
		sbSql.append("on t.equip_key=e.object_key ");
		sbSql.append("where t.equip_name = '"+escapeSql(equipmentCode)+"' ");
		sbSql.append("and   e.equip_type_s = "+sqlNumber(equipmentTpye)+"");
		Functions func = PCContext.getFunctions();
		List<Object> equipmentList = func.getArrayDataFromActive(sbSql.toString());
		if(equipmentList==null || equipmentList.size()==0)
		{
			return null;
		}
		else
		{
			PartProductionEquipmentData partProductionEquipmentData = new PartProductionEquipmentData();
			Object[] objArray = (Object[])equipmentList.get(0);
			partProductionEquipmentData.setIpAddress(isObjectTypeNull(objArray[0]));
			partProductionEquipmentData.setRfidAntennaCode(isObjectTypeNull(objArray[1]));
			partProductionEquipmentData.setProductionLineCode(isObjectTypeNull(objArray[2]));
			partProductionEquipmentData.setEquipName(isObjectTypeNull(objArray[3]));
			partProductionEquipmentData.setDescription(isObjectTypeNull(objArray[4]));
			partProductionEquipmentData.setOutPutGroup(isObjectTypeNull(objArray[5]));
			partProductionEquipmentData.setIntoutAddress(isObjectTypeNull(objArray[6]));
			partProductionEquipmentData.setRfidAddress(isObjectTypeNull(objArray[7]));
			partProductionEquipmentData.setPlasticNumber(isObjectTypeNull(objArray[8]));		
			return partProductionEquipmentData;	
		}
	}
	
	
	
	
	/**
	 * A linear scan that returns the first status whose equipment code matches under
	 * StringHelper.isEqualsExceptNullOrEmpty. Returns null for a null or empty list or when there
	 * is no match.
	 */
	public CM_EM_EquipmentStatus findEquipCodeData(List<CM_EM_EquipmentStatus> equipmentStatusList,
			String equipCode) throws Exception 
	{
		
		if(equipmentStatusList==null || equipmentStatusList.size()==0)
		{
			return null;
		}
		else
		{
			CM_EM_EquipmentStatus tempEquipmentStatus = null;
		    for(int i=0;i<equipmentStatusList.size();i++)
		    {
		    	CM_EM_EquipmentStatus equipmentStatus = equipmentStatusList.get(i);
			    if(StringHelper.isEqualsExceptNullOrEmpty(equipCode, equipmentStatus.getEquipmentCode()))
			    {
			    	tempEquipmentStatus = equipmentStatus;
			    	break;
			    }
		    }   
		    return tempEquipmentStatus;
		}
		
	}
	
	
	/**
	 * Fills the caller's list with feed-mouth statuses for the line, but only when that list is
	 * empty. A list that already has entries is left as it is.
	 */
	public void getFeedingDeviceList(List<CM_EM_EquipmentStatus> feedingEquipDeviceList,
			String lineCode) throws Exception 
	{
		if(feedingEquipDeviceList==null || feedingEquipDeviceList.size()==0)
		{
			List<CM_EM_EquipmentStatus> statusList = getEquipmentStatusList(lineCode,EquipmentType.FeedMouth);
			if(feedingEquipDeviceList!=null && statusList!=null)
			{
				// The statuses reach the caller only through this addAll. The assignment in the
				// else branch changes only the local parameter, so a caller that passes null sees
				// no data.
				feedingEquipDeviceList.addAll(statusList);
			}
			else
			{
				feedingEquipDeviceList = statusList;
			}
		}
		// With an empty non-null list and no status rows, the else branch sets the local to null
		// and this exception is thrown. The same happens when the caller passes null and the
		// lookup also finds nothing.
		if(feedingEquipDeviceList==null)
		{
			throw new Exception("未获取到当前机台的投料口设备状态信息");
		}
	}
	
	
	/**
	 * Maps a line code to a fixed type code by substring, trying each 9AS or EAS marker pair in
	 * the order written. The first hit wins; for example, EASN02 gives 211007. Codes that match
	 * none return StringEmpty.
	 */
	public String isEquipmentType(String lineCode) throws Exception
	{
		if(lineCode.contains("9ASF") || lineCode.contains("EASF"))
		{
			return "211004";
		}
		else if(lineCode.contains("9ASN") || lineCode.contains("EASN"))
		{
			return "211007";
		}	
		else if(lineCode.contains("9ASG") || lineCode.contains("EASG"))
		{
			return "211005";
		}			
		else if(lineCode.contains("9ASC") || lineCode.contains("EASC"))
		{
			return "211008";
		}
		else if(lineCode.contains("9ASX") || lineCode.contains("EASX"))
		{
			return "211006";
		}
		else if(lineCode.contains("9ASB") || lineCode.contains("EASB"))
		{
			return "211013";
		}
		else if(lineCode.contains("9ASD") || lineCode.contains("EASD"))
		{
			return "211012";
		}		
		else if(lineCode.contains("9ASR") || lineCode.contains("EASR"))
		{
			return "211011";
		}		
		else
		{
			return FactoryParametersHelp.StringEmpty;
		}
	}
	
	
	/**
	 * Picks a feeding-device number from the last character of the equipment code and the current
	 * antenna code. Within each pair it alternates: an empty antenna gives the first value of the
	 * pair, and an antenna equal to that first value gives the second.
	 */
	public String isFeedingDeviceNumber(String equipCode,String antennaCode) throws Exception
	{
		
		if(StringHelper.isNullOrEmpty(equipCode))
		{
			throw new Exception("传入的设备编号为空");
		}
		// The last character alone selects the branch. For example, a code ending in StringValue2
		// leads to the StringValue3/StringValue4 pair.
		String numberCode = equipCode.substring(equipCode.length()-1);
		if(StringHelper.isEqualsExceptNullOrEmpty(numberCode, FactoryParameters.StringValue1))
		{
			if(StringHelper.isNullOrEmpty(antennaCode))
			{
				return FactoryParameters.StringValue1;
			}
			else if(StringHelper.isEqualsExceptNullOrEmpty(antennaCode, FactoryParameters.StringValue1))
			{
				return FactoryParameters.StringValue2;
			}
			else
			{
				return FactoryParameters.StringValue1;
			}
		}
		else if(StringHelper.isEqualsExceptNullOrEmpty(numberCode, FactoryParameters.StringValue2))
		{
			if(StringHelper.isNullOrEmpty(antennaCode))
			{
				return FactoryParameters.StringValue3;
			}
			else if(StringHelper.isEqualsExceptNullOrEmpty(antennaCode, FactoryParameters.StringValue3))
			{
				return FactoryParameters.StringValue4;
			}
			else
			{
				return FactoryParameters.StringValue3;
			} 
		}
		else if(StringHelper.isEqualsExceptNullOrEmpty(numberCode, FactoryParameters.StringValue3))
		{
			if(StringHelper.isNullOrEmpty(numberCode))
			{
				return FactoryParameters.StringValue5;
			}
			else if(StringHelper.isEqualsExceptNullOrEmpty(antennaCode, FactoryParameters.StringValue5))
			{
				return FactoryParameters.StringValue6;
			}
			else
			{
				return FactoryParameters.StringValue5;
			}
		}
		else if(StringHelper.isEqualsExceptNullOrEmpty(numberCode, FactoryParameters.StringValue4))
		{
			if(StringHelper.isNullOrEmpty(antennaCode))
			{
				return FactoryParameters.StringValue7;
			}
			else if(StringHelper.isEqualsExceptNullOrEmpty(antennaCode, FactoryParameters.StringValue7))
			{
				return FactoryParameters.StringValue8;
			}
			else
			{
				return FactoryParameters.StringValue7;
			}
		}
		else
		{
			// A last character outside StringValue1 to StringValue4 always falls back to
			// StringValue1, whatever the antenna.
			return FactoryParameters.StringValue1;
		}		 
	}
	
	/**
	 * Returns 211008 for any of the three configured half-cutting machines and 211009 for every
	 * other line code.
	 */
	public String isCuttingLineType(String lineCode) throws Exception
	{
		if(StringHelper.isEqualsExceptNullOrEmpty(PartMachineNumberParameter.HalfCuttingMachine1, lineCode))
		{
			return "211008";
		}
		else if(StringHelper.isEqualsExceptNullOrEmpty(PartMachineNumberParameter.HalfCuttingMachine2, lineCode))
		{
			return "211008";
		}	
		else if(StringHelper.isEqualsExceptNullOrEmpty(PartMachineNumberParameter.HalfCuttingMachine3, lineCode))
		{
			return "211008";
		}			
		return "211009";
	}
	
	/**
	 * Reads a single process parameter for a material and parameter code by joining the half-part
	 * process table to its parameter rows on the process id.
	 */
	public Int_PLM_HalfPartParameter findHalfPartParameter(String materialCode,String id) throws Exception
	{
		StringBuffer sbSql = new StringBuffer();
		sbSql.append("select p.assemsapmat_s,");
		sbSql.append("r.value_s,"); 
		sbSql.append("r.parmcode_s,"); 
		sbSql.append("r.parmname_s,");
		sbSql.append("r.parmtypecode_s,");
		
		sbSql.append("r.parmtypename_s,");
		sbSql.append("r.valuemax_s,");
		sbSql.append("r.valuemin_s ");

		sbSql.append("from ");
		sbSql.append("lzmes.at_int_plm_halfpartprocess p ");
		sbSql.append("inner join lzmes.at_int_plm_halfpartparameter r ");
		sbSql.append("on  p.id_s = r.process_id_s ");
		sbSql.append("where p.assemsapmat_s = '"+escapeSql(materialCode)+"' ");
		sbSql.append("and r.parmcode_s = '"+escapeSql(id)+"' ");
		// Only parameter rows whose record flag equals Record_Flag are read. This value is quoted
		// because record_flag_s is compared as text.
		sbSql.append("and r.record_flag_s = '"+FactoryParametersHelp.Record_Flag+"'");				
		Functions func = PCContext.getFunctions();
		List<Object> activeMqList = func.getArrayDataFromActive(sbSql.toString());
		if(activeMqList==null || activeMqList.size()==0)
		{
			return null;
		}
		else
		{
			// A fresh object is built through createNew(func) and filled from the first row only.
			// Dummy1 receives the assembly material code read from the process table.
			Int_PLM_HalfPartParameter halfPartParameter = Int_PLM_HalfPartParameter.createNew(func);
			Object[] objArray = (Object[])activeMqList.get(0);
			halfPartParameter.setDummy1(isObjectTypeNull(objArray[0]));
			halfPartParameter.setValue(isObjectTypeNull(objArray[1]));
			halfPartParameter.setParmCode(isObjectTypeNull(objArray[2]));
			halfPartParameter.setParmName(isObjectTypeNull(objArray[3]));
			halfPartParameter.setParmTypeCode(isObjectTypeNull(objArray[4]));
			
			halfPartParameter.setParmTypeName(isObjectTypeNull(objArray[5]));
			halfPartParameter.setValueMax(isObjectTypeNull(objArray[6]));
			halfPartParameter.setValueMin(isObjectTypeNull(objArray[7]));
			return halfPartParameter;
		}
	}
	
	/**
	 * Indexes devices by equipment name for quick lookup. If two entries share a name, the later
	 * one in the list replaces the earlier one. The list must not be null.
	 */
	public Map<String,PartProductionEquipmentData> getEquipmentMap(List<PartProductionEquipmentData> partProductionEquipmentList) throws Exception
	{
		Map<String,PartProductionEquipmentData> equipmentMap = new HashMap<String, PartProductionEquipmentData>();
		for(int i=0;i<partProductionEquipmentList.size();i++)
		{
			PartProductionEquipmentData partProductionEquipmentData = partProductionEquipmentList.get(i);
			equipmentMap.put(partProductionEquipmentData.getEquipName(), partProductionEquipmentData);
		}		
		return equipmentMap;
	}
}
