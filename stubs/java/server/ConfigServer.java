// Stand-in for the channel's config server: answers a POST to /api/NAME with the file NAME.json
// from the folder it is given, and 404 otherwise. Run: java stubs/java/server/ConfigServer.java [PORT] [FOLDER]
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring("/api/".length()) + ".json");
            exchange.getRequestBody().readAllBytes();
            if ("POST".equals(exchange.getRequestMethod()) && Files.isRegularFile(file)) {
                byte[] answer = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = Path.of(args.length > 1 ? args[1] : "stubs/config");
        start(port, folder);
        System.out.println("config server on http://localhost:" + port + "/api/ serving " + folder.toAbsolutePath());
    }
}
