// Stand-in for the line framework's asynchronous PLC write result (opcservice); only the type of
// a handler hook's parameter - the stand-in performs synchronous writes only.
package com.bluebird.opcservice;

public class AsyncWriteTagResult {
}
