// Stand-in for the app's backend (which cannot be had): the in-memory state of backend.BackendServer -
// accounts, tokens, OTP codes, favourites, comments, product likes, settings, watch time, subscriptions and invoices.
// A fresh state at each start; callers hold the Store's lock.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final String CONFIRMED = "SUBSCRIPTION_CONFIRM";
    static final long ACCESS_SECONDS = Long.getLong("backend.tokenSeconds", 900);
    static final long REFRESH_SECONDS = 30L * 24 * 3600;

    /** A parent (the mobile number's owner, parent == null) or one of its children. */
    static final class Account {
        final long ssoId;
        final String mobile;
        final Account parent;
        String username, nickname, avatar;
        int age = 1, gender = 1;
        boolean privateInfo;
        final Set<Long> favourites = new LinkedHashSet<>();
        long watchMs;
        final Set<Long> episodesSeen = new HashSet<>();
        LocalDate day;
        long dayFilmMs;
        final Set<Long> dayEpisodes = new HashSet<>();
        // parent only: the family's children, settings and subscriptions
        final List<Account> children = new ArrayList<>();
        JsonObject setting;
        final List<Sub> subscriptions = new ArrayList<>();

        Account(long ssoId, String mobile, Account parent) {
            this.ssoId = ssoId;
            this.mobile = mobile;
            this.parent = parent;
        }

        Account family() { return parent == null ? this : parent; }
        long userId() { return ssoId - 700000; }
    }

    static final class Token {
        final String kind, keyId;
        final Account account;
        final long expires;

        Token(String kind, Account account, long seconds, String keyId) {
            this.kind = kind;
            this.account = account;
            this.expires = System.currentTimeMillis() + seconds * 1000;
            this.keyId = keyId;
        }
    }

    static final class Otp {
        String mobile, code, username;
        long expires;
        int tries;
    }

    static final class Comment {
        long id, entityId, postId, time;
        String text;
        Account user;
        final Set<Long> likes = new HashSet<>(), dislikes = new HashSet<>();
    }

    /** A subscription of a family: requested, then confirmed by a payment (which never happens here) or when there is nothing to pay. */
    static final class Sub {
        long id, from, to;
        JsonObject plan;
        String status;
        Invoice invoice;
    }

    static final class Invoice {
        long id, date, total, payable, withoutDiscount;
        Long canceledDate;
        String bill, voucher, redirect;
        boolean payed, canceled;
        Sub sub;
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Account> parents = new HashMap<>();      // by mobile
    final Map<Long, Account> accounts = new HashMap<>();       // by ssoId
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();             // by keyId
    final Map<String, String> lastSms = new HashMap<>();       // by mobile: the text of the last SMS (a code, the settings password or a payment link)
    final List<String> crashReports = new ArrayList<>();       // the crash reports received (their JSON bodies), oldest first
    final Map<Long, List<Comment>> comments = new HashMap<>(); // by entityId
    final Map<Long, Comment> commentsById = new HashMap<>();
    final Map<Long, Set<Long>> productLikes = new HashMap<>(), productDislikes = new HashMap<>(); // by entityId: ssoIds
    final Map<Long, Invoice> invoices = new HashMap<>();
    final Map<String, long[]> streams = new HashMap<>();       // stream id -> {entityId} ({entityId, 1}: its ad)
    final Map<Long, Integer> views = new HashMap<>(), downloads = new HashMap<>();
    private long nextSso = 700001, nextId = 1;

    Store(Catalogue cat) {
        for (JsonElement e : cat.root.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account parent = parent(a.get("mobile").getAsString(), cat);
            for (JsonElement c : a.getAsJsonArray("children")) {
                JsonObject ch = c.getAsJsonObject();
                child(parent, ch.get("nickname").getAsString(), ch.get("age").getAsInt(), ch.get("gender").getAsInt(),
                        ch.get("avatar").getAsString());
            }
        }
    }

    long nextId() { return nextId++; }

    String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    /** The parent account of a mobile number, made at its first login. */
    Account parent(String mobile, Catalogue cat) {
        Account p = parents.get(mobile);
        if (p == null) {
            p = new Account(nextSso++, mobile, null);
            p.username = mobile;
            p.nickname = null;
            p.setting = cat.root.getAsJsonObject("defaultUserSetting").deepCopy();
            parents.put(mobile, p);
            accounts.put(p.ssoId, p);
        }
        return p;
    }

    Account child(Account parent, String nickname, int age, int gender, String avatar) {
        Account c = new Account(nextSso++, parent.mobile, parent);
        c.username = parent.mobile + "_" + (parent.children.size() + 1);
        c.nickname = nickname;
        c.age = age;
        c.gender = gender;
        c.avatar = avatar;
        parent.children.add(c);
        accounts.put(c.ssoId, c);
        return c;
    }

    Account childNamed(String mobile, String nickname) {
        Account p = parents.get(mobile);
        if (p != null) for (Account c : p.children) if (c.nickname != null && c.nickname.equalsIgnoreCase(nickname.trim())) return c;
        return null;
    }

    /** A valid token of the given kind, or null (unknown, revoked or expired). */
    Token token(String value, String kind) {
        Token t = value == null ? null : tokens.get(value);
        if (t == null || !t.kind.equals(kind)) return null;
        if (t.expires < System.currentTimeMillis()) {
            tokens.remove(value);
            return null;
        }
        return t;
    }

    /** Issues an access and a refresh token: {access, refresh}. */
    String[] issue(Account a) {
        String access = newToken(), refresh = newToken();
        tokens.put(access, new Token("access", a, ACCESS_SECONDS, null));
        tokens.put(refresh, new Token("refresh", a, REFRESH_SECONDS, null));
        return new String[]{access, refresh};
    }

    String issueIdToken(Account parent, String keyId) {
        String id = newToken();
        tokens.put(id, new Token("id", parent, REFRESH_SECONDS, keyId));
        return id;
    }

    Otp newOtp(String mobile, String username) {
        Otp o = new Otp();
        o.mobile = mobile;
        o.username = username;
        o.code = String.valueOf(100000 + random.nextInt(900000));
        o.expires = System.currentTimeMillis() + 120_000;
        return o;
    }

    /** A new subscription of a family with its invoice (unpaid). */
    Sub subscribe(Account family, JsonObject plan, long millis, String status) {
        Sub s = new Sub();
        Invoice i = new Invoice();
        s.id = nextId();
        s.plan = plan;
        s.status = status;
        s.from = System.currentTimeMillis();
        s.to = s.from + millis;
        s.invoice = i;
        i.id = nextId();
        i.sub = s;
        i.date = s.from;
        i.bill = "BILL-" + i.id;
        family.subscriptions.add(s);
        invoices.put(i.id, i);
        return s;
    }

    boolean hasActiveSubscription(Account a) {
        if (a == null) return false;
        long now = System.currentTimeMillis();
        for (Sub s : a.family().subscriptions) if (CONFIRMED.equals(s.status) && s.to > now) return true;
        return false;
    }

    Sub activeSubscription(Account a) {
        long now = System.currentTimeMillis();
        Sub best = null;
        for (Sub s : a.family().subscriptions)
            if (CONFIRMED.equals(s.status) && s.to > now && (best == null || s.to > best.to)) best = s;
        return best;
    }

    /** Today's counters of an account, reset when the day changes. */
    Account today(Account a) {
        LocalDate now = LocalDate.now();
        if (!now.equals(a.day)) {
            a.day = now;
            a.dayFilmMs = 0;
            a.dayEpisodes.clear();
        }
        return a;
    }
}
