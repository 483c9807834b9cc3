// Stand-in for the app's servers (app config, API and ad server), run on 127.0.0.1 with a port.
// Every answer is computed from the request and the data files in its data folder.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StubServer {

    /** Documents in one page of search results. */
    public static final int PAGE_SIZE = 5;

    private final HttpServer server;
    private final Path dataDir;
    private final Gson gson = new Gson();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config.php", exchange -> answer(exchange, 200, read("app-config.json")));
        server.createContext("/api/search", this::search);
        server.createContext("/api/config", this::config);
        server.createContext("/api/user/info", exchange -> answer(exchange, 200, envelope(200, "ok", parse("user.json"))));
        server.createContext("/appForLaunch", exchange -> record(exchange, "launch"));
        server.createContext("/api/v1/report", exchange -> record(exchange, "report"));
        server.createContext("/api/v1/takeAdverts", this::adverts);
        server.createContext("/api/v1/received", exchange -> answer(exchange, 200, gson.toJson(received())));
        server.createContext("/files/", this::file);
        server.start();
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer stub = start(port, data);
        System.out.println("Stub server on http://127.0.0.1:" + stub.port() + " serving " + data.toAbsolutePath());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** What the ad-server paths received, oldest first: "path key=value&...". */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** POST /api/search {query, page}: the documents whose title, keywords or preview hold the query. */
    private void search(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        String query = request.get("query").getAsString().toLowerCase(Locale.ROOT);
        int page = request.has("page") ? request.get("page").getAsInt() : 1;
        JsonArray matches = new JsonArray();
        for (JsonElement element : parse("documents.json").getAsJsonArray()) {
            JsonObject document = element.getAsJsonObject();
            String text = document.get("title").getAsString() + "\n" + document.get("preview").getAsString()
                    + "\n" + document.get("keywords").toString();
            if (text.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(document);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(matches.size(), page * PAGE_SIZE); i++) {
            items.add(matches.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("page", page);
        data.addProperty("total", matches.size());
        data.addProperty("hasMore", page * PAGE_SIZE < matches.size());
        answer(exchange, 200, envelope(200, "ok", data));
    }

    /** GET /api/config?key=: the value stored for that key. */
    private void config(HttpExchange exchange) throws IOException {
        String key = form(exchange.getRequestURI().getRawQuery()).get("key");
        JsonElement value = key == null ? null : parse("config-values.json").getAsJsonObject().get(key);
        if (value == null) {
            answer(exchange, 404, envelope(404, "no value for key " + key, null));
        } else {
            answer(exchange, 200, envelope(200, "ok", value));
        }
    }

    /** POST /api/v1/takeAdverts appId=: the adverts of that app, their images served from here. */
    private void adverts(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(body(exchange));
        log("adverts", "/api/v1/takeAdverts " + params);
        JsonArray adverts = new JsonArray();
        for (JsonElement element : parse("adverts.json").getAsJsonArray()) {
            JsonObject advert = element.getAsJsonObject().deepCopy();
            if (advert.get("appId").getAsString().equals(params.get("appId"))) {
                if (advert.has("image")) {
                    String host = exchange.getRequestHeaders().getFirst("Host");
                    advert.addProperty("image", "http://" + host + "/files/" + advert.get("image").getAsString());
                }
                adverts.add(advert);
            }
        }
        answer(exchange, 200, envelope(200, adverts.size() == 0 ? "no adverts" : "ok", adverts));
    }

    private void record(HttpExchange exchange, String what) throws IOException {
        Map<String, String> params = form(body(exchange));
        log(what, exchange.getRequestURI().getPath() + " " + params);
        answer(exchange, 200, envelope(200, "ok", null));
    }

    private void log(String what, String line) {
        received.add(line);
        System.out.println("stub received " + what + ": " + line);
    }

    private void file(HttpExchange exchange) throws IOException {
        Path path = dataDir.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!path.startsWith(dataDir.normalize()) || !Files.isRegularFile(path)) {
            answer(exchange, 404, envelope(404, "no such file", null));
            return;
        }
        byte[] bytes = Files.readAllBytes(path);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return gson.toJson(envelope);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private JsonElement parse(String name) throws IOException {
        return JsonParser.parseString(read(name));
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
