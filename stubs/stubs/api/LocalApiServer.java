// Stand-in for the app's own HTTP API (the server behind RetroFitPackage/RetroFitApiCalls): a small HTTP
// server on 127.0.0.1 answering from JSON files (system property "api.data" names the folder, else
// stubs/data/api under user.dir; read on every request). Port: system property "api.port", default 8765
// (0 = any free port). Settings point at it: apiDomainURL = baseUrl(), searchApiURL = baseUrl() + "search/",
// recommendApiURL = baseUrl() + "recommend/".
//   GET /GET_CUSTOM_POPUP_START, /GET_CUSTOM_POPUP_CLOSE, /GET_MAIN_BOTTOM_POPUP, /GET_CUSTOM_BANNER_TOP,
//       /GET_CUSTOM_BANNER_BOTTOM  -> the object under that name in popups.json
//   GET /BUILDER3_VISIT/{deviceID} -> counts the visit: {"deviceID": id, "visits": n}
//   GET /search/{term}             -> [{"documentID": id}] of the search.json entries whose title or a
//                                     keyword contains the term (case-insensitive)
//   GET /recommend/{documentID}/{limit} -> up to limit [{"documentID": id}] of other search.json entries
//                                     sharing keywords with that document, most shared first
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LocalApiServer {
    private static final Gson GSON = new Gson();
    private static final Map<String, Integer> visits = new HashMap<>();
    private static HttpServer server;

    private LocalApiServer() {
    }

    /** Starts the server if it is not running; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            int port = Integer.parseInt(System.getProperty("api.port", "8765"));
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.createContext("/", LocalApiServer::handle);
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the local API server on 127.0.0.1:" + port, e);
            }
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        synchronized (visits) {
            visits.clear();
        }
    }

    /** "http://127.0.0.1:{port}/", ending in "/" as Retrofit base URLs must. */
    public static synchronized String baseUrl() {
        int port = server != null ? server.getAddress().getPort()
                : Integer.parseInt(System.getProperty("api.port", "8765"));
        return "http://127.0.0.1:" + port + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                body = error("method not allowed");
            } else {
                List<String> parts = segments(exchange.getRequestURI().getRawPath());
                body = route(parts);
                if (body == null) {
                    status = 404;
                    body = error("not found: " + exchange.getRequestURI().getRawPath());
                }
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            body = error(String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement route(List<String> p) throws IOException {
        if (p.size() == 1 && p.get(0).matches("GET_CUSTOM_POPUP_START|GET_CUSTOM_POPUP_CLOSE|GET_MAIN_BOTTOM_POPUP"
                + "|GET_CUSTOM_BANNER_TOP|GET_CUSTOM_BANNER_BOTTOM")) {
            JsonObject popups = read("popups.json").getAsJsonObject();
            return popups.get(p.get(0));
        }
        if (p.size() == 2 && p.get(0).equals("BUILDER3_VISIT")) {
            int n;
            synchronized (visits) {
                n = visits.merge(p.get(1), 1, Integer::sum);
            }
            JsonObject o = new JsonObject();
            o.addProperty("deviceID", p.get(1));
            o.addProperty("visits", n);
            return o;
        }
        if (p.size() == 2 && p.get(0).equals("search")) {
            return search(p.get(1));
        }
        if (p.size() == 3 && p.get(0).equals("recommend")) {
            return recommend(p.get(1), Integer.parseInt(p.get(2)));
        }
        return null;
    }

    private static JsonArray search(String term) throws IOException {
        String t = term.trim().toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        if (t.isEmpty()) {
            return result;
        }
        for (JsonElement e : entries()) {
            JsonObject entry = e.getAsJsonObject();
            boolean match = string(entry, "title").toLowerCase(Locale.ROOT).contains(t);
            for (String k : keywords(entry)) {
                match |= k.contains(t);
            }
            if (match) {
                result.add(idObject(string(entry, "documentID")));
            }
        }
        return result;
    }

    private static JsonArray recommend(String documentId, int limit) throws IOException {
        Set<String> own = null;
        for (JsonElement e : entries()) {
            if (documentId.equals(string(e.getAsJsonObject(), "documentID"))) {
                own = keywords(e.getAsJsonObject());
            }
        }
        JsonArray result = new JsonArray();
        if (own == null) {
            return result;
        }
        List<Object[]> scored = new ArrayList<>();
        for (JsonElement e : entries()) {
            String id = string(e.getAsJsonObject(), "documentID");
            if (id.equals(documentId)) {
                continue;
            }
            Set<String> shared = keywords(e.getAsJsonObject());
            shared.retainAll(own);
            if (!shared.isEmpty()) {
                scored.add(new Object[]{id, shared.size()});
            }
        }
        scored.sort((a, b) -> Integer.compare((Integer) b[1], (Integer) a[1])); // stable: file order on ties
        for (int i = 0; i < scored.size() && i < limit; i++) {
            result.add(idObject((String) scored.get(i)[0]));
        }
        return result;
    }

    private static JsonArray entries() throws IOException {
        JsonElement root = read("search.json");
        JsonArray a = root.isJsonObject() ? root.getAsJsonObject().getAsJsonArray("contents") : null;
        return a != null ? a : new JsonArray();
    }

    private static Set<String> keywords(JsonObject entry) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement k = entry.get("keywords");
        if (k != null && k.isJsonArray()) {
            for (JsonElement e : k.getAsJsonArray()) {
                out.add(e.getAsString().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    private static JsonObject idObject(String id) {
        JsonObject o = new JsonObject();
        o.add("documentID", new JsonPrimitive(id));
        return o;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static JsonElement read(String name) throws IOException {
        String dir = System.getProperty("api.data");
        File f = new File(dir != null ? new File(dir) : new File(System.getProperty("user.dir"), "stubs/data/api"), name);
        if (!f.isFile()) {
            throw new IOException("missing API data file " + f);
        }
        try (Reader in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            JsonElement e = GSON.fromJson(in, JsonElement.class);
            return e != null ? e : new JsonObject();
        }
    }

    /** Path segments, each percent-decoded on its own so an encoded "/" stays inside its segment. */
    private static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                out.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
