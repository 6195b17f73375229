// Part of the stand-in for the app's backend: the in-memory state and the seed catalogue it starts from.
package com.selsanex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/** Everything the server knows. Tests may read (and set up) these public fields directly; requests are handled synchronized on this object. */
public class Store {
    public static class User {
        public int id;
        public String objectID, firstName = "", lastName = "", email = "", mobile = "", dial = "+91", countryCode = "91",
                countryName = "India", countryShortName = "IN", stateID = "", stateName = "", gender = "", age = "",
                password, profileImage = "", referCode, ownCode;
        public boolean emailVerified, mobileVerified;
        public long registeredAt;
        public Map<String, String> social = new HashMap<>(); // mode -> social id
        public List<String> cultures = new ArrayList<>();
    }

    /** A signed-in device. status: pending (until the mobile is verified), active, ended. */
    public static class Session {
        public int id, userId;
        public String token, status, deviceID = "", deviceType = "Android", deviceName = "", deviceOS = "";
        public long loginAt, logoutAt, expiresAt;
    }

    public static class Otp { public String contact, code, purpose; public long expiresAt; public int attempts; }
    /** A login ticket (Login_otp) or a reset ticket (ResetDeviceRequest). */
    public static class Ticket { public String ticket, contact, kind; public int userId; public long expiresAt; }
    /** kind: media or community; target: the media id or the community content id. */
    public static class Comment { public int id, userId; public String kind, target, text; public long at; public boolean deleted; }
    public static class History {
        public int id; public Integer userId; public String kind, target, action, status, playDuration, currentPosition, deviceId;
        public long at, updatedAt;
    }
    public static class Download { public int userId; public String mediaID, quality, deviceId; public long at; }
    /** status: created or paid. mediaId is set for a package purchase. */
    public static class Order {
        public String orderId, customerId, status = "created", paymentId, signature, coupon, gatewayId, purchaseType, mediaId, amount;
        public int userId, planId; public long at, paidAt;
    }
    /** A plan bought by a user: purchaseType Subscription, or Package (then mediaIds of the plan are unlocked). */
    public static class Subscription {
        public int userId, planId; public String orderId, gateway = "Razorpay", status = "Active", purchaseType; public long startAt, validTill;
    }
    /** userId null = broadcast to everyone. */
    public static class Notification {
        public int id; public Integer userId; public String title, description, imagePath = "", categoryType = "", mediaID = "0"; public long at;
        public Set<Integer> readBy = new HashSet<>();
    }
    /** Community upload. type: video or short. thumb/play: absolute URL or a path on this server. */
    public static class Content {
        public int id, ownerId, views, shares; public String type, title, description = "", thumb, play, objectKey = "", cultures = "", genres = "";
        public long at; public boolean removed;
    }
    public static class Playlist { public int id, ownerId; public String name, type; public List<Integer> items = new ArrayList<>(); }
    public static class Report { public int id, userId, contentId; public String reason, email, description; public long at; }

    // identity
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final List<Session> sessions = new ArrayList<>();
    public final Map<String, Otp> otps = new HashMap<>();            // by normalised contact, latest code only
    public final Map<String, Ticket> tickets = new HashMap<>();
    public final Map<String, Long> verifiedAt = new HashMap<>();     // contact -> when an OTP for it last passed
    // per-user lists (newest last)
    public final Map<Integer, List<String>> myList = new HashMap<>();
    public final Map<Integer, List<String>> likes = new HashMap<>();
    public final Map<Integer, List<Integer>> communityLikes = new HashMap<>();
    public final Map<Integer, List<Integer>> watchlist = new HashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<History> history = new ArrayList<>();
    public final List<Download> downloads = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final Map<Integer, Content> community = new LinkedHashMap<>();
    public final List<Playlist> playlists = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Map<String, String>> contactMessages = new ArrayList<>();
    public final Map<String, Map<String, String>> fcmTokens = new HashMap<>(); // "userId/deviceID" -> {token, action}
    public final Map<String, Integer> mediaViews = new HashMap<>();
    /** Object storage: key -> bytes (uploads, profile images). */
    public final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();

