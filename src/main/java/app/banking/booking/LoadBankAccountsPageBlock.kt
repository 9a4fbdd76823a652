/*
 * Loads one page of bank accounts; the page varies per call, while pageSize stays fixed.
 */
package app.banking.booking

public class LoadBankAccountsPageBlock(private val repository : BookingGatewayHolder, private val pageSize: Int) {
    public suspend operator fun invoke(page: Int) =
        repository.bookingGateway.getAllBankAccountsList( page,pageSize)
}
