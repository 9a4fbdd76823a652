package tyresdata

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.base.Resource
import com.brisaza.tyres.gateway.TyresGateway
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.model.TyresTotalStats
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The tyres repository that the DI builds for TyresViewModel from the service
 * creator and the helper that maps failures to Resource errors.
 */
class TyresRepository(private val serviceCreator: ServiceCreator, private val helper: CoreHelper) {
    private val gateway: TyresGateway by lazy { serviceCreator.create(TyresGateway::class.java) }

    suspend fun getTyres(userId: Int, type: Int): Resource<List<TyresDataItems>> =
        helper.fetchResponseData { gateway.getDiscountRequests(userId, type) }

    suspend fun getStats(userId: Int): Resource<TyresTotalStats> = helper.fetchResponseData { gateway.getStats(userId) }

    /** The new request from an invoice photo; a success holds the backend's message, as the upload sheet reads it. */
    suspend fun uploadInvoice(userId: Int, photo: File): Resource<String> {
        val part = MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/*".toMediaTypeOrNull()))
        return helper.fetchRawData { gateway.uploadInvoice(userId, part, "Tyre invoice".toRequestBody("text/plain".toMediaTypeOrNull())).result }
    }
}
