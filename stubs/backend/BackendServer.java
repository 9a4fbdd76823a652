// Stands in for the app's backend, which can't be had: a small HTTP server on this machine that
// serves the endpoints the app's Retrofit gateways declare, keeps what the app sends in memory and
// answers from it. Seed data (countries, cities, goods and vehicle types, a load to bid on, ledger
// heads, banks, translations) comes from seed.json.
// Run: java -cp target/classes:$(cat target/cp.txt) backend.BackendServer 8090
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port, JsonObject seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AuthRoutes.register(this);
        LoadRoutes.register(this);
        BookingRoutes.register(this);
        LedgerRoutes.register(this);
        FleetRoutes.register(this);
        TyresRoutes.register(this);
        AccountRoutes.register(this);
        // The target of the pre-signed and file URLs that the answers hand out.
        on("GET", "/files/{id}", c -> {
            Part f = store.files.get(c.vi("id"));
            if (f == null) throw ApiError.notFound("FIL-001", "File");
            return f.bytes;
        });
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one), reading the seed data file. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, readSeed());
        server.http.start();
        return server;
    }

    /** Starts a server on a free port and returns its base URL, for tests and the start command. */
    public static String startOnFreePort() throws IOException {
        return start(0).baseUrl();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.store.verbose = true;
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    /** The base URL, ending in "/", to set as the app's BASE_URL preference. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last text message the server "sent" to the phone number (an OTP), or null. */
    public String lastMessageTo(String phone) {
        return store.outbox.get(phone);
    }

    /** The shipper's counter offer (its own app sends it, not this one) on the trucker's placed bid for the shipment. */
    public void counterOffer(int shipmentId, int truckerId, double ratePerUnit, int vehicles) {
        JsonObject bid = store.first("bids", b -> Json.num(b, "shipmentId") == shipmentId && Json.num(b, "truckerId") == truckerId && Json.num(b, "bidStatusId") == 1);
        bid.add("counterOffer", Json.obj("bidAmount", ratePerUnit, "totalAmount", ratePerUnit * vehicles, "noOfVehicles", vehicles, "bidTypeId", Json.num(bid, "bidCategoryTypeId")));
    }

    public void stop() {
        http.stop(0);
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static JsonObject readSeed() throws IOException {
        String file = System.getProperty("backend.seed");
        InputStream in = file != null ? Files.newInputStream(Path.of(file)) : BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs/backend/seed.json"));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Call call = new Call(query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body, store, baseUrl());
            Route route = match(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), call.vars);
            if (route == null) throw ApiError.notFound("GE-002", ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            Object data = route.handler.handle(call);
            if (data instanceof byte[]) {
                out = (byte[]) data;
                type = "application/octet-stream";
            } else {
                out = Json.obj("data", data, "result", "SUCCESS", "status", true).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.httpStatus;
            out = error(e.code, e.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            status = 400;
            out = error("GE-003", "Invalid request: " + e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error("GE-001", String.valueOf(e));
        }
        if (store.verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] error(String code, String message) {
        return Json.obj("code", code, "message", message, "result", message, "status", false).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The route with the most literal segments among those that fit (so /driver/v2 wins over /driver/{username}). */
    private Route match(String method, String rawPath, Map<String, String> vars) {
        String[] raw = rawPath.replaceAll("^/+", "").split("/");
        String[] path = new String[raw.length];
        for (int i = 0; i < raw.length; i++) path[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route r : routes) {
            Map<String, String> v = new HashMap<>();
            if (r.matches(method, path, v) && (best == null || r.literals > best.literals)) {
                best = r;
                bestVars = v;
            }
        }
        if (best != null) vars.putAll(bestVars);
        return best;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
