/*
 * Stand-in server (not the app's backend, which cannot be had): a small HTTP server on loopback
 * that answers the paths the app calls, doing the work on in-memory state seeded from the JSON
 * files in stubs/standin/data. Each part registers its paths in its own *Routes class, listed in
 * PARTS. The address comes from the system property "likecard.server" (see ApiConfig.baseUrl).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The parts whose routes are served; each has a static register(). */
    private static final String[] PARTS = {
            "standin.AccountRoutes",
            "standin.BotRoutes",
            "standin.CatalogueRoutes",
            "standin.CouponsRoutes",
            "standin.CheckoutRoutes",
            "standin.EsimRoutes",
            "standin.GameRoutes",
            "standin.KeyboardRoutes",
            "standin.StartRoutes",
            "standin.SupportRoutes",
    };

    public static final String DEFAULT_URL = "http://127.0.0.1:8080";

    /** One request as the routes see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final String body;

        Call(String method, String path, String query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.headers = headers;
            parseForm(query, params);
            String type = header("Content-Type");
            if (type == null || type.contains("x-www-form-urlencoded")) parseForm(body, params);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }

        /** A parameter from the query, a form body or a JSON body; def when absent. */
        public String param(String name, String def) {
            if (params.containsKey(name)) return params.get(name);
            JSONObject json = json();
            return json != null && json.has(name) ? json.optString(name) : def;
        }

        public JSONObject json() {
            try {
                return body != null && body.trim().startsWith("{") ? new JSONObject(body) : null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /** A route answers with a JSONObject, a JSONArray, a String, or a Reply for another status. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    public static final class Reply {
        final int status;
        final String body;
        final String type;

        public Reply(int status, String body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static final Map<String, Object> DATA = new ConcurrentHashMap<>();
    private static HttpServer server;

    private StandInServer() {
    }

    /** Serves path (exact, or a prefix when it ends with '*'). */
    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** The address the app is pointed at. */
    public static String url() {
        return System.getProperty("likecard.server", DEFAULT_URL);
    }

    /** Starts the server once per address; a second start finds it running. */
    public static synchronized String start() {
        if (server != null) return url();
        for (String part : PARTS) {
            try {
                Class.forName(part).getMethod("register").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(part, e);
            }
        }
        URI uri = URI.create(url());
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 50);
        } catch (BindException taken) {
            return url();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StandInServer::handle);
        server.start();
        return url();
    }

    /** The seed data of one part: stubs/standin/data/NAME.json, read once and then kept in memory. */
    public static synchronized JSONObject data(String name) {
        return (JSONObject) DATA.computeIfAbsent(name, n -> {
            try {
                Path file = Paths.get("stubs", "standin", "data", n + ".json");
                return new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException(n, e);
            }
        });
    }

    /** Drops the in-memory state so the next read starts from the seed files again. */
    public static synchronized void reset() {
        DATA.clear();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String reply;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Call call = new Call(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), ex.getRequestHeaders());
            Route route = find(path);
            Object out = route == null ? new Reply(404, "{\"status\":\"0\",\"message\":\"no such path\"}", null) : route.answer(call);
            if (out instanceof Reply) {
                status = ((Reply) out).status;
                reply = ((Reply) out).body;
                if (((Reply) out).type != null) type = ((Reply) out).type;
            } else {
                reply = String.valueOf(out);
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"status\":\"0\",\"message\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Route find(String path) {
        Route exact = ROUTES.get(path);
        if (exact != null) return exact;
        String best = null;
        for (String key : ROUTES.keySet())
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1)) && (best == null || key.length() > best.length()))
                best = key;
        return best == null ? null : ROUTES.get(best);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty() || text.trim().startsWith("{") || text.trim().startsWith("[")) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A JSON array answer from a list. */
    public static JSONArray array(Iterable<?> items) {
        JSONArray a = new JSONArray();
        for (Object o : items) a.put(o);
        return a;
    }
}
