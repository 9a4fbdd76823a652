/*
 * Wraps the booking network calls in Resource results. Each typed call goes through execute, which
 * hands a suspend lambda returning BaseResponse to the CoreHelper's fetchResponseData. The gateway
 * is built from the ServiceCreator on first use. Call objects such as ProcessBookingStatusCall
 * receive this service. getBookingDetails and getBookingDocuments turn any non-Success result into
 * null, while submitAmount returns the Resource unchanged.
 */
package app.booking2

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.base.Resource
import com.brisaza.bookings.gateway.BookingGateway
import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.core.model.PostedBid
import com.brisaza.network.model.BaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class BookingService(
    val coreGateway: ServiceCreator,
    val store: CoreHelper
) {
    /** The call jobs run through the helper that maps failures to Resource errors. */
    val executor: BookingService get() = this
    val apiHandler: BookingService get() = this

    suspend fun <T : Any> execute(call: suspend () -> BaseResponse<T>): Resource<T> = store.fetchResponseData(call)

    /**
     * Created on first access and reused afterwards; the cast throws ClassCastException if
     * createService returns some other type.
     */
    val gateway: BookingGateway by lazy {
        coreGateway.createService(BookingGateway::class.java) as BookingGateway
    }

    fun uploadImage(file: File): MultipartBody.Part {
        val reqBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named "file" and the file name is "<currentMillis>_IMG.png", so it always
        // ends in .png whatever the file holds.
        return MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}_IMG.png", reqBody)
    }

    // Pairs the given file name with the result of the call
    suspend fun downloadBill(id: Int, billId: Int, fileName: String): Pair<String, Resource<*>> {
        // Goes through fetchRawData rather than execute, so the result stays an untyped
        // Resource<*>.
        val resource = store.fetchRawData { DownloadBillCall(this, id, billId)() }
        return Pair(fileName, resource)
    }

    /**
     * as? turns any Resource other than Success into null, so callers cannot tell an error from an
     * empty body.
     */
    suspend fun getBookingDetails(id: Int): PostedBid? =
        (execute { gateway.getBookingById(id) } as? Resource.Success)?.data

    suspend fun getBookingDocuments(id: Int): BookingDocumentResponse? =
        (execute(GetBookingDocumentWithWeightCall(this, id)) as? Resource.Success)?.data

    // Moves the bid one status on, carrying the collected amount.
    suspend fun submitAmount(bid: PostedBid, value: Double?): Resource<PostedBid> =
        execute(ProcessBookingStatusCall(this, bid.bookingId, bid.bookingStatus.type + 1, value, false))
}

