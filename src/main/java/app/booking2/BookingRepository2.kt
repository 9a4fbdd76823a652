package app.booking2

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.base.Resource
import com.brisaza.bookings.gateway.BookingGateway
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class BookingRepository2(
    private val coreGateway: ServiceCreator,
    private val store: CoreHelper
) {
    /**
     * Built on first access, so the gateway is only created once a booking call needs it.
     */
    private val bookingGateway: BookingGateway by lazy {
        coreGateway.create(BookingGateway::class.java)
    }

    fun uploadImage(file: File): MultipartBody.Part {
        val reqBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the field "file" with a name like "<millis>_IMG.png", so two
        // uploads in the same millisecond share a name.
        return MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}_IMG.png", reqBody)
    }

    // Pairs the given file name with the result of the call
    suspend fun downloadBill(id: Int, billId: Int, fileName: String): Pair<String, Resource<*>> {
        val resource = store.fetchRawData { bookingGateway.downloadBill(id, billId) }
        return Pair(fileName, resource)
    }
}
