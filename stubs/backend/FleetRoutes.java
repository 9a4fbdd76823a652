// Stands in for the app's backend: the trucker's fleet, its vehicles and drivers (FleetGateway,
// CreateVehicleGateway, CreateDriverGateway and the fleet calls of LedgerCommonGateway).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FleetRoutes {
    private static final List<String> VEHICLE_FIELDS = List.of("vehicleRegistration", "registrationYear", "modelName", "modelYear", "capacityInKgs",
            "vehicleSize", "fleetId", "preferredRouteFirstCityId", "preferredRouteSecondCityId", "vehicleTypeId", "driverVehicleTypeId",
            "vehicleTypeVariantId", "assignedDriverId");
    private static final List<String> DRIVER_FIELDS = List.of("phoneNumber", "fullName", "companyName", "fleetId", "salary", "id");

    private FleetRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "/fleet/user/{userId}", c -> {
            JsonObject fleet = fleetOf(c.store, c.store.find("users", c.vi("userId"), "USR-001"));
            return fleetView(c.store, fleet, vehicles(c.store, fleet));
        });
        s.on("GET", "/fleet/v2/user/{userId}/vehicle", c -> {
            JsonObject fleet = fleetOf(c.store, c.store.find("users", c.vi("userId"), "USR-001"));
            return fleetView(c.store, fleet, c.page(vehicles(c.store, fleet)));
        });
        s.on("GET", "/fleet/user/{userId}/dashboard", c -> {
            List<JsonObject> all = vehicles(c.store, fleetOf(c.store, c.store.find("users", c.vi("userId"), "USR-001")));
            long free = all.stream().filter(v -> Json.bool(v, "isVehicleAvailable")).count();
            return Json.obj("allFleet", all.size(), "availableFleet", free, "unavailableFleet", all.size() - free);
        });

        s.on("POST", "/vehicle/v2", c -> saveVehicle(c, new JsonObject()));
        s.on("PUT", "/vehicle/v2", c -> saveVehicle(c, c.store.find("vehicles", Integer.valueOf(c.text("vehicleId")), "VH-001")));
        s.on("GET", "/vehicle/{vehicleId}", c -> c.store.find("vehicles", c.vi("vehicleId"), "VH-001"));
        s.on("GET", "/vehicle/registration/{registrationNumber}", c -> {
            JsonObject v = byRegistration(c.store, c.v("registrationNumber"));
            if (v == null) throw ApiError.notFound("VH-001", "Vehicle");
            return v;
        });
        s.on("DELETE", "/vehicle/{vehicleId}", c -> {
            JsonObject v = c.store.find("vehicles", c.vi("vehicleId"), "VH-001");
            if (!Json.bool(v, "isVehicleAvailable")) throw new ApiError(409, "VH-008", "The vehicle is on a booking");
            c.store.remove("vehicles", Json.num(v, "id"));
            return "Vehicle deleted";
        });
        Handler stats = c -> {
            int id = c.vi("vehicleId");
            c.store.find("vehicles", id, "VH-001");
            double expense = 0;
            for (JsonObject e : c.store.where("entries", e -> "EXPENSE".equals(Json.str(e, "accountType")) && (Json.has(e, "vehicleId") && Json.num(e, "vehicleId") == id
                    || Json.num(e, "entityTypeId") == 11 && Json.num(e, "entityId") == id))) expense += Json.dbl(e, "amount");
            return Json.obj("expense", expense, "trips", c.store.where("bookings", b -> Json.num(b, "vehicleId") == id).size());
        };
        s.on("GET", "/vehicle/{vehicleId}/stats", stats);
        s.on("GET", "/ledgers/v1/vehicle/{vehicleId}/trip-revenue-expense", stats);

        s.on("POST", "/driver/v2", c -> saveDriver(c, new JsonObject()));
        s.on("PUT", "/driver/v2", c -> saveDriver(c, null));
        s.on("DELETE", "/driver/{driverId}", c -> {
            JsonObject d = c.store.find("drivers", c.vi("driverId"), "DR-001");
            if (!Json.bool(d, "isDriverAvailable")) throw new ApiError(409, "BOOK-010", "The driver is on a booking");
            c.store.remove("drivers", Json.num(d, "id"));
            return "Driver deleted";
        });
        s.on("POST", "/driver/profile-image/{driverId}", c -> {
            JsonObject d = c.store.find("drivers", c.vi("driverId"), "DR-001");
            List<JsonObject> files = c.keepFiles();
            if (files.isEmpty()) throw ApiError.bad("FIL-001", "No file selected");
            d.addProperty("imageUrl", Json.str(files.get(0), "s3FileUrl"));
            return d;
        });
        s.on("GET", "/driver/{username}", c -> {
            // By phone number, or by the driver's id (the fleet screens' dashboard of a driver)
            JsonObject d = c.store.first("drivers", x -> c.v("username").equals(Json.str(x, "phoneNumber")) || c.v("username").equals(String.valueOf(Json.num(x, "id"))));
            if (d == null) throw ApiError.notFound("DR-001", "Driver");
            JsonObject v = d.deepCopy();
            v.addProperty("trips", c.store.where("bookings", b -> Json.num(b, "driverId") == Json.num(d, "id")).size());
            v.addProperty("imageUrl", Json.str(d, "imageUrl", ""));
            return v;
        });
        s.on("GET", "/driver/{driverId}/trips", c -> {
            int id = c.vi("driverId");
            c.store.find("drivers", id, "DR-001");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : c.store.where("bookings", b -> Json.num(b, "driverId") == id))
                out.add(Json.obj("bookingId", Json.num(b, "id"), "pickupCityName", Json.str(b, "pickupCity"), "dropOffCityName", Json.str(b, "dropoffCity"), "createdOn", Json.str(b, "creationDate")));
            return out;
        });
    }

    /** The user's fleet, made on first use for a trucker. */
    static JsonObject fleetOf(Store store, JsonObject user) {
        int id = Json.num(user, "id");
        JsonObject fleet = store.first("fleets", f -> Json.num(f, "fleetOwnerId") == id);
        if (fleet != null) return fleet;
        if (!"ROLE_TRUCKER".equals(Json.str(user, "roleName"))) throw ApiError.notFound("FLT-001", "Fleet");
        return store.add("fleets", Json.obj("fleetOwnerId", id, "name", Json.str(user, "businessName", Json.str(user, "fullName")),
                "phoneNumber", Json.str(user, "phoneNumber"), "cityId", 0));
    }

    static List<JsonObject> vehicles(Store store, JsonObject fleet) {
        return store.where("vehicles", v -> Json.num(v, "fleetId") == Json.num(fleet, "id"));
    }

    private static JsonObject fleetView(Store store, JsonObject fleet, List<JsonObject> vehicleList) {
        return Json.obj("cityId", Json.num(fleet, "cityId"), "fleetId", Json.num(fleet, "id"), "fleetOwnerId", Json.num(fleet, "fleetOwnerId"),
                "name", Json.str(fleet, "name"), "phoneNumber", Json.str(fleet, "phoneNumber"), "vehicleList", vehicleList,
                "driverList", store.where("drivers", d -> Json.strings(d, "fleetIds").contains(String.valueOf(Json.num(fleet, "id")))));
    }

    private static JsonObject byRegistration(Store store, String registration) {
        return store.first("vehicles", v -> registration != null && registration.equalsIgnoreCase(Json.str(v, "vehicleRegistration")));
    }

    /** Creates or updates a vehicle from the multipart fields of CreateVehicleGateway; an update keeps the fields it doesn't send. */
    private static JsonObject saveVehicle(Call c, JsonObject v) {
        JsonObject req = new JsonObject();
        for (String k : VEHICLE_FIELDS) {
            String t = c.text(k);
            if (t != null && !t.isBlank() && !t.equals("null")) req.addProperty(k, t);
            else if (Json.has(v, k)) req.add(k, v.get(k));
        }
        String registration = Json.str(req, "vehicleRegistration");
        if (registration == null) throw ApiError.bad("GE-003", "Registration number is required");
        JsonObject same = byRegistration(c.store, registration);
        if (same != null && same != v) throw new ApiError(409, "VH-005", "Registration number already exists");
        JsonObject fleet = c.store.find("fleets", Json.intOrNull(req, "fleetId"), "FLT-001");
        JsonObject type = c.store.find("vehicleTypes", Json.intOrNull(req, "vehicleTypeId"), "VH-002");
        JsonObject variant = Json.has(req, "vehicleTypeVariantId") ? c.store.find("vehicleVariants", Json.intOrNull(req, "vehicleTypeVariantId"), "VH-003") : null;
        for (String k : List.of("registrationYear", "modelYear", "capacityInKgs", "fleetId", "vehicleTypeId", "driverVehicleTypeId", "vehicleTypeVariantId",
                "preferredRouteFirstCityId", "preferredRouteSecondCityId")) if (Json.has(req, k)) req.addProperty(k, Json.num(req, k));
        Json.merge(v, req);
        v.addProperty("fleetName", Json.str(fleet, "name"));
        v.addProperty("vehicleTypeName", Json.str(type, "name"));
        v.addProperty("vehicleTypeVariantName", variant == null ? "" : Json.str(variant, "name"));
        v.addProperty("preferredRouteFirstCityName", c.store.nameOf("cities", Json.intOrNull(v, "preferredRouteFirstCityId")));
        v.addProperty("preferredRouteSecondCityName", c.store.nameOf("cities", Json.intOrNull(v, "preferredRouteSecondCityId")));
        if (!Json.has(v, "isVehicleAvailable")) v.addProperty("isVehicleAvailable", true);
        for (JsonObject f : c.keepFiles()) {
            v.addProperty("imageUrl", Json.str(f, "s3FileUrl"));
            v.add("vehicleDocuments", Json.tree(List.of(Json.obj("expiresAfterMillis", 3_600_000L, "preSignedUrl", Json.str(f, "s3FileUrl"), "documentType", 44))));
        }
        c.store.add("vehicles", v);
        v.addProperty("vehicleId", Json.num(v, "id"));
        return v;
    }

    /** Creates or updates (d == null: found by id) a driver, from a JSON body or multipart fields. */
    private static JsonObject saveDriver(Call c, JsonObject d) {
        JsonObject req;
        String type = c.headers.getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            req = new JsonObject();
            for (String k : DRIVER_FIELDS) if (c.text(k) != null) req.addProperty(k, c.text(k));
        } else {
            req = c.json();
        }
        if (d == null) d = c.store.find("drivers", Json.intOrNull(req, "id"), "DR-001");
        String phone = Json.str(req, "phoneNumber");
        if (phone == null || Json.str(req, "fullName", "").isBlank()) throw ApiError.bad("GE-003", "Name and phone number are required");
        JsonObject self = d;
        if (c.store.first("drivers", x -> x != self && phone.equals(Json.str(x, "phoneNumber"))) != null) throw new ApiError(409, "AUTH-006", "Driver already exists");
        JsonObject fleet = c.store.find("fleets", Json.intOrNull(req, "fleetId"), "FLT-001");
        Json.merge(d, Json.obj("fullName", Json.str(req, "fullName"), "phoneNumber", phone, "companyName", Json.str(req, "companyName"),
                "salary", Json.num(req, "salary"), "fleetIds", List.of(Json.num(fleet, "id")), "fleetNames", List.of(Json.str(fleet, "name")), "roles", List.of("ROLE_DRIVER")));
        if (!Json.has(d, "isDriverAvailable")) d.addProperty("isDriverAvailable", true);
        for (JsonObject f : c.keepFiles()) d.addProperty("imageUrl", Json.str(f, "s3FileUrl"));
        c.store.add("drivers", d);
        int owner = Json.num(fleet, "fleetOwnerId"), driverId = Json.num(d, "id");
        if (c.store.first("contacts", x -> Json.num(x, "ownerId") == owner && phone.equals(Json.str(x, "phoneNumber"))) == null)
            c.store.add("contacts", Json.obj("ownerId", owner, "contactType", "DRIVER", "fullName", Json.str(d, "fullName"), "phoneNumber", phone,
                    "salary", String.valueOf(Json.num(d, "salary")), "fleetDriverId", driverId));
        return d;
    }
}
