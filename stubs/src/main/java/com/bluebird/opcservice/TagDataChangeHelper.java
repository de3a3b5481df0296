// Stand-in for the line framework's PLC value conversion helper (opcservice): converts a read
// value to float or text; failures are reported in the result, never thrown.
package com.bluebird.opcservice;

public class TagDataChangeHelper {

	public static FloatValue getFloatValueByTagData(TagData tagData) {
		Object value = tagData == null ? null : tagData.getValue();
		if (value == null) {
			return new FloatValue(false, 0f, "The tag has no value");
		}
		try {
			if (value instanceof Number) {
				return new FloatValue(true, ((Number) value).floatValue(), null);
			}
			if (value instanceof Boolean) {
				return new FloatValue(true, ((Boolean) value) ? 1f : 0f, null);
			}
			return new FloatValue(true, Float.parseFloat(value.toString().trim()), null);
		} catch (NumberFormatException ex) {
			return new FloatValue(false, 0f, "The tag value '" + value + "' is not a number");
		}
	}

	public static StringValue getStringValueByTagData(TagData tagData) {
		Object value = tagData == null ? null : tagData.getValue();
		if (value == null) {
			return new StringValue(false, null);
		}
		return new StringValue(true, String.valueOf(value));
	}
}
