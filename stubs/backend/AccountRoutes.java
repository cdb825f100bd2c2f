// Stand-in for the app's backend (which cannot be had): the account paths of backend.BackendServer -
// OTP codes (printed to the log as the SMS would carry them), parent and child logins, tokens, children, profiles.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.*;

final class AccountRoutes extends Routes {
    AccountRoutes(BackendServer s) {
        super(s);
        accounts();
    }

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
        store.lastSms.put(mobile, "<#> Your code: " + o.code);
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
}
