// Stand-in for the line framework's message-queue connection (mqservice, internal): starts the
// embedded ActiveMQ broker the line service offers to other programs, and sends text messages
// to a broker by URL (one shared, lazily opened JMS connection per URL; sends are serialised).
package com.bluebird.mqservice;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;

public class JmsConnector {
	private static final Map<String, JmsConnector> CONNECTORS = new HashMap<>();
	private static BrokerService broker;

	private final String brokerUrl;
	private Connection connection;
	private Session session;
	private MessageProducer producer;

	private JmsConnector(String brokerUrl) {
		this.brokerUrl = brokerUrl;
	}

	/** Starts the embedded broker listening on url (once per JVM). */
	public static synchronized void startBroker(String url) throws Exception {
		if (broker != null) {
			return;
		}
		if (url == null || url.isEmpty()) {
			throw new Exception("No message broker URL configured (mqBrokerUrl)");
		}
		BrokerService service = new BrokerService();
		service.setBrokerName("lineservice");
		service.setPersistent(false);
		service.setUseJmx(false);
		service.setUseShutdownHook(false);
		service.addConnector(url);
		service.start();
		service.waitUntilStarted();
		broker = service;
	}

	public static synchronized void stopBroker() {
		for (JmsConnector connector : CONNECTORS.values()) {
			connector.close();
		}
		CONNECTORS.clear();
		if (broker != null) {
			try {
				broker.stop();
				broker.waitUntilStopped();
			} catch (Exception ignored) {
				// stopping at shutdown only
			}
			broker = null;
		}
	}

	public static synchronized JmsConnector forUrl(String brokerUrl) throws Exception {
		if (brokerUrl == null || brokerUrl.isEmpty()) {
			throw new Exception("No message broker URL configured");
		}
		return CONNECTORS.computeIfAbsent(brokerUrl, JmsConnector::new);
	}

	public void send(JmsQueueWriteData data) throws Exception {
		if (data == null) {
			throw new Exception("No queue message to send");
		}
		send(false, data.getDestination(), data.getText());
	}

	public void send(JmsTopicWriteData data) throws Exception {
		if (data == null) {
			throw new Exception("No topic message to send");
		}
		send(true, data.getDestination(), data.getText());
	}

	private synchronized void send(boolean topic, String destinationName, String text) throws Exception {
		if (destinationName == null || destinationName.isEmpty()) {
			throw new Exception("No JMS destination given");
		}
		try {
			if (connection == null) {
				connection = new ActiveMQConnectionFactory(brokerUrl).createConnection();
				connection.start();
				session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
				producer = session.createProducer(null);
			}
			Destination destination = topic ? session.createTopic(destinationName) : session.createQueue(destinationName);
			producer.send(destination, session.createTextMessage(text));
		} catch (Exception ex) {
			// a broken connection is opened again on the next send
			close();
			throw new Exception("Sending to " + (topic ? "topic " : "queue ") + destinationName + " at " + brokerUrl + " failed: "
					+ ex.getMessage(), ex);
		}
	}

	private synchronized void close() {
		if (connection != null) {
			try {
				connection.close();
			} catch (Exception ignored) {
				// the connection is dropped anyway
			}
		}
		connection = null;
		session = null;
		producer = null;
	}
}
