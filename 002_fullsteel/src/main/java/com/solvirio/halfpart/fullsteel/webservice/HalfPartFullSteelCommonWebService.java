/*
 * Shared static helpers for the half-part code. getCurrentClassInfo works out the current shift
 * from dictionary entries and the current hour, and uses getProductDate for the production day.
 * getFeedPortEquipmentList, getEquipmentList and getEquipmentsByBoardCode find a machine's
 * sub-equipment, either through platform objects or through a direct SQL query. The
 * IWinceJsonService entry points are empty, so callers reach the helpers by direct static calls.
 * No helper keeps state between calls.
 */
package com.solvirio.halfpart.fullsteel.webservice;

import com.bluebird.common.StringHelper;
import com.bluebird.webservice.BaseJsonData;
import com.bluebird.webservice.IWinceJsonService;
import com.datasweep.compatibility.client.Equipment;
import com.datasweep.compatibility.client.ProductionLine;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.client.WorkCenter;
import com.datasweep.compatibility.pnuts.Functions;
import com.ibm.icu.text.SimpleDateFormat;
import com.solvirio.halfpart.data.CM_BS_CoreDictionary;
import com.solvirio.halfpart.dataaccess.CM_BS_CoreDictionaryDataAccess;
import com.solvirio.halfpart.filter.CM_BS_CoreDictionaryFilter;
import com.solvirio.halfpart.SystemParameter.EquipmentHelper;
import com.solvirio.halfpart.fullsteel.webdata.HalfPartClassWebData;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * 半部件公共方法
 */
public class HalfPartFullSteelCommonWebService implements IWinceJsonService {

/**
 * Dispatches nothing; every call returns null.
 */
@Override
public BaseJsonData syncInvoke(int dataLanguage, String methodName,
		String requestParameterJsonString) throws Exception {
	return null;
}

/**
 * Every call is accepted and ignored.
 */
@Override
public void syncInvokeNoResutrnValue(int dataLanguage, String methodName,
		String requestParameterJsonString) throws Exception {
	
}

	/**
	 * 获取当前班次信息
	 * @return
	 * @throws Exception
	 */
	public static HalfPartClassWebData getCurrentClassInfo() throws Exception {
		//获取当前系统信息
		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		
		//获取当前时间
		Calendar calendar = Calendar.getInstance();
		// Only the hour of the day decides the shift; minutes are ignored.
		int currentHour = calendar.get(Calendar.HOUR_OF_DAY);  //24小时制
		
		CM_BS_CoreDictionaryDataAccess coreDictionaryDataAccess = new CM_BS_CoreDictionaryDataAccess(functions, server);
		CM_BS_CoreDictionaryFilter filter1 = new CM_BS_CoreDictionaryFilter(server);
		filter1.forColumnNameEqualTo("DICTCODE", "118001");
		
		CM_BS_CoreDictionaryFilter filter2 = new CM_BS_CoreDictionaryFilter(server);
		filter2.forColumnNameEqualTo("DICTCODE", "118002");
		
		CM_BS_CoreDictionaryFilter filter3 = new CM_BS_CoreDictionaryFilter(server);
		filter3.forColumnNameEqualTo("DICTCODE", "118003");
		
		// The other two filters are ORed into the first, so a single query returns the entries for
		// all three dictionary codes.
		filter1.addOr(filter2);
		filter1.addOr(filter3);
		
		List<CM_BS_CoreDictionary> classInfoList = coreDictionaryDataAccess.findByFilter(filter1);
		if (classInfoList == null || classInfoList.size() == 0) {
			throw new Exception("获取班次信息失败");
		}
		//查找当前时间对应的班次信息
		HalfPartClassWebData halfPartClassWebData = new HalfPartClassWebData();
		for (CM_BS_CoreDictionary classInfo : classInfoList) {
			String erpCode = classInfo.getErpCode();
			// ErpCode is read as "start_end" hours. Entries that do not split into exactly two
			// parts are skipped, and a part that is not a number throws NumberFormatException.
			String[] str = erpCode.split("_");
			
			if (str == null || str.length == 0) {
				continue;
			}
			if (str.length != 2) {
				continue;
			}
			
			int startTimeStr = Integer.parseInt(str[0]);
			int endTimeStr = Integer.parseInt(str[1]);
			
			// The start hour is inclusive and the end hour exclusive: with "8_16", hours 8 through
			// 15 match and 16 does not. The first matching entry wins. If nothing matches, the
			// object is returned with none of its fields set.
			if (currentHour >= startTimeStr && currentHour < endTimeStr) {
				halfPartClassWebData.setClassCode(classInfo.getDictCode());
				halfPartClassWebData.setClassName(classInfo.getDictName());
				halfPartClassWebData.setBeginTime(startTimeStr);
				halfPartClassWebData.setEndTime(endTimeStr);
				halfPartClassWebData.setProductDate(getProductDate(currentHour));
				
				break;
			}
		}
		return halfPartClassWebData;
	}
	
	/**
	 * 获取当前生产日
	 * @param currentHour
	 * @return
	 * @throws Exception
	 */
	public static String getProductDate(int currentHour) throws Exception {
		//获取当前时间 yyyyMMdd
		Calendar calendar = Calendar.getInstance();
		//16点及以后属于第二天的生产日
        if(currentHour>=16) {  
        	calendar.add(Calendar.DATE, 1); //把日期往后增加一天
        }
		// The hour comes from the caller, but the date comes from a new calendar. At hour 17 the
		// yyyyMMdd result is tomorrow's date; at hour 15 it is today's.
		Date date = calendar.getTime();//获得时间的Date对象
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		String strProductDate = simpleDateFormat.format(date);
		return strProductDate;
	}
	
