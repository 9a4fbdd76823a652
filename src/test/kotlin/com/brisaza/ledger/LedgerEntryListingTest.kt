/*
 * Calls a local backend through the app's LedgerDashboardGateway, built on a plain Retrofit
 * client. gateway signs a new user up: it requests an OTP, reads the six-digit code from the last
 * message the backend sent to that phone, validates it and registers. It then returns a gateway
 * whose client adds that user's bearer token to each request. One test posts a loan through
 * loanTransaction and lists journal entries filtered by account type; the other checks that a zero
 * amount is refused with HTTP 400.
 */
package com.brisaza.ledger

import backend.BackendServer
import com.brisaza.ledger.gateway.LedgerDashboardGateway
import com.brisaza.ledger.model.JournalEntriesRequest
import com.brisaza.ledger.model.LoanTransactionRequest
import com.brisaza.ledgercommon.enums.AccountType
import com.google.gson.Gson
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

/** A ledger entry made through the app's ledger gateway shows in the gateway's journal listing. */
class LedgerEntryListingTest {
    private val server = BackendServer.start(0)
    private val json = "application/json".toMediaType()

    @After
    fun stop() = server.stop()

    /**
     * Posts a JSON body and parses the reply as a JSON object; use closes the response, and !!
     * fails on a missing body.
     */
    private fun post(client: OkHttpClient, path: String, body: String) =
        client.newCall(Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(json)).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Signs a user up on the backend and returns the gateway that sends that user's token. */
    private fun gateway(phone: String): LedgerDashboardGateway {
        val plain = OkHttpClient()
        post(plain, "otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        // The code is the first run of six digits in the last message the backend sent to this
        // phone.
        val otp = Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value
        // Validation is a GET whose effect on the backend is all that matters, so the response is
        // closed unread.
        plain.newCall(Request.Builder().url(server.baseUrl() + "otp/validate/user/$phone/$otp").build()).execute().close()
        // The register reply's data.auth.token becomes the bearer token for the rest of the test.
        val auth = post(plain, "auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234"}""")
            .getAsJsonObject("data")
        val token = auth.getAsJsonObject("auth")["token"].asString
        // The interceptor adds the authorization header to each request this client sends.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer $token").build()) }
            .build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit.create(LedgerDashboardGateway::class.java)
    }

    /**
     * Serialises the loan request model with Gson, using fixed dates and the given type and
     * amount.
     */
    private fun loan(type: AccountType, amount: Int) =
        Gson().toJson(LoanTransactionRequest(type, "Loan to Aslam", amount, "2025-01-10T00:00:00", "2025-02-10T00:00:00"))
            .toRequestBody(json)

    @Test
    fun loanEntryShowsInJournalEntries() = runBlocking {
        val gateway = gateway("03007770000")
        // The loan is posted with the call's three other parts set to null.
        gateway.loanTransaction(loan(AccountType.LENT, 25000), null, null, null)
        // Lists LENT entries with the remaining filters zero or null; !! fails if the reply has no
        // data.
        val listed = gateway.fetchJournalEntries(
            JournalEntriesRequest(0, listOf("LENT"), 0, 0, null, null, null, null), 0
        ).data!!
        assertEquals(1, listed.size)
        assertEquals(25000.0, listed[0].amount, 0.0)
        assertEquals("LENT", listed[0].accountType)
        // Another account type filters the entry out.
        val borrowed = gateway.fetchJournalEntries(
            JournalEntriesRequest(0, listOf("BORROWED"), 0, 0, null, null, null, null), 0
        ).data!!
        assertTrue(borrowed.isEmpty())
    }

    @Test
    fun entryWithoutAmountIsRefused() = runBlocking {
        val gateway = gateway("03007770001")
        // runCatching keeps the exception; if the call succeeds, the cast of the null result fails
        // the test.
        val refused = runCatching { gateway.loanTransaction(loan(AccountType.LENT, 0), null, null, null) }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())
    }
}
