// Part of the stand-in for the app's backend: reference data, the catalogue, per-user lists, play history, downloads.
package com.selsanex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

import static com.selsanex.stub.ApiServer.*;
import static com.selsanex.stub.Store.str;

class CatalogueApi {
    static void register(ApiServer s) {
        // C. reference and static content
        s.get("Home/GetStarted", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : r.st.seed.getAsJsonArray("getStarted")) {
                JsonObject o = e.getAsJsonObject();
                l.add(m("id", o.get("id").getAsInt(), "title", o.get("title").getAsString(), "description", o.get("description").getAsString(),
                        "hDescription", str(o.get("hDescription"), null), "backgroundImage", r.abs(o.get("backgroundImage").getAsString()),
                        "isViewDescription", o.get("isViewDescription").getAsBoolean()));
            }
            return ok(l, "Get started");
        });
        s.get("Home/GetCultures", LIST, r -> ok(Views.genres(r.st, "cultures", "culture", null), "Cultures"));
        s.get("Home/GetMasterData", OBJ, r -> ok(m("cultures", Views.genres(r.st, "cultures", "culture", null),
                "genres", Views.genres(r.st, "genres", "genre", null), "reportReasons", Views.genres(r.st, "reportReasons", "report", null)), "Master data"));
        s.get("Home/GetStates/{countryID}", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : r.st.seed.getAsJsonArray("states"))
                if (e.getAsJsonObject().get("country").getAsString().equals(r.p(0)))
                    l.add(m("text", e.getAsJsonObject().get("text").getAsString(), "value", e.getAsJsonObject().get("value").getAsString()));
            return ok(l, "States");
        });
        s.get("Home/GetCountries", LIST, r -> ok(r.st.seed.getAsJsonArray("countries"), "Countries"));
        s.get("home/GetAmbecineContent/{type}", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : r.st.seed.getAsJsonArray("pages"))
                if (e.getAsJsonObject().get("type").getAsString().equals(r.p(0)))
                    l.add(m("content", e.getAsJsonObject().get("content").getAsString(), "id", r.pi(0), "imagepath", "", "type", r.pi(0)));
            return ok(l, l.isEmpty() ? "No content" : "Content");
        });
        s.post("Home/ContactUS", NONE, r -> {
            if (r.s0("Remarks").isEmpty() || r.s0("Email").isEmpty() && r.s0("ContactNo").isEmpty())
                throw fail(400, "Please fill in your message and a way to reach you");
            Map<String, String> msg = new LinkedHashMap<>();
            for (String k : new String[]{"Name", "Email", "ContactNo", "Subject", "Remarks", "Userid"}) msg.put(k, r.s0(k));
            msg.put("at", Store.fmt(Store.now()));
            r.st.contactMessages.add(msg);
            System.out.println("[CONTACT] " + msg);
            return ok(null, "Thank you, we will get back to you");
        });
        s.get("Radio/Index", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : r.st.seed.getAsJsonArray("radio")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("isPublish").getAsString().equals("true"))
                    l.add(m("fullDescriptions", o.get("fullDescriptions").getAsString(), "id", o.get("id").getAsString(),
                            "imagePath", r.abs(o.get("imagePath").getAsString()), "isPublish", "true", "payURL", r.abs(o.get("payURL").getAsString()),
                            "shortDescription", o.get("shortDescription").getAsString(), "title", o.get("title").getAsString()));
            }
            return ok(l, "Radio stations");
        });
        s.get("Blogs/Getblogs", LIST, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : r.st.seed.getAsJsonArray("blogs")) all.add(e.getAsJsonObject());
            all.sort(Comparator.comparing((JsonObject o) -> date(o.get("createdOn").getAsString())).reversed());
            List<Object> l = new ArrayList<>();
            for (JsonObject o : page(all, num(String.valueOf(r.q("pageNum")), 1), 10)) l.add(blog(r, o));
            return ok(l, "Blogs");
        });
        s.get("Blogs/GetblogDetails/{handle}", NONE, r -> {
            for (JsonElement e : r.st.seed.getAsJsonArray("blogs")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("handle").getAsString().equalsIgnoreCase(r.p(0)) || o.get("id").getAsString().equals(r.p(0))) return ok(blog(r, o), "Blog");
            }
            throw fail(404, "Blog not found");
        });

        // D. catalogue
        s.get("Content/GetContentBySection/Home/{language}/{id}", OBJ, r -> {
            Store st = r.st;
            List<Object> banners = new ArrayList<>(), ads = new ArrayList<>(), previews = new ArrayList<>(), rails = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("banners"))
                banners.add(Views.banner(r, e.getAsJsonObject(), st.items.get(e.getAsJsonObject().get("mediaID").getAsString())));
            Set<String> seen = new HashSet<>();
            for (JsonElement e : st.seed.getAsJsonArray("ads"))
                if (seen.add(e.getAsJsonObject().get("category").getAsString().toLowerCase(Locale.ROOT))) ads.add(Views.ad(r, e.getAsJsonObject()));
            for (JsonObject rail : page(section(st, "5"), 1, 10)) rails.add(rail(r, rail));
            for (JsonElement e : st.seed.getAsJsonArray("previews")) {
                JsonObject it = st.items.get(e.getAsString());
                String img = r.abs(it.get("img").getAsString());
                previews.add(m("mediaID", e.getAsString(), "category", Views.CATEGORY[Views.cat(it)],
                        "mediaUrl", r.abs(str(it.get("trailer"), it.get("url").getAsString())), "mobileThumbnail", img,
                        "title", it.get("title").getAsString(), "webThumbnail", img));
            }
            return ok(m("ads", ads, "banners", banners, "contentFilters", "", "playlists", rails, "previews", previews), "Home");
        });
        s.get("Content/GetPlaylistBySection/{type}/{language}/{userid}/{pageNumber}/{pageSize}", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject rail : page(section(r.st, r.p(0)), r.pi(3), r.pi(4))) l.add(rail(r, rail));
            return ok(l, "Playlists");
        });
        s.get("Content/GetPlaylistItems/{playlistId}/{pageNumber}/{pageSize}/{userId}/{language}/{culture}/{genre}", LIST, r -> {
            JsonObject rail = null;
            for (JsonElement e : r.st.seed.getAsJsonArray("rails")) if (e.getAsJsonObject().get("id").getAsString().equals(r.p(0))) rail = e.getAsJsonObject();
            if (rail == null) throw fail(404, "Playlist not found");
            Set<String> cu = filter(r.p(5)), ge = filter(r.p(6));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject it : railItems(r.st, rail)) if (matches(it, cu, ge)) all.add(it);
            List<Object> l = new ArrayList<>();
            for (JsonObject it : page(all, r.pi(1), r.pi(2))) l.add(Views.movie(r, it, rail.get("id").getAsInt(), all.size()));
            return ok(l, "Playlist items");
        });
        s.get("Content/GetItemsByfilter/-0/{pageNumber}/{pageSize}/{userID}/{language}/{culture}/{genre}/{categoryID}", LIST, r -> {
            Set<String> cu = filter(r.p(4)), ge = filter(r.p(5));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject it : r.st.items.values())
                if ((r.pi(6) == 0 || Views.cat(it) == r.pi(6)) && matches(it, cu, ge)) all.add(it);
            all.sort(Comparator.comparingInt(it -> it.get("priority").getAsInt()));
            return ok(Views.movies(r, all, r.pi(0), r.pi(1)), "Items");
        });
        s.post("Media/SearchMedia", LIST, r -> {
            String key = r.s0("key").toLowerCase(Locale.ROOT);
            Set<String> cu = filter(r.s("culture")), ge = filter(r.s("Genre"));
            int cat = num(r.s0("categoryId"), 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject it : r.st.items.values()) {
                String text = (it.get("title").getAsString() + "|" + Views.names(r.st, it.get("genres"), "genres") + "|"
                        + Views.castNames(r.st, it)).toLowerCase(Locale.ROOT);
                if (text.contains(key) && (cat == 0 || Views.cat(it) == cat) && matches(it, cu, ge)) all.add(it);
            }
            return ok(Views.movies(r, all, r.i("pageNo"), r.i("pageSize")), all.isEmpty() ? "No results found" : "Results");
        });
        s.get("Media/TrendingContent/{userID}/{language}", LIST, r -> {
            Map<String, Integer> plays = new HashMap<>();
            for (Store.History h : r.st.history)
                if ("media".equals(h.kind) && h.at > Store.now() - 7 * Store.DAY) plays.merge(itemOf(r.st, h.target), 1, Integer::sum);
            List<String> ids = new ArrayList<>(plays.keySet());
            ids.sort((a, b) -> plays.get(b) - plays.get(a));
            for (JsonObject it : r.st.items.values())
                if (it.has("trending") && it.get("trending").getAsBoolean() && !ids.contains(it.get("id").getAsString())) ids.add(it.get("id").getAsString());
            List<JsonObject> all = new ArrayList<>();
            for (String id : ids.subList(0, Math.min(10, ids.size()))) all.add(r.st.items.get(id));
            return ok(Views.movies(r, all, 1, 10), "Trending");
        });
        s.get("content/GetcontentByStartCast/{StarID}/{language}/{UserId}/{PageNumber}/{PageSize}", LIST, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject it : r.st.items.values()) if (Store.strings(it.get("cast")).contains(r.p(0))) all.add(it);
            return ok(Views.movies(r, all, r.pi(3), r.pi(4)), "Titles");
        });
        s.get("Media/GetMediaDetails/{SeriesID}/{language}/{objectID}", NONE, r -> {
            JsonObject it = media(r.st, r.p(0));
            return ok(m("comments", List.of(), "detail", Views.movie(r, it, 0, 0), "relatedItems", Views.movies(r, related(r.st, it), 1, 10),
                    "starcasts", starcasts(r.st, it), "mediaShareUrl", r.base() + "share/media/" + r.p(0)), "Details");
        });
        s.get("Media/WebSeriesDetails/{SeriesID}/{language}/{userID}", NONE, r -> {
            JsonObject it = r.st.items.get(r.p(0));
            if (it == null || !it.has("seasons")) throw fail(404, "Series not found");
            Map<String, Object> d = Views.movie(r, it, 0, 0);
            d.put("webSeriesId", r.p(0));
            d.put("webSeriesName", it.get("title").getAsString());
            List<Object> seasons = new ArrayList<>();
            for (JsonElement e : it.getAsJsonArray("seasons"))
                seasons.add(m("id", e.getAsJsonObject().get("id").getAsInt(), "seasonName", e.getAsJsonObject().get("name").getAsString()));
            return ok(m("detail", d, "seasons", seasons, "starcastList", starcasts(r.st, it), "mediaShareUrl", r.base() + "share/media/" + r.p(0)), "Details");
        });
        s.get("Media/GetEpisodeItems/{WebSeriesID}/{SeasonID}/{language}/{userId}/{PageNumber}/{PageSize}", LIST, r -> {
            JsonObject it = r.st.items.get(r.p(0)), season = null;
            if (it != null && it.has("seasons"))
                for (JsonElement e : it.getAsJsonArray("seasons")) if (e.getAsJsonObject().get("id").getAsString().equals(r.p(1))) season = e.getAsJsonObject();
            if (season == null) throw fail(404, "Season not found");
            List<JsonObject> eps = new ArrayList<>();
            for (JsonElement e : season.getAsJsonArray("episodes")) eps.add(e.getAsJsonObject());
            List<Object> l = new ArrayList<>();
            for (JsonObject ep : page(eps, r.pi(4), r.pi(5))) {
                Map<String, Object> mv = Views.movie(r, ep, 0, eps.size());
                l.add(m("category", mv.get("category"), "categoryID", "2", "description", mv.get("description"), "genre", mv.get("genre"),
                        "isAddedByUser", mv.get("isAddedByUser"), "isLikedByUser", mv.get("isLikedByUser"), "isPaid", "" + mv.get("isPaid"),
                        "mediaID", mv.get("mediaID"), "mediaUrl", mv.get("mediaUrl"), "mobileThumbnail", mv.get("mobileThumbnail"),
                        "seasonId", r.p(1), "seasonName", season.get("name").getAsString(), "shortDescription", mv.get("shortDescription"),
                        "title", mv.get("title"), "totalRows", eps.size(), "trailerUrl", mv.get("trailerUrl"), "webSeriesId", r.p(0),
                        "webSeriesName", it.get("title").getAsString(), "webThumbnail", mv.get("webThumbnail")));
            }
            return ok(l, "Episodes");
        });
        s.get("Media/GetRelatedItems/{MediaId}/{language}/{userId}/{PageNumber}/{PageSize}", LIST,
                r -> ok(Views.movies(r, related(r.st, media(r.st, r.p(0))), r.pi(3), r.pi(4)), "Related"));

        // E. per-user lists and play history
        s.post("User/AddLikes", NONE, r -> {
            Store.User u = r.auth();
            String id = media(r.st, r.s0("VideoId")).get("id").getAsString();
            List<String> l = Store.of(r.st.likes, u.id);
            if (l.remove(id)) return ok(null, "Removed from liked videos");
            l.add(id);
            return ok(null, "Added to liked videos");
        });
        s.post("User/AddToMylist", NONE, r -> {
            List<String> l = Store.of(r.st.myList, r.auth().id);
            String id = media(r.st, r.s0("VideoId")).get("id").getAsString();
            if (!l.contains(id)) l.add(id);
            return ok(null, "Added to My List");
        });
        s.post("User/RemoveFromMylist", NONE, r -> {
            Store.of(r.st.myList, r.auth().id).remove(r.s0("VideoId"));
            return ok(null, "Removed from My List");
        });
        s.get("User/GetUserPlaylist/{pageNumber}/{pageSize}", LIST,
                r -> ok(Views.movies(r, newest(r.st, Store.of(r.st.myList, r.auth().id)), r.pi(0), r.pi(1)), "My List"));
        s.get("User/GetUserLikes/{pageNumber}/{pageSize}", LIST,
                r -> ok(Views.movies(r, newest(r.st, Store.of(r.st.likes, r.auth().id)), r.pi(0), r.pi(1)), "Liked videos"));
        s.post("Subscription/PlayHistoryNew", NONE, CatalogueApi::playHistory);

        // G. downloads
        s.get("Content/GetContentForDownloadMedia/{userID}/{mediaID}", NONE, r -> ok(quality(r, r.p(1), "Medium"), "Download"));
        s.get("Content/GetContentForDownload/{category}/{mediaID}", LIST, r -> {
            List<Object> l = new ArrayList<>();
            for (String q : new String[]{"Low", "Mid", "High"}) l.add(quality(r, r.p(1), q));
            return ok(l, "Download qualities");
        });
        s.post("Content/ConfirmDownload", NONE, r -> {
            Store.User u = r.auth();
            JsonObject it = downloadable(r.st, r.s0("mediaID"));
            if (!r.st.subscribed(u) && !r.st.packageBought(u, it.get("id").getAsString())) throw fail(403, "Please subscribe to download");
            Store.Download d = new Store.Download();
            d.userId = u.id; d.mediaID = it.get("id").getAsString(); d.quality = r.s0("qualityType"); d.deviceId = r.session().deviceID; d.at = Store.now();
            r.st.downloads.add(d);
            return ok(null, "Download saved");
        });
        s.post("Content/RemoveDownloadedContent", NONE, r -> {
            Store.User u = r.auth();
            String mid = r.s0("mediaID"), dev = r.s0("deviceId");
            boolean onDevice = r.st.downloads.stream().anyMatch(d -> d.userId == u.id && d.mediaID.equals(mid) && d.deviceId.equals(dev));
            r.st.downloads.removeIf(d -> d.userId == u.id && d.mediaID.equals(mid) && (!onDevice || d.deviceId.equals(dev)));
            return ok(null, "Download removed");
        });
    }

    // ---- helpers ----

    static Date date(String s) {
        try { return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH).parse(s); } catch (Exception e) { return new Date(0); }
    }

    static Map<String, Object> blog(ApiServer.Req r, JsonObject o) {
        String html = o.get("descriptions").getAsString();
        return m("actionBy", "", "author", o.get("author").getAsString(), "createdBy", "", "createdByName", o.get("author").getAsString(),
                "createdOn", o.get("createdOn").getAsString(), "descriptions", html, "id", o.get("id").getAsInt(),
                "imagePath", r.abs(o.get("imagePath").getAsString()), "shortDescription", o.get("shortDescription").getAsString(),
                "blogContent", html, "title", o.get("title").getAsString(), "contentLink", r.base() + "blog/" + o.get("handle").getAsString(),
                "handle", o.get("handle").getAsString());
    }

    /** Rails of a section ("5" home, "1" movies, "2" web series, "3" video music), by priority. */
    static List<JsonObject> section(Store st, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("rails"))
            if (Store.strings(e.getAsJsonObject().get("sections")).contains(type)) l.add(e.getAsJsonObject());
        l.sort(Comparator.comparingInt(o -> o.get("priority").getAsInt()));
        return l;
    }

    static List<JsonObject> railItems(Store st, JsonObject rail) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : Store.strings(rail.get("items"))) if (st.items.containsKey(id)) l.add(st.items.get(id));
        return l;
    }

    /** Playlists: a rail with its first 10 items. */
    static Map<String, Object> rail(ApiServer.Req r, JsonObject rail) {
        List<JsonObject> items = railItems(r.st, rail);
        List<Object> first = new ArrayList<>();
        for (JsonObject it : page(items, 1, 10)) first.add(Views.movie(r, it, rail.get("id").getAsInt(), items.size()));
        return m("playListId", rail.get("id").getAsInt(), "playListPriority", rail.get("priority").getAsInt(), "playlistItems", first,
                "playlistName", rail.get("name").getAsString());
    }

    /** Any selected culture (if any) and any selected genre (if any). */
    static boolean matches(JsonObject it, Set<String> cultures, Set<String> genres) {
        return (cultures.isEmpty() || !Collections.disjoint(cultures, Store.strings(it.get("cultures"))))
                && (genres.isEmpty() || !Collections.disjoint(genres, Store.strings(it.get("genres"))));
    }

    /** A title or an episode by id, else the 404 answer. */
    static JsonObject media(Store st, String id) {
        JsonObject it = st.items.containsKey(id) ? st.items.get(id) : st.episodes.get(id);
        if (it == null) throw fail(404, "Content not found");
        return it;
    }

    /** The catalogue item a media id belongs to (an episode counts for its series). */
    static String itemOf(Store st, String id) {
        JsonObject ep = st.episodes.get(id);
        return ep == null ? id : ep.get("series").getAsString();
    }

    static List<JsonObject> related(Store st, JsonObject it) {
        String self = itemOf(st, it.get("id").getAsString());
        List<String> g = Store.strings(it.get("genres"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.items.values()) if (Views.cat(o) == Views.cat(it) && !o.get("id").getAsString().equals(self)) l.add(o);
        l.sort(Comparator.comparingInt((JsonObject o) -> -(int) Store.strings(o.get("genres")).stream().filter(g::contains).count())
                .thenComparingInt(o -> o.get("priority").getAsInt()));
        return l;
    }

    static List<Object> starcasts(Store st, JsonObject it) {
        List<Object> l = new ArrayList<>();
        for (String c : Store.strings(it.get("cast"))) l.add(Views.starcast(st.cast.get(c)));
        return l;
    }

    static List<JsonObject> newest(Store st, List<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) l.add(media(st, ids.get(i)));
        return l;
    }

    static Map<String, Object> playHistory(ApiServer.Req r) {
        Store st = r.st;
        Store.User u = r.user();
        int hid = r.i("historyid");
        Store.History h = null;
        if (hid == 0) {
            h = new Store.History();
            h.id = st.id(); h.userId = u == null ? null : u.id; h.action = r.s0("action"); h.target = r.s0("mediaId");
            h.kind = h.action.toLowerCase(Locale.ROOT).contains("community") ? "community" : "media";
            h.deviceId = r.s0("deviceId"); h.at = Store.now();
            if (h.kind.equals("community")) {
                Store.Content c = st.community.get(num(h.target, 0));
                if (c == null || c.removed) throw fail(404, "Content not found");
                c.views++;
            } else st.mediaViews.merge(media(st, h.target).get("id").getAsString(), 1, Integer::sum);
            st.history.add(h);
        } else {
            for (Store.History x : st.history) if (x.id == hid) h = x;
            if (h == null || h.userId != null && (u == null || h.userId != u.id)) throw fail(404, "History not found");
        }
        h.status = r.s0("status"); h.playDuration = r.s0("playDuration"); h.currentPosition = r.s0("currentPosition"); h.updatedAt = Store.now();
        return ok(h.id, "History saved");
    }

    static JsonObject downloadable(Store st, String id) {
        JsonObject it = media(st, id);
        if (!it.has("download") || !it.get("download").getAsBoolean()) throw fail(400, "This title cannot be downloaded");
        return it;
    }

    /** DownloadQuality for one title; the rendition URLs only for an entitled caller. */
    static Map<String, Object> quality(ApiServer.Req r, String id, String q) {
        Store.User u = r.auth();
        JsonObject it = downloadable(r.st, id);
        boolean sub = r.st.subscribed(u), pack = r.st.packageBought(u, it.get("id").getAsString()), can = sub || pack;
        String url = it.get("url").getAsString(), base = url.substring(0, url.lastIndexOf('.')), ext = url.substring(url.lastIndexOf('.'));
        String low = can ? r.abs(base + "_low" + ext) : null, mid = can ? r.abs(base + "_medium" + ext) : null, high = can ? r.abs(base + "_high" + ext) : null;
        return m("contentPath", q.equals("Low") ? low : q.equals("High") ? high : mid, "mediaID", it.get("id").getAsString(), "qualityType", q,
                "isUserSubscribed", sub, "isPackagePurchased", pack, "userId", "" + u.id,
                "contentQuality_Low", low, "contentQuality_Medium", mid, "contentQuality_High", high);
    }
}
