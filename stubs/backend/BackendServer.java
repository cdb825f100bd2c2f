// Stand-in for the app's backend, which cannot be had: a small HTTP server (JDK HttpServer + Gson) answering
// "/api/" + the path of each annotation of the app's *ApiService interfaces, the image and file paths, the two
// IP look-ups and a billing stand-in payment page that never reports paid. The work is done from the catalogue
// data file (Catalogue) and an in-memory state (Store). Start: BackendServer.start(port) or main(port [dataDir]).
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern MOBILE = Pattern.compile("09\\d{9}");
    private static final String API = "/api/api/";

    /** PUBLIC: no token read; GUEST: a token is used when sent (an invalid one is refused); USER: a token is needed. */
    private enum Auth { PUBLIC, GUEST, USER }

    private interface Route { Object handle(Call c) throws IOException; }

    private static final class Handler {
        final Auth auth;
        final Route route;

        Handler(Auth auth, Route route) {
            this.auth = auth;
            this.route = route;
        }
    }

    /** A non-2xx answer, sent as {"errorMessage": ...}. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer that is not the JSON envelope: files, pages, playlists, redirects. */
    private static final class Raw {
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

    private final class Call {
        final HttpExchange ex;
        final String method, path;
        final Map<String, List<String>> query = new HashMap<>();
        final byte[] body;
        String tail, accessToken;
        Store.Account user;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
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
            return "http://" + (host != null ? host : "127.0.0.1:" + port());
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Catalogue cat;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Map.Entry<String, Handler>> prefixes = new ArrayList<>();

    private BackendServer(HttpServer http, Catalogue cat) {
        this.http = http;
        this.cat = cat;
        this.store = new Store(cat);
        accounts();
        content();
        products();
        comments();
        streams();
        subscriptions();
        settings();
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

    /** Arguments: [port (default 8080)] [catalogue folder]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/ (API base http://127.0.0.1:"
                + s.port() + "/api/)");
        Thread.currentThread().join();
    }

    // ---- plumbing

    private void get(String path, Auth auth, Route r) { routes.put("GET " + API + path, new Handler(auth, r)); }

    private void post(String path, Auth auth, Route r) { routes.put("POST " + API + path, new Handler(auth, r)); }

    private void delete(String path, Auth auth, Route r) { routes.put("DELETE " + API + path, new Handler(auth, r)); }

    /** A route for every path under a prefix (the rest of the path is Call.tail); earlier ones win. */
    private void prefix(String method, String prefix, Auth auth, Route r) {
        prefixes.add(new java.util.AbstractMap.SimpleEntry<>(method + " " + prefix, new Handler(auth, r)));
    }

    private void exchange(HttpExchange ex) {
        int code = 500;
        try {
            Call c = new Call(ex);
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
            if (!head && raw.body.length > 0) try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body);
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

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** The envelope of every 2xx answer (ir.ralvevel.data.model.response.adapter.Response). */
    private static JsonObject envelope(String message, JsonArray result, Object single) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        o.add("singleResult", tree(single));
        return o;
    }

    private static JsonObject single(Object v) { return envelope("OK", null, v); }

    private static JsonObject list(List<JsonObject> items) { return envelope("OK", Catalogue.array(items), null); }

    private static <T> List<T> page(List<T> all, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 0))));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, k + " is needed");
        return v.trim();
    }

    private static String mobile(String m) {
        if (m == null || !MOBILE.matcher(m.trim()).matches()) throw new ApiError(400, "not a mobile number: " + m);
        return m.trim();
    }

    private JsonObject product(long entityId) {
        JsonObject p = cat.product(entityId);
        if (p == null) throw new ApiError(404, "no product " + entityId);
        return p;
    }

    private static Raw file(Path f, String type, Call c) throws IOException {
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

    // ---- accounts

    private void accounts() {
        post("account/requestForOTP", Auth.PUBLIC, c -> {
            JsonObject b = c.json();
            return sendOtp(mobile(str(b, "mobileNumber")), need(b, "username"), str(b, "keyId"));
        });
        post("account/requestForOTPParent", Auth.PUBLIC, c -> sendOtp(mobile(str(c.json(), "mobileNumber")), null, null));
        post("account/login", Auth.PUBLIC, c -> {
            JsonObject b = c.json();
            String mobile = mobile(str(b, "mobileNumber"));
            Store.Otp o = checkOtp(need(b, "keyId"), mobile, need(b, "code"));
            if (o.username == null) throw new ApiError(400, "this code was asked for a parent login");
            Store.Account parent = store.parent(mobile, cat);
            Store.Account child = store.childNamed(mobile, o.username);
            if (child == null) child = store.child(parent, o.username, 1, 1, null);
            String[] t = store.issue(child);
            JsonObject r = new JsonObject();
            r.addProperty("userId", child.userId());
            r.addProperty("username", child.username);
            r.addProperty("accessToken", t[0]);
            r.addProperty("refreshToken", t[1]);
            return single(r);
        });
        post("account/loginParent", Auth.PUBLIC, c -> {
            JsonObject b = c.json();
            String mobile = mobile(str(b, "mobileNumber")), keyId = need(b, "keyId");
            checkOtp(keyId, mobile, need(b, "code"));
            Store.Account p = store.parent(mobile, cat);
            JsonObject r = tokens(p);
            r.addProperty("idToken", store.issueIdToken(p, keyId));
            return single(r);
        });
        post("account/loginChild", Auth.PUBLIC, c -> {
            JsonObject b = c.json();
            Store.Account p = idTokenParent(b);
            Store.Account child = store.accounts.get(b.has("childSSOId") ? b.get("childSSOId").getAsLong() : -1);
            if (child == null || child.parent != p) throw new ApiError(404, "no such child of this parent");
            JsonObject r = tokens(child);
            r.addProperty("age", child.age);
            r.addProperty("avatar", child.avatar);
            r.addProperty("nickname", child.nickname);
            return single(r);
        });
        post("account/createChild", Auth.PUBLIC, c -> {
            Store.Account p = parentByHeader(c);
            JsonObject b = c.json();
            if (idTokenParent(b) != p) throw new ApiError(401, "the id token is not of this parent");
            String nickname = need(b, "nickname");
            if (store.childNamed(p.mobile, nickname) != null) throw new ApiError(400, "a child of this name exists");
            int age = b.has("age") ? b.get("age").getAsInt() : 0;
            if (age < 1 || age > 18) throw new ApiError(400, "age must be 1 to 18");
            int gender = str(b, "gender") == null ? 1 : b.get("gender").getAsInt();
            Store.Account child = store.child(p, nickname, age, gender, str(b, "avatar"));
            JsonObject r = tokens(child);
            r.addProperty("age", child.age);
            r.addProperty("avatar", child.avatar);
            r.addProperty("gender", child.gender);
            r.addProperty("nickname", child.nickname);
            return single(r);
        });
        post("account/logout", Auth.USER, c -> {
            store.tokens.remove(c.accessToken);
            String refresh = c.header("refreshToken");
            Store.Token t = store.token(refresh, "refresh");
            if (t != null && t.account == c.user) store.tokens.remove(refresh);
            return envelope("logged out", null, "logged out");
        });
        post("account/refreshToken", Auth.PUBLIC, c -> {
            String refresh = c.header("refreshToken");
            Store.Token t = store.token(refresh, "refresh");
            if (t == null) throw new ApiError(401, "the refresh token is invalid or expired");
            store.tokens.remove(refresh);
            String[] fresh = store.issue(t.account);
            JsonObject r = new JsonObject();
            r.addProperty("accessToken", fresh[0]);
            r.addProperty("refreshToken", fresh[1]);
            return single(r);
        });
        get("account/isUsernameExists", Auth.PUBLIC, c -> single(store.childNamed(c.need("mobile"), c.need("childName")) != null));
        get("account/getDependentUserListByMobileNumber", Auth.PUBLIC, c -> {
            Store.Account p = store.parents.get(mobile(c.q("mobile")));
            List<JsonObject> out = new ArrayList<>();
            if (p != null) for (Store.Account ch : p.children) out.add(dependent(ch));
            return list(page(out, c.num("offset", 0), c.num("size", 50)));
        });
        get("account/getMyChildren", Auth.PUBLIC, c -> {
            Store.Account p = parentByHeader(c);
            List<JsonObject> out = new ArrayList<>();
            // every child is made by its parent here, so none is shared with a parent who does not own it
            if (c.bool("isOwner", true)) for (Store.Account ch : p.children) out.add(dependent(ch));
            return list(out);
        });
        get("account/getUserInfoBySSOId", Auth.PUBLIC, c -> {
            Store.Account a = store.accounts.get(c.lng("ssoId"));
            if (a == null) throw new ApiError(404, "no user " + c.q("ssoId"));
            JsonObject r = new JsonObject();
            r.addProperty("avatar", a.privateInfo ? null : a.avatar);
            r.addProperty("nickname", a.privateInfo ? null : a.nickname);
            r.addProperty("privateInfo", a.privateInfo);
            r.addProperty("userId", a.userId());
            return single(r);
        });
        get("account/getUserInfo", Auth.USER, c -> {
            JsonObject r = new JsonObject();
            r.addProperty("age", c.user.age);
            r.addProperty("avatar", c.user.avatar);
            r.addProperty("nickname", c.user.nickname);
            r.addProperty("gender", String.valueOf(c.user.gender));
            return single(r);
        });
        post("account/updateUserInfo", Auth.USER, c -> {
            JsonObject b = c.json();
            int age = b.has("age") ? b.get("age").getAsInt() : 0;
            if (age < 1 || age > 120) throw new ApiError(400, "bad age");
            String nickname = str(b, "nickname");
            if (nickname != null && nickname.trim().isEmpty()) throw new ApiError(400, "the nickname is empty");
            c.user.age = age;
            if (nickname != null) c.user.nickname = nickname.trim();
            c.user.avatar = str(b, "avatar");
            if (b.has("gender") && !b.get("gender").isJsonNull()) c.user.gender = b.get("gender").getAsInt();
            return envelope("profile updated", null, null);
        });
        // offset is a page number from 1 here (the app's default is 1 with pages of 100)
        get("account/getAllAvatars", Auth.GUEST, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : cat.root.getAsJsonArray("avatarCategories")) all.add(e.getAsJsonObject().deepCopy());
            int size = c.num("size", 100);
            return list(page(all, (Math.max(c.num("offset", 1), 1) - 1) * size, size));
        });
    }

    private JsonObject sendOtp(String mobile, String username, String keyId) {
        Store.Otp old = keyId == null ? null : store.otps.get(keyId);
        if (old == null || !old.mobile.equals(mobile)) keyId = store.newToken();
        Store.Otp o = store.newOtp(mobile, username);
        store.otps.put(keyId, o);
        System.out.println("OTP for " + mobile + ": " + o.code);
        JsonObject r = new JsonObject();
        r.addProperty("keyId", keyId);
        return envelope("a code was sent to " + mobile, null, r);
    }

    private Store.Otp checkOtp(String keyId, String mobile, String code) {
        Store.Otp o = store.otps.get(keyId);
        if (o == null || !o.mobile.equals(mobile) || o.expires < System.currentTimeMillis())
            throw new ApiError(400, "the code has expired: ask for a new one");
        if (!o.code.equals(code)) {
            if (++o.tries >= 5) store.otps.remove(keyId);
            throw new ApiError(400, "wrong code");
        }
        store.otps.remove(keyId);
        return o;
    }

    /** Access and refresh tokens with the account fields that every login answer has. */
    private JsonObject tokens(Store.Account a) {
        String[] t = store.issue(a);
        JsonObject r = new JsonObject();
        r.addProperty("accessToken", t[0]);
        r.addProperty("refreshToken", t[1]);
        r.addProperty("expiresIn", Store.ACCESS_SECONDS);
        r.addProperty("ssoId", String.valueOf(a.ssoId));
        r.addProperty("userId", a.userId());
        r.addProperty("username", a.username);
        return r;
    }

    private Store.Account parentByHeader(Call c) {
        Store.Token t = store.token(c.header("parentAccessToken"), "access");
        if (t == null || t.account.parent != null) throw new ApiError(401, "a valid parentAccessToken is needed");
        return t.account;
    }

    /** The parent of a body's parentIdToken, which must be of the body's mobile and keyId. */
    private Store.Account idTokenParent(JsonObject b) {
        Store.Token t = store.token(str(b, "parentIdToken"), "id");
        if (t == null || !t.account.mobile.equals(str(b, "mobile")) || !t.keyId.equals(str(b, "keyId")))
            throw new ApiError(401, "the parent id token is invalid or expired");
        return t.account;
    }

    private static JsonObject dependent(Store.Account ch) {
        JsonObject r = new JsonObject();
        r.addProperty("username", ch.username);
        r.addProperty("ssoId", ch.ssoId);
        r.addProperty("active", true);
        r.addProperty("nickname", ch.nickname);
        r.addProperty("avatar", ch.avatar);
        r.addProperty("userId", ch.userId());
        r.addProperty("privateInfo", ch.privateInfo);
        return r;
    }

    // ---- content

    private void content() {
        get("content/getPromotionBanner", Auth.PUBLIC, c -> list(Collections.singletonList(cat.root.getAsJsonObject("promotion"))));
        get("content/getAboutUs", Auth.PUBLIC, c -> envelope("OK", cat.root.getAsJsonArray("aboutUs"), null));
        get("content/getPrivacyPolicy", Auth.PUBLIC, c -> envelope("OK", cat.root.getAsJsonArray("privacyPolicy"), null));
        get("content/getAllCharacters", Auth.PUBLIC, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : cat.root.getAsJsonArray("characters")) all.add(e.getAsJsonObject());
            all.sort(Comparator.comparingInt(o -> o.get("order").getAsInt()));
            return list(page(all, c.num("offset", 0), c.num("size", 50)));
        });
        get("content/general-settings", Auth.PUBLIC, c -> {
            JsonObject s = cat.root.getAsJsonObject("generalSettings").deepCopy();
            s.addProperty("market", c.q("marketType") == null ? "playstore" : c.q("marketType"));
            return list(Collections.singletonList(s));
        });
        get("content/getFilmBanners", Auth.PUBLIC, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : cat.root.getAsJsonArray("filmBanners")) {
                JsonObject b = e.getAsJsonObject(), r = new JsonObject();
                r.add("entityId", b.get("entityId"));
                r.add("postId", product(b.get("entityId").getAsLong()).get("postId"));
                Catalogue.copy(r, b, "name", "imageHash", "gifHash", "jsonAnimationHash", "link", "order");
                out.add(r);
            }
            return list(out);
        });
        post("content/crashReport/save/v3", Auth.USER, c -> {
            JsonObject b = c.json();
            System.out.println("crash report from user " + c.user.ssoId + ": " + str(b, "title"));
            return envelope("crash report saved", null, null);
        });
    }

    // ---- catalogue

    private List<JsonObject> videos(List<JsonObject> products, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) out.add(cat.videoItem(p, c.favourites()));
        return out;
    }

    private static boolean named(JsonObject p, String text) {
        return text == null || p.get("name").getAsString().toLowerCase().contains(text.trim().toLowerCase());
    }

    private void products() {
        get("product/getAllProductsByCharacter", Auth.PUBLIC, c -> {
            Set<String> wanted = Collections.singleton(c.need("characterName").toLowerCase());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : cat.products.values())
                if ((Catalogue.type(p).equals("film") || Catalogue.type(p).equals("serial")) && Catalogue.hasAny(p, "characters", wanted)) found.add(p);
            return list(videos(page(found, c.num("offset", 0), c.num("size", 50)), c));
        });
        get("product/getAllSerial", Auth.PUBLIC, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : page(cat.serials, c.num("offset", 0), c.num("size", 50))) out.add(cat.serialItem(s));
            return list(out);
        });
        get("product/getSeasonsOfSerial", Auth.PUBLIC, c -> {
            JsonObject serial = product(c.lng("serialEntityId"));
            if (!Catalogue.type(serial).equals("serial")) throw new ApiError(404, "not a serial");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement s : serial.getAsJsonArray("seasons")) out.add(cat.seasonItem(s.getAsJsonObject()));
            return list(out);
        });
        get("product/getEpisodesOfSeason", Auth.GUEST, c -> {
            JsonObject season = product(c.lng("entityId"));
            if (!Catalogue.type(season).equals("season")) throw new ApiError(404, "not a season");
            List<JsonObject> eps = new ArrayList<>();
            for (JsonElement e : season.getAsJsonArray("episodes")) eps.add(e.getAsJsonObject());
            return list(videos(eps, c));
        });
        get("product/getAggregatedHomePageData/v2", Auth.GUEST, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(homeGroups(false), c.num("offset", 0), c.num("size", 50))) {
                JsonObject r = groupHead(g);
                List<JsonObject> items = new ArrayList<>();
                if (g.has("banners")) {
                    int i = 0;
                    for (JsonElement b : g.getAsJsonArray("banners")) items.add(cat.bannerItem(b.getAsJsonObject(), ++i));
                } else for (JsonElement id : g.getAsJsonArray("entityIds")) items.add(cat.homeItem(product(id.getAsLong()), c.favourites()));
                r.add("entities", Catalogue.array(items));
                out.add(r);
            }
            return list(out);
        });
        get("product/getAggregatedHomePageData", Auth.GUEST, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(homeGroups(true), c.num("offset", 0), c.num("size", 50))) {
                JsonObject r = groupHead(g);
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement id : g.getAsJsonArray("entityIds")) items.add(product(id.getAsLong()));
                r.add("products", Catalogue.array(videos(items, c)));
                out.add(r);
            }
            return list(out);
        });
        get("product/getAllFilm", Auth.PUBLIC, c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : cat.films) if (named(f, c.q("name"))) found.add(f);
            return list(videos(page(found, c.num("offset", 0), c.num("size", 50)), c));
        });
        // by tags (comma separated, any of them) and/or by price range; playable products only
        get("product/getAllProducts", Auth.GUEST, c -> {
            Set<String> tags = new HashSet<>();
            for (String t : c.all("tags")) for (String one : t.split(",")) if (!one.trim().isEmpty()) tags.add(one.trim().toLowerCase());
            int from = c.num("priceFrom", Integer.MIN_VALUE), to = c.num("priceTo", Integer.MAX_VALUE);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : cat.products.values()) {
                if (!p.has("videoHash")) continue;
                int price = p.get("price").getAsInt();
                if (price >= from && price <= to && (tags.isEmpty() || Catalogue.hasAny(p, "tags", tags))) found.add(p);
            }
            if (c.bool("randomOrder", false)) Collections.shuffle(found, store.random);
            return list(videos(page(found, c.num("offset", 0), c.num("size", 50)), c));
        });
        get("product/getProductByEntityId", Auth.GUEST, c -> single(cat.videoItem(product(c.lng("entityId")), c.favourites())));
        // products sharing characters or tags, the other episodes of the same serial first (enableAI changes nothing)
        get("product/getRelatedProducts", Auth.GUEST, c -> {
            JsonObject p = product(c.lng("entityId"));
            JsonObject serial = cat.serialOf(p);
            List<JsonObject> found = new ArrayList<>();
            if (serial != null) for (JsonObject e : cat.episodesOf(serial)) if (e != p) found.add(e);
            Map<JsonObject, Integer> score = new HashMap<>();
            Set<String> mine = new HashSet<>();
            for (String k : new String[]{"characters", "tags"})
                if (p.has(k)) for (JsonElement e : p.getAsJsonArray(k)) mine.add(e.getAsString().toLowerCase());
            List<JsonObject> others = new ArrayList<>(cat.films);
            others.addAll(cat.serials);
            for (JsonObject o : others) {
                if (o == p || o == serial) continue;
                int s = 0;
                for (String k : new String[]{"characters", "tags"})
                    if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) if (mine.contains(e.getAsString().toLowerCase())) s++;
                if (s > 0) score.put(o, s);
            }
            List<JsonObject> ranked = new ArrayList<>(score.keySet());
            ranked.sort((a, b) -> score.get(b) - score.get(a));
            found.addAll(ranked);
            return list(videos(page(found, c.num("offset", 0), c.num("size", 50)), c));
        });
        // the next episode of a serial (none after the last), the next film of the catalogue (round)
        get("product/getNextVideoByEntityId", Auth.GUEST, c -> {
            JsonObject p = product(c.lng("entityId"));
            JsonObject next = null;
            if (Catalogue.type(p).equals("film")) {
                if (cat.films.size() > 1) next = cat.films.get((cat.films.indexOf(p) + 1) % cat.films.size());
            } else {
                List<JsonObject> eps = cat.episodesOf(cat.serialOf(p));
                if (Catalogue.type(p).equals("episode")) {
                    int i = eps.indexOf(p);
                    if (i + 1 < eps.size()) next = eps.get(i + 1);
                } else for (JsonObject e : eps) if (next == null && (p == cat.serialOf(p) || cat.parentOf(e) == p)) next = e;
            }
            if (next == null) throw new ApiError(404, "no next video");
            return single(cat.videoItem(next, c.favourites()));
        });
        post("product/publishDownloadEvent", Auth.USER, c -> {
            long id = Catalogue.id(product(c.lng("entityId")));
            store.downloads.merge(id, 1, Integer::sum);
            return envelope("download event saved", null, "saved");
        });
        post("product/publishMiddleViewEvent", Auth.GUEST, c -> {
            JsonObject p = product(c.lng("entityId"));
            if (c.user != null && Catalogue.type(p).equals("episode")) c.user.episodesSeen.add(Catalogue.id(p));
            return envelope("middle view event saved", null, null);
        });
        post("product/publishViewEvent", Auth.GUEST, c -> {
            store.views.merge(Catalogue.id(product(c.lng("entityId"))), 1, Integer::sum);
            return envelope("view event saved", null, null);
        });
        get("product/addProductToUserFavoriteList", Auth.USER, c -> {
            c.user.favourites.add(Catalogue.id(product(c.lng("entityId"))));
            return envelope("added to favourites", null, null);
        });
        get("product/removeProductFromUserFavoriteList", Auth.USER, c -> {
            c.user.favourites.remove(Catalogue.id(product(c.lng("entityId"))));
            return envelope("removed from favourites", null, null);
        });
        get("product/getUserProductFavoriteList", Auth.USER, c -> {
            List<JsonObject> favs = new ArrayList<>();
            for (long id : c.user.favourites) favs.add(cat.product(id));
            Collections.reverse(favs);
            return list(videos(page(favs, c.num("offset", 0), c.num("size", 50)), c));
        });
        get("product/search", Auth.PUBLIC, c -> {
            String name = c.need("name");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : cat.products.values()) if (!Catalogue.type(p).equals("season") && named(p, name)) found.add(p);
            return list(videos(page(found, c.num("offset", 0), c.num("size", 50)), c));
        });
        get("product/isUserAllowedToRate", Auth.USER, c -> {
            JsonObject rate = cat.root.getAsJsonObject("generalSettings").getAsJsonObject("rateSettings");
            boolean allowed = c.user.watchMs / 60000 >= rate.get("watchTimeThatAllowedUserToRate").getAsLong()
                    || c.user.episodesSeen.size() >= rate.get("episodeNumberThatAllowedUserToRate").getAsInt();
            return single(allowed);
        });
        // adds the watch time (ms) and answers whether the user may go on watching: a subscriber may; a premium
        // video without a subscription may not; otherwise the daily free allowance of the premium policy decides
        post("product/save-film-watchtime-and-check-is-user-allowed-to-continue-watching", Auth.USER, c -> {
            JsonObject p = product(c.lng("entityId"));
            long ms = c.lng("watchTime");
            if (ms < 0) throw new ApiError(400, "negative watch time");
            Store.Account u = store.today(c.user);
            u.watchMs += ms;
            JsonObject policy = cat.root.getAsJsonObject("generalSettings").getAsJsonObject("premiumPolicySettings");
            boolean allowed;
            if (store.hasActiveSubscription(u)) allowed = true;
            else if (Catalogue.premium(p)) allowed = false;
            else if (!policy.get("isEnablePremiumPolicy").getAsBoolean()) allowed = true;
            else if (Catalogue.type(p).equals("episode")) {
                u.dayEpisodes.add(Catalogue.id(p));
                allowed = u.dayEpisodes.size() <= policy.get("allowedEpisodeNumber").getAsInt();
            } else {
                u.dayFilmMs += ms;
                allowed = u.dayFilmMs <= policy.get("allowedWatchTimeFilm").getAsLong() * 60000;
            }
            return single(allowed);
        });
    }

    private List<JsonObject> homeGroups(boolean productsOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cat.root.getAsJsonArray("homeGroups"))
            if (!productsOnly || !e.getAsJsonObject().has("banners")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(g -> g.get("orderNumber").getAsInt()));
        return out;
    }

    private static JsonObject groupHead(JsonObject g) {
        JsonObject r = new JsonObject();
        Catalogue.copy(r, g, "orderNumber", "listType", "persianListName");
        return r;
    }

    // ---- comments

    private Store.Comment comment(Call c) {
        long id;
        try {
            id = Long.parseLong(c.tail);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "bad comment id");
        }
        Store.Comment m = store.commentsById.get(id);
        if (m == null) throw new ApiError(404, "no comment " + id);
        return m;
    }

    private void comments() {
        post("product/user/comment", Auth.USER, c -> {
            JsonObject b = c.json();
            String text = need(b, "comment");
            JsonObject p = product(b.has("entityId") ? b.get("entityId").getAsLong() : -1);
            Store.Comment m = new Store.Comment();
            m.id = store.nextId();
            m.entityId = Catalogue.id(p);
            m.postId = b.has("postId") ? b.get("postId").getAsLong() : p.get("postId").getAsLong();
            m.time = System.currentTimeMillis();
            m.text = text;
            m.user = c.user;
            store.comments.computeIfAbsent(m.entityId, k -> new ArrayList<>()).add(m);
            store.commentsById.put(m.id, m);
            return envelope("comment saved", null, String.valueOf(m.id));
        });
        prefix("GET", API + "product/comments/", Auth.GUEST, c -> {
            long entityId;
            try {
                entityId = Long.parseLong(c.tail);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad entity id");
            }
            product(entityId);
            List<Store.Comment> all = new ArrayList<>(store.comments.getOrDefault(entityId, Collections.<Store.Comment>emptyList()));
            Collections.reverse(all);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Comment m : page(all, c.num("offset", 0), c.num("size", 50))) {
                JsonObject r = new JsonObject(), user = new JsonObject();
                r.addProperty("id", m.id);
                r.addProperty("text", m.text);
                r.addProperty("timestamp", m.time);
                r.addProperty("confirmed", true);
                r.addProperty("numOfLikes", m.likes.size());
                r.addProperty("numOfComments", 0);
                r.addProperty("numOfDislikes", m.dislikes.size());
                r.addProperty("liked", c.user != null && m.likes.contains(c.user.ssoId));
                r.addProperty("disliked", c.user != null && m.dislikes.contains(c.user.ssoId));
                user.addProperty("id", m.user.userId());
                user.addProperty("ssoId", m.user.ssoId);
                user.addProperty("name", m.user.nickname);
                user.addProperty("profileImage", m.user.avatar);
                r.add("user", user);
                out.add(r);
            }
            return list(out);
        });
        prefix("POST", API + "product/user/comment/like/", Auth.USER, c -> {
            Store.Comment m = comment(c);
            m.dislikes.remove(c.user.ssoId);
            m.likes.add(c.user.ssoId);
            return envelope("liked", null, "liked");
        });
        prefix("DELETE", API + "product/user/comment/like/", Auth.USER, c -> {
            comment(c).likes.remove(c.user.ssoId);
            return envelope("like removed", null, "like removed");
        });
        prefix("POST", API + "product/user/comment/dislike/", Auth.USER, c -> {
            Store.Comment m = comment(c);
            m.likes.remove(c.user.ssoId);
            m.dislikes.add(c.user.ssoId);
            return envelope("disliked", null, "disliked");
        });
        prefix("DELETE", API + "product/user/comment/dislike/", Auth.USER, c -> {
            comment(c).dislikes.remove(c.user.ssoId);
            return envelope("dislike removed", null, "dislike removed");
        });
        prefix("DELETE", API + "product/user/comment/", Auth.USER, c -> {
            Store.Comment m = comment(c);
            if (m.user != c.user) throw new ApiError(403, "only the writer may delete a comment");
            store.commentsById.remove(m.id);
            store.comments.get(m.entityId).remove(m);
            return envelope("comment deleted", null, "deleted");
        });
    }

    // ---- streams, images and files

    /** A playable product that the caller may watch: 403 for a premium one without an active subscription. */
    private JsonObject watchable(Call c) {
        JsonObject p = product(c.lng("entityId"));
        if (!p.has("videoHash")) throw new ApiError(400, "not a video: " + Catalogue.id(p));
        if (Catalogue.premium(p) && !store.hasActiveSubscription(c.user))
            throw new ApiError(403, "this video needs an active subscription");
        return p;
    }

    private JsonObject stream(Call c, JsonObject p) {
        String id = store.newToken();
        store.streams.put(id, new long[]{Catalogue.id(p)});
        JsonObject r = new JsonObject();
        r.addProperty("m3u8Link", c.self() + "/api/stream/hls/" + id + "/index.m3u8");
        r.add("videoHash", p.get("videoHash"));
        r.add("advertisement", JsonNull.INSTANCE);
        return single(r);
    }

    /** The product whose video a file hash is, or null. */
    private JsonObject videoOf(String hash) {
        for (JsonObject p : cat.products.values()) if (p.has("videoHash") && p.get("videoHash").getAsString().equals(hash)) return p;
        return null;
    }

    private void streams() {
        get("stream/registerHLS/v2", Auth.GUEST, c -> stream(c, watchable(c)));
        get("stream/register", Auth.GUEST, c -> stream(c, watchable(c)));
        get("stream/changeFile", Auth.GUEST, c -> {
            JsonObject p = watchable(c);
            Matcher m = Pattern.compile("hls/([0-9a-f]+)/").matcher(c.need("produceLink"));
            long[] s = m.find() ? store.streams.get(m.group(1)) : null;
            if (s == null || s[0] != Catalogue.id(p)) throw new ApiError(404, "no such stream of this video");
            return stream(c, p);
        });
        get("stream/download-request/V2", Auth.USER, c -> {
            watchable(c);
            return single(true);
        });
        get("stream/preparation-state", Auth.PUBLIC, c -> {
            String hash = c.need("videoHash");
            if (videoOf(hash) == null || !cat.files.containsKey(hash)) throw new ApiError(404, "no video " + hash);
            JsonObject r = new JsonObject();
            r.addProperty("file", hash);
            r.addProperty("segmentStatus", "DONE");
            r.addProperty("streamType", "HLS");
            r.addProperty("quality", cat.root.getAsJsonObject("generalSettings").get("defaultQuality").getAsString());
            r.addProperty("created", "2024-01-01T00:00:00");
            r.addProperty("updated", "2024-01-01T00:00:00");
            return list(Collections.singletonList(r));
        });
        prefix("GET", "/api/stream/hls/", Auth.PUBLIC, c -> {
            String[] parts = c.tail.split("/");
            long[] s = parts.length == 2 ? store.streams.get(parts[0]) : null;
            if (s == null) throw new ApiError(404, "no such stream");
            String hash = cat.product(s[0]).get("videoHash").getAsString();
            if (parts[1].equals("index.m3u8")) {
                String list = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                        + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:1.0,\nseg0.ts\n#EXT-X-ENDLIST\n";
                return new Raw(200, "application/vnd.apple.mpegurl", list.getBytes(StandardCharsets.UTF_8));
            }
            if (parts[1].equals("seg0.ts") && cat.files.containsKey(hash)) return file(cat.files.get(hash), "video/mp2t", c);
            throw new ApiError(404, "no such segment");
        });
        prefix("GET", "/api/images/", Auth.PUBLIC, c -> {
            Path f = cat.images.get(c.tail);
            if (f == null) throw new ApiError(404, "no image " + c.tail);
            return file(f, "image/png", c);
        });
        // a premium video's file goes only to a bearer token of a user with an active subscription
        prefix("GET", "/api/files/", Auth.PUBLIC, c -> {
            Path f = cat.files.get(c.tail);
            if (f == null) throw new ApiError(404, "no file " + c.tail);
            JsonObject p = videoOf(c.tail);
            if (p != null && Catalogue.premium(p)) {
                String auth = c.header("Authorization");
                Store.Token t = auth != null && auth.startsWith("Bearer ") ? store.token(auth.substring(7).trim(), "access") : null;
                if (t == null || !store.hasActiveSubscription(t.account)) throw new ApiError(403, "this file needs an active subscription");
            }
            return file(f, f.toString().endsWith(".ts") ? "video/mp2t" : "application/octet-stream", c);
        });
        // the two IP look-ups: the caller's address, and a country for an address
        Route ipify = c -> {
            String ip = c.ex.getRemoteAddress().getAddress().getHostAddress();
            if ("json".equals(c.q("format"))) {
                JsonObject r = new JsonObject();
                r.addProperty("ip", ip);
                return new Raw(200, "application/json", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
            }
            return new Raw(200, "application/json", GSON.toJson(ip).getBytes(StandardCharsets.UTF_8));
        };
        routes.put("GET /ipify", new Handler(Auth.PUBLIC, ipify));
        routes.put("GET /ipify/", new Handler(Auth.PUBLIC, ipify));
        prefix("GET", "/ipbase/v1/json/", Auth.PUBLIC, c -> {
            String ip = c.tail.isEmpty() ? c.ex.getRemoteAddress().getAddress().getHostAddress() : c.tail;
            String country = "";
            for (Map.Entry<String, JsonElement> e : cat.root.getAsJsonObject("ipCountries").entrySet())
                if (ip.startsWith(e.getKey())) country = e.getValue().getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("ip", ip);
            r.addProperty("country_code", country);
            return new Raw(200, "application/json", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---- subscriptions, payments and wallet

    private JsonObject plan(long id) {
        for (JsonElement e : cat.root.getAsJsonArray("plans"))
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw new ApiError(404, "no plan " + id);
    }

    /** SubscriptionItem (and PurchaseItem) of a plan */
    private static JsonObject planItem(JsonObject plan) {
        JsonObject r = plan.deepCopy();
        r.remove("enable");
        return r;
    }

    private JsonObject voucher(String hash) {
        for (JsonElement e : cat.root.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("hash").getAsString().equalsIgnoreCase(hash.trim()) && v.get("active").getAsBoolean()) return v;
        }
        throw new ApiError(400, "the voucher is not valid: " + hash);
    }

    /** The best discount of the vouchers, each of which must be valid for the plan. */
    private int discount(List<String> hashes, JsonObject plan) {
        int best = 0;
        for (String h : hashes) {
            JsonObject v = voucher(h);
            boolean fits = false;
            for (JsonElement id : v.getAsJsonArray("planIds")) fits |= id.getAsLong() == plan.get("id").getAsLong();
            if (!fits) throw new ApiError(400, "the voucher " + h + " is not for this plan");
            best = Math.max(best, v.get("discountPercentage").getAsInt());
        }
        return best;
    }

    private static long periodMillis(JsonObject plan) {
        String type = plan.get("periodTypeCode").getAsString();
        long day = 86_400_000L, unit = type.endsWith("DAILY") ? day : type.endsWith("YEARLY") ? 365 * day : 30 * day;
        return unit * plan.get("periodCount").getAsInt();
    }

    private static JsonObject invoiceInfo(Store.Invoice i) {
        JsonObject r = new JsonObject();
        r.addProperty("invoiceId", i.id);
        r.addProperty("paymentBillNumber", i.bill);
        r.addProperty("paymentDate", i.date);
        r.addProperty("totalAmount", i.total);
        r.addProperty("payableAmount", i.payable);
        r.addProperty("totalAmountWithoutDiscount", i.withoutDiscount);
        r.addProperty("payed", i.payed);
        r.addProperty("canceled", i.canceled);
        r.addProperty("voucherHash", i.voucher);
        r.addProperty("canceledDate", i.canceledDate);
        return r;
    }

    private void subscriptions() {
        get("usersubscription/validate-voucher", Auth.USER, c -> {
            JsonObject v = voucher(c.need("hash"));
            JsonObject r = new JsonObject();
            Catalogue.copy(r, v, "active", "hash", "name", "discountPercentage");
            JsonArray allowed = new JsonArray();
            for (JsonElement id : v.getAsJsonArray("planIds")) {
                JsonObject plan = plan(id.getAsLong()), a = new JsonObject();
                a.add("planProductId", plan.get("productId"));
                a.add("planProductTitle", plan.get("name"));
                allowed.add(a);
            }
            r.add("allowedProducts", allowed);
            return single(r);
        });
        get("subscriptionplan/getAllCashSubscriptionPlans", Auth.USER, c -> {
            boolean enable = c.bool("enable", true);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : cat.root.getAsJsonArray("plans"))
                if (e.getAsJsonObject().get("enable").getAsBoolean() == enable) out.add(planItem(e.getAsJsonObject()));
            return list(page(out, c.num("offset", 0), c.num("size", 100)));
        });
        // "remained" is the end time in ms: the app stores it as the time the subscription ends
        get("usersubscription/getLastActiveSubscriptionOfUser", Auth.USER, c -> {
            Store.Sub s = store.activeSubscription(c.user);
            if (s == null) return envelope("no active subscription", null, null);
            JsonObject r = new JsonObject();
            r.add("plan", planItem(s.plan));
            r.addProperty("status", s.status);
            r.addProperty("remained", s.to);
            r.addProperty("usedSubscriptionPercentage", (int) (100 * (System.currentTimeMillis() - s.from) / Math.max(1, s.to - s.from)));
            return single(r);
        });
        get("usersubscription/check-days-number-passed-related-to-subscription-status", Auth.USER, c -> {
            Store.Sub active = store.activeSubscription(c.user);
            boolean hadOne = false;
            for (Store.Sub s : c.user.family().subscriptions) hadOne |= Store.CONFIRMED.equals(s.status);
            JsonObject r = new JsonObject();
            r.addProperty("isCandidForPurchase", hadOne && active == null);
            r.addProperty("isCandidForReserve", active != null && active.to - System.currentTimeMillis() < 7 * 86_400_000L);
            return single(r);
        });
        get("usersubscription/requestSubscriptionPlanByUser", Auth.USER, c -> {
            JsonObject plan = plan(c.lng("subscriptionPlanId"));
            if (!plan.get("enable").getAsBoolean()) throw new ApiError(400, "this plan is not on sale");
            List<String> vouchers = c.all("vouchers");
            int off = discount(vouchers, plan);
            long price = plan.get("price").getAsLong(), tax = Math.round(price * plan.get("taxRate").getAsDouble());
            long payable = price * (100 - off) / 100;
            Store.Account family = c.user.family();
            Store.Sub s = new Store.Sub();
            Store.Invoice i = new Store.Invoice();
            s.id = store.nextId();
            s.plan = plan;
            s.status = "SUBSCRIPTION_PENDING";
            s.from = System.currentTimeMillis();
            s.to = s.from + periodMillis(plan);
            s.invoice = i;
            i.id = store.nextId();
            i.sub = s;
            i.date = s.from;
            i.bill = "BILL-" + i.id;
            i.withoutDiscount = price + tax;
            i.total = payable + Math.round(payable * plan.get("taxRate").getAsDouble());
            i.payable = i.total;
            i.voucher = vouchers.isEmpty() ? null : vouchers.get(0);
            i.redirect = c.q("frontEndRedirectURI");
            family.subscriptions.add(s);
            store.invoices.put(i.id, i);
            String url = c.self() + "/pay/" + i.id;
            if (c.bool("sendPaymentLinkToParentMobile", false))
                System.out.println("SMS to " + family.mobile + ": pay for \"" + plan.get("name").getAsString() + "\" at " + url);
            JsonObject r = new JsonObject();
            r.add("plan", planItem(plan));
            r.addProperty("status", s.status);
            r.addProperty("fromDate", s.from);
            r.addProperty("toDate", s.to);
            r.addProperty("invoiceId", i.id);
            r.addProperty("paymentGatewayURL", url);
            return single(r);
        });
        // the markets are billing stand-ins too: no purchase is ever found paid
        get("usersubscription/validateBazarPaymentAndActivatePodSubscription/V2", Auth.USER, c -> {
            discount(c.all("vouchers"), marketPlan(c, "bazarProductId", "cafeBazarProductId"));
            c.need("purchaseToken");
            throw new ApiError(402, "the market reports no payment for this purchase");
        });
        get("usersubscription/validateMyketPaymentAndActivatePodSubscription/V2", Auth.USER, c -> {
            marketPlan(c, "myketProductId", "myketProductId");
            c.need("purchaseToken");
            throw new ApiError(402, "the market reports no payment for this purchase");
        });
        get("usersubscription/getBazarJWT", Auth.USER, c -> {
            JsonObject plan = marketPlan(c, "bazarProductId", "cafeBazarProductId");
            discount(c.all("vouchers"), plan);
            return envelope("OK", null, store.newToken());
        });
        // not called by the app yet: the subscriptions of the user's family with their invoices, newest first
        get("usersubscription/getPurchaseHistoryOfUser", Auth.USER, c -> {
            List<JsonObject> out = new ArrayList<>();
            Store.Account family = c.user.family();
            for (Store.Sub s : family.subscriptions) {
                JsonObject r = new JsonObject();
                JsonArray invoices = new JsonArray();
                invoices.add(invoiceInfo(s.invoice));
                r.addProperty("id", s.id);
                r.add("plan", planItem(s.plan));
                r.addProperty("status", s.status);
                r.addProperty("fromDate", s.from);
                r.addProperty("toDate", s.to);
                r.add("invoiceInfo", invoices);
                r.addProperty("parentSsoId", family.ssoId);
                out.add(0, r);
            }
            return list(page(out, c.num("offset", 0), c.num("size", 50)));
        });
        get("wallet/getCreditWithSign", Auth.USER, c -> single(0));
        get("wallet/payInvoiceByCreditWithSign", Auth.USER, c -> {
            Store.Invoice i = store.invoices.get(c.lng("invoiceId"));
            if (i == null || !c.user.family().subscriptions.contains(i.sub)) throw new ApiError(404, "no such invoice");
            return envelope("the wallet has not enough credit", null, false);
        });
        // the payment gateway (billing stand-in): shows the invoice; it never reports a payment
        prefix("GET", "/pay/", Auth.PUBLIC, c -> {
            String[] parts = c.tail.split("/");
            Store.Invoice i;
            try {
                i = store.invoices.get(Long.parseLong(parts[0]));
            } catch (NumberFormatException e) {
                i = null;
            }
            if (i == null) throw new ApiError(404, "no such invoice");
            String back = i.redirect == null || i.redirect.isEmpty() ? null
                    : i.redirect + (i.redirect.contains("?") ? "&" : "?") + "paid=False";
            if (parts.length > 1 && parts[1].equals("cancel")) {
                if (!i.canceled) {
                    i.canceled = true;
                    i.canceledDate = System.currentTimeMillis();
                    i.sub.status = "SUBSCRIPTION_CANCELED";
                }
                if (back == null) return new Raw(200, "text/plain; charset=utf-8", "Payment canceled.".getBytes(StandardCharsets.UTF_8));
                Raw r = new Raw(302, null, new byte[0]);
                r.headers.put("Location", back);
                return r;
            }
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                    + "<h1>Payment (stand-in gateway)</h1><p>Invoice " + i.id + ": " + esc(i.sub.plan.get("name").getAsString())
                    + ", " + i.payable + " rial.</p><p>This gateway takes no payments: the invoice stays unpaid.</p>"
                    + "<p><a id=\"cancel\" href=\"/pay/" + i.id + "/cancel\">Back to the app</a></p></body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** The plan of a market call, whose market product id must be the plan's. */
    private JsonObject marketPlan(Call c, String param, String field) {
        JsonObject plan = plan(c.lng("subscriptionPlanId"));
        if (!c.need(param).equals(str(plan, field))) throw new ApiError(400, "the " + param + " is not of this plan");
        return plan;
    }

    // ---- user settings (kept for the family: the parent's settings)

    private void settings() {
        get("user-setting", Auth.USER, c -> single(c.user.family().setting.deepCopy()));
        post("user-setting", Auth.USER, c -> {
            JsonObject b = c.json(), s = new JsonObject();
            JsonElement hours = b.get("inAppPresenceLimitationHourPerDay");
            if (hours != null && !hours.isJsonNull() && (hours.getAsInt() < 0 || hours.getAsInt() > 24))
                throw new ApiError(400, "the daily limit must be 0 to 24 hours");
            String period = str(b, "periodTypeSendingSMS");
            if (period != null && !Arrays.asList("DAILY", "WEEKLY", "MONTHLY").contains(period))
                throw new ApiError(400, "the SMS period must be DAILY, WEEKLY or MONTHLY");
            String password = str(b, "password");
            if (password != null && !password.isEmpty() && !password.matches("\\d{4,8}"))
                throw new ApiError(400, "the password must be 4 to 8 digits");
            for (String k : new String[]{"inAppPresenceLimitationHourPerDay", "enableSendSMS", "periodTypeSendingSMS", "password"})
                s.add(k, b.has(k) ? b.get(k) : JsonNull.INSTANCE);
            Store.Account family = c.user.family();
            family.setting = s;
            if (b.has("enableSendSMS") && !b.get("enableSendSMS").isJsonNull() && b.get("enableSendSMS").getAsBoolean())
                System.out.println("SMS reports for " + family.mobile + ": " + (period == null ? "WEEKLY" : period));
            return envelope("settings saved", null, s.deepCopy());
        });
        get("user-setting/forgetPassword", Auth.USER, c -> {
            Store.Account family = c.user.family();
            if (!family.mobile.equals(mobile(c.q("mobile")))) throw new ApiError(400, "not the parent's mobile number");
            String password = str(family.setting, "password");
            if (password == null || password.isEmpty()) throw new ApiError(404, "no password is set");
            System.out.println("SMS to " + family.mobile + ": your settings password is " + password);
            return envelope("the password was sent by SMS", null, "sent");
        });
    }
}
