/*
 * Uploads one file through the service's gateway with three identifying fields and returns the
 * gateway's result untyped.
 */
package app.pager

import java.io.File

internal class UploadVerificationDocumentsCoroutine(
    private val service: DocumentUploadService,
    private val file: File,
    private val category: Int,
    private val subId: Int,
    private val documentType: String,
) {
    
    suspend fun invokeSuspend(): Any? {
        // Reading value builds the lazy gateway on first use.
        val gateway = service.gateway.value
        val filePart = service.buildFilePart(file)
        return gateway.uploadVerificationDocuments(category, subId, documentType, filePart)
    }
}
