// Stands in for the app's backend: a trucker's tyre discount requests (TyresGateway). A request starts
// PENDING from an invoice photo; type 0, 1 and 2 of the list are PENDING, APPROVED and REJECTED requests,
// and the totals sum the approved ones.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class TyresRoutes {
    private static final String[] STATUS = {"PENDING", "APPROVED", "REJECTED"};

    private TyresRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "/tyres/user/{userId}/discount-requests", c -> {
            int user = c.store.find("users", c.vi("userId"), "USR-001").get("id").getAsInt();
            Integer type = c.qi("type");
            if (type == null || type < 0 || type >= STATUS.length) throw ApiError.bad("TY-001", "Unknown request type");
            JsonArray out = new JsonArray();
            for (JsonObject r : requests(c.store, user, STATUS[type])) out.add(r);
            return out;
        });
        s.on("GET", "/tyres/user/{userId}/stats", c -> {
            int user = c.store.find("users", c.vi("userId"), "USR-001").get("id").getAsInt();
            long discount = 0, spent = 0;
            List<JsonObject> approved = requests(c.store, user, "APPROVED");
            for (JsonObject r : approved) {
                discount += Json.num(r, "discountAmount");
                spent += Json.num(r, "finalAmount");
            }
            return Json.obj("totalDiscountValue", discount, "totalTransactionCount", approved.size(), "totalSpendings", spent);
        });
        s.on("POST", "/tyres/user/{userId}/discount-requests", c -> {
            JsonObject user = c.store.find("users", c.vi("userId"), "USR-001");
            List<JsonObject> files = c.keepFiles();
            if (files.isEmpty()) throw ApiError.bad("FIL-001", "No file selected");
            String description = c.text("description");
            JsonObject r = Json.obj("accountHolderId", Json.num(user, "id"), "accountHolderName", Json.str(user, "fullName", ""),
                    "status", "PENDING", "description", description == null ? "" : description, "invoiceAmount", 0,
                    "discountAmount", 0, "finalAmount", 0, "tyreQuantity", 0, "fileName", Json.str(files.get(0), "s3FileUrl"),
                    "byteArrayResource", "");
            c.store.add("tyreRequests", r);
            r.addProperty("updateDate", Json.str(r, "creationDate"));
            return r;
        });
    }

    private static List<JsonObject> requests(Store store, int user, String status) {
        return store.where("tyreRequests", r -> Json.num(r, "accountHolderId") == user && status.equals(Json.str(r, "status")));
    }
}
