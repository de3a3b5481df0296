// Stand-in for the line framework's line service (lineservice): starts every line of the line
// configuration file - creates its handler, calls the start hooks, connects the PLC tag table
// (subscription poll), the RFID readers and the JMS broker, runs the 10-second timer - and keeps
// the running handlers for lookup by line code. The lines stop (stop hooks) at JVM shutdown.
package com.bluebird.lineservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import com.bluebird.config.LineConfigFile;
import com.bluebird.config.LineInfo;
import com.bluebird.config.LineMQConfig;
import com.bluebird.config.LineSocketConfig;
import com.bluebird.config.LineTagConfig;
import com.bluebird.config.TagConfig;
import com.bluebird.logservice.TraceLog;
import com.bluebird.mqservice.JmsConnector;
import com.bluebird.opcservice.PlcTagStore;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.socketservice.RfidClient;

public class LineRunService {
	static final String LOG_NAME = "LineRunService";
	static final long TIMER_PERIOD_SECONDS = 10;
	static final long POLL_PERIOD_MILLIS = 500;

	private static final Map<String, BaseLineProcessHandler> RUNNING = new ConcurrentHashMap<>();
	private static final List<RunningLine> LINES = new ArrayList<>();
	private static boolean shutdownHookAdded;

	public LineRunService() {
	}

	/** The running handler of a line; null when the line is not configured or not started. */
	public static BaseLineProcessHandler findBaseLineProcessHandlerbyLineCode(String lineCode) {
		return lineCode == null ? null : RUNNING.get(lineCode);
	}

	/** Starts every configured line; the engine threads keep the JVM running. */
	public void start() throws Exception {
		synchronized (LineRunService.class) {
			LineConfigFile file = LineConfigFile.get();
			JmsConnector.startBroker(file.getMqBrokerUrl());
			TraceLog.logMessage(LOG_NAME, "Message broker started on " + file.getMqBrokerUrl());
			if (!shutdownHookAdded) {
				shutdownHookAdded = true;
				Runtime.getRuntime().addShutdownHook(new Thread(LineRunService::stopAll, "lineservice-stop"));
			}
			for (LineInfo lineInfo : file.getLines()) {
				startLine(file, lineInfo);
			}
		}
	}

	private static void startLine(LineConfigFile file, LineInfo lineInfo) throws Exception {
		String lineCode = lineInfo.getLineCode();
		if (lineCode == null || lineCode.isEmpty()) {
			throw new Exception("A line in the line configuration file has no lineCode");
		}
		if (RUNNING.containsKey(lineCode)) {
			throw new Exception("Line " + lineCode + " is already running");
		}
		Class<?> type;
		try {
			type = Class.forName(lineInfo.getHandlerClass());
		} catch (Exception ex) {
			throw new Exception("Line " + lineCode + ": handler class " + lineInfo.getHandlerClass() + " not found", ex);
		}
		if (!BaseLineProcessHandler.class.isAssignableFrom(type)) {
			throw new Exception("Line " + lineCode + ": " + type.getName() + " is not a line handler");
		}
		BaseLineProcessHandler handler = (BaseLineProcessHandler) type.getDeclaredConstructor().newInstance();
		handler.lineCode = lineCode;
		RunningLine line = new RunningLine(handler);

		line.hook("startLineProcessHandlerBegin", handler::startLineProcessHandlerBegin);
		LineTagConfig tagConfig = line.load("fromServerLoadLineTagConfig", () -> handler.fromServerLoadLineTagConfig(lineInfo));
		if (tagConfig == null) {
			tagConfig = new LineTagConfig(lineInfo.getTags());
		}
		LineMQConfig mqConfig = line.load("fromServerLoadLineMQConfig", () -> handler.fromServerLoadLineMQConfig(lineInfo));
		if (mqConfig == null) {
			mqConfig = new LineMQConfig(file.getMqBrokerUrl());
		}
		LineSocketConfig socketConfig = line.load("fromServerLoadLineSocketConfig", () -> handler.fromServerLoadLineSocketConfig(lineInfo));
		if (socketConfig == null) {
			socketConfig = new LineSocketConfig(lineInfo.getSockets());
		}

		handler.plc = new PlcTagStore(lineCode, tagConfig.getTags());
		handler.mq = JmsConnector.forUrl(mqConfig.getBrokerUrl());
		// the first poll records the current values, which are never reported
		handler.plc.poll(new ArrayList<>());
		for (LineSocketConfig.Reader reader : socketConfig.getReaders()) {
			RfidClient client = new RfidClient(reader.getHost(), reader.getPort(), reader.getLogicalAddress(),
					data -> line.executor.execute(() -> line.hook("tcpClientReadDataComplete", () -> handler.tcpClientReadDataComplete(data))),
					handler::logLineProcessHandler);
			line.readers.add(client);
			client.start();
		}
		line.hook("startLineProcessHandlerEnd", handler::startLineProcessHandlerEnd);

		line.executor.scheduleWithFixedDelay(line::poll, POLL_PERIOD_MILLIS, POLL_PERIOD_MILLIS, TimeUnit.MILLISECONDS);
		line.executor.scheduleAtFixedRate(() -> line.hook("timerTrigger", handler::timerTrigger), TIMER_PERIOD_SECONDS,
				TIMER_PERIOD_SECONDS, TimeUnit.SECONDS);
		LINES.add(line);
		RUNNING.put(lineCode, handler);

		int subscribed = 0;
		for (TagConfig tag : tagConfig.getTags()) {
			subscribed += tag.isSubscribed() ? 1 : 0;
		}
		String message = "Line " + lineCode + " started with " + type.getName() + ": " + tagConfig.getTags().size() + " tags ("
				+ subscribed + " subscribed), " + socketConfig.getReaders().size() + " RFID readers, broker " + mqConfig.getBrokerUrl();
		TraceLog.logMessage(LOG_NAME, message);
		handler.logLineProcessHandler(message);
	}

