// Stand-in for the app's backend (which cannot be had): the stream, image, file and IP look-up paths of
// backend.BackendServer - a premium video is refused (403) to users without an active subscription.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.*;

final class StreamRoutes extends Routes {
    StreamRoutes(BackendServer s) {
        super(s);
        streams();
    }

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
        r.add("advertisement", p.has("advertisement") ? ad(c, p) : JsonNull.INSTANCE);
        return single(r);
    }

    /** The product's ad (catalogue "advertisement"), played first: a stream of its own ({entityId, 1}). */
    private JsonObject ad(Call c, JsonObject p) {
        String id = store.newToken();
        store.streams.put(id, new long[]{Catalogue.id(p), 1});
        JsonObject a = p.getAsJsonObject("advertisement").deepCopy();
        a.addProperty("m3u8Link", c.self() + "/api/stream/hls/" + id + "/index.m3u8");
        return a;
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
            // the player's requests carry the signed-in user's token as a Bearer header (401: refreshed and sent again)
            String auth = c.header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || store.token(auth.substring(7).trim(), "access") == null)
                throw new ApiError(401, "a stream needs the Bearer token of a signed-in user");
            JsonObject src = s.length > 1 ? cat.product(s[0]).getAsJsonObject("advertisement") : cat.product(s[0]);
            String hash = src.get("videoHash").getAsString();
            // an ad's one segment is given the ad's duration, so that it plays long enough to be skipped; a
            // video's file (one second) is its segment once for each unit of its duration, so that it can be
            // watched past its half
            int seconds = s.length > 1 ? src.get("duration").getAsInt() : 1;
            int segments = s.length > 1 || !src.has("duration") ? 1 : Math.max(1, src.get("duration").getAsInt());
            if (parts[1].equals("index.m3u8")) {
                StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds
                        + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
                for (int i = 0; i < segments; i++)
                    list.append(i > 0 ? "#EXT-X-DISCONTINUITY\n" : "").append("#EXTINF:").append(seconds).append(".0,\nseg").append(i).append(".ts\n");
                list.append("#EXT-X-ENDLIST\n");
                return new Raw(200, "application/vnd.apple.mpegurl", list.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (parts[1].matches("seg\\d+\\.ts") && cat.files.containsKey(hash)) return file(cat.files.get(hash), "video/mp2t", c);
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
            return new Raw(200, "text/plain", ip.getBytes(StandardCharsets.UTF_8));
        };
        server.routes.put("GET /ipify", new Handler(Auth.PUBLIC, ipify));
        server.routes.put("GET /ipify/", new Handler(Auth.PUBLIC, ipify));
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
}
