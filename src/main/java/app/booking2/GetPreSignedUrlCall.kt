package app.booking2

/**
 * Gets a pre-signed URL for the given key.
 */
internal class GetPreSignedUrlCall(
    private val repository: BookingService,
    private val objectKey: String,
) {
    /**
     * The object key is passed through with no encoding or validation here.
     */
    suspend operator fun invoke() = repository.gateway.getPreSignedUrl(objectKey)
}
