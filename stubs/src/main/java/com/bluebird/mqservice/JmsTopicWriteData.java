// Stand-in for the line framework's JMS topic message (mqservice): the text to publish to a topic.
package com.bluebird.mqservice;

public class JmsTopicWriteData {
	private final String destination;
	private final String text;

	public JmsTopicWriteData(String destination, String text) {
		this.destination = destination;
		this.text = text;
	}

	String getDestination() {
		return destination;
	}

	String getText() {
		return text;
	}
}
