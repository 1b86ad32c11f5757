/*
 * Stand-in for the document API server, which can't be had here. A small HTTP server on the JDK's
 * HttpServer that serves the endpoints the app calls from in-memory state loaded from seed.json
 * (classpath resource /standin/seed.json, or a file path). Every reply is computed from the request
 * and that state; writes (login, account selection, step actions, comments, notifications, partner
 * emails, signing) change it. Bearer tokens are checked on every endpoint except login.
 */
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port, Map<String, Object> seed) throws IOException {
        this.store = new Store(seed);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        Api.register(this, store);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed from the classpath resource /standin/seed.json. */
    public static StandInServer start(int port) { return start(port, (Path) null); }

    /** Starts with the seed read from seedFile (or the classpath resource when null). */
    public static StandInServer start(int port, Path seedFile) {
        try {
            return new StandInServer(port, loadSeed(seedFile));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The live state (seed data plus tokens, tickets and everything written since start). Read it under synchronized(state()). */
    public Map<String, Object> state() { return store.root; }

    /** Convenience readers for tests. */
    public Map<String, Object> document(String id) { synchronized (store.root) { return store.docOrNull(id); } }
    public Map<String, Object> step(String id) { synchronized (store.root) { Object[] f = store.findStep(id); return f == null ? null : Store.m(f[2]); } }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        StandInServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println(server.baseUrl());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> loadSeed(Path file) throws IOException {
        if (file != null) return (Map<String, Object>) Store.normalize(JSON.fromJson(Files.readString(file, StandardCharsets.UTF_8)));
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IOException("classpath resource /standin/seed.json not found");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return (Map<String, Object>) Store.normalize(JSON.fromJson(text));
    }

    interface Handler { Reply handle(Req r) throws Exception; }

    /** Access: NONE = no token, USER = any valid token, ACCOUNT = token bound to a selected account. */
    enum Access { NONE, USER, ACCOUNT }
    record Route(String method, Pattern pattern, Access access, Handler handler) { }

    void route(String method, String regex, Access access, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), access, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = Reply.error(f.status, f.header, f.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, "Server error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        String decodedPath = percentDecode(path);
        boolean pathMatched = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(decodedPath);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method.equals(method)) continue;
            Req r = new Req(m, parseQuery(ex.getRequestURI().getRawQuery()), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), baseUrl());
            synchronized (store.root) {
                if (route.access != Access.NONE) r.session = authenticate(ex.getRequestHeaders().getFirst("Authorization"), route.access);
                return route.handler.handle(r);
            }
        }
        if (pathMatched) throw new Fail(405, "Method not allowed", method + " is not supported on " + decodedPath);
        throw new Fail(404, "Not found", "No endpoint " + method + " " + decodedPath);
    }

    private Session authenticate(String header, Access access) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7) || header.substring(7).isBlank())
            throw new Fail(401, "Unauthorized", "Missing bearer token");
        Map<String, Object> tok = Store.m(Store.m(store.root.get("tokens")).get(header.substring(7).trim()));
        if (tok == null) throw new Fail(401, "Unauthorized", "Unknown or expired token");
        Map<String, Object> user = store.userById(Store.str(tok.get("userId")));
        Map<String, Object> account = tok.get("accountId") == null ? null : store.account(user, Store.str(tok.get("accountId")));
        if (access == Access.ACCOUNT && account == null)
            throw new Fail(403, "Forbidden", "Select an account first");
        return new Session(header.substring(7).trim(), user, account);
    }

    /** A request: path match groups, decoded query, body, and the session once authenticated. */
    static final class Req {
        final Matcher m;
        final Map<String, String> query;
        final String body, baseUrl;
        Session session;

        Req(Matcher m, Map<String, String> query, String body, String baseUrl) { this.m = m; this.query = query; this.body = body; this.baseUrl = baseUrl; }

        String group(int i) { return unquote(m.group(i)); }

        /** Query parameter by exact name, else case-insensitively; blank and the text "null" count as absent. */
        String q(String name) {
            String v = query.get(name);
            if (v == null) for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) v = e.getValue();
            return v == null || v.isBlank() || v.equals("null") ? null : v;
        }

        int qInt(String name, int dflt) {
            String v = q(name);
            try { return v == null ? dflt : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "Bad request", name + " must be a number"); }
        }

        Map<String, Object> jsonObject() {
            if (json() instanceof Map<?, ?>) return Store.m(json());
            throw new Fail(400, "Bad request", "Body must be a JSON object");
        }

        Object json() {
            if (body == null || body.isBlank()) throw new Fail(400, "Bad request", "Request body is required");
            try { return Store.normalize(JSON.fromJson(body)); } catch (Exception e) { throw new Fail(400, "Bad request", "Body is not valid JSON"); }
        }
    }

    record Session(String token, Map<String, Object> user, Map<String, Object> account) { }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Reply json(Object value) { return json(200, value); }
        static Reply json(int status, Object value) { return new Reply(status, "application/json; charset=utf-8", JSON.toJson(value).getBytes(StandardCharsets.UTF_8)); }
        static Reply text(String text) { return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8)); }

        /** The error body the app reads: Header, Description, status and title. */
        static Reply error(int status, String header, String description) {
            return json(status, Store.obj("Header", header, "Description", description, "status", status, "title", title(status)));
        }

        Reply header(String name, String value) { headers.put(name, value); return this; }
    }

    /** A failure that becomes an error reply. */
    static final class Fail extends RuntimeException {
        final int status;
        final String header;
        Fail(int status, String header, String description) { super(description); this.status = status; this.header = header; }
    }

    static String title(int status) {
        return switch (status) {
            case 400 -> "Bad Request"; case 401 -> "Unauthorized"; case 403 -> "Forbidden"; case 404 -> "Not Found";
            case 405 -> "Method Not Allowed"; case 409 -> "Conflict"; case 500 -> "Internal Server Error"; default -> "Error";
        };
    }

    /** Percent-decodes without turning '+' into a space (Retrofit sends spaces as %20). */
    static String percentDecode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { throw new Fail(400, "Bad request", "Malformed escape in " + s); }
    }

    /** Parses a raw query; tolerates a leading '?' (one notification URL carries "??"). */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            while (part.startsWith("?")) part = part.substring(1);
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            out.put(percentDecode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : percentDecode(part.substring(eq + 1)));
        }
        return out;
    }

    static String unquote(String s) {
        if (s == null) return null;
        s = s.trim();
        return s.length() >= 2 && s.startsWith("'") && s.endsWith("'") ? s.substring(1, s.length() - 1) : s;
    }

    /** A minimal valid one-page PDF showing the given text. */
    static byte[] pdf(String text) {
        StringBuilder safe = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') safe.append('\\').append(c);
            else safe.append(c >= 32 && c < 127 ? c : '?');
        }
        String content = "BT /F1 18 Tf 72 770 Td (" + safe + ") Tj ET\n";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
