/*
 * Asks the booking gateway for a pre-signed URL for the stored object key.
 */
package app.banking.booking

public class GetPreSignedUrlBlock(private val repository: BookingGatewayHolder, private val objectKey : String) {
    public suspend operator fun invoke() =
        repository.bookingGateway.getPreSignedUrl(objectKey)

}