	/** Stops every line (stop hooks, PLC poll, RFID readers, timer), then the broker. */
	private static void stopAll() {
		synchronized (LineRunService.class) {
			for (RunningLine line : LINES) {
				BaseLineProcessHandler handler = line.handler;
				line.hook("stopLineProcessHandlerBegin", handler::stopLineProcessHandlerBegin);
				for (RfidClient reader : line.readers) {
					reader.stop();
				}
				line.executor.shutdown();
				try {
					line.executor.awaitTermination(5, TimeUnit.SECONDS);
				} catch (InterruptedException ex) {
					Thread.currentThread().interrupt();
				}
				line.hook("stopLineProcessHandlerEnd", handler::stopLineProcessHandlerEnd);
				RUNNING.remove(handler.getLineCode());
			}
			LINES.clear();
			JmsConnector.stopBroker();
		}
	}

	/** A started line: its handler, the one thread that runs its engine callbacks, its readers. */
	private static final class RunningLine {
		final BaseLineProcessHandler handler;
		final ScheduledExecutorService executor;
		final List<RfidClient> readers = new ArrayList<>();
		private String lastPollProblem;

		RunningLine(BaseLineProcessHandler handler) {
			this.handler = handler;
			// not a daemon thread: the lines keep the JVM running
			this.executor = Executors.newSingleThreadScheduledExecutor(task -> new Thread(task, "line-" + handler.getLineCode()));
		}

		/** Runs a hook; a failure is logged, never passed on. */
		void hook(String name, Runnable hook) {
			try {
				hook.run();
			} catch (Throwable ex) {
				log(name + " failed: " + ex);
			}
		}

		/** Runs a configuration hook; a failure is logged and counts as null (use the file). */
		<T> T load(String name, Supplier<T> hook) {
			try {
				return hook.get();
			} catch (Throwable ex) {
				log(name + " failed, the line configuration file is used: " + ex);
				return null;
			}
		}

		/** Polls the subscribed tags and reports the changed ones; a problem is logged once. */
		void poll() {
			try {
				List<String> problems = new ArrayList<>();
				TagReadDataList changed = handler.plc.poll(problems);
				pollProblem(problems.isEmpty() ? null : String.join("; ", problems));
				if (!changed.getTagReadDataList().isEmpty()) {
					hook("dataChangeOnLiveData", () -> handler.dataChangeOnLiveData(changed));
				}
			} catch (Throwable ex) {
				pollProblem("PLC poll failed: " + ex);
			}
		}

		private void pollProblem(String problem) {
			if (problem != null && !problem.equals(lastPollProblem)) {
				log(problem);
			}
			lastPollProblem = problem;
		}

		private void log(String message) {
			String prefix = "Line " + handler.getLineCode() + ": ";
			TraceLog.logMessage(LOG_NAME, message.startsWith(prefix) ? message : prefix + message);
			handler.logLineProcessHandler(message);
		}
	}
}
