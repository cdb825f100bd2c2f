// Stand-in for the app's backend (which cannot be had): the subscription, payment, wallet and user-setting
// paths of backend.BackendServer. A billing stand-in: no payment, market purchase or wallet ever pays.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.BackendServer.*;

final class SubscriptionRoutes extends Routes {
    SubscriptionRoutes(BackendServer s) {
        super(s);
        subscriptions();
        settings();
    }

    // ---- subscriptions, payments and wallet

    /** See BackendServer.grantSubscription: for a test's own call only. */
    void grant(String mobile, long planId) {
        JsonObject plan = plan(planId);
        Store.Invoice i = store.subscribe(store.parent(mobile(mobile), cat), plan, periodMillis(plan), Store.CONFIRMED).invoice;
        i.total = i.payable = i.withoutDiscount = plan.get("price").getAsLong();
        i.payed = true;
    }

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
        // "remained" is the time left in ms: the app adds it to its clock to store the time the subscription ends
        get("usersubscription/getLastActiveSubscriptionOfUser", Auth.USER, c -> {
            Store.Sub s = store.activeSubscription(c.user);
            if (s == null) return envelope("no active subscription", null, null);
            JsonObject r = new JsonObject();
            r.add("plan", planItem(s.plan));
            r.addProperty("status", s.status);
            r.addProperty("remained", s.to - System.currentTimeMillis());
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
            Store.Sub s = store.subscribe(family, plan, periodMillis(plan), "SUBSCRIPTION_PENDING");
            Store.Invoice i = s.invoice;
            i.withoutDiscount = price + tax;
            i.total = payable + Math.round(payable * plan.get("taxRate").getAsDouble());
            i.payable = i.total;
            // nothing to pay (a voucher took the whole price): active at once, as a paid one is
            if (i.total == 0) {
                s.status = Store.CONFIRMED;
                i.payed = true;
            }
            i.voucher = vouchers.isEmpty() ? null : vouchers.get(0);
            i.redirect = c.q("frontEndRedirectURI");
            String url = c.self() + "/pay/" + i.id;
            if (c.bool("sendPaymentLinkToParentMobile", false)) {
                String sms = "Pay for \"" + plan.get("name").getAsString() + "\" at " + url;
                System.out.println("SMS to " + family.mobile + ": " + sms);
                store.lastSms.put(family.mobile, sms);
            }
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
            if (period != null && !Arrays.asList("DAILY", "WEEKLY", "MONTHLY").contains(period.toUpperCase()))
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
            store.lastSms.put(family.mobile, "Your settings password: " + password);
            return envelope("the password was sent by SMS", null, "sent");
        });
    }
}
