// Stands in for the app's backend: sign-up, sign-in, guest access, OTPs, PINs, tokens and the
// user's own record (OnBoarding*, ForgotPassword, AuthenticationGateWay, AccountGateway, FCMGateway,
// SplashGateway, TranslationGateway and the user parts of HomeGateway).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;

/**
 * Registers the sign-up, sign-in, token, OTP and user record handlers on BackendServer, keeping
 * all state in Store. PINs and passwords are kept only as SHA-256 hex hashes, and view strips them
 * from any user it returns. tokens issues an access token and a random refresh token and maps both
 * to the user id; refresh removes the refresh token it is given, so each one works once, and
 * logout drops the bearer token. Setting a PIN when one already exists needs a phone that OTP
 * validation added to verifiedPhones, and the entry is consumed. Validating a forgot-password OTP
 * returns a reset token that is also used up on first use. fill requires a 4 to 6 digit PIN equal
 * to confirm_pin, a name and a phone number, and defaults the role to ROLE_TRUCKER and countryId
 * to 1. Guest users cannot log in or pass the check; update-guest turns one into a full user in
 * place. find accepts either a phone number or a numeric id of up to nine digits.
 */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "/auth/user/register", c -> {
            JsonObject req = c.json();
            String phone = Json.str(req, "phoneNumber");
            if (c.store.userByName(phone) != null) throw new ApiError(409, "AUTH-005", "User already exists");
            JsonObject user = new JsonObject();
            fill(c.store, user, req);
            c.store.add("users", user);
            FleetRoutes.fleetOf(c.store, user);
            return tokens(c.store, user);
        });
        s.on("POST", "/auth/user/update-guest/{guestUserId}", c -> {
            JsonObject guest = c.store.findOrNull("users", Integer.valueOf(c.v("guestUserId")));
            if (guest == null || !Json.bool(guest, "guest")) throw ApiError.notFound("GEN-004", "Guest user");
            JsonObject req = c.json();
            JsonObject other = c.store.userByName(Json.str(req, "phoneNumber"));
            if (other != null && other != guest) throw new ApiError(409, "AUTH-005", "User already exists");
            fill(c.store, guest, req);
            guest.addProperty("guest", false);
            FleetRoutes.fleetOf(c.store, guest);
            return "Guest user registered";
        });
        s.on("POST", "/auth/user/login", c -> {
            JsonObject req = c.json();
            JsonObject user = c.store.userByName(Json.str(req, "phoneNumber"));
            if (user == null || Json.bool(user, "guest")) throw ApiError.notFound("USR-001", "User");
            String pin = Json.str(req, "pin"), password = Json.str(req, "password");
            // The PIN screen sends the PIN as the password, so a password also opens a PIN-only account.
            boolean ok = pin != null ? hash(pin).equals(Json.str(user, "pinHash")) : password != null && (hash(password).equals(Json.str(user, "passwordHash")) || hash(password).equals(Json.str(user, "pinHash")));
            if (!ok) throw ApiError.bad("AUTH-001", "Wrong PIN or password");
            return tokens(c.store, user);
        });
        s.on("POST", "/auth/user/check", c -> {
            JsonObject user = c.store.userByName(c.q("phoneNo"));
            if (user == null || Json.bool(user, "guest")) throw ApiError.notFound("USR-001", "User");
            return Json.obj("hasPin", Json.has(user, "pinHash"), "userId", Json.num(user, "id"));
        });
        s.on("POST", "/auth/user/guest", c -> {
            String id = c.q("userId");
            JsonObject guest;
            if (id == null) {
                guest = c.store.add("users", Json.obj("guest", true, "fullName", "Guest", "roleName", "ROLE_GUEST", "roles", List.of("ROLE_GUEST")));
            } else {
                guest = c.store.findOrNull("users", Integer.valueOf(id));
                if (guest == null || !Json.bool(guest, "guest")) throw ApiError.notFound("GEN-004", "Guest user");
            }
            JsonObject auth = tokens(c.store, guest);
            auth.addProperty("userId", Json.num(guest, "id"));
            return auth;
        });
        s.on("POST", "/auth/user/refresh", c -> {
            Integer id = c.store.refreshTokens.remove(Json.str(c.json(), "refreshToken", ""));
            JsonObject user = c.store.findOrNull("users", id);
            if (user == null) throw new ApiError(401, "AUTH-004", "Invalid refresh token");
            return tokens(c.store, user);
        });
        s.on("POST", "/auth/user/logout", c -> {
            c.user();
            c.store.tokens.remove(c.headers.getFirst("Authorization").substring(7).trim());
            return "Logged out";
        });
        s.on("POST", "/auth/user/pin", c -> {
            String phone = c.q("phoneNo");
            JsonObject user = c.store.userByName(phone);
            if (user == null) throw ApiError.notFound("USR-001", "User");
            if (Json.has(user, "pinHash") && !c.store.verifiedPhones.remove(phone)) throw ApiError.bad("OTP-002", "Verify the OTP first");
            user.addProperty("pinHash", hash(checkPin(c.q("userPin"))));
            return "PIN saved";
        });
        s.on("POST", "/auth/user/reset-password", c -> {
            JsonObject user = c.store.findOrNull("users", c.store.resetTokens.remove(String.valueOf(c.q("token"))));
            if (user == null) throw ApiError.bad("AUTH-004", "Invalid reset token");
            JsonObject req = c.json();
            String secret = Json.str(req, "password", Json.str(req, "newPassword", Json.str(req, "pin")));
            if (secret == null || secret.isBlank()) throw ApiError.bad("GE-003", "New password is missing");
            user.addProperty(Json.has(req, "pin") ? "pinHash" : "passwordHash", hash(secret));
            return "Password reset";
        });

        s.on("GET", "/user/username/{username}", c -> view(find(c.store, c.v("username"))));
        s.on("PATCH", "/user", c -> {
            JsonObject req = c.json();
            JsonObject user = c.store.find("users", Json.intOrNull(req, "userId"), "USR-001");
            user.addProperty("fullName", Json.str(req, "fullName", Json.str(user, "fullName")));
            user.addProperty("businessName", Json.str(req, "businessName", Json.str(user, "businessName")));
            user.addProperty("updateDate", Store.now());
            return "Name updated";
        });
        s.on("PUT", "/user/{userId}/accept/terms", c -> {
            c.store.find("users", c.vi("userId"), "USR-001").addProperty("isTermsAccepted", true);
            return "Terms accepted";
        });
        s.on("DELETE", "/user/partner/delete-account/{userName}", c -> {
            JsonObject user = c.user();
            if (user != c.store.userByName(c.v("userName"))) throw new ApiError(403, "AUTH-003", "Not your account");
            int id = Json.num(user, "id");
            c.store.remove("users", id);
            c.store.tokens.values().removeIf(v -> v == id);
            c.store.refreshTokens.values().removeIf(v -> v == id);
            return "Account deleted";
        });

        s.on("GET", "/otp/generate", c -> {
            c.store.sendOtp(Json.str(c.user(), "phoneNumber"));
            return "OTP sent";
        });
        s.on("POST", "/otp/validate", c -> {
            JsonObject user = c.user();
            c.store.checkOtp(Json.str(user, "phoneNumber"), c.q("otp"));
            user.addProperty("otpVerified", true);
            return "OTP verified";
        });
        s.on("POST", "/otp/generate/user/{username}", c -> {
            c.store.sendOtp(c.v("username"));
            return "OTP sent";
        });
        s.on("GET", "/otp/validate/user/{username}/{otp}", c -> {
            String phone = c.v("username");
            c.store.checkOtp(phone, c.v("otp"));
            c.store.verifiedPhones.add(phone);
            JsonObject user = c.store.userByName(phone);
            if (user != null) user.addProperty("otpVerified", true);
            return Json.obj("otpVerified", true, "userExists", user != null && !Json.bool(user, "guest"));
        });
        s.on("GET", "/otp/forgot-password/generate/user", c -> {
            c.store.sendOtp(Json.str(find(c.store, c.q("username")), "phoneNumber"));
            return "OTP sent";
        });
        s.on("POST", "/otp/forgot-password/validate/user", c -> {
            JsonObject user = find(c.store, c.q("username"));
            String phone = Json.str(user, "phoneNumber");
            c.store.checkOtp(phone, c.q("otp"));
            c.store.verifiedPhones.add(phone);
            String token = c.store.newToken();
            c.store.resetTokens.put(token, Json.num(user, "id"));
            return token;
        });

        s.on("POST", "/notification/registerFcmToken", c -> {
            JsonObject req = c.json();
            req.addProperty("userId", c.userId());
            c.store.table("fcmTokens").values().removeIf(t -> Json.str(req, "fcmToken", "").equals(Json.str(t, "fcmToken")));
            return Json.num(c.store.add("fcmTokens", req), "id");
        });
        s.on("GET", "/version/partner", c -> c.store.seed.get("version"));
        s.on("GET", "/config/localization", c -> c.store.seed.get("translations"));
        s.on("GET", "/config/v2/{userId}", c -> {
            c.store.find("users", c.vi("userId"), "USR-001");
            return c.store.seed.get("userConfig");
        });
    }

    static JsonObject find(Store store, String username) {
        JsonObject user = store.userByName(username);
        // The app also looks users up by the id its token's subject carries (fetchUserDetailsJwt).
        if (user == null && username != null && username.matches("\\d{1,9}")) user = store.findOrNull("users", Integer.valueOf(username));
        if (user == null) throw ApiError.notFound("USR-001", "User");
        return user;
    }

    /** The user as UserModel, without its secrets. */
    static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("pinHash");
        v.remove("passwordHash");
        return v;
    }

    /** Fills a user from a SignUpRequest. */
    private static void fill(Store store, JsonObject user, JsonObject req) {
        String pin = checkPin(Json.str(req, "pin"));
        if (!pin.equals(Json.str(req, "confirm_pin"))) throw ApiError.bad("AUTH-002", "PINs do not match");
        String phone = Json.str(req, "phoneNumber");
        if (phone == null || phone.isBlank() || Json.str(req, "fullName", "").isBlank()) throw ApiError.bad("GE-003", "Name and phone number are required");
        String role = Json.str(req, "role", "ROLE_TRUCKER");
        for (String k : List.of("fullName", "phoneNumber", "email", "companyName", "businessName", "cityName", "cnic", "locale"))
            if (Json.has(req, k)) user.add(k, req.get(k));
        user.addProperty("countryId", Json.has(req, "countryId") ? Json.num(req, "countryId") : 1);
        user.addProperty("roleName", role);
        user.add("roles", Json.tree(List.of(role)));
        user.addProperty("pinHash", hash(pin));
        if (Json.has(req, "password")) user.addProperty("passwordHash", hash(Json.str(req, "password")));
        user.addProperty("otpVerified", store.verifiedPhones.remove(phone));
        user.addProperty("isTermsAccepted", Json.bool(req, "termsAccepted"));
        user.addProperty("isVerified", false);
        user.addProperty("userVerificationStatusId", 1);
        user.addProperty("userVerificationStatusName", "UNVERIFIED");
        user.add("clientIds", Json.tree(Json.has(req, "clientId") ? List.of(Json.num(req, "clientId")) : List.of()));
        user.addProperty("updateDate", Store.now());
    }

    private static String checkPin(String pin) {
        if (pin == null || !pin.matches("\\d{4,6}")) throw ApiError.bad("GE-003", "PIN must be 4 to 6 digits");
        return pin;
    }

    /** An access token in JWT form (the app reads the user id from its subject); unsigned, kept server-side. */
    private static String jwt(JsonObject user) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String body = b64.encodeToString(Json.obj("sub", String.valueOf(Json.num(user, "id")), "jti",
                java.util.UUID.randomUUID().toString()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return header + "." + body + ".";
    }

    private static JsonObject tokens(Store store, JsonObject user) {
        String token = jwt(user), refresh = store.newToken();
        store.tokens.put(token, Json.num(user, "id"));
        store.refreshTokens.put(refresh, Json.num(user, "id"));
        return Json.obj("auth", Json.obj("token", token, "refreshToken", refresh, "type", "Bearer"));
    }

    static String hash(String secret) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
