/*
 * Checks UpdateFullNameAction, DeleteAccountAction and LogoutAction end to end against an
 * in-process BackendServer. Each test signs a user up over raw HTTP: it generates an OTP,
 * validates it with the code read from the server's last message to that phone, and registers. It
 * then builds a CoreSession on a Retrofit whose OkHttp client adds the bearer token to every
 * request. Outcomes are read back through the server's user lookup with a fresh client, so they do
 * not depend on the session's own state.
 */
package app.account.action

import app.data.RetrofitServiceCreator
import backend.BackendServer
import com.brisaza.account.model.UpdateNameRequestDto
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** J24: the account's own calls (name, delete, logout) through CoreSession's gateway, against the backend stand-in. */
class AccountActionsTest {
    /**
     * Port 0 lets the server choose a free port. Paths are appended to baseUrl() with no leading
     * slash, and Retrofit requires a base URL ending in a slash, so baseUrl() must end in one.
     */
    private val server = BackendServer.start(0)
    private val json = "application/json".toMediaType()

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and this stops
     * it.
     */
    @After
    fun stop() = server.stop()

    /**
     * GET when there is no body, otherwise POST with a JSON body. The whole response is parsed as
     * a JSON object and closed by use; a response without a body fails on the !!.
     */
    private fun call(client: OkHttpClient, path: String, body: String? = null): JsonObject =
        client.newCall(Request.Builder().url(server.baseUrl() + path).method(if (body == null) "GET" else "POST", body?.toRequestBody(json)).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Signs a user up and returns the session the DI builds for the account screens, with the user's id. */
    private fun signedUp(phone: String): Pair<CoreSession, Int> {
        // This client has no token because none exists before registration.
        val plain = OkHttpClient()
        call(plain, "otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        // The OTP is the first run of six digits in the server's last message to the phone; if
        // there is none, the !! fails the test.
        call(plain, "otp/validate/user/$phone/" + Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value)
        val token = call(plain, "auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234"}""")
            .getAsJsonObject("data").getAsJsonObject("auth")["token"].asString
        // Every request from this client carries the header, both the direct lookup below and the
        // Retrofit calls.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer $token").build()) }.build()
        val userId = call(client, "user/username/$phone?isEmail=false").getAsJsonObject("data")["id"].asInt
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        return CoreSession(RetrofitServiceCreator(retrofit), null) to userId
    }

    @Test
    fun nameChangesThenTheAccountIsDeleted() = runBlocking {
        val (session, userId) = signedUp("03001112233")
        // The trailing () invokes the action, suspending inside runBlocking.
        UpdateFullNameAction(session, UpdateNameRequestDto(userId, "Ali Raza", "Raza Goods"))()
        // This lookup uses a client with no token.
        val user = call(OkHttpClient(), "user/username/03001112233?isEmail=false").getAsJsonObject("data")
        assertEquals("Ali Raza", user["fullName"].asString)

        assertEquals("Account deleted", DeleteAccountAction(session, "03001112233", "1234")().data)
        val gone = call(OkHttpClient(), "user/username/03001112233?isEmail=false")
        // Either shape counts as gone: a missing data key gives null, and a present one may hold
        // JSON null.
        assertTrue(gone["data"] == null || gone["data"].isJsonNull)
    }

    @Test
    fun anotherUsersAccountIsRefusedAndLogoutEndsTheSession() = runBlocking {
        val (session, _) = signedUp("03004445566")
        // The second user exists only so there is another account whose deletion the first session
        // can try.
        signedUp("03007778899")
        val refused = runCatching { DeleteAccountAction(session, "03007778899", "1234")() }.exceptionOrNull()
        // If the delete had succeeded, refused would be null and the cast would throw, failing the
        // test.
        assertEquals(403, (refused as HttpException).code())

        LogoutAction(session)()
        // The first logout succeeds. Reusing the same session afterwards must give 401, showing
        // the token was ended on the server.
        val afterLogout = runCatching { LogoutAction(session)() }.exceptionOrNull()
        assertEquals(401, (afterLogout as HttpException).code())
    }
}
