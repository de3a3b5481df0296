package com.solvirio.halfpart.halfsteel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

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

	/** A reply of 200; its JSON body. */
	protected static JsonNode ok(Reply reply) throws Exception {
		assertEquals(200, reply.status(), reply.body());
		return reply.json();
	}

	/** A reply of 500 whose body is the message. */
	protected static void assertFails(String message, Reply reply) {
		assertEquals(500, reply.status(), reply.body());
		assertEquals(message, reply.body());
	}

	/** The field of every element of a JSON array, sorted. */
	protected static List<String> texts(JsonNode array, String field) {
		List<String> values = new ArrayList<>();
		array.forEach(node -> values.add(node.get(field).asText()));
		values.sort(null);
		return values;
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

	/** A new key from ATR_KEY_SEQ (for host tables keyed by hand). */
	protected static long nextKey() throws Exception {
		return ((Number) query("SELECT ATR_KEY_SEQ.NEXTVAL FROM DUAL").get(0)[0]).longValue();
	}

	/** Today's date in the pattern. */
	protected static String today(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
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

	/** The code of the shift (ensureShifts) that covers the current hour. */
	protected static String currentShift() throws Exception {
		ensureShifts();
		int hour = LocalTime.now().getHour();
		for (Object[] shift : query("SELECT DICTCODE_S, ERPCODE_S FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S IN ('118001', '118002', '118003')")) {
			String[] hours = String.valueOf(shift[1]).split("_");
			if (hour >= Integer.parseInt(hours[0]) && hour < Integer.parseInt(hours[1])) {
				return (String) shift[0];
			}
		}
		throw new IllegalStateException("no shift covers the hour " + hour);
	}

	/** The name of a dictionary entry. */
	protected static String dictName(String code) throws Exception {
		return (String) query("SELECT DICTNAME_S FROM AT_CM_BS_COREDICTIONARY WHERE DICTCODE_S = ?", code).get(0)[0];
	}

	/** The host's area (workshop) of that name, added once; its key. */
	protected static synchronized long area(String name) throws Exception {
		if (query("SELECT 1 FROM area WHERE area_name = ?", name).isEmpty()) {
			sql("INSERT INTO area (area_key, area_name) VALUES (?, ?)", nextKey(), name);
		}
		return ((Number) query("SELECT MIN(area_key) FROM area WHERE area_name = ?", name).get(0)[0]).longValue();
	}

	/** A storage zone of the area with its material group UDA; its key. */
	protected static long storageZone(String area, String name, String materialGroup) throws Exception {
		long key = nextKey();
		sql("INSERT INTO storage_zone (storage_zone_key, storage_zone_name) VALUES (?, ?)", key, name);
		sql("INSERT INTO uda_storagezone (object_key, materialgroup_s) VALUES (?, ?)", key, materialGroup);
		sql("INSERT INTO area_storage_zone (parent_key, child_key) VALUES (?, ?)", area(area), key);
		return key;
	}

	/** A production line (machine) of the host with its UDA row, added once; its key. */
	protected static synchronized long productionLine(String code, String description, String category, String isPlate, String equipCode)
			throws Exception {
		List<Object[]> existing = query("SELECT p_line_key FROM production_line WHERE p_line_name = ?", code);
		if (!existing.isEmpty()) {
			return ((Number) existing.get(0)[0]).longValue();
		}
		long key = nextKey();
		sql("INSERT INTO production_line (p_line_key, p_line_name, description, category) VALUES (?, ?, ?, ?)", key, code, description, category);
		sql("INSERT INTO uda_productionline (object_key, isplate_s, equipcode_s) VALUES (?, ?, ?)", key, isPlate, equipCode);
		return key;
	}

	/** A work centre of a production line; its key. */
	protected static long workCenter(long lineKey) throws Exception {
		long key = nextKey();
		sql("INSERT INTO work_center (wc_key) VALUES (?)", key);
		sql("INSERT INTO p_line_work_center (parent_key, child_key) VALUES (?, ?)", lineKey, key);
		return key;
	}

	/** An equipment (sub-device) of a work centre, without its UDA row; its key. */
	protected static long equipment(long workCenter, String name, String description) throws Exception {
		long key = nextKey();
		sql("INSERT INTO equipment (equip_key, equip_name, description) VALUES (?, ?, ?)", key, name, description);
		sql("INSERT INTO work_center_equipment (parent_key, child_key) VALUES (?, ?)", workCenter, key);
		return key;
	}

	/** An output port (group A) of a line: equipment, UDA row (antenna, signal tag, reader address) and status row. */
	protected static void outputPort(long workCenter, String line, String name, String antenna, String signal, String rfidAddress) throws Exception {
		long key = equipment(workCenter, name, name + " 出口");
		sql("INSERT INTO uda_equipment (object_key, ip_address_s, rfid_antenna_code_s, productionline_code_s, outputgroup_s, intoutaddress_s,"
				+ " rfidaddress_s, plasticnumber_i, equip_type_s) VALUES (?, '127.0.0.1', ?, ?, 'A', ?, ?, 0, '115002')", key, antenna, line, signal, rfidAddress);
		sql("INSERT INTO AT_CM_EM_EQUIPMENTSTATUS (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, PRODUCTIONLINE_CODE_S, EQUIPMENTCODE_S,"
				+ " EQUIPMENTNAME_S, EQUIP_TYPE_S, OUTPUTGROUP_S, SPARE1_S, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, ?, ?,"
				+ " '115002', 'A', '0', CURRENT_TIMESTAMP)", line, name, name + " 出口");
	}

	/** The running status of a producing line (101001, product type 1), added once. */
	protected static void producingMachine(String line) throws Exception {
		if (query("SELECT 1 FROM AT_CM_EM_MACHINESTATUS WHERE MACHINEBARCODE_S = ?", line).isEmpty()) {
			sql("INSERT INTO AT_CM_EM_MACHINESTATUS (ATR_KEY, AGENC_NO_S, S_FACTORY_S, RECORD_FLAG_S, MACHINEBARCODE_S, MACHINESTATUS_S,"
					+ " PRODUCTTYPE_S, OUTQUANTITY_I, CREATED_TIME_T) VALUES (ATR_KEY_SEQ.NEXTVAL, '8003', '2', 'A', ?, '101001', '1', 0, CURRENT_TIMESTAMP)", line);
		}
	}

	/** The line's output store (zone type 112002): zone <prefix>-AREA-<line> holding unit <prefix>-LOC-<line>. */
	protected static void lineStore(String prefix, String line) throws Exception {
		long zone = nextKey(), unit = nextKey();
		sql("INSERT INTO storage_zone (storage_zone_key, storage_zone_name) VALUES (?, ?)", zone, prefix + "-AREA-" + line);
		sql("INSERT INTO storage_unit (storage_unit_key, storage_unit_name, description, max_storage_duration, min_storage_duration)"
				+ " VALUES (?, ?, ?, 72, 2)", unit, prefix + "-LOC-" + line, prefix + "-LOC-" + line);
		sql("INSERT INTO storagezone_storageunit (parent_key, child_key) VALUES (?, ?)", zone, unit);
		sql("INSERT INTO uda_storageunit (object_key, current_storage_i, machinecode_s, storage_zone_barcode_s) VALUES (?, 0, ?, '112002')", unit, line);
	}

	/** Pauses whatever plan the line is executing. */
	protected static void pausePlans(String line) throws Exception {
		sql("UPDATE AT_A_PM_PRODUCTPLAN SET STATUS_S = '104005' WHERE EQUIP_CODE_S = ? AND STATUS_S = '104004'", line);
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

	/** The next message on the line's _OutPut queue containing the text (earlier ones are skipped), within 15 s. */
	protected static JsonNode message(String line, String containing) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		String text;
		while ((text = receive(line + "_OutPut", Math.max(1, end - System.currentTimeMillis()))) != null) {
			if (text.contains(containing)) {
				return MAPPER.readTree(text);
			}
		}
		fail("no message with " + containing + " on " + line + "_OutPut");
		return null;
	}

	/** Polls the condition every 200 ms until it holds; fails after 15 s. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				fail("condition not met within 15 s");
			}
			Thread.sleep(200);
		}
	}
}
