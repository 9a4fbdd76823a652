package app.pager

import app.digitize.LazyProvider

import app.config2.CoreHelper
import app.data.ServiceCreator

import com.brisaza.menu.documentsupload.gateway.DocumentUploadGateway
import com.brisaza.network.model.BaseResponse

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class DocumentUploadService(
    internal val coreGateway: ServiceCreator,
    private val coreHelper: CoreHelper,
) {
    /**
     * The gateway is built on first access to value, not when the service is constructed.
     */
    // LazyProvider gives its gateways untyped; this one is the document upload gateway.
    @Suppress("UNCHECKED_CAST")
    internal val gateway: Lazy<DocumentUploadGateway> = lazy(LazyProvider(this, 29)) as Lazy<DocumentUploadGateway>

    /**
     * The key comes back unchanged beside the response, so callers can match results to requests.
     * recordId and subId may be null and are passed through as they are.
     */
    suspend fun uploadDocument(
        verificationId: Int,
        documentType: String,
        recordId: Int?,
        subId: Int?,
        category: Int,
        file: File,
        key: Int,
    ): Pair<Int, Any?> =
        Pair(
            key,
            coreHelper.fetchResponseData {
                val gateway = gateway.value
                gateway.uploadDocuments(
                    verificationId,
                    documentType,
                    recordId,
                    subId,
                    category,
                    buildFilePart(file),
                )
            },
        )

    /** Uploads a verification document of the user (the sign-up's CNIC pictures) under its type and name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadDocument(file: File, userId: Int, documentType: Int, documentName: String) =
        coreHelper.fetchResponseData {
            UploadVerificationDocumentsCoroutine(this, file, userId, documentType, documentName).invokeSuspend() as BaseResponse<String>
        }

    internal fun buildFilePart(file: File): MultipartBody.Part {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val requestBody: RequestBody = file.asRequestBody(mediaType)
        // The name is always "<millis>_IMG.png", whatever the real file type. Two calls in the
        // same millisecond get the same name.
        val fileName = "${System.currentTimeMillis()}" + "_" + "IMG" + ".png"
        // The part is sent under the form field name "file".
        return MultipartBody.Part.createFormData(
            name = "file",
            filename = fileName,
            body = requestBody,
        )
    }
}
