// Stand-in for the line framework's TCP server read event (socketservice); only the type of a
// handler hook's parameter - the stand-in opens no server sockets.
package com.bluebird.socketservice;

public class TCPServerReadData {
}
