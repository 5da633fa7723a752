/*
 * Replacement for the promoted-apps server at http://tools-host.example/, which can't be reached
 * from here: it serves the files of this folder by path on loopback. The app reaches it through
 * the JVM's proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=PORT).
 * Run: java stubs/tools/toolshost/ToolsServer.java PORT
 */
package toolshost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ToolsServer {
	static final Path DIR = Paths.get("stubs/tools/toolshost").toAbsolutePath();

	/** Starts serving on the given loopback port (0 picks a free one). */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			boolean found = Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}
}