	/**
	 * 获取机台上的下料口或进料口可用子设备
	 * @param functions
	 * @param equipCode
	 * @param equipType
	 * @return
	 * @throws Exception
	 */
	public static List<Equipment> getFeedPortEquipmentList(Functions functions, String equipCode, String equipType) throws Exception {
		//获取该机台下的所有子设备
		Vector<Equipment> equipmentList = getEquipmentList(functions, equipCode);
		
		if (equipmentList == null || equipmentList.size() == 0) {
			throw new Exception(MessageFormat.format("半部件机台:{0},对应的子设备未维护", equipCode));
		}
		
		List<Equipment> feedPortEquipmentList = new ArrayList<Equipment>();
		for (Equipment equipment : equipmentList) {
			// Sub-equipment without an equip_Type attribute is skipped. The rest are kept when the
			// attribute's text matches equipType under StringHelper.isEqualsExceptNullOrEmpty, so
			// the result can be an empty list.
			Object obj = equipment.getUDA("equip_Type");
			if (obj == null) {
				continue;
			}
			String equipTypeUDA = String.valueOf(obj);
			if (StringHelper.isEqualsExceptNullOrEmpty(equipType, equipTypeUDA)) {
				feedPortEquipmentList.add(equipment);
			}
		}
		return feedPortEquipmentList;
	}
	
	/**
	 * 获取机台下的所有子设备
	 * @param equipCode
	 * @return
	 * @throws Exception 
	 */
	public static Vector<Equipment> getEquipmentList(Functions functions, String equipCode) throws Exception {
		//获取机台产线信息
		ProductionLine productionLine = functions.getProductionLineByName(equipCode);
		// A missing line, work center or equipment list each throws with a message naming the
		// machine code, so a normal return is never null or empty.
		if (productionLine == null) {
			throw new Exception(MessageFormat.format("半部件机台:{0},对应的机台信息系统中不存在", equipCode));
		}
		
		//根据线体获取 工作中心
		Vector<WorkCenter> workCenterList = productionLine.getWorkCenters();
		if (workCenterList == null || workCenterList.size() == 0) {
			throw new Exception(MessageFormat.format("半部件机台:{0},对应的工作中心未维护", equipCode));
		}
		
		//根据工作中心获取子设备
		WorkCenter workCenter = workCenterList.elementAt(0);
		Vector<Equipment> equipmentList = workCenter.getEquipment();
		if (equipmentList == null || equipmentList.size() == 0) {
			throw new Exception(MessageFormat.format("半部件机台:{0},对应的子设备未维护", equipCode));
		}
		return equipmentList;
	}
	
	/**
	 * 根据机台号获取机台信息
	 * @param boardCode
	 * @return
	 */
	public static List<EquipmentHelper> getEquipmentsByBoardCode(Functions functions, String boardCode) {
		// 转义单引号，防止SQL注入
		String safeBoardCode = boardCode == null ? null : boardCode.replace("'", "''");
		// The query follows the line, work-center and equipment link tables to the equipment rows
		// and their attribute rows for the line named by the board code, sorted by equipment name.
		StringBuffer sbuffer = new StringBuffer();
		sbuffer.append("select e.equip_name,e.description, f.equip_type_s,f.productionline_code_s,f.plasticnumber_i,a.p_line_name," );
		sbuffer.append("f.outputgroup_s,a.DESCRIPTION as lineDESCRIPTION " );//机台描述，线体描述
		sbuffer.append(" from production_line a " );
		sbuffer.append("  inner join p_line_work_center b ");
		sbuffer.append("  on a.p_line_key = b.parent_key ");
		sbuffer.append("  inner join work_center c ");
		sbuffer.append(" on  b.child_key = c.wc_key ");
		sbuffer.append(" inner join work_center_equipment d ");
		sbuffer.append("  on  c.wc_key = d.parent_key ");
		sbuffer.append("  inner join equipment e ");
		sbuffer.append(" on d.child_key = e.equip_key ");
		sbuffer.append("  inner join uda_equipment f ");
		sbuffer.append("  on e.equip_key = f.object_key");
		sbuffer.append(" where a.p_line_name = '" + safeBoardCode + "' ");
		sbuffer.append(" order by e.equip_name asc" );
		
		// Rows come back as Object arrays in select-list order, so the indexes below must follow
		// the column order above. When there are no rows, the method returns null rather than an
		// empty list.
		Vector<Object> objects = functions.getArrayDataFromActive(sbuffer.toString());
		if (objects == null || objects.size() == 0) {
			return null;
		}
		List<EquipmentHelper> equipmentList = new ArrayList<>();
		for (Object object : objects) {
			Object[] obj = (Object[]) object;
			EquipmentHelper equipmentHelper = new EquipmentHelper();
			// String.valueOf turns a null column into the text "null", so an empty column reaches
			// EquipmentHelper as that string.
			equipmentHelper.setEquipName(String.valueOf(obj[0]));//机台代码
			equipmentHelper.setDescription(String.valueOf(obj[1]));//机台描述
			equipmentHelper.setEquipType(String.valueOf(obj[2]));
			equipmentHelper.setProductionLineCode(String.valueOf(obj[3]));
			equipmentHelper.setPlasticnumber(String.valueOf(obj[4]));
			equipmentHelper.setLineName(String.valueOf(obj[5]));//线体代码
			equipmentHelper.setOutPutGroup(String.valueOf(obj[6]));
			equipmentHelper.setLineDescription(String.valueOf(obj[7]));//线体描述
			equipmentList.add(equipmentHelper);
		}
		return equipmentList;
	}

	
}
