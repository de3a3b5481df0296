// Stand-in for the line framework's PLC connection (opcservice, internal). The PLC is a device,
// so its tags are rows of the host table PLC_TAG(ITEM, TAG_VALUE), keyed by the tag's physical
// item: sync reads and writes go to that table, converting to the tag's configured type, and a
// subscription is a poll of the line's subscribed tags that reports the values that changed.
package com.bluebird.opcservice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.bluebird.config.TagConfig;
import com.datasweep.compatibility.pnuts.Functions;
import com.rockwell.mes.commons.base.ifc.services.PCContext;

public class PlcTagStore {
	private static final String SELECT_SQL = "SELECT TAG_VALUE FROM PLC_TAG WHERE ITEM = ?";
	private static final String MERGE_SQL = "MERGE INTO PLC_TAG (ITEM, TAG_VALUE) KEY (ITEM) VALUES (?, ?)";
	private static final List<String> TYPES = Arrays.asList("java.lang.String", "java.lang.Boolean", "java.lang.Byte",
			"java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double");

	private final String lineCode;
	private final List<TagConfig> tags;
	private final Map<String, TagConfig> byAddress = new LinkedHashMap<>();
	/** Last polled value of every subscribed tag by logical address; null before the first poll. */
	private Map<String, Object> lastValues;

