// Stand-in for the app's backend (which cannot be had): the content, catalogue and comment paths of
// backend.BackendServer - paging, searches, home groups, favourites, events, watch time, comments and product likes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.*;

final class CatalogueRoutes extends Routes {
    CatalogueRoutes(BackendServer s) {
        super(s);
        content();
        products();
        comments();
        likes();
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
            store.crashReports.add(b.toString());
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
        // adds the watch time (sent in seconds, as the player counts it) and answers whether the user may go on watching: a subscriber may; a premium
        // video without a subscription may not; otherwise the daily free allowance of the premium policy decides
        post("product/save-film-watchtime-and-check-is-user-allowed-to-continue-watching", Auth.USER, c -> {
            JsonObject p = product(c.lng("entityId"));
            long ms = c.lng("watchTime") * 1000;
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

    // ---- product likes: the caller's like or dislike of a product and the product's counters

    private JsonObject activityInfo(JsonObject p, Store.Account user) {
        long id = Catalogue.id(p);
        Set<Long> likes = store.productLikes.getOrDefault(id, Collections.<Long>emptySet());
        Set<Long> dislikes = store.productDislikes.getOrDefault(id, Collections.<Long>emptySet());
        JsonObject r = new JsonObject();
        r.addProperty("entityId", id);
        r.add("postId", p.get("postId"));
        r.addProperty("liked", user != null && likes.contains(user.ssoId));
        r.addProperty("disliked", user != null && dislikes.contains(user.ssoId));
        r.addProperty("numOfLikes", likes.size());
        r.addProperty("numOfDisLikes", dislikes.size());
        r.addProperty("numOfComments", store.comments.getOrDefault(id, Collections.<Store.Comment>emptyList()).size());
        r.addProperty("favorite", user != null && user.favourites.contains(id));
        int favourites = 0;
        for (Store.Account a : store.accounts.values()) if (a.favourites.contains(id)) favourites++;
        r.addProperty("numOfFavorites", favourites);
        r.addProperty("numOfSaved", 0);
        r.addProperty("numOfShare", 0);
        r.addProperty("saved", false);
        return r;
    }

    private void likes() {
        get("product/getUserActivityInfo", Auth.GUEST, c -> single(activityInfo(product(c.lng("entityId")), c.user)));
        vote("product/likeProduct", store.productDislikes, store.productLikes);
        vote("product/removeLikeProduct", store.productLikes, null);
        vote("product/dislikeProduct", store.productLikes, store.productDislikes);
        vote("product/removeDislikeProduct", store.productDislikes, null);
    }

    /** A like or dislike path: the user's vote leaves [from] and, unless [to] is null, joins [to]. */
    private void vote(String path, Map<Long, Set<Long>> from, Map<Long, Set<Long>> to) {
        post(path, Auth.USER, c -> {
            JsonObject p = product(c.lng("entityId"));
            from.computeIfAbsent(Catalogue.id(p), k -> new HashSet<>()).remove(c.user.ssoId);
            if (to != null) to.computeIfAbsent(Catalogue.id(p), k -> new HashSet<>()).add(c.user.ssoId);
            return single(activityInfo(p, c.user));
        });
    }
}
