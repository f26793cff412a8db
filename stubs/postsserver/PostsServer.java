/*
 * Stand-in for the app's WordPress-style REST posts server, which can't be had here. It serves the
 * posts in data/posts.json at /wp-json/wp/v2/posts, honouring per_page and page, and every other
 * path from the files under data/ (the posts' media and mod files). "{base}" in posts.json becomes
 * this server's own address as the client reached it. No posts.json means a server error.
 */
package postsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class PostsServer {
    /** The port that the app's api_link names. */
    public static final int PORT = 8089;
    public static final Path DATA = Paths.get("stubs", "postsserver", "data");
    private static final String POSTS = "/wp-json/wp/v2/posts";

    private final Path data;
    private final HttpServer server;

    public PostsServer(final Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
    }

    public PostsServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals(POSTS) || path.equals(POSTS + "/")) {
                sendPosts(exchange);
            } else {
                sendFile(exchange, path);
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sendPosts(final HttpExchange exchange) throws IOException {
        final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // A non-numeric per_page or page throws here and so becomes a 500, where WordPress answers
        // 400.
        final int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
        final int page = Integer.parseInt(query.getOrDefault("page", "1"));
        final String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        final String text = new String(Files.readAllBytes(data.resolve("posts.json")), StandardCharsets.UTF_8);
        final JsonArray posts = JsonParser.parseString(text.replace("{base}", base)).getAsJsonArray();
        final JsonArray result = new JsonArray();
        // A page past the end gives an empty array here, where WordPress answers 400. per_page is
        // not capped at 100 either.
        for (int i = (page - 1) * perPage; i >= 0 && i < posts.size() && i < page * perPage; i++) {
            result.add(posts.get(i));
        }
        // No X-WP-Total or X-WP-TotalPages headers are sent, unlike WordPress.
        send(exchange, 200, "application/json; charset=UTF-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(final HttpExchange exchange, final String path) throws IOException {
        final Path file = data.resolve(path.substring(1)).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        final String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static Map<String, String> query(final String raw) {
        final Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (final String pair : raw.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(final HttpExchange exchange, final int code, final String type, final byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
