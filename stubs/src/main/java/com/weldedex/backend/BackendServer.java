/* Backend replacement for the app's server, which can't be had: the HTTP server, its routing, request parsing and reply envelope. */
package com.weldedex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        store.base = url();
        new UserApi(store).routes(this);
        new ContentApi(store).routes(this);
        new TripApi(store).routes(this);
        new ShopApi(store).routes(this);
    }

    public static BackendServer start() {
        try (var in = BackendServer.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) throw new IllegalStateException("class path resource /backend/catalogue.json is missing");
            var catalogue = Store.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Model.Catalogue.class);
            var server = new BackendServer(new Store(catalogue));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsLast.get(phone);
        }
    }

    public void publishVersion(int versionCode, String versionName, String versionType) {
        synchronized (store) {
            store.version = new Model.Version(versionCode, versionName, versionType);
        }
    }

    /** The shop accepts a paid order, as it does outside the app. */
    public void acceptOrder(String sn) {
        synchronized (store) {
            ShopApi.accept(store, sn);
        }
    }

    /** The shop writes off (verifies) an accepted order when it is used. */
    public void writeOffOrder(String sn) {
        synchronized (store) {
            ShopApi.writeOff(store, sn);
        }
    }

    interface Handler {
        Object handle(Req q);
    }

    record Route(String method, String[] parts, boolean open, Handler handler) {
    }

    void on(String route, Handler h) {
        add(route, false, h);
    }

    void open(String route, Handler h) {
        add(route, true, h);
    }

    private void add(String route, boolean open, Handler h) {
        String[] mp = route.split(" ", 2);
        routes.add(new Route(mp[0], mp[1].split("/"), open, h));
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Object data;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this("400", message);
        }
    }

    static final class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>(), query;
        final JsonObject body;
        final byte[] file;
        final String fileName;
        Model.Member user;

        Req(String method, String path, Map<String, String> query, JsonObject body, byte[] file, String fileName) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.file = file;
            this.fileName = fileName;
        }

        String path(String name) {
            return params.get(name);
        }

        int pathNum(String name) {
            String v = params.get(name);
            return v.matches("\\d{1,9}") ? Integer.parseInt(v) : -1;
        }

        String userId() {
            String id = str("userId");
            return id.isEmpty() || id.equals("null") ? user.id : id;
        }

        JsonElement raw(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e;
            String v = query.get(key);
            return v == null ? null : new JsonPrimitive(v);
        }

        String str(String key) {
            JsonElement e = raw(key);
            return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        double dbl(String key, double def) {
            try {
                String s = str(key);
                return s.isEmpty() ? def : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int num(String key, int def) {
            return (int) dbl(key, def);
        }

        <T> T as(Class<T> type) {
            return Store.GSON.fromJson(body, type);
        }

        int pageNum() {
            return Math.max(1, num(body.has("page_no") || query.containsKey("page_no") ? "page_no" : "pageNum", 1));
        }

        int pageSize() {
            return Math.min(100, Math.max(1, num(body.has("page_size") || query.containsKey("page_size") ? "page_size" : "pageSize", 10)));
        }

        double lat() {
            double v = dbl("latitude", dbl("lat", 0));
            return v != 0 || user == null ? v : user.lat;
        }

        double lng() {
            double v = dbl("longitude", dbl("lng", 0));
            return v != 0 || user == null ? v : user.lng;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (method.equals("GET") && path.startsWith("oss/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.files.get(path.substring(4));
                }
                send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, contentType(path));
                return;
            }
            Map<String, Object> reply;
            int status = 200;
            try {
                Req q = parse(ex, method, path);
                Route route = match(q);
                if (route == null) {
                    status = 404;
                    reply = envelope("404", "接口不存在", null);
                } else {
                    synchronized (store) {
                        reply = envelope("200", "ok", call(route, q, ex));
                    }
                }
            } catch (Fail f) {
                reply = envelope(f.code, f.getMessage(), f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = envelope("500", "服务器繁忙，请稍后再试", null);
            }
            send(ex, status, Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        }
    }

    private Object call(Route route, Req q, HttpExchange ex) {
        q.user = store.userByToken(token(ex));
        if (!route.open() && q.user == null) throw new Fail("401", "登录已过期");
        if (q.user != null) store.seen(q);
        Object data = route.handler().handle(q);
        return data == null ? "" : data;
    }

    private static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static String token(HttpExchange ex) {
        for (String h : List.of("token", "Authorization", "Access-Token")) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.isBlank()) return v.replaceFirst("(?i)^bearer\\s+", "").trim();
        }
        return null;
    }

    private Route match(Req q) {
        String[] parts = q.path.split("/");
        for (Route r : routes) {
            if (!r.method().equals(q.method) || r.parts().length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts()[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), decode(parts[i].replace("+", "%2B")));
                else ok = p.equals(parts[i]);
            }
            if (ok) {
                q.params.putAll(params);
                return r;
            }
        }
        return null;
    }

    private static Req parse(HttpExchange ex, String method, String path) throws IOException {
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String header = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = header.toLowerCase();
        JsonObject body = new JsonObject();
        byte[] file = null;
        String fileName = "";
        if (type.startsWith("multipart/")) {
            String boundary = "--" + header.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            for (byte[] part : split(bytes, boundary.getBytes(StandardCharsets.ISO_8859_1))) {
                int head = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                if (head < 0) continue;
                String headers = new String(part, 0, head, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(part, head + 4, Math.max(head + 4, part.length - 2));
                String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) {
                    if (file == null || name.equals("file")) {
                        file = content;
                        fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    }
                } else {
                    body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(bytes, StandardCharsets.UTF_8)).forEach(body::addProperty);
        } else if (bytes.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("请求格式错误");
            }
        }
        return new Req(method, path, query, body, file, fileName);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static List<byte[]> split(byte[] data, byte[] boundary) {
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(data, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length + 2;
            int next = indexOf(data, boundary, from);
            if (next < 0) break;
            parts.add(Arrays.copyOfRange(data, from, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".gif") ? "image/gif" : p.endsWith(".webp") ? "image/webp"
                : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
