// Part of the stand-in for the app's backend: comments, community videos and shorts, reactions, reports, playlists.
package com.selsanex.stub;

import java.util.*;
import java.util.function.Supplier;

import static com.selsanex.stub.ApiServer.*;

class CommunityApi {
    static final int MAX_UPLOADS_PER_DAY = 10;
    static final Supplier<Object> FEED = () -> m("ads", List.of(), "banners", List.of(), "videos", List.of(), "shorts", List.of());

    static void register(ApiServer s) {
        // F. comments on catalogue titles and community content
        s.get("Media/GetComments/{mediaID}/{language}/{objectId}/{pageNumber}/{pageSize}", LIST, r -> {
            CatalogueApi.media(r.st, r.p(0));
            return ok(comments(r, "media", r.p(0), r.pi(3), r.pi(4)), "Comments");
        });
        s.get("Community/GetComments/{mediaID}/{userID}/{pageNumber}/{pageSize}", LIST, r -> {
            content(r, r.p(0));
            return ok(comments(r, "community", r.p(0), r.pi(2), r.pi(3)), "Comments");
        });
        s.post("User/AddComments", NONE, r -> {
            Store.User u = r.auth();
            String id = CatalogueApi.media(r.st, r.s0("videoId")).get("id").getAsString();
            return ok(Views.comment(r, addComment(r, u, "media", id)), "Comment added");
        });
        s.post("User/AddCommunityComment", NONE, r -> {
            Store.User u = r.auth();
            Store.Content c = content(r, r.s0("videoId"));
            Store.Comment k = addComment(r, u, "community", "" + c.id);
            if (c.ownerId != u.id) r.st.notify(c.ownerId, "New comment", u.firstName + " commented on " + c.title + ": " + k.text, null, null);
            return ok(Views.comment(r, k), "Comment added");
        });
        s.post("User/DeleteComments", NONE, r -> {
            Store.Comment k = comment(r, "media", r.s0("VideoId"), r.i("ID"));
            if (k.userId != r.auth().id) throw fail(403, "You can delete only your own comments");
            k.deleted = true;
            return ok(null, "Comment deleted");
        });
        s.post("User/RemoveCommunityComment", NONE, r -> {
            Store.Comment k = comment(r, "community", r.s0("VideoId"), r.i("Id"));
            Store.User u = r.auth();
            if (k.userId != u.id && r.st.community.get(num(k.target, 0)).ownerId != u.id) throw fail(403, "You can delete only your own comments");
            k.deleted = true;
            return ok(null, "Comment deleted");
        });

        // H. community content
        s.get("Community/GetContent/All/{language}/{objectID}/{pageNumber}/{pageSize}", FEED, r -> ok(m("ads", List.of(), "banners", List.of(),
                "videos", Views.videos(r, list(r.st, "video"), r.pi(2), r.pi(3)), "shorts", Views.videos(r, list(r.st, "short"), 1, 10)), "Community"));
        s.get("Community/ExplorContent/Video/{language}/{objectID}/{pageNumber}/{pageSize}", LIST,
                r -> ok(Views.videos(r, list(r.st, "video"), r.pi(2), r.pi(3)), "Videos"));
        s.get("Community/ShortsDetails/{mediaID}/{userID}/{pageNumber}/{pageSize}", LIST, r -> {
            List<Store.Content> all = list(r.st, "short");
            Store.Content first = r.st.community.get(r.pi(0));
            if (first != null && all.remove(first)) all.add(0, first);
            return ok(Views.videos(r, all, r.pi(2), r.pi(3)), "Shorts");
        });
        s.get("Community/CommunityContentDetails/{mediaID}/{userID}", NONE, r -> ok(m("details", Views.video(r, content(r, r.p(0)))), "Details"));
        s.get("Community/GetRelatedItems/{mediaID}", LIST, r -> {
            Store.Content c = content(r, r.p(0));
            List<String> g = Arrays.asList(c.genres.split(","));
            List<Store.Content> all = list(r.st, c.type);
            all.remove(c);
            all.sort(Comparator.comparingInt((Store.Content x) -> x.ownerId == c.ownerId ? 0 : 1)
                    .thenComparingInt(x -> -(int) Arrays.stream(x.genres.split(",")).filter(g::contains).count()));
            return ok(Views.videos(r, all, 1, 10), "Related");
        });
        s.post("Community/SearchCommunity", LIST, r -> {
            String key = r.s0("key").toLowerCase(Locale.ROOT);
            List<Store.Content> all = new ArrayList<>();
            for (Store.Content c : list(r.st, r.s0("contentType"))) {
                Store.User o = r.st.users.get(c.ownerId);
                if ((c.title + "|" + c.description + "|" + o.firstName + " " + o.lastName).toLowerCase(Locale.ROOT).contains(key)) all.add(c);
            }
            return ok(Views.videos(r, all, r.i("pageNo"), r.i("pageSize")), all.isEmpty() ? "No results found" : "Results");
        });
        s.get("Community/GetAllContent/{type}/{pageNumber}/{pageSize}", LIST, r -> {
            Store.User u = r.auth();
            return ok(Views.videos(r, list(r.st, r.p(0)).stream().filter(c -> c.ownerId == u.id).toList(), r.pi(1), r.pi(2)), "My uploads");
        });
        s.get("Community/GetLikedContent/{type}/{pageNumber}/{pageSize}", LIST,
                r -> ok(Views.videos(r, saved(r, Store.of(r.st.communityLikes, r.auth().id), r.p(0)), r.pi(1), r.pi(2)), "Liked"));
        s.get("Community/GetWatchlistContent/Video/{pageNumber}/{pageSize}", LIST,
                r -> ok(Views.videos(r, saved(r, Store.of(r.st.watchlist, r.auth().id), "0"), r.pi(0), r.pi(1)), "Watchlist"));
        s.get("Community/GetAllContentForUser/{type}/{userID}/{pageNumber}/{pageSize}/{currentUser}", LIST, r -> {
            Store.User o = r.st.resolveUser(r.p(1));
            if (o == null) throw fail(404, "User not found");
            return ok(Views.videos(r, list(r.st, r.p(0)).stream().filter(c -> c.ownerId == o.id).toList(), r.pi(2), r.pi(3)), "Uploads");
        });
        s.get("Community/GetChannelInfo/{userID}/{pageNumber}/{pageSize}/{currentUser}", NONE, r -> {
            Store.User o = r.st.resolveUser(r.p(0));
            if (o == null) throw fail(404, "User not found");
            List<Object> pls = new ArrayList<>();
            List<Store.Playlist> mine = r.st.playlists.stream().filter(p -> p.ownerId == o.id).toList();
            for (Store.Playlist p : page(mine, r.pi(1), r.pi(2))) pls.add(playlist(r, p, mine.size()));
            return ok(m("channelInfo", m("channelId", "" + o.id, "channelImagePath", r.abs(o.profileImage), "channelName", (o.firstName + " " + o.lastName).trim()),
                    "videos", Views.videos(r, list(r.st, "video").stream().filter(c -> c.ownerId == o.id).toList(), r.pi(1), r.pi(2)),
                    "shorts", Views.videos(r, list(r.st, "short").stream().filter(c -> c.ownerId == o.id).toList(), r.pi(1), r.pi(2)),
                    "playList", pls), "Channel");
        });
        s.get("Community/ValidateUserForContentUpload", NONE, r -> {
            canUpload(r.st, r.auth());
            return ok(null, "You can upload");
        });
        s.post("Community/UploadContent", NONE, CommunityApi::upload);
        s.post("Community/UpdateContent", NONE, r -> {
            Store.Content c = own(r, r.i("id"));
            update(r, c, r.s("title"), r.s("description"), r.s("cultureId"), r.s("GenreId"), r.s("PlayListId"));
            if (r.b("IsUpdateThumbnail")) c.thumb = path(r, r.s0("thumbnailPath"), false);
            return ok(m("id", c.id), "Video updated");
        });
        s.get("Community/GetCommunityContent/{ContentId}", NONE, r -> {
            Store.Content c = own(r, r.pi(0));
            Map<String, Object> v = Views.video(r, c);
            Store.Playlist p = r.st.playlists.stream().filter(x -> x.ownerId == c.ownerId && x.items.contains(c.id)).findFirst().orElse(null);
            v.putAll(m("cultureId", c.cultures, "genreId", c.genres, "Genrelist", c.genres, "playlistName", p == null ? "" : p.name, "objectKey", c.objectKey));
            return ok(v, "Content");
        });
        s.post("Community/RemoveContent", NONE, r -> {
            Store.Content c = own(r, r.i("VideoId"));
            c.removed = true;
            for (Store.Playlist p : r.st.playlists) p.items.remove((Integer) c.id);
            for (List<Integer> l : r.st.watchlist.values()) l.remove((Integer) c.id);
            for (List<Integer> l : r.st.communityLikes.values()) l.remove((Integer) c.id);
            return ok(null, "Video deleted");
        });

        // I. reactions and reports
        s.post("User/AddCommunityLikes", NONE, r -> {
            Store.User u = r.auth();
            Store.Content c = content(r, r.s0("VideoId"));
            List<Integer> l = Store.of(r.st.communityLikes, u.id);
            if (l.remove((Integer) c.id)) return ok(null, "Like removed");
            l.add(c.id);
            if (c.ownerId != u.id) r.st.notify(c.ownerId, "New like", u.firstName + " liked " + c.title, null, null);
            return ok(null, "Liked");
        });
        s.post("User/RemoveCommunityLikes", NONE, r -> {
            Store.of(r.st.communityLikes, r.auth().id).remove((Integer) num(r.s0("VideoId"), 0));
            return ok(null, "Like removed");
        });
        s.post("User/AddCommunityWishlist", NONE, r -> {
            List<Integer> l = Store.of(r.st.watchlist, r.auth().id);
            Store.Content c = content(r, r.s0("VideoId"));
            if (l.remove((Integer) c.id)) return ok(null, "Removed from watchlist");
            l.add(c.id);
            return ok(null, "Added to watchlist");
        });
        s.post("User/RemoveCommunityWishlist", NONE, r -> {
            Store.of(r.st.watchlist, r.auth().id).remove((Integer) num(r.s0("VideoId"), 0));
            return ok(null, "Removed from watchlist");
        });
        s.post("User/AddCommunityShare", NONE, r -> {
            content(r, r.s0("VideoId")).shares++;
            return ok(null, "Shared");
        });
        s.post("Community/CommunityReportedCase", NONE, r -> {
            Store.User u = r.auth();
            Store.Content c = content(r, r.s0("communityContentId"));
            String reason = r.s0("reportReasonID");
            if (Views.genres(r.st, "reportReasons", "report", List.of(reason)).isEmpty()) throw fail(400, "Please choose a reason");
            if (r.st.reports.stream().anyMatch(x -> x.userId == u.id && x.contentId == c.id)) throw fail(409, "You have already reported this video");
            Store.Report x = new Store.Report();
            x.id = r.st.id(); x.userId = u.id; x.contentId = c.id; x.reason = reason; x.at = Store.now();
            x.email = r.s0("email"); x.description = r.s0("description");
            r.st.reports.add(x);
            return ok(null, "Thank you, we will review this video");
        });

        // J. community playlists
        s.post("Community/AddUserPlaylist", NONE, r -> {
            Store.User u = r.auth();
            String name = r.s0("Name"), type = r.s0("vType");
            if (name.isEmpty()) throw fail(400, "Please enter a playlist name");
            if (r.st.playlists.stream().anyMatch(p -> p.ownerId == u.id && p.type.equalsIgnoreCase(type) && p.name.equalsIgnoreCase(name)))
                throw fail(409, "A playlist with this name already exists");
            Store.Playlist p = new Store.Playlist();
            p.id = r.st.id(); p.ownerId = u.id; p.name = name; p.type = type;
            r.st.playlists.add(p);
            return ok(m("value", "" + p.id, "text", p.name, "type", p.type), "Playlist created");
        });
        s.get("Community/GetUserPlaylistSecure/{type}", LIST, r -> {
            Store.User u = r.auth();
            List<Object> l = new ArrayList<>();
            for (Store.Playlist p : r.st.playlists)
                if (p.ownerId == u.id && (filter(r.p(0)).isEmpty() || p.type.equalsIgnoreCase(r.p(0)))) l.add(m("text", p.name, "value", "" + p.id, "type", p.type));
            return ok(l, "Playlists");
        });
        s.get("Community/GetUserPlaylist/{userID}/{pageNumber}/{pageSize}", LIST, r -> {
            Store.User o = r.st.resolveUser(r.p(0));
            List<Store.Playlist> mine = o == null ? List.of() : r.st.playlists.stream().filter(p -> p.ownerId == o.id).toList();
            List<Object> l = new ArrayList<>();
            for (Store.Playlist p : page(mine, r.pi(1), r.pi(2))) l.add(playlist(r, p, mine.size()));
            return ok(l, "Playlists");
        });
        s.get("Community/GetPlaylistItems/{playlistID}/{pageNumber}/{pageSize}", LIST, r -> {
            Store.Playlist p = playlist(r.st, r.pi(0));
            return ok(Views.videos(r, items(r.st, p), r.pi(1), r.pi(2)), "Playlist items");
        });
        s.post("Community/RemoveContentFromPlaylist", NONE, r -> {
            Store.Playlist p = playlist(r.st, r.i("playListId"));
            if (p.ownerId != r.auth().id) throw fail(403, "This is not your playlist");
            if (!p.items.remove((Integer) r.i("contentId"))) throw fail(404, "This video is not in the playlist");
            return ok(null, "Removed from playlist");
        });
        s.post("Community/RemoveUserPlaylist", NONE, r -> {
            Store.Playlist p = playlist(r.st, r.i("PlayListId"));
            if (p.ownerId != r.auth().id) throw fail(403, "This is not your playlist");
            r.st.playlists.remove(p);
            return ok(null, "Playlist deleted");
        });
    }

