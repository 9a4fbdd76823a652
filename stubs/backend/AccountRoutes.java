// Stands in for the app's backend: bank accounts (banking BookingGateway), the user's own
// documents and their review state (UserDocumentsGateway, DocumentUploadGateway, the upload call of
// OnBoardingPrivateGateway, HomeGateway's review info) and the user's client companies
// (CustomerGateway's demand-adda calls).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the bank account, user document and client handlers on BackendServer; each handler
 * reads its request through Call and reads or changes Store tables, and a failure is thrown as
 * ApiError with a status and code. saveBankAccount strips spaces from the IBAN and upper-cases it,
 * checks its pattern and that no other active account holds it, resolves the bank and user, merges
 * the fields in as verified, and records uploaded files as user documents. Deleting an account
 * only clears isActive, and bankAccount then answers 404 for it. userDocument stores a file as a
 * verified document and marks the user verified once complete finds a document for every required
 * type in the seed's verificationConfig. Review info follows the same check: 1 with no documents,
 * 3 when complete, 2 otherwise. A user's clients are those of type TIN plus those listed in
 * clientIds, and trips are the bookings that match both the user and the client.
 */
final class AccountRoutes {
    private static final int CNIC = 4, DRIVING_LICENSE = 5, OTHERS = 15, PROFILE_IMAGE = 44;
    private static final List<String> BANK_FIELDS = List.of("iban", "accountTitle", "bankId", "userId", "isPersonal", "isAffidavitSigned", "cnic");

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "/bank/v1/all", c -> c.store.where("banks", b -> true));
        s.on("POST", "/bank/v2/account", c -> saveBankAccount(c, new JsonObject()));
        s.on("PUT", "/bank/v2/account", c -> saveBankAccount(c, bankAccount(c, Integer.valueOf(c.text("bankAccountId")))));
        s.on("GET", "/bank/v1/account/all", c -> {
            Integer user = c.qi("partnerIds");
            String name = c.q("personFullName");
            List<JsonObject> rows = c.store.where("bankAccounts", a -> Json.bool(a, "isActive") && (user == null || Json.num(a, "userId") == user)
                    && (name == null || Json.str(a, "accountTitle", "").toLowerCase().contains(name.toLowerCase())));
            int pages = (rows.size() + Call.PAGE_SIZE - 1) / Call.PAGE_SIZE;
            rows = c.page(rows);
            rows.forEach(a -> a.addProperty("totalPages", pages));
            return rows;
        });
        s.on("GET", "/bank/v1/account/{bankAccountId}", c -> bankAccount(c, c.vi("bankAccountId")));
        s.on("PATCH", "/bank/v1/account/{bankAccountId}", c -> {
            bankAccount(c, c.vi("bankAccountId")).addProperty("isActive", false);
            return "Bank account deleted";
        });

        s.on("POST", "/userDocument/upload", c -> {
            JsonObject user = c.store.find("users", c.qi("userId"), "USR-001");
            Integer replaced = c.qi("documentId");
            if (replaced != null) c.store.find("userDocuments", replaced, "FIL-001");
            List<JsonObject> files = c.keepFiles();
            if (files.isEmpty()) throw ApiError.bad("FIL-001", "No file selected");
            JsonObject d = userDocument(c.store, user, files.get(0), c.qi("documentTypeId"), c.q("documentTitle"));
            Integer sub = c.qi("documentSubTypeId");
            if (sub != null) Json.merge(d, Json.obj("documentSubTypeId", sub, "documentSubType", BookingRoutes.documentType(c.store, sub)));
            if (replaced != null) {
                c.store.remove("userDocuments", Json.num(d, "id"));
                d.addProperty("id", replaced);
                c.store.add("userDocuments", d);
            }
            return "Document uploaded";
        });
        s.on("POST", "/userDocument/user/{userId}/upload-files", c -> {
            JsonObject user = c.store.find("users", c.vi("userId"), "USR-001");
            List<JsonObject> files = c.keepFiles();
            if (files.isEmpty()) throw ApiError.bad("FIL-001", "No file selected");
            for (JsonObject f : files) {
                String name = Json.str(f, "partName", "").toLowerCase();
                int type = name.contains("nic") ? CNIC : name.contains("licen") ? DRIVING_LICENSE : name.contains("profile") ? PROFILE_IMAGE : OTHERS;
                userDocument(c.store, user, f, type, BookingRoutes.documentType(c.store, type));
            }
            return "Documents uploaded";
        });
        s.on("GET", "/userDocument/{userId}/all", c -> {
            c.store.find("users", c.vi("userId"), "USR-001");
            return c.store.where("userDocuments", d -> Json.num(d, "userId") == c.vi("userId"));
        });
        s.on("GET", "/userDocument/{documentId}/s3file/{fileId}", c -> BookingRoutes.file(c, c.store.find("userDocuments", c.vi("documentId"), "FIL-001")));
        s.on("GET", "/verification-config/trucker/{userId}", c -> {
            int user = c.vi("userId");
            c.store.find("users", user, "USR-001");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("verificationConfig")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("verificationStatus", hasDocument(c.store, user, Json.num(v, "documentTypeId")) ? "COMPLETED" : "NOT_SUBMITTED");
                out.add(v);
            }
            return out;
        });
        s.on("GET", "/verification/v1/document-review-info", c -> {
            int user = c.qi("truckerId");
            c.store.find("users", user, "USR-001");
            int state = c.store.where("userDocuments", d -> Json.num(d, "userId") == user).isEmpty() ? 1 : complete(c.store, user) ? 3 : 2;
            return Json.obj("reviewTypeId", state, "reviewTypeName", new String[]{"", "NOT_SUBMITTED", "PENDING", "COMPLETED"}[state]);
        });

        s.on("GET", "/user/clients", c -> {
            JsonObject user = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject client : clients(c.store, user)) {
                JsonObject v = client.deepCopy();
                v.addProperty("trips", clientBookings(c.store, Json.num(user, "id"), Json.num(client, "id")).size());
                out.add(v);
            }
            return out;
        });
        s.on("POST", "/user/remove-client/{clientId}", c -> {
            JsonArray ids = c.user().getAsJsonArray("clientIds");
            if (ids == null || !ids.asList().removeIf(e -> e.getAsInt() == c.vi("clientId"))) throw ApiError.notFound("CO-001", "Client");
            return "Client removed";
        });
        s.on("GET", "/shipment/client/details/{clientId}", c -> {
            JsonObject client = c.store.find("clients", c.vi("clientId"), "CO-001");
            List<JsonObject> trips = clientBookings(c.store, c.userId(), Json.num(client, "id"));
            return Json.obj("id", Json.num(client, "id"), "name", Json.str(client, "name"), "tripsCount", trips.size(),
                    "totalFare", trips.stream().mapToDouble(b -> Json.dbl(b, "totalAmount")).sum(), "phoneNumber", Json.str(client, "phoneNumber"));
        });
        s.on("GET", "/shipment/client/trips/{clientId}/{pageNo}", c -> {
            c.store.find("clients", c.vi("clientId"), "CO-001");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : clientBookings(c.store, c.userId(), c.vi("clientId")))
                out.add(Json.obj("pickupCity", Json.str(b, "pickupCity"), "dropoffCity", Json.str(b, "dropoffCity"), "vehicleType", Json.str(b, "vehicleType"),
                        "vehicleTypeId", Json.num(b, "vehicleTypeId"), "fare", Json.dbl(b, "totalAmount"), "registrationNumber", Json.str(b, "vehicleRegistration")));
            return Call.page(out, c.vi("pageNo"));
        });
    }

    private static JsonObject bankAccount(Call c, Integer id) {
        JsonObject a = c.store.find("bankAccounts", id, "GE-002");
        if (!Json.bool(a, "isActive")) throw ApiError.notFound("GE-002", "Bank account");
        return a;
    }

    /** Creates or updates a bank account from BookingGateway's multipart fields; the IBAN must be valid and new. */
    private static JsonObject saveBankAccount(Call c, JsonObject a) {
        JsonObject req = new JsonObject();
        for (String k : BANK_FIELDS) if (c.text(k) != null) req.addProperty(k, c.text(k));
        String iban = Json.str(req, "iban", "").replace(" ", "").toUpperCase();
        if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) throw ApiError.bad("GE-004", "Invalid IBAN");
        if (c.store.first("bankAccounts", x -> x != a && Json.bool(x, "isActive") && iban.equals(Json.str(x, "iban"))) != null)
            throw new ApiError(409, "BANK-002", "This IBAN is already registered");
        JsonObject bank = c.store.find("banks", Json.intOrNull(req, "bankId"), "GE-002");
        JsonObject user = c.store.find("users", Json.intOrNull(req, "userId"), "USR-001");
        Json.merge(a, Json.obj("iban", iban, "accountTitle", Json.str(req, "accountTitle"), "bankId", Json.num(bank, "id"), "bankName", Json.str(bank, "bankName"),
                "userId", Json.num(user, "id"), "userFullName", Json.str(user, "fullName"), "driverFullName", "", "isActive", true, "cnic", Json.str(req, "cnic"),
                "isPersonal", Json.bool(req, "isPersonal"), "isAffidavitSigned", Json.bool(req, "isAffidavitSigned"), "verificationStatusName", "VERIFIED",
                "verificationStatusId", 4, "verificationRemarks", "", "verificationDateTime", Store.now(), "verificationActionPerformedBy", ""));
        for (JsonObject f : c.keepFiles()) {
            Integer type = c.text("documentTypeId") == null ? null : Integer.valueOf(c.text("documentTypeId"));
            JsonObject d = userDocument(c.store, user, f, type, c.text("documentTitle"));
            a.addProperty("bankDocumentId", Json.num(d, "id"));
            a.addProperty("cnicS3FileUrl", Json.str(f, "s3FileUrl"));
        }
        c.store.add("bankAccounts", a);
        a.addProperty("bankAccountId", Json.num(a, "id"));
        return a;
    }

    /** Keeps a user document; this stand-in has no reviewer, so it counts as verified. */
    private static JsonObject userDocument(Store store, JsonObject user, JsonObject file, Integer type, String title) {
        JsonObject d = store.add("userDocuments", Json.merge(Json.obj("userId", Json.num(user, "id"), "userFullName", Json.str(user, "fullName"),
                "documentTypeId", type == null ? OTHERS : type, "documentType", BookingRoutes.documentType(store, type), "documentTitle", title == null ? "" : title,
                "udverificationStatusId", 4, "udverificationStatusName", "VERIFIED", "isVerified", true), file));
        if (complete(store, Json.num(user, "id")))
            Json.merge(user, Json.obj("isVerified", true, "userVerificationStatusId", 4, "userVerificationStatusName", "VERIFIED"));
        return d;
    }

    private static boolean hasDocument(Store store, int user, int type) {
        return store.first("userDocuments", d -> Json.num(d, "userId") == user && Json.num(d, "documentTypeId") == type) != null;
    }

    /** True when every required verification document of the user is in. */
    private static boolean complete(Store store, int user) {
        for (JsonElement e : store.seed.getAsJsonArray("verificationConfig")) {
            JsonObject v = e.getAsJsonObject();
            if (Json.bool(v, "isRequired") && !hasDocument(store, user, Json.num(v, "documentTypeId"))) return false;
        }
        return true;
    }

    private static List<JsonObject> clients(Store store, JsonObject user) {
        List<String> ids = Json.strings(user, "clientIds");
        return store.where("clients", x -> "TIN".equals(Json.str(x, "clientType")) || ids.contains(String.valueOf(Json.num(x, "id"))));
    }

    private static List<JsonObject> clientBookings(Store store, int userId, int clientId) {
        return store.where("bookings", b -> Json.num(b, "userId") == userId && Json.num(b, "companyId") == clientId);
    }
}
