// Stand-in for the app's online config server (GET <base>/appCfg/v14?value=..., called by
// com.tz.gg.appproxy.config.OnlineConfig through unnamed.OnlineConfigApi).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the online config it is given, per app.
 *
 * <p>The config is a JSON object keyed by app id ({@code "appid"} in the request), each value a
 * config in the app's form ({@code publicControl}, {@code lockControl}, {@code tabControl},
 * {@code msgCfg}, {@code deepLinkCfg}, {@code winMsg}, {@code params}); the key {@code "*"} serves
 * any app not listed. The request's {@code value} parameter is the base64url of
 * {@code appid=..&pid=..&lsn=..&cha=..&ver=..}. Every answer is HTTP 200 with the app's wrapper
 * {@code {"code", "msg", "data"}}: code 200 with the app's config; 400 when {@code value} is
 * missing, not base64url, or has no appid; 404 when no config is held for the app; 405 for a
 * method other than GET.
 *
 * <p>Run: {@code java stubs.server.OnlineConfigServer <port> <config.json>}; the app's setting
 * (manifest meta-data {@code OL_CONFIG_BASE_URL}) is then {@code http://127.0.0.1:<port>/}.
 * Tests: {@link #start(String)} on a free localhost port, {@link #baseUrl()}, {@link
 * #requestCount()}, {@link #stop()}.
 */
public final class OnlineConfigServer {

    public static final String PATH = "/appCfg/v14";

    private final JsonObject configs;
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private final Gson gson = new Gson();

    private OnlineConfigServer(String configJson, int port) throws IOException {
        this.configs = JsonParser.parseString(configJson).getAsJsonObject();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext(PATH, this::handle);
        this.server.start();
    }

    /** Starts serving [configJson] on a free localhost port. */
    public static OnlineConfigServer start(String configJson) throws IOException {
        return new OnlineConfigServer(configJson, 0);
    }

    /** The base URL the app's setting takes, e.g. "http://127.0.0.1:34567/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many requests reached the config path. */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        JsonObject answer;
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer = wrap(405, "method not allowed", null);
        } else if (!PATH.equals(exchange.getRequestURI().getPath())) {
            answer = wrap(404, "no such path", null);
        } else {
            answer = answer(exchange.getRequestURI());
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(URI uri) {
        String value = queryParams(uri.getRawQuery()).get("value");
        if (value == null || value.isEmpty()) {
            return wrap(400, "missing value", null);
        }
        String decoded;
        try {
            decoded = new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return wrap(400, "value is not base64url", null);
        }
        Map<String, String> app = pairs(decoded);
        String appId = app.get("appid");
        if (appId == null) {
            return wrap(400, "no appid in value", null);
        }
        JsonElement config = configs.has(appId) ? configs.get(appId) : configs.get("*");
        if (config == null) {
            return wrap(404, "no config for appid [" + appId + "]", null);
        }
        return wrap(200, "ok", config);
    }

    private static JsonObject wrap(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** The URL-decoded parameters of a raw query string. */
    static Map<String, String> queryParams(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String val = eq < 0 ? "" : part.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(val, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The pairs of "k=v&k=v" as the app joins them (no encoding). */
    private static Map<String, String> pairs(String joined) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String part : joined.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: OnlineConfigServer <port> <config.json>");
            System.exit(2);
        }
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        OnlineConfigServer s = new OnlineConfigServer(json, Integer.parseInt(args[0]));
        System.out.println("online config server at " + s.baseUrl() + " (GET " + PATH + "?value=...)");
    }
}
