// Stand-in for the line framework's line handler base (lineservice): the hooks the line service
// calls (start, configuration, PLC changes, RFID reads, timer, stop) and the helpers a handler
// uses to read and write PLC tags, send JMS messages and drive an RFID reader's output.
package com.bluebird.lineservice;

import java.util.List;

import com.bluebird.config.LineInfo;
import com.bluebird.config.LineMQConfig;
import com.bluebird.config.LineSocketConfig;
import com.bluebird.config.LineTagConfig;
import com.bluebird.config.TagConfig;
import com.bluebird.logservice.TraceLog;
import com.bluebird.mqservice.JmsConnector;
import com.bluebird.mqservice.JmsQueueReadData;
import com.bluebird.mqservice.JmsQueueWriteData;
import com.bluebird.mqservice.JmsTopicReadData;
import com.bluebird.mqservice.JmsTopicWriteData;
import com.bluebird.opcservice.AsyncWriteTagListResult;
import com.bluebird.opcservice.AsyncWriteTagResult;
import com.bluebird.opcservice.PlcTagStore;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;
import com.bluebird.opcservice.TagReadLogicalAddress;
import com.bluebird.opcservice.TagReadLogicalAddressList;
import com.bluebird.opcservice.TagWriteData;
import com.bluebird.opcservice.TagWriteDataList;
import com.bluebird.socketservice.TCPClientReadData;
import com.bluebird.socketservice.TCPServerReadData;
import com.bluebird.trimtechrfid.DOStatus;
import com.rockwell.livedata.GroupCancelEvent;
import com.rockwell.livedata.GroupDataEvent;
import com.rockwell.livedata.GroupWriteEvent;
import com.rockwell.livedata.ServerShutdownEvent;

public abstract class BaseLineProcessHandler {
	/** Log name prefix of logLineProcessHandler; the line code follows. */
	static final String LOG_NAME = "LineProcessHandler_";

	// set by LineRunService while the line starts
	volatile String lineCode;
	volatile PlcTagStore plc;
	volatile JmsConnector mq;

	/** First hook of a line's start. */
	protected abstract void startLineProcessHandlerBegin();

	/** Last hook of a line's start: tags, RFID readers and MQ are connected. */
	protected abstract void startLineProcessHandlerEnd();

	/** The line's tags from elsewhere; null means: from the line configuration file. */
	protected abstract LineTagConfig fromServerLoadLineTagConfig(LineInfo lineInfo);

	/** The line's broker from elsewhere; null means: from the line configuration file. */
	protected abstract LineMQConfig fromServerLoadLineMQConfig(LineInfo lineInfo);

	/** The line's RFID readers from elsewhere; null means: from the line configuration file. */
	protected abstract LineSocketConfig fromServerLoadLineSocketConfig(LineInfo lineInfo);

	/** First hook of a line's stop (at JVM shutdown). */
	protected abstract void stopLineProcessHandlerBegin();

	/** Last hook of a line's stop: PLC polling, RFID readers and timer are stopped. */
	protected abstract void stopLineProcessHandlerEnd();

	/** Subscribed tags whose value changed since the previous poll. */
	protected abstract void dataChangeOnLiveData(TagReadDataList tagReadDataList);

	/** Not called by the stand-in (no live-data groups). */
	protected abstract void readLiveDataComplete(GroupDataEvent event);

	/** Not called by the stand-in (no live-data groups). */
	protected abstract void writeLiveDataComplete(GroupWriteEvent event);

	/** Not called by the stand-in (no live-data server). */
	protected abstract void shutdownLiveDataRequest(ServerShutdownEvent event);

	/** Not called by the stand-in (no live-data groups). */
	protected abstract void cancelLiveDataComplete(GroupCancelEvent event);

	/** Not called by the stand-in (no topic is consumed). */
	protected abstract void receiveMQTopicDataComplete(JmsTopicReadData data);

	/** Not called by the stand-in (no queue is consumed). */
	protected abstract void receiveMQQueueDataComplete(JmsQueueReadData data);

	/** Not called by the stand-in (no server sockets). */
	protected abstract void tcpServerReadDataComplete(TCPServerReadData data);

	/** A text line received from one of the line's RFID readers. */
	protected abstract void tcpClientReadDataComplete(TCPClientReadData data);

	/** Not called by the stand-in (reads are synchronous). */
	protected abstract void asyncReadLiveDataResult(TagReadData data);

	/** Not called by the stand-in (reads are synchronous). */
	protected abstract void asyncReadLiveDataListResult(TagReadDataList data);

	/** Not called by the stand-in (writes are synchronous). */
	protected abstract void asyncWriteLiveDataResult(AsyncWriteTagResult result);

	/** Not called by the stand-in (writes are synchronous). */
	protected abstract void asyncWriteLiveDataListResult(AsyncWriteTagListResult result);

	/** Called every 10 seconds while the line runs. */
	protected abstract void timerTrigger();

	/** Not called by the stand-in (no user-defined callbacks). */
	protected abstract void asyncCallBackResponseByUserDefine(UserDefineData data);

	public String getLineCode() {
		return lineCode;
	}

	protected void logLineProcessHandler(String message) {
		TraceLog.logMessage(LOG_NAME + lineCode, message);
	}

	/** The line's tags of one group (empty when the group has none). */
	protected List<TagConfig> findByGroupName(String groupName) throws Exception {
		return plc().findByGroupName(groupName);
	}

	/** Reads one tag; throws for a logical address the line does not configure. */
	protected TagReadData syncReadLiveData(TagReadLogicalAddress address) throws Exception {
		return plc().read(address);
	}

	protected List<TagReadData> syncReadLiveDataList(List<TagReadLogicalAddress> addresses, String traceId) throws Exception {
		return plc().read(addresses);
	}

	protected TagReadDataList syncReadLiveDataList(TagReadLogicalAddressList addresses) throws Exception {
		return plc().read(addresses);
	}

	/** Writes one tag, converted to its configured type; throws when it cannot be written. */
	protected void syncWriteLiveData(TagWriteData data) throws Exception {
		plc().write(data);
	}

	protected void syncWriteLiveDataList(List<TagWriteData> list, String traceId) throws Exception {
		plc().write(list);
	}

	protected void syncWriteLiveDataList(TagWriteDataList list) throws Exception {
		plc().write(list);
	}

	protected void syncWriteQueueData(JmsQueueWriteData data) throws Exception {
		mq().send(data);
	}

	protected void syncWriteTopicData(JmsTopicWriteData data) throws Exception {
		mq().send(data);
	}

	/** Drives an RFID reader's digital output: the level's name is written under doAddress. */
	protected void syncDOOutputByImpinjGpio(String doAddress, DOStatus status) throws Exception {
		if (status == null) {
			throw new Exception("No output level given for " + doAddress);
		}
		PlcTagStore.writeItem(doAddress, status.name());
	}

	private PlcTagStore plc() throws Exception {
		PlcTagStore store = plc;
		if (store == null) {
			throw new Exception("Line " + lineCode + " is not started: no tag configuration");
		}
		return store;
	}

	private JmsConnector mq() throws Exception {
		JmsConnector connector = mq;
		if (connector == null) {
			throw new Exception("Line " + lineCode + " is not started: no message broker");
		}
		return connector;
	}
}
