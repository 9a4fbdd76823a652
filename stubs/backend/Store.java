// Stands in for the app's backend: everything it keeps, in memory. Tables of JSON records (users,
// shipments, bids, bookings, documents, ledger entries, contacts, vehicles, drivers, bank accounts,
// ...) start from the seed data file; OTPs, tokens and uploaded files are kept beside them.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {
    final JsonObject seed;
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();
    /** Phone number to the OTP last issued to it. */
    final Map<String, String> otps = new HashMap<>();
    /** Phone number to the last text message "sent" to it (this stand-in sends no SMS). */
    final Map<String, String> outbox = new LinkedHashMap<>();
    /** Phone numbers whose OTP was validated and not yet used up. */
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, Integer> resetTokens = new HashMap<>();
    final Map<Integer, Part> files = new HashMap<>();
    boolean verbose;

    Store(JsonObject seed) {
        this.seed = seed;
        for (String name : seed.keySet()) {
            if (!seed.get(name).isJsonArray()) continue;
            for (JsonElement e : seed.getAsJsonArray(name))
                if (e.isJsonObject() && Json.has(e.getAsJsonObject(), "id")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    table(name).put(Json.num(row, "id"), row);
                    nextId = Math.max(nextId, Json.num(row, "id") + 1);
                }
        }
    }

    Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Gives the record a new id (unless it has one) and keeps it. */
    JsonObject add(String table, JsonObject row) {
        if (!Json.has(row, "id")) row.addProperty("id", nextId++);
        if (!Json.has(row, "creationDate")) row.addProperty("creationDate", now());
        table(table).put(Json.num(row, "id"), row);
        return row;
    }

    JsonObject find(String table, Integer id, String code) {
        JsonObject row = id == null ? null : table(table).get(id);
        if (row == null) throw ApiError.notFound(code, table + " " + id);
        return row;
    }

    JsonObject findOrNull(String table, Integer id) {
        return id == null ? null : table(table).get(id);
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) if (test.test(row)) out.add(row);
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = where(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    void remove(String table, int id) {
        table(table).remove(id);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString();
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Issues a six-digit OTP to the phone and "sends" it: it is put in the outbox. */
    void sendOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, otp);
        outbox.put(phone, "Your verification code is " + otp);
        if (verbose) System.out.println("SMS to " + phone + ": " + outbox.get(phone));
    }

    /** A wrong or missing OTP is refused; a right one is used up. */
    void checkOtp(String phone, String otp) {
        if (otp == null || !otp.equals(otps.get(phone))) throw ApiError.bad("OTP-002", "Invalid OTP");
        otps.remove(phone);
    }

    /** Keeps an uploaded file and returns its stored record (name, url, type). */
    JsonObject keepFile(Part file, String baseUrl) {
        int id = nextId++;
        files.put(id, file);
        String name = file.fileName == null ? "file-" + id : file.fileName;
        return Json.obj("fileId", id, "s3FileName", id + "/" + name, "s3FileUrl", baseUrl + "files/" + id,
                "originalFileName", name, "mimeType", file.contentType);
    }

    void notify(int userId, String type, String title, String content) {
        add("notifications", Json.obj("userId", userId, "status", "UNREAD", "title", title, "content", content,
                "bannerUrl", "", "notificationType", type));
    }

    JsonObject userByName(String username) {
        return first("users", u -> username != null && (username.equals(Json.str(u, "phoneNumber")) || username.equalsIgnoreCase(Json.str(u, "email", ""))));
    }

    /** The record's name for a seeded list item (city, goods type, ...), or "". */
    String nameOf(String table, Integer id) {
        JsonObject row = findOrNull(table, id);
        return row == null ? "" : Json.str(row, "name", "");
    }
}
