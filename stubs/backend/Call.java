// Stands in for the app's backend: one request as the route handlers see it (path values, query,
// JSON body, multipart parts, and the signed-in user behind its bearer token).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {
    static final int PAGE_SIZE = 10;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;
    final Store store;
    final String baseUrl;
    private List<Part> parts;

    Call(Map<String, String> query, Headers headers, byte[] body, Store store, String baseUrl) {
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    Integer qi(String name) {
        String v = q(name);
        return v == null ? null : (int) Double.parseDouble(v);
    }

    String v(String name) {
        return vars.get(name);
    }

    int vi(String name) {
        return Integer.parseInt(vars.get(name));
    }

    JsonElement jsonAny() {
        String s = new String(body, StandardCharsets.UTF_8);
        return s.isBlank() ? new JsonObject() : JsonParser.parseString(s);
    }

    JsonObject json() {
        JsonElement e = jsonAny();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    List<Part> parts() {
        if (parts == null) parts = Part.parse(body, headers.getFirst("Content-Type"));
        return parts;
    }

    /** A text part's value, or null when the part is absent. */
    String text(String name) {
        for (Part p : parts()) if (name.equals(p.name) && p.fileName == null) return p.text();
        return null;
    }

    /** A JSON object sent as a text part (the app's "data" and "contact" parts). */
    JsonObject partJson(String name) {
        String s = text(name);
        if (s == null) throw ApiError.bad("GE-003", "Part " + name + " is missing");
        return JsonParser.parseString(s).getAsJsonObject();
    }

    /** The parts that carry a file, each kept in the store; the records are returned. */
    List<JsonObject> keepFiles() {
        List<JsonObject> out = new ArrayList<>();
        for (Part p : parts()) if (p.fileName != null) {
            JsonObject f = store.keepFile(p, baseUrl);
            f.addProperty("partName", p.name);
            out.add(f);
        }
        return out;
    }

    /** The user of the bearer token, or null when the request carries none. */
    JsonObject userOrNull() {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Integer id = store.tokens.get(auth.substring(7).trim());
        JsonObject user = store.findOrNull("users", id);
        if (user == null) throw new ApiError(401, "AUTH-004", "Invalid authentication token");
        return user;
    }

    JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) throw new ApiError(401, "AUTH-004", "Authentication token missing");
        return user;
    }

    int userId() {
        return Json.num(user(), "id");
    }

    /** One page (page numbers start at 0) of the rows, or all of them when no page is asked. */
    <T> List<T> page(List<T> rows) {
        Integer page = qi("page");
        if (page == null) return rows;
        return page(rows, page);
    }

    static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), Math.max(0, page) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }
}
