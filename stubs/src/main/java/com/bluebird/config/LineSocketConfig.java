// Stand-in for the line framework's socket configuration of one line (config): the RFID readers
// the line connects to as a TCP client.
package com.bluebird.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineSocketConfig {
	private final List<Reader> readers;

	public LineSocketConfig(List<Reader> readers) {
		this.readers = readers == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(readers));
	}

	public List<Reader> getReaders() {
		return readers;
	}

	/** One RFID reader: where it listens and the logical address its reads are reported under. */
	public static class Reader {
		private String host;
		private int port;
		private String logicalAddress;

		public String getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		public String getLogicalAddress() {
			return logicalAddress;
		}
	}
}
