// Stands in for the framework's dispatch failure (com.bluebird.webservice.DispatchException).
package com.bluebird.webservice;

public class DispatchException extends Exception {
	private static final long serialVersionUID = 1L;

	public DispatchException(String message) {
		super(message);
	}
}
