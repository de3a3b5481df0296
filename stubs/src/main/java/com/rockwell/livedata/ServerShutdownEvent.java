// Stands in for the MES host: live-data event type (only used as a parameter type, no members).
package com.rockwell.livedata;

public class ServerShutdownEvent {
}
