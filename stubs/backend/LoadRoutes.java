// Stands in for the app's backend: catalogues (countries' cities, goods and vehicle types, daily
// rates), the load board and bids (AddaGateway, ShipmentGateway), the home dashboard, notifications
// and trucker preferences (HomeGateway, NotificationsGateway, PreferenceGateway, CityGateway).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LoadRoutes {
    static final String[] BID_STATUS = {"", "CREATED", "ACCEPTED", "ACKNOWLEDGED", "BACKOUT", "REJECTED", "FULFILLED", "DRIVER_ASSIGNED"};
    /** Bid states that hold vehicles of a shipment. */
    private static final Set<Integer> LIVE = Set.of(1, 2, 3, 6, 7);

    private LoadRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "/city/country/{countryId}", c -> {
            int country = c.vi("countryId");
            c.store.find("countries", country, "CN-001");
            return dropdown(c.store.where("cities", x -> Json.num(x, "countryId") == country));
        });
        s.on("GET", "/city/cities", c -> Json.obj("pickUpCities", distinct(c.store, "partnerPickUpCity"), "dropOffCities", distinct(c.store, "partnerDropOffCity")));
        s.on("GET", "/goods-type", c -> dropdown(c.store.where("goodsTypes", x -> true)));
        s.on("GET", "/vehicle-type", c -> dropdown(c.store.where("vehicleTypes", x -> true)));
        s.on("GET", "/vehicle-type-variant/vehicle-type/{vehicleTypeId}", c -> {
            int type = c.vi("vehicleTypeId");
            c.store.find("vehicleTypes", type, "VH-002");
            return c.store.where("vehicleVariants", x -> Json.num(x, "vehicleTypeId") == type);
        });
        s.on("GET", "/shipment/rate-table", c -> c.store.seed.get("dailyRates"));
        s.on("POST", "/shipment/daily-rate", c -> {
            JsonObject req = c.json();
            List<String> from = Json.strings(req, "partnerPickUpCity"), to = Json.strings(req, "partnerDropOffCity");
            Map<String, JsonArray> routes = new LinkedHashMap<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("dailyRates")) {
                JsonObject r = e.getAsJsonObject();
                String p = Json.str(r, "partnerPickUpCity"), d = Json.str(r, "partnerDropOffCity");
                if ((from.isEmpty() || from.contains(p)) && (to.isEmpty() || to.contains(d)))
                    routes.computeIfAbsent(p + "|" + d, k -> new JsonArray()).add(Json.obj("partnerPickUpCity", p, "partnerDropOffCity", d,
                            "vehicleType", Json.str(r, "vehicleType"), "weight", List.of(Json.str(r, "minWeight"), Json.str(r, "maxWeight")), "dailyRate", r.get("dailyRate")));
            }
            return new ArrayList<>(routes.values());
        });

        s.on("POST", "/shipment/biddable/v3", c -> {
            JsonObject filter = c.json(), user = c.userOrNull();
            JsonObject prefs = user == null || !Json.bool(filter, "filterPreferred") ? null : c.store.first("preferences", p -> Json.num(p, "userId") == Json.num(user, "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : c.store.where("shipments", sh -> open(c.store, sh))) {
                if (!fits(filter, sh, "pickupCityId", "pickupCityId") || !fits(filter, sh, "dropoffCityId", "dropoffCityId")
                        || !fits(filter, sh, "goodsTypeId", "goodsTypeId") || !fits(filter, sh, "vehicleTypeId", "vehicleTypeId")
                        || !fits(filter, sh, "bidCategoryTypeIds", "bidCategoryTypeId") || !fits(filter, sh, "shipmentCategoryTypeIds", "shipmentCategoryTypeId")
                        || !fits(prefs, sh, "pickUpCities", "pickupCityId") || !fits(prefs, sh, "dropOffCities", "dropoffCityId")
                        || !fits(prefs, sh, "preferredGoodsTypes", "goodsTypeId") || !fits(prefs, sh, "vehicleTypeIds", "vehicleTypeId")) continue;
                if (Json.has(filter, "shipmentId") && Json.num(filter, "shipmentId") != Json.num(sh, "id")) continue;
                if (Json.has(filter, "poolType") && Json.num(filter, "poolType") != Json.num(sh, "poolType")) continue;
                JsonObject bid = user == null ? null : liveBid(c.store, Json.num(sh, "id"), Json.num(user, "id"));
                out.add(view(c.store, sh, bid));
            }
            return c.page(out);
        });
        s.on("GET", "/shipment/rate/{shipmentId}", c -> (int) Json.dbl(c.store.find("shipments", c.vi("shipmentId"), "BID-020"), "recommendedRate"));
        s.on("POST", "/bid/v3", c -> {
            JsonObject req = c.json();
            int truckerId = Json.num(req, "truckerId");
            c.store.find("users", truckerId, "USR-001");
            JsonObject sh = c.store.findOrNull("shipments", Json.num(req, "shipmentId"));
            if (sh == null || !open(c.store, sh)) throw ApiError.bad("BID-020", "Bidding is closed on this shipment");
            if (liveBid(c.store, Json.num(sh, "id"), truckerId) != null) throw new ApiError(409, "BID-002", "A bid is already placed on this shipment");
            checkVehicles(c.store, sh, Json.num(req, "noOfVehicles"));
            JsonObject bid = Json.obj("shipmentId", Json.num(sh, "id"), "truckerId", truckerId, "bidStatusId", 1);
            price(bid, req, sh);
            c.store.add("bids", bid);
            c.store.notify(truckerId, "BID", "Bid placed", "Your bid on shipment " + Json.num(sh, "id") + " is placed");
            return "Bid placed";
        });
        s.on("PUT", "/bid/update/v3", c -> {
            JsonObject req = c.json(), bid = bid(c, req);
            if (Json.num(bid, "bidStatusId") != 1) throw ApiError.bad("BID-006", "The bid can not be updated after acceptance");
            JsonObject sh = c.store.find("shipments", Json.num(bid, "shipmentId"), "BID-020");
            checkVehicles(c.store, sh, Json.num(req, "noOfVehicles") - Json.num(bid, "noOfVehicles"));
            price(bid, req, sh);
            return "Bid updated";
        });
        s.on("POST", "/bid/accept/v3", c -> {
            JsonObject bid = bid(c, c.json());
            JsonObject offer = Json.has(bid, "counterOffer") ? bid.getAsJsonObject("counterOffer") : null;
            if (offer == null || Json.num(bid, "bidStatusId") != 1) throw ApiError.bad("BID-013", "There is no counter offer to accept");
            bid.addProperty("ratePerUnit", Json.dbl(offer, "bidAmount"));
            bid.addProperty("totalAmount", Json.dbl(offer, "totalAmount"));
            bid.addProperty("noOfVehicles", Json.num(offer, "noOfVehicles"));
            bid.remove("counterOffer");
            return status(c, bid, 2, "Counter offer accepted");
        });
        s.on("POST", "/bid/reject/v3", c -> {
            JsonObject req = c.json(), bid = bid(c, req);
            if (!Json.has(bid, "counterOffer")) throw ApiError.bad("BID-013", "There is no counter offer to reject");
            bid.add("refusalReasonId", req.get("refusalReasonId"));
            return status(c, bid, 5, "Counter offer rejected");
        });
        s.on("POST", "/bid/acknowledge/v3", c -> {
            JsonObject bid = bid(c, c.json());
            if (Json.num(bid, "bidStatusId") != 2) throw ApiError.bad("BID-013", "Only an accepted bid can be acknowledged");
            return status(c, bid, 3, "Bid acknowledged");
        });
        s.on("POST", "/bid/backout/v3", c -> {
            JsonObject req = c.json(), bid = bid(c, req);
            if (Json.num(bid, "bidStatusId") > 3) throw ApiError.bad("BID-013", "The bid can not be backed out now");
            bid.add("refusalReasonId", req.get("refusalReasonId"));
            return status(c, bid, 4, "Backed out of the bid");
        });
        s.on("POST", "/bid/assign/v3", c -> {
            JsonObject req = c.json(), bid = bid(c, req);
            if (Json.num(bid, "bidStatusId") != 2 && Json.num(bid, "bidStatusId") != 3) throw ApiError.bad("BID-018", "Drivers can be assigned only to an accepted bid");
            List<String> vehicles = Json.strings(req, "vehicles"), drivers = Json.strings(req, "drivers");
            if (vehicles.isEmpty() || vehicles.size() != drivers.size()) throw ApiError.bad("GE-003", "Give one driver for each vehicle");
            List<JsonObject[]> pairs = new ArrayList<>();
            for (int i = 0; i < vehicles.size(); i++) {
                JsonObject v = c.store.find("vehicles", Integer.valueOf(vehicles.get(i)), "VH-001"), d = c.store.find("drivers", Integer.valueOf(drivers.get(i)), "DR-001");
                if (!Json.bool(v, "isVehicleAvailable")) throw new ApiError(409, "BOOK-011", "Vehicle " + Json.str(v, "vehicleRegistration") + " is busy");
                if (!Json.bool(d, "isDriverAvailable")) throw new ApiError(409, "BOOK-010", "Driver " + Json.str(d, "fullName") + " is busy");
                pairs.add(new JsonObject[]{v, d});
            }
            JsonObject sh = c.store.find("shipments", Json.num(bid, "shipmentId"), "BID-020");
            for (JsonObject[] p : pairs) BookingRoutes.create(c.store, bid, sh, p[0], p[1]);
            if (Json.has(req, "noOfTonnes")) bid.addProperty("noOfTonnes", Json.dbl(req, "noOfTonnes"));
            return status(c, bid, 6, "Drivers assigned");
        });
        s.on("GET", "/bid/trucker/{truckerId}/v3", c -> {
            int trucker = c.vi("truckerId");
            List<String> statuses = c.q("status") == null ? List.of() : Arrays.asList(c.q("status").split(","));
            Integer shipmentId = c.qi("shipmentId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : c.store.where("bids", b -> Json.num(b, "truckerId") == trucker)) {
                if (!statuses.isEmpty() && !statuses.contains(String.valueOf(Json.num(b, "bidStatusId")))) continue;
                if (shipmentId != null && shipmentId != Json.num(b, "shipmentId")) continue;
                out.add(view(c.store, c.store.find("shipments", Json.num(b, "shipmentId"), "BID-020"), b));
            }
            Collections.reverse(out);
            return out;
        });
        s.on("GET", "/reason/refusal/all", c -> {
            Integer type = c.qi("refusalTypeId");
            return c.store.where("refusalReasons", r -> type == null || Json.num(r, "refusalTypeId") == type);
        });

        s.on("GET", "/report/v2/partner/dashboard", c -> {
            JsonObject user = c.user();
            int id = Json.num(user, "id");
            JsonObject fleet = FleetRoutes.fleetOf(c.store, user);
            double revenue = 0;
            for (JsonObject b : c.store.where("bookings", b -> Json.num(b, "userId") == id && "COMPLETED".equals(Json.str(b, "bookingStatus"))))
                revenue += Json.dbl(b, "totalAmount");
            return Json.obj("vehicleCount", FleetRoutes.vehicles(c.store, fleet).size(),
                    "ongoingTripsCount", BookingRoutes.ofTrucker(c.store, id, BookingRoutes.ONGOING).size(),
                    "biddableShipmentCount", c.store.where("shipments", sh -> open(c.store, sh)).size(), "revenue", (int) revenue);
        });
        s.on("GET", "/notification/user/all", c -> {
            int id = c.userId();
            List<JsonObject> out = c.store.where("notifications", n -> Json.num(n, "userId") == id);
            Collections.reverse(out);
            return out;
        });
        s.on("POST", "/notification/markAllRead/user", c -> {
            int id = c.userId();
            c.store.where("notifications", n -> Json.num(n, "userId") == id).forEach(n -> n.addProperty("status", "READ"));
            return "Notifications marked read";
        });
        s.on("GET", "/notification/{userId}", c -> Json.obj("preferences", notificationPrefs(c.store, c.vi("userId"))));
        s.on("POST", "/notification/{userId}/preferences", c -> {
            JsonObject prefs = notificationPrefs(c.store, c.vi("userId"));
            for (JsonElement e : c.jsonAny().getAsJsonArray())
                prefs.addProperty(Json.str(e.getAsJsonObject(), "notificationType"), Json.bool(e.getAsJsonObject(), "notificationValue"));
            return "Notification preferences saved";
        });
        s.on("GET", "/preferences/{userId}", c -> {
            int id = c.vi("userId");
            c.store.find("users", id, "USR-001");
            JsonObject p = c.store.first("preferences", x -> Json.num(x, "userId") == id);
            if (p == null) p = new JsonObject();
            return Json.obj("pickUpCities", named(c.store, "cities", p, "pickUpCities"), "dropOffCities", named(c.store, "cities", p, "dropOffCities"),
                    "pricePerKm", Json.num(p, "pricePerKm"), "preferredGoodsTypes", named(c.store, "goodsTypes", p, "preferredGoodsTypes"),
                    "vehicleTypeIds", named(c.store, "vehicleTypes", p, "vehicleTypeIds"), "preferredShipmentType", Json.str(p, "preferredShipmentType", ""),
                    "autoAcceptBooking", Json.bool(p, "autoAcceptBooking"), "autoBidPerTon", Json.bool(p, "autoBidPerTon"));
        });
        s.on("POST", "/preferences/{userId}/create", c -> {
            int id = c.vi("userId");
            c.store.find("users", id, "USR-001");
            JsonObject p = c.store.first("preferences", x -> Json.num(x, "userId") == id);
            JsonObject req = c.json();
            req.addProperty("userId", id);
            if (p != null) req.addProperty("id", Json.num(p, "id"));
            c.store.add("preferences", req);
            return "Preferences saved";
        });
    }

    /** A shipment is open while its bid window lasts and vehicles are still wanted. */
    static boolean open(Store store, JsonObject sh) {
        String end = Json.str(sh, "bidWindowEndDateTime");
        return Json.num(sh, "shipmentStatusId") == 1 && (end == null || end.compareTo(Store.now()) > 0) && remaining(store, sh) > 0;
    }

    private static int remaining(Store store, JsonObject sh) {
        int taken = 0;
        for (JsonObject b : store.where("bids", b -> Json.num(b, "shipmentId") == Json.num(sh, "id") && Json.num(b, "bidStatusId") > 1 && LIVE.contains(Json.num(b, "bidStatusId"))))
            taken += Json.num(b, "noOfVehicles");
        return Json.num(sh, "numberOfVehicles") - taken;
    }

    private static void checkVehicles(Store store, JsonObject sh, int wanted) {
        if (wanted > remaining(store, sh)) throw ApiError.bad("BID-014", "The shipper needs fewer vehicles");
    }

    private static JsonObject liveBid(Store store, int shipmentId, int truckerId) {
        return store.first("bids", b -> Json.num(b, "shipmentId") == shipmentId && Json.num(b, "truckerId") == truckerId && LIVE.contains(Json.num(b, "bidStatusId")));
    }

    private static JsonObject bid(Call c, JsonObject req) {
        return c.store.find("bids", Json.intOrNull(req, "bidId"), "BID-001");
    }

    /** Sets the bid's amounts from a CreateBidRequest; accepting the shipper's rate accepts the bid. */
    private static void price(JsonObject bid, JsonObject req, JsonObject sh) {
        int vehicles = Json.num(req, "noOfVehicles");
        boolean shipperRate = Json.bool(req, "shipperRateAccepted") && Json.has(sh, "shipperRate");
        double rate = shipperRate ? Json.dbl(sh, "shipperRate") : Json.dbl(req, "ratePerUnit");
        if (vehicles <= 0) throw ApiError.bad("GE-003", "The number of vehicles must be positive");
        if (rate <= 0) throw ApiError.bad("BID-004", "The bid amount must be greater than the base rate");
        int category = Json.has(req, "bidCategoryTypeId") ? Json.num(req, "bidCategoryTypeId") : 1;
        double tonnes = Json.dbl(req, "noOfTonnes");
        for (String k : List.of("driverVehicleTypeId", "eta", "uniqueId")) if (Json.has(req, k)) bid.add(k, req.get(k));
        bid.addProperty("noOfVehicles", vehicles);
        bid.addProperty("noOfTonnes", tonnes);
        bid.addProperty("bidCategoryTypeId", category);
        bid.addProperty("ratePerUnit", rate);
        bid.addProperty("totalAmount", rate * (category == 2 ? tonnes : vehicles));
        bid.addProperty("updateDate", Store.now());
        if (shipperRate) bid.addProperty("bidStatusId", 2);
    }

    private static String status(Call c, JsonObject bid, int status, String message) {
        bid.addProperty("bidStatusId", status);
        bid.addProperty("updateDate", Store.now());
        c.store.notify(Json.num(bid, "truckerId"), "BID", "Bid " + BID_STATUS[status].toLowerCase(), message);
        JsonObject sh = c.store.findOrNull("shipments", Json.num(bid, "shipmentId"));
        if (sh != null && remaining(c.store, sh) <= 0) {
            sh.addProperty("shipmentStatusId", 2);
            sh.addProperty("shipmentStatus", "FULFILLED");
        }
        return message;
    }

    /** A shipment as ShipmentModel, with the trucker's bid on it when there is one. */
    static JsonObject view(Store store, JsonObject sh, JsonObject bid) {
        JsonObject v = sh.deepCopy();
        int id = Json.num(sh, "id");
        List<JsonObject> bids = store.where("bids", b -> Json.num(b, "shipmentId") == id && LIVE.contains(Json.num(b, "bidStatusId")));
        v.addProperty("shipmentId", id);
        v.addProperty("totalBids", bids.size());
        v.addProperty("competitiveBidAmount", bids.stream().mapToDouble(b -> Json.dbl(b, "ratePerUnit")).min().orElse(0));
        if (bid != null) {
            int status = Json.num(bid, "bidStatusId");
            v.addProperty("bidId", Json.num(bid, "id"));
            v.addProperty("bidStatusId", status);
            v.addProperty("bidStatus", BID_STATUS[status]);
            v.addProperty("numberOfVehicles", Json.num(bid, "noOfVehicles"));
            v.addProperty("offeredWeight", Json.dbl(bid, "noOfTonnes"));
            for (String k : List.of("ratePerUnit", "totalAmount", "bidCategoryTypeId", "uniqueId", "counterOffer")) if (Json.has(bid, k)) v.add(k, bid.get(k));
            JsonObject reason = store.findOrNull("refusalReasons", Json.intOrNull(bid, "refusalReasonId"));
            if (reason != null) v.addProperty("refusalReason", Json.str(reason, "reason"));
        }
        return v;
    }

    private static boolean fits(JsonObject filter, JsonObject sh, String listField, String field) {
        List<String> wanted = Json.strings(filter, listField);
        return wanted.isEmpty() || wanted.contains(String.valueOf(Json.num(sh, field)));
    }

    static List<JsonObject> dropdown(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(Json.obj("id", Json.num(r, "id"), "name", Json.str(r, "name")));
        return out;
    }

    private static List<JsonObject> named(Store store, String table, JsonObject p, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Json.strings(p, field)) out.add(Json.obj("id", Integer.valueOf(id), "name", store.nameOf(table, Integer.valueOf(id))));
        return out;
    }

    private static List<String> distinct(Store store, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("dailyRates")) {
            String city = Json.str(e.getAsJsonObject(), field);
            if (!out.contains(city)) out.add(city);
        }
        return out;
    }

    private static JsonObject notificationPrefs(Store store, int userId) {
        store.find("users", userId, "USR-001");
        JsonObject p = store.first("notificationPrefs", x -> Json.num(x, "userId") == userId);
        return p != null ? p : store.add("notificationPrefs", Json.obj("userId", userId, "TRIP", true, "BID", true, "LEDGER", true, "PROMOTIONAL", true));
    }
}
