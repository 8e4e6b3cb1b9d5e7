package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP API backend (account, config, check-in, chick game, withdraw, ad
 * config and reports). The real backend is not rebuilt: this is a small in-memory stand-in on the
 * JDK's HTTP server, bound to 127.0.0.1 on a free port, answering each path the app calls with the
 * fields its parsers read, computed from the request and a {@link State} of one user.
 *
 * <p>Paths are matched without case and without the base URL's own prefix: "/v1/binduser",
 * "/binduser" and "/x/y/binduser" reach the same handler, so every base URL of the app can point at
 * {@link #start()}'s result.
 */
public final class BackendServer {

    interface Handler {
        Map<String, Object> handle(Request request);
    }

    private final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();
    private final Map<String, Integer> hits = new LinkedHashMap<>();
    private HttpServer server;

    public BackendServer() {
        HomeApi home = new HomeApi(state);
        new AccountApi(state).register(this);
        new ConfigApi(state).register(this);
        home.register(this);
        new ChickGameApi(state, home).register(this);
        new WithdrawApi(state, home).register(this);
        new ReportApi(state).register(this);
        new RedPacketApi(state).register(this);
    }

    void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /**
     * A handler for every path whose first segment is {@code segment} ("sdk/<event>/<app>/").
     */
    void routePrefix(String segment, Handler handler) {
        prefixRoutes.put(segment.toLowerCase(Locale.ROOT), handler);
    }

    /**
     * The app sends most bodies AES-encrypted (ECB, PKCS5, Base64) with the key it shares with its
     * backend; the server reads them as the backend does.
     */
    static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("qfq_common_aes_k".getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Starts the server and returns its base URL, "http://127.0.0.1:PORT/".
     */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::serve);
            server.createContext("/icon.png", BackendServer::serveIcon);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * How often each path (lower case, base prefix removed) was answered, and under the method
     * and path ("POST appupdate"), how often by that method.
     */
    public Map<String, Integer> getHits() {
        synchronized (hits) {
            return new LinkedHashMap<>(hits);
        }
    }

    /**
     * The backend's settings (award weight, weight gain proportion, login way, ad switches,
     * newcomer money, daily limits ...), changeable between requests.
     */
    public Map<String, Object> settings() {
        return state.settings;
    }

    /**
     * AB-test parameters by test id, as "abtest" answers them ("" for an unknown id).
     */
    public Map<String, String> abTests() {
        return state.abTests;
    }

    /**
     * The reports received so far, counted by path (and by event name where the report has one).
     */
    public Map<String, Integer> getReports() {
        return state.reportCounts();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        try {
            String path = trimSlashes(exchange.getRequestURI().getPath());
            Map<String, Object> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseBody(readAll(exchange.getRequestBody()), params);
            Request request = new Request(exchange.getRequestMethod(), path, params);
            String key = findRoute(path);
            if (key == null) {
                code = 404;
                body = Json.write(Json.obj("status", 404, "msg", "no such path: " + path));
            } else {
                Handler handler = routes.containsKey(key) ? routes.get(key) : prefixRoutes.get(key);
                Map<String, Object> reply;
                synchronized (state) {
                    state.rollDay();
                    reply = handler.handle(request);
                }
                synchronized (hits) {
                    hits.merge(key, 1, Integer::sum);
                    hits.merge(request.method + " " + key, 1, Integer::sum);
                }
                body = Json.write(reply);
            }
        } catch (RuntimeException e) {
            code = 500;
            body = Json.write(Json.obj("status", 500, "msg", String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An image for the config's icon URLs: a plain 24x24 PNG.
     */
    private static void serveIcon(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB), "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /**
     * The route key for a path: the whole path, else the path without its first segments one by
     * one, else a prefix route on one of its segments.
     */
    private String findRoute(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (true) {
            if (routes.containsKey(p)) {
                return p;
            }
            int slash = p.indexOf('/');
            String first = slash < 0 ? p : p.substring(0, slash);
            if (prefixRoutes.containsKey(first)) {
                return first;
            }
            if (slash < 0) {
                return null;
            }
            p = p.substring(slash + 1);
        }
    }

    private void parseBody(String body, Map<String, Object> params) {
        String text = body.trim();
        if (text.isEmpty()) {
            return;
        }
        if (addJson(text, params)) {
            return;
        }
        String decoded = decrypt(text);
        if (decoded != null && addJson(decoded.trim(), params)) {
            return;
        }
        if (text.matches("\\w+=[^&]*(&\\w+=[^&]*)*")) {
            parseForm(text, params);
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean addJson(String text, Map<String, Object> params) {
        if (!text.startsWith("{")) {
            return false;
        }
        try {
            params.putAll((Map<String, Object>) Json.read(text));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void parseForm(String raw, Map<String, Object> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static String trimSlashes(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
