// Stands in for the app's own server, which can't be had: the twenty-odd host names the code names
// (api.jobapp.example, api.recruit.example, api.shop.example, ...) are one server, reached here through the
// JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=AppServer.start()). A small HTTP server on
// 127.0.0.1 that routes on the request path alone, reads the multipart/form fields, keeps what it is sent in
// memory and answers JSON in the shape of the bean each caller parses ({"success":1,"error":"",...}); the
// package files it offers (the app wall's apps, a newer release) it serves as small bodies (servePackage).
// Each group of endpoints registers its paths with route(); see Accounts.
package dy.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    /** Answers one path: returns the object whose JSON is the reply. */
    public interface Endpoint {
        Object answer(Request request);
    }

    /** What a request brought: its path (without the upload suffix), its fields and its files. */
    public static final class Request {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<String, String>();
        public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        public final Map<String, String> fileNames = new LinkedHashMap<String, String>();

        Request(String path) {
            this.path = path;
        }

        /** The field's value, "" when it was not sent. */
        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    private static final Pattern UPLOAD_SUFFIX = Pattern.compile("^(.*)/token/([^/]*)/uid/([^/]*)$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<String, Endpoint>();
    private static final Map<String, AtomicInteger> HITS = new ConcurrentHashMap<String, AtomicInteger>();
    private static HttpServer server;

    private AppServer() {
    }

    /** Starts the server once (later calls return the same port). */
    public static synchronized int start() throws IOException {
        if (server == null) {
            Accounts.register();
            Companies.register();
            Jobs.register();
            Resumes.register();
            Community.register();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    serve(exchange);
                }
            });
            server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "AppServer");
                    t.setDaemon(true);
                    return t;
                }
            }));
            server.start();
        }
        return server.getAddress().getPort();
    }

    /** Adds (or replaces) the endpoint of a path such as "User/loginV3". */
    public static void route(String path, Endpoint endpoint) {
        ENDPOINTS.put(path, endpoint);
    }

    /** The last SMS code "sent" to this phone number (no phone receives it), or null. */
    public static String smsCode(String mobile) {
        return Accounts.smsCode(mobile);
    }

    /** How many requests came for this path so far. */
    public static int hits(String path) {
        AtomicInteger n = HITS.get(path);
        return n == null ? 0 : n.get();
    }

    /** Serves a package file at the path of this address: a small body (its name, padded to 4 KB) sent with its length. */
    public static byte[] servePackage(String url) {
        final byte[] body = Arrays.copyOf(url.getBytes(StandardCharsets.UTF_8), 4096);
        route(url.replaceFirst("^[a-z]+://[^/]*/", ""), r -> body);
        return body;
    }

    /** {"success":success,"error":error}, to which an endpoint adds its bean's fields. */
    public static Map<String, Object> reply(int success, String error) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("success", success);
        reply.put("error", error);
        return reply;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Request request;
        Matcher upload = UPLOAD_SUFFIX.matcher(path);
        if (upload.matches()) {
            request = new Request(upload.group(1));
            request.fields.put("token", upload.group(2));
            request.fields.put("uid", upload.group(3));
        } else {
            request = new Request(path);
        }
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), request);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, contentType, request);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request);
        }
        HITS.computeIfAbsent(request.path, k -> new AtomicInteger()).incrementAndGet();

        int status = 200;
        String json = null;
        byte[] file = null;
        Endpoint endpoint = ENDPOINTS.get(request.path);
        if (endpoint == null) {
            status = 404;
            json = GSON.toJson(reply(0, "no such endpoint: " + request.path));
            System.err.println("AppServer: no endpoint for " + request.path);
        } else {
            try {
                Object answer;
                synchronized (AppServer.class) {
                    answer = endpoint.answer(request);
                }
                if (answer instanceof byte[]) {
                    file = (byte[]) answer;
                } else {
                    json = GSON.toJson(answer);
                }
            } catch (RuntimeException e) {
                status = 500;
                json = GSON.toJson(reply(0, String.valueOf(e)));
                e.printStackTrace();
            }
        }
        byte[] out = file != null ? file : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                file != null ? "application/vnd.android.package-archive" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Request request) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String contentType, Request request) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) {
            return;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    request.files.put(name, content);
                    request.fileNames.put(name, fileName);
                } else {
                    request.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
