/*
 * Loads the full list of banks from the booking gateway, with no paging.
 */
package app.banking.booking

public class LoadBanksBlock(private val repository : BookingGatewayHolder) {
    public suspend operator fun invoke() =
        repository.bookingGateway.getAllBanksList()
}
