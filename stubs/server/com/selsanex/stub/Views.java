// Part of the stand-in for the app's backend: the JSON shapes the app's models read, built from the store.
package com.selsanex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static com.selsanex.stub.ApiServer.m;
import static com.selsanex.stub.Store.str;

class Views {
    static final String[] CATEGORY = {"", "Movies", "Web Series", "Video Music"};

    static Map<String, Object> userInfo(ApiServer.Req r, Store.User u, String token) {
        Map<String, Object> m = m("id", u.id, "objectID", u.objectID, "firstName", u.firstName, "lastName", u.lastName,
                "email", u.email, "mobile", u.mobile, "countryDialCode", u.dial, "countryCode", u.countryCode,
                "countryName", u.countryName, "stateID", u.stateID, "stateName", u.stateName, "gender", u.gender,
                "age", u.age, "profileimage", r.abs(u.profileImage), "referCode", u.referCode,
                "registeredOn", Store.fmt(u.registeredAt), "isVerified", u.mobileVerified && !u.gender.isEmpty(),
                "isEmailVerified", u.emailVerified, "isMobileVerified", u.mobileVerified);
        if (token != null) m.put("token", token);
        return m;
    }

    static Map<String, Object> login(ApiServer.Req r, Store.User u, Store.Session s) {
        return m("expiration", java.time.Instant.ofEpochMilli(s.expiresAt).toString(), "token", s.token,
                "tokenDurationInMinutes", (int) (30 * Store.DAY / Store.MIN), "userInfo", userInfo(r, u, s.token));
    }

    static String names(Store st, JsonElement ids, String list) {
        List<String> out = new ArrayList<>();
        for (String id : Store.strings(ids))
            for (JsonElement e : st.seed.getAsJsonArray(list))
                if (e.getAsJsonObject().get("value").getAsString().equals(id)) out.add(e.getAsJsonObject().get("text").getAsString());
        return String.join(",", out);
    }