	/** Checks the line's tags: a logical address once, a physical item and a known type each. */
	public PlcTagStore(String lineCode, List<TagConfig> tags) throws Exception {
		this.lineCode = lineCode;
		this.tags = tags == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(tags));
		for (TagConfig tag : this.tags) {
			if (tag == null || tag.getLogicalAddress() == null || tag.getLogicalAddress().isEmpty()) {
				throw new Exception("Line " + lineCode + ": a tag has no logical address");
			}
			if (tag.getPhysicalItem() == null || tag.getPhysicalItem().isEmpty()) {
				throw new Exception("Line " + lineCode + ": tag " + tag.getLogicalAddress() + " has no physical item");
			}
			if (!TYPES.contains(tag.getTagType())) {
				throw new Exception("Line " + lineCode + ": tag " + tag.getLogicalAddress() + " has the unknown type "
						+ tag.getTagType() + " (expected one of " + TYPES + ")");
			}
			if (byAddress.put(tag.getLogicalAddress(), tag) != null) {
				throw new Exception("Line " + lineCode + ": tag " + tag.getLogicalAddress() + " is configured twice");
			}
		}
	}

	/** The line's tags of one group, in configuration order. */
	public List<TagConfig> findByGroupName(String groupName) {
		List<TagConfig> result = new ArrayList<>();
		for (TagConfig tag : tags) {
			if (Objects.equals(groupName, tag.getGroupName())) {
				result.add(tag);
			}
		}
		return result;
	}

	/** Reads one tag; its value is null when the table has no value for it. */
	public TagReadData read(TagReadLogicalAddress address) throws Exception {
		if (address == null) {
			throw new Exception("Line " + lineCode + ": no tag to read");
		}
		return read(Collections.singletonList(address)).get(0);
	}

	public List<TagReadData> read(List<TagReadLogicalAddress> addresses) throws Exception {
		if (addresses == null) {
			throw new Exception("Line " + lineCode + ": no tags to read");
		}
		List<TagConfig> configs = new ArrayList<>();
		for (TagReadLogicalAddress address : addresses) {
			configs.add(tagOf(address == null ? null : address.getLogicalAddress()));
		}
		List<TagReadData> result = new ArrayList<>();
		Connection connection = connection();
		try (PreparedStatement statement = connection.prepareStatement(SELECT_SQL)) {
			for (int i = 0; i < configs.size(); i++) {
				TagConfig tag = configs.get(i);
				Object value = valueOf(tag, select(statement, tag.getPhysicalItem()));
				result.add(new TagReadData(tag.getLogicalAddress(), addresses.get(i).getTraceId(), value));
			}
		}
		return result;
	}

	public TagReadDataList read(TagReadLogicalAddressList addresses) throws Exception {
		if (addresses == null) {
			throw new Exception("Line " + lineCode + ": no tags to read");
		}
		return new TagReadDataList(read(addresses.getLogicalAddressList()));
	}

	public void write(TagWriteData data) throws Exception {
		if (data == null) {
			throw new Exception("Line " + lineCode + ": no tag to write");
		}
		write(Collections.singletonList(data));
	}

	public void write(TagWriteDataList list) throws Exception {
		if (list == null) {
			throw new Exception("Line " + lineCode + ": no tags to write");
		}
		write(list.getList());
	}

	/** Writes all tags or none: every value is converted before the first row is written. */
	public void write(List<TagWriteData> list) throws Exception {
		if (list == null) {
			throw new Exception("Line " + lineCode + ": no tags to write");
		}
		Map<String, String> rows = new LinkedHashMap<>();
		for (TagWriteData data : list) {
			if (data == null) {
				throw new Exception("Line " + lineCode + ": no tag to write");
			}
			TagConfig tag = tagOf(data.getLogicalAddress());
			Object value;
			try {
				value = convert(data.getData(), tag.getTagType());
			} catch (Exception ex) {
				throw new Exception("Line " + lineCode + ": tag " + tag.getLogicalAddress() + " cannot be written: " + ex.getMessage(), ex);
			}
			rows.put(tag.getPhysicalItem(), String.valueOf(value));
		}
		merge(rows);
	}

	/** Writes a value straight under an item (e.g. a reader's digital output). */
	public static void writeItem(String item, String value) throws Exception {
		if (item == null || item.isEmpty()) {
			throw new Exception("No PLC item to write");
		}
		merge(Collections.singletonMap(item, value));
	}

	/**
	 * Reads the subscribed tags and returns those whose value changed since the previous poll.
	 * The first poll only records the values and returns an empty list; a tag that lost its
	 * value is not reported. A value that does not convert to the tag's type is not reported
	 * either: it is described in problems and the tag keeps its previous value.
	 */
	public synchronized TagReadDataList poll(List<String> problems) throws Exception {
		Map<String, Object> current = new HashMap<>();
		Connection connection = connection();
		try (PreparedStatement statement = connection.prepareStatement(SELECT_SQL)) {
			for (TagConfig tag : tags) {
				if (!tag.isSubscribed()) {
					continue;
				}
				try {
					current.put(tag.getLogicalAddress(), valueOf(tag, select(statement, tag.getPhysicalItem())));
				} catch (Exception ex) {
					problems.add(ex.getMessage());
					current.put(tag.getLogicalAddress(), lastValues == null ? null : lastValues.get(tag.getLogicalAddress()));
				}
			}
		}
		List<TagReadData> changed = new ArrayList<>();
		if (lastValues != null) {
			for (TagConfig tag : tags) {
				Object value = current.get(tag.getLogicalAddress());
				if (tag.isSubscribed() && value != null && !value.equals(lastValues.get(tag.getLogicalAddress()))) {
					changed.add(new TagReadData(tag.getLogicalAddress(), null, value));
				}
			}
		}
		lastValues = current;
		return new TagReadDataList(changed);
	}

	private TagConfig tagOf(String logicalAddress) throws Exception {
		TagConfig tag = logicalAddress == null ? null : byAddress.get(logicalAddress);
		if (tag == null) {
			throw new Exception("Line " + lineCode + ": no tag is configured for the logical address " + logicalAddress);
		}
		return tag;
	}

	private Object valueOf(TagConfig tag, String text) throws Exception {
		if (text == null) {
			return null;
		}
		try {
			return convert(text, tag.getTagType());
		} catch (Exception ex) {
			throw new Exception("Line " + lineCode + ": tag " + tag.getLogicalAddress() + " (item " + tag.getPhysicalItem()
					+ ") holds '" + text + "', which is not a " + tag.getTagType(), ex);
		}
	}

	/** Converts a value to the tag type (a java.lang wrapper class name). */
	static Object convert(Object value, String type) throws Exception {
		if (value == null) {
			throw new Exception("no value");
		}
		if ("java.lang.String".equals(type)) {
			return String.valueOf(value);
		}
		if ("java.lang.Boolean".equals(type)) {
			if (value instanceof Boolean) {
				return value;
			}
			String text = value.toString().trim();
			if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
				return Boolean.valueOf(text);
			}
			return decimal(value).signum() != 0;
		}
		BigDecimal number = decimal(value);
		try {
			switch (type) {
			case "java.lang.Byte":
				return number.setScale(0, RoundingMode.HALF_UP).byteValueExact();
			case "java.lang.Short":
				return number.setScale(0, RoundingMode.HALF_UP).shortValueExact();
			case "java.lang.Integer":
				return number.setScale(0, RoundingMode.HALF_UP).intValueExact();
			case "java.lang.Long":
				return number.setScale(0, RoundingMode.HALF_UP).longValueExact();
			case "java.lang.Float":
				return number.floatValue();
			case "java.lang.Double":
				return number.doubleValue();
			default:
				throw new Exception("unknown tag type " + type);
			}
		} catch (ArithmeticException ex) {
			throw new Exception(value + " is out of the range of " + type);
		}
	}

	private static BigDecimal decimal(Object value) throws Exception {
		if (value instanceof Boolean) {
			return ((Boolean) value) ? BigDecimal.ONE : BigDecimal.ZERO;
		}
		try {
			return new BigDecimal(value.toString().trim());
		} catch (NumberFormatException ex) {
			throw new Exception("'" + value + "' is not a number");
		}
	}

	private static String select(PreparedStatement statement, String item) throws Exception {
		statement.setString(1, item);
		try (ResultSet resultSet = statement.executeQuery()) {
			return resultSet.next() ? resultSet.getString(1) : null;
		}
	}

	/** Upserts the rows; in one transaction of its own unless the thread is inside one. */
	private static void merge(Map<String, String> rows) throws Exception {
		Connection connection = connection();
		boolean ownTransaction = connection.getAutoCommit();
		if (ownTransaction) {
			connection.setAutoCommit(false);
		}
		try (PreparedStatement statement = connection.prepareStatement(MERGE_SQL)) {
			for (Map.Entry<String, String> row : rows.entrySet()) {
				statement.setString(1, row.getKey());
				statement.setString(2, row.getValue());
				statement.executeUpdate();
			}
			if (ownTransaction) {
				connection.commit();
			}
		} catch (Exception ex) {
			if (ownTransaction) {
				connection.rollback();
			}
			throw ex;
		} finally {
			if (ownTransaction) {
				connection.setAutoCommit(true);
			}
		}
	}

	private static Connection connection() throws Exception {
		Functions functions = PCContext.getFunctions();
		if (functions == null) {
			throw new Exception("The host environment is not started: no connection to the PLC tag table");
		}
		return functions.getConnection();
	}
}
