// Stand-in for the line framework's received JMS topic message (mqservice); only the type of a
// handler hook's parameter - the stand-in subscribes to no topic.
package com.bluebird.mqservice;

public class JmsTopicReadData {
}
