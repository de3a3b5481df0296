// Stands in for the framework's save status of JSON data objects (com.bluebird.webservice.SaveStatus).
package com.bluebird.webservice;

public enum SaveStatus { unChanged, created, modified, deleted }