    // ---- helpers ----

    /** Visible content of a type ("video", "short"; "0", "all" or "" for both), newest first. */
    static List<Store.Content> list(Store st, String type) {
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        boolean all = !t.equals("video") && !t.equals("short");
        List<Store.Content> l = new ArrayList<>();
        for (Store.Content c : st.community.values()) if (!c.removed && (all || c.type.equals(t))) l.add(c);
        l.sort(Comparator.comparingLong((Store.Content c) -> -c.at));
        return l;
    }

    /** Liked or watch-listed content, newest first. */
    static List<Store.Content> saved(ApiServer.Req r, List<Integer> ids, String type) {
        List<Store.Content> l = new ArrayList<>();
        List<Store.Content> ok = list(r.st, type);
        for (int i = ids.size() - 1; i >= 0; i--) {
            Store.Content c = r.st.community.get(ids.get(i));
            if (ok.contains(c)) l.add(c);
        }
        return l;
    }

    static Store.Content content(ApiServer.Req r, String id) {
        Store.Content c = r.st.community.get(num(id, 0));
        if (c == null || c.removed) throw fail(404, "Video not found");
        return c;
    }

    static Store.Content own(ApiServer.Req r, int id) {
        Store.User u = r.auth();
        Store.Content c = content(r, "" + id);
        if (c.ownerId != u.id) throw fail(403, "This is not your video");
        return c;
    }

