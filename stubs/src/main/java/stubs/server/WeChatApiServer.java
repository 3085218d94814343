// Stand-in for WeChat's web API sign-in (GET <base>/sns/oauth2/access_token, called by
// com.mc.cpyr.wxsdk.BaseWxActivity through WXRetrofitManager's WXApiService, i.e. unnamed.WeChatApi).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Exchanges login codes for accounts, as WeChat's web API does.
 *
 * <p>Its data is a JSON object {@code {"apps": {"<appid>": "<secret>"}, "codes": {"<code>":
 * "<unionid>"}}}: the registered apps with their secrets, and the codes WeChat handed to an app
 * for a login, each with the account (unionid) that allowed it. {@code GET
 * sns/oauth2/access_token?appid=..&secret=..&code=..&grant_type=authorization_code} answers
 * {@code access_token}, {@code expires_in}, {@code refresh_token}, {@code openid} (one per app and
 * account), {@code scope} and {@code unionid}; a code serves once. Errors come as {@code errcode},
 * {@code errmsg}: 40013 unknown appid, 40125 wrong secret, 40002 grant_type other than
 * authorization_code, 40029 unknown code, 40163 code already used.
 *
 * <p>Run: {@code java stubs.server.WeChatApiServer <port> <accounts.json>}; the app's setting
 * (manifest meta-data {@code WX_API_BASE_URL}) is then {@code http://127.0.0.1:<port>/}. Tests:
 * {@link #start(String)} on a free localhost port, {@link #baseUrl()}, {@link #stop()}.
 */
public final class WeChatApiServer {

    public static final String PATH = "/sns/oauth2/access_token";

    private final JsonObject apps;
    private final JsonObject codes;
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, String> openIds = new HashMap<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    private WeChatApiServer(String dataJson, int port) throws IOException {
        JsonObject data = JsonParser.parseString(dataJson).getAsJsonObject();
        this.apps = data.getAsJsonObject("apps");
        this.codes = data.getAsJsonObject("codes");
        // Plain HTTP on the loopback address only; WeChat's own API is served over HTTPS.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Only this path is served; no call here takes back the tokens it issues.
        this.server.createContext(PATH, this::handle);
        this.server.start();
    }

    /** Starts serving [dataJson] on a free localhost port. */
    public static WeChatApiServer start(String dataJson) throws IOException {
        return new WeChatApiServer(dataJson, 0);
    }

    /** The base URL the app's setting takes, e.g. "http://127.0.0.1:34567/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = gson.toJson(answer(query(exchange.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject answer(Map<String, String> params) {
        String appId = params.get("appid");
        String code = params.get("code");
        if (appId == null || !apps.has(appId)) {
            return error(40013, "invalid appid");
        }
        if (!apps.get(appId).getAsString().equals(params.get("secret"))) {
            return error(40125, "invalid appsecret");
        }
        if (!"authorization_code".equals(params.get("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (code == null || !codes.has(code)) {
            return error(40029, "invalid code");
        }
        // A code here never expires; WeChat also rejects a code left unused for five minutes.
        if (!usedCodes.add(code)) {
            return error(40163, "code been used");
        }
        String unionId = codes.get(code).getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("access_token", UUID.randomUUID().toString());
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("openid", openIds.computeIfAbsent(appId + "/" + unionId, k -> UUID.randomUUID().toString()));
        // Always snsapi_userinfo, unlike WeChat, which returns the scope the user actually
        // granted.
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", unionId);
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    /** The URL-decoded parameters of a raw query string. */
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String part : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: WeChatApiServer <port> <accounts.json>");
            System.exit(2);
        }
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        WeChatApiServer s = new WeChatApiServer(json, Integer.parseInt(args[0]));
        System.out.println("WeChat sign-in server at " + s.baseUrl() + " (GET " + PATH + ")");
    }
}
