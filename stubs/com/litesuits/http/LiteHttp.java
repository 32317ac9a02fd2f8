// Stands in for the LiteHttp client (com.litesuits.http.LiteHttp): runs a StringRequest as a real HTTP
// request over HttpURLConnection (which follows the JVM's http.proxyHost/http.proxyPort by itself).
// With http.proxyHost set, an https address goes to that proxy as plain HTTP too: the local replacement of
// the app's server speaks no TLS.
package com.litesuits.http;

import android.os.Handler;
import android.os.Looper;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LiteHttp {

    /** Runs the request on the calling thread; returns the body, or null when no answer came. */
    public String perform(StringRequest request) {
        HttpURLConnection conn = null;
        try {
            String uri = request.getUri();
            if (System.getProperty("http.proxyHost") != null && uri.startsWith("https://")) {
                uri = "http://" + uri.substring("https://".length());
            }
            conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(request.getMethod() == null ? "GET" : request.getMethod().name().toUpperCase());
            if (request.getHttpBody() != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", request.getHttpBody().getContentType());
                OutputStream out = conn.getOutputStream();
                request.getHttpBody().writeTo(out);
                out.close();
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                HttpLog.e("LiteHttp", request.getUri() + " -> HTTP " + code);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            HttpLog.e("LiteHttp", request.getUri() + " -> " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Runs the request on a thread of its own; its listener hears of an answer on the main thread. */
    @SuppressWarnings("unchecked")
    public void executeAsync(final StringRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = perform(request);
                final HttpListener<String> listener = request.getHttpListener();
                // A failure or a missing listener ends here with no callback at all; LiteHttp
                // itself reports a failure to the listener's onFailure.
                if (result == null || listener == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result, new Response<String>(result));
                    }
                });
            }
        }, "LiteHttp-async").start();
    }
}
