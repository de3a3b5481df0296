// Stand-in for the line framework's message-queue configuration of one line (config): the JMS
// broker the line's queue and topic messages are sent to.
package com.bluebird.config;

public class LineMQConfig {
	private final String brokerUrl;

	public LineMQConfig(String brokerUrl) {
		this.brokerUrl = brokerUrl;
	}

	public String getBrokerUrl() {
		return brokerUrl;
	}
}
