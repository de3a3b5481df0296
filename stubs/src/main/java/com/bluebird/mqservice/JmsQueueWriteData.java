// Stand-in for the line framework's JMS queue message (mqservice): the text to send to a queue.
package com.bluebird.mqservice;

public class JmsQueueWriteData {
	private final String destination;
	private final String text;

	public JmsQueueWriteData(String destination, String text) {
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
