/*
 * Boots a shop-operations server process from the command line. main loads or creates the server
 * configuration file in the working directory, copies its log and queue settings into static
 * setters, creates the event manager and publishes its environment through PCContext, then starts
 * a LineRunService. The private plan method finds one product plan through a filter and updates
 * it; it reads its functions and server from PCContext, so it depends on main having set that
 * environment first.
 */
package com.solvirio.halfpart.halfsteel;

import com.bluebird.lineservice.LineRunService;
import com.bluebird.logservice.TraceLog;
import com.datasweep.compatibility.client.Server;
import com.datasweep.compatibility.pnuts.EventSheetEnvironment;
import com.datasweep.compatibility.pnuts.FunctionThreadPool;
import com.datasweep.compatibility.pnuts.Functions;
import com.datasweep.core.eventlog.EventLog;
import com.datasweep.core.eventlog.ShopOpsServerLog;
import com.solvirio.halfpart.data.A_Pm_ProductPlan;
import com.solvirio.halfpart.dataaccess.A_Pm_ProductPlanDataAccess;
import com.solvirio.halfpart.filter.A_Pm_ProductPlanFilter;
import com.rockwell.eventmanager.EventManager;
import com.rockwell.eventmanager.ShopOperationsServerConfiguration;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

import java.io.File;
import java.util.List;

public class DebugMain {
	public static void main(String[] args) throws Exception {
		// The relative path resolves against the process working directory, so that directory
		// supplies both the configuration file and, below, the bin home property.
		File file = new File("ShopOperationsServer.xml");
		ShopOperationsServerConfiguration shopoperationsserverconfiguration = null;
		if (file.exists()) {
			shopoperationsserverconfiguration = ShopOperationsServerConfiguration.read("ShopOperationsServer.xml");
		} else {
			// With no file present, a default configuration is built and written out, so the next
			// run takes the read branch and picks up any edits made to the file.
			shopoperationsserverconfiguration = new ShopOperationsServerConfiguration();
			shopoperationsserverconfiguration.write("ShopOperationsServer.xml");
		}
		System.setProperty("rockwell.sos.home.bin", file.getAbsoluteFile().getParent());
		EventLog.setApplicationType(2);
		// All log, queue and pool settings are applied before createEventManager is called below.
		ShopOpsServerLog.setLogConfigProperties(
				shopoperationsserverconfiguration.getLogLevel(),
				shopoperationsserverconfiguration.getLogFileSize(),
				shopoperationsserverconfiguration.getLogFileCount());

		ShopOpsServerLog.setLogFolder(shopoperationsserverconfiguration.getLogFolder());
		EventLog.setLogLevel(shopoperationsserverconfiguration.getLogLevel());

		EventSheetEnvironment.setEventQueueSize(shopoperationsserverconfiguration.getMainProcessingQueue());
		EventSheetEnvironment.setHistoryQueueSize(shopoperationsserverconfiguration.getStatisticsHistoryQueue());
		EventSheetEnvironment.setDefaultPoolSize(shopoperationsserverconfiguration.getFunctionThreadPoolSize());
		FunctionThreadPool.setAssignmentQueueSize(shopoperationsserverconfiguration.getFunctionThreadProcessingQueue());

		EventManager eventManager = EventManager.createEventManager(null, shopoperationsserverconfiguration);
		EventSheetEnvironment eventSheetEnvironment = eventManager.getEnvironment();
		// plan() fetches its functions and server from PCContext, so this assignment has to happen
		// before any such call.
		PCContext.setEnvironment(eventSheetEnvironment);
		System.setProperty("com.datasweep.plantops.j2eevendor", "JBoss");
		TraceLog.printToConsole = true;
		
		LineRunService service=new LineRunService();
		service.start();
	}

	private void plan() throws Exception {

		Functions functions = PCContext.getFunctions();
		Server server = PCContext.getServerImpl();
		A_Pm_ProductPlanDataAccess productPlanDataAccess = new A_Pm_ProductPlanDataAccess(functions, server);
		A_Pm_ProductPlanFilter productPlanFilter = new A_Pm_ProductPlanFilter(server);
		productPlanFilter.forColumnNameEqualTo("PLANNO", "AP0201909160033");
		productPlanFilter.forColumnNameEqualTo("S_FACTORY", "2");
		productPlanFilter.forColumnNameEqualTo("EQUIP_CODE", "9ASF01");
		List<A_Pm_ProductPlan> productPlanList = productPlanDataAccess.findByFilter(productPlanFilter);
		// get(0) takes the first match; with no match the List contract throws
		// IndexOutOfBoundsException before any field is changed.
		A_Pm_ProductPlan productPlan = productPlanList.get(0);

		productPlan.setEquip_OutPort("A");
		productPlan.setStatus("104004");
		// The start time comes from functions.getDBTime() rather than the local JVM clock, and
		// updateOrSave then persists all three changes in one call.
		productPlan.setPlanstartTime(functions.getDBTime());
		productPlanDataAccess.updateOrSave(productPlan);
	}

}
