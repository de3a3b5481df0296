// Stands in for the framework's handheld JSON host (com.bluebird.webservice.WinceJsonHost).
package com.bluebird.webservice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * HTTP host for the handheld clients on 127.0.0.1:port.
 * POST /&lt;fully qualified service class&gt;/&lt;method&gt;?language=N with the JSON request as body calls
 * syncInvoke(language, method, body) on a new instance of the class (which must implement
 * IWinceJsonService) and answers 200 with the result as JSON ("null" for null); with
 * &amp;noReturn=true it calls syncInvokeNoResutrnValue and answers 200 with an empty body.
 * An exception answers 500 with its message as the body.
 */
public class WinceJsonHost {
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static void start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", WinceJsonHost::handle);
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
				answer(exchange, 405, "only POST is served", "text/plain; charset=UTF-8");
				return;
			}
			String path = exchange.getRequestURI().getPath();
			int slash = path.lastIndexOf('/');
			String className = slash > 0 ? path.substring(1, slash) : "";
			String methodName = path.substring(slash + 1);
			Class<?> serviceClass = null;
			try {
				serviceClass = Class.forName(className);
			} catch (ClassNotFoundException | LinkageError e) {
				serviceClass = null;
			}
			if (methodName.isEmpty() || serviceClass == null || !IWinceJsonService.class.isAssignableFrom(serviceClass)) {
				answer(exchange, 404, "no service " + className + " with method " + methodName, "text/plain; charset=UTF-8");
				return;
			}

			int language = 0;
			boolean noReturn = false;
			String query = exchange.getRequestURI().getRawQuery();
			if (query != null) {
				for (String pair : query.split("&")) {
					int eq = pair.indexOf('=');
					String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
					String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
					if (key.equals("language")) {
						language = Integer.parseInt(value.trim());
					} else if (key.equals("noReturn")) {
						noReturn = Boolean.parseBoolean(value.trim());
					}
				}
			}
			String body;
			try (InputStream in = exchange.getRequestBody()) {
				body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}

			IWinceJsonService service = (IWinceJsonService) serviceClass.getDeclaredConstructor().newInstance();
			if (noReturn) {
				service.syncInvokeNoResutrnValue(language, methodName, body);
				answer(exchange, 200, "", "application/json; charset=UTF-8");
			} else {
				BaseJsonData result = service.syncInvoke(language, methodName, body);
				answer(exchange, 200, MAPPER.writeValueAsString(result), "application/json; charset=UTF-8");
			}
		} catch (Throwable t) {
			Throwable cause = t;
			while (cause instanceof InvocationTargetException && cause.getCause() != null) {
				cause = cause.getCause();
			}
			String message = cause.getMessage() != null ? cause.getMessage() : cause.toString();
			answer(exchange, 500, message, "text/plain; charset=UTF-8");
		} finally {
			exchange.close();
		}
	}

	private static void answer(HttpExchange exchange, int status, String text, String contentType) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}
	}
}
