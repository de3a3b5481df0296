// Stand-in for the line framework's TCP client connection to an RFID reader (socketservice,
// internal): connects to the reader, reconnects while the reader is down, and reports every
// non-blank text line received.
package com.bluebird.socketservice;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class RfidClient {
	private static final int CONNECT_TIMEOUT_MS = 3000;
	private static final long RECONNECT_DELAY_MS = 2000;

	private final String host;
	private final int port;
	private final String logicalAddress;
	private final Consumer<TCPClientReadData> receiver;
	private final Consumer<String> log;
	private final Thread thread;
	private volatile boolean running = true;
	private volatile Socket socket;

	/** receiver gets each line read; log gets connection state messages. */
	public RfidClient(String host, int port, String logicalAddress, Consumer<TCPClientReadData> receiver, Consumer<String> log) {
		this.host = host;
		this.port = port;
		this.logicalAddress = logicalAddress;
		this.receiver = receiver;
		this.log = log;
		this.thread = new Thread(this::run, "rfid-" + logicalAddress);
		this.thread.setDaemon(true);
	}

	public void start() {
		thread.start();
	}

	public void stop() {
		running = false;
		Socket current = socket;
		if (current != null) {
			try {
				current.close();
			} catch (Exception ignored) {
				// closing only ends the read loop
			}
		}
		thread.interrupt();
	}

	private void run() {
		boolean reportedDown = false;
		while (running) {
			try (Socket connected = new Socket()) {
				connected.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
				socket = connected;
				String clientIP = connected.getInetAddress().getHostAddress();
				log.accept("RFID reader " + logicalAddress + " connected: " + host + ":" + port);
				reportedDown = false;
				BufferedReader reader = new BufferedReader(new InputStreamReader(connected.getInputStream(), StandardCharsets.UTF_8));
				String line;
				while (running && (line = reader.readLine()) != null) {
					String data = line.trim();
					if (!data.isEmpty()) {
						receiver.accept(new TCPClientReadData(data, logicalAddress, clientIP));
					}
				}
				if (running) {
					log.accept("RFID reader " + logicalAddress + " closed the connection: " + host + ":" + port);
				}
			} catch (Exception ex) {
				if (running && !reportedDown) {
					reportedDown = true;
					log.accept("RFID reader " + logicalAddress + " not reachable at " + host + ":" + port + " (" + ex.getMessage()
							+ "), retrying every " + RECONNECT_DELAY_MS + " ms");
				}
			} finally {
				socket = null;
			}
			if (running) {
				try {
					Thread.sleep(RECONNECT_DELAY_MS);
				} catch (InterruptedException ex) {
					return;
				}
			}
		}
	}
}
