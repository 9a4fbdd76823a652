// Stands in for the app's backend: bookings made from assigned bids, their status steps,
// documents, pricing and expenses (both BookingGateways), digitized trips (DigitizeGateway and the
// trip calls of LedgerCommonGateway), payment records and the wallet statement.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Serves bookings, their documents and pricing, digitized trips and earnings from the shared
 * Store, with each record kept as a mutable JSON object. A booking is made by create, which copies
 * the shipment, adds a Freight pricing row (held both in "bookingPricing" and in the booking's
 * bookingPricingList) and marks the vehicle and driver busy; release frees them again. The status
 * route takes a booking only one step forward in STATUS, up to COMPLETED at index 12, or to
 * CANCELLED (13) while the current index is below LOADING_STARTED (6); reaching either of those
 * releases the vehicle and driver. The wallet and earnings routes compare ISO timestamp strings
 * against since(days). Digitized trips are visible only to the user of the bearer token, and
 * tripView totals the ledger entries that carry the trip's id.
 */
final class BookingRoutes {
    static final String[] STATUS = {"", "CREATED", "BID_ASSIGNED", "ACKNOWLEDGED", "LEFT_FOR_LOADING", "ARRIVED_FOR_LOADING", "LOADING_STARTED",
            "LOADING_COMPLETED", "LEFT_FOR_DROPOFF", "ARRIVED_AT_DROPOFF", "UNLOADING_STARTED", "UNLOADING_COMPLETED", "COMPLETED", "CANCELLED"};
    static final Set<String> ONGOING = Set.of("CREATED", "BID_ASSIGNED", "ACKNOWLEDGED", "LEFT_FOR_LOADING", "ARRIVED_FOR_LOADING", "LOADING_STARTED",
            "LOADING_COMPLETED", "LEFT_FOR_DROPOFF", "ARRIVED_AT_DROPOFF", "UNLOADING_STARTED", "UNLOADING_COMPLETED");
    private static final int BILTY = 1, PROOF_OF_DELIVERY = 2, WEIGHBRIDGE_SLIP = 10;

