// Stand-in for the app's backend (which cannot be had): reads the catalogue data file (catalogue.json) of
// backend.BackendServer and builds the product answers in the shapes of the app's response models.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalogue {
    final Path dir;
    final JsonObject root;
    /** Films, serials, seasons and episodes by entity id; each has "type", and seasons and episodes "parent". */
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> films = new ArrayList<>(), serials = new ArrayList<>(), episodes = new ArrayList<>();
    final Map<String, Path> images = new HashMap<>(), files = new HashMap<>();

    Catalogue(Path dir) throws IOException {
        this.dir = dir;
        root = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("catalogue.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (JsonElement f : root.getAsJsonArray("films")) films.add(add(f.getAsJsonObject(), "film", null, 0));
        for (JsonElement s : root.getAsJsonArray("serials")) {
            JsonObject serial = add(s.getAsJsonObject(), "serial", null, 0);
            serials.add(serial);
            int serialPrice = 0, seasonNo = 0;
            for (JsonElement se : serial.getAsJsonArray("seasons")) {
                JsonObject season = add(se.getAsJsonObject(), "season", serial, ++seasonNo);
                int seasonPrice = 0, episodeNo = 0;
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject episode = add(e.getAsJsonObject(), "episode", season, ++episodeNo);
                    for (String k : new String[]{"ageRange", "publishYear", "characters", "tags"})
                        if (!episode.has(k)) episode.add(k, serial.get(k));
                    episodes.add(episode);
                    seasonPrice = Math.max(seasonPrice, episode.get("price").getAsInt());
                }
                season.addProperty("price", seasonPrice);
                serialPrice = Math.max(serialPrice, seasonPrice);
            }
            serial.addProperty("price", serialPrice);
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("images").entrySet())
            for (JsonElement h : e.getValue().getAsJsonArray()) images.put(h.getAsString(), dir.resolve(e.getKey()));
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("files").entrySet())
            for (JsonElement h : e.getValue().getAsJsonArray()) files.put(h.getAsString(), dir.resolve(e.getKey()));
    }

    private JsonObject add(JsonObject p, String type, JsonObject parent, int order) {
        p.addProperty("type", type);
        if (parent != null) p.addProperty("parent", parent.get("entityId").getAsLong());
        if (!p.has("order")) p.addProperty("order", order);
        products.put(p.get("entityId").getAsLong(), p);
        return p;
    }

    JsonObject product(long entityId) { return products.get(entityId); }

    JsonObject parentOf(JsonObject p) { return p.has("parent") ? products.get(p.get("parent").getAsLong()) : null; }

    static long id(JsonObject p) { return p.get("entityId").getAsLong(); }

    static String type(JsonObject p) { return p.get("type").getAsString(); }

    /** A premium product: it has a price, so it is locked for users without an active subscription. */
    static boolean premium(JsonObject p) { return p.get("price").getAsInt() > 0; }

    static boolean hasAny(JsonObject p, String key, Set<String> wanted) {
        if (!p.has(key)) return false;
        for (JsonElement e : p.getAsJsonArray(key)) if (wanted.contains(e.getAsString().toLowerCase())) return true;
        return false;
    }

    /** The serial a product belongs to (itself for a serial), or null for a film. */
    JsonObject serialOf(JsonObject p) {
        while (p != null && !type(p).equals("serial")) p = parentOf(p);
        return p;
    }

    /** Episodes of a serial in order, seasons one after another. */
    List<JsonObject> episodesOf(JsonObject serial) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : episodes) if (serialOf(e) == serial) list.add(e);
        return list;
    }

    static void copy(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
    }

    private static JsonObject base(JsonObject p) {
        JsonObject o = new JsonObject();
        copy(o, p, "postId", "entityId");
        o.addProperty("cmsProductTypeUniqueId", type(p));
        copy(o, p, "name", "description", "price", "imageHash");
        return o;
    }

    private static JsonObject postInfo(JsonObject p, Set<Long> favourites) {
        JsonObject info = new JsonObject();
        info.addProperty("favorite", favourites.contains(id(p)));
        return info;
    }

    /** VideoItem */
    JsonObject videoItem(JsonObject p, Set<Long> favourites) {
        JsonObject o = base(p);
        o.add("userPostInfo", postInfo(p, favourites));
        copy(o, p, "videoHash");
        o.addProperty("ageRange", p.has("ageRange") ? p.get("ageRange").getAsInt() : 0);
        o.addProperty("publishYear", p.has("publishYear") ? p.get("publishYear").getAsLong() : 0);
        copy(o, p, "order", "duration");
        return o;
    }

    /** SerialItem */
    JsonObject serialItem(JsonObject p) {
        JsonObject o = base(p);
        copy(o, p, "ageRange");
        return o;
    }

    /** SeasonItem (its episodes are fetched on their own) */
    JsonObject seasonItem(JsonObject p) {
        JsonObject o = base(p);
        o.add("episodes", JsonNull.INSTANCE);
        return o;
    }

    /** HomeItem of a product */
    JsonObject homeItem(JsonObject p, Set<Long> favourites) {
        JsonObject o = base(p);
        o.add("userPostInfo", postInfo(p, favourites));
        copy(o, p, "videoHash", "jsonAnimationHash", "link", "gifHash", "order", "ageRange", "publishYear");
        return o;
    }

    /** HomeItem of a banner: no product type, a link to follow */
    JsonObject bannerItem(JsonObject b, int order) {
        JsonObject o = new JsonObject();
        copy(o, b, "postId", "entityId");
        o.addProperty("cmsProductTypeUniqueId", "");
        copy(o, b, "name", "description");
        o.addProperty("price", 0);
        copy(o, b, "imageHash");
        o.add("userPostInfo", JsonNull.INSTANCE);
        copy(o, b, "videoHash", "jsonAnimationHash", "link", "gifHash");
        o.addProperty("order", order);
        copy(o, b, "ageRange", "publishYear");
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
