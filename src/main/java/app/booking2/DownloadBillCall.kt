/*
 * Binds booking and bill ids; invoke passes them, in that order, to
 * repository.gateway.downloadBillT.
 */
package app.booking2

internal class DownloadBillCall(
    private val repository: BookingService,
    private val bookingId: Int,
    private val billId: Int,
) {
    suspend operator fun invoke() = repository.gateway.downloadBillT(bookingId, billId)
}
