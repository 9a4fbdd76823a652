package app.booking2

import com.brisaza.ledgercommon.model.PreSignedUrlResponse
import com.brisaza.network.model.BaseResponse

/**
 * Gets a pre-signed URL for the given key.
 */
internal class GetPreSignedUrlCall(
    private val repository: BookingService,
    private val objectKey: String,
) : suspend () -> BaseResponse<PreSignedUrlResponse> {
    /**
     * The object key is passed through with no encoding or validation here.
     */
    override suspend operator fun invoke() = repository.gateway.getPreSignedUrl(objectKey)
}
