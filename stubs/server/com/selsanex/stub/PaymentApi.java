// Part of the stand-in for the app's backend: plans, coupons, orders, Razorpay payment checks, subscriptions, notifications.
package com.selsanex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static com.selsanex.stub.ApiServer.*;
import static com.selsanex.stub.Store.str;

class PaymentApi {
    static void register(ApiServer s) {
        // K. subscriptions and payments
        s.get("Subscription/PaymentMode", NONE, r -> {
            JsonObject p = r.st.seed.getAsJsonObject("paymentMode");
            return ok(m("id", p.get("id").getAsInt(), "isRazorPay", p.get("isRazorPay").getAsBoolean(), "isStripe", p.get("isStripe").getAsBoolean(),
                    "paymentGateway", p.get("paymentGateway"), "supportNumber", p.get("supportNumber").getAsString()), "Payment modes");
        });
        s.get("Subscription/GetSubscriptionPlans/{mediaID}", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : r.st.seed.getAsJsonArray("plans")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("purchaseType").getAsString().equals("Subscription") || Store.planCovers(p, r.p(0))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    for (String k : new String[]{"descriptions", "discount", "duration", "id", "planName", "price", "priceAfterDiscount",
                            "razorPayPlanId", "stripPlanId", "subscriptionFeatures", "purchaseType"}) v.put(k, p.get(k));
                    l.add(v);
                }
            }
            return ok(l, "Plans");
        });
        s.get("subscription/GetDiscountOffers/{code}/{amount}", LIST, r -> {
            r.auth();
            JsonObject c = coupon(r.st, r.p(0));
            return ok(List.of(m("amount", money(discounted(c, Double.parseDouble(r.p(1).replaceAll("[^0-9.]", "0")))),
                    "couponCode", c.get("couponCode").getAsString(), "discount", c.get("discount").getAsInt(),
                    "discountType", c.get("discountType").getAsString(), "discription", c.get("discription").getAsString(),
                    "endDate", c.get("endDate").getAsString(), "id", c.get("id").getAsInt(), "startdate", c.get("startdate").getAsString())), "Coupon applied");
        });
        s.post("subscription/CreatePaymentOrder", NONE, PaymentApi::createOrder);
        s.post("RPay/ProcessOrder", NONE, PaymentApi::processOrder);
        s.post("subscription/UserTransaction/GetSubscriptionDetail", LIST, r -> {
            Store.User u = r.auth();
            List<Store.Subscription> l = new ArrayList<>();
            for (Store.Subscription x : r.st.subscriptions) if (x.userId == u.id && "Subscription".equals(x.purchaseType)) l.add(x);
            l.sort(Comparator.comparingInt((Store.Subscription x) -> List.of("Active", "Cancelled", "Expired").indexOf(status(x)))
                    .thenComparingLong(x -> -x.validTill));
            List<Object> out = new ArrayList<>();
            for (Store.Subscription x : l) out.add(row(r.st, order(r.st, x.orderId), x, status(x)));
            return ok(out, out.isEmpty() ? "No subscription" : "Subscription");
        });
        s.post("subscription/UserTransaction/SubscriptionTransactionHistory", LIST, r -> {
            Store.User u = r.auth();
            List<Object> out = new ArrayList<>();
            for (int i = r.st.orders.size() - 1; i >= 0; i--) {
                Store.Order o = r.st.orders.get(i);
                if (o.userId != u.id || !"paid".equals(o.status)) continue;
                Store.Subscription x = r.st.subscriptions.stream().filter(y -> o.orderId.equals(y.orderId)).findFirst().orElse(null);
                out.add(row(r.st, o, x, "Success"));
            }
            return ok(out, "Transactions");
        });
        s.post("{gateway}/CancelSubscription", NONE, r -> {
            Store.Subscription x = r.st.activeSubscription(r.auth().id);
            if (x == null) throw fail(404, "No active subscription");
            x.status = "Cancelled";
            return ok("Cancelled", "Your subscription is cancelled; it stays valid till " + Store.fmt(x.validTill));
        });

        // L. notifications
        s.get("user/Getnotification/{pageNumber}/{pageSize}", LIST, r -> {
            Store.User u = r.auth();
            List<Store.Notification> all = new ArrayList<>();
            for (Store.Notification n : r.st.notifications) if (n.userId == null || n.userId == u.id) all.add(n);
            all.sort(Comparator.comparingLong((Store.Notification n) -> -n.at));
            int read = (int) all.stream().filter(n -> n.readBy.contains(u.id)).count();
            List<Object> l = new ArrayList<>();
            for (Store.Notification n : page(all, r.pi(0), r.pi(1)))
                l.add(m("createdOn", Store.fmt(n.at), "description", n.description, "id", n.id, "imagePath", r.abs(n.imagePath),
                        "isRead", n.readBy.contains(u.id), "title", n.title, "totalRows", "" + all.size(), "categoryType", n.categoryType, "mediaID", n.mediaID));
            Map<String, Object> out = ok(l, "Notifications");
            out.put("unReadCount", all.size() - read);
            out.put("readCount", read);
            return out;
        });
        s.get("user/checknotification/{notificationID}", NONE, r -> {
            Store.User u = r.auth();
            for (Store.Notification n : r.st.notifications)
                if (n.id == r.pi(0) && (n.userId == null || n.userId == u.id)) {
                    n.readBy.add(u.id);
                    return ok(null, "Marked as read");
                }
            throw fail(404, "Notification not found");
        });
        s.post("user/ManageUserFcmtoken", NONE, r -> {
            Store.User u = r.user();
            String uid = u != null ? "" + u.id : r.s0("userid");
            r.st.fcmTokens.put(uid + "/" + r.s0("deviceID"), Map.of("token", r.s0("token"), "action", r.s0("Action")));
            return ok(r.body, "on".equalsIgnoreCase(r.s0("Action")) ? "Notifications turned on" : "Notifications turned off");
        });
    }

    // ---- helpers ----

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    /** A coupon that is live today and not used up, else the failure answer. */
    static JsonObject coupon(Store st, String code) {
        for (JsonElement e : st.seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("couponCode").getAsString().equalsIgnoreCase(code.trim())) continue;
            Date now = new Date();
            long used = st.orders.stream().filter(o -> "paid".equals(o.status) && c.get("couponCode").getAsString().equalsIgnoreCase(o.coupon)).count();
            if (now.after(CatalogueApi.date(c.get("startdate").getAsString())) && now.before(CatalogueApi.date(c.get("endDate").getAsString()))
                    && used < c.get("maxUses").getAsInt()) return c;
        }
        throw fail(400, "Invalid or expired coupon");
    }

    static double discounted(JsonObject c, double amount) {
        double d = c.get("discount").getAsDouble();
        return Math.max(0, c.get("discountType").getAsString().equals("percent") ? amount * (100 - d) / 100 : amount - d);
    }

    static Map<String, Object> createOrder(ApiServer.Req r) {
        Store st = r.st;
        Store.User u = r.auth();
        JsonObject plan = st.plan(num(r.s0("packageid"), 0));
        if (plan == null) throw fail(404, "Plan not found");
        String type = plan.get("purchaseType").getAsString(), media = r.s0("mediaid");
        if (type.equals("Package") && !Store.planCovers(plan, media)) throw fail(400, "This pack does not include the selected title");
        double amount = Double.parseDouble(plan.get("priceAfterDiscount").getAsString());
        String code = r.s0("code");
        if (!code.isEmpty()) amount = discounted(coupon(st, code), amount);
        Store.Order o = new Store.Order();
        StringBuilder id = new StringBuilder("order_");
        for (int i = 0; i < 14; i++) id.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(st.rnd.nextInt(62)));
        o.orderId = id.toString(); o.customerId = "cust_" + u.id; o.userId = u.id; o.planId = plan.get("id").getAsInt();
        o.purchaseType = type; o.mediaId = type.equals("Package") ? media : null; o.amount = money(amount);
        o.coupon = code.isEmpty() ? null : code; o.gatewayId = r.s0("gatewayid"); o.at = Store.now();
        st.orders.add(o);
        return ok(m("customerId", o.customerId, "orderId", o.orderId, "Amount", o.amount), "Order created");
    }

    /** Marks the order paid only when its Razorpay signature (HMAC-SHA256 of "orderId|paymentId") verifies. */
    static Map<String, Object> processOrder(ApiServer.Req r) throws Exception {
        Store st = r.st;
        Store.User u = r.auth();
        Store.Order o = order(st, r.s0("Order_id"));
        if (o == null || o.userId != u.id) throw fail(404, "Order not found");
        if (!"created".equals(o.status)) throw fail(409, "This order is already paid");
        String pay = r.s0("Payment_id");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(st.razorpayKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = HexFormat.of().formatHex(mac.doFinal((o.orderId + "|" + pay).getBytes(StandardCharsets.UTF_8)));
        if (pay.isEmpty() || !expected.equalsIgnoreCase(r.s0("Signature"))) throw fail(400, "Payment could not be verified");
        o.status = "paid"; o.paymentId = pay; o.signature = r.s0("Signature"); o.paidAt = Store.now();
        JsonObject plan = st.plan(o.planId);
        long days = plan.get("duration").getAsLong() * Store.DAY;
        Store.Subscription x = "Subscription".equals(o.purchaseType) ? st.activeSubscription(u.id) : null;
        if (x != null) x.validTill += days;
        else {
            x = new Store.Subscription();
            x.userId = u.id; x.purchaseType = o.purchaseType; x.startAt = o.paidAt; x.validTill = o.paidAt + days;
            st.subscriptions.add(x);
        }
        x.planId = o.planId; x.orderId = o.orderId; x.status = "Active";
        st.notify(u.id, "Payment successful", plan.get("planName").getAsString() + " is active till " + Store.fmt(x.validTill), null, null);
        return ok(null, "Payment successful");
    }

    static Store.Order order(Store st, String id) {
        for (Store.Order o : st.orders) if (o.orderId.equals(id)) return o;
        return null;
    }

    static String status(Store.Subscription x) { return x.validTill < Store.now() ? "Expired" : x.status; }

    /** SubscriptionDetail: a plan bought, or one paid order. */
    static Map<String, Object> row(Store st, Store.Order o, Store.Subscription x, String status) {
        JsonObject plan = st.plan(o.planId);
        String gateway = "Razorpay";
        for (JsonElement g : st.seed.getAsJsonObject("paymentMode").getAsJsonArray("paymentGateway"))
            if (str(g.getAsJsonObject().get("id"), "").equals(o.gatewayId)) gateway = g.getAsJsonObject().get("name").getAsString();
        return m("amount", o.amount, "duration", plan.get("duration").getAsString() + " days", "orderId", o.orderId, "paymentGateway", gateway,
                "planName", plan.get("planName").getAsString(), "status", status, "transactionDate", Store.fmt(o.paidAt),
                "validTill", x == null ? "" : Store.fmt(x.validTill), "paymentType", o.purchaseType);
    }
}