    // catalogue (from seed.json)
    public JsonObject seed;
    public final Map<String, JsonObject> items = new LinkedHashMap<>();    // movies, videos, series (as one item each)
    public final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    public final Map<String, JsonObject> cast = new LinkedHashMap<>();
    public String razorpayKeySecret;

    public static final int MAX_DEVICES = 5;
    static final long MIN = 60_000L, DAY = 86_400_000L;
    final SecureRandom rnd = new SecureRandom();
    int nextId = 1;

    int id() { return nextId++; }

    static long now() { return System.currentTimeMillis(); }

    static String fmt(long t) { return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(t)); }

    String random(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- lookups tests use ----

    /** The user owning a mobile (any dial code) or an email. */
    public User userByContact(String contact) { return userByContact(contact, null); }

    public User userByContact(String contact, String dial) {
        String k = norm(contact, dial);
        if (k.isEmpty()) return null;
        for (User u : users.values())
            if (k.equals(norm(u.mobile, u.dial)) || k.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    public User userByObjectId(String oid) {
        for (User u : users.values()) if (u.objectID.equals(oid)) return u;
        return null;
    }

    /** The last OTP sent to a contact (null if none is live). */
    public String lastOtp(String contact) {
        Otp o = otps.get(norm(contact, null));
        return o == null ? null : o.code;
    }

    public Session session(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Session s : sessions) if (token.equals(s.token)) return s;
        return null;
    }

    public List<Session> activeSessions(int userId) {
        List<Session> l = new ArrayList<>();
        for (Session s : sessions) if (s.userId == userId && "active".equals(s.status) && s.expiresAt > now()) l.add(s);
        return l;
    }

    /** Resolves a path/body user value: an int id, else an objectID; "0", "" and "null" are nobody. */
    public User resolveUser(String v) {
        if (v == null || v.isEmpty() || v.equals("0") || v.equals("null")) return null;
        try { User u = users.get(Integer.parseInt(v)); if (u != null) return u; } catch (NumberFormatException ignored) { }
        return userByObjectId(v);
    }

    public static <T> List<T> of(Map<Integer, List<T>> m, int userId) { return m.computeIfAbsent(userId, k -> new ArrayList<>()); }

    // ---- contacts and OTPs ----

    /** Lower-cased email, or the digits of a phone without its dial code. */
    static String norm(String contact, String dial) {
        if (contact == null) return "";
        String c = contact.trim();
        if (c.contains("@")) return c.toLowerCase(Locale.ROOT);
        String d = c.replaceAll("\\D", ""), dd = dial == null ? "" : dial.replaceAll("\\D", "");
        if (!dd.isEmpty() && d.length() > 10 && d.startsWith(dd)) d = d.substring(dd.length());
        else if (dd.isEmpty() && d.length() > 10 && c.startsWith("+")) d = d.substring(d.length() - 10);
        return d;
    }

    String issueOtp(String contact, String dial, String purpose, String hash) {
        String key = norm(contact, dial);
        Otp o = new Otp();
        o.contact = key;
        o.code = String.format("%04d", rnd.nextInt(10000));
        o.purpose = purpose;
        o.expiresAt = now() + 10 * MIN;
        otps.put(key, o);
        System.out.println("[OTP] purpose=" + purpose + " contact=" + key + " dial=" + (dial == null ? "" : dial) + " code=" + o.code
                + " expires=" + fmt(o.expiresAt) + " sms=\"<#> " + o.code + " is your verification code. " + (hash == null ? "" : hash) + "\"");
        return o.code;
    }

    /** Checks the contact's latest code; a good code is used up, five wrong ones void it. */
    boolean checkOtp(String contact, String dial, String code) {
        String key = norm(contact, dial);
        Otp o = otps.get(key);
        if (o == null || o.expiresAt < now() || code == null) return false;
        if (!o.code.equals(code.trim())) {
            if (++o.attempts >= 5) otps.remove(key);
            return false;
        }
        otps.remove(key);
        verifiedAt.put(key, now());
        return true;
    }

    // ---- users and sessions ----

    User newUser(String firstName) {
        User u = new User();
        u.id = id();
        u.objectID = UUID.randomUUID().toString();
        u.firstName = firstName == null ? "" : firstName.trim();
        u.registeredAt = now();
        u.ownCode = (u.firstName.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ROOT) + u.id;
        users.put(u.id, u);
        return u;
    }

    User userByReferCode(String code) {
        if (code == null || code.isBlank()) return null;
        for (User u : users.values()) if (code.trim().equalsIgnoreCase(u.ownCode)) return u;
        return null;
    }

    Session newSession(User u, JsonObject device, boolean active) {
        Session s = new Session();
        s.id = id();
        s.userId = u.id;
        s.token = random(32);
        s.status = active ? "active" : "pending";
        s.loginAt = now();
        s.expiresAt = now() + 30 * DAY;
        if (device != null) {
            Map<String, JsonElement> d = ApiServer.ci(device);
            s.deviceID = str(d.get("deviceID"), "");
            s.deviceType = str(d.get("deviceType"), "Android");
            s.deviceName = str(d.get("deviceName"), "");
            s.deviceOS = str(d.get("deviceOS"), "");
        }
        sessions.add(s);
        return s;
    }

    void endSession(Session s) {
        if (!"ended".equals(s.status)) { s.status = "ended"; s.logoutAt = now(); }
    }

    static String str(JsonElement e, String def) { return e == null || e.isJsonNull() ? def : e.getAsString(); }

    // ---- entitlement ----

    Subscription activeSubscription(int userId) {
        for (Subscription s : subscriptions)
            if (s.userId == userId && "Subscription".equals(s.purchaseType) && s.validTill > now() && "Active".equals(s.status)) return s;
        return null;
    }

    boolean subscribed(User u) {
        if (u == null) return false;
        for (Subscription s : subscriptions)
            if (s.userId == u.id && "Subscription".equals(s.purchaseType) && s.validTill > now()) return true; // a cancelled plan runs to its end
        return false;
    }

    boolean packageBought(User u, String mediaId) {
        if (u == null) return false;
        for (Subscription s : subscriptions)
            if (s.userId == u.id && "Package".equals(s.purchaseType) && s.validTill > now() && planCovers(plan(s.planId), mediaId)) return true;
        return false;
    }

    JsonObject plan(int id) {
        for (JsonElement e : seed.getAsJsonArray("plans")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static boolean planCovers(JsonObject plan, String mediaId) {
        if (plan == null || !plan.has("mediaIds")) return false;
        for (JsonElement e : plan.getAsJsonArray("mediaIds")) if (e.getAsString().equals(mediaId)) return true;
        return false;
    }

    Notification notify(Integer userId, String title, String text, String mediaID, String category) {
        Notification n = new Notification();
        n.id = id(); n.userId = userId; n.title = title; n.description = text; n.at = now();
        if (mediaID != null) { n.mediaID = mediaID; n.categoryType = category; }
        notifications.add(n);
        return n;
    }

    // ---- seed ----

    void load(JsonObject seed) {
        this.seed = seed;
        razorpayKeySecret = seed.getAsJsonObject("paymentMode").get("keySecret").getAsString();
        for (JsonElement e : seed.getAsJsonArray("cast")) cast.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("media")) items.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("cat", 2);
            for (JsonElement se : s.getAsJsonArray("seasons"))
                for (JsonElement ee : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = ee.getAsJsonObject();
                    ep.addProperty("cat", 2);
                    ep.addProperty("series", s.get("id").getAsString());
                    ep.addProperty("season", se.getAsJsonObject().get("id").getAsInt());
                    for (String k : new String[]{"genres", "cultures", "paid", "age", "year", "cast"}) if (!ep.has(k)) ep.add(k, s.get(k));
                    episodes.put(ep.get("id").getAsString(), ep);
                }
            JsonObject first = s.getAsJsonArray("seasons").get(0).getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject();
            if (!s.has("url")) s.add("url", first.get("url"));
            if (!s.has("dur")) s.add("dur", first.get("dur"));
            items.put(s.get("id").getAsString(), s);
        }
        Map<String, User> byKey = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("firstName").getAsString());
            u.lastName = str(o.get("lastName"), "");
            u.mobile = str(o.get("mobile"), "");
            u.email = str(o.get("email"), "");
            u.mobileVerified = !u.mobile.isEmpty();
            u.emailVerified = !u.email.isEmpty();
            u.gender = str(o.get("gender"), "");
            u.age = str(o.get("age"), "");
            u.stateID = str(o.get("stateID"), "");
            u.stateName = str(o.get("stateName"), "");
            u.profileImage = str(o.get("profileImage"), "");
            u.registeredAt = now() - 60 * DAY;
            if (o.has("cultures")) for (JsonElement c : o.getAsJsonArray("cultures")) u.cultures.add(c.getAsString());
            byKey.put(o.get("key").getAsString(), u);
            if (o.has("plan")) { // an earlier, already settled purchase
                JsonObject p = plan(o.get("plan").getAsInt());
                Order ord = new Order();
                ord.orderId = "order_seed" + u.id; ord.customerId = "cust_" + u.id; ord.userId = u.id; ord.planId = p.get("id").getAsInt();
                ord.purchaseType = "Subscription"; ord.amount = String.format(Locale.ROOT, "%.2f", p.get("priceAfterDiscount").getAsDouble()); ord.status = "paid";
                ord.paymentId = "pay_seed" + u.id; ord.gatewayId = "1"; ord.at = ord.paidAt = now() - 5 * DAY;
                orders.add(ord);
                Subscription s = new Subscription();
                s.userId = u.id; s.planId = ord.planId; s.orderId = ord.orderId; s.purchaseType = "Subscription";
                s.startAt = ord.paidAt; s.validTill = s.startAt + p.get("duration").getAsLong() * DAY;
                subscriptions.add(s);
            }
        }
        long t = now();
        for (JsonElement e : seed.getAsJsonArray("community")) {
            JsonObject o = e.getAsJsonObject();
            Content c = new Content();
            c.id = id(); c.ownerId = byKey.get(o.get("owner").getAsString()).id; c.type = o.get("type").getAsString();
            c.title = o.get("title").getAsString(); c.description = str(o.get("description"), "");
            c.thumb = o.get("thumb").getAsString(); c.play = o.get("play").getAsString();
            c.genres = str(o.get("genres"), ""); c.cultures = str(o.get("cultures"), ""); c.views = o.has("views") ? o.get("views").getAsInt() : 0;
            c.at = t - c.id * 300 * MIN; // seed order: earlier entries newer, all over a day old
            community.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("playlists")) {
            JsonObject o = e.getAsJsonObject();
            Playlist p = new Playlist();
            p.id = id(); p.ownerId = byKey.get(o.get("owner").getAsString()).id; p.name = o.get("name").getAsString(); p.type = o.get("type").getAsString();
            for (JsonElement i : o.getAsJsonArray("items")) p.items.add(new ArrayList<>(community.keySet()).get(i.getAsInt()));
            playlists.add(p);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            Notification n = notify(null, o.get("title").getAsString(), o.get("description").getAsString(),
                    str(o.get("mediaID"), null), str(o.get("categoryType"), ""));
            n.at = t - n.id * 60 * MIN;
        }
        for (JsonElement e : seed.getAsJsonArray("users")) { // sessions on other devices; watch-listed and liked community videos
            JsonObject o = e.getAsJsonObject();
            User u = byKey.get(o.get("key").getAsString());
            if (o.has("devices")) for (JsonElement d : o.getAsJsonArray("devices")) newSession(u, d.getAsJsonObject(), true).loginAt = t - 2 * DAY;
            List<Integer> ids = new ArrayList<>(community.keySet());
            if (o.has("watchlist")) for (JsonElement i : o.getAsJsonArray("watchlist")) of(watchlist, u.id).add(ids.get(i.getAsInt()));
            if (o.has("liked")) for (JsonElement i : o.getAsJsonArray("liked")) of(communityLikes, u.id).add(ids.get(i.getAsInt()));
        }
    }

    static List<String> strings(JsonElement arr) {
        List<String> l = new ArrayList<>();
        if (arr instanceof JsonArray a) for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }
}
