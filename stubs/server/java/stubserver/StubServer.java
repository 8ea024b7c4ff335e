/*
 * Stand-in for the app's server, which is not part of this repository. It answers the paths that
 * the app calls under BaseRequestApi.URL_HOST (/app-api/..., /api/..., the OCR service of real-name
 * signing and the OSS upload) on the JDK's own HTTP server, from an in-memory store seeded from
 * stubs/server/data/stubserver/seed.json. Every reply is the envelope that MyBaseResponse reads:
 * {"code": "1", "message": ..., "msg": ..., "data": ...}; an error has another code ("0", or
 * "U0230" for a token that this server did not issue) and data null.
 *
 * Start: StubServer.main([port]) prints the base URL; tests call start() and the methods below.
 */
package stubserver;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    /** A path's handler: returns the reply's data, or throws Req.Fail for the error envelope. */
    interface Handler {
        Object handle(Req q);
    }

    final Store store = new Store();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Uploaded objects by path (OSS PutObject and the multipart upload), served back by GET. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Accounts accounts;
    final Shop shop;
    final Generic generic;
    private HttpServer http;
    private String baseUrl;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            store.seed(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        // files that seed records name (a watch face's url), served as their text
        for (Map.Entry<String, Object> f : Generic.cast(store.settings.getOrDefault("files", Map.of())).entrySet()) {
            files.put(f.getKey(), Store.str(f.getValue()).getBytes(StandardCharsets.UTF_8));
        }
        accounts = new Accounts(this);
        shop = new Shop(this);
        generic = new Generic(this);
    }

    // ---- Java API for tests and the start command ----

    /** Starts on a free localhost port and returns the base URL, e.g. http://127.0.0.1:40123. */
    public synchronized String start() {
        return start(0);
    }

    public synchronized String start(int port) {
        if (http != null) return baseUrl;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String url() {
        return baseUrl;
    }

    /** The last SMS code sent to this phone number (get-phone-valid-code, real-name signing), or null. */
    public String lastSmsCode(String mobile) {
        return accounts.lastCode(mobile);
    }

    /** Marks an unpaid order (goods, course, membership, balance or coin top-up) paid; false if none. */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return shop.markPaid(orderId);
        }
    }

    /** Ships a paid goods order under a logistics company and number; false if it is not waiting to ship. */
    public boolean shipOrder(String orderId, String company, String number) {
        synchronized (store) {
            return shop.ship(orderId, company, number);
        }
    }

    /** The platform agrees to a pending after-sale application (a return then waits for the goods); false if none. */
    public boolean agreeRefund(String refundId) {
        synchronized (store) {
            return shop.agreeRefund(refundId);
        }
    }

    /** Adds a record to a table (named like its path family, e.g. "goods/goods/info"); returns its id. */
    public String addRecord(String table, Map<String, Object> record) {
        return Store.str(store.insert(table, record, null).get("id"));
    }

    /** Adds seed data in the form of seed.json: {"config": {...}, "dict": {...}, "tables": {...}}. */
    public void addSeed(String json) {
        store.seed(json);
    }

    /** Serves bytes at a path, e.g. a watch face file that a seed record's url names. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer();
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) {
                if (!generic.ossKeyIssued(ex.getRequestHeaders().getFirst("Authorization"))) {
                    send(ex, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                files.put(path, body);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                send(ex, 200, "application/xml", new byte[0]);
                return;
            }
            if (method.equals("GET") && files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
                return;
            }
            Req q = parse(ex, path, body);
            if (path.startsWith("/IDCard/recognition")) {
                send(ex, 200, "application/json", json(generic.ocr(q)));
                return;
            }
            Object data;
            try {
                synchronized (store) {
                    data = dispatch(q);
                }
            } catch (NotFound nf) {
                send(ex, 404, "application/json", json(envelope("404", "接口不存在: " + path, null)));
                return;
            }
            send(ex, 200, "application/json", json(envelope("1", "操作成功", data)));
        } catch (Req.Fail f) {
            send(ex, 200, "application/json", json(envelope(f.code, f.getMessage(), null)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(envelope("500", "服务器错误: " + e, null)));
        }
    }

    static final class NotFound extends RuntimeException {
        NotFound() {
            super(null, null, false, false);
        }
    }

    /** Paths that log in or prove a phone; they answer whatever token comes along. */
    private static final java.util.Set<String> OPEN = java.util.Set.of("/get-phone-valid-code", "/login-by-phone",
            "/login-by-password", "/login-by-social", "/register-user", "/reset-password", "/verification", "/mobile-change-bind");

    private Object dispatch(Req q) {
        if (q.badToken && !OPEN.contains(q.path)) throw new Req.Fail(Req.Fail.BAD_TOKEN, "登录已失效，请重新登录");
        Handler h = routes.get(q.path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (e.getKey().endsWith("/") && q.path.startsWith(e.getKey())) h = e.getValue();
            }
        }
        return h != null ? h.handle(q) : generic.handle(q);
    }

    private Req parse(HttpExchange ex, String path, byte[] body) {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = path.startsWith("/app-api/") ? path.substring("/app-api".length()) : path;
        while (q.path.length() > 1 && q.path.endsWith("/") && !routes.containsKey(q.path)) q.path = q.path.substring(0, q.path.length() - 1);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && !auth.substring(7).trim().isEmpty()) {
            q.userId = accounts.userOfToken(auth.substring(7).trim());
            q.badToken = q.userId == null;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            multipart(q, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (!text.isEmpty() && (type.contains("json") || text.startsWith("{") || text.startsWith("["))) {
            Object o = Store.toJava(JsonParser.parseString(text));
            putBody(q, o);
        } else if (!text.isEmpty()) {
            form(q, text);
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(q, query);
        if (q.params.get("post_body_value") instanceof String) {
            String raw = ((String) q.params.remove("post_body_value")).trim();
            putBody(q, raw.startsWith("{") || raw.startsWith("[") ? Store.toJava(JsonParser.parseString(raw)) : raw);
        } else if (q.params.get("post_body_value") != null) {
            putBody(q, q.params.remove("post_body_value"));
        }
        return q;
    }

    @SuppressWarnings("unchecked")
    private static void putBody(Req q, Object o) {
        q.body = o;
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) q.params.putIfAbsent(e.getKey(), e.getValue());
        } else if (o instanceof List) {
            q.params.putIfAbsent("ids", o);
        }
    }

    private static void form(Req q, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.params.putIfAbsent(k, v);
        }
    }

    /** Splits a multipart body: text parts become params, file parts go to files. */
    private static void multipart(Req q, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name != null) {
                if (file != null) {
                    String key = q.files.containsKey(name) ? name + "#" + q.files.size() : name;
                    q.files.put(key, content);
                    q.fileNames.put(key, file);
                } else {
                    q.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("msg", message);
        m.put("data", data);
        return m;
    }

    private static byte[] json(Object o) {
        return Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.contains("json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