    static List<Object> comments(ApiServer.Req r, String kind, String target, int page, int size) {
        List<Store.Comment> l = new ArrayList<>();
        for (Store.Comment k : r.st.comments) if (!k.deleted && k.kind.equals(kind) && k.target.equals(target)) l.add(0, k);
        List<Object> out = new ArrayList<>();
        for (Store.Comment k : page(l, page, size)) out.add(Views.comment(r, k));
        return out;
    }

    static Store.Comment addComment(ApiServer.Req r, Store.User u, String kind, String target) {
        String text = r.s0("comment");
        if (text.isEmpty()) throw fail(400, "Please enter a comment");
        if (text.length() > 500) throw fail(400, "A comment can have at most 500 characters");
        Store.Comment k = new Store.Comment();
        k.id = r.st.id(); k.userId = u.id; k.kind = kind; k.target = target; k.text = text; k.at = Store.now();
        r.st.comments.add(k);
        return k;
    }

    static Store.Comment comment(ApiServer.Req r, String kind, String target, int id) {
        for (Store.Comment k : r.st.comments)
            if (k.id == id && !k.deleted && k.kind.equals(kind) && (target.isEmpty() || k.target.equals(target))) return k;
        throw fail(404, "Comment not found");
    }

    static void canUpload(Store st, Store.User u) {
        if (!u.emailVerified || !u.mobileVerified) throw fail(403, "Please verify your email and mobile number before uploading");
        long today = st.community.values().stream().filter(c -> c.ownerId == u.id && c.at > Store.now() - Store.DAY).count();
        if (today >= MAX_UPLOADS_PER_DAY) throw fail(403, "You have reached today's upload limit");
    }