    /** GenreData rows {text, value, type} from a seed list (cultures, genres, reportReasons), optionally only some values. */
    static List<Object> genres(Store st, String list, String type, Collection<String> only) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            String v = o.get("value").getAsString();
            if (only == null || only.contains(v)) out.add(m("text", o.get("text").getAsString(), "value", v, "type", type));
        }
        return out;
    }

    static String castNames(Store st, JsonObject it) {
        return String.join(", ", Store.strings(it.get("cast")).stream().map(c -> st.cast.get(c).get("name").getAsString()).toList());
    }

    static int cat(JsonObject it) { return it.get("cat").getAsInt(); }

    /** MovieDetail (also the rail item shape): a movie, a video, a series or an episode, with the viewer's flags. */
    static Map<String, Object> movie(ApiServer.Req r, JsonObject it, int playListId, int totalRows) {
        Store st = r.st;
        Store.User u = r.user();
        String id = it.get("id").getAsString(), img = r.abs(str(it.get("img"), ""));
        boolean series = it.has("seasons");
        String packageId = "0";
        for (JsonElement p : st.seed.getAsJsonArray("plans")) if (Store.planCovers(p.getAsJsonObject(), id)) packageId = id;
        return m("mediaID", id, "title", str(it.get("title"), ""), "category", CATEGORY[cat(it)], "subCategory", CATEGORY[cat(it)],
                "categoryID", cat(it), "webSeriesID", series ? id : str(it.get("series"), "0"), "playListId", playListId,
                "mediaPriority", it.has("priority") ? it.get("priority").getAsInt() : 0, "totalRows", totalRows,
                "shortDescription", str(it.get("short"), ""), "description", str(it.get("desc"), str(it.get("short"), "")),
                "genre", names(st, it.get("genres"), "genres"), "webThumbnail", img, "mobileThumbnail", img,
                "mediaUrl", r.abs(str(it.get("url"), "")), "trailerUrl", r.abs(str(it.get("trailer"), str(it.get("url"), ""))),
                "duration", str(it.get("dur"), "0:00"), "releasedYear", str(it.get("year"), ""), "releaseYear", str(it.get("year"), ""),
                "ageRangeId", str(it.get("age"), ""), "isPaid", it.has("paid") && it.get("paid").getAsBoolean(),
                "isDownload", it.has("download") && it.get("download").getAsBoolean(),
                "isAddedByUser", u != null && Store.of(st.myList, u.id).contains(id),
                "isLikedByUser", u != null && Store.of(st.likes, u.id).contains(id),
                "isUserSubscribed", st.subscribed(u) || st.packageBought(u, id), "actionBy", 1,
                "starCastName", castNames(st, it), "packagePlanMediaId", packageId);
    }

    static List<Object> movies(ApiServer.Req r, List<JsonObject> all, int page, int size) {
        List<Object> out = new ArrayList<>();
        for (JsonObject it : ApiServer.page(all, page, size)) out.add(movie(r, it, 0, all.size()));
        return out;
    }

    /** home.Banner: a featured title for the slider. */
    static Map<String, Object> banner(ApiServer.Req r, JsonObject b, JsonObject it) {
        Map<String, Object> mv = movie(r, it, 0, 0);
        return m("id", b.get("id").getAsInt(), "mediaID", mv.get("mediaID"), "title", mv.get("title"), "mediaTitle", mv.get("title"),
                "category", mv.get("category"), "subCategory", mv.get("category"), "shortDescription", mv.get("shortDescription"),
                "mobileThumbnail", mv.get("mobileThumbnail"), "webThumbnail", mv.get("webThumbnail"), "mediaUrl", mv.get("mediaUrl"),
                "trailerUrl", mv.get("trailerUrl"), "duration", mv.get("duration"), "releaseYear", mv.get("releaseYear"),
                "ageRangeId", mv.get("ageRangeId"), "genre", mv.get("genre"), "isAddedByUser", mv.get("isAddedByUser"),
                "isLikedByUser", mv.get("isLikedByUser"), "isMyList", true, "isPlayButton", true, "isInfoButton", !b.has("isInfoButton") || b.get("isInfoButton").getAsBoolean(),
                "isDownload", mv.get("isDownload"));
    }

    /** home.Ad: a promotional pop-up for one page (category). */
    static Map<String, Object> ad(ApiServer.Req r, JsonObject a) {
        String img = r.abs(a.get("image").getAsString()), mediaID = str(a.get("mediaID"), "0");
        JsonObject it = r.st.items.get(mediaID);
        return m("id", a.get("id").getAsInt(), "category", a.get("category").getAsString(), "categoryId", it == null ? 0 : cat(it),
                "actionType", a.get("actionType").getAsString(), "actionUrl", str(a.get("actionUrl"), ""), "actionBy", 0,
                "mediaID", mediaID, "mediaTitle", it == null ? "" : it.get("title").getAsString(),
                "mediaUrl", it == null ? "" : r.abs(it.get("url").getAsString()), "title", a.get("title").getAsString(),
                "discription", "", "shortDescription", it == null ? "" : str(it.get("short"), ""), "genre", "",
                "subCategory", it == null ? "" : CATEGORY[cat(it)], "mobileThumbnail", img, "webThumbnail", img,
                "media_MobileThumbnail", img, "media_WebThumbnail", img, "isAddedByUser", false, "isLikedByUser", false,
                "isMyList", false, "isPlayButton", it != null, "isInfoButton", false);
    }

    static Map<String, Object> starcast(JsonObject c) {
        return m("displayName", c.get("name").getAsString(), "iStarcastType", c.get("type").getAsString(), "starcastID", c.get("id").getAsString());
    }

    /** CommunityVideo with the viewer's flags. */
    static Map<String, Object> video(ApiServer.Req r, Store.Content c) {
        Store st = r.st;
        Store.User owner = st.users.get(c.ownerId), u = r.user();
        int likes = 0, comments = 0;
        for (List<Integer> l : st.communityLikes.values()) if (l.contains(c.id)) likes++;
        for (Store.Comment k : st.comments) if (!k.deleted && "community".equals(k.kind) && k.target.equals("" + c.id)) comments++;
        String playlist = "0";
        for (Store.Playlist p : st.playlists) if (p.ownerId == c.ownerId && p.items.contains(c.id)) { playlist = "" + p.id; break; }
        return m("id", c.id, "userID", "" + c.ownerId, "contentType", c.type, "title", c.title, "description", c.description,
                "thumbnailPath", r.abs(c.thumb), "playPath", r.abs(c.play), "contentShareUrl", r.base() + "share/community/" + c.id,
                "channelName", (owner.firstName + " " + owner.lastName).trim(), "channelImagePath", r.abs(owner.profileImage),
                "createdOn", Store.fmt(c.at), "totalView", c.views, "totalLikes", likes, "totalComment", comments, "totalShared", c.shares,
                "isLikedByUser", u != null && Store.of(st.communityLikes, u.id).contains(c.id),
                "isAddedByUser", u != null && Store.of(st.watchlist, u.id).contains(c.id),
                "playListId", playlist, "genre", c.genres, "culture", c.cultures);
    }

    static List<Object> videos(ApiServer.Req r, List<Store.Content> all, int page, int size) {
        List<Object> out = new ArrayList<>();
        for (Store.Content c : ApiServer.page(all, page, size)) out.add(video(r, c));
        return out;
    }

    static Map<String, Object> comment(ApiServer.Req r, Store.Comment c) {
        Store.User a = r.st.users.get(c.userId), u = r.user();
        return m("comment", c.text, "createdOn", Store.fmt(c.at), "data", null, "duration", ago(c.at), "id", c.id,
                "isdelete", u != null && u.id == c.userId, "name", (a.firstName + " " + a.lastName).trim(),
                "profileimage", r.abs(a.profileImage), "uSerID", "" + a.id, "uSer_ObjectID", a.objectID);
    }

    static String ago(long t) {
        long s = (Store.now() - t) / 1000;
        if (s < 60) return "just now";
        long[] div = {60, 3600, 86400, 2592000, 31536000};
        String[] unit = {"minute", "hour", "day", "month", "year"};
        int i = div.length - 1;
        while (i > 0 && s < div[i]) i--;
        long n = s / div[i];
        return n + " " + unit[i] + (n == 1 ? "" : "s") + " ago";
    }
}
