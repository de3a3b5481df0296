package com.solvirio.halfpart.querydata;

/**
 * 分片服务消息通知，ActiviteMQ消息模式
 */
public class PartActiveSendTypeParamter {
	/**主题模式*/
	public static String Topic = "Topic";
	/**异步消息模式 */
	public static String Queue = "Queue";
}