    private BookingRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "/booking/{bookingId}/v3", c -> view(c.store, booking(c, c.vi("bookingId"))));
        s.on("GET", "/booking/{bookingId}/user/{userId}", c -> {
            JsonObject b = booking(c, c.vi("bookingId"));
            if (Json.num(b, "userId") != c.vi("userId")) throw ApiError.notFound("BOOK-001", "Booking");
            return view(c.store, b);
        });
        s.on("GET", "/bid/trucker/{truckerId}/booking/ongoing/v3", c -> views(c.store, ofTrucker(c.store, c.vi("truckerId"), ONGOING)));
        s.on("GET", "/bid/trucker/{truckerId}/booking/cancelled/v3", c -> c.page(views(c.store, ofTrucker(c.store, c.vi("truckerId"), Set.of("CANCELLED")))));
        s.on("GET", "/bid/trucker/{truckerId}/booking/past", c -> c.page(views(c.store, ofTrucker(c.store, c.vi("truckerId"), Set.of("COMPLETED")))));
        s.on("POST", "/booking/{bookingId}/status/{bookingStatus}/process", c -> {
            JsonObject b = booking(c, c.vi("bookingId")), req = c.json();
            int to = c.vi("bookingStatus"), from = List.of(STATUS).indexOf(Json.str(b, "bookingStatus"));
            boolean cancel = to == 13 && from < 6;
            if (!cancel && (to != from + 1 || to > 12)) throw new ApiError(409, "BOOK-006", "Booking can not move from " + STATUS[from] + " to " + (to < STATUS.length && to > 0 ? STATUS[to] : to));
            if (to == 12 && "TO_PAY".equals(Json.str(b, "paymentReceivingType")) && !Json.has(req, "collectedAmount")) throw ApiError.bad("BOOK-009", "Enter the collected amount");
            if (Json.has(req, "collectedAmount")) b.addProperty("collectedAmount", Json.dbl(req, "collectedAmount"));
            if (to == 12 && Json.has(req, "collectedAmount"))
                for (JsonElement e : b.getAsJsonArray("bookingPricingList")) Json.merge(e.getAsJsonObject(), Json.obj("isPaid", true, "updateDate", Store.now()));
            b.addProperty("bookingPreviousStatus", STATUS[from]);
            b.addProperty("bookingStatus", STATUS[to]);
            if (to >= 12) release(c.store, b);
            c.store.notify(Json.num(b, "userId"), "BOOKING_" + STATUS[to], "Booking " + Json.num(b, "id"), "Booking is now " + STATUS[to]);
            return view(c.store, b);
        });
        s.on("POST", "/booking/reassign", c -> {
            JsonObject req = c.json(), b = booking(c, Json.num(req, "bookingId"));
            if (!ONGOING.contains(Json.str(b, "bookingStatus"))) throw new ApiError(409, "BOOK-006", "Only an ongoing booking can be reassigned");
            JsonObject v = c.store.find("vehicles", Json.num(req, "toBeAssignedVehicleId"), "VH-001"), d = c.store.find("drivers", Json.num(req, "toBeAssignedDriverId"), "DR-001");
            if (Json.num(v, "id") != Json.num(b, "vehicleId") && !Json.bool(v, "isVehicleAvailable")) throw new ApiError(409, "BOOK-011", "Vehicle is busy");
            if (Json.num(d, "id") != Json.num(b, "driverId") && !Json.bool(d, "isDriverAvailable")) throw new ApiError(409, "BOOK-010", "Driver is busy");
            release(c.store, b);
            assign(b, v, d);
            return view(c.store, b);
        });
        s.on("GET", "/verification/v1/booking/{bookingId}", c -> {
            JsonObject b = booking(c, c.vi("bookingId"));
            boolean bilty = doc(c.store, b, BILTY) != null, slip = doc(c.store, b, WEIGHBRIDGE_SLIP) != null, pod = doc(c.store, b, PROOF_OF_DELIVERY) != null;
            JsonObject user = c.store.findOrNull("users", Json.num(b, "userId"));
            boolean partner = user != null && !c.store.where("userDocuments", d -> Json.num(d, "userId") == Json.num(user, "id")).isEmpty();
            boolean driver = Json.has(b, "driverId"), vehicle = Json.has(b, "vehicleId");
            int steps = (partner ? 1 : 0) + (driver ? 1 : 0) + (vehicle ? 1 : 0) + (bilty && slip ? 1 : 0) + (pod ? 1 : 0);
            return Json.obj("bookingId", Json.num(b, "id"), "partnerVerified", partner, "driverVerified", driver, "vehicleVerified", vehicle,
                    "builtyVerified", bilty && slip, "builtyVerificationTotalSteps", 2, "builtyVerificationCompletedSteps", (bilty ? 1 : 0) + (slip ? 1 : 0),
                    "podverified", pod, "verificationStep", steps);
        });
        s.on("GET", "/booking/weight-bridge", c -> {
            JsonObject d = doc(c.store, booking(c, c.qi("bookingId")), WEIGHBRIDGE_SLIP);
            if (d == null) throw ApiError.notFound("DOC-001", "Weighbridge slip");
            return d;
        });
        s.on("POST", "/booking/weight-bridge", c -> {
            JsonObject b = booking(c, c.qi("bookingId"));
            b.addProperty("actualWeight", Double.parseDouble(c.q("actualWeight")));
            JsonObject d = upload(c, b, WEIGHBRIDGE_SLIP, "Weighbridge slip");
            d.addProperty("actualWeightLoaded", Json.dbl(b, "actualWeight"));
            return d;
        });
        s.on("POST", "/bookingDocument/upload", c -> {
            upload(c, booking(c, c.qi("bookingId")), c.qi("documentTypeId"), c.q("documentTitle"));
            return "Document uploaded";
        });
        s.on("GET", "/bookingDocument/{bookingId}/all", c -> {
            booking(c, c.vi("bookingId"));
            return c.store.where("bookingDocuments", d -> Json.num(d, "bookingId") == c.vi("bookingId"));
        });
        s.on("GET", "/bookingDocument/{documentId}/s3file/{fileId}", c -> file(c, c.store.find("bookingDocuments", c.vi("documentId"), "FIL-001")));
        s.on("GET", "/bookingDocument/v1/pre-signed-url", c -> {
            String url = c.q("s3FileUrl");
            for (Integer id : c.store.files.keySet())
                if (url != null && (url.endsWith("files/" + id) || url.startsWith(id + "/"))) return Json.obj("preSignedUrl", c.baseUrl + "files/" + id);
            throw ApiError.notFound("FIL-001", "File");
        });
        s.on("GET", "/booking/v3/{bookingId}/pricing", c -> {
            JsonObject b = booking(c, c.vi("bookingId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("bookingPricingList")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("pricingStatusName", Json.bool(p, "isPaid") ? "PAID" : "PENDING");
                p.addProperty("remarks", Json.str(p, "remarks", ""));
                p.addProperty("updateDate", Json.str(p, "updateDate", Json.str(p, "creationDate")));
                p.add("payableReceivables", new JsonArray());
                out.add(p);
            }
            return out;
        });
        s.on("POST", "/booking/charges/request", c -> {
            JsonObject req = c.json(), b = booking(c, Json.num(req, "bookingId"));
            b.addProperty("amountRequestedByPartner", Json.num(req, "amountRequestedByPartner"));
            b.addProperty("amountNegotiatedWithPartner", Json.num(req, "amountNegotiatedWithPartner"));
            pricing(c.store, b, Json.num(req, "amountRequestedByPartner"), 38, "Cancellation charges");
            return "Charges requested";
        });
        s.on("POST", "/bank/v1/payment-request", c -> {
            JsonObject req = c.json();
            c.store.add("paymentRequests", req);
            for (JsonObject b : c.store.where("bookings", x -> true))
                for (JsonElement e : b.getAsJsonArray("bookingPricingList"))
                    if (Json.num(e.getAsJsonObject(), "id") == Json.num(req, "bookingPricingId"))
                        e.getAsJsonObject().addProperty("partnerPaymentRequestStatus", "REQUESTED");
            return "Payment requested";
        });
        s.on("POST", "/booking/v2/expenses", c -> {
            JsonObject req = c.json();
            Integer bookingId = Json.has(req, "entityTypeId") && Json.num(req, "entityTypeId") == 1 ? Json.intOrNull(req, "entityId") : null;
            JsonObject b = bookingId == null ? null : booking(c, bookingId);
            JsonObject owner = b != null ? c.store.find("users", Json.num(b, "userId"), "USR-001") : c.user();
            LedgerRoutes.record(c, owner, req, List.of());
            if (b != null) b.addProperty("expensesAvailable", true);
            return "Expense saved";
        });
        s.on("GET", "/digitize/pricing/booking/{bookingId}", c -> {
            JsonObject b = booking(c, c.vi("bookingId"));
            return Json.has(b, "digitizePricing") ? b.get("digitizePricing") : Json.obj("bookingId", Json.num(b, "id"), "buying", 0, "selling", 0, "credit", true);
        });
        s.on("POST", "/digitize/pricing", c -> {
            JsonObject req = c.json(), b = booking(c, Json.num(req, "bookingId"));
            b.add("digitizePricing", req);
            b.addProperty("buyingAndSellingAvailable", true);
            return req;
        });
        s.on("GET", "/document/bill-t/print", c -> {
            JsonObject b = booking(c, c.qi("bookingId"));
            return TextPdf.of(List.of("Bill T - booking " + Json.num(b, "id"), "Date: " + Store.now(),
                    "From: " + Json.str(b, "pickupCity") + " - " + Json.str(b, "pickupAddress"), "To: " + Json.str(b, "dropoffCity") + " - " + Json.str(b, "dropoffAddress"),
                    "City: " + c.store.nameOf("cities", c.qi("cityId")), "Goods: " + Json.str(b, "goodsType") + ", " + Json.dbl(b, "weight") + " t",
                    "Vehicle: " + Json.str(b, "vehicleRegistration", "-") + "  Driver: " + Json.str(b, "driverName", "-"), "Amount: " + Json.dbl(b, "totalAmount")));
        });

        s.on("POST", "/unfulfilled-trip/v1/create", c -> {
            JsonObject trip = c.partJson("data");
            trip.remove("id");
            trip.addProperty("ownerId", c.userId());
            trip.add("attachmentUrls", new JsonArray());
            c.store.add("trips", trip);
            fillTrip(c, trip);
            return "Trip saved";
        });
        s.on("PUT", "/unfulfilled-trip/v1/update/{tripId}", c -> {
            JsonObject trip = trip(c, c.vi("tripId")), req = c.partJson("data");
            List<String> drop = Json.strings(req, "deleteDocuments");
            trip.getAsJsonArray("attachmentUrls").asList().removeIf(a -> drop.contains(String.valueOf(Json.num(a.getAsJsonObject(), "id"))));
            req.remove("id");
            req.remove("attachmentUrls");
            Json.merge(trip, req);
            fillTrip(c, trip);
            return tripView(c.store, trip);
        });
        s.on("DELETE", "/unfulfilled-trip/v1/delete/{tripId}", c -> {
            c.store.remove("trips", Json.num(trip(c, c.vi("tripId")), "id"));
            return "Trip deleted";
        });
        s.on("GET", "/unfulfilled-trip/v1/{tripId}", c -> tripView(c.store, trip(c, c.vi("tripId"))));
        s.on("GET", "/unfulfilled-trip/v1/all", c -> {
            int owner = c.userId();
            Integer pickup = c.qi("pickupId"), dropoff = c.qi("dropoffId"), tripId = c.qi("tripId");
            String customer = c.q("customerName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : c.store.where("trips", t -> Json.num(t, "ownerId") == owner))
                if ((pickup == null || pickup == Json.num(t, "pickUpCity")) && (dropoff == null || dropoff == Json.num(t, "dropOffCity"))
                        && (tripId == null || tripId == Json.num(t, "id")) && (customer == null || Json.str(t, "customerName", "").toLowerCase().contains(customer.toLowerCase())))
                    out.add(tripView(c.store, t));
            Collections.reverse(out);
            return c.page(out);
        });

        s.on("GET", "/booking/partner/{userId}/days/{daysCount}", c -> earnings(c, "userId", c.vi("userId")));
        s.on("GET", "/booking/driver/{driverId}/days/{daysCount}", c -> earnings(c, "driverId", c.vi("driverId")));
        s.on("GET", "/wallet/accountHolder/{accountHolderId}/type/{accountHolderTypeId}/days/{daysCount}", c -> {
            int holder = c.vi("accountHolderId");
            String key = c.vi("accountHolderTypeId") == 2 ? "driverId" : "userId", since = since(c.vi("daysCount"));
            List<JsonObject> rows = new ArrayList<>();
            double credit = 0;
            for (JsonObject b : c.store.where("bookings", b -> Json.num(b, key) == holder))
                for (JsonElement e : b.getAsJsonArray("bookingPricingList")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!Json.bool(p, "isPaid") || Json.str(p, "updateDate", "").compareTo(since) < 0) continue;
                    credit += Json.dbl(p, "amount");
                    rows.add(Json.obj("transactionId", Json.num(p, "id"), "accountHolderId", holder, "transactionType", "CREDIT", "transactionReferenceType", "BOOKING",
                            "transactionMessage", Json.str(p, "pricingComponentName") + " for booking " + Json.num(b, "id"), "transactionAmount", Json.dbl(p, "amount"),
                            "entityType", "BOOKING", "entityId", Json.num(b, "id"), "creationDate", Json.str(p, "creationDate"), "updateDate", Json.str(p, "updateDate")));
                }
            return Json.obj("accountHolderId", holder, "creditAmount", credit, "debitAmount", 0, "accountBalance", credit, "transactionResponseDtos", rows);
        });
    }

    /** Makes a booking for one vehicle and driver of an assigned bid. */
    static JsonObject create(Store store, JsonObject bid, JsonObject sh, JsonObject vehicle, JsonObject driver) {
        JsonObject b = sh.deepCopy();
        for (String k : List.of("id", "creationDate", "shipmentStatus", "shipmentStatusId", "recommendedRate", "shipperRate")) b.remove(k);
        int category = Json.num(bid, "bidCategoryTypeId");
        double each = Json.dbl(bid, "totalAmount") / Math.max(1, Json.num(bid, "noOfVehicles"));
        b.addProperty("shipmentId", Json.num(sh, "id"));
        b.addProperty("bidId", Json.num(bid, "id"));
        b.addProperty("userId", Json.num(bid, "truckerId"));
        b.addProperty("bidAmount", Json.dbl(bid, "ratePerUnit"));
        b.addProperty("totalAmount", each);
        b.addProperty("bidStatus", "FULFILLED");
        b.addProperty("bidStatusTimestamp", Store.now());
        b.addProperty("bidCategoryTypeId", category);
        b.addProperty("offeredWeight", Json.dbl(bid, "noOfTonnes"));
        b.addProperty("bookingStatus", "BID_ASSIGNED");
        b.addProperty("bookingPreviousStatus", "CREATED");
        b.addProperty("eta", Json.str(bid, "eta", ""));
        b.addProperty("verificationStatusTypeId", 1);
        b.add("bookingPricingList", new JsonArray());
        store.add("bookings", b);
        pricing(store, b, each, 1, "Freight");
        assign(b, vehicle, driver);
        return b;
    }

    static List<JsonObject> ofTrucker(Store store, int truckerId, Set<String> statuses) {
        List<JsonObject> out = store.where("bookings", b -> Json.num(b, "userId") == truckerId && statuses.contains(Json.str(b, "bookingStatus")));
        Collections.reverse(out);
        return out;
    }

    /** A booking as PostedBid. */
    static JsonObject view(Store store, JsonObject b) {
        JsonObject v = b.deepCopy();
        v.addProperty("bookingId", Json.num(b, "id"));
        v.addProperty("documentsAvailable", !store.where("bookingDocuments", d -> Json.num(d, "bookingId") == Json.num(b, "id")).isEmpty());
        v.remove("digitizePricing");
        return v;
    }

    private static List<JsonObject> views(Store store, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : rows) out.add(view(store, b));
        return out;
    }

    private static JsonObject booking(Call c, Integer id) {
        return c.store.find("bookings", id, "BOOK-001");
    }

    private static void assign(JsonObject b, JsonObject vehicle, JsonObject driver) {
        b.addProperty("vehicleId", Json.num(vehicle, "id"));
        b.addProperty("vehicleRegistration", Json.str(vehicle, "vehicleRegistration"));
        b.addProperty("modelName", Json.str(vehicle, "modelName"));
        b.addProperty("modelYear", Json.str(vehicle, "modelYear"));
        b.addProperty("driverId", Json.num(driver, "id"));
        b.addProperty("driverName", Json.str(driver, "fullName"));
        b.addProperty("driverNumber", Json.str(driver, "phoneNumber"));
        vehicle.addProperty("isVehicleAvailable", false);
        vehicle.addProperty("assignedBookingId", String.valueOf(Json.num(b, "id")));
        driver.addProperty("isDriverAvailable", false);
    }

    /** Frees the booking's vehicle and driver. */
    private static void release(Store store, JsonObject b) {
        JsonObject v = store.findOrNull("vehicles", Json.intOrNull(b, "vehicleId")), d = store.findOrNull("drivers", Json.intOrNull(b, "driverId"));
        if (v != null) {
            v.addProperty("isVehicleAvailable", true);
            v.remove("assignedBookingId");
        }
        if (d != null) d.addProperty("isDriverAvailable", true);
    }

    private static void pricing(Store store, JsonObject b, double amount, int componentId, String name) {
        JsonObject p = store.add("bookingPricing", Json.obj("bookingId", Json.num(b, "id"), "amount", amount, "pricingComponentId", componentId,
                "pricingComponentName", name, "isPaid", false, "remarks", "", "pricingStatus", 1));
        b.getAsJsonArray("bookingPricingList").add(p);
    }

    private static JsonObject doc(Store store, JsonObject b, int type) {
        JsonObject last = null;
        for (JsonObject d : store.where("bookingDocuments", d -> Json.num(d, "bookingId") == Json.num(b, "id") && Json.num(d, "documentTypeId") == type)) last = d;
        return last;
    }

    /** Keeps the request's file as a document of the booking; this stand-in has no reviewer, so it counts as verified. */
    private static JsonObject upload(Call c, JsonObject b, Integer type, String title) {
        List<JsonObject> files = c.keepFiles();
        if (files.isEmpty()) throw ApiError.bad("FIL-001", "No file selected");
        JsonObject d = Json.merge(files.get(0), Json.obj("bookingId", Json.num(b, "id"), "documentTypeId", type, "documentType", documentType(c.store, type),
                "documentTitle", title, "updateDate", Store.now(), "bdverificationStatusId", 4, "bdverificationStatusName", "VERIFIED", "bdverificationDate", Store.now()));
        return c.store.add("bookingDocuments", d);
    }

    static String documentType(Store store, Integer type) {
        JsonArray names = store.seed.getAsJsonArray("documentTypes");
        return type != null && type >= 1 && type <= names.size() ? names.get(type - 1).getAsString() : "OTHERS";
    }

    static byte[] file(Call c, JsonObject record) {
        Part f = c.store.files.get(Json.num(record, "fileId"));
        if (f == null) throw ApiError.notFound("FIL-001", "File");
        return f.bytes;
    }

    private static JsonObject trip(Call c, int id) {
        JsonObject t = c.store.find("trips", id, "BOOK-001");
        if (Json.num(t, "ownerId") != c.userId()) throw ApiError.notFound("BOOK-001", "Trip");
        return t;
    }

    /** Resolves the names of a digitized trip's cities, goods, customer, driver and vehicle, and keeps its files. */
    private static void fillTrip(Call c, JsonObject t) {
        Store st = c.store;
        t.addProperty("pickUpCityId", Json.num(t, "pickUpCity"));
        t.addProperty("pickUpCityName", st.nameOf("cities", Json.num(t, "pickUpCity")));
        t.addProperty("dropOffCityId", Json.num(t, "dropOffCity"));
        t.addProperty("dropOffCityName", st.nameOf("cities", Json.num(t, "dropOffCity")));
        t.addProperty("goodsTypeName", st.nameOf("goodsTypes", Json.intOrNull(t, "goodsTypeId")));
        JsonObject customer = st.findOrNull("contacts", Json.intOrNull(t, "customerId"));
        if (customer != null) t.addProperty("customerName", Json.str(customer, "fullName"));
        JsonObject d = st.findOrNull("drivers", Json.intOrNull(t, "driverId")), v = st.findOrNull("vehicles", Json.intOrNull(t, "vehicleId"));
        if (d != null) Json.merge(t, Json.obj("driverName", Json.str(d, "fullName"), "driverNumber", Json.str(d, "phoneNumber"), "driverImage", Json.str(d, "imageUrl")));
        if (v != null) Json.merge(t, Json.obj("vehicleReg", Json.str(v, "vehicleRegistration"), "vehicleType", Json.str(v, "vehicleTypeName"),
                "vehicleVariantType", Json.str(v, "vehicleTypeVariantName"), "vehicleImage", Json.str(v, "imageUrl")));
        for (JsonObject f : c.keepFiles())
            t.getAsJsonArray("attachmentUrls").add(Json.obj("id", Json.num(f, "fileId"), "documentName", Json.str(f, "originalFileName"), "url", Json.str(f, "s3FileUrl"), "mimeType", Json.str(f, "mimeType")));
    }

    /** A digitized trip as DigitizeShipmentRequest, with the ledger entries made on it. */
    private static JsonObject tripView(Store store, JsonObject t) {
        JsonObject v = t.deepCopy();
        List<JsonObject> expenses = new ArrayList<>(), revenues = new ArrayList<>();
        double expense = 0, revenue = 0;
        for (JsonObject e : store.where("entries", e -> Json.has(e, "tripId") && Json.num(e, "tripId") == Json.num(t, "id"))) {
            boolean isRevenue = "REVENUE".equals(Json.str(e, "accountType"));
            (isRevenue ? revenues : expenses).add(LedgerRoutes.view(store, e, "none"));
            if (isRevenue) revenue += Json.dbl(e, "amount");
            else expense += Json.dbl(e, "amount");
        }
        Json.merge(v, Json.obj("expenses", expenses, "revenues", revenues, "expensesTotal", expense, "revenuesTotal", revenue));
        return v;
    }

    private static JsonObject earnings(Call c, String key, int id) {
        String since = since(c.vi("daysCount"));
        double total = 0;
        int count = 0;
        for (JsonObject b : c.store.where("bookings", b -> Json.num(b, key) == id && "COMPLETED".equals(Json.str(b, "bookingStatus")) && Json.str(b, "creationDate").compareTo(since) >= 0)) {
            total += Json.dbl(b, "totalAmount");
            count++;
        }
        return Json.obj("totalEarnings", total, "totalBookings", count);
    }

    static String since(int days) {
        return LocalDateTime.now().minusDays(days).withNano(0).toString();
    }
}
