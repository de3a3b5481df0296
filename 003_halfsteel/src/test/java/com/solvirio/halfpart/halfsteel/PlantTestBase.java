package com.solvirio.halfpart.halfsteel;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.BeforeAll;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rockwell.eventmanager.ShopOperationsServerConfiguration;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

/**
 * Starts the program once per test run the way a user does (DebugMain in the working directory, which
 * holds the test ShopOperationsServer.xml with an in-memory database; the line service reads the
 * shipped run/LineConfig.json), and calls it the way its users do: the handheld client over HTTP,
 * the PLC through the tag table, MQ consumers through the broker.
 */
public abstract class PlantTestBase {

	protected static final ObjectMapper MAPPER = new ObjectMapper();
	private static final HttpClient HTTP = HttpClient.newHttpClient();
	private static int port;
	private static String brokerUrl;

	public record Reply(int status, String body) {
		public JsonNode json() throws Exception {
			return MAPPER.readTree(body);
		}
	}

	@BeforeAll
	static synchronized void startProgram() throws Exception {
		if (port != 0) {
			return;
		}
		DebugMain.main(new String[0]);
		port = ShopOperationsServerConfiguration.read("ShopOperationsServer.xml").getWebServicePort();
		brokerUrl = MAPPER.readTree(new File(System.getProperty("bluebird.lineConfig", "LineConfig.json")))
				.get("mqBrokerUrl").asText();
	}

	/** POST /<service class>/<method>?language=0 with a JSON body, as the handheld client does. */
	protected static Reply call(Class<?> service, String method, String json) throws Exception {
		return post(service.getName() + "/" + method + "?language=0", json);
	}

	/** The same through syncInvokeNoResutrnValue. */
	protected static Reply callNoReturn(Class<?> service, String method, String json) throws Exception {
		return post(service.getName() + "/" + method + "?language=0&noReturn=true", json);
	}

	private static Reply post(String path, String json) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/" + path))
				.POST(HttpRequest.BodyPublishers.ofString(json == null ? "" : json, StandardCharsets.UTF_8)).build();
		HttpResponse<String> response = HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
		return new Reply(response.statusCode(), response.body());
	}

	/** Master data and checks go straight to the database, as the plant's own SQL tools do. */
	protected static int sql(String sql, Object... params) throws Exception {
		Connection connection = PCContext.getFunctions().getConnection();
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			return statement.executeUpdate();
		}
	}

	protected static List<Object[]> query(String sql, Object... params) throws Exception {
		Connection connection = PCContext.getFunctions().getConnection();
		List<Object[]> rows = new ArrayList<>();
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			try (ResultSet resultSet = statement.executeQuery()) {
				int columns = resultSet.getMetaData().getColumnCount();
				while (resultSet.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						row[i] = resultSet.getObject(i + 1);
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** A dictionary entry, added once (tests of every class share the database). */
	protected static synchronized void ensureDictionary(String code, String name, String erpCode, Long pid) throws Exception {
		if (query("SELECT 1 FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = ?", code).isEmpty()) {
			sql("INSERT INTO AT_CM_BS_COREDICTIONARY (ATR_KEY, DICTCODE_S, DICTNAME_S, ERPCODE_S, PID_I, DELETED_I)"
					+ " VALUES (ATR_KEY_SEQ.NEXTVAL, ?, ?, ?, ?, 0)", code, name, erpCode, pid);
		}
	}

	/**
	 * The three shifts (dictionary 118001..118003, ERPCODE "startHour_endHour") that cover the whole day:
	 * morning, middle (its production date is the next day) and night, as SystemParameter.ClassCode names them.
	 */
	protected static void ensureShifts() throws Exception {
		ensureDictionary("118001", "早班", "8_16", null);
		ensureDictionary("118002", "中班", "16_24", null);
		ensureDictionary("118003", "夜班", "0_8", null);
	}

	/** Sets a PLC tag value by its item (line code + "." + logical address), as the PLC does. */
	protected static void setTag(String item, Object value) throws Exception {
		sql("MERGE INTO PLC_TAG (ITEM, TAG_VALUE) KEY (ITEM) VALUES (?, ?)", item, String.valueOf(value));
	}

	protected static String readTag(String item) throws Exception {
		List<Object[]> rows = query("SELECT TAG_VALUE FROM PLC_TAG WHERE ITEM = ?", item);
		return rows.isEmpty() || rows.get(0)[0] == null ? null : rows.get(0)[0].toString();
	}

	/** The port of a line's (first) RFID reader in the line configuration. */
	protected static int readerPort(String lineCode) throws Exception {
		for (JsonNode line : MAPPER.readTree(new File(System.getProperty("bluebird.lineConfig", "LineConfig.json"))).get("lines")) {
			if (line.get("lineCode").asText().equals(lineCode)) {
				return line.get("sockets").get(0).get("port").asInt();
			}
		}
		throw new IllegalArgumentException(lineCode);
	}

	/** Waits for the next text message on a queue, as the MES client consuming <line>_OutPut does. */
	protected static String receive(String queue, long timeoutMillis) throws Exception {
		javax.jms.Connection connection = new ActiveMQConnectionFactory(brokerUrl).createConnection();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue(queue));
			TextMessage message = (TextMessage) consumer.receive(timeoutMillis);
			return message == null ? null : message.getText();
		} finally {
			connection.close();
		}
	}
}
