// Part of the stand-in for the app's backend: HTTP plumbing, routing, the response envelope and the public API.
package com.selsanex.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Every answer under /api/ is HTTP 200 with the envelope {data, isSuccess, message, statusCode, ...}; an ended or
 * unknown session on a personal endpoint is statusCode 401 in the body. Unknown routes are a real 404.
 */
public class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Supplier<Object> LIST = ArrayList::new, OBJ = LinkedHashMap::new, NONE = () -> null;

    interface Handler { Map<String, Object> handle(Req r) throws Exception; }

    record Route(String method, String[] segs, Supplier<Object> empty, Handler h) { }

    /** A logical failure: answered as isSuccess false with this statusCode and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        store.load(JsonParser.parseString(readSeed()).getAsJsonObject());
        AccountApi.register(this);
        CatalogueApi.register(this);
        CommunityApi.register(this);
        PaymentApi.register(this);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public static ApiServer start(int port) {
        try { return new ApiServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The in-memory state, for tests in the same JVM. */
    public Store store() { return store; }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + s.baseUrl());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String p : new String[]{"stubs/server/seed.json", "seed.json"})
            if (Files.exists(Path.of(p))) return Files.readString(Path.of(p));
        throw new FileNotFoundException("seed.json");
    }

    // ---- routes ----

    void get(String path, Supplier<Object> empty, Handler h) { routes.add(new Route("GET", path.split("/"), empty, h)); }

    void post(String path, Supplier<Object> empty, Handler h) { routes.add(new Route("POST", path.split("/"), empty, h)); }

    void put(String path, Supplier<Object> empty, Handler h) { routes.add(new Route("PUT", path.split("/"), empty, h)); }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String raw = ex.getRequestURI().getRawPath();
            String low = raw.toLowerCase(Locale.ROOT);
            if (low.startsWith("/media/")) Storage.media(this, ex);
            else if (low.startsWith("/storage/")) Storage.storage(this, ex);
            else if (low.startsWith("/api/")) api(ex, raw.substring(5));
            else send(ex, 404, "text/plain", "Not found".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes()); } catch (IOException ignored) { }
        }
    }

    private void api(HttpExchange ex, String rawPath) throws Exception {
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(decode(s));
        for (Route rt : routes) {
            List<String> params = match(rt, ex.getRequestMethod(), segs);
            if (params == null) continue;
            Req r = new Req(this, ex, params);
            Map<String, Object> out;
            synchronized (store) {
                try { out = rt.h.handle(r); } catch (Fail f) { out = env(false, f.code, f.getMessage(), rt.empty.get()); }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", "No such endpoint".getBytes());
    }

    private static List<String> match(Route rt, String method, List<String> segs) {
        if (!rt.method.equals(method) || rt.segs.length != segs.size()) return null;
        List<String> params = new ArrayList<>();
        for (int i = 0; i < rt.segs.length; i++) {
            if (rt.segs[i].startsWith("{")) params.add(segs.get(i));
            else if (!rt.segs[i].equalsIgnoreCase(segs.get(i))) return null;
        }
        return params;
    }

    /** Percent-decodes one path segment; a '+' stays a '+'. */
    static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    // ---- envelope and JSON helpers ----

    static Map<String, Object> env(boolean ok, int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("isSuccess", ok);
        m.put("message", message);
        m.put("statusCode", code);
        m.put("userID", 0);
        m.put("mobile", null);
        m.put("unReadCount", 0);
        m.put("readCount", 0);
        m.put("token", "");
        m.put("objectID", "");
        return m;
    }

    static Map<String, Object> ok(Object data, String message) { return env(true, 200, message, data); }

    static Fail fail(int code, String message) { return new Fail(code, message); }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A JSON object's members, looked up case-insensitively. */
    static Map<String, JsonElement> ci(JsonObject o) {
        Map<String, JsonElement> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), e.getValue());
        return m;
    }

    /** Slice [(page-1)*size, page*size) of a list; page and size are 1-based path values. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int num(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; }
    }

    /** "0", "" or null means no filter; otherwise a comma list, trimmed. */
    static Set<String> filter(String v) {
        Set<String> s = new LinkedHashSet<>();
        if (v == null) return s;
        for (String p : v.split(",")) if (!p.trim().isEmpty() && !p.trim().equals("0")) s.add(p.trim());
        return s;
    }

    // ---- one request ----

    static class Req {
        final ApiServer server;
        final Store st;
        final HttpExchange ex;
        final List<String> path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, JsonElement> body = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] file;
        String fileName;

        Req(ApiServer server, HttpExchange ex, List<String> path) throws IOException {
            this.server = server;
            this.st = server.store;
            this.ex = ex;
            this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)).toLowerCase(Locale.ROOT), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            byte[] b = ex.getRequestBody().readAllBytes();
            String text = new String(b, StandardCharsets.ISO_8859_1);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (text.trim().startsWith("{")) body.putAll(ci(JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject()));
            else if (type.contains("multipart") || text.startsWith("--")) multipart(text, type);
            // other bodies (the form fields test=abc / id=abc) carry nothing
        }

        /** Parts of a multipart body; the boundary comes from the header or, when that lies, the first line. */
        private void multipart(String text, String type) {
            int bi = type.indexOf("boundary=");
            String boundary = bi >= 0 ? type.substring(bi + 9).replace("\"", "").split(";")[0].trim()
                    : text.substring(2, Math.max(2, text.indexOf("\r\n")));
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fn.find()) { file = data.getBytes(StandardCharsets.ISO_8859_1); fileName = fn.group(1); }
                else if (name.find()) body.put(name.group(1), new JsonPrimitive(new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            }
        }

        String p(int i) { return path.get(i); }

        int pi(int i) { return num(path.get(i), 0); }

        String q(String k) { return query.get(k.toLowerCase(Locale.ROOT)); }

        /** The first of these body keys that has a value (case-insensitive). */
        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && e.isJsonPrimitive()) return e.getAsString();
            }
            return null;
        }

        String s0(String... keys) { String v = s(keys); return v == null ? "" : v.trim(); }

        int i(String... keys) { String v = s(keys); return v == null ? 0 : num(v, 0); }

        boolean b(String key) { String v = s(key); return v != null && v.equalsIgnoreCase("true"); }

        JsonObject o(String key) { JsonElement e = body.get(key); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

        String bearer() {
            String a = ex.getRequestHeaders().getFirst("Authorization");
            if (a == null) return null;
            a = a.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
        }

        /** The caller's live session, or null. */
        Store.Session session() {
            Store.Session s = st.session(bearer());
            return s != null && "active".equals(s.status) && s.expiresAt > Store.now() ? s : null;
        }

        /** The signed-in caller, or null for a guest (or a bad token). */
        Store.User user() { Store.Session s = session(); return s == null ? null : st.users.get(s.userId); }

        /** The signed-in caller; otherwise the 401-in-body answer. */
        Store.User auth() {
            Store.User u = user();
            if (u == null) throw fail(401, "Session expired, please login again");
            return u;
        }

        /** http://host:port/ as the client reached us. */
        String base() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (h == null ? "127.0.0.1:" + server.port() : h) + "/";
        }

        /** A seed or stored path made absolute on this server; absolute URLs pass through. */
        String abs(String p) {
            if (p == null || p.isEmpty() || p.startsWith("http://") || p.startsWith("https://")) return p;
            return base() + (p.startsWith("/") ? p.substring(1) : p);
        }
    }
}
