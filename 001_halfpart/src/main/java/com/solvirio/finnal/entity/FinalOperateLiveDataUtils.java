package com.solvirio.finnal.entity;

import com.bluebird.opcservice.FloatValue;
import com.bluebird.opcservice.TagDataChangeHelper;
import com.bluebird.opcservice.TagReadData;
import com.bluebird.opcservice.TagReadDataList;

import java.text.MessageFormat;

/**
 * 读取PLC实时数据(TagReadData)并转换成所需类型.
 * Numbers go through TagDataChangeHelper.getFloatValueByTagData(tagReadData.getTagData()), which
 * takes a Number, a Boolean (1/0) or numeric text. A missing tag or a value that cannot be
 * converted throws, so the caller's catch decides the fallback value.
 */
public class FinalOperateLiveDataUtils {

	public FinalOperateLiveDataUtils() {
	}

	/**
	 * 取short值; a fractional value is rounded to the nearest whole number.
	 */
	public short getShortLiveDataValue(TagReadData tagReadData) throws Exception {
		return (short) Math.round(getFloatLiveDataValue(tagReadData));
	}

	/**
	 * 取集合中指定逻辑地址的short值; throws when the list holds no tag with that address.
	 */
	public short getShortLiveDataValue(TagReadDataList tagReadDataList, String logicalAddress) throws Exception {
		if (tagReadDataList == null || tagReadDataList.getTagReadDataList() == null) {
			throw new Exception("tagReadDataList为null");
		}
		for (TagReadData tagReadData : tagReadDataList.getTagReadDataList()) {
			if (tagReadData != null && logicalAddress != null && logicalAddress.equals(tagReadData.getLogicalAddress())) {
				return getShortLiveDataValue(tagReadData);
			}
		}
		throw new Exception(MessageFormat.format("未读取到逻辑地址:{0}的数据", logicalAddress));
	}

	/**
	 * 取int值; a fractional value is rounded to the nearest whole number.
	 */
	public int getIntegerLiveDataValue(TagReadData tagReadData) throws Exception {
		return Math.round(getFloatLiveDataValue(tagReadData));
	}

	/**
	 * 取float值
	 */
	public float getFloatLiveDataValue(TagReadData tagReadData) throws Exception {
		if (tagReadData == null) {
			throw new Exception("tagReadData为null");
		}
		FloatValue floatValue = TagDataChangeHelper.getFloatValueByTagData(tagReadData.getTagData());
		if (floatValue == null || !floatValue.isSuccess()) {
			throw new Exception(MessageFormat.format("逻辑地址:{0},数据转换失败:{1}", tagReadData.getLogicalAddress(),
					floatValue == null ? null : floatValue.getExceptionMessage()));
		}
		return floatValue.getValue();
	}

	/**
	 * 取boolean值: a Boolean is returned as it is, the text true/false (any case) is parsed, and
	 * any other value is true when it is a number other than 0.
	 */
	public boolean getBooleanLiveDataValue(TagReadData tagReadData) throws Exception {
		if (tagReadData == null) {
			throw new Exception("tagReadData为null");
		}
		Object value = tagReadData.getTagData() == null ? null : tagReadData.getTagData().getValue();
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value != null) {
			String text = value.toString().trim();
			if ("true".equalsIgnoreCase(text)) {
				return true;
			}
			if ("false".equalsIgnoreCase(text)) {
				return false;
			}
		}
		return getFloatLiveDataValue(tagReadData) != 0f;
	}
}
