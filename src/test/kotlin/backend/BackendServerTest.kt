package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Drives the backend stand-in with requests shaped as the app's gateway interfaces declare them. */
class BackendServerTest {
    private val server = BackendServer.start(0)
    private val base = server.baseUrl()
    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, body: RequestBody? = null, token: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url(base + path).method(method, body).apply { token?.let { header("authorization", "Bearer $it") } }.build()
        client.newCall(request).execute().use { return it.code to JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun post(path: String, body: String, token: String? = null) = call("POST", path, body.toRequestBody(json), token)

    private fun otp(phone: String) = Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value

    /** OnBoardingPrivateGateway.generateOtpNewSignUp, validateOtpNew, then OnBoardingPublicGateway.registerPartner; returns the token. */
    private fun signUp(phone: String): String {
        post("otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        call("GET", "otp/validate/user/$phone/${otp(phone)}")
        val (_, auth) = post("auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234","businessName":"Ali Goods"}""")
        return auth["data"].asJsonObject["auth"].asJsonObject["token"].asString
    }

    @Test
    fun signUpWithOtpAndPinThenSignIn() {
        val phone = "03001234567"
        assertEquals("USR-001", post("auth/user/check?phoneNo=$phone", "")["code"])
        post("otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        val wrongOtp = if (otp(phone) == "000000") "111111" else "000000"
        val (status, wrong) = call("GET", "otp/validate/user/$phone/$wrongOtp")
        assertEquals(400, status)
        assertEquals("OTP-002", wrong["code"].asString)
        val verified = call("GET", "otp/validate/user/$phone/${otp(phone)}").second["data"].asJsonObject
        assertTrue(verified["otpVerified"].asBoolean)
        post("auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234"}""")
        assertEquals("AUTH-001", post("auth/user/login", """{"phoneNumber":"$phone","pin":"9999"}""").second["code"].asString)
        val token = post("auth/user/login", """{"phoneNumber":"$phone","pin":"1234"}""").second["data"].asJsonObject["auth"].asJsonObject["token"].asString
        val user = call("GET", "user/username/$phone?isEmail=false", token = token).second["data"].asJsonObject
        assertEquals("Ali", user["fullName"].asString)
        assertTrue(user["otpVerified"].asBoolean)
    }

    private operator fun Pair<Int, JsonObject>.get(key: String) = second[key].asString

    @Test
    fun bidOnSeededLoadShowsInActiveBids() {
        val token = signUp("03005550000")
        val userId = call("GET", "user/username/03005550000?isEmail=false", token = token).second["data"].asJsonObject["id"].asInt
        val load = post("shipment/biddable/v3?page=0", """{"filterPreferred":true}""", token).second["data"].asJsonArray[0].asJsonObject
        val bid = """{"shipmentId":${load["shipmentId"]},"truckerId":$userId,"noOfVehicles":1,"bidCategoryTypeId":1,"ratePerUnit":110000,"bidId":0}"""
        assertEquals(200, post("bid/v3", bid, token).first)
        assertEquals("BID-002", post("bid/v3", bid, token)["code"])
        val active = call("GET", "bid/trucker/$userId/v3?status=2,3,1,6,5", token = token).second["data"].asJsonArray[0].asJsonObject
        assertEquals(load["shipmentId"], active["shipmentId"])
        assertEquals("CREATED", active["bidStatus"].asString)
    }

    @Test
    fun ledgerEntryShowsInListing() {
        val token = signUp("03006660000")
        val entry = """{"accountType":"EXPENSE","amount":5000,"ledgerId":1,"dueDate":"","entityTypeId":17,"note":"Diesel","paymentModeType":"CASH"}"""
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", null, entry.toRequestBody(json)).build()
        assertEquals(200, call("POST", "ledgers/v3/record-transaction", form, token).first)
        val listed = post("ledgers/v3/entity-transaction/all?page=0", "{}", token).second["data"].asJsonArray[0].asJsonObject
        assertEquals(5000, listed["amount"].asInt)
        assertEquals("Fuel", listed["ledgerName"].asString)
    }
}
