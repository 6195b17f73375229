// Part of the stand-in for the app's backend: public media files and the object-storage stand-in.
package com.selsanex.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * GET /media/<path>   Public, no auth. Bytes are generated from the path (same path, same bytes): a small PNG
 *                     for .png/.jpg/.jpeg/.webp, otherwise a few hundred KB (video, audio). Nothing is stored.
 *                     A download rendition (<name>_low, _medium or _high before the extension, the URLs
 *                     Content/GetContentForDownload hands out) comes at DOWNLOAD_RATE, Medium 8 and High 64
 *                     times the size of Low, so a download runs long enough to be paused and resumed.
 * PUT /storage/<key>  Object storage: the request body is kept in memory under <key> (any key, e.g.
 *                     community/<objectID>/video/clip.mp4 as Constant.VIDEO_UPLOAD_PATH builds it), replacing
 *                     an earlier one. No auth. Answers 200 with {"objectKey": "<key>", "url": "http://host/storage/<key>"}.
 * GET /storage/<key>  The stored bytes, or 404.
 * Both GETs honour "Range: bytes=N-" / "bytes=N-M" with 206 and Content-Range; without Range, 200 with
 * Content-Length. Community/UploadContent then takes the keys (or these URLs) as PlayPath / ThumbnailPath.
 */
class Storage {
    static void media(ApiServer s, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!ex.getRequestMethod().equals("GET") && !ex.getRequestMethod().equals("HEAD")) { ApiServer.send(ex, 405, "text/plain", new byte[0]); return; }
        ranged(ex, generate(path), type(path), quality(path) == null ? 0 : DOWNLOAD_RATE);
    }

    static final Pattern RENDITION = Pattern.compile(".*_(low|medium|high)\\.[^/.]+");

    /** A download rendition's quality (low, medium or high) from its path; null for any other file. */
    static String quality(String path) {
        Matcher m = RENDITION.matcher(path);
        return m.matches() ? m.group(1) : null;
    }

    static void storage(ApiServer s, HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/storage/".length());
        if (ex.getRequestMethod().equals("PUT")) {
            s.store().objects.put(key, ex.getRequestBody().readAllBytes());
            String host = ex.getRequestHeaders().getFirst("Host");
            String json = ApiServer.GSON.toJson(ApiServer.m("objectKey", key, "url", "http://" + host + "/storage/" + key));
            ApiServer.send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] b = s.store().objects.get(key);
        if (b == null) ApiServer.send(ex, 404, "text/plain", "No such object".getBytes());
        else ranged(ex, b, type(key), 0);
    }

    /** Bytes a second of a download rendition. */
    static final int DOWNLOAD_RATE = 64 * 1024;

    /** Serves b (or the asked range of it); a rate above 0 sends it a tenth of that each 100 ms. */
    static void ranged(HttpExchange ex, byte[] b, String type, int rate) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = b.length - 1, code = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", -1);
            from = r[0].isEmpty() ? Math.max(0, b.length - Integer.parseInt(r[1])) : Integer.parseInt(r[0]);
            if (!r[0].isEmpty() && r.length > 1 && !r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            if (from >= b.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
                ApiServer.send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        int len = to - from + 1;
        if (ex.getRequestMethod().equals("HEAD")) { ex.getResponseHeaders().set("Content-Length", "" + len); ex.sendResponseHeaders(code, -1); return; }
        ex.sendResponseHeaders(code, len);
        if (rate <= 0) { ex.getResponseBody().write(b, from, len); return; }
        try {
            for (int i = from; i <= to; i += rate / 10) {
                ex.getResponseBody().write(b, i, Math.min(rate / 10, to + 1 - i));
                ex.getResponseBody().flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) { // the client stopped reading (a paused download) or the server stops
        }
    }

    static byte[] generate(String path) throws IOException {
        Random r = new Random(path.hashCode());
        if (type(path).startsWith("image/")) return png(r.nextInt(0xFFFFFF));
        if (type(path).equals("audio/mpeg")) return mp3(600 + r.nextInt(300));
        if (type(path).equals("video/mp4")) return mp4(mp3((200 + r.nextInt(200)) * ("high".equals(quality(path)) ? 64 : "medium".equals(quality(path)) ? 8 : 1)));
        byte[] b = new byte[256 * 1024 + r.nextInt(128 * 1024)];
        r.nextBytes(b);
        return b;
    }

    /** MPEG-1 Layer III frames of silence (128 kbit/s, 44.1 kHz, mono, 417 bytes each), about 26 ms of sound a frame. */
    static byte[] mp3(int frames) {
        ByteBuffer b = ByteBuffer.allocate(frames * 417);
        for (int i = 0; i < frames; i++) b.putInt(i * 417, 0xFFFB90C4);
        return b.array();
    }

    /** An MP4 file (ftyp, moov, mdat) of one sound track holding these MP3 frames: a clip that plays, silently. */
    static byte[] mp4(byte[] frames) {
        int n = frames.length / 417, ms = n * 1152 * 1000 / 44100;
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(0x200), "isommp41".getBytes());
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] esds = box("esds", ints(0), new byte[]{3, 21, 0, 1, 0, 4, 13, 0x6B, 0x15, 0, 0, 0}, ints(128000, 128000), new byte[]{6, 1, 2});
        byte[] stsd = box("stsd", ints(0, 1), box("mp4a", new byte[6], new byte[]{0, 1}, new byte[8], new byte[]{0, 1, 0, 16}, new byte[4], ints(44100 << 16), esds));
        byte[] stbl = box("stbl", stsd, box("stts", ints(0, 1, n, 1152)), box("stsc", ints(0, 1, 1, n, 1)), box("stsz", ints(0, 417, n)), box("stco", ints(0, 1, 0)));
        byte[] minf = box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 44100, n * 1152, 0x55C40000)), box("hdlr", ints(0, 0), "soun".getBytes(), new byte[13]), minf);
        byte[] trak = box("trak", box("tkhd", ints(7, 0, 0, 1, 0, ms, 0, 0, 0, 0x01000000), matrix, ints(0, 0)), mdia);
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x01000000, 0, 0), matrix, new byte[24], ints(2)), trak);
        ByteBuffer.wrap(moov).putInt(moov.length - 4, ftyp.length + moov.length + 8);
        return box(null, ftyp, moov, box("mdat", frames));
    }

    /** A box of this type holding these parts one after the other (no type: the parts alone). */
    static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (type != null) out.writeBytes(new byte[8]);
        for (byte[] p : parts) out.writeBytes(p);
        byte[] b = out.toByteArray();
        if (type != null) ByteBuffer.wrap(b).putInt(b.length).put(type.getBytes(StandardCharsets.US_ASCII));
        return b;
    }

    static byte[] ints(int... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4);
        for (int i : v) b.putInt(i);
        return b.array();
    }

    /** A 16x9 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (int y = 0; y < 9; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8); raw.write(rgb); }
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(9).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String type(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".webp")) return p.endsWith(".png") ? "image/png" : "image/jpeg";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".aac")) return "audio/aac";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
