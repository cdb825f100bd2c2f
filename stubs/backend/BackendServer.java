// Stand-in for the app's backend, which cannot be had: a small HTTP server (JDK HttpServer + Gson) answering
// "/api/" + the path of each annotation of the app's *ApiService interfaces, the image and file paths, the two
// IP look-ups and a billing stand-in payment page that never reports paid (the paths: *Routes classes). The work
// is done from the catalogue data file (Catalogue) and an in-memory state (Store).
// Start: BackendServer.start(port) in-process, or main(port [catalogue folder]).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern MOBILE = Pattern.compile("09\\d{9}");
    static final String API = "/api/api/";

    /** PUBLIC: no token read; GUEST: a token is used when sent (an invalid one is refused); USER: a token is needed. */
    enum Auth { PUBLIC, GUEST, USER }

    interface Route { Object handle(Call c) throws IOException; }

    static final class Handler {
        final Auth auth;
        final Route route;

        Handler(Auth auth, Route route) {
            this.auth = auth;
            this.route = route;
        }
    }

    /** A non-2xx answer, sent as {"errorMessage": ...}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer that is not the JSON envelope: files, pages, playlists, redirects. */
    static final class Raw {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    static final class Call {
        final HttpExchange ex;
        final int port;
        final String method, path;
        final Map<String, List<String>> query = new HashMap<>();
        final byte[] body;
        String tail, accessToken;
        Store.Account user;

        Call(HttpExchange ex, int port) throws IOException {
            this.ex = ex;
            this.port = port;
            method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String k) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, Collections.emptyList())) if (!v.trim().isEmpty()) out.add(v.trim());
            return out;
        }

        String need(String k) {
            String v = q(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "missing parameter " + k);
            return v.trim();
        }

        long lng(String k) {
            try {
                return Long.parseLong(need(k));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad number in " + k);
            }
        }

        int num(String k, int def) {
            String v = q(k);
            if (v == null || v.isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad number in " + k);
            }
        }

        boolean bool(String k, boolean def) {
            String v = q(k);
            return v == null || v.isEmpty() ? def : Boolean.parseBoolean(v.trim());
        }

        String header(String k) { return ex.getRequestHeaders().getFirst(k); }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "a JSON object body is needed");
        }

        Set<Long> favourites() { return user == null ? Collections.<Long>emptySet() : user.favourites; }

        /** This server's own address as the caller reached it. */
        String self() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + port);
        }
    }

    /** The base of the *Routes classes: registers their paths on this server. */
    abstract static class Routes {
        final BackendServer server;
        final Store store;
        final Catalogue cat;

        Routes(BackendServer server) {
            this.server = server;
            this.store = server.store;
            this.cat = server.cat;
        }

        void get(String path, Auth auth, Route r) { server.routes.put("GET " + API + path, new Handler(auth, r)); }

        void post(String path, Auth auth, Route r) { server.routes.put("POST " + API + path, new Handler(auth, r)); }

        void delete(String path, Auth auth, Route r) { server.routes.put("DELETE " + API + path, new Handler(auth, r)); }

        /** A route for every path under a prefix (the rest of the path is Call.tail); earlier ones win. */
        void prefix(String method, String prefix, Auth auth, Route r) {
            server.prefixes.add(new java.util.AbstractMap.SimpleEntry<>(method + " " + prefix, new Handler(auth, r)));
        }

        JsonObject product(long entityId) {
            JsonObject p = cat.product(entityId);
            if (p == null) throw new ApiError(404, "no product " + entityId);
            return p;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final Catalogue cat;
    final Store store;
    private final SubscriptionRoutes subscriptions;
    final Map<String, Handler> routes = new HashMap<>();
    final List<Map.Entry<String, Handler>> prefixes = new ArrayList<>();

    private BackendServer(HttpServer http, Catalogue cat) {
        this.http = http;
        this.cat = cat;
        this.store = new Store(cat);
        new AccountRoutes(this);
        new CatalogueRoutes(this);
        new StreamRoutes(this);
        subscriptions = new SubscriptionRoutes(this);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0: any free port) with the catalogue of the folder named by the system
     *  property backend.data (default stubs/backend, relative to the project root). */
    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.data", "stubs/backend")));
    }

    public static BackendServer start(int port, Path dataDir) throws IOException {
        Catalogue cat = new Catalogue(dataDir);
        BackendServer s = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), cat);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For a test's own call only (in-process; no HTTP path leads here): a paid, confirmed subscription of a
     *  plan for the family of a mobile number. Nothing else on this server ever confirms one. */
    public void grantSubscription(String mobile, long planId) {
        synchronized (store) {
            subscriptions.grant(mobile, planId);
        }
    }

    /** For a test's own call only: a voucher that takes this share of the price of one plan. */
    public void addVoucher(String hash, int discountPercentage, long planId) {
        JsonObject v = new JsonObject();
        v.addProperty("hash", hash);
        v.addProperty("name", hash);
        v.addProperty("discountPercentage", discountPercentage);
        v.addProperty("active", true);
        JsonArray plans = new JsonArray();
        plans.add(planId);
        v.add("planIds", plans);
        synchronized (store) {
            cat.root.getAsJsonArray("vouchers").add(v);
        }
    }

    /** For a test's own call only: while set, every connection is dropped unanswered, as when the network
     *  is gone. */
    public volatile boolean unreachable;

    /** For a test's own call only: file bodies (/api/files/) go out at this many bytes a second, as over a
     *  slow network (0: at once). */
    public volatile int fileBytesPerSecond;

    /** For a test's own call only: the access tokens issued so far to a family run out now, as time would
     *  end them. */
    public void expireAccessTokens(String mobile) {
        synchronized (store) {
            store.tokens.values().removeIf(t -> t.kind.equals("access") && t.account.mobile.equals(mobile));
        }
    }

    /** How many downloads of a product the app has reported (product/publishDownloadEvent). */
    public int downloadEventsOf(long entityId) {
        synchronized (store) {
            return store.downloads.getOrDefault(entityId, 0);
        }
    }

    /** How many episodes the children of the family of a mobile number have watched past their half
     *  (product/publishMiddleViewEvent). */
    public int episodesSeenIn(String mobile) {
        synchronized (store) {
            int seen = 0;
            for (Store.Account child : store.parent(mobile(mobile), cat).children) seen += child.episodesSeen.size();
            return seen;
        }
    }

    /** The text of the last SMS sent to a mobile number (a code, the settings password or a payment link; null: none sent). */
    public String lastSmsTo(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** For a test's own call only: the parent's user settings of the family of a mobile number, as the parent
     *  would have saved them (a JSON object with the keys of the user-setting body). */
    public void setUserSetting(String mobile, String setting) {
        synchronized (store) {
            store.parent(mobile(mobile), cat).setting = JsonParser.parseString(setting).getAsJsonObject();
        }
    }

    /** The crash reports received (their JSON bodies), oldest first. */
    public List<String> crashReports() {
        synchronized (store) {
            return new ArrayList<>(store.crashReports);
        }
    }

    /** Arguments: [port (default 8080)] [catalogue folder]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/ (API base http://127.0.0.1:"
                + s.port() + "/api/)");
        Thread.currentThread().join();
    }

    // ---- plumbing

    private void exchange(HttpExchange ex) {
        if (unreachable) {
            ex.close();
            return;
        }
        int code = 500;
        try {
            Call c = new Call(ex, port());
            Object answer;
            try {
                synchronized (store) {
                    answer = dispatch(c);
                }
            } catch (ApiError e) {
                JsonObject err = new JsonObject();
                err.addProperty("errorMessage", e.getMessage());
                answer = new Raw(e.code, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = answer instanceof Raw ? (Raw) answer
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
            code = raw.code;
            if (raw.type != null) ex.getResponseHeaders().set("Content-Type", raw.type);
            for (Map.Entry<String, String> h : raw.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            boolean head = ex.getRequestMethod().equals("HEAD");
            if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(raw.body.length));
            ex.sendResponseHeaders(raw.code, head || raw.body.length == 0 ? -1 : raw.body.length);
            int rate = ex.getRequestURI().getPath().startsWith("/api/files/") ? fileBytesPerSecond : 0;
            if (!head && raw.body.length > 0) try (OutputStream out = ex.getResponseBody()) {
                if (rate <= 0) out.write(raw.body);
                // a tenth of a second's worth at a time
                else for (int at = 0; at < raw.body.length; at += Math.max(1, rate / 10)) {
                    out.write(raw.body, at, Math.min(Math.max(1, rate / 10), raw.body.length - at));
                    out.flush();
                    Thread.sleep(100);
                }
            } catch (IOException e) {
                if (rate <= 0) throw e;
                // the client went away (a paused download)
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] b = ("{\"errorMessage\":" + GSON.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) {
                // the headers were sent already
            }
        } finally {
            System.out.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
            ex.close();
        }
    }

    private Object dispatch(Call c) throws IOException {
        Handler h = routes.get(c.method + " " + c.path);
        if (h == null) for (Map.Entry<String, Handler> p : prefixes) {
            String key = c.method + " " + c.path;
            if (key.startsWith(p.getKey())) {
                h = p.getValue();
                c.tail = decode(key.substring(p.getKey().length()));
                break;
            }
        }
        if (h == null) throw new ApiError(404, "no such path: " + c.method + " " + c.path);
        if (h.auth != Auth.PUBLIC) {
            c.accessToken = c.header("accessToken");
            if (c.accessToken != null) {
                Store.Token t = store.token(c.accessToken, "access");
                if (t == null) throw new ApiError(401, "the access token is invalid or expired");
                c.user = t.account;
            } else if (h.auth == Auth.USER) throw new ApiError(401, "this path needs an access token");
        }
        return h.route.handle(c);
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** The envelope of every 2xx answer (ir.ralvevel.data.model.response.adapter.Response). */
    static JsonObject envelope(String message, JsonArray result, Object single) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        o.add("singleResult", tree(single));
        return o;
    }

    static JsonObject single(Object v) { return envelope("OK", null, v); }

    static JsonObject list(List<JsonObject> items) { return envelope("OK", Catalogue.array(items), null); }

    static <T> List<T> page(List<T> all, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 0))));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, k + " is needed");
        return v.trim();
    }

    static String mobile(String m) {
        if (m == null || !MOBILE.matcher(m.trim()).matches()) throw new ApiError(400, "not a mobile number: " + m);
        return m.trim();
    }

    static Raw file(Path f, String type, Call c) throws IOException {
        byte[] all = Files.readAllBytes(f);
        String range = c.header("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches()) {
            Raw r = new Raw(200, type, all);
            r.headers.put("Accept-Ranges", "bytes");
            return r;
        }
        int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(m.group(2)));
        if (from >= all.length || from > to) {
            Raw r = new Raw(416, null, new byte[0]);
            r.headers.put("Content-Range", "bytes */" + all.length);
            return r;
        }
        Raw r = new Raw(206, type, Arrays.copyOfRange(all, from, to + 1));
        r.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        r.headers.put("Accept-Ranges", "bytes");
        return r;
    }
}
