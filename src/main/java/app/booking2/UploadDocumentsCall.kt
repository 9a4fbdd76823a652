/*
 * Sends one file, after repository.uploadImage handles it, to the gateway with booking id,
 * document type and index.
 */
package app.booking2

import com.brisaza.network.model.BaseResponse
import java.io.File

/**
 * Uploads a single booking document.
 */
internal class UploadDocumentsCall(
    private val repository: BookingService,
    private val bookingId: Int,
    private val documentType: String,
    private val index: Int,
    private val document: File,
) : suspend () -> BaseResponse<String> {
    /**
     * uploadImage is the last argument, so it runs on each invoke just before uploadDocuments is
     * called.
     */
    override suspend operator fun invoke() = repository.gateway.uploadDocuments(
        bookingId,
        documentType,
        index,
        repository.uploadImage(document),
    )
}
