/*
 * Fetches the bank account with the stored id from the booking gateway.
 */
package app.banking.booking

public class FetchBankAccountBlock(private val repository: BookingGatewayHolder, private val bankAccountId : Int) {
    public suspend operator fun invoke() =
        repository.bookingGateway.fetchBankAccountById(bankAccountId)

}
