package app.ledger.calls

import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.RetrofitServiceCreator
import backend.BackendServer
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import preferences.PreferencesSource
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The ledger service as the DI builds it: an entry saved through it shows in the dashboard listing. */
class LedgerServiceEntryTest {
    private val server = BackendServer.start(0)
    private val json = "application/json".toMediaType()

    @After
    fun stop() = server.stop()

    private fun post(client: OkHttpClient, path: String, body: String) =
        client.newCall(Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(json)).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Signs a user up and builds the service on a client that sends that user's token. */
    private fun service(phone: String): LedgerService {
        val plain = OkHttpClient()
        post(plain, "otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        val otp = Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value
        plain.newCall(Request.Builder().url(server.baseUrl() + "otp/validate/user/$phone/$otp").build()).execute().close()
        val token = post(plain, "auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234"}""")
            .getAsJsonObject("data").getAsJsonObject("auth")["token"].asString
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer $token").build()) }
            .build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The entry calls never report to Crashlytics; the dispatcher only needs an instance to hold.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        return LedgerService(RetrofitServiceCreator(retrofit), CoreHelper(PreferencesSource(Gson()), CrashlyticsLogger(crashlytics)), Dispatchers.IO)
    }

    private fun entry(type: SelectedEntryType, amount: Int) =
        AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = "2025-02-10T00:00:00", entityTypeId = 1,
            transactionDate = "2025-01-10T00:00:00", note = "Diesel")

    @Test
    fun savedEntryShowsInDashboardListing() = runBlocking {
        val service = service("03007771000")
        service.SaveTransactionV3(null, entry(SelectedEntryType.EXPENSE, 4000), null, null)
        val listed = service.FetchLedgerDashboardListing(LedgerDashBoardRequest(), 0).data!!
        assertEquals(1, listed.size)
        assertEquals(4000f, listed[0].amount, 0f)
    }

    @Test
    fun documentsOfAnAssetGoUnderOnePartName() = runBlocking {
        val service = service("03007771001")
        val file = File.createTempFile("bill", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        service.SaveTransactionV3(file, entry(SelectedEntryType.ASSET, 900), null, null)
        val listed = service.FetchLedgerDashboardListing(LedgerDashBoardRequest(), 0).data!!
        assertEquals("ASSET", listed.single().accountType)
        assertTrue(listed.single().hasAttachments)
    }

    @Test
    fun entryWithoutAmountIsRefused() = runBlocking {
        val refused = runCatching { service("03007771002").SaveTransactionV3(null, entry(SelectedEntryType.EXPENSE, 0), null, null) }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())
    }
}
