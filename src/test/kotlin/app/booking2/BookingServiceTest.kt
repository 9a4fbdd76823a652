/*
 * Tests BookingService as the DI builds it, against BackendServer. A helper signs a trucker up
 * over raw HTTP and adds a vehicle and a driver to the trucker's fleet. It then bids on shipment
 * 501 with the shipper's rate accepted, reads the bid back, and assigns the vehicle and driver to
 * it, so the trucker has one ongoing booking. The service wraps a Retrofit on the token-carrying
 * client plus a CoreHelper. The tests run calls through the executor, execute and apiHandler, and
 * through direct methods: status steps, documents, charges, the bill, verification and
 * reassignment.
 */
package app.booking2

import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.RetrofitServiceCreator
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.bookings.model.request.BookingReassignRequest
import com.brisaza.bookings.model.request.CancellationChargesBookingRequest
import com.brisaza.core.enums.BookingStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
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
import preferences.PreferencesSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** J14: a trucker's booking through the booking service as the DI builds it, against the backend stand-in. */
class BookingServiceTest {
    val server = BackendServer.start(0)
    /** The trucker's access token, once truckerWithBooking signed them up. */
    lateinit var token: String
    private val json = "application/json".toMediaType()
    /**
     * Replaced inside truckerWithBooking, first plain and then token-carrying; call always uses
     * the current one, so the helper's order matters.
     */
    private lateinit var client: OkHttpClient

    @After
    fun stop() = server.stop()

    /**
     * A null body means GET, anything else POST. The response must have a JSON object body.
     */
    fun call(path: String, body: RequestBody? = null): JsonObject =
        client.newCall(Request.Builder().url(server.baseUrl() + path).method(if (body == null) "GET" else "POST", body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    fun post(path: String, body: String) = call(path, body.toRequestBody(json))

    /** Signs a trucker up, wins the seeded load at the shipper's rate and assigns a vehicle and driver: one booking. */
    fun truckerWithBooking(phone: String, category: Int = 1): Pair<Int, BookingService> {
        // Sign-up runs without a token because none exists yet.
        client = OkHttpClient()
        post("otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        call("otp/validate/user/$phone/" + Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value)
        token = post("auth/user/register", """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234"}""")
            .getAsJsonObject("data").getAsJsonObject("auth")["token"].asString
        // From here on every request, including the Retrofit calls, carries the trucker's token.
        client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer $token").build()) }.build()
        val userId = call("user/username/$phone?isEmail=false").getAsJsonObject("data")["id"].asInt
        // Reads the fleet the server already holds for the new user; the vehicle and driver are
        // attached to it.
        val fleetId = call("fleet/user/$userId").getAsJsonObject("data")["fleetId"].asInt
        // The plate uses the phone's last four digits, so each test's trucker gets a different
        // one.
        val vehicle = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("vehicleRegistration", "LES-${phone.takeLast(4)}")
            .addFormDataPart("fleetId", "$fleetId").addFormDataPart("vehicleTypeId", "2").build()
        val vehicleId = call("vehicle/v2", vehicle).getAsJsonObject("data")["id"].asInt
        // The driver's phone is 0311 plus the trucker's last seven digits, for example 03007771234
        // gives 03117771234.
        val driverId = post("driver/v2", """{"fullName":"Bilal","phoneNumber":"0311${phone.takeLast(7)}","fleetId":$fleetId,"salary":0}""")
            .getAsJsonObject("data")["id"].asInt
        post("bid/v3", """{"shipmentId":501,"truckerId":$userId,"noOfVehicles":1,"bidCategoryTypeId":$category,"noOfTonnes":20,"shipperRateAccepted":true,"bidId":0}""")
        // Takes the first bid this listing returns and assigns the vehicle and driver to it.
        val bidId = call("bid/trucker/$userId/v3?status=2").getAsJsonArray("data")[0].asJsonObject["bidId"].asInt
        post("bid/assign/v3", """{"bidId":$bidId,"vehicles":["$vehicleId"],"drivers":["$driverId"]}""")
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        // Successful calls never report to Crashlytics; the helper only needs an instance to hold.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // The instance is created without running any constructor.
        val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        return userId to BookingService(RetrofitServiceCreator(retrofit), CoreHelper(PreferencesSource(Gson()), CrashlyticsLogger(crashlytics)))
    }

    /**
     * A non-Success resource makes the cast throw, failing the test.
     */
    private fun <T> Resource<T>.data() = (this as Resource.Success<T>).data

    @Test
    fun bookingMovesOnGetsDocumentsChargesAndABill() = runBlocking {
        val (userId, service) = truckerWithBooking("03007771234")
        // single() fails unless the helper left exactly one ongoing booking.
        val booking = service.executor.execute(FetchOnGoingBookingsCall(service, userId)).data().single()
        val id = booking.bookingId
        assertEquals(BookingStatus.BID_ASSIGNED, service.getBookingDetails(id)!!.bookingStatus)
        // One status step on, carrying the collected amount.
        assertEquals(BookingStatus.ACKNOWLEDGED, service.submitAmount(booking, 5000.0).data().bookingStatus)

        // One three-byte temporary file serves both uploads below.
        val file = File.createTempFile("bilty", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        service.execute(UploadDocumentsCall(service, 1, "Bilty", id, file))
        // After the upload the booking has exactly one document, of type 1.
        assertEquals(1, service.execute(FetchAllBookingDocumentsCall(service, id)).data().single().documentTypeId)
        service.execute(UploadBookingDocumentsWithWeightCall(service, 19.5, id, file))
        // A delta of 0.0 means the weight must come back exactly 19.5.
        assertEquals(19.5, service.getBookingDocuments(id)!!.actualWeightLoaded!!, 0.0)

        // Cancellation charges become a pricing line; the bill comes back as bytes under the given name.
        service.execute(UploadCancellationBookingChargesCall(service, CancellationChargesBookingRequest(amountRequestedByPartner = 3000, amountNegotiatedWithPartner = 2500, bookingId = id)))
        // The requested amount, 3000, shows as a pricing line, not the negotiated 2500.
        assertTrue(service.execute(FetchPaymentPricingCall(service, id)).data().any { it.amount == 3000.0 })
        // The returned name is the one passed in; the bill itself is a Resource.
        val (name, bill) = service.downloadBill(id, 1, "bill.pdf")
        assertEquals("bill.pdf", name)
        // The body is read as bytes and must not be empty.
        assertTrue(((bill as Resource.Success<*>).data as okhttp3.ResponseBody).bytes().isNotEmpty())
    }

    @Test
    fun reassignKeepsTheBookingAndVerificationAnswersForIt() = runBlocking {
        val (userId, service) = truckerWithBooking("03008881234")
        val booking = service.execute(FetchOnGoingBookingsCall(service, userId)).data().single()
        // The verification response holds the booking id as a Long, hence toLong.
        assertEquals(booking.bookingId.toLong(), service.execute(VerificationPaymentCall(service, booking.bookingId)).data().bookingId)
        // Reassigns the booking to its own driver and vehicle.
        val request = BookingReassignRequest(booking.driverId!!, booking.vehicleId!!, booking.bookingId)
        // Runs through apiHandler; the vehicle is unchanged.
        assertEquals(booking.vehicleId, service.apiHandler.execute(ReassignBookingCall(service, request)).data().vehicleId)
    }
}