    /** An uploaded file: an absolute URL, or a key (or /storage/ path) that must be in object storage. */
    static String path(ApiServer.Req r, String p, boolean required) {
        if (p.isEmpty()) {
            if (required) throw fail(400, "Please upload the video first");
            return "";
        }
        if (p.startsWith("http://") || p.startsWith("https://")) return p;
        String key = p.replaceFirst("^/?(storage/)?", "");
        if (!r.st.objects.containsKey(key)) throw fail(400, "Uploaded file not found: " + key);
        return "/storage/" + key;
    }

    static Map<String, Object> upload(ApiServer.Req r) {
        Store st = r.st;
        Store.User u = r.auth();
        if (r.i("ID") != 0 && r.s0("Action").toLowerCase(Locale.ROOT).contains("update")) {
            Store.Content c = own(r, r.i("ID"));
            update(r, c, r.s("Title"), r.s("Description"), r.s("Culture"), r.s("Genrelist"), r.s("PlaylistId"));
            if (!r.s0("ThumbnailPath").isEmpty()) c.thumb = path(r, r.s0("ThumbnailPath"), false);
            return ok(m("id", c.id), "Video updated");
        }
        canUpload(st, u);
        String type = r.s0("ContentType").toLowerCase(Locale.ROOT);
        if (!type.equals("video") && !type.equals("short")) throw fail(400, "Please choose video or short");
        if (r.s0("Title").isEmpty()) throw fail(400, "Please enter a title");
        Store.Content c = new Store.Content();
        c.play = path(r, r.s0("PlayPath"), true);
        c.thumb = path(r, r.s0("ThumbnailPath"), false);
        c.id = st.id(); c.ownerId = u.id; c.type = type; c.at = Store.now(); c.objectKey = r.s0("objectKey");
        if (c.thumb.isEmpty()) c.thumb = "/media/img/community-" + c.id + ".png";
        update(r, c, r.s("Title"), r.s("Description"), r.s("Culture"), r.s("Genrelist"), r.s("PlaylistId"));
        st.community.put(c.id, c);
        return ok(m("id", c.id), "Uploaded successfully");
    }

