// Stand-in for the line framework's TCP client read event (socketservice): one text line an RFID
// reader sent, the reader's configured logical address and its IP.
package com.bluebird.socketservice;

public class TCPClientReadData {
	private final String data;
	private final String logicalAddress;
	private final String clientIP;

	TCPClientReadData(String data, String logicalAddress, String clientIP) {
		this.data = data;
		this.logicalAddress = logicalAddress;
		this.clientIP = clientIP;
	}

	public String getData() {
		return data;
	}

	public String getLogicalAddress() {
		return logicalAddress;
	}

	public String getClientIP() {
		return clientIP;
	}
}
