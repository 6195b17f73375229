// Stand-in for the JioAds SDK's network task: one HTTP request on a background thread (method 0 is GET,
// anything else POST with the body), answered through the listener.
package com.galsavik.jioads.network;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkTask {
    public NetworkTask(Context context) {
    }

    public void execute(int method, String url, String body, Map<String, String> headers, int timeout,
                        NetworkTaskListener listener, boolean isCached) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method == 0 ? "GET" : "POST");
                if (timeout > 0) connection.setConnectTimeout(timeout);
                if (headers != null) headers.forEach(connection::setRequestProperty);
                if (method != 0 && body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    listener.onError(code, connection.getResponseMessage());
                    return;
                }
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(response);
                }
                Map<String, String> responseHeaders = new HashMap<>();
                for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                    if (h.getKey() != null && !h.getValue().isEmpty()) responseHeaders.put(h.getKey(), h.getValue().get(0));
                }
                listener.onSuccess(response.toString("UTF-8"), responseHeaders);
            } catch (Exception e) {
                listener.onError(-1, e.getMessage());
            }
        }).start();
    }
}