    /** Sets the given (non-null) fields; a playlist id other than "0" moves the video into that playlist of the owner. */
    static void update(ApiServer.Req r, Store.Content c, String title, String desc, String cultures, String genres, String playlist) {
        if (title != null && !title.isBlank()) c.title = title.trim();
        if (desc != null) c.description = desc.trim();
        if (cultures != null) c.cultures = String.join(",", filter(cultures));
        if (genres != null) c.genres = String.join(",", filter(genres));
        if (playlist == null || filter(playlist).isEmpty()) return;
        Store.Playlist p = playlist(r.st, num(playlist, 0));
        if (p.ownerId != c.ownerId) throw fail(403, "This is not your playlist");
        for (Store.Playlist x : r.st.playlists) if (x.ownerId == c.ownerId) x.items.remove((Integer) c.id);
        p.items.add(c.id);
    }

    static Store.Playlist playlist(Store st, int id) {
        for (Store.Playlist p : st.playlists) if (p.id == id) return p;
        throw fail(404, "Playlist not found");
    }

    static List<Store.Content> items(Store st, Store.Playlist p) {
        List<Store.Content> l = new ArrayList<>();
        for (int id : p.items) if (!st.community.get(id).removed) l.add(st.community.get(id));
        return l;
    }

    /** PlaylistData with its first 10 items. */
    static Map<String, Object> playlist(ApiServer.Req r, Store.Playlist p, int total) {
        return m("playListId", "" + p.id, "playListItems", Views.videos(r, items(r.st, p), 1, 10), "playListName", p.name,
                "playListType", p.type, "totalRows", "" + total);
    }
}
