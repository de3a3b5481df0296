// Stand-in for the line framework's received JMS queue message (mqservice); only the type of a
// handler hook's parameter - the stand-in consumes no queue.
package com.bluebird.mqservice;

public class JmsQueueReadData {
}
