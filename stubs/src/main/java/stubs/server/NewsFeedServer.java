// Stand-in for the app's news feed server (GET <base>/news/cates and <base>/news/feeds[?c=..], called
// by com.tz.gg.zz.nfs.NewsFeedLoader through com.tz.gg.zz.nfs.FeedServer).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the news categories and feeds it is given.
 *
 * <p>The data is a JSON object: {@code "cates"}, the category list in the app's form ({@code name},
 * {@code c}, {@code status}), and {@code "feeds"}, the news entries in the app's form ({@code t}
 * title, {@code f} source, {@code u} page, {@code p} time in seconds, {@code i} images joined by
 * "|", {@code c} kind, {@code display} page script) keyed by category. {@code GET news/cates}
 * answers {@code {"data": [cates]}}; {@code GET news/feeds} answers {@code {"data": {"data":
 * [entries]}}}: those of category {@code c}, or of all categories when the request names none.
 *
 * <p>Run: {@code java stubs.server.NewsFeedServer <port> <news.json>}; the app's setting (manifest
 * meta-data {@code NEWS_FEED_BASE_URL}) is then {@code http://127.0.0.1:<port>/}. Tests: {@link
 * #start(String)} on a free localhost port, {@link #baseUrl()}, {@link #feedRequestCount()},
 * {@link #stop()}.
 */
public final class NewsFeedServer {

    private final JsonObject news;
    private final HttpServer server;
    private final AtomicInteger feedRequests = new AtomicInteger();

    private NewsFeedServer(String newsJson, int port) throws IOException {
        this.news = JsonParser.parseString(newsJson).getAsJsonObject();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/news/cates", exchange -> answer(exchange, news.get("cates")));
        this.server.createContext("/news/feeds", exchange -> {
            feedRequests.incrementAndGet();
            JsonObject page = new JsonObject();
            page.add("data", feeds(OnlineConfigServer.queryParams(exchange.getRequestURI().getRawQuery()).get("c")));
            answer(exchange, page);
        });
        this.server.start();
    }

    /** Starts serving [newsJson] on a free localhost port. */
    public static NewsFeedServer start(String newsJson) throws IOException {
        return new NewsFeedServer(newsJson, 0);
    }

    /** The base URL the app's setting takes, e.g. "http://127.0.0.1:34567/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many feed requests were answered. */
    public int feedRequestCount() {
        return feedRequests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonArray feeds(String cate) {
        JsonObject byCate = news.getAsJsonObject("feeds");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : byCate.entrySet()) {
            if (cate == null || cate.equals(e.getKey())) {
                list.addAll(e.getValue().getAsJsonArray());
            }
        }
        return list;
    }

    private static void answer(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: NewsFeedServer <port> <news.json>");
            System.exit(2);
        }
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        NewsFeedServer s = new NewsFeedServer(json, Integer.parseInt(args[0]));
        System.out.println("news feed server at " + s.baseUrl() + " (GET news/cates, news/feeds)");
    }
}
