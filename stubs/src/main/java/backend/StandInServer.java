// Stand-in for the app's backend (which can't be had here): a small HTTP server on 127.0.0.1 that speaks the app's wire protocol.
package backend;

import backend.Ctx.ApiError;
import backend.Ctx.Handler;
import backend.Ctx.Page;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every POST carries the SignInterceptor envelope {..., "param": {...} | "PARAM" | [...]} with the headers token and uuid,
 * and is answered with a ResultBean {status, message, maxCount, nowCount, data}. Also serves POST /upload (the bytes of an image,
 * multipart or raw; answers {url}), GET /files/NAME (those bytes, or the seed's picture of that name) and GET /h5/.../NAME (the pages of the "page" table).
 * Tests: {@code StandInServer s = StandInServer.start(0); ... s.url() ... s.table("account") ... s.stop();}
 */
public final class StandInServer {
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = new Store();
    private HttpServer server;

    private StandInServer() {
        AccountApi.register(this);
        ImApi.register(this);
        CommerceApi.register(this);
        ActivityApi.register(this);
        HomeApi.register(this);
        LinkApi.register(this);
        ShowApi.register(this);
        PurchaseApi.register(this);
        VipApi.register(this);
        MallApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("backend.port", "8080");
        System.out.println("Stand-in backend listening on " + start(Integer.parseInt(port)).url());
    }

    /** Starts a server with a fresh store loaded from seed.json; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The rows of a table as stored (read them, for tests). */
    public synchronized List<JSONObject> table(String name) {
        return store.table(name);
    }

    /** Loads an area's seed file (beside seed.json) into the store. */
    void seed(String resource) {
        store.load(resource);
    }

    /** Registers the handler of an API path. */
    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler registered so far for a path, or null (an area that extends another's endpoint hands it on). */
    Handler route(String path) {
        return routes.get(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "127.0.0.1:" + port() : host;
            synchronized (this) {
                if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                    byte[] file = store.files.get(path.substring(7));
                    if (file == null) file = seedFile(path.substring(7));
                    send(ex, file == null ? 404 : 200, type(path), file == null ? new byte[0] : file);
                } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/h5/")) {
                    JSONObject page = store.find("page", "name", path.substring(path.lastIndexOf('/') + 1));
                    send(ex, page == null ? 404 : 200, "text/html;charset=utf-8", page == null ? new byte[0] : html(page));
                } else if (path.equals("/upload")) {
                    reply(ex, path, upload(ex, body, host), host);
                } else {
                    reply(ex, path, api(ex, path, body, host), host);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private JSONObject api(HttpExchange ex, String path, byte[] body, String host) {
        Handler h = routes.get(path);
        if (h == null) return error(500, "not implemented: " + path);
        try {
            Object param = null;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) param = JSON.parseObject(text).get("param");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                JSONObject q = param instanceof JSONObject ? (JSONObject) param : new JSONObject();
                for (String kv : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
                }
                param = q;
            }
            return ok(h.handle(new Ctx(path, param, ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("uuid"), host, store)));
        } catch (ApiError e) {
            return error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return error(500, "server error: " + e);
        }
    }

    /** Keeps the bytes of the first part of a multipart body (or the raw body) and answers the URL that serves them. */
    private JSONObject upload(HttpExchange ex, byte[] body, String host) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String name = type.contains("png") ? "image.png" : "image.jpg";
        int i = type.indexOf("boundary=");
        if (i >= 0) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(i + 9).replace("\"", "").split(";")[0].trim();
            int start = raw.indexOf(boundary), head = raw.indexOf("\r\n\r\n", start);
            int end = raw.indexOf("\r\n" + boundary, head);
            if (start < 0 || head < 0 || end < 0) return error(500, "bad multipart body");
            String headers = raw.substring(start, head);
            int f = headers.indexOf("filename=\"");
            if (f >= 0) name = headers.substring(f + 10, headers.indexOf('"', f + 10));
            body = Arrays.copyOfRange(body, head + 4, end);
        }
        if (body.length == 0) return error(500, "empty upload");
        int dot = name.lastIndexOf('.');
        String file = store.nextId("file") + (dot >= 0 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : ".jpg");
        store.files.put(file, body);
        return ok(new JSONObject().fluentPut("url", "http://" + host + "/files/" + file).fluentPut("uploadFileName", name));
    }

    private static JSONObject ok(Object data) {
        JSONObject r = new JSONObject(true).fluentPut("status", 200).fluentPut("message", "ok");
        List<?> rows = data instanceof Page ? ((Page) data).rows() : data instanceof List ? (List<?>) data : null;
        r.put("maxCount", data instanceof Page ? ((Page) data).total() : rows == null ? 0 : rows.size());
        r.put("nowCount", rows == null ? 0 : rows.size());
        if (data != null) r.put("data", rows != null ? rows : data);
        return r;
    }

    private static JSONObject error(int status, String message) {
        return new JSONObject(true).fluentPut("status", status).fluentPut("message", message).fluentPut("maxCount", 0).fluentPut("nowCount", 0);
    }

    /** Answers a result; the seed's pictures, given as paths under /files/, are answered as URLs on this server. */
    private static void reply(HttpExchange ex, String path, JSONObject result, String host) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + result.get("status") + (result.getIntValue("status") == 200 ? "" : " " + result.get("message")));
        String json = JSON.toJSONString(result).replace("\"/files/", "\"http://" + host + "/files/");
        send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A picture the seed names (backend/files/NAME beside seed.json), or null. */
    private static byte[] seedFile(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("files/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".gif") ? "image/gif" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static byte[] html(JSONObject page) {
        String title = page.getString("title");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + page.getString("body") + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
