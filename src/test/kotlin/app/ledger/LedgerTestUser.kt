package app.ledger

import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.RetrofitServiceCreator
import app.data.ServiceCreator
import backend.BackendServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import preferences.PreferencesSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A user signed up on the backend replacement (with clientId, that demand adda's client), and the service creator that sends that user's token. */
class LedgerTestUser(server: BackendServer, phone: String, clientId: Int? = null) {
    val creator: ServiceCreator
    /** The user's access token, as the app stores it when it signs in. */
    val token: String

    init {
        val plain = OkHttpClient()
        fun post(path: String, body: String) =
            plain.newCall(Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody("application/json".toMediaType())).build())
                .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        post("otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        val otp = Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value
        plain.newCall(Request.Builder().url(server.baseUrl() + "otp/validate/user/$phone/$otp").build()).execute().close()
        token = post("auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234","clientId":$clientId}""")
            .getAsJsonObject("data").getAsJsonObject("auth")["token"].asString
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer $token").build()) }
            .build()
        creator = RetrofitServiceCreator(
            Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        )
    }

    /** The dispatcher the repositories hold; these calls never report to Crashlytics, so it holds a bare instance. */
    val dispatcher: CoreHelper
        get() {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
            return CoreHelper(PreferencesSource(Gson()), CrashlyticsLogger(crashlytics))
        }
}
