package app.documents

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.menu.userdocuments.gateway.UserDocumentsGateway

/**
 * The user's documents: the uploaded ones, the verification configs still to fill, and one
 * document's file. The gateway is built on first use.
 */
class DocumentsRepository(
    internal val gateway: ServiceCreator,
    private val coreHelper: CoreHelper,
) {
    internal val documentsGateway: Lazy<UserDocumentsGateway> =
        lazy { gateway.create(UserDocumentsGateway::class.java) }

    suspend fun fetchDocuments(userId: Int) = coreHelper.fetchResponseData { documentsGateway.value.fetchUserDocuments(userId) }

    suspend fun fetchPendingDocuments(userId: Int) = coreHelper.fetchResponseData { documentsGateway.value.fetchVerificationConfig(userId) }

    suspend fun downloadDocument(documentId: Int, fileId: String) = coreHelper.fetchRawData { documentsGateway.value.downloadBookingDocument(documentId, fileId) }
}
