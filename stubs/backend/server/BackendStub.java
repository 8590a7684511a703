/*
 * Serves HTTP on the loopback address: handle picks a reply by request path, recording POSTed
 * firebase_token bodies in a CopyOnWriteArrayList that tokens() returns, counting quote.json's
 * array entries for quote/count, sending the mapped JSON files with each "{base}" replaced by
 * baseUrl(), and serving files under /files/ typed by extension, else 404. countEntries counts
 * only objects opened at depth one and skips quoted text, so braces inside strings don't count.
 * Port 0 binds a free port, which baseUrl then reads back.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend, which can't be had here: serves, on 127.0.0.1, every endpoint
 * the app reads from the JSON files in data/ ("{base}" in them becomes this server's own address),
 * the files those name, the Divya Darshan page, and keeps the tokens POSTed to firebase_token.
 *
 * Run: java stubs/backend/server/BackendStub.java PORT [DATA_DIR]
 */
public final class BackendStub {
    private static final Map<String, String> JSON_FILES = Map.of(
            "/api/quote/", "quote.json",
            "/api/activity", "activity.json",
            "/api/video", "video.json",
            "/api/wallpaper", "wallpaper.json",
            "/api/ebook", "ebook.json",
            "/api/calendar/running", "calendar.json");

    private final HttpServer server;
    private final Path dataDir;
    private final List<String> tokens = new CopyOnWriteArrayList<>();

    private BackendStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStub start(int port, Path dataDir) throws IOException {
        return new BackendStub(port, dataDir);
    }

    /** This server's address, such as http://127.0.0.1:8089 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The bodies POSTed to /api/firebase_token, in order. */
    public List<String> tokens() {
        return tokens;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (path.equals("/api/firebase_token") && method.equals("POST")) {
                tokens.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/quote/count")) {
                String counter = "{\"counter\":" + countEntries(read("quote.json")) + "}";
                send(exchange, 200, "application/json", counter.getBytes(StandardCharsets.UTF_8));
            } else if (JSON_FILES.containsKey(path)) {
                send(exchange, 200, "application/json", read(JSON_FILES.get(path)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/divya_darshan")) {
                send(exchange, 200, "text/html", Files.readAllBytes(dataDir.resolve("divya_darshan.html")));
            } else if (path.startsWith("/files/") && !path.contains("..")
                    && Files.isRegularFile(dataDir.resolve(path.substring(1)))) {
                Path file = dataDir.resolve(path.substring(1));
                send(exchange, 200, contentType(file), Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private String read(String name) throws IOException {
        return Files.readString(dataDir.resolve(name)).replace("{base}", baseUrl());
    }

    /** The number of objects in a top-level JSON array. */
    static int countEntries(String jsonArray) {
        int depth = 0, count = 0;
        boolean inString = false;
        for (int i = 0; i < jsonArray.length(); i++) {
            char c = jsonArray.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                if (depth == 1 && c == '{') count++;
                depth++;
            } else if (c == ']' || c == '}') {
                depth--;
            }
        }
        return count;
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        return name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data");
        BackendStub stub = start(port, data);
        System.out.println("Backend stand-in at " + stub.baseUrl() + "/api/ (data: " + data.toAbsolutePath() + ")");
    }
}
